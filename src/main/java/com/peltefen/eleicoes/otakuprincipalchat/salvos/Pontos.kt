package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

/** pontos holds the number as text; the points-and-otacoins line has its own key. */
class Pontos(context: Context) : PreferenciaTexto(context, "Pontos.xml", "pontos", "pontosotacoins") {
    fun salvarMensagemPreferencia(pontos: String?) = salvar("pontos" to pontos)
    fun salvarUsuarioPreferencia(pontosotacoins: String?) = salvar("pontosotacoins" to pontosotacoins)
}
