package com.peltefen.eleicoes.otakuprincipalchat

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * File path of a picked or converted file: a file:// Uri gives its path, a content:// Uri the
 * MediaStore DATA column (its path when the provider has none).
 */
object RealPathUtil {

    @JvmStatic
    fun getRealPath(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            val coluna = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (coluna >= 0 && cursor.moveToFirst() && cursor.getString(coluna) != null) return cursor.getString(coluna)
        }
        return uri.path
    }
}
