/*
 * Runs the home screen of the chat app. Once a stored login email is found, it fills a vertical
 * feed of posts and three horizontal strips of stories, videos and music. Each list is drawn first
 * from a JSON file cached in filesDir and then refreshed by a server request queued with Volley.
 * Each myDatabase* method fetches one list, saves the raw response back to its cache file and
 * hands the text to a rodar* method, which turns each JSON object into a ModelPosts, drops
 * filtered entries and installs a fresh adapter; the rodar*Page methods instead append another
 * page to the same list and announce single insertions. The inner adapters draw the rows and turn
 * taps into reactions, stars, view counts, reports, blocks and deletions, each changing the
 * in-memory model and then sending a request through WebViewPostGet or a socket, while
 * Variaveis.myIdPosts carries the chosen post id to every screen a row opens.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Html
import android.text.format.DateFormat
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.github.nkzawa.socketio.client.IO
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.Candidatos
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityMain1Binding
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Entrar
import com.peltefen.eleicoes.otakuprincipalchat.MenuDragable
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView2
import com.peltefen.eleicoes.otakuprincipalchat.abretro.InicialServico
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK112
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK113
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK12
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK13
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK130
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK14
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK5
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK50
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK63
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK66
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK67
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK68
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK69
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK22
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK93
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.EnviarNotif
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.GanharOtavoins
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.MenuBottom
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.MyWebView2
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.admin.BloquearUsers
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.DetailActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.ExoplayInstance
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AdmobPais
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Animacaochat
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AtivarDesativarDigitando
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AtivarDesativarImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.IdiomaPais
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.share.ImagemVer
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPerfil
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import com.peltefen.eleicoes.otakuprincipalchat.youtube.PlayerViewYoutubeActivity
import com.squareup.picasso.Picasso
import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconTextView
import io.github.rockerhieu.emojicon.EmojiconsFragment
import io.github.rockerhieu.emojicon.emoji.Emojicon
import java.io.File
import java.net.URISyntaxException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.Random
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Besides being the home screen, the class receives the emoji picker callbacks, and both apply to
 * ParaComentarios.exitText, the text field of the comments view rather than any field of this
 * activity.
 */
