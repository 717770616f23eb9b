/*
 * Suspends ten seconds, then hides the given layout and shows a top-aligned toast joining the two
 * strings.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import kotlinx.coroutines.delay

internal suspend fun showSocketConectionToast(firebase: ChatPublicoFirebase, layout: LinearLayout, nome: String, uniu: String) {
    delay(10000L)
    // View and toast calls must run on the main thread, hence runOnUiThread.
    firebase.runOnUiThread {
        layout.visibility = View.GONE
        val toast = Toast.makeText(firebase,nome + " " + uniu, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.TOP,0,0)
        toast.show()
    }
}
