/*
 * Exercises the push service FirebaseMensagem, the EnviarNotif sender and the paths that show
 * banner and full-screen ads, all through Robolectric. push builds a data message whose "from"
 * names a topic and hands it straight to onMessageReceived of a freshly created service. The tests
 * then poll the shadow NotificationManager with ate and read each notification's text and the
 * intent saved in its PendingIntent. Each case starts with Servidor running, a signed-in user and
 * Variaveis.runSocket set to true. Preferences that a case turns off or on are set back at its
 * end.
 */
package com.peltefen.eleicoes

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import com.google.firebase.messaging.RemoteMessage
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.EnviarNotif
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ParaIntentExtras
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Cliques
import com.peltefen.eleicoes.otakuprincipalchat.salvos.DesativarAtivarNotificacao
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FirebaseMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.salvos.TempoAdsPrincipal2
import com.peltefen.eleicoes.otakuprincipalchat.salvos.TimeNoti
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

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NotificacoesTest {

    /**
     * The app context, used for services, strings and the preference classes.
     */
    private val ctx: Context = RuntimeEnvironment.getApplication()
    /**
     * Getters, so each use fetches the manager again.
     */
    private val gerente get() = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val nm get() = shadowOf(gerente)

    @Before
    fun entrar() {
        Servidor.iniciar()
        DadosBase(ctx).salvarMeusDados("eu@mail.example", "Eu", "")
        Variaveis.runSocket = true
    }

    /** Idles the main looper until cond holds (network and notification threads run meanwhile). */
    private fun ate(segundos: Int, cond: () -> Boolean): Boolean {
        repeat(segundos * 10) {
            // idle() runs the tasks due now but does not move the clock; the real sleep below lets
            // other threads progress.
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return true
            Thread.sleep(100)
        }
        return cond()
    }

    // An FCM data message as the library hands it to the service.
    private fun push(topico: String, vararg dados: Pair<String, String>) {
        // create() runs the service's onCreate before it gets the message.
        val servico = Robolectric.buildService(FirebaseMensagem::class.java).create().get()
        // Set again before every push, after anything that ran earlier may have changed it.
        Variaveis.runSocket = true
        // RemoteMessage reads its fields from this Bundle; "from" carries the topic as
        // "/topics/<name>".
        servico.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "/topics/$topico")
            // An android.resource URI to the app's perfil drawable.
            putString("imagem", "android.resource://${ctx.packageName}/drawable/perfil")
            // The pairs are put last, so any of them overrides a default set above.
            dados.forEach { putString(it.first, it.second) }
        }))
    }

    /**
     * Robolectric keeps the Intent a PendingIntent was created with; this reads back the screen a
     * tap would open.
     */
    private fun abre(n: Notification): Intent = shadowOf(n.contentIntent).savedIntent

    @Test
    fun pushDeTopicoViraNotificacaoQueAbreATela() {
        push("candidatos", "nome" to "Ana", "body" to "novo status")
        assertTrue(ate(10) { nm.allNotifications.isNotEmpty() })
        val n = nm.allNotifications.last()
        // The text is built from "nome"; the body does not appear in it.
        assertEquals("Ana enviou um status!", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(Candidatos::class.java.name, abre(n).component!!.className)

        // Cleared so that the next check only sees the comment's notification.
        gerente.cancelAll()
        push("comentario77", "nome" to "Bia", "body" to "Bia gostei", "email" to "bia@mail.example")
        assertTrue(ate(10) { nm.allNotifications.isNotEmpty() })
        val c = nm.allNotifications.last()
        // Worked example: the body "Bia gostei" loses the sender's name and leaves " gostei",
        // which gives "Bia <comentou> -  gostei" with two spaces.
        assertEquals("Bia ${ctx.getString(R.string.comentou)} -  gostei", c.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(ParaIntentExtras::class.java.name, abre(c).component!!.className)
        // The id 77 comes from the topic's suffix, and "nome" gets the prefix "comentarios".
        assertEquals("77", abre(c).getStringExtra("id"))
        assertEquals("comentarios77", abre(c).getStringExtra("nome"))
    }

    // Rule of the group chat pushes: each group keeps its own notification.
    @Test
    fun mensagensDeDoisGruposFicamEmDuasNotificacoes() {
        PreferenciasSalvarDados(ctx).salvarUsuarioPreferencia("Eu", "1", "")
        gerente.cancelAll()
        for (grupo in listOf("grupoA", "grupoB")) {
            // Reset before each group's push.
            TimeNoti(ctx).salvarMensagemPreferencia(0) // the five-minute window has passed
            push("otaku", "body" to "oi do $grupo", "nome" to "Ana", "email" to "ana@mail.example", "nomegrupo" to grupo, "idgrupo" to grupo)
            // Waits for the notification whose big text is this group's body.
            assertTrue(ate(10) { nm.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString() == "oi do $grupo" } })
        }
        // Exactly two: the second group's message did not replace the first's.
        assertEquals(2, nm.allNotifications.size)
    }

    @Test
    fun notificacoesDesativadasNaoPostamNada() {
        gerente.cancelAll()
        // With the switch "Desativado", a push must post nothing.
        DesativarAtivarNotificacao(ctx).salvarNotifacacao("Desativado")
        push("candidatos", "nome" to "Ana", "body" to "novo status")
        // Five seconds with nothing posted.
        assertTrue(!ate(5) { nm.allNotifications.isNotEmpty() })
        // Turned back on for the other cases.
        DesativarAtivarNotificacao(ctx).salvarNotifacacao("Ativado")
    }

    @Test
    fun enviarNotifChegaAoSendPhpNoTopicoDoAutor() {
        EnviarNotif().enviar(ctx, "pushautor@mail.example", "curtiu seu post", "42")
        val topico = "http://server.example/dashboard/php/openfire/enviados.php?keyortopics=/topics/pushautormail.example"
        assertTrue(ate(10) { Servidor.get(topico).length() > 0 })
        val envio = Servidor.get(topico).getJSONObject(0)
        // The message gets the sender's own name, "Eu", appended to it.
        assertEquals("curtiu seu post Eu", envio.getString("mensagem"))
        // The last argument, "42", travels as nomegrupo.
        assertEquals("42", envio.getString("nomegrupo"))
        assertEquals("eu@mail.example", envio.getString("email"))
    }

    @Test
    fun semAnuncioOAppSegueEAssinanteNaoPede() {
        // The banner gate passed: the last banner stamp is three hours old.
        TempoAdsPrincipal2(ctx).salvarMensagemPreferencia((System.currentTimeMillis() - 10_800_000).toString())
        val tela = Robolectric.buildActivity(Candidatos::class.java).setup().get()
        val banner = tela.findViewById<ViewGroup>(R.id.paraAdview2)
        // The banner container gets a child view.
        assertTrue(ate(10) { banner.childCount > 0 })
        // An AdView with no children of its own: no ad was shown, and the screen carries on
        // anyway.
        assertTrue(banner.getChildAt(0) is AdView && (banner.getChildAt(0) as AdView).childCount == 0)
        AdsTelaCheia(tela).loadAdsTimeline()
        // Idles for three seconds with no condition.
        ate(3) { false }
        // The screen did not close, and neither ad slot was filled.
        assertTrue(!tela.isFinishing && Variaveis.mInterstitialAd == null && Variaveis.appOpenAd == null)

        // Marks the user as a subscriber, with esperarMais preset to true.
        Assinante(ctx).salvarMensagemPreferencia(true)
        Variaveis.esperarMais = true
        val assinante = Robolectric.buildActivity(Candidatos::class.java).setup().get()
        AdsTelaCheia(assinante).loadAdsTimeline()
        ate(3) { false }
        // A subscriber gets no banner.
        assertEquals(0, assinante.findViewById<ViewGroup>(R.id.paraAdview2).childCount)
        // Still true: nothing cleared the flag.
        assertTrue(Variaveis.esperarMais)
        // The subscriber flag is turned off again for the other cases.
        Assinante(ctx).salvarMensagemPreferencia(false)
    }

    @Test
    fun bannerParaDepoisDeCliquesDemais() {
        TempoAdsPrincipal2(ctx).salvarMensagemPreferencia((System.currentTimeMillis() - 10_800_000).toString())
        // One click more than Variaveis.valorCliques; !! fails if it is not set.
        Cliques(ctx).salvarMensagemPreferencia(Variaveis.valorCliques!! + 1)
        val tela = Robolectric.buildActivity(Candidatos::class.java).setup().get()
        ate(3) { false }
        // Too many clicks: no banner.
        assertEquals(0, tela.findViewById<ViewGroup>(R.id.paraAdview2).childCount)
        // The stored count is rewritten to 60 rather than left at valorCliques + 1.
        assertEquals(60, Cliques(ctx).getDadosUsuario()["cliques"])
    }
}
