/*
 * Runs a form screen where the user picks and crops a photo, optionally a second photo and name,
 * enters a name, number and proposal text, chooses a type and a state, and submits them. The photo
 * click listeners record which slot (escolherFoto) is being filled and start the crop activity.
 * onActivityResult scales and saves the crop, and uploadFile stores the upload's returned value in
 * imagemCarregar or imagemCarregarVice. The type spinner sets maximo and codigo, which salvar
 * later uses for digit checks and the request. salvar validates in a fixed order, sends a GET
 * through an off-screen WebView and a POST through WebViewPostGet, then shows a dialog that opens
 * Candidatos.
 */
package com.peltefen.eleicoes

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.aasqllite.GlideApp
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.AdmobNewView
import com.peltefen.eleicoes.otakuprincipalchat.abretro.Upload
import com.peltefen.eleicoes.otakuprincipalchat.abretro.VerificadoIcon
import com.peltefen.eleicoes.otakuprincipalchat.base.BoqueioAsync
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.PaginaDeBloqueio
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import io.github.rockerhieu.emojicon.EmojiconEditText

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URLEncoder
import java.util.Date

class AdicionarCandidado : AppCompatActivity() {
    /**
     * Request code passed to requestPermissions in permissaoexternalStorage.
     */
    private val MY_PERMISSIONS_REQUEST: Int = 1
    /**
     * String form of the Uri of the last scaled JPEG; onActivityResult sets it just before
     * uploadFile reads it with !!, so that order must be kept.
     */
    private var selectedPath: String? = null

    /**
     * Value returned by the upload for the main photo; it stays null until an upload finishes, and
     * salvar refuses to submit while it is null. It is sent as both foto and imagem.
     */
    private var imagemCarregar: String? = null
    /**
     * Upload result for the second photo; salvar never checks it, and toString() on a null here
     * puts the text "null" into the fotovice parameter.
     */
    private var imagemCarregarVice: String? = null

    /**
     * Either "vice" or "vicenao", set by the photo click listeners before the crop starts;
     * uploadFile copies it to decide which field and view receive the result.
     */
    private var escolherFoto: String? = null


    private lateinit var foto: RoundedImageView
    private lateinit var fotoVice: RoundedImageView

    private lateinit var nome: EmojiconEditText
    private lateinit var nomeVice: EmojiconEditText

    private lateinit var numero: EmojiconEditText
    private lateinit var tipos: Spinner
    private lateinit var estado: Spinner


    private lateinit var propostatexto: EmojiconEditText

    /**
     * Label of the selected type, or null while the placeholder entry is selected.
     */
    private var tipos3: String? = null
    /**
     * Selected state label, or null for the placeholder; salvar replaces a remaining null with the
     * nacional string.
     */
    private var estado3: String? = null


    private val tipos2 = ArrayList<String>()
    private val estado2 = ArrayList<String>()


    /**
     * Code sent as the codigo parameter; each non-placeholder type sets it, and choosing the
     * placeholder later leaves the previous value in place.
     */
    private var codigo: Int? = null
    /**
     * Number of digits the number field must have (2 to 5); 0 disables the range checks in salvar.
     */
    private var maximo: Int? = 0


    fun loadAds() {
        AdmobNewView(this@AdicionarCandidado).loadAds()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_adicionar_candidado)
        supportActionBar!!.setTitle(getString(R.string.adicionarc))
        loadAds()


        foto = findViewById(R.id.foto)
        nome = findViewById(R.id.nome)

        fotoVice = findViewById(R.id.fotoVice)
        nomeVice = findViewById(R.id.nomeVice)

        numero = findViewById(R.id.numero)
        propostatexto = findViewById(R.id.propostatexto)


        // These drawables are the empty-slot images and are reused as error fallbacks when
        // uploadFile loads an uploaded photo.
        GlideApp.with(this@AdicionarCandidado)
                .load(R.drawable.adicionar2)
                .into(foto)
        GlideApp.with(this@AdicionarCandidado)
                .load(R.drawable.adicionar3)
                .into(fotoVice)

