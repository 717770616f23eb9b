package com.peltefen.eleicoes.otakuprincipalchat.base.activities

/** A note of BlocoNotas; tempo is the time in ms, as text. */
class ModelBloco {
    var id: String? = null
    var titulo: String? = null
    var texto: String? = null
    var tempo: String? = null
}
