/*
 * Shows a profile screen for the email, name and photo stored locally through DadosBase: header
 * images, a verification badge, follower counts, a colour-picked area with an animated gif, a
 * points and level panel, a strip of visitors and the profile's posts. onCreate binds the views
 * and the stored values, then paraLoadAll queues four Volley requests whose responses are parsed
 * by rodar2, rodar3, rodar and rodar4. Three of those paths save the raw response to a
 * DadosOffline file and parse that saved copy when the request fails. Posts go into listContents,
 * a list that FeedsAdapter shares, and visitors go to RecipeAdapter5. The reaction handlers in
 * FeedsAdapter change the in-memory post first, then send the new value through WebViewPostGet and
 * notify the author, while ids travel to other screens through static fields that must be set
 * before the matching startActivity.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.net.Uri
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityDetail2Binding
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK12
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK13
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK130
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK14
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK19
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK26
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK54
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK55
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK63
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK66
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK67
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK8
import com.peltefen.eleicoes.otakuprincipalchat.abretro.VerificadoIcon
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.EnviarNotif
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.GanharOtavoins
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.MyWebView2
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.pastaseguir.ContarSeguindoSeguidores2
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.pastaseguir.Seguidores
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.pastaseguir.Seguindo
import com.peltefen.eleicoes.otakuprincipalchat.admin.BloquearUsers
import com.peltefen.eleicoes.otakuprincipalchat.base.Amigos
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.DetailActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoPeixe
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.share.ImagemVer
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import com.peltefen.eleicoes.otakuprincipalchat.youtube.PlayerViewYoutubeActivity
import com.pes.androidmaterialcolorpickerdialog.ColorPicker
import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconTextView
import java.net.URISyntaxException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Random
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps two RecyclerViews, one of posts and one of visitors, both filled by Volley callbacks that
 * write into binding and the view fields, so every loader assumes onCreate has already inflated
 * the layout and assigned those fields. Back presses only send the task to the background, so an
 * instance, its socket and its request queues normally live until the system destroys it.
 */
@SuppressLint("StaticFieldLeak")
class PerfilPage : AppCompatActivity() {


    /**
     * Socket opened by rodar4 each time visitor data arrives; the previous one is disconnected
     * first so at most one stays open, and onDestroy closes the last one.
     */
    private var atualizarVisitantes: Socket?=null
    /**
     * Upper bound on the posts rodar3 reads from the server array: with 100, a 150-item response
     * yields the first 100 posts, and a 30-item response yields 30 because the other 70 indices
     * throw inside the per-item try. It is nullable but read with !!, so it must stay non-null.
     */
    var contarPosts:Int? = 100

    private var recyclerView3: RecyclerView? = null
    /**
     * Created once by rodar3 around listContents and kept; later responses only refill that same
     * list and call notifyDataSetChanged, so assigning a new list to listContents would leave the
     * adapter showing the old one.
     */
    private var mFeedAdapter:RecyclerView.Adapter<*>? = null
    private var foto:String? = null
    private var nome:String? = null
    /**
     * email, nome and foto are read once in onCreate from DadosBase.myDados; email is the id every
     * loader appends to its URL and builds its cache file name from, and paraLoadAll dereferences
     * it with !!.
     */
    private var email:String? = null
    private var paraLoadFiles:Boolean? = false
    /**
     * Snapshot of the saved background URL, taken before onCreate may save a default, so on the
     * very first run it is null: the backdrop then shows the grupoimagem error drawable while
     * fundoImagem shows the default picture.
     */
    private var imagemfundo:String? = null
    private var gifs:String? = null
    private var addMais2: FloatingActionButton? = null
    private var fundoPeixe: RelativeLayout? = null
    /**
     * Hex colour string for the fish area, read from FundoPeixe and defaulted to white in onCreate
     * before Color.parseColor sees it.
     */
    private var corFundoPeixe:String? = null
    private var pexeFundo:FundoPeixe? = null
    private var peixe:ImageView? = null
    private var peixe2:ImageView? = null
    /**
     * Cache file name for the post list, set by myDatabase to the id; both of myDatabase's
     * callbacks read this field when they fire, not the id their request was built with, so a
     * later call with another id changes which file an earlier request's callbacks use.
     */
    private var nomeFile:String? = null
    private var fundoImagemView: ImageView? = null
    private var seguindo:CardView? = null
    private var amigos: CardView? = null
    private var seguidores: CardView? = null
    private var imageView:ImageView? = null
    private var imagemperfil: RoundedImageView? = null
    private var root1:View? = null
    private var root2:View? = null
    private var exoplayView: PlayerView? = null
    private var layoutExoplay: RelativeLayout? = null
    /**
     * The post list handed to FeedsAdapter as mFeedItems; rodar3 clears and refills it in place,
     * and the adapter's removals change it too.
     */
    var listContents: MutableList<ModelPosts>? = null
    /**
     * Visitor list rebuilt from scratch by auxiliares on every response and wrapped in a new
     * RecipeAdapter5 each time.
     */
    private var listContents3: MutableList<ModelPosts>? = null
    private var usPlayer: SimpleExoPlayer? = null
    private var recyclerView: RecyclerView? = null
    private var progressver: ProgressBar? = null
    /**
     * Assigned first thing in onCreate; every loader callback reaches views through it, so none of
     * them may run before onCreate.
     */
    private lateinit var binding: ActivityDetail2Binding
    private var cristal3: ImageView? = null
    private var cristal0: ImageView? = null
    /**
     * esfera1 to esfera7 are filled by rodar; a missing or non-numeric value stops rodar before
     * the gif is loaded.
     */
    private var esfera1: Int? = null
    private var esfera2: Int? = null
    private var cristal1: ImageView? = null
    private var progresso2: RelativeLayout? = null
    private var progresso3: RelativeLayout? = null
    private var jsonStr5: String? = null
    private var esfera4: Int? = null
    private var esfera3: Int? = null
    private var esfera5: Int? = null
    private var esfera6: Int? = null
    private var esfera7: Int? = null
    private var progressPontos: ProgressBar? = null
    private var progressPontos3: ProgressBar? = null
    private var progressPontos2: ProgressBar? = null
    private var top1: TextView? = null
    private var top2: TextView? = null
    private var top3: TextView? = null
    /**
     * Picker of the current selecionarCor call; its OK listener reads the colour from this field
     * and dismisses it, and each new call replaces it.
     */
    private var cp: ColorPicker? = null
    /**
     * Each loader lazily creates its own Volley queue on first use and reuses it afterwards:
     * queue2 for pegarOtacoins, queue3 for httGet, queue4 for carregarVisitadores, queue5 for
     * pegarMeusObjetos and queue6 for myDatabase.
     */
    private var queue2:RequestQueue? = null
    private var queue3:RequestQueue? = null
    private var queue4:RequestQueue? = null
    private var queue5:RequestQueue? = null
    private var queue6:RequestQueue? = null

  /**
   * Runs each time the activity comes to the foreground. Variaveis.paraSair is read with !!, so it
   * must be set before this activity resumes; when it is true the task is sent to the background
   * at once, though the ad calls below still run.
   */
  override fun onResume() {
        super.onResume()
      
        Variaveis.iniciarUmavezAct = true
        if(Variaveis.paraSair!!){
            moveTaskToBack(true)
        }

        // A banner is requested only when AdmobNewView reports one available for Variaveis.myTime.
        if(AdmobNewView(this).isAdAvailableBanner(Variaveis.myTime)){
            AdmobNewView(this).loadAds()
        }
      // The timeline interstitial is requested on every resume, without the availability check
      // used for the banner.
      AdsTelaCheia(this).loadAdsTimeline()
    }


  /**
   * Back sends the whole task to the background instead of finishing, so the back key never leads
   * to onDestroy and its socket disconnect.
   */
  override fun onBackPressed() {
        moveTaskToBack(true)
    }

  override fun onDestroy() {
        // Closes the visitors socket opened in rodar4; the safe call covers the case where no
        // visitor response ever arrived.
        atualizarVisitantes?.disconnect()
        super.onDestroy()
    }



