/*
 * Lets the user compose a status post (a background image, an optional text or question overlay,
 * and optionally a shared video, audio or image) and then sends it to the server. onCreate binds
 * the views, stores them and the pending media in companion fields that other classes can also
 * reach, and builds the custom input field that accepts images committed by the keyboard. onResume
 * reads a share intent left in Variaveis.getValuesIntent and stages its media. The send button
 * calls fazerUploads, which first uploads one pending local file. When no local file is left, it
 * posts the form data, emits a socket event, posts an alert and opens InicioActivity.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.Manifest
import android.app.Activity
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
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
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
import androidx.core.view.inputmethod.EditorInfoCompat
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
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityAddStoreBinding
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK15
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK16
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK5
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK63
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.abretro.Upload
import com.peltefen.eleicoes.otakuprincipalchat.abretro.VerificadoIcon
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.peltefen.eleicoes.otakuprincipalchat.base.BoqueioAsync
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DetailActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.ImagemGifsAdapter
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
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

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Both emoji listener interfaces forward the picker's input into exitText, the edit box built by
 * createEditTextWithContentMimeTypes, so that box must exist before the picker is used.
 */
class StatusPosts : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener,
    EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    private var botaonao:Button?=null
    private var botaosim:Button?=null
    private var anucuioManipular = "perfil"
    private val columnCount = 1

    private var preferenciasSalvarDados: PreferenciasSalvarDados? = null
    private var frameLayout: FrameLayout? = null

    private var progresso: ProgressBar? = null
    private var email: String? = null

    private var coresM: CoresFundoMensagem? = null

    private var listContents: List<ModelPosts?>? = null



    /**
     * Media mode: 1 for a shared or linked video, 3 for shared audio, 4 for a cropped photo. Only
     * the value 1 is tested: it sends typed text to myTexto2/layoutTexto2 instead of
     * myTexto/layoutTexto.
     */
    var pegarValor = 0

    /**
     * Local file paths still waiting for upload. An empty string means nothing is pending.
     * fazerUploads checks video, then image, then audio, and handles only the first non-empty one
     * on each call.
     */
    var myvideoEnviar = ""
    var myimagemEnviar = ""
    var myaudiosEnviar = ""

    var digitar1 = true
    var digitar2 = true

    private var pegarLeitura: String? = null
    private var pegarDigitando444: String? = null

    var typeface: Typeface? = null
    /**
     * Set to true by pergunta() and to false by texto(). When true, the text watcher copies typed
     * text into textoPergunta instead of the text previews.
     */
    private var textoOuPergunta: Boolean? = false
    private var enviarStore = true

    private var filePath: Uri? = null

    private var textoPergunta: EmojiconTextView? = null
    var optar = true
    var paraosEmojins: CoordinatorLayout? = null



    private var escolher = "Fotos"

    internal var mVideos = true
    internal var mAudios = true

    var image: Uri? = null

    private val CAMERA_REQUEST = 1888

    private val PICK_IMAGE_REQUEST = 2


    private val MY_PERMISSIONS_REQUEST = 1
    private var selectedFile: File? = null
    private var selectedPath: String? = null
    /**
     * Gate for the send button: the first accepted tap sets it to false before calling
     * fazerUploads, and nothing in this class sets it back to true.
     */
    private var controlar: Boolean? = true

    var loading2: RelativeLayout? = null
    var pegartumbnail1: String? = null
    private var fundoImagem: FundoImagem? = null
    private var mensagemEdit: EditText? = null
    private var url: String? = null

    private var exoplayView: PlayerView? = null

    private var imageload: ImageView? = null
    private var video_view: PlayerView? = null
    private var layoutExoplay:RelativeLayout?=null


    private var desativarAtivarNotificacao: DesativarAtivarNotificacao? = null

    private var idiomas: Contar? = null

    private lateinit var binding: ActivityAddStoreBinding
    private var layoutTexto: LinearLayout? = null
    private var layoutTexto2: LinearLayout? = null
    /**
     * Keyboard-committed content kept so its read permission can be released when the next item
     * arrives, and so it can be saved in onSaveInstanceState.
     */
    private var mCurrentInputContentInfo: InputContentInfoCompat? = null
    private var mCurrentFlags = 0

    private var bitmap: Bitmap? = null
    private var botaoOpcoes: ImageButton? = null
    private var enviar: ImageButton? = null
    private var imageapp: ImageView? = null
    private var takefotos: ImageView? = null
    private var inputMethodManager: InputMethodManager? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Holds the same instance that onCreate puts in the companion mediaPlayer5, so onDestroy can
     * release it and clear the shared field only when that field still points to this instance.
     */
    private var meuPlayer5: MediaPlayer? = null




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        exoplayView = binding.videoView
        layoutExoplay = binding.exoplay

        // Records this activity's task id under "postes" in the shared bundle.
        Variaveis.bundleTask.putString("postes", "$taskId")
        // Resizes the window when the keyboard opens so the input row and previews stay visible
        // above it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        paraosEmojins = binding.paraosEmojins
        textoPergunta = binding.textoPergunta
        perguntalayout = binding.perguntalayout
        myTexto = binding.myTexto
        myTexto2 = binding.myTexto2


        // Closing the text overlay hides the question and both text layouts and empties both
        // previews, so fazerUploads finds no text prefix unless textoPergunta still has text.
        binding.fecharTexto.setOnClickListener {
            perguntalayout!!.visibility = View.GONE
            layoutTexto!!.visibility = View.GONE
            layoutTexto2!!.visibility = View.GONE
            optar = true
            myTexto!!.text = ""
            myTexto2!!.text = ""
        }


        loading2 = binding.uploading

        layoutTexto = binding.layoutTexto
        layoutTexto2 = binding.layoutTexto2



        // Reuses the application-wide socket. It is created from LINK5 only when none exists and
        // connected only when not already connected. A URISyntaxException is ignored and leaves
        // the socket as it was.
        try {
            if (MyApplication.socket == null) {
                MyApplication.socket = IO.socket(LINK5)
                if (!MyApplication.socket!!.connected()) {
                    MyApplication.socket!!.connect()
                }
            } else if (!MyApplication.socket!!.connected()) {
                MyApplication.socket!!.connect()
            }
        } catch (e: URISyntaxException) {
        }

        fundoImagem = FundoImagem(this)
        fundoImagemView = binding.fundoImagem
        // The saved "fundo" preference picks the background. With none saved, the built-in default
        // image is shown, used as imagemEnviar and saved, so later visits take the else branch.
        // fazerUploads later blanks imagemEnviar when it still equals this saved background.
        val fundoimagens: String? = fundoImagem!!.getDadosUsuario()["fundo"]
        if (fundoimagens == null) {

            Glide.with(this).load("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg").error(R.drawable.grupoimagem).into(fundoImagemView!!)
            imagemEnviar = "https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg"
            fundoImagem!!.salvarUsuarioPreferencia("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
        } else {
            Glide.with(this).load(Uri.parse(fundoimagens)).error(R.drawable.grupoimagem).into(fundoImagemView!!)
            imagemEnviar = fundoimagens
        }




        idiomas = Contar(this)
        pontos = Pontos(this)
        admin = Admin(this)
        val pontosContar: String? = pontos!!.getDadosUsuario()["pontos"]








        // Removes every main-thread StrictMode check, including the network-on-main-thread check.
        // The file and stream work in getImageUri, onResume and the text watcher all runs on the
        // UI thread.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())



        coresM = CoresFundoMensagem(this)

        mensagemEdit = binding.editEmojicon

        enviar = binding.enviar



        imageapp = binding.imageapp

        takefotos = binding.takefotos

        salvarDados = PreferenciasSalvarDados(this)
        nome = salvarDados!!.getDadosUsuario()["nome"]
        email = salvarDados!!.getDadosUsuario()["id"]
        imagem = salvarDados!!.getDadosUsuario()["imagemperfil"]
        admin = Admin(this)
        mediaPlayer = MediaPlayer()
        // One MediaPlayer is stored both in the shared mediaPlayer5 and in this instance's
        // meuPlayer5. See onDestroy.
        mediaPlayer5 = MediaPlayer().also { meuPlayer5 = it }

        letras = Letras(this)
        fontes = Fontes(this)
        fonte = fontes!!.getDadosUsuario()["fonte"]
        cor = fontes!!.getDadosUsuario()["cor"]



        // On the first run, saves the default font "black" with an empty colour, so
        // createEditTextWithContentMimeTypes can read a font entry when it builds the hint.
        if (fonte == null) {
            fontes!!.salvarMensagemPreferencia("black", "")
        }


        // Saves admin level "0" when none is stored. The value is sent later as "adminis" in the
        // socket event.
        if ((admin!!.getDadosUsuario()["admin"] == null)) {
            admin!!.salvarMensagemPreferencia("0")
        }




        botaoOpcoes = binding.botaoOpcoes
        frameLayout = binding.emojiconsMainActivity



        linearLayoutTexto = binding.coresDigitar

        desativarAtivarNotificacao = DesativarAtivarNotificacao(this)

        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        layout = findViewById<View>(R.id.commit_content_sample_edit_boxes) as LinearLayout
        CompartImagem = binding.CompartImagem
        layoutCompartilhado = binding.layoutCompart
        ImagemCompart = binding.ImagemCompart

        fundoImagemView = binding.fundoImagem
        opcoes = binding.opcoes
        opcoes!!.visibility = View.GONE




        val emotionsEditText = binding.emotionsEditText

        val fecharImagem = binding.fecharImagem
        fecharImagem.setOnClickListener { imageFechar() }

        // The emoji panel starts open. Tapping emotionsEditText closes it with an animation, or
        // hides the keyboard and calls showParaosAfterDelay from a GlobalScope coroutine.
        paraosEmojins!!.visibility = View.VISIBLE
        emotionsEditText.setOnClickListener {
            runOnUiThread {
                if (paraosEmojins!!.visibility == View.VISIBLE) {
                    paraosEmojins!!.startAnimation(
                        AnimationUtils.loadAnimation(this, R.anim.bottom_down)
                    )
                    paraosEmojins!!.visibility = View.GONE
                } else {
                    inputMethodManager!!.hideSoftInputFromWindow(it.windowToken, 0)

                    GlobalScope.launch { showParaosAfterDelay(this@StatusPosts) }
                }
            }
        }

        // Tapping the shared-content layout asks for confirmation. Only "yes" hides it and drops
        // mensagemCompartilhada. "No" just shows a toast.
        layoutCompartilhado!!.setOnClickListener {
            AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK)
                .setTitle(getString(R.string.apagar_texto))
                .setMessage(getString(R.string.apagar_texto2))
                .setCancelable(false)
                .setNegativeButton(getString(R.string.nao)) { _, _ ->
                    Toast.makeText(this, getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                }
                .setPositiveButton(getString(R.string.sim)) { _, _ ->
                    layoutCompartilhado!!.visibility = View.GONE
                    mensagemCompartilhada = null

                }.create().show()

        }
        // Local toggle captured by the click lambda. Each odd tap shows the options bar and loads
        // a new banner ad, each even tap hides it, and every tap drops the shared message and
        // hides ImagemCompart.
        var mostrarOpcoes = true
        botaoOpcoes!!.visibility = View.GONE
        botaoOpcoes!!.setOnClickListener {
            if (mostrarOpcoes) {
                mostrarOpcoes = false
                opcoes!!.visibility = View.VISIBLE
                binding.adView11.visibility = View.VISIBLE
                val adRequest = AdRequest.Builder().build()
                binding.adView11.loadAd(adRequest)
            } else {
                opcoes!!.visibility = View.GONE
                mostrarOpcoes = true
            }
            mensagemCompartilhada = null
            ImagemCompart!!.visibility = View.GONE

        }


        // Builds the custom edit box, which also assigns the shared exitText, and adds it to the
        // layout. This must run before the exitText listener set further down and before any emoji
        // input.
        linearLayoutTexto!!.visibility = View.VISIBLE
        layout!!.visibility = View.VISIBLE
        layout!!.addView(
            createEditTextWithContentMimeTypes(
                arrayOf(
                    "image/png",
                    "image/gif",
                    "image/jpeg",
                    "image/webp"
                )
            )
        )
        // Restores keyboard content saved by onSaveInstanceState. onCommitContentInternal asks
        // again for the read permission when the saved flags include the grant flag.
        if (savedInstanceState != null) {
            val inputContentInfo = InputContentInfoCompat.wrap(
                savedInstanceState.getParcelable(
                    INPUT_CONTENT_INFO_KEY
                )
            )
            val flags = savedInstanceState.getInt(COMMIT_CONTENT_FLAGS_KEY)
            if (inputContentInfo != null) {
                onCommitContentInternal(inputContentInfo, flags)
            }
        }


        // A blocked user (pegarBlock() == "sim") is sent to DetailActivity instead of posting.
        // Otherwise the shared media fields, which imageFechar and fazerUploads set to null, are
        // turned back into "" so the emptiness test in fazerUploads compares strings.
        enviar!!.setOnClickListener {
            paraosEmojins!!.visibility = View.GONE
            if (BoqueioAsync(this).pegarBlock() == "sim") {
                val bloqueado = Intent(this@StatusPosts, DetailActivity::class.java)
                startActivity(bloqueado)
            } else {

                if (musics == null) {
                    musics = ""
                }

                if (imagemEnviar == null) {
                    imagemEnviar = ""
                }
                if (videosPegar == null) {
                    videosPegar = ""
                }

                if (controlar!!) {

                    controlar = false

                    fazerUploads()
                }
            }

        }


        preferenciasSalvarDados = PreferenciasSalvarDados(this)



        // Tapping the edit box closes the emoji panel so the keyboard is not drawn on top of it.
        exitText!!.setOnClickListener { paraosEmojins!!.visibility = View.GONE }

        forViewPage()
    }

    /**
     * Sets up the six-tab picker pager. The six getTabAt(...)!! calls need the adapter to supply
     * at least six pages. Tabs 2 to 5 load their content on first selection only, through the page
     * listener below.
     */
    fun forViewPage(){
       var loadings2 = findViewById<ProgressBar>(R.id.loadings2)
        loadings2.visibility  = View.VISIBLE
        val sectionStatePagerAdapter = ImagemGifsAdapter(this, supportFragmentManager)
        val viewPager = findViewById<ViewPager>(R.id.view_pager2)
        viewPager.adapter = sectionStatePagerAdapter
        val tabs2 = binding.tabs2
        tabs2.setupWithViewPager(viewPager)
        tabs2.visibility = View.VISIBLE
        tabs2.getTabAt(0)!!.setIcon(R.drawable.a16)
        tabs2.getTabAt(1)!!.setIcon(R.drawable.menu2)
        tabs2.getTabAt(2)!!.setIcon(R.drawable.imagapp)
        tabs2.getTabAt(3)!!.setIcon(R.drawable.emojinss)
        tabs2.getTabAt(4)!!.setIcon(R.drawable.giphy)


        tabs2.getTabAt(5)!!.setIcon(R.drawable.tenor)

        viewPager.currentItem = 0
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {

                Log.e("POSICAOposition2", position.toString())

                when (position) {
                    2 -> try {
                         // Finds the page fragment under the tag "android:switcher:<pager
                         // id>:<current item>" and calls GetDigitando only while its queue2 is
                         // null, so each tab loads once. A missing fragment or one of another type
                         // throws, and the empty catch ignores it.
                         if((supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager2 + ":" + viewPager.currentItem)as FromApp).queue2==null){
                             ((supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager2 + ":" + viewPager.currentItem)as FromApp).GetDigitando())
                         }

                    } catch (e: Exception) {
                    }
                    3 -> try {
                        if((supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager2 + ":" + viewPager.currentItem)as MyEmojins).queue2==null){
                            ((supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager2 + ":" + viewPager.currentItem)as MyEmojins).GetDigitando())
                        }

                    } catch (e: Exception) {
                    }

                    4 -> try {
                        if((supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager2 + ":" + viewPager.currentItem)as Giphy).queue2==null){
                            ((supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager2 + ":" + viewPager.currentItem)as Giphy).GetDigitando())
                        }


                    } catch (e: Exception) {
                    }

                    5 -> try {
                        if((supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager2 + ":" + viewPager.currentItem)as Tenor).queue2==null){
                            ((supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager2 + ":" + viewPager.currentItem)as Tenor).GetDigitando())
                        }
                    } catch (e: Exception) {
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        loadings2.visibility  = View.GONE
    }


    private var perguntalayout: LinearLayout? = null

    /**
     * Click handler that hides the question overlay and clears its text. textoOuPergunta is left
     * as it is.
     */
    fun fecharPergunta(v: View?) {
        perguntalayout!!.visibility = View.GONE
        textoPergunta!!.text = ""
    }

    /**
     * Switches to question mode. Both text previews are cleared so that fazerUploads, which checks
     * textoPergunta first, sends only the question.
     */
    fun pergunta(v: View?) {
        layoutTexto!!.visibility = View.GONE
        perguntalayout!!.visibility = View.VISIBLE
        opcoes!!.visibility = View.GONE
        optar = true
        textoOuPergunta = true
        myTexto!!.text = ""
        myTexto2!!.text = ""
    }


    private var myTexto:EmojiconTextView? = null
    private var myTexto2:EmojiconTextView? = null
    /**
     * Switches to text mode. In video mode (pegarValor 1) the overlay is layoutTexto2, otherwise
     * layoutTexto. The question text is cleared so it no longer takes priority in fazerUploads.
     */
    fun texto(v: View?) {
        textoOuPergunta = false
        if (pegarValor == 1) {
            layoutTexto2!!.visibility = View.VISIBLE
        } else {
            layoutTexto!!.visibility = View.VISIBLE
        }
        opcoes!!.visibility = View.GONE
        optar = true

        textoPergunta!!.text = ""
    }




















    private var mInterstitialAd: InterstitialAd? = null


    private var root2: View? = null
    private var root1: View? = null
    /**
     * Shows an image in the background view and decides how it will be sent. A value containing
     * "http" goes to imagemEnviar and is posted as a link. Anything else, such as a
     * "/sdcard/Download/<millis>.jpg" path from getImageUri, goes to myimagemEnviar and is
     * uploaded first.
     */
    fun mostrarImagensShare(imagerEmojis_e_Gifs: String?) {


        // Returns early if called before onCreate has bound the view. Glide would fail on a null
        // target.
        if (fundoImagemView == null) {
            return
        }
        if (imagerEmojis_e_Gifs == null) {
            return
        } else if (imagerEmojis_e_Gifs.contains(".gif")) {
            Glide.with(this).asGif().load(imagerEmojis_e_Gifs).into(fundoImagemView!!)

        } else {
            Glide.with(this).load(imagerEmojis_e_Gifs).into(fundoImagemView!!)

        }


        if (imagerEmojis_e_Gifs.contains("http")) {

            imagemEnviar = imagerEmojis_e_Gifs
        } else {

            myimagemEnviar = imagerEmojis_e_Gifs
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)



        // A successful crop is decoded, scaled so its longer side is 1000 px, and rewritten as a
        // JPEG file. That local path becomes the pending image upload.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)

            if (resultCode == Activity.RESULT_OK) {
                val resultUri = result.uri

                val mypath = File(resultUri.path!!)


                fecharEssa = false
                filePath = data!!.data
                escolher = "Fotos"
                pegarValor = 4
                val photoBitmap = contentResolver.openInputStream(resultUri).use { BitmapFactory.decodeStream(it) }
                val imagemRedimensionada = getResizedBitmap(photoBitmap, 1000)
                myimagemEnviar = getImageUri(imagemRedimensionada).toString()
                mostrarImagensShare(myimagemEnviar)
            }


        }


    }

    /**
     * The first back press only closes an open emoji panel. Otherwise the shared
     * Variaveis.usPlayer is stopped before the activity leaves.
     */
    override fun onBackPressed() {
        if (paraosEmojins!!.visibility == View.VISIBLE) {
            paraosEmojins!!.visibility = View.GONE
            return
        }

       val usPlayer = Variaveis.usPlayer
        usPlayer?.apply {
            if (usPlayer?.isPlaying == true) {
                usPlayer.stop()
            }
        }
        super.onBackPressed()

    }
    override fun onDestroy() {
        super.onDestroy()
        // The activity's own players are released and cleared. The shared mediaPlayer5 is cleared
        // only if it still refers to this instance's player, so a player stored there by another
        // instance is left alone.
        mediaPlayer?.release()
        mediaPlayer = null
        meuPlayer5?.release()
        if (mediaPlayer5 === meuPlayer5) mediaPlayer5 = null
        meuPlayer5 = null
       val usPlayer = Variaveis.usPlayer
        usPlayer?.apply {
            if (usPlayer?.isPlaying == true) {
                usPlayer.stop()
            }
        }
    }
    override fun onEmojiconClicked(emojicon: Emojicon) {
        EmojiconsFragment.input(exitText, emojicon)
    }

    override fun onEmojiconBackspaceClicked(view: View) {
        EmojiconsFragment.backspace(exitText)
    }

    /**
     * Drops the staged background, audio and video links and stops mediaPlayer5. The nulls become
     * "" again on the next tap of the send button.
     */
    fun imageFechar() {
        ImagemCompart!!.visibility = View.GONE
        imagemEnviar = null
        musics = null
        videosPegar = null
        if (mediaPlayer5?.isPlaying == true) {
            mediaPlayer5?.stop()
        }


    }


    /**
     * Scales so the longer side equals maxSize and keeps the aspect ratio, enlarging small images
     * too. With 3000x2000 the ratio is 1.5, so width is 1000 and height is (1000/1.5).toInt() =
     * 666. With 2000x3000, height is 1000 and width is 666. A square image takes the else branch
     * and becomes 1000x1000.
     */
    fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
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

    var mCameraFileName: String? = null
    /**
     * Writes the bitmap as a quality-50 JPEG named after the current millisecond and returns the
     * bare path as a Uri. Its toString has no "http", so mostrarImagensShare treats it as a local
     * upload. On a write error it returns Uri.EMPTY, whose empty string leaves nothing pending.
     */
    fun getImageUri(inImage: Bitmap): Uri {
        val folder = File("/sdcard/Download/")


        // mkdir creates only this last folder level. It is skipped when the folder already exists.
        if (!folder.exists()) folder.mkdir()

        val file = File("/sdcard/Download/" + Date().time + ".jpg")



        try {
            val stream = FileOutputStream(file)
            inImage.compress(Bitmap.CompressFormat.JPEG, 50, stream)
            stream.flush()
            stream.close()


        } catch (e: Exception) {
            Log.e(TAG, "getImageUri failed.", e)
            return Uri.EMPTY
        }
        return  Uri.parse(file.toString())
    }





    /**
     * Also resumes ads and flags. A share handed over through Variaveis.getValuesIntent is handled
     * only when it carries a "nome" extra. Attached streams (image, video, audio) are copied
     * locally for upload. Text links are staged as remote media, posted at once for YouTube, or
     * typed into the edit box.
     */
    override fun onResume() {
        Variaveis.iniciarUmavezAct = true
        if (Variaveis.paraSair!!) {
            moveTaskToBack(true)
        }
        if (AdmobNewView(this).isAdAvailableBanner(Variaveis.myTime)) {
            AdmobNewView(this).loadAds()
        }
        AdsTelaCheia(this).loadAdsTimeline()
        contarTempo = true

        if (Variaveis.getValuesIntent.getStringExtra("nome") != null) {
            if (Variaveis.getValuesIntent.getParcelableExtra<Parcelable?>(Intent.EXTRA_STREAM + "") != null) {
                val uriPath = Variaveis.getValuesIntent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                val mimeType = Variaveis.getValuesIntent.type
                if (mimeType?.startsWith("image/") == true) {
                    // A shared image is scaled, saved as a local JPEG and shown, which stages it
                    // in myimagemEnviar.
                    val photoBitmap = contentResolver.openInputStream(uriPath!!).use { BitmapFactory.decodeStream(it) }
                    val imagemRedimensionada = getResizedBitmap(photoBitmap, 1000)
                    mostrarImagensShare(getImageUri(imagemRedimensionada).toString())
                } else if (Variaveis.getValuesIntent.type?.startsWith("video/") == true) {

                    pegarValor = 1

                    val inputData = contentResolver.openInputStream(uriPath!!)

                    var folder = File("/sdcard/Download/" + Date().time + ".mp4")




                    // The stream is copied into Download/<millis>.mp4. If the copy fails, the
                    // partial file is deleted and no video is staged. On success the file is
                    // previewed and staged in myvideoEnviar, and the audio path is cleared so only
                    // the video is uploaded.
                    var copiado = false
                    try {
                        inputData!!.use { entrada ->
                            FileOutputStream(folder).use { outputStream -> entrada.copyTo(outputStream) }
                        }
                        copiado = true
                    } catch (e: Exception) {
                        Log.e(TAG, "Copying the shared video failed.", e)
                        folder.delete()
                    }

                    if (copiado) {
                        NewExoplay().iniciar(this, 500, Uri.fromFile(folder).toString())
                        pegarValor = 1
                        pegartumbnail1 = null

                        myvideoEnviar = folder.path
                        myaudiosEnviar = ""
                    }
                } else if (Variaveis.getValuesIntent.type?.startsWith("audio/") == true) {
                    pegarValor = 3
                    val inputData = contentResolver.openInputStream(uriPath!!)

                    val folder = File("/sdcard/Download/" + Date().time + ".mp3")




                    // Same copy-then-stage steps as for video, into an .mp3 file staged in
                    // myaudiosEnviar. pegarValor 3 is already set even if the copy fails.
                    var copiado = false
                    try {
                        inputData!!.use { entrada ->
                            FileOutputStream(folder).use { outputStream -> entrada.copyTo(outputStream) }
                        }
                        copiado = true
                    } catch (e: Exception) {
                        folder.delete()
                    }

                    if (copiado) {
                        NewExoplay().iniciar(this, 300, Uri.fromFile(folder).toString())

                        pegartumbnail1 = null
                        myvideoEnviar = ""
                        myaudiosEnviar = folder.path
                    }
                }
            } else {
                // The string template turns a missing EXTRA_TEXT into "null", so the contains
                // checks below never get a null receiver.
                val textUrl = Variaveis.getValuesIntent.getStringExtra(Intent.EXTRA_TEXT)
                // A link containing ".mp3" is previewed and staged in musics, and one containing
                // ".mp4" is staged in videosPegar. Both are sent as links by fazerUploads without
                // any upload.
                if ("$textUrl".contains(".mp3")) {
                    NewExoplay().iniciar(this, 300, "$textUrl")

                    pegartumbnail1 = null
                    myvideoEnviar = ""
                    musics = textUrl
                } else if ("$textUrl".contains(".mp4")) {


                    NewExoplay().iniciar(this, 500, "$textUrl")

                    pegarValor = 1
                    pegartumbnail1 = null
                    videosPegar = textUrl
                    myaudiosEnviar = ""
                } else if ("$textUrl".contains("youtu")) {
                    val vid: String = if ("$textUrl".contains("https://youtu.be")) {
                        "$textUrl".replace("https://youtu.be/", "")
                    } else{
                        "$textUrl"
                    }


                    // YouTube links skip the send button and are posted at once to LINK15 and
                    // LINK16 with the stored email and name. Without a stored email the activity
                    // finishes.
                    val dadosBase = DadosBase(this).myDados("email")
                    val dadosBases = DadosBase(this).myDados("nome")
                    if (dadosBase == null) {
                        finish()
                        // super.onResume must still run before this early return, because Android
                        // throws if an activity's onResume does not call through to super.
                        super.onResume()
                        return
                    }
                    var mens = "".replace("&", "")
                    val post_data2 = "email=" + dadosBase +
                            "&mensagem=" + mens +
                            " &emojinlike=0 &emojindislike=0&emojincoracao=0&emojinzangado=0&emojinrindo=0&emojinolhocora=0&comentarios=0&imagem=&video=$textUrl&videothumbnail=&nome=$dadosBases&mensagemcomparti=&audio=&foto=$imagem&minhafoto=&emaildestinatario=$dadosBase&meunome="
                    val link = LINK16
                    val post_data = "email=" + dadosBase +
                            "&mensagem=&imagem=&video=" + textUrl +
                            "&nome=" + dadosBases +
                            "&visualizados=&audio=&foto=" + imagem
                    val link2 = LINK15
                    WebViewPostGet().Post_Get(post_data, link2, this)
                    WebViewPostGet().Post_Get(post_data2, link, this)
                    Toast.makeText(this, getString(R.string.Compartilhadostore), Toast.LENGTH_LONG).show()
                    Variaveis.atualizarFragmentos = "resumo"
                } else if (Variaveis.getValuesIntent.type?.startsWith("image/") == true) {

                    mostrarImagensShare(Variaveis.getValuesIntent.getStringExtra(Intent.EXTRA_TEXT))

                } else {
                    // Plain shared text is put into the edit box. This fires the text watcher,
                    // which copies it into the active preview.
                    exitText!!.setText(Variaveis.getValuesIntent.getStringExtra(Intent.EXTRA_TEXT))
                }
            }
            // Replaces the handled intent with an empty one so the same share is not handled again
            // on the next resume.
            Variaveis.getValuesIntent = Intent()
        }
        super.onResume()
    }










    /**
     * Runs startThumbnailUpload for the given path in a GlobalScope coroutine, not tied to this
     * activity's lifecycle.
     */
    fun uploadFile2(filePath: String){
        GlobalScope.launch { startThumbnailUpload(filePath,this@StatusPosts) }
    }

    /**
     * Shows the upload overlay, then runs startVideoUpload with a new Upload in a GlobalScope
     * coroutine. fazerUploads uses this for video, image and audio paths alike.
     */
    private fun uploadFile(filePath: String) {
        loading2!!.visibility = View.VISIBLE
        val upload = Upload()
        GlobalScope.launch { startVideoUpload(upload, filePath,this@StatusPosts) }

    }

    /**
     * Called by the input connection wrapper when the keyboard commits rich content. Returning
     * false tells the keyboard the content was not accepted.
     */
    internal fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int, opts: Bundle?, contentMimeTypes: Array<String>
    ): Boolean {



        // The previous item's read permission is released before a new one is taken. A failure is
        // only logged, and finally clears the reference either way.
        if (mCurrentInputContentInfo != null) {
            try {
                mCurrentInputContentInfo!!.releasePermission()
            } catch (e: Exception) {
                Log.e(
                    TAG,
                    "InputContentInfoCompat#releasePermission() failed.",
                    e
                )
            } finally {
                mCurrentInputContentInfo = null
            }
        }
        var supported = false

        // Accepts the content if its description matches any of the advertised MIME types, for
        // example "image/gif" for a keyboard GIF.
        for (contentMimeType in contentMimeTypes) {
            if (inputContentInfo.description.hasMimeType(contentMimeType)) {
                supported = true
                break
            }
        }

        return if (supported) {
            onCommitContentInternal(inputContentInfo, flags)
        } else {
            false
        }
    }

    /**
     * Also used by onCreate to restore saved content. Returns false when the permission request
     * fails or when the keyboard supplied no link URI. In the second case the content image has
     * already been shown and staged, but the item is not kept in mCurrentInputContentInfo.
     */
    private fun onCommitContentInternal(
        inputContentInfo: InputContentInfoCompat,
        flags: Int
    ): Boolean {



        if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {

            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.e(
                    TAG,
                    "InputContentInfoCompat#requestPermission() failed.",
                    e
                )
                return false
            }
        }


        // The content URI is decoded and saved as a local JPEG, which stages it in myimagemEnviar
        // for upload.
        if (inputContentInfo.contentUri != null) {

            val photoBitmap = contentResolver.openInputStream(inputContentInfo.contentUri).use { BitmapFactory.decodeStream(it) }
            val imagemRedimensionada = getResizedBitmap(photoBitmap, 1000)
            mostrarImagensShare(getImageUri(imagemRedimensionada).toString())

        }

        val linkUri = inputContentInfo.linkUri
        val url = linkUri?.toString() ?: "null"

        if (url == "null") {
            return false
        }
        // A link URI containing "http" is staged by mostrarImagensShare as imagemEnviar and
        // replaces the displayed image, while any local copy from above stays in myimagemEnviar.
        try {

            imagemEnviar = url

            mostrarImagensShare(url)
        } catch (e: Exception) {

        }
        // Clears both boxes so no leftover text from the keyboard stays in them. The item and its
        // flags are kept so the next commit can release the permission.
        mensagemEdit!!.setText("")
        exitText!!.setText("")
        mCurrentInputContentInfo = inputContentInfo
        mCurrentFlags = flags
        return true
    }

    /**
     * Saves the platform InputContentInfo and flags so onCreate can restore them, then clears them
     * here so this instance keeps no reference to release later.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (mCurrentInputContentInfo != null) {
            outState.putParcelable(
                INPUT_CONTENT_INFO_KEY,
                mCurrentInputContentInfo!!.unwrap() as Parcelable?
            )
            outState.putInt(COMMIT_CONTENT_FLAGS_KEY, mCurrentFlags)
        }

        mCurrentInputContentInfo = null
        mCurrentFlags = 0
        super.onSaveInstanceState(outState)
    }

    /**
     * Builds the shared exitText. It tells the keyboard which image MIME types it accepts and
     * sends committed content to onCommitContent. It also applies the saved font, colour and
     * letter typeface. A null or empty array gives an empty MIME list, so no rich content is
     * offered.
     */
    private fun createEditTextWithContentMimeTypes(contentMimeTypes: Array<String>?): EmojiconEditText? {
        val contentMimeTypeInfo: String
        val mimeTypes: Array<String>
        if (contentMimeTypes == null || contentMimeTypes.isEmpty()) {
            contentMimeTypeInfo = "MIME: []"
            mimeTypes = arrayOf()
        } else {
            contentMimeTypeInfo = "MIME: " + Arrays.toString(contentMimeTypes)
            mimeTypes = contentMimeTypes.copyOf()
        }
        // This is a custom EditText that sets the MIME type by using EditorInfoCompat#setContentMimeTypes().
        exitText = object : EmojiconEditText(this) {
            // super can return null for a view that takes no input. In that case there is nothing
            // to wrap, and no content types are advertised.
            override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection? {
                val inputConnection = super.onCreateInputConnection(editorInfo) ?: return null
                EditorInfoCompat.setContentMimeTypes(editorInfo, mimeTypes)
                return InputConnectionCompat.createWrapper(inputConnection, editorInfo) { inputContentInfo, flags, opts ->
                    this@StatusPosts.onCommitContent(inputContentInfo, flags, opts, mimeTypes)
                }
            }
        }


        // The hint is built as HTML that wraps the localized prompt in a font-colour tag with the
        // saved colour, inside a tag named after the saved font value.
        val fonte2 = "${fontes!!.getDadosUsuario()["fonte"]}"
        val cor2 = "${fontes!!.getDadosUsuario()["cor"]}"
        val escrever = getString(R.string.digitar)
        exitText!!.hint = Html.fromHtml("<$fonte2><font color='$cor2'>" + escrever + "</font></${fontes!!.getDadosUsuario()["fonte"]}>")

        exitText!!.setBackgroundResource(R.drawable.background_tab_texto)

        // The base text size depends on the saved letter font asset: 40 for one font, 30 for
        // another, 18 for any other font.
        if (letras!!.getDadosUsuario()["letras"] == "font/brasileirinha.ttf") {
            exitText!!.setTextSize(40f)
        } else if (letras!!.getDadosUsuario()["letras"] == "font/beach.ttf") {
            exitText!!.setTextSize(30f)
        } else {
            exitText!!.setTextSize(18f)
        }


        exitText!!.setEmojiconSize(60)
        exitText!!.setLineSpacing(0f, 1.0f)
        exitText!!.setPadding(15, 15, 15, 15)
        exitText!!.setSingleLine(false)
        typeface = Typeface.createFromAsset(
            assets, letras!!.getDadosUsuario()["letras"]
        )
        exitText!!.setTypeface(typeface)
        exitText!!.setTextColor(Color.BLACK)



        exitText!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The whole text is parsed as a single URI. Clearing the box afterwards fires this
                // watcher again with empty text.
                if ("${exitText!!.text}".contains("content://")) {
                    val photoBitmap = contentResolver.openInputStream(Uri.parse("${exitText!!.text}")).use { BitmapFactory.decodeStream(it) }
                    val imagemRedimensionada = getResizedBitmap(photoBitmap, 1000)
                    mostrarImagensShare(getImageUri(imagemRedimensionada).toString())
                   exitText!!.setText("")
                }




                // Longer marker runs are tested first, because "#####" also contains "####". For
                // example, "###" alone gives emoji size 80, "##" gives 70 and no marker gives 60,
                // all applied to the box and both previews.
                if ("${exitText!!.text}".contains("#####")) {
                    exitText!!.setLineSpacing(0f, 2.0f)
                    exitText!!.setEmojiconSize(120)
                    myTexto2!!.setLineSpacing(0f, 2.0f)
                    myTexto2!!.setEmojiconSize(120)

                    myTexto!!.setLineSpacing(0f, 2.0f)
                    myTexto!!.setEmojiconSize(120)
                } else if ("${exitText!!.text}".contains("####")) {
                    exitText!!.setLineSpacing(0f, 2.0f)
                    exitText!!.setEmojiconSize(100)
                    myTexto2!!.setLineSpacing(0f, 2.0f)
                    myTexto2!!.setEmojiconSize(100)

                    myTexto!!.setLineSpacing(0f, 2.0f)
                    myTexto!!.setEmojiconSize(100)
                } else if ("${exitText!!.text}".contains("###")) {
                    exitText!!.setLineSpacing(0f, 2.0f)
                    exitText!!.setEmojiconSize(80)
                    myTexto2!!.setLineSpacing(0f, 2.0f)
                    myTexto2!!.setEmojiconSize(80)

                    myTexto!!.setLineSpacing(0f, 2.0f)
                    myTexto!!.setEmojiconSize(80)
                } else if ("${exitText!!.text}".contains("##")) {
                    exitText!!.setLineSpacing(0f, 2.0f)
                    exitText!!.setEmojiconSize(70)
                    myTexto2!!.setLineSpacing(0f, 2.0f)
                    myTexto2!!.setEmojiconSize(70)

                    myTexto!!.setLineSpacing(0f, 2.0f)
                    myTexto!!.setEmojiconSize(70)
                } else {
                    exitText!!.setEmojiconSize(60)
                    exitText!!.setLineSpacing(0f, 1.0f)
                    myTexto2!!.setEmojiconSize(60)
                    myTexto2!!.setLineSpacing(0f, 1.0f)

                    myTexto!!.setEmojiconSize(60)
                    myTexto!!.setLineSpacing(0f, 1.0f)
                }




                // The same longest-first rule sets the text size: "@@@@@" gives 48, "@@@@" 45,
                // "@@@" 40, "@@" 36 and anything else 18. This overrides the font-based size set
                // when the box was built.
                if ("${exitText!!.text}".contains("@@@@@")){
                    exitText!!.setTextSize(48f)
                    myTexto2!!.setTextSize(48f)

                    myTexto!!.setTextSize(48f)
                }else if ("${exitText!!.text}".contains("@@@@")){
                    exitText!!.setTextSize(45f)
                    myTexto2!!.setTextSize(45f)

                    myTexto!!.setTextSize(45f)
                }else if ("${exitText!!.text}".contains("@@@")){
                    exitText!!.setTextSize(40f)
                    myTexto2!!.setTextSize(40f)

                    myTexto!!.setTextSize(40f)
                }else if ("${exitText!!.text}".contains("@@")){
                    exitText!!.setTextSize(36f)
                    myTexto2!!.setTextSize(36f)

                    myTexto!!.setTextSize(36f)
                }else{
                    exitText!!.setTextSize(18f)
                    myTexto2!!.setTextSize(18f)

                    myTexto!!.setTextSize(18f)
                }
                mensagemEdit!!.setText("${exitText!!.text}")
                // Question mode wins. Otherwise video mode writes to myTexto2 and any other mode
                // writes to myTexto, and the chosen layout is shown.
                if (textoOuPergunta!!) {
                    textoPergunta!!.setText("${exitText!!.text}")
                } else if (pegarValor == 1) {
                    myTexto2!!.setText("${exitText!!.text}")
                    layoutTexto2!!.visibility = View.VISIBLE
                } else {
                    myTexto!!.setText("${exitText!!.text}")
                    layoutTexto!!.visibility = View.VISIBLE
                }
                opcoes!!.visibility = View.GONE


            }










            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        return exitText
    }


    /**
     * Asks for write access to external storage whether or not a rationale should be shown, and
     * does nothing when the permission is already granted.
     */
    fun permissaoexternalStorage() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_REQUEST
                )
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_REQUEST
                )
            }
        }
    }






    /**
     * Each call handles one step. If a local video, image or audio path is pending, only the first
     * one is uploaded and cleared, and the method returns without posting. Only when nothing local
     * is pending does it build the post, send it, reset the shared state and open InicioActivity.
     */
    fun  fazerUploads(){
        Log.e("TEXTO2","myTexto2!!.text.toString()")

        if (myvideoEnviar != "") {
            uploadFile(myvideoEnviar)
            myvideoEnviar = ""
        }

        else if (myimagemEnviar != "") {
            uploadFile(myimagemEnviar)
            myimagemEnviar = ""

        }

        else if (myaudiosEnviar != "") {
            uploadFile(myaudiosEnviar)
            myaudiosEnviar = ""
        }

        else {

            Log.e("TEXTO",myTexto2!!.text.toString())
            // Needs at least one non-empty link. With only text, imagemEnviar usually still holds
            // the saved background URL, so this check passes and the URL is blanked further down.
            if (imagemEnviar == "" && videosPegar == "" && musics == "") {
                Toast.makeText(this, getString(R.string.digite_algo), Toast.LENGTH_LONG).show()

            }
            else {
                var resultado = ""

                // For videos whose link contains either host marker, no image link is sent with
                // the post.
                if (videosPegar != null) {
                    if (videosPegar!!.contains("webexemplo")) {
                        imagemEnviar = null
                    } else if (videosPegar!!.contains("webserver255")) {
                        imagemEnviar = null
                    }
                }

                // Picks the overlay prefix in priority order: question ("pergunta44 "), then text
                // ("texto44 "), then video text ("texto43 ").
                if(textoPergunta!!.text.isNotEmpty()){
                    resultado = "pergunta44 ${textoPergunta!!.text}"
                }

                else if(myTexto!!.text.isNotEmpty()){
                    resultado = "texto44 ${myTexto!!.text}"
                }
               else  if(myTexto2!!.text.isNotEmpty()){
                    Log.e("TEXTO",myTexto2!!.text.toString())
                    resultado = "texto43 ${myTexto2!!.text}"
                }
               else {
                    resultado = ""
                }


                Log.e("TEXTO",myTexto2!!.text.toString())


                // A stored thumbnail takes the place of the image link.
                if (myTumbnail !=null) {
                    imagemEnviar = myTumbnail
                }

                var mensagem = "$resultado".replace("'", "").replace("&", "")


                var email_destinatario = email?.toString()
                imagemEnviar = imagemEnviar?.toString()
                var videos_postes = videosPegar?.toString()
                var nomes = nome?.toString()
                var musivc = musics?.toString()
                var imagemComp = imagem?.toString()
                var link_dados = LINK15

                val fundos: String? = fundoImagem!!.getDadosUsuario()["fundo"]
                // The background is sent as an empty image when it is still the saved default
                // background.
                if (fundos == imagemEnviar) {
                    imagemEnviar = ""
                }


                // The stored password is sent as "descricao", with "..." when none is stored.
                var senhas =   Senha(this).getDadosUsuario()["senha"] ?: "..."
                // the filtered message is the text of the edit box
                mensagem = mensagemEdit!!.text.toString()



                val json2 = "['puta', 'calle', 'cálle', 'mierd', 'merd','puto', 'zorra', 'vadia', 'sex', 'pene', 'fuck', 'mastu', 'bitch', 'pendej', 'chingad', 'virge', 'culo']"

                // Checks each listed stem against the lowercased message and replaces it with
                // "****" ignoring case. A longer word containing a stem keeps its other letters
                // around the asterisks.
                val jsonArray = JSONArray(json2)
                for (i in 0 until jsonArray.length()) {
                    var comentario = mensagem.lowercase()
                    if (comentario.contains(jsonArray.get(i).toString())) {
                        mensagem = mensagem.replace(jsonArray.get(i).toString(), "****", ignoreCase = true)
                    }
                }


                val pontosUsuario = Pontos(this)
                val pontossss= pontosUsuario.getDadosUsuario()["pontos"]



                // The body is form-encoded by string concatenation, so any "&" would start a new
                // field. Null fields below are written as the text "null".
                mensagem = mensagem.replace("&", "").replace("'", "")

                val post_data = "email=" + email +
                        "&mensagem=" + mensagem +
                        "&emojinlike=0" +
                        "&descricao=" + senhas +
                        "&emojindislike=0" +
                        "&emojincoracao=0" +
                        "&emojinzangado=0" +
                        "&pontos=" + pontossss +
                        "&emojinrindo=0" +
                        "&emojinolhocora=0" +
                        "&comentarios=0" +
                        "&ads=inativo" +
                        "&verificado=" + VerificadoIcon().usarVerificado(this) +
                        "&imagem=" + imagemEnviar +
                        "&video=" + videosPegar +
                        "&videothumbnail=" + myTumbnail +
                        "&nome=" + nome +
                        "&status=desaprovado" +
                        "&mensagemcomparti=" + mensagemCompartilhada +
                        "&audio=" + musics +
                        "&foto=" + imagem +
                        "&minhafoto=" + DadosBase(this).dadosOutroUsuarioPegar("foto") +
                        "&emaildestinatario=" + email +
                        "&meunome=" + DadosBase(this).dadosOutroUsuarioPegar("nome")

                val link = LINK16



               // Posts the new status to LINK16, then resets the edit boxes, the shared overlay
               // and the staged media links.
               WebViewPostGet().Post_Get(post_data, link, this)
                mensagemEdit!!.setText("")
                exitText!!.setText("")
                layoutCompartilhado!!.visibility = View.GONE
                mensagemCompartilhada = null
                ImagemCompart!!.visibility = View.GONE
                videosPegar = null
                musics = null
                imagemEnviar = null

                opcoes!!.visibility = View.GONE

                val pontos1 = pontosUsuario.getDadosUsuario()["pontos"]
                // A default white message colour is saved and used when none is stored.
                val coresMensagem = CoresFundoMensagem(this)
                var cors = coresMensagem.getDadosUsuario()["coresmensagem"]
                if (cors == null) {
                    coresMensagem.salvarMensagemPreferencia("#ffffff")
                    cors = "#ffffff"
                }
                val dates = DateFormat.format("dd-MM-yyyy / hh:mm a", Date().time)
                // Builds the room message announcing the new story and emits it as
                // "messagedetection" to "otaku_animes" over the shared socket. The reserved fields
                // are sent as empty strings.
                val objectsv = JSONObject()
                try {
                    objectsv.put("mensagem", "#myStory "+getString(R.string.euadd))
                    objectsv.put("email", email)
                    objectsv.put("foto", imagem)
                    objectsv.put("video", videosPegar)
                    objectsv.put("pontos", pontos1)
                    objectsv.put("nome", nome)
                    objectsv.put("likes", "0")
                    objectsv.put("mensagemcompart", mensagemCompartilhada)
                    objectsv.put("audio", musics)
                    objectsv.put("imagem", imagemEnviar)
                    objectsv.put("emaildestinatario", email)
                    objectsv.put("alerta", null as Any?)
                    objectsv.put("idgrupo", "otaku_animes")
                    objectsv.put("fontemensagem", fonte)
                    objectsv.put("corfundo", cors)
                    objectsv.put("adminis", admin!!.getDadosUsuario()["admin"])
                    objectsv.put("datas", dates)
                    objectsv.put("reserva", "")
                    objectsv.put("escudoprata", "")
                    objectsv.put("escudoouro", "")
                    objectsv.put("escudobronze", "")
                    objectsv.put("escudotriplo", "")
                    objectsv.put("escudocomespadas", "")
                    objectsv.put("zumbi6", "")
                    objectsv.put("zumbi7", "")
                    objectsv.put("bomb2", "")
                    objectsv.put("ads", "inativo")
                    objectsv.put("fonte3", "")
                    objectsv.put("cobra", "")
                    objectsv.put("vampiro", "")
                    objectsv.put("rato", "")
                    objectsv.put("barata", "")
                    objectsv.put("esfera1", "")
                    objectsv.put("esfera2", "")
                    objectsv.put("esfera3", "")
                    objectsv.put("esfera4", "")
                    objectsv.put("esfera5", "")
                    objectsv.put("esfera6", "")
                    objectsv.put("esfera7", "")
                    MyApplication.socket!!.emit("messagedetection", "otaku_animes", objectsv.toString())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Alert body for the "/topics/alertageral" topic. Spaces in the name or other
                // values are encoded as %20 before it is posted to LINK63.
                val dadosAlerta = "mensagem=Fez%20uma%20publicação&email=" + email +
                        "&nomegrupo=Alerta&idgrupo=alerta&&nome=" + nome +
                        "&imagem=" + imagem +
                        "&keyortopics=/topics/alertageral"
                val variaveisAServer = dadosAlerta.replace(" ", "%20")

                val link_alerta = LINK63
                WebViewPostGet().Post_Get(variaveisAServer, link_alerta, this)

                Variaveis.atualizarFragmentos = "resumo"
                // After posting, InicioActivity is opened through MultTaskActivity with no intent
                // flags, and this activity finishes.
                val inicio = Intent(this@StatusPosts, InicioActivity::class.java)


                inicio.setFlags(0)
                MultTaskActivity().launch(this@StatusPosts, inicio, "inicio")
                finish()
            }

        }

    }



    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"
        /**
         * Bundle keys used by onSaveInstanceState and onCreate to carry keyboard-committed content
         * across recreation.
         */
        private const val COMMIT_CONTENT_FLAGS_KEY = "COMMIT_CONTENT_FLAGS"
        private const val INPUT_CONTENT_INFO_KEY = "COMMIT_CONTENT_INPUT_CONTENT_INFO"
        private const val GALERY_INTENT = 2
        private const val SELECT_IMAGEM = 2
        private const val SELECT_VIDEO = 3
        private const val SELECT_AUDIO = 4
        private const val TAG = "CommitContentSupport"

        @JvmField
        var ImagemCompart: RelativeLayout? = null
        @JvmField
        var CompartImagem: ImageView? = null
        @JvmField
        var listaMensagem: List<ModelMensagem?>? = null

        var addposts: ImageButton? = null
        var comentarPosts: Boolean? = true
        var parafechar: Boolean? = true
        @JvmField
        var myEmail: String? = null

        /**
         * Shared edit box created by createEditTextWithContentMimeTypes and used by the emoji
         * callbacks, onResume and the commit-content handlers.
         */
        var exitText: EmojiconEditText? = null

        var expandirRecy: RecyclerView? = null
        @JvmField
        var layout: LinearLayout? = null

        @JvmField
        var paraochat: ImageView? = null
        var contar = 0

        var opcoes: BottomNavigationView? = null

        var saberDeOndeVem: String? = null
        var admin: Admin? = null
        var fontes: Fontes? = null
        var cor: String? = null
        var letras: Letras? = null

        var salvarDados: PreferenciasSalvarDados? = null

        //  videos
        var videosPegar: String? = null
        @JvmField
        var musics:String? = null
        @JvmField
        var imagemEnviar: String? = null
        @JvmField
        var videothumbnail: String? = null
        var linearLayoutTexto: LinearLayout? = null

        @JvmField
        var layoutCompartilhado: RelativeLayout? = null
        @JvmField
        var nome: String? = null

        @JvmField
        var mediaController: MediaController? = null
        /**
         * Player stopped by imageFechar. onDestroy clears it only while it is still the instance's
         * own meuPlayer5.
         */
        @JvmField
        var mediaPlayer5: MediaPlayer? = null
        /**
         * Shared message text sent as "mensagemcomparti". The shared-layout dialog, the options
         * button and a successful post set it to null.
         */
        @JvmField
        var mensagemCompartilhada: String? = null
        @JvmField
        var imagem: String? = null

        var pontos: Pontos? = null
        var fonte: String? = null
        @JvmField
        var webView: WebView? = null

        @JvmField
        var progressobar: ImageView? = null

        /**
         * Set to false when a cropped photo is accepted in onActivityResult.
         */
        var fecharEssa = true
        var mostrarComentarios: LinearLayout? = null

        var mytab: String? = null

        var imagem2: String? = null

        var pararScrool = true

        /**
         * When non-null, replaces imagemEnviar in fazerUploads and is also sent as
         * "videothumbnail".
         */
        var myTumbnail: String? = null
        var myWeb: WebView? = null
        var childParaComentar: String? = "WowPapo"
        var mAdView: AdView? = null
        var anuncio = true
        var pegarFilename: String? = null

        /**
         * Background preview used by mostrarImagensShare. While it is null, that method does
         * nothing.
         */
        @JvmField
        var fundoImagemView: ImageView? = null
        @JvmField
        var imagemClicar: ImageView? = null
        @JvmField
        var viewPager: ViewPager? = null
        @JvmField
        var contarTempo: Boolean? = true
        @JvmField
        var meuEmojim = true
    }

}
