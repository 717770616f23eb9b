package com.peltefen.eleicoes.otakuprincipalchat

import android.app.Application
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import com.google.firebase.FirebaseApp
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK4
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK5

/**
 * The app's Application. It opens the two shared socket.io connections that the screens use:
 * socket (public and group chat, LINK5) and socketprivado (private chat and notifications, LINK4).
 * Callers recreate and reconnect them when they find them null or disconnected.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Options from the google_app_id/gcm_defaultSenderId/project_id/google_api_key strings
        // (what FirebaseInitProvider does on a device; a second call returns the same app).
        FirebaseApp.initializeApp(this)
        if (socket == null) socket = IO.socket(LINK5)
        if (socketprivado == null) socketprivado = IO.socket(LINK4)
        socket!!.connect()
        socketprivado!!.connect()
    }

    companion object {
        const val TAG = "MyApplication"
        @JvmField var socket: Socket? = null
        @JvmField var socketprivado: Socket? = null
        /** Gate of PostsScrollListener: false while a page of posts is loading. */
        @JvmField var esperar: Boolean? = true
        @JvmField var saberActivity: Int? = null
    }
}
