/*
 * Saves an id and an estado string together in the private preferences file salvarID, and returns
 * both as a two-entry map with null for any value never stored.
 */
package com.peltefen.eleicoes

import android.content.Context
import android.content.SharedPreferences

class Salvar constructor(private val context: Context) {

    private val NOME_ARQUIVO = "salvarID"
    private var MODE = 0
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    private val ID = "id"
    private val ESTADO = "estado"


    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()
    }

    /**
     * Both keys are rewritten on every call and committed on the calling thread, so a null
     * argument removes its key.
     */
    fun salvarUsuarioPreferencia(id:String?,estado:String?) {

        editor.putString(ID,id)
        editor.putString(ESTADO,estado)
        editor.commit()
    }


    val dadosUsuario: HashMap<String, String?>
        get() {
            val usuarios = HashMap<String, String?>()
            usuarios.put(ID, sharedPreferences.getString(ID, null))
            usuarios.put(ESTADO, sharedPreferences.getString(ESTADO, null))

            return usuarios

        }
}
