/*
 * Sends one chat message as HTTP form posts made through WebViews: an optional push to a single
 * key, a push to the shared topic, and the full message record to a second endpoint. Message and
 * name are URL-encoded, with some characters first swapped for fixed tokens; most other fields are
 * concatenated raw.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base

import android.content.Context
import android.os.Handler
import android.webkit.WebChromeClient
import android.webkit.WebView
import java.net.URLEncoder
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK63
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK78

class EnviarAlertas {

    fun enviarAlerta(
        context: Context,
        nome: String?,
        pegarMensa: String?,
        imagem: String?,
        email: String?,
        videosPegar: String?,
        pegarPontos: String?,
        musics: String?,
        imagemEnviar: String?,
        idGrupo: String?,
        datas: String?,
        key: String?
    ) {




            WebView(context).apply {
                   setWebChromeClient(WebChromeClient())

                }
        val webveewChromClient1 =
                WebView(context).apply {
                    setWebChromeClient(WebChromeClient())

                }
              val chromeClient = webveewChromClient1
        val chromeClient22 =
                WebView(context).apply {
                    setWebChromeClient(WebChromeClient())

                }


            val imagerem = imagem
            val idemail = key

            val myvideos1 = videosPegar
            val linkImgFuncionar = pegarPontos
            val linkAudioFuncionar = musics
            val linkVeideoFuncionar = imagemEnviar

            // This throws if pegarMensa is null. Ampersands become a fixed token before encoding,
            // so they cannot split the form body.
            val texofull = pegarMensa!!.replace("&","PP258GG")





                val strings = nome?.replace("&","")
                // Only the message and name go through enc. The other values, including nulls
                // printed as "null", go in unencoded. emaildestinatario repeats the sender's
                // email, the counters are fixed at 0, and every apostrophe in the result becomes
                // "3d6".
                val stringChat = ("mensagem="+enc(texofull)+"&email="+email+"&foto="+imagerem+"&video="+myvideos1+"&pontos="+linkImgFuncionar+"&nome="+enc(strings)+"&likes=0&mensagemcompart=&audio="+linkAudioFuncionar+"&imagem="+linkVeideoFuncionar+"&emaildestinatario="+email+"&alerta=null&idgrupo="+idGrupo+"&fontemensagem=&corfundo=&adminis=0&datas="+datas+"&reserva=null&escudoprata=0&escudoouro=0&escudobronze=0&escudotriplo=0&escudocomespadas=0&zumbi6=0&zumbi7=0&bomb2=0&fonte3=0&cobra=0&vampiro=0&rato=0&barata=0&esfera1=0&esfera2=0&esfera3=0&esfera4=0&esfera5=0&esfera6=0&esfera7=0").replace("'","3d6")



                // Only send to a specific key when one is given
                if (idemail!="" && idemail!=null)
                {
                    // Name and image are concatenated here without URL-encoding.
                    val stringChatKey = "mensagem="+URLEncoder.encode(texofull, "UTF-8")+"&nome="+strings+"&imagem="+imagem+"&keyortopics="+idemail
                    val encode = stringChatKey.toByteArray()
                    chromeClient.postUrl(LINK63, encode)

                }

                // The topic push is sent on every call, whether or not a key was given.
                WebViewPostGet().Post_Get(
                    "mensagem=" + URLEncoder.encode(texofull, "UTF-8") + "&nome=" + strings + "&imagem=" + imagem + "&keyortopics=/topics/otaku",
                    LINK63, context
                )

                val encode = stringChat.toByteArray()

                chromeClient22.postUrl(LINK78, encode)
                val handler = Handler()
                handler.postDelayed(
                    {
                    }, 1000)




        }

    /**
     * Apostrophes are swapped before encoding, and a null input becomes the four letters null.
     */
    private fun enc(s: String?): String =
        URLEncoder.encode(s.toString().replace("'", "3d6"), "UTF-8")




}
