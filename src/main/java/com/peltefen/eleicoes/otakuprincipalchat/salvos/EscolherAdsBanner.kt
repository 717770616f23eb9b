/*
 * Persists one nullable string under key "banner" in the private file "adsbanner.xml", committed
 * by salvarMensagemPreferencia and read back by getDadosUsuario into a one-entry map.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

class EscolherAdsBanner (private val context: Context) {
    private val NOME_ARQUIVO = "adsbanner.xml"
    private var MODE: Int = 0
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    private val CHAVE_ADSTELA : String = "banner"

    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()}


    fun salvarMensagemPreferencia( tela:String?){

        // Null removes the key; the editor is the one built in init and reused on each save.
        editor.putString(CHAVE_ADSTELA,tela)
        editor.commit()

    }

    fun getDadosUsuario() :HashMap<String,String?>{


        var tela=sharedPreferences.getString(CHAVE_ADSTELA,null)

        var dados: HashMap<String, String?> =
                HashMap<String, String?>()
        dados[CHAVE_ADSTELA] = tela
        return dados

    }
}
