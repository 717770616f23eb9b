package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Intent
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import com.google.android.exoplayer2.ui.PlayerView
import com.peltefen.eleicoes.databinding.ActivityDetail2Binding
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK26
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK54
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK55
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK8
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.pastaseguir.Seguidores
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.pastaseguir.Seguindo
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.share.ImagemVer
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts

import java.net.URISyntaxException
import java.nio.charset.Charset

import org.json.JSONArray

class PerfilPage : AppCompatActivity() {

    private lateinit var binding: ActivityDetail2Binding
    private var foto: String? = null
    private var imagemfundo: String? = null
    private var email: String? = null
    private var esfera1: Int? = null
    private var esfera2: Int? = null
    private var esfera3: Int? = null
    private var esfera4: Int? = null
    private var esfera5: Int? = null
    private var esfera6: Int? = null
    private var esfera7: Int? = null

    // recycleview
    private var recyclerView: RecyclerView? = null
    var listContents: MutableList<ModelPosts>? = null
    private var mFeedAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Page size for rodar3. Posts beyond this index are never read.
     */
    var contarPosts: Int? = 100

    // estados
    private var gifs: String? = null

    private var peixe: ImageView? = null
    private var peixe2: ImageView? = null

    // exoplay
    private var recyclerView3: RecyclerView? = null
    private var listContents3: MutableList<ModelPosts>? = null
    private var queue6: RequestQueue? = null
    private var exoplayView: PlayerView? = null
    private var nomeFile: String? = null
    private var paraLoadFiles: Boolean? = false
    private var progressver: ProgressBar? = null
    private var layoutExoplay: RelativeLayout? = null

    // socket dos visitantes
    private var atualizarVisitantes: Socket? = null

    companion object

    // add seguidores seguindo

    private fun openFollowing(view: View) {
        // The target screen reads this static field, so it must be set before startActivity.
        Seguindo.seguindoId = email
        startActivity(Intent(this, Seguindo::class.java))
    }

    private fun openFollowers(view: View) {
        // As with Seguindo, the id is handed over through a static field before the screen starts.
        Seguidores.seguidoresId = email
        startActivity(Intent(this, Seguidores::class.java))
    }

    // IMAGEM FUNDO
    private fun viewBackgroundImage(view: View) {

        ImagemVer().verImagem(this@PerfilPage, imagemfundo)
    }

    // IMAGEM FOTO
    private fun viewProfileImage(view: View) {
        ImagemVer().verImagem(this@PerfilPage, foto)
    }

    // carregar todos tipos dados
    fun paraLoadAll() {
        // The work is posted straight back to the UI thread, so all loads start on the main
        // thread. email must be set before this is called.
        Thread {
            runOnUiThread {
                pegarDadosValor(email!!)
                // 1
                loadingDados(email!!)
                // 2
                pegarMeusObjetos(email)
                // carregar visitantes
                carregarVisitadores(email)
            }
        }.start()
    }

    // carregar visitantes
    private var queue4: RequestQueue? = null
    fun carregarVisitadores(id: String?) {

        // pegar dados
        val url = LINK8 + id
        // Each queue is created once and reused on later calls.
        if (queue4 == null) {
            queue4 = Volley.newRequestQueue(this)
        }
        val jsonArrayRequest = JsonArrayRequest(Request.Method.GET, url, null, { response ->
            paraLoadFiles = true
            val dados = response.toString()
            rodar4(dados)
        }) { error ->
            Log.e("LALALALA26", error.toString())
        }
        // A 10 s first timeout with one retry and backoff 1.0 gives the retry 20 s. That is up to
        // about 30 s before the error listener runs.
        jsonArrayRequest.retryPolicy = DefaultRetryPolicy(10000, 1, 1.0f)
        queue4!!.add(jsonArrayRequest)
    }

    // rodar dados3
    fun rodar4(dados: String) {
        recyclerView3 = binding.myRecycleView
        // The eye icon toggles the visitor list between visible and gone.
        binding.olho.setOnClickListener {
            if (recyclerView3!!.getVisibility() == View.VISIBLE) {
                recyclerView3!!.setVisibility(View.GONE)
            } else {
                recyclerView3!!.setVisibility(View.VISIBLE)
            }
        }

        // socket para visualizar visitantes
        try {
            // A new socket connects every time visitor data arrives. A bad URI is only printed.
            atualizarVisitantes = IO.socket(LINK26)
            atualizarVisitantes!!.connect()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }

        // pegar visitantes
        try {
            val jsonArray = JSONArray(dados)
            val jsonObject = jsonArray.getJSONObject(0)
            // The visitantes field is Base64 text whose decoded content is itself a JSON array of
            // visitors. Only the first element of the response is read. An empty response throws
            // here and no list is shown.
            val decodedvisitantes =
                Base64.decode(jsonObject.optString("visitantes"), Base64.DEFAULT)
            val visitantes = String(decodedvisitantes, Charset.defaultCharset())
            auxiliares(visitantes)
        } catch (ignored: Exception) {
        }
    }

