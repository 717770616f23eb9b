package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Context
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandlerMyDados
import com.peltefen.eleicoes.otakuprincipalchat.abretro.VerificadoIcon
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Admin
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Fontes
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Letras
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.salvos.UltimaMensagemPuePr
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconsFragment
import java.nio.charset.Charset
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ChatPublicoFirebase : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener,
    EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    var email: String? = null
    var nome: String? = null
    var foto: String? = null
    var idGrupo: String? = null
    var imagemEnviar: String? = null
    private var emailler: String? = null
    private var escudoprata: Int? = null
    private var escudoouro: Int? = null
    private var escudobronze: Int? = null
    private var escudotriplo: Int? = null
    private var escudocomespadas: Int? = null
    private var zumbi6: Int? = null
    private var zumbi7: Int? = null
    private var bomb2: Int? = null
    private var fonte3: Int? = null
    private var cobra: Int? = null
    private var vampiro: String? = null
    private var rato: String? = null
    private var barata: String? = null
    private var esfera1: Int? = null
    private var esfera2: Int? = null
    private var esfera3: Int? = null
    private var esfera4: Int? = null
    private var esfera5: Int? = null
    private var esfera6: Int? = null
    private var esfera7: Int? = null
    private var mensagemCompartilhada: String? = null
    private var admin: Admin? = null
    private var musics: String? = null
    private var videosPegar: String? = null
    private var mDigitandoTela: LinearLayout? = null
    private var loading: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var coresM: CoresFundoMensagem? = null
    private var fonte: String? = null
    private var cor: String? = null
    private var pontos: Pontos? = null
    private var letras: Letras? = null
    private var limite: Int? = null
    private var listamensagens: MutableList<ModelMensagem2>? = null
    private var paraEsperar: RelativeLayout? = null

    private fun salvarPontosResposta(array: JSONArray) {
        try {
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
        val fontes = Fontes(this)
        fonte = fontes.dadosUsuario["fonte"]
        cor = fontes.dadosUsuario["cor"]
        if (fonte === null) {
            fontes.salvarMensagemPreferencia("black", "")
            fonte = ""
            cor = "black"
        }
        coresM = CoresFundoMensagem(context)
        val corFundo = coresM!!.dadosUsuario["coresmensagem"]
        if (corFundo === null) {
            coresM!!.salvarMensagemPreferencia("#ffffff")
        }
        val texto = letras!!.dadosUsuario["letras"]
        val pontosAqui = pontos!!.dadosUsuario["pontos"]
        val time = Date().time
        val mensagemnova = ModelMensagem2(
            nome, email, VerificadoIcon().usarVerificado(context),
            null, imagemEnviar, email, pegarMensa, foto, "0", null, musics, videosPegar,
            pontosAqui, null, null, null, idGrupo, fonte, corFundo,
            admin!!.dadosUsuario["admin"], mensagemCompartilhada, time.toString(), texto, escudoprata.toString(),
            escudoouro.toString(), escudobronze.toString(), escudotriplo.toString(), escudocomespadas.toString(), zumbi6.toString(),
            zumbi7.toString(), bomb2.toString(), fonte3.toString(), cobra.toString(), vampiro.toString(), rato.toString(), barata.toString(),
            esfera1.toString(), esfera2.toString(), esfera3.toString(), esfera4.toString(), esfera5.toString(), esfera6.toString(), esfera7.toString()
        )


        if (idGrupo === null) {
            idGrupo = "otaku_animes"
        }
        listamensagens!!.add(mensagemnova)
        try {
            recyclerView!!.scrollToPosition(listamensagens!!.size - 1)
        } catch (e: Exception) {
        }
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
            json.put("alerta", null as String?)
            json.put("idgrupo", idGrupo)
            json.put("fontemensagem", fonte)
            json.put("corfundo", corFundo)
            json.put("verificado", VerificadoIcon().usarVerificado(this))
            json.put("adminis", admin!!.dadosUsuario["admin"])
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
            mSocket?.emit("messagedetection", idGrupo, json.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun rodar2(jsonString88: String) {
        try {
            val vetor = JSONArray(jsonString88)
            val ultimo = vetor.length()
            if (limite!! > ultimo) {
                limite = ultimo
            }
            for (i in ultimo - 1 downTo 0) {
                try {
                    val data = vetor.getJSONObject(i).optString("mensagem")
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
                    val ultima = UltimaMensagemPuePr(this)
                    ultima.salvarMensagemPreferencia(novo.mensagem, "nada")
                    emailler = novo.email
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
                } catch (e: Exception) {
                    Log.e("ERRROS", e.toString())
                }
            }
            recyclerView!!.scrollToPosition(listamensagens!!.size - 1)
            paraEsperar!!.visibility = View.GONE
        } catch (e: Exception) {
            Toast.makeText(this, "ERROR 155 CHAT PUBLIC", Toast.LENGTH_LONG).show()
        }
    }
}
