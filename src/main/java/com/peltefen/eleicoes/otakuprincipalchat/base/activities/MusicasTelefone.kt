/*
 * Lists the device's audio files from MediaStore, newest first, in a RecyclerView and queues the
 * same files into the shared Variaveis.usPlayer. onCreate binds the views and reattaches the
 * player view if the shared player is already playing. It also loads the saved background image
 * and runs rodar() two seconds later and again on each swipe refresh. rodar() rebuilds
 * listContents and sets a new UsuariosAdapter, whose rows can play a single file, add its path to
 * the "audios" DBHandler table, or delete the file through the MediaStore fallback in delete().
 * Before the play-all button or a row's play icon starts audio, both shared players in Variaveis
 * are stopped if they are playing.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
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
import com.android.volley.RequestQueue
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.makeramen.roundedimageview.RoundedImageView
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

class MusicasTelefone : AppCompatActivity() {
   private lateinit var fundoImagemView: ImageView
   private lateinit var fundoImagem: FundoImagem
   private var pegarImagem: String? = null
   private var queue7: RequestQueue? = null
   private var queue8: RequestQueue? = null
   private var queue2: RequestQueue? = null
   private var root2: View? = null
   private var mbg = true
   private var queue6: RequestQueue? = null
   private lateinit var progresso :ProgressBar
   private var mContentFragmentPrivado: Fragment? = null
   var paraRodarIsso: Boolean? = false
   private lateinit var bucarOnline :Button
   private lateinit var recyclerView :RecyclerView
   private lateinit var layoutExoplay : RelativeLayout
   private lateinit var exoplayView: PlayerView
   private lateinit var chatpu :Button

   private lateinit var binding: ActivityMain1Binding
   lateinit var swipe:SwipeRefreshLayout

   /**
    * The task is sent to the background instead of finishing, so this activity is kept rather than
    * destroyed when Back is pressed.
    */
   override fun onBackPressed() {

       moveTaskToBack(true)
  }

   @SuppressLint("SuspiciousIndentation")
   override fun onCreate(savedInstanceState: Bundle?) {

      super.onCreate(savedInstanceState)
       binding = ActivityMain1Binding.inflate(layoutInflater)
       setContentView(binding.root)
       exoplayView = binding.videoView
       layoutExoplay = binding.exoplay
       // The task id is saved as a string under "musicast" in the shared Variaveis.bundleTask.
       Variaveis.bundleTask.putString("musicast",taskId.toString())
       val exoplay = ExoplayInstance()
       // The player UI in layoutExoplay is set up before the check below decides whether to show
       // it.
       exoplay.iniciarExoplay(this,layoutExoplay)

      // When the shared player is already playing, for example on return to this screen, the view
      // is shown and bound to it. Controls are enabled, the height is set to 200 px and the
      // controller timeout to 1,000,000 ms (about 16.7 minutes), so the controls stay up.
      if(Variaveis.usPlayer != null){
         if(Variaveis.usPlayer!!.isPlaying) {
            layoutExoplay.visibility=View.VISIBLE
            exoplayView.useController = true
            exoplayView.layoutParams.height = 200
            exoplayView.controllerShowTimeoutMs = 1000000
            exoplayView.player = Variaveis.usPlayer
         }
      }
      binding.reproduzirMusicas.visibility=View.VISIBLE
      binding.todosp.text = getString(com.peltefen.eleicoes.R.string.reproduzirtudo)
      // Both shared players are stopped, if playing, before pegarMusicas2 is called with this
      // activity.
      binding.botaopMusicas.setOnClickListener {
            if(Variaveis.usPlayer != null){
                  if(Variaveis.usPlayer!!.isPlaying)
                        Variaveis.usPlayer!!.stop()
            }
         if(Variaveis.player != null){
            if(Variaveis.player!!.isPlaying)
               Variaveis.player!!.stop()
         }

         MyExoplayer2().pegarMusicas2(this)
      }
       bucarOnline = binding.bucarOnline
       chatpu = binding.chatpub
       fundoImagemView = binding.fundoImagem
       recyclerView = binding.recyclerView
       progresso = binding.progresso2
       swipe = binding.swipe
       val chatsoutros = binding.chatsoutros
       // The section for other chats stays hidden on this screen.
       chatsoutros.visibility=View.GONE

      // The saved "fundo" value is used as the background. When none is saved, a fixed default URL
      // is loaded and written back to the preference, so later launches take the else branch. On a
      // failed load Glide shows the fundo_chat drawable.
      fundoImagem = FundoImagem(this)
      val dadosUsuario = fundoImagem.getDadosUsuario()
      val result = dadosUsuario["fundo"]
      pegarImagem = result
      if(result == null) {
         Glide.with(this).load("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg").error(com.peltefen.eleicoes.R.drawable.fundo_chat).into(fundoImagemView!!)
         fundoImagem.salvarUsuarioPreferencia("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")

      }else{
         Glide.with(this).load(pegarImagem).error(com.peltefen.eleicoes.R.drawable.fundo_chat).into(fundoImagemView!!)
      }

      // This is a plain top-down list. The newest-first order comes from the sort order in rodar's
      // query, not from the layout manager.
      val mLayoutManager = LinearLayoutManager(this)
      mLayoutManager.reverseLayout = false
      mLayoutManager.stackFromEnd = false
      recyclerView.layoutManager = mLayoutManager

      // A swipe rescans at once, on the main thread. The spinner is cleared after a fixed 4 s,
      // whatever the scan time.
      swipe.setOnRefreshListener {
         rodar()

         GlobalScope.launch {
            delay(4000)
            runOnUiThread {
               swipe.isRefreshing = false
            }
         }

      }

      // The first scan runs 2 s after onCreate. runOnUiThread brings it back to the main thread
      // because rodar touches views and the player.
      GlobalScope.launch {
         delay(2000)
         runOnUiThread {
            rodar()
         }

      }

   }

   /**
    * If paraSair is null, the !! throws a NullPointerException. When it is true, the task is moved
    * to the background.
    */
   override fun onResume() {
      Variaveis.iniciarUmavezAct=true
      if(Variaveis.paraSair!!){
         moveTaskToBack(true)
      }


      // Only loadAds is guarded by this if. Despite its indentation, loadAdsTimeline below runs on
      // every resume.
      if(AdmobNewView(this).isAdAvailableBanner(Variaveis.myTime))
         AdmobNewView(this).loadAds()



         AdsTelaCheia(this).loadAdsTimeline()

      super.onResume()
   }
   /**
    * The unit comes from floor(log1024(size)), and the size is divided by that power of 1024 and
    * shown with at most two decimals. Example: 5,242,880 gives 2.23, so 2, and 5242880/1048576 =
    * 5, so "5 MB". Example: 1536 gives 1.06, so 1, which yields "1.5 KB". Zero or a negative size
    * returns "0" with no unit.
    */
   fun getFileSize(size: Long): String {
      if (size <= 0) {
         return "0"
      }
      val units = arrayOf("B", "KB", "MB", "GB", "TB")
      val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
      return DecimalFormat("#,##0.##").format(
         size / Math.pow(
            1024.0,
            digitGroups.toDouble()
         )
      ).toString() + " " + units[digitGroups]
   }
   /**
    * This is rebuilt by each rodar and handed to the adapter. The adapter holds the same list and
    * removes rows from it when a file is deleted.
    */
   var listContents: MutableList<OnlinesLista>? = null
   /**
    * Queries MediaStore for audio files, builds one OnlinesLista per file that still exists on
    * disk, and swaps in a new adapter.
    */
   fun rodar(){

      // The 10 is only an initial capacity, and the list grows as rows are added.
      listContents = ArrayList<OnlinesLista>(10)
      // Unless it is playing, each run replaces the shared player with a fresh one, so its queue
      // holds only this scan's files and is not appended to the previous one.
      val tocando = Variaveis.usPlayer?.isPlaying == true
      if (!tocando) {
         Variaveis.usPlayer?.release()
         Variaveis.usPlayer = SimpleExoPlayer.Builder(this@MusicasTelefone).build()
      }
      val songs: MutableList<OnlinesLista> = ArrayList()

      // Only the columns the loop reads are requested. DATE_ADDED DESC puts the newest files
      // first.
      val uri: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
      val projection = arrayOf(
         MediaStore.Audio.Media.DISPLAY_NAME,
         MediaStore.Audio.Media._ID,
         MediaStore.Audio.Media.DATA,
         MediaStore.Audio.Media.TITLE,
         MediaStore.Audio.Media.SIZE,
         MediaStore.Audio.Media.DURATION
      )

      val sortOrder: String = MediaStore.Audio.Media.DATE_ADDED + " DESC"
      // If the provider returns null, the !! throws. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing.
      val c: Cursor = contentResolver.query(uri, projection, null, null, sortOrder)!!
      val columnIndex: Int =c.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
      val columnTitulo: Int =c.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
      val columnTamanho: Int =c.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
      val columnDuracao: Int =c.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
      while (c.moveToNext()) {

         // Rows missing any of duration, size, title or path are skipped entirely.
         if(c.getString(columnDuracao) != null && c.getString(columnTamanho) !=null && c.getString(columnTitulo) != null && c.getString(columnIndex) != null){
            val time = c.getString(columnDuracao)
            // Duration is in milliseconds. Example: 3,725,000 gives hours 1, minutes 62 % 60 = 2
            // and seconds 3725 % 60 = 5, so "01:02:05". The hours wrap at 24.
            val duration = time.toInt()

            val hours = duration / 3600000 % 24
            val minute = duration / 60000 % 60
            val seconds = duration / 1000 % 60
            val finalTimerString = String.format("%02d:%02d:%02d", hours, minute, seconds)

            val audioTamanho = c.getString(columnTamanho)
            val lokTamanho = audioTamanho.toLong()
            val finalTamanhoString = getFileSize(lokTamanho)

            // Index 2 is DATA by its place in the projection, the same column as columnIndex.
            // Entries whose file is gone from disk are skipped. So when the player was rebuilt,
            // its queue and the list hold the same files in the same order.
            val paraEnviar = c.getString(2).toString()
            val file = File(paraEnviar)
            if(!file.exists())
               continue

            val downloadUri: Uri = Uri.fromFile(file)
            val media = MediaItem.fromUri(downloadUri)
            if (!tocando) Variaveis.usPlayer!!.addMediaItem(media)
            val lista = OnlinesLista()
            // id holds the absolute file path, which the play, add and delete actions read back.
            lista.id= c.getString(columnIndex)
            lista.usuario= c.getString(columnTitulo)
            // The email field carries the formatted size, and tempo2 carries the HH:MM:SS
            // duration.
            lista.email=finalTamanhoString
            lista.tempo2= finalTimerString

            listContents!!.add(lista)
         }

      }
      c.close()

      // A new adapter replaces any earlier one, so rows from a previous scan are dropped.
      val mAdapter = UsuariosAdapter(this, listContents!!)
      recyclerView.adapter = mAdapter

      progresso.visibility=View.GONE
   }


   /**
    * Removes the MediaStore row whose DATA equals the file's path, using the external Files URI.
    * If the file is still on disk, the same delete runs a second time. The result is true only
    * when the file no longer exists afterwards, whatever row count cr.delete reported.
    */
   fun delete(file: File): Boolean {
      val mMediaUri: Uri?
      var status = false
      val projection = arrayOf(file.absolutePath)
      val selection = MediaStore.MediaColumns.DATA + "=?"
      val context: Context? = this
      val cr = context!!.contentResolver
      mMediaUri = MediaStore.Files.getContentUri("external")

      cr.delete(mMediaUri, selection, projection)

// check if file still exists
      if (file.exists()) {
         cr.delete(mMediaUri, selection, projection)
      }

// check again if the file exists
      if (!file.exists()) {
         status = true
      } else {
         status = false
      }
      return status
   }

   /**
    * The adapter is an inner class, so it can reach the activity's getString and delete(). dataSet
    * is the activity's listContents list itself.
    */
   inner class UsuariosAdapter(private var context: Context,
                               private var dataSet: MutableList<OnlinesLista>?) :
      RecyclerView.Adapter<UsuariosAdapter.ViewHolder>() {

      override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
         val view = LayoutInflater.from(viewGroup.context)
            .inflate(com.peltefen.eleicoes.R.layout.online2musicas, viewGroup, false)

         return ViewHolder(view)

      }

      /**
       * Each bind sets the label texts and attaches fresh click listeners for add, play and delete
       * to this position's item.
       */
      override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

         val activity = this@MusicasTelefone
         val listas = dataSet!![position]
         viewHolder.online.text = Html.fromHtml("<b>" + getString(com.peltefen.eleicoes.R.string.titulob) + ":</b> ${listas.usuario}<br>")
         viewHolder.tamanho!!.text = Html.fromHtml("<b>" + getString(com.peltefen.eleicoes.R.string.tamanhob) + ":</b> ${listas.email}<br>")
         viewHolder.duracao!!.text = Html.fromHtml("<b>" + getString(com.peltefen.eleicoes.R.string.duracao) + ":</b> ${listas.tempo2}<br>")



         // A fixed play icon is decoded at 100x100 in ARGB_8888, with the perfil drawable if that
         // fails.
         Glide.with(activity).load(com.peltefen.eleicoes.R.drawable.play).format(
            DecodeFormat.PREFER_ARGB_8888).override(100, 100)
            .error(com.peltefen.eleicoes.R.drawable.perfil).into(viewHolder.perfilImagem)

         viewHolder.naovisualizado.visibility=View.VISIBLE
         // After confirmation the path is looked up in the "audios" table. A duplicate only shows
         // a toast. Otherwise the path is inserted with three empty strings.
         viewHolder.naovisualizado.setOnClickListener {

            AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_DARK)
               //set title
               .setTitle(activity.getString(com.peltefen.eleicoes.R.string.alerta2))
               //set message
               .setMessage(activity.getString(com.peltefen.eleicoes.R.string.paraadd))
               .setCancelable(false) //set positive button
               .setPositiveButton(activity.getString(com.peltefen.eleicoes.R.string.sim),
                  DialogInterface.OnClickListener { dialogInterface, i -> //set what would happen when positive button is clicked

                     if (DBHandler(activity, "audios").verificarSeExiste(listas.id.toString())
                     ) {
                        Toast.makeText(
                           activity,
                           activity.getString(com.peltefen.eleicoes.R.string.fjaexiste2),
                           Toast.LENGTH_LONG
                        ).show()
                     } else {

                        DBHandler(activity, "audios").addNewCourse(
                           listas.id.toString(),
                           "",
                           "",
                           ""
                        )
                        Toast.makeText(
                           activity,
                           activity.getString(com.peltefen.eleicoes.R.string.faddss),
                           Toast.LENGTH_LONG
                        ).show()

                     }


                  })//set neutral button
               .setNeutralButton(activity.getString(com.peltefen.eleicoes.R.string.cancelar)) { dialogInterface, i -> //set what should happen when neutral button is clicked
                  Toast.makeText(
                     activity,
                     activity.getString(com.peltefen.eleicoes.R.string.cancelado),
                     Toast.LENGTH_LONG
                  ).show()
               }
               .create().show()


         }

         // The duration is shown again in the compact tempo label.
         viewHolder.tempo.text=listas.tempo2


         DadosBase(activity).myDados("email")
         viewHolder.repetir.text = activity.getString(com.peltefen.eleicoes.R.string.pararepetir)


         // A tap loads the timeline ad and plays the short like sound. That MediaPlayer is
         // released when it completes. Then both shared players are stopped and NewExoplay plays
         // this one file.
         viewHolder.perfilImagem.setOnClickListener {

            AdsTelaCheia(activity).loadAdsTimeline()

            var mp: MediaPlayer? = MediaPlayer.create(activity, com.peltefen.eleicoes.R.raw.like)

            mp!!.start()

            mp!!.setOnCompletionListener { mediaPlayer ->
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


            val videoURL = Uri.fromFile(File(listas.id!!))
            NewExoplay().iniciar(activity,200, videoURL.toString())
         }


         // The file is deleted only after the user confirms in this dialog.
         viewHolder.lixeira.setOnClickListener {

            AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_DARK)
               //set title
               .setTitle(activity!!.getString(com.peltefen.eleicoes.R.string.alerta2))
               //set message
               .setMessage(activity.getString(com.peltefen.eleicoes.R.string.apagarfile))
               .setCancelable(false) //set positive button
               .setPositiveButton(activity.getString(com.peltefen.eleicoes.R.string.sim),
                  DialogInterface.OnClickListener { dialogInterface, i -> //set what would happen when positive button is clicked

                     val Brawl: File?
                     Brawl = File(listas.id!!)

                     // The toast and row removal only happen when the file existed and is gone after
                     // the delete. A path already gone leaves the list unchanged.
                     if (Brawl.exists()) {
                        Brawl.delete()
                        // if the plain delete did not remove it, remove it through the media store
                        if (Brawl.exists()) {
                           delete(Brawl)
                        }
                        if (!Brawl.exists()) {
                        Toast.makeText(
                           activity,
                           activity.getString(com.peltefen.eleicoes.R.string.realizadocomsucesso),
                           Toast.LENGTH_LONG
                        ).show()
                        // absoluteAdapterPosition is read at click time, so it points at the row's
                        // current place even after earlier removals. notifyDataSetChanged then
                        // rebinds every row.
                        dataSet!!.removeAt(viewHolder.absoluteAdapterPosition)
                        notifyDataSetChanged()
                        }

                     }

                  })//set neutral button
               .setNeutralButton(activity.getString(com.peltefen.eleicoes.R.string.cancelar)) { dialogInterface, i -> //set what should happen when neutral button is clicked
                  Toast.makeText(
                     activity,
                     activity.getString(com.peltefen.eleicoes.R.string.cancelado),
                     Toast.LENGTH_LONG
                  ).show()
               }
               .create().show()

         }
      }



      /**
       * The count follows dataSet, which shrinks as files are deleted.
       */
      override fun getItemCount(): Int {
         return dataSet!!.size
      }


      /**
       * Views are looked up once per inflated row, so onBindViewHolder only sets text and
       * listeners. The non-null casts throw if online2musicas lacks one of these ids.
       */
      inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {


         var mudarCor: LinearLayout? = null
         lateinit var quadro: RelativeLayout
         lateinit var fullWeb44 : ImageView
         private lateinit var pontos: Pontos
         lateinit var visualizado: ImageView
         lateinit var nome: EmojiconTextView
         lateinit var repetir : CheckBox
         var tamanho : EmojiconTextView? = null
         lateinit var online: EmojiconTextView
         var duracao: EmojiconTextView? = null
         lateinit var tempo: TextView
         lateinit var perfilImagem: RoundedImageView
         lateinit var naovisualizado: ImageView
         lateinit var imagemPreviewLayout: RelativeLayout
         lateinit var lixeira: ImageView

         init {
            visualizado = v.findViewById<View>(com.peltefen.eleicoes.R.id.visualizado) as ImageView
            repetir = v.findViewById<View>(com.peltefen.eleicoes.R.id.repetir) as CheckBox
            tamanho = v.findViewById<View>(com.peltefen.eleicoes.R.id.tamanho) as EmojiconTextView?
            duracao = v.findViewById<View>(com.peltefen.eleicoes.R.id.duracao) as EmojiconTextView?
            naovisualizado = v.findViewById<View>(com.peltefen.eleicoes.R.id.naovisualizado) as ImageView
            tempo= v.findViewById<View>(com.peltefen.eleicoes.R.id.tempo) as TextView
            online = v.findViewById<View>(com.peltefen.eleicoes.R.id.online) as EmojiconTextView
            nome = v.findViewById<View>(com.peltefen.eleicoes.R.id.nome) as EmojiconTextView
            perfilImagem = v.findViewById<View>(com.peltefen.eleicoes.R.id.perfilImagem) as RoundedImageView
            imagemPreviewLayout = v.findViewById<View>(com.peltefen.eleicoes.R.id.imagemPreviewLayout) as RelativeLayout
            quadro=v.findViewById<View>(com.peltefen.eleicoes.R.id.quadro2) as RelativeLayout
            fullWeb44 = v.findViewById<View>(com.peltefen.eleicoes.R.id.fullWeb) as ImageView

            pontos = Pontos(this@MusicasTelefone)
            lixeira = v.findViewById<View>(com.peltefen.eleicoes.R.id.lixeira) as ImageView
         }
      }


   }
   companion object {

      private const val ARG_SECTION_NUMBER = "section_number"
   }

}
