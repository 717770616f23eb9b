package com.peltefen.eleicoes.otakuprincipalchat.abretro

import android.content.Context
import com.google.android.gms.ads.AdView
import com.peltefen.eleicoes.R

/**
 * Banner in R.id.paraAdview: the same API and logic as AdmobNewView2 (click cap, subscriber check,
 * LINK1 settings, day slots, fallback unit), with its own banner holder.
 */
class AdmobNewView(context: Context) : AdmobNewView2(context) {

    override val idAdview = R.id.paraAdview
    override var banner: AdView?
        get() = bannerView
        set(valor) { bannerView = valor }

    companion object {
        @JvmField
        var bannerView: AdView? = null
    }
}
