/*
 * Key ads again, kept apart from the others only by TempoAds3.xml.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

class TempoAds3(context: Context) : PreferenciaTexto(context, "TempoAds3.xml", "ads") {
    fun salvarMensagemPreferencia(ads: String?) = salvar("ads" to ads)
}
