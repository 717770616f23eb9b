/*
 * On any load error it loads the bundled asset page internetoff.html into the WebView and then
 * calls the base handler; onPageFinished only defers to the base class.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.webkit.WebView
import android.webkit.WebViewClient

class FeedWebViewClient : WebViewClient() {
    override fun onReceivedError(webView: WebView, errorCode: Int, description: String?, failingUrl: String?) {

        webView.canGoBack()
        webView.loadUrl("file:///android_asset/internetoff.html")
        super.onReceivedError(webView, errorCode, description, failingUrl)
    }
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

    }
}
