/*
 * Shows a feed of status posts that arrive as a JSON array over HTTP, saving each successful
 * response to a local file and replaying that file when the request fails. onActivityCreated
 * builds the address and calls myDatabase, which opens the status socket and the app-wide private
 * socket and then passes the JSON text to rodar. rodar filters the rows and installs Adapter on
 * myRecycle. While binding, Adapter records the current user as a viewer, sends viewer and like
 * lists through the status socket, and calls rodar3 to fill each row's nested viewer list with
 * RecipeAdapter4. The shared companion socket atualizarStatus has to be set by myDatabase before
 * any row binds, because binding and the like button emit on it with non-null assertions.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import com.google.android.exoplayer2.ui.PlayerView
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK124
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK13
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK14
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK26
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK28
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK4
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK67
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.MyWebView
import com.peltefen.eleicoes.otakuprincipalchat.admin.BloquearUsers
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts

import io.github.rockerhieu.emojicon.EmojiconTextView

import java.net.URISyntaxException
import java.net.URLEncoder
import java.nio.charset.Charset

import org.json.JSONArray
import org.json.JSONObject

/**
 * Fragment hosting the status list. Its data load starts in onActivityCreated rather than
 * onCreateView, so the inflated view already exists when myRecycle is looked up.
 */
class StatusVer : Fragment() {
    private lateinit var myRecycle: RecyclerView
    private lateinit var progresso: ProgressBar
    protected lateinit var viewPager: ViewPager2
    /**
     * Read by mAnimator. While it is false every page keeps rotation 0.
     */
    private var rotateCheckBox = false
    private val translateCheckBox = true
    private val scaleCheckBox = true
    /**
     * The single list that rodar clears and refills. The same reference is handed to Adapter, so
     * removals made from the row menus change this list directly.
     */
    var listContents: MutableList<ModelPosts>? = ArrayList(10)
    private var recyclerView2: RecyclerView? = null
    /**
     * Replaced by a fresh list on every rodar3 call, so it only ever holds the viewers of the most
     * recently bound row.
     */
    private var listContents3: MutableList<ModelPosts>? = null
    private var myContext: Context? = null
    private var myLikes: String? = null
    private var contarPosts: Int? = 100
    /**
     * True only when pages move vertically, so the sideways offset runs across the paging axis.
     * viewPager is lateinit and must be assigned before this getter or mAnimator reads it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private val translateX: Boolean
        get() = viewPager.orientation == ViewPager2.ORIENTATION_VERTICAL && translateCheckBox
    private val translateY: Boolean
        get() = viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL && translateCheckBox
    /**
     * Page transformer driven by the page offset. For example, position -0.4 gives absPosition 0.4
     * and scale 0.6, plus a 200 px Y shift (500 * 0.4) for horizontal paging or a 140 px X shift
     * (350 * 0.4) for vertical paging.
     */
    private val mAnimator = ViewPager2.PageTransformer { page: View, position: Float ->
        val absPosition = Math.abs(position)
        page.rotation = if (rotateCheckBox) 360 * position else 0f
        page.translationY = if (translateY) 500 * absPosition else 0f
        page.translationX = if (translateX) 350 * absPosition else 0f
        if (scaleCheckBox) {
            // Offsets beyond one page width would give a negative scale, so they are clamped to 0
            // and the page is hidden. Position 1.5 yields scale 0, not -0.5.
            val scale = if (absPosition > 1) 0f else 1 - absPosition
            page.scaleX = scale
            page.scaleY = scale
        } else {
            page.scaleX = 1f
            page.scaleY = 1f
        }
    }
    private var root2: View? = null
    private var root1: View? = null
    /**
     * Remembers which socket this instance opened. onDestroy then disconnects the shared static
     * socket only when no later StatusVer instance has replaced it.
     */
    private var socketProprio: Socket? = null
    /**
     * Created lazily by myDatabase and reused across calls. onDestroy stops it and clears it, so a
     * later load after destruction would create a new queue.
     */
    private var filaRequisicoes: RequestQueue? = null

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"
        /**
         * Static and shared by every StatusVer instance. Each myDatabase call disconnects the
         * previous value and installs a new socket.
         */
        @JvmField
        var atualizarStatus: Socket? = null

