package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.MyWebView2
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import java.text.SimpleDateFormat
import java.util.Random

import org.json.JSONArray

class PerfilPage : AppCompatActivity() {

    companion object {
    }

    private var foto: String? = ""

    private var progressPontos: ProgressBar? = null
    private var progressPontos2: ProgressBar? = null
    private var progressPontos3: ProgressBar? = null

    /**
     * Adapter for the profile feed. It is an inner class so it can start activities and write
     * PerfilPage's foto. The context passed in must be an Activity, because it is cast to Activity
     * several times during binding.
     */
    inner class FeedsAdapter
        (
        private val mFeedItems: List<ModelPosts>,
        private val context: Context
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // Binds one feed post to its row
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            // Only FeedViewHolder rows are filled in. Any other holder type is left as it is.
            if (viewHolder is FeedViewHolder) {
                val feedItem = mFeedItems[position]

                viewHolder.contarDeslikes.setText(feedItem.emojindislike.toString() + "")
                viewHolder.contarLikes.setText(feedItem.emojinlike.toString() + "")
                viewHolder.contarAmei.setText(feedItem.emojinolhocora.toString() + "")
                viewHolder.contarZangado.setText(feedItem.emojinzangado.toString() + "")
                viewHolder.contarRisa.setText(feedItem.emojinrindo.toString() + "")

                // Every branch sets visibility both ways because rows are recycled and would
                // otherwise keep a counter from an earlier post. A count of zero hides the
                // counter.
                if (feedItem.emojindislike != 0) {
                    viewHolder.contarDeslikes.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.contarDeslikes.setVisibility(View.GONE)

                }
                if (feedItem.emojinlike != 0) {
                    viewHolder.contarLikes.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.contarLikes.setVisibility(View.GONE)

                }
                if (feedItem.emojinolhocora != 0) {
                    viewHolder.contarAmei.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.contarAmei.setVisibility(View.GONE)

                }
                if (feedItem.emojinzangado != 0) {
                    viewHolder.contarZangado.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.contarZangado.setVisibility(View.GONE)

                }

                if (feedItem.emojinrindo != 0) {
                    viewHolder.contarRisa.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.contarRisa.setVisibility(View.GONE)

                }

                // Points fill up to three progress tiers, each with its own crest and rank label
                if (feedItem.pontos != null && feedItem.pontos != "" && feedItem.pontos != "null") {

                    viewHolder.layoutPontos.setVisibility(View.VISIBLE)
                    viewHolder.pontos.setText("XP: " + feedItem.pontos.toString())
                    // pontos must parse as a Long, or toLong throws. In tier one, progress equals
                    // the raw points and the rank is points / 9,999,999.9. For example, 50,000,000
                    // shows "TOP 5" and anything under 9,999,999.9 shows "TOP 0".
                    if (feedItem.pontos!!.toLong() <= 99999999) {
                        viewHolder.progressPontos!!.setProgress(feedItem.pontos!!.toInt())
                        // Tier-two and tier-three views are hidden here because a recycled row may
                        // still show them from a higher-scoring post.
                        viewHolder.crista0.setVisibility(View.GONE)
                        viewHolder.crista1.setVisibility(View.GONE)
                        viewHolder.cristal3.setVisibility(View.GONE)
                        viewHolder.progresso2.setVisibility(View.GONE)
                        viewHolder.progresso3.setVisibility(View.GONE)
                        var top = ((feedItem.pontos!!.toDouble() / 1 / 9999999.9).toInt())
                        viewHolder.top1.setText("TOP " + top.toString())
                        Log.e("AVERS", "TOP " + top)
                    } else if (feedItem.pontos!!.toLong() <= 5000000000) {
                        // In tier two (100,000,000 up to 5,000,000,000), the first bar is pinned
                        // full at 99,999,999 and the second bar takes over.
                        viewHolder.progressPontos!!.setProgress(99999999)
                        viewHolder.crista0.setVisibility(View.VISIBLE)
                        viewHolder.progresso2.setVisibility(View.VISIBLE)
                        viewHolder.progresso3.setVisibility(View.GONE)
                        // Dividing by 50.0000005 maps the top of the tier onto the same full
                        // value. For example, 5,000,000,000 / 50.0000005 ≈ 99,999,999.
                        viewHolder.progressPontos2.setProgress((feedItem.pontos!!.toDouble() / 50.00000050000001).toInt())
                        viewHolder.crista0.setVisibility(View.VISIBLE)
                        viewHolder.crista1.setVisibility(View.VISIBLE)
                        viewHolder.top1.setText("TOP 10")
                        // The rank runs from 11 to 50 across the tier. At 100,000,000 the value is
                        // about 1,999,999.98 / 2,564,102.54 ≈ 0.78, which truncates to 0 and gives
                        // "TOP 11". At 5,000,000,000 it is about 99,999,999 / 2,564,102.54 ≈ 39,
                        // which gives "TOP 50".
                        viewHolder.top2.setText("TOP " + ((feedItem.pontos!!.toDouble() / 50.00000050000001 / 2564102.538461538).toInt() + 11))
                    } else {
                        // Tier three covers points above 5,000,000,000. Both lower bars are pinned
                        // full and the third bar fills.
                        viewHolder.progressPontos!!.setProgress(99999999)
                        viewHolder.crista0.setVisibility(View.VISIBLE)
                        viewHolder.progresso2.setVisibility(View.VISIBLE)
                        viewHolder.progresso3.setVisibility(View.VISIBLE)
                        viewHolder.progressPontos2.setProgress(99999999)
                        // Dividing by 100.000001 makes 10,000,000,000 points reach about
                        // 99,999,999 on the third bar.
                        viewHolder.progressPontos3.setProgress((feedItem.pontos!!.toDouble() / (100.000001 / 1.0)).toInt())
                        viewHolder.crista0.setVisibility(View.VISIBLE)
                        viewHolder.crista1.setVisibility(View.VISIBLE)
                        viewHolder.cristal3.setVisibility(View.VISIBLE)
                        viewHolder.top1.setText("TOP 10")
                        viewHolder.top2.setText("TOP 50")
                        // The rank starts near 51 at the tier boundary. 5,000,000,001 / 100.000001
                        // / 999,999.99 ≈ 50, plus 1 gives 51. At 10,000,000,000 it reaches about
                        // 101.
                        viewHolder.top3.setText("TOP " + ((feedItem.pontos!!.toDouble() / 100.000001 / 999999.99).toInt() + 1).toString())
                    }
                } else {
                    // Missing points, or the text "null", hide the whole points area and reset the
                    // first bar to zero.
                    viewHolder.layoutPontos.setVisibility(View.GONE)
                    viewHolder.progressPontos!!.setProgress(0)
                    viewHolder.pontos!!.setText("XP: " + 0.toString())
                    viewHolder.crista0.setVisibility(View.GONE)
                    viewHolder.crista1.setVisibility(View.GONE)
                }


                // Each known verificado value selects one badge drawable. A null or unrecognised
                // value hides the badge.
                if (feedItem.verificado != null) {
                    if (feedItem.verificado == "sim") {
                        viewHolder.verifi.setVisibility(View.VISIBLE)
                        viewHolder.verifi.setBackgroundResource(R.drawable.verif)
                    } else if (feedItem.verificado == "vermelho") {
                        viewHolder.verifi.setVisibility(View.VISIBLE)
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifvermelho)

                    } else if (feedItem.verificado == "preto") {
                        viewHolder.verifi.setVisibility(View.VISIBLE)
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifpreto)

                    } else if (feedItem.verificado == "rosa") {
                        viewHolder.verifi.setVisibility(View.VISIBLE)
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifrosa)
                    } else if (feedItem.verificado == "verde") {
                        viewHolder.verifi.setVisibility(View.VISIBLE)
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifverde)

                    } else if (feedItem.verificado == "amarelho") {
                        viewHolder.verifi.setVisibility(View.VISIBLE)
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifamarelo)
                    } else if (feedItem.verificado == "branco") {
                        viewHolder.verifi.setVisibility(View.VISIBLE)
                        viewHolder.verifi.setBackgroundResource(R.drawable.verifbranco)
                    } else {
                        viewHolder.verifi.setVisibility(View.GONE)
                    }
                } else {
                    viewHolder.verifi.setVisibility(View.GONE)
                }

                if (feedItem.descricao != null && feedItem.descricao != "" && feedItem.descricao != "null") {
                    viewHolder.subTitle.setText(feedItem.descricao)
                } else {
                    viewHolder.subTitle.setText("...")

                }
                // Only the width and corner radius set here survive. The border colour is replaced
                // further down by a random colour on every bind.
                if (feedItem.email == "b32f9d9a887af327") {
                    viewHolder.foto.setBorderWidth(5f)
                    viewHolder.foto.setCornerRadius(80f)
                    viewHolder.foto.setBorderColor(Color.GREEN)

                } else {
                    viewHolder.foto.setBorderWidth(5f)
                    viewHolder.foto.setCornerRadius(10f)
                    viewHolder.foto.setBorderColor(Color.RED)
                }

                // This global is overwritten on every bind, so it ends up holding whichever row
                // was bound last. The click handlers set it again before they act.
                Variaveis.setDadosID("" + feedItem.id)
                // The comment counter is shown only for a count above zero.
                if (feedItem.comentarios > 0) {
                    viewHolder.contarComentario.setVisibility(View.VISIBLE)
                    viewHolder.contarComentario.setText(feedItem.comentarios.toString() + "")
                } else {
                    viewHolder.contarComentario.setVisibility(View.GONE)

                }
                // With a single post, the "see comments" control is hidden. Edit and open-comments
                // stay visible in both cases.
                if (mFeedItems.size == 1) {
                    viewHolder.editarLayout.setVisibility(View.VISIBLE)
                    viewHolder.verComentarios.setVisibility(View.GONE)
                    viewHolder.paraverComentarios.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.editarLayout.setVisibility(View.VISIBLE)
                    viewHolder.paraverComentarios.setVisibility(View.VISIBLE)
                }

                viewHolder.myTextView.setOnClickListener {
                    Variaveis.setDadosID("" + feedItem.id)
                    Variaveis.setNome(feedItem.nome)
                    Variaveis.setFoto(feedItem.foto)
                    // Only this path also stores the post through DadosBase under "comentarios"
                    // before opening PerfilComentario. The other comments button skips that step.
                    DadosBase(context).editarDadosUsuarios(feedItem.id, feedItem.nome, feedItem.foto, "comentarios", feedItem.id.toString() + "")
                    startActivity(Intent(context, PerfilComentario::class.java))
                }
                viewHolder.comentariosfFragment.setVisibility(View.GONE)
                viewHolder.paraverComentarios.setOnClickListener {
                    Variaveis.setDadosID("" + feedItem.id)
                    Variaveis.setNome(feedItem.nome)
                    Variaveis.setFoto(feedItem.foto)
                    startActivity(Intent(context, PerfilComentario::class.java))
                }

                // A missing stored email becomes "nada", so it never equals a post's email. The
                // report button then shows on every post.
                var myDadosEmail = DadosBase(context).myDados("email")
                if (myDadosEmail == null) {
                    myDadosEmail = "nada"
                }
                if (feedItem.email == myDadosEmail) {
                    viewHolder.denunciar.setVisibility(View.GONE)
                } else {
                    viewHolder.denunciar.setVisibility(View.VISIBLE)
                }
                viewHolder.denunciar.setOnClickListener {
                    val builder = AlertDialog.Builder(context)
                    builder.setTitle("Exibir")
                    // This dialog fills the same globals as the trash dialog but does not set
                    // status to "posts".
                    builder.setPositiveButton("Sim") { dialog, which ->
                        Variaveis.setDadosID("" + feedItem.id)
                        Variaveis.setNome(feedItem.nome)
                        Variaveis.setFoto(feedItem.foto)
                        Variaveis.setEmail("" + feedItem.email)
                        apiplushoras()

                        MainActivity.apiManut.chamarInicio(context)
                    }
                    builder.setNegativeButton("Não") { dialog, which ->
                    }
                    builder.setMessage("Quer mesmo excluir/devolver ao teu amigo?")
                    val alertDialog = builder.create()
                    alertDialog.show()
                }


                if (feedItem.email != null) {
                    // The trash button is shown to the post's owner and to a fixed set of
                    // accounts. When the post email is null, the button keeps whatever visibility
                    // the recycled row had.
                    if (myDadosEmail != feedItem.email && myDadosEmail != "b32f9d9a887af327" && myDadosEmail != "da35c0b37b04b78b" && myDadosEmail != "1635277394237" && myDadosEmail != "admin@mail.example") {
                        viewHolder.lixeira.setVisibility(View.GONE)
                    } else {
                        viewHolder.lixeira.setVisibility(View.VISIBLE)
                    }
                }
                viewHolder.imagemLinha.setOnClickListener {

                    Variaveis.setFoto(feedItem.imagem)
                    Variaveis.setNome(feedItem.nome)
                    Variaveis.setNomeEmail(feedItem.nome)
                    Variaveis.setNomeDestinatario(feedItem.meunome)
                    startActivity(Intent(context, MostrarFoto::class.java))
                }
                // Blocks repeated dislikes until the row is bound again
                var podeClicar = true
                // podeClicar is a local captured by this listener, so a new bind creates a fresh
                // flag and allows one more dislike.
                viewHolder.deslike.setOnClickListener {
                    if (podeClicar) {
                        podeClicar = false
                        // The stored user id must be a String. A missing id makes the cast throw.
                        var myDadosID = DadosBase(viewHolder.mContext).dadosUsuario.get("id") as String
                        Variaveis.setDadosID("" + feedItem.id)
                        Variaveis.setSetImg("emojindislike")
                        // The name global carries both ids in the form "userId * postId", for
                        // example "12 * 345".
                        Variaveis.setNome("" + myDadosID + " * " + feedItem.id)
                        txEmojisPerfil(feedItem)
                        Variaveis.setFoto("" + feedItem.nome)

                        MainActivity.apiManut.chamarInicio(viewHolder.mContext)
                    }
                }
                // Unlike dislike, this reaction and the others below have no repeat-tap guard, so
                // each tap sends again.
                viewHolder.like.setOnClickListener {
                    var myDadosID = DadosBase(viewHolder.mContext).dadosUsuario.get("id") as String
                    Variaveis.setDadosID("" + feedItem.id)
                    Variaveis.setSetImg("emojinlike")
                    Variaveis.setNome("" + myDadosID + " * " + feedItem.id)
                    txEmojisPerfil(feedItem)
                    Variaveis.setFoto("" + feedItem.nome)

                    MainActivity.apiManut.chamarInicio(viewHolder.mContext)
                }
                viewHolder.amei.setOnClickListener {
                    var myDadosID = DadosBase(viewHolder.mContext).dadosUsuario.get("id") as String
                    Variaveis.setDadosID("" + feedItem.id)
                    Variaveis.setSetImg("emojinolhocora")
                    Variaveis.setNome("" + myDadosID + " * " + feedItem.id)
                    txEmojisPerfil(feedItem)
                    Variaveis.setFoto("" + feedItem.nome)

                    MainActivity.apiManut.chamarInicio(viewHolder.mContext)
                }
                viewHolder.zangado.setOnClickListener {
                    var myDadosID = DadosBase(viewHolder.mContext).dadosUsuario.get("id") as String
                    Variaveis.setDadosID("" + feedItem.id)
                    Variaveis.setSetImg("emojinzangado")
                    Variaveis.setNome("" + myDadosID + " * " + feedItem.id)
                    txEmojisPerfil(feedItem)
                    Variaveis.setFoto("" + feedItem.nome)

                    MainActivity.apiManut.chamarInicio(viewHolder.mContext)
                }
                viewHolder.lixeira.setOnClickListener {
                    val builder = AlertDialog.Builder(viewHolder.mContext)
                    builder.setTitle("Atenção!!!")
                    // Status "posts" is set before the calls. That is the only difference in
                    // globals from the report dialog.
                    builder.setPositiveButton("SIM") { dialog, which ->
                        Variaveis.setDadosID("" + feedItem.id)
                        Variaveis.setNome(feedItem.nome)
                        Variaveis.setFoto(feedItem.foto)
                        Variaveis.setStatus("posts")
                        Variaveis.setEmail("" + feedItem.email)
                        apiplushoras()
                        MainActivity.apiManut.chamarInicio(context)
                    }
                    builder.setNegativeButton("Não") { dialog, which ->
                    }
                    builder.setMessage("Quer mesmo excluir permanentemente?")
                    val alertDialog = builder.create()
                    alertDialog.show()
                }
                viewHolder.risa.setOnClickListener {
                    var myDadosID = DadosBase(viewHolder.mContext).dadosUsuario.get("id") as String
                    Variaveis.setDadosID("" + feedItem.id)
                    Variaveis.setSetImg("emojinrindo")
                    Variaveis.setNome("" + myDadosID + " * " + feedItem.id)
                    txEmojisPerfil(feedItem)
                    Variaveis.setFoto("" + feedItem.nome)

                    MainActivity.apiManut.chamarInicio(viewHolder.mContext)
                }

                var myid = viewHolder.meusDados.dadosUsuario.get("id") as String
                viewHolder.foto.setOnClickListener {
                    if (feedItem.meunome != null && feedItem.meunome != "") {
                        // The viewer's id is compared against the post's email here. A foto
                        // containing ".jpg" routes to the second branch.
                        if (feedItem.email != myid && feedItem.foto!!.contains(".jpg") == false) {
                            val intent = Intent(
                                this@PerfilPage,
                                PerfilUsuarios::class.java
                            )
                            // Concatenating with "" turns a null emaildestinatario into the text
                            // "null". The other branch passes the raw value through.
                            Variaveis.setDadosID("" + feedItem.emaildestinatario)
                            Variaveis.setNome(feedItem.meunome)
                            Variaveis.setFoto(feedItem.minhafoto)
                            Variaveis.setNomeEmail(feedItem.email)
                            Variaveis.setNomeDestinatario(feedItem.emaildestinatario)
                            foto = feedItem.foto
                            this@PerfilPage.startActivity(intent, options.toBundle())

                        } else {
                            val intent = Intent(
                                this@PerfilPage,
                                PerfilUsuarios::class.java
                            )
                            Variaveis.setDadosID(feedItem.emaildestinatario)
                            Variaveis.setNome(feedItem.meunome)
                            Variaveis.setFoto(feedItem.foto)
                            Variaveis.setNomeEmail(feedItem.email)
                            Variaveis.setNomeDestinatario(feedItem.emaildestinatario)
                            foto = feedItem.foto

                            this@PerfilPage.startActivity(intent, options.toBundle())

                        }
                    } else {
                        // With no meunome and a foto that contains ".jpg", tapping the photo does
                        // nothing.
                        if (feedItem!!.foto!!.contains(".jpg") == false) {
                            val intent = Intent(
                                this@PerfilPage,
                                AndroidSTarts::class.java
                            )
                            Variaveis.setDadosID("" + feedItem.email)
                            Variaveis.setNome(feedItem.nome)
                            Variaveis.setFoto(feedItem.foto)
                            Variaveis.setDescricao(feedItem.descricao)
                            Variaveis.setVerificado(feedItem.verificado)
                            Variaveis.setVoz(feedItem.voz)
                            // The photo tap marks the profile screen with "teste18", while the
                            // second-avatar tap uses "outrouser".
                            Variaveis.setEmail("teste18")
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                Variaveis.setFoto(feedItem.foto)
                                foto = feedItem.foto

                                this@PerfilPage.startActivity(
                                    intent, options.toBundle()
                                )
                            } else {
                                this@PerfilPage.startActivity(intent)
                            }
                        }
                    }
                }
                viewHolder.fotooutro.setOnClickListener {
                    if (feedItem.meunome != null && feedItem.meunome != "") {
                        if (feedItem.email != myid && feedItem.foto!!.contains(".jpg") == false) {
                            val intent = Intent(
                                this@PerfilPage,
                                PerfilUsuarios::class.java
                            )
                            Variaveis.setDadosID("" + feedItem.emaildestinatario)
                            Variaveis.setNome(feedItem.meunome)
                            Variaveis.setFoto(feedItem.minhafoto)
                            Variaveis.setNomeEmail(feedItem.email)
                            Variaveis.setNomeDestinatario(feedItem.emaildestinatario)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                foto = feedItem.minhafoto
                                this@PerfilPage.startActivity(intent, options.toBundle())
                            } else {
                                this@PerfilPage.startActivity(intent)
                            }
                        } else {
                            val intent = Intent(
                                this@PerfilPage,
                                PerfilUsuarios::class.java
                            )
                            Variaveis.setDadosID(feedItem.email)
                            Variaveis.setNome(feedItem.nome)
                            Variaveis.setFoto(feedItem.foto)
                            Variaveis.setNomeEmail(feedItem.email)
                            Variaveis.setNomeDestinatario(feedItem.email)

                            foto = feedItem.foto

                            this@PerfilPage.startActivity(intent, options.toBundle())
                        }

                    } else {
                        val intent = Intent(
                            this@PerfilPage,
                            AndroidSTarts::class.java
                        )
                        Variaveis.setDadosID("" + feedItem.email)
                        Variaveis.setNome(feedItem.nome)
                        Variaveis.setFoto(feedItem.foto)
                        Variaveis.setDescricao(feedItem.descricao)
                        Variaveis.setEmail("outrouser")
                        Variaveis.setVerificado(feedItem.verificado)
                        Variaveis.setVoz(feedItem.voz)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            Variaveis.setFoto(feedItem.foto)

                            this@PerfilPage.startActivity(
                                intent, options.toBundle()
                            )
                        } else {
                            this@PerfilPage.startActivity(intent)
                        }
                    }
                }
                // No video and no audio hides the media area; YouTube links show their thumbnail,
                // links to the app's own servers open the player, other videos load in the shared WebView
                if ((feedItem.video!!.isEmpty() || feedItem.video == null || feedItem.video == "null" || feedItem.video == "" || feedItem.video == " ") && (feedItem.audio!!.isEmpty() || feedItem.audio == null || feedItem.audio == "null" || feedItem.audio == "" || feedItem.audio == " ")) {
                    viewHolder.youtubever.setVisibility(View.GONE)
                    viewHolder.reproduzir.setVisibility(View.GONE)
                    viewHolder.reproduzirMusicas!!.setVisibility(View.GONE)
                } else if (feedItem.video!!.isNotEmpty() && feedItem.video != null && feedItem.video != "null" && feedItem.video != "" && feedItem.video != " ") {
                    viewHolder.youtubever.setVisibility(View.VISIBLE)
                    viewHolder.reproduzirMusicas!!.setVisibility(View.GONE)
                    viewHolder.reproduzir.setVisibility(View.GONE)
                    if (feedItem.video!!.contains("https://youtu.be") || feedItem.video!!.contains("https://youtube.com/shorts")) {
                        val rel: String
                        if (feedItem.video!!.contains("https://youtu.be")) {
                            rel =
                                feedItem.video.toString().trim().replace("https://youtu.be/", "")
                        } else {
                            rel = feedItem.video.toString().trim()
                                .replace("https://youtube.com/shorts/", "")
                                .replace("?feature=share", "")
                        }
                        viewHolder.youtubever.setVisibility(View.GONE)
                        viewHolder.reproduzirMusicas!!.setVisibility(View.GONE)
                        viewHolder.reproduzir.setVisibility(View.VISIBLE)
                        // Glide loads are skipped while the activity is finishing, so no image
                        // request is tied to an activity that is going away.
                        if (!(context as Activity).isFinishing) {
                            Glide.with((context as Activity))
                                .load("https://img.youtube.com/vi/" + rel + "/0.jpg")
                                .override(500, 500)
                                .centerCrop()
                                .error(R.drawable.fundo_chat)
                                .into(viewHolder.tumbnail!!)
                        }
                        // Play opens the full watch page for the same id through ACTION_VIEW,
                        // which hands it to whatever app handles the link.
                        viewHolder.play.setOnClickListener {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + rel)))
                        }
                    } else if (feedItem.video!!.contains("webrstapp") || feedItem.video!!.contains("webserver255")) {
                        viewHolder.youtubever.setVisibility(View.GONE)
                        viewHolder.reproduzirMusicas!!.setVisibility(View.GONE)
                        viewHolder.reproduzir.setVisibility(View.VISIBLE)
                        // When there is no stored video thumbnail, the poster's photo is used
                        // instead at 400×400.
                        if (feedItem.videothumbnail!!.isNotEmpty() && feedItem.videothumbnail != "null" && feedItem.videothumbnail != null) {
                            Glide.with(context)
                                .load(feedItem.videothumbnail)
                                .override(500, 500)
                                .centerCrop()
                                .error(R.drawable.fundo_chat)
                                .into(viewHolder.tumbnail!!)
                        } else {
                            Glide.with(context)
                                .load(feedItem.foto)
                                .override(400, 400)
                                .centerCrop()
                                .error(R.drawable.fundo_chat)
                                .into(viewHolder.tumbnail!!)
                        }

                        viewHolder.play.setOnClickListener {
                            var url = feedItem.video
                            val intent = Intent(
                                this@PerfilPage,
                                PlayMusica::class.java
                            )
                            Variaveis.setNome(
                                feedItem.videothumbnail
                            )
                            Variaveis.setFoto(feedItem.foto + "$" + url + "$")
                            startActivity(intent)
                        }
                    } else {
                        // Only http and https links are loaded. A URL without a scheme gives a
                        // null scheme, and a null equals nothing here.
                        val esquemaVideo = Uri.parse(feedItem.video!!.trim()).scheme
                        if (esquemaVideo.equals("https", true) || esquemaVideo.equals("http", true)) {
                            // The WebView is a single shared static, so each bound row replaces
                            // its page and the last row bound wins. It must be non-null when this
                            // runs.
                            MyWebView2.webrstapp!!.loadUrl(feedItem.video!!)
                            // The height is a raw layout-params value, which means pixels, not dp.
                            MyWebView2.webrstapp!!.getLayoutParams().height = 1200
                        }
                    }
                } else {
                    viewHolder.youtubever.setVisibility(View.GONE)
                    viewHolder.reproduzir.setVisibility(View.GONE)
                    viewHolder.reproduzirMusicas!!.setVisibility(View.VISIBLE)
                    viewHolder.botaopMusicas!!.setOnClickListener {
                        var url = feedItem.area
                        val position = mFeedItems.indexOf(feedItem)
                        if (feedItem.audio.isEmpty() && feedItem.audio == null || feedItem.audio == "null" || feedItem.audio == "" || feedItem.audio == " ") {

                            if (notificar == "0") {
                                notificar = "1"
                                Service.tocaInicio = 0;
                                Service.firstPlay = true
                                Variaveis.finalActivity = 1
                                Toast.makeText(
                                    this@PerfilPage,
                                    "Posição:$position position",
                                    Toast.LENGTH_SHORT
                                ).show()
                                try {
                                    val intent = Intent(this@PerfilPage, MusicPlayMensagens::class.java)
                                    this@PerfilPage.startService(
                                        intent.putExtra(
                                            "lista",
                                            mFeedItems.map { it.imagem } as ArrayList<String>
                                        )
                                            .putExtra("nomes", mFeedItems.map { it.video } as ArrayList<String>)
                                            .putExtra("position", position)
                                    )
                                    startService(intent)

                                } catch (e: Exception) {
                                }
                            } else {
                                Service.tocaInicio = 0;
                                Service.firstPlay = true
                                Variaveis.finalActivity = 1
                                try {
                                    Variaveis.mosMensagens = mFeedItems.map { it.imagem } as ArrayList<String>
                                    Variaveis.nomesMensagens = mFeedItems.map { it.video } as ArrayList<String>
                                    Variaveis.posicaoMensagens = position
                                    Variaveis.mplayer = null
                                    mHandlerTemp.removeCallbacks(mRunnableTemp)
                                    mHandlerTemp.postDelayed(
                                        mRunnableTemp,
                                        100
                                    )
                                } catch (e: Exception) {
                                }
                            }
                        } else {
                            // This opens VizMusica with feedItem.area, not audio, passed through
                            // the foto global.
                            val intent =
                                Intent(this@PerfilPage, VizMusica::class.java)
                            Variaveis.setFoto(url)
                            startActivity(intent)
                        }
                    }
                }
                // The resize query is appended as-is, so imagem must not already carry a query
                // string. 700 / 2 gives "?h=350".
                if (feedItem.imagem!!.isNotEmpty() && feedItem.imagem != null && feedItem.imagem != "null" && feedItem.imagem != "") {
                    viewHolder.imagemLinha.setVisibility(View.VISIBLE)
                    viewHolder.progressbb.setVisibility(View.VISIBLE)
                    if (!(context as Activity).isFinishing) {
                        Glide.with((context as Activity))
                            .load(feedItem.imagem + "?h=" + 700 / 2 + "&dpr=2&auto=compress&cs=tinysrgb")
                            .override(
                                700,
                                700
                            )
                            .into(viewHolder.imagemLinha)
                    }
                } else {
                    viewHolder.progressbb.setVisibility(View.GONE)
                    viewHolder.imagemLinha.setVisibility(View.GONE)

                }
                if (feedItem.mensagem != null && feedItem.mensagem != "" && feedItem.mensagem != " ") {
                    viewHolder.traduzirTudo.setVisibility(View.VISIBLE)
                    viewHolder.traduzirTudo.setOnClickListener {
                        var teste = ModelPosts()
                        // The cast makes no copy. teste is the same object held in mFeedItems, so
                        // a swapped-in translation survives rebinding.
                        teste = feedItem as ModelPosts
                        if (teste.mensagemIdioma == "0") {
                            if (teste.mensagemIdiomaMensagem != "null") {
                                teste.mensagem = teste.mensagemIdiomaMensagem
                                viewHolder.mensagem.setText(teste.mensagem)
                                teste.mensagemIdioma == "1"
                            } else {
                                txTraduzirMensagem(teste, viewHolder)
                            }
                        } else {
                            try {
                                if (teste.mensagemIdiomaMensagem != null && teste.mensagemIdiomaMensagem != "" && teste.mensagemIdiomaMensagem != "null") {
                                    teste.mensagem = teste.mensagemIdiomaMensagem
                                    viewHolder.mensagem.setText(teste.mensagem)
                                    teste.mensagemIdioma = "1"
                                } else {
                                    txTraduzirMensagem(teste, viewHolder)
                                }
                            } catch (e: java.lang.Exception) {
                            }
                        }
                    }
                    // Runs of '#' scale the emoji size and runs of '@' the text size; "++" strips the markers
                    if (feedItem.mensagem!!.length > 300) {
                        // Messages over 300 characters skip the custom font and the length-based
                        // size.
                        viewHolder.mensagem.setText(feedItem.mensagem)
                        // Longer runs are tested first because "#####" also contains "##".
                        // Checking the short run first would catch every marked message.
                        if (feedItem.mensagem!!.contains("#####")) {
                            viewHolder.mensagem.setLineSpacing(0f, 2f);
                            viewHolder.mensagem.setEmojiconSize(120)
                        } else {
                            if (feedItem.mensagem!!.contains("####")) {
                                viewHolder.mensagem.setLineSpacing(0f, 2f);
                                viewHolder.mensagem.setEmojiconSize(100)
                            } else if (feedItem.mensagem!!.contains("###")) {
                                viewHolder.mensagem.setLineSpacing(0f, 2f);
                                viewHolder.mensagem.setEmojiconSize(80)
                            } else if (feedItem.mensagem!!.contains("##")) {
                                viewHolder.mensagem.setLineSpacing(0f, 2f);
                                viewHolder.mensagem.setEmojiconSize(70)
                            } else {
                                viewHolder.mensagem.setEmojiconSize(60)
                                viewHolder.mensagem.setLineSpacing(0f, 1f);
                            }
                        }
                        // This block always sets the text size last, so it decides the final size
                        // even when other rules ran earlier.
                        if (feedItem.mensagem!!.contains("@@@@@")) {
                            viewHolder.mensagem.setTextSize(48F)
                        } else {
                            if (feedItem.mensagem!!.contains("@@@@")) {
                                viewHolder.mensagem.setTextSize(45F)
                            } else if (feedItem.mensagem!!.contains("@@@")) {
                                viewHolder.mensagem.setTextSize(40F)
                            } else if (feedItem.mensagem!!.contains("@@")) {
                                viewHolder.mensagem.setTextSize(36F)
                            } else {
                                viewHolder.mensagem.setTextSize(30F)
                            }
                        }
                        // The markers stay visible unless the text contains "++". Then every '#'
                        // and '@' is stripped, so "##hi@@++" displays as "hi".
                        if (feedItem.mensagem!!.contains("++")) {
                            var messg = ""
                            var feeds = feedItem.mensagem.toString()
                            messg = feeds.replace("#", "")
                                .replace("@", "")
                                .replace("++", "")
                            viewHolder.mensagem.setText(messg)
                        }
                    } else {
                        viewHolder.mensagem.setText(feedItem.mensagem)
                        if (feedItem.fonte != null) {
                            // fonte is an asset path. If it cannot be loaded, the model is
                            // rewritten to "font/arial.ttf", which must exist because a second
                            // failure is not caught.
                            try {
                                viewHolder.setTypeface(
                                    Typeface.createFromAsset(
                                        viewHolder.mContext.assets,
                                        feedItem.fonte
                                    )
                                )
                            } catch (e: Exception) {
                                feedItem.fonte = "font/arial.ttf"
                                viewHolder.setTypeface(
                                    Typeface.createFromAsset(
                                        viewHolder.mContext.assets,
                                        feedItem.fonte
                                    )
                                )
                            }
                            viewHolder.mensagem.setTypeface(viewHolder.typeface);
                            viewHolder.mensagem.setTypeface(viewHolder.typeface);
                            if(feedItem.fonte == "font/brasileirinha.ttf"){
                                viewHolder.mensagem.setTextSize(40F)
                            }else if(feedItem.fonte == "font/beach.ttf"){
                                viewHolder.mensagem.setTextSize(30F)
                            }else{
                                viewHolder.mensagem.setTextSize(20F)
                            }
                        }
                        viewHolder.mensagem.setVisibility(View.VISIBLE)
                        // This measures the displayed text, after any font handling above, not the
                        // raw message length.
                        if (viewHolder.mensagem.length() > 150) {
                            viewHolder.mensagem.setTextSize(20F);
                        } else {
                            viewHolder.mensagem.setTextSize(30F);
                        }
                        if (feedItem.mensagem!!.contains("#####")) {
                            viewHolder.mensagem.setLineSpacing(0f, 2f);
                            viewHolder.mensagem.setEmojiconSize(120)
                        } else {
                            if (feedItem.mensagem!!.contains("####")) {
                                viewHolder.mensagem.setLineSpacing(0f, 2f);
                                viewHolder.mensagem.setEmojiconSize(100)
                            } else if (feedItem.mensagem!!.contains("###")) {
                                viewHolder.mensagem.setLineSpacing(0f, 2f);
                                viewHolder.mensagem.setEmojiconSize(80)
                            } else if (feedItem.mensagem!!.contains("##")) {
                                viewHolder.mensagem.setLineSpacing(0f, 2f);
                                viewHolder.mensagem.setEmojiconSize(70)
                            } else {
                                viewHolder.mensagem.setEmojiconSize(60)
                                viewHolder.mensagem.setLineSpacing(0f, 1f);
                            }
                        }
                        // As in the long branch, the size set here replaces both the font-based
                        // and the length-based sizes.
                        if (feedItem.mensagem!!.contains("@@@@@")) {
                            viewHolder.mensagem.setTextSize(48F)

                        } else {
                            if (feedItem.mensagem!!.contains("@@@@")) {
                                viewHolder.mensagem.setTextSize(45F)
                            } else if (feedItem.mensagem!!.contains("@@@")) {
                                viewHolder.mensagem.setTextSize(40F)
                            } else if (feedItem.mensagem!!.contains("@@")) {
                                viewHolder.mensagem.setTextSize(36F)
                            } else {
                                viewHolder.mensagem.setTextSize(30F)
                            }
                        }
                        if (feedItem.mensagem!!.contains("++")) {
                            var messg = ""
                            var feeds = feedItem.mensagem.toString()
                            messg = feeds.replace("#", "")
                                .replace("@", "")
                                .replace("++", "")
                            viewHolder.mensagem.setText(messg)
                        }
                    }

                } else {
                    viewHolder.mensagem.setText("No messege")
                    viewHolder.mensagem.setVisibility(View.GONE)
                }
                if (feedItem.nome != null) {
                    viewHolder.nome.setText(feedItem.nome)
                } else {
                    viewHolder.nome.setText("No Name")
                }
                try {
                    // Random six-digit hex colour for the photo border
                    fun gerarCor(): String {
                        // Six picks from 16 hex characters make an opaque colour. For example,
                        // "a3f09c" becomes "#a3f09c". A new colour is drawn on every bind, so a
                        // row's border changes colour when it is rebound.
                        val abc = JSONArray("[\"a\",\"b\",\"c\",\"d\",\"e\",\"f\",\"0\",\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\",\"8\",\"9\"]")
                        var cor = ""
                        var cont = 0
                        while (cont < 6) {
                            cor += abc.get(Random().nextInt(abc.length()))
                            cont++
                        }
                        return cor
                    }
                    var corAR = gerarCor()
                    Log.e("CORES", corAR)
                    viewHolder.foto.setBorderColor(Color.parseColor("#" + corAR))
                } catch (e: Exception) {
                }

                // The avatar is requested at h=350 but decoded at 100×100.
                if (!(context as Activity).isFinishing) {
                    Glide.with((context as Activity))
                        .load((feedItem.foto + "?h=" + 350 + "&dpr=2&auto=compress&cs=tinysrgb"))
                        .override(100, 100)
                        .centerCrop()
                        .error(R.drawable.perfil)
                        .into(viewHolder.foto)
                }
                if (feedItem.meunome!!.isNotEmpty() && feedItem.meunome != null && feedItem.meunome != "null" && feedItem.meunome != "") {
                    Log.e("NOMES", feedItem.email + " &&&& " + feedItem.emaildestinatario)
                    // The second profile appears only when the sender and recipient emails differ.
                    if (feedItem.email != feedItem.emaildestinatario) {
                        viewHolder.nomeoutro.text = feedItem.meunome
                        viewHolder.outroPerfil.visibility = View.VISIBLE
                        Glide.with((context as Activity)).load(
                            feedItem.minhafoto
                        ).override(100, 100)
                            .centerCrop()
                            .placeholder(R.drawable.loading)
                            .error(R.drawable.perfil)
                            .into(viewHolder.fotooutro)
                    } else {
                        viewHolder.outroPerfil.visibility = View.GONE
                    }
                } else {
                    viewHolder.nomeoutro.setText("No Name")
                    viewHolder.outroPerfil.setVisibility(View.GONE)
                }
                // criado is parsed in the device's default time zone. "hh:mm a" gives a 12-hour
                // clock with an AM/PM marker.
                val myFormat = "yyyy-MM-dd HH:mm:ss"
                val format = SimpleDateFormat(myFormat)
                try {
                    // If the text does not match the pattern, parse throws and the raw criado
                    // string is shown instead.
                    val date = format.parse(feedItem.criado)
                    val timestamp = date.time
                    val formatado = DateFormat.format("dd-MM / hh:mm a", timestamp)
                    viewHolder.tempo.setText(formatado)
                } catch (e: Exception) {
                    viewHolder.tempo.setText(feedItem.criado)
                }
                var myDadosBase = DadosBase(context)
                var mydados = myDadosBase.myDados("email")
                Log.e("MYDADOS", mydados + " " + feedItem.status)
                // `&&` binds tighter than `||`, so this reads as an unapproved post combined with
                // either of two accounts.
                if (feedItem.status == "desaprovado" && mydados == "admin@mail.example" || feedItem.status == "desaprovado" && mydados == "support@mail.example") {
                    viewHolder.liberar.setVisibility(View.VISIBLE)
                    viewHolder.liberar.setOnClickListener {
                        // The model is marked approved before apiPostEditar runs, so the edit
                        // carries "aprovado".
                        feedItem.status = "aprovado"
                        apiPostEditar(feedItem)
                        MainActivity.apiManut.chamarInicio(context)
                    }
                } else {
                    viewHolder.liberar.setVisibility(View.GONE)
                }
            }
        }

    }

}
