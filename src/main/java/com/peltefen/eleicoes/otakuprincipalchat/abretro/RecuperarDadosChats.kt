/*
 * Fetches chat data over socket.io connections kept in MyApplication and caches each reply to a
 * local file through DadosOffline. Every method follows the same order: it creates the socket on
 * first use or connects it if needed, registers a one-shot listener for the reply event, and then
 * emits the request. Private chats and the contact list share socketprivado, while group chats use
 * socket. Exceptions, including those inside listeners, are swallowed, so a failed fetch leaves
 * the cached file unchanged.
 */
package com.peltefen.eleicoes.otakuprincipalchat.abretro

import android.content.Context
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import org.json.JSONArray

class RecuperarDadosChats(val context: Context) {

    fun chatPrivado(email: String?, emailOutro: String?) {
        try {
            if (MyApplication.socketprivado == null) {
                MyApplication.socketprivado = IO.socket(LINK4)
                if (!MyApplication.socketprivado!!.connected())
                    MyApplication.socketprivado!!.connect()
            } else {
                if (!MyApplication.socketprivado!!.connected())
                    MyApplication.socketprivado!!.connect()
            }

            // The received history is cached locally under the pair's key
            MyApplication.socketprivado!!.once(email + emailOutro) { data ->
                try {

                    // The listener is keyed email + emailOutro but the file is written under
                    // emailOutro + email, so for a@x and b@y the reply to event "a@xb@y" is stored
                    // in file "b@ya@x".
                    val dados = (data[0] as JSONArray).toString()
                    DadosOffline().gravarFile(emailOutro + email, dados, context)
                } catch (e: Exception) {
                }
            }
            // The request is emitted only after the listener is registered, so a fast reply is not
            // missed. A null email makes the !! throw, and the outer catch swallows it.
            MyApplication.socketprivado!!.emit(
                "recuperarMensagens",
                email!!.replace(" ", ""),
                emailOutro!!.replace(" ", ""),
                "50"
            )
        } catch (e: Exception) {
        }

    }

    fun chatPublico(grupo: String?) {
        try {
            if (MyApplication.socket == null) {
                MyApplication.socket = IO.socket(LINK5)
                if (!MyApplication.socket!!.connected())
                    MyApplication.socket!!.connect()
            } else {
                if (!MyApplication.socket!!.connected())
                    MyApplication.socket!!.connect()
            }

            MyApplication.socket!!.once("grupo" + grupo) { data ->
                try {

                    val gru = (data[0] as JSONArray).toString()
                    // The group data is stored under the bare group name, while the event it
                    // listens for carries the "grupo" prefix.
                    DadosOffline().gravarFile(grupo!!, gru, context)
                } catch (e: Exception) {
                }
            }
            MyApplication.socket!!.emit("recuperar", grupo, "50")
        } catch (e: Exception) {
        }

    }

    fun conversas(email: String?) {
        try {

            if (MyApplication.socketprivado == null) {
                MyApplication.socketprivado = IO.socket(LINK4)
                if (!MyApplication.socketprivado!!.connected())
                    MyApplication.socketprivado!!.connect()
            } else {
                if (!MyApplication.socketprivado!!.connected())
                    MyApplication.socketprivado!!.connect()
            }

            MyApplication.socketprivado!!.once("contatos" + email) { data ->
                try {

                    // The payload is not cast to JSONArray here, so a reply of any type is stored.
                    // It always goes to the single file "conversas", overwriting the previous
                    // list.
                    val dados = data[0].toString()
                    DadosOffline().gravarFile("conversas", dados, context)
                } catch (e: Exception) {
                }
            }
            MyApplication.socketprivado!!.emit(
                "recuperarcontatos",
                email,
                "contatos"
            )
        } catch (e: Exception) {
        }

    }
}
