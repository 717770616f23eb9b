/*
 * Keeps a single nullable string under key "banner1" in its own private preferences file, written
 * by salvarMensagemPreferencia and returned by getDadosUsuario inside a new map keyed by that same
 * string.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

class Banner1 (private val context: Context) {
    private val NOME_ARQUIVO = "Banner1.xml"
    private var MODE: Int = 0
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    private val CHAVE_BANNER1 : String = "banner1"

    init {
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()}


    fun salvarMensagemPreferencia( banner1:String?){

        editor.putString(CHAVE_BANNER1,banner1)
        editor.commit()

    }

    fun getDadosUsuario() :HashMap<String,String?>{


        var contar=sharedPreferences.getString(CHAVE_BANNER1,null)

        var dados: HashMap<String, String?> =
                HashMap<String, String?>()
        dados[CHAVE_BANNER1] = contar
        return dados

    }
}
