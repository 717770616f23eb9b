package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK66
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK67
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.EnviarNotif
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DetailActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import com.peltefen.eleicoes.otakuprincipalchat.youtube.PlayerViewYoutubeActivity
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconsFragment

class InicioActivity : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {
    companion object

    // Feed adapter: handlers for the reaction buttons, post deletion, opening a poster's
    // profile or detail, and playing a video.
    inner class FeedsAdapter internal constructor(
        private val mFeedItems: MutableList<ModelPosts>,
        private val context: Context
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Reaction handler. loveClick, angryClick and laughClick repeat the same steps and differ
         * only in the image, the shaken button and the counter field sent.
         */
        private fun likeClick(
            feedsAdapter: FeedsAdapter,
            viewHolder: RecyclerView.ViewHolder,
            modelPosts: ModelPosts,
            view: View
        ) {
            val feedViewHolder = viewHolder as FeedViewHolder
            feedViewHolder.contarLikes.visibility = View.VISIBLE
            // An ad load is triggered on every reaction tap.
            AdsTelaCheia(context).loadAdsTimeline()
            val objBase = PreferenciasSalvarDados(context)
            // If no name is stored, the string template writes the text "null" into the
            // notification message.
            val nomeUsser = objBase.dadosUsuario["nome"] as String?
            val idUsser = objBase.dadosUsuario["id"] as String?
            objBase.dadosUsuario["imagemperfil"] as String?
            val msg = """$nomeUsser ${context.getString(R.string.elefez)} 👍 ${context.getString(R.string.elefez2)}"""
            // A null email makes the !! throw inside this try. The notification is then skipped
            // and the rest of the reaction still runs.
            try {
                EnviarNotif().enviar(context, modelPosts.email!!, msg, "" + modelPosts.id)
            } catch (e: Exception) {
                // A failed notification is ignored
            }
            // The overlay is shared by all four reactions. Each one shows it and then hides it
            // after the delay.
            feedViewHolder.animatioLikes.visibility = View.VISIBLE
            feedViewHolder.animatioLikes.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.perfil
                )
            )
            Glide.with(context)
                .load(R.drawable.a270)
                .into(feedViewHolder.animatioLikes)
            feedViewHolder.like.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
            // Hides the overlay 5 seconds after the tap. Handler() binds to the looper of the
            // calling thread, which is the main thread for a click.
            Handler().postDelayed({
                (viewHolder as FeedViewHolder).animatioLikes.visibility = View.GONE
            }, 5000L)
            // The counter is raised and shown before the request is made, so the displayed count
            // does not wait for the server.
            modelPosts.emojinlike++
            feedViewHolder.contarLikes.text = "" + modelPosts.emojinlike
            val LINK = LINK66
            // The server is sent the new total, not an increment. A post at 4 likes becomes 5
            // locally and sends "id=<id>&emojinlike=5".
            val dados = "id=${modelPosts.id}&emojinlike=${modelPosts.emojinlike}"
            val webViewPostGet = WebViewPostGet()
            webViewPostGet.Post_Get(dados, LINK, context)
        }

        private fun loveClick(
            feedsAdapter: FeedsAdapter,
            viewHolder: RecyclerView.ViewHolder,
            modelPosts: ModelPosts,
            view: View
        ) {
            val feedViewHolder = viewHolder as FeedViewHolder
            feedViewHolder.contarAmei.visibility = View.VISIBLE
            AdsTelaCheia(context).loadAdsTimeline()
            val objBase = PreferenciasSalvarDados(context)
            val nomeUsser = objBase.dadosUsuario["nome"] as String?
            val idUsser = objBase.dadosUsuario["id"] as String?
            objBase.dadosUsuario["imagemperfil"] as String?
            val msg = """$nomeUsser ${context.getString(R.string.elefez)} 😍 ${context.getString(R.string.elefez2)}"""
            try {
                EnviarNotif().enviar(context, modelPosts.email!!, msg, "" + modelPosts.id)
            } catch (e: Exception) {
                // A failed notification is ignored
            }
            feedViewHolder.animatioLikes.visibility = View.VISIBLE
            feedViewHolder.animatioLikes.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.perfil
                )
            )
            Glide.with(context)
                .load(R.drawable.a16)
                .into(feedViewHolder.animatioLikes)
            feedViewHolder.amei.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.shake
                )
            )
            Handler().postDelayed({
                (viewHolder as FeedViewHolder).animatioLikes.visibility = View.GONE
            }, 5000L)
            modelPosts.emojinolhocora++
            feedViewHolder.contarAmei.text = "" + modelPosts.emojinolhocora
            val LINK = LINK66
            // The server is sent the new emojinolhocora total, e.g. 2 becomes 3 and
            // "emojinolhocora=3" is posted.
            val dados = "id=${modelPosts.id}&emojinolhocora=${modelPosts.emojinolhocora}"
            val webViewPostGet = WebViewPostGet()
            webViewPostGet.Post_Get(dados, LINK, context)
        }

        private fun angryClick(
            feedsAdapter: FeedsAdapter,
            viewHolder: RecyclerView.ViewHolder,
            modelPosts: ModelPosts,
            view: View
        ) {
            val feedViewHolder = viewHolder as FeedViewHolder
            feedViewHolder.contarZangado.visibility = View.VISIBLE
            AdsTelaCheia(context).loadAdsTimeline()
            val objBase = PreferenciasSalvarDados(context)
            val nomeUsser = objBase.dadosUsuario["nome"] as String?
            val idUsser = objBase.dadosUsuario["id"] as String?
            objBase.dadosUsuario["imagemperfil"] as String?
            val msg = """$nomeUsser ${context.getString(R.string.elefez)} 😢 ${context.getString(R.string.elefez2)}"""
            try {
                EnviarNotif().enviar(context, modelPosts.email!!, msg, "" + modelPosts.id)
            } catch (e: Exception) {
                // A failed notification is ignored
            }
            feedViewHolder.animatioLikes.visibility = View.VISIBLE
            feedViewHolder.animatioLikes.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.perfil
                )
            )
            Glide.with(context)
                .load(R.drawable.sad)
                .into(feedViewHolder.animatioLikes)
            feedViewHolder.zangado.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.shake
                )
            )
            Handler().postDelayed({
                (viewHolder as FeedViewHolder).animatioLikes.visibility = View.GONE
            }, 5000L)
            modelPosts.emojinzangado++
            feedViewHolder.contarZangado.text = "" + modelPosts.emojinzangado
            val LINK = LINK66
            // The server is sent the new emojinzangado total, not an increment.
            val dados = "id=${modelPosts.id}&emojinzangado=${modelPosts.emojinzangado}"
            val webViewPostGet = WebViewPostGet()
            webViewPostGet.Post_Get(dados, LINK, context)
        }

        private fun deleteClick(
            feedsAdapter: FeedsAdapter,
            viewHolder: RecyclerView.ViewHolder,
            i: Int,
            modelPosts: ModelPosts,
            view: View
        ) {
            val feedViewHolder = viewHolder as FeedViewHolder
            AlertDialog.Builder(
                feedViewHolder.mContext,
                2
            )
                .setTitle(feedViewHolder.mContext.getString(R.string.alerta2))
                .setMessage(feedViewHolder.mContext.getString(R.string.apagarposts))
                .setCancelable(false)
                .setNegativeButton(
                    feedViewHolder.mContext.getString(R.string.nao)
                ) { _, _ ->
                    val feedViewHolder1 =
                        viewHolder as FeedViewHolder
                    Toast.makeText(
                        feedViewHolder1.mContext,
                        feedViewHolder1.mContext.getString(R.string.cancelado),
                        Toast.LENGTH_LONG
                    ).show()
                }.setPositiveButton(
                    feedViewHolder.mContext.getString(R.string.sim)
                ) { _, _ ->
                    context.let { notifyDataSetChanged() }
                    // The local entry is removed by the position i given to this handler, while
                    // the server delete below is keyed only by the post id.
                    mFeedItems.removeAt(i)
                    val wv = WebView(context)
                    val webViewPostGet = WebViewPostGet()
                    // The delete URL is LINK67 with the post id appended as is, so id 42 gives
                    // LINK67 + "42" with no separator added here.
                    val LINK = LINK67 + modelPosts.id
                    webViewPostGet.webLoad(context, LINK)
                    Toast.makeText(
                        feedViewHolder.mContext,
                        feedViewHolder.mContext.getString(R.string.com_sucesso),
                        Toast.LENGTH_LONG
                    ).show()
                }.create().show()
        }

        private fun laughClick(
            feedsAdapter: FeedsAdapter,
            viewHolder: RecyclerView.ViewHolder,
            modelPosts: ModelPosts,
            view: View
        ) {
            val feedViewHolder = viewHolder as FeedViewHolder
            feedViewHolder.contarRisa.visibility = View.VISIBLE
            AdsTelaCheia(context).loadAdsTimeline()
            val objBase = PreferenciasSalvarDados(context)
            val nomeUsser = objBase.dadosUsuario["nome"] as String?
            val idUsser = objBase.dadosUsuario["id"] as String?
            objBase.dadosUsuario["imagemperfil"] as String?
            val msg = """$nomeUsser ${context.getString(R.string.elefez)} 🤣 ${context.getString(R.string.elefez2)}"""
            try {
                EnviarNotif().enviar(context, modelPosts.email!!, msg, "" + modelPosts.id)
            } catch (e: Exception) {
                // A failed notification is ignored
            }
            feedViewHolder.animatioLikes.visibility = View.VISIBLE
            feedViewHolder.animatioLikes.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.perfil
                )
            )
            Glide.with(context)
                .load(R.drawable.a12)
                .into(feedViewHolder.animatioLikes)
            feedViewHolder.risa.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.shake
                )
            )
            Handler().postDelayed({
                (viewHolder as FeedViewHolder).animatioLikes.visibility = View.GONE
            }, 5000L)
            modelPosts.emojinrindo++
            feedViewHolder.contarRisa.text = "" + modelPosts.emojinrindo
            val LINK = LINK66
            // The server is sent the new emojinrindo total, not an increment.
            val dados = "id=${modelPosts.id}&emojinrindo=${modelPosts.emojinrindo}"
            val webViewPostGet = WebViewPostGet()
            webViewPostGet.Post_Get(dados, LINK, context)
        }

        private fun profileClick(
            feedsAdapter: FeedsAdapter,
            modelPosts: ModelPosts,
            str: String,
            inicioActivity: InicioActivity,
            view: View
        ) {
            // The player frees itself once playback completes
            var mp = MediaPlayer.create(context, R.raw.double_pop2)
            mp!!.setOnCompletionListener {
                mp!!.release()
                mp = null
            }
            // str is compared with the poster's email. A match means the user's own post, so only
            // a toast is shown.
            if (modelPosts.email == str) {
                Toast.makeText(context, context.getString(R.string.meu_perfil), Toast.LENGTH_LONG)
                    .show()
            } else {
                val atual = PerfilDialogoAtual()
                // email, nome and foto must all be non-null, or !! throws before the profile
                // dialog opens.
                atual.iniciarPerfil(
                    inicioActivity,
                    modelPosts.email!!,
                    modelPosts.nome!!,
                    modelPosts.foto!!
                )
            }
        }

        private fun detailClick(
            feedsAdapter: FeedsAdapter,
            modelPosts: ModelPosts,
            str: String,
            view: View
        ) {
            // The player frees itself once playback completes
            var mp = MediaPlayer.create(context, R.raw.double_pop2)
            mp!!.setOnCompletionListener {
                mp!!.release()
                mp = null
            }
            // This check uses emaildestinatario, not the email that profileClick compares.
            if (modelPosts.emaildestinatario == str) {
                Toast.makeText(context, context.getString(R.string.meu_perfil), Toast.LENGTH_LONG)
                    .show()
            } else {
                // The other user's data is stored first, and DetailActivity is started afterwards.
                DadosBase(context).salvarDadosOutroUsuario(
                    modelPosts.emaildestinatario,
                    modelPosts.meunome,
                    modelPosts.minhafoto
                )
                context.startActivity(Intent(context, DetailActivity::class.java))
            }
        }

        private fun videoClick(
            feedsAdapter: FeedsAdapter,
            str: String,
            view: View
        ) {
            // The player frees itself once playback completes
            var mp = MediaPlayer.create(context, R.raw.like)
            mp!!.setOnCompletionListener {
                mp!!.release()
                mp = null
            }
            // The video is passed through a companion field, so it must be set before
            // startActivity. The cast requires context to be an Activity.
            PlayerViewYoutubeActivity.Companion.pegarVideo = str
            (context as Activity).startActivity(
                Intent(
                    context,
                    PlayerViewYoutubeActivity::class.java
                )
            )
        }

        private fun videoPlayClick(
            feedsAdapter: FeedsAdapter,
            modelPosts: ModelPosts,
            inicioActivity: InicioActivity,
            view: View
        ) {
            // The player frees itself once playback completes
            var mp = MediaPlayer.create(context, R.raw.like)
            mp!!.setOnCompletionListener {
                mp!!.release()
                mp = null
            }
            // The post id is passed through a shared field as a string, and it is set before the
            // launch.
            Variaveis.Companion.myIdPosts = modelPosts.id.toString()
            val intent = Intent(inicioActivity, ViewPageVideos::class.java)
            MultTaskActivity().launch(inicioActivity, intent, "videoplay")
        }
    }
}
