package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.peltefen.eleicoes.databinding.ActivityMain1Binding
import com.peltefen.eleicoes.otakuprincipalchat.abretro.getLINK22
import com.peltefen.eleicoes.otakuprincipalchat.abretro.getLINK93
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPerfil
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconsFragment
import java.io.File
import org.json.JSONArray

/**
 * Screen holding the post feed, the video and music lists and an online-user count; also receives
 * emoji grid clicks and backspace presses.
 */
class InicioActivity : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener,
    EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    private lateinit var binding: ActivityMain1Binding
    var drawerLayout: DrawerLayout? = null
    internal var wait: LinearLayout? = null
    internal var recyclerView: RecyclerView? = null
    private var mFeedAdapter: RecyclerView.Adapter<*>? = null

    internal var progresso: ProgressBar? = null
    internal var wait3: LinearLayout? = null
    internal var wait4: LinearLayout? = null

    private var recyclerView3: RecyclerView? = null

    private var recyclerView4: RecyclerView? = null

    /**
     * Backs recyclerView; rodarPage appends to it.
     */
    private var listContents: MutableList<ModelPosts>? = null
    private var contarUsers: Int? = null
    /**
     * Backs recyclerView4; filled page by page in rodar4Page.
     */
    var listContents3: MutableList<ModelPosts>? = null
    /**
     * Backs recyclerView3; rebuilt by rodar3 and extended by rodar3Page.
     */
    var listContents2: MutableList<ModelPosts>? = null

    fun rodarPage(dados: String) {

        try {

            val json_array = JSONArray(dados)
            // An empty page means nothing more to load: hide the footer and stop.
            if (json_array.length() == 0){
                wait!!.setVisibility(View.GONE)
                return
            }

            var i = 0
            val tot = json_array.length() - 1

            // Stops one short of the array length, so the final element is never parsed: a page of
            // 10 entries adds at most 9 posts.
            while(i < tot){
                try {

                    val modelPosts = ModelPosts()
                    val user_object = json_array.getJSONObject(i)
                    //RECUPERA E SETA INFORMAÇÕES DO BANCO DE DADOS
                    var get = user_object.optString("email")
                    modelPosts.setEmail(get)

                    get = user_object.optString("video")
                    modelPosts.setVideo(get)

                    // Posts by authors listed in the blocked-users file are skipped before any
                    // other field is read.
                    if (DadosOffline().lerFile("bloueadosusers", this)
                            .contains(modelPosts.getEmail()!!)
                        ) {


                            i++
                            continue
                        }



                    // optString never returns null, so in practice this drops an empty email or
                    // the literal text "null".
                    if (modelPosts.getEmail() == null
                        || modelPosts.getEmail() == ""
                        || modelPosts.getEmail() == "null"
                    ) {


                        i++
                        continue
                    }

                    get = user_object.optString("nome")
                    modelPosts.setNome(get)

                    get = user_object.optString("foto")
                    modelPosts.setFoto(get)

                    //RECUPERA E SETA INFORMAÇÕES DO BANCO DE DADOS
                    get = user_object.optString("imagem")
                    modelPosts.setImagem(get)

                    get = user_object.optString("emaildestinatario")
                    modelPosts.setEmaildestinatario(get)

                    get = user_object.optString("mensagem")
                    modelPosts.setMensagem(get)

                    get = user_object.optString("emojinlike")
                    // Integer.parseInt throws on the empty string optString returns for a missing
                    // key, so a post lacking any count field is dropped whole by the catch below.
                    modelPosts.setEmojinlike(Integer.parseInt(get))

                    get = user_object.optString("emojindislike")
                    modelPosts.setEmojindislike(Integer.parseInt(get))

                    get = user_object.optString("emojincoracao")
                    modelPosts.setEmojincoracao(Integer.parseInt(get))

                    get = user_object.optString("emojinzangado")
                    modelPosts.setEmojinzangado(Integer.parseInt(get))

                    get = user_object.optString("emojinrindo")
                    modelPosts.setEmojinrindo(Integer.parseInt(get))

                    get = user_object.optString("emojinolhocora")
                    modelPosts.setEmojinolhocora(Integer.parseInt(get))

                    get = user_object.optString("comentarios")
                    modelPosts.setComentarios(Integer.parseInt(get))

                    get = user_object.optString("id")
                    modelPosts.setId(Integer.parseInt(get))

                    get = user_object.optString("minhafoto")
                    modelPosts.setMinhafoto(get)

                    get = user_object.optString("likesotacoins")
                    modelPosts.setLikesotacoins(get)

                    get = user_object.optString("meunome")
                    modelPosts.setMeunome(get)

                    var get2: String? = user_object.optString("fonte")
                    if (get2 == null) get2 = "font/arial.ttf"
                    modelPosts.setFonte(get2)

                    get = user_object.optString("audio")
                    modelPosts.setAudio(get)

                    get = user_object.optString("videothumbnail")
                    modelPosts.setVideothumbnail(get)

                    get = user_object.optString("criado")
                    modelPosts.setCriado(get)

                    get = user_object.optString("idpost")
                    modelPosts.setIdpost(get)

                    get = user_object.optString("verificado")
                    modelPosts.setVerificado(get)

                    get = user_object.optString("mensagemcomparti")
                    modelPosts.setMensagemcomparti(get)

                    get = user_object.optString("ads")
                    modelPosts.setAds(get)

                    get = user_object.optString("descricao")
                    modelPosts.setDescricao(get)

                    Log.e("VERSCROLL", modelPosts.getNome().toString())

                    listContents!!.add(modelPosts)
                    // Each post is announced singly so earlier rows keep their positions; this
                    // needs the adapter already attached to recyclerView.
                    recyclerView!!.adapter!!.notifyItemInserted(listContents!!.size - 1)

                } catch (e: Exception) {

                }

                i++


            }

            // Reached only when parsing the array itself succeeded; a malformed page leaves the
            // footer visible.
            wait!!.setVisibility(View.GONE)
        } catch (e: Exception) {
        }

    }

    fun rodar22(dados: String) {

        val emaildele = DadosBase(this).myDados("email")

        // The count restarts from zero on every call, so it reflects only the latest list.
        this.contarUsers = 0
        // Unlike the other parsers this is outside a try, so malformed input propagates to the
        // caller.
        val json_array = JSONArray(dados)
        var i = 0
        val total = json_array.length() - 1
        while (i < total) {
            val user_object = json_array.getJSONObject(i)
            try {

                //RECUPERA E SETA INFORMAÇÕES DO BANCO DE DADOS
                val chatModel = ModelPerfil()

                var get = user_object.optString("email")
                chatModel.setEmail(get)

                get = user_object.optString("modo")
                chatModel.setPontos(get)


                // The current user is never counted among those online.
                if (chatModel.getEmail() != emaildele) {
                    if (chatModel.getPontos() == "online") {
                        this.contarUsers = this.contarUsers!! + 1
                        // The label is only written when the count rises, so a list with no other
                        // online users leaves the previous value shown.
                        binding!!.pessoas.setText(this.contarUsers.toString())


                    }

                }

            } catch (e: Exception) {
            }

            i++
        }

    }


    fun myDatabase3() {
        val LINK = getLINK93() + "10"
        val requestQueue = Volley.newRequestQueue(this)
        val arrayRequest = JsonArrayRequest(Request.Method.GET, LINK, null, Response.Listener { response ->

            DadosOffline().gravarFile("videosfiles", response.toString(), this)

            rodar3(response.toString())

        }, Response.ErrorListener { error ->
            // Falls back to the last saved copy when the request fails
            try {
                // Only reads the cache if an earlier successful response wrote it; otherwise the
                // list stays empty and the progress bar stays visible.
                val file = File(this.getFilesDir(), "/" + "videosfiles" + ".json")
                if (file.exists()) {
                    rodar3(DadosOffline().lerFile("videosfiles", this))
                }


            } catch (e: Exception) {
            }
        })
        // First attempt times out after 10 s; the one retry doubles that to 20 s under Volley's
        // backoff rule, since the multiplier of 1.0 adds the whole current timeout.
        arrayRequest.retryPolicy = DefaultRetryPolicy(10000, 1, 1.0f)
        requestQueue.add(arrayRequest)
    }

    fun rodar3(dados: String) {

        try {

            val json_array = JSONArray(dados)

            val size = json_array.length()
            // Replaces the list instead of clearing it, so the new adapter below is built on a
            // fresh list each time.
            listContents2 = ArrayList(size)

            var i = 0
            val tot = json_array.length() - 1

            while(i < tot){
                try {

                    val modelPosts = ModelPosts()
                    val user_object = json_array.getJSONObject(i)
                    //RECUPERA E SETA INFORMAÇÕES DO BANCO DE DADOS
                    var get = user_object.optString("email")
                    modelPosts.setEmail(get)
                    get = user_object.optString("nome")
                    modelPosts.setNome(get)
                    get = user_object.optString("foto")
                    modelPosts.setFoto(get)
                    get = user_object.optString("imagem")
                    modelPosts.setImagem(get)
                    get = user_object.optString("verificado")
                    modelPosts.setVerificado(get)
                    get = user_object.optString("video")
                    modelPosts.setVideo(get)
                    get = user_object.optString("videothumbnail")
                    modelPosts.setVideothumbnail(get)

                    // optInt yields 0 for a missing or non-numeric value, so these !! calls cannot
                    // fail and absent counts show as 0.
                    var gett: Int? = user_object.optInt("views")
                    modelPosts.setViews(gett!!)
                    gett = user_object.optInt("star")
                    modelPosts.setStar(gett!!)
                    gett = user_object.optInt("id")
                    modelPosts.setId(gett!!)
                    get = user_object.optString("status")
                    val emaild=  DadosBase(this).myDados("email")
                    // A post marked "desaprovado" is hidden from everyone except its own author.
                    if(get != "desaprovado" || emaild == modelPosts.getEmail()) {

                        listContents2!!.add(modelPosts)
                    }

                } catch (e: Exception) {

                }
                i++

            }



        } catch (e: Exception) {
        }

        try
        {
            // A new adapter is attached on every call, so rodar3Page only appends to whatever list
            // this call last built.
            mFeedAdapter = ParaVideosAdapter(this, listContents2!!)
            recyclerView3!!.setAdapter(mFeedAdapter)
            mFeedAdapter!!.notifyDataSetChanged()
            progresso!!.setVisibility(View.GONE)
        } catch (e: Exception) {
        }

    }




    fun rodar3Page(dados: String) {

        try {

            val json_array = JSONArray(dados)
            // An empty page means nothing more to load: hide the footer and stop.
            if (json_array.length() == 0){
                wait3!!.setVisibility(View.GONE)
                return
            }

            var i = 0
            val tot = json_array.length() - 1

            while(i < tot){
                try {

                    val modelPosts = ModelPosts()
                    val user_object = json_array.getJSONObject(i)
                    //RECUPERA E SETA INFORMAÇÕES DO BANCO DE DADOS
                    var get = user_object.optString("email")
                    modelPosts.setEmail(get)
                    get = user_object.optString("nome")
                    modelPosts.setNome(get)
                    get = user_object.optString("foto")
                    modelPosts.setFoto(get)
                    get = user_object.optString("imagem")
                    modelPosts.setImagem(get)
                    get = user_object.optString("video")
                    modelPosts.setVideo(get)
                    get = user_object.optString("verificado")
                    modelPosts.setVerificado(get)
                    get = user_object.optString("videothumbnail")
                    modelPosts.setVideothumbnail(get)

                    var gett: Int? = user_object.optInt("views")
                    modelPosts.setViews(gett!!)
                    gett = user_object.optInt("star")
                    modelPosts.setStar(gett!!)
                    gett = user_object.optInt("id")
                    modelPosts.setId(gett!!)

                    // Appends to the list rodar3 created; if rodar3 has not run, each item fails
                    // silently and nothing is added.
                    listContents2!!.add(modelPosts)
                    recyclerView3!!.adapter!!.notifyItemInserted(listContents2!!.size - 1)

                } catch (e: Exception) {

                }

                i++

            }

            wait3!!.setVisibility(View.GONE)


        } catch (e: Exception) {
        }

    }


    fun myDatabase4() {
        // Same fetch-cache-fallback flow as myDatabase3, but with no try around the fallback, so
        // an exception from rodar4 on cached data propagates.
        val LINK = getLINK22() + "10"
        val requestQueue = Volley.newRequestQueue(this)
        val arrayRequest = JsonArrayRequest(Request.Method.GET, LINK, null, Response.Listener { response ->

            DadosOffline().gravarFile("musicasfile", response.toString(), this)

            rodar4(response.toString())

        }, Response.ErrorListener { error ->
            // Falls back to the last saved copy when the request fails
            val file = File(this.getFilesDir(), "/" + "musicasfile" + ".json")
            if (file.exists()) {
                rodar4(DadosOffline().lerFile("musicasfile", this))
            }
        })
        arrayRequest.retryPolicy = DefaultRetryPolicy(10000, 1, 1.0f)
        requestQueue.add(arrayRequest)
    }

    
    fun rodar4Page(dados: String) {

        try {

            val json_array = JSONArray(dados)
            // An empty page means nothing more to load: hide the footer and stop.
            if (json_array.length() == 0){
                wait4!!.setVisibility(View.GONE)
                return
            }

            var i = 0
            val tot = json_array.length() - 1

            while(i < tot){
                try {

                    val modelPosts = ModelPosts()
                    val user_object = json_array.getJSONObject(i)
                    //RECUPERA E SETA INFORMAÇÕES DO BANCO DE DADOS
                    var get = user_object.optString("email")
                    modelPosts.setEmail(get)
                    get = user_object.optString("nome")
                    modelPosts.setNome(get)
                    get = user_object.optString("foto")
                    modelPosts.setFoto(get)
                    get = user_object.optString("imagem")
                    modelPosts.setImagem(get)
                    get = user_object.optString("audio")
                    modelPosts.setAudio(get)

                    get = user_object.optString("verificado")
                    modelPosts.setVerificado(get)
                    get = user_object.optString("videothumbnail")
                    modelPosts.setVideothumbnail(get)

                    var gett: Int? = user_object.optInt("views")
                    modelPosts.setViews(gett!!)
                    gett = user_object.optInt("star")
                    modelPosts.setStar(gett!!)
                    gett = user_object.optInt("id")
                    modelPosts.setId(gett!!)

                    // Appends to listContents3, which must already exist and back recyclerView4's
                    // adapter, or each item fails silently.
                    listContents3!!.add(modelPosts)
                    recyclerView4!!.adapter!!.notifyItemInserted(listContents3!!.size - 1)

                } catch (e: Exception) {

                }
                i++
            }

            wait4!!.setVisibility(View.GONE)



        } catch (e: Exception) {
        }

    }
}
