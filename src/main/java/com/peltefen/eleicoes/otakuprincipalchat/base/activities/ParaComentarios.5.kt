package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ChatPublicomqttBinding
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Fontes
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Letras
import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconsFragment
import java.io.File
import java.io.FileOutputStream
import java.util.Arrays
import java.util.Date

/*
 * Imagens e gifs
 * Emojis e styles de letras e mensagem
 *
 */
class ParaComentarios(val context: Context) {

    private lateinit var binding: ChatPublicomqttBinding
    private var fontes: Fontes? = null
    var letras: Letras? = null
    private var paraEditText: LinearLayout? = null
    private var mensagemEdit: EditText? = null
    private var typeface: Typeface? = null
    private var compart: LinearLayout? = null
    private var CompartImagem: ImageView? = null

    private var imagemEnviar: String? = null
    private var mCurrentInputContentInfo: InputContentInfoCompat? = null
    private var imagemPendente: Boolean = false
    private var mCurrentFlags: Int = 0

    private fun setEmojiconFragment(useSystemDefault: Boolean) {
        // If context is not a FragmentActivity the cast throws, the exception is caught, and the
        // panel is left unchanged.
        try {
            (context as FragmentActivity).supportFragmentManager
                .beginTransaction()
                .replace(R.id.popUpPanel, ImagensGifs.newInstance(1))
                .commit()
        } catch (ex: Exception) {
        }
    }

