/*
 * Loads the candidate list with Volley, parses it into the shared Variaveis.listContents and shows
 * it through CandidatoAdapter, which reads that list directly rather than holding its own copy.
 * The scroll listeners call rodarPage and rodar2Page to append further pages, so
 * carregarCandidatos and myStorePolitica must fill the lists before any page can be added. A
 * failed or unreadable answer falls back to the last raw list kept in Variaveis.pegarDadosLista.
 * From each row the user can open the edit form, the sponsorship panel (purchases go through
 * FerramentaComprar), the comments or the ballot simulator. The row data reaches the simulator
 * through SimuladorUrna's static fields, which are set just before the activity starts. Audio
 * playback is tracked across rows through Variaveis.musicaid and Variaveis.usPlayer.
 */
package com.peltefen.eleicoes

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingClient
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.peltefen.eleicoes.aasqllite.GlideApp
import com.peltefen.eleicoes.billing.FerramentaComprar
import com.peltefen.eleicoes.databinding.ActivityCandidatosBinding
import com.peltefen.eleicoes.databinding.CandidatomodelBinding
import com.peltefen.eleicoes.databinding.ModelPatrocinadorBinding
import com.peltefen.eleicoes.databinding.ParaStatusBinding
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView2
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK132
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK136
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK137
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ParaComentarios
import com.peltefen.eleicoes.otakuprincipalchat.openfire.Politica
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONArray

/**
 * Main screen: the candidate list (Variaveis.listContents), the strip of political posts
 * (informations), the drawer (MenuDragable2) and the bottom bar (MenuBottom2).
 */
class Candidatos : AppCompatActivity() {

    /**
     * These views live in the companion, so each onCreate overwrites them with the views of the
     * newest instance.
     */
    companion object {
        /** true while the search bar is hidden; the drawer and the bottom bar flip it. */
        var pesquisarSonoff = true
        var paraMostrarPesquisa: LinearLayout? = null
        var procurarSonoff: EditText? = null
        /**
         * Asks for at most 100 posts for the strip; rodar2Page appends any later pages.
         */
        private const val POLITICA = "https://servidor.example/dashboard/php/openfire/recuperardadospostspolit2.php?id=&limite=100"
        /** Price recorded with a sponsorship (patrocinio.php valor) for one unit of the product. */
        private const val PRECO_PATROCINIO = "1.00"
    }

    private lateinit var binding: ActivityCandidatosBinding
    /**
     * Built on first use by fila(); every request of this activity goes through this one queue.
     */
    private var queue: RequestQueue? = null
    /**
     * Replaced by each rodar call and null until the first list arrives, so every notify through
     * it is null-guarded.
     */
    private var adapter: CandidatoAdapter? = null
    /**
     * Kept so that tocar can remove the previous listener before adding a new one; otherwise an
     * earlier row would still react to player events.
     */
    private var playerListener: CandidatoPlayerListener? = null
    /**
     * The same object as the row in Variaveis.listContents, so salvar changes the row in place
     * without a reload.
     */
    private var candidatoEditado: ModelCandidato? = null
    /**
     * Created and started once, the first time the sponsorship panel opens.
     */
    private var ferramentaComprar: FerramentaComprar? = null
    /** Audio link of each candidate, by candidate id. */
    private val audios = HashMap<String?, String>()

    /**
     * Posts in the horizontal strip; PoliticaAdapter and rodar2Page read it without a null check.
     */
    var informations: MutableList<ModelPosts>? = ArrayList()
    /**
     * An empty filter matches every name, because contains("") is always true.
     */
    var pesquisarNome = ""
    var wait: LinearLayout? = null
    var myPropostas: LinearLayout? = null
    var textoproposta: TextView? = null
    /**
     * While true, back closes the proposals panel; fecharPropostas clears it.
     */
    var mostrarFecharP = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCandidatosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MenuDragable2(this).iniciarMenu()
        MenuBottom2().iniviarMenuBottom(this)

