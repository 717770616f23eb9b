/*
 * Uploads the file at filePath with Upload in a coroutine started on the given scope. Back on the
 * UI thread, it stores the returned URL in the PrivadoChat field chosen by pegarValor and then
 * calls fazerUploadTodos. A value of 1 means video, 3 audio, 4 thumbnail and 5 photo; any other
 * value leaves the chat unchanged. A null URL hides loading2 and shows the ERROR 999 toast. An
 * exception while applying the result shows ERROR 760 instead.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.view.View
import android.widget.Toast

import com.peltefen.eleicoes.otakuprincipalchat.abretro.Upload

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal fun CoroutineScope.startUploadFile(chat: PrivadoChat, filePath: String)  = with(chat) {
    val upload = Upload()
    async{
        val uploadedVideoUrl: String? = upload.uploadVideo(filePath)
        runOnUiThread {
            try {
                if (uploadedVideoUrl != null) {
                    if (pegarValor == 1) {
                        videosPegar = uploadedVideoUrl
                        musics = null
                        // When mVideos is false the URL just stored is dropped, so
                        // fazerUploadTodos runs with both videosPegar and musics null.
                        if (!mVideos) {
                            videosPegar = null
                            musics = null
                        }
                        fazerUploadTodos()
                    } else if (pegarValor == 3) {
                        musics = uploadedVideoUrl
                        videosPegar = null
                        // Same rule for audio: with mAudios false, both media fields end up null
                        // before fazerUploadTodos.
                        if (!mAudios) {
                            videosPegar = null
                            musics = null
                        }
                        fazerUploadTodos()
                    } else if (pegarValor == 4) {
                        myTumbnail = uploadedVideoUrl
                        fazerUploadTodos()
                    } else if (pegarValor == 5) {
                        // Sets escolher to "Fotos" before fazerUploadTodos reads imagemEnviar.
                        escolher = "Fotos"
                        imagemEnviar = uploadedVideoUrl
                        fazerUploadTodos()
                    }
                } else {
                    runOnUiThread {
                        loading2!!.visibility = View.GONE
                        Toast.makeText(
                            chat,
                            "ERROR 999",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            } catch (n: java.lang.Exception) {
                runOnUiThread {
                    Toast.makeText(chat, "ERROR 760", Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }
}
