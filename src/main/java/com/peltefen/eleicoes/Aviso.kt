/*
 * Keeps one string under key aviso in the private preferences file aviso.xml, written
 * synchronously and returned as a one-entry map.
 */
package com.peltefen.eleicoes

import android.content.Context
import android.content.SharedPreferences

class Aviso(private val context: Context) {

    private var MODE = 0
    private val NOME_ARQUIVO = "aviso.xml"
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()
    private val AVISO = "aviso"

    fun salvarUsuarioPreferencia(aviso: String?) {
        editor.putString(AVISO, aviso)
        editor.commit()
    }

    fun getDadosUsuario(): HashMap<String, String?> {
        val dadosAdmin = HashMap<String, String?>()
        // Null if never saved; saving null removes the key, so it also reads back as null.
        dadosAdmin[AVISO] = sharedPreferences.getString(AVISO, null)
        return dadosAdmin
    }
}
