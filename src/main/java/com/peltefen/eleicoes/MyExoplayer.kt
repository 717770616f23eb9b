/*
 * Builds a cached progressive media source for a URL and returns it, with a shared ExoPlayer,
 * inside a single shared Componentes entry. The companion object keeps one LRU evictor, database
 * provider and SimpleCache per process, created on the first call, since SimpleCache locks its
 * folder and a second instance on the same directory fails. The player in Variaveis.usPlayer is
 * also built once and reused, and a previous player that is still playing is stopped first.
 */
package com.peltefen.eleicoes

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis

import java.util.ArrayList

class MyExoplayer {
    companion object {
        var exoDatabaseProvider: ExoDatabaseProvider? = null
        var leastRecentlyUsedCacheEvictor: LeastRecentlyUsedCacheEvictor? = null
        var simpleCache: SimpleCache? = null
        /**
         * 90 × 1024 × 1024 = 94,371,840 bytes; beyond that, least recently used cached data is
         * evicted.
         */
        var exoPlayerCacheSize = (90 * 1024 * 1024).toLong()
    }
    public fun iniciarExoplayer(context:Context,url:String): List<Componentes> {
        // Variaveis.listaComponentes must be non-null on entry; it is then replaced by a fresh
        // list.
        Variaveis.listaComponentes!!.clear()

        Variaveis.listaComponentes=ArrayList(1)

        if (leastRecentlyUsedCacheEvictor == null) {
            leastRecentlyUsedCacheEvictor =
                LeastRecentlyUsedCacheEvictor(
                    exoPlayerCacheSize
                )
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

        // On a cache read error, data comes from the network instead. Redirects between http and
        // https are followed.
        val cacheDataSourceFactory: DataSource.Factory = CacheDataSource.Factory()
            .setCache(simpleCache!!)
            .setUpstreamDataSourceFactory(DefaultDataSourceFactory(context, DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)))
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        if ( 		Variaveis.pegarComponentesc.myPlay != null) {
            if (
                Variaveis.pegarComponentesc.myPlay!!.isPlaying) {
                Variaveis.pegarComponentesc.myPlay!!.stop()

            }
        }

        if (Variaveis.usPlayer == null) {
            Variaveis.usPlayer = SimpleExoPlayer.Builder(context)
                .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSourceFactory)).build()

        }
        // Buidando o source

        val media = MediaItem.fromUri(Uri.parse(url))
        val source=
            ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(media)
        // pegarComponentesc is one shared object, so each call overwrites its player and source,
        // and lists returned earlier see the new values.
        Variaveis.pegarComponentesc.myPlay=Variaveis.usPlayer
        Variaveis.pegarComponentesc.myMediaSource=source
        Variaveis.listaComponentes!!.add(Variaveis.pegarComponentesc)
        return Variaveis.listaComponentes as List<Componentes>
    }
}
