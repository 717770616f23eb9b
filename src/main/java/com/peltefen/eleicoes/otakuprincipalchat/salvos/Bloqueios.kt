/*
 * Stores one nullable string under key "block" in a private preferences file;
 * salvarMensagemPreferencia commits it and getDadosUsuario returns it in a map keyed by "block".
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

class Bloqueios (private val context: Context) {
    private val NOME_ARQUIVO = "Bloqueios.xml"
    private var MODE: Int = 0
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    private val BLOQUEIOS : String = "block"

    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()}


    fun salvarMensagemPreferencia( block :String?){

        // Null removes the entry, so getDadosUsuario then reports null.
        editor.putString(BLOQUEIOS,block)
        editor.commit()

    }

    fun getDadosUsuario() :HashMap<String,String?>{


        // The map holds null when the key was never saved or was removed.
        var contar=sharedPreferences.getString(BLOQUEIOS,null)

        var dados: HashMap<String, String?> =
                HashMap<String, String?>()
        dados[BLOQUEIOS] = contar
        return dados

    }
}
