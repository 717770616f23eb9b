/*
 * Shows a feed of posts in an Activity that also receives emoji picker clicks and backspace events
 * through the two listener interfaces. Its inner FeedsAdapter holds the post list and the actions
 * a user can take on a post: open the author's channel, the comments or a full image, report,
 * block or delete it, and like it. Every action that drops a post removes it from the adapter's
 * own list and then calls notifyDataSetChanged. Server changes go through WebViewPostGet requests
 * and emits on MyApplication.socketprivado. Blocked users are also kept in a local file through
 * DadosOffline.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK13
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK14
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK66
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK67
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.EnviarNotif
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.GanharOtavoins
import com.peltefen.eleicoes.otakuprincipalchat.admin.BloquearUsers
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.share.ImagemVer
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconsFragment
import java.net.URLEncoder
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

/**
 * Most view references are nullable fields that start as null; only chat_privado and chat are
 * lateinit.
 */
class InicioActivity : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener,
    EmojiconsFragment.OnEmojiconBackspaceClickedListener {
    /**
     * Reading a lateinit field before it is assigned throws UninitializedPropertyAccessException,
     * while the nullable fields below simply read as null.
     */
    private lateinit var chat_privado: ImageView
    private lateinit var chat: ImageView
    private var mensegemParaEnvio: EditText? = null
    private var botao_share: ImageView? = null
    private var bate_papo: ImageView? = null
    private var selecionarimagem: ImageView? = null
    private var imageURI: Uri? = null
    private var linkimagem: String? = null
    private var botao_atualizar: ImageView? = null
    private var telaainda00: FrameLayout? = null
    private var criarchat: ImageView? = null
    private var sair: ImageView? = null
    private var conectados: ImageView? = null
    private var video: ImageView? = null
    private var mCountTextView: TextView? = null
    private var myExoplay: PlayerView? = null
    private var exoplay: RelativeLayout? = null
    private var exoplayer: SimpleExoPlayer? = null
    private var cameraimagem: ImageView? = null
    private var maisopcoes: ImageView? = null
    private var ladingweb: ImageView? = null
    private var ladingwebotalove: ImageView? = null
    private var rubemGnosologo: ImageView? = null
    private var loading_pais: ImageView? = null
    private var recyclerviewmensagemenviar: RecyclerView? = null
    private var botao_mandar_mensege: Button? = null
    private var editMensagem: EditText? = null
    private var mensagemenviar: ImageView? = null

    private var emojiconeimagem: ImageView? = null
    private var camera: ImageView? = null
    private var user2: TextView? = null


    private var lintertimeline: LinearLayoutManager? = null
    private var lintertimelineParaInicio: LinearLayoutManager? = null
    private var lintertimelineParaInicioCanal1: LinearLayoutManager? = null
    private var lintertimelineParaInicioCanal: LinearLayoutManager? = null
    /**
     * The post lists start as empty ArrayLists rather than null, so they can be filled or read
     * without a null check.
     */
    private var allpost: ArrayList<ModelPosts> = ArrayList<ModelPosts>()
    private var adpalist: AdpaterTimeline? = null
    private var adpalistCanal: AdpaterTimelineCanal? = null
    private var adpalistCanal1: AdpaterTimelineCanal1? = null
    private var allpostT: ArrayList<ModelPosts> = ArrayList<ModelPosts>()


    private var listview: RecyclerView? = null
    private var recyclerCanal: RecyclerView? = null
    private var recyclerCanal1: RecyclerView? = null
    private var reclycerpais: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var scrollRecycler: ImageView? = null

    private var menuinicio: FrameLayout? = null
    private var htmlrecycler: RecyclerView? = null
    private var htmllayout: LinearLayout? = null
    private var compartilhar: FrameLayout? = null
    private var chatpublico: FrameLayout? = null
    private var chatecommerce: FrameLayout? = null
    private var loja: FrameLayout? = null

    private var id_post = 0


    /**
     * Computed again on every read. When there is no active network, activeNetworkInfo returns
     * null and the result is false; otherwise it is whatever that network reports for isConnected.
     */
    val isConnected: Boolean
        get() {
            val connectivityManager = this
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnected
        }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches holder views itself; viewType
     * is not read, so every holder gets R.layout.posts.
     */
    private fun setarcanal(parent: ViewGroup, viewType: Int): FeedViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.posts, parent, false)
        return FeedViewHolder(view)
    }

    /**
     * Same as setarcanal but inflates R.layout.posts_anuncios into a FeedViewHolder1.
     */
    private fun setarcanal1(parent: ViewGroup, viewType: Int): FeedViewHolder1 {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.posts_anuncios, parent, false)
        return FeedViewHolder1(view)
    }

    /**
     * The action helpers take the adapter as an explicit argument and change adapter.mFeedItems
     * directly, so the list passed in is the one that shrinks when a post is reported, blocked or
     * deleted.
     */
    inner class FeedsAdapter(
        private val mFeedItems: MutableList<ModelPosts>,
        private val context: Context,
        private val myExoplay: PlayerView,
        private val exoplay: RelativeLayout
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private fun changeHeartColor(holder: FeedViewHolder, color: Int) {
            holder.deslike.setBackgroundColor(color)
            holder.deslike.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        }

        /**
         * email, nome and foto are each forced with !!, so a post missing any of them throws
         * NullPointerException before Canal is built.
         */
        private fun openChannel(activity: InicioActivity, posts: ModelPosts, view: View) {
            Canal(
                activity as Context, posts.email!!, posts.nome!!, posts.foto!!
            ).iniciarCanal()
        }

        /**
         * Abre a tela de comentários de determinada publicação.
         */
        private fun openComments(posts: ModelPosts, adapter: FeedsAdapter, view: View) {
            // The post id is stored as a string in the shared Variaveis.myIdPosts, and then
            // ParaComentarios is started with this adapter's player views.
            Variaveis.myIdPosts = posts.id.toString()
            ParaComentarios(adapter.context, adapter.myExoplay, adapter.exoplay).iniciarComentarios()
        }

        /**
         * Differs from openComments only by loading the timeline full-screen ad first.
         */
        private fun openCommentsWithAd(adapter: FeedsAdapter, posts: ModelPosts, view: View) {
            AdsTelaCheia(adapter.context).loadAdsTimeline()
            Variaveis.myIdPosts = posts.id.toString()
            ParaComentarios(adapter.context, adapter.myExoplay, adapter.exoplay).iniciarComentarios()
        }

        // Exibe um dialog com opções para o post (denunciar, bloquear e excluir).
        private fun showPostOptions(adapter: FeedsAdapter, post: ModelPosts, position: Int, view: View) {
            val builder = AlertDialog.Builder(adapter.context)
                .setTitle(adapter.context.getString(R.string.aviso2))

            // The order of this array sets the index that onPostOptionSelected receives: 0
            // reports, 1 blocks, 2 deletes, 3 cancels. Reordering it without changing the when
            // branches would run the wrong action.
            val options = arrayOf<CharSequence>(
                adapter.context.getString(R.string.denunciar),
                adapter.context.getString(R.string.bloquear),
                adapter.context.getString(R.string.apagar),
                adapter.context.getString(R.string.cancelar)
            )

            builder.setItems(options) { dialog, which ->
                onPostOptionSelected(adapter, post, position, dialog, which)
            }.create().show()
        }

        // Gerencia as ações de cada opção.
        private fun onPostOptionSelected(adapter: FeedsAdapter, post: ModelPosts, position: Int, di: DialogInterface, which: Int) {
            // which is the tapped index from showPostOptions; any other value matches no branch
            // and does nothing.
            when (which) {
                0 -> { // Opção de denunciar
                    val myname = DadosBase(adapter.context).myDados("email")
                    // The stored email is compared with the post's email, so a user cannot report
                    // their own post; they get a toast and no dialog.
                    if (myname == post.email) {
                        Toast.makeText(adapter.context, "You Can't :)", Toast.LENGTH_LONG).show()
                        return
                    }
                    // setCancelable(false) makes the user choose cancel or report, and the myname
                    // read here is passed on as the reporter id.
                    AlertDialog.Builder(adapter.context, 2)
                        .setTitle(adapter.context.getString(R.string.alerta2))
                        .setMessage("((( " + post.nome + " )))\n" + adapter.context.getString(R.string.denuncia22))
                        .setCancelable(false)
                        .setNegativeButton(adapter.context.getString(R.string.cancelar)) { dialog, which -> onCancelReport(adapter, dialog, which) }
                        .setPositiveButton(adapter.context.getString(R.string.denunciar)) { dialog, which -> onConfirmReport(post, myname, adapter, position, dialog, which) }
                        .create().show()
                }
                1 -> { // Opção de bloquear
                    // Same own-post check as reporting, done again with a fresh DadosBase read.
                    if (DadosBase(adapter.context).myDados("email") == post.email) {
                        Toast.makeText(adapter.context, "You Can't :)", Toast.LENGTH_LONG).show()
                        return
                    }
                    // Unlike the report dialog this one is cancelable, so back or an outside tap
                    // closes it without the cancel toast.
                    AlertDialog.Builder(adapter.context, 2)
                        .setTitle(adapter.context.getString(R.string.alerta2))
                        .setMessage(adapter.context.getString(R.string.blo1))
                        .setCancelable(true)
                        .setNegativeButton(adapter.context.getString(R.string.cancelar)) { dialog, which -> onCancelBlock(adapter, dialog, which) }
                        .setPositiveButton(adapter.context.getString(R.string.bloquear)) { dialog, which -> onConfirmBlock(post, adapter, position, dialog, which) }
                        .create().show()
                }
                2 -> { // Opção de apagar a publicação
                    val myname = DadosBase(adapter.context).myDados("email")
                    // When the stored email is neither the post author's nor the one fixed value,
                    // the post is removed only from the local list and no request is sent.
                    if (post.email != myname && myname != "b32f9d9a887af327") {
                        Toast.makeText(adapter.context, adapter.context.getString(R.string.com_sucesso), Toast.LENGTH_LONG).show()
                        adapter.mFeedItems.removeAt(position)
                        adapter.notifyDataSetChanged()
                        return
                    }
                    // The post id is appended to LINK67; for post id 42 the request goes to LINK67
                    // + "42". The post is then removed locally.
                    WebViewPostGet().webLoad(adapter.context, LINK67 + post.id)
                    adapter.mFeedItems.removeAt(position)
                    adapter.notifyDataSetChanged()
                    Toast.makeText(adapter.context, adapter.context.getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG).show()
                }
                3 -> { // Opção de cancelar
                    Toast.makeText(adapter.context, adapter.context.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                }
            }
        }
        // Gerencia as ações de cada opção da denúncia.
        private fun onCancelReport(adapter: FeedsAdapter, di: DialogInterface, which: Int) {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
        }

        private fun onConfirmReport(post: ModelPosts, myname: String?, adapter: FeedsAdapter, position: Int, di: DialogInterface, which: Int) {
            val dena: JSONObject = JSONObject()
            dena.put("email", post.email)
            dena.put("nome", post.nome)
            dena.put("imagem", post.foto)
            dena.put("mensagem", post.mensagem)

            // This is the payload emitted below. Its message gets a fixed prefix in front of the
            // post text.
            val denunciajson: JSONObject = JSONObject()
            denunciajson.put("nome", post.nome)
            denunciajson.put("mensagem", "Chat Plúblico " + post.mensagem)
            denunciajson.put("imagem", post.foto)
            denunciajson.put("email", post.email)

            // Enviar notificações
            MyApplication.socketprivado?.emit("notificar", denunciajson.toString(), "b32f9d9a887af327")
            // The same payload goes to three fixed recipient ids. Because of the safe call,
            // nothing is emitted and no error occurs when socketprivado is null.
            MyApplication.socketprivado?.emit("notificar", denunciajson.toString(), "1635277394237")
            MyApplication.socketprivado?.emit("notificar", denunciajson.toString(), "da35c0b37b04b78b")

            // The message bytes are taken in the platform default charset and Base64-encoded. The
            // DEFAULT flag adds line breaks, which URLEncoder later turns into %0A, and padding
            // '=' becomes %3D.
            val mensagemdecodewww = Base64.encodeToString(post.mensagem!!.toByteArray(Charset.defaultCharset()), Base64.DEFAULT)
            val DeletarIDPost = LINK13
            // Each value is URL-encoded as UTF-8, and imagem, video and musica are sent as the
            // fixed value a. deletarlink carries LINK13 alone, without the post id. If myname is
            // null, denucianteid becomes the text null.
            val denunciarpost = "email=" + URLEncoder.encode(post.email.toString(), "UTF-8") + "&nome=" + URLEncoder.encode(post.nome!!, "UTF-8") +
                    "&imagem=a&mensagem=" + URLEncoder.encode(mensagemdecodewww, "UTF-8") + "&foto=" + URLEncoder.encode(post.foto.toString(), "UTF-8") +
                    "&video=a&deletarlink=" + URLEncoder.encode(DeletarIDPost, "UTF-8") + "&musica=a&denucianteid=" + URLEncoder.encode(myname.toString(), "UTF-8")

            // The post is removed locally right after the request is issued, whatever the server
            // answers.
            WebViewPostGet().Post_Get(denunciarpost, LINK14, adapter.context)

            Toast.makeText(adapter.context, adapter.context.getString(R.string.denunciaenviada), Toast.LENGTH_LONG).show()
            adapter.mFeedItems.removeAt(position)
            adapter.notifyDataSetChanged()
        }

        private fun onCancelBlock(adapter: FeedsAdapter, di: DialogInterface, which: Int) {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
        }

        private fun onConfirmBlock(post: ModelPosts, adapter: FeedsAdapter, position: Int, di: DialogInterface, which: Int) {
            val emailblock = post.email
            val nomeblock = post.nome
            val fotoblock = post.foto
            // All four values are forced with !! in the next call, so a missing email, name or
            // photo throws NullPointerException before anything is saved.
            val myemail = DadosBase(adapter.context).myDados("email")

            // Bloquear usuário
            BloquearUsers().comecar(adapter.context, myemail!!, emailblock!!, nomeblock!!, fotoblock!!)

            // The file contents are parsed as a JSON array; text that is not one makes JSONArray
            // throw JSONException and stops the block before the local save.
            val users = DadosOffline().lerFile("bloueadosusers", adapter.context)
            val bloqueadosList = JSONArray(users)

            val postobloqueados = JSONObject()
            postobloqueados.put("nome", post.nome)
            postobloqueados.put("email", post.email)
            postobloqueados.put("foto", post.foto)

            // Nothing checks for an existing entry, so blocking the same user twice appends a
            // second copy.
            bloqueadosList.put(postobloqueados)
            // The whole array is written back over the file, so this read, append and write must
            // stay in this order or earlier entries are lost.
            DadosOffline().gravarFile("bloueadosusers", bloqueadosList.toString(), adapter.context)

            Toast.makeText(adapter.context, adapter.context.getString(R.string.blo2), Toast.LENGTH_LONG).show()
            adapter.mFeedItems.removeAt(position)
            adapter.notifyDataSetChanged()
        }

        /**
         * Abre a visualização de uma imagem ampliada ao toque.
         */
        private fun openImage(adapter: FeedsAdapter, posts: ModelPosts, view: View) {
            // Loads the timeline full-screen ad before opening the image viewer with the post's
            // imagem.
            AdsTelaCheia(adapter.context).loadAdsTimeline()
            ImagemVer().verImagem(adapter.context, posts.imagem)
        }

        private fun onLikeDislike(holder: RecyclerView.ViewHolder, adapter: FeedsAdapter, pararDislike: Ref.BooleanRef, posts: ModelPosts, view: View) {
            // The cast throws ClassCastException if this is called with any holder other than a
            // FeedViewHolder.
            val holder_ = holder as FeedViewHolder
            holder_.contarDeslikes.visibility = View.VISIBLE
            AdsTelaCheia(adapter.context).loadAdsTimeline()
            val dadosS = PreferenciasSalvarDados(adapter.context)
            // The profile values are cast to String?, so a stored value of another type throws
            // ClassCastException.
            val nome: String? = dadosS.dadosUsuario.get("nome") as String?
            val idr: String? = dadosS.dadosUsuario.get("id") as String?
            val imagemperfil: String? = dadosS.dadosUsuario.get("imagemperfil") as String?
            val notifcacoes: String = nome + " " + adapter.context.getString(R.string.elefez) + " " +
                    "\uD83D\uDC9F" + " " + adapter.context.getString(R.string.elefez2)
            // The heart animation and the shake run on every tap, even a repeated one, because
            // they come before the pararDislike check.
            holder_.animatioLikes.visibility = View.VISIBLE
            val animalogo1 = AnimationUtils.loadAnimation(adapter.context, R.anim.perfil)
            holder_.animatioLikes.startAnimation(animalogo1)
            Glide.with(adapter.context).load(R.drawable.likeheart).into(holder_.animatioLikes)

            val animEnviar = AnimationUtils.loadAnimation(adapter.context, R.anim.shake)
            holder_.deslike.startAnimation(animEnviar)
            // The hide is scheduled before any early return, so the heart disappears after 5000 ms
            // whether or not the like is counted.
            Handler().postDelayed(Runnable {
                hideLikeAnimation(holder)
            }, 5000)

            // A curtida só é registrada no primeiro toque.
            if (!pararDislike.element) {
                return
            }
            // Clearing the shared flag here means later taps on this holder return above and send
            // nothing more.
            pararDislike.element = false
            // Treats null, the literal text null and an empty string as a post with no likes yet,
            // and starts a new list holding only this user's id.
            if (posts.likesotacoins == null || posts.likesotacoins == "null" || posts.likesotacoins == "") {
                val likes = JSONArray()
                likes.put(idr)
                posts.likesotacoins = likes.toString()
                val json = JSONObject()
                json.put("nome", nome)
                json.put("mensagem", notifcacoes)
                json.put("imagem", imagemperfil)
                json.put("idpost", posts.id)
                // Uses !! on socketprivado, so a null socket throws here, unlike the report path's
                // safe call.
                MyApplication.socketprivado!!.emit("notificarcomentarios", json.toString(), posts.email)
                // Adds one to the counter and shows it. For example, 3 becomes 4, and the request
                // below sends id=<post id>&emojindislike=4.
                posts.emojindislike = posts.emojindislike!! + 1
                holder_.contarDeslikes.text = posts.emojindislike.toString()
                val curtir = "id=" + posts.id + "&emojindislike=" + posts.emojindislike
                WebViewPostGet().Post_Get(curtir, LINK66, adapter.context)
                // The JSONArray is concatenated through its toString, so an id of 7 sends
                // likesotacoins=["7"] to the same LINK66 endpoint in a second request.
                val callbar = "id=" + posts.id + "&likesotacoins=" + likes
                WebViewPostGet().Post_Get(callbar, LINK66, adapter.context)
                // Rewards the post author; audio, video and imagem are forced with !!, so a post
                // missing any of them throws here after both requests are already sent.
                GanharOtavoins().otacoins(adapter.context, posts.email!!, posts.audio!!, posts.video!!, posts.imagem!!)
                return
            }
            // The post already has likes, so the existing list is parsed and this user's id is
            // checked against it.
            val likes = JSONArray(posts.likesotacoins)
            // Compares every entry as a string with this user's id. A match returns without
            // counting, so an id already in the list is not counted again; a null idr throws at
            // the !!.
            if ((0 until likes.length()).any { likes.optString(it) == idr!! }) {
                return
            }
            likes.put(idr)
            val json = JSONObject()
            json.put("nome", nome)
            json.put("mensagem", nome + " " + notifcacoes)
            json.put("imagem", imagemperfil)
            json.put("idpost", posts.id)
            // The notification goes through EnviarNotif, and any exception is ignored, so a failed
            // send does not stop the count and server update below.
            try {
                EnviarNotif().enviar(adapter.context, posts.email!!, notifcacoes, posts.id.toString())
            } catch (e: Exception) {
            }
            // The steps from here repeat the first-like branch: increment and show the counter,
            // send both LINK66 requests, then reward the author.
            posts.emojindislike = posts.emojindislike!!.plus(1);
            holder_.contarDeslikes.text = posts.emojindislike.toString()
            val curtir = "id=" + posts.id + "&emojindislike=" + posts.emojindislike
            WebViewPostGet().Post_Get(curtir, LINK66, adapter.context)
            val callbar = "id=" + posts.id + "&likesotacoins=" + likes
            WebViewPostGet().Post_Get(callbar, LINK66, adapter.context)
            GanharOtavoins().otacoins(adapter.context, posts.email!!, posts.audio!!, posts.video!!, posts.imagem!!)
        }

        /**
         * Called from the delayed Runnable; it hides only the heart view and leaves the counter
         * visible.
         */
        private fun hideLikeAnimation(holder: RecyclerView.ViewHolder) {
            (holder as FeedViewHolder).animatioLikes.visibility = View.GONE
        }

    }

    companion object {
        private val RC_SIGN_IN1 = 1
    }
}
