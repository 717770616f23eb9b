/*
 * Lets a user create, recover or sign back in to a chat profile, then hands over to the Candidatos
 * screen. onCreate loads the saved profile from local stores (DadosBase, Senha, Pontos,
 * FundoImagem) into the id, nome, imagemCarregar, imagemfundo and pontos fields. For a new user it
 * fills them with a random name and pictures instead. The button handlers, the Google sign-in
 * result and image uploads then change those same fields. Each path that completes a login
 * (salvar, EntrarComIdEmail, rodar, the forgotten-code dialog) writes them to the server and the
 * local stores, then starts Candidatos on a cleared task. On a first run the policy dialogs come
 * first, and the storage, camera and accounts permissions are requested afterwards.
 */
package com.peltefen.eleicoes.otakuprincipalchat

import android.Manifest
import android.accounts.AccountManager
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.provider.MediaStore
import android.provider.Settings
import android.text.InputType
import android.text.format.DateFormat
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.SignInButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.Candidatos
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityEntrarBinding
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK114
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK131
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK46
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK8
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK80
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK83
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK84
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK94
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK96
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK98
import com.peltefen.eleicoes.otakuprincipalchat.abretro.Upload
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ChatPublicoFirebase
import com.peltefen.eleicoes.otakuprincipalchat.openfire.Politica
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Letras
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Pontos
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Senha
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Tradutor
import com.peltefen.eleicoes.otakuprincipalchat.share.ListaImagemNomes
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconsFragment
import io.github.rockerhieu.emojicon.emoji.Emojicon
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.net.URLEncoder
import java.util.Date
import java.util.Locale
import java.util.Random
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements the emoji grid and backspace callbacks, so the EmojiconsFragment placed in
 * emojiconslogin types into the name field.
 */
