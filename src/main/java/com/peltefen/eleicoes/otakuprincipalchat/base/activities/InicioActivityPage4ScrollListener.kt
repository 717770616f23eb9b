/*
 * Loads another page of items when the list behind linearLayoutManager4 shows its final entry. The
 * shared esperar flag allows only one request at a time. It is cleared before a background thread
 * fetches text from LINK119, and set again two seconds after the fetch ends, whether it worked or
 * failed. Success passes the text to rodar4Page on the UI thread, while failure only hides wait4.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.view.View
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK119
import java.net.URL

class InicioActivityPage4ScrollListener(
    private val linearLayoutManager4: androidx.recyclerview.widget.LinearLayoutManager,
    private val activity: InicioActivity,
    private val esperar: kotlin.jvm.internal.Ref.ObjectRef<Boolean>
) : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0) {
            val lastVisibleItem = linearLayoutManager4.findLastVisibleItemPosition()
            val total = activity.listContents3!!.size
            val wait = lastVisibleItem + 1
            // The two values are equal when the final entry is on screen; for example, position 49
            // of 50 items gives 50 == 50.
            if (wait == total) {
                if (esperar.element) {
                    esperar.element = false

                    activity.wait4!!.visibility = View.VISIBLE

                    Thread {
                        // The id of the final entry in listContents3 is the starting point for the
                        // next request, which asks for up to 100 items.
                        val ida =
                            activity.listContents3!![activity.listContents3!!.size - 1].id

                        try {
                            val textoc =
                                URL(LINK119 + ida + "&limite=100").readText()
                            activity.runOnUiThread {
                                activity.rodar4Page(textoc)
                            }
                        } catch (e: Exception) {
                            activity.runOnUiThread {
                                activity.wait4!!.visibility = View.GONE
                            }
                        }
                        // This pause keeps a burst of scroll events from starting another request
                        // right away.
                        Thread.sleep(2000)
                        esperar.element = true
                    }.start()
                }
            }
        }
    }
}
