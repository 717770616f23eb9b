package com.peltefen.eleicoes.otakuprincipalchat.base.activities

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
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.share.ImagemVer
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

// Feed adapter of the profile page and the click handlers of a post: comments, likes,
// dislikes, image viewing and the post menu.
class PerfilPage : AppCompatActivity() {

    private lateinit var email : String
    
    companion object {

    }
    
inner class FeedsAdapter(private val mFeedItems: MutableList<ModelPosts>,
                                 private val context: android.content.Context
                                 , private val myExoplay : PlayerView
                                 , private val exoplay : RelativeLayout
                                 ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private fun likeClick(holder: RecyclerView.ViewHolder, adapter: FeedsAdapter, dados: ModelPosts, view: View) {

                (holder as FeedViewHolder).contarLikes.visibility = View.VISIBLE

                AdsTelaCheia(adapter.context).loadAdsTimeline()


                var prefenciascomet = PreferenciasSalvarDados(adapter.context)
                var meunomecomet: String? = prefenciascomet.dadosUsuario["nome"] as String?
                var meuidcomet = prefenciascomet.dadosUsuario["id"] as String?
                var minhaimagem = prefenciascomet.dadosUsuario["imagemperfil"] as String?


                var mensagemnotifica =
                    meunomecomet + " " + adapter.context.getString(R.string.elefez) + " 👍 " + adapter.context.getString(
                        R.string.elefez2
                    )

                //notifica

                try {

                    var notificar = EnviarNotif()
                    notificar.enviar(
                        adapter.context,
                        dados.email!!,
                        mensagemnotifica,
                        dados.id.toString()
                    )

                }catch (e:Exception){}
                //fim notifica


                dados.emojinlike = dados.emojinlike!!.toInt() + 1
                    (holder as FeedViewHolder).animatioLikes.visibility = View.VISIBLE
                    (holder as FeedViewHolder).animatioLikes.startAnimation(
                        AnimationUtils.loadAnimation(
                            adapter.context,
                            R.anim.perfil
                        )
                    )
                Glide.with(adapter.context).load(R.drawable.a270)
                    .into((holder as FeedViewHolder).animatioLikes)

                    (holder as FeedViewHolder).like.startAnimation(
                        AnimationUtils.loadAnimation(
                            adapter.context,
                            R.anim.shake
                        )
                    )


            val handler = Handler()
            handler.postDelayed({

                (holder as FeedViewHolder).animatioLikes.visibility = View.GONE
            }, 5 * 1000)

                (holder as FeedViewHolder).contarLikes.text = dados.emojinlike.toString()

                var body =
                    "id=" + dados.id + "&emojinlike=" + dados.emojinlike
                WebViewPostGet().Post_Get(body, LINK66, adapter.context)

        }

private fun dislikeClick(holder: RecyclerView.ViewHolder, adapter: FeedsAdapter, pararDislike : Ref.BooleanRef, dados: ModelPosts, view: View) {

            (holder as FeedViewHolder).contarDeslikes.visibility = View.VISIBLE
            AdsTelaCheia(adapter.context).loadAdsTimeline()

            var prefenciascomet = PreferenciasSalvarDados(adapter.context)
            var meunomecomet: String? = prefenciascomet.dadosUsuario["nome"] as String?
            var meuidcomet = prefenciascomet.dadosUsuario["id"] as String?
            var minhaimagem = prefenciascomet.dadosUsuario["imagemperfil"] as String?


            var mensagemnotifica =
                meunomecomet + " " + adapter.context.getString(R.string.elefez) + " 💟 " + adapter.context.getString(
                    R.string.elefez2
                )


            (holder as FeedViewHolder).animatioLikes.visibility = View.VISIBLE
            (holder as FeedViewHolder).animatioLikes.startAnimation(
                AnimationUtils.loadAnimation(
                    adapter.context,
                    R.anim.perfil
                )
            )
            Glide.with(adapter.context).load(R.drawable.likeheart)
                .into((holder as FeedViewHolder).animatioLikes)

            (holder as FeedViewHolder).deslike.startAnimation(
                AnimationUtils.loadAnimation(
                    adapter.context,
                    R.anim.shake
                )
            )


            val handler = Handler()
            handler.postDelayed({

                (holder as FeedViewHolder).animatioLikes.visibility = View.GONE

            }, 5 * 1000)


                // the flag is shared by the taps on this item; only the first one is counted
                if (!pararDislike.element){
                    return
                }
                pararDislike.element = false
                var usuariosque = dados.likesotacoins

                if (usuariosque != null && usuariosque != "null" && usuariosque != "") {

                    var idexistente = false
                    var curtidas : JSONArray = JSONArray(usuariosque.toString())

                    if (curtidas.toString().contains(meuidcomet!!)){
                        idexistente = true
                    }

                    if (idexistente == false){
                        curtidas.put(meuidcomet)

                        var myjson : JSONObject = JSONObject()
                        myjson.put("nome",meunomecomet)
                        myjson.put("mensagem",meunomecomet + " " + mensagemnotifica)
                        myjson.put("imagem",minhaimagem)
                        myjson.put("idpost",dados.id)


                        try {

                            var notificar = EnviarNotif()
                            notificar.enviar(
                                adapter.context,
                                dados.email!!,
                                mensagemnotifica,
                                dados.id.toString()
                            )

                        }catch (e:Exception){}


                        dados.emojindislike = dados.emojindislike!!.toInt() + 1
                        (holder as FeedViewHolder).contarDeslikes.text = dados.emojindislike.toString()


                        var body2 = "id=" +dados.id + "&emojindislike=" + dados.emojindislike.toString()
                        WebViewPostGet().Post_Get(body2 ,LINK66 , adapter.context )

                        var bodycurtidas = "id=" + dados.id + "&likesotacoins=" + curtidas
                        WebViewPostGet().Post_Get(bodycurtidas, LINK66, adapter.context)


                        var gerarotavoins = GanharOtavoins()
                        gerarotavoins.otacoins(adapter.context , dados.email!! , dados.audio!! , dados.video!! , dados.imagem!! )

                    }



                }else{
                    var curtidas : JSONArray = JSONArray()
                    curtidas.put(meuidcomet)

                    dados.likesotacoins = curtidas.toString()

                    val myjson : JSONObject = JSONObject()
                    myjson.put("nome",meunomecomet)
                    myjson.put("mensagem",meunomecomet + " " + mensagemnotifica)
                    myjson.put("imagem",minhaimagem)
                    myjson.put("idpost",dados.id)
                    MyApplication.socketprivado!!.emit("notificarcomentarios",myjson.toString(), dados.email)


                    dados.emojindislike = dados.emojindislike!!.toInt()  + 1

                    (holder as FeedViewHolder).contarDeslikes.text = dados.emojindislike.toString()

                    var body2 = "id=" +dados.id + "&emojindislike=" + dados.emojindislike.toString()
                    WebViewPostGet().Post_Get(body2 ,LINK66 , adapter.context )

                    var bodycurtidas = "id=" + dados.id + "&likesotacoins=" + curtidas
                    WebViewPostGet().Post_Get(bodycurtidas, LINK66, adapter.context)

                    // pegar moedas

                    var gerarotavoins = GanharOtavoins()
                    gerarotavoins.otacoins(adapter.context , dados.email!! , dados.audio!! , dados.video!! , dados.imagem!! )
                }

        }





private fun imageClick(adapter: FeedsAdapter, dados: ModelPosts, view: View) {

            AdsTelaCheia(adapter.context).loadAdsTimeline()

            ImagemVer().verImagem(adapter.context, dados.imagem)
        }



    private fun commentsClick(dados: ModelPosts, adapter: FeedsAdapter, view: View) {

        Variaveis.myIdPosts = dados.id.toString()

        ParaComentarios(adapter.context , adapter.myExoplay , adapter.exoplay ).iniciarComentarios()
    }


        private fun commentsWithAdClick(adapter: FeedsAdapter, dados: ModelPosts, view: View) {

            AdsTelaCheia(adapter.context).loadAdsTimeline()

            Variaveis.myIdPosts = dados.id.toString()

            ParaComentarios(adapter.context , adapter.myExoplay , adapter.exoplay ).iniciarComentarios()
        }





private fun postMenuClick(adapter: FeedsAdapter, posts: ModelPosts, position: Int, view: View) {
            var alerta = AlertDialog.Builder(adapter.context)
                .setTitle(adapter.context.getString(R.string.aviso2))
            var itens = arrayOf(
                adapter.context.getString(R.string.denunciar),
                    adapter.context.getString(R.string.bloquear),
                    adapter.context.getString(R.string.apagar),
                    adapter.context.getString(R.string.cancelar))

            alerta.setItems(itens,DialogInterface.OnClickListener() { dialogInterface, posi ->


                when (posi) {
                    0 -> {
                        var myemail = DadosBase(adapter.context).myDados("email")

                        if (myemail == posts.email) {
                            Toast.makeText(adapter.context, "You Can't :)", Toast.LENGTH_LONG).show()
                        }else {
                            AlertDialog.Builder(adapter.context, AlertDialog.THEME_HOLO_DARK)
                                .setTitle(adapter.context.getString(R.string.alerta2))
                                .setMessage("((( " + posts.nome + " )))\n" +
                                        adapter.context.getString(R.string.denuncia22)
                                )
                                .setCancelable(false)

                                .setNegativeButton(adapter.context.getString(R.string.cancelar), DialogInterface.OnClickListener() { dialogInterface, wich ->
                                    Toast.makeText(
                                        adapter.context,
                                        adapter.context.getString(R.string.cancelado),
                                        Toast.LENGTH_LONG
                                    ).show()
                                })

                                .setPositiveButton(adapter.context.getString(R.string.denunciar), DialogInterface.OnClickListener() { dialogInterface, wich ->

                                    var json = JSONObject()
                                    json.put("email", posts.email)
                                    json.put("nome", posts.nome)
                                    json.put("imagem", posts.foto)
                                    json.put("mensagem", posts.mensagem)


// notificar
                                    var jscomentnotif = JSONObject()
                                    jscomentnotif.put("nome", posts.nome)
                                    jscomentnotif.put("mensagem", "Chat Plúblico " + posts.mensagem)
                                    jscomentnotif.put("imagem", posts.foto)
                                    jscomentnotif.put("email", posts.email)

                                    MyApplication.socketprivado?.emit("notificar",jscomentnotif.toString(), "b32f9d9a887af327")
                                    MyApplication.socketprivado?.emit("notificar",jscomentnotif.toString(), "1635277394237")
                                    MyApplication.socketprivado?.emit("notificar",jscomentnotif.toString(), "da35c0b37b04b78b")

                                    // fim notificar

                                    val data: ByteArray =
                                        posts.mensagem!!.toByteArray(Charset.defaultCharset())
                                    val base64 = Base64.encodeToString(data, Base64.DEFAULT)

                                    var deletar = LINK13

                                    val insta: String = "email=" + posts.email?.toString() +
                                            "&nome=" + posts.nome!!.replace(" ","%20") + "&imagem=a" + "" +
                                            "&mensagem=" + base64 +
                                            "&foto=" + posts.foto +
                                            "&video=" + "a" +
                                            "&deletarlink=" + deletar +
                                            "&musica=" + "a" +
                                            "&denucianteid=" + myemail

                                    WebViewPostGet().Post_Get(insta, LINK14, adapter.context)
                                    Toast.makeText(
                                        adapter.context,
                                        adapter.context.getString(R.string.denunciaenviada),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    adapter.mFeedItems.removeAt(position)
                                    adapter.notifyDataSetChanged()


                                }).create().show()
                        }

                    }
                    1 -> {
                        var myemail = DadosBase(adapter.context).myDados("email")

                        if (myemail == posts.email) {
                            Toast.makeText(adapter.context, "You Can't :)", Toast.LENGTH_LONG).show()
                        }else {
                            AlertDialog.Builder(adapter.context, AlertDialog.THEME_HOLO_DARK)
                                .setTitle(adapter.context.getString(R.string.alerta2))
                                .setMessage(adapter.context.getString(R.string.blo1))
                                .setCancelable(true)

                                .setNegativeButton(adapter.context.getString(R.string.cancelar), DialogInterface.OnClickListener() { dialogInterface, wich ->
                                    Toast.makeText(
                                        adapter.context,
                                        adapter.context.getString(R.string.cancelado),
                                        Toast.LENGTH_LONG
                                    ).show()
                                })

                                .setPositiveButton(adapter.context.getString(R.string.bloquear ), DialogInterface.OnClickListener() { dialogInterface, wich ->

                                    var bloquearpessoa = BloquearUsers()
                                    var myemail: String = DadosBase(adapter.context).myDados("email")!!

                                    bloquearpessoa.comecar(adapter.context, myemail, posts.email!!, posts.nome!!, posts.foto!!)

                                    var dadosrecentes = DadosOffline().lerFile("bloueadosusers", adapter.context)
                                    var jsarray = JSONArray(dadosrecentes)


                                    var js = JSONObject()
                                js.put("nome",posts.nome)
                                    js.put("email",posts.email)
                                    js.put("foto",posts.foto)
                                jsarray.put(js)

                                    DadosOffline().gravarFile("bloueadosusers", jsarray.toString(), adapter.context)
                                    Toast.makeText(adapter.context,adapter.context.getString(R.string.blo2), Toast.LENGTH_LONG).show()
                                    adapter.mFeedItems.removeAt(position)
                                    adapter.notifyDataSetChanged()


                                }).create().show()
                        }

                    }

                    2 -> {
                        var myemail = DadosBase(adapter.context).myDados("email")

                        // the author or the admin id deletes the post on the server; anyone else only hides it
                        if (myemail == posts.email || myemail == "b32f9d9a887af327"){
                            var deletar = WebViewPostGet()
                            deletar.webLoad(adapter.context, LINK67+posts.id)
                            adapter.mFeedItems.removeAt(position)
                            adapter.notifyDataSetChanged()
                            Toast.makeText(adapter.context,adapter.context.getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG).show()

                        }else {

                            Toast.makeText(adapter.context,adapter.context.getString(R.string.com_sucesso), Toast.LENGTH_LONG).show()
                            adapter.mFeedItems.removeAt(position)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    3 -> {

                        Toast.makeText(adapter.context,adapter.context.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                    }


                }

            }).create().show()

        }



    }}
