/*
 * Saves and reads one nullable string under "admob" in the Admobpais.xml preferences file. A
 * single editor created in init handles every write.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

class AdmobPais(private val context: Context) {

    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor

    private var MODE = 0
    private val NOME_ARQUIVO = "Admobpais.xml"
    private val CHAVE_ADMOB = "admob"

    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()
    }

    fun salvarMensagemPreferencia(admob: String?) {
        editor.putString(CHAVE_ADMOB, admob)
        // Synchronous write whose success flag is discarded. Passing null deletes the key.
        editor.commit()
    }

    /**
     * Builds a new map on each call holding just this key. Its value is null if nothing was ever
     * saved.
     */
    fun getDadosUsuario(): HashMap<String,String?> {
        return HashMap<String,String?>().apply {
            put(CHAVE_ADMOB, sharedPreferences.getString(CHAVE_ADMOB, null))
        }
    }

}
