/*
 * Shows another user's profile: a header with photo, background, name, visit count, points tier
 * and level, then that user's posts in a feed list and a row of recent visitors. onCreate binds
 * the views, reads the profile's email into id, and queues several Volley GET requests on one
 * shared lazy queue. Each response handler parses a JSON array and fills views, and several write
 * the raw response to an offline file keyed by id so their error handlers can replay the saved
 * copy. The feed grows when the scroll listener raises contarPosts and refetches, and FeedsAdapter
 * draws each ModelPosts and handles reactions, reports, blocks, deletes, translation and media.
 * Every request method appends id to its URL, so id must be set before any of them runs.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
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
import android.os.StrictMode
import android.text.Html
import android.text.TextUtils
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
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityDetail4Binding
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Carteira
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK104
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK12
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK13
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK130
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK14
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK19
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK20
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK24
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK26
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK54
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK55
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK63
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK66
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK67
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK73
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK74
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK75
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK76
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK77
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK8
import com.peltefen.eleicoes.otakuprincipalchat.abretro.VerificadoIcon
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.EnviarNotif
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.GanharOtavoins
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.MyWebView2
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.OnlineOffLine
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.pastaseguir.ContarSeguindoSeguidores
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.pastaseguir.Seguidores
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.pastaseguir.Seguindo
import com.peltefen.eleicoes.otakuprincipalchat.admin.BloquearUsers
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Canal
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.InicioActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ParaComentarios
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Admin
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Bloqueios
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoPeixe
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.share.ImagemVer
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import com.peltefen.eleicoes.otakuprincipalchat.youtube.PlayerViewYoutubeActivity
import com.pes.androidmaterialcolorpickerdialog.ColorPicker
import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconTextView
import java.net.URISyntaxException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

/**
 * Fields are nullable and onCreate fills them from the view binding. Most methods dereference them
 * with !!, so they are meant to run only after onCreate has bound the views. Volley delivers every
 * response on the main thread, where the handlers write back into these fields and views.
 */
class DetailActivity : AppCompatActivity() {
    /**
     * Containers for the second and third point bars. meusPontos shows them only for totals above
     * the first and second tier limits.
     */
    private var progresso2: RelativeLayout? = null
    private var progresso3: RelativeLayout? = null
    /**
     * Drawable name that rodar reads from the "gifs" field and turns into a resource id with
     * getIdentifier.
     */
    private var gifs: String?=null
    /**
     * Created on the first pass of rodar3 and then kept, so later refetches only call
     * notifyDataSetChanged on it.
     */
    private var mFeedAdapter: RecyclerView.Adapter<*>? = null
    /**
     * One Volley queue shared by every request of this screen. Because it is lazy, it is built on
     * first use, and onDestroy checks isInitialized so it never builds a queue only to stop it.
     */
    private val filaPosts = lazy { Volley.newRequestQueue(this@DetailActivity) }
    /**
     * Feed rows shared with FeedsAdapter. rodar3 clears and refills this same list object instead
     * of replacing it, so the adapter keeps seeing the current rows.
     */
    var listContents: MutableList<ModelPosts>? = null
    /**
     * Assigned at the end of loadingDados. The scroll listener dereferences it with !!, and a
     * RecyclerView cannot scroll before a layout manager is attached.
     */
    private var linearLayoutManager: LinearLayoutManager?=null
    private var jsonString7: String?=null
    private var jsonStr5: String?=null
    /**
     * Holds the last raw response of pegarValorBloqueado.
     */
    private var jsonStr: String?=null
    /**
     * How many feed rows rodar3 tries to read. It starts at 100, and the scroll listener adds 25
     * whenever the last visible row comes within three rows of it.
     */
    private var contarPosts: Int? =100
    /**
     * Offline file name for the feed. myDatabase sets it to id before each request.
     */
    private var nomeFile: String?=null
    private var recyclerView: RecyclerView?=null
    /**
     * esfera1 to esfera7 are parsed by rodar as whole numbers from the response fields of the same
     * names.
     */
    private var esfera1: Int?=null
    private var esfera2: Int?=null
    private var esfera3: Int?=null
    private var esfera4: Int?=null
    private var esfera5: Int?=null
    private var esfera6: Int?=null
    private var esfera7: Int?=null
    /**
     * rodar parses this before the esfera fields, so a bad value here also skips them and the fish
     * GIFs.
     */
    private var roubarpontos: Int?=null


    /**
     * Feed spinner. rodar3 hides it once the adapter has been notified.
     */
    private var progressver: ProgressBar? = null
    /**
     * Visit count shown in the header, which is the server value plus one, set by carregarDados.
     */
    private var visitasvariadas: Int?=null
    private var titleName: EmojiconTextView? = null
    /**
     * Visitor list filled by auxiliares. rodar4 sets it to GONE.
     */
    private var recyclerView3: RecyclerView? = null
    /**
     * Player view handed to FeedsAdapter, which passes it on to ParaComentarios.
     */
    private var exoplayView: PlayerView? = null
    private var exoplay: RelativeLayout? = null
    /**
     * Visitor rows. auxiliares replaces the list with a new one on every call.
     */
    private var listContents3: MutableList<ModelPosts>? = null
    /**
     * The header's three point bars, driven by meusPontos.
     */
    private var progressPontos: ProgressBar? = null
    private var progressPontos2: ProgressBar? = null
    private var progressPontos3: ProgressBar? = null
    /**
     * Stopped on back press when it is playing. onBackPressed checks it for null first.
     */
    private var usPlayer: SimpleExoPlayer? = null
    /**
     * Raw visit count text copied by carregarDados.
     */
    private var pergarVisitas: String? = "0"
    /**
     * Preference store for the chat message colour. onCreate writes white into it when no value
     * exists yet.
     */
    private var coresM: CoresFundoMensagem? = null
    /**
     * Tier crystals that meusPontos shows or hides.
     */
    private var cristal1: ImageView? = null
    private var cristal0: ImageView? = null
    private var cristal3: ImageView? = null
    /**
     * TOP labels written by meusPontos.
     */
    private var top1: TextView? = null
    private var top2: TextView? = null
    private var top3: TextView? = null
    /**
     * Profile photo URL from rodar2, opened full screen by verImagem2. It stays null until the
     * profile has loaded.
     */
    private var pegarImagem: String? = null
    /**
     * Otacoins value as text, set by pegarOtacoins. desbloquear parses it with toLong, so it must
     * stay numeric text.
     */
    private var pegarOtacoins: String? = "0"
    /**
     * Record id from the otacoins response. desbloquear sends it as the first parameter of the
     * LINK20 update.
     */
    private var pegarIdOtacoins: String = "0"
    /**
     * Background image URL from rodar2, opened by verImagem.
     */
    private var fundovariado: String? = null
    private var pexeFundo: FundoPeixe? = null
    private var layoutExoplay: RelativeLayout? = null
    /**
     * Colour picker shown by selecionarCor. It is kept in a field so the OK handler can dismiss
     * it.
     */
    private var cp: ColorPicker? = null
    /**
     * Socket opened by rodar4 and used to emit the updated visitor list. onDestroy disconnects it
     * through ?. because rodar4 may never have run.
     */
    private var atualizarVisitantes: Socket? = null
    /**
     * Profile photo view loaded by carregarDados.
     */
    private var imagemperfil: RoundedImageView? = null
    private var collapsingToolbar: CollapsingToolbarLayout? = null
    /**
     * Visit count label written by carregarDados.
     */
    private var visitarPerfil: TextView? = null
    /**
     * Points label. pegarOtacoins takes it from the binding and writes "0" into it when there is
     * no record.
     */
    private var pontosver: TextView? = null
    /**
     * Background-image preference store. desbloquear reads its "fundo" entry.
     */
    private var fundoImagem: FundoImagem? = null
    /**
     * Email of the profile being shown, read in onCreate from DadosBase's other-user data. Every
     * request URL appends it, and onCreate finishes the screen when it is null.
     */
    private var id: String? = null
    private var nome: String? = null
    /**
     * Unlock price from pegarValorBloqueado. It stays null unless the block response had an entry,
     * and desbloquear dereferences it with !!.
     */
    private var pontosParaDes: String? = null
    /**
     * Photo of the profile being shown, which seguidores sends in its LINK75 call.
     */
    private var imagem2: String? = null

    /**
     * Set first in onCreate, and every later binding read depends on that.
     */
    private lateinit var binding: ActivityDetail4Binding

    /**
     * Fetches decoration data for id with GET LINK54 + id. A success writes the raw response to an
     * offline file whose name is a fixed prefix plus id, then hands the response to rodar. A
     * failure reads that file back instead, and a missing or unreadable copy is ignored, so the
     * views stay as they were.
     */
    fun pegarMeusObjetos() {
        val link = LINK54 + id
        var fila = filaPosts.value

        val dadosId = JsonArrayRequest(Request.Method.GET, link, null, { response ->
            DadosOffline().gravarFile("3030" + id, response.toString(), this)
            rodar(response.toString())

        }, { _ ->
            // sem rede: usa a cópia gravada offline
            try{
                rodar(DadosOffline().lerFile("3030"+id,this))

            }catch (e:Exception){

            }
        })

        // The first attempt times out after 10 seconds, with one retry and a backoff multiplier of
        // 1. Volley adds timeout times multiplier for the retry, so the second attempt waits 20
        // seconds before the error listener runs.
        dadosId.retryPolicy = DefaultRetryPolicy(10000, 1, 1f)
        fila.add(dadosId)
    }

    /**
     * Reads only the first object of the array. Each number goes through optString and then toInt,
     * and optString gives "" for a missing field, so any absent or non-numeric field throws. The
     * catch then skips every later step, including the GIF loads at the end.
     */
    fun rodar(jsonString7:String){
        try{

            var jsonArray = JSONArray(jsonString7)
            var obj = jsonArray.getJSONObject(0)
            this.gifs = obj.optString("gifs")
            roubarpontos= obj.optString("roubarpontos").toInt()


            esfera1 = obj.optString("esfera1").toInt()
            esfera2 = obj.optString("esfera2").toInt()
            esfera3 = obj.optString("esfera3").toInt()
            esfera4 = obj.optString("esfera4").toInt()
            esfera5 = obj.optString("esfera5").toInt()
            esfera6 = obj.optString("esfera6").toInt()
            esfera7 = obj.optString("esfera7").toInt()


            var peixe = findViewById<ImageView>(R.id.peixe)
            var peixe2 = findViewById<ImageView>(R.id.peixe2)
            var agora = gifs
            // getIdentifier returns 0 when no drawable has the name held in gifs.
            var f = resources.getIdentifier(agora, "drawable", packageName)
            var imageView23 = peixe
            // The same resource is loaded as a GIF into both fish views. The !! throws into the
            // catch when either view is missing from the layout.
            var logo = Glide.with(this).asGif().load(f)
            logo.into(imageView23!!)
            var imageView22 = peixe2
            var logo2 = Glide.with(this).asGif().load(f)
            logo2.into(imageView22!!)

        }catch (e:Exception){

        }
    }

    /**
     * Looks up the signed-in user's admin record. An empty array stores "0" in the Admin
     * preference, and otherwise the "admins" field of the first object is stored. Parse errors are
     * swallowed and a network error is only logged, so in both cases the stored value stays as it
     * was.
     */
    fun paraAdmin(){
        var contexto = this
        var ler = PreferenciasSalvarDados(contexto)
        // This local id shadows the activity's id field, so the link carries the signed-in user's
        // stored id rather than the viewed profile's email.
        var id = ler.getDadosUsuario()["id"]

        var pegarAdmin = Admin(contexto)
        val link = LINK76+id
        var fila = filaPosts.value

        val dadosId = JsonArrayRequest(Request.Method.GET, link, null, { response ->

            try {

                var jsonArray2 = JSONArray(response.toString())
                if(jsonArray2.length()==0){
                    pegarAdmin.salvarMensagemPreferencia("0")
                    Log.e("ADMINS","Não é")
                }else{
                    val obj: JSONObject = jsonArray2.getJSONObject(0)

                    var admins = obj.optString("admins")
                    pegarAdmin.salvarMensagemPreferencia(admins)
                    Log.e("ADMINS","é")
                    Log.e("ADMINS",admins)

                }

            } catch (e: Exception) {
            }

        }, { erro ->
            Log.e("LALALALA26",erro.toString())
        })

        dadosId.retryPolicy = DefaultRetryPolicy(10000, 1, 1f)
        fila.add(dadosId)
    }

    /**
     * Checks whether the signed-in user is blocked, using their own email from DadosBase. An empty
     * array hides the userblock panel. An entry shows the panel with the unlock price and stores
     * that price in pontosParaDes for desbloquear.
     */
    fun pegarValorBloqueado() {
        var contexto = this
        var id = DadosBase(contexto).myDados("email")

        val link = LINK24 + id
        var fila = filaPosts.value

        val solicitarDados = StringRequest(Request.Method.GET, link, { response ->

            try {
                this.jsonStr = response
                jsonStr?.let {

                // jsonStr was assigned from the response just above, so it is non-null inside this
                // let.
                var jsonArray = JSONArray(jsonStr!!)


                if(jsonArray.length()==0){
                var userBlock = findViewById<RelativeLayout>(R.id.userblock)
                userBlock.visibility = View.GONE
                }else{
                    val obj: JSONObject = jsonArray.getJSONObject(0)

                    var pontosBloqueado = obj.optString("pontos")
                    var userBlock = findViewById<RelativeLayout>(R.id.userblock)
                    var converter = findViewById<TextView>(R.id.bloqueadoSIM)
                    pontosParaDes = pontosBloqueado
                    // For a price of 500, this reads the brock string, a space, and then "500
                    // Otacoins!".
                    var textPontBloqueado = getString(R.string.brock)+" "+pontosBloqueado+" Otacoins!"
                    converter.text = textPontBloqueado


                    userBlock.visibility = View.VISIBLE
                }

                }


            } catch (e: Exception) {
            }

        }, { _ ->
        })

        // No retry policy is set here, so Volley's defaults apply, unlike most other requests of
        // this screen.
        fila.add(solicitarDados)
    }

    /**
     * Fills the profile header. The image loads sit in a try, so a missing view does not stop the
     * rest. The visit count and points are parsed outside that try, so a non-numeric visitas or
     * pontos throws to the caller, where rodar2's catch takes it.
     */
    fun carregarDados(
        nome: String,
        pontos: String,
        perfil: String,
        visitas: String,
        fundoimagem: String
    ) {
        pergarVisitas = visitas

        try {
            // fundoImagemView is the companion field set in onCreate. The same URL goes into both
            // background views, and DATA caching keeps the original downloaded bytes on disk
            // rather than resized results.
            Glide.with(this).load(fundoimagem)
                .error(R.drawable.grupoimagem)
                .diskCacheStrategy(DiskCacheStrategy.DATA).into(fundoImagemView!!)

            var covericon = findViewById<ImageView>(R.id.backdrop)
            Glide.with(this).load(fundoimagem)
                .error(R.drawable.grupoimagem)
                .diskCacheStrategy(DiskCacheStrategy.DATA).into(covericon!!)

            Glide.with(this).load(perfil).format(DecodeFormat.PREFER_ARGB_8888)
                .apply(RequestOptions.centerCropTransform())
                .error(R.drawable.perfil)
                .into(imagemperfil!!)
        } catch (e: Exception) {

        }
        // For example, visitas "41" gives 42, and the label reads "42" followed by the visitas
        // string.
        visitasvariadas = visitas.toInt()
        visitasvariadas = visitasvariadas!! + 1
        val webView = WebView(this)
        webView.webChromeClient = WebChromeClient()

        val visitassString=visitasvariadas.toString()

        visitarPerfil!!.text = visitassString+" "+getString(R.string.visitas)
        var teste = binding.collapsingToolbar
        // The name goes to the collapsing toolbar title and to titleName.
        teste!!.setTitle(nome)
        titleName!!.text = nome
        // toLong accepts values beyond the Int range, and meusPontos needs those for its upper
        // tiers.
        meusPontos(pontos.toLong())
    }