  /**
   * Binds the views and the locally stored profile first, wires the clicks, and calls paraLoadAll
   * last, because the network callbacks it starts write into the fields assigned here.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

         //Inflate with Data Binding
        binding = ActivityDetail2Binding.inflate(layoutInflater);
        setContentView(binding!!.root)

        // Records this activity's task id in the shared Variaveis.bundleTask under the key
        // myperfil.
        Variaveis.bundleTask.putString("myperfil",taskId.toString())
        exoplayView = binding!!.videoView
        layoutExoplay = binding!!.exoplay
        // Gradient placeholder for the header; the real images load further down.
        Glide.with(this)
            .load(R.drawable.grad)
            .into(binding!!.imagemperfilfundo);

         // Each branch calls usarVerificado again and compares the returned string; seven values
         // map to badge drawables and anything else, null included, hides the badge. For example
         // verde shows verifverde, and an unknown value such as azul leaves verifi GONE.
         if(VerificadoIcon().usarVerificado(this) =="sim"){
             binding!!.verifi.visibility = View.VISIBLE
             binding!!.verifi.setBackgroundResource(R.drawable.verif)
        } else if(VerificadoIcon().usarVerificado(this)=="vermelho"){
             binding!!.verifi.visibility = View.VISIBLE
             binding!!.verifi.setBackgroundResource(R.drawable.verifvermelho)
       }else if(VerificadoIcon().usarVerificado(this) =="preto"){
             binding!!.verifi.visibility = View.VISIBLE
             binding!!.verifi.setBackgroundResource(R.drawable.verifpreto)
        }
        else if(VerificadoIcon().usarVerificado(this) =="rosa"){
             binding!!.verifi.visibility = View.VISIBLE
             binding!!.verifi.setBackgroundResource(R.drawable.verifrosa)
         }
        else if(VerificadoIcon().usarVerificado(this) =="verde"){
             binding!!.verifi.visibility = View.VISIBLE
             binding!!.verifi.setBackgroundResource(R.drawable.verifverde)
         }
        
         else if(VerificadoIcon().usarVerificado(this) =="amarelho"){
             binding!!.verifi.visibility = View.VISIBLE
             binding!!.verifi.setBackgroundResource(R.drawable.verifamarelo)
        }
        else if(VerificadoIcon().usarVerificado(this) =="branco"){
             binding!!.verifi.visibility = View.VISIBLE
             binding!!.verifi.setBackgroundResource(R.drawable.verifbranco)
       }
       else{
            binding!!.verifi.visibility = View.GONE
        }
        progresso2 = binding!!.progresso2
        progresso3 = binding!!.progresso3
        cristal3 = binding!!.cristal3
        cristal0 = binding!!.cristal0
        cristal1 = binding!!.cristal1
        progressPontos = binding!!.progressPontosTop
        progressPontos2 = binding!!.progressPontos2Top
        progressPontos3 = binding!!.progressPontos3
        top1 = binding!!.top1
        top2 = binding!!.top2
        top3 = binding!!.top3
        pexeFundo = FundoPeixe(this)
        fundoPeixe = binding!!.fundoPeixe
        peixe2 = binding!!.peixe2
        fundoImagemView = binding!!.fundoImagem
        // Null when no colour has been saved yet; the default is applied just before it is parsed.
        corFundoPeixe = pexeFundo!!.getDadosUsuario()["fundopeixe"]
        peixe = binding!!.peixe
        addMais2 = binding!!.addMais2
        amigos = binding!!.amigos
        seguindo = binding!!.seguindo
        seguidores = binding!!.seguidores
        imageView = binding!!.backdrop
        imagemperfil = binding!!.imagemperfil
        foto = DadosBase(this).myDados("foto")
        nome = DadosBase(this).myDados("nome")
        email = DadosBase(this).myDados("email")
        imagemfundo = FundoImagem(this).getDadosUsuario()["fundo"]
        val collapsingToolbarLayout = binding!!.collapsingToolbar
        collapsingToolbarLayout.title = nome



        Glide.with(this)
            .load(foto)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .apply(RequestOptions()
                .centerCrop())
            .error(R.drawable.perfil)
            .into(imagemperfil!!)

        binding!!.myname.text = nome

        // Two separate ContarSeguindoSeguidores2 instances fill the follower count and the
        // following count into the same binding.
        ContarSeguindoSeguidores2(this,binding!!).seguidores()
        ContarSeguindoSeguidores2(this,binding!!).seguindo()


        // Seeds a white message colour the first time, so later readers of coresmensagem find a
        // value.
        if(CoresFundoMensagem(this).getDadosUsuario()["coresmensagem"] == null){
            CoresFundoMensagem(this).salvarMensagemPreferencia("#ffffff")
        }

        // Both fish views open the same colour picker, which repaints fundoPeixe and saves the
        // choice.
        peixe2!!.setOnClickListener{
            selecionarCor(fundoPeixe!!)
        }

        // Color.parseColor throws on null or malformed input; values saved by selecionarCor are
        // always '#' plus six hex digits, and this default covers the case where nothing was ever
        // saved.
        if(corFundoPeixe == null){
            corFundoPeixe = "#FFFFFF"
        }
        fundoPeixe!!.setBackgroundColor(Color.parseColor(corFundoPeixe))


        peixe!!.setOnClickListener{
            selecionarCor(fundoPeixe!!)
        }

        addMais2!!.visibility = View.GONE

        // The Amigos intent carries no extras; the only profile data passed along is what
        // salvarDadosOutroUsuario stores just before the activity starts.
        amigos!!.setOnClickListener {
            DadosBase(this).salvarDadosOutroUsuario(email, nome, foto)
            val infoIntent = Intent(application, Amigos::class.java)
            startActivity(infoIntent)
        }
        seguindo!!.setOnClickListener {
            openFollowing(it)
        }
        seguidores!!.setOnClickListener {
            openFollowers(it)

        }

        // DiskCacheStrategy.DATA keeps the downloaded bytes on disk, so later launches can show
        // the backdrop without fetching it again.
        Glide.with(this).load(imagemfundo)
            .error(R.drawable.grupoimagem)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(imageView!!)
        // Both image viewers receive URLs captured in onCreate, so a background saved later in
        // this session is not what the backdrop click opens.
        imageView!!.setOnClickListener {
            viewBackgroundImage(it)
        }

        imagemperfil!!.setOnClickListener {
            viewProfileImage(it)
        }
        // When no background is saved, a fixed default image is shown and its URL saved, so the
        // next launch takes the else branch with the same picture.
        val imagem = FundoImagem(this)
        val fundo = imagem.getDadosUsuario()["fundo"]
        if(fundo==null) {
            val url = "https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg"
            Glide.with(this).load(url)
                .error(R.drawable.grupoimagem)
                .into(fundoImagemView!!)
            imagem.salvarUsuarioPreferencia(url)
        }else{
            Glide.with(this).load(fundo)
                .error(R.drawable.grupoimagem)
                .into(fundoImagemView!!)
        }

        // Started only after every view field above is assigned, since the loaders' callbacks use
        // those fields with !!.
        paraLoadAll()
    }

    // add seguidores seguindo

    private fun openFollowing(view: View) {
        // The target screen gets no extras; the email travels through the static
        // Seguindo.seguindoId, which must be set before startActivity.
        Seguindo.seguindoId = email
        startActivity(Intent(this, Seguindo::class.java))
    }

    private fun openFollowers(view: View) {
        // Same hand-off as openFollowing, through the static Seguidores.seguidoresId.
        Seguidores.seguidoresId = email
        startActivity(Intent(this, Seguidores::class.java))
    }

    // IMAGEM FUNDO
    private fun viewBackgroundImage(view: View) {

        // Opens the viewer on the background URL read in onCreate, which is null on the very first
        // run as explained at imagemfundo.
        ImagemVer().verImagem(this@PerfilPage, imagemfundo)
    }

    // IMAGEM FOTO
    private fun viewProfileImage(view: View) {
        ImagemVer().verImagem(this@PerfilPage, foto)
    }

    // carregar todos tipos dados
    fun paraLoadAll() {
        // The new thread only posts one block to the main thread, so all four requests are built
        // and queued on the UI thread; Volley does the network work on its own threads and
        // delivers every callback back on the main thread. email!! throws there if no email is
        // stored.
        Thread {
            runOnUiThread {
                // The four loads cover details through httGet (pontos, visitas, descricao), the
                // post list through myDatabase, the fish gif through pegarMeusObjetos, and the
                // visitors. pegarDadosValor and carregarVisitadores both request LINK8 plus the
                // email; one response feeds rodar2 and the other rodar4. Responses may arrive in
                // any order, and each parser touches only its own views.
                pegarDadosValor(email!!)
                // 1
                loadingDados(email!!)
                // 2
                pegarMeusObjetos(email)
                // carregar visitantes
                carregarVisitadores(email)
            }
        }.start()
    }

    // carregar visitantes
    fun carregarVisitadores(id: String?) {

        // pegar dados
        val url = LINK8 + id
        if (queue4 == null) {
            queue4 = Volley.newRequestQueue(this)
        }
        // No offline copy on this path: on failure the visitors section stays as it was and only a
        // log line is written.
        val jsonArrayRequest = JsonArrayRequest(Request.Method.GET, url, null, { response ->
            paraLoadFiles = true
            val dados = response.toString()
            rodar4(dados)
        }) { error ->
            Log.e("LALALALA26", error.toString())
        }
        // Volley's DefaultRetryPolicy with a 10000 ms first timeout, one retry and a backoff
        // multiplier of 1.0, which doubles the timeout, so the retry waits up to 20000 ms before
        // the error callback runs.
        jsonArrayRequest.retryPolicy = DefaultRetryPolicy(10000, 1, 1.0f)
        queue4!!.add(jsonArrayRequest)
    }

    // rodar dados3
    fun rodar4(dados: String) {
        // Runs once per visitors response; the eye toggle listener is set again each time,
        // replacing the previous one.
        recyclerView3 = binding.myRecycleView
        binding.olho.setOnClickListener {
            if (recyclerView3!!.getVisibility() == View.VISIBLE) {
                recyclerView3!!.setVisibility(View.GONE)
            } else {
                recyclerView3!!.setVisibility(View.VISIBLE)
            }
        }

        // socket para visualizar visitantes
        try {
            atualizarVisitantes?.disconnect()
            // IO.socket only parses the address and can throw URISyntaxException; connect() then
            // opens the connection in the background. No events are sent or listened to through
            // this socket here.
            atualizarVisitantes = IO.socket(LINK26)
            atualizarVisitantes!!.connect()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }

        // pegar visitantes
        try {
            // The visitors list arrives as base64 text in the first element's visitantes field; it
            // is decoded with the default charset and parsed as a JSON array of its own. An empty
            // outer array, a missing field or bad base64 throws and is swallowed, leaving the
            // previous visitors on screen.
            val jsonArray = JSONArray(dados)
            val jsonObject = jsonArray.getJSONObject(0)
            val decodedvisitantes =
                Base64.decode(jsonObject.optString("visitantes"), Base64.DEFAULT)
            val visitantes = String(decodedvisitantes, Charset.defaultCharset())
            auxiliares(visitantes)
        } catch (ignored: Exception) {
        }
    }

    // auxiliares
    fun auxiliares(myDados: String) {
        // Rebuilds listContents3 from scratch and installs a new RecipeAdapter5 on each call; a
        // top-level parse error leaves the old adapter in place, while a bad entry only skips that
        // entry.
        try {
            val jsonResponse2 = JSONArray(myDados)
            var i: Int
            listContents3 = ArrayList(1)
            i = 0
            while (i < jsonResponse2.length()) {
                try {
                    val model = ModelPosts()
                    model.email = jsonResponse2.getJSONObject(i).optString("email")
                    // optString returns an empty string for a missing key and the text null for a
                    // JSON null, so these checks drop visitors without a usable email. For a
                    // response with one entry holding email and nome and a second entry with an
                    // empty email, only the first becomes a row.
                    if (model.email != null && model.email != "" && model.email != "null") {
                        model.nome = jsonResponse2.getJSONObject(i).optString("nome")
                        model.foto = jsonResponse2.getJSONObject(i).optString("foto")
                        model.email = jsonResponse2.getJSONObject(i).optString("email")
                        listContents3!!.add(model)
                    }
                } catch (ignored: Exception) {
                }
                i++
            }
            // nome and foto also come from optString, so they are never null; RecipeAdapter5
            // relies on that when it passes them on with !!.
            val mFeedAdapter = RecipeAdapter5(listContents3!!)
            recyclerView3!!.adapter = mFeedAdapter
        } catch (ignored: Exception) {
        }
    }

    // carregar meus objetos
    fun pegarMeusObjetos(id: String?) {

        // pegar dados
        val url = LINK54 + id
        if (queue5 == null) {
            queue5 = Volley.newRequestQueue(this)
        }
        val jsonArrayRequest = JsonArrayRequest(Request.Method.GET, url, null, { response ->
            paraLoadFiles = true
            // salvar offline
            DadosOffline().gravarFile("3030" + id, response.toString(), this@PerfilPage)
            // rodar dados7
            rodar(response.toString())
        }) { error ->
            try {
                // pegar dados offline
                val lerFiles = DadosOffline().lerFile("3030" + id, this@PerfilPage)
                // rodar dados7
                rodar(lerFiles)
            } catch (x: Exception) {
            }
        }
        // Same retry policy as carregarVisitadores: at most two attempts.
        jsonArrayRequest.retryPolicy = DefaultRetryPolicy(10000, 1, 1.0f)
        queue5!!.add(jsonArrayRequest)
    }

    // rodar dados7
    fun rodar(jsonString7: String) {
        // Only the first element of the array is read. Every esfera value must be an integer
        // string: optString gives an empty string for a missing key and toInt then throws, ending
        // the block before the gif is shown.
        try {
            val jsonArray = JSONArray(jsonString7)
            val jsonObject = jsonArray.getJSONObject(0)
            gifs = jsonObject.optString("gifs")
            esfera1 = jsonObject.optString("esfera1").toInt()
            esfera2 = jsonObject.optString("esfera2").toInt()
            esfera3 = jsonObject.optString("esfera3").toInt()
            esfera4 = jsonObject.optString("esfera4").toInt()
            esfera5 = jsonObject.optString("esfera5").toInt()
            esfera6 = jsonObject.optString("esfera6").toInt()
            esfera7 = jsonObject.optString("esfera7").toInt()
            val peixe = binding.peixe
            val peixe2 = binding.peixe2
            // gifs names a drawable in this package; getIdentifier returns 0 when no drawable has
            // that name. The same gif goes into both fish views.
            val recurso = resources.getIdentifier(
                gifs,
                "drawable",
                packageName
            )
            Glide.with(this).asGif().load(recurso).into(peixe)
            Glide.with(this).asGif().load(recurso).into(peixe2)
        } catch (ignored: Exception) {
        }
    }

    // loadings dados
    fun loadingDados(id: String?) {

        // The request is queued before the layout manager is attached; that order works because
        // the response is delivered later on the main thread, after this method has returned.
        recyclerView = binding.myRecycle
        progressver = binding.progressver
        val mLayoutManager = LinearLayoutManager(this)
        if (recyclerView != null) {
            // Each call adds another scroll listener rather than replacing an earlier one.
            recyclerView!!.addOnScrollListener(PerfilPageScrollListener(mLayoutManager, this@PerfilPage, id))
        }
        // mydatabase
        myDatabase(id)

        // adcionar
        mLayoutManager.reverseLayout = false
        // Items run top to bottom in the order of the server array, without stacking from the end.
        mLayoutManager.stackFromEnd = false
        try {
            recyclerView!!.layoutManager = mLayoutManager
        } catch (ignored: Exception) {
        }
    }


    // my database
    fun myDatabase(id: String?) {
        // The post list is cached under the bare id, while pegarMeusObjetos and httGet prefix 3030
        // and 9090, so the three responses never overwrite each other's file.
        nomeFile = id

        // pegar dados
        val url = LINK55 + id
        if (queue6 == null) {
            queue6 = Volley.newRequestQueue(this)
        }
        // On success the response is saved and then parsed, and a failed save does not stop the
        // parsing; on error the saved copy is parsed, so the feed still shows the last posts when
        // offline.
        val jsonArrayRequest =
            JsonArrayRequest(com.android.volley.Request.Method.GET, url, null, { response ->

                // salvar offline
                try {
                    DadosOffline().gravarFile(nomeFile!!, response.toString(), this@PerfilPage)
                } catch (ignored: Exception) {
                }
                // rodar dados3
                rodar3(response.toString())
            }) {
                // rodar dados3 a partir do arquivo offline
                try {
                    rodar3(DadosOffline().lerFile(nomeFile!!, this@PerfilPage))
                } catch (ignored: Exception) {
                }
            }
        jsonArrayRequest.retryPolicy = DefaultRetryPolicy(10000, 1, 1.0f)
        queue6!!.add(jsonArrayRequest)
    }

    // listas
    fun rodar3(jsonStr5: String) { // pegar dados

        try {
            val jsonResponse = JSONArray(jsonStr5)
            // The existing list is cleared and refilled in place, because FeedsAdapter holds this
            // very list object.
            if (listContents == null) listContents = ArrayList(jsonResponse.length()) else listContents!!.clear()
            jsonResponse.length()
            // nome
            val myNomeOffline = DadosBase(this).myDados("nome")
            // foto
            val myFotoOffline = DadosBase(this).myDados("foto")

            // pagination
            var i = 0
            // Loops up to contarPosts, not up to the array length; each index past the end throws
            // JSONException inside the per-item try and is skipped. A post whose count fields or
            // id are missing or non-numeric also throws at toInt and is left out entirely.
            while (i < contarPosts!!) {
                try {
                    val model = ModelPosts()
                    model.email = jsonResponse.getJSONObject(i).optString("email")
                    model.nome = myNomeOffline
                    model.foto = myFotoOffline
                    model.imagem = jsonResponse.getJSONObject(i).optString("imagem")
                    model.emaildestinatario =
                        jsonResponse.getJSONObject(i).optString("emaildestinatario")
                    model.mensagem = jsonResponse.getJSONObject(i).optString("mensagem")
                    model.emojinlike =
                        jsonResponse.getJSONObject(i).optString("emojinlike").toInt()
                    model.emojindislike =
                        jsonResponse.getJSONObject(i).optString("emojindislike").toInt()
                    model.emojincoracao =
                        jsonResponse.getJSONObject(i).optString("emojincoracao").toInt()
                    model.emojinzangado =
                        jsonResponse.getJSONObject(i).optString("emojinzangado").toInt()
                    model.emojinrindo =
                        jsonResponse.getJSONObject(i).optString("emojinrindo").toInt()
                    model.emojinolhocora =
                        jsonResponse.getJSONObject(i).optString("emojinolhocora").toInt()
                    model.comentarios =
                        jsonResponse.getJSONObject(i).optString("comentarios").toInt()
                    model.likesotacoins = jsonResponse.getJSONObject(i).optString("likesotacoins")
                    model.id = jsonResponse.getJSONObject(i).optString("id").toInt()
                    model.minhafoto = jsonResponse.getJSONObject(i).optString("minhafoto")
                    model.meunome = jsonResponse.getJSONObject(i).optString("meunome")
                    model.fonte =
                        if (jsonResponse.getJSONObject(i).optString("fonte") != null) jsonResponse.getJSONObject(
                            i
                        ).optString("fonte") else "font/arial.ttf"
                    model.descricao = jsonResponse.getJSONObject(i).optString("descricao")
                    model.audio = jsonResponse.getJSONObject(i).optString("audio")
                    model.video = jsonResponse.getJSONObject(i).optString("video")
                    model.videothumbnail = jsonResponse.getJSONObject(i).optString("videothumbnail")
                    model.criado = jsonResponse.getJSONObject(i).optString("criado")
                    model.idpost = jsonResponse.getJSONObject(i).optString("idpost")
                    model.mensagemcomparti =
                        jsonResponse.getJSONObject(i).optString("mensagemcomparti")
                    listContents!!.add(model)
                } catch (ignored: Exception) {
                }
                i++
            }
            contarPosts?.toInt()
        } catch (ignored: Exception) {
        }

        // RECYCLEVIEW SETER
        try {
            // The adapter is built only on the first successful parse and reused afterwards. If
            // listContents is still null because parsing failed before it was created, the !!
            // throws and the catch skips this whole block, leaving the progress bar visible.
            if (mFeedAdapter == null) {
                mFeedAdapter = FeedsAdapter(listContents!!, this@PerfilPage, exoplayView!!, layoutExoplay!!)
                recyclerView!!.adapter = mFeedAdapter
            }
            mFeedAdapter!!.notifyDataSetChanged()
            progressver!!.visibility = View.GONE
        } catch (ignored: Exception) {
        }
    }

    /**
     * Shows the otacoins value of the first element as text and as bar progress, and 0 for an
     * empty array. A non-numeric value still reaches the text before parseInt throws, so the text
     * can be set while the bar stays hidden. Errors are ignored, and this request keeps Volley's
     * default retry policy.
     */
    fun pegarOtacoins(id:String?){
        var pontos=binding.pontos

        var url=LINK19+id
        if (queue2 == null) {
            queue2 = Volley.newRequestQueue(this)
        }
        val stringRequest = JsonArrayRequest(Request.Method.GET, url,
            null,
            { response ->
                paraLoadFiles=true
                var parentArray= JSONArray(response.toString())
                if (parentArray.length() !=0) {
                    try {
                        val finalObject2 = parentArray.getJSONObject(0)
                        var ppontos = finalObject2.optString("otacoins")

                            pontos.text =ppontos
                      val progressPontos = binding.progressPontos
                      progressPontos.visibility=(View.VISIBLE)
                            progressPontos.progress= Integer.parseInt(ppontos)
                    } catch (e: Exception) {
                    }
                }
                else{
                    pontos.text="0"
                }
            },
            {
            })
        queue2!!.add(stringRequest)

    }


