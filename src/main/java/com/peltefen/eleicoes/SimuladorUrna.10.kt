package com.peltefen.eleicoes

import android.app.AlertDialog
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.peltefen.eleicoes.aasqllite.GlideApp
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandler
import org.json.JSONArray

/**
 * A voting-machine simulator. mudar waits for the digits pegarTipo requires, then compares them
 * with the candidate number and shows either the candidate or the null-vote message.
 */
class SimuladorUrna : AppCompatActivity() {

    private var b1: Button? = null
    private var primeiro: TextView? = null
    private var segundo: TextView? = null
    private var terceiro: TextView? = null
    private var quarto: TextView? = null
    private var quinto: TextView? = null
    private var urnaNome: TextView? = null
    /**
     * The typed digits, one per slot. "" means the slot has not been typed yet.
     */
    private var pegarPrimeiro: String? = null
    private var pegarSegundo: String? = null
    private var pegerTerceiro: String? = null
    private var pegarQuarto: String? = null
    private var pegarQuinto: String? = null
    private var pegarTipo: String? = null
    private var mNulo: TextView? = null
    private var mvereadorOuPrefeito: LinearLayout? = null
    private var mvicePrefeito: LinearLayout? = null
    private var mProgressbarPrefeito: ProgressBar? = null
    private var mImagemVereadorOuPrefeito: ImageView? = null
    private var mNomeAbaixoPrefeito: TextView? = null
    /**
     * Becomes true once a complete number has been checked. It is never set back to false in
     * mudar.
     */
    private var visivelInvisivel = false
    private var pp = true
    private var confirmou: Boolean? = false

    /**
     * These are static and shared by every instance. Values loaded from favourites stay set after
     * this screen closes and are reused by the next one.
     */
    companion object {
        @JvmField
        var foto: String? = null
        var id: String? = null
        var fromFavoritos: Boolean? = false
    }

