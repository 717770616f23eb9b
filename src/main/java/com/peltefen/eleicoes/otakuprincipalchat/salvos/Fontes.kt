package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

/** Message text style: cor (colour) and fonte (HTML tag letter such as "b" or "u"). */
class Fontes(context: Context) : PreferenciaTexto(context, "Fontes.xml", "cor", "fonte") {
    fun salvarMensagemPreferencia(cor: String?, fonte: String?) = salvar("cor" to cor, "fonte" to fonte)
}
