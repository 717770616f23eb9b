package com.peltefen.eleicoes

import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis

class SimuladorUrna : AppCompatActivity() {

    private var visivelInvisivel = false

    private var snackbar: Snackbar? = null

    private var primeiro: TextView? = null
    private var segundo: TextView? = null
    private var terceiro: TextView? = null
    private var quarto: TextView? = null
    private var quinto: TextView? = null

    private var pegarTipo: String? = null
    private var pegarPrimeiro: String? = null
    private var pegarSegundo: String? = null
    private var pegerTerceiro: String? = null
    private var pegarQuarto: String? = null
    private var pegarQuinto: String? = null

    private var mBranco: TextView? = null
    private var mNulo: TextView? = null

    private var branco: Button? = null

    private var b0: Button? = null

    private var b1: Button? = null

    private var b2: Button? = null

    private var b3: Button? = null

    private var b4: Button? = null

    private var b5: Button? = null

    private var b6: Button? = null

    private var b7: Button? = null

    private var b8: Button? = null

    private var b9: Button? = null

    private var verde: Button? = null

    private var laranja: Button? = null

    private var paraumavez: Boolean = true

    private var confirmou: Boolean? = false

    private var mfim: LinearLayout? = null

    private var mnovoS: Button? = null

    private var mnumeros: LinearLayout? = null

    private var mMudarVereadorOuPrefeito: TextView? = null

    private var mvereadorOuPrefeito: LinearLayout? = null
    private var mvicePrefeito: LinearLayout? = null

    private var mtotal: LinearLayout? = null

    private var urnaNome: TextView? = null


