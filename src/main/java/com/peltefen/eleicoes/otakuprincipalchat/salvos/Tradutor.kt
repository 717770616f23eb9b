/*
 * Saves and reads the text under key tradu in Tradutor.xml preferences.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

class Tradutor(context: Context) : PreferenciaTexto(context, "Tradutor.xml", "tradu") {
    fun salvarMensagemPreferencia(tradu: String?) = salvar("tradu" to tradu)
}