        wait = binding.wait
        myPropostas = binding.myPropostas
        textoproposta = binding.textoproposta
        // The companion value outlives the activity, so it is reset on every creation.
        pesquisarSonoff = true
        paraMostrarPesquisa = binding.paraMostrarPesquisa
        procurarSonoff = binding.procurarSonoff
        for (v in arrayOf(binding.paraMostrarPesquisa, binding.wait, binding.wait2, binding.myPropostas,
                binding.paraAtualizarCan.root, binding.patrocinio.root)) {
            v.visibility = View.GONE
        }
        // The terms overlay stays until the user agrees (concordo).
        binding.cgu.root.visibility = if (Politica(this).getDadosUsuario()["politica"] == null) View.VISIBLE else View.GONE

        val llm = LinearLayoutManager(this)
        binding.myRecycle.layoutManager = llm
        // The listener gets a mutable Boolean box that starts at true.
        binding.myRecycle.addOnScrollListener(ApuracaoScrollListener(llm, Ref.ObjectRef<Boolean>().apply { element = true }, this))
        val llm2 = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.myRecycleView.layoutManager = llm2
        binding.myRecycleView.addOnScrollListener(PostsScrollListener(llm2, this))
        binding.patrocinio.recycle.layoutManager = LinearLayoutManager(this)

        binding.swipe.setOnRefreshListener {
            // Runs in GlobalScope, so the refresh is not tied to this activity's lifecycle; the
            // swipe view is passed along with the activity.
            GlobalScope.launch { atualizarCandidatos(this@Candidatos, binding.swipe) }
        }
        binding.procurarCandidato.setOnClickListener { pesquisar() }
        binding.procurarSonoff.setOnEditorActionListener { _, _, _ ->
            pesquisar()
            // Returning true marks the editor action as handled.
            true
        }
        binding.fechar.setOnClickListener { fecharPropostas() }
        binding.patrocinio.paraFechar.setOnClickListener { binding.patrocinio.root.visibility = View.GONE }

