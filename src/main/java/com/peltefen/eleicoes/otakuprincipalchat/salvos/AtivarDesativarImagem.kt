/*
 * Saves and reads one nullable string under "imagem" in the ImagemPerfil.xml preferences file.
 * Each call to the getter returns a new one-entry map.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

class AtivarDesativarImagem(private val context: Context) {

    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor

    private var MODE = 0
    private val NOME_ARQUIVO = "ImagemPerfil.xml"
    private val CHAVE_ADMIN = "imagem"

    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()
    }

    fun salvarMensagemPreferencia(admin: String?) {
        editor.putString(CHAVE_ADMIN, admin)
        // Synchronous write with its success flag discarded. Passing null deletes the key.
        editor.commit()
    }

    /**
     * The value is null when no string has been saved under "imagem".
     */
    fun getDadosUsuario(): HashMap<String,String?> {
        return HashMap<String,String?>().apply {
            put(CHAVE_ADMIN, sharedPreferences.getString(CHAVE_ADMIN, null))
        }
    }

}
