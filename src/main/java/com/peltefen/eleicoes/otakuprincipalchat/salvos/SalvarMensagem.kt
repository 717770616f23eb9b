/*
 * Saves and reads one text under key mensagem in SalvarMensagem.xml preferences.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

class SalvarMensagem(context: Context) : PreferenciaTexto(context, "SalvarMensagem.xml", "mensagem") {
    fun salvarMensagemPreferencia(mensagem: String?) = salvar("mensagem" to mensagem)
}
