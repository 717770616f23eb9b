package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import com.peltefen.eleicoes.otakuprincipalchat.Variaveis

import kotlinx.coroutines.cancel

// Waits, re-enables the visualizer if needed and stops the scope once the visualizer exists
suspend fun initVisualizerCheck(scope: kotlinx.coroutines.CoroutineScope) {
    // Gives the visualizer 2 s to appear. If it is still null, the scope is not cancelled.
    kotlinx.coroutines.delay(2000)
    if (Variaveis.mVisualizer != null) {
        if (!Variaveis.mVisualizer!!.enabled) {
            Variaveis.mVisualizer!!.enabled = true
        }
        scope.cancel()
    }
}
