package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.StrictMode
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.nkzawa.socketio.client.IO
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ChatPublicomqttBinding
import com.peltefen.eleicoes.otakuprincipalchat.Entrar
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK5
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.Notifi
import com.peltefen.eleicoes.otakuprincipalchat.base.BoqueioAsync
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DetailActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.ExoplayInstance
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Admin
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.DesativarAtivarNotificacao
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Fontes
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Letras
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.salvos.TempoAdsPrincipal
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconTextView
import java.net.URISyntaxException
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("NotifyDataSetChanged", "SetTextI18n", "CheckResult")
class ParaComentarios(val context: Context, private val layoutExoplay: RelativeLayout) {
    private lateinit var binding: ChatPublicomqttBinding
    private var mensagemEdit: EditText ?= null
    private var adsp2 = false
    var loading2: RelativeLayout ?= null
    private var inputMethodManager: InputMethodManager? = null
    var paraosEmojins: CoordinatorLayout? = null
    private var fullWeb: WebView? = null
    var listamensagens: MutableList<ModelMensagem2>? = null
    var recyclerView: RecyclerView? = null

    var admin: Admin? = null
    var coresM: CoresFundoMensagem? = null
    var pontos : Pontos? = null
    var letras : Letras? = null
    private var fontes: Fontes? = null
    private var lista: ListView ?= null
    private var paraEsperar: RelativeLayout?= null
    private var loading: ProgressBar?= null
    private var desativarAtivarNotificacao : DesativarAtivarNotificacao?= null
    private var imagemPendente = false
    var compartImagem: ImageView?= null
    private var layout: LinearLayout ?= null
    var compart: LinearLayout?= null
    private var mDigitandoTela: LinearLayout ?= null
    private var layout26  : FrameLayout ?= null
    private var compartilhada : EmojiconTextView?= null
    private var editText: EditText? = null
    private var enviar: ImageButton?= null
    private var mediaPlayer : MediaPlayer?= null
    private var mediaPlayer5 : MediaPlayer ?= null
    private var botaoOpcoes : ImageButton ?= null
    private var layoutCompartilhado : RelativeLayout?= null
    private var digitadoImage : RoundedImageView ?= null
    private var fundoImagemView : ImageView ?= null
    private var mDigitando : TextView?= null

