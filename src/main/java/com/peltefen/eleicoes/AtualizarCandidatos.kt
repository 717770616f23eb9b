/*
 * After waiting one second, stops the pull-to-refresh spinner on the UI thread, clears
 * pesquisarNome and reloads through carregarCandidatos and myStorePolitica.
 */
package com.peltefen.eleicoes

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlinx.coroutines.delay

suspend fun atualizarCandidatos(candidatos: Candidatos, refreshLayout: SwipeRefreshLayout) {
    delay(1000)
    candidatos.runOnUiThread {
        refreshLayout.isRefreshing = false
        candidatos.pesquisarNome = ""
        candidatos.carregarCandidatos()
        candidatos.myStorePolitica()
    }
}