    /**
     * Uses the same fetch, save and replay pattern as pegarMeusObjetos, with its own file name
     * prefix, and feeds rodar2. The outer catch swallows anything thrown while building or queuing
     * the request.
     */
    fun httGet(url: String?) {
        try {
            var fila = filaPosts.value
            val teste23 = Response.Listener<JSONArray> { response ->
                val edPontos = "9090" + id
                DadosOffline().gravarFile(edPontos, response.toString(), this)

                rodar2(response.toString())


            }
            val erro = Response.ErrorListener { _ ->

                // sem rede: usa a cópia gravada offline
                try {
                    rodar2(DadosOffline().lerFile("9090" + id, this))

                } catch (e: Exception) {

                }
            }

            // url is passed as it is. pegarDadosValor builds it as LINK8 + id.
            var solicitarDados = JsonArrayRequest(Request.Method.GET, url, null, teste23, erro)
            solicitarDados.setRetryPolicy(DefaultRetryPolicy(10000, 1, 1f))
            fila.add(solicitarDados)



        } catch (e: Exception) {

        }

    }

    /**
     * Parses the first profile object, shows the description, and stores the photo and background
     * URLs for the full-screen viewers. carregarDados runs before the visit update, so if it
     * throws on a bad number, the update link is never sent.
     */
    fun rodar2(jsonString66: String) {


        try {
            var jsonArray = JSONArray(jsonString66)
            val obj: JSONObject = jsonArray.getJSONObject(0)

            var nome = obj.optString("nome")
            var email = obj.optString("email")
            var pontos = obj.optString("pontos")
            var foto = obj.optString("foto")
            var visitas = obj.optString("visitas")
            var imagemfundo = obj.optString("imagemfundo")
            var descricao = obj.optString("descricao")

            var textoDescricao = findViewById<EmojiconTextView>(R.id.descricao)
            textoDescricao.text=descricao
            pegarImagem = foto
            fundovariado = imagemfundo
            carregarDados(nome, pontos, foto, visitas, imagemfundo)
            // The count sent is the same server value plus one that carregarDados shows. For
            // example, visitas "41" gives LINK73 + 42 + "&email=" + the profile's email.
            var visi = visitas.toInt()
            visi = visi + 1
            val webView = WebView(this)
            webView.webChromeClient = WebChromeClient()

            val linkGet = LINK73 + visi + "&email=" + email

            val meuPost = WebViewPostGet()
            meuPost.webLoad(this, linkGet)

        } catch (e: Exception) {

        }
    }



    /**
     * Starts the profile fetch for id. carregarVisitadores requests the same LINK8 + id URL
     * separately for the visitor list.
     */
    fun pegarDadosValor() {

        var lendoMeuId = id

        httGet(LINK8 + lendoMeuId)

    }

    /**
     * Opens the wallet screen. The View parameter is not read.
     */
    fun ganhar(v: View?) {
        startActivity(Intent(this, Carteira::class.java))

    }


    /**
     * Pays to lift a block. The otacoins text and the price must both be set and numeric, or the
     * !! or toLong throws. With too few coins, only a toast shows. Otherwise the new balance is
     * their difference, so 1200 minus 500 leaves 700.
     */
    fun desbloquear(v: View?) {
        var contexto = this
        var converterLong = pegarOtacoins!!.toLong()
        var ganhoPontos = pontosParaDes!!.toLong()
        if (converterLong < ganhoPontos) {
            Toast.makeText(contexto, getString(R.string.pontossuficiente), Toast.LENGTH_LONG).show()
        } else {

            var pontosB = converterLong - ganhoPontos
            var nome = DadosBase(contexto).myDados("nome")
            var pontos = Pontos(contexto).getDadosUsuario()["pontos"]
            var foto = DadosBase(contexto).myDados("foto")
            var fundofoto = fundoImagem!!.getDadosUsuario()["fundo"]
            var sairemail = DadosBase(contexto).myDados("email")
            // Form body posted to LINK77 that names the signed-in user's email.
            var bloqueio ="bloqueio="+sairemail
            var links77 =LINK77
            var meuPost = WebViewPostGet()
            meuPost.Post_Get(bloqueio,links77,this)


            var salvar = Bloqueios(contexto)
            // Stores "não" in the Bloqueios preference before the server calls are made.
            salvar.salvarMensagemPreferencia("não")




            val currentDate = DateFormat.format("dd-MM-yyyy / hh:mm a", Date().time)
           var dadosArquivo = ("{\"nome\":\"" + nome + "\", \"foto\":\"" + foto + "\",\"email\":\"" + sairemail + "\",\"pontos\":\"" + pontos + "\"," +
                    "\"status\":\"" + "0" + "\",\"imagemfundo\":\"" + fundofoto + "\",\"modificado\":\"" + currentDate + "\"}")




            var arquivoDados = dadosArquivo.replace("&","PP258GG")


            var linkGetID = sairemail

            var convertLink = linkGetID.toString()


            WebView(contexto)


            // For example, record id 9 and a balance of 700 give LINK20 + 9 + "&email=" + the
            // email + "&otacoins=700".
            val linkGet = LINK20 + pegarIdOtacoins + "&email=" + sairemail + "&otacoins=" + pontosB
            val linkLendo = LINK104+"?bloqueio="+sairemail

            WebViewPostGet().webLoad(contexto, linkGet)

            // Both GET links are loaded through WebViewPostGet, not through the Volley queue.
            WebViewPostGet().webLoad(contexto,linkLendo)

            val rl = findViewById<RelativeLayout>(R.id.userblock)
            rl.visibility = View.GONE
            var enviarInicio = Intent(contexto, InicioActivity::class.java)
            // Clearing the task removes every activity in it, so back cannot return to this
            // profile. finish also ends this one explicitly.
            enviarInicio.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(enviarInicio)
            finish()
        }


    }


    /**
     * Only plays a pop sound. Each call creates its own MediaPlayer, and the completion listener
     * releases it once playback ends.
     */
    fun chat(v: View?) {
        var mp: MediaPlayer? = MediaPlayer.create(this, R.raw.double_pop2)
        mp!!.start()
        mp.setOnCompletionListener {

            mp!!.release()
            mp = null

        }

    }

    /**
     * Opens the colour picker preset to red 151, green 241 and blue 114. The OK button only
     * dismisses the dialog, and this method reads no colour from it.
     */
    fun selecionarCor() {




        var telecor =this

        cp = ColorPicker(
                telecor,
                151,
                241,
                114
        )




        cp!!.show()
        // The button lookup comes after show because a dialog builds its content views when it is
        // first shown, and before that the lookup can return null.
        var pasCor = cp!!.findViewById<Button>(R.id.okColorButton) as Button
        pasCor.setOnClickListener { _ ->
            cp!!.dismiss()

        }
    }

    /**
     * Loads the otacoins record for id. When a record exists, its value goes onto the
     * progressPontos bar, and the value and record id are kept for desbloquear.
     */
    fun pegarOtacoins() {
        pontosver = binding.pontos
        val BASE_URL = LINK19 + id
        val requestQueue = filaPosts.value
        // No retry policy is set, so Volley's defaults apply.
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

    /**
     * AdmobNewView gets this activity and loads its ads.
     */
    fun loadAds() {

        AdmobNewView(this).loadAds()
    }

    /**
     * Binds the views, starts the player and side services, reads the profile's identity, and then
     * starts every network load. Fields that the response handlers use are assigned before the
     * requests are queued. The id check sits between the setup that does not need id and the
     * requests that do.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is inflated and set as content first, because every later binding or
        // findViewById read needs these views.
        binding = ActivityDetail4Binding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        exoplayView = binding.videoView

        layoutExoplay = binding.exoplay

        val imagemperfilfundo = binding.imagemperfilfundo


        // Loads the gradient drawable into imagemperfilfundo through Glide.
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
        // Checks the verified status for this activity. What it shows is decided inside
        // VerificadoIcon.
        verif.consultarVerificado(this)

        // Subscribes this device to the Firebase Cloud Messaging topic "otaku", so messages sent
        // to that topic reach it.
        Firebase.messaging.subscribeToTopic("otaku")

        val exoPlay = ExoplayInstance()
        // layoutExoplay was assigned from the binding just above, so this !! depends on that
        // order.
        exoPlay.iniciarExoplay(this, layoutExoplay!!)

        // Runs before the id check because it uses the signed-in user's own email, not id.
        pegarValorBloqueado()

        val canais = findViewById<CardView>(R.id.acanal)

        // Each click builds a Canal from the other user's stored email, name and photo and starts
        // it.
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

        // addposts and addMais2 are companion fields, so they point at this instance's views until
        // another DetailActivity is created.
        addposts = binding.addposts

        val amigos = findViewById<CardView>(R.id.amigos)

        // The floating button goes straight to the post composer.
        val maisAddDetail = findViewById<FloatingActionButton>(R.id.addpostsPerfil)
        maisAddDetail.setOnClickListener {
            AddPosts().addpost(this)
        }
        addMais2 = binding.addMais2

        fundoImagemView = binding.fundoImagem
        imagemperfil = binding.imagemperfil

        // coresM is read right below, so it has to be created here first.
        coresM = CoresFundoMensagem(this)

        val coresMen = coresM!!.getDadosUsuario()
        // Saves white as the message colour when no preference exists yet, so later readers of
        // "coresmensagem" always find a value.
        if (coresMen["coresmensagem"] == null) {
            coresM!!.salvarMensagemPreferencia("#ffffff")
        }
        // fundoImagem must exist before desbloquear reads its "fundo" entry.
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
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // Offers three actions: the positive button opens the composer, the negative button the
        // chat colour picker, and the neutral button the gallery background picker.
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
            dialog = builder.create()
            dialog!!.show()
        }

        amigos.setOnClickListener {
            startActivity(Intent(this, Amigos::class.java))
        }

        // Sets up the feed list and starts the first feed fetch.
        loadingDados()

        loadAds()

        // The admin lookup uses the signed-in user's stored id, not id.
        paraAdmin()

        pegarMeusObjetos()
        // pegarMeusObjetos, pegarDadosValor, carregarVisitadores and pegarOtacoins each queue
        // their own request, and their responses can arrive in any order.
        pegarDadosValor()

        carregarVisitadores()
        pegarOtacoins()
        MyApplication.saberActivity = 1

        // Marks the user online here and again in onResume. onPause marks them offline.
        OnlineOffLine().online(this)
        // Starts the follower and following counts for this screen.
        ContarSeguindoSeguidores(this).seguidores()
        ContarSeguindoSeguidores(this).seguindo()


    }

    /**
     * Fetches the profile record again and passes it to rodar4 to build the visitor list.
     */
    fun carregarVisitadores() {

        val BASE_URL = LINK8 + id
        val requestQueue = filaPosts.value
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
            // Each branch tests only its upper bound, so negative totals also fall into tier one.
            // ProgressBar clamps any progress that falls outside its range.
            if (pontosvariado <= 99999999) {

                // toInt cannot overflow here because this tier stops at 99,999,999.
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
                // The first bar is pinned at 99,999,999, so it reads as full once the total leaves
                // tier one.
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
                // Both earlier bars are pinned at 99,999,999 in this tier.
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

        // The level display runs on every call, after the tier block.
        val nome2 = binding.nome2
        val cristal2 = findViewById<ImageView>(R.id.cristal2)

        nome2.visibility = View.VISIBLE
        val nivel = findViewById<EmojiconTextView>(R.id.nivel)

        val mypontos = findViewById<EmojiconTextView>(R.id.mypontos)
        // Shows the raw value, such as the pontos string, a colon and 250000. A null argument
        // prints "null" here, just before the !! below throws.
        val seusPontos = "${getString(R.string.pontos)}: $pontosvariado"
        mypontos.text = seusPontos
        // cristal2 starts hidden on each call and is shown again only for totals of 1,000,000,000
        // or more.
        cristal2!!.visibility = View.GONE

        // A null argument skips the tier block above, but this !! then throws, so callers have to
        // pass a value. Integer division gives the level, so 250,000 points shows level 2.
        if (pontosvariado!! >= 1000000000L) {
            // Both branches build the same label, and only the crystal differs. For 2,000,000,000
            // points the level is 20,000 and cristal2 shows.
            val supernivel = "${getString(R.string.superu)} ${pontosvariado / 100000}"
            nivel.text = supernivel

            cristal2.visibility = View.VISIBLE
        } else {
            val supernivel = "${getString(R.string.superu)} ${pontosvariado / 100000}"
            nivel.text = supernivel
        }
    }


    /**
     * Opens the profile photo full screen. pegarImagem is null until rodar2 has parsed the
     * profile.
     */
    fun verImagem2(v: View) {
        ImagemVer().verImagem(this, pegarImagem)
    }

    /**
     * Opens the background image full screen from fundovariado.
     */
    fun verImagem(v: View) {
        ImagemVer().verImagem(this, fundovariado)
    }

    /**
     * Marks the user online each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        OnlineOffLine().online(this)
    }
    /**
     * Only plays the pop sound, and the player releases itself when done.
     */
    fun mymenu(view: View) {

        var doubleOnPopMediaPlayer = MediaPlayer.create(this, R.raw.double_pop2)
        doubleOnPopMediaPlayer!!.start()
        doubleOnPopMediaPlayer.setOnCompletionListener {
            doubleOnPopMediaPlayer!!.release()
            doubleOnPopMediaPlayer = null
        }
    }

    /**
     * Handles back in stages. With parafechar false, a press only sets it to true. Otherwise an
     * open drawer is closed first. If a video was started, so fecharvideoaudio is false, the next
     * press stops the player, hides its layout and sets the flag. Only a later press finishes the
     * screen.
     */
    override fun onBackPressed() {
        /*
        * navigation drawer
        * handling back press button
        * */
        if (parafechar!!){
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {

            if (!Variaveis.fecharvideoaudio) {
                Variaveis.fecharvideoaudio = true
                if (usPlayer != null) {
                    if (usPlayer!!.isPlaying) {
                        usPlayer!!.stop()
                    }
                }
                if (layoutExoplay != null) {
                    layoutExoplay!!.visibility = View.GONE
                }
                // Returning here keeps the screen open, so the next back press reaches finish.
                return
            }
            finish()
        }
        }else{
            parafechar = true
        }
    }



    /**
     * Marks the user offline whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        OnlineOffLine().offline(this)
    }

    /**
     * Cleanup runs before super.onDestroy.
     */
    override fun onDestroy() {
        // stop halts the queue's dispatcher threads.
        if (filaPosts.isInitialized()) filaPosts.value.stop()
        atualizarVisitantes?.disconnect()
        super.onDestroy()
    }

    /**
     * Wires up the feed list. It takes the list and spinner from the binding, adds paging on
     * downward scroll, starts the first load and attaches a vertical LinearLayoutManager.
     */
    fun loadingDados() {



            binding.also {
                this.recyclerView = it.myRecycle
                this.progressver = it.progressver
            }
            recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    /*pegar posicao do item*/
                        if (dy > 0) {


                            /*pegar posicao do item*/
                            val visibleItemCount = linearLayoutManager!!.findLastVisibleItemPosition()

                            // For example, with contarPosts at 100, reaching position 97 triggers
                            // a refetch and raises the limit to 125. Each refetch downloads the
                            // full list again, and rodar3 then rebuilds it up to the new limit.
                            if (visibleItemCount >= contarPosts!! - 3) {
                                contarPosts = contarPosts!! + 25
                                myDatabase()
                            }
                    }
                }
            })

