/*
 * Plays audio posts one per full-screen page in a vertical ViewPager2, using the player and
 * visualizer shared through Variaveis. Each onResume compares Variaveis.myIdPosts with
 * registrarId; when it has changed, rodarAudioUnico clears the list and fetches that post with
 * Volley. rodar then fills listContents, starts the first audio and calls rodarPage to append more
 * posts on a background thread. Swiping to a page restarts playback for that post and resets the
 * chronometer. Each chronometer tick moves the seek bar while the shared player is playing. The
 * Adapter binds the same listContents instance, so every change to the list is followed by a
 * notify call.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.media.audiofx.Visualizer
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.PopupMenu
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityViewPageAudioBinding
import com.peltefen.eleicoes.databinding.ActivityVisualizarAudiosBinding
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK29
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK119
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray

import java.net.URL

// Full-screen vertical swipe player for audio posts, with the visualizer drawn over the shared player.
class ViewPageAudios : AppCompatActivity() {
    private lateinit var binding: ActivityViewPageAudioBinding
    /**
     * Id of the post whose audio was last started. onPageSelected uses it to skip a page that is
     * already playing, and a null value makes rodar start the first item.
     */
    private var posicaro: Int? = null
    /**
     * Compared with Variaveis.myIdPosts in onResume, where a difference causes a full reload. Its
     * initial value is not null, so a null myIdPosts also counts as a change.
     */
    private var registrarId: String? = "nada"
    /**
     * Allows only one page-change fetch at a time. It goes false when a near-end swipe calls
     * rodarPage and back to true on the UI thread after that fetch succeeds or fails.
     */
    private var umaVez = true
    /**
     * Lazy, so the queue is only built by the first rodarAudioUnico, and onDestroy can check
     * isInitialized before stopping it.
     */
    private val filaRequest = lazy { Volley.newRequestQueue(this@ViewPageAudios) }
    var cronometro: Chronometer? = null
    /**
     * Seconds of playback counted by chronometer ticks, shown as seek bar progress. It is reset on
     * each page change and overwritten when the user drags the bar.
     */
    var contar: Int? = 0
    /**
     * The Adapter holds this same list, so items added or cleared here appear in the pager once
     * the matching notify call runs.
     */
    var listContents: MutableList<ModelPosts>? = ArrayList(10)

    /**
     * Values kept across instances. In rodar only the first parsed post takes them, and they are
     * then set to null.
     */
    companion object {
        @JvmField
        var audio: String? = null
        var foto: String? = null
        var nome: String? = null
        var email: String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewPageAudioBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Saves this activity's task id under "audioplay" in the shared Variaveis.bundleTask.
        Variaveis.bundleTask.putString("audioplay", taskId.toString())
        cronometro = binding.cronometro
        cronometro!!.start()
        cronometro!!.setOnChronometerTickListener {
            if (Variaveis.pegarSeek != null) {
                // Bar maximum is pegarSeek divided by 1000, matching the seekTo call below, which
                // multiplies by 1000. For example, 95500 gives a maximum of 95.
                binding.seekBar.max = (Variaveis.pegarSeek!! / 1000).toInt()
                if (Variaveis.usPlayer != null && Variaveis.usPlayer!!.isPlaying) {
                    // Advances one step per tick, but only while the shared player reports it is
                    // playing. A paused player therefore leaves the bar in place.
                    contar = contar!! + 1
                    binding.seekBar.progress = contar!!
                    binding.progresso.visibility = View.GONE
                }
            }
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Restarts the tick counter from where the user let go, so the next tick continues
                // from that point. Progress 30 seeks to 30000.
                contar = seekBar!!.progress
                if (Variaveis.usPlayer != null) {
                    Variaveis.usPlayer!!.seekTo((seekBar.progress * 1000).toLong())
                }
            }
        })
        binding.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Keeps one neighbouring page bound on each side of the current one.
        binding.viewPager2.offscreenPageLimit = 1
        binding.viewPager2.adapter = Adapter(listContents)
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Skips positions beyond the list and a page whose post is already the playing
                // one, so it does not restart the same audio.
                if (position >= listContents!!.size || posicaro == listContents!![position].id) return
                posicaro = listContents!![position].id
                NewExoplay().iniciar3(this@ViewPageAudios, -2, listContents!![position].audio!!, binding.videoView, binding.exoplay)
                AdsTelaCheia(this@ViewPageAudios).loadAdsTimeline()
                // Restarts the chronometer from zero together with contar, so the seek bar follows
                // the new audio from its start.
                cronometro!!.base = SystemClock.elapsedRealtime()
                cronometro!!.start()
                contar = 0
                // Near the end of the list, the next page of audio posts is appended.
                if (listContents!!.size > 1 && listContents!!.size - 2 == position && umaVez) {
                    // Cleared before the fetch so further swipes near the end do not start a
                    // second request. For example, with 10 posts, reaching position 8 loads the
                    // posts after the id of item 9.
                    umaVez = false
                    rodarPage(listContents!![listContents!!.size - 1].id.toString())
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        Variaveis.iniciarUmavezAct = true
        // When the shared paraSair flag is set, the task is sent to the background instead of
        // showing this screen.
        if (Variaveis.paraSair!!) {
            moveTaskToBack(true)
        }
        if (Variaveis.myIdPosts != registrarId) {
            registrarId = Variaveis.myIdPosts
            rodarAudioUnico()
        }
        paraComplementar()
        AdsTelaCheia(this).loadAdsTimeline()
    }

    // Sets the visualizer on the shared player's audio session; NewExoplay.iniciar3 calls it once the player is prepared.
    fun init() {
        if (Variaveis.usPlayer == null) return
        // Any previous visualizer is released first, because Variaveis holds only one. It uses the
        // largest capture size allowed, half the maximum capture rate, and both waveform and FFT
        // data. A failure is only logged, and the check coroutine still starts.
        try {
            if (Variaveis.mVisualizer != null) {
                Variaveis.mVisualizer!!.release()
            }
            Variaveis.mVisualizer = Visualizer(Variaveis.usPlayer!!.audioSessionId)
            Variaveis.mVisualizer!!.captureSize = Visualizer.getCaptureSizeRange()[1]
            Variaveis.mVisualizer!!.setDataCaptureListener(object : Visualizer.OnDataCaptureListener {
                override fun onWaveFormDataCapture(visualizer: Visualizer?, bytes: ByteArray?, samplingRate: Int) {
                    binding.visualizerView.updateVisualizer(bytes)
                }

                override fun onFftDataCapture(visualizer: Visualizer?, bytes: ByteArray?, samplingRate: Int) {
                    binding.visualizerView.updateVisualizerFFT(bytes)
                }
            }, Visualizer.getMaxCaptureRate() / 2, true, true)
            Variaveis.mVisualizer!!.enabled = true
        } catch (e: Exception) {
            Log.e("VISUALIZER", e.toString())
        }
        // A new main-thread scope is created on each call and passed to the check it launches.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { initVisualizerCheck(scope) }
    }

    // Back on the screen, the visualizer is switched on again once it exists.
    fun paraComplementar() {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { paraComplementarVisualizerCheck(scope) }
    }

    fun rodarAudioUnico() {
        // The old pages are cleared and posicaro reset before the request, so rodar treats the
        // result as a fresh list and starts its first item.
        listContents!!.clear()
        binding.viewPager2.adapter!!.notifyDataSetChanged()
        posicaro = null
        val request = filaRequest.value
        val requestGET = JsonArrayRequest(
            Request.Method.GET,
            LINK29 + registrarId,
            null,
            { response ->
                rodar(response.toString())
            },
            { error ->
                Log.e("FROME_ERROR", error.toString())
            })
        // 10-second timeout, one retry, backoff multiplier 1. On error the failure is only logged
        // and the pager stays empty.
        requestGET.retryPolicy = DefaultRetryPolicy(10000, 1, 1f)
        request.add(requestGET)
    }

    fun rodar(dados: String) {
        val json = JSONArray(dados)
        // The blocked-users file is read as one string. Each post's email is then checked with
        // contains, so it matches as a substring.
        val lista = DadosOffline().lerFile("bloueadosusers", this).toString()
        for (i in 0 until json.length()) {
            // Each object is parsed in its own try block, so one bad entry is skipped and logged
            // without losing the rest. For example, a non-numeric id throws in toInt.
            try {
                val obj = json.getJSONObject(i)
                val modelo = ModelPosts()
                // A post opened from a chat message shows that message's sender and audio.
                modelo.email = if (email != null) email else obj.optString("email")
                modelo.nome = if (nome != null) nome else obj.optString("nome")
                modelo.foto = if (foto != null) foto else obj.optString("foto")
                modelo.audio = if (audio != null) audio else obj.optString("audio")
                modelo.imagem = obj.optString("imagem")
                modelo.video = obj.optString("video")
                modelo.mensagem = obj.optString("mensagem")
                modelo.id = obj.optString("id").toInt()
                modelo.comentarios2 = obj.optString("comentarios")
                modelo.likes = obj.optString("emojindislike")
                modelo.star = obj.optInt("star")
                modelo.views = obj.optInt("views")
                audio = null
                foto = null
                email = null
                nome = null
                // Posts whose audio is empty or the text "null", or whose email appears in the
                // blocked list, are left out.
                if (modelo.audio!!.isNotEmpty() && modelo.audio != "null" && !lista.contains(modelo.email!!)) {
                    listContents!!.add(modelo)
                }
            } catch (e: Exception) {
                Log.e("LALALALA27", e.toString())
            }
        }
        // When nothing playable remains, the activity closes instead of showing an empty pager.
        if (listContents!!.size == 0) {
            finish()
            return
        }
        binding.viewPager2.adapter!!.notifyDataSetChanged()
        binding.viewPager2.setCurrentItem(0, false)
        if (posicaro == null) {
            posicaro = listContents!![0].id
            NewExoplay().iniciar3(this, -2, listContents!![0].audio!!, binding.videoView, binding.exoplay)
        }
        // Starts loading the next posts straight away. umaVez is not cleared here, so a near-end
        // swipe can still start another fetch at the same time.
        rodarPage(listContents!![listContents!!.size - 1].id.toString())
    }

    // Next audio posts after lastId, from the same feed the audio list pages through.
    fun rodarPage(lastId: String) {
        // The URL read and the file read run on a plain thread. List changes and adapter
        // notifications are posted to the UI thread.
        Thread {
            try {
                val json = URL(LINK119 + lastId + "&limite=100").readBytes().toString(charset = Charsets.UTF_8)
                val array = JSONArray(json)
                val lista = DadosOffline().lerFile("bloueadosusers", this@ViewPageAudios).toString()
                runOnUiThread {
                    for (i in 0 until array.length()) {
                        try {
                            val obj = array.getJSONObject(i)
                            val modelo = ModelPosts()
                            modelo.email = obj.optString("email")
                            modelo.nome = obj.optString("nome")
                            modelo.foto = obj.optString("foto")
                            modelo.audio = obj.optString("audio")
                            modelo.imagem = obj.optString("imagem")
                            modelo.video = obj.optString("video")
                            modelo.mensagem = obj.optString("mensagem")
                            modelo.id = obj.optString("id").toInt()
                            modelo.comentarios2 = obj.optString("comentarios")
                            modelo.likes = obj.optString("emojindislike")
                            modelo.star = obj.optInt("star")
                            modelo.views = obj.optInt("views")
                            // Besides the rodar filters, this also drops posts whose status is
                            // "desaprovado". Each kept post is announced with notifyItemInserted
                            // at its new last index.
                            if (obj.optString("status") != "desaprovado" && modelo.audio!!.isNotEmpty() && modelo.audio != "null" && !lista.contains(modelo.email!!)) {
                                listContents!!.add(modelo)
                                binding.viewPager2.adapter!!.notifyItemInserted(listContents!!.size - 1)
                            }
                        } catch (e: Exception) {
                        }
                    }
                    umaVez = true
                }
            } catch (e: Exception) {
                Log.e("VERSCROLLID", e.toString())
                // Resetting the flag after a failure lets the next near-end swipe try again.
                runOnUiThread { umaVez = true }
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared player only when it is playing. The visualizer is released and its
        // Variaveis field nulled so a later init does not release it a second time.
        if (filaRequest.isInitialized()) filaRequest.value.stop()
        cronometro!!.stop()
        if (Variaveis.usPlayer != null && Variaveis.usPlayer!!.isPlaying) {
            Variaveis.usPlayer!!.stop()
        }
        if (Variaveis.mVisualizer != null) {
            Variaveis.mVisualizer!!.release()
            Variaveis.mVisualizer = null
        }
    }

    override fun onBackPressed() {
        // Back sends the whole task to the background, so the activity is not finished by this
        // key.
        moveTaskToBack(true)
    }

    /**
     * dataSet is the activity's listContents, so getItemCount follows every change made to that
     * list.
     */
    inner class Adapter(var dataSet: List<ModelPosts>?) : RecyclerView.Adapter<Adapter.ViewHolder>() {
        inner class ViewHolder(val item: ActivityVisualizarAudiosBinding) : RecyclerView.ViewHolder(item.root)

        override fun getItemCount(): Int {
            return dataSet!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ActivityVisualizarAudiosBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val model = dataSet!![position]
            val item = viewHolder.item
            // Tapping the page toggles playback and the chronometer.
            item.root.setOnClickListener {
                if (Variaveis.usPlayer != null) {
                    if (Variaveis.usPlayer!!.isPlaying) {
                        Variaveis.usPlayer!!.pause()
                        cronometro!!.stop()
                    } else {
                        Variaveis.usPlayer!!.play()
                        cronometro!!.start()
                    }
                }
            }
            item.nome.text = model.nome
            // The comment count is hidden when it is "0" or empty.
            if (model.comentarios2 == "0" || model.comentarios2 == "") {
                item.comentarios.visibility = View.GONE
            } else {
                item.comentarios.visibility = View.VISIBLE
                item.comentarios.text = model.comentarios2
            }
            if (model.likes != null && model.likes != "") {
                item.likes.text = model.likes.toString()
                item.likes.visibility = View.VISIBLE
            } else {
                item.likes.visibility = View.GONE
            }
            if (model.star != null) {
                item.estrlascontar.text = model.star.toString()
                item.estrlascontar.visibility = View.VISIBLE
            } else {
                item.estrlascontar.visibility = View.GONE
            }
            if (model.views != null) {
                item.visualizadocontar.text = model.views.toString()
                item.visualizadocontar.visibility = View.VISIBLE
            } else {
                item.visualizadocontar.visibility = View.GONE
            }
            Glide.with(this@ViewPageAudios).load(model.foto).error(R.drawable.interrogar).into(item.imagemperfil)
            // The same profile photo fills both images. Only the fallback drawable differs when
            // loading fails.
            Glide.with(this@ViewPageAudios).load(model.foto).error(R.drawable.play).into(item.audios)
            item.imagemperfil.setOnClickListener {
                // The profile dialog opens only for a real email, meaning not empty and not the
                // text "null".
                if (model.email!!.isNotEmpty() && model.email != "null") {
                    PerfilDialogoAtual().iniciarPerfil(this@ViewPageAudios, model.email!!, model.nome!!, model.foto!!)
                }
            }
            item.comentarpost.setOnClickListener {
                AdsTelaCheia(this@ViewPageAudios).loadAdsTimeline()
                // registrarId is set to the same id as myIdPosts, so the onResume after the
                // comments screen sees no change and does not reload the list.
                Variaveis.myIdPosts = model.id.toString()
                registrarId = Variaveis.myIdPosts
                ParaComentarios(this@ViewPageAudios, binding.videoView, binding.exoplay).iniciarComentarios()
            }
            item.share.setOnClickListener {
                val wrapper = ContextThemeWrapper(this@ViewPageAudios, R.style.myStyle)
                // From LOLLIPOP_MR1 on, the constructor with gravity and style arguments is used.
                // Older versions use the two-argument form.
                val popup = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    PopupMenu(wrapper, item.share, Gravity.NO_GRAVITY, 0, 0)
                } else {
                    PopupMenu(wrapper, item.share)
                }
                popup.menuInflater.inflate(R.menu.menumedias, popup.menu)
                popup.setOnMenuItemClickListener(ViewPageAudiosAdapterMenuListener(model, this@ViewPageAudios, this, viewHolder))
                popup.show()
            }
        }
    }
}
