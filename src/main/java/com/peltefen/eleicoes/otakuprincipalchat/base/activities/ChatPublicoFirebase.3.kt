package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat

import cafe.adriel.androidaudioconverter.AndroidAudioConverter
import cafe.adriel.androidaudioconverter.callback.IConvertCallback
import cafe.adriel.androidaudioconverter.model.AudioFormat
import com.bumptech.glide.Glide
import com.github.squti.androidwaverecorder.WaveRecorder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ChatPublicoBinding
import com.peltefen.eleicoes.otakuprincipalchat.RealPathUtil
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Fontes
import com.peltefen.eleicoes.otakuprincipalchat.salvos.IdiomaPais
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconsFragment

import java.io.File
import java.util.Date

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class ChatPublicoFirebase : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener,
        EmojiconsFragment.OnEmojiconBackspaceClickedListener {
    companion object

    private lateinit var binding: ChatPublicoBinding
    private var contarSegundos :Int?=null
    private var pausarTempo :Boolean?=false
    private var button_stop_recording: ImageView? = null
    private var button_start_recording: ImageView? = null
    private var segundos: TextView? = null
    private var progressoSegundo: CircularProgressIndicator? = null
    private var selectedPath: String? = null
    private var waveRecorder: WaveRecorder? = null
    private var output: String? = null
    private var seekBar: SeekBar? = null
    private var digitadoImage: RoundedImageView? = null
    private var fontes: Fontes? = null
    private var pontos: Pontos? = null
    private var mDigitando: TextView? = null
    private var mDigitandoTela: LinearLayout? = null
    var paraosEmojins: CoordinatorLayout? = null
    var reproduzirMusicas: LinearLayout? = null

    var nome: String? = ""

    // Shows who is typing, unless the sender is blocked locally or the typing has ended ("otakus")
    private fun SocketConectionMessage(`object`: Array<Any>, digitando: Ref.ObjectRef<Any>) {
        // The payload is the first argument, a JSON string; the cast sits outside the try, so any
        // other type throws out of this method.
        val mensagemJson = `object`[0] as String
        try {
            val nomeImagem = JSONObject(mensagemJson).optString("nome")
            val foto = JSONObject(mensagemJson).optString("foto")
            val digito = JSONObject(mensagemJson).optString("mensagem")
            val emailzinho = JSONObject(mensagemJson).optString("email")
            val nomegrupo = JSONObject(mensagemJson).optString("nomegrupo")
            val DadosOffline = DadosOffline()
            // A sender whose email appears in the locally stored blocked list is ignored before
            // anything is shown.
            val bloqueadosGruposLocal = DadosOffline.lerFile("bloueadosusers", this)
            if (emailzinho == null) {
                return
            }
            if (bloqueadosGruposLocal.contains(emailzinho)) {
                return
            }
            val fonte = fontes!!.dadosUsuario["fonte"]
            // This colour is used for the sender's name when the user has no saved "fonte".
            var fontecores = "#0066ff"
            if (fonte != null) {
                fontecores = fonte as String
            }
            // "otakus" in the message field means typing ended; the banner hides and digitando is
            // set to true for the caller.
            if (digito == "otakus") {
                mDigitandoTela!!.visibility = View.GONE
                digitando.element = true
            } else {
                val ref = Glide.with(applicationContext)
                        .load(foto).error(R.drawable.perfil).override(100, 100)
                ref.into(digitadoImage!!)
                // The user's own typing events keep the banner hidden, so only other people's
                // typing is displayed.
                if (nomeImagem == nome) {
                    mDigitandoTela!!.visibility = View.GONE
                } else {
                    mDigitandoTela!!.visibility = View.VISIBLE
                    // Name and message are HTML-escaped so they render as text; only the colour is
                    // inserted as stored.
                    mDigitando!!.text = Html.fromHtml("<u><b><i><font color=$fontecores>${TextUtils.htmlEncode(nomeImagem)}</fonte></i></b></u><br><b>- ${TextUtils.htmlEncode(digito)}</b")
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Ticks once per second by relaunching itself. pausarTempo is checked after the delay, so once
     * it is false the pending tick ends the loop. contarSegundos must be set before the first
     * call.
     */
    fun loopSegundos(){
        GlobalScope.launch{
            delay(1000)// sleep for 1 second
            if(pausarTempo!!) {
                contarSegundos = contarSegundos!! + 1
                runOnUiThread {
                    segundos!!.text = "$contarSegundos"+"s"
                    // setProgress(Int, Boolean) exists only from API 24, so older devices skip the
                    // seek bar update.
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
        segundos = binding.minutos
        seekBar = binding.seekBar
        progressoSegundo = findViewById<CircularProgressIndicator>(R.id.progressoSegundo)
        val boolean = File("/sdcard/Otaku/music")
        if (!boolean!!.exists()) boolean.mkdir()
        val permission = ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO)
        // Without RECORD_AUDIO this only requests it and wires no buttons, so iniciar must run
        // again after the grant.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 0)
        } else {
            val callback: IConvertCallback = object : IConvertCallback {
                override fun onSuccess(convertedFile: File) {
                    // After MP3 conversion succeeds the WAV is removed and only the MP3 is kept.
                    val deletar: File = File(output)
                    if (deletar!!.exists()) deletar!!.delete()
                    pegarValor = 3
                    selectedPath = RealPathUtil.getRealPath(this@ChatPublicoFirebase, Uri.fromFile(convertedFile))
                    fecharEssa = false
                    val songUri = Uri.fromFile(File(selectedPath.toString()))
                    NewExoplay().iniciar(this@ChatPublicoFirebase, 300, songUri.toString())
                    Variaveis.fecharvideoaudio = false
                    // The recording becomes the attachment; the video and thumbnail are cleared so
                    // only one is pending.
                    pegaraudio1 = selectedPath
                    pegarVideo1 = null
                    pegartumbnail1 = null
                    findViewById<RelativeLayout>(R.id.uploading).visibility = View.GONE
                }

                override fun onFailure(error: Exception) {}
            }
            button_start_recording = binding.botaopgravar
            button_start_recording!!.setOnClickListener {
                val time = Date()
                // The file is named by Date().time in milliseconds, so each recording gets a new
                // file.
                output = "/sdcard/Download/" + time.time + ".wav"
                waveRecorder = WaveRecorder(output!!)
                val animaclose = Ref.ObjectRef<MediaPlayer>()
                // Plays a click sound; the player is released on completion.
                animaclose.element = MediaPlayer.create(this, R.raw.double_pop2)
                animaclose.element.start()
                animaclose.element.setOnCompletionListener {
                    animaclose.element.release()
                    animaclose.element = null
                }
                // Starting is allowed only while the counter is at most 1; it is reset to 0 right
                // after recording begins.
                if (contarSegundos!! <= 1) {
                    //configura a qualidade de gravacao
                    waveRecorder!!.waveConfig.sampleRate = 44100
                    waveRecorder!!.waveConfig.audioEncoding = android.media.AudioFormat.ENCODING_PCM_16BIT
                    button_stop_recording!!.visibility = View.VISIBLE
                    button_start_recording!!.visibility = View.GONE
                    pausarTempo = true
                    waveRecorder!!.startRecording()
                    Toast.makeText(this, "Started!", Toast.LENGTH_SHORT).show()
                    contarSegundos = 0
                    loopSegundos()
                }
            }
            button_stop_recording = binding.botaopstop
            button_stop_recording!!.setOnClickListener {
                // A stop press before the first second is counted does nothing.
                if (contarSegundos!! > 0) {
                    findViewById<RelativeLayout>(R.id.uploading).visibility = View.VISIBLE
                    button_stop_recording!!.visibility = View.GONE
                    button_start_recording!!.visibility = View.VISIBLE
                    // Setting pausarTempo to false ends loopSegundos at its next tick.
                    pausarTempo = false
                    contarSegundos = 0
                    segundos!!.text = "0s"
                    waveRecorder!!.stopRecording()
                    Toast.makeText(this, "Stoped!", Toast.LENGTH_SHORT).show()
                    val wavFile: File = File(output)
                    AndroidAudioConverter.with(this)
                            .setFile(wavFile)
                            .setFormat(AudioFormat.MP3)
                            .setCallback(callback)
                            .convert()
                }
            }
        }
    }
    fun PublicVer(v: View){
        val animaclose = Ref.ObjectRef<MediaPlayer>()
        animaclose.element = MediaPlayer.create(this, R.raw.double_pop2)
        animaclose.element.start()
        animaclose.element.setOnCompletionListener {
            animaclose.element.release()
            animaclose.element = null
        }
    }
    private var admobBanner:AdView? = null
    private var adRequest: AdRequest? = null
    private var mAdView1: AdView? = null
    private var mAdView2: AdView? = null
    private var mAdView3: AdView? = null
    private var mAdView4: AdView? = null
    fun pontos(valor: Int?, id2: String?, idgrupo: String?) {
        val idioma = IdiomaPais(this)
        val pais = idioma.dadosUsuario["pais"]
        // Ads are skipped when the saved country is in adsValor; with no saved country, "nada584"
        // is looked up instead.
        if (Variaveis.Companion.adsValor!!.contains(if (pais == null) "nada584" else pais as String)) {
            return
        }
        mAdView1 = binding.adView
        mAdView2 = binding.adView2
        mAdView3 = binding.adView3
        mAdView4 = binding.adView4
        admobBanner = binding.adView
        adRequest = AdRequest.Builder().build()
        admobBanner!!.loadAd(adRequest!!)
        admobBanner!!.visibility = View.VISIBLE
        GlobalScope.launch{
            // The banner is loaded once and hidden after 60000 ms (60 s).
            delay(60000)// sleep for 60 seconds
            runOnUiThread { admobBanner!!.visibility = View.GONE }
        }
    }

}
