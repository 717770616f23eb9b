package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import cafe.adriel.androidaudioconverter.AndroidAudioConverter
import cafe.adriel.androidaudioconverter.callback.IConvertCallback
import cafe.adriel.androidaudioconverter.model.AudioFormat
import com.github.squti.androidwaverecorder.WaveRecorder
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ChatPublicomqttBinding
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.RealPathUtil
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandlerMyDados
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import java.io.File
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Drives voice-note recording and the live comment list for one Activity.
 */
class ParaComentarios(val context: Context) {

    private var segundos: TextView? = null

    var loading2: RelativeLayout? = null
    private var progressoSegundo: CircularProgressIndicator? = null
    private var button_start_recording: Button? = null
    private var button_stop_recording: Button? = null
    private var button_pause_recording: Button? = null
    private var button_resumo_recording: Button? = null

    private var mAdapter2: MyAdapter3? = null
    var recyclerView: RecyclerView? = null

    private var waveRecorder: WaveRecorder? = null
    private var selectedPath: String? = null
    private var output: String? = null

    var listamensagens: MutableList<ModelMensagem2>? = null
    private var fecharEssa: Boolean = false

    private var contarSegundos: Int? = 0

    private var pausarTempo: Boolean? = false

    private var paraPausa: Boolean? = null
    var pegarMyPosicao: Int? = 0
    var pegarMyPosicao2: Int? = 0


    private lateinit var binding: ChatPublicomqttBinding

    companion object {
        /**
         * Shared by every instance; the local nome in loadMensagens shadows it.
         */
        private var nome: String? = null
    }

    fun iniciar() {

        // context must be an Activity, or these casts throw ClassCastException.
        segundos = (context as Activity).findViewById(R.id.segundos) as TextView
        progressoSegundo = (context as Activity).findViewById(R.id.progressoSegundo) as CircularProgressIndicator
        val dir = File("/sdcard/Otaku/music")
        if(!dir.exists()) {
            dir.mkdir()
        }

        val callback: IConvertCallback = object : IConvertCallback {
            override fun onSuccess(convertedFile: File) {
                // Once the MP3 exists the source WAV is removed, freeing the shared output path
                // for the next take.
                val fdelete: File = File( output!! )
                if (fdelete.exists()) {
                    fdelete.delete()
                }
                val activity: Activity = context as Activity
                activity.findViewById<RelativeLayout>(R.id.uploading).visibility = View.GONE

                pegarValor = 3


                val f2: Uri = Uri.fromFile(convertedFile)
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

                // A voice note replaces any pending video and thumbnail, so only the audio is
                // attached.
                pegaraudio1 = selectedPath
                pegarVideo1 = null
                pegartumbnail1 = null
            }

            override fun onFailure(error: Exception) {
            }
        }

        // binding must be assigned before iniciar runs, as it is lateinit.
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

        // The path is fixed once per iniciar, so every recording from this instance writes to the
        // same WAV file.
        output = "/sdcard/Download/${Date().time}.wav"

        waveRecorder = WaveRecorder(output!!)

        button_start_recording = binding.root.findViewById<Button>(R.id.button_start_recording)
        button_start_recording!!.setOnClickListener {

            // Start is accepted only while the counter is 0 or 1; stop resets it to 0 so a new
            // take can begin.
            if (contarSegundos!! <= 1) {
                // Set before startRecording so the take is 44100 Hz 16-bit PCM.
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
            // Stop is ignored while no second has been counted yet.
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

                // The recorder is stopped before conversion so the converter reads a finished WAV.
                waveRecorder!!.stopRecording()

                Toast.makeText(context,"Stoped!", Toast.LENGTH_SHORT).show()

                val file = File(output!!)
                AndroidAudioConverter.with(context)
                    .setFile(file)
                    .setFormat(AudioFormat.MP3)
                    .setCallback(callback)
                    .convert()
            }
        }

        button_pause_recording = binding.root.findViewById<Button>(R.id.button_pause_recording)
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

    fun loadMensagens(id: String){
        // Event name is the plain concatenation, e.g. myIdPosts "7" and id "3" listen on
        // "mensagem73".
        MyApplication.socketprivado?.on("mensagem" + Variaveis.myIdPosts + (id)) { args ->
            (context as Activity).runOnUiThread {
                Log.e("ENTRAR", id)
                // Any parse or null failure drops this one message without a trace.
                try {
                    // optString gives an empty string for a missing key, so these fields are never
                    // null and the !! on mensagem2 below cannot throw for that reason.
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


                    // Only the last list entry is checked, so an incoming message with the same
                    // nome and mensagem as it is treated as a repeat and neither shown nor stored.
                    val nome = listamensagens!![(listamensagens!!.size) - 1].nome
                    val mensagem = listamensagens!![(listamensagens!!.size) - 1].mensagem
                    Log.e("MISME", nome!!)
                    Log.e("MISME", mensagem!!)
                    Log.e("MISME", mensagem2.nome!!)
                    Log.e("MISME", mensagem2.mensagem!!)
                    if (!(nome == mensagem2!!.nome && mensagem == mensagem2!!.mensagem)) {
                        listamensagens!!.add(mensagem2)
                        val dbHandler = DBHandlerMyDados(context, Variaveis.myIdPosts)
                        // Fields not read from the JSON, such as emaildestinatario or idgrupo, are
                        // stored with whatever ModelMensagem2 holds by default.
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
                                // Example: pegarMyPosicao 50 and pegarMyPosicao2 40 keep the view
                                // still; pegarMyPosicao2 45 or -1 jumps to the new last item.
                                recyclerView!!.scrollToPosition(listamensagens!!.size - 1)
                            }

                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }



    private fun uploadFile(filePath: String) {
        loading2!!.visibility = View.VISIBLE
        // The upload runs on GlobalScope, so it is not cancelled when the Activity goes away;
        // loading2 must already be set.
        GlobalScope.launch {
            uploadFile1(filePath, this@ParaComentarios)
        }
    }

}
