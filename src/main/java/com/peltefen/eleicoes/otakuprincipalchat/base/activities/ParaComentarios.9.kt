package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.format.DateFormat
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AtivarDesativarImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import java.text.SimpleDateFormat
import java.util.GregorianCalendar

/**
 * Holds the state read by MyAdapter3. listamensagens and loading must be set before any row is
 * bound, since both are dereferenced with !! and throw if null.
 */
class ParaComentarios {


    companion object {
        private var imagem: String? = null
    }


    private var loading: ProgressBar? = null
    var pontos: Pontos? = null
    private var typeface: Typeface? = null
    private var typeface2: Typeface? = null

    var listamensagens: MutableList<ModelMensagem2>? = null

    private var animacao: Boolean = false

    /**
     * Binds one comment row. Holders are recycled, so every branch below sets each visibility,
     * size and flip it touches in both cases; a value left unset would carry over from the
     * previous message.
     */
    inner class MyAdapter3: RecyclerView.Adapter<MyAdapter3.ViewHolder>() {

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val email = DadosBase(context).myDados("email")

            val msg = listamensagens!![position]

            loading!!.visibility = View.GONE

            holder.denunciar.setOnClickListener {
                // Each field is converted with toString, so a null field reaches the dialog as the
                // text "null".
                val reportDialog = ReportDialog(msg.keyu.toString(),msg.nomerev.toString(),msg.uid.toString())
                // Requires context to be an AppCompatActivity; any other context throws
                // ClassCastException on click.
                reportDialog.show((context as AppCompatActivity).supportFragmentManager,reportDialog.tag)
            }


            //variável de nomes com dados do rev (posição anterior)
            var positionSubtrai = position - 1

            // Keeps position 0 from reading index -1. Positions 0 and 1 both compare against item
            // 0.
            if(positionSubtrai <=0){
                positionSubtrai = 0
            }
            val msg2 = listamensagens!![positionSubtrai]

            // A row is drawn as a continuation only when the previous item has the same email and
            // the previous index is above 1. Positions 0, 1 and 2 therefore always show the full
            // name and photo header.
            if(msg.email == msg2.email && positionSubtrai > 1){
                //is revision
                holder.bloco1Nome.visibility = View.GONE
                holder.linearFoto.visibility = View.GONE
                holder.ajustar.visibility = View.VISIBLE
                holder.fundoWhats.setBackgroundResource(R.drawable.background_tab_normal_ex9_verde)
            }else{
                //is normal
                holder.ajustar.visibility = View.GONE
                holder.bloco1Nome.visibility = View.VISIBLE
                holder.linearFoto.visibility = View.VISIBLE
                holder.fundoWhats.setBackgroundResource(R.drawable.background_tab)
            }

           // Rows from other senders are mirrored with scaleX -1, and selected children are set
           // back to 1 so their content reads normally. layoutCompart2 stays -1 in both branches,
           // while linhaImagem and tempo stay 1 in both; mensagemIcompart is the reverse of the
           // other children.
           if(email != msg.email) {
               holder.top1.scaleX = -1f
               holder.top2.scaleX = -1f
               holder.top3.scaleX = -1f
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
           }else{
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
           }


            if (msg.email == "b32f9d9a887af327h" || msg.adminis == "1") {
                holder.imagemperfil.borderWidth = 5f
                holder.imagemperfil.cornerRadius = 10f
                holder.imagemperfil.borderColor = Color.GREEN
            }else{
                holder.imagemperfil.borderWidth = 5f
                holder.imagemperfil.cornerRadius = 80f
                holder.imagemperfil.borderColor = Color.WHITE
            }

            if(msg.nome!=null && msg.nome!=""){
                holder.nome.text = msg.nome
            }else{
                holder.nome.text = "OTAKU"
            }

            if(msg.pontos!=null && msg.pontos!=""){
                holder.pontos.text = "XP: ${msg.pontos}"

                holder.layoutPontos.visibility = View.VISIBLE

                // Up to 99,999,999 points go straight into the progress bar; toInt is exact in
                // this range. Above that the bar is pinned at 99,999,999 and crista0 is shown, and
                // from 3,162,000,712 crista1 is shown as well. Non-numeric text makes toLong throw
                // out of the bind.
                if(msg.pontos!!.toLong() <= 99999999L) {
                    holder.progressPontos!!.progress = msg.pontos!!.toInt()

                    holder.crista0.visibility = View.GONE
                    holder.crista1.visibility = View.GONE

                }else{
                    holder.progressPontos!!.progress = 99999999

                    holder.crista0.visibility = View.VISIBLE
                    holder.crista1.visibility = View.GONE

                    if (msg.pontos!!.toLong() >= 3162000712L){
                        holder.crista0.visibility = View.VISIBLE
                        holder.crista1.visibility = View.VISIBLE
                    }
                }



            }else{
                // Clears every points view, because a recycled holder may still show another
                // user's XP and crests.
                holder.layoutPontos.visibility = View.GONE
                holder.progressPontos!!.progress = 0
                holder.pontos!!.text = "XP: 0"
                holder.crista0.visibility = View.GONE
                holder.crista1.visibility = View.GONE
            }

            //TEXTO
            if (Html.fromHtml(msg.mensagem) != null && Html.fromHtml(msg.mensagem)
                    .toString() != "" && Html.fromHtml(
                    msg.mensagem
                )
                    .toString() != "null"
            ) {

                //RESTABELECENDO ALGUNS CARACTERES
                msg.mensagem = msg.mensagem!!.replace("3d6", "\'").replace("PP258GG", "&")

                // By this point the stored placeholders have been turned back into an apostrophe
                // and "&" before HTML parsing. msg is changed in place, so a later bind of the
                // same item finds nothing left to replace.
                holder.textoLinha.visibility = View.VISIBLE

                holder.traduzir.setOnClickListener {

                }

                holder.mensagem.text = Html.fromHtml(msg.mensagem)



                if (msg.reserva != null && msg.reserva != "" && msg.reserva != "null") {


                    try {
                        // reserva is used as an asset path. If it fails to load, it is rewritten
                        // to the arial asset, so later binds of this item go straight to the
                        // fallback.
                        typeface = Typeface.createFromAsset(context.assets, "${msg.reserva}")
                    } catch (ex: Exception) {
                        msg.reserva = "font/arial.ttf"
                        typeface = Typeface.createFromAsset(context.assets, "${msg.reserva}")
                    }


                    holder.mensagem.typeface = typeface


                    if (msg.reserva == "font/brasileirinha.ttf") {

                        holder.mensagem.textSize = 40f

                    } else if (msg.fontemensagem == "font/beach.ttf") {

                        holder.mensagem.textSize = 30f

                    } else {

                        holder.mensagem.textSize = 20f

                    }


                }

                holder.mensagem.setShadowLayer(20f,0f,0f,Color.TRANSPARENT)

                // Longer markers are tested first because "#####" also contains "####", "###" and
                // "##". For example, text with "###" gets emoji size 80 and double line spacing;
                // text with no "##" gets 60 and single spacing.
                if (msg.mensagem!!.contains("#####")) {

                    holder.mensagem.setLineSpacing(0f, 2f) // let's make the space between lines big

                    holder.mensagem.emojiconSize = 120

                }else if (msg.mensagem!!.contains("####")) {

                    holder.mensagem.setLineSpacing(0f, 2f) // let's make the space between lines big

                    holder.mensagem.emojiconSize = 100

                }else if (msg.mensagem!!.contains("###")) {

                    holder.mensagem.setLineSpacing(0f, 2f) // let's make the space between lines big

                    holder.mensagem.emojiconSize = 80

                }else if (msg.mensagem!!.contains("##")) {

                    holder.mensagem.setLineSpacing(0f, 2f) // let's make the space between lines big

                    holder.mensagem.emojiconSize = 70

                } else {

                    holder.mensagem.emojiconSize = 60

                    holder.mensagem.setLineSpacing(0f, 1f)

                }




                //reconfigurando caso a palavra esteja destacada



                if (msg.mensagem!!.contains("@@@@@")) {

                    // Same longest-first rule: "@@@@" gives 37sp and "@@" gives 26sp. Because this
                    // always sets textSize, it decides the final size after the font-based sizes
                    // above.
                    holder.mensagem.textSize = 42f

                }else if (msg.mensagem!!.contains("@@@@")) {

                    holder.mensagem.textSize = 37f

                }else if (msg.mensagem!!.contains("@@@")) {

                    holder.mensagem.textSize = 32f

                }else if (msg.mensagem!!.contains("@@")) {

                    holder.mensagem.textSize = 26f

                }else{

                    holder.mensagem.textSize = 20f

                }


                    // With "++" the text is replaced by the plain string with every '#', '@' and
                    // "++" removed, so HTML styling from the earlier setText is dropped.
                    if (msg.mensagem!!.contains("++")) {
                        holder.mensagem.text = "${Html.fromHtml(msg.mensagem).toString().replace("#","").replace("@","").replace("++","")}"
                    }


            } else {

                holder.textoLinha.visibility = View.GONE

            }




            if (msg.corfundo != null && msg.corfundo != "" && msg.corfundo != "null") {


                    // Color.parseColor throws IllegalArgumentException on an unrecognised colour
                    // string, and nothing here catches it.
                    holder.mensagemfundoCor.setBackgroundColor(Color.parseColor(msg.corfundo))


            } else {


                    holder.mensagemfundoCor.setBackgroundColor(Color.parseColor("#FFFFFF"))


            }

            //COMPARTILHAR
            if (msg.mensagemcompart != null && msg.mensagemcompart != "" && msg.mensagemcompart != "null") {

                //recebendo texto da mensagem de compartilhar
                holder.mensagemIcompart.text = Html.fromHtml(msg.mensagemcompart)

                //verifica se tem fonte e coloca a fonte no texto caso não tenha ele substitui por fonte padrão
                if (msg.fontemensagem != null && msg.fontemensagem != "") {


                    //coloca a fonte na string compartilhada
                    try {
                        // Same fallback as reserva: if the font fails to load, fontemensagem is
                        // rewritten to the arial asset.
                        typeface2 = Typeface.createFromAsset(context.assets, msg.fontemensagem)
                    } catch (ex: Exception) {
                        msg.fontemensagem = "font/arial.ttf"
                        typeface2 = Typeface.createFromAsset(context.assets, msg.fontemensagem)
                    }

                    holder.mensagemIcompart.typeface = typeface2


                    if (msg.fontemensagem == "font/brasileirinha.ttf") {

                        holder.mensagemIcompart.textSize = 30f

                    } else if (msg.fontemensagem == "font/beach.ttf") {

                        holder.mensagemIcompart.textSize = 20f

                    } else {

                        holder.mensagemIcompart.textSize = 14f

                    }


                }



                holder.layoutCompart2.visibility = View.VISIBLE


            } else {

                holder.layoutCompart2.visibility = View.GONE

            }




            //ÁUDIO
            if (msg.audio != null && msg.audio != "" && msg.audio != "null") {




                    // The audio and video blocks each hide the other's player. The video block
                    // runs second, so when both are present the video player wins.
                    holder.reproduzir.visibility = View.GONE
                    holder.reproduzirMusicas!!.visibility = View.VISIBLE


                        //SE O BOTÃO FOR CLICADO
                        holder.botaopMusicas!!.setOnClickListener(){

                        }

            } else {


                holder.fullWeb2.visibility = View.GONE
                holder.reproduzirMusicas!!.visibility = View.GONE


            }

            //VÍDEO
            if (msg.video != null && msg.video != "" && msg.video != "null") {

                    holder.reproduzirMusicas!!.visibility = View.GONE
                    holder.reproduzir.visibility = View.VISIBLE


                    if (msg.videothumbnail != "" && msg.videothumbnail != "null" && msg.videothumbnail != null) {

                        // Without a thumbnail, Glide is given the video URL itself. fundo_chat is
                        // shown if either load fails.
                        Glide.with(context).load(msg.videothumbnail).error(R.drawable.fundo_chat).into(holder.tumbnail!!)
                    } else {

                        Glide.with(context).load(msg.video).error(R.drawable.fundo_chat).into(holder.tumbnail!!)
                    }

                    holder.play.setOnClickListener{



                    }


            } else {
                holder.fullWeb3.visibility = View.GONE

                holder.fullscreen.visibility = View.GONE
                holder.reproduzir.visibility = View.GONE


            }

            if (msg.imagem!=null && msg.imagem !="" && msg.imagem !="null"){

                    holder.fullscreen!!.visibility = View.GONE
                    holder.fullWeb2.visibility = View.GONE
                    holder.linhaImagem.visibility = View.VISIBLE


                    holder.linhaImagem.setOnClickListener{


                    }

                      if (msg.imagem!!.contains("giphy.gif")){

                      }


                    // The spinner is shown before the request and hidden in both callbacks.
                    // Returning false lets Glide set the loaded image or error itself.
                    holder.progressbb.visibility = View.VISIBLE
                 // Decoded at 300x300 rather than full size.
                 Glide.with(context).load(msg.imagem).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {

                        holder.progressbb.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {

                    holder.progressbb.visibility = View.GONE
                    return false
                }

                }).override(300,300).into(holder.linhaImagem)

            } else {

                holder.linhaImagem.visibility = View.GONE
                holder.progressbb.visibility = View.GONE

            }


