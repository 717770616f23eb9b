package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK103
import com.peltefen.eleicoes.otakuprincipalchat.base.ListaPerfis
import java.net.URLEncoder

/** All users (drawer "usuarios"), searched by name through LINK103 (recuperarusuariobusca.php). */
class UsuariosLista : ListaPerfis() {
    override val arquivo = "usuarioslista"
    override val pesquisa = true
    override fun link() = LINK103 + URLEncoder.encode(nomePesquisa, "UTF-8")
}
