package com.peltefen.eleicoes

import android.content.Context
import android.content.SharedPreferences
import java.util.HashMap

class Favoritos(private val context: Context){


    /**
     * 0 is Context.MODE_PRIVATE, so only this app can read the file.
     */
    private var MODE = 0

    private val NOME_ARQUIVO = "favoritos"
    private val FAVORITOS = "favoritos"
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(NOME_ARQUIVO,MODE)

    private val editor: SharedPreferences.Editor = sharedPreferences.edit()


    fun salvarUsuarioPreferencia(favoritos: String?){
        editor.putString(FAVORITOS,favoritos)
        // commit() writes synchronously through one reused editor; passing null removes the key,
        // so getDadosUsuario then maps it to null.
        editor.commit()

    }

    fun getDadosUsuario(): HashMap<String, String?> {
        return HashMap<String, String?>().apply {
            // created HashMap of String and String?,
            // this will help to retrieve one key if it has
            // value and a null value if it has no value
            put(FAVORITOS, sharedPreferences.getString(FAVORITOS, null))

        }
    }
}