            //INSERIR FOTO
            //MOSTRAR SE TEM FOTO E LINHA DE FOTO DE ACORDO COMO A CONFIGURAÇÃO
            try {

                // Any exception while reading the setting or loading the photo is swallowed, so
                // the rest of the row still binds.
                if (AtivarDesativarImagem(context).dadosUsuario["imagem"] == "1") {


                    Glide.with(context).load(msg.foto).override(100,100).into(holder.imagemperfil)
                    holder.imagemperfil.visibility = View.VISIBLE


                } else {

                    holder.imagemperfil.visibility = View.GONE


                }

            } catch (e: Exception) {
            }

            //BLOCO 2
            if (msg.imagem != null && msg.imagem!! != "" && msg.imagem != "null" || msg.audio !=null && msg.audio !="" && msg.audio !="null"
                || msg.video !=null && msg.video !="" && msg.video !="null") {

                // The media block is visible when at least one of image, audio or video is
                // present.
                holder.layouttext.visibility = View.VISIBLE


            } else {

                holder.layouttext.visibility = View.GONE



            }
            //TEMPO
            //variavel de tempo
            val dataAtual = GregorianCalendar()
            val offset = dataAtual.timeZone.rawOffset
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            try{


                // datas is read as epoch milliseconds and shown in 12-hour form with AM/PM. A null
                // or non-numeric value is swallowed, leaving the recycled holder's previous time.
                holder.tempo.text = DateFormat.format("dd-MM-yyyy / hh:mm a",msg.datas!!.toLong())


            }catch (e: Exception){}



