package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Context

object Utility {
    // How many columns of columnWidthDp fit across the screen, rounded to the nearest whole column.
    fun calculateNoOfColumns(context: Context, columnWidthDp: Float): Int {
        val displayMetrics = context.resources.displayMetrics
        val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density
        return (screenWidthDp / columnWidthDp + 0.5).toInt()
    }
}
