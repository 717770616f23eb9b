package com.peltefen.eleicoes

import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/**
 * Simulated ballot keypad. The value of pegarTipo sets how many digit slots a vote takes: "6" uses
 * five, "5" uses four, "4" and "3" use three, "2" and "1" use two.
 */
class SimuladorUrna : AppCompatActivity() {
    private var primeiro: TextView? = null
    private var segundo: TextView? = null
    private var terceiro: TextView? = null
    private var quarto: TextView? = null
    private var quinto: TextView? = null
    private var b1: Button? = null
    private var b2: Button? = null
    private var pegarPrimeiro: String? = null
    private var pegarSegundo: String? = null
    private var pegerTerceiro: String? = null
    private var pegarQuarto: String? = null
    private var pegarQuinto: String? = null
    private var pegarTipo: String? = null
    private var snackbar: Snackbar? = null
    private var mBranco: TextView? = null

    /**
     * Held in the companion object, so a single value is shared by every instance of this
     * activity.
     */
    companion object {
        private var id: String? = null
    }

    /**
     * Touch handler for key 1. It enters at most one digit per press, always into the first empty
     * slot, so slots fill strictly left to right.
     */
    private fun onButton1Touch(v: View, m: MotionEvent): Boolean {

        // Any action other than down or up maps to "x" and is ignored. A cancelled gesture
        // therefore leaves the key showing its pressed image.
        val touchDescription =
            if (m.action == MotionEvent.ACTION_DOWN)
                "1"
            else if (m.action == MotionEvent.ACTION_UP)
                "2"
            else
                "x"

        if (touchDescription == "1") {
            // The click sound and pressed image come before any check, so a press that is rejected
            // still gives this feedback.
            val descrescente = NewMediaPlayer()
            val descrescenteCom = descrescente.play(this, R.raw.touch)
            descrescenteCom.start()
            b1!!.setBackgroundResource(R.drawable.n1_down)
            // While the blank-vote label is shown, digit entry is blocked and only the alert
            // appears, lasting 4000 ms.
            if (mBranco!!.text == getString(R.string.votob)) {
                snackbar = Snackbar
                    .make(findViewById(android.R.id.content), getText(R.string.alertvotob), 4000)
                val snackbarView = snackbar!!.view
                snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                snackbar!!.show()
            } else if (pegarTipo == "6") {
                // A slot counts as free only when its value is exactly "". A null value is passed
                // over like a filled slot, so every slot value must be reset to "" before digits
                // can go in.
                if (pegarPrimeiro == "") {
                    primeiro!!.text = "1"
                    // The value is read back from the view, so it always matches what is
                    // displayed.
                    pegarPrimeiro = primeiro!!.text.toString()
                    primeiro!!.setBackgroundResource(R.drawable.numeros)
                } else if (pegarSegundo == "") {
                    segundo!!.text = "1"
                    pegarSegundo = segundo!!.text.toString()
                    segundo!!.setBackgroundResource(R.drawable.numeros)
                } else if (pegerTerceiro == "") {
                    terceiro!!.text = "1"
                    pegerTerceiro = terceiro!!.text.toString()
                    terceiro!!.setBackgroundResource(R.drawable.numeros)
                } else if (pegarQuarto == "") {
                    quarto!!.text = "1"
                    pegarQuarto = quarto!!.text.toString()
                    quarto!!.setBackgroundResource(R.drawable.numeros)
                } else if (pegarQuinto == "") {
                    quinto!!.text = "1"
                    pegarQuinto = quinto!!.text.toString()
                    quinto!!.setBackgroundResource(R.drawable.numeros)
                } else {
                    // All five slots are full. The extra digit is dropped, but the pressed image
                    // stays until the up event.
                    return false
                }
            } else if (pegarTipo == "5") {
                if (pegarPrimeiro == "") {
                    primeiro!!.text = "1"
                    pegarPrimeiro = primeiro!!.text.toString()
                    primeiro!!.setBackgroundResource(R.drawable.numeros)
                } else if (pegarSegundo == "") {
                    segundo!!.text = "1"
                    pegarSegundo = segundo!!.text.toString()
                    segundo!!.setBackgroundResource(R.drawable.numeros)
                } else if (pegerTerceiro == "") {
                    terceiro!!.text = "1"
                    pegerTerceiro = terceiro!!.text.toString()
                    terceiro!!.setBackgroundResource(R.drawable.numeros)
                } else if (pegarQuarto == "") {
                    quarto!!.text = "1"
                    pegarQuarto = quarto!!.text.toString()
                    quarto!!.setBackgroundResource(R.drawable.numeros)
                } else {
                    return false
                }
            } else if (pegarTipo == "4" || pegarTipo == "3") {
                if (pegarPrimeiro == "") {
                    primeiro!!.text = "1"
                    pegarPrimeiro = primeiro!!.text.toString()
                    primeiro!!.setBackgroundResource(R.drawable.numeros)
                } else if (pegarSegundo == "") {
                    segundo!!.text = "1"
                    pegarSegundo = segundo!!.text.toString()
                    segundo!!.setBackgroundResource(R.drawable.numeros)
                } else if (pegerTerceiro == "") {
                    terceiro!!.text = "1"
                    pegerTerceiro = terceiro!!.text.toString()
                    terceiro!!.setBackgroundResource(R.drawable.numeros)
                } else {
                    return false
                }
            } else if (pegarTipo == "2" || pegarTipo == "1") {
                if (pegarPrimeiro == "") {
                    primeiro!!.text = "1"
                    pegarPrimeiro = primeiro!!.text.toString()
                    primeiro!!.setBackgroundResource(R.drawable.numeros)
                } else if (pegarSegundo == "") {
                    segundo!!.text = "1"
                    pegarSegundo = segundo!!.text.toString()
                    segundo!!.setBackgroundResource(R.drawable.numeros)
                } else {
                    return false
                }
            } else {
                // An unrecognised or null pegarTipo accepts no digits at all.
                return false
            }
        }
        // Restores the normal key image on release. This runs even when the press was rejected
        // above.
        if (touchDescription == "2") {

            b1!!.setBackgroundResource(R.drawable.n1)
        }
        // Returning false leaves the event to the Button's own handling. Because a Button takes
        // the down event, the matching up event still reaches this listener.
        return false
    }

