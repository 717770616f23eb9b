package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Vibrator
import android.text.Html
import android.text.TextUtils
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

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis.Companion.fecharvideoaudio
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis.Companion.usPlayer
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK32
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK33
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.base.EnviarAlertas
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.share.ImagemVer
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import io.github.rockerhieu.emojicon.EmojiconTextView

import java.io.File
import java.util.Date

class ParaComentarios(val context: Context) {
    companion object {
        private var imagem: String? = null
        var nome: String? = null
    }
    var compart: LinearLayout? = null
    private var compartilhada: EmojiconTextView? = null
    private var layout: LinearLayout? = null
    private var layoutCompartilhado: RelativeLayout? = null
    var pontos: Pontos? = null
    private var selectedPath: String? = null


    inner class MyAdapter3 : RecyclerView.Adapter<MyAdapter3.ViewHolder>() {
        /**
         * Returns the literal text "null" for a missing value, which matches the "null" checks
         * elsewhere in this adapter; other values are HTML-escaped so a name cannot inject markup
         * into the alert or the share preview.
         */
        private fun htmlTexto(valor: String?): String =
            if (valor == null) "null" else TextUtils.htmlEncode(valor)

        /**
         * Plays a sound, vibrates, shakes the row, then sends two notifications: a page load
         * through LINK33 and an alert whose contents depend on the LINK32 response.
         */
        private fun onLikeClick (
            paraComentarios: ParaComentarios,
            holder: ViewHolder,
            mensagem: ModelMensagem2,
            view: View
        ) {
            var mediaPlayer: MediaPlayer?

            mediaPlayer = MediaPlayer.create(paraComentarios.context, R.raw.double_pop2)
            mediaPlayer!!.start()

            // Releases the player once the sound ends, so each click holds one player only for as
            // long as the sound plays.
            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.release()
                mediaPlayer = null
            }

            (paraComentarios.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                100
            )
            holder.linear.startAnimation(AnimationUtils.loadAnimation(paraComentarios.context, R.anim.shake))

            // Taken before the request so the alert carries the click time rather than the time
            // the response arrives.
            val timestamp = Date().time

            // Only the two names are escaped; the string resource is inserted as markup.
            val mensagemAlerta = "<'b'><font color='red'>" + "Alert!<br>@" + htmlTexto(nome) + " "+
                    paraComentarios.context.getString(R.string.curtiumensagem) + " @"+ htmlTexto(mensagem.nome)+ "!" +"</font></'b'>"


            // Read before the request is queued, so the alert uses the points value from the
            // moment of the click.
            val pontos1 = paraComentarios.pontos!!.dadosUsuario["pontos"] as String?
            val myWebView = WebView(paraComentarios.context)

            myWebView.webChromeClient = WebChromeClient()

            // Each query value is URL-encoded, so a name containing "&" or "=" cannot split into
            // extra parameters.
            WebViewPostGet().webLoad(
                paraComentarios.context,
                "$LINK33${Uri.encode(nome)}&imagem=${Uri.encode(imagem2)}&emailoutro=${Uri.encode(email)}&mensagem=${Uri.encode(paraComentarios.context.getString(R.string.curtiumensagem))}"
            )

            // The recipient's email is encoded because it becomes part of the query string.
            val Url = "$LINK32${Uri.encode(mensagem.email)}"


            // initialize a new string request; the response is passed on with the alert
            val jsonRequest = com.android.volley.toolbox.StringRequest(
                Request.Method.GET, Url,
                { response ->
                    EnviarAlertas().enviarAlerta(paraComentarios.context, nome,
                        mensagemAlerta,
                        imagem2,
                        email,
                        "", pontos1, "", "", "otaku_animes", timestamp.toString(),
                        response)

                },
                {
                }
            )

// Volley request queue
            val req = Volley.newRequestQueue(paraComentarios.context)
            // The alert is sent only from the success listener; on a network error nothing is
            // sent.
            req.add(jsonRequest)



        }

