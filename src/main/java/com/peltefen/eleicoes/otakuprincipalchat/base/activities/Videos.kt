/*
 * Shows a grid feed of video posts fetched from the server as a JSON array, keeps an offline copy
 * of the general feed, and fetches further pages as the user scrolls. onCreate sets up the layout,
 * background, grid, scroll pager and swipe refresh, then calls pegarValorDados, whose Volley
 * callbacks hand the JSON to rodar to rebuild listContents and bind a fresh ParaVideosAdapter.
 * Later pages go through rodarPage, which appends to the same list and notifies single insertions.
 * The inner adapter binds each ModelPosts item and handles its popup menu, profile dialog, and
 * star and view counters; these send the new count to the server through WebViewPostGet and update
 * the item in place. Global state in Variaveis (videosIndividual, musicasIndividual, myBoolean,
 * paraSalvar6) chooses which feed loads and decides whether a star or view increment goes through.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.Manifest
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityMain2Binding
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandler
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DenunciasPerson
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK109
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK112
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK113
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK120
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK93
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.abretro.NotificarApp
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.ExoplayInstance
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import io.github.rockerhieu.emojicon.EmojiconTextView
import java.io.File
import java.net.URL
import org.json.JSONArray

/**
 * Activity that owns the feed list and its adapter. Data flows in one direction: the network or
 * the cache file goes to rodar or rodarPage, then to listContents, then to the adapter, which
 * holds the same list reference.
 */
class Videos : AppCompatActivity() {


    /**
     * First-page endpoint built by pegarValorDados. The scroll pager builds its own URL locally
     * and does not touch this field.
     */
    private var url: String? = null
    private var jsonStr5: String? = null
    private var jsonStr52: String? = null
    private var pewquisar = ""
    /**
     * Page size appended to the first-page URL. It matches the "&limite=100" sent by the scroll
     * pager.
     */
    private var contarPosts: Int? = 100
    /**
     * Created lazily on the first load and then reused, so repeated swipe refreshes share one
     * Volley queue.
     */
    private var queue2: RequestQueue? = null
    /**
     * Replaced by a new ParaVideosAdapter on every rodar call. rodarPage reads the adapter back
     * from recyclerView instead of using this field.
     */
    private var mFeedAdapter: RecyclerView.Adapter<*>? = null
    private var jsonString6: String? = null
    /**
     * Loader shown while a further page is being fetched. It is hidden when a page comes back
     * empty, when the fetch fails, or after a page has been appended.
     */
    var wait: LinearLayout? = null
    /**
     * Backing list shared with the adapter by reference. rodar clears and refills it, and
     * rodarPage appends to it, so the adapter sees new items without being reassigned.
     */
    var listContents: MutableList<ModelPosts>? = ArrayList(1)
    private var recyclerView: RecyclerView? = null
    /**
     * Initial loading spinner. It is hidden only once rodar has bound an adapter.
     */
    private var progresso: ProgressBar? = null
    private val CAMERA_REQUEST = 1888
    /**
     * Request codes passed to the two permission requests in permissaoexternalStorage.
     */
    private val MY_CAMERA_PERMISSION_CODE = 100
    private val MY_PERMISSIONS_REQUEST = 1
    /**
     * Name of the offline cache file. It is set before the request is queued so that both the
     * success and error callbacks use the same file.
     */
    private var nomeFile: String? = null
    private var paraLoadFiles: Boolean = false


    /**
     * Stores the chosen background image URI. onCreate reads it and writes a default into it.
     */
    private var fundoImagem: FundoImagem? = null
    var fundoImagemView: ImageView? = null
    private lateinit var binding: ActivityMain2Binding
    private var exoplayView: PlayerView? = null
    private var layoutExoplay: RelativeLayout? = null


    /**
     * Static view references that other classes can reach. Each onCreate overwrites them, so they
     * always point at the views of the most recently created Videos instance.
     */
    companion object{

        private const val ARG_SECTION_NUMBER = "section_number"
        var addmais: FloatingActionButton? = null
        var voltar: Button? = null
        @JvmStatic
        var expandirRecy: RecyclerView? = null
        var mostrarComentarios: LinearLayout? = null
        var parafechar: Boolean? = true

    }

