/*
 * Uploads the file at filePath through the given Upload inside a coroutine, then handles the
 * returned string on the UI thread. posts.pegarValor picks where the string goes: 1 stores it as
 * videosPegar, 3 stores it as musics, and any other value loads it into fundoImagemView and stores
 * it as imagemEnviar. Each successful branch then calls posts.fazerUploads().
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.util.Log
import android.widget.LinearLayout
import android.widget.Toast
import com.bumptech.glide.Glide
import com.peltefen.eleicoes.otakuprincipalchat.abretro.Upload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

fun CoroutineScope.startVideoUpload(upload: Upload, filePath: String, posts : StatusPosts){
     async {

        val s: String? = upload.uploadVideo(filePath)
        posts.runOnUiThread { kotlin.run {

            try {
                if (s != null) {
                    posts.loading2!!.visibility = LinearLayout.GONE
                    Log.e("LINK",s)
                    // Setting either videosPegar or musics also clears the other, so after this
                    // branch at most one of them holds a value.
                    if (posts.pegarValor == 1) {

                        StatusPosts.videosPegar = s
                        StatusPosts.musics = null
                        // When mVideos is false the link is dropped again: pegarValor 1 with
                        // mVideos false leaves both fields null before fazerUploads runs.
                        if (!posts.mVideos) {
                            StatusPosts.videosPegar = null
                            StatusPosts.musics = null
                        }
                        posts.fazerUploads()

                    }else if(posts.pegarValor == 3){

                        StatusPosts.musics = s
                        StatusPosts.videosPegar = null
                        if (!posts.mAudios) {
                            StatusPosts.videosPegar = null
                            StatusPosts.musics = null
                        }
                        posts.fazerUploads()
                    }
                    else{
                        Glide.with(posts).load(s).into(StatusPosts.fundoImagemView!!)
                        StatusPosts.imagemEnviar = s
                        posts.fazerUploads()

                    }
                } else {

                    // A null result only hides loading2 and shows ERROR 999, and fazerUploads is
                    // not called.
                    posts.loading2!!.visibility = LinearLayout.GONE
                    Toast.makeText(posts, "ERROR 999", Toast.LENGTH_LONG).show()
                }

            }catch (e: Exception){

                // Any exception from the view updates, Glide or fazerUploads lands here and is
                // reported as ERROR 760.
                Toast.makeText(posts, "ERROR 760", Toast.LENGTH_LONG).show()

            }

        }

        }

    }
}
