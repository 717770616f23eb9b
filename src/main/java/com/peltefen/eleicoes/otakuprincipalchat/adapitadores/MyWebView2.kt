package com.peltefen.eleicoes.otakuprincipalchat.adapitadores

import android.content.Context
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.peltefen.eleicoes.R

/**
 * The web view of a feed row (R.id.fullWeb). The row built last becomes webrstapp, the shared view
 * that the feeds load non-hosted video links into.
 */
class MyWebView2 {

    companion object {
        var webrstapp: WebView? = null
    }

    fun runWebView(context: Context, itemView: View) {
        val web: WebView = itemView.findViewById(R.id.fullWeb) ?: return
        web.webChromeClient = WebChromeClient()
        web.webViewClient = WebViewClient()
        web.settings.javaScriptEnabled = true
        webrstapp = web
    }
}
