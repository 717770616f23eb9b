/*
 * Saves and reads the text under key fundo in FundoImagem.xml preferences.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

class FundoImagem(context: Context) : PreferenciaTexto(context, "FundoImagem.xml", "fundo") {
    fun salvarUsuarioPreferencia(fundo: String?) = salvar("fundo" to fundo)
}
