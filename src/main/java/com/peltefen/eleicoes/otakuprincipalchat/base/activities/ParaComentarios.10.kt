/*
 * Shows a list of ModelMensagem2 messages in a RecyclerView through the inner MyAdapter3, which
 * reads the list passed to its constructor directly rather than a copy. onCreateViewHolder
 * inflates R.layout.card_resposta, ViewHolder looks up the card's child views once, and
 * onBindViewHolder fills them with the message text, author name, photo and a relative timestamp.
 * Each card has two tap actions. The botaotraduzir button sends the message text and the device
 * language to the page at LINK12 in a hidden WebView and shows the text that page returns. Tapping
 * the message text passes the author's details to PerfilDialogoAtual().paraDenuncia.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.text.Html
import android.text.format.DateUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.peltefen.eleicoes.Candidatos
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK12
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK13
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK14
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK57
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK58
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK59
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK63
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK65
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK66
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK137
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.admin.BloquearUsers
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Outer holder for the adapter. MyAdapter3 is an inner class, so every adapter instance keeps a
 * reference to the ParaComentarios instance that created it and can reach its fields.
 */
class ParaComentarios {

    private var mAdapter2: MyAdapter3? = null
    private var mensagemEdit: EditText? = null
    private var traduzindo: ProgressDialog? = null
    var listamensagens: MutableList<ModelMensagem2>? = null

    /**
     * Values in the companion object belong to the class, not to an instance, so every
     * ParaComentarios and every adapter sees the same nome, email, imagem and videothumbnail.
     */
    companion object {
        var nome: String? = null
        var email: String? = null
        var imagem: String? = null
        var videothumbnail: String? = null
    }

    /**
     * dataSource is the caller's own list object. Adding or removing items elsewhere changes what
     * getItemCount and onBindViewHolder see, so the caller must notify the adapter after any
     * change.
     */
    inner class MyAdapter3(private val dataSource: MutableList<ModelMensagem2>) : RecyclerView.Adapter<MyAdapter3.ViewHolder>() {
        /**
         * findViewById runs once per inflated card, so recycled cards reuse these references. If
         * card_resposta lacks one of these ids, the field is null and the first use in
         * onBindViewHolder throws.
         */
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var nome = view.findViewById<TextView>(R.id.nome)
            val mensagem = view.findViewById<EmojiconTextView>(R.id.mensagem)
            var foto = view.findViewById<ImageView>(R.id.foto)
            var tempo = view.findViewById<TextView>(R.id.tempo)
            var botaoopcoes = view.findViewById<ImageView>(R.id.botaoopcoes)
            var botaotraduzir = view.findViewById<LinearLayout>(R.id.botaotraduzir)
        }

