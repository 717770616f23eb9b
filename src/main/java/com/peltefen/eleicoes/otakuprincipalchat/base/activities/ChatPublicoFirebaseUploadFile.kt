/*
 * Awaits the suspending uploadVideo call, then on the UI thread hides the loader, stores a
 * non-null result in the ChatPublicoFirebase field chosen by pegarValor and calls
 * fazerUploadTodos. A null result, or any exception thrown while handling the result, shows an
 * error toast.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.view.View
import android.widget.Toast
import com.peltefen.eleicoes.otakuprincipalchat.abretro.Upload

suspend fun Upload.uploadFileResult(u:Upload, filePath: String, firebase: ChatPublicoFirebase) {

  // The UI work below starts only after this call returns.
  val s = u.uploadVideo(filePath)

  firebase.runOnUiThread(kotlinx.coroutines.Runnable {
    try {
        if(s != null) {
            firebase.loading2!!.visibility = View.GONE

            // pegarValor decides what the uploaded file's result is used for
            if (firebase.pegarValor == 1) {
                firebase.videosPegar = s
                firebase.musics = null
                // The result is kept only when mVideos is true. Otherwise both fields are cleared,
                // so fazerUploadTodos sees neither video nor music.
                if(firebase.mVideos == true){
                } else {
                    firebase.videosPegar = null
                    firebase.musics = null
                }

                firebase.fazerUploadTodos()

            } else  if (firebase.pegarValor == 3) {
                firebase.musics = s
                firebase.videosPegar = null
                if(firebase.mAudios == true){ }
                else {
                    firebase.videosPegar = null
                    firebase.musics = null
                }
                firebase.fazerUploadTodos()

            } else  if (firebase.pegarValor == 4) {
                firebase.myTumbnail = s

                firebase.fazerUploadTodos()

            } else  if (firebase.pegarValor == 5) {
                firebase.escolher = "Fotos"
                firebase.imagemEnviar = s
                firebase.fazerUploadTodos()
            }
        } else {
        // A null result only hides the loader and reports the failure; pegarValor values other
        // than 1, 3, 4 and 5 likewise just hide the loader.
        firebase.loading2!!.visibility = View.GONE
            Toast.makeText(firebase,"ERROR 999", Toast.LENGTH_LONG).show()
    }
    } catch (e:Exception){
        Toast.makeText(firebase,"ERROR 760", Toast.LENGTH_LONG).show()
    }
})
}
