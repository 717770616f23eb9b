/*
 * Stores one nullable string under key "aviso" in a private preferences file:
 * salvarMensagemPreferencia writes it through the editor created in init, and getDadosUsuario
 * reads it back.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

class AudioAviso (private val context: Context) {
    private val NOME_ARQUIVO = "Avisoa.xml"
    private var MODE: Int = 0
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    private val CHAVE_ABERTURA: String = "aviso"

    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()}


    fun salvarMensagemPreferencia( abertura:String?){

        // A null argument removes the key, so a later read returns null.
        editor.putString(CHAVE_ABERTURA,abertura)
        editor.commit()

    }

    fun getDadosUsuario() :HashMap<String,String?>{


        // Null here means nothing has been saved yet.
        var contar=sharedPreferences.getString(CHAVE_ABERTURA,null)

        var dados: HashMap<String, String?> =
                HashMap<String, String?>()
        dados[CHAVE_ABERTURA] = contar
        return dados

    }
}
