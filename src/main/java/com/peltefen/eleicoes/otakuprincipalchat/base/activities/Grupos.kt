/*
 * Shows a grid of group entries fetched as a JSON array, with search, pull-to-refresh, endless
 * scrolling and a cached copy shown at start. onCreate wires the views, first renders the saved
 * grupotipo.json through rodar, then calls pegarValorDados, which overwrites that file with the
 * fresh response and calls rodar again. rodar rebuilds listContents and installs a new
 * GrupoAdapter2. Scrolling to the last item fetches the next page keyed on that item's tempo, and
 * rodarPage appends it through the adapter rodar installed. listContents is the same list object
 * the adapter reads, so rebuilding, appending and deleting all change what the grid shows.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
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
import com.peltefen.eleicoes.databinding.ActivityGruposTiposIdiomasBinding
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK117
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK47
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK48
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK49
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPerfil

import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconTextView

import java.io.File
import java.net.URL
import java.net.URLEncoder

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONArray

class  Grupos : AppCompatActivity() {
    private lateinit var binding: ActivityGruposTiposIdiomasBinding
    private lateinit var fundoImagemView: ImageView
    private lateinit var editEmojicon: EmojiconEditText
    private lateinit var pesquisar: FloatingActionButton
    /**
     * Background image URL that FundoImagem returns under "fundo"; null when none has been saved
     * yet.
     */
    private var pegarImagem:String?=null
    private lateinit var fundoImagem:FundoImagem
    var paraRodarIsso: Boolean? = false
    /**
     * The list the adapter displays. rodar clears and refills it, rodarPage appends to it, and the
     * adapter's delete handler removes from it.
     */
    var listContents = mutableListOf<ModelPerfil>()
    private var nomeGrupo="nada"
    /**
     * Search text that pegarValorDados URL-encodes and appends to LINK47; an empty string until
     * the search button is pressed.
     */
    private var nomePesquisa=""
    /**
     * Volley queue for the list request. A search stops it and sets it to null, and
     * pegarValorDados then creates a new one on demand.
     */
    private var queue2: RequestQueue? = null
    private lateinit var addgrupo:FloatingActionButton
    lateinit var gridView: RecyclerView
    lateinit var progresso:ProgressBar
    lateinit var wait: LinearLayout
    /**
     * Sets the shared Variaveis.iniciarUmavezAct flag on every resume. If Variaveis.paraSair is
     * true, the task goes to the background. paraSair must not be null here because of the !!
     * operator.
     */
    override fun onResume() {
        Variaveis.iniciarUmavezAct=true
        if(Variaveis.paraSair!!){
            moveTaskToBack(true)
        }

        // A banner is loaded only when AdmobNewView reports one available for Variaveis.myTime.
        if(AdmobNewView(this).isAdAvailableBanner(Variaveis.myTime)){
            AdmobNewView(this).loadAds()
        }

        AdsTelaCheia(this).loadAdsTimeline()
        super.onResume()
    }
    /**
     * super is never called, so Back does not finish this screen. It launches InicioActivity
     * through MultTaskActivity under the tag "inicio".
     */
    override fun onBackPressed() {
        val intent=Intent(this, InicioActivity::class.java)
        MultTaskActivity().launch(this,intent,"inicio")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("FALOU","VEZES")

       binding = ActivityGruposTiposIdiomasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stores this activity's task id under the key "grupos" in the shared bundle.
        Variaveis.bundleTask.putString("grupos",this.taskId.toString())

        addgrupo=binding.addgrupo
        pesquisar=binding.pesquisar
        fundoImagem=FundoImagem(this)
        pegarImagem=fundoImagem.getDadosUsuario()["fundo"]
        fundoImagemView=binding.fundoImagem
        val swipe=binding.swipe

        gridView=binding.myGridView
        wait=binding.wait


        val mNoOfColumns = Utility.calculateNoOfColumns(this ,180F)
        // The manager is kept in a local value because the scroll listener reads its last visible
        // position.
        val manager = GridLayoutManager(this, mNoOfColumns)
        gridView.layoutManager = manager


        // Gate for page loads. It is set to false when a fetch starts and back to true on the UI
        // thread two seconds after that fetch ends. This keeps repeated scroll events from
        // starting duplicate page requests.
        var esperar = true
        gridView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0)
                // check for scroll down
                {
                    // The position is zero-based, so adding 1 gives the count of items seen. With
                    // 100 items, the last visible index 99 becomes 100, which equals the size and
                    // triggers a load.
                    val pastVisibleItems = manager.findLastVisibleItemPosition() + 1


                    if (pastVisibleItems == listContents.size) {
                        if (esperar == true) {
                            esperar = false
                            wait.visibility = View.VISIBLE

                            // Loads the next page after the last item's time
                            val d = listContents[listContents.size - 1].tempo
                            // URL.readBytes blocks, so the read runs on a plain thread, and the
                            // result is handed back to the UI thread for rodarPage.
                            Thread {


                                try {
                                    val urlBase =
                                        LINK117 + d+"&limite=100"
                                    val url = URL(urlBase)
                                    val data = url.readBytes()
                                    val dados = String(data, charset("UTF-8"))
                                    this@Grupos.runOnUiThread {
                                        rodarPage(dados)
                                    }
                                } catch (e: Exception) {
                                    // On any read error the page spinner is hidden and the
                                    // exception text is shown in a toast.
                                    this@Grupos.runOnUiThread {
                                        wait.visibility = View.GONE
                                        Toast.makeText(this@Grupos, e.toString(), Toast.LENGTH_SHORT).show()
                                    }
                                }

                                // Runs after both success and failure, so the gate always reopens
                                // two seconds after a fetch ends.
                                Thread.sleep(2000)
                                this@Grupos.runOnUiThread {
                                    esperar = true
                                }
                            }.start()
                        }
                    }


                }


            }
        })
        progresso=binding.progresso2
        editEmojicon=binding.editEmojicon
        // Saves the typed text as the new search and halts the old queue so its pending requests
        // stop. It then reloads the list with the new filter.
        pesquisar.setOnClickListener(View.OnClickListener {
            nomePesquisa=editEmojicon.text.toString()
            queue2?.stop()
            queue2=null
            pegarValorDados(this@Grupos,gridView,progresso)
        })
        // With no saved background, a default image is loaded and its address is saved, so later
        // launches take the else branch. Glide shows R.drawable.grupoimagem if loading fails.
        if(pegarImagem==null){
            Glide.with(this)
                .load("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
                .error(R.drawable.grupoimagem).into(fundoImagemView)

            fundoImagem.salvarUsuarioPreferencia("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
        }else{
            Glide.with(this)
                .load(pegarImagem)
                .error(R.drawable.grupoimagem).into(fundoImagemView)
        }


        // The last successful list response was saved to this file, so the grid can fill before
        // the network answers. Read or parse errors are ignored, and the screen then waits for the
        // request below.
        val file=File(filesDir.toString()+"/grupotipo.json")
        try {if(file.exists()){
            val dados = DadosOffline().lerFile("grupotipo", this@Grupos)
            rodar(dados.toString(), this@Grupos, progresso)
        }

        }catch (e:Exception){}






        // The fresh request always runs after the cached render, and its response replaces the
        // list.
        pegarValorDados(this@Grupos,gridView,progresso)
        swipe.setOnRefreshListener {
            // The reload is started after a fixed 2-second delay. The refreshing indicator is
            // cleared as soon as the request is queued, before any response arrives.
            GlobalScope.launch {
                delay(2000)
                this@Grupos.runOnUiThread {
                    pegarValorDados(this@Grupos,gridView,progresso)
                    swipe.isRefreshing = false
                }

            }


        }
        // This button does not create a group. The dialog either shows a cancel toast or opens a
        // store listing through ACTION_VIEW.
        addgrupo.setOnClickListener(View.OnClickListener {
            AlertDialog.Builder(this@Grupos,2)
                .setTitle(getString(R.string.alerta2))
                .setMessage(getString(R.string.criargrupo))
                .setCancelable(false)
                .setNegativeButton(getString(R.string.cancelar),
                    DialogInterface.OnClickListener { dialogInterface, i ->
                        Toast.makeText(this@Grupos,getString(R.string.cancelado), Toast.LENGTH_LONG).show() })
                .setPositiveButton("Otaku Animes Chat",
                    DialogInterface.OnClickListener { dialogInterface, i ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.otakuanimes")))

                    })
                .create()
                .show()
        })
        // A separate one-off request reads "grupos" from the first object of the array and shows
        // it with the mygrupos string in the header. If the key is missing, opt returns null and
        // the header shows "null ".
        val queue=Volley.newRequestQueue(this)
        val jsonArrayRequest= JsonArrayRequest(Request.Method.GET,
            "https://webserver.example/dashboard/php/openfire/recuperardadosgrupotipot.php",
            null,
            Response.Listener { response ->
                val jsonArray = JSONArray(response.toString())
                val jsonObject = jsonArray.getJSONObject(0)
                val valor: Any? = jsonObject.opt("grupos")
                binding.identificar.text="${valor.toString()} "+getString(R.string.mygrupos)

            },
            Response.ErrorListener { error ->
                Log.e("LALALALA26",error.toString())

            })
        // Uses a 10-second timeout and one retry. The backoff multiplier of 1 gives the retry the
        // same 10 seconds.
        jsonArrayRequest.retryPolicy = DefaultRetryPolicy(10000, 1, 1f)
        queue.add(jsonArrayRequest)


    }
    /**
     * Requests the full list for the current search. On success it saves the raw response as the
     * grupotipo file and passes it to rodar. Errors are only logged, so the progress bar stays
     * visible.
     */
    fun pegarValorDados(context:Context,gridView: RecyclerView,progresso:ProgressBar) {


        // URLEncoder encodes a space as "+", so the search "one piece" is sent as "one+piece".
        val url=LINK47+URLEncoder.encode(nomePesquisa, "UTF-8")




            if (queue2 == null) {
                queue2 = Volley.newRequestQueue(context)
            }

            val jsonArrayRequest = JsonArrayRequest(Request.Method.GET,
                url,
                null,
                Response.Listener { response ->
                    DadosOffline().gravarFile("grupotipo",response.toString(),context)
                    val dados = response.toString()


                    rodar(dados, context, progresso)

                },
                Response.ErrorListener { error ->
                    Log.e("LALALALA26", error.toString())

                })
            jsonArrayRequest.retryPolicy = DefaultRetryPolicy(10000, 1, 1f)
            queue2!!.add(jsonArrayRequest)
        }





    @SuppressLint("NotifyDataSetChanged")
    fun rodarPage(dados:String) {
        try {
            val jsonArray = JSONArray(dados)

            if (jsonArray.length() == 0) {
                wait.visibility = View.GONE
            } else {
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)

                    try {
                        val perfil = ModelPerfil()
                        // optString returns "" for a missing key, so absent fields become empty
                        // strings rather than null.
                        perfil.quantidade = jsonObject.optString("quantidade")
                        perfil.nome = jsonObject.optString("nome")
                        perfil.id = jsonObject.optString("id")
                        perfil.foto = jsonObject.optString("foto")
                        perfil.nomegrupoid = jsonObject.optString("nomegrupoid")
                        perfil.tempo = jsonObject.optString("tempo")
                        Log.e("CERTO",perfil.nome.toString())
                        listContents.add(perfil)

                        gridView!!.adapter!!.notifyItemInserted(listContents.size-1)

                    } catch (e: Exception) {
                        Log.e("CERTO",e.toString())
                    }

                }

                wait.visibility = View.GONE
            }
        } catch (_: Exception) {

        }
    }





    @SuppressLint("NotifyDataSetChanged")
    fun rodar(dados: String,context: Context,progresso: ProgressBar) {

        listContents.clear()
        try {
            val jsonArray = JSONArray(dados)


                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)

                    try {
                        val perfil = ModelPerfil()
                        perfil.quantidade = jsonObject.optString("quantidade")
                        perfil.nome = jsonObject.optString("nome")
                        perfil.id = jsonObject.optString("id")
                        perfil.foto = jsonObject.optString("foto")
                        perfil.nomegrupoid = jsonObject.optString("nomegrupoid")
                        perfil.tempo = jsonObject.optString("tempo")
                        listContents.add(perfil)


                    } catch (e: Exception) {
                        Log.e("CERTO",e.toString())
                    }


                }





        }catch (a:Exception){

        }


        // A new adapter is installed on every call instead of notifying the old one. This redraws
        // the grid from the top, and it is also what rodarPage relies on.
        val adapter = GrupoAdapter2(context, listContents)
        gridView.adapter=adapter
        progresso.visibility=View.GONE
    }
    /**
     * Binds ModelPerfil entries into R.layout.online3 cells. dataSet is the activity's
     * listContents itself, so removing an item here also removes it from the activity's list.
     */
    class GrupoAdapter2(context: Context, private val dataSet: MutableList<ModelPerfil>):
        RecyclerView.Adapter<GrupoAdapter2.ViewHolder>() {
        private  val context = context

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            // Provide a direct reference to each of the views within a data item
            // Used to cache the views within the item layout for fast access
            var foto: RoundedImageView
            var quadro: RelativeLayout
            var nome:EmojiconTextView
            var lixeira: ImageButton
            var quantidade:EmojiconTextView
            var progresso:ProgressBar
         init {
             foto=v.findViewById(R.id.perfilImagem)
             quadro=v.findViewById(R.id.amigosPerfil)
             nome=v.findViewById(R.id.online)
             lixeira=v.findViewById(R.id.excluir)
             quantidade=v.findViewById(R.id.quantidade)
             progresso=v.findViewById(R.id.progresso)
            }
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.online3 , parent, false)
            return ViewHolder(v)
        }
        /**
         * Holders are recycled, so every view state below (background, tint, delete button
         * visibility) is set again on each bind rather than only when it changes.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.foto!!.setCornerRadius(10f)
            holder.quantidade.visibility=View.VISIBLE

            val dados = dataSet[position]



            holder.quantidade.text=dados.quantidade

            // A null name is shown as "No Name".
            if(dados.nome==null){
            holder.nome.text="No Name"
        }else{
            holder.nome.text=dados.nome.toString()
        }


            // Entries with either of these two names get a green tint and all others get a white
            // one. Tinting needs API 21 or later, so older devices get only the plain drawable.
            if (dados.nome=="otaku_animes"||dados.nome=="Otaku Animes Chat") {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    holder.quadro.setBackgroundResource(R.drawable.brancobot)
                    holder.quadro.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#00ff00"))

                } else {

                    holder.quadro.setBackgroundResource(R.drawable.brancobot)
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    holder.quadro.setBackgroundResource(R.drawable.brancobot)
                    holder.quadro.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#ffffff"))

                } else {

                    holder.quadro.setBackgroundResource(R.drawable.brancobot)
                }
            }





            try {

                // Glide keeps the original downloaded data in its disk cache. The listener hides
                // the cell's spinner once the image is ready and returns false so Glide still sets
                // the drawable itself. On failure the spinner stays visible.
                Glide.with(context)
                    .load(dados.foto)
                    .centerCrop()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable?>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                                 holder.progresso.visibility=View.GONE
                            return false
                        }
                    }).into(holder.foto!!)


            }catch (f:Exception){

            }


            // The delete button is shown only when the stored "email" value matches this fixed
            // string.
            if ((DadosBase(context).myDados("email") == "b32f9d9a887af327")) {

                holder.lixeira.visibility=View.VISIBLE

            }else{

                holder.lixeira.visibility=View.GONE

            }


            holder.lixeira.setOnClickListener {





                // Confirming loads LINK48 followed by the item id in an off-screen WebView. The
                // entry is then removed locally and the grid is refreshed without waiting for any
                // server reply.
                AlertDialog.Builder(context,2)
                    .setTitle(context.getString(R.string.alerta2))
                    .setMessage(context.getString(R.string.foigerado))
                    .setCancelable(false)
                    .setPositiveButton("DELETAR",
                        DialogInterface.OnClickListener { dialogInterface, i ->

                            val url=LINK48+dados.id
                            val web=WebView(context)
                            web.loadUrl(url)
                            dataSet.removeAt(position)
                            notifyDataSetChanged()


                        }

                    )
                    .setNeutralButton("CANCELAR", DialogInterface.OnClickListener { dialogInterface, i ->


                    })
                    .create()
                    .show()




            }



            holder.itemView.setOnClickListener(View.OnClickListener {


                // Sets the shared tag to "mychatpu" followed by the group id before the chat
                // opens.
                Variaveis.myTagName="mychatpu"+dados.nomegrupoid
             // quantidade must be a decimal integer string. For quantidade "7" and id "12", the
             // body posted to LINK49 is "quantidade=8&id=12".
             val valor=dados.quantidade!!.toInt()
                val dados2 = "quantidade="+(valor +1)+"&id="+dados.id
                val url2=LINK49
                WebViewPostGet().Post_Get(dados2,url2,context)



                // Sets Variaveis.paraGrupos, then opens the chat screen through MultTaskActivity.
                // The chat id, type id and name are passed as extras, and the task is keyed by
                // nomegrupoid, which must not be null.
                Variaveis.paraGrupos=true
                val intent=Intent(context, ChatPublicoFirebase::class.java)

                intent.putExtra("chat",dados.nomegrupoid)
                intent.putExtra("chattipo",dados.id)
                intent.putExtra("nome",dados.nome)
                MultTaskActivity().launch(context,intent,dados.nomegrupoid!!)


            })
        }

        /**
         * Reads the shared list's size on each call, so appended items appear once their insertion
         * has been reported.
         */
        override fun getItemCount(): Int {
            return dataSet.size
        }
    }




    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"


    }


}
