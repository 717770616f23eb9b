/*
 * Launches anim6 in the receiver scope with a new Upload and the file path, without waiting for
 * it.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import com.peltefen.eleicoes.otakuprincipalchat.abretro.Upload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

fun CoroutineScope.uploadFileInScope(filePath: String, comentarios: ParaComentarios) {
    val upload = Upload()
    async {
        comentarios.anim6(upload, filePath)
    }
}
