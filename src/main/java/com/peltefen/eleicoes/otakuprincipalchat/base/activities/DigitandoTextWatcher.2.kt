package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.text.Editable
import android.text.TextWatcher
import com.github.nkzawa.socketio.client.Socket
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AtivarDesativarDigitando
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Sends typing status over the private socket with a throttle. The shared Ref holders keep the
 * flag and the emoji state between calls.
 */
class DigitandoTextWatcher(
    private val myTempoDig: Ref.ObjectRef<Boolean?>,
    private val context: PrivadoChat,
    private val paraDigiat: Ref.ObjectRef<String?>,
    private val paraDigiat2: Ref.ObjectRef<String?>,
    private val tempoSleep: Ref.ObjectRef<Long?>
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The flag gates sending. One status goes out at once, then none until tempoSleep
        // milliseconds pass, when a second status carries the latest text.
        if (myTempoDig.element!!) {
            myTempoDig.element = false
            rodarEssa(context, paraDigiat, paraDigiat2)

            // The sleep runs off the UI thread so typing is not blocked. The flag is reset there
            // before the send is posted back.
            Thread {
                Thread.sleep(tempoSleep.element!!)
                myTempoDig.element = true
                context.runOnUiThread {
                    rodarEssa(context, paraDigiat, paraDigiat2)
                }
            }.start()
        }
    }

    private fun rodarEssa(
        context: PrivadoChat,
        paraDigiat: Ref.ObjectRef<String?>,
        paraDigiat2: Ref.ObjectRef<String?>
    ) {
        val ativO = AtivarDesativarDigitando(context).dadosUsuario["digitando"]
        // Status is sent only when the user's stored "digitando" setting is "1".
        if (ativO == "1") {
            // An empty field reports the user as online instead of typing.
            if (context.mensagemEdit!!.text.isEmpty()) {
                Thread {
                    context.runOnUiThread {
                        try {
                            val obj2 = JSONObject()
                            obj2.put("nome", context.nome)
                            obj2.put("foto", context.imagem)
                            obj2.put("mensagem", "Online 🟢")
                            obj2.put("email", context.email)
                            obj2.put("myemail", context.emailPrivado)

                            val socketprivado: Socket? = MyApplication.socketprivado
                            if (socketprivado != null) {
                                // The event goes to the room named by email followed by
                                // emailPrivado.
                                socketprivado.emit(
                                    "digitando",
                                    "${context.email}${context.emailPrivado}",
                                    obj2.toString()
                                )
                            }
                        } catch (_: Exception) {}
                    }
                }.start()
            } else {
                val jsonObject = JSONObject()

                Thread {
                    context.runOnUiThread {
                        try {
                            // Each send moves the emoji through the cycle. A value outside the
                            // four is left unchanged.
                            if (paraDigiat.element == "😄") {
                                paraDigiat.element = "🙂"
                            } else if (paraDigiat.element == "🙂") {
                                paraDigiat.element = "😃"
                            } else if (paraDigiat.element == "😃") {
                                paraDigiat.element = "😐"
                            } else if (paraDigiat.element == "😐") {
                                paraDigiat.element = "😄"
                            }

                            // Text of 60 or more characters is not copied, so the last shorter
                            // text is sent again.
                            if (context.mensagemEdit!!.text.length < 60) {
                                paraDigiat2.element = context.mensagemEdit!!.text.toString()
                                jsonObject.put("nome", context.nome)
                                jsonObject.put("foto", context.imagem)
                                jsonObject.put("mensagem", paraDigiat.element + " " + paraDigiat2.element)
                                jsonObject.put("email", context.email)
                                jsonObject.put("myemail", context.emailPrivado)
                            } else {
                                jsonObject.put("nome", context.nome)
                                jsonObject.put("foto", context.imagem)
                                jsonObject.put("mensagem", paraDigiat.element + " " + paraDigiat2.element)
                                jsonObject.put("email", context.email)
                                jsonObject.put("myemail", context.emailPrivado)
                            }

                            val socketprivado: Socket? = MyApplication.socketprivado
                            if (socketprivado != null) {
                                socketprivado.emit(
                                    "digitando",
                                    "${context.email}${context.emailPrivado}",
                                    jsonObject.toString()
                                )
                            }
                        } catch (_: Exception) {}
                    }
                }.start()
            }
        }
    }
}
