package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK12
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK130
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK63
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconTextView
import java.net.URLEncoder
import java.util.Locale

class PerfilPage : AppCompatActivity() {

    inner class FeedsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Every field is lateinit, so reading one before it is bound throws
         * UninitializedPropertyAccessException.
         */
        inner class FeedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            lateinit var player: SimpleExoPlayer
            lateinit var layoutPontos: LinearLayout
            lateinit var liberar: Button
            lateinit var pontos: TextView
            lateinit var progressPontos: ProgressBar
            lateinit var pontos2: TextView
            lateinit var crista0: ImageView
            lateinit var crista1: ImageView
            lateinit var progresso2: RelativeLayout
            lateinit var progresso3: RelativeLayout
            lateinit var cristal3: ImageView
            lateinit var progressPontos2: ProgressBar
            lateinit var progressPontos3: ProgressBar
            lateinit var top1: TextView
            lateinit var top2: TextView
            lateinit var top3: TextView
            lateinit var cardView: CardView
            lateinit var myTextView: TextView
            lateinit var verifi: ImageView
            lateinit var editarLayout: LinearLayout
            lateinit var comentariosfFragment: FragmentContainerView
            lateinit var thumbImage: RoundedImageView
            lateinit var nome: EmojiconTextView
            lateinit var subTitle: EmojiconTextView
            lateinit var timeStamp: TextView
            lateinit var textoDaLinha: EmojiconTextView
            lateinit var image: ImageView
            lateinit var paraComentarios: LinearLayout
            lateinit var paraverComentarios: LinearLayout
            lateinit var acimaPerfil: LinearLayout
            lateinit var verComentarios: CardView
            lateinit var progressbb: ProgressBar
            lateinit var editEmojicon: EmojiconEditText
            lateinit var enviar: ImageButton
            lateinit var mContext: Context
            lateinit var reproduzirMusicas: LinearLayout
            lateinit var botaopMusicas: ImageView
            lateinit var tumbnail: ImageView
            lateinit var comentar: CardView
            lateinit var ad_container: RelativeLayout
            lateinit var ad_container_inmobi: RelativeLayout
            lateinit var banner_container_facebook: LinearLayout
            lateinit var typeface: Typeface
            lateinit var foto: RoundedImageView
            lateinit var fotooutro: RoundedImageView
            lateinit var nomeoutro: EmojiconTextView
            lateinit var mensagem: EmojiconTextView
            lateinit var imagemLinha: ImageView
            lateinit var like: ImageView
            lateinit var deslike: ImageView
            lateinit var zangado: ImageView
            lateinit var amei: ImageView
            lateinit var risa: ImageView
            lateinit var play: ImageView
            lateinit var comentarios: ImageView
            lateinit var lixeira: ImageView
            lateinit var tempo: TextView
            lateinit var traduzirTudo: TextView
            lateinit var contarAmei: TextView
            lateinit var contarLikes: TextView
            lateinit var contarDeslikes: TextView
            lateinit var contarZangado: TextView
            lateinit var contarRisa: TextView
            lateinit var contarComentario: TextView
            lateinit var fullWeb: WebView
            lateinit var youtubever: RelativeLayout
            lateinit var paraAdview: RelativeLayout
            lateinit var reproduzir: RelativeLayout
            lateinit var centralLayout: LinearLayout
            lateinit var outroPerfil: LinearLayout
            lateinit var emojinLayout: LinearLayout
            lateinit var meusDados: PreferenciasSalvarDados
            lateinit var animatioLikes: ImageView
            lateinit var denunciar: TextView
        }

        // Loads the translation page in a hidden WebView and shows the translated text in the item.
        private fun translateAndPlayLike(
            adapter: FeedsAdapter,
            dados: ModelPosts,
            viewHolder: RecyclerView.ViewHolder,
            likePosts: View
        ) {

            // MediaPlayer.create returns null when the resource cannot be opened, and the !! then
            // throws before any dialog appears.
            var players =  MediaPlayer.create(adapter.context, R.raw.like)

            // The player releases itself when playback completes, and the variable is nulled so
            // the released instance is not reused.
            players!!.setOnCompletionListener(MediaPlayer.OnCompletionListener {
                players!!.release()
                players = null
            })

            val progressDialog = ProgressDialog(adapter.context)
            progressDialog.setTitle(adapter.context.getString(R.string.traduzindo))
            progressDialog.setMessage(adapter.context.getString(R.string.espere))
            progressDialog.setIndeterminate(true)
            progressDialog.show()

            val myWebView = WebView(adapter.context)
            myWebView.setWebViewClient(object : WebViewClient() {

                // This runs once for every resource the page loads, so the script and the delayed
                // dismiss can run many times for one translation.
                override fun onLoadResource(view: WebView?, url: String?) {

                    // evaluateJavascript needs API 19. Below that, the dialog closes at once and
                    // the message keeps its original text.
                    if (Build.VERSION.SDK_INT >= 19) {

                        // The callback receives the script result as a JSON value, so the
                        // surrounding quotes are stripped before use. A missing element yields
                        // null, which arrives as "null" and is ignored. The text is replaced only
                        // when it differs from the original message rendered as plain text.
                        view!!.evaluateJavascript("document.getElementsByClassName(\"mensagem\")[0].innerText") { s ->
                            if (s.replace(
                                    "\"",
                                    ""
                                ) != Html.fromHtml(dados.mensagem).toString() &&
                                s.replace("\"", "") != "null"
                            ) {
                                (viewHolder as FeedViewHolder).mensagem.setText(
                                    s.replace("\"", "")
                                )
                            }
                            // Every pass schedules another dismiss three seconds later, so the
                            // dialog stays up until three seconds after the last evaluated result.
                            Handler().postDelayed({
                                progressDialog.dismiss()
                            }, 3000)
                            Log.e("BODY3", s)
                        }

                    } else {
                        progressDialog.dismiss()
                    }


                    super.onLoadResource(view, url)

                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    Log.e("BODY4", url.toString())
                    super.onPageFinished(view, url)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }
            })
            myWebView.loadUrl("")

            val webSettings = myWebView.getSettings()
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

            // This is the device's language code, such as "pt", and it is sent so the page
            // translates into it.
            val idioma = Locale.getDefault().language

            // The settings above are applied before this load, so the translation page runs with
            // JavaScript, DOM storage and cache-first loading.
            myWebView.loadUrl(LINK12 + encodeParam(dados.mensagem) + "&idioma=" + encodeParam(idioma))

        }

        // Releases the post on the server and sends the "liberar" alert to its topic.
        private fun liberarAndNotify(
            dados: ModelPosts,
            adapter: FeedsAdapter,
            viewHolder: RecyclerView.ViewHolder,
            view: View
        ) {
            var link = LINK130 + dados.id

            // The button is hidden right after the request starts, whatever the server replies.
            WebViewPostGet().webLoad(adapter.context, link)

            (viewHolder as FeedViewHolder).liberar.setVisibility(View.GONE)

            // Each value is encoded on its own, so names or emails containing '&' or '=' cannot
            // split the query. A null name is sent as "null".
            var dado2 = "mensagem=" + encodeParam(dados.nome.toString() + " " + adapter.context.getString(R.string.fezuma)) + "&email=" + encodeParam(dados.email) + "&nomegrupo=Alerta&idgrupo=alerta&&nome=" + encodeParam(dados.nome) + "&imagem=" + encodeParam(dados.foto) + "&keyortopics=/topics/liberar"

            var dado3 = dado2.replace(" ", "%20")

            var wenViewGet = LINK63

            WebViewPostGet().Post_Get(dado3, wenViewGet, adapter.context)

        }

        /**
         * URLEncoder produces form encoding, where a space becomes '+', so '+' is swapped for %20
         * to keep spaces valid inside a query string. A literal '+' in the input is already %2B by
         * then, so only spaces change. For example, "a b+c" becomes "a+b%2Bc" and then
         * "a%20b%2Bc". A null value is sent as the text "null".
         */
        private fun encodeParam(value: Any?): String =
            URLEncoder.encode(value.toString(), "UTF-8").replace("+", "%20")


    }
}
