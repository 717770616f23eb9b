/*
 * Sends block-related GET requests to the server through the Volley queue shared in
 * Variaveis.queu, which each method creates from the given context if it is still null. comecar
 * sends both users' details and ignores the reply. atualizarBloqueios stores the returned array in
 * a local file through DadosOffline. procurarBloqueio checks one pair of users and closes the
 * calling screen on a match. The last two methods read the user's own email from DadosBase, so it
 * must already be saved there.
 */
package com.peltefen.eleicoes.otakuprincipalchat.admin

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK105
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK106
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK108
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import java.io.File
import org.json.JSONArray

class BloquearUsers: ViewModel() {

    fun comecar(context: Context, myemail: String, emailOutro: String, nomeOutro: String, fotoOutro: String) {
        // Each value is URL-encoded, so a name with spaces or an "&" cannot split the query into
        // extra parameters.
        val url = LINK105 + "email=${Uri.encode(myemail)}&nome=${Uri.encode(nomeOutro)}&foto=${Uri.encode(fotoOutro)}&emailoutro=${Uri.encode(emailOutro)}"
        if (Variaveis.queu == null) {
            Variaveis.queu = Volley.newRequestQueue(context)
        }
        val jsonArrayRequest = JsonArrayRequest(Request.Method.GET, url, null,
                Response.Listener<JSONArray> { }, Response.ErrorListener { error -> Log.e("LALALALA26", "$error") }
        )
        // A success only runs an empty listener and an error is only logged, so the caller never
        // learns whether the request worked.
        Variaveis.queu!!.add(jsonArrayRequest)

    }

    fun atualizarBloqueios(context: Context) {
        val myemail = DadosBase(context).myDados("email")
        val url = LINK106 + Uri.encode(myemail)
        if (Variaveis.queu == null) {
            Variaveis.queu = Volley.newRequestQueue(context)
        }
        val jsonArrayRequest = JsonArrayRequest(Request.Method.GET, url, null,
                Response.Listener<JSONArray> { jsonArray ->
                    val dadosOff = DadosOffline()
                    // The full server array is written as text in place of the earlier saved list,
                    // so an empty array from the server clears it.
                    dadosOff.gravarFile("bloueadosusers",""+jsonArray.toString(),context)
                }, Response.ErrorListener { error ->
            Log.e("LALALALA26", "$error")
            // on failure an empty list is saved only where none was saved before, so earlier
            // blocks stay in force
            val dadosOff = DadosOffline()
            if (!File(context.filesDir, "bloueadosusers.json").exists()) dadosOff.gravarFile("bloueadosusers",""+"[]",context)
        }
        )
        // Each try waits 10000 ms and one retry is allowed with a multiplier of 1, so an error is
        // reported after about 20 seconds.
        val retry = DefaultRetryPolicy(10000, 1, 1F)
        jsonArrayRequest.retryPolicy = retry
        Variaveis.queu!!.add(jsonArrayRequest)

    }

    fun procurarBloqueio(context: Context, emailOutro: String) {
        val myemail = DadosBase(context).myDados("email")
        val url = LINK108 + Uri.encode(myemail) + "&emailoutro=" + Uri.encode(emailOutro)
        if (Variaveis.queu == null) {
            Variaveis.queu = Volley.newRequestQueue(context)
        }
        val jsonArrayRequest = JsonArrayRequest(Request.Method.GET, url, null,
                Response.Listener<JSONArray> { jsonArray ->
                    Log.e("VERCOMO",""+jsonArray.length())
                    // exactly one row found: show the message and close the screen
                    if(jsonArray.length()==1){
                        Toast.makeText(context, context.getString(R.string.blo4), Toast.LENGTH_LONG).show()
                        Toast.makeText(context, context.getString(R.string.blo4), Toast.LENGTH_LONG).show()
                        Toast.makeText(context, context.getString(R.string.blo4), Toast.LENGTH_LONG).show()
                        // This cast throws unless the context passed in is an Activity.
                        val activity = context as Activity
                        activity.finish()
                    }
                }, Response.ErrorListener { error ->
            Log.e("LALALALA26", "$error")
            Log.e("VERCOMO","ERROR")
        })
        // This uses the same 10-second, single-retry policy, and on failure the screen stays open.
        val retry = DefaultRetryPolicy(10000, 1, 1F)
        jsonArrayRequest.retryPolicy = retry
        Variaveis.queu!!.add(jsonArrayRequest)

    }

}
