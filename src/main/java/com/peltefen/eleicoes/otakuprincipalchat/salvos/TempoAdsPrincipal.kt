/*
 * Saves and reads key adsp; TempoAdsPrincipal2 uses the same key in another file.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

class TempoAdsPrincipal(context: Context) : PreferenciaTexto(context, "TempoAdsPrincipal.xml", "adsp") {
    fun salvarMensagemPreferencia(adsp: String?) = salvar("adsp" to adsp)
}
