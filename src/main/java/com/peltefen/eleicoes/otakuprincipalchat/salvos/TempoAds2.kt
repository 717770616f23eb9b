/*
 * Key ads again, kept apart from TempoAds only by TempoAds2.xml.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

class TempoAds2(context: Context) : PreferenciaTexto(context, "TempoAds2.xml", "ads") {
    fun salvarMensagemPreferencia(ads: String?) = salvar("ads" to ads)
}
