/*
 * Drives the app's chat screens under Robolectric against servers that Servidor starts once for
 * the class, over real sockets and HTTP. Each test signs in as Ana in entrar, opens screens
 * through abrir and a second user's socket through outro. It then polls with ate, which both runs
 * the main looper and sleeps so replies from other threads can land. Checks come from three sides:
 * what Ana's screen lists, what Bia's socket receives, and what Servidor.get returns from the
 * backend. fechar closes every socket and stops every screen, so no work from one test carries
 * into the next.
 */
package com.peltefen.eleicoes

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.volley.Network
import com.android.volley.NoConnectionError
import com.android.volley.RequestQueue
import com.android.volley.toolbox.NoCache
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import com.google.android.material.tabs.TabLayout
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.admin.BloquearUsers
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ChatPublicoFirebase
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Conversas
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Grupos
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.PrivadoChat
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import com.peltefen.eleicoes.otakuprincipalchat.share.ShareInGrupos
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChatsTest {

    /**
     * Read once per test instance; JUnit makes a new instance for each test, so it is always the
     * running application.
     */
    private val ctx: Context = RuntimeEnvironment.getApplication()
    /**
     * Every socket opened by outro, closed in fechar.
     */
    private val abertos = mutableListOf<Socket>()
    /**
     * Every controller opened by abrir, stopped in fechar.
     */
    private val telas = mutableListOf<ActivityController<out Activity>>()
    /**
     * Base of the backend's PHP endpoints that the tests call directly to seed or check data.
     */
    private val api = "https://server.example/dashboard/php/openfire/"

    companion object {
        // Before the first application starts, so its sockets find the stand-in's host names.
        @BeforeClass @JvmStatic
        fun servidor() = Servidor.iniciar()
    }

    @Before
    fun entrar() {
        // Every MediaPlayer source reports a 100 ms duration with no preparation delay, so screens
        // that play sounds can prepare them under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        // A fresh process: no chat task opened yet, nothing shared.
        Variaveis.bundleTask = Bundle()
        Variaveis.getValuesIntent = Intent()
        // Every screen opened afterwards finds Ana as the signed-in user, with an empty photo.
        DadosBase(ctx).salvarMeusDados("ana@mail.example", "Ana", "")
    }

    @After
    fun fechar() {
        // Each socket from outro is closed so it does not stay connected into the next test.
        abertos.forEach { it.disconnect() }
        // Stopped as when the user leaves them, so Glide pauses their image loads: one that ended after the test
        // would lay out its old screen in Robolectric's set-up of the next test, which has no application yet.
        telas.forEach { it.pause().stop() }
    }

    /** Opens a screen as the app does; fechar() stops it. */
    private fun <T : Activity> abrir(tela: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(tela, intent).also { telas.add(it) }.setup().get()

    /** Real I/O: runs the main looper and sleeps in short steps until the condition holds (at most ~10 s). */
    private fun ate(cond: () -> Boolean): Boolean {
        // Each round advances the looper's clock 100 ms so that posted and delayed callbacks run,
        // then checks. The real sleep gives socket and HTTP threads time to answer.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return true
            Thread.sleep(100)
        }
        // False after 100 failed rounds; callers assert on it, so a timeout fails the test instead
        // of hanging.
        return false
    }

    /** Another user's socket.io client on one of the stand-in's servers; the events it gets go into the queue. */
    private fun outro(porta: Int, vararg eventos: String): Pair<Socket, LinkedBlockingQueue<String>> {
        // forceNew gives this client its own connection rather than a shared manager for the same
        // host.
        val s = IO.socket("http://server.example:$porta", IO.Options().apply { forceNew = true })
        val q = LinkedBlockingQueue<String>()
        // Each event's first argument is queued as text, so JSON payloads are parsed back with
        // JSONObject.
        eventos.forEach { e -> s.on(e) { a -> q.add(a[0].toString()) } }
        abertos.add(s.connect())
        // Waits for the connection, so the caller can emit at once.
        assertTrue(ate { s.connected() })
        return s to q
    }

    private fun textos(v: View): List<String> = when {
        // Walks the whole view tree depth first; blank TextViews are skipped, and EditTexts count
        // because they are TextViews.
        v is ViewGroup -> (0 until v.childCount).flatMap { textos(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }

    /**
     * Counts adapter rows, including those scrolled off screen, unlike lista.
     */
    private fun linhas(a: Activity) = a.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount

    /** The texts of the rows on screen, once scrolled to the newest message (as a reader does). */
    private fun lista(a: Activity): List<String> {
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        // Only attached rows have views, so scrolling to the last row first puts the newest
        // message in reach of textos.
        if ((rv.adapter?.itemCount ?: 0) > 0) rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        return textos(rv)
    }

    /**
     * The message box is the first child of that container, which the screen fills later, so some
     * tests wait for childCount to become 1 first.
     */
    private fun escrever(a: Activity, texto: String) =
        (a.findViewById<ViewGroup>(R.id.commit_content_sample_edit_boxes).getChildAt(0) as EditText).setText(texto)

    /** Whether the chat history at url holds a message with this text (each row's "mensagem" is the message as Base64 JSON). */
    private fun guardada(url: String, texto: String) = Servidor.get(url).let { a ->
        (0 until a.length()).any { texto in String(Base64.getDecoder().decode(a.getJSONObject(it).getString("mensagem"))) } }

    /** Taps the delete button on the row of the message with this text. */
    private fun tocarApagar(a: Activity, mensagens: List<ModelMensagem2>, texto: String) {
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        // Found by contained text, since a stored message can wrap it in markup.
        val pos = mensagens.indexOfFirst { texto in it.mensagem!! }
        // Scrolled into view first, because only attached rows have a view holder.
        rv.scrollToPosition(pos)
        // Idling lets layout bind that row before its holder is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.deletar).performClick()
    }

    /**
     * The text is wrapped in <b>, which the list renders, so lista is compared with the bare text.
     * rato is replaced in one test by the sender's own blocked list.
     */
    private fun mensagemDaBia(texto: String) = JSONObject().put("nome", "Bia").put("email", "bia@mail.example")
        .put("foto", "").put("mensagem", "<b>$texto</b>").put("rato", "0").put("barata", "0").put("datas", "1").toString()

    @Test
    fun chatPublicoMostraHistoricoEnviaERecebe() {
        // Bia listens on grupo2 plus the room name; emitting to eleicao2022 below reaches her
        // there.
        val (bia, recebidas) = outro(3300, "grupo2eleicao2022")
        // Sent before Ana's screen exists, so it can only appear there through the loaded history.
        bia.emit("messagedetection", "eleicao2022", mensagemDaBia("Bom dia, eleitores"))
        assertTrue(ate { recebidas.isNotEmpty() })
        // Bia's copy is dropped so later checks see only what Ana sends.
        recebidas.clear()

        // As MenuDragable2 opens it.
        val chat = abrir(ChatPublicoFirebase::class.java, Intent(ctx, ChatPublicoFirebase::class.java)
            .putExtra("chat", "eleicao2022").putExtra("nome", "Eleição 2022"))
        // The list's texts are the failure message, showing what was on screen.
        assertTrue(lista(chat).toString(), ate { "Bom dia, eleitores" in lista(chat) })

        escrever(chat, "Ola a todos")
        chat.findViewById<View>(R.id.enviar).performClick()
        // It reached the stand-in, which relays it to the group (Bia) ...
        assertTrue(ate { recebidas.isNotEmpty() })
        // The relayed payload carries the name entrar saved for Ana.
        assertEquals("Ana", JSONObject(recebidas.poll()!!).getString("nome"))
        assertTrue(lista(chat).toString(), ate { "Ola a todos" in lista(chat) })
        // Two rows, the history message and Ana's, so the relayed copy of her own message did not
        // add a duplicate.
        assertEquals(2, linhas(chat))
        // ... and what Bia says in the room comes into the list.
        bia.emit("messagedetection", "eleicao2022", mensagemDaBia("Bem-vinda, Ana"))
        assertTrue(lista(chat).toString(), ate { "Bem-vinda, Ana" in lista(chat) })
        // One row per message so far.
        assertEquals(3, linhas(chat))

        // A photo from the attach panel's camera/crop button: resized into /sdcard/Download, uploaded, then sent.
        chat.findViewById<View>(R.id.emotionsEditText).performClick()
        assertTrue(ate { chat.findViewById<View>(R.id.paraosEmojins).isShown })
        // Page 1 of the picker holds the camera button; its fragment is built lazily, hence the
        // wait for takefotos.
        chat.findViewById<ViewPager>(R.id.view_pager2).currentItem = 1
        assertTrue(ate { chat.findViewById<View>(R.id.takefotos) != null })
        chat.findViewById<View>(R.id.takefotos).performClick()
        // A real 40x20 PNG written to the cache is handed back as the picked picture.
        val png = File(ctx.cacheDir, "camera.png").also { ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", it) }
        // Answers the screen's pending activity-for-result call with RESULT_OK and the file's URI,
        // as a camera or crop app would.
        shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        recebidas.clear()
        chat.findViewById<View>(R.id.enviar).performClick()
        assertTrue(ate { recebidas.isNotEmpty() })
        val imagem = JSONObject(recebidas.poll()!!).getString("imagem")
        assertTrue(imagem, imagem.startsWith("https://files.example/files/uploads/"))
        // Fetching the URL shows the uploaded file exists and has content.
        assertTrue(URL(imagem).readBytes().isNotEmpty())
    }

    @Test
    fun chatPublicoApagaAMensagemEnviadaNoServidorENoAparelho() {
        // The room eleicao2022's history is checked at idgrupo eleicaochat, on a different host
        // and port from api.
        val noServidor = { guardada("http://chatserver.example:8080/dashboard/php/openfire/recuperarmensagemgr.php?idgrupo=eleicaochat", "Apague isto") }
        // A lambda, so the same screen can be opened a second time.
        val abrirChat = { abrir(ChatPublicoFirebase::class.java, Intent(ctx, ChatPublicoFirebase::class.java)
            .putExtra("chat", "eleicao2022").putExtra("nome", "Eleição 2022")) }
        val chat = abrirChat()
        // Waits for the message box before typing into it.
        assertTrue(ate { chat.findViewById<ViewGroup>(R.id.commit_content_sample_edit_boxes)?.childCount == 1 })
        escrever(chat, "Apague isto")
        chat.findViewById<View>(R.id.enviar).performClick()
        assertTrue(ate { noServidor() })
        // The server's copy of my own message gives the one on the list the id the delete names.
        assertTrue(ate { chat.listamensagens!!.any { "Apague isto" in it.mensagem!! && !it.id.isNullOrEmpty() } })
        tocarApagar(chat, chat.listamensagens!!, "Apague isto")
        // Index 2 of the row's option list is taken as delete; the wait below then expects the
        // server copy to be gone.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        assertTrue(ate { !noServidor() })
        // Opened again, it is not read back from the phone's copy either.
        val deNovo = abrirChat()
        assertTrue(ate { deNovo.findViewById<ViewGroup>(R.id.commit_content_sample_edit_boxes)?.childCount == 1 })
        // A fixed second of real time lets the history arrive, since ate cannot wait for something
        // not to appear.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(lista(deNovo).toString(), "Apague isto" !in lista(deNovo))
    }

    @Test
    fun chatPublicoDescartaBloqueadosEQuemMeBloqueouENaoEnviaVazio() {
        // Ana blocked Caio (as BloquearUsers stores it and reloads the local list).
        Servidor.get(api + "bloqueiosusers.php?email=ana@mail.example&nome=Caio&foto=&emailoutro=caio@mail.example")
        // Reloads the local list, kept in the file bloueadosusers and read through DadosOffline.
        BloquearUsers().atualizarBloqueios(ctx)
        assertTrue(ate { DadosOffline().lerFile("bloueadosusers", ctx).contains("caio@mail.example") })
        // A refresh that fails (no network) keeps the saved list.
        val semRede = RequestQueue(NoCache(), Network { throw NoConnectionError() }).apply { start() }
        // Swapped into Variaveis.queu so the refresh goes through it, then set back to null and
        // stopped once done.
        Variaveis.queu = semRede
        BloquearUsers().atualizarBloqueios(ctx)
        // Half a second lets the failure be delivered before the file is read again.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        Variaveis.queu = null
        semRede.stop()
        assertTrue(DadosOffline().lerFile("bloueadosusers", ctx).contains("caio@mail.example"))
        // Bia listens on the regras group, so she would see anything Ana's empty send let through.
        val (bia, recebidas) = outro(3300, "grupo2regras")
        val chat = abrir(ChatPublicoFirebase::class.java, Intent(ctx, ChatPublicoFirebase::class.java)
            .putExtra("chat", "regras").putExtra("chattipo", "9").putExtra("nome", "Regras"))
        // Waits until the loading indicator paraEsperar is gone before Bia's messages are sent.
        assertTrue(ate { chat.findViewById<View>(R.id.paraEsperar).visibility == View.GONE })

        // Sent from Bia's socket but carrying Caio's e-mail, whom Ana blocked, so the screen must
        // drop it.
        bia.emit("messagedetection", "regras", JSONObject(mensagemDaBia("Sou o Caio")).put("email", "caio@mail.example").toString())
        // Dani's own blocked list (rato) names Ana.
        bia.emit("messagedetection", "regras", JSONObject(mensagemDaBia("Nao para Ana")).put("email", "dani@mail.example")
            .put("rato", "[{\"email\":\"ana@mail.example\"}]").toString())
        // Sent last, so once it is listed the two before it have had their turn; a single row
        // shows both were dropped.
        bia.emit("messagedetection", "regras", mensagemDaBia("Para todos"))
        assertTrue(lista(chat).toString(), ate { "Para todos" in lista(chat) })
        assertEquals(1, linhas(chat))

        recebidas.clear()
        // Only spaces count as empty, so a toast asks for text instead.
        escrever(chat, "   ")
        chat.findViewById<View>(R.id.enviar).performClick()
        assertEquals(chat.getString(R.string.digite_algo), ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idle()
        // Real time for any stray send to reach Bia before checking that nothing came.
        Thread.sleep(1000)
        assertTrue(recebidas.toString(), recebidas.isEmpty())
    }

    @Test
    fun chatPrivadoEnviaAoOutroUsuario() {
        // Bia's event name joins mensagem, her e-mail and Ana's.
        val (bia, recebidas) = outro(4456, "mensagembia@mail.exampleana@mail.example")
        // What Bia wrote earlier is kept on the server for the conversation's history.
        bia.emit("enviarMensagem", "ana@mail.example", "bia@mail.example", mensagemDaBia("Oi Ana"))
        // Kept under the recipient's e-mail followed by the sender's. Ana's own sends below are
        // found under Bia's followed by hers.
        assertTrue(ate { Servidor.get(api + "recuperarmensagempv.php?nome=ana@mail.examplebia@mail.example").length() > 0 })
        // As a profile's "private chat" item opens it.
        val chat = abrir(PrivadoChat::class.java, Intent(ctx, PrivadoChat::class.java)
            .putExtra("email", "bia@mail.example").putExtra("nome", "Bia").putExtra("foto", ""))
        // Shown from that history, since Bia sent it before the screen opened.
        assertTrue(lista(chat).toString(), ate { "Oi Ana" in lista(chat) })
        escrever(chat, "Oi Bia")
        chat.findViewById<View>(R.id.enviar).performClick()
        assertTrue(ate { recebidas.isNotEmpty() })
        val m = JSONObject(recebidas.poll()!!)
        assertEquals("ana@mail.example", m.getString("email"))
        // contains rather than equals, since the sent text may carry markup.
        assertTrue(m.getString("mensagem"), m.getString("mensagem").contains("Oi Bia"))
        assertTrue(lista(chat).toString(), ate { "Oi Bia" in lista(chat) })
    }

    @Test
    fun chatPrivadoApagaAMensagemEnviadaNoServidorENoAparelho() {
        val noServidor = { guardada(api + "recuperarmensagempv.php?nome=bia@mail.exampleana@mail.example", "Apague isto") }
        val abrirChat = { abrir(PrivadoChat::class.java, Intent(ctx, PrivadoChat::class.java)
            .putExtra("email", "bia@mail.example").putExtra("nome", "Bia").putExtra("foto", "")) }
        val chat = abrirChat()
        escrever(chat, "Apague isto")
        chat.findViewById<View>(R.id.enviar).performClick()
        assertTrue(ate { noServidor() })
        // The server's copy comes back to the sender with the id the delete names.
        assertTrue(ate { chat.listamensagens!!.any { "Apague isto" in it.mensagem!! && it.id!!.isNotEmpty() } })
        tocarApagar(chat, chat.listamensagens!!, "Apague isto")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(ate { !noServidor() })
        // Opened again, it is not read back from the phone's copy either.
        val deNovo = abrirChat()
        // Same fixed wait as before, to check that the message is absent.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(lista(deNovo).toString(), "Apague isto" !in lista(deNovo))
    }

    @Test
    fun chatPrivadoGuardaAConversaComOTextoInteiro() {
        val chat = abrir(PrivadoChat::class.java, Intent(ctx, PrivadoChat::class.java)
            .putExtra("email", "bia@mail.example").putExtra("nome", "Bia").putExtra("foto", ""))
        // Unescaped in a query, # would end it and + would read as a space; the check below
        // expects the text unchanged.
        escrever(chat, "Vote no 13 #urna 1+1")
        chat.findViewById<View>(R.id.enviar).performClick()
        // Bia's conversation list, which must show this text as the last message, with Ana as the
        // other party.
        val conversas = { Servidor.get(api + "recuperarconversas2.php?email=bia@mail.example").let { a -> (0 until a.length()).map { a.getJSONObject(it) } } }
        assertTrue(ate { conversas().any { it.getString("ultimamensagem") == "Vote no 13 #urna 1+1" && it.getString("emailoutro") == "ana@mail.example" } })
    }

    /** Picks a tab of the private chat's picker (ForViewPageEmojin); the view of that tab's fragment. */
    private fun aba(chat: PrivadoChat, tab: Int): View {
        // Idles first so the picker's tabs exist before one is selected.
        shadowOf(Looper.getMainLooper()).idle()
        chat.findViewById<TabLayout>(R.id.tabs2).getTabAt(tab)!!.select()
        // A FragmentPagerAdapter tags each page as android:switcher, then the pager id, then the
        // position, which is how the tab's fragment is found.
        return chat.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.view_pager2}:$tab")!!.requireView()
    }

    /** What the tab's grid shows (null before its first answer). */
    private fun itens(aba: View) = aba.findViewById<GridView>(R.id.myGridView).adapter?.let { a -> (0 until a.count).map { a.getItem(it).toString() } }

    /**
     * The same chat as in the other private tests, returned with the picker open.
     */
    private fun privado() = abrir(PrivadoChat::class.java, Intent(ctx, PrivadoChat::class.java)
        .putExtra("email", "bia@mail.example").putExtra("nome", "Bia").putExtra("foto", ""))
        .also { it.findViewById<View>(R.id.emotionsEditText).performClick() } // opens the picker

    @Test
    fun abaDeEmojisListaOsDoServidor() {
        // Tab 3 lists the emoji images.
        val emojis = aba(privado(), 3)
        val nomes = listOf("coracao.png", "estrela.png", "sorriso.png").map { "https://files.example/files/emojins/$it" }
        // Sorted, so the server's order does not matter.
        assertTrue(ate { itens(emojis)?.sorted() == nomes })
    }

    @Test
    fun buscaDeGifsMostraOsDoServidor() {
        val chat = privado()
        // Tabs 4 and 5 search their own sources; URNA in capitals must still find urna-votando.
        for ((tab, busca, gif) in listOf(Triple(4, "gato", "https://media.example/gifs/gato-pulando.gif"),
                Triple(5, "URNA", "https://media.example/gifs/urna-votando.gif"))) {
            val gifs = aba(chat, tab)
            assertTrue(ate { itens(gifs) != null }) // opening the tab searches first
            gifs.findViewById<EditText>(R.id.editEmojicon).setText(busca)
            gifs.findViewById<View>(R.id.pesquisar).performClick()
            // Exactly one result, so the search narrows the list the opening search filled.
            assertTrue(itens(gifs).toString(), ate { itens(gifs) == listOf(gif) })
            // The served GIF's bytes must match the file of the same name on disk.
            assertArrayEquals(java.io.File("stubs/backend/held/gifs/" + gif.substringAfterLast('/')).readBytes(), java.net.URL(gif).readBytes())
        }
    }

    @Test
    fun conversasListaEAbrePrivado() {
        // As PrivadoChat records a conversation for its sender.
        Servidor.get(api + "conversas2.php?email=ana@mail.example&imagemoutro=&nomeoutro=Caio&alertamensagens=333" +
            "&imagem=&visualizado=Nao&tempo=1700000000000&ultimamensagem=Vamos%20votar&emailoutro=caio@mail.example&foto=&nome=Ana")
        // Opening Conversas loads Ana's list from the backend.
        val conversas = abrir(Conversas::class.java)
        val rv = conversas.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(textos(rv).toString(), ate { textos(rv).containsAll(listOf("Caio", "Vamos votar")) })

        (0 until rv.childCount).map(rv::getChildAt).first { "Caio" in textos(it) }.findViewById<View>(R.id.quadro2).performClick()
        // Tapping quadro2 on Caio's row starts PrivadoChat with his e-mail and name as extras.
        val aberto = shadowOf(conversas).nextStartedActivity
        assertEquals(PrivadoChat::class.java.name, aberto.component!!.className)
        assertEquals("caio@mail.example", aberto.getStringExtra("email"))
        assertEquals("Caio", aberto.getStringExtra("nome"))
        // Opening marks it seen on the backend.
        assertTrue(ate { Servidor.get(api + "recuperarconversas2.php?email=ana@mail.example").let { l ->
            (0 until l.length()).map(l::getJSONObject).first { it.getString("emailoutro") == "caio@mail.example" } }
            .getString("visualizado") == "Sim" })
    }

    @Test
    fun gruposListaEEntraNoGrupo() {
        // Creates a group with 3 members on the backend and keeps the id it returns.
        val id = Servidor.get(api + "criargrupotipo.php?nome=Eleitores%20SP&foto=&nomegrupoid=eleitoressp&quantidade=3&tempo=10")
            .getJSONObject(0).getString("id")
        val grupos = abrir(Grupos::class.java)
        val rv = grupos.findViewById<RecyclerView>(R.id.myGridView)
        // The card shows the group's name and member count.
        assertTrue(textos(rv).toString(), ate { textos(rv).containsAll(listOf("Eleitores SP", "3")) })

        // Child 0 is taken to be the group just created.
        rv.getChildAt(0).performClick()
        val aberto = shadowOf(grupos).nextStartedActivity
        assertEquals(ChatPublicoFirebase::class.java.name, aberto.component!!.className)
        assertEquals("eleitoressp", aberto.getStringExtra("chat"))
        // The group's backend id travels as chattipo.
        assertEquals(id, aberto.getStringExtra("chattipo"))
        // Entering counts one more member.
        assertTrue(ate { Servidor.get(api + "recuperardadosgrupotipoindividual.php?id=$id").getJSONObject(0)
            .getString("quantidade") == "4" })
    }

    @Test
    fun compartilharTextoNoGrupoChegaAoCampoDoChat() {
        // A plain-text share, as another app sends it.
        val share = abrir(ShareInGrupos::class.java, Intent(Intent.ACTION_SEND)
            .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Veja as propostas"))
        val aberto = shadowOf(share).nextStartedActivity
        assertEquals(ChatPublicoFirebase::class.java.name, aberto.component!!.className)
        // ShareInGrupos forwards the share and finishes itself.
        assertTrue(share.isFinishing)

        // The forwarded intent is opened unchanged, to show the shared text reaches the message
        // box.
        val chat = abrir(ChatPublicoFirebase::class.java, aberto)
        val campo = chat.findViewById<ViewGroup>(R.id.commit_content_sample_edit_boxes)
        assertTrue(ate { campo.childCount > 0 && (campo.getChildAt(0) as EditText).text.toString() == "Veja as propostas" })
    }
}
