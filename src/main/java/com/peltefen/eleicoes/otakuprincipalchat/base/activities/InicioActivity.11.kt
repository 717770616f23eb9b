/*
 * Runs a social feed screen whose RecyclerView adapter handles per-post actions. Each handler is a
 * private method of FeedsAdapter. One plays a short sound and opens an audio screen for the post.
 * Another translates the post text through an offscreen WebView and writes the result back into
 * the row. A third releases the post on the server and sends a group alert. The handlers reach a
 * row's widgets only through FeedViewHolder, and the chosen post id is passed to the audio screen
 * through the shared Variaveis.myIdPosts field, not the Intent.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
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
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK12
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK130
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK63
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconTextView
import io.github.rockerhieu.emojicon.EmojiconsFragment
import java.net.URLEncoder
import java.util.Locale

/**
 * Implements the emoji grid and backspace listener interfaces, so emoji picker fragments can
 * deliver selected emojis and backspace presses to this activity.
 */
class InicioActivity : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {
    companion object

    /**
     * The passed context is used for sounds, progress dialogs and the offscreen WebView. As an
     * inner class, the adapter can also reach the enclosing InicioActivity.
     */
    inner class FeedsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Plays the like sound, stores the post id as a string in Variaveis.myIdPosts, then starts
         * ViewPageAudios through MultTaskActivity.launch with the tag audioplay. The id has to be
         * stored before the launch because the Intent itself carries no extras.
         */
        private fun onLikeClick(posts: ModelPosts, thisActivity: InicioActivity, view: View) {
            var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.like)
            // Each click creates its own player, which releases itself when the sound finishes and
            // clears its local reference.
            mp!!.setOnCompletionListener { mp!!.release().also { mp = null } }
            mp!!.start()
            Variaveis.myIdPosts = posts.id.toString()
            val startNewActivity = Intent(thisActivity, ViewPageAudios::class.java)
            MultTaskActivity().launch(
                thisActivity,
                startNewActivity, "audioplay"
            )
        }

        /**
         * Shows an indeterminate progress dialog, then loads a translation page for the post's
         * message in a WebView that is never attached to the layout. It reads the translated text
         * back with JavaScript and writes it into the same row, as long as that row still shows
         * the same post.
         */
        private fun onTranslateClick(posts: ModelPosts, viewHolder: RecyclerView.ViewHolder) {
            var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.like)
            mp!!.setOnCompletionListener { mp!!.release().also { mp = null } }
            mp!!.start()
            // Captured before any loading starts, so the asynchronous callback can tell whether
            // the holder was recycled. For example, if 4 was captured and the holder now sits at
            // 9, the translation is dropped instead of being written over another post.
            val posicao = viewHolder.adapterPosition
            val progressDialog = ProgressDialog(context)
            progressDialog.setTitle(context.getString(R.string.traduzindo))
            progressDialog.setMessage(context.getString(R.string.espere))
            progressDialog.isIndeterminate = true
            progressDialog.show()
            val webViewGame = WebView(context)
            webViewGame.setWebViewClient(object : WebViewClient() {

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

                // This runs for every resource the page loads, so the JavaScript query and the
                // delayed dismissal can fire several times per translation. Each run reads the
                // innerText of the first element with class mensagem.
                override fun onLoadResource(view: WebView?, url: String?) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                        // The result arrives JSON-encoded, so quotes are stripped before any
                        // comparison, and a missing element comes back as null, which is skipped.
                        // The text is written only when it differs from the post's message with
                        // HTML removed and the holder is still at the captured position.
                        view!!.evaluateJavascript(
                            "document.getElementsByClassName(\"mensagem\")[0].innerText"
                        ) { result: String ->
                            if (result.replace("\"", "") != Html.fromHtml(posts.mensagem)
                                    .toString() && result.replace("\"", "") != "null" &&
                                viewHolder.adapterPosition == posicao
                            ) {
                                (viewHolder as FeedViewHolder).mensagem.text =
                                    result.replace("\"", "")
                            }
                            // Dismisses the dialog 3000 ms after each result. The WebView is
                            // destroyed only once a non-null result has arrived, so a page that
                            // has not yet rendered the element keeps loading.
                            Handler().postDelayed({
                                progressDialog.dismiss()
                                if (result.replace("\"", "") != "null") webViewGame.destroy()
                            }, 3000)
                            Log.e("BODY3", result.toString())
                        }
                    } else {
                        // Below KitKat, evaluateJavascript is unavailable, so the dialog is closed
                        // and the row keeps its original text.
                        progressDialog.dismiss()
                    }
                    super.onLoadResource(view, url)
                }
            })
            val urlS = ""
            webViewGame.loadUrl(urlS)
            val webSettings = webViewGame.settings
            // JavaScript must be on because the translated text is read back through
            // evaluateJavascript. The cache mode serves a cached copy when one exists, so
            // translating the same text again can skip the network.
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            // The device language code, such as pt or en, is sent as idioma. The message is
            // form-encoded as UTF-8, so "olá mundo" becomes ol%C3%A1+mundo.
            val idioma = Locale.getDefault().language
            // This load runs after the settings above are applied, so JavaScript and DOM storage
            // are active for the translation page.
            webViewGame.loadUrl(LINK12 + URLEncoder.encode(posts.mensagem.toString(), "UTF-8") + "&idioma=" + idioma)
        }

        /**
         * Releases the post by loading LINK130 followed by its id, hides that row's release
         * button, then posts an alert about the author to LINK63. Both requests go through
         * WebViewPostGet, and the button is hidden right away without waiting for either request.
         */
        private fun onLiberarClick(posts: ModelPosts, viewHolder: RecyclerView.ViewHolder) {
            val urlb = LINK130 + posts.id
            WebViewPostGet().webLoad(context, urlb)
            (viewHolder as FeedViewHolder).liberar.visibility = View.GONE
            // The form body carries the author's name followed by the fixed text as mensagem, the
            // author's email and name, the photo value unencoded, the group Alerta with id alerta,
            // and the /topics/liberar key.
            val mensagem = "mensagem=" + URLEncoder.encode(posts.nome.toString(), "UTF-8") + " Fez uma publicação " +
                    "&email=" + URLEncoder.encode(posts.email.toString(), "UTF-8") + "&nomegrupo=Alerta" + "&idgrupo=alerta&&nome=" + URLEncoder.encode(posts.nome.toString(), "UTF-8") +
                    "&imagem=" + posts.foto + "&keyortopics=/topics/liberar"
            val urlgrupo = LINK63
            // The name and email are form-encoded above; in the rest of the body only spaces are
            // encoded, so "a b" becomes "a%20b".
            WebViewPostGet().Post_Get(mensagem.replace(" ", "%20"), urlgrupo, context)
        }

        /**
         * Looks up every non-null widget once, when the holder is created. Because those fields
         * have non-null types, a layout that lacks one of the ids throws here rather than later.
         * The nullable fields start as null, and nothing in this class assigns them.
         */
        inner class FeedViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
            var player: SimpleExoPlayer? = null
            val layoutPontos: LinearLayout = this.itemView.findViewById(R.id.layoutPontos)
            val canal: TextView = this.itemView.findViewById(R.id.canal)
            /**
             * Hidden by onLiberarClick once the post has been released.
             */
            val liberar: Button = this.itemView.findViewById(R.id.liberar)
            val pontos: TextView = this.itemView.findViewById(R.id.pontos)
            var progressPontos: ProgressBar? = null
            var pontos2: TextView? = null
            val crista0: ImageView = this.itemView.findViewById(R.id.crista0)
            val crista1: ImageView = this.itemView.findViewById(R.id.crista1)
            var progresso2: RelativeLayout? = null
            var progresso3: RelativeLayout? = null
            var cristal3: ImageView? = null
            var progressPontos2: ProgressBar? = null
            var progressPontos3: ProgressBar? = null
            var top1: TextView? = null
            var top2: TextView? = null
            var top3: TextView? = null
            var cardView: CardView? = null
            var myTextView: TextView? = null
            val verifi: ImageView = this.itemView.findViewById(R.id.verifi)
            var editarLayout: LinearLayout? = null
            var comentariosfFragment: FragmentContainerView? = null
            var thumbImage: RoundedImageView? = null
            val nome: EmojiconTextView = this.itemView.findViewById(R.id.nome)
            var subTitle: EmojiconTextView? = null
            var timeStamp: TextView? = null
            var textoDaLinha: EmojiconTextView? = null
            var image: ImageView? = null
            var paraComentarios: LinearLayout? = null
            var paraverComentarios: LinearLayout? = null
            val acimaPerfil: LinearLayout = this.itemView.findViewById(R.id.acimaPerfil)
            val verComentarios: CardView = this.itemView.findViewById(R.id.verComentarios)
            val progressbb: ProgressBar = this.itemView.findViewById(R.id.progressbb)
            val editEmojicon: EmojiconEditText = this.itemView.findViewById(R.id.editEmojicon)
            val enviar: ImageButton = this.itemView.findViewById(R.id.enviar)
            /**
             * Taken from the row view, so it refers to the same context that inflated this row.
             */
            val mContext: Context = this.itemView.context
            var reproduzirMusicas: LinearLayout? = null
            var botaopMusicas: ImageView? = null
            var tumbnail: ImageView? = null
            val comentar: CardView = this.itemView.findViewById(R.id.comentar)
            val ad_container: RelativeLayout = this.itemView.findViewById(R.id.ad_container)
            val ad_container_inmobi: RelativeLayout = this.itemView.findViewById(R.id.ad_container_inmobi)
            val banner_container_facebook: LinearLayout = this.itemView.findViewById(R.id.banner_container_facebook)
            var typeface: Typeface? = null
            val foto: RoundedImageView = this.itemView.findViewById(R.id.foto)
            val fotooutro: RoundedImageView = this.itemView.findViewById(R.id.fotooutro)
            val nomeoutro: EmojiconTextView = this.itemView.findViewById(R.id.nomeoutro)
            /**
             * onTranslateClick overwrites this text with the translation while the row still shows
             * the same post.
             */
            val mensagem: EmojiconTextView = this.itemView.findViewById(R.id.mensagem)
            val imagemLinha: ImageView = this.itemView.findViewById(R.id.imagemLinha)
            val like: ImageView = this.itemView.findViewById(R.id.like)
            val deslike: ImageView = this.itemView.findViewById(R.id.deslike)
            val zangado: ImageView = this.itemView.findViewById(R.id.zangado)
            val amei: ImageView = this.itemView.findViewById(R.id.amei)
            val risa: ImageView = this.itemView.findViewById(R.id.risa)
            val play: ImageView = this.itemView.findViewById(R.id.play)
            val comentarios: ImageView = this.itemView.findViewById(R.id.comentarios)
            val lixeira: ImageView = this.itemView.findViewById(R.id.lixeira)
            val tempo: TextView = this.itemView.findViewById(R.id.tempo)
            val traduzirTudo: TextView = this.itemView.findViewById(R.id.traduzirTudo)
            val contarAmei: TextView = this.itemView.findViewById(R.id.contarAmei)
            val contarLikes: TextView = this.itemView.findViewById(R.id.contarLikes)
            val contarDeslikes: TextView = this.itemView.findViewById(R.id.contarDeslikes)
            val contarZangado: TextView = this.itemView.findViewById(R.id.contarZangado)
            val contarRisa: TextView = this.itemView.findViewById(R.id.contarRisa)
            val contarComentario: TextView = this.itemView.findViewById(R.id.contarComentario)
            val fullWeb: WebView = this.itemView.findViewById(R.id.fullWeb)
            val youtubever: RelativeLayout = this.itemView.findViewById(R.id.youtubever)
            val paraAdview: RelativeLayout = this.itemView.findViewById(R.id.paraAdview)
            val reproduzir: RelativeLayout = this.itemView.findViewById(R.id.reproduzir)
            val centralLayout: LinearLayout = this.itemView.findViewById(R.id.centralLayout)
            val outroPerfil: LinearLayout = this.itemView.findViewById(R.id.outroPerfil)
            var emojinLayout: LinearLayout? = null
            /**
             * A preferences wrapper built for each holder from the row's context, so it exists as
             * soon as the holder does.
             */
            val meusDados: PreferenciasSalvarDados = PreferenciasSalvarDados(mContext)
            var animatioLikes: ImageView? = null
            val denunciar: TextView = this.itemView.findViewById(R.id.denunciar)
        }
    }
}
