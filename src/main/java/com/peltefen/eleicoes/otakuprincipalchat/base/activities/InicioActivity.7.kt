package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.PlayerView
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Animacaochat
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import com.squareup.picasso.Picasso
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconTextView
import io.github.rockerhieu.emojicon.EmojiconsFragment

@Suppress("DEPRECATION")
class InicioActivity : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener
{

    companion object

    private var contar: Int? = null

    // Binds each ModelPosts to a para_status row. dataSet must be non-null by the time the adapter
    // is attached, because both getItemCount and onBindViewHolder dereference it with !!.
    inner class RecipeAdapterStatus(private var dataSet: List<ModelPosts>?) :
        RecyclerView.Adapter<RecipeAdapterStatus.ViewHolder>() {


        /**
         * Provide a reference to the type of views that you are using (custom ViewHolder).
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val video = v.findViewById(R.id.video) as ImageView
            val audio = v.findViewById(R.id.audio) as ImageView
            val verifi = v.findViewById(R.id.verifi) as ImageView
            val quadro = v.findViewById(R.id.quadro) as RelativeLayout
            val imagemh = v.findViewById(R.id.imagemh) as ImageView
            val grad = v.findViewById(R.id.grad) as RoundedImageView
            val imagemperfil = v.findViewById(R.id.imagemperfil) as RoundedImageView
            val foto = v.findViewById(R.id.foto) as RoundedImageView
            val contar = v.findViewById(R.id.contar) as TextView
            val paratextos = v.findViewById(R.id.paratextos) as EmojiconTextView
        }

        // Create new views (invoked by the layout manager)
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            // Create a new view, which defines the UI of the list item
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.para_status, viewGroup, false)

            return ViewHolder(view)
        }

        // Replace the contents of a view (invoked by the layout manager)
        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

            // Get element from your dataset at this position and replace the
            // contents of the view with that element
            val posts: ModelPosts = dataSet!![position]
            // The preference is read on every bind. The enter animation plays only when "animacao"
            // is exactly "ativo"; a missing key counts as off.
            val sp = Animacaochat(this@InicioActivity)
            val valor: String = sp.dadosUsuario["animacao"] ?: ""
            if (valor == "ativo") {
                viewHolder.quadro.startAnimation(
                    AnimationUtils.loadAnimation(this@InicioActivity, R.anim.enter_from_bottom)
                )
            }
            Glide.with(this@InicioActivity).load(R.drawable.grad).into(viewHolder.grad)

            // Rows are recycled, so every branch sets the badge visibility explicitly. Otherwise a
            // row would keep the previous post's badge. Null and any unlisted value hide the
            // badge.
            if (posts.verificado != null) {
                when {
                    posts.verificado == "sim" -> {
                        viewHolder.verifi.visibility = View.VISIBLE
                        viewHolder.verifi.setBackgroundResource(R.drawable.verif)
                    }
                    posts.verificado == "vermelho" -> {
                        viewHolder.verifi.visibility = View.VISIBLE
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifvermelho)
                    }
                    posts.verificado == "preto" -> {
                        viewHolder.verifi.visibility = View.VISIBLE
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifpreto)
                    }
                    posts.verificado == "rosa" -> {
                        viewHolder.verifi.visibility = View.VISIBLE
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifrosa)
                    }
                    posts.verificado == "verde" -> {
                        viewHolder.verifi.visibility = View.VISIBLE
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifverde)
                    }
                    posts.verificado == "amarelho" -> {
                        viewHolder.verifi.visibility = View.VISIBLE
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifamarelo)
                    }
                    posts.verificado == "branco" -> {
                        viewHolder.verifi.visibility = View.VISIBLE
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifbranco)
                    }
                    else -> {
                        viewHolder.verifi.visibility = View.GONE
                    }
                }
            } else {
                viewHolder.verifi.visibility = View.GONE
            }

            // Video takes precedence over audio: a post with both shows only the video icon. The
            // literal "null", an empty string and a single space all count as no video. Audio gets
            // the same checks below.
            if (posts.video!!.isNotEmpty() && posts.video != null && posts.video != "null" && posts.video != "" && posts.video != " ") {
                viewHolder.video.visibility = View.VISIBLE
                viewHolder.audio.visibility = View.GONE

                viewHolder.video.setOnClickListener {
                    // The post id travels in the shared Variaveis.myIdPosts, not in the intent, so
                    // it has to be assigned before the launch call.
                    Variaveis.myIdPosts = posts.id.toString()
                    val context = this@InicioActivity
                    val intent = Intent(context, ViewPageVideos::class.java)
                    MultTaskActivity().launch(context, intent, "videoplay")

                }
            } else if (posts.audio!!.isNotEmpty() && posts.audio != null && posts.audio != "null" && posts.audio != "" && posts.audio != " ") {
                viewHolder.video.visibility = View.GONE
                viewHolder.audio.visibility = View.VISIBLE
                viewHolder.audio.setOnClickListener {
                    Variaveis.myIdPosts = posts.id.toString()
                    val context = this@InicioActivity
                    val intent = Intent(context, ViewPageAudios::class.java)
                    MultTaskActivity().launch(context, intent, "audioplay")

                }
            } else {
                viewHolder.video.visibility = View.GONE
                viewHolder.audio.visibility = View.GONE
            }

            // The count and the imagemh icon are always shown or hidden together. Null or empty
            // likes hide both.
            if (posts.likes != null && posts.likes!!.isNotEmpty()) {
                try {
                    viewHolder.contar.text = posts.likes
                    viewHolder.contar.visibility = View.VISIBLE
                    viewHolder.imagemh.visibility = View.VISIBLE
                } catch (e: Exception) {
                }
            } else {
                viewHolder.contar.visibility = View.GONE
                viewHolder.imagemh.visibility = View.GONE
            }

            if (posts.mensagem != null && posts.mensagem != "null" && posts.mensagem != "") {

                val texts: String = posts.mensagem!!
                // A message made only of spaces hides the view, but its text is still assigned
                // below. This keeps a recycled row from showing stale text.
                if (texts.replace(" ", "").isEmpty()) {

                    viewHolder.paratextos.visibility = View.GONE
                } else {
                    viewHolder.paratextos.visibility = View.VISIBLE
                }
                // The markers "texto43" and "texto44" are removed before display, wherever they
                // occur in the message.
                viewHolder.paratextos.text =
                    texts.replace("texto43", "").replace("texto44", "")
            } else {
                viewHolder.paratextos.visibility = View.GONE
            }



            // Tapping the row and tapping the profile picture both open PostUnico for this post.
            viewHolder.itemView.setOnClickListener {
                val context = this@InicioActivity
                var mMediaPlayer: MediaPlayer?
                mMediaPlayer = MediaPlayer.create(context, R.raw.double_pop2)
                mMediaPlayer!!.setOnCompletionListener {
                    mMediaPlayer!!.release()
                    mMediaPlayer = null
                }


                Variaveis.myIdPosts = posts.id.toString()
                val intent =
                    Intent(context, PostUnico::class.java)
                MultTaskActivity().launch(context, intent, "postunico")

            }

            viewHolder.imagemperfil.setOnClickListener {
                val context = this@InicioActivity
                var mMediaPlayer: MediaPlayer?
                mMediaPlayer = MediaPlayer.create(context, R.raw.double_pop2)
                mMediaPlayer!!.setOnCompletionListener {
                    mMediaPlayer!!.release()
                    mMediaPlayer = null
                }


                Variaveis.myIdPosts = posts.id.toString()
                val intent =
                    Intent(context, PostUnico::class.java)
                MultTaskActivity().launch(context, intent, "postunico")
            }

            // An imagem containing "http" fills foto; otherwise the poster's foto is used instead.
            // Both are resized to 300x300 and fall back to fundo_chat on load error. Any exception
            // here is swallowed, so the row keeps whatever images it already had.
            try {
                if (posts.imagem!!.contains("http")) {
                    Picasso.get().load(posts.imagem).resize(300, 300)
                        .error(R.drawable.fundo_chat)
                        .into(viewHolder.foto)
                } else {
                    Picasso.get().load(posts.foto).resize(300, 300)
                        .error(R.drawable.fundo_chat)
                        .into(viewHolder.foto)
                }

                // With no foto, the bundled perfil drawable is shown at the same 100x100
                // center-cropped size as a loaded profile picture.
                if (posts.foto != null && posts.foto!!.isNotEmpty()) {

                    Picasso.get().load(posts.foto).resize(100, 100).centerCrop()
                        .error(R.drawable.perfil)
                        .into(viewHolder.imagemperfil)

                } else {
                    Picasso.get().load(R.drawable.perfil).resize(100, 100).centerCrop()
                        .error(R.drawable.perfil)
                        .into(viewHolder.imagemperfil)
                }


            } catch (e: Exception) {

            }

        }

        // Return the size of your dataSet (invoked by the layout manager)
        override fun getItemCount() = dataSet!!.size

    }


    // The item count is the list size, and null entries are included in it.
    inner class FeedsAdapter(
        private val mFeedItems: List<ModelPosts?>,
        private val context: Context,
        private val myExoplay: PlayerView,
        private val exoplay: RelativeLayout
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var contacoment = 0


        override fun getItemCount(): Int {
            return mFeedItems.size
        }


        override fun onCreateViewHolder(
            viewGroup: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // The card layout is inflated without attaching; the parent RecyclerView attaches it
            // later.
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.recycler_card_layout, viewGroup, false)
            var inflater = LayoutInflater.from(viewGroup.context)
            // With attachToRoot set to true, listitem becomes a child of the card, so the holder
            // wraps the card with the list item inside it.
            inflater.inflate(R.layout.listitem, view as ViewGroup, true)
            return FeedViewHolder(view)
        }


    }


}
