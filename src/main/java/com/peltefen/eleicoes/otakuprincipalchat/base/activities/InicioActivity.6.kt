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
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import com.squareup.picasso.Picasso
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconTextView
import io.github.rockerhieu.emojicon.EmojiconsFragment

class InicioActivity : AppCompatActivity(),
    EmojiconGridFragment.OnEmojiconClickedListener,
    EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    private lateinit var menu: ImageView
    lateinit var progresso: ProgressBar

    companion object


    inner class ParaAudiosAdapter : RecyclerView.Adapter<ParaAudiosAdapter.ViewHolder>() {
        private var context: Context? = null
        var dataSet: List<ModelPosts>? = null

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val fundoItem: ImageView = v.findViewById(R.id.fundoItem)
            val verifi: ImageView = v.findViewById(R.id.verifi)
            var foto: RoundedImageView? = v.findViewById<View>(R.id.perfilImagem) as RoundedImageView
            var mymenu: ImageView? = v.findViewById(R.id.mymenu)
            var paraPlay: ImageButton? = v.findViewById(R.id.paraPlay)
            var imagemperfil: RoundedImageView? = v.findViewById(R.id.imagemperfil)
            var quadro: RelativeLayout? = v.findViewById<View>(R.id.amigosPerfil) as RelativeLayout
            var nome: EmojiconTextView? = v.findViewById<View>(R.id.online) as EmojiconTextView
            var lixeira: ImageButton? = v.findViewById<View>(R.id.excluir) as ImageButton
            var quantidade: EmojiconTextView? = v.findViewById<View>(R.id.quantidade) as EmojiconTextView
            var progresso: ProgressBar? = v.findViewById<View>(R.id.progresso) as ProgressBar
            var views: TextView? = v.findViewById(R.id.views)
            var star: TextView? = v.findViewById(R.id.star)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v: View =
                LayoutInflater.from(parent.context).inflate(R.layout.onlineaudios, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.foto!!.cornerRadius = 10f
            val posts = dataSet!![holder.absoluteAdapterPosition]
            //=========DADOS==============\\
            if(posts.getVerificado() != null) {
                if (posts.getVerificado() == "sim") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verif)
                } else if (posts.getVerificado() == "vermelho") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifvermelho)
                } else if (posts.getVerificado() == "preto") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifpreto)
                } else if (posts.getVerificado() == "rosa") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifrosa)
                } else if (posts.getVerificado() == "verde") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifverde)
                } else if (posts.getVerificado() == "amarelho") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifamarelo)
                } else if (posts.getVerificado() == "branco") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifbranco)
                } else {
                    holder.verifi.visibility = View.GONE
                }
            }else{
                holder.verifi.visibility = View.GONE
            }

            if (posts.getViews() == null) {
                holder.views!!.text = getString(R.string.paraviews) + ": " + 0.toString()
            } else {
                holder.views!!.text = getString(R.string.paraviews) + ": " + posts.getViews()
            }
            if (posts.getStar() == null) {
                holder.star!!.text = "\uD83C\uDF1F 0"
            } else {
                holder.star!!.text = "\uD83C\uDF1F " + posts.getStar()
            }

            if (posts.getNome() != null) {
                holder.nome!!.text = posts.getNome()
            } else {
                holder.nome!!.text = "No Name"
            }

            //===========MENUS===============\\

            holder.mymenu!!.setOnClickListener {
                val popup = PopupMenu(this@InicioActivity, holder.mymenu!!)
                popup.menuInflater.inflate(R.menu.menumedias, popup.menu)
                popup.menu.findItem(R.id.todasasmusicas).isVisible = true
                popup.setOnMenuItemClickListener(
                    PopupMenuItemClickListener(posts, this@InicioActivity, this, holder)
                )
                popup.show()
            }
            //==========PERFIL==========\\
            try {
                if (posts.getFoto() != null) {
                    Picasso.get()
                        .load(posts.getFoto())
                        .resize(100, 100)
                        .centerCrop()
                        .error(R.drawable.perfil)
                        .into(holder.imagemperfil!!)

                }
            } catch (e: Exception) {
            }
            val meuemail = DadosBase(this@InicioActivity).myDados("email")
            holder.imagemperfil!!.setOnClickListener {
                try {
                    val foto = posts.getFoto()
                    val email = posts.getEmail()
                    val nome = posts.getNome()
                    if (email!!.isNotEmpty() && email != "null") {
                        if (email == meuemail) {
                            Toast.makeText(
                                this@InicioActivity,
                                getString(R.string.meu_perfil),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            AlertDialog.Builder(this@InicioActivity, 2)
                                .setTitle(getString(R.string.alerta2))
                                .setMessage(getString(R.string.aviso2)).setCancelable(true)
                                .setNegativeButton(getString(R.string.chat_privado)) { dialog, which ->
                                    val intent =
                                        Intent(context, PrivadoChat::class.java)
                                    intent.putExtra("email", email)
                                    intent.putExtra("nome", nome)
                                    intent.putExtra("foto", foto)
                                    MultTaskActivity().launch(this@InicioActivity,intent,email)
                                    "mychatpri" + email!!.replace(" ", "")
                                }
                                .setNeutralButton(getString(R.string.sendstar)) { dialog, which ->
                                    if (!ViewsGerenciar().pegarListaBoolean(posts.getId().toString())) {
                                        return@setNeutralButton
                                    }
                                    val componentes2 = Variaveis.myBoolean!!
                                    val tipo22 = Variaveis.paraSalvar6.getString(posts.getId().toString())!!
                                    componentes2[Integer.parseInt(tipo22)].setBoolean(false)
                                    if (posts.getStar() != null) {
                                        val a = posts.getStar()!! + 1
                                        val link = LINK112 + posts.getId() + "&star=" + a
                                        WebViewPostGet().webLoad(this@InicioActivity, link)
                                        dataSet!![position].setStar(a)
                                        notifyItemChanged(position)
                                    } else {
                                        val link = LINK112 + posts.getId() + "&star=1"
                                        WebViewPostGet().webLoad(this@InicioActivity, link)
                                        dataSet!![position].setStar(1)
                                        notifyItemChanged(position)
                                    }
                                    Toast.makeText(
                                        this@InicioActivity,
                                        getString(R.string.realizadocomsucesso),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                                .setPositiveButton(getString(R.string.canal)) { dialog, which ->
                                    val email = posts.getEmail()
                                    val nome = posts.getNome()
                                    val foto = posts.getFoto()
                                    Canal(this@InicioActivity, email!!, nome!!, foto!!).iniciarCanal()
                                }
                                .create().show()
                        }
                    }
                } catch (e: Exception) {
                }
            }

            //================PLAY====================\\
            holder.paraPlay!!.setOnClickListener {
                //ingresar anúncios
                AdsTelaCheia(this@InicioActivity).loadAdsTimeline()

                //adicionar som ao clicar
                var mp: MediaPlayer? = MediaPlayer.create(this@InicioActivity, R.raw.like)
                mp!!.setOnCompletionListener {
                    mp!!.release()
                    mp = null
                }
                //Janela com a tela das música
                Variaveis.myIdPosts = posts.getId().toString()
                val intent = Intent(this@InicioActivity, ViewPageAudios::class.java)
                MultTaskActivity().launch(this@InicioActivity, intent, "audioplay")
                //salvar as views online dp posts
                if (!ViewsGerenciar().pegarListaBoolean(posts.getId().toString() + "2")) {
                    return@setOnClickListener
                }
                val componentes2 = Variaveis.myBoolean!!
                val tipo22 = Variaveis.paraSalvar6.getString(posts.getId().toString() + "2")!!
                componentes2[Integer.parseInt(tipo22)].setBoolean(false)
                if (posts.getViews() != null) {
                    val a = posts.getViews()!! + 1
                    val link = LINK113 + posts.getId() + "&views=" + a
                    WebViewPostGet().webLoad(this@InicioActivity, link)
                    dataSet!![position].setViews(a)
                    notifyItemChanged(position)
                } else {
                    val link = LINK113 + posts.getId() + "&views=1"
                    WebViewPostGet().webLoad(this@InicioActivity, link)
                    dataSet!![position].setViews(1)
                    notifyItemChanged(position)
                }
            }
        }

        override fun getItemCount(): Int {
            return dataSet!!.size
        }
    }


}
