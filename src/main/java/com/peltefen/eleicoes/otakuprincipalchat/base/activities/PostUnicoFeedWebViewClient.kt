/*
 * Replaces a failed page load in the single-post WebView with a bundled offline page.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.webkit.WebView
import android.webkit.WebViewClient

class PostUnicoFeedWebViewClient: WebViewClient() {
    override fun onReceivedError(
        view: WebView,
        request: Int,
        errorResponse: String?,
        error: String?
    ) {

        view.canGoBack()
        // On every reported load error, the view loads this local asset, so the user sees it and
        // not the WebView's own error page.
        view.loadUrl("file:///android_asset/internetoff.html")
        super.onReceivedError(view, request, errorResponse, error)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }


}
