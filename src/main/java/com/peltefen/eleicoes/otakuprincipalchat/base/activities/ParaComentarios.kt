/*
 * Runs a comment thread for one post inside a bottom sheet: it shows the thread, takes new
 * comments with text, images, recorded audio or shared media, and sends them out.
 * iniciarComentarios inflates the sheet and shows it at once, then after a two-second delay binds
 * the views, connects the sockets and calls socketConection and iniciar. Incoming messages reach
 * listamensagens from two socket listeners (socketConection, loadMensagens) and from an HTTP
 * history load parsed by rodar, and MyAdapter3 draws them. Sending goes through fazerUploadTodos,
 * which uploads one pending local file per call and, once none is left, stores, emits and reports
 * the comment. The companion fields, the pending-media fields and listamensagens are the state
 * these paths share.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.StrictMode
import android.os.Vibrator
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cafe.adriel.androidaudioconverter.AndroidAudioConverter
import cafe.adriel.androidaudioconverter.callback.IConvertCallback
import cafe.adriel.androidaudioconverter.model.AudioFormat
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.github.nkzawa.socketio.client.IO
import com.github.squti.androidwaverecorder.WaveRecorder
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.Candidatos
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ChatPublicomqttBinding
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Entrar
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.RealPathUtil
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis.Companion.fecharvideoaudio
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis.Companion.usPlayer
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandlerMyDados
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK1
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK12
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK137
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK32
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK33
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK5
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK57
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK58
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK59
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK63
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK65
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK66
import com.peltefen.eleicoes.otakuprincipalchat.abretro.NotificarApp
import com.peltefen.eleicoes.otakuprincipalchat.abretro.Upload
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.Notifi
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.base.BoqueioAsync
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DetailActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.EnviarAlertas
import com.peltefen.eleicoes.otakuprincipalchat.base.ExoplayInstance
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Abertura
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Admin
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AdmobPais
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AtivarDesativarImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Banner1
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Banner2
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Banner3
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Banner4
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.DesativarAtivarNotificacao
import com.peltefen.eleicoes.otakuprincipalchat.salvos.EscolherAdsBanner
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Fontes
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Interst
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Letras
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Premiado
import com.peltefen.eleicoes.otakuprincipalchat.salvos.TempoAdsPrincipal
import com.peltefen.eleicoes.otakuprincipalchat.salvos.UltimaMensagemPuePr
import com.peltefen.eleicoes.otakuprincipalchat.share.ImagemVer
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconTextView
import io.github.rockerhieu.emojicon.EmojiconsFragment
import java.io.File
import java.io.FileOutputStream
import java.net.URISyntaxException
import java.net.URL
import java.nio.charset.Charset
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds one sheet's views and state. The constructor only stores its three arguments and builds
 * the ad listener, so every lateinit view field stays unset until the delayed block in
 * iniciarComentarios runs. context is cast to Activity, FragmentActivity and in places Candidatos,
 * so it must be an Activity.
 */
public class ParaComentarios {

    /**
     * These fields live in the companion and are shared by every instance, so opening a second
     * sheet overwrites the user data and the quoted text of the first. nome, email and imagem are
     * the current user's data from DadosBase, not a message author's.
     */
    companion object {
        @JvmField
        var exitText: EmojiconEditText? = null
        /**
         * Reset to true when the send button is pressed and again after a successful send.
         */
        var toglebuttonemojim = true
        /**
         * fonte is placed in angle brackets as an HTML tag around each outgoing message, and cor
         * is put in the font colour attribute. Both are read from Fontes.
         */
        var fonte: String? = null
        var nome: String? = null
        var email: String? = null
        var mytab: String? = null
        var imagem2: String? = null
        /**
         * imagem is the current user's photo, sent as "foto". imagem2 copies it and is used in
         * like alerts.
         */
        var imagem: String? = null
        var videothumbnail: String? = null
        /**
         * HTML text of a quoted message. onShareClick sets it, the send button turns null into "",
         * and fazerUploadTodos sends it as "mensagemcompart". The close button, the confirmation
         * dialog and a successful send set it back to null.
         */
        var mensagemCompartilhada: String? = null
        /**
         * Text colour used in the font tag. When no font preference exists, fazerUploadTodos falls
         * back to "black".
         */
        var cor: String? = null
    }

    private lateinit var digitadoImage: RoundedImageView
    /**
     * Local path of an image that still has to be uploaded. mostrarImagensShare sets it for any
     * string without "http". fazerUploadTodos uploads it last, after video, thumbnail and audio,
     * then clears it.
     */
    var pegarImagem1: String? = null
    /**
     * Stops looperAds from running again until a banner is opened: the send button sets it false
     * before calling looperAds, and onAdOpened sets it back to true.
     */
    private var adsp2 = true

    private var layoutCompartilhado: RelativeLayout? = null
    /**
     * Wraps the stored bubble colour preference. It is recreated in fazerUploadTodos, which saves
     * "#ffffff" when nothing is stored yet.
     */
    var coresM: CoresFundoMensagem? = null

    private lateinit var editText: EditText
    private var enviar: ImageButton? = null
    private lateinit var compartilhada: EmojiconTextView
    var admin: Admin? = null
    private var mTyping = false

    /**
     * The last keyboard content committed to the editor, kept so that onCommitContent can release
     * its read permission before it accepts the next one. mCurrentFlags keeps that commit's flags.
     */
    private var mCurrentInputContentInfo: InputContentInfoCompat? = null
    private var mCurrentFlags = 0

    private lateinit var typeface: Typeface
    private lateinit var typeface2: Typeface
    private var fontes: Fontes? = null
    private var paraEditText: LinearLayout? = null
    private var compart: LinearLayout? = null
    private lateinit var mDigitandoTela: LinearLayout
    private lateinit var mDigitando: TextView
    private var loading: ProgressBar? = null
    /**
     * The "uploading" overlay. uploadFile shows it, and only the final branch of fazerUploadTodos
     * hides it.
     */
    var loading2: RelativeLayout? = null
    private var fundoImagemView: ImageView? = null
    private var paraEsperar: RelativeLayout? = null
    private var botaoOpcoes: ImageButton? = null
    private var desativarAtivarNotificacao: DesativarAtivarNotificacao? = null
    /**
     * Created either by rodar, which builds a new adapter on each call, or on first send by
     * fazerUploadTodos. The socket listeners call it with !!, so a message that arrives before it
     * exists is added to the list and the database first, and the exception is then caught. The
     * row appears once an adapter is built from the same list.
     */
    private var mAdapter2: MyAdapter3? = null
    var pegarFragment: Fragment? = null

    var pontos: Pontos? = null
    var letras: Letras? = null



    private var digitar1 = true
    private var digitar2 = true
    private var fecharEssa = true

    private lateinit var binding: ChatPublicomqttBinding


    var escolher: String? = "Fotos"

    private var fullWeb:WebView? = null
    var recyclerView: RecyclerView? = null
    private lateinit var mensagemEdit: EditText

    private var layout26: FrameLayout? = null
    private var layout:LinearLayout? = null

    private lateinit var waveRecorder: WaveRecorder

    private lateinit var lista: ListView
    var musics: String? = null


    private var mediaPlayer: MediaPlayer? = null

    private lateinit var mediaPlayer5: MediaPlayer

    private var mediaRecorder: MediaRecorder? = null



    /**
     * Path of the WAV file being recorded, "/sdcard/Download/<millis>.wav", fixed once per iniciar
     * call. It is deleted after an MP3 conversion succeeds and when fechar88 cancels.
     */
    private lateinit var output: String


    /**
     * Flips on each bind, so consecutive rows get the perfil and perfil2 animations in turn.
     */
    private var animacao = true

    var linearLayoutManager: LinearLayoutManager? = null

    private lateinit var segundos: TextView

    private lateinit var progressoSegundo: CircularProgressIndicator


    private lateinit var button_start_recording: Button

    private  lateinit var button_stop_recording: Button

    private lateinit var button_pause_recording: Button

    private lateinit var button_resumo_recording: Button

    private var state: Boolean = false

    private var recordingStopped: Boolean = false



    /**
     * Real filesystem path of the converted MP3, resolved by RealPathUtil in the converter
     * callback and queued as pegaraudio1.
     */
    private var selectedPath: String? = null


    /**
     * Sent as the video thumbnail. fazerUploadTodos calls toString() on it, so while it is null
     * the model receives the four-letter string "null", while the JSON payload gets the raw value.
     */
    var myTumbnail: String? = null





    /**
     * Local video path waiting for upload. fazerUploadTodos uploads it first (pegarValor 1). The
     * audio converter callback clears it so that the new recording is picked instead.
     */
    var pegarVideo1: String? = null

    /**
     * Highest index that rodar and rodar2 start their backward walk from. Each of those calls
     * lowers it to the array length when the array is shorter, and the lowered value is kept for
     * later calls.
     */
    private var paralimitar: Int? = 50

    private lateinit var traduzindo: ProgressDialog

    var mVideos: Boolean = true
    var mAudios: Boolean = true
    /**
     * Set to true on resume and false on pause of the recorder. Nothing in this class reads it.
     */
    private var paraPausa: Boolean? = true



    private var inputMethodManager: InputMethodManager? = null


    /**
     * Seconds recorded so far. loopSegundos adds one per tick while pausarTempo is true. The start
     * button only acts when the count is 1 or less, and the stop button only when it is above 0.
     */
    private var contarSegundos: Int? = 0
    /**
     * Gate for the seconds timer. The first tick that sees it false does not schedule another, so
     * pausing stops the chain of ticks within a second.
     */
    private var pausarTempo: Boolean? = true
    /**
     * The single pending timer coroutine. loopSegundos cancels it before it launches the next one,
     * so repeated calls do not stack up timers.
     */
    private var tempoJob: Job? = null

    /**
     * Copied from paralimitar when the object is built, so it keeps 50 even after rodar lowers
     * paralimitar.
     */
    var paralimitar2 = paralimitar

    /**
     * URL of a video to attach without uploading, set by onShareClick. The send button turns null
     * into "", and a successful send and the close button set it back to null.
     */
    var videosPegar: String? = null
    private var forAnimatio = true
    private var umavezLoad = true

    /**
     * Tag set just before each upload: 1 for video, 4 for thumbnail, 3 for audio, 5 for image. The
     * audio converter callback also sets it to 3.
     */
    var pegarValor = 0

    var paraosEmojins: CoordinatorLayout? = null


    var compartImagem: ImageView? = null
    /**
     * Set false when keyboard content fills the preview, and true when the preview is closed or
     * the message is sent.
     */
    private var imagemPendente = false

    /**
     * The 10 is only an initial capacity hint, so the list starts empty.
     */
    var listamensagens: MutableList<ModelMensagem2>? = ArrayList(10)


    /**
     * looperAds sets it to true at the start of each run.
     */
    var valor1 = true

    /**
     * With pegarMyPosicao2, decides whether a new message scrolls the list. When pegarMyPosicao2
     * is 0 or more and pegarMyPosicao minus 10 is still at least pegarMyPosicao2, the view stays
     * where it is. With 40 and 25, 30 >= 25 and nothing moves; with 40 and 35 the list jumps to
     * the end.
     */
    var pegarMyPosicao: Int? = 0
    var pegarMyPosicao2: Int? = 0




    /**
     * Local thumbnail path. fazerUploadTodos uploads it second, tagged 4, and the audio converter
     * callback clears it.
     */
    private var pegartumbnail1: String? = null
    /**
     * Local MP3 path set by the converter callback. fazerUploadTodos uploads it third, tagged 3,
     * then clears it.
     */
    private var pegaraudio1: String? = null

    /**
     * Remote image URL sent as "imagem" without any upload. It can come from a keyboard link, from
     * a shared message, or from mostrarImagensShare when the string contains "http".
     */
    var imagemEnviar: String? = null

    val context: Context
    val myExoplay: PlayerView
    val layoutExoplay: RelativeLayout

    /**
     * The history array most recently parsed by rodar or rodar2.
     */
    private var mnsagensOffline: JSONArray? = null

    // Hides the banner and records when an ad was opened
    private var banersListerner: AdListener

    /**
     * Only stores the three arguments and builds the ad listener. binding is not inflated here, so
     * no view can be touched until iniciarComentarios has run.
     */
    constructor(
        context: Context,
        myExoplay: PlayerView,
        layoutExoplay: RelativeLayout,
    ) {
        this.context = context
        this.myExoplay = myExoplay
        this.layoutExoplay = layoutExoplay
        // The listener is attached to each banner that looperAds creates. onAdOpened uses binding,
        // so it relies on iniciarComentarios having inflated the layout first.
        banersListerner = object : AdListener() {
            override fun onAdOpened() {

                this@ParaComentarios.adsp2 = true
                // Stores the time the banner was opened. The send button measures the ad interval
                // from this value, so the next looperAds call waits a full interval counted from
                // here.
                TempoAdsPrincipal(context).salvarMensagemPreferencia(Date().time.toString())



                // Only paraAdview is hidden here; nothing in this class makes it visible again.
                binding.paraAdview.visibility = View.GONE
                GlobalScope.launch {


                }

            }

            override fun onAdClosed() {
            }

            override fun onAdLoaded() {

// Code to be executed when an ad finishes loading.
            }


        }
    }

