/*
 * Renders a view into a bitmap, saves it as a file on external storage and passes the file path to
 * the chat activity behind the context. takeScreenshot leads into saveBitmap, which calls
 * pegarImagem only after the file has been written and closed.
 */
package com.peltefen.eleicoes.otakuprincipalchat.aasqllite

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.view.View
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ChatPublicoFirebase
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.PrivadoChat
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

class ShareScreen(val context: Context) {

    fun takeScreenshot(rootView: View) {
        rootView.isDrawingCacheEnabled = true
        // The bitmap takes the view's current size, so the view must already be laid out; a width
        // or height of 0 makes createBitmap throw IllegalArgumentException.
        val returnedBitmap = Bitmap.createBitmap(
            rootView.width,
            rootView.height,
            Bitmap.Config.ARGB_8888
        )

        rootView.draw(Canvas(returnedBitmap))
        rootView.isDrawingCacheEnabled = false
        saveBitmap(
            returnedBitmap
        )
    }

    fun saveBitmap(bitmap: Bitmap) {
        // The file name is the current time in milliseconds, so two captures in the same
        // millisecond write to the same file.
        val z = Date().time.toString()

        val imagePath = File(
            Environment.getExternalStorageDirectory().toString() + "/" + z + ".png"
        )
        val fos: FileOutputStream
        // An IOException while opening or writing the file is swallowed, and then no activity
        // receives a path.
        try {
            fos = FileOutputStream(imagePath)
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            } finally {
                fos.close()
            }

            pegarImagem(imagePath)
        } catch (e: IOException) {

        }
    }

    private fun pegarImagem(imagePath: File) {
        // Chooses the activity from the context's toString, which under the default
        // Object.toString contains the class name; any other context gets nothing.
        if(context.toString().contains("ChatPublicoFirebase")) {
            (context as ChatPublicoFirebase).PegarGifs(imagePath.toString())
        } else if(context.toString().contains("PrivadoChat")) {
            (context as PrivadoChat).mostrarImagensShare(imagePath.toString())
        }
    }


    private fun shareIt(imagePath: File) {
        val uri = Uri.fromFile(imagePath)
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "image/*"
        val shareBody = "Download APP Play Store!\uD83D\uDC47✌  https://play.google.com/store/apps/details?id=com.example.chatapp"
        val shareSub = context.getString(R.string.app_name)
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
        (context as Activity).startActivity(Intent.createChooser(sharingIntent, "Share via"))
    }
}
