package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandlerMyDados
import com.peltefen.eleicoes.otakuprincipalchat.salvos.UltimaMensagemPuePr
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import org.json.JSONObject
import java.net.URL

class ParaComentarios(private val context: Context){
    var recyclerView: RecyclerView? = null
    var listamensagens: MutableList<ModelMensagem2>? = null
    var myTumbnail: String? = null
    var imagemEnviar: String? = null
    var pegarImagem1: String? = null
    var pegarVideo1: String? = null
    var pegartumbnail1: String? = null
    var pegaraudio1: String? = null
    var CompartImagem: ImageView? = null
    var paraEditText: LinearLayout? = null
    var pegarValor = 0
    var compart: LinearLayout? = null
    var mVideos = false
    var mAudios = false
    var videosPegar: String? = null
    var musics: String? = null
    var digitar1 = false
    var digitar2 = false
    var pegarMyPosicao: Int? = null
    var pegarMyPosicao2: Int? = null
    private var mAdapter2: MyAdapter3? = null

    public fun socketConection(id: String, limite: String){

        // Listen for new messages on this id's channel and append them to the list
        MyApplication.socketprivado?.on(
            id
        ) { args2 ->
            (context as Activity).runOnUiThread {
                try {
                    val data = args2[0]
                    val messs = (data as JSONObject).getString("message") // Returns expected json string
                    val novaModelpostagem = ModelMensagem2()
                    novaModelpostagem.nome = JSONObject(messs).optString("nome")
                    novaModelpostagem.id = JSONObject(messs).optString("id")
                    novaModelpostagem.imagem = JSONObject(messs).optString("imagem")
                    novaModelpostagem.foto = JSONObject(messs).optString("foto")
                    novaModelpostagem.video = JSONObject(messs).optString("video")
                    novaModelpostagem.audio = JSONObject(messs).optString("audio")
                    novaModelpostagem.mensagem = JSONObject(messs).optString("mensagem")
                    novaModelpostagem.pontos = JSONObject(messs).optString("pontos")
                    novaModelpostagem.mensagemcompart = JSONObject(messs).optString("mensagemcompart")
                    novaModelpostagem.email = JSONObject(messs).optString("email")
                    novaModelpostagem.emaildestinatario = JSONObject(messs).optString("emaildestinatario")
                    novaModelpostagem.alerta = JSONObject(messs).optString("alerta")
                    novaModelpostagem.reserva = JSONObject(messs).optString("reserva")
                    novaModelpostagem.fontemensagem = JSONObject(messs).optString("fontemensagem")
                    novaModelpostagem.corfundo = JSONObject(messs).optString("corfundo")
                    novaModelpostagem.adminis = JSONObject(messs).optString("adminis")
                    novaModelpostagem.datas = JSONObject(messs).optString("datas")

                    val aparecerUltimas = UltimaMensagemPuePr(context)
                    var pegarPpMsg = aparecerUltimas.dadosUsuario["privada"] as String?
                    var pegarPuMsg = aparecerUltimas.dadosUsuario["publica"] as String?
                    if (listamensagens!!.size >= 1) {
                        if (Variaveis.myIdPosts != null) {
                            listamensagens!!.add(novaModelpostagem)
                            val db = DBHandlerMyDados(context, Variaveis.myIdPosts)
                            db.addNovaMensagem(
                                novaModelpostagem.nome,
                                novaModelpostagem.video,
                                novaModelpostagem.mensagem,
                                novaModelpostagem.foto,
                                novaModelpostagem.pontos,
                                novaModelpostagem.email,
                                novaModelpostagem.mensagemcompart,
                                novaModelpostagem.audio,
                                novaModelpostagem.imagem,
                                novaModelpostagem.emaildestinatario,
                                novaModelpostagem.idgrupo,
                                novaModelpostagem.fontemensagem,
                                novaModelpostagem.corfundo,
                                novaModelpostagem.datas,
                                novaModelpostagem.reserva,
                                novaModelpostagem.vampiro,
                                novaModelpostagem.rato
                            )
                            if (listamensagens!!.size > 0) {
                                mAdapter2!!.notifyItemInserted(listamensagens!!.size - 1)
                                if (pegarMyPosicao!! - 10 >= pegarMyPosicao2!! && pegarMyPosicao2!! >= 0) {
                                } else {
                                    // scroll to the bottom
                                        recyclerView!!.scrollToPosition(
                                            listamensagens!!.size - 1
                                        )
                                }
                            }
                        }else if(Variaveis.myIdPosts != null) {
                            listamensagens!!.add(novaModelpostagem)
                            val db = DBHandlerMyDados(context, Variaveis.myIdPosts)
                            db.addNovaMensagem(
                                novaModelpostagem.nome,
                                novaModelpostagem.video,
                                novaModelpostagem.mensagem,
                                novaModelpostagem.foto,
                                novaModelpostagem.pontos,
                                novaModelpostagem.email,
                                novaModelpostagem.mensagemcompart,
                                novaModelpostagem.audio,
                                novaModelpostagem.imagem,
                                novaModelpostagem.emaildestinatario,
                                novaModelpostagem.idgrupo,
                                novaModelpostagem.fontemensagem,
                                novaModelpostagem.corfundo,
                                novaModelpostagem.datas,
                                novaModelpostagem.reserva,
                                novaModelpostagem.vampiro,
                                novaModelpostagem.rato
                            )
                            if (listamensagens!!.size > 0) {
                                mAdapter2!!.notifyItemInserted(listamensagens!!.size - 1)
                                if (pegarMyPosicao!! - 10 >= pegarMyPosicao2!! && pegarMyPosicao2!! >= 0) {
                                } else {
                                    // scroll to the bottom
                                    recyclerView!!.scrollToPosition(
                                        listamensagens!!.size - 1
                                    )
                                }
                            }
                        }

                    }

                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
        if(Variaveis.myIdPosts != null) {
            loadMensagens(id)

            val s = "http://chatserver.example:8080/dashboard/php/openfire/recuperarmensagempv.php?nome=" + Variaveis.myIdPosts + Variaveis.myIdPosts
            try {
                val list = URL(s).readBytes()
                rodar(
                    String(list),
                    Variaveis.myIdPosts + Variaveis.myIdPosts
                )
            } catch (e: Exception) {
                rodar("[]", Variaveis.myIdPosts + Variaveis.myIdPosts)
            }
        }else{
            Toast.makeText(
                context, "NO ID",
                Toast.LENGTH_LONG
            ).show()
        }

    }
}
