package com.peltefen.eleicoes

import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/**
 * Voting-machine simulator. Each digit button writes its digit into the first free slot of up to
 * five digit boxes. How many boxes are used depends on pegarTipo.
 */
class SimuladorUrna : AppCompatActivity() {

    /**
     * The five digit boxes, filled strictly left to right. The views are nullable, so every use
     * asserts with !! and throws if a touch arrives before they are bound.
     */
    private var primeiro: TextView? = null
    private var segundo: TextView? = null
    private var terceiro: TextView? = null
    private var quarto: TextView? = null
    private var quinto: TextView? = null
    /**
     * Each of these mirrors the digit shown in the matching box. Only an empty string marks a slot
     * as free: a null slot is not equal to "" and is skipped as if it were filled.
     */
    private var pegarPrimeiro: String? = null
    private var pegarSegundo: String? = null
    private var pegerTerceiro: String? = null
    private var pegarQuarto: String? = null
    private var pegarQuinto: String? = null
    /**
     * Selects the slot count. "6" uses five slots, "5" uses four, "3" or "4" use three, and "1" or
     * "2" use two. Any other value, including null, makes the digit buttons do nothing.
     */
    private var pegarTipo: String? = null
    private var button3: Button? = null
    private var button4: Button? = null
    private var snackbar: Snackbar? = null
    private var mBranco: TextView? = null

