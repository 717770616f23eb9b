/*
 * Declares the home activity, which registers as the listener for the emojicon library's
 * emoji-grid clicks and emoji-backspace clicks. Inside it, FeedsAdapter holds FeedViewHolder. Both
 * are inner classes, so the holder can reach the activity's members, including applicationContext.
 * Each holder looks up its whole view tree once, when it is constructed, with property
 * initializers running top to bottom. Later code can then use the stored references instead of
 * searching itemView again, and one field (meusDados) depends on an earlier one (mContext) having
 * already run.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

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
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconTextView
import io.github.rockerhieu.emojicon.EmojiconsFragment

// Feed adapter and its view holder, which keeps references to the views of a feed item
// and exposes them through accessors.
class InicioActivity : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener,
    EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    /**
     * Typed over the base RecyclerView.ViewHolder, so code that gets holders from this adapter
     * must cast them to FeedViewHolder before it can reach the fields below.
     */
    inner class FeedsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Every initializer calls findViewById on itemView while the holder is being built, so
         * itemView must already be the inflated feed item layout. A non-nullable property whose id
         * is missing from that layout makes construction fail with a NullPointerException. A view
         * of a different class than the declared type fails with a ClassCastException.
         */
        inner class FeedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * Starts null and nothing in the holder assigns it, so every use must null-check it.
             */
            var player: SimpleExoPlayer? = null
            val layoutPontos: LinearLayout =
                itemView.findViewById(R.id.layoutPontos)
            val canal: TextView =
                itemView.findViewById(R.id.canal)
            val liberar: Button =
                itemView.findViewById(R.id.liberar)
            val pontos: TextView =
                itemView.findViewById(R.id.pontos)
            /**
             * Declared nullable, as are pontos2, reproduzirMusicas, botaopMusicas and tumbnail.
             * These stay null instead of failing construction when the inflated layout lacks their
             * id.
             */
            var progressPontos: ProgressBar? =
                itemView.findViewById(R.id.progressPontos)
            var pontos2: TextView? =
                itemView.findViewById(R.id.pontos2)
            val crista0: ImageView =
                itemView.findViewById(R.id.crista0)
            val crista1: ImageView =
                itemView.findViewById(R.id.crista1)
            /**
             * The var properties can be swapped for other views after construction. The val ones
             * stay fixed to the view found at construction.
             */
            var progresso2: RelativeLayout =
                itemView.findViewById(R.id.progresso2)
            var progresso3: RelativeLayout =
                itemView.findViewById(R.id.progresso3)
            var cristal3: ImageView =
                itemView.findViewById(R.id.cristal3)
            var progressPontos2: ProgressBar =
                itemView.findViewById(R.id.progressPontos2)
            var progressPontos3: ProgressBar =
                itemView.findViewById(R.id.progressPontos3)
            var top1: TextView =
                itemView.findViewById(R.id.top1)
            var top2: TextView =
                itemView.findViewById(R.id.top2)
            var top3: TextView =
                itemView.findViewById(R.id.top3)
            var myTextView: TextView =
                itemView.findViewById(R.id.myTextView)
            val verifi: ImageView =
                itemView.findViewById(R.id.verifi)
            var editarLayout: LinearLayout =
                itemView.findViewById(R.id.editarLayout)
            var comentariosfFragment: FragmentContainerView =
                itemView.findViewById(R.id.comentariosfFragment)
            /**
             * Field names and ids differ here and in several later fields (nome uses
             * nomethumbnail, image uses feedImageview). When changing the layout, follow the id.
             */
            var thumbImage: RoundedImageView =
                itemView.findViewById(R.id.imagemperfilthumbnail)
            val nome: EmojiconTextView =
                itemView.findViewById(R.id.nomethumbnail)
            var subTitle: EmojiconTextView =
                itemView.findViewById(R.id.subTitle)
            var timeStamp: TextView =
                itemView.findViewById(R.id.timestamp)
            var textoDaLinha: EmojiconTextView =
                itemView.findViewById(R.id.textoDaLinha)
            var image: ImageView =
                itemView.findViewById(R.id.feedImageview)
            var paraComentarios: LinearLayout =
                itemView.findViewById(R.id.paraComentarios)
            var paraverComentarios: LinearLayout =
                itemView.findViewById(R.id.paraverComentarios)
            /**
             * acimaPerfil is bound to the headco id.
             */
            val acimaPerfil: LinearLayout =
                itemView.findViewById(R.id.headco)
            /**
             * verComentarios is a CardView bound to comentariosLayout. It is separate from
             * paraverComentarios, a LinearLayout bound to its own id.
             */
            val verComentarios: CardView =
                itemView.findViewById(R.id.comentariosLayout)
            val progressbb: ProgressBar =
                itemView.findViewById(R.id.progress)
            val editEmojicon: EmojiconEditText =
                itemView.findViewById(R.id.editEmojicon)
            val enviar: ImageButton =
                itemView.findViewById(R.id.enviar)
            /**
             * Through the inner-class chain this resolves to the outer activity's
             * applicationContext. It is the application-wide context, not the activity itself.
             */
            val mContext: Context =
                applicationContext
            var reproduzirMusicas: LinearLayout? =
                itemView.findViewById(R.id.reproduzirMusicas)
            var botaopMusicas: ImageView? =
                itemView.findViewById(R.id.botaopMusicas)
            var tumbnail: ImageView? =
                itemView.findViewById(R.id.tumbnail)
            val comentar: CardView =
                itemView.findViewById(R.id.comentar)
            val ad_container: RelativeLayout =
                itemView.findViewById(R.id.ad_container)
            val ad_container_inmobi: RelativeLayout =
                itemView.findViewById(R.id.ad_container_inmobi)
            val banner_container_facebook: LinearLayout =
                itemView.findViewById(R.id.banner_container_facebook)
            /**
             * Not read from the layout. It starts as Typeface.DEFAULT, and as a var it can be
             * replaced, but nothing here applies it to any view.
             */
            var typeface: Typeface =
                Typeface.DEFAULT
            /**
             * The names cross over: foto is bound to the fotooutro id, while the fotooutro field
             * below is bound to thumbPerfilHorizontal.
             */
            val foto : RoundedImageView =
                itemView.findViewById(R.id.fotooutro)
            val fotooutro : RoundedImageView =
                itemView.findViewById(R.id.thumbPerfilHorizontal)
            val nomeoutro : EmojiconTextView =
                itemView.findViewById(R.id.nomeoutro)
            val mensagem : EmojiconTextView =
                itemView.findViewById(R.id.mensagem)
            val imagemLinha : ImageView =
                itemView.findViewById(R.id.imagemLinha)
            val like: ImageView =
                itemView.findViewById(R.id.like)
            val deslike: ImageView =
                itemView.findViewById(R.id.deslike)
            val zangado: ImageView =
                itemView.findViewById(R.id.zangado)
            val amei: ImageView =
                itemView.findViewById(R.id.amei)
            val risa: ImageView =
                itemView.findViewById(R.id.risa)
            /**
             * play is bound to playicone. The reproduzir field further down is a different view,
             * bound to paraVisualizacao.
             */
            val play: ImageView =
                itemView.findViewById(R.id.playicone)
            val comentarios: ImageView =
                itemView.findViewById(R.id.comentario)
            val lixeira: ImageView =
                itemView.findViewById(R.id.lixeira)
            val tempo: TextView =
                itemView.findViewById(R.id.tempo)
            val traduzirTudo: TextView =
                itemView.findViewById(R.id.traduzirTudo)
            val contarAmei: TextView =
                itemView.findViewById(R.id.contarAmei)
            val contarLikes: TextView =
                itemView.findViewById(R.id.contarlikes)
            val contarDeslikes: TextView =
                itemView.findViewById(R.id.contardeslikes)
            val contarZangado: TextView =
                itemView.findViewById(R.id.contarZangado)
            /**
             * contarRisa reads the contargrr id, while the risa icon above uses risa.
             */
            val contarRisa: TextView =
                itemView.findViewById(R.id.contargrr)
            val contarComentario: TextView =
                itemView.findViewById(R.id.contarComentarios)
            /**
             * Each holder keeps its own WebView reference from the item layout, so recycled
             * holders carry it over to the next item they show.
             */
            val fullWeb: WebView =
                itemView.findViewById(R.id.wvvideo)
            /**
             * youtubever is bound to fullFragmentContainer.
             */
            val youtubever: RelativeLayout =
                itemView.findViewById(R.id.fullFragmentContainer)
            val paraAdview: RelativeLayout =
                itemView.findViewById(R.id.paraAdview)
            val reproduzir: RelativeLayout =
                itemView.findViewById(R.id.paraVisualizacao)
            val centralLayout: LinearLayout =
                itemView.findViewById(R.id.centralLayout)
            val outroPerfil: LinearLayout =
                itemView.findViewById(R.id.outroPerfil)
            var emojinLayout: LinearLayout =
                itemView.findViewById(R.id.emojinLayout)
            /**
             * This only works because mContext is declared earlier: initializers run in source
             * order, and moving this above mContext would hand the constructor a
             * not-yet-initialized value. Each holder builds its own instance.
             */
            val meusDados: PreferenciasSalvarDados =
                PreferenciasSalvarDados(
                    mContext
                )
            /**
             * Bound to animatioLikes, separate from the like icon bound to the like id.
             */
            var animatioLikes: ImageView =
                itemView.findViewById(R.id.animatioLikes)
            val denunciar: TextView =
                itemView.findViewById(R.id.denunciar)

        }

    }

}
