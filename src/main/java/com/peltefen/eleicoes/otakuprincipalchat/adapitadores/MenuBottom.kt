/*
 * Sets up a screen's bottom navigation bar and the profile popup menu that the bar and the avatar
 * both open. The setup method reads the stored photo and name from DadosBase and fills the avatar
 * and the mymenu label. It then routes each bar tap to a drawer toggle, to an activity started
 * through MultTaskActivity, or to the popup. The class holds no state, so every call works only on
 * the context and view passed in. The passed context must be an Activity, and the menu3 tap needs
 * an InicioActivity whose drawerLayout is set.
 */
package com.peltefen.eleicoes.otakuprincipalchat.adapitadores

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.Toast

import androidx.core.view.GravityCompat

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Entrar
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.abretro.NovaLoja
import com.peltefen.eleicoes.otakuprincipalchat.base.CustomBottomNavigationView1
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ChatPublicoFirebase
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Conversas
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Grupos
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.InicioActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.PerfilPage
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.StatusPosts

class MenuBottom {

    /**
     * The view must contain customBottomBar, imagemperfil, addstore and imagemperfilfundo, because
     * each lookup is assigned to a non-null type.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun iniviarMenuBottom(context: Context, view: View) {
        val customBottomNavigationView : CustomBottomNavigationView1 = view.findViewById(R.id.customBottomBar)

        val perfil = view.findViewById<RoundedImageView>(R.id.imagemperfil)
        val addStore = view.findViewById<ImageView>(R.id.addstore)
        val perfilfundo = view.findViewById<RoundedImageView>(R.id.imagemperfilfundo)

        Glide.with(context)
            .load(R.drawable.grad)
            .into(perfilfundo)

        // A null "foto" value means no stored photo, so the avatar falls back to the bundled
        // perfil drawable.
        val imageView = DadosBase(context).myDados("foto")

        // The popup is anchored to addStore, not to the avatar that was tapped, so it opens in the
        // same place as the one opened from mymenu.
        perfil.setOnClickListener {
            meunuspo(context, addStore)
        }

        if (imageView == null) {
            // The worker thread only waits 500 ms and then posts to the UI thread, so the
            // animation and image load start half a second after setup; the cast to Activity is
            // needed for runOnUiThread.
            Thread {
                Thread.sleep(500)
                (context as Activity).runOnUiThread {
                    perfil.startAnimation(
                        AnimationUtils.loadAnimation(context, R.anim.perfil2)
                    )
                    // Any exception from Glide is swallowed, so a failed load leaves the avatar as
                    // it was.
                    try {
                        Glide.with(context).load(R.drawable.perfil)
                            .error(R.drawable.perfil)
                            .into(perfil)
                    } catch (e: Exception) {
                    }
                }
            }.start()
        } else {
            Thread {
                Thread.sleep(500)
                (context as Activity).runOnUiThread {
                    perfil.startAnimation(
                        AnimationUtils.loadAnimation(context, R.anim.perfil2)
                    )
                    // This branch skips the load once the Activity is finishing, since the delayed
                    // callback can run after the user has left the screen.
                    if (!context.isFinishing) {
                        try {
                            Glide.with(context).load(imageView)
                                .error(R.drawable.perfil)
                                .into(perfil)
                        } catch (e: Exception) {
                        }
                    }

                }
            }.start()
        }

        // Preselects the posts tab before the listener is attached, so this selection triggers
        // none of the branches below.
        customBottomNavigationView.setSelectedItemId(R.id.posts)

        // The name is read twice: once for the null check and again for the value. When no name is
        // stored, the bar shows "..." instead.
        val myNome = if (null == DadosBase(context).myDados("nome")) {
            "..."
        } else {
            DadosBase(context).myDados("nome")
        }

        // The mymenu tab's label shows the user's stored name rather than a fixed title.
        customBottomNavigationView.menu.findItem(R.id.mymenu).title = myNome

        // The listener returns true for every item, so even an id with no branch here is shown as
        // selected.
        customBottomNavigationView.setOnItemSelectedListener { item: MenuItem ->
            when {
                item.itemId == R.id.menu3 -> {
                    AdsTelaCheia(context).loadAdsTimeline()
                    // Toggles the side drawer from the start edge: if it is open, the tap closes
                    // it, otherwise it opens it.
                    if((context as InicioActivity).drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
                        context.drawerLayout!!.closeDrawer(GravityCompat.START)
                    }else {
                        context.drawerLayout!!.openDrawer(GravityCompat.START)
                    }

                }
                (item.itemId == R.id.conversas) -> {
                    // Most branches request a timeline ad before navigating; the perfil branch
                    // does not.
                    AdsTelaCheia(context).loadAdsTimeline()
                    val intent = Intent(context, Conversas::class.java)
                    // Each tap builds a new MultTaskActivity and passes it the intent plus a
                    // string key, here "conversas".
                    val multiTask = MultTaskActivity()
                    multiTask.launch(context, intent, "conversas")
                }

                item.itemId == R.id.perfil -> {
                    val intent = Intent(context, PerfilPage::class.java)
                    val multiTask = MultTaskActivity()
                    multiTask.launch(context, intent, "myperfil")
                }

                item.itemId == R.id.grupos -> {
                    AdsTelaCheia(context).loadAdsTimeline()
                    val intent = Intent(context, Grupos::class.java)
                    val multiTask = MultTaskActivity()
                    multiTask.launch(context, intent, "grupos")
                }
                item.itemId == R.id.mymenu -> {
                    AdsTelaCheia(context).loadAdsTimeline()
                    meunuspo(context,addStore)
                }
            }
            true
        }

        // Drag listener; created but never attached to a view
        val onTouchListener = View.OnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                view.y = event.rawY - (view.height / 1)
                view.x = event.rawX - (view.width / 1)
            }
            true
        }
    }

    /**
     * Builds a themed popup anchored to the given view. The parameter is named perfil, but both
     * callers pass the addstore image.
     */
    fun meunuspo(context: Context, perfil: View) {

        val contextThemeWrapper = ContextThemeWrapper(context, R.style.myStyle)

        // From API 22 the five-argument constructor is used with gravity and both style arguments
        // set to 0; older versions use the two-argument form.
        val popupMenu: PopupMenu = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            PopupMenu(contextThemeWrapper, perfil, 0, 0, 0)
        } else PopupMenu(contextThemeWrapper, perfil)

