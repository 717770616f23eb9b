/*
 * Waits one second on a background coroutine, then on the UI thread plays the bottom_up animation
 * on paraosEmojins and makes it visible. The caller returns immediately, since launch does not
 * wait.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.Activity
import android.view.View
import android.view.animation.AnimationUtils

import com.peltefen.eleicoes.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun ParaComentarios.anim1() {
    CoroutineScope(Dispatchers.IO).launch {
        delay(1 * 1000L)
        (context as Activity).runOnUiThread {
            paraosEmojins!!.startAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_up))
            paraosEmojins!!.visibility = View.VISIBLE
        }
    }
}