        @JvmStatic
        fun newInstance(sectionNumber: Int): StatusVer {
            val fragment = StatusVer()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDestroy() {
        // Compares identity rather than equality, so a socket that a newer instance has since put
        // in atualizarStatus is left connected.
        if (atualizarStatus != null && atualizarStatus === socketProprio) {
            atualizarStatus!!.disconnect()
        }
        // Stops the queue's dispatchers so no further requests from this fragment are processed
        // after it is destroyed.
        filaRequisicoes?.stop()
        filaRequisicoes = null
        super.onDestroy()
    }

    /**
     * URLEncoder uses form encoding, which turns spaces into '+'. A literal '+' has already become
     * %2B at that point, so only spaces end up as %20. For example, "a b+c" becomes "a%20b%2Bc".
     */
    private fun codificar(valor: String): String {
        return URLEncoder.encode(valor, "UTF-8").replace("+", "%20")
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Every myContext!! in this fragment and its adapters depends on this assignment having
        // run, that is, on the fragment being attached.
        myContext = context
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // view is non-null here because onCreateView returned the inflated para_status2 layout.
        myRecycle = view?.findViewById<RecyclerView>(R.id.myRecycle)!!
        // The position value is appended as it is, with no URL encoding.
        val baseaddress = LINK124 + Variaveis.posicaoStatus
        Log.e("VERS", baseaddress)
        myDatabase(baseaddress)
    }

    /**
     * Opens the sockets and then starts the asynchronous fetch. The list is rendered later from
     * the Volley callback on the main thread, not before this method returns.
     */
    fun myDatabase(baseaddress: String) {

        try {
            // Disconnects the previous shared socket before replacing it, so that at most one
            // status socket opened here stays connected.
            atualizarStatus?.disconnect()
            atualizarStatus = IO.socket(LINK26)
            socketProprio = atualizarStatus
            atualizarStatus!!.connect()


            // The app-wide private socket is created once and afterwards only reconnected when it
            // reports that it is not connected. Both branches end with a connected, or connecting,
            // socket.
            if (MyApplication.socketprivado == null) {
                MyApplication.socketprivado = IO.socket(LINK4)
                if (!MyApplication.socketprivado!!.connected()) {
                    MyApplication.socketprivado!!.connect()
                }
            } else {
                if (!MyApplication.socketprivado!!.connected()) {
                    MyApplication.socketprivado!!.connect()
                }
            }

        } catch (e: URISyntaxException) {
            e.printStackTrace()
            Log.e("VERIFICAR", "$e")
        }

        // Reuses the queue from an earlier call. Otherwise it creates one and stores it through
        // also, so later calls share it.
        val queue: RequestQueue = filaRequisicoes ?: Volley.newRequestQueue(myContext!!).also { filaRequisicoes = it }
        // On success the raw array text overwrites the "stores" file first, so the fallback path
        // always replays the last good response.
        val request = JsonArrayRequest(Request.Method.GET, baseaddress, null, { response: JSONArray ->
            val mdata = DadosOffline()
            mdata.gravarFile("stores", response.toString(), myContext!!)
            rodar(response.toString())


        }) { error: VolleyError ->
            Log.e("LALALALA26", error.toString())
            try {
                Log.e("RESPONSES", "That didn't work!")

                // fall back to the cached copy of the last response
                val mdata = DadosOffline()
                // The error path reads the same "stores" file written on success. Any exception
                // here, including a JSON parse failure thrown inside rodar, is only logged, and
                // the list keeps whatever it showed before.
                val data = mdata.lerFile("stores", myContext!!)
                rodar(data)
            } catch (e: Exception) {
                Log.e("VERIFICAR", "$e")
            }
        }
        // 10 s initial timeout with one retry. Volley adds timeout * multiplier on retry, so the
        // second try waits 20 s, and the fallback can start up to about 30 s after the request is
        // queued.
        request.retryPolicy = DefaultRetryPolicy(10000, 1, 1.0f)
        queue.add(request)

    }

    /**
     * Parses the JSON array text and rebuilds listContents from it. The JSONArray constructor
     * throws on malformed text, and that exception is not caught inside this method.
     */
    fun rodar(dados: String) {
        val response2 = JSONArray(dados)
        // Clearing empties the list that the previous Adapter still references, before the new
        // adapter is installed below.
        listContents!!.clear()

        for (res in 0 until response2.length()) {
            try {
                var firststory = ModelPosts()
                // On Android, optString returns "" for a missing key and "null" for a JSON null,
                // which is why both strings are rejected below.
                firststory.email = response2.getJSONObject(res).optString("email")

                if (firststory.email != null && firststory.email != "" && firststory.email != "null") {

                    firststory.nome = response2.getJSONObject(res).optString("nome")
                    firststory.foto = response2.getJSONObject(res).optString("foto")
                    firststory.imagem = response2.getJSONObject(res).optString("imagem")
                    firststory.email = response2.getJSONObject(res).optString("email")
                    firststory.mensagem = response2.getJSONObject(res).optString("mensagem")
                    // An empty or non-numeric id makes toInt throw NumberFormatException. The
                    // per-row catch drops only that row and the loop goes on.
                    firststory.id = response2.getJSONObject(res).optString("id").toInt()
                    firststory.audio = response2.getJSONObject(res).optString("audio")
                    firststory.video = response2.getJSONObject(res).optString("video")
                    firststory.comentarios2 = response2.getJSONObject(res).optString("comentarios")
                    firststory.likes = response2.getJSONObject(res).optString("likes")

                    firststory.visualizados = response2.getJSONObject(res).optString("visualizados")

                    // skip posts from blocked users
                    val baciloff = DadosOffline()
                    // The blocked file is read once per row. The check is a substring test on the
                    // raw file text, so a row is dropped whenever its email appears anywhere in
                    // that stored JSON.
                    val bloqueadoslista = baciloff.lerFile("bloueadosusers", myContext!!)
                    if (!bloqueadoslista.contains(firststory.email!!)) {
                        listContents!!.add(firststory)
                    }

                }
            } catch (e: Exception) {
                Log.e("LALALALA27", "$e")
            }
        }

        // A new adapter is created on every render instead of notifying the old one.
        val chatad = Adapter(myContext!!, listContents)
        myRecycle.adapter = chatad

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.para_status2, container, false)
    }

