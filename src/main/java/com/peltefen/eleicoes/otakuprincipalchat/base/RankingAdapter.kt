/*
 * Binds ranking profiles to rows inflated from the rankingmodel layout. Each bind plays one of two
 * entry animations, in turn. It then fills in the name and stats, with fallbacks, and loads the
 * profile photo and background through Glide. A tap plays a short sound and opens a profile dialog
 * for that entry. dataSet is nullable but is dereferenced with !!, so it must be set before the
 * RecyclerView asks for the count.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPerfil
import io.github.rockerhieu.emojicon.EmojiconTextView

class RankingAdapter(
    private  var context: Context, private var dataSet: List<ModelPerfil>?)
: RecyclerView.Adapter<RankingAdapter.ViewHolder>(){

    /**
     * Finds each row view once per inflated holder, and also gives every holder its own
     * preferences reader.
     */
    class ViewHolder(v :View) : RecyclerView.ViewHolder(v){
        val fundoImagemGrupo: RoundedImageView = v.findViewById(R.id.fundoImagemGrupo)
        val foto : RoundedImageView = v.findViewById(R.id.perfilImagem)
        val quadro: RelativeLayout = v.findViewById(R.id.quadro4)
        val nomeGrupo : EmojiconTextView = v.findViewById(R.id.nomeGrupo)
        val nomeAdimin : EmojiconTextView = v.findViewById(R.id.nome3)
        val tempo : TextView = v.findViewById(R.id.tempo)
        val prefer: PreferenciasSalvarDados = PreferenciasSalvarDados(v.context)
        val comSemSenha: ImageView = v.findViewById(R.id.comSemSenha)

    }
    /**
     * Adapter-wide toggle flipped on every bind, so consecutive binds swap between the perfil and
     * perfil2 animations. The flag follows bind order, not position, so one row can get either
     * animation when it is rebound.
     */
    private var animacao = true
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int):
            ViewHolder {
        // Create a new view.
        val v = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.rankingmodel, viewGroup, false)
        return ViewHolder(v)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        if (animacao){
            animacao = false
            viewHolder.quadro.startAnimation(AnimationUtils.loadAnimation(context, R.anim.perfil))
        }else{
            animacao = true
            viewHolder.quadro.startAnimation(AnimationUtils.loadAnimation(context, R.anim.perfil2))
        }

        val item = dataSet!![position]
        val uid = viewHolder.prefer.getDadosUsuario()["id"]

        if (item.nome != null){
            viewHolder.nomeAdimin.text = item.nome
        }else{
            viewHolder.nomeAdimin.text = "No Name"
        }
        // The stats text appears only when pontos is non-null. For example, posts "3", mensagens
        // "10" and pontos "50" give the publicacao string + "3\n" + the mensagens string +
        // "10\nXP: 50".
        if (item.pontos != null){
            viewHolder.nomeGrupo.text = context.getString(R.string.publicacao) + item.posts + "\n" + context.getString(R.string.mensagens) + item.mensagens + "\nXP: " + item.pontos
        }else{
            viewHolder.nomeGrupo.text = "No Name"
        }

        // Both images are decoded at 300x300, and noimage is shown when a load fails.
        Glide.with(context).load(item.foto).override(300, 300).error(R.drawable.noimage).into(viewHolder.foto)
        Glide.with(context).load(item.imagemfundo).override(300,300).error(R.drawable.noimage).into(viewHolder.fundoImagemGrupo)

        viewHolder.quadro.setOnClickListener {
            // Each tap creates a new MediaPlayer, which releases itself once playback completes.
            val mensagem = MediaPlayer.create(context, R.raw.double_pop2)
            mensagem.start()
            mensagem.setOnCompletionListener {
                mensagem.release()
            }
            val perfilDialogoAtual = PerfilDialogoAtual()
            val email2 = item.email
            val nome2 = item.nome
            val foto = item.foto
            // The !! throws NullPointerException if email, nome or foto is null. Profiles built by
            // RankingPontos.rodar get these fields from optString, which returns "" rather than
            // null for missing keys.
            perfilDialogoAtual.iniciarPerfil(context, email2!!, nome2!!, foto!!)

        }


    }
    override fun getItemCount() = dataSet!!.size
}