    // Caches the response under "9090" + id and falls back to the cached copy on error.
    fun httGet(url:String?, id:String?) {

// The whole setup sits in one try, so a failure while building the queue or the request is
// swallowed without any callback. The response is cached before rodar2 parses it, so a response
// rodar2 cannot read is still saved and is replayed on later errors.
try {
    if (queue3 == null) {
        queue3 = Volley.newRequestQueue(this)
    }


    val stringRequest = JsonArrayRequest(Request.Method.GET, url,
        null,
        { response ->
            paraLoadFiles=true
            val dadosOffline99=DadosOffline()
            dadosOffline99.gravarFile("9090"+ id,response.toString(),this)

            var responseString97=response.toString()
            rodar2(responseString97)




        },
        {

            try {
                val jsonString99=DadosOffline()
                var responseString97=jsonString99.lerFile("9090"+ id,this)
                rodar2(responseString97)

            }catch (e:java.lang.Exception){}

        })
    stringRequest.retryPolicy = DefaultRetryPolicy(10000,
        1,

        1.0f)


    queue3!!.add(stringRequest)
    }catch (e: Exception){}

}
    fun rodar2(jsonString66:String){
        try {


            // Reads the first element only. Description and visit count are written before pontos
            // is parsed; if pontos is missing or not a whole number, toLong throws, meusPontos is
            // skipped and the two earlier fields stay set. For visitas 12 the label reads 12
            // followed by the visitas string resource.
            val jsonArray01 = JSONArray(jsonString66)
            var obj01= jsonArray01.getJSONObject(0)
            val pontos =obj01.optString("pontos")
            var visitar =obj01.optString("visitas")
            var descricao=obj01.optString("descricao")


            binding.descricao.text=descricao
            binding.visitarPerfil.text="${visitar} ${getString(R.string.visitas)}"

            var nvl= pontos.toLong()
            meusPontos(nvl)

        }catch (e:java.lang.Exception){
        }
    }
    /**
     * Splits points into three tiers with cut-offs at 99,999,999 and 5,000,000,000, showing one,
     * two or three progress bars with their crests and TOP labels, then writes the points and
     * level text. Callers must pass a non-null value: null skips the tiers, but the !! further
     * down then throws.
     */
    fun meusPontos(pontosvariado:Long?){

        var pontos=pontosvariado
        if (pontos != null) {
            var nivel=1
            var valorNegocio=99999999L
            var valordivNivel=9999999.9
            // nivel is 1, so dividing by valordiv leaves the value unchanged.
            var valordiv = nivel.toDouble()
            var valorNegocio222=5000000000L
            var valordiv22 = 50.00000050000001
            var valordiv33 = 100.000001
            // Tier one: the raw points become the first bar's progress, and the label is points
            // divided by 9,999,999.9, truncated. 25,000,000 points give TOP 2, and 99,999,999
            // gives TOP 10, the largest label this tier produces.
            if(pontos<=valorNegocio) {
                progressPontos!!.progress = pontos.toInt()
                cristal0!!.visibility=View.GONE
                cristal1!!.visibility=View.GONE
                cristal3!!.visibility=View.GONE
                progresso2!!.visibility=View.GONE
                progresso3!!.visibility=View.GONE
                val valoratual = pontos.toDouble()
                val valor33 = (valoratual / valordiv / valordivNivel).toInt()
                top1!!.text = "TOP ${valor33}"
            }else{

                // Tier two: the first bar is set to 99,999,999 and the second to points /
                // 50.0000005. The label adds 11 to that quotient divided by 2,564,102.538461538,
                // truncated: 2,000,000,000 points put 39,999,999 on the second bar and give 15.6,
                // so TOP 26; 100,000,000 gives TOP 11, and the 5,000,000,000 cut-off gives TOP 50.
                if (pontos<=valorNegocio222){
                    progressPontos!!.progress = 99999999
                    cristal0!!.visibility=View.VISIBLE
                    progresso2!!.visibility=View.VISIBLE
                    progresso3!!.visibility=View.GONE
                    val valoratual2 = pontos.toDouble()
                    progressPontos2!!.progress = (valoratual2/valordiv22).toInt()
                    cristal0!!.visibility=View.VISIBLE
                    cristal1!!.visibility=View.VISIBLE

                    top1!!.text = "TOP 10"
                    var xaz=(valoratual2/valordiv22/2564102.538461538)
                   var valor332=(xaz).toInt()+11
                    top2!!.text = "TOP ${valor332}"
                }else{

                    // Tier three: both earlier bars are set to 99,999,999, the third gets points /
                    // 100.000001, and the label adds 1 to that quotient over 999,999.99,
                    // truncated. For 6,250,000,000 points the third bar gets 62,499,999 and the
                    // label reads TOP 63.
                    progressPontos!!.progress = 99999999
                    cristal0!!.visibility=View.VISIBLE
                    progresso2!!.visibility=View.VISIBLE
                    progresso3!!.visibility=View.VISIBLE
                    progressPontos2!!.progress = 99999999
                    var valoratual2 = pontos.toDouble()
                    progressPontos3!!.progress = (valoratual2/valordiv33).toInt()
                    cristal0!!.visibility=View.VISIBLE
                    cristal1!!.visibility=View.VISIBLE
                    cristal3!!.visibility=View.VISIBLE

                    top1!!.text = "TOP 10"
                    top2!!.text = "TOP 50"
                    var xaz=valoratual2/valordiv33
                    var xaz2=xaz/999999.99
                    top3!!.text = "TOP ${(xaz2).toInt()+1}"
                }
            }
        }
        binding.nome2.visibility=View.VISIBLE
        var nvl=binding.nivel
        var pontosSup=binding.mypontos
        var comAsas=binding.cristal2
        // The text shows the raw points; the level is points / 100000 in integer division, so
        // 2,500,000 points show level 25 and anything under 100,000 shows 0.
        pontosSup.text="${getString(R.string.pontos)}: ${pontos}"

        comAsas.visibility = View.GONE
        // Both branches write the same level text; the one-billion mark only decides whether
        // cristal2 is shown, and every tier-three value is above it.
        if(pontos!! >=1000000000L) {
            nvl.text="${getString(R.string.superu)} ${pontos/100000}"
            comAsas.visibility = View.VISIBLE
        } else {
            nvl.text="${getString(R.string.superu)} ${pontos/100000}"
        }
    }

    fun pegarDadosValor(id:String){

        try {
            // Requests the same LINK8 address as carregarVisitadores, but through httGet, which
            // caches under 9090 plus the id and parses with rodar2.
            var DADOS=LINK8+"${id}"
            httGet(DADOS,id)
        } catch (e: Exception) {}
    }
    public fun selecionarCor(relativeLayout: RelativeLayout){

        // Builds and shows a new picker on each call and wires its OK button, so the chosen
        // colour, with its alpha removed, both paints the passed layout and is saved through
        // FundoPeixe for onCreate to restore.
        cp = ColorPicker(this, 151, 241, 114);




            cp!!.show();
            // The button is looked up after show(), once the dialog has built its content.
            val okColor: Button = cp!!.findViewById<View>(R.id.okColorButton) as Button

        okColor.setOnClickListener(View.OnClickListener {


            // Masking with 0xFFFFFF drops the alpha byte and %06X pads to six hex digits, so a
            // picked 0xFF0A0B0C becomes #0A0B0C. The same string is applied and saved, so the
            // colour restored on the next launch matches.
            relativeLayout.setBackgroundColor(
                Color.parseColor(
                    String.format(
                        "#%06X",
                        0xFFFFFF and cp!!.color
                    )
                )
            )

            pexeFundo!!.salvarMensagemPreferencia(String.format("#%06X",0xFFFFFF and cp!!.color))
            cp!!.dismiss()
        });



    }

    /**
     * Shows one avatar per visitor from the list auxiliares built; dataSet is read with !!, so it
     * must not be null.
     */
    public inner class RecipeAdapter5(private var dataSet: List<ModelPosts>?) : RecyclerView.Adapter<RecipeAdapter5.ViewHolder>(){



        public inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val foto: RoundedImageView = v.findViewById<View>(R.id.visualizadores) as RoundedImageView

        }
        override fun onCreateViewHolder(
            viewGroup: ViewGroup,
            viewType: Int
        ): RecipeAdapter5.ViewHolder {
            val view = LayoutInflater.from(this@PerfilPage).inflate(
                R.layout.modelvisualizadores,
                viewGroup,
                false
            )
            return ViewHolder(view)



        }



        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val feedItem = dataSet!![position]

