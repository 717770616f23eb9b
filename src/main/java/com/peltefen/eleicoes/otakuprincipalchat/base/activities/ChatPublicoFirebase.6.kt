package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandlerMyDados
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.salvos.UltimaMensagemPuePr
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconsFragment
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.util.Date
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ChatPublicoFirebase : AppCompatActivity(),
    EmojiconGridFragment.OnEmojiconClickedListener,
    EmojiconsFragment.OnEmojiconBackspaceClickedListener {
    private var recyclerView: RecyclerView? = null
    private var SELECT_AUDIO = 4

    var mVideos = false
    var mAudios = false
    val REQUEST_GALLERY_IMAGE = 0
    private var mAdapter2: MyAdapter3? = null

    var webSocketDigitando: WebSocket? = null

    fun instantiateWebSocketDigitando(context: ChatPublicoFirebase) {
        val client = OkHttpClient()
        val request = Request.Builder()
                .url("ws://chat.example:8087")
                .build()
        val socketListener = SocketListenerDigitando(context)
        webSocketDigitando = client.newWebSocket(request, socketListener)
    }

    private var paraEsperar: RelativeLayout? = null

    @Throws(JSONException::class)
    fun rodar(jsonString88: String) {
        var i: Int
        val jsonArray1 = JSONArray(jsonString88)
        var tamanhodalistaaaa = jsonArray1.length()
        if (limite!! > tamanhodalistaaaa) {
            limite = tamanhodalistaaaa
        }
        i = jsonArray1.length() - 1
        while (i >= 0) {
            try {
                val base642 = jsonArray1.getJSONObject(i).optString("mensagem")
                val data222 = Base64.decode(base642, Base64.DEFAULT)
                val codificarr = String(data222, Charset.defaultCharset())

                val jsonObjectDados = JSONObject(codificarr)
                val mensag = ModelMensagem2()
                mensag.nome = jsonObjectDados.optString("nome")
                mensag.imagem = jsonObjectDados.optString("imagem")
                mensag.foto = jsonObjectDados.optString("foto")
                mensag.video = jsonObjectDados.optString("video")
                mensag.audio = jsonObjectDados.optString("audio")
                mensag.videothumbnail = jsonObjectDados.optString("videothumbnail")
                mensag.id = jsonArray1.getJSONObject(i).optString("id")
                mensag.mensagem = jsonObjectDados.optString("mensagem")
                mensag.pontos = jsonObjectDados.optString("pontos")
                mensag.mensagemcompart = jsonObjectDados.optString("mensagemcompart")
                mensag.email = jsonObjectDados.optString("email")
                mensag.alerta = jsonObjectDados.optString("alerta")
                mensag.reserva = jsonObjectDados.optString("reserva")
                mensag.fontemensagem = jsonObjectDados.optString("fontemensagem")
                mensag.corfundo = jsonObjectDados.optString("corfundo")
                mensag.idgrupo = jsonObjectDados.optString("idgrupo")
                mensag.datas = jsonObjectDados.optString("datas")
                mensag.adminis = jsonObjectDados.optString("adminis")
                mensag.vampiro = jsonObjectDados.optString("vampiro")
                mensag.rato = jsonObjectDados.optString("rato")
                mensag.barata = jsonObjectDados.optString("barata")
                mensag.verificado = jsonObjectDados.optString("verificado")
                val bloqueados = DadosOffline().lerFile("bloueadosusers", this)!!
                if (mensag.barata!! != "0" && bloqueados.contains(mensag.barata!!)) {
                    // skip messages from blocked users
                } else if (bloqueados.contains(mensag.email!!)) {
                    // skip messages from blocked users
                } else {
                    val meuEmail = DadosBase(this).myDados("email")

                    if (mensag.rato!! != "0" && mensag.rato!!.contains(meuEmail!!)) {
                        // skip messages hidden from the current user
                    } else {
                        val ultimaMens = UltimaMensagemPuePr(this)
                        ultimaMens.salvarMensagemPreferencia(mensag.mensagem, "nada")

                        emailler = mensag.email
                        Log.e("ERRROS", mensag.nome.toString())

                        if (
                            listamensagens!!.size > 0) {
                            if (listamensagens!![listamensagens!!.size - 1].nome == mensag.nome && listamensagens!![listamensagens!!.size - 1].mensagem == mensag.mensagem && listamensagens!![listamensagens!!.size - 1].imagem == mensag.imagem && listamensagens!![listamensagens!!.size - 1].audio == mensag.audio && listamensagens!![listamensagens!!.size - 1].video == mensag.video) {
                                // duplicate of the last message, ignore
                            } else {
                                val dbHandler = DBHandlerMyDados(this, idGrupo)
                                dbHandler.addNovaMensagem(mensag.nome,
                                        mensag.video,
                                        mensag.mensagem,
                                        mensag.foto,
                                        mensag.pontos,
                                        mensag.email,
                                        mensag.mensagemcompart,
                                        mensag.audio,
                                        mensag.imagem,
                                        mensag.emaildestinatario,
                                        mensag.idgrupo,
                                        mensag.fontemensagem,
                                        mensag.corfundo,
                                        mensag.datas,
                                        mensag.reserva,
                                        mensag.rato,
                                        mensag.vampiro)

                                listamensagens!!.add(mensag)
                            }
                        } else {

                            val dbHandler = DBHandlerMyDados(this, idGrupo)
                            dbHandler.addNovaMensagem(mensag.nome,
                                    mensag.video,
                                    mensag.mensagem,
                                    mensag.foto,
                                    mensag.pontos,
                                    mensag.email,
                                    mensag.mensagemcompart,
                                    mensag.audio,
                                    mensag.imagem,
                                    mensag.emaildestinatario,
                                    mensag.idgrupo,
                                    mensag.fontemensagem,
                                    mensag.corfundo,
                                    mensag.datas,
                                    mensag.reserva,
                                    mensag.rato,
                                    mensag.vampiro)

                            listamensagens!!.add(mensag)
                        }

                    }

                }


            } catch (ee: Exception) {
                Log.e("ERRROS", ee.toString())
            }
            i--
        }
        mAdapter2 = MyAdapter3(listamensagens!!)
        recyclerView!!.adapter = mAdapter2
        linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager!!.reverseLayout = false
        linearLayoutManager!!.stackFromEnd = true
        recyclerView!!.layoutManager = linearLayoutManager
        paraEsperar!!.visibility = View.GONE

    }

    private var handler: Handler? = null

    fun reloadLoop() {
        handler = Handler()
        val runnable = object : Runnable {
            override fun run() {
                try {
                    if (linearLayoutManager != null) {
                        if (linearLayoutManager!!.findLastCompletelyVisibleItemPosition() + 5 == mAdapter2!!.itemCount
                                || linearLayoutManager!!.findLastVisibleItemPosition() + 2 == mAdapter2!!.itemCount
                                || linearLayoutManager!!.findFirstCompletelyVisibleItemPosition() + 3 == mAdapter2!!.itemCount) {
                            recyclerView!!.scrollToPosition(mAdapter2!!.itemCount - 1)
                        }
                    } else {
                        recyclerView!!.scrollToPosition(mAdapter2!!.itemCount - 1)
                    }
                } catch (e: java.lang.Exception) {

                }

                if (handler != null) {
                    handler!!.postDelayed(this, 5000) //set for 5sec
                }
            }
        }
        handler!!.postDelayed(runnable, 5000) //5sec

    }

    fun instantiateWebSocket(context: ChatPublicoFirebase) {
        val client = OkHttpClient()
        val request = Request.Builder()
                .url("ws://chat.example:8089")
                .build()
        val socketListener = SocketListener(context)
        webSocket = client.newWebSocket(request, socketListener)
    }

    private val MY_PERMISSIONS_REQUEST = 0

    fun permissaoexternalStorage() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this as Activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST)

            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this as Activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST)
            }
        }

    }


    fun myFotos() {
        permissaoexternalStorage()
        CropImage.activity()
                .setInitialCropWindowPaddingRatio(0f)
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(this)

    }

    fun myFotos2(v: View) {
        dialog!!.dismiss()
        permissaoexternalStorage()
        val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(photoPickerIntent, REQUEST_GALLERY_IMAGE)
    }

    private var SELECT_VIDEO = 3

    var email: String? = null
    var nome: String? = null


    private var emailler: String? = null
    private var dialog: BottomSheetDialog? = null

    private var listamensagens: MutableList<ModelMensagem2>? = null

    var paraEditText: LinearLayout? = null

    var idGrupo: String? = null

    var linearLayoutManager: LinearLayoutManager? = null
    private var limite: Int? = null
    private var pegarValor = 0

    private var barata: String? = null
    private var rato: String? = null


    fun myaudios() {
        mAudios = true
        pegarValor = 3
        val intent = Intent()
        intent.type = "audio/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(intent, SELECT_AUDIO)

    }

    fun myvideos() {
        mVideos = true
        pegarValor = 1
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        intent.type = "video/*"
        startActivityForResult(Intent.createChooser(intent, "Select a Video "), SELECT_VIDEO)

    }

    fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
        var width = image.width
        var height = image.height

        val bitmapRatio = width.toFloat() / height.toFloat()
        if (bitmapRatio > 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
        }
        return Bitmap.createScaledBitmap(image, width, height, true)
    }


    fun getImageUri(inImage: Bitmap): Uri {
        val dir = File("/sdcard/Download/")
        if (!dir.exists()) {
            dir.mkdir()
        }
        val file = File("/sdcard/Download/"+ Date().time.toString()+".jpg")

        try {
            val fOut = FileOutputStream(file)
            inImage.compress(Bitmap.CompressFormat.JPEG,50, fOut)
            fOut.flush()
            fOut.close()
        }catch (ee:Exception){

        }

        return Uri.parse(file.toString())
    }

    private var webSocket: WebSocket? = null
    var pegartumbnail1: String? = null
    var pegarImagem1: String? = null

}
