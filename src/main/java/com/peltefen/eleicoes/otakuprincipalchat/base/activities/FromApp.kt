/*
 * Shows a grid of entries that come from LINK45 as a JSON array of strings, filtered by the text
 * typed in the emoji edit box. A tap on the search button hides the keyboard, stores the text in
 * pewquisar and calls GetDigitando, which queues a Volley GET. On success the raw response is
 * written to the "fromapp" offline file and handed to rodar. On failure the last saved copy is
 * read and handed to rodar instead. rodar keeps the matching entries, prefixes each with LINK46
 * and binds them to the grid through RecipeAdapterFromApp.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Context
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.GridView
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK45
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK46
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.RecipeAdapterFromApp
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import io.github.rockerhieu.emojicon.EmojiconEditText
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException

class FromApp : Fragment() {
    private var root1: View? = null
    private var root2: View? = null
    private var pewquisar: String = ""
    private var listContents: MutableList<String>? = null
    private var myGridView: GridView? = null
    private var progresso: ProgressBar? = null
    var queue2: RequestQueue? = null
    private var pesquisar258: FloatingActionButton? = null
    private var editEmojicon: EmojiconEditText? = null
    private var myContext: Context? = null
    private var fundoImagem: FundoImagem? = null
    private var fundoImagemView: ImageView? = null
    private var mAdView: AdView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Replaces this thread's StrictMode policy with one that permits every operation, so disk
        // or network work done on it is not flagged.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept because the Volley queue, DadosOffline and the adapter are all given myContext!!,
        // which assumes the fragment is attached.
        myContext = context
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // root2 is null only on the first pass, so views are looked up and the listener is set
        // once per fragment instance. This stays valid because onCreateView hands back the same
        // cached root each time.
        if (root2 == null) {

            root2 = root1
            // view here is the root returned by onCreateView, so these lookups run only after
            // inflation.
            myGridView = view?.findViewById<View>(R.id.myGridView) as GridView?
            progresso = view?.findViewById<View>(R.id.progresso) as ProgressBar?
            pesquisar258 = view?.findViewById<View>(R.id.pesquisar) as FloatingActionButton?

            editEmojicon = view?.findViewById<View>(R.id.editEmojicon) as EmojiconEditText?

            mAdView = view?.findViewById<View>(R.id.adView) as AdView?
            // Fundo
            fundoImagemView = view?.findViewById<View>(R.id.fundoImagem) as ImageView
            fundoImagemView!!.setBackgroundResource(R.drawable.fundo_chat)
            mAdView!!.visibility = View.GONE


            val adRequest = AdRequest.Builder()
            pesquisar258!!.setOnClickListener {
                val imm = requireView().context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editEmojicon!!.windowToken, 0)
                // The query is captured at tap time, and rodar filters against this value,
                // including when it reads the offline copy.
                pewquisar = editEmojicon!!.text.toString()
                GetDigitando()
            }

        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The local copy shadows the field, and the root is inflated only once. Later calls return
        // the same view with its widgets already wired.
        var root1: View? = root1
        if (root1 == null) {
            root1 = inflater.inflate(R.layout.activity_emojins_ver, container,
                false
            )
            this.root1 = root1
        }
        return root1!!
    }


    /**
     * The queue is created lazily on the first search and reused for later ones. onDestroy stops
     * it and clears it.
     */
    fun GetDigitando() {
        val link45 = LINK45
        if (queue2 == null) {
            queue2 = Volley.newRequestQueue(myContext!!)
        }
        val request = JsonArrayRequest(
            com.android.volley.Request.Method.GET, link45, null,
            Response.Listener { response -> //SE O SERVIDOR CARREGAR EMOJINS
                                try {
                                    val offlineArquivo = DadosOffline()
                                    // Each successful response overwrites the "fromapp" copy. A
                                    // failed write is swallowed, so the fresh data is still
                                    // displayed.
                                    offlineArquivo.gravarFile("fromapp",response.toString(), myContext!!)
                                }
                                catch ( e: Exception){

                                }
                                rodar(response.toString())

            }, Response.ErrorListener  { error -> //SE O SERVIDOR NÃO CARREGAR EMOJINS

            Log.e("LALALALA26",error.toString())
            try {
                Log.e("RESPONSES","That didn't work!")
                val offlineArquivo = DadosOffline()
                // On a network error, the last cached copy is shown instead. If there is no cache
                // or it cannot be read, the progress bar is hidden.
                rodar(offlineArquivo.lerFile("fromapp", myContext!!))
            }
            catch
                ( e:Exception)
                    { progresso?.visibility = View.GONE }


        })
        // Uses a 10000 ms timeout and 1 retry with multiplier 1.0, so Volley waits 10 s, retries
        // with 20 s (10000 + 10000 × 1.0), then calls the error listener.
        request.retryPolicy = DefaultRetryPolicy(
            10000,
            1,
            1.0f
        )
        queue2!!.add(request)
    }

    /**
     * Parses dados as a JSON array of strings. If dados is not a valid array, the JSONException is
     * caught and the grid and progress bar are left as they were.
     */
    fun rodar(dados:String){
        try{
            val aux = dados

           val category = JSONArray(aux)
           val count = category.length()
           // A new list is built on each call, so results replace the previous search rather than
           // adding to it.
           listContents = ArrayList(count)
           for (i in 0 until count){
                when {
                   // The match is a case-insensitive substring test. With the query "Cat",
                   // ["happy_cat.png","dog.png"] yields only LINK46+"happy_cat.png". An empty
                   // query matches every entry.
                   category.getString(i).lowercase(Locale.ROOT).contains(pewquisar.lowercase(Locale.ROOT)) -> listContents!!.add(LINK46+category.getString(i))
               }


            }

            val adapter = RecipeAdapterFromApp(myContext!!, listContents!!)
            myGridView!!.adapter = adapter

            // The progress bar is hidden only after a successful parse.
            progresso!!.visibility = View.GONE
        }
        catch(e:JSONException){

        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Stopping the queue means no further queued requests are dispatched after the fragment is
        // gone. Nulling it lets GetDigitando create a fresh one if it is called again.
        queue2?.stop()
        queue2 = null
        super.onDestroy()
    }

    companion object {

        private const val ARG_SECTION_NUMBER = "section_number"
        /**
         * Puts the section number into the arguments bundle, which the framework keeps when it
         * recreates the fragment.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): FromApp {
            val fragment = FromApp()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            fragment.arguments = args
            return fragment
        }
    }

}
