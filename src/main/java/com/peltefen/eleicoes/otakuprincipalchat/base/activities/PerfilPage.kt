package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.RequestQueue
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.github.nkzawa.socketio.client.Socket
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.makeramen.roundedimageview.RoundedImageView
import com.pes.androidmaterialcolorpickerdialog.ColorPicker
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityDetail2Binding
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.VerificadoIcon
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.pastaseguir.ContarSeguindoSeguidores2
import com.peltefen.eleicoes.otakuprincipalchat.base.Amigos
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoPeixe
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelPosts

class PerfilPage : AppCompatActivity() {


    private var atualizarVisitantes: Socket?=null
    var contarPosts:Int? = 100

    private var recyclerView3: RecyclerView? = null
    private var mFeedAdapter:RecyclerView.Adapter<*>? = null
    private lateinit var foto:String
    private lateinit var nome:String
    private lateinit var email:String
    private var paraLoadFiles:Boolean? = false
    private var imagemfundo:String? = null
    private var gifs:String? = null
    private var addMais2: FloatingActionButton? = null
    private var fundoPeixe: RelativeLayout? = null
    private var corFundoPeixe:String? = null
    private var pexeFundo:FundoPeixe? = null
    private var peixe:ImageView? = null
    private var peixe2:ImageView? = null
    private var nomeFile:String? = null
    private var fundoImagemView: ImageView? = null
    private var seguindo:CardView? = null
    private var amigos: CardView? = null
    private var seguidores: CardView? = null
    private var imageView:ImageView? = null
    private var imagemperfil: RoundedImageView? = null
    private var root1:View? = null
    private var root2:View? = null
    private var exoplayView: PlayerView? = null
    private var layoutExoplay: RelativeLayout? = null
    private var listContents: List<ModelPosts?>? = null
    private var listContents3: List<ModelPosts?>? = null
    private var usPlayer: SimpleExoPlayer? = null
    private var recyclerView: RecyclerView? = null
    private var progressver: ProgressBar? = null
    private var binding: ActivityDetail2Binding? = null
    private var cristal3: ImageView? = null
    private var cristal0: ImageView? = null
    private var esfera1: Int? = null
    private var esfera2: Int? = null
    private var cristal1: ImageView? = null
    private var progresso2: RelativeLayout? = null
    private var progresso3: RelativeLayout? = null
    private var jsonStr5: String? = null
    private var esfera4: Int? = null
    private var esfera3: Int? = null
    private var esfera5: Int? = null
    private var esfera6: Int? = null
    private var esfera7: Int? = null
    private var progressPontos: ProgressBar? = null
    private var progressPontos3: ProgressBar? = null
    private var progressPontos2: ProgressBar? = null
    private var top1: TextView? = null
    private var top2: TextView? = null
    private var top3: TextView? = null
    private var cp: ColorPicker? = null
    private var queue2:RequestQueue? = null
    private var queue3:RequestQueue? = null
    private var queue4:RequestQueue? = null
    private var queue5:RequestQueue? = null
    private var queue6:RequestQueue? = null

  override fun onResume() {
        super.onResume()
      
        Variaveis.iniciarUmavezAct = true
        // paraSair must be non-null whenever this screen resumes, because the !! throws otherwise.
        // When it is true, the whole task goes to the background.
        if(Variaveis.paraSair!!){
            moveTaskToBack(true)
        }

        // The banner is loaded only when AdmobNewView reports one available for Variaveis.myTime.
        if(AdmobNewView(this).isAdAvailableBanner(Variaveis.myTime)){
            AdmobNewView(this).loadAds()
        }
      AdsTelaCheia(this).loadAdsTimeline()
    }


  /**
   * Back sends the task to the background instead of finishing this activity, so the screen is
   * kept rather than destroyed.
   */
  override fun onBackPressed() {
        moveTaskToBack(true)
    }



  override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

         //Inflate with Data Binding
        binding = ActivityDetail2Binding.inflate(layoutInflater);
        // The content view must be set from the binding before any binding view is read below.
        setContentView(binding!!.root)

        // Records this activity's task id under "myperfil" for code that reads the shared bundle.
        Variaveis.bundleTask.putString("myperfil",taskId.toString())
        exoplayView = binding!!.videoView
        layoutExoplay = binding!!.exoplay
        Glide.with(this)
            .load(R.drawable.grad)
            .into(binding!!.imagemperfilfundo);

         // usarVerificado is called again for each branch. The returned string must match one of
         // these literals exactly to pick a badge. Any other value, including null, hides the
         // badge.
         if(VerificadoIcon().usarVerificado(this) =="sim"){
             binding!!.verifi.visibility = View.VISIBLE
             binding!!.verifi.setBackgroundResource(R.drawable.verif)
        } else if(VerificadoIcon().usarVerificado(this)=="vermelho"){
             binding!!.verifi.visibility = View.VISIBLE
             binding!!.verifi.setBackgroundResource(R.drawable.verifvermelho)
       }else if(VerificadoIcon().usarVerificado(this) =="preto"){
             binding!!.verifi.visibility = View.VISIBLE
             binding!!.verifi.setBackgroundResource(R.drawable.verifpreto)
        }
        else if(VerificadoIcon().usarVerificado(this) =="rosa"){
             binding!!.verifi.visibility = View.VISIBLE
             binding!!.verifi.setBackgroundResource(R.drawable.verifrosa)
         }
        else if(VerificadoIcon().usarVerificado(this) =="verde"){
             binding!!.verifi.visibility = View.VISIBLE
             binding!!.verifi.setBackgroundResource(R.drawable.verifverde)
         }
        
