package com.peltefen.eleicoes.otakuprincipalchat.share

/** A user or group row (ranking, online users, blocked users, groups). */
class ModelPerfil {
    var email: String? = null
    var nome: String? = null
    var foto: String? = null
    var imagemfundo: String? = null
    var pontos: String? = null
    var id: String? = null
    var modificado: String? = null
    var idioma: String? = null
    var posts: String? = null
    var mensagens: String? = null
    var quantidade: String? = null
    var nomegrupoid: String? = null
    var tempo: String? = null
}
