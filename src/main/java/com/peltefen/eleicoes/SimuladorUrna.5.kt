package com.peltefen.eleicoes

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

// Touch handlers for the number keys 7 and 8: they fill the next empty vote
// field for the current vote type and swap the key's background.
class SimuladorUrna : AppCompatActivity() {

    /**
     * Held in the companion object, so this value is shared by every instance of the activity.
     */
    companion object {
        private var id = ""
    }

    private var snackbar: Snackbar? = null
    private var primeiro: TextView? = null
    private var segundo: TextView? = null
    private var terceiro: TextView? = null
    private var quarto: TextView? = null
    private var quinto: TextView? = null
    private var mBranco: TextView? = null
    private var b7: Button? = null
    private var b8: Button? = null
    /**
     * Each of these mirrors the text of its vote field. A field counts as free only when its value
     * is exactly ""; null does not match, so that field is skipped.
     */
    private var pegarPrimeiro: String? = null
    private var pegarSegundo: String? = null
    private var pegerTerceiro: String? = null
    private var pegarQuarto: String? = null
    private var pegarQuinto: String? = null
    /**
     * Selects how many vote fields a press may fill: "6" allows five, "5" allows four, "3" or "4"
     * allow three, and "1" or "2" allow two. Any other value, null included, enters no digit.
     */
    private var pegarTipo: String? = null

