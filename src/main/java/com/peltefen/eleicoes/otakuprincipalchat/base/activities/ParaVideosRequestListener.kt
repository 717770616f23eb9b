package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Hides a video row's loading spinner after Glide either delivers or fails to load the bitmap.
 */
class ParaVideosRequestListener(private val holder: Canal.ParaVideosAdapter.ViewHolder) : RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        holder.progresso!!.visibility = View.GONE
        // Returning false in both callbacks lets Glide still pass the bitmap or the failure on to
        // its target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        holder.progresso!!.visibility = View.GONE
        return false
    }
}
