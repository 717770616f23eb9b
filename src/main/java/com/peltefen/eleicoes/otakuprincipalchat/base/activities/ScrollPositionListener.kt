/*
 * Records where the message list stops scrolling by storing the first visible position and the
 * current message count on the PrivadoChat activity.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.util.Log
import androidx.recyclerview.widget.RecyclerView

class ScrollPositionListener(
    private val context: PrivadoChat
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)


        // Work is done only once scrolling settles, not while the list is dragging or settling.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            // visibleItemCount holds the first visible position, or -1 when no row shows;
            // linearLayoutManager and listamensagens must already be set, or !! throws.
            val visibleItemCount = context.linearLayoutManager!!.findFirstVisibleItemPosition()
            Log.e("VERPOSICAO", visibleItemCount.toString())
            context.pegarMyPosicao2 = visibleItemCount
            context.pegarMyPosicao = context.listamensagens!!.size
            Log.e("VERPOSICAO2", context.pegarMyPosicao!!.toString())

            if(visibleItemCount == 0){
                if (context.listamensagens!!.size >= 50) {
                    context.paralimitar2!!
                    context.listamensagens!!.size
                }
            }

        }
    }
}
