package com.peltefen.eleicoes.otakuprincipalchat.base

import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK71

/**
 * Friends of the user kept in the "other user" slot (callers store it there before opening:
 * the drawer and PerfilPage store the own account, the profile sheet and DetailActivity the
 * viewed one). Rows come from LINK71, the friends added through LINK9 (addamigos.php): the
 * friend's name and photo, and the friend's e-mail in emailoutro.
 */
class Amigos : ListaPerfis() {
    override val arquivo = "amigos"
    override val campoEmail = "emailoutro"
    override fun link() = LINK71 + DadosBase(this).dadosOutroUsuarioPegar("email")
}
