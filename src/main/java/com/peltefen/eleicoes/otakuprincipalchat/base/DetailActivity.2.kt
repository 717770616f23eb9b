package com.peltefen.eleicoes.otakuprincipalchat.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.makeramen.roundedimageview.RoundedImageView
import com.pes.androidmaterialcolorpickerdialog.ColorPicker
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityDetail4Binding
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK19
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK8
import com.peltefen.eleicoes.otakuprincipalchat.abretro.VerificadoIcon
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.OnlineOffLine
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.pastaseguir.ContarSeguindoSeguidores
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Canal
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoPeixe
import com.peltefen.eleicoes.otakuprincipalchat.share.ImagemVer
import io.github.rockerhieu.emojicon.EmojiconTextView
import org.json.JSONArray

class DetailActivity : AppCompatActivity() {
    var titleName: EmojiconTextView? = null
    var visitarPerfil: TextView? = null
    var fundoImagem: FundoImagem? = null

    var pegarImagem: String? = null
    var imagemperfil: RoundedImageView? = null
    var id: String? = null
    var nome: String? = null
    var imagem2: String? = null

    private var top1: TextView? = null
    private var top2: TextView? = null
    private var top3: TextView? = null

    private var cristal0: ImageView? = null
    private var cristal1: ImageView? = null
    private var cristal3: ImageView? = null

    private var progresso2: RelativeLayout? = null
    private var progresso3: RelativeLayout? = null

    private var progressPontos: ProgressBar? = null
    private var progressPontos2: ProgressBar? = null
    private var progressPontos3: ProgressBar? = null

    private var exoplay: RelativeLayout? = null
    private var exoplayView: PlayerView? = null
    private var layoutExoplay: RelativeLayout? = null

    private var coresM: CoresFundoMensagem? = null
    private var cp: ColorPicker? = null
    private var pexeFundo: FundoPeixe? = null
    private var fundovariado: String? = null
    private var pontosver: TextView? = null

    private var pegarOtacoins: String? = "0"
    private var pegarIdOtacoins: String? = "0"

    private lateinit var binding: ActivityDetail4Binding

    fun pegarOtacoins() {
        pontosver = binding.pontos
        val BASE_URL = LINK19 + id
        val requestQueue = Volley.newRequestQueue(this)
        val jsonArrayRequest = JsonArrayRequest(Request.Method.GET, BASE_URL, null,
            Response.Listener { response ->

                val jsonArray = JSONArray(response.toString())

                // An empty array means no record for this user, so the points text falls back to
                // "0".
                if (jsonArray.length() != 0) {
                    try {
                        val pegarValor = jsonArray.getJSONObject(0).optString("otacoins")
                        // The id is stored before the toInt below, so it is kept even when
                        // "otacoins" is not a whole number. That parse failure is swallowed and
                        // the bar stays unchanged.
                        pegarIdOtacoins = jsonArray.getJSONObject(0).optString("id")
                        pegarOtacoins = pegarValor
                        val mensagemPerso = findViewById<ProgressBar>(R.id.progressPontos)
                        mensagemPerso.visibility = View.VISIBLE
                        mensagemPerso.progress = pegarValor.toInt()
                    } catch (e: Exception) {
                    }
                } else {
                    pontosver!!.text = ("0")
                }
            },
            Response.ErrorListener { error ->

                ((error.message))
            })
        requestQueue.add(jsonArrayRequest)
    }