    private fun createEditTextWithContentMimeTypes(contentMimeTypes: Array<String>?): EmojiconEditText? {
        val mimeTypes: Array<String>
        // Null and empty both become an empty array; otherwise a copy is used, so later changes to
        // the caller's array have no effect.
        mimeTypes = if (null == contentMimeTypes || contentMimeTypes.isEmpty()) {
            val text: CharSequence = "MIME: []"
            emptyArray()
        } else {
            val text: CharSequence = "MIME: " + Arrays.toString(contentMimeTypes)
            Arrays.copyOf(contentMimeTypes, contentMimeTypes.size)
        }

        // Edit text that accepts rich content (images, gifs) from the keyboard
        exitText = object : EmojiconEditText(context) {
            override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection? {
                // Without a base connection no wrapper is made; otherwise commitContent calls are
                // routed to onCommitContent with the same MIME list.
                val inputConnection = super.onCreateInputConnection(editorInfo) ?: return null
                EditorInfoCompat.setContentMimeTypes(editorInfo, mimeTypes)
                return InputConnectionCompat.createWrapper(inputConnection, editorInfo) { inputContentInfo, flags, opts ->
                    this@ParaComentarios.onCommitContent(inputContentInfo, flags, opts, mimeTypes)
                }
            }
        }

        val onEmojiconClickedListener = EmojiconGridFragment.OnEmojiconClickedListener { Log.e("VACAS", "OKA1") }
        val onEmojiconBackspaceClickedListener =
            EmojiconsFragment.OnEmojiconBackspaceClickedListener { Log.e("VACAS", "OKA2") }

        exitText!!.setHint(Html.fromHtml("<" + fontes!!.dadosUsuario["fonte"] + "><font color='" + fontes!!.dadosUsuario["cor"] + "'>" + context.getString(
            R.string.digitar) + "</font></" + fontes!!.dadosUsuario["fonte"] + ">"))
        exitText!!.setBackgroundResource(
            R.drawable.brancobot)

        // Larger sizes for these two fonts; every other font uses 18.
        when (letras!!.dadosUsuario["letras"]) {
            "font/brasileirinha.ttf" -> {
                exitText!!.setTextSize(40f)
            }
            "font/beach.ttf" -> {
                exitText!!.setTextSize(30f)
            }
            else -> {
                exitText!!.setTextSize(18f)
            }
        }

        val mensagem = CoresFundoMensagem(context)
        if (mensagem.dadosUsuario["coresmensagem"] != null) {
            val data = mensagem.dadosUsuario["coresmensagem"] as String
        }

        paraEditText = binding.paraEditText
        exitText!!.setEmojiconSize(60)
        exitText!!.setLineSpacing(0f, 1F)
        exitText!!.setPadding(25, 15, 25, 15)
        exitText!!.isSingleLine = false
        // The same "letras" value is loaded as an asset path for the typeface.
        typeface = Typeface.createFromAsset(context.assets, letras!!.dadosUsuario["letras"] as String)
        exitText!!.typeface = typeface
        exitText!!.setTextColor(Color.BLACK)

        exitText!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The whole text is parsed as a content URI, so this only works when the field
                // holds nothing but the URI. Clearing the field afterwards fires this listener
                // again with empty text, which resets sizes to the defaults below.
                if (exitText!!.text!!.contains("content://")) {
                    val inputStream = context.contentResolver.openInputStream(
                        Uri.parse(
                            exitText!!.text.toString()))
                    val image = BitmapFactory.decodeStream(inputStream)
                    val bitmap_size = getResizedBitmap(image!!, 1000)
                    val uri = getImageUri(bitmap_size!!)
                    mostrarImagensShare(uri.toString())
                    exitText!!.setText("")
                }
                // Longest marker is tested first because "#####" also contains "##"; reordering
                // would let a shorter run win. Example: "a###b" gives emoji size 80 and line
                // spacing 2.
                if (exitText!!.text.toString().contains("#####")) {
                    exitText!!.setLineSpacing(0f, 2F)
                    exitText!!.setEmojiconSize(120)
                } else if (exitText!!.text.toString().contains("####")) {
                    exitText!!.setLineSpacing(0f, 2F)
                    exitText!!.setEmojiconSize(100)
                } else if (exitText!!.text.toString().contains("###")) {
                    exitText!!.setLineSpacing(0f, 2F)
                    exitText!!.setEmojiconSize(80)
                } else if (exitText!!.text.toString().contains("##")) {
                    exitText!!.setLineSpacing(0f, 2F)
                    exitText!!.setEmojiconSize(70)
                } else {
                    exitText!!.setEmojiconSize(50)
                    exitText!!.setLineSpacing(0f, 1F)
                }
                // Same longest-first rule for "@" runs: "@@@@@" gives 42, "@@" gives 22, none
                // gives 18.
                if (exitText!!.text.toString().contains("@@@@@")) {
                    exitText!!.textSize = 42f
                } else if (exitText!!.text.toString().contains("@@@@")) {
                    exitText!!.textSize = 37f
                } else if (exitText!!.text.toString().contains("@@@")) {
                    exitText!!.textSize = 32f
                } else if (exitText!!.text.toString().contains("@@")) {
                    exitText!!.textSize = 22f
                } else {
                    exitText!!.textSize = 18f
                }
                // Mirrors the editor text into mensagemEdit on every change, including the clear
                // above.
                mensagemEdit!!.setText(exitText!!.text.toString())
            }

        })
        return exitText
    }

    /**
     * Scales so the longer side becomes maxSize, keeping the aspect ratio; smaller images are
     * scaled up too. Example: 2000x1000 gives ratio 2.0, so 1000x500; 1000x2000 gives ratio 0.5,
     * so 500x1000. A square image takes the else branch and becomes 1000x1000.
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

    fun getImageUri(inImage: Bitmap): Uri? {
        val yourAppFolder = File("/sdcard/Download/")
        if (!yourAppFolder.exists()) {
            // create empty directory
            yourAppFolder.mkdir()
        }
        // File name is the current time in milliseconds; JPEG quality is 50.
        val outFile = File("/sdcard/Download/" + Date().time + ".jpg")
        try {
            val outStream = FileOutputStream(outFile)
            inImage.compress(Bitmap.CompressFormat.JPEG, 50, outStream)
            outStream.flush()
            outStream.close()
        } catch (e: Exception) {
        }
        return Uri.parse(outFile.toString())
    }

    fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
        contentMimeTypes: Array<String>
    ): Boolean {
        // Releases the permission held for the previous commit before handling a new one; finally
        // clears the reference even if the release throws.
        try {
            if (mCurrentInputContentInfo != null) {
                mCurrentInputContentInfo!!.releasePermission()
            }
        } catch (e: Exception) {
        } finally {
            mCurrentInputContentInfo = null
        }
        // Content is accepted only if it matches one of the advertised MIME types; otherwise false
        // tells the keyboard it was not consumed.
        for (mimeType in contentMimeTypes) {
            if (inputContentInfo.description.hasMimeType(mimeType)) {
                return onCommitContentInternal(inputContentInfo, flags)
            }
        }
        return false
    }

    private fun onCommitContentInternal(inputContentInfo: InputContentInfoCompat, flags: Int): Boolean {
        // Permission is requested only when the keyboard set the grant flag; if the request fails,
        // nothing is shown and false is returned.
        if (0 != flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                return false // return without commitContent() in case we were unable to grant permission
            }
        }
        // The content image is decoded, resized and previewed before the linkUri check, so it is
        // shown even when false is returned below.
        if (inputContentInfo.contentUri != null) {
            val inputStream = context.contentResolver.openInputStream(
                inputContentInfo.contentUri!!)
            val image = BitmapFactory.decodeStream(inputStream)
            val bitmap_size = getResizedBitmap(image!!, 1000)
            val uri = getImageUri(bitmap_size!!)
            mostrarImagensShare(uri.toString())
        }
        // A null linkUri becomes the string "null", which the next check treats as missing.
        val get = inputContentInfo.linkUri ?: "null"
        val link: String = get.toString()
        if (link == "null") {
            return false // return without commitContent() in case there is no linkUri
        }
        try {
            imagemEnviar = link
            Glide.with(context)
                .load(link)

                .format(DecodeFormat.PREFER_ARGB_8888)
                .error(R.drawable.gato1)
                .into(CompartImagem!!)

            imagemPendente = false
            compart!!.visibility = View.VISIBLE
            CompartImagem!!.visibility = View.VISIBLE
        } catch (e: Exception) {
        }
        mensagemEdit!!.setText("")
        exitText!!.setText("")
        // Kept so its read permission stays granted until the next commit releases it.
        mCurrentInputContentInfo = inputContentInfo
        mCurrentFlags = flags
        return true
    }

    companion object {
        /**
         * Static field shared by all instances; each call to createEditTextWithContentMimeTypes
         * replaces it.
         */
        @JvmField
        var exitText: EmojiconEditText? = null
    }
}
