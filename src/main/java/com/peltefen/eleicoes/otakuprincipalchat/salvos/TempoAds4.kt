/*
 * Key ads again, kept apart from the others only by TempoAds4.xml.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

class TempoAds4(context: Context) : PreferenciaTexto(context, "TempoAds4.xml", "ads") {
    fun salvarMensagemPreferencia(ads: String?) = salvar("ads" to ads)
}
