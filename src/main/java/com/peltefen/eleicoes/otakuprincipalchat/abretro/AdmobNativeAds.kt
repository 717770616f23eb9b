/*
 * Loads a native ad with the Google Mobile Ads AdLoader into the activity's paraAdview container,
 * fills the ad layout and, on the first click, posts a chat message announcing a reward.
 * iniciarNativo is the entry point: it throttles calls through the shared flag
 * Variaveis.umavezNativo, builds the loader and, when an ad arrives, destroys the ad held in
 * Variaveis.currentNativeAd before storing and rendering the new one through
 * populateUnifiedNativeAdView. The listener's onAdClicked grants rewards through AdsTelaCheia and
 * passes an HTML message to enviarExtra. enviarExtra fills defaults from stored settings, appends
 * a ModelMensagem2 to the host activity's list and emits a JSON copy on MyApplication.socket. The
 * context must be an Activity, because every method casts it to one.
 */
package com.peltefen.eleicoes.otakuprincipalchat.abretro

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ChatPublicoFirebase
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.PrivadoChat
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Fontes
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Letras
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.salvos.TempoAdsPrincipal
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import java.util.Date
import java.util.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Each instance keeps its own umaVez flag, so the click reward below fires at most once per
 * instance, not once per app run.
 */
class AdmobNativeAds(val context: Context) {

    /**
     * Starts true and is set false on the first ad click; nothing in this class sets it back.
     */
    internal var umaVez:Boolean? = true
    /**
     * All asset views must be assigned before setNativeAd at the end. Missing optional assets are
     * hidden with INVISIBLE, which keeps their layout space, while a missing icon uses GONE and
     * frees it.
     */
    private fun populateUnifiedNativeAdView(nativeAd:NativeAd, adView: NativeAdView) {
        val mediaView: MediaView = adView.findViewById(R.id.ad_media)
        val parafechar:FloatingActionButton = adView.findViewById(R.id.parafechar)
        val progresso:ProgressBar = adView.findViewById(R.id.progresso)

        // the close button only shows up after five seconds
        Thread {
            Thread.sleep(5000)
            (context as Activity).runOnUiThread(java.lang.Runnable {
                try {
                    parafechar.visibility = View.VISIBLE
                    progresso.visibility = View.GONE

                }catch (qqq:Exception){

                }
            })
        }.start()

        // Hides the whole container in the activity, destroys the shared ad and stores the current
        // time in epoch milliseconds as a string. currentNativeAd must be non-null here or !!
        // throws.
        parafechar.setOnClickListener {
            (context as Activity).findViewById<RelativeLayout>(R.id.paraAdview).visibility = View.GONE
            Variaveis.currentNativeAd!!.destroy()
            //já salva a data do momento em que clicou

            TempoAdsPrincipal(context).salvarMensagemPreferencia(Date().time.toString())

        }
        adView.setMediaView(mediaView)
        adView.headlineView =  adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)

        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        (adView.headlineView as TextView).text = nativeAd.headline

        // Requires the ad to carry media content; !! throws if mediaContent is null.
        adView.mediaView!!.setMediaContent(nativeAd.mediaContent!!)

        if (nativeAd.body == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        // When a call to action exists, its text and visibility are set only inside the delayed
        // block below.
        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {

            // the call-to-action button also shows up after five seconds
            Thread {
                Thread.sleep(5000)
                (context as Activity).runOnUiThread(java.lang.Runnable {
                    try {
                        adView.callToActionView!!.visibility = View.VISIBLE
                        (adView.callToActionView as Button).text = nativeAd.callToAction.toString()

                    }catch (qqq:Exception){

                    }
                })
            }.start()
        }

        if (nativeAd.icon == null) {
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable)
            adView.iconView!!.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adView.priceView!!.visibility = View.INVISIBLE
        } else {
            adView.priceView!!.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adView.storeView!!.visibility = View.INVISIBLE
        } else {
            adView.storeView!!.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }

        // starRating is a Double, so it is converted to Float before it goes to the RatingBar.
        if (nativeAd.starRating == null) {
            adView.starRatingView!!.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView!!.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView!!.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView!!.visibility = View.VISIBLE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)
        // The video callback only forwards onVideoEnd to super, so the end of a video triggers
        // nothing extra here.
        val mediaContent = nativeAd.mediaContent!!

