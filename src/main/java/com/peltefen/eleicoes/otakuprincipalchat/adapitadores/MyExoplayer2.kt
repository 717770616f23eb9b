/*
 * Builds and fills two shared ExoPlayer instances kept in Variaveis: usPlayer, shown in video_view
 * inside the exoplay container, and player, shown in video_view2. Each loader creates its player
 * only if it is missing, clears the queue, fills it from MusicasPlay, from the local "audios" or
 * "videos" DBHandler table, or from a JSON feed, then attaches the player to its PlayerView, sets
 * repeat-all and calls prepare. Since both players live in Variaveis, a later call reuses and
 * replaces the queue of the player that an earlier call built.
 */
package com.peltefen.eleicoes.otakuprincipalchat.adapitadores

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.OnlinesLista
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandler
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK22
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MusicasPlay
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import org.json.JSONArray
import java.io.File

class MyExoplayer2 {

    /**
     * Used twice: appended to LINK22 as the requested count (e.g. LINK22 + "500"), and as the
     * fixed upper bound of the loop in rodar25.
     */
    private var contarPosts2: Int? = 500
    private var musicasListar: JSONArray = JSONArray()

    /**
     * The context must be an Activity whose layout holds video_view and exoplay, or the cast or
     * the view access throws.
     */
    fun pegarMusicas2(context: Context) {

        val videoView = (context as Activity).findViewById<PlayerView>(R.id.video_view)
        val exoplay = context.findViewById<RelativeLayout>(R.id.exoplay)

        if (Variaveis.usPlayer == null) {

            Variaveis.usPlayer = SimpleExoPlayer.Builder(context).build()

        }

        // Clearing before MusicasPlay runs means whatever it adds makes up the whole new queue,
        // not an addition to the old one.
        Variaveis.usPlayer!!.clearMediaItems()

        MusicasPlay.listOfMusicas(context)

        exoplay.visibility = View.VISIBLE

        // LayoutParams height is in pixels, so the view is 200 px tall whatever the screen
        // density.
        videoView.layoutParams.height = 200
        videoView.useController = true
        // 1,000,000 ms is about 16.7 minutes, so the controls stay up for most of a session once
        // shown.
        videoView.controllerShowTimeoutMs = 1000000

        videoView.player = Variaveis.usPlayer
        Variaveis.usPlayer!!.playWhenReady = true
        Variaveis.usPlayer!!.repeatMode = Player.REPEAT_MODE_ALL
        Variaveis.usPlayer!!.prepare()
    }


    /**
     * Only rebinds an existing player to video_view2; does nothing when no player exists or the
     * current layout lacks that view.
     */
    fun playerPegar(context: Context) {

        if (Variaveis.player != null) {

            val videoView2 = (context as Activity).findViewById<PlayerView>(R.id.video_view2)

            if (videoView2 == null) return

            videoView2.player = Variaveis.player
        }
    }


    fun pegarMusicasFavoritas(context: Context) {

        val videoView = (context as Activity).findViewById<PlayerView>(R.id.video_view)
        val exoplay = context.findViewById<RelativeLayout>(R.id.exoplay)

        if (Variaveis.usPlayer == null) {

            Variaveis.usPlayer = SimpleExoPlayer.Builder(context).build()

        }

        Variaveis.usPlayer!!.clearMediaItems()

        // Throws if recuperarDados returns null; an empty list leaves the queue empty but still
        // prepares the player.
        val audios: List<OnlinesLista> =
            DBHandler(context, "audios").recuperarDados()!!

        for (i in 0 until audios.size) {

            // The usuario column holds the media location: any string containing "http" is taken
            // as a URL, anything else as a local path.
            val str: String = audios[i].usuario!!.toString()

            var mediaItem: MediaItem
            if (str.contains("http")) {

                mediaItem =
                    MediaItem.fromUri(str)
            } else {
                mediaItem =
                    MediaItem.fromUri(Uri.fromFile(File(str)).toString())

            }

            Variaveis.usPlayer!!.addMediaItem(mediaItem)

        }

        exoplay.visibility = View.VISIBLE

        videoView.layoutParams.height = 200
        videoView.useController = true
        videoView.controllerShowTimeoutMs = 1000000

        videoView.player = Variaveis.usPlayer
        Variaveis.usPlayer!!.playWhenReady = true
        Variaveis.usPlayer!!.repeatMode = Player.REPEAT_MODE_ALL
        Variaveis.usPlayer!!.prepare()
    }


