package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

/**
 * Common part of the holders that keep text under fixed keys in one private preferences file
 * getDadosUsuario always holds every key, with null for a value never saved.
 */
open class PreferenciaTexto(context: Context, arquivo: String, private vararg val chaves: String) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(arquivo, Context.MODE_PRIVATE)

    /** Writes the given keys in one synchronous commit; a null value removes its key. */
    protected fun salvar(vararg valores: Pair<String, String?>) {
        val editor = sharedPreferences.edit()
        valores.forEach { editor.putString(it.first, it.second) }
        editor.commit()
    }

    fun getDadosUsuario(): HashMap<String, String?> =
        HashMap(chaves.associateWith { sharedPreferences.getString(it, null) })

}
