/*
 * Waits five seconds after a failure, rebuilds the main WebSocket through the activity if one
 * existed, then sets conectarNovo.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import kotlinx.coroutines.delay
import okhttp3.WebSocket

suspend fun reconnectAfterFailure(websocket: WebSocket?, firebase: ChatPublicoFirebase, listener: ChatPublicoFirebase.SocketListener) {
    delay(5000)

    if (websocket != null) {
        firebase.instantiateWebSocket(listener.activity)
    }

    firebase.conectarNovo = true
}
