/*
 * Shows another user's profile in a bottom sheet and wires each button on it to an action on that
 * user, such as donating, private chat, adding a friend, opening their full profile or reporting
 * and blocking them. iniciarPerfil inflates the layout, shows or hides the buttons by calling
 * activity, attaches listeners that capture the email, nome and foto arguments, then sizes and
 * shows the sheet. The report button opens paraDenuncia's popup menu, which sends mail, reports,
 * or blocks by calling BloquearUsers and appending the user to a locally stored JSON list.
 */
package com.peltefen.eleicoes.otakuprincipalchat.adapitadores

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ProfileDialogBinding
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DenunciasPerson
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK9
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.admin.BloquearUsers
import com.peltefen.eleicoes.otakuprincipalchat.base.Amigos
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.DetailActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Canal
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.DoarOtacoins
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.DoarPontos
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.PrivadoChat
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Procurado
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Procurado2
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.share.ImagemVer
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis

import io.github.rockerhieu.emojicon.EmojiconTextView

import org.json.JSONArray
import org.json.JSONObject

import java.net.URLEncoder

/**
 * Keeps no per-user state between calls; each iniciarPerfil call builds a fresh sheet from its own
 * arguments.
 */
class PerfilDialogoAtual {
    /**
     * Reassigned on every iniciarPerfil call, so it only refers to the most recently shown sheet.
     */
    private lateinit var binding: ProfileDialogBinding