    fun loadAds() {

        AdmobNewView(this).loadAds()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDetail4Binding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        exoplayView = binding.videoView

        layoutExoplay = binding.exoplay

        val imagemperfilfundo = binding.imagemperfilfundo


        Glide.with(this)  //loader
            .load(R.drawable.grad)
            .into(imagemperfilfundo)

        progresso2 = binding.progresso2
        progresso3 = binding.progresso3

        cristal3 = binding.cristal3
        cristal0 = binding.cristal0
        cristal1 = binding.cristal1

        progressPontos = binding.progressPontosTop
        progressPontos2 = binding.progressPontos2Top
        progressPontos3 = binding.progressPontos3

        top1 = binding.top1
        top2 = binding.top2
        top3 = binding.top3

        val verif = VerificadoIcon()
        verif.consultarVerificado(this)

        Firebase.messaging.subscribeToTopic("otaku")

        val exoPlay = ExoplayInstance()
        // layoutExoplay was assigned from the binding just above, so this !! depends on that
        // order.
        exoPlay.iniciarExoplay(this, layoutExoplay!!)

        pegarValorBloqueado()

        val canais = findViewById<CardView>(R.id.acanal)

        canais.setOnClickListener {

            // The other user's data is read again on each click. All three values must be present,
            // or the !! throws.
            val email = DadosBase(this).dadosOutroUsuarioPegar("email")
            val nome = DadosBase(this).dadosOutroUsuarioPegar("nome")
            val url = DadosBase(this).dadosOutroUsuarioPegar("foto")

            val canal = Canal(this, email!!, nome!!, url!!)
            canal.iniciarCanal()
        }

        // This lifts StrictMode's main-thread checks for the whole UI thread, so blocking network
        // or disk calls made here are not reported.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        addposts = binding.addposts

        val amigos = findViewById<CardView>(R.id.amigos)

        val maisAddDetail = findViewById<FloatingActionButton>(R.id.addpostsPerfil)
        maisAddDetail.setOnClickListener {
            AddPosts().addpost(this)
        }
        addMais2 = binding.addMais2

        fundoImagemView = binding.fundoImagem
        imagemperfil = binding.imagemperfil

        coresM = CoresFundoMensagem(this)

        val coresMen = coresM!!.dadosUsuario
        // Saves white as the message colour when no preference exists yet, so later readers of
        // "coresmensagem" always find a value.
        if (coresMen["coresmensagem"] == null) {
            coresM!!.salvarMensagemPreferencia("#ffffff")
        }
        fundoImagem = FundoImagem(this)

        // The requests below append id to their base URLs, so they have to run after this null
        // check. Everything set up above this point has already run when the activity finishes
        // here.
        id = DadosBase(this).dadosOutroUsuarioPegar("email")
        nome = DadosBase(this).dadosOutroUsuarioPegar("nome")
        imagem2 = DadosBase(this).dadosOutroUsuarioPegar("foto")

        if (id == null) {
            Toast.makeText(this, "ERROR USER WITHOUT ID", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        titleName = binding.myname
        visitarPerfil = binding.visitarPerfil
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        addMais2!!.setOnClickListener {

            var dialog: Dialog? = null
            val builder = AlertDialog.Builder(this)

            builder.setMessage("")
            builder.setPositiveButton(getString(R.string.postagen)) { dialog, which ->
                AddPosts().addpost(this)
            }
            builder.setNegativeButton(getString(R.string.fundo)) { dialog, which ->

                CoresFundo().coresChat(this)
            }
            builder.setNeutralButton(getString(R.string.imagemfundo)) { dialog, which ->
                ImagemGaleria().fundoImagem(this)
            }
            builder.setNegativeButton(getString(R.string.cancelar), null)
            dialog = builder.create()
            dialog!!.show()
        }

        amigos.setOnClickListener {
            startActivity(Intent(this, Amigos::class.java))
        }

        loadingDados()

        loadAds()

        paraAdmin()

        pegarMeusObjetos()
        pegarDadosValor()

        carregarVisitadores()
        pegarOtacoins()
        MyApplication.saberActivity = 1

        OnlineOffLine().online(this)
        ContarSeguindoSeguidores(this).seguidores()
        ContarSeguindoSeguidores(this).seguindo()


    }

    fun carregarVisitadores() {

        val BASE_URL = LINK8 + id
        val requestQueue = Volley.newRequestQueue(this)
        val jsonArrayRequest = JsonArrayRequest(Request.Method.GET, BASE_URL, null,
            Response.Listener { response ->

                val profile = response.toString()
                rodar4(profile)
            },
            Response.ErrorListener { error ->

                Toast.makeText(this, getString(R.string.naoencontrado), Toast.LENGTH_LONG)
                    .show()
            })
        // Allows 10 seconds per attempt, with Volley's default retry count and backoff. Only the
        // final failure shows the toast.
        jsonArrayRequest.retryPolicy = DefaultRetryPolicy(
            10000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        requestQueue.add(jsonArrayRequest)

    }

    // Shows the point tier (progress bars, crystals, TOP labels) and the level for the given points.
    fun meusPontos(pontosvariado: Long?) {
        // The tiers are exclusive and each one sets every bar, crystal and label it uses. A value
        // in a lower tier hides progresso2 and progresso3 again after a higher value was shown.
        if (pontosvariado != null) {
            if (pontosvariado <= 99999999) {

                progressPontos!!.progress = pontosvariado.toInt()

                cristal0!!.visibility = View.GONE
                cristal1!!.visibility = View.GONE
                cristal3!!.visibility = View.GONE

                progresso2!!.visibility = View.GONE
                progresso3!!.visibility = View.GONE

                // Tier one runs up to 99,999,999 points, and the label is points / 9,999,999.9
                // truncated. For example, 50,000,000 gives "TOP 5".
                val topUs = "TOP ${((pontosvariado.toDouble() / (1)) / (9999999.9)).toInt()}"
                top1!!.text = topUs

            } else if (pontosvariado <= 5000000000) {
                progressPontos!!.progress = 99999999
                cristal0!!.visibility = View.VISIBLE

                progresso2!!.visibility = View.VISIBLE
                progresso3!!.visibility = View.GONE
                // The second bar divides by about 50 so that 5,000,000,000 points lands near
                // 99,999,999, the same ceiling as the first bar. For example, 1,000,000,000 gives
                // about 19,999,999.
                progressPontos2!!.progress =
                    (pontosvariado.toDouble() / 50.00000050000001).toInt()
                cristal0!!.visibility = View.VISIBLE
                cristal1!!.visibility = View.VISIBLE

                top1!!.text = ("TOP 10")

                // This works out to about points / 128,205,128 + 11. It starts at "TOP 11" at the
                // bottom of the tier, reaches 50 at 5,000,000,000, and 1,000,000,000 gives "TOP
                // 18".
                val topUs = "TOP ${
                    ((pontosvariado.toDouble() / 50.00000050000001) / 2.564102538461538E6).toInt() + 11
                }"
                top2!!.text = topUs

            } else {
                progressPontos!!.progress = 99999999
                cristal0!!.visibility = View.VISIBLE

                progresso2!!.visibility = View.VISIBLE
                progresso3!!.visibility = View.VISIBLE

                progressPontos2!!.progress = 99999999
                // Above 5,000,000,000 the third bar is points / 100.000001. Double.toInt clamps at
                // Int.MAX_VALUE, so very large totals saturate instead of wrapping.
                progressPontos3!!.progress = (pontosvariado.toDouble() / 100.000001).toInt()
                cristal0!!.visibility = View.VISIBLE
                cristal1!!.visibility = View.VISIBLE
                cristal3!!.visibility = View.VISIBLE

                top1!!.text = ("TOP 10")
                top2!!.text = ("TOP 50")

                // The two divisors multiply to about 100,000,000, so this is about points /
                // 100,000,000 + 1. For example, 5,250,000,000 gives "TOP 53".
                val topUs = "TOP ${
                    ((pontosvariado.toDouble() / 100.000001) / 999999.99).toInt() + 1
                }"
                top3!!.text = topUs
            }
        }

        val nome2 = findViewById<LinearLayout>(R.id.nome2)
        val cristal2 = findViewById<ImageView>(R.id.cristal2)

        nome2.visibility = View.VISIBLE
        val nivel = findViewById<EmojiconTextView>(R.id.nivel)

        val mypontos = findViewById<EmojiconTextView>(R.id.mypontos)
        val seusPontos = "${getString(R.string.pontos)}: $pontosvariado"
        mypontos.text = seusPontos
        cristal2!!.visibility = View.GONE

        // A null argument skips the tier block above, but this !! then throws, so callers have to
        // pass a value. Integer division gives the level, so 250,000 points shows level 2.
        if (pontosvariado!! >= 1000000000L) {
            val supernivel = "${getString(R.string.superu)} ${pontosvariado / 100000}"
            nivel.text = supernivel

            cristal2.visibility = View.VISIBLE
        } else {
            val supernivel = "${getString(R.string.superu)} ${pontosvariado / 100000}"
            nivel.text = supernivel
        }
    }


    fun verImagem2(v: View) {
        ImagemVer().verImagem(this, pegarImagem)
    }

    fun verImagem(v: View) {
        ImagemVer().verImagem(this, fundovariado)
    }


    companion object {
        var fundoImagemView: RoundedImageView? = null
        @JvmField
        var addposts: ImageButton? = null
        @JvmField
        var addMais2: FloatingActionButton? = null
    }
}
