package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK49
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK61
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.OnlineOffLine
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FirebaseMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.TimeNoti
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconsFragment
import okhttp3.WebSocket
import org.json.JSONArray
import java.util.Date

class ChatPublicoFirebase
    : AppCompatActivity(),EmojiconGridFragment.OnEmojiconClickedListener,
        EmojiconsFragment.OnEmojiconBackspaceClickedListener{
    internal var idGrupo: String? = null
    private var idGrupoTipo: String? = null
    private var desativarLayout: Boolean = false
    private var pegarImagem1: String? = null
    private var CompartImagem: ImageView? = null
    internal var webSocketDigitando: WebSocket? = null
    private var paraAdTempo: Boolean = false
    private var idComentario2: String? = null
    private var comentariosPosts: String? = null
    private var grupoSelecionado: Boolean? = null
    internal var imagemEnviar: String? = null
    private var compart: LinearLayout? = null
    private var gifPending: Boolean = false

    private var handler: Handler? = null

    override fun onPause() {
        super.onPause()
        Variaveis.paraChatPublico = idGrupo

        OnlineOffLine().offline(this)

        Log.e("TESTAR", "PAUSE")
        handler = null
        FirebaseMensagem.publico = true
        FirebaseMensagem.gupoId = "nada"
    }

    override fun onDestroy() {
        super.onDestroy()
        Variaveis.bundleTask.remove(idGrupo)
        desativarLayout = false
        paraAdTempo = false
        if (Variaveis.usPlayer != null) {
            Variaveis.usPlayer!!.isPlaying
        }
        // Saves a time five minutes earlier than now: 300000 ms is 5 × 60 × 1000.
        TimeNoti(this).salvarMensagemPreferencia(Date().time - 300000)
        pegarValorDados()
        if (MyApplication.socket != null) {
            // Any exception from unregistering or closing is swallowed, so the fields below are
            // still cleared and the socket is still disconnected.
            try {
                MyApplication.socket?.off("join")
                MyApplication.socket?.off("recuperar")

                // These event names are built from idGrupo, so they must be removed before idGrupo
                // is set to null further down; otherwise they would target names ending in "null"
                // and the real listeners would stay attached.
                MyApplication.socket?.off("grupo2" + idGrupo)
                MyApplication.socket?.off("userjoinedthechat")
                MyApplication.socket?.off("userdisconnect")
                MyApplication.socket?.off(idGrupo)
                MyApplication.socket?.off("digi" + idGrupo)
                MyApplication.socket?.off("grupo" + idGrupo)

                // 1000 is the WebSocket normal-closure code.
                webSocketDigitando?.close(1000, "bye")
            } catch (e:Exception){

            }
        }

        idGrupo = null
        grupoSelecionado = false
        idComentario2 = null
        comentariosPosts = null
        if (MyApplication.socket != null) {
            MyApplication.socket?.disconnect()
        }

    }

    fun PegarGifs(imagerEmojis_e_Gifs: String?) {
        // A null value leaves the preview and both image fields unchanged.
        if (imagerEmojis_e_Gifs != null) {
            gifPending = false
            Glide.with(this).load(imagerEmojis_e_Gifs)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .into(CompartImagem!!)

            compart!!.visibility = View.VISIBLE
            CompartImagem!!.visibility = View.VISIBLE



            // Values containing "http" are stored in imagemEnviar, and all other values are stored
            // in pegarImagem1.
            if (imagerEmojis_e_Gifs.contains("http")) {
                imagemEnviar = imagerEmojis_e_Gifs
            } else {
                pegarImagem1 = imagerEmojis_e_Gifs
            }

        }

    }

    // Reads the group's current count and posts it back decremented by one
    fun pegarValorDados(){
        // Without a group type there is no URL to query, so nothing is read or posted.
        if (idGrupoTipo==null)
        {
            return
        }
        val url = LINK61 +idGrupoTipo

        val requestQueue = Volley.newRequestQueue(this)

        val jsonArrayRequest = JsonArrayRequest(Request.Method.GET, url, null, object : Response.Listener<JSONArray> {
            override fun onResponse(response: JSONArray?) {

                val jsonArray1 = JSONArray(response.toString())
                val childIntent = jsonArray1.getJSONObject(0)
                val quantidade = childIntent.optString("quantidade")

                // Only posts when the count is above zero, so it never sends a negative value. For
                // example, a stored "3" posts quantidade=2&id=<idGrupoTipo>.
                if (Integer.parseInt(quantidade)>0) {
                    val dados = "quantidade=" + (Integer.parseInt(quantidade) - 1) +
                            "&id=" + idGrupoTipo
                    val metodo = LINK49

                    val comando = WebViewPostGet()
                    comando.Post_Get(dados, metodo,this@ChatPublicoFirebase)
                }

            }
        }, object : Response.ErrorListener {
            override fun onErrorResponse(error: VolleyError) {

            }
        })
        // Each attempt waits up to 10000 ms, with Volley's default retry count and backoff.
        jsonArrayRequest.retryPolicy = DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        requestQueue.add(jsonArrayRequest)
    }

}
