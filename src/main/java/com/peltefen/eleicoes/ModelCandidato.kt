package com.peltefen.eleicoes

/**
 * A candidate row. In the "favoritos" list read back from DBHandler, nome holds the whole
 * favourite JSON. codigo is a number, so it serialises as "codigo":N in that JSON.
 */
class ModelCandidato {
    var id: String? = null
    var nome: String? = null
    var email: String? = null
    var foto: String? = null
    var nomevice: String? = null
    var fotovice: String? = null
    var numero: String? = null
    var estado: String? = null
    var tipo: String? = null
    var propostas: String? = null
    var apuracao: String? = null
    var codigo: Int = 0
    var comentarios: Int = 0
}
