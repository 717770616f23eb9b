package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltefen.eleicoes.Candidatos
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandlerMyDados
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK137
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK63
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK65
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK66
import com.peltefen.eleicoes.otakuprincipalchat.abretro.NotificarApp
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.Notifi
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Admin
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Fontes
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Letras
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import io.github.rockerhieu.emojicon.EmojiconEditText
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

// Sends comments: uploads pending media files, then builds, stores and emits the new
// comment, and opens a support e-mail.
class ParaComentarios(private val context: Context) {

    internal var recyclerView: RecyclerView? = null
    internal var linearLayoutManager: LinearLayoutManager? = null
    private var mDigitandoTela: LinearLayout? = null
    private var mensagemEdit: EditText? = null
    internal var listamensagens: MutableList<ModelMensagem2>? = mutableListOf()
    private var fontes: Fontes? = null
    internal var admin: Admin? = null
    internal var letras: Letras? = null
    internal var pontos: Pontos? = null
    private var mAdapter2: MyAdapter3? = null
    private var layoutCompartilhado: RelativeLayout? = null
    private var compart: LinearLayout? = null
    private var CompartImagem: ImageView? = null
    private var imagemPendente: Boolean = false
    private var videosPegar: String? = null
    private var myTumbnail: String? = null
    private var musics: String? = null
    private var loading: ProgressBar? = null
    private var imagemEnviar: String? = null
    internal var loading2: RelativeLayout? = null
    internal var coresM: CoresFundoMensagem? = null
    private var pegarVideo1: String? = null
    private var pegarImagem1: String? = null
    private var pegaraudio1: String? = null
    private var pegartumbnail1: String? = null
    private var pegarValor: Int = 0

