package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

// Progress Hide Listener para Glide: esconde a ProgressBar da linha quando a imagem estiver pronta
// (linhas dos comentários e do chat privado)
class ProgressHideListener(private val progressbb: ProgressBar) : RequestListener<Drawable> {
    constructor(holder: ParaComentarios.MyAdapter3.ViewHolder) : this(holder.progressbb)
    constructor(holder: PrivadoChat.MyAdapter3.ViewHolder) : this(holder.progressbb)

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
    ): Boolean {
        progressbb.visibility = View.GONE
        // Returning false lets Glide handle the failure itself after the bar is hidden.
        return false
    }

    override fun onResourceReady(
        resource: Drawable, model: Any?, target: Target<Drawable>?,
        dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        progressbb.visibility = View.GONE
        // Returning false still lets Glide put the drawable into the target after the bar is
        // hidden.
        return false
    }
}
