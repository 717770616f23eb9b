/*
 * Stores a user profile of six nullable strings in the private preferences file
 * Exemplo.preferencias and reads them back. One editor, created in init, serves every save, and
 * each save ends with a commit that writes on the calling thread. dadosUsuario builds a fresh map
 * from the stored values on each access.
 */
package com.peltefen.eleicoes

import android.content.Context
import android.content.SharedPreferences

class Preferencias constructor(private val context: Context) {

    private val NOME_ARQUIVO = "Exemplo.preferencias"
    private var MODE = 0
    private val editor: SharedPreferences.Editor
    private val sharedPreferences: SharedPreferences

    private val CHAVE_NOME = "nome"
    private val CHAVE_CPF = "cpf"
    private val CHAVE_MATRICULA = "matricula"
    private val CHAVE_CARGO = "cargo"
    private val CHAVE_SETOR = "setor"
    private val CHAVE_IMAGEM_PERFIL = "imagemperfil"


    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()
    }

    /**
     * Every key is written on each call, so passing null for a field removes that key instead of
     * keeping its old value.
     */
    fun salvarUsuarioPreferencia(nome: String?, cpf: String?, matricula: String?, setor: String?, cargo: String?,imagemperfil:String?) {

        editor.putString(CHAVE_NOME,nome)
        editor.putString(CHAVE_CPF,cpf)
        editor.putString(CHAVE_CARGO,cargo)
        editor.putString(CHAVE_SETOR,setor)
        editor.putString(CHAVE_MATRICULA,matricula)
        editor.putString(CHAVE_IMAGEM_PERFIL,imagemperfil)

        editor.commit()
    }


    /**
     * All six keys are always present in the returned map, and a field that was never saved maps
     * to null.
     */
    val dadosUsuario: HashMap<String, String?>
        get() {
            val usuarios = HashMap<String, String?>()
            usuarios.put(CHAVE_IMAGEM_PERFIL,sharedPreferences.getString(CHAVE_IMAGEM_PERFIL, null))
            usuarios.put(CHAVE_NOME, sharedPreferences.getString(CHAVE_NOME, null))
            usuarios.put(CHAVE_CPF, sharedPreferences.getString(CHAVE_CPF, null))
            usuarios.put(CHAVE_MATRICULA, sharedPreferences.getString(CHAVE_MATRICULA, null))
            usuarios.put(CHAVE_CARGO, sharedPreferences.getString(CHAVE_CARGO, null))
            usuarios.put(CHAVE_SETOR, sharedPreferences.getString(CHAVE_SETOR, null))

            return usuarios

        }
}
