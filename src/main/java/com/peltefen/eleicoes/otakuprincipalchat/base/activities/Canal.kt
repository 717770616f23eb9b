/*
 * Shows one user's channel in a bottom sheet: a header with the user's name, photo and background,
 * and a grid of that user's videos, music or images chosen by three tabs. Each tab fetches a JSON
 * array once, keeps the raw text in its own field, and renders from that text when the tab is
 * picked again. A response is drawn only if its tab is still selected when it arrives, and a
 * failed load shows the "no result" view for that tab. Each render method rebuilds the shared
 * listContents and installs a new adapter for that media kind. Taps on an item open the player or
 * image viewer and raise the view count, and a tap on the author photo offers private chat, a
 * star, or another channel. Dismissing the sheet stops both request queues.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.media.MediaPlayer
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.CanalBinding
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK109
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK110
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK111
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK112
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK113
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK8
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.abretro.NotificarApp
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.share.ImagemVer
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts

import io.github.rockerhieu.emojicon.EmojiconTextView

import org.json.JSONArray

/**
 * The three constructor values belong to the channel's owner. Every post built in the render
 * methods takes its email, name and photo from here, not from the JSON. iniciarCanal must run
 * before any other method, because it sets binding and tabs and the others read both.
 */
class Canal (val context: Context, val email: String, val nome: String, val foto: String) {

