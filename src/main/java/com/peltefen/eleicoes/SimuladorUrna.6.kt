package com.peltefen.eleicoes

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

// Voting machine simulator activity; the touch handlers for the nine and zero keys
// fill the next empty vote digit on screen.
class SimuladorUrna : AppCompatActivity() {

    private lateinit var primeiro: TextView
    // campos do voto montado na tela (vazios = digito ainda nao digitado)
    private var pegarPrimeiro: String? = ""
    private var pegarSegundo: String? = ""
    private var pegerTerceiro: String? = ""
    private var pegarQuarto: String? = ""
    private var pegarQuinto: String? = ""
    /**
     * These String fields start as "". The handlers rely on "" to mean "digit not yet entered",
     * and on pegarTipo holding one of "1" to "6" to allow any input at all.
     */
    private var pegarTipo: String? = ""
    private var snackbar: Snackbar? = null

    /**
     * The lint suppression covers touch handling that does not call performClick. The same applies
     * to the handler annotations below.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simulador_urna)

    }

    companion object {
        /**
         * As a companion member, this value is shared by every instance of the activity rather
         * than held per screen.
         */
        private var id: String? = null
    }

    private lateinit var zeroButton: Button
    private lateinit var nineButton: Button
    private lateinit var segundo: TextView
    private lateinit var terceiro: TextView
    private lateinit var quarto: TextView
    private lateinit var quinto: TextView
    private lateinit var mBranco: TextView

    // digita os digitos do voto conforme o tipo de cargo
    @SuppressLint("ClickableViewAccessibility","SetTextI18n")
    private fun onNineTouch(v: View, event: MotionEvent): Boolean {
        // Reading the lateinit field throws if it has not been assigned yet. The button and every
        // TextView used below must be bound before the first touch arrives.
        val nineButton = nineButton
        if (event.action == MotionEvent.ACTION_DOWN) {
            // The click sound and the pressed image come before the blank vote check. A rejected
            // press still sounds and looks pressed.
            NewMediaPlayer().play(this, R.raw.touch).start()
            nineButton.setBackgroundResource(R.drawable.n9_down)

            // Voto em branco ja marcado: avisa e nao aceita o digito
            if (mBranco.text == getString(R.string.votob)) {
                val container = findViewById<View>(android.R.id.content)
                // 4000 is a custom duration in milliseconds rather than one of the Snackbar length
                // constants. Each rejected press builds a new Snackbar and replaces the reference
                // held in snackbar.
                snackbar = Snackbar.make(container, getText(R.string.alertvotob), 4000)
                val sbView = snackbar?.view
                sbView?.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                snackbar?.show()
                // Returning false here leaves the event unconsumed, the same as the normal path.
                // The ACTION_UP branch is never reached on this same event because DOWN and UP
                // arrive as separate calls.
                return false
            }

            // The branches are checked in a fixed order, but each one compares against a different
            // exact string, so at most one of them runs per press.
            if (pegarTipo == "6") {

                if (pegarPrimeiro == ""){
                    primeiro.text = "9"
                    // The field is read back from the TextView so that it holds exactly what is
                    // shown. Later presses test the field, not the view, to find the next empty
                    // slot.
                    pegarPrimeiro = primeiro.text.toString()
                    primeiro.setBackgroundResource(R.drawable.numeros)
                }
                else{
                    if (pegarSegundo == "") {
                        segundo.text = "9"
                        pegarSegundo = segundo.text.toString()
                        segundo.setBackgroundResource(R.drawable.numeros)
                    }
                    else{
                        if (pegerTerceiro == ""){
                            terceiro.text = "9"
                            pegerTerceiro = terceiro.text.toString()
                            terceiro.setBackgroundResource(R.drawable.numeros)
                        }
                        else{
                            if (pegarQuarto == ""){
                                quarto.text = "9"
                                pegarQuarto = quarto.text.toString()
                                quarto.setBackgroundResource(R.drawable.numeros)
                            }
                            else{
                                // Only tipo "6" reaches quinto. For every other tipo, quinto and
                                // pegarQuinto keep their starting values no matter how many keys
                                // are pressed.
                                if (pegarQuinto == ""){
                                    quinto.text = "9"
                                    pegarQuinto = quinto.text.toString()
                                    quinto.setBackgroundResource(R.drawable.numeros)
                                }
                            }
                        }
                    }
                }

            } else if (pegarTipo == "5") {

                if (pegarPrimeiro == ""){
                    primeiro.text = "9"
                    pegarPrimeiro = primeiro.text.toString()
                    primeiro.setBackgroundResource(R.drawable.numeros)
                }
                else{
                    if (pegarSegundo == "") {
                        segundo.text = "9"
                        pegarSegundo = segundo.text.toString()
                        segundo.setBackgroundResource(R.drawable.numeros)
                    }
                    else{
                        if (pegerTerceiro == ""){
                            terceiro.text = "9"
                            pegerTerceiro = terceiro.text.toString()
                            terceiro.setBackgroundResource(R.drawable.numeros)
                        }
                        else{
                            if (pegarQuarto == ""){
                                quarto.text = "9"
                                pegarQuarto = quarto.text.toString()
                                quarto.setBackgroundResource(R.drawable.numeros)
                            }
                        }
                    }
                }

            } else if (pegarTipo == "3") {

                if (pegarPrimeiro == ""){
                    primeiro.text = "9"
                    pegarPrimeiro = primeiro.text.toString()
                    primeiro.setBackgroundResource(R.drawable.numeros)
                }
                else{
                    if (pegarSegundo == "") {
                        segundo.text = "9"
                        pegarSegundo = segundo.text.toString()
                        segundo.setBackgroundResource(R.drawable.numeros)
                    }
                    else{
                        if (pegerTerceiro == ""){
                            terceiro.text = "9"
                            pegerTerceiro = terceiro.text.toString()
                            terceiro.setBackgroundResource(R.drawable.numeros)
                        }
                    }
                }

            } else if (pegarTipo == "4") {

                if (pegarPrimeiro == ""){
                    primeiro.text = "9"
                    pegarPrimeiro = primeiro.text.toString()
                    primeiro.setBackgroundResource(R.drawable.numeros)
                }
                else{
                    if (pegarSegundo == "") {
                        segundo.text = "9"
                        pegarSegundo = segundo.text.toString()
                        segundo.setBackgroundResource(R.drawable.numeros)
                    }
                    else{
                        if (pegerTerceiro == ""){
                            terceiro.text = "9"
                            pegerTerceiro = terceiro.text.toString()
                            terceiro.setBackgroundResource(R.drawable.numeros)
                        }
                    }
                }

            } else if (pegarTipo == "2") {

                if (pegarPrimeiro == ""){
                    primeiro.text = "9"
                    pegarPrimeiro = primeiro.text.toString()
                    primeiro.setBackgroundResource(R.drawable.numeros)
                }
                else{
                    if (pegarSegundo == "") {
                        segundo.text = "9"
                        pegarSegundo = segundo.text.toString()
                        segundo.setBackgroundResource(R.drawable.numeros)
                    }
                }

            } else if (pegarTipo == "1") {

                if (pegarPrimeiro == ""){
                    primeiro.text = "9"
                    pegarPrimeiro = primeiro.text.toString()
                    primeiro.setBackgroundResource(R.drawable.numeros)
                }
                else{
                    if (pegarSegundo == "") {
                        segundo.text = "9"
                        pegarSegundo = segundo.text.toString()
                        segundo.setBackgroundResource(R.drawable.numeros)
                    }
                }

            }
        }
        // The UP event restores the normal key image. This happens whether or not the DOWN press
        // was accepted, so the key never stays drawn as pressed.
        if (event.action == MotionEvent.ACTION_UP) {
            nineButton.setBackgroundResource(R.drawable.n9)
        }
        // Returning false tells the touch dispatch that the event was not consumed, so the view's
        // own touch handling still runs after this.
        return false
    }

    @SuppressLint("ClickableViewAccessibility","SetTextI18n")
    private fun onZeroTouch(v: View, event: MotionEvent): Boolean {
        val zeroButton = zeroButton
        if (event.action == MotionEvent.ACTION_DOWN) {
            NewMediaPlayer().play(this, R.raw.touch).start()
            zeroButton.setBackgroundResource(R.drawable.n0_down)

            // Voto em branco ja marcado: avisa e nao aceita o digito
            if (mBranco.text == getString(R.string.votob)) {
                val container = findViewById<View>(android.R.id.content)
                snackbar = Snackbar.make(container, getText(R.string.alertvotob), 4000)
                val sbView = snackbar?.view
                sbView?.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                snackbar?.show()
                return false
            }

            if (pegarTipo == "6") {

                if (pegarPrimeiro == ""){
                    primeiro.text = "0"
                    pegarPrimeiro = primeiro.text.toString()
                    primeiro.setBackgroundResource(R.drawable.numeros)
                }
                else{
                    if (pegarSegundo == "") {
                        segundo.text = "0"
                        pegarSegundo = segundo.text.toString()
                        segundo.setBackgroundResource(R.drawable.numeros)
                    }
                    else{
                        if (pegerTerceiro == ""){
                            terceiro.text = "0"
                            pegerTerceiro = terceiro.text.toString()
                            terceiro.setBackgroundResource(R.drawable.numeros)
                        }
                        else{
                            if (pegarQuarto == ""){
                                quarto.text = "0"
                                pegarQuarto = quarto.text.toString()
                                quarto.setBackgroundResource(R.drawable.numeros)
                            }
                            else{
                                if (pegarQuinto == ""){
                                    quinto.text = "0"
                                    pegarQuinto = quinto.text.toString()
                                    quinto.setBackgroundResource(R.drawable.numeros)
                                }
                            }
                        }
                    }
                }

            } else if (pegarTipo == "5") {

                if (pegarPrimeiro == ""){
                    primeiro.text = "0"
                    pegarPrimeiro = primeiro.text.toString()
                    primeiro.setBackgroundResource(R.drawable.numeros)
                }
                else{
                    if (pegarSegundo == "") {
                        segundo.text = "0"
                        pegarSegundo = segundo.text.toString()
                        segundo.setBackgroundResource(R.drawable.numeros)
                    }
                    else{
                        if (pegerTerceiro == ""){
                            terceiro.text = "0"
                            pegerTerceiro = terceiro.text.toString()
                            terceiro.setBackgroundResource(R.drawable.numeros)
                        }
                        else{
                            if (pegarQuarto == ""){
                                quarto.text = "0"
                                pegarQuarto = quarto.text.toString()
                                quarto.setBackgroundResource(R.drawable.numeros)
                            }
                        }
                    }
                }

            } else if (pegarTipo == "3") {

                if (pegarPrimeiro == ""){
                    primeiro.text = "0"
                    pegarPrimeiro = primeiro.text.toString()
                    primeiro.setBackgroundResource(R.drawable.numeros)
                }
                else{
                    if (pegarSegundo == "") {
                        segundo.text = "0"
                        pegarSegundo = segundo.text.toString()
                        segundo.setBackgroundResource(R.drawable.numeros)
                    }
                    else{
                        if (pegerTerceiro == ""){
                            terceiro.text = "0"
                            pegerTerceiro = terceiro.text.toString()
                            terceiro.setBackgroundResource(R.drawable.numeros)
                        }
                    }
                }

            } else if (pegarTipo == "4") {

                if (pegarPrimeiro == ""){
                    primeiro.text = "0"
                    pegarPrimeiro = primeiro.text.toString()
                    primeiro.setBackgroundResource(R.drawable.numeros)
                }
                else{
                    if (pegarSegundo == "") {
                        segundo.text = "0"
                        pegarSegundo = segundo.text.toString()
                        segundo.setBackgroundResource(R.drawable.numeros)
                    }
                    else{
                        if (pegerTerceiro == ""){
                            terceiro.text = "0"
                            pegerTerceiro = terceiro.text.toString()
                            terceiro.setBackgroundResource(R.drawable.numeros)
                        }
                    }
                }

            } else if (pegarTipo == "2") {

                if (pegarPrimeiro == ""){
                    primeiro.text = "0"
                    pegarPrimeiro = primeiro.text.toString()
                    primeiro.setBackgroundResource(R.drawable.numeros)
                }
                else{
                    if (pegarSegundo == "") {
                        segundo.text = "0"
                        pegarSegundo = segundo.text.toString()
                        segundo.setBackgroundResource(R.drawable.numeros)
                    }
                }

            } else if (pegarTipo == "1") {

                if (pegarPrimeiro == ""){
                    primeiro.text = "0"
                    pegarPrimeiro = primeiro.text.toString()
                    primeiro.setBackgroundResource(R.drawable.numeros)
                }
                else{
                    if (pegarSegundo == "") {
                        segundo.text = "0"
                        pegarSegundo = segundo.text.toString()
                        segundo.setBackgroundResource(R.drawable.numeros)
                    }
                }

            }
        }
        if (event.action == MotionEvent.ACTION_UP) {
            zeroButton.setBackgroundResource(R.drawable.n0)
        }
        return false
    }
}
