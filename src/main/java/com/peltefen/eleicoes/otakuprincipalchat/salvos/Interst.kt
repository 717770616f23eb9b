/*
 * Saves and reads the text under key interst in Interst.xml preferences.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

class Interst(context: Context) : PreferenciaTexto(context, "Interst.xml", "interst") {
    fun salvarMensagemPreferencia(interst: String?) = salvar("interst" to interst)
}
