package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.google.android.exoplayer2.ui.PlayerView
import com.makeramen.roundedimageview.RoundedImageView
import com.pes.androidmaterialcolorpickerdialog.ColorPicker
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityDetail2Binding
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK19
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK8
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.PerfilDialogoAtual
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoPeixe
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts
import org.json.JSONArray

class PerfilPage : AppCompatActivity() {
    private lateinit var binding: ActivityDetail2Binding
    private var queue3: RequestQueue? = null
    private var top2: TextView? = null
    private var top3: TextView? = null
    private var top1: TextView? = null
    private var cp: ColorPicker? = null
    private var progresso2: RelativeLayout? = null
    private var progresso3: RelativeLayout? = null
    private var progressPontos2: ProgressBar? = null
    private var progressPontos: ProgressBar? = null
    private var progressPontos3: ProgressBar? = null
    private var cristal0: ImageView? = null
    private var cristal1: ImageView? = null
    private var cristal3: ImageView? = null
    private var queue2: RequestQueue? = null
    private var email: String? = null
    private var foto: String? = null
    private var nome: String? = null
    private var pexeFundo: FundoPeixe? = null

    var paraLoadFiles: Boolean? = false


    fun pegarOtacoins(id:String?){
        var pontos=binding.pontos

        var url=LINK19+id
        // The queue is created on first use and reused by later calls.
        if (queue2 == null) {
            queue2 = Volley.newRequestQueue(this)
        }
        val stringRequest = JsonArrayRequest(Request.Method.GET, url,
            null,
            { response ->
                paraLoadFiles=true
                var parentArray= JSONArray(response.toString())
                if (parentArray.length() !=0) {
                    try {
                        val finalObject2 = parentArray.getJSONObject(0)
                        var ppontos = finalObject2.optString("otacoins")

                            pontos.text =ppontos
                      val progressPontos = binding.progressPontos
                      progressPontos.visibility=(View.VISIBLE)
                            // Text and visibility are set before parsing, so a non-integer
                            // "otacoins" still shows as text while the bar keeps its old progress.
                            progressPontos.progress= Integer.parseInt(ppontos)
                    } catch (e: Exception) {
                    }
                }
                else{
                    // An empty array means no coins, shown as 0.
                    pontos.text="0"
                }
            },
            {
            })
        queue2!!.add(stringRequest)

    }


    // Caches the response under "9090" + id and falls back to the cached copy on error.
    fun httGet(url:String?, id:String?) {

try {
    if (queue3 == null) {
        queue3 = Volley.newRequestQueue(this)
    }


    val stringRequest = JsonArrayRequest(Request.Method.GET, url,
        null,
        { response ->
            paraLoadFiles=true
            val dadosOffline99=DadosOffline()
            // The response is saved before it is shown, so the error path below reads the latest
            // successful copy for this id.
            dadosOffline99.gravarFile("9090"+ id,response.toString(),this)

            var responseString97=response.toString()
            rodar2(responseString97)




        },
        {

            try {
                val jsonString99=DadosOffline()
                // Throws and shows nothing when no copy was ever saved for this id.
                var responseString97=jsonString99.lerFile("9090"+ id,this)
                rodar2(responseString97)

            }catch (e:java.lang.Exception){}

        })
    // Ten second timeout, one retry, backoff multiplier 1.0.
    stringRequest.retryPolicy = DefaultRetryPolicy(10000,
        1,

        1.0f)


    queue3!!.add(stringRequest)
    }catch (e: Exception){}

}
    /**
     * Only the first object is read; an empty array or a non-numeric "pontos" is swallowed and
     * leaves the views unchanged.
     */
    fun rodar2(jsonString66:String){
        try {


            val jsonArray01 = JSONArray(jsonString66)
            var obj01= jsonArray01.getJSONObject(0)
            val pontos =obj01.optString("pontos")
            var visitar =obj01.optString("visitas")
            var descricao=obj01.optString("descricao")


            binding.descricao.text=descricao
            binding.visitarPerfil.text="${visitar} ${getString(R.string.visitas)}"

            var nvl= pontos.toLong()
            meusPontos(nvl)

        }catch (e:java.lang.Exception){
        }
    }
    /**
     * Three bands, up to 99,999,999, up to 5,000,000,000, and above; each higher band fills the
     * lower bars and shows more crystals and ranks.
     */
    fun meusPontos(pontosvariado:Long?){

        var pontos=pontosvariado
        if (pontos != null) {
            var nivel=1
            var valorNegocio=99999999L
            var valordivNivel=9999999.9
            var valordiv = nivel.toDouble()
            var valorNegocio222=5000000000L
            var valordiv22 = 50.00000050000001
            var valordiv33 = 100.000001
            if(pontos<=valorNegocio) {
                progressPontos!!.progress = pontos.toInt()
                cristal0!!.visibility=View.GONE
                cristal1!!.visibility=View.GONE
                cristal3!!.visibility=View.GONE
                progresso2!!.visibility=View.GONE
                progresso3!!.visibility=View.GONE
                val valoratual = pontos.toDouble()
                // Divisor is nivel (1) times 9999999.9, so for example 50,000,000 points shows TOP
                // 5, and the top of this band shows TOP 9.
                val valor33 = (valoratual / valordiv / valordivNivel).toInt()
                top1!!.text = "TOP ${valor33}"
            }else{

                if (pontos<=valorNegocio222){
                    progressPontos!!.progress = 99999999
                    cristal0!!.visibility=View.VISIBLE
                    progresso2!!.visibility=View.VISIBLE
                    progresso3!!.visibility=View.GONE
                    val valoratual2 = pontos.toDouble()
                    progressPontos2!!.progress = (valoratual2/valordiv22).toInt()
                    cristal0!!.visibility=View.VISIBLE
                    cristal1!!.visibility=View.VISIBLE

                    top1!!.text = "TOP 10"
                    // Scaled band value divided by 2564102.538461538, then 11 added, so the second
                    // rank runs from 11 up to 49 at five billion points, just below the fixed "TOP
                    // 50" of the next band; for example 1,000,000,000 points gives 19,999,999 and
                    // then TOP 18.
                    var xaz=(valoratual2/valordiv22/2564102.538461538)
                   var valor332=(xaz).toInt()+11
                    top2!!.text = "TOP ${valor332}"
                }else{

                    progressPontos!!.progress = 99999999
                    cristal0!!.visibility=View.VISIBLE
                    progresso2!!.visibility=View.VISIBLE
                    progresso3!!.visibility=View.VISIBLE
                    progressPontos2!!.progress = 99999999
                    var valoratual2 = pontos.toDouble()
                    progressPontos3!!.progress = (valoratual2/valordiv33).toInt()
                    cristal0!!.visibility=View.VISIBLE
                    cristal1!!.visibility=View.VISIBLE
                    cristal3!!.visibility=View.VISIBLE

                    top1!!.text = "TOP 10"
                    top2!!.text = "TOP 50"
                    // Roughly pontos / 100,000,000 plus one, so this rank keeps growing with no
                    // upper cap.
                    var xaz=valoratual2/valordiv33
                    var xaz2=xaz/999999.99
                    top3!!.text = "TOP ${(xaz2).toInt()+1}"
                }
            }
        }
        binding.nome2.visibility=View.VISIBLE
        var nvl=binding.nivel
        var pontosSup=binding.mypontos
        var comAsas=binding.cristal2
        pontosSup.text="${getString(R.string.pontos)}: ${pontos}"

        comAsas.visibility = View.GONE
        if(pontos!! >=1000000000L) {
            // Integer division, so for example 250,000,000 points shows level 2500; the winged
            // crystal appears only from 1,000,000,000.
            nvl.text="${getString(R.string.superu)} ${pontos/100000}"
            comAsas.visibility = View.VISIBLE
        } else {
            nvl.text="${getString(R.string.superu)} ${pontos/100000}"
        }
    }

