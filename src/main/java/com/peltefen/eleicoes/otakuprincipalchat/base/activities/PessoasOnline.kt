/*
 * Shows a searchable, paged list of user profiles fetched as JSON arrays from remote endpoints,
 * with each row marked online or offline. pegarValorDados fetches the first page through a Volley
 * queue, caches the response to a local file and hands it to rodar, which rebuilds listContents
 * and installs a fresh UsuariosAdapter. On a network error the cached file is replayed instead.
 * Scrolling to the end fetches a further page on a background thread, and rodarPage appends it to
 * the same list. listContents is the shared state: the adapter holds a reference to it, so appends
 * only need notifyDataSetChanged.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityMainonlineBinding
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK122
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK51
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPerfil
import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconTextView
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONArray

class PessoasOnline : AppCompatActivity() {

    /**
     * Search term, captured only when the search button is pressed. Swipe-to-refresh therefore
     * repeats the last submitted search, not the text currently in the box.
     */
    private var nomePesquisa = ""

    private lateinit var binding: ActivityMainonlineBinding

    private var recyclerView: RecyclerView? = null
    private var wait: LinearLayout? = null
    private var progresso: ProgressBar? = null

    /**
     * Backing list for the adapter. rodar clears and refills it, rodarPage appends to it, and the
     * scroll listener reads its last element as the paging cursor. UsuariosAdapter receives this
     * same instance, not a copy.
     */
    var listContents: MutableList<ModelPerfil>? = ArrayList(1)

    /**
     * Flipped on every bind so consecutive bound rows alternate between the perfil and perfil2
     * animations.
     */
    private var animacao = true

    /**
     * Created lazily on the first request and reused after that, so repeated searches and
     * refreshes share one queue.
     */
    private var filaPedidos: RequestQueue? = null

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainonlineBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Records this activity's task id under the "online" key in the shared Variaveis bundle.
        Variaveis.bundleTask.putString("online", taskId.toString())

        val preferencias = FundoImagem(this)
        val fundoImagem=binding.fundoImagem
        val fundo = preferencias.getDadosUsuario()["fundo"]

        // With no saved background, the default image is loaded and then stored, so later launches
        // take the else branch and read it back from the preferences. In both branches Glide falls
        // back to fundo_chat if loading fails.
        if(fundo == null) {

            Glide.with(this)
                .load("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
                .error(R.drawable.fundo_chat)
                .into(fundoImagem)

            preferencias.salvarUsuarioPreferencia("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")

        }else{

            Glide.with(this)
                .load(fundo)
                .error(R.drawable.fundo_chat)
                .into(fundoImagem)

        }

        val pesquisar: FloatingActionButton = binding.pesquisar
        val mylayout: LinearLayout = binding.mylayout
        mylayout.visibility = View.VISIBLE

        val editEmojicon: EmojiconEditText = binding.editEmojicon
        editEmojicon.hint = "${getString(R.string.pesquisarpor)}"

        val swipe: SwipeRefreshLayout = binding.swipe
        recyclerView = binding.recyclerView
        wait = binding.wait
        progresso = binding.progresso2

        val manager = LinearLayoutManager(this)
        manager.reverseLayout = false
        manager.stackFromEnd = false
        recyclerView!!.layoutManager = manager

        // Gate shared between the scroll listener and its worker thread so that only one page
        // request runs at a time. It is reopened on the UI thread two seconds after the request
        // ends, whether or not the request succeeded.
        var esperar: Boolean? = true

        // Loads the next page when the last item becomes visible
        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only downward scrolls trigger paging. Example: with 20 items loaded and position
                // 19 as the last visible one, 19 + 1 equals the list size, so the next page is
                // requested.
                if (dy > 0) {
                    val pastVisibleItem: Int = manager.findLastVisibleItemPosition()+1

                    if (pastVisibleItem == listContents!!.size && esperar!!) {
                        esperar = false
                        wait!!.visibility = View.VISIBLE
                        // The imagemfundo field holds the "tempo" value of the last loaded
                        // profile. It is sent as the cursor for the next page, which is limited to
                        // 100 rows.
                        val idtemp = listContents!![listContents!!.size-1].imagemfundo
                        val executar = Thread {
                            try {
                                val url = URL("$LINK122$idtemp&limite=100")
                                // The blocking read runs on this worker thread. Parsing and list
                                // changes are posted back to the UI thread because rodarPage
                                // touches views and the adapter's list.
                                val text = url.readBytes().toString(Charsets.UTF_8)
                                runOnUiThread {
                                    rodarPage(text)
                                }
                            }catch (e:Exception){
                                // On failure only the footer spinner is hidden; the list stays as
                                // it was.
                                runOnUiThread { wait!!.visibility = View.GONE }
                            }

                            Thread.sleep(2000)
                            runOnUiThread { esperar = true }
                        }
                        executar.start()
                    }
                }

            }
        })

        // Reloads the first page with the last submitted search term. The refresh indicator is
        // cleared after a fixed four seconds, regardless of when the response arrives.
        swipe.setOnRefreshListener {

            pegarValorDados(recyclerView!!,progresso!!)

            Handler().postDelayed({
                swipe.isRefreshing = false
            }, 4000)
        }

        pesquisar.setOnClickListener {
            nomePesquisa = editEmojicon.text.toString()
            pegarValorDados(recyclerView!!,progresso!!)

        }

        // Initial load, made with an empty search term.
        pegarValorDados(recyclerView!!, progresso!!)

    }

    override fun onResume() {
        Variaveis.iniciarUmavezAct = true
        // When the shared exit flag is set, the task is sent to the background instead of the
        // activity being shown.
        if (Variaveis.paraSair!!) {
            moveTaskToBack(true)
        }
        if (AdmobNewView(this).isAdAvailableBanner(Variaveis.myTime)) {
            AdmobNewView(this).loadAds()//init da publicidade anuncio
        }
        AdsTelaCheia(this).loadAdsTimeline()
        super.onResume()
    }

    override fun onDestroy() {
        // Stops the queue's dispatchers. The call is skipped when no request was ever made,
        // because the queue is then still null.
        filaPedidos?.stop()
        super.onDestroy()
    }

    fun pegarValorDados(recyclerView: RecyclerView, progresso: ProgressBar) {

        // The search term is appended to LINK51 URL-encoded. An empty term requests LINK51 alone.
        val url = "${LINK51}${Uri.encode(nomePesquisa)}"
        val queue: RequestQueue = filaPedidos ?: Volley.newRequestQueue(this).also { filaPedidos = it }
        val stringRequest = JsonArrayRequest(
            Request.Method.GET, url, null,
            { response ->
                Log.e("LALALALA27", response.toString())
                Log.e("LALALALA27", response.length().toString())

                // Success path: the raw array is saved as the "usuarios2" offline file before it
                // is displayed. The error branch later reads this cache back from
                // filesDir/usuarios2.json.
                DadosOffline().gravarFile("usuarios2", response.toString(), this)
                rodar(response.toString(), recyclerView, progresso)
            },
            { error ->

                Log.e("LALALALA26", error.toString())

                // Fallback: if a previous successful response was cached, it is shown instead. If
                // nothing is cached, the list is left untouched and the progress bar is not
                // hidden. Any exception raised here is swallowed.
                try {
                    val context: Context = this
                    val getAs = context.filesDir.toString()

                    val arquivo = File("$getAs/usuarios2.json")
                    val existe = arquivo.exists()
                    Log.e("PEGARFILE", existe.toString())
                    if (existe) {
                        rodar(
                            DadosOffline().lerFile("usuarios2", this),
                            recyclerView,
                            progresso
                        )
                    }

                } catch (e: Exception) {

                }

            })
        // Ten-second timeout per attempt, with Volley's default retry count and backoff
        // multiplier.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            10000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        queue.add(stringRequest)
    }

    /**
     * Appends one page of profiles to listContents without clearing it, then refreshes the
     * existing adapter. An empty array means there are no more pages, so only the footer spinner
     * is hidden. Malformed JSON is swallowed and also just hides the spinner.
     */
    fun rodarPage(dados: String) {
        try {

            val json = JSONArray(dados)

            if(json.length() == 0){
                wait!!.visibility = View.GONE
                return
            }

            val size = json.length()
            // Read once per page so that the signed-in user's own profile can be filtered out
            // below.
            val emailMyConta = DadosBase(this).myDados("email")
            for (i in 0 until size) {

                val jsonrun = json.getJSONObject(i)
                try {
                    val perfil = ModelPerfil()
                    perfil.email = jsonrun.optString("email")
                    perfil.nome = jsonrun.optString("nome")
                    perfil.foto = jsonrun.optString("foto")
                    // JSON keys map onto differently named fields: "tempo" goes into imagemfundo
                    // and "modo" into pontos. The adapter and the paging cursor both rely on this
                    // mapping.
                    perfil.imagemfundo = jsonrun.optString("tempo")
                    perfil.pontos = jsonrun.optString("modo")
                    perfil.idioma = jsonrun.optString("idioma")

                    // The blocked-users file is read again for every profile. The check is a
                    // substring test on the file's text, so an email that appears anywhere in the
                    // file is skipped.
                    val read = DadosOffline().lerFile("bloueadosusers", this)

                    // A profile is kept only when its email is not in the blocked file and is not
                    // the user's own email. A failure on one item is logged and skips just that
                    // item.
                    if (!read.contains(perfil.email!!)) {
                        if(perfil.email != emailMyConta) {
                            listContents!!.add(perfil)
                        }
                    }

                } catch (e: Exception) {
                    Log.e("CERTO", e.toString())
                }

            }

            recyclerView?.adapter?.notifyDataSetChanged()
            wait!!.visibility = View.GONE
        } catch (e: Exception) {
            wait!!.visibility = View.GONE
        }
    }

    /**
     * Replaces the whole list with the given JSON array and installs a new UsuariosAdapter, which
     * resets the scroll position. The list is cleared first, so if the data cannot be parsed the
     * screen ends up empty. The progress bar passed in is hidden in every case.
     */
    fun rodar(dados: String,recyclerView: RecyclerView,progresso: ProgressBar) {
        try {
            listContents!!.clear()

            val json = JSONArray(dados)

            val size = json.length()
            val emailMyConta = DadosBase(this).myDados("email")
            for (i in 0 until size) {

                val jsonrun = json.getJSONObject(i)
                try {
                    val perfil = ModelPerfil()
                    perfil.email = jsonrun.optString("email")
                    perfil.nome = jsonrun.optString("nome")
                    perfil.foto = jsonrun.optString("foto")
                    perfil.imagemfundo = jsonrun.optString("tempo")
                    perfil.pontos = jsonrun.optString("modo")
                    perfil.idioma = jsonrun.optString("idioma")

                    // Same blocked-user and own-account filtering as in rodarPage, so the two
                    // loops must be kept in step.
                    val read = DadosOffline().lerFile("bloueadosusers", this)

                    if (!read.contains(perfil.email!!)) {
                        if(perfil.email != emailMyConta) {
                            listContents!!.add(perfil)
                        }
                    }

                } catch (e: Exception) {
                    Log.e("CERTO", e.toString())
                }

            }

        } catch (e: Exception) {

        }

        // Runs even after a parse failure, so the adapter is always replaced with the current
        // list.
        recyclerView.adapter = UsuariosAdapter(listContents!!)
        progresso.visibility = View.GONE
    }

    /**
     * Binds each ModelPerfil into a rankingmodel2 row. It is an inner class so it can use the
     * activity as context and share its animacao toggle.
     */
    inner class UsuariosAdapter(private val dataSet: List<ModelPerfil>?) :
        RecyclerView.Adapter<UsuariosAdapter.ViewHolder>() {


        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val foto: RoundedImageView
            val nomeGrupo: EmojiconTextView
            val idioma: EmojiconTextView
            val nomeAdimin: EmojiconTextView
            val tempo: TextView
            val prefer:PreferenciasSalvarDados
            val quadro: RelativeLayout
            val comSemSenha: ImageView

            init {
                foto = v.findViewById<View>(R.id.perfilImagem) as RoundedImageView
                quadro = v.findViewById<View>(R.id.quadro4) as RelativeLayout
                nomeGrupo = v.findViewById<View>(R.id.nomeGrupo) as EmojiconTextView
                idioma = v.findViewById<View>(R.id.idioma) as EmojiconTextView
                nomeAdimin = v.findViewById<View>(R.id.nome3) as EmojiconTextView
                tempo = v.findViewById<View>(R.id.tempo) as TextView
                // Each holder builds its own PreferenciasSalvarDados on the activity.
                prefer = PreferenciasSalvarDados(this@PessoasOnline)
                comSemSenha = v.findViewById(R.id.comSemSenha)
            }

        }

        // Create new views (invoked by the layout manager)
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            // Create a new view, which defines the UI of the list item
            val view = LayoutInflater.from(this@PessoasOnline)
                .inflate(R.layout.rankingmodel2, viewGroup, false)

            return ViewHolder(view)
        }

        // Replace the contents of a view (invoked by the layout manager)
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

            // Rows bound one after another get perfil, then perfil2, then perfil again,
            // independent of their position. Rebinding the same row can therefore give it the
            // other animation.
            if (animacao) {
                animacao = false
                viewHolder.quadro.startAnimation(
                    AnimationUtils.loadAnimation(
                        this@PessoasOnline,
                        R.anim.perfil
                    )
                )
            } else {
                animacao = true
                viewHolder.quadro.startAnimation(
                    AnimationUtils.loadAnimation(
                        this@PessoasOnline,
                        R.anim.perfil2
                    )
                )
            }

            // Get element from your dataset at this position and replace the
            // contents of the view with that element
            val perfil = dataSet!![position]
            val dados = viewHolder.prefer
            val id = dados.getDadosUsuario()["id"]

            // Null, the literal text "null" and the empty string are all shown as an unknown
            // language. Otherwise the first character is upper-cased and the rest lower-cased with
            // the root locale, so "PORTUGUES" becomes "Portugues". If that fails, the catch shows
            // the raw value.
            if (perfil.idioma != null && perfil.idioma != "null" && perfil.idioma != "") {
                try {
                    val nome  = "${perfil.idioma!!.substring(0, 1).uppercase(Locale.ROOT)}${
                        perfil.idioma!!.substring(
                            1
                        ).lowercase(Locale.ROOT)
                    }"
                    viewHolder.idioma.text = "${getString(R.string.idioma)}: $nome"
                }catch (e:Exception){

                    viewHolder.idioma.text = "${getString(R.string.idioma)}: ${perfil.idioma}"
                }
            } else {
                viewHolder.idioma.text = "${getString(R.string.idioma)}: ${
                    getString(
                        R.string.desconhecido
                    )
                }"
            }

            if (perfil.nome != null) {
                viewHolder.nomeAdimin.text = perfil.nome
            } else {
                viewHolder.nomeAdimin.text = "No Name"
            }

            // pontos holds the "modo" value. Only the exact string "online" counts as online and
            // gets a green tint; anything else is offline and gets a red tint. Before Lollipop
            // both states use the same verdetodo background. A null value instead colors the name
            // label red.
            if (perfil.pontos != null) {
                if (perfil.pontos == "online") {
                    viewHolder.nomeGrupo.text = "Online"
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        viewHolder.quadro.setBackgroundResource(R.drawable.zau3)
                        viewHolder.quadro.backgroundTintList = ColorStateList.valueOf(
                            Color.parseColor("#00ff00"))
                    } else {
                        viewHolder.quadro.setBackgroundResource(R.drawable.verdetodo)
                    }
                } else {
                    viewHolder.nomeGrupo.text = "Offline"
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        viewHolder.quadro.setBackgroundResource(R.drawable.zau3)
                        viewHolder.quadro.backgroundTintList = ColorStateList.valueOf(
                            Color.parseColor("#ff0000"))
                    } else {
                        viewHolder.quadro.setBackgroundResource(R.drawable.verdetodo)
                    }
                }
            } else {
                viewHolder.nomeGrupo.text = "Offline"
                viewHolder.nomeGrupo.setBackgroundColor(Color.RED)
            }

            Glide.with(this@PessoasOnline).load(perfil.foto).override(
                300,
                300
            ).error(R.drawable.noimage).into(viewHolder.foto)

            // A click plays a short pop sound and releases the player when it completes. It then
            // opens the profile dialog for this row's email, name and photo.
            viewHolder.quadro.setOnClickListener {
                Variaveis.paraChatPublico = null

                var mp: MediaPlayer? = MediaPlayer.create(this@PessoasOnline, R.raw.double_pop2)
                mp!!.start()
                mp!!.setOnCompletionListener {
                    mp!!.release()
                    mp = null
                }

                PerfilDialogoAtual().iniciarPerfil(
                    this@PessoasOnline,
                    perfil.email!!,
                    perfil.nome!!,
                    perfil.foto!!
                )
            }

            // Tries to read imagemfundo as a "yyyy-MM-dd HH:mm:ss" timestamp and shows it as
            // day-month and 12-hour time with AM/PM. If parsing fails, the raw text is shown.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            try {
                val date = simpleDateFormat.parse(perfil.imagemfundo)


                val time = date.time
                viewHolder.tempo.text = android.text.format.DateFormat.format(
                    "dd-MM / hh:mm a",
                    time
                )
            } catch (e: Exception) {

                viewHolder.tempo.text = perfil.imagemfundo
            }

            viewHolder.tempo.text = DateFormat.format(
                "dd-MM / hh:mm a",
                perfil.imagemfundo!!.toLong()
            )

        }

        // Return the size of your dataset (invoked by the layout manager)
        override fun getItemCount() = dataSet!!.size

    }

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"
    }
}
