/*
 * Runs one private chat. onCreate reads both users, builds the table name, shows the stored
 * messages, then registers socket listeners and asks for the history. The send button, media
 * pickers, keyboard content and voice recorder all fill shared draft fields. fazerUploadTodos
 * works through those fields one file at a time and, when no file is left, builds, stores, emits
 * and clears the message. adicionarMensagem is the single entry point for sent, echoed, live and
 * historic messages.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Base64
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cafe.adriel.androidaudioconverter.AndroidAudioConverter
import cafe.adriel.androidaudioconverter.callback.IConvertCallback
import cafe.adriel.androidaudioconverter.model.AudioFormat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.github.squti.androidwaverecorder.WaveRecorder
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ChatPublicomqttBinding
import com.peltefen.eleicoes.databinding.ModelmensagemBinding
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.RealPathUtil
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandlerMyDados
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.ForViewPageEmojin
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK59
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK98
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.abretro.RecuperarDadosChats
import com.peltefen.eleicoes.otakuprincipalchat.abretro.VerificadoIcon
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.Notifi
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.OnlineOffLine
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.base.BoqueioAsync
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.DetailActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.ExoplayInstance
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Admin
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AtivarDesativarImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Fontes
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Letras
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.salvos.UltimaMensagemPuePr
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import com.theartofdev.edmodo.cropper.CropImage
import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconTextView
import io.github.rockerhieu.emojicon.EmojiconsFragment
import io.github.rockerhieu.emojicon.emoji.Emojicon
import java.io.File
import java.io.FileOutputStream
import java.net.URLEncoder
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Conversa privada entre o usuário e outra pessoa, aberta com os extras email, nome e foto da
 * outra pessoa (MultTaskActivity usa o email dela como id da task). As mensagens passam pelo
 * servidor socket privado (MyApplication.socketprivado, LINK4):
 *  - envio: emit("enviarMensagem", emailDoOutro, meuEmail, json), como os comentários fazem;
 *  - recebidas: evento "mensagem" + meuEmail + emailDoOutro;
 *  - digitando: DigitandoTextWatcherPrivado emite "digitando" na sala meuEmail + emailDoOutro, e
 *    o aviso do outro chega em "digi" + emailDoOutro + meuEmail;
 *  - histórico: RecuperarDadosChats.chatPrivado (evento meuEmail + emailDoOutro, uma lista JSON).
 * As mensagens ficam no SQLite na tabela (meuEmail + emailDoOutro) em minúsculas e sem espaços, a
 * mesma que Notifi usa para as mensagens que chegam com o chat fechado. Cada envio atualiza a
 * lista de conversas dos dois lados (LINK98).
 */
