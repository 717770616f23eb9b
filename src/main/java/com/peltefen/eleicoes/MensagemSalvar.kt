package com.peltefen.eleicoes

import android.content.Context
import android.content.SharedPreferences
import java.util.HashMap

class MensagemSalvar(private val context: Context){


    private var MODE = 0

    /**
     * Same file and key as MensagemSalvar2, so both classes read and write one shared value.
     */
    private val NOME_ARQUIVO = "MensagemNotificacoes"
    private val MENSAGEM = "mensagem"
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(NOME_ARQUIVO,MODE)

    private val editor: SharedPreferences.Editor = sharedPreferences.edit()


    fun salvarUsuarioPreferencia(portugues: String?){
        editor.putString(MENSAGEM,portugues)
        // commit() blocks until written; passing null removes the key, so getDadosUsuario then
        // maps it to null.
        editor.commit()

    }

    fun getDadosUsuario(): HashMap<String, String?> {
        return HashMap<String, String?>().apply {
            // created HashMap of String and String?,
            // this will help to retrieve one key if it has
            // value and a null value if it has no value
            put(MENSAGEM, sharedPreferences.getString(MENSAGEM, null))

        }
    }
}
