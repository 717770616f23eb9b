/*
 * Plays a URL through one shared ExoPlayer that reads through a disk cache, with three entry
 * points that differ in where the views come from and what is attached afterwards. Each entry
 * point follows the same steps: show the container, stop any current playback, size the view,
 * build an HTTP-backed cache data source, reuse or rebuild the player, then load and prepare the
 * media. The player, cache, last context string and listener live in Variaveis companion fields,
 * so every NewExoplay instance shares them. This instance's evictor and database provider are used
 * only when the shared cache does not exist yet.
 */
package com.peltefen.eleicoes.otakuprincipalchat.adapitadores

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis.Companion.pegarSeek
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis.Companion.playerListener
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis.Companion.playerMudar
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis.Companion.simpleCache
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis.Companion.usPlayer
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ViewPageAudios
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ViewPageVideos

class NewExoplay {
    private var leastRecentlyUsedCacheEvictor: LeastRecentlyUsedCacheEvictor? = null
    private var layoutExoplay: RelativeLayout? = null
    /**
     * 90 * 1024 * 1024 = 94,371,840 bytes, the size the LRU evictor keeps the shared cache under;
     * it is read only when the evictor is first created.
     */
    private val exoPlayerCacheSize = 90 * 1024 * 1024L
    private var exoDatabaseProvider: ExoDatabaseProvider? = null
    private var exoplayView: PlayerView? = null
    /**
     * These three factories are rebuilt on every call, so each one holds the pipeline for the most
     * recent context.
     */
    private lateinit var httpDataSourceFactory: HttpDataSource.Factory
    private lateinit var defaultDataSourceFactory: DefaultDataSourceFactory
    private lateinit var cacheDataSourceFactory: DataSource.Factory

    /**
     * Plays into views supplied by the caller and enables the controller, but attaches no
     * listener; tamanho goes straight into layoutParams.height, so it is pixels or a LayoutParams
     * constant, and the view must already have layout params.
     */
    fun iniciar2(
        context: Context,
        tamanho: Int,
        url: String,
        exoplayView: PlayerView,
        layoutExoplay: RelativeLayout
    )
    {
        layoutExoplay.visibility = View.VISIBLE
        // Only a playing player is stopped; a paused one keeps its media until setMediaSource
        // below replaces it.
        if (usPlayer != null){
            if (usPlayer!!.isPlaying){
                usPlayer!!.stop()
            }
        }


        exoplayView.useController = true
        exoplayView.layoutParams.height = tamanho

        // Allowing cross-protocol redirects lets an http URL that redirects to https, or the
        // reverse, still load.
        httpDataSourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        // Wrapping the HTTP factory in DefaultDataSourceFactory also lets file, asset and content
        // URIs play.
        defaultDataSourceFactory = DefaultDataSourceFactory(context, httpDataSourceFactory)

        if (leastRecentlyUsedCacheEvictor == null) {
            leastRecentlyUsedCacheEvictor =
                LeastRecentlyUsedCacheEvictor(exoPlayerCacheSize)
        }

        if (exoDatabaseProvider == null) {
            exoDatabaseProvider = ExoDatabaseProvider(context)
        }

        // SimpleCache locks its directory, so only one instance may exist per folder; it is
        // therefore created once and kept in the shared companion field.
        if (simpleCache == null) {
            simpleCache = SimpleCache(
                context.cacheDir,
                leastRecentlyUsedCacheEvictor!!,
                exoDatabaseProvider!!
            )

        }

        // With FLAG_IGNORE_CACHE_ON_ERROR, a cache read or write error makes the request bypass
        // the cache and go to the network instead of failing.
        cacheDataSourceFactory = CacheDataSource.Factory().setCache(simpleCache!!)
            .setUpstreamDataSourceFactory(defaultDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        val mediaItem = MediaItem.fromUri(Uri.parse(url))

        // A progressive source expects single-file media such as MP4 or MP3, not HLS or DASH
        // manifests.
        val mediaSource: MediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
            .createMediaSource(mediaItem)


        // The player is rebuilt only when the context string changes. Activity keeps
        // Object.toString, for example "ViewPageVideos@1a2b", so a new screen instance releases
        // the old player and builds one bound to this context. Repeated calls from the same screen
        // reuse the player.
        if (playerMudar != context.toString()){
            playerMudar = context.toString()
            usPlayer?.release()
            usPlayer = SimpleExoPlayer.Builder(context)
                .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSourceFactory))
                .build()

        }

