/*
 * Shows a feed of posts and binds each ModelPosts to a FeedViewHolder through the inner
 * FeedsAdapter. Binding fills in the reaction counters, XP ranking bars, verification badge, media
 * previews and moderation buttons, and styles the message text by the runs of # and @ it contains.
 * The activity also receives the emoji keyboard callbacks: each one edits the text field of
 * whatsAppDigitarEnviarMultiview and then passes the whole field text to setValue. State is shared
 * through the companion object and through Variaveis, which the bind step and the click handlers
 * write post and recipient data into before they start MeuGrupoActivity. fotoOuCamera starts
 * either a camera capture or a gallery pick and records which one it started in camerafoto.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.MyWebView2
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconsFragment
import io.github.rockerhieu.emojicon.emoji.Emojicon
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import org.json.JSONArray

/**
 * Acts as the screen and as the listener for both emoji-keyboard callbacks, so every emoji tap or
 * backspace lands in onEmojiconClicked or onEmojiconBackspaceClicked below.
 */
class InicioActivity : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    /**
     * Members here are static in effect: one copy is shared by every InicioActivity instance and
     * lives on after any single activity is destroyed.
     */
    companion object {

        var relativeSlot:com.facebook.shimmer.ShimmerFrameLayout? = null

        var mCallback: FragmentCommunicator? = null

        lateinit var myressultados: ConstraintLayout

        var veri:Boolean = true

        @JvmStatic
        var tema = 0

        lateinit var recycleeeeeeeeeee: RecyclerView
        lateinit var relativeSlotPai: LinearLayout

        val mensagem: String = ""
        /**
         * These hold the text "null", not a Kotlin null. That is the same text the bind checks
         * below treat as a missing value.
         */
        val minhaso: String = "null"
        val outrasso: String = "null"
        val v_porcentagem: String = "null"
        val v_cidade = "null"
        val enviar_msg_cliente = "sim"

        /**
         * The YouTube branch in onBindViewHolder declares a local val with this same name, so
         * binding a row never writes to this shared field.
         */
        var colarLink:String = " "

        /**
         * fotoOuCamera sets this to "camerafoto" or "galeria" as it starts the matching activity,
         * so it records the source most recently chosen.
         */
        var camerafoto:String = "galeria"
        val GALERIA_FOTOS = 0
        val CAMERA_FOTOS = 1

    }

    internal var REQUEST_MOFICAR_DADOS = 1

    /**
     * Shows a two-item chooser and starts the matching activity for a result. Index 0 starts a
     * camera capture with request code Variaveis.CAMERA_FOTO, and index 1 starts a gallery pick
     * with Variaveis.GALERIA_FOTO. context must not be null, because the first getString call uses
     * !! on it.
     */
    private fun fotoOuCamera(context: Context?) {
        var inte: Intent? = null

        // The position of each label in this array is the item index the click handler checks, so
        // changing the order swaps which action each label starts.
        val options = arrayOfNulls<CharSequence>(2)
        options[0] = context!!.getString(R.string.camera)
        options[1] = context!!.getString(R.string.galerie)

        val builder = AlertDialog.Builder(context)
        builder.setTitle(context!!.getString(R.string.escolha_alguma_op))
        builder.setItems(options) { dialog, item ->
            if (item == 0) {
                inte = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // camerafoto is set only after startActivityForResult returns. If the launch
                // throws, the shared field keeps its earlier value.
                startActivityForResult(inte, Variaveis.CAMERA_FOTO)
                camerafoto = "camerafoto"

            } else if (item == 1) {
                inte = Intent(
                    Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                startActivityForResult(inte, Variaveis.GALERIA_FOTO)
                camerafoto = "galeria"

            }

        }
        builder.show()
    }

    /**
     * Appends the tapped emoji to the end of the text field, ignoring the cursor position. It then
     * passes the whole current text, not just the emoji, to setValue, so setValue always gets the
     * full field content.
     */
    override fun onEmojiconClicked(emojicon: Emojicon?) {
        InicioActivity.whatsAppDigitarEnviarMultiview.getWhatsAppEdirTexto()
            .append(emojicon!!.getEmoji()!!)
        setValue(whatsAppDigitarEnviarMultiview.getWhatsAppEdirTexto().getText().toString())

    }

    /**
     * EmojiconsFragment.backspace removes the last character or emoji from the field. The same
     * full-text setValue call then follows, so that value is updated after deletions as well as
     * inserts.
     */
    override fun onEmojiconBackspaceClicked(v: View?) {
        EmojiconsFragment.backspace(whatsAppDigitarEnviarMultiview.getWhatsAppEdirTexto())
        setValue(whatsAppDigitarEnviarMultiview.getWhatsAppEdirTexto().getText().toString())
    }

    /**
     * Turns a fixed list of posts into feed rows. All the work is in onBindViewHolder, which sets
     * every view and listener of a row from one ModelPosts. context is cast to Activity during
     * binding, so it must be an Activity.
     */
    inner class FeedsAdapter internal constructor(
        private val mFeedItems: List<ModelPosts>,
        private val context: Context

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private fun isWebUrl(url: String): Boolean {
            val scheme = Uri.parse(url.trim()).scheme?.lowercase()
            return scheme == "http" || scheme == "https"
        }

        override fun onBindViewHolder(
            viewHolder: RecyclerView.ViewHolder,
            position: Int
        ) {

            // Only FeedViewHolder rows are bound. A holder of any other type gets no data and no
            // listeners from this method.
            if (viewHolder is FeedViewHolder) {
                val posts = mFeedItems[position]
                // Each reaction count is written as text first. The five checks below then show a
                // counter only when its count is not zero, so a post with no reactions shows no
                // counters.
                viewHolder.getContarDeslikes().setText(posts.getEmojindislike().toString())
                viewHolder.getContarLikes().setText(posts.getEmojinlike().toString())
                viewHolder.getContarAmei().setText(posts.getEmojinolhocora().toString())
                viewHolder.getContarZangado().setText(posts.getEmojinzangado().toString())
                viewHolder.getContarRisa().setText(posts.getEmojinrindo().toString())
                // The group button opens MeuGrupoActivity with both the post's group and the
                // poster id as extras, unlike the other two buttons below, which pass only the
                // post id.
                viewHolder.getCanal().setOnClickListener { view ->

                    val intent = Intent(this@InicioActivity, MeuGrupoActivity::class.java)
                    intent.putExtra("grupo",posts.getGrupos() as String?)
                    intent.putExtra("id",posts.getMeuid() as String?)
                    startActivity(intent)
                }

                if (posts.getEmojindislike() != 0) {
                    viewHolder.getContarDeslikes().setVisibility(View.VISIBLE)
                } else {
                    viewHolder.getContarDeslikes().setVisibility(View.GONE)
                }

                if (posts.getEmojinlike() != 0) {
                    viewHolder.getContarLikes().setVisibility(View.VISIBLE)
                } else {
                    viewHolder.getContarLikes().setVisibility(View.GONE)
                }

                if (posts.getEmojinolhocora() != 0) {
                    viewHolder.getContarAmei().setVisibility(View.VISIBLE)
                } else {
                    viewHolder.getContarAmei().setVisibility(View.GONE)
                }

                if (posts.getEmojinzangado() != 0) {
                    viewHolder.getContarZangado().setVisibility(View.VISIBLE)
                } else {
                    viewHolder.getContarZangado().setVisibility(View.GONE)
                }

                if (posts.getEmojinrindo() != 0) {
                    viewHolder.getContarRisa().setVisibility(View.VISIBLE)
                } else {
                    viewHolder.getContarRisa().setVisibility(View.GONE)
                }

                if (posts.getPontos() != null && posts.getPontos() != "" && posts.getPontos() != "null") {
                    viewHolder.getLayoutPontos().setVisibility(View.VISIBLE)
                    viewHolder.getPontos().setText("XP: " + posts.getPontos() as String?)
                    // Three tiers are chosen by the XP value: up to 99,999,999 only the first bar
                    // is used; up to 5,000,000,000 the second bar and crystal are added; above
                    // that all three bars show.
                    if (posts.getPontos()!!.toLong() <= 99999999) {
                        viewHolder.getProgressPontos()!!.setProgress(posts.getPontos()!!.toInt())
                        viewHolder.getCrista0().setVisibility(View.GONE)
                        viewHolder.getCrista1().setVisibility(View.GONE)
                        viewHolder.getCristal3().setVisibility(View.GONE)
                        viewHolder.getProgresso2().setVisibility(View.GONE)
                        viewHolder.getProgresso3().setVisibility(View.GONE)
                        // The first-tier rank is XP divided by about ten million and truncated.
                        // For example, 50,000,000 XP gives 5.000000005, so "TOP 5", and anything
                        // under 9,999,999.9 XP shows "TOP 0".
                        var teste:String = "TOP " + (posts.getPontos()!!.toDouble() / 1.0 / 9999999.9).toInt()
                        viewHolder.getTop1().setText(teste)
                        Log.e("AVERS", teste)

                    } else if (posts.getPontos()!!.toLong() <= 5000000000) {
                        // In the second tier the first bar is pinned at 99,999,999 and "TOP 10" is
                        // fixed on the first label, so only the second bar and label depend on the
                        // XP.
                        viewHolder.getProgressPontos()!!.setProgress(99999999)
                        viewHolder.getCrista0().setVisibility(View.VISIBLE)

                        viewHolder.getProgresso2().setVisibility(View.VISIBLE)
                        viewHolder.getProgresso3().setVisibility(View.GONE)

                        // The second bar takes XP divided by about 50. For example, 1,000,000,000
                        // XP gives a progress of 19,999,999.
                        viewHolder.getProgressPontos2()
                            .setProgress((posts.getPontos()!!.toDouble() / 50.00000050000001).toInt())

                        viewHolder.getCrista0().setVisibility(View.VISIBLE)
                        viewHolder.getCrista1().setVisibility(View.VISIBLE)

                        viewHolder.getTop1().setText("TOP 10")
                        // Dividing by 50.0000005 and then by 2,564,102.54 is about the same as
                        // dividing by 128,205,128. So 1,000,000,000 XP gives 7.8, truncated to 7,
                        // and 11 + 7 shows "TOP 18".
                        var teste:String = "TOP " + (11 + (posts.getPontos()!!.toDouble() / 50.00000050000001 / 2564102.538461538).toInt())
                        viewHolder.getTop2().setText(teste)

                    } else {
                        viewHolder.getProgressPontos()!!.setProgress(99999999)

                        viewHolder.getCrista0().setVisibility(View.VISIBLE)
                        viewHolder.getProgresso2().setVisibility(View.VISIBLE)
                        viewHolder.getProgresso3().setVisibility(View.VISIBLE)

                        viewHolder.getProgressPontos2().setProgress(99999999)

                        // The third bar takes XP divided by about 100. For example, 7,250,000,000
                        // XP gives a progress of about 72,499,999.
                        viewHolder.getProgressPontos3()
                            .setProgress((posts.getPontos()!!.toDouble() / 100.000001).toInt())
                        viewHolder.getCrista0().setVisibility(View.VISIBLE)
                        viewHolder.getCrista1().setVisibility(View.VISIBLE)
                        viewHolder.getCristal3().setVisibility(View.VISIBLE)
                        viewHolder.getTop1().setText("TOP 10")
                        viewHolder.getTop2().setText("TOP 50")
                        // The two divisors multiply to about 100,000,000. So 7,250,000,000 XP
                        // gives 72.5, truncated to 72, and 1 + 72 shows "TOP 73".
                        var teste:String = "TOP " + (1 + (posts.getPontos()!!.toDouble() / 100.000001 / 999999.99).toInt())
                        viewHolder.getTop3().setText(teste)

                    }

                } else {
                    // Without XP the score area is hidden, and the first bar and the text are
                    // reset to zero. This keeps a recycled row from showing the XP of the post it
                    // showed before.
                    viewHolder.getLayoutPontos().setVisibility(View.GONE)
                    viewHolder.getProgressPontos()!!.setProgress(0)
                    viewHolder.getPontos()!!.setText("XP: 0")
                    viewHolder.getCrista0().setVisibility(View.GONE)
                    viewHolder.getCrista1().setVisibility(View.GONE)
                }


                // Each known verificado value picks its own badge drawable. Any other value, or
                // null, hides the badge, so a recycled row never keeps an earlier badge.
                if (posts.getVerificado() != null) {

                    if (posts.getVerificado() == "sim") {
                        viewHolder.getVerifi().setVisibility(View.VISIBLE)
                        viewHolder.getVerifi().setBackgroundResource(R.drawable.verif)

                    } else if (posts.getVerificado() == ("vermelho")) {
                        viewHolder.getVerifi().setVisibility(View.VISIBLE)
                        viewHolder.getVerifi().setBackgroundResource(R.drawable.verifvermelho)

                    } else if (posts.getVerificado() == ("preto")) {
                        viewHolder.getVerifi().setVisibility(View.VISIBLE)
                        viewHolder.getVerifi().setBackgroundResource(R.drawable.verifpreto)

                    } else if (posts.getVerificado() == ("rosa")) {
                        viewHolder.getVerifi().setVisibility(View.VISIBLE)
                        viewHolder.getVerifi().setBackgroundResource(R.drawable.verifrosa)

                    } else if (posts.getVerificado() == ("verde")) {
                        viewHolder.getVerifi().setVisibility(View.VISIBLE)
                        viewHolder.getVerifi().setBackgroundResource(R.drawable.verifverde)

                    } else if (posts.getVerificado() == ("amarelho")) {
                        viewHolder.getVerifi().setVisibility(View.VISIBLE)
                        viewHolder.getVerifi().setBackgroundResource(R.drawable.verifamarelo)

                    } else if (posts.getVerificado() == ("branco")) {
                        viewHolder.getVerifi().setVisibility(View.VISIBLE)
                        viewHolder.getVerifi().setBackgroundResource(R.drawable.verifbranco)

                    } else {
                        viewHolder.getVerifi().setVisibility(View.GONE)

                    }

                } else {
                    viewHolder.getVerifi().setVisibility(View.GONE)

                }

                // A null, empty or "null" description shows "..." instead, so the subtitle never
                // shows stale or literal text.
                if (posts.getDescricao() != null && posts.getDescricao() != "" && posts.getDescricao() != "null") {
                    viewHolder.getSubTitle().setText(posts.getDescricao())
                } else {
                    viewHolder.getSubTitle().setText("...")
                }

                // Only a post whose email equals this fixed value gets the green, strongly rounded
                // photo frame; every other post gets a red frame with small corners. The border
                // colour chosen here is replaced by the random colour set further down unless that
                // step throws.
                if (posts.getEmail() == "b32f9d9a887af327") {
                    viewHolder.getFoto().setBorderWidth(5f)
                    viewHolder.getFoto().setCornerRadius(80f)
                    viewHolder.getFoto().setBorderColor(Color.GREEN)
                } else {
                    viewHolder.getFoto().setBorderWidth(5f)
                    viewHolder.getFoto().setCornerRadius(10f)
                    viewHolder.getFoto().setBorderColor(Color.RED)
                }


                // This runs for every row that is bound, so afterwards Variaveis holds the id of
                // the last post bound, not of the post the user is looking at.
                Variaveis.setDadosID(posts.getId().toString())


                //comentarios contadores
                if (posts.getComentarios() as Int > 0) {
                    viewHolder.getContarComentario().setVisibility(View.VISIBLE)
                    viewHolder.getContarComentario().setText(posts.getComentarios().toString())
                } else {
                    viewHolder.getContarComentario().setVisibility(View.GONE)
                }
                // When the list holds exactly one post, the view-comments view is hidden while the
                // edit area and the comments button stay visible.
                if (mFeedItems.size == 1) {
                    viewHolder.getEditarLayout().setVisibility(View.VISIBLE)
                    viewHolder.getVerComentarios().setVisibility(View.GONE)
                    viewHolder.getParaverComentarios().setVisibility(View.VISIBLE)

                } else {

                    viewHolder.getEditarLayout().setVisibility(View.VISIBLE)


                    viewHolder.getParaverComentarios().setVisibility(View.VISIBLE)

                }

                // The recipient id, name and photo are stored in Variaveis before MeuGrupoActivity
                // starts, so they are already set when the new screen opens.
                viewHolder.getMyTextView().setOnClickListener { view ->
                    Variaveis.setMAIdDestinatario(posts.getId().toString())
                    Variaveis.setMAIdDestinatarioNome(posts.getNome().toString())
                    Variaveis.setMAIdDestinatarioFoto(posts.getFoto().toString())

                    startActivity(
                        Intent(this@InicioActivity, MeuGrupoActivity::class.java).putExtra(
                            "id",
                            posts.getId().toString()
                        )
                    )

                }

                // The embedded comments area always starts hidden when a row is bound.
                viewHolder.getComentariosfFragment().setVisibility(View.GONE)



                //click ver comentarios
                viewHolder.getParaverComentarios().setOnClickListener { view ->
                    Variaveis.setMAIdDestinatario(posts.getId().toString())
                    Variaveis.setMAIdDestinatarioNome(posts.getNome().toString())
                    Variaveis.setMAIdDestinatarioFoto(posts.getFoto().toString())

                    startActivity(
                        Intent(this@InicioActivity, MeuGrupoActivity::class.java).putExtra(
                            "id",
                            posts.getId().toString()
                        )
                    )
                }

                // The user's stored email is read once per bind. A null result is replaced with
                // "nada", so a post with a null email can never match it in the owner checks
                // below.
                var emaili: String? = DadosBase(context).myDados("email")

                if (emaili == null) {
                    emaili = "nada"

                }

                // Denunciar
                if (posts.getEmail() == emaili) {
                    viewHolder.getDenunciar().setVisibility(View.GONE)

                } else {
                    viewHolder.getDenunciar().setVisibility(View.VISIBLE)

                }

                viewHolder.getDenunciar().setOnClickListener { view ->
                    denunciar(posts, position)

                }

                //remover todas postagens
                if (posts.getEmail() != null) {
                    if (emaili == posts.getEmail() || emaili == "b32f9d9a887af327" || emaili == "da35c0b37b04b78b" || emaili == "1635277394237" || emaili == "owner@mail.example"
                    ) {

                        viewHolder.getLixeira().setVisibility(View.VISIBLE)

                    } else {
                        viewHolder.getLixeira().setVisibility(View.GONE)

                    }
                }

                viewHolder.getImagemLinha().setOnClickListener { view ->
                    acaoSobreImagem(posts)

                }


                // Every reaction listener below sets dislike to true and then passes the post to
                // its own handler: deslike, curtir, coracao, zangado or risada.
                var isLikePost = true

                //curtir emoji
                viewHolder.getDeslike().setOnClickListener { view ->
                    isLikePost = false
                    dislike = true
                    deslike(posts)


                }

                viewHolder.getLike().setOnClickListener { view ->
                    dislike = true
                    curtir(posts)


                }

                //amei coracao
                viewHolder.getAmei().setOnClickListener { view ->

                    dislike = true
                    coracao(posts)


                }

                //zangado
                viewHolder.getZangado().setOnClickListener { view ->
                    dislike = true
                    zangado(posts)


                }

                //lixa deletar postagens
                viewHolder.getLixeira().setOnClickListener { view ->
                    deletar(viewHolder, position, posts)


                }

                viewHolder.getRisa().setOnClickListener { view ->
                    dislike = true
                    risada(posts)


                }

                // The user id is read once at bind time. Both photo listeners capture that value
                // instead of reading it again on click.
                val idEmail = viewHolder.getMeusDados().dadosUsuario["id"]

                viewHolder.getFoto().setOnClickListener { view ->
                    bloquearDesloquear(posts, idEmail, view)
                }

                viewHolder.getFotooutro().setOnClickListener { view ->
                    bloquearDesloquear(posts, idEmail, view)
                }


                // The media area is filled in only when the post has a non-blank video or audio
                // value. Video wins when both are present. getVideo and getAudio are dereferenced
                // with !!, so both must be non-null here.
                if (posts.getVideo()!!.length > 0 && posts.getVideo() != null && posts.getVideo() != "null" && posts.getVideo() != "" && posts.getVideo() != " " ||
                    posts.getAudio()!!.length > 0 && posts.getAudio() != null && posts.getAudio() != "null" && posts.getAudio() != "" && posts.getAudio() != " ") {


                    if (posts.getVideo()!!.length > 0 && posts.getVideo() != null && posts.getVideo() != "null" && posts.getVideo() != "" && posts.getVideo() != " ") {
                        // caregar sem fazer click
                        viewHolder.getYoutubever().setVisibility(View.VISIBLE)

                        viewHolder.getReproduzirMusicas()!!.setVisibility(View.GONE)

                        viewHolder.getReproduzir().setVisibility(View.GONE)



                        if (posts.getVideo()!!.contains("https://youtu.be") || posts.getVideo()!!.contains("https://youtube.com/shorts")) {

                            val colarLink = when {
                                posts.getVideo()!!.contains("https://youtu.be") ->
                                    posts.getVideo().toString().trim().replace("https://youtu.be/", "")
                                else -> posts.getVideo().toString().trim().replace(
                                    "https://youtube.com/shorts/",
                                    ""
                                ).replace("?feature=share", "")
                            }

                            viewHolder.getYoutubever().setVisibility(View.GONE)
                            viewHolder.getReproduzirMusicas()!!.setVisibility(View.GONE)
                            viewHolder.getReproduzir().setVisibility(View.VISIBLE)
                            // The thumbnail request is made only while the activity is not
                            // finishing, which avoids Glide.with on an Activity that is going
                            // away.
                            if (!(context as Activity).isFinishing) {
                                Glide.with(context)
                                    .load("https://img.youtube.com/vi/" + colarLink + "/0.jpg")

                                    .override(500, 500).centerCrop()

                                    .error(R.drawable.fundo_chat)
                                    .into(viewHolder.getTumbnail()!!)
                            }
                            // The play button first tries the vnd.youtube: URI, which a YouTube
                            // app can handle. If no activity takes it, the
                            // ActivityNotFoundException is caught and the web watch URL is opened
                            // instead.
                            viewHolder.getPlay().setOnClickListener { view ->

                                val videoId = colarLink
                                try {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("vnd.youtube:$videoId")
                                        )
                                    )
                                } catch (ex: ActivityNotFoundException) {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("http://www.youtube.com/watch?v=$videoId")
                                        )
                                    )
                                }
                            }

                        } else if (posts.getVideo()!!.contains("webrstapp") || posts.getVideo()!!.contains("webserver255")) {
                            viewHolder.getYoutubever().setVisibility(View.GONE)

                            viewHolder.getReproduzirMusicas()!!.setVisibility(View.GONE)

                            viewHolder.getReproduzir().setVisibility(View.VISIBLE)

                            // The post's own video thumbnail is used when present. Otherwise the
                            // poster's photo is shown at 400x400 in its place.
                            if (posts.getVideothumbnail()!!.length > 0 && posts.getVideothumbnail() != "null" && posts.getVideothumbnail() != null) {
                                Glide.with(context)
                                    .load(posts.getVideothumbnail())

                                    .override(500, 500).centerCrop()

                                    .error(R.drawable.fundo_chat)
                                    .into(viewHolder.getTumbnail()!!)
                            } else {
                                Glide.with(context)
                                    .load(posts.getFoto())

                                    .override(400, 400).centerCrop()

                                    .error(R.drawable.fundo_chat)
                                    .into(viewHolder.getTumbnail()!!)
                            }

                            // The video URL is opened with ACTION_VIEW only when resolveActivity
                            // finds a handler. So a device with no matching app does nothing
                            // instead of throwing ActivityNotFoundException.
                            viewHolder.getPlay().setOnClickListener { view ->
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                intent.data = Uri.parse(posts.getVideo())
                                if (intent.resolveActivity(packageManager) != null && posts.getVideo() != "null" && posts.getVideo() != null) {
                                    startActivity(intent)
                                }
                            }

                        } else {
                            // Any other video URL is loaded into the shared static
                            // MyWebView2.webrstapp, with its height set to 1200 pixels. Only http
                            // and https URLs get through isWebUrl; any other scheme is ignored.
                            val videoUrl = posts.getVideo()!!
                            if (isWebUrl(videoUrl)) {
                                MyWebView2.webrstapp!!.loadUrl(videoUrl)
                                MyWebView2.webrstapp!!.layoutParams.height = 1200
                            }
                        }

                    } else {
                        viewHolder.getYoutubever().setVisibility(View.GONE)
                        viewHolder.getReproduzir().setVisibility(View.GONE)
                        viewHolder.getReproduzirMusicas()!!.setVisibility(View.VISIBLE)
                        // On API 23 and later a click only asks for the storage permissions, with
                        // request code 1, and menuMusicas is not called from here. Below API 23,
                        // permissions are granted at install time, so menuMusicas runs at once.
                        viewHolder.getBotaopMusicas()!!.setOnClickListener({ view ->

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(
                                    arrayOf(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    ),
                                    1
                                );

                            } else {
                                // Permission has already been granted
                                menuMusicas(posts)

                            }

                        }
                        )
                    }

                } else {
                    // With no media at all, all three media areas are hidden, so a recycled row
                    // cannot show a preview from the post it showed before.
                    viewHolder.getYoutubever().setVisibility(View.GONE)
                    viewHolder.getReproduzir().setVisibility(View.GONE)
                    viewHolder.getReproduzirMusicas()!!.setVisibility(View.GONE)


                }

                if (posts.getImagem()!!.length > 0 && posts.getImagem() != null && posts.getImagem() != "null" && posts.getImagem() != "") {
                    viewHolder.getImagemLinha().setVisibility(View.VISIBLE)
                    viewHolder.getProgressbb().setVisibility(View.VISIBLE)

                    if (!(context as Activity).isFinishing) {
                        // A fixed query string for size and compression is appended to the image
                        // URL, and Glide scales the result to fit 700x700.
                        Glide.with(context)
                            .load((posts.getImagem() as String?) + "?h=350&dpr=2&auto=compress&cs=tinysrgb")
                            .override(700, 700)
                            .into(viewHolder.getImagemLinha())
                    }

                } else {
                    viewHolder.getProgressbb().setVisibility(View.GONE)
                    viewHolder.getImagemLinha().setVisibility(View.GONE)
                }

                // A message that is null, empty or a single space hides the text view and leaves
                // "No messege" in it.
                if (posts.getMensagem() != null && posts.getMensagem() != "" && posts.getMensagem() != " ") {

                    viewHolder.getTraduzirTudo().setVisibility(View.VISIBLE)
                    // Translating replaces the post's own message with whatever
                    // legendaAPI.legendaAPI returns, so later binds of this row show that text.
                    // The button is then hidden, so it runs once per bind.
                    viewHolder.getTraduzirTudo()
                        .setOnClickListener{ view ->
                            val translate: String = posts.getMensagem().toString()
                            posts.setMensagem(legendaAPI.legendaAPI(translate))
                            viewHolder.getMensagem().setText(posts.getMensagem())
                            viewHolder.getTraduzirTudo().setVisibility(View.GONE)
                        }
                    // A message over 300 characters skips the custom-font handling. Its size comes
                    // only from the runs of # and @ it contains.
                    if (posts.getMensagem()!!.length > 300) {
                        viewHolder.getMensagem().setText(posts.getMensagem())
                        // The longest run is checked first because contains("##") also matches
                        // "#####". For example, a message holding "###" but no "####" gets emoji
                        // size 80 and double line spacing.
                        if (posts.getMensagem()!!.contains("#####")) {
                            viewHolder.getMensagem().setLineSpacing(0f, 2f)
                            viewHolder.getMensagem()
                                .setEmojiconSize(120)
                        } else if (posts.getMensagem()!!.contains("####")) {
                            viewHolder.getMensagem().setLineSpacing(0f, 2f)
                            viewHolder.getMensagem()
                                .setEmojiconSize(100)

                        } else if (posts.getMensagem()!!.contains("###")) {
                            viewHolder.getMensagem().setLineSpacing(0f, 2f)
                            viewHolder.getMensagem()
                                .setEmojiconSize(80)
                        } else if (posts.getMensagem()!!.contains("##")) {
                            viewHolder.getMensagem().setLineSpacing(0f, 2f)
                            viewHolder.getMensagem()
                                .setEmojiconSize(70)
                        } else {
                            viewHolder.getMensagem()
                                .setEmojiconSize(60)
                            viewHolder.getMensagem().setLineSpacing(0f, 1f)
                        }

                        // The @ runs set the text size the same way, longest first: "@@@@@" gives
                        // 48, down to 30 when there is no run of two or more.
                        if (posts.getMensagem()!!.contains("@@@@@")) {
                            viewHolder.getMensagem().setTextSize(48f)
                        } else if (posts.getMensagem()!!.contains("@@@@")) {
                            viewHolder.getMensagem().setTextSize(45f)
                        } else if (posts.getMensagem()!!.contains("@@@")) {
                            viewHolder.getMensagem().setTextSize(40f)
                        } else if (posts.getMensagem()!!.contains("@@")) {
                            viewHolder.getMensagem().setTextSize(36f)
                        } else {
                            viewHolder.getMensagem().setTextSize(30f)
                        }

                        // The markers are removed from the shown text only when the message
                        // contains "++". Then every #, every @ and every "++" is stripped out;
                        // otherwise the markers stay visible.
                        if (posts.getMensagem()!!.contains("++")) {
                            viewHolder.getMensagem().setText(
                                posts.getMensagem().toString().replace(
                                    "#",
                                    ""
                                ).replace("@", "").replace("++", "")
                            )
                        }

                    } else {
                        viewHolder.getMensagem().setText(posts.getMensagem())
                        // The font path is loaded from the app's assets. If createFromAsset
                        // throws, the post's font is set to "font/arial.ttf" before that file is
                        // loaded, so later binds of this post use Arial directly.
                        if (posts.getFonte() != null) {
                            try {
                                val typeface: Typeface = Typeface.createFromAsset(
                                    (viewHolder as FeedViewHolder).getMContext().getAssets(),
                                    posts.getFonte()
                                )
                                (viewHolder as FeedViewHolder).setTypeface(typeface)
                            } catch (e: Exception) {
                                posts.setFonte("font/arial.ttf")
                                val typeface: Typeface = Typeface.createFromAsset(
                                    viewHolder.getMContext().getAssets(),
                                    posts.getFonte()
                                )
                                viewHolder.setTypeface(typeface)
                            }
                            viewHolder.getMensagem().setTypeface(viewHolder.getTypeface())

                            viewHolder.getMensagem().setTypeface(viewHolder.getTypeface())
                            // These font-specific sizes are replaced by the length-based size
                            // below and then by the @-run size, which runs last and decides the
                            // size that is shown.
                            if (posts.getFonte() == "font/brasileirinha.ttf") {
                                viewHolder.getMensagem().setTextSize(40f)
                            } else if (posts.getFonte() == "font/beach.ttf") {
                                viewHolder.getMensagem().setTextSize(30f)
                            } else {
                                viewHolder.getMensagem().setTextSize(20f)
                            }
                        }
                        viewHolder.getMensagem().setVisibility(View.VISIBLE)
                        // Short texts get 30 and texts over 150 characters get 20. This too is
                        // replaced by the @-run size that follows.
                        if (viewHolder.getMensagem().length() > 150) {
                            viewHolder.getMensagem().setTextSize(20f)
                        } else {
                            viewHolder.getMensagem().setTextSize(30f)
                        }

                        if (posts.getMensagem()!!.contains("#####")) {
                            viewHolder.getMensagem().setLineSpacing(0f, 2f)
                            viewHolder.getMensagem()
                                .setEmojiconSize(120)
                        } else if (posts.getMensagem()!!.contains("####")) {
                            viewHolder.getMensagem().setLineSpacing(0f, 2f)
                            viewHolder.getMensagem()
                                .setEmojiconSize(100)

                        } else if (posts.getMensagem()!!.contains("###")) {
                            viewHolder.getMensagem().setLineSpacing(0f, 2f)
                            viewHolder.getMensagem()
                                .setEmojiconSize(80)
                        } else if (posts.getMensagem()!!.contains("##")) {
                            viewHolder.getMensagem().setLineSpacing(0f, 2f)
                            viewHolder.getMensagem()
                                .setEmojiconSize(70)
                        } else {
                            viewHolder.getMensagem()
                                .setEmojiconSize(60)
                            viewHolder.getMensagem().setLineSpacing(0f, 1f)
                        }

                        if (posts.getMensagem()!!.contains("@@@@@")) {
                            viewHolder.getMensagem().setTextSize(48f)
                        } else if (posts.getMensagem()!!.contains("@@@@")) {
                            viewHolder.getMensagem().setTextSize(45f)
                        } else if (posts.getMensagem()!!.contains("@@@")) {
                            viewHolder.getMensagem().setTextSize(40f)
                        } else if (posts.getMensagem()!!.contains("@@")) {
                            viewHolder.getMensagem().setTextSize(36f)
                        } else {
                            viewHolder.getMensagem().setTextSize(30f)
                        }

                        if (posts.getMensagem()!!.contains("++")) {
                            viewHolder.getMensagem().setText(
                                posts.getMensagem().toString().replace("#", "").replace("@", "")
                                    .replace("++", "")
                            )
                        }
                    }
                } else {
                    viewHolder.getMensagem().setText("No messege")
                    viewHolder.getMensagem().setVisibility(View.GONE)
                }

                // A null name shows "No Name" instead of being left empty.
                if (posts.getNome() != null) {
                    viewHolder.getNome().setText(posts.getNome())
                } else {
                    viewHolder.getNome().setText("No Name")
                }


                //cor aleatoria da borda da foto
                try {
                    // Six characters are drawn at random from these sixteen hex digits to make a
                    // colour such as "a3f09b", which becomes "#a3f09b" for Color.parseColor. If
                    // anything throws, the frame keeps the colour chosen earlier.
                    val cores: JSONArray = JSONArray("[\"a\",\"b\",\"c\",\"d\",\"e\",\"f\",\"0\",\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\",\"8\",\"9\"]")

                    var sb = StringBuilder()
                    sb.append("")
                    sb.append(cores!!.get(Random().nextInt(cores!!.length())))
                        .append(cores!!.get(Random().nextInt(cores!!.length()))).append(
                            cores!!.get(
                                Random().nextInt(
                                    cores!!.length()
                                )
                            )
                        ).append(
                            cores!!.get(Random().nextInt(cores!!.length()))
                        ).append(cores!!.get(Random().nextInt(cores!!.length())))
                        .append(cores!!.get(Random().nextInt(cores!!.length())))
                    Log.e("CORES", sb.toString())


                    viewHolder.getFoto()
                        .setBorderColor(Color.parseColor("#" + sb.toString()))
                } catch (e: Exception) {
                }


                // The profile photo gets the same query string as the post image. A failed load
                // shows the default profile drawable.
                if (!(context as Activity).isFinishing) {

                    Glide.with(context)
                        .load(
                            posts.getFoto()+ "?h=350&dpr=2&auto=compress&cs=tinysrgb"
                        )
                        .override(100, 100).centerCrop()
                        .error(R.drawable.perfil)
                        .into(viewHolder.getFoto())

                }

                //nomes outro
                if (posts.getMeunome()!!.isNotEmpty() && posts.getMeunome() != null && posts.getMeunome() != "null" && posts.getMeunome() != "") {

                    Log.e("NOMES", posts.getEmail().toString() + " &&&& " + posts.getEmaildestinatario().toString())

                    if (posts.getEmail() != posts.getEmaildestinatario()) {

                        viewHolder.getNomeoutro().setText(posts.getMeunome())

                        //verifi outra pessoa
                        viewHolder.getOutroPerfil().setVisibility(View.VISIBLE)
                        // Unlike the main photo, this load does not check whether the activity is
                        // finishing.
                        Glide.with(context)
                            .load(posts.getMinhafoto())

                            .override(100, 100).centerCrop()
                            .placeholder(R.drawable.loading)
                            .error(R.drawable.perfil)
                            .into(viewHolder.getFotooutro())

                    } else {
                        viewHolder.getOutroPerfil().setVisibility(View.GONE)
                    }

                } else {
                    viewHolder.getNomeoutro().setText("No Name")
                    viewHolder.getOutroPerfil().setVisibility(View.GONE)
                }

                // The creation time is parsed as "yyyy-MM-dd HH:mm:ss" and shown as day-month with
                // a 12-hour time. Any failure, including a null value or a different format, is
                // caught and the raw text is shown.
                val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

                try {
                    //Parsing the given String to Date object
                    val date: Date = parser.parse(posts.getCriado() as String)
                    var millis: Long = date.getTime()

                    viewHolder.getTempo()
                        .setText(DateFormat.format("dd-MM / hh:mm a", millis))
                } catch (e: Exception) {
                    viewHolder.getTempo().setText(posts.getCriado())
                }

        // The user's email is read from DadosBase a second time, here for the approval check.
        val MyDados: String? =
                        DadosBase(context).myDados("email")
            Log.e("MYDADOS", MyDados + " " + posts.getStatus().toString())

            // Only the two accounts compared below see the release button on a "desaprovado" post;
            // every other case hides it.
            if (posts.getStatus() == "desaprovado") {
                if (MyDados == "owner@mail.example" || MyDados == "helpdesk@mail.example") {
                    viewHolder.getLiberar().setVisibility(View.VISIBLE)
                    // Releasing changes only the in-memory post, setting its status to "aprovado",
                    // and notifyDataSetChanged then rebinds every row, so the button stays hidden
                    // afterwards.
                    viewHolder.getLiberar().setOnClickListener {
                        viewHolder.getLiberar().setVisibility(View.GONE)
                        posts.setStatus("aprovado")
                        notifyDataSetChanged()
                    }
                } else {
                    viewHolder.getLiberar().setVisibility(View.GONE)


                }
            } else {
                viewHolder.getLiberar().setVisibility(View.GONE)

            }
                }
            }

    }
}
