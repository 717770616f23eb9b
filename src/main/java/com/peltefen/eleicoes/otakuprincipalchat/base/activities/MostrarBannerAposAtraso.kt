/*
 * After a ten-second delay, and only while pegarFragment is visible, grants the user a random
 * points bonus once and announces it in the chat. On the UI thread it destroys the shared banner,
 * saves the current time through TempoAds3, builds an HTML alert in a random colour, adds the
 * bonus to the stored points, and loads font, colour and background defaults. The alert goes out
 * as JSON over the private socket, and a matching ModelMensagem2 is appended to listamensagens so
 * it shows locally without waiting for the server.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.Activity

import com.github.nkzawa.socketio.client.Socket
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Fontes
import com.peltefen.eleicoes.otakuprincipalchat.salvos.TempoAds3
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2

import java.util.Date
import java.util.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

suspend fun ParaComentarios.anim2() {
    CoroutineScope(Dispatchers.IO).launch {
        // launch returns at once, so the caller does not wait the ten seconds; the visibility
        // check then runs on the IO thread.
        delay(10 * 1000L)
        if(pegarFragment!!.isVisible) {
            (context as Activity).runOnUiThread {
                try {
                    // valor1 is cleared first, so later calls on the same instance skip the bonus
                    // while it stays false.
                    if (valor1) {
                        valor1 = false

                        if (AdmobNewView.bannerView != null) {
                            AdmobNewView.bannerView!!.destroy()
                        }
                        // Saves the current epoch milliseconds as a string through TempoAds3.
                        TempoAds3(context).salvarMensagemPreferencia(Date().time.toString())


                        var f = "[\"a\",\"b\",\"c\",\"d\",\"e\",\"f\",\"0\",\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\",\"8\",\"9\"]"

                        // cor aleatória em hexadecimal (6 dígitos)
                        val arr = JSONArray(f)
                        // Six independent draws with replacement from the 16 entries give a
                        // six-character string such as "a3f09c", which fills the #RRGGBB colour in
                        // the message below.
                        var verCorF = arr[Random().nextInt(arr.length())].toString() + arr[Random().nextInt(arr.length())].toString() +
                                arr[Random().nextInt(arr.length())].toString() + arr[Random().nextInt(arr.length())].toString() +
                                arr[Random().nextInt(arr.length())].toString() + arr[Random().nextInt(arr.length())].toString()

                        // nextInt(100000) yields 0 to 99999, so the bonus ranges from 1000 to
                        // 100999.
                        var valorPontos2 = Random().nextInt(100000) + 1000

                        // This is read before the bonus is saved, so the JSON and the local model
                        // carry the points total from before this award.
                        var valorPontoss = pontos!!.getDadosUsuario()["pontos"]

                        var obterTempo13 = Date().time


                        var mensagem = "<'b'><font color='#" + verCorF + "'>" + "Alert!<br>@" + ParaComentarios.nome + " " + context.getString(R.string.parabens44) + " " + valorPontos2 + " " + context.getString(R.string.pontos) + " / 100 OTACOINS!" + "</font></'b'>"

                        var pontosotaku2346 = pontos!!.getDadosUsuario()["pontos"]
                        // Adds the bonus to the stored total: for example, "500" plus 2000 saves
                        // "2500". A missing or non-numeric value throws, and the outer catch then
                        // skips the rest.
                        pontos!!.salvarMensagemPreferencia((pontosotaku2346!!.toLong() + valorPontos2).toString())

                        var fontes = Fontes(context)
                        val fonte = fontes.getDadosUsuario()["fonte"]
                        val cor = fontes.getDadosUsuario()["cor"]
                        ParaComentarios.fonte = fonte
                        ParaComentarios.cor = cor
                        // With no saved font, defaults are stored through
                        // salvarMensagemPreferencia("black", ""), and this message uses an empty
                        // font with colour black.
                        if (fonte == null) {
                            fontes.salvarMensagemPreferencia("black", "")
                            ParaComentarios.fonte = ""
                            ParaComentarios.cor = "black"
                        }


                        coresM = CoresFundoMensagem(context)
                        var corFundoMensagem =coresM!!.getDadosUsuario()["coresmensagem"]
                        // A missing value gets the default "#ffffff", both stored and used for
                        // this message.
                        if (corFundoMensagem == null) {
                            coresM!!.salvarMensagemPreferencia("#ffffff")
                            corFundoMensagem = "#ffffff"
                        }

                        var letrasFoda = letras!!.getDadosUsuario()["letras"]

                        try {
                            val json = JSONObject()
                            json.put("mensagem", mensagem)
                            json.put("email", ParaComentarios.email)
                            json.put("foto", ParaComentarios.imagem)
                            json.put("video", videosPegar)
                            json.put("pontos", valorPontoss)
                            json.put("nome", ParaComentarios.nome)

                            json.put("likes", "0")
                            json.put("videothumbnail", myTumbnail)
                            json.put("mensagemcompart", ParaComentarios.mensagemCompartilhada)
                            json.put("audio", musics)
                            json.put("imagem", imagemEnviar)
                            // Variaveis.myIdPosts fills both the recipient and group fields, and
                            // the emit below passes it twice as well.
                            json.put("emaildestinatario", Variaveis.myIdPosts)
                            json.put("alerta", null)
                            json.put("idgrupo", Variaveis.myIdPosts)

                            json.put("fontemensagem", ParaComentarios.fonte)
                            json.put("corfundo", corFundoMensagem)
                            json.put("adminis", admin!!.getDadosUsuario()["admin"])
                            json.put("datas", obterTempo13)
                            json.put("reserva", letrasFoda)


                            // With no socket the alert is never sent, but the local copy below is
                            // still added.
                            val socketprivado: Socket? = MyApplication.socketprivado
                            if (socketprivado != null) {
                                socketprivado.emit("enviarMensagem", Variaveis.myIdPosts, Variaveis.myIdPosts, json.toString())

                            }
                        } catch (e: JSONException) {
                            // A JSON failure only prints the trace; the local message is still
                            // built and shown.
                            e.printStackTrace()
                        }

                        var modelMensagem = ModelMensagem2(
                            ParaComentarios.nome,
                            ParaComentarios.email,
                            null,
                            null,
                            imagemEnviar,
                            Variaveis.myIdPosts,
                            mensagem,
                            ParaComentarios.imagem,
                            "0",
                            null,
                            musics,
                            videosPegar,
                            valorPontoss,
                            myTumbnail.toString(),
                            null,
                            null,
                            Variaveis.myIdPosts,
                            ParaComentarios.fonte,
                            corFundoMensagem,
                            admin!!.getDadosUsuario()["admin"],
                            ParaComentarios.mensagemCompartilhada, obterTempo13.toString(), letrasFoda
                        )

                        // The local copy reuses the same mensagem, points and timestamp as the
                        // JSON, so both sides show identical content.
                        listamensagens!!.add(modelMensagem)

                        // Always true right after the add; it scrolls to index size - 1, the alert
                        // just appended.
                        if (listamensagens!!.size > 0) {
                            recyclerView!!.scrollToPosition(listamensagens!!.size - 1)
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