    // auxiliares
    fun auxiliares(myDados: String) {
        try {
            val jsonResponse2 = JSONArray(myDados)
            var i: Int
            listContents3 = ArrayList(1)
            i = 0
            while (i < jsonResponse2.length()) {
                try {
                    val model = ModelPosts()
                    model.email = jsonResponse2.getJSONObject(i).optString("email")
                    // optString gives "" for a missing key and the text "null" for a JSON null.
                    // Both are filtered out along with empty emails.
                    if (model.email != null && model.email != "" && model.email != "null") {
                        model.nome = jsonResponse2.getJSONObject(i).optString("nome")
                        model.foto = jsonResponse2.getJSONObject(i).optString("foto")
                        model.email = jsonResponse2.getJSONObject(i).optString("email")
                        listContents3!!.add(model)
                    }
                } catch (ignored: Exception) {
                }
                i++
            }
            val mFeedAdapter = RecipeAdapter5(listContents3!!)
            recyclerView3!!.adapter = mFeedAdapter
        } catch (ignored: Exception) {
        }
    }

    // carregar meus objetos
    private var queue5: RequestQueue? = null
    fun pegarMeusObjetos(id: String?) {

        // pegar dados
        val url = LINK54 + id
        if (queue5 == null) {
            queue5 = Volley.newRequestQueue(this)
        }
        val jsonArrayRequest = JsonArrayRequest(Request.Method.GET, url, null, { response ->
            paraLoadFiles = true
            // salvar offline
            DadosOffline().gravarFile("3030" + id, response.toString(), this@PerfilPage)
            // rodar dados7
            rodar(response.toString())
        }) { error ->
            try {
                // pegar dados offline
                val lerFiles = DadosOffline().lerFile("3030" + id, this@PerfilPage)
                // rodar dados7
                rodar(lerFiles)
            } catch (x: Exception) {
            }
        }
        jsonArrayRequest.retryPolicy = DefaultRetryPolicy(10000, 1, 1.0f)
        queue5!!.add(jsonArrayRequest)
    }

    // rodar dados7
    fun rodar(jsonString7: String) {
        try {
            val jsonArray = JSONArray(jsonString7)
            val jsonObject = jsonArray.getJSONObject(0)
            gifs = jsonObject.optString("gifs")
            // Any non-numeric esfera value aborts the rest of this block. In that case gifs is
            // already set but neither GIF is loaded.
            esfera1 = jsonObject.optString("esfera1").toInt()
            esfera2 = jsonObject.optString("esfera2").toInt()
            esfera3 = jsonObject.optString("esfera3").toInt()
            esfera4 = jsonObject.optString("esfera4").toInt()
            esfera5 = jsonObject.optString("esfera5").toInt()
            esfera6 = jsonObject.optString("esfera6").toInt()
            esfera7 = jsonObject.optString("esfera7").toInt()
            val peixe = binding.peixe
            val peixe2 = binding.peixe2
            // The drawable is chosen by the resource name the server sends in gifs.
            val recurso = resources.getIdentifier(
                gifs,
                "drawable",
                packageName
            )
            Glide.with(this).asGif().load(recurso).into(peixe)
            Glide.with(this).asGif().load(recurso).into(peixe2)
        } catch (ignored: Exception) {
        }
    }

    // loadings dados
    fun loadingDados(id: String?) {

        recyclerView = binding.myRecycle
        progressver = binding.progressver
        val mLayoutManager = LinearLayoutManager(this)
        if (recyclerView != null) {
            recyclerView!!.addOnScrollListener(LoadingDadosScrollListener(mLayoutManager, this@PerfilPage, id))
        }
        // mydatabase
        myDatabase(id)

        // adcionar
        mLayoutManager.reverseLayout = false
        mLayoutManager.stackFromEnd = false
        try {
            recyclerView!!.layoutManager = mLayoutManager
        } catch (ignored: Exception) {
        }
    }


