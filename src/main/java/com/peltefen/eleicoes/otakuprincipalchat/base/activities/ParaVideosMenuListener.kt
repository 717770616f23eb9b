/*
 * Handles the popup menu for one video post in InicioActivity. Each menu id triggers one action:
 * rating the post, saving its video URL to the local videos table, sharing it, opening the
 * poster's channel, their video list or the report flow, or downloading the file. Rating mutates
 * the ModelPosts object and redraws its row through the given adapter and holder.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandler
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DenunciasPerson
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK112
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import java.io.File

class ParaVideosMenuListener(private val dados:ModelPosts,private val activity:InicioActivity,private val adapter: InicioActivity.ParaVideosAdapter,
                             private val holder: InicioActivity.ParaVideosAdapter.ViewHolder): PopupMenu.OnMenuItemClickListener{
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item!!.itemId) {

            R.id.estrela->{
                // Rating proceeds only when ViewsGerenciar().pegarListaBoolean is true for this
                // post id; otherwise the click is consumed unchanged.
                if(!ViewsGerenciar().pegarListaBoolean(dados.id.toString())) return true
                // The index into myBoolean comes from the string stored under the post id in
                // paraSalvar6, and that entry is set to false; a missing or non-numeric value
                // throws.
                Variaveis.myBoolean!![Variaveis.paraSalvar6.getString(dados.id.toString())!!.toInt()].boolean = false
                if(dados.star!=null){
                    // For example, star 7 loads LINK112 with star=8 and stores 8 locally; the null
                    // branch below sends and stores 1.
                    val star = dados.star!!+1
                    val link= LINK112 +dados.id+"&star="+star
                    WebViewPostGet().webLoad(activity, link)
                    dados.star=star
                    // No refresh happens when the holder has lost its position (NO_POSITION).
                    if (holder.adapterPosition != RecyclerView.NO_POSITION) adapter.notifyItemChanged(holder.adapterPosition)
                }
                else{
                    val link= LINK112 +dados.id+"&star="+1
                    WebViewPostGet().webLoad(activity, link)
                    dados.star=1
                    if (holder.adapterPosition != RecyclerView.NO_POSITION) adapter.notifyItemChanged(holder.adapterPosition)
                }
                Toast.makeText(activity, activity.getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG).show()
            }
            R.id.adicionarfavo->{


                val b = DBHandler(activity, "videos").verificarSeExiste(dados.video.toString())
                Log.e("PEGARDADOSbole", b.toString())
                // A video URL already in the table shows fjaexiste2 and returns before any insert.
                if(b) {
                    Toast.makeText(activity,activity.getString(R.string.fjaexiste2), Toast.LENGTH_LONG).show()
                    return true
                }
                DBHandler(activity, "videos").addNewCourse(dados.video.toString(),"","","")
                Toast.makeText(activity, activity.getString(R.string.faddss), Toast.LENGTH_LONG).show()
            }
            R.id.compartilhar->{
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                val shareBodyText = dados.video
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText!!.replace("http://", "https://"))
                activity.startActivity(Intent.createChooser(sharingIntent, "Share This!"))
            }

            R.id.canal->{
                // Name, email and photo are force-unwrapped, so a null one throws before the
                // channel opens.
                val c = Canal(activity, dados.email!!, dados.nome!!, dados.foto!!)
                c.iniciarCanal()
            }
            R.id.todosvideos->{
                val intent = Intent(activity, Videos::class.java)
                intent.putExtra("email",dados.email)
                MultTaskActivity().launch(activity,intent, "videos")
            }

            R.id.denunciar->{
                val d = DenunciasPerson()
                d.denunciar(activity,dados.nome!!, dados.foto!!, dados.email!!)
            }
            R.id.baixar->{
                val uri = Uri.parse(dados.video)
                val request = DownloadManager.Request(uri)
                request.setDescription("Video Download")
                request.setTitle("Download")

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    request.allowScanningByMediaScanner()
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                }
                // The file is saved to the public Movies folder, and .mp4 is appended only when
                // the last path segment has no extension, so clip becomes clip.mp4 but clip.webm
                // is kept.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, File(dados.video).let { if (it.extension.isEmpty()) it.name + ".mp4" else it.name })

                val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                manager.enqueue(request)
                Toast.makeText(activity,activity.getString(R.string.downloaini), Toast.LENGTH_LONG).show()
            }
        }
        // Returns true for all items, unmatched ids included.
        return true
    }
}
