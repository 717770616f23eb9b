/*
 * Saves and reads text under key fundopeixe in its own FundoPeixe.xml preferences.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

class FundoPeixe(context: Context) : PreferenciaTexto(context, "FundoPeixe.xml", "fundopeixe") {
    fun salvarMensagemPreferencia(fundopeixe: String?) = salvar("fundopeixe" to fundopeixe)
}
