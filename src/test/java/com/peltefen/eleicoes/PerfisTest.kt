/*
 * Checks the profile screens against Servidor: another user's DetailActivity, the profile sheet
 * from PerfilDialogoAtual, the user's own PerfilPage, the channel dialog, YoutubeActivity and
 * Procurado. Users and posts are seeded through the backend's PHP URLs under php. Each case starts
 * with Servidor running and the signed-in user eu registered with 1000 points and stored in
 * DadosBase. perfilDe stores the other user in DadosBase and then builds DetailActivity, which
 * reads it, and waits; folha opens the sheet over such an activity and returns the newest dialog.
 * Answers come from Volley threads, so esperar sleeps in real time before it idles the main
 * looper.
 */
package com.peltefen.eleicoes

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DetailActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.YoutubeActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.PerfilPage
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Procurado
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoPeixe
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
 * The qualifiers fix the screen at 411 by 891 dp for every case.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
class PerfisTest {

    private val ctx: Context = RuntimeEnvironment.getApplication()
    /**
     * Base URL of the PHP endpoints that the seeding helpers and the checks call.
     */
    private val php = "https://server.example/dashboard/php/openfire/"
    private val eu = "eu@mail.example"

    // A user as Entrar registers one (LINK96), and a post as EnviarStatusPolitica sends it (LINK16).
    private fun registrar(email: String, nome: String, pontos: String) =
        Servidor.get(php + "addusernovo2.php?nome=$nome&foto=&visitas=0&descricao=Ola&email=$email&pontos=$pontos&status=0&imagemfundo=&tempo=1")

    /**
     * Posts default to desaprovado, and the helper returns the new post's id. Messages are passed
     * URL-encoded (%20) and read back with spaces.
     */
    private fun postar(email: String, mensagem: String, video: String = "", status: String = "desaprovado") =
        Servidor.get(php + "enviardadosposts.php?email=$email&mensagem=$mensagem&emojinlike=0&descricao=&emojindislike=0&emojincoracao=0" +
            "&emojinzangado=0&pontos=0&emojinrindo=0&emojinolhocora=0&comentarios=0&ads=inativo&verificado=nao&imagem=&video=$video" +
            "&videothumbnail=&nome=x&status=$status&mensagemcomparti=&audio=&foto=&minhafoto=&emaildestinatario=$email&meunome=")
            .getJSONObject(0).getString("id")

    // Volley works on its own threads in real time; the main looper delivers its answers.
    private fun esperar(s: Long = 3) = repeat(s.toInt()) { Thread.sleep(300); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    private fun textos(v: View): List<String> = when {
        // Visibility is checked before the tree walk, so a hidden group is dropped with all its
        // children.
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { textos(v.getChildAt(it)) }
        // Blank texts are left out, so empty labels do not pad the list.
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }

    // Another user's profile, opened as PerfilDialogoAtual's "perfil" button opens it.
    private fun perfilDe(email: String, nome: String): DetailActivity {
        // DetailActivity finds the user to show through DadosBase, so the user is stored first.
        DadosBase(ctx).salvarDadosOutroUsuario(email, nome, "")
        return Robolectric.buildActivity(DetailActivity::class.java, Intent(ctx, DetailActivity::class.java)).setup().get()
            .also { esperar() }
    }

    private fun folha(a: DetailActivity, email: String, nome: String): Dialog {
        // The sheet is built on the given activity, with an empty photo.
        PerfilDialogoAtual().iniciarPerfil(a, email, nome, "")
        esperar(1)
        // The sheet is the newest dialog, provided nothing else opened after it.
        return ShadowDialog.getLatestDialog()
    }

    @Before
    fun entrar() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        Servidor.iniciar()
        // The signed-in user must exist on the backend, for the visit, follow, report and block
        // calls.
        registrar(eu, "Eu", "1000")
        DadosBase(ctx).salvarMeusDados(eu, "Eu", "")
    }

