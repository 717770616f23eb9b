/*
 * Defines an activity whose code here consists of an inner RecyclerView adapter and an inner view
 * holder that turns a large feed-row layout into typed view references. The activity keeps its own
 * nullable copies of several ranking and progress views, but this class never assigns them. The
 * holder declares fields with the same names and fills them from each row. When RecyclerView
 * creates a holder, each property initializer runs in declaration order and calls findViewById on
 * the row view once. Later binding code can then reuse those references without searching the
 * layout again.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.webkit.WebView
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
import com.peltefen.eleicoes.otakuprincipalchat.R
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconTextView

// Feed adapter and its view holder, with the accessors that expose the holder's views and settings.
class DetailActivity : AppCompatActivity() {
    /**
     * These activity-level fields start null and are not assigned anywhere in this class. Inside
     * FeedViewHolder, the same names (cristal3, progressPontos, progresso2, top1 and others)
     * resolve to the holder's own properties, so code there must use this@DetailActivity to reach
     * these.
     */
    private var cristal3: ImageView? = null
    private var nome: String? = null
    private var progressPontos: ProgressBar? = null
    private var progressPontos2: ProgressBar? = null
    private var progressPontos3: ProgressBar? = null
    private var progresso2: RelativeLayout? = null
    private var progresso3: RelativeLayout? = null
    private var top1: TextView? = null
    private var top2: TextView? = null
    private var top3: TextView? = null

    /**
     * Declared inner, so each adapter instance keeps a reference to its enclosing DetailActivity
     * and can reach the activity's members directly.
     */
    inner class FeedsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

        /**
         * Also inner, so each holder keeps a reference to its adapter and, through it, to the
         * activity. The constructor parameter is passed to the base class, and every initializer
         * below reads the inherited itemView, which is that same view.
         */
        inner class FeedViewHolder(itmeView: View) : RecyclerView.ViewHolder(itmeView) {
            /**
             * Starts null and the holder never creates a player itself, so any code using it must
             * check for null or assign one first.
             */
            var player: SimpleExoPlayer? = null
            /**
             * A property typed as non-null throws a NullPointerException while the holder is being
             * constructed if the inflated layout has no view with that id. Kotlin checks the
             * platform-typed result of findViewById when it is assigned.
             */
            val layoutPontos: LinearLayout = itemView.findViewById(R.id.layoutPontos)
            val liberar: Button = itemView.findViewById(R.id.liberar)
            val pontos: TextView = itemView.findViewById(R.id.pontos)
            /**
             * Declared nullable, like pontos2, reproduzirMusicas, botaopMusicas and tumbnail, so a
             * row layout without these ids still builds a holder and the field just stays null.
             */
            var progressPontos: ProgressBar? = itemView.findViewById(R.id.progressPontos)
            var pontos2: TextView? = itemView.findViewById(R.id.pontos2)
            val crista0: ImageView = itemView.findViewById(R.id.crista0)
            val crista1: ImageView = itemView.findViewById(R.id.crista1)
            var progresso2: RelativeLayout = itemView.findViewById(R.id.progresso2)
            var progresso3: RelativeLayout = itemView.findViewById(R.id.progresso3)
            var cristal3: ImageView = itemView.findViewById(R.id.cristal3)
            var progressPontos2: ProgressBar = itemView.findViewById(R.id.progressPontos2)
            var progressPontos3: ProgressBar = itemView.findViewById(R.id.progressPontos3)
            var top1: TextView = itemView.findViewById(R.id.top1)
            var top2: TextView = itemView.findViewById(R.id.top2)
            var top3: TextView = itemView.findViewById(R.id.top3)
            var cardView: CardView = itemView.findViewById(R.id.cardView)
            var myTextView: TextView = itemView.findViewById(R.id.myTextView)
            val verifi: ImageView = itemView.findViewById(R.id.verifi)
            var editarLayout: LinearLayout = itemView.findViewById(R.id.editarLayout)
            var comentariosfFragment: FragmentContainerView = itemView.findViewById(R.id.comentariosfFragment)
            var thumbImage: RoundedImageView = itemView.findViewById(R.id.thumbImage)
            val nome: EmojiconTextView = itemView.findViewById(R.id.nome)
            var subTitle: EmojiconTextView = itemView.findViewById(R.id.subTitle)
            var timeStamp: TextView = itemView.findViewById(R.id.timeStamp)
            var textoDaLinha: EmojiconTextView = itemView.findViewById(R.id.textoDaLinha)
            var image: ImageView = itemView.findViewById(R.id.imagem)
            var paraComentarios: LinearLayout = itemView.findViewById(R.id.paraComentarios)
            var paraverComentarios: LinearLayout = itemView.findViewById(R.id.paraverComentarios)
            val acimaPerfil: LinearLayout = itemView.findViewById(R.id.acimaPerfil)
            val verComentarios: CardView = itemView.findViewById(R.id.verComentarios)
            val progressbb: ProgressBar = itemView.findViewById(R.id.progressbb)
            val editEmojicon: EmojiconEditText = itemView.findViewById(R.id.editEmojicon)
            val enviar: ImageButton = itemView.findViewById(R.id.enviar)
            /**
             * Must stay above meusDados, because initializers run top to bottom and the
             * preferences object below is built from this context.
             */
            val mContext: Context = itemView.context
            var reproduzirMusicas: LinearLayout? = itemView.findViewById(R.id.reproduzirMusicas)
            var botaopMusicas: ImageView? = itemView.findViewById(R.id.botaopMusicas)
            var tumbnail: ImageView? = itemView.findViewById(R.id.tumbnail)
            val comentar: CardView = itemView.findViewById(R.id.comentar)
            val ad_container: RelativeLayout = itemView.findViewById(R.id.ad_container)
            val ad_container_inmobi: RelativeLayout = itemView.findViewById(R.id.ad_container_inmobi)
            val banner_container_facebook: LinearLayout = itemView.findViewById(R.id.banner_container_facebook)
            /**
             * Not read from the layout; each holder starts with the default typeface until other
             * code replaces it.
             */
            var typeface: Typeface = Typeface.DEFAULT
            val foto: RoundedImageView = itemView.findViewById(R.id.foto)
            val fotooutro: RoundedImageView = itemView.findViewById(R.id.fotooutro)
            val nomeoutro: EmojiconTextView = itemView.findViewById(R.id.nomeoutro)
            val mensagem: EmojiconTextView = itemView.findViewById(R.id.mensagem)
            val imagemLinha: ImageView = itemView.findViewById(R.id.imagemLinha)
            val like: ImageView = itemView.findViewById(R.id.like)
            val deslike: ImageView = itemView.findViewById(R.id.deslike)
            val zangado: ImageView = itemView.findViewById(R.id.zangado)
            val amei: ImageView = itemView.findViewById(R.id.amei)
            val risa: ImageView = itemView.findViewById(R.id.risa)
            val play: ImageView = itemView.findViewById(R.id.play)
            val comentarios: ImageView = itemView.findViewById(R.id.comentarios)
            val lixeira: ImageView = itemView.findViewById(R.id.lixeira)
            val tempo: TextView = itemView.findViewById(R.id.tempo)
            val traduzirTudo: TextView = itemView.findViewById(R.id.traduzirTudo)
            val contarAmei: TextView = itemView.findViewById(R.id.contarAmei)
            val contarLikes: TextView = itemView.findViewById(R.id.contarLikes)
            val contarDeslikes: TextView = itemView.findViewById(R.id.contarDeslikes)
            val contarZangado: TextView = itemView.findViewById(R.id.contarZangado)
            val contarRisa: TextView = itemView.findViewById(R.id.contarRisa)
            val contarComentario: TextView = itemView.findViewById(R.id.contarComentario)
            val fullWeb: WebView = itemView.findViewById(R.id.fullWeb)
            val youtubever: RelativeLayout = itemView.findViewById(R.id.youtubever)
            val paraAdview: RelativeLayout = itemView.findViewById(R.id.paraAdview)
            val reproduzir: RelativeLayout = itemView.findViewById(R.id.reproduzir)
            val centralLayout: LinearLayout = itemView.findViewById(R.id.centralLayout)
            val outroPerfil: LinearLayout = itemView.findViewById(R.id.outroPerfil)
            var emojinLayout: LinearLayout = itemView.findViewById(R.id.emojinLayout)
            /**
             * Each holder builds its own PreferenciasSalvarDados from the row's context, so there
             * is one instance per created holder rather than one shared by the adapter.
             */
            val meusDados: PreferenciasSalvarDados = PreferenciasSalvarDados(mContext)
            var animatioLikes: ImageView = itemView.findViewById(R.id.animatioLikes)
            val denunciar: TextView = itemView.findViewById(R.id.denunciar)
        }
    }
}