    /**
     * One list serves all three tabs. Each render method empties it (rodarImagem also swaps in a
     * new ArrayList) and passes it to a fresh adapter, so the grid always reflects the last tab
     * rendered.
     */
    private var listContents: MutableList<ModelPosts> = ArrayList(1)
    /**
     * Queue for the three tab loads. The first pegar* call creates it. The dismiss listener stops
     * it and sets it back to null, so any load after that builds a new queue.
     */
    private var queue2: RequestQueue? = null
    /**
     * Raw JSON text of the images tab. It stays null until a load succeeds, and then selecting tab
     * 2 renders from this text with no request. A failed load leaves it null, so the next
     * selection fetches again.
     */
    private var imagens: String? = null
    /**
     * Raw JSON text of the videos tab, filled by pegarVideos. The null and cache rules are the
     * same as for imagens.
     */
    private var videos: String? = null
    /**
     * Raw JSON text of the music tab, filled by pegarMusicas. The null and cache rules are the
     * same as for imagens.
     */
    private var musicas: String? = null
    /**
     * Set in iniciarCanal. The loaders, the render methods and the adapters' player calls all read
     * it, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CanalBinding
    /**
     * Set in iniciarCanal from binding.tabs2. The loaders read selectedTabPosition from it, and
     * the render methods rename its tabs with item counts.
     */
    private lateinit var tabs: TabLayout
    /**
     * Builds and shows the sheet, starts the profile request and the first video load. The steps
     * run in this order: the listeners need binding, the tab listener needs the tabs in place, and
     * the video load comes last because nothing else triggers it.
     */
    fun iniciarCanal(){
        // Writes "canal" to the shared Variaveis.playerMudar before the sheet is built. Any code
        // that reads that field sees this value from here on.
        Variaveis.playerMudar = "canal"
        val dialog = BottomSheetDialog(context)
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        binding = CanalBinding.inflate((context as Activity).layoutInflater)
        // The close button hides the player overlay. It stops the shared Variaveis.usPlayer only
        // when a player exists and is playing, so a null or paused player is left alone.
        binding.fecharExoplay.setOnClickListener {
            binding.exoplay.visibility = View.GONE
            if (Variaveis.usPlayer != null) {
                if (Variaveis.usPlayer!!.isPlaying) {
                    Variaveis.usPlayer!!.stop()
                }
            }
        }
        dialog.setDismissWithAnimation(true)

            // Profile address: LINK8 with the owner's email added as it is, without encoding.
            val URL = LINK8 + email

        val imagemperfil = binding.imagemperfil
        val myname = binding.myname
        val fundoImagem = binding.fundoImagem
        val backdrop = binding.backdrop
        // The header: name, photo, and one background in both places.
        fun mostrarPerfil(nomePerfil: String, fotoPerfil: String, fundo: Any) {
            myname.text = nomePerfil
            // The profile photo is resized to 300x300 and falls back to R.drawable.perfil if
            // loading fails.
            Glide.with(context)
                .load(fotoPerfil)
                .override(300, 300)
                .error(R.drawable.perfil)
                .into(imagemperfil)
            // The same background source goes to both fundoImagem and backdrop. The parameter is
            // Any, so it can be a URL string from the server or a drawable id such as
            // R.drawable.fundo_chat from semPerfil.
            Glide.with(context)
                .load(fundo)
                .override(500, 500)
                .error(R.drawable.fundo_chat)
                .into(fundoImagem)
            Glide.with(context)
                .load(fundo)
                .override(500, 500)
                .error(R.drawable.fundo_chat)
                .into(backdrop)
        }
        // Without the profile (no answer, or one that does not parse): the given name and photo, default backgrounds.
        fun semPerfil() = mostrarPerfil(nome, foto, R.drawable.fundo_chat)
        // The profile request has its own queue so the dismiss listener can stop it apart from
        // queue2.
        val queue = Volley.newRequestQueue(context)
        // Volley delivers both callbacks on the main thread, so they can touch the views directly.
        val jsonArrayRequest = JsonArrayRequest(Request.Method.GET, URL, null, { response ->
            try {
                // Only element 0 is read. An empty array makes getJSONObject(0) throw, which lands
                // in the catch and falls back to semPerfil. A missing key gives "" from optString,
                // not an exception.
                val array = JSONArray(response.toString())
                val nome2 = array.getJSONObject(0).optString("nome")
                val fotoo = array.getJSONObject(0).optString("foto")
                val fundo = array.getJSONObject(0).optString("imagemfundo")
                // For [{"nome":"X","foto":"p.jpg","imagemfundo":"b.jpg"}] the header shows X,
                // loads p.jpg as the photo and b.jpg into both background views.
                mostrarPerfil(nome2, fotoo, fundo)
            } catch (e: Exception) {
                semPerfil()
            }
        }) { error ->
            Log.e("LALALALA26", error.toString())
            semPerfil()
        }
        queue.add(jsonArrayRequest)
        // Closing the sheet stops both queues so no callback renders into a sheet that is gone.
        // queue2 is set to null so a later load starts a new queue instead of using a stopped one.
        dialog.setOnDismissListener {
            queue.stop()
            queue2?.stop()
            queue2 = null
        }

        // The tab order is fixed at 0 videos, 1 music, 2 images. The listener below, the
        // selectedTabPosition checks in the three loaders and the semResultado arguments all
        // assume these positions, and the render methods rename the tabs by the same indexes.
        tabs = binding.tabs2
        tabs.visibility = View.VISIBLE
        // The first addTab selects tab 0 by itself. The listener is not attached yet, so that
        // selection fires nothing, and the pegarVideos call at the end of iniciarCanal does the
        // first load.
        tabs.addTab(tabs.newTab().setText(context.getString(R.string.myvideos)))
        tabs.addTab(tabs.newTab().setText(context.getString(R.string.mymusicas)))
        tabs.addTab(tabs.newTab().setText(context.getString(R.string.myimagem)))

        // On selection, a cached JSON text is rendered at once. A null cache starts that tab's
        // request, which shows the spinner until the answer arrives.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    if (videos != null) {
                        rodar(videos!!)
                    } else {
                        pegarVideos()
                    }
                } else if (tab.position == 1) {
                    if (musicas != null) {
                        rodarMusicas(musicas!!)
                    } else {
                        pegarMusicas()
                    }
                } else if (tab.position == 2) {
                    if (imagens != null) {
                        rodarImagem(imagens!!)
                    } else {
                        pegarImagens()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Picking the tab that is already shown does nothing, so it never reloads a cached
            // tab.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        val llm = LinearLayoutManager(context)
        llm.reverseLayout =
            false // aqui inverte pra colocar os primeiros itens nos ultimos, e o final dos itens em primeiro
        llm.stackFromEnd =
            false// Aqui joga o primeiro itens pra final. Ou seja, os primeiros itens serão os últimos.
        // The grid's column count comes from Utility.calculateNoOfColumns called with 180f. The
        // three adapters all draw into this same grid.
        val mNoOfColumns = Utility.calculateNoOfColumns(context, 180f)
        val mLayoutManager = GridLayoutManager(context, mNoOfColumns)
        binding.recyclerView.layoutManager = mLayoutManager

        // The sheet opens fully expanded and cannot be dragged. It closes only through cancel
        // (back or an outside tap, since it is cancelable) or dismiss, and each of these runs the
        // dismiss listener.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isDraggable = false
        val displayMetrics = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        val maxHeight = height / 2 + height / 4
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            maxHeight
        ) // layout_width, layout_height
        dialog.setCancelable(true)
        // The content view is set before show so the sheet opens with its layout already in place.
        dialog.setContentView(binding.root)
        dialog.show()
        // Loads tab 0, which is selected but got no selection callback.
        pegarVideos()
    }

    /**
     * Starts the video request for tab 0. It hides the "no result" view and shows the spinner,
     * which stays up until rodar or semResultado(0) changes them.
     */
    fun pegarVideos() {
        binding.resultado.visibility = View.GONE
        binding.carregar.visibility = View.VISIBLE

        // Request address: LINK109 followed by "100&email=" and the owner's email, sent without
        // encoding.
        val checkURL = LINK109+"100&email="+email
        // queue2 is created lazily here and shared with the other two loaders. After a dismiss it
        // is null again, so a new queue is made.
        if (queue2 == null) {
            queue2 = Volley.newRequestQueue(context)
        }

        // The text is cached whether or not it is drawn now. If the user left tab 0 before the
        // answer came, a later selection renders it from videos with no new request.
        val jsonArrayRequest = JsonArrayRequest( Request.Method.GET, checkURL, null, { response ->
            val dados = response.toString()
            if (tabs.selectedTabPosition == 0) {
                rodar(dados)
            }
            videos = response.toString()
        }) { semResultado(0) }


        // The first timeout is 10000 ms, with Volley's default retry count and backoff multiplier.
        jsonArrayRequest.retryPolicy = DefaultRetryPolicy(
            10000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        queue2!!.add(jsonArrayRequest)
    }

    /**
     * Rebuilds listContents from the videos JSON text and installs a ParaVideosAdapter. It does
     * not check which tab is selected, so callers must only call it for tab 0.
     */
    fun rodar(dados: String) {
        this.listContents.clear()
        var positivos = 0
        try {
            val array = JSONArray(dados)
            // The tab title first shows the raw array length. After the loop it is replaced by the
            // number of posts actually kept.
            positivos = array.length()
            tabs.getTabAt(0)!!.text = context.getString(R.string.myvideos) + " " + positivos
            // An empty array shows "no result" at once. In both cases the spinner is hidden once
            // the text has parsed.
            if (positivos == 0) {
                binding.resultado.visibility = View.VISIBLE
                binding.carregar.visibility = View.GONE
            } else {
                binding.resultado.visibility = View.GONE
                binding.carregar.visibility = View.GONE
            }

            // Each entry is built inside its own try. optString returns "" for a missing key, and
            // "".toInt() throws, so an entry missing any of the counters read with toInt() is
            // skipped without affecting the others.
            for (i in 0 until positivos) {
                try {
                    val posts = ModelPosts()
                    // Name, email and photo come from the channel owner, not the JSON, so every
                    // row shows the same author.
                    posts.email = email
                    posts.nome = nome
                    posts.foto = foto
                    posts.imagem = array.getJSONObject(i).optString("imagem")//imagem do post
                    posts.emaildestinatario =
                        array.getJSONObject(i).optString("emaildestinatario")//emaildodestinatario
                    posts.emojinlike =
                        array.getJSONObject(i).optString("emojinlike").toInt()
                    posts.emojindislike =
                        array.getJSONObject(i).optString("emojindislike").toInt()
                    posts.emojincoracao =
                        array.getJSONObject(i).optString("emojincoracao").toInt()
                    posts.emojinzangado =
                        array.getJSONObject(i).optString("emojinzangado").toInt()
                    posts.emojinrindo =
                        array.getJSONObject(i).optString("emojinrindo").toInt()
                    posts.likesotacoins =
                        array.getJSONObject(i).optString("likesotacoins")
                    posts.emojinolhocora =
                        array.getJSONObject(i).optString("emojinolhocora").toInt()
                    posts.comentarios =
                        array.getJSONObject(i).optString("comentarios").toInt()
                    // minhafoto and meunome are set to the literal text "null", not to a null
                    // reference.
                    posts.minhafoto = "null"
                    posts.meunome = "null" //eu como quem comentou comentario
                    posts.descricao = array.getJSONObject(i).optString("descricao")
                    posts.audio = array.getJSONObject(i).optString("audio")
                    posts.video = array.getJSONObject(i).optString("video")
                    posts.videothumbnail = array.getJSONObject(i).optString("videothumbnail")
                    posts.verificado = array.getJSONObject(i).optString("verificado")
                    posts.criado = array.getJSONObject(i).optString("criado")
                    posts.idpost = array.getJSONObject(i).optString("idpost") //campo tem o id do post
                    posts.mensagemcomparti = array.getJSONObject(i)
                        .optString("mensagemcomparti")
                    // views, star and id use optInt, so a missing or non-numeric value becomes 0
                    // rather than dropping the entry.
                    posts.views = array.getJSONObject(i).optInt("views")
                    posts.star = array.getJSONObject(i).optInt("star")
                    posts.id = array.getJSONObject(i).optInt("id")
                    val statuss = array.getJSONObject(i).optString("status")
                    // Entries whose status is exactly "desaprovado" are parsed but not added.
                    if (statuss != "desaprovado") {
                        listContents.add(posts)
                    }


                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }

        try {
            // Example: an array of 5 where one entry is "desaprovado" and one lacks "comentarios"
            // first shows "… 5" and then "… 3" here. If the text does not parse at all, the list
            // is empty and the title shows 0.
            tabs.getTabAt(0)!!.text = context.getString(R.string.myvideos) + " " + listContents.size
            // This shows "no result" when entries existed but none were kept, a case the check on
            // positivos above cannot see.
            if (listContents.isEmpty()) {
                binding.resultado.visibility = View.VISIBLE
            }
            // A new adapter is built on each render, wrapping the shared listContents.
            val adapter = ParaVideosAdapter(context, listContents)
            binding.recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }


    /*INICIAR MEDIAS*/
    fun pegarImagens() {
        // Same flow as pegarVideos, but for tab 2, with the answer cached in imagens.
        binding.resultado.visibility = View.GONE
        binding.carregar.visibility = View.VISIBLE

        // Request address: LINK111 followed by "100&email=" and the owner's email.
        val checkURL = LINK111+"100&email="+email
        if (queue2 == null) {
            queue2 = Volley.newRequestQueue(context)
        }

        val jsonArrayRequest = JsonArrayRequest( Request.Method.GET, checkURL, null, { response ->
            val dados = response.toString()
            // The answer is drawn only if tab 2 is still selected, and is cached in every case.
            if (tabs.selectedTabPosition == 2) {
                rodarImagem(dados)
            }
            imagens = response.toString()
        }) { semResultado(2) }

        jsonArrayRequest.retryPolicy = DefaultRetryPolicy(
            10000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        queue2!!.add(jsonArrayRequest)
    }

    /**
     * Rebuilds the grid for the images tab from the JSON text and installs a ParaImagensAdapter.
     */
    fun rodarImagem(dados: String) {
        listContents.clear()
        try {
            val obj = JSONArray(dados)
            // listContents is replaced by a new list sized to the array, so the adapter built
            // below holds a different list object than earlier adapters did.
            listContents = ArrayList(obj.length())
            val positivos = obj.length()
            // Unlike rodar, this title keeps the raw array length. Skipped or "desaprovado"
            // entries are still counted in it.
            tabs.getTabAt(2)!!.text = context.getString(R.string.myimagem) + " " + positivos
            if (positivos == 0) {
                binding.resultado.visibility = View.VISIBLE
                binding.carregar.visibility = View.GONE
            } else {
                binding.resultado.visibility = View.GONE
                binding.carregar.visibility = View.GONE
            }

            // The skip rules match rodar: a missing counter read with toInt() drops the entry, and
            // optInt fields fall back to 0.
            for (i in 0 until positivos) {
                try {
                    val posts = ModelPosts()
                    posts.email = email
                    posts.nome = nome
                    posts.foto = foto
                    posts.imagem = obj.getJSONObject(i).optString("imagem")//imagem do post
                    posts.emaildestinatario =
                        obj.getJSONObject(i).optString("emaildestinatario")//emaildodestinatario
                    posts.emojinlike =
                        obj.getJSONObject(i).optString("emojinlike").toInt()
                    posts.emojindislike =
                        obj.getJSONObject(i).optString("emojindislike").toInt()
                    posts.emojincoracao =
                        obj.getJSONObject(i).optString("emojincoracao").toInt()
                    posts.emojinzangado =
                        obj.getJSONObject(i).optString("emojinzangado").toInt()
                    posts.emojinrindo =
                        obj.getJSONObject(i).optString("emojinrindo").toInt()

                    posts.verificado = obj.getJSONObject(i).optString("verificado")
                    posts.likesotacoins =
                        obj.getJSONObject(i).optString("likesotacoins")
                    posts.emojinolhocora =
                        obj.getJSONObject(i).optString("emojinolhocora").toInt()
                    posts.comentarios =
                        obj.getJSONObject(i).optString("comentarios").toInt()
                    posts.minhafoto = "null"
                    posts.meunome = "null" //eu como quem comentou comentario
                    posts.descricao = obj.getJSONObject(i).optString("descricao")
                    posts.audio = obj.getJSONObject(i).optString("audio")
                    posts.video = obj.getJSONObject(i).optString("video")
                    posts.videothumbnail = obj.getJSONObject(i).optString("videothumbnail")
                    posts.criado = obj.getJSONObject(i).optString("criado")
                    posts.idpost = obj.getJSONObject(i).optString("idpost") //campo tem o id do post
                    posts.mensagemcomparti = obj.getJSONObject(i)
                        .optString("mensagemcomparti")
                    posts.views = obj.getJSONObject(i).optInt("views")
                    posts.star = obj.getJSONObject(i).optInt("star")
                    posts.id = obj.getJSONObject(i).optInt("id")

                    val statuss = obj.getJSONObject(i).optString("status")
                    // As in rodar, only entries whose status is not "desaprovado" are kept.
                    if (statuss != "desaprovado") {
                        listContents.add(posts)
                    }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {

        }

        try {
            // An empty list still gets an adapter, which clears any grid left from another tab.
            val adapter = ParaImagensAdapter(context, listContents)
            binding.recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }


    /** A failed load shows "no result" in place of the spinner, if its tab is still the one shown. */
    private fun semResultado(aba: Int) {
        // aba is the tab position from the fixed order set in iniciarCanal. If the user has moved
        // to another tab, this failure leaves that tab's views as they are.
        if (tabs.selectedTabPosition == aba) {
            binding.carregar.visibility = View.GONE
            binding.resultado.visibility = View.VISIBLE
        }
    }

    /**
     * Same flow as pegarVideos, but for tab 1, with the answer cached in musicas.
     */
    fun pegarMusicas() {

        binding.resultado.visibility = View.GONE
        binding.carregar.visibility = View.VISIBLE

        // Request address: LINK110 followed by "100&email=" and the owner's email.
        val checkURL = LINK110+"100&email="+email
        if (queue2 == null) {
            queue2 = Volley.newRequestQueue(context)
        }
        // The queue is read once into a local, and the add below uses that local.
        val queue = queue2!!
        val jsonArrayRequest = JsonArrayRequest( Request.Method.GET, checkURL, null, { response ->
            val dados = response.toString()
            // The answer is drawn only if tab 1 is still selected, and is cached in every case.
            if (tabs.selectedTabPosition == 1) {
                rodarMusicas(dados)
            }
            musicas = response.toString()
        }) { semResultado(1) }

        jsonArrayRequest.retryPolicy = DefaultRetryPolicy(
            10000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        queue.add(jsonArrayRequest)
    }

    /**
     * Rebuilds the grid for the music tab and installs a ParaAudioAdapter. Like rodarImagem, the
     * title keeps the raw array length.
     */
    fun rodarMusicas(dados: String) {
        this.listContents.clear()
        var positivos = 0
        try {
            val array = JSONArray(dados)
            positivos = array.length()
            tabs.getTabAt(1)!!.text = context.getString(R.string.mymusicas) + " " + positivos
            if (positivos == 0) {
                binding.resultado.visibility = View.VISIBLE
                binding.carregar.visibility = View.GONE
            } else {
                binding.resultado.visibility = View.GONE
                binding.carregar.visibility = View.GONE
            }

            // The loop has the same per-entry try and toInt rules as rodar, but it has no status
            // check, so entries marked "desaprovado" are kept here.
            for (i in 0 until positivos) {
                try {
                    val posts = ModelPosts()
                    posts.email = email
                    posts.nome = nome
                    posts.foto = foto
                    posts.imagem = array.getJSONObject(i).optString("imagem")//imagem do post
                    posts.emaildestinatario =
                        array.getJSONObject(i).optString("emaildestinatario")//emaildodestinatario
                    posts.emojinlike =
                        array.getJSONObject(i).optString("emojinlike").toInt()
                    posts.emojindislike =
                        array.getJSONObject(i).optString("emojindislike").toInt()
                    posts.emojincoracao =
                        array.getJSONObject(i).optString("emojincoracao").toInt()
                    posts.emojinzangado =
                        array.getJSONObject(i).optString("emojinzangado").toInt()
                    posts.likesotacoins =
                        array.getJSONObject(i).optString("likesotacoins")
                    posts.verificado = array.getJSONObject(i).optString("verificado")
                    posts.emojinrindo =
                        array.getJSONObject(i).optString("emojinrindo").toInt()
                    posts.emojinolhocora =
                        array.getJSONObject(i).optString("emojinolhocora").toInt()
                    posts.comentarios =
                        array.getJSONObject(i).optString("comentarios").toInt()
                    posts.minhafoto = "null"
                    posts.meunome = "null" //eu como quem comentou comentario
                    posts.descricao = array.getJSONObject(i).optString("descricao")
                    posts.audio = array.getJSONObject(i).optString("audio")
                    // video is set to the literal text "null". The audio adapter plays posts.audio
                    // and never reads this field.
                    posts.video = "null"
                    posts.videothumbnail = array.getJSONObject(i).optString("videothumbnail")
                    posts.criado = array.getJSONObject(i).optString("criado")
                    posts.idpost = array.getJSONObject(i).optString("idpost") //campo tem o id do post
                    posts.mensagemcomparti = array.getJSONObject(i)
                        .optString("mensagemcomparti")
                    posts.views = array.getJSONObject(i).optInt("views")
                    posts.star = array.getJSONObject(i).optInt("star")
                    posts.id = array.getJSONObject(i).optInt("id")
                    listContents.add(posts)
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }

        try {
            val adapter = ParaAudioAdapter(context, listContents)
            binding.recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }


    /**
     * An inner class so its click handlers can reach the outer binding.videoView and
     * binding.exoplay for playback. dataSet is the outer listContents handed over by rodar.
     */
    inner class ParaVideosAdapter (var context: Context, var dataSet: List<ModelPosts>) : RecyclerView.Adapter<ParaVideosAdapter.ViewHolder>(){

        /**
         * Fields read with an `as` cast must exist in R.layout.onlinevideos with that exact type,
         * or creating the holder throws. The ones read with a plain findViewById are only
         * dereferenced later with !!.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            var nome: EmojiconTextView? = v.findViewById<View>(R.id.online) as EmojiconTextView
            var foto: RoundedImageView? = v.findViewById<View>(R.id.perfilImagem) as RoundedImageView
            var paraPlay: ImageButton? = v.findViewById(R.id.paraPlay)
            var imagemperfil: RoundedImageView? = v.findViewById(R.id.imagemperfil)
            var lixeira: ImageButton? = v.findViewById<View>(R.id.excluir) as ImageButton
            var mymenu: ImageView? = v.findViewById(R.id.mymenu)
            var quantidade: EmojiconTextView? = v.findViewById<View>(R.id.quantidade) as EmojiconTextView
            var quadro: RelativeLayout? = v.findViewById<View>(R.id.amigosPerfil) as RelativeLayout
            var views: TextView? = v.findViewById(R.id.views)
            val fundoItem: ImageView = v.findViewById(R.id.fundoItem)
            val verifi: ImageView = v.findViewById(R.id.verifi)
            var star: TextView? = v.findViewById(R.id.star)
            var progresso: ProgressBar? = v.findViewById<View>(R.id.progresso) as ProgressBar

        }


        /**
         * Binds one video post: background, badge, counters, author name, thumbnail and click
         * handlers. The handlers capture this posts object and this bind-time position.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.foto!!.cornerRadius = 10f
            holder.paraPlay!!.visibility = View.VISIBLE
            // The post is fetched by the holder's absolute position, which during a normal bind
            // matches the position argument.
            val posts = dataSet.get(holder.absoluteAdapterPosition)
            Glide.with(context).load(posts.foto).into(holder.fundoItem)
            // verificado picks the badge drawable by exact string match. Only the spelling
            // "amarelho" selects verifamarelo. Any other value, or null, hides the badge, which
            // also clears a badge left on a recycled holder.
            if (posts.verificado != null) {
                if (posts.verificado == "sim") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verif)
                } else if (posts.verificado == "vermelho") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifvermelho)
                } else if (posts.verificado == "preto") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifpreto)
                } else if (posts.verificado == "rosa") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifrosa)
                } else if (posts.verificado == "verde") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifverde)
                } else if (posts.verificado == "amarelho") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifamarelo)
                } else if (posts.verificado == "branco") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifbranco)
                } else {
                    holder.verifi.visibility = View.GONE
                }
            } else {
                holder.verifi.visibility = View.GONE
            }

            // A null count shows 0. Values parsed by the render methods come from optInt, so they
            // are numbers already.
            if (posts.views == null) {
                holder.views!!.text = context.getString(R.string.paraviews) + ": 0"
            } else {
                holder.views!!.text = context.getString(R.string.paraviews) + ": " + posts.views
            }

            if (posts.star == null) {
                holder.star!!.text = "🌟 0"
            } else {
                holder.star!!.text = "🌟 " + posts.star
            }
            if (posts.nome != null) {
                holder.nome!!.text = posts.nome
            } else {
                holder.nome!!.text = "No Name"
            }

            // The popup uses R.menu.menumedias. Its actions are left to
            // ParaVideosMenuItemClickListener, which gets the post, this adapter and the holder.
            holder.mymenu!!.setOnClickListener {
                val popupMenu = PopupMenu(context, holder.mymenu!!)
                popupMenu.menuInflater.inflate(R.menu.menumedias, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener(ParaVideosMenuItemClickListener(posts, this, holder))
                popupMenu.show()
            }
            try {
                Glide.with(context)
                    .load(posts.foto)
                    .override(100, 100)
                    .error(R.drawable.perfil)
                    .into(holder.imagemperfil!!)
                // The video thumbnail is loaded as a bitmap, cropped to 300x300 and kept in the
                // disk cache as source data. On failure it shows R.drawable.videos2, and
                // ParaVideosRequestListener gets the holder.
                Glide.with(context)
                    .asBitmap()
                    .load(posts.videothumbnail)
                    .override(300, 300)
                    .centerCrop()
                    .error(R.drawable.videos2)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .listener(ParaVideosRequestListener(holder))
                    .into(holder.foto!!)
            } catch (e: Exception) {
            }

            // The signed-in user's email is read once per bind through DadosBase. The profile tap
            // below compares it with the post's email.
            val email = DadosBase(context).myDados("email")
            // A tap on the author photo does nothing for an empty or "null" email, shows a toast
            // when the author is the signed-in user, and otherwise opens a dialog with chat, star
            // and channel buttons. The try covers only building the dialog: the button handlers
            // run later, outside it.
            holder.imagemperfil!!.setOnClickListener {
                try {
                    val foto = posts.foto
                    val email2: String = posts.email!!
                    val nome2 = posts.nome
                    if (email2.length > 0 && email2 != "null") {
                        if (email2 == email) {
                            Toast.makeText(context, context.getString(R.string.meu_perfil), Toast.LENGTH_SHORT).show()
                        } else {

                            val maBuilder = AlertDialog.Builder(context, AlertDialog.THEME_HOLO_DARK)
                            maBuilder.setTitle(context.getString(R.string.alerta2))
                            maBuilder.setMessage(context.getString(R.string.aviso2))
                            maBuilder.setCancelable(true)
                            // Private chat opens PrivadoChat with the author's email, name and
                            // photo as extras, started through MultTaskActivity.launch with that
                            // email.
                            maBuilder.setNegativeButton(
                                context.getString(R.string.chat_privado)
                            ) { _: DialogInterface?, _: Int ->
                                val chat = "mychatpri" + email2.replace(" ", "")
                                val intent = Intent(context, PrivadoChat::class.java)
                                intent.putExtra("email", posts.email)
                                intent.putExtra("nome", posts.nome)
                                intent.putExtra("foto", posts.foto)
                                val multTaskActivity = MultTaskActivity()
                                multTaskActivity.launch(context, intent, posts.email!!)
                            }
                            // Sending a star uses the post id as its key. When
                            // ViewsGerenciar().pegarListaBoolean returns false for that key, the
                            // handler stops there with no request and no count change.
                            maBuilder.setNeutralButton(
                                context.getString(R.string.sendstar)
                            ) { dialogInterface: DialogInterface?, i: Int ->
                                val minhaID = posts.id.toString()
                                val status5 = ViewsGerenciar().pegarListaBoolean(minhaID)
                                if (status5 == false) {
                                    return@setNeutralButton
                                }

                                // The key's index is looked up in Variaveis.paraSalvar6, and that
                                // entry of Variaveis.myBoolean is set to false before the request.
                                // A key missing from paraSalvar6 fails on the !! here.
                                val boolean = Variaveis.paraSalvar6.getString(minhaID)

                                Variaveis.myBoolean!![boolean!!.toInt()].boolean = false

                                // Example: star 4 sends "&star=5" after LINK112 and the id, stores
                                // 5 locally and rebinds the row. A null star sends and stores 1.
                                if (posts?.star != null) {
                                    val myStar = posts?.star!! + 1

                                    val URL = LINK112+""+ posts?.id +"&star="+ myStar
                                    val webViewPostGet = WebViewPostGet()
                                    webViewPostGet.webLoad(context, URL)
                                    posts.star = myStar
                                    notifyItemChanged(position)
                                } else {
                                    val URL = LINK112+""+ posts?.id +"&star=1"
                                    val webViewPostGet = WebViewPostGet()
                                    webViewPostGet.webLoad(context, URL)
                                    posts.star = 1
                                    notifyItemChanged(position)
                                }


                                // After the star, NotificarApp.iniciarNoti is called with the
                                // author's email, and a success toast is shown.
                                val notificarApp = NotificarApp()
                                notificarApp.iniciarNoti(context, "", posts!!.email!!, "")

                                Toast.makeText(context, context.getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG).show()

                            }
                            // The channel button opens a new Canal for this post's author on top
                            // of the current sheet. Null name or photo throws in this handler.
                            maBuilder.setPositiveButton(context.getString(R.string.canal)) { dialogInterface: DialogInterface?, i: Int ->
                                val meucanall =
                                    Canal(context, posts.email!!, posts.nome!!, posts.foto!!)
                                meucanall.iniciarCanal()
                            }

                            val alertDialog2 = maBuilder.create()
                            alertDialog2.show()

                        }
                    }
                } catch (e: Exception) {
                }
            }

            // The view-count key is the id with "2" appended, kept apart from the star key. For id
            // 37, the star uses "37" and views use "372".
            val minhaID = posts.id.toString() + "2"
            val status5 = ViewsGerenciar().pegarListaBoolean(minhaID)
            // The frame is tinted verde when pegarListaBoolean returns false for the view key, and
            // branco2 otherwise. The tint is applied only on Lollipop (API 21) and later.
            if (status5 == false) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.quadro!!.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.verde))
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.quadro!!.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.branco2))
                }
            }

            // The play button loads an ad through AdsTelaCheia, plays the like sound and releases
            // it when it ends, then opens the video with NewExoplay.iniciar2 (value 500) in the
            // sheet's player views, and sets Variaveis.fecharvideoaudio to false.
            holder.paraPlay!!.setOnClickListener {
                AdsTelaCheia(context).loadAdsTimeline()
                var somclick = MediaPlayer.create(context, R.raw.like)
                somclick.setOnCompletionListener {
                    somclick.release()
                    somclick = null
                }
                somclick.start()
                val exoplay = NewExoplay()
                exoplay.iniciar2(context, 500, posts.video!!, binding.videoView, binding.exoplay)
                Variaveis.fecharvideoaudio = false

                // The view count changes only when pegarListaBoolean does not return false for the
                // view key. Playback above has already started either way.
                val status5= ViewsGerenciar().pegarListaBoolean(minhaID)
                if (status5 == false) {
                    return@setOnClickListener
                }

                val boolean = Variaveis.paraSalvar6.getString(minhaID)

                Variaveis.myBoolean!![boolean!!.toInt()].boolean = false


                // Example: views 9 sends "&views=10" after LINK113 and the id, writes 10 into the
                // post and rebinds the row. A null count sends and stores 1.
                if (posts.views != null) {
                    val cont = posts.views!! + 1

                    val URL = LINK113+"" + posts.id + "&views=" + cont
                    val webViewPostGet = WebViewPostGet()
                    webViewPostGet.webLoad(context, URL)
                    dataSet[holder.absoluteAdapterPosition].views = cont
                    notifyItemChanged(position)
                } else {
                    val URL = LINK113+"" + posts.id + "&views=1"
                    val webViewPostGet = WebViewPostGet()
                    webViewPostGet.webLoad(context, URL)
                    dataSet[holder.absoluteAdapterPosition].views = 1
                    notifyItemChanged(position)
                }

            }

            // A tap on the thumbnail does exactly what the play button does: ad, sound, playback
            // and the same view-count update.
            holder.foto!!.setOnClickListener {
                AdsTelaCheia(context).loadAdsTimeline()
                var somclick = MediaPlayer.create(context, R.raw.like)
                somclick.setOnCompletionListener {
                    somclick.release()
                    somclick = null
                }
                somclick.start()
                val exoplay = NewExoplay()
                exoplay.iniciar2(context, 500, posts.video!!, binding.videoView, binding.exoplay)
                Variaveis.fecharvideoaudio = false

                val status5= ViewsGerenciar().pegarListaBoolean(minhaID)
                if (status5 == false) {
                    return@setOnClickListener
                }

                val boolean = Variaveis.paraSalvar6.getString(minhaID)

                Variaveis.myBoolean!![boolean!!.toInt()].boolean = false


                if (posts?.views != null) {
                    val cont = posts?.views!! + 1

                    val URL = LINK113+"" + posts?.id + "&views=" + cont
                    val webViewPostGet = WebViewPostGet()
                    webViewPostGet.webLoad(context, URL)
                    dataSet[holder.absoluteAdapterPosition].views = cont
                    notifyItemChanged(position)
                } else {
                    val URL = LINK113+"" + posts?.id + "&views=1"
                    val webViewPostGet = WebViewPostGet()
                    webViewPostGet.webLoad(context, URL)
                    dataSet[holder.absoluteAdapterPosition].views = 1
                    notifyItemChanged(position)
                }

            }
        }

        override fun getItemCount(): Int {
            return dataSet.size
        }

        /**
         * The three adapters all inflate R.layout.onlinevideos, so their holders look up the same
         * view ids.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val luaibaixocomentario = inflater.inflate(R.layout.onlinevideos, parent, false)
            return ViewHolder(luaibaixocomentario)
        }

    }



    /**
     * Same structure as ParaVideosAdapter, but for images. A tap opens the image viewer instead of
     * the player, and the profile dialog has no channel button.
     */
    inner class ParaImagensAdapter (var context: Context, var dataSet: List<ModelPosts>) : RecyclerView.Adapter<ParaImagensAdapter.ViewHolder>(){

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            var nome: EmojiconTextView? = v.findViewById<View>(R.id.online) as EmojiconTextView
            var foto: RoundedImageView? = v.findViewById<View>(R.id.perfilImagem) as RoundedImageView
            var imagemperfil: RoundedImageView? = v.findViewById(R.id.imagemperfil)
            var lixeira: ImageButton? = v.findViewById<View>(R.id.excluir) as ImageButton
            var mymenu: ImageView? = v.findViewById(R.id.mymenu)
            var quantidade: EmojiconTextView? = v.findViewById<View>(R.id.quantidade) as EmojiconTextView
            var quadro: RelativeLayout? = v.findViewById<View>(R.id.amigosPerfil) as RelativeLayout
            var views: TextView? = v.findViewById(R.id.views)
            val fundoItem: ImageView = v.findViewById(R.id.fundoItem)
            val verifi: ImageView = v.findViewById(R.id.verifi)
            var star: TextView? = v.findViewById(R.id.star)
            var progresso: ProgressBar? = v.findViewById<View>(R.id.progresso) as ProgressBar

        }


        /**
         * Binds one image post. There is no play button here; the thumbnail itself is the tap
         * target.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.foto!!.cornerRadius = 10f

            val posts = dataSet.get(holder.absoluteAdapterPosition)
            Glide.with(context).load(posts.foto).into(holder.fundoItem)
            if (posts.verificado != null) {
                if (posts.verificado == "sim") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verif)
                } else if (posts.verificado == "vermelho") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifvermelho)
                } else if (posts.verificado == "preto") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifpreto)
                } else if (posts.verificado == "rosa") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifrosa)
                } else if (posts.verificado == "verde") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifverde)
                } else if (posts.verificado == "amarelho") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifamarelo)
                } else if (posts.verificado == "branco") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifbranco)
                } else {
                    holder.verifi.visibility = View.GONE
                }
            } else {
                holder.verifi.visibility = View.GONE
            }

            if (posts.views == null) {
                holder.views!!.text = context.getString(R.string.paraviews) + ": 0"
            } else {
                holder.views!!.text = context.getString(R.string.paraviews) + ": " + posts.views
            }

            if (posts.star == null) {
                holder.star!!.text = "🌟 0"
            } else {
                holder.star!!.text = "🌟 " + posts.star
            }
            if (posts.nome != null) {
                holder.nome!!.text = posts.nome
            } else {
                holder.nome!!.text = "No Name"
            }

            // The popup hides the R.id.canal item. ParaImagensMenuItemClickListener also gets the
            // bind-time position.
            holder.mymenu!!.setOnClickListener {
                val popupMenu = PopupMenu(context, holder.mymenu!!)
                popupMenu.menuInflater.inflate(R.menu.menumedias, popupMenu.menu)
                popupMenu.menu.findItem(R.id.canal).setVisible(false)
                popupMenu.setOnMenuItemClickListener(ParaImagensMenuItemClickListener(posts, this, holder, position))
                popupMenu.show()

            }
            try {
                Glide.with(context)
                    .load(posts.foto)
                    .override(100, 100)
                    .error(R.drawable.perfil)
                    .into(holder.imagemperfil!!)
                // The thumbnail is the post's own imagem, cropped to 300x300. On failure it shows
                // R.drawable.videos2, and ParaImagensRequestListener gets the holder.
                Glide.with(context)
                    .asBitmap()
                    .load(posts.imagem)
                    .override(300, 300)
                    .centerCrop()
                    .error(R.drawable.videos2)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .listener(ParaImagensRequestListener(holder))
                    .into(holder.foto!!)
            } catch (e: Exception) {
            }

            val email = DadosBase(context).myDados("email")
            // The same profile-tap flow as the videos adapter, without the channel button. The
            // chat extras come from locals copied when the tap starts.
            holder.imagemperfil!!.setOnClickListener {
                try {
                    val foto = posts.foto
                    val email2: String = posts.email!!
                    val nome2 = posts.nome
                    if (email2.length > 0 && email2 != "null") {
                        if (email2 == email) {
                            Toast.makeText(context, context.getString(R.string.meu_perfil), Toast.LENGTH_SHORT).show()
                        } else {

                            val maBuilder = AlertDialog.Builder(context, AlertDialog.THEME_HOLO_DARK)
                            maBuilder.setTitle(context.getString(R.string.alerta2))
                            maBuilder.setMessage(context.getString(R.string.aviso2))
                            maBuilder.setCancelable(true)
                            maBuilder.setNegativeButton(
                                context.getString(R.string.chat_privado)
                            ) { _: DialogInterface?, _: Int ->
                                val chat = "mychatpri" + email2.replace(" ", "")
                                val intent = Intent(context, PrivadoChat::class.java)
                                intent.putExtra("email", email2)
                                intent.putExtra("nome", nome2)
                                intent.putExtra("foto", foto)
                                val multTaskActivity = MultTaskActivity()
                                multTaskActivity.launch(context, intent, email2)
                            }
                            // The star flow matches the videos adapter: the id key, the
                            // pegarListaBoolean early return, the myBoolean update, the increment
                            // or 1, and the notification.
                            maBuilder.setNeutralButton(
                                context.getString(R.string.sendstar)
                            ) { dialogInterface: DialogInterface?, i: Int ->
                                val minhaID = posts.id.toString()
                                val status5 = ViewsGerenciar().pegarListaBoolean(minhaID)
                                if (status5 == false) {
                                    return@setNeutralButton
                                }

                                val boolean = Variaveis.paraSalvar6.getString(minhaID)

                                Variaveis.myBoolean!![boolean!!.toInt()].boolean = false

                                if (posts?.star != null) {
                                    val myStar = posts?.star!! + 1

                                    val URL = LINK112+""+ posts?.id +"&star="+ myStar
                                    val webViewPostGet = WebViewPostGet()
                                    webViewPostGet.webLoad(context, URL)
                                    posts.star = myStar
                                    notifyItemChanged(position)
                                } else {
                                    val URL = LINK112+""+ posts?.id +"&star=1"
                                    val webViewPostGet = WebViewPostGet()
                                    webViewPostGet.webLoad(context, URL)
                                    posts.star = 1
                                    notifyItemChanged(position)
                                }

                                val notificarApp = NotificarApp()
                                notificarApp.iniciarNoti(context, "", posts!!.email!!, "")
                                Toast.makeText(context, context.getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG).show()

                            }

                            val alertDialog2 = maBuilder.create()
                            alertDialog2.show()

                        }
                    }
                } catch (e: Exception) {
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.quadro!!.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.branco2))
            }

            // The same verde or branco2 tint rule as in the videos adapter, on the view key made
            // from the id plus "2". It replaces the branco2 tint set just above.
            val minhaID = posts.id.toString() + "2"
            val status5 = ViewsGerenciar().pegarListaBoolean(minhaID)
            if (status5 == false) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.quadro!!.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.verde))
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.quadro!!.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.branco2))
                }
            }

            // A tap loads an ad, plays the like sound and opens posts.imagem in ImagemVer. It then
            // raises the view count by the same rules as the video adapter.
            holder.foto!!.setOnClickListener {

                AdsTelaCheia(context).loadAdsTimeline()
                var somclick = MediaPlayer.create(context, R.raw.like)
                somclick.setOnCompletionListener {
                    somclick.release()
                    somclick = null
                }
                somclick.start()
                val exoplay = ImagemVer()
                exoplay.verImagem(context, posts.imagem)

                val status5= ViewsGerenciar().pegarListaBoolean(minhaID)
                if (status5 == false) {
                    return@setOnClickListener
                }

                val boolean = Variaveis.paraSalvar6.getString(minhaID)

                Variaveis.myBoolean!![boolean!!.toInt()].boolean = false

                // Example: views 0 sends "&views=1" and stores 1. A null count also sends and
                // stores 1.
                if (posts?.views != null) {
                    val cont = posts?.views!! + 1

                    val URL = LINK113+"" + posts?.id + "&views=" + cont
                    val webViewPostGet = WebViewPostGet()
                    webViewPostGet.webLoad(context, URL)
                    dataSet[holder.absoluteAdapterPosition].views = cont
                    notifyItemChanged(position)
                } else {
                    val URL = LINK113+"" + posts?.id + "&views=1"
                    val webViewPostGet = WebViewPostGet()
                    webViewPostGet.webLoad(context, URL)
                    dataSet[holder.absoluteAdapterPosition].views = 1
                    notifyItemChanged(position)
                }

            }
        }

        override fun getItemCount(): Int {
            return dataSet.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val luaibaixocomentario = inflater.inflate(R.layout.onlinevideos, parent, false)
            return ViewHolder(luaibaixocomentario)
        }

    }


    /**
     * Same structure as ParaVideosAdapter, but for audio. Every thumbnail is the fixed
     * R.drawable.play image, and a tap plays posts.audio.
     */
    inner class ParaAudioAdapter (var context: Context, var dataSet: List<ModelPosts>) : RecyclerView.Adapter<ParaAudioAdapter.ViewHolder>(){

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            var nome: EmojiconTextView? = v.findViewById<View>(R.id.online) as EmojiconTextView
            var foto: RoundedImageView? = v.findViewById<View>(R.id.perfilImagem) as RoundedImageView
            var imagemperfil: RoundedImageView? = v.findViewById(R.id.imagemperfil)
            var lixeira: ImageButton? = v.findViewById<View>(R.id.excluir) as ImageButton
            var mymenu: ImageView? = v.findViewById(R.id.mymenu)
            var quantidade: EmojiconTextView? = v.findViewById<View>(R.id.quantidade) as EmojiconTextView
            var quadro: RelativeLayout? = v.findViewById<View>(R.id.amigosPerfil) as RelativeLayout
            var views: TextView? = v.findViewById(R.id.views)
            val fundoItem: ImageView = v.findViewById(R.id.fundoItem)
            val verifi: ImageView = v.findViewById(R.id.verifi)
            var star: TextView? = v.findViewById(R.id.star)
            var progresso: ProgressBar? = v.findViewById<View>(R.id.progresso) as ProgressBar

        }


        /**
         * Binds one audio post with the same badge, counter, name and profile logic as the other
         * adapters.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.foto!!.cornerRadius = 10f

            val posts = dataSet.get(holder.absoluteAdapterPosition)
            Glide.with(context).load(posts.foto).into(holder.fundoItem)
            if (posts.verificado != null) {
                if (posts.verificado == "sim") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verif)
                } else if (posts.verificado == "vermelho") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifvermelho)
                } else if (posts.verificado == "preto") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifpreto)
                } else if (posts.verificado == "rosa") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifrosa)
                } else if (posts.verificado == "verde") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifverde)
                } else if (posts.verificado == "amarelho") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifamarelo)
                } else if (posts.verificado == "branco") {
                    holder.verifi.visibility = View.VISIBLE
                    holder.verifi.setBackgroundResource(R.drawable.verifbranco)
                } else {
                    holder.verifi.visibility = View.GONE
                }
            } else {
                holder.verifi.visibility = View.GONE
            }

            if (posts.views == null) {
                holder.views!!.text = context.getString(R.string.paraviews) + ": 0"
            } else {
                holder.views!!.text = context.getString(R.string.paraviews) + ": " + posts.views
            }

            if (posts.star == null) {
                holder.star!!.text = "🌟 0"
            } else {
                holder.star!!.text = "🌟 " + posts.star
            }
            if (posts.nome != null) {
                holder.nome!!.text = posts.nome
            } else {
                holder.nome!!.text = "No Name"
            }

            holder.mymenu!!.setOnClickListener {
                val popupMenu = PopupMenu(context, holder.mymenu!!)
                popupMenu.menuInflater.inflate(R.menu.menumedias, popupMenu.menu)
                // ParaAudioMenuItemClickListener gets the outer Canal (this@Canal) as well as the
                // post, this adapter, the holder and the bind-time position.
                popupMenu.setOnMenuItemClickListener(ParaAudioMenuItemClickListener(posts, this, holder, this@Canal, position))
                popupMenu.show()

            }
            try {
                Glide.with(context)
                    .load(posts.foto)
                    .override(100, 100)
                    .error(R.drawable.perfil)
                    .into(holder.imagemperfil!!)
                // The image is always the local R.drawable.play drawable, not one read from the
                // post. ParaAudioGlideListener gets the holder.
                Glide.with(context)
                    .asBitmap()
                    .load(R.drawable.play)
                    .override(300, 300)
                    .centerCrop()
                    .error(R.drawable.videos2)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .listener(ParaAudioGlideListener(holder))
                    .into(holder.foto!!)
            } catch (e: Exception) {
            }

            val email = DadosBase(context).myDados("email")
            // The same profile-tap flow as the image adapter, with no channel button. The chat
            // extras are read from posts again when the button is pressed.
            holder.imagemperfil!!.setOnClickListener {
                try {
                    val foto = posts.foto
                    val email2: String = posts.email!!
                    val nome2 = posts.nome
                    if (email2.length > 0 && email2 != "null") {
                        if (email2 == email) {
                            Toast.makeText(context, context.getString(R.string.meu_perfil), Toast.LENGTH_SHORT).show()
                        } else {

                            val maBuilder = AlertDialog.Builder(context, AlertDialog.THEME_HOLO_DARK)
                            maBuilder.setTitle(context.getString(R.string.alerta2))
                            maBuilder.setMessage(context.getString(R.string.aviso2))
                            maBuilder.setCancelable(true)
                            maBuilder.setNegativeButton(
                                context.getString(R.string.chat_privado)
                            ) { _: DialogInterface?, _: Int ->
                                val chat = "mychatpri" + email2.replace(" ", "")
                                val intent = Intent(context, PrivadoChat::class.java)
                                intent.putExtra("email", posts.email)
                                intent.putExtra("nome", posts.nome)
                                intent.putExtra("foto", posts.foto)
                                val multTaskActivity = MultTaskActivity()
                                multTaskActivity.launch(context, intent, posts.email!!)
                            }
                            // The star flow matches the other two adapters.
                            maBuilder.setNeutralButton(
                                context.getString(R.string.sendstar)
                            ) { dialogInterface: DialogInterface?, i: Int ->
                                val minhaID = posts.id.toString()
                                val status5 = ViewsGerenciar().pegarListaBoolean(minhaID)
                                if (status5 == false) {
                                    return@setNeutralButton
                                }

                                val boolean = Variaveis.paraSalvar6.getString(minhaID)

                                Variaveis.myBoolean!![boolean!!.toInt()].boolean = false

                                if (posts?.star != null) {
                                    val myStar = posts?.star!! + 1

                                    val URL = LINK112+""+ posts?.id +"&star="+ myStar
                                    val webViewPostGet = WebViewPostGet()
                                    webViewPostGet.webLoad(context, URL)
                                    posts.star = myStar
                                    notifyItemChanged(position)
                                } else {
                                    val URL = LINK112+""+ posts?.id +"&star=1"
                                    val webViewPostGet = WebViewPostGet()
                                    webViewPostGet.webLoad(context, URL)
                                    posts.star = 1
                                    notifyItemChanged(position)
                                }

                                val notificarApp = NotificarApp()
                                notificarApp.iniciarNoti(context, "", posts!!.email!!, "")

                                Toast.makeText(context, context.getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG).show()

                            }

                            val alertDialog2 = maBuilder.create()
                            alertDialog2.show()

                        }
                    }
                } catch (e: Exception) {
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.quadro!!.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.branco2))
            }

            // The same verde or branco2 tint rule on the id-plus-"2" view key, replacing the
            // default branco2 set just above.
            val minhaID = posts.id.toString() + "2"
            val status5 = ViewsGerenciar().pegarListaBoolean(minhaID)
            if (status5 == false) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.quadro!!.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.verde))
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.quadro!!.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.branco2))
                }
            }

            // A tap loads an ad, plays the like sound and plays posts.audio through
            // NewExoplay.iniciar2 with 250 instead of 500, in the same player views. A null audio
            // field throws on the !!.
            holder.foto!!.setOnClickListener {
                AdsTelaCheia(context).loadAdsTimeline()
                var somclick = MediaPlayer.create(context, R.raw.like)
                somclick.setOnCompletionListener {
                    somclick.release()
                    somclick = null
                }
                somclick.start()
                val exoplay = NewExoplay()
                exoplay.iniciar2(context, 250, posts.audio!!, binding.videoView, binding.exoplay)
                Variaveis.fecharvideoaudio = false

                val status5= ViewsGerenciar().pegarListaBoolean(minhaID)
                if (status5 == false) {
                    return@setOnClickListener
                }

                val boolean = Variaveis.paraSalvar6.getString(minhaID)

                Variaveis.myBoolean!![boolean!!.toInt()].boolean = false

                // The view count update is the same as in the other adapters: the stored count
                // plus one, or 1 when it is null, sent after LINK113 and the id.
                if (posts?.views != null) {
                    val cont = posts?.views!! + 1

                    val URL = LINK113+"" + posts?.id + "&views=" + cont
                    val webViewPostGet = WebViewPostGet()
                    webViewPostGet.webLoad(context, URL)
                    dataSet[holder.absoluteAdapterPosition].views = cont
                    notifyItemChanged(position)
                } else {
                    val URL = LINK113+"" + posts?.id + "&views=1"
                    val webViewPostGet = WebViewPostGet()
                    webViewPostGet.webLoad(context, URL)
                    dataSet[holder.absoluteAdapterPosition].views = 1
                    notifyItemChanged(position)
                }

            }
        }

        override fun getItemCount(): Int {
            return dataSet.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val luaibaixocomentario = inflater.inflate(R.layout.onlinevideos, parent, false)
            return ViewHolder(luaibaixocomentario)
        }

    }

}
