package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK66
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK67
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.EnviarNotif
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DetailActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import com.peltefen.eleicoes.otakuprincipalchat.youtube.PlayerViewYoutubeActivity

/**
 * The lint warning is silenced because the companion object holds view references.
 */
@SuppressLint("StaticFieldLeak")
class PerfilPage : AppCompatActivity() {
    /**
     * These fields are shared by every PerfilPage instance and outlive any one of them. limite
     * starts at 10 and qtditens at 0.
     */
    companion object {
        var dataposts: RecyclerView? = null
        var progresso: ProgressBar? = null
        var bntLoadMoreData: RelativeLayout? = null
        var bntLoadMoreData2: RelativeLayout? = null
        var idPosts: String? = null
        var limite = 10
        var qtditens = 0
        var deletarTudo: SwipeRefreshLayout? = null
        var btn_limpar_recet: RelativeLayout? = null
    }
    private lateinit var email: String
    private lateinit var nome: String
    private lateinit var foto: String


    inner class FeedsAdapter(private val mFeedItems: MutableList<ModelPosts>, private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return mFeedItems.size
        }

        /**
         * An unknown or null tipo falls back to TYPE_STATUS, so unrecognised posts render as text
         * posts.
         */
        override fun getItemViewType(position: Int): Int {
            return when {
                mFeedItems[position].tipo=="texto" -> {
                    Variaveis.TYPE_STATUS
                }
                mFeedItems[position].tipo=="imagem" -> {
                    Variaveis.TYPE_IMAGE
                }
                mFeedItems[position].tipo=="audio" -> {
                    Variaveis.TYPE_AUDIO
                }
                mFeedItems[position].tipo=="video" -> {
                    Variaveis.TYPE_VIDEO
                }
                mFeedItems[position].tipo=="youtube" -> {
                    Variaveis.TYPE_YOUTUBE
                }
                else -> {
                    Variaveis.TYPE_STATUS
                }
            }
        }

        /**
         * notifyDataSetChanged rebinds the whole list, not just the added row.
         */
        private fun addPost(data: ModelPosts) {
            mFeedItems.add(data)
            notifyDataSetChanged()
        }

        /**
         * A reaction shows the counter, loads a timeline ad, notifies the post owner, plays the
         * animation, then bumps the count on screen and on the server.
         */
        private fun onZangadoClicked(holder: RecyclerView.ViewHolder, adapter: FeedsAdapter, posts: ModelPosts, view: View) {
            val mHolder = holder as FeedViewHolder
            mHolder.contarZangado.visibility = View.VISIBLE
            val ads = AdsTelaCheia(adapter.context)
            ads.loadAdsTimeline()

            val salvar = PreferenciasSalvarDados(adapter.context)

            val nomePerfil = salvar.dadosUsuario["nome"] as String?
            val idPerfil = salvar.dadosUsuario["id"] as String?
            val fotoPerfil = salvar.dadosUsuario["imagemperfil"] as String?
            val men = "$nomePerfil ${adapter.context.getString(R.string.elefez)} \uD83D\uDE22 ${adapter.context.getString(R.string.elefez2)}"
            // A failed notification is swallowed so the reaction still counts. A null posts.email
            // throws inside this try, so it only skips the notification.
            try {
                EnviarNotif().enviar(adapter.context, posts.email!!, men, posts.id.toString())
            } catch (e: Exception) {

            }
            /*funcao do animation*/
            mHolder.animatioLikes.visibility = View.VISIBLE
            val animation2 = AnimationUtils.loadAnimation(adapter.context, R.anim.perfil)
            mHolder.animatioLikes.startAnimation(animation2)
            Glide.with(adapter.context).load(R.drawable.sad).into(mHolder.animatioLikes)
            val animation = AnimationUtils.loadAnimation(adapter.context, R.anim.shake)
            mHolder.zangado.startAnimation(animation)
            // The overlay hides 5000 ms after the tap. The Handler is made on the click thread, so
            // the hide runs on that same looper.
            val handler = Handler()
            handler.postDelayed(
                { //wait 5 seconds
                    mHolder.animatioLikes.visibility = View.GONE //make the item invisible after 5 seconds
                },
                5000
            )
            // The !! throws if emojinzangado is null, and it sits outside the try, so a post
            // without this count cannot take the reaction. The total is worked out from the local
            // copy and sent as an absolute value, not as an increment. For example, 4 becomes 5
            // and the body is "id=<id>&emojinzangado=5".
            var totalEmojiZangado = posts.emojinzangado!!
            totalEmojiZangado += 1
            posts.emojinzangado = totalEmojiZangado
            mHolder.contarZangado.text = totalEmojiZangado.toString()
            val dados = "id=" + posts.id + "&emojinzangado=" + totalEmojiZangado
            val posturl = LINK66
            val webViewPostGet = WebViewPostGet()
            webViewPostGet.Post_Get(dados, posturl, adapter.context)


        }