    companion object {
        private var id: String? = null
        /**
         * Handles touches on the digit-4 button. It receives the activity explicitly because a
         * companion function has no instance of its own. It returns false on every path, so the
         * event is never consumed.
         */
        private fun touchButton4(activity: SimuladorUrna, v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                // The click sound plays on every press, even when the digit is rejected further
                // down.
                NewMediaPlayer().play(activity, R.raw.touch).start()

                // The pressed image is set before any check, so it appears even when the press is
                // blocked. ACTION_UP restores the normal image.
                activity.button4!!.setBackgroundResource(R.drawable.n4_down)
                //se votob
                if (activity.mBranco!!.text == activity.getString(R.string.votob)) {
                    // The duration is a custom 4000 ms rather than one of the preset lengths. The
                    // field is replaced on each blocked press.
                    activity.snackbar = Snackbar.make(
                        activity.findViewById(android.R.id.content),
                        activity.getText(R.string.alertvotob),
                        4000
                    )
                    val view = activity.snackbar!!.view
                    view.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.colorAccent
                        )
                    )
                    activity.snackbar!!.show()
                } else {
                    // Each branch tries slots in order and fills only the first free one. For
                    // example, with pegarTipo "5" and two digits already entered, this press fills
                    // the third box. A fifth press finds all four slots taken and is ignored.
                    if (activity.pegarTipo == "6") {
                        if (activity.pegarPrimeiro == "") {
                            activity.primeiro!!.text = "4"
                            // The field is read back from the view, so field and display always
                            // hold the same digit. Once non-empty, the field marks the slot as
                            // taken.
                            activity.pegarPrimeiro = activity.primeiro!!.text.toString()
                            // Switches the box to the filled-digit background.
                            activity.primeiro!!.setBackgroundResource(R.drawable.numeros)
                        } else if (activity.pegarSegundo == "") {
                            activity.segundo!!.text = "4"
                            activity.pegarSegundo = activity.segundo!!.text.toString()
                            activity.segundo!!.setBackgroundResource(R.drawable.numeros)
                        } else if (activity.pegerTerceiro == "") {
                            activity.terceiro!!.text = "4"
                            activity.pegerTerceiro = activity.terceiro!!.text.toString()
                            activity.terceiro!!.setBackgroundResource(R.drawable.numeros)
                        } else if (activity.pegarQuarto == "") {
                            activity.quarto!!.text = "4"
                            activity.pegarQuarto = activity.quarto!!.text.toString()
                            activity.quarto!!.setBackgroundResource(R.drawable.numeros)
                        } else if (activity.pegarQuinto == "") {
                            activity.quinto!!.text = "4"
                            activity.pegarQuinto = activity.quinto!!.text.toString()
                            activity.quinto!!.setBackgroundResource(R.drawable.numeros)
                        } else {
                            // Every slot for this type is full, so the press is ignored. The early
                            // return is harmless here, because the ACTION_UP check below cannot
                            // match a DOWN event.
                            return false
                        }
                    } else if (activity.pegarTipo == "5") {
                        if (activity.pegarPrimeiro == "") {
                            activity.primeiro!!.text = "4"
                            activity.pegarPrimeiro = activity.primeiro!!.text.toString()
                            activity.primeiro!!.setBackgroundResource(R.drawable.numeros)
                        } else if (activity.pegarSegundo == "") {
                            activity.segundo!!.text = "4"
                            activity.pegarSegundo = activity.segundo!!.text.toString()
                            activity.segundo!!.setBackgroundResource(R.drawable.numeros)
                        } else if (activity.pegerTerceiro == "") {
                            activity.terceiro!!.text = "4"
                            activity.pegerTerceiro = activity.terceiro!!.text.toString()
                            activity.terceiro!!.setBackgroundResource(R.drawable.numeros)
                        } else if (activity.pegarQuarto == "") {
                            activity.quarto!!.text = "4"
                            activity.pegarQuarto = activity.quarto!!.text.toString()
                            activity.quarto!!.setBackgroundResource(R.drawable.numeros)
                        } else {
                            return false
                        }
                    } else if (activity.pegarTipo == "3" || activity.pegarTipo == "4") {
                        if (activity.pegarPrimeiro == "") {
                            activity.primeiro!!.text = "4"
                            activity.pegarPrimeiro = activity.primeiro!!.text.toString()
                            activity.primeiro!!.setBackgroundResource(R.drawable.numeros)
                        } else if (activity.pegarSegundo == "") {
                            activity.segundo!!.text = "4"
                            activity.pegarSegundo = activity.segundo!!.text.toString()
                            activity.segundo!!.setBackgroundResource(R.drawable.numeros)
                        } else if (activity.pegerTerceiro == "") {
                            activity.terceiro!!.text = "4"
                            activity.pegerTerceiro = activity.terceiro!!.text.toString()
                            activity.terceiro!!.setBackgroundResource(R.drawable.numeros)
                        } else {
                            return false
                        }
                    } else if (activity.pegarTipo == "2" || activity.pegarTipo == "1") {
                        if (activity.pegarPrimeiro == "") {
                            activity.primeiro!!.text = "4"
                            activity.pegarPrimeiro = activity.primeiro!!.text.toString()
                            activity.primeiro!!.setBackgroundResource(R.drawable.numeros)
                        } else if (activity.pegarSegundo == "") {
                            activity.segundo!!.text = "4"
                            activity.pegarSegundo = activity.segundo!!.text.toString()
                            activity.segundo!!.setBackgroundResource(R.drawable.numeros)
                        } else {
                            return false
                        }
                    } else {
                        // An unrecognised type ignores the press but still keeps the pressed image
                        // and the sound from above.
                        return false
                    }
                }
            }

            // Restores the normal image whatever happened on the press, including blocked or
            // ignored presses.
            if (event.action == MotionEvent.ACTION_UP) {
                activity.button4!!.setBackgroundResource(R.drawable.n4)
            }
            return false
        }

        /**
         * Same flow as touchButton4, writing the digit "3" and using the n3 images. Changes to the
         * slot rules must be made in both functions to keep them consistent.
         */
        private fun touchButton3(activity: SimuladorUrna, v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                NewMediaPlayer().play(activity, R.raw.touch).start()

                activity.button3!!.setBackgroundResource(R.drawable.n3_down)
                //se votob
                if (activity.mBranco!!.text == activity.getString(R.string.votob)) {
                    activity.snackbar = Snackbar.make(
                        activity.findViewById(android.R.id.content),
                        activity.getText(R.string.alertvotob),
                        4000
                    )
                    val view = activity.snackbar!!.view
                    view.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.colorAccent
                        )
                    )
                    activity.snackbar!!.show()
                } else {
                    // The same slot counts per pegarTipo as touchButton4: five, four, three or two
                    // slots, filled left to right.
                    if (activity.pegarTipo == "6") {
                        if (activity.pegarPrimeiro == "") {
                            activity.primeiro!!.text = "3"
                            activity.pegarPrimeiro = activity.primeiro!!.text.toString()
                            activity.primeiro!!.setBackgroundResource(R.drawable.numeros)
                        } else if (activity.pegarSegundo == "") {
                            activity.segundo!!.text = "3"
                            activity.pegarSegundo = activity.segundo!!.text.toString()
                            activity.segundo!!.setBackgroundResource(R.drawable.numeros)
                        } else if (activity.pegerTerceiro == "") {
                            activity.terceiro!!.text = "3"
                            activity.pegerTerceiro = activity.terceiro!!.text.toString()
                            activity.terceiro!!.setBackgroundResource(R.drawable.numeros)
                        } else if (activity.pegarQuarto == "") {
                            activity.quarto!!.text = "3"
                            activity.pegarQuarto = activity.quarto!!.text.toString()
                            activity.quarto!!.setBackgroundResource(R.drawable.numeros)
                        } else if (activity.pegarQuinto == "") {
                            activity.quinto!!.text = "3"
                            activity.pegarQuinto = activity.quinto!!.text.toString()
                            activity.quinto!!.setBackgroundResource(R.drawable.numeros)
                        } else {
                            return false
                        }
                    } else if (activity.pegarTipo == "5") {
                        if (activity.pegarPrimeiro == "") {
                            activity.primeiro!!.text = "3"
                            activity.pegarPrimeiro = activity.primeiro!!.text.toString()
                            activity.primeiro!!.setBackgroundResource(R.drawable.numeros)
                        } else if (activity.pegarSegundo == "") {
                            activity.segundo!!.text = "3"
                            activity.pegarSegundo = activity.segundo!!.text.toString()
                            activity.segundo!!.setBackgroundResource(R.drawable.numeros)
                        } else if (activity.pegerTerceiro == "") {
                            activity.terceiro!!.text = "3"
                            activity.pegerTerceiro = activity.terceiro!!.text.toString()
                            activity.terceiro!!.setBackgroundResource(R.drawable.numeros)
                        } else if (activity.pegarQuarto == "") {
                            activity.quarto!!.text = "3"
                            activity.pegarQuarto = activity.quarto!!.text.toString()
                            activity.quarto!!.setBackgroundResource(R.drawable.numeros)
                        } else {
                            return false
                        }
                    } else if (activity.pegarTipo == "3" || activity.pegarTipo == "4") {
                        if (activity.pegarPrimeiro == "") {
                            activity.primeiro!!.text = "3"
                            activity.pegarPrimeiro = activity.primeiro!!.text.toString()
                            activity.primeiro!!.setBackgroundResource(R.drawable.numeros)
                        } else if (activity.pegarSegundo == "") {
                            activity.segundo!!.text = "3"
                            activity.pegarSegundo = activity.segundo!!.text.toString()
                            activity.segundo!!.setBackgroundResource(R.drawable.numeros)
                        } else if (activity.pegerTerceiro == "") {
                            activity.terceiro!!.text = "3"
                            activity.pegerTerceiro = activity.terceiro!!.text.toString()
                            activity.terceiro!!.setBackgroundResource(R.drawable.numeros)
                        } else {
                            return false
                        }
                    } else if (activity.pegarTipo == "2" || activity.pegarTipo == "1") {
                        if (activity.pegarPrimeiro == "") {
                            activity.primeiro!!.text = "3"
                            activity.pegarPrimeiro = activity.primeiro!!.text.toString()
                            activity.primeiro!!.setBackgroundResource(R.drawable.numeros)
                        } else if (activity.pegarSegundo == "") {
                            activity.segundo!!.text = "3"
                            activity.pegarSegundo = activity.segundo!!.text.toString()
                            activity.segundo!!.setBackgroundResource(R.drawable.numeros)
                        } else {
                            return false
                        }
                    } else {
                        return false
                    }
                }
            }
            if (event.action == MotionEvent.ACTION_UP) {
                activity.button3!!.setBackgroundResource(R.drawable.n3)
            }
            return false
        }
    }
}
