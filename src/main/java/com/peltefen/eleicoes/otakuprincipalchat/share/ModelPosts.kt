package com.peltefen.eleicoes.otakuprincipalchat.share

/**
 * Every property has a default, so an instance can be built with no arguments and filled in field
 * by field.
 */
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
     * Reaction counters and comentarios start at 0, while views and star stay null until set, so
     * for those two "absent" differs from zero.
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
    /**
     * These counts are kept as text, not numbers, so they must be parsed before doing arithmetic.
     */
    var likesotacoins: String? =null
    var visualizados: String? =null
    var idpost: String? =null
    var videothumbnail: String? =null
    var comentarios2: String? =null
    var likes: String? =null
    var tipo: String? = null

    // Java-style accessors that callers use beside the property form (JVM names kept apart).
    @JvmName("getNomeBean") fun getNome() = nome
    @JvmName("setNomeBean") fun setNome(valor: String?) { nome = valor }
    @JvmName("getEmailBean") fun getEmail() = email
    @JvmName("setEmailBean") fun setEmail(valor: String?) { email = valor }
    @JvmName("getImagemBean") fun getImagem() = imagem
    @JvmName("setImagemBean") fun setImagem(valor: String?) { imagem = valor }
    @JvmName("getEmaildestinatarioBean") fun getEmaildestinatario() = emaildestinatario
    @JvmName("setEmaildestinatarioBean") fun setEmaildestinatario(valor: String?) { emaildestinatario = valor }
    @JvmName("getMensagemBean") fun getMensagem() = mensagem
    @JvmName("setMensagemBean") fun setMensagem(valor: String?) { mensagem = valor }
    @JvmName("getFotoBean") fun getFoto() = foto
    @JvmName("setFotoBean") fun setFoto(valor: String?) { foto = valor }
    @JvmName("setAdsBean") fun setAds(valor: String?) { ads = valor }
    @JvmName("getDescricaoBean") fun getDescricao() = descricao
    @JvmName("setDescricaoBean") fun setDescricao(valor: String?) { descricao = valor }
    @JvmName("getPontosBean") fun getPontos() = pontos
    @JvmName("setPontosBean") fun setPontos(valor: String?) { pontos = valor }
    @JvmName("getVerificadoBean") fun getVerificado() = verificado
    @JvmName("setVerificadoBean") fun setVerificado(valor: String?) { verificado = valor }
    @JvmName("getEmojinlikeBean") fun getEmojinlike() = emojinlike
    @JvmName("setEmojinlikeBean") fun setEmojinlike(valor: Int) { emojinlike = valor }
    @JvmName("getEmojindislikeBean") fun getEmojindislike() = emojindislike
    @JvmName("setEmojindislikeBean") fun setEmojindislike(valor: Int) { emojindislike = valor }
    @JvmName("setEmojincoracaoBean") fun setEmojincoracao(valor: Int) { emojincoracao = valor }
    @JvmName("getEmojinzangadoBean") fun getEmojinzangado() = emojinzangado
    @JvmName("setEmojinzangadoBean") fun setEmojinzangado(valor: Int) { emojinzangado = valor }
    @JvmName("getEmojinrindoBean") fun getEmojinrindo() = emojinrindo
    @JvmName("setEmojinrindoBean") fun setEmojinrindo(valor: Int) { emojinrindo = valor }
    @JvmName("getEmojinolhocoraBean") fun getEmojinolhocora() = emojinolhocora
    @JvmName("setEmojinolhocoraBean") fun setEmojinolhocora(valor: Int) { emojinolhocora = valor }
    @JvmName("getComentariosBean") fun getComentarios() = comentarios
    @JvmName("setComentariosBean") fun setComentarios(valor: Int) { comentarios = valor }
    @JvmName("getIdBean") fun getId() = id
    @JvmName("setIdBean") fun setId(valor: Int) { id = valor }
    @JvmName("getMinhafotoBean") fun getMinhafoto() = minhafoto
    @JvmName("setMinhafotoBean") fun setMinhafoto(valor: String?) { minhafoto = valor }
    @JvmName("getViewsBean") fun getViews() = views
    @JvmName("setViewsBean") fun setViews(valor: Int?) { views = valor }
    @JvmName("getStarBean") fun getStar() = star
    @JvmName("setStarBean") fun setStar(valor: Int?) { star = valor }
    @JvmName("getMeunomeBean") fun getMeunome() = meunome
    @JvmName("setMeunomeBean") fun setMeunome(valor: String?) { meunome = valor }
    @JvmName("getStatusBean") fun getStatus() = status
    @JvmName("setStatusBean") fun setStatus(valor: String?) { status = valor }
    @JvmName("setMensagemcompartiBean") fun setMensagemcomparti(valor: String?) { mensagemcomparti = valor }
    @JvmName("getCriadoBean") fun getCriado() = criado
    @JvmName("setCriadoBean") fun setCriado(valor: String?) { criado = valor }
    @JvmName("getFonteBean") fun getFonte() = fonte
    @JvmName("setFonteBean") fun setFonte(valor: String?) { fonte = valor }
    @JvmName("getAudioBean") fun getAudio() = audio
    @JvmName("setAudioBean") fun setAudio(valor: String?) { audio = valor }
    @JvmName("getVideoBean") fun getVideo() = video
    @JvmName("setVideoBean") fun setVideo(valor: String?) { video = valor }
    @JvmName("setLikesotacoinsBean") fun setLikesotacoins(valor: String?) { likesotacoins = valor }
    @JvmName("setIdpostBean") fun setIdpost(valor: String?) { idpost = valor }
    @JvmName("getVideothumbnailBean") fun getVideothumbnail() = videothumbnail
    @JvmName("setVideothumbnailBean") fun setVideothumbnail(valor: String?) { videothumbnail = valor }
}