    // my database
    fun myDatabase(id: String?) {
        // The response callbacks read nomeFile when they run. A later call with another id changes
        // which file a pending response writes or reads.
        nomeFile = id

        // pegar dados
        val url = LINK55 + id
        if (queue6 == null) {
            queue6 = Volley.newRequestQueue(this)
        }
        val jsonArrayRequest =
            JsonArrayRequest(com.android.volley.Request.Method.GET, url, null, { response ->

                // salvar offline
                try {
                    DadosOffline().gravarFile(nomeFile!!, response.toString(), this@PerfilPage)
                } catch (ignored: Exception) {
                }
                // rodar dados3
                rodar3(response.toString())
            }) {
                // rodar dados3 a partir do arquivo offline
                try {
                    // On network failure the last saved copy for this id is shown. If it is
                    // missing, the list stays empty.
                    rodar3(DadosOffline().lerFile(nomeFile!!, this@PerfilPage))
                } catch (ignored: Exception) {
                }
            }
        jsonArrayRequest.retryPolicy = DefaultRetryPolicy(10000, 1, 1.0f)
        queue6!!.add(jsonArrayRequest)
    }

    // listas
    fun rodar3(jsonStr5: String) { // pegar dados

        try {
            val jsonResponse = JSONArray(jsonStr5)
            listContents = ArrayList(jsonResponse.length())
            jsonResponse.length()
            // nome
            val myNomeOffline = DadosBase(this).myDados("nome")
            // foto
            val myFotoOffline = DadosBase(this).myDados("foto")

            // pagination
            var i = 0
            // The loop runs to contarPosts (100), not to the array length, so at most the first
            // 100 posts are read. Indexes past the end throw, and the inner catch skips them.
            while (i < contarPosts!!) {
                try {
                    val model = ModelPosts()
                    model.email = jsonResponse.getJSONObject(i).optString("email")
                    // Every post gets the name and photo stored on this device, not values from
                    // the post itself.
                    model.nome = myNomeOffline
                    model.foto = myFotoOffline
                    model.imagem = jsonResponse.getJSONObject(i).optString("imagem")
                    model.emaildestinatario =
                        jsonResponse.getJSONObject(i).optString("emaildestinatario")
                    model.mensagem = jsonResponse.getJSONObject(i).optString("mensagem")
                    // A missing or non-numeric counter makes toInt() throw. The whole post is then
                    // dropped, not just this field.
                    model.emojinlike =
                        jsonResponse.getJSONObject(i).optString("emojinlike").toInt()
                    model.emojindislike =
                        jsonResponse.getJSONObject(i).optString("emojindislike").toInt()
                    model.emojincoracao =
                        jsonResponse.getJSONObject(i).optString("emojincoracao").toInt()
                    model.emojinzangado =
                        jsonResponse.getJSONObject(i).optString("emojinzangado").toInt()
                    model.emojinrindo =
                        jsonResponse.getJSONObject(i).optString("emojinrindo").toInt()
                    model.emojinolhocora =
                        jsonResponse.getJSONObject(i).optString("emojinolhocora").toInt()
                    model.comentarios =
                        jsonResponse.getJSONObject(i).optString("comentarios").toInt()
                    model.likesotacoins = jsonResponse.getJSONObject(i).optString("likesotacoins")
                    model.id = jsonResponse.getJSONObject(i).optString("id").toInt()
                    model.minhafoto = jsonResponse.getJSONObject(i).optString("minhafoto")
                    model.meunome = jsonResponse.getJSONObject(i).optString("meunome")
                    model.fonte =
                        if (jsonResponse.getJSONObject(i).optString("fonte") != null) jsonResponse.getJSONObject(
                            i
                        ).optString("fonte") else "font/arial.ttf"
                    model.descricao = jsonResponse.getJSONObject(i).optString("descricao")
                    model.audio = jsonResponse.getJSONObject(i).optString("audio")
                    model.video = jsonResponse.getJSONObject(i).optString("video")
                    model.videothumbnail = jsonResponse.getJSONObject(i).optString("videothumbnail")
                    model.criado = jsonResponse.getJSONObject(i).optString("criado")
                    model.idpost = jsonResponse.getJSONObject(i).optString("idpost")
                    model.mensagemcomparti =
                        jsonResponse.getJSONObject(i).optString("mensagemcomparti")
                    listContents!!.add(model)
                } catch (ignored: Exception) {
                }
                i++
            }
            contarPosts?.toInt()
        } catch (ignored: Exception) {
        }

        // RECYCLEVIEW SETER
        try {
            mFeedAdapter = FeedsAdapter(listContents!!, this@PerfilPage, exoplayView!!, layoutExoplay!!)
            recyclerView!!.adapter = mFeedAdapter
            mFeedAdapter!!.notifyDataSetChanged()
            progressver!!.visibility = View.GONE
        } catch (ignored: Exception) {
        }
    }
}