class InicioActivity : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener,
    EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    /**
     * Companion values are shared by every instance and survive a recreated activity. The lateinit
     * views among them throw UninitializedPropertyAccessException if they are read before being
     * assigned.
     */
    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"
        private val RC_SIGN_IN1 = 1

        lateinit var myressultados: ConstraintLayout

        var veri:Boolean = true

        @JvmStatic
        var tema = 0

        lateinit var recycleeeeeeeeeee: RecyclerView
        lateinit var relativeSlotPai: LinearLayout

        val mensagem: String = ""
        val minhaso: String = "null"
        val outrasso: String = "null"
        val v_porcentagem: String = "null"
        val v_cidade = "null"
        val enviar_msg_cliente = "sim"

        /**
         * The local val colarLink declared in FeedsAdapter.onBindViewHolder shadows this companion
         * value, so the YouTube id extracted there never reaches it.
         */
        var colarLink:String = " "

        var camerafoto:String = "galeria"
        val GALERIA_FOTOS = 0
        val CAMERA_FOTOS = 1
    }

    /**
     * Assigned at the start of onCreate; the view fields below are read from it and are unset when
     * onCreate ends early.
     */
    private lateinit var binding: ActivityMain1Binding
    private var myToolbar: LinearLayout? = null
    private var botoes: LinearLayout? = null
    private var recyclerView3: RecyclerView? = null
    private var recyclerView4: RecyclerView? = null
    private var fundoImagemView: ImageView? = null
    var progresso: ProgressBar? = null

    var recyclerView: RecyclerView? = null
    var recyclerView2: RecyclerView? = null
    var sweep: SwipeRefreshLayout? = null
    private var appbar: AppBarLayout? = null
    lateinit var wait: LinearLayout
    lateinit var wait2: LinearLayout
    lateinit var wait3: LinearLayout
    lateinit var wait4: LinearLayout
    private lateinit var exoplayView: PlayerView
    private var layoutExoplay: RelativeLayout? = null
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * The Volley queues are created lazily on first use: queue2 carries the feed request, queue3
     * is shared by the video and music requests, and queue4 carries the stories request. onDestroy
     * stops whichever of them exist.
     */
    private var queue2: RequestQueue? = null
    private lateinit var queue3: RequestQueue
    private var queue4: RequestQueue? = null
    /**
     * Reassigned by both rodar (a FeedsAdapter) and rodar3 (a ParaVideosAdapter), so it holds
     * whichever adapter was built last and does not identify one particular list.
     */
    private var mFeedAdapter: RecyclerView.Adapter<*>? = null
    private var botaoadd: FloatingActionButton? = null
    private var addstore: ImageView? = null
    private var menu: ImageView? = null
    lateinit var drawerLayout: DrawerLayout

    private var contar: Int? = 0
    /**
     * Backing list of the feed. rodar passes this same object to FeedsAdapter as mFeedItems, so
     * clearing or appending here changes what the adapter shows, and a removeAt inside the adapter
     * also shrinks this list.
     */
    var listContents : MutableList<ModelPosts>? = ArrayList(1)
    /**
     * Music rows: rodar4 replaces the list with a new one sized to the response, rodar4Page
     * appends to it, and ParaAudiosAdapter receives this same object as its dataSet.
     */
    var listContents3: MutableList<ModelPosts>? = null
    /**
     * Video rows, managed the same way by rodar3, rodar3Page and ParaVideosAdapter.
     */
    var listContents2: MutableList<ModelPosts>? = null
    /**
     * Copied from contar when the instance is built, so it starts at 0. The startup thread in
     * onCreate and rodar22 both write it, and rodar22 resets it to 0 before counting.
     */
    private var contarUsers: Int? = contar
    /**
     * Story rows: rodar2 replaces the list and hands it to RecipeAdapterStatus, and rodar2Page
     * appends to it.
     */
    var informations : MutableList<ModelPosts>? = null

    var contPosition = 0
    private lateinit var context: Context
    private var listaPosts: MutableList<ModelPosts>? = mutableListOf()

    private var listaStrings: MutableList<String>? = mutableListOf()
    private var listaTextos: MutableList<String>? = mutableListOf()
    private var contadorp = 0
    private val HashSet: HashSet<Int>?  = hashSetOf()


    private var class0Type: Int? = null
    private var postsExtras: MutableList<ModelPosts>? = null
    private var listaItens: MutableList<Any>? = null

    internal var REQUEST_MOFICAR_DADOS = 1
    private lateinit var chat_privado: ImageView
    private lateinit var chat: ImageView
    private var mensegemParaEnvio: EditText? = null
    private var botao_share: ImageView? = null
    private var bate_papo: ImageView? = null
    private var selecionarimagem: ImageView? = null
    private var imageURI: Uri? = null
    private var linkimagem: String? = null
    private var botao_atualizar: ImageView? = null
    private var telaainda00: FrameLayout? = null
    private var criarchat: ImageView? = null
    private var sair: ImageView? = null
    private var conectados: ImageView? = null
    private var video: ImageView? = null
    private var mCountTextView: TextView? = null
    private var myExoplay: PlayerView? = null
    private var exoplay: RelativeLayout? = null
    private var exoplayer: SimpleExoPlayer? = null
    private var cameraimagem: ImageView? = null
    private var maisopcoes: ImageView? = null
    private var ladingweb: ImageView? = null
    private var ladingwebotalove: ImageView? = null
    private var rubemGnosologo: ImageView? = null
    private var loading_pais: ImageView? = null
    private var recyclerviewmensagemenviar: RecyclerView? = null
    private var botao_mandar_mensege: Button? = null
    private var editMensagem: EditText? = null
    private var mensagemenviar: ImageView? = null

    private var emojiconeimagem: ImageView? = null
    private var camera: ImageView? = null
    private var user2: TextView? = null


    private var lintertimeline: LinearLayoutManager? = null
    private var lintertimelineParaInicio: LinearLayoutManager? = null
    private var lintertimelineParaInicioCanal1: LinearLayoutManager? = null
    private var lintertimelineParaInicioCanal: LinearLayoutManager? = null
    private var allpost: ArrayList<ModelPosts> = ArrayList<ModelPosts>()
    private var allpostT: ArrayList<ModelPosts> = ArrayList<ModelPosts>()


    private var listview: RecyclerView? = null
    private var recyclerCanal: RecyclerView? = null
    private var recyclerCanal1: RecyclerView? = null
    private var reclycerpais: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var scrollRecycler: ImageView? = null

    private var menuinicio: FrameLayout? = null
    private var htmlrecycler: RecyclerView? = null
    private var htmllayout: LinearLayout? = null
    private var compartilhar: FrameLayout? = null
    private var chatpublico: FrameLayout? = null
    private var chatecommerce: FrameLayout? = null
    private var loja: FrameLayout? = null

    private var id_post = 0

    /**
     * The cast requires ParaComentarios.exitText to hold an EditText; a null or any other kind of
     * view makes the cast throw before backspace is reached.
     */
    override fun onEmojiconBackspaceClicked(view: View) {
        EmojiconsFragment.backspace(ParaComentarios.exitText as EditText)
    }

    /**
     * Inserts the picked emoji into the same shared comment field, under the same cast rule as the
     * backspace callback above.
     */
    override fun onEmojiconClicked(emojicon: Emojicon) {
        EmojiconsFragment.input(ParaComentarios.exitText as EditText, emojicon)
    }

    /**
     * Builds the screen in a fixed order: view binding, stored preferences, the login check,
     * cached lists, the server refresh, the country and language lookups, the menus and finally
     * the shared socket. Everything after the login check runs only when an email is stored, so
     * setup that onResume or onDestroy relies on must allow for the branch that finishes at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Inicializar View Binding
        binding = ActivityMain1Binding.inflate(layoutInflater)
        // setContentView has to follow the inflate so that binding.root is the attached layout;
        // every later binding lookup refers to views inside it.
        setContentView(binding.root)
        
        // Assigned before the login check, so this lateinit field is set even when the activity
        // finishes straight away.
        drawerLayout = binding.drawerLayout

        // This local shadows the activity's context field; every use of context inside onCreate
        // refers to the activity itself.
        val context = this
        // The stored email is copied into Variaveis.emailGeral only when present; on null the
        // shared field keeps whatever value it had.
        val emailGeral = DadosBase(context).myDados("email")
        if (emailGeral != null) Variaveis.emailGeral = emailGeral

        exoplayView = binding.videoView
        layoutExoplay = binding.exoplay

        // On first launch the image and typing preferences have no entry, so each is seeded with
        // "1"; an existing value of any kind is kept unchanged.
        val Imagem1 = AtivarDesativarImagem(context).getDadosUsuario()["imagem"]
        if (Imagem1 == null) {
            AtivarDesativarImagem(context).salvarMensagemPreferencia("1")
        }

        val dg = AtivarDesativarDigitando(context).getDadosUsuario()["digitando"]
        if (dg == null) {
            AtivarDesativarDigitando(context).salvarMensagemPreferencia("1")
        }

        binding.customBottomBar.visibility = View.VISIBLE

        // Stores this activity's task id, as text, under the key "inicio" in the shared
        // Variaveis.bundleTask.
        Variaveis.bundleTask.putString("inicio", taskId.toString())

        // With no stored email the activity finishes and opens Entrar. None of the views, lists,
        // queues or the sound player below are then set up, which is why onDestroy checks
        // isInitialized before touching mediaPlayer and queue3.
        if (DadosBase(context).myDados("email") == null) {
            finish()
            startActivity(Intent(context, Entrar::class.java))
        } else {

            val pontos = Pontos(context)
            val p = pontos.getDadosUsuario()["pontos"]
            // A first run gets a random starting score: nextInt(1000) returns 0 to 999, so the
            // saved text lies between 500 and 1499; a draw of 312, for example, stores "812".
            if (p == null) {
                pontos.salvarMensagemPreferencia((Random().nextInt(1000) + 500).toString())
            }

            // The service helper is started before any list is loaded or any request is queued.
            InicialServico().iniciar(context)

            // Hands layoutExoplay to ExoplayInstance; onBackPressed later treats that layout's
            // visibility as the sign that a video is open and hides it.
            val exoplayInstance = ExoplayInstance()
            exoplayInstance.iniciarExoplay(context, layoutExoplay!!)

            sweep = binding.swipe
            fundoImagemView = binding.fundoImagem
            recyclerView = binding.recyclerView
            wait = binding.wait
            wait2 = binding.wait2
            wait3 = binding.wait3
            wait4 = binding.wait4
            recyclerView2 = binding.myRecycleView
            recyclerView3 = binding.myRecycleView2
            recyclerView4 = binding.myRecycleView3
            progresso = binding.progresso2
            botaoadd = binding.botaoadd
            addstore = binding.addstore
            menu = binding.menuver
            // This player only plays a short bundled sound; it is created once here and released
            // in onDestroy.
            mediaPlayer = MediaPlayer.create(context, R.raw.double_pop2)
            botoes = binding.outrosbotoes
            myToolbar = binding.myToolbar
            // The button row and the store icon start with the same entrance animation at the same
            // moment.
            botoes!!.startAnimation(AnimationUtils.loadAnimation(context, R.anim.perfil2))
            addstore!!.startAnimation(AnimationUtils.loadAnimation(context, R.anim.perfil2))
            val appbar = binding.appbar

            val imagem = FundoImagem(context)


            // Local helper for the background image. With no saved value it loads a built-in
            // default address and saves that address, so every later launch takes the else branch
            // and loads the saved value; a failed load shows the grupoimagem drawable in both
            // branches.
            fun fundoImagem(){
                val fund = imagem.getDadosUsuario()["fundo"]
                if (fund == null) {
                    Glide.with(this)
                        .load("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
                        .error(R.drawable.grupoimagem)
                        .into(fundoImagemView!!)
                    imagem.salvarUsuarioPreferencia("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
                } else {
                    Glide.with(this).load(fund).error(R.drawable.grupoimagem)
                        .into(fundoImagemView!!)
                }
            }

            fundoImagem()

            // The feed uses a vertical manager and the three strips use horizontal ones;
            // reverseLayout and stackFromEnd are set false, which keeps item 0 at the start of
            // each list.
            val linearLayoutManager = LinearLayoutManager(context)
            val linearLayoutManager2 = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )
            val linearLayoutManager3 = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )
            val linearLayoutManager4 = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )
            linearLayoutManager.reverseLayout = false
            linearLayoutManager.stackFromEnd = false
            recyclerView!!.layoutManager = linearLayoutManager
            linearLayoutManager2.stackFromEnd = false
            linearLayoutManager3.stackFromEnd = false
            linearLayoutManager4.stackFromEnd = false
            recyclerView2!!.layoutManager = linearLayoutManager2
            recyclerView3!!.layoutManager = linearLayoutManager3
            recyclerView4!!.layoutManager = linearLayoutManager4

            // One flag shared by all four lists so that only one load runs at a time
            val segundo1 = Ref.ObjectRef<Boolean>()
            segundo1.element = true

            // Each list pages through its own listener: feed (LINK116), stories (LINK116), videos
            // (LINK120) and music (LINK119).
            recyclerView!!.addOnScrollListener(ListContentsScrollListener(linearLayoutManager, this, segundo1))
            recyclerView2!!.addOnScrollListener(InformationsScrollListener(linearLayoutManager2, this, segundo1))
            recyclerView3!!.addOnScrollListener(InicioActivityPage3ScrollListener(linearLayoutManager3, this, segundo1))
            recyclerView4!!.addOnScrollListener(InicioActivityPage4ScrollListener(linearLayoutManager4, this, segundo1))

            // Each cache file is read in its own try block, so a missing or corrupt file only
            // skips that list. The feed's progress bar is hidden only when its cache existed;
            // otherwise it stays until myDatabase answers.
            try {
                val f1 = File("$filesDir/postes.json")
                if (f1.exists()) {
                    val leitura = DadosOffline().lerFile("postes", this)
                    rodar(leitura, recyclerView!!)
                    progresso!!.visibility = View.GONE
                }
            } catch (r: Exception) {

            }

            // Cached stories are drawn now and replaced when the request started from callAll
            // succeeds.
            try {
                val f1 = File("$filesDir/stories.json")
                if (f1.exists()) {
                    val leitura = DadosOffline().lerFile("stories", this)
                    rodar2(leitura, recyclerView2!!)
                }
            } catch (r: Exception) {

            }

            // rodar3 and rodar4 take no RecyclerView argument because they draw into the fields
            // recyclerView3 and recyclerView4 directly.
            try {
                val f1 = File("$filesDir/videosfiles.json")
                if (f1.exists()) {
                    val leitura = DadosOffline().lerFile("videosfiles", this)
                    rodar3(leitura)
                }
            } catch (r: Exception) {

            }

            try {
                val f1 = File("$filesDir/musicasfile.json")
                if (f1.exists()) {
                    val leitura = DadosOffline().lerFile("musicasfile", this)
                    rodar4(leitura)
                }
            } catch (r: Exception) {

            }

            // Sets the visible toolbar state: the app bar, store icon and button row show, while
            // the add button and toolbar stay hidden.
            appbar.visibility = View.VISIBLE
            botaoadd!!.visibility = View.GONE
            addstore!!.visibility = View.VISIBLE

            menu!!.setOnClickListener {
                drawerLayout.openDrawer(GravityCompat.START)
            }

            botoes!!.visibility = View.VISIBLE
            myToolbar!!.visibility = View.GONE

            sweep!!.setOnRefreshListener({
                // A null contar stays null here, because there is no fallback.
                contar = contar?.plus(1)
                // The old posts are cleared; InicioActivityDelayedRefresh reloads the feed and the
                // stories after 4 s and then stops the spinner.
                listContents!!.clear()
                recyclerView?.adapter?.notifyDataSetChanged()
                GlobalScope.launch { InicioActivityDelayedRefresh(context).run() }
            })

            // This runs off the main thread. contarUsers starts as a copy of contar (0).
            val emoji = Thread {
                // A null contarUsers counts as 0, so the first run stores 1.
                val cont = contarUsers?:0
                contarUsers = cont + 1
                // List changes and adapter notifications must happen on the main thread, so the
                // clear is posted there while this worker thread continues to callAll without
                // waiting for it.
                runOnUiThread {
                    listContents!!.clear()
                    recyclerView?.adapter?.notifyDataSetChanged()
                }
                // Reloads the feed and the three strips from the server.
                callAll()
            }
            // callAll runs on this worker thread but only adds Volley requests; Volley delivers
            // every response and error on the main thread, where the rodar* methods change the
            // views.
            emoji.start()

            // Country lookup for ads. With nothing saved, one request to a public IP geolocation
            // service saves its "country" field; when the field is missing the JSONException is
            // printed and an empty string is saved. A network error is only logged and nothing is
            // saved, so the next launch tries again.
            val dadosAdmob = AdmobPais(context).getDadosUsuario()["admob"]
            if (dadosAdmob == null) {
                val volley = Volley.newRequestQueue(context)
                val request = JsonObjectRequest(
                    Request.Method.GET,
                    "http://ip-api.com/json",
                    null,
                    { response: JSONObject ->

                        var country: String?
                        country = ""
                        try {
                            country = response.getString("country")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        AdmobPais(this).salvarMensagemPreferencia(country)

                    },
                    { error: VolleyError? ->
                        Log.d("TAG", "onErrorResponse: $error")
                    })

                volley.add(request)

            } else {

                // Only a saved value equal to "ErroPaís" triggers a second lookup. It reads the
                // "cc" field instead and saves it, or "ErroPa" when it is empty; because "ErroPa"
                // is not the value tested here, a failed second lookup is not repeated on later
                // launches. Any other saved value skips both requests.
                if (dadosAdmob == "ErroPaís") {

                    val volley = Volley.newRequestQueue(context)
                    val request = JsonObjectRequest(
                        Request.Method.GET,
                        "http://ip-api.com/json",
                        null,
                        {response: JSONObject ->

                            var country: String?
                            country = ""
                            try {
                                country = response.getString("cc")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                            if (country != ""){
                                AdmobPais(this).salvarMensagemPreferencia(country)
                            }else{
                                AdmobPais(this).salvarMensagemPreferencia("ErroPa")
                            }

                        } , { error: VolleyError ->

                        })

                    volley.add(request)

                }


            }

            // The device's display language and country are saved only once; a later change of the
            // device locale does not replace an existing entry.
            val locale = Locale.getDefault()
            val linguagem = locale.displayLanguage
            val country = locale.displayCountry

            val idioma = IdiomaPais(context)
            val i = idioma.getDadosUsuario()["pais"]
            if (i == null) {
                idioma.salvarMensagemPreferencia(linguagem, country)
            }

            // The side drawer and the bottom bar are wired by helper classes that receive the
            // drawer and the root view of the binding.
            val menuDragable = MenuDragable(context)
            menuDragable.iniciarMenu(binding.drawerLayout)

            val menuBottom = MenuBottom()
            menuBottom.iniviarMenuBottom(context,binding.root)


            // The Socket.IO client is kept in MyApplication.socket and created only once per
            // process; new or reused, it is connected when it is not already connected.
            // URISyntaxException comes from IO.socket when LINK5 is not a valid URI, and then no
            // socket is stored.
            try {
                if (MyApplication.socket == null){
                    MyApplication.socket = IO.socket(LINK5)
                    val s = MyApplication.socket
                    if (!s!!.connected()){
                        MyApplication.socket?.connect()
                    }
                }else{
                    val s = MyApplication.socket
                    if (!s!!.connected()){
                        MyApplication.socket?.connect()
                    }
                }
            }catch (e:URISyntaxException){
                e.printStackTrace()
            }
        }
    }

    // Opens the side menu, or closes it when it is already open
    private fun alternarMenu(view: View) {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Runs the four loads on the main thread in feed, stories, videos, music order; callAll issues
     * the same four in the reverse order.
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
     * Takes the country from a geolocation response, saves it for ads and reports it to LINK68
     * together with the user id from the saved preferences and the current time in milliseconds.
     * optString gives an empty string for a missing field, so only an exception inside the block
     * sends LINK69 with the id alone.
     */
    private fun registrarPais(response: JSONObject) {
        try {
            val pais = JSONObject(response.toString()).optString("country")
            Log.e("MYIP", pais.toString())
            val idUsuario = PreferenciasSalvarDados(this).getDadosUsuario()["id"]
            AdmobPais(this).salvarMensagemPreferencia(pais.toString())
            WebViewPostGet().webLoad(
                this,
                LINK68 + pais + "&email=" + idUsuario + "&tempo=" + Date().time
            )
        } catch (e: Exception) {
            Log.e("MYIP", e.toString())
            val idUsuario = PreferenciasSalvarDados(this).getDadosUsuario()["id"]
            WebViewPostGet().webLoad(this, LINK69 + idUsuario + "&tempo=" + Date().time)
        }
    }

    /**
     * Same steps as registrarPais, with the two log calls left out.
     */
    private fun registrarPaisSemLog(response: JSONObject) {
        try {
            val pais = JSONObject(response.toString()).optString("country")
            val idUsuario = PreferenciasSalvarDados(this).getDadosUsuario()["id"]
            AdmobPais(this).salvarMensagemPreferencia(pais.toString())
            WebViewPostGet().webLoad(
                this,
                LINK68 + pais + "&email=" + idUsuario + "&tempo=" + Date().time
            )
        } catch (e: Exception) {
            val idUsuario = PreferenciasSalvarDados(this).getDadosUsuario()["id"]
            WebViewPostGet().webLoad(this, LINK69 + idUsuario + "&tempo=" + Date().time)
        }
    }

    /**
     * Refetches all four lists. Each successful response rebuilds its list rather than appending,
     * so two quick calls can redraw a list twice but do not duplicate its rows.
     */
    fun callAll() {
        pegarValorDados()
        myDatabase4()
        myDatabase3()
        myDatabase2(recyclerView2!!)
        myDatabase(recyclerView!!, progresso!!)
    }

    /**
     * Reloads everything only when another screen has set Variaveis.atualizarFragmentos to
     * "resumo"; the flag is reset to "nada" right after, so one request causes exactly one reload.
     */
    override fun onResume() {
        super.onResume()
        Log.e("MYTAG", "RESUMO")
        Variaveis.desvioTela = true
        if (Variaveis.atualizarFragmentos == "resumo") {
            callAll()
            Variaveis.atualizarFragmentos = "nada"
        }
        Variaveis.iniciarUmavezAct = true
        Variaveis.paraSair=false
        // Each banner helper reloads only when its own availability check on the stored time
        // passes; the full-screen ad is prepared on every resume.
        if (AdmobNewView2(this).isAdAvailableBanner(Variaveis.myTime2)) {
            AdmobNewView2(this).loadAds()
        }
        if (AdmobNewView(this).isAdAvailableBanner(Variaveis.myTime)) {
            AdmobNewView(this).loadAds()
        }
        val adsTelaCheia = AdsTelaCheia(this)
        adsTelaCheia.loadAdsTimeline()
    }

    /**
     * Releases the sound player and stops the queues before the superclass call. The isInitialized
     * checks cover the path where onCreate finished early without a login and mediaPlayer and
     * queue3 were never assigned.
     */
    override fun onDestroy() {
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        queue2?.stop()
        if (::queue3.isInitialized) queue3.stop()
        queue4?.stop()
        super.onDestroy()
    }

    /**
     * Loads the first feed page. Variaveis.contarPosts is reset to 100 and that number is appended
     * to LINK50. On success the raw array is cached as "postes" before parsing; on failure only
     * the progress bar is hidden, leaving whatever the cache drew in onCreate.
     */
    fun myDatabase(recyclerView: RecyclerView, progressBar: ProgressBar) {
        Variaveis.contarPosts = 100
        val url = LINK50 + Variaveis.contarPosts
        if (queue2 == null) queue2 = Volley.newRequestQueue(this)
        val request = JsonArrayRequest(
            Request.Method.GET,
            url,
            null,
            { response ->
                DadosOffline().gravarFile("postes", response.toString(), this)
                rodar(response.toString(), recyclerView)
                progressBar.visibility = View.GONE
            }) { progressBar.visibility = View.GONE }
        // Each attempt waits up to 10 000 ms, with Volley's default retry count and backoff
        // multiplier.
        request.retryPolicy = DefaultRetryPolicy(
            10000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        queue2!!.add(request)
    }

    /**
     * Rebuilds the feed from JSON array text. listContents is cleared first, and each object
     * becomes a ModelPosts only when its email is absent from the blocked-users file, is not empty
     * or the text "null", and its status is not "desaprovado" unless the viewer is the author or
     * one of two fixed accounts. A fresh FeedsAdapter is installed on every call.
     */
    fun rodar(dados: String, recyclerView: RecyclerView) {
        try {
            listContents!!.clear()
            val jsonArray = JSONArray(dados)
            var i = 0
            val l = jsonArray.length()
            while (i < l) {
                try {
                    val modelPosts = ModelPosts()
                    // Email and video are read before the filter so the blocked check can run on
                    // the email.
                    modelPosts.email= jsonArray.getJSONObject(i).optString("email")
                    modelPosts.video=jsonArray.getJSONObject(i).optString("video")
                    // The blocked check is a substring search on the raw text of the blocked-users
                    // file, which is read again for every item; any email that occurs anywhere in
                    // that text is skipped.
                    if (!DadosOffline().lerFile("bloueadosusers", this).contains(
                            modelPosts.email!!
                        ) && modelPosts.email != null && modelPosts.email != "" && modelPosts.email != "null"
                    ) {
                        modelPosts.nome= jsonArray.getJSONObject(i).optString("nome")
                        modelPosts.foto= jsonArray.getJSONObject(i).optString("foto")
                        modelPosts.imagem= jsonArray.getJSONObject(i).optString("imagem")
                        modelPosts.emaildestinatario= jsonArray.getJSONObject(i).optString("emaildestinatario")
                        modelPosts.mensagem= jsonArray.getJSONObject(i).optString("mensagem")
                        // toInt throws on empty or non-numeric text, and the catch below drops the
                        // whole item, so an entry whose "comentarios" is empty, for instance,
                        // never reaches the feed.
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
                        modelPosts.fonte= if (jsonArray.getJSONObject(i).optString("fonte") != null) jsonArray.getJSONObject(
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
                        // A "desaprovado" post is kept for its own author and for the two fixed
                        // accounts; every other viewer never gets it in the list.
                        val status = jsonArray.getJSONObject(i).optString("status")
                        val setEmailBase = DadosBase(this)
                        val emailLocal = setEmailBase.myDados("email")
                        if (status != "desaprovado" || emailLocal == modelPosts.email || emailLocal == "admin@contas.example" || emailLocal == "equipe@contas.example") {
                            listContents!!.add(modelPosts)
                        }
                    }
                } catch (_: Exception) {
                }
                // A bad item only costs itself: the inner catch swallows the error and the loop
                // goes on to the next index.
                i++
            }
        } catch (_: Exception) {
        }
        // Reached even when the text was not an array, in which case listContents stays empty and
        // the adapter below is installed with no rows.
        try {
            // The adapter receives listContents itself rather than a copy, plus the shared player
            // views, so the appends in rodarPage can announce single insertions on the same list.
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
     * Appends one more feed page to listContents. An empty array hides the wait spinner and
     * returns, which ends paging. The filters match rodar except that pontos is not read, so
     * appended rows show the empty XP panel. Each accepted item is announced with
     * notifyItemInserted, which needs the adapter installed by rodar on the recyclerView field.
     */
    fun rodarPage(dados: String) {

        try {

            val json_array = JSONArray(dados)
            if (json_array.length() == 0){
                wait!!.setVisibility(View.GONE)
                return
            }

            var i = 0
            val tot = json_array.length()

            while(i < tot){
                try {

                    val modelPosts = ModelPosts()
                    val user_object = json_array.getJSONObject(i)
                    //RECUPERA E SETA INFORMAÇÕES DO BANCO DE DADOS
                    var get = user_object.optString("email")
                    modelPosts.email = get

                    get = user_object.optString("video")
                    modelPosts.video = get

                    if (DadosOffline().lerFile("bloueadosusers", this)
                            .contains(modelPosts.email!!)
                        ) {


                            // Each skip path raises i before continue; without it the while loop
                            // would revisit the same index forever.
                            i++
                            continue
                        }



                    if (modelPosts.email == null
                        || modelPosts.email == ""
                        || modelPosts.email == "null"
                    ) {


                        i++
                        continue
                    }

                    get = user_object.optString("nome")
                    modelPosts.nome = get

                    get = user_object.optString("foto")
                    modelPosts.foto = get

                    //RECUPERA E SETA INFORMAÇÕES DO BANCO DE DADOS
                    get = user_object.optString("imagem")
                    modelPosts.imagem = get

                    get = user_object.optString("emaildestinatario")
                    modelPosts.emaildestinatario = get

                    get = user_object.optString("mensagem")
                    modelPosts.mensagem = get

                    get = user_object.optString("emojinlike")
                    modelPosts.emojinlike = Integer.parseInt(get)

                    get = user_object.optString("emojindislike")
                    modelPosts.emojindislike = Integer.parseInt(get)

                    get = user_object.optString("emojincoracao")
                    modelPosts.emojincoracao = Integer.parseInt(get)

                    get = user_object.optString("emojinzangado")
                    modelPosts.emojinzangado = Integer.parseInt(get)

                    get = user_object.optString("emojinrindo")
                    modelPosts.emojinrindo = Integer.parseInt(get)

                    get = user_object.optString("emojinolhocora")
                    modelPosts.emojinolhocora = Integer.parseInt(get)

                    get = user_object.optString("comentarios")
                    modelPosts.comentarios = Integer.parseInt(get)

                    get = user_object.optString("id")
                    modelPosts.id = Integer.parseInt(get)

                    get = user_object.optString("minhafoto")
                    modelPosts.minhafoto = get

                    get = user_object.optString("likesotacoins")
                    modelPosts.likesotacoins = get

                    get = user_object.optString("meunome")
                    modelPosts.meunome = get

                    var get2: String? = user_object.optString("fonte")
                    if (get2 == null) get2 = "font/arial.ttf"
                    modelPosts.fonte = get2

                    get = user_object.optString("audio")
                    modelPosts.audio = get

                    get = user_object.optString("videothumbnail")
                    modelPosts.videothumbnail = get

                    get = user_object.optString("criado")
                    modelPosts.criado = get

                    get = user_object.optString("idpost")
                    modelPosts.idpost = get

                    get = user_object.optString("verificado")
                    modelPosts.verificado = get

                    get = user_object.optString("mensagemcomparti")
                    modelPosts.mensagemcomparti = get

                    get = user_object.optString("ads")
                    modelPosts.ads = get

                    get = user_object.optString("descricao")
                    modelPosts.descricao = get

                    get = user_object.optString("status")
                    modelPosts.status = get
                    val emailLocal = DadosBase(this).myDados("email")
                    if (get == "desaprovado" && emailLocal != modelPosts.email && emailLocal != "admin@contas.example" && emailLocal != "equipe@contas.example") {
                        i++
                        continue
                    }

                    Log.e("VERSCROLL", modelPosts.nome.toString())

                    // With 20 rows already present the new item lands at index 20, and
                    // notifyItemInserted(20) is called for it.
                    listContents!!.add(modelPosts)
                    recyclerView!!.adapter!!.notifyItemInserted(listContents!!.size - 1)

                } catch (e: Exception) {

                }

                i++


            }

            // The spinner hides once the page is processed, also when every item in it was
            // filtered out.
            wait!!.setVisibility(View.GONE)
        } catch (e: Exception) {
        }

    }

    /**
     * Counts other users whose "modo" is "online" and writes the running total into
     * binding.pessoas at each match. The parse sits outside any try, so text that is not an array
     * throws to the caller; a non-object element also throws, because getJSONObject runs before
     * the inner try.
     */
    fun rodar22(dados: String) {

        val emaildele = DadosBase(this).myDados("email")

        this.contarUsers = 0
        val json_array = JSONArray(dados)
        var i = 0
        val total = json_array.length()
        while (i < total) {
            val user_object = json_array.getJSONObject(i)
            try {

                //RECUPERA E SETA INFORMAÇÕES DO BANCO DE DADOS
                val chatModel = ModelPerfil()

                var get = user_object.optString("email")
                chatModel.email = get

                get = user_object.optString("modo")
                // The "modo" value is kept in the pontos field of the profile model and compared
                // below.
                chatModel.pontos = get


                if (chatModel.email != emaildele) {
                    if (chatModel.pontos == "online") {
                        // Three online entries, one of them with the viewer's own email, end with
                        // contarUsers at 2 and "2" on screen.
                        this.contarUsers = this.contarUsers!! + 1
                        binding!!.pessoas.setText(this.contarUsers.toString())


                    }

                }

            } catch (e: Exception) {
            }

            i++
        }

    }


    /**
     * Loads the video strip from LINK93 with a page size of 10. Success caches the array as
     * "videosfiles" and parses it; failure redraws from that cache when the file exists, so the
     * strip keeps its last good data offline.
     */
    fun myDatabase3() {
        val LINK = LINK93 + "10"
        if (!::queue3.isInitialized) queue3 = Volley.newRequestQueue(this)
        val requestQueue = queue3
        val arrayRequest = JsonArrayRequest(Request.Method.GET, LINK, null, Response.Listener { response ->

            DadosOffline().gravarFile("videosfiles", response.toString(), this)

            rodar3(response.toString())

        }, Response.ErrorListener { error ->
            // Falls back to the last saved copy when the request fails
            try {
                val file = File(this.getFilesDir(), "/" + "videosfiles" + ".json")
                if (file.exists()) {
                    rodar3(DadosOffline().lerFile("videosfiles", this))
                }


            } catch (e: Exception) {
            }
        })
        // The first attempt waits 10 000 ms and there is one retry; with a backoff multiplier of
        // 1.0 the retry waits 20 000 ms (10 000 plus 10 000 × 1.0).
        arrayRequest.retryPolicy = DefaultRetryPolicy(10000, 1, 1.0f)
        requestQueue.add(arrayRequest)
    }

    /**
     * Rebuilds the video list. listContents2 is replaced by a list sized to the array, and views,
     * star and id come from optInt, which yields 0 for a missing or non-numeric field, so the !!
     * after each never fails. A "desaprovado" item is kept only for its author; no fixed account
     * sees it and no blocked-user check runs.
     */
    fun rodar3(dados: String) {

        try {

            val json_array = JSONArray(dados)

            val size = json_array.length()
            listContents2 = ArrayList(size)

            var i = 0
            val tot = json_array.length()

            while(i < tot){
                try {

                    val modelPosts = ModelPosts()
                    val user_object = json_array.getJSONObject(i)
                    //RECUPERA E SETA INFORMAÇÕES DO BANCO DE DADOS
                    var get = user_object.optString("email")
                    modelPosts.email = get
                    get = user_object.optString("nome")
                    modelPosts.nome = get
                    get = user_object.optString("foto")
                    modelPosts.foto = get
                    get = user_object.optString("imagem")
                    modelPosts.imagem = get
                    get = user_object.optString("verificado")
                    modelPosts.verificado = get
                    get = user_object.optString("video")
                    modelPosts.video = get
                    get = user_object.optString("videothumbnail")
                    modelPosts.videothumbnail = get

                    var gett: Int? = user_object.optInt("views")
                    modelPosts.views = gett!!
                    gett = user_object.optInt("star")
                    modelPosts.star = gett!!
                    gett = user_object.optInt("id")
                    modelPosts.id = gett!!
                    get = user_object.optString("status")
                    val emaild=  DadosBase(this).myDados("email")
                    if(get != "desaprovado" || emaild == modelPosts.email) {

                        listContents2!!.add(modelPosts)
                    }

                } catch (e: Exception) {

                }
                i++

            }



        } catch (e: Exception) {
        }

        // A new ParaVideosAdapter is built every time and also stored in mFeedAdapter; the shared
        // progress bar is hidden here as well.
        try
        {
            mFeedAdapter = ParaVideosAdapter(this, listContents2!!)
            recyclerView3!!.setAdapter(mFeedAdapter)
            mFeedAdapter!!.notifyDataSetChanged()
            progresso!!.setVisibility(View.GONE)
        } catch (e: Exception) {
        }

    }




    /**
     * Appends one page of videos and announces each insertion. Unlike rodar3 it applies neither
     * the status filter nor a blocked-user check. An empty array hides wait3 and returns.
     */
    fun rodar3Page(dados: String) {

        try {

            val json_array = JSONArray(dados)
            if (json_array.length() == 0){
                wait3!!.setVisibility(View.GONE)
                return
            }

            var i = 0
            val tot = json_array.length()

            while(i < tot){
                try {

                    val modelPosts = ModelPosts()
                    val user_object = json_array.getJSONObject(i)
                    //RECUPERA E SETA INFORMAÇÕES DO BANCO DE DADOS
                    var get = user_object.optString("email")
                    modelPosts.email = get
                    get = user_object.optString("nome")
                    modelPosts.nome = get
                    get = user_object.optString("foto")
                    modelPosts.foto = get
                    get = user_object.optString("imagem")
                    modelPosts.imagem = get
                    get = user_object.optString("video")
                    modelPosts.video = get
                    get = user_object.optString("verificado")
                    modelPosts.verificado = get
                    get = user_object.optString("videothumbnail")
                    modelPosts.videothumbnail = get

                    var gett: Int? = user_object.optInt("views")
                    modelPosts.views = gett!!
                    gett = user_object.optInt("star")
                    modelPosts.star = gett!!
                    gett = user_object.optInt("id")
                    modelPosts.id = gett!!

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


    /**
     * Loads the music strip the same way from LINK22 with a page size of 10, sharing queue3 with
     * the video request and caching the array as "musicasfile".
     */
    fun myDatabase4() {
        val LINK = LINK22 + "10"
        if (!::queue3.isInitialized) queue3 = Volley.newRequestQueue(this)
        val requestQueue = queue3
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

    
    /**
     * Appends one page of music and announces each insertion, with no status or blocked-user
     * filter. It works on the listContents3 built by rodar4 and the adapter on recyclerView4; when
     * those are missing the !! throws inside the per-item try, each item is skipped and wait4 is
     * still hidden.
     */
    fun rodar4Page(dados: String) {

        try {

            val json_array = JSONArray(dados)
            if (json_array.length() == 0){
                wait4!!.setVisibility(View.GONE)
                return
            }

            var i = 0
            val tot = json_array.length()

            while(i < tot){
                try {

                    val modelPosts = ModelPosts()
                    val user_object = json_array.getJSONObject(i)
                    //RECUPERA E SETA INFORMAÇÕES DO BANCO DE DADOS
                    var get = user_object.optString("email")
                    modelPosts.email = get
                    get = user_object.optString("nome")
                    modelPosts.nome = get
                    get = user_object.optString("foto")
                    modelPosts.foto = get
                    get = user_object.optString("imagem")
                    modelPosts.imagem = get
                    get = user_object.optString("audio")
                    modelPosts.audio = get

                    get = user_object.optString("verificado")
                    modelPosts.verificado = get
                    get = user_object.optString("videothumbnail")
                    modelPosts.videothumbnail = get

                    var gett: Int? = user_object.optInt("views")
                    modelPosts.views = gett!!
                    gett = user_object.optInt("star")
                    modelPosts.star = gett!!
                    gett = user_object.optInt("id")
                    modelPosts.id = gett!!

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

    /**
     * Rebuilds the music list from the array, with views, star and id read through optInt and thus
     * 0 when missing; no status or blocked-user filter is applied.
     */
    fun rodar4(dados: String) {

        try {

            val array = JSONArray(dados)
            listContents3 = ArrayList(array.length())

            for (i in 0 until array.length()) {

                try {

                    val posts = ModelPosts()
                    posts.email = array.getJSONObject(i).optString("email")
                    posts.nome = array.getJSONObject(i).optString("nome")
                    posts.foto = array.getJSONObject(i).optString("foto")
                    posts.imagem = array.getJSONObject(i).optString("imagem")
                    posts.audio = array.getJSONObject(i).optString("audio")
                    posts.verificado = array.getJSONObject(i).optString("verificado")
                    posts.videothumbnail = array.getJSONObject(i).optString("videothumbnail")
                    posts.views = array.getJSONObject(i).optInt("views")
                    posts.star = array.getJSONObject(i).optInt("star")
                    posts.id = array.getJSONObject(i).optInt("id")

                    listContents3!!.add(posts)

                } catch (e: Exception) {}
            }

        } catch (e: Exception) {}

        // A new ParaAudiosAdapter replaces the previous one and the shared progress bar is hidden.
        try {

            val adapter = ParaAudiosAdapter(this, listContents3!!)
            recyclerView4!!.adapter = adapter
            adapter.notifyDataSetChanged()
            progresso!!.visibility = View.GONE

        } catch (e: Exception) {}
    }

    /**
     * Loads the stories from LINK50 with a page size of 20, the same base address as the feed.
     * Success parses first and then caches as "stories"; failure falls back to that cache.
     */
    fun myDatabase2(recyclerView: RecyclerView) {

        val url = LINK50 + "20"

        if (queue4 == null) {

            queue4 = Volley.newRequestQueue(this)
        }

        val request = JsonArrayRequest(Request.Method.GET, url, null,
            { response ->

                rodar2(response.toString(), recyclerView)
                DadosOffline().gravarFile("stories", response.toString(), this)
            },
            {
                // on failure, fall back to the stories saved on the last success
                try {

                    if (File(filesDir.toString() + "/stories.json").exists()) {

                        rodar2(DadosOffline().lerFile("stories", this), recyclerView)
                    }

                } catch (e: Exception) {}
            })

        request.setRetryPolicy(DefaultRetryPolicy(10000, 1, 1f))
        queue4!!.add(request)
    }

    /**
     * Rebuilds the stories. likes takes the emojindislike count as text and comentarios2 the
     * comment count; both are shown by RecipeAdapterStatus. id goes through toInt, so an item with
     * a missing id is dropped by the inner catch.
     */
    fun rodar2(dados: String, recyclerView: RecyclerView) {

        try {

            val array = JSONArray(dados)
            informations = ArrayList(1)

            for (i in 0 until array.length()) {

                try {

                    val posts = ModelPosts()
                    posts.email = array.getJSONObject(i).optString("email")

                    // skip blocked users and posts without an email
                    if (!DadosOffline().lerFile("bloueadosusers", this).contains(posts.email!!)
                        && posts.email != null && posts.email != ""
                        && !posts.email!!.isEmpty() && posts.email != "null") {

                        posts.nome = array.getJSONObject(i).optString("nome")
                        posts.foto = array.getJSONObject(i).optString("foto")
                        posts.imagem = array.getJSONObject(i).optString("imagem")
                        posts.email = array.getJSONObject(i).optString("email")
                        posts.mensagem = array.getJSONObject(i).optString("mensagem")
                        posts.id = array.getJSONObject(i).optString("id").toInt()
                        posts.audio = array.getJSONObject(i).optString("audio")
                        posts.comentarios2 = array.getJSONObject(i).optString("comentarios")
                        posts.likes = array.getJSONObject(i).optString("emojindislike")
                        posts.video = array.getJSONObject(i).optString("video")
                        posts.verificado = array.getJSONObject(i).optString("verificado")

                        val status = array.getJSONObject(i).optString("status")
                        val myEmail = DadosBase(this).myDados("email")

                        // rejected posts are only shown to their own author
                        if (status != "desaprovado" || myEmail == posts.email) {

                            informations!!.add(posts)
                        }
                    }

                } catch (e: Exception) {}
            }

            // Installed inside the outer try, so text that is not an array leaves the previous
            // adapter and list in place.
            recyclerView.adapter = RecipeAdapterStatus(informations)

        } catch (e: Exception) {}
    }

    /**
     * Appends one page of stories with the same blocked and empty-email checks as rodar2, but no
     * status filter; verificado is not read, so appended cards show no badge.
     */
    fun rodar2Page(dados: String) {

        try {

            val array = JSONArray(dados)

            if (array.length() == 0) {

                wait2!!.visibility = View.GONE
                return
            }

            for (i in 0 until array.length()) {

                try {

                    val posts = ModelPosts()
                    posts.email = array.getJSONObject(i).optString("email")

                    // skip blocked users and posts without an email
                    if (!DadosOffline().lerFile("bloueadosusers", this).contains(posts.email!!)
                        && posts.email != null && posts.email != ""
                        && !posts.email!!.isEmpty() && posts.email != "null") {

                        posts.nome = array.getJSONObject(i).optString("nome")
                        posts.foto = array.getJSONObject(i).optString("foto")
                        posts.imagem = array.getJSONObject(i).optString("imagem")
                        posts.email = array.getJSONObject(i).optString("email")
                        posts.mensagem = array.getJSONObject(i).optString("mensagem")
                        posts.id = array.getJSONObject(i).optString("id").toInt()
                        posts.audio = array.getJSONObject(i).optString("audio")
                        posts.comentarios2 = array.getJSONObject(i).optString("comentarios")
                        posts.likes = array.getJSONObject(i).optString("emojindislike")
                        posts.video = array.getJSONObject(i).optString("video")

                        informations!!.add(posts)
                        recyclerView2!!.adapter!!.notifyItemInserted(informations!!.size - 1)
                    }

                } catch (e: Exception) {}
            }

            wait2!!.visibility = View.GONE

        } catch (e: Exception) {}
    }

    /**
     * The back key works in three stages: close the drawer; otherwise, if the video layout is
     * visible, stop the shared player when it is playing and hide the layout; only then ask
     * whether to reload or leave. super.onBackPressed is never called, so back alone never closes
     * this screen.
     */
    override fun onBackPressed() {

        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)

        if (drawer.isDrawerOpen(GravityCompat.START)) {

            drawer.closeDrawer(GravityCompat.START)
            return
        }

        if (layoutExoplay!!.visibility == View.VISIBLE) {

            if (Variaveis.usPlayer != null) {

                if (Variaveis.usPlayer!!.isPlaying) {

                    Variaveis.usPlayer!!.stop()
                }
            }

            if (layoutExoplay != null) {

                layoutExoplay!!.visibility = View.GONE
            }
            return
        }

        // Reload finishes and restarts this activity with its own intent, so onCreate runs again;
        // leave sets Variaveis.paraSair, moves the whole task to the back and starts Candidatos;
        // cancel does nothing.
        AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK)
            .setTitle(getString(R.string.alerta2))
            .setMessage(getString(R.string.racarregarexit))
            .setCancelable(true)
            .setNegativeButton(getString(R.string.cancelar)) { dialog, which -> }
            .setNeutralButton(getString(R.string.racarregar)) { dialog, which ->

                finish()
                startActivity(intent)
            }
            .setPositiveButton(getString(R.string.sairdochat)) { dialog, which ->

                Variaveis.paraSair = true
                moveTaskToBack(true)
                startActivity(Intent(this, Candidatos::class.java))

            }.create().show()
    }

    fun pegarValorDados() {}

fun launchActivity(clazz: Class<*>) {
}

    /**
     * True only when an active network exists and reports itself connected; the state is read
     * afresh on every access.
     */
    val isConnected: Boolean
        get() {
            val connectivityManager = this
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnected
        }

    /**
     * Draws the video strip. dataSet is listContents2 itself; rows show the badge, view and star
     * counts, name, profile photo and thumbnail, and three taps are delegated to the
     * onBindViewHolder*Click methods below.
     */
    inner class ParaVideosAdapter(
        private var context: Context?,
        var dataSet: List<ModelPosts>?
    ) : RecyclerView.Adapter<ParaVideosAdapter.ViewHolder>() {

       

        /**
         * Every view is looked up once when the holder is created; the casts throw if
         * onlinevideos2 lacks one of these ids.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            val fundoItem: ImageView
            val verifi: ImageView
            var foto: RoundedImageView?
            var paraPlay: ImageButton?
            var imagemperfil: RoundedImageView?
            var mymenu: ImageView?
            var quadro: RelativeLayout?
            var nome: EmojiconTextView?
            var lixeira: ImageButton?
            var quantidade: EmojiconTextView?
            var progresso: ProgressBar?
            var views: TextView?
            var star: TextView?

            init {
                fundoItem = itemView.findViewById(R.id.fundoItem)
                mymenu = itemView.findViewById(R.id.mymenu)
                verifi = itemView.findViewById(R.id.verifi)
                paraPlay = itemView.findViewById(R.id.paraPlay)
                foto = itemView.findViewById<View>(R.id.perfilImagem) as RoundedImageView
                imagemperfil = itemView.findViewById(R.id.imagemperfil)
                quadro = itemView.findViewById<View>(R.id.amigosPerfil) as RelativeLayout
                nome = itemView.findViewById<View>(R.id.online) as EmojiconTextView
                lixeira = itemView.findViewById<View>(R.id.excluir) as ImageButton
                quantidade = itemView.findViewById<View>(R.id.quantidade) as EmojiconTextView
                progresso = itemView.findViewById<View>(R.id.progresso) as ProgressBar
                views = itemView.findViewById(R.id.views)
                star = itemView.findViewById(R.id.star)
            }
        }

        override fun getItemCount(): Int {
            return dataSet!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val views = ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.onlinevideos2, parent, false)
            )
            return views
        }

        /**
         * Binding fills every view on each call, because a recycled holder still shows the
         * previous post until each field is set again.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            holder.foto!!.setCornerRadius(10f)

            // The model is found by absoluteAdapterPosition, while the play listener gets the
            // bind-time position; both match as long as no item moved since this bind.
            val posts = dataSet!![holder.absoluteAdapterPosition]

            // Seven exact badge values select a drawable, and any other text, including a case
            // difference, hides the badge; the other three adapters repeat the same mapping.
            if (posts.verificado!=null){

                if (posts.verificado == "sim"){

                    holder.verifi!!.visibility = View.VISIBLE
                    holder.verifi!!.setBackgroundResource(R.drawable.verif)

                }else if (posts.verificado == "vermelho"){

                    holder.verifi!!.visibility = View.VISIBLE
                    holder.verifi!!.setBackgroundResource(R.drawable.verifvermelho)

                }else if (posts.verificado == "preto"){

                    holder.verifi!!.visibility = View.VISIBLE
                    holder.verifi!!.setBackgroundResource(R.drawable.verifpreto)

                }else if (posts.verificado == "rosa"){

                    holder.verifi!!.visibility = View.VISIBLE
                    holder.verifi!!.setBackgroundResource(R.drawable.verifrosa)

                }else if (posts.verificado == "verde"){

                    holder.verifi!!.visibility = View.VISIBLE
                    holder.verifi!!.setBackgroundResource(R.drawable.verifverde)

                }else if (posts.verificado == "amarelho"){

                    holder.verifi!!.visibility = View.VISIBLE
                    holder.verifi!!.setBackgroundResource(R.drawable.verifamarelo)

                }else if (posts.verificado == "branco"){

                    holder.verifi!!.visibility = View.VISIBLE
                    holder.verifi!!.setBackgroundResource(R.drawable.verifbranco)

                }else{

                    holder.verifi!!.visibility = View.GONE
                }

            }else{

                holder.verifi!!.visibility = View.GONE
            }

            // A missing count shows 0; views of 12 shows the localized label followed by ": 12".
            if (posts.views == null){

                holder.views!!.setText(this@InicioActivity.getString(R.string.paraviews)+ ": 0")

            }else{

                holder.views!!.setText(this@InicioActivity.getString(R.string.paraviews)+ ": "+ posts.views)
            }

            // The star count gets the same 0 fallback, behind a star prefix.
            if(posts.star == null){

                holder.star!!.setText("\uD83C\uDF1F 0")

            }else{

                holder.star!!.setText("\uD83C\uDF1F "+ posts.star.toString())
            }

            if (posts.nome != null){

                holder.nome!!.setText(posts.nome)

            }else{

                // Without a name the fixed English text "No Name" is shown.
                holder.nome!!.setText("No Name")
            }

            holder.mymenu!!.setOnClickListener {

                onBindViewHolderMenuClick(
                    this@InicioActivity,
                    holder,
                    posts,
                    this,
                    it
                )
            }

            try {

                // The profile photo is drawn at 100×100 pixels and the card picture at 300×300,
                // both cropped. Without a usable thumbnail the profile photo is reused as the card
                // picture, and any load error shows the videos2 drawable.
                if (posts.foto != null){

                    Picasso.get()
                        .load(posts.foto)
                        .resize(100, 100)
                        .centerCrop()
                        .error(R.drawable.perfil)
                        .into(holder.imagemperfil!!)
                }

                if (posts.videothumbnail != null && posts.videothumbnail != "null" && posts.videothumbnail!!.isNotEmpty()){

                    Picasso.get().load(posts.videothumbnail).resize(300, 300).centerCrop().error(
                        R.drawable.videos2).into(holder.foto!!)

                }else{

                    Picasso.get()
                        .load(posts.foto)
                        .resize(300, 300)
                        .centerCrop()
                        .error(R.drawable.videos2)
                        .into(holder.foto!!)

                }

            }catch (ignored:Exception){}

            DadosBase(this@InicioActivity).myDados("email")

            holder.imagemperfil!!.setOnClickListener {

                onBindViewHolderPhotoClick(
                    posts,
                    this@InicioActivity,
                    this,
                    holder,
                    it
                )
            }

            holder.paraPlay!!.setOnClickListener {

                onBindViewHolderPlayClick(
                    this@InicioActivity,
                    posts,
                    this,
                    position,
                    it
                )}

        }

        // Click handlers of a video row: the bodies of the three listeners set in onBindViewHolder.
        fun onBindViewHolderMenuClick(activity: InicioActivity, holder: ViewHolder, posts: ModelPosts, adapter: ParaVideosAdapter, view: View) {
                val menu = PopupMenu(this@InicioActivity, holder.mymenu!!)
                menu.menuInflater.inflate(R.menu.menumedias, menu.menu)
                menu.menu.findItem(R.id.todosvideos).isVisible = true
                menu.setOnMenuItemClickListener(ParaVideosMenuListener(posts, activity, adapter, holder))
                menu.show()
        }

        /**
         * Tap on the poster photo. The viewer's own post only shows a toast; otherwise a dialog
         * offers a private chat, one star for the video and the poster's channel. A null email
         * makes the !! throw and the catch swallows it, so nothing opens. The private chat is
         * launched through MultTaskActivity with the email as the third argument.
         */
        fun onBindViewHolderPhotoClick(dados: ModelPosts, activity: InicioActivity, adapter: ParaVideosAdapter, holder: ViewHolder, view: View) {
                try {
                    val foto = dados.foto
                    val email = dados.email
                    val nome = dados.nome
                    if (email!!.isNotEmpty() && email != "null") {
                        if (email == DadosBase(this@InicioActivity).myDados("email")) {
                            Toast.makeText(this@InicioActivity, getString(R.string.meu_perfil), Toast.LENGTH_SHORT).show()
                        } else {
                            AlertDialog.Builder(this@InicioActivity, 2)
                                .setTitle(getString(R.string.alerta2))
                                .setMessage(getString(R.string.aviso2))
                                .setCancelable(true)
                                .setNegativeButton(getString(R.string.chat_privado)) { _, _ ->
                                    val intent = Intent(context, PrivadoChat::class.java)
                                    intent.putExtra("email", email)
                                    intent.putExtra("nome", nome)
                                    intent.putExtra("foto", foto)
                                    MultTaskActivity().launch(this@InicioActivity, intent, email)
                                    "mychatpri" + email.replace(" ", "")
                                }
                                .setNeutralButton(getString(R.string.sendstar)) { _, _ ->
                                    // Each post can only receive one star from this device
                                    if (!ViewsGerenciar().pegarListaBoolean(dados.id.toString())) {
                                        return@setNeutralButton
                                    }
                                    // Marks the once-per-device entry as used: paraSalvar6 maps
                                    // the id text to an index into Variaveis.myBoolean, and that
                                    // element's boolean is set false.
                                    Variaveis.myBoolean!![Variaveis.paraSalvar6.getString(dados.id.toString())!!.toInt()].boolean = false
                                    // A star count of 4 sends star=5 to LINK112 for this id and
                                    // stores 5; a null count sends and stores 1. The row is
                                    // redrawn only while its holder still has a position.
                                    if (dados.star != null) {
                                        val total = dados.star!! + 1
                                        val s = LINK112 + dados.id + "&star=" + total
                                        WebViewPostGet().webLoad(this@InicioActivity, s)
                                        dados.star = total
                                        if (holder.adapterPosition != RecyclerView.NO_POSITION) notifyItemChanged(holder.adapterPosition)
                                    } else {
                                        val s = LINK112 + dados.id + "&star=1"
                                        WebViewPostGet().webLoad(this@InicioActivity, s)
                                        dados.star = 1
                                        if (holder.adapterPosition != RecyclerView.NO_POSITION) notifyItemChanged(holder.adapterPosition)
                                    }
                                    Toast.makeText(this@InicioActivity, getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG).show()
                                }
                                .setPositiveButton(getString(R.string.canal)) { _, _ ->
                                    val emailCanal = dados.email
                                    val nomeCanal = dados.nome
                                    val fotoCanal = dados.foto
                                    Canal(this@InicioActivity, emailCanal!!, nomeCanal!!, fotoCanal!!).iniciarCanal()
                                }
                                .create().show()
                        }
                    }
                } catch (e: Exception) {
                }
        }

        /**
         * Play tap: prepares an ad, plays a click sound that releases itself when done, stores the
         * id in Variaveis.myIdPosts and opens ViewPageVideos under "videoplay". The view count
         * then rises at most once per device, keyed by the id plus "2": post 37 uses "372",
         * separate from its star key "37".
         */
        fun onBindViewHolderPlayClick(activity: InicioActivity, dados: ModelPosts, adapter: ParaVideosAdapter, position: Int, view: View) {
                AdsTelaCheia(this@InicioActivity).loadAdsTimeline()
                var mediaPlayer: MediaPlayer? = MediaPlayer.create(this@InicioActivity, R.raw.like)
                mediaPlayer!!.setOnCompletionListener {
                    mediaPlayer!!.release()
                    mediaPlayer = null
                }
                mediaPlayer!!.start()
                Variaveis.myIdPosts = dados.id.toString()
                val intent = Intent(this@InicioActivity, ViewPageVideos::class.java)
                MultTaskActivity().launch(this@InicioActivity, intent, "videoplay")
                // Each post counts only one view from this device
                if (!ViewsGerenciar().pegarListaBoolean("${dados.id}2")) {
                    return
                }
                Variaveis.myBoolean!![Variaveis.paraSalvar6.getString("${dados.id}2")!!.toInt()].boolean = false
                // A view count of 9 sends views=10 to LINK113 and writes 10 into dataSet at the
                // bind-time position before redrawing that row.
                if (dados.views != null) {
                    val total = dados.views!! + 1
                    val s = LINK113 + dados.id + "&views=" + total
                    WebViewPostGet().webLoad(this@InicioActivity, s)
                    dataSet!![position].views = total
                    notifyItemChanged(position)
                } else {
                    val s = LINK113 + dados.id + "&views=1"
                    WebViewPostGet().webLoad(this@InicioActivity, s)
                    dataSet!![position].views = 1
                    notifyItemChanged(position)
                }
        }
    }

    /**
     * Same card as the video adapter for the music strip: it uses onlineaudios, the "all music"
     * menu entry, ParaAudiosMenuListener and ViewPageAudios, with the click code written inline
     * instead of in helper methods.
     */
    inner class ParaAudiosAdapter(
        private var context: Context?,
        var dataSet: List<ModelPosts>?
    ) : RecyclerView.Adapter<ParaAudiosAdapter.ViewHolder>() {

        /**
         * The fields are filled by property initialisers, in declaration order, when the holder is
         * created, and the casts throw if onlineaudios lacks an id.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val fundoItem: ImageView = v.findViewById(R.id.fundoItem)
            val verifi: ImageView = v.findViewById(R.id.verifi)
            var foto: RoundedImageView? = v.findViewById<View>(R.id.perfilImagem) as RoundedImageView
            var mymenu: ImageView? = v.findViewById(R.id.mymenu)
            var paraPlay: ImageButton? = v.findViewById(R.id.paraPlay)
            var imagemperfil: RoundedImageView? = v.findViewById(R.id.imagemperfil)
            var quadro: RelativeLayout? = v.findViewById<View>(R.id.amigosPerfil) as RelativeLayout
            var nome: EmojiconTextView? = v.findViewById<View>(R.id.online) as EmojiconTextView
            var lixeira: ImageButton? = v.findViewById<View>(R.id.excluir) as ImageButton
            var quantidade: EmojiconTextView? = v.findViewById<View>(R.id.quantidade) as EmojiconTextView
            var progresso: ProgressBar? = v.findViewById<View>(R.id.progresso) as ProgressBar
            var views: TextView? = v.findViewById(R.id.views)
            var star: TextView? = v.findViewById(R.id.star)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v: View =
                LayoutInflater.from(parent.context).inflate(R.layout.onlineaudios, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.foto!!.cornerRadius = 10f
            val posts = dataSet!![holder.absoluteAdapterPosition]
            //=========DADOS==============\\
            if(posts.verificado != null) {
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
            }else{
                holder.verifi.visibility = View.GONE
            }

            if (posts.views == null) {
                holder.views!!.text = getString(R.string.paraviews) + ": " + 0.toString()
            } else {
                holder.views!!.text = getString(R.string.paraviews) + ": " + posts.views
            }
            if (posts.star == null) {
                holder.star!!.text = "\uD83C\uDF1F 0"
            } else {
                holder.star!!.text = "\uD83C\uDF1F " + posts.star
            }

            if (posts.nome != null) {
                holder.nome!!.text = posts.nome
            } else {
                holder.nome!!.text = "No Name"
            }

            //===========MENUS===============\\

            holder.mymenu!!.setOnClickListener {
                // Shows the media menu with the "all music" entry made visible; the listener
                // receives the post, the activity, this adapter and the holder.
                val popup = PopupMenu(this@InicioActivity, holder.mymenu!!)
                popup.menuInflater.inflate(R.menu.menumedias, popup.menu)
                popup.menu.findItem(R.id.todasasmusicas).isVisible = true
                popup.setOnMenuItemClickListener(
                    ParaAudiosMenuListener(posts, this@InicioActivity, this, holder)
                )
                popup.show()
            }
            //==========PERFIL==========\\
            try {
                if (posts.foto != null) {
                    Picasso.get()
                        .load(posts.foto)
                        .resize(100, 100)
                        .centerCrop()
                        .error(R.drawable.perfil)
                        .into(holder.imagemperfil!!)

                }
            } catch (e: Exception) {
            }
            // The viewer's email is read once per bind and reused by the photo dialog below
            // instead of being read again on the tap.
            val meuemail = DadosBase(this@InicioActivity).myDados("email")
            holder.imagemperfil!!.setOnClickListener {
                try {
                    val foto = posts.foto
                    val email = posts.email
                    val nome = posts.nome
                    if (email!!.isNotEmpty() && email != "null") {
                        if (email == meuemail) {
                            Toast.makeText(
                                this@InicioActivity,
                                getString(R.string.meu_perfil),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            AlertDialog.Builder(this@InicioActivity, 2)
                                .setTitle(getString(R.string.alerta2))
                                .setMessage(getString(R.string.aviso2)).setCancelable(true)
                                .setNegativeButton(getString(R.string.chat_privado)) { dialog, which ->
                                    val intent =
                                        Intent(context, PrivadoChat::class.java)
                                    intent.putExtra("email", email)
                                    intent.putExtra("nome", nome)
                                    intent.putExtra("foto", foto)
                                    MultTaskActivity().launch(this@InicioActivity,intent,email)
                                    "mychatpri" + email!!.replace(" ", "")
                                }
                                .setNeutralButton(getString(R.string.sendstar)) { dialog, which ->
                                    if (!ViewsGerenciar().pegarListaBoolean(posts.id.toString())) {
                                        return@setNeutralButton
                                    }
                                    // The star rules match the video adapter: one star per device,
                                    // star 4 becomes 5 and a null count becomes 1. Here the model
                                    // is found by the bind-time position in dataSet and the row is
                                    // redrawn without a position check.
                                    val componentes2 = Variaveis.myBoolean!!
                                    val tipo22 = Variaveis.paraSalvar6.getString(posts.id.toString())!!
                                    componentes2[Integer.parseInt(tipo22)].boolean = false
                                    if (posts.star != null) {
                                        val a = posts.star!! + 1
                                        val link = LINK112 + posts.id + "&star=" + a
                                        WebViewPostGet().webLoad(this@InicioActivity, link)
                                        dataSet!![position].star = a
                                        notifyItemChanged(position)
                                    } else {
                                        val link = LINK112 + posts.id + "&star=1"
                                        WebViewPostGet().webLoad(this@InicioActivity, link)
                                        dataSet!![position].star = 1
                                        notifyItemChanged(position)
                                    }
                                    Toast.makeText(
                                        this@InicioActivity,
                                        getString(R.string.realizadocomsucesso),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                                .setPositiveButton(getString(R.string.canal)) { dialog, which ->
                                    val email = posts.email
                                    val nome = posts.nome
                                    val foto = posts.foto
                                    Canal(this@InicioActivity, email!!, nome!!, foto!!).iniciarCanal()
                                }
                                .create().show()
                        }
                    }
                } catch (e: Exception) {
                }
            }

            //================PLAY====================\\
            holder.paraPlay!!.setOnClickListener {
                //ingresar anúncios
                AdsTelaCheia(this@InicioActivity).loadAdsTimeline()

                //adicionar som ao clicar
                var mp: MediaPlayer? = MediaPlayer.create(this@InicioActivity, R.raw.like)
                mp!!.setOnCompletionListener {
                    mp!!.release()
                    mp = null
                }
                mp!!.start()
                //Janela com a tela das música
                Variaveis.myIdPosts = posts.id.toString()
                // The play rules match the video adapter: sound, id in Variaveis.myIdPosts,
                // ViewPageAudios under "audioplay", then one view per device keyed by the id plus
                // "2".
                val intent = Intent(this@InicioActivity, ViewPageAudios::class.java)
                MultTaskActivity().launch(this@InicioActivity, intent, "audioplay")
                //salvar as views online dp posts
                if (!ViewsGerenciar().pegarListaBoolean(posts.id.toString() + "2")) {
                    return@setOnClickListener
                }
                val componentes2 = Variaveis.myBoolean!!
                val tipo22 = Variaveis.paraSalvar6.getString(posts.id.toString() + "2")!!
                componentes2[Integer.parseInt(tipo22)].boolean = false
                if (posts.views != null) {
                    val a = posts.views!! + 1
                    val link = LINK113 + posts.id + "&views=" + a
                    WebViewPostGet().webLoad(this@InicioActivity, link)
                    dataSet!![position].views = a
                    notifyItemChanged(position)
                } else {
                    val link = LINK113 + posts.id + "&views=1"
                    WebViewPostGet().webLoad(this@InicioActivity, link)
                    dataSet!![position].views = 1
                    notifyItemChanged(position)
                }
            }
        }

        override fun getItemCount(): Int {
            return dataSet!!.size
        }
    }

    /**
     * Draws the story strip from informations. Each card shows a video or audio button, the like
     * count, the text, the picture and the poster photo; tapping the card or the photo opens
     * PostUnico for that post.
     */
    inner class RecipeAdapterStatus(private var dataSet: List<ModelPosts>?) :
        RecyclerView.Adapter<RecipeAdapterStatus.ViewHolder>() {


        /**
         * Provide a reference to the type of views that you are using (custom ViewHolder).
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val video = v.findViewById(R.id.video) as ImageView
            val audio = v.findViewById(R.id.audio) as ImageView
            val verifi = v.findViewById(R.id.verifi) as ImageView
            val quadro = v.findViewById(R.id.quadro) as RelativeLayout
            val imagemh = v.findViewById(R.id.imagemh) as ImageView
            val grad = v.findViewById(R.id.grad) as RoundedImageView
            val imagemperfil = v.findViewById(R.id.imagemperfil) as RoundedImageView
            val foto = v.findViewById(R.id.foto) as RoundedImageView
            val contar = v.findViewById(R.id.contar) as TextView
            val paratextos = v.findViewById(R.id.paratextos) as EmojiconTextView
        }

        // Create new views (invoked by the layout manager)
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            // Create a new view, which defines the UI of the list item
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.para_status, viewGroup, false)

            return ViewHolder(view)
        }

        // Replace the contents of a view (invoked by the layout manager)
        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

            // Get element from your dataset at this position and replace the
            // contents of the view with that element
            val posts: ModelPosts = dataSet!![position]
            // When the "animacao" preference is "ativo" the card plays its entry animation on
            // every bind, including each time it is recycled while scrolling.
            val sp = Animacaochat(this@InicioActivity)
            val valor: String = sp.getDadosUsuario()["animacao"] ?: ""
            if (valor == "ativo") {
                viewHolder.quadro.startAnimation(
                    AnimationUtils.loadAnimation(this@InicioActivity, R.anim.enter_from_bottom)
                )
            }
            // The gradient overlay is loaded into every card, whatever the post holds.
            Glide.with(this@InicioActivity).load(R.drawable.grad).into(viewHolder.grad)

            if (posts.verificado != null) {
                when {
                    posts.verificado == "sim" -> {
                        viewHolder.verifi.visibility = View.VISIBLE
                        viewHolder.verifi.setBackgroundResource(R.drawable.verif)
                    }
                    posts.verificado == "vermelho" -> {
                        viewHolder.verifi.visibility = View.VISIBLE
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifvermelho)
                    }
                    posts.verificado == "preto" -> {
                        viewHolder.verifi.visibility = View.VISIBLE
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifpreto)
                    }
                    posts.verificado == "rosa" -> {
                        viewHolder.verifi.visibility = View.VISIBLE
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifrosa)
                    }
                    posts.verificado == "verde" -> {
                        viewHolder.verifi.visibility = View.VISIBLE
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifverde)
                    }
                    posts.verificado == "amarelho" -> {
                        viewHolder.verifi.visibility = View.VISIBLE
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifamarelo)
                    }
                    posts.verificado == "branco" -> {
                        viewHolder.verifi.visibility = View.VISIBLE
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifbranco)
                    }
                    else -> {
                        viewHolder.verifi.visibility = View.GONE
                    }
                }
            } else {
                viewHolder.verifi.visibility = View.GONE
            }

            // rodar2 fills video and audio through optString, so both hold text. A usable video
            // wins: when both are present only the video button shows, and an entry with neither
            // hides both buttons.
            if (posts.video!!.isNotEmpty() && posts.video != null && posts.video != "null" && posts.video != "" && posts.video != " ") {
                viewHolder.video.visibility = View.VISIBLE
                viewHolder.audio.visibility = View.GONE

                viewHolder.video.setOnClickListener {
                    Variaveis.myIdPosts = posts.id.toString()
                    val context = this@InicioActivity
                    val intent = Intent(context, ViewPageVideos::class.java)
                    MultTaskActivity().launch(context, intent, "videoplay")

                }
            } else if (posts.audio!!.isNotEmpty() && posts.audio != null && posts.audio != "null" && posts.audio != "" && posts.audio != " ") {
                viewHolder.video.visibility = View.GONE
                viewHolder.audio.visibility = View.VISIBLE
                viewHolder.audio.setOnClickListener {
                    Variaveis.myIdPosts = posts.id.toString()
                    val context = this@InicioActivity
                    val intent = Intent(context, ViewPageAudios::class.java)
                    MultTaskActivity().launch(context, intent, "audioplay")

                }
            } else {
                viewHolder.video.visibility = View.GONE
                viewHolder.audio.visibility = View.GONE
            }

            // likes holds the emojindislike count copied in rodar2; an empty value hides the
            // counter and its icon.
            if (posts.likes != null && posts.likes!!.isNotEmpty()) {
                try {
                    viewHolder.contar.text = posts.likes
                    viewHolder.contar.visibility = View.VISIBLE
                    viewHolder.imagemh.visibility = View.VISIBLE
                } catch (e: Exception) {
                }
            } else {
                viewHolder.contar.visibility = View.GONE
                viewHolder.imagemh.visibility = View.GONE
            }

            // Text made only of spaces hides the text view, and the markers "texto43" and
            // "texto44" are removed from what is shown.
            if (posts.mensagem != null && posts.mensagem != "null" && posts.mensagem != "") {

                val texts: String = posts.mensagem!!
                if (texts.replace(" ", "").isEmpty()) {

                    viewHolder.paratextos.visibility = View.GONE
                } else {
                    viewHolder.paratextos.visibility = View.VISIBLE
                }
                viewHolder.paratextos.text =
                    texts.replace("texto43", "").replace("texto44", "")
            } else {
                viewHolder.paratextos.visibility = View.GONE
            }



            // Both the card and the photo play a short sound whose player releases itself on
            // completion, store the id in Variaveis.myIdPosts and launch PostUnico under
            // "postunico".
            viewHolder.itemView.setOnClickListener {
                val context = this@InicioActivity
                var mMediaPlayer: MediaPlayer?
                mMediaPlayer = MediaPlayer.create(context, R.raw.double_pop2)
                mMediaPlayer!!.setOnCompletionListener {
                    mMediaPlayer!!.release()
                    mMediaPlayer = null
                }
                mMediaPlayer!!.start()


                Variaveis.myIdPosts = posts.id.toString()
                val intent =
                    Intent(context, PostUnico::class.java)
                MultTaskActivity().launch(context, intent, "postunico")

            }

            viewHolder.imagemperfil.setOnClickListener {
                val context = this@InicioActivity
                var mMediaPlayer: MediaPlayer?
                mMediaPlayer = MediaPlayer.create(context, R.raw.double_pop2)
                mMediaPlayer!!.setOnCompletionListener {
                    mMediaPlayer!!.release()
                    mMediaPlayer = null
                }
                mMediaPlayer!!.start()


                Variaveis.myIdPosts = posts.id.toString()
                val intent =
                    Intent(context, PostUnico::class.java)
                MultTaskActivity().launch(context, intent, "postunico")
            }

            // An image field containing "http" is drawn as the card picture; otherwise the poster
            // photo fills it. A null imagem throws on the !!, and the catch then skips both photo
            // loads.
            try {
                if (posts.imagem!!.contains("http")) {
                    Picasso.get().load(posts.imagem).resize(300, 300)
                        .error(R.drawable.fundo_chat)
                        .into(viewHolder.foto)
                } else {
                    Picasso.get().load(posts.foto).resize(300, 300)
                        .error(R.drawable.fundo_chat)
                        .into(viewHolder.foto)
                }

                if (posts.foto != null && posts.foto!!.isNotEmpty()) {

                    Picasso.get().load(posts.foto).resize(100, 100).centerCrop()
                        .error(R.drawable.perfil)
                        .into(viewHolder.imagemperfil)

                } else {
                    Picasso.get().load(R.drawable.perfil).resize(100, 100).centerCrop()
                        .error(R.drawable.perfil)
                        .into(viewHolder.imagemperfil)
                }


            } catch (e: Exception) {

            }

        }

        // Return the size of your dataSet (invoked by the layout manager)
        override fun getItemCount() = dataSet!!.size

    }


    /**
     * Draws the main feed. mFeedItems is the activity's listContents, so removals made here also
     * shrink that list. Each row shows reaction counts, an XP panel, a badge, text sized by
     * markup, a picture, a video or audio, up to two profile photos and a timestamp; taps go to
     * the private handlers below, which update the model and send requests.
     */
    inner class FeedsAdapter(
        private val mFeedItems: MutableList<ModelPosts>,
        private val context: Context,
        private val myExoplay: PlayerView,
        private val exoplay: RelativeLayout
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var contacoment = 0
        // Set by every reaction tap in onBindViewHolder.
        private var dislike = false


        override fun getItemCount(): Int {
            return mFeedItems.size
        }


        /**
         * The card layout is inflated first and listitem is inflated into it and attached;
         * FeedViewHolder casts the root to CardView, so recycler_card_layout needs a CardView
         * root.
         */
        override fun onCreateViewHolder(
            viewGroup: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.recycler_card_layout, viewGroup, false)
            var inflater = LayoutInflater.from(viewGroup.context)
            inflater.inflate(R.layout.listitem, view as ViewGroup, true)
            return FeedViewHolder(view)
        }

        /**
         * Text with an uppercase HTTPS scheme and surrounding spaces is accepted after trimming
         * and lowercasing; a file scheme, or text without any scheme, gives false.
         */
        private fun isWebUrl(url: String): Boolean {
            val scheme = Uri.parse(url.trim()).scheme?.lowercase()
            return scheme == "http" || scheme == "https"
        }

        override fun onBindViewHolder(
            viewHolder: RecyclerView.ViewHolder,
            position: Int
        ) {

            // Every holder made by onCreateViewHolder is a FeedViewHolder, so for rows of this
            // adapter the check always passes.
            if (viewHolder is FeedViewHolder) {
                val posts = mFeedItems[position]
                // Each counter shows the raw model count and is then hidden when that count is 0.
                viewHolder.contarDeslikes.setText(posts.emojindislike.toString())
                viewHolder.contarLikes.setText(posts.emojinlike.toString())
                viewHolder.contarAmei.setText(posts.emojinolhocora.toString())
                viewHolder.contarZangado.setText(posts.emojinzangado.toString())
                viewHolder.contarRisa.setText(posts.emojinrindo.toString())
                // The channel opens with the poster's email, name and photo; the !! in openChannel
                // makes a null field throw.
                viewHolder.canal.setOnClickListener { view ->

                    openChannel(this@InicioActivity, posts, view)
                }

                if (posts.emojindislike != 0) {
                    viewHolder.contarDeslikes.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.contarDeslikes.setVisibility(View.GONE)
                }

                if (posts.emojinlike != 0) {
                    viewHolder.contarLikes.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.contarLikes.setVisibility(View.GONE)
                }

                if (posts.emojinolhocora != 0) {
                    viewHolder.contarAmei.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.contarAmei.setVisibility(View.GONE)
                }

                if (posts.emojinzangado != 0) {
                    viewHolder.contarZangado.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.contarZangado.setVisibility(View.GONE)
                }

                if (posts.emojinrindo != 0) {
                    viewHolder.contarRisa.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.contarRisa.setVisibility(View.GONE)
                }

                // The XP panel has three tiers and needs pontos to be numeric text. Up to 99 999
                // 999 the first bar takes the value and top1 shows pontos divided by 9 999 999.9,
                // truncated: 50 000 000 gives "TOP 5".
                if (posts.pontos != null && posts.pontos != "" && posts.pontos != "null") {
                    viewHolder.layoutPontos.setVisibility(View.VISIBLE)
                    viewHolder.pontos.setText("XP: " + posts.pontos)
                    if (posts.pontos!!.toLong() <= 99999999) {
                        viewHolder.progressPontos!!.setProgress(posts.pontos!!.toInt())
                        viewHolder.crista0.setVisibility(View.GONE)
                        viewHolder.crista1.setVisibility(View.GONE)
                        viewHolder.cristal3.setVisibility(View.GONE)
                        viewHolder.progresso2.setVisibility(View.GONE)
                        viewHolder.progresso3.setVisibility(View.GONE)
                        var teste:String = "TOP " + (posts.pontos!!.toDouble() / 1.0 / 9999999.9).toInt()
                        viewHolder.top1.setText(teste)
                        Log.e("AVERS", teste)

                    } else if (posts.pontos!!.toLong() <= 5000000000) {
                        // Up to 5 000 000 000 the first bar is full, the second takes pontos /
                        // 50.0000005 and top2 shows 11 plus that quotient divided by 2 564 102.54:
                        // 1 000 000 000 gives 19 999 999 on the bar and "TOP 18".
                        viewHolder.progressPontos!!.setProgress(99999999)
                        viewHolder.crista0.setVisibility(View.VISIBLE)

                        viewHolder.progresso2.setVisibility(View.VISIBLE)
                        viewHolder.progresso3.setVisibility(View.GONE)

                        viewHolder.progressPontos2
                            .setProgress((posts.pontos!!.toDouble() / 50.00000050000001).toInt())

                        viewHolder.crista0.setVisibility(View.VISIBLE)
                        viewHolder.crista1.setVisibility(View.VISIBLE)

                        viewHolder.top1.setText("TOP 10")
                        var teste:String = "TOP " + (11 + (posts.pontos!!.toDouble() / 50.00000050000001 / 2564102.538461538).toInt())
                        viewHolder.top2.setText(teste)

                    } else {
                        // Above that both earlier bars are full, the third takes pontos /
                        // 100.000001 and top3 shows 1 plus that quotient divided by 999 999.99,
                        // roughly pontos / 100 000 000: 6 550 000 000 gives "TOP 66".
                        viewHolder.progressPontos!!.setProgress(99999999)

                        viewHolder.crista0.setVisibility(View.VISIBLE)
                        viewHolder.progresso2.setVisibility(View.VISIBLE)
                        viewHolder.progresso3.setVisibility(View.VISIBLE)

                        viewHolder.progressPontos2.setProgress(99999999)

                        viewHolder.progressPontos3
                            .setProgress((posts.pontos!!.toDouble() / 100.000001).toInt())
                        viewHolder.crista0.setVisibility(View.VISIBLE)
                        viewHolder.crista1.setVisibility(View.VISIBLE)
                        viewHolder.cristal3.setVisibility(View.VISIBLE)
                        viewHolder.top1.setText("TOP 10")
                        viewHolder.top2.setText("TOP 50")
                        var teste:String = "TOP " + (1 + (posts.pontos!!.toDouble() / 100.000001 / 999999.99).toInt())
                        viewHolder.top3.setText(teste)

                    }

                } else {
                    // Without a score the panel is hidden, its first bar set to 0 and the label to
                    // "XP: 0".
                    viewHolder.layoutPontos.setVisibility(View.GONE)
                    viewHolder.progressPontos!!.setProgress(0)
                    viewHolder.pontos!!.setText("XP: 0")
                    viewHolder.crista0.setVisibility(View.GONE)
                    viewHolder.crista1.setVisibility(View.GONE)
                }


                if (posts.verificado != null) {

                    if (posts.verificado == "sim") {
                        viewHolder.verifi.setVisibility(View.VISIBLE)
                        viewHolder.verifi.setBackgroundResource(R.drawable.verif)

                    } else if (posts.verificado == ("vermelho")) {
                        viewHolder.verifi.setVisibility(View.VISIBLE)
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifvermelho)

                    } else if (posts.verificado == ("preto")) {
                        viewHolder.verifi.setVisibility(View.VISIBLE)
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifpreto)

                    } else if (posts.verificado == ("rosa")) {
                        viewHolder.verifi.setVisibility(View.VISIBLE)
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifrosa)

                    } else if (posts.verificado == ("verde")) {
                        viewHolder.verifi.setVisibility(View.VISIBLE)
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifverde)

                    } else if (posts.verificado == ("amarelho")) {
                        viewHolder.verifi.setVisibility(View.VISIBLE)
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifamarelo)

                    } else if (posts.verificado == ("branco")) {
                        viewHolder.verifi.setVisibility(View.VISIBLE)
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifbranco)

                    } else {
                        viewHolder.verifi.setVisibility(View.GONE)

                    }

                } else {
                    viewHolder.verifi.setVisibility(View.GONE)

                }

                // An empty or "null" description shows "...".
                if (posts.descricao != null && posts.descricao != "" && posts.descricao != "null") {
                    viewHolder.subTitle.setText(posts.descricao)
                } else {
                    viewHolder.subTitle.setText("...")
                }

                // One fixed account id gets a rounder photo border (radius 80) and every other
                // poster radius 10. The border color set here is replaced later in this method by
                // a random one, so only the width and radius last.
                if (posts.email == "b32f9d9a887af327") {
                    viewHolder.foto.setBorderWidth(5f)
                    viewHolder.foto.setCornerRadius(80f)
                    viewHolder.foto.setBorderColor(Color.GREEN)
                } else {
                    viewHolder.foto.setBorderWidth(5f)
                    viewHolder.foto.setCornerRadius(10f)
                    viewHolder.foto.setBorderColor(Color.RED)
                }


                // Variaveis.dadosID ends up holding the id of the most recently bound row, which
                // follows scroll order rather than any tap.
                Variaveis.dadosID = posts.id.toString()


                //comentarios contadores
                if (posts.comentarios > 0) {
                    viewHolder.contarComentario.setVisibility(View.VISIBLE)
                    viewHolder.contarComentario.setText(posts.comentarios.toString())
                } else {
                    viewHolder.contarComentario.setVisibility(View.GONE)
                }
                // Both branches show the edit area and the "see comments" row; only a one-item
                // feed also hides verComentarios.
                if (mFeedItems.size == 1) {
                    viewHolder.editarLayout.setVisibility(View.VISIBLE)
                    viewHolder.verComentarios.setVisibility(View.GONE)
                    viewHolder.paraverComentarios.setVisibility(View.VISIBLE)

                } else {

                    viewHolder.editarLayout.setVisibility(View.VISIBLE)


                    viewHolder.paraverComentarios.setVisibility(View.VISIBLE)

                }

                // Both open the comments of this post (ParaComentarios); the second also loads an ad.
                viewHolder.myTextView.setOnClickListener { view ->
                    openComments(posts, this, view)

                }

                // The inline comments container is always hidden; comments open through the two
                // listeners instead.
                viewHolder.comentariosfFragment.setVisibility(View.GONE)



                //click ver comentarios
                viewHolder.paraverComentarios.setOnClickListener { view ->
                    openCommentsWithAd(this, posts, view)
                }

                // A missing email becomes "nada", so the ownership checks below never compare
                // against null.
                var emaili: String? = DadosBase(context).myDados("email")

                if (emaili == null) {
                    emaili = "nada"

                }

                // Denunciar
                if (posts.email == emaili) {
                    // The report entry is hidden on the viewer's own posts, matching the "You
                    // Can't" toast in onPostOptionSelected.
                    viewHolder.denunciar.setVisibility(View.GONE)

                } else {
                    viewHolder.denunciar.setVisibility(View.VISIBLE)

                }

                viewHolder.denunciar.setOnClickListener { view ->
                    showPostOptions(this, posts, position, view)

                }

                //remover todas postagens
                if (posts.email != null) {
                    // The trash icon shows for the author and for a fixed list of account ids;
                    // every other viewer sees it hidden.
                    if (emaili == posts.email || emaili == "b32f9d9a887af327" || emaili == "da35c0b37b04b78b" || emaili == "1635277394237" || emaili == "owner@mail.example"
                    ) {

                        viewHolder.lixeira.setVisibility(View.VISIBLE)

                    } else {
                        viewHolder.lixeira.setVisibility(View.GONE)

                    }
                }

                viewHolder.imagemLinha.setOnClickListener { view ->
                    openImage(this, posts, view)

                }


                var isLikePost = true
                // The heart reaction counts once per bind (see onLikeDislike).
                val pararDislike = Ref.BooleanRef()
                pararDislike.element = true

                //curtir emoji
                viewHolder.deslike.setOnClickListener { view ->
                    isLikePost = false
                    dislike = true
                    onLikeDislike(viewHolder, this, pararDislike, posts, view)


                }

                viewHolder.like.setOnClickListener { view ->
                    dislike = true
                    likeClick(this, viewHolder, posts, view)


                }

                //amei coracao
                viewHolder.amei.setOnClickListener { view ->

                    dislike = true
                    loveClick(this, viewHolder, posts, view)


                }

                //zangado
                viewHolder.zangado.setOnClickListener { view ->
                    dislike = true
                    angryClick(this, viewHolder, posts, view)


                }

                //lixa deletar postagens
                viewHolder.lixeira.setOnClickListener { view ->
                    deleteClick(this, viewHolder, position, posts, view)


                }

                viewHolder.risa.setOnClickListener { view ->
                    dislike = true
                    laughClick(this, viewHolder, posts, view)


                }

                // The viewer's saved id is read once per bind and passed as text to both photo
                // handlers; a null id becomes the text "null".
                val idEmail = viewHolder.meusDados.getDadosUsuario()["id"]

                // The poster photo opens the profile dialog, while the second photo opens
                // DetailActivity for the other user.
                viewHolder.foto.setOnClickListener { view ->
                    profileClick(this, posts, idEmail.toString(), this@InicioActivity, view)
                }

                viewHolder.fotooutro.setOnClickListener { view ->
                    detailClick(this, posts, idEmail.toString(), view)
                }


                // A usable video wins over audio. Video links take one of three paths: YouTube
                // short links and Shorts, links on two named servers, or any other web address;
                // audio alone shows its own play button.
                if (posts.video!!.length > 0 && posts.video != null && posts.video != "null" && posts.video != "" && posts.video != " " ||
                    posts.audio!!.length > 0 && posts.audio != null && posts.audio != "null" && posts.audio != "" && posts.audio != " ") {


                    if (posts.video!!.length > 0 && posts.video != null && posts.video != "null" && posts.video != "" && posts.video != " ") {
                        // caregar sem fazer click
                        viewHolder.youtubever.setVisibility(View.VISIBLE)

                        viewHolder.reproduzirMusicas!!.setVisibility(View.GONE)

                        viewHolder.reproduzir.setVisibility(View.GONE)



                        // A short link with id abc123 yields "abc123"; for Shorts the
                        // "?feature=share" suffix is also removed. The id then builds the YouTube
                        // thumbnail address, loaded only while the activity is not finishing.
                        if (posts.video!!.contains("https://youtu.be") || posts.video!!.contains("https://youtube.com/shorts")) {

                            val colarLink = when {
                                posts.video!!.contains("https://youtu.be") ->
                                    posts.video.toString().trim().replace("https://youtu.be/", "")
                                else -> posts.video.toString().trim().replace(
                                    "https://youtube.com/shorts/",
                                    ""
                                ).replace("?feature=share", "")
                            }

                            viewHolder.youtubever.setVisibility(View.GONE)
                            viewHolder.reproduzirMusicas!!.setVisibility(View.GONE)
                            viewHolder.reproduzir.setVisibility(View.VISIBLE)
                            if (!(context as Activity).isFinishing) {
                                Glide.with(context)
                                    .load("https://img.youtube.com/vi/" + colarLink + "/0.jpg")

                                    .override(500, 500).centerCrop()

                                    .error(R.drawable.fundo_chat)
                                    .into(viewHolder.tumbnail!!)
                            }
                            // The YouTube app is tried through the vnd.youtube scheme, and
                            // ActivityNotFoundException falls back to the browser watch page with
                            // the same id.
                            viewHolder.play.setOnClickListener { view ->

                                val videoId = colarLink
                                try {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("vnd.youtube:$videoId")
                                        )
                                    )
                                } catch (ex: ActivityNotFoundException) {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("http://www.youtube.com/watch?v=$videoId")
                                        )
                                    )
                                }
                            }

                        } else if (posts.video!!.contains("webrstapp") || posts.video!!.contains("webserver255")) {
                            // For the two named servers the thumbnail comes from videothumbnail
                            // when set, else from the poster photo, and play hands the link to any
                            // app that resolves ACTION_VIEW; when none does, the tap does nothing.
                            viewHolder.youtubever.setVisibility(View.GONE)

                            viewHolder.reproduzirMusicas!!.setVisibility(View.GONE)

                            viewHolder.reproduzir.setVisibility(View.VISIBLE)

                            if (posts.videothumbnail!!.length > 0 && posts.videothumbnail != "null" && posts.videothumbnail != null) {
                                Glide.with(context)
                                    .load(posts.videothumbnail)

                                    .override(500, 500).centerCrop()

                                    .error(R.drawable.fundo_chat)
                                    .into(viewHolder.tumbnail!!)
                            } else {
                                Glide.with(context)
                                    .load(posts.foto)

                                    .override(400, 400).centerCrop()

                                    .error(R.drawable.fundo_chat)
                                    .into(viewHolder.tumbnail!!)
                            }

                            viewHolder.play.setOnClickListener { view ->
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                intent.data = Uri.parse(posts.video)
                                if (intent.resolveActivity(packageManager) != null && posts.video != "null" && posts.video != null) {
                                    startActivity(intent)
                                }
                            }

                        } else {
                            // Any other web link is loaded straight into the shared
                            // MyWebView2.webrstapp, set to 1200 pixels high, during binding
                            // itself, so every such row that binds replaces what that web view
                            // shows; a non-web link is ignored.
                            val videoUrl = posts.video!!
                            if (isWebUrl(videoUrl)) {
                                MyWebView2.webrstapp!!.loadUrl(videoUrl)
                                MyWebView2.webrstapp!!.layoutParams.height = 1200
                            }
                        }

                    } else {
                        viewHolder.youtubever.setVisibility(View.GONE)
                        viewHolder.reproduzir.setVisibility(View.GONE)
                        viewHolder.reproduzirMusicas!!.setVisibility(View.VISIBLE)
                        // On API 23 and later, this click also requests storage permissions with
                        // request code 1, which nothing waits on, and opens the audio. Below 23,
                        // permissions are granted at install, so the audio opens directly.
                        viewHolder.botaopMusicas!!.setOnClickListener({ view ->

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(
                                    arrayOf(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    ),
                                    1
                                );
                                onLikeClick(posts, this@InicioActivity, view)

                            } else {
                                // Permission has already been granted
                                onLikeClick(posts, this@InicioActivity, view)

                            }

                        }
                        )
                    }

                } else {
                    viewHolder.youtubever.setVisibility(View.GONE)
                    viewHolder.reproduzir.setVisibility(View.GONE)
                    viewHolder.reproduzirMusicas!!.setVisibility(View.GONE)


                }

                // The picture gets resize query parameters appended and is drawn at up to 700×700;
                // loading is skipped while the activity is finishing.
                if (posts.imagem!!.length > 0 && posts.imagem != null && posts.imagem != "null" && posts.imagem != "") {
                    viewHolder.imagemLinha.setVisibility(View.VISIBLE)
                    viewHolder.progressbb.setVisibility(View.VISIBLE)

                    if (!(context as Activity).isFinishing) {
                        Glide.with(context)
                            .load(posts.imagem + "?h=350&dpr=2&auto=compress&cs=tinysrgb")
                            .override(700, 700)
                            .into(viewHolder.imagemLinha)
                    }

                } else {
                    viewHolder.progressbb.setVisibility(View.GONE)
                    viewHolder.imagemLinha.setVisibility(View.GONE)
                }

                if (posts.mensagem != null && posts.mensagem != "" && posts.mensagem != " ") {

                    viewHolder.traduzirTudo.setVisibility(View.VISIBLE)
                    // The translated text (onTranslateClick) is shown in this row only; the button
                    // hides after one use.
                    viewHolder.traduzirTudo
                        .setOnClickListener{ view ->
                            val translate: String = posts.mensagem.toString()
                            // onTranslateClick works asynchronously, so the next line first
                            // restores the original text and the translation replaces it later
                            // from the web view callback.
                            onTranslateClick(posts, viewHolder)
                            viewHolder.mensagem.setText(posts.mensagem)
                            viewHolder.traduzirTudo.setVisibility(View.GONE)
                        }
                    // Markup inside the text sets sizes: the longest run of "#" picks the emoji
                    // size with double spacing ("###" without "####" gives 80, no "##" gives 60
                    // with single spacing), the longest run of "@" picks the text size from 48
                    // down to 30, and "++" strips every "#", "@" and "++" from what is shown.
                    if (posts.mensagem!!.length > 300) {
                        viewHolder.mensagem.setText(posts.mensagem)
                        if (posts.mensagem!!.contains("#####")) {
                            viewHolder.mensagem.setLineSpacing(0f, 2f)
                            viewHolder.mensagem
                                .setEmojiconSize(120)
                        } else if (posts.mensagem!!.contains("####")) {
                            viewHolder.mensagem.setLineSpacing(0f, 2f)
                            viewHolder.mensagem
                                .setEmojiconSize(100)

                        } else if (posts.mensagem!!.contains("###")) {
                            viewHolder.mensagem.setLineSpacing(0f, 2f)
                            viewHolder.mensagem
                                .setEmojiconSize(80)
                        } else if (posts.mensagem!!.contains("##")) {
                            viewHolder.mensagem.setLineSpacing(0f, 2f)
                            viewHolder.mensagem
                                .setEmojiconSize(70)
                        } else {
                            viewHolder.mensagem
                                .setEmojiconSize(60)
                            viewHolder.mensagem.setLineSpacing(0f, 1f)
                        }

                        if (posts.mensagem!!.contains("@@@@@")) {
                            viewHolder.mensagem.setTextSize(48f)
                        } else if (posts.mensagem!!.contains("@@@@")) {
                            viewHolder.mensagem.setTextSize(45f)
                        } else if (posts.mensagem!!.contains("@@@")) {
                            viewHolder.mensagem.setTextSize(40f)
                        } else if (posts.mensagem!!.contains("@@")) {
                            viewHolder.mensagem.setTextSize(36f)
                        } else {
                            viewHolder.mensagem.setTextSize(30f)
                        }

                        if (posts.mensagem!!.contains("++")) {
                            viewHolder.mensagem.setText(
                                posts.mensagem.toString().replace(
                                    "#",
                                    ""
                                ).replace("@", "").replace("++", "")
                            )
                        }

                    } else {
                        // Short texts first use the post's font from assets, falling back to Arial
                        // when it cannot be loaded, and a font-based size. The length rule and the
                        // "@" rule below then set the size again, so the final size always comes
                        // from the "@" markers: 30 when none are present.
                        viewHolder.mensagem.setText(posts.mensagem)
                        if (posts.fonte != null) {
                            try {
                                val typeface: Typeface = Typeface.createFromAsset(
                                    viewHolder.mContext.getAssets(),
                                    posts.fonte
                                )
                                viewHolder.typeface = typeface
                            } catch (e: Exception) {
                                // The fallback also rewrites posts.fonte, so later binds of this
                                // post load Arial directly.
                                posts.fonte = "font/arial.ttf"
                                val typeface: Typeface = Typeface.createFromAsset(
                                    viewHolder.mContext.getAssets(),
                                    posts.fonte
                                )
                                viewHolder.typeface = typeface
                            }
                            viewHolder.mensagem.setTypeface(viewHolder.typeface)

                            viewHolder.mensagem.setTypeface(viewHolder.typeface)
                            if (posts.fonte == "font/brasileirinha.ttf") {
                                viewHolder.mensagem.setTextSize(40f)
                            } else if (posts.fonte == "font/beach.ttf") {
                                viewHolder.mensagem.setTextSize(30f)
                            } else {
                                viewHolder.mensagem.setTextSize(20f)
                            }
                        }
                        viewHolder.mensagem.setVisibility(View.VISIBLE)
                        if (viewHolder.mensagem.length() > 150) {
                            viewHolder.mensagem.setTextSize(20f)
                        } else {
                            viewHolder.mensagem.setTextSize(30f)
                        }

                        if (posts.mensagem!!.contains("#####")) {
                            viewHolder.mensagem.setLineSpacing(0f, 2f)
                            viewHolder.mensagem
                                .setEmojiconSize(120)
                        } else if (posts.mensagem!!.contains("####")) {
                            viewHolder.mensagem.setLineSpacing(0f, 2f)
                            viewHolder.mensagem
                                .setEmojiconSize(100)

                        } else if (posts.mensagem!!.contains("###")) {
                            viewHolder.mensagem.setLineSpacing(0f, 2f)
                            viewHolder.mensagem
                                .setEmojiconSize(80)
                        } else if (posts.mensagem!!.contains("##")) {
                            viewHolder.mensagem.setLineSpacing(0f, 2f)
                            viewHolder.mensagem
                                .setEmojiconSize(70)
                        } else {
                            viewHolder.mensagem
                                .setEmojiconSize(60)
                            viewHolder.mensagem.setLineSpacing(0f, 1f)
                        }

                        if (posts.mensagem!!.contains("@@@@@")) {
                            viewHolder.mensagem.setTextSize(48f)
                        } else if (posts.mensagem!!.contains("@@@@")) {
                            viewHolder.mensagem.setTextSize(45f)
                        } else if (posts.mensagem!!.contains("@@@")) {
                            viewHolder.mensagem.setTextSize(40f)
                        } else if (posts.mensagem!!.contains("@@")) {
                            viewHolder.mensagem.setTextSize(36f)
                        } else {
                            viewHolder.mensagem.setTextSize(30f)
                        }

                        if (posts.mensagem!!.contains("++")) {
                            viewHolder.mensagem.setText(
                                posts.mensagem.toString().replace("#", "").replace("@", "")
                                    .replace("++", "")
                            )
                        }
                    }
                } else {
                    viewHolder.mensagem.setText("No messege")
                    viewHolder.mensagem.setVisibility(View.GONE)
                }

                if (posts.nome != null) {
                    viewHolder.nome.setText(posts.nome)
                } else {
                    viewHolder.nome.setText("No Name")
                }


                //cor aleatoria da borda da foto
                try {
                    // Random border color: six characters drawn from the sixteen hexadecimal
                    // digits; "a", "3", "f", "0", "9", "c" give "#a3f09c". It replaces the color
                    // chosen above and changes on each bind.
                    val cores: JSONArray = JSONArray("[\"a\",\"b\",\"c\",\"d\",\"e\",\"f\",\"0\",\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\",\"8\",\"9\"]")

                    var sb = StringBuilder()
                    sb.append("")
                    sb.append(cores!!.get(Random().nextInt(cores!!.length())))
                        .append(cores!!.get(Random().nextInt(cores!!.length()))).append(
                            cores!!.get(
                                Random().nextInt(
                                    cores!!.length()
                                )
                            )
                        ).append(
                            cores!!.get(Random().nextInt(cores!!.length()))
                        ).append(cores!!.get(Random().nextInt(cores!!.length())))
                        .append(cores!!.get(Random().nextInt(cores!!.length())))
                    Log.e("CORES", sb.toString())


                    viewHolder.foto
                        .setBorderColor(Color.parseColor("#" + sb.toString()))
                } catch (e: Exception) {
                }


                if (!(context as Activity).isFinishing) {

                    Glide.with(context)
                        .load(
                            posts.foto+ "?h=350&dpr=2&auto=compress&cs=tinysrgb"
                        )
                        .override(100, 100).centerCrop()
                        .error(R.drawable.perfil)
                        .into(viewHolder.foto)

                }

                //nomes outro
                if (posts.meunome!!.isNotEmpty() && posts.meunome != null && posts.meunome != "null" && posts.meunome != "") {

                    // A second profile appears when meunome is set and the author differs from
                    // emaildestinatario; it shows meunome and minhafoto, and tapping it goes to
                    // detailClick.
                    Log.e("NOMES", posts.email.toString() + " &&&& " + posts.emaildestinatario.toString())

                    if (posts.email != posts.emaildestinatario) {

                        viewHolder.nomeoutro.setText(posts.meunome)

                        //verifi outra pessoa
                        viewHolder.outroPerfil.setVisibility(View.VISIBLE)
                        Glide.with(context)
                            .load(posts.minhafoto)

                            .override(100, 100).centerCrop()
                            .placeholder(R.drawable.loading)
                            .error(R.drawable.perfil)
                            .into(viewHolder.fotooutro)

                    } else {
                        viewHolder.outroPerfil.setVisibility(View.GONE)
                    }

                } else {
                    viewHolder.nomeoutro.setText("No Name")
                    viewHolder.outroPerfil.setVisibility(View.GONE)
                }

                // The creation time is parsed as "yyyy-MM-dd HH:mm:ss" in the device time zone and
                // shown as day-month, hour and AM/PM; text that does not parse is shown unchanged.
                val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

                try {
                    //Parsing the given String to Date object
                    val date: Date = parser.parse(posts.criado as String)
                    var millis: Long = date.getTime()

                    viewHolder.tempo
                        .setText(DateFormat.format("dd-MM / hh:mm a", millis))
                } catch (e: Exception) {
                    viewHolder.tempo.setText(posts.criado)
                }

        // The viewer's email is read again here and logged with the post status.
        val MyDados: String? =
                        DadosBase(context).myDados("email")
            Log.e("MYDADOS", MyDados + " " + posts.status.toString())

            // Disapproved posts show a release button only to two fixed accounts. Clicking it
            // sends the approval (onLiberarClick), marks the model approved and rebinds the list.
            if (posts.status == "desaprovado") {
                if (MyDados == "owner@mail.example" || MyDados == "helpdesk@mail.example") {
                    viewHolder.liberar.setVisibility(View.VISIBLE)
                    viewHolder.liberar.setOnClickListener {
                        onLiberarClick(posts, viewHolder)
                        posts.status = "aprovado"
                        notifyDataSetChanged()
                    }
                } else {
                    viewHolder.liberar.setVisibility(View.GONE)


                }
            } else {
                viewHolder.liberar.setVisibility(View.GONE)

            }
                }
            }


        private fun changeHeartColor(holder: FeedViewHolder, color: Int) {
            holder.deslike.setBackgroundColor(color)
            holder.deslike.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        }

        private fun openChannel(activity: InicioActivity, posts: ModelPosts, view: View) {
            Canal(
                activity as Context, posts.email!!, posts.nome!!, posts.foto!!
            ).iniciarCanal()
        }

        /**
         * Abre a tela de comentários de determinada publicação.
         */
        private fun openComments(posts: ModelPosts, adapter: FeedsAdapter, view: View) {
            // The post id reaches the comments view only through the shared Variaveis.myIdPosts;
            // the ParaComentarios constructor gets just the context and the player views.
            Variaveis.myIdPosts = posts.id.toString()
            ParaComentarios(adapter.context, adapter.myExoplay, adapter.exoplay).iniciarComentarios()
        }

        /**
         * Same as openComments, with a full-screen ad prepared first.
         */
        private fun openCommentsWithAd(adapter: FeedsAdapter, posts: ModelPosts, view: View) {
            AdsTelaCheia(adapter.context).loadAdsTimeline()
            Variaveis.myIdPosts = posts.id.toString()
            ParaComentarios(adapter.context, adapter.myExoplay, adapter.exoplay).iniciarComentarios()
        }

        // Exibe um dialog com opções para o post (denunciar, bloquear e excluir).
        private fun showPostOptions(adapter: FeedsAdapter, post: ModelPosts, position: Int, view: View) {
            val builder = AlertDialog.Builder(adapter.context)
                .setTitle(adapter.context.getString(R.string.aviso2))

            // The order of these four labels fixes the indexes handled in onPostOptionSelected: 0
            // report, 1 block, 2 delete, 3 cancel.
            val options = arrayOf<CharSequence>(
                adapter.context.getString(R.string.denunciar),
                adapter.context.getString(R.string.bloquear),
                adapter.context.getString(R.string.apagar),
                adapter.context.getString(R.string.cancelar)
            )

            builder.setItems(options) { dialog, which ->
                onPostOptionSelected(adapter, post, position, dialog, which)
            }.create().show()
        }

        // Gerencia as ações de cada opção.
        private fun onPostOptionSelected(adapter: FeedsAdapter, post: ModelPosts, position: Int, di: DialogInterface, which: Int) {
            // Each branch acts on the post and position captured when the row was bound, not on
            // the row's current place.
            when (which) {
                0 -> { // Opção de denunciar
                    val myname = DadosBase(adapter.context).myDados("email")
                    if (myname == post.email) {
                        Toast.makeText(adapter.context, "You Can't :)", Toast.LENGTH_LONG).show()
                        return
                    }
                    AlertDialog.Builder(adapter.context, 2)
                        .setTitle(adapter.context.getString(R.string.alerta2))
                        .setMessage("((( " + post.nome + " )))\n" + adapter.context.getString(R.string.denuncia22))
                        .setCancelable(false)
                        .setNegativeButton(adapter.context.getString(R.string.cancelar)) { dialog, which -> onCancelReport(adapter, dialog, which) }
                        .setPositiveButton(adapter.context.getString(R.string.denunciar)) { dialog, which -> onConfirmReport(post, myname, adapter, position, dialog, which) }
                        .create().show()
                }
                1 -> { // Opção de bloquear
                    if (DadosBase(adapter.context).myDados("email") == post.email) {
                        Toast.makeText(adapter.context, "You Can't :)", Toast.LENGTH_LONG).show()
                        return
                    }
                    AlertDialog.Builder(adapter.context, 2)
                        .setTitle(adapter.context.getString(R.string.alerta2))
                        .setMessage(adapter.context.getString(R.string.blo1))
                        .setCancelable(true)
                        .setNegativeButton(adapter.context.getString(R.string.cancelar)) { dialog, which -> onCancelBlock(adapter, dialog, which) }
                        .setPositiveButton(adapter.context.getString(R.string.bloquear)) { dialog, which -> onConfirmBlock(post, adapter, position, dialog, which) }
                        .create().show()
                }
                2 -> { // Opção de apagar a publicação
                    val myname = DadosBase(adapter.context).myDados("email")
                    // Deleting someone else's post, unless the viewer is one fixed account id,
                    // only removes it from this device's list and shows a success text; the server
                    // is asked to delete it (LINK67 plus id) only for the author or that account.
                    if (post.email != myname && myname != "b32f9d9a887af327") {
                        Toast.makeText(adapter.context, adapter.context.getString(R.string.com_sucesso), Toast.LENGTH_LONG).show()
                        // removeAt uses the bind-time position, then the whole list is redrawn.
                        adapter.mFeedItems.removeAt(position)
                        adapter.notifyDataSetChanged()
                        return
                    }
                    WebViewPostGet().webLoad(adapter.context, LINK67 + post.id)
                    adapter.mFeedItems.removeAt(position)
                    adapter.notifyDataSetChanged()
                    Toast.makeText(adapter.context, adapter.context.getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG).show()
                }
                3 -> { // Opção de cancelar
                    Toast.makeText(adapter.context, adapter.context.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                }
            }
        }
        // Gerencia as ações de cada opção da denúncia.
        private fun onCancelReport(adapter: FeedsAdapter, di: DialogInterface, which: Int) {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
        }

        /**
         * Confirmed report: three fixed account ids are notified over the private socket, skipped
         * when no socket exists; the text is Base64-encoded and form-encoded into a body sent to
         * LINK14 together with LINK13 as the delete address and the reporter's email. The post
         * then leaves the local list.
         */
        private fun onConfirmReport(post: ModelPosts, myname: String?, adapter: FeedsAdapter, position: Int, di: DialogInterface, which: Int) {
            val dena: JSONObject = JSONObject()
            dena.put("email", post.email)
            dena.put("nome", post.nome)
            dena.put("imagem", post.foto)
            dena.put("mensagem", post.mensagem)

            val denunciajson: JSONObject = JSONObject()
            denunciajson.put("nome", post.nome)
            denunciajson.put("mensagem", "Chat Plúblico " + post.mensagem)
            denunciajson.put("imagem", post.foto)
            denunciajson.put("email", post.email)

            // Enviar notificações
            MyApplication.socketprivado?.emit("notificar", denunciajson.toString(), "b32f9d9a887af327")
            MyApplication.socketprivado?.emit("notificar", denunciajson.toString(), "1635277394237")
            MyApplication.socketprivado?.emit("notificar", denunciajson.toString(), "da35c0b37b04b78b")

            // Base64.DEFAULT inserts a line break every 76 characters; URLEncoder then encodes
            // those breaks and any "+" or "=", so the whole text stays one form value.
            val mensagemdecodewww = Base64.encodeToString(post.mensagem!!.toByteArray(Charset.defaultCharset()), Base64.DEFAULT)
            val DeletarIDPost = LINK13
            val denunciarpost = "email=" + URLEncoder.encode(post.email.toString(), "UTF-8") + "&nome=" + URLEncoder.encode(post.nome!!, "UTF-8") +
                    "&imagem=a&mensagem=" + URLEncoder.encode(mensagemdecodewww, "UTF-8") + "&foto=" + URLEncoder.encode(post.foto.toString(), "UTF-8") +
                    "&video=a&deletarlink=" + URLEncoder.encode(DeletarIDPost, "UTF-8") + "&musica=a&denucianteid=" + URLEncoder.encode(myname.toString(), "UTF-8")

            WebViewPostGet().Post_Get(denunciarpost, LINK14, adapter.context)

            Toast.makeText(adapter.context, adapter.context.getString(R.string.denunciaenviada), Toast.LENGTH_LONG).show()
            adapter.mFeedItems.removeAt(position)
            adapter.notifyDataSetChanged()
        }

        private fun onCancelBlock(adapter: FeedsAdapter, di: DialogInterface, which: Int) {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
        }

        /**
         * Confirmed block: the server is told through BloquearUsers, and the name, email and photo
         * are appended to the local blocked-users JSON file, which rodar, rodarPage, rodar2 and
         * rodar2Page search on every later parse; the row then leaves the list.
         */
        private fun onConfirmBlock(post: ModelPosts, adapter: FeedsAdapter, position: Int, di: DialogInterface, which: Int) {
            val emailblock = post.email
            val nomeblock = post.nome
            val fotoblock = post.foto
            val myemail = DadosBase(adapter.context).myDados("email")

            // Bloquear usuário
            BloquearUsers().comecar(adapter.context, myemail!!, emailblock!!, nomeblock!!, fotoblock!!)

            val users = DadosOffline().lerFile("bloueadosusers", adapter.context)
            val bloqueadosList = JSONArray(users)

            val postobloqueados = JSONObject()
            postobloqueados.put("nome", post.nome)
            postobloqueados.put("email", post.email)
            postobloqueados.put("foto", post.foto)

            bloqueadosList.put(postobloqueados)
            DadosOffline().gravarFile("bloueadosusers", bloqueadosList.toString(), adapter.context)

            Toast.makeText(adapter.context, adapter.context.getString(R.string.blo2), Toast.LENGTH_LONG).show()
            adapter.mFeedItems.removeAt(position)
            adapter.notifyDataSetChanged()
        }

        /**
         * Abre a visualização de uma imagem ampliada ao toque.
         */
        private fun openImage(adapter: FeedsAdapter, posts: ModelPosts, view: View) {
            // An ad is prepared before the enlarged picture opens.
            AdsTelaCheia(adapter.context).loadAdsTimeline()
            ImagemVer().verImagem(adapter.context, posts.imagem)
        }

        /**
         * Heart reaction. Every tap shows the counter, prepares an ad, shows the heart animation
         * for 5 s and shakes the button. Beyond the first-tap rule, the count also changes only
         * when the viewer's id is not yet in likesotacoins, the JSON list of ids that reacted.
         */
        private fun onLikeDislike(holder: RecyclerView.ViewHolder, adapter: FeedsAdapter, pararDislike: Ref.BooleanRef, posts: ModelPosts, view: View) {
            val holder_ = holder as FeedViewHolder
            holder_.contarDeslikes.visibility = View.VISIBLE
            AdsTelaCheia(adapter.context).loadAdsTimeline()
            val dadosS = PreferenciasSalvarDados(adapter.context)
            val nome: String? = dadosS.getDadosUsuario().get("nome")
            val idr: String? = dadosS.getDadosUsuario().get("id")
            val imagemperfil: String? = dadosS.getDadosUsuario().get("imagemperfil")
            val notifcacoes: String = nome + " " + adapter.context.getString(R.string.elefez) + " " +
                    "\uD83D\uDC9F" + " " + adapter.context.getString(R.string.elefez2)
            holder_.animatioLikes.visibility = View.VISIBLE
            val animalogo1 = AnimationUtils.loadAnimation(adapter.context, R.anim.perfil)
            holder_.animatioLikes.startAnimation(animalogo1)
            Glide.with(adapter.context).load(R.drawable.likeheart).into(holder_.animatioLikes)

            val animEnviar = AnimationUtils.loadAnimation(adapter.context, R.anim.shake)
            holder_.deslike.startAnimation(animEnviar)
            Handler().postDelayed(Runnable {
                hideLikeAnimation(holder)
            }, 5000)

            // A curtida só é registrada no primeiro toque.
            if (!pararDislike.element) {
                return
            }
            pararDislike.element = false
            // With no list yet, a new JSON array holding the viewer's id is stored, the author is
            // notified over the private socket, and the new count and the list go to LINK66 in two
            // requests, followed by the coin reward.
            if (posts.likesotacoins == null || posts.likesotacoins == "null" || posts.likesotacoins == "") {
                val likes = JSONArray()
                likes.put(idr)
                posts.likesotacoins = likes.toString()
                val json = JSONObject()
                json.put("nome", nome)
                json.put("mensagem", notifcacoes)
                json.put("imagem", imagemperfil)
                json.put("idpost", posts.id)
                MyApplication.socketprivado!!.emit("notificarcomentarios", json.toString(), posts.email)
                posts.emojindislike = posts.emojindislike!! + 1
                holder_.contarDeslikes.text = posts.emojindislike.toString()
                val curtir = "id=" + posts.id + "&emojindislike=" + posts.emojindislike
                WebViewPostGet().Post_Get(curtir, LINK66, adapter.context)
                val callbar = "id=" + posts.id + "&likesotacoins=" + likes
                WebViewPostGet().Post_Get(callbar, LINK66, adapter.context)
                GanharOtavoins().otacoins(adapter.context, posts.email!!, posts.audio!!, posts.video!!, posts.imagem!!)
                return
            }
            // likesotacoins ["7"] with viewer id "9" becomes ["7","9"] and emojindislike 3 becomes
            // 4; were "9" already listed the method would stop here. This path notifies through
            // EnviarNotif instead of the socket.
            val likes = JSONArray(posts.likesotacoins)
            if ((0 until likes.length()).any { likes.optString(it) == idr!! }) {
                return
            }
            likes.put(idr)
            posts.likesotacoins = likes.toString()
            val json = JSONObject()
            json.put("nome", nome)
            json.put("mensagem", nome + " " + notifcacoes)
            json.put("imagem", imagemperfil)
            json.put("idpost", posts.id)
            try {
                EnviarNotif().enviar(adapter.context, posts.email!!, notifcacoes, posts.id.toString())
            } catch (e: Exception) {
            }
            posts.emojindislike = posts.emojindislike!!.plus(1);
            holder_.contarDeslikes.text = posts.emojindislike.toString()
            val curtir = "id=" + posts.id + "&emojindislike=" + posts.emojindislike
            WebViewPostGet().Post_Get(curtir, LINK66, adapter.context)
            val callbar = "id=" + posts.id + "&likesotacoins=" + likes
            WebViewPostGet().Post_Get(callbar, LINK66, adapter.context)
            GanharOtavoins().otacoins(adapter.context, posts.email!!, posts.audio!!, posts.video!!, posts.imagem!!)
        }

        private fun hideLikeAnimation(holder: RecyclerView.ViewHolder) {
            (holder as FeedViewHolder).animatioLikes.visibility = View.GONE
        }

    // Feed adapter: handlers for the reaction buttons, post deletion, opening a poster's
    // profile or detail, and playing a video.
        private fun likeClick(
            feedsAdapter: FeedsAdapter,
            viewHolder: RecyclerView.ViewHolder,
            modelPosts: ModelPosts,
            view: View
        ) {
            // Thumbs-up reaction. Unlike the heart it has no once-per-user check, so every tap
            // adds one and sends the new absolute count: 4 becomes 5 and "emojinlike=5" goes to
            // LINK66.
            val feedViewHolder = viewHolder as FeedViewHolder
            feedViewHolder.contarLikes.visibility = View.VISIBLE
            AdsTelaCheia(context).loadAdsTimeline()
            val objBase = PreferenciasSalvarDados(context)
            val nomeUsser = objBase.getDadosUsuario()["nome"]
            val idUsser = objBase.getDadosUsuario()["id"]
            objBase.getDadosUsuario()["imagemperfil"]
            val msg = """$nomeUsser ${context.getString(R.string.elefez)} 👍 ${context.getString(R.string.elefez2)}"""
            try {
                EnviarNotif().enviar(context, modelPosts.email!!, msg, "" + modelPosts.id)
            } catch (e: Exception) {
                // A failed notification is ignored
            }
            feedViewHolder.animatioLikes.visibility = View.VISIBLE
            feedViewHolder.animatioLikes.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.perfil
                )
            )
            Glide.with(context)
                .load(R.drawable.a270)
                .into(feedViewHolder.animatioLikes)
            feedViewHolder.like.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
            // The animation view is hidden after 5000 ms on the holder captured at this tap.
            Handler().postDelayed({
                viewHolder.animatioLikes.visibility = View.GONE
            }, 5000L)
            // The model is raised before the request, so the counter updates at once whatever the
            // server answers.
            modelPosts.emojinlike++
            feedViewHolder.contarLikes.text = "" + modelPosts.emojinlike
            val LINK = LINK66
            val dados = "id=${modelPosts.id}&emojinlike=${modelPosts.emojinlike}"
            val webViewPostGet = WebViewPostGet()
            webViewPostGet.Post_Get(dados, LINK, context)
        }

        private fun loveClick(
            feedsAdapter: FeedsAdapter,
            viewHolder: RecyclerView.ViewHolder,
            modelPosts: ModelPosts,
            view: View
        ) {
            // Love reaction, same steps as likeClick on emojinolhocora with its own animation;
            // every tap adds one.
            val feedViewHolder = viewHolder as FeedViewHolder
            feedViewHolder.contarAmei.visibility = View.VISIBLE
            AdsTelaCheia(context).loadAdsTimeline()
            val objBase = PreferenciasSalvarDados(context)
            val nomeUsser = objBase.getDadosUsuario()["nome"]
            val idUsser = objBase.getDadosUsuario()["id"]
            objBase.getDadosUsuario()["imagemperfil"]
            val msg = """$nomeUsser ${context.getString(R.string.elefez)} 😍 ${context.getString(R.string.elefez2)}"""
            try {
                EnviarNotif().enviar(context, modelPosts.email!!, msg, "" + modelPosts.id)
            } catch (e: Exception) {
                // A failed notification is ignored
            }
            feedViewHolder.animatioLikes.visibility = View.VISIBLE
            feedViewHolder.animatioLikes.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.perfil
                )
            )
            Glide.with(context)
                .load(R.drawable.a16)
                .into(feedViewHolder.animatioLikes)
            feedViewHolder.amei.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.shake
                )
            )
            Handler().postDelayed({
                viewHolder.animatioLikes.visibility = View.GONE
            }, 5000L)
            modelPosts.emojinolhocora++
            feedViewHolder.contarAmei.text = "" + modelPosts.emojinolhocora
            val LINK = LINK66
            val dados = "id=${modelPosts.id}&emojinolhocora=${modelPosts.emojinolhocora}"
            val webViewPostGet = WebViewPostGet()
            webViewPostGet.Post_Get(dados, LINK, context)
        }

        private fun angryClick(
            feedsAdapter: FeedsAdapter,
            viewHolder: RecyclerView.ViewHolder,
            modelPosts: ModelPosts,
            view: View
        ) {
            // Sad reaction, same steps as likeClick on emojinzangado; every tap adds one and sends
            // the new total.
            val feedViewHolder = viewHolder as FeedViewHolder
            feedViewHolder.contarZangado.visibility = View.VISIBLE
            AdsTelaCheia(context).loadAdsTimeline()
            val objBase = PreferenciasSalvarDados(context)
            val nomeUsser = objBase.getDadosUsuario()["nome"]
            val idUsser = objBase.getDadosUsuario()["id"]
            objBase.getDadosUsuario()["imagemperfil"]
            val msg = """$nomeUsser ${context.getString(R.string.elefez)} 😢 ${context.getString(R.string.elefez2)}"""
            try {
                EnviarNotif().enviar(context, modelPosts.email!!, msg, "" + modelPosts.id)
            } catch (e: Exception) {
                // A failed notification is ignored
            }
            feedViewHolder.animatioLikes.visibility = View.VISIBLE
            feedViewHolder.animatioLikes.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.perfil
                )
            )
            Glide.with(context)
                .load(R.drawable.sad)
                .into(feedViewHolder.animatioLikes)
            feedViewHolder.zangado.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.shake
                )
            )
            Handler().postDelayed({
                viewHolder.animatioLikes.visibility = View.GONE
            }, 5000L)
            modelPosts.emojinzangado++
            feedViewHolder.contarZangado.text = "" + modelPosts.emojinzangado
            val LINK = LINK66
            val dados = "id=${modelPosts.id}&emojinzangado=${modelPosts.emojinzangado}"
            val webViewPostGet = WebViewPostGet()
            webViewPostGet.Post_Get(dados, LINK, context)
        }

        private fun deleteClick(
            feedsAdapter: FeedsAdapter,
            viewHolder: RecyclerView.ViewHolder,
            i: Int,
            modelPosts: ModelPosts,
            view: View
        ) {
            // Deletion asks for confirmation first; "No" only shows the cancelled text.
            val feedViewHolder = viewHolder as FeedViewHolder
            AlertDialog.Builder(
                feedViewHolder.mContext,
                2
            )
                .setTitle(feedViewHolder.mContext.getString(R.string.alerta2))
                .setMessage(feedViewHolder.mContext.getString(R.string.apagarposts))
                .setCancelable(false)
                .setNegativeButton(
                    feedViewHolder.mContext.getString(R.string.nao)
                ) { _, _ ->
                    val feedViewHolder1 =
                        viewHolder
                    Toast.makeText(
                        feedViewHolder1.mContext,
                        feedViewHolder1.mContext.getString(R.string.cancelado),
                        Toast.LENGTH_LONG
                    ).show()
                }.setPositiveButton(
                    feedViewHolder.mContext.getString(R.string.sim)
                ) { _, _ ->
                    mFeedItems.removeAt(i)
                    // "Yes" removes the item at the bind-time index and redraws before the delete
                    // request (LINK67 plus id) is sent.
                    context.let { notifyDataSetChanged() }
                    val wv = WebView(context)
                    val webViewPostGet = WebViewPostGet()
                    val LINK = LINK67 + modelPosts.id
                    webViewPostGet.webLoad(context, LINK)
                    Toast.makeText(
                        feedViewHolder.mContext,
                        feedViewHolder.mContext.getString(R.string.com_sucesso),
                        Toast.LENGTH_LONG
                    ).show()
                }.create().show()
        }

        private fun laughClick(
            feedsAdapter: FeedsAdapter,
            viewHolder: RecyclerView.ViewHolder,
            modelPosts: ModelPosts,
            view: View
        ) {
            // Laugh reaction, same steps as likeClick on emojinrindo; every tap adds one and sends
            // the new total.
            val feedViewHolder = viewHolder as FeedViewHolder
            feedViewHolder.contarRisa.visibility = View.VISIBLE
            AdsTelaCheia(context).loadAdsTimeline()
            val objBase = PreferenciasSalvarDados(context)
            val nomeUsser = objBase.getDadosUsuario()["nome"]
            val idUsser = objBase.getDadosUsuario()["id"]
            objBase.getDadosUsuario()["imagemperfil"]
            val msg = """$nomeUsser ${context.getString(R.string.elefez)} 🤣 ${context.getString(R.string.elefez2)}"""
            try {
                EnviarNotif().enviar(context, modelPosts.email!!, msg, "" + modelPosts.id)
            } catch (e: Exception) {
                // A failed notification is ignored
            }
            feedViewHolder.animatioLikes.visibility = View.VISIBLE
            feedViewHolder.animatioLikes.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.perfil
                )
            )
            Glide.with(context)
                .load(R.drawable.a12)
                .into(feedViewHolder.animatioLikes)
            feedViewHolder.risa.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.shake
                )
            )
            Handler().postDelayed({
                viewHolder.animatioLikes.visibility = View.GONE
            }, 5000L)
            modelPosts.emojinrindo++
            feedViewHolder.contarRisa.text = "" + modelPosts.emojinrindo
            val LINK = LINK66
            val dados = "id=${modelPosts.id}&emojinrindo=${modelPosts.emojinrindo}"
            val webViewPostGet = WebViewPostGet()
            webViewPostGet.Post_Get(dados, LINK, context)
        }

        private fun profileClick(
            feedsAdapter: FeedsAdapter,
            modelPosts: ModelPosts,
            str: String,
            inicioActivity: InicioActivity,
            view: View
        ) {
            // The player frees itself once playback completes
            var mp = MediaPlayer.create(context, R.raw.double_pop2)
            mp!!.setOnCompletionListener {
                mp!!.release()
                mp = null
            }
            mp!!.start()
            // str is the viewer's saved id: a post whose email equals it shows the own-profile
            // toast, while any other opens PerfilDialogoAtual with the poster's email, name and
            // photo.
            if (modelPosts.email == str) {
                Toast.makeText(context, context.getString(R.string.meu_perfil), Toast.LENGTH_LONG)
                    .show()
            } else {
                val atual = PerfilDialogoAtual()
                atual.iniciarPerfil(
                    inicioActivity,
                    modelPosts.email!!,
                    modelPosts.nome!!,
                    modelPosts.foto!!
                )
            }
        }

        private fun detailClick(
            feedsAdapter: FeedsAdapter,
            modelPosts: ModelPosts,
            str: String,
            view: View
        ) {
            // The player frees itself once playback completes
            var mp = MediaPlayer.create(context, R.raw.double_pop2)
            mp!!.setOnCompletionListener {
                mp!!.release()
                mp = null
            }
            mp!!.start()
            // Same own-profile test on emaildestinatario, the second person shown on the row.
            if (modelPosts.emaildestinatario == str) {
                Toast.makeText(context, context.getString(R.string.meu_perfil), Toast.LENGTH_LONG)
                    .show()
            } else {
                // The intent carries no extras, so the other user's email, name and photo travel
                // to DetailActivity only through this DadosBase save.
                DadosBase(context).salvarDadosOutroUsuario(
                    modelPosts.emaildestinatario,
                    modelPosts.meunome,
                    modelPosts.minhafoto
                )
                context.startActivity(Intent(context, DetailActivity::class.java))
            }
        }

        private fun videoClick(
            feedsAdapter: FeedsAdapter,
            str: String,
            view: View
        ) {
            // The player frees itself once playback completes
            var mp = MediaPlayer.create(context, R.raw.like)
            mp!!.setOnCompletionListener {
                mp!!.release()
                mp = null
            }
            mp!!.start()
            PlayerViewYoutubeActivity.pegarVideo = str
            (context as Activity).startActivity(
                Intent(
                    context,
                    PlayerViewYoutubeActivity::class.java
                )
            )
        }

        private fun videoPlayClick(
            feedsAdapter: FeedsAdapter,
            modelPosts: ModelPosts,
            inicioActivity: InicioActivity,
            view: View
        ) {
            // The player frees itself once playback completes
            var mp = MediaPlayer.create(context, R.raw.like)
            mp!!.setOnCompletionListener {
                mp!!.release()
                mp = null
            }
            mp!!.start()
            Variaveis.myIdPosts = modelPosts.id.toString()
            val intent = Intent(inicioActivity, ViewPageVideos::class.java)
            MultTaskActivity().launch(inicioActivity, intent, "videoplay")
        }

        /**
         * Audio play tap: short sound, the id in Variaveis.myIdPosts, then ViewPageAudios launched
         * under "audioplay".
         */
        private fun onLikeClick(posts: ModelPosts, thisActivity: InicioActivity, view: View) {
            var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.like)
            mp!!.setOnCompletionListener { mp!!.release().also { mp = null } }
            mp!!.start()
            Variaveis.myIdPosts = posts.id.toString()
            val startNewActivity = Intent(thisActivity, ViewPageAudios::class.java)
            MultTaskActivity().launch(
                thisActivity,
                startNewActivity, "audioplay"
            )
        }

        /**
         * Translates one row in a hidden web view: a progress dialog opens, LINK12 is loaded with
         * the text and device language, and a script reads the translated text back from the page
         * into this row.
         */
        private fun onTranslateClick(posts: ModelPosts, viewHolder: RecyclerView.ViewHolder) {
            var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.like)
            mp!!.setOnCompletionListener { mp!!.release().also { mp = null } }
            mp!!.start()
            // The position is saved now, so a late result is applied only while the holder still
            // shows the same position.
            val posicao = viewHolder.adapterPosition
            val progressDialog = ProgressDialog(context)
            progressDialog.setTitle(context.getString(R.string.traduzindo))
            progressDialog.setMessage(context.getString(R.string.espere))
            progressDialog.isIndeterminate = true
            progressDialog.show()
            val webViewGame = WebView(context)
            webViewGame.setWebViewClient(object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    Log.e("BODY4", url.toString())
                    super.onPageFinished(view, url)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }

                override fun onLoadResource(view: WebView?, url: String?) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                        // onLoadResource fires for each resource the page loads, so the script may
                        // run several times; each run reads the innerText of the first element
                        // with class "mensagem". The result is JSON-encoded, so every double quote
                        // is removed before comparing it with the original text decoded from HTML;
                        // "null" means the element was missing.
                        view!!.evaluateJavascript(
                            "document.getElementsByClassName(\"mensagem\")[0].innerText"
                        ) { result: String ->
                            if (result.replace("\"", "") != Html.fromHtml(posts.mensagem)
                                    .toString() && result.replace("\"", "") != "null" &&
                                viewHolder.adapterPosition == posicao
                            ) {
                                (viewHolder as FeedViewHolder).mensagem.text =
                                    result.replace("\"", "")
                            }
                            // Each run schedules the dialog's dismissal after 3000 ms, and the web
                            // view is destroyed only after a run that found text.
                            Handler().postDelayed({
                                progressDialog.dismiss()
                                if (result.replace("\"", "") != "null") webViewGame.destroy()
                            }, 3000)
                            Log.e("BODY3", result.toString())
                        }
                    } else {
                        progressDialog.dismiss()
                    }
                    super.onLoadResource(view, url)
                }
            })
            val urlS = ""
            webViewGame.loadUrl(urlS)
            val webSettings = webViewGame.settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            val idioma = Locale.getDefault().language
            // The text is URL-encoded and the device language code is appended; a Portuguese
            // device sends "pt".
            webViewGame.loadUrl(LINK12 + Uri.encode(posts.mensagem) + "&idioma=" + idioma)
        }

        private fun onLiberarClick(posts: ModelPosts, viewHolder: RecyclerView.ViewHolder) {
            // Approval first calls LINK130 plus the id and hides the button, then posts an alert
            // about the new post to the "/topics/liberar" topic through LINK63.
            val urlb = LINK130 + posts.id
            WebViewPostGet().webLoad(context, urlb)
            (viewHolder as FeedViewHolder).liberar.visibility = View.GONE
            val mensagem = "mensagem=" + URLEncoder.encode(posts.nome.toString(), "UTF-8") + " Fez uma publicação " +
                    "&email=" + URLEncoder.encode(posts.email.toString(), "UTF-8") + "&nomegrupo=Alerta" + "&idgrupo=alerta&&nome=" + URLEncoder.encode(posts.nome.toString(), "UTF-8") +
                    "&imagem=" + posts.foto + "&keyortopics=/topics/liberar"
            val urlgrupo = LINK63
            // The name and email are form-encoded above; in the rest of the body only spaces are
            // encoded, so "a b" becomes "a%20b".
            WebViewPostGet().Post_Get(mensagem.replace(" ", "%20"), urlgrupo, context)
        }

        /**
         * Looks up the views of one feed row, prepares the context and typeface,
         * and configures the embedded web view.
         */
        inner class FeedViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val layoutPontos: LinearLayout
            val canal: TextView
            val liberar: Button
            val pontos: TextView
            var progressPontos: ProgressBar?
            private var pontos2: TextView?
            val crista0: ImageView
            val crista1: ImageView
            var progresso2: RelativeLayout
            var progresso3: RelativeLayout
            var cristal3: ImageView
            var progressPontos2: ProgressBar
            var progressPontos3: ProgressBar
            var top1: TextView
            var top2: TextView
            var top3: TextView

            var cardView: CardView
            var myTextView: TextView
            val verifi: ImageView

            var editarLayout: LinearLayout
            var comentariosfFragment: FragmentContainerView
            var thumbImage: RoundedImageView
                private set
            val nome: EmojiconTextView
            var subTitle: EmojiconTextView
            private var timeStamp: TextView
            private var textoDaLinha: EmojiconTextView
            private var image: ImageView
            private var paraComentarios: LinearLayout
            var paraverComentarios: LinearLayout
            private val acimaPerfil: LinearLayout
            val verComentarios: CardView
            val progressbb: ProgressBar
            private val editEmojicon: EmojiconEditText
            private val enviar: ImageButton
            val mContext: Context
            var reproduzirMusicas: LinearLayout?
            var botaopMusicas: ImageView?
            var tumbnail: ImageView?
            private val comentar: CardView
            private val ad_container: RelativeLayout
            private val ad_container_inmobi: RelativeLayout
            private val banner_container_facebook: LinearLayout
            var typeface: Typeface
            val foto: RoundedImageView
            val fotooutro: RoundedImageView
            val nomeoutro: EmojiconTextView
            val mensagem: EmojiconTextView
            val imagemLinha: ImageView
            val like: ImageView
            val deslike: ImageView
            val zangado: ImageView
            val amei: ImageView
            val risa: ImageView
            val play: ImageView
            private val comentarios: ImageView
            val lixeira: ImageView
            val tempo: TextView
            val traduzirTudo: TextView
            val contarAmei: TextView
            val contarLikes: TextView
            val contarDeslikes: TextView
            val contarZangado: TextView
            val contarRisa: TextView
            val contarComentario: TextView
            private val fullWeb: WebView
            val youtubever: RelativeLayout
            private val paraAdview: RelativeLayout
            val reproduzir: RelativeLayout
            private val centralLayout: LinearLayout
            val outroPerfil: LinearLayout
            private var emojinLayout: LinearLayout
            val meusDados: PreferenciasSalvarDados
            var animatioLikes: ImageView
            val denunciar: TextView


            init {
                layoutPontos = v.findViewById<View>(R.id.layoutPontos) as LinearLayout
                canal = v.findViewById<View>(R.id.canal) as TextView
                liberar = v.findViewById<View>(R.id.liberar) as Button
                pontos = v.findViewById<View>(R.id.pontos) as TextView
                progressPontos = v.findViewById(R.id.progressPontos)
                pontos2 = v.findViewById(R.id.pontos2)
                crista0 = v.findViewById<View>(R.id.cristal0) as ImageView
                crista1 = v.findViewById<View>(R.id.cristal1) as ImageView
                progresso2 = v.findViewById<View>(R.id.progresso2) as RelativeLayout
                progresso3 = v.findViewById<View>(R.id.progresso3) as RelativeLayout
                cristal3 = v.findViewById(R.id.cristal3)
                progressPontos2 = v.findViewById<View>(R.id.progressPontos2) as ProgressBar
                progressPontos3 = v.findViewById<View>(R.id.progressPontos3) as ProgressBar
                top1 = v.findViewById<View>(R.id.top1) as TextView
                top2 = v.findViewById<View>(R.id.top2) as TextView
                top3 = v.findViewById<View>(R.id.top3) as TextView
                // The root itself is cast to CardView, which is why onCreateViewHolder needs a
                // CardView root.
                cardView = v as CardView
                myTextView = v.findViewById<View>(R.id.myTextView) as TextView
                verifi = v.findViewById(R.id.verifi)


                editarLayout = v.findViewById(R.id.editarLayout)


                comentariosfFragment = v.findViewById(R.id.comentariosfFragment)


                thumbImage = v.findViewById(R.id.imagemperfil)
                nome = v.findViewById(R.id.nome)
                subTitle = v.findViewById(R.id.subtitle)
                timeStamp = v.findViewById(R.id.tempo)
                textoDaLinha = v.findViewById(R.id.textoDaLinha)
                image = v.findViewById(R.id.imagemDaLinha)
                paraComentarios = v.findViewById(R.id.paraComentarios)
                paraverComentarios = v.findViewById(R.id.paraverComentarios)



                acimaPerfil = v.findViewById(R.id.acimaPerfil)
                verComentarios = v.findViewById(R.id.verComentarios)
                progressbb = v.findViewById(R.id.progressbb)

                editEmojicon = v.findViewById(R.id.editEmojicon)

                enviar = v.findViewById(R.id.enviar)

                // mContext is the card's own context, used by the handlers above for dialogs,
                // strings and font assets.
                mContext = cardView.context
                reproduzirMusicas = v.findViewById(R.id.reproduzirMusicas)
                botaopMusicas = v.findViewById(R.id.botaopMusicas)
                tumbnail = v.findViewById(R.id.tumbnail)
                comentar = v.findViewById(R.id.verComentarios)
                ad_container = v.findViewById(R.id.ad_container)
                ad_container_inmobi = v.findViewById(R.id.ad_container_inmobi)
                banner_container_facebook = v.findViewById(R.id.banner_container_facebook)

                // Each holder starts with Arial from assets; binds of short texts may replace it
                // with the post's font.
                typeface = Typeface.createFromAsset(mContext.getAssets(), "font/arial.ttf")


                foto = v.findViewById(R.id.imagemperfil)
                fotooutro = v.findViewById(R.id.imagemperfil2)
                nomeoutro = v.findViewById(R.id.nome2)
                mensagem = v.findViewById(R.id.textoDaLinha)
                imagemLinha = v.findViewById(R.id.imagemDaLinha)
                like = v.findViewById(R.id.likes)
                deslike = v.findViewById(R.id.dislike)
                zangado = v.findViewById(R.id.zangado)
                amei = v.findViewById(R.id.amei)
                risa = v.findViewById(R.id.risa)
                play = v.findViewById(R.id.botaop)
                comentarios = v.findViewById(R.id.comentarios)
                lixeira = v.findViewById(R.id.lixeira)
                tempo = v.findViewById(R.id.tempo)
                traduzirTudo = v.findViewById(R.id.traduzir)
                contarAmei = v.findViewById(R.id.contaramei)
                contarLikes = v.findViewById(R.id.contarLikes)
                contarDeslikes = v.findViewById(R.id.contardislike)
                contarZangado = v.findViewById(R.id.contarzangado)
                contarRisa = v.findViewById(R.id.contarrisa)
                contarComentario = v.findViewById(R.id.contarcomentarios)
                fullWeb = v.findViewById(R.id.fullWeb)
                youtubever = v.findViewById(R.id.imagerVer3)
                paraAdview = v.findViewById(R.id.paraAdview)
                reproduzir = v.findViewById(R.id.reproduzir)
                centralLayout = v.findViewById(R.id.centralLayout)
                outroPerfil = v.findViewById(R.id.outroPerfil)

                emojinLayout = v.findViewById(R.id.emojinLayout)
                meusDados = PreferenciasSalvarDados(mContext)
                animatioLikes = v.findViewById(R.id.animatioLikes)



                denunciar = v.findViewById(R.id.denunciar)

                // The row view is handed to MyWebView2.runWebView; the bind code later loads
                // generic video links into MyWebView2.webrstapp.
                MyWebView2().runWebView(mContext, v)
                fullWeb.setWebChromeClient(WebChromeClient())
                fullWeb.setWebViewClient(object : WebViewClient() {})

                // Settings for the row's fullWeb view: JavaScript, DOM storage, databases and zoom
                // are on, and the cache is preferred over the network. displayZoomControls is set
                // true here and false a few lines below, so the zoom buttons stay hidden.
                val settings: WebSettings = fullWeb.getSettings()
                settings.javaScriptEnabled = true
                settings.minimumFontSize = 12
                settings.javaScriptCanOpenWindowsAutomatically = true

                settings.domStorageEnabled = true
                settings.pluginState = WebSettings.PluginState.ON

                settings.savePassword = true
                settings.saveFormData = true
                settings.databaseEnabled = true
                settings.loadWithOverviewMode = true
                settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                settings.useWideViewPort = true
                settings.setSupportZoom(true)
                settings.builtInZoomControls = true
                settings.displayZoomControls = true
                settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)

                // Scrollbars never fade in and both directions are switched off, so the embedded
                // page shows none.
                fullWeb.setScrollbarFadingEnabled(false)
                fullWeb.isVerticalScrollBarEnabled = false
                fullWeb.isHorizontalScrollBarEnabled = false
                fullWeb.isVerticalScrollBarEnabled = false
                fullWeb.isHorizontalScrollBarEnabled = false
                fullWeb.settings.displayZoomControls = false


                // A hardware layer renders the embedded web view with the GPU.
                fullWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null)



            }
        }

    }


}
