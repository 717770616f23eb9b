package com.peltefen.eleicoes

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.peltefen.eleicoes.databinding.ActivityUrnaBinding
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandler
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SimuladorUrnaTest {

    /**
     * Application context, shared by the local favourites database and the activity's intent.
     */
    private val ctx: Context = RuntimeEnvironment.getApplication()

    // Saved the way CandidatoMenuClickListener saves a favourite (codigo numeric).
    private fun favorito(nome: String, numero: String, id: String, codigo: Int) =
        DBHandler(ctx, "favoritos").addNewCourse(
            JSONObject().put("nome", nome).put("foto", "").put("nomevice", "").put("fotovice", "")
                .put("numero", numero).put("estado", "SP").put("id", id).put("comentarios", 0)
                .put("tipo", "").put("codigo", codigo).toString(), "", "", ""
        )

    // The keys answer to touches (ACTION_DOWN), not to click listeners.
    private fun tocar(vararg teclas: View) = teclas.forEach {
        // Each key gets a down and then an up at (1, 1), inside its bounds, with down time and
        // event time both 0.
        it.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        it.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /**
     * Advances the main looper's clock by the given seconds and runs everything posted up to then,
     * so the screen's delays elapse without real waiting.
     */
    private fun esperar(segundos: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(segundos))

    @Test
    fun votaNoFavoritoCorrigeBrancoEConfirma() {
        // Any sound the activity plays gets media info of 100 ms with no preparation delay,
        // because Robolectric's media player shadow otherwise rejects a data source it has no info
        // for.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        Servidor.iniciar()
        // The second candidate as AdicionarCandidado stores it on the backend.
        val joao = Servidor.get("http://webserver.example:8080/dashboard/php/openfire/addcandidatos.php?fotovice=&comentarios=0" +
            "&codigo=6&nomevice=&email=j@mail.example&nome=Joao%20Teste&numero=56789&estado=SP&propostas=&apuracao=0&foto=&tipo=deputs")
            .getJSONObject(0).getString("id")
        // Maria's id 55 exists only in the local database; only Joao's id comes from the backend,
        // so only his tally can be checked at the end.
        favorito("Maria Teste", "1234", "55", 5)
        favorito("Joao Teste", "56789", joao, 6)

        // As MenuDragable2 starts it (drawer item "urna").
        SimuladorUrna.fromFavoritos = true
        SimuladorUrna.tipo = "5"
        val activity = Robolectric.buildActivity(SimuladorUrna::class.java, Intent(ctx, SimuladorUrna::class.java)).setup().get()
        // The content frame's first child is the inflated activity layout, so binding it reaches
        // the same views the activity uses.
        val b = ActivityUrnaBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals(activity.getString(R.string.deputf), b.mudarVereadorOuPrefeito.text.toString())

        tocar(b.b1, b.b2, b.b3, b.b4)
        esperar(2)
        assertEquals("1234", "${b.primeiro.text}${b.segundo.text}${b.terceiro.text}${b.quarto.text}")
        assertTrue(b.nomeUrna.text.toString(), b.nomeUrna.text.contains("Maria Teste"))

        tocar(b.laranja)
        esperar(1)
        assertEquals("", b.primeiro.text.toString())
        assertEquals(View.GONE, b.nomeUrna.visibility)

        tocar(b.branco)
        esperar(1)
        assertEquals(activity.getString(R.string.votob), b.votobBranco.text.toString())

        tocar(b.verde)
        esperar(1)
        assertEquals(activity.getString(R.string.deputs), b.mudarVereadorOuPrefeito.text.toString())

        tocar(b.b5, b.b6, b.b7, b.b8, b.b9)
        esperar(2)
        assertTrue(b.nomeUrna.text.toString(), b.nomeUrna.text.contains("Joao Teste"))
        tocar(b.verde)
        esperar(1)
        assertEquals(activity.getString(R.string.senador1), b.mudarVereadorOuPrefeito.text.toString())

        // A blank vote on the next office sends nothing.
        tocar(b.branco, b.verde)
        esperar(1)
        assertEquals(activity.getString(R.string.senador2), b.mudarVereadorOuPrefeito.text.toString())

        // The confirmed vote reached the backend: one vote for Joao, none for the blank ones.
        val votado = Servidor.get("http://servidor-urna.example:8080/dashboard/php/openfire/recuperarcandidatos2.php?id=$joao")
        // Joao was seeded with apuracao=0, so 1 means exactly one vote arrived.
        assertEquals("1", votado.getJSONObject(0).getString("apuracao"))
    }
}
