/*
 * Drives the election screens under Robolectric and checks both what they show and what the
 * backend holds afterwards. Each test seeds candidates through Servidor.get requests shaped like
 * the app's own, builds an activity, types and taps, and idles the main looper. esperar polls
 * because the screens get their answers off the main thread. Setup stores the signed-in user, an
 * empty task bundle and a font preference before any screen is built.
 */
package com.peltefen.eleicoes

import android.os.Bundle
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltefen.eleicoes.billing.FerramentaComprar
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Letras
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp-xxhdpi")
class EleicoesTest {

    /**
     * The Robolectric application. It is used for the stored-data helpers and for the resource
     * strings the assertions compare against.
     */
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Prefix for every candidate request in this class. The sponsorship and publication checks
     * build their URLs from other prefixes.
     */
    private val php = "http://webserver.example:8080/dashboard/php/openfire/"

    @Before
    fun antes() {
        // MediaInfo(100, 0) gives every data source a 100 ms duration and no preparation delay, so
        // any MediaPlayer a screen creates has media info to use.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        Servidor.iniciar()
        // This email is what adicionarCandidatoGuardaNoServidor expects as the saved candidate's
        // email, and what the publication check queries by.
        DadosBase(ctx).salvarMeusDados("eleitor@mail.example", "Eleitor", "")
        // Each test starts from a new, empty Bundle in the shared Variaveis.bundleTask.
        Variaveis.bundleTask = Bundle()
        Letras(ctx).salvarMensagemPreferencia("font/arial.ttf") // as Entrar sets it
    }

