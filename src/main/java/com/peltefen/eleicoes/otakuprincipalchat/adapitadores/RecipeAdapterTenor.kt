/*
 * Backs a list of image or GIF URLs, one picture per row, loaded through Glide at 200 by 200.
 * getView inflates a row only when no recycled view is passed in, keeps the row's views in a
 * ViewHolder stored in the row's tag, and reuses that holder on later calls. Each row's progress
 * bar is hidden once Glide reports its image ready, and tapping the picture sends the URL to the
 * screen that the context's class name identifies.
 */
package com.peltefen.eleicoes.otakuprincipalchat.adapitadores

import android.annotation.SuppressLint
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
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.EnviarStatusPolitica
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ChatPublicoFirebase
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.PrivadoChat
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.StatusPosts

class RecipeAdapterTenor(private val context: Context,
                         private val dataSource: List<String>
) : BaseAdapter() {

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    /**
     * Ids are plain positions, so an item's id changes whenever the list order or size changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ViewHolder {
        lateinit var detailTextView: TextView
        lateinit var progresso: ProgressBar
        lateinit var thumbnailImageView: ImageView
    }

    private val inflater: LayoutInflater
            = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater



    /**
     * Shared by every row and reassigned on each getView call, so it only refers to the row being
     * bound at that moment.
     */
    var holder: ViewHolder? = null
    //Se cada linha estiver vazia utilize a classe ViewHolder
    // criando a linha atual.

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        //get view for row item
        val rowView =
            convertView ?: inflater.inflate(R.layout.listaimagensemijins, parent, false).also { view ->
                holder = ViewHolder().apply {
                    detailTextView = view.findViewById(R.id.text1)
                    // The text view is hidden in every row, so only the picture and the progress
                    // bar are visible.
                    detailTextView.visibility = View.GONE
                    thumbnailImageView = view.findViewById(R.id.myimage)
                    progresso = view.findViewById(R.id.progresso)
                    // Storing the holder in the tag lets a recycled row skip the findViewById
                    // lookups, and the cast after this block relies on it.
                    view.tag = this
                }
            }


        // --------- Se cada linha contém informações, então utilize o
        // viewholder que já foi criado.

        holder = rowView.tag as ViewHolder
        val recipe = getItem(position)


        // getItem returns the URL string itself, so toString gives it back unchanged.
        val imageUrl = recipe.toString()

        // holder desta linha, usado quando a imagem terminar de carregar
        val rowHolder = holder!!

        // carregando gif em resolução menor so em android
        Glide.with(context).load(imageUrl)
            .skipMemoryCache(false)
            .override(200, 200)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide carry on with its normal failure handling, and the
                // progress bar stays visible when loading fails.
                @SuppressLint("CheckResult")
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {

                    // rowHolder is used instead of the shared holder field, because by the time
                    // loading ends the field may point to another row.
                    rowHolder.progresso.visibility = View.GONE
                    return false // false: o Glide coloca a imagem no alvo
                }
            })
            .into(holder!!.thumbnailImageView)

        // Ao clicar, envia o gif para a tela que abriu a lista
        holder!!.thumbnailImageView.setOnClickListener {
            // The URL is stored in Notifi.imagerEmojis_e_Gifs before dispatch, so it is kept even
            // when no branch below matches.
            Notifi.imagerEmojis_e_Gifs = imageUrl

            // Execute a função desejada com base no conteúdo da string
            val contexto: String = context.toString()
            // Object.toString of an activity begins with its class name, so the screen is found by
            // substring in this order and the first match wins; a context that matches but is not
            // of that class makes the cast throw.
            if (contexto.contains("ChatPublicoFirebase")) {
                val ChatPublicaF: ChatPublicoFirebase = context as ChatPublicoFirebase
                ChatPublicaF.PegarGifs(Notifi.imagerEmojis_e_Gifs!!)
            } else if (contexto.contains("PrivadoChat")) {
                val PrivadoChat: PrivadoChat = context as PrivadoChat
                PrivadoChat.mostrarImagensShare(Notifi.imagerEmojis_e_Gifs!!)
            } else if (contexto.contains("StatusPosts")) {
                val mostrarImagem: StatusPosts = context as StatusPosts
                mostrarImagem.mostrarImagensShare(Notifi.imagerEmojis_e_Gifs!!)
            } else if (contexto.contains("EnviarStatusPolitica")) {
                val EnviarStatusPolitica: EnviarStatusPolitica = context as EnviarStatusPolitica
                EnviarStatusPolitica.mostrarImagensShare(Notifi.imagerEmojis_e_Gifs!!)
            }
        }

        return rowView
    }
}
