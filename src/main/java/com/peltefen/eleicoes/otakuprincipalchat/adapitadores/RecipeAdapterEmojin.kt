/*
 * Binds a list of image URL strings to rows of listaimagensemijins, each with a Glide-loaded
 * thumbnail and a short "ID:" label cut from the URL. getView reuses recycled rows through a
 * ViewHolder kept in the row's tag, starts the image load, then attaches a click handler. A click
 * stores the URL in Notifi.imagerEmojis_e_Gifs and hands it to whichever of four screens hosts the
 * adapter, chosen by matching the context's class name.
 */
package com.peltefen.eleicoes.otakuprincipalchat.adapitadores

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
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
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK53
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ChatPublicoFirebase
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.PrivadoChat
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.StatusPosts

class RecipeAdapterEmojin(private val context: Context, private val dataSource: List<String>) :
    BaseAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Holds the holder of the row most recently bound; getView sets it on every call before using
     * it.
     */
    var holder: ViewHolder? = null

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    /**
     * The position doubles as the id, so ids follow list order, not the item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val rowView: View
        // A fresh row looks up its three views once and stores them in its tag; a recycled row
        // reads them back from the tag.
        if (convertView == null) {
            rowView = inflater.inflate(R.layout.listaimagensemijins, parent, false)
            holder = ViewHolder()
            holder!!.detailTextView = rowView.findViewById<View>(R.id.text1) as TextView
            holder!!.progresso =
                rowView.findViewById<View>(R.id.progresso) as ProgressBar
            holder!!.thumbnailImageView =
                rowView.findViewById<View>(R.id.myimage) as ImageView
            rowView.tag = holder
        } else {
            rowView = convertView
            holder = rowView.tag as ViewHolder
        }
        // Reset on every bind, so a recycled row never keeps a visible progress bar.
        holder!!.progresso.visibility = View.GONE

        // The label needs at least six characters left once LINK53 is removed; e.g. LINK53 +
        // "a1b2c3d4.gif" is shown as "ID: a1b2c3".
        val recipe = getItem(position)
        // Shows the first six characters of the item's id after stripping the base URL
        holder!!.detailTextView.text = "ID: " + recipe.toString()
            .replace(LINK53, "")
            .substring(0, 6)
        // DATA keeps the downloaded source bytes on disk and the memory cache stays on, so
        // scrolling back reuses loaded images.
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
                    // Returning false here and below lets Glide carry on with its own handling of
                    // the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {

                    holder!!.progresso.visibility = View.GONE
                    return false
                }
            })
            .into(holder!!.thumbnailImageView)
        holder!!.thumbnailImageView.setOnClickListener {

            // The URL is written to the shared Notifi field first and read back from it for each
            // call below.
            Notifi.imagerEmojis_e_Gifs = recipe.toString()

            Log.e("PEGARCONTEXTO", context.toString())


            // An Activity's default toString begins with its class name, so these substring checks
            // find the host screen that the cast after each match relies on; with no match only
            // the stored URL changes.
            if (context.toString().contains("ChatPublicoFirebase")) {
                val activity = context as ChatPublicoFirebase
                // The public chat takes the URL through PegarGifs; the other three screens use
                // mostrarImagensShare.
                activity.PegarGifs(Notifi.imagerEmojis_e_Gifs!!)

            } else if (context.toString().contains("PrivadoChat")) {
                val activity = context as PrivadoChat
                activity.mostrarImagensShare(Notifi.imagerEmojis_e_Gifs!!)
            } else if (context.toString().contains("StatusPosts")) {
                val activity = context as StatusPosts
                activity.mostrarImagensShare(Notifi.imagerEmojis_e_Gifs!!)
            } else if (context.toString().contains("EnviarStatusPolitica")) {
                val activity = context as EnviarStatusPolitica
                activity.mostrarImagensShare(Notifi.imagerEmojis_e_Gifs!!)
            }


        }

        return rowView
    }

    class ViewHolder {
        lateinit var thumbnailImageView: ImageView
        lateinit var detailTextView: TextView
        lateinit var progresso: ProgressBar
    }
}
