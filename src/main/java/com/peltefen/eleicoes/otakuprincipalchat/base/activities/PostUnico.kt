/*
 * Displays one post, chosen by id, in a single-row RecyclerView and lets the user react to it,
 * report, block or delete it, play its media and translate its text. onCreate copies the "id"
 * extra into Variaveis.myIdPosts and prepares the player and the background. Each onResume calls
 * myDatabase, whose Volley GET to LINK29 plus that id hands the JSON array to rodar. rodar turns
 * the first element into a ModelPosts and installs a new FeedsAdapter. The adapter's handlers
 * change the item in memory, send updates through WebViewPostGet and the private socket, and
 * remove the row after a report, block or delete; state is shared through static Variaveis fields
 * and the activity's player views.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.format.DateFormat
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityPostUnicoBinding
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK12
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK13
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK14
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK29
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK63
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK66
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK67
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK130
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.EnviarNotif
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.GanharOtavoins
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.MyWebView2
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.admin.BloquearUsers
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.DetailActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.ExoplayInstance
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.share.ImagemVer
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import com.peltefen.eleicoes.otakuprincipalchat.youtube.PlayerViewYoutubeActivity

import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconTextView

import java.nio.charset.Charset
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.Random

import org.json.JSONArray
import org.json.JSONObject

/**
 * Owns the player container, the request queue and the post list; the adapter is an inner class so
 * its handlers can pass this activity to PerfilDialogoAtual and NewExoplay.
 */
class PostUnico : AppCompatActivity() {
    /**
     * Container of the inline player. onCreate fills it from the binding before anything
     * dereferences it with !!, and onBackPressed hides it to close the player.
     */
    private var layoutExoplay: RelativeLayout? = null
    private lateinit var binding: ActivityPostUnicoBinding
    private var exoplayView: PlayerView? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Rebuilt on every rodar call and handed to FeedsAdapter as the same list object, so a row
     * removed inside the adapter is also removed from this list.
     */
    var listContents: MutableList<ModelPosts>? = null
    /**
     * Created lazily by myDatabase on first use and reused by later onResume fetches; onDestroy
     * stops it and sets it to null, so any later call builds a new queue.
     */
    private var filaPedidos: RequestQueue? = null
    /**
     * Inflates the binding, records this task and the requested post id, starts the shared player
     * on the container and loads the background. The post itself is fetched later from onResume,
     * not here.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostUnicoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        exoplayView = binding.videoView
        layoutExoplay = binding.exoplay

        // Stores this activity's task id, as a string, under the "postunico" key in the shared
        // bundle, where other code can find it by that key.
        Variaveis.bundleTask.putString("postunico", this.taskId.toString())
        // Only a non-null extra overwrites Variaveis.myIdPosts. A launch without "id" keeps
        // whatever post id was stored before, and myDatabase then fetches that post.
        val idPostUnico = intent.getStringExtra("id")
        if (idPostUnico != null) {
            Variaveis.myIdPosts = idPostUnico
        }
        // Resize mode shrinks the window when the soft keyboard opens, so fields near the bottom
        // of the card stay visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Needs layoutExoplay assigned from the binding a few lines above; the !! throws if that
        // order is changed.
        ExoplayInstance().iniciarExoplay(this, layoutExoplay!!)

        recyclerView = binding.recyclerView

        val fundo = binding.fundoImagem
        val fundoImagem = FundoImagem(this)
        // Reads the saved "fundo" entry. With no saved value, a fixed default image is loaded and
        // saved, so the next launch takes the else branch with that same address. In both branches
        // a failed load shows the grupoimagem drawable.
        val fundoUsuario = fundoImagem.getDadosUsuario()?.get("fundo")
        if(fundoUsuario == null) {
            Glide.with(this)
                .load("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
                .error(R.drawable.grupoimagem)
                .into(fundo)
            fundoImagem.salvarUsuarioPreferencia("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
        }else {
            Glide.with(this)
                .load(fundoUsuario)
                .error(R.drawable.grupoimagem)
                .into(fundo)
        }

    }

    /**
     * Back press works in two stages. While the player is visible, the first press only hides it
     * and stops Variaveis.usPlayer if it is playing, then returns without leaving the screen.
     */
    override fun onBackPressed() {
        if (layoutExoplay!!.visibility == View.VISIBLE) {
            layoutExoplay!!.visibility = View.GONE
            if(Variaveis.usPlayer != null){
                if(Variaveis.usPlayer!!.isPlaying){
                    Variaveis.usPlayer!!.stop()
                }
            }
            return
        }
        // Variaveis.desvioTela must be non-null here. If it is true the task moves to the
        // background; if false, InicioActivity opens through MultTaskActivity under the "inicio"
        // key, and this activity is not finished.
        if (Variaveis.desvioTela!!) {
            moveTaskToBack(true)
        } else {
            MultTaskActivity().launch(this, Intent(this,InicioActivity::class.java),"inicio")
        }
    }

    /**
     * Fetches the post named by Variaveis.myIdPosts. The id is appended as is, so an id "42"
     * requests LINK29 + "42". On success the array is passed as text to rodar on the main thread;
     * a failure is only logged and leaves the current list and adapter unchanged.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun myDatabase(){
        val link = LINK29 + Variaveis.myIdPosts
        Log.e("FROME_ID",link)
        // Reuses the queue from an earlier resume, or creates it once and stores it in
        // filaPedidos, so repeated onResume calls don't each build a queue.
        val requestQueue = filaPedidos ?: Volley.newRequestQueue(this).also { filaPedidos = it }
        val stringRequest = JsonArrayRequest(
            Request.Method.GET, link, null, { response ->
                rodar(response.toString())
                Log.e("FROME_ID",response.toString())
            }
        ) { error ->
            Log.e("FROME_ERROR",error.toString())
        }
        // Sets a 10000 ms timeout with Volley's default retry count and backoff multiplier. With
        // the defaults of one retry and a multiplier of 1, the retry gets 20000 ms.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            10000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        // Adding the request starts it asynchronously, so myDatabase returns before rodar runs.
        requestQueue.add(stringRequest)
    }

    /**
     * Parses the response into at most one ModelPosts and installs a fresh adapter. The JSONArray
     * constructor runs before the try block, so only errors in field parsing are caught. For an
     * empty array, getJSONObject(0) throws; the error is caught and logged, and no new adapter is
     * set.
     */
    fun rodar(dados:String){
        val modellYoutubes = JSONArray(dados)
        // The list is replaced before parsing. After a failure, listContents is empty while the
        // RecyclerView keeps the adapter from the last successful call.
        listContents = ArrayList(1)
        try {

            // Only the first post of the response is shown
            for (i in 0..0) {
                // Each field is read with optString, which gives "" for a missing key. The
                // counters then go through toInt: "7" gives 7, but a missing or non-numeric count
                // throws NumberFormatException and drops the whole item through the catch below.
                val feedItem = ModelPosts()
                feedItem.email = modellYoutubes.getJSONObject(i).optString("email")
                feedItem.video = modellYoutubes.getJSONObject(i).optString("video")
                feedItem.nome = modellYoutubes.getJSONObject(i).optString("nome")
                feedItem.foto = modellYoutubes.getJSONObject(i).optString("foto")
                feedItem.imagem = modellYoutubes.getJSONObject(i).optString("imagem")
                feedItem.emaildestinatario = modellYoutubes.getJSONObject(i).optString("emaildestinatario")
                feedItem.mensagem = modellYoutubes.getJSONObject(i).optString("mensagem")
                feedItem.emojinlike = modellYoutubes.getJSONObject(i).optString("emojinlike").toInt()
                feedItem.emojindislike = modellYoutubes.getJSONObject(i).optString("emojindislike").toInt()
                feedItem.emojincoracao = modellYoutubes.getJSONObject(i).optString("emojincoracao").toInt()
                feedItem.emojinzangado = modellYoutubes.getJSONObject(i).optString("emojinzangado").toInt()
                feedItem.emojinrindo = modellYoutubes.getJSONObject(i).optString("emojinrindo").toInt()
                feedItem.emojinolhocora = modellYoutubes.getJSONObject(i).optString("emojinolhocora").toInt()
                feedItem.comentarios = modellYoutubes.getJSONObject(i).optString("comentarios").toInt()
                feedItem.id = modellYoutubes.getJSONObject(i).optString("id").toInt()
                feedItem.minhafoto = modellYoutubes.getJSONObject(i).optString("minhafoto")
                // Holds the list of users who reacted, as JSON text. The dislike handler parses it
                // with JSONArray, so it has to be "", "null" or a JSON array string.
                feedItem.likesotacoins = modellYoutubes.getJSONObject(i).optString("likesotacoins")
                feedItem.meunome = modellYoutubes.getJSONObject(i).optString("meunome")
                if (modellYoutubes.getJSONObject(i).optString("fonte") != null){
                    feedItem.fonte = modellYoutubes.getJSONObject(i).optString("fonte")
                }else{
                    feedItem.fonte = "font/arial.ttf"
                }
                feedItem.audio = modellYoutubes.getJSONObject(i).optString("audio")
                feedItem.videothumbnail = modellYoutubes.getJSONObject(i).optString("videothumbnail")
                feedItem.criado = modellYoutubes.getJSONObject(i).optString("criado")
                feedItem.idpost = modellYoutubes.getJSONObject(i).optString("idpost")
                feedItem.mensagemcomparti = modellYoutubes.getJSONObject(i).optString("mensagemcomparti")
                feedItem.ads = modellYoutubes.getJSONObject(i).optString("ads")
                feedItem.descricao = modellYoutubes.getJSONObject(i).optString("descricao")

                // Copies the author's email into the shared Variaveis.notfiEmail, replacing any
                // earlier value, before the item is added to the list.
                Variaveis.notfiEmail = feedItem.email
                listContents!!.add(feedItem)
            }
            // The adapter takes the activity's player view and container, which must be non-null
            // here. A new adapter is built on every successful fetch, so each resume rebinds the
            // card from server data.
            val feedsAdapter =
                FeedsAdapter(listContents!!, this@PostUnico, exoplayView!!,layoutExoplay!!)
            recyclerView!!.adapter = feedsAdapter

        } catch (e: Exception) {
            Log.e("FROME_ERROR2",e.toString())
        }
    }
    /**
     * Each return to the foreground sets iniciarUmavezAct, sends the task back when paraSair is
     * true, loads ads and fetches the post again. paraSair must be non-null, and moving the task
     * back doesn't stop the rest of the method from running. The banner only loads when
     * isAdAvailableBanner accepts Variaveis.myTime.
     */
    override fun onResume() {
        Variaveis.iniciarUmavezAct = true
        if(Variaveis.paraSair!!){
            moveTaskToBack(true)
        }

        if(AdmobNewView(this).isAdAvailableBanner(Variaveis.myTime)) {
            AdmobNewView(this).loadAds()
        }

        AdsTelaCheia(this).loadAdsTimeline()
        myDatabase()
        // super.onResume runs last, after the fetch has been queued.
        super.onResume()

    }

