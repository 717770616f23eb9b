package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.AlertDialog
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.PlayerView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ChatPublicoBinding
import com.peltefen.eleicoes.otakuprincipalchat.MenuDragable
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandlerMyDados
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.ForViewPageEmojin
import com.peltefen.eleicoes.otakuprincipalchat.abretro.InicialServico
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK56
import com.peltefen.eleicoes.otakuprincipalchat.abretro.VerificadoIcon
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.Notifi
import com.peltefen.eleicoes.otakuprincipalchat.base.BoqueioAsync
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DetailActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.ExoplayInstance
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Admin
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.DesativarAtivarNotificacao
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FirebaseMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Fontes
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Letras
import com.peltefen.eleicoes.otakuprincipalchat.salvos.LocalTime
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.salvos.TempoAds3
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconTextView
import io.github.rockerhieu.emojicon.EmojiconsFragment
import java.net.URL
import java.net.URLEncoder
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class ChatPublicoFirebase : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {
    companion object

    private lateinit var binding: ChatPublicoBinding
    var mensagemEdit: EmojiconEditText? = null
    var exitText: EmojiconEditText? = null
    private var carregarMais: Button? = null
    var paraosEmojins: CoordinatorLayout? = null
    private var botaoOpcoes: ImageButton? = null
    private var enviar: ImageButton? = null
    private var frameLayout: FrameLayout? = null
    private var myWeb: WebView? = null
    private var loading: ProgressBar? = null
    var fullWeb: WebView? = null
    private var paraEsperar: RelativeLayout? = null
    private var inputMethodManager: InputMethodManager? = null
    private var mDigitando: TextView? = null
    private var mensagemCompartilhada: String? = null
    private var barata: String? = null
    var loading2: RelativeLayout? = null
    var layout: LinearLayout? = null
    private var vampiro: String? = null
    private var admin: Admin? = null
    var letras: Letras? = null
    var fontes: Fontes? = null
    var email: String? = null
    var reproduzirMusicas: LinearLayout? = null
    private var desativarAtivarNotificacao: DesativarAtivarNotificacao? = null
    private var coresM: CoresFundoMensagem? = null
    private var fonte: String? = null
    private var cor: String? = null
    private var videothumbnail: String? = null
    private var layoutExoplay: RelativeLayout? = null
    private var exoplayView: PlayerView? = null
    private var mAdapter2: MyAdapter3? = null
    var linearLayoutManager: LinearLayoutManager? = null
    private var recyclerView: RecyclerView? = null
    private var adViewMS: LinearLayout? = null
    private var gifPending = false
    var foto: String? = null
    var nome: String? = null
    var idGrupo: String? = null
    var nomegrupo: String? = null
    private var compartilhada: EmojiconTextView? = null
    private var layoutCompartilhado: RelativeLayout? = null
    private var compart: LinearLayout? = null
    private var CompartImagem: ImageView? = null
    private var idGrupoTipo: String? = null
    private var more_progress: ProgressBar? = null
    var mDigitandoTela: LinearLayout? = null
    var listamensagens: List<ModelMensagem2>? = null
    var pegarMyPosicao: Int? = null
    private var INPUT_CONTENT_INFO_KEY = "COMMIT_CONTENT_INPUT_CONTENT_INFO"
    private var COMMIT_CONTENT_FLAGS_KEY = "COMMIT_CONTENT_FLAGS"
    private var pontos: Pontos? = null
    private var nomesGrupos: String? = null
    var imagemEnviar: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = this
        InicialServico().iniciar(context)
        binding = ChatPublicoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.identificar.visibility = View.VISIBLE
        exoplayView = binding.videoView
        layoutExoplay = binding.exoplay
        val grad: ImageView = binding.grad
        Glide.with(this).load(R.drawable.grad).into(grad)
        idGrupo = intent.getStringExtra("chat")
        idGrupoTipo = intent.getStringExtra("chattipo")
        nomesGrupos = intent.getStringExtra("nome")

        Log.e("GUPOID",idGrupo.toString())
        if(nomesGrupos==null){
            nomesGrupos = "Otaku Animes Chat"
        }
        if(idGrupo != null){
            FirebaseMensagem.gupoId = idGrupo
        }
       binding.identificar.text = getString(R.string.mygrupos).replace("s","")+" -> "+nomesGrupos
        val bundle = Variaveis.bundleTask
        bundle.putString(idGrupo,taskId.toString())

        VerificadoIcon().pegarVerificado(context)
        pontos = Pontos(context)
        val queue3 = Volley.newRequestQueue(context)
        val url3 = "https://chatserver.example/dashboard/php/openfire/recuperarpontoseotacoins.php?email=${DadosBase(context).myDados("email")}".replace(" ","%20")
        queue3.add(JsonArrayRequest(Request.Method.GET, url3, null, { response: JSONArray ->
            var todospontos = ""
            var dinheiro = ""
            try {
                for (x in 0..response.length() - 1) {
                    val jsonObject: JSONObject = response[x] as JSONObject
                    todospontos = jsonObject.getString("quantidade")
                    dinheiro = jsonObject.getString("moeda")
                    val pontosOtacoins = "Seus Pontos:\n" + todospontos + " Pontos | " + dinheiro + " OtaCoins"
                    pontos!!.salvarUsuarioPreferencia(pontosOtacoins)

                }
            } catch (e: Exception) {
            }
        }, { }))

        val instance = ExoplayInstance()
        val exoLayout = layoutExoplay
        instance.iniciarExoplay(context,exoLayout!!)

        paraosEmojins = binding.paraosEmojins
        more_progress = binding.moreProgress
        if (idGrupo == null) idGrupo = "otaku_animes"
        reproduzirMusicas = binding.reproduzirMusicas
        binding.chatweb.visibility = View.GONE
        recyclerView = binding.recyclerView
        adViewMS = binding.adViewMS
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        this.loading = binding.loading
        loading!!.visibility = View.GONE
        paraEsperar = binding.paraEsperar
        paraEsperar!!.visibility = View.VISIBLE
        carregarMais = binding.carregarMais
        val tempoAds = TempoAds3(context)
        if (tempoAds.dadosUsuario["ads"] == null) {
            tempoAds.salvarMensagemPreferencia(Date().time.toString())
        }
        // The rest of the screen is set up two seconds later on the UI thread
        GlobalScope.launch {
            delay(2000)
            runOnUiThread {
              val emojin = ForViewPageEmojin()
                emojin.iniciar(context,binding.root)

                val appbar = binding.appbar
                val verPlayer = binding.verPlayer
                verPlayer.visibility = View.GONE

                verPlayer.setOnClickListener {

                    var player: MediaPlayer? = null
                        player = MediaPlayer.create(context, R.raw.double_pop2)

                    player!!.start()
                    player!!.setOnCompletionListener {
                        player!!.release()
                        player = null
                    }

                    val popup = PopupMenu(context, verPlayer)

                        val inflater: MenuInflater = popup.menuInflater
                        inflater.inflate(R.menu.menumusicas, popup.menu)
                        popup.setOnMenuItemClickListener(ChatMenuItemListener(this@ChatPublicoFirebase))
                        popup.show()

                    GlobalScope.launch {
                        menuCoroutine(this@ChatPublicoFirebase, popup)
                    }
                    if(appbar.visibility == View.VISIBLE){
                        appbar.visibility = View.GONE
                    }else{
                        appbar.visibility = View.VISIBLE
                    }

                }
                this@ChatPublicoFirebase.enviar = binding.enviar
                recyclerView!!.addOnScrollListener(ChatScrollListener(this@ChatPublicoFirebase))

                this@ChatPublicoFirebase.admin = Admin(context)
                this@ChatPublicoFirebase.coresM = CoresFundoMensagem(context)
                mensagemEdit = binding.editEmojicon

                nome = DadosBase(context).myDados("nome")
                email = DadosBase(context).myDados("email")
                foto = DadosBase(context).myDados("foto")
                if (nome == null || email == null) {
                    startActivity(Intent(context, DetailActivity::class.java))
                    finish()
                } else {

                    if (idGrupo == null) {
                        idGrupo = "otaku_animes"
                    }
                    try {
                        socketConection(nome!!,idGrupo!!,foto!!)
                    }catch (e: Exception){}
                    this@ChatPublicoFirebase.letras = Letras(context)
                    if (letras!!.dadosUsuario["letras"] == null) {
                        letras!!.salvarMensagemPreferencia("font/arial.ttf")
                    }
                    this@ChatPublicoFirebase.fontes = Fontes(context)
                    fonte = fontes!!.dadosUsuario["fonte"]
                    cor = fontes!!.dadosUsuario["cor"]
                    if (fonte == null) {
                        fontes!!.salvarMensagemPreferencia("black", "")
                    }
                    if (admin!!.dadosUsuario["admin"] == null) {
                        admin!!.salvarMensagemPreferencia("0")
                    }
                    this@ChatPublicoFirebase.compart = binding.compart
                    this@ChatPublicoFirebase.loading2 = findViewById(R.id.uploading)
                    compartilhada = binding.compartilhada

                    botaoOpcoes = binding.botaoOpcoes

                    frameLayout = binding.emojiconsMainActivity
                    desativarAtivarNotificacao = DesativarAtivarNotificacao(context)

                    inputMethodManager = this@ChatPublicoFirebase.getSystemService(
                        INPUT_METHOD_SERVICE) as InputMethodManager

                    layout = findViewById(R.id.commit_content_sample_edit_boxes)

                    CompartImagem = binding.imagemcompart

                    layoutCompartilhado = binding.layoutCompart
                    val fundoImagem = binding.fundoImagem
                    this@ChatPublicoFirebase.fundoImagemView = fundoImagem

                    val imageDigitar = binding.imagemperfilDigitar
                    digitadoImage = imageDigitar
                    val digitarTela = binding.mDigitandoTela
                    this@ChatPublicoFirebase.mDigitandoTela = digitarTela
                    val digitando = binding.digitando
                    mDigitando = digitando
                    val emotions_editText = binding.emotionsEditText

                    emotions_editText.setOnClickListener {
                        runOnUiThread {
                            if( this@ChatPublicoFirebase.paraosEmojins!!.visibility == View.VISIBLE){
                                this@ChatPublicoFirebase.paraosEmojins!!.startAnimation(AnimationUtils.loadAnimation(this@ChatPublicoFirebase,R.anim.bottom_down))
                                this@ChatPublicoFirebase.paraosEmojins!!.visibility = View.GONE
                                reproduzirMusicas!!.visibility = View.GONE

                            }else {

                                inputMethodManager!!.hideSoftInputFromWindow(it.windowToken,0)

                                // Waits for the keyboard to close before showing the emoji panel
                                val threadEspera = Thread {
                                        Thread.sleep(1000)
                                        runOnUiThread {
                                            this@ChatPublicoFirebase.paraosEmojins!!.startAnimation(AnimationUtils.loadAnimation(this@ChatPublicoFirebase,R.anim.bottom_up))
                                            this@ChatPublicoFirebase.paraosEmojins!!.visibility = View.VISIBLE
                                            reproduzirMusicas!!.visibility = View.VISIBLE

                                        }
                                }
                                threadEspera.start()
                            }

                        }
                    }

                    layoutCompartilhado!!.setOnClickListener {

                        val builder = AlertDialog.Builder(this@ChatPublicoFirebase, AlertDialog.THEME_HOLO_DARK)
                        builder.setTitle(getString(R.string.apagar_texto))
                            .setMessage(getString(R.string.apagar_texto2))
                            .setCancelable(false)
                            .setNegativeButton(getString(R.string.nao)) { dialog, which ->
                                Toast.makeText(this@ChatPublicoFirebase, getString(R.string.cancelado), Toast.LENGTH_LONG)
                                    .show()
                            }
                            .setPositiveButton(getString(R.string.sim)) { dialog, which ->
                                layoutCompartilhado!!.visibility = View.GONE
                                mensagemCompartilhada = null
                                vampiro = null
                                barata = "0"
                            }
                            .create().show()
                    }
                    botaoOpcoes!!.visibility = View.GONE
                    layout!!.visibility = View.VISIBLE
                    val mEditText = createEditTextWithContentMimeTypes(
                        arrayOf("image/png", "image/gif", "image/jpeg", "image/webp"))
                    layout!!.addView(mEditText as View)
                    if (savedInstanceState != null) {
                        val inputContentInfo = InputContentInfoCompat.wrap(
                            savedInstanceState.getParcelable(INPUT_CONTENT_INFO_KEY))
                        val flags = savedInstanceState.getInt(COMMIT_CONTENT_FLAGS_KEY)
                        if (inputContentInfo != null) {
                            onCommitContentInternal(inputContentInfo, flags)
                        }
                    }
                    fullWeb = binding.myWeb
                    fullWeb!!.webChromeClient = WebChromeClient()
                    enviar!!.setOnClickListener {
                        if (AdmobNewView(context).isAdAvailableBanner(Variaveis.myTime)) {
                            AdmobNewView(context).loadAds()
                        }
                        if (BoqueioAsync(context).pegarBlock() == "sim") {
                            startActivity(Intent(context, DetailActivity::class.java))
                            return@setOnClickListener
                        }
                        val emailUsuario = DadosBase(context).myDados("email")
                        val boqueio = BoqueioAsync(context)
                        boqueio.iniciarBlock(emailUsuario!!)
                        if (listamensagens!!.size > 0) {
                            recyclerView!!.scrollToPosition(listamensagens!!.size - 1)
                            pegarMyPosicao = 5
                        }
                        musics = if (musics == null) "" else musics
                        imagemEnviar = if (imagemEnviar == null) "" else imagemEnviar
                        videosPegar = if (videosPegar == null) "" else videosPegar
                        videothumbnail = if (videothumbnail == null) "" else videothumbnail
                        mensagemCompartilhada = if (mensagemCompartilhada == null) "" else mensagemCompartilhada
                        val texto = mensagemEdit!!.text.toString().trim().replace(Regex("( )+"), " ")
                        if (imagemEnviar == "" && videosPegar == "" && musics == "" && texto.isEmpty()
                            && pegarImagem1 == null && pegarVideo1 == null && pegaraudio1 == null) {
                            Toast.makeText(context, getString(R.string.digite_algo), Toast.LENGTH_LONG).show()
                        } else {
                            fazerUploadTodos()
                        }
                    }
                    nomegrupo = intent.getStringExtra("nomegrupo")

                    exitText!!.setOnClickListener {
                        paraosEmojins!!.visibility = View.GONE
                    }
                    var parar: Boolean? = true
                    mensagemEdit!!.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int,
                        ) {


                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int,
                        ) {

                            if (count == 0) {
                                sendDigitandoSocket(
                                    "cancelled",
                                    nome!!,
                                    email!!,
                                    false
                                )
                            } else {
                                sendDigitandoSocket("typing",
                                    nome!!,
                                    email!!,
                                    false)
                            }
                        }

                        override fun afterTextChanged(s: Editable) {
                            if(s.toString().trim().length==0){
                                sendDigitandoSocket(
                                    "cancelled",
                                    nome!!,
                                    email!!,
                                    false
                                )
                            }else {
                                if (parar == true) {
                                    CoroutineScope(Dispatchers.Main).launch {
                                        runOnUiThread {
                                            sendDigitandoSocket(
                                                "typing",
                                                nome!!,
                                                email!!,
                                                false
                                            )
                                        }
                                        delay(10000)
                                        runOnUiThread {
                                            sendDigitandoSocket(
                                                "cancelled",
                                                nome!!,
                                                email!!,
                                                false
                                            )
                                        }
                                    }
                                }
                            }

                        }
                    })

                    val systemfundochatpublico = FundoImagem(context)
                    val sistemafundo = systemfundochatpublico.dadosUsuario["fundo"]


                    if (sistemafundo == null){
                        Glide.with(this@ChatPublicoFirebase).load("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg").error(R.drawable.grupoimagem).into(fundoImagem)
                        systemfundochatpublico.salvarUsuarioPreferencia("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
                    }else {
                       try {
                           Glide.with(this@ChatPublicoFirebase).load(Uri.parse(sistemafundo)).error(R.drawable.grupoimagem).into(fundoImagem)
                       }catch (e: Exception){}

                    }

                    val fechar = binding.fechar
                    fechar.setOnClickListener {
                        imagemEnviar = null
                        videosPegar = null
                        musics = null
                        Notifi.imagerEmojis_e_Gifs = null
                        gifPending = true
                        compart!!.visibility = View.GONE
                        CompartImagem!!.visibility = View.GONE
                        mensagemCompartilhada = null
                        vampiro = null
                        barata = "0"
                        layoutCompartilhado!!.visibility = View.GONE
                    }

                    val locaTime = LocalTime(context)
                    var dataLocal = locaTime.dadosUsuario["local1"]
                    var horaLocal = locaTime.dadosUsuario["local2"]


                    if(dataLocal== null){

                        locaTime.salvarNotifacacao("nada","nada")
                        dataLocal = "nada"
                        horaLocal = "nada"
                    }

                    val dataInput =  "nome=$nome&email=${email.toString()}&local=$dataLocal&idioma=$horaLocal"

                    WebViewPostGet().Post_Get(dataInput, LINK56, context)

                    val verificarSeExisteNoSqllite = DBHandlerMyDados(this@ChatPublicoFirebase,idGrupo).verificarSeExisteTodos()

                    // Shows the saved messages first and then fetches only the latest ones
                    if(verificarSeExisteNoSqllite){

                        listamensagens = DBHandlerMyDados(this@ChatPublicoFirebase,idGrupo).recuperarDados()!!.asReversed()

                        if(listamensagens!!.size > 200){
                            DBHandlerMyDados(this@ChatPublicoFirebase,idGrupo).deletarItem("")
                        }
                        mAdapter2 = MyAdapter3(listamensagens!!)
                        recyclerView!!.adapter = mAdapter2
                        linearLayoutManager = LinearLayoutManager(this@ChatPublicoFirebase)
                        linearLayoutManager!!.reverseLayout = false
                        linearLayoutManager!!.stackFromEnd = true
                        recyclerView!!.layoutManager = linearLayoutManager

                        val url2 = if(idGrupo == "otaku_animes") "http://chatserver.example:8080/dashboard/php/openfire/recuperarmensagemgr.php?limite=20&idgrupo=grupoprincipal2"
                        else if (idGrupo == "eleicao2022")"http://chatserver.example:8080/dashboard/php/openfire/recuperarmensagemgr.php?limite=20&idgrupo=eleicaochat"
                        else  "http://chatserver.example:8080/dashboard/php/openfire/recuperarmensagemgr.php?limite=20&idgrupo=outrogrupoecomentario&nome=${URLEncoder.encode(idGrupo.toString(), "UTF-8")}"

                        val thread = Thread {
                            try {
                                val url = URL(url2)
                                val json = url.readBytes().toString(Charsets.UTF_8)
                                runOnUiThread {
                                    rodar2(json)
                                }

                            } catch (e: Exception) {
                                runOnUiThread {
                                    binding.paraEsperar.visibility = View.GONE
                                }
                            }
                        }
                        thread.start()


                    }else{
                        val url2 =  if(idGrupo == "otaku_animes") "http://chatserver.example:8080/dashboard/php/openfire/recuperarmensagemgr.php?idgrupo=grupoprincipal2"
                        else if (idGrupo == "eleicao2022")"http://chatserver.example:8080/dashboard/php/openfire/recuperarmensagemgr.php?idgrupo=eleicaochat"
                        else "http://chatserver.example:8080/dashboard/php/openfire/recuperarmensagemgr.php?idgrupo=outrogrupoecomentario&nome=${URLEncoder.encode(idGrupo.toString(), "UTF-8")}"

                        try {
                            val url = URL(url2)

                            val json = url.readBytes().toString(Charsets.UTF_8)
                            rodar(json)

                        }catch (e: Exception){
                            binding.paraEsperar.visibility = View.GONE
                        }

                    }

                }


        }
        }
        iniciar()
      val rolar5 = MenuDragable(context)
        rolar5.iniciarMenu(binding.drawerLayout)


    }
}
