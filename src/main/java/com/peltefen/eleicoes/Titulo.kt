/*
 * Displays the TSE voter-title and polling-place lookup page in a WebView, covered by a progress
 * overlay. The chrome client answers geolocation requests through a dialog. The web client loads a
 * bundled offline page on load errors. After each finished page it injects a script that hides
 * site navigation and side regions, then hides the overlay five seconds later. Both clients and
 * all settings are set before the single loadUrl at the end of onCreate. Pressing back reorders
 * Candidatos to the front.
 */
package com.peltefen.eleicoes

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Titulo : AppCompatActivity() {
    private var  nome: TextView?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_titulo)
        // The !! throws if the activity's theme provides no action bar.
        getSupportActionBar()!!.setTitle("Local de votação e Título");

        val myWeb : WebView=findViewById(R.id.myWeb);
        val myProgress : RelativeLayout = findViewById(R.id.myProgress)

        myWeb.webChromeClient=object : WebChromeClient(){
            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                // Asks the user before answering each geolocation request. Retain is false, so
                // the answer is not remembered.
                AlertDialog.Builder(this@Titulo)
                    .setMessage("$origin deseja usar sua localização.")
                    .setPositiveButton("Permitir") { _, _ -> callback?.invoke(origin,true,false) }
                    .setNegativeButton("Negar") { _, _ -> callback?.invoke(origin,false,false) }
                    .setOnCancelListener { callback?.invoke(origin,false,false) }
                    .show()
            }
        }

        myWeb.webViewClient=object : WebViewClient() {
            // On a load error, the WebView is sent to the bundled offline page instead of the
            // requested site.
            override fun onReceivedError(view: WebView,errorCode : Int,description:String?,failingUrl:String?) {
                if (view.canGoBack()) {
                }
                view.loadUrl("file:///android_asset/internetoff.html")
                super.onReceivedError(view,errorCode,description,failingUrl)
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                // Hides page regions by id and by class each time a page finishes. If one lookup
                // finds nothing, that statement throws and every later hide in the script is
                // skipped.
                view!!.loadUrl(
                    "javascript:(function() " +
                            "{" +
                            "document.getElementById('viewlet-below-content-title').style.display = 'none';" +
                            "document.getElementById('coluna-lateral-interna').style.display = 'none';" +
                            "document.getElementById('captcha-form-local-votacao').style.display = 'none';" +
                            "document.getElementById('faixa_aviso').style.display = 'none';" +
                            "document.getElementsByClassName('breadcrumb__conteudo_full')[0].style.display = 'none';" +
                            "document.getElementsByClassName('navbar menu')[0].style.display = 'none';" +
                            "document.getElementsByClassName('rodape navegacao_5')[0].style.display = 'none';" +
                            "document.getElementsByClassName('mapa')[0].style.display = 'none';" +
                            "document.getElementsByClassName('ferramentas')[0].style.display = 'none';" +
                            "document.getElementsByClassName('acessibilidade acessibilidade_bg-azul')[0].style.display = 'none';" +
                            " })()")

                // The overlay is hidden five seconds after each finished page. The change is
                // posted to the UI thread because views may only be touched there. GlobalScope is
                // not bound to this activity, so the delay keeps running even if the activity is
                // closed.
                GlobalScope.launch {
                    delay(5000)
                    runOnUiThread{ myProgress.visibility=View.GONE }

                }
                super.onPageFinished(view,url)
            }
        }

        // JavaScript must be enabled for the javascript: URL injected in onPageFinished to run.
        myWeb.settings.javaScriptEnabled=true
        myWeb.settings.minimumFontSize=12
        myWeb.settings.javaScriptCanOpenWindowsAutomatically=true
        myWeb.settings.domStorageEnabled=true
        myWeb.settings.setPluginState(WebSettings.PluginState.ON)
        myWeb.settings.savePassword=true
        myWeb.settings.saveFormData=true
        myWeb.settings.databaseEnabled=true
        myWeb.settings.loadWithOverviewMode=true
        myWeb.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        myWeb.settings.useWideViewPort=true
        myWeb.settings.setSupportZoom(true)
        myWeb.settings.builtInZoomControls=true
        myWeb.settings.displayZoomControls=true
        // A cached response is used whenever one exists, even if it has expired, and the network
        // is used only when nothing is cached.
        myWeb.settings.cacheMode=WebSettings.LOAD_CACHE_ELSE_NETWORK
        myWeb.setScrollbarFadingEnabled(false)
        myWeb.isVerticalScrollBarEnabled=false
        myWeb.setHorizontalScrollBarEnabled(false)
        myWeb.isVerticalScrollBarEnabled=false
        myWeb.setHorizontalScrollBarEnabled(false)
        // This later assignment overrides the earlier true, so pinch zoom stays available without
        // on-screen zoom buttons.
        myWeb.settings.displayZoomControls=false
        myWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        myWeb.loadUrl("https://www.tse.jus.br/eleitor/titulo-e-local-de-votacao/consulta-por-titulo")
    }

    override fun onBackPressed() {
        // Back brings an existing Candidatos activity forward, or starts a new one, instead of
        // moving back through the WebView history. super is not called, so this press does not
        // finish this activity.
        val start = Intent(this, Candidatos::class.java)
        start.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivityIfNeeded(start, 1) }
}
