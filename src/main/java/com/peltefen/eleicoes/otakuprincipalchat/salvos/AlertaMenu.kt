/*
 * Saves and reads one nullable string under "menu" in the alerta.xml preferences file. The read
 * side returns it in a one-entry map.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

class AlertaMenu(private val context: Context) {

    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor

    private var MODE = 0
    private val NOME_ARQUIVO = "alerta.xml"
    private val CHAVE_MENU = "menu"

    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()
    }

    fun salvarMensagemPreferencia(menu: String?) {
        editor.putString(CHAVE_MENU, menu)
        // commit blocks until written and its result is unused. Saving null clears the entry.
        editor.commit()
    }

    /**
     * The entry's value is null when the key is absent.
     */
    fun getDadosUsuario(): HashMap<String,String?> {
        return HashMap<String,String?>().apply {
            put(CHAVE_MENU, sharedPreferences.getString(CHAVE_MENU, null))
        }
    }

}
