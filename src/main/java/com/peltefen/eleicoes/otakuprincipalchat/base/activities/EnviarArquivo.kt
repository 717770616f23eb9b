/*
 * Uploads a file on a background IO coroutine, then on the UI thread stores the returned value in
 * the ParaComentarios field chosen by pegarValor and calls fazerUploadTodos to carry on sending. A
 * pegarValor of 1 fills videosPegar, 3 fills musics, 4 fills myTumbnail, and 5 fills imagemEnviar
 * with escolher set to "Fotos"; any other value does nothing. A null upload result hides loading2
 * and shows an error toast.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.Activity
import android.view.View
import android.widget.Toast

import com.peltefen.eleicoes.otakuprincipalchat.abretro.Upload

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun ParaComentarios.anim6(upload: Upload,filePath:String) {
    // launch returns at once, so anim6 finishes before the upload does, and the result is only
    // acted on in the posted Runnable.
    CoroutineScope(Dispatchers.IO).launch {
        val teste = upload.uploadVideo(filePath)

        (context as Activity).runOnUiThread(Runnable {
            // An exception from the assignments or from fazerUploadTodos shows a separate toast
            // instead of propagating.
            try {
                if (teste != null) {

                    if (pegarValor == 1) {
                        videosPegar = teste
                        musics = null

                        // With mVideos false, the uploaded value is dropped, but fazerUploadTodos
                        // still runs with both media fields null; the audio branch does the same
                        // with mAudios.
                        if (!mVideos) {
                            videosPegar = null
                            musics = null
                        }
                        fazerUploadTodos()

                    } else if (pegarValor == 3) {
                        musics = teste
                        videosPegar = null

                        if (!mAudios) {
                            videosPegar = null
                            musics = null
                        }
                        fazerUploadTodos()

                    } else if (pegarValor == 4) {
                        myTumbnail = teste
                        fazerUploadTodos()

                    } else if (pegarValor == 5) {
                        val escolha = "Fotos"
                        escolher = escolha
                        imagemEnviar = teste
                        fazerUploadTodos()
                    }
                } else {
                    context.runOnUiThread {
                        loading2!!.visibility = View.GONE
                        Toast.makeText(context, "ERROR 999", Toast.LENGTH_LONG).show()
                    }
                }
            } catch (e: Exception) {
                context.runOnUiThread {
                    Toast.makeText(context, "ERROR 760", Toast.LENGTH_LONG).show()
                }
            }
        })
    }
}
