package com.peltefen.eleicoes.otakuprincipalchat.admin

import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK34
import com.peltefen.eleicoes.otakuprincipalchat.base.ListaPerfis
import java.net.URLEncoder

/** The app's administrators (drawer "administradores"), searched by name through LINK34 (recuperaradminstradores.php). */
class Administradores : ListaPerfis() {
    override val arquivo = "administradores"
    override val pesquisa = true
    override fun link() = LINK34 + URLEncoder.encode(nomePesquisa, "UTF-8")
}
