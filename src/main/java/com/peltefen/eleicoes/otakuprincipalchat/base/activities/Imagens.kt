/*
 * Shows a grid of image posts fetched as a JSON array over HTTP, grows the grid page by page as
 * the user scrolls, and falls back to a saved copy of the feed when the request fails. onCreate
 * wires the views and the scroll listener and then calls pegarValorDados, whose Volley response
 * goes to rodar; rodar rebuilds listContents and installs a new ParaImagensAdapter over that same
 * list. Reaching the last item starts a background fetch whose result goes to rodarPage, which
 * appends to that list and notifies the adapter. Variaveis.imagemIndividual picks between the
 * general feed and one other user's posts. ViewsGerenciar, Variaveis.myBoolean and
 * Variaveis.paraSalvar6 gate how often a view or a star is sent for each post id.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityMain2Binding
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK111
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK112
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK113
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK118
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK92
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.abretro.NotificarApp
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DenunciasPerson
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.share.ImagemVer
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts

import io.github.rockerhieu.emojicon.EmojiconTextView

import java.io.File
import java.net.URL

import org.json.JSONArray


/**
 * Activity that owns the feed list, the grid and its adapter. The back button moves the task to
 * the background instead of finishing, so this instance and its loaded list are kept.
 */
class Imagens : AppCompatActivity() {

    private var jsonStr5: String? = null
    private var jsonStr52: String? = null
    private var jsonString6: String? = null
    private lateinit var binding: ActivityMain2Binding

    /**
     * Address of the first page, rebuilt on each call to pegarValorDados from the current value of
     * Variaveis.imagemIndividual.
     */
    private var url: String? = null

    /**
     * Created on the first load and reused by every later refresh, so swipe refreshes share one
     * Volley queue.
     */
    private var queue2: RequestQueue? = null
    /**
     * Appended to the first-page URL in both modes; later pages always send their own limite of
     * 100.
     */
    private  var contarPosts :Int ? = 100
    private var progresso: ProgressBar? = null
    private var recyclerView: RecyclerView? = null


    private var mFeedAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Backing list for the grid. rodar replaces it with a fresh list and passes that same object
     * to the new adapter. rodarPage appends to listContents and expects the adapter's dataSet to
     * be the same instance, so new rows show up.
     */
    var listContents: MutableList<ModelPosts>?= ArrayList<ModelPosts>(1)

    /**
     * Footer spinner shown while a further page loads; it is hidden when a page arrives empty,
     * when a page has been added, or when the fetch throws.
     */
    var wait: LinearLayout? = null
    /**
     * Name of the file DadosOffline writes the last general-feed response to and reads it back
     * from when a request fails.
     */
    private var nomeFile:String? = null

    /**
     * Static holders for views that onCreate assigns. They point at the views of the most recently
     * created instance of this activity.
     */
    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"
        var expandirRecy: RecyclerView?=null
        @JvmStatic
        var comentarPosts: Boolean? = true
        var addmais: FloatingActionButton ?= null

        var mostrarComentarios: LinearLayout?= null

        var voltar: Button?= null