    /**
     * Stopping the queue halts dispatch of pending requests. Clearing the field makes any later
     * myDatabase build a new queue instead of adding to a stopped one.
     */
    override fun onDestroy() {
        filaPedidos?.stop()
        filaPedidos = null
        super.onDestroy()
    }

    /**
     * Adapter for the post card. mFeedItems is the activity's own listContents; handlers change
     * its items and remove rows, then call notifyDataSetChanged. context must be an Activity,
     * because bind casts it to check isFinishing.
     */
    inner class FeedsAdapter(
        private val mFeedItems: MutableList<ModelPosts>,
        private val context: Context,
        private val myExoplay: PlayerView,
        private val exoplay:RelativeLayout
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
        private var contacoment = 0;
        override fun getItemCount(): Int {
            return mFeedItems.size
        }

        /**
         * Inflates recycler_card_layout, then inflates listitem into it with attachToRoot true, so
         * the holder's lookups search both layouts. FeedViewHolder casts the root to CardView, so
         * recycler_card_layout's root must be one.
         */
        override fun onCreateViewHolder(
            viewGroup: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.recycler_card_layout, viewGroup, false)
            LayoutInflater.from(viewGroup.context).inflate(R.layout.listitem,
                view as ViewGroup, true)
            return FeedViewHolder(view)
        }

