package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.databinding.ModelmensagemBinding
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Admin
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconTextView
import io.github.rockerhieu.emojicon.EmojiconsFragment

class ChatPublicoFirebase : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener,
    EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    var nome: String? = null

    var reproduzirMusicas: LinearLayout? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var admin: Admin

    private var pontos: Pontos? = null

    /**
     * Every MyAdapter3.ViewHolder reads this binding when it is built, so it must be assigned
     * before the first holder is created. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding2: ModelmensagemBinding

    /**
     * This is an inner class so its holders can reach the activity's binding2, and each adapter
     * keeps a reference to the activity.
     */
    inner class MyAdapter3 : RecyclerView.Adapter<MyAdapter3.ViewHolder?>() {
        // The row views are read from the activity's binding2, not from the given view.
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * These fields are set once, when the holder is constructed. If binding2 is assigned a
             * new binding later, holders that already exist still point at the old views.
             */
            var progresso2: RelativeLayout = binding2.progresso2
            var progresso3: RelativeLayout = binding2.progresso3
            var cristal3: ImageView = binding2.cristal3
            var progressPontos2: ProgressBar = binding2.progressPontos2
            var progressPontos3: ProgressBar = binding2.progressPontos3
            var top1: TextView = binding2.top1
            var top2: TextView = binding2.top2
            var top3: TextView = binding2.top3
            val play: ImageView = binding2.botaop
            val imagemperfilfundo: RoundedImageView = binding2.imagemperfilfundo
            val verifi: ImageView = binding2.verifi
            val layoutPontos: LinearLayout = binding2.layoutPontos
            val crista0: ImageView = binding2.cristal0
            val crista1: ImageView = binding2.cristal1
            /**
             * This field, like pontos2, reproduzirMusicas, botaopMusicas and tumbnail, is a
             * nullable var. Callers must null-check it even though it starts out holding a view
             * from the binding.
             */
            var progressPontos: ProgressBar? = binding2.progressPontos
            var pontos2: TextView? = binding2.pontos2
            val imagemOutro: RelativeLayout = binding2.imagemOutro
            val imagemperfil2: RoundedImageView = binding2.imagemperfil2
            val paraStore: ImageView = binding2.paraStore
            val denunciar: TextView = binding2.denunciar
            val ajustar: TextView = binding2.ajustar
            val fundoWhats: LinearLayout = binding2.fundoWhats
            val bloco1Nome: LinearLayout = binding2.bloco1Nome
            val linearFoto: LinearLayout = binding2.linearFoto
            val traduzir: TextView = binding2.traduzir
            val progressbb: ProgressBar = binding2.progressbb
            var reproduzirMusicas: LinearLayout? = binding2.reproduzirMusicas
            var botaopMusicas: ImageView? = binding2.botaopMusicas

            var tumbnail: ImageView? = binding2.tumbnail
            val reproduzir: RelativeLayout = binding2.reproduzir
            val adView2: AdView = binding2.adView
            val relativo: RelativeLayout = binding2.reativo
            val textoLinha: LinearLayout = binding2.textoLinha
            val pontos: TextView = binding2.pontos
            val mensagem: EmojiconTextView = binding2.mensagem
            val nome: EmojiconTextView = binding2.nome
            val mensagemfundoCor: RelativeLayout = binding2.mensagemfundoCor
            val layoutCompart2: RelativeLayout = binding2.layoutCompart2
            val mensagemIcompart: EmojiconTextView = binding2.mensagemIcompart
            val fullWeb2: WebView = binding2.fullWeb2
            val fullWeb3: WebView = binding2.fullWeb3
            val fullscreen: ImageView = binding2.fullscreen
            val linhaImagem: ImageView = binding2.linhaImagem
            val layouttext: LinearLayout = binding2.layouttext
            val tempo: TextView = binding2.tempo
            val curtida: ImageView = binding2.curtida
            val deletar: ImageButton = binding2.deletar
            val linear: LinearLayout = binding2.linear
            val imagemperfil: RoundedImageView = binding2.imagemperfil
            val compartilharBotao: FloatingActionButton = binding2.compartilharBotao
            val admin2: TextView = binding2.admin

        }
    }

}
