/*
 * Stores one nullable string under key "notificacao" in a private preferences file;
 * salvarNotifacacao commits it and getDadosUsuario returns it in a new one-entry map.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

class DesativarAtivarNotificacao (private val context: Context) {
    private val NOME_ARQUIVO = "Notificacao.xml"
    private var MODE: Int = 0
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    private val CHAVE_NOTIFICACAO : String = "notificacao"

    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()}


    fun salvarNotifacacao( notificacao:String?){

        // A null argument deletes the key, after which reads return null.
        editor.putString(CHAVE_NOTIFICACAO,notificacao)
        editor.commit()

    }

    fun getDadosUsuario() :HashMap<String,String?>{


        // Callers get null both before any save and after saving null.
        var notificacao=sharedPreferences.getString(CHAVE_NOTIFICACAO,null)

        var dados: HashMap<String, String?> =
                HashMap<String, String?>()
        dados[CHAVE_NOTIFICACAO] = notificacao
        return dados

    }
}