    /**
     * Builds and shows the sheet at once, but wires up the views and the socket about two seconds
     * later. Until then only the waiting panel is visible.
     */
    fun iniciarComentarios(){
        val bottomSheetDialog = BottomSheetDialog(context)
        // Inflated with the Activity's inflater. A non-Activity context throws ClassCastException
        // here.
        binding = ChatPublicomqttBinding.inflate((context as Activity).layoutInflater)
        bottomSheetDialog.dismissWithAnimation = true
        paraosEmojins = binding.paraosEmojins
        ExoplayInstance().iniciarExoplay(context, layoutExoplay)
        // Resizes the window when the keyboard opens, so the input row stays above it.
        context.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        // The topic is "comentario" plus the post id, for example id 42 gives "comentario42". With
        // no id the topic stays empty and nothing is subscribed.
        var myComentarios = if (Variaveis.myIdPosts != null){
             "comentario${Variaveis.myIdPosts}"
        }else ""
        if (Variaveis.myIdPosts != null){
            Firebase.messaging.subscribeToTopic(myComentarios).addOnCompleteListener {
                Log.e("NOTIFICACAOCOMENTARIO", it.isSuccessful.toString())
            }
        }
        recyclerView = binding.recyclerView
        Variaveis.ComponentesFragmentos().boolean = false
        binding.chatVer.visibility = View.GONE
        lista = binding.lista
        loading = binding.loading
        // During the wait the progress bar is hidden and only paraEsperar shows.
        loading!!.visibility = View.GONE
        paraEsperar = binding.paraEsperar
        paraEsperar!!.visibility = View.VISIBLE
        // The rest of the screen is set up after a short wait, on the UI thread
        GlobalScope.launch {
            delay(2000)
            (context as Activity).runOnUiThread {
                paraEsperar!!.visibility = View.GONE
                binding.verPlayer.visibility = View.GONE
                binding.chatpv.visibility = View.GONE
                editText = binding.editText
                enviar = binding.enviar
                recyclerView!!.addOnScrollListener(ScrollComentarios(this@ParaComentarios))
                pontos = Pontos(context)
                admin = Admin(context)
                val pegarpontos = pontos!!.dadosUsuario["pontos"]
                coresM = CoresFundoMensagem(context)
                mensagemEdit = binding.editEmojicon

                nome = DadosBase(context).myDados("nome")
                email = DadosBase(context).myDados("email")
                imagem = DadosBase(context).myDados("foto")
                imagem2 = imagem
                admin = Admin(context)
                // Without a stored name and email nothing is set up, and the login screen opens
                // instead.
                if (nome != null && email != null){
                    try {
                        // The socket lives in MyApplication and is shared. It is created only
                        // once, and connect() is called only when it is not already connected.
                        if (MyApplication.socket == null) {
                            MyApplication.socket = IO.socket(LINK5)
                            if (!MyApplication.socket!!.connected()) {
                                MyApplication.socket?.connect()
                            }
                        }else{
                            if (!MyApplication.socket!!.connected()) {
                                MyApplication.socket?.connect()
                            }
                        }
                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                    }
                    if (Variaveis.myIdPosts != null){
                        socketConection(Variaveis.myIdPosts!!, "50")
                    }
                    mediaPlayer = MediaPlayer()
                    mediaPlayer5 = MediaPlayer()
                    letras = Letras(context)
                    // Stores a default font path the first time, so later reads find a value.
                    if(letras!!.dadosUsuario["letras"] == null) {
                        letras!!.salvarMensagemPreferencia("font/arial.ttf")
                    }
                    fontes = Fontes(context)
                    fonte = fontes!!.dadosUsuario["fonte"]
                    cor = fontes!!.dadosUsuario["cor"]
                    // The first run stores "black" with an empty second value.
                    if (fonte == null){
                        fontes!!.salvarMensagemPreferencia("black", "")
                    }
                    // Defaults the admin flag to "0" when none is stored.
                    if (admin!!.dadosUsuario["admin"] == null){
                        admin!!.salvarMensagemPreferencia("0")
                    }

                    compart = binding.compart
                    loading2 = binding.root.findViewById(R.id.uploading)
                    compartilhada = binding.compartilhada
                    botaoOpcoes = binding.botaoOpcoes
                    desativarAtivarNotificacao = DesativarAtivarNotificacao(context)
                    inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    layout = binding.root.findViewById<View>(R.id.commit_content_sample_edit_boxes) as LinearLayout
                    compartImagem = binding.imagemcompart
                    // Tapping the preview drops the pending image, music and video together.
                    compartImagem!!.setOnClickListener {
                        imagemEnviar = null
                        compartImagem!!.visibility = View.GONE
                        musics = null
                        videosPegar = null
                    }
                    layoutCompartilhado = binding.layoutCompart

                    fundoImagemView = binding.fundoImagem

                    digitadoImage = binding.imagemperfilDigitar

                    mDigitandoTela = binding.mDigitandoTela

                    mDigitando = binding.digitando


                    layout26 = binding.paraPoner

                    // Any failure opening the GIF panel is ignored.
                    binding.paraProgresso.setOnClickListener {
                        try {
                            (context as FragmentActivity).supportFragmentManager
                                .beginTransaction().replace(
                                    R.id.popUpPanel, ImagensGifs.newInstance(
                                        1
                                    ) as Fragment
                                ).commit()
                        }catch (e: Exception){}
                    }
                    binding.emotionsEditText.visibility = View.GONE
                    binding.paraemojins.visibility = View.GONE
                    binding.emotionsEditText.setOnClickListener {
                        // Toggles the emoji panel. An open panel slides down and hides. Otherwise
                        // the keyboard is hidden first and the emojis load in a coroutine.
                        if (paraosEmojins!!.visibility == View.VISIBLE){
                            paraosEmojins!!.startAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_down))
                            paraosEmojins!!.visibility = View.GONE
                        }else{
                            inputMethodManager!!.hideSoftInputFromWindow(it.windowToken, 0)
                            GlobalScope.launch {
                                atualizarEmojisComentario(this@ParaComentarios)
                            }
                        }
                    }
                    // Asks for confirmation before dropping the shared message. "No" keeps it and
                    // only shows a toast.
                    layoutCompartilhado!!.setOnClickListener {
                        AlertDialog.Builder(context, 2).setTitle(context.getString(R.string.apagar_texto)).setMessage(
                            context.getString(R.string.apagar_texto2)).setCancelable(false).setNegativeButton(
                            context.getString(R.string.nao)
                        ) { _, _ ->
                            Toast.makeText(context, context.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                        }.setPositiveButton(context.getString(R.string.sim)) { _, _ ->
                            layoutCompartilhado!!.visibility = View.GONE
                            mensagemCompartilhada = null
                        }.create().show()
                    }
                    botaoOpcoes!!.visibility = View.GONE

                    layout!!.visibility = View.VISIBLE
                    // Removes the previous edit box first, so running this again never stacks a
                    // second one.
                    if (layout!!.childCount > 0) {
                        layout!!.removeViewAt(0)
                    }
                    // The keyboard may insert only PNG, GIF, JPEG or WebP content into this box.
                    layout!!.addView(createEditTextWithContentMimeTypes(arrayOf("image/png", "image/gif", "image/jpeg", "image/webp")))
                    fullWeb = binding.myWeb
                    fullWeb!!.webChromeClient = WebChromeClient()
                    enviar!!.setOnClickListener{
                        // listamensagens must be set before the first tap on send.
                        if (listamensagens!!.size > 0){
                            recyclerView!!.scrollToPosition(listamensagens!!.size - 1)
                        }
                        paraosEmojins!!.visibility = View.GONE
                        toglebuttonemojim = true
                        // A blocked user is sent to DetailActivity and nothing is sent.
                        if (BoqueioAsync(context).pegarBlock() == "sim"){
                            context.startActivity(Intent(context, DetailActivity::class.java))
                            return@setOnClickListener
                        }
                        val adsprincipal = TempoAdsPrincipal(context)
                        // The first send only stores the current time in milliseconds.
                        if (adsprincipal.dadosUsuario["adsp"] == null){
                            adsprincipal.salvarMensagemPreferencia(Date().time.toString())
                        }else{
                            // After that, ads run once the elapsed time exceeds Variaveis.myTime
                            // minutes. For example, myTime 5 gives 300000 ms. The stored time is
                            // not reset here.
                            val pegaradsp = adsprincipal.dadosUsuario["adsp"].toString().toLong()
                            val myTime = Variaveis.myTime.toLong()
                            Log.e("VERTOP", myTime.toString())
                            val pegarTempoReal = Date().time - pegaradsp
                            val tempoQuecombina = myTime * 60000
                            Log.e("VERTOP", (pegarTempoReal > tempoQuecombina).toString())
                            // Also needs adsp2 to be true. It is cleared before looperAds(), so
                            // each arming triggers at most one run.
                            if (pegarTempoReal > tempoQuecombina && adsp2){
                                adsp2 = false
                                looperAds()
                            }
                        }
                        val emailBlock = DadosBase(context).myDados("email")
                        val boqueios = BoqueioAsync(context)
                        // Email is non-null in this branch, because it was checked before setup.
                        boqueios.iniciarBlock(emailBlock!!)
                        // Nulls become "" so that the emptiness test below compares strings only.
                        musics = musics ?: ""
                        imagemEnviar = imagemEnviar ?: ""
                        videosPegar = videosPegar ?: ""
                        videothumbnail = videothumbnail ?: ""
                        mensagemCompartilhada = mensagemCompartilhada ?: ""
                        // Trims the text and collapses runs of spaces, so "  oi   tudo " becomes
                        // "oi tudo".
                        val text = mensagemEdit!!.text.toString().trim().replace("( )+".toRegex(), " ")
                        // Refuses to send only when there is no text and none of the attachment
                        // sources is set.
                        if (imagemEnviar == "" && videosPegar == "" && musics == "" && text.isEmpty() && pegarImagem1 == null && pegarVideo1 == null && pegaraudio1 == null) {
                            Toast.makeText(context, context.getString(R.string.digite_algo), Toast.LENGTH_LONG).show()
                        } else {
                            fazerUploadTodos()
                        }
                    }
                    // exitText is static, so it is shared by every instance, and it must already
                    // be assigned.
                    exitText!!.setOnClickListener {
                        paraosEmojins!!.visibility = View.GONE
                    }
                    val fundo = FundoImagem(context)
                    val fundoImagem = binding.fundoImagem
                    val pegarFundoImagem = fundo.dadosUsuario["fundo"]
                    // With no saved background, the default image is loaded and saved, so later
                    // runs take the stored branch.
                    if (pegarFundoImagem == null) {
                        Glide.with(context as Activity).load("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg").error(
                            R.drawable.fundo_chat).into(fundoImagem)
                        fundo.salvarUsuarioPreferencia("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
                    } else {
                        try {
                            // Failures while parsing or loading the stored background are ignored,
                            // and the view keeps whatever it has.
                            Glide.with(context as Activity).load(Uri.parse(pegarFundoImagem)).error(R.drawable.fundo_chat).into(fundoImagem)
                        }catch (e: Exception){}
                    }

                    // The close button clears every pending attachment and the shared message, and
                    // marks imagemPendente.
                    binding.fechar.setOnClickListener {
                        imagemEnviar = null
                        videosPegar = null
                        musics = null
                        Notifi.imagerEmojis_e_Gifs = null
                        imagemPendente = true
                        compart!!.visibility = View.GONE
                        compartImagem!!.visibility = View.GONE
                        mensagemCompartilhada = null
                        layoutCompartilhado!!.visibility = View.GONE
                    }
                    iniciar()
                }else{
                    context.startActivity(Intent(context, Entrar::class.java))
                }
            }
        }
        // Opens the sheet fully expanded rather than peeking.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        // Three quarters of the screen height, using integer division. For example, 2000 px gives
        // 1000 + 500 = 1500.
        val maxHeight = height / 2 + height / 4
        bottomSheetDialog.setCancelable(true)
        // Runs right away, before the delayed setup, so the sheet first appears with the waiting
        // panel.
        bottomSheetDialog.setContentView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight))
        bottomSheetDialog.show()
    }

    /**
     * These fields are shared by every instance and every screen that reads them.
     */
    companion object {
        @JvmField
        var exitText: EmojiconEditText? = null
        var imagem: String? = null
    }

}
