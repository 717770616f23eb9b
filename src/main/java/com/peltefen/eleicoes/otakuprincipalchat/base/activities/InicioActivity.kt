package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.github.nkzawa.socketio.client.IO
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityMain1Binding
import com.peltefen.eleicoes.otakuprincipalchat.Entrar
import com.peltefen.eleicoes.otakuprincipalchat.MenuDragable
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.InicialServico
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK5
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.MenuBottom
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.ExoplayInstance
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AdmobPais
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AtivarDesativarDigitando
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AtivarDesativarImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.IdiomaPais
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconsFragment
import io.github.rockerhieu.emojicon.emoji.Emojicon
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.Locale
import java.util.Random
import kotlin.jvm.internal.Ref

/**
 * Main screen. It shows cached posts, stories, videos and music at once, then loads newer pages,
 * and it routes emoji picker input into ParaComentarios.exitText.
 */
class InicioActivity : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener,
    EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"
    }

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
    private lateinit var queue2: RequestQueue
    private lateinit var queue3: RequestQueue
    private lateinit var queue4: RequestQueue
    private lateinit var mFeedAdapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>
    private var botaoadd: FloatingActionButton? = null
    private var addstore: ImageView? = null
    private var menu: ImageView? = null
    private lateinit var drawerLayout: DrawerLayout

    private var contar: Int? = 0
    private var listContents : MutableList<ModelPosts>? = ArrayList(1)
    private var listContents2: List<ModelPosts>? = null
    private var listContents3: List<ModelPosts>? = null
    /**
     * This copies contar's value at construction (0) and does not follow later changes to contar.
     */
    private var contarUsers: Int? = contar
    var informations : List<ModelPosts>? = null

    override fun onEmojiconBackspaceClicked(view: View) {
        // Backspace from the emoji keyboard edits ParaComentarios.exitText, not a field owned by
        // this screen.
        EmojiconsFragment.backspace(ParaComentarios.exitText as EditText)
    }

    override fun onEmojiconClicked(emojicon: Emojicon) {
        EmojiconsFragment.input(ParaComentarios.exitText as EditText, emojicon)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Inicializar View Binding
        binding = ActivityMain1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        
        drawerLayout = binding.drawerLayout

        val context = this
        val emailGeral = DadosBase(context).myDados("email")
        // The shared email is only set when one is stored, so an earlier value is not replaced by
        // null.
        if (emailGeral != null) Variaveis.setEmailGeral(emailGeral)

        exoplayView = binding.videoView
        layoutExoplay = binding.exoplay

        val Imagem1 = AtivarDesativarImagem(context).dadosUsuario["imagem"]
        // A missing image setting defaults to "1" on first launch. An existing value is never
        // overwritten.
        if (Imagem1 == null) {
            AtivarDesativarImagem(context).salvarMensagemPreferencia("1")
        }

        val dg = AtivarDesativarDigitando(context).dadosUsuario["digitando"]
        // Same first-launch default for the typing setting.
        if (dg == null) {
            AtivarDesativarDigitando(context).salvarMensagemPreferencia("1")
        }

        binding.customBottomBar.visibility = View.VISIBLE

        // Records this screen's task id under "inicio", so other screens can find the task.
        Variaveis.bundleTask.putString("inicio", taskId.toString())

        // A signed-out user is sent to Entrar. Everything below is in the else branch, so none of
        // it runs without a stored email.
        if (DadosBase(context).myDados("email") == null) {
            // finish() only schedules the close, so the startActivity call after it still runs.
            finish()
            startActivity(Intent(context, Entrar::class.java))
        } else {

            val pontos = Pontos(context)
            val p = pontos.dadosUsuario["pontos"]
            if (p == null) {
                // This seeds a starting balance in 500..1499, because nextInt(1000) returns 0..999
                // and 500 is added. It is set only once, while no value is stored.
                pontos.salvarMensagemPreferencia((Random().nextInt(1000) + 500).toString())
            }

            InicialServico().iniciar(context)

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
            mediaPlayer = MediaPlayer.create(context, R.raw.double_pop2)
            botoes = binding.outrosbotoes
            myToolbar = binding.myToolbar
            botoes!!.startAnimation(AnimationUtils.loadAnimation(context, R.anim.perfil2))
            addstore!!.startAnimation(AnimationUtils.loadAnimation(context, R.anim.perfil2))
            val appbar = binding.appbar

            val imagem = FundoImagem(context)


            // When no background is stored, the default URL is loaded and saved, so later launches
            // take the stored branch. If loading fails, the bundled drawable is shown.
            fun fundoImagem(){
                val fund = imagem.dadosUsuario["fundo"]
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

            recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val visibleItemCount = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    val pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                    // This is true when the last item is on screen. For example, with 5 visible
                    // children and the first visible at position 15 of 20 items, 5 + 15 == 20. An
                    // empty list gives 0 + (-1) against 0, so it never fires.
                    if (segundo1.element!! && visibleItemCount + pastVisibleItems == totalItemCount) {
                        segundo1.element = false
                        binding.animation.makeMotion("", 50, context)
                        // If contar is null it becomes 0 here rather than 1.
                        contar = contar?.plus(1)?:0
                    }
                }
            })

            recyclerView2!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val visibleItemCount = linearLayoutManager2.childCount
                    val totalItemCount = linearLayoutManager2.itemCount
                    val pastVisibleItems = linearLayoutManager2.findFirstVisibleItemPosition()
                    if (segundo1.element!! && visibleItemCount + pastVisibleItems == totalItemCount) {
                        segundo1.element = false
                        CarregarU().execute()
                    }
                }
            })

            recyclerView3!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val visibleItemCount = linearLayoutManager3.childCount
                    val totalItemCount = linearLayoutManager3.itemCount
                    val pastVisibleItems = linearLayoutManager3.findFirstVisibleItemPosition()
                    if (segundo1.element!! && visibleItemCount + pastVisibleItems == totalItemCount) {
                        segundo1.element = false
                        CarregarVideosA().execute()
                    }
                }
            })

            recyclerView4!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val visibleItemCount = linearLayoutManager4.childCount
                    val totalItemCount = linearLayoutManager4.itemCount
                    val pastVisibleItems = linearLayoutManager4.findFirstVisibleItemPosition()
                    if (segundo1.element!! && visibleItemCount + pastVisibleItems == totalItemCount) {
                        segundo1.element = false
                        CarregarA().execute()
                    }
                }
            })

            // Each cache file is read on its own, and a read or parse failure is ignored. One bad
            // file therefore leaves the other lists and the rest of startup untouched.
            try {
                val f1 = File("$filesDir/postes.json")
                if (f1.exists()) {
                    val leitura = DadosOffline().lerFile("postes", this)
                    rodar(leitura, recyclerView!!)
                    // The spinner is hidden only when cached posts were shown. Otherwise it stays
                    // visible until the server responds.
                    progresso!!.visibility = View.GONE
                }
            } catch (r: Exception) {

            }

            try {
                val f1 = File("$filesDir/stories.json")
                if (f1.exists()) {
                    val leitura = DadosOffline().lerFile("stories", this)
                    rodar2(leitura, recyclerView2!!)
                }
            } catch (r: Exception) {

            }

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

            appbar.visibility = View.VISIBLE
            botaoadd!!.visibility = View.GONE
            addstore!!.visibility = View.VISIBLE

            menu!!.setOnClickListener {
                drawerLayout.openDrawer(GravityCompat.START)
            }

            botoes!!.visibility = View.VISIBLE
            myToolbar!!.visibility = View.GONE

            sweep!!.setOnRefreshListener({
                // Unlike the scroll handler, a null contar stays null here, because there is no
                // fallback.
                contar = contar?.plus(1)
                // The same list object is passed to CallServer, so the old posts are cleared
                // before the new page fills it.
                listContents!!.clear()
                CallServer().execute(
                    "postes-by-users-00/",
                    context,
                    contar,
                    listContents,
                    "xxx",
                    true
                )
            })

            // This runs off the main thread. contarUsers starts as a copy of contar (0), so the
            // first music request asks for page 1.
            val emoji = Thread {
                val cont = contarUsers?:0
                contarUsers = cont + 1
                // listContents is the same list used by the swipe refresh, so clearing it here
                // also empties what that path fills.
                listContents!!.clear()
                CallServer4().execute(
                    "musicas/",
                    context,
                    contarUsers,
                    listContents,
                    "Novas Musicas",
                    true
                )
            }
            emoji.start()

            val dadosAdmob = AdmobPais(context).dadosUsuario["admob"]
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

                        // If "country" is missing, the empty fallback is saved. That value is
                        // neither null nor the retry marker, so no later lookup runs.
                        AdmobPais(this).salvarMensagemPreferencia(country)

                    },
                    { error: VolleyError? ->
                        Log.d("TAG", "onErrorResponse: $error")
                    })

                volley.add(request)

            } else {

                // The lookup is only retried when the stored value equals this exact marker. A
                // stored "ErroPa" does not match, so no further lookup runs after it.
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
                                // The retry reads the "cc" field, while the first lookup reads
                                // "country".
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

            val locale = Locale.getDefault()
            val linguagem = locale.displayLanguage
            val country = locale.displayCountry

            val idioma = IdiomaPais(context)
            val i = idioma.dadosUsuario["pais"]
            // Language and country are saved only once. Later locale changes are not written here.
            if (i == null) {
                idioma.salvarMensagemPreferencia(linguagem, country)
            }

            val menuDragable = MenuDragable(context)
            menuDragable.iniciarMenu(binding.drawerLayout)

            val menuBottom = MenuBottom()
            menuBottom.iniviarMenuBottom(context,binding.root)


            try {
                // The socket is kept on MyApplication and shared across screens. It is created
                // once and only connected if it is not already connected.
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

}