        carregarCandidatos()
        myStorePolitica()
    }

    override fun onResume() {
        super.onResume()
        // "resumo" asks for one full reload; it is reset to "nada" so the reload happens only
        // once.
        if (Variaveis.atualizarFragmentos == "resumo") {
            Variaveis.atualizarFragmentos = "nada"
            carregarCandidatos()
            myStorePolitica()
        } else {
            // Votes counted in SimuladorUrna change the rows.
            adapter?.notifyDataSetChanged()
        }
        if (AdmobNewView2(this).isAdAvailableBanner(Variaveis.myTime)) {
            AdmobNewView2(this).loadAds()
        }
    }

    /**
     * Layers close from the top down: drawer, proposals, edit form, sponsorship. The activity only
     * leaves when none of them is open.
     */
    override fun onBackPressed() {
        when {
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> binding.drawerLayout.closeDrawer(GravityCompat.START)
            mostrarFecharP -> fecharPropostas()
            binding.paraAtualizarCan.root.visibility == View.VISIBLE -> binding.paraAtualizarCan.root.visibility = View.GONE
            binding.patrocinio.root.visibility == View.VISIBLE -> binding.patrocinio.root.visibility = View.GONE
            else -> super.onBackPressed()
        }
    }

    fun concordo(v: View) {
        Politica(this).salvarUsuarioPreferencia("concordo")
        binding.cgu.root.visibility = View.GONE
    }

    fun discordo(v: View) {
        // Sends the task to the back without finishing the activity, so the terms overlay stays
        // up.
        moveTaskToBack(true)
    }

    private fun fecharPropostas() {
        binding.myPropostas.visibility = View.GONE
        mostrarFecharP = false
    }

    private fun pesquisar() {
        // The filter is applied in lerCandidatos, so a search refetches the list and filters it
        // again.
        pesquisarNome = binding.procurarSonoff.text.toString()
        carregarCandidatos()
    }

    private fun fila(): RequestQueue {
        // The queue is created lazily, so no queue exists until the first request.
        if (queue == null) {
            queue = Volley.newRequestQueue(this)
        }
        return queue!!
    }

    /** First page of candidates, most votes first; the next pages come through ApuracaoScrollListener. */
    fun carregarCandidatos() {
        // The spinner is hidden again by rodar or mostrarUltimaLista, on success and on failure
        // alike.
        binding.myProgress.visibility = View.VISIBLE
        fila().add(StringRequest(Request.Method.GET, LINK136, { response ->
            if (ehLista(response)) {
                // Only text that parses as a JSON array is kept, so a later failure can replay it.
                Variaveis.pegarDadosLista = response
                rodar(response)
            } else {
                // An unreadable answer is not kept.
                mostrarUltimaLista()
            }
        }, { mostrarUltimaLista() }))
    }

    /** Without a readable answer (no network, or one that does not parse) the last list received is shown again. */
    private fun mostrarUltimaLista() {
        binding.myProgress.visibility = View.GONE
        // Before the first success there is nothing to replay; the spinner goes away and the list
        // stays as it is.
        if (Variaveis.pegarDadosLista != null) {
            rodar(Variaveis.pegarDadosLista!!)
        }
    }

    /**
     * Only checks that the text parses as a JSON array. An empty string or "{}" gives false.
     */
    private fun ehLista(dados: String): Boolean = try {
        JSONArray(dados)
        true
    } catch (e: Exception) {
        Log.w("Candidatos", "candidate list could not be read", e)
        false
    }

    fun rodar(dados: String) {
        // Replaces the whole list and builds a new adapter, so earlier pages are dropped.
        Variaveis.listContents = lerCandidatos(dados)
        adapter = CandidatoAdapter()
        binding.myRecycle.adapter = adapter
        binding.myProgress.visibility = View.GONE
    }

    fun rodarPage(dados: String) {
        // Requires rodar to have run first, because listContents is dereferenced with !!. With 20
        // rows shown and 10 new ones, rows 20 to 29 are announced as inserted.
        val novos = lerCandidatos(dados)
        val inicio = Variaveis.listContents!!.size
        Variaveis.listContents!!.addAll(novos)
        adapter?.notifyItemRangeInserted(inicio, novos.size)
        wait!!.visibility = View.GONE
    }

    /** Candidates of blocked users and, during a search, names without pesquisarNome are left out. */
    private fun lerCandidatos(dados: String): MutableList<ModelCandidato> {
        val lista = ArrayList<ModelCandidato>()
        // The block file is searched as plain text for the email wrapped in quotes, so "a@b" does
        // not match an entry "xa@b".
        val bloqueados = DadosOffline().lerFile("bloueadosusers", this)
        try {
            val array = JSONArray(dados)
            for (i in 0 until array.length()) {
                val json = array.getJSONObject(i)
                val candidato = ModelCandidato()
                candidato.id = json.optString("id")
                candidato.nome = json.optString("nome")
                candidato.email = json.optString("email")
                candidato.foto = json.optString("foto")
                candidato.nomevice = json.optString("nomevice")
                candidato.fotovice = json.optString("fotovice")
                candidato.numero = json.optString("numero")
                candidato.estado = json.optString("estado")
                candidato.tipo = json.optString("tipo")
                candidato.propostas = json.optString("propostas")
                // A missing count defaults to "0", so the row still reads "0 votos".
                candidato.apuracao = json.optString("apuracao", "0")
                candidato.codigo = json.optInt("codigo")
                candidato.comentarios = json.optInt("comentarios")
                // An empty email never counts as blocked. The name test ignores case, so "ana"
                // finds "Ana".
                if ((candidato.email!!.isNotEmpty() && bloqueados.contains("\"" + candidato.email + "\""))
                        || !candidato.nome!!.contains(pesquisarNome, true)) {
                    continue
                }
                // Audio links are stored only for rows that are kept; rows from earlier loads keep
                // their entries.
                audios[candidato.id] = json.optString("audio")
                lista.add(candidato)
            }
        } catch (e: Exception) {
            // A parse error stops the loop, and the candidates read before it are still returned.
            Log.w("Candidatos", "candidate list could not be read", e)
        }
        return lista
    }

    fun myStorePolitica() {
        // Network errors are ignored and the strip stays as it was.
        fila().add(StringRequest(Request.Method.GET, POLITICA, { response ->
            // An empty answer keeps the strip as it is, so PostsScrollListener always has a last post.
            val lista = lerPosts(response)
            if (lista.isNotEmpty()) {
                informations = lista
                binding.myRecycleView.adapter = PoliticaAdapter()
            }
        }, { }))
    }

    fun rodar2Page(dados: String) {
        // With 30 posts shown and 5 new ones, positions 30 to 34 are announced as inserted.
        val novos = lerPosts(dados)
        val inicio = informations!!.size
        informations!!.addAll(novos)
        binding.myRecycleView.adapter?.notifyItemRangeInserted(inicio, novos.size)
        binding.wait2.visibility = View.GONE
    }

    private fun lerPosts(dados: String): MutableList<ModelPosts> {
        val lista = ArrayList<ModelPosts>()
        // Posts from blocked emails are skipped before any other field is read.
        val bloqueados = DadosOffline().lerFile("bloueadosusers", this)
        try {
            val array = JSONArray(dados)
            for (i in 0 until array.length()) {
                val json = array.getJSONObject(i)
                val posts = ModelPosts()
                posts.email = json.optString("email")
                if (posts.email!!.isNotEmpty() && bloqueados.contains("\"" + posts.email + "\"")) {
                    continue
                }
                posts.id = json.optInt("id")
                posts.nome = json.optString("nome")
                posts.foto = json.optString("foto")
                posts.imagem = json.optString("imagem")
                posts.mensagem = json.optString("mensagem")
                lista.add(posts)
            }
        } catch (e: Exception) {
        }
        return lista
    }

    /** A comment was added or removed in ParaComentarios; the row shows the new count. */
    fun atualizarComen() {
        // Posted to the UI thread, so it can be called from any thread.
        runOnUiThread { adapter?.notifyDataSetChanged() }
    }

    /**
     * Fills the form from the row. The vice fields appear only for codigo 1 or 2, and the error
     * drawables are shown when a photo fails to load.
     */
    private fun editarCandidato(dados: ModelCandidato) {
        candidatoEditado = dados
        val form = binding.paraAtualizarCan
        form.nome.setText(dados.nome)
        form.nomeVice.setText(dados.nomevice)
        form.numero.setText(dados.numero)
        form.propostatexto.setText(dados.propostas)
        form.paraVice.visibility = if (dados.codigo == 1 || dados.codigo == 2) View.VISIBLE else View.GONE
        GlideApp.with(this).load(dados.foto).error(R.drawable.adicionar2).into(form.foto)
        GlideApp.with(this).load(dados.fotovice).error(R.drawable.adicionar3).into(form.fotoVice)
        form.root.visibility = View.VISIBLE
    }

    /** Save button of the edit form (android:onClick). */
    fun salvar(v: View) {
        // Without a row being edited, the button does nothing.
        val dados = candidatoEditado ?: return
        val form = binding.paraAtualizarCan
        val numero = form.numero.text.toString()
        if (form.nome.text.toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.nomev1), Toast.LENGTH_LONG).show()
            return
        }
        // The number keeps the digit count of the office.
        if (numero.length != dados.numero!!.length || !numero.all { it.isDigit() }) {
            Toast.makeText(this, getString(R.string.numerov), Toast.LENGTH_LONG).show()
            return
        }
        // Written into the row object itself, so the list shows the change at once.
        dados.nome = form.nome.text.toString()
        dados.nomevice = form.nomeVice.text.toString()
        dados.numero = numero
        dados.propostas = form.propostatexto.text.toString()
        // Names and proposals are URL-encoded. The number, already checked to be digits, goes in
        // as is. The list and the toast do not wait for the server's answer.
        WebViewPostGet().webLoad(this, LINK137 + dados.id + "&nome=" + Uri.encode(dados.nome) + "&nomevice=" + Uri.encode(dados.nomevice) +
                "&numero=" + numero + "&propostas=" + Uri.encode(dados.propostas))
        form.root.visibility = View.GONE
        adapter?.notifyDataSetChanged()
        Toast.makeText(this, getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG).show()
    }

    /** Cancel button of the edit form (android:onClick). */
    fun cancelar(v: View) {
        binding.paraAtualizarCan.root.visibility = View.GONE
    }

    /** Sponsorship panel: the purchase row, then the sponsors recorded for this candidate. */
    private fun abrirPatrocinio(dados: ModelCandidato) {
        // The product id is set on every open, before any purchase.
        FerramentaComprar.PRODUCT_ID2 = "patrocinio"
        if (ferramentaComprar == null) {
            ferramentaComprar = FerramentaComprar(this)
            ferramentaComprar!!.iniciar()
        }
        // The panel opens at once with only the purchase row, and is rebuilt when the sponsors
        // arrive.
        binding.patrocinio.recycle.adapter = PatrocinioAdapter(dados, ArrayList())
        binding.patrocinio.root.visibility = View.VISIBLE
        fila().add(StringRequest(Request.Method.GET, LINK132 + dados.id, { response ->
            val patrocinadores = ArrayList<String>()
            try {
                val array = JSONArray(response)
                for (i in 0 until array.length()) {
                    // Each sponsor becomes "name  R$ value". A parse error keeps the rows before
                    // it, and a network error leaves only the purchase row.
                    patrocinadores.add(array.getJSONObject(i).optString("nome") + "  R$ " + array.getJSONObject(i).optString("valor"))
                }
            } catch (e: Exception) {
            }
            binding.patrocinio.recycle.adapter = PatrocinioAdapter(dados, patrocinadores)
        }, { }))
    }

    /**
     * Row 0 is the purchase row and each sponsor is shifted down by one. With 2 sponsors there are
     * 3 rows, and position 2 shows patrocinadores[1].
     */
    inner class PatrocinioAdapter(private val dados: ModelCandidato, private val patrocinadores: List<String>) :
            RecyclerView.Adapter<PatrocinioAdapter.ViewHolder>() {

        inner class ViewHolder(val b: ModelPatrocinadorBinding) : RecyclerView.ViewHolder(b.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                ViewHolder(ModelPatrocinadorBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = patrocinadores.size + 1

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (position == 0) {
                holder.b.nome.text = getString(R.string.confirm)
                holder.b.editar.visibility = View.VISIBLE
                holder.b.editar.setOnClickListener {
                    // Buys one unit at PRECO_PATROCINIO and passes the candidate id with the
                    // purchase.
                    ferramentaComprar!!.purchase(BillingClient.SkuType.INAPP, PRECO_PATROCINIO, dados.id!!)
                }
            } else {
                holder.b.nome.text = patrocinadores[position - 1]
                holder.b.editar.visibility = View.GONE
            }
        }
    }

    inner class PoliticaAdapter : RecyclerView.Adapter<PoliticaAdapter.ViewHolder>() {

        inner class ViewHolder(val b: ParaStatusBinding) : RecyclerView.ViewHolder(b.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                ViewHolder(ParaStatusBinding.inflate(layoutInflater, parent, false))

        /**
         * Requires informations to be non-null whenever this adapter is attached.
         */
        override fun getItemCount() = informations!!.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val posts = informations!![position]
            // The three marker words are removed from the text shown.
            holder.b.paratextos.text = posts.mensagem!!.replace("texto43", "").replace("texto44", "").replace("pergunta44", "")
            // Shows the post's image when it holds "http", and otherwise the author's photo.
            GlideApp.with(this@Candidatos).load(if (posts.imagem!!.contains("http")) posts.imagem else posts.foto)
                    .error(R.drawable.fundo_chat).into(holder.b.foto)
            GlideApp.with(this@Candidatos).load(posts.foto).error(R.drawable.perfil).into(holder.b.imagemperfil)
        }
    }

    /**
     * Counts and binds straight from Variaveis.listContents, so every change to that list needs a
     * notify here.
     */
    inner class CandidatoAdapter : RecyclerView.Adapter<CandidatoAdapter.ViewHolder>() {

        inner class ViewHolder(val b: CandidatomodelBinding) : RecyclerView.ViewHolder(b.root) {
            val play = b.play
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                ViewHolder(CandidatomodelBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = Variaveis.listContents!!.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val dados = Variaveis.listContents!![position]
            // A row is the user's own only when its email equals the stored email; a null email
            // never matches.
            val meu = dados.email != null && dados.email == DadosBase(this@Candidatos).myDados("email")
            // For example, a row with name N, number 45, office O, state S and a vice V reads "N
            // 45", "O - S", "Vice: V", then the vote count, each on its own line.
            var texto = dados.nome + "  " + dados.numero + "\n" + dados.tipo + " - " + dados.estado
            if (!dados.nomevice.isNullOrEmpty()) {
                texto += "\nVice: " + dados.nomevice
            }
            holder.b.informa.text = texto + "\n" + dados.apuracao + " votos"
            holder.b.comentarios.text = "\uD83D\uDCAC " + dados.comentarios
            GlideApp.with(this@Candidatos).load(dados.foto).error(R.drawable.candidato).into(holder.b.perfilImagem)
            // Only the candidate's author edits or deletes it.
            holder.b.apagar.visibility = if (meu) View.VISIBLE else View.GONE
            holder.b.editar.visibility = if (meu) View.VISIBLE else View.GONE
            // The play button appears only when an audio link was stored. The row whose id equals
            // musicaid shows the pause icon.
            holder.play.visibility = if (audios[dados.id].isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.play.setBackgroundResource(if (Variaveis.musicaid == dados.id) android.R.drawable.ic_media_pause else R.drawable.play)

            holder.itemView.setOnClickListener { acoes(holder, dados, null) }
            holder.b.favoritos.setOnClickListener { acoes(holder, dados, R.id.favoritos) }
            holder.b.apagar.setOnClickListener { acoes(holder, dados, R.id.apagar) }
            holder.b.editar.setOnClickListener { editarCandidato(dados) }
            holder.b.patrocinio.setOnClickListener { abrirPatrocinio(dados) }
            holder.play.setOnClickListener { tocar(holder, dados) }
            holder.b.comentarios.setOnClickListener {
                // Comments for a candidate are keyed as "comentariosvotos" plus its id.
                Variaveis.myIdPosts = "comentariosvotos" + dados.id
                Variaveis.nomeCandidato = dados.nome
                Variaveis.posicaoCandidato = holder.absoluteAdapterPosition
                ParaComentarios(this@Candidatos, binding.videoView, binding.exoplay).iniciarComentarios()
            }
            holder.b.votar.setOnClickListener {
                // The simulator reads these static fields, so they must be set before
                // startActivity. fromFavoritos false selects this path over the favourites one.
                SimuladorUrna.numero = dados.numero
                SimuladorUrna.nome = dados.nome
                SimuladorUrna.foto = dados.foto
                SimuladorUrna.id = dados.id
                SimuladorUrna.nomevice = dados.nomevice
                SimuladorUrna.fotovice = dados.fotovice
                SimuladorUrna.estado = dados.estado
                SimuladorUrna.apuracao = dados.apuracao
                SimuladorUrna.tipo = dados.codigo.toString()
                SimuladorUrna.fromFavoritos = false
                Variaveis.posicaoCandidato = holder.absoluteAdapterPosition
                startActivity(Intent(this@Candidatos, SimuladorUrna::class.java))
            }
        }

        /** The row menu (itemId null) or one of its actions run at once. */
        private fun acoes(holder: ViewHolder, dados: ModelCandidato, itemId: Int?) {
            // The delete item follows the row's delete button, so it shows only on the user's own
            // rows. With an itemId, the listener runs at once and no popup is shown.
            val popup = PopupMenu(this@Candidatos, holder.itemView)
            popup.menuInflater.inflate(R.menu.candidatomenu, popup.menu)
            popup.menu.findItem(R.id.apagar).isVisible = holder.b.apagar.visibility == View.VISIBLE
            val ouvinte = CandidatoMenuClickListener(this@Candidatos, dados, holder.absoluteAdapterPosition, this, holder)
            if (itemId == null) {
                popup.setOnMenuItemClickListener(ouvinte)
                popup.show()
            } else {
                ouvinte.onMenuItemClick(popup.menu.findItem(itemId))
            }
        }

        /** Plays the candidate's audio, or stops it when it is the one playing. */
        private fun tocar(holder: ViewHolder, dados: ModelCandidato) {
            // Tapping the row that is playing stops it and clears musicaid to "nada".
            if (Variaveis.musicaid == dados.id) {
                Variaveis.usPlayer?.stop()
                Variaveis.musicaid = "nada"
                holder.play.setBackgroundResource(R.drawable.play)
                return
            }
            // A new player is built for every play.
            val componentes = MyExoplayer().iniciarExoplayer(this@Candidatos, audios[dados.id]!!)[0]
            val player = componentes.myPlay!!
            if (playerListener != null) {
                player.removeListener(playerListener!!)
            }
            playerListener = CandidatoPlayerListener(holder)
            player.addListener(playerListener!!)
            player.setMediaSource(componentes.myMediaSource!!)
            player.prepare()
            player.play()
            Variaveis.musicaid = dados.id
            // Redraws every row, so the row that was playing before goes back to the play icon.
            notifyDataSetChanged()
        }
    }
}
