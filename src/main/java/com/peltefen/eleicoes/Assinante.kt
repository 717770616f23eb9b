/*
 * Keeps one boolean under key assinante in the private preferences file Admin.xml; getDadosUsuario
 * returns it in a one-entry map, or false if it was never saved.
 */
package com.peltefen.eleicoes

import android.content.Context
import android.content.SharedPreferences

class Assinante(private val context: Context) {

    private var MODE = 0
    private val NOME_ARQUIVO = "Admin.xml"
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()
    private val CHAVE_ADMIN = "assinante"

    fun salvarMensagemPreferencia(admin: Boolean?) {
        // A null argument throws NullPointerException here, so nothing is stored.
        editor.putBoolean(CHAVE_ADMIN, admin!!)
        editor.commit()
    }

    fun getDadosUsuario(): HashMap<String, Boolean> {
        val dadosAdmin: HashMap<String, Boolean> = HashMap()
        dadosAdmin[CHAVE_ADMIN] = sharedPreferences.getBoolean(CHAVE_ADMIN, false)
        return dadosAdmin
    }

}
