/*
 * Loads and shows full-screen Google Mobile Ads (app open, interstitial, rewarded and rewarded
 * interstitial) and grants points and otacoins after they are watched. The iniciar...Ads loaders
 * park each loaded ad in a shared Variaveis companion field. The show methods read that field,
 * attach a FullScreenContentCallback and clear the field again. loadAdsTimeline is the entry
 * point: it shows whichever parked ad exists, or else fetches a JSON config from LINK1 and
 * preloads one ad type that a later call will show. A TempoAds timestamp, refreshed after ads
 * appear, throttles preloading, and per-type day-of-month preferences rotate which type is loaded.
 */
package com.peltefen.eleicoes.otakuprincipalchat

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.util.Log
import android.webkit.WebView
import android.widget.Toast
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.peltefen.eleicoes.Assinante
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis.Companion.appOpenAd
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis.Companion.esperarMais
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis.Companion.mInterstitialAd
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis.Companion.mRewardedAd
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis.Companion.redirecionar
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis.Companion.rewardedInterstitialAd
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis.Companion.umavezTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK1
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK128
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK20
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Abertura
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AdmobPais
import com.peltefen.eleicoes.otakuprincipalchat.salvos.EscolherAdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Interst
import com.peltefen.eleicoes.otakuprincipalchat.salvos.InterstPremiado
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Premiado
import com.peltefen.eleicoes.otakuprincipalchat.salvos.TempoAds
import com.peltefen.eleicoes.otakuprincipalchat.salvos.TempoAds4
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * Each instance is tied to one Context. The show paths cast it to Activity, so they need an
 * Activity context; the loaders only hand it to the SDK. The instance's own fields are scratch
 * state for the elapsed-time checks. The ad objects themselves live in Variaveis, so any instance
 * can show an ad that another instance loaded.
 */
class AdsTelaCheia(val context: Context) {
    /**
     * Kept as a field so iniciarAberturaAds can build the callback before passing it to
     * AppOpenAd.load. Each call to that method replaces it.
     */
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null

    /**
     * Epoch milliseconds last read by either elapsed-time check. Each check reloads it from
     * storage before using it, so no value carries over between checks.
     */
    private var loadTime: Long? = null
    /**
     * Reassigned to a new TempoAds by the loaders and by wasLoadTimeLessThanNHoursAgo. The ads!!
     * dereferences in the show callbacks rely on that check having run first in the same if.
     */
    private var ads: TempoAds? = null
    /**
     * A separate store from ads, used only by isAdAvailableAds, so the two throttles keep
     * independent timestamps.
     */
    private var ads4: TempoAds4? = null
    private var pontos: String = "0"

    /**
     * True when more than tempo minutes have passed since the TempoAds timestamp. loadAdsTimeline
     * passes the server's tempoaip value here, or 30 when the config fetch fails.
     */
    fun isAdAvailable(tempo: Int): Boolean {
        return wasLoadTimeLessThanNHoursAgo(tempo)
    }

    /**
     * Same test as isAdAvailable but against the TempoAds4 timestamp. Nothing in this class moves
     * that timestamp forward after an ad is shown; it is only written when absent.
     */
    fun isAdAvailableAds(tempo: Int): Boolean {
        return wasLoadTimeLessThanNHoursAgoAds(tempo)
    }

