package com.peltefen.eleicoes.otakuprincipalchat.base

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.util.Base64
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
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
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ParaComentarios
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.share.ImagemVer
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONObject

class DetailActivity : AppCompatActivity() {
    companion object {
        @JvmField
        var imagem = true
    }

    private var exoplay: RelativeLayout? = null






    inner class FeedsAdapter(private val mFeedItems: MutableList<ModelPosts?>, private val context: Context, private val myExoplay: PlayerView, private val exoplay: RelativeLayout) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

        private fun abrirComentarios(feedsAdapter: FeedsAdapter, i: Int) {
            Variaveis.myIdPosts = mFeedItems[i]!!.id.toString()
            val paraComentarios = ParaComentarios(
                feedsAdapter.context, feedsAdapter.myExoplay, feedsAdapter.exoplay
            )
            paraComentarios.iniciarComentarios()
        }

        private fun abrirComentariosComAnuncio(feedsAdapter: FeedsAdapter, i: Int) {
            val AdsTelaCheia = AdsTelaCheia(feedsAdapter.context)
            AdsTelaCheia.loadAdsTimeline()
            Variaveis.myIdPosts = mFeedItems[i]!!.id.toString()
            val paraComentarios = ParaComentarios(
                feedsAdapter.context, feedsAdapter.myExoplay, feedsAdapter.exoplay
            )
            paraComentarios.iniciarComentarios()
        }

        private fun mostrarOpcoes(feedsAdapter: FeedsAdapter, i: Int) {
            val builder = AlertDialog.Builder(feedsAdapter.context)
            builder.setTitle(feedsAdapter.context.getString(R.string.aviso2))
                .setItems(
                    arrayOf<CharSequence>(
                        feedsAdapter.context.getString(R.string.denunciar),
                        feedsAdapter.context.getString(R.string.bloquear),
                        feedsAdapter.context.getString(R.string.apagar),
                        feedsAdapter.context.getString(R.string.cancelar)
                    )
                ) { dialogInterface, i2 ->
                    escolherOpcao(feedsAdapter, i, dialogInterface, i2)
                }.create().show()
        }

        private fun escolherOpcao(feedsAdapter: FeedsAdapter, i: Int, dialogInterface: DialogInterface?, i2: Int) {

            // Reportar
            if (i2 == 0) {

                val myIdd = DadosBase(feedsAdapter.context).myDados("email")

                if (myIdd == mFeedItems[i]!!.email) {
                    val mensagem = "You Can't :)"
                    Toast.makeText(feedsAdapter.context, mensagem, 1).show()
                } else {
                    val aVar = AlertDialog.Builder(feedsAdapter.context, 2)
                    aVar.setTitle(feedsAdapter.context.getString(R.string.alerta2)).setMessage(
                        "((( " + mFeedItems[i]!!.nome.toString() + " )))\n" + feedsAdapter.context.getString(
                            R.string.denuncia22
                        )
                            .toString()
                    ).setCancelable(false).setNegativeButton(
                        feedsAdapter.context.getString(R.string.cancelar),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(
                                dialog: DialogInterface,
                                which: Int
                            ) {
                                Toast.makeText(
                                    feedsAdapter.context,
                                    feedsAdapter.context.getString(R.string.cancelado),
                                    1
                                )
                                    .show()
                            }
                        }).setPositiveButton(
                        feedsAdapter.context.getString(R.string.denunciar),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(
                                dialog: DialogInterface,
                                which: Int
                            ) {
                                val jSONObject = JSONObject()
                                jSONObject.put("email", mFeedItems[i]!!.email)
                                jSONObject.put("nome", mFeedItems[i]!!.nome)
                                jSONObject.put("imagem", mFeedItems[i]!!.foto)
                                jSONObject.put(
                                    "mensagem",
                                    mFeedItems[i]!!.mensagem
                                )
                                val jSONObject2 = JSONObject()
                                jSONObject2.put("nome",
                                    mFeedItems[i]!!.nome
                                )
                                jSONObject2.put(
                                    "mensagem",
                                    "Chat Plúblico " + mFeedItems[i]!!.mensagem.toString()
                                )
                                jSONObject2.put(
                                    "imagem",
                                    mFeedItems[i]!!.foto
                                )
                                jSONObject2.put(
                                    "email",
                                    mFeedItems[i]!!.email
                                )
                                val socket = MyApplication.socketprivado
                                socket?.emit(
                                    "notificar",
                                    jSONObject2.toString(),
                                    "b32f9d9a887af327"
                                )
                                val socket2 = MyApplication.socketprivado
                                socket2?.emit(
                                    "notificar",
                                    jSONObject2.toString(),
                                    "1635277394237"
                                )
                                val socket3 = MyApplication.socketprivado
                                socket3?.emit(
                                    "notificar",
                                    jSONObject2.toString(),
                                    "da35c0b37b04b78b"
                                )

                                val mensagem22 = mFeedItems[i]!!.mensagem!!
                                val js = mensagem22.toByteArray(Charset.defaultCharset())
                                val m30A = Base64.encodeToString(js, 0)

                                val sb = "email=" + mFeedItems[i]!!.email.toString() +
                                        "&nome=" + mFeedItems[i]!!.nome!!
                                    .replace(" ", "%20") + "&imagem=a&mensagem=" +
                                        m30A + "&foto=" +
                                        mFeedItems[i]!!.foto.toString() + "&video=a&deletarlink=" +
                                        LINK13 + "&musica=a&denucianteid=" + myIdd
                                val linkenviardenuncia =  LINK14
                                val webViewPostGet = WebViewPostGet()
                                webViewPostGet.Post_Get(
                                    sb,
                                    linkenviardenuncia,
                                    feedsAdapter.context
                                )
                                Toast.makeText(
                                    feedsAdapter.context,
                                    feedsAdapter.context.getString(R.string.denunciaenviada),
                                    1
                                )
                                    .show()
                                mFeedItems.removeAt(i)
                                notifyDataSetChanged()
                            }
                        }).create()
                        .show()
                }


