package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.peltefen.eleicoes.Candidatos
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK50
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import com.squareup.picasso.Picasso
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconsFragment
import java.io.File
import org.json.JSONArray

/**
 * Hosts the posts list, the paged feed, the audio list and the video adapter.
 */
class InicioActivity : AppCompatActivity(),
    EmojiconGridFragment.OnEmojiconClickedListener,
    EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    private var progresso: ProgressBar? = null
    private var recyclerView2: RecyclerView? = null
    private var recyclerView4: RecyclerView? = null
    private var layoutExoplay: RelativeLayout? = null
    private var wait2: LinearLayout? = null
    /**
     * Shared by rodar2, which replaces it, and rodar2Page, which appends to it.
     */
    private var informations: MutableList<ModelPosts>? = null
    private var listContents3: MutableList<ModelPosts>? = null
    private var queue4: RequestQueue? = null

    fun rodar4(dados: String) {

        try {

            val array = JSONArray(dados)
            // Sized to the array up front; items are only ever appended after this.
            listContents3 = ArrayList(array.length())

            for (i in 0 until array.length() - 1) {

                // A malformed entry is skipped without dropping the rest of the list.
                try {

                    val posts = ModelPosts()
                    posts.email = array.getJSONObject(i).optString("email")
                    posts.nome = array.getJSONObject(i).optString("nome")
                    posts.foto = array.getJSONObject(i).optString("foto")
                    posts.imagem = array.getJSONObject(i).optString("imagem")
                    posts.audio = array.getJSONObject(i).optString("audio")
                    posts.verificado = array.getJSONObject(i).optString("verificado")
                    posts.videothumbnail = array.getJSONObject(i).optString("videothumbnail")
                    posts.views = array.getJSONObject(i).optInt("views")
                    posts.star = array.getJSONObject(i).optInt("star")
                    posts.id = array.getJSONObject(i).optInt("id")

                    listContents3!!.add(posts)

                } catch (e: Exception) {}
            }

        } catch (e: Exception) {}

        try {

            // If parsing failed before listContents3 was set, the !! throws here, the catch
            // swallows it and the spinner stays visible.
            val adapter = ParaAudiosAdapter(this, listContents3!!)
            recyclerView4!!.adapter = adapter
            adapter.notifyDataSetChanged()
            progresso!!.visibility = View.GONE

        } catch (e: Exception) {}
    }

    fun myDatabase2(recyclerView: RecyclerView) {

        val url = LINK50 + "20"

        // One queue is created lazily and reused by every later call.
        if (queue4 == null) {

            queue4 = Volley.newRequestQueue(this)
        }

        val request = JsonArrayRequest(Request.Method.GET, url, null,
            { response ->

                rodar2(response.toString(), recyclerView)
                // The raw response is saved after rendering so the failure branch can replay it
                // offline.
                DadosOffline().gravarFile("stories", response.toString(), this)
            },
            {
                // on failure, fall back to the stories saved on the last success
                try {

                    // With no saved copy, as on a first run without network, the list is left as
                    // it was.
                    if (File(filesDir.toString() + "/stories.json").exists()) {

                        rodar2(DadosOffline().lerFile("stories", this), recyclerView)
                    }

                } catch (e: Exception) {}
            })

        // Volley adds timeout times multiplier on each retry, so this allows a 10 s try and one 20
        // s retry: up to about 30 s before the failure branch runs.
        request.setRetryPolicy(DefaultRetryPolicy(10000, 1, 1f))
        queue4!!.add(request)
    }

    fun rodar2(dados: String, recyclerView: RecyclerView) {

        try {

            val array = JSONArray(dados)
            // rodar2Page appends to this same list, so later pages show only while the adapter set
            // here is the one on recyclerView2.
            informations = ArrayList(1)

            for (i in 0 until array.length() - 1) {

                try {

                    val posts = ModelPosts()
                    posts.email = array.getJSONObject(i).optString("email")

                    // skip blocked users and posts without an email
                    if (!DadosOffline().lerFile("bloueadosusers", this).contains(posts.email!!)
                        && posts.email != null && posts.email != ""
                        && !posts.email!!.isEmpty() && posts.email != "null") {

                        posts.nome = array.getJSONObject(i).optString("nome")
                        posts.foto = array.getJSONObject(i).optString("foto")
                        posts.imagem = array.getJSONObject(i).optString("imagem")
                        posts.email = array.getJSONObject(i).optString("email")
                        posts.mensagem = array.getJSONObject(i).optString("mensagem")
                        // A missing or non-numeric id makes toInt() throw; the per-item catch then
                        // drops only that post.
                        posts.id = array.getJSONObject(i).optString("id").toInt()
                        posts.audio = array.getJSONObject(i).optString("audio")
                        posts.comentarios2 = array.getJSONObject(i).optString("comentarios")
                        posts.likes = array.getJSONObject(i).optString("emojindislike")
                        posts.video = array.getJSONObject(i).optString("video")
                        posts.verificado = array.getJSONObject(i).optString("verificado")

                        val status = array.getJSONObject(i).optString("status")
                        val myEmail = DadosBase(this).myDados("email")

                        // rejected posts are only shown to their own author
                        if (status != "desaprovado" || myEmail == posts.email) {

                            informations!!.add(posts)
                        }
                    }

                } catch (e: Exception) {}
            }

            recyclerView.adapter = RecipeAdapterStatus(informations)

        } catch (e: Exception) {}
    }

    fun rodar2Page(dados: String) {

        try {

            val array = JSONArray(dados)

            // An empty page adds nothing and notifies nothing; only the loader is hidden.
            if (array.length() == 0) {

                wait2!!.visibility = View.GONE
                return
            }

            for (i in 0 until array.length() - 1) {

                try {

                    val posts = ModelPosts()
                    posts.email = array.getJSONObject(i).optString("email")

                    // skip blocked users and posts without an email
                    if (!DadosOffline().lerFile("bloueadosusers", this).contains(posts.email!!)
                        && posts.email != null && posts.email != ""
                        && !posts.email!!.isEmpty() && posts.email != "null") {

                        posts.nome = array.getJSONObject(i).optString("nome")
                        posts.foto = array.getJSONObject(i).optString("foto")
                        posts.imagem = array.getJSONObject(i).optString("imagem")
                        posts.email = array.getJSONObject(i).optString("email")
                        posts.mensagem = array.getJSONObject(i).optString("mensagem")
                        posts.id = array.getJSONObject(i).optString("id").toInt()
                        posts.audio = array.getJSONObject(i).optString("audio")
                        posts.comentarios2 = array.getJSONObject(i).optString("comentarios")
                        posts.likes = array.getJSONObject(i).optString("emojindislike")
                        posts.video = array.getJSONObject(i).optString("video")

                        // If rodar2 has not run, informations is null and every item throws inside
                        // the per-item catch; the loader is still hidden.
                        informations!!.add(posts)
                        // Each row is announced on its own so rows already shown are not rebound.
                        recyclerView2!!.adapter!!.notifyItemInserted(informations!!.size - 1)
                    }

                } catch (e: Exception) {}
            }

            wait2!!.visibility = View.GONE

        } catch (e: Exception) {}
    }

    override fun onBackPressed() {

        // Back unwinds one layer per press: open drawer, then player overlay, then the exit
        // dialog.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)

        if (drawer.isDrawerOpen(GravityCompat.START)) {

            drawer.closeDrawer(GravityCompat.START)
            return
        }

        if (layoutExoplay!!.visibility == View.VISIBLE) {

            // Playback is stopped before the overlay is hidden so audio does not continue behind
            // the list.
            if (Variaveis.usPlayer != null) {

                if (Variaveis.usPlayer!!.isPlaying) {

                    Variaveis.usPlayer!!.stop()
                }
            }

            if (layoutExoplay != null) {

                layoutExoplay!!.visibility = View.GONE
            }
            return
        }

        AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK)
            .setTitle(getString(R.string.alerta2))
            .setMessage(getString(R.string.racarregarexit))
            .setCancelable(true)
            .setNegativeButton(getString(R.string.cancelar)) { dialog, which -> }
            .setNeutralButton(getString(R.string.racarregar)) { dialog, which ->

                finish()
                // Relaunches this activity with the intent it was started with, which reloads the
                // screen.
                startActivity(intent)
            }
            .setPositiveButton(getString(R.string.sairdochat)) { dialog, which ->

                Variaveis.paraSair = true
                moveTaskToBack(true)
                startActivity(Intent(this, Candidatos::class.java))

            }.create().show()
    }

    fun pegarValorDados() {}

    companion object

    inner class ParaVideosAdapter(context: Context?, dataSet: List<ModelPosts>?) : RecyclerView.Adapter<ParaVideosAdapter.ViewHolder>() {

        private var context: Context?
        var dataSet: List<ModelPosts>?
        init {
            this.context = context
            this.dataSet = dataSet
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            holder.foto!!.setCornerRadius(10f)

            // The item is looked up by absoluteAdapterPosition, but the play click below receives
            // the bind-time position.
            val posts = dataSet!![holder.absoluteAdapterPosition]

            if (posts.verificado!=null){

                if (posts.verificado == "sim"){

                    holder.verifi!!.visibility = View.VISIBLE
                    holder.verifi!!.setBackgroundResource(R.drawable.verif)

                }else if (posts.verificado == "vermelho"){

                    holder.verifi!!.visibility = View.VISIBLE
                    holder.verifi!!.setBackgroundResource(R.drawable.verifvermelho)

                }else if (posts.verificado == "preto"){

                    holder.verifi!!.visibility = View.VISIBLE
                    holder.verifi!!.setBackgroundResource(R.drawable.verifpreto)

                }else if (posts.verificado == "rosa"){

                    holder.verifi!!.visibility = View.VISIBLE
                    holder.verifi!!.setBackgroundResource(R.drawable.verifrosa)

                }else if (posts.verificado == "verde"){

                    holder.verifi!!.visibility = View.VISIBLE
                    holder.verifi!!.setBackgroundResource(R.drawable.verifverde)

                }else if (posts.verificado == "amarelho"){

                    holder.verifi!!.visibility = View.VISIBLE
                    holder.verifi!!.setBackgroundResource(R.drawable.verifamarelo)

                }else if (posts.verificado == "branco"){

                    holder.verifi!!.visibility = View.VISIBLE
                    holder.verifi!!.setBackgroundResource(R.drawable.verifbranco)

                }else{

                    // Holders are recycled, so every branch sets visibility; otherwise a previous
                    // row's badge would remain.
                    holder.verifi!!.visibility = View.GONE
                }

            }else{

                holder.verifi!!.visibility = View.GONE
            }

            // A null count shows as 0 rather than the text "null".
            if (posts.views == null){

                holder.views!!.setText(this@InicioActivity.getString(R.string.paraviews)+ ": 0")

            }else{

                holder.views!!.setText(this@InicioActivity.getString(R.string.paraviews)+ ": "+ posts.views)
            }

            if(posts.star == null){

                holder.star!!.setText("\uD83C\uDF1F 0")

            }else{

                holder.star!!.setText("\uD83C\uDF1F "+ posts.star.toString())
            }

            if (posts.nome != null){

                holder.nome!!.setText(posts.nome)

            }else{

                holder.nome!!.setText("No Name")
            }

            holder.mymenu!!.setOnClickListener {

                onBindViewHolderMenuClick(
                    this@InicioActivity,
                    holder,
                    posts,
                    this,
                    it
                )
            }

            // Picasso throws on an empty path string, which optString returns for a missing key;
            // the catch keeps the rest of the row bound.
            try {

                if (posts.foto != null){

                    Picasso.get()
                        .load(posts.foto)
                        .resize(100, 100)
                        .centerCrop()
                        .error(R.drawable.perfil)
                        .into(holder.imagemperfil!!)
                }

                // Without a usable thumbnail the poster's photo is used as the video image.
                if (posts.videothumbnail != null && posts.videothumbnail != "null" && posts.videothumbnail!!.isNotEmpty()){

                    Picasso.get().load(posts.videothumbnail).resize(300, 300).centerCrop().error(
                        R.drawable.videos2).into(holder.foto!!)

                }else{

                    Picasso.get()
                        .load(posts.foto)
                        .resize(300, 300)
                        .centerCrop()
                        .error(R.drawable.videos2)
                        .into(holder.foto!!)

                }

            }catch (ignored:Exception){}

            DadosBase(this@InicioActivity).myDados("email")

            holder.imagemperfil!!.setOnClickListener {

                onBindViewHolderPhotoClick(
                    posts,
                    this@InicioActivity,
                    this,
                    holder,
                    it
                )
            }

            holder.paraPlay!!.setOnClickListener {

                onBindViewHolderPlayClick(
                    this@InicioActivity,
                    posts,
                    this,
                    position,
                    it
                )}

        }

    }
}
