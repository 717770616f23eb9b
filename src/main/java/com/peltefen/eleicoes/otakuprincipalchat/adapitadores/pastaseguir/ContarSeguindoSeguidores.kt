/*
 * Fills two counters on the current activity. seguidores requests LINK6 and seguindo requests
 * LINK7, each with the email that DadosBase's dadosOutroUsuarioPegar returns for "email". Each
 * shows the length of the JSON array it gets back. Each call builds its own Volley queue and stops
 * it after one reply, so the two calls can run in any order.
 */
package com.peltefen.eleicoes.otakuprincipalchat.adapitadores.pastaseguir

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.TextView
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK6
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK7
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import org.json.JSONArray

class ContarSeguindoSeguidores(val context: Context) {
    /**
     * Only the latest email is kept; both methods overwrite it before building their URL, and a
     * null email is appended as the text null.
     */
    private var email: String? = null

    fun seguidores() {
        email = DadosBase(context).dadosOutroUsuarioPegar("email")
        // The context must be an Activity; inside this try, a failed cast is caught and no request
        // is sent.
        val contarSeguidores = (context as Activity).findViewById<TextView>(R.id.contarSeguidores)

        // ---------- Seguidores --------------
        try {
            val queue = Volley.newRequestQueue(context)
            queue.add(
                JsonArrayRequest(
                    Request.Method.GET, (LINK6 + email),
                    null, { response: JSONArray? ->
                        queue.stop()
                        val jsonSeguidores = JSONArray(response.toString())
                        // An array of three entries shows " 3", and the leading space is part of
                        // the text.
                        contarSeguidores.text = " " +
                                jsonSeguidores.length().toString()
                    }
                ) { error: VolleyError? ->
                    Log.e("LALALALA26", error.toString())
                    queue.stop()
                    contarSeguidores.text = " 0"
                }
            )
        }catch (e: Exception) {}
    }

    fun seguindo() {
        // ---------- Seguindo --------------
        email = DadosBase(context).dadosOutroUsuarioPegar("email")
        // Unlike seguidores, this call has no try block, so a context that is not an Activity
        // makes it throw to the caller.
        val contarSeguindo =  (context as Activity).findViewById<TextView>(R.id.contarSeguindo)
        val queue2 = Volley.newRequestQueue(context)
        queue2.add(JsonArrayRequest(
                Request.Method.GET, (LINK7 + email),
                null, { response: JSONArray? ->
                    queue2.stop()
                    val jsonSeguindo = JSONArray(response.toString())
                    contarSeguindo.text = " " +
                            jsonSeguindo.length().toString()
                }
            ) { error: VolleyError? ->
                Log.e("LALALALA26", error.toString())
                queue2.stop()
                contarSeguindo.text = " 0"
            })
    }

}