        var parafechar: Boolean? = true

    }
    /**
     * Wrapper for the saved background choice; getDadosUsuario()["fundo"] is read once in
     * onCreate.
     */
    private var fundoImagem: FundoImagem? = null


    var fundoImagemView: ImageView? = null


    /**
     * Sends the whole task to the background rather than finishing, so returning brings back the
     * same grid and scroll state.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityMain2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // Records this activity's task id under the key "imagens" in the shared
        // Variaveis.bundleTask.
        Variaveis.bundleTask.putString("imagens",taskId.toString())
        // Turns off StrictMode thread-policy checks for the main thread, so blocking disk or
        // network calls made there are not reported.
        val policy =
            StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        permissaoexternalStorage()

        addmais = binding.addposts2
        fundoImagem = FundoImagem(this)

        fundoImagemView = binding.fundoImagem

        // With no saved background, a fixed default URL is loaded and then saved, so later
        // launches take the else branch and load the stored value through Uri.parse.
        val fundo = fundoImagem!!.getDadosUsuario()["fundo"]
        if (fundo == null) {

            Glide.with(this)
                .load("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
                .into(fundoImagemView!!)
            fundoImagem!!.salvarUsuarioPreferencia("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
        }else {
            Glide.with(this)
                .load(Uri.parse(fundo))
                .into(fundoImagemView!!)
        }


        expandirRecy = binding.expandirRecy

        mostrarComentarios = binding.mostrarComentarios

        voltar = binding.voltar
        // The back button inside the comments panel only hides that panel; it does not leave the
        // activity.
        voltar!!.setOnClickListener{
            mostrarComentarios!!.visibility = View.GONE
        }


        recyclerView = binding.recyclerView
        wait = binding.wait
        progresso = binding.progresso2


        val layoutManager = LinearLayoutManager(this)
        layoutManager.reverseLayout = false
        layoutManager.stackFromEnd = false
        // The number of grid columns is whatever Utility.calculateNoOfColumns returns for this
        // context and 180F; only layoutManager2 is attached to the list.
        val mNoOfColumns = Utility.calculateNoOfColumns(this,180F)
        val layoutManager2 = GridLayoutManager(this, mNoOfColumns)
        recyclerView!!.layoutManager = layoutManager2


        // Loads the next page once the last item becomes visible
        var esperar: Boolean? = true
        recyclerView!!.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Paging runs only on downward scrolls (dy > 0) and only once the last item is on
                // screen. For example, with 100 items, the last visible index 99 plus 1 equals
                // 100, which starts a fetch.
                if(dy > 0){
                    if(layoutManager2.findLastVisibleItemPosition() + 1 == listContents!!.size ){

                        if(esperar!!) {
                            esperar = false

                            wait!!.visibility = View.VISIBLE

                            Thread(Runnable {

                                // The id of the last loaded post is the cursor for the next page,
                                // so the server is asked for posts after it. This read happens off
                                // the main thread while the UI may still change the list.
                                val id = listContents!![listContents!!.size - 1].id

                                try {
                                    // readText blocks, which is why this runs on its own thread.
                                    // In individual mode the other user's email is appended, so
                                    // paging stays within that user's posts.
                                    val dados = URL(LINK118 + id + "&limite=100" + if (Variaveis.imagemIndividual == null) "" else "&email=" + DadosBase(this@Imagens).dadosOutroUsuarioPegar("email")).readText()

                                    // rodarPage touches views and the adapter, so the result is
                                    // handed back to the UI thread.
                                    this@Imagens.runOnUiThread(java.lang.Runnable {
                                        rodarPage(dados)
                                    })
                                } catch (e: Exception) {
                                    this@Imagens.runOnUiThread {
                                        wait!!.visibility = View.GONE
                                    }
                                }
                                // The 2-second pause runs after both success and failure, which
                                // limits page requests to at most one per about two seconds plus
                                // the fetch time.
                                Thread.sleep(2 * 1000.toLong())

                                esperar = true

                            }).start()

                        }
                    }
                }
            }
        })


        // GET LIST

        pegarValorDados()

        val swipe = binding.swipe

        // A pull to refresh reloads the first page through pegarValorDados. The refresh indicator
        // is cleared after a fixed 4 seconds, whether or not the request has finished by then.
        swipe.setOnRefreshListener {
            pegarValorDados()
            Handler().postDelayed({swipe.isRefreshing = false}, 4000)
        }


        loadAds()

    }


    private val CAMERA_REQUEST = 1888
    /**
     * Request code passed with the camera permission request below.
     */
    private val MY_CAMERA_PERMISSION_CODE = 100 // or any integer
    /**
     * Request code passed with the storage permission request below.
     */
    private val MY_PERMISSIONS_REQUEST = 1


    private var paraLoadFiles : Boolean? = false
    private var animacao = true

    /**
     * Asks for CAMERA on API 23 and above, and for WRITE_EXTERNAL_STORAGE, each only when it is
     * not already granted. Whether or not the system says a rationale should be shown, the same
     * storage request is made and no explanation is displayed. The result is not awaited, so
     * onCreate goes on right away.
     */
    fun permissaoexternalStorage() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf<String>(Manifest.permission.CAMERA),
                    MY_CAMERA_PERMISSION_CODE
                )
            }
        }


        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Should we show an explanation?

            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    MY_PERMISSIONS_REQUEST
                )
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    MY_PERMISSIONS_REQUEST
                )
            }
        }
    }

    /**
     * Starts the first-page load. The success path caches and renders, and the error path renders
     * from the cache. Either way rodar replaces the whole list, which is also how a swipe refresh
     * discards pages added by scrolling.
     */
    fun pegarValorDados(){

        if(Variaveis.imagemIndividual == null){

            // General feed: LINK92 followed by the page count, so with contarPosts at 100 the
            // count 100 is appended.
            url = LINK92+contarPosts

        }else{

            // Individual mode: LINK111 plus the count plus the email of the other user stored in
            // DadosBase.
            url = LINK111 +contarPosts+"&email="+ DadosBase(this@Imagens).dadosOutroUsuarioPegar("email")

        }


        nomeFile = "imagensfile"
        if (queue2 == null)
            queue2= Volley.newRequestQueue(this@Imagens)



        // Only general-feed responses are written to nomeFile, so the offline copy never holds one
        // user's posts.
        val request =
            JsonArrayRequest(Request.Method.GET, url, null, { response ->
                paraLoadFiles = true
                if(Variaveis.imagemIndividual == null){
                    val gravaFile = DadosOffline()
                    gravaFile.gravarFile(nomeFile!!,response.toString(),this)
                }
                rodar(response.toString())
            }
            ) { error ->
                try{
                    val gravaFile = DadosOffline()
                    val user = gravaFile.lerFile(nomeFile!!,this)
                    rodar(if (Variaveis.imagemIndividual == null) user else "[]")
                }catch (e:Exception){

                }
            }

        // Timeout of 10 seconds with one retry and a backoff multiplier of 1.0, so the retry also
        // waits 10 seconds; a dead network reaches the error path after about 20 seconds.
        request.retryPolicy = DefaultRetryPolicy((10 *1000), 1, 1.0f)

        queue2!!.add(request)

    }


    /**
     * Appends one further page to listContents. An empty array means there is nothing more and
     * only hides the footer; JSON that does not parse is logged and leaves the list unchanged.
     */
    fun rodarPage(dados:String){
        try {
            val array = JSONArray(dados)

            if(array.length() == 0){
                wait!!.visibility = View.GONE
            }else {

                var nome: String? = ""
                var foto: String? = ""

                // When Variaveis.musicasIndividual is set, the name and photo are read once from
                // DadosBase and given to every row instead of each row's own fields.
                if (Variaveis.musicasIndividual != null) {

                    nome = DadosBase(this@Imagens)!!.dadosOutroUsuarioPegar("nome")
                }
                if (Variaveis.musicasIndividual != null) {

                    foto = DadosBase(this@Imagens)!!.dadosOutroUsuarioPegar("foto")

                }


                // Each row has its own try, so one bad row is logged and skipped while the others
                // are still added.
                for (i in 0 until array.length()) {
                    try {



                        val modelPosts = ModelPosts()
                        modelPosts.email = array.getJSONObject(i).optString("email")

                        if (Variaveis.musicasIndividual == null) {

                            modelPosts.nome = array.getJSONObject(i).optString("nome")
                            modelPosts.foto = array.getJSONObject(i).optString("foto")

                        } else {

                            modelPosts.nome = nome
                            modelPosts.foto = foto

                        }

                        modelPosts.imagem = array.getJSONObject(i).optString("imagem")
                        modelPosts.emaildestinatario = array.getJSONObject(i).optString("emaildestinatario")
                        // optString returns an empty string for a missing key, and "".toInt()
                        // throws, so a row without a numeric emojinlike (or any of the other
                        // counters parsed this way) is dropped whole.
                        modelPosts.emojinlike = array.getJSONObject(i).optString("emojinlike").toInt()
                        modelPosts.emojindislike = array.getJSONObject(i).optString("emojindislike").toInt()
                        modelPosts.emojincoracao = array.getJSONObject(i).optString("emojincoracao").toInt()
                        modelPosts.emojinzangado = array.getJSONObject(i).optString("emojinzangado").toInt()
                        modelPosts.emojinrindo = array.getJSONObject(i).optString("emojinrindo").toInt()
                        modelPosts.likesotacoins = array.getJSONObject(i).optString("likesotacoins")
                        modelPosts.emojinolhocora = array.getJSONObject(i).optString("emojinolhocora").toInt()
                        modelPosts.comentarios = array.getJSONObject(i).optString("comentarios").toInt()

                        // These two fields are set to the literal text "null", not to a null
                        // reference.
                        modelPosts.minhafoto = "null"
                        modelPosts.meunome = "null"
                        modelPosts.descricao = array.getJSONObject(i).optString("descricao")
                        modelPosts.audio = array.getJSONObject(i).optString("audio")
                        modelPosts.video = array.getJSONObject(i).optString("video")
                        modelPosts.videothumbnail =
                            array.getJSONObject(i).optString("videothumbnail")

                        modelPosts.criado = array.getJSONObject(i).optString("criado")
                        modelPosts.idpost = array.getJSONObject(i).optString("idpost")
                        modelPosts.mensagemcomparti = array.getJSONObject(i).optString("mensagemcomparti")

                        // optInt gives 0 for a missing or non-numeric value, so these fields never
                        // make a row fail.
                        modelPosts.views = array.getJSONObject(i).optInt("views")
                        modelPosts.star = array.getJSONObject(i).optInt("star")

                        modelPosts.id = array.getJSONObject(i).optInt("id")

                        // Rows whose status is "desaprovado" are parsed but never shown.
                        if (array.getJSONObject(i).optString("status") != "desaprovado") {
                            listContents!!.add(modelPosts)

                            // The new row is always the last one, so its index is size - 1. This
                            // needs rodar to have installed the adapter already; otherwise the !!
                            // throws and the row is logged as failed.
                            recyclerView!!.adapter!!.notifyItemInserted((listContents!!.size - 1))
                        }
                    } catch (e: Exception) {
                        Log.e("VERSCROLLID1", e.toString())
                    }
                }
                wait!!.visibility = View.GONE

            }
        }catch (e:Exception){
            Log.e("VERSCROLLID2", e.toString())

        }
    }
    /**
     * Replaces the whole feed with the given JSON and installs a new adapter. The old list is
     * cleared first, so if the JSON does not parse, that emptied list goes to the new adapter and
     * the grid shows nothing.
     */
    fun rodar(dados:String){
        listContents!!.clear()
        try {
            val array = JSONArray(dados)
            // A new list sized to the response, so this call's rows never mix with pages that
            // rodarPage added earlier.
            listContents = java.util.ArrayList<ModelPosts>(array.length())

            val cont = array.length()

            var nome: String? = ""
            var foto: String? = ""

            // Same rule as in rodarPage: with Variaveis.musicasIndividual set, every row gets the
            // name and photo stored in DadosBase.
            if(Variaveis.musicasIndividual != null){

                nome = DadosBase(this@Imagens)!!.dadosOutroUsuarioPegar("nome")
            }
            if(Variaveis.musicasIndividual != null){

                foto = DadosBase(this@Imagens)!!.dadosOutroUsuarioPegar("foto")

            }


            for (i in 0 until array.length()) {
                try {

                    array.getJSONObject(i).optString("video")

                    val modelPosts = ModelPosts()
                    modelPosts.email = array.getJSONObject(i).optString("email")

                    if(Variaveis.musicasIndividual == null) {

                            modelPosts.nome = array.getJSONObject(i).optString("nome")
                            modelPosts.foto = array.getJSONObject(i).optString("foto")

                    }else{

                        modelPosts.nome = nome
                        modelPosts.foto = foto

                    }

                    modelPosts.imagem = array.getJSONObject(i).optString("imagem")
                    modelPosts.emaildestinatario = array.getJSONObject(i).optString("emaildestinatario")
                    // As in rodarPage, a missing counter makes toInt throw and the row is dropped
                    // silently by the empty catch below.
                    modelPosts.emojinlike= array.getJSONObject(i).optString("emojinlike").toInt()
                    modelPosts.emojindislike= array.getJSONObject(i).optString("emojindislike").toInt()
                    modelPosts.emojincoracao= array.getJSONObject(i).optString("emojincoracao").toInt()
                    modelPosts.emojinzangado= array.getJSONObject(i).optString("emojinzangado").toInt()
                    modelPosts.emojinrindo = array.getJSONObject(i).optString("emojinrindo").toInt()
                    // The full load also copies verificado, which onBindViewHolder maps to a badge
                    // colour.
                    modelPosts.verificado = array.getJSONObject(i).optString("verificado")
                    modelPosts.likesotacoins = array.getJSONObject(i).optString("likesotacoins")
                    modelPosts.emojinolhocora = array.getJSONObject(i).optString("emojinolhocora").toInt()
                    modelPosts.comentarios = array.getJSONObject(i).optString("comentarios").toInt()

                    modelPosts.minhafoto = "null"
                    modelPosts.meunome = "null"
                    modelPosts.descricao = array.getJSONObject(i).optString("descricao")
                    modelPosts.audio = array.getJSONObject(i).optString("audio")
                    modelPosts.video = array.getJSONObject(i).optString("video")
                    modelPosts.videothumbnail = array.getJSONObject(i).optString("videothumbnail")

                    modelPosts.criado = array.getJSONObject(i).optString("criado")
                    modelPosts.idpost = array.getJSONObject(i).optString("idpost")
                    modelPosts.mensagemcomparti = array.getJSONObject(i).optString("mensagemcomparti")
                    modelPosts.views = array.getJSONObject(i).optInt("views")
                    modelPosts.star = array.getJSONObject(i).optInt("star")

                    modelPosts.id = array.getJSONObject(i).optInt("id")

                    // Rows with status "desaprovado" are skipped here too.
                    if(array.getJSONObject(i).optString("status") != "desaprovado") {
                        listContents!!.add(modelPosts)
                    }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
        try {

            // A new adapter each time, built over the current listContents, so later appends from
            // rodarPage reach the grid through the shared list.
            mFeedAdapter = ParaImagensAdapter(  this,listContents!!)
            recyclerView!!.adapter = mFeedAdapter
            mFeedAdapter!!.notifyDataSetChanged()
            // The first-load progress bar is hidden only here, after an adapter has been set.
            progresso!!.visibility = View.GONE
        } catch (e: Exception) {
        }

    }




//CLASSE PRINCIPAL DO RECYCLERVIEW


    inner class ParaImagensAdapter(var context: Context? , var dataSet: MutableList<ModelPosts>?) : RecyclerView.Adapter<ParaImagensAdapter.ViewHolder>() {

        /**
         * Fills one grid cell and attaches its click handlers. Views are recycled, so every
         * visible state (badge, tint, labels) is set on each bind and not just when it differs
         * from a default. The click handlers capture this item and this bind's position.
         */
        override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {


            holder.foto!!.cornerRadius = 10.toFloat()

            // The item is read at holder.absoluteAdapterPosition rather than the position
            // parameter; both name the same row during a normal bind.
            val modelPosts = dataSet!![holder.absoluteAdapterPosition]

            // The poster's photo is also drawn into the cell's background view.
            Glide.with(this@Imagens).load(modelPosts.foto).into(holder.fundoItem)

            // Only the exact strings "sim", "vermelho", "preto", "rosa", "verde", "amarelho" and
            // "branco" show a badge, each with its own drawable. Any other value or null sets
            // GONE, which also clears a badge left by a recycled holder.
            if(modelPosts.verificado != null) {
                if (modelPosts.verificado == "sim") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verif)
                } else if (modelPosts.verificado == "vermelho") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifvermelho)
                } else if (modelPosts.verificado == "preto") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifpreto)
                } else if (modelPosts.verificado == "rosa") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifrosa)
                } else if (modelPosts.verificado == "verde") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifverde)
                } else if (modelPosts.verificado == "amarelho") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifamarelo)
                } else if (modelPosts.verificado == "branco") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifbranco)
                } else {
                    holder.verifi.visibility = View.GONE
                }


            }else{
                holder.verifi.visibility = View.GONE
            }


            // A null views count is shown as 0; otherwise the localised label is followed by the
            // number.
            if (modelPosts.views == null) {
                holder.views!!.text =  getString(R.string.paraviews) +": 0"
            } else {
                holder.views!!.text =  getString(R.string.paraviews) +": "+modelPosts.views
            }


            // Stars are shown after a fixed emoji prefix, with 0 for null.
            if (modelPosts.star == null) {
                holder.star!!.text =  "\uD83C\uDF1F 0"
            } else {
                holder.star!!.text =  "\uD83C\uDF1F "+modelPosts.star
            }


            if (modelPosts.nome != null) {

                holder.nome!!.setText(modelPosts.nome)
            } else {

                holder.nome!!.setText("No Name")
            }

            // Each cell's menu button opens the menumedias popup. The chosen item works on the
            // modelPosts captured in this bind.
            holder.mymenu!!.setOnClickListener {

                val popupMenu = PopupMenu(this@Imagens, holder.mymenu!!)
                popupMenu.menuInflater.inflate(R.menu.menumedias, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem?): Boolean {
                        when (item!!.itemId) {


                            // The image URL is queued with the system DownloadManager into the
                            // public Pictures folder. The file name is the last path segment plus
                            // ".png", so ".../abc.jpg" is saved as "abc.jpg.png". A notification
                            // shows when the download completes.
                            R.id.baixar -> {
                                val request = DownloadManager.Request(Uri.parse(modelPosts.imagem))
                                request.setDescription("Video Download")
                                request.setTitle("Download")
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                    request.allowScanningByMediaScanner()
                                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                                }
                                val pictures=Environment.DIRECTORY_PICTURES
                                request.setDestinationInExternalPublicDir(pictures, File(modelPosts.imagem).name+".png")

                                val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                                manager.enqueue(request)

                                Toast.makeText(
                                    this@Imagens, getString(R.string.downloaini),
                                    Toast.LENGTH_LONG
                                ).show()

                            }




                            R.id.compartilhar -> {


                                val sendIntent: Intent = Intent().apply {
                                    action = Intent.ACTION_SEND
                                    putExtra(
                                        Intent.EXTRA_TEXT,
                                        "${modelPosts.imagem!!.replace("http://", "https://")}"
                                    )
                                    type = "text/plain"
                                }

                                val shareIntent = Intent.createChooser(sendIntent, "Share This!")
                                startActivity(shareIntent)

                            }

                            // Opens the image after playing the like sound; the player releases
                            // itself when the sound completes. The view is counted only while the
                            // views gate for this post is open.
                            R.id.reproduzir -> {



                                AdsTelaCheia(this@Imagens).loadAdsTimeline()



                                var mp: MediaPlayer? = null
                                mp = MediaPlayer.create(context, R.raw.like)
                                mp!!.setOnCompletionListener {
                                    mp!!.release()
                                    mp = null
                                }
                                mp!!.start()
                                ImagemVer().verImagem(this@Imagens, modelPosts.imagem)


                                // The gate key is the post id plus "2", which keeps view keys
                                // apart from star keys, which use the bare id. When
                                // pegarListaBoolean returns false, the image is still shown but
                                // nothing is sent.
                                if (!ViewsGerenciar().pegarListaBoolean(modelPosts.id.toString() + "2")) return true



                                // Clears the Variaveis.myBoolean entry whose index paraSalvar6
                                // stores under the same key. A missing key makes the !! throw.
                                Variaveis.myBoolean!![Variaveis.paraSalvar6.getString(
                                    modelPosts.id.toString() + "2"
                                )!!.toInt()].boolean = false

                                // The new total is computed on the client and sent as an absolute
                                // value. A null count sends 1, and a count of 7 sends "&views=8"
                                // and shows 8 locally after notifyItemChanged redraws the cell.
                                if (modelPosts.views == null) {

                                    val wp = WebViewPostGet()
                                    wp.webLoad(context!!, LINK113 + modelPosts.id + "&views=" + 1)

                                    dataSet!![holder.absoluteAdapterPosition].views = 1

                                    notifyItemChanged(position)
                                } else {

                                    val views = modelPosts.views!! + 1
                                    val wp = WebViewPostGet()
                                    wp.webLoad(
                                        context!!,
                                        LINK113 + modelPosts.id + "&views=" + views
                                    )
                                    dataSet!![holder.absoluteAdapterPosition].views = views

                                    notifyItemChanged(position)

                                }


                            }


                            // Passes the poster's name, photo and email to DenunciasPerson; any of
                            // them being null makes the !! throw before the report is made.
                            R.id.denunciar -> {

                                val denunciasPerson = DenunciasPerson()
                                denunciasPerson.denunciar(
                                    this@Imagens,
                                    modelPosts.nome!!,
                                    modelPosts.foto!!,
                                    modelPosts.email!!
                                )


                            }


                            // Star from the menu. It uses the same gate and flag clearing as
                            // views, keyed by the bare post id, so one gate controls both this
                            // item and the star button in the avatar dialog.
                            R.id.estrela -> {

                                if (!ViewsGerenciar().pegarListaBoolean(modelPosts.id.toString())) return true

                                Variaveis.myBoolean!![Variaveis.paraSalvar6.getString(
                                    modelPosts.id.toString()
                                )!!.toInt()].boolean = false

                                // Same absolute-count scheme as views: null sends "&star=1", and a
                                // count of 4 sends "&star=5". The redraw is skipped when the
                                // holder no longer has a position.
                                if (modelPosts.star == null) {

                                    val wp = WebViewPostGet()
                                    wp.webLoad(context!!, LINK112 + modelPosts.id + "&star=" + 1)

                                    modelPosts.star = 1

                                    if (holder.adapterPosition != RecyclerView.NO_POSITION) notifyItemChanged(holder.adapterPosition)
                           } else {

                                    val star = modelPosts.star!! + 1
                                    val wp = WebViewPostGet()
                                    wp.webLoad(
                                        context!!,
                                        LINK112 + modelPosts.id + "&star=" + star
                                    )
                              modelPosts.star = star

                                    if (holder.adapterPosition != RecyclerView.NO_POSITION) notifyItemChanged(holder.adapterPosition)

                                }

                                // After a star, a notification is started for the post owner's
                                // email.
                                val notificarApp = NotificarApp()
                                notificarApp.iniciarNoti(
                                    this@Imagens,
                                    "",
                                    modelPosts.email!!,
                                    ""
                                )

                                Toast.makeText(
                                    context,
                                    getString(R.string.realizadocomsucesso),
                                    Toast.LENGTH_LONG
                                ).show()

                            }


                            // Opens the poster's channel through Canal with their email, name and
                            // photo, each required to be non-null.
                            R.id.canal -> {

                                val canal = Canal(  this@Imagens, modelPosts.email!!, modelPosts.nome!!, modelPosts.foto!!)
                                canal.iniciarCanal()


                            }


                        }


                        // Every menu choice counts as handled, including a gate that has already
                        // returned early.
                        return true
                    }

                })
                popupMenu.show()


            }


            try {

                // Avatar limited to 100x100 with the perfil drawable on error. The post image is
                // 300x300, centre-cropped, falls back to videos2 and keeps its source data in the
                // disk cache.
                Glide.with(context!!).load(modelPosts.foto).override(100, 100).error(R.drawable.perfil)
                    .into(holder.imagemperfil!!)

                Glide.with(context!!).asBitmap().load(modelPosts.imagem).override(300,300).centerCrop()
                    .error(R.drawable.videos2).skipMemoryCache(false).diskCacheStrategy(
                        DiskCacheStrategy.DATA).listener(object :
                    RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide apply the error drawable. The cell's progress
                        // bar is not hidden on this path.
                        return false

                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The per-cell spinner is hidden only once a bitmap is ready; returning
                        // false still lets Glide put the bitmap into the view.
                        holder.progresso!!.visibility = View.GONE
                        return false
                    }
                }).into(holder.foto!!)


            } catch (e: Exception) {

            }


            val email = DadosBase(context!!).myDados("email")


            // Avatar tap: an empty or "null" email does nothing, your own email only shows a
            // toast, and any other poster gets a dialog to open a private chat, send a star or
            // open their channel. Exceptions inside are swallowed.
            holder.imagemperfil!!.setOnClickListener {

                try {

                    val foto = modelPosts.foto
                    val email = modelPosts.email
                    val nome = modelPosts.nome

                    if (email!!.length > 0) {
                        if (email != "null") {
                            if (email == DadosBase(context!!).myDados("email")) {
                                Toast.makeText(
                                    context,
                                    getString(R.string.meu_perfil),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {

                                AlertDialog.Builder(context, 2)
                                    .setTitle(getString(R.string.alerta2))
                                    .setMessage(getString(R.string.aviso2))
                                    .setCancelable(true).setNegativeButton(
                                        getString(R.string.chat_privado)  ) { dialog: DialogInterface?, which: Int ->
                                        val paraeleMatar = "mychatpri" + email.replace(" ", "")


                                        // The private chat gets the poster's email, name and photo
                                        // as extras and is started through MultTaskActivity keyed
                                        // by the email.
                                        val intent = Intent(context, PrivadoChat::class.java)
                                        intent.putExtra("email", email)
                                        intent.putExtra("nome", nome)
                                        intent.putExtra("foto", foto)
                                        MultTaskActivity().launch(this@Imagens, intent, email)
                                    }

                                    .setNeutralButton(
                                        getString(R.string.sendstar)
                                    ) { dialog: DialogInterface?, which: Int ->


                                        if (!ViewsGerenciar().pegarListaBoolean(modelPosts.id.toString())) return@setNeutralButton

                                        // Same star gate and flag clearing as the menu's estrela
                                        // item, so a star sent from either place closes both.
                                        Variaveis.myBoolean!![Variaveis.paraSalvar6.getString(
                                            modelPosts.id.toString()
                                        )!!.toInt()].boolean = false

                                        if (modelPosts.star == null) {

                                            val wp = WebViewPostGet()
                                            wp.webLoad(
                                                context!!,
                                                LINK112 + modelPosts.id + "&star=" + 1
                                            )
                                            modelPosts.star = 1

                                            // Redraws using the position captured at bind time,
                                            // not the holder's current one.
                                            notifyItemChanged(position)
                                        } else {

                                            val star = modelPosts.star!! + 1
                                            val wp = WebViewPostGet()
                                            wp.webLoad(
                                                context!!,
                                                LINK112 + modelPosts.id + "&star=" + star
                                            )

                                            modelPosts.star = star

                                            notifyItemChanged(position)

                                        }

                                        val notificarApp = NotificarApp()
                                        notificarApp.iniciarNoti(
                                            this@Imagens,
                                            "",
                                            modelPosts.email!!,
                                            ""
                                        )

                                        Toast.makeText(
                                            context,
                                            getString(R.string.realizadocomsucesso),
                                            Toast.LENGTH_LONG
                                        ).show()

                                    }


                                    .setPositiveButton(
                                        getString(R.string.canal)
                                    ) { dialog: DialogInterface?, which: Int ->
                                        val canal = Canal(
                                            this@Imagens,
                                            modelPosts.email!!,
                                            modelPosts.nome!!,
                                            modelPosts.foto!!
                                        )
                                        canal.iniciarCanal()

                                    }

                                    .create().show()

                            }
                        }
                    }

                } catch (e: Exception) {
                }

            }


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.quadro!!.backgroundTintList = ColorStateList.valueOf(
                    context!!.getResources()
                        .getColor(R.color.branco2)
                )
            }


            // A cell is tinted verde when the views gate for its id plus "2" is closed, and
            // branco2 otherwise; the tint is applied only on API 21 and above.
            if (!ViewsGerenciar().pegarListaBoolean(modelPosts.id.toString() + "2")) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.quadro!!.backgroundTintList = ColorStateList.valueOf(
                        context!!.getResources()
                            .getColor(R.color.verde)
                    )
                }

            } else {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.quadro!!.backgroundTintList = ColorStateList.valueOf(
                        context!!.getResources()
                            .getColor(R.color.branco2)
                    )
                }
            }

            // Tapping the image does the same as the menu's reproduzir item: sound, image viewer,
            // then the gated view count.
            holder.foto!!.setOnClickListener {



                AdsTelaCheia(this@Imagens).loadAdsTimeline()



                var mp: MediaPlayer? = null
                mp = MediaPlayer.create(context, R.raw.like)
                mp!!.setOnCompletionListener {
                    mp!!.release()
                    mp = null
                }
                mp!!.start()
                ImagemVer().verImagem(this@Imagens, modelPosts.imagem)


                if (!ViewsGerenciar().pegarListaBoolean(modelPosts.id.toString() + "2")) return@setOnClickListener



                Variaveis.myBoolean!![Variaveis.paraSalvar6.getString(
                    modelPosts.id.toString() + "2"
                )!!.toInt()].boolean = false

                if (modelPosts.views == null) {

                    val wp = WebViewPostGet()
                    wp.webLoad(context!!, LINK113 + modelPosts.id + "&views=" + 1)

                    // Writes the new count through dataSet at absoluteAdapterPosition, which holds
                    // the same object as the captured modelPosts when the positions have not
                    // shifted.
                    dataSet!![holder.absoluteAdapterPosition].views = 1

                    notifyItemChanged(position)
                } else {

                    val views = modelPosts.views!! + 1
                    val wp = WebViewPostGet()
                    wp.webLoad(
                        context!!,
                        LINK113 + modelPosts.id + "&views=" + views
                    )
                    dataSet!![holder.absoluteAdapterPosition].views = views

                    notifyItemChanged(position)

                }



            }

        }



        /**
         * The count is read from the list given to this adapter, the same list rodarPage appends
         * to.
         */
        override fun getItemCount(): Int = dataSet!!.size

        /**
         * Every cell uses the onlinevideos layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParaImagensAdapter.ViewHolder {

            val view =  LayoutInflater.from(parent.context).inflate(R.layout.onlinevideos, parent, false)
            return ViewHolder(view)
        }
        /**
         * Looks up each cell's views once, when the holder is created. The lookups cast with as,
         * which throws if an id is missing from the layout or has a different type.
         */
        inner class ViewHolder internal constructor(v: View) :
            RecyclerView.ViewHolder(v) {
            val fundoItem: ImageView = itemView.findViewById(R.id.fundoItem)
            val verifi : ImageView = itemView.findViewById(R.id.verifi)

            var views: TextView? = itemView.findViewById(R.id.views)
            var mymenu: ImageView? = itemView.findViewById(R.id.mymenu)


            var star: TextView? = itemView.findViewById(R.id.star)

            var foto: RoundedImageView? = itemView.findViewById(R.id.perfilImagem) as RoundedImageView

            var imagemperfil: RoundedImageView? = itemView.findViewById(R.id.imagemperfil)

            var quadro: RelativeLayout? = itemView.findViewById(R.id.amigosPerfil) as RelativeLayout

            var nome: EmojiconTextView? = itemView.findViewById(R.id.online) as EmojiconTextView

            var lixeira: ImageButton? = itemView.findViewById(R.id.excluir) as ImageButton


            var quantidade: EmojiconTextView? = itemView.findViewById(R.id.quantidade) as EmojiconTextView

            var progresso: ProgressBar? = itemView.findViewById(R.id.progresso) as ProgressBar

        }
    }



    /**
     * Each return to the screen sets Variaveis.iniciarUmavezAct. If Variaveis.paraSair is set, the
     * task is sent to the background, and a null value there makes the !! throw.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()


        Variaveis.iniciarUmavezAct = true
        if (Variaveis.paraSair!!) {
            moveTaskToBack(true)
        }

        // Reloads the banner only when AdmobNewView reports one available for Variaveis.myTime,
        // then calls loadAdsTimeline on every resume.
        if(AdmobNewView(this).isAdAvailableBanner(Variaveis.myTime)) {
            AdmobNewView(this).loadAds()
        }

     AdsTelaCheia(this).loadAdsTimeline()

    }


    /**
     * Called once from onCreate; onResume makes later banner loads.
     */
    fun loadAds() {

        AdmobNewView(this).loadAds()

    }


}