        @SuppressLint("SetJavaScriptEnabled", "ResourceAsColor", "RestrictedApi",
            "NonConstantResourceId"
        )
        /**
         * Binds one post into the card and wires every click handler. The item is read by
         * absoluteAdapterPosition, while the report, block and delete handlers remove by the
         * position captured at bind time. video, audio, imagem, meunome and mensagem are
         * dereferenced with !! below, so they must be non-null; rodar fills them with optString,
         * which gives "" rather than null.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is FeedViewHolder) {
                val currentItem = mFeedItems[holder.absoluteAdapterPosition]

                // Counters are written first and shown only when non-zero. A post with emojinlike
                // 0 keeps its like counter hidden until a tap makes it visible.
                holder.contarDeslikes.setText(currentItem.emojindislike.toString())
                holder.contarLikes.setText(currentItem.emojinlike.toString())
                holder.contarAmei.setText(currentItem.emojinolhocora.toString())
                holder.contarZangado.setText(currentItem.emojinzangado.toString())
                holder.contarRisa.setText(currentItem.emojinrindo.toString())
                if (currentItem.emojindislike != 0) {
                    holder.contarDeslikes.visibility = View.VISIBLE
                } else {
                    holder.contarDeslikes.visibility = View.GONE
                }
                if (currentItem.emojinlike != 0) {
                    holder.contarLikes.visibility = View.VISIBLE
                } else {
                    holder.contarLikes.visibility = View.GONE
                }
                if (currentItem.emojinolhocora != 0) {
                    holder.contarAmei.visibility = View.VISIBLE
                } else {
                    holder.contarAmei.visibility = View.GONE
                }
                if (currentItem.emojinzangado != 0) {
                    holder.contarZangado.visibility = View.VISIBLE
                } else {
                    holder.contarZangado.visibility = View.GONE
                }
                if (currentItem.emojinrindo != 0) {
                    holder.contarRisa.visibility = View.VISIBLE
                } else {
                    holder.contarRisa.visibility = View.GONE
                }
                // pontos goes through toLong, so any value other than null, "" and "null" must be
                // a whole number or the bind throws. rodar does not fill pontos, verificado or
                // status, so these keep whatever the ModelPosts object holds.
                if(currentItem.pontos != null && currentItem.pontos != "" && currentItem.pontos != "null"){
                    holder.layoutPontos.visibility= View.VISIBLE
                    holder.pontos.text = "XP: ${currentItem.pontos}"
                    // First tier, up to 99,999,999 XP: one bar gets the raw value, and the rank is
                    // pontos / 9,999,999.9, truncated. For example, 25,000,000 gives 2.5, shown as
                    // "TOP 2", and 0 shows "TOP 0". The views for the second and third tiers are
                    // hidden.
                    if(currentItem.pontos!!.toLong() <= 99999999){
                        holder.progressPontos!!.progress=currentItem.pontos!!.toInt()
                        holder.crista0.visibility= View.GONE
                        holder.crista1.visibility= View.GONE
                        holder.cristal3.visibility= View.GONE
                        holder.progresso2.visibility= View.GONE
                        holder.progresso3.visibility= View.GONE
                        val topp = "TOP "+(currentItem.pontos!!.toDouble()/1.0/9999999.9).toInt()
                        holder.top1.text = topp
                        Log.e("AVERS",topp)
                    }else if(currentItem.pontos!!.toLong() <= 5000000000){
                        holder.progressPontos!!.progress=99999999
                        holder.crista0.visibility= View.VISIBLE
                        holder.progresso2.visibility= View.VISIBLE
                        holder.progresso3.visibility= View.GONE
                        holder.progressPontos2.progress=((currentItem.pontos!!.toDouble()/50.00000050000001).toInt())
                        holder.crista0.visibility= View.VISIBLE
                        holder.crista1.visibility= View.VISIBLE
                        holder.top1.text = "TOP 10"
                        val topp = "TOP "+(11+(currentItem.pontos!!.toDouble()/50.00000050000001/2564102.538461538).toInt())
                        holder.top2.text = topp
                    }else{
                        holder.progressPontos!!.progress=99999999
                        holder.crista0.visibility= View.VISIBLE
                        holder.progresso2.visibility= View.VISIBLE
                        holder.progresso3.visibility= View.VISIBLE
                        holder.progressPontos2.progress=99999999
                        holder.progressPontos3.progress=((currentItem.pontos!!.toDouble()/100.000001).toInt())
                        holder.crista0.visibility= View.VISIBLE
                        holder.crista1.visibility= View.VISIBLE
                        holder.cristal3.visibility= View.VISIBLE
                        holder.top1.text = "TOP 10"
                        holder.top2.text = "TOP 50"
                        val topp = "TOP "+(1 + (currentItem.pontos!!.toDouble()/100.000001/999999.99).toInt())
                        holder.top3.text = topp
                    }


                }else{
                    // Without XP the block is hidden, the bar reset to 0 and the text set to "XP:
                    // 0". Holders are reused, so this reset keeps an earlier bind's values from
                    // showing.
                    holder.layoutPontos.visibility= View.GONE
                    holder.progressPontos!!.progress=0
                    holder.pontos.text = "XP: 0"
                    holder.crista0.visibility= View.GONE
                    holder.crista1.visibility= View.GONE
                }

                // Maps each verificado value to a badge drawable, matching the spellings exactly
                // ("amarelho" included). Any other value, or null, hides the badge.
                if (currentItem.verificado != null) {
                    if (currentItem.verificado == "sim") {
                        holder.verifi.visibility = View.VISIBLE
                        holder.verifi.setBackgroundResource(R.drawable.verif)
                    } else if (currentItem.verificado == "vermelho") {
                        holder.verifi.visibility = View.VISIBLE
                        holder.verifi.setBackgroundResource(R.drawable.verifvermelho)
                    } else if (currentItem.verificado == "preto") {
                        holder.verifi.visibility = View.VISIBLE
                        holder.verifi.setBackgroundResource(R.drawable.verifpreto)
                    } else if (currentItem.verificado == "rosa") {
                        holder.verifi.visibility = View.VISIBLE
                        holder.verifi.setBackgroundResource(R.drawable.verifrosa)
                    } else if (currentItem.verificado == "verde") {
                        holder.verifi.visibility = View.VISIBLE
                        holder.verifi.setBackgroundResource(R.drawable.verifverde)
                    } else if (currentItem.verificado == "amarelho") {
                        holder.verifi.visibility = View.VISIBLE
                        holder.verifi.setBackgroundResource(R.drawable.verifamarelo)
                    } else if (currentItem.verificado == "branco") {
                        holder.verifi.visibility = View.VISIBLE
                        holder.verifi.setBackgroundResource(R.drawable.verifbranco)
                    } else {
                        holder.verifi.visibility = View.GONE
                    }
                } else {
                    holder.verifi.visibility = View.GONE
                }

                // An empty, null or literal "null" description shows "..." instead.
                if(currentItem.descricao != null && currentItem.descricao != "" && currentItem.descricao != "null"){
                    holder.subTitle.setText(currentItem.descricao)
                }else{
                    holder.subTitle.setText("...")
                }

                // Both branches set border width 5 and radius 80; only the color differs for one
                // fixed account. The random color set near the end of bind replaces this color
                // whenever it parses.
                if (currentItem.email == "b32f9d9a887af327") {
                    holder.foto.setBorderWidth(5f)
                    holder.foto.cornerRadius = 80.0f
                    holder.foto.setBorderColor(Color.GREEN)
                } else {
                    holder.foto.setBorderWidth(5f)
                    holder.foto.cornerRadius = 80.0f
                    holder.foto.setBorderColor(Color.RED)
                }
                // Overwrites the shared Variaveis.dadosID with this post's id on every bind.
                Variaveis.dadosID = currentItem.id.toString()
                if (currentItem.comentarios > 0) {
                    holder.contarComentario.visibility = View.VISIBLE
                    holder.contarComentario.text = currentItem.comentarios.toString()
                } else {
                    holder.contarComentario.visibility = View.GONE
                }
                // rodar adds at most one item, so the one-item branch is the one normally taken.
                // It hides verComentarios and keeps the edit and comment entry points visible.
                if (mFeedItems.size == 1) {
                    holder.editarLayout.visibility = View.VISIBLE
                    holder.verComentarios.visibility= View.GONE
                    holder.paraverComentarios.visibility= View.VISIBLE

                } else {
                    holder.editarLayout.visibility = View.VISIBLE
                    holder.paraverComentarios.visibility= View.VISIBLE
                }
                // Both comment entry points store this post's id in Variaveis.myIdPosts before
                // starting ParaComentarios, so the shared id names this post when comments open.
                // The second entry point also loads a full-screen ad first.
                holder.myTextView.setOnClickListener {
                    Variaveis.myIdPosts = currentItem.id.toString()
                    ParaComentarios(context,myExoplay,exoplay).iniciarComentarios()
                }
                // The comments fragment container stays hidden on this card.
                holder.comentariosfFragment.visibility= View.GONE
                holder.paraverComentarios.setOnClickListener{
                    AdsTelaCheia(context).loadAdsTimeline()
                    Variaveis.myIdPosts = currentItem.id.toString()
                    ParaComentarios(context,myExoplay,exoplay).iniciarComentarios()
                }

                // A missing stored email becomes "nada", so the comparisons below use a non-null
                // string. The report option is hidden only for the post's own author.
                val useremail = DadosBase(context).myDados("email")?:"nada"
                if (currentItem.email == useremail) {
                    holder.denunciar.visibility = View.GONE
                } else {
                    holder.denunciar.visibility = View.VISIBLE
                }
                holder.denunciar.setOnClickListener{

                    // The item order must match the when branches below: index 0 reports, 1
                    // blocks, 2 deletes and 3 cancels.
                    val opcoes = arrayOf<CharSequence>(context.getString(R.string.denunciar), context.getString(R.string.bloquear), context.getString(R.string.apagar), context.getString(R.string.cancelar))
                    AlertDialog.Builder(context)
                        .setTitle(context.getString(R.string.aviso2))
                        .setItems(opcoes) { _, which ->
                            when (which) {
                                // Reporting one's own post only shows a toast. Otherwise a confirm
                                // dialog, which can't be dismissed by tapping outside, sends the
                                // report, shows a toast and removes the row locally.
                                0 -> {
                                    val myemail = DadosBase(context).myDados("email")
                                    if (myemail == currentItem.email) {
                                        Toast.makeText(context, "You Can't :)", Toast.LENGTH_LONG).show()
                                    } else {
                                        AlertDialog.Builder(context,AlertDialog.THEME_HOLO_DARK)
                                            .setTitle(context.getString(R.string.alerta2))
                                            .setMessage("((( " + currentItem.nome + " )))\n" + context.getString(R.string.denuncia22))
                                            .setCancelable(false)
                                            .setNegativeButton(context.getString(R.string.cancelar)) { _, _ ->
                                                Toast.makeText(context,context.getString( R.string.cancelado), Toast.LENGTH_LONG).show()
                                            }
                                            .setPositiveButton(context.getString(R.string.denunciar)) { _, _ ->
                                                val upusuario = JSONObject()
                                                upusuario.put("email", currentItem.email)
                                                upusuario.put("nome", currentItem.nome)
                                                upusuario.put("imagem", currentItem.foto)
                                                upusuario.put("mensagem",currentItem.mensagem)
                                                val enviardados = JSONObject()
                                                enviardados.put("nome", currentItem.nome)
                                                enviardados.put("mensagem", "Chat Pl\u00fablico " + currentItem.mensagem)
                                                enviardados.put("imagem", currentItem.foto)
                                                enviardados.put("email",currentItem.email)
                                                // Each emit goes to one of three fixed recipients.
                                                // If socketprivado is null, the safe calls skip all
                                                // three and the report is still posted below.
                                                MyApplication.socketprivado?.emit("notificar",enviardados.toString(),"b32f9d9a887af327")
                                                MyApplication.socketprivado?.emit("notificar",enviardados.toString(),"1635277394237")
                                                MyApplication.socketprivado?.emit("notificar",enviardados.toString(),"da35c0b37b04b78b")
                                                // The message is Base64-encoded with the platform
                                                // charset, then URL-encoded, because Base64 output
                                                // can contain '=', '+' and a trailing newline. For
                                                // example, "oi" becomes "b2k=\n" and then
                                                // "b2k%3D%0A". mensagem and nome must be non-null
                                                // here.
                                                val conteudo = URLEncoder.encode(Base64.encodeToString(currentItem.mensagem!!.toByteArray(Charset.defaultCharset()), Base64.DEFAULT), "UTF-8")
                                                // The form is built by hand, with each value
                                                // URL-encoded. imagem, video and musica are sent as
                                                // the literal "a", deletarlink carries LINK13, and
                                                // denucianteid carries the reporter's email; the
                                                // form is posted to LINK14.
                                                val dados ="email="+URLEncoder.encode(currentItem.email.toString(), "UTF-8")+ "&nome="+URLEncoder.encode(currentItem.nome!!, "UTF-8")+"&imagem=a&mensagem="+conteudo+"&foto="+URLEncoder.encode(currentItem.foto.toString(), "UTF-8")+"&video=a" +
                                                        "&deletarlink="+ URLEncoder.encode(LINK13.toString(), "UTF-8") +"&musica=a&denucianteid="+URLEncoder.encode(myemail.toString(), "UTF-8")
                                                val link = LINK14
                                                WebViewPostGet().Post_Get(dados, link, context)
                                                Toast.makeText(context, context.getString(R.string.denunciaenviada), Toast.LENGTH_LONG).show()
                                                mFeedItems.removeAt(position)
                                                notifyDataSetChanged()
                                            }
                                            .create()
                                            .show()
                                    }
                                }
                                // Blocking one's own post only shows a toast. On confirm,
                                // BloquearUsers.comecar receives the viewer's email and the
                                // author's email, name and photo, all required to be non-null by
                                // !!.
                                1 -> {
                                    val myemail = DadosBase(context).myDados("email")
                                    if (myemail == currentItem.email) {
                                        Toast.makeText(context, "You Can't :)", Toast.LENGTH_LONG).show()
                                    } else {
                                        AlertDialog.Builder(context,AlertDialog.THEME_HOLO_DARK)
                                            .setTitle(context.getString(R.string.alerta2))
                                            .setMessage(context.getString(R.string.blo1))
                                            .setCancelable(true)
                                            .setNegativeButton(context.getString(R.string.cancelar)) { _, _ ->
                                                Toast.makeText(context, context.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                                            }
                                            .setPositiveButton(context.getString(R.string.bloquear)) { _, _ ->
                                                val emailuser = currentItem.email
                                                val nome = currentItem.nome
                                                val imagem = currentItem.foto
                                                val email = DadosBase(context).myDados("email")
                                                val solicitar = BloquearUsers()
                                                solicitar.comecar(context, email!!, emailuser!!, nome!!, imagem!!)

                                                // Reads the local block list, appends to it and
                                                // writes it back. The "bloueadosusers" file must
                                                // hold JSON array text, or JSONArray throws. There
                                                // is no duplicate check, so blocking the same author
                                                // twice stores two entries.
                                                val lerdados = DadosOffline().lerFile("bloueadosusers", context)
                                                val listusser = JSONArray(lerdados)
                                                val meuuser = JSONObject()
                                                meuuser.put("nome", currentItem.nome)
                                                meuuser.put("email", currentItem.email)
                                                meuuser.put("foto", currentItem.foto)
                                                listusser.put(meuuser)
                                                DadosOffline().gravarFile("bloueadosusers", listusser.toString(), context)
                                                Toast.makeText(context, context.getString(R.string.blo2), Toast.LENGTH_LONG).show()
                                                mFeedItems.removeAt(position)
                                                notifyDataSetChanged()
                                            }
                                            .create()
                                            .show()
                                    }
                                }
                                // The author, or one fixed account, deletes the post through
                                // LINK67 plus its id. Anyone else gets a success toast, and only
                                // the local row is removed, with no server call.
                                2 -> {
                                    val myemail = DadosBase(context).myDados("email")
                                    if (currentItem.email == myemail || myemail == "b32f9d9a887af327") {
                                        WebViewPostGet().webLoad(context, LINK67 +currentItem.id)
                                        mFeedItems.removeAt(position)
                                        notifyDataSetChanged()
                                        Toast.makeText(context,context.getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG).show()
                                    } else {
                                        Toast.makeText(context,context.getString(R.string.com_sucesso), Toast.LENGTH_LONG).show()
                                        mFeedItems.removeAt(position)
                                        notifyDataSetChanged()
                                    }
                                }
                                // Cancel only shows a toast; the list is unchanged.
                                3 -> {
                                    Toast.makeText(context, context.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                                }
                            }
                        }
                        .create()
                        .show()
                }

                // The trash icon shows for the author and a fixed list of accounts. If the post
                // email is null, the icon keeps whatever visibility the layout or the previous
                // bind gave it.
                if (currentItem.email != null) {
                    if (useremail == currentItem.email || useremail == "b32f9d9a887af327" || useremail == "da35c0b37b04b78b"
                        || useremail == "1635277394237" || useremail == "moderator@mail.example") {
                        holder.lixeira.visibility = View.VISIBLE
                    } else {
                        holder.lixeira.visibility = View.GONE
                    }
                }

                // Tapping the image loads a full-screen ad and opens the image viewer on the
                // post's imagem.
                holder.imagemLinha.setOnClickListener {
                    AdsTelaCheia(context).loadAdsTimeline()
                    ImagemVer().verImagem(context,currentItem.imagem)
                }

                // Only the first dislike tap per bind updates the counters
                var pararDislike = true
                // pararDislike is a new local on each bind, captured by this listener, so every
                // rebind allows one more counted dislike. The sound-free animation and shake play
                // on every tap, but only the first tap reaches the counting code below.
                holder.deslike.setOnClickListener {
                    holder.contarDeslikes.visibility = View.VISIBLE
                    AdsTelaCheia(context).loadAdsTimeline()
                    val pre = PreferenciasSalvarDados(context)
                    val nome = pre.getDadosUsuario()["nome"]
                    val idmeu = pre.getDadosUsuario()["id"]
                    val img = pre.getDadosUsuario()["imagemperfil"]
                    val mennsagem = "$nome " + context.getString(R.string.elefez) + " \uD83D\uDC9F " + context.getString(R.string.elefez2)

                    holder.animatioLikes.visibility = View.VISIBLE
                    holder.animatioLikes.startAnimation(AnimationUtils.loadAnimation(context, R.anim.perfil))
                    Glide.with(context).load(R.drawable.likeheart).into(holder.animatioLikes)

                    holder.deslike.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))

                    // Hides the reaction animation 5000 ms after the tap; each tap posts its own
                    // delayed hide.
                    Handler().postDelayed({ holder.animatioLikes.visibility = View.GONE}, 5000)

                    if(!pararDislike){
                        return@setOnClickListener
                    }
                    pararDislike = false
                    // likesotacoins lists the ids of users who already reacted, and the dislike
                    // counts only if idmeu is not among them. For example, with ["12","40"], idmeu
                    // "40" changes nothing, while idmeu "7" gives ["12","40","7"], which is then
                    // posted. idmeu must be non-null.
                    if (currentItem.likesotacoins != null && currentItem.likesotacoins != "null" && currentItem.likesotacoins != "") {

                        val arrayuser = JSONArray(currentItem.likesotacoins)
                        if (idmeu!!.let { id -> (0 until arrayuser.length()).none { arrayuser.optString(it) == id } }) {
                            arrayuser.put(idmeu)
                            val enviar = JSONObject()
                            enviar.put("nome",nome)
                            enviar.put("mensagem",mennsagem)
                            enviar.put("imagem",img)
                            enviar.put("idpost",currentItem.id)

                            // Notification errors are caught and ignored, so they can't stop the
                            // count update that follows.
                            try {
                                EnviarNotif().enviar(context,currentItem.email!!,mennsagem,currentItem.id.toString())
                            }catch (_: Exception){}


                            // Two separate posts to LINK66 send the new absolute dislike count and
                            // the updated list of reactors. GanharOtavoins then runs with the
                            // author's email and the post's media fields, all required to be
                            // non-null.
                            val dedisk = currentItem.emojindislike + 1
                            currentItem.emojindislike = dedisk
                            holder.contarDeslikes.text = dedisk.toString()
                            val dados ="id=" + currentItem.id + "&emojindislike=" + dedisk
                            val link = LINK66
                            WebViewPostGet().Post_Get(dados,link,context)
                            val dados2 ="id=" + currentItem.id + "&likesotacoins=" + arrayuser
                            val link2 = LINK66
                            WebViewPostGet().Post_Get(dados2,link2,context)
                            GanharOtavoins().otacoins(context, currentItem.email!!, currentItem.audio!!, currentItem.video!!, currentItem.imagem!!)
                        }
                    } else {
                        // First reactor on this post: a new one-element list is stored back into
                        // the item, and the author is notified by a "notificarcomentarios" socket
                        // event. socketprivado must be non-null here.
                        val arrayuser = JSONArray()
                        arrayuser.put(idmeu)
                        currentItem.likesotacoins = arrayuser.toString()
                        val enviar = JSONObject()
                        enviar.put("nome",nome)
                        enviar.put("mensagem",mennsagem)
                        enviar.put("imagem",img)
                        enviar.put("idpost",currentItem.id)

                        MyApplication.socketprivado!!.emit("notificarcomentarios",enviar.toString(),currentItem.email)

                        val dedisk = currentItem.emojindislike + 1
                        currentItem.emojindislike = dedisk
                        holder.contarDeslikes.text = dedisk.toString()
                        val dados ="id=" + currentItem.id + "&emojindislike=" + dedisk
                        val link = LINK66
                        WebViewPostGet().Post_Get(dados,link,context)
                        val dados2 ="id=" + currentItem.id + "&likesotacoins=" + arrayuser
                        val link2 = LINK66
                        WebViewPostGet().Post_Get(dados2,link2,context)
                        GanharOtavoins().otacoins(context, currentItem.email!!, currentItem.audio!!, currentItem.video!!, currentItem.imagem!!)
                    }
                }

                // Likes have no reactor check: every tap notifies the author, adds one and posts
                // the new absolute count. For example, emojinlike 4 becomes 5, and the form sent
                // is "id=<post id>&emojinlike=5". The amei, zangado and risa handlers below follow
                // the same pattern with their own counter and drawable.
                holder.like.setOnClickListener {
                    holder.contarLikes.visibility = View.VISIBLE
                    AdsTelaCheia(context).loadAdsTimeline()
                    val pre = PreferenciasSalvarDados(context)
                    val nome = pre.getDadosUsuario()["nome"]
                    val idmeu = pre.getDadosUsuario()["id"]
                    val img = pre.getDadosUsuario()["imagemperfil"]
                    val mennsagem = "$nome " + context.getString(R.string.elefez) + " \uD83D\uDC4D " + context.getString(R.string.elefez2)
                    try {
                        EnviarNotif().enviar(context,currentItem.email!!,mennsagem,currentItem.id.toString())
                    }catch (_: Exception){}

                    holder.animatioLikes.visibility = View.VISIBLE
                    holder.animatioLikes.startAnimation(AnimationUtils.loadAnimation(context, R.anim.perfil))
                    Glide.with(context).load(R.drawable.a270).into(holder.animatioLikes)
                    holder.like.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
                    Handler().postDelayed({ holder.animatioLikes.visibility = View.GONE }, 5000)

                    val likes = currentItem.emojinlike + 1
                    currentItem.emojinlike = likes
                    holder.contarLikes.text = likes.toString()
                    val dados ="id=" + currentItem.id + "&emojinlike=" + likes
                    val link = LINK66
                    WebViewPostGet().Post_Get(dados,link,context)
                }

                // Same flow as the like handler: raises emojinolhocora and posts it to LINK66.
                holder.amei.setOnClickListener {
                    holder.contarAmei.visibility = View.VISIBLE
                    AdsTelaCheia(context).loadAdsTimeline()
                    val pre = PreferenciasSalvarDados(context)
                    val nome = pre.getDadosUsuario()["nome"]
                    val idmeu = pre.getDadosUsuario()["id"]
                    val img = pre.getDadosUsuario()["imagemperfil"]
                    val mennsagem = "$nome " + context.getString(R.string.elefez) + " \uD83D\uDE0D " + context.getString(R.string.elefez2)
                    try {
                        EnviarNotif().enviar(context,currentItem.email!!,mennsagem,currentItem.id.toString())
                    }catch (_: Exception){}

                    holder.animatioLikes.visibility = View.VISIBLE
                    holder.animatioLikes.startAnimation(AnimationUtils.loadAnimation(context, R.anim.perfil))
                    Glide.with(context).load(R.drawable.a16).into(holder.animatioLikes)
                    holder.amei.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
                    Handler().postDelayed({ holder.animatioLikes.visibility = View.GONE }, 5000)
                    val ameis = currentItem.emojinolhocora + 1
                    currentItem.emojinolhocora = ameis
                    holder.contarAmei.text = ameis.toString()
                    val dados ="id=" + currentItem.id + "&emojinolhocora=" + ameis
                    val link = LINK66
                    WebViewPostGet().Post_Get(dados,link,context)
                }

                // Same flow as the like handler: raises emojinzangado, and its animation uses the
                // sad drawable.
                holder.zangado.setOnClickListener {
                    holder.contarZangado.visibility = View.VISIBLE
                    AdsTelaCheia(context).loadAdsTimeline()
                    val pre = PreferenciasSalvarDados(context)
                    val nome = pre.getDadosUsuario()["nome"]
                    val idmeu = pre.getDadosUsuario()["id"]
                    val img = pre.getDadosUsuario()["imagemperfil"]
                    val mennsagem = "$nome " + context.getString(R.string.elefez) + " \uD83D\uDE22 " + context.getString(R.string.elefez2)
                    try {
                        EnviarNotif().enviar(context,currentItem.email!!,mennsagem,currentItem.id.toString())
                    }catch (_: Exception){}
                    holder.animatioLikes.visibility = View.VISIBLE
                    holder.animatioLikes.startAnimation(AnimationUtils.loadAnimation(context, R.anim.perfil))
                    Glide.with(context).load(R.drawable.sad).into(holder.animatioLikes)

                    holder.zangado.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
                    Handler().postDelayed({ holder.animatioLikes.visibility = View.GONE }, 5000)
                    val zangados = currentItem.emojinzangado + 1
                    currentItem.emojinzangado = zangados
                    holder.contarZangado.text = zangados.toString()
                    val dados ="id=" + currentItem.id + "&emojinzangado=" + zangados
                    val link = LINK66
                    WebViewPostGet().Post_Get(dados,link,context)
                }

                // Deletes from the trash icon. After confirmation the row is removed locally
                // first, then the post is deleted through LINK67 plus its id; the dialog can't be
                // dismissed by tapping outside.
                holder.lixeira.setOnClickListener {
                    val alerta = AlertDialog.Builder(holder.mContext,AlertDialog.THEME_HOLO_DARK)
                    alerta.setTitle(holder.mContext.getString(R.string.alerta2))
                    alerta.setMessage(holder.mContext.getString(R.string.apagarposts))
                    alerta.setCancelable(false)
                    alerta.setNegativeButton(holder.mContext.getString(R.string.nao)) { dialog, which ->
                        Toast.makeText(
                            holder.mContext,
                            holder.mContext.getString(R.string.cancelado),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    alerta.setPositiveButton(holder.mContext.getString(R.string.sim)) { dialog, which ->
                        mFeedItems.removeAt(position)
                        notifyDataSetChanged()
                        WebView(context)
                        WebViewPostGet().webLoad(context, LINK67 +currentItem.id)
                        Toast.makeText(holder.mContext, holder.mContext.getString(R.string.com_sucesso), Toast.LENGTH_LONG).show()
                    }
                    alerta.create().show()
                }

                // Same flow as the like handler: raises emojinrindo and posts it to LINK66.
                holder.risa.setOnClickListener {
                    holder.contarRisa.visibility = View.VISIBLE
                    AdsTelaCheia(context).loadAdsTimeline()
                    val pre = PreferenciasSalvarDados(context)
                    val nome = pre.getDadosUsuario()["nome"]
                    val idmeu = pre.getDadosUsuario()["id"]
                    val img = pre.getDadosUsuario()["imagemperfil"]
                    val mennsagem = "$nome " + context.getString(R.string.elefez) + " \uD83E\uDD23 " + context.getString(R.string.elefez2)
                    try {
                        EnviarNotif().enviar(context,currentItem.email!!,mennsagem,currentItem.id.toString())
                    }catch (_: Exception){}

                    holder.animatioLikes.visibility = View.VISIBLE
                    holder.animatioLikes.startAnimation(AnimationUtils.loadAnimation(context, R.anim.perfil))
                    Glide.with(context).load(R.drawable.a12).into(holder.animatioLikes)
                    holder.risa.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
                    Handler().postDelayed({ holder.animatioLikes.visibility = View.GONE }, 5000)
                    val risos = currentItem.emojinrindo + 1
                    currentItem.emojinrindo = risos
                    holder.contarRisa.text = risos.toString()
                    val dados ="id=" + currentItem.id + "&emojinrindo=" + risos
                    val link = LINK66
                    WebViewPostGet().Post_Get(dados,link,context)
                }

                // Reads the viewer's stored "id" once per bind; the two photo handlers below
                // compare it with the post's email fields.
                val popuserid = holder.meusDados.getDadosUsuario()["id"]

                // Each tap creates a short sound player that releases itself when playback ends.
                // If the email matches the viewer's id, a toast shows; otherwise the author's
                // profile dialog opens with email, name and photo, all required to be non-null.
                holder.foto.setOnClickListener{
                    var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.double_pop2)
                    mp!!.setOnCompletionListener {
                        mp!!.release()
                        mp = null
                    }
                    mp?.start()
                    if (currentItem.email == popuserid) {
                        Toast.makeText(context,context.getString(R.string.meu_perfil), Toast.LENGTH_LONG).show()
                    } else {
                        PerfilDialogoAtual().iniciarPerfil(this@PostUnico,currentItem.email!!,currentItem.nome!!,currentItem.foto!!)
                    }
                }


                // This photo belongs to the second profile on the post. The handler saves
                // emaildestinatario, meunome and minhafoto as the other user's data before opening
                // DetailActivity.
                holder.fotooutro.setOnClickListener {
                    var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.double_pop2)
                    mp!!.setOnCompletionListener {
                        mp!!.release()
                        mp = null
                    }
                    mp?.start()
                    if (currentItem.emaildestinatario == popuserid) {
                        Toast.makeText(context,context.getString(R.string.meu_perfil), Toast.LENGTH_LONG).show()
                    } else {
                        DadosBase(context).salvarDadosOutroUsuario(currentItem.emaildestinatario,currentItem.meunome,currentItem.minhafoto)
                        context.startActivity(Intent(context,DetailActivity::class.java))
                    }
                }

                // Video takes precedence over audio: if video holds text, the video branch runs
                // and audio is ignored. video and audio must be non-null, because isNotEmpty is
                // called through !! before the other checks.
                if (currentItem.video!!.isNotEmpty() && currentItem.video != null && currentItem.video != "null" && currentItem.video != "" && currentItem.video != " " ||
                    currentItem.audio!!.isNotEmpty() && currentItem.audio != null && currentItem.audio != "null" && currentItem.audio != "" && currentItem.audio != " ") {
                    if (currentItem.video!!.isNotEmpty() && currentItem.video != null && currentItem.video != "null" && currentItem.video != "" && currentItem.video != " ") {
                        holder.youtubever.visibility = View.VISIBLE
                        holder.reproduzirMusicas!!.visibility= View.GONE
                        holder.reproduzir.visibility= View.GONE
                        // YouTube links are cut down to the video id: a short link with path
                        // abc123 gives abc123, and a shorts link with path xyz and the share
                        // suffix gives xyz. The thumbnail is loaded by that id, and the play
                        // button passes the id through the static
                        // PlayerViewYoutubeActivity.pegarVideo before starting that activity.
                        if (currentItem.video!!.contains("https://youtu.be") || currentItem.video!!.contains("https://youtube.com/shorts")) {

                            holder.youtubever.visibility = View.GONE
                            holder.reproduzirMusicas!!.visibility= View.GONE
                            holder.reproduzir.visibility= View.VISIBLE
                            val idtube: String = if(currentItem.video!!.contains("https://youtu.be")) {
                                currentItem.video.toString().trim().replace("https://youtu.be/", "")
                            }else{
                                currentItem.video.toString().trim().replace("https://youtube.com/shorts/", "").replace("?feature=share", "")
                            }
                            // Glide can't start a load tied to a destroyed Activity, so loads are
                            // skipped while the activity is finishing.
                            if (!(context as Activity).isFinishing) {
                                Glide.with(context)
                                    .load("https://img.youtube.com/vi/$idtube/0.jpg").override(500, 500).centerCrop().error(R.drawable.fundo_chat)
                                    .into(holder.tumbnail!!)
                            }
                            holder.play.setOnClickListener {
                                var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.like)
                                mp!!.setOnCompletionListener {
                                    mp!!.release()
                                    mp = null
                                }
                                mp?.start()
                                PlayerViewYoutubeActivity.pegarVideo = idtube
                                context.startActivity(Intent(context, PlayerViewYoutubeActivity::class.java))
                            }

                        } else if (currentItem.video!!.contains("webrstapp") || currentItem.video!!.contains("webserver255")) {

                            // Links that contain either server name play inline. The thumbnail is
                            // videothumbnail when set, otherwise the author's photo, and play
                            // starts NewExoplay with this activity, 500 and the URL.
                            holder.youtubever.visibility = View.GONE
                            holder.reproduzirMusicas!!.visibility= View.GONE
                            holder.reproduzir.visibility= View.VISIBLE

                            if (currentItem.videothumbnail!!.isNotEmpty() && currentItem.videothumbnail != "null" && currentItem.videothumbnail != null) {
                                Glide.with(context)
                                    .load(currentItem.videothumbnail).override(500, 500).centerCrop().error(R.drawable.fundo_chat).into(holder.tumbnail!!)
                            } else {
                                Glide.with(context)
                                    .load(currentItem.foto).override(400, 400).centerCrop().error(R.drawable.fundo_chat).into(holder.tumbnail!!)
                            }
                            holder.play.setOnClickListener {
                                var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.like)
                                mp!!.setOnCompletionListener {
                                    mp!!.release()
                                    mp = null
                                }
                                mp?.start()
                                NewExoplay().iniciar(this@PostUnico,500,currentItem.video!!)
                            }

                        } else {
                            // Any other video link loads in the static MyWebView2.webrstapp view,
                            // which must exist and already have layoutParams; its height is set to
                            // 1200 pixels.
                            MyWebView2.webrstapp!!.loadUrl(currentItem.video!!)
                            MyWebView2.webrstapp!!.layoutParams.height = 1200
                        }
                    } else{

                        // Audio-only posts show the music button, which starts NewExoplay with 250
                        // and the audio URL.
                        holder.youtubever.visibility = View.GONE
                        holder.reproduzir.visibility= View.GONE
                        holder.reproduzirMusicas!!.visibility= View.VISIBLE

                        holder.botaopMusicas!!.setOnClickListener {
                            var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.like)
                            mp!!.setOnCompletionListener {
                                mp!!.release()
                                mp = null
                            }
                            mp?.start()
                            NewExoplay().iniciar(this@PostUnico,250,currentItem.audio!!)
                        }
                    }
                }else {
                    // With no media, all three media areas are hidden.
                    holder.youtubever.visibility = View.GONE
                    holder.reproduzir.visibility= View.GONE
                    holder.reproduzirMusicas!!.visibility= View.GONE
                }

                // An image is shown together with its progress bar and loaded at up to 700 by 700
                // pixels.
                if (currentItem.imagem!!.isNotEmpty() && currentItem.imagem != null && currentItem.imagem != "null" &&currentItem.imagem != "" ) {
                    holder.imagemLinha.visibility = View.VISIBLE
                    holder.progressbb.visibility= View.VISIBLE
                    if (!(context as Activity).isFinishing) {
                        Glide.with(context).load(currentItem.imagem).override(700,700).into(holder.imagemLinha)
                    }

                } else {
                    holder.progressbb.visibility= View.GONE
                    holder.imagemLinha.visibility = View.GONE
                }
                // The translate button shows for any message other than null, "" or a single
                // space. Each tap opens an indeterminate progress dialog and an off-screen
                // WebView, which loads LINK12 with the URL-encoded text and the device language.
                // For example, "hello world" on a device set to "pt" appends
                // "hello+world&idioma=pt".
                if (currentItem.mensagem != null && currentItem.mensagem != "" && currentItem.mensagem != " ") {
                    holder.traduzirTudo.visibility = View.VISIBLE
                    holder.traduzirTudo.setOnClickListener {
                        var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.like)
                        mp!!.setOnCompletionListener {
                            mp!!.release()
                            mp = null
                        }
                        mp?.start()
                        val progress = ProgressDialog(context)
                        progress.setTitle(context.getString(R.string.traduzindo))
                        progress.setMessage(context.getString(R.string.espere))
                        progress.setIndeterminate(true)
                        progress.show()

                        val testeWeb = WebView(context)
                        testeWeb.webViewClient = object : WebViewClient() {
                            // onLoadResource fires for every resource the page loads, so the
                            // script can run several times, and each result may replace the text.
                            override fun onLoadResource(view: WebView, url: String) {
                                // evaluateJavascript exists from API 19; older versions only close
                                // the dialog. The result arrives as a JSON string, so every quote
                                // character is stripped. The text is replaced only when it differs
                                // from the original with its HTML removed and is not "null", which
                                // is what a missing element returns.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    // Reads the translated text from the loaded page
                                    view.evaluateJavascript("document.getElementsByClassName(\"mensagem\")[0].innerText") { s ->
                                        if(s.replace("\"","") != Html.fromHtml(currentItem.mensagem).toString() && s.replace("\"","") != "null") {
                                            holder.mensagem.text = s.replace("\"","")
                                        }
                                        Handler().postDelayed({
                                            progress.dismiss()
                                        }, 3000)
                                        Log.e("BODY3",s.toString())
                                    }
                                }else{
                                    progress.dismiss()
                                }
                                super.onLoadResource(view, url)
                            }
                            // The dialog is dismissed and the WebView destroyed 3000 ms after the
                            // page finishes, which leaves time for late resource callbacks to
                            // deliver the translation.
                            override fun onPageFinished(view: WebView, url: String) {
                                Log.e("BODY4",url.toString())
                                super.onPageFinished(view, url)
                                Handler().postDelayed({
                                    progress.dismiss()
                                    view.destroy()
                                }, 3000)
                            }

                            override fun onReceivedError(
                                view: WebView?,
                                request: WebResourceRequest?,
                                error: WebResourceError?
                            ) {
                                super.onReceivedError(view, request, error)
                            }
                        }
                        // JavaScript and DOM storage are enabled before the real load on the last
                        // line, so the page script and the evaluateJavascript calls can run. The
                        // cache mode prefers stored copies of earlier translations over the
                        // network.
                        testeWeb.loadUrl("")
                        testeWeb.settings.javaScriptEnabled = true
                        testeWeb.settings.domStorageEnabled = true
                        testeWeb.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                        val local = Locale.getDefault().language
                        testeWeb.loadUrl(LINK12+URLEncoder.encode(currentItem.mensagem.toString(), "UTF-8")+ "&idioma=$local")

                    }
                    // Messages over 300 characters get only marker-based styling and no custom
                    // font. Runs of '#' set the emoji size and line spacing, and runs of '@' set
                    // the text size; the longest run is tested first, because "#####" also
                    // contains "##". For example, "++@@@hello##" has "##" but not "###", so emoji
                    // size 70 and spacing 2; "@@@" gives text size 40; and "++" then strips all
                    // markers, leaving "hello".
                    if (currentItem.mensagem!!.length > 300) {
                        holder.mensagem.text = currentItem.mensagem
                        if (currentItem.mensagem!!.contains("#####")) {
                            holder.mensagem.setLineSpacing(0f, 2f)
                            holder.mensagem.setEmojiconSize(120)
                        } else if (currentItem.mensagem!!.contains("####")) {
                            holder.mensagem.setLineSpacing(0f, 2f)
                            holder.mensagem.setEmojiconSize(100)
                        } else if (currentItem.mensagem!!.contains("###")) {
                            holder.mensagem.setLineSpacing(0f, 2f)
                            holder.mensagem.setEmojiconSize(80)
                        } else if (currentItem.mensagem!!.contains("##")) {
                            holder.mensagem.setLineSpacing(0f, 2f)
                            holder.mensagem.setEmojiconSize(70)
                        } else {
                            holder.mensagem.setEmojiconSize(60)
                            holder.mensagem.setLineSpacing(0f, 1f)
                        }
                        if (currentItem.mensagem!!.contains("@@@@@")) {
                            holder.mensagem.textSize = 48f
                        } else if (currentItem.mensagem!!.contains("@@@@")) {
                            holder.mensagem.textSize = 45f
                        } else if (currentItem.mensagem!!.contains("@@@")) {
                            holder.mensagem.textSize = 40f
                        } else if (currentItem.mensagem!!.contains("@@")) {
                            holder.mensagem.textSize = 36f
                        } else {
                            holder.mensagem.textSize = 30f
                        }
                        if (currentItem.mensagem!!.contains("++")) {
                            holder.mensagem.text = currentItem.mensagem.toString().replace("#", "").replace("@", "").replace("++", "")
                        }
                    } else {
                        // Short messages first get their font. A font that can't be loaded from
                        // assets falls back to arial, and that fallback is written back into the
                        // item.
                        holder.mensagem.text = currentItem.mensagem
                        if (currentItem.fonte != null) {
                            try {
                                holder.typeface = Typeface.createFromAsset(holder.mContext.assets, currentItem.fonte)
                            } catch (e: Exception) {
                                currentItem.fonte = "font/arial.ttf"
                                holder.typeface = Typeface.createFromAsset(holder.mContext.assets, currentItem.fonte)
                            }
                            holder.mensagem.typeface = holder.typeface
                            holder.mensagem.typeface = holder.typeface
                            // These sizes don't last: the length check below sets 20 or 30, then
                            // the '@' chain sets textSize again in every branch. The final size
                            // therefore comes from the markers, and it is 30 when there are none.
                            if ((currentItem.fonte) == "font/brasileirinha.ttf") {
                                holder.mensagem.textSize = 40f
                            } else if ((currentItem.fonte) == "font/beach.ttf") {
                                holder.mensagem.textSize = 30f
                            } else {
                                holder.mensagem.textSize = 20f
                            }
                        }
                        holder.mensagem.visibility = View.VISIBLE
                        // length() counts the displayed text, which at this point is still the
                        // full message with its markers.
                        if (holder.mensagem.length() > 150) {
                            holder.mensagem.textSize =20f
                        } else {
                            holder.mensagem.textSize =30f
                        }
                        // Same marker rules as the long-message branch above: runs of '#' and '@'
                        // style the text, and "++" strips them.
                        if (currentItem.mensagem!!.contains("#####")) {
                            holder.mensagem.setLineSpacing(0f, 2f)
                            holder.mensagem.setEmojiconSize(120)
                        } else if (currentItem.mensagem!!.contains("####")) {
                            holder.mensagem.setLineSpacing(0f, 2f)
                            holder.mensagem.setEmojiconSize(100)
                        } else if (currentItem.mensagem!!.contains("###")) {
                            holder.mensagem.setLineSpacing(0f, 2f)
                            holder.mensagem.setEmojiconSize(80)
                        } else if (currentItem.mensagem!!.contains("##")) {
                            holder.mensagem.setLineSpacing(0f, 2f)
                            holder.mensagem.setEmojiconSize(70)
                        } else {
                            holder.mensagem.setEmojiconSize(60)
                            holder.mensagem.setLineSpacing(0f, 1f)
                        }
                        if (currentItem.mensagem!!.contains("@@@@@")) {
                            holder.mensagem.textSize = 48f
                        } else if (currentItem.mensagem!!.contains("@@@@")) {
                            holder.mensagem.textSize = 45f
                        } else if (currentItem.mensagem!!.contains("@@@")) {
                            holder.mensagem.textSize = 40f
                        } else if (currentItem.mensagem!!.contains("@@")) {
                            holder.mensagem.textSize = 36f
                        } else {
                            holder.mensagem.textSize = 30f
                        }
                        if (currentItem.mensagem!!.contains("++")) {
                            holder.mensagem.text = currentItem.mensagem.toString().replace("#", "").replace("@", "").replace("++", "")
                        }
                    }

                } else {
                    // With no message, the text view is hidden.
                    holder.mensagem.text = "No messege"
                    holder.mensagem.visibility = View.GONE
                }
                if (currentItem.nome != null) {
                    holder.nome.text = currentItem.nome
                } else {
                    holder.nome.text = "No Name"
                }
                // Random border color for the profile picture
                try {
                    // Six random picks from sixteen hex digits form an opaque #RRGGBB color; for
                    // example, "a1f03c" gives "#a1f03c". It replaces the green or red border
                    // chosen earlier, and if parsing fails the earlier color stays.
                    val wordRand = JSONArray("[\"a\",\"b\",\"c\",\"d\",\"e\",\"f\",\"0\",\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\",\"8\",\"9\"]")
                    val numeroRandismoFinal = "" + wordRand[Random().nextInt(wordRand.length())] +
                            (wordRand[Random().nextInt(wordRand.length())]) +
                            (wordRand[Random().nextInt(wordRand.length())]) +
                            (wordRand[Random().nextInt(wordRand.length())]) +
                            (wordRand[Random().nextInt(wordRand.length())]) +
                            (wordRand[Random().nextInt(wordRand.length())])
                    Log.e("CORES", numeroRandismoFinal)
                    holder.foto.setBorderColor(Color.parseColor("#$numeroRandismoFinal"))
                } catch (_: Exception) {
                }
                // A fixed query string is appended to the photo address, and the photo loads at
                // 100 by 100, center-cropped, with the perfil drawable on failure.
                if (!(context as Activity).isFinishing) {
                    Glide.with(context)
                        .load(currentItem.foto + "" + "?h=350&dpr=2&auto=compress&cs=tinysrgb").override(100, 100).centerCrop().error(R.drawable.perfil).into(holder.foto)
                }
                // The second profile shows only when meunome holds a name and the author's email
                // differs from emaildestinatario. meunome must be non-null for isNotEmpty.
                if (currentItem.meunome!!.isNotEmpty() && currentItem.meunome != null && currentItem.meunome != "null" && currentItem.meunome != "") {
                    Log.e("NOMES",currentItem.email+" &&&& "+currentItem.emaildestinatario)
                    if(currentItem.email != currentItem.emaildestinatario){
                        holder.nomeoutro.text = currentItem.meunome
                        holder.outroPerfil.visibility = View.VISIBLE
                        Glide.with(context).load(currentItem.minhafoto).override(100, 100).centerCrop().placeholder(R.drawable.loading).error(R.drawable.perfil).into(holder.fotooutro)
                    }else{
                        holder.outroPerfil.visibility = View.GONE
                    }
                } else {
                    holder.nomeoutro.text = "No Name"
                    holder.outroPerfil.visibility = View.GONE
                }

                // criado is parsed as "yyyy-MM-dd HH:mm:ss" in the device's time zone and shown as
                // day-month with 12-hour time. A null or unparsable value shows the raw text
                // instead.
                val myFotm = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                try {
                    val criado = myFotm.parse(currentItem.criado)
                    val tempo = criado.time
                    holder.tempo.text = DateFormat.format("dd-MM / hh:mm a", tempo)
                } catch (e: Exception) {
                    holder.tempo.text = currentItem.criado
                }

                // The release button appears only for posts with status "desaprovado" and only for
                // two fixed accounts. A tap calls LINK130 with the post id, hides the button and
                // posts a notification form to LINK63 under the /topics/liberar key.
                val meuemailfake = DadosBase(context).myDados("email")
                Log.e("MYDADOS",meuemailfake+" "+currentItem.status)
                if(currentItem.status == "desaprovado" && (meuemailfake == "moderator@mail.example" || meuemailfake == "support@mail.example")){
                    holder.liberar.visibility = View.VISIBLE
                    holder.liberar.setOnClickListener {
                        WebViewPostGet().webLoad(context, LINK130 +currentItem.id)
                        holder.liberar.visibility = View.GONE
                        // In the assembled form only spaces are encoded, as %20; other characters
                        // in the name, email or photo pass through unchanged.
                        val mensagem = ("mensagem=" +currentItem.nome+" " + context.getString(R.string.fezuma) + "&email="+currentItem.email+"&nomegrupo=Alerta&idgrupo=alerta"+"&&nome="+currentItem.nome+"&imagem="+currentItem.foto.toString()+"&keyortopics=/topics/liberar").replace(" ","%20")
                        WebViewPostGet().Post_Get(mensagem, LINK63, context)
                    }

                }else{
                    holder.liberar.visibility = View.GONE
                }
            }
        }

        /**
         * Looks up every card view once per holder. Several fields are aliases of the same view
         * (tempo and timeStamp, mensagem and textoDaLinha, foto and thumbImage, imagemLinha and
         * image, comentar and verComentarios), so a change made through one shows through the
         * other.
         */
        inner class FeedViewHolder(v: View) :
            RecyclerView.ViewHolder(v) {
            var cardView: CardView = v as CardView

            val layoutPontos:LinearLayout = v.findViewById(R.id.layoutPontos)
            val liberar:Button = v.findViewById(R.id.liberar)
            val pontos:TextView = v.findViewById(R.id.pontos)
            var progressPontos:ProgressBar? = v.findViewById(R.id.progressPontos)
            var pontos2:TextView? = v.findViewById(R.id.pontos2)
            val crista0:ImageView = v.findViewById(R.id.cristal0)
            val crista1:ImageView = v.findViewById(R.id.cristal1)
            var progresso2:RelativeLayout = v.findViewById(R.id.progresso2)
            var progresso3:RelativeLayout = v.findViewById(R.id.progresso3)
            var cristal3:ImageView = v.findViewById(R.id.cristal3)
            var progressPontos2:ProgressBar = v.findViewById(R.id.progressPontos2)
            var progressPontos3:ProgressBar = v.findViewById(R.id.progressPontos3)
            var top1:TextView = v.findViewById(R.id.top1)
            var top2:TextView = v.findViewById(R.id.top2)
            var top3:TextView = v.findViewById(R.id.top3)

            var myTextView: TextView = v.findViewById(R.id.myTextView)
            val verifi: ImageView = v.findViewById(R.id.verifi)
            var editarLayout: LinearLayout = v.findViewById(R.id.editarLayout)
            var comentariosfFragment: FragmentContainerView = v.findViewById(R.id.comentariosfFragment)
            var thumbImage: RoundedImageView = v.findViewById(R.id.imagemperfil)
            val nome: EmojiconTextView = v.findViewById(R.id.nome)
            var subTitle: EmojiconTextView = v.findViewById(R.id.subtitle)
            var timeStamp: TextView = v.findViewById(R.id.tempo)
            var textoDaLinha : EmojiconTextView = v.findViewById(R.id.textoDaLinha)
            var image: ImageView = v.findViewById(R.id.imagemDaLinha)
            var paraComentarios:LinearLayout = v.findViewById(R.id.paraComentarios)
            var paraverComentarios:LinearLayout = v.findViewById(R.id.paraverComentarios)

            val acimaPerfil:LinearLayout = v.findViewById(R.id.acimaPerfil)
            val verComentarios: CardView = v.findViewById(R.id.verComentarios)
            val progressbb: ProgressBar = v.findViewById(R.id.progressbb)
            val editEmojicon:EmojiconEditText = v.findViewById(R.id.editEmojicon)
            val enviar:ImageButton = v.findViewById(R.id.enviar)

            val mContext: Context = cardView.context

            var reproduzirMusicas: LinearLayout? = v.findViewById(R.id.reproduzirMusicas)
            var botaopMusicas: ImageView? = v.findViewById(R.id.botaopMusicas)
            var tumbnail: ImageView? = v.findViewById(R.id.tumbnail)
            val comentar:CardView = v.findViewById(R.id.verComentarios)
            val ad_container: RelativeLayout = v.findViewById(R.id.ad_container)
            val ad_container_inmobi: RelativeLayout = v.findViewById(R.id.ad_container_inmobi)
            val banner_container_facebook: LinearLayout = v.findViewById(R.id.banner_container_facebook)

            /**
             * Default font, loaded from assets when the holder is created; bind replaces it for
             * messages of 300 characters or fewer.
             */
            var typeface: Typeface = Typeface.createFromAsset(mContext.assets, "font/arial.ttf")
            val foto: RoundedImageView = v.findViewById(R.id.imagemperfil)
            val fotooutro: RoundedImageView = v.findViewById(R.id.imagemperfil2)
            val nomeoutro: EmojiconTextView = v.findViewById(R.id.nome2)
            val mensagem: EmojiconTextView = v.findViewById(R.id.textoDaLinha)
            val imagemLinha: ImageView = v.findViewById(R.id.imagemDaLinha)
            val like: ImageView = v.findViewById(R.id.likes)
            val deslike: ImageView = v.findViewById(R.id.dislike)
            val zangado: ImageView = v.findViewById(R.id.zangado)
            val amei: ImageView = v.findViewById(R.id.amei)
            val risa: ImageView = v.findViewById(R.id.risa)
            val play: ImageView = v.findViewById(R.id.botaop)
            val comentarios: ImageView = v.findViewById(R.id.comentarios)
            val lixeira: ImageView = v.findViewById(R.id.lixeira)
            val tempo: TextView = v.findViewById(R.id.tempo)
            val traduzirTudo: TextView = v.findViewById(R.id.traduzir)
            val contarAmei: TextView = v.findViewById(R.id.contaramei)
            val contarLikes: TextView = v.findViewById(R.id.contarLikes)
            val contarDeslikes: TextView = v.findViewById(R.id.contardislike)
            val contarZangado: TextView = v.findViewById(R.id.contarzangado)
            val contarRisa: TextView = v.findViewById(R.id.contarrisa)
            val contarComentario: TextView = v.findViewById(R.id.contarcomentarios)
            val fullWeb: WebView = v.findViewById(R.id.fullWeb)
            val youtubever: RelativeLayout = v.findViewById(R.id.imagerVer3)
            val paraAdview: RelativeLayout = v.findViewById(R.id.paraAdview)
            val reproduzir: RelativeLayout = v.findViewById(R.id.reproduzir)
            val centralLayout:LinearLayout = v.findViewById(R.id.centralLayout)
            val outroPerfil:LinearLayout = v.findViewById(R.id.outroPerfil)
            var emojinLayout:LinearLayout = v.findViewById(R.id.emojinLayout)
            /**
             * Preference store that bind reads for the viewer's id.
             */
            val meusDados = PreferenciasSalvarDados(mContext)
            var player : SimpleExoPlayer? = null
            var animatioLikes: ImageView = v.findViewById(R.id.animatioLikes)
            val denunciar: TextView = v.findViewById(R.id.denunciar)

            /**
             * Once a WebViewClient is set, pages opened from fullWeb load inside it rather than in
             * a browser; both overrides only call super.
             */
            @SuppressLint("SetJavaScriptEnabled", "ResourceType")
            inner class FeedViewHolderWebViewClient : WebViewClient() {

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                }
            }

