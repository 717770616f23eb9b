/*
 * Saves and reads one nullable string under "digitando" in the Digitando.xml preferences file. The
 * value is read back as a one-entry map.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

class AtivarDesativarDigitando(private val context: Context) {

    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor

    private var MODE = 0
    private val NOME_ARQUIVO = "Digitando.xml"
    private val CHAVE_ADMIN = "digitando"

    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()
    }

    fun salvarMensagemPreferencia(admin: String?) {
        editor.putString(CHAVE_ADMIN, admin)
        // commit writes immediately and its boolean is ignored. A null argument removes the stored
        // value.
        editor.commit()
    }

    /**
     * The map's value is null until something has been saved.
     */
    fun getDadosUsuario(): HashMap<String,String?> {
        return HashMap<String,String?>().apply {
            put(CHAVE_ADMIN, sharedPreferences.getString(CHAVE_ADMIN, null))
        }
    }
}
