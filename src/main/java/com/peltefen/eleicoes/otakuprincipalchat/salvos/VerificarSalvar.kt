/*
 * Saves and reads the text under key verificado in VerificarSalvar.xml preferences.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

class VerificarSalvar(context: Context) : PreferenciaTexto(context, "VerificarSalvar.xml", "verificado") {
    fun salvarMensagemPreferencia(verificado: String?) = salvar("verificado" to verificado)
}