        if (mediaContent.hasVideoContent()){
            mediaContent.videoController
                .setVideoLifecycleCallbacks(object:
                    VideoController.VideoLifecycleCallbacks() {

                    override fun onVideoEnd() {
                        super.onVideoEnd()
                    }
                })
        }

    }

    /**
     * ad is the ad unit id handed to AdLoader.Builder. If Variaveis.umavezNativo is false, the
     * call does nothing, and if it is null, !! throws. Example: calls at 0 s and 1 s load only
     * once, while a third call at 3.5 s loads again.
     */
    fun iniciarNativo(ad:String){
        // The gate is closed here and reopened by the coroutine below three seconds later.
        if (Variaveis.umavezNativo!!){
            Variaveis.umavezNativo = false

            // The coroutine is not tied to the activity. It reopens the gate after 3000 ms
            // whatever the load outcome, and cancel() ends its own job.
            GlobalScope.launch {   // launch a new coroutine in background and continue
                delay(3000L)
                Variaveis.umavezNativo = true
                cancel()

            }

            val builder = AdLoader.Builder(context, ad)

             // Looked up once when the loader is built and captured by both callbacks below.
             val loader3 = (context as Activity).findViewById<RelativeLayout>(R.id.paraAdview)




            // If the activity is destroyed, finishing or changing configuration, the new ad is
            // destroyed and never shown; isDestroyed is only checked on API 17 and above.
            // Otherwise the previous shared ad is destroyed first, so at most one ad is held at a
            // time.
            builder.forNativeAd {
                    nativeAd ->
                    // You must call destroy on old ads when you are done with them,
                    // otherwise you will have a memory leak.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.isDestroyed) || context.isFinishing || context.isChangingConfigurations){
                    nativeAd.destroy()


                }else{
                    if (Variaveis.currentNativeAd != null) {
                        Variaveis.currentNativeAd?.destroy()
                    }
                    Variaveis.currentNativeAd = nativeAd
                    // Inflated with no parent, then placed into loader3 after removeAllViews, so
                    // the container holds a single ad view. Errors while attaching are swallowed.
                    val adView = context.layoutInflater
                        .inflate(R.layout.ad_unified, null) as NativeAdView
                    populateUnifiedNativeAdView(Variaveis.currentNativeAd!!, adView)
                    if (loader3 != null){
                        try {
                            loader3.removeAllViews()
                            loader3.addView(adView)

                        }catch (zzz:Exception){

                        }
                    }
                }


            }

            // Video ads start muted.
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()

            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()

            builder.withNativeAdOptions(adOptions)
            val adLoader = builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e("VERSTATUS", loadAdError.message)

                }

                // The container becomes visible only once an ad has loaded, and the load time is
                // stored the same way as on close.
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.e("VERSTATUS", "Carregado!!")
                    loader3.visibility = View.VISIBLE
                    //já salva a data do momento em que carregou
                    TempoAdsPrincipal(context).salvarMensagemPreferencia(Date().time.toString())

                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    // First click: hide the ad, grant rewards, store the time and announce it in
                    // chat. Later clicks only hide the container.
                    if (umaVez!!){

                        umaVez = false
                        loader3.visibility = View.GONE

                        // nextInt(20000) + 1000 gives 1000 to 20999, and nextInt(100) + 5 gives 5
                        // to 104; for example, a draw of 99 yields 104.
                        val pontosglobal: Int = Random().nextInt(20000) + 1000
                        val saldoganho: Int = Random().nextInt(100) + 5
                        AdsTelaCheia(context).maisPontos2()
                        AdsTelaCheia(context).ganharOtacoins2(saldoganho)
                        TempoAdsPrincipal(context).salvarMensagemPreferencia(Date().time.toString())

                        // Six independent picks from the 16 hex characters form the font colour;
                        // for example, picks a, 3, f, 0, 9, c give color '#a3f09c'. The user name
                        // is HTML-escaped with TextUtils.htmlEncode and falls back to "Kisure no
                        // name" when it is null.
                        val randomcores = JSONArray("[\"a\",\"b\",\"c\",\"d\",\"e\",\"f\",\"0\",\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\",\"8\",\"9\"]")
                        var retornhexa: String = (randomcores.get(Random().nextInt(randomcores.length())).toString() + randomcores.get(Random().nextInt(randomcores.length())).toString() + randomcores.get(Random().nextInt(randomcores.length())).toString() + randomcores.get(Random().nextInt(randomcores.length())).toString() + randomcores.get(Random().nextInt(randomcores.length())).toString() + randomcores.get(Random().nextInt(randomcores.length())).toString()).toString()
                        // 7729 and 8845 are placeholders replaced in enviarExtra
                        val extra = "<'b'><font color='#" + retornhexa + "'>" + "Alert!" + "<br>" + "@" + TextUtils.htmlEncode(if (DadosBase(context).myDados("nome") == null) "Kisure no name" else DadosBase(context).myDados("nome").toString()) + " 7729 " + pontosglobal + " 8845 / " + saldoganho + " OTACOINS! \uD83D\uDCE3\uD83D\uDE09\uD83D\uDE4C\uD83D\uDC4F" + "</font></'b'>"

                        enviarExtra(extra)

                        // Leaves onAdClicked at once, so the else branch only runs on clicks after
                        // the first.
                        return

                    }else{
                        loader3.visibility = View.GONE

                    }
                }


            }).build()

            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Reads the stored font, background colour, lettering file and points. Any missing setting is
     * written back with a default before use, so later reads find a value.
     */
    fun enviarExtra(pegarMensa: String) {

        val fontes = Fontes(context)

        var fonte =  fontes.getDadosUsuario()["fonte"]

        val cor = fontes.getDadosUsuario()["cor"]

        // A missing font is saved through salvarMensagemPreferencia("black", ""), and an empty
        // string is used for this message.
        if (fonte == null) {

            fontes.salvarMensagemPreferencia("black","")
            fonte =  ""

        }

        val coresFundoMensagem = CoresFundoMensagem(context)

        var corfundo = coresFundoMensagem.getDadosUsuario()["coresmensagem"]

        if (corfundo == null) {

            coresFundoMensagem.salvarMensagemPreferencia("#ffffff")
            corfundo = "#ffffff"

        }

        val letras = Letras(context)

        val pontos = Pontos(context)


        var reserva = letras.getDadosUsuario()["letras"]

        val pontos2 = pontos.getDadosUsuario()["pontos"]

        if (reserva == null) {

            letras.salvarMensagemPreferencia("font/arial.ttf")

            reserva = "font/arial.ttf"

        }

        // Points fall back to "0" when none are stored.
        val pontosGlobais = pontos2 ?: "0"

        // Photo, name and email each fall back to a fixed value when myDados returns null, and
        // myDados is called twice per field.
        val imagem =  if (DadosBase(context).myDados("foto") == null) "http://1.bp.blogspot.com/-l7-y4EpjfIg/U0JNQ7M8yLI/AAAAAAAAIdI/JHuba7ec61o/s1600/akanbe.jpg" else DadosBase(context).myDados("foto")

        val nome =  if (DadosBase(context).myDados("nome") == null) "Kisure no name" else DadosBase(context).myDados("nome")
        val email =  if (DadosBase(context).myDados("email") == null) "123456" else DadosBase(context).myDados("email")

        // String.replace swaps every occurrence of the marker in the text for the localized string
        // resource.
        val mensagemconv = pegarMensa.replace("7729",context.getString(R.string.parabens44))
        val mensagemconv2 = mensagemconv.replace("8845",context.getString(R.string.pontos))

        // hh is the 12-hour clock and a adds the AM/PM marker.
        val date = DateFormat.format("dd-MM-yyyy / hh:mm a", Date().getTime())
        val dateFormat = date.toString()




        // The arguments are positional; the group id is "otaku_animes" and the counters start at
        // "0".
        val model = ModelMensagem2(nome,email,null,null,null,null,mensagemconv2,imagem,
            "0", null, null,null,pontosGlobais,null,null,null,"otaku_animes", fonte, corfundo, null,null,dateFormat,reserva, "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", null, null,"0", "0", "0", "0", "0", "0", "0", "0", 25100,0,null)
        try {
            // The target list is chosen by matching the activity's toString text against a class
            // name. Other hosts skip the local add, and a failed cast or null list is swallowed.
            if (context.toString().contains("ChatPublicoFirebase")){
                (context as ChatPublicoFirebase).listamensagens!!.add(model)

            }else if (context.toString().contains("PrivadoChat")){
                (context as PrivadoChat).listamensagens!!.add(model)

            }

        }catch (qqq:Exception){

        }




        // With org.json, put with a null value removes the key, so fields such as video, audio and
        // imagem are left out of the emitted JSON.
        val mensagem = JSONObject()
        try {
            mensagem.put("mensagem", mensagemconv2)
            mensagem.put("email", email)
            mensagem.put("foto", imagem)
            mensagem.put("video", null)
            mensagem.put("pontos", pontosGlobais)
            mensagem.put("nome", nome)
            mensagem.put("likes", "0")
            mensagem.put("mensagemcompart",null)
            mensagem.put("audio", null)
            mensagem.put("imagem", null)
            mensagem.put("emaildestinatario", email)
            mensagem.put("alerta", null)
            mensagem.put("idgrupo", "otaku_animes")
            mensagem.put("fontemensagem", fonte)
            mensagem.put("corfundo", corfundo)
            mensagem.put("adminis", null)
            mensagem.put("datas", date)
            mensagem.put("reserva", reserva)
            mensagem.put("escudoprata", 0)
            mensagem.put("escudoouro", 0)
            mensagem.put("escudobronze", 0)
            mensagem.put("escudotriplo", 0)
            mensagem.put("escudocomespadas", 0)
            mensagem.put("zumbi6", 0)
            mensagem.put("zumbi7", 0)
            mensagem.put("bomb2", 0)
            mensagem.put("fonte3", 0)
            mensagem.put("cobra", 0)
            mensagem.put("vampiro", null)
            mensagem.put("rato", null)
            mensagem.put("barata", 0)
            mensagem.put("esfera1", 0)
            mensagem.put("esfera2", 0)
            mensagem.put("esfera3", 0)
            mensagem.put("esfera4", 0)
            mensagem.put("esfera5", 0)
            mensagem.put("esfera6", 0)
            mensagem.put("esfera7", 0)



            // Sends the event "messagedetection" with the group id and the JSON text. The ?. skips
            // the emit when no socket exists, and nothing reports that skip.
            MyApplication.socket?.emit("messagedetection", "otaku_animes", mensagem.toString())




        } catch (e: JSONException) {

            // A JSONException is only printed, and whatever was built is not sent.
            e.printStackTrace()

        }

    }
}
