/*
 * WebView client that replaces a page that fails to load with the bundled asset internetoff.html
 * and otherwise keeps the default WebViewClient behaviour.
 */
package com.peltefen.eleicoes

import android.webkit.WebView
import android.webkit.WebViewClient

internal class FeedViewHolderWebViewClient : WebViewClient() {
    override fun onReceivedError(view: WebView,errorCode : Int,description:String?,failingUrl:String?) {
        if (view.canGoBack()) {
        }
        view.loadUrl("file:///android_asset/internetoff.html")
        super.onReceivedError(view,errorCode,description,failingUrl)
    }
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view,url)
    }
}
