package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK112
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK113
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconTextView
import io.github.rockerhieu.emojicon.EmojiconsFragment

class InicioActivity : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener,
    EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    companion object

    private lateinit var context: Context
    private var listaPosts: MutableList<ModelPosts>? = mutableListOf()

    private var listaStrings: MutableList<String>? = mutableListOf()
    private var listaTextos: MutableList<String>? = mutableListOf()
    lateinit var progresso: ProgressBar
    private var contadorp = 0
    private val HashSet: HashSet<Int>?  = hashSetOf()

    private lateinit var menu: ImageView

    private var class0Type: Int? = null
    private var postsExtras: MutableList<ModelPosts>? = null
    private var listaItens: MutableList<Any>? = null

fun launchActivity(clazz: Class<*>) {
}
   

   
    inner class ParaVideosAdapter(
        private var context: Context?,
        var dataSet: List<ModelPosts>?
    ) : RecyclerView.Adapter<ParaVideosAdapter.ViewHolder>() {

       

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            val fundoItem: ImageView
            val verifi: ImageView
            var foto: RoundedImageView?
            var paraPlay: ImageButton?
            var imagemperfil: RoundedImageView?
            var mymenu: ImageView?
            var quadro: RelativeLayout?
            var nome: EmojiconTextView?
            var lixeira: ImageButton?
            var quantidade: EmojiconTextView?
            var progresso: ProgressBar?
            var views: TextView?
            var star: TextView?

            init {
                fundoItem = itemView.findViewById(R.id.fundoItem)
                mymenu = itemView.findViewById(R.id.mymenu)
                verifi = itemView.findViewById(R.id.verifi)
                paraPlay = itemView.findViewById(R.id.paraPlay)
                foto = itemView.findViewById<View>(R.id.perfilImagem) as RoundedImageView
                imagemperfil = itemView.findViewById(R.id.imagemperfil)
                quadro = itemView.findViewById<View>(R.id.amigosPerfil) as RelativeLayout
                nome = itemView.findViewById<View>(R.id.online) as EmojiconTextView
                lixeira = itemView.findViewById<View>(R.id.excluir) as ImageButton
                quantidade = itemView.findViewById<View>(R.id.quantidade) as EmojiconTextView
                progresso = itemView.findViewById<View>(R.id.progresso) as ProgressBar
                views = itemView.findViewById(R.id.views)
                star = itemView.findViewById(R.id.star)
            }
        }

        override fun getItemCount(): Int {
            return dataSet!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val views = ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.onlinevideos2, parent, false)
            )
            return views
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val dados = dataSet!![position]

            holder.mymenu?.setOnClickListener {
                val menu = PopupMenu(this@InicioActivity, holder.mymenu!!)
                menu.menuInflater.inflate(R.menu.menumedias, menu.menu)
                menu.menu.findItem(R.id.todosvideos).isVisible = true
                menu.setOnMenuItemClickListener { true }
                menu.show()
            }

            holder.foto?.setOnClickListener {
                try {
                    val foto = dados.foto
                    val email = dados.email
                    val nome = dados.nome
                    if (email!!.isNotEmpty() && email != "null") {
                        if (email == "email") {
                            Toast.makeText(this@InicioActivity, getString(R.string.meu_perfil), Toast.LENGTH_SHORT).show()
                        } else {
                            AlertDialog.Builder(this@InicioActivity, 2)
                                .setTitle(getString(R.string.alerta2))
                                .setMessage(getString(R.string.aviso2))
                                .setCancelable(true)
                                .setNegativeButton(getString(R.string.chat_privado)) { _, _ ->
                                    val intent = Intent(context, PrivadoChat::class.java)
                                    intent.putExtra("email", email)
                                    intent.putExtra("nome", nome)
                                    intent.putExtra("foto", foto)
                                    MultTaskActivity().launch(this@InicioActivity, intent, email)
                                    "mychatpri" + email.replace(" ", "")
                                }
                                .setNeutralButton(getString(R.string.sendstar)) { _, _ ->
                                    // Each post can only receive one star from this device
                                    if (!ViewsGerenciar().pegarListaBoolean(dados.id.toString())) {
                                        return@setNeutralButton
                                    }
                                    Variaveis.myBoolean!![Variaveis.paraSalvar6.getString(dados.id.toString())!!.toInt()].boolean = false
                                    if (dados.star != null) {
                                        val total = dados.star!! + 1
                                        val s = LINK112 + dados.id + "&star=" + total
                                        WebViewPostGet().webLoad(this@InicioActivity, s)
                                        dataSet!![holder.adapterPosition].star = total
                                        notifyItemChanged(holder.adapterPosition)
                                    } else {
                                        val s = LINK112 + dados.id + "&star=1"
                                        WebViewPostGet().webLoad(this@InicioActivity, s)
                                        dataSet!![holder.adapterPosition].star = 1
                                        notifyItemChanged(holder.adapterPosition)
                                    }
                                    Toast.makeText(this@InicioActivity, getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG).show()
                                }
                                .setPositiveButton(getString(R.string.canal)) { _, _ ->
                                    val emailCanal = dados.email
                                    val nomeCanal = dados.nome
                                    val fotoCanal = dados.foto
                                    Canal(this@InicioActivity, emailCanal!!, nomeCanal!!, fotoCanal!!).iniciarCanal()
                                }
                                .create().show()
                        }
                    }
                } catch (e: Exception) {
                }
            }

            holder.paraPlay?.setOnClickListener {
                AdsTelaCheia(this@InicioActivity).loadAdsTimeline()
                var mediaPlayer: MediaPlayer? = MediaPlayer.create(this@InicioActivity, R.raw.like)
                mediaPlayer!!.setOnCompletionListener {
                    mediaPlayer!!.release()
                    mediaPlayer = null
                }
                Variaveis.myIdPosts = dados.id.toString()
                val intent = Intent(this@InicioActivity, ViewPageVideos::class.java)
                MultTaskActivity().launch(this@InicioActivity, intent, "videoplay")
                // Each post counts only one view from this device
                if (!ViewsGerenciar().pegarListaBoolean("${dados.id}2")) {
                    return@setOnClickListener
                }
                Variaveis.myBoolean!![Variaveis.paraSalvar6.getString("${dados.id}2")!!.toInt()].boolean = false
                if (dados.views != null) {
                    val total = dados.views!! + 1
                    val s = LINK113 + dados.id + "&views=" + total
                    WebViewPostGet().webLoad(this@InicioActivity, s)
                    dataSet!![position].views = total
                    notifyItemChanged(position)
                } else {
                    val s = LINK113 + dados.id + "&views=1"
                    WebViewPostGet().webLoad(this@InicioActivity, s)
                    dataSet!![position].views = 1
                    notifyItemChanged(position)
                }
            }
        }
    }

    inner class ParaAudiosAdapter(
        private var context: Context?,
        var dataSet: List<ModelPosts>?
    ) : RecyclerView.Adapter<ParaAudiosAdapter.ViewHolder>() {

        

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

        override fun getItemCount(): Int {
            return dataSet!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val views = ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.onlineaudios, parent, false)
            )
            return views
        }

        


    }


}
