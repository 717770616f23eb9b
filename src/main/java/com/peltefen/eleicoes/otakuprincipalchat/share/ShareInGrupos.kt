/*
 * Receives content shared from other apps and forwards it to the public chat screen. onCreate
 * branches on the intent's action and MIME type. Text shares and single image, video or audio
 * shares take the same path: the incoming intent is tagged, stored in the shared
 * Variaveis.getValuesIntent field, and ChatPublicoFirebase is opened for the "otaku_animes" chat.
 * This activity then finishes. The stored intent is the only link between the two screens, so it
 * must be set before the launch.
 */
package com.peltefen.eleicoes.otakuprincipalchat.share

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ChatPublicoFirebase

class ShareInGrupos: AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // There is no else branch, so any other action, or a MIME type other than text/plain,
        // image, video or audio, leaves this activity open with nothing done.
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
                    // Video shares go through handleSendImage because they need no handling
                    // separate from images.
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

    fun handleSendText(intent: Intent){
        // The "nome" extra is added to the received intent, so it travels with the shared data
        // through Variaveis.getValuesIntent. The intent that starts the chat carries only the
        // "chat" extra.
        intent.putExtra("nome","status")
        Variaveis.getValuesIntent = intent
        MultTaskActivity().launch(this,Intent(this, ChatPublicoFirebase::class.java).apply {
            putExtra("chat","otaku_animes") }, "otaku_animes")
        // Finishing drops this pass-through screen from the back stack, so going back does not
        // return here.
        finish()
    }

    fun handleSendImage(intent: Intent){
        intent.putExtra("nome","status")
        Variaveis.getValuesIntent = intent
        MultTaskActivity().launch(this,Intent(this, ChatPublicoFirebase::class.java).apply {
            putExtra("chat","otaku_animes") }, "otaku_animes")
        finish()
    }

    fun handleSendMultipleImages(intent: Intent){
    }

}
