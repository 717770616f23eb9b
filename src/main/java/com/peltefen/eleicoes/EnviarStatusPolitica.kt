package com.peltefen.eleicoes

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.StrictMode
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.github.nkzawa.socketio.client.IO
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.peltefen.eleicoes.databinding.ActivityAddStoreBinding
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK15
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK5
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK63
import com.peltefen.eleicoes.otakuprincipalchat.abretro.Upload
import com.peltefen.eleicoes.otakuprincipalchat.abretro.VerificadoIcon
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.peltefen.eleicoes.otakuprincipalchat.base.BoqueioAsync
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DetailActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.ImagemGifsAdapter
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.FromApp
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Giphy
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.MyEmojins
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Tenor
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Admin
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Contar
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.DesativarAtivarNotificacao
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Fontes
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Letras
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Senha
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import com.theartofdev.edmodo.cropper.CropImage

import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconTextView
import io.github.rockerhieu.emojicon.EmojiconsFragment
import io.github.rockerhieu.emojicon.emoji.Emojicon

import java.io.File
import java.io.FileOutputStream
import java.net.URISyntaxException
import java.util.Arrays
import java.util.Date

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Also serves as the emoji grid's click and backspace listener, so emoji taps edit exitText, the
 * box built by createEditTextWithContentMimeTypes.
 */
