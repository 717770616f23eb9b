package com.peltefen.eleicoes.otakuprincipalchat.base

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.google.android.exoplayer2.ui.PlayerView
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts

class DetailActivity : AppCompatActivity() {

    private var exoplay: RelativeLayout? = null
    private var id: String? = null

    private var nome: String? = null

    companion object {

        /**
         * Companion fields are shared by every DetailActivity instance for the life of the
         * process.
         */
        var fundoImagemView: RoundedImageView? = null

        var imagemClicar: ImageView? = null

        var mostrarComentarios: LinearLayout? = null

        var expandirRecy: RecyclerView? = null

        var perfilDialog: Boolean = false


        var comentarPosts: Boolean? = true
        var parafechar: Boolean? = true
        /**
         * Names the read-URI grant bit and clears it, then prints any bits left as hex. For
         * example, FLAG_GRANT_READ_URI_PERMISSION or 0x2 gives
         * "INPUT_CONTENT_GRANT_READ_URI_PERMISSION | 0x2", and zero gives an empty string.
         */
        private fun flagsToString(flags: Int): String {
            val list = ArrayList<String>()
            var flags = flags
            if (flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0) {
                list.add("INPUT_CONTENT_GRANT_READ_URI_PERMISSION")
                flags = flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
            }
            if (flags != 0) {
                list.add("0x" + Integer.toHexString(flags))
            }
            return TextUtils.join(" | ", list)
        }

    }





    inner class RecipeAdapter5(private var dataSet: List<ModelPosts>?) : RecyclerView.Adapter<RecipeAdapter5.ViewHolder>() {

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.modelvisualizadores, viewGroup, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {


            val posts = dataSet!![position]

            viewHolder.foto.setOnClickListener { v ->


                val context: Context = this@DetailActivity
                // Each tap makes its own player, which frees itself once the sound ends.
                var mPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.double_pop2)
                mPlayer!!.start()
                mPlayer!!.setOnCompletionListener {
                    mPlayer!!.release()
                    mPlayer = null
                }

                // A tap on the user's own post only shows a toast instead of opening the profile
                // dialog.
                if (posts.email == id) {

                    Toast.makeText(context, getString(R.string.meu_perfil), Toast.LENGTH_LONG).show()

                } else {
                    val visualizarPerfil = PerfilDialogoAtual()
                    // The post's email, name and photo must be non-null here, or the tap throws.
                    visualizarPerfil.iniciarPerfil(context, posts.email!!, posts.nome!!, posts.foto!!)
                }
            }


            // Decodes at 100x100 with full ARGB colour rather than at the source size.
            Glide.with(this@DetailActivity)
                .load(posts.foto)
                .placeholder(R.drawable.loading)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .override(100, 100)
                .error(R.drawable.perfil)
                .into(viewHolder.foto)

        }

        override fun getItemCount(): Int {
            // dataSet must be set before the list asks for its size.
            return dataSet!!.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            val foto: RoundedImageView = v.findViewById(R.id.visualizadores)

        }
    }

    inner class FeedsAdapter(

        private val mFeedItems: List<ModelPosts>,

        private val context: Context,

        private val myExoplay: PlayerView,

        private val exoplay: RelativeLayout

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var contacoment: Int = 0



        override fun getItemCount(): Int {
            return mFeedItems.size
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The list item is inflated into the card layout's root
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.recycler_card_layout, viewGroup, false)

            val inflater = LayoutInflater.from(viewGroup.context)

            // With attachToRoot true, the list item's views become children of the card, so
            // FeedViewHolder gets both in one view.
            inflater.inflate(R.layout.listitem, view as ViewGroup, true)

            return FeedViewHolder(view)
        }


    }
}
