package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

import io.github.rockerhieu.emojicon.EmojiconEditText

/**
 * Emoji edit text that accepts keyboard-committed content of the given MIME types. One class for
 * the four hosts: each constructor sends the commits to its host's onCommitContent.
 */
class MimeTypeEditText(
    context: Context,
    private val mimeTypes: Array<String>,
    private val onCommit: (InputContentInfoCompat, Int, Bundle?, Array<String>) -> Boolean
) : EmojiconEditText(context) {

    constructor(firebase: ChatPublicoFirebase, mimeTypes: Array<String>) :
            this(firebase, mimeTypes, { i, f, o, m -> firebase.onCommitContent(i, f, o, m) })

    constructor(mimeTypes: Array<String>, comentarios: ParaComentarios, context: Context) :
            this(context, mimeTypes, { i, f, o, m -> comentarios.onCommitContent(i, f, o, m) })

    constructor(chat: PrivadoChat, mimeTypes: Array<String>) :
            this(chat, mimeTypes, { i, f, o, m -> chat.onCommitContent(i, f, o, m) })

    constructor(posts: StatusPosts, mimeTypes: Array<String>) :
            this(posts, mimeTypes, { i, f, o, m -> posts.onCommitContent(i, f, o, m) })

    override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection? {
        val ic = super.onCreateInputConnection(editorInfo)
        // Advertises which content types this field accepts so keyboards can offer rich content;
        // commits go to the host's onCommitContent with the same list.
        EditorInfoCompat.setContentMimeTypes(editorInfo, mimeTypes)
        val callback = InputConnectionCompat.OnCommitContentListener { inputContentInfo, flags, opts ->
            onCommit(inputContentInfo, flags, opts, mimeTypes)
        }
        // Throws if the superclass returned no connection.
        return InputConnectionCompat.createWrapper(ic!!, editorInfo, callback)
    }
}
