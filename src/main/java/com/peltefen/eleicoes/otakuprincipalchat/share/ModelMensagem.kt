package com.peltefen.eleicoes.otakuprincipalchat.share

/** Only named as the element type of lists that are never filled (EnviarStatusPolitica, StatusPosts). */
class ModelMensagem
