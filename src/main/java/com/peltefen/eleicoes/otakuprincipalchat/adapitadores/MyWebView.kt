package com.peltefen.eleicoes.otakuprincipalchat.adapitadores

import android.content.Context
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.peltefen.eleicoes.R

/**
 * Prepares the web view of a story row (R.id.fullWeb), when the row has one, so links open inside
 * it. Unlike MyWebView2 it keeps no shared reference.
 */
class MyWebView {

    fun runWebView(view: View, context: Context) {
        val web: WebView = view.findViewById(R.id.fullWeb) ?: return
        web.webChromeClient = WebChromeClient()
        web.webViewClient = WebViewClient()
        web.settings.javaScriptEnabled = true
    }
}
