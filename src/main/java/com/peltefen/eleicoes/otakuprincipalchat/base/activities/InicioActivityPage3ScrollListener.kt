/*
 * Loads another page of items when the list behind linearLayoutManager3 shows its final entry. The
 * shared esperar flag allows only one request at a time. It is cleared before a background thread
 * fetches text from LINK120, and set again two seconds after the fetch ends, whether the fetch
 * worked or failed. A successful result goes to rodar3Page on the UI thread, while a failure only
 * hides wait3.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.view.View
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK120
import java.net.URL

class InicioActivityPage3ScrollListener(
    private val linearLayoutManager3: androidx.recyclerview.widget.LinearLayoutManager,
    private val activity: InicioActivity,
    private val esperar: kotlin.jvm.internal.Ref.ObjectRef<Boolean>
) : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0) {
            val lastVisibleItem = linearLayoutManager3.findLastVisibleItemPosition()
            val total = activity.listContents2!!.size
            val wait = lastVisibleItem + 1
            // The two values are equal when the final entry is on screen; for example, position 99
            // of 100 items gives 100 == 100.
            if (wait == total) {
                if (esperar.element) {
                    esperar.element = false

                    activity.wait3!!.visibility = View.VISIBLE

                    Thread {

                        // The id of the current final entry in listContents2 is the starting point
                        // for the next request, which asks for up to 100 items.
                        val ida = activity.listContents2!![activity.listContents2!!.size - 1].id

                        try {
                            val textoc = URL(LINK120 + ida + "&limite=100").readText()
                            activity.runOnUiThread {
                                activity.rodar3Page(textoc)
                            }
                        } catch (e: Exception) {
                            activity.runOnUiThread {
                                activity.wait3!!.visibility = View.GONE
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
