package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.os.StrictMode
import android.os.Vibrator
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateFormat
import android.util.Base64
import android.util.Log
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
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
import android.widget.MediaController
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cafe.adriel.androidaudioconverter.AndroidAudioConverter
import cafe.adriel.androidaudioconverter.callback.IConvertCallback
import cafe.adriel.androidaudioconverter.model.AudioFormat
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.github.squti.androidwaverecorder.WaveRecorder
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ChatPublicoBinding
import com.peltefen.eleicoes.databinding.ModelmensagemBinding
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.MenuDragable
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.RealPathUtil
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandlerMyDados
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView2
import com.peltefen.eleicoes.otakuprincipalchat.abretro.ForViewPageEmojin
import com.peltefen.eleicoes.otakuprincipalchat.abretro.InicialServico
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK12
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK13
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK14
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK15
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK16
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK31
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK32
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK33
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK49
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK56
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK61
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK62
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK63
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.abretro.Upload
import com.peltefen.eleicoes.otakuprincipalchat.abretro.VerificadoIcon
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.ControleCurtida
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.Notifi
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.OnlineOffLine
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.admin.BloquearUsers
import com.peltefen.eleicoes.otakuprincipalchat.base.BoqueioAsync
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.DetailActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.EnviarAlertas
import com.peltefen.eleicoes.otakuprincipalchat.base.ExoplayInstance
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Admin
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Animacaochat
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AtivarDesativarDigitando
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AtivarDesativarImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.DesativarAtivarNotificacao
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FirebaseMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Fontes
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.IdiomaPais
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Letras
import com.peltefen.eleicoes.otakuprincipalchat.salvos.LocalTime
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.salvos.TempoAds3
import com.peltefen.eleicoes.otakuprincipalchat.salvos.TimeNoti
import com.peltefen.eleicoes.otakuprincipalchat.salvos.UltimaMensagemPuePr
import com.peltefen.eleicoes.otakuprincipalchat.share.ImagemVer
import com.peltefen.eleicoes.otakuprincipalchat.share.ListaImagemNomes
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.xw.repo.BubbleSeekBar
import de.hdodenhof.circleimageview.CircleImageView
import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconTextView
import io.github.rockerhieu.emojicon.EmojiconsFragment
import io.github.rockerhieu.emojicon.emoji.Emojicon
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Random
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the two emoji fragment callbacks so the emoji grid types into and deletes from
 * exitText, the edit box built in code, not mensagemEdit; exitText's own text watcher then copies
 * every change into mensagemEdit, so both boxes end up with the emoji.
 */
