/*
 * A WebView client that swaps in a bundled offline page when a page load fails.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base

import android.webkit.WebView
import android.webkit.WebViewClient

class FeedViewHolderWebViewClient internal constructor() : WebViewClient() {
    override fun onReceivedError(webView: WebView, errorCode: Int, description: String?, failingUrl: String?) {
        webView.canGoBack()
        // Loads the packaged asset page into the same WebView in place of the failing URL.
        webView.loadUrl("file:///android_asset/internetoff.html")
        super.onReceivedError(webView, errorCode, description, failingUrl)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

}
