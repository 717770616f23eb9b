/*
 * Saves and reads the text under key aviso in VidoesAviso.xml preferences.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

class VidoesAviso(context: Context) : PreferenciaTexto(context, "VidoesAviso.xml", "aviso") {
    fun salvarMensagemPreferencia(aviso: String?) = salvar("aviso" to aviso)
}