    @Test
    fun detalheMostraOutroUsuarioSeusPostsEContaVisita() {
        // Bia is registered with 250000 points.
        registrar("bia@mail.example", "Bia", "250000")
        postar("bia@mail.example", "Primeiro%20post%20da%20Bia")
        val t = textos(perfilDe("bia@mail.example", "Bia").window.decorView)
        // The screen shows the name, superu followed by " 2", and one visit.
        assertTrue(t.toString(), "Bia" in t && ctx.getString(R.string.superu) + " 2" in t && "1 " + ctx.getString(R.string.visitas) in t)
        assertTrue(t.toString(), t.any { it.contains("Primeiro post da Bia") })
        // The single opening was counted on the backend.
        assertEquals("1", Servidor.get(php + "recuperarusuarioperfil2.php?email=bia@mail.example").getJSONObject(0).getString("visitas"))
        // The add button offers a post, the background colour and the background image.
        val a = perfilDe("bia@mail.example", "Bia")
        a.findViewById<View>(R.id.addMais2).performClick()
        val opcoes = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive, negative and neutral buttons map to postagen, fundo and imagemfundo, in
        // that order.
        assertEquals(listOf(R.string.postagen, R.string.fundo, R.string.imagemfundo).map { a.getString(it) },
            listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL).map { opcoes.getButton(it).text.toString() })
    }

    @Test
    fun perfilMostraMaisPostsAoRolar() {
        registrar("lia@mail.example", "Lia", "10")
        // 110 posts: one more page than the first one shown.
        repeat(110) { postar("lia@mail.example", "Post%20$it") }
        val rv = perfilDe("lia@mail.example", "Lia").findViewById<RecyclerView>(R.id.myRecycle)
        // The first page holds 100 items.
        assertEquals(100, rv.adapter!!.itemCount)
        // Robolectric does not lay out this list by itself; a 1000 by 1000 px size lets the scroll
        // reach its end.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 1000)
        rv.scrollBy(0, 1_000_000)
        esperar()
        // After the scroll, the remaining 10 arrive and the list reaches 110.
        assertEquals(110, rv.adapter!!.itemCount)
    }

    @Test
    fun perfilSemUsuarioFechaComAviso() {
        // No other user is stored here, so the activity has no one to show.
        val a = Robolectric.buildActivity(DetailActivity::class.java, Intent(ctx, DetailActivity::class.java)).setup().get()
        assertTrue(a.isFinishing)
        // It closes and shows this exact toast.
        assertEquals("ERROR USER WITHOUT ID", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun folhaSegueUsuario() {
        registrar("caio@mail.example", "Caio", "10")
        val folha = folha(perfilDe("caio@mail.example", "Caio"), "caio@mail.example", "Caio")
        // The follow button asks for confirmation, which the positive button gives.
        folha.findViewById<View>(R.id.addamigos).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        esperar()
        val r = Servidor.get(php + "recuperardadosamigos.php?email=$eu")
        // The backend's friend list of eu now holds Caio.
        assertEquals("caio@mail.example", r.getJSONObject(0).getString("emailoutro"))
        // The button hides once the user is followed.
        assertEquals(View.GONE, folha.findViewById<View>(R.id.addamigos).visibility)
    }

    @Test
    fun folhaDenunciaEBloqueiaMasNaoASiMesmo() {
        registrar("davi@mail.example", "Davi", "10")
        val a = perfilDe("davi@mail.example", "Davi")
        val folha = folha(a, "davi@mail.example", "Davi")
        // The report is confirmed with the positive button.
        folha.findViewById<View>(R.id.denunciar).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Blocking is reached through the sheet's popup menu.
        folha.findViewById<View>(R.id.paramenu).performClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.block))
        esperar()
        // The report records eu as the one who made it.
        assertEquals(eu, Servidor.get(php + "recuperardenuncia.php?email=davi@mail.example").getJSONObject(0).getString("denucianteid"))
        // Davi is on eu's blocked list.
        assertEquals("davi@mail.example", Servidor.get(php + "recuperarbloqueadosusers.php?email=$eu").getJSONObject(0).getString("email"))
        // Reporting oneself is refused before any dialog.
        val propria = folha(a, eu, "Eu")
        propria.findViewById<View>(R.id.denunciar).performClick()
        assertEquals("You Can't :)", ShadowToast.getTextOfLatestToast())
        // The newest dialog is still the sheet itself, so no confirmation was opened.
        assertEquals(propria, ShadowDialog.getLatestDialog())
    }

    @Test
    fun perfilProprioMostraPostsEGuardaCorDoFundo() {
        // A post by the signed-in user, which should show on the user's own profile.
        postar(eu, "Meu%20post")
        val a = Robolectric.buildActivity(PerfilPage::class.java, Intent(ctx, PerfilPage::class.java)).setup().get()
        esperar()
        val t = textos(a.window.decorView)
        assertTrue(t.toString(), "Eu" in t && t.any { it.contains("Meu post") })
        // The peixe button opens the colour dialog.
        a.findViewById<View>(R.id.peixe).performClick()
        // Accepts the colour the dialog offers without changing it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okColorButton).performClick()
        // The colour is stored by FundoPeixe as "#97F172".
        assertEquals("#97F172", FundoPeixe(ctx).getDadosUsuario()["fundopeixe"])
        val outra = Robolectric.buildActivity(PerfilPage::class.java, Intent(ctx, PerfilPage::class.java)).setup().get()
        // A new PerfilPage applies the stored colour: 0xFF97F172 is #97F172 at full alpha.
        assertEquals(0xFF97F172.toInt(), (outra.findViewById<View>(R.id.fundoPeixe).background as ColorDrawable).color)
    }

    @Test
    fun canalListaVideosAprovadosDoUsuario() {
        registrar("eva@mail.example", "Eva", "10")
        // Only v1 is both Eva's and approved. v2 is not approved, and v3 belongs to eu, so the
        // channel should list 1 video.
        postar("eva@mail.example", "v1", "https://files.example/files/uploads/a.mp4", "aprovado")
        postar("eva@mail.example", "v2", "https://files.example/files/uploads/b.mp4")
        postar("eu@mail.example", "v3", "https://files.example/files/uploads/c.mp4", "aprovado")
        perfilDe("eva@mail.example", "Eva").findViewById<View>(R.id.acanal).performClick()
        esperar()
        val lista = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, lista.adapter!!.itemCount)
        // The channel dialog shows the owner's name.
        assertTrue("Eva" in textos(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun linkDoYoutubeEntregaSeuIdAoPlayer() {
        registrar("gil@mail.example", "Gil", "10")
        // A youtu.be link; the player should receive the part after the slash.
        postar("gil@mail.example", "Meu%20video", "https://youtu.be/V0t4rAg0ra1")
        val perfil = perfilDe("gil@mail.example", "Gil")
        // botaop starts YoutubeActivity for the post's link.
        perfil.findViewById<View>(R.id.botaop).performClick()
        // The player is built with the intent that the profile started.
        val player = Robolectric.buildActivity(YoutubeActivity::class.java, shadowOf(perfil).nextStartedActivity).setup().get()
        esperar(1)
        assertTrue(textos(player.window.decorView).toString(), "V0t4rAg0ra1" in textos(player.window.decorView))
    }

    @Test
    fun procuradoMostraUsuario() {
        registrar("fabi@mail.example", "Fabi", "10")
        // Opens the Procurado card for Fabi over her profile.
        Procurado(perfilDe("fabi@mail.example", "Fabi"), "fabi@mail.example", "Fabi", "").iniciarProcurado1()
        val d = ShadowDialog.getLatestDialog()
        assertEquals("Fabi", d.findViewById<TextView>(R.id.nome1).text.toString())
        // The value must be four groups of 1 to 3 digits separated by commas, for example
        // 1,234,567,890.
        assertTrue(d.findViewById<TextView>(R.id.valor1).text.matches(Regex("\\d{1,3}(,\\d{1,3}){3}")))
        // Salvar keeps the poster's card as an image.
        shadowOf(Looper.getMainLooper()).idle()
        d.findViewById<View>(R.id.salvar).performClick()
        // A non-empty .png file is written to external storage.
        assertTrue(Environment.getExternalStorageDirectory().listFiles()!!.any { it.name.endsWith(".png") && it.length() > 0 })
    }
}
