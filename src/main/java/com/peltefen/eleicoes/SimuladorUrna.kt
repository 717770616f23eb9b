package com.peltefen.eleicoes

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import kotlin.math.abs

class SimuladorUrna : AppCompatActivity() {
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
    private lateinit var laranja: Button
    private lateinit var verde: Button
    private lateinit var branco: Button
    private var paraumavez = true
    private lateinit var primeiro: TextView
    private lateinit var segundo: TextView
    private lateinit var terceiro: TextView
    private lateinit var quarto: TextView
    private lateinit var quinto: TextView
    private lateinit var mProgressbarPrefeito: ProgressBar
    private lateinit var mProgressBarVicePrefeito: ProgressBar

    private lateinit var mudarVereadorOuPrefeito: TextView
    private lateinit var mImagemVereadorOuPrefeito: ImageView
    private lateinit var mImagemVicePrefeito: ImageView
    private lateinit var mNomeAbaixoPrefeito: TextView

    private lateinit var mvereadorOuPrefeito: LinearLayout
    private lateinit var mvicePrefeito: LinearLayout
    private lateinit var mnumeros: LinearLayout
    private lateinit var mtotal: LinearLayout
    private lateinit var mfim: LinearLayout
    private var confirmou: Boolean? = false


    private lateinit var urnaNome: TextView
    private lateinit var mNulo: TextView
    private lateinit var mBranco: TextView
    private lateinit var mMudarVereadorOuPrefeito: TextView
    private lateinit var mNumeros2: TextView
    private lateinit var mnovoS: Button
    private lateinit var progressBar: ProgressBar
    private var jsonString6: String? = null
    private var pp2 = true
    private var pp3 = true
    private var visivelInvisivel = false
    private var snackbar: Snackbar? = null
    private var pp = true
    private lateinit var favoritos: Favoritos

    /**
     * Reapplies the flags on every touch because the system clears immersive mode when the user
     * swipes the bars in.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // If the screen is touched, hide the system bars
        hideSystemUI()
        return super.onTouchEvent(event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // When the window gains focus, hide the system UI.
        if (hasFocus) {
            hideSystemUI()
        }
    }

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
     * Kept in the companion object, so these values outlive a single activity instance; a new
     * SimuladorUrna starts with whatever tipo was last chosen in the process.
     */
    companion object {
        var foto: String? = null
        private var numero: String? = null
        private var nome: String? = null
        private var nomevice: String? = null
        private var fotovice: String? = null
        private var estado: String? = null
        private var id: String? = null
        private var apuracao: String? = null
        private var ouvir = true
        private var fromFavoritos: Boolean? = false
        private var tipo: String? = null
    }

