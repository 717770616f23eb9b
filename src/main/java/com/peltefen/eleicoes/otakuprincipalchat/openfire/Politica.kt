/*
 * Keeps one string under the key "politica" in a private SharedPreferences file and reads it back
 * as a one-entry map, using a single editor created at construction.
 */
package com.peltefen.eleicoes.otakuprincipalchat.openfire

import android.content.Context
import android.content.SharedPreferences

class Politica (context: Context) {

    private var MODE: Int = 0
    private val context: Context = context

    private val NOME_ARQUIVO: String = "Politica.txt"
    private val POLITICA = "politica"

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(NOME_ARQUIVO, MODE)
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()
    
    fun salvarUsuarioPreferencia(politica: String?){
        editor.putString(POLITICA, politica)
        // commit writes synchronously on the calling thread; passing null removes the key.
        editor.commit()
    }

    fun getDadosUsuario() : HashMap<String, String?> {
        val dadosUsuario : HashMap<String, String?> = HashMap()
        // The value is null if nothing has been saved yet.
        dadosUsuario[POLITICA] = sharedPreferences.getString(POLITICA, null)
        return dadosUsuario
    }
}
