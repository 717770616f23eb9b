/*
 * Simulates an electronic voting screen in landscape: on-screen keys type a candidate number for
 * one office at a time, the screen checks it, and the confirm key records the vote and moves to
 * the next office. Digit handlers write into the first empty box the office allows and mirror each
 * box in a pegar* field. mudar runs a one-second Handler loop that blinks the next empty box and,
 * once the office's digit count is reached, compares the typed digits with the candidate held in
 * the companion object, reloading it from the favoritos store when fromFavoritos is set. A match
 * shows the candidate and sets confirmou; a mismatch shows the null-vote notice, the blank key
 * shows the blank-vote notice, and each notice blinks through its own 700 ms loop until its text
 * is cleared. verdeTouch requests the vote update, resets the boxes and moves pegarTipo on in the
 * order 5, 6, 3, 4, 2, 1 before locking the keypad, while destruido stops every pending loop after
 * onDestroy.
 */
package com.peltefen.eleicoes

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.peltefen.eleicoes.aasqllite.GlideApp
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandler
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.OnlineOffLine
import com.peltefen.eleicoes.otakuprincipalchat.salvos.TempoAds2
import org.json.JSONArray
import java.util.Date

/**
 * All members run on the main thread. onCreate binds the views and installs one touch listener per
 * key, and from then on state changes only through those listeners and through the Handler
 * callbacks posted by mudar, mudarCor and mudarCor2. The Handler instances are created without an
 * explicit Looper, so they post to the thread that created them, which is the main thread in every
 * call here. As a result every field below is read and written from one thread.
 */
class SimuladorUrna : AppCompatActivity() {
    /**
     * Ten digit keys. Each has its own touch handler that swaps in a pressed image on ACTION_DOWN
     * and restores the normal image on ACTION_UP. When the last office is confirmed, all ten are
     * disabled together with laranja, verde and branco through disableViews, and nothing here
     * enables them again.
     */
    private lateinit var b1: Button
    private lateinit var b2: Button
    private lateinit var b3: Button
    private lateinit var b4: Button
    private lateinit var b5: Button
    private lateinit var b6: Button
    private lateinit var b7: Button
    private lateinit var b8: Button
    private lateinit var b9: Button
    private lateinit var b0: Button
    /**
     * The three function keys: laranja is wired to onLaranjaTouch, which empties the typed number,
     * verde to verdeTouch, which confirms and changes office, and branco to onBrancoTouch, which
     * marks a blank vote.
     */
    private lateinit var laranja: Button
    private lateinit var verde: Button
    private lateinit var branco: Button
    /**
     * Lets verdeTouch raise the local tally in Variaveis.listContents at most once per activity
     * instance. It starts true, is set false on the first confirmed vote, and nothing in this
     * class sets it back, so later offices confirmed in the same instance do not bump that tally
     * again.
     */
    private var paraumavez = true
    /**
     * Digit boxes in typing order. The key handlers fill five of them for office code 6, four for
     * 5, three for 3 and 4, and two for 1 and 2. Boxes beyond that count are hidden either by
     * novosimulador for the first office or by the office change in verdeTouch.
     */
    private lateinit var primeiro: TextView
    private lateinit var segundo: TextView
    private lateinit var terceiro: TextView
    private lateinit var quarto: TextView
    private lateinit var quinto: TextView
    /**
     * mProgressbarPrefeito is made visible in mudar each time a typed number matches a candidate.
     */
    private lateinit var mProgressbarPrefeito: ProgressBar
    private lateinit var mProgressBarVicePrefeito: ProgressBar

    /**
     * mudarVereadorOuPrefeito and mMudarVereadorOuPrefeito are both found with
     * R.id.mudarVereadorOuPrefeito, so they refer to the same label view. novosimulador writes the
     * office name through the first, while verdeTouch and onLaranjaTouch use the second; text
     * written through either appears in the same place.
     */
    private lateinit var mudarVereadorOuPrefeito: TextView
    private lateinit var mImagemVereadorOuPrefeito: ImageView
    private lateinit var mImagemVicePrefeito: ImageView
    private lateinit var mNomeAbaixoPrefeito: TextView

    /**
     * Containers switched by visibility: mvereadorOuPrefeito is shown together with the candidate
     * photo after a match, mvicePrefeito with the vice photo for offices 1 and 2, mnumeros is the
     * row of digit boxes, and mtotal and mfim are swapped when the final office is confirmed.
     */
    private lateinit var mvereadorOuPrefeito: LinearLayout
    private lateinit var mvicePrefeito: LinearLayout
    private lateinit var mnumeros: LinearLayout
    private lateinit var mtotal: LinearLayout
    private lateinit var mfim: LinearLayout
    /**
     * Declared as Boolean? but only ever assigned true or false in this class, so the !! read in
     * verdeTouch always finds a value.
     */
    private var confirmou: Boolean? = false


    /**
     * urnaNome shows either the matched candidate's office and name or the numeroer message. The
     * texts of mNulo and mBranco double as state: other methods compare them with the nulov and
     * votob strings to learn whether a null or blank vote is on screen. Clearing or changing those
     * texts therefore changes behaviour, not only what is displayed, including whether digit keys
     * accept input and whether the notice keeps blinking.
     */
    private lateinit var urnaNome: TextView
    private lateinit var mNulo: TextView
    private lateinit var mBranco: TextView
    private lateinit var mMudarVereadorOuPrefeito: TextView
    private lateinit var mNumeros2: TextView
    private lateinit var mnovoS: Button
    private lateinit var progressBar: ProgressBar
    /**
     * Set true by mudar's final branch, the only branch that does not repost the loop, so it means
     * the blink loop has stopped. Every restart after onCreate's first call runs mudar() only when
     * this is true and then clears it. That keeps a second chain of callbacks from being added
     * beside one that is still posting itself, which would make two ticks per second flip pp.
     */
    private var visivelInvisivel = false
    /**
     * Holds only the most recent Snackbar; each warning replaces the reference with a new
     * instance.
     */
    private var snackbar: Snackbar? = null
    /**
     * Blink phase shared by all five boxes: each loop tick paints numeros2 on the next empty box
     * when pp is true and numeros when it is false, then flips pp. Because it is shared, the phase
     * carries over when typing moves the blink to the next box.
     */
    private var pp = true
    private lateinit var favoritos: Favoritos

