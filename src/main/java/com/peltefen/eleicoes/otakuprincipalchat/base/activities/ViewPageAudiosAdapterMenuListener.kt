/*
 * Handles taps on a post's popup menu in the audio list, acting on the post's audio URL and author
 * fields. Each menu id maps to one action: download to the Music folder, save to the local
 * favorites table, share the link, report or open the author's channel, or star the post once.
 * Starring calls a remote URL, changes the post's star count in place and redraws its row through
 * the adapter, so the list shows the new count without reloading.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.Toast

import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandler
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DenunciasPerson
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK112

import java.io.File

/**
 * Bound to one post and its adapter; the activity serves as the Context for toasts, system
 * services and starting other screens.
 */
internal class ViewPageAudiosAdapterMenuListener(
    private val dados: com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts,
    private val audios: ViewPageAudios,
    private val adapter: ViewPageAudios.Adapter,
    private val viewHolder: ViewPageAudios.Adapter.ViewHolder
) : PopupMenu.OnMenuItemClickListener {
    /**
     * Returns true for every selection, including ids with no branch, so the popup treats each tap
     * as handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.baixar -> {
                val uri = Uri.parse(dados.audio)
                val request = DownloadManager.Request(uri)
                request.setDescription("Video Download")
                request.setTitle("Download")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    request.allowScanningByMediaScanner()
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                }
                // The file name is the last path segment of the audio URL plus ".mp3", e.g.
                // ".../clip" is saved as "clip.mp3" under Music.
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_MUSIC,
                    File(dados.audio).name + ".mp3"
                )
                (audios.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(
                    request
                )
                Toast.makeText(audios, audios.getString(R.string.downloaini), Toast.LENGTH_LONG)
                    .show()
            }

            R.id.adicionarfavo -> {
                // Checks first so the same audio is never stored twice in the "audios" table.
                if (DBHandler(audios, "audios").verificarSeExiste(dados.audio.toString())) {
                    Toast.makeText(audios, audios.getString(R.string.fjaexiste2), Toast.LENGTH_LONG)
                        .show()
                } else {
                    DBHandler(audios, "audios").addNewCourse(dados.audio.toString(), "", "", "")
                    Toast.makeText(audios, audios.getString(R.string.faddss), Toast.LENGTH_LONG)
                        .show()
                }
            }

            R.id.compartilhar -> {
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_TEXT, dados.audio!!.replace("http://", "https://"))
                audios.startActivity(Intent.createChooser(share, "Share This!"))
            }

            R.id.denunciar -> DenunciasPerson().denunciar(
                audios,
                dados.nome!!,
                dados.foto!!,
                dados.email!!
            )

            R.id.canal -> Canal(
                audios,
                dados.email!!,
                dados.nome!!,
                dados.foto!!
            ).iniciarCanal()

            // The per-post flag starts true on its first lookup and is set false here, so only the
            // first tap for a given post id sends a star; later taps do nothing, not even the
            // toast.
            R.id.estrela -> if (ViewsGerenciar().pegarListaBoolean(dados.id.toString())) {
                // The string saved in paraSalvar6 is the index of this post's flag in myBoolean,
                // as written by pegarListaBoolean.
                Variaveis.myBoolean!![Variaveis.paraSalvar6.getString(
                    dados.id.toString()
                )!!.toInt()].boolean = false
                if (dados.star != null) {
                    // Example: a post with star 4 sends "&star=5" and shows 5 locally; the URL
                    // carries the new total, not an increment.
                    val value = dados.star!! + 1
                    val link =
                        LINK112 + dados.id + "&star=$value"
                    com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet().webLoad(
                        audios,
                        link
                    )
                    // Writes the new count into this post, then redraws only its row if the post
                    // is still in the list.
                    dados.star =
                        value
                    // Matches by identity, so an equal but different post object is not redrawn;
                    // the result is -1 once the post has left the list.
                    val posicao = adapter.dataSet!!.indexOfFirst { it === dados }
                    if (posicao >= 0) adapter.notifyItemChanged(posicao)
                } else {
                    // A post with no count yet is sent and shown as 1.
                    val link =
                        LINK112 + dados.id + "&star=1"
                    com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet().webLoad(
                        audios,
                        link
                    )
                    dados.star = 1
                    val posicao = adapter.dataSet!!.indexOfFirst { it === dados }
                    if (posicao >= 0) adapter.notifyItemChanged(posicao)
                }
                // Runs after either star branch and passes the post's email to NotificarApp.
                com.peltefen.eleicoes.otakuprincipalchat.abretro.NotificarApp().iniciarNoti(
                    audios,
                    "",
                    dados.email!!,
                    ""
                )
                Toast.makeText(audios, audios.getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG).show()
            }

        }
        return true
    }
}
