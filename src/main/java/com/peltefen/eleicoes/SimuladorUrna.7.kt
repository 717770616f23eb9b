package com.peltefen.eleicoes

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity whose five digit boxes (primeiro to quinto) are mirrored by the pegar* strings; the
 * touch handler keeps both in step.
 */
class SimuladorUrna : AppCompatActivity() {

    /**
     * Only "6" and "5" have their own branches; any other value, null included, takes the last
     * branch.
     */
    private var pegarTipo: String? = null
    private var primeiro: TextView? = null
    private var segundo: TextView? = null
    private var terceiro: TextView? = null
    private var quarto: TextView? = null
    private var quinto: TextView? = null
    private var mMudarVereadorOuPrefeito: TextView? = null
    private var mNumeros2: TextView? = null
    private var laranja: Button? = null
    private var mNulo: TextView? = null
    private var mnumeros: LinearLayout? = null
    private var mvereadorOuPrefeito: LinearLayout? = null
    private var mvicePrefeito: LinearLayout? = null
    private var mBranco: TextView? = null
    private var urnaNome: TextView? = null
    /**
     * Every place in this file that calls mudar() clears this right afterwards, so one press calls
     * mudar() at most once.
     */
    private var visivelInvisivel: Boolean = false
    private var pegarPrimeiro: String? = null
    private var pegarSegundo: String? = null
    private var pegerTerceiro: String? = null
    private var pegarQuarto: String? = null
    private var pegarQuinto: String? = null

    // Touch handler for the orange (correct) button: clears the typed digits and
    // resets the screen for the current vote type.
    @SuppressLint("ClickableViewAccessibility")
    fun onLaranjaTouch(simulador: SimuladorUrna, view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            NewMediaPlayer().play(simulador, R.raw.touch).start()
            // The pressed drawable is set on ACTION_DOWN and only ACTION_UP puts back the normal
            // one.
            simulador.laranja!!.setBackgroundResource(R.drawable.corrige_down)
            // Each type restores the plain background on a different number of boxes: five for
            // "6", four for "5", two for any other.
            if (simulador.pegarTipo == "6") {
                simulador.primeiro!!.text = ""
                simulador.segundo!!.text = ""
                simulador.terceiro!!.text = ""
                simulador.quarto!!.text = ""
                simulador.quinto!!.text = ""
                simulador.urnaNome!!.text = ""
                simulador.mNulo!!.visibility = View.GONE
                simulador.mvicePrefeito!!.visibility = View.GONE
                simulador.mvereadorOuPrefeito!!.visibility = View.GONE
                simulador.mBranco!!.visibility = View.GONE
                simulador.mNumeros2!!.visibility = View.VISIBLE
                simulador.mnumeros!!.visibility = View.VISIBLE
                simulador.urnaNome!!.visibility = View.GONE
                simulador.mNulo!!.text = ""
                simulador.mBranco!!.text = ""
                // These copies must come after the boxes are cleared, so every stored digit
                // becomes an empty string; copying first would keep the old digits.
                simulador.pegarPrimeiro = simulador.primeiro!!.text.toString()
                simulador.pegarSegundo = simulador.segundo!!.text.toString()
                simulador.pegerTerceiro = simulador.terceiro!!.text.toString()
                simulador.pegarQuarto = simulador.quarto!!.text.toString()
                simulador.pegarQuinto = simulador.quinto!!.text.toString()
                simulador.quinto!!.setBackgroundResource(R.drawable.numeros)
                simulador.quarto!!.setBackgroundResource(R.drawable.numeros)
                simulador.terceiro!!.setBackgroundResource(R.drawable.numeros)
                simulador.segundo!!.setBackgroundResource(R.drawable.numeros)
                simulador.primeiro!!.setBackgroundResource(R.drawable.numeros)
                if (simulador.visivelInvisivel) {
                    simulador.mudar()
                    simulador.visivelInvisivel = false
                }
            } else if (simulador.pegarTipo == "5") {
                simulador.primeiro!!.text = ""
                simulador.segundo!!.text = ""
                simulador.terceiro!!.text = ""
                simulador.quarto!!.text = ""
                simulador.quinto!!.text = ""
                simulador.urnaNome!!.text = ""
                simulador.mNulo!!.visibility = View.GONE
                simulador.mvicePrefeito!!.visibility = View.GONE
                simulador.mvereadorOuPrefeito!!.visibility = View.GONE
                simulador.mBranco!!.visibility = View.GONE
                simulador.mNumeros2!!.visibility = View.VISIBLE
                simulador.mnumeros!!.visibility = View.VISIBLE
                simulador.urnaNome!!.visibility = View.GONE
                simulador.mNulo!!.text = ""
                simulador.mBranco!!.text = ""
                simulador.pegarPrimeiro = simulador.primeiro!!.text.toString()
                simulador.pegarSegundo = simulador.segundo!!.text.toString()
                simulador.pegerTerceiro = simulador.terceiro!!.text.toString()
                simulador.pegarQuarto = simulador.quarto!!.text.toString()
                simulador.pegarQuinto = simulador.quinto!!.text.toString()
                // Unlike the "6" branch, quinto keeps whatever background it had.
                simulador.quarto!!.setBackgroundResource(R.drawable.numeros)
                simulador.terceiro!!.setBackgroundResource(R.drawable.numeros)
                simulador.segundo!!.setBackgroundResource(R.drawable.numeros)
                simulador.primeiro!!.setBackgroundResource(R.drawable.numeros)
                if (simulador.visivelInvisivel) {
                    simulador.mudar()
                    simulador.visivelInvisivel = false
                }
            } else if (simulador.pegarTipo != "5" && simulador.pegarTipo != "6") {
                // Here mudar() runs before the boxes are cleared, while the other two branches
                // call it last.
                if (simulador.visivelInvisivel) {
                    simulador.mudar()
                    simulador.visivelInvisivel = false
                }
                simulador.primeiro!!.text = ""
                simulador.segundo!!.text = ""
                simulador.terceiro!!.text = ""
                simulador.quarto!!.text = ""
                simulador.quinto!!.text = ""
                simulador.pegarPrimeiro = simulador.primeiro!!.text.toString()
                simulador.pegarSegundo = simulador.segundo!!.text.toString()
                simulador.pegerTerceiro = simulador.terceiro!!.text.toString()
                simulador.pegarQuarto = simulador.quarto!!.text.toString()
                simulador.pegarQuinto = simulador.quinto!!.text.toString()
                simulador.mNulo!!.text = ""
                simulador.mBranco!!.text = ""
                simulador.urnaNome!!.text = ""
                simulador.mNulo!!.visibility = View.GONE
                simulador.urnaNome!!.visibility = View.GONE
                simulador.mBranco!!.visibility = View.GONE
                simulador.mNumeros2!!.visibility = View.VISIBLE
                simulador.segundo!!.setBackgroundResource(R.drawable.numeros)
                simulador.primeiro!!.setBackgroundResource(R.drawable.numeros)
                simulador.mvereadorOuPrefeito!!.visibility = View.GONE
                simulador.mvicePrefeito!!.visibility = View.GONE
                // Only this branch shows mMudarVereadorOuPrefeito; the "5" and "6" branches leave
                // its visibility as it was.
                simulador.mMudarVereadorOuPrefeito!!.visibility = View.VISIBLE
                simulador.mnumeros!!.visibility = View.VISIBLE
            }
        }
        if (event.action == MotionEvent.ACTION_UP) {
            simulador.laranja!!.setBackgroundResource(R.drawable.corrige)
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this.
        return false
    }
}