    /**
     * Builds the sheet and shows it straight away at three quarters of the screen height, with
     * only the paraEsperar cover visible. The full setup runs two seconds later on the UI thread,
     * so editText, mensagemEdit, segundos and the other lateinit views throw if anything uses them
     * during that window. Calling this again inflates a new binding and replaces the reference
     * held by this object.
     */
    fun iniciarComentarios(){
        val bottomSheetDialog = BottomSheetDialog(context)
        // binding has to be inflated before anything else here, because the ad listener, rodar and
        // the adapter all reach views through it.
        binding = ChatPublicomqttBinding.inflate((context as Activity).layoutInflater)
        bottomSheetDialog.dismissWithAnimation = true
        paraosEmojins = binding.paraosEmojins
        ExoplayInstance().iniciarExoplay(context, layoutExoplay)
        // context is a val, so the earlier "context as Activity" cast smart-casts it. That is why
        // window, windowManager and runOnUiThread compile on a Context-typed property; a context
        // that is not an Activity already throws ClassCastException at that cast.
        context.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Replaces the calling thread's StrictMode policy with one that permits everything, so
        // disk or network work later done on the main thread is not reported or penalised by
        // StrictMode.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        // Topic name "comentario" plus the post id, for example "comentarioabc" for id "abc".
        // fazerUploadTodos uses the same string as the notification target, so a device that
        // subscribes here receives that post's comment notifications.
        var myComentarios = if (Variaveis.myIdPosts != null){
             "comentario${Variaveis.myIdPosts}"
        }else ""
        // With no post id there is no subscription, and the empty topic string is not used.
        if (Variaveis.myIdPosts != null){
            Firebase.messaging.subscribeToTopic(myComentarios).addOnCompleteListener {
                Log.e("NOTIFICACAOCOMENTARIO", it.isSuccessful.toString())
            }
        }
        recyclerView = binding.recyclerView
        Variaveis.ComponentesFragmentos().boolean = false
        binding.chatVer.visibility = View.GONE
        lista = binding.lista
        loading = binding.loading
        loading!!.visibility = View.GONE
        paraEsperar = binding.paraEsperar
        // Keeps the waiting cover visible until the delayed block, rodar or rodar2 hides it.
        paraEsperar!!.visibility = View.VISIBLE
        // The rest of the screen is set up after a short wait, on the UI thread
        GlobalScope.launch {
            delay(2000)
            context.runOnUiThread {
                paraEsperar!!.visibility = View.GONE
                binding.verPlayer.visibility = View.GONE
                binding.chatpv.visibility = View.GONE
                editText = binding.editText
                enviar = binding.enviar
                recyclerView!!.addOnScrollListener(ComentariosScrollListener(this@ParaComentarios))
                pontos = Pontos(context)
                admin = Admin(context)
                val pegarpontos = pontos!!.getDadosUsuario()["pontos"]
                coresM = CoresFundoMensagem(context)
                mensagemEdit = binding.editEmojicon

                // Each myDados call reads the stored user data again. Without both a name and an
                // email the user is sent to Entrar, and none of the views below are wired.
                nome = DadosBase(context).myDados("nome")
                email = DadosBase(context).myDados("email")
                imagem = DadosBase(context).myDados("foto")
                imagem2 = imagem
                admin = Admin(context)
                if (nome != null && email != null){
                    try {
                        // MyApplication.socket is created from LINK5 only once and reconnected
                        // when it is not connected. URISyntaxException can only come from
                        // IO.socket. The message listeners below are registered on socketprivado,
                        // a different socket.
                        if (MyApplication.socket == null) {
                            MyApplication.socket = IO.socket(LINK5)
                            if (!MyApplication.socket!!.connected()) {
                                MyApplication.socket?.connect()
                            }
                        }else{
                            if (!MyApplication.socket!!.connected()) {
                                MyApplication.socket?.connect()
                            }
                        }
                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                    }
                    if (Variaveis.myIdPosts != null){
                        // Registers the live listeners and starts the history load. The "50"
                        // argument is not read by socketConection; the history size comes from
                        // paralimitar.
                        socketConection(Variaveis.myIdPosts!!, "50")
                    }
                    mediaPlayer = MediaPlayer()
                    mediaPlayer5 = MediaPlayer()
                    letras = Letras(context)
                    // The editor built below loads its typeface from this preference, so a default
                    // asset path has to exist before createEditTextWithContentMimeTypes runs.
                    if(letras!!.getDadosUsuario()["letras"] == null) {
                        letras!!.salvarMensagemPreferencia("font/arial.ttf")
                    }
                    fontes = Fontes(context)
                    fonte = fontes!!.getDadosUsuario()["fonte"]
                    cor = fontes!!.getDadosUsuario()["cor"]
                    // Only the stored preference gets a default here; the companion fonte stays
                    // null until fazerUploadTodos reads the preference again.
                    if (fonte == null){
                        fontes!!.salvarMensagemPreferencia("black", "")
                    }
                    // Stores "0" as the admin flag when none is stored. That value is sent as
                    // "adminis" with every comment.
                    if (admin!!.getDadosUsuario()["admin"] == null){
                        admin!!.salvarMensagemPreferencia("0")
                    }

                    compart = binding.compart
                    loading2 = binding.root.findViewById(R.id.uploading)
                    compartilhada = binding.compartilhada
                    botaoOpcoes = binding.botaoOpcoes
                    desativarAtivarNotificacao = DesativarAtivarNotificacao(context)
                    inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    layout = binding.root.findViewById<View>(R.id.commit_content_sample_edit_boxes) as LinearLayout
                    compartImagem = binding.imagemcompart
                    // Tapping the preview drops the pending remote image, audio and video URLs. It
                    // does not touch pegarImagem1 or the other local paths.
                    compartImagem!!.setOnClickListener {
                        imagemEnviar = null
                        compartImagem!!.visibility = View.GONE
                        musics = null
                        videosPegar = null
                    }
                    layoutCompartilhado = binding.layoutCompart

                    fundoImagemView = binding.fundoImagem

                    digitadoImage = binding.imagemperfilDigitar

                    mDigitandoTela = binding.mDigitandoTela

                    mDigitando = binding.digitando


                    layout26 = binding.paraPoner

                    // Opens ImagensGifs.newInstance(1) in the popUpPanel container. Any exception,
                    // for example from a context that is not a FragmentActivity, is ignored.
                    binding.paraProgresso.setOnClickListener {
                        try {
                            (context as FragmentActivity).supportFragmentManager
                                .beginTransaction().replace(
                                    R.id.popUpPanel, ImagensGifs.newInstance(
                                        1
                                    ) as Fragment
                                ).commit()
                        }catch (e: Exception){}
                    }
                    binding.emotionsEditText.visibility = View.GONE
                    binding.paraemojins.visibility = View.GONE
                    // Toggles the emoji panel. If it is visible it slides down with bottom_down
                    // and is hidden; otherwise the keyboard is closed first and anim1 runs on a
                    // background coroutine.
                    binding.emotionsEditText.setOnClickListener {
                        if (paraosEmojins!!.visibility == View.VISIBLE){
                            paraosEmojins!!.startAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_down))
                            paraosEmojins!!.visibility = View.GONE
                        }else{
                            inputMethodManager!!.hideSoftInputFromWindow(it.windowToken, 0)
                            GlobalScope.launch {
                                this@ParaComentarios.anim1()
                            }
                        }
                    }
                    // Asks for confirmation before dropping the quoted text. Cancelling only shows
                    // a toast; confirming hides the quote box and clears mensagemCompartilhada.
                    layoutCompartilhado!!.setOnClickListener {
                        AlertDialog.Builder(context, 2).setTitle(context.getString(R.string.apagar_texto)).setMessage(
                            context.getString(R.string.apagar_texto2)).setCancelable(false).setNegativeButton(
                            context.getString(R.string.nao)
                        ) { _, _ ->
                            Toast.makeText(context, context.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                        }.setPositiveButton(context.getString(R.string.sim)) { _, _ ->
                            layoutCompartilhado!!.visibility = View.GONE
                            mensagemCompartilhada = null
                        }.create().show()
                    }
                    botaoOpcoes!!.visibility = View.GONE

                    // Only the first child is removed before the new editor is added, so a second
                    // run of this setup replaces the editor instead of adding another one.
                    layout!!.visibility = View.VISIBLE
                    if (layout!!.childCount > 0) {
                        layout!!.removeViewAt(0)
                    }
                    // The editor tells the keyboard it accepts these four image types, and
                    // onCommitContent rejects content of any other type.
                    layout!!.addView(createEditTextWithContentMimeTypes(arrayOf("image/png", "image/gif", "image/jpeg", "image/webp")))
                    fullWeb = binding.myWeb
                    fullWeb!!.webChromeClient = WebChromeClient()
                    // Order on send: jump to the last row, hide the emoji panel, stop if the user
                    // is blocked, check the ad interval, start a fresh block check, turn null
                    // media fields into "", test for empty input, then call fazerUploadTodos.
                    enviar!!.setOnClickListener{
                        if (listamensagens!!.size > 0){
                            recyclerView!!.scrollToPosition(listamensagens!!.size - 1)
                        }
                        paraosEmojins!!.visibility = View.GONE
                        toglebuttonemojim = true
                        // A blocked user gets DetailActivity and nothing is sent. The result
                        // tested here is whatever an earlier iniciarBlock call stored.
                        if (BoqueioAsync(context).pegarBlock() == "sim"){
                            context.startActivity(Intent(context, DetailActivity::class.java))
                            return@setOnClickListener
                        }
                        // The first send only stores the current time. Later sends compare elapsed
                        // milliseconds with Variaveis.myTime minutes: with myTime "5" the limit is
                        // 300000 ms, so a send 10 minutes (600000 ms) after the stored time calls
                        // looperAds, provided adsp2 is still true.
                        val adsprincipal = TempoAdsPrincipal(context)
                        if (adsprincipal.getDadosUsuario()["adsp"] == null){
                            adsprincipal.salvarMensagemPreferencia(Date().time.toString())
                        }else{
                            val pegaradsp = adsprincipal.getDadosUsuario()["adsp"].toString().toLong()
                            val myTime = Variaveis.myTime.toLong()
                            Log.e("VERTOP", myTime.toString())
                            val pegarTempoReal = Date().time - pegaradsp
                            val tempoQuecombina = myTime * 60000
                            Log.e("VERTOP", (pegarTempoReal > tempoQuecombina).toString())
                            if (pegarTempoReal > tempoQuecombina && adsp2){
                                adsp2 = false
                                looperAds()
                            }
                        }
                        val emailBlock = DadosBase(context).myDados("email")
                        val boqueios = BoqueioAsync(context)
                        // Throws a NullPointerException if no email is stored; the earlier nome
                        // and email check normally ensures one is.
                        boqueios.iniciarBlock(emailBlock!!)
                        // After these lines the media fields hold "" instead of null, which is
                        // what the empty test compares against. A successful send sets some of
                        // them back to null, while imagemEnviar is cleared through
                        // this.imagemEnviar there.
                        musics = musics ?: ""
                        imagemEnviar = imagemEnviar ?: ""
                        videosPegar = videosPegar ?: ""
                        videothumbnail = videothumbnail ?: ""
                        mensagemCompartilhada = mensagemCompartilhada ?: ""
                        // Only used for the empty test. Leading and trailing spaces are dropped
                        // and runs of spaces collapsed, so "  oi   tudo " becomes "oi tudo".
                        // fazerUploadTodos reads the raw editor text again when it builds the
                        // message.
                        val text = mensagemEdit!!.text.toString().trim().replace("( )+".toRegex(), " ")
                        // Nothing is sent only when every remote field is "", the collapsed text
                        // is empty and no local file is waiting. A single pending local image is
                        // enough to go on.
                        if (imagemEnviar == "" && videosPegar == "" && musics == "" && text.isEmpty() && pegarImagem1 == null && pegarVideo1 == null && pegaraudio1 == null) {
                            Toast.makeText(context, context.getString(R.string.digite_algo), Toast.LENGTH_LONG).show()
                        } else {
                            fazerUploadTodos()
                        }
                    }
                    // exitText was created by the addView call above, so it is non-null here.
                    exitText!!.setOnClickListener {
                        paraosEmojins!!.visibility = View.GONE
                    }
                    val fundo = FundoImagem(context)
                    val fundoImagem = binding.fundoImagem
                    val pegarFundoImagem = fundo.getDadosUsuario()["fundo"]
                    // When no background is stored, a default image is loaded and stored as the
                    // preference, so later openings take the else branch. A stored value is parsed
                    // as a Uri, and a failed load shows fundo_chat.
                    if (pegarFundoImagem == null) {
                        Glide.with(context).load("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg").error(
                            R.drawable.fundo_chat).into(fundoImagem)
                        fundo.salvarUsuarioPreferencia("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
                    } else {
                        try {
                            Glide.with(context).load(Uri.parse(pegarFundoImagem)).error(R.drawable.fundo_chat).into(fundoImagem)
                        }catch (e: Exception){}
                    }

                    // Drops every pending attachment and the quote, and hides both preview boxes.
                    // Local paths such as pegarImagem1 are left as they are.
                    binding.fechar.setOnClickListener {
                        imagemEnviar = null
                        videosPegar = null
                        musics = null
                        Notifi.imagerEmojis_e_Gifs = null
                        imagemPendente = true
                        compart!!.visibility = View.GONE
                        compartImagem!!.visibility = View.GONE
                        mensagemCompartilhada = null
                        layoutCompartilhado!!.visibility = View.GONE
                    }
                    // Binds the recorder views and buttons. It has to run after binding exists,
                    // because it looks every view up in binding.root.
                    iniciar()
                }else{
                    context.startActivity(Intent(context, Entrar::class.java))
                }
            }
        }
        // These settings run right away, before the delayed block, so the sheet shows while its
        // content is still being set up.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val displayMetrics = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        // Three quarters of the screen height: for 2000 px, 1000 + 500 = 1500 px.
        val maxHeight = height / 2 + height / 4
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight))
        bottomSheetDialog.show()
    }

    /**
     * Registers the live listener for event id on socketprivado, then, when a post id is set,
     * registers loadMensagens and loads the stored history. The history is read in full on the IO
     * dispatcher, and the text is handed to rodar on the UI thread.
     */
    public fun socketConection(id: String, limite: String){

        // Listen for new messages on this id's channel and append them to the list
        MyApplication.socketprivado?.off(id)
        // The matching off(id) just before this removes any earlier handler, so calling
        // socketConection twice leaves one listener and no doubled messages.
        MyApplication.socketprivado?.on(
            id
        ) { args2 ->
            (context as Activity).runOnUiThread {
                // The handler expects args[0] to be a JSONObject whose "message" field is itself a
                // JSON string. Anything else throws and is only printed.
                try {
                    val data = args2[0]
                    // messs is parsed again for each field. A missing key gives "" through
                    // optString, never null.
                    val messs = (data as JSONObject).getString("message") // Returns expected json string
                    val novaModelpostagem = ModelMensagem2()
                    novaModelpostagem.nome = JSONObject(messs).optString("nome")
                    novaModelpostagem.id = JSONObject(messs).optString("id")
                    novaModelpostagem.imagem = JSONObject(messs).optString("imagem")
                    novaModelpostagem.foto = JSONObject(messs).optString("foto")
                    novaModelpostagem.video = JSONObject(messs).optString("video")
                    novaModelpostagem.audio = JSONObject(messs).optString("audio")
                    novaModelpostagem.mensagem = JSONObject(messs).optString("mensagem")
                    novaModelpostagem.pontos = JSONObject(messs).optString("pontos")
                    novaModelpostagem.mensagemcompart = JSONObject(messs).optString("mensagemcompart")
                    novaModelpostagem.email = JSONObject(messs).optString("email")
                    novaModelpostagem.emaildestinatario = JSONObject(messs).optString("emaildestinatario")
                    novaModelpostagem.alerta = JSONObject(messs).optString("alerta")
                    novaModelpostagem.reserva = JSONObject(messs).optString("reserva")
                    novaModelpostagem.fontemensagem = JSONObject(messs).optString("fontemensagem")
                    novaModelpostagem.corfundo = JSONObject(messs).optString("corfundo")
                    novaModelpostagem.adminis = JSONObject(messs).optString("adminis")
                    novaModelpostagem.datas = JSONObject(messs).optString("datas")

                    val aparecerUltimas = UltimaMensagemPuePr(context)
                    var pegarPpMsg = aparecerUltimas.getDadosUsuario()["privada"]
                    var pegarPuMsg = aparecerUltimas.getDadosUsuario()["publica"]
                    // The inner two branches test the same condition and run the same steps.
                    if (listamensagens != null) {
                        if (Variaveis.myIdPosts != null) {
                            // Unlike loadMensagens, this listener does not compare the message
                            // with the last row, so the same message arriving again is added and
                            // stored again. It is saved in the table opened for
                            // Variaveis.myIdPosts.
                            listamensagens!!.add(novaModelpostagem)
                            val db = DBHandlerMyDados(context, Variaveis.myIdPosts)
                            db.addNovaMensagem(
                                novaModelpostagem.nome,
                                novaModelpostagem.video,
                                novaModelpostagem.mensagem,
                                novaModelpostagem.foto,
                                novaModelpostagem.pontos,
                                novaModelpostagem.email,
                                novaModelpostagem.mensagemcompart,
                                novaModelpostagem.audio,
                                novaModelpostagem.imagem,
                                novaModelpostagem.emaildestinatario,
                                novaModelpostagem.idgrupo,
                                novaModelpostagem.fontemensagem,
                                novaModelpostagem.corfundo,
                                novaModelpostagem.datas,
                                novaModelpostagem.reserva,
                                novaModelpostagem.vampiro,
                                novaModelpostagem.rato
                            )
                            if (listamensagens!!.size > 0) {
                                mAdapter2!!.notifyItemInserted(listamensagens!!.size - 1)
                                // Empty first branch: the list only scrolls when the condition
                                // fails, following the same pegarMyPosicao rule as loadMensagens.
                                if (pegarMyPosicao!! - 10 >= pegarMyPosicao2!! && pegarMyPosicao2!! >= 0) {
                                } else {
                                    // scroll to the bottom
                                        recyclerView!!.scrollToPosition(
                                            listamensagens!!.size - 1
                                        )
                                }
                            }
                        }else if(Variaveis.myIdPosts != null) {
                            listamensagens!!.add(novaModelpostagem)
                            val db = DBHandlerMyDados(context, Variaveis.myIdPosts)
                            db.addNovaMensagem(
                                novaModelpostagem.nome,
                                novaModelpostagem.video,
                                novaModelpostagem.mensagem,
                                novaModelpostagem.foto,
                                novaModelpostagem.pontos,
                                novaModelpostagem.email,
                                novaModelpostagem.mensagemcompart,
                                novaModelpostagem.audio,
                                novaModelpostagem.imagem,
                                novaModelpostagem.emaildestinatario,
                                novaModelpostagem.idgrupo,
                                novaModelpostagem.fontemensagem,
                                novaModelpostagem.corfundo,
                                novaModelpostagem.datas,
                                novaModelpostagem.reserva,
                                novaModelpostagem.vampiro,
                                novaModelpostagem.rato
                            )
                            if (listamensagens!!.size > 0) {
                                mAdapter2!!.notifyItemInserted(listamensagens!!.size - 1)
                                if (pegarMyPosicao!! - 10 >= pegarMyPosicao2!! && pegarMyPosicao2!! >= 0) {
                                } else {
                                    // scroll to the bottom
                                    recyclerView!!.scrollToPosition(
                                        listamensagens!!.size - 1
                                    )
                                }
                            }
                        }

                    }

                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
        // Without a post id neither the second listener nor the history load is set up, and only a
        // toast shows.
        if(Variaveis.myIdPosts != null) {
            loadMensagens(id)

            // The request and the table name both use the post id twice in a row: for id "abc" the
            // request asks for "abcabc", and juntar is "abcabc".
            val s = "http://chatserver.example:8080/dashboard/php/openfire/recuperarmensagempv.php?nome=" + Variaveis.myIdPosts + Variaveis.myIdPosts
            val juntar = Variaveis.myIdPosts + Variaveis.myIdPosts
            // readBytes blocks until the whole response is read, which is why this runs on
            // Dispatchers.IO. Any network error turns into null.
            GlobalScope.launch(Dispatchers.IO) {
                val list = try {
                    String(URL(s).readBytes())
                } catch (e: Exception) {
                    null
                }
                (context as Activity).runOnUiThread {
                    // A null response or an exception inside rodar is retried with "[]", which
                    // still builds the adapter from whatever listamensagens already holds and
                    // hides the cover.
                    try {
                        rodar(list ?: "[]", juntar)
                    } catch (e: Exception) {
                        rodar("[]", juntar)
                    }
                }
            }
        }else{
            Toast.makeText(
                context, "NO ID",
                Toast.LENGTH_LONG
            ).show()
        }

    }

    // Uploads the next pending media file; once none is left, the comment is saved locally,
    // emitted over the socket and reported to the server.
    fun fazerUploadTodos() {
        // Priority is video, thumbnail, audio, image. Each call starts at most one upload and
        // clears that field, so the text message is built only on a call where all four paths are
        // null. The banner call at the end runs in both cases.
        if (pegarVideo1 != null) {
            pegarValor = 1
            this.uploadFile(pegarVideo1!!)
            pegarVideo1 = null
        } else if (pegartumbnail1 != null) {
            pegarValor = 4
            this.uploadFile(pegartumbnail1!!)
            pegartumbnail1 = null
        } else if (pegaraudio1 != null) {
            pegarValor = 3
            this.uploadFile(pegaraudio1!!)
            pegaraudio1 = null
        } else if (pegarImagem1 != null) {
            Log.e("LINK4", pegarImagem1!!)
            pegarValor = 5
            this.uploadFile(pegarImagem1!!)
            pegarImagem1 = null
        } else {
            // This local pontos hides the field of the same name for the rest of the else branch;
            // it is the stored points string.
            val p = pontos!!.getDadosUsuario()
            val pontos = p["pontos"]

            //---------------------CORES -----------------------

            val f = Fontes(context)

            // The preference is read again here, so a font or colour changed since the sheet
            // opened applies to this message. With nothing stored, the message uses an empty tag
            // and "black".
            val prefer = f.getDadosUsuario()
            fonte = prefer["fonte"]
            cor = prefer["cor"]
            if (fonte == null) {
                f.salvarMensagemPreferencia("black", "")
                fonte = ""
                cor = "black"
            }

            coresM = CoresFundoMensagem(context)
            var coresmensagem = coresM!!.getDadosUsuario()["coresmensagem"]

            // The bubble colour defaults to "#ffffff". It is sent as "corfundo", and rows pass it
            // to Color.parseColor.
            if (coresmensagem == null) {
                coresM!!.salvarMensagemPreferencia("#ffffff")
                coresmensagem = "#ffffff"
            }


            // likes holds the user's font asset path, not a like count. It is stored and sent as
            // "reserva", and MyAdapter3 loads msg.reserva as the typeface of the row.
            val gostei1 = letras!!.getDadosUsuario()
            val likes = gostei1["letras"]

            // The raw text is HTML-escaped and then wrapped. With fonte "i" and cor "blue", the
            // text a<b becomes <i><font color='blue'>a&lt;b</font></i>.
            val addmensage = "<" + fonte + "><font color='" + cor + "'>" + TextUtils.htmlEncode(mensagemEdit!!.text.toString()) + "</font></" + fonte + ">"

            // Epoch milliseconds. Rows format "datas" as "dd-MM-yyyy / hh:mm a".
            val date = Date().time
            val mdata = date.toString()


            val videoEnviar = videosPegar
            val imagemfoto = imagem
            val nomeEnviar = nome
            val emailFiltro = email
            val mensagemEnviar = mensagemCompartilhada
            val audioEmviar = musics
            val imagemEnviar = imagemEnviar
            val emailDistinatario = Variaveis.myIdPosts
            val grupoNome = Variaveis.myIdPosts
            val fonteMensagem = fonte
            val Mensagemcolor = coresmensagem
            val postadmin = admin!!.getDadosUsuario()["admin"]
            val ppvideotumbnail = myTumbnail.toString()

            val mAnms = ModelMensagem2(nomeEnviar, emailFiltro, null, null, imagemEnviar,
                    emailDistinatario, addmensage, imagemfoto, "0",
                    null, audioEmviar, videosPegar,
                    pontos, ppvideotumbnail, null, null, grupoNome,
                    fonteMensagem, Mensagemcolor, postadmin, mensagemEnviar, mdata, likes, null,
                    null, null,
                    null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    null, null, null)

            // Without a post id the method returns here: nothing is stored, listed or emitted, the
            // composer keeps its content, loading2 stays visible and the banner call at the end is
            // skipped.
            if (Variaveis.myIdPosts == null) {
                return
            }

            // The sender email is stored as both email and emaildestinatario, and the post id as
            // the group. "vampiro" and "response" are stored as literal values.
            DBHandlerMyDados(context, Variaveis.myIdPosts).addNovaMensagem(nome, videoEnviar, addmensage,
                    imagemfoto, pontos, emailFiltro, mensagemEnviar, audioEmviar,
                    imagemEnviar, emailFiltro, Variaveis.myIdPosts, fonte, coresmensagem,
                    date.toString(), likes, "vampiro", "response")

            // The sender's own copy is added here. When the server echoes it on loadMensagens'
            // event, that listener skips it because name and text match the last row.
            listamensagens!!.add(mAnms)

            // If rodar has not built the adapter yet, one is created over the same list, with
            // stackFromEnd so the newest rows sit at the bottom.
            if (mAdapter2 == null) {
                mAdapter2 = MyAdapter3(listamensagens!!)
                recyclerView!!.adapter = mAdapter2
                linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager!!.reverseLayout = false
                linearLayoutManager!!.stackFromEnd = true
                recyclerView!!.layoutManager = linearLayoutManager
            }
            if (listamensagens!!.size > 0) {
                mAdapter2!!.notifyItemInserted(listamensagens!!.size - 1)
                recyclerView!!.scrollToPosition(listamensagens!!.size - 1)
            }

            try {

                // The keys match those the socket listeners read, so other clients rebuild the
                // same ModelMensagem2 fields from this JSON.
                val obj = JSONObject()
                obj.put("mensagem", addmensage)
                obj.put("email", email)
                obj.put("foto", imagem)
                obj.put("video", videosPegar)
                obj.put("pontos", pontos)
                obj.put("nome", nome)
                obj.put("likes", "0")
                obj.put("videothumbnail", myTumbnail)
                obj.put("mensagemcompart", mensagemCompartilhada)
                obj.put("audio", musics)
                obj.put("imagem", this.imagemEnviar)
                obj.put("emaildestinatario", Variaveis.myIdPosts)
                // With Android's JSONObject, putting a null value removes the key, so "alerta" is
                // left out of the payload.
                obj.put("alerta", null)
                obj.put("idgrupo", Variaveis.myIdPosts)
                obj.put("fontemensagem", fonte)
                obj.put("corfundo", coresmensagem)
                obj.put("adminis", admin!!.getDadosUsuario()["admin"])
                obj.put("datas", date)
                obj.put("reserva", likes)

                val socketprivado = MyApplication.socketprivado
                // Sent as event "enviarMensagem" with the post id twice, followed by the JSON
                // text. Nothing is emitted when socketprivado is null.
                socketprivado?.emit("enviarMensagem", Variaveis.myIdPosts, Variaveis.myIdPosts, obj.toString())

            } catch (e: JSONException) {
                e.printStackTrace()
            }


            mDigitandoTela!!.visibility = View.GONE
            loading!!.visibility = View.GONE

            // qtd is the list size after the new row was added, so the server count includes this
            // comment. timer matches the topic subscribed in iniciarComentarios.
            try {

                this.imagemEnviar = null
                val qtd = listamensagens!!.size
                val timer = "comentario" + Variaveis.myIdPosts
                val login_response__Manda_email = "id=" + Variaveis.myIdPosts + "&comentarios=" + qtd
                // An Activity's toString starts with its class name, so this picks the branch by
                // the hosting screen. Any screen other than Candidatos and PostUnicoPolitica posts
                // the count to LINK66 and sends two notifications; Candidatos posts to LINK63 and
                // LINK137; the rest, which includes PostUnicoPolitica, posts to LINK65.
                if (!context.toString().contains("Candidatos") && !context.toString().contains("PostUnicoPolitica")) {
                    val u = LINK66
                    WebViewPostGet().Post_Get(login_response__Manda_email, u, context)

                    val newa = NotificarApp()
                    newa.iniciarNoti(context, mensagemEdit!!.text.toString(), timer, "")

                    val newa1 = NotificarApp()
                    newa1.iniciarNoti(context, mensagemEdit!!.text.toString() + " comment", Variaveis.notfiEmail!!, Variaveis.myIdPosts!!)

                } else if (context.toString().contains("Candidatos")) {

                    // Only the message text is Uri-encoded; email, names, image and topic go into
                    // the query as they are.
                    val GEnviar = "mensagem=" + Uri.encode(mensagemEdit!!.text.toString()) +
                            "&email=" + email + "&nomegrupo=" + Variaveis.nomeCandidato +
                            "&idgrupo=&&nome=" + nome + "&imagem=" + imagem +
                            "&keyortopics=/topics/" + Variaveis.myIdPosts

                    val u = LINK63
                    // The "comentariosvotos" prefix is removed from the id, so
                    // "comentariosvotos12" becomes "12" before the count is appended.
                    val url = LINK137 + Variaveis.myIdPosts!!.replace("comentariosvotos", "") + "&comentarios=" + qtd

                    try {
                        // Updates the candidate's count in memory and tells Candidatos to refresh.
                        // Any failure, such as a missing index, is ignored.
                        if (Variaveis.posicaoCandidato != null) {
                            Variaveis.listContents!![Variaveis.posicaoCandidato!!].comentarios = qtd
                            (context as Candidatos).atualizarComen()
                        }
                    } catch (e: Exception) {
                    }

                    WebViewPostGet().Post_Get(GEnviar, u, context)
                    WebViewPostGet().webLoad(context, url)

                } else {
                    val u = LINK65
                    WebViewPostGet().Post_Get(login_response__Manda_email, u, context)

                }

                // Clears the composer once sending is done. Clearing exitText fires its watcher,
                // which also empties mensagemEdit.
                mensagemEdit!!.setText("")
                exitText!!.setText("")
                layoutCompartilhado!!.visibility = View.GONE
                compart!!.visibility = View.GONE
                layoutCompartilhado!!.visibility = View.GONE
                compartImagem!!.visibility = View.GONE
                videosPegar = null
                musics = null
                Notifi.imagerEmojis_e_Gifs = null
                imagemPendente = true
                mensagemCompartilhada = null
                toglebuttonemojim = true
            } catch (e: Exception) {

            }
            // Runs even when the try block above failed part way, so the upload overlay is hidden
            // after any completed send.
            loading2!!.visibility = View.GONE
        }

        // Called after every pass, including one that only started an upload.
        val ads = AdsTelaCheia(context)
        ads.loadAdsTimeline()
    }


    /**
     * Opens a mail composer with a preset subject. Without an app that handles mailto, the
     * ActivityNotFoundException is only printed.
     */
    fun enviarPro(v: View) {
        val email = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "ajuda@servico.example", null))
        email.putExtra(Intent.EXTRA_SUBJECT, "Problemas no chat")
        try {
            context.startActivity(email)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }

    }

    /**
     * Replaces the popUpPanel container with ImagensGifs.newInstance(1). Exceptions are ignored.
     */
    private fun setEmojiconFragment(useSystemDefault: Boolean) {
        try {
            (context as FragmentActivity).supportFragmentManager
                .beginTransaction()
                .replace(R.id.popUpPanel, ImagensGifs.newInstance(1))
                .commit()
        } catch (ex: Exception) {
        }
    }

    /**
     * Builds the rich-content editor. fontes, letras and binding must already be set, because
     * styling reads all three. A null or empty type list gives an empty array, and otherwise the
     * array is copied so later changes to the argument do not reach the editor.
     */
    private fun createEditTextWithContentMimeTypes(contentMimeTypes: Array<String>?): EmojiconEditText? {
        val mimeTypes: Array<String>
        mimeTypes = if (null == contentMimeTypes || contentMimeTypes.isEmpty()) {
            val text: CharSequence = "MIME: []"
            emptyArray()
        } else {
            val text: CharSequence = "MIME: " + Arrays.toString(contentMimeTypes)
            Arrays.copyOf(contentMimeTypes, contentMimeTypes.size)
        }

        // Edit text that accepts rich content (images, gifs) from the keyboard
        exitText = object : EmojiconEditText(context) {
            // super may return no connection, and then none is wrapped. Otherwise the keyboard is
            // told the accepted MIME types, and each content commit goes to onCommitContent with
            // the same array.
            override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection? {
                val inputConnection = super.onCreateInputConnection(editorInfo) ?: return null
                EditorInfoCompat.setContentMimeTypes(editorInfo, mimeTypes)
                return InputConnectionCompat.createWrapper(inputConnection, editorInfo) { inputContentInfo, flags, opts ->
                    this@ParaComentarios.onCommitContent(inputContentInfo, flags, opts, mimeTypes)
                }
            }
        }

        val onEmojiconClickedListener = EmojiconGridFragment.OnEmojiconClickedListener { Log.e("VACAS", "OKA1") }
        val onEmojiconBackspaceClickedListener =
            EmojiconsFragment.OnEmojiconBackspaceClickedListener { Log.e("VACAS", "OKA2") }

        // The hint is wrapped in the same font tag and colour used for outgoing messages, so it
        // previews the user's style.
        exitText!!.setHint(Html.fromHtml("<" + fontes!!.getDadosUsuario()["fonte"] + "><font color='" + fontes!!.getDadosUsuario()["cor"] + "'>" + context.getString(
            R.string.digitar) + "</font></" + fontes!!.getDadosUsuario()["fonte"] + ">"))
        exitText!!.setBackgroundResource(
            R.drawable.brancobot)

        // Base text size by font asset: brasileirinha 40, beach 30, any other 18. The watcher
        // below replaces this with its own marker sizes on the first edit.
        when (letras!!.getDadosUsuario()["letras"]) {
            "font/brasileirinha.ttf" -> {
                exitText!!.setTextSize(40f)
            }
            "font/beach.ttf" -> {
                exitText!!.setTextSize(30f)
            }
            else -> {
                exitText!!.setTextSize(18f)
            }
        }

        val mensagem = CoresFundoMensagem(context)
        if (mensagem.getDadosUsuario()["coresmensagem"] != null) {
            val data = mensagem.getDadosUsuario()["coresmensagem"] as String
        }

        // Assigned here, so paraEditText is only set once this builder has run.
        paraEditText = binding.paraEditText
        exitText!!.setEmojiconSize(60)
        exitText!!.setLineSpacing(0f, 1F)
        exitText!!.setPadding(25, 15, 25, 15)
        exitText!!.isSingleLine = false
        // The asset path comes from the Letras preference set in iniciarComentarios.
        // createFromAsset throws when that path is not in the assets.
        typeface = Typeface.createFromAsset(context.assets, letras!!.getDadosUsuario()["letras"] as String)
        exitText!!.typeface = typeface
        exitText!!.setTextColor(Color.BLACK)

        exitText!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Runs on every edit and ends by copying the text into mensagemEdit, which is the
            // field the send path reads.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (exitText!!.text!!.contains("content://")) {
                    try {
                        val inputStream = context.contentResolver.openInputStream(
                            Uri.parse(
                                exitText!!.text.toString()))
                        val image = inputStream?.use { BitmapFactory.decodeStream(it) }
                        val bitmap_size = getResizedBitmap(image!!, 1000)
                        val uri = getImageUri(bitmap_size!!)
                        mostrarImagensShare(uri.toString())
                        exitText!!.setText("")
                    } catch (e: Exception) {
                    }
                }
                // Longer markers are checked first because "#####" also contains "###" and "##".
                // Counts 5, 4, 3 and 2 give emoji sizes 120, 100, 80 and 70 with double line
                // spacing; otherwise 50 and single spacing.
                if (exitText!!.text.toString().contains("#####")) {
                    exitText!!.setLineSpacing(0f, 2F)
                    exitText!!.setEmojiconSize(120)
                } else if (exitText!!.text.toString().contains("####")) {
                    exitText!!.setLineSpacing(0f, 2F)
                    exitText!!.setEmojiconSize(100)
                } else if (exitText!!.text.toString().contains("###")) {
                    exitText!!.setLineSpacing(0f, 2F)
                    exitText!!.setEmojiconSize(80)
                } else if (exitText!!.text.toString().contains("##")) {
                    exitText!!.setLineSpacing(0f, 2F)
                    exitText!!.setEmojiconSize(70)
                } else {
                    exitText!!.setEmojiconSize(50)
                    exitText!!.setLineSpacing(0f, 1F)
                }
                // Same longest-first rule for text size: "@@@@@" 42, "@@@@" 37, "@@@" 32, "@@" 22,
                // otherwise 18. MyAdapter3 uses 26 for "@@" and 20 as its default.
                if (exitText!!.text.toString().contains("@@@@@")) {
                    exitText!!.textSize = 42f
                } else if (exitText!!.text.toString().contains("@@@@")) {
                    exitText!!.textSize = 37f
                } else if (exitText!!.text.toString().contains("@@@")) {
                    exitText!!.textSize = 32f
                } else if (exitText!!.text.toString().contains("@@")) {
                    exitText!!.textSize = 22f
                } else {
                    exitText!!.textSize = 18f
                }
                // Setting another view's text does not fire this watcher, so there is no loop.
                mensagemEdit!!.setText(exitText!!.text.toString())
            }

        })
        return exitText
    }

    /**
     * Scales so that the longer side equals maxSize and keeps the aspect ratio; smaller images are
     * scaled up too. 4000x3000 gives ratio 1.33 and 1000x750; 3000x4000 gives ratio 0.75 and
     * 750x1000; a square image takes the else branch and becomes 1000x1000.
     */
    fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap? {
        var width = image.width
        var height = image.height
        val bitmapRatio = width.toFloat() / height.toFloat()
        // A ratio of exactly 1 goes to the else branch, which gives the same size either way.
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
     * Writes the bitmap as a JPEG at quality 50 into the public Downloads folder, named by the
     * current millisecond. Write errors are ignored, so the Uri is returned even when no file was
     * written.
     */
    fun getImageUri(inImage: Bitmap): Uri? {
        val yourAppFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!yourAppFolder.exists()) {
            // create empty directory
            yourAppFolder.mkdir()
        }
        val outFile = File(yourAppFolder, "" + Date().time + ".jpg")
        try {
            val outStream = FileOutputStream(outFile)
            inImage.compress(Bitmap.CompressFormat.JPEG, 50, outStream)
            outStream.flush()
            outStream.close()
        } catch (e: Exception) {
        }
        // The Uri is parsed from a plain path with no scheme. mostrarImagensShare therefore finds
        // no "http" and queues it as pegarImagem1 for upload.
        return Uri.parse(outFile.toString())
    }

    /**
     * Releases the permission held for the previous commit before looking at the new one; finally
     * clears the reference even when release throws. The content is accepted only if its
     * description has one of the advertised types, and false tells the keyboard it was not taken.
     */
    fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
        contentMimeTypes: Array<String>
    ): Boolean {
        try {
            if (mCurrentInputContentInfo != null) {
                mCurrentInputContentInfo!!.releasePermission()
            }
        } catch (e: Exception) {
        } finally {
            mCurrentInputContentInfo = null
        }
        for (mimeType in contentMimeTypes) {
            if (inputContentInfo.description.hasMimeType(mimeType)) {
                return onCommitContentInternal(inputContentInfo, flags)
            }
        }
        return false
    }

    /**
     * Asks for read permission only when the keyboard flagged it; if that fails, false is returned
     * before anything is read.
     */
    private fun onCommitContentInternal(inputContentInfo: InputContentInfoCompat, flags: Int): Boolean {
        if (0 != flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                return false // return without commitContent() in case we were unable to grant permission
            }
        }
        // The content itself is decoded, scaled to 1000 px, saved and queued as a local image.
        // image!! throws when the stream cannot be decoded.
        if (inputContentInfo.contentUri != null) {
            val inputStream = context.contentResolver.openInputStream(
                inputContentInfo.contentUri!!)
            val image = inputStream?.use { BitmapFactory.decodeStream(it) }
            val bitmap_size = getResizedBitmap(image!!, 1000)
            val uri = getImageUri(bitmap_size!!)
            mostrarImagensShare(uri.toString())
        }
        // Content without a link Uri returns false here, even though the step above may already
        // have queued a local copy and shown its preview.
        val get = inputContentInfo.linkUri ?: "null"
        val link: String = get.toString()
        if (link == "null") {
            return false // return without commitContent() in case there is no linkUri
        }
        // With a link, the link becomes the remote image to send and replaces the preview. A
        // failed load shows gato1.
        try {
            imagemEnviar = link
            Glide.with(context)
                .load(link)

                .format(DecodeFormat.PREFER_ARGB_8888)
                .error(R.drawable.gato1)
                .into(compartImagem!!)

            imagemPendente = false
            compart!!.visibility = View.VISIBLE
            compartImagem!!.visibility = View.VISIBLE
        } catch (e: Exception) {
        }
        mensagemEdit!!.setText("")
        exitText!!.setText("")
        // Kept so that the next onCommitContent can release this permission.
        mCurrentInputContentInfo = inputContentInfo
        mCurrentFlags = flags
        return true
    }

    //mostrar imagens
    fun mostrarImagensShare(imagerEmojis_e_Gifs: String?){
        Log.e("VERIFICAR",imagerEmojis_e_Gifs.toString())
        // The preview view is taken from binding when it is still unset. That happens before the
        // null check, so even a null argument binds it.
        if (compartImagem == null) {
            compartImagem = binding.imagemcompart
        }
        if (imagerEmojis_e_Gifs == null) return
        Log.e("CHAMARF","CHAMOU2")
        Glide.with(context)
            .load(imagerEmojis_e_Gifs)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .into(compartImagem!!)
        compart!!.visibility = View.VISIBLE
        compartImagem!!.visibility = View.VISIBLE

        // Both targets keep their previous value when the other is set; a remote and a local image
        // can be pending at the same time.
        if (imagerEmojis_e_Gifs.contains("http")) imagemEnviar = imagerEmojis_e_Gifs
        else pegarImagem1 = imagerEmojis_e_Gifs
    }

    /**
     * Parses history the same way as rodar, but also writes each new message to the juntar table
     * with addNovaMensagem2, and it neither creates an adapter nor notifies one. Items are
     * appended from index paralimitar down to 0: with 100 items and paralimitar 50, indices 50 to
     * 0, which is 51 items, are read.
     */
    @Throws(JSONException::class)
    fun rodar2(
        jsonString147: String,
        juntar: String
    ){
        mnsagensOffline = JSONArray(jsonString147)
        val tamanho = mnsagensOffline!!.length()
        // When the array is shorter, the start index becomes its length. With 30 items, index 30
        // is out of range, getJSONObject throws a JSONException that is caught, and indices 29 to
        // 0 follow. An empty array hides the waiting views, and index 0 then fails the same way.
        if (paralimitar!! > tamanho) paralimitar = tamanho
        if (tamanho == 0) {
            loading!!.visibility = View.GONE
            paraEsperar!!.visibility = View.GONE
        }
        var i = paralimitar!!
        if (i >= 0) {
            while (true) {
                try {
                    val mensagemRecebida = mnsagensOffline!!.getJSONObject(i).optString("mensagem")
                    // Each item's "mensagem" is Base64 text holding the message JSON. Invalid
                    // Base64 raises IllegalArgumentException, which the JSONException catch does
                    // not handle.
                    val decoded = Base64.decode(mensagemRecebida, Base64.DEFAULT)
                    val decodedString = String(decoded, Charset.defaultCharset())
                    val jsonObject147 = JSONObject(decodedString)
                    val modoCarregarMsg = ModelMensagem2().apply {
                        nome = jsonObject147.optString("nome")
                        imagem = jsonObject147.optString("imagem")
                        foto = jsonObject147.optString("foto")
                        video = jsonObject147.optString("video")
                        audio = jsonObject147.optString("audio")
                        mensagem = jsonObject147.optString("mensagem")
                        fontemensagem = jsonObject147.optString("fontemensagem")
                        pontos = jsonObject147.optString("pontos")
                        mensagemcompart = jsonObject147.optString("mensagemcompart")
                        email = jsonObject147.optString("email")
                        reserva = jsonObject147.optString("reserva")
                        corfundo = jsonObject147.optString("corfundo")
                        alerta = jsonObject147.optString("alerta")
                        datas = jsonObject147.optString("datas")
                        id = mnsagensOffline!!.getJSONObject(i).optString("id")
                    }
                    //ignora mensagem igual à última da lista
                    if (listamensagens!!.isNotEmpty()){
                        val index = listamensagens!!.size-1
                        val nome: String? = listamensagens!![index].nome
                        val mensagem: String? = listamensagens!![index].mensagem

                        // Only the current last row is compared, by name and text, so a repeat
                        // that is not adjacent is added again.
                        if (nome != modoCarregarMsg.nome || mensagem != modoCarregarMsg.mensagem){
                            DBHandlerMyDados(context,juntar).addNovaMensagem2(modoCarregarMsg.nome,
                                modoCarregarMsg.video, modoCarregarMsg.mensagem, modoCarregarMsg.foto,
                                modoCarregarMsg.pontos, modoCarregarMsg.email,
                                modoCarregarMsg.mensagemcompart, modoCarregarMsg.audio,
                                modoCarregarMsg.imagem, modoCarregarMsg.emaildestinatario,
                                modoCarregarMsg.idgrupo, modoCarregarMsg.fontemensagem,
                                modoCarregarMsg.corfundo, modoCarregarMsg.datas,
                                modoCarregarMsg.reserva, modoCarregarMsg.vampiro,
                                modoCarregarMsg.rato
                            )
                            listamensagens!!.add(modoCarregarMsg)
                        }
                    }else{
                        DBHandlerMyDados(context,juntar).addNovaMensagem2(modoCarregarMsg.nome,
                            modoCarregarMsg.video, modoCarregarMsg.mensagem, modoCarregarMsg.foto,
                            modoCarregarMsg.pontos, modoCarregarMsg.email,
                            modoCarregarMsg.mensagemcompart, modoCarregarMsg.audio,
                            modoCarregarMsg.imagem, modoCarregarMsg.emaildestinatario,
                            modoCarregarMsg.idgrupo, modoCarregarMsg.fontemensagem,
                            modoCarregarMsg.corfundo, modoCarregarMsg.datas,
                            modoCarregarMsg.reserva, modoCarregarMsg.vampiro,
                            modoCarregarMsg.rato
                        )
                        listamensagens!!.add(modoCarregarMsg)
                    }
                } catch (_: JSONException) {}
                i--
                if (i < 0) break
            }
        }
        // Hides the cover whether the list grew or not.
        paraEsperar!!.visibility = View.GONE
    }

    /**
     * Parses the history text into rows with the same backward walk and last-row check as rodar2,
     * without writing to the database. It also reads "adminis" from the outer item. Every call
     * then builds a new adapter and layout manager over the whole list, and socketConection relies
     * on that for the first display.
     */
    fun rodar(
        jsonString147: String,
        juntar: String
    ){
        Log.e("PEGARFILE",jsonString147)
        // Invalid JSON throws JSONException out of this method; socketConection catches it and
        // calls rodar again with "[]".
        mnsagensOffline = JSONArray(jsonString147)
        val tamanho = mnsagensOffline!!.length()
        if (paralimitar!! > tamanho) paralimitar = tamanho
        if (tamanho == 0){
            loading!!.visibility = View.GONE
            paraEsperar!!.visibility = View.GONE
        }
        Log.e("BBBBB5","OKAY")
        var i = paralimitar!!
        if (i >= 0) {
            while (true) {
                try {
                    val mensagemRecebida = mnsagensOffline!!.getJSONObject(i).optString("mensagem")
                    val decoded = Base64.decode(mensagemRecebida, Base64.DEFAULT)
                    val decodedString = String(decoded, Charset.defaultCharset())
                    val jsonObject147 = JSONObject(decodedString)
                    val modoCarregarMsg = ModelMensagem2().apply {
                        nome = jsonObject147.optString("nome")
                        imagem = jsonObject147.optString("imagem")
                        foto = jsonObject147.optString("foto")
                        video = jsonObject147.optString("video")
                        audio = jsonObject147.optString("audio")
                        mensagem = jsonObject147.optString("mensagem")
                        pontos = jsonObject147.optString("pontos")
                        mensagemcompart = jsonObject147.optString("mensagemcompart")
                        email = jsonObject147.optString("email")
                        reserva = jsonObject147.optString("reserva")
                        fontemensagem= jsonObject147.optString("fontemensagem")
                        corfundo= jsonObject147.optString("corfundo")
                        alerta= jsonObject147.optString("alerta")
                        datas= jsonObject147.optString("datas")
                        id = mnsagensOffline!!.getJSONObject(i).optString("id")
                        // adminis is read from the outer array item, while the other fields come
                        // from the decoded inner JSON.
                        adminis = mnsagensOffline!!.getJSONObject(i).optString("adminis")
                    }
                    //ignora mensagem igual à última da lista
                    if (listamensagens!!.isNotEmpty()){
                        val index = listamensagens!!.size-1
                        val nome: String? = listamensagens!![index].nome
                        val mensagem: String? = listamensagens!![index].mensagem

                        if (nome != modoCarregarMsg.nome || mensagem != modoCarregarMsg.mensagem){
                            listamensagens!!.add(modoCarregarMsg)
                        }
                    }else {
                        listamensagens!!.add(modoCarregarMsg)
                    }
                } catch (e: JSONException) {
                    Log.e("BBBBB5",e.toString())
                }
                i--
                if (i < 0) break
            }
        }
        Log.e("BBBBB2",jsonString147)
        //abaixo você pega o adaptador (seu bloco de dados) e adiciona na lista (sua caixa para exibir)
        mAdapter2 = MyAdapter3(listamensagens!!)
        // The adapter is replaced on every call, so rows added before this call are shown by the
        // new adapter without any separate notification.
        recyclerView!!.adapter = mAdapter2

        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager!!.reverseLayout = false
        linearLayoutManager!!.stackFromEnd = true
        recyclerView!!.layoutManager = linearLayoutManager

        paraEsperar!!.visibility = View.GONE
    }

    //mostrar audio

    @Synchronized
    fun loopSegundos(){

        // Each call cancels the previous tick and schedules a new one. The recursive call at the
        // end cancels the job it runs in, but that job has no suspension point left, so it only
        // hands tempoJob to the next tick.
        tempoJob?.cancel()
        tempoJob = GlobalScope.launch {

            delay(1000)

            // When pausarTempo is false the tick does nothing and no new tick is scheduled, which
            // is how pause and stop end the chain.
            if (pausarTempo!!) {
                contarSegundos = contarSegundos!! + 1

                (context as Activity).runOnUiThread {
                    segundos!!.text = contarSegundos.toString()+"s"

                    progressoSegundo!!.progress = contarSegundos!!
                }
                // The text and progress are updated on the UI thread, while the counter itself is
                // changed on the coroutine's thread.
                loopSegundos()
            }
        }

    }

    /**
     * Cancels a recording: the panel is looked up through the Activity and hidden, the buttons go
     * back to their start state, the timer is stopped and reset, the recorder is stopped and the
     * WAV file is deleted.
     */
    fun fechar88(v: View?) {
        (context as Activity).findViewById<LinearLayout>(R.id.gravarmyaudio).visibility= View.GONE

        button_stop_recording!!.visibility = View.GONE
        button_pause_recording!!.visibility = View.GONE
        button_start_recording!!.visibility = View.VISIBLE
        button_resumo_recording!!.visibility = View.GONE
        // Setting this false ends the tick chain; contarSegundos set to 0 allows the start button
        // to work again.
        pausarTempo = false
        contarSegundos = 0
        segundos!!.text = "0s"
        waveRecorder!!.stopRecording()

        Toast.makeText(context, context.getString(R.string.cancelado), Toast.LENGTH_SHORT).show()

        val arquivo = File(output)

        if (arquivo.exists()) arquivo.delete()
    }

    //fim audio

    fun iniciar() {

        // The recorder views are in the sheet (gravar_audio), not in the Activity's own layout.
        segundos = binding.root.findViewById(R.id.segundos) as TextView
        // The indicator's progress is set to the seconds count, so one unit of progress is one
        // second.
        progressoSegundo = binding.root.findViewById(R.id.progressoSegundo) as CircularProgressIndicator
        // mkdir creates only the last folder, so nothing is created when /sdcard/Otaku does not
        // exist yet.
        val dir = File("/sdcard/Otaku/music")
        if(!dir.exists()) {
            dir.mkdir()
        }

        // Runs after the WAV file has been converted to MP3. On success the WAV is deleted, the
        // overlay is hidden, the MP3's real path is previewed through NewExoplay with 300 and
        // queued as pegaraudio1, and pending video and thumbnail are dropped so fazerUploadTodos
        // picks the audio. A failure does nothing, and the uploading overlay stays visible.
        val callback: IConvertCallback = object : IConvertCallback {
            override fun onSuccess(convertedFile: File) {
                val fdelete: File = File( output!! )
                if (fdelete.exists()) {
                    fdelete.delete()
                }
                val activity: Activity = context as Activity
                binding.root.findViewById<RelativeLayout>(R.id.uploading).visibility = View.GONE

                pegarValor = 3


                val f2: Uri = Uri.fromFile(convertedFile)
                // RealPathUtil turns the file Uri back into a filesystem path, which uploadFile
                // receives later.
                this@ParaComentarios.selectedPath = RealPathUtil.getRealPath(
                    this@ParaComentarios.context, f2
                )
                val f = File(selectedPath.toString())

                NewExoplay().iniciar(
                    this@ParaComentarios.context, 300,
                    Uri.fromFile(f).toString()
                )
                pegarValor = 3

                Variaveis.fecharvideoaudio = false
                fecharEssa = false

                pegaraudio1 = selectedPath
                pegarVideo1 = null
                pegartumbnail1 = null
            }

            override fun onFailure(error: Exception) {
            }
        }

        // Resume shows stop and pause again, restarts the timer and resumes the recorder.
        button_resumo_recording = binding.root.findViewById<Button>(R.id.button_resumo_recording)
        button_resumo_recording!!.setOnClickListener {
            button_stop_recording!!.visibility = View.VISIBLE
            button_pause_recording!!.visibility = View.VISIBLE
            button_start_recording!!.visibility = View.GONE
            button_resumo_recording!!.visibility = View.GONE
            paraPausa = true
            pausarTempo = true

            loopSegundos()
            waveRecorder!!.resumeRecording()
            Toast.makeText(context, "Resumed!", Toast.LENGTH_SHORT).show()

        }

        // The path is fixed for this setup. Every recording made in this sheet is written to the
        // same file, which the converter callback deletes after each conversion.
        output = "/sdcard/Download/${Date().time}.wav"

        waveRecorder = WaveRecorder(output!!)

        button_start_recording = binding.root.findViewById<Button>(R.id.button_start_recording)
        button_start_recording!!.setOnClickListener {

            // Start only works while the counter is 1 or less, for example after stop or cancel
            // reset it to 0. Sample rate and 16-bit PCM are set on waveConfig before
            // startRecording.
            if (contarSegundos!! <= 1) {
                waveRecorder!!.waveConfig.sampleRate = 44100
                waveRecorder!!.waveConfig.audioEncoding = android.media.AudioFormat.ENCODING_PCM_16BIT
                button_stop_recording!!.visibility = View.VISIBLE
                button_pause_recording!!.visibility = View.VISIBLE
                button_start_recording!!.visibility = View.GONE
                pausarTempo = true
                waveRecorder!!.startRecording()
                Toast.makeText(context, "Started!", Toast.LENGTH_SHORT).show()

                contarSegundos = 0
                loopSegundos()
            }
        }

        button_stop_recording = binding.root.findViewById<Button>(R.id.button_stop_recording)
        button_stop_recording!!.setOnClickListener{
            // A tap during the first second, while the counter is still 0, does nothing. Otherwise
            // the counter is reset, the recorder stopped and the WAV converted to MP3; the result
            // comes back through the callback.
            if(contarSegundos!! > 0){
                binding.root.findViewById<RelativeLayout>(R.id.uploading).visibility = View.VISIBLE


                button_stop_recording!!.visibility = View.GONE
                button_pause_recording!!.visibility = View.GONE
                button_start_recording!!.visibility = View.VISIBLE
                button_resumo_recording!!.visibility = View.GONE
                binding.root.findViewById<LinearLayout>(R.id.gravarmyaudio).visibility = View.GONE

                pausarTempo = false
                contarSegundos = 0
                segundos!!.text = "0s"

                waveRecorder!!.stopRecording()

                Toast.makeText(context,"Stoped!", Toast.LENGTH_SHORT).show()

                val file = File(output!!)
                // The conversion runs asynchronously; the overlay shown above stays until
                // onSuccess hides it.
                AndroidAudioConverter.with(context)
                    .setFile(file)
                    .setFormat(AudioFormat.MP3)
                    .setCallback(callback)
                    .convert()
            }
        }

        button_pause_recording = binding.root.findViewById<Button>(R.id.button_pause_recording)
        // The buttons change on every tap, but the recorder and timer are only paused once at
        // least one second has been counted.
        button_pause_recording!!.setOnClickListener {
            button_stop_recording!!.visibility = View.VISIBLE
            button_pause_recording!!.visibility = View.GONE
            button_start_recording!!.visibility = View.GONE
            button_resumo_recording!!.visibility = View.VISIBLE
            if(contarSegundos!! > 0){
                pausarTempo = false
                waveRecorder!!.pauseRecording()
                paraPausa = false

                Toast.makeText(context,"Paused!", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Listens on an event made of "mensagem", the post id and id; for post "abc" called with id
     * "abc" that is "mensagemabcabc". The payload's text is parsed as JSON, and a message with the
     * same name and text as the last row is skipped; this is how the sender's own echoed comment
     * is dropped.
     */
    fun loadMensagens(id: String){
        // Removing the old handler first means a repeated call leaves one listener.
        MyApplication.socketprivado?.off("mensagem" + Variaveis.myIdPosts + (id))
        MyApplication.socketprivado?.on("mensagem" + Variaveis.myIdPosts + (id)) { args ->
            (context as Activity).runOnUiThread {
                Log.e("ENTRAR", id)
                try {
                    // args[0] is converted to text and parsed again, so both a JSONObject and a
                    // JSON string are accepted.
                    val data = JSONObject(args[0].toString())
                    val mensagem2 = ModelMensagem2()
                    mensagem2.nome = data.optString("nome")
                    mensagem2.imagem = data.optString("imagem")
                    mensagem2.foto = data.optString("foto")
                    mensagem2.video = data.optString("video")
                    mensagem2.audio = data.optString("audio")
                    mensagem2.mensagem = data.optString("mensagem")
                    mensagem2.pontos = data.optString("pontos")
                    mensagem2.mensagemcompart = data.optString("mensagemcompart")
                    mensagem2.email = data.optString("email")
                    mensagem2.reserva = data.optString("reserva")
                    mensagem2.corfundo = data.optString("corfundo")
                    mensagem2.alerta = data.optString("alerta")
                    mensagem2.datas = data.optString("datas")
                    mensagem2.id = data.optString("id")
                    mensagem2.adminis = data.optString("adminis")


                    val nome = listamensagens!!.lastOrNull()?.nome
                    val mensagem = listamensagens!!.lastOrNull()?.mensagem
                    Log.e("MISME", nome.toString())
                    Log.e("MISME", mensagem.toString())
                    Log.e("MISME", mensagem2.nome!!)
                    Log.e("MISME", mensagem2.mensagem!!)
                    // lastOrNull gives null names on an empty list, and optString never returns
                    // null, so the first message is always added.
                    if (!(nome == mensagem2!!.nome && mensagem == mensagem2!!.mensagem)) {
                        listamensagens!!.add(mensagem2)
                        val dbHandler = DBHandlerMyDados(context, Variaveis.myIdPosts)
                        dbHandler.addNovaMensagem(
                            mensagem2.nome,
                            mensagem2.video,
                            mensagem2.mensagem,
                            mensagem2.foto,
                            mensagem2.pontos,
                            mensagem2.email,
                            mensagem2.mensagemcompart,
                            mensagem2.audio,
                            mensagem2.imagem,
                            mensagem2.emaildestinatario,
                            mensagem2.idgrupo,
                            mensagem2.fontemensagem,
                            mensagem2.corfundo,
                            mensagem2.datas,
                            mensagem2.reserva,
                            mensagem2.vampiro,
                            mensagem2.rato
                        )
                        if (listamensagens!!.size > 0) {
                            mAdapter2!!.notifyItemInserted(listamensagens!!.size - 1)

                            // Leave the list where it is while pegarMyPosicao2 is valid and at least 10 below pegarMyPosicao
                            if(!((pegarMyPosicao!! - 10) >= pegarMyPosicao2!! && (pegarMyPosicao2!! >= 0))){
                                recyclerView!!.scrollToPosition(listamensagens!!.size - 1)
                            }

                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }



    /**
     * Shows the upload overlay and passes a new Upload and the path to anim6 on a background
     * coroutine.
     */
    private fun uploadFile(filePath: String) {
        loading2!!.visibility = View.VISIBLE
        GlobalScope.launch {
            this@ParaComentarios.anim6(Upload(), filePath)
        }
    }

    /**
     * One queue is kept in Variaveis and shared by every caller. It is built with the application
     * context, so it does not hold on to this Activity.
     */
    private fun filaVolley(): RequestQueue {
        if (Variaveis.queu == null) {
            Variaveis.queu = Volley.newRequestQueue(context.applicationContext)
        }
        return Variaveis.queu!!
    }

    /**
     * Picks a banner and shows it. The rules come from the first object of the LINK1 response, and
     * the local preferences record the day of the month each banner was last used. The request is
     * asynchronous, so the choice happens in the listener after this method has returned.
     */
    fun looperAds() {
        valor1=true
        // Only the day of the month is stored, such as "07", so a banner used on the 7th also
        // counts as used on the 7th of the next month.
        val dataFormat: DateFormat = SimpleDateFormat("dd")
        val dateHoje = Date()
        val dateDia = dataFormat.format(dateHoje.time)
        // "nada" is used when no country is stored, so the banner country lists are searched for
        // that word.
        val admobPais : String? = (if(AdmobPais(context).getDadosUsuario()["admob"] == null) "nada" else AdmobPais(context).getDadosUsuario()["admob"])
        // Unused banners default to "day", which never equals a two-digit day, so they count as
        // free.
        val banner1 : String? = (if(Banner1(context).getDadosUsuario()["banner1"] == null) "day" else Banner1(context).getDadosUsuario()["banner1"])
        val banner2 : String? = (if(Banner2(context).getDadosUsuario()["banner2"] == null) "day" else Banner2(context).getDadosUsuario()["banner2"])
        val banner3 : String? = (if(Banner3(context).getDadosUsuario()["banner3"] == null) "day" else Banner3(context).getDadosUsuario()["banner3"])
        val banner4 : String? = (if(Banner4(context).getDadosUsuario()["banner4"] == null) "day" else Banner4(context).getDadosUsuario()["banner4"])
        val premiado : String? = if(Premiado(context).getDadosUsuario()["premiado"] != null)Premiado(context).getDadosUsuario()["premiado"] else null
        val interst : String? = if(Interst(context).getDadosUsuario()["interst"] != null)Interst(context).getDadosUsuario()["interst"] else null
        val abertura : String? = if(Abertura(context).getDadosUsuario()["abertura"] != null)Abertura(context).getDadosUsuario()["abertura"] else null

        val link = LINK1

        val requestQueue = filaVolley()
        // JsonArrayRequest already delivers a JSONArray; it is parsed again from its text before
        // the fields are read.
        val jsonArrayRequest = JsonArrayRequest(Request.Method.GET, link, null, Response.Listener { response ->

            val responsea = JSONArray(response.toString())
            try {
                // Only escolher, adschatpublico, admob, adcolony, banner1pais to banner4pais and
                // banner01 to banner04 take part in the choice below.
                val escolher: String = responsea.getJSONObject(0).optString("escolher")
                val adschatpublico: String = responsea.getJSONObject(0).optString("adschatpublico")
                val admob: String = responsea.getJSONObject(0).optString("admob")
                val adcolony: Int = responsea.getJSONObject(0).optInt("adcolony")
                val facebook: String = responsea.getJSONObject(0).optString("facebook")
                val zona: String = responsea.getJSONObject(0).optString("zona")
                val tipochatpublico: String = responsea.getJSONObject(0).optString("tipochatpublico")
                val inmobi: String = responsea.getJSONObject(0).optString("inmobi")
                val tempohide: String = responsea.getJSONObject(0).optString("tempohide")
                val banner1pais: String = responsea.getJSONObject(0).optString("banner1pais")
                val banner2pais: String = responsea.getJSONObject(0).optString("banner2pais")
                val banner3pais: String = responsea.getJSONObject(0).optString("banner3pais")
                val banner4pais: String = responsea.getJSONObject(0).optString("banner4pais")
                val aberturapais: String = responsea.getJSONObject(0).optString("aberturapais")
                val interstpais: String = responsea.getJSONObject(0).optString("interstpais")
                val premiadopais: String = responsea.getJSONObject(0).optString("premiadopais")
                val filtropais: String = responsea.getJSONObject(0).optString("filtropais")
                val banner01: String = responsea.getJSONObject(0).optString("banner01")
                val banner02: String = responsea.getJSONObject(0).optString("banner02")
                val banner03: String = responsea.getJSONObject(0).optString("banner03")
                val banner04: String = responsea.getJSONObject(0).optString("banner04")



                // Banners are only shown when admob is "ativo" and adschatpublico is "admob";
                // otherwise the listener ends without a banner.
                if(admob == "ativo" && adschatpublico == "admob"){

                    //UM BANNER SO E PULADO SE JA FOI USADO HOJE E O PAIS NAO ESTA NA LISTA DELE
                    if(banner1 == dateDia && !banner1pais.contains(admobPais.toString())){//SE DIA DO BANCO FOR IGUAL AO DIA ATUAL
                        if(banner2 == dateDia && !banner2pais.contains(admobPais.toString())) {
                            if(banner3 == dateDia && !banner3pais.contains(admobPais.toString())) {
                                if(banner4 == dateDia && !banner4pais.contains(admobPais.toString())) {
                                    // When all four were used today and the country is on none of
                                    // their lists, a banner is shown only if escolher is "my5".
                                    if(escolher == "my5"){
                                        //chamar funcao ads com interruptor
                                        val acesso = EscolherAdsBanner(context)
                                        var loadCurrentBanerb: String? = acesso.getDadosUsuario()["banner"]
                                        if(loadCurrentBanerb == null){
                                            acesso.salvarMensagemPreferencia("ads1")
                                            loadCurrentBanerb = "ads1"
                                        }
                                        // Rotates through the four units: the stored value picks
                                        // the banner shown now, and the next one is stored first.
                                        // "ads1" shows banner01 and stores "ads2", through to
                                        // "ads4", which stores "ads1" again.
                                        when(loadCurrentBanerb){
                                            "ads1" -> {
                                                acesso.salvarMensagemPreferencia("ads2")
                                                AdmobNewView(context).iniciarAdmob(banner01,adcolony)
                                                val banerr: AdView = AdmobNewView.bannerView!!
                                                banerr.adListener = banersListerner
                                                return@Listener
                                            }
                                            "ads2" -> {
                                                acesso.salvarMensagemPreferencia("ads3")
                                                AdmobNewView(context).iniciarAdmob(banner02,adcolony)
                                                val banerr: AdView = AdmobNewView.bannerView!!
                                                banerr.adListener = banersListerner
                                                return@Listener
                                            }
                                            "ads3" -> {
                                                acesso.salvarMensagemPreferencia("ads4")
                                                AdmobNewView(context).iniciarAdmob(banner03,adcolony)
                                                val banerr: AdView = AdmobNewView.bannerView!!
                                                banerr.adListener = banersListerner
                                                return@Listener
                                            }
                                            "ads4" -> {
                                                acesso.salvarMensagemPreferencia("ads1")
                                                AdmobNewView(context).iniciarAdmob(banner04,adcolony)
                                                val banerr: AdView = AdmobNewView.bannerView!!
                                                banerr.adListener = banersListerner
                                                return@Listener
                                            }
                                        }
                                    }
                                    // Returns without a banner when escolher is not "my5".
                                    return@Listener
                                }
                                // The first banner in order that was not used today, or whose
                                // country list contains the stored country, is shown, and today is
                                // stored for it.
                                Banner4(context).salvarMensagemPreferencia(dateDia)
                                AdmobNewView(context).iniciarAdmob(banner04,adcolony)
                                val banerr: AdView = AdmobNewView.bannerView!!
                                banerr.adListener = banersListerner
                                return@Listener
                            }
                            Banner3(context).salvarMensagemPreferencia(dateDia)
                            AdmobNewView(context).iniciarAdmob(banner03,adcolony)
                            val banerr: AdView = AdmobNewView.bannerView!!
                            banerr.adListener = banersListerner
                            return@Listener
                        }
                        Banner2(context).salvarMensagemPreferencia(dateDia)
                        AdmobNewView(context).iniciarAdmob(banner02,adcolony)
                        val banerr: AdView = AdmobNewView.bannerView!!
                        banerr.adListener = banersListerner
                        return@Listener
                    }

                    //BANNER1 AINDA DISPONIVEL: ATUALIZA O DIA E EXIBE
                    Banner1(context).salvarMensagemPreferencia(dateDia)
                    // Reached when banner1 was not used today or lists this country.
                    AdmobNewView(context).iniciarAdmob(banner01,adcolony)
                    val banerr: AdView = AdmobNewView.bannerView!!
                    banerr.adListener = banersListerner
                }
            } catch (e: Exception) {
                Log.e("ERRORADS",e.toString())
            }
            return@Listener
        }, Response.ErrorListener { error ->
            Log.e("ERRORADS",error.toString())
            // Any network or parse failure of the request shows the banner from
            // R.string.sonofbarner with adcolony 0.
            AdmobNewView(context).iniciarAdmob(context.getString(R.string.sonofbarner),0)
            val banerr: AdView = AdmobNewView.bannerView!!
            banerr.adListener = banersListerner
            return@ErrorListener
        })
        // The request is asynchronous, so looperAds returns before any banner is chosen. All calls
        // share one queue.
        requestQueue.add(jsonArrayRequest)
    }

    /**
     * Draws the message rows. getItemCount uses dataSource, but onBindViewHolder reads
     * listamensagens; both places that build this adapter pass listamensagens, so they are the
     * same list.
     */
    inner class MyAdapter3(private val dataSource: MutableList<ModelMensagem2>) : RecyclerView.Adapter<MyAdapter3.ViewHolder>(){

        /**
         * The second parameter is the view type, even though it is named position.
         */
        override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.modelmensagem, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return dataSource.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            // The stored email is read again on each bind, to tell the user's own rows from
            // others.
            val email = DadosBase(context).myDados("email")

            val msg = listamensagens!![position]

            // The first bound row hides the global spinner.
            loading!!.visibility = View.GONE

            // The profile report dialog needs email, name and photo; a null in any of them throws.
            holder.denunciar.setOnClickListener {
                PerfilDialogoAtual().paraDenuncia(context, msg.email!!, msg.nome!!, msg.foto!!, it)
            }

            // Only the author, or one fixed administrator address, can delete. The media files and
            // the row are removed on the server, the comment count for the post or candidate is
            // set to 0 rather than to the remaining size, and the row is removed from the list.
            holder.deletar.setOnClickListener {
                val meuEmail = DadosBase(context).myDados("email")
                if (msg.email == meuEmail || meuEmail == "admin@mail.example"){
                    // Each media URL has the LINK57 prefix removed and is passed to LINK58. A
                    // message with no video or image still sends a request with an empty or "null"
                    // path.
                    val deletar = msg.video!!.replace(LINK57, ""); val deletar2 =msg.imagem!!.replace(LINK57, ""); val deletar3 =msg.videothumbnail.toString().replace(LINK57, "")
                    WebViewPostGet().webLoad(context,LINK58 + deletar)
                    WebViewPostGet().webLoad(context,LINK58 + deletar2)
                    WebViewPostGet().webLoad(context,LINK58 + deletar3)

                    // The row is deleted by post id written twice plus the message id, the same
                    // doubled id used for the history request.
                    WebViewPostGet().webLoad(context,LINK59+Variaveis.myIdPosts+Variaveis.myIdPosts+"&id=${msg.id}")
                    try{listamensagens!!.size
                    }catch (e:Exception) { }

                    //comentarios do post
                    if (!context.toString().contains("Candidatos") && !context.toString().contains("PostUnicoPolitica")){
                        val getcoments = "id=" + Variaveis.myIdPosts + "&comentarios=" + 0
                        WebViewPostGet().Post_Get(getcoments, LINK66, context)
                    }else if (context.toString().contains("Candidatos"))
                    {
                        // Removes the "comentariosvotos" prefix, as fazerUploadTodos does, before
                        // the count of 0 is sent.
                        val offline = Variaveis.myIdPosts!!.replace("comentariosvotos", "")
                        val offPost = LINK137+offline+"&comentarios=0"
                        if (Variaveis.posicaoCandidato != null) {
                            try {
                                Variaveis.listContents!![Variaveis.posicaoCandidato!!].comentarios = 0
                                (context as Candidatos).atualizarComen() //quantos comentarios....
                            } catch (e: Exception) { }
                        }
                        WebViewPostGet().webLoad(context,offPost)
                    }else
                    {
                        val getcoments = "id=" + Variaveis.myIdPosts + "&comentarios=" + 0
                        WebViewPostGet().Post_Get(getcoments, LINK65, context)
                    }

                    if (Variaveis.posicaoCandidato != null) { try { Variaveis.listContents!![Variaveis.posicaoCandidato!!].comentarios = 0 //quantos comentarios....
                            (context as Candidatos).atualizarComen() } catch (e: Exception) { } }

                    Toast.makeText(context,context.getString(R.string.com_sucesso),Toast.LENGTH_LONG).show()

                    // The row is found by identity (===), so an equal message at another index is
                    // not removed. When it is no longer in the list, removeAt(-1) throws and the
                    // exception is ignored.
                    try{ listamensagens!!.removeAt(listamensagens!!.indexOfFirst { it === msg }); mAdapter2!!.notifyDataSetChanged() }catch (e:Exception) { }
                }
            }


            //variável de nomes com dados do rev (posição anterior)
            var positionSubtrai = position - 1

            // Position 0 gives -1, which is clamped to 0, so the first row is compared with
            // itself.
            if(positionSubtrai <=0){
                positionSubtrai = 0
            }
            val msg2 = listamensagens!![positionSubtrai]

            // A row is merged under the previous one (no name or photo, green bubble) only when
            // both have the same sender and the previous index is above 1. With rows 2 and 3 from
            // one sender, row 3 is merged, while row 2 (previous index 1) keeps its header.
            if(msg.email == msg2.email && positionSubtrai > 1){
                //is revision
                holder.bloco1Nome.visibility = View.GONE
                holder.linearFoto.visibility = View.GONE
                holder.ajustar.visibility = View.VISIBLE
                holder.fundoWhats.setBackgroundResource(R.drawable.background_tab_normal_ex9_verde)
            }else{
                //is normal
                holder.ajustar.visibility = View.GONE
                holder.bloco1Nome.visibility = View.VISIBLE
                holder.linearFoto.visibility = View.VISIBLE
                holder.fundoWhats.setBackgroundResource(R.drawable.background_tab)
            }

           // Other senders' rows get scaleX -1 on these views, which mirrors the layout. Every
           // view is set in both branches because holders are recycled, and a scale left over from
           // an earlier row would otherwise stay.
           if(email != msg.email) {
               holder.top1.scaleX = -1f
               holder.top2.scaleX = -1f
               holder.top3.scaleX = -1f
               holder.linear.scaleX = -1f
               holder.textoLinha.scaleX = -1f
               holder.mensagem.scaleX = -1f
               holder.traduzir.scaleX = -1f
               holder.denunciar.scaleX = -1f
               holder.mensagemfundoCor.scaleX = -1f
               holder.layoutCompart2.scaleX = -1f
               holder.mensagemIcompart.scaleX = 1f
               holder.fullWeb2.scaleX = -1f
               holder.fullscreen.scaleX = -1f
               holder.linhaImagem.scaleX = 1f
               holder.layouttext.scaleX = -1f
               holder.tempo.scaleX = 1f
               holder.curtida.scaleX = -1f
               holder.deletar.scaleX = -1f
               holder.imagemperfil.scaleX = -1f
               holder.compartilharBotao.scaleX = -1f
               holder.admin2.scaleX = -1f
               holder.nome.scaleX = -1f
               holder.pontos.scaleX = -1f
           }else{
               holder.top1.scaleX = 1f
               holder.top2.scaleX = 1f
               holder.top3.scaleX = 1f
               holder.linear.scaleX = 1f
               holder.textoLinha.scaleX = 1f
               holder.mensagem.scaleX = 1f
               holder.traduzir.scaleX = 1f
               holder.denunciar.scaleX = 1f
               holder.mensagemfundoCor.scaleX = 1f
               holder.layoutCompart2.scaleX = -1f
               holder.mensagemIcompart.scaleX = -1f
               holder.fullWeb2.scaleX = 1f
               holder.fullscreen.scaleX = 1f
               holder.linhaImagem.scaleX = 1f
               holder.layouttext.scaleX = 1f
               holder.tempo.scaleX = 1f
               holder.curtida.scaleX = 1f
               holder.deletar.scaleX = 1f
               holder.imagemperfil.scaleX = 1f
               holder.compartilharBotao.scaleX = 1f
               holder.admin2.scaleX = 1f
               holder.nome.scaleX = 1f
               holder.pontos.scaleX = 1f
           }


            // One fixed sender string and any message with adminis "1" get a green, less rounded
            // photo border; every other row gets a round white border.
            if (msg.email == "b32f9d9a887af327h" || msg.adminis == "1") {
                holder.imagemperfil.borderWidth = 5f
                holder.imagemperfil.cornerRadius = 10f
                holder.imagemperfil.borderColor = Color.GREEN
            }else{
                holder.imagemperfil.borderWidth = 5f
                holder.imagemperfil.cornerRadius = 80f
                holder.imagemperfil.borderColor = Color.WHITE
            }

            // An empty or missing name shows "OTAKU".
            if(msg.nome!=null && msg.nome!=""){
                holder.nome.text = msg.nome
            }else{
                holder.nome.text = "OTAKU"
            }

            // pontos is parsed as a number. Up to 99,999,999 the value fills the progress bar and
            // no crystal shows; above that the bar is capped, crista0 shows, and from
            // 3,162,000,712 crista1 shows as well.
            if(msg.pontos!=null && msg.pontos!=""){
                holder.pontos.text = "XP: ${msg.pontos}"

                holder.layoutPontos.visibility = View.VISIBLE

                if(msg.pontos!!.toLong() <= 99999999L) {
                    holder.progressPontos!!.progress = msg.pontos!!.toInt()

                    holder.crista0.visibility = View.GONE
                    holder.crista1.visibility = View.GONE

                }else{
                    holder.progressPontos!!.progress = 99999999

                    holder.crista0.visibility = View.VISIBLE
                    holder.crista1.visibility = View.GONE

                    if (msg.pontos!!.toLong() >= 3162000712L){
                        holder.crista0.visibility = View.VISIBLE
                        holder.crista1.visibility = View.VISIBLE
                    }
                }



            }else{
                holder.layoutPontos.visibility = View.GONE
                holder.progressPontos!!.progress = 0
                holder.pontos!!.text = "XP: 0"
                holder.crista0.visibility = View.GONE
                holder.crista1.visibility = View.GONE
            }

            //TEXTO
            if (Html.fromHtml(msg.mensagem) != null && Html.fromHtml(msg.mensagem)
                    .toString() != "" && Html.fromHtml(
                    msg.mensagem
                )
                    .toString() != "null"
            ) {

                //RESTABELECENDO ALGUNS CARACTERES
                msg.mensagem = msg.mensagem!!.replace("3d6", "\'").replace("PP258GG", "&")

                // The text block shows only when the HTML renders as something other than "" or
                // "null". The replacement just before this writes back into msg, so the row in the
                // list keeps the replaced text.
                holder.textoLinha.visibility = View.VISIBLE

                // Translation plays a sound, shows a progress dialog and loads LINK12 with the
                // plain text and the device language into an off-screen WebView. The first element
                // with class "mensagem" on that page is read back.
                holder.traduzir.setOnClickListener {
                    var mediaPlayer:MediaPlayer? = null; mediaPlayer = MediaPlayer.create(context, R.raw.like)
                    mediaPlayer!!.start(); mediaPlayer!!.setOnCompletionListener { it.stop(); it.release(); mediaPlayer = null }
                    val traduzindo = ProgressDialog(context); traduzindo.setTitle(context.getString(R.string.traduzindo)); traduzindo.setMessage(
                        context.getString(R.string.espere)
                    ); traduzindo.isIndeterminate = true; traduzindo.show()
                    val webClient1 = WebView(context); webClient1.webChromeClient = WebChromeClient(); webClient1.webViewClient = object : WebViewClient() {
                        override fun onLoadResource(view: WebView?, url: String?) {
                            // evaluateJavascript needs API 19 (KITKAT); older devices only close
                            // the dialog.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                view!!.evaluateJavascript("document.getElementsByClassName(\"mensagem\")[0].innerText") { html ->
                                    if (html.replace("\"", "") != "" + Html.fromHtml(msg.mensagem) && html.replace(
                                            "\"",
                                            ""
                                        ) != "null"
                                    ) {
                                        holder.mensagem.text = html.replace("\"", "")
                                    }
                                    // Runs once for each resource the page loads, so the row text
                                    // can be replaced several times and several dismiss calls can
                                    // be queued.
                                    Handler().postDelayed({ traduzindo.dismiss() },3000)
                                }
                            } else {
                                traduzindo.dismiss()
                            }
                            super.onLoadResource(view, url)
                        }
                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            // The off-screen WebView is destroyed 3 seconds after its page
                            // finishes.
                            Handler().postDelayed({ traduzindo.dismiss(); view?.destroy() }, 3000)
                        }
                    }; val webSettings1 = webClient1.settings; webSettings1.javaScriptEnabled = true; webSettings1.minimumFontSize = 12; webSettings1.javaScriptCanOpenWindowsAutomatically = true
                    webSettings1.domStorageEnabled = true
                    webSettings1.pluginState = WebSettings.PluginState.ON; webSettings1.savePassword = true
                    webSettings1.saveFormData = true; webSettings1.databaseEnabled = true
                    webSettings1.loadWithOverviewMode = true; webSettings1.setRenderPriority(WebSettings.RenderPriority.HIGH)
                    webSettings1.useWideViewPort = true; webSettings1.defaultTextEncodingName = "utf-8"
                    webSettings1.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                    // The device language code, such as "pt", goes with the request.
                    val lan = Locale.getDefault().language
                    webClient1.loadUrl(LINK12 + Uri.encode(Html.fromHtml(msg.mensagem).toString()) + "&idioma=" + lan)
                }

                // Set after the translation listener is attached, so the row starts with the
                // original text.
                holder.mensagem.text = Html.fromHtml(msg.mensagem)



                // reserva holds the sender's font asset path, from the sender's Letras preference.
                // A path missing from the assets falls back to arial, and that fallback is written
                // back into msg.
                if (msg.reserva != null && msg.reserva != "" && msg.reserva != "null") {


                    try {
                        typeface = Typeface.createFromAsset(context.assets, "${msg.reserva}")
                    } catch (ex: Exception) {
                        msg.reserva = "font/arial.ttf"
                        typeface = Typeface.createFromAsset(context.assets, "${msg.reserva}")
                    }


                    holder.mensagem.typeface = typeface


                    // The size check reads reserva for brasileirinha (40) but fontemensagem for
                    // beach (30); anything else gets 20.
                    if (msg.reserva == "font/brasileirinha.ttf") {

                        holder.mensagem.textSize = 40f

                    } else if (msg.fontemensagem == "font/beach.ttf") {

                        holder.mensagem.textSize = 30f

                    } else {

                        holder.mensagem.textSize = 20f

                    }


                }

                holder.mensagem.setShadowLayer(20f,0f,0f,Color.TRANSPARENT)

                // Same "#" marker rules as the editor, but the plain case uses emoji size 60
                // instead of 50.
                if (msg.mensagem!!.contains("#####")) {

                    holder.mensagem.setLineSpacing(0f, 2f) // let's make the space between lines big

                    holder.mensagem.setEmojiconSize(120)

                }else if (msg.mensagem!!.contains("####")) {

                    holder.mensagem.setLineSpacing(0f, 2f) // let's make the space between lines big

                    holder.mensagem.setEmojiconSize(100)

                }else if (msg.mensagem!!.contains("###")) {

                    holder.mensagem.setLineSpacing(0f, 2f) // let's make the space between lines big

                    holder.mensagem.setEmojiconSize(80)

                }else if (msg.mensagem!!.contains("##")) {

                    holder.mensagem.setLineSpacing(0f, 2f) // let's make the space between lines big

                    holder.mensagem.setEmojiconSize(70)

                } else {

                    holder.mensagem.setEmojiconSize(60)

                    holder.mensagem.setLineSpacing(0f, 1f)

                }




                //reconfigurando caso a palavra esteja destacada



                if (msg.mensagem!!.contains("@@@@@")) {

                    // Same "@" marker sizes as the editor, except that "@@" gives 26 and the
                    // default is 20.
                    holder.mensagem.textSize = 42f

                }else if (msg.mensagem!!.contains("@@@@")) {

                    holder.mensagem.textSize = 37f

                }else if (msg.mensagem!!.contains("@@@")) {

                    holder.mensagem.textSize = 32f

                }else if (msg.mensagem!!.contains("@@")) {

                    holder.mensagem.textSize = 26f

                }else{

                    holder.mensagem.textSize = 20f

                }


                    // A message containing "++" is shown as plain text with every "#", "@" and
                    // "++" removed, so "<b>##hi++</b>" shows as "hi". The sizes chosen from the
                    // markers above still apply.
                    if (msg.mensagem!!.contains("++")) {
                        holder.mensagem.text = "${Html.fromHtml(msg.mensagem).toString().replace("#","").replace("@","").replace("++","")}"
                    }


            } else {

                holder.textoLinha.visibility = View.GONE

            }




            // corfundo is a colour string such as "#ffffff", the form fazerUploadTodos sends.
            // Empty or "null" gives white.
            if (msg.corfundo != null && msg.corfundo != "" && msg.corfundo != "null") {


                    holder.mensagemfundoCor.setBackgroundColor(Color.parseColor(msg.corfundo))


            } else {


                    holder.mensagemfundoCor.setBackgroundColor(Color.parseColor("#FFFFFF"))


            }

            //COMPARTILHAR
            if (msg.mensagemcompart != null && msg.mensagemcompart != "" && msg.mensagemcompart != "null") {

                //recebendo texto da mensagem de compartilhar
                holder.mensagemIcompart.text = Html.fromHtml(msg.mensagemcompart)

                //verifica se tem fonte e coloca a fonte no texto caso não tenha ele substitui por fonte padrão
                if (msg.fontemensagem != null && msg.fontemensagem != "") {


                    //coloca a fonte na string compartilhada
                    try {
                        // The quoted text uses fontemensagem as an asset path. A missing asset
                        // falls back to arial, which is written back into msg.
                        typeface2 = Typeface.createFromAsset(context.assets, msg.fontemensagem)
                    } catch (ex: Exception) {
                        msg.fontemensagem = "font/arial.ttf"
                        typeface2 = Typeface.createFromAsset(context.assets, msg.fontemensagem)
                    }

                    holder.mensagemIcompart.typeface = typeface2


                    // Quoted text sizes: brasileirinha 30, beach 20, otherwise 14.
                    if (msg.fontemensagem == "font/brasileirinha.ttf") {

                        holder.mensagemIcompart.textSize = 30f

                    } else if (msg.fontemensagem == "font/beach.ttf") {

                        holder.mensagemIcompart.textSize = 20f

                    } else {

                        holder.mensagemIcompart.textSize = 14f

                    }


                }



                // The quote box is hidden again in the else branch so that recycled rows do not
                // keep it.
                holder.layoutCompart2.visibility = View.VISIBLE


            } else {

                holder.layoutCompart2.visibility = View.GONE

            }




            //ÁUDIO
            if (msg.audio != null && msg.audio != "" && msg.audio != "null") {




                    // Audio hides the video box and shows the music row. The video section below
                    // runs afterwards and hides the music row again when a message has both.
                    holder.reproduzir.visibility = View.GONE
                    holder.reproduzirMusicas!!.visibility = View.VISIBLE


                        //SE O BOTÃO FOR CLICADO
                        holder.botaopMusicas!!.setOnClickListener(){
                            onAudioClick(this@ParaComentarios, msg, it)
                        }

            } else {


                holder.fullWeb2.visibility = View.GONE
                holder.reproduzirMusicas!!.visibility = View.GONE


            }

            //VÍDEO
            if (msg.video != null && msg.video != "" && msg.video != "null") {

                    // Video hides the music row and shows the player box with a thumbnail.
                    holder.reproduzirMusicas!!.visibility = View.GONE
                    holder.reproduzir.visibility = View.VISIBLE


                    // Without a thumbnail the video URL itself is passed to Glide for the same
                    // view, and a failed load shows fundo_chat.
                    if (msg.videothumbnail != "" && msg.videothumbnail != "null" && msg.videothumbnail != null) {

                        Glide.with(context).load(msg.videothumbnail).error(R.drawable.fundo_chat).into(holder.tumbnail!!)
                    } else {

                        Glide.with(context).load(msg.video).error(R.drawable.fundo_chat).into(holder.tumbnail!!)
                    }

                    // Both click handlers stop any running usPlayer first and then open NewExoplay
                    // with the media URL.
                    holder.play.setOnClickListener{
                        onVideoClick(this@ParaComentarios, msg, it)
                    }


            } else {
                holder.fullWeb3.visibility = View.GONE

                holder.fullscreen.visibility = View.GONE
                holder.reproduzir.visibility = View.GONE


            }

            // An image hides fullscreen and fullWeb2 and shows the image line with a spinner until
            // Glide finishes.
            if (msg.imagem!=null && msg.imagem !="" && msg.imagem !="null"){

                    holder.fullscreen!!.visibility = View.GONE
                    holder.fullWeb2.visibility = View.GONE
                    holder.linhaImagem.visibility = View.VISIBLE


                    holder.linhaImagem.setOnClickListener{
                        onImageClick(this@ParaComentarios, msg, it)
                    }

                      if (msg.imagem!!.contains("giphy.gif")){

                      }


                    holder.progressbb.visibility = View.VISIBLE
                 // Both listener methods hide the spinner and return false, so Glide still places
                 // the image or its error result itself. The request is limited to 300x300.
                 Glide.with(context).load(msg.imagem).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {

                        holder.progressbb.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {

                    holder.progressbb.visibility = View.GONE
                    return false
                }

                }).override(300,300).into(holder.linhaImagem)

            } else {

                holder.linhaImagem.visibility = View.GONE
                holder.progressbb.visibility = View.GONE

            }


            //INSERIR FOTO
            //MOSTRAR SE TEM FOTO E LINHA DE FOTO DE ACORDO COMO A CONFIGURAÇÃO
            try {

                // The profile photo shows only when the AtivarDesativarImagem preference is "1";
                // any other value, or an error, hides it.
                if (AtivarDesativarImagem(context).getDadosUsuario()["imagem"] == "1") {


                    Glide.with(context).load(msg.foto).override(100,100).into(holder.imagemperfil)
                    holder.imagemperfil.visibility = View.VISIBLE


                } else {

                    holder.imagemperfil.visibility = View.GONE


                }

            } catch (e: Exception) {
            }

            //BLOCO 2
            if (msg.imagem != null && msg.imagem!! != "" && msg.imagem != "null" || msg.audio !=null && msg.audio !="" && msg.audio !="null"
                || msg.video !=null && msg.video !="" && msg.video !="null") {

                // && binds tighter than ||, so each media type is tested on its own; any one of
                // image, audio or video shows this block.
                holder.layouttext.visibility = View.VISIBLE


            } else {

                holder.layouttext.visibility = View.GONE



            }
            //TEMPO
            //variavel de tempo
            val dataAtual = GregorianCalendar()
            val offset = dataAtual.timeZone.rawOffset
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            try{


                // datas must be epoch milliseconds. A value that does not parse is ignored, and
                // the recycled holder keeps the previous row's time.
                holder.tempo.text = android.text.format.DateFormat.format("dd-MM-yyyy / hh:mm a",msg.datas!!.toLong())


            }catch (e: Exception){}



            // Compares with the current user's email in the companion, so the like button is
            // hidden on the user's own comments.
            if(ParaComentarios.email == msg.email)
            {
                holder.curtida.visibility = View.GONE
            }else{
                holder.curtida.visibility = View.VISIBLE
            }

            holder.curtida.setOnClickListener{
                onLikeClick(this@ParaComentarios, holder, msg, it)
            }


            //JOGENDO PERFIL
            holder.imagemperfil.setOnClickListener{
                onProfileClick(this@ParaComentarios, msg, it)
            }

            //COMPARTILHAR
            holder.compartilharBotao.setOnClickListener{
                onShareClick(msg, this@ParaComentarios, it)
            }

            //ANIMAÇÃO PERFIL
            if(animacao == true)
            {

                // The animation pair alternates from bind to bind, not from row position to row
                // position, so scrolling back can show a row with the other animation.
                animacao = false
                holder.relativo.startAnimation(AnimationUtils.loadAnimation(context,R.anim.perfil))
                holder.imagemperfil.startAnimation(AnimationUtils.loadAnimation(context,R.anim.perfil))
                holder.linear.startAnimation(AnimationUtils.loadAnimation(context,R.anim.perfil))


            }else{

                animacao = true
                holder.relativo.startAnimation(AnimationUtils.loadAnimation(context,R.anim.perfil2))
                holder.imagemperfil.startAnimation(AnimationUtils.loadAnimation(context,R.anim.perfil2))
                holder.linear.startAnimation(AnimationUtils.loadAnimation(context,R.anim.perfil2))

            }



            //MOSTRANDO ADM
            if(msg.adminis.equals("1")){
                // The admin label follows adminis alone; the fixed sender string only changes the
                // photo border.
                holder.admin2.visibility = View.VISIBLE

            }else{
                holder.admin2.visibility = View.GONE
            }






            // Hides the spinner again at the end of the bind.
            loading!!.visibility = View.GONE
        }

        /**
         * A null value becomes the four letters "null"; anything else is HTML-escaped before it
         * goes into alert or quote HTML.
         */
        private fun htmlTexto(valor: String?): String =
            if (valor == null) "null" else TextUtils.htmlEncode(valor)

        /**
         * Gives sound, a 100 ms vibration and a shake, then informs the author in two steps.
         * LINK33 receives the current user's name, image, email and the liked-message text; the
         * reply of a GET to LINK32 with the author's email is passed as the last argument of
         * enviarAlerta.
         */
        private fun onLikeClick (
            paraComentarios: ParaComentarios,
            holder: ViewHolder,
            mensagem: ModelMensagem2,
            view: View
        ) {
            // Each tap creates its own player; it is released when playback completes.
            var mediaPlayer: MediaPlayer?

            mediaPlayer = MediaPlayer.create(paraComentarios.context, R.raw.double_pop2)
            mediaPlayer!!.start()

            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.release()
                mediaPlayer = null
            }

            (paraComentarios.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                100
            )
            holder.linear.startAnimation(AnimationUtils.loadAnimation(paraComentarios.context, R.anim.shake))

            val timestamp = Date().time

            // nome here is the current user's name from the companion and mensagem.nome the
            // author's. For users X and Y the alert reads Alert!<br>@X, the liked-message text,
            // then @Y!, all inside the red font tag.
            val mensagemAlerta = "<'b'><font color='red'>" + "Alert!<br>@" + htmlTexto(nome) + " "+
                    paraComentarios.context.getString(R.string.curtiumensagem) + " @"+ htmlTexto(mensagem.nome)+ "!" +"</font></'b'>"


            val pontos1 = paraComentarios.pontos!!.getDadosUsuario()["pontos"]
            val myWebView = WebView(paraComentarios.context)

            myWebView.webChromeClient = WebChromeClient()

            WebViewPostGet().webLoad(
                paraComentarios.context,
                "$LINK33${Uri.encode(nome)}&imagem=${Uri.encode(imagem2)}&emailoutro=${Uri.encode(email)}&mensagem=${Uri.encode(paraComentarios.context.getString(R.string.curtiumensagem))}"
            )

            // The author's email is URL-encoded into the query.
            val Url = "$LINK32${Uri.encode(mensagem.email)}"


            // initialize a new string request; the response is passed on with the alert
            val jsonRequest = com.android.volley.toolbox.StringRequest(
                Request.Method.GET, Url,
                { response ->
                    EnviarAlertas().enviarAlerta(paraComentarios.context, nome,
                        mensagemAlerta,
                        imagem2,
                        email,
                        "", pontos1, "", "", "otaku_animes", timestamp.toString(),
                        response)

                },
                {
                }
            )

// Volley request queue
            val req = paraComentarios.filaVolley()
            // Uses the shared queue from filaVolley; errors are ignored.
            req.add(jsonRequest)



        }

        /**
         * After the sound, an empty or "null" email does nothing, the user's own email shows a
         * toast, and any other email opens the profile dialog, which needs non-null name and
         * photo.
         */
        private fun onProfileClick(
            paraComentarios: ParaComentarios,
            mensagem: ModelMensagem2,
            view: View
        ) {
            var mediaPlayer: MediaPlayer?
            mediaPlayer = MediaPlayer.create(paraComentarios.context, R.raw.double_pop2)
            mediaPlayer!!.start()
            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            if (mensagem.email!!.isNotEmpty() && mensagem.email != "null") {
                if (mensagem.email == email) {
                    Toast.makeText(
                        paraComentarios.context,
                        paraComentarios.context.getString(R.string.meu_perfil), Toast.LENGTH_SHORT
                    ).show()
                } else {
                    PerfilDialogoAtual().iniciarPerfil(
                        paraComentarios.context, mensagem.email!!,
                        mensagem.nome!!, mensagem.foto!!
                    )
                }
            }

        }

        /**
         * Audio opens NewExoplay with 250 and video with 500; both set fecharvideoaudio to false
         * after starting.
         */
        private fun onAudioClick(
            paraComentarios: ParaComentarios,
            mensagem: ModelMensagem2,
            view: View
        ) {
            var mediaPlayer: MediaPlayer?
            mediaPlayer =
                MediaPlayer.create(paraComentarios.context, R.raw.like) //Create MediaPlayer
            mediaPlayer!!.start()
            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            // A player already playing in usPlayer is stopped first, so two media do not play at
            // once.
            if (usPlayer != null) {
                if (usPlayer!!.isPlaying) {
                    usPlayer!!.stop()
                }
            }
            NewExoplay().iniciar(paraComentarios.context, 250, mensagem.audio!!)
            fecharvideoaudio = false
        }

        private fun onVideoClick(
            paraComentarios: ParaComentarios,
            mensagem: ModelMensagem2,
            view: View
        ) {
            var mediaPlayer: MediaPlayer?
            mediaPlayer =
                MediaPlayer.create(paraComentarios.context, R.raw.like) //Create MediaPlayer
            mediaPlayer!!.start()
            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            if (usPlayer != null) {
                if (usPlayer!!.isPlaying) {
                    usPlayer!!.stop()
                }
            }
            NewExoplay().iniciar(paraComentarios.context, 500, mensagem.video!!)
            fecharvideoaudio = false

        }

        /**
         * Opens the image viewer with the message's image, which may be null.
         */
        private fun onImageClick(paraComentarios :ParaComentarios,
                                 model: ModelMensagem2, view: View) {
            ImagemVer().verImagem(paraComentarios.context, model.imagem)
        }

        // Fills the share preview with the message's text, image, audio or video
        private fun onShareClick(
            mensagem: ModelMensagem2,
            paraComentarios: ParaComentarios,
            view: View
        ) {
            // The quote is "@", the escaped author name, "<br>" and the message HTML, or only the
            // message when the name is empty. A null message or name throws.
            if (mensagem.mensagem!!.isNotEmpty() && mensagem.mensagem != "null") {
                val texto = if (mensagem.nome!!.isNotEmpty())
                    "@" + htmlTexto(mensagem.nome) + "<br>" + mensagem.mensagem
                else
                    mensagem.mensagem.toString()
                if (texto != "") {
                    paraComentarios.compartilhada!!.setText(Html.fromHtml(texto))
                    mensagemCompartilhada = texto
                    paraComentarios.layoutCompartilhado!!.visibility = View.VISIBLE
                    paraComentarios.compart!!.visibility = View.VISIBLE
                }
            }
            // Sections run in order and later ones overwrite earlier ones: a message with an image
            // and an audio ends with imagemEnviar null and the audio set as musics.
            if (mensagem.imagem != null) {
                if (mensagem.imagem!!.isNotEmpty() && mensagem.imagem != "null") {
                    val imagemCompartilhada = mensagem.imagem
                    Glide.with(paraComentarios.context)
                        .load(imagemCompartilhada).format(DecodeFormat.PREFER_ARGB_8888)
                        .into(paraComentarios.compartImagem!!)
                    paraComentarios.imagemEnviar = imagemCompartilhada
                    paraComentarios.compart!!.visibility = View.VISIBLE
                    paraComentarios.compartImagem!!.visibility = View.VISIBLE
                }
            }
            // Audio is attached by URL, the video field is set to "", the image preview is hidden
            // and the audio starts playing.
            if (mensagem.audio != null) {
                if (mensagem.audio!!.isNotEmpty() && mensagem.audio != "null") {
                    paraComentarios.musics = mensagem.audio
                    paraComentarios.videosPegar = ""
                    paraComentarios.compartImagem!!.visibility = View.GONE
                    paraComentarios.imagemEnviar = null
                    NewExoplay().iniciar(paraComentarios.context, 250, mensagem.audio!!)
                    fecharvideoaudio = false
                }
            }
            // Video is attached by URL, musics is set to "", the video plays at size 500 and the
            // image preview is dropped.
            if (mensagem.video != null) {
                if (mensagem.video!!.isNotEmpty() && mensagem.video != "null") {
                    paraComentarios.videosPegar = mensagem.video
                    paraComentarios.musics = ""
                    // plays the shared video
                    val pegarFile = File(paraComentarios.selectedPath.toString())
                    NewExoplay().iniciar(paraComentarios.context, 500, mensagem.video!!)
                    fecharvideoaudio = false
                    paraComentarios.compartImagem!!.visibility = View.GONE
                    paraComentarios.imagemEnviar = null
                }
            }
        }

        // Looks up and keeps the views of one list row.
        inner class ViewHolder (view: View) : RecyclerView.ViewHolder(view){
            var pontos2: TextView? = null
            val crista0: ImageView = view.findViewById(R.id.cristal0)
            val layoutPontos: LinearLayout = view.findViewById(R.id.layoutPontos)
            val crista1: ImageView = view.findViewById(R.id.cristal1)
            var progressPontos: ProgressBar? = view.findViewById(R.id.progressPontos)
            var  top1 : TextView = view.findViewById(R.id.top1)
            var  top2 : TextView =  view.findViewById(R.id.top2)
            var  top3 : TextView = view.findViewById(R.id.top3)
            val play: ImageView = view.findViewById(R.id.botaop)
            var reproduzirMusicas: LinearLayout? = view.findViewById(R.id.reproduzirMusicas)
            var botaopMusicas: ImageView? = view.findViewById(R.id.botaopMusicas)
            var tumbnail: ImageView? = view.findViewById(R.id.tumbnail)
            val reproduzir: RelativeLayout = view.findViewById(R.id.reproduzir)
            val fundoWhats: LinearLayout = view.findViewById(R.id.fundoWhats)
            val progressbb: ProgressBar = view.findViewById(R.id.progressbb)
            val ajustar: TextView = view.findViewById(R.id.ajustar)
            val bloco1Nome: LinearLayout = view.findViewById(R.id.bloco1Nome)
            val linearFoto: LinearLayout = view.findViewById(R.id.linearFoto)
            val traduzir: TextView = view.findViewById(R.id.traduzir)
            val paraChatsGif: CardView = view.findViewById(R.id.paraChatsGif)
            val relativo: RelativeLayout= view.findViewById(R.id.reativo)
            val textoLinha: LinearLayout = view.findViewById(R.id.textoLinha)
            val pontos: TextView= view.findViewById(R.id.pontos)
            val mensagem: EmojiconTextView = view.findViewById(R.id.mensagem)
            val nome: EmojiconTextView = view.findViewById(R.id.nome)
            val mensagemfundoCor: RelativeLayout = view.findViewById(R.id.mensagemfundoCor)
            val layoutCompart2: RelativeLayout = view.findViewById(R.id.layoutCompart2)
            val mensagemIcompart: EmojiconTextView = view.findViewById(R.id.mensagemIcompart)
            val fullWeb2: WebView = view.findViewById(R.id.fullWeb2)
            val fullWeb3: WebView = view.findViewById(R.id.fullWeb3)
            val fullscreen: ImageView = view.findViewById(R.id.fullscreen)
            val linhaImagem: ImageView = view.findViewById(R.id.linhaImagem)
            val layouttext: LinearLayout = view.findViewById(R.id.layouttext)
            val tempo: TextView = view.findViewById(R.id.tempo)
            val curtida: ImageView = view.findViewById(R.id.curtida)
            val deletar: ImageButton = view.findViewById(R.id.deletar)
            val linear: LinearLayout= view.findViewById(R.id.linear)
            val imagemperfil: RoundedImageView = view.findViewById(R.id.imagemperfil)
            val compartilharBotao: FloatingActionButton = view.findViewById(R.id.compartilharBotao)
            val admin2: TextView= view.findViewById(R.id.admin)
            val denunciar: TextView = view.findViewById(R.id.denunciar)

        }
    }
}
