package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Context
import android.graphics.Typeface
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
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.MyWebView2
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados

import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconTextView
import io.github.rockerhieu.emojicon.EmojiconsFragment

/**
 * Receives emoji picks and backspace taps from the emoji fragments hosted in this activity.
 */
class InicioActivity : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener,
    EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    inner class FeedsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Looks up the views of one feed row, prepares the context and typeface,
         * and configures the embedded web view.
         */
        inner class FeedViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            private val layoutPontos: LinearLayout
            private val canal: TextView
            private val liberar: Button
            private val pontos: TextView
            private var progressPontos: ProgressBar?
            private var pontos2: TextView?
            private val crista0: ImageView
            private val crista1: ImageView
            private var progresso2: RelativeLayout
            private var progresso3: RelativeLayout
            private var cristal3: ImageView
            private var progressPontos2: ProgressBar
            private var progressPontos3: ProgressBar
            private var top1: TextView
            private var top2: TextView
            private var top3: TextView

            var cardView: CardView
            private var myTextView: TextView
            private val verifi: ImageView

            private var editarLayout: LinearLayout
            private var comentariosfFragment: FragmentContainerView
            var thumbImage: RoundedImageView
                /**
                 * Readable by the adapter, but only the holder can rebind it.
                 */
                private set
            private val nome: EmojiconTextView
            private var subTitle: EmojiconTextView
            private var timeStamp: TextView
            private var textoDaLinha: EmojiconTextView
            private var image: ImageView
            private var paraComentarios: LinearLayout
            private var paraverComentarios: LinearLayout
            private val acimaPerfil: LinearLayout
            private val verComentarios: CardView
            private val progressbb: ProgressBar
            private val editEmojicon: EmojiconEditText
            private val enviar: ImageButton
            private val mContext: Context
            private var reproduzirMusicas: LinearLayout?
            private var botaopMusicas: ImageView?
            private var tumbnail: ImageView?
            private val comentar: CardView
            private val ad_container: RelativeLayout
            private val ad_container_inmobi: RelativeLayout
            private val banner_container_facebook: LinearLayout
            private var typeface: Typeface
            private val foto: RoundedImageView
            private val fotooutro: RoundedImageView
            private val nomeoutro: EmojiconTextView
            private val mensagem: EmojiconTextView
            private val imagemLinha: ImageView
            private val like: ImageView
            private val deslike: ImageView
            private val zangado: ImageView
            private val amei: ImageView
            private val risa: ImageView
            private val play: ImageView
            private val comentarios: ImageView
            private val lixeira: ImageView
            private val tempo: TextView
            private val traduzirTudo: TextView
            private val contarAmei: TextView
            private val contarLikes: TextView
            private val contarDeslikes: TextView
            private val contarZangado: TextView
            private val contarRisa: TextView
            private val contarComentario: TextView
            private val fullWeb: WebView
            private val youtubever: RelativeLayout
            private val paraAdview: RelativeLayout
            private val reproduzir: RelativeLayout
            private val centralLayout: LinearLayout
            private val outroPerfil: LinearLayout
            private var emojinLayout: LinearLayout
            private val meusDados: PreferenciasSalvarDados
            private var animatioLikes: ImageView
            private val denunciar: TextView


            /**
             * All lookups and web view setup run once per holder, not on each bind, so every item
             * recycled into this holder inherits this configuration.
             */
            init {
                layoutPontos = v.findViewById<View>(R.id.layoutPontos) as LinearLayout
                canal = v.findViewById<View>(R.id.canal) as TextView
                liberar = v.findViewById<View>(R.id.liberar) as Button
                pontos = v.findViewById<View>(R.id.pontos) as TextView
                // Left uncast and stored in nullable fields, so a layout without these ids gives
                // null here, whereas an `as` cast on a missing id throws.
                progressPontos = v.findViewById(R.id.progressPontos)
                pontos2 = v.findViewById(R.id.pontos2)
                crista0 = v.findViewById<View>(R.id.cristal0) as ImageView
                crista1 = v.findViewById<View>(R.id.cristal1) as ImageView
                progresso2 = v.findViewById<View>(R.id.progresso2) as RelativeLayout
                progresso3 = v.findViewById<View>(R.id.progresso3) as RelativeLayout
                cristal3 = v.findViewById(R.id.cristal3)
                progressPontos2 = v.findViewById<View>(R.id.progressPontos2) as ProgressBar
                progressPontos3 = v.findViewById<View>(R.id.progressPontos3) as ProgressBar
                top1 = v.findViewById<View>(R.id.top1) as TextView
                top2 = v.findViewById<View>(R.id.top2) as TextView
                top3 = v.findViewById<View>(R.id.top3) as TextView
                // The row's root view must itself be a CardView; any other root makes this cast
                // throw while the holder is being built.
                cardView = v as CardView
                myTextView = v.findViewById<View>(R.id.myTextView) as TextView
                verifi = v.findViewById(R.id.verifi)


                editarLayout = v.findViewById(R.id.editarLayout)


                comentariosfFragment = v.findViewById(R.id.comentariosfFragment)


                thumbImage = v.findViewById(R.id.imagemperfil)
                nome = v.findViewById(R.id.nome)
                subTitle = v.findViewById(R.id.subtitle)
                timeStamp = v.findViewById(R.id.tempo)
                textoDaLinha = v.findViewById(R.id.textoDaLinha)
                image = v.findViewById(R.id.imagemDaLinha)
                paraComentarios = v.findViewById(R.id.paraComentarios)
                paraverComentarios = v.findViewById(R.id.paraverComentarios)



                acimaPerfil = v.findViewById(R.id.acimaPerfil)
                verComentarios = v.findViewById(R.id.verComentarios)
                progressbb = v.findViewById(R.id.progressbb)

                editEmojicon = v.findViewById(R.id.editEmojicon)

                enviar = v.findViewById(R.id.enviar)

                // Taken from the inflated row, so resources and preferences come from the context
                // the row was created with.
                mContext = cardView.context
                reproduzirMusicas = v.findViewById(R.id.reproduzirMusicas)
                botaopMusicas = v.findViewById(R.id.botaopMusicas)
                tumbnail = v.findViewById(R.id.tumbnail)
                // Bound to the same id as verComentarios, so both fields point to one view and
                // changes through either show in both.
                comentar = v.findViewById(R.id.verComentarios)
                ad_container = v.findViewById(R.id.ad_container)
                ad_container_inmobi = v.findViewById(R.id.ad_container_inmobi)
                banner_container_facebook = v.findViewById(R.id.banner_container_facebook)

                // Loaded once per holder and reused for every item bound to it; a missing asset
                // makes holder construction throw.
                typeface = Typeface.createFromAsset(mContext.getAssets(), "font/arial.ttf")


                // foto and thumbImage share the imagemperfil view; mensagem, imagemLinha and tempo
                // likewise alias textoDaLinha, image and timeStamp.
                foto = v.findViewById(R.id.imagemperfil)
                fotooutro = v.findViewById(R.id.imagemperfil2)
                nomeoutro = v.findViewById(R.id.nome2)
                mensagem = v.findViewById(R.id.textoDaLinha)
                imagemLinha = v.findViewById(R.id.imagemDaLinha)
                like = v.findViewById(R.id.likes)
                deslike = v.findViewById(R.id.dislike)
                zangado = v.findViewById(R.id.zangado)
                amei = v.findViewById(R.id.amei)
                risa = v.findViewById(R.id.risa)
                play = v.findViewById(R.id.botaop)
                comentarios = v.findViewById(R.id.comentarios)
                lixeira = v.findViewById(R.id.lixeira)
                tempo = v.findViewById(R.id.tempo)
                traduzirTudo = v.findViewById(R.id.traduzir)
                contarAmei = v.findViewById(R.id.contaramei)
                contarLikes = v.findViewById(R.id.contarLikes)
                contarDeslikes = v.findViewById(R.id.contardislike)
                contarZangado = v.findViewById(R.id.contarzangado)
                contarRisa = v.findViewById(R.id.contarrisa)
                contarComentario = v.findViewById(R.id.contarcomentarios)
                fullWeb = v.findViewById(R.id.fullWeb)
                youtubever = v.findViewById(R.id.imagerVer3)
                paraAdview = v.findViewById(R.id.paraAdview)
                reproduzir = v.findViewById(R.id.reproduzir)
                centralLayout = v.findViewById(R.id.centralLayout)
                outroPerfil = v.findViewById(R.id.outroPerfil)

                emojinLayout = v.findViewById(R.id.emojinLayout)
                meusDados = PreferenciasSalvarDados(mContext)
                animatioLikes = v.findViewById(R.id.animatioLikes)



                denunciar = v.findViewById(R.id.denunciar)

                // Runs before the clients and settings below, so anything it sets on fullWeb is
                // replaced by those later lines.
                MyWebView2().runWebView(mContext, v)
                fullWeb.setWebChromeClient(WebChromeClient())
                // An empty WebViewClient is enough to keep link navigation inside this web view
                // instead of handing it to an external browser.
                fullWeb.setWebViewClient(object : WebViewClient() {})

                val settings: WebSettings = fullWeb.getSettings()
                settings.javaScriptEnabled = true
                // Text that a page sizes below 12 is rendered at 12.
                settings.minimumFontSize = 12
                // Lets page scripts open new windows without a user gesture.
                settings.javaScriptCanOpenWindowsAutomatically = true

                // Gives pages localStorage and sessionStorage; without it, scripts relying on them
                // fail.
                settings.domStorageEnabled = true
                settings.pluginState = WebSettings.PluginState.ON

                settings.savePassword = true
                settings.saveFormData = true
                settings.databaseEnabled = true
                // Together with useWideViewPort, the page is laid out at its wide viewport width
                // and then zoomed out to fit the row.
                settings.loadWithOverviewMode = true
                settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                settings.useWideViewPort = true
                settings.setSupportZoom(true)
                settings.builtInZoomControls = true
                settings.displayZoomControls = true
                // Cached responses are used even when expired, and the network is used only on a
                // cache miss, so a row can show stale content.
                settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)

                fullWeb.setScrollbarFadingEnabled(false)
                fullWeb.isVerticalScrollBarEnabled = false
                fullWeb.isHorizontalScrollBarEnabled = false
                fullWeb.isVerticalScrollBarEnabled = false
                fullWeb.isHorizontalScrollBarEnabled = false
                // Replaces the true set above: pinch zoom from builtInZoomControls stays enabled
                // while the on-screen zoom buttons are hidden.
                fullWeb.settings.displayZoomControls = false


                // Draws the web view through a hardware layer, which holds extra GPU memory for as
                // long as this row's view exists.
                fullWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null)



            }
        }
    }
}
