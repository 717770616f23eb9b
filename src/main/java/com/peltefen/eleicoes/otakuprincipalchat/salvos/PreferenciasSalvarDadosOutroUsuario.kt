package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

/** The other user being viewed, with the same keys as PreferenciasSalvarDados. */
class PreferenciasSalvarDadosOutroUsuario(context: Context) :
    PreferenciaTexto(context, "PreferenciasSalvarDadosOutroUsuario.xml", "id", "nome", "imagemperfil") {
    fun salvarUsuarioPreferencia(nome: String?, id: String?, imagemperfil: String?) =
        salvar("nome" to nome, "id" to id, "imagemperfil" to imagemperfil)
}
