/*
 * Persists one nullable notification string under the key noti in the private preferences file
 * Notificar, and reads it back as a one-entry map.
 */
package com.peltefen.eleicoes

import android.content.Context
import android.content.SharedPreferences

class Notificar constructor(private val context: Context) {

    private val NOME_ARQUIVO = "Notificar"
    private var MODE = 0
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    private val NOTI = "noti"


    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()
    }

    fun salvarUsuarioPreferencia(noti:String?) {

        editor.putString(NOTI,noti)
        // commit writes to disk on the calling thread before returning. The single editor created
        // in init is reused for every save.
        editor.commit()
    }


    val dadosUsuario: HashMap<String, String?>
        get() {
            val usuarios = HashMap<String, String?>()
            usuarios.put(NOTI, sharedPreferences.getString(NOTI, null))

            return usuarios

        }
}