        private fun onProfileClick(
            paraComentarios: ParaComentarios,
            mensagem: ModelMensagem2,
            view: View
        ) {
            var mediaPlayer: MediaPlayer?
            mediaPlayer = MediaPlayer.create(paraComentarios.context, R.raw.double_pop2)
            mediaPlayer!!.start()
            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            // An empty email or the text "null" means there is no profile, so the click only plays
            // the sound.
            if (mensagem.email!!.isNotEmpty() && mensagem.email != "null") {
                // The user's own messages show a toast instead of opening a profile dialog.
                if (mensagem.email == email) {
                    Toast.makeText(
                        paraComentarios.context,
                        paraComentarios.context.getString(R.string.meu_perfil), Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The message's nome and foto must not be null once its email is valid, or
                    // this call throws.
                    PerfilDialogoAtual().iniciarPerfil(
                        paraComentarios.context, mensagem.email!!,
                        mensagem.nome!!, mensagem.foto!!
                    )
                }
            }

        }

        private fun onAudioClick(
            paraComentarios: ParaComentarios,
            mensagem: ModelMensagem2,
            view: View
        ) {
            var mediaPlayer: MediaPlayer?
            mediaPlayer =
                MediaPlayer.create(paraComentarios.context, R.raw.like) //Create MediaPlayer
            mediaPlayer!!.start()
            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            // Any playback still running in usPlayer is stopped first so two sources do not
            // overlap.
            if (usPlayer != null) {
                if (usPlayer!!.isPlaying) {
                    usPlayer!!.stop()
                }
            }
            NewExoplay().iniciar(paraComentarios.context, 250, mensagem.audio!!)
            fecharvideoaudio = false
        }

        private fun onVideoClick(
            paraComentarios: ParaComentarios,
            mensagem: ModelMensagem2,
            view: View
        ) {
            var mediaPlayer: MediaPlayer?
            mediaPlayer =
                MediaPlayer.create(paraComentarios.context, R.raw.like) //Create MediaPlayer
            mediaPlayer!!.start()
            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            if (usPlayer != null) {
                if (usPlayer!!.isPlaying) {
                    usPlayer!!.stop()
                }
            }
            NewExoplay().iniciar(paraComentarios.context, 500, mensagem.video!!)
            fecharvideoaudio = false

        }

        private fun onImageClick(paraComentarios :ParaComentarios,
                                 model: ModelMensagem2, view: View) {
            ImagemVer().verImagem(paraComentarios.context, model.imagem)
        }

        // Fills the share preview with the message's text, image, audio or video
        private fun onShareClick(
            mensagem: ModelMensagem2,
            paraComentarios: ParaComentarios,
            view: View
        ) {
            // The message text must not be null here; an empty value or the text "null" skips the
            // text preview.
            if (mensagem.mensagem!!.isNotEmpty() && mensagem.mensagem != "null") {
                // The name is escaped but the message body is passed to Html.fromHtml unchanged,
                // so its markup is rendered.
                val texto = if (mensagem.nome!!.isNotEmpty())
                    "@" + htmlTexto(mensagem.nome) + "<br>" + mensagem.mensagem
                else
                    mensagem.mensagem.toString()
                if (texto != "") {
                    paraComentarios.compartilhada!!.setText(Html.fromHtml(texto))
                    mensagemCompartilhada = texto
                    paraComentarios.layoutCompartilhado!!.visibility = View.VISIBLE
                    paraComentarios.compart!!.visibility = View.VISIBLE
                }
            }
            if (mensagem.imagem != null) {
                if (mensagem.imagem!!.isNotEmpty() && mensagem.imagem != "null") {
                    val imagemCompartilhada = mensagem.imagem
                    Glide.with(paraComentarios.context)
                        .load(imagemCompartilhada).format(DecodeFormat.PREFER_ARGB_8888)
                        .into(paraComentarios.compartImagem!!)
                    paraComentarios.imagemEnviar = imagemCompartilhada
                    paraComentarios.compart!!.visibility = View.VISIBLE
                    paraComentarios.compartImagem!!.visibility = View.VISIBLE
                }
            }
            // Audio replaces any image set above: the image is hidden and imagemEnviar is cleared,
            // and any video is cleared.
            if (mensagem.audio != null) {
                if (mensagem.audio!!.isNotEmpty() && mensagem.audio != "null") {
                    paraComentarios.musics = mensagem.audio
                    paraComentarios.videosPegar = ""
                    paraComentarios.compartImagem!!.visibility = View.GONE
                    paraComentarios.imagemEnviar = null
                    NewExoplay().iniciar(paraComentarios.context, 250, mensagem.audio!!)
                    fecharvideoaudio = false
                }
            }
            // This check runs after the audio check, so a message with both ends with videosPegar
            // set and musics emptied.
            if (mensagem.video != null) {
                if (mensagem.video!!.isNotEmpty() && mensagem.video != "null") {
                    paraComentarios.videosPegar = mensagem.video
                    paraComentarios.musics = ""
                    // plays the locally selected file
                    val pegarFile = File(paraComentarios.selectedPath.toString())
                    NewExoplay().iniciar(paraComentarios.context, 500, Uri.fromFile(pegarFile).toString())
                    fecharvideoaudio = false
                    paraComentarios.compartImagem!!.visibility = View.GONE
                    paraComentarios.imagemEnviar = null
                }
            }
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var pontos2: TextView
            val crista0: ImageView
            val layoutPontos: LinearLayout
            val crista1: ImageView
            var progressPontos: ProgressBar
            var top1: TextView
            var top2: TextView
            var top3: TextView
            val mensagem: EmojiconTextView
            val nome: EmojiconTextView
            val tempo: TextView
            private val imagemperfil: RoundedImageView
            val linear: LinearLayout
            val linhaImagem: ImageView
            val fullscreen: ImageView

            private val relativo: RelativeLayout
            private val play: ImageView
            var tumbnail: ImageView
            private val layouttext: LinearLayout
            val textoLinha: LinearLayout
            var botaopMusicas: ImageView
            val fullWeb2: WebView
            val fullWeb3: WebView
            val reproduzir: RelativeLayout
            var reproduzirMusicas: LinearLayout
            private val linearFoto: LinearLayout
            private val paraChatsGif: CardView
            val progressbb: ProgressBar
            val mensagemfundoCor: RelativeLayout
            val mensagemIcompart: EmojiconTextView
            val fundoWhats: LinearLayout
            val layoutCompart2: RelativeLayout
            val deletar: ImageButton
            val compartilharBotao: FloatingActionButton
            val denunciar: TextView
            val traduzir: TextView
            val ajustar: TextView
            private val admin2: TextView
            val bloco1Nome: LinearLayout
            val curtida: ImageView
            val pontos: TextView




        }
    }

}
