/*
 * Shows the favourite videos saved in the local "videos" table as a list, and builds a shared
 * playlist from them in Variaveis.usPlayer. onCreate sets up the layout and reattaches the shared
 * player to the embedded PlayerView if it is already playing. It then loads a background image and
 * schedules rodar two seconds later; pull-to-refresh calls rodar again. rodar reads the rows,
 * queues them in the player unless something is playing, and gives the same list to the inner
 * adapter. Each row can play one video through NewExoplay or delete its row after a confirmation
 * dialog, and both Variaveis.usPlayer and Variaveis.player are stopped before any new playback
 * starts.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.RequestQueue
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityMain1Binding
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.OnlinesLista
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandler
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.MyExoplayer2
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.peltefen.eleicoes.otakuprincipalchat.base.ExoplayInstance
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos

import io.github.rockerhieu.emojicon.EmojiconTextView

import java.io.File
import java.text.DecimalFormat

import kotlin.math.log10
import kotlin.math.pow

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideosFavoritos : AppCompatActivity() {
    private lateinit var binding: ActivityMain1Binding
    var paraRodarIsso: Boolean? = false
    /**
     * Replaced on every rodar by the list read from the database; the adapter gets this same list
     * object, so a row removed in the adapter is removed here too.
     */
    var listContents: MutableList<OnlinesLista>? = null
    private var fundoImagem: FundoImagem? = null
    private var mContentFragmentPrivado: Fragment? = null
    private var progresso: ProgressBar? = null
    private var queue6: RequestQueue? = null
    private var queue8: RequestQueue? = null
    private var bucarOnline: Button? = null
    private var chatpu: Button? = null
    private var pegarImagem: String? = null
    private var fundoImagemView: ImageView? = null
    private var root1: View? = null
    private var root2: View? = null
    var swipe: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var queue7: RequestQueue? = null
    private var queue2: RequestQueue? = null
    private var mbg = true
    private var exoplayView: PlayerView? = null
    private var layoutExoplay: RelativeLayout? = null

    @SuppressLint("ApplySharedPref")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMain1Binding.inflate(layoutInflater)
        setContentView(binding.root)

        exoplayView = binding.videoView
        layoutExoplay = binding.exoplay

        // Records this activity's task id, as a string, under the key "videosf" in the shared
        // bundle.
        Variaveis.bundleTask.putString("videosf",taskId.toString())

        ExoplayInstance().iniciarExoplay(this,layoutExoplay!!)

        // The shared player is shown only when it is already playing; the view's height is set to
        // 500 in layout units (pixels), and the controls hide after 5000 ms.
        if (Variaveis.usPlayer != null){
            if (Variaveis.usPlayer!!.isPlaying) {
                layoutExoplay!!.visibility = View.VISIBLE
                exoplayView!!.useController = true
                exoplayView!!.layoutParams!!.height = 500
                exoplayView!!.controllerShowTimeoutMs = 5000
                exoplayView!!.player = Variaveis.usPlayer
            }
        }


        binding.reproduzirMusicas.visibility = View.VISIBLE
        binding.todosp.text = getString(R.string.reproduzirtudo2)

        // Stops whichever shared player is playing, then passes the whole favourites set to
        // MyExoplayer2's pegarVideosFavoritos.
        binding.botaopMusicas.setOnClickListener {
            if (Variaveis.usPlayer != null) {
                if (Variaveis.usPlayer!!.isPlaying) {
                    Variaveis.usPlayer?.stop()
                }
            }
            if (Variaveis.player != null) {
                if (Variaveis.player?.isPlaying == true) {
                    Variaveis.player!!.stop()
                }
            }
            MyExoplayer2().pegarVideosFavoritos(this@VideosFavoritos)
        }

        bucarOnline = binding.bucarOnline
        chatpu = binding.chatpub
        fundoImagemView = binding.fundoImagem
        recyclerView = binding.recyclerView
        progresso = binding.progresso2
        swipe = binding.swipe

        binding.chatsoutros.visibility = View.GONE


        fundoImagem = FundoImagem(this)
        // When no "fundo" value is stored, a default remote image is loaded and saved, so later
        // launches take the else branch; a failed load falls back to the fundo_chat drawable.
        pegarImagem = fundoImagem!!.getDadosUsuario()["fundo"]

        if (pegarImagem == null){
            Glide.with(this).load("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg").error(R.drawable.fundo_chat).into(fundoImagemView!!)
            fundoImagem!!.salvarUsuarioPreferencia("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
        } else {
            Glide.with(this).load(pegarImagem).error(R.drawable.fundo_chat).into(fundoImagemView!!)
        }

        val linearLayoutManagers = LinearLayoutManager(this)
        // Top-to-bottom layout, so rows appear in the order the database returns them.
        linearLayoutManagers.reverseLayout = false
        linearLayoutManagers.stackFromEnd = false
        recyclerView!!.layoutManager = linearLayoutManagers

        // rodar runs synchronously on the main thread; the spinner is hidden after a fixed 4 s,
        // whatever the load took. runOnUiThread is needed because the coroutine resumes off the
        // main thread.
        swipe!!.setOnRefreshListener {
            rodar()

            GlobalScope.launch {
                delay(4000)
                runOnUiThread {
                    swipe!!.isRefreshing = false
                }
            }
        }

        // The first load waits 2 s; the progress bar stays visible until rodar hides it.
        GlobalScope.launch {
            delay(2000)
            runOnUiThread { rodar() }
        }
    }

    /**
     * Back sends the whole task to the background instead of finishing, so this activity and its
     * list stay alive.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    override fun onResume() {
        Variaveis.iniciarUmavezAct = true
        // Assumes paraSair has been set; a null value throws here.
        if (Variaveis.paraSair!!) {
            moveTaskToBack(true)
        }
        // The banner is loaded only when isAdAvailableBanner accepts the shared myTime.
        if (AdmobNewView(this).isAdAvailableBanner(Variaveis.myTime)) {
            AdmobNewView(this).loadAds()
        }
        AdsTelaCheia(this).loadAdsTimeline()
        super.onResume()
    }

    /**
     * Picks the unit from the base-1024 logarithm of the size. Example: 1536 gives
     * log10(1536)/log10(1024) ≈ 1.06, truncated to 1, so 1536/1024 = 1.5 and the result is "1.5
     * KB". Zero or negative sizes return "0" with no unit, and the number separators follow the
     * default locale.
     */
    fun getFileSize(size: Long): String {
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.##").format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }


    /**
     * Unless the shared player is playing, each call builds a new one and queues every saved video
     * in database order. This runs two seconds after creation and again on every pull-to-refresh,
     * so any earlier playlist in Variaveis.usPlayer is replaced, not appended to.
     */
    fun rodar(){
        // Placeholder only; the database result replaces it below.
        listContents = ArrayList(10)
        // Read once, so a player that is playing keeps its queue untouched and the list is only
        // rebound.
        val tocando = Variaveis.usPlayer?.isPlaying == true
        if (!tocando) {
            // The old player is released before the reference is overwritten, so its resources are
            // freed.
            Variaveis.usPlayer?.release()
            Variaveis.usPlayer = SimpleExoPlayer.Builder(this).build()
        }

        val dbHandler = DBHandler(this,"videos")
        listContents = dbHandler.recuperarDados()
        if (!tocando) for (i in listContents!!.indices){

            // usuario holds the video's location, which is either a web address or a local file
            // path.
            var urlki = listContents!![i].usuario!!

            // Local paths are turned into file URIs for the player
            if (!urlki.contains("http")){
                urlki = Uri.fromFile(File(urlki)).toString()
            }

            val mediaItem = MediaItem.fromUri(urlki)
            // Items are queued in list-index order; nothing here prepares or starts the player.
            Variaveis.usPlayer!!.addMediaItem(mediaItem)
        }

        // A new adapter is built on each call and shares listContents rather than copying it.
        val cu = UsuariosAdapter(this, listContents!!)
        recyclerView!!.adapter = cu

        progresso!!.visibility = View.GONE
    }

    /**
     * Removes the MediaStore entry whose _data column equals the file's absolute path, and tries
     * once more if the file is still on disk. Returns true only when the file no longer exists.
     */
    fun delete(file: File): Boolean {
        val selectionArgs = arrayOf(file.absolutePath)
        val contentUri = MediaStore.Files.getContentUri("external")
        contentResolver.delete(contentUri, "_data=?", selectionArgs)
        if (file.exists()) {
            contentResolver.delete(contentUri, "_data=?", selectionArgs)
        }
        return !file.exists()
    }


    /**
     * Binds each OnlinesLista row to the online2musicas layout. Tapping the thumbnail plays that
     * video, and tapping the bin icon deletes its database row.
     */
    inner class UsuariosAdapter(private var context: Context, private var dataSet: MutableList<OnlinesLista>?) : RecyclerView.Adapter<UsuariosAdapter.ViewHolder>() {

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.online2musicas, viewGroup, false)
            return ViewHolder(view)
        }

        @SuppressLint("SetTextI18n", "SdCardPath")
        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

            val lis = dataSet!![position]

            Log.e("VERMUSICS",lis.usuario!!)

            viewHolder.online!!.isSingleLine = false
            // Shows a bold title label followed by the location. The fixed upload prefix is
            // stripped, so remote items show only their file name, while local paths are shown in
            // full.
            viewHolder.online!!.text = Html.fromHtml("<b>" + getString(R.string.titulob) + ":</b> " + lis.usuario!!.replace("http://media.example/files/uploads/videospublicos/", "") + "<br>")
            viewHolder.tamanho!!.visibility = View.GONE
            viewHolder.duracao!!.visibility = View.GONE

            // Glide is given the video location itself to draw a thumbnail frame; if that fails,
            // the play drawable is shown.
            Glide.with(this@VideosFavoritos).load(lis.usuario).format(DecodeFormat.PREFER_ARGB_8888).error(R.drawable.play).into(viewHolder.perfilImagem!!)

            viewHolder.perfilImagem!!.cornerRadius = 30f

            viewHolder.tempo!!.text = lis.tempo2


            viewHolder.repetir.text = getString(R.string.pararepetir2)

            // Loads a full-screen ad, plays the like sound and stops both shared players before
            // NewExoplay starts this single item at size 500.
            viewHolder.perfilImagem!!.setOnClickListener{


                val ad = AdsTelaCheia(this@VideosFavoritos)
                ad.loadAdsTimeline()

                var mp: MediaPlayer? = MediaPlayer.create(this@VideosFavoritos, R.raw.like)
                mp!!.start()

                // The sound player is released as soon as the clip ends, so each tap frees its own
                // instance.
                mp!!.setOnCompletionListener {
                    mp!!.release()
                    mp = null
                }

                if (Variaveis.usPlayer != null) {
                    if (Variaveis.usPlayer!!.isPlaying) {
                        Variaveis.usPlayer!!.stop()
                    }
                }

                if (Variaveis.player != null) {
                    if (Variaveis.player!!.isPlaying) {
                        Variaveis.player!!.stop()
                    }
                }

                var urlki = lis.usuario!!

                // Same file-URI conversion as in rodar; the else branch keeps the value unchanged.
                if (!urlki.contains("http")){
                    urlki = Uri.fromFile(File(urlki)).toString()
                } else {
                    urlki = lis.usuario!!
                }

                NewExoplay().iniciar(this@VideosFavoritos,500, urlki)

            }


            // The dialog cannot be dismissed without a button, so the user must confirm or cancel.
            viewHolder.lixeira.setOnClickListener {

                var alert: AlertDialog.Builder = AlertDialog.Builder(this@VideosFavoritos,2)

                alert.setTitle(getString(R.string.alerta2))
                alert.setMessage(getString(R.string.apagarfa))
                alert.setCancelable(false)

                alert.setPositiveButton(getString(R.string.sim)) { _: DialogInterface, _: Int ->

                    val dbHandler = DBHandler(this@VideosFavoritos, "videos")
                    // Deletes the database row by its id; a row with a null id throws here.
                    dbHandler.deletarItem(lis.id!!)

                    Toast.makeText(this@VideosFavoritos, getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG).show()
                    // Removes the item at the holder's current position from dataSet, which is
                    // listContents, and redraws every row. The usPlayer queue keeps the item until
                    // rodar rebuilds it.
                    dataSet!!.removeAt(viewHolder.absoluteAdapterPosition)
                    notifyDataSetChanged()
                }

                alert.setNeutralButton(getString(R.string.cancelar)) { _: DialogInterface, _: Int ->
                    Toast.makeText(this@VideosFavoritos, getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                }

                val dialog: AlertDialog = alert.create()
                dialog.show()

            }
        }

        override fun getItemCount(): Int {
            // dataSet must not be null, because the count dereferences it directly.
            return dataSet!!.size
        }




        /**
         * Looks up each row's views once when the row is inflated, so binding does not search the
         * layout again; fullWeb44 is bound to R.id.fullWeb.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mudarCor: LinearLayout? = null
            var tamanho: EmojiconTextView? = null
            var duracao: EmojiconTextView? = null
            var visualizado: ImageView? = null
            var naovisualizado: ImageView? = null
            var tempo: TextView? = null
            var online: EmojiconTextView? = null
            var nome: EmojiconTextView? = null
            var perfilImagem: RoundedImageView? = null
            var imagemPreviewLayout: RelativeLayout? = null
            lateinit var repetir: CheckBox
            var quadro: RelativeLayout? = null
            lateinit var fullWeb44: ImageView
            private var pontos: Pontos? = null
            lateinit var lixeira: ImageView

            init {
                tamanho = v.findViewById(R.id.tamanho)
                duracao = v.findViewById(R.id.duracao)

                visualizado = v.findViewById(R.id.visualizado)
                repetir = v.findViewById(R.id.repetir)
                naovisualizado = v.findViewById(R.id.naovisualizado)
                tempo = v.findViewById(R.id.tempo)
                online = v.findViewById(R.id.online)
                nome = v.findViewById(R.id.nome)
                perfilImagem = v.findViewById(R.id.perfilImagem)
                imagemPreviewLayout = v.findViewById(R.id.imagemPreviewLayout)
                quadro = v.findViewById(R.id.quadro2)
                fullWeb44 = v.findViewById(R.id.fullWeb)
                pontos = Pontos(this@VideosFavoritos)
                lixeira = v.findViewById(R.id.lixeira)
            }
        }

    }

    companion object {

        private const val ARG_SECTION_NUMBER = "section_number"
    }
}