            // A fresh MediaPlayer plays the pop sound and releases itself when done. The visitor's
            // email, name and photo reach PerfilDialogoAtual through !!; auxiliares guarantees a
            // non-empty email, and optString never yields null for the other two.
            viewHolder.foto.setOnClickListener {
                var Sound: MediaPlayer? = MediaPlayer.create(this@PerfilPage, R.raw.double_pop2);
                Sound!!.start()
                Sound!!.setOnCompletionListener {
                    Sound!!.release()
                    Sound = null
                }

                val perfilDialogoAtual= PerfilDialogoAtual()
                perfilDialogoAtual.iniciarPerfil(this@PerfilPage,feedItem.email!!, feedItem.nome!!, feedItem.foto!!)
            }
            // Avatars are decoded at 100 by 100 pixels in ARGB_8888, showing the loading drawable
            // until ready and the perfil drawable on failure.
            Glide.with(this@PerfilPage)
                .load(feedItem.foto)
                .placeholder(R.drawable.loading)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .override(100, 100)
                .error(R.drawable.perfil)
                .into(viewHolder.foto)



        }

        override fun getItemCount(): Int {
            return dataSet!!.size
        }

    }

    /**
     * Renders the post list that rodar3 fills; mFeedItems is that same list, so removals here also
     * change PerfilPage.listContents. The player view and its container are handed to
     * ParaComentarios whenever comments are opened. The private click handlers below update the
     * in-memory post first and then send the new value to the server.
     */
    public inner class FeedsAdapter(private val mFeedItems: MutableList<ModelPosts>, private val context: Context, private val myExoplay: PlayerView, private val exoplay: RelativeLayout) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var contacoment = 0
        override fun getItemCount(): Int {
            return mFeedItems.size
        }

        /**
         * The card layout receives the listitem content attached inside it and is returned as the
         * row root; FeedViewHolder casts that root to CardView, so recycler_card_layout must have
         * a CardView root. viewType plays no part in what is inflated.
         */
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val aqui = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.recycler_card_layout,
                viewGroup,
                false
            )
            val ambar = LayoutInflater.from(viewGroup.context)
            ambar.inflate(R.layout.listitem, aqui as ViewGroup, true)
            return FeedViewHolder(aqui)



        }

        // Binds one feed post to its row
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            if (viewHolder is FeedViewHolder) {
                val feedItem = mFeedItems[position]

                viewHolder.contarDeslikes.setText(feedItem.emojindislike.toString() + "")
                viewHolder.contarLikes.setText(feedItem.emojinlike.toString() + "")
                viewHolder.contarAmei.setText(feedItem.emojinolhocora.toString() + "")
                viewHolder.contarZangado.setText(feedItem.emojinzangado.toString() + "")
                viewHolder.contarRisa.setText(feedItem.emojinrindo.toString() + "")

                // A reaction counter is shown only when its count is non-zero, so a row without
                // reactions shows no counters.
                if (feedItem.emojindislike != 0) {
                    viewHolder.contarDeslikes.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.contarDeslikes.setVisibility(View.GONE)

                }
                if (feedItem.emojinlike != 0) {
                    viewHolder.contarLikes.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.contarLikes.setVisibility(View.GONE)

                }
                if (feedItem.emojinolhocora != 0) {
                    viewHolder.contarAmei.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.contarAmei.setVisibility(View.GONE)

                }
                if (feedItem.emojinzangado != 0) {
                    viewHolder.contarZangado.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.contarZangado.setVisibility(View.GONE)

                }

                if (feedItem.emojinrindo != 0) {
                    viewHolder.contarRisa.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.contarRisa.setVisibility(View.GONE)

                }

                // Points fill up to three progress tiers, each with its own crest and rank label
                if (feedItem.pontos != null && feedItem.pontos != "" && feedItem.pontos != "null") {

                    // Same tier cut-offs and formulas as meusPontos, applied to the post's pontos
                    // text: 25,000,000 gives TOP 2 and 2,000,000,000 gives TOP 26. On this path
                    // pontos must be a whole number, since its toLong is not inside a try.
                    viewHolder.layoutPontos.setVisibility(View.VISIBLE)
                    viewHolder.pontos.setText("XP: " + feedItem.pontos.toString())
                    if (feedItem.pontos!!.toLong() <= 99999999) {
                        viewHolder.progressPontos!!.setProgress(feedItem.pontos!!.toInt())
                        viewHolder.crista0.setVisibility(View.GONE)
                        viewHolder.crista1.setVisibility(View.GONE)
                        viewHolder.cristal3.setVisibility(View.GONE)
                        viewHolder.progresso2.setVisibility(View.GONE)
                        viewHolder.progresso3.setVisibility(View.GONE)
                        var top = ((feedItem.pontos!!.toDouble() / 1 / 9999999.9).toInt())
                        viewHolder.top1.setText("TOP " + top.toString())
                        Log.e("AVERS", "TOP " + top)
                    } else if (feedItem.pontos!!.toLong() <= 5000000000) {
                        viewHolder.progressPontos!!.setProgress(99999999)
                        viewHolder.crista0.setVisibility(View.VISIBLE)
                        viewHolder.progresso2.setVisibility(View.VISIBLE)
                        viewHolder.progresso3.setVisibility(View.GONE)
                        viewHolder.progressPontos2.setProgress((feedItem.pontos!!.toDouble() / 50.00000050000001).toInt())
                        viewHolder.crista0.setVisibility(View.VISIBLE)
                        viewHolder.crista1.setVisibility(View.VISIBLE)
                        viewHolder.top1.setText("TOP 10")
                        viewHolder.top2.setText("TOP " + ((feedItem.pontos!!.toDouble() / 50.00000050000001 / 2564102.538461538).toInt() + 11))
                    } else {
                        viewHolder.progressPontos!!.setProgress(99999999)
                        viewHolder.crista0.setVisibility(View.VISIBLE)
                        viewHolder.progresso2.setVisibility(View.VISIBLE)
                        viewHolder.progresso3.setVisibility(View.VISIBLE)
                        viewHolder.progressPontos2.setProgress(99999999)
                        viewHolder.progressPontos3.setProgress((feedItem.pontos!!.toDouble() / (100.000001 / 1.0)).toInt())
                        viewHolder.crista0.setVisibility(View.VISIBLE)
                        viewHolder.crista1.setVisibility(View.VISIBLE)
                        viewHolder.cristal3.setVisibility(View.VISIBLE)
                        viewHolder.top1.setText("TOP 10")
                        viewHolder.top2.setText("TOP 50")
                        viewHolder.top3.setText("TOP " + ((feedItem.pontos!!.toDouble() / 100.000001 / 999999.99).toInt() + 1).toString())
                    }
                } else {
                    viewHolder.layoutPontos.setVisibility(View.GONE)
                    viewHolder.progressPontos!!.setProgress(0)
                    viewHolder.pontos!!.setText("XP: " + 0.toString())
                    viewHolder.crista0.setVisibility(View.GONE)
                    viewHolder.crista1.setVisibility(View.GONE)
                }


                // Same badge mapping as in onCreate, taken from the post instead of the stored
                // profile.
                if (feedItem.verificado != null) {
                    if (feedItem.verificado == "sim") {
                        viewHolder.verifi.setVisibility(View.VISIBLE)
                        viewHolder.verifi.setBackgroundResource(R.drawable.verif)
                    } else if (feedItem.verificado == "vermelho") {
                        viewHolder.verifi.setVisibility(View.VISIBLE)
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifvermelho)

                    } else if (feedItem.verificado == "preto") {
                        viewHolder.verifi.setVisibility(View.VISIBLE)
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifpreto)

                    } else if (feedItem.verificado == "rosa") {
                        viewHolder.verifi.setVisibility(View.VISIBLE)
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifrosa)
                    } else if (feedItem.verificado == "verde") {
                        viewHolder.verifi.setVisibility(View.VISIBLE)
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifverde)

                    } else if (feedItem.verificado == "amarelho") {
                        viewHolder.verifi.setVisibility(View.VISIBLE)
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifamarelo)
                    } else if (feedItem.verificado == "branco") {
                        viewHolder.verifi.setVisibility(View.VISIBLE)
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifbranco)
                    } else {
                        viewHolder.verifi.setVisibility(View.GONE)
                    }
                } else {
                    viewHolder.verifi.setVisibility(View.GONE)
                }

                if (feedItem.descricao != null && feedItem.descricao != "" && feedItem.descricao != "null") {
                    viewHolder.subTitle.setText(feedItem.descricao)
                } else {
                    viewHolder.subTitle.setText("...")

                }
                // One fixed account id gets a round, green-bordered avatar and everyone else a red
                // border with smaller corners; the border colour is replaced by a random one
                // further down, so only the width and corner radius set here stay visible.
                if (feedItem.email == "b32f9d9a887af327") {
                    viewHolder.foto.setBorderWidth(5f)
                    viewHolder.foto.setCornerRadius(80f)
                    viewHolder.foto.setBorderColor(Color.GREEN)

                } else {
                    viewHolder.foto.setBorderWidth(5f)
                    viewHolder.foto.setCornerRadius(10f)
                    viewHolder.foto.setBorderColor(Color.RED)
                }

                // Written on every bind, so Variaveis.dadosID holds the id of the most recently
                // bound row, not of the row the user touches.
                Variaveis.dadosID = "" + feedItem.id
                if (feedItem.comentarios > 0) {
                    viewHolder.contarComentario.setVisibility(View.VISIBLE)
                    viewHolder.contarComentario.setText(feedItem.comentarios.toString() + "")
                } else {
                    viewHolder.contarComentario.setVisibility(View.GONE)

                }
                // Both branches show the edit area and the comments opener; a single-post list
                // also hides verComentarios.
                if (mFeedItems.size == 1) {
                    viewHolder.editarLayout.setVisibility(View.VISIBLE)
                    viewHolder.verComentarios.setVisibility(View.GONE)
                    viewHolder.paraverComentarios.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.editarLayout.setVisibility(View.VISIBLE)
                    viewHolder.paraverComentarios.setVisibility(View.VISIBLE)
                }

                viewHolder.myTextView.setOnClickListener {
                    commentsClick(feedItem, this, it)
                }
                viewHolder.comentariosfFragment.setVisibility(View.GONE)
                // Both comment openers put this post's id in Variaveis.myIdPosts before opening
                // ParaComentarios; this one also requests an interstitial first.
                viewHolder.paraverComentarios.setOnClickListener {
                    commentsWithAdClick(this, feedItem, it)
                }

                // Without a stored email the placeholder nada is used, which no post email equals,
                // so the report option stays visible.
                var myDadosEmail = DadosBase(context).myDados("email")
                if (myDadosEmail == null) {
                    myDadosEmail = "nada"
                }
                if (feedItem.email == myDadosEmail) {
                    viewHolder.denunciar.setVisibility(View.GONE)
                } else {
                    viewHolder.denunciar.setVisibility(View.VISIBLE)
                }
                viewHolder.denunciar.setOnClickListener {
                    postMenuClick(this, feedItem, position, it)
                }


                if (feedItem.email != null) {
                    // The trash icon is shown to the post's author and to a fixed set of account
                    // values; a post with a null email leaves the icon as the recycled row last
                    // had it.
                    if (myDadosEmail != feedItem.email && myDadosEmail != "b32f9d9a887af327" && myDadosEmail != "da35c0b37b04b78b" && myDadosEmail != "1635277394237" && myDadosEmail != "admin@mail.example") {
                        viewHolder.lixeira.setVisibility(View.GONE)
                    } else {
                        viewHolder.lixeira.setVisibility(View.VISIBLE)
                    }
                }
                viewHolder.imagemLinha.setOnClickListener {
                    imageClick(this, feedItem, it)
                }
                // Blocks repeated dislikes until the row is bound again
                val podeClicar = Ref.BooleanRef().apply { element = true }
                viewHolder.deslike.setOnClickListener {
                    dislikeClick(viewHolder, this, podeClicar, feedItem, it)
                }
                viewHolder.like.setOnClickListener {
                    likeClick(viewHolder, this, feedItem, it)
                }
                viewHolder.amei.setOnClickListener {
                    onAmeiClicked(viewHolder, this, feedItem, it)
                }
                viewHolder.zangado.setOnClickListener {
                    onZangadoClicked(viewHolder, this, feedItem, it)
                }
                viewHolder.lixeira.setOnClickListener {
                    onDeleteClicked(viewHolder, this, position, feedItem, it)
                }
                viewHolder.risa.setOnClickListener {
                    onRisaClicked(viewHolder, this, feedItem, it)
                }

                // The viewer's stored id, cast with as String, throws if no id is saved. It is the
                // value onProfileClicked and onOtherProfileClicked compare with the post's email
                // fields.
                var myid = viewHolder.meusDados.getDadosUsuario().get("id") as String
                viewHolder.foto.setOnClickListener {
                    onProfileClicked(this, feedItem, myid, this@PerfilPage, it)
                }
                viewHolder.fotooutro.setOnClickListener {
                    onOtherProfileClicked(this, feedItem, myid, it)
                }
                // No video and no audio hides the media area; YouTube links show their thumbnail,
                // links to the app's own servers open the player, other videos load in the shared WebView
                if ((feedItem.video!!.isEmpty() || feedItem.video == null || feedItem.video == "null" || feedItem.video == "" || feedItem.video == " ") && (feedItem.audio!!.isEmpty() || feedItem.audio == null || feedItem.audio == "null" || feedItem.audio == "" || feedItem.audio == " ")) {
                    viewHolder.youtubever.setVisibility(View.GONE)
                    viewHolder.reproduzir.setVisibility(View.GONE)
                    viewHolder.reproduzirMusicas!!.setVisibility(View.GONE)
                } else if (feedItem.video!!.isNotEmpty() && feedItem.video != null && feedItem.video != "null" && feedItem.video != "" && feedItem.video != " ") {
                    viewHolder.youtubever.setVisibility(View.VISIBLE)
                    viewHolder.reproduzirMusicas!!.setVisibility(View.GONE)
                    viewHolder.reproduzir.setVisibility(View.GONE)
                    // The video id is obtained by removing the link prefix: a short YouTube link
                    // ending in /abc123 gives abc123, and a YouTube shorts link ending in
                    // /abc123?feature=share gives the same id. That id builds both the thumbnail
                    // address and the watch address opened with ACTION_VIEW.
                    if (feedItem.video!!.contains("https://youtu.be") || feedItem.video!!.contains("https://youtube.com/shorts")) {
                        val rel: String
                        if (feedItem.video!!.contains("https://youtu.be")) {
                            rel =
                                feedItem.video.toString().trim().replace("https://youtu.be/", "")
                        } else {
                            rel = feedItem.video.toString().trim()
                                .replace("https://youtube.com/shorts/", "")
                                .replace("?feature=share", "")
                        }
                        viewHolder.youtubever.setVisibility(View.GONE)
                        viewHolder.reproduzirMusicas!!.setVisibility(View.GONE)
                        viewHolder.reproduzir.setVisibility(View.VISIBLE)
                        // context is cast to Activity, and the thumbnail loads only while that
                        // activity is not finishing.
                        if (!(context as Activity).isFinishing) {
                            Glide.with(context)
                                .load("https://img.youtube.com/vi/" + rel + "/0.jpg")
                                .override(500, 500)
                                .centerCrop()
                                .error(R.drawable.fundo_chat)
                                .into(viewHolder.tumbnail!!)
                        }
                        viewHolder.play.setOnClickListener {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + rel)))
                        }
                    } else if (feedItem.video!!.contains("webrstapp") || feedItem.video!!.contains("webserver255")) {
                        // Videos whose address contains either of these two markers get the in-app
                        // player: the thumbnail falls back to the poster's photo when
                        // videothumbnail is empty or null, and play hands the link to NewExoplay.
                        viewHolder.youtubever.setVisibility(View.GONE)
                        viewHolder.reproduzirMusicas!!.setVisibility(View.GONE)
                        viewHolder.reproduzir.setVisibility(View.VISIBLE)
                        if (feedItem.videothumbnail!!.isNotEmpty() && feedItem.videothumbnail != "null" && feedItem.videothumbnail != null) {
                            Glide.with(context)
                                .load(feedItem.videothumbnail)
                                .override(500, 500)
                                .centerCrop()
                                .error(R.drawable.fundo_chat)
                                .into(viewHolder.tumbnail!!)
                        } else {
                            Glide.with(context)
                                .load(feedItem.foto)
                                .override(400, 400)
                                .centerCrop()
                                .error(R.drawable.fundo_chat)
                                .into(viewHolder.tumbnail!!)
                        }

                        viewHolder.play.setOnClickListener {
                            onVideoClicked(this, this@PerfilPage, feedItem, it)
                        }
                    } else {
                        // Any other http or https link is loaded into the shared static
                        // MyWebView2.webrstapp, set to 1200 pixels high; other schemes do nothing,
                        // and youtubever stays visible from the branch above.
                        val esquemaVideo = Uri.parse(feedItem.video!!.trim()).scheme
                        if (esquemaVideo.equals("https", true) || esquemaVideo.equals("http", true)) {
                            MyWebView2.webrstapp!!.loadUrl(feedItem.video!!)
                            MyWebView2.webrstapp!!.getLayoutParams().height = 1200
                        }
                    }
                } else {
                    // Audio-only posts show the music control, which plays through NewExoplay.
                    viewHolder.youtubever.setVisibility(View.GONE)
                    viewHolder.reproduzir.setVisibility(View.GONE)
                    viewHolder.reproduzirMusicas!!.setVisibility(View.VISIBLE)
                    viewHolder.botaopMusicas!!.setOnClickListener {
                        onAudioClicked(this, this@PerfilPage, feedItem, it)
                    }
                }
                // Post images get resize query parameters appended: 700 / 2 is the integer 350, so
                // the address ends with ?h=350&dpr=2&auto=compress&cs=tinysrgb, and the decode is
                // capped at 700 by 700 pixels.
                if (feedItem.imagem!!.isNotEmpty() && feedItem.imagem != null && feedItem.imagem != "null" && feedItem.imagem != "") {
                    viewHolder.imagemLinha.setVisibility(View.VISIBLE)
                    viewHolder.progressbb.setVisibility(View.VISIBLE)
                    if (!(context as Activity).isFinishing) {
                        Glide.with(context)
                            .load(feedItem.imagem + "?h=" + 700 / 2 + "&dpr=2&auto=compress&cs=tinysrgb")
                            .override(
                                700,
                                700
                            )
                            .into(viewHolder.imagemLinha)
                    }
                } else {
                    viewHolder.progressbb.setVisibility(View.GONE)
                    viewHolder.imagemLinha.setVisibility(View.GONE)

                }
                if (feedItem.mensagem != null && feedItem.mensagem != "" && feedItem.mensagem != " ") {
                    viewHolder.traduzirTudo.setVisibility(View.VISIBLE)
                    viewHolder.traduzirTudo.setOnClickListener {
                        translateAndPlayLike(this, feedItem, viewHolder, it)
                    }
                    // Runs of '#' scale the emoji size and runs of '@' the text size; "++" strips the markers
                    if (feedItem.mensagem!!.length > 300) {
                        viewHolder.mensagem.setText(feedItem.mensagem)
                        if (feedItem.mensagem!!.contains("#####")) {
                            viewHolder.mensagem.setLineSpacing(0f, 2f);
                            viewHolder.mensagem.setEmojiconSize(120)
                        } else {
                            if (feedItem.mensagem!!.contains("####")) {
                                viewHolder.mensagem.setLineSpacing(0f, 2f);
                                viewHolder.mensagem.setEmojiconSize(100)
                            } else if (feedItem.mensagem!!.contains("###")) {
                                viewHolder.mensagem.setLineSpacing(0f, 2f);
                                viewHolder.mensagem.setEmojiconSize(80)
                            } else if (feedItem.mensagem!!.contains("##")) {
                                viewHolder.mensagem.setLineSpacing(0f, 2f);
                                viewHolder.mensagem.setEmojiconSize(70)
                            } else {
                                viewHolder.mensagem.setEmojiconSize(60)
                                viewHolder.mensagem.setLineSpacing(0f, 1f);
                            }
                        }
                        if (feedItem.mensagem!!.contains("@@@@@")) {
                            viewHolder.mensagem.setTextSize(48F)
                        } else {
                            if (feedItem.mensagem!!.contains("@@@@")) {
                                viewHolder.mensagem.setTextSize(45F)
                            } else if (feedItem.mensagem!!.contains("@@@")) {
                                viewHolder.mensagem.setTextSize(40F)
                            } else if (feedItem.mensagem!!.contains("@@")) {
                                viewHolder.mensagem.setTextSize(36F)
                            } else {
                                viewHolder.mensagem.setTextSize(30F)
                            }
                        }
                        // Stripping removes every # and @ in the text as well as ++, not only the
                        // markers: ++@@hi## shows hi but keeps text size 36 and emoji size 70 from
                        // the checks above.
                        if (feedItem.mensagem!!.contains("++")) {
                            var messg = ""
                            var feeds = feedItem.mensagem.toString()
                            messg = feeds.replace("#", "")
                                .replace("@", "")
                                .replace("++", "")
                            viewHolder.mensagem.setText(messg)
                        }
                    } else {
                        viewHolder.mensagem.setText(feedItem.mensagem)
                        // Short messages try the post's font from the assets; a font path that
                        // cannot be loaded falls back to font/arial.ttf, and that fallback is
                        // written back into the post.
                        if (feedItem.fonte != null) {
                            try {
                                viewHolder.typeface = (
                                    Typeface.createFromAsset(
                                        viewHolder.mContext.assets,
                                        feedItem.fonte
                                    )
                                )
                            } catch (e: Exception) {
                                feedItem.fonte = "font/arial.ttf"
                                viewHolder.typeface = (
                                    Typeface.createFromAsset(
                                        viewHolder.mContext.assets,
                                        feedItem.fonte
                                    )
                                )
                            }
                            viewHolder.mensagem.setTypeface(viewHolder.typeface);
                            viewHolder.mensagem.setTypeface(viewHolder.typeface);
                            // These font-based sizes are always overwritten: the length check sets
                            // 20 or 30, and the @ checks that follow always set a size too, so the
                            // final size comes from the @ markers alone, 30 when there are none.
                            if(feedItem.fonte == "font/brasileirinha.ttf"){
                                viewHolder.mensagem.setTextSize(40F)
                            }else if(feedItem.fonte == "font/beach.ttf"){
                                viewHolder.mensagem.setTextSize(30F)
                            }else{
                                viewHolder.mensagem.setTextSize(20F)
                            }
                        }
                        viewHolder.mensagem.setVisibility(View.VISIBLE)
                        if (viewHolder.mensagem.length() > 150) {
                            viewHolder.mensagem.setTextSize(20F);
                        } else {
                            viewHolder.mensagem.setTextSize(30F);
                        }
                        if (feedItem.mensagem!!.contains("#####")) {
                            viewHolder.mensagem.setLineSpacing(0f, 2f);
                            viewHolder.mensagem.setEmojiconSize(120)
                        } else {
                            if (feedItem.mensagem!!.contains("####")) {
                                viewHolder.mensagem.setLineSpacing(0f, 2f);
                                viewHolder.mensagem.setEmojiconSize(100)
                            } else if (feedItem.mensagem!!.contains("###")) {
                                viewHolder.mensagem.setLineSpacing(0f, 2f);
                                viewHolder.mensagem.setEmojiconSize(80)
                            } else if (feedItem.mensagem!!.contains("##")) {
                                viewHolder.mensagem.setLineSpacing(0f, 2f);
                                viewHolder.mensagem.setEmojiconSize(70)
                            } else {
                                viewHolder.mensagem.setEmojiconSize(60)
                                viewHolder.mensagem.setLineSpacing(0f, 1f);
                            }
                        }
                        if (feedItem.mensagem!!.contains("@@@@@")) {
                            viewHolder.mensagem.setTextSize(48F)

                        } else {
                            if (feedItem.mensagem!!.contains("@@@@")) {
                                viewHolder.mensagem.setTextSize(45F)
                            } else if (feedItem.mensagem!!.contains("@@@")) {
                                viewHolder.mensagem.setTextSize(40F)
                            } else if (feedItem.mensagem!!.contains("@@")) {
                                viewHolder.mensagem.setTextSize(36F)
                            } else {
                                viewHolder.mensagem.setTextSize(30F)
                            }
                        }
                        if (feedItem.mensagem!!.contains("++")) {
                            var messg = ""
                            var feeds = feedItem.mensagem.toString()
                            messg = feeds.replace("#", "")
                                .replace("@", "")
                                .replace("++", "")
                            viewHolder.mensagem.setText(messg)
                        }
                    }

                } else {
                    // The placeholder text is set but the view is hidden, so nothing shows for an
                    // empty or single-space message.
                    viewHolder.mensagem.setText("No messege")
                    viewHolder.mensagem.setVisibility(View.GONE)
                }
                if (feedItem.nome != null) {
                    viewHolder.nome.setText(feedItem.nome)
                } else {
                    viewHolder.nome.setText("No Name")
                }
                try {
                    // Random six-digit hex colour for the photo border
                    fun gerarCor(): String {
                        // Sixteen hex digits; six random picks give a colour such as a0f3c9, which
                        // parseColor always accepts after the # prefix. A new Random is created
                        // for every pick.
                        val abc = JSONArray("[\"a\",\"b\",\"c\",\"d\",\"e\",\"f\",\"0\",\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\",\"8\",\"9\"]")
                        var cor = ""
                        var cont = 0
                        while (cont < 6) {
                            cor += abc.get(Random().nextInt(abc.length()))
                            cont++
                        }
                        return cor
                    }
                    var corAR = gerarCor()
                    Log.e("CORES", corAR)
                    viewHolder.foto.setBorderColor(Color.parseColor("#" + corAR))
                } catch (e: Exception) {
                }

                // The avatar loads only while the activity is not finishing, with a 350-pixel
                // height parameter appended to its address and a 100 by 100 decode.
                if (!(context as Activity).isFinishing) {
                    Glide.with(context)
                        .load((feedItem.foto + "?h=" + 350 + "&dpr=2&auto=compress&cs=tinysrgb"))
                        .override(100, 100)
                        .centerCrop()
                        .error(R.drawable.perfil)
                        .into(viewHolder.foto)
                }
                // When meunome is set and the post was addressed to someone other than its author,
                // that recipient's name and minhafoto are shown beside the author; posts whose
                // email equals emaildestinatario hide the block.
                if (feedItem.meunome!!.isNotEmpty() && feedItem.meunome != null && feedItem.meunome != "null" && feedItem.meunome != "") {
                    Log.e("NOMES", feedItem.email + " &&&& " + feedItem.emaildestinatario)
                    if (feedItem.email != feedItem.emaildestinatario) {
                        viewHolder.nomeoutro.text = feedItem.meunome
                        viewHolder.outroPerfil.visibility = View.VISIBLE
                        Glide.with(context).load(
                            feedItem.minhafoto
                        ).override(100, 100)
                            .centerCrop()
                            .placeholder(R.drawable.loading)
                            .error(R.drawable.perfil)
                            .into(viewHolder.fotooutro)
                    } else {
                        viewHolder.outroPerfil.visibility = View.GONE
                    }
                } else {
                    viewHolder.nomeoutro.setText("No Name")
                    viewHolder.outroPerfil.setVisibility(View.GONE)
                }
                // Converts the server text from yyyy-MM-dd HH:mm:ss to day-month with a 12-hour
                // clock and an AM/PM marker, using the device's default time zone and locale; text
                // that does not parse is shown as it came.
                val myFormat = "yyyy-MM-dd HH:mm:ss"
                val format = SimpleDateFormat(myFormat)
                try {
                    val date = format.parse(feedItem.criado)
                    val timestamp = date.time
                    val formatado = DateFormat.format("dd-MM / hh:mm a", timestamp)
                    viewHolder.tempo.setText(formatado)
                } catch (e: Exception) {
                    viewHolder.tempo.setText(feedItem.criado)
                }
                var myDadosBase = DadosBase(context)
                var mydados = myDadosBase.myDados("email")
                Log.e("MYDADOS", mydados + " " + feedItem.status)
                // && binds tighter than ||, so the release button needs status desaprovado
                // together with one of two fixed viewer accounts.
                if (feedItem.status == "desaprovado" && mydados == "admin@mail.example" || feedItem.status == "desaprovado" && mydados == "support@mail.example") {
                    viewHolder.liberar.setVisibility(View.VISIBLE)
                    viewHolder.liberar.setOnClickListener {
                        liberarAndNotify(feedItem, this, viewHolder, it)
                    }
                } else {
                    viewHolder.liberar.setVisibility(View.GONE)
                }
            }
        }

    /**
     * Counts every tap: unlike dislikeClick there is no once-per-bind flag and no per-user list,
     * so each tap adds one, notifies the author and posts the new total. For a post with id 17 and
     * 4 likes, a tap shows 5 and sends id=17&emojinlike=5 to LINK66.
     */
    private fun likeClick(holder: RecyclerView.ViewHolder, adapter: FeedsAdapter, dados: ModelPosts, view: View) {

                (holder as FeedViewHolder).contarLikes.visibility = View.VISIBLE

                AdsTelaCheia(adapter.context).loadAdsTimeline()


                var prefenciascomet = PreferenciasSalvarDados(adapter.context)
                var meunomecomet: String? = prefenciascomet.getDadosUsuario()["nome"]
                var meuidcomet = prefenciascomet.getDadosUsuario()["id"]
                var minhaimagem = prefenciascomet.getDadosUsuario()["imagemperfil"]


                var mensagemnotifica =
                    meunomecomet + " " + adapter.context.getString(R.string.elefez) + " 👍 " + adapter.context.getString(
                        R.string.elefez2
                    )

                //notifica

                try {

                    // EnviarNotif receives the author's email through !!; any failure there is
                    // swallowed, so the count still updates.
                    var notificar = EnviarNotif()
                    notificar.enviar(
                        adapter.context,
                        dados.email!!,
                        mensagemnotifica,
                        dados.id.toString()
                    )

                }catch (e:Exception){}
                //fim notifica


                dados.emojinlike = dados.emojinlike!!.toInt() + 1
                    holder.animatioLikes.visibility = View.VISIBLE
                    holder.animatioLikes.startAnimation(
                        AnimationUtils.loadAnimation(
                            adapter.context,
                            R.anim.perfil
                        )
                    )
                Glide.with(adapter.context).load(R.drawable.a270)
                    .into(holder.animatioLikes)

                    holder.like.startAnimation(
                        AnimationUtils.loadAnimation(
                            adapter.context,
                            R.anim.shake
                        )
                    )


            // Handler() binds to the calling thread's looper, here the main thread, and hides the
            // animation after 5000 ms even if the row has been rebound by then.
            val handler = Handler()
            handler.postDelayed({

                holder.animatioLikes.visibility = View.GONE
            }, 5 * 1000)

                holder.contarLikes.text = dados.emojinlike.toString()

                var body =
                    "id=" + dados.id + "&emojinlike=" + dados.emojinlike
                WebViewPostGet().Post_Get(body, LINK66, adapter.context)

        }

