package com.peltefen.eleicoes

import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/**
 * Screen that takes digit presses for a simulated vote and writes each digit into the next free
 * slot among primeiro..quinto.
 */
class SimuladorUrna : AppCompatActivity() {

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance of this activity rather than
         * held per screen.
         */
        var id: String? = null
    }

    private var snackbar: Snackbar? = null
    /**
     * Each pegar* value mirrors the text of its slot. Only "" counts as a free slot; a null value
     * never equals "", so that slot is skipped.
     */
    private var pegerTerceiro: String?= null
    private var pegarSegundo: String?= null
    private var pegarPrimeiro: String?= null
    private  var pegarQuarto: String?= null
    private var pegarQuinto: String?= null
    private var pegarTipo: String?= null
    private var primeiro: TextView?= null
    private var segundo: TextView?= null
    private var terceiro: TextView?= null
    private var quarto: TextView?= null
    private var quinto: TextView?= null
    private var mBranco:TextView?= null
    /**
     * The views below are dereferenced with !!, so they must be assigned before any touch reaches
     * the handlers.
     */
    private var b5:Button?= null
    private var b6:Button?= null

    /**
     * Enters digit 5. pegarTipo sets how many slots a press may fill: "6" gives five, "5" gives
     * four, "3" or "4" give three, "1" or "2" give two. Any other value, null included, enters
     * nothing. Slots are tried in order and only the first free one is filled, so once all allowed
     * slots are full a press only plays the sound and swaps the image.
     */
    private fun onButton5Touch(v: View, event: MotionEvent): Boolean {

        if (event.action == MotionEvent.ACTION_DOWN) {

            NewMediaPlayer().play(this, R.raw.touch).start()

            b5!!.setBackgroundResource(R.drawable.n5_down)

            // When mBranco already shows the votob text, no digit is taken and a notice is shown
            // instead.
            if (mBranco!!.text == getString(R.string.votob)) {
                // 4000 is passed as a custom duration in milliseconds, not one of the Snackbar
                // length constants.
                snackbar = Snackbar.make(findViewById(android.R.id.content), getText(R.string.alertvotob), 4000)
                snackbar!!.view.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                snackbar!!.show()
            }

            else if (pegarTipo == "6") {

                if (pegarPrimeiro == "") {
                    primeiro!!.text = "5"
                    // The value is read back from the view after setting it, so it equals "5" and
                    // the slot stops counting as free.
                    pegarPrimeiro = primeiro!!.text.toString()
                    primeiro!!.setBackgroundResource(R.drawable.numeros)
                }
                else if (pegarSegundo == "") {
                    segundo!!.text = "5"
                    pegarSegundo = segundo!!.text.toString()
                    segundo!!.setBackgroundResource(R.drawable.numeros)
                }
                else if (pegerTerceiro == "") {
                    terceiro!!.text = "5"
                    pegerTerceiro = terceiro!!.text.toString()
                    terceiro!!.setBackgroundResource(R.drawable.numeros)
                }
                else if (pegarQuarto == "") {
                    quarto!!.text = "5"
                    pegarQuarto = quarto!!.text.toString()
                    quarto!!.setBackgroundResource(R.drawable.numeros)
                }
                else if (pegarQuinto == "") {
                    quinto!!.text = "5"
                    pegarQuinto = quinto!!.text.toString()
                    quinto!!.setBackgroundResource(R.drawable.numeros)
                }
            }
            else if (pegarTipo == "5") {
                if (pegarPrimeiro == "") {
                    primeiro!!.text = "5"
                    pegarPrimeiro = primeiro!!.text.toString()
                    primeiro!!.setBackgroundResource(R.drawable.numeros)
                }
                else if (pegarSegundo == "") {
                    segundo!!.text = "5"
                    pegarSegundo = segundo!!.text.toString()
                    segundo!!.setBackgroundResource(R.drawable.numeros)
                }
                else if (pegerTerceiro == "") {
                    terceiro!!.text = "5"
                    pegerTerceiro = terceiro!!.text.toString()
                    terceiro!!.setBackgroundResource(R.drawable.numeros)
                }
                else if (pegarQuarto == "") {
                    quarto!!.text = "5"
                    pegarQuarto = quarto!!.text.toString()
                    quarto!!.setBackgroundResource(R.drawable.numeros)
                }
            }

            else if (pegarTipo == "3" || pegarTipo == "4") {

                if (pegarPrimeiro == "") {
                    primeiro!!.text = "5"
                    pegarPrimeiro = primeiro!!.text.toString()
                    primeiro!!.setBackgroundResource(R.drawable.numeros)
                }
                else if (pegarSegundo == "") {
                    segundo!!.text = "5"
                    pegarSegundo = segundo!!.text.toString()
                    segundo!!.setBackgroundResource(R.drawable.numeros)
                }
                else if (pegerTerceiro == "") {
                    terceiro!!.text = "5"
                    pegerTerceiro = terceiro!!.text.toString()
                    terceiro!!.setBackgroundResource(R.drawable.numeros)
                }
            }

            else if (pegarTipo == "2" || pegarTipo == "1") {

                if (pegarPrimeiro == "") {
                    primeiro!!.text = "5"
                    pegarPrimeiro = primeiro!!.text.toString()
                    primeiro!!.setBackgroundResource(R.drawable.numeros)
                }
                else if (pegarSegundo == "") {
                    segundo!!.text = "5"
                    pegarSegundo = segundo!!.text.toString()
                    segundo!!.setBackgroundResource(R.drawable.numeros)
                }
            }

        }
        // Restores the normal image that ACTION_DOWN swapped out.
        if (event.action == MotionEvent.ACTION_UP) {

            b5!!.setBackgroundResource(R.drawable.n5)
        }

        // Returning false leaves the event unconsumed, so the button's own touch handling still
        // runs.
        return false
    }

    /**
     * Same rules as onButton5Touch, entering digit 6: the same slot counts per pegarTipo, the same
     * first-free-slot order and the same votob check.
     */
    private fun onButton6Touch(v: View, event: MotionEvent): Boolean {

        if (event.action == MotionEvent.ACTION_DOWN) {

            NewMediaPlayer().play(this, R.raw.touch).start()
            b6!!.setBackgroundResource(R.drawable.n6_down)

            if (mBranco!!.text == getString(R.string.votob)) {
                snackbar = Snackbar.make(findViewById(android.R.id.content), getText(R.string.alertvotob), 4000)
                snackbar!!.view.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                snackbar!!.show()
            }

            else if (pegarTipo == "6") {
                if (pegarPrimeiro == "") {
                    primeiro!!.text = "6"
                    pegarPrimeiro = primeiro!!.text.toString()
                    primeiro!!.setBackgroundResource(R.drawable.numeros)
                }
                else if (pegarSegundo == "") {
                    segundo!!.text = "6"
                    pegarSegundo = segundo!!.text.toString()
                    segundo!!.setBackgroundResource(R.drawable.numeros)
                }
                else if (pegerTerceiro == "") {
                    terceiro!!.text = "6"
                    pegerTerceiro = terceiro!!.text.toString()
                    terceiro!!.setBackgroundResource(R.drawable.numeros)
                }
                else if (pegarQuarto == "") {
                    quarto!!.text = "6"
                    pegarQuarto = quarto!!.text.toString()
                    quarto!!.setBackgroundResource(R.drawable.numeros)
                }
                else if (pegarQuinto == "") {
                    quinto!!.text = "6"
                    pegarQuinto = quinto!!.text.toString()
                    quinto!!.setBackgroundResource(R.drawable.numeros)
                }
            }
            else if (pegarTipo == "5") {
                if (pegarPrimeiro == "") {
                    primeiro!!.text = "6"
                    pegarPrimeiro = primeiro!!.text.toString()
                    primeiro!!.setBackgroundResource(R.drawable.numeros)
                }
                else if (pegarSegundo == "") {
                    segundo!!.text = "6"
                    pegarSegundo = segundo!!.text.toString()
                    segundo!!.setBackgroundResource(R.drawable.numeros)
                }
                else if (pegerTerceiro == "") {
                    terceiro!!.text = "6"
                    pegerTerceiro = terceiro!!.text.toString()
                    terceiro!!.setBackgroundResource(R.drawable.numeros)
                }
                else if (pegarQuarto == "") {
                    quarto!!.text = "6"
                    pegarQuarto = quarto!!.text.toString()
                    quarto!!.setBackgroundResource(R.drawable.numeros)
                }
            }

            else if (pegarTipo == "3" || pegarTipo == "4") {
                if (pegarPrimeiro == "") {
                    primeiro!!.text = "6"
                    pegarPrimeiro = primeiro!!.text.toString()
                    primeiro!!.setBackgroundResource(R.drawable.numeros)
                }
                else if (pegarSegundo == "") {
                    segundo!!.text = "6"
                    pegarSegundo = segundo!!.text.toString()
                    segundo!!.setBackgroundResource(R.drawable.numeros)
                }
                else if (pegerTerceiro == "") {
                    terceiro!!.text = "6"
                    pegerTerceiro = terceiro!!.text.toString()
                    terceiro!!.setBackgroundResource(R.drawable.numeros)
                }
            }

            else if (pegarTipo == "2" || pegarTipo == "1") {
                if (pegarPrimeiro == "") {
                    primeiro!!.text = "6"
                    pegarPrimeiro = primeiro!!.text.toString()
                    primeiro!!.setBackgroundResource(R.drawable.numeros)
                }
                else if (pegarSegundo == "") {
                    segundo!!.text = "6"
                    pegarSegundo = segundo!!.text.toString()
                    segundo!!.setBackgroundResource(R.drawable.numeros)
                }
            }
        }

        if (event.action == MotionEvent.ACTION_UP) {
            b6!!.setBackgroundResource(R.drawable.n6)
        }
        // Returning false leaves the event unconsumed, so the button's own touch handling still
        // runs.
        return false
    }
}
