/*
 * Lets the keyboard commit rich content into this emoji text field and passes each commit to
 * politica, limited to the MIME types given in mimeTypes.
 */
package com.peltefen.eleicoes

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import io.github.rockerhieu.emojicon.EmojiconEditText

class CommitEmojiconEditText(private val politica: EnviarStatusPolitica,private val mimeTypes: Array<String>) : EmojiconEditText(politica) {

    override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection {
        val ic = super.onCreateInputConnection(editorInfo)
        // Publishing the accepted types is what lets the keyboard offer content. The wrapper then
        // routes each commit to politica.onCommitContent, and its Boolean result tells the
        // keyboard whether the commit was handled.
        EditorInfoCompat.setContentMimeTypes(editorInfo, mimeTypes)
        val callback =
            InputConnectionCompat.OnCommitContentListener { inputContentInfo, flags, opts ->
                politica.onCommitContent(inputContentInfo, flags, opts, mimeTypes)
            }
        return InputConnectionCompat.createWrapper(ic!!, editorInfo, callback)
    }
}
