/*
 * Drives Google Play Billing for one product whose id is held in the shared PRODUCT_ID2. iniciar
 * connects and replays owned in-app and subscription purchases, while purchase connects if needed,
 * queries the product details and launches the billing flow. Flow results arrive in
 * onPurchasesUpdated, and both paths feed handlePurchases, which checks signatures, consumes and
 * acknowledges purchases and, for newly acknowledged ones, loads a web page with the computed
 * amount. State is shared through companion fields and a private SharedPreferences flag, so
 * iniciar must run before purchase, and purchase sets preco and idcand that later callbacks read.
 */
package com.peltefen.eleicoes.billing

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.consumePurchase
import com.peltefen.eleicoes.Assinante
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK135
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registered as the PurchasesUpdatedListener of every BillingClient it builds, so billing flow
 * results come back to onPurchasesUpdated on this instance; the context is cast to Activity
 * wherever UI or the billing flow is used.
 */
class FerramentaComprar(val context: Context) : PurchasesUpdatedListener {

    /**
     * Created in iniciar; the subscription query callback dereferences it with !!, so it is only
     * usable after iniciar has run.
     */
    private var assinante: Assinante? = null
    /**
     * Acknowledgement callback passed to acknowledgePurchase. A response code of 0, which is
     * BillingResponseCode.OK, stores true under PURCHASE_KEY2, shows a toast and recreates the
     * activity, so the context must be an Activity. Any other code is ignored.
     */
    var ackPurchase =
        AcknowledgePurchaseResponseListener { billingResult ->
            if (billingResult.responseCode == 0) {
                savePurchaseValueToPref(true)
                Toast.makeText(context, "Item Purchased", Toast.LENGTH_SHORT).show()
                ActivityCompat.recreate(context as Activity)

            }
        }

