package com.peltefen.eleicoes.otakuprincipalchat.adapitadores

import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Chat likes are sent only while Variaveis.paraCurtidas is true; the liker clears it after calling
 * curtidas(), which sets it true again 5 s later.
 */
class ControleCurtida {

    fun curtidas() {
        GlobalScope.launch {
            delay(5000)
            Variaveis.paraCurtidas = true
        }
    }
}
