/*
 * Wires the controls of a floating media player panel in an activity. Clicking the panel toggles
 * the shared Variaveis.usPlayer between play and pause. The close icon opens a dialog that can
 * stop playback and clear the activity's pending media fields, only hide the panel, or cancel.
 * Both handlers read the shared players at click time, not when they are wired.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ChatPublicoFirebase
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.PrivadoChat

class ExoplayInstance {

    fun iniciarExoplay(context: Context, exoplay: RelativeLayout) {

        // Throws ClassCastException unless the context is an Activity, which is needed to find the
        // close icon.
        val activity = context as Activity

                if (Variaveis.usPlayer != null)
                {
                    Variaveis.usPlayer!!.isPlaying
                }

                // If no player exists yet, a click does nothing.
                exoplay.setOnClickListener {
                    if (Variaveis.usPlayer != null) {
                        if (Variaveis.usPlayer!!.isPlaying) {
                            Variaveis.usPlayer!!.pause()
                        } else {
                            Variaveis.usPlayer!!.play()
                        }
                    }
                }

                // The close icon must be in the activity's current layout; otherwise the lookup
                // gives null and this call throws.
                activity.findViewById<ImageView>(R.id.fecharExoplay).setOnClickListener {
                    // Back dismisses the dialog with no action because it is cancelable. The
                    // minimise button only hides the panel and leaves playback running.
                    AlertDialog.Builder(context, AlertDialog.THEME_HOLO_DARK)
//set title
                        .setTitle(context.getString(R.string.alerta2))
//set message
                        .setMessage(context.getString(R.string.aviso2))
//set positive button
                        .setCancelable(true)
                        .setPositiveButton(context.getString(R.string.fechar)) { _, _ ->
                            exoplay.visibility = View.GONE

                            // The as? casts make these assignments apply only when the activity is
                            // one of the two chat screens; any other activity skips them.
                            try {
                                (activity as? ChatPublicoFirebase)?.pegaraudio1 = null
                                (activity as? ChatPublicoFirebase)?.pegarVideo1 = null
                                (activity as? ChatPublicoFirebase)?.musics = null
                                (activity as? ChatPublicoFirebase)?.videosPegar = null
                                (activity as? PrivadoChat)?.pegaraudio1 = null
                                (activity as? PrivadoChat)?.pegarVideo1 = null
                                (activity as? PrivadoChat)?.musics = null
                                (activity as? PrivadoChat)?.videosPegar = null

                            } catch (E: Exception) {

                            }



                            // A player that exists but is paused is left as it is; only playing
                            // ones are stopped.
                            if (Variaveis.usPlayer != null) {
                                if (Variaveis.usPlayer!!.isPlaying) {
                                    Variaveis.usPlayer!!.stop()
                                }
                            }

                            if (Variaveis.player != null) {
                                if (Variaveis.player!!.isPlaying) {
                                    Variaveis.player!!.stop()
                                }
                            }



                        }

//set neutral button
                        .setNeutralButton(context.getString(R.string.minimizar)) { _, _ ->
                            exoplay.visibility = View.GONE

                        }

//set negative button
                        .setNegativeButton(context.getString(R.string.cancelar)) { _, _ ->
                            Toast.makeText(
                                context,
                                context.getString(R.string.cancelado),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        .create().show()
                }


              }


}
