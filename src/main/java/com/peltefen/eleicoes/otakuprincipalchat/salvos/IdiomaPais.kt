/*
 * Saves idioma and pais together in one commit and reads both back from IdiomaPais.xml.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

class IdiomaPais(context: Context) : PreferenciaTexto(context, "IdiomaPais.xml", "idioma", "pais") {
    fun salvarMensagemPreferencia(idioma: String?, pais: String?) = salvar("idioma" to idioma, "pais" to pais)
}
