/*
 * Hides a ParaAudioAdapter row's progress view when Glide finishes a bitmap load, on both success
 * and failure, and leaves displaying the result to Glide.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.graphics.Bitmap
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class ParaAudioGlideListener(
    private val holder: Canal.ParaAudioAdapter.ViewHolder?,
) : RequestListener<Bitmap> {
    /**
     * Returning false lets Glide handle the failure itself; the spinner is hidden.
     */
    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean
    ): Boolean { holder!!.progresso!!.visibility = View.GONE; return false }

    /**
     * Returning false lets Glide put the bitmap into its target; a null holder or progresso makes
     * the !! assertions throw.
     */
    override fun onResourceReady(
        resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        holder!!.progresso!!.visibility = View.GONE
        return false
    }


}
