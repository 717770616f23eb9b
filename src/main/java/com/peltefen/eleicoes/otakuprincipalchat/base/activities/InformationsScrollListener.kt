/*
 * Loads more items when the last entry of the activity's informations list is visible. A shared
 * Boolean flag lets only one request run at a time. A background thread fetches up to 100 items
 * after the last item's id and passes the raw response to rodar2Page on the UI thread.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK116
import java.net.URL
import kotlin.jvm.internal.Ref

class InformationsScrollListener(private val linearLayoutManager: LinearLayoutManager,private val activity: InicioActivity,private val esperar:Ref.ObjectRef<Boolean>):RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Any positive dy returns at once, so only scrolls with dy of zero or less can trigger
            // a load.
            if (dy > 0) return
            if ((linearLayoutManager.findLastVisibleItemPosition() + 1) == activity.informations!!.size) {
                if (esperar.element!!) {
                    // The flag is cleared before the thread starts, so later scroll events skip
                    // loading until the thread sets it back.
                    esperar.element=false
                    activity.wait2!!.visibility=View.VISIBLE
                    Thread {
                        // The cursor is the last item's id; for example, id 500 gives a URL of
                        // LINK116 followed by 500&limite=100.
                        val comeco = activity.informations!![activity.informations!!.size-1].id
                        try {
                            val reponde = URL(LINK116 + comeco + "&limite=100").readText()
                            activity.runOnUiThread {
                                activity.rodar2Page(reponde)
                            }
                        } catch (e:Exception) {
                            activity.runOnUiThread {
                                activity.wait2!!.visibility=View.GONE
                            }
                        }
                        // On a request error the loading indicator is hidden. After a 2 second pause, loading is allowed
                        // again either way.
                        Thread.sleep(2000)
                        esperar.element=true
                    }.start()
                }
            }
        }
    }
