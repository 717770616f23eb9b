/*
 * Keeps one nullable string under key "coresmensagem" in the private file "CoresM.xml", separate
 * from the file and key Cores uses, saved via salvarMensagemPreferencia and read via
 * getDadosUsuario.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

class CoresFundoMensagem(private val context: Context) {
    private val NOME_ARQUIVO = "CoresM.xml"
    private var MODE: Int = 0
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    private val CHAVE_COR : String = "coresmensagem"

    init {
        // Mode 0 is MODE_PRIVATE.
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()}


    fun salvarMensagemPreferencia( cor:String?){

        // Passing null removes the key rather than storing an empty string.
        editor.putString(CHAVE_COR,cor)
        editor.commit()

    }

    fun getDadosUsuario() :HashMap<String,String?>{


        var contar=sharedPreferences.getString(CHAVE_COR,null)

        var dados: HashMap<String, String?> =
                HashMap<String, String?>()
        dados[CHAVE_COR] = contar
        return dados

    }
}