        // The same menuperfil resource is inflated, but the conversas and status entries are
        // hidden in this popup.
        popupMenu.menuInflater.inflate(R.menu.menuperfil, popupMenu.menu)
        popupMenu.menu.findItem(R.id.conversas).isVisible = false
        popupMenu.menu.findItem(R.id.status).isVisible = false

        popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener{
            @SuppressLint("NonConstantResourceId","QueryPermissionsNeeded")
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                // The nullable item is force-unwrapped, so this assumes the framework always
                // passes the clicked item.
                when (item!!.itemId) {
                    R.id.addpost -> {
                        val intent = Intent(context, StatusPosts::class.java)
                        val multiTask = MultTaskActivity()
                        multiTask.launch(context, intent, "postes")
                    }

                    R.id.loja -> {
                        val intent = Intent(context, NovaLoja::class.java)
                        val multiTask = MultTaskActivity()
                        multiTask.launch(context, intent, "loja")
                    }

                    R.id.chat -> {
                        // Sets the shared Variaveis.myTagName before launching. The intent extra
                        // "chat" and the launch key both carry the value otaku_animes.
                        Variaveis.myTagName = "mychatpuotaku_animes"
                        val intent = Intent(context, ChatPublicoFirebase::class.java)
                        intent.putExtra("chat", "otaku_animes")
                        val multiTask = MultTaskActivity()
                        multiTask.launch(context, intent, "otaku_animes")
                    }

                    R.id.editarperfil -> {
                        // Clears Variaveis.paraSalvar2 with an empty Bundle, then starts Entrar in
                        // a new task. FLAG_ACTIVITY_CLEAR_TASK removes the current back stack, so
                        // Back cannot return here.
                        Variaveis.paraSalvar2 = Bundle()
                        val intent = Intent(context, Entrar::class.java)
                        intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                        context.startActivity(intent)
                    }
                    R.id.myOtacoins -> {
                        // Opens the separate cashmanager app by its package name.
                        // getLaunchIntentForPackage returns null when that package has no
                        // launchable activity visible to this app.
                        val packageManager = context.packageManager
                        val intent: Intent? = packageManager
                            ?.getLaunchIntentForPackage("com.peltefen.cashmanager")
                        if (intent != null) {
                            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        } else {
                            // The dialog cannot be dismissed by Back or an outside tap, so the
                            // user must choose Cancel, which only shows a toast, or the download
                            // button.
                            AlertDialog.Builder(context, 2)
                                .setTitle(context.getString(R.string.alerta2))
                                .setMessage(context.getString(R.string.otacoinsver))
                                .setCancelable(false)
                                .setNegativeButton(context.getString(R.string.cancelar)) { _, _ ->
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.cancelado),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                                .setPositiveButton(context.getString(R.string.parabaixar)) { _, _ ->
                                    val intent2 = Intent(Intent.ACTION_VIEW)
                                    intent2.addFlags(FLAG_ACTIVITY_NEW_TASK)
                                    intent2.data =
                                        Uri.parse("market://details?id=com.peltefen.cashmanager")
                                    context.startActivity(intent2)
                                }
                                .create()
                                .show()
                        }
                    }
                    else -> {}
                }
                // Every click is reported as handled, including items that fall into the empty
                // else branch.
                return true
            }
        })
        popupMenu.show()

    }
}