    override fun onResume() {
        super.onResume()


    }


    /**
     * Inner class, so it can use the fragment's myContext, atualizarStatus and rodar3. dataSet
     * must be non-null, since every access asserts it.
     */
    inner class Adapter(private val context: Context, private var dataSet: MutableList<ModelPosts>?) :
            RecyclerView.Adapter<Adapter.ViewHolder>() {
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            init {
                // Runs MyWebView().runWebView on each newly created row view before the fields
                // below are looked up.
                MyWebView().runWebView(view, context)

            }

            var recyclerView2: RecyclerView = view.findViewById(R.id.myRecycleView)
            var contaVisualizar: TextView = view.findViewById(R.id.contaVisualizar)
            val botaolike: ImageButton = view.findViewById(R.id.botaolike)
            val likes: TextView = view.findViewById(R.id.likes)
            val comentarpost: ImageButton = view.findViewById(R.id.comentarpost)
            val paraTocar: CardView = view.findViewById(R.id.paraTocar)
            val foto: RoundedImageView = view.findViewById(R.id.imagemperfil)
            val botaoplay: ImageButton = view.findViewById(R.id.botaoplay)
            val imagem: ImageView = view.findViewById(R.id.fundoImagem)
            val video_view: PlayerView = view.findViewById(R.id.video_view)
            val layoutTexto: LinearLayout = view.findViewById(R.id.layoutTexto)
            val layoutVisualizadorees: LinearLayout = view.findViewById(R.id.layoutVisualizadorees)
            val layoutTexto2: LinearLayout = view.findViewById(R.id.layoutTexto2)
            val myTexto: EmojiconTextView = view.findViewById(R.id.myTexto)
            val myTexto2: EmojiconTextView = view.findViewById(R.id.myTexto2)
            val lixeira: Button = view.findViewById(R.id.deletar)
            val denunciar: TextView = view.findViewById(R.id.denunciar)
        }

        override fun getItemCount(): Int {
            // Throws if the adapter was built with a null list.
            return dataSet!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(
                    R.layout.activity_visualizar_store,
                    parent,
                    false
            ))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Saves the bound position on the row view. The click handlers below capture position
            // from this same bind.
            holder.itemView.tag = position
            val posts = dataSet!![position]
            // Despite its name, this holds the current user's email. It is used both to build the
            // viewer entry and in the already-viewed test.
            val contafoto = DadosBase(context).myDados("email")
            // Viewers are stored as Base64 text of a JSON array of {nome, foto, email}. When the
            // field is empty, the current user becomes the first and only viewer.
            if (posts.visualizados == null || posts.visualizados == "null" || posts.visualizados == "") {


                val us = DadosBase(context).myDados("nome")
                val fo = DadosBase(context).myDados("foto")

                val conversation2 = JSONArray()
                val contatab = JSONObject()
                contatab.put("nome", us)
                contatab.put("foto", fo)
                contatab.put("email", contafoto)
                conversation2.put(contatab)

                val contato = conversation2.toString()
                val combt = Base64.encodeToString(
                        contato.toByteArray(charset = Charset.defaultCharset()),
                        Base64.DEFAULT
                )
                // Sends the post id and the whole encoded viewer list, not just the new entry, so
                // the server receives the complete list.
                atualizarStatus!!.emit("stories", posts.id, combt)

                // The count shown equals the array length. In this first-viewer case it is always
                // "1".
                rodar3(conversation2.toString(), holder)
                val nuser = conversation2.length()
                holder.contaVisualizar.text = nuser.toString()

            } else {
                // Base64.decode throws IllegalArgumentException on bad input, and nothing in this
                // method catches it.
                val contati = Base64.decode(posts.visualizados, Base64.DEFAULT)
                val contatix = String(contati, charset = Charset.defaultCharset())
                // Substring test on the decoded JSON text. When the user's email is already there,
                // nothing is emitted and the stored list is only displayed.
                if (!contatix.contains(contafoto!!)) {
                    val us = DadosBase(context).myDados("nome")
                    val fo = DadosBase(context).myDados("foto")
                    // Appends the current user to the existing list. For example, a list of 3
                    // viewers is sent and shown as 4.
                    val conversation2 = JSONArray(contatix)
                    val contatab = JSONObject()
                    contatab.put("nome", us)
                    contatab.put("foto", fo)
                    contatab.put("email", contafoto)
                    conversation2.put(contatab)

                    Log.e("VDD", conversation2.toString())
                    val contato = conversation2.toString()
                    val combt = Base64.encodeToString(
                            contato.toByteArray(charset = Charset.defaultCharset()),
                            Base64.DEFAULT
                    )
                    atualizarStatus!!.emit("stories", posts.id, combt)
                    rodar3(conversation2.toString(), holder)

                    val nuser = conversation2.length()
                    holder.contaVisualizar.text = nuser.toString()
                } else {

                    val conversation2 = JSONArray(contatix)
                    rodar3(conversation2.toString(), holder)
                    val nuser = conversation2.length()
                    holder.contaVisualizar.text = nuser.toString()
                }

            }



