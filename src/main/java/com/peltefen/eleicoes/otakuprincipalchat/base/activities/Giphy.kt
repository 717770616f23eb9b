/*
 * Searches the Giphy API for GIFs or stickers and shows each result's original image URL in a
 * grid. mudarGifis picks the endpoint path ("gifs" or "stickers") and pewquisar holds the query.
 * The two type buttons play a short sound, clear the query and search. The search button takes the
 * typed text, drops the current request queue and searches. GetDigitando builds the URL and queues
 * a Volley GET; a success is saved to the "giphy" offline file and passed to rodar, while a
 * failure passes the last saved copy instead. rodar extracts data[i].images.original.url from the
 * response.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Context
import android.media.MediaPlayer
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
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.ads.AdView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.RecipeAdapterGiphy
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import io.github.rockerhieu.emojicon.EmojiconEditText
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Giphy : Fragment() {
    private var root1: View? = null
    private var root2: View? = null
    private var pewquisar: String = ""
    private var listContents: MutableList<String>? = null
    private var myGridView: GridView? = null
    private var progresso: ProgressBar? = null
    var queue2: RequestQueue? = null
    private var pesquisar258: FloatingActionButton? = null
    private var gifs: FloatingActionButton? = null
    private var sticks: FloatingActionButton? = null
    private var editEmojicon: EmojiconEditText? = null
    private var myContext: Context? = null
    private var fundoImagem: FundoImagem? = null
    private var fundoImagemView: ImageView? = null
    private var mAdView: AdView? = null
    /**
     * Starts as "gifs", so a typed search before either type button is tapped uses the GIF
     * endpoint.
     */
    private var mudarGifis:String="gifs"
    /**
     * Rebuilt on every GetDigitando call from the current mudarGifis and pewquisar.
     */
    private var url:String?=null




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        myContext = context
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (root2 == null) {

            root2 = root1
            myGridView = view?.findViewById<View>(R.id.myGridView) as GridView?
            progresso = view?.findViewById<View>(R.id.progresso) as ProgressBar?
            mAdView = view?.findViewById<View>(R.id.adView) as AdView?
            gifs = view?.findViewById<View>(R.id.gifs) as FloatingActionButton?
            sticks = view?.findViewById<View>(R.id.sticks) as FloatingActionButton?
            gifs!!.visibility = View.VISIBLE
            // Both type buttons are made visible here. FromApp inflates the same layout and does
            // not touch them.
            sticks!!.visibility = View.VISIBLE
            pesquisar258 = view?.findViewById<View>(R.id.pesquisar) as FloatingActionButton?
            editEmojicon = view?.findViewById<View>(R.id.editEmojicon) as EmojiconEditText?
            // Fundo
            fundoImagemView = view?.findViewById<View>(R.id.fundoImagem) as ImageView
            mAdView!!.visibility = View.GONE


            gifs!!.setOnClickListener {
                // Each tap creates its own MediaPlayer. The completion callback releases that
                // player once the sound ends.
                var mp: MediaPlayer? = MediaPlayer.create(view?.context, R.raw.double_pop2)
                mp!!.start()
                mp!!.setOnCompletionListener {
                    mp!!.release()
                    mp = null
                }
                // Clearing the query makes GetDigitando fall back to the fixed term. For example,
                // tapping stickers requests .../v1/stickers/search?...&q=animes&limit=50.
                pewquisar = ""
                mudarGifis = "gifs"
                GetDigitando()
            }
            sticks!!.setOnClickListener {

                var mp: MediaPlayer? = MediaPlayer.create(view?.context, R.raw.double_pop2)
                mp!!.start()
                mp!!.setOnCompletionListener {
                    mp!!.release()
                    mp = null
                }
                pewquisar = ""
                mudarGifis = "stickers"
                GetDigitando()
            }
            pesquisar258!!.setOnClickListener {
                val imm = requireView().context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editEmojicon!!.windowToken, 0)
                pewquisar = editEmojicon!!.text.toString()
                // Only a typed search discards the queue. Stopping it keeps older pending requests
                // from being dispatched, and the null makes GetDigitando build a new queue. The
                // type buttons reuse the existing queue.
                queue2?.stop()
                queue2 = null
                GetDigitando()
            }
            fundoImagemView!!.setBackgroundResource(R.drawable.fundo_chat)

        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var root1: View? = root1
        if (root1 == null) {
            root1 = inflater.inflate(R.layout.activity_emojins_ver, container,
                false
            )
            this.root1 = root1
        }
        return root1!!
    }

    fun GetDigitando() {

        // A non-empty query is encoded with URLEncoder, so "naruto run" is sent as q=naruto+run.
        // In both branches limit=50 caps the result count.
        if (pewquisar.length != 0 && pewquisar != null) {
            // The search text is URL-encoded so it cannot add or break query parameters
            url = "https://api.giphy.com/v1/"+mudarGifis+"/search?api_key=YOUR_GIPHY_API_KEY&q=" + URLEncoder.encode(pewquisar, "UTF-8") + "&limit=50"
            Log.e("CERTO2",pewquisar)
        } else {
            Log.e("CERTO",pewquisar)
            url = "https://api.giphy.com/v1/"+mudarGifis+"/search?api_key=YOUR_GIPHY_API_KEY&q=animes&limit=50"
        }

        if (queue2 == null) {
            queue2 = Volley.newRequestQueue(myContext!!)
        }

        val request = JsonObjectRequest(
            com.android.volley.Request.Method.GET, url, null,
            Response.Listener { response -> //SE O SERVIDOR CARREGAR EMOJINS
                val offlineArquivo = DadosOffline()
                // The saved copy is overwritten on every success, so it holds whichever type and
                // query answered last.
                offlineArquivo.gravarFile("giphy",response.toString(), myContext!!)

                rodar(response.toString())
            }, Response.ErrorListener { error -> //SE O SERVIDOR NÃO CARREGAR EMOJINS

            Log.e("LALALALA26",error.toString())
            try {
                Log.e("RESPONSES","That didn't work!")
                val offlineArquivo = DadosOffline()
                // The offline copy is read under the single "giphy" key, whatever the current type
                // or query is. If reading fails, the exception is swallowed and the grid is left
                // unchanged.
                rodar(offlineArquivo.lerFile("giphy", myContext!!))
            }
            catch
                ( e:Exception)
                    { }


        })
        // Uses the same policy as FromApp: a 10 s first attempt, then one retry with a 20 s
        // timeout before the error listener runs.
        request.retryPolicy = DefaultRetryPolicy(
            10000,
            1,
            1.0f
        )
        queue2!!.add(request)
    }

    /**
     * Every level is read with optString and then re-parsed. A missing "data", "images" or
     * "original" gives "", and parsing "" throws JSONException. A single malformed item therefore
     * aborts the whole list.
     */
    fun rodar(dados:String){
        try{
            val aux = dados
            val json1 = JSONObject(aux)
            val jsonData = json1.optString("data")
            val category = JSONArray(jsonData)
            val count = category.length()
            // Each call builds a new list sized to the item count, replacing the previous results.
            listContents = ArrayList(count)
            for (i in 0 until count){
                val data2 = category.getJSONObject(i).optString("images")
                val home = JSONObject(data2).optString("original")
                val teste = JSONObject(home).optString("url")
                listContents!!.add(teste)


            }

            val adapter = RecipeAdapterGiphy(myContext!!, listContents!!)
            myGridView!!.adapter = adapter

            progresso!!.visibility = View.GONE
        }
        catch(e:JSONException){
            // On a parse failure the progress bar is still hidden, and the grid keeps its earlier
            // adapter.
            progresso?.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Stops dispatching any queued requests once the fragment is destroyed. Nulling the field
        // lets a later GetDigitando build a fresh queue.
        queue2?.stop()
        queue2 = null
        super.onDestroy()
    }

    companion object {

        private const val ARG_SECTION_NUMBER = "section_number"
        /**
         * Stores the section number in the arguments bundle so the framework can recreate the
         * fragment with it.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): Giphy {
            val fragment = Giphy()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            fragment.arguments = args
            return fragment
        }
    }

}
