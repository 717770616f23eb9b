/*
 * Shows the user's balance and offers a full-screen ad to earn more. onCreate sets the background,
 * the banner ad and the three buttons. pegarSaldo runs on every resume and on the reload button:
 * it asks Carteira.pegarSaldo for the balance of the stored email and writes each returned value
 * into its label.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityGanharPontosBinding
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Carteira
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem

/**
 * Earn points (drawer "ganharPontos", the chat's "ganharMais"): the button shows a full-screen ad
 * through AdsTelaCheia, which credits the reward itself (LINK128 points, LINK20 otacoins); the
 * screen shows the balance, refreshed by the reload button and on every return.
 */
class GanharPontos : AppCompatActivity() {

    private lateinit var binding: ActivityGanharPontosBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGanharPontosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val fundo = FundoImagem(this).getDadosUsuario()["fundo"]
        // A missing "fundo" value falls back to the default URL, and a failed load falls back to
        // the fundo_chat drawable. Unlike Conversas, nothing is saved here.
        Glide.with(this).load(fundo ?: "https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
            .error(R.drawable.fundo_chat).into(binding.fundoImagem)
        binding.adView3.loadAd(AdRequest.Builder().build())
        // Both views are hidden from the start, and nothing on this screen shows them again.
        binding.web.visibility = View.GONE
        binding.wait.visibility = View.GONE

        binding.ganharPontos.setOnClickListener { AdsTelaCheia(this).loadAdsTimeline() }
        binding.reloads.setOnClickListener { pegarSaldo() }
        binding.ganhar.setOnClickListener { startActivity(Intent(this, Carteira::class.java)) }
    }

    override fun onResume() {
        super.onResume()
        // Reading the balance on each resume picks up anything credited while the ad or the
        // Carteira screen was in front.
        pegarSaldo()
    }

    fun pegarSaldo() {
        // Each callback writes straight into its own label. The email is passed exactly as
        // DadosBase returns it.
        Carteira.pegarSaldo(this, DadosBase(this).myDados("email"),
            { binding.ganharpontos2.text = "$it ${getString(R.string.pontos)}" },
            { binding.ganharpontos3.text = "Otacoins: $it" })
    }
}