    /** Idles the main looper until the backend's (off-thread) answers have come in and ok() holds. */
    private fun esperar(ok: () -> Boolean): Boolean {
        // Runs up to 100 rounds of 100 ms looper time plus a 50 ms real sleep: about 10 s of
        // looper time and 5 s of real time before answering false. Callers that ignore the result
        // use it only as a wait.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (ok()) return true
            // The real sleep gives off-thread requests time to finish between looper advances.
            Thread.sleep(50)
        }
        return false
    }

    /** A candidate as AdicionarCandidado sends it; answers its id. */
    private fun candidato(nome: String, numero: String) = Servidor.get(php + "addcandidatos.php?fotovice=&comentarios=0&codigo=5" +
        "&nomevice=&email=dono@mail.example&nome=${java.net.URLEncoder.encode(nome, "UTF-8").replace("+", "%20")}&numero=$numero&estado=SP&propostas=&apuracao=0&foto=&tipo=deputf")
        .getJSONObject(0).getString("id")

    /**
     * The list screen's item count is compared against this array's length, with apuracao left
     * empty and a limit of 1000.
     */
    private fun candidatos() = Servidor.get(php + "recuperarcandidatos3.php?apuracao=&limite=1000")

    private fun nomes(a: JSONArray) = (0 until a.length()).map { a.getJSONObject(it).getString("nome") }

    /**
     * Reads the informa text of each attached row only, not every adapter item. The text is name,
     * two spaces, number, a newline, then type - state.
     */
    private fun linhas(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.informa).text.toString() }

    /** Candidatos with the list searched down to one name. */
    private fun pesquisado(nome: String): Pair<Candidatos, RecyclerView> {
        val tela = Robolectric.buildActivity(Candidatos::class.java).setup().get()
        val rv = tela.findViewById<RecyclerView>(R.id.myRecycle)
        tela.findViewById<EditText>(R.id.procurarSonoff).setText(nome)
        tela.findViewById<View>(R.id.procurarCandidato).performClick()
        assertTrue(esperar { rv.childCount == 1 && linhas(rv)[0].startsWith(nome) })
        return tela to rv
    }

    @Test
    fun listaMostraOsCandidatosEAPesquisaFiltra() {
        candidato("Lucia Busca", "2345")
        candidato("Márcio Busca", "3456")
        val tela = Robolectric.buildActivity(Candidatos::class.java).setup().get()
        val rv = tela.findViewById<RecyclerView>(R.id.myRecycle)
        // The adapter is filled once it holds as many items as the backend returns.
        assertTrue(esperar { rv.adapter?.itemCount == candidatos().length() })

        val pesquisa = tela.findViewById<EditText>(R.id.procurarSonoff)
        // Lower-case "busca" must match both "Lucia Busca" and "Márcio Busca". substringBefore
        // drops the type and state line.
        pesquisa.setText("busca")
        tela.findViewById<View>(R.id.procurarCandidato).performClick()
        assertTrue(esperar { linhas(rv).map { it.substringBefore("\n") } == listOf("Lucia Busca  2345", "Márcio Busca  3456") })
        // Adding " b" after "lucia" narrows the two matches to one.
        pesquisa.setText("lucia b")
        tela.findViewById<View>(R.id.procurarCandidato).performClick()
        assertTrue(esperar { linhas(rv).map { it.substringBefore("\n") } == listOf("Lucia Busca  2345") })
    }

    @Test
    fun favoritoDoMenuDaLinhaApareceNaMinhaLista() {
        candidato("Rita Favorita", "4321")
        val (_, rv) = pesquisado("Rita Favorita")
        // A row tap opens a popup menu. Its listener is invoked directly with the favoritos item,
        // and the confirming dialog's positive button then saves.
        rv.getChildAt(0).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.favoritos))
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work posted by the confirmation before the favourites screen is built.
        shadowOf(Looper.getMainLooper()).idle()

        val favoritos = Robolectric.buildActivity(CandidatosFavoritos::class.java).setup().get()
        val lista = favoritos.findViewById<RecyclerView>(R.id.myRecycle)
        // The result is ignored; the itemCount assertion below checks the outcome.
        esperar { linhas(lista).isNotEmpty() }
        assertEquals(1, lista.adapter!!.itemCount)
        assertEquals(listOf("Rita Favorita  4321\ndeputf - SP"), linhas(lista))
    }

    @Test
    fun patrocinioSemCompraNaoFicaRegistrado() {
        val id = candidato("Paulo Patrocinado", "5432")
        val (tela, rv) = pesquisado("Paulo Patrocinado")
        // The sponsorship button fills the purchase list in the same activity.
        rv.getChildAt(0).findViewById<View>(R.id.patrocinio).performClick()
        val comprar = tela.findViewById<RecyclerView>(R.id.recycle)
        assertTrue(esperar { comprar.childCount > 0 })
        comprar.getChildAt(0).findViewById<View>(R.id.editar).performClick()
        // The condition can never hold, so this always waits the full time, letting any
        // registration reach the backend.
        esperar { false }
        assertEquals(id, FerramentaComprar.idcand) // the buy tap reached the store
        // Zero sponsorships for this candidate id means the buy tap alone recorded nothing.
        assertEquals(0, Servidor.get("https://server.example/dashboard/php/openfire/recuperarpatrocinios.php?idcandidato=$id").length())
        assertFalse(Assinante(ctx).getDadosUsuario()["assinante"]!!)
    }

    /**
     * Fills the form and taps the first view whose text contains "Salvar". The looper is idled
     * after each spinner selection so its listener runs before the next field is set.
     */
    private fun formulario(nome: String, numero: String, tipo: Int): AdicionarCandidado {
        val tela = Robolectric.buildActivity(AdicionarCandidado::class.java).setup().get()
        // The photo is uploaded through the cropper, which writes to /sdcard (a device path); its URL is set here.
        AdicionarCandidado::class.java.getDeclaredField("imagemCarregar").apply { isAccessible = true }.set(tela, "http://img.example/f.jpg")
        tela.findViewById<EditText>(R.id.nome).setText(nome)
        tela.findViewById<EditText>(R.id.numero).setText(numero)
        tela.findViewById<Spinner>(R.id.tipo).setSelection(tipo)
        shadowOf(Looper.getMainLooper()).idle()
        tela.findViewById<Spinner>(R.id.estado).setSelection(25)
        shadowOf(Looper.getMainLooper()).idle()
        val salvar = ArrayList<View>()
        tela.window.decorView.findViewsWithText(salvar, "Salvar", View.FIND_VIEWS_WITH_TEXT)
        salvar[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return tela
    }

    @Test
    fun adicionarCandidatoGuardaNoServidor() {
        formulario("Sergio Novo", "6543", 1)
        // single fails if "Sergio Novo" is missing or saved more than once.
        val salvo = candidatos().let { a -> (0 until a.length()).map { a.getJSONObject(it) }.single { it.getString("nome") == "Sergio Novo" } }
        // Values are compared by position with the keys below. tipo is the deputf resource string,
        // and email is the signed-in user.
        assertEquals(listOf("6543", ctx.getString(R.string.deputf), "5", "São Paulo", "eleitor@mail.example"),
            listOf("numero", "tipo", "codigo", "estado", "email").map { salvo.getString(it) })
        // The success dialog carries the adicionadosu message.
        assertEquals(ctx.getString(R.string.adicionadosu), ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun nomeComEComercialChegaInteiro() {
        // An unencoded "&" would end the name parameter early, so the whole name is expected back.
        formulario("Ana & Bia", "6545", 1)
        assertTrue(nomes(candidatos()).contains("Ana & Bia"))
    }

    @Test
    fun numeroForaDaFaixaDoCargoNaoGuarda() {
        // A deputado federal's number has 4 digits, a governor's 2.
        for ((numero, tipo, digitos) in listOf(Triple("654", 1, 4), Triple("123", 6, 2))) {
            val tela = formulario("Fora $numero", numero, tipo)
            // The number field shows the error for that type's digit count, and nothing is saved.
            assertEquals("O número deve ter $digitos dígitos", tela.findViewById<EditText>(R.id.numero).error.toString())
            assertFalse(nomes(candidatos()).contains("Fora $numero"))
        }
    }

    @Test
    fun publicacaoPoliticaChegaAoServidor() {
        val tela = Robolectric.buildActivity(EnviarStatusPolitica::class.java).setup().get()
        tela.findViewById<EditText>(R.id.editEmojicon).setText("Vote consciente")
        tela.findViewById<View>(R.id.enviar).performClick()
        // Posts are read back by the signed-in email, limited to 100.
        val url = "https://webserver.example/dashboard/php/openfire/recuperardadospostspolit2.php?limite=100&email=eleitor@mail.example"
        // Servidor.get is called again for each index on every poll.
        assertTrue(esperar { (0 until Servidor.get(url).length()).any { Servidor.get(url).getJSONObject(it).getString("mensagem") == "Vote consciente" } })
        // After sending, the screen finishes and starts Candidatos.
        assertTrue(tela.isFinishing)
        assertEquals(Candidatos::class.java.name, shadowOf(tela).nextStartedActivity.component!!.className)
        // A question card's text goes with its marker.
        val pergunta = Robolectric.buildActivity(EnviarStatusPolitica::class.java).setup().get()
        // pergunta is called with a throwaway View to switch to the question card, whose text
        // field is exitText.
        pergunta.pergunta(View(pergunta))
        pergunta.exitText!!.setText("Quem vence")
        pergunta.findViewById<View>(R.id.enviar).performClick()
        // The stored message is the question marker, a space, then the typed text.
        assertTrue(esperar { (0 until Servidor.get(url).length()).any { Servidor.get(url).getJSONObject(it).getString("mensagem") == "pergunta44 Quem vence" } })
    }

    @Test
    fun publicacaoSemNadaAvisaACadaToque() {
        val tela = Robolectric.buildActivity(EnviarStatusPolitica::class.java).setup().get()
        // The image is closed first, leaving nothing to send.
        tela.findViewById<View>(R.id.fecharImagem).performClick()
        // Both taps must toast digite_algo. The toast is reset so the second check cannot see the
        // first toast.
        repeat(2) {
            tela.findViewById<View>(R.id.enviar).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(ctx.getString(R.string.digite_algo), ShadowToast.getTextOfLatestToast())
            ShadowToast.reset()
        }
    }
}