    /**
     * Required digit count depends on pegarTipo: "6" needs five, "5" four, "3" and "4" three, and
     * any other value only two. For example, with pegarTipo "5" the loop stops once the fourth
     * digit is filled, and quinto is never checked.
     */
    fun mudar() {
        // Blinks the next empty digit every second until the number is complete, then checks the vote
        Handler().postDelayed(object : Runnable {
            override fun run() {
                if (pegarPrimeiro == "") {

                    // pp is the blink phase. It flips on every tick, so the slot swaps between
                    // numeros2 and numeros once a second.
                    if (pp) {
                        primeiro!!.setBackgroundResource(R.drawable.numeros2)
                        pp = false
                    } else {
                        primeiro!!.setBackgroundResource(R.drawable.numeros)
                        pp = true
                    }
                    // Each tick reposts itself through a new Handler. The final branch does not
                    // repost, so the loop ends after one result, and mudar must be called again to
                    // restart it.
                    Handler().postDelayed(this, 1000)
                } else if (pegarSegundo == "") {
                    // The previous slot may have been left on numeros2 when its digit arrived, so
                    // it is reset before the next slot starts blinking.
                    primeiro!!.setBackgroundResource(R.drawable.numeros)
                    if (pp) {
                        segundo!!.setBackgroundResource(R.drawable.numeros2)
                        pp = false
                    } else {
                        segundo!!.setBackgroundResource(R.drawable.numeros)
                        pp = true
                    }
                    Handler().postDelayed(this, 1000)
                } else if (pegerTerceiro == "" &&(pegarTipo=="6"||pegarTipo=="5"||pegarTipo=="3"||pegarTipo=="4")) {
                    segundo!!.setBackgroundResource(R.drawable.numeros)
                    if (pp) {
                        terceiro!!.setBackgroundResource(R.drawable.numeros2)
                        pp = false
                    } else {
                        terceiro!!.setBackgroundResource(R.drawable.numeros)
                        pp = true
                    }
                    Handler().postDelayed(this, 1000)

                } else if (pegarQuarto == "" && (pegarTipo=="6"||pegarTipo=="5")) {
                    terceiro!!.setBackgroundResource(R.drawable.numeros)
                    if (pp) {
                        quarto!!.setBackgroundResource(R.drawable.numeros2)
                        pp = false
                    } else {
                        quarto!!.setBackgroundResource(R.drawable.numeros)
                        pp = true
                    }
                    Handler().postDelayed(this, 1000)

                } else if (pegarQuinto == "" && (pegarTipo=="6")) {
                    quarto!!.setBackgroundResource(R.drawable.numeros)
                    if (pp) {
                        quinto!!.setBackgroundResource(R.drawable.numeros2)
                        pp = false
                    } else {
                        quinto!!.setBackgroundResource(R.drawable.numeros)
                        pp = true
                    }
                    Handler().postDelayed(this, 1000)

                } else {

                    // The checks above compare against "", so a null slot counts as filled and
                    // becomes "null" here. Empty slots add nothing. For example, type "5" with
                    // digits 1, 2, 3, 4 and quinto "" gives "1234".
                    val nulo = pegarPrimeiro.toString() + pegarSegundo.toString() + pegerTerceiro.toString() + pegarQuarto.toString() + pegarQuinto.toString()
                    // Types "1" and "2" are matched on the first two digits only. Any digits in
                    // later slots are ignored for them.
                    val presidente = pegarPrimeiro + pegarSegundo

                    quinto!!.setBackgroundResource(R.drawable.numeros)
                    // Set before the result is shown, on both the match and mismatch paths.
                    visivelInvisivel = true

                    if  (pegarTipo=="6") {

                        // This throws if fromFavoritos was set to null. When it is false, nothing
                        // is loaded, and the comparison below uses whatever numero, nome and foto
                        // already hold.
                        if (fromFavoritos!!) {
                            // Every [ and ] in the stored text is removed and one pair is put
                            // back, so all rows for this codigo parse as one flat array. Brackets
                            // inside field values are stripped as well. An empty result becomes
                            // "[]", which has length 0 and leads to the alert.
                            var dados =  DBHandler(this@SimuladorUrna, "favoritos").recuperarDados3("\"codigo\":6").replace("[", "").replace("]", "")
                            // Parsing is outside the try below, so stored text that is not valid
                            // JSON throws here, not in the catch.
                            val peguntas = JSONArray("[" + dados + "]")
                            if (peguntas.length() == 0) {
                                // The dialog only informs. Its OKAY handler does nothing, and the
                                // code goes straight on to the comparison, which fails against the
                                // sentinel and shows the null-vote result.
                                AlertDialog.Builder(this@SimuladorUrna, AlertDialog.THEME_HOLO_DARK)
                                        .setTitle(getString(R.string.alerta2))
                                        .setMessage(getString(R.string.vocenaotemuna) + " " + getString(R.string.deputs)
                                                + " " + getString(R.string.vocenaotemuna2))
                                        .setCancelable(false)
                                        .setPositiveButton("OKAY") { dialog, id -> }

                                        .create()
                                        .show()

                                // A number that cannot be typed, so no vote will match
                                numero = "313134"

                            }

                            else {


                                // Only the first favourite with this codigo is used. optString
                                // gives "" for a missing key. If an exception is swallowed, the
                                // fields assigned before the failing line keep their new values.
                                try {
                                    numero = peguntas.getJSONObject(0).optString("numero")
                                    nome = peguntas.getJSONObject(0).optString("nome")
                                    foto = peguntas.getJSONObject(0).optString("foto")
                                    id = peguntas.getJSONObject(0).optString("id")
                                } catch (e: Exception) {
                                }

                            }
                        }

                        // For types "3" to "6", the full concatenation must equal numero exactly,
                        // including its length.
                        if (nulo == numero) {

                            mProgressbarPrefeito!!.visibility = View.VISIBLE
                            // confirmou is true only after a match and is reset to false on every
                            // mismatch.
                            confirmou=true
                            val mFotoPerfil = foto
                            urnaNome!!.text = getString(R.string.deputs) + "\n" + getString(R.string.nome3) + ": " + nome

                            mvereadorOuPrefeito!!.visibility = View.VISIBLE
                            urnaNome!!.visibility = View.VISIBLE
                            // If foto is empty or cannot be loaded, the candidato drawable is
                            // shown instead.
                            GlideApp.with(this@SimuladorUrna).load(mFotoPerfil)
                                    .error(R.drawable.candidato).into(mImagemVereadorOuPrefeito!!)

                        } else {
                            confirmou=false
                            mudarCor()
                            urnaNome!!.text = getString(R.string.numeroer)
                            urnaNome!!.visibility = View.VISIBLE
                            mNulo!!.text = getString(R.string.nulov)
                            mNulo!!.visibility = View.VISIBLE
                        }

                    }

                    else  if (pegarTipo=="5") {

                        if (fromFavoritos!!) {
                            var dados =  DBHandler(this@SimuladorUrna, "favoritos").recuperarDados3("\"codigo\":5").replace("[", "").replace("]", "")
                            val peguntas = JSONArray("[" + dados + "]")

                            // Logs how many favourites were found for codigo 5; no other type logs
                            // this.
                            Log.e("DEPU",peguntas.length().toString())
                            if (peguntas.length() == 0) {
                                AlertDialog.Builder(this@SimuladorUrna, AlertDialog.THEME_HOLO_DARK)
                                        .setTitle(getString(R.string.alerta2))
                                        .setMessage(getString(R.string.vocenaotemuna) + " " + getString(R.string.deputf)
                                                + " " + getString(R.string.vocenaotemuna2))
                                        .setCancelable(false)
                                        .setPositiveButton("OKAY") { dialog, id -> }

                                        .create()
                                        .show()

                                // Same unmatched sentinel as in the codigo 6 branch.
                                numero = "313134"

                            }

                            else {


                                try {
                                    numero = peguntas.getJSONObject(0).optString("numero")
                                    nome = peguntas.getJSONObject(0).optString("nome")
                                    foto = peguntas.getJSONObject(0).optString("foto")
                                    id = peguntas.getJSONObject(0).optString("id")
                                } catch (e: Exception) {
                                }

                            }
                        }


                        if (nulo == numero) {

                            mProgressbarPrefeito!!.visibility = View.VISIBLE
                            confirmou=true

                            val mFotoPerfil = foto
                            urnaNome!!.text = getString(R.string.deputf) + "\n" + getString(R.string.nome3) + ": " + nome

                            mvereadorOuPrefeito!!.visibility = View.VISIBLE
                            urnaNome!!.visibility = View.VISIBLE
                            GlideApp.with(this@SimuladorUrna).load(mFotoPerfil)
                                    .error(R.drawable.candidato).into(mImagemVereadorOuPrefeito!!)

                        } else {
                            confirmou=false
                            mudarCor()
                            urnaNome!!.text = getString(R.string.numeroer)
                            urnaNome!!.visibility = View.VISIBLE
                            mNulo!!.text = getString(R.string.nulov)
                            mNulo!!.visibility = View.VISIBLE
                        }

                    }

                    else  if (pegarTipo=="3") {

                        if (fromFavoritos!!) {

                            var dados =  DBHandler(this@SimuladorUrna, "favoritos").recuperarDados3("\"codigo\":3").replace("[", "").replace("]", "")
                                val peguntas = JSONArray("[" + dados + "]")

                                if (peguntas.length() == 0) {
                                    AlertDialog.Builder(this@SimuladorUrna, AlertDialog.THEME_HOLO_DARK)
                                            .setTitle(getString(R.string.alerta2))
                                            .setMessage(getString(R.string.vocenaotemuna) + " " + getString(R.string.senador1)
                                                    + " " + getString(R.string.vocenaotemuna2))
                                            .setCancelable(false)
                                            .setPositiveButton("OKAY") { dialog, id -> }

                                            .create()
                                            .show()

                                    // Same unmatched sentinel as in the codigo 6 branch.
                                    numero = "313134"

                                }

                               else {


                                    try {
                                        numero = peguntas.getJSONObject(0).optString("numero")
                                        nome = peguntas.getJSONObject(0).optString("nome")
                                        foto = peguntas.getJSONObject(0).optString("foto")
                                        id = peguntas.getJSONObject(0).optString("id")
                                    } catch (e: Exception) {
                                    }

                                }
                            }




                        if (nulo == numero) {

                            mProgressbarPrefeito!!.visibility = View.VISIBLE
                            confirmou=true

                            val mFotoPerfil = foto
                            urnaNome!!.text = getString(R.string.senador1) + "\n" + getString(R.string.nome3) + ": " + nome

                            mvereadorOuPrefeito!!.visibility = View.VISIBLE
                            urnaNome!!.visibility = View.VISIBLE
                            GlideApp.with(this@SimuladorUrna).load(mFotoPerfil)
                                    .error(R.drawable.candidato).into(mImagemVereadorOuPrefeito!!)

                        } else {
                            confirmou=false

                            mudarCor()
                            urnaNome!!.text = getString(R.string.numeroer)
                            urnaNome!!.visibility = View.VISIBLE
                            mNulo!!.text = getString(R.string.nulov)
                            mNulo!!.visibility = View.VISIBLE
                        }

                    }


                    else if  (pegarTipo=="4") {

                        if (fromFavoritos!!) {
                           var dados = DBHandler(this@SimuladorUrna, "favoritos").recuperarDados3("\"codigo\":4").replace("[", "").replace("]", "")
                                val peguntas = JSONArray("[" + dados + "]")

                                if (peguntas.length() == 0) {
                                    AlertDialog.Builder(this@SimuladorUrna, AlertDialog.THEME_HOLO_DARK)
                                            .setTitle(getString(R.string.alerta2))
                                            .setMessage(getString(R.string.vocenaotemuna) + " " + getString(R.string.senador2)
                                                    + " " + getString(R.string.vocenaotemuna2))
                                            .setCancelable(false)
                                            .setPositiveButton("OKAY") { dialog, id -> }

                                            .create()
                                            .show()

                                    // Same unmatched sentinel as in the codigo 6 branch.
                                    numero = "313134"

                                }

                                else {


                                    try {
                                        numero = peguntas.getJSONObject(0).optString("numero")
                                        nome = peguntas.getJSONObject(0).optString("nome")
                                        foto = peguntas.getJSONObject(0).optString("foto")
                                        id = peguntas.getJSONObject(0).optString("id")
                                    } catch (e: Exception) {
                                    }

                                }
                            }




                        if (nulo == numero) {

                            mProgressbarPrefeito!!.visibility = View.VISIBLE
                            confirmou=true

                            val mFotoPerfil = foto
                            urnaNome!!.text = getString(R.string.senador2) + "\n" + getString(R.string.nome3) + ": " + nome

                            mvereadorOuPrefeito!!.visibility = View.VISIBLE
                            urnaNome!!.visibility = View.VISIBLE
                            GlideApp.with(this@SimuladorUrna).load(mFotoPerfil)
                                    .error(R.drawable.candidato).into(mImagemVereadorOuPrefeito!!)

                        } else {
                            confirmou=false
                            mudarCor()
                            urnaNome!!.text = getString(R.string.numeroer)
                            urnaNome!!.visibility = View.VISIBLE
                            mNulo!!.text = getString(R.string.nulov)
                            mNulo!!.visibility = View.VISIBLE
                        }

                    }

                    else {

                        // This branch covers "1" and every tipo not handled above. Anything other
                        // than "1" is treated as codigo 2.
                        if (pegarTipo == "1") {
                            if (fromFavoritos!!) {
                                var dados =  DBHandler(this@SimuladorUrna, "favoritos").recuperarDados3("\"codigo\":1").replace("[", "").replace("]", "")
                                    val peguntas = JSONArray("[" + dados + "]")

                                    if (peguntas.length() == 0) {
                                        AlertDialog.Builder(this@SimuladorUrna, AlertDialog.THEME_HOLO_DARK)
                                                .setTitle(getString(R.string.alerta2))
                                                .setMessage(getString(R.string.vocenaotemuna) + " " + getString(R.string.presidente)
                                                        + " " + getString(R.string.vocenaotemuna2))
                                                .setCancelable(false)
                                                .setPositiveButton("OKAY") { dialog, id -> }

                                                .create()
                                                .show()

                                        // Same unmatched sentinel as in the codigo 6 branch.
                                        numero = "313134"

                                    }

                                    else {


                                        try {
                                            numero = peguntas.getJSONObject(0).optString("numero")
                                            nome = peguntas.getJSONObject(0).optString("nome")
                                            foto = peguntas.getJSONObject(0).optString("foto")
                                            id = peguntas.getJSONObject(0).optString("id")
                                            // Only the two-digit types load a vice, and their name
                                            // and photo are shown next to the main candidate.
                                            fotovice = peguntas.getJSONObject(0).optString("fotovice")
                                            nomevice = peguntas.getJSONObject(0).optString("nomevice")
                                        } catch (e: Exception) {
                                        }

                                    }
                                }





                        } else {
                            if (fromFavoritos!!) {
                               var dados =  DBHandler(this@SimuladorUrna, "favoritos").recuperarDados3("\"codigo\":2").replace("[", "").replace("]", "")
                                    val peguntas = JSONArray("[" + dados + "]")

                                    if (peguntas.length() == 0) {
                                        AlertDialog.Builder(this@SimuladorUrna, AlertDialog.THEME_HOLO_DARK)
                                                .setTitle(getString(R.string.alerta2))
                                                .setMessage(getString(R.string.vocenaotemuna) + " " + getString(R.string.governador)
                                                        + " " + getString(R.string.vocenaotemuna2))
                                                .setCancelable(false)
                                                .setPositiveButton("OKAY") { dialog, id -> }

                                                .create()
                                                .show()

                                        // Same unmatched sentinel as in the codigo 6 branch.
                                        numero = "313134"

                                    }

                                    else {


                                        try {
                                            numero = peguntas.getJSONObject(0).optString("numero")
                                            nome = peguntas.getJSONObject(0).optString("nome")
                                            foto = peguntas.getJSONObject(0).optString("foto")
                                            id = peguntas.getJSONObject(0).optString("id")
                                            fotovice = peguntas.getJSONObject(0).optString("fotovice")
                                            nomevice = peguntas.getJSONObject(0).optString("nomevice")
                                        } catch (e: Exception) {
                                        }

                                    }
                                }

                        }

                        // Here only the two-digit presidente string is compared, not nulo.
                        if (presidente == numero) {

                            confirmou=true

                            mProgressbarPrefeito!!.visibility = View.VISIBLE
                            mNomeAbaixoPrefeito!!.visibility = View.VISIBLE
                            if (pegarTipo == "1") {
                                mNomeAbaixoPrefeito!!.text = getString(R.string.presidente)

                                urnaNome!!.text = getString(R.string.presidente) + "\n" + getString(R.string.nome3) + ": " + nome + "\n" +
                                        "\n" + getString(R.string.vicep) + "\n" + getString(R.string.nome3) + ": " + nomevice
                            } else {

                                mNomeAbaixoPrefeito!!.text = getString(R.string.governador)
                                urnaNome!!.text = getString(R.string.governador) + "\n" + getString(R.string.nome3) + ": " + nome + "\n" +
                                        "\n" + getString(R.string.viceg) + "\n" + getString(R.string.nome3) + ": " + nomevice
                            }
                            mvereadorOuPrefeito!!.visibility = View.VISIBLE
                            urnaNome!!.visibility = View.VISIBLE
                            GlideApp.with(this@SimuladorUrna).load(foto).error(R.drawable.candidato).into(mImagemVereadorOuPrefeito!!)


                            // The vice image is looked up at this point instead of being kept in a
                            // field. It is shown only on a two-digit match.
                            val imagemVicePrefeito = findViewById<View>(R.id.imagemVicePrefeito) as ImageView

                               mvicePrefeito!!.visibility = View.VISIBLE
                               GlideApp.with(this@SimuladorUrna).load(fotovice).error(R.drawable.candidato).centerCrop().into(imagemVicePrefeito)


                        } else {
                            confirmou=false
                            mudarCor()
                            urnaNome!!.text = getString(R.string.numeroer)
                            urnaNome!!.visibility = View.VISIBLE
                            mNulo!!.text = getString(R.string.nulov)
                            mNulo!!.visibility = View.VISIBLE
                        }

                    }
                }
            }

        }, 1000)
    }


}