            /**
             * Runs the MyWebView2 setup on the card view first, then configures fullWeb. Where a
             * setting is assigned twice the last value wins, so the zoom controls end up hidden
             * while pinch zoom stays enabled.
             */
            init {
                MyWebView2().runWebView(mContext, v)
                fullWeb.webChromeClient = WebChromeClient()
                fullWeb.webViewClient = FeedViewHolderWebViewClient()
                fullWeb.settings.javaScriptEnabled = true
                fullWeb.settings.minimumFontSize = 12
                fullWeb.settings.javaScriptCanOpenWindowsAutomatically = true
                fullWeb.settings.domStorageEnabled = true
                fullWeb.settings.pluginState = WebSettings.PluginState.ON
                fullWeb.settings.savePassword = true
                fullWeb.settings.saveFormData = true
                fullWeb.settings.databaseEnabled = true
                fullWeb.settings.loadWithOverviewMode = true
                fullWeb.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                fullWeb.settings.useWideViewPort = true
                fullWeb.settings.setSupportZoom(true)
                fullWeb.settings.builtInZoomControls = true
                fullWeb.settings.displayZoomControls = true
                fullWeb.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                fullWeb.isScrollbarFadingEnabled = false
                fullWeb.isVerticalScrollBarEnabled = false
                fullWeb.isHorizontalScrollBarEnabled = false
                fullWeb.isVerticalScrollBarEnabled = false
                fullWeb.isHorizontalScrollBarEnabled = false
                fullWeb.settings.setDisplayZoomControls(false)
                fullWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
        }
    }

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"
    }
}
