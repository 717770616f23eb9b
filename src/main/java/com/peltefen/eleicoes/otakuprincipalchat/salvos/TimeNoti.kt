/*
 * Unlike the PreferenciaTexto holders, stores a Long under noti through its own SharedPreferences
 * and commit.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context
import android.content.SharedPreferences

/** Time (ms) of the last chat notification; null until one is saved. */
class TimeNoti(context: Context) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("TimeNoti.xml", Context.MODE_PRIVATE)
    private val CHAVE_NOTI = "noti"

    fun salvarMensagemPreferencia(noti: Long) {
        sharedPreferences.edit().putLong(CHAVE_NOTI, noti).commit()
    }

    /**
     * contains is checked first, since getLong's default of 0 would look like a saved 0.
     */
    fun getDadosUsuario(): HashMap<String, Long?> = hashMapOf(CHAVE_NOTI to
        if (sharedPreferences.contains(CHAVE_NOTI)) sharedPreferences.getLong(CHAVE_NOTI, 0) else null)

}
