/*
 * Saves and loads one nullable string under key "banner2" in a private preferences file; the
 * editor is opened once in init and reused by every save.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

class Banner2 (private val context: Context) {
    private val NOME_ARQUIVO = "Banner2.xml"
    private var MODE: Int = 0
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    private val CHAVE_BANNER2 : String = "banner2"

    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()}


    fun salvarMensagemPreferencia( banner2:String?){

        editor.putString(CHAVE_BANNER2,banner2)
        // commit writes to disk synchronously on the calling thread before returning; its boolean
        // result is ignored.
        editor.commit()

    }

    fun getDadosUsuario() :HashMap<String,String?>{


        var contar=sharedPreferences.getString(CHAVE_BANNER2,null)

        var dados: HashMap<String, String?> =
                HashMap<String, String?>()
        dados[CHAVE_BANNER2] = contar
        return dados

    }
}
