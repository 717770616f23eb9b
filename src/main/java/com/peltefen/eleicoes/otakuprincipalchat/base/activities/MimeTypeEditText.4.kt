package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import io.github.rockerhieu.emojicon.EmojiconEditText

// Emoji edit text that accepts keyboard-committed content of the given MIME types
class MimeTypeEditText(val posts: StatusPosts, val mimeTypes: Array<String>) : EmojiconEditText(posts) {

    /**
     * The keyboard reads the accepted content MIME types from editorInfo while this connection is
     * being created.
     */
    override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection? {
        val ic = super.onCreateInputConnection(editorInfo)
        EditorInfoCompat.setContentMimeTypes(editorInfo, mimeTypes)
        // Content the keyboard commits goes to posts, along with the same MIME types that were
        // advertised.
        val callback = InputConnectionCompat.OnCommitContentListener { inputContentInfo, flags, opts ->
            posts.onCommitContent(inputContentInfo, flags, opts, mimeTypes)
        }
        return InputConnectionCompat.createWrapper(ic!!, editorInfo, callback)
    }
}
