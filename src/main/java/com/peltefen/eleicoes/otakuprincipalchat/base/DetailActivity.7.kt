package com.peltefen.eleicoes.otakuprincipalchat.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK12
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK66
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK67
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.EnviarNotif
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import com.peltefen.eleicoes.otakuprincipalchat.youtube.PlayerViewYoutubeActivity
import java.util.Locale

class DetailActivity : AppCompatActivity() {

    private var nome: String? = null

    /**
     * Feed adapter and the click handlers for the feed's reactions, deleting, profiles, videos and audio.
     */
    inner class FeedsAdapter(private val mFeedItems: MutableList<ModelPosts>,
                             private val context: Context) : RecyclerView.Adapter<ViewHolder>() {

        @SuppressLint("SetTextI18n")
        private fun onLikeClick(holder: ViewHolder, adapter: FeedsAdapter, posts: ModelPosts, view: View) {
            val viewHolder = holder as FeedViewHolder
            viewHolder.contarAmei.visibility = View.VISIBLE
            AdsTelaCheia(context).loadAdsTimeline()
            val preferenciasSalvarDados = PreferenciasSalvarDados(context)
            val nome = preferenciasSalvarDados.getDadosUsuario()["nome"]
            val id = preferenciasSalvarDados.getDadosUsuario()["id"]
            val foto = preferenciasSalvarDados.getDadosUsuario()["imagemperfil"]
            val nomeFinal = "$nome ${context.getString(R.string.elefez)} \uD83D\uDE0D ${context.getString(R.string.elefez2)}"
            try { EnviarNotif().enviar(context, posts.email!!, nomeFinal, posts.id.toString()) } catch (e: Exception) { }
            viewHolder.animatioLikes.visibility = View.VISIBLE
            viewHolder.animatioLikes.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.perfil)
            )
            Glide.with(context).load(R.drawable.a16).into(viewHolder.animatioLikes)
            val startAnimationLike =
                AnimationUtils.loadAnimation(context, R.anim.shake)
            viewHolder.amei.startAnimation(startAnimationLike)
            Handler().postDelayed({ viewHolder.animatioLikes.visibility = View.GONE }, 5000)

