package com.peltefen.eleicoes.otakuprincipalchat.adapitadores

import android.content.Context
import com.peltefen.eleicoes.otakuprincipalchat.abretro.NotificarApp

/**
 * Push to the author of a post after a reaction. The message goes to the author's topic (the
 * email without "@") with the post id as nomegrupo, the form FirebaseMensagem.ultimaMensagem3
 * reads; NotificarApp posts it to LINK63 (send.php) and adds the sender's name.
 */
class EnviarNotif {

    fun enviar(context: Context, email: String, mensagem: String, idPost: String) {
        NotificarApp().iniciarNoti(context, mensagem, email, idPost)
    }
}
