/*
 * Records where the chat list rests each time scrolling stops. It writes the first visible row to
 * pegarMyPosicao2 and the current message count to pegarMyPosicao on the shared
 * ChatPublicoFirebase activity. That activity's linearLayoutManager and listamensagens must
 * already be set, or the !! calls throw.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.util.Log

import androidx.recyclerview.widget.RecyclerView

class ChatScrollListener(private val firebase: ChatPublicoFirebase) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Acts only once scrolling has settled, not on every drag or fling frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            val firstVisibleItemPosition =
                firebase.linearLayoutManager!!.findFirstVisibleItemPosition()
            Log.e("VERPOSICAO", "" + firstVisibleItemPosition + "")
            firebase.pegarMyPosicao2 = firstVisibleItemPosition
            if (firebase.idGrupo == null) {
                firebase.idGrupo = "otaku_animes"
            }
            firebase.pegarMyPosicao = firebase.listamensagens!!.size
            if (firstVisibleItemPosition == 0) {
                if (firebase.listamensagens!!.size >= 50) {
                    val pegar = firebase.paralimitar2!!.toInt()
                    val last = firebase.listamensagens!!.size
                }
            }
        }
    }

}
