/*
 * Stores one string under key "cliques2" in the private file "Cliques2.xml" and reads it back as a
 * nullable value in a new one-entry map.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

class CliquesTempo (private val context: Context) {
    private val NOME_ARQUIVO = "Cliques2.xml"
    private var MODE: Int = 0
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    private val CHAVE_CONTAR : String = "cliques2"

    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()}


    fun salvarMensagemPreferencia( contar :String?){

        // Unlike the other string savers, null input throws NullPointerException here instead of
        // clearing the key.
        editor.putString(CHAVE_CONTAR,contar!!)
        editor.commit()

    }

    fun getDadosUsuario() :HashMap<String,String?>{


        // Still null before the first save.
        var contar=sharedPreferences.getString(CHAVE_CONTAR,null)

        var dados: HashMap<String, String?> =
                HashMap<String, String?>()
        dados[CHAVE_CONTAR] = contar
        return dados

    }
}
