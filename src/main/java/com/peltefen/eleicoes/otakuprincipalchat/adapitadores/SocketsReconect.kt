/*
 * Holds one method, inicioReconectar, which has an empty body.
 */
package com.peltefen.eleicoes.otakuprincipalchat.adapitadores

class SocketsReconect {
    fun inicioReconectar() {
    }
}