    /**
     * Same favourites loading as pegarMusicasFavoritas, but it targets Variaveis.player and
     * video_view2 and leaves the exoplay container's visibility untouched.
     */
    fun pegarMusicasFavarito2(context: Context) {

        if (Variaveis.player == null) {

            Variaveis.player = SimpleExoPlayer.Builder(context).build()

        }

        Variaveis.player!!.clearMediaItems()

        val audios: List<OnlinesLista> =
            DBHandler(context, "audios").recuperarDados()!!

        for (i in 0 until audios.size) {

            val str: String = audios[i].usuario!!.toString()

            var mediaItem: MediaItem
            if (str.contains("http")) {

                mediaItem =
                    MediaItem.fromUri(str)
            } else {
                mediaItem =
                    MediaItem.fromUri(Uri.fromFile(File(str)).toString())

            }

            Variaveis.player!!.addMediaItem(mediaItem)

        }

        val videoView2 =
            (context as Activity).findViewById<PlayerView>(R.id.video_view2)

        videoView2.layoutParams.height = 200
        videoView2.useController = true
        videoView2.controllerShowTimeoutMs = 1000000

        videoView2.player = Variaveis.player
        Variaveis.player!!.playWhenReady = true
        Variaveis.player!!.repeatMode = Player.REPEAT_MODE_ALL
        Variaveis.player!!.prepare()
    }

    /**
     * Like pegarMusicas2 for the second player, with MusicasPlay.listOfMusicas2 filling the queue
     * after it is cleared.
     */
    fun pegarMusicas3(context: Context) {

        if (Variaveis.player == null) {

            Variaveis.player = SimpleExoPlayer.Builder(context).build()

        }

        Variaveis.player!!.clearMediaItems()

        MusicasPlay.listOfMusicas2(context)

        val videoView2 =
            (context as Activity).findViewById<PlayerView>(R.id.video_view2)

        videoView2.layoutParams.height = 200
        videoView2.useController = true
        videoView2.controllerShowTimeoutMs = 1000000

        videoView2.player = Variaveis.player
        Variaveis.player!!.playWhenReady = true
        Variaveis.player!!.repeatMode = Player.REPEAT_MODE_ALL
        Variaveis.player!!.prepare()
    }


    /**
     * Video variant of pegarMusicas2: same usPlayer, but a 500 px view and the default controller
     * timeout.
     */
    fun pegarVideos(context: Context) {

        val videoView = (context as Activity).findViewById<PlayerView>(R.id.video_view)
        val exoplay = context.findViewById<RelativeLayout>(R.id.exoplay)

        if (Variaveis.usPlayer == null) {

            Variaveis.usPlayer = SimpleExoPlayer.Builder(context).build()

        }

        Variaveis.usPlayer!!.clearMediaItems()

        MusicasPlay.listOfVideos(context)

        exoplay.visibility = View.VISIBLE

        videoView.layoutParams.height = 500
        videoView.useController = true

        videoView.player = Variaveis.usPlayer
        Variaveis.usPlayer!!.playWhenReady = true
        Variaveis.usPlayer!!.repeatMode = Player.REPEAT_MODE_ALL
        Variaveis.usPlayer!!.prepare()
    }


    /**
     * Same as pegarMusicasFavoritas, but it reads the "videos" table into usPlayer at the 500 px
     * video height.
     */
    fun pegarVideosFavoritos(context: Context) {

        val videoView = (context as Activity).findViewById<PlayerView>(R.id.video_view)
        val exoplay = context.findViewById<RelativeLayout>(R.id.exoplay)

        if (Variaveis.usPlayer == null) {

            Variaveis.usPlayer = SimpleExoPlayer.Builder(context).build()

        }

        Variaveis.usPlayer!!.clearMediaItems()

        val videos: List<OnlinesLista> =
            DBHandler(context, "videos").recuperarDados()!!

        for (i in 0 until videos.size) {

            val str: String = videos[i].usuario!!.toString()

            var mediaItem: MediaItem
            if (str.contains("http")) {

                mediaItem =
                    MediaItem.fromUri(str)
            } else {
                mediaItem =
                    MediaItem.fromUri(Uri.fromFile(File(str)).toString())

            }

            Variaveis.usPlayer!!.addMediaItem(mediaItem)

        }

        exoplay.visibility = View.VISIBLE

        videoView.layoutParams.height = 500
        videoView.useController = true

        videoView.player = Variaveis.usPlayer
        Variaveis.usPlayer!!.playWhenReady = true
        Variaveis.usPlayer!!.repeatMode = Player.REPEAT_MODE_ALL
        Variaveis.usPlayer!!.prepare()
    }


