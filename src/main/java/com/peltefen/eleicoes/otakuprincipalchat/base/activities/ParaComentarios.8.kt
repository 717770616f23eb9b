package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK1
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Abertura
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AdmobPais
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Banner1
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Banner2
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Banner3
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Banner4
import com.peltefen.eleicoes.otakuprincipalchat.salvos.EscolherAdsBanner
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Interst
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Premiado
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONArray

class ParaComentarios(val context: Context) {

    private var mContext: Context? = null
    private var myBanerrAdapter: LinearLayout.LayoutParams? = null
    private var banerr: LinearLayout? = null
    private var banerr2: LinearLayout? = null
    var valor1:Boolean=false

    private var layout: LinearLayout?=null

    /**
     * These fields live on the class, so every instance shares them for the life of the process.
     */
    companion object{
        var videothumbnail :String? = null
        var fonte:String? = null
        var cor:String? = null
        var imagem:String? = null
        var imagem2:String? = null
        var mytab:String? = null
        var mensagemCompartilhada:String? = null
        var toglebuttonemojim:Boolean=true
        var nome:String? = null
        var email:String? = null
    }

    fun looperAds() {
        // This is set as soon as loading starts, not when a banner appears.
        valor1=true
        // "dd" gives only the two-digit day of the month in the default time zone, so a day saved
        // as "07" also matches the 7th of the next month.
        val dataFormat: DateFormat = SimpleDateFormat("dd")
        val dateHoje = Date()
        val dateDia = dataFormat.format(dateHoje.time)
        // If no country has been saved, "nada" is used, so the substring checks below always get a
        // non-null string.
        val admobPais : String? = (if(AdmobPais(context).dadosUsuario["admob"] == null) "nada" else AdmobPais(context).dadosUsuario["admob"])
        // A missing saved day becomes "day", which never equals a two-digit day, so a slot that
        // was never used is always available.
        val banner1 : String? = (if(Banner1(context).dadosUsuario["banner1"] == null) "day" else Banner1(context).dadosUsuario["banner1"])
        val banner2 : String? = (if(Banner2(context).dadosUsuario["banner2"] == null) "day" else Banner2(context).dadosUsuario["banner2"])
        val banner3 : String? = (if(Banner3(context).dadosUsuario["banner3"] == null) "day" else Banner3(context).dadosUsuario["banner3"])
        val banner4 : String? = (if(Banner4(context).dadosUsuario["banner4"] == null) "day" else Banner4(context).dadosUsuario["banner4"])
        val premiado : String? = if(Premiado(context).dadosUsuario["premiado"] != null)Premiado(context).dadosUsuario["premiado"] else null
        val interst : String? = if(Interst(context).dadosUsuario["interst"] != null)Interst(context).dadosUsuario["interst"] else null
        val abertura : String? = if(Abertura(context).dadosUsuario["abertura"] != null)Abertura(context).dadosUsuario["abertura"] else null

        val link = LINK1

        val requestQueue = Volley.newRequestQueue(context)
        val jsonArrayRequest = JsonArrayRequest(Request.Method.GET, link, null, Response.Listener { response ->

            val responsea = JSONArray(response.toString())
            try {
                // Every setting comes from the first array element. An empty array makes
                // getJSONObject(0) throw, and the catch below handles it. Missing keys read as ""
                // or 0.
                val escolher: String = responsea.getJSONObject(0).optString("escolher")
                val adschatpublico: String = responsea.getJSONObject(0).optString("adschatpublico")
                val admob: String = responsea.getJSONObject(0).optString("admob")
                val adcolony: Int = responsea.getJSONObject(0).optInt("adcolony")
                val facebook: String = responsea.getJSONObject(0).optString("facebook")
                val zona: String = responsea.getJSONObject(0).optString("zona")
                val tipochatpublico: String = responsea.getJSONObject(0).optString("tipochatpublico")
                val inmobi: String = responsea.getJSONObject(0).optString("inmobi")
                val tempohide: String = responsea.getJSONObject(0).optString("tempohide")
                val banner1pais: String = responsea.getJSONObject(0).optString("banner1pais")
                val banner2pais: String = responsea.getJSONObject(0).optString("banner2pais")
                val banner3pais: String = responsea.getJSONObject(0).optString("banner3pais")
                val banner4pais: String = responsea.getJSONObject(0).optString("banner4pais")
                val aberturapais: String = responsea.getJSONObject(0).optString("aberturapais")
                val interstpais: String = responsea.getJSONObject(0).optString("interstpais")
                val premiadopais: String = responsea.getJSONObject(0).optString("premiadopais")
                val filtropais: String = responsea.getJSONObject(0).optString("filtropais")
                val banner01: String = responsea.getJSONObject(0).optString("banner01")
                val banner02: String = responsea.getJSONObject(0).optString("banner02")
                val banner03: String = responsea.getJSONObject(0).optString("banner03")
                val banner04: String = responsea.getJSONObject(0).optString("banner04")



                // Banners are shown only when both flags match. Otherwise no banner is loaded and
                // no saved day changes.
                if(admob == "ativo" && adschatpublico == "admob"){

                    //UM BANNER SO E PULADO SE JA FOI USADO HOJE E O PAIS NAO ESTA NA LISTA DELE
                    if(banner1 == dateDia && !banner1pais.contains(admobPais.toString())){//SE DIA DO BANCO FOR IGUAL AO DIA ATUAL
                        if(banner2 == dateDia && !banner2pais.contains(admobPais.toString())) {
                            if(banner3 == dateDia && !banner3pais.contains(admobPais.toString())) {
                                if(banner4 == dateDia && !banner4pais.contains(admobPais.toString())) {
                                    // This runs only when all four slots were used today. If
                                    // escolher is not "my5", no banner is requested.
                                    if(escolher == "my5"){
                                        //chamar funcao ads com interruptor
                                        val acesso = EscolherAdsBanner(context)
                                        var loadCurrentBanerb: String? = acesso.dadosUsuario["banner"]
                                        // On first use the rotation is seeded with "ads1", so
                                        // banner01 is shown and "ads2" is saved as the next slot.
                                        if(loadCurrentBanerb == null){
                                            acesso.salvarMensagemPreferencia("ads1")
                                            loadCurrentBanerb = "ads1"
                                        }
                                        // A saved value other than ads1 to ads4 matches no branch,
                                        // so nothing is shown and the rotation stays stuck on that
                                        // value.
                                        when(loadCurrentBanerb){
                                            "ads1" -> {
                                                // The next slot is saved before loading, so the
                                                // rotation advances even if this load fails.
                                                acesso.salvarMensagemPreferencia("ads2")
                                                AdmobNewView(context).iniciarAdmob(banner01,adcolony)
                                                // bannerView is the shared view that iniciarAdmob
                                                // just prepared. If it is null, `!!` throws, and the
                                                // catch below logs the error.
                                                val banerr: AdView = AdmobNewView.bannerView!!
                                                banerr.adListener = banersListerner
                                                return@Listener
                                            }
                                            "ads2" -> {
                                                acesso.salvarMensagemPreferencia("ads3")
                                                AdmobNewView(context).iniciarAdmob(banner02,adcolony)
                                                val banerr: AdView = AdmobNewView.bannerView!!
                                                banerr.adListener = banersListerner
                                                return@Listener
                                            }
                                            "ads3" -> {
                                                acesso.salvarMensagemPreferencia("ads4")
                                                AdmobNewView(context).iniciarAdmob(banner03,adcolony)
                                                val banerr: AdView = AdmobNewView.bannerView!!
                                                banerr.adListener = banersListerner
                                                return@Listener
                                            }
                                            "ads4" -> {
                                                acesso.salvarMensagemPreferencia("ads1")
                                                AdmobNewView(context).iniciarAdmob(banner04,adcolony)
                                                val banerr: AdView = AdmobNewView.bannerView!!
                                                banerr.adListener = banersListerner
                                                return@Listener
                                            }
                                        }
                                    }
                                    return@Listener
                                }
                                Banner4(context).salvarMensagemPreferencia(dateDia)
                                AdmobNewView(context).iniciarAdmob(banner04,adcolony)
                                val banerr: AdView = AdmobNewView.bannerView!!
                                banerr.adListener = banersListerner
                                return@Listener
                            }
                            Banner3(context).salvarMensagemPreferencia(dateDia)
                            AdmobNewView(context).iniciarAdmob(banner03,adcolony)
                            val banerr: AdView = AdmobNewView.bannerView!!
                            banerr.adListener = banersListerner
                            return@Listener
                        }
                        Banner2(context).salvarMensagemPreferencia(dateDia)
                        AdmobNewView(context).iniciarAdmob(banner02,adcolony)
                        val banerr: AdView = AdmobNewView.bannerView!!
                        banerr.adListener = banersListerner
                        return@Listener
                    }

                    //BANNER1 AINDA DISPONIVEL: ATUALIZA O DIA E EXIBE
                    Banner1(context).salvarMensagemPreferencia(dateDia)
                    AdmobNewView(context).iniciarAdmob(banner01,adcolony)
                    val banerr: AdView = AdmobNewView.bannerView!!
                    banerr.adListener = banersListerner
                }
            } catch (e: Exception) {
                Log.e("ERRORADS",e.toString())
            }
            return@Listener
        }, Response.ErrorListener { error ->
            Log.e("ERRORADS",error.toString())
            // On a request error the ad unit comes from the string resource with 0 as the second
            // argument, and no slot day or rotation step is saved.
            AdmobNewView(context).iniciarAdmob(context.getString(R.string.sonofbarner),0)
            val banerr: AdView = AdmobNewView.bannerView!!
            banerr.adListener = banersListerner
            return@ErrorListener
        })
        // The request is asynchronous, so looperAds returns before any banner is chosen. Each call
        // creates a new queue.
        requestQueue.add(jsonArrayRequest)
    }

    /**
     * The same listener is attached to every banner this instance loads.
     */
    var banersListerner: AdListener = object : AdListener() {

        override fun onAdClosed() {

        }

        override fun onAdOpened() {

        }

        override fun onAdFailedToLoad(errorCode: Int) {

        }

        override fun onAdLoaded() {

            // The banner is wrapped in a new full-width, content-height row. That row is added to
            // banerr2 and made visible through banerr each time an ad loads.
            myBanerrAdapter = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layout = LinearLayout(mContext)
            layout?.setLayoutParams(myBanerrAdapter)
            layout?.addView(AdmobNewView.bannerView)
            banerr2!!.addView(layout)
            banerr!!.visibility = View.VISIBLE
        }

    }

    /**
     * As an inner class, this adapter keeps a reference to its ParaComentarios. It creates one
     * modelmensagem row per list entry.
     */
    inner class MyAdapter3(private val dataSource: MutableList<ModelMensagem2>) : RecyclerView.Adapter<MyAdapter3.ViewHolder>(){

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.modelmensagem, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        }

        override fun getItemCount(): Int {
            return dataSource.size
        }
    }

}
