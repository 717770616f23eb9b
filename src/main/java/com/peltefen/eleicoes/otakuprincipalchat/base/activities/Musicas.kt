/*
 * Shows a grid of audio posts loaded as a JSON array from the server. The source is the global
 * feed, or one other user's posts when Variaveis.musicasIndividual is set. onCreate wires the
 * views and calls pegarValorDados, which sends a Volley request. Its response, or on failure the
 * cached file, goes to rodar, which refills listContents and attaches a new ParaAudioAdapter.
 * Scrolling down to the end starts a worker-thread fetch keyed on the last row's id, and rodarPage
 * appends those rows. The adapter binds each post and handles favorites, download, share, report,
 * stars, views and opening the player. Some views are kept in companion fields that onDestroy
 * clears.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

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
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK110
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK112
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK113
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK119
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK22
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.abretro.NotificarApp
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandler
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DenunciasPerson
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.ExoplayInstance
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts

import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconTextView

import java.io.File
import java.net.URL

import org.json.JSONArray

class Musicas : AppCompatActivity() {

    /**
     * Inflated in onCreate and kept for onDestroy, which compares its views with the companion
     * fields before clearing them.
     */
    private lateinit var binding: ActivityMain2Binding
    private lateinit var exoplayView: PlayerView
    /**
     * Container handed to ExoplayInstance().iniciarExoplay in onCreate.
     */
    private lateinit var layoutExoplay: RelativeLayout

    private var root2: View? = null

    private lateinit var recyclerView: RecyclerView


    /**
     * Replaced on every rodar call; rodarPage does not use it and instead reads whichever adapter
     * is currently attached to recyclerView.
     */
    private lateinit var mFeedAdapter: RecyclerView.Adapter<*>
    private var jsonString6: String? = null

    // vareavel para adcionar mais posts
    private var contarPosts = 100
    private var pewquisar: String = ""
    private var email: String = "255661"


    private lateinit var progresso: ProgressBar
    private var jsonStr5: String? = null
    private var jsonStr52: String? = null

    /**
     * Rebuilt on each pegarValorDados call from the current mode.
     */
    private lateinit var url: String
    /**
     * Name of the file that DadosOffline writes the last global-feed response to and reads back
     * when the request fails.
     */
    private lateinit var nomeFile: String

    private lateinit var fundoImagem: FundoImagem

    var fundoImagemView: ImageView? = null

    private var conatar: Int = 0

    private var exitText: EmojiconEditText? = null
    /**
     * The one list behind the grid: rodar clears and refills it, rodarPage appends to it, and each
     * ParaAudioAdapter receives this same reference, so the adapter always sees its current
     * contents.
     */
    var listContents: MutableList<ModelPosts>? = ArrayList(1)


    private var paraLoadFiles = false

    /**
     * Created on the first pegarValorDados call and reused by later refreshes; stopped in
     * onDestroy.
     */
    private var filaRequisicoes: RequestQueue? = null

    private var video_view: PlayerView? = null
    private var root1: View? = null

    /**
     * Footer spinner shown while a next page is being fetched by the scroll listener.
     */
    var wait: LinearLayout? = null


    /**
     * Sends the whole task to the background instead of finishing, so the activity and its loaded
     * list stay alive.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }


    @SuppressLint("MissingInflatedId", "Range", "RtlHardcoded")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMain2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        exoplayView = binding.videoView
        layoutExoplay = binding.exoplay



        val context = this


        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)


        //bundle task
        Variaveis.bundleTask.putString("musicas",this.taskId.toString())


        ExoplayInstance().iniciarExoplay(context,layoutExoplay)
        permissaoexternalStorage()

        // Companion field pointing at this instance's button; onDestroy nulls it only if it still
        // holds this same view.
        addmais = binding.addposts2


        // fundo para imagem background
        fundoImagem = FundoImagem(context)
        fundoImagemView = binding.fundoImagem
        // With no saved "fundo" value, as on a first run, the default image is shown and saved, so
        // later launches load the saved value through the else branch.
        val dados = fundoImagem.getDadosUsuario()["fundo"]
        if (dados == null) {
            Glide.with(this).load("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
                .into(fundoImagemView!!)
            fundoImagem.salvarUsuarioPreferencia("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
        } else {
            Glide.with(this).load(Uri.parse(dados)).into(fundoImagemView!!)
        }

        expandirRecy = binding.expandirRecy
        mostrarComentarios = binding.mostrarComentarios
        voltar = binding.voltar
        // The back button only hides the comments panel; it does not leave the activity.
        voltar!!.setOnClickListener {

            mostrarComentarios!!.visibility = View.GONE
        }


        recyclerView = binding.recyclerView
        wait = binding.wait

        progresso = binding.progresso2

        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.reverseLayout = false
        mLayoutManager.stackFromEnd = false

        // The column count comes from Utility.calculateNoOfColumns with 180F. The grid manager
        // built from it is the one the scroll listener queries.
        val calculateNoOfColumns = Utility.calculateNoOfColumns(context, 180F)

        val gridLayoutManager = GridLayoutManager(context, calculateNoOfColumns)


        recyclerView.layoutManager = gridLayoutManager

        // Gate so only one next-page request runs at a time. It is cleared before the request
        // starts and set back to true on the worker thread 2 s after the page is handed to the UI
        // thread, or at once if the fetch fails.
        var esperar: Boolean? = true

        // para pegar carregar quando fizer scroll
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can start a page load; upward scrolls and dy == 0 layout
                // passes are ignored.
                if (dy > 0) {
                    // pos is one past the last visible index. For example, with 100 rows loaded
                    // and index 99 visible, pos is 100, which equals the list size, so the next
                    // page is requested.
                    val pos = gridLayoutManager.findLastVisibleItemPosition() + 1
                    if (pos == listContents!!.size) {
                        val move = esperar!!
                        if (move) {
                            esperar = false
                            // para mostrando que ta carregando
                            wait!!.visibility = View.VISIBLE


                            // The blocking URL read runs on a plain thread. Every change to the
                            // list and views is posted back with runOnUiThread.
                            Thread {

                                // The id of the last loaded row is the cursor for the next page,
                                // and each page asks for 100 more rows, of one user's when
                                // musicasIndividual is set.
                                val urlID =
                                    LINK119 + listContents!![listContents!!.size - 1].id + "&limite=100" + if (Variaveis.musicasIndividual == null) "" else "&email=" + DadosBase(this@Musicas).dadosOutroUsuarioPegar("email")

                                try {
                                // Any failure here, such as no connection or a bad response, skips
                                // rodarPage and goes to the catch, which only hides the footer
                                // spinner.
                                val dados = URL(urlID).readText()

                                Log.e("VERSCROLLID", dados)
                                // rodarPage touches the adapter and views, so it must run on the
                                // UI thread; this worker thread then continues to the sleep
                                // without waiting for it.
                                runOnUiThread {
                                    rodarPage(dados)
                                }
                                Thread.sleep(2000)
                                } catch (e: Exception) {
                                    runOnUiThread {
                                        wait!!.visibility = View.GONE
                                    }
                                }
                                esperar = true
                            }.start()
                        }
                    }
                }
            }
        })


        val swipe = binding.swipe
        // Pull-to-refresh reloads the first page, which replaces the whole list. The refresh
        // indicator is stopped after a fixed 4 s, whether or not the request has finished.
        swipe.setOnRefreshListener {

            pegarValorDados()


            Handler().postDelayed(Runnable {

                swipe.isRefreshing = false


            }, 4000)
        }



        // Ads are requested first, then the initial list load starts.
        loadAds()
        pegarValorDados()
    }


    /**
     * Public and taking a single View, the shape of an XML onClick handler. It plays the pop sound
     * once and releases the player when playback completes.
     */
    fun addposts(v: View) {
        var mp: MediaPlayer? = MediaPlayer.create(this, R.raw.double_pop2)

        mp!!.setOnCompletionListener {
            mp!!.release()
            mp = null
        }
        mp!!.start()
    }


    fun pegarValorDados() {

        // Global mode: LINK22 followed by the limit, for example LINK22 + 100. Individual mode:
        // LINK110 + 100 + "&email=" + the other user's email read from DadosBase.
        url = if (Variaveis.musicasIndividual == null) {
            LINK22 + contarPosts
        } else {
            val dados = DadosBase(this).dadosOutroUsuarioPegar("email")
            LINK110 + contarPosts + "&email=" + dados
        }

        nomeFile = "musicasfile"


        // The elvis expression creates the queue only once and stores it, so later refreshes share
        // one queue.
        val requestQueue = filaRequisicoes ?: Volley.newRequestQueue(this).also { filaRequisicoes = it }
        val jsonArrayRequest = JsonArrayRequest(
            Request.Method.GET, url, null, { response ->
                paraLoadFiles = true


                // guarda a resposta para usar sem conexão
                if (Variaveis.musicasIndividual == null) {
                    // Only the global feed is cached, so viewing one user's posts never overwrites
                    // the offline copy of the feed.
                    DadosOffline().gravarFile(nomeFile, response.toString(), this)
                }
                // The response array is turned back into a string so the same parser serves both
                // the network and cached paths.
                rodar(response.toString())

            }
        ) {
            // sem conexão: usa o arquivo salvo
            try {
                // Falls back to the last cached response, in the global feed only. Otherwise, or
                // if no file has been saved yet, the list stays as it was and the spinner is hidden.
                val dados = DadosOffline().lerFile(nomeFile, this)
                if (Variaveis.musicasIndividual == null) rodar(dados) else progresso.visibility = View.GONE
            } catch (_: Exception) {
                progresso.visibility = View.GONE
            }
        }


        // A 10 s timeout with one retry and a backoff multiplier of 1.0. Volley grows the timeout
        // by timeout × multiplier on the retry, so the attempts wait 10 s and then 20 s before the
        // error listener runs.
        jsonArrayRequest.retryPolicy = DefaultRetryPolicy(
            10000,
            1,
            1.0F
        )


        requestQueue.add(jsonArrayRequest)
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    fun rodarPage(jsonStr: String) {
        try {
            // Criar o objeto JSON a partir da string JSON
            val obj = JSONArray(jsonStr)
            // An empty array means the server has no rows past the cursor. Loading stops here,
            // leaving the list unchanged.
            if (obj.length() == 0) {
                wait!!.visibility = View.GONE
                return
            }

            val inicio = 0
            val nomeItem = "audio"
            // In individual mode, every row's name and photo come from the one user stored in
            // DadosBase. They are read once here instead of once per row.
            var meuNome: String? = ""
            if (Variaveis.musicasIndividual != null) {
                meuNome = DadosBase(this).dadosOutroUsuarioPegar("nome")
            }
            var minhaFoto: String? = ""
            if (Variaveis.musicasIndividual != null) {
                minhaFoto = DadosBase(this).dadosOutroUsuarioPegar("foto")
            }

            for (n in inicio until obj.length()) {
                // Each row has its own try, so a bad row is skipped while the rest still load. For
                // example, a row with "emojinlike" missing gives optString "" and toInt throws,
                // which drops that row entirely.
                try {
                    obj.getJSONObject(n).optString(nomeItem)

                    val posts = ModelPosts()
                    posts.email = obj.getJSONObject(n).optString("email")
                    if (Variaveis.musicasIndividual == null) {
                        posts.nome = obj.getJSONObject(n).optString("nome")
                        posts.foto = obj.getJSONObject(n).optString("foto")
                    } else {
                        posts.nome = meuNome
                        posts.foto = minhaFoto
                    }
                    posts.imagem = obj.getJSONObject(n).optString("imagem")
                    posts.emaildestinatario = obj.getJSONObject(n).optString("emaildestinatario")
                    posts.emojinlike = obj.getJSONObject(n).optString("emojinlike").toInt()
                    posts.emojindislike =
                        obj.getJSONObject(n).optString("emojindislike").toInt()
                    posts.emojincoracao =
                        obj.getJSONObject(n).optString("emojincoracao").toInt()
                    posts.emojinzangado =
                        obj.getJSONObject(n).optString("emojinzangado").toInt()
                    posts.likesotacoins = obj.getJSONObject(n).optString("likesotacoins")
                    posts.verificado = obj.getJSONObject(n).optString("verificado")

                    posts.emojinrindo =
                        obj.getJSONObject(n).optString("emojinrindo").toInt()
                    posts.emojinolhocora =
                        obj.getJSONObject(n).optString("emojinolhocora").toInt()
                    posts.comentarios =
                        obj.getJSONObject(n).optString("comentarios").toInt()
                    // These fields get the literal string "null", not a Kotlin null.
                    posts.minhafoto = "null"
                    posts.meunome = "null"
                    posts.descricao = obj.getJSONObject(n).optString("descricao")
                    posts.audio = obj.getJSONObject(n).optString("audio")
                    posts.video = "null"
                    posts.videothumbnail = obj.getJSONObject(n).optString("videothumbnail")
                    posts.criado = obj.getJSONObject(n).optString("criado")
                    posts.idpost = obj.getJSONObject(n).optString("idpost")
                    posts.mensagemcomparti = obj.getJSONObject(n).optString("mensagemcomparti")
                    // optInt yields 0 for a missing or non-numeric value, so these fields never
                    // cause a row to be dropped, unlike the toInt counts above.
                    posts.views = obj.getJSONObject(n).optInt("views")
                    posts.star = obj.getJSONObject(n).optInt("star")
                    posts.id = obj.getJSONObject(n).optInt("id")
                    listContents!!.add(posts)

                    // This requires rodar to have attached an adapter first. Each appended row is
                    // announced at its new last index, so existing items are not rebound.
                    val adapter = recyclerView.adapter!!

                    adapter.notifyItemInserted(listContents!!.size - 1)
                } catch (ignored: Exception) {
                }
            }

            // Reached only if the outer parse succeeded. When the string isn't a JSON array, the
            // outer catch leaves the footer spinner visible.
            wait!!.visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n", "Range")
    fun rodar(jsonStr: String) {


        // The list is cleared before parsing. If the string is not a valid array, the grid ends up
        // empty rather than keeping the old rows.
        listContents!!.clear()

        try {
            // Criar o objeto JSON a partir da string JSON
            val obj = JSONArray(jsonStr)

            val length = obj.length()

            val inicio = 0
            val nomeItem = "audio"
            var meuNome: String? = ""
            if (Variaveis.musicasIndividual != null) {
                meuNome = DadosBase(this).dadosOutroUsuarioPegar("nome")
            }
            var minhaFoto: String? = ""
            if (Variaveis.musicasIndividual != null) {
                minhaFoto = DadosBase(this).dadosOutroUsuarioPegar("foto")
            }
            // Same per-row mapping and skip-on-error rule as rodarPage, but no adapter
            // notifications happen inside the loop.
            for (n in inicio until obj.length()) {
                try {
                    obj.getJSONObject(n).optString(nomeItem)

                    val posts = ModelPosts()
                    posts.email = obj.getJSONObject(n).optString("email")
                    if (Variaveis.musicasIndividual == null) {
                        posts.nome = obj.getJSONObject(n).optString("nome")
                        posts.foto = obj.getJSONObject(n).optString("foto")
                    } else {
                        posts.nome = meuNome
                        posts.foto = minhaFoto
                    }
                    posts.imagem = obj.getJSONObject(n).optString("imagem")
                    posts.emaildestinatario = obj.getJSONObject(n).optString("emaildestinatario")
                    posts.emojinlike = obj.getJSONObject(n).optString("emojinlike").toInt()
                    posts.emojindislike =
                        obj.getJSONObject(n).optString("emojindislike").toInt()
                    posts.emojincoracao =
                        obj.getJSONObject(n).optString("emojincoracao").toInt()
                    posts.emojinzangado =
                        obj.getJSONObject(n).optString("emojinzangado").toInt()
                    posts.likesotacoins = obj.getJSONObject(n).optString("likesotacoins")
                    posts.verificado = obj.getJSONObject(n).optString("verificado")

                    posts.emojinrindo =
                        obj.getJSONObject(n).optString("emojinrindo").toInt()
                    posts.emojinolhocora =
                        obj.getJSONObject(n).optString("emojinolhocora").toInt()
                    posts.comentarios =
                        obj.getJSONObject(n).optString("comentarios").toInt()
                    posts.minhafoto = "null"
                    posts.meunome = "null"
                    posts.descricao = obj.getJSONObject(n).optString("descricao")
                    posts.audio = obj.getJSONObject(n).optString("audio")
                    posts.video = "null"
                    posts.videothumbnail = obj.getJSONObject(n).optString("videothumbnail")
                    posts.criado = obj.getJSONObject(n).optString("criado")
                    posts.idpost = obj.getJSONObject(n).optString("idpost")
                    posts.mensagemcomparti = obj.getJSONObject(n).optString("mensagemcomparti")
                    posts.views = obj.getJSONObject(n).optInt("views")
                    posts.star = obj.getJSONObject(n).optInt("star")

                    posts.id = obj.getJSONObject(n).optInt("id")
                    listContents!!.add(posts)


                } catch (ignored: Exception) {
                }
            }
        } catch (e: Exception) {
        }


        try {
            // A fresh adapter is made on every call and bound to the same listContents reference,
            // replacing any previous one. progresso is hidden only after it is attached.
            mFeedAdapter = ParaAudioAdapter(this, listContents)
            recyclerView.adapter = mFeedAdapter


            mFeedAdapter.notifyDataSetChanged()
            progresso.visibility = View.GONE
        } catch (ignored: Exception) {
        }
    }


    // variaveis do sistema
    private val CAMERA_REQUEST = 1888
    /**
     * Request codes passed to the permission requests below.
     */
    private val MY_CAMERA_PERMISSION_CODE = 100
    private val MY_PERMISSIONS_REQUEST = 1
    /**
     * Asks for the camera permission on API 23 and above. Then, if write-storage access is
     * missing, it asks for that too.
     */
    fun permissaoexternalStorage() {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), MY_CAMERA_PERMISSION_CODE)
                // Estás sem permissão para usar a câmera
            }
        }
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Both branches make the identical request, so whether a rationale would be shown does
            // not change what happens.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_REQUEST
                )
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_REQUEST
                )
            }
        }
    }


    /**
     * Delegates banner loading to AdmobNewView.
     */
    fun loadAds() {

        AdmobNewView(this).loadAds()
    }


    override fun onResume() {
        super.onResume()
        // Runs on every return to the activity. If Variaveis.paraSair is set, the task is sent to
        // the background, as the back button does.
        Variaveis.iniciarUmavezAct = true
        if (Variaveis.paraSair!!) {
            moveTaskToBack(true)
        }
        // The banner is reloaded when isAdAvailableBanner, given Variaveis.myTime, returns true.
        // The full-screen timeline ad is requested on every resume.
        if (AdmobNewView(this).isAdAvailableBanner(Variaveis.myTime)) {
            AdmobNewView(this).loadAds()
        }



        AdsTelaCheia(this).loadAdsTimeline()
    }

    override fun onDestroy() {
        // Stops the queue's dispatchers, so requests still queued are no longer processed after
        // the activity is gone.
        filaRequisicoes?.stop()
        // Each companion field is cleared only if it still holds this instance's view. A newer
        // Musicas that has reassigned a field keeps its own value.
        if (addmais === binding.addposts2) addmais = null
        if (expandirRecy === binding.expandirRecy) expandirRecy = null
        if (mostrarComentarios === binding.mostrarComentarios) mostrarComentarios = null
        if (voltar === binding.voltar) voltar = null
        super.onDestroy()
    }

    /**
     * Inner class, so it can call the activity's getString, startActivity and getSystemService
     * directly. dataSet is the activity's listContents.
     */
    inner class ParaAudioAdapter(
        var context: Context?,
        var dataSet: List<ModelPosts>?

    ) : RecyclerView.Adapter<ParaAudioAdapter.ViewHolder>() {

        @SuppressLint("SuspiciousIndentation")
        override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {



            holder.foto!!.cornerRadius = 10F
            // The post is looked up by the holder's current absolute position, not by the position
            // parameter captured at bind time.
            val posts = dataSet!![holder.absoluteAdapterPosition]

            Glide.with(this@Musicas)
                .load(posts.foto)
                .into(holder.fundoItem)




            // para verificar se é verificado ou n

            if (posts.verificado != null) {


                if (posts.verificado == "sim") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verif)
                } else if (posts.verificado == "vermelho") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifvermelho)

                } else if (posts.verificado == "preto") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifpreto)

                } else if (posts.verificado == "rosa") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifrosa)

                } else if (posts.verificado == "verde") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifverde)

                } else if (posts.verificado == "amarelho") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifamarelo)

                } else if (posts.verificado == "branco") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifbranco)

                } else {
                    holder.verifi.visibility = View.GONE
                }


            } else {
                holder.verifi.visibility = View.GONE
            }


            // A null view count is shown as 0, prefixed by the paraviews string.
            if (posts.views == null){
                holder.views!!.text = getString(R.string.paraviews) +": 0"
            }else{
                holder.views!!.text = getString(R.string.paraviews) +": "+posts.views
            }

            val star = posts.star
            if (star == null){
                holder.star!!.text = "🌟 0"
            }else{
                holder.star!!.text = "🌟 $star"
            }


            // Falls back to "No Name" only for null. An empty string is shown as it is.
            if (posts.nome != null){
                holder.nome!!.text = posts.nome
            }else{
                holder.nome!!.text = "No Name"
            }

            holder.mymenu!!.setOnClickListener {

                val popup = PopupMenu(this@Musicas, holder.mymenu!!)
                popup.menuInflater.inflate(R.menu.menumedias, popup.menu)

                // registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener { item ->
                    when(item!!.itemId){
                        R.id.adicionarfavo -> {

                            // Favorites are kept in DBHandler's "audios" table, keyed by the audio
                            // URL. A URL already present only shows the already-exists toast, so
                            // no duplicate is added.
                            val verificarSeExiste = DBHandler(this@Musicas,"audios").verificarSeExiste(posts.audio.toString())
                            if (verificarSeExiste){
                                Toast.makeText(this@Musicas, getString(R.string.fjaexiste2),Toast.LENGTH_LONG).show()
                            }else{
                                DBHandler(this@Musicas,"audios")
                                    .addNewCourse(posts.audio.toString(),"","","")
                                val fja = getString(R.string.faddss)
                                Toast.makeText(this@Musicas,fja, Toast.LENGTH_LONG).show()
                            }

                        }
                        R.id.baixar -> {
                            // The saved file name is the last path segment of the audio URL plus
                            // ".mp3". For example, ".../abc" becomes "abc.mp3", while
                            // ".../abc.mp3" becomes "abc.mp3.mp3". The file goes to the public
                            // Music directory.
                            val uri    = Uri.parse(posts.audio)
                            val request = DownloadManager.Request(uri)
                            request.setDescription("Video Download")
                            request.setTitle("Download")
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

                                request.allowScanningByMediaScanner()
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            }
                            request.setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_MUSIC,posts.audio?.let { it1 ->
                                    File(
                                        it1
                                    )
                                }!!.name+".mp3"
                            )

                            val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                            manager.enqueue(request)
                            val iniciado = getString(R.string.downloaini)
                            Toast.makeText(this@Musicas, iniciado, Toast.LENGTH_LONG).show()
                        }
                        R.id.canal -> {
                            Canal(this@Musicas,posts.email!!,posts.nome!!,posts.foto!!).iniciarCanal()
                        }

                        R.id.compartilhar -> {
                            val sendIntent = Intent()
                            sendIntent.action = Intent.ACTION_SEND
                            sendIntent.type = "text/plain"
                            sendIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                posts.audio!!.replace("http://", "https://")
                            )
                            startActivity(Intent.createChooser(sendIntent, "Share This!"))
                        }
                        R.id.denunciar -> {
                            DenunciasPerson().denunciar(this@Musicas,posts.nome!!,posts.foto!!,posts.email!!)
                        }
                        R.id.estrela -> {
                            // The star is sent only when ViewsGerenciar allows it for this post
                            // id. The flag at the index that Variaveis.paraSalvar6 holds for the
                            // id is then set to false.
                            val pegarListaBoolean = ViewsGerenciar().pegarListaBoolean(posts.id.toString())
                            if (pegarListaBoolean){
                                Variaveis.myBoolean!![Variaveis.paraSalvar6.getString(posts.id.toString())!!.toInt()].boolean =
                                    false
                                // The increment is computed locally and sent as an absolute value
                                // through LINK112. For example, star 4 sends &star=5 and shows 5;
                                // a null count sends and shows 1.
                                val star   = posts.star
                                if (star != null) {
                                    val i    = star+1


                                    val urls = LINK112 + posts.id + "&star="+i
                                    val web  = WebViewPostGet()
                                    web.webLoad(context!!,urls)
                                    // Updates the bound post itself and redraws the holder's
                                    // current position, if it still has one.
                                    posts.star = i
                                    if (holder.adapterPosition != RecyclerView.NO_POSITION) notifyItemChanged(holder.adapterPosition)
                                }else{
                                    val urls = LINK112 + posts.id + "&star=1"
                                    val web  = WebViewPostGet()
                                    web.webLoad(context!!,urls)
                                    posts.star = 1
                                    if (holder.adapterPosition != RecyclerView.NO_POSITION) notifyItemChanged(holder.adapterPosition)
                                }
                                // After a star is sent, a notification is triggered for the post's
                                // owner.
                                NotificarApp().iniciarNoti(this@Musicas,"",posts.email!!,"")

                                Toast.makeText(this@ParaAudioAdapter.context, getString(R.string.realizadocomsucesso),Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                    // Returning true marks every menu item click as handled.
                    true
                }

                popup.show()
            }


            // The poster's photo is shown at 100×100, with the perfil drawable used on error.
            try {
                Glide.with(context!!)
                    .load(posts.foto)
                    .override(100, 100)
                    .error(R.drawable.perfil)
                    .into(holder.imagemperfil!!)


                // The main tile always shows the play drawable, not an image from the post. Its
                // per-item spinner is hidden once that bitmap is ready.
                Glide.with(context!!)
                    .asBitmap()
                    .load(R.drawable.play)
                    .override(300, 300)
                    .centerCrop()
                    .error(R.drawable.videos2)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .listener(object : RequestListener<Bitmap?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Bitmap?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap?,
                            model: Any,
                            target: Target<Bitmap?>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            holder.progresso!!.visibility = View.GONE
                            return false
                        }
                    })
                    .into(holder.foto!!)
            } catch (ignored: Exception) {
            }

            // The current user's email is read once per bind and compared with the poster's email
            // in the click handler below.
            val email = DadosBase(context!!).myDados("email")


            holder.imagemperfil!!.setOnClickListener {
                try {
                    val foto_p = posts.foto


                    val name_p = posts.email
                    val nome = posts.nome
                    // An empty email or the string "null" does nothing. The user's own email shows
                    // a toast. Any other email opens a dialog with chat, star and channel choices.
                    if (name_p!!.isEmpty() || name_p == "null") {

                    } else if (name_p == email) {
                        val perfil = getString(R.string.meu_perfil)
                        Toast.makeText(context, perfil, Toast.LENGTH_SHORT).show()
                    } else {
                        AlertDialog.Builder(this@ParaAudioAdapter.context, 2)
                            .setTitle(getString(R.string.alerta2))

                            .setMessage(getString(R.string.aviso2))
                            .setCancelable(true)
                            .setNegativeButton(getString(R.string.chat_privado)
                            ) { dialog, which ->
                                val myChatprivado = "mychatpri" + name_p.replace(" ", "")
                                val intent =
                                    Intent(this@ParaAudioAdapter.context, PrivadoChat::class.java)
                                intent.putExtra("email", posts.email)
                                intent.putExtra("nome", posts.nome)
                                intent.putExtra("foto", posts.foto)
                                // The private chat is launched through MultTaskActivity, keyed by
                                // the poster's email.
                                MultTaskActivity().launch(this@Musicas, intent, posts.email!!)
                            }
                            .setNeutralButton(getString(R.string.sendstar)
                            ) { dialog, which ->

                                // verificar tempo para like
                                val pegarListaBoolean = ViewsGerenciar().pegarListaBoolean(posts.id.toString())
                                if (pegarListaBoolean){
                                    Variaveis.myBoolean!![Variaveis.paraSalvar6.getString(posts.id.toString())!!.toInt()].boolean =
                                        false
                                    val star   = posts.star
                                    if (star != null) {
                                        val i    = star+1


                                        val urls = LINK112 + posts.id + "&star="+i
                                        val web  = WebViewPostGet()
                                        web.webLoad(context!!,urls)
                                        posts.star = i
                                        notifyItemChanged(position)
                                    }else{
                                        val urls = LINK112 + posts.id + "&star=1"
                                        val web  = WebViewPostGet()
                                        web.webLoad(context!!,urls)
                                        posts.star = 1
                                        notifyItemChanged(position)
                                    }
                                    NotificarApp().iniciarNoti(this@Musicas,"",posts.email!!,"")

                                    Toast.makeText(this@ParaAudioAdapter.context, getString(R.string.realizadocomsucesso),Toast.LENGTH_LONG).show()

                                }
                            }
                            .setPositiveButton(getString(R.string.canal)
                            ) { dialog, which ->
                                Canal(this@Musicas,posts.email!!,posts.nome!!,posts.foto!!).iniciarCanal()
                            }
                            .create().show()
                    }
                } catch (ignored: Exception) {
                }
            }



            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.quadro!!.backgroundTintList = ColorStateList.valueOf(context!!.resources.getColor(R.color.branco2))
            }

            // verificar tempo para like
            val pegarListaBoolean = ViewsGerenciar().pegarListaBoolean(posts.id.toString()+"2")
            if (!pegarListaBoolean){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.quadro!!.backgroundTintList = ColorStateList.valueOf(context!!.resources.getColor(R.color.verde))
                }
            }else{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.quadro!!.backgroundTintList = ColorStateList.valueOf(context!!.resources.getColor(R.color.branco2))
                }
            }
            // A tap requests the timeline ad, plays the like sound, stores the post id in
            // Variaveis.myIdPosts and opens ViewPageAudios under the "audioplay" key.
            holder.foto!!.setOnClickListener {

                AdsTelaCheia(this@Musicas).loadAdsTimeline()

                var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.like)

                mp!!.setOnCompletionListener {
                    mp!!.release()
                    mp = null
                }
                mp!!.start()

                // pegar id do clicado
                Variaveis.myIdPosts = posts.id.toString()
                val intent = Intent(this@Musicas, ViewPageAudios::class.java)
                MultTaskActivity().launch(this@Musicas, intent, "audioplay")

                Variaveis.fecharvideoaudio = false
                // verificar tempo para like
                val pegarListaBoolean = ViewsGerenciar().pegarListaBoolean(posts.id.toString()+"2")
                // A view is counted only if the id+"2" flag allows it; the flag is then set to
                // false. For example, views 7 sends &views=8 through LINK113 and updates the list
                // entry to 8.
                if (pegarListaBoolean){
                    Variaveis.myBoolean!![Variaveis.paraSalvar6.getString(posts.id.toString()+"2")!!.toInt()].boolean =
                        false
                    val viewsA   = posts.views
                    if (viewsA != null) {
                        val i    = viewsA+1


                        val urls = LINK113 + posts.id + "&views="+i
                        val web  = WebViewPostGet()
                        web.webLoad(context!!,urls)
                        dataSet!![holder.absoluteAdapterPosition].views = i
                        notifyItemChanged(position)
                    }else{

                        val urls = LINK113 + posts.id + "&views=1"
                        val web  = WebViewPostGet()
                        web.webLoad(context!!,urls)
                        dataSet!![holder.absoluteAdapterPosition].views = 1
                        notifyItemChanged(position)
                    }

                }

            }


        }

        override fun getItemCount(): Int {
            return dataSet!!.size
        }

        /**
         * Every row uses the onlinevideos layout; the adapter has a single view type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.onlinevideos, parent, false)
            return ViewHolder(v)
        }


        /**
         * The foto, quadro and nome fields read the perfilImagem, amigosPerfil and online views.
         * The hard casts throw if the layout lacks them or uses other types.
         */
        inner class ViewHolder
            (v: View) : RecyclerView.ViewHolder(v) {

            val verifi      : ImageView  = v.findViewById(R.id.verifi)
            val fundoItem   : ImageView  = v.findViewById(R.id.fundoItem)

            var views       : TextView?          = v.findViewById(R.id.views)
            var mymenu      : ImageView?         = v.findViewById(R.id.mymenu)
            var star        : TextView?           = v.findViewById(R.id.star)


            var foto           : RoundedImageView?        = v.findViewById<View>(R.id.perfilImagem) as RoundedImageView
            var imagemperfil   : RoundedImageView?     = v.findViewById(R.id.imagemperfil)


            var quadro         : RelativeLayout? = v.findViewById<View>(R.id.amigosPerfil) as RelativeLayout
            var nome           : EmojiconTextView?      = v.findViewById<View>(R.id.online) as EmojiconTextView
            var lixeira        : ImageButton?      = v.findViewById<View>(R.id.excluir) as ImageButton

            var quantidade     : EmojiconTextView?  = v.findViewById<View>(R.id.quantidade) as EmojiconTextView
            var progresso      : ProgressBar?   = v.findViewById<View>(R.id.progresso) as ProgressBar
        }
    }
    /**
     * Shared by every Musicas instance for the life of the process. onCreate overwrites these view
     * fields, and onDestroy clears them only when they still point at its own views.
     */
    companion object {

        private const val ARG_SECTION_NUMBER = "section_number"
        var addmais: FloatingActionButton? = null
        @JvmStatic
        var expandirRecy: RecyclerView? = null
        var mostrarComentarios: LinearLayout? = null
        var voltar: Button? = null


        var parafechar: Boolean? = true
    }
}
