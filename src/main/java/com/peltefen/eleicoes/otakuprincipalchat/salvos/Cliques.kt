/*
 * Keeps one integer under key "cliques" in a private preferences file: salvarMensagemPreferencia
 * commits the number and getDadosUsuario returns it, or 0 when none was saved, in a one-entry map.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

class Cliques (private val context: Context) {
    private val NOME_ARQUIVO = "Cliques.xml"
    private var MODE: Int = 0
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    private val CHAVE_CONTAR : String = "cliques"

    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()}


    fun salvarMensagemPreferencia( contar :Int?){

        // The !! throws NullPointerException when contar is null, so callers must pass a value.
        editor.putInt(CHAVE_CONTAR,contar!!)
        editor.commit()

    }

    fun getDadosUsuario() :HashMap<String,Int>{


        var contar=sharedPreferences.getInt(CHAVE_CONTAR,0)

        var dados: HashMap<String, Int> =
                HashMap<String, Int>()
        dados[CHAVE_CONTAR] = contar
        return dados

    }
}
