/*
 * Receives content shared from other apps and forwards it to the status posting screen. onCreate
 * routes text shares and single image, video or audio shares by MIME type. Each tags the received
 * intent with "nome" = "status", stores it in Variaveis.getValuesIntent and starts StatusPosts
 * with a plain startActivity, not through MultTaskActivity. This activity then finishes. The
 * shared field is the only way the shared data reaches StatusPosts.
 */
package com.peltefen.eleicoes.otakuprincipalchat.share

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.StatusPosts

class ShareInStatus: AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        when {
            // Actions or types outside the handled cases skip every branch and leave this activity
            // open.
            intent?.action == Intent.ACTION_SEND -> {

                Log.e("MYIMAGE", "${intent.type}")
                Log.e("MYIMAGE", "${intent.data}")
                Log.e("MYIMAGE", "${intent.dataString}")
                Log.e("MYIMAGE", "${intent.getStringExtra(Intent.EXTRA_STREAM)}")
                Log.e("MYIMAGE", "${intent.getStringExtra(Intent.EXTRA_TEXT)}")
                Log.e("MYIMAGE", "${intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM)}")
                if ("text/plain" == intent.type) {
                    handleSendText(intent) // Handle text being sent
                } else if (intent.type?.startsWith("image/") == true) {
                    handleSendImage(intent) // Handle single image being sent
                }

                else if (intent.type?.startsWith("video/") == true) {
                    handleSendImage(intent) // Handle single video being sent
                }

                else if (intent.type?.startsWith("audio/") == true) {
                    handleSendImage(intent) // Handle single audio being sent
                }
            }
            intent?.action == Intent.ACTION_SEND_MULTIPLE
                    && intent.type?.startsWith("image/") == true -> {
                handleSendMultipleImages(intent) // Handle multiple images being sent
            }
        }
    }

    fun handleSendText(intent: Intent) {
        // The tag goes on the incoming intent because the intent that starts StatusPosts carries
        // no extras.
        intent.putExtra("nome","status")
        Variaveis.getValuesIntent = intent
        startActivity(Intent(this, StatusPosts::class.java))
        finish()
    }

    fun handleSendImage(intent: Intent) {
        intent.putExtra("nome","status")
        Variaveis.getValuesIntent = intent
        startActivity(Intent(this, StatusPosts::class.java))

        finish()
    }

    fun handleSendMultipleImages(intent: Intent) {
    }


}
