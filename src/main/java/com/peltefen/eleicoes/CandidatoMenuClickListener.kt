/*
 * Handles the popup menu of one candidate row and picks an action from the clicked item id.
 * Favorites, delete and block each open a confirmation dialog and act only on its positive button.
 * Proposals are shown in a panel of the Candidatos screen, while share and report hand off to
 * helper classes. Delete and block remove the row from the shared Variaveis.listContents and then
 * rebind the whole adapter.
 */
package com.peltefen.eleicoes

import android.app.AlertDialog
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.PopupMenu
import android.widget.Toast

import com.peltefen.eleicoes.aasqllite.ShareScreen1
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandler
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DenunciasPerson
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.Permissao
import com.peltefen.eleicoes.otakuprincipalchat.admin.BloquearUsers
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline

import org.json.JSONArray
import org.json.JSONObject

/**
 * position is the index fixed when this listener was built, while viewHolder lets the block branch
 * read the row's position at the time it is confirmed.
 */
class CandidatoMenuClickListener(private val candidatos: Candidatos,
                                 private val dados: ModelCandidato,
                                 private val position: Int,
                                 private val adapter: Candidatos.CandidatoAdapter,
                                 private val viewHolder: Candidatos.CandidatoAdapter.ViewHolder) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item throws here, before any branch runs.
        when (item!!.itemId) {
            R.id.favoritos -> {
                val alerta = AlertDialog.Builder(candidatos, android.R.style.Theme_Material_Dialog_Alert)
                    .setTitle(candidatos.getString(R.string.alerta2))
                    .setMessage(candidatos.getString(R.string.apagarcan2))
                    .setCancelable(false)
                    .setNegativeButton(candidatos.getString(R.string.nao)) { dialog, which -> }
                alerta.setPositiveButton(candidatos.getString(R.string.sim)) { dialog, which ->
                    val todosbjsonarray = JSONObject()
                    todosbjsonarray.put("nome", dados.nome)
                    todosbjsonarray.put("foto", dados.foto)
                    todosbjsonarray.put("nomevice", dados.nomevice)
                    todosbjsonarray.put("fotovice", dados.fotovice)
                    todosbjsonarray.put("numero", dados.numero)
                    todosbjsonarray.put("estado", dados.estado)
                    todosbjsonarray.put("id", dados.id)
                    todosbjsonarray.put("comentarios", dados.comentarios)
                    todosbjsonarray.put("tipo", dados.tipo)
                    todosbjsonarray.put("codigo", dados.codigo)
                    val dbHandler244 = DBHandler(candidatos, "favoritos")
                    dbHandler244!!.addNewCourse(todosbjsonarray.toString(), "", "", "")
                    Toast.makeText(candidatos, candidatos.getString(R.string.faddss), Toast.LENGTH_LONG).show()
                }
                alerta.create().show()
            }
            R.id.propostas -> {
                // A value that arrived as the text "null" counts as missing, the same as null or
                // empty.
                if (dados.propostas != null && dados.propostas != "null" && dados.propostas != "") {
                    candidatos.myPropostas!!.visibility = View.VISIBLE
                    candidatos.textoproposta!!.text = dados.propostas
                    // Records that the proposals panel is open.
                    candidatos.mostrarFecharP = true
                } else {
                    Toast.makeText(candidatos, candidatos.getString(R.string.naoexistemp), Toast.LENGTH_LONG).show()
                }
            }
            R.id.apagar -> {
                val alerta = AlertDialog.Builder(candidatos, android.R.style.Theme_Material_Dialog_Alert)
                    .setTitle(candidatos.getString(R.string.alerta2))
                    .setMessage(candidatos.getString(R.string.apagarcan))
                    .setCancelable(false)
                alerta.setNegativeButton(candidatos.getString(R.string.nao)) { dialog, which ->
                    Toast.makeText(candidatos, candidatos.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                }
                alerta.setPositiveButton(candidatos.getString(R.string.sim)) { dialog, which ->
                    Toast.makeText(candidatos, candidatos.getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG).show()
                    // The delete request is sent by loading the URL in a new WebView that is never
                    // added to a layout. The success toast above is shown no matter how the
                    // request turns out.
                    val webView = WebView(candidatos)
                    webView.loadUrl("http://servidor.example:8080/dashboard/php/openfire/deletarcandidato.php?id=" + dados.id)

                    // removeAt shifts every later item down by one, and notifyDataSetChanged then
                    // rebinds all rows.
                    Variaveis.listContents!!.removeAt(position)

                    adapter.notifyDataSetChanged()
                }
                alerta.create().show()
            }
            R.id.bloquear -> {
                val alerta = AlertDialog.Builder(candidatos, AlertDialog.THEME_HOLO_DARK)
                    .setTitle(candidatos.getString(R.string.alerta2))
                    .setMessage(candidatos.getString(R.string.blo1))
                    .setCancelable(true)
                alerta.setNegativeButton(candidatos.getString(R.string.cancelar)) { dialog, which ->
                    Toast.makeText(candidatos, candidatos.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                }
                alerta.setPositiveButton(candidatos.getString(R.string.bloquear)) { dialog, which ->
                    val emails = dados.email ?: "123"

                    val nomes = dados.nome
                    val fotos = dados.foto
                    // If the user's own email is not stored, the lambda returns here and nothing
                    // is blocked, saved or removed.
                    val email = DadosBase(candidatos).myDados("email") ?: return@setPositiveButton
                    val blok = BloquearUsers()
                    // A candidate without a name or photo throws here, before the local list is
                    // updated.
                    blok.comecar(candidatos, email, emails, nomes!!, fotos!!)

                    // The whole blocked list is read from the local file, the new entry is
                    // appended, and the full array is written back. File content that is not a
                    // JSON array makes the JSONArray constructor throw.
                    var offline = DadosOffline().lerFile("bloueadosusers", candidatos)
                    val bloqueado = JSONArray(offline)
                    val todosbjsonarray = JSONObject()
                    todosbjsonarray.put("nome", dados.nome)
                    todosbjsonarray.put("email", emails)
                    todosbjsonarray.put("foto", dados.foto)
                    bloqueado.put(todosbjsonarray)

                    DadosOffline().gravarFile("bloueadosusers", bloqueado.toString(), candidatos)

                    Toast.makeText(candidatos, candidatos.getString(R.string.blo2), Toast.LENGTH_LONG).show()

                    // Uses the holder's current adapter position rather than the position captured
                    // at construction.
                    Variaveis.listContents!!.removeAt(viewHolder.absoluteAdapterPosition)
                    adapter.notifyDataSetChanged()
                }
                alerta.create().show()
            }
            R.id.compart -> {
                // The permission call comes first, then the screenshot is taken in the same click.
                Permissao().permissaoexternalStorage(candidatos)
                ShareScreen1(candidatos).takeScreenshot()
            }
            R.id.denunciar -> {
                // Unlike the block branch, a null email is asserted here, so a candidate without
                // an email throws.
                DenunciasPerson().denunciar(candidatos, dados.nome!!, dados.foto!!, dados.email!!)
            }
        }
        // Returns true for every id, including ones not matched above, so each click counts as
        // handled.
        return true
    }
}
