package com.peltefen.eleicoes.otakuprincipalchat.adapitadores

import android.content.Context
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK23
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.IdiomaPais
import java.net.URLEncoder
import java.util.Date

/**
 * Reports this user's presence by loading a LINK23 URL through WebViewPostGet. The two methods
 * differ only in the modo value.
 */
class OnlineOffLine {

    fun online(context: Context) {
        // Returns without a request when no email is stored. Returns later too if no idioma is
        // stored.
        val email = DadosBase(context).myDados("email") ?: return
        val foto = DadosBase(context).myDados("foto")
        var nome: String? = DadosBase(context).myDados("nome")

        //MEU PAÍS E MEU IDIOMA
        val meuPrefs = IdiomaPais(context)
        val meuPaisString = meuPrefs.getDadosUsuario()["pais"]
        val meuIdiomaString = meuPrefs.getDadosUsuario()["idioma"] ?: return

        // Only spaces are handled: they are removed from the email and become %20 in the name.
        // Foto is URL-encoded; idioma and pais go in as they are, so a null pais becomes the text "null". Tempo
        // is epoch milliseconds, e.g. 1700000000000. A null nome throws at !!, and the empty catch
        // then drops the request silently.
        try {
            WebViewPostGet().webLoad(
                context,
                LINK23 + email.replace(" ", "") +
                        "&nome=" + nome!!.replace(" ", "%20") +
                        "&foto=" + URLEncoder.encode(foto.toString(), "UTF-8") +
                        "&modo=online" +
                        "&tempo=" + Date().time +
                        "&idioma=" + meuIdiomaString +
                        "&pais=" + meuPaisString
            )
        } catch (err: Exception) {
        }
    }

    fun offline(context: Context) {
        val email = DadosBase(context).myDados("email")
        val foto = DadosBase(context).myDados("foto")
        var nome: String? = DadosBase(context).myDados("nome")

        //MEU PAÍS E MEU IDIOMA
        val meuPrefs = IdiomaPais(context)
        val meuPaisString = meuPrefs.getDadosUsuario()["pais"]
        // The idioma check comes before the email check, so without an idioma no request is made
        // even when an email exists.
        val meuIdiomaString = meuPrefs.getDadosUsuario()["idioma"] ?: return

        if (email == null) return

        try {

            WebViewPostGet().webLoad(
                context,
                LINK23 + email.replace(" ", "") +
                        "&nome=" + nome!!.replace(" ", "%20") +
                        "&foto=" + URLEncoder.encode(foto.toString(), "UTF-8") +
                        "&modo=offline" +
                        "&tempo=" + Date().time +
                        "&idioma=" + meuIdiomaString +
                        "&pais=" + meuPaisString
            )

        } catch (err: Exception) {
        }
    }
}
