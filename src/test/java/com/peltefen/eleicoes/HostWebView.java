package com.peltefen.eleicoes;

import android.webkit.WebView;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Robolectric's WebView only records the URL it is given; Android's fetches it. The app sends some of its
 * calls to the backend (adding a candidate, a vote, a sponsorship) by loading a URL into an off-screen
 * WebView, so here the host fetches it too, as Android would.
 */
@Implements(WebView.class)
public class HostWebView extends ShadowWebView {
  @Implementation
  @Override
  protected void loadUrl(String url) {
    super.loadUrl(url);
    if (url == null || !url.startsWith("http")) return;
    try {
      HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
      try (InputStream in = c.getInputStream()) {
        in.readAllBytes();
      }
    } catch (Exception e) {
      System.err.println("WebView " + url + ": " + e);
    }
  }
}
