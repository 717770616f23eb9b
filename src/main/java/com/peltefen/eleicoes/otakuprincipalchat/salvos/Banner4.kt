/*
 * Persists one nullable string under key "banner4" in a private preferences file and reads it back
 * wrapped in a one-entry map.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

class Banner4 (private val context: Context) {
    private val NOME_ARQUIVO = "Banner4.xml"
    private var MODE: Int = 0
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    private val CHAVE_BANNER4 : String = "banner4"

    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()}


    fun salvarMensagemPreferencia( banner4:String?){

        // Saving null deletes the key instead of storing an empty value.
        editor.putString(CHAVE_BANNER4,banner4)
        editor.commit()

    }

    fun getDadosUsuario() :HashMap<String,String?>{


        // Returns null until a non-null value has been committed.
        var contar=sharedPreferences.getString(CHAVE_BANNER4,null)

        var dados: HashMap<String, String?> =
                HashMap<String, String?>()
        dados[CHAVE_BANNER4] = contar
        return dados

    }
}
