/*
 * Holds one post's data as a plain mutable bean: text fields for author, content, media and
 * timestamps, integer counters for each reaction kind and for comments, and a numeric id. It
 * implements java.io.Serializable, and every field has a default of null or 0, so an instance made
 * with no arguments is already complete.
 */
package com.peltefen.eleicoes.otakuprincipalchat.share

class ModelPosts : java.io.Serializable {
    var nome: String? = null
    var email: String? = null
    var imagem: String? =null
    var emaildestinatario: String? = null
    var mensagem: String? = null
    var foto: String? = null
    var ads: String? = null
    var descricao: String? = null
    var pontos: String? =null
    var verificado: String? = null

    /**
     * The reaction counters are non-null Ints starting at 0, unlike views and star below, which
     * stay null until set.
     */
    var emojinlike: Int = 0
    var emojindislike: Int = 0
    var emojincoracao: Int = 0
    var emojinzangado: Int = 0
    var emojinrindo: Int = 0
    var emojinolhocora: Int = 0

    var comentarios = 0

    var id = 0

    var minhafoto: String? =null
    var views: Int? = null
    var star: Int? = null
    var meunome: String? = null
    var status: String? = null
    var mensagemcomparti: String? = null

    var modificado: String? = null
    var criado: String? = null

    var fonte: String? = null

    var audio: String? = null
    var video: String? = null
    var likesotacoins: String? =null
    var visualizados: String? =null
    var idpost: String? =null
    var videothumbnail: String? =null
    var comentarios2: String? =null
    var likes: String? =null
    var tipo: String? = null
}
