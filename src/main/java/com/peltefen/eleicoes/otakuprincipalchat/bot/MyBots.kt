/*
 * Replays chat messages stored as a JSON array, posting each one under a randomly picked name and
 * avatar. The array comes from a cached "bots" file, from an HTTP GET or from a socket event, and
 * is kept as a string in jsonString88. rodar decodes the entry at the shared index
 * Variaveis.paraMensagemBots and hands it to paraDigitar. paraDigitar emits a growing "digitando"
 * preview every 200 ms, then sends the full message, advances the index and calls rodar again, so
 * the loop runs until a step fails or the activity is destroyed. context must be an Activity,
 * because it is cast for runOnUiThread and isDestroyed.
 */
package com.peltefen.eleicoes.otakuprincipalchat.bot

import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.format.DateFormat
import android.util.Base64
import android.util.Log
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK46
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK63
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.share.ListaImagemNomes
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import java.io.File
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Date
import java.util.Locale
import java.util.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MyBots(val context: Context) {

    /**
     * The message currently being typed; it is replaced on each rodar call and read by the
     * paraDigitar coroutines.
     */
    private var mensagem: ModelMensagem2? = null
    /**
     * Number of plain-text characters already emitted as a preview; when it equals the text
     * length, the next tick sends the full message.
     */
    private var paraContarLetras : Int? = 0
    /**
     * The current message with HTML markup stripped; previews are cut from this text, not from the
     * raw mensagem.
     */
    private var paraPegarMensagem : String? = null
    /**
     * The preview prefix built so far, one character per tick; it is cleared when the message is
     * sent.
     */
    private var paraJuntarMensagem = ""
    /**
     * The latest message array as JSON text; rodar parses it again on every call, so a socket
     * update takes effect at the next message.
     */
    private var jsonString88 : String? = null
    /**
     * Volatile because it is written from coroutine threads and read on the UI thread in
     * loadMensagens.
     */
    @Volatile
    private var rodando = false

    fun iniciarBots() {
        Log.e("FILEDEXINI", "INICIO")
        try {
            // A cached file is used first; the network is only asked when no cache exists.
            val file = File(context.filesDir.toString() + "/bots.json")
            if (file.exists()) {
                jsonString88 = DadosOffline().lerFile("bots", context)
                rodar()
            } else {
                val queue: RequestQueue = Volley.newRequestQueue(context)
                val getBaseDados = JsonArrayRequest(Request.Method.GET, "http://webserver.example:8080/dashboard/php/openfire/recuperardadosmensagens.php",null,
                    { response: JSONArray ->
                        jsonString88 = response.toString()
                        rodar()
                    }
                ) {
                    try {
                        jsonString88 = DadosOffline().lerFile("bots", context)
                        rodar()
                    }catch (_: Exception){}
                }
                // 10000 ms timeout per attempt, with Volley's default retry count and backoff.
                getBaseDados.retryPolicy = DefaultRetryPolicy( 10000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
                queue.add(getBaseDados)
            }
        } catch (e:Exception) {
            Log.e("FILEDEXERROR", e.toString())
        }
    }

    fun loadMensagens(id: String) {
        // Each "grupo$id" event carries the whole array as its first argument; it is written to
        // the cache and replaces jsonString88.
        MyApplication.socket?.on("grupo$id") { os ->
            (context as Activity).runOnUiThread {
                try {
                    val data = os[0] as JSONArray
                    val value: String = data.toString()
                    DadosOffline().gravarFile("bots", value, context)
                    jsonString88 = value
                    // Only starts the loop when it is idle; a running loop picks up the new array
                    // at its next rodar call.
                    if (!rodando) rodar()
                } catch (e: Exception) {
                    Log.e("FILEDEXERROR", e.toString())
                }
            }
        }
    }

    fun rodar() {
        // Parsing happens before the try, so a null or malformed jsonString88 throws out of rodar
        // to its caller.
        val jsonArray = JSONArray(jsonString88)
        val max = jsonArray.length() - 1
        Log.e("FILEDEXTAMANHO", jsonArray.length().toString())
        // Wraps the shared index back to the first entry once it runs past the end. Example: with
        // 5 entries max is 4, so an index of 5 becomes 0.
        if (Variaveis.paraMensagemBots != null) {
            if (Variaveis.paraMensagemBots!! > max) {
                Variaveis.paraMensagemBots = 0
            }
        }
        try {
            val num = Variaveis.paraMensagemBots
            // Each entry's "mensagem" field is Base64 text holding a JSON object; it is decoded
            // with the platform default charset. A null index fails the !! here and ends up in the
            // catch below.
            val mensagem = JSONObject(Base64.decode(jsonArray.getJSONObject(num!!).optString("mensagem"), Base64.DEFAULT).toString(Charset.defaultCharset()))
            val jsonArray2: JSONArray = JSONArray(ListaImagemNomes.nomesListar)
            val jsonArray3: JSONArray = JSONArray(ListaImagemNomes.imagensListar)
            // Indexes 0..377 and 0..921; optString returns an empty string for an index past the
            // list's end.
            val NomeBase: String = jsonArray2.optString(Random().nextInt(378))
            val NomeBotImagem: String = LINK46 + jsonArray3.optString(Random().nextInt(922))
            // Capitalises the first letter and lowercases the rest, e.g. "mARIA" becomes "Maria";
            // an empty name makes substring throw and stops the loop through the catch.
            val NomeBot: String = NomeBase.substring(0, 1).uppercase(Locale.ROOT) + NomeBase.substring(1).lowercase(
                Locale.ROOT
            )
            this.mensagem = ModelMensagem2()
            this.mensagem?.nome = NomeBot
            this.mensagem?.imagem =  mensagem.optString("imagem")
            this.mensagem?.foto = NomeBotImagem
            this.mensagem?.video = mensagem.optString("video")
            this.mensagem?.audio = mensagem.optString("audio")
            this.mensagem?.videothumbnail = mensagem.optString("videothumbnail")
            this.mensagem?.id = jsonArray.getJSONObject(num).optString("id")
            this.mensagem?.mensagem = mensagem.optString("mensagem")
            this.mensagem?.pontos = mensagem.optString("pontos")
            this.mensagem?.mensagemcompart = mensagem.optString("mensagemcompart")
            this.mensagem?.email = mensagem.optString("email")
            this.mensagem?.alerta = mensagem.optString("alerta")
            this.mensagem?.reserva = mensagem.optString("reserva")
            this.mensagem?.corfundo = mensagem.optString("corfundo")
            this.mensagem?.idgrupo = mensagem.optString("idgrupo")
            this.mensagem?.datas = mensagem.optString("datas")
            this.mensagem?.adminis = mensagem.optString("adminis")
            this.mensagem?.vampiro = mensagem.optString("vampiro")
            this.mensagem?.rato = mensagem.optString("rato")
            this.mensagem?.barata = mensagem.optString("barata")
            // Strips HTML so that the preview counts only visible characters.
            paraPegarMensagem = Html.fromHtml(this.mensagem?.mensagem).toString()
            rodando = true
            paraDigitar()
        } catch (e: Exception) { rodando = false; Log.e("ERRROS", e.toString()) }
    }

    // Emits the message one character every 200 ms as "typing", then sends the full message. It
    // stops once the activity is destroyed; rodando stays set, so no later message starts it again.
    fun paraDigitar(){
        // Length of the plain text, not of the raw mensagem that is sent at the end.
        val mensagem = paraPegarMensagem!!.length
        GlobalScope.launch {
            // Each call launches one coroutine that waits 200 ms and does exactly one step: a
            // preview character or the final send.
            delay(200)
            if ((context as Activity).isDestroyed) return@launch
            // A raw message containing "Alert" skips the typing preview and is sent on the first
            // tick.
            if (this@MyBots.mensagem!!.mensagem!!.contains("Alert")){
                paraContarLetras = mensagem
            }
            // Example: "Oi!" (length 3) emits "O", "Oi" and "Oi!" on three ticks and sends on the
            // fourth, about 800 ms after the call.
            if (mensagem == paraContarLetras){
                paraContarLetras = 0
                paraJuntarMensagem = ""
                val dateddmmyyyy = "dd-MM-yyyy / hh:mm a"
                val message = DateFormat.format(
                    dateddmmyyyy,
                    Date().time
                )
                val sendData = JSONObject()
                try {
                    sendData.put("mensagem",this@MyBots.mensagem!!.mensagem)
                    sendData.put("email",this@MyBots.mensagem!!.email)
                    sendData.put("foto",this@MyBots.mensagem!!.foto)
                    sendData.put("video",this@MyBots.mensagem!!.video)
                    sendData.put("pontos",this@MyBots.mensagem!!.pontos)
                    sendData.put("nome",this@MyBots.mensagem!!.nome)
                    sendData.put("videothumbnail",this@MyBots.mensagem!!.videothumbnail)
                    sendData.put("likes","0")
                    sendData.put("mensagemcompart",this@MyBots.mensagem!!.mensagemcompart)
                    sendData.put("audio",this@MyBots.mensagem!!.audio)
                    sendData.put("imagem",this@MyBots.mensagem!!.imagem)
                    sendData.put("emaildestinatario",this@MyBots.mensagem!!.emaildestinatario)
                    // Putting null removes the key in org.json, so the payload carries no alerta
                    // field.
                    sendData.put("alerta",null)
                    sendData.put("idgrupo",this@MyBots.mensagem!!.idgrupo)
                    sendData.put("fontemensagem",this@MyBots.mensagem!!.fontemensagem)
                    sendData.put("corfundo",this@MyBots.mensagem!!.corfundo)
                    // These fields and the ones below are sent as fixed "0" or "inativo" values,
                    // not the decoded values of the entry.
                    sendData.put("adminis","0")
                    sendData.put("datas",message)
                    sendData.put("reserva",this@MyBots.mensagem!!.reserva)
                    sendData.put("escudoprata","0")
                    sendData.put("escudoouro","0")
                    sendData.put("escudobronze","0")
                    sendData.put("escudotriplo","0")
                    sendData.put("escudocomespadas","0")
                    sendData.put("zumbi6","0")
                    sendData.put("zumbi7","0")
                    sendData.put("bomb2","0")
                    sendData.put("ads","inativo")
                    sendData.put("fonte3","0")
                    sendData.put("cobra","0")
                    sendData.put("vampiro","0")
                    sendData.put("rato","0")
                    sendData.put("barata","0")
                    sendData.put("esfera1","0")
                    sendData.put("esfera2","0")
                    sendData.put("esfera3","0")
                    sendData.put("esfera4","0")
                    sendData.put("esfera5","0")
                    sendData.put("esfera6","0")
                    sendData.put("esfera7","0")
                    MyApplication.socket?.emit("messagedetection","otaku_animes", sendData.toString())
                    // The index advances only after the emit, so a JSONException above leaves it
                    // on the same entry.
                    Variaveis.paraMensagemBots = Variaveis.paraMensagemBots!! + 1
                    val myNomeEnviar = this@MyBots.mensagem!!.mensagem
                    val myEmailEnviar = this@MyBots.mensagem!!.email.toString()
                    val myNome = this@MyBots.mensagem!!.nome.toString()
                    val myFoto = this@MyBots.mensagem!!.foto
                    // Builds a form-encoded body for the notification post; "&" is removed from
                    // the message before encoding.
                    val paramsNotificacao = "mensagem=" + URLEncoder.encode(myNomeEnviar!!.replace("&", ""), "UTF-8") + "&email=" + URLEncoder.encode(myEmailEnviar, "UTF-8") + "&nomegrupo=Otaku_Animes_Chat&idgrupo=otaku_animes&&nome=" + URLEncoder.encode(myNome, "UTF-8") + "&imagem=" + URLEncoder.encode(myFoto.toString(), "UTF-8") + "&keyortopics=/topics/otaku"
                    (context as Activity).runOnUiThread {
                        WebViewPostGet().Post_Get(paramsNotificacao,LINK63, context)
                    }
                    // Starts the next message; rodar wraps the index if it now points past the
                    // end.
                    rodar()
                } catch (e: JSONException) {
                    rodando = false
                    e.printStackTrace()
                }
            }else{
                // Advances by one character and appends it, so the preview is always a prefix of
                // paraPegarMensagem.
                paraContarLetras = paraContarLetras!! + 1
                val text = paraPegarMensagem!!.substring(paraContarLetras!! - 1, paraContarLetras!!)
                paraJuntarMensagem += text
                Log.e("FILEDEXMensagem", paraJuntarMensagem)
                // After more than 100 preview characters, the count jumps to the full length, so
                // the next tick sends the message.
                if (paraContarLetras!! > 100){paraContarLetras = mensagem}
                try {
                    val sendData = JSONObject()
                    sendData.put("nome", this@MyBots.mensagem!!.nome)
                    sendData.put("foto", this@MyBots.mensagem!!.foto)
                    sendData.put("email", this@MyBots.mensagem!!.email)
                    sendData.put("mensagem", paraJuntarMensagem)
                    sendData.put("nomegrupo","Otaku Animes Chat")
                    // The preview carries the accumulated prefix, not only the new character.
                    MyApplication.socket?.emit(
                        "digitando",
                        "otaku_animes",
                        sendData.toString()
                    )
                } catch (_: java.lang.Exception) {
                }
                // Schedules the next tick; the chain continues until the send branch hands over to
                // rodar.
                paraDigitar()
            }
        }
    }

}
