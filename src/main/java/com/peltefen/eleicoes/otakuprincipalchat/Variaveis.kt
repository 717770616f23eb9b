/*
 * Keeps app-wide mutable state in one companion object: Volley request queues, loaded ad objects,
 * ExoPlayer references, MQTT client, Bundles, list holders and many flags and option strings with
 * starting values. Any class can read or replace these fields, and none of them is guarded by a
 * lock. The nested ComponentesFragmentos class is a loose holder of optional values that fills
 * several of the shared lists.
 */
package com.peltefen.eleicoes.otakuprincipalchat

import android.content.Intent
import android.media.audiofx.Visualizer
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.RequestQueue
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.peltefen.eleicoes.Componentes
import com.peltefen.eleicoes.ModelCandidato
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2

import org.eclipse.paho.android.service.MqttAndroidClient
import org.json.JSONArray

class Variaveis {




    /**
     * Every field starts null and is set one by one, so readers must null-check each field on its
     * own.
     */
    class ComponentesFragmentos {

        var arrayj: JSONArray? = null
        var boolean: Boolean? =null
        var view: View?=null
        var intent: Intent? =null
        var mensagens: MutableList<ModelMensagem2>? =null
        var fragment: Fragment? =null


    }



    /**
     * One copy exists per process, created the first time Variaveis is touched. Values therefore
     * outlive activities and fragments, but they reset if the process is restarted.
     */
    companion object{
        // Row kinds of a post feed (PerfilPage.FeedsAdapter.getItemViewType).
        const val TYPE_STATUS = 0; const val TYPE_IMAGE = 1; const val TYPE_AUDIO = 2; const val TYPE_VIDEO = 3; const val TYPE_YOUTUBE = 4





        var pegarDadosLista: String? = null
        /**
         * Both queues stay null until assigned, so any use before setup needs a null check.
         */
        var queu: RequestQueue? = null
        var queue5: RequestQueue? = null
        /**
         * A loaded ad stored here stays reachable after the screen that loaded it is gone, until
         * the field is set back to null.
         */
        var mInterstitialAd: InterstitialAd? = null
        var mRewardedAd: RewardedAd? = null
        var rewardedInterstitialAd: RewardedInterstitialAd? = null
        var appOpenAd: AppOpenAd? = null
        var idItem: Int? = null
        var myRecyclerView: RecyclerView? = null
        @JvmField
        var iniciarUmavezAct: Boolean? = true
        /**
         * Flags declared as Boolean? can hold null, so checks written as == true treat null the
         * same as false.
         */
        var iniciarUmavez: Boolean? = true
        var paraSair: Boolean? = false
        var nivelados: Int? = null
        var paraGrupos: Boolean? = false

        var emailID: String? = null
        var dadosComentaris: String? = null
        var dadosID: String? = null
        var imagemIndividual: String? = null
        var musicasIndividual: String? = null
        var videosIndividual: String? = null
        var saldoP: String? = null
        var paraPegarImagem: String? = null
        var posicaoCandidato: Int? = null
        var myTagName: String? = "iniciofragment"
        var mudarUpload: String? = null
        var valorCliques: Int? = 10
        /**
         * Each Bundle is created once at companion start and shared, so its entries persist until
         * removed or the field is reassigned.
         */
        var paraSalvar: Bundle = Bundle()
        var paraSalvar2: Bundle = Bundle()
        var paraSalvar3: Bundle = Bundle()
        var paraSalvar4: Bundle = Bundle()
        var paraSalvar5: Bundle = Bundle()
        var paraSalvar6: Bundle = Bundle()
        var bundleTask: Bundle = Bundle()
        var myTask: Int? = null
        var paraSalvar7: Bundle = Bundle()


        var anim: JSONArray? = null

        /**
         * The static reference keeps the player object alive for the whole process while it is
         * non-null.
         */
        @JvmField
        var player: SimpleExoPlayer? = null
        var usPlayer: SimpleExoPlayer? = null
        var simpleCache: SimpleCache? = null
        var playerListener: Player.Listener? = null
        var mVisualizer: Visualizer? = null
        var getValuesIntent: Intent = Intent()
        var paraPararTempo: Boolean = true
        var cantarTempo: Int? = 0
        var myOtacoins: Int? = null

        var desativarAds: Boolean = true
        var fecharvideoaudio: Boolean = true
        var currentNativeAd: NativeAd? = null
        var comentairosL: Boolean? = true


        /**
         * The list starts empty (10 is only its initial capacity), and its declared type is the
         * read-only List, so changing it means assigning a new list.
         */
        var listaMensagemComentarios: List<ModelMensagem2> = ArrayList<ModelMensagem2>(10)
        var client: MqttAndroidClient? = null
        var myView: MutableList<ComponentesFragmentos>? = ArrayList<ComponentesFragmentos>(10)
        var myBoolean: MutableList<ComponentesFragmentos>? = ArrayList<ComponentesFragmentos>(10)

        var ativarBotao: Boolean? = false


        var contarPosts: Int? = 100

        var posicaoStatus: Int? = 0

        /**
         * Despite the constant-style name this is a var, so its starting value of 10 can change at
         * runtime.
         */
        var LOAD_VIEW_SET_COUNT: Int = 10

        /**
         * Ad choices are plain strings rather than an enum, so any comparison against them depends
         * on exact text and case.
         */
        var adsEnable: String? = "disabled"
        var ads4Enabeld: Boolean = true


        var adsValor: String? = "ads1"
        var admob1: String? = "admob"
        var inmobi1: String? = "inmobi"
        var facebook1: String? = "facebook"
        var timelineads1: String? = "timelineads"
        var timelineadstipo1: String? = "1admob"
        var playerMudar: String? = "nada"
        var zona1: String? = "YOUR_AD_ZONE_ID"
        var tipo1: String? = "banner"
        var paraAtualizar: Boolean? = false
        var paraCurtidas: Boolean = true
        var facebookIdBanner: String? = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID"


        var umaVezAds: Boolean = true

        /**
         * listarFragmentos and myIntent are declared read-only, while listarMensagens and jsonA
         * expose add and remove.
         */
        var listarFragmentos: List<ComponentesFragmentos>? = ArrayList<ComponentesFragmentos>(10)
        var listarMensagens: MutableList<ComponentesFragmentos>? = ArrayList<ComponentesFragmentos>(10)
        var jsonA: MutableList<ComponentesFragmentos>? = ArrayList<ComponentesFragmentos>(10)
        var myIntent: List<ComponentesFragmentos>? = ArrayList<ComponentesFragmentos>(10)


        var redirecionar: Boolean = true
        var esperarMais: Boolean = true
        var iniciarActivity: Boolean = true

        /**
         * The default is the text "null", not a Kotlin null, so a null check does not detect an
         * unset value; emailGeral and musicaid work the same way.
         */
        var paraAPPblo: String? = "null"
        var paraPrivado: String? = "nada"
        var atualizarFragmentos: String? = "nada"
        var paraMensagemBots: Int? = 0
        var myRequestCode: Int? = 0
        var myIdPosts: String? = "000000"
        var paraComentarioAlerta: Boolean? = true
        var notfiEmail: String? = "nada"
        var paraChatPublico: String? = null
        var runSocket: Boolean? = true

        var umavezNativo: Boolean? = true
        var umavezBanner: Boolean? = true
        var umavezTelaCheia: Boolean? = true
        var pegarSeek: Long? = null
        var desvioTela: Boolean? = false
        var emailGeral: String? = "nulo"
        var listContents: MutableList<ModelCandidato>? = ArrayList<ModelCandidato>(10)
        var nomeCandidato: String? = "Votar"
        var musicaid: String? = "null"


        /**
         * This is the only val here: one Componentes instance is created at companion start, and
         * the reference cannot be replaced.
         */
        val pegarComponentesc = Componentes()
        var listaComponentes: MutableList<Componentes>? = ArrayList()

        /**
         * Both timers are plain vars starting at 120 and 6010, so any caller may overwrite them.
         */
        var myTime = 120
        var myTime2: Int = 6010
        var naoParar: Boolean = true
        var nomeID: String? = null

    }


}