    /**
     * Sets the office label and which of the five digit boxes show for the current tipo, then
     * returns the screen to number entry. A null tipo becomes "5". Only "1" to "6" have branches;
     * any other tipo leaves the label, pegarTipo and box visibility as they were.
     */
    fun novosimulador() {
        if (tipo == null) {
            tipo = "5"
        }
        if (tipo == "5") {
            mudarVereadorOuPrefeito.setText(getString(R.string.deputf))
            // Only quinto is hidden here; terceiro and quarto keep whatever visibility an earlier
            // tipo gave them.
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
        mNulo.visibility = View.GONE
        mBranco.visibility = View.GONE
        urnaNome.visibility = View.GONE
        mnumeros.visibility = View.VISIBLE
        segundo.setBackgroundResource(R.drawable.numeros)
        primeiro.setBackgroundResource(R.drawable.numeros)

        // visivelInvisivel is set by the confirm button, so the result panels are reset once after
        // a lookup and the flag is cleared.
        if (visivelInvisivel) {
            mudar()
            visivelInvisivel = false
        }
        visivelInvisivel = false


    }

    private var pegarTipo: String? = null
    private var pegarPrimeiro: String? = null
    private var pegarSegundo: String? = null
    private var pegerTerceiro: String? = null
    private var pegarQuarto: String? = null
    private var pegarQuinto: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_urna)
        hideSystemUI()
        val context: Context = this
        favoritos = Favoritos(context)
        // Throws if the theme provides no support action bar. The bar is configured and then
        // hidden, so its title never shows while hidden.
        val actionBar: ActionBar = supportActionBar!!
        actionBar.hide()
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setTitle("Simulação Urna Eletrônica")
        val window: Window = this.window
        // Keeps the screen awake while the simulator is open, and the orientation is locked to
        // landscape.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val aviso: Aviso = Aviso(context)
        val mapAviso: Map<String, Any> = aviso.dadosUsuario
        // The warning panel shows until the Aviso data holds an "aviso" entry.
        if (mapAviso["aviso"] == null) {
            findViewById<LinearLayout>(R.id.aviso).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.aviso).visibility = View.GONE
        }
        progressBar = findViewById(R.id.progressobar)
        // MULTIPLY with black tints the spinner's drawable dark.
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

        // These first hold the layout's initial text and are overwritten with empty strings a few
        // lines below, once the boxes are cleared.
        pegarPrimeiro = primeiro.text.toString()
        pegarSegundo = segundo.text.toString()
        pegerTerceiro = terceiro.text.toString()
        pegarQuarto = quarto.text.toString()
        pegarQuinto = quinto.text.toString()

        mProgressbarPrefeito = findViewById(R.id.progressbarPrefeito)
        mProgressBarVicePrefeito = findViewById(R.id.progressbarVicePrefeito)
        // mudar runs before mudarVereadorOuPrefeito is assigned below, which is why it checks
        // isInitialized.
        mudar()
        // On the first creation in a process tipo can still be null here; novosimulador, which
        // defaults it to "5", runs later.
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


        mvereadorOuPrefeito.visibility = View.GONE
        mBranco.text = ""
        mNulo.text = ""


        mudarVereadorOuPrefeito = findViewById(R.id.mudarVereadorOuPrefeito)


        // Must come after mudarVereadorOuPrefeito is assigned, since novosimulador writes to it
        // unguarded.
        novosimulador()

        // Touch listeners react on press, not release. When tipo is "0", a digit picks the office
        // instead of being typed; otherwise it is appended to the entry. ACTION_DOWN returns true
        // to consume the press, and ACTION_UP returns false.
        b1.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (tipo == "0") {
                        mudar()
                        mudarVereadorOuPrefeito.setText("1")
                        tipo = "1"
                        novosimulador()
                        return@setOnTouchListener true
                    } else {
                        number("1")
                        true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    false
                }
                else -> false
            }
        }
        b2.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (tipo == "0") {
                        mudar()
                        mudarVereadorOuPrefeito.setText("2")
                        tipo = "2"
                        novosimulador()
                        return@setOnTouchListener true
                    } else {
                        number("2")
                        true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    false
                }
                else -> false
            }
        }

        b3.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (tipo == "0") {
                        mudar()
                        mudarVereadorOuPrefeito.setText("3")
                        tipo = "3"
                        novosimulador()
                        return@setOnTouchListener true
                    } else {
                        number("3")
                        true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    false
                }
                else -> false
            }
        }
        b4.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (tipo == "0") {
                        mudar()
                        mudarVereadorOuPrefeito.setText("4")
                        tipo = "4"
                        novosimulador()
                        return@setOnTouchListener true
                    } else {
                        number("4")
                        true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    false
                }
                else -> false
            }
        }
        b5.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (tipo == "0") {
                        mudar()
                        mudarVereadorOuPrefeito.setText("5")
                        tipo = "5"
                        novosimulador()
                        return@setOnTouchListener true
                    } else {
                        number("5")
                        true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    false
                }
                else -> false
            }
        }
        b6.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (tipo == "0") {
                        mudar()
                        mudarVereadorOuPrefeito.setText("6")
                        tipo = "6"
                        novosimulador()
                        return@setOnTouchListener true
                    } else {
                        number("6")
                        true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    false
                }
                else -> false
            }
        }
        b7.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (tipo == "0") {
                        mudar()
                        mudarVereadorOuPrefeito.setText("7")
                        tipo = "7"
                        novosimulador()
                        return@setOnTouchListener true
                    } else {
                        number("7")
                        true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    false
                }
                else -> false
            }
        }
        b8.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (tipo == "0") {
                        mudar()
                        mudarVereadorOuPrefeito.setText("8")
                        tipo = "8"
                        novosimulador()
                        return@setOnTouchListener true
                    } else {
                        number("8")
                        true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    false
                }
                else -> false
            }
        }
        b9.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (tipo == "0") {
                        mudar()
                        mudarVereadorOuPrefeito.setText("9")
                        // "7", "8" and "9" have no branch in novosimulador, so choosing them keeps
                        // the previous label and box layout.
                        tipo = "9"
                        novosimulador()
                        return@setOnTouchListener true
                    } else {
                        number("9")
                        true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    false
                }
                else -> false
            }
        }
        b0.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (tipo == "0") {
                        mudar()
                        mudarVereadorOuPrefeito.setText("0")
                        // Pressing 0 in selection mode keeps tipo at "0", so the next digit still
                        // selects an office.
                        tipo = "0"
                        novosimulador()
                        return@setOnTouchListener true
                    } else {
                        number("0")
                        true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    false
                }
                else -> false
            }
        }
        // Clears the entry. In selection mode it blinks the null label; otherwise, after 175 ms,
        // it swaps to the vice panel and blinks the blank label.
        laranja.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mudar()
                    mudarVereadorOuPrefeito.setText("")
                    mudarVereadorOuPrefeito.visibility = View.GONE
                    if (mudarVereadorOuPrefeito.text.toString() == "") {
                        if (tipo == "0") {
                            if (pp) {
                                mNulo.blinkwhiteBlack()
                            }

                        } else {
                            // The 175 ms delay lets the mudar() reset above take effect before the
                            // panels swap.
                            Handler().postDelayed({
                                mvereadorOuPrefeito.visibility = View.GONE
                                mvicePrefeito.visibility = View.VISIBLE
                                mBranco.blinkwhiteBlack()
                            }, 175)
                        }
                        true
                    } else {
                        true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    false
                }
                else -> false
            }
        }
        verde.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {

                    // An empty tipo means no office matches, so the Snackbar's OK action clears
                    // the label and resets the screen. Any other tipo starts a lookup with the
                    // current boxes.
                    if (tipo == "") {
                        mudar()
                        mudarVereadorOuPrefeito.visibility = View.VISIBLE
                        mudarVereadorOuPrefeito.setText(getString(R.string.urna_cargo_inexistente))
                        snackbar = Snackbar.make(
                            laranja,
                            getString(
                                R.string.urna_nao_existe_cargo_com_esse_numero
                            ),
                            Snackbar.LENGTH_LONG
                        )
                        snackbar?.setAction(getString(R.string.urna_andar_ok)) {
                            mudar()
                            snackbar?.dismiss()
                            mudarVereadorOuPrefeito.text = ""
                        }
                        snackbar?.show()
                    } else {
                        // Marks that result panels may be showing, so the next novosimulador
                        // resets them.
                        visivelInvisivel = true
                        PegarDadosDoFirebase(
                            context,
                            mBranco,
                            mNulo,
                            mnumeros,
                            mvereadorOuPrefeito,
                            mvicePrefeito,
                            mudarVereadorOuPrefeito,
                            mImagemVereadorOuPrefeito,
                            mImagemVicePrefeito,
                            primeiro,
                            segundo,
                            terceiro,
                            quarto,
                            mNomeAbaixoPrefeito,
                            mProgressbarPrefeito,
                            mProgressBarVicePrefeito,
                            mtotal,
                            mfim,
                            confirmou,
                            tipo,
                            quinto
                        ).pegarDados(context)
                    }
                    true
                }
                MotionEvent.ACTION_UP -> {
                    false
                }
                else -> false
            }
        }
        branco.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // mtotal is hidden even though mudar() already hides it. Both blink paths go
                    // through blinkwhiteBlack, which ignores the call while pp is false.
                    mudar()
                    mtotal.visibility = View.GONE
                    if (pp) {
                        if (tipo == "0") {
                            mNulo.blinkwhiteBlack()
                        } else {
                            Handler().postDelayed({
                                mBranco.blinkwhiteBlack()
                            }, 175)
                        }

                    }
                    true
                }
                MotionEvent.ACTION_UP -> {
                    false
                }
                else -> false
            }
        }
    }

    /**
     * Builds the number shown in mudarVereadorOuPrefeito one digit at a time. A text containing
     * "..." is replaced by the new digit. Longer text drops its first six characters after
     * trimming before the digit is appended; for example, "123456" plus "7" gives "7".
     */
    fun number(setnumber: String) {
        mudar()
        mudarVereadorOuPrefeito.visibility = View.VISIBLE
        if (mudarVereadorOuPrefeito.text.toString().length == 0) {
            mudarVereadorOuPrefeito.setText(setnumber)
        } else {

            if (mudarVereadorOuPrefeito.text.toString().length == 1) {
                var nao = "${mudarVereadorOuPrefeito.text}$setnumber"
                mudarVereadorOuPrefeito.setText(nao)
            } else {

                if (mudarVereadorOuPrefeito.text.toString().lastIndexOf("...") > -1) {
                    mudarVereadorOuPrefeito.setText(setnumber)
                } else {
                    val removerI: String =
                        mudarVereadorOuPrefeito.text.toString().trim().trimIndent()

                    if (removerI.length > 0) {
                        val first: String = removerI.substring(6)
                        var nao = first + setnumber
                        mudarVereadorOuPrefeito.setText(nao)
                    } else {
                        mudarVereadorOuPrefeito.setText(setnumber)
                    }
                }
            }
        }
        // A lookup starts by itself whenever the text is exactly six characters long, with no need
        // to press confirm.
        if (mudarVereadorOuPrefeito.text.toString().length == 6) {
            PegarDadosDoFirebase(
                this,
                mBranco,
                mNulo,
                mnumeros,
                mvereadorOuPrefeito,
                mvicePrefeito,
                mudarVereadorOuPrefeito,
                mImagemVereadorOuPrefeito,
                mImagemVicePrefeito,
                primeiro,
                segundo,
                terceiro,
                quarto,
                mNomeAbaixoPrefeito,
                mProgressbarPrefeito,
                mProgressBarVicePrefeito,
                mtotal,
                mfim,
                confirmou,
                tipo,
                quinto
            ).pegarDados(this)
        }
    }

    /**
     * A single animation instance is shared by every blinking view, so each call replaces its
     * listener, and duration and repeatCount carry over between calls.
     */
    val animStayEnd =
        android.view.animation.AlphaAnimation(1.0f, 0.1f)
    /**
     * Blinks this label between black and white. While one blink runs, pp is false and later calls
     * do nothing. The two branches differ only in the final color: mBranco ends black and every
     * other label ends white.
     */
    fun TextView.blinkwhiteBlack() {
        if (this === mBranco) {
            if (pp) {
                pp = false
                animStayEnd.duration = 275
                animStayEnd.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {
                        if ((abs(animation!!.startOffset) / animation.duration).toString().endsWith(".5")) {
                            this@blinkwhiteBlack.setTextColor(resources.getColor(R.color.black))
                        } else {
                            this@blinkwhiteBlack.setTextColor(resources.getColor(R.color.white))
                        }
                    }

                    // Runs 100 ms after the animation ends: it clears every guard flag, restores
                    // the text color, empties the entry and returns from the vice panel to the
                    // main one.
                    override fun onAnimationEnd(animation: Animation?) {
                        Handler().postDelayed({
                            pp2 = true
                            pp3 = true
                            paraumavez = true
                            pp = true
                            this@blinkwhiteBlack.setTextColor(resources.getColor(R.color.black))
                            mudar()
                            mudarVereadorOuPrefeito.text = ""
                            mvereadorOuPrefeito.visibility = View.VISIBLE
                            mvicePrefeito.visibility = View.GONE
                        }, 100)
                    }

                    override fun onAnimationStart(animation: Animation?) {
                        this@blinkwhiteBlack.setTextColor(resources.getColor(R.color.black))
                    }
                })

                this.startAnimation(animStayEnd)
                // repeatCount is set after the animation has started. Because animStayEnd is
                // shared, it is already 2 on every later call, giving three passes of 275 ms each.
                animStayEnd.repeatCount = 2
            }

        } else {
            if (pp) {
                pp = false
                animStayEnd.duration = 275
                animStayEnd.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {
                        if ((abs(animation!!.startOffset) / animation.duration).toString().endsWith(".5")) {
                            this@blinkwhiteBlack.setTextColor(resources.getColor(R.color.black))
                        } else {
                            this@blinkwhiteBlack.setTextColor(resources.getColor(R.color.white))
                        }
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        Handler().postDelayed({
                            pp2 = true
                            pp3 = true
                            paraumavez = true
                            pp = true
                            this@blinkwhiteBlack.setTextColor(resources.getColor(R.color.white))
                            mudar()
                            mudarVereadorOuPrefeito.text = ""
                            mvereadorOuPrefeito.visibility = View.VISIBLE
                            mvicePrefeito.visibility = View.GONE
                        }, 100)
                    }

                    override fun onAnimationStart(animation: Animation?) {
                        this@blinkwhiteBlack.setTextColor(resources.getColor(R.color.black))
                    }
                })

                this.startAnimation(animStayEnd)
                animStayEnd.repeatCount = 2
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // SYSTEM_UI_FLAG_IMMERSIVE exists only from KitKat on. The flags are reapplied here
        // because they are lost when the activity leaves the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }

    /**
     * Returns the screen to the number-entry state: digits and the main panel are shown, and the
     * vice, blank, null, total and end panels are hidden.
     */
    fun mudar() {
        mnumeros.visibility = View.VISIBLE
        mvereadorOuPrefeito.visibility = View.VISIBLE
        mfim.visibility = View.GONE
        mvicePrefeito.visibility = View.GONE
        mBranco.visibility = View.GONE
        mtotal.visibility = View.GONE
        mNumeros2.visibility = View.VISIBLE
        mNulo.visibility = View.GONE
        // onCreate calls this before the view is looked up
        if (this::mudarVereadorOuPrefeito.isInitialized) {
            mudarVereadorOuPrefeito.visibility = View.VISIBLE
        }
    }
}
