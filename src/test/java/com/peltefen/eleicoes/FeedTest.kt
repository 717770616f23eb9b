/*
 * Exercises the feed screens under Robolectric: posts are seeded through Servidor.get, then the
 * tests check what the screens render or what the backend reports after a tap. postar creates a
 * post and can approve it, and ate advances the main looper until a condition holds. textos and
 * linha find a rendered row by walking its visible TextViews. Messages and the user's email carry
 * System.nanoTime(), so each test finds its own rows among posts made elsewhere.
 */
package com.peltefen.eleicoes

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK119
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK120
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ActivityStatus
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ChatPublicoFirebase
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.InicioActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ParaIntentExtras
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.PostUnico
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.StatusPosts
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ViewPageAudios
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Letras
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FeedTest {

    private val ctx: Context = RuntimeEnvironment.getApplication()
    private val php = "https://server.example/dashboard/php/openfire/"
    /**
     * JUnit builds a new instance for each test, so every test signs in as its own fresh user.
     */
    private val eu = "eu${System.nanoTime()}@mail.example"

    @Before
    fun entrar() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        Servidor.iniciar()
        DadosBase(ctx).salvarMeusDados(eu, "Eu Mesmo", "")
        Letras(ctx).salvarMensagemPreferencia("font/arial.ttf")
    }

    // A post sent as StatusPosts sends it (it starts "desaprovado"), then approved as the admins do (LINK130).
    private fun postar(email: String, nome: String, mensagem: String, aprovar: Boolean = true, video: String = "", audio: String = ""): String {
        val id = Servidor.get(php + "enviardadosposts.php?email=$email&mensagem=${mensagem.replace(" ", "%20")}&emojinlike=0" +
            "&descricao=...&emojindislike=0&emojincoracao=0&emojinzangado=0&pontos=500&emojinrindo=0&emojinolhocora=0" +
            "&comentarios=0&ads=inativo&verificado=n&imagem=&video=$video&videothumbnail=null&nome=${nome.replace(" ", "%20")}" +
            "&status=desaprovado&mensagemcomparti=null&audio=$audio&foto=&minhafoto=null&emaildestinatario=$email&meunome=null")
            .getJSONObject(0).getString("id")
        // The approval request is sent only when aprovar is true, so an unapproved post keeps its
        // initial status.
        if (aprovar) Servidor.get(php + "atualizaridpostaprovado.php?id=$id")
        return id
    }

    /**
     * With the default of 15, this runs 150 rounds of 100 ms looper time plus a 100 ms sleep:
     * about 15 s of each before answering false.
     */
    private fun ate(segundos: Int = 15, cond: () -> Boolean): Boolean {
        repeat(segundos * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return true
            Thread.sleep(100)
        }
        return false
    }

    /**
     * Walks the tree depth-first and skips any view that is not VISIBLE together with its subtree,
     * so hidden labels never match. EditTexts count because they are TextViews.
     */
    private fun textos(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { textos(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    private fun inicio(): Pair<InicioActivity, RecyclerView> {
        val a = Robolectric.buildActivity(InicioActivity::class.java, Intent(ctx, InicioActivity::class.java)).setup().get()
        return a to a.findViewById(R.id.recyclerView)
    }

    /**
     * Matches by substring among attached rows only: a search for "$base 1" would also hit "$base
     * 10". Exact checks therefore compare mensagem in listContents.
     */
    private fun linha(rv: RecyclerView, mensagem: String): View? = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { r -> textos(r).any { mensagem in it } }

    @Test
    fun feedMostraOsPostsEPaginaAoRolar() {
        val base = "Feed ${System.nanoTime()}"
        // Own videos and songs, not yet approved (shown to their author only).
        (1..15).forEach { postar(eu, "Eu Mesmo", "Video $it", aprovar = false, video = "http://media.example/v$it.mp4") }
        (1..15).forEach { postar(eu, "Eu Mesmo", "Musica $it", aprovar = false, audio = "http://media.example/m$it.mp3") }
        // Posted before the 101 approved posts, so it is older than all of them.
        postar("outro@mail.example", "Outro", "$base oculto", aprovar = false) // on the second page, not approved
        (1..101).forEach { postar("autor@mail.example", "Autor Um", "$base $it") }
        val (a, rv) = inicio()
        // The first page asks for 100 posts: the 100 newest are shown, newest on top.
        assertTrue(ate { linha(rv, "$base 101") != null })
        // The strips above it ask for the 10 newest videos, the 10 newest songs and the 20 newest posts, and hold them all.
        assertTrue(ate { a.listContents2?.size == 10 && a.listContents3?.size == 10 && a.informations?.size == 20 })
        assertTrue(textos(linha(rv, "$base 101")!!).contains("Autor Um"))
        // Exactly 100 entries come from the first page, even though the 30 unapproved posts of
        // this user also exist.
        assertEquals(100, a.listContents!!.size)
        assertEquals("$base 2", a.listContents!!.last().mensagem)
        // Scrolling to the end loads the next page (older posts, LINK116), to its last row.
        val pagina = Servidor.get(php + "recuperardadosposts3.php?id=${a.listContents!!.last().id}&limite=100")
        val ultimo = (0 until pagina.length()).map { pagina.getJSONObject(it) }.last { it.getString("status") != "desaprovado" }
        // A scroll far past the end reaches the last row and triggers paging.
        rv.scrollBy(0, 1_000_000)
        assertTrue(ate { a.listContents!!.any { it.mensagem == "$base 1" } })
        assertTrue(a.listContents!!.any { it.id.toString() == ultimo.getString("id") })
        // Another user's unapproved post stays hidden on later pages too.
        assertTrue(a.listContents!!.none { it.mensagem == "$base oculto" })
        // The wait view is gone once the page has loaded.
        assertEquals(View.GONE, a.wait.visibility)
        // Scrolling a strip to its end loads its next page from its last id (videos LINK120, songs LINK119), every item of it.
        for ((faixa, itens, link) in listOf(Triple(R.id.myRecycleView2, a.listContents2!!, LINK120), Triple(R.id.myRecycleView3, a.listContents3!!, LINK119))) {
            // The expected next page of the strip, as ids in the order the backend gives them.
            val proxima = Servidor.get(link + itens.last().id + "&limite=100").let { p -> (0 until p.length()).map { p.getJSONObject(it).getInt("id") } }
            // The lists share one loading flag, open again 2 s after a load: scroll until this strip's load starts.
            assertTrue(ate { a.findViewById<RecyclerView>(faixa).run { scrollBy(-1, 0); scrollBy(1_000_000, 0) }; itens.size > 10 })
            // Everything after the first 10 items must be exactly that next page, in order.
            assertEquals(proxima, itens.drop(10).map { it.id })
        }
    }

    @Test
    fun publicaStatusQueChegaAoBackend() {
        val a = Robolectric.buildActivity(StatusPosts::class.java, Intent(ctx, StatusPosts::class.java)).setup().get()
        val texto = "Publicado ${System.nanoTime()}"
        a.findViewById<TextView>(R.id.editEmojicon).text = texto
        a.findViewById<View>(R.id.enviar).performClick()
        // The profile query is by this test's fresh email, so the new post is the only one it can
        // hold.
        assertTrue(ate { Servidor.get(php + "recuperardadospostsperfil.php?email=$eu").toString().contains(texto) })
        val post = Servidor.get(php + "recuperardadospostsperfil.php?email=$eu").getJSONObject(0)
        assertEquals("Eu Mesmo", post.getString("nome"))
        // A post sent from StatusPosts is stored unapproved under the signed-in name.
        assertEquals("desaprovado", post.getString("status"))
    }

    @Test
    fun curtirAtualizaContagemNoBackend() {
        val msg = "Curtir ${System.nanoTime()}"
        val id = postar("autor@mail.example", "Autor Um", msg)
        val (_, rv) = inicio()
        assertTrue(ate { linha(rv, msg) != null })
        // One tap on likes must raise emojinlike from the 0 postar sends to 1.
        linha(rv, msg)!!.findViewById<View>(R.id.likes).performClick()
        assertTrue(ate { Servidor.get(php + "recuperardadospostsindividual.php?id=$id").getJSONObject(0).getString("emojinlike") == "1" })
    }

    @Test
    fun musicaDoFeedAbreOPlayerDeAudio() {
        val msg = "Som ${System.nanoTime()}"
        postar("autor@mail.example", "Autor Um", msg, audio = "http://media.example/som.mp3")
        val (a, rv) = inicio()
        assertTrue(ate { linha(rv, msg) != null })
        Variaveis.bundleTask = Bundle() // the player not opened before (MultTaskActivity)
        linha(rv, msg)!!.findViewById<View>(R.id.botaopMusicas).performClick()
        // Drains every activity the tap started, in order, because more than one may open. The
        // list is printed if the assertion fails.
        val abertas = generateSequence { shadowOf(a).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(abertas.toString(), ViewPageAudios::class.java.name in abertas)
    }

    @Test
    fun apagaOProprioPost() {
        val msg = "Apagar ${System.nanoTime()}"
        // Left unapproved, it still shows, because it belongs to the signed-in user.
        val id = postar(eu, "Eu Mesmo", msg, aprovar = false)
        val (_, rv) = inicio()
        assertTrue(ate { linha(rv, msg) != null })
        linha(rv, msg)!!.findViewById<View>(R.id.lixeira).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // An empty answer for the id means the post was deleted.
        assertTrue(ate { Servidor.get(php + "recuperardadospostsindividual.php?id=$id").length() == 0 })
    }

    @Test
    fun postUnicoMostraOPostPedido() {
        val msg = "Unico ${System.nanoTime()}"
        val id = postar("autor@mail.example", "Autor Dois", msg)
        // The id extra alone selects the post; the list must hold just that one.
        val a = Robolectric.buildActivity(PostUnico::class.java, Intent(ctx, PostUnico::class.java).putExtra("id", id)).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(ate { linha(rv, msg) != null })
        assertEquals(1, rv.adapter!!.itemCount)
        assertTrue(textos(linha(rv, msg)!!).contains("Autor Dois"))
    }

    @Test
    fun visualizadorDeStoriesMostraOStory() {
        val texto = "Story ${System.nanoTime()}"
        // As StatusPosts sends a story (LINK15).
        Servidor.get(php + "enviardadosstores.php?email=autor@mail.example&mensagem=texto44%20${texto.replace(" ", "%20")}" +
            "&imagem=&video=&nome=Autor%20Um&visualizados=&audio=&foto=")
        // As a "#myStory" row of the public chat opens it.
        val a = Robolectric.buildActivity(ActivityStatus::class.java, Intent(ctx, ActivityStatus::class.java)).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.myRecycle)
        assertTrue(ate { linha(rv, texto) != null })
    }

    @Test
    fun extrasDaNotificacaoAbremATelaCerta() {
        val id = postar("autor@mail.example", "Autor Um", "Notificado")
        // An id extra makes ParaIntentExtras start PostUnico with the same id.
        val post = Robolectric.buildActivity(ParaIntentExtras::class.java, Intent(ctx, ParaIntentExtras::class.java).putExtra("id", id)).setup().get()
        val aberto = shadowOf(post).nextStartedActivity
        assertEquals(PostUnico::class.java.name, aberto.component!!.className)
        assertEquals(id, aberto.getStringExtra("id"))
        val grupo = "grupo${System.nanoTime()}"
        // chat and nome extras lead to ChatPublicoFirebase with the same chat. Both screens finish
        // after forwarding.
        val chat = Robolectric.buildActivity(ParaIntentExtras::class.java, Intent(ctx, ParaIntentExtras::class.java)
            .putExtra("chat", grupo).putExtra("nome", "Grupo")).setup().get()
        val aberto2 = shadowOf(chat).nextStartedActivity
        assertEquals(ChatPublicoFirebase::class.java.name, aberto2.component!!.className)
        assertEquals(grupo, aberto2.getStringExtra("chat"))
        assertTrue(post.isFinishing && chat.isFinishing)
    }

    @Test
    fun feedEscondeDesaprovadosDosOutrosEBloqueados() {
        val n = System.nanoTime()
        postar("outro$n@mail.example", "Outro", "Desaprovado $n", aprovar = false)
        postar("bloq$n@mail.example", "Bloqueado", "Bloqueado $n")
        // The blocked-users file is written under the name bloueadosusers, as a JSON array holding
        // the blocked email, before the feed opens.
        DadosOffline().gravarFile("bloueadosusers", "[{\"email\":\"bloq$n@mail.example\"}]", ctx)
        postar(eu, "Eu Mesmo", "Meu $n", aprovar = false)
        postar("autor@mail.example", "Autor Um", "Aprovado $n")
        val (a, _) = inicio()
        // Waits for the approved post, then takes one snapshot of the loaded messages.
        assertTrue(ate { a.listContents!!.any { it.mensagem == "Aprovado $n" } })
        val vistos = a.listContents!!.map { it.mensagem }
        // The user's own unapproved post is shown. Another user's unapproved post and a blocked
        // user's approved post are not.
        assertTrue(vistos.toString(), "Meu $n" in vistos)
        assertTrue("Desaprovado $n" !in vistos && "Bloqueado $n" !in vistos)
    }
}