    /**
     * The listener returns false and never calls performClick, so the lint accessibility warning
     * is suppressed here.
     */
    @SuppressLint("ClickableViewAccessibility")
    val t7 = View.OnTouchListener { v: View, m: MotionEvent ->
        if (m.action === MotionEvent.ACTION_DOWN) {
            // The click sound and the pressed background happen on every press, even when the
            // digit is refused.
            NewMediaPlayer().play(this@SimuladorUrna, R.raw.touch).start()
            b7!!.setBackgroundResource(R.drawable.n7_down)
            // While the blank-vote label is showing, no digit is entered and only the alert is
            // shown.
            if (mBranco!!.text == getString(R.string.votob)) {
                // The duration is given in milliseconds, so the alert stays for 4 seconds. Each
                // alert replaces the one held before.
                snackbar = Snackbar.make(
                    (findViewById<View>(android.R.id.content)),
                    getText(R.string.alertvotob),
                    4000
                )
                val sbView = snackbar!!.view
                sbView.setBackgroundColor(ContextCompat.getColor(this@SimuladorUrna, R.color.colorAccent))
                snackbar!!.show()
            } else if (pegarTipo == 6.toString()) {
                // The first free field wins, so digits fill from left to right. For example,
                // pressing 7 twice leaves "7" in the first field and "7" in the second.
                when {
                    pegarPrimeiro == "" -> {
                        primeiro!!.text = 7.toString()
                        // Reading the text back makes this field's value "7", so the next press
                        // moves on to the following field.
                        pegarPrimeiro = primeiro!!.text.toString()
                        primeiro!!.setBackgroundResource(R.drawable.numeros)
                    }
                    pegarSegundo == "" -> {
                        segundo!!.text = 7.toString()
                        pegarSegundo = segundo!!.text.toString()
                        segundo!!.setBackgroundResource(R.drawable.numeros)
                    }
                    pegerTerceiro == "" -> {
                        terceiro!!.text = 7.toString()
                        pegerTerceiro = terceiro!!.text.toString()
                        terceiro!!.setBackgroundResource(R.drawable.numeros)
                    }
                    pegarQuarto == "" -> {
                        quarto!!.text = 7.toString()
                        pegarQuarto = quarto!!.text.toString()
                        quarto!!.setBackgroundResource(R.drawable.numeros)
                    }
                    pegarQuinto == "" -> {
                        quinto!!.text = 7.toString()
                        pegarQuinto = quinto!!.text.toString()
                        quinto!!.setBackgroundResource(R.drawable.numeros)
                    }
                    else -> return@OnTouchListener false
                }
            } else if (pegarTipo == 5.toString()) {
                // Type "5" stops after the fourth field. The fifth field is never written here.
                when {
                    pegarPrimeiro == "" -> {
                        primeiro!!.text = 7.toString()
                        pegarPrimeiro = primeiro!!.text.toString()
                        primeiro!!.setBackgroundResource(R.drawable.numeros)
                    }
                    pegarSegundo == "" -> {
                        segundo!!.text = 7.toString()
                        pegarSegundo = segundo!!.text.toString()
                        segundo!!.setBackgroundResource(R.drawable.numeros)
                    }
                    pegerTerceiro == "" -> {
                        terceiro!!.text = 7.toString()
                        pegerTerceiro = terceiro!!.text.toString()
                        terceiro!!.setBackgroundResource(R.drawable.numeros)
                    }
                    pegarQuarto == "" -> {
                        quarto!!.text = 7.toString()
                        pegarQuarto = quarto!!.text.toString()
                        quarto!!.setBackgroundResource(R.drawable.numeros)
                    }
                    else -> return@OnTouchListener false
                }
            } else if (pegarTipo == 3.toString() || pegarTipo == 4.toString()) {
                // Types "3" and "4" stop after the third field.
                when {
                    pegarPrimeiro == "" -> {
                        primeiro!!.text = 7.toString()
                        pegarPrimeiro = primeiro!!.text.toString()
                        primeiro!!.setBackgroundResource(R.drawable.numeros)
                    }
                    pegarSegundo == "" -> {
                        segundo!!.text = 7.toString()
                        pegarSegundo = segundo!!.text.toString()
                        segundo!!.setBackgroundResource(R.drawable.numeros)
                    }
                    pegerTerceiro == "" -> {
                        terceiro!!.text = 7.toString()
                        pegerTerceiro = terceiro!!.text.toString()
                        terceiro!!.setBackgroundResource(R.drawable.numeros)
                    }
                    else -> return@OnTouchListener false
                }
            } else if (pegarTipo == 2.toString() || pegarTipo == 1.toString()) {
                // Types "1" and "2" stop after the second field.
                when {
                    pegarPrimeiro == "" -> {
                        primeiro!!.text = 7.toString()
                        pegarPrimeiro = primeiro!!.text.toString()
                        primeiro!!.setBackgroundResource(R.drawable.numeros)
                    }
                    pegarSegundo == "" -> {
                        segundo!!.text = 7.toString()
                        pegarSegundo = segundo!!.text.toString()
                        segundo!!.setBackgroundResource(R.drawable.numeros)
                    }
                    else -> return@OnTouchListener false
                }
            } else return@OnTouchListener false
        }
        // ACTION_UP arrives as its own event, so the normal background comes back even after an
        // early return on ACTION_DOWN.
        if (m.action === MotionEvent.ACTION_UP){
            b7!!.setBackgroundResource(R.drawable.n7)
        }
        // Returning false leaves the event unconsumed, so the button's own touch handling still
        // runs. Because the button handles the press, it keeps receiving the gesture and gets
        // ACTION_UP.
        false
}
    /**
     * This mirrors t7 exactly, but writes the digit 8 and uses the n8 backgrounds. A change to the
     * field rules must be made in both listeners.
     */
    @SuppressLint("ClickableViewAccessibility")
    val t8 = View.OnTouchListener { v: View, m: MotionEvent ->
        if (m.action === MotionEvent.ACTION_DOWN){
            NewMediaPlayer().play(this@SimuladorUrna, R.raw.touch).start()
            b8!!.setBackgroundResource(R.drawable.n8_down)
            if (mBranco!!.text == getString(R.string.votob)) {
                snackbar = Snackbar.make(
                    (findViewById<View>(android.R.id.content)),
                    getText(R.string.alertvotob),
                    4000
                )
                val sbView = snackbar!!.view
                sbView.setBackgroundColor(ContextCompat.getColor(this@SimuladorUrna, R.color.colorAccent))
                snackbar!!.show()
            } else if (pegarTipo == 6.toString()) {
                when {
                    pegarPrimeiro == "" -> {
                        primeiro!!.text = 8.toString()
                        pegarPrimeiro = primeiro!!.text.toString()
                        primeiro!!.setBackgroundResource(R.drawable.numeros)
                    }
                    pegarSegundo == "" -> {
                        segundo!!.text = 8.toString()
                        pegarSegundo = segundo!!.text.toString()
                        segundo!!.setBackgroundResource(R.drawable.numeros)
                    }
                    pegerTerceiro == "" -> {
                        terceiro!!.text = 8.toString()
                        pegerTerceiro = terceiro!!.text.toString()
                        terceiro!!.setBackgroundResource(R.drawable.numeros)
                    }
                    pegarQuarto == "" -> {
                        quarto!!.text = 8.toString()
                        pegarQuarto = quarto!!.text.toString()
                        quarto!!.setBackgroundResource(R.drawable.numeros)
                    }
                    pegarQuinto == "" -> {
                        quinto!!.text = 8.toString()
                        pegarQuinto = quinto!!.text.toString()
                        quinto!!.setBackgroundResource(R.drawable.numeros)
                    }
                    else -> return@OnTouchListener false
                }
            } else if (pegarTipo == 5.toString()) {
                when {
                    pegarPrimeiro == "" -> {
                        primeiro!!.text = 8.toString()
                        pegarPrimeiro = primeiro!!.text.toString()
                        primeiro!!.setBackgroundResource(R.drawable.numeros)
                    }
                    pegarSegundo == "" -> {
                        segundo!!.text = 8.toString()
                        pegarSegundo = segundo!!.text.toString()
                        segundo!!.setBackgroundResource(R.drawable.numeros)
                    }
                    pegerTerceiro == "" -> {
                        terceiro!!.text = 8.toString()
                        pegerTerceiro = terceiro!!.text.toString()
                        terceiro!!.setBackgroundResource(R.drawable.numeros)
                    }
                    pegarQuarto == "" -> {
                        quarto!!.text = 8.toString()
                        pegarQuarto = quarto!!.text.toString()
                        quarto!!.setBackgroundResource(R.drawable.numeros)
                    }
                    else -> return@OnTouchListener false
                }
            } else if (pegarTipo == 3.toString() || pegarTipo == 4.toString()) {
                when {
                    pegarPrimeiro == "" -> {
                        primeiro!!.text = 8.toString()
                        pegarPrimeiro = primeiro!!.text.toString()
                        primeiro!!.setBackgroundResource(R.drawable.numeros)
                    }
                    pegarSegundo == "" -> {
                        segundo!!.text = 8.toString()
                        pegarSegundo = segundo!!.text.toString()
                        segundo!!.setBackgroundResource(R.drawable.numeros)
                    }
                    pegerTerceiro == "" -> {
                        terceiro!!.text = 8.toString()
                        pegerTerceiro = terceiro!!.text.toString()
                        terceiro!!.setBackgroundResource(R.drawable.numeros)
                    }
                    else -> return@OnTouchListener false
                }
            } else if (pegarTipo == 2.toString() || pegarTipo == 1.toString()) {
                when {
                    pegarPrimeiro == "" -> {
                        primeiro!!.text = 8.toString()
                        pegarPrimeiro = primeiro!!.text.toString()
                        primeiro!!.setBackgroundResource(R.drawable.numeros)
                    }
                    pegarSegundo == "" -> {
                        segundo!!.text = 8.toString()
                        pegarSegundo = segundo!!.text.toString()
                        segundo!!.setBackgroundResource(R.drawable.numeros)
                    }
                    else -> return@OnTouchListener false
                }
            } else return@OnTouchListener false
        }
        if (m.action === MotionEvent.ACTION_UP) {
            b8!!.setBackgroundResource(R.drawable.n8)
        }
        false
    }
}
