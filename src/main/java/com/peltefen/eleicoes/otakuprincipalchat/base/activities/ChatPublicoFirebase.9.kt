package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView2
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK15
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK16
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.OnlineOffLine
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FirebaseMensagem
import com.xw.repo.BubbleSeekBar
import de.hdodenhof.circleimageview.CircleImageView
import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconsFragment
import java.io.File
import java.io.FileOutputStream
import java.net.URLEncoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatPublicoFirebase:AppCompatActivity() , EmojiconGridFragment.OnEmojiconClickedListener,
        EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    var mFirebaseAnalytics: FirebaseAnalytics?=null
    var getImageUri=true
    var fotosArray : ArrayList<String>? =ArrayList()
    var uriArray : ArrayList<Uri>? =ArrayList()
    var videos=false
    var handlerlistnewImagemTop=Handler()

    var handlerlistnewArquivos:Handler = Handler()

    lateinit var rootView: View
    var exitText: EmojiconEditText?=null
    var linearLayoutBanner: LinearLayout?=null
    lateinit var boarForcus: FrameLayout


    var idGrupo:String?=null
    var compartilhado=false
    var paraosEmojins: CoordinatorLayout?=null
    var colocarmuitan= mutableListOf<String>()
    val handler = Handler()
    var editNameImagemMaterial: EditText? =null
    val handlerprojeto= Handler()


    var pegaraudio1:String?=null
    var pegartumbnail1:String?=null
    var pegarVideo1:String?=null
    var pegarValor=0
    var imageGLobal:String?=null
    var barraImage:FrameLayout?=null
    var txtname:TextView?=null
    var imagemVideo: ImageView?=null

    var simpleExoPlayerView: SimpleExoPlayerView?=null
    var checkEnviandoImagemVideo=false
    var corFundo: FrameLayout?=null
    lateinit var botao_audio:CircleImageView
    val permissionRequestCode = 41
    lateinit var play_Pause:ImageView
    lateinit var progressBar:BubbleSeekBar
    var tempo="0"



    var bottomText:TextView?=null


    override fun onResume() {
        super.onResume()
        Variaveis.iniciarUmavezAct=true
        // The `!!` throws if `paraSair` was never set. When true, the task goes to the background
        // while the rest of this method still runs.
        if (Variaveis.paraSair!!){
            moveTaskToBack(true);
        }
        // Each ad view is checked against its own stored time before loading.
        if (AdmobNewView2(this@ChatPublicoFirebase).isAdAvailableBanner(Variaveis.myTime2)){
            AdmobNewView2(this@ChatPublicoFirebase).loadAds()
        }
        if (AdmobNewView(this@ChatPublicoFirebase).isAdAvailableBanner(Variaveis.myTime)){
            AdmobNewView(this@ChatPublicoFirebase).loadAds()
        }
        Log.e("TESTAR","RESUME")
        // The emoji panel is always hidden when the screen comes back to the foreground.
        if (paraosEmojins!=null && paraosEmojins!!.visibility== View.VISIBLE){
            paraosEmojins!!.visibility=View.GONE
        }
        // Content shared into the app from another app
        if (Variaveis.getValuesIntent.getStringExtra("nome")!=null){
            // With a stream extra the shared content is a file `Uri`. Without it, only
            // `EXTRA_TEXT` is used.
            if (Variaveis.getValuesIntent.getParcelableExtra<Parcelable?>(Intent.EXTRA_STREAM)!=null){
                val image = Variaveis.getValuesIntent.getParcelableExtra<Parcelable?>(Intent.EXTRA_STREAM) as Uri
                if (Variaveis.getValuesIntent.type?.startsWith("image/") == true) {
                    val yourSelectedImage = BitmapFactory.decodeStream(contentResolver.openInputStream(image))
                    val resized: Bitmap = getResizedBitmap(yourSelectedImage!!, 1000)!!
                    val uri:Uri?=  getImageUri(resized);

                    // The coroutine runs off the main thread in `GlobalScope`, so the view work is
                    // posted back with `runOnUiThread` after the 3 s wait.
                    GlobalScope.launch {
                        delay(3000)
                        runOnUiThread(Runnable {
                            PegarGifs(uri.toString())
                        })
                    }

                }else if (Variaveis.getValuesIntent.type?.startsWith("video/") == true) {
                    // 1 marks video here and 3 marks audio in the branch below.
                    pegarValor=1

                    val file = contentResolver.openInputStream(image)
                    // The current time in milliseconds names the copy, so repeated shares write
                    // separate files.
                    val f = File("/sdcard/Download/" + java.util.Date().time + ".mp4")
                    try {
                        val out = FileOutputStream(f)
                        val buf = ByteArray(4096)
                        var len: Int
                        // The stream is copied 4096 bytes at a time. `read` returns -1 at end of
                        // stream, which ends the loop.
                        while ((file!!.read(buf).also { len = it }) > 0) {
                            out.write(buf, 0, len)
                        }
                        out.flush()
                        out.close()
                    } catch (e: java.lang.Exception) { }

                    GlobalScope.launch {
                        delay(3000)
                        runOnUiThread(Runnable {
                            NewExoplay().iniciar(this@ChatPublicoFirebase,500,Uri.fromFile(f).toString())

                            pegarValor=1
                            pegartumbnail1=null
                            pegarVideo1=f.path
                            pegaraudio1=null

                        })
                    }
                }else if (Variaveis.getValuesIntent.type?.startsWith("audio/") == true) {

                    pegarValor=3
                    val file = contentResolver.openInputStream(image)
                    val f = File("/sdcard/Download/" + java.util.Date().time + ".mp3")
                    try {
                        val out = FileOutputStream(f)
                        val buf = ByteArray(4096)
                        var len: Int
                        while ((file!!.read(buf).also { len = it }) > 0) {
                            out.write(buf, 0, len)
                        }
                        out.flush()
                        out.close()
                    } catch (e: java.lang.Exception) { }

                    GlobalScope.launch {
                        delay(3000)
                        runOnUiThread(Runnable {

                            NewExoplay().iniciar(this@ChatPublicoFirebase,250,Uri.fromFile(f).toString())

                            pegartumbnail1=null
                            pegarVideo1=null
                            pegaraudio1=f.path

                        })
                    }
                }

            }else{
                var url1= Variaveis.getValuesIntent.getStringExtra(Intent.EXTRA_TEXT)
                // A null `EXTRA_TEXT` becomes the string "null" here, which matches no media
                // check. It then falls through to the image or plain-text branches. The checks run
                // in order, so a link containing both ".mp3" and ".mp4" is treated as audio.
                if (url1.toString().contains(".mp3")){
                    GlobalScope.launch {
                        delay(3000)
                        runOnUiThread(Runnable {

                            NewExoplay().iniciar(this@ChatPublicoFirebase,250,url1.toString())

                            pegartumbnail1=null
                            videosPegar=""
                            musics=url1

                        })
                    }
                }else if (url1.toString().contains(".mp4")){
                    GlobalScope.launch {
                        delay(3000)
                        runOnUiThread(Runnable {
                            NewExoplay().iniciar(this@ChatPublicoFirebase,500,url1.toString())

                            pegarValor=1
                            pegartumbnail1=null
                            videosPegar=url1
                            musics=""

                        })
                    }
                }else if (url1.toString().contains("youtu")){

                    var url2=""
                    url2 = if (url1.toString().contains("https://youtu.be")) {
                        url1.toString().replace("https://youtu.be/", "")
                    }else{
                        url1.toString()
                    }

                    val email=DadosBase(this).myDados("email")
                    val nome=DadosBase(this).myDados("nome")
                    val foto=DadosBase(this).myDados("foto")

                    // Without a stored email nothing is posted. Returning here also skips the
                    // online status and group setup at the end of this method.
                    if (email == null) {
                        finish()
                        return
                    }

                    var mensagemx=""

                    val message= mensagemx.replace("&","")
                    val videoParam = URLEncoder.encode(url1.toString(), "UTF-8")
                    val webviewString = "email=" + email + "&mensagem=" + message + " &emojinlike=0 &emojindislike=0" +
                            "&emojincoracao=0&emojinzangado=0&emojinrindo=0&emojinolhocora=0&comentarios=0&imagem=&video=" +
                            videoParam + "&videothumbnail=&nome=" + nome + "&mensagemcomparti=&audio=&foto=" + foto + "&minhafoto=&emaildestinatario=" +
                            email + "&meunome="

                    val url16 = LINK16
                    val stringPostVideo ="email=" + email + "&mensagem=&imagem=&video=" + videoParam + "&nome=" + nome + "&visualizados=&audio=&foto=" + foto

                    val urlVideo = LINK15
                    // The video entry is posted first, then the chat message carrying the same
                    // encoded link.
                    WebViewPostGet().Post_Get(stringPostVideo, urlVideo, this@ChatPublicoFirebase)
                    WebViewPostGet().Post_Get(webviewString, url16, this@ChatPublicoFirebase)

                    Toast.makeText(this@ChatPublicoFirebase, getString(R.string.Compartilhadostore), Toast.LENGTH_LONG).show()
                }else{
                    if (Variaveis.getValuesIntent.type?.startsWith("image/") == true) {

                        GlobalScope.launch {
                            delay(3000)
                            runOnUiThread(Runnable {
                                // This reads the shared intent again inside the delayed block. It
                                // depends on the 6 s reset below firing later than this 3 s wait.
                                PegarGifs(Variaveis.getValuesIntent.getStringExtra(Intent.EXTRA_TEXT))
                            })
                        }

                    }else{
                        GlobalScope.launch {
                            delay(3000)
                            runOnUiThread(Runnable {
                                // This reads the shared intent again inside the delayed block. It
                                // depends on the 6 s reset below firing later than this 3 s wait.
                                exitText!!.setText(Variaveis.getValuesIntent.getStringExtra(Intent.EXTRA_TEXT))
                            })
                        }
                    }
                }
            }
            // Clear the shared intent once it has been handled
            GlobalScope.launch {
                // 6000 ms is longer than every 3000 ms handler above, so those handlers still see
                // the shared extras before the intent is replaced with an empty one.
                delay(6000)
                runOnUiThread(Runnable {
                    Variaveis.getValuesIntent= Intent()
                })
            }
        }

        OnlineOffLine().online(this)
        // Marks the chat as not public on every resume, before the group id is applied.
        FirebaseMensagem.publico=false
        // The group id is copied only when set, so a null id keeps whatever `FirebaseMensagem`
        // already holds.
        if (idGrupo!=null){
            FirebaseMensagem.gupoId=idGrupo
        }
    }

    companion object

}
