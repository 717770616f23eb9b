/*
 * Creates a prepared MediaPlayer for a resource id that releases itself on completion; the caller
 * must start it.
 */
package com.peltefen.eleicoes

import android.content.Context
import android.media.MediaPlayer

class NewMediaPlayer {
    private var mediaPlayer: MediaPlayer? = null
    fun play(context: Context,myId:Int): MediaPlayer {
        mediaPlayer = MediaPlayer()
        mediaPlayer?.release()

        mediaPlayer = MediaPlayer.create(context,myId)
        mediaPlayer!!.setOnCompletionListener { mp -> mp.release() }
        return mediaPlayer!!
    }
}
