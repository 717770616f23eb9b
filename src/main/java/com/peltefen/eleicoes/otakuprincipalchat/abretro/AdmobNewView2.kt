/*
 * Chooses an AdMob banner, shows it inside a container view of the hosting Activity, and also
 * posts a locally built chat message. loadAds is the entry point: it reads a click counter, a
 * click-window timestamp and a subscriber flag from stored preferences, then fetches a remote JSON
 * config with Volley and, if the wait after the last click has passed, picks one of four ad unit
 * ids and hands it to iniciarAdmob. iniciarAdmob replaces the shared banner, attaches it to the
 * container and records each click. That click count and click time feed the next loadAds call.
 * enviarExtra works on its own: it fills a message from stored user and style preferences, adds it
 * to the current chat activity's list and emits it as JSON over the application socket.
 */
package com.peltefen.eleicoes.otakuprincipalchat.abretro

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.peltefen.eleicoes.Assinante
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AdmobPais
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Banner1
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Banner2
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Banner3
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Banner4
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Cliques
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CliquesTempo
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.EscolherAdsBanner
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Fontes
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Letras
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.salvos.TempoAds
import com.peltefen.eleicoes.otakuprincipalchat.salvos.TempoAdsPrincipal2
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * gone, visible and iniciarAdmob cast the context to Activity, so they need an Activity whose
 * layout holds the container view.
 */
open class AdmobNewView2(val context: Context) {

    /** Container and banner holder; AdmobNewView runs the same logic in R.id.paraAdview. */
    protected open val idAdview = R.id.paraAdview2
    /**
     * Subclasses override this pair together with idAdview. Reads and writes go to the companion
     * field, so a banner set through one instance is seen by every instance of this class.
     */
    protected open var banner: AdView?
        get() = bannerView2
        set(valor) { bannerView2 = valor }


    private lateinit var linearLayout: LinearLayout
    /**
     * The context must be an Activity that contains the container (idAdview), or the cast or lookup fails.
     */
    fun gone(){
        (context as Activity).findViewById<RelativeLayout>(idAdview).visibility = View.GONE
    }

    fun visible(){
        (context as Activity).findViewById<RelativeLayout>(idAdview).visibility = View.VISIBLE
    }


    //*************************************************************************************************
    //************************** INICIANDO O ADMOB

    companion object{
        /**
         * Only the banner property reads and writes this field in this class.
         */
        @JvmField
        var bannerView2: AdView? = null
    }

    /**
     * Builds a banner for the ad unit idAds, starts loading it and puts it in the container right
     * away, before any ad has arrived. The load completes asynchronously, and only the listener
     * reports the result.
     */
    fun iniciarAdmob(idAds: String, quantidade: Int){



        // The banner holder sits in a companion (bannerView2, or AdmobNewView.bannerView), so it is
        // shared by every instance. A new banner from any instance destroys the previous one first.
        if (banner != null) {
            // The old banner is destroyed before the holder is replaced, and it is also removed
            // from the container below.
            banner?.destroy()
        }
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            context, -1
        )
        banner = AdView(context)
        // The unit id and size must be set before loadAd is called, because AdView does not load
        // without them.
        banner!!.adUnitId = idAds
        banner!!.setAdSize(adSize)

        val adRequest2 = AdRequest.Builder().build()
        banner!!.loadAd(adRequest2)

        val paraAdview2: RelativeLayout = (context as Activity).findViewById(idAdview)


