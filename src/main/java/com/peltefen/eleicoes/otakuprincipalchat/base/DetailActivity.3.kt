package com.peltefen.eleicoes.otakuprincipalchat.base

import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.util.Base64
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityDetail4Binding
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK26
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK55
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK74
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK75
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.OnlineOffLine
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.pastaseguir.Seguidores
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.pastaseguir.Seguindo
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts

import java.net.URISyntaxException
import java.nio.charset.Charset

import org.json.JSONArray
import org.json.JSONObject

class DetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDetail4Binding
    private var progressver: ProgressBar? = null

    companion object {
        private var parafechar: Boolean? = true

    }

    private var layoutExoplay: RelativeLayout? = null
    private var usPlayer: SimpleExoPlayer? = null
    private var exoplayView: PlayerView? = null
    private var mFeedAdapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null

    var listContents: MutableList<ModelPosts>? = null
    private var listContents3: MutableList<ModelPosts>? = null

    private var contarPosts: Int? = 100
    private var recyclerView: RecyclerView? = null
    private var recyclerView3: RecyclerView? = null

    private var linearLayoutManager: LinearLayoutManager? = null

    var imagem2: String? = null
    var nome: String? = null

    private var atualizarVisitantes: Socket? = null

    private var nomeFile: String? = null
    private var id:String? = null

    override fun onResume() {
        super.onResume()

    }
    fun mymenu(view: View) {

        var doubleOnPopMediaPlayer = MediaPlayer.create(this, R.raw.double_pop2)
        doubleOnPopMediaPlayer!!.start()
        doubleOnPopMediaPlayer.setOnCompletionListener {
            doubleOnPopMediaPlayer!!.release()
            doubleOnPopMediaPlayer = null
        }
    }

    override fun onBackPressed() {
        /*
        * navigation drawer
        * handling back press button
        * */
        if (parafechar!!){
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {

            if (!Variaveis.fecharvideoaudio) {
                Variaveis.fecharvideoaudio = true
                if (usPlayer != null) {
                    if (usPlayer!!.isPlaying) {
                        usPlayer!!.stop()
                    }
                }
                if (layoutExoplay != null) {
                    layoutExoplay!!.visibility = View.GONE
                }
                return
            }
            finish()
        }
        }else{
            parafechar = true
        }
    }



    override fun onPause() {
        super.onPause()
        OnlineOffLine().offline(this)
    }

    fun loadingDados() {



            binding.also {
                this.recyclerView = it.myRecycle
                this.progressver = it.progressver
            }
            recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    /*pegar posicao do item*/
                        if (dy > 0) {


                            /*pegar posicao do item*/
                            val visibleItemCount = linearLayoutManager!!.findFirstVisibleItemPosition()

                            if (visibleItemCount == contarPosts!! - 3) {
                                contarPosts = contarPosts!! + 25
                                myDatabase()
                            }
                    }
                }
            })

            myDatabase()


            /*gerenciador layout*/

            linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager!!.reverseLayout = false
            linearLayoutManager!!.stackFromEnd = false
            recyclerView!!.setLayoutManager(linearLayoutManager)

        }


    fun myDatabase() {
        nomeFile = id
        val url = LINK55 + id
        val queue = Volley.newRequestQueue(this)
        val stringRequest =  JsonArrayRequest(Request.Method.GET,url,null,{
            response ->

            DadosOffline().gravarFile(nomeFile!!, response.toString(), this@DetailActivity)
            rodar3(response.toString())

        }, {

                try {
                    rodar3(DadosOffline().lerFile(nomeFile!!, this@DetailActivity))
                } catch (e: Exception) {}

        })
        stringRequest.retryPolicy = DefaultRetryPolicy(
            10000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        queue.add(stringRequest)

    }

    fun rodar3(jsonStr5: String) {
        try {

            val contents = JSONArray(jsonStr5)
            listContents = ArrayList(contents.length())

            //APENAS PARA PEGAR O NUMERO DE ITENS, poderia ter sido area e etc
            contents.length()

            val nomes = DadosBase(this).dadosOutroUsuarioPegar("nome")
            val fotos = DadosBase(this).dadosOutroUsuarioPegar("foto")

            for (i in 0..(contarPosts!!-1)) {

                try {
                    val modeloRecyclerView = ModelPosts()
                    modeloRecyclerView.email = contents.getJSONObject(i).optString("email")
                    modeloRecyclerView.nome = nomes
                    modeloRecyclerView.foto   = fotos
                    modeloRecyclerView.imagem = contents.getJSONObject(i).optString("imagem")
                    modeloRecyclerView.emaildestinatario = contents.getJSONObject(i).optString("emaildestinatario")
                    modeloRecyclerView.mensagem = contents.getJSONObject(i).optString("mensagem")
                    modeloRecyclerView.emojinlike = contents.getJSONObject(i).optString("emojinlike").toInt()
                    modeloRecyclerView.emojindislike = contents.getJSONObject(i).optString("emojindislike").toInt()
                    modeloRecyclerView.emojincoracao = contents.getJSONObject(i).optString("emojincoracao").toInt()
                    modeloRecyclerView.emojinzangado = contents.getJSONObject(i).optString("emojinzangado").toInt()
                    modeloRecyclerView.emojinrindo = contents.getJSONObject(i).optString("emojinrindo").toInt()
                    modeloRecyclerView.emojinolhocora = contents.getJSONObject(i).optString("emojinolhocora").toInt()
                    modeloRecyclerView.comentarios = contents.getJSONObject(i).optString("comentarios").toInt()

                    modeloRecyclerView.likesotacoins = contents.getJSONObject(i).optString("likesotacoins")

                    modeloRecyclerView.id = contents.getJSONObject(i).optString("id").toInt()
                    modeloRecyclerView.minhafoto = contents.getJSONObject(i).optString("minhafoto")
                    modeloRecyclerView.meunome = contents.getJSONObject(i).optString("meunome")
                    modeloRecyclerView.fonte = if (contents.getJSONObject(i).optString("fonte") != null) contents.getJSONObject(i).optString("fonte") else "font/arial.ttf"
                    modeloRecyclerView.descricao = contents.getJSONObject(i).optString("descricao")
                    modeloRecyclerView.audio = contents.getJSONObject(i).optString("audio")
                    modeloRecyclerView.verificado = contents.getJSONObject(i).optString("verificado")
                    modeloRecyclerView.video = contents.getJSONObject(i).optString("video")
                    modeloRecyclerView.videothumbnail = contents.getJSONObject(i).optString("videothumbnail")
                    modeloRecyclerView.criado = contents.getJSONObject(i).optString("criado")
                    modeloRecyclerView.idpost = contents.getJSONObject(i).optString("idpost")
                    modeloRecyclerView.mensagemcomparti = contents.getJSONObject(i).optString("mensagemcomparti")
                    listContents!!.add(modeloRecyclerView)

                } catch (ignored: Exception) {
                }
            }
            if (contarPosts != null) {
                val totalItens = (contarPosts!!).toInt()

            }
        } catch (ignored: Exception) {
        }

        try {
            mFeedAdapter = FeedsAdapter(listContents!!, this, exoplayView!!, layoutExoplay!!)
            recyclerView!!.adapter = mFeedAdapter
            mFeedAdapter!!.notifyDataSetChanged()
            progressver!!.visibility = View.GONE
        } catch (ignored: Exception) {
        }
    }

    fun seguindo(view: View) {
        Seguindo.seguindoId = id
        startActivity(Intent(this@DetailActivity, Seguindo::class.java))
    }

    fun seguidores(view: View) {

            val email = DadosBase(this).myDados("email")
            val nome = DadosBase(this).myDados("nome")
            val foto = DadosBase(this).myDados("foto")
            if (email != id) {
                try {
                    WebViewPostGet().webLoad(
                        this,
                        LINK74 + email + "&nome=" + nome + "&foto=" + foto + "&emailoutro=" + id
                    )
                    WebViewPostGet().webLoad(
                        this,
                        LINK75 + id + "&nome=" + this.nome + "&foto=" + imagem2 + "&emailoutro=" + email
                    )
                } catch (ignored: Exception) {}
            }
            Seguidores.seguidoresId = id
            startActivity(Intent(this@DetailActivity, Seguidores::class.java))

    }

    /*controla os visitantes*/
    fun rodar4(dados: String) {


            binding.also {
                recyclerView3 = it.myRecycleView
            }
            recyclerView3!!.visibility = View.GONE
            try {
                val mSocket = IO.socket(LINK26)
                atualizarVisitantes = mSocket
                atualizarVisitantes!!.connect()
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }

            try {
                val contents = JSONArray(dados)
                val encoded = contents.getJSONObject(0).optString("visitantes")
                if (encoded != null && encoded != "null" && encoded != "") {
                    val data = Base64.decode(encoded, Base64.DEFAULT)
                    val result = String(data, Charset.defaultCharset())



                    val name = DadosBase(this).myDados("nome")
                    val foto = DadosBase(this).myDados("foto")
                    val email = DadosBase(this).myDados("email")

                    val array = JSONArray(result)
                    if (array.length() > 20 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        array.remove(0)
                    }

                    val objeto = JSONObject()
                    objeto.put("nome", name)
                    objeto.put("foto", foto)
                    objeto.put("email", email)
                    array.put(objeto)

                    val jsonArrayAsString = array.toString()
                    val bytes = jsonArrayAsString.toByteArray(charset = Charset.defaultCharset())
                    val encoded2 = Base64.encodeToString(bytes, Base64.DEFAULT)
                    atualizarVisitantes!!.emit("visitantes", id, encoded2)

                    auxiliares(jsonArrayAsString)

                } else {

                    val name = DadosBase(this).myDados("nome")
                    val foto = DadosBase(this).myDados("foto")
                    val email = DadosBase(this).myDados("email")
                    val array = JSONArray()
                    val objeto = JSONObject()
                    objeto.put("nome", name)
                    objeto.put("foto", foto)
                    objeto.put("email", email)
                    array.put(objeto)

                    val jsonArrayAsString = array.toString()
                    val bytes = jsonArrayAsString.toByteArray(charset = Charset.defaultCharset())
                    val encoded2 = Base64.encodeToString(bytes, Base64.DEFAULT)
                    atualizarVisitantes!!.emit("visitantes", id, encoded2)
                    auxiliares(array.toString())
                }
            } catch (ignored: Exception) {
            }

        }





    fun auxiliares(myDados: String) {
        try {
            val contents = JSONArray(myDados)
            listContents3 = ArrayList(1)

            val totalItens = contents.length()
            for (i in 0 until totalItens) {
                try {
                    val modeloRecyclerView = ModelPosts()
                    modeloRecyclerView.email = contents.getJSONObject(i).optString("email")
                    if (modeloRecyclerView.email != null && modeloRecyclerView.email != "" && modeloRecyclerView.email != "null") {
                        modeloRecyclerView.nome = contents.getJSONObject(i).optString("nome")
                        modeloRecyclerView.foto = contents.getJSONObject(i).optString("foto")
                        modeloRecyclerView.email = contents.getJSONObject(i).optString("email")
                        listContents3!!.add(modeloRecyclerView)
                    }

                } catch (ignored: Exception) {
                }
            }


            recyclerView3!!.adapter = RecipeAdapter5(listContents3!!)   //chamando meu adapter


        } catch (ignored: Exception) {
        }
    }


}
