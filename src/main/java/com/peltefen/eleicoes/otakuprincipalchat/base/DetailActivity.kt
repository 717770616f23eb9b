package com.peltefen.eleicoes.otakuprincipalchat.base

import android.content.Intent
import android.media.MediaPlayer
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.github.nkzawa.socketio.client.Socket
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.makeramen.roundedimageview.RoundedImageView
import com.pes.androidmaterialcolorpickerdialog.ColorPicker
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityDetail4Binding
import com.peltefen.eleicoes.otakuprincipalchat.Carteira
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK104
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK20
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK24
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK54
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK73
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK76
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK77
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK8
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.InicioActivity
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Admin
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Bloqueios
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoPeixe
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import io.github.rockerhieu.emojicon.EmojiconTextView
import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

class DetailActivity : AppCompatActivity() {
    private var progresso2: RelativeLayout? = null
    private var progresso3: RelativeLayout? = null
    private var gifs: String?=null
    private var mFeedAdapter: RecyclerView.Adapter<*>? = null
    private var listContents: List<ModelPosts>? = null
    private var linearLayoutManager: LinearLayoutManager?=null
    private var jsonString7: String?=null
    private var jsonStr5: String?=null
    private var jsonStr: String?=null
    private var contarPosts: Int? =100
    private var nomeFile: String?=null
    private var recyclerView: RecyclerView?=null
    private var esfera1: Int?=null
    private var esfera2: Int?=null
    private var esfera3: Int?=null
    private var esfera4: Int?=null
    private var esfera5: Int?=null
    private var esfera6: Int?=null
    private var esfera7: Int?=null
    private var roubarpontos: Int?=null


    private var progressver: ProgressBar? = null
    private var visitasvariadas: Int?=null
    private var titleName: EmojiconTextView? = null
    private var recyclerView3: RecyclerView? = null
    private var exoplayView: PlayerView? = null
    private var exoplay: RelativeLayout? = null
    private var listContents3: List<ModelPosts>? = null
    private var progressPontos: ProgressBar? = null
    private var progressPontos2: ProgressBar? = null
    private var progressPontos3: ProgressBar? = null
    private var usPlayer: SimpleExoPlayer? = null
    private var pergarVisitas: String? = "0"
    private var coresM: CoresFundoMensagem? = null
    private var cristal1: ImageView? = null
    private var cristal0: ImageView? = null
    private var cristal3: ImageView? = null
    private var top1: TextView? = null
    private var top2: TextView? = null
    private var top3: TextView? = null
    private var pegarImagem: String? = null
    private var pegarOtacoins: String? = "0"
    private var pegarIdOtacoins: String = "0"
    private var fundovariado: String? = null
    private var pexeFundo: FundoPeixe? = null
    private var layoutExoplay: RelativeLayout? = null
    private var cp: ColorPicker? = null
    private var atualizarVisitantes: Socket? = null
    private var imagemperfil: RoundedImageView? = null
    private var collapsingToolbar: CollapsingToolbarLayout? = null
    private var visitarPerfil: TextView? = null
    private var pontosver: TextView? = null
    private var fundoImagem: FundoImagem? = null
    private var id: String? = null
    private var nome: String? = null
    private var pontosParaDes: String? = null
    private var imagem2: String? = null

    private lateinit var binding: ActivityDetail4Binding

