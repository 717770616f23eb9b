package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandlerMyDados
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK62
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK63
import com.peltefen.eleicoes.otakuprincipalchat.abretro.VerificadoIcon
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.Notifi
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Admin
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Fontes
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Letras
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.share.ListaImagemNomes
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconsFragment
import java.util.Date
import java.util.Locale
import java.util.Random
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ChatPublicoFirebase : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    var email: String? = null
    var nome: String? = null // USAR O NOME DO USUARIO
    private var cor: String? = null
    private var fonte: String? = null
    private var toglebuttonemojim = false
    private var musics: String? = null
    var foto: String? = null

    var idGrupo: String? = null
    private var nomesGrupos: String? = null

    private var zumbi6: Int? = null
    private var zumbi7: Int? = null
    private var escudoprata: Int? = null
    private var escudoouro: Int? = null
    private var escudobronze: Int? = null
    private var escudotriplo: Int? = null
    private var escudocomespadas: Int? = null
    private var bomb2: Int? = null
    private var fonte3: Int? = null



    private var cobra: Int?=null

    private var vampiro: String? = null
    private var barata: String? = null

    private var letras: Letras? = null
    private var admin: Admin? = null

    var imagemEnviar: String? = null
    private var videosPegar: String? = null
    private var pegarVideo1: String? = null
    private var pegartumbnail1: String? = null
    private var pegaraudio1: String? = null
    private var pegarImagem1: String? = null

    private var compart: LinearLayout? = null
    private var layoutCompartilhado:RelativeLayout? = null
    private var CompartImagem: ImageView? = null
    private var mensagemCompartilhada: String? = null
    private var layoutExoplay: RelativeLayout? = null

    private var exitText: EmojiconEditText? = null
    private var coresM: CoresFundoMensagem? = null
    private var pontos: Pontos? = null
    private var fontes: Fontes? = null

    private var esfera1: Int? = null
    private var esfera2: Int? = null
    private var esfera3: Int? = null
    private var esfera4: Int? = null
    private var esfera5: Int? = null
    private var esfera6: Int? = null
    private var esfera7: Int? = null

    private var paraMudarPerfil: Boolean = false

    private var listamensagens: MutableList<ModelMensagem2>? = null

    private var loading: ProgressBar? = null
    private var mDigitandoTela: LinearLayout? = null
    var loading2: RelativeLayout? = null
    var myTumbnail: String? = null
    var mensagemEdit: EmojiconEditText? = null
    var linearLayoutManager: LinearLayoutManager? = null

    private var mAdapter2: MyAdapter3? = null
    private var recyclerView: RecyclerView? = null
    private var gifPending: Boolean = false
    private var frameLayout: FrameLayout? = null
    private var pegarValor = 0

    // envia primeiro a midia pendente; sem midia pendente, envia a mensagem de texto
    fun fazerUploadTodos() {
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
            val my = pontos!!.dadosUsuario
            var pontoMyApp = my["pontos"] as String?
            if (email == "b32f9d9a887af327p" && paraMudarPerfil) {
                paraMudarPerfil = false
                email = Random().nextInt(1000000).toString()
                pontoMyApp = Random().nextInt(10000).toString()
                val array = JSONArray(ListaImagemNomes.nomesListar)
                val imagens = JSONArray(ListaImagemNomes.imagensListar)
                nome = array.optString(Random().nextInt(378))
                try {
                    nome =
                        nome!!.substring(0, 1).uppercase(Locale.ROOT) + nome!!
                            .substring(1).lowercase(Locale.ROOT)
                } catch (ignore: Exception) {
                }
                foto = LINK62 + imagens.optString(Random().nextInt(922))
            }
            //obter fontes
            val fontes = Fontes(this@ChatPublicoFirebase)
            fonte = fontes.dadosUsuario["fonte"] as String?
            cor = fontes.dadosUsuario["cor"] as String?
            if (fonte == (null)) {
                fontes.salvarMensagemPreferencia("black", "")
                fonte = ""
                cor = "black"
            }
            coresM = CoresFundoMensagem(this@ChatPublicoFirebase)
            val corfundo = coresM!!.dadosUsuario["coresmensagem"] as String?
            if (corfundo == null) {
                coresM!!.salvarMensagemPreferencia("#ffffff")
            }
            var mensagem = mensagemEdit!!.text.toString()
            ///// conteudo ofensivo
            val palavrasbloueadas =
                JSONArray("['puta', 'calle', 'cálle', 'mierd', 'merd','puto', 'zorra', 'vadia', 'sex', 'pene', 'fuck', 'mastu', 'bitch', 'pendej', 'chingad', 'virge', 'culo']")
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
            val mymensagem =
                "<$fonte><font color='$cor'>${TextUtils.htmlEncode(mensagem)}</font></$fonte>"
            val fontesRoletar =
                letras!!.dadosUsuario["letras"] as String?
            val reservaFontes =
                fontesRoletar // pega o valor da fonte do usuário para colocar no database da mensagem
            val data = Date().time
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
                admin!!.dadosUsuario["admin"] as String?,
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
            val mydB = DBHandlerMyDados(
                this@ChatPublicoFirebase,
                idGrupo
            )
            mydB.addNovaMensagem(nome, videosPegar, mymensagem, foto, pontoMyApp, email, mensagemCompartilhada,
                musics, imagemEnviar, email, idGrupo, fonte, corfundo,
                data.toString(), reservaFontes, bloueados, vampiro)

            listamensagens!!.add(ds)
            val animes: MutableList<ModelMensagem2> = listamensagens!!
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
                obj.put("adminis", admin!!.dadosUsuario["admin"])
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

            loading2!!.visibility = View.GONE
            if (Variaveis.usPlayer != null && Variaveis.usPlayer!!.isPlaying) {
                return
            }
            if (Variaveis.usPlayer != null && Variaveis.usPlayer!!.isPlaying) {
                Variaveis.usPlayer!!.stop()
            }
            layoutExoplay!!.visibility = View.GONE
        }
        val mAdsTelaEnviar = AdsTelaCheia(this)
        mAdsTelaEnviar.loadAdsTimeline()
    }

    fun enviarPro(v: View?) {
        val emailIntent = Intent(
            Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "help@mail.example", null
            )
        )
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Problemas no chat")
        startActivity(emailIntent)
    }

    companion object
}