    /**
     * blinkBranco and blinkNulo hold the colour phase of the blank and null notices, where true
     * means the next tick paints grey. piscandoBranco and piscandoNulo are true while the matching
     * 700 ms loop is posted, so repeated calls to mudarCor2 or mudarCor do not start a second
     * loop.
     */
    private var blinkBranco: Boolean = true
    private var blinkNulo: Boolean = true
    private var piscandoBranco: Boolean = false
    private var piscandoNulo: Boolean = false
    /**
     * Set in onDestroy. Each Handler callback checks it first and returns without reposting, so
     * pending loops end instead of touching the views of a destroyed activity.
     */
    private var destruido: Boolean = false

    /**
     * Activity.onTouchEvent receives only touches that no view in the window consumed, such as
     * taps on empty parts of the screen, so this hides the bars again after a swipe revealed them.
     * Key touches normally go to the Buttons, because their listeners return false and the Button
     * then handles the event itself.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // If the screen is touched, hide the system bars
        hideSystemUI()
        return super.onTouchEvent(event)
    }

    /**
     * Focus comes back to this window, for example, after the AlertDialog that mudar shows for an
     * office without a stored candidate is dismissed, so the bars are hidden again at that point.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // When the window gains focus, hide the system UI.
        if (hasFocus) {
            hideSystemUI()
        }
    }

    /**
     * With the non-sticky immersive flag, a swipe that brings the bars back clears the hide flags,
     * which is why the same set of flags is applied again from onTouchEvent, onWindowFocusChanged
     * and onResume rather than only once in onCreate.
     */
    private fun hideSystemUI() {
        // Enables regular immersive mode.
        // For "lean back" mode, remove SYSTEM_UI_FLAG_IMMERSIVE.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide the nav bar and status bar
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    // Shows the system bars by removing all the flags
// except for the ones that make the content appear under the system bars.
    private fun showSystemUI() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    /**
     * Static state shared by every SimuladorUrna instance and kept across the finish-and-restart
     * in novoSimulado. mudar compares the typed digits with numero and shows nome, foto, nomevice
     * and fotovice; verdeTouch puts id into the vote request; novosimulador reads tipo to choose
     * the first office; fromFavoritos decides whether mudar reloads these fields from the
     * favoritos store before comparing. Because the values outlive the activity, whatever the
     * previous instance loaded is still present when a new one starts.
     */
    companion object {
        @JvmField
        var foto: String? = null
        /**
         * The number a typed entry must equal, compared as a string. For code 5 the typed digits
         * 1, 2, 3, 4 give 1234, which matches only when numero is exactly 1234, with no padding,
         * spaces or extra characters.
         */
        var numero: String? = null
        var nome: String? = null
        var nomevice: String? = null
        var fotovice: String? = null
        var estado: String? = null
        var apuracao: String? = null
        /**
         * Candidate id placed in the vote request by verdeTouch; it is set to null there right
         * after the request and again in onDestroy.
         */
        var id: String? = null
        private var ouvir = true
        /**
         * When true, mudar's final branch replaces numero, nome, foto and id, plus the vice fields
         * for offices 1 and 2, with the first favoritos record for the current office. verdeTouch
         * sets it true on every office change and novoSimulado sets it before restarting; nothing
         * in this class sets it back to false.
         */
        var fromFavoritos: Boolean? = false
        /**
         * Office code the simulator starts with. novosimulador turns null into 5 and maps each of
         * the codes 1 to 6 onto a label text and a number of boxes; novoSimulado sets it back to
         * null before restarting.
         */
        var tipo: String? = null
        /**
         * Digit 4 key. It lives in the companion object, so the activity is passed in explicitly
         * and its private fields are reached through that reference. On ACTION_DOWN it writes 4
         * into the first still-empty box the current office allows and copies the box text into
         * the matching pegar* field. With code 3 and the digits 1 and 2 already typed, the press
         * fills terceiro, and a further press returns false without change. Every return is false,
         * so the Button still handles the gesture itself.
         */
        private fun touchButton4(activity: SimuladorUrna, v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                NewMediaPlayer().play(activity, R.raw.touch).start()

                // The pressed image is set before any check, so even a rejected press shows
                // feedback; the ACTION_UP branch below puts the normal image back.
                activity.b4!!.setBackgroundResource(R.drawable.n4_down)
                //se votob
                if (activity.mBranco!!.text == activity.getString(R.string.votob)) {
                    // Snackbar.make receives 4000 as a custom duration in milliseconds, and the
                    // Snackbar's view is tinted with colorAccent before it is shown; the same
                    // pattern is used for every warning in this class.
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
                    // Each office code fills its boxes in order and stops at its digit count. The
                    // pegar* fields, not the TextViews, decide which box is next, so the first
                    // field still empty wins.
                    if (activity.pegarTipo == "6") {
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
                        } else if (activity.pegarQuinto == "") {
                            activity.quinto!!.text = "4"
                            activity.pegarQuinto = activity.quinto!!.text.toString()
                            activity.quinto!!.setBackgroundResource(R.drawable.numeros)
                        } else {
                            // All five boxes are full, so the digit is dropped. Returning here
                            // skips nothing, because an ACTION_DOWN event never passes the
                            // ACTION_UP test below.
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
                        // An office code outside 1 to 6, including a null pegarTipo, accepts no
                        // digits.
                        return false
                    }
                }
            }

            // Release restores the unpressed image whatever happened on press, including presses
            // that were rejected or dropped.
            if (event.action == MotionEvent.ACTION_UP) {
                activity.b4!!.setBackgroundResource(R.drawable.n4)
            }
            return false
        }

        /**
         * Digit 3 key, built exactly like touchButton4 with a different digit and images. The slot
         * rules are copied into every digit handler, so any change to the digit count of an office
         * has to be repeated in all ten key handlers and in mudar's box tests to stay consistent.
         */
        private fun touchButton3(activity: SimuladorUrna, v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                NewMediaPlayer().play(activity, R.raw.touch).start()

                activity.b3!!.setBackgroundResource(R.drawable.n3_down)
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
                activity.b3!!.setBackgroundResource(R.drawable.n3)
            }
            return false
        }

