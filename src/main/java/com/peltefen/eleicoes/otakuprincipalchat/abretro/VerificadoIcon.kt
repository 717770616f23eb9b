/*
 * Reads and shows a user's verified flag, fetched as a JSON array from LINK127 plus an email
 * through one Volley queue shared across the app. pegarVerificado fetches the signed-in user's
 * record and saves its "verificado" value through VerificarSalvar, which usarVerificado later
 * reads back. consultarVerificado fetches the other user's record and toggles the badge view
 * directly. Both requests use a 10 second timeout with one retry.
 */
package com.peltefen.eleicoes.otakuprincipalchat.abretro

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.salvos.VerificarSalvar
import org.json.JSONArray

class VerificadoIcon {

    fun usarVerificado(context: Context): String {

        // This reads only the cached value and makes no network call, so it reflects the last
        // successful pegarVerificado.
        return VerificarSalvar(context).getDadosUsuario()["verificado"] ?: "não"
    }

    fun pegarVerificado(context: Context) {

        val salv = VerificarSalvar(context)
        val email = DadosBase(context).myDados("email")

        val url = LINK127 + email

        val queue = filaCompartilhada(context)
        val jsonArrayRequest =
            JsonArrayRequest(Request.Method.GET, url, null,
                { response ->
                    try {
                        val jsonarray = JSONArray(response.toString())

                        // Only the first record is used. An empty array throws, and the exception
                        // is swallowed, so the saved flag stays as it was.
                        val jsonobject = jsonarray.getJSONObject(0)
                        salv.salvarMensagemPreferencia(jsonobject.optString("verificado"))
                    } catch (e: Exception) {
                    }

                },
                { error: VolleyError -> Log.e("LALALALA26", error.toString()) })
        jsonArrayRequest.retryPolicy = DefaultRetryPolicy(1000 * 10, 1, 1.0f)
        queue.add(jsonArrayRequest)
    }

    fun consultarVerificado(context: Context) {

        val email = DadosBase(context).dadosOutroUsuarioPegar("email")

        // The cast requires an Activity whose layout contains R.id.verifi. It runs outside the
        // try, so any other Context throws here.
        val verificado = (context as Activity).findViewById<ImageView>(R.id.verifi)

        val url = LINK127 + email

        val queue = filaCompartilhada(context)
        val jsonArrayRequest = JsonArrayRequest(Request.Method.GET, url, null,
            { response ->
                try {
                    val jsonarray = JSONArray(response.toString())

                    val jsonobject = jsonarray.getJSONObject(0)

                    // optString yields "" for a missing key, so anything other than exactly "sim"
                    // hides the badge.
                    if (jsonobject.optString("verificado") == "sim") {

                        verificado.visibility = View.VISIBLE

                    } else {
                        verificado.visibility = View.GONE
                    }
                } catch (e: Exception) {
                }

            },
            { error: VolleyError -> Log.e("LALALALA26", error.toString()) })
        jsonArrayRequest.retryPolicy = DefaultRetryPolicy(1000 * 10, 1, 1.0f)
        queue.add(jsonArrayRequest)

    }

    private fun filaCompartilhada(context: Context): RequestQueue {
        // The queue is built from the application context so that the shared queue does not keep
        // the calling Activity alive.
        if (Variaveis.queu == null) Variaveis.queu = Volley.newRequestQueue(context.applicationContext)
        return Variaveis.queu!!
    }
}
