/*
 * Requests the next page when the end of the activity's listContents is visible during a
 * positive-dy scroll. A shared Boolean flag keeps it to one request at a time. A background thread
 * fetches up to 100 items after the last item's id and hands the response to rodarPage on the UI
 * thread, showing a Toast if the request fails.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK116
import java.net.URL
import kotlin.jvm.internal.Ref

class ListContentsScrollListener(private val linearLayoutManager: LinearLayoutManager,private val activity: InicioActivity,private val esperar:Ref.ObjectRef<Boolean>):RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy > 0) {
                // This fires only when the last adapter position is visible; with 20 items,
                // findLastVisibleItemPosition must return 19.
                if ((linearLayoutManager.findLastVisibleItemPosition() + 1) == activity.listContents!!.size) {

                    if (esperar.element!!) {
                        // The flag is set to false on the UI thread before the thread starts, so
                        // repeated scroll events do nothing until it is reset.
                        esperar.element=false
                        activity.wait!!.visibility=View.VISIBLE
                        Thread {
                            val comeco = activity.listContents!![activity.listContents!!.size-1].id
                            try {
                                // This is a blocking read of the whole response body as text,
                                // which is why it runs off the UI thread.
                                val reponde = URL(LINK116 + comeco + "&limite=100").readText()
                                activity.runOnUiThread {
                                    activity.rodarPage(reponde)
                                }
                            } catch (e: Exception) {
                                activity.runOnUiThread {
                                    activity.wait!!.visibility=View.GONE
                                    Toast.makeText(activity, "Erro ao carregar", Toast.LENGTH_SHORT).show()
                                }
                            }

                            // On a request error the indicator is hidden and a message is shown.
                            // After a 2 second pause, loading is allowed again either way.
                            Thread.sleep(2000)
                            esperar.element=true
                        }.start()
                    }

                }
            }
        }
    }