            posts.emojinolhocora++
            val emojilike = posts.emojinolhocora
            viewHolder.contarAmei.text = emojilike.toString()
            val dados = "id=${posts.id}&emojinolhocora=$emojilike"
            val LINK = LINK66
            WebViewPostGet().Post_Get(dados, LINK, context)
        }

        @SuppressLint("SetTextI18n")
        private fun onAngryClick(holder: ViewHolder, adapter: FeedsAdapter, posts: ModelPosts, view: View) {
            val viewHolder = holder as FeedViewHolder
            viewHolder.contarZangado.visibility = View.VISIBLE
            AdsTelaCheia(context).loadAdsTimeline()
            val preferenciasSalvarDados = PreferenciasSalvarDados(context)
            val nome = preferenciasSalvarDados.getDadosUsuario()["nome"]
            val id = preferenciasSalvarDados.getDadosUsuario()["id"]
            val foto = preferenciasSalvarDados.getDadosUsuario()["imagemperfil"]
            val nomeFinal = "$nome ${context.getString(R.string.elefez)} \uD83D\uDE22 ${context.getString(R.string.elefez2)}"
            try { EnviarNotif().enviar(context, posts.email!!, nomeFinal, posts.id.toString()) } catch (e: Exception) { }
            viewHolder.animatioLikes.visibility = View.VISIBLE
            viewHolder.animatioLikes.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.perfil)
            )
            Glide.with(context).load(R.drawable.sad).into(viewHolder.animatioLikes)
            val startAnimationLike =
                AnimationUtils.loadAnimation(context, R.anim.shake)
            viewHolder.zangado.startAnimation(startAnimationLike)
            Handler().postDelayed({ viewHolder.animatioLikes.visibility = View.GONE }, 5000)

            posts.emojinzangado++
            val emojilike = posts.emojinzangado
            viewHolder.contarZangado.text = emojilike.toString()
            val dados = "id=${posts.id}&emojinzangado=$emojilike"
            val LINK = LINK66
            WebViewPostGet().Post_Get(dados, LINK, context)
        }

        private fun onDeleteClick(holder: ViewHolder, adapter: FeedsAdapter, i: Int, posts: ModelPosts, view: View) {
            val viewHolder = holder as FeedViewHolder

            AlertDialog.Builder(viewHolder.mContext, AlertDialog.THEME_HOLO_DARK)
                .setTitle(viewHolder.mContext.getString(R.string.alerta2))
                .setMessage(viewHolder.mContext.getString(R.string.apagarposts))
                .setCancelable(false)
                .setNegativeButton(viewHolder.mContext.getString(R.string.nao)) { dialog, which ->
                    Toast.makeText(viewHolder.mContext,viewHolder.mContext.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                }
                .setPositiveButton(viewHolder.mContext.getString(R.string.sim)) { dialog, which ->
                    notifyDataSetChanged()
                    mFeedItems.removeAt(i)
                    val webView = WebView(context)
                    WebViewPostGet().webLoad(context, "$LINK67${posts.id}")
                    Toast.makeText(viewHolder.mContext, viewHolder.mContext.getString(R.string.com_sucesso), Toast.LENGTH_LONG).show()
                }.create().show()

        }

        @SuppressLint("SetTextI18n")
        private fun onLaughClick(holder: ViewHolder, adapter: FeedsAdapter, posts: ModelPosts, view: View) {
            val viewHolder = holder as FeedViewHolder
            viewHolder.contarRisa.visibility = View.VISIBLE
            AdsTelaCheia(context).loadAdsTimeline()
            val preferenciasSalvarDados = PreferenciasSalvarDados(context)
            val nome = preferenciasSalvarDados.getDadosUsuario()["nome"]
            val id = preferenciasSalvarDados.getDadosUsuario()["id"]
            val foto = preferenciasSalvarDados.getDadosUsuario()["imagemperfil"]
            val nomeFinal = "$nome ${context.getString(R.string.elefez)} \uD83E\uDD23 ${context.getString(R.string.elefez2)}"
            try { EnviarNotif().enviar(context, posts.email!!, nomeFinal, posts.id.toString()) } catch (e: Exception) { }

            viewHolder.animatioLikes.visibility = View.VISIBLE
            viewHolder.animatioLikes.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.perfil)
            )
            Glide.with(context).load(R.drawable.a12).into(viewHolder.animatioLikes)
            val startAnimationLike =
                AnimationUtils.loadAnimation(context, R.anim.shake)
            viewHolder.risa.startAnimation(startAnimationLike)
            Handler().postDelayed({ viewHolder.animatioLikes.visibility = View.GONE }, 5000)

            posts.emojinrindo++
            val emojilike = posts.emojinrindo
            viewHolder.contarRisa.text = emojilike.toString()

            val dados = "id=${posts.id}&emojinrindo=$emojilike"
            val LINK = LINK66
            WebViewPostGet().Post_Get(dados, LINK, context)
        }

        private fun onProfileClick(adapter: FeedsAdapter, posts: ModelPosts, userEmail: String?, activity: DetailActivity, view: View) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.double_pop2)
            mediaPlayer!!.setOnCompletionListener { player ->  mediaPlayer!!.release(); mediaPlayer = null }
            if (posts.email == userEmail) {
                Toast.makeText(context, context.getString(R.string.meu_perfil), Toast.LENGTH_LONG).show()
            } else {
                PerfilDialogoAtual().iniciarPerfil(activity, posts.email!!, posts.nome!!, posts.foto!!)
            }
        }

        private fun onProfileOpenClick(adapter: FeedsAdapter, posts: ModelPosts, userEmail: String?, view: View) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.double_pop2)
            mediaPlayer!!.setOnCompletionListener { player ->  mediaPlayer!!.release(); mediaPlayer = null }
            if (posts.emaildestinatario == userEmail) {
                Toast.makeText(context, context.getString(R.string.meu_perfil), Toast.LENGTH_LONG).show()
            } else {
                DadosBase(context).salvarDadosOutroUsuario(posts.emaildestinatario, posts.meunome, posts.minhafoto)
                context.startActivity(Intent(context, DetailActivity::class.java))
            }
        }

        private fun onVideoClick(adapter: FeedsAdapter, videoYoutube: String, view: View) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.like)
            mediaPlayer!!.setOnCompletionListener { player -> mediaPlayer!!.release(); mediaPlayer = null }
            PlayerViewYoutubeActivity.setPegarVideo(videoYoutube)
            (context as Activity).startActivity(Intent(context, PlayerViewYoutubeActivity::class.java))
        }

        private fun onVideoPlayClick(adapter: FeedsAdapter, activity: DetailActivity, posts: ModelPosts, view: View) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.like)
            mediaPlayer!!.setOnCompletionListener { player ->  mediaPlayer!!.release(); mediaPlayer = null }
            NewExoplay().iniciar(activity, 500, posts.video!!)
            Variaveis.fecharvideoaudio = false
        }

        private fun onAudioPlayClick(adapter: FeedsAdapter, activity: DetailActivity, posts: ModelPosts, view: View) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.like)
            mediaPlayer!!.setOnCompletionListener { player ->  mediaPlayer!!.release(); mediaPlayer = null }
            NewExoplay().iniciar(activity, 250, posts.audio!!)
        }

        private fun onTranslateClick(adapter: FeedsAdapter, posts: ModelPosts, holder: ViewHolder, view: View) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.like)
            mediaPlayer!!.setOnCompletionListener { player -> mediaPlayer!!.release(); mediaPlayer = null }
            val traduzindo = ProgressDialog(context)
            traduzindo.setTitle(context.getString(R.string.traduzindo))
            traduzindo.setMessage(context.getString(R.string.espere))
            traduzindo.isIndeterminate = true
            traduzindo.show()

            // The translation page is loaded off-screen and the translated text is read from its "mensagem" element
            val webView = WebView(context)
            webView.webViewClient = object : WebViewClient() {

                override fun onLoadResource(view: WebView?, url: String?) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                        view!!.evaluateJavascript("document.getElementsByClassName(\"mensagem\")[0].innerText")
                        { s ->
                            if (s.replace("\"", "") != Html.fromHtml(posts.mensagem).toString() && s.replace("\"", "") != "null") {
                                (holder as FeedViewHolder).mensagem.text = s.replace("\"", "")
                            }

                            Handler().postDelayed({ traduzindo.dismiss() }, 3000)
                            Log.e("BODY3", s.toString())
                        }
                    } else {
                        traduzindo.dismiss()
                    }
                    super.onLoadResource(view, url)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    Log.e("BODY4", url.toString())
                    super.onPageFinished(view, url)
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                }

            }
            webView.loadUrl("")
            val setting = webView.settings
            setting.javaScriptEnabled = true
            setting.domStorageEnabled = true
            setting.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            val idioma1 = Locale.getDefault().language
            webView.loadUrl("$LINK12${posts.mensagem}&idioma=${idioma1}")
        }


    }

}
