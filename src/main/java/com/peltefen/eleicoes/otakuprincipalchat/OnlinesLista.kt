package com.peltefen.eleicoes.otakuprincipalchat

/** A row of a media list: id (row id or file path), usuario (URL, path or title), email, tempo2. */
class OnlinesLista {
    var id: String? = null
    var usuario: String? = null
    var email: String? = null
    var tempo2: String? = null
}
