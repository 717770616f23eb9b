package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.text.Editable
import android.text.TextWatcher

import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AtivarDesativarDigitando

import org.json.JSONObject

class DigitandoTextWatcher(
    private val firebase: ChatPublicoFirebase,
    private var myTempoDig: Boolean
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Dont need to use this method
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // myTempoDig is cleared here and set again 2000 ms later, so keystrokes in between send
        // nothing.
        if (myTempoDig) {
            myTempoDig = false

            // Sends at most one typing notification every two seconds
            Thread {
                Thread.sleep(2000)
                myTempoDig = true
            }.start()

            // Typing events are sent only when the saved "digitando" setting is "1".
            if (AtivarDesativarDigitando(firebase).getDadosUsuario()["digitando"] == "1") {
                // An empty field sends the fixed text "otakus" instead of a draft.
                if (firebase.mensagemEdit!!.text!!.length == 0) {
                    Thread {
                        // The EditText is read on the UI thread, so the extra thread only posts
                        // this block there.
                        firebase.runOnUiThread {
                            try {
                                val json = JSONObject()
                                json.put("nome", firebase.nome)
                                json.put("foto", firebase.foto)
                                json.put("email", firebase.email)
                                json.put("mensagem", "otakus")
                                json.put("nomegrupo", firebase.nomegrupo)
                                // A null socket skips the send, and any exception from building or
                                // sending is swallowed.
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
                                // The default name is stored on firebase, so later sends reuse it.
                                if (firebase.nomegrupo == null) {
                                    firebase.nomegrupo = "Chat Otaku"
                                }
                                json.put("nome", firebase.nome)
                                json.put("foto", firebase.foto)
                                json.put("email", firebase.email)
                                json.put("mensagem", firebase.mensagemEdit!!.text.toString())
                                json.put("nomegrupo", firebase.nomegrupo)
                                // Drafts of 60 or more characters send no typing event.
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
