/*
 * Handles the chat screen's music popup menu. Each choice stops and releases any playing shared
 * player, then has MyExoplayer2 load songs from the app, from the phone or from saved favourites.
 * The favourites choice first checks the audios table. If nothing is saved, it instead shows a
 * dialog that opens the app's or the phone's music list, and asks for storage permission before
 * opening the phone list.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.view.MenuItem
import android.widget.PopupMenu

import androidx.core.app.ActivityCompat

import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandler
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.MyExoplayer2

class MusicMenuItemClickListener(private val firebase: ChatPublicoFirebase) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.musicaapp -> {
                // Releases only a player that is playing; a paused player stays allocated and
                // remains in Variaveis.player.
                if (Variaveis.player != null) {
                    if (Variaveis.player!!.isPlaying) {
                        Variaveis.player!!.stop()
                        Variaveis.player!!.release()
                        Variaveis.player = null
                    }
                }
                MyExoplayer2().pegarMusicas(firebase)
            }
            R.id.musicatelefone -> {
                if (Variaveis.player != null) {
                    if (Variaveis.player!!.isPlaying) {
                        Variaveis.player!!.stop()
                        Variaveis.player!!.release()
                        Variaveis.player = null
                    }
                }
                MyExoplayer2().pegarMusicas3(firebase)
            }
            R.id.musicatelefonefavoritas -> {
                // Playback is stopped only when favourites exist, so the current music keeps
                // playing while the dialog is shown.
                if (DBHandler(firebase, "audios").verificarSeExisteTodos()) {
                    if (Variaveis.player != null) {
                        if (Variaveis.player!!.isPlaying) {
                            Variaveis.player!!.stop()
                            Variaveis.player!!.release()
                            Variaveis.player = null
                        }
                    }
                    MyExoplayer2().pegarMusicasFavarito2(firebase)
                } else {
                    AlertDialog.Builder(firebase, 2).setTitle(firebase.getString(R.string.alerta2))
                        .setMessage(firebase.getString(R.string.favisoaudios)).setCancelable(true)
                        .setNegativeButton(firebase.getString(R.string.musicasapp)) { _, _ ->
                            MultTaskActivity().launch(firebase, Intent(firebase, Musicas::class.java), "musicas")
                        }
                        .setPositiveButton(firebase.getString(R.string.musicat)) { _, _ ->
                            if (ActivityCompat.checkSelfPermission(firebase, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                                // Without write-storage permission, this tap only requests it with
                                // request code 0 and does not open the phone list.
                                ActivityCompat.requestPermissions(
                                    firebase, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0
                                )
                            } else {
                                MultTaskActivity().launch(firebase, Intent(firebase, MusicasTelefone::class.java), "musicast")
                            }
                        }.create().show()
                }
            }
        }
        // Returns true for every item, unhandled ids included, so each click counts as consumed.
        return true
    }
}
