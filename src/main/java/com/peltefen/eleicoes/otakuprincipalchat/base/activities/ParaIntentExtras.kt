/*
 * Routes an incoming intent to one screen, depending on which extra it carries, checked in a fixed
 * order: "chat" opens the public chat, otherwise "privado" opens a private chat, otherwise "id"
 * opens a single post. Each branch finishes this activity and forwards the needed extras to the
 * target screen.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity

class ParaIntentExtras: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentChat = intent.getStringExtra("chat")
        val intentPrivado = intent.getStringExtra("privado")
        val intentConversas = intent.getStringExtra("conversas")
        val id = intent.getStringExtra("id")

        // If both "chat" and "privado" are set, only this branch runs, because it is checked
        // first.
        if (intentChat != null){
            finish()
            val chatIntent = Intent(this, ChatPublicoFirebase::class.java)
            chatIntent.putExtra("chat", intentChat)
            MultTaskActivity().launch(this, chatIntent, intentChat)
        } else if (intentPrivado != null){
            finish()
            val nome = intent.getStringExtra("nome")
            val foto = intent.getStringExtra("foto")
            val privadoChat = Intent(this, PrivadoChat::class.java)
            // The "privado" value is forwarded under the key "email", and "nome" and "foto" are
            // passed through as read, which may be null.
            privadoChat.putExtra("email", intentPrivado)
            privadoChat.putExtra("nome", nome)
            privadoChat.putExtra("foto", foto)
            MultTaskActivity().launch(this, privadoChat, intentPrivado)
        } else if (id != null){
            finish()
            val postUnico = Intent(this, PostUnico::class.java)
            postUnico.putExtra("id", id)
            // CLEAR_TASK together with NEW_TASK starts the post in a fresh task and removes the
            // activities of the current one.
            postUnico.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            postUnico.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(postUnico)
        }
    }
}