    fun pegarDadosValor(id:String){

        try {
            var DADOS=LINK8+"${id}"
            httGet(DADOS,id)
        } catch (e: Exception) {}
    }
    public fun selecionarCor(relativeLayout: RelativeLayout){

        cp = ColorPicker(this, 151, 241, 114);




            cp!!.show();
            // Looked up after show() so the dialog's layout is already in place.
            val okColor: Button = cp!!.findViewById<View>(R.id.okColorButton) as Button

        okColor.setOnClickListener(View.OnClickListener {


            // Masking with 0xFFFFFF drops the alpha, so "#%06X" always gives six hex digits; the
            // starting colour 151, 241, 114 becomes "#97F172". The same string is applied and
            // saved.
            relativeLayout.setBackgroundColor(
                Color.parseColor(
                    String.format(
                        "#%06X",
                        0xFFFFFF and cp!!.color
                    )
                )
            )

            pexeFundo!!.salvarMensagemPreferencia(String.format("#%06X",0xFFFFFF and cp!!.color))
            cp!!.dismiss()
        });



    }

    public inner class RecipeAdapter5(private var dataSet: List<ModelPosts>?) : RecyclerView.Adapter<RecipeAdapter5.ViewHolder>(){



        public inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val foto: RoundedImageView = v.findViewById<View>(R.id.visualizadores) as RoundedImageView

        }
        override fun onCreateViewHolder(
            viewGroup: ViewGroup,
            viewType: Int
        ): RecipeAdapter5.ViewHolder {
            val view = LayoutInflater.from(this@PerfilPage).inflate(
                R.layout.modelvisualizadores,
                viewGroup,
                false
            )
            return ViewHolder(view)



        }



        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val feedItem = dataSet!![position]

            viewHolder.foto.setOnClickListener {
                // A new player is made for each tap and released when playback ends.
                var Sound: MediaPlayer? = MediaPlayer.create(this@PerfilPage, R.raw.double_pop2);
                Sound!!.start()
                Sound!!.setOnCompletionListener {
                    Sound!!.release()
                    Sound = null
                }

                val perfilDialogoAtual= PerfilDialogoAtual()
                // email, nome and foto must be non-null here or the tap throws.
                perfilDialogoAtual.iniciarPerfil(this@PerfilPage,feedItem.email!!, feedItem.nome!!, feedItem.foto!!)
            }
            Glide.with(this@PerfilPage)
                .load(feedItem.foto)
                .placeholder(R.drawable.loading)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .override(100, 100)
                .error(R.drawable.perfil)
                .into(viewHolder.foto)



        }

        override fun getItemCount(): Int {
            // dataSet must be non-null before the list is laid out.
            return dataSet!!.size
        }

    }

    companion object

    public inner class FeedsAdapter(private val mFeedItems: List<ModelPosts>, private val context: Context, private val myExoplay: PlayerView, private val exoplay: RelativeLayout) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var contacoment = 0
        override fun getItemCount(): Int {
            return mFeedItems.size
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val aqui = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.recycler_card_layout,
                viewGroup,
                false
            )
            val ambar = LayoutInflater.from(viewGroup.context)
            // attachToRoot is true, so listitem becomes a child of the card and the card root is
            // what the holder receives.
            ambar.inflate(R.layout.listitem, aqui as ViewGroup, true)
            return FeedViewHolder(aqui)



        }

    }


}