            // Likes are a JSON array of emails, and the count shown is its length. For example,
            // ["a","b"] displays "2". Empty or "null" hides the counter.
            if (posts.likes == null || posts.likes == "null" || posts.likes == "") {
                holder.likes.visibility = View.GONE
            } else {
                holder.likes.visibility = View.VISIBLE
                // If the text does not parse, the counter stays visible but keeps whatever text
                // the recycled view last had.
                try {
                    val json2 = JSONArray(posts.likes!!)
                    holder.likes.text = json2.length().toString()
                } catch (e: Exception) {

                }
            }

            // a post can be liked only once per bind
            var curtirUma = true

            // Every tap vibrates for 100 ms and plays the shake animation. Only the first tap per
            // bind goes on to record a like.
            holder.botaolike.setOnClickListener {
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(100)
                holder.botaolike.startAnimation(
                        AnimationUtils.loadAnimation(
                                this.context,
                                R.anim.shake
                        )
                )
                if (curtirUma) {
                    curtirUma = false
                    val nexus = DadosBase(context).myDados("nome")
                    val fot = DadosBase(context).myDados("foto")
                    val usernome = DadosBase(context).myDados("email")
                    holder.likes.visibility = View.VISIBLE

                    // First like on a post: creates the array with the user's email, emits
                    // "storieslikes" with the post id and the full list, then notifies the post's
                    // author through the private socket.
                    if (posts.likes == null || posts.likes == "null" || posts.likes == "") {
                        try {
                            val oprimeiro = JSONArray()
                            oprimeiro.put(usernome)
                            posts.likes = oprimeiro.toString()
                            holder.likes.text = "1"
                            atualizarStatus!!.emit("storieslikes", posts.id, oprimeiro.toString())
                            // Keeps the list entry in step, so a later rebind of this row sees the
                            // like.
                            dataSet!![position].likes = oprimeiro.toString()
                            val contatab = JSONObject()
                            contatab.put("nome", nexus)
                            contatab.put("mensagem", nexus + " " + context.getString(R.string.curtiustatus))
                            contatab.put("imagem", fot)
                            contatab.put("email", usernome)
                            MyApplication.socketprivado!!.emit(
                                    "notificar",
                                    contatab.toString(),
                                    posts.email
                            )

                        } catch (e: Exception) {

                        }
                    } else {
                        // The JSONArray parse here is outside any try, unlike the first-like
                        // branch. If the user's email already appears in the list text, the tap
                        // does nothing more.
                        val likesfrom = JSONArray(posts.likes!!)
                        if (!likesfrom.toString().contains(usernome!!)) {
                            likesfrom.put(usernome)
                            // Increments the displayed number instead of recounting. For example,
                            // "2" becomes "3". toInt throws if the counter text is not numeric.
                            val contad = holder.likes.text.toString()
                            val count = contad.toInt() + 1
                            holder.likes.text = count.toString()
                            atualizarStatus!!.emit(
                                    "storieslikes",
                                    posts.id,
                                    likesfrom.toString()
                            )
                            dataSet!![position].likes = likesfrom.toString()
                            val contatab = JSONObject()
                            contatab.put("nome", nexus)
                            contatab.put("mensagem", nexus + " " + context.getString(R.string.curtiustatus))
                            contatab.put("imagem", fot)
                            contatab.put("email", usernome)
                            MyApplication.socketprivado!!.emit(
                                    "notificar",
                                    contatab.toString(),
                                    posts.email
                            )
                            // Rebinds every row, which reruns the viewer logic for each one. The
                            // first-like branch above does not call this.
                            notifyDataSetChanged()
                        }
                    }
                }
            }
            // Opens a private chat with the post's author, except on the user's own posts.
            holder.comentarpost.setOnClickListener {
                if (posts.email != DadosBase(context).myDados("email")) {
                    val it = Intent(context, PrivadoChat::class.java)
                    it.putExtra("email", posts.email)
                    it.putExtra("nome", posts.nome)
                    it.putExtra("foto", posts.foto)
                    // The intent carries the author's email, name and photo, and the author's
                    // email is also passed to launch.
                    MultTaskActivity().launch(myContext!!, it, posts.email!!)

                }
            }
            // Loads the author's avatar, using the default profile drawable when loading fails.
            Glide.with(this.context)
                    .load(posts.foto)
                    .error(R.drawable.perfil)
                    .into(holder.foto)

