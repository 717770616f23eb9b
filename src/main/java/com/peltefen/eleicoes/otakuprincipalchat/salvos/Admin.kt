/*
 * Saves and reads one nullable string under "admin" in the Admin.xml preferences file. The value
 * is returned inside a one-entry map keyed by that name.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

class Admin(private val context: Context) {

    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor

    private var MODE = 0
    private val NOME_ARQUIVO = "Admin.xml"
    private val CHAVE_ADMIN = "admin"

    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()
    }

    fun salvarMensagemPreferencia(admin: String?) {
        editor.putString(CHAVE_ADMIN, admin)
        // Writes synchronously and ignores the boolean outcome. A null argument removes the stored
        // value.
        editor.commit()
    }

    /**
     * The map's value is null when nothing has been saved yet.
     */
    fun getDadosUsuario(): HashMap<String,String?> {
        return HashMap<String,String?>().apply {
            put(CHAVE_ADMIN, sharedPreferences.getString(CHAVE_ADMIN, null))
        }
    }
}
