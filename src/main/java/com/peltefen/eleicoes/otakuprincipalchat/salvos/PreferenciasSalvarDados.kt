package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

/** The signed-in user: id holds the e-mail, imagemperfil the photo URL. */
class PreferenciasSalvarDados(context: Context) :
    PreferenciaTexto(context, "PreferenciasSalvarDados.xml", "id", "nome", "imagemperfil") {
    fun salvarUsuarioPreferencia(nome: String?, id: String?, imagemperfil: String?) =
        salvar("nome" to nome, "id" to id, "imagemperfil" to imagemperfil)
}
