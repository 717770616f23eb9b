/*
 * Declares a profile screen activity that holds lateinit view references, plus an inner feed
 * adapter whose view holder caches a row's child views. The holder looks up every non-lateinit
 * view once, in its initializer, through findViewById on the item view, so a reused row keeps
 * those references instead of searching the view tree again. Its lateinit and nullable properties
 * are left for other code to fill after construction. Because both classes are inner, each holder
 * keeps a reference to its adapter and, through it, to the activity.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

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
import com.peltefen.eleicoes.otakuprincipalchat.R
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import io.github.rockerhieu.emojicon.EmojiconEditText

class PerfilPage : AppCompatActivity() {

    /**
     * The activity's lateinit fields have no value until they are assigned, and reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var topo:LinearLayout
    private lateinit var top1:TextView
    private lateinit var top2:TextView
    private lateinit var top3:TextView
    private lateinit var progresso2:RelativeLayout
    private lateinit var progresso3:RelativeLayout
    private lateinit var progressPontos3:ProgressBar
    private lateinit var progressPontos2:ProgressBar
    private lateinit var progressPontos:ProgressBar
    private lateinit var cristal3:ImageView

    /**
     * As an inner class, the adapter can read the activity's properties directly, and it keeps the
     * activity reachable for as long as the adapter is alive.
     */
    inner class FeedsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Several holder properties share names with the activity's fields, such as top1,
         * progresso2 and cristal3. Inside the holder the bare name means the holder's own
         * property, and the activity's field must be reached as this@PerfilPage.
         */
        inner class FeedViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            /**
             * Each findViewById here runs once per holder, at construction. Because the property
             * is typed non-null, an id missing from the inflated layout makes construction fail
             * with an exception instead of yielding null.
             */
            val pontos: TextView = itemView.findViewById(R.id.pontos)
            /**
             * Starts as null, so callers need a safe call or a check before use, unlike the
             * lateinit views, which throw when read while unset.
             */
            var pontos2: TextView? = null
            /**
             * Not looked up in the initializer, so some code must assign it before any read.
             */
            lateinit var progresso2:RelativeLayout
            lateinit var progresso3:RelativeLayout
            lateinit var top3:TextView
            lateinit var top2:TextView
            lateinit var top1:TextView
            lateinit var progressPontos3:ProgressBar
            lateinit var progressPontos2:ProgressBar
            var progressPontos: ProgressBar? = null
            lateinit var cristal3:ImageView
            val crista0: ImageView = itemView.findViewById(R.id.crista0)
            val crista1: ImageView = itemView.findViewById(R.id.crista1)
            lateinit var myTextView: TextView
            lateinit var paraverComentarios: LinearLayout
            lateinit var animatioLikes:ImageView
            val ad_container_inmobi:RelativeLayout = itemView.findViewById(R.id.ad_container_inmobi)
            val banner_container_facebook:LinearLayout = itemView.findViewById(R.id.banner_container_facebook)
            val ad_container: RelativeLayout = itemView.findViewById(R.id.ad_container)
            val fullWeb: WebView = itemView.findViewById(R.id.fullWeb)
            /**
             * A new preferences object is built for each holder from the item view's context, so
             * every holder that is created also creates one of these.
             */
            val meusDados:PreferenciasSalvarDados = PreferenciasSalvarDados(itemView.context)
            val youtubever: RelativeLayout = itemView.findViewById(R.id.youtubever)
            val reproduzir: RelativeLayout = itemView.findViewById(R.id.reproduzir)
            /**
             * Starts as null; the holder only keeps a slot for a player, and nothing here creates
             * or releases one.
             */
            var player: SimpleExoPlayer? = null
            val contarAmei:TextView = itemView.findViewById(R.id.contarAmei)
            val contarRisa:TextView = itemView.findViewById(R.id.contarRisa)
            val contarZangado:TextView = itemView.findViewById(R.id.contarZangado)
            val contarDeslikes:TextView = itemView.findViewById(R.id.contarDeslikes)
            val contarLikes:TextView = itemView.findViewById(R.id.contarLikes)
            val contarComentario:TextView = itemView.findViewById(R.id.contarComentario)
            val tempo:TextView = itemView.findViewById(R.id.tempo)
            val traduzirTudo:TextView = itemView.findViewById(R.id.traduzirTudo)
            val denunciar:TextView = itemView.findViewById(R.id.denunciar)
            lateinit var emojinLayout: LinearLayout
            val imagemLinha:ImageView = itemView.findViewById(R.id.imagemLinha)
            val like:ImageView = itemView.findViewById(R.id.like)
            val deslike:ImageView = itemView.findViewById(R.id.deslike)
            val zangado:ImageView = itemView.findViewById(R.id.zangado)
            val amei:ImageView = itemView.findViewById(R.id.amei)
            val risa:ImageView = itemView.findViewById(R.id.risa)
            val comentarios:ImageView = itemView.findViewById(R.id.comentarios)
            val play:ImageView = itemView.findViewById(R.id.play)
            val lixeira:ImageView = itemView.findViewById(R.id.lixeira)
            val verComentarios: CardView = itemView.findViewById(R.id.verComentarios)
            val liberar:Button = itemView.findViewById(R.id.liberar)
            lateinit var editarLayout: LinearLayout
            val editEmojicon: EmojiconEditText = itemView.findViewById(R.id.editEmojicon)
            var reproduzirMusicas: LinearLayout? = null
            var botaopMusicas: ImageView? = null
            var tumbnail: ImageView? = null
            val enviar:ImageButton = itemView.findViewById(R.id.enviar)
            val verifi: ImageView = itemView.findViewById(R.id.verifi)
            val comentar: CardView = itemView.findViewById(R.id.comentar)
            val layoutPontos: LinearLayout = itemView.findViewById(R.id.layoutPontos)
            lateinit var comentariosfFragment: FragmentContainerView
            lateinit var paraComentarios: LinearLayout
            val centralLayout: LinearLayout = itemView.findViewById(R.id.centralLayout)
            val outroPerfil: LinearLayout = itemView.findViewById(R.id.outroPerfil)
            /**
             * Not resolved from the layout, so it must be assigned before it is read.
             */
            lateinit var typeface: Typeface
            val paraAdview:RelativeLayout = itemView.findViewById(R.id.paraAdview)
            val acimaPerfil: LinearLayout = itemView.findViewById(R.id.acimaPerfil)

        }
    }
}
