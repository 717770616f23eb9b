/*
 * Shows a report dialog for another user. When the report is confirmed, it is sent two ways: as a
 * JSON notice emitted three times over the private socket, and as a form-encoded POST built from
 * the reported user's email, name and photo. The current user's email, read through DadosBase,
 * blocks reports against oneself and is sent as the reporter id.
 */
package com.peltefen.eleicoes.otakuprincipalchat.aasqllite

import android.app.AlertDialog
import android.content.Context
import android.util.Base64
import android.widget.Toast
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK13
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK14
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import org.json.JSONObject
import java.net.URLEncoder
import java.nio.charset.Charset

class DenunciasPerson() {
    fun denunciar(context: Context, nomeM: String, fotoM: String, emailM: String) {


        val EU = DadosBase(context).myDados("email")

        // Reporting yourself ends here with a toast, before any dialog is built.
        if(EU == emailM){
            Toast.makeText(context,"You Can't :)",Toast.LENGTH_LONG).show()
            return
        }
        // setCancelable(false) means the dialog closes only through its two buttons, and the
        // cancel button sends nothing.
        val dialog = AlertDialog.Builder(context, AlertDialog.THEME_HOLO_DARK)
            .setTitle(context.getString(R.string.alerta2))
            .setMessage("((( " + nomeM + " )))\n" + context.getString(R.string.denuncia22)).setCancelable(false)
            .setNegativeButton(context.getString(R.string.cancelar)) { _, _ ->



                Toast.makeText(context, context.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
            }
            .setPositiveButton(context.getString(R.string.denunciar)) { _, _ ->

                val dados = JSONObject()

                dados.put("email", emailM)
                dados.put("nome", nomeM)
                dados.put("foto", fotoM)

                dados.put("mensagem", "Conteudo Ilegal")


                var json = JSONObject()
                json.put("nome", nomeM)
                json.put("mensagem", "Conteudo Ilegal")
                json.put("foto", fotoM)
                json.put("email", emailM)


                // When socketprivado is null, the safe calls skip all three emits; the three calls
                // differ only in their last argument.
                MyApplication.socketprivado?.emit("notificar",json.toString(), "b32f9d9a887af327")
                MyApplication.socketprivado?.emit("notificar",json.toString(), "1635277394237")
                MyApplication.socketprivado?.emit("notificar",json.toString(), "da35c0b37b04b78b")


                val message = "Perfil Indesejável"
                // On Android the default charset is UTF-8, so "á" takes two bytes.
                val data = message.toByteArray(Charset.defaultCharset())
                // NO_WRAP keeps the Base64 text on a single line, so it adds no line breaks to the
                // form body.
                val encodedMessage = Base64.encodeToString(data, Base64.NO_WRAP)


                // Form-style body. email, nome and foto are percent-encoded, spaces as %20. "a" fills fields that
                // carry no content. Key names are sent exactly as written.
                val dadosoutro = "email=" + URLEncoder.encode(emailM, "UTF-8").replace("+", "%20") +
                        "&nome=" + URLEncoder.encode(nomeM, "UTF-8").replace("+", "%20") +
                        "&imagem=a" +
                        "&mensagem=" + encodedMessage +
                        "&foto=" + URLEncoder.encode(fotoM, "UTF-8").replace("+", "%20") +
                        "&video=a" +
                        "&deletarlink=" + LINK13 +
                        "&musica=" + "a" +
                        "&denucianteid=" + EU


                // The success toast below is shown as soon as this call returns, without checking
                // its outcome.
                WebViewPostGet().Post_Get(dadosoutro, LINK14, context)


                Toast.makeText(context, context.getString(R.string.denunciaenviada), Toast.LENGTH_LONG).show()
            }.create()
        dialog.show()
    }
}
