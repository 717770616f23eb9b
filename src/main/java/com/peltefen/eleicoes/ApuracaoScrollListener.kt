/*
 * Loads the next page of results when the user scrolls down to the last item of
 * Variaveis.listContents. It fetches LINK136 followed by the last item's apuracao value on a
 * background thread and hands the text to candidatos.rodarPage on the UI thread. The shared
 * esperar flag lets only one fetch run at a time.
 */
package com.peltefen.eleicoes

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK136

import java.net.URL

import kotlin.jvm.internal.Ref

class ApuracaoScrollListener(private val linearLayoutManager: LinearLayoutManager,
                             private val esperar: Ref.ObjectRef<Boolean>,
                             private val candidatos: Candidatos) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy > 0) {
            // Last visible position plus one is the number of items shown up to the bottom one;
            // with 20 items and position 19 visible this gives 20, equal to the list size, so the
            // load starts.
            val visibleItemCount = linearLayoutManager.findLastVisibleItemPosition() + 1
            if (visibleItemCount == Variaveis.listContents!!.size) {
                if (esperar.element!!) {
                    // Cleared before the thread starts, so scroll events that follow skip the
                    // fetch until the flag is set again.
                    esperar.element = false
                    val wait = candidatos.wait!!
                    wait.visibility = View.VISIBLE
                    Thread(Runnable {
                        val id = Variaveis.listContents!![Variaveis.listContents!!.size - 1].apuracao
                        try {
                            val url = URL(LINK136 + id)
                            val data = url.readBytes()
                            val str = String(data, Charsets.UTF_8)
                            candidatos.runOnUiThread {
                                candidatos.rodarPage(str)
                            }
                        } catch (e: Exception) {
                            // On any failure the spinner is only hidden and no page is passed on.
                            candidatos.runOnUiThread {
                                wait.visibility = View.GONE
                            }
                        }
                        // The pause follows both success and failure, so a new fetch starts no
                        // sooner than two seconds after the last one ends.
                        Thread.sleep(2000)
                        esperar.element = true
                    }).start()
                }
            }
        }
    }
}
