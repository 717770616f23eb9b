package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Hides the holder's progress bar once Glide delivers the image.
 */
class ProgressHideListener(private val holder: PrivadoChat.MyAdapter3.ViewHolder)
    : RequestListener<Drawable> {
    /**
     * Returning false lets Glide run its normal failure handling, such as any error placeholder,
     * on the target.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // ESCONDE a ProgressBar quando a imagem estiver pronta
        holder.progressbb.visibility = View.GONE
        return false // deixa o Glide/destino seguir normalmente
    }
}
