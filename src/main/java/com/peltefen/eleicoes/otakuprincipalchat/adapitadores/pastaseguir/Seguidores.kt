package com.peltefen.eleicoes.otakuprincipalchat.adapitadores.pastaseguir

import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK6
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.ListaPerfis

/**
 * Followers of seguidoresId (set by the caller before opening; the own profile opens it
 * without one, which means the signed-in user), from LINK6 (recuperarseguidores.php).
 */
class Seguidores : ListaPerfis() {
    override val arquivo = "seguidores"
    override fun link() = LINK6 + (seguidoresId ?: DadosBase(this).myDados("email"))

    companion object {
        var seguidoresId: String? = null
    }
}