        banner!!.adListener = object : AdListener() {

            override fun onAdClicked() {
                super.onAdClicked()

                // A click hides the whole container at once, so the clicked banner cannot be
                // clicked again until the next iniciarAdmob makes the container visible.
                paraAdview2.visibility = View.GONE



                // The stored click total starts at 1 when nothing was saved. loadAds compares this
                // total with Variaveis.valorCliques and with its 20 and 60 markers.
                val clique2 = Cliques(context)


                val cliques2 = clique2.getDadosUsuario().get("cliques")

                if (cliques2 == null) {
                    clique2.salvarMensagemPreferencia(1)
                }else{
                    clique2.salvarMensagemPreferencia(cliques2 + 1)
                }


                Random().nextInt(20000)
                Random().nextInt(100)

                val TempoAds2 = TempoAdsPrincipal2(context)

                // Records the click time in TempoAdsPrincipal2, which isAdAvailableBanner measures
                // from. After a click, no new banner is chosen until tempo2 minutes have passed.
                TempoAds2.salvarMensagemPreferencia(Date().time.toString())


                val digitosJson = "[\"a\",\"b\",\"c\",\"d\",\"e\",\"f\",\"0\",\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\",\"8\",\"9\"]"
                val digitos = JSONArray(digitosJson)
                var retornoRand = ""
                retornoRand += digitos[Random().nextInt(digitos.length())]
                retornoRand += digitos[Random().nextInt(digitos.length())]
                retornoRand += digitos[Random().nextInt(digitos.length())]
                retornoRand += digitos[Random().nextInt(digitos.length())]
                retornoRand += digitos[Random().nextInt(digitos.length())]
                retornoRand += digitos[Random().nextInt(digitos.length())]
                val email = retornoRand

                var nome = ""
                nome = if (DadosBase(context).myDados("nome") == null) {
                    "Kisure no name"
                }else{
                    DadosBase(context).myDados("nome")!!
                }


            }

            // Failures are only logged. The container stays visible with the empty banner, and no
            // other unit is tried.
            override fun onAdFailedToLoad(p0: LoadAdError) {
                Log.e("FADS",p0.message)
                Log.e("FADS",p0.responseInfo.toString())
                super.onAdFailedToLoad(p0)
            }

            override fun onAdLoaded() {
                Log.e("FADS","LOADES")
                super.onAdLoaded()


            }


        }
        // Only the child at index 0 is removed, so replacing works as long as the container holds
        // nothing but the previous banner.
        paraAdview2.visibility = View.VISIBLE
        if (paraAdview2.childCount > 0){
            paraAdview2.removeViewAt(0)
        }
        paraAdview2.addView(banner)
    }



    //******************************************************************************************
    fun isAdAvailableBanner(tempo: Int): Boolean {
        // loadAds calls this on a fresh instance, which works because the answer depends only on
        // stored preferences and not on instance state.
        return wasLoadTimeLessThanNHoursAgoAds(tempo)
    }


    // True when more than [time] minutes have passed since the stored "adsp" timestamp
    private fun wasLoadTimeLessThanNHoursAgoAds(time: Int): Boolean {

        val TempoAds = TempoAdsPrincipal2(context)




        // A missing timestamp is saved as now, so the first check ever returns false for any
        // positive time, and only a later check can pass.
        if (TempoAds.getDadosUsuario().get("adsp") == null) {
            TempoAds.salvarMensagemPreferencia(Date().time.toString())
        }

        val dateString = TempoAds.getDadosUsuario().get("adsp")


        // toLong throws if the stored value is not a number string. Example: time 30 with a
        // timestamp stored 10 minutes ago gives 600,000 > 1,800,000, which is false.
        val dateDifference = Date().time - dateString!!.toLong()



        val numMilliSecondsPerHour = 60000L
        return dateDifference > numMilliSecondsPerHour * time

    }

    // True when more than [time] minutes have passed since the stored "cliques2" timestamp
    private fun wasLoadTimeLessThanNHoursAgoAds2(time: Int): Boolean {

        val TempoAds = CliquesTempo(context)




        // Same first-call rule as above: a missing click-window timestamp is saved as now, so the
        // window starts at the first check.
        if (TempoAds.getDadosUsuario().get("cliques2") == null) {
            TempoAds.salvarMensagemPreferencia(Date().time.toString())
        }

        val dateString = TempoAds.getDadosUsuario().get("cliques2")


        val dateDifference = Date().time - dateString!!.toLong()



        val numMilliSecondsPerHour = 60000L
        // With the 120 passed by loadAds, the window is 7,200,000 ms, which is two hours.
        return dateDifference > numMilliSecondsPerHour * time

    }

    //************************** FIM**************************************



    //**************************** CARREGANDO ADS
    fun loadAds() {


        // The counter holds 0 up to the limit while ads load normally, 60 once the limit is
        // passed, and 20 while ads are paused. cliquesa is read once here and keeps that value for
        // the whole call.
        val click = Cliques(context)
        var cliquesa = click.getDadosUsuario().get("cliques")
        if (cliquesa == null) {
            click.salvarMensagemPreferencia(0)
            cliquesa = 0
        }

        val clickTempo = CliquesTempo(context)

        // Once two hours have passed since the window timestamp, the stored counter and the
        // timestamp are reset, but cliquesa keeps the value read above. The effect shows on the
        // next call: a stored 20 whose window is 130 minutes old still returns here once, and then
        // the next call reads 0 and loads.
        if (wasLoadTimeLessThanNHoursAgoAds2(120)) {
            click.salvarMensagemPreferencia(0)
            clickTempo.salvarMensagemPreferencia(Date().time.toString())
        }

        // Order matters: 60 and 20 are tested before the limit, so they are not treated as
        // ordinary counts. Going past the limit stores 60 and returns. The next call sees 60,
        // starts the two-hour window now, stores 20 and still loads one banner. Calls after that
        // return at 20 until the window resets the counter.
        if (cliquesa == 60) {
            clickTempo.salvarMensagemPreferencia(Date().time.toString())

            click.salvarMensagemPreferencia(20)

        } else if (cliquesa == 20) {

            return

        } else if (cliquesa > Variaveis.valorCliques!!) {

            click.salvarMensagemPreferencia(60)

            return

        }


        val assinante = Assinante(context)


        // A missing subscriber flag is stored as false and ads continue. Only a stored true stops
        // here.
        val assinante2 =
            assinante.getDadosUsuario().get("assinante")
        if (assinante2 == null) {
            assinante.salvarMensagemPreferencia(false)
        } else if (assinante2 == true) {
            return
        }





        Log.e("CARREGAR", "LOADED")

        // Two-digit day of the month, used to mark the day each of the four banner slots was last
        // used.
        val simpleDateFormat2 =
            SimpleDateFormat("dd").format(Date().time)

        // When no country is stored, "nada" is the value looked up in the banner country lists
        // below.
        val admobPais =
            if (AdmobPais(context).getDadosUsuario().get("admob") == null) {
                "nada"
            } else {
                AdmobPais(context).getDadosUsuario().get("admob")
            }

        // Each slot defaults to "day", which never equals a two-digit day, so a slot that was
        // never used counts as not used today.
        val banerPais1 =
            if (Banner1(context).getDadosUsuario().get("banner1") == null) {
                "day"
            } else {
                Banner1(context).getDadosUsuario().get("banner1")
            }
        val banerPais2 =
            if (Banner2(context).getDadosUsuario().get("banner2") == null) {
                "day"
            } else {
                Banner2(context).getDadosUsuario().get("banner2")
            }
        val banerPais3 =
            if (Banner3(context).getDadosUsuario().get("banner3") == null) {
                "day"
            } else {
                Banner3(context).getDadosUsuario().get("banner3")
            }
        val banerPais4 =
            if (Banner4(context).getDadosUsuario().get("banner4") == null) {
                "day"
            } else {
                Banner4(context).getDadosUsuario().get("banner4")
            }

        val url = LINK1
        // The queue is created once from the application context and reused through Variaveis.queu
        // by later calls.
        if (Variaveis.queu == null) Variaveis.queu = Volley.newRequestQueue(context.applicationContext)
        val volleyQueue = Variaveis.queu!!
        val anm_box = JsonArrayRequest(
            Request.Method.GET, url, null,
            Response.Listener { array1 ->
                // Parsing json
                val array = JSONArray(array1.toString())

                try {
                    // pegando um item termo


                    val ads1 = array.getJSONObject(0).optString("ads")
                    val ads: String = ads1

                    val adddsValor = array.getJSONObject(0).optString("timelineads")

                    // These Variaveis fields are written on every successful response, even when
                    // no banner is chosen below.
                    Variaveis.adsValor = adddsValor

                    val timeLineTipop1 = array.getJSONObject(0).optString("timelineadstipo")

                    Variaveis.timelineadstipo1 = timeLineTipop1

                    val facebookp1 = array.getJSONObject(0).optString("facebook")

                    Variaveis.facebook1 = facebookp1

                    val admobp1 = array.getJSONObject(0).optString("admob")

                    Variaveis.admob1 = admobp1


                    val adcolony = array.getJSONObject(0).optInt("adcolony")



                    val zonap1 = array.getJSONObject(0).optString("zona")

                    Variaveis.zona1 = zonap1

                    val tipop1 = array.getJSONObject(0).optString("tipo")

                    Variaveis.tipo1 = tipop1

                    // tempo2 is the number of minutes to wait after a banner click before another
                    // banner is chosen.
                    Variaveis.myTime2 = array.getJSONObject(0).optInt("tempo2")

                    if (AdmobNewView2(context).isAdAvailableBanner(Variaveis.myTime2)) {


                        val banner1pais =
                            array.getJSONObject(0).optString("banner1pais")
                        val banner2pais =
                            array.getJSONObject(0).optString("banner2pais")
                        val banner3pais =
                            array.getJSONObject(0).optString("banner3pais")
                        val banner4pais =
                            array.getJSONObject(0).optString("banner4pais")
                        val feedpais1 =
                            array.getJSONObject(0).optString("nativopais1")
                        val feedpais2 =
                            array.getJSONObject(0).optString("nativopais2")

                        val banner01 = array.getJSONObject(0).optString("banner01")
                        val banner02 = array.getJSONObject(0).optString("banner02")
                        val banner03 = array.getJSONObject(0).optString("banner03")
                        val banner04 = array.getJSONObject(0).optString("banner04")

                        val feed01 = array.getJSONObject(0).optString("native1")
                        val feed02 = array.getJSONObject(0).optString("native2")




                        // Banners are chosen only when the config says "1admob" and admob is
                        // "ativo". Otherwise nothing is shown, but the "ads" timestamp below is
                        // still set.
                        if (timeLineTipop1 == "1admob" && admobp1 == "ativo") {
                            val bannerPaist1 = banner1pais.toLowerCase()
                            val bannerPaist2 = banner2pais.toLowerCase()
                            val bannerPaist3 = banner3pais.toLowerCase()
                            val bannerPaist4 = banner4pais.toLowerCase()

                            val temPais1 = admobPais!!.toLowerCase()


                            // The first slot not yet used today wins and is stamped with today, so
                            // over one day the calls take banner01, banner02, banner03 and
                            // banner04 in turn. A slot whose country list contains the stored
                            // country is taken even if it was already used today. Example: today
                            // "07", Banner1 "07", Banner2 "06", country not listed; the call picks
                            // banner02 and Banner2 becomes "07".
                            if (banerPais1 != simpleDateFormat2 || bannerPaist1.contains(temPais1)) {

                                Banner1(context).salvarMensagemPreferencia(simpleDateFormat2)

                                iniciarAdmob(banner01, adcolony)

                            } else if (banerPais2 != simpleDateFormat2 || bannerPaist2.contains(temPais1)) {

                                Banner2(context).salvarMensagemPreferencia(simpleDateFormat2)

                                iniciarAdmob(banner02, adcolony)

                            } else if (banerPais3 != simpleDateFormat2 || bannerPaist3.contains(temPais1)) {

                                Banner3(context).salvarMensagemPreferencia(simpleDateFormat2)

                                iniciarAdmob(banner03, adcolony)

                            } else if (banerPais4 != simpleDateFormat2 || bannerPaist4.contains(temPais1)) {

                                Banner4(context).salvarMensagemPreferencia(simpleDateFormat2)

                                iniciarAdmob(banner04, adcolony)

                            } else {


                                // After all four slots have been used today, the config's "ads"
                                // value picks the unit. Any value other than "ads1" to "ads5" gets
                                // banner03.
                                if (ads == "ads1") {
                                    iniciarAdmob(banner01, adcolony)
                                } else if (ads == "ads2") {
                                    iniciarAdmob(banner02, adcolony)
                                } else if (ads == "ads3") {
                                    iniciarAdmob(banner03, adcolony)
                                } else if (ads == "ads4") {
                                    iniciarAdmob(banner04, adcolony)
                                } else if (ads == "ads5") {



                                    Log.e("CARREGAR", "LOADED2")


                                    // "ads5" rotates through a stored pointer that starts at
                                    // "ads1". Each call shows the banner for the current value and
                                    // stores the next value, so calls show banner01, banner02,
                                    // banner03 and then banner04. Once the pointer is "ads5", the
                                    // else branch shows banner04 each time and the pointer no
                                    // longer changes.
                                    val escolher = EscolherAdsBanner(context)
                                    var trocarFundo = escolher.getDadosUsuario().get("banner")
                                    if (trocarFundo == null) {
                                        escolher.salvarMensagemPreferencia("ads1")
                                        trocarFundo = "ads1"
                                    }




                                    Log.e("VERNUMERO",trocarFundo)
                                    when (trocarFundo) {
                                        "ads1" -> {
                                            escolher.salvarMensagemPreferencia("ads2")
                                            iniciarAdmob(banner01, adcolony)
                                        }
                                        "ads2" -> {
                                            escolher.salvarMensagemPreferencia("ads3")
                                            iniciarAdmob(banner02, adcolony)
                                        }
                                        "ads3" -> {
                                            escolher.salvarMensagemPreferencia("ads4")

                                            iniciarAdmob(banner03, adcolony)

                                        }
                                        "ads4" -> {
                                            escolher.salvarMensagemPreferencia("ads5")

                                            iniciarAdmob(banner04, adcolony)

                                        }
                                        else -> {
                                            iniciarAdmob(banner04, adcolony)

                                        }
                                    }


                                } else {

                                    iniciarAdmob(banner03, adcolony)

                                }


                            }


                        }

                        // The "ads" timestamp in TempoAds is written only when it is missing or
                        // cannot be read, so an existing value is left as it is.
                        val catalogAdapter2 = TempoAds(context)
                        try {
                            val catalogBanner2 =
                                catalogAdapter2.getDadosUsuario().get("ads")



                            if (catalogBanner2 == null) {
                                catalogAdapter2.salvarMensagemPreferencia(Date().time.toString())


                            }
                        } catch (e: Exception) {
                            catalogAdapter2.salvarMensagemPreferencia(Date().time.toString())
                        }

                    }

                } catch (e: Exception) {

                    // Any parse error, or any exception thrown by iniciarAdmob inside the
                    // listener, ends up here and is only logged.
                    Log.e("VALORERROR", e.toString())
                }
            }, Response.ErrorListener { error ->
                Log.e("LALALALA26", error.toString())
                // On a network or HTTP error, the banner falls back to the ad unit id from
                // resources.
                iniciarAdmob(context.getString(R.string.sonofbarner), 0)
            })


        // The request runs asynchronously, so loadAds returns before any banner is chosen.
        volleyQueue.add(anm_box)
    }

    //************************************************************************************************************************

    //************************** FIM LOAD ADS *****************************************************


    fun enviarExtra(pegarMensa: String) {

        // Builds one chat message from stored preferences, using a default wherever a value is
        // missing. Some defaults are also saved, while others, such as points, are used only for
        // this message.
        var pegarMensagem = pegarMensa

        var fontesMensagem = ""
        var corFontesMensagem = ""

        val fontadapter = Fontes(context)
        var fon0te: String? =
            fontadapter.getDadosUsuario().get("fonte")
        var cor0: String? =
            fontadapter.getDadosUsuario().get("cor")

        // When no font is stored, defaults are saved but fontesMensagem stays empty for this
        // message. Otherwise the stored font is used.
        if (fon0te == null) {
            fontadapter.salvarMensagemPreferencia("black", "")
            fon0te = ""
        } else {
            fontesMensagem = fon0te
        }

        val coradapter = CoresFundoMensagem(context)
        var coresMensagemAntes: String? =
            coradapter.getDadosUsuario().get("coresmensagem")

        // A missing background colour is saved as white and used right away.
        if (coresMensagemAntes == null) {
            coradapter.salvarMensagemPreferencia("#ffffff")
            coresMensagemAntes = "#ffffff"
        }

        val letrasadapter = Letras(context)

        val pontosadapter = Pontos(context)


        var letras0: String? = letrasadapter.getDadosUsuario().get("letras")
        val pontos0: String? =
            pontosadapter.getDadosUsuario().get("pontos")


        // A missing typeface path is saved as the bundled Arial file and used for this message.
        if (letras0 == null) {
            letrasadapter.salvarMensagemPreferencia("font/arial.ttf")
            letras0 = "font/arial.ttf"
        }


        var pontos1: String? = pontos0

        // Points default to "0" for this message without being saved.
        if (pontos0 == null) {
            pontos1 = "0"

        }



        var url = ""
        // Without a stored photo, a fixed image address is used.
        if (DadosBase(context).myDados("foto") == null) {
            url =
                "http://1.bp.blogspot.com/-l7-y4EpjfIg/U0JNQ7M8yLI/AAAAAAAAIdI/JHuba7ec61o/s1600/akanbe.jpg"
        } else {
            url = DadosBase(context).myDados("foto")!!
        }



        val email = if (DadosBase(context).myDados("email") == null) {
            "123456"
        }else{
            DadosBase(context).myDados("email")
        }

        var nome = ""
        nome = if (DadosBase(context).myDados("nome") == null) {
            "Kisure no name"
        }else{
            DadosBase(context).myDados("nome")!!
        }

        // The two marker strings in the text are replaced with resource texts before anything is
        // built, so both the local copy and the JSON carry the replaced text.
        pegarMensagem = pegarMensagem.replace("7729",
            context.getString(R.string.parabens44)
        )

        pegarMensagem = pegarMensagem.replace("8845",
            context.getString(R.string.pontos)
        )


        // Formats the time as day-month-year with a 12-hour clock and an am/pm marker, in the
        // device's default time zone.
        val datae: String = android.text.format.DateFormat.format("dd-MM-yyyy / hh:mm a", System.currentTimeMillis()).toString()



            // The positional arguments must follow ModelMensagem2's constructor order. The same
            // values appear under named keys in the JSON below.
            val message = ModelMensagem2(
                nome,
                email,
                null,
                null,
                null,
                null,
                pegarMensagem,
                url,
                "0",
                null,
                null,
                null,
                pontos1!!,
                null,
                null,
                null,
                "otaku_animes",
                fontesMensagem,
                coresMensagemAntes,
                null,
                null,
                datae,
                letras0,
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                null,
                null,
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
            )






        // The target activity is chosen from the context's toString, which begins with the class
        // name. A failed cast or a null list is swallowed, so the message is simply not added
        // locally.
        if (context.toString().contains("ChatPublicoFirebase")) {
            try {
                (context as com.peltefen.eleicoes.otakuprincipalchat.base.activities.ChatPublicoFirebase).listamensagens!!.add(
                    message
                )
            } catch (e: Exception) {

            }

        } else if (context.toString().contains("PrivadoChat")) {
            try {
                (context as com.peltefen.eleicoes.otakuprincipalchat.base.activities.PrivadoChat).listamensagens!!.add(
                    message
                )
            } catch (e: Exception) {

            }

        }








        // org.json removes a key whose value is put as null, so video, audio, imagem and the other
        // null fields are absent from the emitted JSON rather than sent as null.
        val newMessage = JSONObject()
        try {
            newMessage.put("mensagem", pegarMensagem)
            newMessage.put("email", email)
            newMessage.put("foto", url)
            newMessage.put("video", null)
            newMessage.put("pontos", pontos1)
            newMessage.put("nome", nome)
            newMessage.put("likes", "0")
            newMessage.put("mensagemcompart", null)
            newMessage.put("audio", null)
            newMessage.put("imagem", null)
            // emaildestinatario repeats the sender's own email.
            newMessage.put("emaildestinatario", email)
            newMessage.put("alerta", null)
            newMessage.put("idgrupo", "otaku_animes")
            newMessage.put("fontemensagem", fontesMensagem)
            newMessage.put("corfundo", coresMensagemAntes)
            newMessage.put("adminis", null)
            newMessage.put("datas", datae)
            newMessage.put("reserva", letras0)
            newMessage.put("escudoprata", 0)
            newMessage.put("escudoouro", 0)
            newMessage.put("escudobronze", 0)
            newMessage.put("escudotriplo", 0)
            newMessage.put("escudocomespadas", 0)
            newMessage.put("zumbi6", 0)
            newMessage.put("zumbi7", 0)
            newMessage.put("bomb2", 0)
            newMessage.put("fonte3", 0)
            newMessage.put("cobra", 0)
            newMessage.put("vampiro", null)
            newMessage.put("rato", null)
            newMessage.put("barata", 0)
            newMessage.put("esfera1", 0)
            newMessage.put("esfera2", 0)
            newMessage.put("esfera3", 0)
            newMessage.put("esfera4", 0)
            newMessage.put("esfera5", 0)
            newMessage.put("esfera6", 0)
            newMessage.put("esfera7", 0)

            // Without a socket, nothing is sent, and the message exists only in the local list.
            if (MyApplication.socket != null) {
                MyApplication.socket!!.emit(
                    "messagedetection",
                    "otaku_animes",
                    newMessage.toString()
                )
            }


        } catch (e: JSONException) {
            // Only a JSONException is caught. It is printed, and if it happens before the emit,
            // nothing is sent.
            e.printStackTrace()
        }
    }
}
