/*
 * Receives content shared from other apps and forwards it to the private conversations screen.
 * onCreate chooses a handler from the intent's action and MIME type. Text shares and single image,
 * video or audio shares all tag the received intent with "nome" = "privado". Each stores the
 * intent in the shared Variaveis.getValuesIntent field, opens Conversas through MultTaskActivity
 * under the "conversas" key, and then finishes. The shared field must be assigned before the
 * launch, because the launched intent carries no extras of its own.
 */
package com.peltefen.eleicoes.otakuprincipalchat.share

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Conversas

class ShareInPrivado : AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Other actions or MIME types match no branch, so the activity stays open without
        // forwarding anything.
        when {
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
        // "privado" separates this route from the group and status shares, which write "status"
        // under the same key.
        intent.putExtra("nome","privado")
        Variaveis.getValuesIntent = intent
        MultTaskActivity().launch(this, Intent(this, Conversas::class.java), "conversas")
        // Finishing right after the launch leaves no empty screen behind in the back stack.
        finish()
    }

    fun handleSendImage(intent: Intent) {
        intent.putExtra("nome","privado")
        Variaveis.getValuesIntent = intent
        MultTaskActivity().launch(this,
            Intent(this, Conversas::class.java),
            "conversas"
        )
        finish()
    }

    fun handleSendMultipleImages(intent: Intent) {
    }


}
