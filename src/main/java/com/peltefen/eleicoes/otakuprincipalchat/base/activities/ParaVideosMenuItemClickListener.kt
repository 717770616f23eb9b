/*
 * Reacts to the popup menu of one video post in Canal.ParaVideosAdapter by starring, sharing,
 * downloading, saving it as a favourite, opening the poster's channel or reporting it. Starring
 * sends the new count through WebViewPostGet, stores it in the post and redraws the row;
 * favourites are kept in a local "videos" table through DBHandler.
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
import androidx.recyclerview.widget.RecyclerView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandler
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DenunciasPerson
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK112
import com.peltefen.eleicoes.otakuprincipalchat.abretro.NotificarApp
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import java.io.File

class ParaVideosMenuItemClickListener(
    private val dados: ModelPosts,
    private val adapter: Canal.ParaVideosAdapter,
    private val holder: Canal.ParaVideosAdapter.ViewHolder
) : PopupMenu.OnMenuItemClickListener {

    /**
     * Returns true on every path, early exit included; a null item fails at the !! below.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            R.id.estrela -> {
                // A false answer from ViewsGerenciar for this id ends starring with nothing sent.
                if (!ViewsGerenciar().pegarListaBoolean(dados.id.toString())) {
                    return true
                }

                // The flag in Variaveis.myBoolean is found through the index stored as a string
                // under the post id in Variaveis.paraSalvar6.
                Variaveis.myBoolean!!.get(Variaveis.paraSalvar6.getString(dados.id.toString())!!.toInt()).boolean = false

                if (dados.star != null) {
                    // Example: 7 stars become 8, sent as LINK112 plus the id plus "&star=8".
                    val novaStar = dados.star!!.toInt() + 1
                    val link78 = WebViewPostGet()
                    val linkRes1 = LINK112 + dados.id + "&star=" + novaStar
                    link78.webLoad(adapter.context!!, linkRes1)

                    dados.star = novaStar
                    // The redraw is skipped when the holder reports NO_POSITION.
                    if (holder.adapterPosition != RecyclerView.NO_POSITION) adapter.notifyItemChanged(holder.adapterPosition)

                } else {
                    val link78 = WebViewPostGet()
                    val linkRes1 = LINK112 + dados.id + "&star=1"
                    link78.webLoad(adapter.context!!, linkRes1)

                    dados.star = 1
                    if (holder.adapterPosition != RecyclerView.NO_POSITION) adapter.notifyItemChanged(holder.adapterPosition)
                }

                // A null email throws here, after the count was already sent.
                NotificarApp().iniciarNoti(adapter.context!!, "", dados.email!!, "")
                Toast.makeText(
                    adapter.context,
                    adapter.context!!.getString(R.string.realizadocomsucesso),
                    Toast.LENGTH_LONG
                ).show()
            }

            R.id.compartilhar -> {
                val sendIntent: Intent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, dados.video!!.replace("http://", "https://"))
                adapter.context!!.startActivity(Intent.createChooser(sendIntent, "Share This!"))
            }

            R.id.baixar -> {
                val uri = Uri.parse(dados.video)
                val request = DownloadManager.Request(uri)

                request.setDescription("Video Download")
                request.setTitle("Download")

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    request.allowScanningByMediaScanner()
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                }

                // A name with no extension gets .mp4, e.g. .../clip becomes clip.mp4, while
                // clip.webm is kept as is; files go under the public Movies folder.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, File(dados.video).let { if (it.extension.isEmpty()) it.name + ".mp4" else it.name })

                // get download service and enqueue file
                val manager = adapter.context!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                manager.enqueue(request)

                Toast.makeText(adapter.context, adapter.context!!.getString(R.string.downloaini), Toast.LENGTH_LONG).show()
            }

            R.id.adicionarfavo -> {
                // The video URL is the key: an existing one only shows a notice, a new one is
                // added with three empty fields; a null URL is stored as the text "null".
                if (DBHandler(adapter.context, "videos").verificarSeExiste(dados.video.toString())) {
                    Toast.makeText(adapter.context, adapter.context!!.getString(R.string.fjaexiste2), Toast.LENGTH_LONG).show()
                } else {
                    DBHandler(adapter.context, "videos").addNewCourse(dados.video.toString(), "", "", "")
                    Toast.makeText(adapter.context, adapter.context!!.getString(R.string.faddss), Toast.LENGTH_LONG).show()
                }
            }

            R.id.canal -> {
                Canal(adapter.context!!, dados.email!!, dados.nome!!, dados.foto!!).iniciarCanal()
            }

            R.id.denunciar -> {
                DenunciasPerson().denunciar(adapter.context!!, dados.nome!!, dados.foto!!, dados.email!!)
            }
        }
        return true
    }
}
