/*
 * Fetches more posts when the last item of candidatos.informations becomes visible. It requests up
 * to 100 entries after the last post's id on a background thread and passes the text to
 * candidatos.rodar2Page on the UI thread. The global MyApplication.esperar flag blocks a second
 * fetch until two seconds after the current one ends.
 */
package com.peltefen.eleicoes

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts

import java.net.URL

class PostsScrollListener(private val linearLayoutManager: LinearLayoutManager,
                          private val candidatos: Candidatos) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Runs only when dy is zero or negative, that is with no vertical movement or an upward
        // scroll.
        if (dy <= 0) {
            val visibleItemCount = linearLayoutManager.findLastVisibleItemPosition() + 1
            // With 50 posts, the loader fires when position 49 is the last one visible.
            if (visibleItemCount == candidatos.informations!!.size) {

                if (MyApplication.esperar!!) {
                    // Cleared on the UI thread before the fetch thread starts, so further scroll
                    // callbacks skip this block.
                    MyApplication.esperar = false
                    // The wait view is looked up in the activity's layout, and a missing view
                    // throws.
                    val wait = candidatos.findViewById<LinearLayout>(R.id.wait2)!!
                    wait.visibility = View.VISIBLE
                    Thread(Runnable {
                        val id = candidatos.informations!![candidatos.informations!!.size - 1].id
                        try {
                            val url = URL("https://servidor.example/dashboard/php/openfire/recuperardadospostspolit2.php?id=" + id + "&limite=100")
                            val data = url.readBytes()
                            val str = String(data, Charsets.UTF_8)
                            candidatos.runOnUiThread {
                                candidatos.rodar2Page(str)
                            }
                        } catch (e: Exception) {
                            // A network or parse failure only hides the wait view.
                            candidatos.runOnUiThread {
                                wait.visibility = View.GONE
                            }
                        }
                        // The two-second pause follows both outcomes before the flag is set again
                        // from the background thread.
                        Thread.sleep(2000)
                        MyApplication.esperar = true
                    }).start()
                }
            }
        }
    }
}
