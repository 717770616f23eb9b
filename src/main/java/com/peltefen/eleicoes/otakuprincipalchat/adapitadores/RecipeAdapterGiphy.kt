/*
 * Binds a list of image URL strings to rows that show only a Glide-loaded image, with the row's
 * text label hidden. getView reuses recycled rows through a ViewHolder kept in the row's tag,
 * loads the image and attaches a click handler. A click stores the URL in
 * Notifi.imagerEmojis_e_Gifs and passes it to the host screen, picked by matching the context's
 * class name against four activities.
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

class RecipeAdapterGiphy(private val context: Context, private val dataSource: List<String>) :
    BaseAdapter() {


    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Reassigned on every getView. The callbacks below use a copy taken for their row, not this
     * field.
     */
    var holder: ViewHolder? = null

    override fun getCount(): Int {
        return dataSource.size
    }

    /**
     * Returns the URL string at that position; an out-of-range position throws from the list
     * lookup.
     */
    override fun getItem(position: Int): Any? {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val rowView: View

        // A fresh row looks up its views once and keeps them in its tag; a recycled row takes them
        // back from the tag.
        if (convertView == null) {

            rowView = inflater.inflate(R.layout.listaimagensemijins, parent, false)
            holder = ViewHolder()
            holder!!.detailTextView = rowView.findViewById<View>(R.id.text1) as TextView
            // Hidden once at inflation; nothing shows it again, so recycled rows keep it hidden.
            holder!!.detailTextView.visibility = View.GONE
            holder!!.progresso = rowView.findViewById<View>(R.id.progresso) as ProgressBar
            holder!!.thumbnailImageView = rowView.findViewById<View>(R.id.myimage) as ImageView
            rowView.tag = holder
        } else {

            rowView = convertView
            holder = rowView.tag as ViewHolder

        }


        val recipe = getItem(position)
        val rowHolder = holder!!

        // DATA caches the downloaded source bytes on disk and the memory cache stays on, so
        // revisited rows reload quickly.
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

                    // Returning false lets Glide go on to handle the failure in the target itself.
                    return false
                }


                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The progress bar is hidden only here, once a load succeeds; after a failure
                    // it stays as it was.
                    rowHolder.progresso.visibility = View.GONE
                    return false
                }
            })
            .into(holder!!.thumbnailImageView)
        holder!!.thumbnailImageView.setOnClickListener {

            Notifi.imagerEmojis_e_Gifs = recipe.toString()


            // An Activity's default toString starts with its class name, so these substring checks
            // pick the hosting screen that each cast relies on; if none match, only the stored URL
            // changes.
            if (context.toString().contains("ChatPublicoFirebase")) {
                val activity = context as ChatPublicoFirebase
                // The public chat receives the URL through PegarGifs, while the other three
                // screens use mostrarImagensShare.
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
