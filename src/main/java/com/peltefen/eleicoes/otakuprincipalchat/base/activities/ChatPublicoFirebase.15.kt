package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Context
import android.media.MediaPlayer
import android.os.Vibrator
import android.text.Html
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.google.android.gms.ads.AdView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK32
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK33
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.ControleCurtida
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.base.EnviarAlertas
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconTextView
import io.github.rockerhieu.emojicon.EmojiconsFragment
import java.net.URLEncoder
import java.util.Date
import java.util.Random

import org.json.JSONArray
import org.json.JSONObject

/**
 * Receives emoji picks and backspace taps from the emoji keyboard fragments.
 */
class ChatPublicoFirebase : AppCompatActivity(),
    EmojiconGridFragment.OnEmojiconClickedListener,
    EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    companion object

    private var compart: LinearLayout? = null
    private var CompartImagem: ImageView? = null
    private var compartilhada: EmojiconTextView? = null
    private var layoutCompartilhado: RelativeLayout? = null
    private var layout: LinearLayout? = null
    private var pontos: Pontos? = null

    // Dados do usuário atual
    var nome: String? = null
    var foto: String? = null
    var email: String? = null

    private var mensagemCompartilhada: String? = null
    var imagemEnviar: String? = null
    /**
     * JSON with nome, foto and email of the author of the message being shared.
     */
    private var vampiro: String? = null
    private var barata: String? = null


    // --- INÍCIO RECYCLERVIEW ---
    inner class MyAdapter3 : RecyclerView.Adapter<MyAdapter3.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imagemperfil: RoundedImageView = itemView.findViewById(R.id.imagemperfil)
            var progresso2: RelativeLayout = itemView.findViewById(R.id.progresso2)
            var progresso3: RelativeLayout = itemView.findViewById(R.id.progresso3)
            val play: ImageView = itemView.findViewById(R.id.play)
            val imagemperfilfundo: RoundedImageView = itemView.findViewById(R.id.imagemperfilfundo)
            val verifi: ImageView = itemView.findViewById(R.id.verifi)
            val layoutPontos: LinearLayout = itemView.findViewById(R.id.layoutPontos)
            val crista0: ImageView = itemView.findViewById(R.id.crista0)
            val crista1: ImageView = itemView.findViewById(R.id.crista1)
            var progressPontos: ProgressBar = itemView.findViewById(R.id.progressPontos)
            var progressPontos2: ProgressBar = itemView.findViewById(R.id.progressPontos2)
            var pontos2: TextView = itemView.findViewById(R.id.pontos2)
            val imagemOutro: RelativeLayout = itemView.findViewById(R.id.imagemOutro)
            val imagemperfil2: RoundedImageView = itemView.findViewById(R.id.imagemperfil2)
            val paraStore: ImageView = itemView.findViewById(R.id.paraStore)
            var top2: TextView = itemView.findViewById(R.id.top2)
            var top3: TextView = itemView.findViewById(R.id.top3)
            var progressPontos3: ProgressBar = itemView.findViewById(R.id.progressPontos3)
            var cristal3: ImageView = itemView.findViewById(R.id.cristal3)
            val denunciar: TextView = itemView.findViewById(R.id.denunciar)
            val ajustar: TextView = itemView.findViewById(R.id.ajustar)
            val compartilharBotao: FloatingActionButton = itemView.findViewById(R.id.compartilharBotao)
            val fundoWhats: LinearLayout = itemView.findViewById(R.id.fundoWhats)
            val bloco1Nome: LinearLayout = itemView.findViewById(R.id.bloco1Nome)
            val linearFoto: LinearLayout = itemView.findViewById(R.id.linearFoto)
            val traduzir: TextView = itemView.findViewById(R.id.traduzir)
            val progressbb: ProgressBar = itemView.findViewById(R.id.progressbb)
            var reproduzirMusicas: LinearLayout = itemView.findViewById(R.id.reproduzirMusicas)
            var botaopMusicas: ImageView = itemView.findViewById(R.id.botaopMusicas)
            var tumbnail: ImageView = itemView.findViewById(R.id.tumbnail)
            val reproduzir: RelativeLayout = itemView.findViewById(R.id.reproduzir)
            val adView2: AdView = itemView.findViewById(R.id.adView2)
            var top1: TextView = itemView.findViewById(R.id.top1)
            val linear: LinearLayout = itemView.findViewById(R.id.linear)
            val relativo: RelativeLayout = itemView.findViewById(R.id.relativo)
            val textoLinha: LinearLayout = itemView.findViewById(R.id.textoLinha)
            val pontos: TextView = itemView.findViewById(R.id.pontos)
            val nome: EmojiconTextView = itemView.findViewById(R.id.nome)
            val mensagem: EmojiconTextView = itemView.findViewById(R.id.mensagem)
            val mensagemfundoCor: RelativeLayout = itemView.findViewById(R.id.mensagemfundoCor)
            val layoutCompart2: RelativeLayout = itemView.findViewById(R.id.layoutCompart2)
            val mensagemIcompart: EmojiconTextView = itemView.findViewById(R.id.mensagemIcompart)
            val admin2: TextView = itemView.findViewById(R.id.admin2)
            val fullWeb2: WebView = itemView.findViewById(R.id.fullWeb2)
            val fullWeb3: WebView = itemView.findViewById(R.id.fullWeb3)
            val fullscreen: ImageView = itemView.findViewById(R.id.fullscreen)
            val linhaImagem: ImageView = itemView.findViewById(R.id.linhaImagem)
            val layouttext: LinearLayout = itemView.findViewById(R.id.layouttext)
            val tempo: TextView = itemView.findViewById(R.id.tempo)
            val curtida: ImageView = itemView.findViewById(R.id.curtida)
            val deletar: ImageButton = itemView.findViewById(R.id.deletar)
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

            // The message must be non-null here or !! throws. The literal string "null" counts as
            // no message, the same as empty.
            if (model.mensagem!!.isNotEmpty()) {
                if (model.mensagem != "null") {

                    // The name is HTML-escaped because it is wrapped in markup; the message is
                    // passed on as HTML unchanged. For example, nome "Ana" and mensagem "oi" give
                    // "@Ana<br>oi".
                    val dadosEnviar = if (model.nome!!.isNotEmpty()) {
                        "@" + Html.escapeHtml(model.nome!!) + "<br>" + model.mensagem
                    } else {
                        model.mensagem.toString()
                    }

                    if (dadosEnviar != "") {

                        // mensagemCompartilhada keeps the raw HTML string, while the view shows
                        // the rendered text.
                        T.compartilhada!!.setText(Html.fromHtml(dadosEnviar))
                        // --- Atualizar Mensagem Compartilhada
                        T.mensagemCompartilhada = dadosEnviar
                        // --- Atualizar Mensagem Compartilhada

                        val objeto = JSONObject()
                        objeto.put("nome", model.nome)
                        objeto.put("foto", model.foto)
                        objeto.put("email", model.email)
                        // barata keeps only the sender's email, beside the full JSON kept in
                        // vampiro.
                        T.barata = model.email

                        // --- Atualizar Mensagem Compartilhada
                        T.vampiro = objeto.toString()
                        // --- Atualizar Mensagem Compartilhada

                        T.layoutCompartilhado!!.visibility = View.VISIBLE
                        T.compart!!.visibility = View.VISIBLE

                    }
                }
            }

            // An image counts only if it is non-null, non-empty and not the string "null".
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

            if (model.audio != null) {
                if (model.audio!!.isNotEmpty()) {
                    if (model.audio != "null") {

                        // Audio and video are mutually exclusive: each block clears the other's
                        // source, and the video block runs last, so it wins if both are present.
                        // Clearing imagemEnviar and hiding the preview stops an image from going
                        // out with the media.
                        T.setMusics(model.audio)
                        T.setVideosPegar("")
                        val dadosEnviar = model.audio!!
                        NewExoplay().iniciar(T, 250, dadosEnviar)
                        Variaveis.fecharvideoaudio = false
                        T.CompartImagem!!.visibility = View.GONE
                        T.imagemEnviar = null

                    }
                }
            }

            if (model.video != null) {
                if (model.video!!.isNotEmpty()) {
                    if (model.video != "null") {

                        T.setVideosPegar(model.video)
                        T.setMusics("")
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
            // MediaPlayer.create returns null when the sound cannot be prepared, and !! then
            // throws before the like is handled.
            mediaPlayer!!.start()
            // Assign an anonymous object of MediaPlayer.OnCompletionListener
            // to the OnCompletionListener of MediaPlayer
            mediaPlayer!!.setOnCompletionListener {
                // Releases the player once the sound ends, so each tap frees its own instance.
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            // </MediaPlayer>

            // Ads & Notification
            AdsTelaCheia(T).loadAdsTimeline()

            (T.getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(100)
            holder.linear.startAnimation(AnimationUtils.loadAnimation(T, R.anim.shake))

            // The like is sent only while this flag is true. It is cleared before any request goes
            // out, so taps made before it is set true again play the sound and animation but send
            // nothing.
            if (Variaveis.paraCurtidas) {

                ControleCurtida().curtidas()
                Variaveis.paraCurtidas = false

                // Sixteen hex digits; six independent draws make a six-digit RGB colour for the
                // alert text. For example, drawing a,3,f,0,9,c gives "#a3f09c".
                val array: JSONArray = JSONArray("[\"a\",\"b\",\"c\",\"d\",\"e\",\"f\",\"0\",\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\",\"8\",\"9\"]")

                // Cor aleatória de seis dígitos hexadecimais
                val dadosEnviar = "${array[Random().nextInt(array.length())]}${array[Random().nextInt(array.length())]}${array[Random().nextInt(array.length())]}${array[Random().nextInt(array.length())]}${array[Random().nextInt(array.length())]}${array[Random().nextInt(array.length())]}"

                // Taken before the request is queued, so the alert carries the time of the tap,
                // not the time of the response.
                val momento = Date().time
                // Both names are escaped because they are inserted into the HTML of the alert.
                val mensagem =
                    "<'b'><font color='#$dadosEnviar'>Alert!<br>@${Html.escapeHtml(T.nome.toString())} ${T.getString(R.string.curtiumensagem)} @${Html.escapeHtml(model.nome.toString())}!</font></'b'>"
                // The points value must be a String or absent; any other type stored under
                // "pontos" fails this cast.
                val pontosDados = (T.pontos!!.dadosUsuario["pontos"] as String?)

                T.enviarExtra(mensagem)

                val webview = WebView(T)
                webview.webChromeClient = WebChromeClient()
                // Each field is URL-encoded as UTF-8. A null nome, foto or email is sent as the
                // text "null", because toString on a null value returns it.
                WebViewPostGet().webLoad(
                    T,
                    "${LINK33}${URLEncoder.encode(T.nome.toString(), "UTF-8")}&imagem=${URLEncoder.encode(T.foto.toString(), "UTF-8")}&emailoutro=${URLEncoder.encode(T.email.toString(), "UTF-8")}&mensagem=${URLEncoder.encode(T.getString(R.string.curtiumensagem), "UTF-8")}"
                )

                // The server response for the liked user's email is passed to enviarAlerta as its
                // last argument. If the request fails, the error listener does nothing and no
                // alert is sent.
                val url = "${LINK32}${URLEncoder.encode(model.email.toString(), "UTF-8")}"
                // A new request queue is created for every like.
                val queue = Volley.newRequestQueue(T)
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
                // Any parse failure, including a missing or malformed vampiro, is swallowed by the
                // catch below, so no profile opens. optString gives "" for an absent key, which
                // the email checks then reject.
                val jsonObject = JSONObject(model.vampiro)
                val foto = jsonObject.optString("foto").toString()
                val email = jsonObject.optString("email").toString()
                val nome = jsonObject.optString("nome").toString()
                if (email.isNotEmpty()) {
                    if (email != "null") {
                        // Tapping your own name shows a toast instead of opening your profile
                        // dialog.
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
    // --- FIM RECYCLERVIEW

}
