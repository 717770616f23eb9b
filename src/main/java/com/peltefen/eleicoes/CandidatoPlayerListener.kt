/*
 * When playback ends, resets the shared Variaveis.musicaid to "nada" and gives the row's button
 * the play icon again. All other states are ignored.
 */
package com.peltefen.eleicoes

import com.google.android.exoplayer2.Player
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis

class CandidatoPlayerListener(private val viewHolder: Candidatos.CandidatoAdapter.ViewHolder) : Player.Listener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            Variaveis.musicaid = "nada"
            viewHolder.play.setBackgroundResource(R.drawable.play)
        }
    }
}
