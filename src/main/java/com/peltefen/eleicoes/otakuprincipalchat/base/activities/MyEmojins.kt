/*
 * Shows a searchable grid of emoji images fetched from a remote JSON list. Pressing the search
 * button hides the keyboard, stores the typed text and calls GetDigitando. GetDigitando sends a
 * Volley GET to LINK52, saves each successful response offline under "emojim", and falls back to
 * that saved copy when the request fails. Either way the JSON text goes to rodar, which keeps the
 * entries that contain the search text, prefixes each with LINK53, shuffles them and hands them to
 * RecipeAdapterEmojin. The inflated view is cached in root1 and reused, and the root2 guard makes
 * the view wiring run once per fragment instance.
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
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK52
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK53
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.RecipeAdapterEmojin
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import io.github.rockerhieu.emojicon.EmojiconEditText
import org.json.JSONArray
import org.json.JSONException
import java.util.Locale

class MyEmojins : Fragment() {
    private var jsonStr: String? = null
    var queue2: RequestQueue? = null
    private var listContents: MutableList<String>? = null
    /**
     * Search text from the last button press; an empty string matches every entry because
     * contains("") is true for any string.
     */
    private var pewquisar = ""
    private var myContext: Context? = null
    private var myGridView: GridView? = null
    /**
     * root1 holds the one inflated layout that onCreateView returns on every call; root2 is set
     * from it in onActivityCreated and marks that setup has already run.
     */
    private var root1: View? = null
    private var root2: View? = null
    private var progresso: ProgressBar? = null
    private var mAdView: AdView? = null

    private var pesquisar258: FloatingActionButton? = null
    private var editEmojicon: EmojiconEditText? = null
    private var fundoImagem: FundoImagem? = null
    private var fundoImagemView: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val policy = StrictMode.ThreadPolicy.Builder()
            .permitAll().build()
        StrictMode.setThreadPolicy(policy)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        myContext = context
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs only the first time, so the click listener is not attached again when the cached
        // view is reused.
        if (root2 == null) {
            root2 = root1
            myGridView = view?.findViewById(R.id.myGridView)
            progresso = view?.findViewById(R.id.progresso)
            mAdView = view?.findViewById(R.id.adView)

            pesquisar258 = view?.findViewById(R.id.pesquisar)
            editEmojicon = view?.findViewById(R.id.editEmojicon)
            fundoImagemView = view?.findViewById<View>(R.id.fundoImagem) as ImageView
            mAdView!!.visibility = View.GONE
            var adRequest = AdRequest.Builder()
            // The text is read at click time, so the filter in rodar uses whatever was typed when
            // the button was pressed, not when the response arrives.
            pesquisar258!!.setOnClickListener({
                val imm = myContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm!!.hideSoftInputFromWindow(editEmojicon!!.getWindowToken(), 0);
                pewquisar = editEmojicon!!.getText().toString()
                GetDigitando()
            })
            fundoImagemView!!.setBackgroundResource(R.drawable.fundo_chat)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        if (root1 == null) {
            root1 = inflater.inflate(R.layout.activity_emojins_ver, container, false)
        }
        return root1
    }

    fun GetDigitando() {
        val url = LINK52
        // The queue is created lazily on the first search and reused by later searches until
        // onDestroy stops and clears it.
        if (queue2 == null) queue2 = Volley.newRequestQueue(myContext!!)
        val jsonArrayRequest2: JsonArrayRequest = JsonArrayRequest(
            Request.Method.GET, url, null,
            Response.Listener { response ->
                val dados = DadosOffline()
                // Saving before rendering means a later failed request can still show the most
                // recent successful list.
                dados.gravarFile("emojim", response.toString(), myContext!!)
                rodar(response.toString())
            },
            Response.ErrorListener {error ->
                Log.e("LALALALA26", error.toString())
                // Any exception while reading or rendering the saved copy ends here; the spinner
                // is hidden so it does not stay visible with nothing to show.
                try {
                    // Fall back to the last saved copy
                    Log.e("RESPONSES", "That didn't work!")
                    val dados = DadosOffline()
                    val dadog: String = dados.lerFile("emojim", myContext!!)
                    rodar(dadog)
                }catch (ex: Exception){
                    Log.e("RESPONSES", ex.toString())
                    progresso?.visibility = View.GONE
                }
            }
        )
        // 10000 ms per attempt, with Volley's default retry count and backoff multiplier.
        val socketTimeout = 10000 // 10 seconds
        val policy: RetryPolicy = DefaultRetryPolicy(
            socketTimeout,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        jsonArrayRequest2.retryPolicy = policy
        queue2!!.add(jsonArrayRequest2)
    }

    fun rodar(dados: String){
        try {
            val jsonarr = JSONArray(dados)
            val tamanho = jsonarr.length()
            listContents = ArrayList(tamanho)
            for (i in 0 until tamanho)
                // Case-insensitive substring match in the default locale; for example, a search
                // for "Cat" keeps "smile_cat.png", which becomes LINK53 + "smile_cat.png".
                if (jsonarr.getString(i).lowercase(Locale.getDefault()).contains(pewquisar.lowercase(Locale.getDefault()))) {
                    listContents!!.add(LINK53 + jsonarr.getString(i))
                }
            // A shuffled copy is shown, so the same search can give a different order each time.
            val adapter = RecipeAdapterEmojin(myContext!!, listContents!!.shuffled().toMutableList())
            // Set custom adapter to gridview
            myGridView!!.adapter = adapter
            // The spinner is hidden only after a parse succeeds; a JSONException leaves both the
            // grid and the spinner unchanged.
            progresso!!.visibility = View.GONE
        } catch (e: JSONException) {
        }
    }




    override fun onResume() {

        super.onResume()
    }


    override fun onDestroy() {
        // Stopping the queue halts pending requests before the fragment goes away; nulling it lets
        // a later GetDigitando create a fresh one.
        queue2?.stop()
        queue2 = null
        super.onDestroy()
    }

    companion object {

        private const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Stores the section number in the fragment arguments under ARG_SECTION_NUMBER.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): MyEmojins {
            val fragment = MyEmojins()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            fragment.arguments = args
            return fragment
        }
    }

}
