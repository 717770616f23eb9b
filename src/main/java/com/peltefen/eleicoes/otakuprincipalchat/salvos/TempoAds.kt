/*
 * Saves and reads key ads; TempoAds2 to TempoAds4 reuse that key in other files.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

class TempoAds(context: Context) : PreferenciaTexto(context, "TempoAds.xml", "ads") {
    fun salvarMensagemPreferencia(ads: String?) = salvar("ads" to ads)
}
