package com.peltefen.eleicoes

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): the backend stand-in, then the app as Android starts it — MyApplication, then the
 * launcher activity from the manifest's MAIN/LAUNCHER filter — and what its screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        Servidor.iniciar()
        // Three candidates, sent as the add-candidate form sends them, for the list to show.
        listOf("Ana Souza" to "1234", "Bruno Lima" to "4567", "Carla Dias" to "7890").forEach { (nome, numero) ->
            Servidor.get("http://webserver.example:8080/dashboard/php/openfire/addcandidatos.php?fotovice=&comentarios=0" +
                "&codigo=5&nomevice=&email=exemplo@mail.example&nome=${nome.replace(" ", "%20")}&numero=$numero&estado=SP" +
                "&propostas=Propostas%20de%20$numero&apuracao=0&foto=&tipo=deputf")
        }
        val app = RuntimeEnvironment.getApplication()
        // Fails the test if the manifest declares no launcher activity.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // asSubclass rejects a launcher component that is not an Activity.
        val activity = Robolectric.buildActivity(Class.forName(launcher.component!!.className)
            .asSubclass(android.app.Activity::class.java), Intent(launcher)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName} ==")
        textos(root).forEach { println(it) }
        // The start.png system property overrides the output path.
        val png = File(System.getProperty("start.png", "target/start.png"))
        runCatching {
            png.parentFile.mkdirs()
            // With the 411x891 dp xxhdpi qualifiers the decor view is about 1233x2673 pixels; a
            // zero width or height would throw here and be caught below.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screen: ${png.absolutePath}")
        }.onFailure { println("== no screen picture: $it") }
    }

    /**
     * Skips a hidden view's whole subtree, whether INVISIBLE or GONE, and keeps TextView
     * subclasses such as buttons too.
     */
    private fun textos(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { textos(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }
}
