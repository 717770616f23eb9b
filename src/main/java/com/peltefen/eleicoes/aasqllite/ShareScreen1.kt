package com.peltefen.eleicoes.aasqllite

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast

import com.peltefen.eleicoes.R

import java.util.Date

/**
 * Shares a picture of the whole current screen of the activity passed in. The picture is stored in
 * the gallery, so the share target gets a content:// Uri.
 */
class ShareScreen1(val context: Context) {

    fun takeScreenshot() {
        val rootView = (context as Activity).window.decorView.rootView
        // A view that was never laid out has no size and cannot be drawn.
        if (rootView.width == 0 || rootView.height == 0) {
            return
        }
        val bitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
        rootView.draw(Canvas(bitmap))
        try {
            val path = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, Date().time.toString(), null)
            if (path != null) {
                shareIt(Uri.parse(path))
            }
        } catch (e: Exception) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show()
        }
    }

    private fun shareIt(uri: Uri) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "image/*"
        val shareBody = "Download APP Play Store!\uD83D\uDC47✌  https://play.google.com/store/apps/details?id=com.peltefen.eleicoes"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
        context.startActivity(Intent.createChooser(sharingIntent, "Share via"))
    }
}
