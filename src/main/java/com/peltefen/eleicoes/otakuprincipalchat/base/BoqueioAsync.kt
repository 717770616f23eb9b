package com.peltefen.eleicoes.otakuprincipalchat.base

import android.content.Context
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK24
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Bloqueios
import org.json.JSONArray

/**
 * Whether the signed-in user is blocked: iniciarBlock asks the server for the user's block record
 * (LINK24) and stores "sim" or "não" in Bloqueios (unblocking stores "não"); pegarBlock reads it.
 */
class BoqueioAsync(private val context: Context) {

    fun pegarBlock(): String? = Bloqueios(context).getDadosUsuario()["block"]

    fun iniciarBlock(email: String) {
        val pedido = StringRequest(Request.Method.GET, LINK24 + email, { resposta ->
            try {
                Bloqueios(context).salvarMensagemPreferencia(if (JSONArray(resposta).length() == 0) "não" else "sim")
            } catch (e: Exception) {
            }
        }, { })
        if (Variaveis.queu == null) Variaveis.queu = Volley.newRequestQueue(context.applicationContext)
        Variaveis.queu!!.add(pedido)
    }
}
