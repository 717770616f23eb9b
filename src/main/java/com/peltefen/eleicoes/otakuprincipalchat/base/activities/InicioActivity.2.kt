/*
 * Drives the home screen: it downloads a feed of posts and a list of active rooms over HTTP and
 * shows each in a RecyclerView, and it reports the user's country and other data through page
 * loads. callAll and recarregarFeeds start the same four loaders, and onResume calls callAll only
 * when a shared flag asks for a refresh. Each HTTP loader keeps its own Volley queue in a field,
 * creates it on first use and reuses it, and onDestroy stops all three. Feed and room responses
 * are also written to local files before they are displayed.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltefen.eleicoes.databinding.ActivityMain1Binding
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView2
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK50
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK55
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK57
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK66
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK68
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK69
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AdmobPais
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconsFragment
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements the emoji grid click and backspace listener interfaces, so the emoji fragments can
 * call back into this screen.
 */
class InicioActivity : AppCompatActivity(),
    EmojiconGridFragment.OnEmojiconClickedListener,
    EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    companion object

    private var drawerLayout: DrawerLayout? = null
    private lateinit var binding: ActivityMain1Binding

    private var mFeedAdapter: RecyclerView.Adapter<*>? = null
    private var exoplayView: PlayerView? = null
    private var layoutExoplay: RelativeLayout? = null
    /**
     * Backing list for the feed adapter; rodar clears and refills it in place, so it must be
     * assigned before rodar runs or no feed is built.
     */
    var listContents: MutableList<ModelPosts>? = null


    var recyclerView: RecyclerView? = null
    var recyclerView2: RecyclerView? = null
    var progresso: ProgressBar? = null

    // Opens the side menu, or closes it when it is already open
    private fun alternarMenu(view: View) {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Runs all four loaders on the UI thread; recyclerView and progresso must already be set, or
     * the non-null assertions throw.
     */
    private fun recarregarFeeds() {
        runOnUiThread {
            myDatabase(recyclerView!!, progresso!!)
            myDatabase2(recyclerView2!!)
            myDatabase3()
            myDatabase4()
        }
    }

    /**
     * Reads "country" from the response, saves it as the country preference and reports it with
     * the user id and a timestamp; if any step throws, a second report is sent with only the id.
     */
    private fun registrarPais(response: JSONObject) {
        try {
            val pais = JSONObject(response.toString()).optString("country")
            Log.e("MYIP", pais.toString())
            val idUsuario = PreferenciasSalvarDados(this).dadosUsuario["id"]
            AdmobPais(this).salvarMensagemPreferencia(pais.toString())
            WebViewPostGet().webLoad(
                this,
                LINK68 + pais + "&email=" + idUsuario + "&tempo=" + Date().time
            )
        } catch (e: Exception) {
            Log.e("MYIP", e.toString())
            val idUsuario = PreferenciasSalvarDados(this).dadosUsuario["id"]
            WebViewPostGet().webLoad(this, LINK69 + idUsuario + "&tempo=" + Date().time)
        }
    }

    /**
     * Same flow as registrarPais, without the log lines.
     */
    private fun registrarPaisSemLog(response: JSONObject) {
        try {
            val pais = JSONObject(response.toString()).optString("country")
            val idUsuario = PreferenciasSalvarDados(this).dadosUsuario["id"]
            AdmobPais(this).salvarMensagemPreferencia(pais.toString())
            WebViewPostGet().webLoad(
                this,
                LINK68 + pais + "&email=" + idUsuario + "&tempo=" + Date().time
            )
        } catch (e: Exception) {
            val idUsuario = PreferenciasSalvarDados(this).dadosUsuario["id"]
            WebViewPostGet().webLoad(this, LINK69 + idUsuario + "&tempo=" + Date().time)
        }
    }

    /**
     * Loads extra data first, then starts the four loaders; the HTTP ones finish asynchronously,
     * so results can arrive in any order.
     */
    fun callAll() {
        pegarValorDados()
        myDatabase4()
        myDatabase3()
        myDatabase2(recyclerView2!!)
        myDatabase(recyclerView!!, progresso!!)
    }

    override fun onResume() {
        super.onResume()
        Log.e("MYTAG", "RESUMO")
        Variaveis.desvioTela = true
        // A refresh runs only when the flag reads "resumo", and the flag is reset so the next
        // resume does not reload again.
        if (Variaveis.atualizarFragmentos == "resumo") {
            callAll()
            Variaveis.atualizarFragmentos = "nada"
        }
        Variaveis.iniciarUmavezAct = true
        Variaveis.paraSair=false
        // Each banner is loaded only when its availability check, given its own stored time,
        // passes; the full-screen ad is always asked to load.
        if (AdmobNewView2(this).isAdAvailableBanner(Variaveis.myTime2)) {
            AdmobNewView2(this).loadAds()
        }
        if (AdmobNewView(this).isAdAvailableBanner(Variaveis.myTime)) {
            AdmobNewView(this).loadAds()
        }
        val adsTelaCheia = AdsTelaCheia(this)
        adsTelaCheia.loadAdsTimeline()
    }

    override fun onDestroy() {
        // Stopping the queues keeps in-flight responses from reaching views of a destroyed
        // activity; a queue that was never created is skipped by the safe call.
        queue2?.stop()
        queue21?.stop()
        queue5?.stop()
        super.onDestroy()
    }

    private var queue2: RequestQueue? = null
    /**
     * Fetches the feed as a JSON array; the shared post count is appended to the URL.
     */
    fun myDatabase(recyclerView: RecyclerView, progressBar: ProgressBar) {
        // 100 posts are requested.
        Variaveis.contarPosts = 100
        val url = LINK50 + Variaveis.contarPosts
        if (queue2 == null) queue2 = Volley.newRequestQueue(this)
        val request = JsonArrayRequest(
            Request.Method.GET,
            url,
            null,
            { response ->
                DadosOffline().gravarFile("postes", response.toString(), this)
                // The raw response is stored in the "postes" file before parsing, so a copy is
                // kept even if no post parses.
                rodar(response.toString(), recyclerView)
                // The progress bar is hidden on success and, in the error listener, on failure.
                progressBar.visibility = View.GONE
            }) { progressBar.visibility = View.GONE }
        // A 10000 ms timeout per attempt, with Volley's default retry count and backoff
        // multiplier.
        request.retryPolicy = DefaultRetryPolicy(
            10000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        queue2!!.add(request)
    }

    /**
     * Parses the JSON text into ModelPosts, filters them and rebinds a new FeedsAdapter to the
     * given RecyclerView; any parsing failure leaves the list as far as it got.
     */
    fun rodar(dados: String, recyclerView: RecyclerView) {
        try {
            listContents!!.clear()
            val jsonArray = JSONArray(dados)
            var i = 0
            // Every array element is read, indices 0 to length minus one.
            val l = jsonArray.length()
            while (i < l) {
                try {
                    val modelPosts = ModelPosts()
                    modelPosts.email= jsonArray.getJSONObject(i).optString("email")
                    modelPosts.video=jsonArray.getJSONObject(i).optString("video")
                    // A post is kept only if its email is non-empty, not the text "null", and not
                    // found in the blocked-users file; the check is a substring match on the whole
                    // file text.
                    if (!DadosOffline().lerFile("bloueadosusers", this).contains(
                            modelPosts.email!!
                        ) && modelPosts.email != null && modelPosts.email != "" && modelPosts.email != "null"
                    ) {
                        modelPosts.nome= jsonArray.getJSONObject(i).optString("nome")
                        modelPosts.foto= jsonArray.getJSONObject(i).optString("foto")
                        modelPosts.imagem= jsonArray.getJSONObject(i).optString("imagem")
                        modelPosts.emaildestinatario= jsonArray.getJSONObject(i).optString("emaildestinatario")
                        modelPosts.mensagem= jsonArray.getJSONObject(i).optString("mensagem")
                        // These toInt calls throw on a missing or non-numeric field, since
                        // optString then gives "" or text; the inner catch drops that one post and
                        // the loop moves on.
                        modelPosts.emojinlike= jsonArray.getJSONObject(i).optString("emojinlike").toInt()
                        modelPosts.emojindislike= jsonArray.getJSONObject(i).optString("emojindislike").toInt()
                        modelPosts.emojincoracao= jsonArray.getJSONObject(i).optString("emojincoracao").toInt()
                        modelPosts.emojinzangado= jsonArray.getJSONObject(i).optString("emojinzangado").toInt()
                        modelPosts.emojinrindo= jsonArray.getJSONObject(i).optString("emojinrindo").toInt()
                        modelPosts.emojinolhocora= jsonArray.getJSONObject(i).optString("emojinolhocora").toInt()
                        modelPosts.comentarios= jsonArray.getJSONObject(i).optString("comentarios").toInt()
                        modelPosts.id= jsonArray.getJSONObject(i).optString("id").toInt()
                        modelPosts.minhafoto= jsonArray.getJSONObject(i).optString("minhafoto")
                        modelPosts.likesotacoins= jsonArray.getJSONObject(i).optString("likesotacoins")
                        modelPosts.meunome= jsonArray.getJSONObject(i).optString("meunome")
                        // An empty font falls back to the bundled Arial path.
                        modelPosts.fonte= if (jsonArray.getJSONObject(i).optString("fonte") != "") jsonArray.getJSONObject(
                            i
                        ).optString("fonte") else "font/arial.ttf"
                        modelPosts.audio=jsonArray.getJSONObject(i).optString("audio")
                        modelPosts.videothumbnail=jsonArray.getJSONObject(i).optString("videothumbnail")
                        modelPosts.criado=jsonArray.getJSONObject(i).optString("criado")
                        modelPosts.idpost=jsonArray.getJSONObject(i).optString("idpost")
                        modelPosts.pontos= jsonArray.getJSONObject(i).optString("pontos")
                        modelPosts.verificado= jsonArray.getJSONObject(i).optString("verificado")
                        modelPosts.mensagemcomparti= jsonArray.getJSONObject(i).optString("mensagemcomparti")
                        modelPosts.ads= jsonArray.getJSONObject(i).optString("ads")
                        modelPosts.descricao=jsonArray.getJSONObject(i).optString("descricao")
                        modelPosts.status=jsonArray.getJSONObject(i).optString("status")
                        val status = jsonArray.getJSONObject(i).optString("status")
                        val setEmailBase = DadosBase(this)
                        val emailLocal = setEmailBase.myDados("email")
                        // A post with status "desaprovado" is shown only to its author or to two
                        // fixed accounts; all other statuses are shown to everyone.
                        if (status != "desaprovado" || emailLocal == modelPosts.email || emailLocal == "admin@contas.example" || emailLocal == "equipe@contas.example") {
                            listContents!!.add(modelPosts)
                        }
                    }
                } catch (_: Exception) {
                }
                i++
            }
        } catch (_: Exception) {
        }
        try {
            // A new adapter is built on each call; exoplayView and layoutExoplay must be set,
            // otherwise the assertion throws, the catch swallows it and the RecyclerView keeps its
            // old adapter.
            mFeedAdapter = FeedsAdapter(
                listContents!!,
                this,
                exoplayView!!,
                layoutExoplay!!
            )
            recyclerView.setHasFixedSize(false)
            recyclerView.adapter = mFeedAdapter
            mFeedAdapter!!.notifyDataSetChanged()
        } catch (_: Exception) {
        }
    }

    /**
     * Latest room list from the server; click handlers read from this field, so a newer response
     * replaces what earlier clicks index into.
     */
    private var palestraSugerida: List<ModelSalas>? = null
    private var queue21: RequestQueue? = null
    /**
     * Fetches the active rooms, caches the raw response in the "salasativas" file, and binds them
     * through a fresh PostsMyAdapter; request errors are ignored.
     */
    fun myDatabase2(recyclerView: RecyclerView) {
        val postsMyAdapter = PostsMyAdapter(ArrayList(), this@InicioActivity)
        val url = LINK55
        if (queue21 == null) queue21 = Volley.newRequestQueue(this@InicioActivity)
        val request = JsonArrayRequest(
            Request.Method.GET,
            url,
            null,
            { response ->
                DadosOffline().gravarFile("salasativas", response.toString(), this)
                try {
                    // Gson maps the whole array onto ModelSalas by field name; a parse failure
                    // skips binding entirely.
                    palestraSugerida = Gson().fromJson<List<ModelSalas>>(
                        response.toString(),
                        object : TypeToken<List<ModelSalas>>() {}.type
                    )
                    postsMyAdapter.clear()
                    postsMyAdapter.addAll(palestraSugerida)
                    recyclerView.adapter = postsMyAdapter
                    postsMyAdapter.setmOnItemClickListener { view, obj, position ->
                        try {
                            // The clicked position indexes the stored list, so it matches the
                            // adapter only while both come from the same response.
                            val contentPost = palestraSugerida!![position]
                            val localUri = contentPost.palestra
                            Variaveis.contFragmentoAtual = 2
                            // The topic number is cut from the end of palestra with zeros removed,
                            // and the topic name from the text before it, after dropping the first
                            // character, with brackets stripped.
                            val sig = localUri!!.substring(1).substring(localUri.length - 2)
                            Variaveis.numtopico = sig.replace("0", "")
                            Variaveis.nometopico = localUri.substring(1).substring(0, localUri.length - 2)
                                .replace("[", "")
                                .replace("]", "")
                            // An empty name becomes "Off-Topic" so the chat screen always has a
                            // topic label.
                            if (Variaveis.nometopico == "") {
                                Variaveis.nometopico = "Off-Topic"
                            }
                            // The chat opens with the signed-in user's email as recipient, a fixed
                            // display name and the parsed topic number.
                            val intent = Intent(this@InicioActivity, ChatActivity::class.java)
                            intent.putExtra("contFragmentoAtual", Variaveis.contFragmentoAtual)
                            intent.putExtra("fotodestinatario", "null")
                            intent.putExtra("emaildestinatario", Variaveis.emailUser)
                            intent.putExtra("nomedestinatario", "Otaku")
                            intent.putExtra("numtopico", Variaveis.numtopico)
                            this@InicioActivity.startActivity(intent)
                        } catch (_: Exception) {
                        }
                    }
                } catch (_: Exception) {
                }
            }) {
        }
        request.retryPolicy = DefaultRetryPolicy(
            10000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        queue21!!.add(request)
    }


    var contPosition = 0

    /**
     * Sends a page load with the fixed id "questionario", the user's email and the current time in
     * milliseconds, which makes each URL distinct.
     */
    fun myDatabase3() {
        val url = LINK68 + "?id=questionario&email=${Variaveis.emailUser}&tempo=" + Date().time
        WebViewPostGet().webLoad(this, url)
    }

    private var queue5: RequestQueue? = null
    fun myDatabase4() {
        // A random integer from 0 to 999999 is appended, so repeated requests use differing URLs.
        val url = LINK57 + (Math.random() * 1000000).toInt()
        if (queue5 == null) queue5 = Volley.newRequestQueue(this)
        val request = JsonObjectRequest(
            Request.Method.GET,
            url,
            null,
            { response ->
                try {
                    val jsonObject = org.json.JSONObject(response.toString())
                    // The short country name from the response is saved as the country preference
                    // and then sent in two page loads together with the stored user id.
                    val pais = jsonObject.optString("nomecurto")
                    val emailDrawer = PreferenciasSalvarDados(this@InicioActivity).dadosUsuario["id"]
                    AdmobPais(this@InicioActivity).salvarMensagemPreferencia(pais)
                    WebViewPostGet().webLoad(
                        this@InicioActivity,
                        LINK66 + emailDrawer + "&paisapp=" + pais + "&tempo=" + Date().time
                    )
                    // Date().time and System.currentTimeMillis read the same clock, so both
                    // timestamps are in epoch milliseconds.
                    WebViewPostGet().webLoad(
                        this@InicioActivity,
                        LINK68 + pais + "&email=" + emailDrawer + "&tempo=" + System.currentTimeMillis()
                    )
                } catch (_: Exception) {
                }
            }) {
        }
        request.retryPolicy = DefaultRetryPolicy(
            10000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        queue5!!.add(request)
    }

}
