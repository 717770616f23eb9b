/*
 * Saves and reads one nullable string under "animacao". It uses the same Admin.xml file as Admin,
 * so both values share one preferences file under different keys.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

class Animacaochat (private val context: Context) {

    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor

    private var MODE = 0
    private val NOME_ARQUIVO = "Admin.xml"
    /**
     * Despite its name, this key is "animacao", so it does not overwrite Admin's "admin" entry.
     */
    private val CHAVE_ADMIN = "animacao"

    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()
    }

    fun salvarMensagemPreferencia(admin: String?) {
        editor.putString(CHAVE_ADMIN, admin)
        // Writes synchronously and ignores the result. Null removes the key.
        editor.commit()
    }

    fun getDadosUsuario(): HashMap<String,String?> {
        return HashMap<String,String?>().apply {
            put(CHAVE_ADMIN, sharedPreferences.getString(CHAVE_ADMIN, null))
        }
    }
}