                // Bloquear
            } else if (i2 == 1) {

                if (DadosBase(feedsAdapter.context).myDados("email") == mFeedItems[i]!!.email) {
                    Toast.makeText(feedsAdapter.context, "You Can't :)", 1).show()
                    return
                }

                AlertDialog.Builder(feedsAdapter.context, 2)
                    .setTitle(feedsAdapter.context.getString(R.string.alerta2))
                    .setMessage(feedsAdapter.context.getString(R.string.blo1))
                    .setCancelable(true)
                    .setNegativeButton(
                        feedsAdapter.context.getString(R.string.cancelar),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(
                                dialog: DialogInterface,
                                which: Int
                            ) {
                                Toast.makeText(
                                    feedsAdapter.context,
                                    feedsAdapter.context.getString(R.string.cancelado),
                                    1
                                )
                                    .show()
                            }
                        }).setPositiveButton(
                        feedsAdapter.context.getString(R.string.bloquear),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(
                                dialog: DialogInterface,
                                which: Int
                            ) {
                                val email = mFeedItems[i]!!.email
                                val nome = mFeedItems[i]!!.nome
                                val imagem = mFeedItems[i]!!.foto

                                var myid = DadosBase(feedsAdapter.context).myDados("email")

                                val bloquearUsers = BloquearUsers()
                                bloquearUsers.comecar(
                                    feedsAdapter.context, myid!!, email!!, nome!!, imagem!!
                                )


                                val arrayLidos = DadosOffline().lerFile("bloueadosusers", feedsAdapter.context)
                                val minhasAmizades = JSONArray(arrayLidos)
                                val jObjeto = JSONObject()
                                jObjeto.put("nome", mFeedItems[i]!!.nome)
                                jObjeto.put("email", mFeedItems[i]!!.email)
                                jObjeto.put("foto", mFeedItems[i]!!.foto)
                                minhasAmizades.put(jObjeto)
                                DadosOffline().gravarFile(
                                    "bloueadosusers", minhasAmizades.toString(), feedsAdapter.context
                                )

                                Toast.makeText(
                                    feedsAdapter.context, feedsAdapter.context.getString(R.string.blo2), 1
                                ).show()
                                mFeedItems.removeAt(i)
                                notifyDataSetChanged()
                            }
                        }).create()
                    .show()


                // Deletar Msg
            } else if (i2 == 2) {

                val myid = DadosBase(feedsAdapter.context).myDados("email")
                if (myid == mFeedItems[i]!!.email || myid == "b32f9d9a887af327") {

                    WebViewPostGet().webLoad(
                        feedsAdapter.context,
                        LINK67 + mFeedItems[i]!!.id
                    )

                    mFeedItems.removeAt(i)
                    notifyDataSetChanged()

                    Toast.makeText(
                        feedsAdapter.context,
                        feedsAdapter.context.getString(R.string.realizadocomsucesso),
                        1
                    )
                        .show()
                } else {
                    Toast.makeText(
                        feedsAdapter.context,
                        feedsAdapter.context.getString(R.string.com_sucesso),
                        1
                    ).show()

                    mFeedItems.removeAt(i)
                    notifyDataSetChanged()
                }

                // Cancelar
            } else if (i2 == 3) {
                Toast.makeText(
                    feedsAdapter.context, feedsAdapter.context.getString(R.string.cancelado), 1
                ).show()
            }
        }

        private fun verImagemPost(feedsAdapter: FeedsAdapter, i: Int) {
            val AdsTelaCheia = AdsTelaCheia(feedsAdapter.context)
            AdsTelaCheia.loadAdsTimeline()
            val imagemVer = ImagemVer()
            imagemVer.verImagem(feedsAdapter.context, mFeedItems[i]!!.imagem)
        }

        private fun clicarDeslike(
            viewHolder: RecyclerView.ViewHolder, feedsAdapter: FeedsAdapter, i: Int, stopclickdislike: MutableList<String?>
        ) {
            val feedViewHolder = viewHolder as FeedViewHolder
            feedViewHolder.contarDeslikes.visibility = View.VISIBLE
            val AdsTelaCheia = AdsTelaCheia(feedsAdapter.context)
            AdsTelaCheia.loadAdsTimeline()
            val preferenciasSalvarDados = PreferenciasSalvarDados(feedsAdapter.context)
            val myMeunome = preferenciasSalvarDados.dadosUsuario["nome"] as String?
            val myId = preferenciasSalvarDados.dadosUsuario["id"] as String?
            val myImagem = preferenciasSalvarDados.dadosUsuario["imagemperfil"] as String?
            val elefez =
                myMeunome + " " + feedsAdapter.context.getString(R.string.elefez) + " 💟 " + feedsAdapter.context.getString(
                    R.string.elefez2
                )
            val dislike = feedViewHolder.animatioLikes
            dislike.visibility = View.VISIBLE
            dislike.startAnimation(AnimationUtils.loadAnimation(feedsAdapter.context, R.anim.perfil))
            Glide.with(feedsAdapter.context).load(R.drawable.likeheart).into(dislike)
            feedViewHolder.deslike.startAnimation(AnimationUtils.loadAnimation(feedsAdapter.context, R.anim.shake))
            Handler().postDelayed(Runnable { ocultarAnimacaoDeslike(viewHolder) }, 5000)
            val likesLidos: JSONArray
            val listaid: JSONObject
            // Only the first tap per binding is counted
            if (stopclickdislike.size != 0) {
                stopclickdislike.clear()
                if (mFeedItems[i]!!.likesotacoins != null && mFeedItems[i]!!.likesotacoins != "null" && mFeedItems[i]!!.likesotacoins != "") {
                    likesLidos = JSONArray(mFeedItems[i]!!.likesotacoins)
                    if (!likesLidos.toString().contains(myId!!)) {
                        likesLidos.put(myId)
                        listaid = JSONObject()
                        listaid.put("nome", myMeunome)
                        listaid.put("mensagem", "$myMeunome $elefez")
                        listaid.put("imagem", myImagem)
                        listaid.put("idpost", mFeedItems[i]!!.id)

                        try {
                            val enviarNotif = EnviarNotif()
                            enviarNotif.enviar(
                                feedsAdapter.context,
                                mFeedItems[i]!!.email!!, elefez,
                                mFeedItems[i]!!.id.toString()
                            )
                        } catch (e: Exception) {
                        }

                        mFeedItems[i]!!.emojindislike = mFeedItems[i]!!.emojindislike + 1
                        feedViewHolder.contarDeslikes.setText(mFeedItems[i]!!.emojindislike.toString())
                        val sb = "id=" + mFeedItems[i]!!.id +
                                "&emojindislike=" + mFeedItems[i]!!.emojindislike.toString()
                        val post_Get = WebViewPostGet()
                        post_Get.Post_Get(sb, LINK66, feedsAdapter.context)

                        val likess = "id=" + mFeedItems[i]!!.id +
                                "&likesotacoins=" + likesLidos.toString()
                        val postGetNovooo2 = WebViewPostGet()
                        postGetNovooo2.Post_Get(likess, LINK66, feedsAdapter.context)

                        val otacoins = feedsAdapter.context
                        val ganharOtavoins = GanharOtavoins()
                        ganharOtavoins.otacoins(
                            otacoins,
                            mFeedItems[i]!!.email!!,
                            mFeedItems[i]!!.audio!!,
                            mFeedItems[i]!!.video!!,
                            mFeedItems[i]!!.imagem!!
                        )
                    }
                } else {
                    likesLidos = JSONArray()
                    likesLidos.put(myId)
                    mFeedItems[i]!!.likesotacoins = likesLidos.toString()
                    listaid = JSONObject()
                    listaid.put("nome", myMeunome)
                    listaid.put("mensagem", "$myMeunome $elefez")
                    listaid.put("imagem", myImagem)
                    listaid.put("idpost", mFeedItems[i]!!.id)

                    val socketprivado = MyApplication.socketprivado
                    socketprivado!!.emit("notificarcomentarios", listaid.toString(), mFeedItems[i]!!.email)

                    mFeedItems[i]!!.emojindislike = mFeedItems[i]!!.emojindislike + 1
                    feedViewHolder.contarDeslikes.setText(mFeedItems[i]!!.emojindislike.toString())
                    val sb = "id=" + mFeedItems[i]!!.id +
                            "&emojindislike=" + mFeedItems[i]!!.emojindislike.toString()
                    val post_Get = WebViewPostGet()
                    post_Get.Post_Get( sb, LINK66, feedsAdapter.context)

                    val likess = "id=" + mFeedItems[i]!!.id +
                            "&likesotacoins=" + likesLidos.toString()
                    val postGetNovooo2 = WebViewPostGet()
                    postGetNovooo2.Post_Get( likess, LINK66, feedsAdapter.context)

                    val otacoins = feedsAdapter.context
                    val ganharOtavoins = GanharOtavoins()
                    ganharOtavoins.otacoins(
                        otacoins,
                        mFeedItems[i]!!.email!!,
                        mFeedItems[i]!!.audio!!,
                        mFeedItems[i]!!.video!!,
                        mFeedItems[i]!!.imagem!!
                    )
                }
            }
        }

        private fun ocultarAnimacaoDeslike(viewHolder: RecyclerView.ViewHolder?) {
            (viewHolder as FeedViewHolder?)!!.animatioLikes.visibility = View.GONE
        }

        private fun clicarLike(
            viewHolder: RecyclerView.ViewHolder, feedsAdapter: FeedsAdapter, i: Int
        ) {
            val feedViewHolder = viewHolder as FeedViewHolder
            feedViewHolder.contarLikes.visibility = View.VISIBLE
            val AdsTelaCheia = AdsTelaCheia(feedsAdapter.context)
            AdsTelaCheia.loadAdsTimeline()
            val preferenciasSalvarDados2 = PreferenciasSalvarDados(feedsAdapter.context)
            val myMeunome = preferenciasSalvarDados2.dadosUsuario["nome"].toString()
            val myId = preferenciasSalvarDados2.dadosUsuario["id"].toString()
            val myImagem = preferenciasSalvarDados2.dadosUsuario["imagemperfil"].toString()
            val elefez =
                myMeunome + " " + feedsAdapter.context.getString(R.string.elefez) + " 👍 " + feedsAdapter.context.getString(
                    R.string.elefez2
                )
            try {
                val enviarNotif = EnviarNotif()
                enviarNotif.enviar(
                    feedsAdapter.context, mFeedItems[i]!!.email!!, elefez,
                    mFeedItems[i]!!.id.toString(),
                )
            } catch (e: Exception) {
            }
            val like = feedViewHolder.animatioLikes
            like.visibility = View.VISIBLE
            like.startAnimation(AnimationUtils.loadAnimation(feedsAdapter.context, R.anim.perfil))
            Glide.with(feedsAdapter.context).load(R.drawable.a270).into(like)
            feedViewHolder.like.startAnimation(AnimationUtils.loadAnimation(feedsAdapter.context, R.anim.shake))
            Handler().postDelayed(Runnable { ocultarAnimacaoLike(viewHolder) }, 5000)
            mFeedItems[i]!!.emojinlike = mFeedItems[i]!!.emojinlike + 1
            feedViewHolder.contarLikes.setText(mFeedItems[i]!!.emojinlike.toString())
            val sb = "id=" + mFeedItems[i]!!.id +
                    "&emojinlike=" + mFeedItems[i]!!.emojinlike
            val post_Get = WebViewPostGet()
                post_Get.Post_Get(sb,
                    LINK66,
                    feedsAdapter.context)
        }

        private fun ocultarAnimacaoLike(viewHolder: RecyclerView.ViewHolder?) {
            (viewHolder as FeedViewHolder?)!!.animatioLikes.visibility = View.GONE
        }

    }
}