        exoplayView.player = usPlayer
        usPlayer!!.playWhenReady = true
        // Passing true resets the position to the start, so a replaced URL never resumes at the
        // old position.
        usPlayer!!.setMediaSource(mediaSource, true)
        usPlayer!!.repeatMode = Player.REPEAT_MODE_OFF
        // prepare must follow setMediaSource; playWhenReady, set above, then starts playback once
        // buffering completes.
        usPlayer!!.prepare()


    }


    /**
     * Same pipeline as iniciar2 but leaves useController untouched, and it additionally installs
     * the shared listener that reacts to the end of playback.
     */
    fun iniciar3(
        context: Context,
        tamanho: Int,
        url: String,
        exoplayView: PlayerView,
        layoutExoplay: RelativeLayout
    ) {
        layoutExoplay.visibility = View.VISIBLE
        if (usPlayer != null){
            if (usPlayer!!.isPlaying){
                usPlayer!!.stop()
            }
        }


        exoplayView.layoutParams.height = tamanho

        httpDataSourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        defaultDataSourceFactory = DefaultDataSourceFactory(context, httpDataSourceFactory)

        if (leastRecentlyUsedCacheEvictor == null) {
            leastRecentlyUsedCacheEvictor =
                LeastRecentlyUsedCacheEvictor(exoPlayerCacheSize)
        }

        if (exoDatabaseProvider == null) {
            exoDatabaseProvider = ExoDatabaseProvider(context)
        }

        if (simpleCache == null) {
            simpleCache = SimpleCache(
                context.cacheDir,
                leastRecentlyUsedCacheEvictor!!,
                exoDatabaseProvider!!
            )

        }

        cacheDataSourceFactory = CacheDataSource.Factory().setCache(simpleCache!!)
            .setUpstreamDataSourceFactory(defaultDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        val mediaItem = MediaItem.fromUri(Uri.parse(url))

        val mediaSource: MediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
            .createMediaSource(mediaItem)




        if (playerMudar != context.toString()) {
            playerMudar = context.toString()
            usPlayer?.release()
            usPlayer = SimpleExoPlayer.Builder(context)
                .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSourceFactory))
                .build()

        }

        exoplayView.player = usPlayer
        usPlayer!!.playWhenReady = true
        usPlayer!!.setMediaSource(mediaSource, true)
        usPlayer!!.repeatMode = Player.REPEAT_MODE_OFF
        usPlayer!!.prepare()

        Log.e("NYTAG2",context.toString())
        // The cast relies on the class name appearing in toString; init runs only after the player
        // has been prepared.
        if (context.toString().contains("ViewPageAudios")) {
            (context as ViewPageAudios).init()
            Log.e("NYTAG3",context.toString())
        }

        // The previous listener is removed first so that reusing the same player never leaves two
        // listeners handling each event.
        if (playerListener != null){
            usPlayer!!.removeListener(playerListener!!)
        }

        // The listener captures this call's context, so its end-of-playback handling acts on the
        // screen that last called iniciar3.
        playerListener = object : Player.Listener {


            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                if (isPlaying){
                    Log.e("FINALo5",usPlayer!!.duration.toString())
                    Log.e("FINALo6",usPlayer!!.currentPosition.toString())
                    // duration is in milliseconds; it is taken only once playback has started,
                    // because before that it can still be C.TIME_UNSET.
                    pegarSeek = usPlayer!!.duration
                }
            }

            override fun onLoadingChanged(isLoading: Boolean) {
                super.onLoadingChanged(isLoading)
            }
            // This is the older state callback, which the player still invokes; it takes
            // playbackState as a Player.STATE_* value.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

                Log.e("NYTAG12",playbackState.toString())
                if (playbackState == Player.STATE_ENDED) {


                        // Rewinding and then pausing leaves the media loaded at 0, so the next
                        // play restarts it instead of sitting in the ended state.
                        usPlayer!!.seekTo(0)
                        usPlayer!!.pause()


                    // Both screen types get the same reset: their cronometro is stopped if it
                    // exists and contar goes back to 0; any other context is left alone.
                    if (context.toString().contains("ViewPageVideos")) {
                        (context as ViewPageVideos).let {
                            if (it.cronometro != null) {
                                it.cronometro!!.stop()
                            }
                            it.contar = 0
                        }
                    } else if (context.toString().contains("ViewPageAudios")) {
                        (context as ViewPageAudios).let {
                            if (it.cronometro != null) {
                                it.cronometro!!.stop()
                            }
                            it.contar = 0
                        }
                    }


                }
                if (playbackState == Player.STATE_READY){
                    Log.e("NYTAG8",context.toString())
                }

            }
        }

        usPlayer!!.addListener(playerListener!!)

    }


    /**
     * Looks the views up itself, so context must be an Activity whose layout has R.id.video_view
     * and R.id.exoplay; otherwise the cast or a !! throws. The views found are stored in fields.
     */
    fun iniciar(
        context: Context,
        tamanho: Int,
        url: String
    ) {
        exoplayView = (context as Activity).findViewById<PlayerView?>(R.id.video_view)
        layoutExoplay = context.findViewById(R.id.exoplay)
        layoutExoplay!!.visibility = View.VISIBLE
        if (usPlayer != null){
            if (usPlayer!!.isPlaying){
                usPlayer!!.stop()
            }
        }


        exoplayView!!.useController = true
        exoplayView!!.layoutParams.height = tamanho

        httpDataSourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        defaultDataSourceFactory = DefaultDataSourceFactory(context, httpDataSourceFactory)

        if (leastRecentlyUsedCacheEvictor == null) {
            leastRecentlyUsedCacheEvictor =
                LeastRecentlyUsedCacheEvictor(exoPlayerCacheSize)
        }

        if (exoDatabaseProvider == null) {
            exoDatabaseProvider = ExoDatabaseProvider(context)
        }

        if (simpleCache == null) {
            simpleCache = SimpleCache(
                context.cacheDir,
                leastRecentlyUsedCacheEvictor!!,
                exoDatabaseProvider!!
            )

        }

        cacheDataSourceFactory = CacheDataSource.Factory().setCache(simpleCache!!)
            .setUpstreamDataSourceFactory(defaultDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        val mediaItem = MediaItem.fromUri(Uri.parse(url))

        val mediaSource: MediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
            .createMediaSource(mediaItem)


        if (playerMudar != context.toString()){
            playerMudar = context.toString()
            usPlayer?.release()
            usPlayer = SimpleExoPlayer.Builder(context)
                .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSourceFactory))
                .build()

        }

        // The player view is attached before the media is set, so the controller shows this
        // player's state from the start.
        exoplayView!!.player = usPlayer
        usPlayer!!.playWhenReady = true
        usPlayer!!.setMediaSource(mediaSource, true)
        usPlayer!!.repeatMode = Player.REPEAT_MODE_OFF
        usPlayer!!.prepare()


    }


}
