/*
 * Saves and reads one nullable string under "abertura" in the Abertura.xml preferences file. The
 * value is read back as a one-entry map.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

class Abertura(private val context: Context) {

    private val sharedPreferences: SharedPreferences
    /**
     * One editor is created in init and reused for every save.
     */
    private val editor: SharedPreferences.Editor

    private var MODE = 0
    private val NOME_ARQUIVO = "Abertura.xml"
    private val CHAVE_ABERTURA = "abertura"

    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()
    }

    fun salvarMensagemPreferencia(abertura: String?) {
        editor.putString(CHAVE_ABERTURA, abertura)
        // commit writes synchronously and its result is ignored. Saving null removes the key.
        editor.commit()
    }

    fun getDadosUsuario(): HashMap<String,String?> {
        return HashMap<String,String?>().apply {
            put(CHAVE_ABERTURA, sharedPreferences.getString(CHAVE_ABERTURA, null))
        }
    }
}
