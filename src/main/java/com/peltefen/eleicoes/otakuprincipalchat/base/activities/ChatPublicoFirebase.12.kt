package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.databinding.ModelmensagemBinding
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Fontes
import com.peltefen.eleicoes.otakuprincipalchat.salvos.UltimaMensagemPuePr
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconsFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONException
import org.json.JSONObject

class ChatPublicoFirebase : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {
    private var webSocket: WebSocket? = null
    var fontes: Fontes? = null
    var conectarNovo2 = false
    var mDigitandoTela: LinearLayout? = null
    private var mDigitando: TextView? = null
    var digitadoImage: RoundedImageView? = null
    /**
     * Never returns normally. The RuntimeException return type lets a caller write throw
     * rethrow(e).
     */
    private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
        throw thrown as T
    }

    private lateinit var binding2: ModelmensagemBinding
    var conectarNovo = false
    var nome: String? = null
    var email: String? = null
    var idGrupo: String? = null
    private var paralimitar: Int? = null
    /**
     * Requires paralimitar to be set beforehand, or the !! throws. The list is emptied first so
     * the reply can fill it again from the start, with the limit raised by 50 (for example 50 to
     * 100).
     */
    fun carregarMaisMensagens() {
        MensagensGerenciar().pegarLista(idGrupo!!).clear()
        paralimitar = paralimitar!! + 50
        paralimitar2 = paralimitar
        MyApplication.socket?.emit("recuperar", idGrupo, paralimitar)
    }

    private fun displayInMessagesList(message: String) {}

    private var mAdapter2: MyAdapter3? = null
    private var recyclerView: RecyclerView? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var paralimitar2: Int? = null

    fun runAtraz3() {
    }

    fun loadMensagens(id: String) {
    }

    private fun pegarValorDadosErro(e: VolleyError) {}

    inner class MyAdapter3(private val dataSource: List<ModelMensagem2>) : RecyclerView.Adapter<MyAdapter3.ViewHolder>() {
        override fun getItemCount(): Int {
            return dataSource.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
            // binding2 is replaced on every inflation and only refers to the most recently created
            // row.
            binding2 = ModelmensagemBinding.inflate(layoutInflater, parent, false)
            val view: View = binding2.root
            return ViewHolder(view)
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    /**
     * Listener for the chat message socket. It turns each text frame into a ModelMensagem2 and
     * appends it to the group's list.
     */
    inner class SocketListener(var activity: ChatPublicoFirebase) : WebSocketListener() {
        private var emailler: String = "nada"
        private var imagemler: String = "nada"
        private var audioler: String = "nada"
        private var videoler: String = "nada"
        override fun onOpen(webSocket: WebSocket, response: Response) {}
        override fun onMessage(webSocket: WebSocket, text: String) {
            // OkHttp calls listeners off the main thread, and the list, adapter and views are only
            // touched inside this runnable.
            activity.runOnUiThread(
                Runnable {
                    try {
                        val entradaMensagem = ModelMensagem2()
                        // Each field parses the text again. optString gives an empty string for a
                        // missing key, so absent fields never become null. Text that is not JSON
                        // throws here, before anything is added, and the message is lost.
                        entradaMensagem.id = JSONObject(text).optString("id")
                        entradaMensagem.idgrupo = JSONObject(text).optString("idgrupo")
                        entradaMensagem.nome = JSONObject(text).optString("nome")
                        entradaMensagem.videothumbnail = JSONObject(text).optString("videothumbnail")
                        entradaMensagem.imagem = JSONObject(text).optString("imagem")
                        entradaMensagem.foto = JSONObject(text).optString("foto")
                        entradaMensagem.video = JSONObject(text).optString("video")
                        entradaMensagem.audio = JSONObject(text).optString("audio")
                        entradaMensagem.mensagem = JSONObject(text).optString("mensagem")
                        entradaMensagem.pontos = JSONObject(text).optString("pontos")
                        entradaMensagem.mensagemcompart = JSONObject(text).optString("mensagemcompart")
                        entradaMensagem.email = JSONObject(text).optString("email")
                        entradaMensagem.emaildestinatario = JSONObject(text).optString("emaildestinatario")
                        entradaMensagem.alerta = JSONObject(text).optString("alerta")
                        entradaMensagem.fontemensagem = JSONObject(text).optString("fontemensagem")
                        entradaMensagem.corfundo = JSONObject(text).optString("corfundo")
                        entradaMensagem.reserva = JSONObject(text).optString("reserva")
                        entradaMensagem.adminis = JSONObject(text).optString("adminis")
                        entradaMensagem.datas = JSONObject(text).optString("datas")
                        entradaMensagem.ads = JSONObject(text).optString("ads")
                        entradaMensagem.vampiro = JSONObject(text).optString("vampiro")
                        // Only messages for the open group are kept. While idGrupo is null, every
                        // incoming message is dropped.
                        if (idGrupo == null) {
                            return@Runnable
                        } else if (!entradaMensagem.idgrupo.equals(idGrupo!!)) return@Runnable
                        val ultimaMensagemPuePr = UltimaMensagemPuePr(this@SocketListener.activity)
                        val privadaLida = ultimaMensagemPuePr.dadosUsuario["privada"] as String?
                        val publicaLida = ultimaMensagemPuePr.dadosUsuario["publica"] as String?
                        try {
                            // The duplicate check looks only at the last entry, comparing email,
                            // mensagem and imagem. A repeat of any earlier message is still added.
                            if (MensagensGerenciar().pegarLista(idGrupo!!).size >= 1) {
                                val olastemletras = MensagensGerenciar().pegarLista(idGrupo!!)[MensagensGerenciar().pegarLista(idGrupo!!).size - 1].email
                                val olastemletras1 = MensagensGerenciar().pegarLista(idGrupo!!)[MensagensGerenciar().pegarLista(idGrupo!!).size - 1].mensagem
                                val olastemletras2 = MensagensGerenciar().pegarLista(idGrupo!!)[MensagensGerenciar().pegarLista(idGrupo!!).size - 1].imagem
                                // Skip the message if it repeats the last one in the list
                                if (olastemletras != entradaMensagem.email || olastemletras1 != entradaMensagem.mensagem || olastemletras2 != entradaMensagem.imagem) {
                                    MensagensGerenciar().pegarLista(idGrupo!!).add(entradaMensagem)
                                    mAdapter2!!.notifyItemInserted(MensagensGerenciar().pegarLista(idGrupo!!).size - 1)
                                    if (linearLayoutManager != null) {
                                        val visibleItemCount = linearLayoutManager!!.findLastCompletelyVisibleItemPosition()
                                        val visibleItemCount1 = linearLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                                        val visibleItemCount2 = linearLayoutManager!!.findFirstVisibleItemPosition()
                                        val visibleItemCount3 = linearLayoutManager!!.findLastVisibleItemPosition()
                                        // Auto-scroll happens only when one of these exact
                                        // distances from the end holds after the insert. For
                                        // example, with 20 items and item 15 the last fully
                                        // visible, 15 + 5 = 20 scrolls to item 19; at 14 or 16 the
                                        // view stays put, so a reader who has scrolled up is not
                                        // pulled down.
                                        if (visibleItemCount + 5 == mAdapter2!!.itemCount || visibleItemCount3 + 2 == mAdapter2!!.itemCount || visibleItemCount1 + 3 == mAdapter2!!.itemCount) {
                                            recyclerView!!.scrollToPosition(mAdapter2!!.itemCount - 1)
                                        }
                                    } else {
                                        // Without a layout manager there is no visible range to
                                        // test, so every new message scrolls to the end.
                                        recyclerView!!.scrollToPosition(mAdapter2!!.itemCount - 1)
                                    }
                                }
                            } else {
                                // The first message into an empty list is added without scrolling.
                                MensagensGerenciar().pegarLista(idGrupo!!).add(entradaMensagem)
                                mAdapter2!!.notifyItemInserted(MensagensGerenciar().pegarLista(idGrupo!!).size - 1)
                            }
                        } catch (e: Exception) {
                        }
                    } catch (erro: JSONException) {
                        erro.printStackTrace()
                    }
                })
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            super.onMessage(webSocket, bytes)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            // The flag is cleared before reconnecting, so one failure starts at most one reconnect
            // until something sets it again.
            if (conectarNovo) {
                conectarNovo = false
                GlobalScope.launch() {
                    reconectar(webSocket, this@ChatPublicoFirebase,this@SocketListener)
                }
            }
        }
    }

    /**
     * Listener for the typing-indicator socket. It shows or hides the banner with the typist's
     * name, group and text.
     */
    inner class SocketListenerDigitando(var activity: ChatPublicoFirebase) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            activity.runOnUiThread(
                Runnable {
                    // This exact text hides the typing banner and is not parsed as JSON.
                    if (text == "otakus") {
                        mDigitandoTela!!.visibility = View.GONE
                    } else try {
                        val nomeWS = JSONObject(text).optString("nome")
                        val fotoWS = JSONObject(text).optString("foto")
                        val mensagemWS = JSONObject(text).optString("mensagem")
                        val nomeGWS = JSONObject(text).optString("nomegrupo")
                        // A null fontes makes the !! throw, and the catch below swallows it,
                        // leaving the banner unchanged.
                        val fonteOutraPessoa: String? = fontes!!.dadosUsuario["fonte"] as String?
                        if (nomeWS == nome) {
                            mDigitandoTela!!.visibility = View.GONE
                        } else {
                            // With no saved font colour the banner falls back to a fixed default
                            // colour.
                            if (fonteOutraPessoa == null) {
                                val fonteDefault = "#0066ff"
                                mDigitandoTela!!.visibility = View.VISIBLE
                                // Name, group name and message are HTML-encoded, so text typed by
                                // others shows as literal text rather than markup.
                                mDigitando!!.text = Html.fromHtml("<u><b><i><font color="+fonteDefault+">" + TextUtils.htmlEncode(nomeWS) + " ⤵ " + TextUtils.htmlEncode(nomeGWS) + "</fonte></i></b></u><br><b>- " + TextUtils.htmlEncode(mensagemWS) + "</b")
                                Glide.with(this@SocketListenerDigitando.activity)
                                        .load(fotoWS)
                                        .override(100, 100)
                                        .into(digitadoImage!!)
                            } else {
                                mDigitandoTela!!.visibility = View.VISIBLE
                                mDigitando!!.text = Html.fromHtml("<u><b><i><font color=" + fonteOutraPessoa + ">" + TextUtils.htmlEncode(nomeWS) + " ⤵ " + TextUtils.htmlEncode(nomeGWS) + "</fonte></i></b></u><br><b>- " + TextUtils.htmlEncode(mensagemWS) + "</b")
                                Glide.with(this@SocketListenerDigitando.activity)
                                        .load(fotoWS)
                                        .override(100, 100)
                                        .into(digitadoImage!!)
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                })
            // The runnable above runs later on the main thread, so this call usually returns
            // before the banner is updated.
            super.onMessage(webSocket, text)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            activity.runOnUiThread(
                Runnable label@{
                    Toast.makeText(this@SocketListenerDigitando.activity, "Connection Falhou!", Toast.LENGTH_LONG).show()
                    // The toast shows on every failure, but a reconnect starts only while
                    // conectarNovo2 is set, and clearing it limits that to one attempt.
                    if (conectarNovo2) {
                        conectarNovo2 = false
                        GlobalScope.launch() {
                            reconectarDigitando(this@SocketListenerDigitando,this@ChatPublicoFirebase)
                        }
                    }
                })
            super.onFailure(webSocket, t, response)
        }

    }

    companion object {}
}
