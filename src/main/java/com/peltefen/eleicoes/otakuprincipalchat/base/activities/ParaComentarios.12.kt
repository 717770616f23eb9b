package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Admin
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import io.github.rockerhieu.emojicon.EmojiconTextView

class ParaComentarios {
    /**
     * Reading either lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var admin: Admin
    private lateinit var  pontos: Pontos

    companion object{
        /**
         * One value for the class, shared by all instances and their adapters.
         */
        private var nome:String? = null
    }

    /**
     * Being inner, each adapter holds its ParaComentarios, so one can only be made from an
     * instance.
     */
    inner class MyAdapter3(
    ) : RecyclerView.Adapter<MyAdapter3.ViewHolder>() {
        // Looks up and keeps the views of one list row.
        inner class ViewHolder (view: View) : RecyclerView.ViewHolder(view){
            /**
             * Not looked up from the view. It stays null until assigned.
             */
            var pontos2: TextView? = null
            /**
             * Non-null properties assume the row layout has each id. A missing one throws when the
             * holder is built.
             */
            val crista0: ImageView = view.findViewById(R.id.cristal0)
            val layoutPontos: LinearLayout = view.findViewById(R.id.layoutPontos)
            val crista1: ImageView = view.findViewById(R.id.cristal1)
            /**
             * Nullable lookups tolerate a row layout without that id, so callers must null-check
             * them.
             */
            var progressPontos: ProgressBar? = view.findViewById(R.id.progressPontos)
            var  top1 : TextView = view.findViewById(R.id.top1)
            var  top2 : TextView =  view.findViewById(R.id.top2)
            var  top3 : TextView = view.findViewById(R.id.top3)
            val play: ImageView = view.findViewById(R.id.botaop)
            var reproduzirMusicas: LinearLayout? = view.findViewById(R.id.reproduzirMusicas)
            var botaopMusicas: ImageView? = view.findViewById(R.id.botaopMusicas)
            var tumbnail: ImageView? = view.findViewById(R.id.tumbnail)
            val reproduzir: RelativeLayout = view.findViewById(R.id.reproduzir)
            val fundoWhats: LinearLayout = view.findViewById(R.id.fundoWhats)
            val progressbb: ProgressBar = view.findViewById(R.id.progressbb)
            val ajustar: TextView = view.findViewById(R.id.ajustar)
            val bloco1Nome: LinearLayout = view.findViewById(R.id.bloco1Nome)
            val linearFoto: LinearLayout = view.findViewById(R.id.linearFoto)
            val traduzir: TextView = view.findViewById(R.id.traduzir)
            val paraChatsGif: CardView = view.findViewById(R.id.paraChatsGif)
            /**
             * The property and id spellings differ here (relativo, reativo), as with
             * crista0/cristal0 and play/botaop, so search by id.
             */
            val relativo: RelativeLayout= view.findViewById(R.id.reativo)
            val textoLinha: LinearLayout = view.findViewById(R.id.textoLinha)
            val pontos: TextView= view.findViewById(R.id.pontos)
            val mensagem: EmojiconTextView = view.findViewById(R.id.mensagem)
            /**
             * Shadows the companion's nome, which is one value shared by every ParaComentarios.
             */
            val nome: EmojiconTextView = view.findViewById(R.id.nome)
            val mensagemfundoCor: RelativeLayout = view.findViewById(R.id.mensagemfundoCor)
            val layoutCompart2: RelativeLayout = view.findViewById(R.id.layoutCompart2)
            val mensagemIcompart: EmojiconTextView = view.findViewById(R.id.mensagemIcompart)
            val fullWeb2: WebView = view.findViewById(R.id.fullWeb2)
            val fullWeb3: WebView = view.findViewById(R.id.fullWeb3)
            val fullscreen: ImageView = view.findViewById(R.id.fullscreen)
            val linhaImagem: ImageView = view.findViewById(R.id.linhaImagem)
            val layouttext: LinearLayout = view.findViewById(R.id.layouttext)
            val tempo: TextView = view.findViewById(R.id.tempo)
            val curtida: ImageView = view.findViewById(R.id.curtida)
            val deletar: ImageButton = view.findViewById(R.id.deletar)
            val linear: LinearLayout= view.findViewById(R.id.linear)
            val imagemperfil: RoundedImageView = view.findViewById(R.id.imagemperfil)
            val compartilharBotao: FloatingActionButton = view.findViewById(R.id.compartilharBotao)
            /**
             * Reads R.id.admin. A property named admin here would shadow the outer admin property.
             */
            val admin2: TextView= view.findViewById(R.id.admin)
            val denunciar: TextView = view.findViewById(R.id.denunciar)

        }
    }}
