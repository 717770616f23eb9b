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
import io.github.rockerhieu.emojicon.EmojiconTextView

// The feed adapter's view holder binds the feed row views, sets up the embedded web view
// and exposes some of the row views.
class PerfilPage : AppCompatActivity() {
	private var nome: String? = null

	private var cristal0: ImageView? = null
	private var cristal1: ImageView? = null
	private var progresso2: RelativeLayout? = null
	private var progresso3: RelativeLayout? = null

	private var cristal3: ImageView? = null

	private var top1: TextView? = null
	private var top2: TextView? = null
	private var top3: TextView? = null

	private var progressPontos: ProgressBar? = null

	private var progressPontos2: ProgressBar? = null
	private var progressPontos3: ProgressBar? = null
	private var imagemperfil: RoundedImageView? = null
	private var foto: String? = null

	inner class FeedsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


		inner class FeedViewHolder(v: View) : RecyclerView.ViewHolder(v) {

			private val layoutPontos: LinearLayout
			private val liberar: Button
			private val pontos: TextView
			private val crista0: ImageView
			private val crista1: ImageView

			lateinit var cardView: CardView

			private lateinit var myTextView: TextView

			private val verifi: ImageView
			private lateinit var emojinLayout: LinearLayout
			/**
			 * These holder properties share names with the activity's fields, so inside the holder
			 * they hide them, and the assignments below never touch the activity's copies.
			 */
			private lateinit var progresso2: RelativeLayout
			private lateinit var progresso3: RelativeLayout
			private lateinit var cristal3: ImageView

			private lateinit var progressPontos2: ProgressBar
			private lateinit var progressPontos3: ProgressBar
			private lateinit var top1: TextView
			private lateinit var top2: TextView
			private lateinit var top3: TextView
			private lateinit var progressPontos: ProgressBar
			private lateinit var pontos2: TextView
			private lateinit var editarLayout: LinearLayout
			private lateinit var comentariosfFragment: FragmentContainerView

			lateinit var thumbImage: RoundedImageView

			val nome: EmojiconTextView

			lateinit var subTitle: EmojiconTextView
			lateinit var timeStamp: TextView

			lateinit var textoDaLinha: EmojiconTextView
			lateinit var image: ImageView
			private lateinit var paraComentarios: LinearLayout
			private lateinit var paraverComentarios: LinearLayout
			private val acimaPerfil: LinearLayout
			private val verComentarios: CardView
			private val editEmojicon: EmojiconEditText
			private val enviar: ImageButton
			private lateinit var reproduzirMusicas: LinearLayout
			private lateinit var botaopMusicas: ImageView
			private lateinit var tumbnail: ImageView
			private val comentar: CardView
			private val ad_container: RelativeLayout
			private val ad_container_inmobi: RelativeLayout
			private val banner_container_facebook: LinearLayout
			private lateinit var typeface: Typeface
			val foto: RoundedImageView
			val fotooutro: RoundedImageView
			val nomeoutro: EmojiconTextView
			val mensagem: EmojiconTextView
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
			val progressbb: ProgressBar
			private val fullWeb: WebView
			private val youtubever: RelativeLayout

			private val paraAdview: RelativeLayout
			private val reproduzir: RelativeLayout

			private val centralLayout: LinearLayout
			private val outroPerfil: LinearLayout
			private val meusDados: PreferenciasSalvarDados
			private lateinit var animatioLikes: ImageView
			private val denunciar: TextView

			/**
			 * Taken from the card's context, which comes from whoever inflated the row. The fonts
			 * and saved preferences below use it.
			 */
			val mContext: Context


			/**
			 * Each non-null property assigned from findViewById throws a NullPointerException here
			 * if its id is missing from the row layout, so every id below must exist in that
			 * layout.
			 */
			init {




			foto = v.findViewById(R.id.imagemperfil)
			fotooutro = v.findViewById(R.id.imagemperfil2)
			nomeoutro = v.findViewById(R.id.nome2)
			nome = v.findViewById(R.id.nome)

			mensagem = v.findViewById(R.id.textoDaLinha)
			// Same id as mensagem, so both properties refer to one TextView.
			textoDaLinha = v.findViewById(R.id.textoDaLinha)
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

			progressbb = v.findViewById(R.id.progressbb)

			verifi = v.findViewById(R.id.verifi)

			// The row layout's root must be a CardView, or this cast throws ClassCastException
			// when the holder is created.
			cardView = v as CardView
			mContext = cardView.context
			myTextView = v.findViewById(R.id.myTextView)


			// Same id as foto, so thumbImage and foto hold one view.
			thumbImage = v.findViewById(R.id.imagemperfil)

			subTitle = v.findViewById(R.id.subtitle)
			// Same id as tempo, so timeStamp and tempo hold one view.
			timeStamp = v.findViewById(R.id.tempo)

			// Same id as imagemLinha, so image and imagemLinha hold one view.
			image = v.findViewById(R.id.imagemDaLinha)
			paraComentarios = v.findViewById(R.id.paraComentarios)
			paraverComentarios = v.findViewById(R.id.paraverComentarios)
			acimaPerfil = v.findViewById(R.id.acimaPerfil)
			verComentarios = v.findViewById(R.id.verComentarios)
			editEmojicon = v.findViewById(R.id.editEmojicon)
			enviar = v.findViewById(R.id.enviar)
			reproduzirMusicas = v.findViewById(R.id.reproduzirMusicas)
			botaopMusicas = v.findViewById(R.id.botaopMusicas)
			tumbnail = v.findViewById(R.id.tumbnail)
			// Same id as verComentarios, so comentar and verComentarios hold one card.
			comentar = v.findViewById(R.id.verComentarios)
			ad_container = v.findViewById(R.id.ad_container)
			ad_container_inmobi = v.findViewById(R.id.ad_container_inmobi)
			banner_container_facebook = v.findViewById(R.id.banner_container_facebook)
			// Runs once per created holder, not per bind. createFromAsset throws if the font asset
			// is missing.
			typeface = Typeface.createFromAsset(mContext.assets, "font/arial.ttf")
			editarLayout = v.findViewById(R.id.editarLayout)

			comentariosfFragment = v.findViewById(R.id.comentariosfFragment)


			layoutPontos = v.findViewById(R.id.layoutPontos)
			liberar = v.findViewById(R.id.liberar)
			pontos = v.findViewById(R.id.pontos)
			crista0 = v.findViewById(R.id.cristal0)
			crista1 = v.findViewById(R.id.cristal1)
			progresso2 = v.findViewById(R.id.progresso2)
			progresso3 = v.findViewById(R.id.progresso3)
			cristal3 = v.findViewById(R.id.cristal3)

			top1 = v.findViewById(R.id.top1)
			top2 = v.findViewById(R.id.top2)
			top3 = v.findViewById(R.id.top3)


			progressPontos = v.findViewById(R.id.progressPontos)
			progressPontos2 = v.findViewById(R.id.progressPontos2)
			progressPontos3 = v.findViewById(R.id.progressPontos3)
			pontos2 = v.findViewById(R.id.pontos2)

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

			/*==============**** WebView ****==============*/


			MyWebView2().runWebView(mContext, v)


			fullWeb.webChromeClient = WebChromeClient()
			// Having any WebViewClient makes links open inside this WebView rather than in an
			// external browser.
			fullWeb.webViewClient = object : WebViewClient() {}
			val webSettings = fullWeb.settings

			webSettings.javaScriptEnabled = true
			// Text in the page is never drawn smaller than 12.
			webSettings.minimumFontSize = 12
			webSettings.javaScriptCanOpenWindowsAutomatically = true
			webSettings.domStorageEnabled = true
			webSettings.pluginState = WebSettings.PluginState.ON
			webSettings.savePassword = true
			webSettings.saveFormData = true
			webSettings.databaseEnabled = true
			// Together with useWideViewPort below, wide pages start zoomed out to fit the row's
			// width.
			webSettings.loadWithOverviewMode = true
			webSettings.renderPriority = WebSettings.RenderPriority.HIGH
			webSettings.useWideViewPort = true
			webSettings.setSupportZoom(true)
			webSettings.builtInZoomControls = true
			webSettings.displayZoomControls = true
			// Cached copies are used even when expired, and the network is used only when nothing
			// is cached, so a row can show stale content.
			webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
			fullWeb.isScrollbarFadingEnabled = false
			fullWeb.isVerticalScrollBarEnabled = false
			fullWeb.isHorizontalScrollBarEnabled = false
			fullWeb.isVerticalScrollBarEnabled = false
			fullWeb.isHorizontalScrollBarEnabled = false
			// This comes after the earlier true, so the final state is built-in pinch zoom on with
			// the on-screen zoom buttons hidden.
			fullWeb.settings.displayZoomControls = false

			// The web content is drawn into a hardware layer, which costs GPU memory for each row
			// holding a WebView.
			fullWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null)


			}
		}
	}
}
