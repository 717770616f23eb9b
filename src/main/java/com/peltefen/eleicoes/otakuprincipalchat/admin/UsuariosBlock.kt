/*
 * Shows a searchable list of user profiles fetched as a JSON array for the signed-in account. Each
 * row has a button that sends a request built from LINK107 for that user and then drops the row.
 * pegarValorDados builds the fetch URL, saves each response to a local file and, on network
 * failure, reads that file back. Both paths hand the JSON text to rodar, which filters it by the
 * search text and installs a fresh UsuariosAdapter. The search box and the swipe gesture both
 * re-run pegarValorDados, and the activity-level animacao flag is shared by every row the adapter
 * binds.
 */
package com.peltefen.eleicoes.otakuprincipalchat.admin

import android.app.AlertDialog
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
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
import android.widget.Toast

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
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK106
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK107
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.OnlineOffLine
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPerfil

import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconTextView

import java.io.File

import kotlinx.coroutines.runBlocking

import org.json.JSONArray

class UsuariosBlock : AppCompatActivity() {

    /**
     * Rebuilt as a new list on each rodar call and handed to the adapter, which removes from that
     * same list when a row's request is confirmed.
     */
    var listContents: MutableList<ModelPerfil>? = null
    private var recyclerView: RecyclerView? = null

    private var progresso: ProgressBar? = null


    /**
     * Flips on every bind, so consecutive bound rows alternate between the perfil and perfil2
     * animations.
     */
    private var animacao = true
    private var editEmojicon: EmojiconEditText? = null
    /**
     * Case-insensitive filter that rodar reads when a response arrives, not when the request is
     * sent; an empty value lets every entry pass.
     */
    private var nomePesquisa = ""

    private var mylayout: LinearLayout? = null
    private var fundoImagem: FundoImagem? = null
    private var fundoImagemView: ImageView? = null

    private var jsonString6: String? = null

    private var email: String? = null

    /**
     * Created lazily by pegarValorDados and reused by later calls; onDestroy stops it and clears
     * the reference, so a later call would build a new one.
     */
    private var requestQueue: RequestQueue? = null
    /**
     * Calls OnlineOffLine().offline before the superclass pause; onResume makes the matching
     * online call before the superclass resume.
     */
    override fun onPause() {
        OnlineOffLine().offline(this)
        super.onPause()
    }

    override fun onResume() {
        OnlineOffLine().online(this)
        super.onResume()
    }

    override fun onDestroy() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    fun loadAds() {
        AdmobNewView(this).loadAds()
    }

    /**
     * Sets up views in a fixed order: hides the pesquisar button, loads ads, attaches the search
     * watcher, loads the background and wires swipe refresh, then starts the first fetch and sets
     * a top-to-bottom linear layout manager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)
        val fabi: FloatingActionButton = findViewById(R.id.pesquisar)
        fabi.visibility = View.GONE

        mylayout = findViewById(R.id.mylayout)
        loadAds()


        email = PreferenciasSalvarDados(this).getDadosUsuario()["id"]



        editEmojicon = findViewById(R.id.editEmojicon)
        editEmojicon!!.hint = getString(R.string.pesquisarpor)
        editEmojicon!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Every text change, including clearing the box, starts a new request. Typing "ab"
            // sends two requests, and whichever answer arrives last decides the list, filtered by
            // the text current at that moment.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (editEmojicon!!.text!!.isEmpty()) {
                    this@UsuariosBlock.nomePesquisa = ""
                    pegarValorDados()


                } else {
                    this@UsuariosBlock.nomePesquisa = editEmojicon!!.text.toString()
                    pegarValorDados()


                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        fundoImagem = FundoImagem(this)
        fundoImagemView = findViewById<View>(R.id.fundoImagem) as ImageView
        // With nothing saved under "fundo", a fixed default image is shown and stored, so later
        // launches take the else branch; otherwise the saved string is parsed as a Uri.
        val dadossd: String? = fundoImagem!!.getDadosUsuario()["fundo"]
        if (dadossd == null) {
            Glide.with(this)
                .load("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
                .into(fundoImagemView!!)
            fundoImagem!!.salvarUsuarioPreferencia("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
        } else {
            Glide.with(this)
                .load(Uri.parse(dadossd))
                .into(fundoImagemView!!)
        }
        val swipe = findViewById<View>(R.id.swipe) as SwipeRefreshLayout
        swipe.setOnRefreshListener {
            pegarValorDados()
            // The refresh spinner is cleared after 4000 ms whether or not the response has
            // arrived.
            Handler().postDelayed({ swipe.isRefreshing = false }, 4000)
        }

        recyclerView = findViewById(R.id.recyclerView)
        this.progresso = findViewById(R.id.progresso2)
        // The fetch is asynchronous, and its response is delivered on the main thread after
        // onCreate has set the layout manager below.
        pegarValorDados()
        val linearLayoutManager =
            LinearLayoutManager(this)
        linearLayoutManager.reverseLayout = false
        linearLayoutManager.stackFromEnd = false
        recyclerView!!.layoutManager = linearLayoutManager


    }


    /**
     * Builds the URL from LINK106 plus the URI-encoded email from DadosBase, then queues a JSON
     * array GET on the shared queue.
     */
    fun pegarValorDados() {
        val link =
            LINK106 + Uri.encode(DadosBase(this).myDados("email"))

        // RequestQueue initialized
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this)
        val mRequestQue = requestQueue!!

