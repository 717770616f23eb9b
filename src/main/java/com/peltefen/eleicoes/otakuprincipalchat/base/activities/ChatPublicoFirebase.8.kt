package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ChatPublicoBinding
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Fontes
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Letras

import io.github.rockerhieu.emojicon.EmojiconEditText
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconsFragment
import io.github.rockerhieu.emojicon.emoji.Emojicon

class ChatPublicoFirebase : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener,
        EmojiconsFragment.OnEmojiconBackspaceClickedListener  {



    internal var mensagemEdit: EmojiconEditText? = null
    private lateinit var binding: ChatPublicoBinding
    private var fontes: Fontes? = null
    private var exitText: EmojiconEditText? = null
    private var paraEditText: LinearLayout? = null
    private var letras: Letras? = null
    private var typeface: Typeface? = null

    private fun createEditTextWithContentMimeTypes(contentMimeTypes: Array<String?>?): EmojiconEditText? {
        val mimeTypes: Array<String?> =
                if (contentMimeTypes != null && contentMimeTypes.isNotEmpty()) {
                    "MIME: ${contentMimeTypes.contentToString()}"
                    contentMimeTypes.copyOf()
                } else {
                    "MIME: []"
                    arrayOf()
                }
        // Input field that accepts rich content (images, GIFs) from the keyboard and puts its URI into the text
        exitText = object : EmojiconEditText(this) {
            override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection? {
                val inputConnection = super.onCreateInputConnection(editorInfo) ?: return null
                // With an empty array, the keyboard is told that no content types are accepted.
                EditorInfoCompat.setContentMimeTypes(editorInfo, mimeTypes)
                // The keyboard calls this when it commits an image or GIF. Returning true marks
                // the content as taken, and false rejects it. When the read grant flag is set, the
                // permission must be obtained before the URI can be read. If that fails, the field
                // is left unchanged.
                return InputConnectionCompat.createWrapper(inputConnection, editorInfo) { inputContentInfo, flags, _ ->
                    if ((flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                        try {
                            inputContentInfo.requestPermission()
                        } catch (e: Exception) {
                            return@createWrapper false
                        }
                    }
                    // Replacing the text with the URI alone fires onTextChanged. There the whole
                    // field is parsed as a content URI, decoded and then cleared.
                    setText(inputContentInfo.contentUri.toString())
                    true
                }
            }
        }
        // The "fonte" value becomes an HTML tag around a colored font element. For example, fonte
        // "b" and cor "#FF0000" give <b><font color='#FF0000'>…</font></b>. Both fontes and letras
        // must be set before this runs.
        exitText!!.hint = Html.fromHtml("<" + fontes!!.dadosUsuario["fonte"].toString() + ">" + "<font color='" + fontes!!.dadosUsuario["cor"].toString() + "'>" + getString(R.string.digitar) + "</font>" + "</" + fontes!!.dadosUsuario["fonte"].toString() + ">")
        exitText!!.setBackgroundResource(R.drawable.brancobot)

        // Two bundled fonts get larger base sizes, 40 and 30 sp. All others use 18 sp.
        if (letras!!.dadosUsuario["letras"] == "font/brasileirinha.ttf") {
            exitText!!.textSize = 40f
        }else if (letras!!.dadosUsuario["letras"] == "font/beach.ttf"){
            exitText!!.textSize = 30f
        } else{
            exitText!!.textSize = 18f
        }
        val coresfundorecyclerview = CoresFundoMensagem(this)
        var corefundo: String = ""
        if (coresfundorecyclerview.dadosUsuario["coresmensagem"] != null) {
            corefundo = coresfundorecyclerview.dadosUsuario["coresmensagem"] as String
        }

        paraEditText = binding.paraEditText
          exitText!!.setEmojiconSize(60)
          exitText!!.setLineSpacing(0.0f, 1.0f)
          exitText!!.setPadding(25, 15, 25, 15)
          exitText!!.setSingleLine(false)
        // The same asset path that picks the base size is loaded as the typeface.
        typeface = Typeface.createFromAsset(assets, letras!!.dadosUsuario["letras"] as String?)
        exitText!!.setTypeface(typeface)

        exitText!!.setTextColor(Color.BLACK)
        // "#" marks enlarge emoji and line spacing, "@" marks enlarge the text
        exitText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (getExitText()!!.text!!.contains("content://")) {
                    val imageUriEmoji= Uri.parse(getExitText()!!.text.toString())
                    val bitmapimage = BitmapFactory.decodeStream(contentResolver.openInputStream(imageUriEmoji!!))
                    val resizedBitmap =
                        getResizedBitmap(bitmapimage!!, 1000)

                    val path =
                        getImageUri(resizedBitmap!!)
                    PegarGifs(path.toString())
                    getExitText()!!.setText("")
                }
                // Checks run from the longest run to the shortest because "#####" also contains
                // "##". For example, "###" gives emoji size 80 and double line spacing.
                if (getExitText()!!.text.toString().contains("#####")) {
                    getExitText()!!.setLineSpacing(0.0f, 2.0f)
                    getExitText()!!.setEmojiconSize(120)
                } else if (getExitText()!!.text.toString().contains("####")) {
                    getExitText()!!.setLineSpacing(0.0f, 2.0f)
                    getExitText()!!.setEmojiconSize(100)
                } else if (getExitText()!!.text.toString().contains("###")) {
                    getExitText()!!.setLineSpacing(0.0f, 2.0f)
                    getExitText()!!.setEmojiconSize(80)
                } else if (getExitText()!!.text.toString().contains("##")) {
                    getExitText()!!.setLineSpacing(0.0f, 2.0f)
                    getExitText()!!.setEmojiconSize(70)
                } else {
                    getExitText()!!.setEmojiconSize(50)
                    getExitText()!!.setLineSpacing(0.0f, 1.0f)
                }
                // Same longest-first order as the "#" checks. For example, "@@@@" anywhere in the
                // text sets 37 sp.
                if (getExitText()!!.text.toString().contains("@@@@@")) {
                    getExitText()!!.textSize = 42f
                } else if (getExitText()!!.text.toString().contains("@@@@")) {
                    getExitText()!!.textSize = 37f
                } else if (getExitText()!!.text.toString().contains("@@@")) {
                    getExitText()!!.textSize = 32f
                } else if (getExitText()!!.text.toString().contains("@@")) {
                    getExitText()!!.textSize = 22f
                } else {
                    // With no "@" marks, the font-based default from the initial setup is
                    // restored.
                    if (getLetras()!!.dadosUsuario["letras"] == "font/brasileirinha.ttf") {
                        getExitText()!!.textSize = 40f
                    }else if (getLetras()!!.dadosUsuario["letras"] == "font/beach.ttf"){
                    getExitText()!!.textSize = 30f
                } else{
                    getExitText()!!.textSize = 18f
                }
                }

                // Every change is mirrored into mensagemEdit, so it must be assigned before the
                // first edit.
                mensagemEdit!!.setText(getExitText()!!.text.toString())
            }


            override fun afterTextChanged(s: Editable) {

            }

        })

        return exitText


    }




    private fun setEmojiconFragment(useSystemDefault: Boolean) {
        try {
            supportFragmentManager
                    .beginTransaction()
                    .replace(
                            R.id.emojiconsMainActivity,
                            EmojiconsFragment.newInstance(useSystemDefault)
                    )
                    .commit()
        }catch (e: Exception){}

    }

    override fun onEmojiconClicked(emojicon: Emojicon) {
        // Picker input goes into exitText, and its watcher then copies it to mensagemEdit.
        EmojiconsFragment.input(exitText, emojicon)

    }

    override fun onEmojiconBackspaceClicked(view: View) {
        EmojiconsFragment.backspace(exitText)
    }

}
