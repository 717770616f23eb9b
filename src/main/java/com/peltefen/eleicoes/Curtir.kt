/*
 * Stores and reads back one string under the key "curtiu" in the private preferences file
 * "Curtir". The editor is opened once in init and reused for every save.
 */
package com.peltefen.eleicoes

import android.content.Context
import android.content.SharedPreferences

class Curtir(context: Context) {
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    private val context: Context = context
    private  var MODE = 0
    private  val NOME_ARQUIVO = "Curtir"
    private  val CURTIR = "curtiu"

    init{

        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()

    }

    fun salvarUsuarioPreferencia(
        curtiu: String?
    ) {

        // salvar valores usando chave
        editor.putString(CURTIR, curtiu)
        // commit writes synchronously and its boolean result is ignored; a null curtiu removes the
        // key.
        editor.commit()//salva as alterações

    }

    fun getDadosUsuario(): HashMap<String, String?> {
        val usuarios = HashMap<String, String?>()
        usuarios[CURTIR] = sharedPreferences.getString(CURTIR, null)
        return usuarios
    }

}
