/*
 * Sends "typing" notices over socket.io while the user edits the message field, with one watcher
 * for the public chat and one for a private chat. Each watcher throttles with a flag: the first
 * change clears it, and a background thread sets it again after a pause, so changes in between
 * send nothing. The payload is built and emitted on the UI thread through runOnUiThread, and only
 * when the user's saved settings have digitando set to "1". The public watcher reads
 * ChatPublicoFirebase and emits to the group id, while the private one reads PrivadoChat and emits
 * to a room built from two emails.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.text.Editable
import android.text.TextWatcher

import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AtivarDesativarDigitando

import org.json.JSONObject
import com.github.nkzawa.socketio.client.Socket
import kotlin.jvm.internal.Ref

/**
 * If the caller passes false for myTempoDig, this watcher never emits, since only the thread
 * started on a true flag ever sets it back to true.
 */
class DigitandoTextWatcher(
    private val firebase: ChatPublicoFirebase,
    private var myTempoDig: Boolean
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Dont need to use this method
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (myTempoDig) {
            myTempoDig = false

            // Sends at most one typing notification every two seconds
            Thread {
                Thread.sleep(2000)
                myTempoDig = true
            }.start()

            // Reads the typing setting afresh on each throttled change; any value other than "1",
            // including a missing key, sends nothing.
            if (AtivarDesativarDigitando(firebase).getDadosUsuario()["digitando"] == "1") {
                // With an empty field, the fixed text "otakus" is sent in place of a draft, for
                // example right after the user deletes everything.
                if (firebase.mensagemEdit!!.text!!.length == 0) {
                    // The thread only posts back to the UI thread, so the JSON building and the
                    // emit both run on the main thread.
                    Thread {
                        firebase.runOnUiThread {
                            // Any exception while building or emitting is swallowed, so a failure
                            // only drops this one notice.
                            try {
                                val json = JSONObject()
                                json.put("nome", firebase.nome)
                                json.put("foto", firebase.foto)
                                json.put("email", firebase.email)
                                json.put("mensagem", "otakus")
                                json.put("nomegrupo", firebase.nomegrupo)
                                // The group id and the JSON string go as two separate emit
                                // arguments; if the socket is null, the safe call skips the emit.
                                MyApplication.socket?.emit("digitando", firebase.idGrupo, json.toString())
                            } catch (ignored: Exception) {
                            }
                        }
                    }.start()
                } else {
                    Thread {

                        firebase.runOnUiThread {
                            try {
                                val json = JSONObject()
                                // Only this branch fills in a default group name before building
                                // the payload.
                                if (firebase.nomegrupo == null) {
                                    firebase.nomegrupo = "Chat Otaku"
                                }
                                json.put("nome", firebase.nome)
                                json.put("foto", firebase.foto)
                                json.put("email", firebase.email)
                                json.put("mensagem", firebase.mensagemEdit!!.text.toString())
                                json.put("nomegrupo", firebase.nomegrupo)
                                // Drafts of 60 characters or more are not emitted at all: a
                                // 59-character draft is sent, but a 60-character one is not.
                                if (firebase.mensagemEdit!!.text!!.length < 60) {

                                    MyApplication.socket?.emit("digitando", firebase.idGrupo, json.toString())
                                }
                            } catch (ignored: Exception) {
                            }
                        }
                    }.start()
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        // Dont need to use this method
    }
}

/**
 * Private-chat twin (PrivadoChat) of DigitandoTextWatcher above, kept under its own name.
 * Sends typing status over the private socket with a throttle. The shared Ref holders keep the
 * flag and the emoji state between calls.
 */
class DigitandoTextWatcherPrivado(
    private val myTempoDig: Ref.ObjectRef<Boolean?>,
    private val context: PrivadoChat,
    private val paraDigiat: Ref.ObjectRef<String?>,
    private val paraDigiat2: Ref.ObjectRef<String?>,
    private val tempoSleep: Ref.ObjectRef<Long?>
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The !! throws if the shared flag holder is null, so the caller must seed it with true or
        // false.
        if (myTempoDig.element!!) {
            myTempoDig.element = false
            // Sends once at the start of a burst and again when the pause ends, so the text typed
            // during the pause also goes out.
            rodarEssa(context, paraDigiat, paraDigiat2)

            Thread {
                // The pause length is read from the shared tempoSleep holder at each burst and
                // must be non-null.
                Thread.sleep(tempoSleep.element!!)
                myTempoDig.element = true
                context.runOnUiThread {
                    rodarEssa(context, paraDigiat, paraDigiat2)
                }
            }.start()
        }
    }

    /**
     * Builds one typing or online notice from the current field text and emits it on the private
     * socket. The paraDigiat and paraDigiat2 holders carry the face prefix and the last short
     * draft from one call to the next.
     */
    private fun rodarEssa(
        context: PrivadoChat,
        paraDigiat: Ref.ObjectRef<String?>,
        paraDigiat2: Ref.ObjectRef<String?>
    ) {
        val ativO = AtivarDesativarDigitando(context).getDadosUsuario()["digitando"]
        if (ativO == "1") {
            // An empty field reports the user as online instead of typing.
            if (context.mensagemEdit!!.text!!.isEmpty()) {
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
                                // The room name is email followed directly by emailPrivado with no
                                // separator, so values "A" and "B" give room "AB".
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
                // The object is created on the calling thread but filled and sent inside the
                // UI-thread block.
                val jsonObject = JSONObject()

                Thread {
                    context.runOnUiThread {
                        try {
                            // Advances the face prefix 😄→🙂→😃→😐→😄 on each send, so repeated notices
                            // differ; any other holder value, null included, stays unchanged.
                            if (paraDigiat.element == "😄") {
                                paraDigiat.element = "🙂"
                            } else if (paraDigiat.element == "🙂") {
                                paraDigiat.element = "😃"
                            } else if (paraDigiat.element == "😃") {
                                paraDigiat.element = "😐"
                            } else if (paraDigiat.element == "😐") {
                                paraDigiat.element = "😄"
                            }

                            // Under 60 characters the stored draft is replaced. At 60 or more, the
                            // draft stored earlier in paraDigiat2 is sent again, so the receiver
                            // keeps seeing the last short text.
                            if (context.mensagemEdit!!.text!!.length < 60) {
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
