/*
 * Keeps the list of private conversations in step with the server. Each load is a Volley GET to
 * LINK100. A successful reply is first written to the "conversas2" file and then parsed, and a
 * failed request parses that file instead. onResume and pull-to-refresh both start a load. rodar
 * rebuilds listContents from the JSON array and installs a new ConversasAdapter over it. The
 * adapter's row taps mark the conversation as seen on the server and open PrivadoChat, and the
 * trash button deletes the conversation remotely and removes the row locally.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityMainonlineBinding
import com.peltefen.eleicoes.databinding.Online2Binding
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK100
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK102
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK99
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPerfil
import java.net.URLEncoder
import org.json.JSONArray

/**
 * Lista das conversas privadas do usuário (LINK100, a tabela que PrivadoChat e Entrar preenchem
 * por LINK98). Cada linha guarda a outra pessoa (emailoutro, nomeoutro, imagemoutro), a última
 * mensagem, a hora e se já foi vista. Tocar abre PrivadoChat; a lixeira apaga a conversa
 * (LINK102). Um conteúdo compartilhado por ShareInPrivado fica em Variaveis.getValuesIntent até a
 * conversa escolhida abrir.
 */
class Conversas : AppCompatActivity() {

    private lateinit var binding: ActivityMainonlineBinding
    /**
     * Read once in onCreate. Every request URL-encodes email.toString(), so a null email would be
     * sent as the text "null".
     */
    private var email: String? = null
    /**
     * Cleared and refilled by rodar on every load. The adapter holds this same list and removes
     * rows from it on delete.
     */
    var listContents: MutableList<ModelPerfil> = ArrayList()
    /**
     * Created on first use. onDestroy stops it so that no queued request is processed after the
     * screen is gone.
     */
    private val filaRequisicoes by lazy { Volley.newRequestQueue(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainonlineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The task id is stored under "conversas", the same key PrivadoChat's back button passes
        // to MultTaskActivity.launch.
        Variaveis.bundleTask.putString("conversas", taskId.toString())
        email = DadosBase(this).myDados("email")

        val preferencias = FundoImagem(this)
        val fundo = preferencias.getDadosUsuario()["fundo"]
        // With no saved background, the default image is loaded and also handed to
        // salvarUsuarioPreferencia. In both branches a failed load falls back to the fundo_chat
        // drawable.
        if (fundo == null) {
            Glide.with(this).load("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
                .error(R.drawable.fundo_chat).into(binding.fundoImagem)
            preferencias.salvarUsuarioPreferencia("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
        } else {
            Glide.with(this).load(fundo).error(R.drawable.fundo_chat).into(binding.fundoImagem)
        }
        binding.mylayout.visibility = View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.swipe.setOnRefreshListener {
            pegarValorDados()
            // A fixed 4000 ms timer clears the spinner, whether or not the request has finished by
            // then.
            Handler().postDelayed({ binding.swipe.isRefreshing = false }, 4000)
        }
    }

    override fun onResume() {
        super.onResume()
        Variaveis.iniciarUmavezAct = true
        // When Variaveis.paraSair is true, the whole task is sent to the background on every
        // return.
        if (Variaveis.paraSair!!) {
            moveTaskToBack(true)
        }
        // A banner loads only when isAdAvailableBanner accepts Variaveis.myTime. The full-screen
        // ad load runs on every resume.
        if (AdmobNewView(this).isAdAvailableBanner(Variaveis.myTime)) {
            AdmobNewView(this).loadAds()
        }
        AdsTelaCheia(this).loadAdsTimeline()
        // Reloading on each resume picks up the seen flags and last messages changed while
        // PrivadoChat was in front.
        pegarValorDados()
    }

    override fun onDestroy() {
        filaRequisicoes.stop()
        super.onDestroy()
    }

    fun pegarValorDados() {
        // The encoded email is appended directly to LINK100, so LINK100 has to end exactly where
        // the email value belongs.
        val request = JsonArrayRequest(Request.Method.GET, LINK100 + URLEncoder.encode(email.toString(), "UTF-8"), null,
            { response ->
                DadosOffline().gravarFile("conversas2", response.toString(), this)
                // The raw reply is saved before it is parsed, so the offline fallback replays
                // exactly what the last successful request returned.
                rodar(response.toString())
            },
            {
                // Sem rede mostra a última lista guardada
                try {
                    // Any exception from reading the saved file is swallowed, and the list and
                    // spinners stay as they were.
                    rodar(DadosOffline().lerFile("conversas2", this))
                } catch (e: Exception) {
                }
            })
        // Each attempt has a 10 second timeout, with Volley's default retry count and backoff
        // multiplier.
        request.retryPolicy = DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        filaRequisicoes.add(request)
    }

    fun rodar(dados: String) {
        // The list is cleared before parsing. A reply that is not an array therefore shows an
        // empty list, and an error partway through keeps the rows read up to that point.
        listContents.clear()
        try {
            val json = JSONArray(dados)
            // The blocked-users file is read once per load as a single string, and a row is
            // dropped when its email appears anywhere in that text. If this read throws, the catch
            // below is reached before any row is added.
            val bloqueados = DadosOffline().lerFile("bloueadosusers", this)
            for (i in 0 until json.length()) {
                val linha = json.getJSONObject(i)
                val conversa = ModelPerfil()
                conversa.id = linha.optString("id")
                conversa.email = linha.optString("emailoutro")
                conversa.nome = linha.optString("nomeoutro")
                conversa.foto = linha.optString("imagemoutro")
                conversa.mensagens = linha.optString("ultimamensagem")
                conversa.tempo = linha.optString("tempo")
                // The visualizado value is kept in modificado. The adapter treats only the exact
                // text "Não" as unseen.
                conversa.modificado = linha.optString("visualizado")
                // optString returns "" for a missing key, so rows without emailoutro never reach
                // the list. This is also why the email!! in the row tap cannot fail.
                if (conversa.email!!.isNotEmpty() && !bloqueados.contains(conversa.email!!)) {
                    listContents.add(conversa)
                }
            }
        } catch (e: Exception) {
        }
        // A new adapter over the same list is set on every load. The progress and wait views are
        // hidden even when nothing could be loaded.
        binding.recyclerView.adapter = ConversasAdapter(listContents)
        binding.progresso2.visibility = View.GONE
        binding.wait.visibility = View.GONE
    }

    /**
     * An inner class, so rows can reach the activity's email and context. It removes items from
     * the list it was given, which is listContents.
     */
    inner class ConversasAdapter(private val dataSet: MutableList<ModelPerfil>) :
        RecyclerView.Adapter<ConversasAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: Online2Binding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(Online2Binding.inflate(LayoutInflater.from(this@Conversas), viewGroup, false))

        override fun getItemCount() = dataSet.size

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val conversa = dataSet[position]
            val b = viewHolder.binding
            b.nome.text = conversa.nome
            b.online.text = Html.fromHtml(conversa.mensagens ?: "")
            try {
                // tempo is expected to be epoch milliseconds as text. A value that fails toLong,
                // for example "abc", is shown raw.
                b.tempo.text = DateFormat.format("dd-MM / hh:mm a", conversa.tempo!!.toLong())
            } catch (e: Exception) {
                b.tempo.text = conversa.tempo
            }
            // Anything other than "Não" counts as seen, including null and an empty string.
            val vista = conversa.modificado != "Não"
            b.visualizado.visibility = if (vista) View.VISIBLE else View.GONE
            b.naovisualizado.visibility = if (vista) View.GONE else View.VISIBLE
            b.bloquear.visibility = View.GONE
            b.editar.visibility = View.GONE
            // Photos are requested at 300x300. A failed load shows the noimage drawable.
            Glide.with(this@Conversas).load(conversa.foto).override(300, 300)
                .error(R.drawable.noimage).into(b.perfilImagem)

            b.quadro2.setOnClickListener {
                // MediaPlayer.create returns null when the sound cannot be prepared, and then
                // nothing plays. Otherwise the player is released when the sound completes.
                var mp: MediaPlayer? = MediaPlayer.create(this@Conversas, R.raw.double_pop2)
                mp?.start()
                mp?.setOnCompletionListener {
                    mp!!.release()
                    mp = null
                }
                // Tells the server, through LINK99, that this conversation is seen before it is
                // opened. The request is not awaited.
                WebViewPostGet().Post_Get("email=" + URLEncoder.encode(email.toString(), "UTF-8") + "&emailoutro=" + URLEncoder.encode(conversa.email.toString(), "UTF-8") + "&visualizado=Sim",
                    LINK99, this@Conversas)
                val intent = Intent(this@Conversas, PrivadoChat::class.java)
                intent.putExtra("email", conversa.email)
                intent.putExtra("nome", conversa.nome)
                intent.putExtra("foto", conversa.foto)
                // The other email is passed as the key for MultTaskActivity.launch. PrivadoChat
                // registers its task under that same value.
                MultTaskActivity().launch(this@Conversas, intent, conversa.email!!)
            }
            b.lixeira.setOnClickListener {
                // The server delete is started without waiting for its result, and the row is
                // removed at once.
                WebViewPostGet().webLoad(this@Conversas, LINK102 + URLEncoder.encode(conversa.email.toString(), "UTF-8") + "&email=" + URLEncoder.encode(email.toString(), "UTF-8"))
                // The position is looked up again instead of using the bound position, which can
                // be stale after earlier removals in the same list.
                val pos = dataSet.indexOf(conversa)
                if (pos >= 0) {
                    dataSet.removeAt(pos)
                    notifyItemRemoved(pos)
                }
            }
        }
    }
}
