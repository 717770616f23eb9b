/*
 * Handles the popup menu of one audio post in a channel list, acting on that post's ModelPosts
 * data and refreshing its row. Each menu id maps to one action: saving the audio URL as a local
 * favorite, queuing a download, opening the poster's channel, sharing, reporting, starring or
 * playing. Starring and playing raise a server-side counter by loading a built URL through
 * WebViewPostGet. They then update the local model and ask the adapter to redraw the row.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView

import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandler
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DenunciasPerson
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK112
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK113
import com.peltefen.eleicoes.otakuprincipalchat.abretro.NotificarApp
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts

import java.io.File

/**
 * dados is the post behind the row. holder and position locate that row for redraws, and canal
 * supplies the player views used by the play action.
 */
internal class ParaAudioMenuItemClickListener(
    private val dados: ModelPosts,
    private val adapter: Canal.ParaAudioAdapter,
    private val holder: Canal.ParaAudioAdapter.ViewHolder,
    private val canal: Canal,
    private val position: Int
) : PopupMenu.OnMenuItemClickListener {
    /**
     * Every branch reads adapter.context through a !! assertion, so a null context throws instead
     * of skipping the action; a null item throws the same way.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            // Favorites are keyed by the audio URL in the audios table. An existing entry only
            // shows a toast; otherwise the URL is stored with three empty extra fields.
            R.id.adicionarfavo -> if (DBHandler(
                    adapter.context!!,
                    "audios"
                )
                    .verificarSeExiste(
                        dados.audio.toString()
                    )
            ) {
                Toast.makeText(
                    adapter.context!!,
                    adapter.context!!.getString(R.string.fjaexiste2),
                    Toast.LENGTH_LONG
                )
                    .show()
            } else {
                DBHandler(
                    adapter.context!!,
                    "audios"
                )
                    .addNewCourse(
                        dados.audio.toString(),
                        "",
                        "",
                        ""
                    )
                Toast.makeText(
                    adapter.context!!,
                    adapter.context!!.getString(R.string.faddss),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
            R.id.baixar -> {
                val uri2 = Uri.parse(dados.audio)
                val request2 = DownloadManager.Request(uri2)
                request2.setDescription("Video Download")
                request2.setTitle("Download")

                // Scanning lets the media scanner index the finished file, and the notification
                // stays visible after the download completes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    request2.allowScanningByMediaScanner()
                    request2.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                }
                // The file is saved in the public Music folder under the URL's last path segment
                // plus .mp3, so a segment clip becomes clip.mp3.
                request2.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_MUSIC,
                    File(dados.audio).name + ".mp3"
                )

                // get download service and enqueue file
                val manager2 =
                    adapter.context!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // enqueue returns at once while DownloadManager fetches in the background, so the
                // toast reports a started download, not a finished one.
                manager2.enqueue(request2)
                Toast.makeText(
                    adapter.context!!,
                    adapter.context!!.getString(R.string.downloaini),
                    Toast.LENGTH_LONG
                )
                    .show()
            }
            // Opens the poster's channel from the post's email, name and photo; if any of them is
            // null, the !! assertion throws.
            R.id.canal -> {
                Canal(
                    adapter.context!!,
                    dados.email!!,
                    dados.nome!!,
                    dados.foto!!
                ).iniciarCanal()
            }
            R.id.compartilhar -> {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, dados.audio!!.replace("http://", "https://"))
                adapter.context!!.startActivity(
                    Intent.createChooser(
                        sendIntent,
                        "Share This!"
                    )
                )
            }
            R.id.denunciar -> {
                DenunciasPerson().denunciar(
                    adapter.context!!,
                    dados.nome!!,
                    dados.foto!!,
                    dados.email!!
                )
            }
            R.id.estrela -> {
                // The star action runs only when ViewsGerenciar reports the post id as allowed. It
                // then sets to false the myBoolean entry whose index paraSalvar6 stores under that
                // id.
                if (ViewsGerenciar().pegarListaBoolean(dados.id.toString())) {
                    Variaveis.myBoolean!!
                        .get(Variaveis.paraSalvar6.getString(dados.id.toString())!!.toInt())
                        .boolean = false
                    // A star count of 4 becomes 5: LINK112 gets the id and &star=5 appended, the
                    // model is set to 5 and the row redrawn. A null count starts at 1.
                    if (dados.star != null) {
                        val soma2 = dados.star!! + 1
                        val urls = "${LINK112}${dados.id}&star=$soma2"
                        WebViewPostGet().webLoad(adapter.context!!, urls)
                        dados.star = soma2
                        // The check skips the redraw once the row has left the adapter, when
                        // adapterPosition is NO_POSITION.
                        if (holder.adapterPosition != RecyclerView.NO_POSITION) adapter.notifyItemChanged(holder.adapterPosition)
                    } else {
                        val urls = "${LINK112}${dados.id}&star=1"
                        WebViewPostGet().webLoad(adapter.context!!, urls)
                        dados.star = 1
                        if (holder.adapterPosition != RecyclerView.NO_POSITION) adapter.notifyItemChanged(holder.adapterPosition)
                    }
                    // Notifies the poster, identified by email, with empty title and text
                    // arguments.
                    NotificarApp().iniciarNoti(adapter.context!!, "", dados.email!!, "")
                    Toast.makeText(
                        adapter.context,
                        adapter.context!!.getString(R.string.realizadocomsucesso),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
            R.id.reproduzir -> {
                AdsTelaCheia(adapter.context!!).loadAdsTimeline()

                // The like sound releases itself in its completion listener, so each click creates
                // and frees its own MediaPlayer.
                var mp: MediaPlayer? = MediaPlayer.create(adapter.context, R.raw.like)
                mp!!.setOnCompletionListener { mp!!.release()
                    mp = null }
                mp!!.start()
                // Clearing the single-item media slots and stopping a playing usPlayer come before
                // NewExoplay starts this audio in the channel's video and player views, so older
                // playback does not continue alongside it.
                Variaveis.imagemIndividual = null
                Variaveis.videosIndividual = null
                Variaveis.musicasIndividual = null
                Log.e("VERCONTEXT", dados.audio.toString())
                if (Variaveis.usPlayer != null) {
                    if (Variaveis.usPlayer!!.isPlaying)
                        Variaveis.usPlayer!!.stop()
                }
                NewExoplay().iniciar2(
                    adapter.context!!,
                    250,
                    dados.audio!!,
                    canal.binding.videoView,
                    canal.binding.exoplay
                )
                Variaveis.fecharvideoaudio = false

                // Views use the key id followed by 2, which keeps them apart from the star key of
                // the same post. A view count of 9 becomes 10 through LINK113 with &views=10; a
                // null count becomes 1.
                if (ViewsGerenciar().pegarListaBoolean(dados.id.toString() + "2")) {
                    Variaveis.myBoolean!!
                        .get(Variaveis.paraSalvar6.getString(dados.id.toString() + "2")!!.toInt())
                        .boolean = false
                    if (dados.views != null) {
                        val soma25 = dados.views!! + 1
                        val urls5 = "${LINK113}${dados.id}&views=$soma25"
                        WebViewPostGet().webLoad(adapter.context!!, urls5)
                        // The new count is written into dataSet at the holder's absolute position,
                        // while the redraw uses the position given to the constructor.
                        adapter.dataSet!![holder.absoluteAdapterPosition].views = soma25
                        adapter.notifyItemChanged(position)
                    } else {
                        val urls5 = "${LINK113}${dados.id}&views=1"
                        WebViewPostGet().webLoad(adapter.context!!, urls5)
                        adapter.dataSet!![holder.absoluteAdapterPosition].views = 1
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
        // true marks the click as handled for every item, including ids that match no branch.
        return true
    }


}
