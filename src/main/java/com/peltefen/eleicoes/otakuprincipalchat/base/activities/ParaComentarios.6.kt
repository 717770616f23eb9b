package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.Activity
import android.content.Context
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.squti.androidwaverecorder.WaveRecorder
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ChatPublicomqttBinding
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandlerMyDados
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import java.io.File
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ParaComentarios(val context: Context) {

    companion object{
        /**
         * This is shared by all instances. Inside the loops, `nome` refers to the message's field
         * or a local value instead.
         */
        private var nome: String? = null
    }

    // view
    private var mAdapter2: MyAdapter3? = null
    var recyclerView: RecyclerView? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var listamensagens: MutableList<ModelMensagem2>? = null
    private var loading: ProgressBar? = null
    private var paraEsperar: RelativeLayout? = null
    // mostrar imagem enviar
    private var compart: LinearLayout? = null
    private var CompartImagem: ImageView? = null
    private var imagemEnviar: String? = null
    private var pegarImagem1: String? = null
    private lateinit var binding: ChatPublicomqttBinding
    // audio
    private var waveRecorder: WaveRecorder? = null
    private var output: String? = null
    private var button_start_recording: Button? = null
    private var button_stop_recording: Button? = null
    private var button_pause_recording: Button? = null
    private var button_resumo_recording: Button? = null
    private var pausarTempo: Boolean? = null
    private var contarSegundos: Int? = null
    private var segundos: TextView? = null
    private var progressoSegundo: CircularProgressIndicator? = null
    private var mnsagensOffline : JSONArray? = null
    private var paralimitar : Int? = null

    //mostrar imagens
    fun mostrarImagensShare(imagerEmojis_e_Gifs: String?){
        Log.e("VERIFICAR",imagerEmojis_e_Gifs.toString())
        // The image view is taken from binding on first use, so binding must be initialised before
        // this is called.
        if (CompartImagem == null) {
            CompartImagem = binding.imagemcompart
        }
        // A null value still caches the view but shows nothing.
        if (imagerEmojis_e_Gifs == null) return
        Log.e("CHAMARF","CHAMOU2")
        Glide.with(context)
            .load(imagerEmojis_e_Gifs)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .into(CompartImagem!!)
        compart!!.visibility = View.VISIBLE
        CompartImagem!!.visibility = View.VISIBLE

        // Values containing "http" go to imagemEnviar; anything else goes to pegarImagem1.
        if (imagerEmojis_e_Gifs.contains("http")) imagemEnviar = imagerEmojis_e_Gifs
        else pegarImagem1 = imagerEmojis_e_Gifs
    }

    @Throws(JSONException::class)
    fun rodar2(
        jsonString147: String,
        juntar: String
    ){
        mnsagensOffline = JSONArray(jsonString147)
        val tamanho = mnsagensOffline!!.length()
        // Clamp the start index to the array length, e.g. paralimitar 50 with 20 entries becomes
        // 20. paralimitar must be set before this call.
        if (paralimitar!! > tamanho) paralimitar = tamanho
        if (tamanho == 0) {
            loading!!.visibility = View.GONE
            paraEsperar!!.visibility = View.GONE
        }
        // Walk the array from the highest index down to 0, so entry 0 is appended last and ends up
        // at the bottom of the list.
        var i = paralimitar!!
        if (i >= 0) {
            while (true) {
                try {
                    val mensagemRecebida = mnsagensOffline!!.getJSONObject(i).optString("mensagem")
                    // Each entry's "mensagem" holds a Base64 JSON object. Entries whose decoded
                    // text is not valid JSON throw JSONException and are skipped.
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
                        // "id" comes from the outer array entry, not from the decoded payload.
                        id = mnsagensOffline!!.getJSONObject(i).optString("id")
                    }
                    //ignora mensagem igual à última da lista
                    if (listamensagens!!.isNotEmpty()){
                        val index = listamensagens!!.size-1
                        val nome: String? = listamensagens!![index].nome
                        val mensagem: String? = listamensagens!![index].mensagem

                        if (nome != modoCarregarMsg.nome || mensagem != modoCarregarMsg.mensagem){
                            // The database insert happens only when the item is also added to the
                            // list, so the two stay in step.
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
        paraEsperar!!.visibility = View.GONE
    }

    fun rodar(
        jsonString147: String,
        juntar: String
    ){
        Log.e("PEGARFILE",jsonString147)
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
                        // Unlike rodar2, this reads "adminis" from the outer entry and writes
                        // nothing to the database.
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
        recyclerView!!.adapter = mAdapter2

        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager!!.reverseLayout = false
        // stackFromEnd opens the list at its bottom, where the last appended entry (index 0) sits.
        linearLayoutManager!!.stackFromEnd = true
        recyclerView!!.layoutManager = linearLayoutManager

        paraEsperar!!.visibility = View.GONE
    }

    //mostrar audio

    fun loopSegundos(){

        // Each tick waits one second and then launches the next tick itself. Counting continues
        // only while pausarTempo is true.
        GlobalScope.launch {

            delay(1000)

            if (pausarTempo!!) {
                // The counter and the indicator's progress share one value, e.g. after 5 ticks
                // both read 5.
                contarSegundos = contarSegundos!! + 1

                (context as Activity).runOnUiThread {
                    segundos!!.text = contarSegundos.toString()+"s"

                    progressoSegundo!!.progress = contarSegundos!!
                }
                loopSegundos()
            }
        }

    }

    fun fechar88(v: View?) {
        (context as Activity).findViewById<LinearLayout>(R.id.gravarmyaudio).visibility= View.GONE

        button_stop_recording!!.visibility = View.GONE
        button_pause_recording!!.visibility = View.GONE
        button_start_recording!!.visibility = View.VISIBLE
        button_resumo_recording!!.visibility = View.GONE
        // Clearing the flag ends the tick chain at its next check, so the counter stops growing.
        pausarTempo = false
        contarSegundos = 0
        segundos!!.text = "0s"
        // Recording is stopped before the output file is deleted, so the cancelled recording is
        // not kept.
        waveRecorder!!.stopRecording()

        Toast.makeText(context, context.getString(R.string.cancelado), Toast.LENGTH_SHORT).show()

        val arquivo = File(output)

        if (arquivo.exists()) arquivo.delete()
    }

    //fim audio
}
