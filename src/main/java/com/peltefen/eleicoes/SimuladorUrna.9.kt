package com.peltefen.eleicoes

import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

class SimuladorUrna : AppCompatActivity() {

    private var pegarTipo: String? = null
    private var primeiro: TextView? = null
    private var mBranco: TextView? = null
    private var mNulo: TextView? = null
    private var mNumeros2: TextView? = null
    private var urnaNome: TextView? = null
    private var branco: Button? = null
    private var mnumeros: LinearLayout? = null
    private var mvicePrefeito: LinearLayout? = null
    private var mvereadorOuPrefeito: LinearLayout? = null
    private var snackbar: Snackbar? = null


    companion object {

        private var id: String? = null

        // Touch handler for the blank-vote button: plays a sound, changes the button image,
        // and either shows the blank-vote layout or displays a warning snackbar.
        private fun onCreateLambda12(
            context: SimuladorUrna,
            view: View,
            actualMotionEvent: MotionEvent,
        ): Boolean {

            // The !! accesses assume every view field was bound before any touch arrives; an
            // unbound one throws.
            if (actualMotionEvent.action == MotionEvent.ACTION_DOWN) {

                NewMediaPlayer().play(context, R.raw.touch).start()
                context.branco!!.setBackgroundResource(R.drawable.branco_down)

                // When the null-vote message is already showing, blank is refused and the code
                // falls through to the warning snackbar.
                if (context.mNulo!!.text != context.getString(R.string.nulov)) {

                    // && binds tighter than ||, so the blank layout appears when no first digit
                    // has been typed, or when pegarTipo is anything other than "1" to "6"
                    // (including null).
                    if (context.primeiro!!.text == "" || context.pegarTipo != "6" && context.pegarTipo != "1" && context.pegarTipo != "5" && context.pegarTipo != "3" && context.pegarTipo != "4" && context.pegarTipo != "2") {
                        context.mBranco!!.text = context.getString(R.string.votob)
                        context.mNulo!!.visibility = View.GONE
                        context.mvicePrefeito!!.visibility = View.GONE
                        context.mvereadorOuPrefeito!!.visibility = View.GONE
                        context.mnumeros!!.visibility = View.GONE
                        context.mNumeros2!!.visibility = View.GONE
                        context.mBranco!!.visibility = View.VISIBLE
                        context.urnaNome!!.visibility = View.GONE
                        context.mudarCor2()
                        // Returning here skips the snackbar, so the warning only appears when
                        // blank is refused.
                        return false
                    }
                }

                context.snackbar = Snackbar.make(
                    context.findViewById(android.R.id.content),
                    context.getString(R.string.avisovotos),
                    4000
                )
                context.snackbar!!.view.setBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.colorAccent
                    )
                )

                context.snackbar!!.show()
            }
            if (actualMotionEvent.action == MotionEvent.ACTION_UP) {

                // Releasing the finger always restores the normal image, whichever branch ran on
                // press.
                context.branco!!.setBackgroundResource(R.drawable.branco)

            }

            return false
        }
    }
}
