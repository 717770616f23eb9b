package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

// Progress Hide Listener para Glide
class ProgressHideListener(private val holder: ParaComentarios.MyAdapter3.ViewHolder) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide handle the failure itself, and the progress bar stays
        // visible.
        return false
    }

    override fun onResourceReady(
        resource: Drawable, model: Any?, target: Target<Drawable>?,
        dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        holder.progressbb.visibility = View.GONE
        // Returning false still lets Glide put the drawable into the target after the bar is
        // hidden.
        return false
    }
}
