package com.peltefen.eleicoes.otakuprincipalchat.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.MyWebView2
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import java.text.SimpleDateFormat
import java.util.Random
import org.json.JSONArray

class DetailActivity : AppCompatActivity() {
    private var emaildestinatario = ""
    private var minhafoto = ""
    private var meunome = ""
    private var emaildestinatariocontato = ""
    private var guardarquitruviano = ArrayList<Trv>()
    private var guardarquitruvianoID = ArrayList<Trv>()

    private var progressPontos:ProgressBar?=null
    private var progressPontos2:ProgressBar?=null
    private var progressPontos3:ProgressBar?=null

    private var totalTraduzir=0
    private var velocidadeTexto=30
    private var usarLeituraMensagem=true


    companion object {
        var jsonn = ""
        var pegandover = ""
        @JvmField
        var imagem = true
        var lat = ""
        var log = ""
    }
    private var mContext: Context? = null
    var like: ImageView? = null
    var deslike: ImageView? = null
    var budista: ImageView? = null
    private var amei: ImageView? = null
    private var formacupula: ImageView? = null
    private var risa: ImageView? = null
    private var numerooum: ImageView? = null
    private var numerooois: ImageView? = null
    private var numerootres: ImageView? = null
    private var numeroquatro: ImageView? = null
    private var numerocinco: ImageView? = null
    var tumbnail: ImageView? = null
    var play: ImageView? = null
    private var zangado: ImageView? = null
    private var fotooutro: ImageView? = null
    private var imagemLinha: ImageView? = null
    private var progresso2: ImageView? = null
    private var progresso3: ImageView? = null
    private var crista0: ImageView? = null
    private var crista1: ImageView? = null
    private var cristal3: ImageView? = null
    private var inazuma: ImageView? = null
    private var okawari: ImageView? = null
    private var yamete: ImageView? = null
    private var iie: ImageView? = null
    private var uguu: ImageView? = null
    private var kusoo: ImageView? = null
    private var baka: ImageView? = null
    private var minhafotoo: ImageView? = null
    private var blurImageView: ImageView? = null
    private var foto: RoundedImageView? = null
    private var lixeira: TextView? = null
    private var status: TextView? = null
    private var tempo: TextView? = null
    private var denunciar: TextView? = null
    private var subTitle: TextView? = null
    private var nome: TextView? = null
    private var liberar: TextView? = null
    private var mensagem: TextView? = null
    private var contarLikes: TextView? = null
    private var contarDeslikes: TextView? = null
    private var contarAmei: TextView? = null
    private var contarZangado: TextView? = null
    private var contarRisa: TextView? = null
    private var contarComentario: TextView? = null
    private var nomeoutro: TextView? = null
    private var verifi: TextView? = null
    private var top1: TextView? = null
    private var top2: TextView? = null
    private var top3: TextView? = null
    private var pontos: TextView? = null
    private var traduzirTudo: TextView? = null
    private var myTextView: TextView? = null
    private var comentarios: TextView? = null
    private var editarLayout: LinearLayout? = null
    private var layoutPontos: LinearLayout? = null
    private var outroPerfil: LinearLayout? = null
    private var vend: LinearLayout? = null
    private var reproduzirMusicas: LinearLayout? = null
    private var type: Typeface? = null


    var reproduzir: ImageView? = null
    var botaopMusicas: ImageView? = null

    var tumbnailView: ImageView? = null