/**
 * The ad request, the notification text and the animation run on every tap, but the count changes
 * at most once per bind because of pararDislike and at most once per user because of the
 * likesotacoins id list.
 */
private fun dislikeClick(holder: RecyclerView.ViewHolder, adapter: FeedsAdapter, pararDislike : Ref.BooleanRef, dados: ModelPosts, view: View) {

            (holder as FeedViewHolder).contarDeslikes.visibility = View.VISIBLE
            AdsTelaCheia(adapter.context).loadAdsTimeline()

            var prefenciascomet = PreferenciasSalvarDados(adapter.context)
            var meunomecomet: String? = prefenciascomet.getDadosUsuario()["nome"]
            var meuidcomet = prefenciascomet.getDadosUsuario()["id"]
            var minhaimagem = prefenciascomet.getDadosUsuario()["imagemperfil"]


            var mensagemnotifica =
                meunomecomet + " " + adapter.context.getString(R.string.elefez) + " 💟 " + adapter.context.getString(
                    R.string.elefez2
                )


            holder.animatioLikes.visibility = View.VISIBLE
            holder.animatioLikes.startAnimation(
                AnimationUtils.loadAnimation(
                    adapter.context,
                    R.anim.perfil
                )
            )
            Glide.with(adapter.context).load(R.drawable.likeheart)
                .into(holder.animatioLikes)

            holder.deslike.startAnimation(
                AnimationUtils.loadAnimation(
                    adapter.context,
                    R.anim.shake
                )
            )


            val handler = Handler()
            handler.postDelayed({

                holder.animatioLikes.visibility = View.GONE

            }, 5 * 1000)


                // the flag is shared by the taps on this item; only the first one is counted
                if (!pararDislike.element){
                    return
                }
                pararDislike.element = false
                var usuariosque = dados.likesotacoins

                // likesotacoins holds a JSON array of the ids of users who already used this
                // reaction. With [7] stored and viewer id 9, the array becomes [7,9], the count
                // goes from 3 to 4, and two bodies are posted: the new count and the new id list.
                // If the viewer's id is already listed, nothing more happens.
                if (usuariosque != null && usuariosque != "null" && usuariosque != "") {

                    var idexistente = false
                    var curtidas : JSONArray = JSONArray(usuariosque.toString())

                    for (k in 0 until curtidas.length()) {
                        // meuidcomet must be stored here: for a non-empty list the !! throws when
                        // no id is saved.
                        if (curtidas.optString(k) == meuidcomet!!){
                            idexistente = true
                        }
                    }

                    if (idexistente == false){
                        curtidas.put(meuidcomet)
                        dados.likesotacoins = curtidas.toString()

                        var myjson : JSONObject = JSONObject()
                        myjson.put("nome",meunomecomet)
                        myjson.put("mensagem",mensagemnotifica)
                        myjson.put("imagem",minhaimagem)
                        myjson.put("idpost",dados.id)


                        try {

                            var notificar = EnviarNotif()
                            notificar.enviar(
                                adapter.context,
                                dados.email!!,
                                mensagemnotifica,
                                dados.id.toString()
                            )

                        }catch (e:Exception){}


                        dados.emojindislike = dados.emojindislike!!.toInt() + 1
                        holder.contarDeslikes.text = dados.emojindislike.toString()


                        var body2 = "id=" +dados.id + "&emojindislike=" + dados.emojindislike.toString()
                        WebViewPostGet().Post_Get(body2 ,LINK66 , adapter.context )

                        var bodycurtidas = "id=" + dados.id + "&likesotacoins=" + curtidas
                        WebViewPostGet().Post_Get(bodycurtidas, LINK66, adapter.context)


                        var gerarotavoins = GanharOtavoins()
                        // GanharOtavoins receives the author's email and the post's audio, video
                        // and image fields, all with !!; rodar3 fills them with optString, so they
                        // are never null for posts it builds.
                        gerarotavoins.otacoins(adapter.context , dados.email!! , dados.audio!! , dados.video!! , dados.imagem!! )

                    }



                }else{
                    // First reaction on this post: the list starts with the viewer's id, and the
                    // author is notified over MyApplication.socketprivado, which must be non-null
                    // here, instead of through EnviarNotif.
                    var curtidas : JSONArray = JSONArray()
                    curtidas.put(meuidcomet)

                    dados.likesotacoins = curtidas.toString()

                    val myjson : JSONObject = JSONObject()
                    myjson.put("nome",meunomecomet)
                    myjson.put("mensagem",mensagemnotifica)
                    myjson.put("imagem",minhaimagem)
                    myjson.put("idpost",dados.id)
                    MyApplication.socketprivado!!.emit("notificarcomentarios",myjson.toString(), dados.email)


                    dados.emojindislike = dados.emojindislike!!.toInt()  + 1

                    holder.contarDeslikes.text = dados.emojindislike.toString()

                    var body2 = "id=" +dados.id + "&emojindislike=" + dados.emojindislike.toString()
                    WebViewPostGet().Post_Get(body2 ,LINK66 , adapter.context )

                    var bodycurtidas = "id=" + dados.id + "&likesotacoins=" + curtidas
                    WebViewPostGet().Post_Get(bodycurtidas, LINK66, adapter.context)

                    // pegar moedas

                    var gerarotavoins = GanharOtavoins()
                    gerarotavoins.otacoins(adapter.context , dados.email!! , dados.audio!! , dados.video!! , dados.imagem!! )
                }

        }