class EnviarStatusPolitica : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener,
    EmojiconsFragment.OnEmojiconBackspaceClickedListener{
    private val CAMERA_REQUEST = 1888
    private lateinit var binding: ActivityAddStoreBinding
    var imagemClicar: ImageView? = null
    var mCameraFileName: String? = null
    var expandirRecy: RecyclerView? = null
    private var preferenciasSalvarDados: PreferenciasSalvarDados? = null
    var image: Uri? = null
    private var filePath: Uri? = null
    private var SELECT_IMAGEM = 2
    /**
     * Local file paths waiting to be uploaded. fazerUploads checks them in the order video, image,
     * audio, uploads the first non-empty one and empties it.
     */
    var myvideoEnviar: String = ""
    var myimagemEnviar: String = ""
    var myaudiosEnviar: String = ""
    /**
     * Remote image address written into the post. onCreate sets it to the background,
     * mostrarImagensShare sets it for "http" addresses, and fazerUploads or imageFechar null it.
     */
    var imagemEnviar: String? = null
    private var imageapp: ImageView? = null
    private var selectedFile: File? = null
    private var selectedPath: String? = null
    private var SELECT_VIDEO = 3
    private var escolher = "Fotos"
    var mAudios = true
    private var SELECT_AUDIO = 4
    private var pegarLeitura: String? = null
    var viewPager: ViewPager? = null
    var digitar1 = true
    var digitar2 = true
    var CompartImagem: ImageView? = null
    var layoutCompartilhado: RelativeLayout? = null
    private var pegarDigitando444: String? = null
    private lateinit var myTexto: EmojiconTextView
    lateinit var opcoes: BottomNavigationView
    private var imageload: ImageView? = null
    private lateinit var myTexto2: EmojiconTextView
    private lateinit var textoPergunta: EmojiconTextView
    /**
     * True after pergunta(): typed text is mirrored into textoPergunta instead of a text card, and
     * fazerUploads then marks the message as a question.
     */
    private var textoOuPergunta = false
    private var botaosim: Button? = null
    private var botaonao: Button? = null
    var typeface: Typeface? = null
    private var enviarStore = true
    private var anucuioManipular = "perfil"
    var mensagemCompartilhada: String? = null
    var imagem2: String? = null
    var fundoImagemView: ImageView? = null
    private lateinit var layoutTexto: LinearLayout
    private lateinit var layoutTexto2: LinearLayout
    private var columnCount = 1
    private var takefotos: ImageView? = null
    var parafechar: Boolean? = true
    private var layoutExoplay: RelativeLayout? = null
    private var video_view : PlayerView? = null
    var comentarPosts: Boolean? = true
    private var url: String? = null
    var paraochat: ImageView? = null
    var fontes: Fontes? = null
    var webView: WebView? = null
    var myWeb: WebView? = null
    private var perguntalayout : LinearLayout? = null
    private var root1: View? = null
    private var root2: View? = null
    var salvarDados: PreferenciasSalvarDados? = null
    private var frameLayout: FrameLayout? = null
    var paraosEmojins: CoordinatorLayout? = null
    private var exoplayView: PlayerView? = null
    var myEmail: String? = null
    var exitText: EmojiconEditText? = null
    lateinit var layout: LinearLayout
    var childParaComentar: String? = "WowPapo"
    /**
     * Last keyboard content commit and its flags. onSaveInstanceState saves them, and the next
     * onCommitContent releases the permission they hold.
     */
    private var mCurrentFlags = 0
    private var mCurrentInputContentInfo: InputContentInfoCompat? = null
    /**
     * Bundle keys used to carry the committed content across recreation, read back in onCreate.
     */
    private val INPUT_CONTENT_INFO_KEY = "COMMIT_CONTENT_INPUT_CONTENT_INFO"
    private val COMMIT_CONTENT_FLAGS_KEY = "COMMIT_CONTENT_FLAGS"
    private val TAG = "CommitContentSupport"
    var mostrarComentarios: LinearLayout? = null
    var nome: String? = null
    lateinit var linearLayoutTexto: LinearLayout
    private var email: String? = null
    var imagem: String? = null
    var myTumbnail: String? = null
    private var enviar: ImageButton? = null
    private var mensagemEdit: EditText? = null
    var ImagemCompart: RelativeLayout? = null
    private var fundoImagem: FundoImagem? = null
    var pontos: Pontos? = null
    var saberDeOndeVem: String? = null
    var loading2: RelativeLayout? = null
    private var progresso: ProgressBar? = null
    var progressobar: ImageView? = null
    var admin: Admin? = null
    private var botaoOpcoes : ImageButton? = null
    private var desativarAtivarNotificacao: DesativarAtivarNotificacao? = null
    private var inputMethodManager : InputMethodManager? = null
    var optar = true
    /**
     * Chooses which card gets the typed text: 1 (a shared or pasted video) uses
     * myTexto2/layoutTexto2, any other value uses myTexto/layoutTexto. 3 and 4 are set for shared
     * audio and cropped images.
     */
    var pegarValor = 0
    var pegartumbnail1: String? = null
    private var listContents: List<ModelPosts>? = null
    var listaMensagem: List<ModelMensagem>? = null
    private var idiomas : Contar? = null
    var anuncio = true
    var pegarFilename: String? = null
    private var coresM: CoresFundoMensagem? = null
    var addposts: ImageButton? = null
    var letras : Letras? = null
    var mVideos = true
    /**
     * Remote audio and video addresses for the post. The send button turns null into "" so the
     * emptiness check in fazerUploads can compare against "".
     */
    var musics  : String? = null
    var videosPegar : String? = null
    var meuEmojim = true
    var videothumbnail : String? = null
    var pararScrool = true
    var mytab : String? = null
    var mAdView : AdView? = null
    private var GALERY_INTENT = 2
    private var mediaPlayer : MediaPlayer? = null
    var mediaPlayer5 : MediaPlayer? = null
    // Activity already declares a final getMediaController(), so the getter gets its own JVM name
    @get:JvmName("getMediaControllerWidget")
    var mediaController: MediaController? = null
    private var mInterstitialAd: InterstitialAd? = null
    var cor : String? = null
    var fonte : String? = null
    var contarTempo: Boolean?  = true
    var fecharEssa = true
    var contar = 0
    private var bitmap: Bitmap? = null
    private val PICK_IMAGE_REQUEST = 2
    private val MY_PERMISSIONS_REQUEST = 1
    /**
     * Send gate: the send button clears it before calling fazerUploads. Only the "nothing to send"
     * branch sets it back, so a second tap during an upload does nothing.
     */
    private var controlar: Boolean? = true

    /**
     * Builds the editor. createEditTextWithContentMimeTypes must run before any use of exitText,
     * because it is the call that assigns exitText.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        exoplayView = binding.videoView
        layoutExoplay = binding.exoplay
        // Records this activity's task id in the shared bundle under "postes" for other screens to
        // read.
        Variaveis.bundleTask.putString("postes", taskId.toString())
        // Resize mode makes the keyboard shrink the layout instead of covering the bottom
        // controls.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        paraosEmojins = binding.paraosEmojins
        textoPergunta = binding.textoPergunta
        perguntalayout = binding.perguntalayout
        myTexto = binding.myTexto
        myTexto2 = binding.myTexto2
        // Closing the text drops both text cards and the question card and clears their texts.
        // Later typing therefore starts from an empty card.
        binding.fecharTexto.setOnClickListener {
            perguntalayout!!.visibility = View.GONE
            layoutTexto.visibility = View.GONE
            layoutTexto2.visibility = View.GONE
            optar = true
            myTexto.text = ""
            myTexto2.text = ""
        }

        loading2 = binding.uploading
        layoutTexto = binding.layoutTexto
        layoutTexto2 = binding.layoutTexto2


        // One socket is shared app-wide: it is created from LINK5 only when absent, and connected
        // only when not already connected. A URISyntaxException from IO.socket is caught and
        // ignored.
        try {
            if(MyApplication.socket == null){
                MyApplication.socket = IO.socket(LINK5)
                if(!MyApplication.socket!!.connected()){
                    MyApplication.socket!!.connect()
                }
            }else{
                if(!MyApplication.socket!!.connected()){
                    MyApplication.socket!!.connect()
                }
            }
        }catch (e: URISyntaxException){
        }

        fundoImagem = FundoImagem(this)
        fundoImagemView = binding.fundoImagem
        // With no saved "fundo" a default image is shown, saved as the preference and used as
        // imagemEnviar. Because it now equals the saved value, fazerUploads blanks it, so a
        // default background alone is never posted as an image.
        val fundo = fundoImagem!!.getDadosUsuario()["fundo"]
        if(fundo == null) {
            Glide.with(this).load("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg").error(R.drawable.grupoimagem).into(fundoImagemView!!)
            imagemEnviar  = "https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg"
            fundoImagem!!.salvarUsuarioPreferencia("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")

        }else{
            Glide.with(this).load(fundo.toUri()).error(R.drawable.grupoimagem).into(fundoImagemView!!)
            imagemEnviar  = fundo
        }



        idiomas = Contar(this)
        pontos = Pontos(this)
        admin = Admin(this)
        var pontosSalvar = pontos!!.getDadosUsuario()["pontos"]

        // Permits all operations on the main thread for the thread policy, so disk and network
        // calls made from click handlers here are not flagged.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        coresM = CoresFundoMensagem(this)

        mensagemEdit = binding.editEmojicon
        enviar = binding.enviar
        imageapp = binding.imageapp
        takefotos = binding.takefotos
        salvarDados = PreferenciasSalvarDados(this)
        nome =  salvarDados!!.getDadosUsuario()["nome"]
        email =  salvarDados!!.getDadosUsuario()["id"]
        imagem =  salvarDados!!.getDadosUsuario()["imagemperfil"]
        admin = Admin(this)
        mediaPlayer  = MediaPlayer()
        mediaPlayer5 = MediaPlayer()

        letras = Letras(this)

        fontes = Fontes(this)
        fonte = fontes!!.getDadosUsuario()["fonte"]
        cor = fontes!!.getDadosUsuario()["cor"]

        // First-run defaults: a font preference is saved when none exists, and admin is stored as
        // "0" so the later socket message has a value.
        if(fonte == null){
            fontes!!.salvarMensagemPreferencia("black","")
        }
        if(admin!!.getDadosUsuario()["admin"] == null){
            admin!!.salvarMensagemPreferencia("0")
        }

        botaoOpcoes = binding.botaoOpcoes
        frameLayout = binding.emojiconsMainActivity
        linearLayoutTexto = binding.coresDigitar
        desativarAtivarNotificacao = DesativarAtivarNotificacao(this)
        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        layout = findViewById(R.id.commit_content_sample_edit_boxes)
        CompartImagem = binding.CompartImagem
        layoutCompartilhado = binding.layoutCompart
        ImagemCompart = binding.ImagemCompart
        fundoImagemView = binding.fundoImagem
        opcoes = binding.opcoes
        opcoes.visibility = View.GONE
        val emotionsEditText = binding.emotionsEditText

        val fecharImagem: ImageView = binding.fecharImagem
        fecharImagem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                imageFechar()
            }
        })

        // The emoji panel starts open, and the first back press only closes it.
        paraosEmojins!!.visibility = View.VISIBLE

        // Toggles the emoji panel. When visible it slides down and hides. Otherwise the keyboard
        // is asked to hide and showParaosEmojinsAfterDelay runs in a GlobalScope coroutine to
        // bring the panel back.
        emotionsEditText.setOnClickListener {
            runOnUiThread {
                if( paraosEmojins!!.visibility == View.VISIBLE) {
                    paraosEmojins!!.startAnimation(
                        AnimationUtils.loadAnimation(
                            this,
                            R.anim.bottom_down
                        )
                    )
                    paraosEmojins!!.visibility = View.GONE
                }else{
                    inputMethodManager!!.hideSoftInputFromWindow(it.windowToken, 0);
                    GlobalScope.launch {
                        showParaosEmojinsAfterDelay(this@EnviarStatusPolitica)
                    }
                }
            }
        }

        // Tapping the shared-message preview asks for confirmation. Yes hides it and drops
        // mensagemCompartilhada so it is not posted. No only shows a toast.
        layoutCompartilhado!!.setOnClickListener{
            val builder = AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK)
            builder.setTitle(getString(R.string.apagar_texto))
                .setMessage(getString(R.string.apagar_texto2))
                .setCancelable(false)
                .setNegativeButton(
                    getString(R.string.nao)
                ) { dialog, id ->
                    Toast.makeText(this,getString(R.string.cancelado),Toast.LENGTH_LONG).show()
                }
                .setPositiveButton(
                    getString(R.string.sim)
                ) { dialog, id ->
                    layoutCompartilhado!!.visibility = View.GONE
                    mensagemCompartilhada = null
                }

            val alert = builder.create()
            alert.show()
        }

        // toggle lives in the click closure, so it persists between taps. The first tap shows the
        // options bar and loads a banner ad, the next hides it, and both discard any shared
        // message preview.
        var toggle = true
        botaoOpcoes !!.visibility = View.GONE
        botaoOpcoes!!.setOnClickListener {
            if(toggle) {
                toggle=false
                opcoes.visibility = View.VISIBLE
                val adView11 = binding.adView11
                adView11.visibility = View.VISIBLE
                val adRequest = AdRequest.Builder().build()
                adView11.loadAd(adRequest)
            }else{
                opcoes.visibility = View.GONE
                toggle=true
            }
            mensagemCompartilhada = null
            ImagemCompart!!.visibility = View.GONE
        }

        linearLayoutTexto.visibility = View.VISIBLE

        layout.visibility = View.VISIBLE
        // Adds the editor that accepts PNG, GIF, JPEG and WebP from the keyboard; this call is
        // also what assigns exitText.
        layout.addView(createEditTextWithContentMimeTypes(arrayOf("image/png", "image/gif", "image/jpeg", "image/webp")))
        // After recreation the saved commit is replayed through onCommitContentInternal. This
        // requests read permission again if the saved flags ask for it and shows the image again.
        if (savedInstanceState != null) {
            val inputContentInfo: InputContentInfoCompat? = InputContentInfoCompat.wrap(savedInstanceState.getParcelable<Parcelable>(INPUT_CONTENT_INFO_KEY))
            val flags: Int = savedInstanceState.getInt(COMMIT_CONTENT_FLAGS_KEY)
            if (inputContentInfo != null) {
                onCommitContentInternal(inputContentInfo, flags)
            }
        }

        // Send button. A "sim" from BoqueioAsync opens DetailActivity instead of sending.
        // Otherwise null remote fields become "" and, if the gate is open, it closes and
        // fazerUploads runs.
        enviar!!.setOnClickListener {
            paraosEmojins!!.visibility = View.GONE
            val idbloqueado = BoqueioAsync(this).pegarBlock()
            if (idbloqueado == "sim") {
                startActivity(Intent(this, DetailActivity::class.java))
            } else {
                if(musics == null){
                    musics  = ""
                }
                if(imagemEnviar == null){
                    imagemEnviar  = ""
                }
                if(videosPegar == null){
                    videosPegar = ""
                }
                if(controlar!!){
                    controlar  = false
                    fazerUploads()
                }

            }
        }



        preferenciasSalvarDados = PreferenciasSalvarDados(this)
        // Tapping the text box closes the emoji panel so the keyboard and panel do not overlap.
        exitText!!.setOnClickListener{
            paraosEmojins!!.visibility = View.GONE
        }
        forViewPage()
    }


    /**
     * Builds the six-tab media picker pager. Icons are set by tab index 0..5, so ImagemGifsAdapter
     * must provide at least six pages or getTabAt returns null and the !! throws.
     */
    fun forViewPage(){
        val adicionar2: ProgressBar = findViewById(R.id.loadings2)
        adicionar2!!.visibility = View.VISIBLE
        //------------------------------------------------------------FORMAR VIEWPAGER
        val adapter = ImagemGifsAdapter(this, supportFragmentManager)
        val viewPager2 = findViewById<ViewPager>(R.id.view_pager2)
        viewPager2!!.adapter = adapter

        val tabs = binding.tabs2
        tabs!!.setupWithViewPager(viewPager2)
        tabs!!.visibility = View.VISIBLE
        tabs!!.getTabAt(0)!!.setIcon(R.drawable.a16)
        tabs!!.getTabAt(1)!!.setIcon(R.drawable.menu2)
        tabs!!.getTabAt(2)!!.setIcon(R.drawable.imagapp)
        tabs!!.getTabAt(3)!!.setIcon(R.drawable.emojinss)
        tabs!!.getTabAt(4)!!.setIcon(R.drawable.giphy)
        tabs!!.getTabAt(5)!!.setIcon(R.drawable.tenor)

        viewPager2!!.setCurrentItem(0)
        viewPager2.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }
            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            // Loads a page's content lazily on first selection. For pages 2..5 the fragment is
            // found by the pager's "android:switcher:<pager id>:<position>" tag and cast to its
            // class, and GetDigitando runs only while queue2 is null. Lookup or cast failures are
            // swallowed. Pages 0 and 1 do nothing here.
            override fun onPageSelected(position: Int){
                Log.e("POSICAOposition2",position.toString())
                when(position){
                    2 ->{
                        try {
                            val ii = viewPager2.getCurrentItem()
                            val fragments = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager2 + ":" + ii) as FromApp?
                            if(fragments!!.queue2 == null){
                                fragments!!.GetDigitando()
                            }
                        }catch (e: Exception){}
                    }
                    3 ->{
                        try {
                            val ii = viewPager2.getCurrentItem()
                            val fragments = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager2 + ":" + ii) as MyEmojins?
                            if(fragments!!.queue2 == null){
                                fragments!!.GetDigitando()
                            }
                        }catch (e: Exception){}
                    }
                    4 ->{
                        try {
                            val ii = viewPager2.getCurrentItem()
                            val fragments = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager2 + ":" + ii) as Giphy?
                            if(fragments!!.queue2 == null){
                                fragments!!.GetDigitando()
                            }
                        }catch (e: Exception){}
                    }
                    5 ->{
                        try {
                            val ii = viewPager2.getCurrentItem()
                            val fragments = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager2 + ":" + ii) as Tenor?
                            if(fragments!!.queue2 == null){
                                fragments!!.GetDigitando()
                            }
                        }catch (e: Exception){}
                    }
                }
            }
        })
        // The spinner is shown and hidden within this same call on the UI thread, so it is not
        // visible while page content loads.
        adicionar2!!.visibility = View.GONE
        //------------------------------------------------------------FORMAR VIEWPAGER
    }

    /**
     * Hides the question card and clears its text. The View parameter lets it serve as a click
     * handler.
     */
    fun fecharPergunta(v: View){
        perguntalayout!!.visibility = View.GONE
        textoPergunta.text = ""
    }

    /**
     * Switches to question mode: text cards are hidden and cleared, and later typing goes to
     * textoPergunta until texto() is called.
     */
    fun pergunta(v: View){
        layoutTexto.visibility = View.GONE
        perguntalayout!!.visibility = View.VISIBLE
        opcoes.visibility = View.GONE
        optar = true
        textoOuPergunta = true
        myTexto.text = ""
        myTexto2.text = ""

    }
    /**
     * Switches back to text mode. It shows the video card (layoutTexto2) when pegarValor is 1,
     * otherwise the regular card, and clears any question text.
     */
    fun texto(v: View){
        textoOuPergunta = false
        if(pegarValor == 1){
            layoutTexto2.visibility = View.VISIBLE
        }else{
            layoutTexto.visibility = View.VISIBLE
        }
        opcoes.visibility = View.GONE
        optar = true
        textoPergunta.text = ""
    }


    /**
     * Shows an image or GIF as the background and records where it came from. A null address or a
     * not-yet-bound view returns without change. For example, "/sdcard/Download/1234.jpg" has no
     * "http", so it becomes myimagemEnviar and is uploaded first. An "https" address ending in
     * ".gif" is played as a GIF and goes straight into imagemEnviar. Matching is by substring
     * anywhere in the address.
     */
    fun mostrarImagensShare(imagerEmojis_e_Gifs: String?) {
        if(fundoImagemView == null){
            return
        }
        if(imagerEmojis_e_Gifs == null){
            return
        }
        if (imagerEmojis_e_Gifs.toString().contains(".gif")) {
            Glide.with(this).asGif().load(imagerEmojis_e_Gifs).into(fundoImagemView!!)
        } else {
            Glide.with(this).load(imagerEmojis_e_Gifs).into(fundoImagemView!!)
        }
        if (imagerEmojis_e_Gifs.toString().contains("http")) {
            imagemEnviar = imagerEmojis_e_Gifs
        } else {
            myimagemEnviar = imagerEmojis_e_Gifs!!
        }
    }

    /**
     * Handles the cropper's result only. On success the cropped file is decoded, scaled to at most
     * 1000 px on its longer side and written as a new JPEG. It becomes the local image to upload,
     * and pegarValor 4 keeps typed text on the regular card.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode === RESULT_OK) {
                val uri = result.getUri()
                val file = File(uri.getPath()!!)
                fecharEssa = false
                filePath = data!!.getData()
                escolher = "Fotos"
                pegarValor = 4

                val bitmap = contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
                val resized = getResizedBitmap(bitmap,  1000);
                myimagemEnviar = getImageUri(resized!!).toString()
                mostrarImagensShare(myimagemEnviar)

            }
        }
    }

    /**
     * The first back press only closes the emoji panel. The next stops the shared player if it is
     * playing and leaves normally.
     */
    override fun onBackPressed() {
        if (paraosEmojins!!.visibility == View.VISIBLE) {
            paraosEmojins!!.visibility = View.GONE
            return
        }
        if(Variaveis.usPlayer  != null) {
            if (Variaveis.usPlayer!!.isPlaying) {
                Variaveis.usPlayer!!.stop()
            }
        }
        super.onBackPressed()
    }

    /**
     * Releases both media players and stops the shared player, so audio does not keep playing
     * after the screen closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        mediaPlayer5?.release()
        if(Variaveis.usPlayer  != null) {
            if(Variaveis.usPlayer!!.isPlaying){
                Variaveis.usPlayer!!.stop()
            }
        }
    }

    /**
     * Inserts the tapped emoji into exitText at the cursor.
     */
    override fun onEmojiconClicked(emojicon: Emojicon) {
        EmojiconsFragment.input(exitText, emojicon)
    }

    override fun onEmojiconBackspaceClicked(view: View) {
        EmojiconsFragment.backspace(exitText)
    }

    /**
     * Removes the attached media: the remote image, audio and video are nulled, the preview is
     * hidden and mediaPlayer5 is stopped if playing. The send button later turns the nulls into
     * "".
     */
    fun imageFechar(){
        ImagemCompart!!.visibility = View.GONE
        imagemEnviar = null
        musics = null
        videosPegar = null
        if(mediaPlayer5!!.isPlaying) {
            mediaPlayer5!!.stop()
        }
    }

    /**
     * Scales so the longer side equals maxSize, keeping the aspect ratio and truncating the other
     * side. 3000x2000 gives ratio 1.5, so the result is 1000x666. 2000x3000 gives 666x1000. A
     * square fails "> 1" and takes the else branch: 1000x1000. Smaller images are enlarged the
     * same way: 500x400 becomes 1000x800.
     */
    fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap? {
        var width = image.width
        var height = image.height
        val bitmapRatio = width.toFloat() / height.toFloat()
        if (bitmapRatio > 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
        }
        return Bitmap.createScaledBitmap(image, width, height, true)
    }

    /**
     * Writes the bitmap as a quality-50 JPEG named with the current milliseconds in
     * /sdcard/Download, creating the folder if needed. It returns a scheme-less path URI, so
     * mostrarImagensShare treats it as a local file. On a write error it logs and returns
     * Uri.EMPTY.
     */
    fun getImageUri(inImage: Bitmap): Uri{
        val root = File("/sdcard/Download/")
        if(!root.exists()){
            root.mkdir()
        }
        var outStream: FileOutputStream? = null
        var root2 = File("/sdcard/Download/" + Date().time + ".jpg")
        try {
            outStream = FileOutputStream(root2)
            inImage.compress(Bitmap.CompressFormat.JPEG, 50, outStream)
            outStream.flush()
            outStream.close()
        } catch (e: Exception) {
            Log.e(TAG, "Could not write resized image", e)
            return Uri.EMPTY
        } finally {
            outStream?.close()
        }
        return Uri.parse(root2.toString())
    }

    /**
     * Marks the screen as started, sends the task to the back when paraSair is set and loads
     * banner and full-screen ads. It then applies any share handed over in
     * Variaveis.getValuesIntent; a "nome" extra marks one as present.
     */
    override fun onResume() {
        Variaveis.iniciarUmavezAct = true
        if(Variaveis.paraSair!!){
            moveTaskToBack(true)
        }
        if(AdmobNewView(this).isAdAvailableBanner(Variaveis.myTime)){
            AdmobNewView(this).loadAds()
        }
        AdsTelaCheia(this).loadAdsTimeline()
        contarTempo= true
        if (Variaveis.getValuesIntent.getStringExtra("nome") != null) {
            // Shared files by MIME type. Images are resized and shown. Video and audio are copied
            // to a new .mp4 or .mp3 in /sdcard/Download, previewed through NewExoplay and queued
            // as local uploads only if the copy completed.
            if (Variaveis.getValuesIntent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) != null) {
                val uri = Variaveis.getValuesIntent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as Uri
                val type = Variaveis.getValuesIntent.type
                if (type != null && type.startsWith("image/")) {
                    val bitmapShare =
                        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                    val resized = getResizedBitmap(bitmapShare!!, 1000);
                    mostrarImagensShare(getImageUri(resized!!).toString())
                } else if (type != null && type.startsWith("video/")) {
                     pegarValor = 1
                    var inputStream = contentResolver.openInputStream(uri)
                    val root2 = File("/sdcard/Download/" + Date().time + ".mp4")
                    var copiado = false
                    try {
                        inputStream!!.use { entrada ->
                            FileOutputStream(root2).use { out -> entrada.copyTo(out) }
                        }
                        copiado = true
                    } catch (e: Exception) {
                        Log.e(TAG, "Could not copy shared video", e)
                    }
                    if (copiado) {
                        NewExoplay().iniciar(this, 500, Uri.fromFile(root2).toString())
                        pegarValor = 1
                        pegartumbnail1 = null
                        myvideoEnviar = root2!!.getPath()
                        myaudiosEnviar = ""
                    }
                } else if (type != null && type.startsWith("audio/")) {
                    pegarValor = 3
                    var inputStream = contentResolver.openInputStream(uri)
                    val root2 = File("/sdcard/Download/" + Date().time + ".mp3")
                    var copiado = false
                    try {
                        inputStream!!.use { entrada ->
                            FileOutputStream(root2).use { out -> entrada.copyTo(out) }
                        }
                        copiado = true
                    } catch (e: Exception) {
                        Log.e(TAG, "Could not copy shared audio", e)
                    }
                    if (copiado) {
                        NewExoplay().iniciar(this, 300, Uri.fromFile(root2).toString())
                        pegartumbnail1 = null
                        myvideoEnviar = ""
                        myaudiosEnviar = root2!!.getPath()
                    }
                }
            } else {
                // Shared text: ".mp3" is checked before ".mp4", so text containing both becomes
                // audio. A missing EXTRA_TEXT becomes "null" through toString, matches no test and
                // ends in the last branch.
                val myPast = Variaveis.getValuesIntent.getStringExtra(Intent.EXTRA_TEXT)
                if (myPast.toString().contains(".mp3")) {
                    NewExoplay().iniciar(this, 300, myPast.toString())
                    pegartumbnail1 = null
                    myvideoEnviar = ""
                    musics = myPast
                } else if (myPast.toString().contains(".mp4")) {
                    NewExoplay().iniciar(this, 500, myPast.toString())
                    pegarValor = 1
                    pegartumbnail1 = null
                    videosPegar = myPast
                    myaudiosEnviar = ""
                }else if (myPast.toString().contains("youtu")) {
                    var linkurlFinal: String? = myPast.toString()
                    if(myPast.toString().contains("https://youtu.be")) {
                        linkurlFinal = myPast.toString().replace("https://youtu.be/", "")
                    }
                    val idUsuario = DadosBase(this).myDados("email")
                    val nome = DadosBase(this).myDados("nome")
                    if(idUsuario == null){
                        finish()
                        return
                    }
                    val mensagemVazia = "".replace("&", "")
                    // Payload for the posts endpoint, with zeroed reaction counters and the user
                    // as both sender and recipient.
                    val linkp2 = "email="+idUsuario+"&mensagem="+mensagemVazia+" &emojinlike=0 &emojindislike=0&emojincoracao=0&emojinzangado=0&emojinrindo=0&emojinolhocora=0&comentarios=0&imagem=&video="+myPast+"&videothumbnail=&nome="+nome+"&mensagemcomparti=&audio=&foto="+imagem+"&minhafoto=&emaildestinatario="+idUsuario+"&meunome="
                    //------------------------------- Enviando as postagem
                    val linkp4 = "email="+idUsuario+"&mensagem=&imagem=&video="+myPast+"&nome="+nome+"&visualizados=&audio=&foto="+imagem
                    val link15  = LINK15
                    WebViewPostGet().Post_Get(linkp4,link15,this)
                    WebViewPostGet().Post_Get(linkp2,"https://webserver.example:8080/dashboard/php/openfire/enviardadosposts2.php",this)
                    Toast.makeText(this,getString(R.string.Compartilhadostore),Toast.LENGTH_LONG).show()
                    Variaveis.atualizarFragmentos = "resumo"
                }  else {
                    // Other text: for an image type the text is used as the image address,
                    // otherwise it goes into the editor, where the text watcher mirrors it onto a
                    // card.
                    val type = Variaveis.getValuesIntent.type
                    if (type != null && type.startsWith("image/")) {
                        mostrarImagensShare(
                            Variaveis.getValuesIntent.getStringExtra(
                                Intent.EXTRA_TEXT
                            )
                        )
                    }else {
                        exitText!!.setText(Variaveis.getValuesIntent.getStringExtra(Intent.EXTRA_TEXT))
                    }
                }
            }
            // The handed-over intent is replaced with an empty one, so the share is applied only
            // once and not again on the next resume.
            Variaveis.getValuesIntent = Intent()
        }
        super.onResume()
    }

    /**
     * Starts the thumbnail upload for a local path in a GlobalScope coroutine, so it outlives this
     * activity.
     */
    fun uploadFile2(filePath: String){
        GlobalScope.launch {
            uploadThumbnailAsync(filePath, this@EnviarStatusPolitica)
        }
    }

    /**
     * Shows the uploading overlay, then hands the local file to uploadVideoAsync with a new Upload
     * in a GlobalScope coroutine.
     */
    private fun uploadFile(filePath: String) {
        loading2!!.visibility = View.VISIBLE
        val upload = Upload()
        GlobalScope.launch {
            uploadVideoAsync(upload, filePath, this@EnviarStatusPolitica)
        }
    }


    /**
     * Receives keyboard content. The previous commit's read permission is released first, and its
     * reference is cleared even if releasing fails. Returning false when no accepted MIME type
     * matches lets the keyboard fall back. A null type array throws through !!.
     */
    fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?,
                        contentMimeTypes: Array<String>?): Boolean {
        try{
            if (mCurrentInputContentInfo != null) {
                mCurrentInputContentInfo!!.releasePermission()
            }
        }catch (e: java.lang.Exception){
            Log.e(TAG, "InputContentInfoCompat#releasePermission() failed.", e)
        }finally {
            mCurrentInputContentInfo = null
        }

        var supported = false
        for (mimeType in contentMimeTypes!!) {
            if (inputContentInfo.getDescription().hasMimeType(mimeType)) {
                supported = true
                break
            }
        }
        if (!supported) {
            return false
        }
        return onCommitContentInternal(inputContentInfo, flags)
    }

    /**
     * Requests read permission when the flags carry INPUT_CONTENT_GRANT_READ_URI_PERMISSION and
     * returns false if that fails. The content is decoded, resized, saved and shown as a local
     * image.
     */
    private fun onCommitContentInternal(inputContentInfo: InputContentInfoCompat, flags: Int): Boolean {
        if ((flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.e(TAG, "InputContentInfoCompat#requestPermission() failed.", e)
                return false
            }
        }

        if(inputContentInfo.getContentUri()  != null) {
            val bitmapShare =
                contentResolver.openInputStream(inputContentInfo.getContentUri())?.use { BitmapFactory.decodeStream(it) }
            val resized = getResizedBitmap(bitmapShare!!, 1000);
            mostrarImagensShare(getImageUri(resized!!).toString())
        }
        // A null link maps to the text "null", which is skipped. A real link becomes imagemEnviar
        // and is shown, overriding the local image just set when its address contains "http".
        val linkUri = inputContentInfo.getLinkUri()
        val linkUri2 = linkUri?.toString() ?: "null"
        if(linkUri2 != "null"){
            try {
                imagemEnviar = linkUri2
                mostrarImagensShare(linkUri2)
            }catch (e:Exception){}
        }
            // Clears both text boxes and keeps the info and flags, so onSaveInstanceState can
            // persist them and the next commit can release the permission.
            mensagemEdit!!.setText("")
            exitText!!.setText("")
            mCurrentInputContentInfo = inputContentInfo
            mCurrentFlags = flags
        return true
    }

    /**
     * Saves the current commit for onCreate to replay, then clears it. This instance then no
     * longer releases a permission that the recreated instance will request again.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        if (mCurrentInputContentInfo != null) {
            savedInstanceState.putParcelable(INPUT_CONTENT_INFO_KEY,
                mCurrentInputContentInfo!!.unwrap() as Parcelable?
            )
            savedInstanceState.putInt(COMMIT_CONTENT_FLAGS_KEY, mCurrentFlags)
        }
        mCurrentInputContentInfo = null
        mCurrentFlags = 0
        super.onSaveInstanceState(savedInstanceState)
    }

    /**
     * Creates the commit-aware editor for the given MIME types (an empty copy when none), assigns
     * it to exitText and returns it. The hint wraps the prompt in an HTML tag named by the saved
     * "fonte" with a font color from "cor". For example, "b" and "red" give <b><font
     * color='red'>…</font></b>.
     */
    private fun createEditTextWithContentMimeTypes(contentMimeTypes: Array<String>?): EmojiconEditText? {
        val label: CharSequence = if (contentMimeTypes == null || contentMimeTypes.isEmpty()) {
            "MIME: []"
        } else {
            "MIME: " + Arrays.toString(contentMimeTypes)
        }
        val mimeTypes: Array<String> = if (contentMimeTypes == null || contentMimeTypes.isEmpty()) {
            arrayOf()
        } else {
            contentMimeTypes.copyOf()
        }
        exitText = CommitEmojiconEditText(this, mimeTypes)
        exitText!!.setHint(Html.fromHtml("<"+fontes!!.getDadosUsuario()["fonte"].toString()+"><font color='"+fontes!!.getDadosUsuario()["cor"].toString()+"'>"+getString(R.string.digitar)+"</font></"+fontes!!.getDadosUsuario()["fonte"].toString()+">"))
        exitText!!.setBackgroundResource(R.drawable.background_tab_texto)

        // Starting size depends on the chosen letter font: 40 for brasileirinha, 30 for beach and
        // 18 otherwise. The watcher below replaces it with 18 or an "@" size after any edit.
        if(letras!!.getDadosUsuario()["letras"] == "font/brasileirinha.ttf"){
            exitText!!.setTextSize(40F)
        }else if(letras!!.getDadosUsuario()["letras"] == "font/beach.ttf") {
            exitText!!.setTextSize(30F)
        }else {
            exitText!!.setTextSize(18F)
        }
        exitText!!.setEmojiconSize(60)
        exitText!!.setLineSpacing(0f,1f)
        exitText!!.setPadding(15,15,15,15)
        exitText!!.setSingleLine(false)
        // The saved "letras" value is an asset path for the typeface. A missing preference throws
        // through !!.
        typeface = Typeface.createFromAsset(assets, letras!!.getDadosUsuario()["letras"]!!) as Typeface
        exitText!!.setTypeface(typeface)
        exitText!!.setTextColor(Color.BLACK)
        exitText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(exitText!!.text!!.contains("content://")){
                    val textoUri = "content://" + exitText!!.text.toString().substringAfter("content://").takeWhile { !it.isWhitespace() }
                    val bitmapShare = try {
                        contentResolver.openInputStream(Uri.parse(textoUri))?.use { BitmapFactory.decodeStream(it) }
                    } catch (e: Exception) { null }
                    if (bitmapShare != null) {
                        val resized = getResizedBitmap(bitmapShare, 1000);
                        mostrarImagensShare(getImageUri(resized!!).toString())
                    }
                    exitText!!.setText("")
                }
                // Runs of '#' enlarge emojis on the editor and both cards: five give 120, four
                // 100, three 80 and two 70. Otherwise the size is 60 with normal spacing. Longest
                // runs are tested first because "###" also contains "##".
                if(exitText!!.text.toString().contains("#####") ) {
                    exitText!!.setLineSpacing(0f, 2f)
                    exitText!!.setEmojiconSize(120)

                    myTexto2.setLineSpacing(0f, 2f)
                    myTexto2.setEmojiconSize(120)

                    myTexto.setLineSpacing(0f, 2f)
                    myTexto.setEmojiconSize(120)

                }else if(exitText!!.text.toString().contains("####") ) {
                    exitText!!.setLineSpacing(0f, 2f)
                    exitText!!.setEmojiconSize(100)

                    myTexto2.setLineSpacing(0f, 2f)
                    myTexto2.setEmojiconSize(100)

                    myTexto.setLineSpacing(0f, 2f)
                    myTexto.setEmojiconSize(100)

                }else if(exitText!!.text.toString().contains("###") ) {
                    exitText!!.setLineSpacing(0f, 2f)
                    exitText!!.setEmojiconSize(80)

                    myTexto2.setLineSpacing(0f, 2f)
                    myTexto2.setEmojiconSize(80)

                    myTexto.setLineSpacing(0f, 2f)
                    myTexto.setEmojiconSize(80)

                }else if(exitText!!.text.toString().contains("##")) {
                    exitText!!.setLineSpacing(0f, 2f)
                    exitText!!.setEmojiconSize(70)

                    myTexto2.setLineSpacing(0f, 2f)
                    myTexto2.setEmojiconSize(70)

                    myTexto.setLineSpacing(0f, 2f)
                    myTexto.setEmojiconSize(70)

                }else{
                    exitText!!.setEmojiconSize(60)
                    exitText!!.setLineSpacing(0f, 1f)

                    myTexto2.setEmojiconSize(60)
                    myTexto2.setLineSpacing(0f, 1f)

                    myTexto.setEmojiconSize(60)
                    myTexto.setLineSpacing(0f, 1f)

                }
                // Runs of '@' set text size the same way: five give 48, four 45, three 40 and two
                // 36, otherwise 18. Longest runs are tested first for the same reason.
                if(exitText!!.text.toString().contains("@@@@@") ) {
                    exitText!!.setTextSize(48F)
                    myTexto2.setTextSize(48F)
                    myTexto.setTextSize(48F)
                }else if(exitText!!.text.toString().contains("@@@@") ) {
                    exitText!!.setTextSize(45F)
                    myTexto2.setTextSize(45F)
                    myTexto.setTextSize(45F)

                }else if(exitText!!.text.toString().contains("@@@")) {
                    exitText!!.setTextSize(40F)
                    myTexto2.setTextSize(40F)
                    myTexto.setTextSize(40F)

                }else if(exitText!!.text.toString().contains("@@")) {
                    exitText!!.setTextSize(36F)
                    myTexto2.setTextSize(36F)
                    myTexto.setTextSize(36F)

                }else{
                    exitText!!.setTextSize(18F)
                    myTexto2.setTextSize(18F)
                    myTexto.setTextSize(18F)

                }

                // Mirrors the text into mensagemEdit and the active preview: the question in
                // question mode, else the video card when pegarValor is 1, else the regular card.
                // The options bar is hidden while typing.
                mensagemEdit!!.setText(exitText!!.text.toString())
                if(textoOuPergunta){
                    textoPergunta.setText(exitText!!.text.toString())
                }else{
                    if(pegarValor == 1){
                        myTexto2.setText(exitText!!.text.toString())
                        layoutTexto2.visibility = (View.VISIBLE)
                    }else {
                        myTexto.setText(exitText!!.text.toString())
                        layoutTexto.visibility = (View.VISIBLE)
                    }
                }
                opcoes.visibility = View.GONE

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        return exitText
    }

    /**
     * Requests storage write permission with MY_PERMISSIONS_REQUEST when not granted, whether or
     * not a rationale is suggested.
     */
    fun permissaoexternalStorage(){
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_REQUEST)
            } else {
                ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_REQUEST)
            }
        }
    }

    /**
     * Sends what is pending. At most one local file is uploaded per call, in the order video,
     * image, audio, and the post branch is then skipped. The gate stays closed after an upload.
     * With no local file, the remote fields are posted unless all three are "".
     */
    fun fazerUploads(){
        Log.e("TEXTO2","myTexto2!!.text.toString()")
        if( myvideoEnviar  != ""){
            uploadFile(myvideoEnviar)
            myvideoEnviar = ""
        }else if( myimagemEnviar  != ""){
            uploadFile(myimagemEnviar)
            myimagemEnviar = ""
        }else if(myaudiosEnviar  != ""){
            uploadFile(myaudiosEnviar)
            myaudiosEnviar = ""
        }else {
            Log.e("TEXTO",myTexto2!!.text.toString())
            // Nothing attached: the user is asked to type something and the gate reopens for
            // another try. The saved background counts as attached here because it is not "".
            if (imagemEnviar == "" && videosPegar == ""  && musics == "" ) {
                Toast.makeText(this, getString(R.string.digite_algo), Toast.LENGTH_LONG).show()
                controlar = true
            } else {
                // A video address containing "webrstapp" drops the image.
                if(videosPegar != null) {
                    if (videosPegar!!.contains("webrstapp")) {
                        imagemEnviar  = null
                    }
                }
                // Prefixes the card text by kind: the question wins with "pergunta44 ", then the
                // regular card with "texto44 ", then the video card with "texto43 ". With none the
                // text is empty, and the edit box's text is used below.
                var textoFinal = if(textoPergunta!!.text.length > 0){
                    "pergunta44 "+textoPergunta!!.text
                }else if(myTexto!!.text.length > 0){
                    "texto44 "+myTexto!!.text
                }else if(myTexto2!!.text.length > 0){
                    Log.e("TEXTO",myTexto2!!.text.toString())
                    "texto43 "+myTexto2!!.text
                }else{""}
                Log.e("TEXTO",myTexto2!!.text.toString())
                // A stored thumbnail replaces the image address.
                if (myTumbnail != null) {
                    imagemEnviar = myTumbnail
                }
                val mensagemFinal: String? =
                    textoFinal.replace("'", "").replace("&", "")
                LINK15
                // An image equal to the saved background is sent as "", so an untouched background
                // is not posted as an attachment.
                var imgagemF = fundoImagem!!.getDadosUsuario()["fundo"]
                if(imgagemF == imagemEnviar){imagemEnviar = ""}
                // A missing password preference is sent as "..." in the descricao field.
                var senha = Senha(this).getDadosUsuario()["senha"]
                if(senha == null){senha = "..."}
                // The marked text of the question or text card is sent; with neither, the edit box's text.
                var mensagem = mensagemFinal!!.ifEmpty { mensagemEdit!!.text.toString() }
                // Each listed word found in the message, case-insensitively and also inside longer
                // words, is replaced by "****". For example, a listed "abc" turns "xABCy" into
                // "x****y".
                val json2 = JSONArray("['puta', 'calle', 'cálle', 'mierd', 'merd','puto', 'zorra', 'vadia', 'sex', 'pene', 'fuck', 'mastu', 'bitch', 'pendej', 'chingad', 'virge', 'culo']")
                repeat(json2.length()) {
                    if(mensagem.lowercase().contains(json2.get(it).toString())){
                        mensagem  = mensagem.replace(json2.get(it).toString(),"****", ignoreCase = true)
                    }
                }
                val pontos = Pontos(this)
                val pontosSalvar = pontos!!.getDadosUsuario()["pontos"]

                // Form payload for the posts endpoint. Reaction counters start at zero, status is
                // desaprovado, ads inativo, verificado comes from VerificadoIcon and the sender is
                // also the recipient. Ampersands and quotes are stripped from the message so they
                // cannot split fields.
                val linkp2 = "email=" + email + "&mensagem=" + mensagem.replace("&", "").replace("'","") + "&emojinlike=0&descricao="+senha+"&emojindislike=0&emojincoracao=0&emojinzangado=0&pontos="+pontosSalvar+"&emojinrindo=0&emojinolhocora=0&comentarios=0&ads=inativo&verificado=" + VerificadoIcon().usarVerificado(this) + "&imagem=" + imagemEnviar + "&video=" +videosPegar + "&videothumbnail=" + myTumbnail + "&nome=" + nome + "&status=desaprovado&mensagemcomparti=" + mensagemCompartilhada + "&audio=" + musics + "&foto=" + imagem + "&minhafoto="+DadosBase(this).dadosOutroUsuarioPegar("foto")+"&emaildestinatario=" + email + "&meunome="+DadosBase(this).dadosOutroUsuarioPegar("nome")
                WebViewPostGet().Post_Get(linkp2, "https://webserver.example/dashboard/php/openfire/enviardadosposts2.php", this)
                //-------------------------------------------FOCAR APÓS ENVIAR
                mensagemEdit!!.setText("")
                exitText!!.setText("")
                layoutCompartilhado!!.visibility = View.GONE
                mensagemCompartilhada = null
                ImagemCompart!!.visibility  = View.GONE
                videosPegar  = null
                musics = null
                imagemEnviar = null
                opcoes.visibility  = View.GONE

                //-------------------------------------------FOCAR APÓS ENVIAR
                //------------------------------------------- ENVIAR CORES
                val len: String? = pontos!!.getDadosUsuario()["pontos"]
                val coresMensagem = CoresFundoMensagem(this)
                var cormensagemsalva = coresMensagem.getDadosUsuario()["coresmensagem"]
                // The first send stores white as the message background color, so later sends read
                // a saved value.
                if(cormensagemsalva == null){
                    coresMensagem.salvarMensagemPreferencia("#ffffff")
                    cormensagemsalva = "#ffffff"
                }
                // Timestamp as day-month-year with 12-hour time and AM/PM marker.
                val datas2  = DateFormat.format("dd-MM-yyyy / hh:mm a", Date().time)
                // Socket message for the "otaku_animes" room. Putting null for "alerta" removes
                // that key from the JSONObject. A JSONException is printed and the rest of the
                // send continues.
                val o = JSONObject()
                try {
                    o.put("mensagem", "#myStory "+getString(R.string.euadd))
                    o.put("email", email)
                    o.put("foto", imagem)
                    o.put("video", videosPegar)
                    o.put("pontos", len)
                    o.put("nome", nome)
                    o.put("likes", "0")
                    o.put("mensagemcompart", mensagemCompartilhada)
                    o.put("audio", musics)
                    o.put("imagem", imagemEnviar)
                    o.put("emaildestinatario",email)
                    o.put("alerta", null)
                    o.put("idgrupo", "otaku_animes")
                    o.put("fontemensagem",fonte)
                    o.put("corfundo",cormensagemsalva)
                    o.put("adminis",admin!!.getDadosUsuario()["admin"])
                    o.put("datas",datas2)
                    o.put("reserva","")
                    o.put("escudoprata","")
                    o.put("escudoouro","")
                    o.put("escudobronze","")
                    o.put("escudotriplo","")
                    o.put("escudocomespadas","")
                    o.put("zumbi6","")
                    o.put("zumbi7","")
                    o.put("bomb2","")
                    o.put("ads","inativo")
                    o.put("fonte3","")
                    o.put("cobra","")
                    o.put("vampiro","")
                    o.put("rato","")
                    o.put("barata","")
                    o.put("esfera1","")
                    o.put("esfera2","")
                    o.put("esfera3","")
                    o.put("esfera4","")
                    o.put("esfera5","")
                    o.put("esfera6","")
                    o.put("esfera7","")
                    MyApplication.socket!!.emit("messagedetection","otaku_animes",o.toString())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                //------------------------------------------- ENVIAR CORES ABAIXO
                val mensagemFinal2 = ("mensagem=Fez%20uma%20publicação%20política&email="+email+"&nomegrupo=Alerta&idgrupo=alerta&&nome="+nome+"&imagem="+imagem+"&keyortopics=/topics/geral").replace(" ","%20")
                WebViewPostGet().Post_Get(mensagemFinal2,LINK63,this)

                // Flags the fragments to refresh the summary, opens Candidatos through
                // MultTaskActivity with "inicio" and finishes. The gate is not reopened because
                // the screen closes.
                Variaveis.atualizarFragmentos = "resumo"
                val intent = Intent(this, Candidatos::class.java)
                intent.setFlags(0)
                MultTaskActivity().launch(this, intent, "inicio")
                finish()
            }
        }
    }

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"
    }

}

