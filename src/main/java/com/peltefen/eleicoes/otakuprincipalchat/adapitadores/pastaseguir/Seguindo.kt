package com.peltefen.eleicoes.otakuprincipalchat.adapitadores.pastaseguir

import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK7
import com.peltefen.eleicoes.otakuprincipalchat.base.ListaPerfis

/** The users seguindoId follows (set by the caller before opening), from LINK7 (recuperarseguindo.php). */
open class Seguindo : ListaPerfis() {
    override val arquivo = "seguindo"
    override fun link() = LINK7 + seguindoId

    companion object {
        var seguindoId: String? = null
    }
}
