/*
 * Each list is fetched as one JSON array through a Volley queue owned by the activity. The reply
 * is cached with DadosOffline under the subclass's arquivo name and passed as text to rodar, which
 * builds ModelPerfil rows and installs a new PerfisAdapter. Fresh and cached data go through the
 * same rodar path, so a network error only changes where the text comes from. link() is called on
 * every fetch, so whatever it reads (such as nomePesquisa) is taken at request time.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityMain2Binding
import com.peltefen.eleicoes.databinding.Rankingmodel2Binding
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPerfil
import org.json.JSONArray

/**
 * Common part of the people lists (Amigos, Seguidores, Seguindo, UsuariosLista,
 * Administradores): layout activity_main2 with rankingmodel2 rows, the saved background,
 * pull-to-refresh and, for the lists that search by name, the search box. Each list gives its
 * backend call (link), its offline cache file and the JSON field that holds each row's e-mail.
 * A tap on a row opens that user's profile sheet.
 */
abstract class ListaPerfis : AppCompatActivity() {

    protected lateinit var binding: ActivityMain2Binding
    var listContents: MutableList<ModelPerfil> = ArrayList()
    protected var nomePesquisa = ""
    /**
     * The queue is created on the first fetch and stopped and dropped in onDestroy, so it does not
     * go on processing requests after the screen is closed.
     */
    private var fila: RequestQueue? = null

    abstract fun link(): String
    /**
     * Names the offline copy; each list needs its own name, or the lists would overwrite each
     * other's cache.
     */
    abstract val arquivo: String
    open val campoEmail = "email"
    /**
     * When true, the search box and button are shown; the first fetch in onCreate still runs, with
     * an empty search text.
     */
    open val pesquisa = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMain2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        val fundoImagem = FundoImagem(this)
        val fundo = fundoImagem.getDadosUsuario()["fundo"]
        // When no background is saved, a default picture is shown and saved, so later screens find
        // one.
        if (fundo == null) {
            Glide.with(this).load("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
                .error(R.drawable.fundo_chat).into(binding.fundoImagem)
            fundoImagem.salvarUsuarioPreferencia("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
        } else {
            Glide.with(this).load(fundo).error(R.drawable.fundo_chat).into(binding.fundoImagem)
        }

        if (pesquisa) {
            binding.editEmojicon.hint = getString(R.string.pesquisarpor)
            binding.pesquisar.setOnClickListener {
                nomePesquisa = binding.editEmojicon.text.toString()
                pegarValorDados()
            }
        } else {
            binding.editEmojicon.visibility = View.GONE
            binding.pesquisar.visibility = View.GONE
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.swipe.setOnRefreshListener {
            pegarValorDados()
            // The refresh spinner is stopped after 4 s, whatever the state of the request; rodar
            // does not touch it.
            Handler().postDelayed({ binding.swipe.isRefreshing = false }, 4000)
        }
        pegarValorDados()
    }

    override fun onDestroy() {
        fila?.stop()
        fila = null
        super.onDestroy()
    }

    fun pegarValorDados() {
        val jsonArrayRequest = JsonArrayRequest(Request.Method.GET, link(), null, { response ->
            DadosOffline().gravarFile(arquivo, response.toString(), this)
            // The raw array is saved before it is shown, so the error path can show it later.
            rodar(response.toString())
        }) { error ->
            // Without the network, the last list received is shown
            Log.e("LALALALA26", error.toString())
            // Offline data is rendered the same way as a fresh reply; if the cached text does not
            // parse, rodar ends with an empty list.
            rodar(DadosOffline().lerFile(arquivo, this))
        }
        // Allows 10 s for the first try and one retry; with a backoff multiplier of 1, the retry's
        // timeout doubles to 20 s.
        jsonArrayRequest.retryPolicy = DefaultRetryPolicy(10000, 1, 1f)
        val q = fila ?: Volley.newRequestQueue(this).also { fila = it }
        q.add(jsonArrayRequest)
    }

    fun rodar(dados: String) {
        // The list is cleared first, so if parsing fails midway, only the rows read before the
        // error remain.
        listContents.clear()
        try {
            // Fields are read with optString, so a missing field becomes an empty string rather
            // than an error or a null.
            val json = JSONArray(dados)
            for (i in 0 until json.length()) {
                val obj = json.getJSONObject(i)
                val perfil = ModelPerfil()
                perfil.email = obj.optString(campoEmail)
                perfil.nome = obj.optString("nome")
                perfil.foto = obj.optString("foto")
                perfil.pontos = obj.optString("pontos")
                listContents.add(perfil)
            }
        } catch (e: Exception) {
            Log.e("CERTO", e.toString())
        }
        binding.recyclerView.adapter = PerfisAdapter(listContents)
        // The loading bar is hidden after the first render, whether the data is fresh or cached.
        binding.progresso2.visibility = View.GONE
    }

    inner class PerfisAdapter(private val dataSet: List<ModelPerfil>) :
        RecyclerView.Adapter<PerfisAdapter.ViewHolder>() {

        inner class ViewHolder(val linha: Rankingmodel2Binding) : RecyclerView.ViewHolder(linha.root)

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) =
            ViewHolder(Rankingmodel2Binding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val perfil = dataSet[position]
            val linha = viewHolder.linha
            linha.nome3.text = perfil.nome
            if (perfil.pontos.isNullOrEmpty()) {
                linha.nomeGrupo.visibility = View.GONE
            } else {
                linha.nomeGrupo.text = "XP: " + perfil.pontos
            }
            linha.lixeira.visibility = View.GONE
            linha.idioma.visibility = View.GONE
            linha.tempo.visibility = View.GONE
            Glide.with(this@ListaPerfis).load(perfil.foto).override(300, 300)
                .error(R.drawable.noimage).into(linha.perfilImagem)
            viewHolder.itemView.setOnClickListener {
                // Each tap creates a new player, released when its sound ends; create returns null
                // when the sound cannot be prepared, hence the safe calls.
                val mp = MediaPlayer.create(this@ListaPerfis, R.raw.double_pop2)
                mp?.start()
                mp?.setOnCompletionListener { mp.release() }
                // These fields were always set from optString in rodar, so the non-null assertions
                // get strings, empty at worst.
                PerfilDialogoAtual().iniciarPerfil(this@ListaPerfis, perfil.email!!, perfil.nome!!, perfil.foto!!)
            }
        }

        override fun getItemCount() = dataSet.size
    }
}
