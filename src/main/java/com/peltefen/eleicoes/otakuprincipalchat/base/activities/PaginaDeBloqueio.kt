/*
 * Runs the screen for a blocked user who can pay Otacoins to be unblocked. On creation, two GET
 * requests keyed by the user's email run on one shared Volley queue. pegarOtacoins loads the coin
 * balance and its row id from LINK19, and the LINK24 request loads the unblock price. desbloquear
 * compares the balance with the price. If the user can pay, it posts the unblock to LINK77, sets
 * the local Bloqueios flag to "não", loads LINK20 with the reduced balance and LINK104 for the
 * email, then restarts at Candidatos. Both fields that desbloquear reads are filled
 * asynchronously, so its result depends on those responses having arrived first.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.peltefen.eleicoes.Candidatos
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.Carteira
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK24
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK104
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK19
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK20
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK77
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Bloqueios
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import java.util.Date
import org.json.JSONArray

class PaginaDeBloqueio : AppCompatActivity() {

    /**
     * Both values stay "0" until the LINK19 response arrives, so a press before then treats the
     * balance as 0.
     */
    private var pegarOtacoins = "0"
    private var pegarIdOtacoins = "0"
    /**
     * Stays null until the price response arrives with a non-empty array.
     */
    private var pontosParaDes: String? = null
    /**
     * The queue is created on first use in onCreate and stopped in onDestroy.
     */
    private val filaVolley by lazy { Volley.newRequestQueue(this) }



    private var fundoImagem: FundoImagem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pagina_de_bloqueio)
        // This request and the price request share the queue and may finish in either order.
        pegarOtacoins()
        // The unblock price, as DetailActivity reads it (LINK24)
        filaVolley.add(JsonArrayRequest(Request.Method.GET, LINK24 + DadosBase(this).myDados("email"), null,
            { response -> if (response.length() != 0) {
                // Only the first object's pontos is used; an empty array skips this, leaving the
                // price null and the label unchanged.
                pontosParaDes = response.getJSONObject(0).optString("pontos")
                findViewById<TextView>(R.id.bloqueadoSIM).text = getString(R.string.brock) + " " + pontosParaDes + " Otacoins!"
            } }, { }))
    }

    fun desbloquear(v: View){
        // Both strings are parsed as Long; for example, a balance of "120" and a price of "50"
        // pass the check and give descontar = 70.
        val pego = pegarOtacoins.toLong()
        val pontos = pontosParaDes!!.toLong()
        // With too few coins the user only sees a toast, and nothing is sent or changed.
        if(pego< pontos){
            Toast.makeText(this,
                getString(R.string.pontossuficiente),
                Toast.LENGTH_LONG).show()
        }else{
            val descontar = pego-pontos
            val contexto = this
            fundoImagem = FundoImagem(contexto)
            val nome = DadosBase(contexto).myDados("nome");
            val pontuacao1 = Pontos(contexto);
            val pontos1 = pontuacao1.getDadosUsuario().get("pontos");
            val foto = DadosBase(contexto).myDados("foto");
            val fundo = fundoImagem!!.getDadosUsuario().get("fundo");
            val email = DadosBase(contexto).myDados("email");


            // The form body for LINK77 carries only the user's email as bloqueio.
            val dadospost = "bloqueio=" + email
            val urlString = LINK77 // URL to call
            val webviewPost = WebViewPostGet()
            webviewPost.Post_Get(dadospost, urlString, contexto)
            val dadosbloq = Bloqueios(contexto)
            // Clears the locally saved block flag so the app no longer treats this user as
            // blocked.
            dadosbloq.salvarMensagemPreferencia("não")

            val currentDateTimeString = DateFormat.format(
                "dd-MM-yyyy / hh:mm a",
                Date().time)
            val usuarioStr = "{\"nome\":\"" + nome + "\", \"foto\":\"" + foto +
                    "\",\"email\":\"" + email + "\",\"pontos\":\"" +pontos1+ "\",\"status\":\"0\",\"imagemfundo\":\"" + fundo + "\",\"modificado\":\"" + currentDateTimeString + "\"}"

            val usuarioServer = usuarioStr.replace("&","PP258GG").toString()
            val webPublicHtml1 = WebView(contexto)

            // Sends the new balance together with the row id read in pegarOtacoins, so the server
            // row from LINK19 is the one updated.
            WebViewPostGet().webLoad(contexto,
                LINK20+ email +"&id="+pegarIdOtacoins+"&otacoins="+descontar.toString())

            val webviewPost2 = WebViewPostGet()
            webviewPost2.webLoad(contexto,LINK104+"?bloqueio="+email)

            val it = Intent(contexto, Candidatos::class.java)
            // CLEAR_TASK together with NEW_TASK makes Candidatos the only activity in the task, so
            // Back cannot return to this screen.
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it)
            finish()
        }

    }

    /**
     * Opens Carteira without finishing this activity.
     */
    fun ganhar(v: View){
        startActivity(Intent(this,Carteira::class.java))
    }

    override fun onDestroy() {
        filaVolley.stop()
        super.onDestroy()
    }


    /**
     * Looks up the balance by the stored email and keeps the first object's otacoins and id as
     * strings; a network error leaves the previous values in place.
     */
    fun pegarOtacoins(){
        val contexto = this
        val db = DadosBase(contexto);
        val url = LINK19+ db.myDados("email")
        val mQueue = filaVolley
        val stringRequest = JsonArrayRequest(Request.Method.GET, url, null,
            Response.Listener { response ->
                try {
                    val jsonarray = JSONArray(response.toString())
                    if (jsonarray.length() != 0) {
                        try {
                            val otacoins = jsonarray.getJSONObject(0).optString("otacoins")
                            pegarIdOtacoins = jsonarray.getJSONObject(0).optString("id")
                            pegarOtacoins = otacoins
                        }catch (ex: Exception){}
                    }
                }catch (ex: Exception){
                    // An exception while parsing the outer array is rethrown out of the listener,
                    // while failures on a single field are swallowed by the inner catch.
                    throw ex
                }

            },
            Response.ErrorListener { error ->
            })
        mQueue.add(stringRequest)
    }

}
