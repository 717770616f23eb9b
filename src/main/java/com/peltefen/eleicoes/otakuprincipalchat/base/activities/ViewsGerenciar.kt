/*
 * Keeps Views and flags in the global Variaveis lists, keyed by name through string stores that
 * hold each entry's list index. The first lookup for a name appends an entry and records its
 * index; later lookups return the stored entry.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.view.View

import com.peltefen.eleicoes.otakuprincipalchat.Variaveis

class ViewsGerenciar {

    /**
     * For a repeated name the passed view is ignored and the first one stored is returned; e.g.
     * with 3 views stored, a new name is saved as "3".
     */
    fun pegarLista(nome: String, view: View): View {
        val result: View
        if (com.peltefen.eleicoes.otakuprincipalchat.Variaveis.paraSalvar5.getString(
                nome
            ) == null
        ) {
            val dados = com.peltefen.eleicoes.otakuprincipalchat.Variaveis.ComponentesFragmentos()
            dados.view = view
            Variaveis.myView!!.add(dados)
            Variaveis.paraSalvar5.putString(
                nome,
                (Variaveis.myView!!.size - 1).toString()
            )
            result = Variaveis.myView!![Variaveis.myView!!.size - 1].view!!
        } else {
            result = Variaveis.myView!![Variaveis.paraSalvar5.getString(
                nome
            )!!.toInt()].view!!
        }
        return result
    }

    /**
     * A new name gets a true flag, so checks pass until a caller sets it false.
     */
    fun pegarListaBoolean(nome: String): Boolean {
        val ret = if (com.peltefen.eleicoes.otakuprincipalchat.Variaveis.paraSalvar6.getString(nome) == null) {
            val dados = com.peltefen.eleicoes.otakuprincipalchat.Variaveis.ComponentesFragmentos()
            dados.boolean = true
            Variaveis.myBoolean!!.add(dados)
            Variaveis.paraSalvar6.putString(
                nome,
                (Variaveis.myBoolean!!.size - 1).toString()
            )
            Variaveis.myBoolean!![Variaveis.myBoolean!!.size - 1].boolean!!
        } else {
            Variaveis.myBoolean!![Variaveis.paraSalvar6.getString(
                nome
            )!!.toInt()].boolean!!
        }
        return ret
    }
}