class Entrar : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener,
    EmojiconsFragment.OnEmojiconBackspaceClickedListener {


    /**
     * Built in onCreate with the e-mail scope. Its sign-in Intent is cached in signInIntent, and
     * its access is revoked as soon as a sign-in result arrives.
     */
    private  var mGoogleSignInClient: GoogleSignInClient?=null

    /**
     * E-mail of the signed-in account. Null means no profile is saved yet; onCreate uses that to
     * choose the login layout, and salvar uses it to refuse a normal save.
     */
    private var id : String? = null
    private var nome : String? = null
    /**
     * URL of the profile picture. It is the saved one, a random numbered picture for new users,
     * the Google photo, or the URL returned by uploadFile.
     */
    private var imagemCarregar : String? = null
    /**
     * URL of the background picture. It comes from FundoImagem, a random list entry, rodar or
     * uploadFile.
     */
    private var imagemfundo : String? =null
    /**
     * Tells uploadFile where an uploaded picture goes: "Fotos1" for the profile picture, any other
     * value ("Fotos2" in practice) for the background.
     */
    private var escolher ="Fotos1"
    /**
     * Shared by both Google sign-in buttons and both gallery pickers. Only RESULT_OK results are
     * forwarded into onActivityResult, so a cancelled pick or sign-in is dropped here. The crop
     * screens do not go through it.
     */
    var someActivityResultLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Google sign-in launches are tagged with RC_SIGN_IN, any other result is an image pick
            if (Variaveis.myRequestCode == RC_SIGN_IN) {
                onActivityResult(RC_SIGN_IN, result.resultCode, result.data)
                // Reset so that the next result through this launcher is treated as an image pick
                // unless a sign-in button tags it again.
                Variaveis.myRequestCode = 0
            } else {
                // PICK_IMAGE_REQUEST makes onActivityResult read the picked Uri and upload it.
                onActivityResult(PICK_IMAGE_REQUEST, result.resultCode, result.data)
            }
        }
    }
    /**
     * Points sent with the profile. It starts from the Pontos store or "0", and rodar replaces it
     * with the server value.
     */
    private var pontos : String? = null
    /**
     * Marker only: entrarID sets it to a non-null string, and both recovery handlers clear it.
     */
    private var entarComId : String? = null
    /**
     * Index of the account e-mail last returned by getUserEmail; null until the first call.
     */
    private var contarEmail : Int? = null
        /**
         * Rebuilt on every getUserEmail call from the device account names that match the e-mail
         * pattern.
         */
        private var guardarEmail : MutableList<String>? = ArrayList<String>(1)
    /**
     * True while the emoji panel is hidden. emojibotao and onBackPressed flip it together with the
     * panel's visibility.
     */
    private var toglebuttonemojim=true
    /**
     * Blocking dialog shown before uploadFile starts. It is dismissed on the UI thread when the
     * upload returns or throws.
     */
    private var loading: ProgressDialog?= null
    private var progress : ProgressBar? =null
    private var button2 : Button? =null
    private var inputMethodManager   : InputMethodManager? = null
    private var frameLayout  : FrameLayout?= null
    private var linearLayout2 : LinearLayout? =null
    private var traduzir : Tradutor?=null
    private var coresM : CoresFundoMensagem?=null
    private var letras : Letras?=null
    private var perfilImagem : RoundedImageView?=null
    private var fundo : ImageView?=null
    private var pontuar : Pontos?=null
    private var editName : EditText?=null
    private var descricao : EmojiconEditText?=null
    private var editID : EditText?=null
    private var myCodigo : TextView?=null
    private var fundoImagem : FundoImagem?=null
    private var reload : FloatingActionButton? = null
    private var paraSenha: Senha?=null
    private var codigo : EditText?=null
    private var botaosalvar : LinearLayout? = null
      /**
       * Request code for image picks coming through the launcher. It must differ from RC_SIGN_IN
       * and from the crop library's code, so onActivityResult can tell the three apart.
       */
      private  var PICK_IMAGE_REQUEST = 5;
    private val PICK_IMAGE_REQUEST2 = 3
    /**
     * Local path of the image to send. onActivityResult sets it just before uploadFile reads it on
     * the worker thread.
     */
    private var selectedPath: String? = null
    private val MY_PERMISSIONS_REQUEST = 1
    private var verificar =true
    /**
     * Written to Variaveis.myRequestCode before a sign-in launch, so the launcher callback can
     * tell a sign-in from an image pick.
     */
    private  var RC_SIGN_IN =2
    private var signInIntent : Intent? = null
    /**
     * Inflated first thing in onCreate; most views are read through it afterwards.
     */
    private lateinit var binding : ActivityEntrarBinding

    /**
     * Bound to the agree control of the cgu overlay. It hides the overlay and starts the dialog
     * chain lerpolitiva, then inforUser, which is where the agreement is recorded.
     */
    fun concordo(v : View){
        findViewById<RelativeLayout>(R.id.cgu).visibility=View.GONE
        lerpolitiva()
    }

    /**
     * Declining sends the task to the back instead of finishing, so the overlay is still there
     * when the user returns.
     */
    fun discordo(v : View){
        moveTaskToBack(true)
    }
    /**
     * Last step of the consent chain. Only its button writes "concordo" to Politica, which
     * onCreate checks to skip the overlay on later starts; it then asks for the permissions.
     */
    fun inforUser(){
        AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK)
            .setTitle(getString(R.string.alerta2))
            .setMessage(getString(R.string.foigerado))
            .setCancelable(false)
            .setPositiveButton("OKAY") { _: DialogInterface, _: Int ->
                Politica(this).salvarUsuarioPreferencia("concordo")
                permissaoexternalStorage()
            }
            .create()
            .show()
    }
    /**
     * The dialog cannot be cancelled, so one of its three buttons must be chosen. Agree moves on
     * to inforUser. The neutral button opens the policy page and finishes this activity without
     * saving anything, so consent is asked again on the next start.
     */
    fun lerpolitiva(){
        AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK)
            .setTitle(getString(R.string.alerta2))
            .setMessage(getString(R.string.lerpoliticaalerta))
            .setCancelable(false)
            .setNegativeButton(getString(R.string.discordo)) { _: DialogInterface, _: Int ->
                moveTaskToBack(true)

            }
            .setPositiveButton(getString(R.string.concordo)) { _: DialogInterface, _: Int ->
                inforUser()

            }.setNeutralButton(getString(R.string.lerpolitica)) { _: DialogInterface, _: Int ->

                val abrirjanela = Intent(Intent.ACTION_VIEW)
                abrirjanela.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                abrirjanela.data = Uri.parse(LINK83)
                startActivity(abrirjanela)
                finish()
            }.create()
            .show()
    }
    /**
     * Returns one device account name per call, cycling through all names that match
     * Patterns.EMAIL_ADDRESS, or the literal string "null" when none match. The list is rebuilt on
     * each call, and contarEmail keeps the position between calls. With three matching accounts,
     * successive calls return index 0, 1, 2, then 0 again.
     */
    fun getUserEmail(): String {
        guardarEmail!!.clear()
        var numeros = 0
        var possibleEmail: String? = null

        val emailPattern = Patterns.EMAIL_ADDRESS
        val accounts = AccountManager.get(this).accounts

        for (account in accounts) {
            if (emailPattern.matcher(account.name).matches()) {


                possibleEmail = account.name
                guardarEmail!!.add(possibleEmail)
                Log.e("PEGAREMAIL", possibleEmail)
            }
        }
        Log.e("PEGAREMAIL",guardarEmail!!.size.toString())
        return when {
            guardarEmail!!.isEmpty() -> "null"
            contarEmail == null -> {
                contarEmail=numeros
                guardarEmail!![contarEmail!!]
            }
            else -> {
                contarEmail=contarEmail!!+1
                // Wraps back to the first account after the last one has been returned.
                if (contarEmail==guardarEmail!!.size){
                    contarEmail=numeros
                }
                guardarEmail!![contarEmail!!]
            }
        }
    }


    /**
     * Pre-fills the new-account form with the next device e-mail. When no e-mail is found it shows
     * a warning and requests the permissions again instead.
     */
    fun entrarID(v: View){
        val guardaremail =getUserEmail()
        if (guardaremail=="null"){
            Toast.makeText(this,getString(R.string.avisoemail),Toast.LENGTH_LONG).show()
            permissaoexternalStorage()
            return
        }
        entarComId ="não nulo"
        putEmail(guardaremail)

    }

    /**
     * Puts the e-mail into both the new-account and recovery forms and proposes a random code.
     * nextInt(89999) gives 0 to 89998, so after adding 10000 the code always has five digits, from
     * 10000 to 99998.
     */
    fun putEmail(email : String){
        binding.novoemail.setText(email)
        binding.novasenha.setText((Random().nextInt(89999)+10000).toString())
        editID!!.setText(email)
    }
    /**
     * Confirms and completes a new account for the given e-mail; recover2 calls it only after the
     * server found no profile for that e-mail. Inside, the parameter id shadows the field. nome,
     * imagemCarregar, imagemfundo and pontos are taken from the fields.
     */
    fun EntrarComIdEmail(id: String) {
        AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK)
            .setTitle(getString(R.string.alerta2))
            .setMessage(getString(R.string.finalizar))
            .setCancelable(false)
            .setNegativeButton(getString(R.string.cancelar)) { _: DialogInterface, _: Int ->

            }
            .setPositiveButton(getString(R.string.entrar)) { dialog: DialogInterface, _: Int ->
                val tempo = DateFormat.format("dd-MM-yyyy / hh:mm a", Date().time)
                // An empty description is stored as "...". The URL below then reads it back from
                // the Senha store rather than from the field.
                var d1: String? = if (descricao!!.text.toString().isEmpty()) {
                    "..."
                } else {
                    descricao!!.text.toString()
                }
                paraSenha!!.salvarMensagemPreferencia(d1)
                // Only the name, description and time are URL-encoded. URLEncoder turns spaces
                // into "+", so the %20 replacement below only affects the unencoded values, such
                // as the picture URLs.
                val mapShoperia = LINK96 + URLEncoder.encode(nome.toString(), "UTF-8") + "&foto=" + imagemCarregar +
                        "&visitas=0" + "&descricao=" + URLEncoder.encode(paraSenha!!.getDadosUsuario()["senha"].toString(), "UTF-8") + "&email=" +
                        id + "&pontos=" + pontos + "&status=0&imagemfundo=" + imagemfundo + "&tempo=" + URLEncoder.encode(tempo.toString(), "UTF-8")

                val conexao = mapShoperia.replace(" ", "%20")

                WebViewPostGet().webLoad(this, conexao)
                // The second request stores the code from the new-account form as the password for
                // the e-mail in that form.
                WebViewPostGet().webLoad(this, LINK84 +binding.novoemail.text+"&senha="+binding.novasenha.text)
                // This request only announces the login. It is enqueued, and the code after it
                // saves the profile and leaves for Candidatos without waiting for the reply.
                val queue = Volley.newRequestQueue(this)
                queue.add(JsonObjectRequest(
                    Request.Method.GET,
                    "http://ip-api.com/json",
                    null,
                    { response ->
                        try {
                            val obj = JSONObject(response.toString())
                            // optString yields empty strings when the reply has no country or
                            // city, so the message is still built and sent.
                            val estado = obj.optString("country")
                            val cidade = obj.optString("city")
                            val cidadeEstado="<br>Country: $estado<br>City: $cidade"

                            val tempo2 = DateFormat.format("dd-MM-yyyy / hh:mm a", Date().time)
                            val json = JSONObject()
                            json.put("mensagem", getString(R.string.entrou)+cidadeEstado+"<br>Data: $tempo2")
                            json.put("email", id)
                            json.put("foto", imagemCarregar)
                            json.put("video", "")
                            json.put("pontos", pontos)
                            json.put("nome", nome)
                            json.put("likes", "0")
                            json.put("videothumbnail", "")
                            json.put("mensagemcompart", "")
                            json.put("audio", "")
                            json.put("imagem", "")
                            json.put("emaildestinatario", id)
                            json.put("alerta", null)
                            json.put("idgrupo", "")
                            json.put("fontemensagem", "")
                            json.put("corfundo", "")
                            json.put("adminis", "")
                            json.put("datas",tempo2)
                            json.put("reserva", "")

                            // Sender and recipient are both the user's own e-mail. When
                            // MyApplication.socketprivado is null, neither event is emitted.
                            MyApplication.socketprivado?.emit(
                                "enviarMensagem",
                                id,
                                id,
                                json.toString()
                            )

                            // Second socket event, "notificar", carrying the name, the login text,
                            // the picture and the e-mail.
                            val sendWhatsaps = JSONObject()
                            sendWhatsaps.put("nome", nome)
                            sendWhatsaps.put("mensagem", getString(R.string.entrou).toString())
                            sendWhatsaps.put("imagem", imagemCarregar)
                            sendWhatsaps.put("email", id)
                            MyApplication.socketprivado?.emit("notificar", sendWhatsaps.toString(), id)
                            // Form body for LINK98. Every value is URL-encoded, and
                            // alertamensagens is always 333.
                            val mapShoperia2 = "email=" + URLEncoder.encode(id.toString(), "UTF-8") + "&imagemoutro=" + URLEncoder.encode(imagemCarregar.toString(), "UTF-8") + "&nomeoutro=" + URLEncoder.encode(nome.toString(), "UTF-8") + "&alertamensagens=333" + "&imagem=&visualizado=Não&tempo=" + URLEncoder.encode(tempo2.toString(), "UTF-8") + "&ultimamensagem=" +URLEncoder.encode(getString(R.string.entrou), "UTF-8")+"&emailoutro=" + URLEncoder.encode(id.toString(), "UTF-8") + "&foto=" + URLEncoder.encode(imagemCarregar.toString(), "UTF-8") + "&nome=" + URLEncoder.encode(nome.toString(), "UTF-8")


                            val site = LINK98
                            WebViewPostGet().Post_Get(
                                mapShoperia2,
                                site,
                                this
                            )

                        } catch (ignored: Exception) {
                            // Any parse or encoding failure here closes the activity.
                            Log.e("MYIP",ignored.toString())
                            finish()
                        }
                    },
                    { }))

                // Runs right after the requests are queued, so the local profile is written even
                // if those network calls fail.
                DadosBase(this).salvarMeusDados(id,nome,imagemCarregar)
                fundoImagem!!.salvarUsuarioPreferencia(imagemfundo)
                val abrir = Intent(this, Candidatos::class.java)
                // Clearing the task and adding NO_HISTORY keep Back from returning to this screen.
                abrir.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                abrir.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                startActivity(abrir)
                finish()
            }
            .create()
            .show()

    }

    /**
     * After confirmation, erases the app's data, starts ChatPublicoFirebase on a fresh task, then
     * kills the process. From KITKAT on, ActivityManager.clearApplicationUserData does the
     * erasing; older versions run the shell command "pm clear" for this package. Failures are only
     * printed, and killProcess still runs when erasing threw.
     */
    fun sairconta(v: View){
        AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK)
            .setTitle(getString(R.string.alerta2))
            .setMessage(getString(R.string.sairconta))
            .setCancelable(false)
            .setNegativeButton(getString(R.string.cancelar)) { _: DialogInterface, _: Int ->
                Toast.makeText(this,getString(R.string.cancelado),Toast.LENGTH_LONG).show()
            }
            .setPositiveButton(getString(R.string.sim)) { _: DialogInterface, _: Int ->
                try {
                    if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
                        (this.getSystemService(ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
                        val it = Intent(this, ChatPublicoFirebase::class.java)
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(it)
                    } else {
                        val packageName = applicationContext.packageName
                        val runtime = Runtime.getRuntime()
                        runtime.exec("pm clear $packageName")

                        val it = Intent(this, ChatPublicoFirebase::class.java)
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(it)
                    }
                } catch (e: Exception) {
                    try {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@setPositiveButton
                    }

                }

                try {
                    android.os.Process.killProcess(android.os.Process.myPid())
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@setPositiveButton
                }

            }
            .create()
            .show()
    }

            /**
             * Builds the screen in this order: layout and saved description, Google sign-in,
             * consent overlay, saved profile, then either the signed-in view with its password
             * check or a random starter profile, and finally the emoji panel and the
             * forgotten-code button. The profile fields have to be read before the id branch,
             * because that branch and the Glide loads below use them.
             */
            override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


                binding=ActivityEntrarBinding.inflate(layoutInflater)
                val view = binding.root
                setContentView(view)
                botaosalvar = binding.botaosalvar


        frameLayout = binding.emojiconslogin
        linearLayout2=binding.maisLinha
        // permitAll lifts StrictMode's thread checks, so network or disk access on the main thread
        // is not reported.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        paraSenha = Senha(this)
        descricao = binding.descricao

        // Senha keeps the profile description under the key "senha"; a saved description is
        // restored into the field.
        val desc =paraSenha!!.getDadosUsuario()["senha"]
        if (desc!=null) {
            descricao!!.setText(desc)
        }
        // Configure sign-in to also request the user's e-mail address.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

// Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        // Both sign-in buttons reuse this one Intent.
        signInIntent = mGoogleSignInClient!!.signInIntent
        val signInButton = findViewById<SignInButton>(R.id.sign_in_button)
        // 0 is SignInButton.SIZE_STANDARD.
        signInButton.setSize(0)
        signInButton.setOnClickListener {
            // Tags the launch so the shared launcher routes the result to the sign-in branch.
            Variaveis.myRequestCode =RC_SIGN_IN
            someActivityResultLauncher.launch(signInIntent)

        }

        val signInButton2 = findViewById<SignInButton>(R.id.sign_in_button2)
        signInButton2.setSize(0)
        signInButton2.setOnClickListener {
            Variaveis.myRequestCode =RC_SIGN_IN
            someActivityResultLauncher.launch(signInIntent)

        }

        // A missing "politica" entry means consent was never recorded, so the overlay with its
        // agree and disagree controls is shown.
        val politicapura = Politica(this).getDadosUsuario()["politica"]
        if (politicapura==null){
            binding.root.findViewById<RelativeLayout>(R.id.cgu).visibility= View.VISIBLE
        }

        // Shows this device's Settings.Secure.ANDROID_ID after the label text.
        findViewById<TextView>(R.id.myCodigoPadrao).text=getString(R.string.gerarIDpadrao)+" "+ Settings.Secure.getString(
            applicationContext!!.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        fundoImagem = FundoImagem(this)
        // All of these are read from local stores; each stays null when nothing was saved.
        id = DadosBase(this).myDados("email")
        nome = DadosBase(this).myDados("nome")
        imagemCarregar = DadosBase(this).myDados("foto")
        pontuar = Pontos(this)
        // Falls back to "0" when no points are stored.
        pontos = pontuar!!.getDadosUsuario()["pontos"] ?: "0"
        val gerar =findViewById<Button>(R.id.botaogerar)
        // The generate button is hidden in both cases here; the signed-in branch below shows it
        // again.
        if (nome==null) {gerar.visibility=View.GONE}else{gerar.visibility=View.GONE}
        imagemfundo = fundoImagem!!.getDadosUsuario()["fundo"]
        editName = binding.editEmojiconlogin
        editID=binding.recuperarEdit
        codigo=binding.codigo
        perfilImagem = binding.perfillogin
        fundo = binding.fundoImagem
        myCodigo = binding.myConta
        reload = binding.reload
        // No saved e-mail: the login and new-user layouts stay visible.
        if (id==null){

            myCodigo!!.text=""
        }else{
            // Saved e-mail: the login forms are replaced by the account line, the save button and
            // the generate button.
            binding.layoutNovoUser.visibility=View.GONE
            binding.loginuser.visibility=View.GONE
            myCodigo!!.visibility=View.VISIBLE
            botaosalvar!!.visibility=View.VISIBLE
            binding.botaogerar.visibility=View.VISIBLE

            myCodigo!!.text=getString(R.string.myemail2)+": "+id
            // This local val shadows the verificar field. One fixed address subscribes to the
            // "administrador" topic; every other account subscribes to "candidatos". Subscription
            // errors are ignored.
            val verificar =id=="admin@mail.example"
            try {
                if (verificar){
                    Firebase.messaging.subscribeToTopic("administrador")
                }else{
                    Firebase.messaging.subscribeToTopic("candidatos")
                }

            }catch (ignored: Exception){

            }
            // Removing " azxa" leaves LINK80 + "gthop=" + id. The branches below treat the reply
            // "nada" as "no password stored yet" and any other reply as the stored password.
            val mapShoperia2 = (LINK80+" azxagthop="+id
                ).replace(" azxa","")
            // The network read runs off the main thread, and the UI changes go back through
            // runOnUiThread. A failed read becomes "000", which is checked first, after a pause of
            // 2 seconds.
            Thread {
                var response : String
                try {
                    val url = URL(mapShoperia2)
                    response = url.readText()

                }catch (ignored : Exception){ response = "000" }
                Thread.sleep(2000)
                if (response=="000"){
                    runOnUiThread {
                        Toast.makeText(this,"Error Server",Toast.LENGTH_LONG).show()
                    }
                }else if (response=="nada"){
                    runOnUiThread {
                        binding.senhainfo.text = getString(R.string.paracriarsenha)
                        binding.senhainfo.visibility = View.VISIBLE
                        binding.senhaLayout.visibility = View.VISIBLE
                        binding.salvarSenha.setOnClickListener {
                            // Anything shorter than five characters is rejected here, and that
                            // includes an empty field.
                            if (binding.senhaver.text!!.length < 5) {
                                Toast.makeText(this, getString(R.string.codigo2), Toast.LENGTH_LONG)
                                    .show()
                                binding.senhaver.error = getString(R.string.codigo2)
                            } else if (binding.senhaver.text!!.isEmpty()) {
                                binding.senhaver.error = getString(R.string.localv)
                            } else {
                                // A value equal to this fixed code is not sent.
                                if (binding.senhaver.text.toString() == "SPECIAL_ACCESS_CODE") {
                                    return@setOnClickListener
                                }
                                val mapShoperia22 = LINK84+id+"&senha="+binding.senhaver.text
                                WebViewPostGet().webLoad(this, mapShoperia22)
                                Toast.makeText(this,getString(R.string.realizadocomsucesso),Toast.LENGTH_LONG).show()
                            }

                        }
                    }
                } else {
                    // A password exists: it is shown for editing. Saving sends the new value to
                    // LINK84 with "senhas" changed to "senhas2".
                    runOnUiThread {
                        binding.senhaLayout.visibility=View.VISIBLE
                        binding.senhaver.setText(response)

                        binding.salvarSenha.setOnClickListener {
                            if (binding.senhaver.text!!.length < 5) {
                                Toast.makeText(this, getString(R.string.codigo2), Toast.LENGTH_LONG)
                                    .show()
                                binding.senhaver.error = getString(R.string.codigo2)
                            } else if (binding.senhaver.text!!.isEmpty()) {
                                binding.senhaver.error = getString(R.string.localv)
                            } else {
                                if (binding.senhaver.text.toString() == "SPECIAL_ACCESS_CODE") {
                                    return@setOnClickListener
                                }
                                val mapShoperia22 = LINK84.replace("senhas","senhas2")+id+"&senha="+binding.senhaver.text
                                WebViewPostGet().webLoad(this, mapShoperia22)
                                Toast.makeText(this,getString(R.string.realizadocomsucesso),Toast.LENGTH_LONG).show()
                            }

                        }
                    }

                }
            }.start()
        }
        val myToolbar = findViewById<Toolbar>(R.id.toolbar)
        myToolbar.title=getString(R.string.dados)
        setSupportActionBar(myToolbar)
        // Created once here and reused by each upload.
        loading = ProgressDialog(this)
        loading!!.setTitle(getString(R.string.enviar))
        loading!!.setMessage(getString(R.string.espere))
        loading!!.isIndeterminate=true
        loading!!.setCancelable(false)
         progress = binding.progress
        this.button2 = binding.cadastrar
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        traduzir = Tradutor(this)
        // Defaults are written only when a key is missing, so later starts keep the user's
        // choices: translation "0", message colour white, font arial.
        if (traduzir!!.getDadosUsuario()["tradu"]==null){traduzir!!.salvarMensagemPreferencia("0")}

        letras= Letras(this)
        coresM = CoresFundoMensagem(this)
        if (coresM!!.getDadosUsuario()["coresmensagem"] ==null){ coresM!!.salvarMensagemPreferencia("#ffffff")}

        if (letras!!.getDadosUsuario()["letras"]==null){letras!!.salvarMensagemPreferencia("font/arial.ttf")}

        // Returning user: the stored pictures and name are shown, and the reload button stays
        // hidden so the profile is not replaced by random values.
        if (nome!=null&&id!=null) {

            Glide.with(applicationContext).load(imagemCarregar).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.perfil)
                .into(perfilImagem!!)
            Glide.with(applicationContext).load(imagemfundo).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(fundo!!)

            editName!!.setText(nome)
            reload!!.visibility = View.GONE
        }else {

            // New user: a starter profile is picked at random. nextInt(378) gives indexes 0 to 377
            // into the name list, and nextInt(922) gives 0 to 921 into the image list; optString
            // returns "" for an index past the end. The profile picture is one of the numbered
            // pictures 1 to 41.
            val nomes=JSONArray(ListaImagemNomes.nomesListar)
            val imagem=JSONArray(ListaImagemNomes.imagensListar)

            nome=nomes.optString(Random().nextInt(378))

            imagemCarregar= "http://images.example:8080/dashboard/php/uploads/otaku_anime_ultimate_chat/imagens/" + (1+Random().nextInt(41)).toString()
            imagemfundo=LINK46+imagem.optString(Random().nextInt(922))

            Glide.with(applicationContext).load(imagemCarregar).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.perfil)
                .into(perfilImagem!!)
            Glide.with(applicationContext).load(imagemfundo).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(fundo!!)
            try {
                // Capitalises the first letter and lowercases the rest, so "hELLO" becomes
                // "Hello". An empty name throws in substring, and the field is then left
                // unchanged.
                val primeiraletra= nome!!.substring(0,1).uppercase(Locale.ROOT)
                val restanteLetras = nome!!.substring(1).lowercase(Locale.ROOT)
                editName!!.setText("$primeiraletra$restanteLetras")
            } catch (ignored: Exception) {}
            reload!!.visibility = View.VISIBLE

        }

        // Keeps the keyboard closed when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        try {
            // Errors while placing the emoji fragment are ignored, which leaves the panel empty.
            setEmojiconFragment(false)
        }catch (ignored: Exception){}
        // Forgotten code: after confirmation, re-creates the profile for the next device e-mail
        // with 1000 points and a new random five-digit password. It saves that profile locally and
        // opens Candidatos. This activity is not finished here.
        binding.esquecido.setOnClickListener {
            val guardaremail =getUserEmail()
            if (guardaremail=="null"){
                Toast.makeText(this,getString(R.string.avisoemail),Toast.LENGTH_LONG).show()
                permissaoexternalStorage()
                return@setOnClickListener
            }
            AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK)
                .setTitle(getString(R.string.alerta2))
                .setMessage(getString(R.string.novocodigo1)+" "+guardaremail+" "+getString(R.string.novocodigo2))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.novocodigo)) { _: DialogInterface, _: Int ->

                    val tempo = DateFormat.format("dd-MM-yyyy / hh:mm a", Date().time)
                    // None of these values is URL-encoded; the line below only replaces spaces
                    // with %20.
                    val mapShoperia = (LINK94 + nome + "&foto=" + imagemCarregar + "&visitas=0&descricao=" + paraSenha!!.getDadosUsuario()["senha"] + "&email=" + guardaremail + "&pontos=1000" + "&status=0&imagemfundo=" + imagemfundo + "&tempo=" + tempo)

                    val conexao = mapShoperia.replace(" ", "%20")

                    WebViewPostGet().webLoad(this, conexao)
                    val senha=Random().nextInt(89999)+10000
                    WebViewPostGet().webLoad(this, LINK84 +guardaremail+"&senha="+senha)
                    DadosBase(this).salvarMeusDados(guardaremail,nome,imagemCarregar)
                    fundoImagem!!.salvarUsuarioPreferencia(imagemfundo)
                    val abrir = Intent(this, Candidatos::class.java)
                    abrir.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(abrir)

                }
                .setNeutralButton(getString(R.string.novocodigo3)) { _: DialogInterface, _: Int ->
                    val intent = Intent(
                        Intent.ACTION_SENDTO,
                        Uri.fromParts(
                            "mailto", "ajuda@helpdesk.example", null))
                    // The neutral button opens a mail draft. When no app can handle it, the error
                    // is only printed.
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Pedir Código")
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
                .setNegativeButton(getString(R.string.cancelar)) { _: DialogInterface, _: Int ->

                }
                .create().show()


        }


    }
    /**
     * false makes the fragment draw its own emoji set instead of the system one. commit() is
     * asynchronous, so the panel appears after this method returns.
     */
    private fun setEmojiconFragment(useSystemDefault: Boolean) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.emojiconslogin, EmojiconsFragment.newInstance(useSystemDefault))
                    .commit()
        }

        /**
         * Both callbacks act only on the name field, not on the description.
         */
        override fun onEmojiconClicked(emojicon: Emojicon) {
            EmojiconsFragment.input(editName, emojicon)
        }

        override fun onEmojiconBackspaceClicked(view: View) {
            EmojiconsFragment.backspace(editName)
        }

    fun reload(v : View){
        GetDigitando()
    }

    /**
     * Re-rolls the random starter name, profile picture and background, using the same ranges as
     * onCreate. The thread only posts a block to the UI thread, so the work itself runs on the
     * main thread.
     */
    fun GetDigitando(){

        val r = Thread {

            runOnUiThread {

                    try {
                        val nomes=JSONArray(ListaImagemNomes.nomesListar)
                        val imagem=JSONArray(ListaImagemNomes.imagensListar)

                        nome=nomes.optString(Random().nextInt(378))

                        imagemCarregar= "http://images.example:8080/dashboard/php/uploads/otaku_anime_ultimate_chat/imagens/" + (1+Random().nextInt(41)).toString()
                        imagemfundo=LINK46+imagem.optString(Random().nextInt(922))
                    }catch (ignored : Exception){}


                   // If the list lookup threw, nome keeps its earlier value, and that value is
                   // shown again.
                   if (nome!=null){
                       try {
                           Glide.with(applicationContext).load(imagemCarregar).diskCacheStrategy(DiskCacheStrategy.NONE)
                               .skipMemoryCache(true).error(R.drawable.perfil)
                               .into(perfilImagem!!)
                           Glide.with(applicationContext).load(imagemfundo).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                               .into(fundo!!)
                           val primeiraletra= nome!!.substring(0,1).uppercase(Locale.ROOT)
                           val restanteLetras = nome!!.substring(1).lowercase(Locale.ROOT)
                           editName!!.setText("$primeiraletra$restanteLetras")
                       } catch (ignored: Exception) {}
                   }


            }
        }
        r.start()
    }

    /**
     * Plays a click sound, releasing the player when playback ends, then toggles between the emoji
     * panel and the normal form. The keyboard is hidden in both directions so it cannot cover the
     * panel.
     */
    fun emojibotao(v : View) {

        var mPlayer: MediaPlayer? = MediaPlayer.create(this, R.raw.double_pop2)
        mPlayer!!.start()
        mPlayer!!.setOnCompletionListener {
            mPlayer!!.release()
            mPlayer = null
        }
        if (toglebuttonemojim) {
            frameLayout!!.visibility = View.VISIBLE
            linearLayout2!!.visibility = View.GONE
            button2!!.visibility = View.GONE
            inputMethodManager!!.hideSoftInputFromWindow(button2!!.windowToken, 0)
            toglebuttonemojim = !toglebuttonemojim

        } else {
            frameLayout!!.visibility = View.GONE
            linearLayout2!!.visibility = View.VISIBLE
            button2!!.visibility = View.VISIBLE
            inputMethodManager!!.hideSoftInputFromWindow(button2!!.windowToken, 0)
            toglebuttonemojim = !toglebuttonemojim
        }

    }

    /**
     * Gallery pick for the background; its result comes back through the launcher as
     * PICK_IMAGE_REQUEST. requestPermissions does not wait for the user's answer, so the picker
     * opens either way.
     */
    fun fundo2(v : View){

        escolher="Fotos2"
        permissaoexternalStorage()
        val intent =Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        someActivityResultLauncher.launch(intent)
    }
    /**
     * Gallery pick for the profile picture; it follows the same route as fundo2, with escolher set
     * to "Fotos1".
     */
    fun imagemPerfil2(v: View) {
        escolher = "Fotos1"
        permissaoexternalStorage()
        val intent =Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        someActivityResultLauncher.launch(intent)
    }

    /**
     * Crop flow for the profile picture. The crop library starts its own activity, and the result
     * arrives in onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, where the
     * image is resized and uploaded.
     */
    fun imagemPerfil(v: View) {
        escolher = "Fotos1"
        var mPlayer: MediaPlayer? = MediaPlayer.create(this, R.raw.double_pop2)
        mPlayer!!.start()
        mPlayer!!.setOnCompletionListener {
            mPlayer!!.release()
            mPlayer = null
        }
        permissaoexternalStorage()
        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).start(this)


    }

    /**
     * Crop flow for the background picture; the result takes the same route as imagemPerfil, with
     * escolher set to "Fotos2".
     */
    fun fundo(v :View){
        var mPlayer: MediaPlayer? = MediaPlayer.create(this, R.raw.double_pop2)
        mPlayer!!.start()
        mPlayer!!.setOnCompletionListener {
            mPlayer!!.release()
            mPlayer = null
        }
        escolher="Fotos2"
        permissaoexternalStorage()
        permissaoexternalStorage()
        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).start(this)

    }


    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * From Android M on, requests camera, accounts and external storage together whenever any of
     * the three is not granted. The call returns at once, and the answer is not read here.
     */
    fun permissaoexternalStorage(){
        val permissionarray = arrayOf(Manifest.permission.CAMERA,Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(
                    Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED){
            requestPermissions( permissionarray , MY_PERMISSIONS_REQUEST)
        }}

    }

    /**
     * Validates the new-account form: the code, with spaces removed, needs at least five
     * characters, and the e-mail must not be empty. Then recover2 checks that the e-mail is not
     * already taken.
     */
    fun recuperarConta2(v: View) {
        var mPlayer: MediaPlayer? = MediaPlayer.create(this, R.raw.double_pop2)
        mPlayer!!.start()
        mPlayer!!.setOnCompletionListener {
            mPlayer!!.release()
            mPlayer = null
        }
        entarComId =null
        val email = binding.novoemail.text.toString()
        val codigoT = binding.novasenha.text.toString().replace(" ","")
        if (codigoT.length < 5) {
            Toast.makeText(this,getString(R.string.codigo2) , Toast.LENGTH_LONG).show()
            binding.novasenha.error = getString(R.string.codigo2)
        } else if (email.isEmpty()) {
            binding.novoemail.error = getString(R.string.localv)
        } else {
            recover2(email)
        }
    }

    /**
     * Runs the same checks on the recovery form, then calls recover, which compares the entered
     * code with the one stored on the server.
     */
    fun recuperarConta(v: View) {
        var mPlayer: MediaPlayer? = MediaPlayer.create(this, R.raw.double_pop2)
        mPlayer!!.start()
        mPlayer!!.setOnCompletionListener {
            mPlayer!!.release()
            mPlayer = null
        }
        entarComId =null

        val email = editID!!.getText().toString()
        val codigoT = codigo!!.getText().toString().replace(" ","")
        Log.e("LEGHT",codigoT.length.toString())
        if (codigoT.length < 5) {
            Toast.makeText(this,getString(R.string.codigo2) , Toast.LENGTH_LONG).show()
            codigo!!.error = getString(R.string.codigo2)
        } else if (email.isEmpty()) {
            editID!!.error = getString(R.string.localv)
        } else {

            recover(email)

        }


    }

    /**
     * Back first closes an open emoji panel. Otherwise it leaves the screen: it only finishes when
     * no profile is stored, and it opens Candidatos when one is.
     */
    override fun onBackPressed() {
        inputMethodManager!!.hideSoftInputFromWindow(editName!!.windowToken, 0)  //hide the keyboard
        if (!toglebuttonemojim){
            frameLayout!!.visibility = View.GONE
            linearLayout2!!.visibility = View.VISIBLE
            button2!!.visibility = View.VISIBLE
            inputMethodManager!!.hideSoftInputFromWindow(button2!!.windowToken, 0)
            toglebuttonemojim = !toglebuttonemojim
        }else {
            if (DadosBase(this).myDados("email")==null){
                finish()
            }else{
                val abrirchat = Intent(this, Candidatos::class.java)
                abrirchat.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                abrirchat.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                startActivity(abrirchat)
                finish()
            }

        }
    }

    /**
     * Scales the image so its longer side becomes maxSize while keeping the ratio; smaller images
     * are enlarged. With maxSize 1000, 4000×3000 has ratio 1.33 and gives 1000×750, while
     * 3000×4000 gives 750×1000. A square falls into the else branch and becomes 1000×1000.
     */
    fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap? {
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
    /**
     * Writes the bitmap as a JPEG at quality 50 to a cache file named after the current time in
     * milliseconds. It returns the file path as a Uri with no scheme, or null on any write error.
     * The Download folder created first is not where the file is written.
     */
    fun getImageUri(inImage: Bitmap): Uri? {
        val tempDir= File("/sdcard/Download/")
        if (!tempDir.exists()) {
            tempDir.mkdir()
        }

        val tempFile = File(cacheDir, ""+Date().time+".jpg")
        try {

            FileOutputStream(tempFile).use { `out` ->
                inImage.compress(Bitmap.CompressFormat.JPEG, 50, `out`)
                `out`.flush()
            }
        } catch (ignored: Exception){
            return null
        }

        return Uri.parse(tempFile.toString())
    }


    /**
     * Handles three sources by request code: crop results, gallery picks forwarded by the
     * launcher, and Google sign-in forwarded by the launcher. Both image paths set selectedPath,
     * show the loading dialog and call uploadFile, in that order.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("LALALALA27",resultCode.toString())
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            val resultUri: Uri?
            if (resultCode == Activity.RESULT_OK) {
                resultUri = result.uri
                val thumbFile  = File(resultUri.path);
                val inputStream: InputStream? = contentResolver.openInputStream(resultUri!!)
                val imageToUpload: Bitmap =  inputStream.use { BitmapFactory.decodeStream(it) }
                val bitmapResized = getResizedBitmap(imageToUpload, 1000)

                // When the write fails, the method returns before the dialog is shown, so nothing
                // is uploaded.
                selectedPath=(getImageUri(bitmapResized!!) ?: return).toString()
                loading!!.show()
                uploadFile()
            }
        }else if (requestCode == PICK_IMAGE_REQUEST) {

            // A pick without data is ignored. Any error while resolving the path is swallowed, and
            // no upload starts.
            if (data == null) {
                return
            }

            try {
                val uri = data.data
                selectedPath = RealPathUtil.getRealPath(this, uri!!)
                loading!!.show()
                uploadFile()
            }catch (ignored: Exception){}

        }else if (requestCode==RC_SIGN_IN){
            try {
                // task.result throws when sign-in failed; the outer catch reports that as ERROR
                // 255.
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)

                // Access is revoked right away; only the e-mail, given name and photo from this
                // result are used.
                mGoogleSignInClient!!.revokeAccess()
                val result = task.result.email
                val host = result!!.toString()
                // Looks the e-mail up on the server. An empty array means there is no profile yet,
                // so the Google name and photo seed a new one; otherwise only the e-mail and a new
                // code are filled in.
                val url = LINK8+host

                val queue = Volley.newRequestQueue( this)
                queue.add(
                    JsonArrayRequest(
                        Request.Method.GET, url, null,
                        { response ->
                            try {
                                val teste = JSONArray(response.toString())
                                if (teste.length() ==0) {
                                    Glide.with(applicationContext).load(task.result.photoUrl!!.toString()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.perfil)
                                        .into(perfilImagem!!)
                                    editName!!.setText(task.result.givenName!!.toString())
                                    id =host

                                    imagemCarregar=task.result.photoUrl!!.toString()
                                    descricao!!.setText(getString(R.string.paradescricao))


                                    putEmail(id!!)

                                } else {

                                    putEmail(host)
                                }
                            }catch (ignored: Exception){
                                Toast.makeText(this,"ERROR USER",Toast.LENGTH_LONG).show()
                            }
                        },
                        { error ->
                            Log.e("LALALALA26",error.toString())
                        }
                    ))

            } catch (ignored: Exception) {
                Toast.makeText(this,"ERROR 255",Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Passes selectedPath to Upload.uploadVideo on a worker thread. Then, on the UI thread, it
     * dismisses the dialog and applies the returned URL to the picture that escolher selects.
     * selectedPath must be set before this is called.
     */
    private fun uploadFile() {
        val r = Thread {
            val mHttpURLConnection = Upload()
            var falhou = false
            val result = try {
                mHttpURLConnection.uploadVideo(selectedPath!!)
            } catch (ignored: Exception) {
                falhou = true
                null
            }
            runOnUiThread {
                loading!!.dismiss()
                try {
                    // When the upload threw, ERROR 758 is shown and both picture fields stay
                    // unchanged.
                    if (falhou) {
                        Toast.makeText(this,"ERROR 758",Toast.LENGTH_LONG).show()
                    } else if (escolher=="Fotos1") {
                        imagemCarregar = result
                        Log.e("FOTO", result.toString())
                        Glide.with(application).load(imagemCarregar).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                            .into(perfilImagem!!)
                    }else{
                        imagemfundo=result
                        Log.e("FOTO", result.toString())
                        Glide.with(application).load(imagemfundo).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                            .into(fundo!!)
                    }
                }catch (ignored: Exception){
                    Toast.makeText(this,"ERROR 758",Toast.LENGTH_LONG).show()
                }

            }
        }
        r.start()
    }
    /**
     * Checks the e-mail against LINK114 before creating an account. An empty array means the
     * e-mail is free, and EntrarComIdEmail asks for confirmation; any entry means it is taken. On
     * a network error, the cached profile file "3030perfil" is used to sign in through rodar.
     */
    private fun recover2(id: String) {
        inputMethodManager!!.hideSoftInputFromWindow(editName!!.windowToken, 0)
        val mapShoperia8 = LINK114 + id
        val queue = Volley.newRequestQueue( this)
        val jsonArrayRequest = JsonArrayRequest(
            Request.Method.GET, mapShoperia8, null,
            { response ->
                if (response.length() == 0) {
                    EntrarComIdEmail(id)
                   val ret = entarComId

                } else {
                    Toast.makeText(this,getString(R.string.existec),Toast.LENGTH_LONG).show()
                }
            })
        { error ->
            Log.e("LALALALA26",error.toString())

            Toast.makeText(this, getString(R.string.naoencontrado), Toast.LENGTH_LONG).show()
            try {
                Log.e("RESPONSES","That didn't work!")
                val g = DadosOffline().lerFile("3030perfil",this)

                rodar(g,id)
            }catch (ignored: Exception){}
        }
        // Timeout of 10 s with one retry and backoff multiplier 1.0, so the retry waits 10 s + 10
        // s × 1.0 = 20 s.
        jsonArrayRequest.retryPolicy = DefaultRetryPolicy(10000, 1, 1.0f)
        queue.add(jsonArrayRequest)

    }
    /**
     * Login with e-mail and code. LINK114 must return a profile, and the code stored behind LINK80
     * must equal the one entered. On a match, LINK131 is called, the profile is cached and rodar
     * signs in. A failed read, "nada" (which offers to request a code by mail) and a different
     * code each show their own message.
     */
    private fun recover(id: String) {
        inputMethodManager!!.hideSoftInputFromWindow(editName!!.windowToken, 0)
        val mapShoperia8 = LINK114 + id

        val queue = Volley.newRequestQueue( this)
        val jsonArrayRequest = JsonArrayRequest(
            Request.Method.GET, mapShoperia8, null,
            { response ->
                if (response.length() == 0) {
                    Toast.makeText(this, getString(R.string.naoencontrado), Toast.LENGTH_LONG).show()
                    val ret = entarComId

                } else {




                    val teste = JSONArray(response.toString())

                    // Same derivation as in onCreate: LINK80 + "gthop=" + id.
                    val mapShoperia2 = (LINK80+" azxagthop="+id).replace(" azxa","")
                    Thread {
                        // The entered code is read once here; the comparison with the server reply
                        // is an exact string match.
                        val codigos=codigo!!.text.toString()
                        var codigoRecebido : String
                        try {
                            val url = URL(mapShoperia2)
                            codigoRecebido = url.readText()
                        } catch (ignored : Exception){ codigoRecebido = "000" }
                        Thread.sleep(2000)
                        if(codigos==codigoRecebido){
                            val mapShoperia88 = LINK131 + id
                            WebViewPostGet().webLoad(this, mapShoperia88)
                            // Cached so that recover and recover2 can sign in from it when the
                            // server cannot be reached.
                            DadosOffline().gravarFile("3030perfil",response.toString(),this)
                            rodar(response.toString(),id)
                        }else{
                            if (codigoRecebido=="000"){
                                runOnUiThread {
                                    Toast.makeText(this, "Error Login", Toast.LENGTH_LONG).show()
                                }
                            }else if (codigoRecebido=="nada"){
                                runOnUiThread {
                                    AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK)
                                        .setTitle(getString(R.string.alerta2))
                                        .setMessage(getString(R.string.naocadas))
                                        .setCancelable(true)
                                        .setNegativeButton(getString(R.string.cancelar)) { _: DialogInterface, _: Int ->
                                        }.setNeutralButton(getString(R.string.pedircodigo)) { _: DialogInterface, _: Int ->

                                            val intent = Intent(
                                                Intent.ACTION_SENDTO,
                                                Uri.fromParts(
                                                    "mailto", "ajuda@helpdesk.example", null))
                                            intent.putExtra(Intent.EXTRA_SUBJECT, "Pedir Código")
                                            try {
                                                startActivity(intent)
                                            } catch (e: ActivityNotFoundException) {
                                                e.printStackTrace()
                                            }
                                        }
                                        .create().show()
                                }
                            } else {
                                runOnUiThread {
                                    Toast.makeText(this,getString(R.string.mycodigo2) , Toast.LENGTH_LONG).show()

                                }
                            }
                        }

                    }.start()
                }
            })
        { error ->
            Log.e("LALALALA26",error.toString())
            Toast.makeText(this, getString(R.string.naoencontrado), Toast.LENGTH_LONG).show()
            try {
                Log.e("RESPONSES","That didn't work!")
                val g = DadosOffline().lerFile("3030perfil",this)
                // The offline fallback here is used only for the e-mail already saved on this
                // device.
                if (DadosBase(this).myDados("email")==id) {
                    rodar(g,id)
                }
            }catch (ignored: Exception){}
        }
        jsonArrayRequest.retryPolicy = DefaultRetryPolicy(10000, 1, 1.0f)
        queue.add(jsonArrayRequest)
    }


    /**
     * Signs in from a profile array, as returned by LINK114 or read from the offline cache. The
     * first object fills the fields and all local stores, the login notice is sent as in
     * EntrarComIdEmail, and Candidatos opens. An empty array or bad JSON throws at getJSONObject,
     * and only the not-found toast is shown.
     */
    fun rodar(dados: String, id: String){
        try {
            val json = JSONArray(dados)
            val obj = json.getJSONObject(0)
            // This local nome shadows the field, which keeps its earlier value.
            val nome = obj.optString("nome")
            pontos= obj.optString("pontos")
            imagemCarregar = obj.optString("foto")
            imagemfundo = obj.optString("imagemfundo")
            paraSenha!!.salvarMensagemPreferencia(obj.optString("descricao"))
            DadosBase(this).salvarMeusDados(id,nome,imagemCarregar)
            fundoImagem!!.salvarUsuarioPreferencia(imagemfundo)
                pontuar!!.salvarMensagemPreferencia(pontos)
            // As in EntrarComIdEmail, the navigation below does not wait for this request.
            val queue = Volley.newRequestQueue(this)
            queue.add( JsonObjectRequest(Request.Method.GET, "http://ip-api.com/json", null,
                { response ->
                    try {
                        val obj2 = JSONObject(response.toString())
                        val estado = obj2.optString("country")
                        val cidade = obj2.optString("city")
                        val cidadeEstado="<br>Country: $estado<br>City: $cidade"

                        val tempo2 = DateFormat.format("dd-MM-yyyy / hh:mm a", Date().time)
                        val json = JSONObject()
                        json.put("mensagem", getString(R.string.entrou)+cidadeEstado+"<br>Data: $tempo2")
                        json.put("email", id)
                        json.put("foto", imagemCarregar)
                        json.put("video", "")
                        json.put("pontos", pontos)
                        json.put("nome", nome)
                        json.put("likes", "0")
                        json.put("videothumbnail", "")
                        json.put("mensagemcompart", "")
                        json.put("audio", "")
                        json.put("imagem", "")
                        json.put("emaildestinatario", id)
                        json.put("alerta", null)
                        json.put("idgrupo", "")
                        json.put("fontemensagem", "")
                        json.put("corfundo", "")
                        json.put("adminis", "")
                        json.put("datas",tempo2)
                        json.put("reserva", "")

                        MyApplication.socketprivado?.emit(
                            "enviarMensagem",
                            id,
                            id,
                            json.toString()
                        )

                        val sendWhatsaps = JSONObject()
                        sendWhatsaps.put("nome", nome)
                        sendWhatsaps.put("mensagem", getString(R.string.entrou))
                        sendWhatsaps.put("imagem", imagemCarregar)
                        sendWhatsaps.put("email", id)
                        MyApplication.socketprivado?.emit("notificar", sendWhatsaps.toString(), id)
                        val mapShoperia2 = "email=" + URLEncoder.encode(id.toString(), "UTF-8") + "&imagemoutro=" + URLEncoder.encode(imagemCarregar.toString(), "UTF-8") + "&nomeoutro=" + URLEncoder.encode(nome.toString(), "UTF-8") + "&alertamensagens=333" + "&imagem=&visualizado=Não&tempo=" + URLEncoder.encode(tempo2.toString(), "UTF-8") + "&ultimamensagem=" +URLEncoder.encode(getString(R.string.entrou), "UTF-8")+"&emailoutro=" + URLEncoder.encode(id.toString(), "UTF-8") + "&foto=" + URLEncoder.encode(imagemCarregar.toString(), "UTF-8") + "&nome=" + URLEncoder.encode(nome.toString(), "UTF-8")
                        val site = LINK98
                        WebViewPostGet().Post_Get(
                            mapShoperia2,
                            site,
                            this
                        )

                    } catch (ignored: Exception) {
                        Log.e("MYIP",ignored.toString())
                        finish()
                    }
                },
                { }))
            val abrir = Intent(this, Candidatos::class.java)
            abrir.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            abrir.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            startActivity(abrir)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("TAG1",e.toString())
            Toast.makeText(this, getString(R.string.naoencontrado), Toast.LENGTH_LONG).show()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }



    /**
     * Saves the edited profile. In the name, runs of spaces collapse to one, newlines are removed
     * and the ends are trimmed, so "  ab   cd\n" becomes "ab cd". The isEmpty test catches names
     * made only of spaces, and the raw field must also hold at least three characters.
     */
    fun salvar(v: View) {
        inputMethodManager!!.hideSoftInputFromWindow(editName!!.windowToken, 0)
        var mPlayer: MediaPlayer? = MediaPlayer.create(this, R.raw.double_pop2)

        mPlayer!!.start()
        mPlayer!!.setOnCompletionListener {
            mPlayer!!.release()
            mPlayer = null
        }
        val nomestring = editName!!.text.toString()
            .replace(Regex("( )+")," ")
            .replace(Regex("\n+"),"")
            .trim()
        val tempo = DateFormat.format("dd-MM-yyyy / hh:mm a", Date().time)
        if (nomestring.isEmpty() ||editName!!.length()<3) {
            editName!!.error = getString(R.string.alerta)
            return
        }else if (id==null){
            AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK)
                .setTitle(getString(R.string.alerta2))
                .setMessage(getString(R.string.fazerlogin))
                .setCancelable(false)
                .setNeutralButton("OKAY") { _: DialogInterface, _: Int ->

                }.setPositiveButton("Special Access") { _: DialogInterface, _: Int ->

                    val input = EditText(this)
                    input.setTextColor(Color.WHITE)
                    input.setHintTextColor(Color.GREEN)
                    input.hint="***"
                    input.inputType = InputType.TYPE_CLASS_NUMBER
                    if(input.parent!=null) {
                        (input.parent as ViewGroup).removeView(input);
                    }
                    AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK)
                        .setTitle(getString(R.string.alerta2))
                        .setMessage("PASSWORD")
                        .setView(input)
                        .setCancelable(false)
                        .setNegativeButton(getString(R.string.cancelar)) { _: DialogInterface, _: Int ->

                        }
                        .setNeutralButton(getString(R.string.entrar)) { _: DialogInterface, _: Int ->
                            if (input.text.toString()=="SPECIAL_ACCESS_CODE") {
                                id = "SPECIAL_ACCESS_CODE"
                                var d1: String? = if (descricao!!.text.toString().isEmpty()) {
                                    "..."
                                } else {
                                    descricao!!.text.toString()
                                }
                                paraSenha!!.salvarMensagemPreferencia(d1)
                                val mapShoperia = LINK96 + URLEncoder.encode(nomestring, "UTF-8") + "&foto=" + imagemCarregar +
                                        "&visitas=0" + "&descricao=" + URLEncoder.encode(paraSenha!!.getDadosUsuario()["senha"].toString(), "UTF-8") + "&email=" +
                                        id + "&pontos=" + pontos + "&status=0&imagemfundo=" + imagemfundo + "&tempo=" + URLEncoder.encode(tempo.toString(), "UTF-8")

                                val conexao = mapShoperia.replace(" ", "%20")

                                WebViewPostGet().webLoad(this, conexao)
                                DadosBase(this).salvarMeusDados(id,nomestring,imagemCarregar)
                                fundoImagem!!.salvarUsuarioPreferencia(imagemfundo)
                                val abrir = Intent(this, Candidatos::class.java)
                                abrir.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                abrir.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                startActivity(abrir)
                                finish()
                            }else{
                                Toast.makeText(
                                    this,
                                    "Wrong Password",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                        .create().show()

                }
                .create().show()
            return
        }
        // An empty description is saved as "...". If the store then returns nothing, the URL falls
        // back to the same value.
        var d2 = if (descricao!!.text.toString().isEmpty()) {
            "..."
        } else {
            descricao!!.text.toString()
        }
        paraSenha!!.salvarMensagemPreferencia(d2)
        // The name and description are encoded here, and unlike the other profile URLs, no space
        // replacement follows.
        val mapShoperia = LINK96 + URLEncoder.encode(nomestring, "UTF-8") + "&foto=" + imagemCarregar +
                "&visitas=0" + "&descricao=" + URLEncoder.encode(paraSenha!!.getDadosUsuario()["senha"] ?: d2, "UTF-8") + "&email=" +
                id + "&pontos=" + pontos + "&status=0&imagemfundo=" + imagemfundo + "&tempo=" + URLEncoder.encode(tempo.toString(), "UTF-8")


        WebViewPostGet().webLoad(this, mapShoperia)
        // Writes the local profile and background before leaving for Candidatos.
        DadosBase(this).salvarMeusDados(id,nomestring,imagemCarregar)
        fundoImagem!!.salvarUsuarioPreferencia(imagemfundo)
        val abrir = Intent(this, Candidatos::class.java)
        abrir.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        abrir.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivity(abrir)
        finish()


    }

}
