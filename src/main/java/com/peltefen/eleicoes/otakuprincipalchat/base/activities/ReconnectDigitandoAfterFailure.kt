/*
 * Waits five seconds, rebuilds the typing WebSocket if one existed, then sets conectarNovo2 on the
 * activity.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import kotlinx.coroutines.delay

suspend fun reconnectDigitandoAfterFailure(firebase: ChatPublicoFirebase, listener: ChatPublicoFirebase.SocketListenerDigitando) {
    delay(5000)

    if (firebase.webSocketDigitando != null) {
        firebase.instantiateWebSocketDigitando(listener.activity)
    }

    firebase.conectarNovo2 = true
}
