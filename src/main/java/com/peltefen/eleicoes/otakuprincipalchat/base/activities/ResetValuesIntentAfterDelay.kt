/*
 * Waits six seconds in the calling coroutine, then replaces Variaveis.getValuesIntent with a new
 * empty Intent.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Intent

import com.peltefen.eleicoes.otakuprincipalchat.Variaveis

import kotlinx.coroutines.delay

internal suspend fun resetValuesIntentAfterDelay() {
    delay(6000L)
    Variaveis.getValuesIntent = Intent()
}
