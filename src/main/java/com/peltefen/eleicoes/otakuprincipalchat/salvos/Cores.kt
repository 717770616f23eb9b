/*
 * Saves and loads one nullable string under key "cor" in a private preferences file, wrapping each
 * read in a fresh single-entry map.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

class Cores (private val context: Context) {
    private val NOME_ARQUIVO = "Cores.xml"
    private var MODE: Int = 0
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    private val CHAVE_COR : String = "cor"

    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()}


    fun salvarMensagemPreferencia( cor:String?){

        // Null clears the stored entry; commit then persists the change synchronously.
        editor.putString(CHAVE_COR,cor)
        editor.commit()

    }

    fun getDadosUsuario() :HashMap<String,String?>{


        // Null means no value is stored or it was cleared.
        var contar=sharedPreferences.getString(CHAVE_COR,null)

        var dados: HashMap<String, String?> =
                HashMap<String, String?>()
        dados[CHAVE_COR] = contar
        return dados

    }
}
