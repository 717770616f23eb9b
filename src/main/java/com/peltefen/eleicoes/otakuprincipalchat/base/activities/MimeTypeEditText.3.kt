package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import io.github.rockerhieu.emojicon.EmojiconEditText

class MimeTypeEditText(private val chat: PrivadoChat, private val mimeTypes: Array<String>) : EmojiconEditText(chat) {

    override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(editorInfo)
        // Tells the keyboard which MIME types this field accepts, so it can offer rich content.
        EditorInfoCompat.setContentMimeTypes(editorInfo, mimeTypes)

        // Content the keyboard commits goes to the chat along with the same type list.
        val onCommitContentListener = InputConnectionCompat.OnCommitContentListener { inputContentInfo, flags, opts ->
            chat.onCommitContent(inputContentInfo, flags, opts, mimeTypes)
        }

        return InputConnectionCompat.createWrapper(connection!!, editorInfo, onCommitContentListener)
    }
}