    fun iniciarPerfil(context: Context, email: String, nome: String, foto: String) {
        val mBottomSheetDialogLista =
            BottomSheetDialog(context)
        // The context must be an Activity: it is cast here for its layout inflater and later used
        // for windowManager, so any other Context throws ClassCastException.
        val inflaterLista = (context as Activity).layoutInflater
        binding = ProfileDialogBinding.inflate(inflaterLista)

        mBottomSheetDialogLista.setDismissWithAnimation(true)
        val mostrar: RoundedImageView = binding.profileImage
        val texto: EmojiconTextView = binding.nome
        texto.text = nome

        Log.e("TEXTO", context.toString())
        // Matches on the context's string form, which by default begins with the activity's class
        // name, so the attack, wanted and donation buttons appear only when the sheet is opened
        // from an activity whose name contains PrivadoChat or ChatPublicoFirebase.
        if (context.toString().contains("PrivadoChat") || context.toString()
                .contains("ChatPublicoFirebase")){
            binding.ataque.visibility = View.VISIBLE
            binding.procurado.visibility = View.VISIBLE
            binding.doarotacoins.visibility = View.VISIBLE
            binding.doarpontos.visibility = View.VISIBLE
        }else{
            binding.ataque.visibility = View.GONE
            binding.procurado.visibility = View.GONE
            binding.doarotacoins.visibility = View.GONE
            binding.doarpontos.visibility = View.GONE

        }
        binding.ataque.setOnClickListener {
            Procurado2(context,email,nome,foto).iniciarProcurado2()
            mBottomSheetDialogLista.dismiss()
        }
        binding.procurado.setOnClickListener {
            Procurado(context,email,nome,foto).iniciarProcurado1()
            mBottomSheetDialogLista.dismiss()
        }
        binding.doarpontos.setOnClickListener {
            // Blocks donating to yourself by comparing the profile email with the saved own email;
            // the early return shows a toast and leaves the sheet open.
            if (email == DadosBase(context).myDados("email")){
                Toast.makeText(context, "You Can't make this!!!", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            DoarPontos(context,email,nome,foto).iniciarDoarPontos()
            mBottomSheetDialogLista.dismiss()
        }
        binding.doarotacoins.setOnClickListener {
            // Same self-check as the points donation, applied before donating otacoins.
            if (email == DadosBase(context).myDados("email")){
                Toast.makeText(context, "You Can't make this!!!", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            DoarOtacoins(context,email,nome,foto).iniciarDoarOtacoins()
            mBottomSheetDialogLista.dismiss()
        }

        // Unlike the action buttons above, reporting here does not dismiss the sheet.
        binding.denunciar.setOnClickListener {
            DenunciasPerson().denunciar(context,nome,foto,email,)
        }


        val paramenu: LinearLayout = binding.paramenu
        // The tapped view is passed on as the popup menu's anchor.
        paramenu.setOnClickListener {
            paraDenuncia(context,email,nome,foto,it)
        }

        // Until the photo loads, or if it fails, the default profile drawable is shown.
        Glide.with(context)
            .load(foto)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.perfil)
            )
            .into(mostrar)



        mostrar.setOnClickListener {
            // Each tap creates a new player for the pop sound and releases it once playback
            // completes, so overlapping taps each own their player.
            var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.double_pop2)
            mp!!.start()
            mp!!.setOnCompletionListener {
                mp!!.release()
                mp = null
            }

            ImagemVer().verImagem(context,foto)

        }

        val perfil = binding.perfil
        val privado = binding.privado
        val addamigos = binding.addamigos


            addamigos.setOnClickListener {
                var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.double_pop2)
                mp!!.start()
                mp!!.setOnCompletionListener {
                    mp!!.release()
                    mp = null
                }

                // The dialog has three outcomes: cancel does nothing, the positive button sends a
                // friend request, and the neutral button saves this user and opens the friends
                // screen.
                val alert  = AlertDialog.Builder(context, AlertDialog.THEME_HOLO_DARK)
                    .setTitle(context.getString(R.string.alerta2))
                    .setMessage(context.getString(R.string.aviso2))
                    .setCancelable(true)
                    .setNegativeButton(context.getString(R.string.cancelar)
                    ) { dialog, which -> }
                    .setPositiveButton(
                        context.getString(R.string.aviso3)
                    ) { dialog, which ->
                        val ap = PreferenciasSalvarDados(context)
                        val usuario = ap.getDadosUsuario()
                        // The sender is taken from the "id" entry of the saved user data, not from
                        // the "email" key read through DadosBase elsewhere in this class.
                        val myemail = usuario["id"]

                        // Builds a form body with nome and foto URL-encoded as UTF-8, followed by
                        // the sender and the other user's email.
                        val postData =
                            "nome=" + URLEncoder.encode(nome, "UTF-8") + "&foto=" + URLEncoder.encode(foto, "UTF-8") + "&email=" +
                                    myemail +  "&emailoutro=" + email
                        val tipocad = LINK9



                        val sendPostReqAsyncTask =
                            WebViewPostGet()
                        sendPostReqAsyncTask.Post_Get(postData, tipocad, context)


                        // The button is hidden and the success toast shown right after the request
                        // is handed off, without waiting for any reply.
                        addamigos.visibility = View.GONE
                        Toast.makeText(context, context.getString(R.string.adicionado3), Toast.LENGTH_LONG).show()
                    }.setNeutralButton(context.getString(R.string.aviso4)) { dialogw, which ->
                        val dadosBase = DadosBase(context)
                        // Stores this user as the current other user before the friends screen
                        // starts.
                        dadosBase.salvarDadosOutroUsuario(
                            email,
                            nome,
                            foto
                        )
                        context.startActivity(
                            Intent(
                                context,
                                Amigos::class.java
                            )
                        )
                    }
                    .create()

                alert.show()
            }

            perfil.setOnClickListener {
                var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.double_pop2)
                mp!!.start()
                mp!!.setOnCompletionListener {
                    mp!!.release()
                    mp = null
                }

                // Sets a shared static flag on DetailActivity before launching it; nothing in this
                // class resets it.
                DetailActivity.isPerfilDialog = true

                val dadosBase = DadosBase(context)
                // DetailActivity is started without extras, so the user is handed over through the
                // data saved here.
                dadosBase.salvarDadosOutroUsuario(email, nome, foto)
                context.startActivity(
                    Intent(
                        context,
                        DetailActivity::class.java
                    )
                )
            }

