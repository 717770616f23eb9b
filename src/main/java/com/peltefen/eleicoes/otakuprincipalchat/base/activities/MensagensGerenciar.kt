/*
 * Maps a name to a message list or JSON array kept in the global listarMensagens and jsonA
 * collections. Each name's position is saved as a string index in paraSalvar3 or paraSalvar4. The
 * first call for a name appends an entry that holds this instance's own list or array and saves
 * its index. Later calls parse that index and return the stored object.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import com.peltefen.eleicoes.otakuprincipalchat.Variaveis.ComponentesFragmentos
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis.Companion.jsonA
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis.Companion.listarMensagens
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis.Companion.paraSalvar3
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis.Companion.paraSalvar4
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import org.json.JSONArray

class MensagensGerenciar() {


	private var list: MutableList<ModelMensagem2> = ArrayList(10)
	private var array: JSONArray =  JSONArray()


	fun pegarLista(nome: String):MutableList<ModelMensagem2> {

		if (paraSalvar3.getString(nome) == null) {

			val listas = ComponentesFragmentos();
			listas.mensagens = list
			listarMensagens!!.add(listas);

			paraSalvar3.putString(nome, (listarMensagens!!.size - 1).toString());
			return listarMensagens!![listarMensagens!!.size - 1].mensagens!!

		} else {
			// The saved text must parse as an Int within the bounds of listarMensagens, or this
			// line throws.
			return listarMensagens!![paraSalvar3.getString(nome)!!.toInt()].mensagens!!

		}



	}


		fun pegarArray(nome: String):JSONArray {

			if (paraSalvar4.getString(nome) == null) {

				val listass = ComponentesFragmentos();
				listass.arrayj = array
				jsonA!!.add(listass);

				paraSalvar4.putString(nome, (jsonA!!.size - 1).toString());
				return jsonA!![jsonA!!.size - 1].arrayj!!
		} else {
		   // The same rule applies here: the saved index must parse and fall within jsonA.
		   return jsonA!![paraSalvar4.getString(nome)!!.toInt()].arrayj!!
			}

	}

}