class PrivadoChat : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener,
    EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    companion object

    private lateinit var binding: ChatPublicomqttBinding

    // Meus dados
    var nome: String? = null
    /**
     * My email. Together with emailPrivado it forms every socket event name and the SQLite table
     * name.
     */
    var email: String? = null
    var imagem: String? = null

    // A outra pessoa
    var emailPrivado: String? = null
    private var nomePrivado: String? = null
    private var fotoPrivado: String? = null
    /**
     * Set once in onCreate; see the example there.
     */
    private var tabela: String? = null

    /**
     * mensagemEdit holds the text that is actually sent. It only mirrors exitText, the box the
     * user types in, which createEditTextWithContentMimeTypes builds.
     */
    var mensagemEdit: EmojiconEditText? = null
    var exitText: EmojiconEditText? = null
    var paraEditText: LinearLayout? = null
    private var layout: LinearLayout? = null
    private var compart: LinearLayout? = null
    private var compartImagem: ImageView? = null
    private var layoutCompartilhado: RelativeLayout? = null
    private var compartilhada: EmojiconTextView? = null
    /**
     * Upload overlay. It is shown while a file upload or an audio conversion is running and hidden
     * when the message is sent or the conversion ends.
     */
    var loading2: View? = null
    private var recyclerView: RecyclerView? = null
    private var mAdapter2: MyAdapter3? = null
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Kept oldest first. The adapter reads this same list, so every add or remove must be followed
     * by a notify call.
     */
    var listamensagens: MutableList<ModelMensagem2>? = ArrayList(10)

    /**
     * adicionarMensagem compares these two to decide whether to follow new messages. Both start at
     * 0.
     */
    var pegarMyPosicao: Int? = 0
    var pegarMyPosicao2: Int? = 0
    var paralimitar2: Int? = 0

    /**
     * The kind of file being uploaded, set just before each upload: 1 for video, 4 for thumbnail,
     * 3 for audio, 5 for image.
     */
    var pegarValor: Int = 0
    /**
     * Local paths waiting to be uploaded. fazerUploadTodos takes the first one set, in the order
     * video, thumbnail, audio, image, and nulls it.
     */
    var pegarImagem1: String? = null
    var pegartumbnail1: String? = null
    var pegarVideo1: String? = null
    var pegaraudio1: String? = null
    /**
     * These values go into the next message JSON as video, audio, videothumbnail and imagem. All
     * of them are cleared after a send.
     */
    var videosPegar: String? = null
    var musics: String? = null
    var myTumbnail: String? = null
    var imagemEnviar: String? = null
    var escolher: String? = "Fotos"
    var mVideos: Boolean = true
    var mAudios: Boolean = true
    /**
     * Quoted text sent as mensagemcompart. It is cleared by the close button and after each send.
     */
    private var mensagemCompartilhada: String? = null

    private var fontes: Fontes? = null
    private var letras: Letras? = null
    private var typeface: Typeface? = null

    /**
     * The keyboard content whose read permission is currently held. It is kept so the permission
     * can be released when new content arrives, and so the content can be saved across recreation.
     */
    private var mCurrentInputContentInfo: InputContentInfoCompat? = null
    private var mCurrentFlags = 0
    private val INPUT_CONTENT_INFO_KEY = "COMMIT_CONTENT_INPUT_CONTENT_INFO"
    private val COMMIT_CONTENT_FLAGS_KEY = "COMMIT_CONTENT_FLAGS"

    /**
     * Recorder state. output is the .wav path, contarSegundos counts elapsed seconds, the tick
     * loop keeps going while pausarTempo is true, and tempoJob is the pending tick.
     */
    private var waveRecorder: WaveRecorder? = null
    private var output: String? = null
    private var contarSegundos: Int? = 0
    private var pausarTempo: Boolean? = true
    private var tempoJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatPublicomqttBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra leaves its field null. A null email stops the screen a few lines below.
        emailPrivado = intent.getStringExtra("email")
        nomePrivado = intent.getStringExtra("nome")
        fotoPrivado = intent.getStringExtra("foto")

        nome = DadosBase(this).myDados("nome")
        email = DadosBase(this).myDados("email")
        imagem = DadosBase(this).myDados("foto")
        // Sem conta ou sem a outra pessoa não há conversa
        if (nome == null || email == null || emailPrivado == null) {
            // The return after finish keeps the rest of onCreate from running with null values.
            startActivity(Intent(this, DetailActivity::class.java))
            finish()
            return
        }
        tabela = (email + emailPrivado).lowercase(Locale.ROOT).replace(" ", "")
        // onDestroy removes this entry again.
        Variaveis.bundleTask.putString(emailPrivado, taskId.toString())

        binding.myname.text = nomePrivado
        Glide.with(this).load(fotoPrivado).error(R.drawable.perfil).override(100, 100)
            .into(binding.imagemperfil)
        binding.imagemperfil.setOnClickListener {
            PerfilDialogoAtual().iniciarPerfil(this, emailPrivado!!, nomePrivado.toString(), fotoPrivado.toString())
        }

        val fundo = FundoImagem(this).getDadosUsuario()["fundo"]
        Glide.with(this).load(fundo ?: "https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
            .error(R.drawable.grupoimagem).into(binding.fundoImagem)

        ExoplayInstance().iniciarExoplay(this, binding.exoplay)
        ForViewPageEmojin().iniciar(this, binding.root)

        loading2 = binding.uploading.root
        compart = binding.compart
        compartImagem = binding.imagemcompart
        layoutCompartilhado = binding.layoutCompart
        compartilhada = binding.compartilhada
        paraEditText = binding.paraEditText
        layout = binding.commitContentSampleEditBoxes
        mensagemEdit = binding.editEmojicon
        fontes = Fontes(this)
        letras = Letras(this)
        if (letras!!.getDadosUsuario()["letras"] == null) {
            letras!!.salvarMensagemPreferencia("font/arial.ttf")
        }

        // The typing box is created in code from the accepted image MIME types. It has to come
        // after fontes and letras, which it reads for its hint, size and typeface.
        layout!!.addView(createEditTextWithContentMimeTypes(
            arrayOf("image/png", "image/gif", "image/jpeg", "image/webp")))
        // After recreation, content committed before the save is handled again with the same
        // flags, which requests its read permission again.
        if (savedInstanceState != null) {
            val inputContentInfo = InputContentInfoCompat.wrap(
                savedInstanceState.getParcelable(INPUT_CONTENT_INFO_KEY))
            if (inputContentInfo != null) {
                onCommitContentInternal(inputContentInfo, savedInstanceState.getInt(COMMIT_CONTENT_FLAGS_KEY))
            }
        }

        // Aviso de digitando / online para a outra pessoa
        val myTempoDig = Ref.ObjectRef<Boolean?>()
        // These mutable holders are shared with the typing watcher, which reads and changes them
        // across calls.
        myTempoDig.element = true
        val paraDigiat = Ref.ObjectRef<String?>()
        paraDigiat.element = "😄"
        val paraDigiat2 = Ref.ObjectRef<String?>()
        paraDigiat2.element = ""
        val tempoSleep = Ref.ObjectRef<Long?>()
        tempoSleep.element = 3000L
        // The watcher sits on mensagemEdit. Every edit of exitText is copied into mensagemEdit, so
        // typing in the visible box reaches it.
        mensagemEdit!!.addTextChangedListener(
            DigitandoTextWatcherPrivado(myTempoDig, this, paraDigiat, paraDigiat2, tempoSleep))

        binding.emotionsEditText.setOnClickListener {
            if (binding.paraosEmojins.visibility == View.VISIBLE) {
                binding.paraosEmojins.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_down))
                binding.paraosEmojins.visibility = View.GONE
            } else {
                binding.paraosEmojins.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_up))
                binding.paraosEmojins.visibility = View.VISIBLE
            }
        }

        binding.verPlayer.setOnClickListener {
            val popup = PopupMenu(this, binding.verPlayer)
            val inflater: MenuInflater = popup.menuInflater
            inflater.inflate(R.menu.menumusicas, popup.menu)
            popup.setOnMenuItemClickListener(MusicMenuItemListener(this))
            popup.show()
            // dismissPopupAfterDelay runs in a GlobalScope coroutine on the default dispatcher,
            // separate from the click handler.
            GlobalScope.launch {
                dismissPopupAfterDelay(this@PrivadoChat, popup)
            }
        }

        binding.fechar.setOnClickListener {
            // Discards what is attached to the draft: image, video and audio links, the pending
            // local image, the shared emoji or GIF, and the quoted text, and hides their previews.
            imagemEnviar = null
            videosPegar = null
            musics = null
            pegarImagem1 = null
            Notifi.imagerEmojis_e_Gifs = null
            compart!!.visibility = View.GONE
            compartImagem!!.visibility = View.GONE
            mensagemCompartilhada = null
            layoutCompartilhado!!.visibility = View.GONE
        }

        binding.enviar.setOnClickListener {
            if (AdmobNewView(this).isAdAvailableBanner(Variaveis.myTime)) {
                AdmobNewView(this).loadAds()
            }
            // While the block flag reads "sim", nothing is sent and DetailActivity opens instead.
            if (BoqueioAsync(this).pegarBlock() == "sim") {
                startActivity(Intent(this, DetailActivity::class.java))
                return@setOnClickListener
            }
            // Runs on every tap that gets this far, before the emptiness check.
            BoqueioAsync(this).iniciarBlock(email!!)
            // The text is trimmed only for this check. fazerUploadTodos reads the untrimmed text
            // again.
            val texto = mensagemEdit!!.text.toString().trim()
            // A pending local video, audio or image also counts as content, so a message with only
            // a file passes.
            if (imagemEnviar == null && videosPegar == null && musics == null && texto.isEmpty()
                && pegarImagem1 == null && pegarVideo1 == null && pegaraudio1 == null) {
                Toast.makeText(this, getString(R.string.digite_algo), Toast.LENGTH_LONG).show()
            } else {
                // Each tap runs one step of fazerUploadTodos: either one pending file upload or
                // the final send.
                fazerUploadTodos()
            }
        }

        recyclerView = binding.recyclerView
        linearLayoutManager = LinearLayoutManager(this)
        // stackFromEnd keeps the newest messages at the bottom and anchors a short list there.
        linearLayoutManager!!.stackFromEnd = true
        recyclerView!!.layoutManager = linearLayoutManager
        recyclerView!!.addOnScrollListener(ScrollPositionListener(this))
        // Primeiro as mensagens guardadas no aparelho, depois as do servidor; o id guardado é o da
        // linha no aparelho, e o do servidor chega com o histórico
        val db = DBHandlerMyDados(this, tabela)
        // An empty or missing table keeps the empty starting list.
        if (db.verificarSeExisteTodos()) {
            // Reversed so the list runs oldest first. Blanking the ids lets the duplicate check in
            // adicionarMensagem copy in the server id when history arrives.
            listamensagens = db.recuperarDados().asReversed().onEach { it.id = "" }.toMutableList()
        }
        binding.naotem.visibility = if (listamensagens!!.isEmpty()) View.VISIBLE else View.GONE
        mAdapter2 = MyAdapter3(listamensagens!!)
        recyclerView!!.adapter = mAdapter2
        // The adapter is set before listening starts, so a message arriving from the socket
        // already has an adapter to notify.
        socketConection()
        iniciar()
    }

    // Ouve as mensagens, o aviso de digitando e o histórico desta conversa
    fun socketConection() {
        // Socket callbacks arrive off the UI thread, so each handler posts its work with
        // runOnUiThread and drops anything that fails to parse. onDestroy removes these same four
        // event names.
        val socket = MyApplication.socketprivado
        socket?.on("mensagem" + email + emailPrivado) { args ->
            runOnUiThread {
                try {
                    // true marks the message as live, which also hides the typing banner once the
                    // message is added.
                    adicionarMensagem(JSONObject(args[0].toString()), true)
                } catch (e: JSONException) {
                }
            }
        }
        // A cópia que o servidor guardou da minha mensagem volta com o id dela
        socket?.on("mensagem" + emailPrivado + email) { args ->
            runOnUiThread {
                try {
                    adicionarMensagem(JSONObject(args[0].toString()), false)
                } catch (e: JSONException) {
                }
            }
        }
        socket?.on("digi" + emailPrivado + email) { args ->
            runOnUiThread {
                try {
                    val json = JSONObject(args[0].toString())
                    // Name and text are HTML-escaped before going into fromHtml, so markup sent by
                    // the other person shows as plain text.
                    binding.mDigitandoTela.visibility = View.VISIBLE
                    binding.digitando.text = Html.fromHtml("<b>" + TextUtils.htmlEncode(json.optString("nome")) +
                            "</b><br>" + TextUtils.htmlEncode(json.optString("mensagem")))
                    Glide.with(applicationContext).load(json.optString("foto")).error(R.drawable.perfil)
                        .override(100, 100).into(binding.imagemperfilDigitar)
                } catch (e: Exception) {
                }
            }
        }
        // The reply to chatPrivado: a JSON array handed to rodar.
        socket?.on(email + emailPrivado) { args ->
            runOnUiThread {
                try {
                    rodar(args[0].toString())
                } catch (e: Exception) {
                }
            }
        }
        // Requested only after every listener is registered, so the reply cannot arrive before its
        // handler exists.
        RecuperarDadosChats(this).chatPrivado(email, emailPrivado)
    }

    // Histórico vindo do servidor (a mais nova primeiro, cada "mensagem" em Base64 como no chat
    // público): acrescenta o que ainda não está na lista
    fun rodar(json: String) {
        // A reply that is not a JSON array throws here, before any message is added, and the
        // socket handler's catch swallows it.
        val array = JSONArray(json)
        // Walks from the last index down to 0. For example, items at 0, 1 and 2 are added in the
        // order 2, 1, 0, so a reply that is newest first ends up oldest first.
        for (i in array.length() - 1 downTo 0) {
            try {
                // An element that fails Base64 decoding or JSON parsing is skipped on its own, and
                // the rest still load.
                adicionarMensagem(JSONObject(String(Base64.decode(array.getJSONObject(i).optString("mensagem"), Base64.DEFAULT))), false)
            } catch (e: Exception) {
            }
        }
        if (listamensagens!!.size > 0) recyclerView!!.scrollToPosition(listamensagens!!.size - 1)
    }

    /**
     * Missing keys become "" through optString. idgrupo, rato and vampiro are never set here, so
     * they reach the database as whatever ModelMensagem2 starts with.
     */
    private fun adicionarMensagem(json: JSONObject, aoVivo: Boolean) {
        val mensagem = ModelMensagem2()
        mensagem.id = json.optString("id")
        mensagem.nome = json.optString("nome")
        mensagem.imagem = json.optString("imagem")
        mensagem.foto = json.optString("foto")
        mensagem.video = json.optString("video")
        mensagem.audio = json.optString("audio")
        mensagem.videothumbnail = json.optString("videothumbnail")
        mensagem.mensagem = json.optString("mensagem")
        mensagem.pontos = json.optString("pontos")
        mensagem.mensagemcompart = json.optString("mensagemcompart")
        mensagem.email = json.optString("email")
        mensagem.emaildestinatario = json.optString("emaildestinatario")
        mensagem.reserva = json.optString("reserva")
        mensagem.fontemensagem = json.optString("fontemensagem")
        mensagem.corfundo = json.optString("corfundo")
        mensagem.adminis = json.optString("adminis")
        mensagem.datas = json.optString("datas")
        // A blocked sender is dropped before any storage. The file is read again for each message,
        // and an exception from that read goes to the caller.
        if (DadosOffline().lerFile("bloueadosusers", this).contains(mensagem.email!!)) return
        // Mensagem já presente (mesmo envio e mesmo texto) não entra de novo; fica com o id do servidor
        for (m in listamensagens!!) {
            // For example, my own send is added first with an empty id by fazerUploadTodos, and
            // again when the server's copy arrives. The second pass only supplies the id.
            if (m.datas == mensagem.datas && m.mensagem == mensagem.mensagem && m.email == mensagem.email) {
                // An empty incoming id never overwrites an id that is already set.
                if (mensagem.id!!.isNotEmpty()) m.id = mensagem.id
                return
            }
        }
        // Only messages that are not yet in the list get this far, so each one is saved and stored
        // in the database once.
        UltimaMensagemPuePr(this).salvarMensagemPreferencia("nada", mensagem.mensagem)
        DBHandlerMyDados(this, tabela).addNovaMensagem(mensagem.nome, mensagem.video, mensagem.mensagem,
            mensagem.foto, mensagem.pontos, mensagem.email, mensagem.mensagemcompart, mensagem.audio,
            mensagem.imagem, mensagem.emaildestinatario, mensagem.idgrupo, mensagem.fontemensagem,
            mensagem.corfundo, mensagem.datas, mensagem.reserva, mensagem.rato, mensagem.vampiro)
        // Appended at the end to keep the list oldest first. Only the inserted row is notified.
        listamensagens!!.add(mensagem)
        mAdapter2!!.notifyItemInserted(listamensagens!!.size - 1)
        binding.naotem.visibility = View.GONE
        if (aoVivo) binding.mDigitandoTela.visibility = View.GONE
        // Não puxa a lista para baixo se o usuário subiu para ler mensagens antigas
        if (!(pegarMyPosicao!! - 10 >= pegarMyPosicao2!! && pegarMyPosicao2!! >= 0)) {
            // For example, 50 and 30 keep the user's place (40 ≥ 30), 35 and 30 scroll down (25 <
            // 30), and a negative second value always scrolls.
            recyclerView!!.scrollToPosition(listamensagens!!.size - 1)
        }
    }

    // Envia primeiro a mídia pendente; sem mídia pendente, envia a mensagem
    fun fazerUploadTodos() {
        // Each path is nulled as soon as its upload is launched, so the next call moves on to the
        // next kind or to the message itself.
        if (pegarVideo1 != null) {
            pegarValor = 1
            uploadFile(pegarVideo1!!)
            pegarVideo1 = null
        } else if (pegartumbnail1 != null) {
            pegarValor = 4
            uploadFile(pegartumbnail1!!)
            pegartumbnail1 = null
        } else if (pegaraudio1 != null) {
            pegarValor = 3
            uploadFile(pegaraudio1!!)
            pegaraudio1 = null
        } else if (pegarImagem1 != null) {
            pegarValor = 5
            uploadFile(pegarImagem1!!)
            pegarImagem1 = null
        } else {
            // cor falls back to black only when no font tag is saved.
            var fonte = fontes!!.getDadosUsuario()["fonte"]
            var cor = fontes!!.getDadosUsuario()["cor"]
            if (fonte == null) {
                fonte = ""
                cor = "black"
            }
            val corfundo = CoresFundoMensagem(this).getDadosUsuario()["coresmensagem"]
            val texto = mensagemEdit!!.text.toString()
            // The typed text is HTML-escaped and wrapped in the saved tag and color. For example,
            // a<b with tag b and color red becomes <b><font color='red'>a&lt;b</font></b>. With no
            // saved tag it becomes <><font color='black'>…</font></>.
            val mymensagem = "<$fonte><font color='$cor'>${TextUtils.htmlEncode(texto)}</font></$fonte>"
            val pontos = Pontos(this).getDadosUsuario()["pontos"]
            // The send time in epoch milliseconds. The duplicate check and the local delete both
            // use it as datas.
            val data = Date().time.toString()
            val json = JSONObject()
            try {
                json.put("mensagem", mymensagem)
                json.put("email", email)
                json.put("foto", imagem)
                json.put("video", videosPegar)
                json.put("pontos", pontos)
                json.put("nome", nome)
                json.put("likes", "0")
                json.put("videothumbnail", myTumbnail)
                json.put("mensagemcompart", mensagemCompartilhada)
                json.put("audio", musics)
                json.put("imagem", imagemEnviar)
                json.put("emaildestinatario", emailPrivado)
                // org.json's put with a null value removes the key. So alerta, and any unset link
                // below, is missing from the sent JSON and reads back as "" through optString.
                json.put("alerta", null)
                json.put("idgrupo", tabela)
                json.put("fontemensagem", letras!!.getDadosUsuario()["letras"])
                json.put("corfundo", corfundo)
                json.put("verificado", VerificadoIcon().usarVerificado(this))
                json.put("adminis", Admin(this).getDadosUsuario()["admin"])
                json.put("datas", data)
                json.put("reserva", letras!!.getDadosUsuario()["letras"])
            } catch (e: JSONException) {
            }
            // Added locally before emitting, so my message appears at once. The server's copy is
            // later matched as a duplicate.
            adicionarMensagem(json, false)
            // The arguments are the recipient, then me, then the message as a JSON string. Nothing
            // is sent when the socket is null.
            MyApplication.socketprivado?.emit("enviarMensagem", emailPrivado, email, json.toString())

            // A conversa aparece na lista dos dois lados
            val tempo = Date().time
            // The preview is the plain text of the formatted message with every & removed. For
            // example, typing "Tom & Jerry" gives "Tom  Jerry".
            val ultima = Html.fromHtml(mymensagem).toString().replace("&", "")
            // The other person's row is written with me as the contact and "Não", so it shows
            // unread. Mine, below, has them as the contact and "Sim". Both rows share the same
            // time and preview.
            WebViewPostGet().Post_Get("email=" + cod(emailPrivado) + "&imagemoutro=" + cod(imagem) + "&nomeoutro=" + cod(nome) +
                    "&alertamensagens=333&imagem=&visualizado=Não&tempo=" + tempo + "&ultimamensagem=" + cod(ultima) +
                    "&emailoutro=" + cod(email) + "&foto=" + cod(imagem) + "&nome=" + cod(nome), LINK98, this)
            WebViewPostGet().Post_Get("email=" + cod(email) + "&imagemoutro=" + cod(fotoPrivado) + "&nomeoutro=" + cod(nomePrivado) +
                    "&alertamensagens=333&imagem=&visualizado=Sim&tempo=" + tempo + "&ultimamensagem=" + cod(ultima) +
                    "&emailoutro=" + cod(emailPrivado) + "&foto=" + cod(imagem) + "&nome=" + cod(nome), LINK98, this)

            mensagemEdit!!.setText("")
            exitText!!.setText("")
            // Resets the draft and hides the attachment previews, the upload overlay and the
            // player.
            imagemEnviar = null
            videosPegar = null
            musics = null
            myTumbnail = null
            mensagemCompartilhada = null
            Notifi.imagerEmojis_e_Gifs = null
            compart!!.visibility = View.GONE
            compartImagem!!.visibility = View.GONE
            layoutCompartilhado!!.visibility = View.GONE
            loading2!!.visibility = View.GONE
            binding.exoplay.visibility = View.GONE
            AdsTelaCheia(this).loadAdsTimeline()
        }
    }

    /**
     * Encodes form values. A null becomes the text "null" through toString.
     */
    private fun cod(s: String?): String = URLEncoder.encode(s.toString(), "UTF-8")

    /**
     * The upload runs in a GlobalScope coroutine, so it is not tied to this activity's lifecycle.
     * The overlay is shown before it starts.
     */
    private fun uploadFile(filePath: String) {
        loading2!!.visibility = View.VISIBLE
        GlobalScope.launch {
            startUploadFile(this@PrivadoChat, filePath)
        }
    }

    // Mostra a imagem escolhida (GIF, emoji, foto, captura) pronta para envio
    fun mostrarImagensShare(imagerEmojis_e_Gifs: String?) {
        // A null path, for example from a failed getImageUri, leaves the draft unchanged.
        if (imagerEmojis_e_Gifs == null) return
        Glide.with(this)
            .load(imagerEmojis_e_Gifs)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .into(compartImagem!!)
        compart!!.visibility = View.VISIBLE
        compartImagem!!.visibility = View.VISIBLE
        // Links já estão no servidor; arquivos do aparelho são enviados antes da mensagem
        if (imagerEmojis_e_Gifs.contains("http")) imagemEnviar = imagerEmojis_e_Gifs
        else pegarImagem1 = imagerEmojis_e_Gifs
    }

    private fun createEditTextWithContentMimeTypes(contentMimeTypes: Array<String>): EmojiconEditText {
        // The box is a MimeTypeEditText built with the accepted MIME types and kept in exitText.
        // The emoji panel, the send reset and the share path all write to exitText.
        exitText = MimeTypeEditText(this, contentMimeTypes)
        // The hint uses the same saved tag and color as sent messages. When nothing is saved, both
        // parts read as "null".
        exitText!!.hint = Html.fromHtml("<" + fontes!!.getDadosUsuario()["fonte"].toString() + ">" + "<font color='" +
                fontes!!.getDadosUsuario()["cor"].toString() + "'>" + getString(R.string.digitar) + "</font>" + "</" +
                fontes!!.getDadosUsuario()["fonte"].toString() + ">")
        exitText!!.setBackgroundResource(R.drawable.brancobot)
        exitText!!.setEmojiconSize(60)
        exitText!!.setPadding(25, 15, 25, 15)
        exitText!!.setSingleLine(false)
        // Two decorative fonts get larger text, 40 and 30 sp. Any other font gets 18 sp.
        exitText!!.textSize = if (letras!!.getDadosUsuario()["letras"] == "font/brasileirinha.ttf") 40f
        else if (letras!!.getDadosUsuario()["letras"] == "font/beach.ttf") 30f else 18f
        // A missing or unknown font asset keeps the default typeface.
        try {
            typeface = Typeface.createFromAsset(assets, letras!!.getDadosUsuario()["letras"])
            exitText!!.typeface = typeface
        } catch (e: Exception) {
        }
        exitText!!.setTextColor(Color.BLACK)
        exitText!!.setOnClickListener {
            binding.paraosEmojins.visibility = View.GONE
        }
        // O texto escrito é copiado para mensagemEdit, de onde é enviado
        exitText!!.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every edit replaces mensagemEdit's whole text, which also fires the typing
                // watcher attached to mensagemEdit in onCreate.
                mensagemEdit!!.setText(exitText!!.text.toString())
            }
            override fun afterTextChanged(s: android.text.Editable) {}
        })
        return exitText!!
    }

    /**
     * Releases the permission of any earlier item, then accepts the new content only if its
     * description matches one of contentMimeTypes. It returns whether the content was taken.
     */
    fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
        contentMimeTypes: Array<String>
    ): Boolean {
        try {
            if (mCurrentInputContentInfo != null) {
                mCurrentInputContentInfo!!.releasePermission()
            }
        } catch (e: Exception) {
        } finally {
            // Cleared in finally, so a failing release cannot leave the old item behind.
            mCurrentInputContentInfo = null
        }
        for (mimeType in contentMimeTypes) {
            if (inputContentInfo.description.hasMimeType(mimeType)) {
                return onCommitContentInternal(inputContentInfo, flags)
            }
        }
        return false
    }

    private fun onCommitContentInternal(inputContentInfo: InputContentInfoCompat, flags: Int): Boolean {
        // The permission is requested only when the keyboard set the grant flag. Failing to get it
        // rejects the content.
        if (0 != flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                return false
            }
        }
        // A web link is kept as a link, which mostrarImagensShare sends as is. Otherwise the
        // content is decoded, scaled and saved as a local JPEG to be uploaded.
        val link = inputContentInfo.linkUri?.toString()
        if (link != null) {
            mostrarImagensShare(link)
        } else {
            // A stream that cannot be opened or decoded rejects the content.
            val image = contentResolver.openInputStream(inputContentInfo.contentUri)?.use { BitmapFactory.decodeStream(it) }
                ?: return false
            mostrarImagensShare(getImageUri(getResizedBitmap(image, 1000))?.toString())
        }
        mensagemEdit!!.setText("")
        exitText!!.setText("")
        // Kept so the next commit can release its permission and onSaveInstanceState can save it.
        mCurrentInputContentInfo = inputContentInfo
        mCurrentFlags = flags
        return true
    }

    public override fun onSaveInstanceState(savedInstanceState: Bundle) {
        if (mCurrentInputContentInfo != null) {
            // The wrapped platform object is saved and wrapped again in onCreate. The fields are
            // then cleared without releasing the permission.
            savedInstanceState.putParcelable(INPUT_CONTENT_INFO_KEY, mCurrentInputContentInfo!!.unwrap() as Parcelable)
            savedInstanceState.putInt(COMMIT_CONTENT_FLAGS_KEY, mCurrentFlags)
        }
        mCurrentInputContentInfo = null
        mCurrentFlags = 0
        super.onSaveInstanceState(savedInstanceState)
    }

    /**
     * Scales the image so its longer side equals maxSize, keeping the ratio. For example,
     * 4000x3000 at 1000 gives 1000x750 and 3000x4000 gives 750x1000. A square goes through the
     * else branch. Smaller images are scaled up as well.
     */
    fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
        var width = image.width
        var height = image.height
        val bitmapRatio = width.toFloat() / height.toFloat()
        if (bitmapRatio > 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
        }
        return Bitmap.createScaledBitmap(image, width, height, true)
    }

    /**
     * Writes a JPEG at quality 50 to a file named by the current time. It returns the bare path
     * parsed as a Uri, with no scheme, so mostrarImagensShare treats it as a local file. It
     * returns null if writing fails.
     */
    fun getImageUri(inImage: Bitmap): Uri? {
        val dir = File("/sdcard/Download/")
        if (!dir.exists()) dir.mkdir()
        val file = File("/sdcard/Download/" + Date().time + ".jpg")
        try {
            val fOut = FileOutputStream(file)
            inImage.compress(Bitmap.CompressFormat.JPEG, 50, fOut)
            fOut.flush()
            fOut.close()
        } catch (ee: Exception) {
            return null
        }
        return Uri.parse(file.toString())
    }

    // Foto tirada e recortada pelo MenuChat (CropImage devolve o resultado à activity)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful crop is handled. The result goes through the same resize and JPEG copy
        // as keyboard images.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            val resultUri: Uri = CropImage.getActivityResult(data).uri
            escolher = "Fotos"
            val bmp = contentResolver.openInputStream(resultUri)?.use { BitmapFactory.decodeStream(it) }
            mostrarImagensShare(getImageUri(getResizedBitmap(bmp!!, 1000))?.toString())
        }
    }

    // Gravação de voz (botões gravar e parar), convertida para mp3 antes do envio
    fun iniciar() {
        // Without the permission, this asks for it and returns. onRequestPermissionsResult calls
        // iniciar again on grant, so the buttons are wired only once permission exists.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 0)
            return
        }
        // On success the .wav file is deleted, and the mp3 is previewed and becomes the pending
        // audio upload, replacing any pending video or thumbnail.
        val callback: IConvertCallback = object : IConvertCallback {
            override fun onSuccess(convertedFile: File) {
                val wav = File(output!!)
                if (wav.exists()) wav.delete()
                pegarValor = 3
                val caminho = RealPathUtil.getRealPath(this@PrivadoChat, Uri.fromFile(convertedFile))
                NewExoplay().iniciar(this@PrivadoChat, 300, Uri.fromFile(File(caminho.toString())).toString())
                Variaveis.fecharvideoaudio = false
                pegaraudio1 = caminho
                pegarVideo1 = null
                pegartumbnail1 = null
                loading2!!.visibility = View.GONE
            }

            override fun onFailure(error: Exception) {
                loading2!!.visibility = View.GONE
                Toast.makeText(this@PrivadoChat, error.message ?: error.toString(), Toast.LENGTH_LONG).show()
            }
        }
        binding.botaopgravar.setOnClickListener {
            // A new recording starts only while contarSegundos is at most 1. Stopping resets it to
            // 0.
            if (contarSegundos!! <= 1) {
                output = "/sdcard/Download/" + Date().time + ".wav"
                waveRecorder = WaveRecorder(output!!)
                // The recorder is set to 44100 Hz, 16-bit PCM before startRecording.
                waveRecorder!!.waveConfig.sampleRate = 44100
                waveRecorder!!.waveConfig.audioEncoding = android.media.AudioFormat.ENCODING_PCM_16BIT
                binding.botaopstop.visibility = View.VISIBLE
                binding.botaopgravar.visibility = View.GONE
                pausarTempo = true
                waveRecorder!!.startRecording()
                contarSegundos = 0
                // Any earlier tick is cancelled before a new loop starts, so only one counter
                // runs.
                tempoJob?.cancel()
                loopSegundos()
            }
        }
        binding.botaopstop.setOnClickListener {
            // Stop works only once a second has been counted. A tap within the first second does
            // nothing, and recording continues.
            if (contarSegundos!! > 0) {
                loading2!!.visibility = View.VISIBLE
                binding.botaopstop.visibility = View.GONE
                binding.botaopgravar.visibility = View.VISIBLE
                // With pausarTempo false, the tick loop ends at its next check.
                pausarTempo = false
                contarSegundos = 0
                binding.minutos.text = "0s"
                waveRecorder!!.stopRecording()
                // The MP3 conversion runs asynchronously and reports to the callback built above.
                // The overlay stays visible until the callback runs.
                AndroidAudioConverter.with(this)
                    .setFile(File(output!!))
                    .setFormat(AudioFormat.MP3)
                    .setCallback(callback)
                    .convert()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 0 from iniciar, with the microphone granted, runs iniciar again.
        if (requestCode == 0 && permissions.firstOrNull() == Manifest.permission.RECORD_AUDIO
            && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            iniciar()
        }
    }

    /**
     * Each tick waits 1 s on the main dispatcher, then counts a second while pausarTempo is true
     * and schedules the next tick. For example, after 3 ticks the label reads 3s and the seek bar
     * is at 3.
     */
    fun loopSegundos() {
        tempoJob = GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            if (pausarTempo!!) {
                contarSegundos = contarSegundos!! + 1
                runOnUiThread {
                    binding.minutos.text = "$contarSegundos" + "s"
                    binding.seekBar.progress = contarSegundos!!
                }
                loopSegundos()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Variaveis.iniciarUmavezAct = true
        if (Variaveis.paraSair!!) {
            moveTaskToBack(true)
        }
        // Com esta conversa aberta, Notifi não avisa as mensagens dela
        Notifi.outroId = emailPrivado
        // Marks me online while the chat is in front. onPause marks me offline.
        OnlineOffLine().online(this)
        // Conteúdo compartilhado de outro app (ShareInPrivado -> Conversas -> esta conversa)
        if (Variaveis.getValuesIntent.getStringExtra("nome") == "privado") {
            // The shared intent is consumed and replaced by an empty Intent, so it is handled once
            // even if onResume runs again.
            val compartilhado = Variaveis.getValuesIntent
            Variaveis.getValuesIntent = Intent()
            val stream = compartilhado.getParcelableExtra<Parcelable?>(Intent.EXTRA_STREAM) as Uri?
            if (stream != null) {
                // Images are scaled and copied like keyboard images. Any other stream is copied
                // whole into a file: .mp4 when its type starts with video/, .mp3 otherwise.
                if (compartilhado.type?.startsWith("image/") == true) {
                    val bmp = contentResolver.openInputStream(stream)?.use { BitmapFactory.decodeStream(it) }
                    if (bmp != null) mostrarImagensShare(getImageUri(getResizedBitmap(bmp, 1000))?.toString())
                } else {
                    val video = compartilhado.type?.startsWith("video/") == true
                    val f = File("/sdcard/Download/" + Date().time + if (video) ".mp4" else ".mp3")
                    try {
                        contentResolver.openInputStream(stream)!!.use { entrada ->
                            FileOutputStream(f).use { out -> entrada.copyTo(out) }
                        }
                    } catch (e: Exception) {
                        // A failed copy deletes the partial file and leaves onResume early.
                        f.delete()
                        return
                    }
                    // The preview uses 500 for video and 250 for audio, the same values the
                    // message rows pass to NewExoplay.
                    NewExoplay().iniciar(this, if (video) 500 else 250, Uri.fromFile(f).toString())
                    pegartumbnail1 = null
                    if (video) {
                        pegarVideo1 = f.path
                        pegaraudio1 = null
                    } else {
                        pegaraudio1 = f.path
                        pegarVideo1 = null
                    }
                }
            } else {
                // Shared text goes into the visible box, which copies it into mensagemEdit.
                exitText?.setText(compartilhado.getStringExtra(Intent.EXTRA_TEXT))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the id lets Notifi report this conversation's messages again once the chat is
        // no longer in front.
        Notifi.outroId = "nenhum"
        OnlineOffLine().offline(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The four event names removed here match those registered in socketConection, so no
        // handler touches this destroyed screen.
        Variaveis.bundleTask.remove(emailPrivado)
        MyApplication.socketprivado?.off("mensagem" + email + emailPrivado)
        MyApplication.socketprivado?.off("mensagem" + emailPrivado + email)
        MyApplication.socketprivado?.off("digi" + emailPrivado + email)
        MyApplication.socketprivado?.off(email + emailPrivado)
        // A recording still running is stopped, and the flag is cleared so any pending tick ends.
        if (waveRecorder != null) {
            if (pausarTempo == true) waveRecorder!!.stopRecording()
            pausarTempo = false
        }
    }

    /**
     * Back first closes the emoji panel. Otherwise it sends the task back when
     * Variaveis.desvioTela is true, or opens Conversas through MultTaskActivity under "conversas",
     * the key Conversas stores its task id under.
     */
    override fun onBackPressed() {
        if (binding.paraosEmojins.visibility == View.VISIBLE) {
            binding.paraosEmojins.visibility = View.GONE
        } else if (Variaveis.desvioTela!!) {
            moveTaskToBack(true)
        } else {
            MultTaskActivity().launch(this, Intent(this, Conversas::class.java), "conversas")
        }
    }

    override fun onEmojiconClicked(emojicon: Emojicon) {
        // Emoji go into the visible box and reach mensagemEdit through its watcher.
        EmojiconsFragment.input(exitText, emojicon)
    }

    override fun onEmojiconBackspaceClicked(v: View) {
        EmojiconsFragment.backspace(exitText)
    }

    /**
     * Binds each ModelMensagem2 to a message row. Which side the row sits on, which parts it shows
     * and whether it can be deleted all depend on values in the message itself.
     */
    inner class MyAdapter3(private val dataSource: MutableList<ModelMensagem2>) :
        RecyclerView.Adapter<MyAdapter3.ViewHolder>() {

        inner class ViewHolder(val binding: ModelmensagemBinding) : RecyclerView.ViewHolder(binding.root) {
            val progressbb: ProgressBar = binding.progressbb
            val imagemperfil: RoundedImageView = binding.imagemperfil
            val nome: EmojiconTextView = binding.nome
            val mensagem: EmojiconTextView = binding.mensagem
            val tempo: TextView = binding.tempo
            val linhaImagem: ImageView = binding.linhaImagem
        }

        override fun getItemCount(): Int = dataSource.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ModelmensagemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val mensagem = dataSource[position]
            val b = holder.binding
            // As mensagens da outra pessoa ficam do outro lado
            val espelho = if (mensagem.email != email) -1f else 1f
            // The row container and its listed children all get the same factor: -1 for the other
            // person and 1 for me. tempo is always set to 1.
            b.linear.scaleX = espelho
            holder.mensagem.scaleX = espelho
            holder.nome.scaleX = espelho
            holder.tempo.scaleX = 1f
            holder.imagemperfil.scaleX = espelho
            b.textoLinha.scaleX = espelho
            b.layouttext.scaleX = espelho
            b.deletar.scaleX = espelho
            b.layoutPontos.visibility = View.GONE
            b.curtida.visibility = View.GONE
            b.compartilharBotao.visibility = View.GONE
            b.admin.visibility = if (mensagem.adminis == "1") View.VISIBLE else View.GONE
            // A missing or empty name shows as OTAKU.
            holder.nome.text = if (mensagem.nome.isNullOrEmpty()) "OTAKU" else mensagem.nome

            // A message whose HTML renders to no text hides the text line. A media-only send from
            // fazerUploadTodos is one case, since <><font color='black'></font></> renders as "".
            if (Html.fromHtml(mensagem.mensagem ?: "").toString().isEmpty()) {
                b.textoLinha.visibility = View.GONE
            } else {
                b.textoLinha.visibility = View.VISIBLE
                holder.mensagem.text = Html.fromHtml(mensagem.mensagem)
                try {
                    // reserva carries the sender's font asset path, set from letras in
                    // fazerUploadTodos. A path that cannot be loaded keeps the current typeface.
                    holder.mensagem.typeface = Typeface.createFromAsset(assets, mensagem.reserva)
                } catch (e: Exception) {
                }
            }
            // Here and below, the literal text "null" is treated like an empty value.
            if (!mensagem.corfundo.isNullOrEmpty() && mensagem.corfundo != "null") {
                try {
                    b.mensagemfundoCor.setBackgroundColor(Color.parseColor(mensagem.corfundo))
                } catch (e: Exception) {
                }
            }
            if (!mensagem.mensagemcompart.isNullOrEmpty() && mensagem.mensagemcompart != "null") {
                b.mensagemIcompart.text = Html.fromHtml(mensagem.mensagemcompart)
                b.layoutCompart2.visibility = View.VISIBLE
            } else {
                b.layoutCompart2.visibility = View.GONE
            }
            try {
                // A datas value that fails toLong leaves the time text untouched.
                holder.tempo.text = DateFormat.format("dd-MM-yyyy / hh:mm a", mensagem.datas!!.toLong())
            } catch (e: Exception) {
            }
            // Profile pictures show only when AtivarDesativarImagem has "1" stored.
            if (AtivarDesativarImagem(this@PrivadoChat).getDadosUsuario()["imagem"] == "1") {
                Glide.with(this@PrivadoChat).load(mensagem.foto).override(100, 100)
                    .error(R.drawable.perfil).into(holder.imagemperfil)
                holder.imagemperfil.visibility = View.VISIBLE
            } else {
                holder.imagemperfil.visibility = View.GONE
            }

            if (!mensagem.imagem.isNullOrEmpty() && mensagem.imagem != "null") {
                holder.linhaImagem.visibility = View.VISIBLE
                holder.progressbb.visibility = View.VISIBLE
                Glide.with(this@PrivadoChat).load(mensagem.imagem).override(300, 300)
                    .listener(ProgressHideListener(holder)).into(holder.linhaImagem)
                holder.linhaImagem.setOnClickListener {
                    com.peltefen.eleicoes.otakuprincipalchat.share.ImagemVer().verImagem(this@PrivadoChat, mensagem.imagem)
                }
            } else {
                holder.linhaImagem.visibility = View.GONE
                holder.progressbb.visibility = View.GONE
            }
            if (!mensagem.audio.isNullOrEmpty() && mensagem.audio != "null") {
                b.reproduzirMusicas.visibility = View.VISIBLE
                b.botaopMusicas.setOnClickListener {
                    NewExoplay().iniciar(this@PrivadoChat, 250, mensagem.audio!!)
                }
            } else {
                b.reproduzirMusicas.visibility = View.GONE
            }
            if (!mensagem.video.isNullOrEmpty() && mensagem.video != "null") {
                b.reproduzir.visibility = View.VISIBLE
                // The thumbnail link is preferred. Without one, the video URL itself is given to
                // Glide.
                Glide.with(this@PrivadoChat).load(if (mensagem.videothumbnail.isNullOrEmpty()) mensagem.video else mensagem.videothumbnail)
                    .error(R.drawable.fundo_chat).into(b.tumbnail)
                b.botaop.setOnClickListener {
                    NewExoplay().iniciar(this@PrivadoChat, 500, mensagem.video!!)
                }
            } else {
                b.reproduzir.visibility = View.GONE
            }

            // Só quem enviou apaga a mensagem, no aparelho e no servidor
            b.deletar.visibility = if (mensagem.email == email) View.VISIBLE else View.GONE
            b.deletar.setOnClickListener {
                AlertDialog.Builder(this@PrivadoChat, AlertDialog.THEME_HOLO_DARK)
                    .setTitle(getString(R.string.alerta2))
                    .setMessage(getString(R.string.apagar))
                    .setCancelable(true)
                    .setNegativeButton(getString(R.string.cancelar)) { _, _ -> }
                    .setPositiveButton(getString(R.string.apagar)) { _, _ ->
                        WebViewPostGet().webLoad(this@PrivadoChat, LINK59 + email + emailPrivado + "&id=" + mensagem.id)
                        // The local row is found by send time and sender, since rows loaded from
                        // the device carry a blank id.
                        DBHandlerMyDados(this@PrivadoChat, tabela).deletarMensagem(mensagem.datas, mensagem.email)
                        // The position is looked up again instead of using the bound position,
                        // which can be stale after earlier removals.
                        val pos = dataSource.indexOf(mensagem)
                        if (pos >= 0) {
                            dataSource.removeAt(pos)
                            notifyItemRemoved(pos)
                        }
                        Toast.makeText(this@PrivadoChat, getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG).show()
                    }
                    .create().show()
            }
        }
    }
}