            binding.canal.setOnClickListener{
                Canal(context,email,nome,foto).iniciarCanal()
            }

            privado.setOnClickListener {
                var mp: MediaPlayer? = MediaPlayer.create(context, R.raw.double_pop2)
                mp!!.start()
                mp!!.setOnCompletionListener {
                    mp!!.release()
                    mp = null
                }

                // The other user's email, nome and foto travel as intent extras, and the email is
                // also passed to the launcher separately.
                val intent = Intent(context, PrivadoChat::class.java)
                intent.putExtra("email", email)
                intent.putExtra("nome", nome)
                intent.putExtra("foto", foto)

                MultTaskActivity().launch(context, intent,email)
            }
            // The sheet opens fully expanded instead of peeking.
            mBottomSheetDialogLista.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            val displayMetrics = DisplayMetrics()
            context.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels
            // Limits the sheet to three quarters of the screen height, with each term divided in
            // integers: 2000 px gives 1000 + 500 = 1500, and 1001 px gives 500 + 250 = 750.
            val maxHeight = height / 2 + (height / 4)
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                maxHeight
            )
            mBottomSheetDialogLista.setCancelable(true)
            // The layout params carry the height cap, so the content fills the width and is at
            // most maxHeight tall.
            mBottomSheetDialogLista.setContentView(binding.root, params)

            mBottomSheetDialogLista.show()
        
    }

    //Para Denuncia PopupMenu
    fun paraDenuncia(
        context: Context,
        email: String,
        nome: String,
        foto: String,
        view: View,
    ){
        // Builds the report menu anchored to the view that was tapped; the remaining arguments
        // identify the user being reported or blocked.
        val menu = PopupMenu(context, view)
        menu.menuInflater.inflate(R.menu.denunciamenu, menu.menu)
        menu.setOnMenuItemClickListener { item ->
            
            when (item.itemId) {
                // Opens a mail composer to a fixed reports address with the subject "Report"; if
                // no app can handle it, the exception is only printed and nothing is shown to the
                // user.
                R.id.conteudo -> {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.fromParts("mailto","reports@mail.example",null)
                    intent.putExtra(Intent.EXTRA_SUBJECT,"Report")
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
                R.id.block -> {
                    val myemail = DadosBase(context).myDados("email")
                    // Blocking has two parts: the BloquearUsers call first, then recording the
                    // user in the local blocked list below.
                    BloquearUsers().comecar(context, myemail!!, email, nome, foto)

                    val pegar = DadosOffline().lerFile("bloueadosusers", context )
                    // The stored file text must parse as a JSON array, or JSONArray throws here
                    // and the entry is not saved.
                    val array = JSONArray(pegar)

                    val objeto = JSONObject()
                    objeto.put("nome", nome)
                    objeto.put("email", email)
                    objeto.put("foto", foto)

                    // Appended without looking for an existing entry, so blocking the same user
                    // twice leaves two entries in the list.
                    array.put(objeto)
                    val gravarOffline = DadosOffline()
                    gravarOffline.gravarFile(
                        "bloueadosusers",
                        array.toString(),
                        context
                    )
                    // Raises a shared flag so other screens can tell that the blocked list
                    // changed.
                    Variaveis.paraAtualizar = true
                    val toast =
                        Toast.makeText(
                            context,
                            context.getString(R.string.blo2),
                            Toast.LENGTH_LONG
                        )
                    toast.show()
                }
                R.id.denunciaruser -> {
                    val denunciar = DenunciasPerson()
                    // Runs the same report flow as the sheet's report button.
                    denunciar.denunciar(context, nome, foto, email)
                }
                // Does exactly what the conteudo item does.
                R.id.outro -> {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.fromParts("mailto","reports@mail.example",null)
                    intent.putExtra(Intent.EXTRA_SUBJECT,"Report")
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
            // Returns true for every item, including unknown ids, marking each click as handled.
            return@setOnMenuItemClickListener true
        }
        menu.show()

    }
}