    /**
     * Builds a new client, stores it in the shared companion field and starts the connection; the
     * owned-purchase queries run only inside onBillingSetupFinished, once the connection reports
     * OK.
     */
    fun iniciar() {

        assinante = Assinante(context)

        billingClient = BillingClient.newBuilder(context).enablePendingPurchases()
            .setListener(this).build()
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // In-app purchases: each returned token is consumed and the consume result is
                    // only logged (8 is ITEM_NOT_OWNED and 7 is ITEM_ALREADY_OWNED). The whole
                    // list then goes to handlePurchases, and an empty list stores false under
                    // PURCHASE_KEY2.
                    billingClient!!.queryPurchasesAsync(
                        BillingClient.SkuType.INAPP,
                    ) { result, list ->
                        Log.e("VERIFICAR6", billingResult.responseCode.toString())
                        Log.e("VERASSI7", list.toString())
                        if (list.size > 0) {
                            for (purchase in list) {
                                Log.e("VERASSI52", purchase.getPurchaseToken())


                                val consumeParams = ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build()
                                billingClient!!.consumeAsync(consumeParams) { tk, s ->

                                    if (tk.responseCode == 8) {

                                        Log.e("VERASSI", tk.debugMessage)

                                        Log.e("VERASSI", "Item , não Comprado")
                                        Log.e("VERASSI", tk.responseCode.toString())

                                    } else if (tk.responseCode == 7) {

                                        Log.e("VERASSI", tk.debugMessage)

                                        Log.e("VERASSI", "Item , Comprado")
                                        Log.e("VERASSI", tk.responseCode.toString())


                                    } else {

                                        Log.e("VERASSI", tk.debugMessage)

                                        Log.e("VERASSI", "Desconhecido!")
                                        Log.e("VERASSI", tk.responseCode.toString())

                                    }

                                }
                            }
                            handlePurchases(list)
                        } else {
                            savePurchaseValueToPref(false)
                        }
                    }
                    // Subscriptions: a non-empty list marks the subscriber preference true through
                    // Assinante before handlePurchases processes it; an empty list changes
                    // nothing.
                    billingClient!!.queryPurchasesAsync(
                        BillingClient.SkuType.SUBS,
                    ) { result, list ->

                        Log.e("VERIFICAR66", billingResult.responseCode.toString())
                        Log.e("VERASSI8", list.toString())
                        Log.e("VERASSI9", result.responseCode.toString())

                        if (list.size > 0) {
                            assinante!!.salvarMensagemPreferencia(true)
                            handlePurchases(list)
                            Log.e("VERIFICAR2", list.toString())
                        } else {
                            Log.e("VERIFICAR2", list.toString())
                        }

                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
        getPurchaseValueFromPref()


        // Both history queries are issued right after startConnection, without waiting for the
        // setup callback, and their results are only logged.
        billingClient!!.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP) { p0, p1 ->

            Log.e("INAPPS", p0.toString())
            Log.e("INAPPS", p1.toString())


        }
        billingClient!!.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS) { p0, p1 ->

            Log.e("SUBSS", p0.toString())
            Log.e("SUBSS", p1.toString())


        }
    }


    /**
     * Companion state is shared by every instance. purchase writes preco and idcand, and the
     * callbacks in handlePurchases read them later; PRODUCT_ID2 must be set elsewhere before
     * initiatePurchase, which dereferences it with !!.
     */
    companion object {
        var quantidadeDevices: String?= null
        var umavez: Boolean? = false
        var idcand: String? = null
        /**
         * PURCHASE_KEY2 has two roles here: it is the SharedPreferences key for the purchased flag
         * and also the key string passed to Security.verifyPurchase.
         */
        const val PURCHASE_KEY2 = "BASE64_PUBLIC_KEY_PLACEHOLDER"
        @JvmField
        var billingClient: BillingClient? = null
        var PRODUCT_ID2: String? = null
        var preco: String? = null
        var skutipo: String? = null
        var texto: String? = null
        var imagemRece: String?= null
        var skuDetails: String?= null
        const val PREF_FILE2 = "MyPref"

    }

    private fun getPreferenceObject(): SharedPreferences {
        return context.getSharedPreferences(PREF_FILE2, Context.MODE_PRIVATE)

    }

    /**
     * Each save opens a fresh editor. savePurchaseValueToPref commits synchronously, so the flag
     * is written before the toast or recreate that follows it.
     */
    private fun getPreferenceEditObject(): SharedPreferences.Editor {
        val pref = context.getSharedPreferences(
            PREF_FILE2,
            Context.MODE_PRIVATE
        )
        return pref.edit()
    }

    private fun getPurchaseValueFromPref(): Boolean {
        return getPreferenceObject().getBoolean(PURCHASE_KEY2, false)
    }

    private fun savePurchaseValueToPref(value: Boolean) {
        getPreferenceEditObject().putBoolean(PURCHASE_KEY2, value).commit()
    }


    /**
     * Stores the price and candidate id in the companion and sets umavez, so handlePurchases saves
     * the subscriber preference once, then starts the flow. The !! on isReady means billingClient
     * must already exist. If it is not ready, a new client is built and connected, and the flow
     * starts only after setup returns OK.
     */
    fun purchase(skuType: String, preco2: String, idcand2: String) {
        preco = preco2
        idcand = idcand2
        umavez = true
        Log.e("WWWW3336", "OKKK")

        if (billingClient!!.isReady) {
            Log.e("333", "OKKK")

            initiatePurchase(skuType)

        } else {
            billingClient = BillingClient.newBuilder(context).enablePendingPurchases()
                .setListener(this).build()

            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {

                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        Log.e("3334", "OKKK")

                        initiatePurchase(skuType)

                    } else {
                        Toast.makeText(context, "Error " + billingResult.debugMessage, Toast.LENGTH_SHORT)
                            .show()

                    }
                }

                override fun onBillingServiceDisconnected() {

                }
            })
        }
    }


    /**
     * Queries details for the single id in PRODUCT_ID2 under the given sku type and launches the
     * billing flow with the first result. The flow's outcome arrives later in onPurchasesUpdated,
     * and the returned responseCode is only logged.
     */
    private fun initiatePurchase(skuType: String) {

        umavez = true
        skutipo = skuType
        val skuList: MutableList<String> = ArrayList()
        skuList.add(PRODUCT_ID2!!)

        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(skuType)

        billingClient!!.querySkuDetailsAsync(
            params.build()
        ) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (skuDetailsList != null && skuDetailsList.size > 0) {
                    val flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetailsList[0])
                        .build()
                    val responseCode =
                        billingClient!!.launchBillingFlow(context as Activity, flowParams)
                            .getResponseCode()
                    Log.e("33388", responseCode.toString())

                    Log.e("VERIFICAR2", skuDetailsList.toString())

                    // skuDetails keeps only the list's toString text, not the SkuDetails objects.
                    skuDetails = skuDetailsList.toString()
                    Log.e("VERIFICAR2skuDetails", skuDetailsList.toString())

                } else {
                    Log.e("VERIFICAR3", skuDetailsList.toString())

                    Toast.makeText(context, "Purchase Item not Found", Toast.LENGTH_SHORT)
                        .show()

                }
            } else {
                Log.e("VERIFICAR5", billingResult.responseCode.toString())

                Toast.makeText(
                    context,
                    " Error " + billingResult.debugMessage,
                    Toast.LENGTH_SHORT
                ).show()

            }
        }
    }

    /**
     * OK with a non-null list goes straight to handlePurchases. USER_CANCELED is silent, and every
     * other code except ITEM_ALREADY_OWNED shows the debug message in a toast.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {

        Log.e("CODIGOS888", billingResult.responseCode.toString())

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Already owned: both in-app and subscription purchases are re-queried and anything
            // owned is handled; false is stored only when the in-app list is empty.
            billingClient!!.queryPurchasesAsync(
                BillingClient.SkuType.INAPP,
            ) { billingResult, list ->


                if (list.size > 0) {

                    handlePurchases(list)

                } else {
                    savePurchaseValueToPref(false)

                }
            }

            billingClient!!.queryPurchasesAsync(
                BillingClient.SkuType.SUBS,
            ) { billingResult, list ->

                if (list.size > 0) {
                    handlePurchases(list)
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {

            // User cancelled the flow: nothing to show

        } else {
            Toast.makeText(context, "Error " + billingResult.debugMessage, Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Only purchases whose skus include PRODUCT_ID2 are acted on, and all others are skipped. A
     * purchased item with an invalid signature shows a toast and returns, so any purchases after
     * it in the list are not processed.
     */
    fun handlePurchases(purchases: List<Purchase>) {

        Log.e("PRODUTO33", purchases.toString())

        for (purchase in purchases) {
            //if item is purchased
            Log.e("PRODUTO", purchase.skus.toString())

            if (purchase.skus.contains(PRODUCT_ID2) && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {

                if (!verifyValidSignature(purchase.originalJson, purchase.signature)) {

                    // Invalid purchase
                    // show error to user
                    Toast.makeText(context, "Error : Invalid Purchase", Toast.LENGTH_SHORT).show()

                    return
                }

                Log.e("VERIFICAR299", purchase.isAcknowledged.toString())
                val consumeParams =
                    ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                        .build()

                // Consumption runs on a global coroutine, with the suspend consumePurchase on the
                // IO dispatcher, so it proceeds independently of the acknowledgement below. The !!
                // on purchaseToken throws inside that coroutine if the result carries no token.
                GlobalScope.launch {

                    val tk = withContext(Dispatchers.IO) {
                        billingClient!!.consumePurchase(consumeParams)
                    }

                    val purchata = tk.purchaseToken!!
                    Log.e("VERIFICAR299", purchata)
                    Log.e("VERIFICAR299", purchase.purchaseToken)

                }

                // First-time purchases are acknowledged with ackPurchase, consumed again and
                // reported to a web page. Already acknowledged ones go to the else branch.
                if (!purchase.isAcknowledged) {


                    val acknowledgePurchaseParams = AcknowledgePurchaseParams
                        .newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()

                    billingClient!!.acknowledgePurchase(acknowledgePurchaseParams, ackPurchase)


                    val consumeParams2 =
                        ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                            .build()

                    GlobalScope.launch {

                        val tk = withContext(Dispatchers.IO) {
                            billingClient!!.consumePurchase(consumeParams2)
                        }
                        val purchata = tk.purchaseToken!!
                        Log.e("VERIFICAR290", purchata)
                        Log.e("VERIFICAR291", purchase.purchaseToken)
                        Log.e("VERIFICAR292", purchase.originalJson)
                        Log.e("VERIFICAR294", purchase.orderId.toString())
                        Log.e("VERIFICAR295", purchase.quantity.toString())

                        val preco2 : Double= preco!!.toDouble() * purchase.quantity.toDouble()

                        Log.e("VERIFICAR100", preco.toString())
                        Log.e("VERIFICAR101", preco2.toString())


                        (context as Activity).runOnUiThread {


                            // WebView calls must happen on the main thread, hence runOnUiThread
                            // from the coroutine; the view is never attached to a layout and is
                            // used only to load the URL.
                            val webView = WebView(context)
                            webView.webChromeClient = WebChromeClient()
                            webView.settings.javaScriptEnabled = true

                            val email = DadosBase(context).  myDados("email")
                            val nome = DadosBase(context). myDados("nome")
                            // Spaces in the name become %20 before it goes into the query string,
                            // so "a b" becomes "a%20b"; other characters are left as they are, and
                            // a null name throws.
                            val parseNome = nome!!.replace(" ", "%20")

                            // idcand is sent twice, once prefixed with "candi" and once bare, and
                            // the email is appended directly after LINK135.
                            webView.loadUrl(LINK135 + email + "&idpatrocinio=candi" + idcand + "&idcandidato=" + idcand + "&nome=" + parseNome + "&valor=" + preco2 )

                        }


                    }

                    purchase.purchaseToken

                    // umavez limits the subscriber preference save to the first acknowledged
                    // purchase after each purchase() or initiatePurchase call, both of which set
                    // it back to true.
                    if (umavez!!) {
                        umavez = false

                        val webView = WebView(context)
                        webView.webChromeClient = WebChromeClient()

                        Assinante(context).salvarMensagemPreferencia(true)




                    }




                }
                // Grant entitlement to the user.
                else {

                    // Already acknowledged purchases grant only while the stored flag is false;
                    // storing true first means later replays of the same purchase skip the toast
                    // and the recreate.
                    if (getPurchaseValueFromPref() == false) {
                        savePurchaseValueToPref(true)
                        Toast.makeText(context, "Item Purchased", Toast.LENGTH_SHORT).show()

                        ActivityCompat.recreate(context as Activity)

                    }
                }
            } else if (purchase.skus.contains(PRODUCT_ID2) && purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                // Pending purchases are only announced; nothing is consumed, acknowledged or
                // stored until a later update reports PURCHASED.
                Toast.makeText(
                    context,
                    "Purchase is Pending. Please complete Transaction",
                    Toast.LENGTH_SHORT
                ).show()

            } else if (purchase.skus.contains(PRODUCT_ID2) && purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                // An unspecified state resets the stored flag to false.
                savePurchaseValueToPref(false)
                Toast.makeText(context, "Purchase Status Unknown", Toast.LENGTH_SHORT).show()

            }

        }


    }

    /**
     * Passes the signed data and signature, together with PURCHASE_KEY2, to
     * Security.verifyPurchase. An IOException counts as an invalid signature, while any other
     * exception propagates to handlePurchases.
     */
    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        return try {
            val base64Key = PURCHASE_KEY2
            Security.verifyPurchase(base64Key, signedData, signature)
        } catch (e: IOException) {
            false
        }
    }


}
