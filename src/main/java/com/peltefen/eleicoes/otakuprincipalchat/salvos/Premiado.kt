/*
 * Saves and reads the text under key premiado in Premiado.xml preferences.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

class Premiado(context: Context) : PreferenciaTexto(context, "Premiado.xml", "premiado") {
    fun salvarMensagemPreferencia(premiado: String?) = salvar("premiado" to premiado)
}