            // The background image is shown only when the field is non-null and non-empty.
            // Otherwise the view is removed from layout.
            if (posts.imagem != null && posts.imagem != "") {
                holder.imagem.visibility = View.VISIBLE
                Glide.with(this.context)
                        .load(posts.imagem)
                        .error(R.drawable.fundo_chat)
                        .into(holder.imagem)
            } else {
                holder.imagem.visibility = View.GONE
            }

            // Menu item indices map to report (0), block (1), delete (2) and cancel (3), in the
            // order of the array passed to setItems.
            holder.denunciar.setOnClickListener {

                AlertDialog.Builder(myContext)
                        .setTitle(myContext!!.getString(R.string.aviso2))
                        .setItems(
                                arrayOf(
                                        myContext!!.getString(R.string.denunciar),
                                        myContext!!.getString(R.string.bloquear),
                                        myContext!!.getString(R.string.apagar),
                                        myContext!!.getString(R.string.cancelar)
                                )
                        ) { _, which ->

                            when (which) {
                                0 -> {
                                    val whoiamtest = DadosBase(myContext!!).myDados("email")
                                    // A user cannot report their own post. They get a toast and no
                                    // dialog.
                                    if (whoiamtest == posts.email) {
                                        Toast.makeText(
                                                myContext,
                                                "You Can't :)",
                                                Toast.LENGTH_LONG
                                        ).show()
                                    } else {
                                        // Not cancelable, so only one of the two buttons can close
                                        // it.
                                        AlertDialog.Builder(myContext, AlertDialog.THEME_HOLO_DARK)
                                                .setTitle(myContext!!.getString(R.string.alerta2))
                                                .setMessage("((( "+posts.nome.toString()+" )))\n"+myContext!!.getString(R.string.denuncia22))
                                                .setCancelable(false)
                                                .setNegativeButton(myContext!!.getString(R.string.cancelar)) { _, _ ->
                                                    Toast.makeText(
                                                            myContext,
                                                            myContext!!.getString(R.string.cancelado),
                                                            Toast.LENGTH_LONG
                                                    ).show()
                                                }
                                                .setPositiveButton(myContext!!.getString(R.string.denunciar)) { _, _ ->
                                                    val conv2 = JSONObject()
                                                    conv2.put("email", posts.email)
                                                    conv2.put("nome", posts.nome)
                                                    conv2.put("imagem", posts.foto)
                                                    conv2.put("mensagem", posts.mensagem)

                                                    // Notification payload. Its message gets a fixed
                                                    // prefix before the post text.
                                                    val json = JSONObject()
                                                    json.put("nome", posts.nome)
                                                    json.put("mensagem", "Chat Plúblico " + posts.mensagem)
                                                    json.put("imagem", posts.foto)
                                                    json.put("email", posts.email)


                                                    // notify the moderator accounts about the report
                                                    val teste = "b32f9d9a887af327"
                                                    // The same payload is emitted to three fixed
                                                    // recipient values. The safe call skips all three if
                                                    // the private socket is null.
                                                    MyApplication.socketprivado?.emit(
                                                            "notificar",
                                                            json.toString(),
                                                            teste
                                                    )
                                                    val teste2 = "1635277394237"
                                                    MyApplication.socketprivado?.emit(
                                                            "notificar",
                                                            json.toString(),
                                                            teste2
                                                    )
                                                    val teste3 = "da35c0b37b04b78b"
                                                    MyApplication.socketprivado?.emit(
                                                            "notificar",
                                                            json.toString(),
                                                            teste3
                                                    )
                                                    // Base64.DEFAULT inserts a line break every 76
                                                    // characters. codificar then encodes those breaks as
                                                    // %0A in the form body.
                                                    val mensagemPura: String = posts.mensagem!!
                                                    val mens =
                                                            mensagemPura.toByteArray(Charset.defaultCharset())
                                                    val mensagem = Base64.encodeToString(
                                                            mens,
                                                            Base64.DEFAULT
                                                    )
                                                    // Form-encoded body. imagem, video and musica are
                                                    // sent as the literal "a", and the reporter's email
                                                    // is appended without encoding.
                                                    val dat =
                                                            "email=" + codificar(posts.email.toString()) + "&nome=" + codificar(posts.nome!!) + "&imagem=a&mensagem=" + codificar(mensagem) + "&foto=" + codificar(posts.foto.toString()) + "&video=a&deletarlink=" + LINK13 + "&musica=a&denucianteid=$whoiamtest"
                                                    val address =
                                                            LINK14
                                                    // Sends the report body to LINK14 through
                                                    // WebViewPostGet.
                                                    WebViewPostGet().Post_Get(
                                                            dat,
                                                            address,
                                                            myContext!!
                                                    )
                                                    Toast.makeText(
                                                            myContext,
                                                            myContext!!.getString(R.string.denunciaenviada),
                                                            Toast.LENGTH_LONG
                                                    ).show()
                                                    // Removes the row using the position captured at
                                                    // bind time, then redraws the whole list.
                                                    dataSet!!.removeAt(position)
                                                    notifyDataSetChanged()
                                                }
                                                .create().show()
                                    }

                                }
                                1 -> {
                                    // A user cannot block themselves. They get a toast and no
                                    // dialog.
                                    if (DadosBase(myContext!!).myDados("email") == posts.email) {
                                        Toast.makeText(
                                                myContext,
                                                "You Can't :)",
                                                Toast.LENGTH_LONG
                                        ).show()
                                    } else {
                                        AlertDialog.Builder(myContext, AlertDialog.THEME_HOLO_DARK)
                                                .setTitle(myContext!!.getString(R.string.alerta2))
                                                .setMessage(myContext!!.getString(R.string.blo1))
                                                .setCancelable(true)
                                                .setNegativeButton(myContext!!.getString(R.string.cancelar)) { _, _ ->
                                                    Toast.makeText(
                                                            myContext,
                                                            myContext!!.getString(R.string.cancelado),
                                                            Toast.LENGTH_LONG
                                                    ).show()
                                                }
                                                .setPositiveButton(myContext!!.getString(R.string.bloquear)) { _, _ ->
                                                    val user3 = posts.email
                                                    val nome3 = posts.nome
                                                    val foto3 = posts.foto
                                                    val usernome =
                                                            DadosBase(myContext!!).myDados("email")

                                                    // Passes the current user's email and the target's
                                                    // email, name and photo. Each value is asserted
                                                    // non-null.
                                                    BloquearUsers().comecar(
                                                            myContext!!,
                                                            usernome!!,
                                                            user3!!,
                                                            nome3!!,
                                                            foto3!!
                                                    )

                                                    // Appends {nome, email, foto} to the local blocked
                                                    // file. rodar and rodar3 read this same file, so the
                                                    // author stays hidden on later renders. JSONArray
                                                    // throws if the file's text is not an array.
                                                    val bloq = DadosOffline()
                                                    val regravar = bloq.lerFile(
                                                            "bloueadosusers",
                                                            myContext!!
                                                    )
                                                    val arrayfrom = JSONArray(regravar)
                                                    val json = JSONObject()
                                                    json.put("nome", posts.nome)
                                                    json.put("email", posts.email)
                                                    json.put("foto", posts.foto)

                                                    arrayfrom.put(json)
                                                    DadosOffline().gravarFile(
                                                            "bloueadosusers",
                                                            arrayfrom.toString(),
                                                            myContext!!
                                                    )
                                                    Toast.makeText(
                                                            myContext,
                                                            myContext!!.getString(R.string.blo2),
                                                            Toast.LENGTH_LONG
                                                    ).show()
                                                    // Hides the row immediately instead of waiting for
                                                    // the next load.
                                                    dataSet!!.removeAt(position)
                                                    notifyDataSetChanged()

                                                }.create().show()
                                    }
                                }
                                // When the post is neither the user's own nor the user is the
                                // fixed account, the row is only removed locally. Otherwise the
                                // server delete link LINK67 plus the post id is loaded first.
                                2 -> {
                                    val fotowho = DadosBase(myContext!!).myDados("email")
                                    if (posts.email != fotowho && fotowho != "b32f9d9a887af327") {
                                        Toast.makeText(
                                                myContext, myContext!!.getString(R.string.com_sucesso), Toast.LENGTH_LONG
                                        ).show()
                                        dataSet!!.removeAt(position)
                                        notifyDataSetChanged()
                                    } else {
                                        WebViewPostGet().webLoad(
                                                myContext!!,
                                                LINK67 + posts.id
                                        )
                                        dataSet!!.removeAt(position)
                                        notifyDataSetChanged()
                                        Toast.makeText(
                                                myContext, myContext!!.getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG
                                        ).show()
                                    }

                                }
                                // Closes the menu, showing only a toast.
                                3 -> {
                                    Toast.makeText(
                                            myContext,
                                            myContext!!.getString(R.string.cancelado),
                                            Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        }.create().show()

            }

            // the owner sees the delete button and the viewers; moderator accounts also get the delete button
            if (posts.email == DadosBase(context).myDados("email")) {
                holder.lixeira.visibility = View.VISIBLE
                holder.layoutVisualizadorees.visibility = View.VISIBLE
                holder.denunciar.visibility = View.GONE
            } else {
                holder.denunciar.visibility = View.VISIBLE
                // The nested checks make the delete button visible on other people's posts only
                // for the two fixed account values.
                if (DadosBase(context).myDados("email") != "b32f9d9a887af327") {
                    if (DadosBase(context).myDados("email") != "da35c0b37b04b78b") {
                        holder.lixeira.visibility = View.GONE
                    } else {
                        holder.lixeira.visibility = View.VISIBLE
                    }
                } else {
                    holder.lixeira.visibility = View.VISIBLE
                }
                // Non-owners never see the viewer strip.
                holder.layoutVisualizadorees.visibility = View.GONE
            }

            // After confirmation, loads LINK28 plus the post id and then drops the row locally.
            // Only the confirm button does this.
            holder.lixeira.setOnClickListener {

                AlertDialog.Builder(context, AlertDialog.THEME_HOLO_DARK)
                        .setTitle(context.getString(R.string.apagar_texto))
                        .setMessage(context.getString(R.string.deletarstore))
                        .setCancelable(false)
                        .setNegativeButton(context.getString(R.string.nao)) { _, _ ->
                            Toast.makeText(
                                    context,
                                    context.getString(R.string.cancelado),
                                    Toast.LENGTH_LONG
                            ).show()
                        }
                        .setPositiveButton(context.getString(R.string.sim)) { _, _ ->
                            WebViewPostGet().webLoad(
                                    context,
                                    LINK28 + posts.id
                            )
                            dataSet!!.removeAt(position)
                            notifyDataSetChanged()
                            Toast.makeText(
                                    context,
                                    context.getString(R.string.com_sucesso),
                                    Toast.LENGTH_LONG
                            ).show()
                        }.create().show()

            }
            // The message text carries markers. "pergunta44" hides both text areas, "texto44" uses
            // layoutTexto, and anything else uses layoutTexto2 with "texto43" removed.
            if (posts.mensagem != null && posts.mensagem != "") {
                if (posts.mensagem!!.contains("pergunta44")) {
                    holder.layoutTexto2.visibility = View.GONE
                    holder.layoutTexto.visibility = View.GONE

                } else if (posts.mensagem!!.contains("texto44")) {
                    holder.layoutTexto2.visibility = View.GONE
                    holder.layoutTexto.visibility = View.VISIBLE
                    // At first only the marker is removed. The '#' and '@' size marks stay visible
                    // unless the message also contains "++".
                    holder.myTexto.text = posts.mensagem!!.replace("texto44", "")
                    // the number of '#' marks selects the emoji size
                    if (posts.mensagem!!.contains("#####")) {
                        holder.myTexto.setLineSpacing(0f, 2f)
                        holder.myTexto.setEmojiconSize(120)
                    } else if (posts.mensagem!!.contains("####")) {
                        holder.myTexto.setLineSpacing(0f, 2f)
                        holder.myTexto.setEmojiconSize(100)
                    } else if (posts.mensagem!!.contains("###")) {
                        holder.myTexto.setLineSpacing(0f, 2f)
                        holder.myTexto.setEmojiconSize(80)
                    } else if (posts.mensagem!!.contains("##")) {
                        holder.myTexto.setLineSpacing(0f, 2f)
                        holder.myTexto.setEmojiconSize(70)
                    } else {
                        holder.myTexto.setEmojiconSize(60)
                        holder.myTexto.setLineSpacing(0f, 1f)
                    }

                    // the number of '@' marks selects the text size
                    if (posts.mensagem!!.contains("@@@@@")) {
                        holder.myTexto.setTextSize(48f)
                    } else if (posts.mensagem!!.contains("@@@@")) {
                        holder.myTexto.setTextSize(45f)
                    } else if (posts.mensagem!!.contains("@@@")) {
                        holder.myTexto.setTextSize(40f)
                    } else if (posts.mensagem!!.contains("@@")) {
                        holder.myTexto.setTextSize(36f)
                    } else {
                        holder.myTexto.setTextSize(30f)

                    }


                    // "++" strips every '#' and '@' from the text, including any that are part of
                    // the message itself, as well as all "++" pairs.
                    if (posts.mensagem!!.contains("++")) {
                        holder.myTexto.text = posts.mensagem!!.replace(
                                "texto44",
                                ""
                        ).replace("#", "").replace("@", "").replace("++", "")
                    }

                } else {
                    holder.layoutTexto2.visibility = View.VISIBLE
                    // Same rules as the texto44 branch, but "texto43" is the marker that gets
                    // removed.
                    holder.myTexto2.text = posts.mensagem!!.replace("texto43", "")
                    holder.layoutTexto.visibility = View.GONE

                    // Same emoji-size scale as above: 5, 4, 3 or 2 '#' give 120, 100, 80 or 70,
                    // and fewer give 60 with single spacing.
                    if (posts.mensagem!!.contains("#####")) {
                        holder.myTexto2.setLineSpacing(0f, 2f)
                        holder.myTexto2.setEmojiconSize(120)
                    } else if (posts.mensagem!!.contains("####")) {
                        holder.myTexto2.setLineSpacing(0f, 2f)
                        holder.myTexto2.setEmojiconSize(100)
                    } else if (posts.mensagem!!.contains("###")) {
                        holder.myTexto2.setLineSpacing(0f, 2f)
                        holder.myTexto2.setEmojiconSize(80)
                    } else if (posts.mensagem!!.contains("##")) {
                        holder.myTexto2.setLineSpacing(0f, 2f)
                        holder.myTexto2.setEmojiconSize(70)
                    } else {
                        holder.myTexto2.setEmojiconSize(60)
                        holder.myTexto2.setLineSpacing(0f, 1f)
                    }

                    // Same text-size scale as above: 5, 4, 3 or 2 '@' give 48, 45, 40 or 36, and
                    // fewer give 30.
                    if (posts.mensagem!!.contains("@@@@@")) {
                        holder.myTexto2.setTextSize(48f)
                    } else if (posts.mensagem!!.contains("@@@@")) {
                        holder.myTexto2.setTextSize(45f)
                    } else if (posts.mensagem!!.contains("@@@")) {
                        holder.myTexto2.setTextSize(40f)
                    } else if (posts.mensagem!!.contains("@@")) {
                        holder.myTexto2.setTextSize(36f)
                    } else {
                        holder.myTexto2.setTextSize(30f)
                    }

                    if (posts.mensagem!!.contains("++")) {
                        holder.myTexto2.text = posts.mensagem!!.replace(
                                "texto43",
                                ""
                        ).replace("#", "").replace("@", "").replace("++", "")
                    }
                }
            }

            // Binding any row stops the global player if it is playing, so playback ends whenever
            // rows are bound during scrolling.
            if (Variaveis.usPlayer != null && Variaveis.usPlayer!!.isPlaying) {

                Variaveis.usPlayer!!.stop()
            }
            // Hidden on every bind, so the play button is never shown by this adapter.
            holder.botaoplay.visibility = View.GONE
        }
    }


    /**
     * Parses a viewer array and installs a new RecipeAdapter4 on the row's nested list. Any
     * failure is logged, and that nested list keeps its previous adapter.
     */
    fun rodar3(dados: String, holder: Adapter.ViewHolder) {

        try {
            val joinArray = JSONArray(dados)
            // Replaced on every call. The capacity of 1 is only the initial size, not a limit.
            listContents3 = ArrayList(1)

            for (res in 0 until joinArray.length()) {
                try {
                    var firststory = ModelPosts()
                    firststory.email = joinArray.getJSONObject(res).optString("email")
                    val baciloff = DadosOffline()
                    // The blocked file is read once per viewer entry, and the same raw-text
                    // substring test as in rodar decides whether the entry is kept.
                    val bloqueadoslista = baciloff.lerFile("bloueadosusers", myContext!!)
                    if (!bloqueadoslista.contains(firststory.email!!)) {
                        // Entries with an empty or "null" email are skipped, so the nested list
                        // can be shorter than the count shown in contaVisualizar.
                        if (firststory.email != null && firststory.email != "" && firststory.email != "null") {
                            firststory.nome = joinArray.getJSONObject(res).optString("nome")
                            firststory.foto = joinArray.getJSONObject(res).optString("foto")
                            firststory.email = joinArray.getJSONObject(res).optString("email")
                            listContents3!!.add(firststory)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("LALALALA27", "$e")
                }
            }

            // A new adapter is created per bind. The parameter holder is what ties this call to a
            // specific row.
            val chatad = RecipeAdapter4(listContents3!!)
            holder.recyclerView2.adapter = chatad
        } catch (e: Exception) {
            Log.e("VERIFICAR", "$e")
        }
    }

    /**
     * Shows viewer avatars. dataSet must be non-null, since every access asserts it.
     */
    inner class RecipeAdapter4(private var dataSet: MutableList<ModelPosts>?) :
            RecyclerView.Adapter<RecipeAdapter4.ViewHolder>() {
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val foto: RoundedImageView = v.findViewById(R.id.visualizadores)

        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.modelvisualizadores, viewGroup, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

            val jsonObjects: ModelPosts = dataSet!![position]

            // Uses the fragment's context rather than the view's. The image is decoded at 100x100
            // in ARGB_8888, with a loading placeholder and the profile drawable on error.
            Glide.with(this@StatusVer.myContext!!).load(jsonObjects.foto)

                    .placeholder(R.drawable.loading)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .override(100, 100)
                    .error(R.drawable.perfil)
                    .into(viewHolder.foto)
        }

        override fun getItemCount(): Int {
            return dataSet!!.size
        }
    }

}
