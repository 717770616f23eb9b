/*
 * Lists the favourites stored in the SQLite table and lets the user remove them or vote for one.
 * carregarFavoritos reads the whole table into favoritos and attaches a new adapter. Each row's
 * nome field is parsed as JSON for display. Deleting removes the row from the table and from the
 * list, and voting hands over to SimuladorUrna in favourites mode.
 */
package com.peltefen.eleicoes

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peltefen.eleicoes.aasqllite.GlideApp
import com.peltefen.eleicoes.databinding.ActivityCandidatosFavoritosBinding
import com.peltefen.eleicoes.databinding.CandidatomodelBinding
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandler

import org.json.JSONObject

/**
 * The favourite candidates saved from the candidate menu (SQLite table "favoritos"). In each row
 * read back, id is the table row and nome holds the whole favourite as JSON.
 */
class CandidatosFavoritos : AppCompatActivity() {

    private lateinit var binding: ActivityCandidatosFavoritosBinding
    /**
     * Replaced on every load; the adapter reads it by position.
     */
    private var favoritos: MutableList<ModelCandidato> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCandidatosFavoritosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = getString(R.string.m_minhalista)
        binding.cgu.root.visibility = View.GONE
        binding.wait.visibility = View.GONE
        binding.myRecycle.layoutManager = LinearLayoutManager(this)
        binding.swipe.setOnRefreshListener {
            carregarFavoritos()
            // The reload runs at once on this thread, so the spinner is stopped right after it.
            binding.swipe.isRefreshing = false
        }
        carregarFavoritos()
    }

    private fun carregarFavoritos() {
        favoritos = DBHandler(this, "favoritos").recuperarDados2()
        binding.myRecycle.adapter = FavoritosAdapter()
        binding.myProgress.visibility = View.GONE
    }

    inner class FavoritosAdapter : RecyclerView.Adapter<FavoritosAdapter.ViewHolder>() {

        inner class ViewHolder(val b: CandidatomodelBinding) : RecyclerView.ViewHolder(b.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                ViewHolder(CandidatomodelBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = favoritos.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Text that is not JSON gives an empty object, so the row shows blank fields instead
            // of failing.
            val json = try { JSONObject(favoritos[position].nome!!) } catch (e: Exception) { JSONObject() }
            holder.b.informa.text = json.optString("nome") + "  " + json.optString("numero") + "\n" +
                    json.optString("tipo") + " - " + json.optString("estado")
            GlideApp.with(this@CandidatosFavoritos).load(json.optString("foto")).error(R.drawable.candidato).into(holder.b.perfilImagem)
            // The actions that only apply to the live list are hidden.
            for (v in arrayOf(holder.b.editar, holder.b.favoritos, holder.b.play, holder.b.comentarios, holder.b.patrocinio, holder.b.verificado)) {
                v.visibility = View.GONE
            }
            // The position is read when the user confirms, so it is correct even if rows moved
            // after binding.
            holder.b.apagar.setOnClickListener {
                AlertDialog.Builder(this@CandidatosFavoritos, android.R.style.Theme_Material_Dialog_Alert)
                        .setTitle(getString(R.string.alerta2))
                        .setMessage(getString(R.string.apagarfa))
                        .setNegativeButton(getString(R.string.nao)) { _, _ -> }
                        .setPositiveButton(getString(R.string.sim)) { _, _ ->
                            val posicao = holder.absoluteAdapterPosition
                            // The table row is deleted by its id first, and then the list entry
                            // and the adapter are updated to match.
                            DBHandler(this@CandidatosFavoritos, "favoritos").deletarItem(favoritos[posicao].id!!)
                            favoritos.removeAt(posicao)
                            notifyItemRemoved(posicao)
                            Toast.makeText(this@CandidatosFavoritos, getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG).show()
                        }
                        .create().show()
            }
            // The ballot simulator starts at this candidate's office and looks the favourites up itself.
            holder.b.votar.setOnClickListener {
                SimuladorUrna.fromFavoritos = true
                // A favourite without codigo gives "0".
                SimuladorUrna.tipo = json.optInt("codigo").toString()
                startActivity(Intent(this@CandidatosFavoritos, SimuladorUrna::class.java))
            }
        }
    }
}