class ChatPublicoFirebase : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener,
    EmojiconsFragment.OnEmojiconBackspaceClickedListener {

  companion object

  /**
   * Box whose text fazerUploadTodos reads and whose watcher emits the typing state; exitText's
   * watcher overwrites its whole text on every change, so it always mirrors exitText.
   */
  var mensagemEdit: EmojiconEditText? = null
  /**
   * Preferences holding the HTML tag name ("fonte") and color ("cor") wrapped around outgoing
   * text; the typing banners in SocketConectionMessage and SocketListenerDigitando also read
   * "fonte", but as the banner's font color.
   */
  var fontes: Fontes? = null
  /**
   * Preferences holding the typeface asset path under "letras"; onCreate stores "font/arial.ttf"
   * when none is saved, and createEditTextWithContentMimeTypes loads it with createFromAsset, so
   * that default must be written before the edit box is built.
   */
  var letras: Letras? = null
  var myWeb: WebView? = null
  var fundoImagemView: ImageView? = null
  /**
   * Banner container whose top margin paraMoverLyout keeps increasing; it is assigned in onCreate
   * before the delayed setup.
   */
  private var adViewMS: LinearLayout? = null
  private lateinit var admobBanner: AdView
  private lateinit var compart: LinearLayout
  private lateinit var compartilhada: EmojiconTextView
  private lateinit var CompartImagem: ImageView
  var imagemClicar: ImageView? = null
  var layout: LinearLayout? = null
  /**
   * Tag name from Fontes put around outgoing text as <fonte>...</fonte>; when no preference exists
   * the send code uses an empty string, which yields the bare tags <> and </>.
   */
  private var fonte: String? = null
  /**
   * Image URL sent as-is in the "imagem" field. PegarGifs sets it for http links,
   * onCommitContentInternal sets it from the keyboard's link URI, and quoting sets it too. The
   * send button turns null into "", and a text send sets it back to null.
   */
  var imagemEnviar: String? = null
  private var idComentario2: String? = null
  private var rato: String? = null
  var mediaController: MediaController? = null
  private var mensagemCompartilhada : String? = null
  private lateinit var binding: ChatPublicoBinding
  private lateinit var binding2: ModelmensagemBinding
  private lateinit var enviar: ImageButton
  lateinit var loading2: RelativeLayout
  private lateinit var recyclerView: RecyclerView
  var fullWeb :  WebView? = null
  var fecharEssa: Boolean = true
  var pararScrool: Boolean = true
  private var adsp2: Boolean = true
  private var admin: Admin? = null
  private lateinit var adRequest : AdRequest
  /**
   * Recorder created anew on each start tap with a fresh WAV path; onBackPressed and onDestroy
   * stop it when present.
   */
  private var waveRecorder: WaveRecorder? = null
  private lateinit var desativarAtivarNotificacao : DesativarAtivarNotificacao
  var escolher: String? = "Fotos"
  var anuncio = true
  /**
   * Adapter over listamensagens, created by rodar, by the saved-history branch of onCreate, or by
   * the first own message when neither ran; callers use ?. or check for null before it exists.
   */
  private var mAdapter2: MyAdapter3? = null
  /**
   * Volley queue shared by every like on this screen, created on the first like in curtirMensagem
   * and stopped in onDestroy.
   */
  private var filaCurtidas: RequestQueue? = null
  private var myPosition : Int? = 0
  /**
   * Display name from the "nome" extra, defaulting to "Otaku Animes Chat"; it appears in the
   * header, in the join payload as "chatnome" and in the notification body of each text send.
   */
  private var nomesGrupos : String? = "No Name"
  private var cobra: Int? = 0
  private var fonte3: Int? = 0
  private var bomb2: Int? = 0
  private lateinit var pontos: Pontos
  /**
   * "0" means no quote; otherwise it holds the email of the quoted message's author, which
   * receivers compare with their block file.
   */
  private var barata: String? = "0"
  /**
   * The seven esfera counters, like the shield and other badge fields, are copied into every
   * outgoing message both as strings in the local model and as values in the socket JSON.
   */
  private var esfera1: Int? = 0
  private var esfera2: Int? = 0
  private var esfera3: Int? = 0
  private var esfera4: Int? = 0
  private var esfera5: Int? = 0
  private var esfera6: Int? = 0
  private var esfera7: Int? = 0
  private var toglebuttonemojim = true
  private var gifPending = false



  /**
   * Request code for the gallery pick in myFotos2; it shares the value 1 with
   * MY_PERMISSIONS_REQUEST, but the two arrive through separate callbacks, onActivityResult and
   * onRequestPermissionsResult.
   */
  private val REQUEST_GALLERY_IMAGE = 1
  /**
   * Request code for the storage permission; onRequestPermissionsResult acts only on code 0, the
   * audio permission, so the answer to this request triggers nothing here.
   */
  private val MY_PERMISSIONS_REQUEST: Int = 1


  private var state: Boolean = false
  private var boolean: Boolean = false


  /**
   * Shared typeface objects: every row bound in MyAdapter3 and the edit box overwrite them right
   * before use, so they hold whatever was loaded last.
   */
  private lateinit var typeface: Typeface
  private lateinit var typeface2: Typeface

  var loading: ProgressBar? = null



  var childParaComentar : String? =  "WowPapo"

  /**
   * Real file path of the last picked, cropped-from-gallery or converted media, resolved through
   * RealPathUtil.
   */
  private var selectedPath: String? = null


  var webView: WebView? = null
  private lateinit var frameLayout: FrameLayout


  /**
   * Video URL sent as-is in "video"; the send button turns null into "", and shares or quotes set
   * it with musics cleared to "".
   */
  var videosPegar : String? = null

  private lateinit var more_progress: ProgressBar
  private lateinit var exoplayView : PlayerView
  var videos: VideoView? = null
  var exitText: EmojiconEditText? = null
  private lateinit var botaoOpcoes : ImageButton
  var botaoParar : ImageButton? = null
  private lateinit var layoutExoplay : RelativeLayout
  /**
   * Typing banner views: the typist's photo, the banner text and its container, filled by
   * SocketConectionMessage and SocketListenerDigitando.
   */
  var digitadoImage : RoundedImageView? = null
  private lateinit var mDigitando: TextView
  var mDigitandoTela : LinearLayout? = null
  var contarTempo : Boolean? = true
  var contarPosts : Int? = 100
  var atualizar : Boolean? = true
  /**
   * Keeps the paraMoverLyout loop going; onDestroy sets it false so the next scheduled step does
   * nothing.
   */
  private var desativarLayout : Boolean = true
  /**
   * Top margin in pixels for the banner container, starting at 0 and growing by 50 per step.
   */
  private var moverLayout : Int? = 0
  private var dialog : BottomSheetDialog? = null
  var viewPager: ViewPager? = null
  /**
   * Typing connection opened by instantiateWebSocketDigitando and closed with code 1000 in
   * onDestroy.
   */
  var  webSocketDigitando: WebSocket? = null
  /**
   * Message connection opened by instantiateWebSocket, with SocketListener handling its events.
   */
  private var  webSocket: WebSocket? = null
  var playAudio: LinearLayout? = null
  private lateinit var paraEsperar: RelativeLayout

  private var bloqueador : Boolean = false
  // Use unique key.
  private var INPUT_CONTENT_INFO_KEY = "COMMIT_CONTENT_INPUT_CONTENT_INFO"
  /**
   * Bundle keys under which onSaveInstanceState stores the committed keyboard content and its
   * flags; onCreate's delayed setup reads them back to commit the content again.
   */
  private var COMMIT_CONTENT_FLAGS_KEY = "COMMIT_CONTENT_FLAGS"


  /**
   * Keyboard content whose read permission is currently held; onCommitContent releases it before
   * accepting the next item.
   */
  private var mCurrentInputContentInfo: InputContentInfoCompat? = null

  private lateinit var mAdView4 : AdView
  private lateinit var mAdView3 : AdView
  private lateinit var mAdView2 : AdView
  /**
   * Banner views bound by pontos(); only adView, also held as admobBanner, receives an ad request
   * there.
   */
  private lateinit var mAdView1 : AdView
  var mAdView: AdView? = null
  /**
   * Audio URL sent as-is in "audio"; "" or null means none.
   */
  var musics : String? = null
  /**
   * Raw intent data of the crop result, kept apart from the crop URI that is decoded.
   */
  private var filePath : Uri? = null
  private var image: Uri? = null
  /**
   * Request codes 3 and 4 for myvideos and myaudios, matched in onActivityResult.
   */
  private var SELECT_VIDEO: Int = 3
  private var SELECT_AUDIO: Int = 4
  var mVideos: Boolean = true
  var mAudios: Boolean = true
  private var mCurrentFlags = 0
  /**
   * Advanced once per recorded second by loopSegundos, with animation on API 24 and up only.
   */
  private lateinit var seekBar : SeekBar

  var contar: Int = 0

  private lateinit var mCameraFileName: String
  var pegarFilename: String? = null
  /**
   * When true, back pops the fragment stack once and the flag returns to false.
   */
  private var fecharFragment : Boolean? = false
  /**
   * Music panel opened together with the emoji panel and closed by back or by the emoji button.
   */
  private var reproduzirMusicas: LinearLayout? = null
  /**
   * Circular indicator that loopSegundos sets to the recorded seconds.
   */
  private lateinit var progressoSegundo: CircularProgressIndicator
  /**
   * Email of the last message accepted by the live handler or a history loader.
   */
  private var emailler: String? = "nada"
  /**
   * Local JPEG path of a picked video's thumbnail, uploaded after the video by fazerUploadTodos.
   */
  var pegartumbnail1: String? = null
  /**
   * Preferences holding the message background color "coresmensagem", stored as "#ffffff" on first
   * use.
   */
  private lateinit var coresM: CoresFundoMensagem
  /**
   * Handler driving reloadLoop; onPause sets it to null, which stops the loop from posting itself
   * again.
   */
  private var handler: Handler? = null
  /**
   * Seconds recorded so far: the start button needs it at most 1 and the stop button needs it
   * above 0.
   */
  private  var contarSegundos : Int? = 0
  private  var valor1 : Boolean =  true
  /**
   * Layout manager used by the scroll rules; it stays null until an adapter is installed.
   */
  var linearLayoutManager : LinearLayoutManager? = null

  /**
   * Emoji panel container; back closes it before leaving the screen.
   */
  var paraosEmojins: CoordinatorLayout? = null
  /**
   * Used to hide the keyboard before the emoji panel opens.
   */
  private lateinit var inputMethodManager: InputMethodManager
  /**
   * Inserts the chosen emoji into exitText at the cursor through the emoji library's helper.
   */
  override fun onEmojiconClicked(i: Emojicon) {
    EmojiconsFragment.input(exitText, i)
  }
  /**
   * Deletes one character before the cursor in exitText, as the backspace key would.
   */
  override fun onEmojiconBackspaceClicked(v: View) {
    EmojiconsFragment.backspace(exitText)
  }

  /**
   * Group label for the typing payload, read from the "nomegrupo" extra; sendDigitandoSocket uses
   * "Chat Otaku" when it is null.
   */
  var nomegrupo : String? = null
  /**
   * User's name from DadosBase; fazerUploadTodos may replace it with a random one for a single
   * hard-coded email value.
   */
  var nome : String? = null
  /**
   * Value of the "chattipo" extra; pegarValorDados does nothing when it is null.
   */
  private var idGrupoTipo: String? = null
  private lateinit var mytab: String
  var paraochat: ImageView? = null
  private var rodarUmaVex : Boolean? = true
  /**
   * Single list shared by the adapter, the live handler, the history loaders and both send paths;
   * onCreate may replace it with the saved rows before the adapter is built on it.
   */
  var listamensagens: MutableList<ModelMensagem2>? = ArrayList(10)
  /**
   * Color placed in <font color='...'> around outgoing text; "black" when no preference exists.
   */
  private var cor : String? = null
  var saberDeOndeVem : String? = null
  /**
   * Starts at 50 and is lowered to the row count by rodar and rodar2.
   */
  private var limite : Int? = 50
  /**
   * One-shot reconnect guards for the two web sockets: each listener sets its flag false before
   * starting a reconnect.
   */
  var conectarNovo2 : Boolean = true
  var conectarNovo : Boolean = true
  /**
   * Group id from the "chat" extra, defaulting to "otaku_animes"; it names the socket events, the
   * SQLite handler and the history request, and onDestroy sets it to null only after removing the
   * handlers.
   */
  var idGrupo: String? = null
  /**
   * Local image path waiting for upload, set by crop, gallery, keyboard content or PegarGifs.
   */
  var pegarImagem1 : String? = null
  /**
   * Local video path waiting for upload, cleared when audio is picked.
   */
  var pegarVideo1 : String? = null
  private var pegarReultado : String? = null
  private var output : String? = null
  /**
   * Kind code set before an upload or pick: 1 for video, 3 for audio, 4 for the thumbnail or a
   * cropped picture, 5 for an image.
   */
  var pegarValor : Int = 0
  /**
   * Local audio path waiting for upload, set by picking, recording or sharing an audio file.
   */
  var pegaraudio1: String? = null
  private var grupoSelecionado : Boolean? = true
  private var paraAdTempo : Boolean = true
  private var umaVez : Boolean? = true
  var meuEmojim: Boolean = true

  /**
   * Quote bar; tapping it asks whether to drop the quote.
   */
  private lateinit var layoutCompartilhado: RelativeLayout

  /**
   * Badge counters copied into every outgoing message next to the esfera values.
   */
  private var zumbi6 : Int? = 0
  private var zumbi7 : Int? = 0
  private var escudotriplo : Int? = 0
  private var escudocomespadas : Int? = 0
  private var escudoouro : Int? = 0
  private var escudoprata : Int? = 0
  private var escudobronze : Int? = 0

  var  progressobar: ImageView? = null
  private var mediaRecorder: MediaRecorder? = null
  private var recordingStopped = false
  /**
   * While true, loopSegundos keeps counting; stopping a recording, back and onDestroy rely on it
   * being set false.
   */
  private  var pausarTempo : Boolean? = true
  /**
   * Current ticking coroutine, cancelled before a new recording starts so only one loop counts.
   */
  private var tempoJob: Job? = null
  private  var paraPausa : Boolean? = true

  /**
   * Record and stop buttons bound in iniciar; each tap hides one and shows the other.
   */
  private lateinit var button_start_recording: ImageView
  private lateinit var button_stop_recording: ImageView
  private lateinit var button_pause_recording: Button
  private lateinit var button_resumo_recording: Button
  var digitar1: Boolean = true
  var digitar2: Boolean = true
  private var esperarMais: Boolean = true
  /**
   * Values compared by the "grupo2" handler's scroll rule; the send button sets pegarMyPosicao to
   * 5.
   */
  var pegarMyPosicao : Int? = 0
  var pegarMyPosicao2 : Int? = 0
  var paraEditText: LinearLayout? = null
  private var carregarMais : Button? = null

  private var comentariosPosts : String? = null
  /**
   * Label showing the recorded seconds, e.g. "3s", reset to "0s" on stop.
   */
  private var segundos: TextView? = null

  /**
   * Sent as "videothumbnail" through toString in the local model, so null becomes the text "null"
   * there.
   */
  var myTumbnail: String? = null


  private var videothumbnail: String? = null

  /**
   * JSON with nome, foto and email of the quoted author, sent as "vampiro" and shown as a second
   * photo on rows.
   */
  private var vampiro: String? = null
  var email: String? = null
  var foto : String ?  = null
  /**
   * Lets the random identity of fazerUploadTodos be chosen only once per screen.
   */
  private  var paraMudarPerfil: Boolean = true

  private var paranoia: Boolean = true


  /**
   * Grows by 50 on each carregarMaisMensagens call; paralimitar2 keeps the same value.
   */
  private var paralimitar : Int? = 0
  var paralimitar2 : Int? = 0




  fun ganharMais(v: View?) {
    val ganharPop = Intent(this, GanharPontos::class.java)
    startActivity(ganharPop)
  }

  /**
   * Applies moverLayout as the banner's top margin with full width and wrapped height, then
   * schedules its own next run; the margin only grows, e.g. 0, 50 and 100 px at 0, 20 and 40
   * seconds.
   */
  fun paraMoverLyout() {
    val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
      RelativeLayout.LayoutParams.WRAP_CONTENT)
    params.setMargins(0, moverLayout!!, 0, 0)
    adViewMS!!.layoutParams = params

    // Every 20 seconds, while desativarLayout is set, push the banner 50px further down
    GlobalScope.launch {
      delay(20000)

      if (desativarLayout) {
        // The delay runs off the UI thread, so the margin change and the recursive call are posted
        // back with runOnUiThread.
        this@ChatPublicoFirebase.runOnUiThread(java.lang.Runnable {
          moverLayout = moverLayout!! + 50
          this@ChatPublicoFirebase.paraMoverLyout()
        })
      }
    }
  }

  fun chatPublicVer(v: View) {

    // Plays the pop sound once; the completion listener releases the player and drops the local
    // reference, so each tap creates and frees its own MediaPlayer.
    var mp: MediaPlayer? = MediaPlayer.create(this, R.raw.double_pop2)
    mp!!.start()
    mp!!.setOnCompletionListener {
      mp!!.release()
      mp = null
    }

  }


    var mFirebaseAnalytics: FirebaseAnalytics?=null
    /**
     * Boolean property sharing its name with the method getImageUri(Bitmap); calls with a Bitmap
     * argument always resolve to the method.
     */
    var getImageUri=true
    var fotosArray : ArrayList<String>? =ArrayList()
    var uriArray : ArrayList<Uri>? =ArrayList()
    var handlerlistnewImagemTop=Handler()

    var handlerlistnewArquivos:Handler = Handler()

    lateinit var rootView: View
    var linearLayoutBanner: LinearLayout?=null
    lateinit var boarForcus: FrameLayout


    var compartilhado=false
    var colocarmuitan= mutableListOf<String>()
    var editNameImagemMaterial: EditText? =null
    val handlerprojeto= Handler()


    var imageGLobal:String?=null
    var barraImage:FrameLayout?=null
    var txtname:TextView?=null
    var imagemVideo: ImageView?=null

    var simpleExoPlayerView: PlayerView?=null
    var checkEnviandoImagemVideo=false
    var corFundo: FrameLayout?=null
    lateinit var botao_audio:CircleImageView
    val permissionRequestCode = 41
    lateinit var play_Pause:ImageView
    lateinit var progressBar:BubbleSeekBar
    var tempo="0"



    var bottomText:TextView?=null

    // Registers the socket listeners of the group chat and joins the group.
    @Throws(JSONException::class)
    fun socketConection(Nickname: String, id: String, imagem: String) {

        // Join payload with name, photo, email, the "unido" string and the group's display name,
        // emitted at the end together with the group id.
        val `object` = JSONObject()
        `object`.put("nome", Nickname)
        `object`.put("imagem", imagem)
        `object`.put("email", email)
        `object`.put("uniu", getString(R.string.unido))
        `object`.put("chatnome", nomesGrupos)
        DadosBase(this).myDados("email")

        // The event name is fixed when registered, e.g. "grupo2otaku_animes"; onCreate sets
        // idGrupo before calling, and onDestroy removes the handler by the same name.
        MyApplication.socket?.on("grupo2" + idGrupo) { args ->
            runOnUiThread {
                try {
                    // Missing keys become "" through optString, so absent fields never arrive as
                    // null.
                    val `object` = JSONObject(args[0].toString())
                    val mensagem = ModelMensagem2()
                    mensagem.nome = `object`.optString("nome")
                    mensagem.imagem = `object`.optString("imagem")
                    mensagem.foto = `object`.optString("foto")
                    mensagem.video = `object`.optString("video")
                    mensagem.audio = `object`.optString("audio")
                    mensagem.id = `object`.optString("id")
                    mensagem.videothumbnail = `object`.optString("videothumbnail")
                    mensagem.mensagem = `object`.optString("mensagem")
                    mensagem.pontos = `object`.optString("pontos")
                    mensagem.mensagemcompart = `object`.optString("mensagemcompart")
                    mensagem.email = `object`.optString("email")
                    mensagem.alerta = `object`.optString("alerta")
                    mensagem.reserva = `object`.optString("reserva")
                    mensagem.verificado = `object`.optString("verificado")
                    mensagem.corfundo = `object`.optString("corfundo")
                    mensagem.idgrupo = `object`.optString("idgrupo")
                    mensagem.fontemensagem = `object`.optString("fontemensagem")
                    mensagem.datas = `object`.optString("datas")
                    mensagem.adminis = `object`.optString("adminis")
                    mensagem.vampiro = `object`.optString("vampiro")
                    mensagem.rato = `object`.optString("rato")
                    mensagem.barata = `object`.optString("barata")
                    Log.e("PSARA", mensagem.rato.toString())
                    Log.e("PSARA", mensagem.barata.toString())
                    val str = DadosOffline().lerFile("bloueadosusers", this)
                    // Drops the message when barata, the quoted author, is blocked, when the
                    // sender is blocked, or when rato contains this user's email. For text sent
                    // through fazerUploadTodos, rato carries the sender's own block file, so
                    // blocking works both ways. Each test is a substring search in stored text,
                    // and "0" marks an empty barata or rato.
                    if (mensagem.barata != "0" && str.contains(mensagem.barata!!)) return@runOnUiThread
                    if (str.contains(mensagem.email!!)) return@runOnUiThread
                    val dadosGuardadosNosSharedPreferences: String? = DadosBase(this).myDados("email")
                    if (mensagem.rato != "0" && mensagem.rato!!.contains(dadosGuardadosNosSharedPreferences!!)) return@runOnUiThread
                    // Stores the text of every accepted message, own ones included, with "nada" as
                    // second value.
                    val ultimaMensagemsalvar = UltimaMensagemPuePr(this@ChatPublicoFirebase)
                    ultimaMensagemsalvar.salvarMensagemPreferencia(mensagem.mensagem, "nada")
                    emailler = mensagem.email
                    if (email != mensagem.email) {
                        // Falls back to the default group so the SQLite handler below gets a name.
                        if (idGrupo == null) idGrupo = "otaku_animes"

                        // Skip the message when it repeats the last one in the list
                        if (listamensagens!!.size > 0) {
                            val nomesAntesBanco: String? = listamensagens!!.get(listamensagens!!.size - 1).nome
                            val mensagemAntesBanco: String? = listamensagens!!.get(listamensagens!!.size - 1).mensagem
                            val imagemAntesBanco: String? = listamensagens!!.get(listamensagens!!.size - 1).imagem
                            val audioAntesBanco: String? = listamensagens!!.get(listamensagens!!.size - 1).audio
                            val videoAntesBanco: String? = listamensagens!!.get(listamensagens!!.size - 1).video
                            if (nomesAntesBanco == mensagem.nome && mensagemAntesBanco == mensagem.mensagem && imagemAntesBanco == mensagem.imagem && audioAntesBanco == mensagem.audio && videoAntesBanco == mensagem.video) {
                                return@runOnUiThread
                            }
                        }

                        listamensagens!!.add(mensagem)
                        // Each accepted message from another user is also written to the group's
                        // SQLite table, which onCreate reads first on the next visit.
                        val dbHandler = DBHandlerMyDados(this@ChatPublicoFirebase, idGrupo)
                        dbHandler.addNovaMensagem(mensagem.nome, mensagem.video, mensagem.mensagem, mensagem.foto, mensagem.pontos, mensagem.email, mensagem.mensagemcompart, mensagem.audio, mensagem.imagem, mensagem.emaildestinatario, mensagem.idgrupo, mensagem.fontemensagem, mensagem.corfundo, mensagem.datas, mensagem.reserva, mensagem.rato, mensagem.vampiro)
                        if (listamensagens!!.size > 0) {
                            // notifyItemInserted runs before the scroll rule, so the row appears
                            // even when the return below skips the scroll. With pegarMyPosicao 5
                            // and pegarMyPosicao2 0, 5 - 5 >= 0 holds and the view stays put; a
                            // negative pegarMyPosicao2 always scrolls.
                            mAdapter2?.notifyItemInserted(listamensagens!!.size - 1)
                            if (pegarMyPosicao!! - 5 >= pegarMyPosicao2!! && pegarMyPosicao2!! >= 0) return@runOnUiThread
                            recyclerView!!.scrollToPosition(listamensagens!!.size - 1)
                        }
                    } else {
                        // My own message is already on the list: it takes the id the server gave it
                        listamensagens!!.find { it.datas == mensagem.datas && it.email == mensagem.email }?.id = mensagem.id
                    }
                } catch (e: JSONException) {
                    // A payload that is not JSON is only logged, and that message is not shown.
                    Log.e("PSARA", e.toString())
                }
            }
        }
        // The join notice views are captured once for the handler below.
        val entrar1 = binding.paraentrar
        val nome = binding.nome
        val foto = binding.foto
        // Join notices: each event starts a plain thread that only posts back to the UI thread, so
        // all parsing and view changes run there.
        MyApplication.socket?.on("userjoinedthechat" + idGrupo) { args ->
            Thread(
                    Runnable {
                        runOnUiThread {
                            try {
                                val data2: String = args.get(0) as String
                                val objectFriend2: JSONObject = JSONObject(data2)
                                val username: String? = objectFriend2.optString("nome")
                                val imagem3: String? = objectFriend2.optString("imagem")
                                val email: String? = objectFriend2.optString("email")
                                val uniu: String? = objectFriend2.optString("uniu")
                                val chatnome: String? = objectFriend2.optString("chatnome")

                                if (email == null) return@runOnUiThread else {
                                    // Ignores joins from users whose email appears anywhere in the
                                    // local block file's text.
                                    val bloqueados: CharSequence = DadosOffline().lerFile("bloueadosusers", this)
                                    if (bloqueados.contains(email)) return@runOnUiThread else {
                                        // A join by someone with this user's saved name hides the
                                        // notice instead of showing it; the match is by name, not
                                        // by email.
                                        if (username == PreferenciasSalvarDados(this).getDadosUsuario().get("nome")) {
                                            entrar1.setVisibility(View.GONE)
                                            return@runOnUiThread
                                        }
                                        // Loads the joiner's photo scaled to 300x300 px.
                                        Glide.with(applicationContext).load(imagem3).override(300, 300).into(foto)
                                        // Two lines: the name, then the "uniu" text and the group
                                        // name from the join payload, with a leading space from
                                        // the raw string.
                                        nome.setText("""$username
 $uniu $chatnome""")
                                        entrar1.setVisibility(View.VISIBLE)
                                        GlobalScope.launch {
                                            // Hides the join notice again after a pause
                                            delay(3_000L)
                                            runOnUiThread {
                                                entrar1.setVisibility(View.GONE)
                                            }
                                        }
                                    }
                                }
                            } catch (e: JSONException) {
                                Log.e("JASON10", e.toString())
                            }
                        }
                    }
            ).start()
        }
        // Disconnect events are received and read, but nothing is shown for them.
        MyApplication.socket?.on("userdisconnect") { args ->
            runOnUiThread(
                    Runnable {
                        val data2: String = args.get(0) as String
                    }
            )
        }

        // Falls back to the default group id before building the typing event name.
        if (idGrupo == null) idGrupo = "otaku_animes"
        // A Ref holder gives the socket lambda and SocketConectionMessage one mutable flag. While
        // it is false, typing events are dropped until the two-second coroutine or an "otakus"
        // message sets it back to true.
        val digit = Ref.ObjectRef<Boolean>()
        digit.element = true
        MyApplication.socket?.on("digi" + idGrupo) { args ->
            // Handles at most one typing event every two seconds
            if (digit.element!!) {
                digit.element = false
                GlobalScope.launch {
                    delay(2_000L)
                    digit.element = true
                    cancel()
                }
                // Banners appear only when the "digitando" preference is "1"; otherwise the event
                // still closes the throttle for two seconds.
                if (AtivarDesativarDigitando(this@ChatPublicoFirebase).getDadosUsuario().get("digitando") == "1") runOnUiThread {
                    SocketConectionMessage(args, digit)
                }
            }
        }
        // The join is not emitted for one hard-coded email value, although the handlers above are
        // still registered.
        if (email != "b32f9d9a887af327") {
            // Emits the join payload as a JSON string together with the group id.
            MyApplication.socket?.emit("join", `object`.toString(), idGrupo)
        }
    }

    // Shows who is typing, unless the sender is blocked locally or the typing has ended ("otakus")
    private fun SocketConectionMessage(`object`: Array<Any>, digitando: Ref.ObjectRef<Boolean>) {
        // Reads the first socket argument as a JSON string and parses it once per field; a
        // malformed payload ends in the empty catch and the banner stays as it was.
        val mensagemJson = `object`[0] as String
        try {
            val nomeImagem = JSONObject(mensagemJson).optString("nome")
            val foto = JSONObject(mensagemJson).optString("foto")
            val digito = JSONObject(mensagemJson).optString("mensagem")
            val emailzinho = JSONObject(mensagemJson).optString("email")
            val nomegrupo = JSONObject(mensagemJson).optString("nomegrupo")
            val DadosOffline = DadosOffline()
            // lerFile returns the stored block list as text, so the check below is a substring
            // search.
            val bloqueadosGruposLocal = DadosOffline.lerFile("bloueadosusers", this)
            if (emailzinho == null) {
                return
            }
            if (bloqueadosGruposLocal.contains(emailzinho)) {
                return
            }
            // The "fonte" preference doubles as the banner's font color, with "#0066ff" when
            // unset.
            val fonte = fontes!!.getDadosUsuario()["fonte"]
            var fontecores = "#0066ff"
            if (fonte != null) {
                fontecores = fonte
            }
            if (digito == "otakus") {
                mDigitandoTela!!.visibility = View.GONE
                // Reopens the throttle at once, so the next typing event shows without waiting out
                // the two seconds.
                digitando.element = true
            } else {
                // Loads the typist's photo at 100x100 px, with the default profile drawable on
                // error.
                val ref = Glide.with(applicationContext)
                        .load(foto).error(R.drawable.perfil).override(100, 100)
                ref.into(digitadoImage!!)
                // Typing by someone with this user's name is never shown.
                if (nomeImagem == nome) {
                    mDigitandoTela!!.visibility = View.GONE
                } else {
                    mDigitandoTela!!.visibility = View.VISIBLE
                    // Name and draft go through htmlEncode, so markup typed by others shows as
                    // plain text.
                    mDigitando!!.text = Html.fromHtml("<u><b><i><font color=$fontecores>${TextUtils.htmlEncode(nomeImagem)}</fonte></i></b></u><br><b>- ${TextUtils.htmlEncode(digito)}</b")
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    fun loopSegundos(){
        // Each run waits one second on the main dispatcher, counts a second only while pausarTempo
        // is true, then starts the next run. Setting pausarTempo false ends the chain after at
        // most one more second. After three runs the label reads "3s" and both progress views hold
        // 3.
        tempoJob = GlobalScope.launch(Dispatchers.Main){
            delay(1000)// sleep for 1 second
            if(pausarTempo!!) {
                contarSegundos = contarSegundos!! + 1
                runOnUiThread {
                    segundos!!.text = "$contarSegundos"+"s"
                    // Animated progress needs API 24, so older devices skip the seek bar and
                    // update only the circular indicator.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        seekBar!!.setProgress(contarSegundos!!, true)
                    }
                    progressoSegundo!!.setProgress(contarSegundos!!)
                }
                loopSegundos()
            }
        }
    }
    fun iniciar() {
        // Binds the recording views; it is called from onCreate and again from
        // onRequestPermissionsResult once RECORD_AUDIO is granted.
        segundos = binding.minutos
        seekBar = binding.seekBar
        progressoSegundo = findViewById<CircularProgressIndicator>(R.id.progressoSegundo)
        // Creates the music folder when missing; mkdir creates only the last path level.
        val boolean = File("/sdcard/Otaku/music")
        if (!boolean!!.exists()) boolean.mkdir()
        val permission = ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO)
        // Without the permission the buttons get no listeners. Request code 0 is the one
        // onRequestPermissionsResult checks before calling iniciar again.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 0)
        } else {
            // Conversion callback. On success the source WAV is deleted and the MP3 becomes the
            // pending audio, replacing any pending video or thumbnail. On failure the upload
            // overlay is hidden and the error is shown.
            val callback: IConvertCallback = object : IConvertCallback {
                override fun onSuccess(convertedFile: File) {
                    // output still holds the WAV path of the last recording, so this deletes that
                    // file.
                    val deletar: File = File(output)
                    if (deletar!!.exists()) deletar!!.delete()
                    pegarValor = 3
                    // pegarValor 3 marks audio; the path is resolved from a file URI and previewed
                    // through NewExoplay.
                    selectedPath = RealPathUtil.getRealPath(this@ChatPublicoFirebase, Uri.fromFile(convertedFile))
                    fecharEssa = false
                    val songUri = Uri.fromFile(File(selectedPath.toString()))
                    NewExoplay().iniciar(this@ChatPublicoFirebase, 300, songUri.toString())
                    Variaveis.fecharvideoaudio = false
                    pegaraudio1 = selectedPath
                    pegarVideo1 = null
                    pegartumbnail1 = null
                    findViewById<RelativeLayout>(R.id.uploading).visibility = View.GONE
                }

                override fun onFailure(error: Exception) {
                    runOnUiThread {
                        findViewById<RelativeLayout>(R.id.uploading).visibility = View.GONE
                        Toast.makeText(this@ChatPublicoFirebase, error.toString(), Toast.LENGTH_LONG).show()
                    }
                }
            }
            button_start_recording = binding.botaopgravar
            // Start tap: plays the pop sound, creates the recorder on a new WAV path, and starts
            // only when contarSegundos is at most 1, that is, before the first tick of a new
            // recording.
            button_start_recording!!.setOnClickListener {
                val time = Date()
                // Named by the current time in milliseconds, e.g.
                // /sdcard/Download/<milliseconds>.wav, so each recording gets its own file.
                output = "/sdcard/Download/" + time.time + ".wav"
                waveRecorder = WaveRecorder(output!!)
                // A Ref holder lets the completion lambda release the player and clear the
                // reference.
                val animaclose = Ref.ObjectRef<MediaPlayer>()
                animaclose.element = MediaPlayer.create(this, R.raw.double_pop2)
                animaclose.element.start()
                animaclose.element.setOnCompletionListener {
                    animaclose.element.release()
                    animaclose.element = null
                }
                if (contarSegundos!! <= 1) {
                    //configura a qualidade de gravacao
                    waveRecorder!!.waveConfig.sampleRate = 44100
                    waveRecorder!!.waveConfig.audioEncoding = android.media.AudioFormat.ENCODING_PCM_16BIT
                    button_stop_recording!!.visibility = View.VISIBLE
                    button_start_recording!!.visibility = View.GONE
                    pausarTempo = true
                    waveRecorder!!.startRecording()
                    Toast.makeText(this, "Started!", Toast.LENGTH_SHORT).show()
                    // Resets the counter and cancels any previous ticking job before starting a
                    // new one, so only one loop counts.
                    contarSegundos = 0
                    tempoJob?.cancel()
                    loopSegundos()
                }
            }
            button_stop_recording = binding.botaopstop
            button_stop_recording!!.setOnClickListener {
                // Stop works only after at least one tick: a press within the first second leaves
                // the recorder running.
                if (contarSegundos!! > 0) {
                    findViewById<RelativeLayout>(R.id.uploading).visibility = View.VISIBLE
                    button_stop_recording!!.visibility = View.GONE
                    button_start_recording!!.visibility = View.VISIBLE
                    // Stops the ticking loop and resets the counter and label before stopping the
                    // recorder.
                    pausarTempo = false
                    contarSegundos = 0
                    segundos!!.text = "0s"
                    waveRecorder!!.stopRecording()
                    Toast.makeText(this, "Stoped!", Toast.LENGTH_SHORT).show()
                    val wavFile: File = File(output)
                    // Converts the finished WAV to MP3; the result arrives in the callback above,
                    // which also hides the upload overlay.
                    AndroidAudioConverter.with(this)
                            .setFile(wavFile)
                            .setFormat(AudioFormat.MP3)
                            .setCallback(callback)
                            .convert()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 0 with RECORD_AUDIO granted runs iniciar again; other answers, including the
        // storage request, are ignored.
        if (requestCode == 0 && permissions.firstOrNull() == Manifest.permission.RECORD_AUDIO
            && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            iniciar()
        }
    }
    fun PublicVer(v: View){
        // Same pop sound as chatPublicVer, held in a Ref so the completion listener can release
        // it.
        val animaclose = Ref.ObjectRef<MediaPlayer>()
        animaclose.element = MediaPlayer.create(this, R.raw.double_pop2)
        animaclose.element.start()
        animaclose.element.setOnCompletionListener {
            animaclose.element.release()
            animaclose.element = null
        }
    }

    fun pontos(valor: Int?, id2: String?, idgrupo: String?) {
        // Banners are skipped for countries listed in Variaveis.adsValor; a missing country is
        // replaced with a fixed token before the contains check.
        val idioma = IdiomaPais(this)
        val pais = idioma.getDadosUsuario()["pais"]
        if (Variaveis.adsValor!!.contains(if (pais == null) "nada584" else pais)) {
            return
        }
        // Binds the four banner views, but only adView, also held as admobBanner, gets an ad
        // request.
        mAdView1 = binding.adView
        mAdView2 = binding.adView2
        mAdView3 = binding.adView3
        mAdView4 = binding.adView4
        admobBanner = binding.adView
        adRequest = AdRequest.Builder().build()
        admobBanner!!.loadAd(adRequest!!)
        admobBanner!!.visibility = View.VISIBLE
        // The loaded banner is hidden again after 60 seconds.
        GlobalScope.launch{
            delay(60000)// sleep for 60 seconds
            runOnUiThread { admobBanner!!.visibility = View.GONE }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only the layout, intent extras, points, player and loading views are set up here. The
        // chat itself is built in the delayed block below, while iniciar and the drawer menu run
        // right away, before that block.
        super.onCreate(savedInstanceState)
        val context = this
        InicialServico().iniciar(context)
        binding = ChatPublicoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.identificar.visibility = View.VISIBLE
        exoplayView = binding.videoView
        layoutExoplay = binding.exoplay
        val grad: ImageView = binding.grad
        Glide.with(this).load(R.drawable.grad).into(grad)
        // Intent extras: "chat" is the group id, "chattipo" the id used by pegarValorDados, "nome"
        // the display name.
        idGrupo = intent.getStringExtra("chat")
        idGrupoTipo = intent.getStringExtra("chattipo")
        nomesGrupos = intent.getStringExtra("nome")

        Log.e("GUPOID",idGrupo.toString())
        if(nomesGrupos==null){
            nomesGrupos = "Otaku Animes Chat"
        }
        if(idGrupo != null){
            // Publishes the open group for FirebaseMensagem; onResume repeats this and onPause
            // resets it to "nada".
            FirebaseMensagem.gupoId = idGrupo
        }
       // Header text is the groups label with every lowercase "s" removed, then " -> " and the
       // group name; a label "Mis grupos" would read "Mi grupo -> Otaku Animes Chat".
       binding.identificar.text = getString(R.string.mygrupos).replace("s","")+" -> "+nomesGrupos
        val bundle = Variaveis.bundleTask
        // Records this task's id under the group id; onDestroy removes the entry.
        bundle.putString(idGrupo,taskId.toString())

        VerificadoIcon().pegarVerificado(context)
        pontos = Pontos(context)
        val queue3 = Volley.newRequestQueue(context)
        // Points request keyed by the user's email; only spaces are escaped, as %20.
        val url3 = "https://chatserver.example/dashboard/php/openfire/recuperarpontoseotacoins.php?email=${DadosBase(context).myDados("email")}".replace(" ","%20")
        // Every row overwrites the saved text, so only the last row's "quantidade" and "moeda"
        // remain, stored as "Seus Pontos:\n<quantidade> Pontos | <moeda> OtaCoins". Parse errors
        // and request errors are ignored.
        queue3.add(JsonArrayRequest(Request.Method.GET, url3, null, { response: JSONArray ->
            var todospontos = ""
            var dinheiro = ""
            try {
                for (x in 0..response.length() - 1) {
                    val jsonObject: JSONObject = response[x] as JSONObject
                    todospontos = jsonObject.getString("quantidade")
                    dinheiro = jsonObject.getString("moeda")
                    val pontosOtacoins = "Seus Pontos:\n" + todospontos + " Pontos | " + dinheiro + " OtaCoins"
                    pontos!!.salvarUsuarioPreferencia(pontosOtacoins)

                }
            } catch (e: Exception) {
            }
        }, { }))

        // Prepares the shared player inside the exoplay layout before any preview needs it.
        val instance = ExoplayInstance()
        val exoLayout = layoutExoplay
        instance.iniciarExoplay(context,exoLayout!!)

        paraosEmojins = binding.paraosEmojins
        more_progress = binding.moreProgress
        // Default group id, needed by the socket event names, the SQLite table and the history
        // request.
        if (idGrupo == null) idGrupo = "otaku_animes"
        reproduzirMusicas = binding.reproduzirMusicas
        binding.chatweb.visibility = View.GONE
        recyclerView = binding.recyclerView
        adViewMS = binding.adViewMS
        // Lets network and disk work run on the main thread without StrictMode errors; the history
        // download below still uses its own thread.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        this.loading = binding.loading
        loading!!.visibility = View.GONE
        paraEsperar = binding.paraEsperar
        // The wait overlay stays up until rodar or rodar2 finishes or the download fails.
        paraEsperar!!.visibility = View.VISIBLE
        carregarMais = binding.carregarMais
        val tempoAds = TempoAds3(context)
        // Stores the first launch time for TempoAds3 only when nothing is saved yet.
        if (tempoAds.getDadosUsuario()["ads"] == null) {
            tempoAds.salvarMensagemPreferencia(Date().time.toString())
        }
        // The rest of the screen is set up two seconds later on the UI thread
        GlobalScope.launch {
            delay(2000)
            runOnUiThread {
              // Sets up the emoji pager inside the root layout.
              val emojin = ForViewPageEmojin()
                emojin.iniciar(context,binding.root)

                val appbar = binding.appbar
                val verPlayer = binding.verPlayer
                verPlayer.visibility = View.GONE

                // The player button plays a pop, opens the music menu, schedules its dismissal and
                // toggles the app bar on each tap.
                verPlayer.setOnClickListener {

                    var player: MediaPlayer? = null
                        player = MediaPlayer.create(context, R.raw.double_pop2)

                    player!!.start()
                    player!!.setOnCompletionListener {
                        player!!.release()
                        player = null
                    }

                    val popup = PopupMenu(context, verPlayer)

                        val inflater: MenuInflater = popup.menuInflater
                        inflater.inflate(R.menu.menumusicas, popup.menu)
                        popup.setOnMenuItemClickListener(MusicMenuItemClickListener(this@ChatPublicoFirebase))
                        popup.show()

                    GlobalScope.launch {
                        dismissMenuAfterDelay(this@ChatPublicoFirebase, popup)
                    }
                    if(appbar.visibility == View.VISIBLE){
                        appbar.visibility = View.GONE
                    }else{
                        appbar.visibility = View.VISIBLE
                    }

                }
                this@ChatPublicoFirebase.enviar = binding.enviar
                recyclerView!!.addOnScrollListener(ChatScrollListener(this@ChatPublicoFirebase))

                // Preference holders are created here, inside the delayed block, so code that runs
                // earlier must not touch admin, coresM, fontes or letras.
                this@ChatPublicoFirebase.admin = Admin(context)
                this@ChatPublicoFirebase.coresM = CoresFundoMensagem(context)
                mensagemEdit = binding.editEmojicon

                // Name, email and photo come from DadosBase; without a name or email the user is
                // sent to DetailActivity and this screen closes.
                nome = DadosBase(context).myDados("nome")
                email = DadosBase(context).myDados("email")
                foto = DadosBase(context).myDados("foto")
                if (nome == null || email == null) {
                    startActivity(Intent(context, DetailActivity::class.java))
                    finish()
                } else {

                    if (idGrupo == null) {
                        idGrupo = "otaku_animes"
                    }
                    try {
                        // Any failure while registering the socket handlers, including a null
                        // photo, is swallowed and the chat goes on without live updates.
                        socketConection(nome!!,idGrupo!!,foto!!)
                    }catch (e: Exception){}
                    this@ChatPublicoFirebase.letras = Letras(context)
                    // Stores the arial asset path as the default typeface before the edit box
                    // loads it.
                    if (letras!!.getDadosUsuario()["letras"] == null) {
                        letras!!.salvarMensagemPreferencia("font/arial.ttf")
                    }
                    this@ChatPublicoFirebase.fontes = Fontes(context)
                    fonte = fontes!!.getDadosUsuario()["fonte"]
                    cor = fontes!!.getDadosUsuario()["cor"]
                    // Writes ("black", "") when no tag is saved; fazerUploadTodos and enviarExtra
                    // read the preference again on each send.
                    if (fonte == null) {
                        fontes!!.salvarMensagemPreferencia("black", "")
                    }
                    // Stores "0" when the admin flag is missing, so later reads of "admin" are not
                    // null.
                    if (admin!!.getDadosUsuario()["admin"] == null) {
                        admin!!.salvarMensagemPreferencia("0")
                    }
                    this@ChatPublicoFirebase.compart = binding.compart
                    // Upload overlay, shown by uploadFile and hidden at the end of a text send.
                    this@ChatPublicoFirebase.loading2 = findViewById(R.id.uploading)
                    compartilhada = binding.compartilhada

                    botaoOpcoes = binding.botaoOpcoes

                    frameLayout = binding.emojiconsMainActivity
                    desativarAtivarNotificacao = DesativarAtivarNotificacao(context)

                    inputMethodManager = this@ChatPublicoFirebase.getSystemService(
                        INPUT_METHOD_SERVICE) as InputMethodManager

                    // Container to which the code-built edit box is added below.
                    layout = findViewById(R.id.commit_content_sample_edit_boxes)

                    CompartImagem = binding.imagemcompart

                    layoutCompartilhado = binding.layoutCompart
                    val fundoImagem = binding.fundoImagem
                    this@ChatPublicoFirebase.fundoImagemView = fundoImagem

                    val imageDigitar = binding.imagemperfilDigitar
                    digitadoImage = imageDigitar
                    val digitarTela = binding.mDigitandoTela
                    this@ChatPublicoFirebase.mDigitandoTela = digitarTela
                    val digitando = binding.digitando
                    mDigitando = digitando
                    val emotions_editText = binding.emotionsEditText

                    // Emoji button toggles the emoji panel and the music panel together, with
                    // slide-down and slide-up animations; opening first hides the keyboard for the
                    // tapped view's window.
                    emotions_editText.setOnClickListener {
                        runOnUiThread {
                            if( this@ChatPublicoFirebase.paraosEmojins!!.visibility == View.VISIBLE){
                                this@ChatPublicoFirebase.paraosEmojins!!.startAnimation(AnimationUtils.loadAnimation(this@ChatPublicoFirebase,R.anim.bottom_down))
                                this@ChatPublicoFirebase.paraosEmojins!!.visibility = View.GONE
                                reproduzirMusicas!!.visibility = View.GONE

                            }else {

                                inputMethodManager!!.hideSoftInputFromWindow(it.windowToken,0)

                                // Waits for the keyboard to close before showing the emoji panel
                                val threadEspera = Thread {
                                        Thread.sleep(1000)
                                        runOnUiThread {
                                            this@ChatPublicoFirebase.paraosEmojins!!.startAnimation(AnimationUtils.loadAnimation(this@ChatPublicoFirebase,R.anim.bottom_up))
                                            this@ChatPublicoFirebase.paraosEmojins!!.visibility = View.VISIBLE
                                            reproduzirMusicas!!.visibility = View.VISIBLE

                                        }
                                }
                                threadEspera.start()
                            }

                        }
                    }

                    // Tapping the quote bar asks before removing the quote; "yes" clears the
                    // quoted text and the author JSON, and resets barata to "0".
                    layoutCompartilhado!!.setOnClickListener {

                        val builder = AlertDialog.Builder(this@ChatPublicoFirebase, AlertDialog.THEME_HOLO_DARK)
                        builder.setTitle(getString(R.string.apagar_texto))
                            .setMessage(getString(R.string.apagar_texto2))
                            .setCancelable(false)
                            .setNegativeButton(getString(R.string.nao)) { dialog, which ->
                                Toast.makeText(this@ChatPublicoFirebase, getString(R.string.cancelado), Toast.LENGTH_LONG)
                                    .show()
                            }
                            .setPositiveButton(getString(R.string.sim)) { dialog, which ->
                                layoutCompartilhado!!.visibility = View.GONE
                                mensagemCompartilhada = null
                                vampiro = null
                                barata = "0"
                            }
                            .create().show()
                    }
                    botaoOpcoes!!.visibility = View.GONE
                    layout!!.visibility = View.VISIBLE
                    // Builds exitText, which accepts PNG, GIF, JPEG and WebP from the keyboard,
                    // and adds it to the container.
                    val mEditText = createEditTextWithContentMimeTypes(
                        arrayOf("image/png", "image/gif", "image/jpeg", "image/webp"))
                    layout!!.addView(mEditText as View)
                    // After recreation, keyboard content saved by onSaveInstanceState is committed
                    // again, re-requesting its read permission when the flags ask for it.
                    if (savedInstanceState != null) {
                        val inputContentInfo = InputContentInfoCompat.wrap(
                            savedInstanceState.getParcelable(INPUT_CONTENT_INFO_KEY))
                        val flags = savedInstanceState.getInt(COMMIT_CONTENT_FLAGS_KEY)
                        if (inputContentInfo != null) {
                            onCommitContentInternal(inputContentInfo, flags)
                        }
                    }
                    fullWeb = binding.myWeb
                    fullWeb!!.webChromeClient = WebChromeClient()
                    // Send button: may load an ad, stops and opens DetailActivity if BoqueioAsync
                    // reports "sim", starts a new block check for the user, then scrolls to the
                    // newest row.
                    enviar!!.setOnClickListener {
                        if (AdmobNewView(context).isAdAvailableBanner(Variaveis.myTime)) {
                            AdmobNewView(context).loadAds()
                        }
                        if (BoqueioAsync(context).pegarBlock() == "sim") {
                            startActivity(Intent(context, DetailActivity::class.java))
                            return@setOnClickListener
                        }
                        val emailUsuario = DadosBase(context).myDados("email")
                        val boqueio = BoqueioAsync(context)
                        boqueio.iniciarBlock(emailUsuario!!)
                        if (listamensagens!!.size > 0) {
                            recyclerView!!.scrollToPosition(listamensagens!!.size - 1)
                            // pegarMyPosicao 5 is the value the "grupo2" scroll rule compares with
                            // pegarMyPosicao2.
                            pegarMyPosicao = 5
                        }
                        // Null media and quote fields become "", so the empty checks and the JSON
                        // see text instead of null.
                        musics = if (musics == null) "" else musics
                        imagemEnviar = if (imagemEnviar == null) "" else imagemEnviar
                        videosPegar = if (videosPegar == null) "" else videosPegar
                        videothumbnail = if (videothumbnail == null) "" else videothumbnail
                        mensagemCompartilhada = if (mensagemCompartilhada == null) "" else mensagemCompartilhada
                        // Trims and collapses runs of spaces: "  hi   there " becomes "hi there".
                        // Only this check uses it; fazerUploadTodos sends the raw box text.
                        val texto = mensagemEdit!!.text.toString().trim().replace(Regex("( )+"), " ")
                        // A press with no text and nothing pending only shows a hint; any pending
                        // local file alone is enough to send.
                        if (imagemEnviar == "" && videosPegar == "" && musics == "" && texto.isEmpty()
                            && pegarImagem1 == null && pegarVideo1 == null && pegaraudio1 == null) {
                            Toast.makeText(context, getString(R.string.digite_algo), Toast.LENGTH_LONG).show()
                        } else {
                            fazerUploadTodos()
                        }
                    }
                    // Group label for the typing payload; sendDigitandoSocket uses "Chat Otaku"
                    // when it is absent.
                    nomegrupo = intent.getStringExtra("nomegrupo")

                    // Tapping the edit box closes the emoji panel.
                    exitText!!.setOnClickListener {
                        paraosEmojins!!.visibility = View.GONE
                    }
                    // Locals captured by the watcher; parar is never changed, so every edit
                    // restarts the job.
                    var parar: Boolean? = true
                    var digitandoJob: Job? = null
                    mensagemEdit!!.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int,
                        ) {


                        }

                        // exitText's watcher replaces this box's whole text on each change, so
                        // count is the new length and is 0 only when the text became empty; e.g.
                        // "hey" gives count 3 and sends "typing".
                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int,
                        ) {

                            if (count == 0) {
                                sendDigitandoSocket(
                                    "cancelled",
                                    nome!!,
                                    email!!,
                                    false
                                )
                            } else {
                                sendDigitandoSocket("typing",
                                    nome!!,
                                    email!!,
                                    false)
                            }
                        }

                        // Text of only spaces counts as empty and cancels the typing state.
                        override fun afterTextChanged(s: Editable) {
                            if(s.toString().trim().length==0){
                                sendDigitandoSocket(
                                    "cancelled",
                                    nome!!,
                                    email!!,
                                    false
                                )
                            }else {
                                // Each edit cancels the pending job, sends "typing" again and
                                // schedules "cancelled" ten seconds later; edits at 0 s and 4 s
                                // send "cancelled" at 14 s.
                                if (parar == true) {
                                    digitandoJob?.cancel()
                                    digitandoJob = CoroutineScope(Dispatchers.Main).launch {
                                        runOnUiThread {
                                            sendDigitandoSocket(
                                                "typing",
                                                nome!!,
                                                email!!,
                                                false
                                            )
                                        }
                                        delay(10000)
                                        runOnUiThread {
                                            sendDigitandoSocket(
                                                "cancelled",
                                                nome!!,
                                                email!!,
                                                false
                                            )
                                        }
                                    }
                                }
                            }

                        }
                    })

                    // Chat background: on first run a default image is loaded and its address
                    // saved. Later runs load the saved URI, with a fallback drawable on load
                    // error, and any exception is ignored.
                    val systemfundochatpublico = FundoImagem(context)
                    val sistemafundo = systemfundochatpublico.getDadosUsuario()["fundo"]


                    if (sistemafundo == null){
                        Glide.with(this@ChatPublicoFirebase).load("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg").error(R.drawable.grupoimagem).into(fundoImagem)
                        systemfundochatpublico.salvarUsuarioPreferencia("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
                    }else {
                       try {
                           Glide.with(this@ChatPublicoFirebase).load(Uri.parse(sistemafundo)).error(R.drawable.grupoimagem).into(fundoImagem)
                       }catch (e: Exception){}

                    }

                    // Close button clears URL media, the keyboard picture and the quote; local
                    // files picked earlier (pegarImagem1, pegarVideo1, pegaraudio1,
                    // pegartumbnail1) stay pending.
                    val fechar = binding.fechar
                    fechar.setOnClickListener {
                        imagemEnviar = null
                        videosPegar = null
                        musics = null
                        Notifi.imagerEmojis_e_Gifs = null
                        gifPending = true
                        compart!!.visibility = View.GONE
                        CompartImagem!!.visibility = View.GONE
                        mensagemCompartilhada = null
                        vampiro = null
                        barata = "0"
                        layoutCompartilhado!!.visibility = View.GONE
                    }

                    // Local date and language preferences; when they are missing, "nada" is stored
                    // and sent.
                    val locaTime = LocalTime(context)
                    var dataLocal = locaTime.getDadosUsuario()["local1"]
                    var horaLocal = locaTime.getDadosUsuario()["local2"]


                    if(dataLocal== null){

                        locaTime.salvarNotifacacao("nada","nada")
                        dataLocal = "nada"
                        horaLocal = "nada"
                    }

                    // Form body with name, email and the local and language values, posted to
                    // LINK56.
                    val dataInput =  "nome=$nome&email=${email.toString()}&local=$dataLocal&idioma=$horaLocal"

                    WebViewPostGet().Post_Get(dataInput, LINK56, context)

                    val verificarSeExisteNoSqllite = DBHandlerMyDados(this@ChatPublicoFirebase,idGrupo).verificarSeExisteTodos()

                    // Shows the saved messages first and then fetches only the latest ones. A saved
                    // row's id is its number on the phone, not the server's, so a delete can't name it
                    if(verificarSeExisteNoSqllite){

                        // Rows are reversed, so the order on screen is the opposite of
                        // recuperarDados' order.
                        listamensagens = DBHandlerMyDados(this@ChatPublicoFirebase,idGrupo).recuperarDados()!!.asReversed().onEach { it.id = null }.toMutableList()

                        // More than 200 saved rows trigger deletarItem on the group's table.
                        if(listamensagens!!.size > 200){
                            DBHandlerMyDados(this@ChatPublicoFirebase,idGrupo).deletarItem("")
                        }
                        // The adapter is built on listamensagens itself, so later adds appear
                        // after notifyItemInserted; stackFromEnd starts the view at the bottom.
                        mAdapter2 = MyAdapter3(listamensagens!!)
                        recyclerView!!.adapter = mAdapter2
                        linearLayoutManager = LinearLayoutManager(this@ChatPublicoFirebase)
                        linearLayoutManager!!.reverseLayout = false
                        linearLayoutManager!!.stackFromEnd = true
                        recyclerView!!.layoutManager = linearLayoutManager

                        // Only the latest 20 rows are requested: the two named groups map to fixed
                        // server ids, and any other group is sent as a URL-encoded name.
                        val url2 = if(idGrupo == "otaku_animes") "http://chatserver.example:8080/dashboard/php/openfire/recuperarmensagemgr.php?limite=20&idgrupo=grupoprincipal2"
                        else if (idGrupo == "eleicao2022")"http://chatserver.example:8080/dashboard/php/openfire/recuperarmensagemgr.php?limite=20&idgrupo=eleicaochat"
                        else  "http://chatserver.example:8080/dashboard/php/openfire/recuperarmensagemgr.php?limite=20&idgrupo=outrogrupoecomentario&nome=${URLEncoder.encode(idGrupo.toString(), "UTF-8")}"

                        // Downloads on a plain thread and posts the text to rodar2 on the UI
                        // thread; any failure only removes the wait overlay.
                        val thread = Thread {
                            try {
                                val url = URL(url2)
                                val json = url.readBytes().toString(Charsets.UTF_8)
                                runOnUiThread {
                                    rodar2(json)
                                }

                            } catch (e: Exception) {
                                runOnUiThread {
                                    binding.paraEsperar.visibility = View.GONE
                                }
                            }
                        }
                        thread.start()


                    }else{
                        // Without a saved copy, the full history for the same group mapping is
                        // downloaded and rodar builds the adapter from it.
                        val url2 =  if(idGrupo == "otaku_animes") "http://chatserver.example:8080/dashboard/php/openfire/recuperarmensagemgr.php?idgrupo=grupoprincipal2"
                        else if (idGrupo == "eleicao2022")"http://chatserver.example:8080/dashboard/php/openfire/recuperarmensagemgr.php?idgrupo=eleicaochat"
                        else "http://chatserver.example:8080/dashboard/php/openfire/recuperarmensagemgr.php?idgrupo=outrogrupoecomentario&nome=${URLEncoder.encode(idGrupo.toString(), "UTF-8")}"

                        Thread {
                            try {
                                val url = URL(url2)

                                val json = url.readBytes().toString(Charsets.UTF_8)
                                runOnUiThread {
                                    try {
                                        // rodar throws JSONException when the outer array doesn't
                                        // parse, which this catch turns into hiding the overlay.
                                        rodar(json)
                                    } catch (e: Exception) {
                                        binding.paraEsperar.visibility = View.GONE
                                    }
                                }

                            }catch (e: Exception){
                                runOnUiThread {
                                    binding.paraEsperar.visibility = View.GONE
                                }
                            }
                        }.start()

                    }

                }


        }
        }
        // Runs right away, before the delayed setup, so the recording buttons are bound first.
        iniciar()
      // Attaches the draggable menu to the drawer layout.
      val rolar5 = MenuDragable(context)
        rolar5.iniciarMenu(binding.drawerLayout)


    }

    // Sends this user's typing state to the group on the public socket, as DigitandoTextWatcher
    // does: "typing" carries the draft (under 60 characters), "cancelled" the marker "otakus"
    // that hides the banner on the other side.
    fun sendDigitandoSocket(status: String, nome: String, email: String, privado: Boolean) {
        // Nothing is sent unless the "digitando" preference is "1".
        if (AtivarDesativarDigitando(this).getDadosUsuario()["digitando"] != "1") return
        try {
            val json = JSONObject()
            // Default group label for the payload, kept in the field for later calls.
            if (nomegrupo == null) {
                nomegrupo = "Chat Otaku"
            }
            json.put("nome", nome)
            json.put("foto", foto)
            json.put("email", email)
            json.put("mensagem", if (status == "typing") mensagemEdit!!.text.toString() else "otakus")
            json.put("nomegrupo", nomegrupo)
            // e.g. a 75-character draft sends nothing, while "cancelled" is always sent.
            if (status != "typing" || mensagemEdit!!.text!!.length < 60) {
                // Emits on "digitando" with the group id first and the JSON text second; any
                // exception is ignored.
                MyApplication.socket?.emit("digitando", idGrupo, json.toString())
            }
        } catch (ignored: Exception) {
        }
    }

    private fun salvarPontosResposta(array: JSONArray) {
        try {
            // Parses the array again and stores the first element's "pontos"; an empty array or a
            // missing key shows "ERROR 901".
            val pontosServidor = JSONArray(array.toString()).getJSONObject(0).getString("pontos")
            pontos!!.salvarMensagemPreferencia(pontosServidor)
        } catch (e: Exception) {
            Toast.makeText(this, "ERROR 901", Toast.LENGTH_LONG).show()
        }
    }

    private fun erroPontos(e: VolleyError) {
        Log.e("LALALALA26", e.toString())
    }

    fun enviarExtra(pegarMensa: String) {
        val context: Context = this
        // Posts ready-made HTML, such as the like alert, without the word filter, the upload step
        // or an SQLite save; it sends the rato field where fazerUploadTodos sends the block file.
        val fontes = Fontes(this)
        fonte = fontes.getDadosUsuario()["fonte"]
        cor = fontes.getDadosUsuario()["cor"]
        // Without a font preference it stores ("black", "") and uses an empty tag with black text.
        if (fonte === null) {
            fontes.salvarMensagemPreferencia("black", "")
            fonte = ""
            cor = "black"
        }
        coresM = CoresFundoMensagem(context)
        // Background color defaults to "#ffffff", stored on first use.
        var corFundo = coresM!!.getDadosUsuario()["coresmensagem"]
        if (corFundo === null) {
            coresM!!.salvarMensagemPreferencia("#ffffff")
            corFundo = "#ffffff"
        }
        // Typeface path goes out as "reserva", which rows load with createFromAsset.
        val texto = letras!!.getDadosUsuario()["letras"]
        val pontosAqui = pontos!!.getDadosUsuario()["pontos"]
        val time = Date().time
        // The local copy is added before the emit, so the sender sees it at once; its datas value
        // lets the echo from "grupo2" give it the server id.
        val mensagemnova = ModelMensagem2(
            nome, email, VerificadoIcon().usarVerificado(context),
            null, imagemEnviar, email, pegarMensa, foto, "0", null, musics, videosPegar,
            pontosAqui, null, null, null, idGrupo, fonte, corFundo,
            admin!!.getDadosUsuario()["admin"], mensagemCompartilhada, time.toString(), texto, escudoprata.toString(),
            escudoouro.toString(), escudobronze.toString(), escudotriplo.toString(), escudocomespadas.toString(), zumbi6.toString(),
            zumbi7.toString(), bomb2.toString(), fonte3.toString(), cobra.toString(), vampiro.toString(), rato.toString(), barata.toString(),
            esfera1.toString(), esfera2.toString(), esfera3.toString(), esfera4.toString(), esfera5.toString(), esfera6.toString(), esfera7.toString()
        )


        if (idGrupo === null) {
            idGrupo = "otaku_animes"
        }
        listamensagens!!.add(mensagemnova)
        mAdapter2?.notifyItemInserted(listamensagens!!.size - 1)
        try {
            recyclerView!!.scrollToPosition(listamensagens!!.size - 1)
        } catch (e: Exception) {
        }
        // Hides the typing banner and the spinner once the message is shown.
        mDigitandoTela!!.visibility = View.GONE
        loading!!.visibility = View.GONE
        val json = JSONObject()
        try {
            json.put("mensagem", pegarMensa)
            json.put("email", email)
            json.put("foto", foto)
            json.put("video", videosPegar)
            json.put("pontos", pontosAqui)
            json.put("nome", nome)
            json.put("likes", "0")
            json.put("mensagemcompart", mensagemCompartilhada)
            json.put("audio", musics)
            json.put("imagem", imagemEnviar)
            json.put("emaildestinatario", email)
            // put with a null value removes the key, so "alerta" is absent from the payload.
            json.put("alerta", null as String?)
            json.put("idgrupo", idGrupo)
            json.put("fontemensagem", fonte)
            json.put("corfundo", corFundo)
            json.put("verificado", VerificadoIcon().usarVerificado(this))
            json.put("adminis", admin!!.getDadosUsuario()["admin"])
            // datas is the send time in milliseconds, the value the echo is matched on.
            json.put("datas", time)
            json.put("reserva", texto)
            json.put("escudoprata", escudoprata)
            json.put("escudoouro", escudoouro)
            json.put("escudobronze", escudobronze)
            json.put("escudotriplo", escudotriplo)
            json.put("escudocomespadas", escudocomespadas)
            json.put("zumbi6", zumbi6)
            json.put("zumbi7", zumbi7)
            json.put("bomb2", bomb2)
            json.put("fonte3", fonte3)
            json.put("cobra", cobra)
            json.put("vampiro", vampiro)
            json.put("rato", rato)
            json.put("barata", barata)
            json.put("esfera1", esfera1)
            json.put("esfera2", esfera2)
            json.put("esfera3", esfera3)
            json.put("esfera4", esfera4)
            json.put("esfera5", esfera5)
            json.put("esfera6", esfera6)
            json.put("esfera7", esfera7)
            val mSocket = MyApplication.socket
            // Emits on "messagedetection" with the group id and the JSON text.
            mSocket?.emit("messagedetection", idGrupo, json.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun rodar2(jsonString88: String) {
        try {
            // Parses the server rows; a failure here shows "ERROR 155 CHAT PUBLIC" and leaves the
            // wait overlay visible.
            val vetor = JSONArray(jsonString88)
            val ultimo = vetor.length()
            // limite is lowered to the row count, e.g. 50 becomes 20 for a 20-row answer.
            if (limite!! > ultimo) {
                limite = ultimo
            }
            // Walks the rows from last to first, so rows [A, B, C] are appended as C, B, A.
            for (i in ultimo - 1 downTo 0) {
                try {
                    val data = vetor.getJSONObject(i).optString("mensagem")
                    // Each row's "mensagem" is Base64 text of a JSON object holding the fields;
                    // the id comes from the outer row.
                    val valueDecoded = Base64.decode(data, Base64.DEFAULT)
                    val charset = Charset.defaultCharset()
                    val json = JSONObject(String(valueDecoded, charset))
                    val novo = ModelMensagem2()
                    novo.nome = json.optString("nome")
                    novo.imagem = json.optString("imagem")
                    novo.foto = json.optString("foto")
                    novo.video = json.optString("video")
                    novo.audio = json.optString("audio")
                    novo.videothumbnail = json.optString("videothumbnail")
                    novo.id = vetor.getJSONObject(i).optString("id")
                    novo.mensagem = json.optString("mensagem")
                    novo.pontos = json.optString("pontos")
                    novo.mensagemcompart = json.optString("mensagemcompart")
                    novo.email = json.optString("email")
                    novo.alerta = json.optString("alerta")
                    novo.reserva = json.optString("reserva")
                    novo.corfundo = json.optString("corfundo")
                    novo.fontemensagem = json.optString("fontemensagem")
                    novo.idgrupo = json.optString("idgrupo")
                    novo.datas = json.optString("datas")
                    novo.adminis = json.optString("adminis")
                    novo.vampiro = json.optString("vampiro")
                    novo.rato = json.optString("rato")
                    novo.barata = json.optString("barata")
                    novo.verificado = json.optString("verificado")
                    // Skip messages from blocked users or hidden from the current user
                    val pegaBloqueados =
                        DadosOffline().lerFile("bloueadosusers", this)
                    if (novo.barata != "0") {
                        if (pegaBloqueados.contains(novo.barata!!)) {
                            continue
                        }
                    }
                    if (pegaBloqueados.contains(novo.email!!)) {
                        continue
                    }
                    val emailnow = DadosBase(this).myDados("email")
                    if (novo.rato != "0") {
                        if (novo.rato!!.contains(emailnow!!)) {
                            continue
                        }
                    }
                    // Stores the text of each accepted row as the last message, with "nada" as
                    // second value.
                    val ultima = UltimaMensagemPuePr(this)
                    ultima.salvarMensagemPreferencia(novo.mensagem, "nada")
                    emailler = novo.email
                    // A row equal to the current last list entry in name, text, image, audio and
                    // video is skipped; the saved rows loaded at start count as entries too.
                    if (listamensagens!!.size > 0) {
                        val ultimo2 = listamensagens!!.size - 1
                        val nomes = listamensagens!![ultimo2].nome
                        val mes = listamensagens!![ultimo2].mensagem
                        val imagens = listamensagens!![ultimo2].imagem
                        val audios = listamensagens!![ultimo2].audio
                        val videos = listamensagens!![ultimo2].video
                        if (nomes == novo.nome && mes == novo.mensagem && imagens == novo.imagem && audios == novo.audio && videos == novo.video
                        ) continue
                    }
                    // Kept rows are saved with addNovaMensagem2, while rodar and the live handler
                    // use addNovaMensagem.
                    DBHandlerMyDados(this, idGrupo).addNovaMensagem2(
                        novo.nome,
                        novo.video,
                        novo.mensagem,
                        novo.foto,
                        novo.pontos,
                        novo.email,
                        novo.mensagemcompart,
                        novo.audio,
                        novo.imagem,
                        novo.emaildestinatario,
                        novo.idgrupo,
                        novo.fontemensagem,
                        novo.corfundo,
                        novo.datas,
                        novo.reserva,
                        novo.rato,
                        novo.vampiro
                    )
                    listamensagens!!.add(novo)
                    mAdapter2?.notifyItemInserted(listamensagens!!.size - 1)
                } catch (e: Exception) {
                    // A bad row is logged and skipped; the loop goes on with the next one.
                    Log.e("ERRROS", e.toString())
                }
            }
            // Scrolls to the newest row and removes the wait overlay once all rows are in.
            recyclerView!!.scrollToPosition(listamensagens!!.size - 1)
            paraEsperar!!.visibility = View.GONE
        } catch (e: Exception) {
            Toast.makeText(this, "ERROR 155 CHAT PUBLIC", Toast.LENGTH_LONG).show()
        }
    }

    fun instantiateWebSocketDigitando(context: ChatPublicoFirebase) {
        // Opens an OkHttp web socket to the typing server; its events go to
        // SocketListenerDigitando, and the handle is kept for onDestroy.
        val client = OkHttpClient()
        val request = okhttp3.Request.Builder()
                .url("ws://chat.example:8087")
                .build()
        val socketListener = SocketListenerDigitando(context)
        webSocketDigitando = client.newWebSocket(request, socketListener)
    }

    @Throws(JSONException::class)
    fun rodar(jsonString88: String) {
        var i: Int
        // Throws JSONException to the caller when the outer array doesn't parse.
        val jsonArray1 = JSONArray(jsonString88)
        var tamanhodalistaaaa = jsonArray1.length()
        // e.g. limite 50 and a 120-row answer keep 50; a 30-row answer lowers it to 30.
        if (limite!! > tamanhodalistaaaa) {
            limite = tamanhodalistaaaa
        }
        // Same last-to-first walk, filters and Base64 decoding as rodar2, but every kept row is
        // stored with addNovaMensagem and the adapter is created only at the end.
        i = jsonArray1.length() - 1
        while (i >= 0) {
            try {
                val base642 = jsonArray1.getJSONObject(i).optString("mensagem")
                val data222 = Base64.decode(base642, Base64.DEFAULT)
                val codificarr = String(data222, Charset.defaultCharset())

                val jsonObjectDados = JSONObject(codificarr)
                val mensag = ModelMensagem2()
                mensag.nome = jsonObjectDados.optString("nome")
                mensag.imagem = jsonObjectDados.optString("imagem")
                mensag.foto = jsonObjectDados.optString("foto")
                mensag.video = jsonObjectDados.optString("video")
                mensag.audio = jsonObjectDados.optString("audio")
                mensag.videothumbnail = jsonObjectDados.optString("videothumbnail")
                mensag.id = jsonArray1.getJSONObject(i).optString("id")
                mensag.mensagem = jsonObjectDados.optString("mensagem")
                mensag.pontos = jsonObjectDados.optString("pontos")
                mensag.mensagemcompart = jsonObjectDados.optString("mensagemcompart")
                mensag.email = jsonObjectDados.optString("email")
                mensag.alerta = jsonObjectDados.optString("alerta")
                mensag.reserva = jsonObjectDados.optString("reserva")
                mensag.fontemensagem = jsonObjectDados.optString("fontemensagem")
                mensag.corfundo = jsonObjectDados.optString("corfundo")
                mensag.idgrupo = jsonObjectDados.optString("idgrupo")
                mensag.datas = jsonObjectDados.optString("datas")
                mensag.adminis = jsonObjectDados.optString("adminis")
                mensag.vampiro = jsonObjectDados.optString("vampiro")
                mensag.rato = jsonObjectDados.optString("rato")
                mensag.barata = jsonObjectDados.optString("barata")
                mensag.verificado = jsonObjectDados.optString("verificado")
                val bloqueados = DadosOffline().lerFile("bloueadosusers", this)!!
                // Skip rules: a blocked quoted author (barata other than "0"), a blocked sender,
                // or a rato field containing this user's email.
                if (mensag.barata!! != "0" && bloqueados.contains(mensag.barata!!)) {
                    // skip messages from blocked users
                } else if (bloqueados.contains(mensag.email!!)) {
                    // skip messages from blocked users
                } else {
                    val meuEmail = DadosBase(this).myDados("email")

                    if (mensag.rato!! != "0" && mensag.rato!!.contains(meuEmail!!)) {
                        // skip messages hidden from the current user
                    } else {
                        val ultimaMens = UltimaMensagemPuePr(this)
                        ultimaMens.salvarMensagemPreferencia(mensag.mensagem, "nada")

                        emailler = mensag.email
                        Log.e("ERRROS", mensag.nome.toString())

                        // With an empty list the first kept row is always added; later rows are
                        // compared with the last entry on name, text, image, audio and video.
                        if (
                            listamensagens!!.size > 0) {
                            if (listamensagens!![listamensagens!!.size - 1].nome == mensag.nome && listamensagens!![listamensagens!!.size - 1].mensagem == mensag.mensagem && listamensagens!![listamensagens!!.size - 1].imagem == mensag.imagem && listamensagens!![listamensagens!!.size - 1].audio == mensag.audio && listamensagens!![listamensagens!!.size - 1].video == mensag.video) {
                                // duplicate of the last message, ignore
                            } else {
                                val dbHandler = DBHandlerMyDados(this, idGrupo)
                                dbHandler.addNovaMensagem(mensag.nome,
                                        mensag.video,
                                        mensag.mensagem,
                                        mensag.foto,
                                        mensag.pontos,
                                        mensag.email,
                                        mensag.mensagemcompart,
                                        mensag.audio,
                                        mensag.imagem,
                                        mensag.emaildestinatario,
                                        mensag.idgrupo,
                                        mensag.fontemensagem,
                                        mensag.corfundo,
                                        mensag.datas,
                                        mensag.reserva,
                                        mensag.rato,
                                        mensag.vampiro)

                                listamensagens!!.add(mensag)
                            }
                        } else {

                            val dbHandler = DBHandlerMyDados(this, idGrupo)
                            dbHandler.addNovaMensagem(mensag.nome,
                                    mensag.video,
                                    mensag.mensagem,
                                    mensag.foto,
                                    mensag.pontos,
                                    mensag.email,
                                    mensag.mensagemcompart,
                                    mensag.audio,
                                    mensag.imagem,
                                    mensag.emaildestinatario,
                                    mensag.idgrupo,
                                    mensag.fontemensagem,
                                    mensag.corfundo,
                                    mensag.datas,
                                    mensag.reserva,
                                    mensag.rato,
                                    mensag.vampiro)

                            listamensagens!!.add(mensag)
                        }

                    }

                }


            } catch (ee: Exception) {
                // Errors in one row are logged and that row is dropped.
                Log.e("ERRROS", ee.toString())
            }
            i--
        }
        // A new adapter and layout manager replace any earlier ones, and stackFromEnd starts the
        // view at the newest row.
        mAdapter2 = MyAdapter3(listamensagens!!)
        recyclerView!!.adapter = mAdapter2
        linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager!!.reverseLayout = false
        linearLayoutManager!!.stackFromEnd = true
        recyclerView!!.layoutManager = linearLayoutManager
        paraEsperar!!.visibility = View.GONE

    }

    fun reloadLoop() {
        // Every five seconds, scrolls to the end when the view sits at one of three exact
        // distances from it. With 40 items, a last fully visible position of 35, a last visible
        // position of 38 or a first fully visible position of 37 triggers it; other distances
        // don't.
        handler = Handler()
        val runnable = object : Runnable {
            override fun run() {
                try {
                    if (linearLayoutManager != null) {
                        if (linearLayoutManager!!.findLastCompletelyVisibleItemPosition() + 5 == mAdapter2!!.itemCount
                                || linearLayoutManager!!.findLastVisibleItemPosition() + 2 == mAdapter2!!.itemCount
                                || linearLayoutManager!!.findFirstCompletelyVisibleItemPosition() + 3 == mAdapter2!!.itemCount) {
                            recyclerView!!.scrollToPosition(mAdapter2!!.itemCount - 1)
                        }
                    } else {
                        // Before a layout manager exists, it always scrolls to the end.
                        recyclerView!!.scrollToPosition(mAdapter2!!.itemCount - 1)
                    }
                } catch (e: java.lang.Exception) {

                }

                // onPause sets handler to null, which stops the reposting; a new call starts a new
                // chain.
                if (handler != null) {
                    handler!!.postDelayed(this, 5000) //set for 5sec
                }
            }
        }
        handler!!.postDelayed(runnable, 5000) //5sec

    }

    fun instantiateWebSocket(context: ChatPublicoFirebase) {
        // Opens an OkHttp web socket to the message server, with SocketListener as its listener.
        val client = OkHttpClient()
        val request = okhttp3.Request.Builder()
                .url("ws://chat.example:8089")
                .build()
        val socketListener = SocketListener(context)
        webSocket = client.newWebSocket(request, socketListener)
    }

    fun permissaoexternalStorage() {
        // Requests write access when it is missing; both branches make the same request, and
        // onRequestPermissionsResult doesn't act on its answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this as Activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST)

            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this as Activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST)
            }
        }

    }

    fun myFotos() {
        // Asks for storage access, then opens the crop screen with guidelines and no initial
        // padding; the result arrives under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        permissaoexternalStorage()
        CropImage.activity()
                .setInitialCropWindowPaddingRatio(0f)
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(this)

    }

    fun myFotos2(v: View) {
        // Closes the bottom sheet and opens the system gallery; the answer returns as
        // REQUEST_GALLERY_IMAGE.
        dialog!!.dismiss()
        permissaoexternalStorage()
        val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(photoPickerIntent, REQUEST_GALLERY_IMAGE)
    }

    fun myaudios() {
        mAudios = true
        pegarValor = 3
        val intent = Intent()
        intent.type = "audio/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(intent, SELECT_AUDIO)

    }

    fun myvideos() {
        // Marks video with pegarValor 1 and opens a chooser over the video gallery.
        mVideos = true
        pegarValor = 1
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        intent.type = "video/*"
        startActivityForResult(Intent.createChooser(intent, "Select a Video "), SELECT_VIDEO)

    }

    /**
     * Scales so the longer side equals maxSize and keeps the ratio: with 1000, 2000x1000 gives
     * 1000x500 and 600x1200 gives 500x1000. Smaller images are enlarged the same way, e.g. 400x300
     * becomes 1000x750, and a square counts as portrait.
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

    fun getImageUri(inImage: Bitmap): Uri {
        // Saves the bitmap as a JPEG at quality 50 under /sdcard/Download, named by the current
        // milliseconds.
        val dir = File("/sdcard/Download/")
        if (!dir.exists()) {
            dir.mkdir()
        }
        val file = File("/sdcard/Download/"+ Date().time.toString()+".jpg")

        try {
            val fOut = FileOutputStream(file)
            // A failed write is ignored and the path is still returned.
            inImage.compress(Bitmap.CompressFormat.JPEG,50, fOut)
            fOut.flush()
            fOut.close()
        }catch (ee:Exception){

        }

        // Uri.parse of a plain path gives a URI without scheme, e.g.
        // /sdcard/Download/<milliseconds>.jpg; callers pass its text on as a file path.
        return Uri.parse(file.toString())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Crop result: the image is decoded, its longer side set to 1000 px, saved as JPEG and
        // kept as pegarImagem1 for upload, with a preview.
        if(requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                val resultUri: Uri = result.uri
                val file = File(resultUri.path)
                fecharEssa = false
                // filePath takes the raw intent data, apart from the crop URI decoded below.
                filePath = data!!.data
                escolher = "Fotos"
                pegarValor = 4
                val bmp = contentResolver.openInputStream(resultUri)?.use { BitmapFactory.decodeStream(it) }
                val scaledBitmap = getResizedBitmap(bmp!!, 1000)

                val uri = getImageUri(scaledBitmap!!)
                pegarImagem1 = uri.toString()
                Glide
                    .with(this)
                    .load(uri.toString())
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .into(CompartImagem!!)
                compart!!.visibility = View.VISIBLE
                CompartImagem!!.visibility = View.VISIBLE//Setting the imageview
            }
        } else if (requestCode == REQUEST_GALLERY_IMAGE){
            // Gallery pick: the real path is kept and previewed without resizing; a cancelled pick
            // with null data changes nothing.
            if (data == null) return
            selectedPath = RealPathUtil.getRealPath(this, data.data!!)
            pegarImagem1 = selectedPath
            Glide
                .with(this)
                .load(selectedPath)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(CompartImagem!!)
            compart!!.visibility = View.VISIBLE
            CompartImagem!!.visibility = View.VISIBLE//Setting the imageview
        } else if (requestCode == SELECT_VIDEO) {
            // Video pick: stops the shared player, previews the file, saves a thumbnail JPEG as
            // pegartumbnail1 and makes the video the pending upload, dropping pending audio.
            if (data == null) {
                return
            }
            if(Variaveis.usPlayer != null) {
                if (Variaveis.usPlayer!!.isPlaying) {
                    Variaveis.usPlayer!!.stop()
                }
            }
            pegarValor = 1
            selectedPath = RealPathUtil.getRealPath(this, data.data!!)
            fecharEssa = false
            val file = File(selectedPath.toString())
            NewExoplay().iniciar(this,500,Uri.fromFile(file).toString())
            Variaveis.fecharvideoaudio = false
            // Thumbnail of MINI_KIND size, saved through getImageUri.
            val bmp: Bitmap? = ThumbnailUtils.createVideoThumbnail(selectedPath!!, MediaStore.Video.Thumbnails.MINI_KIND)

            val uri = getImageUri(bmp!!)
            pegartumbnail1 = uri.toString()
            pegarVideo1 = selectedPath
            pegaraudio1 = null
        } else if (requestCode == SELECT_AUDIO){
            // Audio pick: same path and preview steps, making the audio pending and dropping
            // pending video and thumbnail.
            if (data == null) return
            if(Variaveis.usPlayer != null) {
                if (Variaveis.usPlayer!!.isPlaying) {
                    Variaveis.usPlayer!!.stop()
                }
            }
            pegarValor = 3
            selectedPath = RealPathUtil.getRealPath(this, data.data!!)
            fecharEssa = false
            val file = File(selectedPath.toString())
            NewExoplay().iniciar(this,250,Uri.fromFile(file).toString())
            Variaveis.fecharvideoaudio = false
            pegaraudio1 = selectedPath
            pegarVideo1 = null
            pegartumbnail1 = null
        }
    }

    private fun uploadFile(filePath: String) {
        // Shows the upload overlay on the UI thread, then starts Upload.uploadFileResult in a
        // child coroutine; the result isn't awaited here.
        GlobalScope.launch {
            runOnUiThread {
                loading2!!.visibility = View.VISIBLE
            }

            val upload = Upload()
            async { upload.uploadFileResult(upload, filePath, this@ChatPublicoFirebase) }

        }
    }

    fun imageFechar(v: View) {
        // Clears URL media and hides the preview; local files stay pending.
        imagemEnviar = null
        musics = null
        videosPegar = null
        CompartImagem!!.visibility = View.GONE
    }

    override fun onBackPressed() {
        // Back closes one thing at a time: drawer, then a fragment pushed with fecharFragment,
        // then the emoji panel, then the music panel, and only then leaves. An active recorder is
        // stopped before the music-panel step.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else if (fecharFragment!!) {
            supportFragmentManager.popBackStack()
            fecharFragment = false
        } else if (paraosEmojins!!.visibility == View.VISIBLE) {
            paraosEmojins!!.visibility = View.GONE
        } else {
            if (waveRecorder != null) {
                pausarTempo = false
                waveRecorder!!.stopRecording()
            }
            if (reproduzirMusicas!!.visibility == View.VISIBLE) {
                reproduzirMusicas!!.visibility = View.GONE
            } else {
                comentariosPosts = null
                // The election group goes to the background; other groups do too when
                // Variaveis.desvioTela is set, and otherwise open Grupos through MultTaskActivity.
                if (idGrupo == "eleicao2022") {
                    moveTaskToBack(java.lang.Boolean.valueOf(true))
                } else {
                    if (Variaveis.desvioTela!!) {
                        moveTaskToBack(java.lang.Boolean.valueOf(true))
                    } else {
                        MultTaskActivity().launch(this, Intent(this, Grupos::class.java), "grupos")
                    }
                }
            }
        }
    }


    internal fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
        contentMimeTypes: Array<String>
    ): Boolean {
        // Releases the read permission of the previous item before handling a new one; errors are
        // ignored and the reference is cleared either way.
        try {
            if (mCurrentInputContentInfo != null ) {
                mCurrentInputContentInfo!!.releasePermission()
            }
        } catch (throwable: Exception) {
            // Do nothing.
        } finally {
            mCurrentInputContentInfo = null
        }

        // Accepts the content only when its description matches one of the given MIME types,
        // otherwise returns false.
        for (mineType in contentMimeTypes) {

            if (inputContentInfo.description.hasMimeType(mineType)) {
                return onCommitContentInternal(inputContentInfo, flags)
            }
        }

        return false
    }

    private fun onCommitContentInternal(
        inputContentInfo: InputContentInfoCompat,
        flags: Int
    ): Boolean {
        // Requests read access when the keyboard grants it; a refused request rejects the content.
        if ((flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                return false
            }

        }

        // Local copy: the image is decoded, resized to 1000 px on its longer side, saved as JPEG
        // and shown through PegarGifs, which makes it a pending upload.
        if(inputContentInfo.contentUri  != null) {
            val bmp = contentResolver.openInputStream(inputContentInfo.contentUri)?.use { BitmapFactory.decodeStream(it) }
            val scaledBitmap = getResizedBitmap(bmp!!, 1000)
            PegarGifs(getImageUri(scaledBitmap!!).toString())
        }
        // When the keyboard also gives a link URI, it becomes imagemEnviar and the preview, sent
        // without upload. Without a link the method returns false, with the local copy already
        // pending.
        val intento = inputContentInfo.linkUri?.toString() ?: "null"
        if (intento == "null") {
            return false
        }
        try {
            imagemEnviar = intento
            Glide.with(applicationContext)
                .load(intento)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .error(R.drawable.gato1)
                .into(CompartImagem!!)
            gifPending = false
            compart!!.visibility = View.VISIBLE
            CompartImagem!!.visibility = View.VISIBLE
        } catch (ignored: Exception) {
        }

        // Clears both edit boxes so the content URI text isn't sent.
        mensagemEdit!!.setText("")
        exitText!!.setText("")

        // Keeps the content and flags so onSaveInstanceState can store them and the next commit
        // can release the permission.
        mCurrentInputContentInfo = inputContentInfo
        mCurrentFlags = flags

        return true
    }

    public override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // Stores the current keyboard content and flags, then forgets them; onCreate's delayed
        // setup commits them again.
        if (mCurrentInputContentInfo != null) {
            savedInstanceState.putParcelable(
                INPUT_CONTENT_INFO_KEY,
                mCurrentInputContentInfo!!.unwrap() as Parcelable
            )
            savedInstanceState.putInt(COMMIT_CONTENT_FLAGS_KEY, mCurrentFlags)
        }
        mCurrentInputContentInfo = null
        mCurrentFlags = 0
        super.onSaveInstanceState(savedInstanceState)
    }

    private fun createEditTextWithContentMimeTypes(contentMimeTypes: Array<String?>?): EmojiconEditText? {
        // Copies the allowed MIME types, or uses none when the array is null or empty.
        val mimeTypes: Array<String?> =
                if (contentMimeTypes != null && contentMimeTypes.isNotEmpty()) {
                    "MIME: ${contentMimeTypes.contentToString()}"
                    contentMimeTypes.copyOf()
                } else {
                    "MIME: []"
                    arrayOf()
                }
        // Input field that accepts rich content (images, GIFs) from the keyboard and puts its URI into the text
        exitText = object : EmojiconEditText(this) {
            // The wrapper requests read permission when it is granted and writes the content URI
            // into the box; the text watcher below then turns that URI into a resized local image.
            override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection? {
                val inputConnection = super.onCreateInputConnection(editorInfo) ?: return null
                EditorInfoCompat.setContentMimeTypes(editorInfo, mimeTypes)
                return InputConnectionCompat.createWrapper(inputConnection, editorInfo) { inputContentInfo, flags, _ ->
                    if ((flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                        try {
                            inputContentInfo.requestPermission()
                        } catch (e: Exception) {
                            return@createWrapper false
                        }
                    }
                    setText(inputContentInfo.contentUri.toString())
                    true
                }
            }
        }
        // Hint wrapped in the saved tag and color, e.g. tag "b" and color "red" give <b><font
        // color='red'>hint</font></b>.
        exitText!!.hint = Html.fromHtml("<" + fontes!!.getDadosUsuario()["fonte"].toString() + ">" + "<font color='" + fontes!!.getDadosUsuario()["cor"].toString() + "'>" + getString(R.string.digitar) + "</font>" + "</" + fontes!!.getDadosUsuario()["fonte"].toString() + ">")
        exitText!!.setBackgroundResource(R.drawable.brancobot)

        // Base text size depends on the typeface: 40 for brasileirinha, 30 for beach, 18 for any
        // other.
        if (letras!!.getDadosUsuario()["letras"] == "font/brasileirinha.ttf") {
            exitText!!.textSize = 40f
        }else if (letras!!.getDadosUsuario()["letras"] == "font/beach.ttf"){
            exitText!!.textSize = 30f
        } else{
            exitText!!.textSize = 18f
        }
        val coresfundorecyclerview = CoresFundoMensagem(this)
        var corefundo: String = ""
        if (coresfundorecyclerview.getDadosUsuario()["coresmensagem"] != null) {
            corefundo = coresfundorecyclerview.getDadosUsuario()["coresmensagem"] as String
        }

        paraEditText = binding.paraEditText
          // Default emoji size 60, single line spacing, 25 and 15 px padding, multi-line input.
          exitText!!.setEmojiconSize(60)
          exitText!!.setLineSpacing(0.0f, 1.0f)
          exitText!!.setPadding(25, 15, 25, 15)
          exitText!!.setSingleLine(false)
        // Loads the saved typeface asset; letras must already hold a path, which onCreate ensures.
        typeface = Typeface.createFromAsset(assets, letras!!.getDadosUsuario()["letras"])
        exitText!!.setTypeface(typeface)

        exitText!!.setTextColor(Color.BLACK)
        // "#" marks enlarge emoji and line spacing, "@" marks enlarge the text
        exitText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (exitText!!.text!!.contains("content://")) {
                    try {
                        val imageUriEmoji= Uri.parse(exitText!!.text.toString())
                        val bitmapimage = contentResolver.openInputStream(imageUriEmoji!!)?.use { BitmapFactory.decodeStream(it) }
                        val resizedBitmap =
                            getResizedBitmap(bitmapimage!!, 1000)

                        val path =
                            getImageUri(resizedBitmap!!)
                        PegarGifs(path.toString())
                        exitText!!.setText("")
                    } catch (e: Exception) {
                    }
                }
                // The longest marker is checked first because "#####" also contains "##"; e.g.
                // "###" alone gives emoji size 80 with double line spacing.
                if (exitText!!.text.toString().contains("#####")) {
                    exitText!!.setLineSpacing(0.0f, 2.0f)
                    exitText!!.setEmojiconSize(120)
                } else if (exitText!!.text.toString().contains("####")) {
                    exitText!!.setLineSpacing(0.0f, 2.0f)
                    exitText!!.setEmojiconSize(100)
                } else if (exitText!!.text.toString().contains("###")) {
                    exitText!!.setLineSpacing(0.0f, 2.0f)
                    exitText!!.setEmojiconSize(80)
                } else if (exitText!!.text.toString().contains("##")) {
                    exitText!!.setLineSpacing(0.0f, 2.0f)
                    exitText!!.setEmojiconSize(70)
                } else {
                    exitText!!.setEmojiconSize(50)
                    exitText!!.setLineSpacing(0.0f, 1.0f)
                }
                // Same longest-first order for '@'; here "@@" gives 22, while rows show "@@" at
                // 26.
                if (exitText!!.text.toString().contains("@@@@@")) {
                    exitText!!.textSize = 42f
                } else if (exitText!!.text.toString().contains("@@@@")) {
                    exitText!!.textSize = 37f
                } else if (exitText!!.text.toString().contains("@@@")) {
                    exitText!!.textSize = 32f
                } else if (exitText!!.text.toString().contains("@@")) {
                    exitText!!.textSize = 22f
                } else {
                    if (letras!!.getDadosUsuario()["letras"] == "font/brasileirinha.ttf") {
                        exitText!!.textSize = 40f
                    }else if (letras!!.getDadosUsuario()["letras"] == "font/beach.ttf"){
                    exitText!!.textSize = 30f
                } else{
                    exitText!!.textSize = 18f
                }
                }

                // Copies the whole text into mensagemEdit, which fires that box's typing watcher;
                // that watcher doesn't write back to exitText, so there is no loop.
                mensagemEdit!!.setText(exitText!!.text.toString())
            }


            override fun afterTextChanged(s: Editable) {

            }

        })

        return exitText


    }




    private fun setEmojiconFragment(useSystemDefault: Boolean) {
        // Places the emoji fragment in its container; any transaction error is ignored.
        try {
            supportFragmentManager
                    .beginTransaction()
                    .replace(
                            R.id.emojiconsMainActivity,
                            EmojiconsFragment.newInstance(useSystemDefault)
                    )
                    .commit()
        }catch (e: Exception){}

    }

    override fun onResume() {
        super.onResume()
        Variaveis.iniciarUmavezAct=true
        // When Variaveis.paraSair is set, the screen goes to the background at once.
        if (Variaveis.paraSair!!){
            moveTaskToBack(true);
        }
        // Each ad helper loads only when its own timer says an ad is due.
        if (AdmobNewView2(this@ChatPublicoFirebase).isAdAvailableBanner(Variaveis.myTime2)){
            AdmobNewView2(this@ChatPublicoFirebase).loadAds()
        }
        if (AdmobNewView(this@ChatPublicoFirebase).isAdAvailableBanner(Variaveis.myTime)){
            AdmobNewView(this@ChatPublicoFirebase).loadAds()
        }
        Log.e("TESTAR","RESUME")
        // The emoji panel is closed on every return to this screen.
        if (paraosEmojins!=null && paraosEmojins!!.visibility== View.VISIBLE){
            paraosEmojins!!.visibility=View.GONE
        }
        // Content shared into the app from another app
        if (Variaveis.getValuesIntent.getStringExtra("nome")!=null){
            // Stream content: images are resized and shown three seconds later, while video and
            // audio are first copied to /sdcard/Download and previewed three seconds later.
            if (Variaveis.getValuesIntent.getParcelableExtra<Parcelable?>(Intent.EXTRA_STREAM)!=null){
                val image = Variaveis.getValuesIntent.getParcelableExtra<Parcelable?>(Intent.EXTRA_STREAM) as Uri
                if (Variaveis.getValuesIntent.type?.startsWith("image/") == true) {
                    // The three-second wait is longer than onCreate's two-second delay, after
                    // which CompartImagem and the other preview views exist.
                    val yourSelectedImage = contentResolver.openInputStream(image)?.use { BitmapFactory.decodeStream(it) }
                    val resized: Bitmap = getResizedBitmap(yourSelectedImage!!, 1000)!!
                    val uri:Uri?=  getImageUri(resized);

                    GlobalScope.launch {
                        delay(3000)
                        runOnUiThread(Runnable {
                            PegarGifs(uri.toString())
                        })
                    }

                }else if (Variaveis.getValuesIntent.type?.startsWith("video/") == true) {
                    pegarValor=1

                    val file = contentResolver.openInputStream(image)
                    val f = File("/sdcard/Download/" + java.util.Date().time + ".mp4")
                    // copiado stays false when the copy fails, and then nothing is previewed.
                    var copiado = false
                    try {
                        file!!.use { entrada ->
                            FileOutputStream(f).use { out -> entrada.copyTo(out) }
                        }
                        copiado = true
                    } catch (e: java.lang.Exception) { }

                    if (copiado) GlobalScope.launch {
                        delay(3000)
                        runOnUiThread(Runnable {
                            // Previews the copied file and makes it the pending video upload,
                            // clearing pending thumbnail and audio.
                            NewExoplay().iniciar(this@ChatPublicoFirebase,500,Uri.fromFile(f).toString())

                            pegarValor=1
                            pegartumbnail1=null
                            pegarVideo1=f.path
                            pegaraudio1=null

                        })
                    }
                }else if (Variaveis.getValuesIntent.type?.startsWith("audio/") == true) {

                    pegarValor=3
                    val file = contentResolver.openInputStream(image)
                    val f = File("/sdcard/Download/" + java.util.Date().time + ".mp3")
                    var copiado = false
                    try {
                        file!!.use { entrada ->
                            FileOutputStream(f).use { out -> entrada.copyTo(out) }
                        }
                        copiado = true
                    } catch (e: java.lang.Exception) { }

                    if (copiado) GlobalScope.launch {
                        delay(3000)
                        runOnUiThread(Runnable {

                            // Makes the copied file the pending audio upload and clears pending
                            // video and thumbnail.
                            NewExoplay().iniciar(this@ChatPublicoFirebase,250,Uri.fromFile(f).toString())

                            pegartumbnail1=null
                            pegarVideo1=null
                            pegaraudio1=f.path

                        })
                    }
                }

            }else{
                // Text share: an .mp3 or .mp4 link becomes pending URL media, a youtu link is
                // posted straight away, an image type goes to PegarGifs, and anything else is
                // typed into exitText.
                var url1= Variaveis.getValuesIntent.getStringExtra(Intent.EXTRA_TEXT)
                if (url1.toString().contains(".mp3")){
                    GlobalScope.launch {
                        delay(3000)
                        runOnUiThread(Runnable {

                            NewExoplay().iniciar(this@ChatPublicoFirebase,250,url1.toString())

                            pegartumbnail1=null
                            videosPegar=""
                            musics=url1

                        })
                    }
                }else if (url1.toString().contains(".mp4")){
                    GlobalScope.launch {
                        delay(3000)
                        runOnUiThread(Runnable {
                            NewExoplay().iniciar(this@ChatPublicoFirebase,500,url1.toString())

                            pegarValor=1
                            pegartumbnail1=null
                            videosPegar=url1
                            musics=""

                        })
                    }
                }else if (url1.toString().contains("youtu")){

                    var url2=""
                    url2 = if (url1.toString().contains("https://youtu.be")) {
                        url1.toString().replace("https://youtu.be/", "")
                    }else{
                        url1.toString()
                    }

                    val email=DadosBase(this).myDados("email")
                    val nome=DadosBase(this).myDados("nome")
                    val foto=DadosBase(this).myDados("foto")

                    // Without a saved email the screen closes.
                    if (email == null) {
                        finish()
                        return
                    }

                    var mensagemx=""

                    val message= mensagemx.replace("&","")
                    // The shared link is URL-encoded into both form bodies, while name, email and
                    // photo go in unencoded.
                    val videoParam = URLEncoder.encode(url1.toString(), "UTF-8")
                    val webviewString = "email=" + email + "&mensagem=" + message + " &emojinlike=0 &emojindislike=0" +
                            "&emojincoracao=0&emojinzangado=0&emojinrindo=0&emojinolhocora=0&comentarios=0&imagem=&video=" +
                            videoParam + "&videothumbnail=&nome=" + nome + "&mensagemcomparti=&audio=&foto=" + foto + "&minhafoto=&emaildestinatario=" +
                            email + "&meunome="

                    val url16 = LINK16
                    val stringPostVideo ="email=" + email + "&mensagem=&imagem=&video=" + videoParam + "&nome=" + nome + "&visualizados=&audio=&foto=" + foto

                    val urlVideo = LINK15
                    // Posts the video body to LINK15 and the feed body to LINK16, then shows a
                    // confirmation toast.
                    WebViewPostGet().Post_Get(stringPostVideo, urlVideo, this@ChatPublicoFirebase)
                    WebViewPostGet().Post_Get(webviewString, url16, this@ChatPublicoFirebase)

                    Toast.makeText(this@ChatPublicoFirebase, getString(R.string.Compartilhadostore), Toast.LENGTH_LONG).show()
                }else{
                    if (Variaveis.getValuesIntent.type?.startsWith("image/") == true) {

                        GlobalScope.launch {
                            delay(3000)
                            runOnUiThread(Runnable {
                                PegarGifs(Variaveis.getValuesIntent.getStringExtra(Intent.EXTRA_TEXT))
                            })
                        }

                    }else{
                        GlobalScope.launch {
                            delay(3000)
                            runOnUiThread(Runnable {
                                exitText!!.setText(Variaveis.getValuesIntent.getStringExtra(Intent.EXTRA_TEXT))
                            })
                        }
                    }
                }
            }
            // Clear the shared intent once it has been handled
            GlobalScope.launch {
                // After six seconds the stored intent becomes an empty one, so the next onResume
                // skips this block; the three-second handlers above have run by then.
                delay(6000)
                runOnUiThread(Runnable {
                    Variaveis.getValuesIntent= Intent()
                })
            }
        }

        // Marks the user online and tells FirebaseMensagem that this group screen is in front.
        OnlineOffLine().online(this)
        FirebaseMensagem.publico=false
        if (idGrupo!=null){
            FirebaseMensagem.gupoId=idGrupo
        }
    }

    override fun onPause() {
        super.onPause()
        // Remembers the group, marks the user offline, stops reloadLoop by clearing handler, and
        // sets FirebaseMensagem back to public with group "nada".
        Variaveis.paraChatPublico = idGrupo

        OnlineOffLine().offline(this)

        Log.e("TESTAR", "PAUSE")
        handler = null
        FirebaseMensagem.publico = true
        FirebaseMensagem.gupoId = "nada"
    }

    override fun onDestroy() {
        super.onDestroy()
        Variaveis.bundleTask.remove(idGrupo)
        // Stops the banner-moving loop and the like queue.
        desativarLayout = false
        paraAdTempo = false
        filaCurtidas?.stop()
        // Stops the recorder only while a recording is counting.
        if (waveRecorder != null && pausarTempo == true) waveRecorder!!.stopRecording()
        if (Variaveis.usPlayer != null) {
            Variaveis.usPlayer!!.isPlaying
        }
        // Saves a time five minutes before now (300000 ms) in TimeNoti.
        TimeNoti(this).salvarMensagemPreferencia(Date().time - 300000)
        // Decrements the group's counter on the server.
        pegarValorDados()
        if (MyApplication.socket != null) {
            try {
                // Removes every handler registered in socketConection by the same names, so
                // idGrupo must still hold the group here; it is set to null only afterwards.
                MyApplication.socket?.off("join")
                MyApplication.socket?.off("recuperar")

                MyApplication.socket?.off("grupo2" + idGrupo)
                MyApplication.socket?.off("userjoinedthechat" + idGrupo)
                MyApplication.socket?.off("userdisconnect")
                MyApplication.socket?.off(idGrupo)
                MyApplication.socket?.off("digi" + idGrupo)
                MyApplication.socket?.off("grupo" + idGrupo)

                // Closes the typing socket with the normal-closure code 1000.
                webSocketDigitando?.close(1000, "bye")
            } catch (e:Exception){

            }
        }

        idGrupo = null
        grupoSelecionado = false
        idComentario2 = null
        comentariosPosts = null
        if (MyApplication.socket != null) {
            // Disconnects the socket held by MyApplication, which every screen using it shares.
            MyApplication.socket?.disconnect()
        }

    }

    fun PegarGifs(imagerEmojis_e_Gifs: String?) {
        // Null input changes nothing.
        if (imagerEmojis_e_Gifs != null) {
            gifPending = false
            Glide.with(this).load(imagerEmojis_e_Gifs)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .into(CompartImagem!!)

            compart!!.visibility = View.VISIBLE
            CompartImagem!!.visibility = View.VISIBLE



            // An http address is sent as a link in "imagem"; anything else becomes pegarImagem1
            // and is uploaded on send, e.g. /sdcard/Download/<milliseconds>.jpg.
            if (imagerEmojis_e_Gifs.contains("http")) {
                imagemEnviar = imagerEmojis_e_Gifs
            } else {
                pegarImagem1 = imagerEmojis_e_Gifs
            }

        }

    }

    // Reads the group's current count and posts it back decremented by one
    fun pegarValorDados(){
        // Without a "chattipo" extra nothing is sent.
        if (idGrupoTipo==null)
        {
            return
        }
        val url = LINK61 +idGrupoTipo

        val requestQueue = Volley.newRequestQueue(this)

        // Reads "quantidade" from the first row; "5" posts quantidade=4 with the id to LINK49,
        // while "0" or less posts nothing.
        val jsonArrayRequest = JsonArrayRequest(Request.Method.GET, url, null, object : Response.Listener<JSONArray> {
            override fun onResponse(response: JSONArray?) {

                val jsonArray1 = JSONArray(response.toString())
                val childIntent = jsonArray1.getJSONObject(0)
                val quantidade = childIntent.optString("quantidade")

                if (Integer.parseInt(quantidade)>0) {
                    val dados = "quantidade=" + (Integer.parseInt(quantidade) - 1) +
                            "&id=" + idGrupoTipo
                    val metodo = LINK49

                    val comando = WebViewPostGet()
                    comando.Post_Get(dados, metodo,this@ChatPublicoFirebase)
                }

            }
        }, object : Response.ErrorListener {
            override fun onErrorResponse(error: VolleyError) {

            }
        })
        // 10-second timeout with Volley's default retry count and backoff.
        jsonArrayRequest.retryPolicy = DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        requestQueue.add(jsonArrayRequest)
    }

    // envia primeiro a midia pendente; sem midia pendente, envia a mensagem de texto
    fun fazerUploadTodos() {
        // Only one pending file is uploaded per call, in the order video, thumbnail, audio, image,
        // and its field is then cleared. A picked video with a thumbnail needs two calls before
        // the text path runs, and pegarValor is set to 1, 4, 3 or 5 before each upload starts.
        if (pegarVideo1 != null) {
            pegarValor = 1
            uploadFile(pegarVideo1!!)
            pegarVideo1 = null
        } else if (pegartumbnail1 != null) {
            pegarValor = 4
            uploadFile(pegartumbnail1!!)
            pegartumbnail1 = null
        } else if (pegaraudio1 != null) {
            pegarValor = 3
            uploadFile(pegaraudio1!!)
            pegaraudio1 = null
        } else if (pegarImagem1 != null) {
            pegarValor = 5
            uploadFile(pegarImagem1!!)
            pegarImagem1 = null
        } else {
            // Text path: starts from the saved points.
            val my = pontos!!.getDadosUsuario()
            var pontoMyApp = my["pontos"]
            // For one hard-coded email value, the first text send of this screen switches to a
            // random identity. The email becomes a number below 1000000, the points one below
            // 10000, the name an entry at index 0 to 377 of ListaImagemNomes, and the photo a name
            // at index 0 to 921 appended to LINK62.
            if (email == "b32f9d9a887af327p" && paraMudarPerfil) {
                paraMudarPerfil = false
                email = Random().nextInt(1000000).toString()
                pontoMyApp = Random().nextInt(10000).toString()
                val array = JSONArray(ListaImagemNomes.nomesListar)
                val imagens = JSONArray(ListaImagemNomes.imagensListar)
                nome = array.optString(Random().nextInt(378))
                try {
                    // Capitalizes only the first letter: "naruto" and "NARUTO" both become
                    // "Naruto"; an empty name fails and is left as is.
                    nome =
                        nome!!.substring(0, 1).uppercase(Locale.ROOT) + nome!!
                            .substring(1).lowercase(Locale.ROOT)
                } catch (ignore: Exception) {
                }
                foto = LINK62 + imagens.optString(Random().nextInt(922))
            }
            //obter fontes
            val fontes = Fontes(this@ChatPublicoFirebase)
            fonte = fontes.getDadosUsuario()["fonte"]
            cor = fontes.getDadosUsuario()["cor"]
            if (fonte == (null)) {
                fontes.salvarMensagemPreferencia("black", "")
                fonte = ""
                cor = "black"
            }
            coresM = CoresFundoMensagem(this@ChatPublicoFirebase)
            var corfundo = coresM!!.getDadosUsuario()["coresmensagem"]
            if (corfundo == null) {
                coresM!!.salvarMensagemPreferencia("#ffffff")
                corfundo = "#ffffff"
            }
            // Sends the raw box text, not the trimmed text the send button checked.
            var mensagem = mensagemEdit!!.text.toString()
            ///// conteudo ofensivo
            val palavrasbloueadas =
                JSONArray("['puta', 'calle', 'cálle', 'mierd', 'merd','puto', 'zorra', 'vadia', 'sex', 'pene', 'fuck', 'mastu', 'bitch', 'pendej', 'chingad', 'virge', 'culo']")
            // Any listed word found in the lowercased text is replaced by "****" in every letter
            // case, also inside longer words.
            for (i1 in 0 until palavrasbloueadas.length()) {
                if (mensagem.lowercase(Locale.ROOT).contains(
                        palavrasbloueadas[i1].toString()
                    )
                ) mensagem = mensagem.replace(
                    palavrasbloueadas[i1].toString(),
                    "****",
                    ignoreCase = true
                )
            }
            // pegar dados usuario bloueados
            val bloueados =
                DadosOffline().lerFile("bloueadosusers", this@ChatPublicoFirebase)
            // Escapes the text, then wraps it: tag "" and color "black" give "<><font
            // color='black'>hi</font></>".
            val mymensagem =
                "<$fonte><font color='$cor'>${TextUtils.htmlEncode(mensagem)}</font></$fonte>"
            val fontesRoletar =
                letras!!.getDadosUsuario()["letras"]
            val reservaFontes =
                fontesRoletar // pega o valor da fonte do usuário para colocar no database da mensagem
            val data = Date().time
            // The sender's block file goes in the "rato" position, so receivers whose email
            // appears in it drop the message.
            val ds = ModelMensagem2(
                nome,
                email,
                VerificadoIcon().usarVerificado(this@ChatPublicoFirebase),
                null,
                imagemEnviar,
                email,
                mymensagem,
                foto,
                "0",
                null,
                musics,
                videosPegar,
                pontoMyApp,
                myTumbnail.toString(),
                null,
                null,
                idGrupo,
                fonte,
                corfundo,
                admin!!.getDadosUsuario()["admin"],
                mensagemCompartilhada,
                data.toString(),
                fontesRoletar,
                escudoprata.toString(),
                escudoouro.toString(),
                escudobronze.toString(),
                escudotriplo.toString(),
                escudocomespadas.toString(),
                zumbi6.toString(),
                zumbi7.toString(),
                bomb2.toString(),
                fonte3.toString(),
                cobra.toString(),
                vampiro.toString(),
                bloueados.toString(),
                barata.toString(),
                esfera1.toString(),
                esfera2.toString(),
                esfera3.toString(),
                esfera4.toString(),
                esfera5.toString(),
                esfera6.toString(),
                esfera7.toString()
            )

            // salva no banco de dados sqllite a mensagem envidada por mim
            if (idGrupo == null) idGrupo = "otaku_animes"
            // Own messages are stored in the group's SQLite table too, with the block file as
            // rato.
            val mydB = DBHandlerMyDados(
                this@ChatPublicoFirebase,
                idGrupo
            )
            mydB.addNovaMensagem(nome, videosPegar, mymensagem, foto, pontoMyApp, email, mensagemCompartilhada,
                musics, imagemEnviar, email, idGrupo, fonte, corfundo,
                data.toString(), reservaFontes, bloueados, vampiro)

            listamensagens!!.add(ds)
            val animes: MutableList<ModelMensagem2> = listamensagens!!
            // Creates the adapter when no history was loaded yet, so the first own message still
            // shows.
            if(mAdapter2 == null) {
                mAdapter2 = MyAdapter3(animes)
                recyclerView!!.adapter = mAdapter2
                linearLayoutManager = LinearLayoutManager(this@ChatPublicoFirebase)
                linearLayoutManager!!.reverseLayout = false
                linearLayoutManager!!.stackFromEnd = true
                recyclerView!!.layoutManager = linearLayoutManager
            }
            if (!animes.isEmpty()) {
                mAdapter2!!.notifyItemInserted(animes.size - 1)
                recyclerView!!.scrollToPosition(animes.size - 1)
            }
            mDigitandoTela!!.visibility = View.GONE
            loading!!.visibility = View.GONE
            val obj =
                JSONObject()
            try {
                obj.put("mensagem", mymensagem)
                obj.put("email", email)
                obj.put("foto", foto)
                obj.put("video", videosPegar)
                obj.put(
                    "pontos",
                    pontoMyApp
                )
                obj.put("nome", nome)
                obj.put("videothumbnail", myTumbnail)
                obj.put(
                    "likes",
                    "0"
                )
                obj.put("mensagemcompart", mensagemCompartilhada)
                obj.put("audio", musics)
                obj.put(
                    "imagem",
                    imagemEnviar
                )
                obj.put("emaildestinatario", email)
                obj.put("alerta", null)
                obj.put("idgrupo", idGrupo)
                obj.put("fontemensagem", fonte)
                obj.put("corfundo", corfundo)
                obj.put(
                    "verificado",
                    VerificadoIcon().usarVerificado(this@ChatPublicoFirebase)
                )
                obj.put("adminis", admin!!.getDadosUsuario()["admin"])
                obj.put("datas", data)
                obj.put("reserva", fontesRoletar)
                obj.put("escudoprata", escudoprata)
                obj.put("escudoouro", escudoouro)
                obj.put("escudobronze", escudobronze)
                obj.put("escudotriplo", escudotriplo)
                obj.put("escudocomespadas", escudocomespadas)
                obj.put("zumbi6", zumbi6)
                obj.put("zumbi7", zumbi7)
                obj.put("bomb2", bomb2)
                // "ads" is always "inativo" for messages sent here.
                obj.put("ads", "inativo")
                obj.put("fonte3", fonte3)
                obj.put("cobra", cobra)
                obj.put("vampiro", vampiro)
                obj.put("rato", bloueados)
                obj.put("barata", barata)

                obj.put("esfera1", esfera1)
                obj.put("esfera2", esfera2)
                obj.put("esfera3", esfera3)
                obj.put("esfera4", esfera4)
                obj.put("esfera5", esfera5)
                obj.put("esfera6", esfera6)
                obj.put("esfera7", esfera7)

                // Emits on "messagedetection" from the UI thread.
                runOnUiThread {
                    MyApplication.socket?.emit(
                        "messagedetection",
                        idGrupo,
                        obj.toString()
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Clears both boxes and hides the quote bar, the preview and the emoji container.
            mensagemEdit!!.setText("")
            exitText!!.setText("")
            layoutCompartilhado!!.visibility = View.GONE
            layoutCompartilhado!!.visibility = View.GONE

            CompartImagem!!.visibility = View.GONE
            compart!!.visibility = View.GONE
            frameLayout!!.visibility = View.GONE
            // notificacao enviada assim a depender dos inscritos no token
// topics
            try {
                // Notification body with the text stripped of '&', plus email, group name and id,
                // name and photo, posted to LINK63.
                val myGrupo =
                    "mensagem=" + mensagem.replace("&", "") + "&email=" + email + "&nomegrupo=" + nomesGrupos + "&idgrupo=" + idGrupo + "&&nome=" + nome + "&imagem=" + foto + "&keyortopics=/topics/otaku"
                val url = LINK63
                runOnUiThread {
                    WebViewPostGet().Post_Get(
                        myGrupo,
                        url,
                        this@ChatPublicoFirebase
                    )
                    runAtraz3()
                }
                // After the post is queued, URL media, the keyboard picture and the quote are
                // cleared for the next message.
                videosPegar = null
                musics = null
                imagemEnviar = null
                Notifi.imagerEmojis_e_Gifs = null
                gifPending = true
                mensagemCompartilhada = null
                toglebuttonemojim = true
                vampiro = null
                barata = "0"
            } catch (ignore: Exception) {
            }

            // Hides the upload overlay; a playing shared player keeps the preview open, otherwise
            // the preview layout is hidden.
            loading2!!.visibility = View.GONE
            if (Variaveis.usPlayer != null && Variaveis.usPlayer!!.isPlaying) {
                return
            }
            if (Variaveis.usPlayer != null && Variaveis.usPlayer!!.isPlaying) {
                Variaveis.usPlayer!!.stop()
            }
            layoutExoplay!!.visibility = View.GONE
        }
        // Every call, upload or text, may show a full-screen ad through AdsTelaCheia.
        val mAdsTelaEnviar = AdsTelaCheia(this)
        mAdsTelaEnviar.loadAdsTimeline()
    }

    fun enviarPro(v: View?) {
        // Opens a mail app addressed to the support mailbox with a fixed subject; without one, the
        // error is only printed.
        val emailIntent = Intent(
            Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "help@mail.example", null
            )
        )
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Problemas no chat")
        try {
            startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Always throws the given Throwable; the cast to T is erased at run time and so never fails,
     * and the return type lets callers write throw rethrow(e).
     */
    private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
        throw thrown as T
    }

    fun carregarMaisMensagens() {
        // Empties the stored group list, raises the limit by 50 (0, 50, 100, ...), copies it to
        // paralimitar2 and asks the server for that many rows through "recuperar".
        MensagensGerenciar().pegarLista(idGrupo!!).clear()
        paralimitar = paralimitar!! + 50
        paralimitar2 = paralimitar
        MyApplication.socket?.emit("recuperar", idGrupo, paralimitar)
    }

    private fun displayInMessagesList(message: String) {}

    fun runAtraz3() {
    }

    fun loadMensagens(id: String) {
    }

    private fun pegarValorDadosErro(e: VolleyError) {}

    /**
     * Adapter over the message list; every construction in this class passes listamensagens, and
     * the menu actions remove rows through dataSource.
     */
    inner class MyAdapter3(private val dataSource: MutableList<ModelMensagem2>) : RecyclerView.Adapter<MyAdapter3.ViewHolder>() {
        override fun getItemCount(): Int {
            return dataSource.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
            // Inflates into the activity's binding2 before building ViewHolder, whose field
            // initializers read binding2 right away, so this order ties each holder to its own new
            // row.
            binding2 = ModelmensagemBinding.inflate(layoutInflater, parent, false)
            val view: View = binding2.root
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The user's own email, used for the mirroring rule and for the report texts below.
            val email2 = email
            // Reads the row from listamensagens by position.
            val mensagem = listamensagens!![position]
            Glide.with(this@ChatPublicoFirebase).load(R.drawable.grad).into(holder.imagemperfilfundo)
            // Consecutive messages from the same sender are grouped without name and photo
            if (listamensagens!![(if (position - 1 > 0) position - 1 else 0)]
                    .email == mensagem.email && position - 1 > 1
            ) {
                holder.bloco1Nome.visibility = View.GONE
                holder.linearFoto.visibility = View.GONE
                holder.ajustar.visibility = View.VISIBLE
                holder.fundoWhats
                    .setBackgroundResource(R.drawable.background_tab_normal_ex9_verde)
            } else {
                holder.ajustar.visibility = View.GONE
                holder.bloco1Nome.visibility = View.VISIBLE
                holder.linearFoto.visibility = View.VISIBLE
                holder.fundoWhats
                    .setBackgroundResource(R.drawable.background_tab)
            }
            // Report dialog: the three reason buttons share one press counter. The first two
            // presses on any of them write that reason's text into RelatController.denunciasRel
            // and show it, and the third writes the repeat text and closes.
            holder.denunciar.setOnClickListener {
                val dialog = Dialog(this@ChatPublicoFirebase)
                with(dialog) {
                    setContentView(R.layout.denunciar)
                    val mensagemDenunciar = findViewById<TextView>(R.id.mensagem)
                    mensagemDenunciar.text = "ID @usuario10000 \n" + listamensagens!![position]
                        .email + mensagem.email
                    val close = findViewById<ImageView>(R.id.close)
                    close.setOnClickListener { v: View? -> dialog.dismiss() }
                    var btnPressed = 0
                    val cena = " Cena \n +18"
                    val conteudosemteor = "Conteudo sem teor"
                    val spam = "Spam ou Flood"
                    val data = findViewById<TextView>(R.id.data)
                    data.visibility = View.VISIBLE
                    data.text = RelatController.denunciasRel
                    val esconder = findViewById<TextView>(R.id.esconder)
                    // Hides the row locally at its bind-time position.
                    esconder.setOnClickListener {
                        listamensagens!!.removeAt(position)
                        notifyDataSetChanged()
                        dialog.dismiss()
                    }
                    val cena2 = findViewById<TextView>(R.id.cena)
                    cena2.setOnClickListener {
                        if (btnPressed < 2) {
                            RelatController.denunciasRel =
                                " ID $email2 \n" + " the nick $email2 \n the ID $email2 \n Denunciando $cena medidas judiciais serão tomadas mande print e envie ao suporte se caso a pessoa não for tomada medidas judiciais contra ele ou ela."
                            cena2.text = RelatController.denunciasRel
                            btnPressed = btnPressed + 1
                        } else {
                            RelatController.denunciasRel = " ID $email2 \n" +
                                    " the nick $email2 \n the ID $email2 \n" +
                                    " Relatou pela segunda vez $cena recorre a medidas judiciais para banimento permanente do crime cometido caso contrario postagem será deletada " + " \n"
                            dialog.dismiss()
                        }
                    }
                    val conteudo = findViewById<TextView>(R.id.conteudosematividade)
                    conteudo.setOnClickListener {
                        if (btnPressed < 2) {
                            RelatController.denunciasRel =
                                " ID $email2 \n" + " the nick $email2 \n the ID $email2 \n Denunciando $conteudosemteor pedimos que tome medidas cabíveis se caso contrario tomaremos as devidas providencias contra ele ou ela. \n" +
                                        "username=>$email2 inativo ou spam. Queremos que providencie o banimento de $email2. Esse relatório é \n" +
                                        "censurado, confidencial, juridico e contrato da lei entre OTAKUPLAY0+ \n" +
                                        "e seu criador. "
                            conteudo.text = RelatController.denunciasRel
                            btnPressed = btnPressed + 1
                        } else {
                            RelatController.denunciasRel = " ID $email2 \n" +
                                    " the nick $email2 \n the ID $email2 \n" +
                                    " Relatou pela segunda vez que $conteudosemteor \n" +
                                    " recorre a medidas judiciais para banimento permanente do crime cometido caso contrario postagem será deletada" + " \n"
                            dialog.dismiss()
                        }
                    }
                    val spam2 = findViewById<TextView>(R.id.spam)
                    spam2.setOnClickListener {
                        if (btnPressed < 2) {
                            RelatController.denunciasRel =
                                " ID $email2 \n" + " the nick $email2 \n the ID $email2 \n Denunciando$spam \n" +
                                        "username=>$email2 deseja que este usuario seja banido. Esse relatório é \n" +
                                        "censurado, confidencial, juridico e contrato da lei entre OTAKUPLAY0+\n" +
                                        "e criador $email2. "
                            spam2.text = RelatController.denunciasRel
                            btnPressed = btnPressed + 1
                        } else {
                            RelatController.denunciasRel = " ID $email2 \n" +
                                    " the nick $email2 \n the ID $email2 \n" +
                                    " Relatou pela segunda vez $spam \n" +
                                    " recorre a medidas judiciais para banimento permanente do crime cometido caso contrario postagem será deletada" + " \n"
                            dialog.dismiss()
                        }
                    }
                    dialog.show()
                }
            }
            // Messages from other users are mirrored to the other side
            if (email2 != mensagem.email) {
                // On own rows every part is reset to 1, except layoutCompart2 stays -1 and
                // mensagemIcompart becomes -1; on others' rows mensagemIcompart, linhaImagem and
                // tempo stay at 1.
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
                holder.verifi.scaleX = -1f

                holder.top1.scaleX = -1f
                holder.top2.scaleX = -1f
                holder.top3.scaleX = -1f
            } else {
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
                holder.verifi.scaleX = 1f
            }
            // Badge by "verificado": sim, vermelho, preto, rosa, verde, amarelho or branco each
            // pick a drawable, and any other value or null hides it.
            if (mensagem.verificado != null) {
                if (mensagem.verificado == "sim") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verif)
                } else if (mensagem.verificado == "vermelho") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifvermelho)
                } else if (mensagem.verificado == "preto") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifpreto)
                } else if (mensagem.verificado == "rosa") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifrosa)
                } else if (mensagem.verificado == "verde") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifverde)
                } else if (mensagem.verificado == "amarelho") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifamarelo)
                } else if (mensagem.verificado == "branco") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifbranco)
                } else {
                    holder.verifi.visibility = View.GONE
                }
            } else {
                holder.verifi.visibility = View.GONE
            }
            // A hard-coded email value or adminis "1" gets a green border with corner radius 10;
            // everyone else gets a white border with radius 80.
            if (mensagem.email == "b32f9d9a887af327B" || mensagem.adminis
                    .equals("1", ignoreCase = false)
            ) {
                //admins
                holder.imagemperfil.borderWidth = 5f
                holder.imagemperfil.cornerRadius = 10f
                holder.imagemperfil.borderColor = Color.GREEN
            } else {
                //users
                holder.imagemperfil.borderWidth = 5f
                holder.imagemperfil.cornerRadius = 80f
                holder.imagemperfil.borderColor = Color.WHITE
            }
            // Rows without a name show "OTAKU".
            if (mensagem.nome != null && mensagem.nome != "") {
                holder.nome.text = mensagem.nome
            } else {
                holder.nome.text = "OTAKU"
            }
            // Points other than empty or "null" show the XP bar in three tiers, and the value must
            // be numeric.
            if (mensagem.pontos != null && mensagem.pontos != "" && mensagem.pontos != "null") {
                holder.layoutPontos.visibility = View.VISIBLE
                holder.pontos.text = "XP: " + mensagem.pontos
                // Tier 1, up to 99999999: e.g. 50000000 sets the bar to 50000000 and shows "TOP
                // 5", from 50000000 / 9999999.9 rounded down.
                if (mensagem.pontos!!.toLong() <= 99999999L) {
                    //1 gradiente
                    holder.progressPontos!!.progress = mensagem.pontos!!.toInt()
                    holder.crista0.visibility = View.GONE
                    holder.crista1.visibility = View.GONE
                    holder.cristal3.visibility = View.GONE
                    holder.progresso2.visibility = View.GONE
                    holder.progresso3.visibility = View.GONE
                    val top1 = "TOP " + (mensagem.pontos!!
                        .toDouble() / 1.0 / 9999999.9).toInt()
                    holder.top1.text = top1
                } else if (mensagem.pontos!!.toLong() <= 5000000000L) {
                    //2 gradiente
                    holder.progressPontos!!.progress = 99999999
                    holder.crista0.visibility = View.VISIBLE
                    holder.progresso2.visibility = View.VISIBLE
                    holder.progresso3.visibility = View.GONE
                    holder.progressPontos2
                        .progress = (mensagem.pontos!!.toDouble() / (5000000000.0 / 99999999.0)).toInt()
                    holder.crista0.visibility = View.VISIBLE
                    holder.crista1.visibility = View.VISIBLE
                    holder.top1.text = "TOP 10"
                    val top1 =
                        "TOP " + (((mensagem.pontos!!.toDouble() / (5000000000.0 / 99999999.0)) / 2564102.538461538).toInt() + 11)
                    holder.top2.text = top1
                } else {
                    //3 gradiente
                    holder.progressPontos!!.progress = 99999999
                    holder.crista0.visibility = View.VISIBLE
                    holder.progresso2.visibility = View.VISIBLE
                    holder.progresso3.visibility = View.VISIBLE
                    holder.progressPontos2.progress = 99999999
                    holder.progressPontos3
                        .progress = (mensagem.pontos!!.toDouble() / 100.000001).toInt()
                    holder.crista0.visibility = View.VISIBLE
                    holder.crista1.visibility = View.VISIBLE
                    holder.cristal3.visibility = View.VISIBLE
                    holder.top1.text = "TOP 10"
                    holder.top2.text = "TOP 50"
                    val top1 =
                        "TOP " + ((mensagem.pontos!!.toDouble() / 100.000001 / 999999.99).toInt() + 1)
                    holder.top3.text = top1
                }
            } else {
                // Without points the bar resets and the text reads "XP: 0".
                holder.layoutPontos.visibility = View.GONE
                holder.progressPontos!!.progress = 0
                holder.pontos!!.text = "XP: 0"
                holder.crista0.visibility = View.GONE
                holder.crista1.visibility = View.GONE
            }
            // Empty text or the literal "null" hides the text block.
            if (Html.fromHtml(mensagem.mensagem) == null || Html.fromHtml(mensagem.mensagem)
                    .toString() == "" || Html.fromHtml(mensagem.mensagem).toString() == "null"
            ) {
                holder.textoLinha.visibility = View.GONE
            } else {
                // The token replacements write back to the model, so later binds see the text
                // already replaced.
                mensagem.mensagem = mensagem.mensagem!!.replace("3d6", "'")
                mensagem.mensagem = mensagem.mensagem!!.replace("PP258GG", "&")
                holder.textoLinha.visibility = View.VISIBLE
                // All three length ranges call the same translation.
                holder.traduzir.setOnClickListener { v: View? ->
                    when (holder.mensagem.text.length) {
                        in 0..60 -> {
                            playLikeAndTranslate(
                                this@ChatPublicoFirebase,
                                mensagem,
                                holder,
                                holder.mensagem
                            )
                        }
                        in 60..400 -> {
                            playLikeAndTranslate(
                                this@ChatPublicoFirebase,
                                mensagem,
                                holder,
                                holder.mensagem
                            )
                        }
                        else -> {
                            playLikeAndTranslate(
                                this@ChatPublicoFirebase,
                                mensagem,
                                holder,
                                holder.mensagem
                            )
                        }
                    }
                }
                // Long messages are cut to 400 characters followed by "..."
                if (Html.fromHtml(mensagem.mensagem).length > 400) {
                    // The 400 limit is set and then widened to 403, so the 400-character prefix
                    // plus "..." fits; a 500-character text shows 400 characters and the dots.
                    holder.mensagem.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(400))
                    holder.mensagem.text = Html.fromHtml(mensagem.mensagem)
                    holder.mensagem.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(403))
                    holder.mensagem.text = TextUtils.concat(Html.fromHtml(mensagem.mensagem).subSequence(0, 400), "...")
                    // reserva names the typeface asset; a failed load rewrites it on the model to
                    // arial and loads that.
                    if (mensagem.reserva != null && mensagem.reserva != "") {
                        try {
                            typeface = Typeface.createFromAsset(assets, mensagem.reserva)
                        } catch (e: Exception) {
                            mensagem.reserva = "font/arial.ttf"
                            typeface = Typeface.createFromAsset(assets, mensagem.reserva)
                        }
                        holder.mensagem.setTypeface(typeface)
                    } else {
                        mensagem.reserva = "font/arial.ttf"
                    }
                    holder.mensagem.setShadowLayer(20f, 0f, 0f, Color.TRANSPARENT)
                    // The number of '#' sets the emoji size, the number of '@' the text size
                    if (mensagem.mensagem!!.contains("#####")) {
                        holder.mensagem.setLineSpacing(0f, 2.0f)
                        holder.mensagem.setEmojiconSize(120)
                    } else if (mensagem.mensagem!!.contains("####")) {
                        holder.mensagem.setLineSpacing(0f, 2.0f)
                        holder.mensagem.setEmojiconSize(100)
                    } else if (mensagem.mensagem!!.contains("###")) {
                        holder.mensagem.setLineSpacing(0f, 2.0f)
                        holder.mensagem.setEmojiconSize(80)
                    } else if (mensagem.mensagem!!.contains("##")) {
                        holder.mensagem.setLineSpacing(0f, 2.0f)
                        holder.mensagem.setEmojiconSize(70)
                    } else {
                        holder.mensagem.setEmojiconSize(60)

                        holder.mensagem.setLineSpacing(0f, 1.0f)
                    }
                    // Here "@@" gives 26; without markers the size follows the typeface, 40, 30 or
                    // 20.
                    if (mensagem.mensagem!!.contains("@@@@@")) {
                        holder.mensagem.textSize = 42f
                    } else if (mensagem.mensagem!!.contains("@@@@")) {
                        holder.mensagem.textSize = 37f
                    } else if (mensagem.mensagem!!.contains("@@@")) {
                        holder.mensagem.textSize = 32f
                    } else if (mensagem.mensagem!!.contains("@@")) {
                        holder.mensagem.textSize = 26f
                    } else {
                        if (mensagem.reserva == "font/brasileirinha.ttf") {
                            holder.mensagem.textSize = 40f
                        } else if (mensagem.reserva == "font/beach.ttf") {
                            holder.mensagem.textSize = 30f
                        } else {
                            holder.mensagem.textSize = 20f
                        }
                    }
                    // "++" switches to plain text without '#', '@' and "++", dropping the HTML
                    // styling: "<b>##hi++</b>" shows "hi".
                    if (mensagem.mensagem!!.contains("++")) {
                        holder.mensagem.text = Html.fromHtml(mensagem.mensagem)
                            .toString()
                            .replace("#", "")
                            .replace("@", "")
                            .replace("++", "")
                    }
                } else {
                    // Texts containing "8845" get "7729" replaced by the parabens44 string and
                    // "8845" by the pontos string, again written back to the model.
                    if (mensagem.mensagem!!.contains("8845")) {
                        mensagem.mensagem = mensagem.mensagem!!.replace(
                            "7729",
                            getString(R.string.parabens44).toString()
                        )
                        mensagem.mensagem = mensagem.mensagem!!.replace(
                            "8845",
                            getString(R.string.pontos).toString()
                        )
                    }
                    holder.mensagem.text = Html.fromHtml(mensagem.mensagem)
                    // Same typeface rule as for long texts, also treating "null" as no typeface.
                    if (mensagem.reserva != null && mensagem.reserva != "" && mensagem.reserva != "null") {
                        try {
                            typeface = Typeface.createFromAsset(assets, mensagem.reserva)
                        } catch (e: Exception) {
                            mensagem.reserva = "font/arial.ttf"
                            typeface = Typeface.createFromAsset(assets, mensagem.reserva)
                        }
                        holder.mensagem.setTypeface(typeface)
                    } else {
                        mensagem.reserva = "font/arial.ttf"
                    }
                    holder.mensagem.setShadowLayer(20f, 0f, 0f, Color.TRANSPARENT)
                    if (mensagem.mensagem!!.contains("#####")) {
                        holder.mensagem.setLineSpacing(0f, 2.0f)
                        holder.mensagem.setEmojiconSize(120)
                    } else if (mensagem.mensagem!!.contains("####")) {
                        holder.mensagem.setLineSpacing(0f, 2.0f)
                        holder.mensagem.setEmojiconSize(100)
                    } else if (mensagem.mensagem!!.contains("###")) {
                        holder.mensagem.setLineSpacing(0f, 2.0f)
                        holder.mensagem.setEmojiconSize(80)
                    } else if (mensagem.mensagem!!.contains("##")) {
                        holder.mensagem.setLineSpacing(0f, 2.0f)
                        holder.mensagem.setEmojiconSize(70)
                    } else {
                        holder.mensagem.setEmojiconSize(60)

                        holder.mensagem.setLineSpacing(0f, 1.0f)
                    }
                    if (mensagem.mensagem!!.contains("@@@@@")) {
                        holder.mensagem.textSize = 42f
                    } else if (mensagem.mensagem!!.contains("@@@@")) {
                        holder.mensagem.textSize = 37f
                    } else if (mensagem.mensagem!!.contains("@@@")) {
                        holder.mensagem.textSize = 32f
                    } else if (mensagem.mensagem!!.contains("@@")) {
                        holder.mensagem.textSize = 26f
                    } else {
                        if (mensagem.reserva == "font/brasileirinha.ttf") {
                            holder.mensagem.textSize = 40f
                        } else if (mensagem.reserva == "font/beach.ttf") {
                            holder.mensagem.textSize = 30f
                        } else {
                            holder.mensagem.textSize = 20f
                        }
                    }
                    if (mensagem.mensagem!!.contains("++")) {
                        holder.mensagem.text = Html.fromHtml(mensagem.mensagem)
                            .toString()
                            .replace("#", "")
                            .replace("@", "")
                            .replace("++", "")
                    }
                }
            }
            // Background from corfundo, white when it is empty or "null".
            if (mensagem.corfundo != null && mensagem.corfundo != "" && mensagem.corfundo != "null") {
                holder.mensagemfundoCor.setBackgroundColor(Color.parseColor(mensagem.corfundo))
            } else {
                holder.mensagemfundoCor.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
            // Quoted block: fontemensagem is loaded as a typeface asset with arial as fallback,
            // and sizes 30, 20 or 14 follow the same typeface names.
            if (mensagem.mensagemcompart != null && mensagem.mensagemcompart != "" && mensagem.mensagemcompart != "null") {
                holder.mensagemIcompart.text =
                    Html.fromHtml(mensagem.mensagemcompart)
                if (mensagem.fontemensagem != null && mensagem.fontemensagem != "") {
                    try {
                        typeface2 =
                            Typeface.createFromAsset(assets, mensagem.fontemensagem)
                    } catch (e: Exception) {
                        mensagem.fontemensagem = "font/arial.ttf"
                        typeface2 =
                            Typeface.createFromAsset(assets, mensagem.fontemensagem)
                    }
                    holder.mensagemIcompart.setTypeface(typeface2)
                    if (mensagem.fontemensagem == "font/brasileirinha.ttf") {
                        holder.mensagemIcompart.textSize = 30f
                    } else if (mensagem.fontemensagem == "font/beach.ttf") {
                        holder.mensagemIcompart.textSize = 20f
                    } else {
                        holder.mensagemIcompart.textSize = 14f
                    }
                }
                holder.layoutCompart2.visibility = View.VISIBLE
            } else {
                holder.layoutCompart2.visibility = View.GONE
            }
            // Audio rows show the music button, which opens the audio pager.
            if (mensagem.audio != null && mensagem.audio != "" && mensagem.audio != "null") {
                holder.reproduzir.visibility = View.GONE
                holder.reproduzirMusicas!!.visibility = View.VISIBLE
                holder.botaopMusicas!!.setOnClickListener { v: View? ->
                    playAudio(
                        this@ChatPublicoFirebase,
                        mensagem,
                        holder.botaopMusicas!!
                    )
                }
            } else {
                holder.fullWeb2.visibility = View.GONE
                holder.reproduzirMusicas!!.visibility = View.GONE
            }
            // Video rows show a thumbnail from videothumbnail or, when that is empty or "null",
            // from the video address itself.
            if (mensagem.video != null && mensagem.video != "" && mensagem.video != "null") {
                holder.reproduzirMusicas!!.visibility = View.GONE
                holder.reproduzir.visibility = View.VISIBLE
                if (mensagem.videothumbnail != "" && mensagem.videothumbnail != "null" && mensagem.videothumbnail != null) {
                    Glide.with(this@ChatPublicoFirebase)
                        .load(mensagem.videothumbnail)
                        .error(R.drawable.fundo_chat).into(holder.tumbnail!!)
                } else {
                    Glide.with(this@ChatPublicoFirebase)
                        .load(mensagem.video)
                        .error(R.drawable.fundo_chat).into(holder.tumbnail!!)
                }
                holder.play.setOnClickListener { v: View? ->
                    playVideo(
                        this@ChatPublicoFirebase,
                        mensagem,
                        holder.play
                    )
                }
            } else {
                holder.fullWeb3.visibility = View.GONE
                holder.fullscreen.visibility = View.GONE
                holder.reproduzir.visibility = View.GONE
            }
            // Image rows load a 300x300 preview, and tapping opens the full image.
            if (mensagem.imagem != null && mensagem.imagem != "" && mensagem.imagem != "null") {
                holder.fullscreen.visibility = View.GONE
                holder.fullWeb2.visibility = View.GONE
                holder.linhaImagem.visibility = View.VISIBLE
                holder.linhaImagem.setOnClickListener { v: View? ->
                    showImage(
                        this@ChatPublicoFirebase,
                        mensagem,
                        holder.linhaImagem
                    )
                }
                holder.progressbb.visibility = View.VISIBLE
                Glide.with(this@ChatPublicoFirebase).load(mensagem.imagem)
                    .override(300, 300)
                    .into(holder.linhaImagem)
            } else {
                holder.linhaImagem.visibility = View.GONE
                holder.progressbb.visibility = View.GONE
            }
            try {
                // Profile photos appear only when the "imagem" preference is "1".
                val dadosUsuario = AtivarDesativarImagem(this@ChatPublicoFirebase).getDadosUsuario()["imagem"]
                if (dadosUsuario == "1") {
                    Glide.with(this@ChatPublicoFirebase)
                        .load(mensagem.foto)
                        .override(100, 100).error(R.drawable.perfil).into(holder.imagemperfil)
                    holder.imagemperfil.visibility = View.VISIBLE
                } else {
                    holder.imagemperfil.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
            // The lower bar shows for any media; for text it shows only with "#myStory", which
            // also shows the button to ActivityStatus.
            if (mensagem.imagem != null && mensagem.imagem != "" && mensagem.imagem != "null" || mensagem.audio != null && mensagem.audio != "" && mensagem.audio != "null" || mensagem.video != null && mensagem.video != "" && mensagem.video != "null") {
                holder.paraStore.visibility = View.GONE
                holder.layouttext.visibility = View.VISIBLE
            } else {
                if (mensagem.mensagem!!.contains("#myStory")) {
                    holder.layouttext.visibility = View.VISIBLE
                    holder.paraStore.visibility = View.VISIBLE
                    holder.paraStore.setOnClickListener { v: View? ->
                        val intent2 =
                            Intent(
                                this@ChatPublicoFirebase,
                                ActivityStatus::class.java
                            )
                        startActivity(intent2)
                    }
                } else {
                    holder.paraStore.visibility = View.GONE
                    holder.layouttext.visibility = View.GONE
                }
            }
            val cal = GregorianCalendar()
            val tz = cal.timeZone
            // Date as "dd-MM-yyyy / hh:mm a" from datas in milliseconds; a non-numeric value
            // leaves the view's previous text.
            try {
                holder.tempo.text = DateFormat.format(
                    "dd-MM-yyyy / hh:mm a",
                    mensagem.datas!!.toLong()
                )
            } catch (e: Exception) {
            }
            // The like button is hidden on the user's own messages.
            if (email == mensagem.email) {
                holder.curtida.visibility = View.GONE
            } else {
                holder.curtida.visibility = View.VISIBLE
            }
            holder.curtida.setOnClickListener { v: View? ->
                curtirMensagem(
                    this@ChatPublicoFirebase,
                    holder,
                    mensagem,
                    holder.curtida
                )
            }
            // Botão deletar (abre o dialog de menu)
            holder.deletar.setOnClickListener {
                val context: Context = this@ChatPublicoFirebase

                val opcoes = arrayOf(
                    context.getString(R.string.denunciar),
                    context.getString(R.string.bloquear),
                    context.getString(R.string.apagar),
                    context.getString(R.string.cancelar)
                )

                val builder = AlertDialog.Builder(context).apply {
                    setTitle(context.getString(R.string.alerta))
                    setCancelable(true)
                    setItems(opcoes) { _, which ->
                        handleMenuChoice(this@ChatPublicoFirebase, mensagem, this@MyAdapter3, position, which)
                    }
                    setNegativeButton(context.getString(R.string.cancelar)) { dialog, _ ->
                        dialog.dismiss()
                        Toast.makeText(context, context.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                    }
                }

                builder.create().show()
            }
            // Long press copies the stored text, HTML tags included, and confirms with a snackbar.
            holder.mensagem.setOnLongClickListener {
                // Copiar mensagem para clipboard
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as android.content.ClipboardManager
                val clip = android.content.ClipData.newPlainText(getString(R.string.app_name), mensagem.mensagem)
                clipboard.setPrimaryClip(clip)
                Snackbar.make(it, getString(R.string.share), Snackbar.LENGTH_SHORT).show()
                true
            }
            // The author's photo opens the author's profile; the second photo opens the quoted
            // author's.
            holder.imagemperfil.setOnClickListener { v: View? ->
                abrirPerfilMensagem(
                    this@ChatPublicoFirebase,
                    mensagem,
                    holder.imagemperfil
                )
            }
            holder.imagemperfil2.setOnClickListener { v: View? ->
                abrirPerfilVampiro(
                    this@ChatPublicoFirebase,
                    mensagem,
                    holder.imagemperfil2
                )
            }
            // A quoted author (vampiro other than "", "null" or "0") adds a second small photo
            // when photos are enabled.
            if (mensagem.vampiro != null && mensagem.vampiro != "null" && mensagem.vampiro != "" && mensagem.vampiro != "0") {
                try {
                    val mensagens = JSONObject(
                        mensagem.vampiro
                    ).optString("foto")
                    val dadosUsuario = AtivarDesativarImagem(this@ChatPublicoFirebase)
                        .getDadosUsuario()["imagem"]
                    if (dadosUsuario == "1") {
                        holder.imagemOutro.visibility = View.VISIBLE
                        Glide.with(applicationContext)
                            .load(mensagens)
                            .override(100, 100).error(R.drawable.perfil).into(holder.imagemperfil2)
                        holder.imagemperfil2.visibility = View.VISIBLE
                    } else {
                        holder.imagemperfil2.visibility = View.GONE
                    }
                } catch (e: Exception) {
                }
            } else {
                holder.imagemOutro.visibility = View.GONE
            }
            // The share button quotes this message into the compose area.
            holder.compartilharBotao.setOnClickListener { view: View? ->
                mostrarMensagemCompartilhada(
                    mensagem, this@ChatPublicoFirebase, holder.compartilharBotao
                )
            }
            val animacao = Animacaochat(this@ChatPublicoFirebase)
                .getDadosUsuario()["animacao"]
            // The row animation runs only when the preference is "ativo".
            if (animacao != null && animacao == "ativo") {
                val myAnim = AnimationUtils.loadAnimation(
                    this@ChatPublicoFirebase,
                    R.anim.perfil
                )
                holder.relativo.startAnimation(myAnim)
            }
            if (mensagem.adminis == "1") {
                holder.admin2.visibility = View.VISIBLE
            } else {
                holder.admin2.visibility = View.GONE
            }
            // Every bind also hides the activity's loading spinner.
            loading!!.visibility = View.GONE
        }

        // The row views are read from the activity's binding2, not from the given view.
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var progresso2: RelativeLayout = binding2.progresso2
            var progresso3: RelativeLayout = binding2.progresso3
            var cristal3: ImageView = binding2.cristal3
            var progressPontos2: ProgressBar = binding2.progressPontos2
            var progressPontos3: ProgressBar = binding2.progressPontos3
            var top1: TextView = binding2.top1
            var top2: TextView = binding2.top2
            var top3: TextView = binding2.top3
            val play: ImageView = binding2.botaop
            val imagemperfilfundo: RoundedImageView = binding2.imagemperfilfundo
            val verifi: ImageView = binding2.verifi
            val layoutPontos: LinearLayout = binding2.layoutPontos
            val crista0: ImageView = binding2.cristal0
            val crista1: ImageView = binding2.cristal1
            var progressPontos: ProgressBar? = binding2.progressPontos
            var pontos2: TextView? = binding2.pontos2
            val imagemOutro: RelativeLayout = binding2.imagemOutro
            val imagemperfil2: RoundedImageView = binding2.imagemperfil2
            val paraStore: ImageView = binding2.paraStore
            val denunciar: TextView = binding2.denunciar
            val ajustar: TextView = binding2.ajustar
            val fundoWhats: LinearLayout = binding2.fundoWhats
            val bloco1Nome: LinearLayout = binding2.bloco1Nome
            val linearFoto: LinearLayout = binding2.linearFoto
            val traduzir: TextView = binding2.traduzir
            val progressbb: ProgressBar = binding2.progressbb
            var reproduzirMusicas: LinearLayout? = binding2.reproduzirMusicas
            var botaopMusicas: ImageView? = binding2.botaopMusicas

            var tumbnail: ImageView? = binding2.tumbnail
            val reproduzir: RelativeLayout = binding2.reproduzir
            val adView2: AdView = binding2.adView
            val relativo: RelativeLayout = binding2.reativo
            val textoLinha: LinearLayout = binding2.textoLinha
            val pontos: TextView = binding2.pontos
            val mensagem: EmojiconTextView = binding2.mensagem
            val nome: EmojiconTextView = binding2.nome
            val mensagemfundoCor: RelativeLayout = binding2.mensagemfundoCor
            val layoutCompart2: RelativeLayout = binding2.layoutCompart2
            val mensagemIcompart: EmojiconTextView = binding2.mensagemIcompart
            val fullWeb2: WebView = binding2.fullWeb2
            val fullWeb3: WebView = binding2.fullWeb3
            val fullscreen: ImageView = binding2.fullscreen
            val linhaImagem: ImageView = binding2.linhaImagem
            val layouttext: LinearLayout = binding2.layouttext
            val tempo: TextView = binding2.tempo
            val curtida: ImageView = binding2.curtida
            val deletar: ImageButton = binding2.deletar
            val linear: LinearLayout = binding2.linear
            val imagemperfil: RoundedImageView = binding2.imagemperfil
            val compartilharBotao: FloatingActionButton = binding2.compartilharBotao
            val admin2: TextView = binding2.admin

        }

        private fun reportProfile(
            activity: ChatPublicoFirebase,
            model: ModelMensagem2,
            adapter: MyAdapter3,
            position: Int,
            myView: View
        ) {
            // Opens PerfilDialogoAtual's report view for the author; email, name and photo must be
            // non-null.
            PerfilDialogoAtual().paraDenuncia(
                activity, model.email!!, model.nome!!, model.foto!!, myView
            )
        }

        /**
         * Trata a opção escolhida no menu da mensagem: denunciar, bloquear, apagar ou cancelar.
         */
        private fun handleMenuChoice(
            activity: ChatPublicoFirebase,
            mensagem: ModelMensagem2,
            adapter: MyAdapter3,
            position: Int,
            opcao: Int
        ) {
            when (opcao) {
                0 -> {
                    // Denunciar
                    if (activity.email == mensagem.email) {
                        Toast.makeText(
                            activity,
                            "You Can't :)",
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }

                    // Confirmation dialog; only the positive button sends anything.
                    val builder = AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_DARK).apply {
                        setTitle(activity.getString(R.string.alerta2))
                        setMessage("((( ${mensagem.nome} )))\n${activity.getString(R.string.denuncia22)}")
                        setCancelable(false)
                        setNegativeButton(activity.getString(R.string.cancelar)) { dialog: DialogInterface?, id: Int ->
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.cancelado),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        setPositiveButton(activity.getString(R.string.denunciar)) { dialog: DialogInterface?, id: Int ->

                                val denuncia = JSONObject().apply {
                                    put("email", mensagem.email)
                                    put("nome", mensagem.nome)
                                    put("imagem", mensagem.foto)
                                    put("mensagem", mensagem.mensagem)
                                }

                                // Alert sent over the private socket as "notificar" to three fixed
                                // recipient ids, with the text prefixed by "Chat Público ".
                                val agora = JSONObject().apply {
                                    put("nome", mensagem.nome)
                                    put("mensagem", "Chat Público ${mensagem.mensagem}")
                                    put("imagem", mensagem.foto)
                                    put("email", mensagem.email)
                                }
                                MyApplication.socketprivado?.emit("notificar", agora.toString(), "b32f9d9a887af327")
                                MyApplication.socketprivado?.emit("notificar", agora.toString(), "1635277394237")
                                MyApplication.socketprivado?.emit("notificar", agora.toString(), "da35c0b37b04b78b")

                            // The reported text goes Base64-encoded, then URL-encoded, in the form
                            // posted to LINK14 together with LINK13 and the reporter's email.
                            val base64 = Base64.encodeToString(
                                mensagem.mensagem!!.toByteArray(Charset.defaultCharset()),
                                Base64.DEFAULT
                            )
                            val postData = "email=" + URLEncoder.encode(mensagem.email.toString(), "UTF-8") +
                                    "&nome=" + URLEncoder.encode(mensagem.nome!!, "UTF-8") +
                                    "&imagem=a&mensagem=" + URLEncoder.encode(base64, "UTF-8") +
                                    "&foto=" + URLEncoder.encode(mensagem.foto.toString(), "UTF-8") +
                                    "&video=a"+
                                    "&deletarlink=" + LINK13+
                                    "&musica=a"+
                                    "&denucianteid=" + activity.email.toString()

                            val apiLink = LINK14
                            WebViewPostGet().Post_Get(postData, apiLink, activity)
                            Toast.makeText(activity, activity.getString(R.string.denunciaenviada), Toast.LENGTH_LONG).show()

                            // Reported rows are removed from this list only.
                            adapter.dataSource.removeAt(position)
                            adapter.notifyDataSetChanged()

                        }
                    }
                    builder.create().show()
                }

                1 -> {
                    // Bloquear
                    if (activity.email == mensagem.email) {
                        Toast.makeText(
                            activity,
                            "You Can't :)",
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }
                    val builder = AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_DARK).apply {
                        setTitle(activity.getString(R.string.alerta2))
                        setMessage(activity.getString(R.string.blo1))
                        setCancelable(true)
                        setNegativeButton(activity.getString(R.string.cancelar)) { dialog: DialogInterface?, id: Int ->
                            Toast.makeText(activity, activity.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                        }
                        setPositiveButton(activity.getString(R.string.bloquear)) { dialog: DialogInterface?, id: Int ->
                            // lógica de bloquear
                            BloquearUsers().comecar(
                                activity,
                                DadosBase(activity).myDados("email")!!,
                                mensagem.email!!,
                                mensagem.nome!!,
                                mensagem.foto!!
                            )

                            // The file text is parsed as a JSON array, so it must already hold a
                            // valid array for the append.
                            val arquivomatriz = JSONArray(DadosOffline().lerFile("bloueadosusers", activity))
                            val dataBlo = JSONObject().apply {
                                put("nome", mensagem.nome)
                                put("email", mensagem.email)
                                put("foto", mensagem.foto)
                            }
                            arquivomatriz.put(dataBlo)
                            DadosOffline().gravarFile("bloueadosusers", arquivomatriz.toString(), activity)

                            Toast.makeText(activity, activity.getString(R.string.blo2), Toast.LENGTH_LONG).show()

                            adapter.dataSource.removeAt(position)
                            adapter.notifyDataSetChanged()


                        }
                    }
                    builder.create().show()
                }

                2 -> {
                    // Apagar (se autorizado)
                    if (mensagem.email == activity.email || activity.email== "b32f9d9a887af327") {
                        WebView(activity).settings.javaScriptEnabled = true
                        WebViewPostGet().webLoad(activity, LINK31+ mensagem.id +"&grupoid="+mensagem.idgrupo)
                        DBHandlerMyDados(activity, activity.idGrupo).deletarMensagem(mensagem.datas, mensagem.email)

                        adapter.dataSource.removeAt(position)
                        adapter.notifyDataSetChanged()

                        Toast.makeText(
                            activity,
                            activity.getString(R.string.realizadocomsucesso),
                            Toast.LENGTH_LONG
                        ).show()

                    } else {
                        // Others' messages are only hidden locally, with a success toast.
                        Toast.makeText(activity, activity.getString(R.string.com_sucesso), Toast.LENGTH_LONG).show()

                        adapter.dataSource.removeAt(position)
                        adapter.notifyDataSetChanged()
                    }
                }

                3 -> {
                    Toast.makeText(activity, activity.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                }
            }
        }

        private fun playLikeAndTranslate(
            activity: ChatPublicoFirebase,
            model: ModelMensagem2,
            holder: ViewHolder,
            v: View
        ) {
            // Som like
            var player: MediaPlayer? = MediaPlayer.create(activity, R.raw.like)
            player!!.start()
            player!!.setOnCompletionListener {
                player!!.release()
                player = null
            }

            // Recupera tradução via WebView + JS
            val loadingDialog = ProgressDialog(activity).apply {
                setTitle(activity.getString(R.string.traduzindo))
                setMessage(activity.getString(R.string.espere))
                setIndeterminate(true)
                show()
            }

            // Off-screen web view: after each resource load it reads the innerText of the first
            // element with class "mensagem".
            val wv = WebView(activity).apply {
                webChromeClient = WebChromeClient()

                webViewClient = object : WebViewClient() {
                    override fun onLoadResource(view: WebView?, url: String?) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            view!!.evaluateJavascript("document.getElementsByClassName(\"mensagem\")[0].innerText") { s ->
                                val adicionar = s.replace("\"", "")
                                // The text replaces the row only when it differs from the
                                // original, isn't "null" and the holder still shows this model, so
                                // a recycled row keeps its own text; "<>" marks are removed.
                                if (adicionar != Html.fromHtml(model.mensagem).toString() && adicionar != "null" && dataSource.getOrNull(holder.adapterPosition) === model) {
                                    holder.mensagem.text = adicionar.replace("<>", "")
                                }
                                // Each evaluation schedules the dialog's dismissal three seconds
                                // later.
                                Handler().postDelayed({ loadingDialog.dismiss() }, 3000)
                            }
                        } else {
                            // Below KitKat the dialog closes with no translation.
                            loadingDialog.dismiss()
                        }
                        super.onLoadResource(view, url)
                    }
                }

                settings.apply {
                    javaScriptEnabled = true
                    minimumFontSize = 12
                    javaScriptCanOpenWindowsAutomatically = true
                    domStorageEnabled = true
                    setPluginState(WebSettings.PluginState.ON)
                    setSavePassword(true)
                    setSaveFormData(true)
                    databaseEnabled = true
                    loadWithOverviewMode = true
                    setRenderPriority(WebSettings.RenderPriority.HIGH)
                    useWideViewPort = true
                    defaultTextEncodingName = "utf-8"
                    // Cached pages are used when present, so a repeated text and language may be
                    // answered from cache.
                    cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                }
            }

            // Monta o link de tradução com o texto e o idioma do aparelho
            val textoParaTraduzir = Html.fromHtml(model.mensagem)
            // The device language, e.g. "pt", is appended as idioma.
            val idioma = Locale.getDefault().language
            wv.loadUrl(LINK12+ URLEncoder.encode(textoParaTraduzir.toString(), "UTF-8") + "&idioma=$idioma")
        }

        private fun playAudio(activity: ChatPublicoFirebase, mensagem: ModelMensagem2, v: View) {
            var player: MediaPlayer? = MediaPlayer.create(activity, R.raw.like)
            player!!.start()
            player!!.setOnCompletionListener {
                player!!.release()
                player = null
            }

            // Picks one of the ids "300" to "307" at random, by an index from 0 to 7, for
            // Variaveis.myIdPosts.
            val idsVar = JSONArray("""["300","301","302","303","304","305","306","307",]""")
            Variaveis.myIdPosts = idsVar.get(Random().nextInt(8)).toString()
            Log.e("VERID", Variaveis.myIdPosts.toString())

            // The audio pager reads its data from static fields, so they are set before the
            // launch.
            ViewPageAudios.audio = mensagem.audio
            ViewPageAudios.foto = mensagem.foto
            ViewPageAudios.email = mensagem.email
            ViewPageAudios.nome = mensagem.nome

            val intent = Intent(activity, ViewPageAudios::class.java)
            MultTaskActivity().launch(activity, intent, "audioplay")
        }

        private fun playVideo(activity: ChatPublicoFirebase, mensagem: ModelMensagem2, v: View) {
            var player: MediaPlayer? = MediaPlayer.create(activity, R.raw.like)
            player!!.start()
            player!!.setOnCompletionListener {
                player!!.release()
                player = null
            }

            // Same random id pick as playAudio.
            val idsVar = JSONArray("""["300","301","302","303","304","305","306","307",]""")
            Variaveis.myIdPosts = idsVar.get(Random().nextInt(8)).toString()
            Log.e("VERID", Variaveis.myIdPosts.toString())

            // The video pager reads static fields, set here before the launch.
            ViewPageVideos.video = mensagem.video
            ViewPageVideos.foto = mensagem.foto
            ViewPageVideos.email = mensagem.email
            ViewPageVideos.nome = mensagem.nome

            val intent = Intent(activity, ViewPageVideos::class.java)
            MultTaskActivity().launch(activity, intent, "videoplay")
        }

        private fun showImage(activity: ChatPublicoFirebase, mensagem: ModelMensagem2, v: View) {
            // Opens the image viewer on the message's image address.
            ImagemVer().verImagem(activity, mensagem.imagem)
        }

        private fun playPop(activity: ChatPublicoFirebase, v: View) {
            // Plays the pop sound and frees the player when it ends.
            var player: MediaPlayer? = MediaPlayer.create(activity, R.raw.double_pop2)
            player!!.start()
            player!!.setOnCompletionListener {
                player!!.release()
                player = null
            }
        }

        /**
         * Mostra a mensagem tocada como compartilhada e reproduz o áudio ou vídeo dela
         */
        private fun mostrarMensagemCompartilhada(
            model: ModelMensagem2, T: ChatPublicoFirebase, view: View
        ) {

            if (Variaveis.usPlayer != null) {
                Variaveis.usPlayer!!.isPlaying
            }

            // Text part: "@name<br>text" with the name HTML-escaped, or the text alone when the
            // name is empty.
            if (model.mensagem!!.isNotEmpty()) {
                if (model.mensagem != "null") {

                    val dadosEnviar = if (model.nome!!.isNotEmpty()) {
                        "@" + Html.escapeHtml(model.nome!!) + "<br>" + model.mensagem
                    } else {
                        model.mensagem.toString()
                    }

                    if (dadosEnviar != "") {

                        T.compartilhada!!.setText(Html.fromHtml(dadosEnviar))
                        // --- Atualizar Mensagem Compartilhada
                        T.mensagemCompartilhada = dadosEnviar
                        // --- Atualizar Mensagem Compartilhada

                        val objeto = JSONObject()
                        // Author JSON goes to vampiro and the author's email to barata, so
                        // receivers can show the second photo and drop the quote when that author
                        // is blocked.
                        objeto.put("nome", model.nome)
                        objeto.put("foto", model.foto)
                        objeto.put("email", model.email)
                        T.barata = model.email

                        // --- Atualizar Mensagem Compartilhada
                        T.vampiro = objeto.toString()
                        // --- Atualizar Mensagem Compartilhada

                        T.layoutCompartilhado!!.visibility = View.VISIBLE
                        T.compart!!.visibility = View.VISIBLE

                    }
                }
            }

            // The image part becomes imagemEnviar, sent as a link.
            if (model.imagem != null) {
                if (model.imagem!!.isNotEmpty()) {
                    if (model.imagem != "null") {
                        val dadosEnviar = model.imagem
                        Glide.with(T).load(dadosEnviar)
                            .format(DecodeFormat.PREFER_ARGB_8888).into(T.CompartImagem!!)

                        // --- Atualizar Mensagem Compartilhada
                        T.imagemEnviar = dadosEnviar
                        // --- Atualizar Mensagem Compartilhada

                        T.compart!!.visibility = View.VISIBLE
                        T.CompartImagem!!.visibility = View.VISIBLE

                    }
                }
            }

            // Audio replaces any image set just above: a message with image and audio leaves only
            // the audio pending.
            if (model.audio != null) {
                if (model.audio!!.isNotEmpty()) {
                    if (model.audio != "null") {

                        T.musics = model.audio
                        T.videosPegar = ""
                        val dadosEnviar = model.audio!!
                        NewExoplay().iniciar(T, 250, dadosEnviar)
                        Variaveis.fecharvideoaudio = false
                        T.CompartImagem!!.visibility = View.GONE
                        T.imagemEnviar = null

                    }
                }
            }

            // Video likewise; with both audio and video the video wins and musics becomes "".
            if (model.video != null) {
                if (model.video!!.isNotEmpty()) {
                    if (model.video != "null") {

                        T.videosPegar = model.video
                        T.musics = ""
                        val dadosEnviar = model.video!!
                        NewExoplay().iniciar(T, 500, dadosEnviar)
                        Variaveis.fecharvideoaudio = false
                        T.CompartImagem!!.visibility = View.GONE
                        T.imagemEnviar = null

                    }
                }
            }
        }

        private fun curtirMensagem(
            T: ChatPublicoFirebase, holder: ViewHolder, model: ModelMensagem2, view: View
        ) {
            // <MediaPlayer>
            // Declare a nullable MediaPlayer
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(T, R.raw.double_pop2)
            mediaPlayer!!.start()
            // Assign an anonymous object of MediaPlayer.OnCompletionListener
            // to the OnCompletionListener of MediaPlayer
            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            // </MediaPlayer>

            // Ads & Notification
            AdsTelaCheia(T).loadAdsTimeline()

            (T.getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(100)
            holder.linear.startAnimation(AnimationUtils.loadAnimation(T, R.anim.shake))

            // Runs only when Variaveis.paraCurtidas is true; it is set false here, so later taps
            // only vibrate and shake until something sets it back to true.
            if (Variaveis.paraCurtidas) {

                ControleCurtida().curtidas()
                Variaveis.paraCurtidas = false

                val array: JSONArray = JSONArray("[\"a\",\"b\",\"c\",\"d\",\"e\",\"f\",\"0\",\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\",\"8\",\"9\"]")

                // Cor aleatória de seis dígitos hexadecimais
                val dadosEnviar = "${array[Random().nextInt(array.length())]}${array[Random().nextInt(array.length())]}${array[Random().nextInt(array.length())]}${array[Random().nextInt(array.length())]}${array[Random().nextInt(array.length())]}${array[Random().nextInt(array.length())]}"

                val momento = Date().time
                // Alert text in a random color with both names escaped, posted as a chat message
                // through enviarExtra.
                val mensagem =
                    "<'b'><font color='#$dadosEnviar'>Alert!<br>@${Html.escapeHtml(T.nome.toString())} ${T.getString(R.string.curtiumensagem)} @${Html.escapeHtml(model.nome.toString())}!</font></'b'>"
                val pontosDados = T.pontos!!.getDadosUsuario()["pontos"]

                T.enviarExtra(mensagem)

                val webview = WebView(T)
                webview.webChromeClient = WebChromeClient()
                // Web call to LINK33 with the liker's name, photo, email and the like text, all
                // URL-encoded.
                WebViewPostGet().webLoad(
                    T,
                    "${LINK33}${URLEncoder.encode(T.nome.toString(), "UTF-8")}&imagem=${URLEncoder.encode(T.foto.toString(), "UTF-8")}&emailoutro=${URLEncoder.encode(T.email.toString(), "UTF-8")}&mensagem=${URLEncoder.encode(T.getString(R.string.curtiumensagem), "UTF-8")}"
                )

                // GET to LINK32 with the author's email; its response becomes the last argument of
                // EnviarAlertas, and errors are ignored.
                val url = "${LINK32}${URLEncoder.encode(model.email.toString(), "UTF-8")}"
                // One request queue is shared by every like on this screen.
                val queue = T.filaCurtidas ?: Volley.newRequestQueue(T.applicationContext).also { T.filaCurtidas = it }
                val stringRequest = StringRequest(
                    Request.Method.GET,
                    url,
                    Response.Listener { response ->

                        // Enviar para os alertas
                        EnviarAlertas().enviarAlerta(
                            T,
                            T.nome,
                            mensagem,
                            T.foto,
                            T.email,
                            "",
                            pontosDados,
                            "",
                            "",
                            "otaku_animes",
                            momento.toString(),
                            response
                        )
                    },
                    Response.ErrorListener { ignored ->
                    })
                queue.add(stringRequest)
            }
        }

        private fun abrirPerfilMensagem(
            T: ChatPublicoFirebase, model: ModelMensagem2, view: View
        ) {
            // <MediaPlayer>
            // Declare a nullable MediaPlayer
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(T, R.raw.double_pop2)
            mediaPlayer!!.start()
            // Assign an anonymous object of MediaPlayer.OnCompletionListener
            // to the OnCompletionListener of MediaPlayer
            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            // </MediaPlayer>

// chama o método que mostra o bloco dos usuários que enviaram se houver email dele
            if (model.email!!.isNotEmpty()) {
                if (model.email != "null") {
                    val enviar = PerfilDialogoAtual()
                    enviar.iniciarPerfil(T, model.email!!, model.nome!!, model.foto!!)
                }
            }
        }

        private fun abrirPerfilVampiro(
            T: ChatPublicoFirebase, model: ModelMensagem2, view: View
        ) {
            // <MediaPlayer>
            // Declare a nullable MediaPlayer
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(T, R.raw.double_pop2)
            mediaPlayer!!.start()
            // Assign an anonymous object of MediaPlayer.OnCompletionListener
            // to the OnCompletionListener of MediaPlayer
            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            // </MediaPlayer>

            try {
                // Reads the quoted author from vampiro; a tap on one's own quoted photo only shows
                // a toast, and parse errors do nothing.
                val jsonObject = JSONObject(model.vampiro)
                val foto = jsonObject.optString("foto").toString()
                val email = jsonObject.optString("email").toString()
                val nome = jsonObject.optString("nome").toString()
                if (email.isNotEmpty()) {
                    if (email != "null") {
                        if (email == T.email) {
                            Toast.makeText(
                                T as Context,
                                T.getString(R.string.meu_perfil),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            val enviar = PerfilDialogoAtual()
                            enviar.iniciarPerfil(T, email, nome, foto)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        // --- FIM RECYCLERVIEW
    }

    /**
     * Listener for the message socket from instantiateWebSocket; it appends to
     * MensagensGerenciar's list for the group.
     */
    inner class SocketListener(var activity: ChatPublicoFirebase) : WebSocketListener() {
        private var emailler: String = "nada"
        private var imagemler: String = "nada"
        private var audioler: String = "nada"
        private var videoler: String = "nada"
        override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {}
        override fun onMessage(webSocket: WebSocket, text: String) {
            activity.runOnUiThread(
                Runnable {
                    try {
                        val entradaMensagem = ModelMensagem2()
                        // Each field parses the text again; a bad payload ends in the
                        // JSONException catch.
                        entradaMensagem.id = JSONObject(text).optString("id")
                        entradaMensagem.idgrupo = JSONObject(text).optString("idgrupo")
                        entradaMensagem.nome = JSONObject(text).optString("nome")
                        entradaMensagem.videothumbnail = JSONObject(text).optString("videothumbnail")
                        entradaMensagem.imagem = JSONObject(text).optString("imagem")
                        entradaMensagem.foto = JSONObject(text).optString("foto")
                        entradaMensagem.video = JSONObject(text).optString("video")
                        entradaMensagem.audio = JSONObject(text).optString("audio")
                        entradaMensagem.mensagem = JSONObject(text).optString("mensagem")
                        entradaMensagem.pontos = JSONObject(text).optString("pontos")
                        entradaMensagem.mensagemcompart = JSONObject(text).optString("mensagemcompart")
                        entradaMensagem.email = JSONObject(text).optString("email")
                        entradaMensagem.emaildestinatario = JSONObject(text).optString("emaildestinatario")
                        entradaMensagem.alerta = JSONObject(text).optString("alerta")
                        entradaMensagem.fontemensagem = JSONObject(text).optString("fontemensagem")
                        entradaMensagem.corfundo = JSONObject(text).optString("corfundo")
                        entradaMensagem.reserva = JSONObject(text).optString("reserva")
                        entradaMensagem.adminis = JSONObject(text).optString("adminis")
                        entradaMensagem.datas = JSONObject(text).optString("datas")
                        entradaMensagem.ads = JSONObject(text).optString("ads")
                        entradaMensagem.vampiro = JSONObject(text).optString("vampiro")
                        // Ignored when no group is open or the message belongs to another group.
                        if (idGrupo == null) {
                            return@Runnable
                        } else if (!entradaMensagem.idgrupo.equals(idGrupo!!)) return@Runnable
                        val ultimaMensagemPuePr = UltimaMensagemPuePr(this@SocketListener.activity)
                        val privadaLida = ultimaMensagemPuePr.getDadosUsuario()["privada"]
                        val publicaLida = ultimaMensagemPuePr.getDadosUsuario()["publica"]
                        try {
                            // With a non-empty list the message is added unless email, text and
                            // image all equal the last entry's; on an empty list it is always
                            // added.
                            if (MensagensGerenciar().pegarLista(idGrupo!!).size >= 1) {
                                val olastemletras = MensagensGerenciar().pegarLista(idGrupo!!)[MensagensGerenciar().pegarLista(idGrupo!!).size - 1].email
                                val olastemletras1 = MensagensGerenciar().pegarLista(idGrupo!!)[MensagensGerenciar().pegarLista(idGrupo!!).size - 1].mensagem
                                val olastemletras2 = MensagensGerenciar().pegarLista(idGrupo!!)[MensagensGerenciar().pegarLista(idGrupo!!).size - 1].imagem
                                // Skip the message if it repeats the last one in the list
                                if (olastemletras != entradaMensagem.email || olastemletras1 != entradaMensagem.mensagem || olastemletras2 != entradaMensagem.imagem) {
                                    MensagensGerenciar().pegarLista(idGrupo!!).add(entradaMensagem)
                                    mAdapter2!!.notifyItemInserted(MensagensGerenciar().pegarLista(idGrupo!!).size - 1)
                                    // Same near-bottom scroll rule as reloadLoop.
                                    if (linearLayoutManager != null) {
                                        val visibleItemCount = linearLayoutManager!!.findLastCompletelyVisibleItemPosition()
                                        val visibleItemCount1 = linearLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                                        val visibleItemCount2 = linearLayoutManager!!.findFirstVisibleItemPosition()
                                        val visibleItemCount3 = linearLayoutManager!!.findLastVisibleItemPosition()
                                        if (visibleItemCount + 5 == mAdapter2!!.itemCount || visibleItemCount3 + 2 == mAdapter2!!.itemCount || visibleItemCount1 + 3 == mAdapter2!!.itemCount) {
                                            recyclerView!!.scrollToPosition(mAdapter2!!.itemCount - 1)
                                        }
                                    } else {
                                        recyclerView!!.scrollToPosition(mAdapter2!!.itemCount - 1)
                                    }
                                }
                            } else {
                                MensagensGerenciar().pegarLista(idGrupo!!).add(entradaMensagem)
                                mAdapter2!!.notifyItemInserted(MensagensGerenciar().pegarLista(idGrupo!!).size - 1)
                            }
                        } catch (e: Exception) {
                        }
                    } catch (erro: JSONException) {
                        erro.printStackTrace()
                    }
                })
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            super.onMessage(webSocket, bytes)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: okhttp3.Response?) {
            super.onFailure(webSocket, t, response)
            // conectarNovo is set false before the coroutine starts, so later failures start no
            // second attempt while it stays false.
            if (conectarNovo) {
                conectarNovo = false
                GlobalScope.launch() {
                    reconnectAfterFailure(webSocket, this@ChatPublicoFirebase,this@SocketListener)
                }
            }
        }
    }

    inner class SocketListenerDigitando(var activity: ChatPublicoFirebase) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
            super.onOpen(webSocket, response)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            activity.runOnUiThread(
                Runnable {
                    // "otakus" hides the banner; any other text is parsed as the typing JSON.
                    if (text == "otakus") {
                        mDigitandoTela!!.visibility = View.GONE
                    } else try {
                        val nomeWS = JSONObject(text).optString("nome")
                        val fotoWS = JSONObject(text).optString("foto")
                        val mensagemWS = JSONObject(text).optString("mensagem")
                        val nomeGWS = JSONObject(text).optString("nomegrupo")
                        val fonteOutraPessoa: String? = fontes!!.getDadosUsuario()["fonte"]
                        // The user's own name hides the banner; others see "name ⤵ group" and the
                        // escaped draft, in the "fonte" color or "#0066ff".
                        if (nomeWS == nome) {
                            mDigitandoTela!!.visibility = View.GONE
                        } else {
                            if (fonteOutraPessoa == null) {
                                val fonteDefault = "#0066ff"
                                mDigitandoTela!!.visibility = View.VISIBLE
                                mDigitando!!.text = Html.fromHtml("<u><b><i><font color="+fonteDefault+">" + TextUtils.htmlEncode(nomeWS) + " ⤵ " + TextUtils.htmlEncode(nomeGWS) + "</fonte></i></b></u><br><b>- " + TextUtils.htmlEncode(mensagemWS) + "</b")
                                Glide.with(this@SocketListenerDigitando.activity)
                                        .load(fotoWS)
                                        .override(100, 100)
                                        .into(digitadoImage!!)
                            } else {
                                mDigitandoTela!!.visibility = View.VISIBLE
                                mDigitando!!.text = Html.fromHtml("<u><b><i><font color=" + fonteOutraPessoa + ">" + TextUtils.htmlEncode(nomeWS) + " ⤵ " + TextUtils.htmlEncode(nomeGWS) + "</fonte></i></b></u><br><b>- " + TextUtils.htmlEncode(mensagemWS) + "</b")
                                Glide.with(this@SocketListenerDigitando.activity)
                                        .load(fotoWS)
                                        .override(100, 100)
                                        .into(digitadoImage!!)
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                })
            super.onMessage(webSocket, text)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: okhttp3.Response?) {
            activity.runOnUiThread(
                Runnable label@{
                    // A toast appears on each failure, while the reconnect coroutine starts only
                    // if conectarNovo2 is still true, which it then sets false.
                    Toast.makeText(this@SocketListenerDigitando.activity, "Connection Falhou!", Toast.LENGTH_LONG).show()
                    if (conectarNovo2) {
                        conectarNovo2 = false
                        GlobalScope.launch() {
                            reconnectDigitandoAfterFailure(this@ChatPublicoFirebase, this@SocketListenerDigitando)
                        }
                    }
                })
            super.onFailure(webSocket, t, response)
        }

    }
}
