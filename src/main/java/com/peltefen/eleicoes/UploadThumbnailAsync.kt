/*
 * Uploads the file in a coroutine started with async in the receiver scope. On the UI thread it
 * stores the returned link in politica.myTumbnail. A null link leaves it unchanged, and no
 * Deferred is returned.
 */
package com.peltefen.eleicoes

import android.util.Log
import android.widget.Toast
import com.peltefen.eleicoes.otakuprincipalchat.abretro.Upload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

fun CoroutineScope.uploadThumbnailAsync(filePath: String, politica: EnviarStatusPolitica) {
    val upload: Upload =  Upload()
    async {
        val s: String? = upload.uploadVideo(filePath)
        politica.runOnUiThread{
            try {
                if (s != null){
                    Log.e("LINK",s)
                    politica.myTumbnail = s

                }

            }catch (e: Exception){
                Toast.makeText(politica, "ERROR 760", Toast.LENGTH_LONG).show()
            }
        }
    }
}
