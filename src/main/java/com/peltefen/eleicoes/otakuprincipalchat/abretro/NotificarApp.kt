package com.peltefen.eleicoes.otakuprincipalchat.abretro

import android.content.Context
import android.provider.Settings
import java.net.URLEncoder
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet

class NotificarApp {

    private var nome: String? = null
    private var foto: String? = null

    /**
     * Envia uma notificacao com a mensagem para o topico informado.
     *
     * @param context    - o contexto.
     */
    fun iniciarNoti(context: Context, mensagem: String, topico: String, id: String) {
        // ANDROID_ID is sent in the idgrupo field, while the id argument goes in nomegrupo.
        val id_android =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        nome = DadosBase(context).myDados("nome")
        foto = DadosBase(context).myDados("foto")
        val idgrupo = id

        // Missing profile data falls back to fixed defaults, so the post always has a name, photo
        // and email.
        if(nome==null){
            nome="No name"
        }
        if(foto==null){
            foto="http://lh3.googleusercontent.com/_eR2i0Z36JBMJrvxxJuVuMCr9WHN5ZZd7fFDBgaP0Q6qz6Ki4EUFWexAcATtZCE0Fbk"
        }

        var email = DadosBase(context).myDados("email")
        if(email==null){
            email="nada"
        }

        // Every value is URL-encoded, with spaces written as %20.
        // "@" is removed from the topic. Example: "Hi there" and "Sam" give
        // "mensagem=Hi%20there%20Sam", and topic "a@b" gives "/topics/ab".
        val post =
            "mensagem=" + codificar(mensagem+" "+nome) +
                    "&email=" + codificar(email)+
                    "&nomegrupo=" + codificar(idgrupo) +
                    "&idgrupo=" + codificar(id_android) +
                    "&&nome=" + codificar(nome) +
                    "&imagem=" + codificar(foto) +
                    "&keyortopics=" + "/topics/"+codificar(topico.replace("@","")) + ""

        val link = LINK63

        WebViewPostGet().Post_Get(post, link, context)
    }

    private fun codificar(valor: Any?): String =
        URLEncoder.encode(valor.toString(), "UTF-8").replace("+", "%20")

}
