/*
 * Shows a scrolling chat list in which each ModelMensagem2 message becomes a row whose controls
 * all lead to an action, and sends emoji picker input into mensagemsegundo_special. The inner
 * adapter binds each row and attaches its listeners. The row's menu button routes the chosen index
 * into handleMenuChoice. There, reporting does a socket emit plus a form POST, blocking does a
 * remote call and appends to a local JSON file, and deleting loads a URL when permitted, and each
 * of these removes the row from the adapter's own list. The like button plays sounds, then loads a
 * translation page in an off-screen WebView and reads the result back with JavaScript. The audio
 * and video buttons write the message's data into static fields on ViewPageAudios or
 * ViewPageVideos before launching those screens.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.text.Html
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK12
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK13
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK14
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK31
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.admin.BloquearUsers
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.share.ImagemVer
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconTextView
import io.github.rockerhieu.emojicon.EmojiconsFragment
import io.github.rockerhieu.emojicon.emoji.Emojicon
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Locale
import java.util.Random
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements both emoji listener interfaces so an EmojiconsFragment hosted by this activity can
 * send it emoji and backspace clicks.
 */
class ChatPublicoFirebase : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener,
    EmojiconsFragment.OnEmojiconBackspaceClickedListener {
    companion object

    private var dialog: BottomSheetDialog? = null
    /**
     * Login identity of the current user, compared with each message's email: equality forbids
     * reporting or blocking that message and allows deleting it; starts as an empty string.
     */
    var email: String = ""
    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MyAdapter3

    /**
     * Removes from the same field that onEmojiconClicked inserts into, so the picker edits one
     * input.
     */
    override fun onEmojiconBackspaceClicked(v: View) {
        EmojiconsFragment.backspace(mensagemsegundo_special)
    }

    override fun onEmojiconClicked(emojicon: Emojicon) {
        EmojiconsFragment.input(mensagemsegundo_special, emojicon)
    }

    /**
     * Inner class so binding code can call the activity's getString and getSystemService directly;
     * the backing list is mutable because the menu actions remove items from it in place.
     */
    inner class MyAdapter3(private val dataSource: MutableList<ModelMensagem2>) : RecyclerView.Adapter<MyAdapter3.ViewHolder>() {



        override fun getItemCount(): Int = dataSource.size

        /**
         * Ids equal positions, so after a removal every row below takes a new id.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * Sets every view and reattaches every listener on each bind; the listeners capture this
         * item and this position value.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = dataSource[position]

            holder.textinho.text = item.texto


            // Texto
            holder.mensagem.setText(item.mensagem)

            // Nome
            holder.nomelabel.text = item.nome

            // GIF / Imagens
            Glide.with(holder.gifviever)
                .load(item.imagem)
                .placeholder(R.drawable.shadow)
                .into(holder.gifviever)

            // Tempo
            val microseconds = if (item.tempo == "a") "0" else System2.uTime(item.tempo.replace(".", ""))
            // The elapsed-time text goes on deletebutton, which also opens the message menu; a
            // tempo of "a" shows "0", otherwise dots are stripped first, e.g. "1635.277" reaches
            // System2.uTime as "1635277".
            holder.deletebutton.text = microseconds

            // Botão deletar (abre o dialog de menu)
            holder.deletebutton.setOnClickListener {
                // The adapter is not a Context, so dialogs and strings use the enclosing activity.
                val context = this@ChatPublicoFirebase

                val opcoes = arrayOf(
                    context.getString(R.string.denunciar),
                    context.getString(R.string.bloquear),
                    context.getString(R.string.apagar),
                    context.getString(R.string.cancelar)
                )

                val builder = AlertDialog.Builder(context).apply {
                    setTitle(context.getString(R.string.alerta))
                    setCancelable(true)
                    // The tapped index follows the opcoes order (0 report, 1 block, 2 delete, 3
                    // cancel), and handleMenuChoice's branches depend on that order.
                    setItems(opcoes) { _, which ->
                        handleMenuChoice(context, item, this@MyAdapter3, position, which)
                    }
                    setNegativeButton(context.getString(R.string.cancelar)) { dialog, _ ->
                        dialog.dismiss()
                        Toast.makeText(context, context.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                    }
                }

                builder.create().show()
            }

            // Botões de áudio / vídeo / imagem
            holder.audioplaybutton.setOnClickListener { playAudio(this@ChatPublicoFirebase, item, it) }
            // Each media control passes the bound item, so the action always works on the message
            // shown in this row.
            holder.videosplaybutton.setOnClickListener { playVideo(this@ChatPublicoFirebase, item, it) }
            holder.gifviever.setOnClickListener { showImage(this@ChatPublicoFirebase, item, it) }

            holder.nomelabel.setOnClickListener {
            }

            // Botão de like
            holder.deleteimagem.isEnabled = true
            // The like button is re-enabled on every bind because its handler disables it; without
            // that, a recycled row would keep a dead button.
            holder.deleteimagem.setOnClickListener {
                // Disabling at once stops repeated taps from starting more sound players and
                // translation WebViews for the same row.
                it.isEnabled = false
                playPop(this@ChatPublicoFirebase, it)
                playLikeAndTranslate(this@ChatPublicoFirebase, item, holder, it)
            }

            // Abre o bottom sheet com opções
            holder.makingbutton.setOnClickListener { showBottomSheetOptions(holder, item) }
            holder.foto.setOnClickListener { showBottomSheetOptions(holder, item) }
            // Returning true consumes the long press, so the photo's normal click handler does not
            // also open the bottom sheet.
            holder.foto.setOnLongClickListener { reportProfile(this@ChatPublicoFirebase, item, this@MyAdapter3, position, it);true }
            holder.mensagem.setOnLongClickListener {
                // Copiar mensagem para clipboard
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as android.content.ClipboardManager
                // The clip is labelled with the app name and holds the raw message text, including
                // any markup it contains.
                val clip = android.content.ClipData.newPlainText(getString(R.string.app_name), item.mensagem)
                clipboard.setPrimaryClip(clip)
                Snackbar.make(it, getString(R.string.share), Snackbar.LENGTH_SHORT).show()
                true
            }
        }

        /**
         * Looks up each binding view once per holder, so binds do not repeat view lookups.
         */
        inner class ViewHolder(binding:  Made_ViewBinding) : RecyclerView.ViewHolder(binding.root) {
            val fotogroup: ImageView = binding.fotogroup
            val gifviever: ImageView =binding.gifviever
            val nomelabel: TextView = binding.nomelabel
            val mensagem: EmojiconTextView = binding.mensagem
            val foto: ImageView = binding.foto
            val videosplaybutton: ImageView =  binding.videosplaybutton
            val audioplaybutton: ImageView = binding.audioplaybutton
            val deleteimagem: ImageView = binding.deleteimagem
            val deletebutton: Button = binding.deletebutton
            val makingbutton: Button =  binding.makingbutton
            val textinho: TextView = binding.textinho

        }

        /**
         * Hands the author's email, name and photo to the report dialog; if any of them is null,
         * the !! throws NullPointerException.
         */
        private fun reportProfile(
            activity: ChatPublicoFirebase,
            model: ModelMensagem2,
            adapter: MyAdapter3,
            position: Int,
            myView: View
        ) {
            PerfilDialogoAtual().paraDenuncia(
                activity, model.email!!, model.nome!!, model.foto!!, myView
            )
        }

        /**
         * Trata a opção escolhida no menu da mensagem: denunciar, bloquear, apagar ou cancelar.
         */
        private fun handleMenuChoice(
            activity: ChatPublicoFirebase,
            mensagem: ModelMensagem2,
            adapter: MyAdapter3,
            position: Int,
            opcao: Int
        ) {
            // Branch numbers match the opcoes array built in onBindViewHolder; any other value
            // does nothing.
            when (opcao) {
                0 -> {
                    // Denunciar
                    if (activity.email == mensagem.email) {
                        // Reporting your own message stops here with a toast and shows no dialog.
                        Toast.makeText(
                            activity,
                            "You Can't :)",
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }

                    val builder = AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_DARK).apply {
                        setTitle(activity.getString(R.string.alerta2))
                        setMessage("((( ${mensagem.nome} )))\n${activity.getString(R.string.denuncia22)}")
                        // Not cancelable, so the dialog closes only through one of its two
                        // buttons.
                        setCancelable(false)
                        setNegativeButton(activity.getString(R.string.cancelar)) { dialog: DialogInterface?, id: Int ->
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.cancelado),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        setPositiveButton(activity.getString(R.string.denunciar)) { dialog: DialogInterface?, id: Int ->

                                val denuncia = JSONObject().apply {
                                    put("email", mensagem.email)
                                    put("nome", mensagem.nome)
                                    put("imagem", mensagem.foto)
                                    put("mensagem", mensagem.mensagem)
                                }

                                // This notification payload prefixes the text with "Chat Público"
                                // and is emitted once for each of three fixed recipient ids; if
                                // socketprivado is null, nothing is emitted.
                                val agora = JSONObject().apply {
                                    put("nome", mensagem.nome)
                                    put("mensagem", "Chat Público ${mensagem.mensagem}")
                                    put("imagem", mensagem.foto)
                                    put("email", mensagem.email)
                                }
                                MyApplication.socketprivado?.emit("notificar", agora.toString(), "b32f9d9a887af327")
                                MyApplication.socketprivado?.emit("notificar", agora.toString(), "1635277394237")
                                MyApplication.socketprivado?.emit("notificar", agora.toString(), "da35c0b37b04b78b")

                            // The message is Base64-encoded and then URL-encoded, because
                            // Base64.DEFAULT output holds '=', '+', '/' and a trailing newline;
                            // e.g. "hi" becomes "aGk=\n" and then "aGk%3D%0A".
                            val base64 = Base64.encodeToString(
                                mensagem.mensagem!!.toByteArray(Charset.defaultCharset()),
                                Base64.DEFAULT
                            )
                            // Only the name has its spaces turned into %20; email and foto go in
                            // unencoded, and imagem, video and musica are sent as the literal "a".
                            val postData = "email=" + mensagem.email.toString() +
                                    "&nome=" + mensagem.nome!!.replace(" ", "%20") +
                                    "&imagem=a&mensagem=" + URLEncoder.encode(base64, "UTF-8") +
                                    "&foto=" + mensagem.foto +
                                    "&video=a"+
                                    "&deletarlink=" + LINK13+
                                    "&musica=a"+
                                    "&denucianteid=" + activity.email.toString()

                            val apiLink = LINK14
                            WebViewPostGet().Post_Get(postData, apiLink, activity)
                            Toast.makeText(activity, activity.getString(R.string.denunciaenviada), Toast.LENGTH_LONG).show()

                            // Removes the item at the index captured when the row was bound, and
                            // only after the positive button is pressed.
                            adapter.dataSource.removeAt(position)
                            adapter.notifyDataSetChanged()

                        }
                    }
                    builder.create().show()
                }

                1 -> {
                    // Bloquear
                    if (activity.email == mensagem.email) {
                        Toast.makeText(
                            activity,
                            "You Can't :)",
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }
                    val builder = AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_DARK).apply {
                        setTitle(activity.getString(R.string.alerta2))
                        setMessage(activity.getString(R.string.blo1))
                        setCancelable(true)
                        setNegativeButton(activity.getString(R.string.cancelar)) { dialog: DialogInterface?, id: Int ->
                            Toast.makeText(activity, activity.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                        }
                        // Blocking has two steps: a remote call through BloquearUsers with the
                        // user's stored email, then a local record.
                        setPositiveButton(activity.getString(R.string.bloquear)) { dialog: DialogInterface?, id: Int ->
                            // lógica de bloquear
                            BloquearUsers().comecar(
                                activity,
                                DadosBase(activity).myDados("email")!!,
                                mensagem.email!!,
                                mensagem.nome!!,
                                mensagem.foto!!
                            )

                            // Reads the whole blocked-users JSON array, appends one entry and
                            // rewrites the file; invalid array text makes the JSONArray
                            // constructor throw JSONException.
                            val arquivomatriz = JSONArray(DadosOffline().lerFile("bloueadosusers", activity))
                            val dataBlo = JSONObject().apply {
                                put("nome", mensagem.nome)
                                put("email", mensagem.email)
                                put("foto", mensagem.foto)
                            }
                            arquivomatriz.put(dataBlo)
                            DadosOffline().gravarFile("bloueadosusers", arquivomatriz.toString(), activity)

                            Toast.makeText(activity, activity.getString(R.string.blo2), Toast.LENGTH_LONG).show()

                            adapter.dataSource.removeAt(position)
                            adapter.notifyDataSetChanged()


                        }
                    }
                    builder.create().show()
                }

                2 -> {
                    // Apagar (se autorizado)
                    if (mensagem.email == activity.email || activity.email== "b32f9d9a887af327") {
                        // Delete is allowed for the author or for one fixed account id; the
                        // request URL is LINK31 followed by the message id and "&grupoid=" plus
                        // the group id.
                        WebView(activity).settings.javaScriptEnabled = true
                        WebViewPostGet().webLoad(activity, LINK31+ mensagem.id +"&grupoid="+mensagem.idgrupo)

                        // The row is removed locally right away, without waiting for the remote
                        // request.
                        adapter.dataSource.removeAt(position)
                        adapter.notifyDataSetChanged()

                        Toast.makeText(
                            activity,
                            activity.getString(R.string.realizadocomsucesso),
                            Toast.LENGTH_LONG
                        ).show()

                    } else {
                        // When the user lacks permission, nothing is sent, but a success toast
                        // still shows and the row is removed from this list only.
                        Toast.makeText(activity, activity.getString(R.string.com_sucesso), Toast.LENGTH_LONG).show()

                        adapter.dataSource.removeAt(position)
                        adapter.notifyDataSetChanged()
                    }
                }

                3 -> {
                    Toast.makeText(activity, activity.getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                }
            }
        }

        /**
         * Plays the like sound, shows a progress dialog, loads a translation page for this message
         * and swaps in the translated text if it arrives.
         */
        private fun playLikeAndTranslate(
            activity: ChatPublicoFirebase,
            model: ModelMensagem2,
            holder: ViewHolder,
            v: View
        ) {
            // Som like
            var player: MediaPlayer? = MediaPlayer.create(activity, R.raw.like)
            // MediaPlayer.create returns null when the player can't be made, and the !! then
            // throws; the completion listener releases the player after the sound ends.
            player!!.start()
            player!!.setOnCompletionListener {
                player!!.release()
                player = null
            }

            // Recupera tradução via WebView + JS
            val loadingDialog = ProgressDialog(activity).apply {
                // The indeterminate progress dialog stays up until the JavaScript callback
                // schedules its dismissal, or until a pre-KitKat load dismisses it.
                setTitle(activity.getString(R.string.traduzindo))
                setMessage(activity.getString(R.string.espere))
                setIndeterminate(true)
                show()
            }

            // The WebView is never attached to a layout; it is used only to load the page and run
            // script on it.
            val wv = WebView(activity).apply {
                webChromeClient = WebChromeClient()

                webViewClient = object : WebViewClient() {
                    // Fires once per loaded resource, so the script can run several times, and
                    // each result gets its own check and delayed dismiss.
                    override fun onLoadResource(view: WebView?, url: String?) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            // evaluateJavascript returns a JSON-encoded string, so page text Olá
                            // arrives as "\"Olá\"" and a missing element arrives as null.
                            view!!.evaluateJavascript("document.getElementsByClassName(\"mensagem\")[0].innerText") { s ->
                                val adicionar = s.replace("\"", "")
                                // The text is applied only if it differs from the plain original,
                                // is not "null", and the holder is still bound to this same model
                                // object, so a recycled row never gets another message's
                                // translation.
                                if (adicionar != Html.fromHtml(model.mensagem).toString() && adicionar != "null" && dataSource.getOrNull(holder.adapterPosition) === model) {
                                    holder.mensagem.text = adicionar.replace("<>", "")
                                }
                                // Each callback dismisses the dialog after 3 seconds through a
                                // Handler on the current thread's looper.
                                Handler().postDelayed({ loadingDialog.dismiss() }, 3000)
                            }
                        } else {
                            // Below KitKat there is no evaluateJavascript, so the dialog closes
                            // without a translation.
                            loadingDialog.dismiss()
                        }
                        super.onLoadResource(view, url)
                    }
                }

                // JavaScript must be enabled because the translated text is read back by
                // evaluateJavascript; the cache mode prefers cached copies of the page.
                settings.apply {
                    javaScriptEnabled = true
                    minimumFontSize = 12
                    javaScriptCanOpenWindowsAutomatically = true
                    domStorageEnabled = true
                    setPluginState(WebSettings.PluginState.ON)
                    setSavePassword(true)
                    setSaveFormData(true)
                    databaseEnabled = true
                    loadWithOverviewMode = true
                    setRenderPriority(WebSettings.RenderPriority.HIGH)
                    useWideViewPort = true
                    defaultTextEncodingName = "utf-8"
                    cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                }
            }

            // Monta o link de tradução com o texto e o idioma do aparelho
            val textoParaTraduzir = Html.fromHtml(model.mensagem)
            // Takes the device language code, e.g. "pt", to use as the target language.
            val idioma = Locale.getDefault().language
            // The source text has its markup stripped by Html.fromHtml and is URL-encoded, then
            // followed by "&idioma=" and that language code.
            wv.loadUrl(LINK12+ "${URLEncoder.encode(textoParaTraduzir.toString(), "UTF-8")}&idioma=$idioma")
        }

        /**
         * Plays the like sound, sets a random global post id, writes the message's audio, photo,
         * email and name into ViewPageAudios' static fields, then launches that screen.
         */
        private fun playAudio(activity: ChatPublicoFirebase, mensagem: ModelMensagem2, v: View) {
            var player: MediaPlayer? = MediaPlayer.create(activity, R.raw.like)
            player!!.start()
            player!!.setOnCompletionListener {
                player!!.release()
                player = null
            }

            // nextInt(8) returns 0 to 7, so the chosen entry is one of the eight strings "300" to
            // "307".
            val idsVar = JSONArray("""["300","301","302","303","304","305","306","307",]""")
            // Written to the shared Variaveis object, so its value outlives this screen and is
            // replaced on each audio or video tap.
            Variaveis.myIdPosts = idsVar.get(Random().nextInt(8)).toString()
            Log.e("VERID", Variaveis.myIdPosts.toString())

            // These static fields are assigned before the intent is built and launched.
            ViewPageAudios.audio = mensagem.audio
            ViewPageAudios.foto = mensagem.foto
            ViewPageAudios.email = mensagem.email
            ViewPageAudios.nome = mensagem.nome

            val intent = Intent(activity, ViewPageAudios::class.java)
            // The launch goes through MultTaskActivity with the "audioplay" tag rather than a
            // direct startActivity call.
            MultTaskActivity().launch(activity, intent, "audioplay")
        }

        /**
         * Same steps as playAudio, but for the message's video, using ViewPageVideos and the
         * "videoplay" tag.
         */
        private fun playVideo(activity: ChatPublicoFirebase, mensagem: ModelMensagem2, v: View) {
            var player: MediaPlayer? = MediaPlayer.create(activity, R.raw.like)
            player!!.start()
            player!!.setOnCompletionListener {
                player!!.release()
                player = null
            }

            // Uses the same eight-entry pick as playAudio, giving a string from "300" to "307".
            val idsVar = JSONArray("""["300","301","302","303","304","305","306","307",]""")
            Variaveis.myIdPosts = idsVar.get(Random().nextInt(8)).toString()
            Log.e("VERID", Variaveis.myIdPosts.toString())

            // The video screen gets the message's data through static fields set before it is
            // launched.
            ViewPageVideos.video = mensagem.video
            ViewPageVideos.foto = mensagem.foto
            ViewPageVideos.email = mensagem.email
            ViewPageVideos.nome = mensagem.nome

            val intent = Intent(activity, ViewPageVideos::class.java)
            MultTaskActivity().launch(activity, intent, "videoplay")
        }

        /**
         * Opens the message's image through ImagemVer by passing the same imagem value that Glide
         * shows in the row.
         */
        private fun showImage(activity: ChatPublicoFirebase, mensagem: ModelMensagem2, v: View) {
            ImagemVer().verImagem(activity, mensagem.imagem)
        }

        /**
         * Plays a short pop sound on like taps, separate from the like sound that
         * playLikeAndTranslate plays right after it.
         */
        private fun playPop(activity: ChatPublicoFirebase, v: View) {
            // As with the other players, a null from create makes the !! throw; on success the
            // player releases itself when playback ends.
            var player: MediaPlayer? = MediaPlayer.create(activity, R.raw.double_pop2)
            player!!.start()
            player!!.setOnCompletionListener {
                player!!.release()
                player = null
            }
        }
    }

}