        // Asked on every creation; the photo pickers are wired up whether or not the permission is
        // granted.
        permissaoexternalStorage()



        // Marks the main slot so the crop result is uploaded into imagemCarregar and shown in
        // foto.
        foto.setOnClickListener {
            escolherFoto = "vicenao"


            CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .start(this@AdicionarCandidado)
        }


        // Marks the second slot so the crop result goes to imagemCarregarVice and fotoVice.
        fotoVice.setOnClickListener {
            escolherFoto = "vice"


            CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .start(this@AdicionarCandidado)
        }


        tipos = findViewById(R.id.tipo)
        // Only swaps the background while pressed; returning false lets the spinner still handle
        // the touch and open its dropdown.
        tipos.setOnTouchListener(OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                tipos.setBackgroundResource(R.drawable.fundoitensazul)

            } else if (event.action == MotionEvent.ACTION_UP) {
                tipos.setBackgroundResource(R.drawable.fundoitensbranco)

            }
            false
        })
        Spn1()
        estado = findViewById(R.id.estado)
        estado.setOnTouchListener(OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                estado.setBackgroundResource(R.drawable.fundoitensazul)

            } else if (event.action == MotionEvent.ACTION_UP) {
                estado.setBackgroundResource(R.drawable.fundoitensbranco)

            }
            false
        })
        Spn2()
    }


    /**
     * Appends the seven labels in a fixed order with the placeholder first, so a second call would
     * duplicate them. The listener maps each label to a digit count and code, e.g. presidente
     * gives maximo 2, codigo 1, hides estado and shows the second-photo layout; deputf gives
     * maximo 4, codigo 5 with estado visible.
     */
    fun Spn1() {

        val layoutVice: LinearLayout = findViewById(R.id.paraVice)


        tipos2.add(getString(R.string.escolhert))
        tipos2.add(getString(R.string.deputf))
        tipos2.add(getString(R.string.deputs))
        tipos2.add(getString(R.string.senador1))
        tipos2.add(getString(R.string.senador2))
        tipos2.add(getString(R.string.governador))
        tipos2.add(getString(R.string.presidente))

        val adapter = ArrayAdapter(this@AdicionarCandidado, android.R.layout.simple_spinner_dropdown_item, tipos2)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        tipos.adapter = adapter
        tipos.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, posicao: Int, id: Long) {
                val item: String = parent.getItemAtPosition(posicao).toString()
                tipos3 = item

                // Hidden first on every selection, so only presidente and governador leave the
                // second-photo layout visible.
                layoutVice.visibility = View.GONE


                // The placeholder clears tipos3 and disables the digit check, but codigo keeps
                // whatever the last real type set.
                if (tipos3 == getString(R.string.escolhert)) {
                    tipos3 = null
                    estado.visibility = View.GONE
                    maximo = 0

                } else {
                    // The estado spinner is only hidden here, not reset, so an earlier state
                    // choice stays in estado3 and is sent for this type.
                    if (tipos3 == getString(R.string.presidente)) {
                        estado.visibility = View.GONE
                        maximo = 2
                        codigo = 1


                        layoutVice.visibility = View.VISIBLE

                    } else {
                        // Every type other than presidente and the placeholder shows estado, and
                        // salvar then requires a state for it.
                        estado.visibility = View.VISIBLE
                        if (tipos3 == getString(R.string.deputf)) {
                            maximo = 4
                            codigo = 5
                        } else if (tipos3 == getString(R.string.deputs)) {
                            maximo = 5
                            codigo = 6
                        } else if (tipos3 == getString(R.string.senador1)) {
                            maximo = 3
                            codigo = 3
                        } else if (tipos3 == getString(R.string.senador2)) {
                            maximo = 3
                            codigo = 4
                        } else if (tipos3 == getString(R.string.governador)) {

                            maximo = 2
                            codigo = 2


                            layoutVice.visibility = View.VISIBLE
                        }


                    }


                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    /**
     * Fills the state list with the placeholder first and the outros string last; only the
     * placeholder maps back to null.
     */
    fun Spn2() {

        estado2.add(getString(R.string.escolheresta))
        estado2.add("Acre")
        estado2.add("Alagoas")
        estado2.add("Amapá")
        estado2.add("Amazonas")
        estado2.add("Bahia")
        estado2.add("Ceará")
        estado2.add("Distrito Federal")
        estado2.add("Espírito Santo")
        estado2.add("Goiás")
        estado2.add("Maranhão")
        estado2.add("Mato Grosso")
        estado2.add("Mato Grosso do Sul")
        estado2.add("Minas Gerais")
        estado2.add("Pará")
        estado2.add("Paraíba")
        estado2.add("Paraná")
        estado2.add("Pernambuco")
        estado2.add("Piauí")
        estado2.add("Rio de Janeiro")
        estado2.add("Rio Grande do Norte")
        estado2.add("Rio Grande do Sul")
        estado2.add("Rondônia")
        estado2.add("Roraima")
        estado2.add("Santa Catarina")
        estado2.add("São Paulo")
        estado2.add("Sergipe")
        estado2.add("Tocantins")
        estado2.add(getString(R.string.outros))

        val adapter = ArrayAdapter(this@AdicionarCandidado, android.R.layout.simple_spinner_dropdown_item, estado2)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        estado.adapter = adapter
        estado.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, posicao: Int, id: Long) {
                val item: String = parent.getItemAtPosition(posicao).toString()
                estado3 = item
                if (estado3 == getString(R.string.escolheresta)) {
                    estado3 = null
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    /**
     * Starts the sound and a full-screen ad, then finishes at once; the completion listener
     * releases the player after the activity has closed.
     */
    fun cancelar(view: View) {
        AdsTelaCheia(this@AdicionarCandidado).loadAdsTimeline()
        var mp: MediaPlayer? = null
        mp = MediaPlayer.create(this@AdicionarCandidado, R.raw.double_pop2)
        mp.start()
        mp.setOnCompletionListener {
            mp!!.release()
            // Only clears the captured local, so it has no effect outside this listener.
            mp = null
        }
        finish()
    }

    /**
     * Checks run in this order and stop at the first failure: photo uploaded, name filled, number
     * filled, digit range for maximo, type chosen, state chosen where needed. Example: with
     * senador1 selected (maximo 3) and number 42, 42 < 100 sets escolherdigitos2 on the field and
     * returns before anything is sent.
     */
    fun salvar(view: View) {
        AdsTelaCheia(this@AdicionarCandidado).loadAdsTimeline()


        // The sound and ad start on every press, even when validation then fails.
        var mp: MediaPlayer? = null
        mp = MediaPlayer.create(this@AdicionarCandidado, R.raw.double_pop2)
        mp.start()
        mp.setOnCompletionListener {
            mp!!.release()
            mp = null
        }


        if (imagemCarregar == null) {
            Toast.makeText(this@AdicionarCandidado, getString(R.string.fotoc), Toast.LENGTH_LONG).show()
        } else if (nome.text!!.isEmpty()) {
            nome.error = getString(R.string.nomev1)
        } else if (numero.text!!.isEmpty()) {
            numero.error = getString(R.string.numerov)
        } else {
            // Each maximo allows exactly that many digits: 2 gives 10–99, 3 gives 100–999, 4 gives
            // 1000–9999, 5 gives 10000–99999. toInt() expects the field to hold only digits.
            if (maximo == 2) {
                if (numero.text.toString().toInt() < 10) {
                    numero.error = getString(R.string.escolherdigitos)
                    return
                }
                if (numero.text.toString().toInt() > 99) {
                    numero.error = getString(R.string.escolherdigitos)
                    return
                }
            }

            if (maximo == 3) {
                if (numero.text.toString().toInt() < 100) {
                    numero.error = getString(R.string.escolherdigitos2)
                    return
                }
                if (numero.text.toString().toInt() > 999) {
                    numero.error = getString(R.string.escolherdigitos2)
                    return
                }
            }

            if (maximo == 4) {
                if (numero.text.toString().toInt() < 1000) {
                    numero.error = getString(R.string.escolherdigitos3)
                    return
                }
                if (numero.text.toString().toInt() > 9999) {
                    numero.error = getString(R.string.escolherdigitos3)
                    return
                }
            }

            if (maximo == 5) {

                if (numero.text.toString().toInt() < 10000) {
                    numero.error = getString(R.string.escolherdigitos4)
                    return
                }
                if (numero.text.toString().toInt() > 99999) {
                    numero.error = getString(R.string.escolherdigitos4)
                    return
                }
            }



            // With the placeholder type, maximo is 0, so the number passes the range checks
            // unchecked and this toast stops the submission.
            if (tipos3 == null) {
                Toast.makeText(this@AdicionarCandidado, getString(R.string.escolhert), Toast.LENGTH_LONG).show()
            } else {
                // Any real type other than presidente needs a state; presidente may continue with
                // none.
                if (tipos3 != getString(R.string.presidente)) {
                    if (tipos3 != getString(R.string.escolhert)) {
                        if (estado3 == null) {


                            Toast.makeText(this@AdicionarCandidado, getString(R.string.escoleresta), Toast.LENGTH_LONG).show()
                            return
                        }

                    }

                }


                // Reached by presidente with no state chosen, which is then sent as the nacional
                // string.
                if (estado3 == null) {
                    estado3 = getString(R.string.nacional)
                }
                var email: String? = null

                var preferencias: PreferenciasSalvarDados?
                preferencias = PreferenciasSalvarDados(this@AdicionarCandidado)
                // The id stored in preferences is used as the email parameter; without one, the
                // device ANDROID_ID is saved there and used, so later submissions reuse it.
                val dados: MutableMap<*, *> = preferencias.getDadosUsuario()
                val emaill: String? = dados["id"] as String?
                var URL: String
                email = emaill
                if (emaill == null) {
                    var id =
                            Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)

                    preferencias.salvarUsuarioPreferencia(null, id, null)
                    email = id

                }


                var nomeViceS: String? = nomeVice.text.toString()


                // An empty second name is sent as an empty value rather than as missing.
                if (nomeVice.text!!.isEmpty()) {
                    nomeViceS = ""
                }

                // Names, number, state and proposals go through URLEncoder; the photo values,
                // codigo, email and tipo are appended as they are.
                URL =
                        "http://webserver.example:8080/dashboard/php/openfire/addcandidatos.php?" +
                                "fotovice=" + imagemCarregarVice.toString() + "&" +
                                "comentarios=0&" +
                                "codigo=" + codigo.toString() + "&" +
                                "nomevice=" + URLEncoder.encode(nomeViceS, "UTF-8") + "&" +
                                "email=" + email.toString() + "&" +
                                "nome=" + URLEncoder.encode(nome.text.toString(), "UTF-8") + "&" +
                                "numero=" + URLEncoder.encode(numero.text.toString(), "UTF-8") + "&" +
                                "estado=" + URLEncoder.encode(estado3.toString(), "UTF-8") + "&" +
                                "propostas=" + URLEncoder.encode(propostatexto.text.toString(), "UTF-8") + "&" +
                                "apuracao=0&" +
                                "foto=" + imagemCarregar + "&" +
                                "tipo=" + tipos3


                // URLEncoder already turns spaces into +, so this only changes spaces in the raw
                // parts such as tipos3 or the photo values.
                URL = URL.replace(" ", "%20")

                Log.e("VAGA", URL)
                // The WebView is never attached to the layout; loadUrl alone issues the GET, and
                // its response is not read.
                val webView = WebView(this)
                webView.webChromeClient = WebChromeClient()
                webView.loadUrl(URL)
                val dadoss: MutableMap<*, *> = preferencias.getDadosUsuario()
                var nomeudsuario: String? = dadoss["nome"] as String?
                var image: String? = preferencias.getDadosUsuario()["imagemperfil"]


                if (nomeudsuario == null) {
                    nomeudsuario = getString(R.string.eleitor)
                }

                // Built as name, space, number, period, space, then the candidaad string; for name
                // X and number 13 it reads "X 13. " followed by that string.
                var mensagens = nome.text.toString() + " " + numero.text + ". " + getString(R.string.candidaad)




                // Sender email, name and photo come from DadosBase and feed both the sender and
                // recipient fields of the post below.
                val emailS = DadosBase(this@AdicionarCandidado).myDados("email")
                val nomeS = DadosBase(this@AdicionarCandidado).myDados("nome")
                val fotoS = DadosBase(this@AdicionarCandidado).myDados("foto")


                // Form body for the second request: counters start at 0, pontos at 1000, status
                // desaprovado, and imagem reuses the uploaded main-photo value; the message and
                // names are encoded, the other values are not.
                val postData =
                        "email=" + emailS +
                                "&mensagem=" + URLEncoder.encode(mensagens, "UTF-8") +
                                "&emojinlike=0" +
                                "&descricao=Política" +
                                "&emojindislike=0" +
                                "&emojincoracao=0" +
                                "&emojinzangado=0" +
                                "&pontos=1000" +
                                "&emojinrindo=0" +
                                "&emojinolhocora=0" +
                                "&comentarios=0" +
                                "&ads=inativo" +
                                "&verificado=" + VerificadoIcon().usarVerificado(this@AdicionarCandidado) +
                                "&imagem=" + imagemCarregar +
                                "&video=" +
                                "&videothumbnail=" +
                                "&nome=" + URLEncoder.encode(nomeS.toString(), "UTF-8") +
                                "&status=desaprovado" +
                                "&mensagemcomparti=" +
                                "&audio=" +
                                "&foto=" + fotoS +
                                "&minhafoto=" +
                                "&emaildestinatario=" + emailS +
                                "&meunome=" + URLEncoder.encode(nomeS.toString(), "UTF-8")

                WebViewPostGet().Post_Get(
                        postData,
                        "https://webserver.example/dashboard/php/openfire/enviardadosposts2.php",
                        this@AdicionarCandidado
                )



                // Shown right after both requests are started, without waiting for their results;
                // because it cannot be cancelled, the button is the only way out, and it sets
                // Variaveis.atualizarFragmentos before opening Candidatos and closing this screen.
                AlertDialog.Builder(this@AdicionarCandidado, android.R.style.Theme_Material_Dialog_Alert)
                        .setTitle(getString(R.string.alerta2))
                        .setMessage(getString(R.string.adicionadosu))
                        .setCancelable(false)
                        .setNegativeButton("OKAY") { dialog, which ->

                            Variaveis.atualizarFragmentos = "resumo"
                            startActivity(Intent(this@AdicionarCandidado, Candidatos::class.java))
                            finish()
                        }


                        .create()
                        .show()
            }

        }

    }

    /**
     * Both branches make the same request, so the rationale check does not change what happens.
     */
    fun permissaoexternalStorage() {

        if (ActivityCompat.checkSelfPermission(this@AdicionarCandidado, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {


            if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this@AdicionarCandidado, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
            ) {
                ActivityCompat.requestPermissions(
                        this@AdicionarCandidado, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST
                )
            } else {
                ActivityCompat.requestPermissions(
                        this@AdicionarCandidado, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST
                )
            }
        }
    }


    /**
     * Only the crop request code is handled; a cancelled or failed crop changes nothing, so any
     * previously uploaded photo stays in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {


            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                val result: CropImage.ActivityResult = CropImage.getActivityResult(data)

                if (resultCode == Activity.RESULT_OK) {

                    val resultUri: Uri = result.uri
                    File(resultUri.path)
                    val input: InputStream? = this@AdicionarCandidado.contentResolver.openInputStream(resultUri)
                    // Reads the cropped file through the content resolver and decodes it into a
                    // full-size bitmap before scaling.
                    val bitmap = BitmapFactory.decodeStream(input)
                    input?.close()


                    // Limits the longer side to 1000 pixels before saving and uploading.
                    val resize = this@AdicionarCandidado.getResizedBitmap(bitmap, 1000)


                    // Saves the reduced image and uploads it
                    selectedPath = this@AdicionarCandidado.getImageUri(resize).toString()
                    uploadFile()


                }

            }

        }
    }

    // Scales the image so that its longer side equals maxSize, keeping the aspect ratio
    fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
        var width = image.width
        var height = image.height

        // Example: 4000×3000 gives ratio 1.333, so 1000×750; 3000×4000 gives 0.75, so 750×1000. A
        // square image takes the else branch and becomes 1000×1000, and smaller images are scaled
        // up, e.g. 500×400 to 1000×800.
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

    /**
     * Writes the bitmap as a JPEG at quality 50 named by the current time in milliseconds, first
     * under /sdcard/Download and, if that throws, under cacheDir with the same name. The returned
     * Uri is parsed from the bare file path, so its toString() is that path.
     */
    fun getImageUri(inImage: Bitmap): Uri {

        val file = File("/sdcard/Download/")
        if (!file.exists()) {
            file.mkdir()
        }
        val finall = File(
                "/sdcard/Download/" + Date().time + ".jpg"
        )
        try {
            val out = FileOutputStream(finall)
            inImage.compress(
                    Bitmap.CompressFormat.JPEG,
                    50, out
            )
            out.flush()
            out.close()
            Log.e("REDUZIR2", finall.toString())
        } catch (e: Exception) {
            Log.e("REDUZIR2", e.toString())
            val interno = File(cacheDir, finall.name)
            FileOutputStream(interno).use { inImage.compress(Bitmap.CompressFormat.JPEG, 50, it) }
            return Uri.parse(interno.toString())
        }

        return Uri.parse(finall.toString())


    }

    /**
     * escolherFoto is copied before the thread starts, so a later click on the other photo cannot
     * redirect this result. The upload runs off the main thread, and the fields and views are
     * updated back on the UI thread.
     */
    private fun uploadFile() {
        val upload = Upload()
        val escolha = escolherFoto
        Thread(Runnable {

            // Blocks this worker thread until the upload returns; its result is what gets stored
            // and loaded as the image.
            val vid = upload.uploadVideo(selectedPath!!)

            this@AdicionarCandidado.runOnUiThread(Runnable {

                try {
                    if (escolha == "vice") {
                        imagemCarregarVice = vid
                        // Loaded with the application context, so the request is not tied to this
                        // activity's lifecycle; on load failure the empty-slot drawable is shown.
                        GlideApp.with(application)
                                .load(imagemCarregarVice)
                                .error(R.drawable.adicionar3)
                                .into(fotoVice)

                    } else {
                        imagemCarregar = vid
                        GlideApp.with(application)
                                .load(imagemCarregar)
                                .error(R.drawable.adicionar2)
                                .into(foto)
                    }


                } catch (e: Exception) {
                    // Any exception while storing or loading the result is reduced to this toast.
                    Toast.makeText(this@AdicionarCandidado, "ERROR 758", Toast.LENGTH_LONG).show()
                }

            })

        }).start()
    }


    override fun onResume() {
        super.onResume()
        // Checked on every resume; when pegarBlock returns "sim", PaginaDeBloqueio is opened on
        // top, and this activity is not finished.
        if (BoqueioAsync(this@AdicionarCandidado).pegarBlock() == "sim") {
            startActivity(Intent(this@AdicionarCandidado, PaginaDeBloqueio::class.java))
        }
    }
}
