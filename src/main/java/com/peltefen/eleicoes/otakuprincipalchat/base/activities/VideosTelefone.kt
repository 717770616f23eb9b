/*
 * Lists the device's videos from MediaStore, newest first, and lets the user play, bookmark or
 * delete each one. onCreate binds the views and reattaches the shared Variaveis.usPlayer to the
 * inline player view if it is already playing. It then picks a background image and calls rodar
 * two seconds later; a swipe-to-refresh calls it again. rodar queries the video table and keeps
 * only rows whose file still exists on disk. From those rows it builds a fresh list of
 * OnlinesLista entries, and, unless the shared player is playing, a fresh shared playlist, then
 * hands the list to UsuariosAdapter. The adapter's row buttons stop both shared players before
 * starting playback, record the path in the "videos" DBHandler table, or delete the file and drop
 * its row from the same list object the activity holds.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.AlertDialog
import android.content.Context
import android.database.Cursor
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Html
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

class VideosTelefone: AppCompatActivity() {

    /**
     * Starts visible and is hidden at the end of every rodar run, once the adapter has been set.
     */
    private lateinit var progresso: ProgressBar
    /**
     * Background URL read from the "fundo" preference; null until one has been saved.
     */
    private var pegarImagem: String? = null
    lateinit var swipe: SwipeRefreshLayout
    private var mContentFragmentPrivado: Fragment? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var fundoImagemView:ImageView
    private lateinit var fundoImagem: FundoImagem
    private lateinit var chatpu: Button
    private lateinit var bucarOnline: Button
    private var root1: View? = null
    private var root2: View? = null
    private lateinit var layoutExoplay: RelativeLayout

    /**
     * Replaced by a new list on each rodar run; the adapter receives this same object, so its
     * deletions also shrink this list.
     */
    var listContents: MutableList<OnlinesLista>? = null
    var paraRodarIsso: Boolean? = false
    private lateinit var binding: ActivityMain1Binding
    override fun onBackPressed() {
        // Sends the whole task to the background instead of finishing, so this activity instance
        // is kept rather than destroyed by the back key.
        moveTaskToBack(true)
    }
    private lateinit var exoplayView: PlayerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding= ActivityMain1Binding.inflate(layoutInflater)
        setContentView(binding.root)

        exoplayView = binding.videoView
        layoutExoplay = binding.exoplay

        // Records this activity's task id under "videost" in the shared bundle held by Variaveis.
        Variaveis.bundleTask.putString("videost",taskId.toString())

        ExoplayInstance().iniciarExoplay(this,
            layoutExoplay)
        // Only a player that is already playing is attached here; otherwise the player view is
        // left without a player and the layout keeps its inflated visibility.
        if (Variaveis.usPlayer != null) {

                        if (Variaveis.usPlayer!!.isPlaying) {
                            layoutExoplay.visibility = View.VISIBLE
                            exoplayView.useController = true
                            // The height is in pixels, not dp, so the inline player's physical
                            // size varies with screen density.
                            exoplayView.layoutParams.height = 500
                            exoplayView.controllerShowTimeoutMs = 5000


                            exoplayView.player = Variaveis.usPlayer

                        }


        }
        binding.reproduzirMusicas.visibility=View.VISIBLE
        binding.todosp.text=getString(R.string.reproduzirtudo2)
        // Both shared players are stopped first, so their audio does not overlap whatever
        // pegarVideos starts.
        binding.botaopMusicas.setOnClickListener{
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
            MyExoplayer2().pegarVideos(this)

        }
        bucarOnline=binding.bucarOnline
        chatpu=binding.chatpub
        fundoImagemView=binding.fundoImagem
        recyclerView =binding.recyclerView
        progresso =binding.progresso2
        swipe=binding.swipe
        binding.chatsoutros.visibility=View.GONE
        fundoImagem= FundoImagem(this)
        pegarImagem =  fundoImagem.getDadosUsuario()["fundo"]
        // With no saved background, a fixed remote image is loaded and also saved, so later
        // launches take the else branch; if loading fails, fundo_chat is shown instead.
        if(pegarImagem==null){

            Glide.with(this)
                .load("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")
                .error(R.drawable.fundo_chat)
                .into(fundoImagemView)
            fundoImagem.salvarUsuarioPreferencia("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")


        }else{

            Glide.with(this)
                .load(pegarImagem)
                .error(R.drawable.fundo_chat)
                .into(fundoImagemView)

        }






        // Neither reversed nor stacked from the end, so the first row, the newest video given
        // rodar's DESC order, appears at the top.
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager?.reverseLayout = false
        linearLayoutManager?.stackFromEnd = false
        recyclerView?.layoutManager = linearLayoutManager


        // The scan runs synchronously on the main thread; the spinner is then cleared after a
        // fixed 4 seconds, whether the scan took more or less time.
        swipe.setOnRefreshListener {

            rodar()

            GlobalScope.launch {
            delay(4000)

                // GlobalScope.launch without a dispatcher runs on a background pool, so the view
                // change has to be posted back to the UI thread.
                runOnUiThread {

                    swipe.isRefreshing=false

                }
            }
        }





        // The first scan is delayed 2 seconds and posted to the UI thread, because rodar sets the
        // RecyclerView adapter and hides the progress bar.
        GlobalScope.launch {
            delay(2000)

            runOnUiThread {

                rodar()
            }
        }
    }
    override fun onResume() {

        Variaveis.iniciarUmavezAct = true
        // The !! means paraSair must have been set before this activity resumes; when it is true,
        // the task goes straight to the background.
        if(Variaveis.paraSair!!) {
            moveTaskToBack(true)

        }
  // Each call creates its own AdmobNewView, and the banner is loaded only when the availability
  // check against Variaveis.myTime passes.
  if (AdmobNewView(this).isAdAvailableBanner(Variaveis.myTime)){

           AdmobNewView(this).loadAds()
        }

        AdsTelaCheia(this).loadAdsTimeline()
        super.onResume()
    }
    /**
     * Picks the unit from the base-1024 logarithm of the size. Example: 1536 gives
     * log10(1536)/log10(1024) ≈ 1.06, truncated to 1, then 1536/1024 = 1.5, giving "1.5 KB". Sizes
     * of zero or less return "0" with no unit.
     */
    fun getFileSize(size: Long): String {
        if (size <= 0) return "0"
        val units =
            arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.##").format(
            size / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"
    }
    /**
     * Must run on the main thread because it replaces the RecyclerView adapter; each call rescans
     * MediaStore from scratch.
     */
    fun rodar() {

        listContents = ArrayList(10)
        // Unless it is playing, each run builds a new shared player, so the playlist only holds
        // files found in this scan.
        val tocando = Variaveis.usPlayer?.isPlaying == true
        if (!tocando) {
            Variaveis.usPlayer?.release()
            Variaveis.usPlayer = SimpleExoPlayer.Builder(this).build()
        }

        val mMediaItemList = ArrayList<MediaItem>()

        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        // Projection columns; DATA is index 2 here, which the path lookup below relies on.
        val pegar = arrayOf(
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATE_ADDED
        )
        // Newest first by the time MediaStore added each video.
        val order: String =
            MediaStore.Video.Media.DATE_ADDED.plus(" DESC")
        val c: Cursor = contentResolver.query(
            uri,
            pegar,
            null,
            null,
            order
        )!!

        // Despite their names, these hold column indexes: email is the file path (DATA), usuario
        // the title, tamanho the byte size and tempo2 the duration in ms.
        val email: Int = c.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
        val usuario: Int = c.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)
        val tamanho: Int = c.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
        val tempo2: Int = c.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)

        while (c.moveToNext()) {

            // Rows missing any of path, title, size or duration are skipped entirely.
            if(c.getString(tempo2)!=null&&c.getString(tamanho)!=null&&c.getString(usuario)!=null&&c.getString(
                    email)!=null) {


                // Parsed as Int from the duration string. Example: 3725000 ms gives 01:02:05, and
                // hours are taken modulo 24.
                val millis = (c.getString(tempo2)).toInt()

            // duration in milliseconds shown as hh:mm:ss
            var tempo3 = String.format("%02d:%02d:%02d",
                        millis / 3600000 % 24,
                        millis / 60000 % 60,
                        millis / 1000 % 60)


              // This local shadows the tamanho column index for the rest of the iteration; it
              // holds the byte count passed to getFileSize.
              val tamanho =  (c.getString(tamanho)!!.toLong())
               val tamanho2= getFileSize(tamanho)


            // Reads column 2 of the projection, the same DATA path that the email index points to.
            val fileName = c.getString(2).toString() // file path with ext

                if(fileName!=null) {
                    val file: File = File(fileName)

                    // Index entries whose file is no longer on disk are neither queued for
                    // playback nor listed.
                    if (file.exists()) {
                        val uri1: Uri = Uri.fromFile(file)
                        val mediaItem: MediaItem = MediaItem.fromUri(uri1)
                        // Items are appended only to a player built in this run; a player that was
                        // already playing keeps its existing playlist.
                        if (!tocando) Variaveis.usPlayer!!.addMediaItem(mediaItem)


                        // OnlinesLista fields are reused: id holds the file path, usuario the
                        // title, email the formatted size, and tempo2 the hh:mm:ss duration.
                        val lista = OnlinesLista()
                        lista.id = ((c.getString(email)).toString())
                        lista.usuario = ((c.getString(usuario)).toString())
                        lista.email = (tamanho2).toString()
                        lista.tempo2 = (tempo3).toString()


                        listContents!!.add(lista)
                    }
                }
        }
        }
        c.close()





        // The adapter wraps listContents itself, not a copy, so row removals in the adapter change
        // that list.
        val mAdapter =    UsuariosAdapter(this, listContents!!)
        recyclerView?.adapter = mAdapter
        progresso.visibility = View.GONE

    }
    /**
     * Shows one video per row; dataSet must be non-null, because getItemCount and onBindViewHolder
     * dereference it with !!.
     */
    inner class UsuariosAdapter(private var context: Context, private var dataSet: MutableList<OnlinesLista>?) : RecyclerView.Adapter<UsuariosAdapter.ViewHolder>() {
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var nome: EmojiconTextView? = v.findViewById<View>(R.id.nome) as EmojiconTextView
            var tempo: TextView? = v.findViewById<View>(R.id.tempo) as TextView
            private var pontos: Pontos = Pontos(this@VideosTelefone)
            var perfilImagem: RoundedImageView? = v.findViewById<View>(R.id.perfilImagem) as RoundedImageView
            var quadro: RelativeLayout? = v.findViewById<View>(R.id.quadro2) as RelativeLayout
            var imagemPreviewLayout: RelativeLayout? =
                v.findViewById<View>(R.id.imagemPreviewLayout) as RelativeLayout
            var fullWeb44: ImageView = v.findViewById<View>(R.id.fullWeb) as ImageView
            var tamanho: EmojiconTextView? = v.findViewById<View>(R.id.tamanho) as EmojiconTextView?
            var duracao: EmojiconTextView? = v.findViewById<View>(R.id.duracao) as EmojiconTextView?
              var naovisualizado: ImageView? = v.findViewById<View>(R.id.naovisualizado) as ImageView
            var visualizado: ImageView? = v.findViewById<View>(R.id.visualizado) as ImageView
            var mudarCor: LinearLayout? = null
            var online: EmojiconTextView? =
                v.findViewById<View>(R.id.online) as EmojiconTextView
            var repetir:CheckBox=  v.findViewById(R.id.repetir)
            var lixeira=  v.findViewById<View>(R.id.lixeira) as ImageView

        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            // Inflates online2musicas; the ViewHolder's casts assume every looked-up id exists in
            // that layout.
            val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.online2musicas, viewGroup, false)

            return ViewHolder(v)
        }
        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val contents = dataSet!![position]
            // Each label is a bold string resource followed by the stored value, rendered through
            // Html.fromHtml.
            viewHolder.online!!.text =  Html.fromHtml("<b>${getString(R.string.titulob)}:</b> ${contents.usuario}<br>")


            viewHolder.tamanho!!.text =  Html.fromHtml("<b>${getString(R.string.tamanhob)}:</b> ${contents.email}<br>")


            viewHolder.duracao!!.text = Html.fromHtml(
                "<b>${getString(R.string.duracao)}:</b> ${contents.tempo2}<br>"
            )

            // Glide is given the video's file path; if it cannot produce an image from it, the
            // play drawable is shown.
            Glide.with(this@VideosTelefone)
                .load(contents.id)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .error(R.drawable.play)
                .into(viewHolder.perfilImagem!!)

            viewHolder.perfilImagem!!.cornerRadius = 30f



                // The bookmark icon is shown on every row. Its dialog adds the path to the
                // "videos" table only when verificarSeExiste reports it absent; otherwise it shows
                // the already-exists message.
                viewHolder.naovisualizado!!.visibility=View.VISIBLE
                viewHolder.naovisualizado!!.setOnClickListener {
                AlertDialog.Builder(this@VideosTelefone, 2)
                    .setTitle(getString(R.string.alerta2))
                    .setMessage(getString(R.string.paraadd))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.sim)) { dialog, whichButton ->
                        if (DBHandler(this@VideosTelefone, "videos").verificarSeExiste(contents.id.toString())) {

                            Toast.makeText(
                                this@VideosTelefone,
                                getString(R.string.fjaexiste2),
                                Toast.LENGTH_LONG
                            ).show()

                        } else {
                            // Only the path is stored; the other three fields are written as empty
                            // strings.
                            DBHandler(this@VideosTelefone, "videos").addNewCourse(contents.id.toString(),"","","")

                            Toast.makeText(
                                this@VideosTelefone,
                                getString(R.string.faddss),
                                Toast.LENGTH_LONG
                            ).show()

                        }


                    }
                    .setNeutralButton(getString(R.string.cancelar)) { dialog, id ->
                        Toast.makeText(
                            this@VideosTelefone,
                            getString(R.string.cancelado),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    .create()
                    .show()


            }
                    viewHolder.tempo!!.text = contents.tempo2
            viewHolder.repetir.text=getString(R.string.pararepetir2)


            // Tapping the thumbnail loads a full-screen ad, plays the like sound and stops both
            // shared players. It then starts NewExoplay with this row's file URI.
            viewHolder.perfilImagem!!.setOnClickListener {

                AdsTelaCheia(this@VideosTelefone).loadAdsTimeline()

                var mediaPlayer: MediaPlayer? = MediaPlayer.create(this@VideosTelefone, R.raw.like)
                mediaPlayer!!.start() // no need to call prepare(); create() does that for you
                // The click-sound player releases itself once the sound finishes, so each tap's
                // player is freed independently.
                mediaPlayer!!.setOnCompletionListener { mp ->
                    mediaPlayer!!.release()
                    mediaPlayer = null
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
                val uri = Uri.fromFile(
                    File(
                        contents.id!!
                    )
                )
                NewExoplay().iniciar(this@VideosTelefone,500,uri.toString())
            }

           // Deletion is confirmed in a dialog. If the file was already missing when the dialog
           // was confirmed, nothing happens and the row stays.
           viewHolder.lixeira.setOnClickListener {
               AlertDialog.Builder(this@VideosTelefone, 2)
                   .setTitle(getString(R.string.alerta2))
                   .setMessage(getString(R.string.apagarfile))
                   .setCancelable(false)
                   .setPositiveButton(getString(R.string.sim)) { dialog, whichButton ->

                       val fdelete = File(contents.id!!)
                       if (fdelete.exists()) {
                           // A plain File.delete is tried first; the MediaStore route is used only
                           // if the file still exists afterwards.
                           fdelete.delete()
                           // fall back to removing it through MediaStore
                           if(fdelete.exists()) {
                               delete(fdelete)
                           }

                           // Success is judged by whether the file is gone, not by either delete
                           // call's return value.
                           if (!fdelete.exists()) {
                           Toast.makeText(
                               this@VideosTelefone,
                               getString(R.string.realizadocomsucesso),
                               Toast.LENGTH_LONG
                           ).show()

                           // Removes by the holder's current adapter position, so earlier removals
                           // do not shift which row is dropped; the whole list is then redrawn.
                           this@UsuariosAdapter.dataSet!!.removeAt(viewHolder.absoluteAdapterPosition)

                           notifyDataSetChanged()
                           }

                       }


                   }
                   .setNeutralButton(getString(R.string.cancelar)) { dialog, id ->
                       Toast.makeText(
                           this@VideosTelefone,
                           getString(R.string.cancelado),
                           Toast.LENGTH_LONG
                       ).show()
                   }
                   .create()
                   .show()
           }

        }

        override fun getItemCount(): Int {
            return dataSet!!.size
        }
    }
    /**
     * Deletes every row in the external Files collection whose DATA column equals this file's
     * absolute path. If the file still exists afterwards, it tries once more. Returns true only if
     * the file is gone after those attempts.
     */
    fun delete(file: File): Boolean {
        val where: String
        val selectionArgsPdf = arrayOf(file.absolutePath)
        val contentResolver = contentResolver
        val filesUri: Uri = MediaStore.Files.getContentUri("external")
        where = MediaStore.MediaColumns.DATA + "=?"
        contentResolver.delete(filesUri, where, selectionArgsPdf)
        if (file.exists()) {
            contentResolver.delete(filesUri, where, selectionArgsPdf)
        }
        return !file.exists()
    }

}
