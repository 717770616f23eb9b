/*
 * Saves and reads the text under key senha in Senha.xml.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

class Senha(context: Context) : PreferenciaTexto(context, "Senha.xml", "senha") {
    fun salvarMensagemPreferencia(senha: String?) = salvar("senha" to senha)
}
