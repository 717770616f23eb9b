/*
 * Persists one integer counter under key "contar" in a private preferences file; a save overwrites
 * it and a read returns it in a new map.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

class Contar (private val context: Context) {
    private val NOME_ARQUIVO = "contar.xml"
    private var MODE: Int = 0
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    private val CHAVE_CONTAR : String = "contar"

    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()}


    fun salvarMensagemPreferencia( contar:Int?){

        // A null argument throws NullPointerException through !! before anything is written.
        editor.putInt(CHAVE_CONTAR,contar!!)
        editor.commit()

    }

    fun getDadosUsuario() :HashMap<String,Int>{


        // Defaults to 0 when nothing has been stored yet.
        var contar=sharedPreferences.getInt(CHAVE_CONTAR,0)

        var dados: HashMap<String, Int> =
                HashMap<String, Int>()
        dados[CHAVE_CONTAR] = contar
        return dados

    }
}
