/*
 * salvarNotifacacao writes local1 and local2 together in one commit, and both are read back from
 * LocalTime.xml.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

class LocalTime(context: Context) : PreferenciaTexto(context, "LocalTime.xml", "local1", "local2") {
    fun salvarNotifacacao(local1: String?, local2: String?) = salvar("local1" to local1, "local2" to local2)
}
