/*
 * Drives the media screens (video, music and image lists, their favourites, the notepad and the
 * video pager) through Robolectric against Servidor, which each case seeds with posts built by
 * postar and, where a list needs it, approved by aprovar. The @Before step gives ShadowMediaPlayer
 * a fixed media info, starts Servidor and stores the signed-in user, so a case can open screens
 * right away. Screens answer on other threads, so each check first polls with ate, which idles the
 * main looper in 100 ms steps until its condition holds; esperar idles for a fixed time where a
 * case asserts that nothing more happens. textos, campo, lista and nomes read views back, and menu
 * drives a tile's popup menu.
 */
package com.peltefen.eleicoes

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.volley.toolbox.Volley
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK112
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK113
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK130
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK16
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK67
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK29
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MIDIAS
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.BlocoDados
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandler
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.BlocoNotas
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Imagens
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Musicas
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.MusicasFavoritas
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Videos
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.VideosFavoritos
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ViewPageVideos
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Robolectric on SDK 35. Posts sent to Servidor are seen by later cases, so one case deletes its
 * own posts in a finally block.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MidiaTest {

    /**
     * Application context, used both to build Intents and to open the app's local stores
     * (DadosBase, BlocoDados, DBHandler) that the tests read back.
     */
    private val ctx: Context = RuntimeEnvironment.getApplication()

    @Before
    fun entrar() {
        // Robolectric's MediaPlayer needs media info for a data source; this provider gives every
        // source a duration of 100 ms and a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        // Started before any screen opens, since every screen in these cases fetches from it.
        Servidor.iniciar()
        // The screens read the signed-in user from DadosBase, so it must be stored before any
        // activity is built.
        DadosBase(ctx).salvarMeusDados("eu@mail.example", "Eu", "http://img.example/eu.png")
    }

    // A post as StatusPosts sends it (absent media as "null", status desaprovado); returns its id.
    private fun postar(nome: String, video: String = "null", audio: String = "null", imagem: String = "null") =
        Servidor.get("$LINK16?email=$nome@mail.example&mensagem=oi&emojinlike=0&descricao=&emojindislike=0&emojincoracao=0" +
            "&emojinzangado=0&pontos=0&emojinrindo=0&emojinolhocora=0&comentarios=0&ads=inativo&verificado=nao&imagem=$imagem" +
            "&video=$video&videothumbnail=null&nome=$nome&status=desaprovado&mensagemcomparti=null&audio=$audio" +
            "&foto=http://img.example/$nome.png&minhafoto=null&emaildestinatario=$nome@mail.example&meunome=null")
            .getJSONObject(0).getString("id")

    /**
     * Appends the id to LINK130. Only posts passed through here show up in Videos and Imagens; in
     * the first case, Caio's post is left out and is not listed.
     */
    private fun aprovar(id: String) = Servidor.get(LINK130 + id)

    /**
     * setup() runs the activity through create, start and resume and makes it visible, so its
     * views exist and its first fetch has been sent.
     */
    private fun <T : Activity> abrir(c: Class<T>): T = Robolectric.buildActivity(c, Intent(ctx, c)).setup().get()

    // Volley and the screens' coroutines answer on other threads: idle the main looper until cond holds.
    private fun ate(segundos: Int = 10, cond: () -> Boolean) {
        // One round per 100 ms: the default of 10 seconds gives 100 rounds.
        repeat(segundos * 10) {
            // Moves Robolectric's clock 100 ms forward and runs the main-looper tasks that are
            // due, which is where answers posted from Volley's threads get delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            // idleFor only moves the fake clock; this real sleep gives the background threads time
            // to finish.
            Thread.sleep(100)
        }
        // Checks once more after the last round, so a late success still passes and a miss fails
        // with "timed out".
        assertTrue("timed out", cond())
    }

    /**
     * Waits a fixed time with no condition, for checks that something did not happen; esperar(2)
     * gives 20 rounds of 100 ms.
     */
    private fun esperar(segundos: Int) = repeat(segundos * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
    }

    /**
     * Walks the tree depth first and keeps child order, so the texts of each tile come out in
     * layout order. Only a leaf TextView's own visibility is checked.
     */
    private fun textos(v: View): List<String> = when {
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { textos(v.getChildAt(it)) }
        // EditText is a TextView, so typed text is collected too.
        v is TextView && v.visibility == View.VISIBLE -> listOf(v.text.toString())
        else -> emptyList()
    }

    /**
     * Returns the first EditText found depth first, or null if the tree has none.
     */
    private fun campo(v: View): EditText? = v as? EditText
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { campo(g.getChildAt(it)) } }

    /**
     * Lists use R.id.recyclerView by default; BlocoNotas passes R.id.myRecycleView.
     */
    private fun lista(a: Activity, id: Int = R.id.recyclerView) = a.findViewById<RecyclerView>(id)

    /**
     * Reads R.id.online from the tiles attached to the RecyclerView only, top to bottom. Items
     * that are not laid out are not counted.
     */
    private fun nomes(a: Activity) = lista(a).let { r -> (0 until r.childCount).map { r.getChildAt(it).findViewById<TextView>(R.id.online).text.toString() } }

    // Opens the tile's menu and picks an item, as a tap on the menu and its entry would.
    private fun menu(tile: View, item: Int) {
        // The tap on the tile's menu view is what creates the PopupMenu.
        tile.findViewById<View>(R.id.mymenu).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the popup's listener with the item directly. The menu is never shown.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    @Test
    fun videosListaOsPostsEFavoritoApareceEmVideosFavoritos() {
        // Ana and Bia are approved; Caio's post is not.
        val v1 = "http://media.example/files/uploads/videospublicos/v1.mp4"
        aprovar(postar("Ana", video = v1))
        aprovar(postar("Bia", video = "http://media.example/files/uploads/videospublicos/v2.mp4"))
        postar("Caio", video = "http://media.example/files/uploads/videospublicos/v3.mp4") // not yet approved: not listed

        val videos = abrir(Videos::class.java)
        // Exactly two tiles, because the unapproved post must be missing.
        ate { lista(videos).childCount == 2 }
        // Newest first: Bia was posted after Ana.
        assertEquals(listOf("Bia", "Ana"), nomes(videos))

        // The tile at index 1 is Ana's, so v1.mp4 is the video that should turn up in the
        // favourites.
        menu(lista(videos).getChildAt(1), R.id.adicionarfavo)
        assertEquals(videos.getString(R.string.faddss), ShadowToast.getTextOfLatestToast())

        val favoritos = abrir(VideosFavoritos::class.java)
        ate { lista(favoritos).childCount == 1 }
        // The message passed to assertTrue is the list of texts, so a failure shows what the
        // favourites screen held.
        assertTrue(textos(lista(favoritos)).toString(), textos(lista(favoritos)).any { it.contains("v1.mp4") })
    }

    // Rule of the video list's pages: a post not yet approved stays hidden on the next page too.
    @Test
    fun videosEscondeNaProximaPaginaOQueNaoFoiAprovado() {
        // Dora is posted first and approved, so she is the oldest approved post and should land on
        // the second page.
        val antes = postar("Dora", video = "http://media.example/d.mp4").also { aprovar(it) }
        // Oculto stays unapproved. The 100 approved Vera posts after it fill the whole first page,
        // which pushes both Dora and Oculto past it.
        val ids = listOf(antes, postar("Oculto", video = "http://media.example/o.mp4")) +
            (0 until 100).map { postar("Vera", video = "http://media.example/v$it.mp4").also { id -> aprovar(id) } }
        try {
            val videos = abrir(Videos::class.java)
            // A first page of 100 items, all of them Vera.
            ate { videos.listContents!!.size == 100 }
            // A scroll far past the end makes the list ask for its next page.
            lista(videos).scrollBy(0, 1_000_000)
            // Dora's id coming in shows that the second page has loaded.
            ate(20) { videos.listContents!!.any { it.id.toString() == antes } }
            assertTrue(videos.listContents!!.none { it.nome == "Oculto" })
        } finally {
            // Deletes all 102 posts through LINK67, whether or not the asserts passed.
            ids.forEach { Servidor.get(LINK67 + it) } // the other cases of this class count the videos listed
        }
    }

    @Test
    fun musicasListaOsPostsEFavoritoApareceEmMusicasFavoritas() {
        val a1 = "http://media-host.example/files/uploads/musicaspublicas/a1.mp3"
        // Neither audio post is approved, yet both are expected in Musicas.
        postar("Davi", audio = a1)
        postar("Eva", audio = "http://media-host.example/files/uploads/musicaspublicas/a2.mp3")

        val musicas = abrir(Musicas::class.java)
        // Uses >= and take(2), so audio posts kept from other cases further down the list do not
        // matter.
        ate { lista(musicas).childCount >= 2 }
        assertEquals(listOf("Eva", "Davi"), nomes(musicas).take(2))

        // The tile at index 1 is Davi's a1.mp3.
        menu(lista(musicas).getChildAt(1), R.id.adicionarfavo)
        val favoritas = abrir(MusicasFavoritas::class.java)
        ate { lista(favoritas).childCount == 1 }
        assertTrue(textos(lista(favoritas)).toString(), textos(lista(favoritas)).any { it.contains("a1.mp3") })
    }

    @Test
    fun imagensListaOsPostsDeImagem() {
        aprovar(postar("Gil", imagem = "http://img.example/g.png"))
        aprovar(postar("Hugo", imagem = "http://img.example/h.png"))

        val imagens = abrir(Imagens::class.java)
        ate { lista(imagens).childCount >= 2 }
        assertEquals(listOf("Hugo", "Gil"), nomes(imagens).take(2))
    }

    @Test
    fun blocoNotasCriaEditaEApagaUmaNota() {
        val bloco = abrir(BlocoNotas::class.java)
        val notas = lista(bloco, R.id.myRecycleView)

        // Opens the title dialog.
        bloco.findViewById<View>(R.id.adicionar).performClick()
        val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
        campo(dialogo.window!!.decorView)!!.setText("Compras")
        // The neutral button is the one that saves the new note.
        dialogo.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        ate { notas.childCount == 1 }
        // A new note shows its title and then "..." as its text.
        assertEquals(listOf("Compras", "..."), textos(notas).take(2))

        // A tap on the note opens the editor.
        notas.getChildAt(0).performClick()
        bloco.findViewById<EditText>(R.id.textobloco).setText("pao e leite")
        bloco.findViewById<View>(R.id.salvar).performClick()
        // Waits for the tile's second text to show the saved body.
        ate { textos(notas).getOrNull(1) == "pao e leite" }
        // The note is really stored: BlocoDados "bloco" holds exactly one row, with the new text.
        assertEquals("pao e leite", BlocoDados(ctx, "bloco").recuperarDados().single().texto)

        // The trash asks for confirmation, and the positive button confirms it.
        notas.getChildAt(0).findViewById<View>(R.id.lixeira).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ate { notas.childCount == 0 }
        assertTrue(BlocoDados(ctx, "bloco").recuperarDados().isEmpty())
    }

    @Test
    fun viewPageVideosAbreNoPostDadoEContaUmaVisualizacao() {
        // Ivo is posted before Joana, so the pager also has an older post it could open.
        postar("Ivo", video = "http://media.example/i.mp4")
        val id = postar("Joana", video = "http://media.example/j.mp4")
        // The star and view counts are set on the backend so the screen's values can be checked:
        // star 7, views 4.
        Servidor.get("$LINK112$id&star=7")
        Servidor.get("$LINK113$id&views=4")

        // The media lists (MIDIAS) as an earlier visit kept them on the phone: fetched on this visit, they may come after the post.
        for ((arquivo, lista) in listOf("videosmais" to "videos.json", "imagensmais" to "imagens.json"))
            // Saves each MIDIAS list under the file name the pager reads ("videosmais",
            // "imagensmais") through DadosOffline.
            DadosOffline().gravarFile(arquivo, Servidor.get(MIDIAS + lista).toString(), ctx)
        // As Videos' play button opens it.
        Variaveis.myIdPosts = id
        // The pager opens the post whose id is in Variaveis.myIdPosts.
        val pager = abrir(ViewPageVideos::class.java)
        val vp = pager.findViewById<ViewPager2>(R.id.view_pager2)
        // ViewPager2 holds its pages in an inner RecyclerView at child 0. The wait ends once the
        // adapter has items and a page is laid out.
        ate { vp.adapter?.itemCount ?: 0 >= 1 && (vp.getChildAt(0) as RecyclerView).childCount > 0 }
        // The given post comes first, at index 0.
        assertEquals(0, vp.currentItem)
        val pagina = (vp.getChildAt(0) as RecyclerView).getChildAt(0)
        assertEquals("7", pagina.findViewById<TextView>(R.id.estrlascontar).text.toString())
        // Opening the post sends a view. The wait ends once the count moves off 4.
        ate { Servidor.get(LINK29 + id).getJSONObject(0).getString("views") != "4" }
        // One view was added, so 4 becomes 5.
        assertEquals("5", Servidor.get(LINK29 + id).getJSONObject(0).getString("views"))
        // Ten posts made from the backend's media lists (MIDIAS), then the videos to swipe through next (LISTARANDOM), every one of them.
        val mais = Servidor.get(pager.LISTARANDOM).let { l -> (0 until l.length()).map { l.getJSONObject(it).getInt("id") } }
        // Worked example: if LISTARANDOM returns 3 ids, the list must reach 1 given post + 10
        // made-up posts + 3 = 14 items, and must contain all 3 ids.
        ate { pager.listContents!!.size == 11 + mais.size && pager.listContents!!.map { it.id }.containsAll(mais) }
        // A made-up post sends no views: its random id may be a real post's.
        val enviados = java.util.Collections.synchronizedList(ArrayList<String>())
        // Swaps the app's shared queue for a new one that records the URL of each request, so only
        // requests sent from here on are checked.
        Variaveis.queu = Volley.newRequestQueue(ctx).apply { addRequestEventListener { r, _ -> enviados.add(r.url) } }
        // Index 1 is the first of the made-up posts, which come after the given post at index 0.
        val gerado = pager.listContents!![1]
        // Jumps to the page with no animation.
        vp.setCurrentItem(1, false)
        // The player taking up that post's video shows that page 1 is now active.
        ate { Variaveis.usPlayer?.currentMediaItem?.playbackProperties?.uri?.toString() == gerado.video }
        // The trailing "&" keeps a check for id 4 from matching a request for id 42.
        assertTrue(enviados.toString(), enviados.none { it.startsWith(LINK113 + gerado.id + "&") })
    }

    // Rules of the favourites: the same song is saved once; the trash on MusicasFavoritas removes it.
    @Test
    fun favoritoRepetidoNaoDuplicaEALixeiraOApaga() {
        postar("Lia", audio = "http://media-host.example/files/uploads/musicaspublicas/l.mp3")
        val musicas = abrir(Musicas::class.java)
        ate { lista(musicas).childCount >= 1 }
        // The same song is added twice.
        menu(lista(musicas).getChildAt(0), R.id.adicionarfavo)
        menu(lista(musicas).getChildAt(0), R.id.adicionarfavo)
        // The second add is refused with the fjaexiste2 message.
        assertEquals(musicas.getString(R.string.fjaexiste2), ShadowToast.getTextOfLatestToast())
        // The "audios" table keeps a single row.
        assertEquals(1, DBHandler(ctx, "audios").recuperarDados().size)

        val favoritas = abrir(MusicasFavoritas::class.java)
        ate { lista(favoritas).childCount == 1 }
        // Confirms the trash's dialog with the positive button.
        lista(favoritas).getChildAt(0).findViewById<View>(R.id.lixeira).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ate { lista(favoritas).childCount == 0 }
        assertTrue(DBHandler(ctx, "audios").recuperarDados().isEmpty())
    }

    // Rules of the notepad: an empty title stores nothing; back first closes the editor, then the screen.
    @Test
    fun blocoNotasTituloVazioNaoGravaEVoltarFechaOEditorPrimeiro() {
        // Seeds one note, so the count can be checked after an empty title.
        BlocoDados(ctx, "bloco").addNewCourse("Lista", "...", "1700000000000")
        val bloco = abrir(BlocoNotas::class.java)
        bloco.findViewById<View>(R.id.adicionar).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        // The count is still 1, so nothing was added.
        assertEquals(1, BlocoDados(ctx, "bloco").recuperarDados().size)

        val notas = lista(bloco, R.id.myRecycleView)
        ate { notas.childCount == 1 }
        notas.getChildAt(0).performClick()
        // Opening the note shows the editor (R.id.escrever).
        assertEquals(View.VISIBLE, bloco.findViewById<View>(R.id.escrever).visibility)
        // The first back hides the editor and leaves the screen open.
        bloco.onBackPressed()
        assertEquals(View.GONE, bloco.findViewById<View>(R.id.escrever).visibility)
        assertTrue(!bloco.isFinishing)
        // The second back finishes the screen.
        bloco.onBackPressed()
        assertTrue(bloco.isFinishing)
    }

    // Rule of the pager: a post's star is sent once per session (the second tap sends nothing).
    @Test
    fun viewPageVideosEstrelaContaUmaVez() {
        postar("Rita", video = "http://media.example/t.mp4")
        val id = postar("Rui", video = "http://media.example/r.mp4")
        // The pager opens on Rui's post.
        Variaveis.myIdPosts = id
        val vp = abrir(ViewPageVideos::class.java).findViewById<ViewPager2>(R.id.view_pager2)
        ate { (vp.getChildAt(0) as RecyclerView).childCount > 0 }
        // The star button of the first page.
        val estrela = (vp.getChildAt(0) as RecyclerView).getChildAt(0).findViewById<View>(R.id.estrelas)
        estrela.performClick()
        // The first tap takes the star count from 0 to 1 on the backend.
        ate { Servidor.get(LINK29 + id).getJSONObject(0).getString("star") == "1" }
        (vp.getChildAt(0) as RecyclerView).getChildAt(0).findViewById<View>(R.id.estrelas).performClick()
        // Nothing should change, so this waits a fixed 2 seconds rather than for a condition.
        esperar(2)
        // Still 1: the second tap sent nothing.
        assertEquals("1", Servidor.get(LINK29 + id).getJSONObject(0).getString("star"))
    }
}
