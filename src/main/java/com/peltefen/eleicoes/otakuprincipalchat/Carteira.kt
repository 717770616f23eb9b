package com.peltefen.eleicoes.otakuprincipalchat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityCarteiraBinding
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK19
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK8
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.abretro.NovaLoja
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.GanharPontos

/**
 * Wallet (opened by "ganhar" on the blocked page and on DetailActivity): the signed-in user's
 * otacoins and points, with the ways to change them: earn (GanharPontos), the shop (NovaLoja), and
 * the redeem panel that shows the account code (the e-mail) the wallet app asks for.
 */
class Carteira : AppCompatActivity() {

    private lateinit var binding: ActivityCarteiraBinding
    private var email: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCarteiraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        email = DadosBase(this).myDados("email")
        binding.nome2.text = DadosBase(this).myDados("nome")
        binding.ganhar.setOnClickListener { startActivity(Intent(this, GanharPontos::class.java)) }
        binding.loja.setOnClickListener { MultTaskActivity().launch(this, Intent(this, NovaLoja::class.java), "loja") }
        binding.resgate.setOnClickListener {
            binding.paraResgate.codigover.text = email
            binding.paraResgate.root.visibility =
                if (binding.paraResgate.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        pegarSaldo(this, email,
            { binding.pontosDolar.text = "$it ${getString(R.string.pontos)}" },
            { binding.saldo.text = "Otacoins: $it" })
    }

    companion object {
        /** Points (the profile, LINK8) and otacoins (LINK19) of the e-mail, each given when it arrives. */
        fun pegarSaldo(context: Context, email: String?, pontos: (String) -> Unit, otacoins: (String) -> Unit) {
            if (Variaveis.queu == null) Variaveis.queu = Volley.newRequestQueue(context.applicationContext)
            val queue = Variaveis.queu!!
            queue.add(JsonArrayRequest(Request.Method.GET, LINK8 + email, null, { response ->
                pontos(if (response.length() == 0) "0" else response.getJSONObject(0).optString("pontos", "0"))
            }) { error -> Log.e("LALALALA26", error.toString()) })
            queue.add(JsonArrayRequest(Request.Method.GET, LINK19 + email, null, { response ->
                otacoins(if (response.length() == 0) "0" else response.getJSONObject(0).optString("otacoins", "0"))
            }) { error -> Log.e("LALALALA26", error.toString()) })
        }
    }
}
