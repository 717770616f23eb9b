package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.os.Bundle
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.pastaseguir.Seguindo
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase

/** The "seguindo" card of the own profile: the users the signed-in user follows. */
class Seguir : Seguindo() {
    override fun onCreate(savedInstanceState: Bundle?) {
        Seguindo.seguindoId = DadosBase(this).myDados("email")
        super.onCreate(savedInstanceState)
    }
}
