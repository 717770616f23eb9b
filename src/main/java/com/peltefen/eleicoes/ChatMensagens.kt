/*
 * Holds one chat message as plain mutable fields: text, sender, profile image, cpf, audio and
 * image links with their references, like, gif, pontos and a creation time. The full constructor
 * copies every argument and stamps the time. The empty one leaves every field null and the time at
 * 0, for code that fills the fields afterwards.
 */
package com.peltefen.eleicoes

import java.util.Date

class ChatMensagens {
    var mensagemText:String?=null
    var mensagemUser:String?=null
    var imagemPerfil:String?=null
    var cpf:String?=null
    var linkaudio:String?=null
    var pegarReferenceLink:String?=null
    var linkImagem:String?=null
    var pegarReferenceLinkImagem:String?=null
    var like:String?=null
    var gif:String?=null
    var pontos:String?=null
    var mensagemTime:Long=0
    constructor(
        mensagemText: String?,
        mensagemUser: String?,
        imagemPerfil: String?,
        cpf: String?,
        linkaudio: String?,
        pegarReferenceLink: String?,
        linkImagem: String?,
        pegarReferenceLinkImagem: String?,
        like: String?,
        gif: String?,
        pontos: String?,
        ) {

        this.mensagemText = mensagemText
        this.mensagemUser = mensagemUser
        this.imagemPerfil = imagemPerfil
        this.cpf = cpf
        this.linkaudio = linkaudio
        this.pegarReferenceLink = pegarReferenceLink
        this.linkImagem = linkImagem
        this.pegarReferenceLinkImagem = pegarReferenceLinkImagem
        this.like = like
        this.gif = gif
        this.pontos = pontos
        // Epoch milliseconds taken at construction, so the time comes from the clock of the device
        // that creates the message.
        this.mensagemTime = Date().time
    }

    constructor(){}

}
