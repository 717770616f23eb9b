package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Intent
import android.graphics.Typeface
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.squti.androidwaverecorder.WaveRecorder
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ChatPublicoBinding
import com.peltefen.eleicoes.databinding.ModelmensagemBinding
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Admin
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.DesativarAtivarNotificacao
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Fontes
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Letras
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2

import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconTextView
import io.github.rockerhieu.emojicon.EmojiconsFragment
import io.github.rockerhieu.emojicon.emoji.Emojicon
import java.util.ArrayList

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.WebSocket

/**
 * Chat screen that also receives clicks and backspace events from the emojicon grid and panel
 * fragments.
 */
class ChatPublicoFirebase : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener,
    EmojiconsFragment.OnEmojiconBackspaceClickedListener {

  companion object

  lateinit var mensagemEdit: EmojiconEditText
  var fontes: Fontes? = null
  var letras: Letras? = null
  var myWeb: WebView? = null
  var fundoImagemView: ImageView? = null
  private var adViewMS: LinearLayout? = null
  private lateinit var admobBanner: AdView
  private lateinit var compart: LinearLayout
  private lateinit var compartilhada: EmojiconTextView
  private lateinit var CompartImagem: ImageView
  var imagemClicar: ImageView? = null
  var layout: LinearLayout? = null
  private lateinit var fonte: String
  lateinit var imagemEnviar: String
  private lateinit var idComentario2: String
  private lateinit var rato: String
  var mediaController: MediaController? = null
  private lateinit var mensagemCompartilhada : String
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
  private lateinit var waveRecorder: WaveRecorder
  private lateinit var desativarAtivarNotificacao : DesativarAtivarNotificacao
  var escolher: String? = "Fotos"
  var anuncio = true
  private lateinit var mAdapter2: MyAdapter3
  private var myPosition : Int? = 0
  private var nomesGrupos : String? = "No Name"
  private var cobra: Int? = 0
  private var fonte3: Int? = 0
  private var bomb2: Int? = 0
  private lateinit var pontos: Pontos
  private var barata: String = "0"
  private var esfera1: Int? = 0
  private var esfera2: Int? = 0
  private var esfera3: Int? = 0
  private var esfera4: Int? = 0
  private var esfera5: Int? = 0
  private var esfera6: Int? = 0
  private var esfera7: Int? = 0
  private var toglebuttonemojim = true



  /**
   * REQUEST_GALLERY_IMAGE and MY_PERMISSIONS_REQUEST both hold 1, while SELECT_VIDEO and
   * SELECT_AUDIO use 3 and 4.
   */
  private val REQUEST_GALLERY_IMAGE = 1
  private val MY_PERMISSIONS_REQUEST: Int = 1


  private var state: Boolean = false
  private var boolean: Boolean = false


  private lateinit var typeface: Typeface
  private lateinit var typeface2: Typeface

  var loading: ProgressBar? = null



  var childParaComentar : String? =  "WowPapo"

  private var selectedPath: String? = null


  var webView: WebView? = null
  private lateinit var frameLayout: FrameLayout


  var videosPegar : String? = null

  private lateinit var more_progress: ProgressBar
  private lateinit var exoplayView : PlayerView
  var videos: VideoView? = null
  var exitText: EmojiconEditText? = null
  private lateinit var botaoOpcoes : ImageButton
  var botaoParar : ImageButton? = null
  private lateinit var layoutExoplay : RelativeLayout
  var digitadoImage : RoundedImageView? = null
  private lateinit var mDigitando: TextView
  var mDigitandoTela : LinearLayout? = null
  var contarTempo : Boolean? = true
  var contarPosts : Int? = 100
  var atualizar : Boolean? = true
  private var desativarLayout : Boolean = true
  private var moverLayout : Int? = 0
  private lateinit var dialog : BottomSheetDialog
  var viewPager: ViewPager? = null
  lateinit var  webSocketDigitando: WebSocket
  private lateinit var  webSocket: WebSocket
  var playAudio: LinearLayout? = null
  private lateinit var paraEsperar: RelativeLayout

  private var bloqueador : Boolean = false
  // Use unique key.
  private var INPUT_CONTENT_INFO_KEY = "COMMIT_CONTENT_INPUT_CONTENT_INFO"
  /**
   * Key that goes with INPUT_CONTENT_INFO_KEY; both are plain strings kept as vars.
   */
  private var COMMIT_CONTENT_FLAGS_KEY = "COMMIT_CONTENT_FLAGS"


  private var mCurrentInputContentInfo: InputContentInfoCompat? = null

  private lateinit var mAdView4 : AdView
  private lateinit var mAdView3 : AdView
  private lateinit var mAdView2 : AdView
  private lateinit var mAdView1 : AdView
  var mAdView: AdView? = null
  var musics : String? = null
  private lateinit var filePath : Uri
  private var image: Uri? = null
  private var SELECT_VIDEO: Int = 3
  private var SELECT_AUDIO: Int = 4
  var mVideos: Boolean = true
  var mAudios: Boolean = true
  private var mCurrentFlags = 0
  private lateinit var seekBar : SeekBar

  var contar: Int = 0

  private lateinit var mCameraFileName: String
  var pegarFilename: String? = null
  private var fecharFragment : Boolean? = false
  private var reproduzirMusicas: LinearLayout? = null
  private lateinit var progressoSegundo: CircularProgressIndicator
  private var emailler: String? = "nada"
  private var pegartumbnail1: String? = null
  private lateinit var coresM: CoresFundoMensagem
  private lateinit var handler: Handler
  private  var contarSegundos : Int? = 0
  private  var valor1 : Boolean =  true
  lateinit var linearLayoutManager : LinearLayoutManager

  private lateinit var paraosEmojins: CoordinatorLayout
  private lateinit var inputMethodManager: InputMethodManager
  /**
   * Emoji picked from the grid go into exitText, not mensagemEdit.
   */
  override fun onEmojiconClicked(i: Emojicon) {
    EmojiconsFragment.input(exitText, i)
  }
  /**
   * Backspace from the emoji panel also acts on exitText, not mensagemEdit.
   */
  override fun onEmojiconBackspaceClicked(v: View) {
    EmojiconsFragment.backspace(exitText)
  }

  var nomegrupo : String? = null
  var nome : String? = null
  private lateinit var idGrupoTipo: String
  private lateinit var mytab: String
  var paraochat: ImageView? = null
  private var rodarUmaVex : Boolean? = true
  /**
   * The 10 is only the starting capacity of the list; it starts empty and can grow past 10.
   */
  var listamensagens: MutableList<ModelMensagem2>? = ArrayList(10)
  private lateinit var cor : String
  var saberDeOndeVem : String? = null
  private var limite : Int? = 50
  var conectarNovo2 : Boolean = true
  var conectarNovo : Boolean = true
  var idGrupo: String? = null
  private var pegarImagem1 : String? = null
  var pegarVideo1 : String? = null
  private var pegarReultado : String? = null
  private var output : String? = null
  var pegarValor : Int = 0
  var pegaraudio1: String? = null
  private var grupoSelecionado : Boolean? = true
  private var paraAdTempo : Boolean = true
  private var umaVez : Boolean? = true
  var meuEmojim: Boolean = true

  private lateinit var layoutCompartilhado: RelativeLayout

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
  private  var pausarTempo : Boolean? = true
  private  var paraPausa : Boolean? = true

  private lateinit var button_start_recording: ImageView
  private lateinit var button_stop_recording: ImageView
  private lateinit var button_pause_recording: Button
  private lateinit var button_resumo_recording: Button
  var digitar1: Boolean = true
  var digitar2: Boolean = true
  private var esperarMais: Boolean = true
  var pegarMyPosicao : Int? = 0
  var pegarMyPosicao2 : Int? = 0
  private var paraEditText: LinearLayout? = null
  private var carregarMais : Button? = null

  private var comentariosPosts : String? = null
  private var segundos: TextView? = null

  var myTumbnail: String? = null


  private var videothumbnail: String? = null

  private var vampiro: String? = null
  var email: String? = null
  var foto : String ?  = null
  private  var paraMudarPerfil: Boolean = true

  private var paranoia: Boolean = true


  private var paralimitar : Int? = 0
  var paralimitar2 : Int? = 0




  /**
   * The View parameter lets this be wired as a click handler; the view itself is not used. It only
   * opens GanharPontos.
   */
  fun ganharMais(v: View?) {
    val ganharPop = Intent(this, GanharPontos::class.java)
    startActivity(ganharPop)
  }

  fun paraMoverLyout() {
    // A fresh RelativeLayout.LayoutParams replaces whatever the banner had before, so only full
    // width, wrap-content height and the top margin survive each call.
    val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
      RelativeLayout.LayoutParams.WRAP_CONTENT)
    // moverLayout and adViewMS are read with !!, so a null value throws here before the banner
    // moves.
    params.setMargins(0, moverLayout!!, 0, 0)
    adViewMS!!.layoutParams = params

    // Every 20 seconds, while desativarLayout is set, push the banner 50px further down
    GlobalScope.launch {
      // The flag is checked only after the 20-second wait. Clearing desativarLayout stops the
      // chain at the next check but does not undo the margin already applied.
      delay(20000)

      if (desativarLayout) {
        // The margin change and the recursive call are posted to the UI thread because view layout
        // must not be changed from the coroutine's background thread.
        this@ChatPublicoFirebase.runOnUiThread(java.lang.Runnable {
          // Each pass adds 50 to the top margin. Starting from 0, the banner sits at 50 after 20
          // s, 100 after 40 s and 150 after 60 s. The margin keeps growing for as long as
          // desativarLayout stays true.
          moverLayout = moverLayout!! + 50
          this@ChatPublicoFirebase.paraMoverLyout()
        })
      }
    }
  }

  fun chatPublicVer(v: View) {

    // MediaPlayer.create returns null when the player cannot be prepared, and the !! on the next
    // line then throws. A new player is created on every click.
    var mp: MediaPlayer? = MediaPlayer.create(this, R.raw.double_pop2)
    mp!!.start()
    // The player is released once playback completes, so its resources are freed after each sound;
    // nothing releases it if playback never finishes.
    mp!!.setOnCompletionListener {
      mp!!.release()
      mp = null
    }

  }

}