    fun pegarMeusObjetos() {
        val link = LINK54 + id
        var fila = Volley.newRequestQueue(this)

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

        dadosId.retryPolicy = DefaultRetryPolicy(10000, 1, 1f)
        fila.add(dadosId)
    }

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
            var f = resources.getIdentifier(agora, "drawable", packageName)
            var imageView23 = peixe
            var logo = Glide.with(this).asGif().load(f)
            logo.into(imageView23!!)
            var imageView22 = peixe2
            var logo2 = Glide.with(this).asGif().load(f)
            logo2.into(imageView22!!)

        }catch (e:Exception){

        }
    }

    fun paraAdmin(){
        var contexto = this
        var ler = PreferenciasSalvarDados(contexto)
        var id = ler.getDadosUsuario()["id"]

        var pegarAdmin = Admin(contexto)
        val link = LINK76+id
        var fila = Volley.newRequestQueue(contexto)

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

    fun pegarValorBloqueado() {
        var contexto = this
        var id = DadosBase(contexto).myDados("email")

        val link = LINK24 + id
        var fila = Volley.newRequestQueue(contexto)

        val solicitarDados = StringRequest(Request.Method.GET, link, { response ->

            try {
                this.jsonStr = response
                jsonStr?.let {

                var jsonArray = JSONArray(jsonStr!!)


                if(jsonArray.length()==0){
                var rltra = findViewById<RelativeLayout>(R.id.userblock)
                rltra.visibility = View.GONE
                }else{
                    val obj: JSONObject = jsonArray.getJSONObject(0)

                    var pontosBloqueado = obj.optString("pontos")
                    var rltra = findViewById<RelativeLayout>(R.id.userblock)
                    var converter = findViewById<TextView>(R.id.bloqueadoSIM)
                    pontosParaDes = pontosBloqueado
                    var textPontBloqueado = getString(R.string.brock)+" "+pontosBloqueado+" Otacoins!"
                    converter.text = textPontBloqueado


                    rltra.visibility = View.VISIBLE
                }

                }


            } catch (e: Exception) {
            }

        }, { _ ->
        })

        fila.add(solicitarDados)
    }

    fun carregarDados(
        nome: String,
        pontos: String,
        perfil: String,
        visitas: String,
        fundoimagem: String
    ) {
        pergarVisitas = visitas

        try {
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
        visitasvariadas = visitas.toInt()
        visitasvariadas = visitasvariadas!! + 1
        val webView = WebView(this)
        webView.webChromeClient = WebChromeClient()

        val visitassString=visitasvariadas.toString()

        visitarPerfil!!.text = visitassString+" "+getString(R.string.visitas)
        var teste = binding.collapsingToolbar
        teste!!.setTitle(nome)
        titleName!!.text = nome
        meusPontos(pontos.toLong())
    }

    fun httGet(url: String?) {
        try {
            var fila = Volley.newRequestQueue(this)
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

            var solicitarDados = JsonArrayRequest(Request.Method.GET, url, null, teste23, erro)
            solicitarDados.setRetryPolicy(DefaultRetryPolicy(10000, 1, 1f))
            fila.add(solicitarDados)



        } catch (e: Exception) {

        }

    }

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



    fun pegarDadosValor() {

        var lendoMeuId = id

        httGet(LINK8 + lendoMeuId)

    }

    fun ganhar(v: View?) {
        startActivity(Intent(this, Carteira::class.java))

    }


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
            var bloqueio ="bloqueio="+sairemail
            var links77 =LINK77
            var meuPost = WebViewPostGet()
            meuPost.Post_Get(bloqueio,links77,this)


            var salvar = Bloqueios(contexto)
            salvar.salvarMensagemPreferencia("não")




            val currentDate = DateFormat.format("dd-MM-yyyy / hh:mm a", Date().time)
           var dadosArquivo = ("{\"nome\":\"" + nome + "\", \"foto\":\"" + foto + "\",\"email\":\"" + sairemail + "\",\"pontos\":\"" + pontos + "\"," +
                    "\"status\":\"" + "0" + "\",\"imagemfundo\":\"" + fundofoto + "\",\"modificado\":\"" + currentDate + "\"}")




            var arquivoDados = dadosArquivo.replace("&","PP258GG")


            var linkGetID = sairemail

            var convertLink = linkGetID.toString()


            WebView(contexto)


            val linkGet = LINK20 + pegarIdOtacoins + "&email=" + sairemail + "&otacoins=" + pontosB
            val linkLendo = LINK104+"?bloqueio="+sairemail

            WebViewPostGet().webLoad(contexto, linkGet)

            WebViewPostGet().webLoad(contexto,linkLendo)

            val rl = findViewById<RelativeLayout>(R.id.userblock)
            rl.visibility = View.GONE
            var enviarInicio = Intent(contexto, InicioActivity::class.java)
            enviarInicio.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(enviarInicio)
            finish()
        }


    }


    fun chat(v: View?) {
        var mp: MediaPlayer? = MediaPlayer.create(this, R.raw.double_pop2)
        mp!!.start()
        mp.setOnCompletionListener {

            mp!!.release()
            mp = null

        }

    }

    fun selecionarCor() {




        var telecor =this

        cp = ColorPicker(
                telecor,
                151,
                241,
                114
        )




        cp!!.show()
        var pasCor = cp!!.findViewById<Button>(R.id.okColorButton) as Button
        pasCor.setOnClickListener { _ ->
            cp!!.dismiss()

        }
    }

    companion object {
        @JvmField
        var activities: String = "nada"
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

        private var expandirRecy: RecyclerView? = null
        private var fundoImagemView: RoundedImageView? = null
        private var imagemClicar: ImageView? = null
        private var mostrarComentarios: LinearLayout? = null
        private var perfilDialog: Boolean = false
        private var comentarPosts: Boolean? = true
        private var parafechar: Boolean? = true

    }

}
