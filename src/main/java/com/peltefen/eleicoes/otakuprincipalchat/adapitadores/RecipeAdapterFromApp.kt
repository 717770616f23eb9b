/*
 * The adapter turns a list of image URLs into grid cells. getView inflates listaimagensemijins
 * only for new rows and keeps its views in a ViewHolder stored in the row's tag. Glide loads the
 * URL and hides the cell's spinner once the image is ready. A tap stores the URL in
 * Notifi.imagerEmojis_e_Gifs and then hands it to the host screen.
 */
package com.peltefen.eleicoes.otakuprincipalchat.adapitadores

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.peltefen.eleicoes.EnviarStatusPolitica
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ChatPublicoFirebase
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.PrivadoChat
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.StatusPosts

/**
 * Grid of the app's own images (FromApp tab). Same row layout and click dispatch as
 * RecipeAdapterGiphy: the tapped URL goes to the host activity.
 */
class RecipeAdapterFromApp(private val context: Context, private val dataSource: List<String>) :
    BaseAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    /**
     * Returns the URL string at that position; a position outside the list throws, as list
     * indexing does.
     */
    override fun getItem(position: Int): Any? {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rowView: View
        val holder: ViewHolder
        // A null convertView means a new row: its views are looked up once and kept in the tag,
        // and later binds read them back from there.
        if (convertView == null) {
            rowView = inflater.inflate(R.layout.listaimagensemijins, parent, false)
            holder = ViewHolder()
            holder.detailTextView = rowView.findViewById<View>(R.id.text1) as TextView
            // The caption is hidden; this grid shows only the image.
            holder.detailTextView.visibility = View.GONE
            holder.progresso = rowView.findViewById<View>(R.id.progresso) as ProgressBar
            holder.thumbnailImageView = rowView.findViewById<View>(R.id.myimage) as ImageView
            rowView.tag = holder
        } else {
            rowView = convertView
            holder = rowView.tag as ViewHolder
        }

        // The item is used through toString both for loading and for the tap, so it must be the
        // URL text itself.
        val recipe = getItem(position)
        // The memory cache stays on, and only the original downloaded data is kept on disk (DATA
        // strategy), so a URL seen before loads without downloading it again.
        Glide.with(context)
            .load(recipe.toString())
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide handle the failure itself; no error image is set,
                    // and the spinner is left visible.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The spinner is hidden only after a successful load; returning false lets
                    // Glide still put the image into the view.
                    holder.progresso.visibility = View.GONE
                    return false
                }
            })
            .into(holder.thumbnailImageView)
        // The listener is set again on every bind, so a recycled cell always carries the URL of
        // its current position.
        holder.thumbnailImageView.setOnClickListener {
            Notifi.imagerEmojis_e_Gifs = recipe.toString()
            // The host screen is found by matching its class name inside context.toString(), so
            // context must be the activity itself. The checks run in this order and the first
            // match wins. A context matching none of them only leaves the URL stored.
            if (context.toString().contains("ChatPublicoFirebase")) {
                (context as ChatPublicoFirebase).PegarGifs(Notifi.imagerEmojis_e_Gifs!!)
            } else if (context.toString().contains("PrivadoChat")) {
                (context as PrivadoChat).mostrarImagensShare(Notifi.imagerEmojis_e_Gifs!!)
            } else if (context.toString().contains("StatusPosts")) {
                (context as StatusPosts).mostrarImagensShare(Notifi.imagerEmojis_e_Gifs!!)
            } else if (context.toString().contains("EnviarStatusPolitica")) {
                (context as EnviarStatusPolitica).mostrarImagensShare(Notifi.imagerEmojis_e_Gifs!!)
            }
        }
        return rowView
    }

    /**
     * Holds the views of one row; they are set once when the row is inflated and read back from
     * the row's tag when it is reused.
     */
    class ViewHolder {
        lateinit var thumbnailImageView: ImageView
        lateinit var detailTextView: TextView
        lateinit var progresso: ProgressBar
    }
}
