package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.InputFilter
import android.text.format.DateFormat
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Animacaochat
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AtivarDesativarImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconsFragment
import java.util.GregorianCalendar
import org.json.JSONObject

class ChatPublicoFirebase : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    //Email dos usuários
    var email: String? = null

    private var typeface: Typeface? = null
    private var typeface2: Typeface? = null
    private var pontos: Pontos? = null
    private var reproduzirMusicas: LinearLayout? = null

    var listamensagens: MutableList<ModelMensagem2>? = ArrayList()

    inner class MyAdapter3 : RecyclerView.Adapter<MyAdapter3.ViewHolder>() {
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val email2 = email
            val mensagem = listamensagens!![position]
            Glide.with(this@ChatPublicoFirebase).load(R.drawable.grad).into(holder.imagemperfilfundo)
            // Consecutive messages from the same sender are grouped without name and photo
            if (listamensagens!![(if (position - 1 > 0) position - 1 else 0)]
                    .email == mensagem.email && position - 1 > 1
            ) {
                holder.bloco1Nome.visibility = View.GONE
                holder.linearFoto.visibility = View.GONE
                holder.ajustar.visibility = View.VISIBLE
                holder.fundoWhats
                    .setBackgroundResource(R.drawable.background_tab_normal_ex9_verde)
            } else {
                holder.ajustar.visibility = View.GONE
                holder.bloco1Nome.visibility = View.VISIBLE
                holder.linearFoto.visibility = View.VISIBLE
                holder.fundoWhats
                    .setBackgroundResource(R.drawable.background_tab)
            }
            holder.denunciar.setOnClickListener {
                val dialog = Dialog(this@ChatPublicoFirebase)
                with(dialog) {
                    setContentView(R.layout.denunciar)
                    val mensagemDenunciar = findViewById<TextView>(R.id.mensagem)
                    mensagemDenunciar.text = "ID @usuario10000 \n" + listamensagens!![position]
                        .email + mensagem.email
                    val close = findViewById<ImageView>(R.id.close)
                    close.setOnClickListener { v: View? -> dialog.dismiss() }
                    var btnPressed = 0
                    val cena = " Cena \n +18"
                    val conteudosemteor = "Conteudo sem teor"
                    val spam = "Spam ou Flood"
                    val data = findViewById<TextView>(R.id.data)
                    data.visibility = View.VISIBLE
                    data.text = RelatController.denunciasRel
                    val esconder = findViewById<TextView>(R.id.esconder)
                    esconder.setOnClickListener {
                        listamensagens!!.removeAt(position)
                        notifyDataSetChanged()
                        dialog.dismiss()
                    }
                    val cena2 = findViewById<TextView>(R.id.cena)
                    cena2.setOnClickListener {
                        if (btnPressed < 2) {
                            RelatController.denunciasRel =
                                " ID $email2 \n" + " the nick $email2 \n the ID $email2 \n Denunciando $cena medidas judiciais serão tomadas mande print e envie ao suporte se caso a pessoa não for tomada medidas judiciais contra ele ou ela."
                            cena2.text = RelatController.denunciasRel
                            btnPressed = btnPressed + 1
                        } else {
                            RelatController.denunciasRel = " ID $email2 \n" +
                                    " the nick $email2 \n the ID $email2 \n" +
                                    " Relatou pela segunda vez $cena recorre a medidas judiciais para banimento permanente do crime cometido caso contrario postagem será deletada " + " \n"
                            dialog.dismiss()
                        }
                    }
                    val conteudo = findViewById<TextView>(R.id.conteudosematividade)
                    conteudo.setOnClickListener {
                        if (btnPressed < 2) {
                            RelatController.denunciasRel =
                                " ID $email2 \n" + " the nick $email2 \n the ID $email2 \n Denunciando $conteudosemteor pedimos que tome medidas cabíveis se caso contrario tomaremos as devidas providencias contra ele ou ela. \n" +
                                        "username=>$email2 inativo ou spam. Queremos que providencie o banimento de $email2. Esse relatório é \n" +
                                        "censurado, confidencial, juridico e contrato da lei entre OTAKUPLAY0+ \n" +
                                        "e seu criador. "
                            conteudo.text = RelatController.denunciasRel
                            btnPressed = btnPressed + 1
                        } else {
                            RelatController.denunciasRel = " ID $email2 \n" +
                                    " the nick $email2 \n the ID $email2 \n" +
                                    " Relatou pela segunda vez que $conteudosemteor \n" +
                                    " recorre a medidas judiciais para banimento permanente do crime cometido caso contrario postagem será deletada" + " \n"
                            dialog.dismiss()
                        }
                    }
                    val spam2 = findViewById<TextView>(R.id.spam)
                    spam2.setOnClickListener {
                        if (btnPressed < 2) {
                            RelatController.denunciasRel =
                                " ID $email2 \n" + " the nick $email2 \n the ID $email2 \n Denunciando$spam \n" +
                                        "username=>$email2 deseja que este usuario seja banido. Esse relatório é \n" +
                                        "censurado, confidencial, juridico e contrato da lei entre OTAKUPLAY0+\n" +
                                        "e criador $email2. "
                            spam2.text = RelatController.denunciasRel
                            btnPressed = btnPressed + 1
                        } else {
                            RelatController.denunciasRel = " ID $email2 \n" +
                                    " the nick $email2 \n the ID $email2 \n" +
                                    " Relatou pela segunda vez $spam \n" +
                                    " recorre a medidas judiciais para banimento permanente do crime cometido caso contrario postagem será deletada" + " \n"
                            dialog.dismiss()
                        }
                    }
                    dialog.show()
                }
            }
            // Messages from other users are mirrored to the other side
            if (email2 != mensagem.email) {
                holder.linear.scaleX = -1f
                holder.textoLinha.scaleX = -1f
                holder.mensagem.scaleX = -1f
                holder.traduzir.scaleX = -1f
                holder.denunciar.scaleX = -1f
                holder.mensagemfundoCor.scaleX = -1f
                holder.layoutCompart2.scaleX = -1f
                holder.mensagemIcompart.scaleX = 1f
                holder.fullWeb2.scaleX = -1f
                holder.fullscreen.scaleX = -1f
                holder.linhaImagem.scaleX = 1f
                holder.layouttext.scaleX = -1f
                holder.tempo.scaleX = 1f
                holder.curtida.scaleX = -1f
                holder.deletar.scaleX = -1f
                holder.imagemperfil.scaleX = -1f
                holder.compartilharBotao.scaleX = -1f
                holder.admin2.scaleX = -1f
                holder.nome.scaleX = -1f
                holder.pontos.scaleX = -1f
                holder.verifi.scaleX = -1f

                holder.top1.scaleX = -1f
                holder.top2.scaleX = -1f
                holder.top3.scaleX = -1f
            } else {
                holder.top1.scaleX = 1f
                holder.top2.scaleX = 1f
                holder.top3.scaleX = 1f
                holder.linear.scaleX = 1f
                holder.textoLinha.scaleX = 1f
                holder.mensagem.scaleX = 1f
                holder.traduzir.scaleX = 1f
                holder.denunciar.scaleX = 1f
                holder.mensagemfundoCor.scaleX = 1f
                holder.layoutCompart2.scaleX = -1f
                holder.mensagemIcompart.scaleX = -1f
                holder.fullWeb2.scaleX = 1f
                holder.fullscreen.scaleX = 1f
                holder.linhaImagem.scaleX = 1f
                holder.layouttext.scaleX = 1f
                holder.tempo.scaleX = 1f
                holder.curtida.scaleX = 1f
                holder.deletar.scaleX = 1f
                holder.imagemperfil.scaleX = 1f
                holder.compartilharBotao.scaleX = 1f
                holder.admin2.scaleX = 1f
                holder.nome.scaleX = 1f
                holder.pontos.scaleX = 1f
                holder.verifi.scaleX = 1f
            }
            if (mensagem.verificado != null) {
                if (mensagem.verificado == "sim") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verif)
                } else if (mensagem.verificado == "vermelho") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifvermelho)
                } else if (mensagem.verificado == "preto") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifpreto)
                } else if (mensagem.verificado == "rosa") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifrosa)
                } else if (mensagem.verificado == "verde") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifverde)
                } else if (mensagem.verificado == "amarelho") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifamarelo)
                } else if (mensagem.verificado == "branco") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifbranco)
                } else {
                    holder.verifi.visibility = View.GONE
                }
            } else {
                holder.verifi.visibility = View.GONE
            }
            if (mensagem.email == "b32f9d9a887af327B" || mensagem.adminis
                    .equals("1", ignoreCase = false)
            ) {
                //admins
                holder.imagemperfil.borderWidth = 5f
                holder.imagemperfil.cornerRadius = 10f
                holder.imagemperfil.borderColor = Color.GREEN
            } else {
                //users
                holder.imagemperfil.borderWidth = 5f
                holder.imagemperfil.cornerRadius = 80f
                holder.imagemperfil.borderColor = Color.WHITE
            }
            if (mensagem.nome != null && mensagem.nome != "") {
                holder.nome.text = mensagem.nome
            } else {
                holder.nome.text = "OTAKU"
            }
            if (mensagem.pontos != null && mensagem.pontos != "" && mensagem.pontos != "null") {
                holder.layoutPontos.visibility = View.VISIBLE
                holder.pontos.text = "XP: " + mensagem.pontos
                if (mensagem.pontos!!.toLong() <= 99999999L) {
                    //1 gradiente
                    holder.progressPontos!!.progress = mensagem.pontos!!.toInt()
                    holder.crista0.visibility = View.GONE
                    holder.crista1.visibility = View.GONE
                    holder.cristal3.visibility = View.GONE
                    holder.progresso2.visibility = View.GONE
                    holder.progresso3.visibility = View.GONE
                    val top1 = "TOP " + (mensagem.pontos!!
                        .toDouble() / 1.0 / 9999999.9).toInt()
                    holder.top1.text = top1
                } else if (mensagem.pontos!!.toLong() <= 5000000000L) {
                    //2 gradiente
                    holder.progressPontos!!.progress = 99999999
                    holder.crista0.visibility = View.VISIBLE
                    holder.progresso2.visibility = View.VISIBLE
                    holder.progresso3.visibility = View.GONE
                    holder.progressPontos2
                        .progress = (mensagem.pontos!!.toDouble() / (5000000000.0 / 99999999.0)).toInt()
                    holder.crista0.visibility = View.VISIBLE
                    holder.crista1.visibility = View.VISIBLE
                    holder.top1.text = "TOP 10"
                    val top1 =
                        "TOP " + (((mensagem.pontos!!.toDouble() / (5000000000.0 / 99999999.0)) / 2564102.538461538).toInt() + 11)
                    holder.top2.text = top1
                } else {
                    //3 gradiente
                    holder.progressPontos!!.progress = 99999999
                    holder.crista0.visibility = View.VISIBLE
                    holder.progresso2.visibility = View.VISIBLE
                    holder.progresso3.visibility = View.VISIBLE
                    holder.progressPontos2.progress = 99999999
                    holder.progressPontos3
                        .progress = (mensagem.pontos!!.toDouble() / 100.000001).toInt()
                    holder.crista0.visibility = View.VISIBLE
                    holder.crista1.visibility = View.VISIBLE
                    holder.cristal3.visibility = View.VISIBLE
                    holder.top1.text = "TOP 10"
                    holder.top2.text = "TOP 50"
                    val top1 =
                        "TOP " + ((mensagem.pontos!!.toDouble() / 100.000001 / 999999.99).toInt() + 1)
                    holder.top3.text = top1
                }
            } else {
                holder.layoutPontos.visibility = View.GONE
                holder.progressPontos!!.progress = 0
                holder.pontos!!.text = "XP: 0"
                holder.crista0.visibility = View.GONE
                holder.crista1.visibility = View.GONE
            }
            if (Html.fromHtml(mensagem.mensagem) == null || Html.fromHtml(mensagem.mensagem)
                    .toString() == "" || Html.fromHtml(mensagem.mensagem).toString() == "null"
            ) {
                holder.textoLinha.visibility = View.GONE
            } else {
                mensagem.mensagem = mensagem.mensagem!!.replace("3d6", "'")
                mensagem.mensagem = mensagem.mensagem!!.replace("PP258GG", "&")
                holder.textoLinha.visibility = View.VISIBLE
                holder.traduzir.setOnClickListener { v: View? ->
                    when (holder.mensagem.text.length) {
                        in 0..60 -> {
                            applySpan(
                                mensagem.mensagem,
                                holder.mensagem,
                                this@ChatPublicoFirebase
                            )
                        }
                        in 60..400 -> {
                            applySpan(
                                mensagem.mensagem,
                                holder.mensagem,
                                this@ChatPublicoFirebase
                            )
                        }
                        else -> {
                            applySpan2(
                                mensagem.mensagem,
                                holder.mensagem,
                                this@ChatPublicoFirebase
                            )
                        }
                    }
                }
                // Long messages are cut to 400 characters followed by "..."
                if (mensagem.mensagem.toString().length > 400) {
                    holder.mensagem.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(400))
                    holder.mensagem.text = Html.fromHtml(mensagem.mensagem)
                    holder.mensagem.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(403))
                    holder.mensagem.text = Html.fromHtml(mensagem.mensagem + "...")
                    if (mensagem.reserva != null && mensagem.reserva != "") {
                        try {
                            typeface = Typeface.createFromAsset(assets, mensagem.reserva)
                        } catch (e: Exception) {
                            mensagem.reserva = "font/arial.ttf"
                            typeface = Typeface.createFromAsset(assets, mensagem.reserva)
                        }
                        holder.mensagem.setTypeface(typeface)
                    } else {
                        mensagem.reserva = "font/arial.ttf"
                    }
                    holder.mensagem.setShadowLayer(20f, 0f, 0f, Color.TRANSPARENT)
                    // The number of '#' sets the emoji size, the number of '@' the text size
                    if (mensagem.mensagem!!.contains("#####")) {
                        holder.mensagem.setLineSpacing(0f, 2.0f)
                        holder.mensagem.setEmojiconSize(120)
                    } else if (mensagem.mensagem!!.contains("####")) {
                        holder.mensagem.setLineSpacing(0f, 2.0f)
                        holder.mensagem.setEmojiconSize(100)
                    } else if (mensagem.mensagem!!.contains("###")) {
                        holder.mensagem.setLineSpacing(0f, 2.0f)
                        holder.mensagem.setEmojiconSize(80)
                    } else if (mensagem.mensagem!!.contains("##")) {
                        holder.mensagem.setLineSpacing(0f, 2.0f)
                        holder.mensagem.setEmojiconSize(70)
                    } else {
                        holder.mensagem.setEmojiconSize(60)

                        holder.mensagem.setLineSpacing(0f, 1.0f)
                    }
                    if (mensagem.mensagem!!.contains("@@@@@")) {
                        holder.mensagem.textSize = 42f
                    } else if (mensagem.mensagem!!.contains("@@@@")) {
                        holder.mensagem.textSize = 37f
                    } else if (mensagem.mensagem!!.contains("@@@")) {
                        holder.mensagem.textSize = 32f
                    } else if (mensagem.mensagem!!.contains("@@")) {
                        holder.mensagem.textSize = 26f
                    } else {
                        if (mensagem.reserva == "font/brasileirinha.ttf") {
                            holder.mensagem.textSize = 40f
                        } else if (mensagem.reserva == "font/beach.ttf") {
                            holder.mensagem.textSize = 30f
                        } else {
                            holder.mensagem.textSize = 20f
                        }
                    }
                    if (mensagem.mensagem!!.contains("++")) {
                        holder.mensagem.text = Html.fromHtml(mensagem.mensagem)
                            .toString()
                            .replace("#", "")
                            .replace("@", "")
                            .replace("++", "")
                    }
                } else {
                    if (mensagem.mensagem!!.contains("8845")) {
                        mensagem.mensagem = mensagem.mensagem!!.replace(
                            "7729",
                            getString(R.string.parabens44).toString()
                        )
                        mensagem.mensagem = mensagem.mensagem!!.replace(
                            "8845",
                            getString(R.string.pontos).toString()
                        )
                    }
                    holder.mensagem.text = Html.fromHtml(mensagem.mensagem)
                    if (mensagem.reserva != null && mensagem.reserva != "" && mensagem.reserva != "null") {
                        try {
                            typeface = Typeface.createFromAsset(assets, mensagem.reserva)
                        } catch (e: Exception) {
                            mensagem.reserva = "font/arial.ttf"
                            typeface = Typeface.createFromAsset(assets, mensagem.reserva)
                        }
                        holder.mensagem.setTypeface(typeface)
                    } else {
                        mensagem.reserva = "font/arial.ttf"
                    }
                    holder.mensagem.setShadowLayer(20f, 0f, 0f, Color.TRANSPARENT)
                    if (mensagem.mensagem!!.contains("#####")) {
                        holder.mensagem.setLineSpacing(0f, 2.0f)
                        holder.mensagem.setEmojiconSize(120)
                    } else if (mensagem.mensagem!!.contains("####")) {
                        holder.mensagem.setLineSpacing(0f, 2.0f)
                        holder.mensagem.setEmojiconSize(100)
                    } else if (mensagem.mensagem!!.contains("###")) {
                        holder.mensagem.setLineSpacing(0f, 2.0f)
                        holder.mensagem.setEmojiconSize(80)
                    } else if (mensagem.mensagem!!.contains("##")) {
                        holder.mensagem.setLineSpacing(0f, 2.0f)
                        holder.mensagem.setEmojiconSize(70)
                    } else {
                        holder.mensagem.setEmojiconSize(60)

                        holder.mensagem.setLineSpacing(0f, 1.0f)
                    }
                    if (mensagem.mensagem!!.contains("@@@@@")) {
                        holder.mensagem.textSize = 42f
                    } else if (mensagem.mensagem!!.contains("@@@@")) {
                        holder.mensagem.textSize = 37f
                    } else if (mensagem.mensagem!!.contains("@@@")) {
                        holder.mensagem.textSize = 32f
                    } else if (mensagem.mensagem!!.contains("@@")) {
                        holder.mensagem.textSize = 26f
                    } else {
                        if (mensagem.reserva == "font/brasileirinha.ttf") {
                            holder.mensagem.textSize = 40f
                        } else if (mensagem.reserva == "font/beach.ttf") {
                            holder.mensagem.textSize = 30f
                        } else {
                            holder.mensagem.textSize = 20f
                        }
                    }
                    if (mensagem.mensagem!!.contains("++")) {
                        holder.mensagem.text = Html.fromHtml(mensagem.mensagem)
                            .toString()
                            .replace("#", "")
                            .replace("@", "")
                            .replace("++", "")
                    }
                }
            }
            if (mensagem.corfundo != null && mensagem.corfundo != "" && mensagem.corfundo != "null") {
                holder.mensagemfundoCor.setBackgroundColor(Color.parseColor(mensagem.corfundo))
            } else {
                holder.mensagemfundoCor.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
            if (mensagem.mensagemcompart != null && mensagem.mensagemcompart != "" && mensagem.mensagemcompart != "null") {
                holder.mensagemIcompart.text =
                    Html.fromHtml(mensagem.mensagemcompart)
                if (mensagem.fontemensagem != null && mensagem.fontemensagem != "") {
                    try {
                        typeface2 =
                            Typeface.createFromAsset(assets, mensagem.fontemensagem)
                    } catch (e: Exception) {
                        mensagem.fontemensagem = "font/arial.ttf"
                        typeface2 =
                            Typeface.createFromAsset(assets, mensagem.fontemensagem)
                    }
                    holder.mensagemIcompart.setTypeface(typeface2)
                    if (mensagem.fontemensagem == "font/brasileirinha.ttf") {
                        holder.mensagemIcompart.textSize = 30f
                    } else if (mensagem.fontemensagem == "font/beach.ttf") {
                        holder.mensagemIcompart.textSize = 20f
                    } else {
                        holder.mensagemIcompart.textSize = 14f
                    }
                }
                holder.layoutCompart2.visibility = View.VISIBLE
            } else {
                holder.layoutCompart2.visibility = View.GONE
            }
            if (mensagem.audio != null && mensagem.audio != "" && mensagem.audio != "null") {
                holder.reproduzir.visibility = View.GONE
                holder.reproduzirMusicas!!.visibility = View.VISIBLE
                holder.botaopMusicas!!.setOnClickListener { v: View? ->
                    tocarMusicas1(
                        mensagem,
                        holder.botaopMusicas,
                        this@ChatPublicoFirebase
                    )
                }
            } else {
                holder.fullWeb2.visibility = View.GONE
                holder.reproduzirMusicas!!.visibility = View.GONE
            }
            if (mensagem.video != null && mensagem.video != "" && mensagem.video != "null") {
                holder.reproduzirMusicas!!.visibility = View.GONE
                holder.reproduzir.visibility = View.VISIBLE
                if (mensagem.videothumbnail != "" && mensagem.videothumbnail != "null" && mensagem.videothumbnail != null) {
                    Glide.with(this@ChatPublicoFirebase)
                        .load(mensagem.videothumbnail)
                        .error(R.drawable.fundo_chat).into(holder.tumbnail!!)
                } else {
                    Glide.with(this@ChatPublicoFirebase)
                        .load(mensagem.video)
                        .error(R.drawable.fundo_chat).into(holder.tumbnail!!)
                }
                holder.play.setOnClickListener { v: View? ->
                    tocarVideo(
                        mensagem,
                        holder.play,
                        this@ChatPublicoFirebase
                    )
                }
            } else {
                holder.fullWeb3.visibility = View.GONE
                holder.fullscreen.visibility = View.GONE
                holder.reproduzir.visibility = View.GONE
            }
            if (mensagem.imagem != null && mensagem.imagem != "" && mensagem.imagem != "null") {
                holder.fullscreen.visibility = View.GONE
                holder.fullWeb2.visibility = View.GONE
                holder.linhaImagem.visibility = View.VISIBLE
                holder.linhaImagem.setOnClickListener { v: View? ->
                    enviarImagemZoom1(
                        mensagem,
                        this@ChatPublicoFirebase
                    )
                }
                holder.progressbb.visibility = View.VISIBLE
                Glide.with(this@ChatPublicoFirebase).load(mensagem.imagem)
                    .override(300, 300)
                    .into(holder.linhaImagem)
            } else {
                holder.linhaImagem.visibility = View.GONE
                holder.progressbb.visibility = View.GONE
            }
            try {
                val dadosUsuario = AtivarDesativarImagem(this@ChatPublicoFirebase).dadosUsuario["imagem"]
                if (dadosUsuario == "1") {
                    Glide.with(this@ChatPublicoFirebase)
                        .load(mensagem.foto)
                        .override(100, 100).error(R.drawable.perfil).into(holder.imagemperfil)
                    holder.imagemperfil.visibility = View.VISIBLE
                } else {
                    holder.imagemperfil.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
            if (mensagem.imagem != null && mensagem.imagem != "" && mensagem.imagem != "null" || mensagem.audio != null && mensagem.audio != "" && mensagem.audio != "null" || mensagem.video != null && mensagem.video != "" && mensagem.video != "null") {
                holder.paraStore.visibility = View.GONE
                holder.layouttext.visibility = View.VISIBLE
            } else {
                if (mensagem.mensagem!!.contains("#myStory")) {
                    holder.layouttext.visibility = View.VISIBLE
                    holder.paraStore.visibility = View.VISIBLE
                    holder.paraStore.setOnClickListener { v: View? ->
                        val intent2 =
                            Intent(
                                this@ChatPublicoFirebase,
                                ActivityStatus::class.java
                            )
                        startActivity(intent2)
                    }
                } else {
                    holder.paraStore.visibility = View.GONE
                    holder.layouttext.visibility = View.GONE
                }
            }
            val cal = GregorianCalendar()
            val tz = cal.timeZone
            try {
                holder.tempo.text = DateFormat.format(
                    "dd-MM-yyyy / hh:mm a",
                    mensagem.datas!!.toLong()
                )
            } catch (e: Exception) {
            }
            if (email == mensagem.email) {
                holder.curtida.visibility = View.GONE
            } else {
                holder.curtida.visibility = View.VISIBLE
            }
            holder.curtida.setOnClickListener { v: View? ->
                pones(
                    mensagem,
                    holder.curtida,
                    holder.deletar,
                    this@ChatPublicoFirebase
                )
            }
            holder.imagemperfil.setOnClickListener { v: View? ->
                pontuar(
                    mensagem,
                    this@ChatPublicoFirebase
                )
            }
            holder.imagemperfil2.setOnClickListener { v: View? ->
                pontuar(
                    mensagem,
                    this@ChatPublicoFirebase
                )
            }
            if (mensagem.vampiro != null && mensagem.vampiro != "null" && mensagem.vampiro != "" && mensagem.vampiro != "0") {
                try {
                    val mensagens = JSONObject(
                        mensagem.vampiro
                    ).optString("foto")
                    val dadosUsuario = AtivarDesativarImagem(this@ChatPublicoFirebase)
                        .dadosUsuario["imagem"]
                    if (dadosUsuario == "1") {
                        holder.imagemOutro.visibility = View.VISIBLE
                        Glide.with(applicationContext)
                            .load(mensagens)
                            .override(100, 100).error(R.drawable.perfil).into(holder.imagemperfil2)
                        holder.imagemperfil2.visibility = View.VISIBLE
                    } else {
                        holder.imagemperfil2.visibility = View.GONE
                    }
                } catch (e: Exception) {
                }
            } else {
                holder.imagemOutro.visibility = View.GONE
            }
            holder.compartilharBotao.setOnClickListener { view: View? ->
                ConfigApp.compartilharTodosAbrir(
                    mensagem, holder.compartilharBotao, this@ChatPublicoFirebase
                )
            }
            val animacao = Animacaochat(this@ChatPublicoFirebase)
                .dadosUsuario["animacao"]
            if (animacao != null && animacao == "ativo") {
                val myAnim = AnimationUtils.loadAnimation(
                    this@ChatPublicoFirebase,
                    R.anim.perfil
                )
                holder.relativo.startAnimation(myAnim)
            }
            if (mensagem.adminis == "1") {
                holder.admin2.visibility = View.VISIBLE
            } else {
                holder.admin2.visibility = View.GONE
            }
            loading!!.visibility = View.GONE
        }
    }
}
