package com.peltefen.eleicoes.otakuprincipalchat.adapitadores

import android.content.Context
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK20
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet

/**
 * Credits OtaCoins to the author of a liked post through LINK20 (addotacoins.php), the call
 * AdsTelaCheia.ganharOtacoins uses: one coin for the like and one more for each media the post
 * carries (audio, video, image).
 */
class GanharOtavoins {

    fun otacoins(context: Context, email: String, audio: String, video: String, imagem: String) {
        val premio = 1 + listOf(audio, video, imagem).count { it.isNotEmpty() && it != "null" }
        WebViewPostGet().webLoad(context, LINK20 + email + "&otacoins=" + premio)
    }
}
