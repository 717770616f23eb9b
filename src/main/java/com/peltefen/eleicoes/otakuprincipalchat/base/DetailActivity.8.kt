package com.peltefen.eleicoes.otakuprincipalchat.base

import android.content.Context
import android.graphics.Typeface
import android.media.MediaPlayer
import android.view.View
import android.webkit.WebChromeClient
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
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK130
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK63
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.MyWebView2
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconTextView
import kotlin.jvm.internal.Ref

class DetailActivity : AppCompatActivity() {

    private lateinit var imagemperfil: RoundedImageView
    private lateinit var top1: TextView
    private lateinit var top2: TextView
    private lateinit var top3: TextView
    private var id: String = ""
    private var nome: String = ""
    private lateinit var progresso2: RelativeLayout
    private lateinit var progresso3: RelativeLayout
    private lateinit var progressPontos: ProgressBar
    private lateinit var progressPontos2: ProgressBar
    private lateinit var progressPontos3: ProgressBar
    private lateinit var cristal3: ImageView
    private lateinit var cristal1: ImageView
    private lateinit var cristal0: ImageView

    /**
     * Inner class of DetailActivity. Its context is used for the string lookup and for both web
     * requests in liberarPostagem.
     */
    inner class FeedsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Needs a non-null player in the ref. A second call, after element was set to null, throws
         * at the !! check. Setting the ref to null afterwards marks that no player is held.
         */
        private fun releaseMediaPlayer(mediaPlayer: Ref.ObjectRef<MediaPlayer?>, player: MediaPlayer) {
            mediaPlayer.element!!.release()
            mediaPlayer.element = null

        }

        // Unlocks the post, hides the button and sends the alert notification
        private fun liberarPostagem(dados: ModelPosts, viewHolder: RecyclerView.ViewHolder) {
            // The post id is appended straight to LINK130, with no separator added here.
            val link = LINK130 + dados.id
            WebViewPostGet().webLoad(context, link)
            (viewHolder as FeedViewHolder).liberar.visibility = View.GONE
            // Only spaces are escaped, and only after the whole string is joined, so the fezuma
            // text is escaped too. A nome of "Ana Maria" becomes "Ana%20Maria", and other
            // characters pass through unchanged.
            val parametros = ("mensagem=" + dados.nome + " " + context.getString(R.string.fezuma) +
                    "&email=" + dados.email + "&nomegrupo=Alerta&idgrupo=alerta&&nome=" + dados.nome +
                    "&imagem=" + dados.foto + "&keyortopics=/topics/liberar").replace(" ", "%20")
            // The alert is sent to the /topics/liberar topic, under the group id "alerta".
            WebViewPostGet().Post_Get(parametros, LINK63, context)
        }

        /**
         * Declared inner so it can reach the adapter and, through it, DetailActivity members.
         */
        inner class FeedViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            private var typeface: Typeface
            private lateinit var cristal3: ImageView
            private val crista1: ImageView
            private val crista0: ImageView
            private lateinit var progressPontos3: ProgressBar
            private lateinit var progressPontos2: ProgressBar
            private lateinit var top3: TextView
            private lateinit var top2: TextView
            private lateinit var top1: TextView
            private lateinit var progresso3: RelativeLayout
            private lateinit var progresso2: RelativeLayout
            private var progressPontos: ProgressBar?
            private var pontos2: TextView?
            private val pontos: TextView
            private val layoutPontos: LinearLayout
            val liberar: Button
            private val lixeira: ImageView
            private lateinit var comentariosfFragment: FragmentContainerView
            private lateinit var myTextView: TextView
            private val verifi: ImageView
            private lateinit var editarLayout: LinearLayout
            private val acimaPerfil: LinearLayout
            private val fotooutro: RoundedImageView
            private val foto: RoundedImageView
            private val nomeoutro: EmojiconTextView
            private val mensagem: EmojiconTextView
            private val tempo: TextView
            private val deslike: ImageView
            private val zangado: ImageView
            private val amei: ImageView
            private val like: ImageView
            private val risa: ImageView
            private val contarLikes: TextView
            private val contarDeslikes: TextView
            private val contarAmei: TextView
            private val contarZangado: TextView
            private val contarRisa: TextView
            private val contarComentario: TextView
            private val comentar: CardView
            private val imagemLinha: ImageView
            private val comentarios: ImageView
            private val outroPerfil: LinearLayout
            private val paraAdview: RelativeLayout
            private val youtubever: RelativeLayout
            private val centralLayout: LinearLayout
            private val fullWeb: WebView
            private val traduzirTudo: TextView
            private val enviar: ImageButton
            private val editEmojicon: EmojiconEditText
            private val progressbb: ProgressBar
            private val verComentarios: CardView
            private lateinit var paraComentarios: LinearLayout
            private lateinit var image: ImageView
            private lateinit var textoDaLinha: EmojiconTextView
            private lateinit var timeStamp: TextView
            private val nome: EmojiconTextView
            private val mContext: Context
            private lateinit var thumbImage: RoundedImageView
            private lateinit var cardView: CardView
            private var reproduzirMusicas: LinearLayout?
            private lateinit var emojinLayout: LinearLayout
            private var botaopMusicas: ImageView?
            private val play: ImageView
            private lateinit var subTitle: EmojiconTextView
            private val reproduzir: RelativeLayout
            private lateinit var paraverComentarios: LinearLayout
            private var tumbnail: ImageView?
            private val meusDados: PreferenciasSalvarDados
            private val ad_container: RelativeLayout
            private val ad_container_inmobi: RelativeLayout
            private val banner_container_facebook: LinearLayout
            private val denunciar: TextView
            private lateinit var animatioLikes: ImageView
            private var player: SimpleExoPlayer? = null

