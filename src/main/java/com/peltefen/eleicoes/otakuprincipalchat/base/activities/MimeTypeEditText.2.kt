package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat

import io.github.rockerhieu.emojicon.EmojiconEditText

class MimeTypeEditText(
    private val mimeTypes: Array<String>,
    private val comentarios: ParaComentarios,
    context: Context
) : EmojiconEditText(context) {

    /**
     * Advertises mimeTypes to the keyboard so it can commit images or other content, which is
     * passed to ParaComentarios.onCommitContent.
     */
    override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection? {
        val ic = super.onCreateInputConnection(editorInfo)
        EditorInfoCompat.setContentMimeTypes(editorInfo, mimeTypes)

        val callback = InputConnectionCompat.OnCommitContentListener { inputContentInfo, flags, opts: Bundle? ->
            comentarios.onCommitContent(inputContentInfo, flags, opts, mimeTypes)
        }

        // Throws if super returns no connection.
        return InputConnectionCompat.createWrapper(ic!!, editorInfo, callback)
    }
}
