/*
 * Stores one nullable string under key "tela" in the private file "adstela.xml", kept apart from
 * the banner choice in "adsbanner.xml", and reads it back in a new map.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

class EscolherAdsTelaCheia (private val context: Context) {
    private val NOME_ARQUIVO = "adstela.xml"
    private var MODE: Int = 0
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    private val CHAVE_ADSTELA : String = "tela"

    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()}


    fun salvarMensagemPreferencia( tela:String?){

        editor.putString(CHAVE_ADSTELA,tela)
        // commit blocks until written; a null argument clears the key.
        editor.commit()

    }

    fun getDadosUsuario() :HashMap<String,String?>{


        // Null until a value is saved.
        var tela=sharedPreferences.getString(CHAVE_ADSTELA,null)

        var dados: HashMap<String, String?> =
                HashMap<String, String?>()
        dados[CHAVE_ADSTELA] = tela
        return dados

    }
}
