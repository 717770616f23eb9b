/*
 * Robolectric tests of the sign-in and account screens. Each test seeds users, balances, blocks or
 * follows directly on the backend through Servidor.get and stores the signed-in user in DadosBase.
 * It then builds an activity and drives its views, dialogs and popup menus. Results are checked on
 * screen and by reading the backend back through the same php endpoints, with esperar idling the
 * main looper until network answers land. Servidor starts once per class before any activity
 * exists, and emails and names go into query strings exactly as written, so a plus sign is sent as
 * %2B and a space as %20.
 */
package com.peltefen.eleicoes

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltefen.eleicoes.databinding.ActivityCarteiraBinding
import com.peltefen.eleicoes.otakuprincipalchat.Carteira
import com.peltefen.eleicoes.otakuprincipalchat.Entrar
import com.peltefen.eleicoes.otakuprincipalchat.abretro.NovaLoja
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.pastaseguir.Seguidores
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.pastaseguir.Seguindo
import com.peltefen.eleicoes.otakuprincipalchat.admin.UsuariosBlock
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.RankingPontos
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.DoarOtacoins
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.DoarPontos
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.PaginaDeBloqueio
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.PerfilPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Sign-in and account screens: Entrar, blocked page, shop, ranking, gifts, user blocks, follow lists, wallet. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ContasTest {

    /**
     * The Robolectric application, used for DadosBase, the cache dir and string resources in the
     * assertions.
     */
    private val ctx: Context = RuntimeEnvironment.getApplication()
    /**
     * Base URL for every backend endpoint these tests seed and read back.
     */
    private val api = "https://server.example/dashboard/php/openfire/"

    @Before
    fun iniciar() {
        // Before each test the MediaPlayer shadow gets one answer for every data source: a 100 ms
        // duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
    }

    companion object {
        // Before the app starts, so its first look-ups of the backend's hosts find them.
        @BeforeClass @JvmStatic fun servidor() = Servidor.iniciar()
    }

    /** Idles the main looper until the condition holds (network answers come from other threads). */
    private fun esperar(segundos: Int = 15, cond: () -> Boolean) {
        // Unlike the esperar in ComentariosTest, this one runs queued main-looper tasks with
        // idle() without moving the clock, checks after each idle, and stops after segundos, 15 by
        // default.
        val fim = System.currentTimeMillis() + segundos * 1000
        while (System.currentTimeMillis() < fim) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(50)
        }
        // One last check at the deadline, so "condition not reached" fails only if the condition
        // still does not hold.
        assertTrue("condition not reached", cond())
    }

    // A user as Entrar registers one (addusernovo2.php), with otacoins as the ads reward adds them.
    private fun conta(email: String, nome: String, pontos: Int, otacoins: Int = 0) {
        // addotacoins.php is called even when otacoins is 0; the user is registered first, then
        // the balance is added.
        Servidor.get(api + "addusernovo2.php?nome=$nome&foto=&visitas=0&descricao=&email=$email&pontos=$pontos&status=0&imagemfundo=&tempo=")
        Servidor.get(api + "addotacoins.php?email=$email&otacoins=$otacoins")
    }

    /**
     * Reads the first profile row; otacoins returns the balance as the string the backend sends,
     * so asserts compare text such as "50".
     */
    private fun usuario(email: String) = Servidor.get(api + "recuperarusuarioperfil2.php?email=$email").getJSONObject(0)
    private fun otacoins(email: String) = Servidor.get(api + "recuperarotacoins.php?email=$email").getJSONObject(0).getString("otacoins")
    /**
     * Cast to the framework AlertDialog so getButton can reach the positive button.
     */
    private fun dialogo() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    /**
     * setup() takes the activity through create, start, resume and visible before returning it.
     */
    private fun <T : Activity> abrir(c: Class<T>): T = Robolectric.buildActivity(c).setup().get()

    private fun linhas(rv: RecyclerView): List<View> {
        // The list is measured and laid out by hand at 1000 by 4000 px so its children exist; only
        // rows that fit in that height are returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Reads nome3 from each laid-out row of R.id.recyclerView, in screen order.
     */
    private fun nomes(a: Activity) = linhas(a.findViewById(R.id.recyclerView)).map { it.findViewById<TextView>(R.id.nome3).text.toString() }

    @Test
    fun cadastraEEntraComEmailECodigo() {
        val cadastro = abrir(Entrar::class.java)
        cadastro.findViewById<EditText>(R.id.novoemail).setText("nova@mail.example")
        cadastro.findViewById<EditText>(R.id.novasenha).setText("24680")
        // Registering opens a confirmation dialog, and only the positive button sends the sign-up.
        cadastro.findViewById<View>(R.id.cadastrar).performClick()
        esperar { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        dialogo().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // recuperarsenha.php answers with raw text, the code typed at sign-up, so it is read with
        // readText rather than as JSON.
        esperar { java.net.URL(api + "recuperarsenha.php?emailgthop=nova@mail.example").readText() == "24680" }
        assertEquals("nova@mail.example", usuario("nova@mail.example").getString("email"))
        assertEquals("nova@mail.example", DadosBase(ctx).myDados("email"))
        // After sign-up the email is stored locally and Candidatos is the next activity started.
        assertEquals(Candidatos::class.java.name, shadowOf(cadastro).nextStartedActivity.component!!.className)
        // After the geolocation answer, the sign-in notice goes to the user's own conversation.
        esperar { Servidor.get(api + "recuperarconversas2.php?email=nova@mail.example").optJSONObject(0)
            ?.getString("ultimamensagem") == ctx.getString(R.string.entrou) }

        // On another device (nothing stored) the code must match the one on the backend.
        DadosBase(ctx).salvarMeusDados(null, null, null)
        val login = abrir(Entrar::class.java)
        login.findViewById<EditText>(R.id.recuperarEdit).setText("nova@mail.example")
        // A wrong code shows the mycodigo2 toast and stores no email; the right code then signs in
        // and starts Candidatos.
        login.findViewById<EditText>(R.id.codigo).setText("11111")
        login.findViewById<View>(R.id.recuperarConta).performClick()
        esperar { ShadowToast.getTextOfLatestToast() == login.getString(R.string.mycodigo2) }
        assertNull(DadosBase(ctx).myDados("email"))
        login.findViewById<EditText>(R.id.codigo).setText("24680")
        login.findViewById<View>(R.id.recuperarConta).performClick()
        esperar { DadosBase(ctx).myDados("email") == "nova@mail.example" }
        // Polled because Candidatos starts only after the backend check returns.
        esperar { shadowOf(login).nextStartedActivity?.component?.className == Candidatos::class.java.name }
    }

    @Test
    fun editaPerfilESaiDaConta() {
        conta("edita@mail.example", "Antigo", 40)
        DadosBase(ctx).salvarMeusDados("edita@mail.example", "Antigo", "")
        val tela = abrir(Entrar::class.java)
        // A photo from the cropper: resized into the app's cache, then uploaded.
        tela.findViewById<View>(R.id.perfillogin).performClick()
        val png = File(ctx.cacheDir, "perfil.png").also { ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(tela).receiveResult(shadowOf(tela).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // imagemCarregar is private and is read by reflection; it holds the upload URL once the
        // upload has finished.
        val foto = Entrar::class.java.getDeclaredField("imagemCarregar").apply { isAccessible = true }
        esperar { foto.get(tela)?.toString()?.startsWith("https://files.example/files/uploads/") == true }
        // A blank name sets the alerta error on the field and saves nothing.
        tela.findViewById<EditText>(R.id.editEmojiconlogin).setText("    ")
        tela.findViewById<View>(R.id.botaosalvar).performClick()
        assertEquals(ctx.getString(R.string.alerta), tela.findViewById<EditText>(R.id.editEmojiconlogin).error?.toString())
        tela.findViewById<EditText>(R.id.editEmojiconlogin).setText("Novo Nome")
        tela.findViewById<View>(R.id.botaosalvar).performClick()
        esperar { usuario("edita@mail.example").getString("nome") == "Novo Nome" }
        // The save changes only the name, keeping the uploaded photo and the existing 40 points.
        assertEquals(foto.get(tela), usuario("edita@mail.example").getString("foto"))
        assertEquals("40", usuario("edita@mail.example").getString("pontos"))
        assertEquals("Novo Nome", DadosBase(ctx).myDados("nome"))

        val sair = abrir(Entrar::class.java)
        // myConta asks for confirmation; confirming clears the app's user data, which the
        // ActivityManager shadow records.
        sair.findViewById<View>(R.id.myConta).performClick()
        dialogo().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(sair.getSystemService(ActivityManager::class.java)).isApplicationUserDataCleared)
    }

    @Test
    fun paginaDeBloqueioCobraOtacoinsOuRecusa() {
        conta("preso@mail.example", "Preso", 0, 60)
        // A block costing 100 is set while the user holds 60 otacoins.
        Servidor.get(api + "bloqueios.php?email=preso@mail.example&pontos=100")
        DadosBase(ctx).salvarMeusDados("preso@mail.example", "Preso", "")
        val texto = { a: Activity -> a.findViewById<TextView>(R.id.bloqueadoSIM).text.toString() }
        val pobre = abrir(PaginaDeBloqueio::class.java)
        // "100" in bloqueadoSIM shows the block has loaded; the extra second and idle leave time
        // for the page's other requests before desbloquear is called.
        esperar { texto(pobre).contains("100") }
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        pobre.desbloquear(View(pobre))
        assertEquals(pobre.getString(R.string.pontossuficiente), ShadowToast.getTextOfLatestToast())
        // With 60 otacoins against a cost of 100, the unblock is refused and the balance is
        // unchanged.
        assertEquals("60", otacoins("preso@mail.example"))

        // 60 plus 90 makes 150; paying 100 leaves 50, and the block row is removed.
        Servidor.get(api + "addotacoins.php?email=preso@mail.example&otacoins=90")
        val pagante = abrir(PaginaDeBloqueio::class.java)
        esperar { texto(pagante).contains("100") }
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        pagante.desbloquear(View(pagante))
        esperar { otacoins("preso@mail.example") == "50" }
        assertEquals(0, Servidor.get(api + "recuperarbloqueados.php?bloqueio=preso@mail.example").length())
    }

    @Test
    fun lojaTrocaOtacoinsPorPontos() {
        // An email with a plus sign reaches the server whole.
        conta("loja%2B1@mail.example", "Cliente", 10, 3)
        // Stored locally with a literal plus sign, while conta registered it as %2B1, so the shop
        // must send the sign encoded for the two to match.
        DadosBase(ctx).salvarMeusDados("loja+1@mail.example", "Cliente", "")
        val loja = abrir(NovaLoja::class.java)
        // Three seconds for the shop to load before typing.
        Thread.sleep(3000)
        loja.findViewById<EditText>(R.id.digitarota).setText("2")
        // Typing 2 shows a gain containing 10000. After confirming, otacoins drop from 3 to 1 and
        // points rise from 10 to 10010.
        assertTrue(loja.findViewById<TextView>(R.id.ganhara).text.contains("10000"))
        loja.findViewById<View>(R.id.enviar).performClick()
        dialogo().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        esperar { otacoins("loja%2B1@mail.example") == "1" }
        assertEquals("10010", usuario("loja%2B1@mail.example").getString("pontos"))
    }

    @Test
    fun lojaApagadaEDigitadaFicaComODigito() {
        DadosBase(ctx).salvarMeusDados("loja@mail.example", "Cliente", "")
        val campo = abrir(NovaLoja::class.java).findViewById<EditText>(R.id.digitarota)
        campo.setText("")
        // The field is emptied and a digit inserted at the cursor, as a keyboard types; it must
        // then hold exactly 5.
        campo.text.insert(campo.selectionStart, "5") // as the keyboard types at the cursor
        assertEquals(5, campo.text.toString().toInt())
    }

    @Test
    fun rankingListaPorPontos() {
        // Spaces are sent as %20 and the rows show them decoded, for example "Rank Alto".
        conta("r1@mail.example", "Rank%20Baixo", 5)
        conta("r2@mail.example", "Rank%20Alto", 9000000)
        conta("r3@mail.example", "Rank%20Meio", 8000000)
        val ranking = abrir(RankingPontos::class.java)
        esperar { (ranking.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) > 0 }
        // The first two rows must be the two highest totals, 9000000 before 8000000; Rank Baixo,
        // with 5, is not checked.
        assertEquals(listOf("Rank Alto", "Rank Meio"), nomes(ranking).take(2))
    }

    @Test
    fun doaPontosEOtacoinsAOutroUsuario() {
        conta("doador@mail.example", "Doador", 5000, 2000)
        conta("recebe@mail.example", "Recebe", 100, 10)
        DadosBase(ctx).salvarMeusDados("doador@mail.example", "Doador", "")
        // Carteira serves only as a host activity for the gift dialogs.
        val host = abrir(Carteira::class.java)
        DoarPontos(host, "recebe@mail.example", "Recebe", "").iniciarDoarPontos()
        Thread.sleep(3000)
        // Types an amount into the latest dialog, clicks salvar and confirms the alert; the
        // three-second sleeps before it let each dialog load.
        val doar = { n: String ->
            val d = ShadowDialog.getLatestDialog()
            d.findViewById<EditText>(R.id.editdoar).setText(n)
            d.findViewById<View>(R.id.salvar).performClick()
            dialogo().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        doar("300")
        // 300 points move from 5000 to 4700 and from 100 to 400; later, 500 otacoins move from
        // 2000 to 1500 and from 10 to 510.
        esperar { usuario("recebe@mail.example").getString("pontos") == "400" }
        assertEquals("4700", usuario("doador@mail.example").getString("pontos"))

        DoarOtacoins(host, "recebe@mail.example", "Recebe", "").iniciarDoarOtacoins()
        Thread.sleep(3000)
        doar("500")
        esperar { otacoins("recebe@mail.example") == "510" }
        assertEquals("1500", otacoins("doador@mail.example"))
    }

    @Test
    fun bloqueiaUsuarioVeNaListaEDesbloqueia() {
        DadosBase(ctx).salvarMeusDados("bloqueia@mail.example", "Eu", "")
        val host = abrir(Carteira::class.java)
        // paraDenuncia opens a popup menu anchored on the loja view; its block item is fired
        // directly through the menu's listener.
        PerfilDialogoAtual().paraDenuncia(host, "chato@mail.example", "Chato", "", host.findViewById(R.id.loja))
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.block))
        // One row for this blocker confirms the block was stored.
        esperar { Servidor.get(api + "recuperarbloqueadosusers.php?email=bloqueia@mail.example").length() == 1 }

        val lista = abrir(UsuariosBlock::class.java)
        esperar { (lista.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) == 1 }
        // The search keeps the names that hold the typed term.
        val busca = lista.findViewById<EditText>(R.id.editEmojicon)
        busca.setText("Outro")
        esperar { lista.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 0 }
        // The lowercase "cha" still keeps "Chato", so the search ignores case; "Outro" matches
        // nothing and empties the list.
        busca.setText("cha")
        esperar { lista.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 1 }
        val linha = linhas(lista.findViewById(R.id.recyclerView)).single()
        // quadro4 is clicked before the name is read. lixeira then asks for confirmation, and
        // confirming removes the block on the backend.
        linha.findViewById<View>(R.id.quadro4).performClick()
        assertEquals("Chato", linha.findViewById<TextView>(R.id.nome3).text.toString())
        linha.findViewById<View>(R.id.lixeira).performClick()
        dialogo().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        esperar { Servidor.get(api + "recuperarbloqueadosusers.php?email=bloqueia@mail.example").length() == 0 }
    }

    @Test
    fun listasDeSeguidoresESeguindo() {
        // Ana follows Bruno, as DetailActivity.seguidores sends it.
        Servidor.get(api + "seguidores.php?email=ana.s@mail.example&nome=Ana&foto=&emailoutro=bruno.s@mail.example")
        Servidor.get(api + "seguindo.php?email=bruno.s@mail.example&nome=Bruno&foto=&emailoutro=ana.s@mail.example")
        DadosBase(ctx).salvarMeusDados("ana.s@mail.example", "Ana", "")
        // A static field set before the activity is built; it names the user whose followers are
        // listed.
        Seguidores.seguidoresId = "bruno.s@mail.example"
        val seguidores = abrir(Seguidores::class.java)
        esperar { (seguidores.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Ana"), nomes(seguidores))
        // Ana's own profile opens her following list from its card.
        val perfil = abrir(PerfilPage::class.java)
        perfil.findViewById<View>(R.id.seguindo).performClick()
        val aberto = shadowOf(perfil).nextStartedActivity
        assertEquals(Seguindo::class.java.name, aberto.component!!.className)
        // The intent that PerfilPage started is passed to buildActivity, so Seguindo receives the
        // same extras.
        val seguindo = Robolectric.buildActivity(Seguindo::class.java, aberto).setup().get()
        esperar { (seguindo.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Bruno"), nomes(seguindo))
    }

    @Test
    fun carteiraMostraSaldoDoServidor() {
        conta("carteira@mail.example", "Dono", 700, 40)
        DadosBase(ctx).salvarMeusDados("carteira@mail.example", "Dono", "")
        val carteira = abrir(Carteira::class.java)
        // The binding is rebuilt on the content view's first child to reach saldo and pontosDolar.
        // The wait that follows must see both values, since they come from separate requests.
        val b = ActivityCarteiraBinding.bind(carteira.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        // Otacoins and points come in from two requests.
        esperar { b.saldo.text.toString() == "Otacoins: 40" && b.pontosDolar.text.startsWith("700 ") }
    }
}
