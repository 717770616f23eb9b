/*
 * Starts analytics and the ads SDK once, then loads remote settings. iniciar checks
 * Variaveis.iniciarUmavez, takes the Firebase Analytics instance, registers test device IDs with
 * MobileAds, calls mudarID, then initializes MobileAds and mutes video ads. mudarID sends one
 * Volley GET for a JSON array. Its response arrives asynchronously, sets Variaveis.paraAPPblo and
 * Variaveis.myTime, and writes the returned app ID into the application's meta-data bundle.
 * Because the request is asynchronous, MobileAds.initialize is called before that response is
 * handled.
 */
package com.peltefen.eleicoes.otakuprincipalchat.abretro

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import org.json.JSONArray
import org.json.JSONException

class InicialServico {
    /**
     * This is set only inside iniciar's guarded block and stays null until then.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Inicialida servicos no celular responsaveis por funcoes especiais como LOG e ADS
     * LOG->Firebase Analytics|ADS->ADMOB
     *
     * @param context    - o contexto.
     */
    fun iniciar(context: Context) {
        // The !! throws if the flag is null. The flag is cleared first, so every later call skips
        // the whole block.
        if (Variaveis.iniciarUmavez!!) {
            Variaveis.iniciarUmavez = false
            // Obtain the FirebaseAnalytics instance.
            firebaseAnalytics = Firebase.analytics
            //teste de anuncios
            val testDeviceIds =
                listOf<String>("6B7B2C8A0C23BEAF10B3BFE44E4CF053A", "B6C6D2889CE6E702B3224E1EB68D9E2A", "6563B7E7DD3E1E9560F0BD7FC657C1C")
            // The test device configuration is passed to setRequestConfiguration before
            // initialize, so it is already in place when the SDK starts.
            val configuration =
                RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
            MobileAds.setRequestConfiguration(configuration)
            // mudarID only queues the request and returns at once. Its results are written later,
            // from the response callback.
            mudarID(context)
            MobileAds.initialize(context) {
            }
            //silence video ads
            MobileAds.setAppMuted(true)
        }
    }

    /**
     * Mudar ID de anuncios de acordo com requisicao feita para URL especifica
     */
    fun mudarID(context: Context) {
        val link1 =
            LINK1
        val queue: RequestQueue
        // A new Volley queue is created on each call to mudarID.
        queue = Volley.newRequestQueue(context)
        val jsonArrayRequest = JsonArrayRequest(
            Request.Method.GET, link1, null,
            Response.Listener { response ->
                val logs1 = JSONArray(response.toString())
                try {
                    Log.e("CODES1CODE", "" + 108)
                    Log.e("CODES1NAME", "1.109")
                    // Only the first object of the array is read. optString gives "" and optInt
                    // gives 0 for a missing key. An empty array throws JSONException, which
                    // is caught and logged below.
                    val getsplashc = logs1.getJSONObject(0).optString("appid")
                    Variaveis.paraAPPblo = logs1.getJSONObject(0).optString("filtropais")
                    Variaveis.myTime = logs1.getJSONObject(0).optInt("tempo")
                    val id =
                        PreferenciasSalvarDados(
                            context
                        ).getDadosUsuario()?.get("id")
                    // When the stored user id equals this fixed value, paraAPPblo is overwritten
                    // with "ativo2", whatever the server sent in filtropais.
                    if (id != null) {
                        if (id == "b32f9d9a887af327") {
                            Variaveis.paraAPPblo = "ativo2"
                        }
                    }
                    // The cast to Activity throws ClassCastException, which none of the catch
                    // blocks below handles, so the context given to iniciar must be an Activity.
                    val appInfo = (context as Activity).packageManager.getApplicationInfo(
                        context!!.packageName,
                        PackageManager.GET_META_DATA
                    )
                    // A null metaData bundle makes this throw NullPointerException, which is
                    // caught and logged below.
                    appInfo.metaData.putString(
                        "com.google.android.gms.ads.APPLICATION_ID",
                        getsplashc
                    )
                    // The app info is read a second time so the ID can be logged before and after
                    // it is written. bundle6 is the same object as appInfo6.metaData, so the
                    // read-back shows the value just put.
                    val appInfo6 = context.packageManager.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    )
                    val bundle6 = appInfo6.metaData
                    val myApiKey6 = bundle6.getString("com.google.android.gms.ads.APPLICATION_ID")
                    Log.e(MyApplication.TAG, "PEGARAPKID1: $myApiKey6")

                    //Change properties
                    appInfo6.metaData.putString(
                        "com.google.android.gms.ads.APPLICATION_ID",
                        getsplashc
                    )

                    //Read it back
                    val myApiKey62 = bundle6.getString("com.google.android.gms.ads.APPLICATION_ID")
                    Log.e(MyApplication.TAG, "PEGARAPKID12: $myApiKey62")
                } catch (e: PackageManager.NameNotFoundException) {
                    // The handlers only log. Values assigned before the failure stay set: for
                    // example, if metaData is null, paraAPPblo and myTime are already updated.
                    Log.e(
                        MyApplication.TAG,
                        "PEGARAPKID3 Failed to load meta-data, NameNotFound: " + e.message
                    )
                } catch (e: NullPointerException) {
                    Log.e(
                        MyApplication.TAG,
                        "PEGARAPKID4 Failed to load meta-data, NullPointer: " + e.message
                    )
                } catch (e: JSONException) {
                    Log.e(
                        MyApplication.TAG,
                        "PEGARAPKID5 Failed to read response, JSON: " + e.message
                    )
                }
            },
            Response.ErrorListener { error ->
                Log.e("LALALALA26", error.toString())
            }
        )
        // The request runs in the background, and Volley delivers its callbacks on the main
        // thread.
        queue.add(jsonArrayRequest)
    }
}
