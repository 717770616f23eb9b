/*
 * Uploads the file at filePath through a new Upload inside a coroutine started on the receiver
 * scope. Back on the UI thread, it logs the returned string under the LINK tag and stores it in
 * the shared StatusPosts.myTumbnail.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.util.Log
import android.widget.Toast
import com.peltefen.eleicoes.otakuprincipalchat.abretro.Upload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

fun CoroutineScope.startThumbnailUpload(filePath: String, posts: StatusPosts){

    val upload : Upload = Upload()

        async {
            val s = upload.uploadVideo(filePath)
            posts.runOnUiThread {
                // A null result is ignored without any message, and myTumbnail keeps its previous
                // value.
                if(s != null) {
                    try {

                        Log.e("LINK", s)
                        StatusPosts.myTumbnail = s

                    }catch (e: java.lang.Exception){

                        Toast.makeText(posts, "ERROR 760", Toast.LENGTH_LONG).show()

                    }
                }

            }

    }


}
