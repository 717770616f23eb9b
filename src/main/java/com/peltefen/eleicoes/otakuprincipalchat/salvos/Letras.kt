/*
 * Saves and reads the text under key letras in Letras.xml preferences.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

class Letras(context: Context) : PreferenciaTexto(context, "Letras.xml", "letras") {
    fun salvarMensagemPreferencia(letras: String?) = salvar("letras" to letras)
}