         else if(VerificadoIcon().usarVerificado(this) =="amarelho"){
             binding!!.verifi.visibility = View.VISIBLE
             binding!!.verifi.setBackgroundResource(R.drawable.verifamarelo)
        }
        else if(VerificadoIcon().usarVerificado(this) =="branco"){
             binding!!.verifi.visibility = View.VISIBLE
             binding!!.verifi.setBackgroundResource(R.drawable.verifbranco)
       }
       else{
            binding!!.verifi.visibility = View.GONE
        }
        progresso2 = binding!!.progresso2
        progresso3 = binding!!.progresso3
        cristal3 = binding!!.cristal3
        cristal0 = binding!!.cristal0
        cristal1 = binding!!.cristal1
        progressPontos = binding!!.progressPontosTop
        progressPontos2 = binding!!.progressPontos2Top
        progressPontos3 = binding!!.progressPontos3
        top1 = binding!!.top1
        top2 = binding!!.top2
        top3 = binding!!.top3
        pexeFundo = FundoPeixe(this)
        fundoPeixe = binding!!.fundoPeixe
        peixe2 = binding!!.peixe2
        fundoImagemView = binding!!.fundoImagem
        corFundoPeixe = pexeFundo!!.dadosUsuario["fundopeixe"]
        peixe = binding!!.peixe
        addMais2 = binding!!.addMais2
        amigos = binding!!.amigos
        seguindo = binding!!.seguindo
        seguidores = binding!!.seguidores
        imageView = binding!!.backdrop
        imagemperfil = binding!!.imagemperfil
        foto = DadosBase(this).myDados("foto")
        nome = DadosBase(this).myDados("nome")
        email = DadosBase(this).myDados("email")
        imagemfundo = FundoImagem(this).dadosUsuario["fundo"]
        val collapsingToolbarLayout = binding!!.collapsingToolbar
        collapsingToolbarLayout.title = nome



        // PREFER_ARGB_8888 keeps 4 bytes per pixel. A 500×500 photo takes about 1,000,000 bytes. A
        // failed load shows the perfil drawable.
        Glide.with(this)
            .load(foto)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .apply(RequestOptions()
                .centerCrop())
            .error(R.drawable.perfil)
            .into(imagemperfil!!)

        binding!!.myname.text = nome

        ContarSeguindoSeguidores2(this,binding!!).seguidores()
        ContarSeguindoSeguidores2(this,binding!!).seguindo()


        // Seeds white only when no message colour is stored, so an existing choice is never
        // overwritten.
        if(CoresFundoMensagem(this).dadosUsuario["coresmensagem"] == null){
            CoresFundoMensagem(this).salvarMensagemPreferencia("#ffffff")
        }

        // Both fish views open the same colour picker for the same layout.
        peixe2!!.setOnClickListener{
            selecionarCor(fundoPeixe!!)
        }

        // A missing stored colour would make parseColor fail, so it falls back to white. The
        // fallback is not saved.
        if(corFundoPeixe == null){
            corFundoPeixe = "#FFFFFF"
        }
        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on
        // anything else, so a malformed stored colour crashes onCreate. For example, "#FFFFFF"
        // gives opaque white.
        fundoPeixe!!.setBackgroundColor(Color.parseColor(corFundoPeixe))


        peixe!!.setOnClickListener{
            selecionarCor(fundoPeixe!!)
        }

        addMais2!!.visibility = View.GONE

        amigos!!.setOnClickListener {
            // The own email, name and photo are written to the other-user slot before Amigos
            // starts. Whatever Amigos reads from that slot then refers to this profile.
            DadosBase(this).salvarDadosOutroUsuario(email, nome, foto)
            val infoIntent = Intent(application, Amigos::class.java)
            startActivity(infoIntent)
        }
        seguindo!!.setOnClickListener {
            val infoIntent = Intent(application, Seguir::class.java)
            startActivity(infoIntent)
        }
        seguidores!!.setOnClickListener {
            val infoIntent = Intent(application, Seguidores::class.java)
            startActivity(infoIntent)

        }

        // DiskCacheStrategy.DATA caches the fetched source bytes, not the resized result.
        Glide.with(this).load(imagemfundo)
            .error(R.drawable.grupoimagem)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(imageView!!)
        imageView!!.setOnClickListener {
            // The drawable is null until Glide has set something on the view, and the !! then
            // throws on tap.
            val s = imageView!!.drawable

            ShareLink(this).imagemCompleta(s!!)
        }

        imagemperfil!!.setOnClickListener {
            val s = imagemperfil!!.drawable

            ShareLink(this).imagemCompleta(s!!)
        }
        val imagem = FundoImagem(this)
        val fundo = imagem.dadosUsuario["fundo"]
        // With no stored background, the fixed URL is shown and then saved, so later launches take
        // the else branch. On this first run imagemfundo (same "fundo" key, read earlier) is still
        // null, so the backdrop above shows its error drawable.
        if(fundo==null) {
            val url = "https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg"
            Glide.with(this).load(url)
                .error(R.drawable.grupoimagem)
                .into(fundoImagemView!!)
            imagem.salvarUsuarioPreferencia(url)
        }else{
            Glide.with(this).load(fundo)
                .error(R.drawable.grupoimagem)
                .into(fundoImagemView!!)
        }

        // Runs last, after every view field above has been assigned.
        paraLoadAll()
    }



    companion object {


        private const val ARG_SECTION_NUMBER = "section_number"
    }
}