    /**
     * Back sends the whole task to the background instead of finishing, so the activity and its
     * loaded list stay alive.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMain2Binding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        exoplayView = binding.videoView
        layoutExoplay = binding.exoplay

        // Stores this activity's task id under the key "videos" in the shared bundle, as a string.
        Variaveis.bundleTask.putString(
            "videos", taskId.toString()
        )

        // Installs a thread policy that permits everything, so disk or network work on the main
        // thread in this activity's calls raises no StrictMode penalties.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        // The player is attached to its layout here, before any grid item can be clicked to play.
        ExoplayInstance().iniciarExoplay(this, layoutExoplay!!)


        permissaoexternalStorage()

        addmais = binding.addposts2

        //FUNDO
        fundoImagem = FundoImagem(this)
        fundoImagemView = binding.fundoImagem

        // A saved background URI is loaded as is. When none is saved, a default remote image is
        // shown and saved, so the next launch takes the first branch.
        val fundo = fundoImagem!!.getDadosUsuario().get("fundo")
        if (fundo != null) {
            var valor = fundo

            Glide.with(this).load(Uri.parse(valor)).into(fundoImagemView!!)
        } else {
            var valor =
                "https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg"
            Glide.with(this).load(valor).into(fundoImagemView!!)
            fundoImagem!!.salvarUsuarioPreferencia(valor)

        }

        expandirRecy = binding.expandirRecy
        mostrarComentarios = binding.mostrarComentarios
        voltar = binding.voltar
        // Closes the comments panel by hiding it. No data is reloaded.
        voltar!!.setOnClickListener {

            mostrarComentarios!!.visibility = View.GONE

        }

        wait = binding.wait
        recyclerView = binding.recyclerView
        progresso = binding.progresso2
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.reverseLayout = false
        mLayoutManager.stackFromEnd = false


        val spanCount = Utility.calculateNoOfColumns(this, 180F);

        var grid = GridLayoutManager(this, spanCount);

        recyclerView!!.layoutManager = grid


        // Guard so that only one page fetch runs at a time. It is cleared when a fetch starts and
        // set back on the UI thread two seconds after the fetch ends, whether it succeeded or
        // failed.
        var sinal: Boolean? = true


        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only downward scrolls (dy > 0) can trigger paging. Upward scrolls and layout
                // passes with dy == 0 are ignored.
                if (dy > 0) {

                    // The position is 0-based, so adding 1 gives the number of items up to the
                    // last visible one. For example, with 100 items loaded and last visible
                    // position 99, 99 + 1 == 100 equals the list size, which means the end is on
                    // screen.
                    var visibleItemCount = grid.findLastVisibleItemPosition() + 1;
                    if (visibleItemCount == listContents!!.size) {
                        if (sinal!!) {

                            sinal = false
                            wait!!.visibility = View.VISIBLE

                            // The id of the last loaded post is the cursor for the next page and
                            // is appended right after LINK120.
                            val id = listContents!!.get(listContents!!.size - 1).id
                            // The blocking read runs off the main thread. Results are posted back
                            // with runOnUiThread because rodarPage touches views and the adapter.
                            Thread {


                                try {

                                    // A single user's videos page on with that user's email.
                                    val url = URL(
                                        LINK120 + id + "&limite=" + 100 + if (Variaveis.videosIndividual == null) "" else "&email=" + DadosBase(this@Videos).dadosOutroUsuarioPegar("email")
                                    ) // make a URL object
                                    // Blocks until the whole body has been read. Any network or
                                    // URL exception drops to the catch below, which only hides the
                                    // loader.
                                    val text = url.readText() // read text from URL

                                    Log.e("VERSCROLLID", text)
                                    runOnUiThread {
                                        rodarPage(text)
                                    }

                                } catch (e: Exception) {
                                    runOnUiThread {
                                        wait!!.visibility = View.GONE
                                    }
                                }


                                // Keeps sinal false for two more seconds, a cooldown that stops
                                // continued scrolling at the bottom from firing repeated requests.
                                Thread.sleep(2000)

                                // sinal is written on the UI thread, the same thread on which the
                                // scroll listener reads it.
                                runOnUiThread { sinal = true }

                            }.start()

                        }
                    }
                }
            }
        })




        // First load. It goes through the Volley request, and rodar then binds the adapter.
        pegarValorDados()


        //Configurando o gesto de atualizar a activity
        val simpleSwipeRefreshLayout =
            binding.swipe
        // A refresh reruns the first-page load, which rebuilds the list from scratch through
        // rodar. The spinner is stopped after a fixed 4 seconds, whether or not the request has
        // finished.
        simpleSwipeRefreshLayout.setOnRefreshListener {
            pegarValorDados()
            Handler().postDelayed({
                simpleSwipeRefreshLayout.isRefreshing = false
            }, 4000)
        }



        // Starts loading the banner ad after the rest of the screen has been set up.
        loadAds()

    }


    /**
     * Asks for the camera permission (API 23+ only) if it is missing, then for write-storage if
     * that is missing. Both branches of the rationale check send the same request, so the
     * rationale result does not change what happens.
     */
    fun permissaoexternalStorage() {

        // Activity.checkSelfPermission and requestPermissions exist only from API 23. The
        // ActivityCompat calls below handle the version check themselves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    MY_CAMERA_PERMISSION_CODE
                )

            }

        }



        if (ActivityCompat.checkSelfPermission(
                this@Videos,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this@Videos,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {


                ActivityCompat.requestPermissions(
                    this@Videos, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_REQUEST
                )

            } else {

                ActivityCompat.requestPermissions(
                    this@Videos, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_REQUEST
                )

            }


        }

    }


    /**
     * Builds the first-page URL and queues the request. Without Variaveis.videosIndividual it uses
     * the general feed, LINK93 + count (for example LINK93 + "100"). With it set, it uses LINK109
     * + count + "&email=" plus the other user's email from DadosBase.
     */
    fun pegarValorDados() {


        if (Variaveis.videosIndividual == null) {
            url = LINK93 + contarPosts

        } else {

            val email = DadosBase(this).dadosOutroUsuarioPegar("email")
            url = LINK109 + contarPosts + "&email=" + email

        }


        nomeFile = "videosfiles"

        // Created only once, then reused by every later refresh.
        if (queue2 == null) {
            queue2 = Volley.newRequestQueue(this)

        }


        // Volley delivers both callbacks on the main thread, so rodar can touch the views
        // directly.
        val jsonObjectRequest = JsonArrayRequest(Request.Method.GET, url, null,
            { response ->


                paraLoadFiles = true

                // Only the general feed is written to the cache, so viewing one user's videos
                // never overwrites the offline copy of the general feed.
                if (Variaveis.videosIndividual == null) {


                    //CRIANDO ARQUIVO OFFLINE
                    DadosOffline().gravarFile(
                        nomeFile!!,
                        response.toString(),
                        this
                    )

                }

                rodar(response.toString())


            }, {


                // On any request failure the cached file is parsed instead. If reading it throws,
                // nothing is shown and the initial spinner stays visible.
                try {

                    // LENDO ARQUIVO OFFLINE
                    rodar(DadosOffline().lerFile(nomeFile!!, this))


                } catch (e: Exception) {


                }


            })


        // Each attempt gets a 10-second timeout, with Volley's default retry count and backoff
        // multiplier.
        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(
            10000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        queue2!!.add(jsonObjectRequest)


    }

    /**
     * Replaces the whole feed. The list is cleared first so that a refresh replaces items instead
     * of appending them. If the array cannot be parsed at all, the list stays empty but a new
     * adapter is still bound, so the grid shows empty and the spinner is hidden.
     */
    fun rodar(dados: String) {

        listContents!!.clear()

        try {

            val jsonArrayRequest = JSONArray(dados)


            var quantidade = jsonArrayRequest.length()

            var nome: String? = ""
            var foto: String? = ""
            // When Variaveis.musicasIndividual is set, the other user's name and photo are fetched
            // once here and given to every post, in place of each item's own nome and foto.
            if (Variaveis.musicasIndividual != null) {
                nome = DadosBase(this).dadosOutroUsuarioPegar("nome")
            }

            if (Variaveis.musicasIndividual != null) {
                foto = DadosBase(this).dadosOutroUsuarioPegar("foto")
            }


            for (contarp in 0 until jsonArrayRequest.length()) {


                // Each item is parsed inside its own try block, so one malformed item is skipped
                // without dropping the rest of the page.
                try {

                    // optString returns an empty string for a missing key. For a missing counter
                    // such as "emojinlike", the toInt below then throws NumberFormatException and
                    // the item is skipped.
                    val p2 = jsonArrayRequest.getJSONObject(contarp).optString("descricao")
                    val p3 = jsonArrayRequest.getJSONObject(contarp).optString("email")
                    val p4 = jsonArrayRequest.getJSONObject(contarp).optString("nome")
                    val fotoperfil = jsonArrayRequest.getJSONObject(contarp).optString("foto")
                    val p6 = jsonArrayRequest.getJSONObject(contarp).optString("imagem")
                    val p7 = jsonArrayRequest.getJSONObject(contarp).optString("audio")
                    val p8 = jsonArrayRequest.getJSONObject(contarp).optString("video")
                    val p9 = jsonArrayRequest.getJSONObject(contarp).optString("criado")
                    val p10 =
                        jsonArrayRequest.getJSONObject(contarp).optString("emaildestinatario")
                    val p11 = jsonArrayRequest.getJSONObject(contarp).optString("emojinlike")
                    val p12 = jsonArrayRequest.getJSONObject(contarp).optString("emojindislike")
                    val p13 = jsonArrayRequest.getJSONObject(contarp).optString("emojincoracao")
                    val p14 = jsonArrayRequest.getJSONObject(contarp).optString("emojinzangado")
                    val p15 = jsonArrayRequest.getJSONObject(contarp).optString("emojinrindo")
                    val p16 = jsonArrayRequest.getJSONObject(contarp).optString("likesotacoins")
                    val p19 =
                        jsonArrayRequest.getJSONObject(contarp).optString("comentarios")
                    val idpost = jsonArrayRequest.getJSONObject(contarp).optString("idpost")
                    val mensagemcomparti =
                        jsonArrayRequest.getJSONObject(contarp).optString("mensagemcomparti")
                    val emojinolhocora =
                        jsonArrayRequest.getJSONObject(contarp).optString("emojinolhocora")
                    val verificado = jsonArrayRequest.getJSONObject(contarp).optString("verificado")
                    var thumbv = jsonArrayRequest.getJSONObject(contarp).optString("videothumbnail")
                    // optInt returns 0 for a missing or non-numeric value, so star, views and id
                    // never make the item fail.
                    val star = jsonArrayRequest.getJSONObject(contarp).optInt("star")
                    val views = jsonArrayRequest.getJSONObject(contarp).optInt("views")
                    val id = jsonArrayRequest.getJSONObject(contarp).optInt("id")
                    val status = jsonArrayRequest.getJSONObject(contarp).optString("status")


                    val posts = ModelPosts()

                    posts.email = p3

                    if (Variaveis.musicasIndividual == null) {
                        posts.nome = p4
                        posts.foto = fotoperfil

                    } else {
                        posts.nome = nome
                        posts.foto = foto


                    }

                    posts.imagem = p6
                    posts.emaildestinatario = p10
                    // Each counter must be a numeric string. For example, "3" becomes 3, while ""
                    // or "abc" throws and the item is dropped by the per-item catch.
                    posts.emojinlike = p11.toInt()
                    posts.emojindislike = p12.toInt()
                    posts.emojincoracao = p13.toInt()
                    posts.emojinzangado = p14.toInt()
                    posts.emojinrindo = p15.toInt()
                    posts.likesotacoins = p16
                    posts.emojinolhocora = emojinolhocora.toInt()


                    posts.comentarios = p19.toInt()

                    // These fields get the literal text "null" rather than a null reference.
                    posts.minhafoto = "null"
                    posts.meunome = "null"



                    posts.descricao = p2
                    posts.audio = p7
                    posts.video = p8
                    posts.videothumbnail = thumbv
                    posts.verificado = verificado


                    posts.criado = p9
                    posts.idpost = idpost
                    posts.mensagemcomparti = mensagemcomparti


                    posts.views = views
                    posts.star = star
                    posts.id =
                        id


                    // Posts with status "desaprovado" are parsed but never shown. Any other
                    // status, including an empty one, is added to the list.
                    if (status != "desaprovado") {


                        listContents!!.add(posts)

                    }


                } catch (e: Exception) {

                }


            }


        } catch (e: Exception) {


        }

        // A new adapter is created on every full load and wraps listContents by reference, so
        // rodarPage's later additions reach it.
        try {

            mFeedAdapter = ParaVideosAdapter(this, listContents!!)
            recyclerView!!.adapter = mFeedAdapter
            mFeedAdapter!!.notifyDataSetChanged()

            // The initial spinner is hidden only on this path, after an adapter has been bound.
            progresso!!.visibility = View.GONE

        } catch (e: Exception) {


        }


    }


    /**
     * Appends one further page. An empty array means there are no more posts, so only the loader
     * is hidden. Parsing, the per-item rules and the "desaprovado" filter are the same as in
     * rodar.
     */
    fun rodarPage(dados: String) {


        try {

            val jsonArrayRequest = JSONArray(dados)


            if (jsonArrayRequest.length() == 0) {

                wait!!.visibility = View.GONE

            } else {


                var quantidade = jsonArrayRequest.length()

                var nome: String? = ""
                var foto: String? = ""
                // The same single-user override of name and photo as in rodar, keyed on
                // Variaveis.musicasIndividual.
                if (Variaveis.musicasIndividual != null) {
                    nome = DadosBase(this).dadosOutroUsuarioPegar("nome")
                }

                if (Variaveis.musicasIndividual != null) {
                    foto = DadosBase(this).dadosOutroUsuarioPegar("foto")
                }


                for (contarp in 0 until jsonArrayRequest.length()) {


                    try {

                        var video = jsonArrayRequest.getJSONObject(contarp).optString("video")



                        val p2 = jsonArrayRequest.getJSONObject(contarp).optString("descricao")
                        val p3 = jsonArrayRequest.getJSONObject(contarp).optString("email")
                        val p4 = jsonArrayRequest.getJSONObject(contarp).optString("nome")
                        val fotoperfil = jsonArrayRequest.getJSONObject(contarp).optString("foto")
                        val p6 = jsonArrayRequest.getJSONObject(contarp).optString("imagem")
                        val p7 = jsonArrayRequest.getJSONObject(contarp).optString("audio")
                        val p8 = jsonArrayRequest.getJSONObject(contarp).optString("video")
                        val p9 = jsonArrayRequest.getJSONObject(contarp).optString("criado")


                        val p10 =
                            jsonArrayRequest.getJSONObject(contarp).optString("emaildestinatario")
                        val p11 = jsonArrayRequest.getJSONObject(contarp).optString("emojinlike")
                        val p12 = jsonArrayRequest.getJSONObject(contarp).optString("emojindislike")
                        val p13 = jsonArrayRequest.getJSONObject(contarp).optString("emojincoracao")
                        val p14 = jsonArrayRequest.getJSONObject(contarp).optString("emojinzangado")
                        val p15 = jsonArrayRequest.getJSONObject(contarp).optString("emojinrindo")
                        val p16 = jsonArrayRequest.getJSONObject(contarp).optString("likesotacoins")
                        val p19 =
                            jsonArrayRequest.getJSONObject(contarp).optString("comentarios")

                        val idpost = jsonArrayRequest.getJSONObject(contarp).optString("idpost")
                        val mensagemcomparti =
                            jsonArrayRequest.getJSONObject(contarp).optString("mensagemcomparti")
                        val emojinolhocora =
                            jsonArrayRequest.getJSONObject(contarp).optString("emojinolhocora")
                        var thumbv =
                            jsonArrayRequest.getJSONObject(contarp).optString("videothumbnail")

                        val star = jsonArrayRequest.getJSONObject(contarp).optInt("star")
                        val views = jsonArrayRequest.getJSONObject(contarp).optInt("views")

                        val id = jsonArrayRequest.getJSONObject(contarp).optInt("id")
                        val verificado = jsonArrayRequest.getJSONObject(contarp).optString("verificado")
                        val status = jsonArrayRequest.getJSONObject(contarp).optString("status")


                        val posts = ModelPosts()

                        posts.email = p3

                        if (Variaveis.musicasIndividual == null) {
                            posts.nome = p4
                            posts.foto = fotoperfil

                        } else {
                            posts.nome = nome
                            posts.foto = foto


                        }

                        posts.imagem = p6
                        posts.emaildestinatario = p10
                        posts.emojinlike = p11.toInt()
                        posts.emojindislike = p12.toInt()
                        posts.emojincoracao = p13.toInt()
                        posts.emojinzangado = p14.toInt()
                        posts.emojinrindo = p15.toInt()
                        posts.likesotacoins = p16
                        posts.emojinolhocora = emojinolhocora.toInt()


                        posts.comentarios = p19.toInt()

                        posts.minhafoto = "null"
                        posts.meunome = "null"



                        posts.descricao = p2
                        posts.audio = p7
                        posts.video = p8
                        posts.videothumbnail = thumbv
                        posts.verificado = verificado


                        posts.criado = p9
                        posts.idpost = idpost
                        posts.mensagemcomparti = mensagemcomparti


                        posts.views = views
                        posts.star = star
                        posts.id =
                            id



                        if (status != "desaprovado") {

                            listContents!!.add(posts)

                            // Uses the adapter bound by rodar, so it requires a full load to have
                            // run first.
                            val adapter: RecyclerView.Adapter<*> = recyclerView!!.adapter!!

                            // Signals only the new last index. For example, with 100 items loaded,
                            // the first item added goes to index 100 and the next to 101.
                            adapter.notifyItemInserted(listContents!!.size - 1)

                        }


                    } catch (e: Exception) {

                    }


                }

                // Hidden once, after the whole page has been processed.
                wait!!.visibility = View.GONE

            }


        } catch (e: Exception) {


        }


    }


// INICIO ADAPITADOR --------------------------------------------------------


    inner class ParaVideosAdapter(
        var context: Context?,
        var dataSet: List<ModelPosts>?

    ) : RecyclerView.Adapter<ParaVideosAdapter.ViewHolder>() {


        /**
         * Inflates one R.layout.onlinevideos cell per holder, without attaching it to the parent.
         */
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {

            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.onlinevideos, viewGroup, false)

            return ViewHolder(view)

        }


        /**
         * Binds one post and sets every click listener again on each bind. Each listener captures
         * p, so it acts on the item bound at that moment even though holders are recycled.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            holder.foto!!.setCornerRadius(10F)
            // Holders are recycled, so the play button is made visible again on every bind.
            holder.paraPlay!!.visibility = View.VISIBLE


            // The item is read by absoluteAdapterPosition, while some listeners below notify using
            // the position parameter captured at bind time.
            val p = dataSet!![holder.absoluteAdapterPosition]


            // The large cell background shows the poster's profile photo, not the video thumbnail.
            Glide.with(this@Videos).load(p.foto).into(holder.fundoItem)


            // Maps verificado to a badge drawable: "sim", "vermelho", "preto", "rosa", "verde",
            // "amarelho" and "branco" each show their own badge. Any other value, or null, hides
            // the badge.
            if (p.verificado != null) {

                if (p.verificado == "sim") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verif)

                } else {
                    if (p.verificado == "vermelho") {
                        holder.verifi.visibility = View.VISIBLE
                        holder.verifi.setBackgroundResource(R.drawable.verifvermelho)

                    } else {
                        if (p.verificado == "preto") {
                            holder.verifi.visibility = View.VISIBLE
                            holder.verifi.setBackgroundResource(R.drawable.verifpreto)

                        } else {
                            if (p.verificado == "rosa") {
                                holder.verifi.visibility = View.VISIBLE
                                holder.verifi.setBackgroundResource(R.drawable.verifrosa)

                            } else {
                                if (p.verificado == "verde") {
                                    holder.verifi.visibility = View.VISIBLE
                                    holder.verifi.setBackgroundResource(R.drawable.verifverde)

                                } else {
                                    if (p.verificado == "amarelho") {
                                        holder.verifi.visibility = View.VISIBLE
                                        holder.verifi.setBackgroundResource(R.drawable.verifamarelo)

                                    } else {
                                        if (p.verificado == "branco") {
                                            holder.verifi.visibility = View.VISIBLE
                                            holder.verifi.setBackgroundResource(R.drawable.verifbranco)

                                        } else {

                                            holder.verifi.visibility = View.GONE
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                holder.verifi.visibility = View.GONE
            }

            if (p.views == null) {

                // A null view count is shown as 0.
                holder.views!!.setText(getString(R.string.paraviews) + ": 0")

            } else {

                holder.views!!.setText(getString(R.string.paraviews) + ": " + p.views)
            }

            if (p.star == null) {

                // A null star count is shown as 0, after the star emoji.
                holder.star!!.setText("\uD83C\uDF1F" + " 0")

            } else {

                holder.star!!.setText("\uD83C\uDF1F" + " " + p.star)
            }

            //  NOME

            if (p.nome != null) {
                // A null name is shown as "No Name".
                holder.nome!!.setText(p.nome)

            } else {
                holder.nome!!.setText("No Name")
            }


            //MENU FAVORITOS, BAIXAR, CANAL, COMPARTILHAR, DENUNCIAR, ESTRELA
            holder.mymenu!!.setOnClickListener {


                val popup = PopupMenu(
                    this@Videos,
                    holder.mymenu!!
                )
                // The menu comes from R.menu.menumedias. Each click returns true, which marks the
                // click as handled.
                popup.getMenuInflater().inflate(R.menu.menumedias, popup.getMenu())


                popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem?): Boolean {

                        when (item!!.getItemId()) {
                            R.id.adicionarfavo -> {

                                // Favorites are keyed by the video URL in the "videos" table. A
                                // URL already saved shows the fjaexiste2 toast instead of adding a
                                // second row.
                                if (DBHandler(this@Videos, "videos").verificarSeExiste(p.video.toString())) {

                                    Toast.makeText(
                                        this@Videos,
                                        getString(R.string.fjaexiste2), Toast.LENGTH_LONG
                                    ).show()

                                } else {

                                    DBHandler(this@Videos, "videos").addNewCourse(
                                        p.video.toString(), "", "", ""
                                    )

                                    Toast.makeText(
                                        this@Videos,
                                        getString(R.string.faddss), Toast.LENGTH_LONG
                                    ).show()

                                }


                            }


                            R.id.estrela -> {


                                // The star goes ahead only when pegarListaBoolean(id) is true. It
                                // then sets to false the myBoolean entry whose index paraSalvar6
                                // stores under the id. When it returns false, the click ends with
                                // no request.
                                if (ViewsGerenciar().pegarListaBoolean(p.id.toString())) {
                                    Variaveis.myBoolean!!.get(
                                        Variaveis.paraSalvar6.getString(
                                            p.id.toString()
                                        )!!.toInt()
                                    ).boolean = false

                                } else {

                                    return true
                                }


                                if (p.star != null) {

                                    // The new total is sent as an absolute value. For example, a
                                    // star count of 4 sends "&star=5" and sets p.star to 5, and
                                    // the cell is then rebound.
                                    var valor = p.star!! + 1

                                    val apiUrlStar =
                                        LINK112 + p.id + "&star=" + valor


                                    var webPostGet = WebViewPostGet()
                                    webPostGet.webLoad(context!!, apiUrlStar)

                                    p.star = valor
                                    // A refresh is requested only if the holder still has a
                                    // position, because it may have been recycled after the menu
                                    // opened.
                                    if (holder.adapterPosition != RecyclerView.NO_POSITION) this@ParaVideosAdapter.notifyItemChanged(holder.adapterPosition)


                                } else {

                                    // With no count yet, 1 is sent and stored.
                                    var valor = 1


                                    val apiUrl =
                                        LINK112 + p.id + "&star=" + valor


                                    var webPostGet = WebViewPostGet()
                                    webPostGet.webLoad(context!!, apiUrl)


                                    p.star = valor
                                    if (holder.adapterPosition != RecyclerView.NO_POSITION) this@ParaVideosAdapter.notifyItemChanged(holder.adapterPosition)

                                }


                                // Notifies the post's owner, identified by p.email, after the
                                // request has been sent.
                                NotificarApp().iniciarNoti(
                                    this@Videos, "", p.email!!, ""
                                )

                                Toast.makeText(
                                    context,
                                    getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG
                                ).show()

                            }

                            R.id.canal -> {

                                // Opens the poster's channel from the post's email, name and
                                // photo. It throws if any of them is null.
                                Canal(
                                    this@Videos,
                                    p.email!!,
                                    p.nome!!, p.foto!!
                                ).iniciarCanal()

                            }

                            R.id.baixar -> {


                                val uri = Uri.parse(p.video)
                                // The download goes through the system DownloadManager, which
                                // shows a notification once it has completed.
                                val request = DownloadManager.Request(uri)
                                request.setDescription("Video Download")
                                request.setTitle("Download")
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                    request.allowScanningByMediaScanner()
                                    request.setNotificationVisibility(
                                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                                    )
                                }


                                // The file name is the last path segment of the URL, with ".mp4"
                                // added when it has no extension. For example, ".../abc" is saved
                                // as "abc.mp4", and ".../clip.webm" keeps its name.
                                request.setDestinationInExternalPublicDir(
                                    Environment.DIRECTORY_MOVIES,
                                    File(p.video).let { if (it.extension.isEmpty()) it.name + ".mp4" else it.name }
                                )


                                val manager =
                                    getSystemService(DOWNLOAD_SERVICE) as DownloadManager

                                // enqueue returns immediately and the download runs in the system
                                // service. The toast only confirms that it has started.
                                manager.enqueue(request)

                                Toast.makeText(
                                    this@Videos,
                                    getString(R.string.downloaini), Toast.LENGTH_LONG
                                ).show()

                            }


                            R.id.compartilhar -> {


                                val intent = Intent(Intent.ACTION_SEND)
                                intent.type = "text/plain"
                                intent.putExtra(
                                    Intent.EXTRA_TEXT, p.video!!.replace("http://", "https://")
                                )

                                startActivity(
                                    Intent.createChooser(
                                        intent, "Share This!"
                                    )

                                )

                            }


                            R.id.denunciar -> {


                                // Sends a report about the poster's name, photo and email through
                                // DenunciasPerson.
                                DenunciasPerson().denunciar(
                                    this@Videos,
                                    p.nome!!, p.foto!!, p.email!!
                                )

                            }

                        }

                        return true
                    }
                })


                popup.show()
            }


            try {

                // Profile thumbnail decoded at 100×100. The perfil drawable is shown if loading
                // fails.
                Glide.with(context!!).load(p.foto).override(100, 100).error(R.drawable.perfil)
                    .into(holder.imagemperfil!!)


                // Video thumbnail at 300×300, center-cropped. DiskCacheStrategy.DATA caches the
                // downloaded source rather than the resized bitmap.
                Glide.with(context!!)
                    .asBitmap()
                    .load(p.videothumbnail)
                    .override(300, 300)
                    .centerCrop()
                    .error(R.drawable.videos2)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)

                    .listener(object : RequestListener<Bitmap?> {
                        override fun onResourceReady(
                            resource: Bitmap?,
                            model: Any,
                            target: Target<Bitmap?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {

                            // The cell's spinner is hidden only on success. On failure the error
                            // drawable shows and the spinner stays visible.
                            holder.progresso!!.visibility = View.GONE

                            // Returning false lets Glide set the resource itself. The same applies
                            // to the failure callback below.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Bitmap?>?,
                            isFirstResource: Boolean,
                        ): Boolean {

                            return false
                        }
                    })
                    .into(holder.foto!!)


            } catch (e: Exception) {
            }


            DadosBase(context!!).myDados("email")


            // Does nothing for an empty or "null" email and shows a toast for the user's own
            // email. Otherwise it opens a dialog with three choices: private chat, send star, and
            // channel.
            holder.imagemperfil!!.setOnClickListener {


                try {

                    val fotoperfil = p.foto
                    val emailp = p.email!!
                    val nomep = p.nome

                    if (emailp.length > 0) {


                        if (emailp != "null") {

                            if (emailp == DadosBase(context!!).myDados("email")) {


                                Toast.makeText(context, getString(R.string.meu_perfil), Toast.LENGTH_SHORT)
                                    .show()


                            } else {


                                AlertDialog.Builder(context, 2)
                                    .setTitle(getString(R.string.alerta2))
                                    .setMessage(getString(R.string.aviso2))
                                    .setCancelable(true)
                                    .setNegativeButton(getString(R.string.chat_privado),
                                        DialogInterface.OnClickListener { dialog, which ->

                                            val keyMy = "mychatpri" + emailp.replace(
                                                " ",
                                                ""
                                            )

                                            // The private chat receives the poster's email, name
                                            // and photo as extras and is launched through
                                            // MultTaskActivity with the email as the third
                                            // argument.
                                            val i = Intent(context, PrivadoChat::class.java)
                                            i.putExtra("email", p.email)
                                            i.putExtra("nome", p.nome)
                                            i.putExtra("foto", p.foto)

                                            MultTaskActivity().launch(
                                                this@Videos,
                                                i,
                                                p.email!!
                                            )


                                        })

                                    .setNeutralButton(getString(R.string.sendstar),
                                        DialogInterface.OnClickListener {
                                                dialog, which ->



                                            // Verificar se existe
                                            if (ViewsGerenciar().pegarListaBoolean(p.id.toString())) {
                                                Variaveis.myBoolean!!.get(
                                                    Variaveis.paraSalvar6.getString(
                                                        p.id.toString()
                                                    )!!.toInt()
                                                ).boolean = false

                                            } else {

                                                return@OnClickListener
                                            }


                                            if (p.star != null) {

                                                // For example, 7 stars sends "&star=8". The cell is
                                                // refreshed through the position captured at bind
                                                // time, not the holder's current position.
                                                var valor = p.star!! + 1

                                                val apiUrlStar =
                                                    LINK112 + p.id + "&star=" + valor


                                                var webPostGet = WebViewPostGet()
                                                webPostGet.webLoad(context!!, apiUrlStar)

                                                p.star = valor
                                                this@ParaVideosAdapter.notifyItemChanged(position)


                                            } else {

                                                // With no count yet, 1 is sent and stored, as in the
                                                // menu path.
                                                var valor = 1


                                                val apiUrl =
                                                    LINK112 + p.id + "&star=" + valor


                                                var webPostGet = WebViewPostGet()
                                                webPostGet.webLoad(context!!, apiUrl)


                                                p.star = valor
                                                this@ParaVideosAdapter.notifyItemChanged(position)

                                            }


                                            // Notifies the post's owner, then shows the success
                                            // toast.
                                            NotificarApp().iniciarNoti(
                                                this@Videos, "", p.email!!, ""
                                            )

                                            Toast.makeText(
                                                context,
                                                getString(R.string.realizadocomsucesso),
                                                Toast.LENGTH_LONG
                                            ).show()





                                        })
                                    .setPositiveButton(getString(R.string.canal),
                                        DialogInterface.OnClickListener {
                                                dialog, which ->

                                            Canal(
                                                this@Videos, p.email!!, p.nome!!, p.foto!!
                                            ).iniciarCanal()

                                        })
                                    .create()
                                    .show()

                            }

                        }

                    }

                } catch (e: Exception) {

                }


            }


            // View flags use the post id plus "2", which keeps them apart from the star flags
            // keyed by the bare id. The frame is tinted branco2 while that flag check returns
            // true, and verde otherwise.
            if (ViewsGerenciar().pegarListaBoolean(p.id.toString() + "2")) {

                // backgroundTintList exists only from API 21, so older devices keep the frame's
                // default look.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.quadro!!.backgroundTintList = ColorStateList.valueOf(
                        context!!.resources.getColor(
                            R.color.branco2
                        )
                    )
                }

            } else {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.quadro!!.backgroundTintList = ColorStateList.valueOf(
                        context!!.resources.getColor(
                            R.color.verde
                        )
                    )
                }

            }



            // Opens the full player. It plays a short sound, shows an interstitial, and stores the
            // post id in Variaveis.myIdPosts instead of passing it as an intent extra.
            holder.paraPlay!!.setOnClickListener {

                AdsTelaCheia(this@Videos).loadAdsTimeline()

                // The player releases itself in its completion listener, so each click creates and
                // frees its own MediaPlayer.
                var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.like)
                mediaPlayer!!.setOnCompletionListener {
                    mediaPlayer!!.release()
                    mediaPlayer = null
                }
                mediaPlayer!!.start()

                Variaveis.myIdPosts = p.id.toString()

                val i = Intent(this@Videos, ViewPageVideos::class.java)
                MultTaskActivity().launch(this@Videos, i, "videoplay")

                // Set before the view-count gate, so it changes even when no view is counted.
                Variaveis.fecharvideoaudio = false


                // A view is counted only when the flag for id + "2" is true. The flag is then set
                // to false, and otherwise the click ends after the player has opened.
                if (ViewsGerenciar().pegarListaBoolean(p.id.toString() + "2")) {
                    Variaveis.myBoolean!!.get(
                        Variaveis.paraSalvar6.getString(
                            p.id.toString() + "2"
                        )!!.toInt()
                    ).boolean = false

                } else {

                    return@setOnClickListener
                }


                if (p.views != null) {

                    // For example, 9 views sends "&views=10", and the item at the holder's current
                    // position is updated to 10.
                    var valor = p.views!! + 1

                    val apiUrlStar = LINK113 + p.id + "&views=" + valor


                    var webPostGet = WebViewPostGet()
                    webPostGet.webLoad(context!!, apiUrlStar)

                    dataSet!![holder.absoluteAdapterPosition].views = valor
                    this@ParaVideosAdapter.notifyItemChanged(position)


                } else {

                    // With no count yet, 1 is sent and stored.
                    var valor = 1


                    val apiUrl = LINK113 + p.id + "&views=" + valor


                    var webPostGet = WebViewPostGet()
                    webPostGet.webLoad(context!!, apiUrl)


                    dataSet!![holder.absoluteAdapterPosition].views = valor
                    this@ParaVideosAdapter.notifyItemChanged(position)

                }


            }


            // Same flow as the play button, except the video plays in place through NewExoplay,
            // given 500 and the video URL, instead of opening ViewPageVideos.
            holder.foto!!.setOnClickListener {

                AdsTelaCheia(this@Videos).loadAdsTimeline()

                var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.like)
                mediaPlayer!!.setOnCompletionListener {
                    mediaPlayer!!.release()
                    mediaPlayer = null
                }
                mediaPlayer!!.start()


                val exoplay = NewExoplay()
                // Throws if the post has no video URL, before the view-count gate is reached.
                exoplay.iniciar(this@Videos, 500, p.video!!)

                Variaveis.fecharvideoaudio = false


                // The same id + "2" gate as the play button, so playing through either control
                // uses the same flag.
                if (ViewsGerenciar().pegarListaBoolean(p.id.toString() + "2")) {
                    Variaveis.myBoolean!!.get(
                        Variaveis.paraSalvar6.getString(
                            p.id.toString() + "2"
                        )!!.toInt()
                    ).boolean = false

                } else {

                    return@setOnClickListener
                }


                if (p.views != null) {

                    // For example, 9 views sends "&views=10" and stores 10 locally.
                    var valor = p.views!! + 1

                    val apiUrlStar = LINK113 + p.id + "&views=" + valor


                    var webPostGet = WebViewPostGet()
                    webPostGet.webLoad(context!!, apiUrlStar)

                    dataSet!![holder.absoluteAdapterPosition].views = valor
                    this@ParaVideosAdapter.notifyItemChanged(position)


                } else {

                    // With no count yet, 1 is sent and stored.
                    var valor = 1


                    val apiUrl = LINK113 + p.id + "&views=" + valor


                    var webPostGet = WebViewPostGet()
                    webPostGet.webLoad(context!!, apiUrl)


                    dataSet!![holder.absoluteAdapterPosition].views = valor
                    this@ParaVideosAdapter.notifyItemChanged(position)

                }


            }


        }


        override fun getItemCount(): Int {
            // The count comes straight from the shared list, so items appended by rodarPage are
            // included.
            return dataSet!!.size
        }


        /**
         * Looks up each cell's views once per holder. The casting lookups throw if the layout uses
         * a different view type for those ids.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            val fundoItem: ImageView = v.findViewById(R.id.fundoItem)

            val verifi: ImageView = v.findViewById(R.id.verifi)
            var views: TextView? = v.findViewById(R.id.views)
            var mymenu: ImageView? = v.findViewById(R.id.mymenu)
            var star: TextView? = v.findViewById(R.id.star)
            var foto: RoundedImageView? = v.findViewById<View>(R.id.perfilImagem) as RoundedImageView
            var imagemperfil: RoundedImageView? = v.findViewById(R.id.imagemperfil)
            var paraPlay: ImageButton? = v.findViewById(R.id.paraPlay)
            var quadro: RelativeLayout? = v.findViewById<View>(R.id.amigosPerfil) as RelativeLayout
            var nome: EmojiconTextView? = v.findViewById<View>(R.id.online) as EmojiconTextView
            var lixeira: ImageButton? = v.findViewById<View>(R.id.excluir) as ImageButton
            var quantidade: EmojiconTextView? = v.findViewById<View>(R.id.quantidade) as EmojiconTextView
            var progresso: ProgressBar? = v.findViewById<View>(R.id.progresso) as ProgressBar

        }
    }

    /**
     * Loads the banner through AdmobNewView. It is called once, from onCreate.
     */
    fun loadAds() {

        AdmobNewView(this).loadAds()

    }

    /**
     * Marks the activity as started in Variaveis and sends the task to the background when
     * Variaveis.paraSair is set. It reloads the banner only when isAdAvailableBanner(myTime)
     * returns true, and asks for an interstitial on every resume.
     */
    override fun onResume() {
        super.onResume()

        Variaveis.iniciarUmavezAct = true
        if (Variaveis.paraSair!!) {
            moveTaskToBack(true)

        }

        if (AdmobNewView(this).isAdAvailableBanner(Variaveis.myTime)) {
            AdmobNewView(this).loadAds()
        }

        AdsTelaCheia(this).loadAdsTimeline()

    }


}
