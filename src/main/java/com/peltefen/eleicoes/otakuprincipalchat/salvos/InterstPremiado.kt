/*
 * Saves and reads key interstp, kept apart from Interst's key and file.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

class InterstPremiado(context: Context) : PreferenciaTexto(context, "InterstPremiado.xml", "interstp") {
    fun salvarMensagemPreferencia(interstp: String?) = salvar("interstp" to interstp)
}
