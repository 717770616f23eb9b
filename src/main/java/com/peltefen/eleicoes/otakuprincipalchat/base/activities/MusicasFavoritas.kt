/*
 * Shows the favourite audio list stored in the local "audios" table and plays it through players
 * shared in Variaveis. onCreate binds the views and attaches the shared usPlayer to the embedded
 * PlayerView if it is already playing. It also sets the background image and calls rodar on the UI
 * thread two seconds later. rodar reads the table, refills usPlayer with one media item per row
 * when nothing is playing, and hands the rows to UsuariosAdapter. Each row can play its single
 * track through NewExoplay or, after a confirmation dialog, delete itself from the table;
 * swipe-to-refresh runs rodar again.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.AlertDialog
import android.content.Context
import android.media.MediaPlayer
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
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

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
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.ExoplayInstance
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos

import io.github.rockerhieu.emojicon.EmojiconTextView

import java.io.File
import java.text.DecimalFormat

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MusicasFavoritas : AppCompatActivity() {

    private var recyclerView: RecyclerView? = null
    var listContents: MutableList<OnlinesLista>? = null
    private var bucarOnline: Button? = null
    private var chatpu: Button? = null
    private var root2: View? = null
    private var fundoImagem: FundoImagem? = null
    private var pegarImagem: String? = null
    private var fundoImagemView: ImageView? = null
    private var progresso: ProgressBar? = null
    private var exoplayView: PlayerView? = null
    private var layoutExoplay: RelativeLayout? = null
    private var swipe: SwipeRefreshLayout? = null
    var paraRodarIsso: Boolean? = false
    private lateinit var binding: ActivityMain1Binding

    /**
     * Back press sends the whole task to the background instead of finishing the activity, so the
     * activity and any playback it started stay alive.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMain1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        exoplayView = binding.videoView
        layoutExoplay = binding.exoplay

        // Stores this activity's task id, as a string, under the "musicast" key in the shared
        // bundle.
        Variaveis.bundleTask.putString("musicast", taskId.toString())

        val exoplay = ExoplayInstance()
        exoplay.iniciarExoplay(this, layoutExoplay!!)
        // When the shared player is already playing, the view is shown with controls and bound to
        // it, so playback started elsewhere stays visible here; the very long timeout keeps the
        // controls on screen.
        if (Variaveis.usPlayer != null && Variaveis.usPlayer!!.isPlaying) {
            layoutExoplay!!.visibility = View.VISIBLE
            exoplayView!!.useController = true
            exoplayView!!.layoutParams.height = 200
            exoplayView!!.controllerShowTimeoutMs = 1000000
            exoplayView!!.player = Variaveis.usPlayer
        }

        binding.reproduzirMusicas.visibility = View.VISIBLE
        binding.todosp.text = getString(R.string.reproduzirtudo)
        // "Play all" stops both shared players first so two sources never sound at once, then asks
        // MyExoplayer2 to play the favourites.
        binding.botaopMusicas.setOnClickListener {
            if (Variaveis.usPlayer != null && Variaveis.usPlayer!!.isPlaying) {
                Variaveis.usPlayer!!.stop()
            }
            if (Variaveis.player!= null && Variaveis.player!!.isPlaying) {
                Variaveis.player!!.stop()
            }
            MyExoplayer2().pegarMusicasFavoritas(this)
        }

        bucarOnline = binding.bucarOnline
        chatpu = binding.chatpub
        fundoImagemView = binding.fundoImagem
        recyclerView = binding.recyclerView
        progresso = binding.progresso2
        swipe = binding.swipe
        binding.chatsoutros.visibility = View.GONE

        fundoImagem = FundoImagem(this)
        // The background address comes from the saved "fundo" entry. When none is saved, a default
        // image is loaded and then stored as the preference, so later launches take the else
        // branch; in both branches Glide falls back to fundo_chat if loading fails.
        pegarImagem = fundoImagem!!.getDadosUsuario()["fundo"]
        if (pegarImagem == null) {
            Glide.with(this)
                .load("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
                .error(R.drawable.fundo_chat)
                .into(fundoImagemView!!)
            fundoImagem!!.salvarUsuarioPreferencia("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
        } else {
            Glide.with(this)
                .load(pegarImagem)
                .error(R.drawable.fundo_chat)
                .into(fundoImagemView!!)
        }

        val linearLayoutManager = LinearLayoutManager(this)
        // Rows are laid out top to bottom, with the first table row at the top.
        linearLayoutManager.reverseLayout = false
        linearLayoutManager.stackFromEnd = false
        recyclerView!!.layoutManager = linearLayoutManager

        // The spinner is cleared after a fixed four seconds, not when rodar ends; rodar itself
        // runs synchronously here on the UI thread.
        swipe!!.setOnRefreshListener {
            rodar()
            GlobalScope.launch {
                delay(4000)
                runOnUiThread {

                    swipe!!.isRefreshing = false

                }
            }
        }
        // The first load waits two seconds in a coroutine and then switches back to the UI thread,
        // because rodar touches views.
        GlobalScope.launch {
            delay(2000)
            runOnUiThread {
                rodar()
            }
        }
    }

    /**
     * On each resume this sets iniciarUmavezAct and backgrounds the task when paraSair is set. It
     * loads a banner only if AdmobNewView reports one available for Variaveis.myTime, and always
     * loads a full-screen timeline ad.
     */
    override fun onResume() {
        Variaveis.iniciarUmavezAct = true
        if (Variaveis.paraSair!!) {
            moveTaskToBack(true)
        }
        if (AdmobNewView(this).isAdAvailableBanner(Variaveis.myTime)) {
            AdmobNewView(this).loadAds()
        }
        val adsTelaCheia = AdsTelaCheia(this)
        adsTelaCheia.loadAdsTimeline()
        super.onResume()
    }

    /**
     * Formats a byte count with 1024-based units, where digitGroups is
     * floor(log10(size)/log10(1024)). For example, 1,536,000 bytes gives a ratio of about 2.05, so
     * group 2, and 1,536,000/1024² ≈ 1.46 formats as "1.46 MB". Zero or negative sizes return "0",
     * and units covers groups 0 to 4, meaning sizes below 1024⁵ bytes.
     */
    fun getFileSize(size: Long): String {
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        return DecimalFormat("#,##0.##").format(
            size / Math.pow(
                1024.0,
                digitGroups.toDouble()
            )
        ) + " " + units[digitGroups]
    }

    /**
     * Rebuilds the list and, unless it is playing, a fresh Variaveis.usPlayer from the "audios"
     * table. It touches views, so callers run it on the UI thread.
     */
    fun rodar() {
        listContents = ArrayList(10)
        // The playing check is taken once, up front. While something is playing, the player and
        // its queue are left alone and only the list is refreshed; otherwise the old player is
        // released before a new one is built.
        val tocando = Variaveis.usPlayer?.isPlaying == true
        if (!tocando) {
            Variaveis.usPlayer?.release()
            Variaveis.usPlayer = SimpleExoPlayer.Builder(this).build()
        }
        listContents = DBHandler(this, "audios").recuperarDados()
        if (!tocando) for (i in 0 until listContents!!.size) {
            val mediaItem = MediaItem.fromUri(
                if (listContents!![i].usuario!!.contains("http")) listContents!![i].usuario!! else File(
                    listContents!![i].usuario!!
                ).toUri().toString()
            )
            Variaveis.usPlayer!!.addMediaItem(mediaItem)
        }
        // A new adapter is built on every call, so the RecyclerView rebinds every row from the
        // fresh list; the spinner is hidden only after that.
        val adapter = UsuariosAdapter(this, listContents!!)
        recyclerView!!.adapter = adapter
        progresso!!.visibility = View.GONE
    }

    /**
     * Binds each favourite row: its title, a play icon that plays just that track, and a trash
     * icon that deletes the row. dataSet is the same list object held in listContents, so removals
     * made here are visible there too.
     */
    inner class UsuariosAdapter(
        private var context: Context, private
        var dataSet: MutableList<OnlinesLista>
    ) : RecyclerView.Adapter<UsuariosAdapter.ViewHolder>() {

        /**
         * Looks up the row's views once per inflated layout, so binding does not repeat
         * findViewById.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var visualizado: ImageView? = null
            lateinit var repetir: CheckBox
            var tamanho: EmojiconTextView? = null
            var duracao: EmojiconTextView? = null
            var naovisualizado: ImageView? = null
            var tempo: TextView? = null
            var mudarCor: LinearLayout? = null
            var online: EmojiconTextView? = null
            var nome: EmojiconTextView? = null
            var perfilImagem: RoundedImageView? = null
            lateinit var fullWeb44: ImageView
            var quadro: RelativeLayout? = null
            var imagemPreviewLayout: RelativeLayout? = null
            private var pontos: Pontos? = null
            lateinit var lixeira: ImageView
            init {
                visualizado = v.findViewById(R.id.visualizado)
                repetir = v.findViewById(R.id.repetir)
                tamanho = v.findViewById(R.id.tamanho)
                duracao = v.findViewById(R.id.duracao)
                naovisualizado = v.findViewById(R.id.naovisualizado)
                tempo = v.findViewById(R.id.tempo)
                online = v.findViewById(R.id.online)
                nome = v.findViewById(R.id.nome)
                perfilImagem = v.findViewById(R.id.perfilImagem)
                imagemPreviewLayout = v.findViewById(R.id.imagemPreviewLayout)
                quadro = v.findViewById(R.id.quadro2)
                fullWeb44 =
                    v.findViewById(R.id.fullWeb)
                pontos = Pontos(this@MusicasFavoritas)
                lixeira = v.findViewById(R.id.lixeira)
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.online2musicas,
                viewGroup, false
            )
            return ViewHolder(v)
        }

        /**
         * The title is usuario with the public upload prefix stripped, so remote entries show only
         * the file name while local paths show in full; Html.fromHtml renders the bold label and
         * the line break.
         */
        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val listacontents = dataSet[position]
            Log.e("VERMUSICS", listacontents.usuario!!)
            viewHolder.online!!.isSingleLine = false
            viewHolder.online!!.text = Html.fromHtml(
                "<b>" + getString(R.string.titulob) + ":</b> "
                        + listacontents.usuario!!.replace(
                    "http://media-host.example/files/uploads/musicaspublicas/",
                    ""
                )
                        + "<br>"
            )
            // Size and duration are hidden on every row, and the picture slot always shows the
            // play drawable decoded at 100x100.
            viewHolder.tamanho!!.visibility = View.GONE
            viewHolder.duracao!!.visibility = View.GONE
            Glide.with(this@MusicasFavoritas)
                .load(R.drawable.play)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .override(100, 100)
                .error(R.drawable.perfil).into(viewHolder.perfilImagem!!)
            DadosBase(this@MusicasFavoritas).myDados("email")
            viewHolder.repetir.setText(getString(R.string.pararepetir))
            // Tapping the play icon plays a short "like" sound that releases itself when done and
            // stops both shared players. NewExoplay then plays only this row's address, with local
            // paths turned into file URIs as in rodar.
            viewHolder.perfilImagem!!.setOnClickListener {
                val adsMatrixAds = AdsTelaCheia(context)
                adsMatrixAds.loadAdsTimeline()
                var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.like)
                mp!!.start()
                mp!!.setOnCompletionListener { mp!!.release(); mp = null }
                if (Variaveis.usPlayer != null && Variaveis.usPlayer!!.isPlaying) {
                    Variaveis.usPlayer!!.stop()
                }
                if (Variaveis.player != null && Variaveis.player!!.isPlaying) {
                    Variaveis.player!!.stop()
                }
                val myExoplay = NewExoplay()
                myExoplay.iniciar(
                    context, 200,
                    (if (listacontents.usuario!!.contains("http")) listacontents.usuario else File(
                        listacontents.usuario!!
                    ).toUri().toString()).toString()
                )
            }
            // Deleting asks for confirmation first. On yes, the row is removed from "audios" by
            // id, then from dataSet at the holder's current position rather than the bound
            // position, which may be stale after earlier removals, and the whole list is redrawn.
            viewHolder.lixeira.setOnClickListener {
                val alertDialog =
                    AlertDialog.Builder(this@MusicasFavoritas, AlertDialog.THEME_HOLO_DARK)
                alertDialog.setTitle(getString(R.string.alerta2))
                alertDialog.setMessage(getString(R.string.apagarfa))
                alertDialog.setCancelable(false)
                alertDialog.setPositiveButton(getString(R.string.sim)) { dialog, which ->
                    val db = DBHandler(context, "audios")
                    db.deletarItem(listacontents.id!!)
                    Toast.makeText(context, getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG).show()
                    dataSet.removeAt(viewHolder.absoluteAdapterPosition)
                    notifyDataSetChanged()
                }
                // Cancel only shows a toast; the table and the list are left as they were.
                alertDialog.setNeutralButton(getString(R.string.cancelar)) { dialog, which ->
                    Toast.makeText(
                        this@MusicasFavoritas, getString(R.string.cancelado),
                        Toast.LENGTH_LONG
                    ).show()
                }
                alertDialog.create().show()
            }
        }

        override fun getItemCount(): Int {
            return dataSet.size
        }
    }

    /**
     * Asks the MediaStore to delete the external files entry whose DATA column equals the file's
     * absolute path, and retries once if the file still exists. It reports success by whether the
     * file is gone afterwards, not by the row count delete returns.
     */
    fun delete(file: File): Boolean {
        val where = MediaStore.MediaColumns.DATA + "=?"
        val selectionArgs =
            arrayOf(file.absolutePath)
        val contentResolver = contentResolver
        val filesUri =
            MediaStore.Files.getContentUri("external")
        contentResolver.delete(filesUri, where, selectionArgs)
        if (file.exists()) {
            contentResolver.delete(
                filesUri,
                where, selectionArgs
            )
        }
        return if (file.exists()) {
            false
        } else true
    }

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"
    }
}
