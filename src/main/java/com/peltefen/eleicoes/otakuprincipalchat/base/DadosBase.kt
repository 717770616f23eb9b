/*
 * Gives a small read and save layer over two preference stores, one for the signed-in user and one
 * for another user, with the same three-key mapping for each. Each call builds a fresh store
 * helper from the held context.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base

import android.content.Context
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDadosOutroUsuario

class DadosBase(val context: Context)
{

    /**
     * Maps "email" to the stored "id" entry, "nome" to "nome" and "foto" to "imagemperfil". Any
     * other key, or null, returns null. The null check just passes the stored value through
     * unchanged.
     */
    fun myDados(infor : String?) : String?
    {
        var retorno : String? = null
        val dados = PreferenciasSalvarDados(context)
        when(infor)
        {
            "email" -> retorno = if (dados.getDadosUsuario().get("id") == null){
                null
            }else{dados.getDadosUsuario().get("id")}



            "nome" -> retorno = if (dados.getDadosUsuario().get("nome") == null){
                null
            }else{dados.getDadosUsuario().get("nome")}


            "foto" -> retorno = if (dados.getDadosUsuario().get("imagemperfil") == null){
                null
            }else{dados.getDadosUsuario().get("imagemperfil")}



        }


        return retorno

    }


    fun salvarMeusDados(email : String?,nome : String? , foto : String?){
        val salvarMeusDados = PreferenciasSalvarDados(context)
            // The helper takes the name first, so the arguments are reordered from this method's
            // email, name, photo order.
            salvarMeusDados.salvarUsuarioPreferencia(nome, email, foto)

    }


    /**
     * Same key mapping as myDados, read from the other-user store.
     */
    fun dadosOutroUsuarioPegar(infor : String?) : String?
    {
        var retorno : String? = null
        val dados = PreferenciasSalvarDadosOutroUsuario(context)
        when(infor)
        {
            "email" -> retorno = if (dados.getDadosUsuario().get("id") == null){
                null
            }else{dados.getDadosUsuario().get("id")}



            "nome" -> retorno = if (dados.getDadosUsuario().get("nome") == null){
                null
            }else{dados.getDadosUsuario().get("nome")}


            "foto" -> retorno = if (dados.getDadosUsuario().get("imagemperfil") == null){
                null
            }else{dados.getDadosUsuario().get("imagemperfil")}



        }


        return retorno

    }


    fun salvarDadosOutroUsuario(email : String?,nome : String? , foto : String?){
        val salvarMeusDados = PreferenciasSalvarDadosOutroUsuario(context)
        salvarMeusDados.salvarUsuarioPreferencia(nome, email, foto)

    }








}
