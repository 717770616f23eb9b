/*
 * Suspends for one second, then on the UI thread runs the bottom_up animation on
 * politica.paraosEmojins and makes it visible; it throws if paraosEmojins is null.
 */
package com.peltefen.eleicoes

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import kotlinx.coroutines.delay

suspend fun showParaosEmojinsAfterDelay(politica: EnviarStatusPolitica) {
    delay(1000)
    politica.runOnUiThread {
        val menuAnimation: Animation = AnimationUtils.loadAnimation(politica, R.anim.bottom_up)
        politica.paraosEmojins!!.startAnimation(menuAnimation)
        politica.paraosEmojins!!.visibility = View.VISIBLE
    }
}
