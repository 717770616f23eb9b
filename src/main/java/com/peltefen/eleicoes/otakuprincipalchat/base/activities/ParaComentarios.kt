package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Typeface
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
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
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.squti.androidwaverecorder.WaveRecorder
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.ads.AdListener
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.databinding.ChatPublicomqttBinding
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Admin
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.DesativarAtivarNotificacao
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Fontes
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Letras
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.salvos.TempoAdsPrincipal
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconTextView
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray

public class ParaComentarios {

    /**
     * Companion fields are shared by every ParaComentarios instance, so a value set through one
     * screen is seen by all of them.
     */
    companion object {
        @JvmField
        var exitText: EmojiconEditText? = null
        private var toglebuttonemojim = true
        private var fonte: String? = null
        private var nome: String? = null
        private var email: String? = null
        private var mytab: String? = null
        private var imagem2: String? = null
        private var imagem: String? = null
        private var videothumbnail: String? = null
        private var mensagemCompartilhada: String? = null
        private var cor: String? = null
    }

    private lateinit var digitadoImage: RoundedImageView
    private lateinit var pegarImagem1: String
    private var adsp2 = true

    private var layoutCompartilhado: RelativeLayout? = null
    var coresM: CoresFundoMensagem? = null

    private lateinit var editText: EditText
    private var enviar: ImageButton? = null
    private lateinit var compartilhada: EmojiconTextView
    var admin: Admin? = null
    private var mTyping = false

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
    var loading2: RelativeLayout? = null
    private var fundoImagemView: ImageView? = null
    private var paraEsperar: RelativeLayout? = null
    private var botaoOpcoes: ImageButton? = null
    private var desativarAtivarNotificacao: DesativarAtivarNotificacao? = null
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
    private var musics: String? = null


    private var mediaPlayer: MediaPlayer? = null

    private lateinit var mediaPlayer5: MediaPlayer

    private var mediaRecorder: MediaRecorder? = null



    private lateinit var output: String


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



    private var selectedPath: String? = null


    private  var myTumbnail: String? = null





    private lateinit var pegarVideo1: String

    private var paralimitar: Int? = 50

    private lateinit var traduzindo: ProgressDialog

    private var mVideos: Boolean = true
    private var mAudios: Boolean = true
    private var paraPausa: Boolean? = true



    private var inputMethodManager: InputMethodManager? = null


    private var contarSegundos: Int? = 0
    private var pausarTempo: Boolean? = true

    /**
     * This copies paralimitar once, when the object is built (50 by default). Later assignments to
     * paralimitar do not change paralimitar2.
     */
    var paralimitar2 = paralimitar

    private var videosPegar: String? = null
    private var forAnimatio = true
    private var umavezLoad = true

    private var pegarValor = 0

    var paraosEmojins: CoordinatorLayout? = null


    private  var CompartImagem: ImageView? = null

    /**
     * The 10 is only an initial capacity hint, so the list starts empty. Being typed as List, it
     * cannot be added to through this property.
     */
    var listamensagens: List<ModelMensagem2>? = ArrayList(10)


    private var valor1 = true

    var pegarMyPosicao: Int? = 0
    var pegarMyPosicao2: Int? = 0




    private var pegartumbnail1: String? = null
    private var pegaraudio1: String? = null

    private var imagemEnviar: String? = null

    val context: Context
    val myExoplay: PlayerView
    val layoutExoplay: RelativeLayout

    private var mnsagensOffline: JSONArray? = null

    // Hides the banner and records when an ad was opened
    private var banersListerner: AdListener

    /**
     * With no primary constructor, every val and the non-null banersListerner must be assigned
     * here before the constructor returns.
     */
    constructor(
        context: Context,
        myExoplay: PlayerView,
        layoutExoplay: RelativeLayout,
    ) {
        this.context = context
        this.myExoplay = myExoplay
        this.layoutExoplay = layoutExoplay
        // The listener is built in the constructor because the property has no initializer. It
        // captures the constructor's context parameter for saving the ad time.
        banersListerner = object : AdListener() {
            override fun onAdOpened() {

                // The qualifier is needed because inside the anonymous AdListener a plain `this`
                // refers to the listener, not to ParaComentarios.
                this@ParaComentarios.adsp2 = true
                // Date().time is epoch milliseconds, saved as its decimal string.
                TempoAdsPrincipal(context).salvarMensagemPreferencia(Date().time.toString())



                // binding is lateinit, so it must be assigned before any ad opens. Otherwise this
                // access throws UninitializedPropertyAccessException.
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
}
