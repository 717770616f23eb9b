package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat

import io.github.rockerhieu.emojicon.EmojiconEditText

class MimeTypeEditText(private val firebase: ChatPublicoFirebase, private val mimeTypes: Array<String>) :
    EmojiconEditText(firebase) {

    override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection? {
        val ic = super.onCreateInputConnection(editorInfo)
        // Advertises which content types this field accepts so keyboards can offer rich content;
        // commits go to firebase.onCommitContent with the same list.
        EditorInfoCompat.setContentMimeTypes(editorInfo, mimeTypes)
        val callback = InputConnectionCompat.OnCommitContentListener { inputContentInfo, flags, opts ->
            firebase.onCommitContent(inputContentInfo, flags, opts, mimeTypes)
        }
        // Throws if the superclass returned no connection.
        return InputConnectionCompat.createWrapper(ic!!, editorInfo, callback)
    }
}