    /**
     * Same rules as key 1, but it enters "2" and uses the key 2 images. A change to slot or
     * blank-vote handling must be made in both handlers.
     */
    private fun onKeyButton2Touch(v: View, m: MotionEvent): Boolean {

        val touchDescription =
            if (m.action == MotionEvent.ACTION_DOWN)
                "1"
            else if (m.action == MotionEvent.ACTION_UP)
                "2"
            else
                "x"
        if (touchDescription == "1") {
            val descrescente = NewMediaPlayer()
            val descrescenteCom = descrescente.play(this, R.raw.touch)
            descrescenteCom.start()
            b2!!.setBackgroundResource(R.drawable.n2_down)
            if (mBranco!!.text == getString(R.string.votob)) {
                snackbar = Snackbar
                    .make(findViewById(android.R.id.content), getText(R.string.alertvotob), 4000)
                val snackbarView = snackbar!!.view
                snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                snackbar!!.show()
            } else if (pegarTipo == "6") {
                if (pegarPrimeiro == "") {
                    primeiro!!.text = "2"
                    pegarPrimeiro = primeiro!!.text.toString()
                    primeiro!!.setBackgroundResource(R.drawable.numeros)
                } else if (pegarSegundo == "") {
                    segundo!!.text = "2"
                    pegarSegundo = segundo!!.text.toString()
                    segundo!!.setBackgroundResource(R.drawable.numeros)
                } else if (pegerTerceiro == "") {
                    terceiro!!.text = "2"
                    pegerTerceiro = terceiro!!.text.toString()
                    terceiro!!.setBackgroundResource(R.drawable.numeros)
                } else if (pegarQuarto == "") {
                    quarto!!.text = "2"
                    pegarQuarto = quarto!!.text.toString()
                    quarto!!.setBackgroundResource(R.drawable.numeros)
                } else if (pegarQuinto == "") {
                    quinto!!.text = "2"
                    pegarQuinto = quinto!!.text.toString()
                    quinto!!.setBackgroundResource(R.drawable.numeros)
                } else {
                    return false
                }
            } else if (pegarTipo == "5") {
                if (pegarPrimeiro == "") {
                    primeiro!!.text = "2"
                    pegarPrimeiro = primeiro!!.text.toString()
                    primeiro!!.setBackgroundResource(R.drawable.numeros)
                } else if (pegarSegundo == "") {
                    segundo!!.text = "2"
                    pegarSegundo = segundo!!.text.toString()
                    segundo!!.setBackgroundResource(R.drawable.numeros)
                } else if (pegerTerceiro == "") {
                    terceiro!!.text = "2"
                    pegerTerceiro = terceiro!!.text.toString()
                    terceiro!!.setBackgroundResource(R.drawable.numeros)
                } else if (pegarQuarto == "") {
                    quarto!!.text = "2"
                    pegarQuarto = quarto!!.text.toString()
                    quarto!!.setBackgroundResource(R.drawable.numeros)
                } else {
                    return false
                }
            } else if (pegarTipo == "4" || pegarTipo == "3") {
                if (pegarPrimeiro == "") {
                    primeiro!!.text = "2"
                    pegarPrimeiro = primeiro!!.text.toString()
                    primeiro!!.setBackgroundResource(R.drawable.numeros)
                } else if (pegarSegundo == "") {
                    segundo!!.text = "2"
                    pegarSegundo = segundo!!.text.toString()
                    segundo!!.setBackgroundResource(R.drawable.numeros)
                } else if (pegerTerceiro == "") {
                    terceiro!!.text = "2"
                    pegerTerceiro = terceiro!!.text.toString()
                    terceiro!!.setBackgroundResource(R.drawable.numeros)
                } else {
                    return false
                }
            } else if (pegarTipo == "2" || pegarTipo == "1") {
                if (pegarPrimeiro == "") {
                    primeiro!!.text = "2"
                    pegarPrimeiro = primeiro!!.text.toString()
                    primeiro!!.setBackgroundResource(R.drawable.numeros)
                } else if (pegarSegundo == "") {
                    segundo!!.text = "2"
                    pegarSegundo = segundo!!.text.toString()
                    segundo!!.setBackgroundResource(R.drawable.numeros)
                } else {
                    return false
                }
            } else {
                return false
            }
        }
        if (touchDescription == "2") {

            b2!!.setBackgroundResource(R.drawable.n2)
        }
        return false
    }

}
