/*
 * Runs the chat side menu: it inflates one view, wires its buttons and radio groups once, and
 * routes every choice to the host activity it is attached to. The host is picked by matching class
 * names in the host's toString. Style, text color, background color and typeface choices are saved
 * through Fontes, Letras and CoresFundoMensagem and then applied to the host's input field. Media
 * buttons open pickers through one shared launcher. Before each launch a request code is written
 * to Variaveis.myRequestCode; the launcher callback reads it, forwards the result to
 * onActivityResult, and that method hands the picked path, thumbnail or audio to the host.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.pes.androidmaterialcolorpickerdialog.ColorPicker
import com.peltefen.eleicoes.EnviarStatusPolitica
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.RealPathUtil
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.NewExoplay
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AtivarDesativarDigitando
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AtivarDesativarImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Fontes
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Letras
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Date

/**
 * The fragment must sit in an Activity. onCreate, the pickers and the listeners cast myContext or
 * context to Activity or to a named host class. A cast that does not fit throws
 * ClassCastException, so every host that shows this menu must be an Activity.
 */
class MenuChat : Fragment() {


    /**
     * Set in onAttach and never cleared. Each !! on it relies on onAttach having run, and the
     * fragment lifecycle runs onAttach before onCreate and before any click can arrive.
     */
    private var myContext: Context? = null
    /**
     * Set to true at the start of every myaudios call.
     */
    private var mAudios = true
    private var imagemativar: Button? = null
    private var digitando: Button? = null
    private var corTexto: LinearLayout? = null
    private var corFundo: LinearLayout? = null
    /**
     * Request code for the audio picker. myaudios stores it in Variaveis.myRequestCode, and the
     * launcher callback compares against it. It must differ from SELECT_VIDEO (3) and
     * REQUEST_GALLERY_IMAGE (1); if two codes were equal, the callback's if-chain would send both
     * pickers' results to whichever branch is tested first.
     */
    private var SELECT_AUDIO = 4
    private var takefotos: ImageView? = null
    private var takefotos2: ImageView? = null
    private var gravar: ImageView? = null
    private var videos2: ImageView? = null
    private var imageapp: ImageView? = null
    private var audios: ImageView? = null
    private var tenor: ImageView? = null
    private var giphy: ImageView? = null
    /**
     * Request code handed to requestPermissions in permissaoexternalStorage. It holds the same
     * number as REQUEST_GALLERY_IMAGE, but the two travel through separate channels (permission
     * answers versus Variaveis.myRequestCode) and are never compared with each other.
     */
    private val MY_PERMISSIONS_REQUEST = 1
    private var emogins: ImageView? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Looked up in onCreate from the host activity's layout, not from this fragment's view. It
     * resolves only if the activity already holds a view with that id; otherwise findViewById
     * leaves the field null.
     */
    private var exoplay: RelativeLayout? = null
    /**
     * Same lookup rule as exoplay: the player view is found in the host activity's layout by
     * R.id.video_view during onCreate.
     */
    private var myExoplay: PlayerView? = null
    /**
     * Written in the crop branch of onActivityResult from the returned Intent's data Uri.
     */
    private var filePath: Uri? = null
    /**
     * File path that RealPathUtil produced for the latest gallery, video or audio pick.
     * onActivityResult passes it on to the host and also builds the preview file from it.
     */
    private var selectedPath: String? = null
    private var SELECT_VIDEO = 3
    /**
     * Media-kind marker, reset to "Fotos" whenever a crop result is handled.
     */
    private var escolher: String? = "Fotos";
    /**
     * Starts true and becomes false once a crop, video or audio result has been handled. Nothing
     * in this class sets it back to true.
     */
    private var fecharEssa = true
    private var radioGroup: RadioGroup? = null
    private var radioGroup2: RadioGroup? = null
    private var progresso: ProgressBar? = null
    /**
     * View inflated on the first onCreateView call and returned again on every later call. The
     * widgets looked up in onActivityCreated, and their listeners, therefore belong to this one
     * view for the fragment's whole life.
     */
    private var root1: View? = null
    /**
     * Stays null until onActivityCreated first runs and then takes root1. The null check there
     * makes the lookups and listener setup happen once per fragment instance.
     */
    private var root2: View? = null
    /**
     * Created in onActivityCreated. Each style handler and each text-color confirm reads and
     * writes through this single instance.
     */
    private var fontes: Fontes? = null

