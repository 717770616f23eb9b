/*
 * Holds one nullable string under key "banner3" in its own private preferences file: a save
 * overwrites the previous value and a read returns whatever was last committed.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

class Banner3 (private val context: Context) {
    private val NOME_ARQUIVO = "Banner3.xml"
    private var MODE: Int = 0
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    private val CHAVE_BANNER3 : String = "banner3"

    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()}


    fun salvarMensagemPreferencia( banner3:String?){

        editor.putString(CHAVE_BANNER3,banner3)
        editor.commit()

    }

    fun getDadosUsuario() :HashMap<String,String?>{


        var contar=sharedPreferences.getString(CHAVE_BANNER3,null)

        // Each call builds a new map, so callers may change it without touching the stored value.
        var dados: HashMap<String, String?> =
                HashMap<String, String?>()
        dados[CHAVE_BANNER3] = contar
        return dados

    }
}