    /**
     * If the second player already exists, it is only reattached to the view, so its queue and
     * playback position are kept; only a missing player triggers the network fetch.
     */
    fun pegarMusicas(context: Context) {

        if (Variaveis.player != null) {


            val videoView2 = (context as Activity).findViewById<PlayerView>(R.id.video_view2)

            if (videoView2 == null) return


            videoView2.player = Variaveis.player


        } else {

            val uriMusicas = LINK22 + contarPosts2

            // The request queue is created once and shared through Variaveis; the application
            // context keeps it from holding this Activity.
            if (Variaveis.queu == null) Variaveis.queu = Volley.newRequestQueue(context.applicationContext)
            val rq = Variaveis.queu!!

            val jsonArrayRequest = JsonArrayRequest(Request.Method.GET,
                uriMusicas,
                null,
                { response ->

                    // parse json response
                    Log.e("LALALALA27", response.toString())

                    Log.e("LALALALA27", response.length().toString())


                    var arrayDC = response.toString()

                    // Volley delivers this callback on the main thread, so rodar25 can touch the
                    // views and the player directly.
                    rodar25(arrayDC, context)


                },
                { error ->


                    Log.e("LALALALA26", error.toString())
                    Toast.makeText(
                        context,
                        "ERROR INTERNET!!!",
                        Toast.LENGTH_LONG

                    ).show()

                })

            // 10,000 ms timeout per attempt, with Volley's default retry count and backoff
            // multiplier.
            jsonArrayRequest.setRetryPolicy(
                DefaultRetryPolicy(
                    10000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            )

            rq.add(jsonArrayRequest)
        }


    }

    /**
     * Turns the JSON array text into a new queue for Variaveis.player; it is called from the
     * success callback of pegarMusicas but also works on any array string.
     */
    fun rodar25(dados: String, context: Context) {

        if (Variaveis.player == null) {
            Variaveis.player = SimpleExoPlayer.Builder(context).build()
        }

        val posts = JSONArray(dados)

        // The queue is cleared only after JSONArray parsing succeeds, so malformed text throws
        // before the existing queue is touched.
        Variaveis.player!!.clearMediaItems()

        Log.e("AVER", posts.toString())

        // The loop always runs contarPosts2 times, e.g. 500; indexes past the end of posts throw,
        // the catch skips them, and a shorter response just adds fewer items.
        for (x in 0 until contarPosts2!!) {

            try {

                // Only posts whose audio field contains "webrstapp" are queued; the rest are
                // skipped without an error.
                if (posts.getJSONObject(x).optString("audio")
                        .contains("webrstapp")
                ) {

                    var modelPosts: ModelPosts = ModelPosts()

                    modelPosts.foto =
                        posts
                            .getJSONObject(x)
                            .optString("foto")

                    // A non-numeric id throws here and the whole post is skipped, even if its
                    // audio URL is valid.
                    modelPosts.id =
                        posts
                            .getJSONObject(x)
                            .optString("id")
                            .toInt()
                    modelPosts.audio =
                        posts
                            .getJSONObject(x)
                            .optString("audio")

                    val mp = MediaItem.fromUri(modelPosts.audio!!)

                    Variaveis.player!!.addMediaItem(mp)

                }

            } catch (e: Exception) {


            }
        }

        // Without video_view2 in the current layout the method returns, leaving the filled queue
        // unprepared and silent.
        val videoView2 = (context as Activity).findViewById<PlayerView>(R.id.video_view2) ?: return

        videoView2.player = Variaveis.player
        Variaveis.player!!.prepare()
        // Unlike the other loaders, this one sets no repeat mode and starts playback with play()
        // instead of setting playWhenReady.
        Variaveis.player!!.play()

    }


    companion object {

        var simpleCache: SimpleCache? = null
        /**
         * 90 * 1024 * 1024 = 94,371,840 bytes, i.e. 90 MiB.
         */
        var exoPlayerCacheSize: Long = 90 * 1024 * 1024

    }


}