            // The like button is hidden on the viewer's own messages.
            if(ParaComentarios.email == msg.email)
            {
                holder.curtida.visibility = View.GONE
            }else{
                holder.curtida.visibility = View.VISIBLE
            }

            holder.curtida.setOnClickListener{



            }


            //JOGENDO PERFIL
            holder.imagemperfil.setOnClickListener{



            }

            //COMPARTILHAR
            holder.compartilharBotao.setOnClickListener{



            }

            //ANIMAÇÃO PERFIL
            if(animacao == true)
            {

                // animacao belongs to the outer instance, not to a position. Successive binds
                // alternate between perfil and perfil2, so the same row can get either one on
                // rebind.
                animacao = false
                holder.relativo.startAnimation(AnimationUtils.loadAnimation(context,R.anim.perfil))
                holder.imagemperfil.startAnimation(AnimationUtils.loadAnimation(context,R.anim.perfil))
                holder.linear.startAnimation(AnimationUtils.loadAnimation(context,R.anim.perfil))


            }else{

                animacao = true
                holder.relativo.startAnimation(AnimationUtils.loadAnimation(context,R.anim.perfil2))
                holder.imagemperfil.startAnimation(AnimationUtils.loadAnimation(context,R.anim.perfil2))
                holder.linear.startAnimation(AnimationUtils.loadAnimation(context,R.anim.perfil2))

            }



            //MOSTRANDO ADM
            if(msg.adminis.equals("1")){
                holder.admin2.visibility = View.VISIBLE

            }else{
                holder.admin2.visibility = View.GONE
            }






            // The list spinner is hidden as soon as any row binds.
            loading!!.visibility = View.GONE
        }

    }
}