        // JSON array request initialized
        val jsonArrayRequest = JsonArrayRequest(
            Request.Method.GET, link, null, { response ->
                Log.e("LALALALA27", response.toString())
                Log.e("LALALALA27", response.length().toString())
                // Each successful response overwrites the cached copy, so the fallback shows the
                // last list the server returned.
                DadosOffline().gravarFile(
                    "bloueadosusers",
                    response.toString(),
                    this@UsuariosBlock
                )
                // Volley delivers responses on the main thread, so rodar can update the
                // RecyclerView and progress bar directly.
                this@UsuariosBlock.rodar(response.toString())
            }) { error ->
            // On failure, fall back to the cached list if one was saved
            try {
                Log.e("LALALALA26", error.toString())
                val arquivo =
                    File(this.filesDir.toString() + "/bloueadosusers.json").exists()
                Log.e("PEGARFILE", arquivo.toString())
                if (arquivo) {
                    this@UsuariosBlock.rodar(DadosOffline().lerFile("bloueadosusers", this))
                }

            } catch (e: Exception) {

            }

        }

        // Sets a 10000 ms timeout with one retry; a backoff multiplier of 1 doubles the timeout,
        // so the retry waits up to 20000 ms.
        jsonArrayRequest.retryPolicy = DefaultRetryPolicy(10000, 1, 1f)
        mRequestQue.add(jsonArrayRequest)
    }

    /**
     * Parses the JSON text, keeps entries whose nome contains nomePesquisa ignoring case, and
     * replaces the adapter rather than updating the old one. For example, with nomePesquisa "an",
     * entries named "Ana" and "Joan" pass and "Bob" is skipped.
     */
    fun rodar(dados: String) {

        try {
            val jsonArray1 = JSONArray(dados)
            val maxLength = jsonArray1.length()
            Log.e("EMAIL2", maxLength.toString())
            listContents = ArrayList(1)
            listContents!!.clear()
            recyclerView!!.removeAllViews()
            for (i in 0 until maxLength) {
                val jsonObject = jsonArray1.getJSONObject(i)
                // Only the names that hold the search term show (all of them while it is empty).
                if (!jsonObject.optString("nome").contains(nomePesquisa, true)) continue
                try {

                    val array3 = ModelPerfil()
                    array3.email = jsonObject.optString("email")
                    array3.nome = jsonObject.optString("nome")
                    array3.foto = jsonObject.optString("foto")
                    // The JSON field tempo is stored in imagemfundo.
                    array3.imagemfundo = jsonObject.optString("tempo")
                    array3.pontos = jsonObject.optString("pontos")
                    array3.id = jsonObject.optString("id")
                    array3.modificado = jsonObject.optString("modificado")

                    listContents!!.add(array3)

                } catch (e: Exception) {
                    Log.e("CERTO", e.toString())
                }


            }
        } catch (e: Exception) {
        }
        // The adapter wraps the same list object this call built, so removals made in the adapter
        // also change listContents.
        val adapter = UsuariosAdapter(listContents!!)

        recyclerView!!.adapter = adapter

        // Hides the progress bar once a list is installed, whether it came from the network or
        // from the cached file.
        progresso!!.visibility = View.GONE
    }


    /**
     * Renders each ModelPerfil with the rankingmodel2 layout and removes an entry from dataSet
     * after its confirmation dialog is accepted.
     */
    inner class UsuariosAdapter(private var dataSet: MutableList<ModelPerfil>?) :
        RecyclerView.Adapter<UsuariosAdapter.ViewHolder>() {

        override fun onCreateViewHolder(
            viewGroup: ViewGroup,
            viewType: Int
        ): ViewHolder {
            val v = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.rankingmodel2,
                viewGroup,
                false
            )
            return ViewHolder(v)
        }

        override fun onBindViewHolder(
            viewHolder: ViewHolder,
            position: Int
        ) {



            // Because the flag lives on the activity, rows bound in the order 0, 1, 2 get perfil,
            // perfil2, perfil, and a rebound row may get either one.
            if (animacao) {
                animacao = false
                val animacaoT = AnimationUtils.loadAnimation(
                    this@UsuariosBlock,
                    R.anim.perfil

                )
                viewHolder.quadro.startAnimation(animacaoT)
            } else {
                animacao = true
                val animacaoT = AnimationUtils.loadAnimation(
                    this@UsuariosBlock,
                    R.anim.perfil2
                )
                viewHolder.quadro.startAnimation(animacaoT)

            }

            val array: ModelPerfil = dataSet!![position]
            val email = viewHolder.prefer.getDadosUsuario()["id"]

            // The trash icon is always shown. Confirming builds a link from LINK107, the account's
            // own encoded email and the row's encoded email under the emailoutro parameter.
            viewHolder.lixeira.visibility = View.VISIBLE
            viewHolder.lixeira.setOnClickListener {

                AlertDialog.Builder(this@UsuariosBlock, AlertDialog.THEME_HOLO_DARK)
                    .setTitle(getString(R.string.alerta2))
                    .setMessage(getString(R.string.blo3))
                    .setCancelable(true)
                    .setNegativeButton(getString(R.string.cancelar)) { dialog, whichButton ->
                        Toast.makeText(
                            this@UsuariosBlock,
                            getString(R.string.cancelado),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    .setPositiveButton(getString(R.string.sim)) { dialog, whichButton ->

                        val link2 = LINK107 +
                                Uri.encode(DadosBase(this@UsuariosBlock).myDados("email")) +
                                "&emailoutro=" + Uri.encode(array.email)

                        // runBlocking holds the main thread until webLoad and atualizarBloqueios
                        // both return, so the toast and the row removal run only after them.
                        runBlocking {

                            WebViewPostGet().webLoad(this@UsuariosBlock, link2)
                            BloquearUsers().atualizarBloqueios(this@UsuariosBlock)
                        }
                        Toast.makeText(
                            this@UsuariosBlock,
                            getString(R.string.realizadocomsucesso),
                            Toast.LENGTH_LONG
                        ).show()
                        // Removes the entry at the position captured when this row was bound, then
                        // redraws the whole list.
                        dataSet!!.removeAt(position)
                        notifyDataSetChanged()


                    }
                    .create().show()
            }


            // Tapping the card toggles between the hidden and the real name and photo
            var modif: Boolean? = true
            // modif is a fresh local variable on each bind, so a rebound row starts hidden. The
            // first tap shows nome and foto at 300x300, with noimage on error; the second tap
            // restores "No Name" and noimage.
            viewHolder.quadro.setOnClickListener {
                if (modif!!) {

                    viewHolder.nomeAdimin.text = array.nome
                    Glide.with(this@UsuariosBlock).load(array.foto).override(300, 300)
                        .error(R.drawable.noimage).into(viewHolder.foto)
                    modif = false
                } else {
                    modif = true
                    viewHolder.nomeAdimin.text = "No Name"
                    Glide.with(this@UsuariosBlock).load(R.drawable.noimage).override(300, 300)
                        .error(R.drawable.noimage).into(viewHolder.foto)

                }
            }
            // Both branches set "No Name", so the real name appears only after a tap on the card.
            if (array.nome != null) {
                viewHolder.nomeAdimin.text = "No Name"

            } else {
                viewHolder.nomeAdimin.text = "No Name"
            }
            // When pontos is null, nomeGrupo gets 9999999 on a red background; in either case
            // nomeGrupo and idioma are hidden just below.
            if (array.pontos != null) {
                viewHolder.nomeGrupo.text = array.pontos
                viewHolder.idioma.text = "Unblock: " + array.pontos

            } else {
                viewHolder.nomeGrupo.text = "9999999"
                viewHolder.nomeGrupo.setBackgroundColor(Color.RED)
            }
            viewHolder.quadro.setBackgroundResource(R.drawable.azul)

            viewHolder.idioma.visibility = View.GONE
            viewHolder.nomeGrupo.visibility = View.GONE

            // Each bind resets the photo to noimage, matching the hidden state of the tap toggle.
            Glide.with(this@UsuariosBlock).load(R.drawable.noimage).override(300, 300)
                .error(R.drawable.noimage).into(viewHolder.foto)
            // The modificado text is set on the row but the view is then hidden.
            viewHolder.tempo.text = array.modificado
            viewHolder.tempo.visibility = View.GONE


        }


        /**
         * Looks up the row's views once per inflated view, so onBindViewHolder only fills them; it
         * also holds a preferences helper and the comSemSenha icon.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val nomeAdimin: EmojiconTextView
            val foto: RoundedImageView
            val quadro: RelativeLayout
            val nomeGrupo: EmojiconTextView
            val idioma: EmojiconTextView
            val tempo: TextView
            val prefer: PreferenciasSalvarDados = PreferenciasSalvarDados(v.context)
            val lixeira: ImageView = v.findViewById(R.id.lixeira)
            val comSemSenha: ImageView = v.findViewById(R.id.comSemSenha)


            init {
                nomeAdimin = v.findViewById<View>(R.id.nome3) as EmojiconTextView
                foto = v.findViewById<View>(R.id.perfilImagem) as RoundedImageView
                quadro = v.findViewById<View>(R.id.quadro4) as RelativeLayout
                nomeGrupo = v.findViewById<View>(R.id.nomeGrupo) as EmojiconTextView
                idioma = v.findViewById<View>(R.id.idioma) as EmojiconTextView
                tempo = v.findViewById<View>(R.id.tempo) as TextView
            }
        }

        /**
         * Counts the current dataSet, which shrinks by one after each confirmed removal.
         */
        override fun getItemCount(): Int {
            return dataSet!!.size
        }
    }
}
