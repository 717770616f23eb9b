/*
 * Shows the points ranking screen. It loads a banner ad and a background image, then fetches a
 * JSON array from LINK79 with Volley. On success the raw JSON is written to the "ranking" file
 * before it is rendered. On error the last cached copy is rendered instead. rodar turns each array
 * element into a ModelPerfil and installs a fresh RankingAdapter. Pull-to-refresh repeats the
 * fetch.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK79
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPerfil
import org.json.JSONArray

class RankingPontos : AppCompatActivity(){

    private lateinit var recyclerView: RecyclerView
    var listContents: MutableList<ModelPerfil>? = null
    private  var fundoImagem: FundoImagem? = null
    private lateinit var fundoImagemView: ImageView
    private lateinit var progresso : ProgressBar
        private var jsonString6: String? = null
    /**
     * Created on first use; onDestroy stops it, and that call creates the queue if it was never
     * used.
     */
    private val filaRequisicoes by lazy { Volley.newRequestQueue(this) }

    override fun onDestroy() {
        filaRequisicoes.stop()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)

        val mAdView = findViewById<AdView>(R.id.adView)
        mAdView.visibility = View.VISIBLE
        var adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        fundoImagem = FundoImagem(this)
        fundoImagemView = findViewById(R.id.fundoImagem)

        // If no background is stored, a default URL is loaded and saved. Later launches then take
        // the else branch and parse the stored string as a Uri.
        val imagem = fundoImagem!!.getDadosUsuario()["fundo"]
        if (imagem == null){
            val urlImage = "https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg"
            Glide.with(this).load(urlImage).into(fundoImagemView)
            fundoImagem!!.salvarUsuarioPreferencia(urlImage)
        }else{
            val mUri = Uri.parse(imagem)
            Glide.with(this).load(mUri).into(fundoImagemView)
        }

        val swipe = findViewById<SwipeRefreshLayout>(R.id.swipe)
        swipe.setOnRefreshListener {
            pegarValorDados()
            // The spinner is cleared after a fixed 4000 ms, whether or not the request has
            // finished.
            Handler().postDelayed({
                swipe.isRefreshing = false
            }, 4000)

        }

        recyclerView= findViewById(R.id.recyclerView)
        progresso = findViewById(R.id.progresso2)

        // The request is asynchronous and Volley delivers its result on the main thread, so the
        // layout manager set below is in place before rodar attaches the adapter.
        pegarValorDados()

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.reverseLayout = false
        linearLayoutManager.stackFromEnd = false
        recyclerView.layoutManager = linearLayoutManager

    }

     fun pegarValorDados(){
        val URL = LINK79
         // All calls share one request queue for this screen.
         val queue = filaRequisicoes // this = context

         val stringRequest = JsonArrayRequest(
             Request.Method.GET, URL, null, Response.Listener { jsonArray ->

                 DadosOffline().gravarFile("ranking", jsonArray.toString(), this)
                 // The cache is written first so the error listener can replay the last successful
                 // payload.
                 rodar(jsonArray.toString())
             },
             Response.ErrorListener { error ->
                 Log.e("LALALALA26", error.toString())
                 // Falls back to the cached ranking
                 rodar(DadosOffline().lerFile("ranking", this))
             })
         // Each attempt waits 10000 ms, using Volley's default retry count and backoff multiplier.
         stringRequest.retryPolicy = DefaultRetryPolicy(
             10000,
             DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
             DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
         )
         queue.add(stringRequest)

    }


    fun rodar(dados:String) {
        // Throws JSONException, which is not caught here, when dados is not JSON array text.
        val  jsonArray = JSONArray(dados)
        val numApi = jsonArray.length()
        Log.e("EMAIL2", numApi.toString())
        // A new list replaces the old one on each call, so a refresh does not duplicate entries.
        // Capacity is preset to the element count.
        listContents = ArrayList(numApi)
        val preferences = PreferenciasSalvarDados(this)
        val email = preferences.getDadosUsuario()["nome"]
        for (i in 0 until numApi) {
            val jsonObject1 = jsonArray.getJSONObject(i)

            // optString yields "" for missing keys, so these fields are never null. An exception
            // inside the try is logged and that entry is skipped, while getJSONObject above sits
            // outside the try.
            try {
                val perfil = ModelPerfil()
                perfil.email = jsonObject1.optString("email")
                perfil.nome = jsonObject1.optString("nome")
                perfil.foto = jsonObject1.optString("foto")
                perfil.imagemfundo = jsonObject1.optString("imagemfundo")
                perfil.pontos = jsonObject1.optString("pontos")
                perfil.posts = jsonObject1.optString("posts")
                perfil.mensagens = jsonObject1.optString("mensagens")

                listContents!!.add(perfil)
            } catch (e: Exception) {
                Log.e("CERTO", e.toString())
            }

        }
        // Each load builds a new adapter that replaces the previous one, and the progress bar is
        // then hidden.
        val adapter = RankingAdapter(this, listContents!!)
        recyclerView.adapter = adapter
        progresso.visibility = View.GONE
    }


}
