/*
 * Waits four seconds, then on the UI thread reloads the activity's data and both lists and stops
 * the swipe-refresh spinner.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import kotlinx.coroutines.delay

class InicioActivityDelayedRefresh(private val activity: InicioActivity) {

    suspend fun run() {
        delay(4000)

        activity.runOnUiThread {
            activity.pegarValorDados()
            activity.myDatabase2(activity.recyclerView2!!)
            activity.myDatabase(activity.recyclerView!!, activity.progresso!!)
            activity.sweep!!.isRefreshing = false
        }
    }
}