    // interstetial
    fun iniciarInterstitialAds(interst: String) {
        ads = TempoAds(context)
        var adRequest = AdRequest.Builder().build()
        // The load is asynchronous: this returns at once and nothing is shown here. On success the
        // ad is parked in Variaveis.mInterstitialAd, where the next loadAdsTimeline call finds it
        // and calls iniciarInterst.
        InterstitialAd.load(context, interst, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // Overwrites any interstitial already parked, so only the most recent load can be
                // shown.
                mInterstitialAd = interstitialAd
            }


            // Clearing the shared slot on failure also drops an older parked interstitial, so
            // loadAdsTimeline moves on to the next ad type in its priority order.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("ERRORESS1", loadAdError.message)
                mInterstitialAd = null
            }
        })
    }


    /**
     * Shows the parked interstitial. mInterstitialAd must be non-null or the !! throws;
     * loadAdsTimeline checks this before calling. The slot is cleared as soon as the ad appears,
     * so the ad is shown at most once. Rewards are granted only when the user dismisses it.
     */
    fun iniciarInterst() {
        mInterstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                mInterstitialAd = null
                // Points fall in 1000..20999 and otacoins in 10..109. For example, nextInt(100)
                // returning 42 grants 52 otacoins. maisPontos sends nothing unless a stored user
                // id exists.
                maisPontos(Random().nextInt(20000) + 1000)
                ganharOtacoins(Random().nextInt(100) + 10)
                // The check runs before ads!! and reassigns ads, so the dereference cannot see
                // null. The timestamp is refreshed only when more than one minute has passed since
                // it was last set. A fresh timestamp makes isAdAvailable(tempo) false until tempo
                // minutes pass, which pauses config-driven preloading.
                if (wasLoadTimeLessThanNHoursAgo(1)) {
                    ads!!.salvarMensagemPreferencia(Date().time.toString())
                }
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                // A failed show also empties the slot, so the next loadAdsTimeline call falls
                // through to another type or to a new fetch.
                mInterstitialAd = null
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                // Cleared on show rather than on dismiss. The callback stays attached to the ad
                // object already on screen, so the dismissal handler above still runs and grants
                // the reward.
                mInterstitialAd = null
            }

        })
        // The context must be an Activity, or this cast throws ClassCastException.
        mInterstitialAd?.show(context as Activity)
    }


    // premiado
    fun iniciarPremiadoAds(premiado: String) {
        ads = TempoAds(context)
        var adRequest = AdRequest.Builder().build()

        // Parks a loaded rewarded ad in Variaveis.mRewardedAd for loadAds. A failure empties the
        // slot, including any ad parked earlier.
        RewardedAd.load(context, premiado,
            adRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error.
                    mRewardedAd = null
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd
                    Log.d("ERRORESS11", "Ad was loaded.")
                }
            })
    }

    fun iniciarInterstPremiadoAds(interstPremiado: String) {
        ads = TempoAds(context)
        var adRequest = AdRequest.Builder().build()
        // Same pattern for rewarded interstitials: a loaded ad is parked in
        // Variaveis.rewardedInterstitialAd for loadAdsInterst, and a failure empties that slot.
        RewardedInterstitialAd.load(
            context, interstPremiado,
            adRequest, object : RewardedInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error.
                    rewardedInterstitialAd = null
                }

                override fun onAdLoaded(rewardedAd: RewardedInterstitialAd) {
                    rewardedInterstitialAd = rewardedAd

                }
            })
    }

    /**
     * Shows the parked rewarded ad, if any. With an empty slot both ?. calls do nothing and no
     * reward is granted. Unlike the interstitial, the slot is cleared on dismissal or on show
     * failure, not when the ad appears.
     */
    fun loadAds() {
        mRewardedAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            // The timestamp refresh happens when the rewarded ad appears, not when it closes. The
            // preload throttle therefore restarts even if the user leaves before earning the
            // reward.
            override fun onAdShowedFullScreenContent() {
                // Called when ad is shown.
                if (wasLoadTimeLessThanNHoursAgo(1)) {
                    ads!!.salvarMensagemPreferencia(Date().time.toString())
                }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when ad fails to show.
                mRewardedAd = null
            }

            override fun onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                mRewardedAd = null

            }
        })

        // Rewards come only through OnUserEarnedRewardListener, so a user who closes the ad early
        // gets nothing, even though the timestamp was already refreshed.
        mRewardedAd?.show(
            context as Activity,
            OnUserEarnedRewardListener { reward ->
                var rewardAmount = reward.amount
                // reward.amount from the ad unit must be positive, because Random.nextInt rejects
                // a bound of zero or less. The result lies in 1..amount; with amount 10 and
                // nextInt returning 3, rewardAmount becomes 4.
                rewardAmount = Random().nextInt(rewardAmount) + 1


                maisPontos(Random().nextInt(20000) + 1000)
                // Otacoins fall in 10..rewardAmount+9; continuing the example, a rewardAmount of 4
                // gives 10 to 13. Points use the same 1000..20999 range as the other ad types.
                ganharOtacoins(Random().nextInt((rewardAmount)) + 10)

            })

    }

    /**
     * Rewarded-interstitial counterpart of loadAds. It has the same timestamp refresh on show, the
     * same clearing on dismissal or failure, and the same reward scaling, applied to
     * Variaveis.rewardedInterstitialAd.
     */
    fun loadAdsInterst() {
        rewardedInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // Called when ad is shown.
                if (wasLoadTimeLessThanNHoursAgo(1)) {
                    ads!!.salvarMensagemPreferencia(Date().time.toString())
                }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when ad fails to show.
                rewardedInterstitialAd = null
            }

            override fun onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                rewardedInterstitialAd = null
            }
        })
        rewardedInterstitialAd?.show(
            context as Activity,
            OnUserEarnedRewardListener { reward ->

                var rewardAmount = reward.amount
                // Same scaling as in loadAds. For example, amount 5 gives rewardAmount 1..5, and
                // then otacoins in 10..rewardAmount+9.
                rewardAmount = Random().nextInt(rewardAmount) + 1


                maisPontos(Random().nextInt(20000) + 1000)
                ganharOtacoins(Random().nextInt((rewardAmount)) + 10)

            })

    }


    /**
     * Loads an app open ad for the given unit id and parks it in Variaveis.appOpenAd, where
     * loadAdsTimeline gives it first priority and shows it through showAdIfAvailable.
     */
    fun iniciarAberturaAds(abertura: String) {
        ads = TempoAds(context)
        this.loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                // The result is ignored. The call is kept for its side effect: it writes the
                // current time into TempoAds when no timestamp exists yet.
                wasLoadTimeLessThanNHoursAgo(1)
                Log.d("ERRORESS1", "Ad was loaded.")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("ERRORESS11", "Ad was Failed.")
                // A failed load clears redirecionar, the shared flag that showAdIfAvailable also
                // clears on dismissal.
                redirecionar = false
            }
        }
        val request = getAdRequest()
        // loadCallback was assigned just above, so the !! cannot fail here.
        AppOpenAd.load(context, abertura, request, 1, loadCallback!!)
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * The threshold is in minutes, since time * 60000 ms is time minutes. The method returns true
     * when more than that has elapsed since the stored TempoAds timestamp. With time 30 the
     * threshold is 1,800,000 ms, so a timestamp 31 minutes old gives true and one 29 minutes old
     * gives false.
     */
    private fun wasLoadTimeLessThanNHoursAgo(time: Int): Boolean {
        ads = TempoAds(context)

        // On first use the current time is stored, so the very first check in a fresh install
        // returns false because the elapsed time is about zero.
        if (ads!!.getDadosUsuario()["ads"] == null) {
            ads!!.salvarMensagemPreferencia(Date().time.toString())
        }
        // The stored value must be a decimal epoch-millisecond string; anything else makes
        // parseLong throw NumberFormatException to the caller.
        this.loadTime = java.lang.Long.parseLong(ads!!.getDadosUsuario()["ads"]!!)
        if (loadTime == null) {
            loadTime = Date().time
        }
        val dateDifference = Date().time - this.loadTime!!
        val numMilliSecondsPerHour: Long = time * 60000L
        // The comparison is strict: exactly time minutes elapsed still gives false.
        return dateDifference > numMilliSecondsPerHour
    }

    /**
     * Copy of the check above over TempoAds4, with the same minute unit, first-use seeding and
     * parse rule.
     */
    private fun wasLoadTimeLessThanNHoursAgoAds(time: Int): Boolean {
        ads4 = TempoAds4(context)

        if (ads4!!.getDadosUsuario()["ads"] == null) {
            ads4!!.salvarMensagemPreferencia(Date().time.toString())
        }
        this.loadTime = java.lang.Long.parseLong(ads4!!.getDadosUsuario()["ads"]!!)
        if (loadTime == null) {
            loadTime = Date().time
        }
        val dateDifference = Date().time - this.loadTime!!
        val numMilliSecondsPerHour: Long = time * 60000L
        return dateDifference > numMilliSecondsPerHour
    }


    /**
     * Shows the parked app open ad. Variaveis.appOpenAd must be non-null or the !! throws, and the
     * context must be an Activity. Rewards and the redirecionar reset happen only on dismissal.
     */
    fun showAdIfAvailable() {
        val fullScreenContentCallback = object : FullScreenContentCallback() {

            override fun onAdDismissedFullScreenContent() {
                // The slot is cleared only on dismissal. A show failure leaves it set, so the next
                // loadAdsTimeline call tries the same ad first again.
                Variaveis.appOpenAd = null

                redirecionar = false
                // Same one-minute refresh rule as the interstitial, followed by the same grant of
                // 1000..20999 points and 10..109 otacoins.
                if (wasLoadTimeLessThanNHoursAgo(1)) {
                    ads!!.salvarMensagemPreferencia(Date().time.toString())
                }
                maisPontos(Random().nextInt(20000) + 1000)
                ganharOtacoins(Random().nextInt(100) + 10)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {}

            override fun onAdShowedFullScreenContent() {}

            override fun onAdClicked() {
                super.onAdClicked()

            }
        }


        // The callback is attached before show so the dismissal handler is in place when the ad
        // closes.
        appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
        appOpenAd!!.show(context as Activity)
    }


    /**
     * Tells the user about the prize with toasts, then reports it. Without a stored email nothing
     * is sent; the device's ANDROID_ID is saved into the user preferences instead. With an email,
     * the prize is reported by loading LINK20 with the email and otacoins appended, through
     * WebViewPostGet.webLoad.
     */
    fun ganharOtacoins(premio: Int) {
        var text = context.getString(R.string.parabens44) + " " + premio + " OTACOINS!!"
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()


        var text2 = context.getString(R.string.parabens44) + " " + premio + " OTACOINS!!"
        Toast.makeText(context, text2, Toast.LENGTH_LONG).show()


        val salvarDados: PreferenciasSalvarDados = PreferenciasSalvarDados(context)
        // The email returned by DadosBase is used as the id in the request below; a null email
        // decides the branch.
        val id = DadosBase(context).myDados("email")
        if (id == null) {
            val id = Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID
            )
            // Only the second slot of the user record is filled, with the ANDROID_ID; the other
            // two are passed as null.
            salvarDados.salvarUsuarioPreferencia(null, id, null)
        } else {

            // The prize is appended as a raw number; for premio 52 the query ends in &otacoins=52.
            WebViewPostGet().webLoad(context, LINK20 + id + "&otacoins=" + premio)

        }
    }

    private fun ganharOtacoinsResposta(id: String, premio: Int, array: JSONArray) {
        val response1 = JSONArray(array.toString())
        if (response1.length() == 0) {
            val minhaWeb = WebView(context)

            WebViewPostGet().webLoad(context, LINK20 + id + "&otacoins=" + premio)
        } else {
            val pegarOtacoins = response1.getJSONObject(0).optString("otacoins")
            val pegarId = response1.getJSONObject(0).optString("id")
            val somaOtacoins = java.lang.Long.parseLong(pegarOtacoins) + premio

            val minhaWeb = WebView(context)
            WebViewPostGet().webLoad(
                context,
                LINK20 + id + "&id=" + pegarId + "&otacoins=" + somaOtacoins
            )
        }

    }

    private fun ganharOtacoinsErro(e: VolleyError) {
        Log.e("LALALALA26", e.toString())
    }

    /**
     * Toasts the gained points, then posts them with the user's email to LINK128 through
     * WebViewPostGet.Post_Get. The body is form-style; for example, 42 points gives
     * pontos=42&email= followed by the stored email.
     */
    fun ganharPontos(gerarPontos: Int) {
        var text =
            context.getString(R.string.ganhouadm2) + " + " + gerarPontos + " " + context.getString(R.string.ganhouadm3)
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()

        var text2 =
            context.getString(R.string.ganhouadm2) + " + " + gerarPontos + " " + context.getString(R.string.ganhouadm3)
        Toast.makeText(context, text2, Toast.LENGTH_LONG).show()

        val salvarDados: PreferenciasSalvarDados = PreferenciasSalvarDados(context)
        val myPontos = gerarPontos
        val parametros = "pontos=" + myPontos + "&email=" + DadosBase(context).myDados("email")
        WebViewPostGet().Post_Get(parametros, LINK128, context)
    }

    /**
     * Gate for ganharPontos: nothing is sent unless PreferenciasSalvarDados holds an id. Only the
     * id's presence matters; its value is not used.
     */
    fun maisPontos(myPontos: Int) {
        val salvarDados = PreferenciasSalvarDados(context)
        // The elvis return ends the method silently for users without a stored id, so the points
        // from a watched ad are dropped, with no toast.
        val id = salvarDados.getDadosUsuario()["id"] ?: return
        ganharPontos(myPontos)

    }

    private fun maisPontosResposta(myPontos: Int, array: JSONArray) {
        try {
            val response1 = JSONArray(array.toString())
            pontos = response1.getJSONObject(0).optString("pontos")

            ganharPontos(myPontos)
        } catch (re: Exception) {
        }
    }

    private fun maisPontosErro(e: VolleyError) {
        Log.e("LALALALA21", e.toString())
    }

    /**
     * Variant that randomizes the prize itself. The amount sent is in 10..premio+9, so premio 50
     * sends 10 to 59, and premio must be positive for nextInt. No toast is shown. The email or
     * ANDROID_ID branching matches ganharOtacoins.
     */
    fun ganharOtacoins2(premio: Int) {
        val premio1 = Random().nextInt(premio) + 10
        val salvarDados: PreferenciasSalvarDados = PreferenciasSalvarDados(context)
        val id = DadosBase(context).myDados("email")
        if (id == null) {
            val id = Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID
            )
            salvarDados.salvarUsuarioPreferencia(null, id, null)
        } else {

            WebViewPostGet().webLoad(context, LINK20 + id + "&otacoins=" + premio1)

        }
    }

    private fun ganharOtacoins2Resposta(id: String, premio: Int, array: JSONArray) {
        val response1 = JSONArray(array.toString())
        if (response1.length() == 0) {
            val minhaWeb = WebView(context)

            WebViewPostGet().webLoad(context, LINK20 + id + "&otacoins=" + premio)
        } else {
            val pegarOtacoins = response1.getJSONObject(0).optString("otacoins")
            val pegarId = response1.getJSONObject(0).optString("id")
            val somaOtacoins = java.lang.Long.parseLong(pegarOtacoins) + premio

            val minhaWeb = WebView(context)
            WebViewPostGet().webLoad(
                context,
                LINK20 + id + "&id=" + pegarId + "&otacoins=" + somaOtacoins
            )
        }

    }

    private fun ganharOtacoins2Erro(e: VolleyError) {
        Log.e("LALALALA26", e.toString())

    }

    fun ganharPontos2() {
        // Silent variant of ganharPontos with its own random amount in 1000..20999, drawn from
        // kotlin.random rather than java.util.Random.
        val myPontos = kotlin.random.Random.nextInt(20_000) + 1_000
        val salvarDados: PreferenciasSalvarDados = PreferenciasSalvarDados(context)
        val parametros = "pontos=" + myPontos + "&email=" + DadosBase(context).myDados("email")
        WebViewPostGet().Post_Get(parametros, LINK128, context)
    }

    /**
     * Same id gate as maisPontos, but the amount is chosen inside ganharPontos2.
     */
    fun maisPontos2() {
        val salvarDados = PreferenciasSalvarDados(context)
        val id = salvarDados.getDadosUsuario()["id"] ?: return
        ganharPontos2()

    }

    private fun maisPontos2Resposta(array: JSONArray) {
        try {
            val response1 = JSONArray(array.toString())
            pontos = response1.getJSONObject(0).optString("pontos")

        } catch (re: Exception) {
        }
    }

    private fun maisPontos2Erro(e: VolleyError) {
        Log.e("LALALALA21", e.toString())
    }

    companion object {

        @JvmField
        var isShowingAd: Boolean = false

        var LOG_TAG = "AppOpenManager"
    }

    //ESSA AKI ESTÁ VERIFICANDO SE TEM ASSINATURA E FAZENDO A VERIFICAÇÃO DE STATUS DOS ADS
    fun loadAdsTimeline() {

        //ESSA AKI VERIFICA SE TEM ASSINANTE
        val verificarAssinatura = Assinante(context)
        // Subscribers see no ads: a stored true ends the call here. A missing flag is set to false
        // and the call continues; any other stored value also continues.
        var assinate = (verificarAssinatura).getDadosUsuario()["assinante"]
        if (assinate == null) {
            verificarAssinatura.salvarMensagemPreferencia(false)
        } else {
            if (assinate == true) {
                return
            }

        }


        // A three-second debounce: the flag is cleared at once and restored by a coroutine, so
        // calls in that window do nothing. umavezTelaCheia must already hold a value, since the !!
        // throws on null.
        if (umavezTelaCheia!!) {
            umavezTelaCheia = false

            // Runs on GlobalScope, so the restore happens even if the caller's screen goes away.
            // The cancel() after the assignment only ends this coroutine.
            GlobalScope.launch {
                delay(3000) //3 segundos
                umavezTelaCheia = true
                this.cancel()
            }

            //ESSA AKI SEMPRE QUE ENCONTRAR UM ANUNCIO ELE VAI CHAMAR O ANUNCIO, é que nesse caso ele é o mais simples, só chama o anúncio mesmo

            //ANUNCIO GOOGLE SEUS DOIDO

            if (appOpenAd != null) {
                // Priority order when several ads are parked: app open, then interstitial, then
                // rewarded interstitial, then rewarded. Each call shows at most one ad.
                showAdIfAvailable()
            } else if (mInterstitialAd != null) {
                iniciarInterst()
            } else if (rewardedInterstitialAd != null) {
                loadAdsInterst()
            } else if (mRewardedAd != null) {
                loadAds()
            } else {
                // No parked ad, so fetch the config and preload one. esperarMais allows a new
                // fetch only after the coroutine at the end of this block resets it. That happens
                // five seconds later, whether or not the request succeeded.
                if (esperarMais) {
                    esperarMais = false
                    // Day of month as two digits, for example "07". A per-type preference holds
                    // this value once its type has been preloaded today.
                    val format = SimpleDateFormat("dd")
                    val pegarDia = format.format(Date().time)

                    val verificarAdmob = AdmobPais(context)
                    // Stored admob value, "nada" when missing. It is matched case-insensitively as
                    // a substring of each type's country field from the config.
                    val admobCheck = verificarAdmob.getDadosUsuario()["admob"]
                    var admob = if (admobCheck == null) {
                        "nada"
                    } else {
                        admobCheck
                    }

                    val verificarAbertura1 = Abertura(context)
                    // Each of the four per-type days defaults to "day". That can never equal a
                    // two-digit day, so a type with no stored day counts as not done today.
                    val abertura1Check = verificarAbertura1.getDadosUsuario()["abertura"]
                    var abertura1 = if (abertura1Check == null) {
                        "day"
                    } else {
                        abertura1Check
                    }

                    val verificarInterst1 = Interst(context)
                    val interst1Check = verificarInterst1.getDadosUsuario()["interst"]
                    var interst1 = if (interst1Check == null) {
                        "day"
                    } else {
                        interst1Check
                    }

                    val verificarInterstPremiado1 = InterstPremiado(context)
                    // These four values are read once, before the request is sent. The response
                    // handler therefore decides from the state as of this call, even if another
                    // fetch updates the preferences meanwhile.
                    val interstPremiado1Check = verificarInterstPremiado1.getDadosUsuario()["interstp"]
                    var interstPremiado1 = if (interstPremiado1Check == null) {
                        "day"
                    } else {
                        interstPremiado1Check
                    }

                    val verificarPremiado1 = Premiado(context)
                    val premiado1Check = verificarPremiado1.getDadosUsuario()["premiado"]
                    var premiado1 = if (premiado1Check == null) {
                        "day"
                    } else {
                        premiado1Check
                    }

                    //ESSA AKI PEGA O BANCO DE DADOS NOSSO NO SERVER E GUARDA NAS VARIAVEIS
                    // get the json-array repsonse from the url
                    val url = LINK1
                    // A new queue is made for each fetch. The response and error handlers both
                    // stop it, so its dispatcher threads do not outlive this one request.
                    val queue = Volley.newRequestQueue(context)
                    val objRequest = JsonArrayRequest(
                        Request.Method.GET, url, null,
                        { array ->
                                queue.stop()
                                // Every field is read from the first object of the array. An empty
                                // array, or a missing or non-numeric tempoaip, lands in the empty
                                // catch below, so such a config loads nothing and reports nothing.
                                val response = JSONArray(array.toString())
                                try {
                                    val aberturap =
                                        response.getJSONObject(0).optString("aberturapais")
                                    val interstp =
                                        response.getJSONObject(0).optString("interstpais")
                                    val premiadop =
                                        response.getJSONObject(0).optString("premiadopais")
                                    val interstpremiadop =
                                        response.getJSONObject(0).optString("interstpremiadopais")

                                    // Seeds the TempoAds timestamp before isAdAvailable runs. If
                                    // reading it throws, the timestamp is overwritten with the
                                    // current time.
                                    val ads = TempoAds(context)
                                    try {
                                        if (ads.getDadosUsuario()["ads"] == null) {
                                            ads.salvarMensagemPreferencia(Date().time.toString())
                                        }
                                    } catch (re: Exception) {
                                        ads.salvarMensagemPreferencia(Date().time.toString())
                                    }

                                    // premiadoadm gates all loading below: any value other than
                                    // "ativo" leaves every slot empty until a later fetch.
                                    val init =
                                        response.getJSONObject(0).optString("premiadofac")
                                    val inita =
                                        response.getJSONObject(0).optString("premiadoadm") //admob
                                    val initb =
                                        response.getJSONObject(0).optString("premiadocol")

                                    // Each tipo field picks unit 1 or unit 2 of its type. "1" and
                                    // "2" choose directly; other values fall back to a default
                                    // unit chosen per branch.
                                    val tipo1aberturap =
                                        response.getJSONObject(0).optString("aberturatipo")
                                    val tipo1interstp =
                                        response.getJSONObject(0).optString("intersttipo")
                                    val tipo1interstpremiadop =
                                        response.getJSONObject(0).optString("interspremiadottipo")
                                    val tipo1premiadop =
                                        response.getJSONObject(0).optString("premiadotipo")

                                    val aberturap1 =
                                        response.getJSONObject(0).optString("abertura1")
                                    val aberturap2 =
                                        response.getJSONObject(0).optString("abertura2")
                                    val interstp1 = response.getJSONObject(0).optString("inters1")
                                    val interstp2 = response.getJSONObject(0).optString("inters2")
                                    val premiadop1 = response.getJSONObject(0).optString("premi1")
                                    val premiadop2 = response.getJSONObject(0).optString("premi2")
                                    val interstpremiadop1 =
                                        response.getJSONObject(0).optString("interspremi1")
                                    val interstpremiadop2 =
                                        response.getJSONObject(0).optString("interspremi2")

                                    // Throttle in minutes for isAdAvailable. For example, "15"
                                    // allows a preload only when more than 900,000 ms have passed
                                    // since the TempoAds timestamp.
                                    val tempo = response.getJSONObject(0).optString("tempoaip")

                                    // A fresh instance on the same context. The check reads only
                                    // stored preferences, so it gives the same answer this
                                    // instance would.
                                    val abrirad = AdsTelaCheia(context)

                                    if (abrirad.isAdAvailable(tempo.toInt())) {

                                        Log.e("ENTRI", "Entrou")

                                        //ads da index é simples é admob mesmo
                                        if (inita == "ativo") {
                                            val telap =
                                                response.getJSONObject(0).optString("telaads")
                                            // Daily rotation: a type counts as done only when its
                                            // stored day equals today and its country field does
                                            // not contain the admob value. The first type not done
                                            // is preloaded and marked with today. Successive
                                            // fetches in one day therefore go app open,
                                            // interstitial, rewarded interstitial, then rewarded,
                                            // and only after all four does telaads choose. On a
                                            // new day the stored days no longer match and the
                                            // rotation restarts.
                                            if (abertura1 == pegarDia && !aberturap.toString()
                                                    .toLowerCase(Locale.ROOT)
                                                    .contains(
                                                        admob.toString().toLowerCase(Locale.ROOT)
                                                    )
                                            ) {
                                                if (interst1 == pegarDia && !interstp.toString()
                                                        .toLowerCase(Locale.ROOT)
                                                        .contains(
                                                            admob.toString().toLowerCase(
                                                                Locale.ROOT
                                                            )
                                                        )
                                                ) {

                                                    if (interstPremiado1 == pegarDia && !interstpremiadop.toString()
                                                            .toLowerCase(Locale.ROOT)
                                                            .contains(
                                                                admob.toString()
                                                                    .toLowerCase(Locale.ROOT)
                                                            )
                                                    ) {
                                                        if (premiado1 == pegarDia && !premiadop.toString()
                                                                .toLowerCase(Locale.ROOT)
                                                                .contains(
                                                                    admob.toString()
                                                                        .toLowerCase(Locale.ROOT)
                                                                )
                                                        ) {
                                                            // With all four types done today, telaads picks what
                                                            // to preload: tela1 app open, tela2 interstitial,
                                                            // tela3 rewarded interstitial, tela4 rewarded, and
                                                            // tela5 a stored cycle. Any other value loads app
                                                            // open unit 1. Nothing is marked with today in this
                                                            // branch.
                                                            if (telap == "tela1") {
                                                                if (tipo1aberturap == "1") {
                                                                    val iniciar = AdsTelaCheia(
                                                                        context
                                                                    )
                                                                    iniciar.iniciarAberturaAds(
                                                                        aberturap1
                                                                    )
                                                                } else if (tipo1aberturap == "2") {
                                                                    val iniciar = AdsTelaCheia(
                                                                        context
                                                                    )
                                                                    iniciar.iniciarAberturaAds(
                                                                        aberturap2
                                                                    )
                                                                } else {
                                                                    val iniciar = AdsTelaCheia(
                                                                        context
                                                                    )
                                                                    iniciar.iniciarAberturaAds(
                                                                        aberturap1
                                                                    )
                                                                }
                                                                // return@JsonArrayRequest leaves only the response
                                                                // lambda, so the remaining telap checks are skipped.
                                                                return@JsonArrayRequest
                                                            }
                                                            if (telap == "tela2") {
                                                                if (tipo1interstp == "1") {
                                                                    val iniciar = AdsTelaCheia(
                                                                        context
                                                                    )
                                                                    iniciar.iniciarInterstitialAds(
                                                                        interstp1
                                                                    )
                                                                } else if (tipo1interstp == "2") {
                                                                    val iniciar = AdsTelaCheia(
                                                                        context
                                                                    )
                                                                    iniciar.iniciarInterstitialAds(
                                                                        interstp2
                                                                    )
                                                                } else {
                                                                    val iniciar = AdsTelaCheia(
                                                                        context
                                                                    )
                                                                    iniciar.iniciarInterstitialAds(
                                                                        interstp1
                                                                    )
                                                                }
                                                                return@JsonArrayRequest
                                                            }
                                                            if (telap == "tela3") {
                                                                if (tipo1interstpremiadop == "1") {
                                                                    val iniciar = AdsTelaCheia(
                                                                        context
                                                                    )
                                                                    iniciar.iniciarInterstPremiadoAds(
                                                                        interstpremiadop1
                                                                    )
                                                                } else if (tipo1interstpremiadop == "2") {
                                                                    val iniciar = AdsTelaCheia(
                                                                        context
                                                                    )
                                                                    iniciar.iniciarInterstPremiadoAds(
                                                                        interstpremiadop2
                                                                    )
                                                                } else {
                                                                    val iniciar = AdsTelaCheia(
                                                                        context
                                                                    )
                                                                    iniciar.iniciarInterstPremiadoAds(
                                                                        interstpremiadop1
                                                                    )
                                                                }
                                                                return@JsonArrayRequest
                                                            }
                                                            if (telap == "tela4") {
                                                                if (tipo1premiadop == "1") {
                                                                    val iniciar = AdsTelaCheia(
                                                                        context
                                                                    )
                                                                    iniciar.iniciarPremiadoAds(
                                                                        premiadop1
                                                                    )
                                                                } else if (tipo1premiadop == "2") {
                                                                    val iniciar = AdsTelaCheia(
                                                                        context
                                                                    )
                                                                    iniciar.iniciarPremiadoAds(
                                                                        premiadop2
                                                                    )
                                                                } else {
                                                                    val iniciar = AdsTelaCheia(
                                                                        context
                                                                    )
                                                                    iniciar.iniciarPremiadoAds(
                                                                        premiadop1
                                                                    )
                                                                }
                                                                return@JsonArrayRequest
                                                            }
                                                            if (telap == "tela5") {
                                                                // tela5 advances a cycle stored in
                                                                // EscolherAdsTelaCheia on every fetch: abertura,
                                                                // abertura2, interst, interst2, premiado, premiado2,
                                                                // interstpremiado1, then the else branch, which
                                                                // writes interst. After the first pass the cycle
                                                                // repeats from interst and leaves out the two app
                                                                // open steps.
                                                                val verificarPremiado =
                                                                    EscolherAdsTelaCheia(
                                                                        context
                                                                    )
                                                                var premiado =
                                                                    verificarPremiado.getDadosUsuario()["tela"]
                                                                // A missing cycle value starts at abertura, and that
                                                                // start is saved before the when advances it.
                                                                if (premiado == null) {
                                                                    verificarPremiado.salvarMensagemPreferencia(
                                                                        "abertura"
                                                                    )
                                                                    premiado = "abertura"
                                                                }
                                                                when (premiado) {
                                                                    "abertura" -> {
                                                                        var iniciar =
                                                                            AdsTelaCheia(context)
                                                                        iniciar.iniciarAberturaAds(
                                                                            aberturap1
                                                                        )
                                                                        verificarPremiado.salvarMensagemPreferencia(
                                                                            "abertura2"
                                                                        )

                                                                    }
                                                                    "abertura2" -> {
                                                                        var iniciar =
                                                                            AdsTelaCheia(context)
                                                                        iniciar.iniciarAberturaAds(
                                                                            aberturap2
                                                                        )
                                                                        verificarPremiado.salvarMensagemPreferencia(
                                                                            "interst"
                                                                        )

                                                                    }
                                                                    "interst" -> {
                                                                        var iniciar =
                                                                            AdsTelaCheia(context)

                                                                        iniciar.iniciarInterstitialAds(
                                                                            interstp1
                                                                        )
                                                                        verificarPremiado.salvarMensagemPreferencia(
                                                                            "interst2"
                                                                        )

                                                                    }
                                                                    "interst2" -> {
                                                                        var iniciar =
                                                                            AdsTelaCheia(context)
                                                                        iniciar.iniciarInterstitialAds(
                                                                            interstp2
                                                                        )
                                                                        verificarPremiado.salvarMensagemPreferencia(
                                                                            "premiado"
                                                                        )

                                                                    }
                                                                    "premiado" -> {
                                                                        var iniciar =
                                                                            AdsTelaCheia(context)
                                                                        iniciar.iniciarPremiadoAds(
                                                                            premiadop1
                                                                        )
                                                                        verificarPremiado.salvarMensagemPreferencia(
                                                                            "premiado2"
                                                                        )

                                                                    }
                                                                    "premiado2" -> {
                                                                        var iniciar =
                                                                            AdsTelaCheia(context)
                                                                        iniciar.iniciarPremiadoAds(
                                                                            premiadop2
                                                                        )
                                                                        verificarPremiado.salvarMensagemPreferencia(
                                                                            "interstpremiado1"
                                                                        )

                                                                    }
                                                                    "interstpremiado1" -> {
                                                                        var iniciar =
                                                                            AdsTelaCheia(context)
                                                                        iniciar.iniciarInterstPremiadoAds(
                                                                            interstpremiadop1
                                                                        )
                                                                        verificarPremiado.salvarMensagemPreferencia(
                                                                            "interstpremiado2"
                                                                        )

                                                                    }
                                                                    else -> {
                                                                        // Reached for interstpremiado2 and for any
                                                                        // unrecognized stored value. Both load rewarded
                                                                        // interstitial unit 2 and send the cycle back to
                                                                        // interst.
                                                                        var iniciar =
                                                                            AdsTelaCheia(context)
                                                                        iniciar.iniciarInterstPremiadoAds(
                                                                            interstpremiadop2
                                                                        )
                                                                        verificarPremiado.salvarMensagemPreferencia(
                                                                            "interst"
                                                                        )
                                                                    }
                                                                }
                                                                return@JsonArrayRequest
                                                            }
                                                            // Reached when telaads matches none of tela1 to
                                                            // tela5: app open unit 1 is preloaded and no state
                                                            // is changed.
                                                            var iniciar = AdsTelaCheia(context)
                                                            iniciar.iniciarAberturaAds(aberturap1)
                                                            return@JsonArrayRequest
                                                        }

                                                    }
                                                    // Reached when app open, interstitial and rewarded
                                                    // interstitial are done today but rewarded is not. A
                                                    // rewarded unit is loaded and Premiado is marked
                                                    // with today, so the next fetch falls through to
                                                    // telaads.
                                                    if (tipo1premiadop == "1") {
                                                        val iniciar = AdsTelaCheia(context)
                                                        iniciar.iniciarPremiadoAds(
                                                            premiadop1
                                                        )
                                                        val salvarDados =
                                                            Premiado(context)
                                                        salvarDados.salvarMensagemPreferencia(
                                                            pegarDia
                                                        )
                                                    } else if (tipo1premiadop == "2") {
                                                        val iniciar = AdsTelaCheia(context)
                                                        iniciar.iniciarPremiadoAds(
                                                            premiadop2
                                                        )
                                                        val salvarDados =
                                                            Premiado(context)
                                                        salvarDados.salvarMensagemPreferencia(
                                                            pegarDia
                                                        )
                                                    } else {
                                                        val iniciar = AdsTelaCheia(context)
                                                        iniciar.iniciarPremiadoAds(
                                                            premiadop1
                                                        )
                                                        val salvarDados =
                                                            Premiado(context)
                                                        salvarDados.salvarMensagemPreferencia(
                                                            pegarDia
                                                        )
                                                    }
                                                    return@JsonArrayRequest
                                                }
                                                // Rewarded interstitial not done yet: load it and
                                                // mark InterstPremiado with today. Here a tipo other
                                                // than "1" or "2" loads unit 2.
                                                if (tipo1interstpremiadop == "1") {
                                                    val iniciar = AdsTelaCheia(context)
                                                    iniciar.iniciarInterstPremiadoAds(
                                                        interstpremiadop1
                                                    )
                                                    val salvarDados =
                                                        InterstPremiado(context)
                                                    salvarDados.salvarMensagemPreferencia(
                                                        pegarDia
                                                    )
                                                } else if (tipo1interstpremiadop == "2") {
                                                    val iniciar = AdsTelaCheia(context)
                                                    iniciar.iniciarInterstPremiadoAds(
                                                        interstpremiadop2
                                                    )
                                                    val salvarDados =
                                                        InterstPremiado(context)
                                                    salvarDados.salvarMensagemPreferencia(
                                                        pegarDia
                                                    )
                                                } else {
                                                    val iniciar = AdsTelaCheia(context)
                                                    iniciar.iniciarInterstPremiadoAds(
                                                        interstpremiadop2
                                                    )
                                                    val salvarDados =
                                                        InterstPremiado(context)
                                                    salvarDados.salvarMensagemPreferencia(
                                                        pegarDia
                                                    )
                                                }
                                                return@JsonArrayRequest
                                            }
                                            // Interstitial not done today: load it and mark
                                            // Interst with today. A tipo other than "1" or "2"
                                            // loads unit 1.
                                            if (tipo1interstp == "1") {
                                                val iniciar = AdsTelaCheia(context)
                                                iniciar.iniciarInterstitialAds(
                                                    interstp1
                                                )
                                                val salvarDados =
                                                    Interst(context)
                                                salvarDados.salvarMensagemPreferencia(
                                                    pegarDia
                                                )
                                            } else if (tipo1interstp == "2") {
                                                val iniciar = AdsTelaCheia(context)
                                                iniciar.iniciarInterstitialAds(
                                                    interstp2
                                                )
                                                val salvarDados =
                                                    Interst(context)
                                                salvarDados.salvarMensagemPreferencia(
                                                    pegarDia
                                                )
                                            } else {
                                                val iniciar = AdsTelaCheia(context)
                                                iniciar.iniciarInterstitialAds(
                                                    interstp1
                                                )
                                                val salvarDados =
                                                    Interst(context)
                                                salvarDados.salvarMensagemPreferencia(
                                                    pegarDia
                                                )
                                            }
                                            return@JsonArrayRequest
                                        }
                                        // App open not done today, the first step of each day's
                                        // rotation: load it and mark Abertura with today. For
                                        // example, on day "07" with Abertura still holding "06",
                                        // this branch runs and stores "07".
                                        if (tipo1aberturap == "1") {
                                            val iniciar = AdsTelaCheia(context)
                                            iniciar.iniciarAberturaAds(aberturap1)
                                            val salvarDados =
                                                Abertura(context)
                                            salvarDados.salvarMensagemPreferencia(pegarDia)
                                        } else if (tipo1aberturap == "2") {
                                            val iniciar = AdsTelaCheia(context)
                                            iniciar.iniciarAberturaAds(aberturap2)
                                            val salvarDados =
                                                Abertura(context)
                                            salvarDados.salvarMensagemPreferencia(pegarDia)
                                        } else {
                                            val iniciar = AdsTelaCheia(context)
                                            iniciar.iniciarAberturaAds(aberturap1)
                                            val salvarDados =
                                                Abertura(context)
                                            salvarDados.salvarMensagemPreferencia(pegarDia)
                                        }
                                    }
                                } catch (re: Exception) {
                                }
                        },

                        { error ->

                            Log.e("LALALALA26", error.toString())
                            // On a failed fetch the queue is stopped. A fallback interstitial unit
                            // from resources is loaded only when more than 30 minutes (1,800,000
                            // ms) have passed since the TempoAds timestamp.
                            queue.stop()
                            val abrirad = AdsTelaCheia(context)
                            if (abrirad.isAdAvailable(30)) {
                                val abrirad3 = AdsTelaCheia(context)
                                abrirad3.iniciarInterstitialAds(context.getString(R.string.sonofintersti))
                            }
                        }

                    )
                    // The request runs asynchronously. The handlers above only preload, so
                    // whatever they load is shown on a later loadAdsTimeline call.
                    queue.add(objRequest)

                    // Reopens config fetching after five seconds whatever the request's outcome.
                    // If a fetch takes longer than that, a second fetch can start before the first
                    // answers.
                    GlobalScope.launch {
                        delay(5000) //5 segundos
                        esperarMais = true
                    }
                }
            }
        }
    }
}
