/*
 * Sends fire-and-forget GET requests. Post_Get joins a base url and a query string, and webLoad
 * sends the result through a Volley queue shared in Variaveis.queu, which is created from the
 * given context on first use. Responses are ignored and errors are only logged.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.android.volley.Request
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis

class WebViewPostGet: ViewModel() {
    fun Post_Get(urlMensagem: String, url:String, context: Context){


            // For example, url "a/b.php" and urlMensagem "x=1 2" give "a/b.php?x=1 2". webLoad
            // encodes the space itself, and the encoded urlMessage is only logged.
            val linkMessage = "$url?$urlMensagem"
            val urlMessage: String = linkMessage.replace(" ", "%20")
            Log.e("VOTAR", urlMessage)
            webLoad(context, linkMessage)

    }
    fun webLoad(context: Context, url: String){

        if (Variaveis.queu == null){
            Variaveis.queu = Volley.newRequestQueue(context) }

        val jsArrayRequest = JsonArrayRequest(Request.Method.GET, url.replace(" ", "%20") , null, {
            // The response is ignored
        }, { error ->
            Log.e("LALALALA26", error.toString())

        })
        Variaveis.queu!!.add(jsArrayRequest)
    }
}
