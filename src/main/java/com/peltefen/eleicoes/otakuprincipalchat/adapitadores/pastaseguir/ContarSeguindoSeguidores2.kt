/*
 * Shows how many entries two server lists hold for the email that DadosBase's myDados returns for
 * "email". seguidores calls LINK6 and seguindo calls LINK7, each with that email appended. The
 * results go into the contarSeguidores and contarSeguindo views of the given
 * ActivityDetail2Binding, so no Activity cast is needed. Each call makes its own Volley queue,
 * writes the array length or " 0" on error, and stops the queue after that one reply.
 */
package com.peltefen.eleicoes.otakuprincipalchat.adapitadores.pastaseguir

import android.content.Context
import android.util.Log
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.peltefen.eleicoes.databinding.ActivityDetail2Binding
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK6
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK7
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import org.json.JSONArray

class ContarSeguindoSeguidores2(val context: Context, val binding: ActivityDetail2Binding) {

    /**
     * Each method overwrites it before use, and a null email makes the URL end in the text null.
     */
    private var email: String? = null

    fun seguidores() {
        email = DadosBase(context).myDados("email")
        val contarSeguidores = binding.contarSeguidores

        // ---------- Seguidores --------------
        val queueSeguidores = Volley.newRequestQueue(context)
        queueSeguidores.add(JsonArrayRequest(
                Request.Method.GET, (LINK6 + email),
                null, { response: JSONArray? ->
                    val jsonSeguidores = JSONArray(response.toString())
                    // The view is read from the binding before the request is sent, so the count
                    // lands in that layout; an empty array shows " 0", the same text an error
                    // gives.
                    contarSeguidores.text = " " +
                            jsonSeguidores.length().toString()
                    queueSeguidores.stop()
                }
            ) { error: VolleyError? ->
                Log.e("LALALALA26", error.toString())
                contarSeguidores.text = " 0"
                queueSeguidores.stop()
            })
    }

    fun seguindo() {
        // ---------- Seguindo --------------
        email = DadosBase(context).myDados("email")
        val contarSeguindo = binding.contarSeguindo
        val queueSeguindo = Volley.newRequestQueue(context)
        queueSeguindo.add(JsonArrayRequest(
                Request.Method.GET, (LINK7 + email),
                null, { response: JSONArray? ->
                    val jsonSeguindo = JSONArray(response.toString())
                    contarSeguindo.text = " " +
                            jsonSeguindo.length().toString()
                    queueSeguindo.stop()
                }
            ) { error: VolleyError? ->
                Log.e("LALALALA26", error.toString())
                contarSeguindo.text = " 0"
                queueSeguindo.stop()
            })
    }

}
