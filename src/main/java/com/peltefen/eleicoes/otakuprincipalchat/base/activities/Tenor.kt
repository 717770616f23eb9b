/*
 * Searches a GIF service for the text typed into an emoji edit field and shows the returned GIF
 * URLs in a grid. The layout is inflated once and reused, and onActivityCreated binds views and
 * the search button only on its first run. The button hides the keyboard, copies the text into
 * pewquisar and calls GetDigitando, which sends a Volley GET request. A successful response is
 * passed to DadosOffline.gravarFile under "tenor" and then parsed by rodar. On error, the text
 * from lerFile("tenor") is parsed instead.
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

import androidx.fragment.app.Fragment

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.ads.AdRequest
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.RecipeAdapterTenor
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.net.URLEncoder

import kotlin.jvm.JvmStatic

class Tenor : Fragment() {

    private var pesquisar258: com.google.android.material.floatingactionbutton.FloatingActionButton? = null
    private var myGridView: GridView? = null
    private var fundoImagemView: ImageView? = null
    private var progresso: android.widget.ProgressBar? = null
    private var myContext: Context? = null
    private var fundoImagem: FundoImagem? = null
    private var editEmojicon: io.github.rockerhieu.emojicon.EmojiconEditText? = null
    var queue2: com.android.volley.RequestQueue? = null

    private var root1: View? = null
    private var root2: View? = null

    private var pewquisar = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // permitAll relaxes the thread policy, so StrictMode flags no disk or network work on the
        // main thread while this policy is set.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The stored context is later used for the Volley queue, DadosOffline and the adapter.
        this.myContext = context
    }

    private var mAdView: com.google.android.gms.ads.AdView? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // root2 only marks that binding has run. Once it holds root1, later calls skip rebinding
        // views and the click listener.
        if (root2 == null) {
            root2=root1

            myGridView = view?.findViewById(R.id.myGridView)
            progresso = view?.findViewById(R.id.progresso)
            mAdView = view?.findViewById(R.id.adView)
            pesquisar258 = view?.findViewById(R.id.pesquisar)
            editEmojicon = view?.findViewById(R.id.editEmojicon)
            this.fundoImagemView = view?.findViewById<View>(R.id.fundoImagem) as ImageView

            // Gone the whole ad layout.
            mAdView!!.visibility = View.GONE

            AdRequest.Builder()

            pesquisar258!!.setOnClickListener { v ->
                val imm = view!!.context!!
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editEmojicon!!.windowToken, 0)

                // The text is captured at click time, and GetDigitando reads pewquisar rather than
                // the field itself.
                pewquisar=this.editEmojicon!!.text.toString()

                GetDigitando()
            }

            fundoImagemView!!.setBackgroundResource(R.drawable.fundo_chat)

        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflation happens once per fragment instance, and later calls return the same root1
        // view.
        if (root1 == null) {
            // Inflate the layout for this fragment
            root1 = inflater.inflate(R.layout.activity_emojins_ver, container, false)

        }
        return root1!!

    }

    private var listContents: MutableList<String>? = null

    fun GetDigitando(){
        // The search text is encoded so it cannot alter the other query parameters
        val url = "https://g.tenor.com/v1/search?q=${URLEncoder.encode(pewquisar, "UTF-8")}&key=YOUR_TENOR_API_KEY&limit=50"

        // The queue is created lazily and shared by all searches until onDestroy clears it.
        if (queue2 == null) {
            queue2 = Volley.newRequestQueue(myContext!!)
        }

        val postRequest = JsonObjectRequest(Request.Method.GET, url, null,
                Response.Listener { response ->

                    val arquivo = DadosOffline()
                    // The raw response is handed to gravarFile before parsing, so it is kept even
                    // if rodar fails to read it.
                    arquivo.gravarFile("tenor",response.toString(),myContext!!)

                    rodar(response.toString())


                },
                Response.ErrorListener { error ->
                    // error
                    Log.e("LALALALA26", error.toString())

                    try {
                        Log.e("RESPONSES", "That didn't work!")

                        val arquivo = DadosOffline()

                        // Any exception from reading the fallback is swallowed, which leaves the
                        // grid unchanged.
                        rodar(arquivo.lerFile("tenor",myContext!!))
                    }catch (e:Exception){

                    }
                }
        )
        // Volley grows the timeout by timeout times multiplier on each retry, so the single retry
        // waits 10000 + 10000 × 1.0 = 20000 ms.
        postRequest.retryPolicy = DefaultRetryPolicy(
                10000,
                1,
                1.0f)
        queue2!!.add(postRequest)

    }

    /**
     * Reads results[i].media[0].gif.url for each item. For example,
     * {"results":[{"media":[{"gif":{"url":"u"}}]}]} yields the list ["u"].
     */
    fun rodar(dados:String){
        try {
            val obj = JSONObject(dados)

            // A missing "results" key gives an empty string, which throws JSONException; the grid
            // then stays unchanged and the progress bar is hidden.
            val toolbox = JSONArray(obj.optString("results"))

            listContents = ArrayList(toolbox.length())
            for(i in 0 until toolbox.length()) {
                val item = toolbox.getJSONObject(i)
                // A missing or empty media array throws JSONException, which aborts the whole
                // parse, so a partial list never reaches the grid.
                val dd = JSONArray(item.optString("media")).getJSONObject(0)

                val ee = JSONObject(dd.optString("gif"))
                val bb = ee.optString("url")

                listContents!!.add(bb)

            }

            // Each successful parse sets a new adapter, replacing the previous results.
            val current = RecipeAdapterTenor(myContext!!, listContents!!)
            myGridView!!.adapter = current
            progresso!!.visibility = View.GONE

        } catch (e: JSONException) {
            progresso?.visibility = View.GONE
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Stopping and clearing the queue means a later GetDigitando call would build a fresh one.
        queue2?.stop()
        queue2 = null
        super.onDestroy()
    }

    companion object {
        /**
         * The fragment argument representing the section number for the fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): Tenor {
            // The section number goes into the arguments Bundle, but nothing in this class reads
            // it back.
            val fragment = Tenor()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            fragment.setArguments(args)
            return fragment
        }
    }
}
