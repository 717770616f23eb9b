/*
 * Robolectric tests that drive the candidate comment sheet from start to finish. Each test
 * registers a candidate on the backend through Servidor, then seeds or sends comments. It opens
 * the sheet from that candidate's Candidatos row and checks the rows the sheet binds, what the
 * backend stored and the candidate's comment count. Seeded comments go over a separate socket.io
 * connection and are confirmed by polling the history endpoint. Most waits on network, sockets or
 * coroutines go through esperar, which alternates real sleeps with advancing the main looper. A
 * candidate's post name is always "comentariosvotos" followed by its id.
 */
package com.peltefen.eleicoes

import android.app.Dialog
import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.text.Html
import android.view.inputmethod.EditorInfo
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.nkzawa.socketio.client.IO
import com.peltefen.eleicoes.otakuprincipalchat.Entrar
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK4
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ParaComentarios
import com.peltefen.eleicoes.otakuprincipalchat.openfire.Politica
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileInputStream
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ComentariosTest {

    /**
     * The Robolectric application, shared by the DadosBase and Politica stores and by every
     * resource look-up in the assertions.
     */
    private val ctx: Context = RuntimeEnvironment.getApplication()
    /**
     * The signed-in user's email as antes saves it; enviaComentarioDeTexto and
     * apagaOProprioComentario compare stored messages against it, so the two must stay equal.
     */
    private val eu = "eu@mail.example"
    /**
     * Ends at the nome parameter. Callers append the post name twice, so for id 7 the query ends
     * nome=comentariosvotos7comentariosvotos7, mirroring the two post arguments comentar emits.
     */
    private val historico = "http://chatserver.example:8080/dashboard/php/openfire/recuperarmensagempv.php?nome="

    @Before
    fun antes() {
        // Runs before every test, unlike ContasTest, which starts Servidor once per class.
        Servidor.iniciar()
        // As Entrar stores the signed-in user; the terms of the launcher already agreed.
        DadosBase(ctx).salvarMeusDados(eu, "Eu Mesmo", "")
        Politica(ctx).salvarUsuarioPreferencia("concordo")
    }

    /** Network, sockets and the sheet's coroutines run on real threads: let time pass until cond holds. */
    private fun esperar(cond: () -> Boolean) {
        // The deadline is 15 seconds of wall time; a condition already true returns at once
        // without idling the looper.
        val fim = System.currentTimeMillis() + 15000
        while (!cond()) {
            // Checked on each pass, so a condition that never holds fails the test with "timeout"
            // instead of looping forever.
            assertTrue("timeout", System.currentTimeMillis() < fim)
            Thread.sleep(50)
            // Each pass sleeps 50 ms for the background threads, then moves the main looper's
            // clock 100 ms so posted and delayed main-thread work runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Registers a candidate with zero comments through addcandidatos.php and returns the id from
     * the first row of the answer. Each test passes its own nome and builds its post name from the
     * returned id.
     */
    private fun candidato(nome: String): String = Servidor.get("http://webserver.example:8080/dashboard/php/openfire/" +
        "addcandidatos.php?fotovice=&comentarios=0&codigo=5&nomevice=&email=c@mail.example&nome=$nome&numero=99&estado=SP" +
        "&propostas=&apuracao=0&foto=&tipo=deputf").getJSONObject(0).getString("id")

    /** A comment as the sheet sends it: socket.io enviarMensagem(post, post, json) to the LINK4 server. */
    private fun comentar(post: String, email: String, nome: String, texto: String) {
        // The history length is read before emitting, so the wait below can tell when this
        // particular comment has been stored, not just that some comment exists.
        val antes = Servidor.get(historico + post + post).length()
        // forceNew makes socket.io build a new connection instead of reusing a cached one for the
        // same URL, so the disconnect below closes only this one.
        val s = IO.socket(LINK4, IO.Options().apply { forceNew = true }).connect() // not the app's own (shared) socket
        // The payload is a JSON object serialised to a string, with the text wrapped in font
        // markup that later asserts strip with Html.fromHtml. Media fields are empty and datas is
        // the current epoch millis.
        s.emit("enviarMensagem", post, post, JSONObject().put("mensagem", "<><font color='black'>$texto</font></>")
            .put("email", email).put("nome", nome).put("foto", "").put("pontos", "0").put("video", "").put("audio", "")
            .put("imagem", "").put("datas", System.currentTimeMillis()).toString())
        // The connection stays open until the history grows past the length read above, and is
        // only then disconnected.
        esperar { Servidor.get(historico + post + post).length() > antes }
        s.disconnect()
    }

    /** Candidatos' row button opens the sheet; returns the activity and the sheet once it has loaded. */
    private fun abrirComentarios(id: String, pronto: Boolean = true): Pair<Candidatos, Dialog> {
        // setup() takes the activity through create, start and resume. The list fills from the
        // network, so the candidate's row is awaited in Variaveis.listContents before its position
        // is taken.
        val act = Robolectric.buildActivity(Candidatos::class.java).setup().get()
        val lista = act.findViewById<RecyclerView>(R.id.myRecycle)
        esperar { Variaveis.listContents?.any { it.id == id } == true }
        val pos = Variaveis.listContents!!.indexOfFirst { it.id == id }
        // The row must be scrolled to and laid out before findViewHolderForAdapterPosition returns
        // a holder; the wait lets the looper run that layout pass.
        lista.scrollToPosition(pos)
        esperar { lista.findViewHolderForAdapterPosition(pos) != null }
        // Clicking the row's comentarios view opens the sheet, which is then taken as the latest
        // dialog Robolectric recorded.
        lista.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.comentarios).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // With pronto false the adapter is not awaited, for the signed-out case where the test
        // expects Entrar to start instead.
        if (pronto) esperar { sheet.findViewById<RecyclerView>(R.id.recyclerView).adapter != null }
        return act to sheet
    }

    /** The sheet's rows, each bound as the list binds it. */
    private fun linhas(sheet: Dialog): List<View> {
        val rv = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        // The cast lets createViewHolder and bindViewHolder take the generic holder type. Rows are
        // created and bound directly rather than read from laid-out children, so every item is
        // returned even if the dialog's list was never laid out.
        @Suppress("UNCHECKED_CAST") val a = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until a.itemCount).map { a.createViewHolder(rv, a.getItemViewType(it)).also { h -> a.bindViewHolder(h, it) }.itemView }
    }

    /**
     * Reads each row's mensagem in adapter order, which is the order the asserted lists use.
     */
    private fun textos(sheet: Dialog) = linhas(sheet).map { it.findViewById<TextView>(R.id.mensagem).text.toString() }

    /**
     * Idles the looper 100 ms first so a pending rebind of the candidate's row shows the new
     * count. The row must still be attached, since its holder is dereferenced with !!.
     */
    private fun contagem(act: Candidatos, id: String): String {
        val lista = act.findViewById<RecyclerView>(R.id.myRecycle)
        val pos = Variaveis.listContents!!.indexOfFirst { it.id == id }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return lista.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<TextView>(R.id.comentarios).text.toString()
    }

    /**
     * Reads the comentarios field of the candidate record, the backend counterpart of the count
     * shown on the row.
     */
    private fun comentariosNoBackend(id: String) = Servidor.get("http://servidor-urna.example:8080/dashboard/php/openfire/" +
        "recuperarcandidatos2.php?id=$id").getJSONObject(0).getString("comentarios")

    /** What the backend stored for a post, newest first, each message as the socket carried it. */
    private fun guardados(post: String) = Servidor.get(historico + post + post).let { a ->
        (0 until a.length()).map { JSONObject(String(java.util.Base64.getDecoder().decode(a.getJSONObject(it).getString("mensagem")))) }
    }

    /**
     * Writes straight into ParaComentarios.exitText, which must already be set by an open sheet,
     * then clicks the sheet's enviar button.
     */
    private fun enviar(sheet: Dialog, texto: String) {
        ParaComentarios.exitText!!.setText(texto)
        sheet.findViewById<View>(R.id.enviar).performClick()
    }

    @Test
    fun abreOsComentariosDoCandidato() {
        val id = candidato("Abre")
        comentar("comentariosvotos$id", "ana@mail.example", "Ana", "Primeiro")
        comentar("comentariosvotos$id", "bia@mail.example", "Bia", "Segundo")
        val (_, sheet) = abrirComentarios(id)
        // The sheet lists comments in send order, Primeiro before Segundo, while guardados reads
        // the backend newest first.
        assertEquals(listOf("Primeiro", "Segundo"), textos(sheet))
    }

    @Test
    fun enviaComentarioDeTexto() {
        val id = candidato("Envia")
        val post = "comentariosvotos$id"
        comentar(post, "ana@mail.example", "Ana", "Antes")
        val (act, sheet) = abrirComentarios(id)
        enviar(sheet, "Meu voto")
        // Two stored messages means the seeded one plus the one just sent, and index 0, the
        // newest, is the sent one.
        esperar { guardados(post).size == 2 }
        val guardado = guardados(post)[0]
        assertEquals(eu, guardado.getString("email"))
        assertTrue(guardado.getString("mensagem"), guardado.getString("mensagem").contains("Meu voto"))
        // The sheet appends the sent comment after the seeded Antes.
        assertEquals(listOf("Antes", "Meu voto"), textos(sheet))
        // The candidate's count, on its row and on the backend, counts the comment sent.
        esperar { comentariosNoBackend(id) == "2" }
        // The row shows the count after its fixed prefix, here 2: the seeded comment plus the sent
        // one.
        assertEquals("\uD83D\uDCAC 2", contagem(act, id))
    }

    @Test
    fun avisoDoComentarioLevaOTextoInteiro() {
        val id = candidato("Aviso")
        val (_, sheet) = abrirComentarios(id)
        // An ampersand would split an unencoded query string; the assert checks that the notice
        // for the post's topic still holds the whole text.
        enviar(sheet, "Sim & Nao")
        // Notices are looked up by the topic /topics/ plus the post name, on server.example rather
        // than the chat history host.
        val avisos = "https://server.example/dashboard/php/openfire/enviados.php?keyortopics=/topics/comentariosvotos$id"
        esperar { Servidor.get(avisos).length() > 0 }
        assertEquals("Sim & Nao", Servidor.get(avisos).getJSONObject(0).getString("mensagem"))
    }

    @Test
    fun apagaOProprioComentario() {
        val id = candidato("Apaga")
        val post = "comentariosvotos$id"
        // The comment to delete is sent as eu, the signed-in user, and comes first in the sheet;
        // Ana's comment is the one that must remain.
        comentar(post, eu, "Eu Mesmo", "Engano")
        comentar(post, "ana@mail.example", "Ana", "Fica")
        val (_, sheet) = abrirComentarios(id)
        // A draft typed but not sent must be neither posted nor announced when a comment is
        // deleted; the final check on enviados.php covers the notice.
        ParaComentarios.exitText!!.setText("Rascunho") // typed, not sent
        // Row 0 is the oldest, Engano, so its deletar is the one clicked.
        linhas(sheet)[0].findViewById<View>(R.id.deletar).performClick()
        esperar { guardados(post).size == 1 }
        // The stored text carries font markup, so Html.fromHtml strips it before comparing with
        // plain text.
        assertEquals("Fica", Html.fromHtml(guardados(post)[0].getString("mensagem")).toString())
        assertEquals(listOf("Fica"), textos(sheet))
        // The one-second sleep gives a stray notice time to arrive before asserting that none
        // exists for this post.
        Thread.sleep(1000)
        assertEquals(0, Servidor.get("https://server.example/dashboard/php/openfire/enviados.php?keyortopics=/topics/$post").length())
    }

    @Test
    fun imagemPassaPeloServidorDeUpload() {
        val id = candidato("Imagem")
        val post = "comentariosvotos$id"
        val (act, sheet) = abrirComentarios(id)
        // The keyboard commits a PNG into the sheet's edit box (rich content), then send.
        val png = File(ctx.cacheDir, "foto.png").also { ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", it) }
        val uri = Uri.parse("content://teclado/foto.png")
        shadowOf(act.contentResolver).registerInputStream(uri, FileInputStream(png))
        val info = EditorInfo()
        // The connection and EditorInfo come from the sheet's own edit box, so commitContent goes
        // through whatever content handling that box set up.
        val ic = ParaComentarios.exitText!!.onCreateInputConnection(info)!!
        InputConnectionCompat.commitContent(ic, info, InputContentInfoCompat(uri, ClipDescription("foto", arrayOf("image/png")), null), 0, null)
        // Empty text is sent because the attached image is the content. In enviarExigeLoginETexto,
        // blank text with nothing attached is refused.
        enviar(sheet, "")
        esperar { guardados(post).size == 1 }
        val imagem = guardados(post)[0].getString("imagem")
        // The stored imagem must be an upload URL on files.example, and fetching it must return
        // bytes, which shows the upload reached the server and is not a local URI.
        assertTrue(imagem, imagem.startsWith("https://files.example/files/uploads/"))
        assertTrue(URL(imagem).readBytes().isNotEmpty())
        // The bound row for an image comment shows linhaImagem.
        assertEquals(View.VISIBLE, linhas(sheet)[0].findViewById<View>(R.id.linhaImagem).visibility)
    }

    @Test
    fun primeiroComentarioDeOutroApareceAoVivo() {
        // The candidate has no comments when the sheet opens, so the live comment must be added to
        // an empty list.
        val id = candidato("Vazio")
        val (_, sheet) = abrirComentarios(id)
        comentar("comentariosvotos$id", "ana@mail.example", "Ana", "Oi")
        // The row appears without reopening the sheet, so it comes through the sheet's live
        // updates rather than a fresh load.
        esperar { textos(sheet).isNotEmpty() }
        assertEquals(listOf("Oi"), textos(sheet))
    }

    @Test
    fun enviarExigeLoginETexto() {
        val id = candidato("Regras")
        val post = "comentariosvotos$id"
        // Nothing typed, nothing attached: refused.
        val (_, sheet) = abrirComentarios(id)
        // Spaces only count as nothing typed, so the digite_algo toast is expected.
        enviar(sheet, "   ")
        assertEquals(ctx.getString(R.string.digite_algo), ShadowToast.getTextOfLatestToast())
        // The half second gives a send that got through time to reach the backend before asserting
        // that nothing was stored.
        Thread.sleep(500)
        assertEquals(0, guardados(post).size)
        // Signed out: the sheet sends to Entrar instead.
        DadosBase(ctx).salvarMeusDados(null, null, null)
        // pronto is false because the sheet is not expected to load; the wait is on a started
        // activity instead.
        val (act) = abrirComentarios(id, pronto = false)
        esperar { shadowOf(act).peekNextStartedActivity() != null }
        assertEquals(Entrar::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }
}
