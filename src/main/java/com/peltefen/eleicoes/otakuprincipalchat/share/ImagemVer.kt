package com.peltefen.eleicoes.otakuprincipalchat.share

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.peltefen.eleicoes.R

/**
 * Full-screen image viewer: shows the image at url in a full-screen dialog; a tap closes it.
 */
class ImagemVer {

    fun verImagem(context: Context, url: String?) {
        val dialogo = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val imagem = ImageView(context)
        imagem.setBackgroundColor(Color.BLACK)
        imagem.scaleType = ImageView.ScaleType.FIT_CENTER
        imagem.setOnClickListener { dialogo.dismiss() }
        Glide.with(context).load(url).error(R.drawable.noimage).into(imagem)
        dialogo.setContentView(imagem)
        dialogo.show()
    }
}