    companion object {

        private var apuracao: String? = null
        private var id: String? = null
        private var fromFavoritos: Boolean? = false

    // Touch handler of the confirm key: counts the vote and moves on to the next office (6 -> 3 -> 4 -> 2 -> 1 -> end)
    private fun verdeTouch(activity: SimuladorUrna, view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            activity.verde!!.setBackgroundResource(R.drawable.confirma_down)
            activity.mvereadorOuPrefeito!!.visibility = View.GONE
            activity.mvicePrefeito!!.visibility = View.GONE
            AdsTelaCheia(activity).loadAdsTimeline()
            if (activity.confirmou!!) {
                if (id != null) {
                    val url = "http://servidor-urna.example:8080/dashboard/php/openfire/recuperarcandidatos2.php?id=$id"
                }
                if (Variaveis.posicaoCandidato != null) {
                    try {
                        if (activity.paraumavez) {
                            activity.paraumavez = false
                            Variaveis.listContents!![Variaveis.posicaoCandidato!!].apuracao = (Variaveis.listContents!![Variaveis.posicaoCandidato!!].apuracao!!.toInt() + 1).toString()
                        }
                    } catch (e: Exception) {
                    }
                }

                val web = WebView(activity)
                web.setWebChromeClient(WebChromeClient())
                web.loadUrl("http://servidor-urna.example:8080/dashboard/php/openfire/atualizarcandidato.php?id=$id&apuracao=1")
                id = null
            }

            if ((activity.mBranco!!.text == activity.getString(R.string.votob) || activity.mNulo!!.text == activity.getString(R.string.nulov) || activity.pegarQuinto != "") && activity.pegarTipo == "6") {
                activity.mMudarVereadorOuPrefeito!!.text = activity.getString(R.string.senador1)
                fromFavoritos = true
                activity.pegarTipo = "3"

                activity.primeiro!!.text = ""
                activity.segundo!!.text = ""
                activity.terceiro!!.text = ""
                activity.quarto!!.text = ""
                activity.quinto!!.text = ""

                activity.pegarPrimeiro = activity.primeiro!!.text.toString()
                activity.pegarSegundo = activity.segundo!!.text.toString()
                activity.pegerTerceiro = activity.terceiro!!.text.toString()
                activity.pegarQuarto = activity.quarto!!.text.toString()
                activity.pegarQuinto = activity.quinto!!.text.toString()

                activity.mvereadorOuPrefeito!!.visibility = View.GONE

                activity.mBranco!!.text = ""
                activity.mNulo!!.text = ""
                activity.quarto!!.visibility = View.GONE
                activity.quinto!!.visibility = View.GONE
                activity.mNulo!!.visibility = View.GONE
                activity.mBranco!!.visibility = View.GONE
                activity.urnaNome!!.visibility = View.GONE
                activity.mnumeros!!.visibility = View.VISIBLE
                activity.terceiro!!.setBackgroundResource(R.drawable.numeros)
                activity.segundo!!.setBackgroundResource(R.drawable.numeros)
                activity.primeiro!!.setBackgroundResource(R.drawable.numeros)

                NewMediaPlayer().play(activity, R.raw.menor).start()
                if (activity.visivelInvisivel) {
                    activity.mudar()
                    activity.visivelInvisivel = false
                }
                activity.visivelInvisivel = false
            } else {
                if (activity.pegarQuinto == "" && activity.pegarTipo == "6") {
                    activity.snackbar = Snackbar.make(activity.findViewById(android.R.id.content), activity.getString(R.string.numeroblo), 4000)
                    val sbView = activity.snackbar!!.getView()
                    sbView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent))
                    activity.snackbar!!.show()
                } else {
                    if ((activity.mBranco!!.text == activity.getString(R.string.votob) || activity.mNulo!!.text == activity.getString(R.string.nulov) || activity.pegarQuarto != "") && activity.pegarTipo == "5") {
                        activity.mMudarVereadorOuPrefeito!!.text = activity.getString(R.string.deputs)
                        fromFavoritos = true
                        activity.pegarTipo = "6"

                        activity.primeiro!!.text = ""
                        activity.segundo!!.text = ""
                        activity.terceiro!!.text = ""
                        activity.quarto!!.text = ""
                        activity.quinto!!.text = ""

                        activity.pegarPrimeiro = activity.primeiro!!.text.toString()
                        activity.pegarSegundo = activity.segundo!!.text.toString()
                        activity.pegerTerceiro = activity.terceiro!!.text.toString()
                        activity.pegarQuarto = activity.quarto!!.text.toString()
                        activity.pegarQuinto = activity.quinto!!.text.toString()

                        activity.mvereadorOuPrefeito!!.visibility = View.GONE

                        activity.mBranco!!.text = ""
                        activity.mNulo!!.text = ""
                        activity.terceiro!!.visibility = View.VISIBLE
                        activity.quarto!!.visibility = View.VISIBLE
                        activity.quinto!!.visibility = View.VISIBLE

                        activity.mNulo!!.visibility = View.GONE
                        activity.mBranco!!.visibility = View.GONE
                        activity.urnaNome!!.visibility = View.GONE
                        activity.mnumeros!!.visibility = View.VISIBLE
                        activity.quinto!!.setBackgroundResource(R.drawable.numeros)
                        activity.quarto!!.setBackgroundResource(R.drawable.numeros)
                        activity.terceiro!!.setBackgroundResource(R.drawable.numeros)
                        activity.segundo!!.setBackgroundResource(R.drawable.numeros)
                        activity.primeiro!!.setBackgroundResource(R.drawable.numeros)

                        NewMediaPlayer().play(activity, R.raw.menor).start()
                        if (activity.visivelInvisivel) {
                            activity.mudar()
                            activity.visivelInvisivel = false
                        }
                        activity.visivelInvisivel = false
                    } else {
                        if (activity.pegarQuarto == "" && activity.pegarTipo == "5") {
                            activity.snackbar = Snackbar.make(activity.findViewById(android.R.id.content), activity.getString(R.string.numeroblo), 4000)
                            val sbView = activity.snackbar!!.getView()
                            sbView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent))
                            activity.snackbar!!.show()
                        } else {
                            if ((activity.mBranco!!.text == activity.getString(R.string.votob) || activity.mNulo!!.text == activity.getString(R.string.nulov) || activity.pegerTerceiro != "") && activity.pegarTipo == "3") {
                                activity.mMudarVereadorOuPrefeito!!.text = activity.getString(R.string.senador2)
                                fromFavoritos = true
                                activity.pegarTipo = "4"

                                activity.primeiro!!.text = ""
                                activity.segundo!!.text = ""
                                activity.terceiro!!.text = ""
                                activity.quarto!!.text = ""
                                activity.quinto!!.text = ""

                                activity.pegarPrimeiro = activity.primeiro!!.text.toString()
                                activity.pegarSegundo = activity.segundo!!.text.toString()
                                activity.pegerTerceiro = activity.terceiro!!.text.toString()
                                activity.pegarQuarto = activity.quarto!!.text.toString()
                                activity.pegarQuinto = activity.quinto!!.text.toString()

                                activity.mvereadorOuPrefeito!!.visibility = View.GONE

                                activity.mBranco!!.text = ""
                                activity.mNulo!!.text = ""
                                activity.terceiro!!.visibility = View.VISIBLE
                                activity.quarto!!.visibility = View.GONE
                                activity.quinto!!.visibility = View.GONE

                                activity.mNulo!!.visibility = View.GONE
                                activity.mBranco!!.visibility = View.GONE
                                activity.urnaNome!!.visibility = View.GONE
                                activity.mnumeros!!.visibility = View.VISIBLE
                                activity.terceiro!!.setBackgroundResource(R.drawable.numeros)
                                activity.segundo!!.setBackgroundResource(R.drawable.numeros)
                                activity.primeiro!!.setBackgroundResource(R.drawable.numeros)

                                NewMediaPlayer().play(activity, R.raw.menor).start()
                                if (activity.visivelInvisivel) {
                                    activity.mudar()
                                    activity.visivelInvisivel = false
                                }
                                activity.visivelInvisivel = false
                            } else {
                                if (activity.pegerTerceiro == "" && activity.pegarTipo == "3") {
                                    activity.snackbar = Snackbar.make(activity.findViewById(android.R.id.content), activity.getString(R.string.numeroblo), 4000)
                                    val sbView = activity.snackbar!!.getView()
                                    sbView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent))
                                    activity.snackbar!!.show()
                                } else {
                                    if ((activity.mBranco!!.text == activity.getString(R.string.votob) || activity.mNulo!!.text == activity.getString(R.string.nulov) || activity.pegerTerceiro != "") && activity.pegarTipo == "4") {
                                        activity.mMudarVereadorOuPrefeito!!.text = activity.getString(R.string.governador)
                                        fromFavoritos = true
                                        activity.pegarTipo = "2"

                                        activity.primeiro!!.text = ""
                                        activity.segundo!!.text = ""
                                        activity.terceiro!!.text = ""
                                        activity.quarto!!.text = ""
                                        activity.quinto!!.text = ""

                                        activity.pegarPrimeiro = activity.primeiro!!.text.toString()
                                        activity.pegarSegundo = activity.segundo!!.text.toString()
                                        activity.pegerTerceiro = activity.terceiro!!.text.toString()
                                        activity.pegarQuarto = activity.quarto!!.text.toString()
                                        activity.pegarQuinto = activity.quinto!!.text.toString()

                                        activity.mvereadorOuPrefeito!!.visibility = View.GONE

                                        activity.mBranco!!.text = ""
                                        activity.mNulo!!.text = ""
                                        activity.terceiro!!.visibility = View.GONE
                                        activity.quarto!!.visibility = View.GONE
                                        activity.quinto!!.visibility = View.GONE

                                        activity.mNulo!!.visibility = View.GONE
                                        activity.mBranco!!.visibility = View.GONE
                                        activity.urnaNome!!.visibility = View.GONE
                                        activity.mnumeros!!.visibility = View.VISIBLE
                                        activity.segundo!!.setBackgroundResource(R.drawable.numeros)
                                        activity.primeiro!!.setBackgroundResource(R.drawable.numeros)

                                        NewMediaPlayer().play(activity, R.raw.menor).start()
                                        if (activity.visivelInvisivel) {
                                            activity.mudar()
                                            activity.visivelInvisivel = false
                                        }
                                        activity.visivelInvisivel = false
                                    } else {
                                        if (activity.pegerTerceiro == "" && activity.pegarTipo == "4") {
                                            activity.snackbar = Snackbar.make(activity.findViewById(android.R.id.content), activity.getString(R.string.numeroblo), 4000)
                                            val sbView = activity.snackbar!!.getView()
                                            sbView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent))
                                            activity.snackbar!!.show()
                                        } else {
                                            if ((activity.mBranco!!.text == activity.getString(R.string.votob) || activity.mNulo!!.text == activity.getString(R.string.nulov) || activity.pegarSegundo != "") && activity.pegarTipo == "2") {
                                                activity.mMudarVereadorOuPrefeito!!.text = activity.getString(R.string.presidente)
                                                fromFavoritos = true
                                                activity.pegarTipo = "1"

                                                activity.primeiro!!.text = ""
                                                activity.segundo!!.text = ""
                                                activity.terceiro!!.text = ""
                                                activity.quarto!!.text = ""
                                                activity.quinto!!.text = ""

                                                activity.pegarPrimeiro = activity.primeiro!!.text.toString()
                                                activity.pegarSegundo = activity.segundo!!.text.toString()
                                                activity.pegerTerceiro = activity.terceiro!!.text.toString()
                                                activity.pegarQuarto = activity.quarto!!.text.toString()
                                                activity.pegarQuinto = activity.quinto!!.text.toString()

                                                activity.mvereadorOuPrefeito!!.visibility = View.GONE

                                                activity.mBranco!!.text = ""
                                                activity.mNulo!!.text = ""
                                                activity.terceiro!!.visibility = View.GONE
                                                activity.quarto!!.visibility = View.GONE
                                                activity.quinto!!.visibility = View.GONE

                                                activity.mNulo!!.visibility = View.GONE
                                                activity.mBranco!!.visibility = View.GONE
                                                activity.urnaNome!!.visibility = View.GONE
                                                activity.mnumeros!!.visibility = View.VISIBLE
                                                activity.segundo!!.setBackgroundResource(R.drawable.numeros)
                                                activity.primeiro!!.setBackgroundResource(R.drawable.numeros)

                                                NewMediaPlayer().play(activity, R.raw.menor).start()
                                                if (activity.visivelInvisivel) {
                                                    activity.mudar()
                                                    activity.visivelInvisivel = false
                                                }
                                                activity.visivelInvisivel = false
                                            } else {
                                                if (activity.pegarSegundo == "" && activity.pegarTipo == "2") {
                                                    activity.snackbar = Snackbar.make(activity.findViewById(android.R.id.content), activity.getString(R.string.numeroblo), 4000)
                                                    val sbView = activity.snackbar!!.getView()
                                                    sbView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent))
                                                    activity.snackbar!!.show()
                                                } else {
                                                    if ((activity.mBranco!!.text == activity.getString(R.string.votob) || activity.mNulo!!.text == activity.getString(R.string.nulov) || activity.pegarSegundo != "") && activity.pegarTipo == "1") {
                                                        activity.disableViews(activity.branco!!, activity.verde!!, activity.laranja!!, activity.b0!!, activity.b1!!, activity.b2!!, activity.b3!!,
                                                                activity.b4!!, activity.b5!!, activity.b6!!, activity.b7!!, activity.b8!!, activity.b9!!)
                                                        activity.mtotal!!.visibility = View.GONE
                                                        activity.mfim!!.visibility = View.VISIBLE
                                                        NewMediaPlayer().play(activity, R.raw.fimalto).start()
                                                        activity.mnovoS!!.visibility = View.VISIBLE
                                                    } else {
                                                        if (activity.pegarSegundo == "" && activity.pegarTipo == "1") {
                                                            activity.snackbar = Snackbar.make(activity.findViewById(android.R.id.content), activity.getString(R.string.numeroblo), 4000)
                                                            val sbView = activity.snackbar!!.getView()
                                                            sbView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent))
                                                            activity.snackbar!!.show()
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (event.action == MotionEvent.ACTION_UP) {
            activity.verde!!.setBackgroundResource(R.drawable.confirma)
        }
        return false
    }

    }

}
