package com.peltefen.eleicoes.otakuprincipalchat.base

import android.app.Activity
import android.widget.Toast
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK46
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.share.ListaImagemNomes
import org.json.JSONArray
import java.util.Random

// Background image: takes one picture of the app's image gallery (the list new accounts draw from)
// and saves its URL in FundoImagem.
class ImagemGaleria {
    fun fundoImagem(activity: Activity) {
        val imagens = JSONArray(ListaImagemNomes.imagensListar)
        val url = LINK46 + imagens.optString(Random().nextInt(imagens.length()))
        FundoImagem(activity).salvarUsuarioPreferencia(url)
        Toast.makeText(activity, activity.getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG).show()
    }
}
