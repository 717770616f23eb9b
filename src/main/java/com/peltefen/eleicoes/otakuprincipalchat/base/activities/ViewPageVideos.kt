/*
 * Shows a vertical, swipeable feed of video posts in a ViewPager2, starting from the post whose id
 * is in Variaveis.myIdPosts and growing as the user nears the end. onResume calls rodarVideoUnico
 * when that id changes. Its response goes to rodar, which fills listContents, attaches the Adapter
 * and registers a page callback that starts the visible post's video through NewExoplay.
 * rodarPage2 then appends posts built locally from the name, image and video arrays that
 * pegarMaisVideos caches, tracks them by identity in postsGerados, and starts a background fetch
 * whose result rodarPage appends. A Chronometer ticking once per second moves the SeekBar while
 * the shared player Variaveis.usPlayer plays, and dragging the SeekBar seeks that player.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.Chronometer
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.PlayerView
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK29
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK66
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK93
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK112
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK113
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MIDIAS
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.EnviarNotif
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.GanharOtavoins
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandler
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DenunciasPerson
import com.peltefen.eleicoes.otakuprincipalchat.abretro.NotificarApp
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.salvos.VidoesAviso
import com.peltefen.eleicoes.otakuprincipalchat.share.ListaImagemNomes
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts

import io.github.rockerhieu.emojicon.EmojiconTextView

import java.io.File
import java.net.URL
import java.util.Random
import java.util.Collections
import java.util.IdentityHashMap

import org.json.JSONArray
import org.json.JSONObject

class ViewPageVideos : AppCompatActivity() {
    /**
     * Id of the post the page callback last started; onScrolled compares it with the current
     * page's post id so the player is set up again only when a different post comes under the
     * callback.
     */
    private var posicaro: Int? = 300
    private var viewPage: ViewPager2? = null
    private var seekBar: SeekBar? = null
    var cronometro: Chronometer? = null
    private var plyerview: PlayerView? = null
    /**
     * When non-null, these override the email, name, photo and video of the first post rodar adds;
     * rodar sets all four back to null right after adding that post.
     */
    companion object {
        /**
         * Exposed as a plain static field so Java code can read and write it directly.
         */
        @JvmField
        var video: String? = null
        var foto: String? = null
        var nome: String? = null
        var email: String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_page_videos)
        // The progress bar stays visible until the tick listener sees the shared player playing.
        progresso = findViewById<ProgressBar>(R.id.progresso)
        // The notice dialog appears only while the "aviso" key is unset; pressing OKAY stores a
        // value, so it is not shown again.
        val window = VidoesAviso(this)
        val janela = AlertDialog.Builder(this, 3)
        if (window.getDadosUsuario().get("aviso") == null) {
            janela.setTitle(getString(R.string.alerta2))
                .setMessage(getString(R.string.paraverv))
                .setCancelable(false).setPositiveButton("OKAY") { dialog, which ->
                    window.salvarMensagemPreferencia("nada")
                }.create().show()
        }
        // Starts loading the cached image and video arrays now; rodarPage2 generates no posts
        // until both of them are non-empty.
        pegarMaisVideos()
        // Records this activity's task id under "videoplay" in the shared bundle.
        Variaveis.bundleTask.putString("videoplay", taskId.toString())
        viewPage = findViewById<ViewPager2>(R.id.view_pager2)
        seekBar = findViewById<SeekBar>(R.id.seekBar)
        cronometro = findViewById<Chronometer>(R.id.cronometro)
        // The chronometer ticks once per second; each tick is what advances the seek bar, so seek
        // bar units are seconds.
        cronometro!!.start()
        cronometro!!.setOnChronometerTickListener {
            Log.e("TIMES",it.text.toString())
            if (Variaveis.usPlayer!=null && Variaveis.usPlayer!!.isPlaying){
            }
            if (Variaveis.pegarSeek!=null) {
                // pegarSeek is in milliseconds, so a 45300 ms video gives a maximum of 45.
                seekBar!!.max = (Variaveis.pegarSeek!!/1000).toInt()
                if (Variaveis.usPlayer!=null && Variaveis.usPlayer!!.isPlaying) {
                    // contar counts seconds played and only grows while the shared player is
                    // actually playing, e.g. 3 ticks while playing after a page change give
                    // progress 3.
                    contar = contar!! + 1
                    seekBar!!.progress = contar!!
                    progresso!!.visibility = View.GONE
                }
            }

        }

        seekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                Log.e("SEEKS2",progress.toString())
                Log.e("SEEKS3",progress.toString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                Log.e("SEEKS4",seekBar!!.progress.toString())
            }

            // When the drag ends, contar is synced to the new position so later ticks continue
            // from there, and the player seeks to progress×1000 ms, e.g. 12 becomes 12000 ms.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                Log.e("SEEKS5",seekBar!!.progress.toString())
                contar = seekBar.progress
                seekBar.progress = seekBar.progress
                Variaveis.usPlayer?.seekTo((seekBar.progress*1000).toLong())

            }

        })
    }
    /**
     * Runs on every return to the screen, so the feed reloads only if another screen changed
     * Variaveis.myIdPosts in the meantime.
     */
    override fun onResume() {
        super.onResume()
        Variaveis.iniciarUmavezAct = true
        // When paraSair is set, the task is sent to the background instead of showing this screen.
        if (Variaveis.paraSair!!){
            moveTaskToBack(true)
        }
        // registrarId starts as "nada", so the first resume loads the feed unless myIdPosts also
        // holds "nada".
        if (Variaveis.myIdPosts!= registrarId) {
            registrarId = Variaveis.myIdPosts
            rodarVideoUnico()
        }
        // A full-screen ad load is requested on each resume.
        AdsTelaCheia(this).loadAdsTimeline()
    }
    /**
     * Seconds counted for the current video; the page callback resets it to 0 and the seek bar
     * drag overwrites it.
     */
    var contar: Int? = 0
    private var jsonArrayVideos: JSONArray? = null
    private var jsonArrayimagens: JSONArray? = null
    /**
     * The queue is created on first use; onDestroy checks isInitialized so it stops the queue only
     * if it was created and does not build one during teardown.
     */
    private val filaRequest = lazy { Volley.newRequestQueue(this@ViewPageVideos) }
    /**
     * Identity-based set, so a locally generated post is recognised by reference only; views,
     * stars and likes are not sent for these posts.
     */
    private val postsGerados: MutableSet<ModelPosts> = Collections.newSetFromMap(IdentityHashMap<ModelPosts, Boolean>())
     /**
      * For videos and then images, reads the cached JSON file when it exists, otherwise downloads
      * the array from MIDIAS and caches the response; each half has its own try so a failure in
      * one does not stop the other.
      */
     fun pegarMaisVideos(){
        val video = MIDIAS+"videos.json"
        val imagem = MIDIAS+"imagens.json"

         try {
             if (File(filesDir.toString() + "/videosmais.json").exists()) {
                 val aa = DadosOffline().lerFile("videosmais", this).toString()
                 jsonArrayVideos = JSONArray(aa)
                 // The random pick is only logged; with one entry nextInt(0) throws and with none
                 // nextInt(-1) throws, but jsonArrayVideos is already assigned and the outer catch
                 // absorbs the exception.
                 val tamanho = jsonArrayVideos!!.length() - 1
                 val sort = Random().nextInt(tamanho)
                 Log.e("PEGARFILEVideos", jsonArrayVideos!!.get(sort).toString())
             } else {
                 val request = filaRequest.value
                 val requestGET = JsonArrayRequest(
                     Request.Method.GET,
                     video,
                     null,
                     { response ->
                         jsonArrayVideos = JSONArray(response.toString())
                         val tamanho = jsonArrayVideos!!.length()
                         val sort = Random().nextInt(tamanho)
                         Log.e("PEGARFILEVideos", jsonArrayVideos!!.get(sort).toString())
                         try {
                             // Writing the cache makes the next run take the file branch; a failed
                             // write is ignored, so the next run downloads again.
                             DadosOffline().gravarFile("videosmais", response.toString(), this)
                         } catch (e: Exception) {
                         }
                     },
                     { error ->
                         Log.e("FROME_ERROR", error.toString())
                     })
                 // 10000 ms timeout, one retry and backoff multiplier 1, so Volley's retry grows
                 // the timeout by 10000 × 1 and the second attempt waits 20000 ms.
                 requestGET.retryPolicy = DefaultRetryPolicy(
                     10000,
                     1,
                     1f
                 )
                 request.add(requestGET)
             }
         }catch (e:Exception){}
        try {
            if (File(filesDir.toString() + "/imagensmais.json").exists()) {
                val aa = DadosOffline().lerFile("imagensmais", this).toString()
                jsonArrayimagens = JSONArray(aa)
                // Same logging-only pick as for videos; the array is set before nextInt can throw.
                val tamanho = jsonArrayimagens!!.length() - 1
                val sort = Random().nextInt(tamanho)
                Log.e("PEGARFILEImagens", jsonArrayimagens!!.get(sort).toString())
            } else {
                val request = filaRequest.value
                val requestGET = JsonArrayRequest(
                    Request.Method.GET,
                    imagem,
                    null,
                    { response ->
                        jsonArrayimagens = JSONArray(response.toString())
                        val tamanho = jsonArrayimagens!!.length()
                        val sort = Random().nextInt(tamanho)
                        Log.e("PEGARFILEImagens", jsonArrayimagens!!.get(sort).toString())
                        try {
                            DadosOffline().gravarFile("imagensmais", response.toString(), this@ViewPageVideos)
                        } catch (e: Exception) {
                        }
                    },
                    { error ->
                        Log.e("FROME_ERROR", error.toString())
                    })
                requestGET.retryPolicy = DefaultRetryPolicy(
                    10000,
                    1,
                    1f
                )
                request.add(requestGET)
            }
        }catch (e:Exception){}
    }
    /**
     * The adapter receives this same list object, so posts added here and announced with
     * notifyItemInserted appear as new pages.
     */
    var listContents: MutableList<ModelPosts>? = ArrayList(10)
    /**
     * Loads the post identified by Variaveis.myIdPosts from LINK29, lets rodar rebuild the pager
     * from it, then asks rodarPage2 for ten generated posts and a further server batch.
     */
    fun rodarVideoUnico(){
        // This local copy shadows the registrarId field; the field itself is updated only in
        // onResume.
        val registrarId = Variaveis.myIdPosts
        // The list is emptied before the response arrives; rodar then attaches a fresh adapter
        // over the refilled list.
        listContents!!.clear()
        val urlyo = LINK29+registrarId

        Log.e("FROME_ID", urlyo)
        val request = filaRequest.value
        val requestGET = JsonArrayRequest(
            Request.Method.GET,
            urlyo,
            null,
            { response ->
                rodar(response.toString())
                Log.e("FROME_ID",response.toString())
                rodarPage2(10)
            },
            { error ->
                Log.e("FROME_ERROR", error.toString())
            })

        requestGET.retryPolicy = DefaultRetryPolicy(
            10000,
            1,
            1f
        )
        request.add(requestGET)
    }
    /**
     * Stops the tick listener, cancels queued Volley requests if the queue exists, and stops the
     * shared player only if it is currently playing.
     */
    override fun onDestroy() {
        super.onDestroy()
        cronometro!!.stop()
        if (filaRequest.isInitialized()) filaRequest.value.stop()
        if (Variaveis.usPlayer!=null && Variaveis.usPlayer!!.isPlaying){
            Variaveis.usPlayer!!.stop()
        }

    }

    /**
     * Last value of Variaveis.myIdPosts that onResume loaded.
     */
    private var registrarId: String? = "nada"

    /**
     * Allows only one load request per batch when the second-to-last page is reached; rodarPage
     * sets it back to true for each post it adds, and the rodarPage2 thread does so after its
     * fetch.
     */
    private var umaVez = true
    /**
     * Fetches LINK93 with "10" appended and passes the array to rodar; it builds its own request
     * queue, so onDestroy does not stop this request.
     */
    fun myDatabase() {
        val weblink = LINK93+"10"
        val request = Volley.newRequestQueue(this@ViewPageVideos)
        val requestGET = JsonArrayRequest(
            Request.Method.GET,
            weblink,
            null,
            { response ->
                rodar(response.toString())

            },
            { error ->
                Log.e("LALALALA26", error.toString())
            })
        requestGET.retryPolicy = DefaultRetryPolicy(
            10000,
            1,
            1f
        )

        request.add(requestGET)
    }
    /**
     * Endpoint read by the background thread in rodarPage2; the JSON array it returns is handed to
     * rodarPage.
     */
    val LISTARANDOM = "http://videos.example:8080/dashboard/php/openfire/atualizarvideosjason.php"
    /**
     * Turns a JSON array of posts into ModelPosts appended to listContents, then attaches a new
     * adapter and the page callback that drives playback and paging.
     */
    fun rodar(dados: String) {
        val json = JSONArray(dados)
        for (i in 0 until json.length()){
            try {
                val modelo = ModelPosts()
                // A row is kept only if its email, or the override, is non-empty and not the text
                // "null"; a blank or non-numeric "id" makes toInt throw, and the catch skips that
                // row.
                modelo.email = if (email!=null) email else json.getJSONObject(i).optString("email")
                if (modelo.email!=null && modelo.email!="" && modelo.email!="null") {
                    modelo.nome = if (nome!=null) nome else json.getJSONObject(i).optString("nome")
                    modelo.foto = if (foto!=null) foto else json.getJSONObject(i).optString("foto")
                    modelo.imagem = json.getJSONObject(i).optString("imagem")
                    modelo.mensagem = json.getJSONObject(i).optString("mensagem")
                    modelo.id = json.getJSONObject(i).optString("id").toInt()
                    modelo.audio = json.getJSONObject(i).optString("audio")
                    modelo.video = if (video!=null) video else json.getJSONObject(i).optString("video")
                    modelo.comentarios2 = json.getJSONObject(i).optString("comentarios")
                    modelo.likes = json.getJSONObject(i).optString("emojindislike")
                    modelo.visualizados = json.getJSONObject(i).optString("visualizados")
                    modelo.likesotacoins = json.getJSONObject(i).optString("likesotacoins")
                    modelo.star = json.getJSONObject(i).optInt("star")
                    modelo.views = json.getJSONObject(i).optInt("views")
                    // The block list is read as raw text for each row and matched with contains, a
                    // substring test on the whole file contents.
                    val lista = DadosOffline().lerFile("bloueadosusers", this).toString()
                    // Posts from blocked users are skipped
                    if (!lista.contains(modelo.email!!)) {
                        json.getJSONObject(i).optString("status")
                        DadosBase(this).myDados("email")
                        listContents!!.add(modelo)
                        // Clearing the companion overrides here limits them to the first post
                        // actually added.
                        foto = null
                        email = null
                        video = null
                        nome = null
                    }
                }

            }catch (e:Exception){
                Log.e("LALALALA27",e.toString())
            }
        }
        // One page is kept bound on each side of the visible page.
        viewPage!!.offscreenPageLimit = 1
        // ViewPager2's first child is its internal RecyclerView, used below to find the view
        // holder bound at a position.
        val recyclerView = viewPage!!.getChildAt(0) as RecyclerView
        viewPage!!.adapter = Adapter(listContents)
        viewPage!!.orientation =  ViewPager2.ORIENTATION_VERTICAL
        viewPage!!.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                Log.e("VERPOSICAO5",state.toString())
            }

            // Called many times during a swipe and after layout; the id comparison below makes the
            // setup run once per newly shown post.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                Log.e("VERPOSICAO2",positionOffset.toString())
                Log.e("VERPOSICAO3",positionOffsetPixels.toString())
                // An empty feed ends the activity.
                if (listContents!!.size == 0) {
                    finish()
                    return
                }
                val id = if(posicaro == null) null else posicaro
                if(id == null ||  id != listContents!![position].id) {
                    posicaro = listContents!![position].id
                    Log.e("VERPOSICAO1",position.toString())
                    // The holder may not be bound yet, so the lookups fall back to the
                    // activity-wide findViewById, which returns the first matching view in the
                    // hierarchy.
                    val pagina = recyclerView.findViewHolderForAdapterPosition(position)?.itemView
                    val playerview = pagina?.findViewById<PlayerView>(R.id.video_view) ?: findViewById<PlayerView>(R.id.video_view)
                    val img = pagina?.findViewById<RelativeLayout>(R.id.exoplay) ?: findViewById<RelativeLayout>(R.id.exoplay)
                    // Hands the post's video URL, player view and overlay layout to NewExoplay to
                    // start playback for this page.
                    NewExoplay().iniciar3(this@ViewPageVideos,-2,listContents!![position].video!!,playerview,img)

                    // Views are reported only for server posts, sending the stored count plus one,
                    // e.g. 41 gives "&views=42" and a null count gives 1.
                    if (!postsGerados.contains(listContents!![position])) WebViewPostGet().webLoad(this@ViewPageVideos, LINK113+ listContents!![position].id +"&views="+((listContents!![position].views ?: 0)+1))
                    AdsTelaCheia(this@ViewPageVideos).loadAdsTimeline()
                    // The chronometer base is reset to now so its text counts from zero, and
                    // contar restarts the seek bar at 0 for the new video.
                    if (!cronometro!!.isActivated){
                        cronometro!!.start()
                    }
                    cronometro!!.base = SystemClock.elapsedRealtime()
                    contar = 0
                    // Near the end of the list, more posts are appended
                    if (listContents!!.size > 1 &&  listContents!!.size-2 == position) {
                        Log.e("FINAL", position.toString())
                        if (umaVez) {
                            umaVez = false
                            // Pointing myIdPosts at the last post's id also means a later onResume
                            // sees it differ from registrarId and reloads the feed from that post.
                            Variaveis.myIdPosts = listContents!![listContents!!.size - 1].id.toString()
                            rodarPage2(20)
                        }

                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.e("VERPOSICAO4",position.toString())
            }
        })
    }

    /**
     * Appends a server batch to the feed one page at a time; text that is not a JSON array, or an
     * empty array, leaves the feed unchanged.
     */
    fun rodarPage(dados: String){
        val json = try {
            JSONArray(dados)
        }catch (e:Exception){
            return
        }
        if (json.length() == 0)  return
        // The block list is read once for the whole batch and matched by substring against each
        // email.
        val lista = DadosOffline().lerFile("bloueadosusers", this).toString()
        for (i in 0 until json.length()){
            try {
                val video = json.getJSONObject(i).optString("video")
                val modelo = ModelPosts()
                modelo.email = json.getJSONObject(i).optString("email")
                modelo.nome = json.getJSONObject(i).optString("nome")
                modelo.foto = json.getJSONObject(i).optString("foto")
                modelo.imagem = json.getJSONObject(i).optString("imagem")
                modelo.emaildestinatario = json.getJSONObject(i).optString("emaildestinatario")
                // The emoji counts go through toInt, so a missing or non-numeric value throws and
                // the catch drops that row.
                modelo.emojinlike = json.getJSONObject(i).optString("emojinlike").toInt()
                modelo.emojindislike = json.getJSONObject(i).optString("emojindislike").toInt()
                modelo.emojincoracao = json.getJSONObject(i).optString("emojincoracao").toInt()
                modelo.emojinzangado = json.getJSONObject(i).optString("emojinzangado").toInt()
                modelo.emojinrindo = json.getJSONObject(i).optString("emojinrindo").toInt()
                modelo.likesotacoins = json.getJSONObject(i).optString("likesotacoins")
                modelo.likes = json.getJSONObject(i).optString("emojindislike")
                modelo.visualizados = json.getJSONObject(i).optString("visualizados")
                modelo.likesotacoins = json.getJSONObject(i).optString("likesotacoins")
                modelo.emojinolhocora = json.getJSONObject(i).optString("emojinolhocora").toInt()
                modelo.comentarios2 = json.getJSONObject(i).optString("comentarios")
                modelo.minhafoto = "null"
                modelo.meunome = "null"
                modelo.descricao = json.getJSONObject(i).optString("descricao")
                modelo.audio = json.getJSONObject(i).optString("audio")
                modelo.video =json.getJSONObject(i).optString("video")
                modelo.videothumbnail = json.getJSONObject(i).optString("videothumbnail")
                modelo.criado = json.getJSONObject(i).optString("criado")
                modelo.idpost = json.getJSONObject(i).optString("idpost")
                modelo.mensagemcomparti = json.getJSONObject(i).optString("mensagemcomparti")
                modelo.views = json.getJSONObject(i).optInt("views")
                modelo.star = json.getJSONObject(i).optInt("star")
                modelo.id = json.getJSONObject(i).optInt("id")
                // Blocked authors are dropped only after the row is fully parsed.
                if (lista.contains(modelo.email!!)) continue
                listContents!!.add(modelo)
                // Requires the adapter attached by rodar; each insertion is announced so the pager
                // can scroll to it.
                viewPage!!.adapter!!.notifyItemInserted(listContents!!.size - 1)
                // Each accepted post allows the next near-end page to request another batch.
                umaVez = true
            }catch (e:Exception){

            }
        }
    }

    private var progresso: ProgressBar? = null
    // Appends generated posts built from the cached name, image and video lists
    fun rodarPage2(quantidade: Int){
        try {

            // Names come from ListaImagemNomes.nomesListar parsed as a JSON array; invalid JSON
            // there is caught by the outer try and nothing is added.
            var jsonarraynomes = JSONArray(ListaImagemNomes.nomesListar)
            val tamanhoobjetos = jsonarraynomes.length()
            val tamanhofotos = jsonArrayimagens?.length() ?: 0
            val tamanhovideos = jsonArrayVideos?.length() ?: 0
            // The loop runs quantidade times only when names, images and videos are all non-empty;
            // otherwise it runs zero times but the background fetch below still starts.
            for (i in 0 until (if (tamanhoobjetos > 0 && tamanhofotos > 0 && tamanhovideos > 0) quantidade else 0)){
                val imagens = Random().nextInt(tamanhofotos)
                val videos = Random().nextInt(tamanhovideos)
                val nome = Random().nextInt(tamanhoobjetos)
                try {
                    val modelo = ModelPosts()
                    // A random numeric email between 11000 and 110999 fills the author field.
                    modelo.email = (Random().nextInt(100000) + 11000).toString()
                    modelo.nome = jsonarraynomes.get(nome).toString()
                    modelo.foto = jsonArrayimagens!!.get(imagens).toString()
                    modelo.imagem = ""
                    modelo.emaildestinatario = null
                    modelo.emojinlike = 0
                    modelo.emojindislike = 0
                    modelo.emojincoracao = 0
                    modelo.emojinzangado = 0
                    modelo.emojinrindo = 0
                    modelo.likesotacoins = null
                    modelo.likes = null
                    modelo.visualizados = null
                    modelo.likesotacoins = null
                    modelo.emojinolhocora = 0
                    modelo.comentarios2 = "0"
                    modelo.minhafoto = "null"
                    modelo.meunome = "null"
                    modelo.descricao = null
                    modelo.audio = ""
                    modelo.video =jsonArrayVideos!!.get(videos).toString()
                    modelo.videothumbnail = null
                    modelo.criado = null
                    modelo.idpost = null
                    modelo.mensagemcomparti = null
                    // Views fall in 200–299, stars in 10–19 and ids in 0–9999.
                    modelo.views = Random().nextInt(100)+200
                    modelo.star = Random().nextInt(10)+10
                    modelo.id = Random().nextInt(10000)+0
                    // Registered before it is shown, so every listener that checks postsGerados
                    // treats it as generated from the first bind.
                    postsGerados.add(modelo)
                    listContents!!.add(modelo)
                    viewPage!!.adapter!!.notifyItemInserted(listContents!!.size - 1)
                }catch (e:Exception){
                }
            }
            // The blocking URL read runs off the main thread; the parsed result is posted back
            // because rodarPage changes the adapter.
            Thread {
                val lastid = Variaveis.myIdPosts
                try {
                    // The whole response body is read and decoded as UTF-8.
                    val json = URL("$LISTARANDOM").readBytes().toString(charset = Charsets.UTF_8)
                    Log.e("VERSCROLLID",json)
                    runOnUiThread {
                        rodarPage(json)
                    }
                } catch (e: Exception) {
                }
                // Runs whether or not the fetch succeeded, so the next approach to the end can
                // request again.
                runOnUiThread { umaVez = true }
            }.start()

        }catch (e:Exception){}

    }
    /**
     * Back sends the task to the background instead of finishing, so this activity and the shared
     * player state survive; playback pauses only when naoParar is set.
     */
    override fun onBackPressed() {
        if (Variaveis.usPlayer!=null && Variaveis.usPlayer!!.isPlaying){
            if (Variaveis.naoParar){
                Variaveis.usPlayer!!.pause()
                Variaveis.naoParar = true
            }
        }
        moveTaskToBack(true)
    }
    /**
     * Binds each ModelPosts to a full-screen page; dataSet is the same list object as
     * listContents.
     */
    inner class Adapter(var dataSet: List<ModelPosts>?) : RecyclerView.Adapter<Adapter.ViewHolder>() {
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val visualizadocontar: TextView = view.findViewById(R.id.visualizadocontar)
            val share: TextView = view.findViewById(R.id.share)
            val estrlascontar: TextView = view.findViewById(R.id.estrlascontar)
            val estrela: EmojiconTextView = view.findViewById(R.id.estrelas)
            var contaVisualizar: TextView = view.findViewById(R.id.contaVisualizar)
            val botaolike: EmojiconTextView = view.findViewById(R.id.botaolike)
            val comentarios: TextView = view.findViewById(R.id.comentarios)
            val likes: TextView = view.findViewById(R.id.likes)
            val comentarpost: EmojiconTextView = view.findViewById(R.id.comentarpost)
            val foto: RoundedImageView = view.findViewById(R.id.imagemperfil)
            val botaoplay: ImageButton = view.findViewById(R.id.botaoplay)
            val imagem: ImageView = view.findViewById(R.id.fundoImagem)
            val video_view: PlayerView = view.findViewById(R.id.video_view)
            val layoutTexto: LinearLayout = view.findViewById(R.id.layoutTexto)
            val layoutVisualizadorees: LinearLayout = view.findViewById(R.id.layoutVisualizadorees)
            val layoutTexto2: LinearLayout = view.findViewById(R.id.layoutTexto2)
            val myTexto: EmojiconTextView = view.findViewById(R.id.myTexto)
            val myTexto2: EmojiconTextView = view.findViewById(R.id.myTexto2)
            val lixeira: Button = view.findViewById(R.id.deletar)
            val denunciar: TextView = view.findViewById(R.id.denunciar)
        }
        override fun getItemCount(): Int {
            // A null dataSet throws here.
            return dataSet!!.size
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val contView = LayoutInflater.from(parent.context)
                .inflate(R.layout.activity_visualizar_videos, parent, false)
            return ViewHolder(contView)
        }
        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            viewHolder.itemView.tag = position
            Log.e("PLAYERS", position.toString())
            // plyerview is overwritten on every bind, so it holds whichever page was bound last,
            // which need not be the visible one.
            plyerview = viewHolder.video_view
            // The built-in controller is hidden; the page's own click listener below handles play
            // and pause.
            plyerview!!.useController = false
            // Tapping the page toggles playback and the chronometer
            viewHolder.itemView.setOnClickListener {
                // Tapping toggles the shared player and starts or stops the chronometer with it,
                // so the seek bar stops advancing while paused.
                if (Variaveis.usPlayer!=null) {
                    if (Variaveis.usPlayer?.isPlaying!!) {
                        Variaveis.usPlayer!!.pause()
                        if (cronometro != null) {
                            cronometro!!.stop()
                        }
                    } else {
                        Variaveis.usPlayer!!.play()
                        if (cronometro != null) {
                            cronometro!!.start()
                        }
                    }
                }
            }
            val model = dataSet!![position]
            // A comment count of "0", which every generated post carries, hides the counter.
            if (model.comentarios2 == "0"){
                viewHolder.comentarios.visibility = View.GONE
            }else{
                viewHolder.comentarios.visibility = View.VISIBLE
                viewHolder.comentarios.text = model.comentarios2
            }
            // Likes are shown only for a non-empty value; generated posts have null and hide it.
            if (model.likes != null && model.likes != "") {
                try {
                    viewHolder.likes.text = model.likes.toString()
                    viewHolder.likes.visibility = View.VISIBLE
                }catch (e:Exception){

                }
            }else{
                viewHolder.likes.visibility = View.GONE
            }
            if (model.star!= null){
                viewHolder.estrlascontar.text = model.star.toString()
                viewHolder.estrlascontar.visibility = View.VISIBLE
            }else{
                viewHolder.estrlascontar.visibility = View.GONE
            }
            if (model.views!= null){
                viewHolder.visualizadocontar.text = model.views.toString()
                viewHolder.visualizadocontar.visibility = View.VISIBLE
            }else{
                viewHolder.visualizadocontar.visibility = View.GONE
            }
            // The profile photo falls back to the interrogar drawable when loading fails.
            Glide.with(this@ViewPageVideos).load(model.foto).error(R.drawable.interrogar)
                .into(viewHolder.foto)
            viewHolder.foto.setOnClickListener {
                // The profile opens for any non-empty email other than "null", which includes the
                // numeric emails of generated posts.
                if (model.email!!.isNotEmpty() && model.email != "null") {
                    PerfilDialogoAtual().iniciarPerfil(this@ViewPageVideos,model.email!!,model.nome!!,model.foto!!)
                }
            }
            viewHolder.comentarpost.setOnClickListener {
                AdsTelaCheia(this@ViewPageVideos).loadAdsTimeline()
                // Because onResume reloads whenever myIdPosts differs from registrarId, this
                // assignment also decides which post the feed restarts from on the next resume.
                Variaveis.myIdPosts = model.id.toString()
                // Activity-wide lookup, so it returns the first exoplay layout in the hierarchy
                // rather than this page's.
                val img = findViewById<RelativeLayout>(R.id.exoplay)
                ParaComentarios(this@ViewPageVideos,viewHolder.video_view,img).iniciarComentarios()
            }
            viewHolder.estrela.setOnClickListener {
                // A star is given only when ViewsGerenciar reports true for this post id, and
                // never for generated posts.
                if (ViewsGerenciar().pegarListaBoolean(model.id.toString()) != true)return@setOnClickListener
                if (postsGerados.contains(model)) return@setOnClickListener
                // Sets false the flag in Variaveis.myBoolean at the index that paraSalvar6 stores
                // under this post's id; a missing entry throws on the !!.
                Variaveis.myBoolean!![Variaveis.paraSalvar6.getString(model.id.toString())!!.toInt()].boolean = false
                if (model.star != null) {
                    // The count goes up by one, e.g. 14 becomes 15, is sent with LINK112 and
                    // stored on the item at the holder's current position, and notifyItemChanged
                    // rebinds the page to show it.
                    val estrelaz = model.star!! + 1
                    WebViewPostGet().webLoad(
                        this@ViewPageVideos,
                        LINK112 + model.id +"&star="+ estrelaz
                    )
                    dataSet!![viewHolder.absoluteAdapterPosition].star = estrelaz
                    notifyItemChanged(viewHolder.absoluteAdapterPosition)
                }else{
                    // A post with no stars starts at 1.
                    val estrelaz = 1
                    WebViewPostGet().webLoad(
                        this@ViewPageVideos,
                        LINK112 + model.id +"&star="+ estrelaz
                    )
                    dataSet!![viewHolder.absoluteAdapterPosition].star = estrelaz
                    notifyItemChanged(viewHolder.absoluteAdapterPosition)
                }
                Toast.makeText(this@ViewPageVideos,getString(R.string.realizadocomsucesso),Toast.LENGTH_LONG).show()
            }
            viewHolder.share.setOnClickListener {
                // The theme wrapper applies myStyle to the popup menu.
                val wrapper = ContextThemeWrapper(this@ViewPageVideos, R.style.myStyle)
                val popup: PopupMenu
                // The version check selects the constructor that also takes gravity and style
                // attributes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    popup =
                        PopupMenu(wrapper, viewHolder.share, Gravity.NO_GRAVITY, 0, 0)
                } else {
                    popup = PopupMenu(wrapper, viewHolder.share)
                }
                popup.menuInflater.inflate(R.menu.menumedias, popup.menu)

                // Every item returns true, so the click is always reported as handled.
                popup.setOnMenuItemClickListener { item ->
                    val id = item.itemId
                    when (id) {
                        // Same star rule as the star button, plus a notification sent to the
                        // post's author.
                        R.id.estrela -> {
                            if (ViewsGerenciar().pegarListaBoolean(model.id.toString()) != true)return@setOnMenuItemClickListener true
                            if (postsGerados.contains(model)) return@setOnMenuItemClickListener true
                            Variaveis.myBoolean!![Variaveis.paraSalvar6.getString(model.id.toString())!!.toInt()].boolean = false
                            if (model.star != null) {
                                val estrelaz = model.star!! + 1
                                WebViewPostGet().webLoad(
                                    this@ViewPageVideos,
                                    LINK112 + model.id +"&star="+ estrelaz
                                )
                                dataSet!![viewHolder.absoluteAdapterPosition].star = estrelaz
                                notifyItemChanged(viewHolder.absoluteAdapterPosition)
                            }else{
                                val estrelaz = 1
                                WebViewPostGet().webLoad(
                                    this@ViewPageVideos,
                                    LINK112 + model.id +"&star="+ estrelaz
                                )
                                dataSet!![viewHolder.absoluteAdapterPosition].star = estrelaz
                                notifyItemChanged(viewHolder.absoluteAdapterPosition)
                            }
                            NotificarApp().iniciarNoti(this@ViewPageVideos,"",model.email!!,"")
                            Toast.makeText(this@ViewPageVideos,getString(R.string.realizadocomsucesso),Toast.LENGTH_LONG).show()
                        }
                        R.id.baixar -> {
                            // Queues the video with DownloadManager into the public Movies folder,
                            // using the URL's last path segment as the file name and adding ".mp4"
                            // when it has no extension, e.g. "clip" becomes "clip.mp4" while
                            // "a.webm" is kept.
                            val url = Uri.parse(model.video)
                            val request = DownloadManager.Request(url)
                            request.setDescription("Video Download")
                            request.setTitle("Download")
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                request.allowScanningByMediaScanner()
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            }
                            request.setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_MOVIES,
                                File(model.video!!).let { if (it.extension.isEmpty()) it.name + ".mp4" else it.name }
                            )
                            val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                            manager.enqueue(request)
                            Toast.makeText(this@ViewPageVideos,getString(R.string.downloaini),Toast.LENGTH_LONG).show()
                        }
                        R.id.canal -> {
                            Canal(this@ViewPageVideos,model.email!!,model.nome!!,model.foto!!).iniciarCanal()
                        }
                        R.id.adicionarfavo -> {
                            // Favorites are keyed by the video URL in the "videos" table; a URL
                            // already present is not added twice.
                            val ver = DBHandler(this@ViewPageVideos,"videos").verificarSeExiste(model.video.toString())
                            if (ver){
                                Toast.makeText(this@ViewPageVideos,getString(R.string.fjaexiste2),Toast.LENGTH_LONG).show()
                            }else{
                                DBHandler(this@ViewPageVideos,"videos").addNewCourse(model.video.toString(),"","","")
                                Toast.makeText(this@ViewPageVideos,getString(R.string.faddss),Toast.LENGTH_LONG).show()
                            }
                        }
                        R.id.denunciar -> {
                            // Reports the post's author; name, photo and email must be non-null or
                            // the !! throws.
                            val enviarFotos = DenunciasPerson()
                            enviarFotos.denunciar(
                                this@ViewPageVideos,
                                model.nome!!,
                                model.foto!!,
                                model.email!!

                            )
                        }
                        R.id.compartilhar -> {
                            val sendIntent: Intent = Intent().apply {
                                action = Intent.ACTION_SEND
                                type = "text/plain"
                                putExtra(Intent.EXTRA_TEXT, model.video!!.replace("http://","https://"))
                            }
                            startActivity(Intent.createChooser(sendIntent, "Share This!"))
                        }

                    }
                    true

                }
                popup.show()
            }

            // Only the first tap on the like button is counted
            var para = true
            // The animations run on every tap; only the counting below is limited.
            viewHolder.botaolike.setOnClickListener {
                viewHolder.botaolike.visibility = View.VISIBLE
                AdsTelaCheia(this@ViewPageVideos).loadAdsTimeline()

                val meudados = PreferenciasSalvarDados(this@ViewPageVideos)
                val nome2 = meudados.getDadosUsuario().get("nome")
                val myid =
                    meudados.getDadosUsuario().get("id")
                val foto2 = meudados.getDadosUsuario().get("imagemperfil")
                val mensagem = nome2 + " "+ getString(R.string.elefez)+ " \uD83D\uDC9F "+ getString(R.string.elefez2)
                viewHolder.botaolike.visibility = View.VISIBLE
                var animation2 = AnimationUtils.loadAnimation(this@ViewPageVideos, R.anim.perfil)
                viewHolder.botaolike.startAnimation(animation2)
                var shake = AnimationUtils.loadAnimation(this@ViewPageVideos, R.anim.shake)
                viewHolder.botaolike.startAnimation(shake)
                // Generated posts never record a like.
                if (postsGerados.contains(model)) return@setOnClickListener
                if (para){
                    para = false
                }else{
                    return@setOnClickListener
                }
                // likesotacoins holds a JSON array of user ids that already liked; a stored "null"
                // or empty value takes the branch that starts a new array.
                if (model.likesotacoins.toString()!="null" && model.likesotacoins.toString()!=""){
                    val jsonarray = JSONArray(model.likesotacoins)
                    val lista = jsonarray.toString()
                    // The like counts only if the current user's id is not already in the array,
                    // and that id is then added.
                    if (myid!!.let { id -> (0 until jsonarray.length()).none { jsonarray.optString(it) == id } }){
                        jsonarray.put(myid)
                        model.likesotacoins = jsonarray.toString()
                        val likesnomes = nome2
                        val data = JSONObject()
                        data.put("nome",likesnomes)
                        data.put("mensagem",mensagem)
                        data.put("imagem",foto2)
                        data.put("idpost",model.id)
                        try {
                            // Failures while sending the notification are ignored, so the like is
                            // still recorded.
                            EnviarNotif().enviar(this@ViewPageVideos,model.email!!,mensagem,model.id.toString())
                        }catch (e:Exception){}
                        // A null count becomes 1, otherwise the stored text is parsed and
                        // increased, e.g. "7" becomes 8; non-numeric text throws here.
                        val conutar = if (model.likes == null)1  else model.likes!!.toInt()+1
                        model.likes = conutar.toString()
                        viewHolder.likes.text = conutar.toString()
                        // The new count and the updated id array are posted separately to LINK66.
                        WebViewPostGet().Post_Get("id="+model.id+"&emojindislike="+conutar,LINK66,this@ViewPageVideos)
                        WebViewPostGet().Post_Get("id="+model.id+"&likesotacoins="+jsonarray,LINK66,this@ViewPageVideos)
                        GanharOtavoins().otacoins(this@ViewPageVideos,model.email!!,model.audio!!,model.video!!,model.imagem!!)
                    }
                }else{
                    // First like on a post with no id list: the array starts with this user's id
                    // and the author is notified through the socket instead of EnviarNotif.
                    val jsonarray = JSONArray()
                    jsonarray.put(myid)
                    model.likesotacoins = jsonarray.toString()
                    val data = JSONObject()
                    data.put("nome",nome2)
                    data.put("mensagem",mensagem)
                    data.put("imagem",foto2)
                    data.put("idpost",model.id)
                    // socketprivado must be connected and non-null here, or the !! throws before
                    // the count is updated.
                    MyApplication.socketprivado!!.emit("notificarcomentarios",data.toString(),model.email)
                    val conutar = if (model.likes == null)1  else model.likes!!.toInt()+1
                    model.likes = conutar.toString()
                    viewHolder.likes.text = conutar.toString()
                    WebViewPostGet().Post_Get("id="+model.id+"&emojindislike="+conutar,LINK66,this@ViewPageVideos)
                    WebViewPostGet().Post_Get("id="+model.id+"&likesotacoins="+jsonarray,LINK66,this@ViewPageVideos)
                    GanharOtavoins().otacoins(this@ViewPageVideos,model.email!!,model.audio!!,model.video!!,model.imagem!!)
                }
            }
        }
    }
}
