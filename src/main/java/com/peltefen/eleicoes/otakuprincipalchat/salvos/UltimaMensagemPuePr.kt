/*
 * Reads both keys back from UltimaMensagemPuePr.xml.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

/** Last public and last private message. */
class UltimaMensagemPuePr(context: Context) : PreferenciaTexto(context, "UltimaMensagemPuePr.xml", "publica", "privada") {
    /**
     * Both keys are written every time, so a null for one clears it.
     */
    fun salvarMensagemPreferencia(publica: String?, privada: String?) = salvar("publica" to publica, "privada" to privada)
}