        /**
         * The post leaves the list only when the user confirms. i is the position handed in by the
         * caller, and the post id is appended to LINK67 and loaded to delete it on the server.
         */
        private fun onDeleteClicked(holder: RecyclerView.ViewHolder, adapter: FeedsAdapter, i: Int, posts: ModelPosts, view: View) {
            val mHolder = holder as FeedViewHolder

            val alerta = AlertDialog.Builder(mHolder.mContext, AlertDialog.THEME_HOLO_DARK)
                .setTitle(mHolder.mContext.getString(R.string.alerta2))
                .setMessage(mHolder.mContext.getString(R.string.apagarposts))
                .setCancelable(false)
                .setNegativeButton(
                    mHolder.mContext.getString(R.string.nao)
                ) { _, _ ->
                    Toast.makeText(mHolder.mContext, mHolder.mContext.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                }
                .setPositiveButton(mHolder.mContext.getString(R.string.sim)
                ){ _, _ ->

                    adapter.notifyDataSetChanged()
                    // The dialog cannot be dismissed by tapping outside, so the user must pick yes
                    // or no.
                    adapter.mFeedItems.removeAt(i)    //removendo post
                    val key = posts.id
                    val webView = WebView(adapter.context)
                    val posturl = LINK67 + "" + key
                    val webViewPostGet = WebViewPostGet()
                    webViewPostGet.webLoad(adapter.context, posturl)
                    Toast.makeText(mHolder.mContext, mHolder.mContext.getString(R.string.com_sucesso), Toast.LENGTH_LONG).show()
                }
            val alert = alerta.create()
            alert.show()
        }


        private fun onRisaClicked(holder: RecyclerView.ViewHolder, adapter: FeedsAdapter, posts: ModelPosts, view: View) {
            val mHolder = holder as FeedViewHolder
            mHolder.contarRisa.visibility = View.VISIBLE
            val ads = AdsTelaCheia(adapter.context)
            ads.loadAdsTimeline()

            val salvar = PreferenciasSalvarDados(adapter.context)

            val nomePerfil = salvar.dadosUsuario["nome"] as String?
            val idPerfil = salvar.dadosUsuario["id"] as String?
            val fotoPerfil = salvar.dadosUsuario["imagemperfil"] as String?
            val men = "$nomePerfil ${adapter.context.getString(R.string.elefez)} \uD83E\uDD23 ${adapter.context.getString(R.string.elefez2)}"
            // Same rule as the other reactions: a notification failure, including a null email,
            // never stops the count.
            try {
                EnviarNotif().enviar(adapter.context, posts.email!!, men, posts.id.toString())
            } catch (e: Exception) {

            }

            /*funcao do animation*/
            mHolder.animatioLikes.visibility = View.VISIBLE
            val animation2 = AnimationUtils.loadAnimation(adapter.context, R.anim.perfil)
            mHolder.animatioLikes.startAnimation(animation2)
            Glide.with(adapter.context).load(R.drawable.a12).into(mHolder.animatioLikes)
            val animation = AnimationUtils.loadAnimation(adapter.context, R.anim.shake)
            mHolder.risa.startAnimation(animation)
            val handler = Handler()
            handler.postDelayed(
                { //wait 5 seconds
                    mHolder.animatioLikes.visibility = View.GONE //make the item invisible after 5 seconds
                },
                5000
            )
            /*funcao do animation*/
            var totalEmojiRindo = posts.emojinrindo!!
            totalEmojiRindo += 1
            posts.emojinrindo = totalEmojiRindo
            mHolder.contarRisa.text = totalEmojiRindo.toString()
            var dados = "id=" + posts.id + "&emojinrindo=" + totalEmojiRindo
            val posturl = LINK66
            val webViewPostGet = WebViewPostGet()
            webViewPostGet.Post_Get(dados, posturl, adapter.context)
        }

        private fun onAmeiClicked(holder: RecyclerView.ViewHolder, adapter: FeedsAdapter, posts: ModelPosts, view: View) {
            val mHolder = holder as FeedViewHolder
            mHolder.contarAmei.visibility = View.VISIBLE
            val ads = AdsTelaCheia(adapter.context)
            ads.loadAdsTimeline()

            val salvar = PreferenciasSalvarDados(adapter.context)

            val nomePerfil = salvar.dadosUsuario["nome"] as String?
            val idPerfil = salvar.dadosUsuario["id"] as String?
            val fotoPerfil = salvar.dadosUsuario["imagemperfil"] as String?
            val men = "$nomePerfil ${adapter.context.getString(R.string.elefez)} \uD83D\uDE0D ${adapter.context.getString(R.string.elefez2)}"
            // Same rule as the other reactions: a notification failure, including a null email,
            // never stops the count.
            try {
                EnviarNotif().enviar(adapter.context, posts.email!!, men, posts.id.toString())
            } catch (e: Exception) {

            }
            /*funcao do animation*/
            mHolder.animatioLikes.visibility = View.VISIBLE
            val animation2 = AnimationUtils.loadAnimation(adapter.context, R.anim.perfil)
            mHolder.animatioLikes.startAnimation(animation2)
            Glide.with(adapter.context).load(R.drawable.a16).into(mHolder.animatioLikes)
            val animation = AnimationUtils.loadAnimation(adapter.context, R.anim.shake)
            mHolder.amei.startAnimation(animation)
            val handler = Handler()
            handler.postDelayed(
                { //wait 5 seconds
                    mHolder.animatioLikes.visibility = View.GONE
                },
                5000
            )
            /*funcao do animation*/
            var totalEmojiNoLhoCora = posts.emojinolhocora!!
            totalEmojiNoLhoCora += 1

            posts.emojinolhocora = totalEmojiNoLhoCora
            mHolder.contarAmei.text = totalEmojiNoLhoCora.toString()

            var dados = "id=" + posts.id + "&emojinolhocora=" + totalEmojiNoLhoCora
            var posturl = LINK66
            val webViewPostGet = WebViewPostGet()
            webViewPostGet.Post_Get(dados, posturl, adapter.context)
        }

        private fun onProfileClicked(adapter: FeedsAdapter, posts: ModelPosts, email: String?, mActivity: PerfilPage, view: View) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(adapter.context, R.raw.double_pop2)

            // MediaPlayer.create returns null when the sound cannot be loaded, and then the !!
            // throws. The player is released when playback completes.
            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            // The user's own posts show a toast instead of the profile dialog. nome and foto must
            // be non-null here or the !! throws.
            if (posts.email == email) {
                Toast.makeText(adapter.context, adapter.context.getString(R.string.meu_perfil), Toast.LENGTH_LONG).show()
            } else {
                val ad1 = PerfilDialogoAtual()
                ad1.iniciarPerfil(mActivity, posts.email!!, posts.nome!!, posts.foto!!)
            }
        }
        private fun onOtherProfileClicked(adapter: FeedsAdapter, posts: ModelPosts, email: String?, view:View) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(adapter.context, R.raw.double_pop2)

            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            //verificando se o destinatario é igual ao prorpio usuario
            if (posts.emaildestinatario == email) {
                Toast.makeText(adapter.context, adapter.context.getString(R.string.meu_perfil), Toast.LENGTH_LONG).show()
            } else {
                // The other user's data is saved before DetailActivity starts.
                DadosBase(adapter.context).salvarDadosOutroUsuario(posts.emaildestinatario, posts.meunome, posts.minhafoto)
                val it = Intent(adapter.context, DetailActivity::class.java)
                adapter.context.startActivity(it)
            }
        }
        private fun onVideoYoutubeClicked(adapter: FeedsAdapter, videoyutube: String,view: View) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(adapter.context, R.raw.like)

            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.release()
                mediaPlayer = null
            }

            // The video id is passed through a static field, so it must be set before the activity
            // starts.
            PlayerViewYoutubeActivity.pegarVideo = videoyutube
            val it = Intent(adapter.context, PlayerViewYoutubeActivity::class.java)
            (adapter.context as Activity).startActivity(it)
        }

        private fun onVideoClicked(adapter: FeedsAdapter,mActivity: PerfilPage, posts: ModelPosts,view: View) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(adapter.context, R.raw.like)

            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.release()
                mediaPlayer = null
            }

            // Video and audio open the same player and differ only in the number passed.
            // posts.video must be non-null.
            val newExo = NewExoplay()
            newExo.iniciar(mActivity,500,posts.video!!)
            // Only video clears this flag. The audio path leaves it as it was.
            Variaveis.fecharvideoaudio = false
        }

        private fun onAudioClicked(adapter: FeedsAdapter,mActivity: PerfilPage, posts: ModelPosts,view: View) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(adapter.context, R.raw.like)

            mediaPlayer!!.setOnCompletionListener {
                mediaPlayer!!.release()
                mediaPlayer = null
            }

            // posts.audio must be non-null or the !! throws.
            val newExo = NewExoplay()
            newExo.iniciar(mActivity,250,posts.audio!!)
        }

    }



}