    // Touch handler of the confirm key: counts the vote and moves on to the next office (6 -> 3 -> 4 -> 2 -> 1 -> end)
    private fun verdeTouch(activity: SimuladorUrna, view: View, event: MotionEvent): Boolean {
        // Every press first hides the candidate and vice panels and calls loadAdsTimeline on a new
        // AdsTelaCheia, whether or not the number on screen can be confirmed.
        if (event.action == MotionEvent.ACTION_DOWN) {
            activity.verde!!.setBackgroundResource(R.drawable.confirma_down)
            activity.mvereadorOuPrefeito!!.visibility = View.GONE
            activity.mvicePrefeito!!.visibility = View.GONE
            AdsTelaCheia(activity).loadAdsTimeline()
            // Only a number that mudar matched reaches this block; a blank or null vote skips it
            // and changes office below without any request.
            if (activity.confirmou!!) {
                if (id != null) {
                    val url = "http://servidor-urna.example:8080/dashboard/php/openfire/recuperarcandidatos2.php?id=$id"
                }
                // Raises the in-memory apuracao of the entry at Variaveis.posicaoCandidato by one,
                // parsing the string to an Int and formatting it back, so 41 becomes 42. Any
                // exception, such as a non-numeric apuracao or an index past the end of the list,
                // is swallowed and leaves the list as it was.
                if (Variaveis.posicaoCandidato != null) {
                    try {
                        if (activity.paraumavez) {
                            activity.paraumavez = false
                            Variaveis.listContents!![Variaveis.posicaoCandidato!!].apuracao = (Variaveis.listContents!![Variaveis.posicaoCandidato!!].apuracao!!.toInt() + 1).toString()
                        }
                    } catch (e: Exception) {
                    }
                }

                // A WebView created on the application context, never attached to the screen,
                // loads the server's update page with this id and apuracao=1. When loading
                // finishes, destroy is posted to the view's queue so it runs after onPageFinished
                // has returned, releasing each confirm's WebView once its load completes.
                val web = WebView(activity.applicationContext)
                web.setWebChromeClient(WebChromeClient())
                web.setWebViewClient(object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        view?.post { view.destroy() }
                    }
                })
                web.loadUrl("http://servidor-urna.example:8080/dashboard/php/openfire/atualizarcandidato.php?id=$id&apuracao=1")
                // Clearing id and confirmou right after the request means a later press does not
                // send again until mudar matches a new number.
                id = null
                activity.confirmou = false
            }

