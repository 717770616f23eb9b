/*
 * Waits five seconds without blocking, then closes the popup menu on the activity's UI thread.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.widget.PopupMenu

import kotlinx.coroutines.delay

suspend fun dismissMenuAfterDelay(firebase: ChatPublicoFirebase, menu: PopupMenu) {
    delay(5000)
    firebase.runOnUiThread {
        menu.dismiss()
    }
}
