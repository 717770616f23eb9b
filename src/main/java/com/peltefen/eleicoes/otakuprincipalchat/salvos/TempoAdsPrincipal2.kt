/*
 * Key adsp again, kept apart from TempoAdsPrincipal only by TempoAdsPrincipal2.xml.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

class TempoAdsPrincipal2(context: Context) : PreferenciaTexto(context, "TempoAdsPrincipal2.xml", "adsp") {
    fun salvarMensagemPreferencia(adsp: String?) = salvar("adsp" to adsp)
}