    /**
     * Asks for camera and external-storage write access together, and only on Android 6.0 (API 23)
     * or later, where runtime permissions exist. Below that version nothing happens, because
     * install-time grants apply. If both permissions are already granted, the empty branch skips
     * the request. If either one is missing, both names are passed to one requestPermissions call
     * under MY_PERMISSIONS_REQUEST, and the answer goes back through the fragment's permission
     * callback.
     */
    fun permissaoexternalStorage() {
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (myContext!!.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && myContext!!.checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            } else {
                this.requestPermissions(permissions, MY_PERMISSIONS_REQUEST)
            }
        }
    }






    /**
     * Runs after onAttach, so myContext is set by now. Permissions are requested first. The player
     * views are then looked up in the host activity, because this fragment's own view is not
     * created until onCreateView, which comes later in the lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissaoexternalStorage()
        // The cast to Activity throws if the context stored in onAttach is not an Activity.
        myExoplay = (myContext as Activity).findViewById(R.id.video_view)
        exoplay = (myContext as Activity).findViewById(R.id.exoplay)




    }

    /**
     * Keeps the host context for every later handler. The casts to Activity and to the host
     * classes elsewhere in this class assume the context is one of them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        myContext = context
    }
    /**
     * Set to true at the start of every myvideos call.
     */
    private var mVideos = true

    /**
     * Wires all menu widgets. By this point onCreateView has returned root1, so view is that
     * cached root. Through root2, later calls skip the lookups and the setOnClickListener calls,
     * because the same widgets keep the listeners set the first time. Handlers that need the host
     * test context.toString() each time they fire, so one wiring serves whichever activity is
     * attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (root2 == null) { root2 = root1
            // Fragment currently in the host's R.id.mqttchatFragment container. It is captured
            // once here and read only in the fallback branches, which check whether its tag
            // contains "postes". Those branches throw NullPointerException if the container was
            // empty at this moment or the fragment has no tag.
            val fragmento2= (context as FragmentActivity?)!!.supportFragmentManager
                .findFragmentById(R.id.mqttchatFragment)

            // view is the root that onCreateView returned. With ?., a null view would leave these
            // fields null, and the !! listener calls below would then throw.
            radioGroup=view?.findViewById(R.id.radioGrupo)
            // The Fontes instance is built from the attached context and shared by the style radio
            // group and the text-color picker.
            fontes= Fontes(myContext!!)
            radioGroup2=view?.findViewById(R.id.radioGrupo2)
            imagemativar=view?.findViewById(R.id.imagemativar)
            digitando=view?.findViewById(R.id.digitando)
            corFundo=view?.findViewById(R.id.corFundo)
            corTexto=view?.findViewById(R.id.corTexto)
            takefotos=view?.findViewById(R.id.takefotos)
            takefotos2=view?.findViewById(R.id.takefotos2)
            gravar=view?.findViewById(R.id.gravar)
            videos2=view?.findViewById(R.id.videos2)
            imageapp=view?.findViewById(R.id.imageapp)
            audios=view?.findViewById(R.id.audios)
            giphy=view?.findViewById(R.id.giphy)
            tenor=view?.findViewById(R.id.tenor)
            emogins=view?.findViewById(R.id.emogins)


            // Toggles a stored flag between "0" and "1". Only an exact "0" switches it on. Any
            // other stored value takes the else branch and stores "0". For example, a stored "1"
            // saves "0" and shows the OFF toast. A toast built from R.string.realizadocomsucesso
            // confirms each switch.
            imagemativar!!.setOnClickListener {
                if (AtivarDesativarImagem(myContext!!).getDadosUsuario().get("imagem") == "0") {
                    AtivarDesativarImagem(myContext!!)
                        .salvarMensagemPreferencia("1")
                    Toast.makeText(
                        view?.context,
                        "ON " + myContext!!.getString(R.string.realizadocomsucesso),
                        Toast.LENGTH_LONG
                    ).show()

                } else {

                    AtivarDesativarImagem(myContext!!)
                        .salvarMensagemPreferencia("0")
                    Toast.makeText(
                        view?.context,
                        "OFF " + myContext!!.getString(
                            R.string.realizadocomsucesso), Toast.LENGTH_LONG
                    ).show()
                }

            }


            // Same toggle as the image switch, kept in AtivarDesativarDigitando under the key
            // "digitando". Only an exact "0" turns it on, and the toasts mark the state with
            // "(ON)" or "(OFF)".
            digitando!!.setOnClickListener {

                if (AtivarDesativarDigitando(myContext!!).getDadosUsuario().get("digitando") == "0") {
                    AtivarDesativarDigitando(myContext!!)
                        .salvarMensagemPreferencia("1")
                    Toast.makeText(
                        view?.context,
                        "(ON) " + myContext!!.getString(
                            R.string.realizadocomsucesso), Toast.LENGTH_LONG
                    ).show()

                } else {
                    AtivarDesativarDigitando(myContext!!)
                        .salvarMensagemPreferencia("0")
                    Toast.makeText(
                        view?.context,
                        "(OFF) " + myContext!!.getString(
                            R.string.realizadocomsucesso), Toast.LENGTH_LONG
                    ).show()
                }

            }



            // Applies a text style to the host's input hint. For each style, a value pair is saved
            // through Fontes and the hint is rebuilt from what Fontes then returns for "fonte" and
            // "cor". The hint therefore reflects the stored values, not the button literals. Only
            // ChatPublicoFirebase and PrivadoChat hosts get a visible change.
            radioGroup!!.setOnCheckedChangeListener(
                object : RadioGroup.OnCheckedChangeListener {
                    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                        // context here is the fragment's getContext(), seen from inside the
                        // anonymous listener. Matching its toString against class names works
                        // while the host keeps Object's default toString, which begins with the
                        // class name. ChatPublicoFirebase is tested before PrivadoChat, so a name
                        // containing both would take the first branch.
                        if (context.toString().contains("ChatPublicoFirebase")) {
                            when (checkedId) {
                                // Example: with "cor" stored as "#336699" and bold chosen, the
                                // hint source is <b><font color='#336699'>…</font></b>, where … is
                                // the R.string.digitar text. Html.fromHtml turns it into styled
                                // text.
                                R.id.bold -> {
                                    // Bold and italic pass the stored "cor" value back in and
                                    // change only the style tag. The as String cast throws if that
                                    // value is null or not a String, so a color must already be
                                    // stored before these two buttons work.
                                    fontes!!.salvarMensagemPreferencia(
                                        fontes!!.getDadosUsuario().get("cor") as String,
                                        "b")

                                    (context as ChatPublicoFirebase).exitText?.hint = Html.fromHtml(
                                        "<" + fontes!!.getDadosUsuario().get("fonte").toString() + "><font color=" + "'" + fontes!!.getDadosUsuario().get(
                                            "cor").toString() + "'>" + getString(R.string.digitar) + "</font></" +
                                                fontes!!.getDadosUsuario().get("fonte").toString() + ">"
                                    )


                                }
                                // Same as bold with the tag "i": <i><font color='…'>…</font></i>,
                                // keeping the current color.
                                R.id.italic -> {
                                    fontes!!.salvarMensagemPreferencia(
                                        fontes!!.getDadosUsuario().get("cor") as String,
                                        "i")

                                    (context as ChatPublicoFirebase).exitText?.hint = Html.fromHtml(
                                        "<" + fontes!!.getDadosUsuario().get("fonte").toString() + "><font color=" + "'" + fontes!!.getDadosUsuario().get(
                                            "cor").toString() + "'>" + getString(R.string.digitar) + "</font></" +
                                                fontes!!.getDadosUsuario().get("fonte").toString() + ">"
                                    )
                                }
                                // Normal, strike and underline save "black" as the color, so only
                                // bold and italic carry a chosen color over. Normal saves an empty
                                // tag, and the hint source becomes <><font
                                // color='black'>…</font></>.
                                R.id.normal -> {
                                    fontes!!.salvarMensagemPreferencia(
                                        "black", "")

                                    (context as ChatPublicoFirebase).exitText?.hint = Html.fromHtml(
                                        "<" + fontes!!.getDadosUsuario().get("fonte").toString() + "><font color=" + "'" + fontes!!.getDadosUsuario().get(
                                            "cor").toString() + "'>" + getString(R.string.digitar) + "</font></" +
                                                fontes!!.getDadosUsuario().get("fonte").toString() + ">"
                                    )
                                }
                                // Saves "strike", giving <strike><font
                                // color='black'>…</font></strike> as the hint source.
                                R.id.riscado -> {
                                    fontes!!.salvarMensagemPreferencia(
                                        "black", "strike")

                                    (context as ChatPublicoFirebase).exitText?.hint = Html.fromHtml(
                                        "<" + fontes!!.getDadosUsuario().get("fonte").toString() + "><font color=" + "'" + fontes!!.getDadosUsuario().get(
                                            "cor").toString() + "'>" + getString(R.string.digitar) + "</font></" +
                                                fontes!!.getDadosUsuario().get("fonte").toString() + ">"
                                    )
                                }
                                // Saves "u", so the rebuilt hint is underlined and black: <u><font
                                // color='black'>…</font></u>.
                                R.id.sobrinhado -> {
                                    fontes!!.salvarMensagemPreferencia(
                                        "black", "u")

                                    (context as ChatPublicoFirebase).exitText?.hint = Html.fromHtml(
                                        "<" + fontes!!.getDadosUsuario().get("fonte").toString() + "><font color=" + "'" + fontes!!.getDadosUsuario().get(
                                            "cor").toString() + "'>" + getString(R.string.digitar) + "</font></" +
                                                fontes!!.getDadosUsuario().get("fonte").toString() + ">"
                                    )
                                }
                            }
                        }
                        else if (context.toString().contains("PrivadoChat")) {
                            // Same five styles with the same saved values, applied to
                            // PrivadoChat.exitText. When a style is added or changed, both lists
                            // need the same edit.
                            when (checkedId) {
                                R.id.bold -> {
                                    fontes!!.salvarMensagemPreferencia(
                                        fontes!!.getDadosUsuario().get("cor") as String,
                                        "b")

                                    (context as PrivadoChat).exitText?.hint = Html.fromHtml(
                                        "<" + fontes!!.getDadosUsuario().get("fonte").toString() + "><font color=" + "'" + fontes!!.getDadosUsuario().get(
                                            "cor").toString() + "'>" + getString(R.string.digitar) + "</font></" +
                                                fontes!!.getDadosUsuario().get("fonte").toString() + ">"
                                    )


                                }
                                R.id.italic -> {
                                    fontes!!.salvarMensagemPreferencia(
                                        fontes!!.getDadosUsuario().get("cor") as String,
                                        "i")

                                    (context as PrivadoChat).exitText?.hint = Html.fromHtml(
                                        "<" + fontes!!.getDadosUsuario().get("fonte").toString() + "><font color=" + "'" + fontes!!.getDadosUsuario().get(
                                            "cor").toString() + "'>" + getString(R.string.digitar) + "</font></" +
                                                fontes!!.getDadosUsuario().get("fonte").toString() + ">"
                                    )
                                }
                                R.id.normal -> {
                                    fontes!!.salvarMensagemPreferencia(
                                        "black", "")

                                    (context as PrivadoChat).exitText?.hint = Html.fromHtml(
                                        "<" + fontes!!.getDadosUsuario().get("fonte").toString() + "><font color=" + "'" + fontes!!.getDadosUsuario().get(
                                            "cor").toString() + "'>" + getString(R.string.digitar) + "</font></" +
                                                fontes!!.getDadosUsuario().get("fonte").toString() + ">"
                                    )
                                }
                                R.id.riscado -> {
                                    fontes!!.salvarMensagemPreferencia(
                                        "black", "strike")

                                    (context as PrivadoChat).exitText?.hint = Html.fromHtml(
                                        "<" + fontes!!.getDadosUsuario().get("fonte").toString() + "><font color=" + "'" + fontes!!.getDadosUsuario().get(
                                            "cor").toString() + "'>" + getString(R.string.digitar) + "</font></" +
                                                fontes!!.getDadosUsuario().get("fonte").toString() + ">"
                                    )
                                }
                                R.id.sobrinhado -> {
                                    fontes!!.salvarMensagemPreferencia(
                                        "black", "u")

                                    (context as PrivadoChat).exitText?.hint = Html.fromHtml(
                                        "<" + fontes!!.getDadosUsuario().get("fonte").toString() + "><font color=" + "'" + fontes!!.getDadosUsuario().get(
                                            "cor").toString() + "'>" + getString(R.string.digitar) + "</font></" +
                                                fontes!!.getDadosUsuario().get("fonte").toString() + ">"
                                    )
                                }
                            }
                        }
                        else{
                            // Reached for any host other than the two chats. fragmento2!! and
                            // tag!! throw here if the container held no fragment when wiring ran,
                            // or if that fragment carries no tag.
                            if (fragmento2!!.tag!!.contains("postes")) {


                            }
                        }
                    }

                }
            )


            // One Letras instance serves every typeface case. Each case saves an asset path and
            // then reads it back under the key "letras".
            val letras=Letras(myContext!!)
            // Sets the host input field's typeface from a font file under assets/font. Each case
            // stores the path, loads the typeface from the stored value and sets the text size in
            // sp, since setTextSize with a bare float uses scaled pixels. Typeface.createFromAsset
            // throws if the file is not in the assets, so each path here must match a file shipped
            // with the app.
            radioGroup2!!.setOnCheckedChangeListener(
                object : RadioGroup.OnCheckedChangeListener {
                    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {

                        if (context.toString().contains("ChatPublicoFirebase")) {
                            when (checkedId) {
                                // 18 sp is the size for most fonts. Only Beach (30) and
                                // Brasileirinha (40) differ, in both host lists.
                                R.id.Action -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/action3d.ttf"
                                    )
                                    // The typeface is loaded from what Letras returns for
                                    // "letras", not from the literal just saved. If the save and
                                    // the read disagree, the field follows the stored value.
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as ChatPublicoFirebase).exitText?.typeface =
                                        typeface
                                    (context as ChatPublicoFirebase).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                // Like Action, but with aldrich.ttf and the same 18 sp size.
                                R.id.Aldrich -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/aldrich.ttf"
                                    )

                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as ChatPublicoFirebase).exitText?.typeface =
                                        typeface
                                    (context as ChatPublicoFirebase).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                // Loads ananda.ttf at 18 sp; the only difference from the
                                // neighbouring cases is the path.
                                R.id.Ananda -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/ananda.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as ChatPublicoFirebase).exitText?.typeface =
                                        typeface
                                    (context as ChatPublicoFirebase).exitText?.setTextSize(
                                        18.toFloat()
                                    )
                                }
                                // Loads angelina.ttf at 18 sp.
                                R.id.Angelina -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/angelina.ttf"
                                    )

                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as ChatPublicoFirebase).exitText?.typeface =
                                        typeface
                                    (context as ChatPublicoFirebase).exitText?.setTextSize(
                                        18.toFloat()
                                    )
                                }
                                // Loads arial.ttf at 18 sp.
                                R.id.Arial -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/arial.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as ChatPublicoFirebase).exitText?.typeface =
                                        typeface
                                    (context as ChatPublicoFirebase).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                // Loads battlefield.ttf at 18 sp.
                                R.id.Battlefield -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/battlefield.ttf"
                                    )

                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as ChatPublicoFirebase).exitText?.typeface =
                                        typeface
                                    (context as ChatPublicoFirebase).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                // Beach is set to 30 sp instead of 18.
                                R.id.Beach -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/beach.ttf"
                                    )

                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as ChatPublicoFirebase).exitText?.typeface =
                                        typeface
                                    (context as ChatPublicoFirebase).exitText?.setTextSize(
                                        30.toFloat()
                                    )

                                }
                                // Loads black.ttf at 18 sp.
                                R.id.Black -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/black.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as ChatPublicoFirebase).exitText?.typeface =
                                        typeface
                                    (context as ChatPublicoFirebase).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                // Brasileirinha gets 40 sp, the largest size in the list.
                                R.id.Brasileirinha -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/brasileirinha.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as ChatPublicoFirebase).exitText?.typeface =
                                        typeface
                                    (context as ChatPublicoFirebase).exitText?.setTextSize(
                                        40.toFloat()
                                    )
                                }
                                // Loads brickletter.ttf at 18 sp.
                                R.id.Brickletter -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/brickletter.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as ChatPublicoFirebase).exitText?.typeface =
                                        typeface
                                    (context as ChatPublicoFirebase).exitText?.setTextSize(
                                        18.toFloat()
                                    )
                                }
                                // Loads cafe.ttf at 18 sp.
                                R.id.Cafe -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/cafe.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as ChatPublicoFirebase).exitText?.typeface =
                                        typeface
                                    (context as ChatPublicoFirebase).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                // Loads game.ttf at 18 sp.
                                R.id.Game -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/game.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as ChatPublicoFirebase).exitText?.typeface =
                                        typeface
                                    (context as ChatPublicoFirebase).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                // Loads gotham.ttf at 18 sp.
                                R.id.Gotham -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/gotham.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as ChatPublicoFirebase).exitText?.typeface =
                                        typeface
                                    (context as ChatPublicoFirebase).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                // Loads grobold.ttf at 18 sp.
                                R.id.Grobold -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/grobold.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as ChatPublicoFirebase).exitText?.typeface =
                                        typeface
                                    (context as ChatPublicoFirebase).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                // Loads magneto.ttf at 18 sp.
                                R.id.Magneto -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/magneto.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as ChatPublicoFirebase).exitText?.typeface =
                                        typeface
                                    (context as ChatPublicoFirebase).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                // Loads midroba.ttf at 18 sp.
                                R.id.Midroba -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/midroba.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as ChatPublicoFirebase).exitText?.typeface =
                                        typeface
                                    (context as ChatPublicoFirebase).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                // The Press button maps to pressstart2p.ttf, a file name that
                                // differs from the button id.
                                R.id.Press -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/pressstart2p.ttf"
                                    )

                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as ChatPublicoFirebase).exitText?.typeface = typeface
                                    (context as ChatPublicoFirebase).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }

                                // Loads sweet.ttf at 18 sp, the last entry in the list.
                                R.id.Sweet -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/sweet.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as ChatPublicoFirebase).exitText?.typeface =
                                        typeface
                                    (context as ChatPublicoFirebase).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                            }
                        }
                        else if (context.toString().contains("PrivadoChat")) {
                            // Mirrors the ChatPublicoFirebase list for PrivadoChat.exitText, with
                            // identical paths and sizes (Beach 30, Brasileirinha 40, all others
                            // 18). The two lists have to change together.
                            when (checkedId) {
                                R.id.Action -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/action3d.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as PrivadoChat).exitText?.typeface = typeface
                                    (context as PrivadoChat).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                R.id.Aldrich -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/aldrich.ttf"
                                    )

                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as PrivadoChat).exitText?.typeface = typeface
                                    (context as PrivadoChat).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                R.id.Ananda -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/ananda.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as PrivadoChat).exitText?.typeface = typeface
                                    (context as PrivadoChat).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                R.id.Angelina -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/angelina.ttf"
                                    )

                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as PrivadoChat).exitText?.typeface = typeface
                                    (context as PrivadoChat).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                R.id.Arial -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/arial.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as PrivadoChat).exitText?.typeface =
                                        typeface
                                    (context as PrivadoChat).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                R.id.Battlefield -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/battlefield.ttf"
                                    )

                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as PrivadoChat).exitText?.typeface = typeface
                                    (context as PrivadoChat).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                R.id.Beach -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/beach.ttf"
                                    )

                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as PrivadoChat).exitText?.typeface = typeface
                                    (context as PrivadoChat).exitText?.setTextSize(
                                        30.toFloat()
                                    )

                                }
                                R.id.Black -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/black.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as PrivadoChat).exitText?.typeface = typeface
                                    (context as PrivadoChat).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                R.id.Brasileirinha -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/brasileirinha.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as PrivadoChat).exitText?.typeface = typeface
                                    (context as PrivadoChat).exitText?.setTextSize(
                                        40.toFloat()
                                    )

                                }
                                R.id.Brickletter -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/brickletter.ttf"
                                    )

                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as PrivadoChat).exitText?.typeface = typeface
                                    (context as PrivadoChat).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                R.id.Cafe -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/cafe.ttf"
                                    )

                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as PrivadoChat).exitText?.typeface = typeface
                                    (context as PrivadoChat).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                R.id.Game -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/game.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as PrivadoChat).exitText?.typeface = typeface
                                    (context as PrivadoChat).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                R.id.Gotham -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/gotham.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as PrivadoChat).exitText?.typeface = typeface
                                    (context as PrivadoChat).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                R.id.Grobold -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/grobold.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as PrivadoChat).exitText?.typeface = typeface
                                    (context as PrivadoChat).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                R.id.Magneto -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/magneto.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as PrivadoChat).exitText?.typeface = typeface
                                    (context as PrivadoChat).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                R.id.Midroba -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/midroba.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as PrivadoChat).exitText?.typeface = typeface
                                    (context as PrivadoChat).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                                R.id.Press -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/pressstart2p.ttf"
                                    )

                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as PrivadoChat).exitText?.typeface = typeface
                                    (context as PrivadoChat).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }

                                R.id.Sweet -> {
                                    letras.salvarMensagemPreferencia(
                                        "font/sweet.ttf"
                                    )
                                    val typeface: Typeface =
                                        Typeface.createFromAsset(
                                            myContext!!.assets,
                                            letras.getDadosUsuario().get("letras")
                                        )

                                    (context as PrivadoChat).exitText?.typeface = typeface
                                    (context as PrivadoChat).exitText?.setTextSize(
                                        18.toFloat()
                                    )

                                }
                            }
                        }
                        else{
                            // Fallback for other hosts. The same throw on a missing fragment or
                            // tag applies as in the style listener.
                            if (fragmento2!!.tag!!.contains("postes")) {

                            }
                        }


                    }
                }
            )



            // Plays the like sound, then opens a color picker for the message background.
            // Confirming saves the color as a six-digit hex string in CoresFundoMensagem. For the
            // two chat hosts, it also paints paraEditText with that color; other hosts only get
            // the saved value. When the fragment in mqttchatFragment is tagged "postes", the click
            // ends after the sound and no picker opens.
            corFundo!!.setOnClickListener{
                // MediaPlayer.create returns null when the resource cannot be prepared. The !! on
                // the next line then throws, so R.raw.like must remain a playable sound.
                val mPlayer: MediaPlayer? = MediaPlayer.create(myContext!!, R.raw.like)
                var mediaPlayer = mPlayer


                mediaPlayer!!.start()

                // Releasing on completion frees the player once the short sound has played, and
                // setting the captured variable to null drops this click's reference. Each click
                // creates its own player, so quick repeated taps overlap rather than restart a
                // single sound.
                mediaPlayer!!.setOnCompletionListener {
                    mediaPlayer!!.release()
                    mediaPlayer = null

                } //Você define o ouvinte para a mídia, chamado quando a mídia foi concluída para tocar.
                if (context.toString().contains("ChatPublicoFirebase")) {
                    // The three numbers go straight to the ColorPicker constructor. The OK button
                    // is looked up only after show(), because the dialog's layout is in place once
                    // it has been shown.
                    val myColorPicker=ColorPicker(myContext as Activity?, 151, 241, 114)
                    myColorPicker.show()
                    val okColor=myColorPicker.findViewById<Button>(R.id.okColorButton)
                    val coresFundoMensagem=com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem(
                        myContext!!
                    )
                    // On confirm, the formatted string is saved and then parsed back with
                    // Color.parseColor. A six-digit string parses as fully opaque, so the field
                    // always gets an opaque background.
                    okColor.setOnClickListener{
                        // Masking with 0xFFFFFF keeps red, green and blue and drops alpha: a
                        // picker color of 0xFF336699 becomes "#336699". %06X pads with zeros, so
                        // 0xFF0000FF becomes "#0000FF" rather than "#FF".
                        coresFundoMensagem.salvarMensagemPreferencia(
                            String.format(
                                "#%06X", 0xFFFFFF and myColorPicker.color
                            )
                        )

                        (context as ChatPublicoFirebase).paraEditText!!.setBackgroundColor(
                            Color.parseColor(
                                String.format(
                                    "#%06X", 0xFFFFFF and myColorPicker.color
                                )
                            )
                        )

                        // Dismissing after saving closes the dialog only once the chosen color has
                        // been stored and applied.
                        myColorPicker.dismiss()
                    }


                }
                else if (context.toString().contains("PrivadoChat")) {
                    // Same flow as the ChatPublicoFirebase branch, painting
                    // PrivadoChat.paraEditText instead.
                    val myColorPicker=ColorPicker(myContext as Activity?, 151, 241, 114)
                    myColorPicker.show()
                    val okColor=myColorPicker.findViewById<Button>(R.id.okColorButton)
                    val coresFundoMensagem=com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem(
                        myContext!!
                    )
                    okColor.setOnClickListener{
                        coresFundoMensagem.salvarMensagemPreferencia(
                            String.format(
                                "#%06X", 0xFFFFFF and myColorPicker.color
                            )
                        )

                        (context as PrivadoChat).paraEditText!!.setBackgroundColor(
                            Color.parseColor(
                                String.format(
                                    "#%06X", 0xFFFFFF and myColorPicker.color
                                )
                            )
                        )

                        myColorPicker.dismiss()
                    }


                }
                else{
                    // For other hosts, a "postes" tag ends the click right after the sound.
                    // fragmento2!! and tag!! throw if the container was empty when wiring ran or
                    // the fragment has no tag.
                    if (fragmento2!!.tag!!.contains("postes")) {
                        return@setOnClickListener

                    }

                    // In this branch, confirm only saves the background color, and nothing on
                    // screen changes.
                    val myColorPicker=ColorPicker(myContext as Activity?, 151, 241, 114)
                    myColorPicker.show()
                    val okColor=myColorPicker.findViewById<Button>(R.id.okColorButton)
                    val coresFundoMensagem=com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem(
                        myContext!!
                    )
                    okColor.setOnClickListener{
                        coresFundoMensagem.salvarMensagemPreferencia(
                            String.format(
                                "#%06X", 0xFFFFFF and myColorPicker.color
                            )
                        )

                        myColorPicker.dismiss()
                    }

                }

            }
            // Picks the text color. On confirm, the color is saved to Fontes together with the
            // stored "fonte" style, and the matching chat host's hint is rebuilt so the new color
            // appears at once. Other hosts only save it, and a "postes" tag ends the click after
            // the sound.
            corTexto!!.setOnClickListener{

                val mPlayer: MediaPlayer? = MediaPlayer.create(myContext!!, R.raw.like)
                var mediaPlayer = mPlayer


                    mediaPlayer!!.start()

                    mediaPlayer!!.setOnCompletionListener {
                        mediaPlayer!!.release()
                        mediaPlayer = null

                    } //Você define o ouvinte para a mídia, chamado quando a mídia foi concluída para tocar.

                if (context.toString().contains("ChatPublicoFirebase")) {
                    val myColorPicker=ColorPicker(myContext as Activity?, 151, 241, 114)
                    myColorPicker.show()
                    val okColor=myColorPicker.findViewById<Button>(R.id.okColorButton)
                    okColor.setOnClickListener{

                        // Example: with style "i" stored and 0xFF00AA00 picked, "#00AA00" is saved
                        // with "i", and the hint source becomes <i><font
                        // color='#00AA00'>…</font></i>.
                        fontes!!
                            .salvarMensagemPreferencia(
                                String.format(
                                    "#%06X", 0xFFFFFF and myColorPicker.color
                                ),fontes!!.getDadosUsuario().get("fonte"))


                            (context as ChatPublicoFirebase).exitText?.hint = Html.fromHtml(
                                "<" + fontes!!.getDadosUsuario().get("fonte").toString() + "><font color=" + "'" + fontes!!.getDadosUsuario().get(
                                    "cor").toString() + "'>" + getString(R.string.digitar) + "</font></" +
                                        fontes!!.getDadosUsuario().get("fonte").toString() + ">"
                            )


                        myColorPicker.dismiss()
                    }


                }
                else if (context.toString().contains("PrivadoChat")) {
                    val myColorPicker=ColorPicker(myContext as Activity?, 151, 241, 114)
                    myColorPicker.show()
                    val okColor=myColorPicker.findViewById<Button>(R.id.okColorButton)
                    okColor.setOnClickListener{

                        // Same save-then-rebuild sequence for PrivadoChat. The hint is read back
                        // from Fontes after saving, so it always shows the stored pair.
                        fontes!!
                            .salvarMensagemPreferencia(String.format(
                                "#%06X", 0xFFFFFF and myColorPicker.color
                            ),fontes!!.getDadosUsuario().get("fonte"))


                            (context as PrivadoChat).exitText?.hint = Html.fromHtml(
                                "<" + fontes!!.getDadosUsuario().get("fonte").toString() + "><font color=" + "'" + fontes!!.getDadosUsuario().get(
                                    "cor").toString() + "'>" + getString(R.string.digitar) + "</font></" +
                                        fontes!!.getDadosUsuario().get("fonte").toString() + ">"
                            )


                        myColorPicker.dismiss()
                    }


                }
                else{
                    if (fragmento2!!.tag!!.contains("postes")) {
                        return@setOnClickListener

                    }

                    val myColorPicker=ColorPicker(myContext as Activity?, 151, 241, 114)
                    myColorPicker.show()
                    val okColor=myColorPicker.findViewById<Button>(R.id.okColorButton)

                    okColor.setOnClickListener{
                        // Saved only; no hint is rebuilt for hosts other than the two chats.
                        fontes!!
                            .salvarMensagemPreferencia(
                                String.format(
                                    "#%06X", 0xFFFFFF and myColorPicker.color
                                ),fontes!!.getDadosUsuario().get("fonte"))


                        myColorPicker.dismiss()
                    }

                }
            }
            // Plays the sound, then myFotos starts the crop library's pick-and-crop flow.
            takefotos!!.setOnClickListener{

                val mPlayer: MediaPlayer? = MediaPlayer.create(myContext!!, R.raw.like)
                var mediaPlayer = mPlayer


                    mediaPlayer!!.start()

                    mediaPlayer!!.setOnCompletionListener {
                        mediaPlayer!!.release()
                        mediaPlayer = null

                    } //Você define o ouvinte para a mídia, chamado quando a mídia foi concluída para tocar.
                myFotos()
            }
            // Plays the sound, then myFotos2 opens the gallery through the shared launcher.
            takefotos2!!.setOnClickListener{
                val mPlayer: MediaPlayer? = MediaPlayer.create(myContext!!, R.raw.like)
                var mediaPlayer = mPlayer


                    mediaPlayer!!.start()

                    mediaPlayer!!.setOnCompletionListener {
                        mediaPlayer!!.release()
                        mediaPlayer = null

                    } //Você define o ouvinte para a mídia, chamado quando a mídia foi concluída para tocar.
                myFotos2()
            }
            // Plays the sound, then myaudios opens the audio picker.
            audios!!.setOnClickListener{

                val mPlayer: MediaPlayer? = MediaPlayer.create(myContext!!, R.raw.like)
                var mediaPlayer = mPlayer


                    mediaPlayer!!.start()

                    mediaPlayer!!.setOnCompletionListener {
                        mediaPlayer!!.release()
                        mediaPlayer = null

                    } //Você define o ouvinte para a mídia, chamado quando a mídia foi concluída para tocar.
                myaudios()
            }
            // Shows the recording panel R.id.gravarmyaudio in the host activity. For the two chat
            // hosts, pegarValor is set to 1 first. For other hosts, a "postes" fragment skips the
            // panel. The panel is looked up in the activity's layout, so setVisibility throws if
            // that id is missing there.
            gravar!!.setOnClickListener{

                val mPlayer: MediaPlayer? = MediaPlayer.create(myContext!!, R.raw.like)
                var mediaPlayer = mPlayer


                    mediaPlayer!!.start()

                    mediaPlayer!!.setOnCompletionListener {
                        mediaPlayer!!.release()
                        mediaPlayer = null

                    } //Você define o ouvinte para a mídia, chamado quando a mídia foi concluída para tocar.

                if (context.toString().contains("ChatPublicoFirebase")) {
                    (context as ChatPublicoFirebase).pegarValor = 1
                    (context as Activity?)!!.findViewById<LinearLayout>(R.id.gravarmyaudio)
                        .setVisibility(View.VISIBLE)

                }
                else if (context.toString().contains("PrivadoChat")) {
                    (context as PrivadoChat).pegarValor = 1
                    (context as Activity?)!!.findViewById<LinearLayout>(R.id.gravarmyaudio)
                        .setVisibility(View.VISIBLE)

                }
                else{
                    if (fragmento2!!.tag!!.contains("postes")) {
                        return@setOnClickListener

                    }

                    (myContext as Activity?)!!.findViewById<LinearLayout>(R.id.gravarmyaudio).setVisibility(View.VISIBLE)

                }
            }
            // Plays the sound, then myvideos opens the video picker.
            videos2!!.setOnClickListener{

                val mPlayer: MediaPlayer? = MediaPlayer.create(myContext!!, R.raw.like)
                var mediaPlayer = mPlayer


                    mediaPlayer!!.start()

                    mediaPlayer!!.setOnCompletionListener {
                        mediaPlayer!!.release()
                        mediaPlayer = null

                    } //Você define o ouvinte para a mídia, chamado quando a mídia foi concluída para tocar.
                myvideos()
            }

        }

    }

    /**
     * Inflates R.layout.menuchat only on the first call and returns the cached root on later
     * calls. Because attachToRoot is false, adding the view to the container is left to the
     * fragment manager.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (root1 == null) {root1 = inflater.inflate(R.layout.menuchat,container,false)}
        return root1;

    }

    /**
     * Starts the crop library's pick-and-crop flow with guidelines shown and a padding ratio of 0
     * around the first crop window. It is started with the host Activity, so the result reaches
     * that Activity's onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE and does
     * not pass through someActivityResultLauncher.
     */
    fun myFotos() {
        // Logs the attached context at error level under the tag REDUZIR.
        Log.e("REDUZIR", myContext.toString())


        // start picker to get image for cropping and then use the image in cropping activity
        CropImage.activity()
            .setInitialCropWindowPaddingRatio(0f)
            .setGuidelines(CropImageView.Guidelines.ON).start(myContext as Activity?)

    }

    /**
     * Gallery request code, written to Variaveis.myRequestCode by myFotos2 and compared in the
     * launcher callback. Unlike the other codes, it is public.
     */
    val REQUEST_GALLERY_IMAGE: Int = 1

    /**
     * Opens the system picker over images in external storage. The code is stored in the shared
     * Variaveis.myRequestCode before launch, because the launcher callback receives only the
     * result and has no other sign of which picker returned.
     */
    fun myFotos2() {

        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        Variaveis.myRequestCode=REQUEST_GALLERY_IMAGE
        someActivityResultLauncher.launch(
            intent
        )

        }


    /**
     * Sets pegarValor to 3 on the first host that matches, testing ChatPublicoFirebase,
     * PrivadoChat, StatusPosts and EnviarStatusPolitica in that order. It then opens a GET_CONTENT
     * request for any audio type. Matching hosts get the request wrapped in a chooser titled
     * "Select an Audio ". Any other host launches the bare intent, with no chooser and no
     * pegarValor change.
     */
    fun myaudios() {
        mAudios=true
        if (context.toString().contains("ChatPublicoFirebase")) {
            (context as ChatPublicoFirebase).pegarValor = 3
            val intent = Intent()
            intent.type = "audio/*"
            // The code is written before launch so the callback can match it against SELECT_AUDIO
            // (4).
            Variaveis.myRequestCode=SELECT_AUDIO
            intent.action = Intent.ACTION_GET_CONTENT

            someActivityResultLauncher.launch(
                Intent.createChooser(intent, "Select an Audio ")
            )

        }
        else if (context.toString().contains("PrivadoChat")) {
            (context as PrivadoChat).pegarValor = 3
            val intent = Intent()
            intent.type = "audio/*"
            Variaveis.myRequestCode=SELECT_AUDIO
            intent.action = Intent.ACTION_GET_CONTENT
            someActivityResultLauncher.launch(
                Intent.createChooser(intent, "Select an Audio ")
            )

        }


        else if (context.toString().contains("StatusPosts")) {
            (context as StatusPosts).pegarValor = 3
            val intent = Intent()
            intent.type = "audio/*"
            Variaveis.myRequestCode=SELECT_AUDIO
            intent.action = Intent.ACTION_GET_CONTENT
            someActivityResultLauncher.launch(
                Intent.createChooser(intent, "Select an Audio ")
            )


        }


        else if (context.toString().contains("EnviarStatusPolitica")) {
            (context as EnviarStatusPolitica).pegarValor = 3
            val intent = Intent()
            intent.type = "audio/*"
            Variaveis.myRequestCode=SELECT_AUDIO
            intent.action = Intent.ACTION_GET_CONTENT
            someActivityResultLauncher.launch(
                Intent.createChooser(intent, "Select an Audio ")
            )


        } else{
            val intent = Intent()
            intent.type = "audio/*"
            intent.action = Intent.ACTION_GET_CONTENT
            Variaveis.myRequestCode=SELECT_AUDIO
            someActivityResultLauncher.launch(
                intent
            )


        }

    }

    /**
     * Uses the same host order as myaudios, but sets pegarValor to 1. Every branch, the fallback
     * included, wraps the request in a chooser titled "Select a Video ".
     */
    fun myvideos() {

        mVideos=true
        if (context.toString().contains("ChatPublicoFirebase")) {
            (context as ChatPublicoFirebase).pegarValor = 1
            val intent =
                Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)

            intent.type = "video/*"
            Variaveis.myRequestCode=SELECT_VIDEO
            someActivityResultLauncher.launch(
                Intent.createChooser(intent, "Select a Video ")
            )


        }
        else if (context.toString().contains("PrivadoChat")) {
            (context as PrivadoChat).pegarValor = 1
            val intent =
                Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)

            intent.type = "video/*"
            Variaveis.myRequestCode=SELECT_VIDEO
            someActivityResultLauncher.launch(
                Intent.createChooser(intent, "Select a Video ")
            )

        }
        else if (context.toString().contains("StatusPosts")) {
            (context as StatusPosts).pegarValor = 1
            val intent =
                Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)

            intent.type = "video/*"
            Variaveis.myRequestCode=SELECT_VIDEO
            someActivityResultLauncher.launch(
                Intent.createChooser(intent, "Select a Video ")
            )

        }


        else if (context.toString().contains("EnviarStatusPolitica")) {
            (context as EnviarStatusPolitica).pegarValor = 1
            val intent =
                Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)

            intent.type = "video/*"
            Variaveis.myRequestCode=SELECT_VIDEO
            someActivityResultLauncher.launch(
                Intent.createChooser(intent, "Select a Video ")
            )

        } else{
            val intent =
                Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)

            intent.type = "video/*"
            Variaveis.myRequestCode=SELECT_VIDEO
            someActivityResultLauncher.launch(
                Intent.createChooser(intent, "Select a Video ")
            )

        }

    }



    /**
     * Scales the image so its longer side equals maxSize and keeps the aspect ratio; smaller
     * images are enlarged as well. Example: 4000×3000 has ratio 1.333, giving width 1000 and
     * height 1000/1.333 = 750. For 3000×4000 the ratio is 0.75, giving height 1000 and width 750.
     * Fractional sizes are cut down by toInt.
     */
    fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
        var width: Int = image.width
        var height: Int = image.height
        val bitmapRatio = width.toFloat() / height.toFloat()

        // A ratio above 1 means landscape. A square image, with ratio exactly 1, takes the else
        // branch and comes out maxSize by maxSize.
        if (bitmapRatio > 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()

        }

        // Passing true asks for filtered scaling, which smooths the resized pixels.
        return Bitmap.createScaledBitmap(image, width, height, true)

    }

    /**
     * Writes the bitmap as a JPEG into /sdcard/Download/ and returns that file path as a Uri, or
     * null when the file could not be written.
     */
    fun getImageUri(inImage: Bitmap): Uri? {
        // mkdir creates only the last folder, not missing parents. If the folder still cannot be
        // made, the stream below throws and the method returns null.
        val dir = File("/sdcard/Download/")
        if (!dir.exists()) {
            dir.mkdir()
        }
        // The file name is the current time in milliseconds since the epoch: a time of
        // 1234567890123 ms gives 1234567890123.jpg.
        val f = File("/sdcard/Download/" + Date().getTime() + ".jpg")
        // An exception while writing gives null, so no path to a missing or partial file is
        // handed on.
        try {
            val fo: FileOutputStream =FileOutputStream(f)
            // JPEG quality 50 on the 0–100 scale keeps files small at the cost of detail.
            inImage!!.compress(Bitmap.CompressFormat.JPEG, 50, fo)
            fo!!.flush()
            fo!!.close()

        } catch (e: Exception) {
            return null
        }
        // Uri.parse on a bare path gives a Uri with no scheme whose path is the file path. Callers
        // turn it back into text with toString.
        return Uri.parse(f.toString());
    }

    /**
     * Registered in a property initializer, which runs while the fragment is constructed. AndroidX
     * requires registerForActivityResult before the fragment reaches the created state, and a
     * later call throws IllegalStateException. Only RESULT_OK results go further. The shared code
     * selects the branch and is then reset to 0, so a stray later result cannot be sent to the
     * same branch again. A cancelled pick leaves the code unchanged until the next launch
     * overwrites it.
     */
    var someActivityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Codes are tested in the order 1 (gallery), 4 (audio), 3 (video). Any other value, 0
            // included, drops the result.
            if (Variaveis.myRequestCode == REQUEST_GALLERY_IMAGE) {
                onActivityResult(REQUEST_GALLERY_IMAGE, result.resultCode, result.data)
               // Reset only after the result has been handled.
               Variaveis.myRequestCode=0

            }else if (Variaveis.myRequestCode ==SELECT_AUDIO) {
                onActivityResult(SELECT_AUDIO, result.resultCode, result.data)
                Variaveis.myRequestCode=0
            }
            else if (Variaveis.myRequestCode ==SELECT_VIDEO) {
                onActivityResult(SELECT_VIDEO, result.resultCode, result.data)
                Variaveis.myRequestCode=0
            }


        }
    }
    /**
     * Handles four result kinds: the crop result, plus the gallery, video and audio results that
     * the launcher forwards here directly. For gallery, video and audio, a null Intent ends
     * processing. In those three, RealPathUtil turns the returned content Uri into a file path
     * before the host is updated.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 203: resultado da atividade de recorte de imagem
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // getActivityResult reads the crop outcome from the Intent. The cropped image's Uri is
            // opened through the content resolver, decoded, reduced so its longer side is 1000 px,
            // and written as a JPEG through getImageUri.
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                var resultUri: Uri = result.getUri()
                var fileCropped: File = File(resultUri.getPath()!!)
                fecharEssa=false
                // data!! throws if the crop activity returned no Intent.
                filePath = data!!.data;
                escolher = "Fotos"
                var inputStream: InputStream? = myContext!!.contentResolver.openInputStream(resultUri)
                // use closes the stream once decoding ends. decodeStream returns null for data it
                // cannot decode, and passing that null to getResizedBitmap's non-null parameter
                // throws NullPointerException.
                var bmp = inputStream.use { BitmapFactory.decodeStream(it) }
                var reduzido = getResizedBitmap(bmp, 1000)
                var tempUri = getImageUri(reduzido!!)

            }
        }
        else if (requestCode == REQUEST_GALLERY_IMAGE) {
            // A null Intent carries no Uri to read, so the method returns before the !! below.
            if (data == null) {

                return
            }
            var data = data!!.data
            // ChatPublicoFirebase receives the path through PegarGifs, and the other three known
            // hosts through mostrarImagensShare. Any host that matches none of the names receives
            // nothing.
            selectedPath =RealPathUtil.getRealPath(myContext!!, data!!)
            if (context.toString().contains("ChatPublicoFirebase")) {
                (context as ChatPublicoFirebase).PegarGifs(selectedPath)
            }
            else   if (context.toString().contains("PrivadoChat")) {
                (context as PrivadoChat).mostrarImagensShare(selectedPath)
            }


           else   if (context.toString().contains("StatusPosts")) {
                (context as StatusPosts).mostrarImagensShare(selectedPath)
            }


          else  if (context.toString().contains("EnviarStatusPolitica")) {
                (context as EnviarStatusPolitica).mostrarImagensShare(selectedPath)
            }



        }
        else if (requestCode == SELECT_VIDEO) {
            // A null Intent carries no Uri, so the method returns before the player is touched.
            if (data == null) {

                return
            }



            // Stops the shared player first, so a clip still playing does not keep going while the
            // new pick is previewed.
            if ( Variaveis.usPlayer != null && Variaveis.usPlayer!!.isPlaying) {
                Variaveis.usPlayer!!.stop()
            }




            var data = data!!.data
            // The real path is needed both for the preview file below and for the thumbnail
            // extraction.
            selectedPath = RealPathUtil.getRealPath(myContext!!, data!!)

            // Marks that a media result has been handled, as the crop and audio branches also do.
            fecharEssa = false


            var fileCropped: File = File(selectedPath.toString())

            Log.e("VERLOSV", Uri.fromFile(fileCropped).toString())

            // NewExoplay.iniciar receives the context, the number 500 and the picked file as a
            // file Uri string.
            val exoplay: NewExoplay = NewExoplay()
            exoplay.iniciar(myContext!!,500,Uri.fromFile(fileCropped).toString())


                // createVideoThumbnail returns null when no frame can be read, and the !! uses
                // below then throw. MINI_KIND selects the mini thumbnail size. If getImageUri
                // returns null, toString on it yields the text "null", and that text is what the
                // host receives.
                var _bitmap = ThumbnailUtils.createVideoThumbnail(selectedPath!!, MediaStore.Images.Thumbnails.MINI_KIND);
                // Chat hosts get the thumbnail path, the video path and a null audio, so only the
                // video is pending. StatusPosts and EnviarStatusPolitica instead show the video
                // path through mostrarImagensShare, pass the thumbnail path to uploadFile2, set
                // myvideoEnviar to the path and set myaudiosEnviar to an empty string.
                if (context.toString().contains("ChatPublicoFirebase")) {
                    (context as ChatPublicoFirebase).pegarValor = 1


                    (context as ChatPublicoFirebase).pegartumbnail1 = getImageUri(_bitmap!!).toString()
                    (context as ChatPublicoFirebase).pegarVideo1 = selectedPath
                    (context as ChatPublicoFirebase).pegaraudio1 = null

                }
                else if (context.toString().contains("PrivadoChat")) {
                    (context as PrivadoChat).pegarValor = 1

                    (context as PrivadoChat).pegartumbnail1 = getImageUri(_bitmap!!).toString()
                    (context as PrivadoChat).pegarVideo1 = selectedPath
                    (context as PrivadoChat).pegaraudio1 = null

                }
                else if (context.toString().contains("StatusPosts")) {

                    (context as StatusPosts).mostrarImagensShare(selectedPath)
                    (context as StatusPosts).pegarValor = 1


                    (context as StatusPosts).uploadFile2(getImageUri(_bitmap!!).toString())

                    (context as StatusPosts).myvideoEnviar = selectedPath!!
                    (context as StatusPosts).myaudiosEnviar = ""

                }


                else if (context.toString().contains("EnviarStatusPolitica")) {
                    (context as EnviarStatusPolitica).mostrarImagensShare(selectedPath)
                    (context as EnviarStatusPolitica).pegarValor = 1


                    (context as EnviarStatusPolitica).uploadFile2(getImageUri(_bitmap!!).toString())
                    (context as EnviarStatusPolitica).myvideoEnviar = selectedPath!!
                    (context as EnviarStatusPolitica).myaudiosEnviar = ""

                }








        }
        else if (requestCode == SELECT_AUDIO) {
            // A null Intent carries no Uri, so the method returns before the player is touched.
            if (data == null) {

                return
            }

            // Stops the shared player before the picked audio is previewed, as the video branch
            // does.
            if ( Variaveis.usPlayer != null && Variaveis.usPlayer!!.isPlaying) {
                Variaveis.usPlayer!!.stop()
            }


            var data = data!!.data
            // The same real-path lookup as the video branch. It throws if the returned Intent has
            // no data Uri.
            selectedPath = RealPathUtil.getRealPath(myContext!!, data!!)

            fecharEssa = false

                // audios and fileCropped both hold the picked path. The logs print its file Uri
                // and the raw path under the tags VERLOSA and VERLOSAN.
                var audios = File(selectedPath.toString())
            Log.e("VERLOSA", Uri.fromFile(audios).toString())
            Log.e("VERLOSAN", selectedPath.toString())
                var fileCropped: File = File(audios!!.path)
            Log.e("VERLOSAN", fileCropped.toString())




            val exoplay: NewExoplay = NewExoplay()
            // Previews the audio through NewExoplay, passing the context, the number 300 and the
            // file Uri string.
            exoplay.iniciar(myContext!!,300,Uri.fromFile(fileCropped).toString())


                // The shared flag fecharvideoaudio is set to false before the host fields are
                // updated.
                Variaveis.fecharvideoaudio = false

                // Audio is the reverse of video. Chat hosts get pegarValor 3, a null thumbnail and
                // video, and the audio path. StatusPosts gets empty strings for thumbnail and
                // video, and the audio path in myaudiosEnviar.
                if (context.toString().contains("ChatPublicoFirebase")) {
                    (context as ChatPublicoFirebase).pegarValor = 3


                    (context as ChatPublicoFirebase).pegartumbnail1 = null
                    (context as ChatPublicoFirebase).pegarVideo1 = null
                    (context as ChatPublicoFirebase).pegaraudio1 = selectedPath
                }
                else if (context.toString().contains("PrivadoChat")) {
                    (context as PrivadoChat).pegarValor = 3


                    (context as PrivadoChat).pegartumbnail1 = null
                    (context as PrivadoChat).pegarVideo1 = null
                    (context as PrivadoChat).pegaraudio1 = selectedPath
                }

                else if (context.toString().contains("StatusPosts")) {
                    (context as StatusPosts).pegarValor = 3


                    (context as StatusPosts).pegartumbnail1 = ""
                    (context as StatusPosts).myvideoEnviar = ""
                    (context as StatusPosts).myaudiosEnviar = selectedPath!!
                }
                // Tested on its own after the if-chain rather than as another else branch, so it
                // runs whatever matched above. Only a host whose toString contains
                // EnviarStatusPolitica is changed: pegarValor 3, empty thumbnail and video, and
                // the audio path.
                if (context.toString().contains("EnviarStatusPolitica")) {
                    (context as EnviarStatusPolitica).pegarValor = 3


                    (context as EnviarStatusPolitica).pegartumbnail1 = ""
                    (context as EnviarStatusPolitica).myvideoEnviar = ""
                    (context as EnviarStatusPolitica).myaudiosEnviar = selectedPath!!
                }











        }
    }



    override fun onResume() {
        super.onResume()



    }

    /**
     * Holds the argument key and the factory used to create the fragment with a section number.
     */
    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Builds a new MenuChat with the section number stored in its arguments under
         * ARG_SECTION_NUMBER. The framework keeps fragment arguments when it recreates a fragment,
         * so the number survives recreation, which a constructor parameter would not.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): MenuChat {
            return MenuChat().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }


}
