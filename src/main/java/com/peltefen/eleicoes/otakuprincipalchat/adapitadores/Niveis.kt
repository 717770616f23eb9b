/*
 * The activity holds the whole game state: cartas maps grid positions to figures, achadas holds
 * the matched positions, and primeira/segunda hold the one or two cards turned up now.
 * iniciarNivel deals the cards and installs a fresh CartasAdapter. Each tap goes through virar,
 * which changes that state and redraws the grid. getView works out each card's face from that
 * state alone.
 */
package com.peltefen.eleicoes.otakuprincipalchat.adapitadores

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityNiveisBinding
import com.peltefen.eleicoes.databinding.NivelmodelBinding
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem

/**
 * Memory game (drawer "jogomemoria"), played level by level: "iniciar" deals the current level,
 * n+1 hidden pairs of figures on nivelmodel cards (at most ten pairs). Two cards turned up stay
 * when they match and turn back otherwise; once every pair is found the next level is offered.
 */
class Niveis : AppCompatActivity() {

    private lateinit var binding: ActivityNiveisBinding
    private val figuras = listOf("😀", "🐶", "🍎", "⚽", "🚗", "🌟", "🎵", "🐱", "🍕", "🌈")
    private var nivel = 1
    private var cartas: List<String> = ArrayList()
    /**
     * Holds the positions of matched cards; the level is cleared when its size equals cartas.size.
     */
    private val achadas = HashSet<Int>()
    private var primeira: Int? = null
    /**
     * Set only while a mismatched second card is shown; while it is non-null, virar ignores every
     * tap.
     */
    private var segunda: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNiveisBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val fundo = FundoImagem(this).getDadosUsuario()["fundo"]
        Glide.with(this).load(fundo ?: "https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
            .error(R.drawable.fundo_chat).into(binding.fundoImagem)
        binding.iniciar.text = getString(R.string.iniciarnivel) + " " + nivel
        binding.iniciar.setOnClickListener { iniciarNivel() }
        binding.myGridView.setOnItemClickListener { _, _, position, _ -> virar(position) }
    }

    fun iniciarNivel() {
        // For example, level 1 takes the first 2 figures (4 cards), level 3 takes 4 (8 cards), and
        // level 9 and above take all 10 (20 cards).
        val pares = figuras.take(minOf(nivel + 1, figuras.size))
        cartas = (pares + pares).shuffled()
        achadas.clear()
        primeira = null
        segunda = null
        binding.myGridView.numColumns = 4
        binding.myGridView.adapter = CartasAdapter()
    }

    private fun virar(position: Int) {
        // Ignores taps while a mismatch waits to flip back, taps on an already matched card, and a
        // second tap on the card already turned up.
        if (segunda != null || position in achadas || position == primeira) return
        val aberta = primeira
        if (aberta == null) {
            primeira = position
        } else if (cartas[aberta] == cartas[position]) {
            achadas.add(aberta)
            achadas.add(position)
            primeira = null
            // When the level is cleared, the button shows the next level, but that level is dealt
            // only when iniciar is pressed again.
            if (achadas.size == cartas.size) {
                Toast.makeText(this, getString(R.string.nivelcompleto) + " " + nivel, Toast.LENGTH_LONG).show()
                nivel++
                binding.iniciar.text = getString(R.string.iniciarnivel) + " " + nivel
            }
        } else {
            segunda = position
            // After 800 ms both cards turn face down again and taps are accepted again.
            Handler().postDelayed({
                primeira = null
                segunda = null
                (binding.myGridView.adapter as BaseAdapter).notifyDataSetChanged()
            }, 800)
        }
        (binding.myGridView.adapter as BaseAdapter).notifyDataSetChanged()
    }

    inner class CartasAdapter : BaseAdapter() {
        override fun getCount() = cartas.size
        override fun getItem(position: Int) = cartas[position]
        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // A recycled card is rebound instead of inflated again; every field is set below, so
            // nothing from its old position is left.
            val carta = if (convertView == null) {
                NivelmodelBinding.inflate(LayoutInflater.from(this@Niveis), parent, false)
            } else {
                NivelmodelBinding.bind(convertView)
            }
            // A card shows its figure when it is matched or is one of the up to two cards of the
            // current try; otherwise it shows a question mark.
            val aberta = position in achadas || position == primeira || position == segunda
            carta.niveisNumero.text = (position + 1).toString()
            carta.online.text = if (aberta) cartas[position] else "❓"
            carta.quantidade.visibility = View.GONE
            carta.editar.visibility = View.GONE
            carta.excluir.visibility = View.GONE
            carta.lixeira.visibility = View.GONE
            return carta.root
        }
    }
}