            // The fetch is only queued here. Volley delivers the response on the main thread after
            // this method has returned, so the layout manager below is attached before rodar3
            // runs.
            myDatabase()


            /*gerenciador layout*/

            linearLayoutManager = LinearLayoutManager(this)
            // The list is neither reversed nor stacked from the end, so the first post sits at the
            // top.
            linearLayoutManager!!.reverseLayout = false
            linearLayoutManager!!.stackFromEnd = false
            recyclerView!!.setLayoutManager(linearLayoutManager)

        }


    /**
     * Fetches the posts for id with GET LINK55 + id, saves the raw response in a file named after
     * id, and hands it to rodar3. On failure the saved copy is replayed, and a missing copy is
     * ignored.
     */
    fun myDatabase() {
        nomeFile = id
        val url = LINK55 + id
        val queue = filaPosts.value
        val stringRequest =  JsonArrayRequest(Request.Method.GET,url,null,{
            response ->

            DadosOffline().gravarFile(nomeFile!!, response.toString(), this@DetailActivity)
            rodar3(response.toString())

        }, {

                try {
                    rodar3(DadosOffline().lerFile(nomeFile!!, this@DetailActivity))
                } catch (e: Exception) {}

        })
        // Uses a 10-second initial timeout with Volley's default retry count and backoff.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            10000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        queue.add(stringRequest)

    }

    /**
     * Rebuilds listContents from the response and refreshes the adapter. Parsing and the adapter
     * step have separate catches, so the adapter update and the spinner step still run after a
     * parse failure.
     */
    fun rodar3(jsonStr5: String) {
        try {

            val contents = JSONArray(jsonStr5)
            // The first call sizes the new list to the array length.
            if (listContents == null) listContents = ArrayList(contents.length()) else listContents!!.clear()

            //APENAS PARA PEGAR O NUMERO DE ITENS, poderia ter sido area e etc
            contents.length()

            // The name and photo come from the stored other-user data, so every row shows the
            // profile owner's name and photo rather than fields of the post.
            val nomes = DadosBase(this).dadosOutroUsuarioPegar("nome")
            val fotos = DadosBase(this).dadosOutroUsuarioPegar("foto")

            // Indexes run from 0 to contarPosts - 1. Any index past the end of the array throws
            // from getJSONObject into the inner catch, so only existing entries are added. An
            // entry whose count fields are not numbers throws before add and is skipped too.
            for (i in 0..(contarPosts!!-1)) {

                try {
                    val modeloRecyclerView = ModelPosts()
                    modeloRecyclerView.email = contents.getJSONObject(i).optString("email")
                    modeloRecyclerView.nome = nomes
                    modeloRecyclerView.foto   = fotos
                    modeloRecyclerView.imagem = contents.getJSONObject(i).optString("imagem")
                    modeloRecyclerView.emaildestinatario = contents.getJSONObject(i).optString("emaildestinatario")
                    modeloRecyclerView.mensagem = contents.getJSONObject(i).optString("mensagem")
                    modeloRecyclerView.emojinlike = contents.getJSONObject(i).optString("emojinlike").toInt()
                    modeloRecyclerView.emojindislike = contents.getJSONObject(i).optString("emojindislike").toInt()
                    modeloRecyclerView.emojincoracao = contents.getJSONObject(i).optString("emojincoracao").toInt()
                    modeloRecyclerView.emojinzangado = contents.getJSONObject(i).optString("emojinzangado").toInt()
                    modeloRecyclerView.emojinrindo = contents.getJSONObject(i).optString("emojinrindo").toInt()
                    modeloRecyclerView.emojinolhocora = contents.getJSONObject(i).optString("emojinolhocora").toInt()
                    modeloRecyclerView.comentarios = contents.getJSONObject(i).optString("comentarios").toInt()

                    modeloRecyclerView.likesotacoins = contents.getJSONObject(i).optString("likesotacoins")

                    // id must be numeric text, or the row is skipped.
                    modeloRecyclerView.id = contents.getJSONObject(i).optString("id").toInt()
                    modeloRecyclerView.minhafoto = contents.getJSONObject(i).optString("minhafoto")
                    modeloRecyclerView.meunome = contents.getJSONObject(i).optString("meunome")
                    modeloRecyclerView.fonte = if (contents.getJSONObject(i).optString("fonte") != null) contents.getJSONObject(i).optString("fonte") else "font/arial.ttf"
                    modeloRecyclerView.descricao = contents.getJSONObject(i).optString("descricao")
                    modeloRecyclerView.audio = contents.getJSONObject(i).optString("audio")
                    modeloRecyclerView.verificado = contents.getJSONObject(i).optString("verificado")
                    modeloRecyclerView.video = contents.getJSONObject(i).optString("video")
                    modeloRecyclerView.videothumbnail = contents.getJSONObject(i).optString("videothumbnail")
                    modeloRecyclerView.criado = contents.getJSONObject(i).optString("criado")
                    modeloRecyclerView.idpost = contents.getJSONObject(i).optString("idpost")
                    modeloRecyclerView.mensagemcomparti = contents.getJSONObject(i).optString("mensagemcomparti")
                    listContents!!.add(modeloRecyclerView)

                } catch (ignored: Exception) {
                }
            }
            if (contarPosts != null) {
                val totalItens = (contarPosts!!).toInt()

            }
        } catch (ignored: Exception) {
        }

        try {
            // The adapter is created on the first call only. Later calls keep it and refresh it.
            if (mFeedAdapter == null) {
                // If listContents was never created because the response did not parse, this !!
                // throws into the catch and the spinner stays visible.
                mFeedAdapter = FeedsAdapter(listContents!!, this, exoplayView!!, layoutExoplay!!)
                recyclerView!!.adapter = mFeedAdapter
            }
            mFeedAdapter!!.notifyDataSetChanged()
            progressver!!.visibility = View.GONE
        } catch (ignored: Exception) {
        }
    }

    /**
     * Passes id through the static Seguindo.seguindoId field, which is set before startActivity.
     */
    fun seguindo(view: View) {
        Seguindo.seguindoId = id
        startActivity(Intent(this@DetailActivity, Seguindo::class.java))
    }

    /**
     * Opens the followers list. When the profile is not the signed-in user's own, it first sends
     * LINK74 with the signed-in user's name and photo and emailoutro set to id. It then sends
     * LINK75 with the profile's name and photo and emailoutro set to the signed-in email.
     */
    fun seguidores(view: View) {

            val email = DadosBase(this).myDados("email")
            val nome = DadosBase(this).myDados("nome")
            val foto = DadosBase(this).myDados("foto")
            if (email != id) {
                try {
                    WebViewPostGet().webLoad(
                        this,
                        LINK74 + email + "&nome=" + nome + "&foto=" + foto + "&emailoutro=" + id
                    )
                    WebViewPostGet().webLoad(
                        this,
                        LINK75 + id + "&nome=" + this.nome + "&foto=" + imagem2 + "&emailoutro=" + email
                    )
                } catch (ignored: Exception) {}
            }
            // Same static hand-off as seguindo, through Seguidores.seguidoresId.
            Seguidores.seguidoresId = id
            startActivity(Intent(this@DetailActivity, Seguidores::class.java))

    }

    /*controla os visitantes*/
    fun rodar4(dados: String) {


            // Updates the visitor log. It opens a socket, decodes the stored visitor list, appends
            // the signed-in user, emits the new list for id and shows it through auxiliares. Every
            // call opens a new socket, which replaces the previous one in atualizarVisitantes.
            binding.also {
                recyclerView3 = it.myRecycleView
            }
            // The visitor list is set to GONE here, and nothing in this method makes it visible
            // again.
            recyclerView3!!.visibility = View.GONE
            try {
                // IO.socket throws URISyntaxException for a malformed LINK26. The catch only
                // prints the error, so atualizarVisitantes stays null on a first call, and the !!
                // at the emit then throws into the later catch before auxiliares runs.
                val mSocket = IO.socket(LINK26)
                atualizarVisitantes = mSocket
                atualizarVisitantes!!.connect()
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }

            try {
                val contents = JSONArray(dados)
                val encoded = contents.getJSONObject(0).optString("visitantes")
                // optString gives "" for a missing field and "null" for a JSON null, so both cases
                // go to the else branch, which starts a new list.
                if (encoded != null && encoded != "null" && encoded != "") {
                    val data = Base64.decode(encoded, Base64.DEFAULT)
                    // Android's default charset is UTF-8, so the bytes decode as UTF-8 text.
                    val result = String(data, Charset.defaultCharset())



                    val name = DadosBase(this).myDados("nome")
                    val foto = DadosBase(this).myDados("foto")
                    val email = DadosBase(this).myDados("email")

                    val array = JSONArray(result)
                    // JSONArray.remove exists only from API 19 (KITKAT), which is why the version
                    // is checked. Only one entry is dropped, so a list of 21 becomes 20 before the
                    // append and is back at 21 after it.
                    if (array.length() > 20 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        array.remove(0)
                    }

                    val objeto = JSONObject()
                    objeto.put("nome", name)
                    objeto.put("foto", foto)
                    objeto.put("email", email)
                    // No check for an existing entry is made, so each visit appends one more entry
                    // for the same user.
                    array.put(objeto)

                    val jsonArrayAsString = array.toString()
                    val bytes = jsonArrayAsString.toByteArray(charset = Charset.defaultCharset())
                    // Base64.DEFAULT inserts a line break every 76 characters of output.
                    val encoded2 = Base64.encodeToString(bytes, Base64.DEFAULT)
                    // Emits with id as the target profile and the encoded array as the new value.
                    atualizarVisitantes!!.emit("visitantes", id, encoded2)

                    auxiliares(jsonArrayAsString)

                } else {

                    // With no stored list, the new list holds only the signed-in user.
                    val name = DadosBase(this).myDados("nome")
                    val foto = DadosBase(this).myDados("foto")
                    val email = DadosBase(this).myDados("email")
                    val array = JSONArray()
                    val objeto = JSONObject()
                    objeto.put("nome", name)
                    objeto.put("foto", foto)
                    objeto.put("email", email)
                    array.put(objeto)

                    val jsonArrayAsString = array.toString()
                    val bytes = jsonArrayAsString.toByteArray(charset = Charset.defaultCharset())
                    val encoded2 = Base64.encodeToString(bytes, Base64.DEFAULT)
                    atualizarVisitantes!!.emit("visitantes", id, encoded2)
                    auxiliares(array.toString())
                }
            } catch (ignored: Exception) {
            }

        }





    /**
     * Builds the visitor rows from a JSON array. It keeps only entries whose email is neither
     * empty nor the text "null", and sets a new RecipeAdapter5 on every call. A parse failure
     * leaves the previous adapter in place.
     */
    fun auxiliares(myDados: String) {
        try {
            val contents = JSONArray(myDados)
            // The capacity of 1 is only a starting size, and the list grows as rows are added.
            listContents3 = ArrayList(1)

            val totalItens = contents.length()
            for (i in 0 until totalItens) {
                try {
                    val modeloRecyclerView = ModelPosts()
                    modeloRecyclerView.email = contents.getJSONObject(i).optString("email")
                    if (modeloRecyclerView.email != null && modeloRecyclerView.email != "" && modeloRecyclerView.email != "null") {
                        modeloRecyclerView.nome = contents.getJSONObject(i).optString("nome")
                        modeloRecyclerView.foto = contents.getJSONObject(i).optString("foto")
                        modeloRecyclerView.email = contents.getJSONObject(i).optString("email")
                        listContents3!!.add(modeloRecyclerView)
                    }

                } catch (ignored: Exception) {
                }
            }


            recyclerView3!!.adapter = RecipeAdapter5(listContents3!!)   //chamando meu adapter


        } catch (ignored: Exception) {
        }
    }

    /**
     * Shows one round photo per visitor. Each tap plays a sound and opens that visitor's profile
     * dialog.
     */
    inner class RecipeAdapter5(private var dataSet: List<ModelPosts>?) : RecyclerView.Adapter<RecipeAdapter5.ViewHolder>() {

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.modelvisualizadores, viewGroup, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {


            // auxiliares always passes a list here, and the !! depends on that.
            val posts = dataSet!![position]

            viewHolder.foto.setOnClickListener { v ->


                val context: Context = this@DetailActivity
                // Each tap makes its own player, which frees itself once the sound ends.
                var mPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.double_pop2)
                mPlayer!!.start()
                mPlayer!!.setOnCompletionListener {
                    mPlayer!!.release()
                    mPlayer = null
                }

                // A tap on the user's own post only shows a toast instead of opening the profile
                // dialog.
                if (posts.email == id) {

                    // id here is DetailActivity's field, the email of the profile being shown, so
                    // the toast appears for the profile owner's own visitor entry.
                    Toast.makeText(context, getString(R.string.meu_perfil), Toast.LENGTH_LONG).show()

                } else {
                    val visualizarPerfil = PerfilDialogoAtual()
                    // The post's email, name and photo must be non-null here, or the tap throws.
                    visualizarPerfil.iniciarPerfil(context, posts.email!!, posts.nome!!, posts.foto!!)
                }
            }


            // Decodes at 100x100 with full ARGB colour rather than at the source size.
            Glide.with(this@DetailActivity)
                .load(posts.foto)
                .placeholder(R.drawable.loading)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .override(100, 100)
                .error(R.drawable.perfil)
                .into(viewHolder.foto)

        }

        override fun getItemCount(): Int {
            // dataSet must be set before the list asks for its size.
            return dataSet!!.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            /**
             * The only view a visitor row needs.
             */
            val foto: RoundedImageView = v.findViewById(R.id.visualizadores)

        }
    }

    /**
     * Feed adapter for this profile's posts. One FeedViewHolder type serves every row.
     * onBindViewHolder resets every view whose state depends on the item, because holders are
     * reused, and wires click handlers that update mFeedItems, the holder and the server.
     */
    inner class FeedsAdapter(

        private val mFeedItems: MutableList<ModelPosts>,

        private val context: Context,

        private val myExoplay: PlayerView,

        private val exoplay: RelativeLayout

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var contacoment: Int = 0
        /**
         * Getter alias for context, used by the bind code.
         */
        private val mContext: Context get() = context
        /**
         * Shows a long toast with the given text.
         */
        private fun toast(context: Context, mensagem: String) = Toast.makeText(context, mensagem, Toast.LENGTH_LONG).show()



        /**
         * Counts mFeedItems directly, so every removal has to be followed by notifyDataSetChanged,
         * as the option and delete handlers do.
         */
        override fun getItemCount(): Int {
            return mFeedItems.size
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The list item is inflated into the card layout's root
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.recycler_card_layout, viewGroup, false)

            val inflater = LayoutInflater.from(viewGroup.context)

            // With attachToRoot true, the list item's views become children of the card, so
            // FeedViewHolder gets both in one view.
            inflater.inflate(R.layout.listitem, view as ViewGroup, true)

            return FeedViewHolder(view)
        }

        /**
         * Binds one post. Most branches set both the shown and the hidden state of a view, so a
         * reused holder carries nothing over from the previous item.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is FeedViewHolder -> {
                    val feedsItem=mFeedItems[position]
                    // The counts are written first, and the zero checks below decide which ones
                    // show.
                    holder.contarDeslikes!!.text=feedsItem.emojindislike.toString()
                    holder.contarLikes!!.text=feedsItem.emojinlike.toString()
                    holder.contarAmei!!.text=feedsItem.emojinolhocora.toString()
                    holder.contarZangado!!.text=feedsItem.emojinzangado.toString()
                    holder.contarRisa!!.text=feedsItem.emojinrindo.toString()

                        // Each count is hidden at zero and shown otherwise. Both branches are
                        // needed because RecyclerView reuses holders, and a view hidden for an
                        // earlier item would otherwise stay hidden.
                        if(feedsItem.emojindislike==0) {
                            holder.contarDeslikes!!.visibility = View.GONE
                        }else{
                            holder.contarDeslikes!!.visibility = View.VISIBLE
                        }
                    if(feedsItem.emojinlike==0) {
                        holder.contarLikes!!.visibility = View.GONE
                    }else{
                        holder.contarLikes!!.visibility = View.VISIBLE
                    }
                    if(feedsItem.emojinolhocora==0) {
                        holder.contarAmei!!.visibility = View.GONE
                    }else{
                        holder.contarAmei!!.visibility = View.VISIBLE
                    }
                    if(feedsItem.emojinzangado==0) {
                        holder.contarZangado!!.visibility = View.GONE
                    }else{
                        holder.contarZangado!!.visibility = View.VISIBLE
                    }
                    if(feedsItem.emojinrindo==0) {
                        holder.contarRisa!!.visibility = View.GONE
                    }else{
                        holder.contarRisa!!.visibility = View.VISIBLE
                    }


                    // With no points, the bar, the label and two crystals are cleared.
                    if (feedsItem.pontos == null || feedsItem.pontos == "" || feedsItem.pontos == "null"){
                        holder.layoutPontos!!.visibility=View.GONE
                        holder.progressPontos!!.progress=0
                        holder.pontos!!.text="XP: 0"
                        holder.crista0!!.visibility=View.GONE
                        holder.crista1!!.visibility=View.GONE

                    }else{
                        // From here pontos must be numeric text, since the toLong and toInt calls
                        // below are not wrapped in a try.
                        holder.layoutPontos!!.visibility=View.VISIBLE
                        holder.pontos!!.text="XP: ${feedsItem.pontos}"
                            // XP tiers: up to 99999999, up to 5000000000, and above
                            if(feedsItem.pontos!!.toLong()<=99999999) {
                                run {
                                    // Narrowing with toInt() is safe here because this tier caps
                                    // points at 99,999,999, well inside the Int range.
                                    holder.progressPontos!!.progress = feedsItem.pontos!!.toInt()
                                    holder.crista0!!.visibility = View.GONE
                                    holder.crista1!!.visibility = View.GONE
                                    holder.cristal3!!.visibility = View.GONE

                                    holder.progresso2!!.visibility = View.GONE
                                    holder.progresso3!!.visibility = View.GONE

                                    // The rank label grows by one per 9,999,999.9 points and is
                                    // truncated. 0 gives "TOP 0", 25,000,000 gives "TOP 2", and
                                    // the top of this tier gives about "TOP 10".
                                    val topp = "TOP " + ((feedsItem.pontos!!.toDouble() / 1.0) / 9999999.9).toInt().toString()
                                    holder.top1!!.text = topp
                                    Log.e("AVERS", topp)
                                }
                            }else{
                                if(feedsItem.pontos!!.toLong()<=5000000000){
                                    holder.progressPontos!!.progress = 99999999
                                    holder.crista0!!.visibility = View.VISIBLE
                                    holder.progresso2!!.visibility = View.VISIBLE
                                    holder.progresso3!!.visibility = View.GONE

                                    // This scales the tier onto the second bar. 5,000,000,000 /
                                    // 50.0000005 is about 99,999,999, the same value the first bar
                                    // is pinned to.
                                    holder.progressPontos2!!.progress = (feedsItem.pontos!!.toDouble()/50.00000050000001).toInt()
                                    holder.crista0!!.visibility = View.VISIBLE
                                    holder.crista1!!.visibility = View.VISIBLE

                                    holder.top1!!.text = "TOP 10"
                                    // The second-tier rank starts at 11. 100,000,000 points give
                                    // 0.78, truncated to 0, plus 11, which is "TOP 11".
                                    // 5,000,000,000 give about 39 plus 11, which is "TOP 50".
                                    val topp2 = "TOP "+((feedsItem.pontos!!.toDouble()/50.00000050000001/2564102.538461538).toInt()+11).toString()
                                    holder.top2!!.text = topp2
                                }else{
                                    holder.progressPontos!!.progress = 99999999
                                    holder.crista0!!.visibility = View.VISIBLE

                                    holder.progresso2!!.visibility = View.VISIBLE
                                    holder.progresso3!!.visibility = View.VISIBLE

                                    holder.progressPontos2!!.progress = 99999999
                                    // The third bar rises by one per 100.000001 points, so
                                    // 10,000,000,000 points give about 99,999,999.
                                    holder.progressPontos3!!.progress = (feedsItem.pontos!!.toDouble()/100.000001).toInt()
                                    holder.crista0!!.visibility = View.VISIBLE
                                    holder.crista1!!.visibility = View.VISIBLE
                                    holder.cristal3!!.visibility = View.VISIBLE

                                    holder.top1!!.text = "TOP 10"
                                    holder.top2!!.text = "TOP 50"
                                    // This rank carries on from the fixed "TOP 50". Just over
                                    // 5,000,000,000 points give about 50 plus 1, which is "TOP
                                    // 51". 10,000,000,000 give about "TOP 101".
                                    val topp3 = "TOP "+((feedsItem.pontos!!.toDouble()/100.000001/999999.99).toInt()+1).toString()
                                    holder.top3!!.text = topp3
                                }

                            }

                    }

                    // Each known colour name picks its own badge drawable. Any other value, or
                    // null, hides the badge.
                    if (feedsItem.verificado != null) {
                        if (feedsItem.verificado == "sim") {
                            holder.verifi!!.visibility = View.VISIBLE
                            holder.verifi!!.setBackgroundResource(R.drawable.verif)
                        } else if (feedsItem.verificado == "vermelho") {
                            holder.verifi!!.visibility = View.VISIBLE
                            holder.verifi!!.setBackgroundResource(R.drawable.verifvermelho)
                        } else if (feedsItem.verificado == "preto") {
                            holder.verifi!!.visibility = View.VISIBLE
                            holder.verifi!!.setBackgroundResource(R.drawable.verifpreto)
                        } else if (feedsItem.verificado == "rosa") {
                            holder.verifi!!.visibility = View.VISIBLE
                            holder.verifi!!.setBackgroundResource(R.drawable.verifrosa)
                        } else if (feedsItem.verificado == "verde") {
                            holder.verifi!!.visibility = View.VISIBLE
                            holder.verifi!!.setBackgroundResource(R.drawable.verifverde)
                        } else if (feedsItem.verificado == "amarelho") {
                            holder.verifi!!.visibility = View.VISIBLE
                            holder.verifi!!.setBackgroundResource(R.drawable.verifamarelo)
                        } else if (feedsItem.verificado == "branco") {
                            holder.verifi!!.visibility = View.VISIBLE
                            holder.verifi!!.setBackgroundResource(R.drawable.verifbranco)
                        } else {
                            holder.verifi!!.visibility = View.GONE
                        }
                    } else {
                        holder.verifi!!.visibility = View.GONE
                    }
                    // Empty descriptions and the literal text "null" show "..." instead.
                    holder.subTitle!!.text = if (feedsItem.descricao!="" && feedsItem.descricao!="null" && feedsItem.descricao!=null) feedsItem.descricao else "..."

                    // One account id gets a round photo with a green border, and every other post
                    // gets small corners with a red border. The colour is replaced below by the
                    // random one.
                    if (feedsItem.email=="b32f9d9a887af327"){
                        holder.foto!!.setBorderWidth(5f)
                        holder.foto!!.setCornerRadius(80f)
                        holder.foto!!.setBorderColor(Color.GREEN)
                    }else{
                        holder.foto!!.setBorderWidth(5f)
                        holder.foto!!.setCornerRadius(10f)
                        holder.foto!!.setBorderColor(Color.RED)
                    }
                    // This global is rewritten on every bind, so it ends up holding the id of the
                    // last row bound, not of a tapped row.
                    Variaveis.dadosID = feedsItem.id.toString()


                    // comentarios must be non-null for this !!.
                    if (feedsItem.comentarios!! > 0) {
                        holder.contarComentario!!.visibility = View.VISIBLE
                        holder.contarComentario!!.text = "${feedsItem.comentarios}"
                    } else {
                        holder.contarComentario!!.visibility = View.GONE
                    }
                    // With a single post the inline comment list is hidden. The edit row and the
                    // comments link show in both cases.
                    if (mFeedItems.size==1){
                        holder.editarLayout!!.visibility= View.VISIBLE
                        holder.verComentarios!!.visibility= View.GONE
                        holder.paraverComentarios!!.visibility= View.VISIBLE

                    } else{
                        holder.editarLayout!!.visibility= View.VISIBLE
                        holder.paraverComentarios!!.visibility= View.VISIBLE
                    }


                    // Both this text and the comments link open the comments for this post.
                    holder.myTextView!!.setOnClickListener {
                            abrirComentarios(this, position)

                    }
                    // The inline comment fragment is hidden on every bind.
                    holder.comentariosfFragment!!.visibility=View.GONE
                    holder.paraverComentarios!!.setOnClickListener {
                             abrirComentariosComAnuncio(this, position)
                    }


                    // A missing stored email becomes "nada", so the comparison never sees null.
                    // The report button is hidden on the user's own posts.
                    val email = DadosBase(mContext).myDados("email")?:"nada"
                    if (feedsItem.email == email){
                        holder.denunciar!!.visibility = View.GONE
                    }else{
                        holder.denunciar!!.visibility = View.VISIBLE
                    }
                    // The report button opens the post menu (report, block, delete, cancel).
                    holder.denunciar!!.setOnClickListener {
                        mostrarOpcoes(this, position)
                    }

                    // The tools button shows for the post owner and for a fixed set of accounts.
                    if (feedsItem.email != null) {
                        if (email==feedsItem.email ||
                            email=="b32f9d9a887af327"||
                            email=="da35c0b37b04b78b"||
                            email=="1635277394237"||
                            email=="moderador@mail.example") {
                            holder.lixeira!!.visibility = View.VISIBLE
                        } else {
                            holder.lixeira!!.visibility = View.GONE
                        }
                    }

                        // An image tap shows the long toast, then loads a full-screen ad and opens
                        // the image.
                        holder.imagemLinha!!.setOnClickListener {
                            toast(
                                mContext,
                                "Por favor, espere a tela abrir por completo e você recebera uma notificação de ${feedsItem.nome} quando o vídeo começar a ser reproduzido... Este aparelho pode abrir Apps compatíveis com Inteligência Artificial. GPT e DALL-E, basta dá um toque duplo na imagem para baixar, compartilhar com o Resto do Mundo "
                            )
                            verImagemPost(this, position)
                        }



                    // Each reaction sends its field name, the count as it was at bind time, and
                    // the row position.
                    val stopclickdislike = mutableListOf<String?>("1")
                    holder.deslike!!.setOnClickListener {
                            clicarDeslike(holder, this, position, stopclickdislike)
                    }
                    holder.like!!.setOnClickListener {
                            clicarLike(holder, this, position)
                    }
                    holder.amei!!.setOnClickListener {
                            onLikeClick(holder, this, feedsItem, it)
                    }
                    holder.zangado!!.setOnClickListener {
                        onAngryClick(holder, this, feedsItem, it)
                    }
                    // After onDeleteClick runs, the counts are rewritten from this item, so any
                    // change it made to the item's counts shows at once.
                    holder.lixeira!!.setOnClickListener {
                            onDeleteClick(holder, this, position, feedsItem, it)
                            holder.contarDeslikes!!.text = feedsItem.emojindislike.toString()
                            holder.contarLikes!!.text = feedsItem.emojinlike.toString()
                            holder.contarAmei!!.text = feedsItem.emojinolhocora.toString()
                            holder.contarZangado!!.text = feedsItem.emojinzangado.toString()
                            holder.contarRisa!!.text = feedsItem.emojinrindo.toString()
                    }

                    holder.risa!!.setOnClickListener {
                        onLaughClick(holder, this, feedsItem, it)
                    }
                    // The current user id is read once per bind. The photo clicks dereference it
                    // with !!, so it must be present by the time they fire.
                    val idmeneg: String?=holder.meusDados!!.getDadosUsuario()["id"]
                    holder.foto!!.setOnClickListener {
                        onProfileClick(this, feedsItem, idmeneg!!, this@DetailActivity, it)
                    }
                    holder.fotooutro!!.setOnClickListener {
                        onProfileOpenClick(this, feedsItem, idmeneg!!, it)
                    }

                    // Empty, the text "null" and a single space all count as no media. With
                    // neither video nor audio every media control is hidden. With audio only, just
                    // the music row shows.
                    if ((feedsItem.video!!.isEmpty() || feedsItem.video == null || feedsItem.video == "null" || feedsItem.video == ""|| feedsItem.video == " ") && (feedsItem.audio!!.isEmpty() || feedsItem.audio == null || feedsItem.audio == "null" || feedsItem.audio == ""|| feedsItem.audio == " ")) {
                        holder.youtubever!!.visibility = View.GONE
                        holder.reproduzir!!.visibility = View.GONE
                        holder.reproduzirMusicas!!.visibility = View.GONE
                    } else{
                        // video and audio must be non-null here and in the test above, because
                        // isEmpty is called on them before the null checks.
                        if(feedsItem.video!!.isEmpty() || feedsItem.video == null || feedsItem.video == "null" || feedsItem.video == ""|| feedsItem.video == " "){
                            holder.youtubever!!.visibility = View.GONE
                            holder.reproduzirMusicas!!.visibility = View.VISIBLE
                            holder.reproduzir!!.visibility = View.GONE
                            // Audio-only posts open the player through onAudioPlayClick.
                            holder.botaopMusicas!!.setOnClickListener {
                                onAudioPlayClick(this, this@DetailActivity, feedsItem, it)
                            }
                        } else {
                            holder.youtubever!!.visibility = View.VISIBLE
                            holder.reproduzirMusicas!!.visibility = View.GONE

                            holder.reproduzir!!.visibility = View.GONE


                                // YouTube short links and shorts go to the else branch. Links
                                // naming either of the two hosts play in VideoPlayerActivity, and
                                // anything else goes to the shared web view.
                                if (!feedsItem.video!!.contains("https://youtu.be") && !feedsItem.video!!.contains("https://youtube.com/shorts")) {
                                    if (feedsItem.video!!.contains("webrstapp")||feedsItem.video!!.contains("webserver255")) {

                                        holder.youtubever!!.visibility = View.GONE
                                        holder.reproduzirMusicas!!.visibility = View.GONE

                                        holder.reproduzir!!.visibility = View.VISIBLE

                                        // When videothumbnail is empty or the text "null", the
                                        // thumbnail falls back to the author's profile photo.
                                        if (feedsItem.videothumbnail!!.isNotEmpty() && feedsItem.videothumbnail != "null" && feedsItem.videothumbnail!=null) {
                                            Glide.with(mContext)
                                                .load(feedsItem.videothumbnail)
                                                .override(500, 500)
                                                .centerCrop()
                                                .error(R.drawable.fundo_chat)
                                                .into(holder.tumbnail!!)
                                        } else {
                                            Glide.with(mContext)
                                                .load(feedsItem.foto)
                                                .override(400, 400)
                                                .centerCrop()
                                                .error(R.drawable.fundo_chat)
                                                .into(holder.tumbnail!!)
                                        }


                                        holder.play!!.setOnClickListener {
                                            toast(mContext, "ASSISTIR O VIDEO ...")

                                            val extras1 = Bundle()
                                            // The whole post goes to the player as a Serializable
                                            // under "post", so ModelPosts has to stay
                                            // Serializable.
                                            extras1.putSerializable("post", feedsItem)
                                            val intent1 = Intent(mContext, VideoPlayerActivity::class.java)
                                            intent1.putExtras(extras1)
                                            mContext.startActivity(intent1)
                                        }
                                    } else {
                                        // Only http and https links reach the shared web view.
                                        // Other schemes, or text with no scheme, leave it
                                        // untouched.
                                        val esquemaVideo = Uri.parse(feedsItem.video!!.trim()).scheme?.lowercase()
                                        if (esquemaVideo == "http" || esquemaVideo == "https") {
                                            // MyWebView2.webrstapp is a shared static view and
                                            // must exist by this point. layoutParams.height is in
                                            // pixels, so the view becomes 1200 px tall.
                                            MyWebView2.webrstapp!!.loadUrl(feedsItem.video!!)
                                            MyWebView2.webrstapp!!.layoutParams.height = 1200
                                        }
                                    }

                                } else {
                                    val videoIDD = if (feedsItem.video!!.contains("https://youtu.be")) {
                                        (feedsItem.video as String).trim().replace("https://youtu.be/", "")
                                    } else {
                                        (feedsItem.video as String).trim().replace("https://youtube.com/shorts/", "").replace("?feature=share","")
                                    }
                                    holder.youtubever!!.visibility = View.GONE
                                    holder.reproduzirMusicas!!.visibility = View.GONE
                                    holder.reproduzir!!.visibility = View.VISIBLE
                                    // No Glide load is started for a finishing activity. The same
                                    // guard wraps the post image and the author photo loads.
                                    if (!(mContext as Activity).isFinishing) {
                                        // 0.jpg is the default thumbnail that the YouTube image
                                        // service serves for that video id.
                                        Glide.with(mContext)
                                            .load("https://img.youtube.com/vi/$videoIDD/0.jpg")
                                            .override(500, 500)
                                            .centerCrop()
                                            .error(R.drawable.fundo_chat)
                                            .into(holder.tumbnail!!)
                                    }
                                    holder.play!!.setOnClickListener {
                                        toast(mContext, "ASSISTIR O VIDEO DO YOUTUBE")

                                        val extras1 = Bundle()
                                        // The id goes to YoutubeActivity as the "id" extra.
                                        extras1.putString("id", videoIDD)
                                        val intent1 = Intent(mContext, YoutubeActivity::class.java)
                                        intent1.putExtras(extras1)
                                        mContext.startActivity(intent1)
                                    }
                                }


                        }

                    }

                    if (feedsItem.imagem!!.isNotEmpty() && feedsItem.imagem != null && feedsItem.imagem != "null" && feedsItem.imagem != "") {
                        holder.imagemLinha!!.visibility = View.VISIBLE
                        holder!!.progressbb!!.visibility=View.VISIBLE
                        if (!(mContext as Activity).isFinishing) {
                            // The resize query is appended as is, so imagem must not already carry
                            // a query string.
                            Glide.with(mContext)
                                .load(feedsItem.imagem + "?h=350&dpr=2&auto=compress&cs=tinysrgb")
                                .override(700, 700)
                                .into(holder.imagemLinha!!)
                        }
                    } else {
                        holder!!.progressbb!!.visibility=View.GONE
                        holder.imagemLinha!!.visibility = View.GONE
                    }
                    // Null, empty or a single space hides the message. The translate button is
                    // only wired up for a real message.
                    if (feedsItem.mensagem == null || feedsItem.mensagem!!.equals(
                            "",
                            ignoreCase = true
                        ) || feedsItem.mensagem!!.equals(" ", ignoreCase = true)
                    ) {
                        // The placeholder text is set, but the view is hidden.
                        holder.mensagem!!.text = "No messege"
                        holder.mensagem!!.visibility = View.GONE
                    } else {
                        // The translate button shows only for a real message, and its handler is
                        // bound again on every bind.
                        holder.traduzirTudo!!.visibility=View.VISIBLE
                        holder.traduzirTudo!!.setOnClickListener {
                            onTranslateClick(this, feedsItem, holder, it)
                        }
                        // Over 300 characters the per-post font is not applied, and the size comes
                        // from the '@' markers alone.
                        if (feedsItem.mensagem!!.length > 300) {
                            holder.mensagem!!.text = feedsItem.mensagem

                            // The longest marker is tested first because "#####" also contains
                            // "####", "###" and "##". In any other order every run would match a
                            // shorter test first. A lone "##" gives emoji size 70 with double line
                            // spacing.
                            if (feedsItem.mensagem!!.contains("#####")) {
                                holder.mensagem!!.setLineSpacing(0f, 2f)
                                holder.mensagem!!.setEmojiconSize(120)
                            } else if (feedsItem.mensagem!!.contains("####")) {
                                holder.mensagem!!.setLineSpacing(0f, 2f)
                                holder.mensagem!!.setEmojiconSize(100)
                            } else if (feedsItem.mensagem!!.contains("###")) {
                                holder.mensagem!!.setLineSpacing(0f, 2f)
                                holder.mensagem!!.setEmojiconSize(80)
                            } else if (feedsItem.mensagem!!.contains("##")) {
                                holder.mensagem!!.setLineSpacing(0f, 2f)
                                holder.mensagem!!.setEmojiconSize(70)
                            } else {
                                holder.mensagem!!.setEmojiconSize(60)
                                holder.mensagem!!.setLineSpacing(0f, 1f)
                            }
                            // The same longest-first rule applies to '@' runs: "@@@" gives 40, and
                            // a message with no run gives 30.
                            holder.mensagem!!.textSize = if (feedsItem.mensagem!!.contains("@@@@@")) 48f else if (feedsItem.mensagem!!.contains(
                                    "@@@@"
                                )
                            ) 45f else if (feedsItem.mensagem!!.contains(
                                    "@@@"
                                )
                            ) 40f else if (feedsItem.mensagem!!.contains("@@")) 36f else 30f

                            // Any "++" switches the shown text to a stripped copy. Every '#' and
                            // '@' anywhere is removed along with "++", so "@@Oi ##tudo++" becomes
                            // "Oi tudo". Without "++" the markers stay in the text.
                            if (feedsItem.mensagem!!.contains("++")) {
                                holder.mensagem!!
                                    .setText(
                                        feedsItem.mensagem.toString()
                                            .replace("#", "")
                                            .replace("@", "")
                                            .replace("++", "")
                                    )
                            }
                        } else {

                            // Messages of 300 characters or fewer also get the post's own font.
                            holder.mensagem!!.text = feedsItem.mensagem
                            if (feedsItem.fonte != null) {
                                // A font path that fails to load falls back to font/arial.ttf. The
                                // fallback is written back onto the item, so later binds of the
                                // same item use it directly.
                                try {
                                    holder.typeface =
                                        Typeface.createFromAsset(
                                            holder.mContext.assets,
                                            feedsItem.fonte
                                        )
                                } catch (e: Exception) {
                                    feedsItem.fonte = "font/arial.ttf"
                                    holder.typeface =
                                        Typeface.createFromAsset(
                                            holder.mContext.assets,
                                            feedsItem.fonte
                                        )
                                }
                                holder.mensagem!!.typeface = holder.typeface
                                holder.mensagem!!.typeface = holder.typeface
                                if (feedsItem.fonte == "font/brasileirinha.ttf") {
                                    holder.mensagem!!.setTextSize(40f)
                                } else if (feedsItem.fonte == "font/beach.ttf") {
                                    holder.mensagem!!.setTextSize(30f)
                                } else {
                                    holder.mensagem!!.setTextSize(20f)
                                }
                            }
                            holder.mensagem!!.visibility = View.VISIBLE

                            // This length counts the raw text, markers included.
                            if (holder.mensagem!!.length() > 150) holder.mensagem!!.textSize =
                                20f else holder.mensagem!!.textSize = 30f


                            if (feedsItem.mensagem!!.contains("#####")) {
                                holder.mensagem!!.setLineSpacing(0f, 2f)
                                holder.mensagem!!.setEmojiconSize(120)
                            } else if (feedsItem.mensagem!!.contains("####")) {
                                holder.mensagem!!.setLineSpacing(0f, 2f)
                                holder.mensagem!!.setEmojiconSize(100)
                            } else if (feedsItem.mensagem!!.contains("###")) {
                                holder.mensagem!!.setLineSpacing(0f, 2f)
                                holder.mensagem!!.setEmojiconSize(80)
                            } else if (feedsItem.mensagem!!.contains("##")) {
                                holder.mensagem!!.setLineSpacing(0f, 2f)
                                holder.mensagem!!.setEmojiconSize(70)
                            } else {
                                holder.mensagem!!.setEmojiconSize(60)
                                holder.mensagem!!.setLineSpacing(0f, 1f)
                            }
                            // This is assigned last, so these marker sizes are the ones shown.
                            holder.mensagem!!.textSize = when {
                                feedsItem.mensagem!!.contains("@@@@@") -> 48f
                                feedsItem.mensagem!!.contains("@@@@") -> 45f
                                feedsItem.mensagem!!.contains("@@@") -> 40f
                                feedsItem.mensagem!!.contains("@@") -> 36f
                                else -> 30f
                            }

                            if (feedsItem.mensagem!!.contains("++")) {
                                holder.mensagem!!
                                    .setText(
                                        feedsItem.mensagem.toString()
                                            .replace("#", "")
                                            .replace("@", "")
                                            .replace("++", "")
                                    )
                            }
                        }
                    }
                    // A null name shows "No Name".
                    if (feedsItem.nome != null) holder.nome!!.text = feedsItem.nome else holder.nome!!.text = "No Name"
                    // Random six-digit hex colour for the profile photo border
                    try {
                        // This picks six characters from the sixteen hex digits, for example
                        // "a3f09c", which gives "#a3f09c". The result replaces the green or red
                        // border colour set earlier, while width and radius stay. A parse failure
                        // is swallowed and leaves the earlier colour in place.
                        val tipos = "[\"a\", \"b\", \"c\", \"d\", \"e\", \"f\", \"0\", \"1\", \"2\", \"3\", \"4\", \"5\", \"6\", \"7\", \"8\", \"9\"]"
                        val versaotipos = JSONArray(tipos)
                        var cores = ""
                        for (i in 0..5) {
                            cores += versaotipos[Random().nextInt(versaotipos.length())]
                        }


                        Log.e("CORES", cores)
                        holder.foto!!.borderColor = Color.parseColor("#$cores")
                    } catch (e: Exception) {

                    }
                    if (!(mContext as Activity).isFinishing) {
                    // The photo URL gets the same resize query as post images.
                    Glide.with(mContext)
                        .load(feedsItem.foto + "?h=350&dpr=2&auto=compress&cs=tinysrgb")
                        .override(100, 100)
                        .centerCrop()
                        .error(R.drawable.perfil)
                        .into(holder.foto!!)
                    }

                    // meunome must be non-null, since isNotEmpty runs before the null check.
                    if (feedsItem.meunome!!.isNotEmpty() && feedsItem.meunome != null && feedsItem.meunome != "null" && feedsItem.meunome != "") {
                        Log.e("NOMES",feedsItem.email+" &&&& "+feedsItem.emaildestinatario)
                        // The second profile shows only when the post email differs from
                        // emaildestinatario, and the comparison is case-sensitive.
                        if (feedsItem.email.equals(feedsItem.emaildestinatario,false)){
                            holder.outroPerfil!!.visibility=View.GONE
                        }else {
                            holder.nomeoutro!!.text = feedsItem.meunome
                            holder.outroPerfil!!.visibility = View.VISIBLE
                            Glide.with(mContext)
                                .load(feedsItem.minhafoto)
                                .override(100, 100)
                                .centerCrop()
                                .placeholder(R.drawable.loading)
                                .error(R.drawable.perfil)
                                .into(holder.fotooutro!!)
                        }
                    } else {
                        holder.nomeoutro!!.text = "No Name"
                        holder.outroPerfil!!.visibility=View.GONE
                    }
                    // The date is parsed with the default locale and time zone. Text that does not
                    // match the pattern is shown as it stands.
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    try {
                        val mDate = sdf.parse(feedsItem.criado!!)
                        val timeInMilliseconds = mDate.time
                        // Text in the "yyyy-MM-dd HH:mm:ss" form is shown as day and month, then a
                        // 12-hour time with AM or PM.
                        holder.tempo!!.text = DateFormat.format("dd-MM / hh:mm a", timeInMilliseconds)
                    } catch (e: Exception) {
                        holder.tempo!!.text = feedsItem.criado
                    }
                    val myDados = DadosBase(mContext).myDados("email")
                    Log.e("MYDADOS", "$myDados ${feedsItem.status}")
                    // The release button appears only on "desaprovado" posts viewed from one of
                    // two moderation accounts. Tapping it sets the status to "disponivel".
                    if (feedsItem.status == "desaprovado" && (myDados == "moderador@mail.example"||myDados == "equipe@mail.example")){
                        // The listener is set again on every bind that shows the button.
                        holder.liberar!!.visibility=View.VISIBLE
                        holder.liberar!!.setOnClickListener {
                            toast(mContext,"Deixando Disponivel...")
                            liberarPostagem(feedsItem, holder)

                        }
                    }
                    else{
                        holder.liberar!!.visibility=View.GONE
                    }
                }
            }
        }

        /**
         * Publishes the post id through Variaveis.myIdPosts, then starts ParaComentarios with the
         * context and the activity's player views.
         */
        private fun abrirComentarios(feedsAdapter: FeedsAdapter, i: Int) {
            Variaveis.myIdPosts = mFeedItems[i]!!.id.toString()
            val paraComentarios = ParaComentarios(
                feedsAdapter.context, feedsAdapter.myExoplay, feedsAdapter.exoplay
            )
            paraComentarios.iniciarComentarios()
        }

        /**
         * Same as abrirComentarios, but starts a full-screen timeline ad first.
         */
        private fun abrirComentariosComAnuncio(feedsAdapter: FeedsAdapter, i: Int) {
            val AdsTelaCheia = AdsTelaCheia(feedsAdapter.context)
            AdsTelaCheia.loadAdsTimeline()
            Variaveis.myIdPosts = mFeedItems[i]!!.id.toString()
            val paraComentarios = ParaComentarios(
                feedsAdapter.context, feedsAdapter.myExoplay, feedsAdapter.exoplay
            )
            paraComentarios.iniciarComentarios()
        }

        /**
         * The four items map to indexes 0 to 3, which escolherOpcao handles in that order. i is
         * the row position captured at bind.
         */
        private fun mostrarOpcoes(feedsAdapter: FeedsAdapter, i: Int) {
            val builder = AlertDialog.Builder(feedsAdapter.context)
            builder.setTitle(feedsAdapter.context.getString(R.string.aviso2))
                .setItems(
                    arrayOf<CharSequence>(
                        feedsAdapter.context.getString(R.string.denunciar),
                        feedsAdapter.context.getString(R.string.bloquear),
                        feedsAdapter.context.getString(R.string.apagar),
                        feedsAdapter.context.getString(R.string.cancelar)
                    )
                ) { dialogInterface, i2 ->
                    escolherOpcao(feedsAdapter, i, dialogInterface, i2)
                }.create().show()
        }

        /**
         * Acts on the menu choice for row i. Every path that removes a row calls
         * notifyDataSetChanged, so all rows are bound again and their listeners capture the new
         * positions.
         */
        private fun escolherOpcao(feedsAdapter: FeedsAdapter, i: Int, dialogInterface: DialogInterface?, i2: Int) {

            // Reportar
            if (i2 == 0) {

                val myIdd = DadosBase(feedsAdapter.context).myDados("email")

                // Reporting one's own post only shows a toast.
                if (myIdd == mFeedItems[i]!!.email) {
                    val mensagem = "You Can't :)"
                    Toast.makeText(feedsAdapter.context, mensagem, Toast.LENGTH_LONG).show()
                } else {
                    // Theme 2 is AlertDialog.THEME_HOLO_DARK.
                    val aVar = AlertDialog.Builder(feedsAdapter.context, 2)
                    aVar.setTitle(feedsAdapter.context.getString(R.string.alerta2)).setMessage(
                        "((( " + mFeedItems[i]!!.nome.toString() + " )))\n" + feedsAdapter.context.getString(
                            R.string.denuncia22
                        )
                            .toString()
                    ).setCancelable(false).setNegativeButton(
                        feedsAdapter.context.getString(R.string.cancelar),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(
                                dialog: DialogInterface,
                                which: Int
                            ) {
                                Toast.makeText(
                                    feedsAdapter.context,
                                    feedsAdapter.context.getString(R.string.cancelado),
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                        }).setPositiveButton(
                        feedsAdapter.context.getString(R.string.denunciar),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(
                                dialog: DialogInterface,
                                which: Int
                            ) {
                                val jSONObject = JSONObject()
                                jSONObject.put("email", mFeedItems[i]!!.email)
                                jSONObject.put("nome", mFeedItems[i]!!.nome)
                                jSONObject.put("imagem", mFeedItems[i]!!.foto)
                                jSONObject.put(
                                    "mensagem",
                                    mFeedItems[i]!!.mensagem
                                )
                                val jSONObject2 = JSONObject()
                                jSONObject2.put("nome",
                                    mFeedItems[i]!!.nome
                                )
                                jSONObject2.put(
                                    "mensagem",
                                    "Chat Plúblico " + mFeedItems[i]!!.mensagem.toString()
                                )
                                jSONObject2.put(
                                    "imagem",
                                    mFeedItems[i]!!.foto
                                )
                                jSONObject2.put(
                                    "email",
                                    mFeedItems[i]!!.email
                                )
                                // The same payload is emitted once for each of three fixed
                                // recipient ids. A null socket skips all three without error.
                                val socket = MyApplication.socketprivado
                                socket?.emit(
                                    "notificar",
                                    jSONObject2.toString(),
                                    "b32f9d9a887af327"
                                )
                                val socket2 = MyApplication.socketprivado
                                socket2?.emit(
                                    "notificar",
                                    jSONObject2.toString(),
                                    "1635277394237"
                                )
                                val socket3 = MyApplication.socketprivado
                                socket3?.emit(
                                    "notificar",
                                    jSONObject2.toString(),
                                    "da35c0b37b04b78b"
                                )

                                // mensagem must be non-null. The text is Base64-encoded and then
                                // URL-encoded, because DEFAULT output contains line breaks and
                                // characters such as '+' and '='.
                                val mensagem22 = mFeedItems[i]!!.mensagem!!
                                val js = mensagem22.toByteArray(Charset.defaultCharset())
                                val mensagemBase64 = Base64.encodeToString(js, Base64.DEFAULT)

                                // imagem, video and musica are sent as the fixed value "a", and
                                // the reporter's email goes as denucianteid.
                                val sb = "email=" + Uri.encode(mFeedItems[i]!!.email.toString()) +
                                        "&nome=" + Uri.encode(mFeedItems[i]!!.nome!!) + "&imagem=a&mensagem=" +
                                        Uri.encode(mensagemBase64) + "&foto=" +
                                        Uri.encode(mFeedItems[i]!!.foto.toString()) + "&video=a&deletarlink=" +
                                        LINK13 + "&musica=a&denucianteid=" + Uri.encode(myIdd)
                                val linkenviardenuncia =  LINK14
                                val webViewPostGet = WebViewPostGet()
                                webViewPostGet.Post_Get(
                                    sb,
                                    linkenviardenuncia,
                                    feedsAdapter.context
                                )
                                Toast.makeText(
                                    feedsAdapter.context,
                                    feedsAdapter.context.getString(R.string.denunciaenviada),
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                                // The reported post is removed only from this list, while the
                                // server call above records the report.
                                mFeedItems.removeAt(i)
                                notifyDataSetChanged()
                            }
                        }).create()
                        .show()
                }


                // Bloquear
            } else if (i2 == 1) {

                // Blocking one's own account only shows a toast.
                if (DadosBase(feedsAdapter.context).myDados("email") == mFeedItems[i]!!.email) {
                    Toast.makeText(feedsAdapter.context, "You Can't :)", Toast.LENGTH_LONG).show()
                    return
                }

                AlertDialog.Builder(feedsAdapter.context, 2)
                    .setTitle(feedsAdapter.context.getString(R.string.alerta2))
                    .setMessage(feedsAdapter.context.getString(R.string.blo1))
                    .setCancelable(true)
                    .setNegativeButton(
                        feedsAdapter.context.getString(R.string.cancelar),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(
                                dialog: DialogInterface,
                                which: Int
                            ) {
                                Toast.makeText(
                                    feedsAdapter.context,
                                    feedsAdapter.context.getString(R.string.cancelado),
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                        }).setPositiveButton(
                        feedsAdapter.context.getString(R.string.bloquear),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(
                                dialog: DialogInterface,
                                which: Int
                            ) {
                                val email = mFeedItems[i]!!.email
                                val nome = mFeedItems[i]!!.nome
                                val imagem = mFeedItems[i]!!.foto

                                var myid = DadosBase(feedsAdapter.context).myDados("email")

                                val bloquearUsers = BloquearUsers()
                                // All four values must be non-null, or the !! throws before
                                // anything is saved.
                                bloquearUsers.comecar(
                                    feedsAdapter.context, myid!!, email!!, nome!!, imagem!!
                                )


                                // The stored blocked-users file must hold a JSON array. The new
                                // entry is appended and the whole array is written back.
                                val arrayLidos = DadosOffline().lerFile("bloueadosusers", feedsAdapter.context)
                                val minhasAmizades = JSONArray(arrayLidos)
                                val jObjeto = JSONObject()
                                jObjeto.put("nome", mFeedItems[i]!!.nome)
                                jObjeto.put("email", mFeedItems[i]!!.email)
                                jObjeto.put("foto", mFeedItems[i]!!.foto)
                                minhasAmizades.put(jObjeto)
                                DadosOffline().gravarFile(
                                    "bloueadosusers", minhasAmizades.toString(), feedsAdapter.context
                                )

                                Toast.makeText(
                                    feedsAdapter.context, feedsAdapter.context.getString(R.string.blo2), Toast.LENGTH_LONG
                                ).show()
                                mFeedItems.removeAt(i)
                                notifyDataSetChanged()
                            }
                        }).create()
                    .show()


                // Deletar Msg
            } else if (i2 == 2) {

                // The owner or one fixed account deletes the post on the server with LINK67 + id.
                // For anyone else, the row is only removed from this list, with a success toast.
                val myid = DadosBase(feedsAdapter.context).myDados("email")
                if (myid == mFeedItems[i]!!.email || myid == "b32f9d9a887af327") {

                    WebViewPostGet().webLoad(
                        feedsAdapter.context,
                        LINK67 + mFeedItems[i]!!.id
                    )

                    mFeedItems.removeAt(i)
                    notifyDataSetChanged()

                    Toast.makeText(
                        feedsAdapter.context,
                        feedsAdapter.context.getString(R.string.realizadocomsucesso),
                        Toast.LENGTH_LONG
                    )
                        .show()
                } else {
                    Toast.makeText(
                        feedsAdapter.context,
                        feedsAdapter.context.getString(R.string.com_sucesso),
                        Toast.LENGTH_LONG
                    ).show()

                    mFeedItems.removeAt(i)
                    notifyDataSetChanged()
                }

                // Cancelar
            } else if (i2 == 3) {
                Toast.makeText(
                    feedsAdapter.context, feedsAdapter.context.getString(R.string.cancelado), Toast.LENGTH_LONG
                ).show()
            }
        }

        /**
         * Loads a full-screen timeline ad, then opens the post image full screen.
         */
        private fun verImagemPost(feedsAdapter: FeedsAdapter, i: Int) {
            val AdsTelaCheia = AdsTelaCheia(feedsAdapter.context)
            AdsTelaCheia.loadAdsTimeline()
            val imagemVer = ImagemVer()
            imagemVer.verImagem(feedsAdapter.context, mFeedItems[i]!!.imagem)
        }

        /**
         * Handles the heart reaction stored in emojindislike. The animation always plays and is
         * hidden after 5 seconds. The reaction is counted only on the first tap per binding, and
         * when a likes list exists, only if the signed-in user's id is not already in
         * likesotacoins.
         */
        private fun clicarDeslike(
            viewHolder: RecyclerView.ViewHolder, feedsAdapter: FeedsAdapter, i: Int, stopclickdislike: MutableList<String?>
        ) {
            val feedViewHolder = viewHolder as FeedViewHolder
            feedViewHolder.contarDeslikes.visibility = View.VISIBLE
            val AdsTelaCheia = AdsTelaCheia(feedsAdapter.context)
            AdsTelaCheia.loadAdsTimeline()
            val preferenciasSalvarDados = PreferenciasSalvarDados(feedsAdapter.context)
            val myMeunome = preferenciasSalvarDados.getDadosUsuario()["nome"]
            val myId = preferenciasSalvarDados.getDadosUsuario()["id"]
            val myImagem = preferenciasSalvarDados.getDadosUsuario()["imagemperfil"]
            val elefez =
                myMeunome + " " + feedsAdapter.context.getString(R.string.elefez) + " 💟 " + feedsAdapter.context.getString(
                    R.string.elefez2
                )
            val dislike = feedViewHolder.animatioLikes
            dislike.visibility = View.VISIBLE
            dislike.startAnimation(AnimationUtils.loadAnimation(feedsAdapter.context, R.anim.perfil))
            Glide.with(feedsAdapter.context).load(R.drawable.likeheart).into(dislike)
            feedViewHolder.deslike.startAnimation(AnimationUtils.loadAnimation(feedsAdapter.context, R.anim.shake))
            Handler().postDelayed(Runnable { ocultarAnimacaoDeslike(viewHolder) }, 5000)
            val likesLidos: JSONArray
            val listaid: JSONObject
            // Only the first tap per binding is counted
            if (stopclickdislike.size != 0) {
                stopclickdislike.clear()
                // likesotacoins holds a JSON array of user ids as text, and an empty value or
                // "null" means there is no list yet.
                if (mFeedItems[i]!!.likesotacoins != null && mFeedItems[i]!!.likesotacoins != "null" && mFeedItems[i]!!.likesotacoins != "") {
                    likesLidos = JSONArray(mFeedItems[i]!!.likesotacoins)
                    // myId must be stored, or the !! throws.
                    if (!contemId(likesLidos, myId!!)) {
                        likesLidos.put(myId)
                        mFeedItems[i]!!.likesotacoins = likesLidos.toString()
                        listaid = JSONObject()
                        listaid.put("nome", myMeunome)
                        listaid.put("mensagem", "$myMeunome $elefez")
                        listaid.put("imagem", myImagem)
                        listaid.put("idpost", mFeedItems[i]!!.id)

                        try {
                            val enviarNotif = EnviarNotif()
                            enviarNotif.enviar(
                                feedsAdapter.context,
                                mFeedItems[i]!!.email!!, elefez,
                                mFeedItems[i]!!.id.toString()
                            )
                        } catch (e: Exception) {
                        }

                        // For example, a count of 3 becomes 4, and the body sent is "id=" + the
                        // post id + "&emojindislike=4".
                        mFeedItems[i]!!.emojindislike = mFeedItems[i]!!.emojindislike + 1
                        feedViewHolder.contarDeslikes.setText(mFeedItems[i]!!.emojindislike.toString())
                        val sb = "id=" + mFeedItems[i]!!.id +
                                "&emojindislike=" + mFeedItems[i]!!.emojindislike.toString()
                        val post_Get = WebViewPostGet()
                        post_Get.Post_Get(sb, LINK66, feedsAdapter.context)

                        // A second post to LINK66 sends the whole updated id list.
                        val likess = "id=" + mFeedItems[i]!!.id +
                                "&likesotacoins=" + likesLidos.toString()
                        val postGetNovooo2 = WebViewPostGet()
                        postGetNovooo2.Post_Get(likess, LINK66, feedsAdapter.context)

                        val otacoins = feedsAdapter.context
                        val ganharOtavoins = GanharOtavoins()
                        // The post's email, audio, video and imagem must all be non-null to pass
                        // these !! checks.
                        ganharOtavoins.otacoins(
                            otacoins,
                            mFeedItems[i]!!.email!!,
                            mFeedItems[i]!!.audio!!,
                            mFeedItems[i]!!.video!!,
                            mFeedItems[i]!!.imagem!!
                        )
                    }
                } else {
                    // With no list yet, a new one holds only the signed-in id. The notification
                    // goes through the private socket instead of EnviarNotif, and a null socket
                    // throws at the !!.
                    likesLidos = JSONArray()
                    likesLidos.put(myId)
                    mFeedItems[i]!!.likesotacoins = likesLidos.toString()
                    listaid = JSONObject()
                    listaid.put("nome", myMeunome)
                    listaid.put("mensagem", "$myMeunome $elefez")
                    listaid.put("imagem", myImagem)
                    listaid.put("idpost", mFeedItems[i]!!.id)

                    val socketprivado = MyApplication.socketprivado
                    socketprivado!!.emit("notificarcomentarios", listaid.toString(), mFeedItems[i]!!.email)

                    mFeedItems[i]!!.emojindislike = mFeedItems[i]!!.emojindislike + 1
                    feedViewHolder.contarDeslikes.setText(mFeedItems[i]!!.emojindislike.toString())
                    val sb = "id=" + mFeedItems[i]!!.id +
                            "&emojindislike=" + mFeedItems[i]!!.emojindislike.toString()
                    val post_Get = WebViewPostGet()
                    post_Get.Post_Get( sb, LINK66, feedsAdapter.context)

                    val likess = "id=" + mFeedItems[i]!!.id +
                            "&likesotacoins=" + likesLidos.toString()
                    val postGetNovooo2 = WebViewPostGet()
                    postGetNovooo2.Post_Get( likess, LINK66, feedsAdapter.context)

                    val otacoins = feedsAdapter.context
                    val ganharOtavoins = GanharOtavoins()
                    ganharOtavoins.otacoins(
                        otacoins,
                        mFeedItems[i]!!.email!!,
                        mFeedItems[i]!!.audio!!,
                        mFeedItems[i]!!.video!!,
                        mFeedItems[i]!!.imagem!!
                    )
                }
            }
        }

        /**
         * Linear scan. Each entry is read as text, so a number and its string form match. For
         * example, ["5","9"] with "9" gives true.
         */
        private fun contemId(lista: JSONArray, valor: String): Boolean {
            for (k in 0 until lista.length()) {
                if (lista.optString(k) == valor) return true
            }
            return false
        }

        /**
         * Hides the animation on the given holder once the delay has passed.
         */
        private fun ocultarAnimacaoDeslike(viewHolder: RecyclerView.ViewHolder?) {
            (viewHolder as FeedViewHolder?)!!.animatioLikes.visibility = View.GONE
        }

        /**
         * Handles the thumbs-up reaction. Unlike clicarDeslike, there is no per-binding or
         * per-user check, so every tap adds one and posts the new count to LINK66.
         */
        private fun clicarLike(
            viewHolder: RecyclerView.ViewHolder, feedsAdapter: FeedsAdapter, i: Int
        ) {
            val feedViewHolder = viewHolder as FeedViewHolder
            feedViewHolder.contarLikes.visibility = View.VISIBLE
            val AdsTelaCheia = AdsTelaCheia(feedsAdapter.context)
            AdsTelaCheia.loadAdsTimeline()
            val preferenciasSalvarDados2 = PreferenciasSalvarDados(feedsAdapter.context)
            val myMeunome = preferenciasSalvarDados2.getDadosUsuario()["nome"].toString()
            val myId = preferenciasSalvarDados2.getDadosUsuario()["id"].toString()
            val myImagem = preferenciasSalvarDados2.getDadosUsuario()["imagemperfil"].toString()
            val elefez =
                myMeunome + " " + feedsAdapter.context.getString(R.string.elefez) + " 👍 " + feedsAdapter.context.getString(
                    R.string.elefez2
                )
            try {
                val enviarNotif = EnviarNotif()
                enviarNotif.enviar(
                    feedsAdapter.context, mFeedItems[i]!!.email!!, elefez,
                    mFeedItems[i]!!.id.toString(),
                )
            } catch (e: Exception) {
            }
            val like = feedViewHolder.animatioLikes
            like.visibility = View.VISIBLE
            like.startAnimation(AnimationUtils.loadAnimation(feedsAdapter.context, R.anim.perfil))
            Glide.with(feedsAdapter.context).load(R.drawable.a270).into(like)
            feedViewHolder.like.startAnimation(AnimationUtils.loadAnimation(feedsAdapter.context, R.anim.shake))
            Handler().postDelayed(Runnable { ocultarAnimacaoLike(viewHolder) }, 5000)
            mFeedItems[i]!!.emojinlike = mFeedItems[i]!!.emojinlike + 1
            feedViewHolder.contarLikes.setText(mFeedItems[i]!!.emojinlike.toString())
            // For example, 7 likes become 8, which gives "id=" + the post id + "&emojinlike=8".
            val sb = "id=" + mFeedItems[i]!!.id +
                    "&emojinlike=" + mFeedItems[i]!!.emojinlike
            val post_Get = WebViewPostGet()
                post_Get.Post_Get(sb,
                    LINK66,
                    feedsAdapter.context)
        }

        private fun ocultarAnimacaoLike(viewHolder: RecyclerView.ViewHolder?) {
            (viewHolder as FeedViewHolder?)!!.animatioLikes.visibility = View.GONE
        }

        /**
         * Handles the heart-eyes reaction counted in emojinolhocora. It sends a notification,
         * plays the animation and posts the new count, and every tap counts.
         */
        @SuppressLint("SetTextI18n")
        private fun onLikeClick(holder: ViewHolder, adapter: FeedsAdapter, posts: ModelPosts, view: View) {
            val viewHolder = holder as FeedViewHolder
            viewHolder.contarAmei.visibility = View.VISIBLE
            AdsTelaCheia(context).loadAdsTimeline()
            val preferenciasSalvarDados = PreferenciasSalvarDados(context)
            val nome = preferenciasSalvarDados.getDadosUsuario()["nome"]
            val id = preferenciasSalvarDados.getDadosUsuario()["id"]
            val foto = preferenciasSalvarDados.getDadosUsuario()["imagemperfil"]
            val nomeFinal = "$nome ${context.getString(R.string.elefez)} \uD83D\uDE0D ${context.getString(R.string.elefez2)}"
            try { EnviarNotif().enviar(context, posts.email!!, nomeFinal, posts.id.toString()) } catch (e: Exception) { }
            viewHolder.animatioLikes.visibility = View.VISIBLE
            viewHolder.animatioLikes.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.perfil)
            )
            Glide.with(context).load(R.drawable.a16).into(viewHolder.animatioLikes)
            val startAnimationLike =
                AnimationUtils.loadAnimation(context, R.anim.shake)
            viewHolder.amei.startAnimation(startAnimationLike)
            Handler().postDelayed({ viewHolder.animatioLikes.visibility = View.GONE }, 5000)

            // The item itself is incremented, so the new count survives rebinding until the list
            // is fetched again.
            posts.emojinolhocora++
            val emojilike = posts.emojinolhocora
            viewHolder.contarAmei.text = emojilike.toString()
            val dados = "id=${posts.id}&emojinolhocora=$emojilike"
            val LINK = LINK66
            WebViewPostGet().Post_Get(dados, LINK, context)
        }

        /**
         * Same flow as onLikeClick for the emojinzangado count, with the sad animation.
         */
        @SuppressLint("SetTextI18n")
        private fun onAngryClick(holder: ViewHolder, adapter: FeedsAdapter, posts: ModelPosts, view: View) {
            val viewHolder = holder as FeedViewHolder
            viewHolder.contarZangado.visibility = View.VISIBLE
            AdsTelaCheia(context).loadAdsTimeline()
            val preferenciasSalvarDados = PreferenciasSalvarDados(context)
            val nome = preferenciasSalvarDados.getDadosUsuario()["nome"]
            val id = preferenciasSalvarDados.getDadosUsuario()["id"]
            val foto = preferenciasSalvarDados.getDadosUsuario()["imagemperfil"]
            val nomeFinal = "$nome ${context.getString(R.string.elefez)} \uD83D\uDE22 ${context.getString(R.string.elefez2)}"
            try { EnviarNotif().enviar(context, posts.email!!, nomeFinal, posts.id.toString()) } catch (e: Exception) { }
            viewHolder.animatioLikes.visibility = View.VISIBLE
            viewHolder.animatioLikes.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.perfil)
            )
            Glide.with(context).load(R.drawable.sad).into(viewHolder.animatioLikes)
            val startAnimationLike =
                AnimationUtils.loadAnimation(context, R.anim.shake)
            viewHolder.zangado.startAnimation(startAnimationLike)
            Handler().postDelayed({ viewHolder.animatioLikes.visibility = View.GONE }, 5000)

            posts.emojinzangado++
            val emojilike = posts.emojinzangado
            viewHolder.contarZangado.text = emojilike.toString()
            val dados = "id=${posts.id}&emojinzangado=$emojilike"
            val LINK = LINK66
            WebViewPostGet().Post_Get(dados, LINK, context)
        }

        /**
         * Asks for confirmation before deleting. Yes removes the row from the list, refreshes the
         * adapter and requests LINK67 + the post id, and no only shows a toast. The dialog is not
         * cancelable, so back or an outside tap does not close it.
         */
        private fun onDeleteClick(holder: ViewHolder, adapter: FeedsAdapter, i: Int, posts: ModelPosts, view: View) {
            val viewHolder = holder as FeedViewHolder

            AlertDialog.Builder(viewHolder.mContext, AlertDialog.THEME_HOLO_DARK)
                .setTitle(viewHolder.mContext.getString(R.string.alerta2))
                .setMessage(viewHolder.mContext.getString(R.string.apagarposts))
                .setCancelable(false)
                .setNegativeButton(viewHolder.mContext.getString(R.string.nao)) { dialog, which ->
                    Toast.makeText(viewHolder.mContext,viewHolder.mContext.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                }
                .setPositiveButton(viewHolder.mContext.getString(R.string.sim)) { dialog, which ->
                    mFeedItems.removeAt(i)
                    notifyDataSetChanged()
                    val webView = WebView(context)
                    WebViewPostGet().webLoad(context, "$LINK67${posts.id}")
                    Toast.makeText(viewHolder.mContext, viewHolder.mContext.getString(R.string.com_sucesso), Toast.LENGTH_LONG).show()
                }.create().show()

        }

        /**
         * Same flow for the laughing reaction, counted in emojinrindo.
         */
        @SuppressLint("SetTextI18n")
        private fun onLaughClick(holder: ViewHolder, adapter: FeedsAdapter, posts: ModelPosts, view: View) {
            val viewHolder = holder as FeedViewHolder
            viewHolder.contarRisa.visibility = View.VISIBLE
            AdsTelaCheia(context).loadAdsTimeline()
            val preferenciasSalvarDados = PreferenciasSalvarDados(context)
            val nome = preferenciasSalvarDados.getDadosUsuario()["nome"]
            val id = preferenciasSalvarDados.getDadosUsuario()["id"]
            val foto = preferenciasSalvarDados.getDadosUsuario()["imagemperfil"]
            val nomeFinal = "$nome ${context.getString(R.string.elefez)} \uD83E\uDD23 ${context.getString(R.string.elefez2)}"
            try { EnviarNotif().enviar(context, posts.email!!, nomeFinal, posts.id.toString()) } catch (e: Exception) { }

            viewHolder.animatioLikes.visibility = View.VISIBLE
            viewHolder.animatioLikes.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.perfil)
            )
            Glide.with(context).load(R.drawable.a12).into(viewHolder.animatioLikes)
            val startAnimationLike =
                AnimationUtils.loadAnimation(context, R.anim.shake)
            viewHolder.risa.startAnimation(startAnimationLike)
            Handler().postDelayed({ viewHolder.animatioLikes.visibility = View.GONE }, 5000)

            posts.emojinrindo++
            val emojilike = posts.emojinrindo
            viewHolder.contarRisa.text = emojilike.toString()

            val dados = "id=${posts.id}&emojinrindo=$emojilike"
            val LINK = LINK66
            WebViewPostGet().Post_Get(dados, LINK, context)
        }

        /**
         * Plays a sound, then opens the author's profile dialog unless the author matches
         * userEmail. The bind code passes the stored user id as userEmail. The post's email, name
         * and photo must be non-null.
         */
        private fun onProfileClick(adapter: FeedsAdapter, posts: ModelPosts, userEmail: String?, activity: DetailActivity, view: View) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.double_pop2)
            mediaPlayer!!.setOnCompletionListener { player ->  mediaPlayer!!.release(); mediaPlayer = null }
            mediaPlayer!!.start()
            if (posts.email == userEmail) {
                Toast.makeText(context, context.getString(R.string.meu_perfil), Toast.LENGTH_LONG).show()
            } else {
                PerfilDialogoAtual().iniciarPerfil(activity, posts.email!!, posts.nome!!, posts.foto!!)
            }
        }

        /**
         * Opens the full profile of the post's recipient as a new DetailActivity. The recipient's
         * email, name and photo are first saved through DadosBase, whose other-user data the new
         * screen's onCreate reads.
         */
        private fun onProfileOpenClick(adapter: FeedsAdapter, posts: ModelPosts, userEmail: String?, view: View) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.double_pop2)
            mediaPlayer!!.setOnCompletionListener { player ->  mediaPlayer!!.release(); mediaPlayer = null }
            mediaPlayer!!.start()
            if (posts.emaildestinatario == userEmail) {
                Toast.makeText(context, context.getString(R.string.meu_perfil), Toast.LENGTH_LONG).show()
            } else {
                DadosBase(context).salvarDadosOutroUsuario(posts.emaildestinatario, posts.meunome, posts.minhafoto)
                context.startActivity(Intent(context, DetailActivity::class.java))
            }
        }

        /**
         * Hands the video id to PlayerViewYoutubeActivity through its static pegarVideo field
         * before starting it.
         */
        private fun onVideoClick(adapter: FeedsAdapter, videoYoutube: String, view: View) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.like)
            mediaPlayer!!.setOnCompletionListener { player -> mediaPlayer!!.release(); mediaPlayer = null }
            mediaPlayer!!.start()
            PlayerViewYoutubeActivity.pegarVideo = videoYoutube
            (context as Activity).startActivity(Intent(context, PlayerViewYoutubeActivity::class.java))
        }

        /**
         * Starts the in-app player at height 500 with the post's video and clears
         * fecharvideoaudio, so the next back press closes the player instead of the screen.
         */
        private fun onVideoPlayClick(adapter: FeedsAdapter, activity: DetailActivity, posts: ModelPosts, view: View) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.like)
            mediaPlayer!!.setOnCompletionListener { player ->  mediaPlayer!!.release(); mediaPlayer = null }
            mediaPlayer!!.start()
            NewExoplay().iniciar(activity, 500, posts.video!!)
            Variaveis.fecharvideoaudio = false
        }

        /**
         * Starts the player at height 250 with the audio link and leaves fecharvideoaudio
         * unchanged.
         */
        private fun onAudioPlayClick(adapter: FeedsAdapter, activity: DetailActivity, posts: ModelPosts, view: View) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.like)
            mediaPlayer!!.setOnCompletionListener { player ->  mediaPlayer!!.release(); mediaPlayer = null }
            mediaPlayer!!.start()
            NewExoplay().iniciar(activity, 250, posts.audio!!)
        }

        /**
         * Translates a message in a hidden WebView. The page at LINK12 gets the encoded message
         * and the device language. After each loaded resource, the text of the first "mensagem"
         * element is read and, if it differs from the original, written into the holder's message
         * view.
         */
        private fun onTranslateClick(adapter: FeedsAdapter, posts: ModelPosts, holder: ViewHolder, view: View) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.like)
            mediaPlayer!!.setOnCompletionListener { player -> mediaPlayer!!.release(); mediaPlayer = null }
            mediaPlayer!!.start()
            val traduzindo = ProgressDialog(context)
            traduzindo.setTitle(context.getString(R.string.traduzindo))
            traduzindo.setMessage(context.getString(R.string.espere))
            traduzindo.isIndeterminate = true
            traduzindo.show()

            // The translation page is loaded off-screen and the translated text is read from its "mensagem" element
            val webView = WebView(context)
            webView.webViewClient = object : WebViewClient() {

                override fun onLoadResource(view: WebView?, url: String?) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                        // evaluateJavascript passes the result as a JSON value, so a string
                        // arrives wrapped in quotes, and a missing element comes back as null.
                        view!!.evaluateJavascript("document.getElementsByClassName(\"mensagem\")[0].innerText")
                        { s ->
                            if (s.replace("\"", "") != Html.fromHtml(posts.mensagem).toString() && s.replace("\"", "") != "null") {
                                (holder as FeedViewHolder).mensagem.text = s.replace("\"", "")
                            }

                            // Each loaded resource schedules another dismiss, and dismissing a
                            // dialog that is already closed has no effect.
                            Handler().postDelayed({ traduzindo.dismiss() }, 3000)
                            Log.e("BODY3", s.toString())
                        }
                    } else {
                        // Before API 19 there is no evaluateJavascript, so the dialog is closed at
                        // once.
                        traduzindo.dismiss()
                    }
                    super.onLoadResource(view, url)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    Log.e("BODY4", url.toString())
                    super.onPageFinished(view, url)
                    // The hidden WebView is destroyed 3 seconds after a real page finishes
                    // loading.
                    if (!url.isNullOrEmpty() && url != "about:blank") view?.postDelayed({ view.destroy() }, 3000)
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                }

            }
            webView.loadUrl("")
            // These settings are applied before the translation URL below is loaded.
            val setting = webView.settings
            setting.javaScriptEnabled = true
            setting.domStorageEnabled = true
            setting.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            // For example, "pt" on a device set to Portuguese.
            val idioma1 = Locale.getDefault().language
            webView.loadUrl("$LINK12${Uri.encode(posts.mensagem)}&idioma=${idioma1}")
        }

        /**
         * Needs a non-null player in the ref. A second call, after element was set to null, throws
         * at the !! check. Setting the ref to null afterwards marks that no player is held.
         */
        private fun releaseMediaPlayer(mediaPlayer: Ref.ObjectRef<MediaPlayer?>, player: MediaPlayer) {
            mediaPlayer.element!!.release()
            mediaPlayer.element = null

        }

        // Unlocks the post, hides the button and sends the alert notification
        private fun liberarPostagem(dados: ModelPosts, viewHolder: RecyclerView.ViewHolder) {
            // The post id is appended straight to LINK130, with no separator added here.
            val link = LINK130 + dados.id
            // The release request goes out before the button is hidden.
            WebViewPostGet().webLoad(context, link)
            (viewHolder as FeedViewHolder).liberar.visibility = View.GONE
            // Only spaces are escaped, and only after the whole string is joined, so the fezuma
            // text is escaped too. A nome of "Ana Maria" becomes "Ana%20Maria", and other
            // characters pass through unchanged.
            val parametros = ("mensagem=" + dados.nome + " " + context.getString(R.string.fezuma) +
                    "&email=" + dados.email + "&nomegrupo=Alerta&idgrupo=alerta&&nome=" + dados.nome +
                    "&imagem=" + dados.foto + "&keyortopics=/topics/liberar").replace(" ", "%20")
            // The alert is sent to the /topics/liberar topic, under the group id "alerta".
            WebViewPostGet().Post_Get(parametros, LINK63, context)
        }

        /**
         * Declared inner so it can reach the adapter and, through it, DetailActivity members.
         */
        inner class FeedViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            /**
             * Default font, read in init. Bind replaces it when a post carries its own fonte.
             */
            var typeface: Typeface
            /**
             * Every lateinit field here is assigned in init, so each one is set before bind reads
             * it.
             */
            lateinit var cristal3: ImageView
            val crista1: ImageView
            val crista0: ImageView
            lateinit var progressPontos3: ProgressBar
            lateinit var progressPontos2: ProgressBar
            lateinit var top3: TextView
            lateinit var top2: TextView
            lateinit var top1: TextView
            lateinit var progresso3: RelativeLayout
            lateinit var progresso2: RelativeLayout
            /**
             * The nullable views are the ones looked up without a cast.
             */
            var progressPontos: ProgressBar?
            var pontos2: TextView?
            val pontos: TextView
            val layoutPontos: LinearLayout
            val liberar: Button
            val lixeira: ImageView
            lateinit var comentariosfFragment: FragmentContainerView
            lateinit var myTextView: TextView
            val verifi: ImageView
            lateinit var editarLayout: LinearLayout
            val acimaPerfil: LinearLayout
            val fotooutro: RoundedImageView
            val foto: RoundedImageView
            val nomeoutro: EmojiconTextView
            val mensagem: EmojiconTextView
            val tempo: TextView
            val deslike: ImageView
            val zangado: ImageView
            val amei: ImageView
            val like: ImageView
            val risa: ImageView
            val contarLikes: TextView
            val contarDeslikes: TextView
            val contarAmei: TextView
            val contarZangado: TextView
            val contarRisa: TextView
            val contarComentario: TextView
            val comentar: CardView
            val imagemLinha: ImageView
            val comentarios: ImageView
            val outroPerfil: LinearLayout
            val paraAdview: RelativeLayout
            val youtubever: RelativeLayout
            val centralLayout: LinearLayout
            val fullWeb: WebView
            val traduzirTudo: TextView
            val enviar: ImageButton
            val editEmojicon: EmojiconEditText
            val progressbb: ProgressBar
            val verComentarios: CardView
            lateinit var paraComentarios: LinearLayout
            lateinit var image: ImageView
            lateinit var textoDaLinha: EmojiconTextView
            lateinit var timeStamp: TextView
            val nome: EmojiconTextView
            /**
             * The card's context, used for assets, preferences and dialogs.
             */
            val mContext: Context
            lateinit var thumbImage: RoundedImageView
            lateinit var cardView: CardView
            var reproduzirMusicas: LinearLayout?
            lateinit var emojinLayout: LinearLayout
            var botaopMusicas: ImageView?
            val play: ImageView
            lateinit var subTitle: EmojiconTextView
            val reproduzir: RelativeLayout
            lateinit var paraverComentarios: LinearLayout
            var tumbnail: ImageView?
            val meusDados: PreferenciasSalvarDados
            val ad_container: RelativeLayout
            val ad_container_inmobi: RelativeLayout
            val banner_container_facebook: LinearLayout
            val denunciar: TextView
            lateinit var animatioLikes: ImageView
            var player: SimpleExoPlayer? = null

            init {
                // The item root must be a CardView. Any other root makes this cast throw
                // ClassCastException when the holder is created.
                cardView = v as CardView
                mContext = cardView.context

// Get the RoundedImageView instance
                thumbImage = itemView.findViewById<View>(R.id.imagemperfil) as RoundedImageView
                nome = itemView.findViewById<View>(R.id.nome) as EmojiconTextView
                subTitle = itemView.findViewById<View>(R.id.subtitle) as EmojiconTextView
                timeStamp = itemView.findViewById<View>(R.id.tempo) as TextView
                textoDaLinha = itemView.findViewById<View>(R.id.textoDaLinha) as EmojiconTextView
                image = itemView.findViewById<View>(R.id.imagemDaLinha) as ImageView
                verComentarios = itemView.findViewById<View>(R.id.verComentarios) as CardView
                // Spinner shown while the post image loads.
                progressbb = itemView.findViewById(R.id.progressbb)
                editEmojicon = itemView.findViewById<View>(R.id.editEmojicon) as EmojiconEditText
                enviar = itemView.findViewById<View>(R.id.enviar) as ImageButton
                paraComentarios = itemView.findViewById<View>(R.id.paraComentarios) as LinearLayout
                paraverComentarios = itemView.findViewById<View>(R.id.paraverComentarios) as LinearLayout

                // Uses the same id as verComentarios, so comentar and verComentarios refer to one
                // CardView and a change through either shows on both.
                comentar = itemView.findViewById(R.id.verComentarios)
                // These views are typed nullable, so a layout without them does not fail here, and
                // later uses must check for null.
                tumbnail = itemView.findViewById<ImageView>(R.id.tumbnail)
                reproduzirMusicas = itemView.findViewById(R.id.reproduzirMusicas)
                emojinLayout = itemView.findViewById<View>(R.id.emojinLayout) as LinearLayout
                botaopMusicas = itemView.findViewById<ImageView>(R.id.botaopMusicas)
                animatioLikes = itemView.findViewById<View>(R.id.animatioLikes) as ImageView

                reproduzir = itemView.findViewById<View>(R.id.reproduzir) as RelativeLayout
                ad_container = itemView.findViewById(R.id.ad_container)
                ad_container_inmobi = itemView.findViewById(R.id.ad_container_inmobi)

                banner_container_facebook = itemView.findViewById<LinearLayout>(R.id.banner_container_facebook)
                // Reads the font asset again for every holder created. A missing font/arial.ttf
                // throws a RuntimeException here.
                typeface = Typeface.createFromAsset(mContext.assets, "font/arial.ttf")



                // Looks up R.id.imagemperfil again, so foto and thumbImage are the same view. The
                // same holds for mensagem and textoDaLinha, imagemLinha and image, and tempo and
                // timeStamp.
                foto =  itemView.findViewById<View>(R.id.imagemperfil) as RoundedImageView
                fotooutro =  itemView.findViewById<View>(R.id.imagemperfil2) as RoundedImageView
                nomeoutro = itemView.findViewById<View>(R.id.nome2) as EmojiconTextView
                mensagem = itemView.findViewById<View>(R.id.textoDaLinha) as EmojiconTextView
                imagemLinha = itemView.findViewById<View>(R.id.imagemDaLinha) as ImageView
                like = itemView.findViewById<View>(R.id.likes) as ImageView
                deslike = itemView.findViewById<View>(R.id.dislike) as ImageView
                zangado = itemView.findViewById<View>(R.id.zangado) as ImageView
                denunciar = itemView.findViewById<TextView>(R.id.denunciar)
                amei= itemView.findViewById<View>(R.id.amei) as ImageView
                risa= itemView.findViewById<View>(R.id.risa) as ImageView
                play=itemView.findViewById<View>(R.id.botaop) as ImageView
                comentarios = itemView.findViewById<View>(R.id.comentarios) as ImageView
                lixeira = itemView.findViewById<View>(R.id.lixeira) as ImageView
                tempo = itemView.findViewById<View>(R.id.tempo) as TextView
                traduzirTudo  = itemView.findViewById<View>(R.id.traduzir) as TextView
                contarAmei  = itemView.findViewById<View>(R.id.contaramei) as TextView
                contarLikes  = itemView.findViewById<View>(R.id.contarLikes) as TextView
                contarDeslikes  = itemView.findViewById<View>(R.id.contardislike) as TextView
                contarZangado  = itemView.findViewById<View>(R.id.contarzangado) as TextView
                contarRisa = itemView.findViewById<View>(R.id.contarrisa) as TextView
                contarComentario  = itemView.findViewById<View>(R.id.contarcomentarios) as TextView



                youtubever = itemView.findViewById<View>(R.id.imagerVer3) as RelativeLayout
                paraAdview =   itemView.findViewById<View>(R.id.paraAdview) as RelativeLayout

                outroPerfil =   itemView.findViewById<View>(R.id.outroPerfil) as LinearLayout
                acimaPerfil =   itemView.findViewById<View>(R.id.acimaPerfil) as LinearLayout
                editarLayout =  itemView.findViewById(R.id.editarLayout)
                comentariosfFragment  = itemView.findViewById(R.id.comentariosfFragment)
                myTextView =  itemView.findViewById(R.id.myTextView)
                verifi =  itemView.findViewById(R.id.verifi)


                layoutPontos = itemView.findViewById<LinearLayout>(R.id.layoutPontos)
               liberar = itemView.findViewById<Button>(R.id.liberar)
                pontos = itemView.findViewById<TextView>(R.id.pontos)
                progressPontos = itemView.findViewById<ProgressBar>(R.id.progressPontos)
                pontos2 = itemView.findViewById<TextView>(R.id.pontos2)
                // The holder declares its own cristal, progress and top fields, so these
                // assignments fill the holder's copies and leave the DetailActivity fields of the
                // same names unset.
                crista0 = itemView.findViewById<ImageView>(R.id.cristal0)
                crista1 = itemView.findViewById<ImageView>(R.id.cristal1)
                progresso2 = itemView.findViewById<RelativeLayout>(R.id.progresso2)
                progresso3 = itemView.findViewById<RelativeLayout>(R.id.progresso3)
                cristal3 = itemView.findViewById<ImageView>(R.id.cristal3)
                 progressPontos2 = itemView.findViewById<ProgressBar>(R.id.progressPontos2)
                progressPontos3 = itemView.findViewById<ProgressBar>(R.id.progressPontos3)
                top1 = itemView.findViewById<TextView>(R.id.top1)
                 top2 = itemView.findViewById<TextView>(R.id.top2)
                 top3 = itemView.findViewById<TextView>(R.id.top3)
                centralLayout  = itemView.findViewById<View>(R.id.centralLayout) as LinearLayout

                // Preference reader for the signed-in user. Bind reads its "id" entry.
                meusDados = PreferenciasSalvarDados(mContext)

                fullWeb = itemView.findViewById<View>(R.id.fullWeb) as WebView
                // Runs before the clients below are set. If it installs clients on fullWeb, the
                // next two lines replace them.
                MyWebView2().runWebView(mContext,itemView);
                fullWeb.setWebChromeClient(WebChromeClient())
                // Once any WebViewClient is set, link clicks load inside fullWeb instead of being
                // handed to a browser app.
                fullWeb.setWebViewClient(object : WebViewClient() {})

                val webSettings = fullWeb.settings
                webSettings.javaScriptEnabled = true
                // Text is never drawn smaller than 12, whatever size the page asks for.
                webSettings.minimumFontSize = 12
                webSettings.javaScriptCanOpenWindowsAutomatically = true
                webSettings.domStorageEnabled = true
                webSettings.pluginState = WebSettings.PluginState.ON
                webSettings.savePassword = true
                webSettings.saveFormData = true
                webSettings.setDatabaseEnabled(true)
                // Together with the wide viewport, pages take their width from their viewport meta
                // tag and open zoomed out to fit the screen width.
                webSettings.setLoadWithOverviewMode(true)
                webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                webSettings.setUseWideViewPort(true)
                webSettings.setSupportZoom(true)
                webSettings.setBuiltInZoomControls(true)
                webSettings.setDisplayZoomControls(true)
                // 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK. A cached copy is used even when
                // expired, and the network is used only when nothing is cached.
                webSettings.setCacheMode(1)
                fullWeb.setScrollbarFadingEnabled(false)
                fullWeb.setVerticalScrollBarEnabled(false)
                fullWeb.setHorizontalScrollBarEnabled(false)
                fullWeb.setVerticalScrollBarEnabled(false)
                fullWeb.setHorizontalScrollBarEnabled(false)
               // Overrides the true set above. Pinch zoom stays enabled, but the on-screen zoom
               // buttons are not shown.
               fullWeb.getSettings().setDisplayZoomControls(false);
                // Draws the WebView in a hardware layer.
                fullWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            }
        }
    }

    /**
     * Static state shared by all DetailActivity instances and by other screens in the process.
     */
    companion object {
        @JvmField
        var activities: String = "nada"
        /**
         * Set in onCreate, so it points at the view of the most recently created instance.
         */
        @JvmField
        var addMais2: FloatingActionButton? = null
        @JvmField
        var addposts: ImageButton? = null
        @JvmField
        var visibilidade: Boolean = true
        @JvmField
        var imagem: Boolean = true
        @JvmField
        var meuEmojim: Boolean = true
        @JvmField
        var fecharEssa: Boolean = true
        var jsonn = ""
        var pegandover = ""
        var lat = ""
        var log = ""

        /**
         * Companion fields are shared by every DetailActivity instance for the life of the
         * process.
         */
        var fundoImagemView: RoundedImageView? = null

        var imagemClicar: ImageView? = null

        var mostrarComentarios: LinearLayout? = null

        var expandirRecy: RecyclerView? = null

        var isPerfilDialog: Boolean = false


        var comentarPosts: Boolean? = true
        /**
         * Read by onBackPressed. A value of false makes the next back press only set it back to
         * true, and the default is true.
         */
        var parafechar: Boolean? = true
        /**
         * Names the read-URI grant bit and clears it, then prints any bits left as hex. For
         * example, FLAG_GRANT_READ_URI_PERMISSION or 0x2 gives
         * "INPUT_CONTENT_GRANT_READ_URI_PERMISSION | 0x2", and zero gives an empty string.
         */
        private fun flagsToString(flags: Int): String {
            val list = ArrayList<String>()
            var flags = flags
            if (flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0) {
                list.add("INPUT_CONTENT_GRANT_READ_URI_PERMISSION")
                flags = flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
            }
            if (flags != 0) {
                list.add("0x" + Integer.toHexString(flags))
            }
            return TextUtils.join(" | ", list)
        }

    }
}