/**
 * Requests an interstitial, then opens the post image in the full-screen viewer.
 */
private fun imageClick(adapter: FeedsAdapter, dados: ModelPosts, view: View) {

            AdsTelaCheia(adapter.context).loadAdsTimeline()

            ImagemVer().verImagem(adapter.context, dados.imagem)
        }



    /**
     * ParaComentarios receives only the context and the player views, so the post id must be in
     * Variaveis.myIdPosts before iniciarComentarios runs.
     */
    private fun commentsClick(dados: ModelPosts, adapter: FeedsAdapter, view: View) {

        Variaveis.myIdPosts = dados.id.toString()

        ParaComentarios(adapter.context , adapter.myExoplay , adapter.exoplay ).iniciarComentarios()
    }


        /**
         * Same as commentsClick, with an interstitial request first.
         */
        private fun commentsWithAdClick(adapter: FeedsAdapter, dados: ModelPosts, view: View) {

            AdsTelaCheia(adapter.context).loadAdsTimeline()

            Variaveis.myIdPosts = dados.id.toString()

            ParaComentarios(adapter.context , adapter.myExoplay , adapter.exoplay ).iniciarComentarios()
        }





/**
 * Menu positions map to the when branches: 0 report, 1 block, 2 delete, 3 cancel. Removals use the
 * position captured when the row was bound.
 */
