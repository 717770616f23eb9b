/*
 * Records where the comment list rests after a scroll. Once scrolling goes idle, it writes the
 * first visible position into pegarMyPosicao2 and the current message count into pegarMyPosicao on
 * the shared ParaComentarios instance.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.util.Log

import androidx.recyclerview.widget.RecyclerView

class ComentariosScrollListener(private val comentarios: ParaComentarios) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // This is read only on the idle state, so once per settled scroll. linearLayoutManager
            // and listamensagens must be set first, or the !! throws.
            val firstVisibleItemPosition = comentarios.linearLayoutManager!!.findFirstVisibleItemPosition()
            Log.e("VERPOSICAO", firstVisibleItemPosition.toString() + "")

            comentarios.pegarMyPosicao2 = firstVisibleItemPosition
            comentarios.pegarMyPosicao = comentarios.listamensagens!!.size
            Log.e("VERPOSICAO2", comentarios.pegarMyPosicao!!.toString() + "")

            if (firstVisibleItemPosition == 0 && comentarios.listamensagens!!.size >= 50) {
                comentarios.paralimitar2!!.toInt()
                comentarios.listamensagens!!.size
            }
        }
    }
}