            init {
                // The item root must be a CardView. Any other root makes this cast throw
                // ClassCastException when the holder is created.
                cardView = v as CardView
                mContext = cardView.context

// Get the RoundedImageView instance
                thumbImage = itemView.findViewById<View>(R.id.imagemperfil) as RoundedImageView
                nome = itemView.findViewById<View>(R.id.nome) as EmojiconTextView
                subTitle = itemView.findViewById<View>(R.id.subtitle) as EmojiconTextView
                timeStamp = itemView.findViewById<View>(R.id.tempo) as TextView
                textoDaLinha = itemView.findViewById<View>(R.id.textoDaLinha) as EmojiconTextView
                image = itemView.findViewById<View>(R.id.imagemDaLinha) as ImageView
                verComentarios = itemView.findViewById<View>(R.id.verComentarios) as CardView
                progressbb = itemView.findViewById(R.id.progressbb)
                editEmojicon = itemView.findViewById<View>(R.id.editEmojicon) as EmojiconEditText
                enviar = itemView.findViewById<View>(R.id.enviar) as ImageButton
                paraComentarios = itemView.findViewById<View>(R.id.paraComentarios) as LinearLayout
                paraverComentarios = itemView.findViewById<View>(R.id.paraverComentarios) as LinearLayout

                // Uses the same id as verComentarios, so comentar and verComentarios refer to one
                // CardView and a change through either shows on both.
                comentar = itemView.findViewById(R.id.verComentarios)
                // These views are typed nullable, so a layout without them does not fail here, and
                // later uses must check for null.
                tumbnail = itemView.findViewById<ImageView>(R.id.tumbnail)
                reproduzirMusicas = itemView.findViewById(R.id.reproduzirMusicas)
                emojinLayout = itemView.findViewById<View>(R.id.emojinLayout) as LinearLayout
                botaopMusicas = itemView.findViewById<ImageView>(R.id.botaopMusicas)
                animatioLikes = itemView.findViewById<View>(R.id.animatioLikes) as ImageView

                reproduzir = itemView.findViewById<View>(R.id.reproduzir) as RelativeLayout
                ad_container = itemView.findViewById(R.id.ad_container)
                ad_container_inmobi = itemView.findViewById(R.id.ad_container_inmobi)

                banner_container_facebook = itemView.findViewById<LinearLayout>(R.id.banner_container_facebook)
                // Reads the font asset again for every holder created. A missing font/arial.ttf
                // throws a RuntimeException here.
                typeface = Typeface.createFromAsset(mContext.assets, "font/arial.ttf")



                // Looks up R.id.imagemperfil again, so foto and thumbImage are the same view. The
                // same holds for mensagem and textoDaLinha, imagemLinha and image, and tempo and
                // timeStamp.
                foto =  itemView.findViewById<View>(R.id.imagemperfil) as RoundedImageView
                fotooutro =  itemView.findViewById<View>(R.id.imagemperfil2) as RoundedImageView
                nomeoutro = itemView.findViewById<View>(R.id.nome2) as EmojiconTextView
                mensagem = itemView.findViewById<View>(R.id.textoDaLinha) as EmojiconTextView
                imagemLinha = itemView.findViewById<View>(R.id.imagemDaLinha) as ImageView
                like = itemView.findViewById<View>(R.id.likes) as ImageView
                deslike = itemView.findViewById<View>(R.id.dislike) as ImageView
                zangado = itemView.findViewById<View>(R.id.zangado) as ImageView
                denunciar = itemView.findViewById<TextView>(R.id.denunciar)
                amei= itemView.findViewById<View>(R.id.amei) as ImageView
                risa= itemView.findViewById<View>(R.id.risa) as ImageView
                play=itemView.findViewById<View>(R.id.botaop) as ImageView
                comentarios = itemView.findViewById<View>(R.id.comentarios) as ImageView
                lixeira = itemView.findViewById<View>(R.id.lixeira) as ImageView
                tempo = itemView.findViewById<View>(R.id.tempo) as TextView
                traduzirTudo  = itemView.findViewById<View>(R.id.traduzir) as TextView
                contarAmei  = itemView.findViewById<View>(R.id.contaramei) as TextView
                contarLikes  = itemView.findViewById<View>(R.id.contarLikes) as TextView
                contarDeslikes  = itemView.findViewById<View>(R.id.contardislike) as TextView
                contarZangado  = itemView.findViewById<View>(R.id.contarzangado) as TextView
                contarRisa = itemView.findViewById<View>(R.id.contarrisa) as TextView
                contarComentario  = itemView.findViewById<View>(R.id.contarcomentarios) as TextView



                youtubever = itemView.findViewById<View>(R.id.imagerVer3) as RelativeLayout
                paraAdview =   itemView.findViewById<View>(R.id.paraAdview) as RelativeLayout

                outroPerfil =   itemView.findViewById<View>(R.id.outroPerfil) as LinearLayout
                acimaPerfil =   itemView.findViewById<View>(R.id.acimaPerfil) as LinearLayout
                editarLayout =  itemView.findViewById(R.id.editarLayout)
                comentariosfFragment  = itemView.findViewById(R.id.comentariosfFragment)
                myTextView =  itemView.findViewById(R.id.myTextView)
                verifi =  itemView.findViewById(R.id.verifi)


                layoutPontos = itemView.findViewById<LinearLayout>(R.id.layoutPontos)
               liberar = itemView.findViewById<Button>(R.id.liberar)
                pontos = itemView.findViewById<TextView>(R.id.pontos)
                progressPontos = itemView.findViewById<ProgressBar>(R.id.progressPontos)
                pontos2 = itemView.findViewById<TextView>(R.id.pontos2)
                // The holder declares its own cristal, progress and top fields, so these
                // assignments fill the holder's copies and leave the DetailActivity fields of the
                // same names unset.
                crista0 = itemView.findViewById<ImageView>(R.id.cristal0)
                crista1 = itemView.findViewById<ImageView>(R.id.cristal1)
                progresso2 = itemView.findViewById<RelativeLayout>(R.id.progresso2)
                progresso3 = itemView.findViewById<RelativeLayout>(R.id.progresso3)
                cristal3 = itemView.findViewById<ImageView>(R.id.cristal3)
                 progressPontos2 = itemView.findViewById<ProgressBar>(R.id.progressPontos2)
                progressPontos3 = itemView.findViewById<ProgressBar>(R.id.progressPontos3)
                top1 = itemView.findViewById<TextView>(R.id.top1)
                 top2 = itemView.findViewById<TextView>(R.id.top2)
                 top3 = itemView.findViewById<TextView>(R.id.top3)
                centralLayout  = itemView.findViewById<View>(R.id.centralLayout) as LinearLayout

                meusDados = PreferenciasSalvarDados(mContext)

                fullWeb = itemView.findViewById<View>(R.id.fullWeb) as WebView
                // Runs before the clients below are set. If it installs clients on fullWeb, the
                // next two lines replace them.
                MyWebView2().runWebView(mContext,itemView);
                fullWeb.setWebChromeClient(WebChromeClient())
                // Once any WebViewClient is set, link clicks load inside fullWeb instead of being
                // handed to a browser app.
                fullWeb.setWebViewClient(object : WebViewClient() {})

                val webSettings = fullWeb.settings
                webSettings.javaScriptEnabled = true
                // Text is never drawn smaller than 12, whatever size the page asks for.
                webSettings.minimumFontSize = 12
                webSettings.javaScriptCanOpenWindowsAutomatically = true
                webSettings.domStorageEnabled = true
                webSettings.pluginState = WebSettings.PluginState.ON
                webSettings.savePassword = true
                webSettings.saveFormData = true
                webSettings.setDatabaseEnabled(true)
                // Together with the wide viewport, pages take their width from their viewport meta
                // tag and open zoomed out to fit the screen width.
                webSettings.setLoadWithOverviewMode(true)
                webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                webSettings.setUseWideViewPort(true)
                webSettings.setSupportZoom(true)
                webSettings.setBuiltInZoomControls(true)
                webSettings.setDisplayZoomControls(true)
                // 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK. A cached copy is used even when
                // expired, and the network is used only when nothing is cached.
                webSettings.setCacheMode(1)
                fullWeb.setScrollbarFadingEnabled(false)
                fullWeb.setVerticalScrollBarEnabled(false)
                fullWeb.setHorizontalScrollBarEnabled(false)
                fullWeb.setVerticalScrollBarEnabled(false)
                fullWeb.setHorizontalScrollBarEnabled(false)
               // Overrides the true set above. Pinch zoom stays enabled, but the on-screen zoom
               // buttons are not shown.
               fullWeb.getSettings().setDisplayZoomControls(false);
                fullWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            }
        }
    }

    }
