/*
 * Waits five seconds without blocking, then dismisses the given popup menu on the activity's UI
 * thread.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.widget.PopupMenu
import kotlinx.coroutines.delay

suspend fun dismissPopupAfterDelay(context: PrivadoChat, myPopup: PopupMenu) {
    delay(5000)

    context.runOnUiThread {
        myPopup.dismiss()
    }
}
