/*
 * Uploads a file in an async coroutine and returns its Deferred. On the UI thread it hides
 * loading2 and routes the link by politica.pegarValor before calling fazerUploads.
 */
package com.peltefen.eleicoes

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.peltefen.eleicoes.otakuprincipalchat.abretro.Upload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

fun CoroutineScope.uploadVideoAsync(upload: Upload, filePath: String, politica: EnviarStatusPolitica) = async{
    val s: String? = upload.uploadVideo(filePath)
    politica.runOnUiThread{
        try {
            if (s != null){
                politica.loading2!!.visibility = View.GONE
                Log.e("LINK",s)
                // For case 1 the link becomes videosPegar and musics is cleared. If mVideos is
                // false, both are cleared, so fazerUploads gets no media link.
                if (politica.pegarValor  == 1){
                    politica.videosPegar = s
                    politica.musics = null
                    if (!politica.mVideos) {
                        politica.videosPegar = null
                        politica.musics = null
                    }

                    politica.fazerUploads()


                }else{

                    // Case 3 mirrors case 1 for musics, with mAudios deciding whether the link is
                    // kept.
                    if (politica.pegarValor == 3){
                        politica.musics = s
                        politica.videosPegar = null
                        if (!politica.mAudios) {
                            politica.videosPegar = null
                            politica.musics = null
                        }

                        politica.fazerUploads()
                    }else{
                        // Any other pegarValor, for example 2, treats the link as an image: it is
                        // shown in fundoImagemView and kept in imagemEnviar.
                        Glide.with(politica as FragmentActivity).load(s).into(politica.fundoImagemView!!)
                        politica.imagemEnviar = s

                        politica.fazerUploads()
                    }

                }

            }else{
                // A failed upload only hides the loader and shows a toast; fazerUploads is not
                // called.
                politica.loading2!!.visibility = View.GONE
                Toast.makeText(politica, "ERROR 999", Toast.LENGTH_LONG).show()
            }
        }catch (e: Exception){
            Toast.makeText(politica, "ERROR 760", Toast.LENGTH_LONG).show()
        }
    }
}
