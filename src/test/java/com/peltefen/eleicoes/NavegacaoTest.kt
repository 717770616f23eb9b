/*
 * Starts the app the way the launcher does, then checks which activity each drawer entry,
 * bottom-bar entry and popup entry starts, plus the drawer's sair and normalLista actions. Each
 * entry pairs an action lambda with the expected destination, given as a class name or an outside
 * app's action string, and null means no activity may start. The loop clears pending started
 * intents, runs the action, idles the looper and compares the next started intent with the
 * expectation. When that intent names a component, the loop builds that activity as well, so its
 * start-up runs too. Failures are collected rather than thrown, so one run reports every failing
 * item.
 */
package com.peltefen.eleicoes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.peltefen.eleicoes.otakuprincipalchat.Entrar
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.NovaLoja
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Letras
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.BlocoNotas
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ChatPublicoFirebase
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Conversas
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.InicioActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.PerfilPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPopupMenu
import java.time.Duration

/** The app started as Android starts it (MyApplication, the manifest's launcher), then every drawer and bottom-bar item. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NavegacaoTest {

    /**
     * One test covers every menu item in turn, on the one launched InicioActivity.
     */
    @Test
    fun cadaItemDoMenuAbreSeuDestino() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        Servidor.iniciar()
        val app = RuntimeEnvironment.getApplication()
        // Checks that the manifest's Application class, MyApplication, is the one Robolectric
        // created.
        assertEquals(MyApplication::class.java, app.javaClass)
        // The user is stored with an empty photo URL.
        DadosBase(app).salvarMeusDados("eleitor@mail.example", "Eleitor", "")
        // Set before launch, as it is reset for each item below.
        Variaveis.bundleTask = Bundle()
        Letras(app).salvarMensagemPreferencia("font/arial.ttf") // as Entrar sets it
        // Read from the manifest; !! fails at once if there is no launcher activity.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Builds whatever class the launcher names, so the test follows the manifest and names no
        // class of its own.
        val inicio = Robolectric.buildActivity(Class.forName(launcher.component!!.className)
            .asSubclass(Activity::class.java), Intent(launcher)).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // The drawer menu and the bottom bar of the launched activity.
        val nav = inicio.findViewById<NavigationView>(R.id.nav_view)
        val barra = inicio.findViewById<BottomNavigationView>(R.id.customBottomBar)

        // Each action, then the activity it must start (its class name, or the action of an outside app; null: none).
        val itens: List<Pair<() -> Unit, String?>> = listOf(
            R.id.perfil to PerfilPage::class, R.id.resultado to Intent.ACTION_VIEW, R.id.myOtacoins to null,
            R.id.minhalista to CandidatosFavoritos::class, R.id.otaku to InicioActivity::class,
            R.id.chatpublicopolitica to ChatPublicoFirebase::class, R.id.conversas to Conversas::class,
            R.id.urna to SimuladorUrna::class, R.id.pesquisar to null, R.id.titulo to Titulo::class,
            R.id.desativarnoti to null, R.id.animacao to null, R.id.editarperfil to Entrar::class,
            R.id.status to EnviarStatusPolitica::class, R.id.bloco to BlocoNotas::class,
            R.id.compartilhar to Intent.ACTION_CHOOSER, R.id.politica to Intent.ACTION_VIEW, R.id.ajuda to Intent.ACTION_SENDTO,
            R.id.adicionar to AdicionarCandidado::class, R.id.apagar to null, R.id.remover to null
        ).map { (id, destino) -> { nav.menu.performIdentifierAction(id, 0); Unit } to nome(destino) } +
            listOf(R.id.menu3 to null, R.id.favor to CandidatosFavoritos::class, R.id.adicionar to AdicionarCandidado::class,
                R.id.pesquisar to null, R.id.mymenu to null)
                .map { (id, destino) -> { barra.selectedItemId = id } to nome(destino) } +
            listOf(R.id.chatpublicopolitica to ChatPublicoFirebase::class, R.id.loja to NovaLoja::class,
                R.id.editarperfil to Entrar::class, R.id.conversas to Conversas::class, R.id.myOtacoins to null,
                R.id.status to EnviarStatusPolitica::class)
                .map { (id, destino) -> {
                    // getLatestPopupMenu returns the last popup any earlier action opened, so
                    // these entries rely on coming after the bottom-bar entries in the list.
                    val menu = ShadowPopupMenu.getLatestPopupMenu()
                    shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(id)); Unit
                } to nome(destino) } +
            listOf({ nav.menu.performIdentifierAction(R.id.sair, 0); Unit } to null,
                { nav.menu.performIdentifierAction(R.id.normalLista, 0); Unit } to Candidatos::class.java.name)

        val falhas = ArrayList<String>()
        // The index i goes into each failure message.
        for ((i, item) in itens.withIndex()) {
            val (acao, destino) = item
            // Drains intents already started, so an intent left by an earlier item cannot be read
            // as this item's result. The loop body is empty.
            while (shadowOf(app).nextStartedActivity != null) Unit
            Variaveis.bundleTask = Bundle() // each destination as opened the first time (MultTaskActivity)
            // runCatching keeps the loop going after a failure.
            runCatching {
                acao()
                // Gives the click handlers 500 ms of looper time to start their activity.
                looper.idleFor(Duration.ofMillis(500))
                val aberta = shadowOf(inicio).nextStartedActivity
                // An intent with a component is compared by class name, and one without by its
                // action, as with R.id.compartilhar and ACTION_CHOOSER. When nothing started, the
                // result is null.
                assertEquals(destino, aberta?.let { it.component?.className ?: it.action })
                if (aberta?.component != null) {
                    // Launches the started activity with the intent it was given, so a crash in
                    // its start-up is counted against this item.
                    Robolectric.buildActivity(Class.forName(aberta.component!!.className).asSubclass(Activity::class.java), aberta).setup()
                    looper.idleFor(Duration.ofSeconds(1))
                }
            }.onFailure { falhas.add("item $i ($destino): $it\n" + it.stackTrace.take(6).joinToString("\n")) }
        }
        // An empty string means no item failed; if any did, the assert message lists them all.
        assertEquals("", falhas.joinToString("\n"))
    }

    /**
     * A KClass becomes its Java class name, while a String or null passes through as it is.
     */
    private fun nome(destino: Any?) = when (destino) {
        is kotlin.reflect.KClass<*> -> destino.java.name
        else -> destino as String?
    }
}