            // Office change. The checks form one else-chain, so only the first branch whose office
            // code and condition fit runs per press. Code 6 moves on when a blank vote or a null
            // vote is on screen or a fifth digit is typed: confirming 12345 switches to code 3
            // with three empty boxes and the senador1 label.
            if ((activity.mBranco!!.text == activity.getString(R.string.votob) || activity.mNulo!!.text == activity.getString(R.string.nulov) || activity.pegarQuinto != "") && activity.pegarTipo == "6") {
                activity.mMudarVereadorOuPrefeito!!.text = activity.getString(R.string.senador1)
                // Makes mudar load the next office's candidate from the favoritos store once that
                // office's number is complete.
                fromFavoritos = true
                activity.pegarTipo = "3"

                // The boxes are cleared first and the pegar* fields then copied from them, so both
                // hold the same text; the digit handlers and mudar read only the pegar* fields.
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

                // Emptying the notice texts also ends the blinking of mudarCor or mudarCor2 at
                // their next 700 ms tick and lets the digit keys accept input again after a blank
                // vote.
                activity.mBranco!!.text = ""
                activity.mNulo!!.text = ""
                // Office 3 takes three digits, so quarto and quinto are hidden; terceiro is not
                // touched here and keeps the visibility it had for office 6.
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
                // The loop is restarted only when visivelInvisivel says it stopped. If it is still
                // running, for example after a blank vote with no digits typed, it simply picks up
                // the cleared boxes on its next tick.
                if (activity.visivelInvisivel) {
                    activity.mudar()
                    activity.visivelInvisivel = false
                }
                activity.visivelInvisivel = false
            } else {
                // Code 6 with fewer than five digits and no blank or null vote shows the numeroblo
                // warning and keeps the office; for instance 123 typed leaves quarto and quinto
                // empty and the press changes nothing else.
                if (activity.pegarQuinto == "" && activity.pegarTipo == "6") {
                    activity.snackbar = Snackbar.make(activity.findViewById(android.R.id.content), activity.getString(R.string.numeroblo), 4000)
                    val sbView = activity.snackbar!!.getView()
                    sbView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent))
                    activity.snackbar!!.show()
                } else {
                    // Code 5 moves to 6 once four digits are typed or a blank or null vote is on
                    // screen. Unlike the other changes it makes terceiro, quarto and quinto
                    // visible, since code 6 takes five digits.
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
                        // Code 5 with the fourth box still empty is held with the same warning.
                        if (activity.pegarQuarto == "" && activity.pegarTipo == "5") {
                            activity.snackbar = Snackbar.make(activity.findViewById(android.R.id.content), activity.getString(R.string.numeroblo), 4000)
                            val sbView = activity.snackbar!!.getView()
                            sbView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent))
                            activity.snackbar!!.show()
                        } else {
                            // Code 3 moves to code 4 after three digits or a blank or null vote;
                            // the layout stays at three boxes, with terceiro shown explicitly and
                            // quarto and quinto hidden.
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
                                // Code 3 with fewer than three digits is held.
                                if (activity.pegerTerceiro == "" && activity.pegarTipo == "3") {
                                    activity.snackbar = Snackbar.make(activity.findViewById(android.R.id.content), activity.getString(R.string.numeroblo), 4000)
                                    val sbView = activity.snackbar!!.getView()
                                    sbView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent))
                                    activity.snackbar!!.show()
                                } else {
                                    // Code 4 moves to code 2, which takes two digits, so terceiro
                                    // is hidden along with quarto and quinto and only the first
                                    // two boxes get their background reset.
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
                                        // Code 4 with fewer than three digits is held.
                                        if (activity.pegerTerceiro == "" && activity.pegarTipo == "4") {
                                            activity.snackbar = Snackbar.make(activity.findViewById(android.R.id.content), activity.getString(R.string.numeroblo), 4000)
                                            val sbView = activity.snackbar!!.getView()
                                            sbView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent))
                                            activity.snackbar!!.show()
                                        } else {
                                            // Code 2 moves to code 1; both take two digits, so the
                                            // box layout used for code 2 is applied again.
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
                                                // Code 2 with one or no digit typed is held.
                                                if (activity.pegarSegundo == "" && activity.pegarTipo == "2") {
                                                    activity.snackbar = Snackbar.make(activity.findViewById(android.R.id.content), activity.getString(R.string.numeroblo), 4000)
                                                    val sbView = activity.snackbar!!.getView()
                                                    sbView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent))
                                                    activity.snackbar!!.show()
                                                } else {
                                                    // Final office: confirming code 1 disables all
                                                    // thirteen keys, swaps mtotal for mfim, starts the
                                                    // fimalto clip and shows the novoS button. pegarTipo
                                                    // stays 1 and no further office is set, so the
                                                    // keypad remains locked for this instance.
                                                    if ((activity.mBranco!!.text == activity.getString(R.string.votob) || activity.mNulo!!.text == activity.getString(R.string.nulov) || activity.pegarSegundo != "") && activity.pegarTipo == "1") {
                                                        activity.disableViews(activity.branco!!, activity.verde!!, activity.laranja!!, activity.b0!!, activity.b1!!, activity.b2!!, activity.b3!!,
                                                                activity.b4!!, activity.b5!!, activity.b6!!, activity.b7!!, activity.b8!!, activity.b9!!)
                                                        activity.mtotal!!.visibility = View.GONE
                                                        activity.mfim!!.visibility = View.VISIBLE
                                                        NewMediaPlayer().play(activity, R.raw.fimalto).start()
                                                        activity.mnovoS!!.visibility = View.VISIBLE
                                                    } else {
                                                        // Code 1 without its second digit is held; any other
                                                        // state reaching this point has no effect.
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
        // Restores the confirm image on release.
        if (event.action == MotionEvent.ACTION_UP) {
            activity.verde!!.setBackgroundResource(R.drawable.confirma)
        }
        return false
    }

        // Touch handler for the blank-vote button: plays a sound, changes the button image,
        // and either shows the blank-vote layout or displays a warning snackbar.
        private fun onBrancoTouch(
            context: SimuladorUrna,
            view: View,
            actualMotionEvent: MotionEvent,
        ): Boolean {

            // Branco press. The blank vote is accepted only when no null vote is showing and no
            // digit has been typed; the typed check reads the primeiro TextView itself, whose text
            // the handlers keep equal to pegarPrimeiro.
            if (actualMotionEvent.action == MotionEvent.ACTION_DOWN) {

                NewMediaPlayer().play(context, R.raw.touch).start()
                context.branco!!.setBackgroundResource(R.drawable.branco_down)

                // A null vote on screen, meaning mNulo shows nulov, always leads to the avisovotos
                // warning below.
                if (context.mNulo!!.text != context.getString(R.string.nulov)) {

                    // Because && binds tighter than ||, this reads: primeiro is empty, or the
                    // office code is none of 1 to 6. With code 5 and a 3 already typed, both parts
                    // are false and the avisovotos warning is shown instead.
                    if (context.primeiro!!.text == "" || context.pegarTipo != "6" && context.pegarTipo != "1" && context.pegarTipo != "5" && context.pegarTipo != "3" && context.pegarTipo != "4" && context.pegarTipo != "2") {
                        // Setting mBranco's text to votob is what marks the blank vote, since the
                        // digit keys and verdeTouch test that text. The digit rows, name and
                        // candidate panels are hidden, and mudarCor2 starts the blinking, which
                        // ends once the text is cleared.
                        context.mBranco!!.text = context.getString(R.string.votob)
                        context.mNulo!!.visibility = View.GONE
                        context.mvicePrefeito!!.visibility = View.GONE
                        context.mvereadorOuPrefeito!!.visibility = View.GONE
                        context.mnumeros!!.visibility = View.GONE
                        context.mNumeros2!!.visibility = View.GONE
                        context.mBranco!!.visibility = View.VISIBLE
                        context.urnaNome!!.visibility = View.GONE
                        context.mudarCor2()
                        return false
                    }
                }

                // Reached for a null vote or after digits were typed; the early return above keeps
                // an accepted blank vote from also showing this warning.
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
            // Restores the blank key's image on release.
            if (actualMotionEvent.action == MotionEvent.ACTION_UP) {

                context.branco!!.setBackgroundResource(R.drawable.branco)

            }

            return false
        }
    }


    /**
     * Prepares the screen for the office in the companion tipo: null becomes 5, and each code from
     * 1 to 6 sets the label text, the boxes it needs and pegarTipo. It does not clear the digits,
     * which onCreate has already done, and it needs mudarVereadorOuPrefeito to be bound first. A
     * code outside 1 to 6 matches no branch and leaves pegarTipo unchanged, so on a first run it
     * stays null and every digit key ignores presses.
     */
    fun novosimulador() {
        if (tipo == null) {
            tipo = "5"
        }
        // Code 5 hides only quinto; terceiro and quarto keep whatever visibility they already
        // have.
        if (tipo == "5") {
            mudarVereadorOuPrefeito.setText(getString(R.string.deputf))
            quinto.visibility = View.GONE
            pegarTipo = "5"

        } else if (tipo == "6") {
            quinto.visibility = View.VISIBLE
            terceiro.visibility = View.VISIBLE
            quarto.visibility = View.VISIBLE
            mudarVereadorOuPrefeito.setText(getString(R.string.deputs))
            pegarTipo = "6"
        } else if (tipo == "3") {
            quinto.visibility = View.GONE
            terceiro.visibility = View.VISIBLE
            quarto.visibility = View.GONE
            pegarTipo = "3"
            mudarVereadorOuPrefeito.setText(getString(R.string.senador1))
        } else if (tipo == "4") {
            quinto.visibility = View.GONE
            terceiro.visibility = View.VISIBLE
            quarto.visibility = View.GONE
            pegarTipo = "4"
            mudarVereadorOuPrefeito.setText(getString(R.string.senador2))
        } else if (tipo == "2") {
            quinto.visibility = View.GONE
            terceiro.visibility = View.GONE
            quarto.visibility = View.GONE
            pegarTipo = "2"
            mudarVereadorOuPrefeito.setText(getString(R.string.governador))
        } else if (tipo == "1") {
            quinto.visibility = View.GONE
            terceiro.visibility = View.GONE
            quarto.visibility = View.GONE
            pegarTipo = "1"
            mudarVereadorOuPrefeito.setText(getString(R.string.presidente))
        }
        // Shared for all codes: both notices and the name are hidden, the digit row is shown and
        // the first two box backgrounds are reset.
        mNulo.visibility = View.GONE
        mBranco.visibility = View.GONE
        urnaNome.visibility = View.GONE
        mnumeros.visibility = View.VISIBLE
        segundo.setBackgroundResource(R.drawable.numeros)
        primeiro.setBackgroundResource(R.drawable.numeros)

        // visivelInvisivel is set once the check loop has shown a result and stopped, so the loop is
        // started again once and the flag is cleared.
        if (visivelInvisivel) {
            mudar()
            visivelInvisivel = false
        }
        visivelInvisivel = false


    }

    /**
     * pegarTipo is the office code in use; the other five fields mirror the text of the five
     * boxes, and an empty field means that box is not filled yet. Every writer sets a box's text
     * and then copies it here, and the key handlers and mudar decide only on these fields, so a
     * box changed without updating its pegar* field would be invisible to the logic.
     */
    private var pegarTipo: String? = null
    private var pegarPrimeiro: String? = null
    private var pegarSegundo: String? = null
    private var pegerTerceiro: String? = null
    private var pegarQuarto: String? = null
    private var pegarQuinto: String? = null
    /**
     * Setup order: views are bound, mudar is started, the boxes and pegar* fields are cleared
     * within its one-second delay, the label is bound, novosimulador configures the first office,
     * and only then are the touch listeners attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_urna)
        hideSystemUI()
        val context: Context = this
        favoritos = Favoritos(context)
        val actionBar: ActionBar = supportActionBar!!
        actionBar.hide()
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setTitle("Simulação Urna Eletrônica")
        val window: Window = this.window
        // FLAG_KEEP_SCREEN_ON keeps the display awake while this window is visible, and the
        // orientation request fixes the screen to landscape.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val aviso: Aviso = Aviso(context)
        // The aviso notice stays visible until getDadosUsuario returns a non-null aviso entry;
        // fecharAviso calls salvarUsuarioPreferencia with that key when the user closes the
        // notice.
        val mapAviso: Map<String, Any?> = aviso.getDadosUsuario()
        if (mapAviso["aviso"] == null) {
            findViewById<LinearLayout>(R.id.aviso).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.aviso).visibility = View.GONE
        }
        progressBar = findViewById(R.id.progressobar)
        // Tints the indeterminate spinner black with MULTIPLY; finalizar makes it visible just
        // before finishing.
        progressBar.indeterminateDrawable.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

        b1 = findViewById(R.id.b1)
        b2 = findViewById(R.id.b2)
        b3 = findViewById(R.id.b3)
        b4 = findViewById(R.id.b4)
        b5 = findViewById(R.id.b5)
        b6 = findViewById(R.id.b6)
        b7 = findViewById(R.id.b7)
        b8 = findViewById(R.id.b8)
        b9 = findViewById(R.id.b9)
        b0 = findViewById(R.id.b0)
        branco = findViewById(R.id.branco)
        verde = findViewById(R.id.verde)
        laranja = findViewById(R.id.laranja)
        mnovoS = findViewById(R.id.novoS)


        mImagemVereadorOuPrefeito = findViewById(R.id.imagemVereadorOuPrefeito)
        mImagemVicePrefeito = findViewById(R.id.imagemVicePrefeito)
        mNomeAbaixoPrefeito = findViewById(R.id.nomeabaixoPrefeito)
        primeiro = findViewById(R.id.primeiro)
        segundo = findViewById(R.id.segundo)
        terceiro = findViewById(R.id.terceiro)
        quarto = findViewById(R.id.quarto)
        quinto = findViewById(R.id.quinto)

        urnaNome = findViewById(R.id.nomeUrna)
        mNulo = findViewById(R.id.nulo)
        mBranco = findViewById(R.id.votobBranco)
        mNumeros2 = findViewById(R.id.numeros2)


        mMudarVereadorOuPrefeito = findViewById(R.id.mudarVereadorOuPrefeito)
        mvereadorOuPrefeito = findViewById(R.id.vereadorOuPrefeito)
        mvicePrefeito = findViewById(R.id.vicePrefeito)
        mnumeros = findViewById(R.id.numeros)
        mtotal = findViewById(R.id.total)
        mfim = findViewById(R.id.fim)

        // A first read of the boxes as laid out; the block after mudar() overwrites these with the
        // cleared texts before the loop's first tick.
        pegarPrimeiro = primeiro.text.toString()
        pegarSegundo = segundo.text.toString()
        pegerTerceiro = terceiro.text.toString()
        pegarQuarto = quarto.text.toString()
        pegarQuinto = quinto.text.toString()

        mProgressbarPrefeito = findViewById(R.id.progressbarPrefeito)
        mProgressBarVicePrefeito = findViewById(R.id.progressbarVicePrefeito)
        // Starts the blink-and-check loop; its first tick comes 1 s later, after the boxes and the
        // pegar* fields below are cleared.
        mudar()
        // The raw office code is shown first; novosimulador replaces it with the office name for
        // codes 1 to 6, and null becomes 5, so only an unknown code stays visible as it is.
        mMudarVereadorOuPrefeito.text = tipo

        primeiro.text = ""
        segundo.text = ""
        terceiro.text = ""
        quarto.text = ""
        quinto.text = ""

        pegarPrimeiro = primeiro.text.toString()
        pegarSegundo = segundo.text.toString()
        pegerTerceiro = terceiro.text.toString()
        pegarQuarto = quarto.text.toString()
        pegarQuinto = quinto.text.toString()


        // The candidate panel starts hidden and both notice texts start empty, so the first digit
        // press does not see a blank vote.
        mvereadorOuPrefeito.visibility = View.GONE
        mBranco.text = ""
        mNulo.text = ""


        // Binds the lateinit label that novosimulador writes to; calling novosimulador before this
        // line would throw UninitializedPropertyAccessException.
        mudarVereadorOuPrefeito = findViewById(R.id.mudarVereadorOuPrefeito)


        novosimulador()

        // The keys react on press (ACTION_DOWN) and return false, so each Button still gets the
        // rest of the gesture.
        b1.setOnTouchListener { v, m -> onButton1Touch(v, m) }
        b2.setOnTouchListener { v, m -> onKeyButton2Touch(v, m) }
        b3.setOnTouchListener { v, e -> touchButton3(this, v, e) }
        b4.setOnTouchListener { v, e -> touchButton4(this, v, e) }
        b5.setOnTouchListener { v, e -> onButton5Touch(v, e) }
        b6.setOnTouchListener { v, e -> onButton6Touch(v, e) }
        // t7 and t8 are listener properties rather than methods. They are created when the
        // instance is constructed but touch the views only when invoked, after onCreate has bound
        // them.
        b7.setOnTouchListener(t7)
        b8.setOnTouchListener(t8)
        b9.setOnTouchListener { v, e -> onNineTouch(v, e) }
        b0.setOnTouchListener { v, e -> onZeroTouch(v, e) }
        // The companion handlers and onLaranjaTouch take the activity as a parameter, so this is
        // passed in explicitly.
        laranja.setOnTouchListener { v, e -> onLaranjaTouch(this, v, e) }
        verde.setOnTouchListener { v, e -> verdeTouch(this, v, e) }
        branco.setOnTouchListener { v, e -> onBrancoTouch(this, v, e) }
    }

    /**
     * Digit 1 key. The event is first reduced to a code: 1 for ACTION_DOWN, 2 for ACTION_UP and x
     * for anything else, such as ACTION_MOVE, which does nothing. On press it writes 1 into the
     * next allowed box under the same rules as touchButton4.
     */
    private fun onButton1Touch(v: View, m: MotionEvent): Boolean {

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
            b1!!.setBackgroundResource(R.drawable.n1_down)
            // A blank vote on screen turns the press into the alertvotob warning, and the else-if
            // chain then skips all digit writing.
            if (mBranco!!.text == getString(R.string.votob)) {
                snackbar = Snackbar
                    .make(findViewById(android.R.id.content), getText(R.string.alertvotob), 4000)
                val snackbarView = snackbar!!.view
                snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                snackbar!!.show()
            } else if (pegarTipo == "6") {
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
                } else if (pegarQuinto == "") {
                    quinto!!.text = "1"
                    pegarQuinto = quinto!!.text.toString()
                    quinto!!.setBackgroundResource(R.drawable.numeros)
                } else {
                    // Full boxes for code 6 drop the digit; the pressed image stays until release.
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
                return false
            }
        }
        // Release restores the unpressed image.
        if (touchDescription == "2") {

            b1!!.setBackgroundResource(R.drawable.n1)
        }
        return false
    }

    /**
     * Digit 2 key, identical to onButton1Touch apart from the digit and the images.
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

    /**
     * Digit 5 key. It follows the same slot rules, but with the boxes full it writes nothing and
     * falls through to the final return instead of returning early, which gives the same result of
     * false.
     */
    private fun onButton5Touch(v: View, event: MotionEvent): Boolean {

        if (event.action == MotionEvent.ACTION_DOWN) {

            NewMediaPlayer().play(this, R.raw.touch).start()

            b5!!.setBackgroundResource(R.drawable.n5_down)

            if (mBranco!!.text == getString(R.string.votob)) {
                snackbar = Snackbar.make(findViewById(android.R.id.content), getText(R.string.alertvotob), 4000)
                snackbar!!.view.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                snackbar!!.show()
            }

            else if (pegarTipo == "6") {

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
        if (event.action == MotionEvent.ACTION_UP) {

            b5!!.setBackgroundResource(R.drawable.n5)
        }

        return false
    }

    /**
     * Digit 6 key, structured like onButton5Touch.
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
        return false
    }

    /**
     * Digit 7 key as a listener property. Codes are compared with 6.toString() and so on, which
     * yield the same strings 6, 5, 4, 3, 2 and 1 the other keys use. return@OnTouchListener leaves
     * the lambda early, and the trailing false is the lambda's result on every other path.
     */
    @SuppressLint("ClickableViewAccessibility")
    val t7 = View.OnTouchListener { v: View, m: MotionEvent ->
        if (m.action === MotionEvent.ACTION_DOWN) {
            NewMediaPlayer().play(this@SimuladorUrna, R.raw.touch).start()
            b7!!.setBackgroundResource(R.drawable.n7_down)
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
                    pegarQuinto == "" -> {
                        quinto!!.text = 7.toString()
                        pegarQuinto = quinto!!.text.toString()
                        quinto!!.setBackgroundResource(R.drawable.numeros)
                    }
                    else -> return@OnTouchListener false
                }
            } else if (pegarTipo == 5.toString()) {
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
        if (m.action === MotionEvent.ACTION_UP){
            b7!!.setBackgroundResource(R.drawable.n7)
        }
        false
}
    /**
     * Digit 8 key, the same listener shape as t7.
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

    // digita os digitos do voto conforme o tipo de cargo
    @SuppressLint("ClickableViewAccessibility","SetTextI18n")
    private fun onNineTouch(v: View, event: MotionEvent): Boolean {
        // Digit 9 key. Unlike most keys it returns straight after the blank-vote warning, and
        // codes 3 and 4, like 2 and 1, have separate but identical branches; with all boxes full,
        // the nested ifs simply write nothing.
        val nineButton = b9
        if (event.action == MotionEvent.ACTION_DOWN) {
            NewMediaPlayer().play(this, R.raw.touch).start()
            nineButton.setBackgroundResource(R.drawable.n9_down)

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
                            else{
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
        if (event.action == MotionEvent.ACTION_UP) {
            nineButton.setBackgroundResource(R.drawable.n9)
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility","SetTextI18n")
    private fun onZeroTouch(v: View, event: MotionEvent): Boolean {
        // Digit 0 key, same structure as onNineTouch. A 0 is stored as text and joined as text in
        // mudar, so leading zeros count: typing 0 then 5 for code 1 matches only a numero of
        // exactly 05.
        val zeroButton = b0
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

    // Touch handler for the orange (correct) button: clears the typed digits and
    // resets the screen for the current vote type.
    @SuppressLint("ClickableViewAccessibility")
    fun onLaranjaTouch(simulador: SimuladorUrna, view: View, event: MotionEvent): Boolean {
        // Corrige press. confirmou is cleared before anything else, so a candidate already shown
        // can no longer be sent by verdeTouch.
        if (event.action == MotionEvent.ACTION_DOWN) {
            NewMediaPlayer().play(simulador, R.raw.touch).start()
            simulador.laranja!!.setBackgroundResource(R.drawable.corrige_down)
            simulador.confirmou = false
            // Code 6 clears all five boxes. Emptying mNulo and mBranco also stops their blinking
            // at the next tick and re-enables the digit keys after a blank vote, and mNumeros2 and
            // mnumeros, hidden by a blank vote, are shown again.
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
                // Restarts the blink loop only if its final branch already ran.
                if (simulador.visivelInvisivel) {
                    simulador.mudar()
                    simulador.visivelInvisivel = false
                }
            } else if (simulador.pegarTipo == "5") {
                // Code 5 does the same as code 6 but resets only four box backgrounds.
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
                simulador.quarto!!.setBackgroundResource(R.drawable.numeros)
                simulador.terceiro!!.setBackgroundResource(R.drawable.numeros)
                simulador.segundo!!.setBackgroundResource(R.drawable.numeros)
                simulador.primeiro!!.setBackgroundResource(R.drawable.numeros)
                if (simulador.visivelInvisivel) {
                    simulador.mudar()
                    simulador.visivelInvisivel = false
                }
            } else if (simulador.pegarTipo != "5" && simulador.pegarTipo != "6") {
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
                // This branch also makes the office label visible, in addition to the resets the
                // other two branches perform.
                simulador.mMudarVereadorOuPrefeito!!.visibility = View.VISIBLE
                simulador.mnumeros!!.visibility = View.VISIBLE
            }
        }
        if (event.action == MotionEvent.ACTION_UP) {
            simulador.laranja!!.setBackgroundResource(R.drawable.corrige)
        }
        return false
    }

    /**
     * Posts one Runnable that reposts itself every 1000 ms. Each tick finds the first empty box
     * the office allows, resets the box before it to numeros and flips the empty one using pp.
     * When no allowed box is empty it stops reposting, sets visivelInvisivel, optionally reloads
     * the candidate and shows either the match or the null vote. Calling it while a chain is live
     * adds a second chain, which is why later callers check visivelInvisivel first.
     */
    fun mudar() {
        // Blinks the next empty digit every second until the number is complete, then checks the vote
        Handler().postDelayed(object : Runnable {
            override fun run() {
                // After onDestroy the tick returns without reposting, which ends the chain.
                if (destruido) return
                // Boxes are tested in order, and the later tests also require an office that uses
                // the box. With code 2 and 4, 5 typed, terceiro is empty but its office test
                // fails, as do the quarto and quinto tests, so the tick falls to the final branch.
                if (pegarPrimeiro == "") {

                    if (pp) {
                        primeiro!!.setBackgroundResource(R.drawable.numeros2)
                        pp = false
                    } else {
                        primeiro!!.setBackgroundResource(R.drawable.numeros)
                        pp = true
                    }
                    Handler().postDelayed(this, 1000)
                } else if (pegarSegundo == "") {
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

                    // For offices 3 to 6 the typed number is the five fields joined in order, and
                    // unused boxes add nothing: code 5 with 1, 2, 3, 4 gives 1234. presidente
                    // joins only the first two boxes and is used for offices 1 and 2.
                    val nulo = pegarPrimeiro.toString() + pegarSegundo.toString() + pegerTerceiro.toString() + pegarQuarto.toString() + pegarQuinto.toString()
                    val presidente = pegarPrimeiro + pegarSegundo

                    quinto!!.setBackgroundResource(R.drawable.numeros)
                    // Marks the loop as stopped, since this branch does not repost.
                    visivelInvisivel = true

                    if  (pegarTipo=="6") {

                        // With fromFavoritos set, the comparison target is reloaded from the
                        // favoritos store for codigo 6 before comparing; otherwise the companion
                        // fields keep their current values.
                        if (fromFavoritos!!) {
                            // Every [ and ] is removed and one pair put back, so the text parses
                            // as a single flat array: [{...},{...}] becomes the same two-object
                            // array, and a stored [] parses to length 0.
                            var dados =  DBHandler(this@SimuladorUrna, "favoritos").recuperarDados3("\"codigo\":6").replace("[", "").replace("]", "")
                            val peguntas = JSONArray("[" + dados + "]")
                            // No stored candidate for this office: the user must close a
                            // non-cancelable dialog whose OKAY handler is empty, and after the
                            // assignment below the comparison fails and the null-vote notice is
                            // shown.
                            if (peguntas.length() == 0) {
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


                                try {
                                    // Only the first record is used. If that element is not a JSON
                                    // object, getJSONObject throws, the catch swallows it and the
                                    // companion fields keep their previous values.
                                    numero = peguntas.getJSONObject(0).optString("numero")
                                    nome = peguntas.getJSONObject(0).optString("nome")
                                    foto = peguntas.getJSONObject(0).optString("foto")
                                    id = peguntas.getJSONObject(0).optString("id")
                                } catch (e: Exception) {
                                }

                            }
                        }

                        // A match needs the joined digits to equal numero exactly as strings:
                        // 12345 matches 12345 but not 012345. On a match the progress bar is
                        // shown, confirmou is set, the name line is built from the deputs label
                        // and nome, and the photo is loaded.
                        if (nulo == numero) {

                            mProgressbarPrefeito!!.visibility = View.VISIBLE
                            // confirmou is true only after a match; a mismatch, CORRIGE and the sent
                            // vote set it back to false.
                            confirmou=true
                            val mFotoPerfil = foto
                            urnaNome!!.text = getString(R.string.deputs) + "\n" + getString(R.string.nome3) + ": " + nome

                            mvereadorOuPrefeito!!.visibility = View.VISIBLE
                            urnaNome!!.visibility = View.VISIBLE
                            // Glide loads foto into the candidate image and falls back to the
                            // candidato drawable when loading fails.
                            GlideApp.with(this@SimuladorUrna).load(mFotoPerfil)
                                    .error(R.drawable.candidato).into(mImagemVereadorOuPrefeito!!)

                        } else {
                            // On a mismatch the numeroer text and the null-vote notice are shown
                            // and mudarCor starts blinking it; that notice is what lets verdeTouch
                            // change office without a match.
                            confirmou=false
                            mudarCor()
                            urnaNome!!.text = getString(R.string.numeroer)
                            urnaNome!!.visibility = View.VISIBLE
                            mNulo!!.text = getString(R.string.nulov)
                            mNulo!!.visibility = View.VISIBLE
                        }

                    }

                    else  if (pegarTipo=="5") {

                        // Code 5 repeats the code 6 steps with codigo 5 and the deputf label.
                        if (fromFavoritos!!) {
                            var dados =  DBHandler(this@SimuladorUrna, "favoritos").recuperarDados3("\"codigo\":5").replace("[", "").replace("]", "")
                            val peguntas = JSONArray("[" + dados + "]")

                            // Logs the number of loaded records under the DEPU tag at error level.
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

                                // Same assignment as in the code 6 branch, so the comparison that
                                // follows fails for this office.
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

                        // Code 3 repeats the same steps with codigo 3 and the senador1 label.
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

                        // Code 4 does the same with codigo 4 and the senador2 label.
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

                        // Two-digit offices: code 1 loads codigo 1, and any other code reaching
                        // here loads codigo 2. Both also read fotovice and nomevice, which the
                        // match branch shows beside the main candidate.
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

                        // Offices 1 and 2 compare only the first two digits: 4 and 5 typed give
                        // 45, which matches a numero of exactly 45.
                        if (presidente == numero) {

                            confirmou=true

                            mProgressbarPrefeito!!.visibility = View.VISIBLE
                            mNomeAbaixoPrefeito!!.visibility = View.VISIBLE
                            // Code 1 labels the screen with presidente and vicep; any other code
                            // here gets governador and viceg.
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


                            // The vice image is looked up again by the same id mImagemVicePrefeito
                            // was bound to in onCreate, and centerCrop scales the vice photo to
                            // fill it.
                            val imagemVicePrefeito = findViewById<View>(R.id.imagemVicePrefeito) as ImageView

                               mvicePrefeito!!.visibility = View.VISIBLE
                               GlideApp.with(this@SimuladorUrna).load(fotovice).error(R.drawable.candidato).centerCrop().into(imagemVicePrefeito)


                        } else {
                            // Mismatch handling is the same as for the other offices.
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

    /**
     * Starts blinking the null-vote notice: every 700 ms it alternates grey and black while mNulo
     * still shows nulov. piscandoNulo keeps a second call from posting a parallel loop and is
     * cleared once the text has changed, so a later null vote can start blinking again; the colour
     * in effect at that moment is left as it is.
     */
    fun mudarCor() {
        if (piscandoNulo) return
        piscandoNulo = true
        val handler = Handler()
        val runnable: Runnable = object : Runnable {
            override fun run() {
                if (destruido) return
                // alterando a cor
                if (mNulo.text == getString(R.string.nulov)) {
                    // alterna entre cinza e preto enquanto o texto for o de voto nulo
                    if (blinkNulo) {
                        mNulo.setTextColor(ContextCompat.getColor(this@SimuladorUrna, R.color.cinza))
                        blinkNulo = false
                    } else {
                        mNulo.setTextColor(ContextCompat.getColor(this@SimuladorUrna, R.color.preto))
                        blinkNulo = true
                    }
                    handler.postDelayed(this, 700)
                } else {
                    piscandoNulo = false
                }
            }
        }
        // The first colour change comes 700 ms after the call.
        handler.postDelayed(runnable, 700)
    }

    /**
     * Same blinking for the blank-vote notice, driven by mBranco, votob, blinkBranco and
     * piscandoBranco; it ends once verdeTouch or onLaranjaTouch empties mBranco.
     */
    fun mudarCor2() {
        if (piscandoBranco) return
        piscandoBranco = true
        val handler = Handler()
        val runnable: Runnable = object : Runnable {
            override fun run() {
                if (destruido) return
                // alterando a cor
                if (mBranco.text == getString(R.string.votob)) {
                    // alterna entre cinza e preto enquanto o texto for o de voto em branco
                    if (blinkBranco) {
                        mBranco.setTextColor(ContextCompat.getColor(this@SimuladorUrna, R.color.cinza))
                        blinkBranco = false
                    } else {
                        mBranco.setTextColor(ContextCompat.getColor(this@SimuladorUrna, R.color.preto))
                        blinkBranco = true
                    }
                    handler.postDelayed(this, 700)
                } else {
                    piscandoBranco = false
                }
            }
        }
        handler.postDelayed(runnable, 700)
    }


        /**
         * Returns true only when the active network info exists and reports both available and
         * connected; with no active network, activeNetworkInfo is null and the result is false.
         */
        fun verificaConexao(): Boolean {
            var conectado = false
            val conectivtyManager =
                this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (conectivtyManager.activeNetworkInfo != null
                && conectivtyManager.activeNetworkInfo!!.isAvailable
                && conectivtyManager.activeNetworkInfo!!.isConnected
            )
                conectado = true
            else conectado = false

            return conectado
        }

    /**
     * Restarts the simulator with the same intent and no transition animation. tipo is reset to
     * null before the new instance is started, so its novosimulador falls back to code 5, and
     * fromFavoritos is set so the first office's candidate is loaded from the favoritos store; the
     * other companion values carry over.
     */
    fun novoSimulado(v: View?){
        finish()
        overridePendingTransition(0, 0)
        tipo = null
        fromFavoritos = true
        startActivity(intent)
        overridePendingTransition(0, 0)
    }



        /**
         * Hides the notice now and calls salvarUsuarioPreferencia with aviso, the key onCreate
         * checks to keep the notice hidden on later starts.
         */
        fun fecharAviso(v: View?) {
            // fechando o aviso
            findViewById<View>(R.id.aviso).visibility = View.GONE
            Aviso(this@SimuladorUrna).salvarUsuarioPreferencia("aviso")
        }


        /**
         * Shows the progress spinner, starts the touch clip and finishes the activity.
         */
        fun finalizar(v: View?) {
            progressBar.visibility = View.VISIBLE
            NewMediaPlayer().play(this,R.raw.touch).start()
            finish()
        }

        /**
         * Sets isEnabled false on every view passed; verdeTouch uses it to lock all thirteen keys
         * when the final office is confirmed.
         */
        private fun disableViews(vararg views : View){

            for(view in views){
                view.isEnabled = false
            }

        }

    /**
     * Counterpart of disableViews, setting isEnabled true on every view passed.
     */
    private fun enableViews(vararg views : View){

        for(view in views){
            view.isEnabled = true
        }

    }

        override fun onBackPressed() {
            super.onBackPressed()
        }



    /**
     * Clears the shared candidate id and sets destruido, so each pending callback of mudar,
     * mudarCor and mudarCor2 returns at its next run without reposting.
     */
    override fun onDestroy() {
        super.onDestroy()
        id = null
        destruido = true
    }


    /**
     * Checks against a fixed window of 24 hours.
     */
    fun isAdAvailable(): Boolean {
        val numHours: Long = 24
        return wasLoadTimeLessThanNHoursAgo(numHours)
    }

    /** Utility method to check if ad was loaded more than n hours ago.  */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {


        // Returns true only when more than numHours have passed since the time read from the ads
        // entry. With no entry, the current time in milliseconds is passed to
        // salvarMensagemPreferencia before the entry is read back and converted with toLong. With
        // numHours 24 the limit is 24 × 3,600,000 = 86,400,000 ms: a time stored 10 hours ago
        // gives 36,000,000 ms and false, and one stored 30 hours ago gives 108,000,000 ms and
        // true.
        val t = TempoAds2(this)
        if(t.getDadosUsuario()["ads"] == null){
            t.salvarMensagemPreferencia(Date().time.toString())
        }
        val lastVideoTime = t.getDadosUsuario()["ads"]!!.toLong()
        val dateDifference = Date().time - lastVideoTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference > numMilliSecondsPerHour * numHours


    }


    /**
     * Calls offline on a new OnlineOffLine with this activity before the framework pause; onResume
     * makes the matching online call.
     */
    override fun onPause() {
        val status = OnlineOffLine()
        status.offline(this)
        super.onPause()
    }

    /**
     * After online is called and the framework resume runs, the same immersive flags as
     * hideSystemUI are applied again; the KITKAT check guards SYSTEM_UI_FLAG_IMMERSIVE, which
     * exists from that API level on.
     */
    override fun onResume() {
        val status = OnlineOffLine()
        status.online(this)
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }
}
