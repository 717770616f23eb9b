/*
 * Runs under Robolectric with the plain Application, so none of the app's own start-up code runs.
 * Each test checks that a store gives back what was written, often through a new instance.
 */
package com.peltefen.eleicoes

import android.app.Application
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.BlocoDados
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandler
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandlerMyDados
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Abertura
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The data layer: preferences, favourites, notes and the per-conversation message cache. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CamadaDadosTest {

    /**
     * A getter, so every use asks for the running test's application.
     */
    private val ctx get() = RuntimeEnvironment.getApplication()

    @Test
    fun preferenciasGuardamOQueATelaSalvaParaUmaNovaInstancia() {
        DadosBase(ctx).salvarMeusDados("ana@mail.example", "Ana", "http://img.example/a.png")
        Pontos(ctx).salvarMensagemPreferencia("1500")
        Pontos(ctx).salvarUsuarioPreferencia("Seus Pontos:\n1500 Pontos | 3 OtaCoins")
        Abertura(ctx).salvarMensagemPreferencia("17")

        // What salvarMeusDados wrote is read back here through PreferenciasSalvarDados, with the
        // e-mail under id.
        assertEquals("ana@mail.example", PreferenciasSalvarDados(ctx).getDadosUsuario()["id"])
        assertEquals("Ana", DadosBase(ctx).myDados("nome"))
        // The value is stored as text and parsed back here.
        assertEquals(1500L, Pontos(ctx).getDadosUsuario()["pontos"]!!.toLong())
        assertEquals("17", Abertura(ctx).getDadosUsuario()["abertura"])
    }

    @Test
    fun favoritosSaoGuardadosListadosEApagados() {
        val favorito = """{"nome":"Ana","codigo":13}"""
        val db = DBHandler(ctx, "favoritos")
        // The favourite is the JSON text itself; the other three fields stay empty.
        db.addNewCourse(favorito, "", "", "")
        assertTrue(db.verificarSeExiste(favorito))
        val lista = db.recuperarDados2()
        assertEquals(favorito, lista.single().nome)
        // As the ballot box looks a favourite up by office: a later office with none finds none.
        assertEquals(favorito, db.recuperarDados3("\"codigo\":13"))
        // With no match the result is the text [] rather than null.
        assertEquals("[]", db.recuperarDados3("\"codigo\":6"))

        db.deletarItem(lista.single().id!!)
        // Deleting its only row leaves the table empty.
        assertFalse(db.verificarSeExisteTodos())
        // A second table name keeps audios apart from favoritos; the path is read back as usuario.
        DBHandler(ctx, "audios").addNewCourse("/musicas/a.mp3", "", "", "")
        assertEquals("/musicas/a.mp3", DBHandler(ctx, "audios").recuperarDados().single().usuario)
    }

    @Test
    fun blocoGuardaNotasMaisRecentesPrimeiro() {
        val bloco = BlocoDados(ctx, "bloco")
        bloco.addNewCourse("Compras", "pão", "100")
        bloco.addNewCourse("Votar", "levar o título", "200")
        // The note added second comes back first.
        assertEquals(listOf("Votar", "Compras"), bloco.recuperarDados().map { it.titulo })

        // Index 1 is Compras; after this update with 300 it is listed first.
        bloco.update("pão e leite", "300", bloco.recuperarDados()[1].id)
        val notas = bloco.recuperarDados()
        assertEquals("Compras" to "pão e leite", notas[0].titulo to notas[0].texto)
        bloco.deletarItem(notas[0].id!!)
        assertEquals(listOf("Votar"), bloco.recuperarDados().map { it.titulo })
    }

    @Test
    fun conversaGuardaCadaMensagemUmaVez() {
        // The table name joins the two e-mails, Ana's first.
        val db = DBHandlerMyDados(ctx, "ana@mail.examplebia@mail.example")
        // Adding the same message twice must leave one row.
        repeat(2) {
            db.addNovaMensagem2("Bia", "", "oi", "foto", "10", "bia@mail.example", "", "", "",
                "ana@mail.example", "", "b", "#ffffff", "1700000000000", "font/arial.ttf", "0", "0")
        }
        val mensagem = db.recuperarDados().single()
        // The fifteenth argument, the font path, comes back as reserva.
        assertEquals("oi" to "font/arial.ttf", mensagem.mensagem to mensagem.reserva)
    }
}