        /**
         * Runs for every position that scrolls into view, so every listener is set again here. The
         * closures capture this position's model and holder.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = dataSource[position]
            val context = holder.itemView.context
            // Html.fromHtml turns the stored markup into styled text. Joining it to an empty
            // string flattens it to a plain String, so tags are removed and their styling is lost.
            holder.mensagem.text = "" + Html.fromHtml(model.mensagem)
            holder.nome.setText(model.nome)
            holder.foto.loadImage(context, model.foto)

            // date must be non-null and parse as a Long of epoch milliseconds, or this line
            // throws. With MINUTE_IN_MILLIS as the smallest unit, a date 300000 ms before now
            // shows as "5 minutes ago".
            holder.tempo.text = "" + DateUtils.getRelativeTimeSpanString(model.date!!.toLong(),
                System.currentTimeMillis(),DateUtils.MINUTE_IN_MILLIS)

            // The handler plays a sound, shows a progress dialog and starts a hidden WebView load.
            // The callbacks below end the dialog and the WebView.
            holder.botaotraduzir.setOnClickListener(DebouncedOnClickListener(1500) {
                var mediaPlayer:MediaPlayer? = null; mediaPlayer = MediaPlayer.create(context, R.raw.like)
                // The completion listener stops and releases the player after one playback, so
                // each tap creates and frees its own MediaPlayer.
                mediaPlayer!!.start(); mediaPlayer!!.setOnCompletionListener { it.stop(); it.release(); mediaPlayer = null }
                // An indeterminate dialog stays up until one of the Handler callbacks below
                // dismisses it. No step dismisses it if the page never loads.
                val traduzindo = ProgressDialog(context); traduzindo.setTitle(context.getString(R.string.traduzindo)); traduzindo.setMessage(
                    context.getString(R.string.espere)
                ); traduzindo.isIndeterminate = true; traduzindo.show()
                // The WebView is created for this tap and never added to a layout, so it only
                // serves to fetch and run the page off screen.
                val webClient1 = WebView(context); webClient1.webChromeClient = WebChromeClient(); webClient1.webViewClient = object : WebViewClient() {
                    // onPageFinished can run more than once, for example after redirects. The
                    // liberado flag makes sure destroy is called at most once on this WebView.
                    private var liberado = false
                    private fun liberar(view: WebView?) {
                        if (!liberado) { liberado = true; view?.destroy() }
                    }
                    // onLoadResource fires once for each resource the page loads. The script
                    // therefore runs several times, and each run schedules another delayed dismiss
                    // of the same dialog.
                    override fun onLoadResource(view: WebView?, url: String?) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            // evaluateJavascript returns the result as JSON. A string comes back
                            // wrapped in quotes, and a missing element comes back as the text
                            // null. The quotes are stripped before comparing and showing the
                            // result.
                            view!!.evaluateJavascript("document.getElementsByClassName(\"mensagem\")[0].innerText") { html ->
                                if (html.replace("\"", "") != "" + Html.fromHtml(model.mensagem) && html.replace(
                                        "\"",
                                        ""
                                    ) != "null"
                                ) {
                                    // The text is swapped only when the page gives a result that
                                    // differs from the current plain message. For example, the
                                    // result "hello" with quotes becomes hello and replaces olá if
                                    // the stored message is olá.
                                    holder.mensagem.text = html.replace("\"", "")
                                }
                                Handler().postDelayed({ traduzindo.dismiss() },3000)
                            }
                        } else {
                            // evaluateJavascript exists only from KITKAT on. On older devices the
                            // dialog is closed at once and the card keeps its original text.
                            traduzindo.dismiss()
                        }
                        super.onLoadResource(view, url)
                    }
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // The 3000 ms delay gives the last onLoadResource scripts time to return
                        // before the dialog closes and the WebView is destroyed. Handler() with no
                        // looper posts to the thread running this callback.
                        Handler().postDelayed({ traduzindo.dismiss(); liberar(view) }, 3000)
                    }
                }; val webSettings1 = webClient1.settings; webSettings1.javaScriptEnabled = true; webSettings1.minimumFontSize = 12; webSettings1.javaScriptCanOpenWindowsAutomatically = true
                webSettings1.domStorageEnabled = true
                webSettings1.pluginState = WebSettings.PluginState.ON; webSettings1.savePassword = true
                webSettings1.saveFormData = true; webSettings1.databaseEnabled = true
                webSettings1.loadWithOverviewMode = true; webSettings1.renderPriority = WebSettings.RenderPriority.HIGH
                webSettings1.useWideViewPort = true; webSettings1.defaultTextEncodingName = "utf-8"
                // LOAD_CACHE_ELSE_NETWORK lets a repeat request for the same text and language be
                // served from cache without going online.
                webSettings1.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                // language is the device's two- or three-letter code, such as pt or en, and is
                // sent as the idioma parameter.
                val lan = Locale.getDefault().language
                // The message is stripped of markup and form-encoded before it is appended. For
                // example, olá mundo becomes ol%C3%A1+mundo, because spaces become + and non-ASCII
                // characters become UTF-8 percent codes.
                webClient1.loadUrl(LINK12 + URLEncoder.encode(Html.fromHtml(model.mensagem).toString(), "UTF-8") + "&idioma=" + lan)
            })

            holder.mensagem.setOnClickListener(DebouncedOnClickListener(500) {
                // email, nome and foto are forced non-null here, so a message missing any of them
                // crashes the tap. The tapped view is passed on as the last argument.
                PerfilDialogoAtual().paraDenuncia(context, model.email!!, model.nome!!, model.foto!!, it)
                return@DebouncedOnClickListener

                // the options menu below is no longer reached
                val opcoes = arrayOf(context.getString(R.string.denunciar),context.getString(R.string.bloquear),
                model.video,context.getString(R.string.cancelar))

                val betadialogo =  AlertDialog.Builder(context)
                betadialogo.setItems(opcoes){dialog, which ->
                    when(which){
                        0->{
                            if (email == model.email){
                                Toast.makeText(context,"You Can't :)",Toast.LENGTH_LONG).show()
                            }else{
                                AlertDialog.Builder(context, 2).setTitle(context.getString(R.string.alerta2)).setMessage("((( ${model.nome} )))\n"+context.getString(R.string.denuncia22)).setCancelable(false)
                                    .setNegativeButton(context.getString(R.string.cancelar)){ _, _ ->
                                        Toast.makeText(context,context.getString(R.string.cancelado),Toast.LENGTH_LONG).show()
                                    }.setPositiveButton(context.getString(R.string.denunciar)){ _, _ ->

                                    val objSend = JSONObject(); objSend.put("email", model.email); objSend.put("nome", model.nome); objSend.put("imagem", model.foto); objSend.put("mensagem", model.mensagem)
                                    val json = JSONObject(); json.put("nome", model.nome); json.put("mensagem", "Chat Privado ${model.mensagem}"); json.put("imagem", model.foto); json.put("email", model.email)
                                    MyApplication.socketprivado?.emit("notificar", json.toString(), "b32f9d9a887af327")
                                    MyApplication.socketprivado?.emit("notificar", json.toString(), "1635277394237")
                                    MyApplication.socketprivado?.emit("notificar", json.toString(), "da35c0b37b04b78b")

                                    val mensa0 = Base64.encodeToString(model.mensagem!!.toByteArray(Charset.defaultCharset()), Base64.DEFAULT)
                                    WebViewPostGet().Post_Get("email=" + model.email + "&nome=" + model.nome!!.replace(" ", "%20") + "&imagem=a"+ "&mensagem=" +mensa0+"&foto="+model.foto+"&video=a&deletarlink="+ LINK13+"&musica=a&denucianteid="+ email,
                                        LINK14,context)
                                    Toast.makeText(context,context.getString(R.string.denunciaenviada),Toast.LENGTH_LONG).show()
                                    dataSource.removeAt(position)
                                    notifyDataSetChanged()
                                }.create().show()
                            }
                        }
                        1->{
                            if (email==model.email){
                                Toast.makeText(context,"You Can't :)",Toast.LENGTH_LONG).show()
                            }else{
                                AlertDialog.Builder(context, 2).setTitle(context.getString(R.string.alerta2)).setMessage(context.getString(R.string.blo1)).setCancelable(true)
                                    .setNegativeButton(context.getString(R.string.cancelar)){ _, _ ->
                                        Toast.makeText(context,context.getString(R.string.cancelado),Toast.LENGTH_LONG).show()
                                    }.setPositiveButton(context.getString(R.string.bloquear)) { _, _ ->

                                    val blloquear = BloquearUsers(); blloquear.comecar(context,DadosBase(context).myDados("email")!!,
                                        model.email!!,model.nome!!,model.foto!!)

                                    val loadLista = DadosOffline().lerFile("bloueadosusers", context)
                                    val conteudo = JSONArray(loadLista)
                                    val addconteudo = JSONObject(); addconteudo.put("nome", model.nome)
                                    addconteudo.put("email", model.email); addconteudo.put("foto", model.foto)
                                    conteudo.put(addconteudo)
                                    DadosOffline().gravarFile("bloueadosusers", conteudo.toString(), context)
                                    Toast.makeText(context,context.getString(R.string.blo2),Toast.LENGTH_LONG).show()
                                    dataSource.removeAt(position)
                                    notifyDataSetChanged()

                                }.create().show()
                            }
                        }
                        2->{
                            val meuEmail = DadosBase(context).myDados("email")
                            if (model.email == meuEmail || meuEmail == "admin@mail.example"){
                                val deletar = model.video!!.replace(LINK57, ""); val deletar2 =model.imagem!!.replace(LINK57, ""); val deletar3 =model.videothumbnail!!.replace(LINK57, "")
                                WebViewPostGet().webLoad(context,LINK58 + deletar)
                                WebViewPostGet().webLoad(context,LINK58 + deletar2)
                                WebViewPostGet().webLoad(context,LINK58 + deletar3)

                                WebViewPostGet().webLoad(context,LINK59+Variaveis.myIdPosts+Variaveis.myIdPosts+"&id=${model.id}")
                                try{listamensagens!!.size
                                }catch (e:Exception) { }

                                //comentarios do post
                                if (!context.toString().contains("Candidatos") && !context.toString().contains("PostUnicoPolitica")){
                                    val getcoments = "id=" + Variaveis.myIdPosts + "&comentarios=" + 0
                                    WebViewPostGet().Post_Get(getcoments, LINK66, context)
                                }else if (context.toString().contains("Candidatos"))
                                {
                                    val getcoments = "mensagem=" + mensagemEdit!!.text.toString() +"&email=" + email +
                                            "&nomegrupo=" + Variaveis.nomeCandidato + "&idgrupo=" + "" + "&&nome=" + nome + "&imagem=" + imagem+
                                            "&keyortopics=" + "/topics/" + Variaveis.myIdPosts
                                    val offline = Variaveis.myIdPosts!!.replace("comentariosvotos", "")
                                    val offPost = LINK137+offline+"&comentarios=0"
                                    if (Variaveis.posicaoCandidato != null) {
                                        try {
                                            Variaveis.listContents!![Variaveis.posicaoCandidato!!].comentarios = 0
                                            (context as Candidatos).atualizarComen() //quantos comentarios....
                                        } catch (e: Exception) { }
                                    }
                                    WebViewPostGet().Post_Get(getcoments, LINK63, context)
                                    WebViewPostGet().webLoad(context,offPost)
                                }else
                                {
                                    val getcoments = "id=" + Variaveis.myIdPosts + "&comentarios=" + 0
                                    WebViewPostGet().Post_Get(getcoments, LINK65, context)
                                }

                                if (Variaveis.posicaoCandidato != null) { try { Variaveis.listContents!![Variaveis.posicaoCandidato!!].comentarios = 0 //quantos comentarios....
                                        (context as Candidatos).atualizarComen() } catch (e: Exception) { } }
                            }

                            Toast.makeText(context,context.getString(R.string.com_sucesso),Toast.LENGTH_LONG).show()

                            try{ listamensagens!!.removeAt(position); mAdapter2!!.notifyDataSetChanged() }catch (e:Exception) { }
                        }
                        3->{
                            Toast.makeText(context,context.getString(R.string.cancelado),Toast.LENGTH_LONG).show()
                        }
                    }
                }
                betadialogo.create().show()
            })
        }

        /**
         * The count comes straight from dataSource, so it changes as soon as the caller's list
         * changes, even before a notify call.
         */
        override fun getItemCount(): Int {
            return dataSource.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val context = parent.context
            // The inflater comes from the application context. parent is passed so the card's
            // layout params are resolved against the RecyclerView. attachToRoot is false because
            // RecyclerView adds the view itself.
            val inflatedView = (context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.card_resposta, parent, false)
            return ViewHolder(inflatedView)
        }
    }
}