        private var paraverComentarios: TextView? = null
        private var verComentarios: LinearLayout? = null
        private var comentariosfFragment: LinearLayout? = null
        private var youtubever: LinearLayout? = null
        private var progressbb: ProgressBar? = null
        private var meusDados: DadosBase? = null
    /**
     * This adapter binds post rows. Only FeedViewHolder is bound, and every view on it is
     * dereferenced with !!, so the row layout must supply all of them.
     */
    inner class FeedsAdapter(private val mFeedItems: List<ModelPosts>, private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is FeedViewHolder -> {
                    val feedsItem=mFeedItems[position]
                    holder.contarDeslikes!!.text=feedsItem.emojindislike.toString()
                    holder.contarLikes!!.text=feedsItem.emojinlike.toString()
                    holder.contarAmei!!.text=feedsItem.emojinolhocora.toString()
                    holder.contarZangado!!.text=feedsItem.emojinzangado.toString()
                    holder.contarRisa!!.text=feedsItem.emojinrindo.toString()

                        // Each count is hidden at zero and shown otherwise. Both branches are
                        // needed because RecyclerView reuses holders, and a view hidden for an
                        // earlier item would otherwise stay hidden.
                        if(feedsItem.emojindislike==0) {
                            holder.contarDeslikes!!.visibility = View.GONE
                        }else{
                            holder.contarDeslikes!!.visibility = View.VISIBLE
                        }
                    if(feedsItem.emojinlike==0) {
                        holder.contarLikes!!.visibility = View.GONE
                    }else{
                        holder.contarLikes!!.visibility = View.VISIBLE
                    }
                    if(feedsItem.emojinolhocora==0) {
                        holder.contarAmei!!.visibility = View.GONE
                    }else{
                        holder.contarAmei!!.visibility = View.VISIBLE
                    }
                    if(feedsItem.emojinzangado==0) {
                        holder.contarZangado!!.visibility = View.GONE
                    }else{
                        holder.contarZangado!!.visibility = View.VISIBLE
                    }
                    if(feedsItem.emojinrindo==0) {
                        holder.contarRisa!!.visibility = View.GONE
                    }else{
                        holder.contarRisa!!.visibility = View.VISIBLE
                    }


                    if (feedsItem.pontos == null || feedsItem.pontos == "" || feedsItem.pontos == "null"){
                        holder.layoutPontos!!.visibility=View.GONE
                        holder.progressPontos!!.progress=0
                        holder.pontos!!.text="XP: 0"
                        holder.crista0!!.visibility=View.GONE
                        holder.crista1!!.visibility=View.GONE

                    }else{
                        holder.layoutPontos!!.visibility=View.VISIBLE
                        holder.pontos!!.text="XP: ${feedsItem.pontos}"
                            // XP tiers: up to 99999999, up to 5000000000, and above
                            if(feedsItem.pontos!!.toLong()<=99999999) {
                                run {
                                    // Narrowing with toInt() is safe here because this tier caps
                                    // points at 99,999,999, well inside the Int range.
                                    holder.progressPontos!!.progress = feedsItem.pontos!!.toInt()
                                    holder.crista0!!.visibility = View.GONE
                                    holder.crista1!!.visibility = View.GONE
                                    holder.cristal3!!.visibility = View.GONE

                                    holder.progresso2!!.visibility = View.GONE
                                    holder.progresso3!!.visibility = View.GONE

                                    // The rank label grows by one per 9,999,999.9 points and is
                                    // truncated. 0 gives "TOP 0", 25,000,000 gives "TOP 2", and
                                    // the top of this tier gives about "TOP 10".
                                    val topp = "TOP " + ((feedsItem.pontos!!.toDouble() / 1.0) / 9999999.9).toInt().toString()
                                    holder.top1!!.text = topp
                                    Log.e("AVERS", topp)
                                }
                            }else{
                                if(feedsItem.pontos!!.toLong()<=5000000000){
                                    holder.progressPontos!!.progress = 99999999
                                    holder.crista0!!.visibility = View.VISIBLE
                                    holder.progresso2!!.visibility = View.VISIBLE
                                    holder.progresso3!!.visibility = View.GONE

                                    // This scales the tier onto the second bar. 5,000,000,000 /
                                    // 50.0000005 is about 99,999,999, the same value the first bar
                                    // is pinned to.
                                    holder.progressPontos2!!.progress = (feedsItem.pontos!!.toDouble()/50.00000050000001).toInt()
                                    holder.crista0!!.visibility = View.VISIBLE
                                    holder.crista1!!.visibility = View.VISIBLE

                                    holder.top1!!.text = "TOP 10"
                                    // The second-tier rank starts at 11. 100,000,000 points give
                                    // 0.78, truncated to 0, plus 11, which is "TOP 11".
                                    // 5,000,000,000 give about 39 plus 11, which is "TOP 50".
                                    val topp2 = "TOP "+((feedsItem.pontos!!.toDouble()/50.00000050000001/2564102.538461538).toInt()+11).toString()
                                    holder.top2!!.text = topp2
                                }else{
                                    holder.progressPontos!!.progress = 99999999
                                    holder.crista0!!.visibility = View.VISIBLE

                                    holder.progresso2!!.visibility = View.VISIBLE
                                    holder.progresso3!!.visibility = View.VISIBLE

                                    holder.progressPontos2!!.progress = 99999999
                                    // The third bar rises by one per 100.000001 points, so
                                    // 10,000,000,000 points give about 99,999,999.
                                    holder.progressPontos3!!.progress = (feedsItem.pontos!!.toDouble()/100.000001).toInt()
                                    holder.crista0!!.visibility = View.VISIBLE
                                    holder.crista1!!.visibility = View.VISIBLE
                                    holder.cristal3!!.visibility = View.VISIBLE

                                    holder.top1!!.text = "TOP 10"
                                    holder.top2!!.text = "TOP 50"
                                    // This rank carries on from the fixed "TOP 50". Just over
                                    // 5,000,000,000 points give about 50 plus 1, which is "TOP
                                    // 51". 10,000,000,000 give about "TOP 101".
                                    val topp3 = "TOP "+((feedsItem.pontos!!.toDouble()/100.000001/999999.99).toInt()+1).toString()
                                    holder.top3!!.text = topp3
                                }

                            }

                    }

                    // Each known colour name picks its own badge drawable. Any other value, or
                    // null, hides the badge.
                    if (feedsItem.verificado != null) {
                        if (feedsItem.verificado == "sim") {
                            holder.verifi!!.visibility = View.VISIBLE
                            holder.verifi!!.setBackgroundResource(R.drawable.verif)
                        } else if (feedsItem.verificado == "vermelho") {
                            holder.verifi!!.visibility = View.VISIBLE
                            holder.verifi!!.setBackgroundResource(R.drawable.verifvermelho)
                        } else if (feedsItem.verificado == "preto") {
                            holder.verifi!!.visibility = View.VISIBLE
                            holder.verifi!!.setBackgroundResource(R.drawable.verifpreto)
                        } else if (feedsItem.verificado == "rosa") {
                            holder.verifi!!.visibility = View.VISIBLE
                            holder.verifi!!.setBackgroundResource(R.drawable.verifrosa)
                        } else if (feedsItem.verificado == "verde") {
                            holder.verifi!!.visibility = View.VISIBLE
                            holder.verifi!!.setBackgroundResource(R.drawable.verifverde)
                        } else if (feedsItem.verificado == "amarelho") {
                            holder.verifi!!.visibility = View.VISIBLE
                            holder.verifi!!.setBackgroundResource(R.drawable.verifamarelo)
                        } else if (feedsItem.verificado == "branco") {
                            holder.verifi!!.visibility = View.VISIBLE
                            holder.verifi!!.setBackgroundResource(R.drawable.verifbranco)
                        } else {
                            holder.verifi!!.visibility = View.GONE
                        }
                    } else {
                        holder.verifi!!.visibility = View.GONE
                    }
                    // Empty descriptions and the literal text "null" show "..." instead.
                    holder.subTitle!!.text = if (feedsItem.descricao!="" && feedsItem.descricao!="null" && feedsItem.descricao!=null) feedsItem.descricao else "..."

                    // One account id gets a round photo with a green border, and every other post
                    // gets small corners with a red border. The colour is replaced below by the
                    // random one.
                    if (feedsItem.email=="b32f9d9a887af327"){
                        holder.foto!!.setBorderWidth(5f)
                        holder.foto!!.setCornerRadius(80f)
                        holder.foto!!.setBorderColor(Color.GREEN)
                    }else{
                        holder.foto!!.setBorderWidth(5f)
                        holder.foto!!.setCornerRadius(10f)
                        holder.foto!!.setBorderColor(Color.RED)
                    }
                    Variaveis.setDadosID(feedsItem.id.toString())


                    if (feedsItem.comentarios!! > 0) {
                        holder.contarComentario!!.visibility = View.VISIBLE
                        holder.contarComentario!!.text = "${feedsItem.comentarios}"
                    } else {
                        holder.contarComentario!!.visibility = View.GONE
                    }
                    // With a single post the inline comment list is hidden. The edit row and the
                    // comments link show in both cases.
                    if (mFeedItems.size==1){
                        holder.editarLayout!!.visibility= View.VISIBLE
                        holder.verComentarios!!.visibility= View.GONE
                        holder.paraverComentarios!!.visibility= View.VISIBLE

                    } else{
                        holder.editarLayout!!.visibility= View.VISIBLE
                        holder.paraverComentarios!!.visibility= View.VISIBLE
                    }


                    // Both this text and the comments link open the comments for this post.
                    holder.myTextView!!.setOnClickListener {
                            clicandocomentario(feedsItem)

                    }
                    holder.comentariosfFragment!!.visibility=View.GONE
                    holder.paraverComentarios!!.setOnClickListener {
                             clicandocomentario(feedsItem)
                    }


                    // A missing stored email becomes "nada", so the comparison never sees null.
                    // The report button is hidden on the user's own posts.
                    val email = DadosBase(mContext).myDados("email")?:"nada"
                    if (feedsItem.email == email){
                        holder.denunciar!!.visibility = View.GONE
                    }else{
                        holder.denunciar!!.visibility = View.VISIBLE
                    }
                    holder.denunciar!!.setOnClickListener {
                        val builder1 = AlertDialog.Builder(this@DetailActivity)
                        builder1.setTitle("Denunciar")
                        builder1.setIcon(R.drawable.atencao)
                        builder1.setMessage("Deseja denunciar este conteudo ?")
                        builder1.setCancelable(true)
                        // Reporting goes through the same update as reactions, with the field
                        // "emojindenunciar" and the count as bound.
                        builder1.setPositiveButton("Denunciar") { _, _ ->
                            updatePostCurtida(feedsItem.id, "emojindenunciar", feedsItem.emojindenunciar, position)
                            toast(mContext, "Denunciando...")
                        }
                        builder1.setNegativeButton("Cancelar") { dialog, _ -> dialog.cancel() }
                        val alert11 = builder1.create()
                        alert11.show()
                    }

                    // The tools button shows for the post owner and for a fixed set of accounts.
                    if (feedsItem.email != null) {
                        if (email==feedsItem.email ||
                            email=="b32f9d9a887af327"||
                            email=="da35c0b37b04b78b"||
                            email=="1635277394237"||
                            email=="moderador@mail.example") {
                            holder.lixeira!!.visibility = View.VISIBLE
                        } else {
                            holder.lixeira!!.visibility = View.GONE
                        }
                    }

                        holder.imagemLinha!!.setOnClickListener {
                            toast(
                                mContext,
                                "Por favor, espere a tela abrir por completo e você recebera uma notificação de ${feedsItem.nome} quando o vídeo começar a ser reproduzido... Este aparelho pode abrir Apps compatíveis com Inteligência Artificial. GPT e DALL-E, basta dá um toque duplo na imagem para baixar, compartilhar com o Resto do Mundo "
                            )
                            zoomImage(feedsItem.imagem)
                        }



                    // Each reaction sends its field name, the count as it was at bind time, and
                    // the row position.
                    holder.deslike!!.setOnClickListener {
                            updatePostCurtida(feedsItem.id, "emojindislike", feedsItem.emojindislike, position)
                    }
                    holder.like!!.setOnClickListener {
                            updatePostCurtida(feedsItem.id, "emojinlike", feedsItem.emojinlike, position)
                    }
                    holder.amei!!.setOnClickListener {
                            updatePostCurtida(feedsItem.id, "emojinolhocora", feedsItem.emojinolhocora, position)
                    }
                    holder.zangado!!.setOnClickListener {
                        updatePostCurtida(feedsItem.id, "emojinzangado", feedsItem.emojinzangado, position)
                    }
                    // After ferramenta runs, the counts are rewritten from this item, so any
                    // change it made to the item's counts shows at once.
                    holder.lixeira!!.setOnClickListener {
                            ferramenta(feedsItem, position)
                            holder.contarDeslikes!!.text = feedsItem.emojindislike.toString()
                            holder.contarLikes!!.text = feedsItem.emojinlike.toString()
                            holder.contarAmei!!.text = feedsItem.emojinolhocora.toString()
                            holder.contarZangado!!.text = feedsItem.emojinzangado.toString()
                            holder.contarRisa!!.text = feedsItem.emojinrindo.toString()
                    }

                    holder.risa!!.setOnClickListener {
                        updatePostCurtida(feedsItem.id, "emojinrindo", feedsItem.emojinrindo, position)
                    }
                    // The current user id is read once per bind. The photo clicks dereference it
                    // with !!, so it must be present by the time they fire.
                    val idmeneg: String?=holder.meusDados!!.dadosUsuario["id"]
                    holder.foto!!.setOnClickListener {
                        updateImagemPERFIL(feedsItem, idmeneg!!, this@DetailActivity)
                    }
                    holder.fotooutro!!.setOnClickListener {
                        updateImagemPERFIL(feedsItem, idmeneg!!,mContext)
                    }

                    // Empty, the text "null" and a single space all count as no media. With
                    // neither video nor audio every media control is hidden. With audio only, just
                    // the music row shows.
                    if ((feedsItem.video!!.isEmpty() || feedsItem.video == null || feedsItem.video == "null" || feedsItem.video == ""|| feedsItem.video == " ") && (feedsItem.audio!!.isEmpty() || feedsItem.audio == null || feedsItem.audio == "null" || feedsItem.audio == ""|| feedsItem.audio == " ")) {
                        holder.youtubever!!.visibility = View.GONE
                        holder.reproduzir!!.visibility = View.GONE
                        holder.reproduzirMusicas!!.visibility = View.GONE
                    } else{
                        if(feedsItem.video!!.isEmpty() || feedsItem.video == null || feedsItem.video == "null" || feedsItem.video == ""|| feedsItem.video == " "){
                            holder.youtubever!!.visibility = View.GONE
                            holder.reproduzirMusicas!!.visibility = View.VISIBLE
                            holder.reproduzir!!.visibility = View.GONE
                            holder.botaopMusicas!!.setOnClickListener {
                                clicoumusica(feedsItem, position)
                            }
                        } else {
                            holder.youtubever!!.visibility = View.VISIBLE
                            holder.reproduzirMusicas!!.visibility = View.GONE

                            holder.reproduzir!!.visibility = View.GONE


                                // YouTube short links and shorts go to the else branch. Links
                                // naming either of the two hosts play in VideoPlayerActivity, and
                                // anything else goes to the shared web view.
                                if (!feedsItem.video!!.contains("https://youtu.be") && !feedsItem.video!!.contains("https://youtube.com/shorts")) {
                                    if (feedsItem.video!!.contains("webrstapp")||feedsItem.video!!.contains("webserver255")) {

                                        holder.youtubever!!.visibility = View.GONE
                                        holder.reproduzirMusicas!!.visibility = View.GONE

                                        holder.reproduzir!!.visibility = View.VISIBLE

                                        // When videothumbnail is empty or the text "null", the
                                        // thumbnail falls back to the author's profile photo.
                                        if (feedsItem.videothumbnail!!.isNotEmpty() && feedsItem.videothumbnail != "null" && feedsItem.videothumbnail!=null) {
                                            Glide.with(mContext)
                                                .load(feedsItem.videothumbnail)
                                                .override(500, 500)
                                                .centerCrop()
                                                .error(R.drawable.fundo_chat)
                                                .into(holder.tumbnail!!)
                                        } else {
                                            Glide.with(mContext)
                                                .load(feedsItem.foto)
                                                .override(400, 400)
                                                .centerCrop()
                                                .error(R.drawable.fundo_chat)
                                                .into(holder.tumbnail!!)
                                        }


                                        holder.play!!.setOnClickListener {
                                            toast(mContext, "ASSISTIR O VIDEO ...")

                                            val extras1 = Bundle()
                                            // The whole post goes to the player as a Serializable
                                            // under "post", so ModelPosts has to stay
                                            // Serializable.
                                            extras1.putSerializable("post", feedsItem)
                                            val intent1 = Intent(mContext, VideoPlayerActivity::class.java)
                                            intent1.putExtras(extras1)
                                            mContext.startActivity(intent1)
                                        }
                                    } else {
                                        // Only http and https links reach the shared web view.
                                        // Other schemes, or text with no scheme, leave it
                                        // untouched.
                                        val esquemaVideo = Uri.parse(feedsItem.video!!.trim()).scheme?.lowercase()
                                        if (esquemaVideo == "http" || esquemaVideo == "https") {
                                            MyWebView2.webrstapp!!.loadUrl(feedsItem.video!!)
                                            MyWebView2.webrstapp!!.layoutParams.height = 1200
                                        }
                                    }

                                } else {
                                    val videoIDD = if (feedsItem.video!!.contains("https://youtu.be")) {
                                        (feedsItem.video as String).trim().replace("https://youtu.be/", "")
                                    } else {
                                        (feedsItem.video as String).trim().replace("https://youtube.com/shorts/", "").replace("?feature=share","")
                                    }
                                    holder.youtubever!!.visibility = View.GONE
                                    holder.reproduzirMusicas!!.visibility = View.GONE
                                    holder.reproduzir!!.visibility = View.VISIBLE
                                    // No Glide load is started for a finishing activity. The same
                                    // guard wraps the post image and the author photo loads.
                                    if (!(mContext as Activity).isFinishing) {
                                        Glide.with(mContext)
                                            .load("https://img.youtube.com/vi/$videoIDD/0.jpg")
                                            .override(500, 500)
                                            .centerCrop()
                                            .error(R.drawable.fundo_chat)
                                            .into(holder.tumbnail!!)
                                    }
                                    holder.play!!.setOnClickListener {
                                        toast(mContext, "ASSISTIR O VIDEO DO YOUTUBE")

                                        val extras1 = Bundle()
                                        extras1.putString("id", videoIDD)
                                        val intent1 = Intent(mContext, YoutubeActivity::class.java)
                                        intent1.putExtras(extras1)
                                        mContext.startActivity(intent1)
                                    }
                                }


                        }

                    }

                    if (feedsItem.imagem!!.isNotEmpty() && feedsItem.imagem != null && feedsItem.imagem != "null" && feedsItem.imagem != "") {
                        holder.imagemLinha!!.visibility = View.VISIBLE
                        holder!!.progressbb!!.visibility=View.VISIBLE
                        if (!(mContext as Activity).isFinishing) {
                            // The resize query is appended as is, so imagem must not already carry
                            // a query string.
                            Glide.with(mContext)
                                .load(feedsItem.imagem + "?h=350&dpr=2&auto=compress&cs=tinysrgb")
                                .override(700, 700)
                                .into(holder.imagemLinha!!)
                        }
                    } else {
                        holder!!.progressbb!!.visibility=View.GONE
                        holder.imagemLinha!!.visibility = View.GONE
                    }
                    // Null, empty or a single space hides the message. The translate button is
                    // only wired up for a real message.
                    if (feedsItem.mensagem == null || feedsItem.mensagem!!.equals(
                            "",
                            ignoreCase = true
                        ) || feedsItem.mensagem!!.equals(" ", ignoreCase = true)
                    ) {
                        holder.mensagem!!.text = "No messege"
                        holder.mensagem!!.visibility = View.GONE
                    } else {
                        holder.traduzirTudo!!.visibility=View.VISIBLE
                        holder.traduzirTudo!!.setOnClickListener {
                            traduzir(feedsItem,holder)
                        }
                        // Over 300 characters the per-post font is not applied, and the size comes
                        // from the '@' markers alone.
                        if (feedsItem.mensagem!!.length > 300) {
                            holder.mensagem!!.text = feedsItem.mensagem

                            // The longest marker is tested first because "#####" also contains
                            // "####", "###" and "##". In any other order every run would match a
                            // shorter test first. A lone "##" gives emoji size 70 with double line
                            // spacing.
                            if (feedsItem.mensagem!!.contains("#####")) {
                                holder.mensagem!!.setLineSpacing(0f, 2f)
                                holder.mensagem!!.setEmojiconSize(120)
                            } else if (feedsItem.mensagem!!.contains("####")) {
                                holder.mensagem!!.setLineSpacing(0f, 2f)
                                holder.mensagem!!.setEmojiconSize(100)
                            } else if (feedsItem.mensagem!!.contains("###")) {
                                holder.mensagem!!.setLineSpacing(0f, 2f)
                                holder.mensagem!!.setEmojiconSize(80)
                            } else if (feedsItem.mensagem!!.contains("##")) {
                                holder.mensagem!!.setLineSpacing(0f, 2f)
                                holder.mensagem!!.setEmojiconSize(70)
                            } else {
                                holder.mensagem!!.setEmojiconSize(60)
                                holder.mensagem!!.setLineSpacing(0f, 1f)
                            }
                            // The same longest-first rule applies to '@' runs: "@@@" gives 40, and
                            // a message with no run gives 30.
                            holder.mensagem!!.textSize = if (feedsItem.mensagem!!.contains("@@@@@")) 48f else if (feedsItem.mensagem!!.contains(
                                    "@@@@"
                                )
                            ) 45f else if (feedsItem.mensagem!!.contains(
                                    "@@@"
                                )
                            ) 40f else if (feedsItem.mensagem!!.contains("@@")) 36f else 30f

                            // Any "++" switches the shown text to a stripped copy. Every '#' and
                            // '@' anywhere is removed along with "++", so "@@Oi ##tudo++" becomes
                            // "Oi tudo". Without "++" the markers stay in the text.
                            if (feedsItem.mensagem!!.contains("++")) {
                                holder.mensagem!!
                                    .setText(
                                        feedsItem.mensagem.toString()
                                            .replace("#", "")
                                            .replace("@", "")
                                            .replace("++", "")
                                    )
                            }
                        } else {

                            holder.mensagem!!.text = feedsItem.mensagem
                            if (feedsItem.fonte != null) {
                                // A font path that fails to load falls back to font/arial.ttf. The
                                // fallback is written back onto the item, so later binds of the
                                // same item use it directly.
                                try {
                                    holder.typeface =
                                        Typeface.createFromAsset(
                                            holder.mContext.assets,
                                            feedsItem.fonte
                                        )
                                } catch (e: Exception) {
                                    feedsItem.fonte = "font/arial.ttf"
                                    holder.typeface =
                                        Typeface.createFromAsset(
                                            holder.mContext.assets,
                                            feedsItem.fonte
                                        )
                                }
                                holder.mensagem!!.typeface = holder.typeface
                                holder.mensagem!!.typeface = holder.typeface
                                if (feedsItem.fonte == "font/brasileirinha.ttf") {
                                    holder.mensagem!!.setTextSize(40f)
                                } else if (feedsItem.fonte == "font/beach.ttf") {
                                    holder.mensagem!!.setTextSize(30f)
                                } else {
                                    holder.mensagem!!.setTextSize(20f)
                                }
                            }
                            holder.mensagem!!.visibility = View.VISIBLE

                            // This length counts the raw text, markers included.
                            if (holder.mensagem!!.length() > 150) holder.mensagem!!.textSize =
                                20f else holder.mensagem!!.textSize = 30f


                            if (feedsItem.mensagem!!.contains("#####")) {
                                holder.mensagem!!.setLineSpacing(0f, 2f)
                                holder.mensagem!!.setEmojiconSize(120)
                            } else if (feedsItem.mensagem!!.contains("####")) {
                                holder.mensagem!!.setLineSpacing(0f, 2f)
                                holder.mensagem!!.setEmojiconSize(100)
                            } else if (feedsItem.mensagem!!.contains("###")) {
                                holder.mensagem!!.setLineSpacing(0f, 2f)
                                holder.mensagem!!.setEmojiconSize(80)
                            } else if (feedsItem.mensagem!!.contains("##")) {
                                holder.mensagem!!.setLineSpacing(0f, 2f)
                                holder.mensagem!!.setEmojiconSize(70)
                            } else {
                                holder.mensagem!!.setEmojiconSize(60)
                                holder.mensagem!!.setLineSpacing(0f, 1f)
                            }
                            // This is assigned last, so these marker sizes are the ones shown.
                            holder.mensagem!!.textSize = when {
                                feedsItem.mensagem!!.contains("@@@@@") -> 48f
                                feedsItem.mensagem!!.contains("@@@@") -> 45f
                                feedsItem.mensagem!!.contains("@@@") -> 40f
                                feedsItem.mensagem!!.contains("@@") -> 36f
                                else -> 30f
                            }

                            if (feedsItem.mensagem!!.contains("++")) {
                                holder.mensagem!!
                                    .setText(
                                        feedsItem.mensagem.toString()
                                            .replace("#", "")
                                            .replace("@", "")
                                            .replace("++", "")
                                    )
                            }
                        }
                    }
                    if (feedsItem.nome != null) holder.nome!!.text = feedsItem.nome else holder.nome!!.text = "No Name"
                    // Random six-digit hex colour for the profile photo border
                    try {
                        // This picks six characters from the sixteen hex digits, for example
                        // "a3f09c", which gives "#a3f09c". The result replaces the green or red
                        // border colour set earlier, while width and radius stay. A parse failure
                        // is swallowed and leaves the earlier colour in place.
                        val tipos = "[\"a\", \"b\", \"c\", \"d\", \"e\", \"f\", \"0\", \"1\", \"2\", \"3\", \"4\", \"5\", \"6\", \"7\", \"8\", \"9\"]"
                        val versaotipos = JSONArray(tipos)
                        var cores = ""
                        for (i in 0..5) {
                            cores += versaotipos[Random().nextInt(versaotipos.length())]
                        }


                        Log.e("CORES", cores)
                        holder.foto!!.borderColor = Color.parseColor("#$cores")
                    } catch (e: Exception) {

                    }
                    if (!(mContext as Activity).isFinishing) {
                    Glide.with(mContext)
                        .load(feedsItem.foto + "?h=350&dpr=2&auto=compress&cs=tinysrgb")
                        .override(100, 100)
                        .centerCrop()
                        .error(R.drawable.perfil)
                        .into(holder.foto!!)
                    }

                    if (feedsItem.meunome!!.isNotEmpty() && feedsItem.meunome != null && feedsItem.meunome != "null" && feedsItem.meunome != "") {
                        Log.e("NOMES",feedsItem.email+" &&&& "+feedsItem.emaildestinatario)
                        // The second profile shows only when the post email differs from
                        // emaildestinatario, and the comparison is case-sensitive.
                        if (feedsItem.email.equals(feedsItem.emaildestinatario,false)){
                            holder.outroPerfil!!.visibility=View.GONE
                        }else {
                            holder.nomeoutro!!.text = feedsItem.meunome
                            holder.outroPerfil!!.visibility = View.VISIBLE
                            Glide.with(mContext)
                                .load(feedsItem.minhafoto)
                                .override(100, 100)
                                .centerCrop()
                                .placeholder(R.drawable.loading)
                                .error(R.drawable.perfil)
                                .into(holder.fotooutro!!)
                        }
                    } else {
                        holder.nomeoutro!!.text = "No Name"
                        holder.outroPerfil!!.visibility=View.GONE
                    }
                    // The date is parsed with the default locale and time zone. Text that does not
                    // match the pattern is shown as it stands.
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    try {
                        val mDate = sdf.parse(feedsItem.criado!!)
                        val timeInMilliseconds = mDate.time
                        holder.tempo!!.text = DateFormat.format("dd-MM / hh:mm a", timeInMilliseconds)
                    } catch (e: Exception) {
                        holder.tempo!!.text = feedsItem.criado
                    }
                    val myDados = DadosBase(mContext).myDados("email")
                    Log.e("MYDADOS", "$myDados ${feedsItem.status}")
                    // The release button appears only on "desaprovado" posts viewed from one of
                    // two moderation accounts. Tapping it sets the status to "disponivel".
                    if (feedsItem.status == "desaprovado" && (myDados == "moderador@mail.example"||myDados == "equipe@mail.example")){
                        holder.liberar!!.visibility=View.VISIBLE
                        holder.liberar!!.setOnClickListener {
                            toast(mContext,"Deixando Disponivel...")
                            updatePostCurtida(feedsItem.id, "status", "disponivel", position)

                        }
                    }
                    else{
                        holder.liberar!!.visibility=View.GONE
                    }
                }
            }
        }


    }
}
