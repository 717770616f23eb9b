/*
 * Handles clicks in a music popup menu that offers three music sources. For app songs and phone
 * songs it stops and releases the shared Variaveis.player if it is playing, then has a new
 * MyExoplayer2 load the list for the PrivadoChat activity. Favourites do the same only when the
 * "audios" DBHandler check passes. Otherwise a dark alert offers to open the app or phone music
 * screen, and the phone screen also needs storage write permission.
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

class MusicMenuItemListener(
    private val context: PrivadoChat
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.musicaapp -> {
                // Only a playing player is stopped, released and set to null, so the loader below
                // starts with no active playback.
                if (Variaveis.player != null && Variaveis.player!!.isPlaying) {
                    Variaveis.player!!.stop()
                    Variaveis.player!!.release()
                    Variaveis.player = null
                }

                // A new MyExoplayer2 is made on each click and given the activity.
                val helper = MyExoplayer2()
                helper.pegarMusicas(context)
            }

            R.id.musicatelefone -> {
                if (Variaveis.player != null && Variaveis.player!!.isPlaying) {
                    Variaveis.player!!.stop()
                    Variaveis.player!!.release()
                    Variaveis.player = null
                }

                val helper = MyExoplayer2()
                helper.pegarMusicas3(context)
            }

            R.id.musicatelefonefavoritas -> {
                val sqLliteDatabase = DBHandler(context, "audios")
                // When this check on the "audios" database fails, the alert is shown instead and
                // the player is not touched.
                if (sqLliteDatabase.verificarSeExisteTodos()) {
                    if (Variaveis.player != null && Variaveis.player!!.isPlaying) {
                        Variaveis.player!!.stop()
                        Variaveis.player!!.release()
                        Variaveis.player = null
                    }

                    val helper = MyExoplayer2()
                    helper.pegarMusicasFavarito2(context)
                } else {
                    AlertDialog.Builder(context, AlertDialog.THEME_HOLO_DARK)
                        .setTitle(context.getString(R.string.alerta2))
                        .setMessage(context.getString(R.string.favisoaudios))
                        .setCancelable(true)
                        .setNegativeButton(context.getString(R.string.musicasapp)) { _, _ ->
                            val i = Intent(context, Musicas::class.java)
                            // The negative button opens the Musicas screen through
                            // MultTaskActivity under the tag "musicas".
                            MultTaskActivity().launch(context, i, "musicas")
                        }
                        .setPositiveButton(context.getString(R.string.musicat)) { _, _ ->
                            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED
                            ) {
                                // Without the permission the screen is not opened; the request
                                // uses code 0, and the user has to tap again after granting it.
                                ActivityCompat.requestPermissions(
                                    context,
                                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    0
                                )
                            } else {
                                val i = Intent(context, MusicasTelefone::class.java)
                                MultTaskActivity().launch(context, i, "musicast")
                            }
                        }
                        .create()
                        .show()
                }
            }
        }
        // Returning true marks the click as handled for every item, even one that matches no
        // branch.
        return true
    }
}