    // Uploads the next pending media file; once none is left, the comment is saved locally,
    // emitted over the socket and reported to the server.
    fun fazerUploadTodos() {
        // Order is fixed: video, thumbnail, audio, image. Each call uploads at most one file and
        // clears its field, so the next call moves on to the next pending one. Only when all four
        // are null does the comment get built and sent.
        if (pegarVideo1 != null) {
            // The code is set before uploadFile and the path cleared after it. If the upload
            // throws, the path stays pending.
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
            // Requires pontos, letras, admin, mensagemEdit, recyclerView, mDigitandoTela, loading
            // and loading2 to be set; each is dereferenced with !!. The local below shadows the
            // pontos field.
            val p = pontos!!.dadosUsuario
            val pontos = p["pontos"] as String?

            //---------------------CORES -----------------------

            val f = Fontes(context)

            val prefer = f.dadosUsuario
            fonte = prefer["fonte"] as String?
            cor = prefer["cor"] as String?
            if (fonte == null) {
                f.salvarMensagemPreferencia("black", "")
                fonte = ""
                cor = "black"
            }

            coresM = CoresFundoMensagem(context)
            val coresmensagem = coresM!!.dadosUsuario["coresmensagem"] as String?

            if (coresmensagem == null) {
                // The default is only saved. This message still carries the null read above.
                coresM!!.salvarMensagemPreferencia("#ffffff")
            }


            val gostei1 = letras!!.dadosUsuario
            val likes = gostei1["letras"] as String?

            val addmensage = "<" + fonte + "><font color='" + cor + "'>" + TextUtils.htmlEncode(mensagemEdit!!.text.toString()) + "</font></" + fonte + ">"

            val date = Date().time
            val mdata = date.toString()


            val videoEnviar = videosPegar
            val imagemfoto = imagem
            val nomeEnviar = nome
            val emailFiltro = email
            val mensagemEnviar = mensagemCompartilhada
            val audioEmviar = musics
            // This local shadows the field; the JSON below reads the field through
            // this.imagemEnviar. Both hold the same value until the field is cleared further down.
            val imagemEnviar = imagemEnviar
            val emailDistinatario = Variaveis.myIdPosts
            val grupoNome = Variaveis.myIdPosts
            val fonteMensagem = fonte
            val Mensagemcolor = coresmensagem
            val postadmin = admin!!.dadosUsuario["admin"] as String?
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

            // The model is already built, but nothing is stored, shown or sent without a post id.
            // Returning here also skips the ad load at the end.
            if (Variaveis.myIdPosts == null) {
                return
            }

            DBHandlerMyDados(context, Variaveis.myIdPosts).addNovaMensagem(nome, videoEnviar, addmensage,
                    imagemfoto, pontos, emailFiltro, mensagemEnviar, audioEmviar,
                    imagemEnviar, emailFiltro, Variaveis.myIdPosts, fonte, coresmensagem,
                    date.toString(), likes, "vampiro", "response")

            listamensagens!!.add(mAnms)

            // The adapter is created on the first sent comment. stackFromEnd keeps the newest item
            // at the bottom.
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
                obj.put("alerta", null)
                obj.put("idgrupo", Variaveis.myIdPosts)
                obj.put("fontemensagem", fonte)
                obj.put("corfundo", coresmensagem)
                obj.put("adminis", admin!!.dadosUsuario["admin"])
                // The raw epoch milliseconds are sent as a Long, while the local store gets the
                // same value as a string.
                obj.put("datas", date)
                obj.put("reserva", likes)

                val socketprivado = MyApplication.socketprivado
                // If no socket exists the emit is skipped silently; the local copy is already
                // saved.
                socketprivado?.emit("enviarMensagem", Variaveis.myIdPosts, Variaveis.myIdPosts, obj.toString())

            } catch (e: JSONException) {
                e.printStackTrace()
            }


            mDigitandoTela!!.visibility = View.GONE
            loading!!.visibility = View.GONE

            try {

                this.imagemEnviar = null
                // The count includes the comment just added locally.
                val qtd = listamensagens!!.size
                val timer = "comentario" + Variaveis.myIdPosts
                // For example, id "p1" and 3 comments give "id=p1&comentarios=3".
                val login_response__Manda_email = "id=" + Variaveis.myIdPosts + "&comentarios=" + qtd
                // The branch depends on the context's toString, which for an Activity starts with
                // its class name. Candidatos and PostUnicoPolitica each get their own request;
                // every other screen takes this one.
                if (!context.toString().contains("Candidatos") && !context.toString().contains("PostUnicoPolitica")) {
                    val u = LINK66
                    WebViewPostGet().Post_Get(login_response__Manda_email, u, context)

                    val newa = NotificarApp()
                    newa.iniciarNoti(context, mensagemEdit!!.text.toString(), timer, "")

                    val newa1 = NotificarApp()
                    // If notfiEmail or myIdPosts is null, this throws. The catch below then skips
                    // resetting the input fields, but loading2 is still hidden.
                    newa1.iniciarNoti(context, mensagemEdit!!.text.toString() + " comment", Variaveis.notfiEmail!!, Variaveis.myIdPosts!!)

                } else if (context.toString().contains("Candidatos")) {

                    val GEnviar = "mensagem=" + mensagemEdit!!.text.toString() +
                            "&email=" + email + "&nomegrupo=" + Variaveis.nomeCandidato +
                            "&idgrupo=&&nome=" + nome + "&imagem=" + imagem +
                            "&keyortopics=/topics/" + Variaveis.myIdPosts

                    val u = LINK63
                    // For example, id "comentariosvotos42" with 7 comments appends
                    // "42&comentarios=7" to LINK137.
                    val url = LINK137 + Variaveis.myIdPosts!!.replace("comentariosvotos", "") + "&comentarios=" + qtd

                    // A failed cast or index is swallowed so that the server requests below still
                    // run.
                    try {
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

                mensagemEdit!!.setText("")
                exitText!!.setText("")
                layoutCompartilhado!!.visibility = View.GONE
                compart!!.visibility = View.GONE
                layoutCompartilhado!!.visibility = View.GONE
                CompartImagem!!.visibility = View.GONE
                videosPegar = null
                musics = null
                Notifi.imagerEmojis_e_Gifs = null
                imagemPendente = true
                mensagemCompartilhada = null
                toglebuttonemojim = true
            } catch (e: Exception) {

            }
            loading2!!.visibility = View.GONE
        }

        // This runs on every call, including each single-file upload step.
        val ads = AdsTelaCheia(context)
        ads.loadAdsTimeline()
    }


    fun enviarPro(v: View) {
        // ACTION_SENDTO with a mailto URI limits the chooser to e-mail apps.
        val email = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "ajuda@servico.example", null))
        email.putExtra(Intent.EXTRA_SUBJECT, "Problemas no chat")
        context.startActivity(email)

    }

    /**
     * These are shared by every ParaComentarios instance, so sending from one clears the shared
     * state for all.
     */
    companion object {
        private var cor: String? = null
        private var email: String? = null
        @JvmField
        var exitText: EmojiconEditText? = null
        private var fonte: String? = null
        private var imagem: String? = null
        private var mensagemCompartilhada: String? = null
        private var nome: String? = null
        private var toglebuttonemojim: Boolean = true
    }
}
