/*
 * Waits one second without blocking a thread, then on the UI thread plays the bottom_up animation
 * on posts.paraosEmojins and makes it visible.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.peltefen.eleicoes.R
import kotlinx.coroutines.delay

suspend fun showParaosAfterDelay(posts : StatusPosts){
    delay(1000L)
    posts.runOnUiThread {
        posts.paraosEmojins!!.startAnimation(AnimationUtils.loadAnimation(posts, R.anim.bottom_up))
        posts.paraosEmojins!!.visibility = LinearLayout.VISIBLE
    }
}