private fun postMenuClick(adapter: FeedsAdapter, posts: ModelPosts, position: Int, view: View) {
            var alerta = AlertDialog.Builder(adapter.context)
                .setTitle(adapter.context.getString(R.string.aviso2))
            var itens = arrayOf(
                adapter.context.getString(R.string.denunciar),
                    adapter.context.getString(R.string.bloquear),
                    adapter.context.getString(R.string.apagar),
                    adapter.context.getString(R.string.cancelar))

            alerta.setItems(itens,DialogInterface.OnClickListener() { dialogInterface, posi ->


                when (posi) {
                    0 -> {
                        var myemail = DadosBase(adapter.context).myDados("email")

                        // Reporting one's own post is refused with a toast.
                        if (myemail == posts.email) {
                            Toast.makeText(adapter.context, "You Can't :)", Toast.LENGTH_LONG).show()
                        }else {
                            AlertDialog.Builder(adapter.context, AlertDialog.THEME_HOLO_DARK)
                                .setTitle(adapter.context.getString(R.string.alerta2))
                                .setMessage("((( " + posts.nome + " )))\n" +
                                        adapter.context.getString(R.string.denuncia22)
                                )
                                .setCancelable(false)

                                .setNegativeButton(adapter.context.getString(R.string.cancelar), DialogInterface.OnClickListener() { dialogInterface, wich ->
                                    Toast.makeText(
                                        adapter.context,
                                        adapter.context.getString(R.string.cancelado),
                                        Toast.LENGTH_LONG
                                    ).show()
                                })

                                .setPositiveButton(adapter.context.getString(R.string.denunciar), DialogInterface.OnClickListener() { dialogInterface, wich ->

                                    var json = JSONObject()
                                    json.put("email", posts.email)
                                    json.put("nome", posts.nome)
                                    json.put("imagem", posts.foto)
                                    json.put("mensagem", posts.mensagem)


// notificar
                                    var jscomentnotif = JSONObject()
                                    jscomentnotif.put("nome", posts.nome)
                                    jscomentnotif.put("mensagem", "Chat Plúblico " + posts.mensagem)
                                    jscomentnotif.put("imagem", posts.foto)
                                    jscomentnotif.put("email", posts.email)

                                    // The report preview is pushed over socketprivado to three
                                    // fixed recipient ids; the safe call skips all three when the
                                    // socket is null.
                                    MyApplication.socketprivado?.emit("notificar",jscomentnotif.toString(), "b32f9d9a887af327")
                                    MyApplication.socketprivado?.emit("notificar",jscomentnotif.toString(), "1635277394237")
                                    MyApplication.socketprivado?.emit("notificar",jscomentnotif.toString(), "da35c0b37b04b78b")

                                    // fim notificar

                                    val data: ByteArray =
                                        posts.mensagem!!.toByteArray(Charset.defaultCharset())
                                    // The reported text is sent base64-encoded from the default
                                    // charset; Base64.DEFAULT inserts a line break every 76
                                    // characters, which encodeParam then percent-encodes.
                                    val base64 = Base64.encodeToString(data, Base64.DEFAULT)

                                    var deletar = LINK13

                                    // Fields the report does not use are filled with the letter a,
                                    // and deletarlink carries LINK13 as it is, without
                                    // encodeParam.
                                    val insta: String = "email=" + encodeParam(posts.email) +
                                            "&nome=" + encodeParam(posts.nome!!) + "&imagem=a" + "" +
                                            "&mensagem=" + encodeParam(base64) +
                                            "&foto=" + encodeParam(posts.foto) +
                                            "&video=" + "a" +
                                            "&deletarlink=" + deletar +
                                            "&musica=" + "a" +
                                            "&denucianteid=" + encodeParam(myemail)

                                    WebViewPostGet().Post_Get(insta, LINK14, adapter.context)
                                    Toast.makeText(
                                        adapter.context,
                                        adapter.context.getString(R.string.denunciaenviada),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    // The reported post leaves this list as soon as the request is
                                    // queued, without waiting for the server.
                                    adapter.mFeedItems.removeAt(position)
                                    adapter.notifyDataSetChanged()


                                }).create().show()
                        }

                    }
                    1 -> {
                        var myemail = DadosBase(adapter.context).myDados("email")

                        if (myemail == posts.email) {
                            Toast.makeText(adapter.context, "You Can't :)", Toast.LENGTH_LONG).show()
                        }else {
                            AlertDialog.Builder(adapter.context, AlertDialog.THEME_HOLO_DARK)
                                .setTitle(adapter.context.getString(R.string.alerta2))
                                .setMessage(adapter.context.getString(R.string.blo1))
                                .setCancelable(true)

                                .setNegativeButton(adapter.context.getString(R.string.cancelar), DialogInterface.OnClickListener() { dialogInterface, wich ->
                                    Toast.makeText(
                                        adapter.context,
                                        adapter.context.getString(R.string.cancelado),
                                        Toast.LENGTH_LONG
                                    ).show()
                                })

                                .setPositiveButton(adapter.context.getString(R.string.bloquear ), DialogInterface.OnClickListener() { dialogInterface, wich ->

                                    var bloquearpessoa = BloquearUsers()
                                    var myemail: String = DadosBase(adapter.context).myDados("email")!!

                                    bloquearpessoa.comecar(adapter.context, myemail, posts.email!!, posts.nome!!, posts.foto!!)

                                    // The blocked user is also appended as nome, email and foto to
                                    // the local bloueadosusers file, which must already hold a
                                    // JSON array: lerFile's text goes straight into JSONArray with
                                    // no try around it.
                                    var dadosrecentes = DadosOffline().lerFile("bloueadosusers", adapter.context)
                                    var jsarray = JSONArray(dadosrecentes)


                                    var js = JSONObject()
                                js.put("nome",posts.nome)
                                    js.put("email",posts.email)
                                    js.put("foto",posts.foto)
                                jsarray.put(js)

                                    DadosOffline().gravarFile("bloueadosusers", jsarray.toString(), adapter.context)
                                    Toast.makeText(adapter.context,adapter.context.getString(R.string.blo2), Toast.LENGTH_LONG).show()
                                    adapter.mFeedItems.removeAt(position)
                                    adapter.notifyDataSetChanged()


                                }).create().show()
                        }

                    }

                    2 -> {
                        var myemail = DadosBase(adapter.context).myDados("email")

                        // the author or the admin id deletes the post on the server; anyone else only hides it
                        if (myemail == posts.email || myemail == "b32f9d9a887af327"){
                            var deletar = WebViewPostGet()
                            deletar.webLoad(adapter.context, LINK67+posts.id)
                            adapter.mFeedItems.removeAt(position)
                            adapter.notifyDataSetChanged()
                            Toast.makeText(adapter.context,adapter.context.getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG).show()

                        }else {

                            Toast.makeText(adapter.context,adapter.context.getString(R.string.com_sucesso), Toast.LENGTH_LONG).show()
                            adapter.mFeedItems.removeAt(position)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    3 -> {

                        Toast.makeText(adapter.context,adapter.context.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                    }


                }

            }).create().show()

        }

        /**
         * Maps tipo to the Variaveis type constants, treating any other value, null included, as a
         * status post. onCreateViewHolder ignores the type and onBindViewHolder only checks for
         * FeedViewHolder, so every type uses the same row layout; the distinct types only keep
         * RecyclerView from reusing a row across types.
         */
        override fun getItemViewType(position: Int): Int {
            return when {
                mFeedItems[position].tipo=="texto" -> {
                    Variaveis.TYPE_STATUS
                }
                mFeedItems[position].tipo=="imagem" -> {
                    Variaveis.TYPE_IMAGE
                }
                mFeedItems[position].tipo=="audio" -> {
                    Variaveis.TYPE_AUDIO
                }
                mFeedItems[position].tipo=="video" -> {
                    Variaveis.TYPE_VIDEO
                }
                mFeedItems[position].tipo=="youtube" -> {
                    Variaveis.TYPE_YOUTUBE
                }
                else -> {
                    Variaveis.TYPE_STATUS
                }
            }
        }

        /**
         * Appends to the shared list and redraws every row.
         */
        private fun addPost(data: ModelPosts) {
            mFeedItems.add(data)
            notifyDataSetChanged()
        }

        /**
         * Same flow as likeClick for the zangado count: every tap adds one, with no per-bind or
         * per-user guard. With 0 stored, a tap shows 1 and posts id plus emojinzangado=1 to
         * LINK66.
         */
        private fun onZangadoClicked(holder: RecyclerView.ViewHolder, adapter: FeedsAdapter, posts: ModelPosts, view: View) {
            val mHolder = holder as FeedViewHolder
            mHolder.contarZangado.visibility = View.VISIBLE
            val ads = AdsTelaCheia(adapter.context)
            ads.loadAdsTimeline()

            val salvar = PreferenciasSalvarDados(adapter.context)

            val nomePerfil = salvar.getDadosUsuario()["nome"]
            val idPerfil = salvar.getDadosUsuario()["id"]
            val fotoPerfil = salvar.getDadosUsuario()["imagemperfil"]
            val men = "$nomePerfil ${adapter.context.getString(R.string.elefez)} \uD83D\uDE22 ${adapter.context.getString(R.string.elefez2)}"
            try {
                EnviarNotif().enviar(adapter.context, posts.email!!, men, posts.id.toString())
            } catch (e: Exception) {

            }
            /*funcao do animation*/
            mHolder.animatioLikes.visibility = View.VISIBLE
            val animation2 = AnimationUtils.loadAnimation(adapter.context, R.anim.perfil)
            mHolder.animatioLikes.startAnimation(animation2)
            Glide.with(adapter.context).load(R.drawable.sad).into(mHolder.animatioLikes)
            val animation = AnimationUtils.loadAnimation(adapter.context, R.anim.shake)
            mHolder.zangado.startAnimation(animation)
            val handler = Handler()
            handler.postDelayed(
                { //wait 5 seconds
                    mHolder.animatioLikes.visibility = View.GONE //make the item invisible after 5 seconds
                },
                5000
            )
            // The model is updated before the request, so a rebind shows the new count even if the
            // server call fails.
            var totalEmojiZangado = posts.emojinzangado!!
            totalEmojiZangado += 1
            posts.emojinzangado = totalEmojiZangado
            mHolder.contarZangado.text = totalEmojiZangado.toString()
            val dados = "id=" + posts.id + "&emojinzangado=" + totalEmojiZangado
            val posturl = LINK66
            val webViewPostGet = WebViewPostGet()
            webViewPostGet.Post_Get(dados, posturl, adapter.context)


        }

        /**
         * After confirmation the row is removed locally first, then the server delete at LINK67
         * plus the post id is loaded through WebViewPostGet.webLoad; the trash icon that leads
         * here is shown only under the rule in onBindViewHolder.
         */
        private fun onDeleteClicked(holder: RecyclerView.ViewHolder, adapter: FeedsAdapter, i: Int, posts: ModelPosts, view: View) {
            val mHolder = holder as FeedViewHolder

            val alerta = AlertDialog.Builder(mHolder.mContext, AlertDialog.THEME_HOLO_DARK)
                .setTitle(mHolder.mContext.getString(R.string.alerta2))
                .setMessage(mHolder.mContext.getString(R.string.apagarposts))
                .setCancelable(false)
                .setNegativeButton(
                    mHolder.mContext.getString(R.string.nao)
                ) { _, _ ->
                    Toast.makeText(mHolder.mContext, mHolder.mContext.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                }
                .setPositiveButton(mHolder.mContext.getString(R.string.sim)
                ){ _, _ ->

                    adapter.mFeedItems.removeAt(i)    //removendo post
                    adapter.notifyDataSetChanged()
                    val key = posts.id
                    val webView = WebView(adapter.context)
                    val posturl = LINK67 + "" + key
                    val webViewPostGet = WebViewPostGet()
                    webViewPostGet.webLoad(adapter.context, posturl)
                    Toast.makeText(mHolder.mContext, mHolder.mContext.getString(R.string.com_sucesso), Toast.LENGTH_LONG).show()
                }
            val alert = alerta.create()
            alert.show()
        }


        /**
         * Same flow as onZangadoClicked for the emojinrindo count, with the a12 animation.
         */
        private fun onRisaClicked(holder: RecyclerView.ViewHolder, adapter: FeedsAdapter, posts: ModelPosts, view: View) {
            val mHolder = holder as FeedViewHolder
            mHolder.contarRisa.visibility = View.VISIBLE
            val ads = AdsTelaCheia(adapter.context)
            ads.loadAdsTimeline()

            val salvar = PreferenciasSalvarDados(adapter.context)

            val nomePerfil = salvar.getDadosUsuario()["nome"]
            val idPerfil = salvar.getDadosUsuario()["id"]
            val fotoPerfil = salvar.getDadosUsuario()["imagemperfil"]
            val men = "$nomePerfil ${adapter.context.getString(R.string.elefez)} \uD83E\uDD23 ${adapter.context.getString(R.string.elefez2)}"
            try {
                EnviarNotif().enviar(adapter.context, posts.email!!, men, posts.id.toString())
            } catch (e: Exception) {

            }

            /*funcao do animation*/
            mHolder.animatioLikes.visibility = View.VISIBLE
            val animation2 = AnimationUtils.loadAnimation(adapter.context, R.anim.perfil)
            mHolder.animatioLikes.startAnimation(animation2)
            Glide.with(adapter.context).load(R.drawable.a12).into(mHolder.animatioLikes)
            val animation = AnimationUtils.loadAnimation(adapter.context, R.anim.shake)
            mHolder.risa.startAnimation(animation)
            val handler = Handler()
            handler.postDelayed(
                { //wait 5 seconds
                    mHolder.animatioLikes.visibility = View.GONE //make the item invisible after 5 seconds
                },
                5000
            )
            /*funcao do animation*/
            var totalEmojiRindo = posts.emojinrindo!!
            totalEmojiRindo += 1
            posts.emojinrindo = totalEmojiRindo
            mHolder.contarRisa.text = totalEmojiRindo.toString()
            var dados = "id=" + posts.id + "&emojinrindo=" + totalEmojiRindo
            val posturl = LINK66
            val webViewPostGet = WebViewPostGet()
            webViewPostGet.Post_Get(dados, posturl, adapter.context)
        }

        /**
         * Same flow for the emojinolhocora count, shown in contarAmei, with the a16 animation.
         */
        private fun onAmeiClicked(holder: RecyclerView.ViewHolder, adapter: FeedsAdapter, posts: ModelPosts, view: View) {
            val mHolder = holder as FeedViewHolder
            mHolder.contarAmei.visibility = View.VISIBLE
            val ads = AdsTelaCheia(adapter.context)
            ads.loadAdsTimeline()

            val salvar = PreferenciasSalvarDados(adapter.context)

            val nomePerfil = salvar.getDadosUsuario()["nome"]
            val idPerfil = salvar.getDadosUsuario()["id"]
            val fotoPerfil = salvar.getDadosUsuario()["imagemperfil"]
            val men = "$nomePerfil ${adapter.context.getString(R.string.elefez)} \uD83D\uDE0D ${adapter.context.getString(R.string.elefez2)}"
            try {
                EnviarNotif().enviar(adapter.context, posts.email!!, men, posts.id.toString())
            } catch (e: Exception) {

            }
            /*funcao do animation*/
            mHolder.animatioLikes.visibility = View.VISIBLE
            val animation2 = AnimationUtils.loadAnimation(adapter.context, R.anim.perfil)
            mHolder.animatioLikes.startAnimation(animation2)
            Glide.with(adapter.context).load(R.drawable.a16).into(mHolder.animatioLikes)
            val animation = AnimationUtils.loadAnimation(adapter.context, R.anim.shake)
            mHolder.amei.startAnimation(animation)
            val handler = Handler()
            handler.postDelayed(
                { //wait 5 seconds
                    mHolder.animatioLikes.visibility = View.GONE
                },
                5000
            )
            /*funcao do animation*/
            var totalEmojiNoLhoCora = posts.emojinolhocora!!
            totalEmojiNoLhoCora += 1

            posts.emojinolhocora = totalEmojiNoLhoCora
            mHolder.contarAmei.text = totalEmojiNoLhoCora.toString()

            var dados = "id=" + posts.id + "&emojinolhocora=" + totalEmojiNoLhoCora
            var posturl = LINK66
            val webViewPostGet = WebViewPostGet()
            webViewPostGet.Post_Get(dados, posturl, adapter.context)
        }

        /**
         * The email parameter receives the viewer's stored id from onBindViewHolder; when the
         * post's email equals it, only the my-profile toast shows, otherwise PerfilDialogoAtual
         * opens with the author's email, name and photo. The pop sound's player releases itself on
         * completion.
         */
        private fun onProfileClicked(adapter: FeedsAdapter, posts: ModelPosts, email: String?, mActivity: PerfilPage, view: View) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(adapter.context, R.raw.double_pop2)

            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            mediaPlayer!!.start()
            if (posts.email == email) {
                Toast.makeText(adapter.context, adapter.context.getString(R.string.meu_perfil), Toast.LENGTH_LONG).show()
            } else {
                val ad1 = PerfilDialogoAtual()
                ad1.iniciarPerfil(mActivity, posts.email!!, posts.nome!!, posts.foto!!)
            }
        }
        /**
         * Works on the recipient side of the post: unless emaildestinatario equals the passed id,
         * emaildestinatario, meunome and minhafoto are saved through salvarDadosOutroUsuario and
         * DetailActivity is started with no extras.
         */
        private fun onOtherProfileClicked(adapter: FeedsAdapter, posts: ModelPosts, email: String?, view:View) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(adapter.context, R.raw.double_pop2)

            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            mediaPlayer!!.start()
            //verificando se o destinatario é igual ao prorpio usuario
            if (posts.emaildestinatario == email) {
                Toast.makeText(adapter.context, adapter.context.getString(R.string.meu_perfil), Toast.LENGTH_LONG).show()
            } else {
                DadosBase(adapter.context).salvarDadosOutroUsuario(posts.emaildestinatario, posts.meunome, posts.minhafoto)
                val it = Intent(adapter.context, DetailActivity::class.java)
                adapter.context.startActivity(it)
            }
        }
        /**
         * Hands the video over through the static PlayerViewYoutubeActivity.pegarVideo, which must
         * be set before the activity starts, since the intent carries no extras.
         */
        private fun onVideoYoutubeClicked(adapter: FeedsAdapter, videoyutube: String,view: View) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(adapter.context, R.raw.like)

            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            mediaPlayer!!.start()

            PlayerViewYoutubeActivity.pegarVideo = videoyutube
            val it = Intent(adapter.context, PlayerViewYoutubeActivity::class.java)
            (adapter.context as Activity).startActivity(it)
        }

        /**
         * Starts NewExoplay with this activity, 500 and the video link, then clears
         * Variaveis.fecharvideoaudio.
         */
        private fun onVideoClicked(adapter: FeedsAdapter,mActivity: PerfilPage, posts: ModelPosts,view: View) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(adapter.context, R.raw.like)

            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            mediaPlayer!!.start()

            val newExo = NewExoplay()
            newExo.iniciar(mActivity,500,posts.video!!)
            Variaveis.fecharvideoaudio = false
        }

        /**
         * Same as onVideoClicked but for the audio link with 250, and fecharvideoaudio is left
         * untouched.
         */
        private fun onAudioClicked(adapter: FeedsAdapter,mActivity: PerfilPage, posts: ModelPosts,view: View) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(adapter.context, R.raw.like)

            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            mediaPlayer!!.start()

            val newExo = NewExoplay()
            newExo.iniciar(mActivity,250,posts.audio!!)
        }

        // Loads the translation page in a hidden WebView and shows the translated text in the item.
        private fun translateAndPlayLike(
            adapter: FeedsAdapter,
            dados: ModelPosts,
            viewHolder: RecyclerView.ViewHolder,
            likePosts: View
        ) {

            // MediaPlayer.create returns null when the sound cannot be prepared, which the !!
            // turns into an exception.
            var players =  MediaPlayer.create(adapter.context, R.raw.like)

            players!!.setOnCompletionListener(MediaPlayer.OnCompletionListener {
                players!!.release()
                players = null
            })
            players!!.start()

            // The indeterminate dialog stays until a script result arrives or, before KitKat,
            // until the first resource loads.
            val progressDialog = ProgressDialog(adapter.context)
            progressDialog.setTitle(adapter.context.getString(R.string.traduzindo))
            progressDialog.setMessage(adapter.context.getString(R.string.espere))
            progressDialog.setIndeterminate(true)
            progressDialog.show()

            val myWebView = WebView(adapter.context)
            myWebView.setWebViewClient(object : WebViewClient() {

                // onLoadResource fires for every resource the page fetches, so the script runs
                // many times; each result replaces the text only when it differs from the original
                // message with its HTML removed and is not the null a missing element yields. The
                // dialog is dismissed 3000 ms after each result, and dismissing an already closed
                // dialog does nothing.
                override fun onLoadResource(view: WebView?, url: String?) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                        // evaluateJavascript returns the value JSON-encoded, so the quotes are
                        // stripped before comparing: a quoted result becomes its bare text.
                        view!!.evaluateJavascript("document.getElementsByClassName(\"mensagem\")[0].innerText") { s ->
                            if (s.replace(
                                    "\"",
                                    ""
                                ) != Html.fromHtml(dados.mensagem).toString() &&
                                s.replace("\"", "") != "null"
                            ) {
                                (viewHolder as FeedViewHolder).mensagem.setText(
                                    s.replace("\"", "")
                                )
                            }
                            Handler().postDelayed({
                                progressDialog.dismiss()
                            }, 3000)
                            Log.e("BODY3", s)
                        }

                    } else {
                        progressDialog.dismiss()
                    }


                    super.onLoadResource(view, url)

                }

                // The WebView is never attached to a window; it is destroyed 3000 ms after a real
                // page finishes, while an empty or about:blank finish leaves it alive.
                override fun onPageFinished(view: WebView?, url: String?) {
                    Log.e("BODY4", url.toString())
                    super.onPageFinished(view, url)
                    if (!url.isNullOrEmpty() && url != "about:blank") view?.postDelayed({ view.destroy() }, 3000)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }
            })
            myWebView.loadUrl("")

            val webSettings = myWebView.getSettings()
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

            // The device language code, such as pt or en, is sent along with the URL-encoded
            // message.
            val idioma = Locale.getDefault().language

            myWebView.loadUrl(LINK12 + encodeParam(dados.mensagem) + "&idioma=" + encodeParam(idioma))

        }

        // Releases the post on the server and sends the "liberar" alert to its topic.
        private fun liberarAndNotify(
            dados: ModelPosts,
            adapter: FeedsAdapter,
            viewHolder: RecyclerView.ViewHolder,
            view: View
        ) {
            // The release request and the alert both fire without waiting for a result, and the
            // button is hidden at once.
            var link = LINK130 + dados.id

            WebViewPostGet().webLoad(adapter.context, link)

            (viewHolder as FeedViewHolder).liberar.setVisibility(View.GONE)

            // Form body for LINK63: the message is the poster's name plus the fezuma string, sent
            // to the liberar topic under group id alerta. Values pass through encodeParam, which
            // already turns spaces into %20, so the replace that follows only affects the literal
            // parts.
            var dado2 = "mensagem=" + encodeParam(dados.nome.toString() + " " + adapter.context.getString(R.string.fezuma)) + "&email=" + encodeParam(dados.email) + "&nomegrupo=Alerta&idgrupo=alerta&&nome=" + encodeParam(dados.nome) + "&imagem=" + encodeParam(dados.foto) + "&keyortopics=/topics/liberar"

            var dado3 = dado2.replace(" ", "%20")

            var wenViewGet = LINK63

            WebViewPostGet().Post_Get(dado3, wenViewGet, adapter.context)

        }

        /**
         * URLEncoder turns a space into + and a literal + into %2B, so replacing + afterwards
         * changes only spaces: a b+c becomes a%20b%2Bc. A null value is sent as the text null.
         */
        private fun encodeParam(value: Any?): String =
            URLEncoder.encode(value.toString(), "UTF-8").replace("+", "%20")

		/**
		 * Looks up every view of the card once per created row. Several fields point at the same
		 * view: mensagem and textoDaLinha, foto and thumbImage, imagemLinha and image, tempo and
		 * timeStamp, verComentarios and comentar.
		 */
		inner class FeedViewHolder(v: View) : RecyclerView.ViewHolder(v) {

			val layoutPontos: LinearLayout
			val liberar: Button
			val pontos: TextView
			val crista0: ImageView
			val crista1: ImageView

			// The row root, cast from v; a root that is not a CardView throws ClassCastException
			// in init.
			lateinit var cardView: CardView

			lateinit var myTextView: TextView

			val verifi: ImageView
			lateinit var emojinLayout: LinearLayout
			lateinit var progresso2: RelativeLayout
			lateinit var progresso3: RelativeLayout
			lateinit var cristal3: ImageView

			lateinit var progressPontos2: ProgressBar
			lateinit var progressPontos3: ProgressBar
			lateinit var top1: TextView
			lateinit var top2: TextView
			lateinit var top3: TextView
			lateinit var progressPontos: ProgressBar
			var pontos2: TextView? = null
			lateinit var editarLayout: LinearLayout
			lateinit var comentariosfFragment: FragmentContainerView

			lateinit var thumbImage: RoundedImageView

			val nome: EmojiconTextView

			lateinit var subTitle: EmojiconTextView
			lateinit var timeStamp: TextView

			lateinit var textoDaLinha: EmojiconTextView
			lateinit var image: ImageView
			lateinit var paraComentarios: LinearLayout
			lateinit var paraverComentarios: LinearLayout
			val acimaPerfil: LinearLayout
			val verComentarios: CardView
			val editEmojicon: EmojiconEditText
			val enviar: ImageButton
			lateinit var reproduzirMusicas: LinearLayout
			lateinit var botaopMusicas: ImageView
			lateinit var tumbnail: ImageView
			val comentar: CardView
			val ad_container: RelativeLayout
			val ad_container_inmobi: RelativeLayout
			val banner_container_facebook: LinearLayout
			// Starts as the bundled arial font; onBindViewHolder replaces it with the post's font
			// for short messages, and the last value stays until a later bind sets it again.
			lateinit var typeface: Typeface
			val foto: RoundedImageView
			val fotooutro: RoundedImageView
			val nomeoutro: EmojiconTextView
			val mensagem: EmojiconTextView
			val imagemLinha: ImageView
			val like: ImageView
			val deslike: ImageView
			val zangado: ImageView
			val amei: ImageView
			val risa: ImageView
			val play: ImageView
			val comentarios: ImageView
			val lixeira: ImageView
			val tempo: TextView
			val traduzirTudo: TextView
			val contarAmei: TextView
			val contarLikes: TextView
			val contarDeslikes: TextView
			val contarZangado: TextView
			val contarRisa: TextView
			val contarComentario: TextView
			val progressbb: ProgressBar
			val fullWeb: WebView
			val youtubever: RelativeLayout

			val paraAdview: RelativeLayout
			val reproduzir: RelativeLayout

			val centralLayout: LinearLayout
			val outroPerfil: LinearLayout
			// Preference store read on each bind for the viewer's id.
			val meusDados: PreferenciasSalvarDados
			lateinit var animatioLikes: ImageView
			val denunciar: TextView

			val mContext: Context


			init {




			foto = v.findViewById(R.id.imagemperfil)
			fotooutro = v.findViewById(R.id.imagemperfil2)
			nomeoutro = v.findViewById(R.id.nome2)
			nome = v.findViewById(R.id.nome)

			mensagem = v.findViewById(R.id.textoDaLinha)
			textoDaLinha = v.findViewById(R.id.textoDaLinha)
			imagemLinha = v.findViewById(R.id.imagemDaLinha)
			like = v.findViewById(R.id.likes)
			deslike = v.findViewById(R.id.dislike)
			zangado = v.findViewById(R.id.zangado)
			amei = v.findViewById(R.id.amei)
			risa = v.findViewById(R.id.risa)
			play = v.findViewById(R.id.botaop)
			comentarios = v.findViewById(R.id.comentarios)
			lixeira = v.findViewById(R.id.lixeira)
			tempo = v.findViewById(R.id.tempo)
			traduzirTudo = v.findViewById(R.id.traduzir)

			contarAmei = v.findViewById(R.id.contaramei)
			contarLikes = v.findViewById(R.id.contarLikes)
			contarDeslikes = v.findViewById(R.id.contardislike)
			contarZangado = v.findViewById(R.id.contarzangado)
			contarRisa = v.findViewById(R.id.contarrisa)
			contarComentario = v.findViewById(R.id.contarcomentarios)

			progressbb = v.findViewById(R.id.progressbb)

			verifi = v.findViewById(R.id.verifi)

			cardView = v as CardView
			mContext = cardView.context
			myTextView = v.findViewById(R.id.myTextView)


			thumbImage = v.findViewById(R.id.imagemperfil)

			subTitle = v.findViewById(R.id.subtitle)
			timeStamp = v.findViewById(R.id.tempo)

			image = v.findViewById(R.id.imagemDaLinha)
			paraComentarios = v.findViewById(R.id.paraComentarios)
			paraverComentarios = v.findViewById(R.id.paraverComentarios)
			acimaPerfil = v.findViewById(R.id.acimaPerfil)
			verComentarios = v.findViewById(R.id.verComentarios)
			editEmojicon = v.findViewById(R.id.editEmojicon)
			enviar = v.findViewById(R.id.enviar)
			reproduzirMusicas = v.findViewById(R.id.reproduzirMusicas)
			botaopMusicas = v.findViewById(R.id.botaopMusicas)
			tumbnail = v.findViewById(R.id.tumbnail)
			comentar = v.findViewById(R.id.verComentarios)
			ad_container = v.findViewById(R.id.ad_container)
			ad_container_inmobi = v.findViewById(R.id.ad_container_inmobi)
			banner_container_facebook = v.findViewById(R.id.banner_container_facebook)
			typeface = Typeface.createFromAsset(mContext.assets, "font/arial.ttf")
			editarLayout = v.findViewById(R.id.editarLayout)

			comentariosfFragment = v.findViewById(R.id.comentariosfFragment)


			layoutPontos = v.findViewById(R.id.layoutPontos)
			liberar = v.findViewById(R.id.liberar)
			pontos = v.findViewById(R.id.pontos)
			crista0 = v.findViewById(R.id.cristal0)
			crista1 = v.findViewById(R.id.cristal1)
			progresso2 = v.findViewById(R.id.progresso2)
			progresso3 = v.findViewById(R.id.progresso3)
			cristal3 = v.findViewById(R.id.cristal3)

			top1 = v.findViewById(R.id.top1)
			top2 = v.findViewById(R.id.top2)
			top3 = v.findViewById(R.id.top3)


			progressPontos = v.findViewById(R.id.progressPontos)
			progressPontos2 = v.findViewById(R.id.progressPontos2)
			progressPontos3 = v.findViewById(R.id.progressPontos3)
			pontos2 = v.findViewById(R.id.pontos2)

			fullWeb = v.findViewById(R.id.fullWeb)
			youtubever = v.findViewById(R.id.imagerVer3)

			paraAdview = v.findViewById(R.id.paraAdview)
			reproduzir = v.findViewById(R.id.reproduzir)

			centralLayout = v.findViewById(R.id.centralLayout)
			outroPerfil = v.findViewById(R.id.outroPerfil)

			emojinLayout = v.findViewById(R.id.emojinLayout)

			meusDados = PreferenciasSalvarDados(mContext)

			animatioLikes = v.findViewById(R.id.animatioLikes)

			denunciar = v.findViewById(R.id.denunciar)

			/*==============**** WebView ****==============*/


			MyWebView2().runWebView(mContext, v)


			// fullWeb gets JavaScript, DOM storage, database storage and zoom enabled; the
			// on-screen zoom buttons turned on a few lines down are turned off again at the end,
			// and its scrollbars are hidden.
			fullWeb.webChromeClient = WebChromeClient()
			fullWeb.webViewClient = object : WebViewClient() {}
			val webSettings = fullWeb.settings

			webSettings.javaScriptEnabled = true
			webSettings.minimumFontSize = 12
			webSettings.javaScriptCanOpenWindowsAutomatically = true
			webSettings.domStorageEnabled = true
			webSettings.pluginState = WebSettings.PluginState.ON
			webSettings.savePassword = true
			webSettings.saveFormData = true
			webSettings.databaseEnabled = true
			webSettings.loadWithOverviewMode = true
			webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
			webSettings.useWideViewPort = true
			webSettings.setSupportZoom(true)
			webSettings.builtInZoomControls = true
			webSettings.displayZoomControls = true
			webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
			fullWeb.isScrollbarFadingEnabled = false
			fullWeb.isVerticalScrollBarEnabled = false
			fullWeb.isHorizontalScrollBarEnabled = false
			fullWeb.isVerticalScrollBarEnabled = false
			fullWeb.isHorizontalScrollBarEnabled = false
			fullWeb.settings.displayZoomControls = false

			fullWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null)


			}
		}
    }

    /**
     * Static state shared by every PerfilPage instance and readable from other classes without
     * holding an activity.
     */
    companion object {
        var dataposts: RecyclerView? = null
        var progresso: ProgressBar? = null
        var bntLoadMoreData: RelativeLayout? = null
        var bntLoadMoreData2: RelativeLayout? = null
        var idPosts: String? = null
        var limite = 10
        var qtditens = 0
        var deletarTudo: SwipeRefreshLayout? = null
        var btn_limpar_recet: RelativeLayout? = null


        private const val ARG_SECTION_NUMBER = "section_number"
    }
}
