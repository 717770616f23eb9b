/*
 * Wires up an activity's shared bottom bar. iniviarMenuBottom loads the stored profile photo into
 * a round image, labels the profile item with the stored name and routes each bottom-bar tap.
 * meunuspo builds the profile popup menu, which both the photo tap and the profile item open. Both
 * methods treat the given Context as an Activity and look views up by id, so the calling layout
 * must contain customBottomBar, imagemperfil, addstore and imagemperfilfundo. A missing stored
 * "email" sends account-only actions to Entrar, and the search toggle flips static fields of
 * Candidatos.
 */
package com.peltefen.eleicoes

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.Toast

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.aasqllite.GlideApp
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Entrar
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.abretro.NovaLoja
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ChatPublicoFirebase
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Conversas

class MenuBottom2 {
      fun iniviarMenuBottom(
        context: Context
    ){
        // The cast means context must be an Activity; any other Context throws ClassCastException
        // here.
        val navigationbar= (context as Activity).findViewById<CustomBottomNavigationView1>(R.id.customBottomBar)
          val perfil=context.findViewById<RoundedImageView>(R.id.imagemperfil)
          // addstore is not changed here; it only serves as the anchor the popup menu opens from.
          val addstorh=context.findViewById<ImageView>(R.id.addstore)

          val perfil3 = context.findViewById<RoundedImageView>(R.id.imagemperfilfundo)
          GlideApp.with(context).load(R.drawable.grad).into(perfil3)
          // Null when no photo is stored, which selects the default-drawable branch below.
          val myMentos = DadosBase(context).myDados("foto");
          // Drag handler for the profile view; never attached
          val listener = View.OnTouchListener { view, event ->
              if (event.action == MotionEvent.ACTION_MOVE) {
                  view.y = event.rawY - view.height / 1
                  view.x = event.rawX - view.width / 1
              }

              true
          }
          // Tapping the photo opens the same popup as the profile item of the bar.
          perfil.setOnClickListener {
              meunuspo(context,addstorh)
          }

          if (myMentos == null) {
              // The thread does no work itself; it posts straight back to the UI thread, where the
              // animation and the Glide call run.
              Thread {
                  context.runOnUiThread(java.lang.Runnable {
                      perfil.startAnimation(AnimationUtils.loadAnimation(context, R.anim.perfil2))
                      try {
                          // Any exception from Glide is swallowed, leaving the view as it was.
                          GlideApp.with(context).load((R.drawable.perfil)).error(R.drawable.perfil).into(perfil)
                      } catch (e: Exception) {

                      }
                  })
              }.start()

          } else {
              val convert = myMentos
              Thread {
                  context.runOnUiThread(java.lang.Runnable {
                      perfil.startAnimation(
                          AnimationUtils.loadAnimation(
                              context,
                              R.anim.perfil2
                          )
                      )
                      try {
                          // The stored value goes to Glide as is; if it cannot be loaded, the
                          // perfil drawable is shown instead.
                          GlideApp.with(context).load((convert)).error(R.drawable.perfil).into(perfil)

                      } catch (e: Exception) {

                      }
                  })
              }.start()
          }
        // This runs before the listener below is registered, so the initial selection does not go
        // through that handler.
        navigationbar.setSelectedItemId(R.id.mymenu);
        val nome = DadosBase(context).myDados("nome");
        var nome2 = if (nome == null) "..." else DadosBase(context).myDados("nome");
        // The profile item shows the stored name, or "..." when none is stored.
        navigationbar.menu.findItem(R.id.mymenu).title = nome2
        navigationbar.setOnItemSelectedListener {
            // Looked up again on every tap, so it is null in activities whose layout has no
            // drawer_layout.
            val drawer: DrawerLayout? = context.findViewById(R.id.drawer_layout)
            // If this activity has no drawer, this branch only loads the ad.
            if (it.itemId== R.id.menu3){

                AdsTelaCheia(context).loadAdsTimeline()
                if (drawer != null){
                // Toggles the drawer: a tap closes it when open and opens it when closed.
                if (drawer.isDrawerOpen(GravityCompat.START)){
                    drawer.closeDrawer(GravityCompat.START)
                }else{
                    drawer.openDrawer(GravityCompat.START)
                }
                }

            }else if (it.itemId==R.id.favor){
                context.startActivity(Intent(context,CandidatosFavoritos::class.java))
            }
            else if (it.itemId==R.id.adicionar){
                AdsTelaCheia(context).loadAdsTimeline()
                // With no stored email, a non-cancelable dialog is shown whose only button opens
                // Entrar.
                if (DadosBase(context).myDados("email")==null){

                    AlertDialog.Builder(context,AlertDialog.THEME_HOLO_DARK)
                        .setTitle(context.getString(R.string.alerta2))
                        .setMessage(context.getString(R.string.perfiluser))
                        .setCancelable(false)
                        .setPositiveButton("OKAY",
                            DialogInterface.OnClickListener { dialogInterface, i ->
                                context.startActivity(Intent(context,Entrar::class.java))
                            }).create()
                        .show()
                    // Returns early, so AdicionarCandidado is not started for a user without a
                    // stored email.
                    return@setOnItemSelectedListener true;

                }

                context.startActivity(Intent(context,AdicionarCandidado::class.java))

            }
            else if (it.itemId==R.id.pesquisar){
                AdsTelaCheia(context).loadAdsTimeline()

                AdsTelaCheia(context).loadAdsTimeline()
                // A true pesquisarSonoff means the search panel is hidden. From true, a tap shows
                // the panel, focuses the field, forces the keyboard open and sets the flag to
                // false. The next tap hides the panel and keyboard and sets it back to true.
                if (Candidatos.pesquisarSonoff){
                    Candidatos.pesquisarSonoff = false
                    // paraMostrarPesquisa and procurarSonoff must already be set in Candidatos, or
                    // these !! calls throw NullPointerException.
                    Candidatos.paraMostrarPesquisa!!.visibility= View.VISIBLE
                    Candidatos.procurarSonoff!!.requestFocus()
                    val inputManager  = context.getSystemService( Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,0)
                }else{
                    Candidatos.pesquisarSonoff = true
                    Candidatos.paraMostrarPesquisa!!.visibility= View.GONE
                    val inputManager  = context.getSystemService( Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(Candidatos.procurarSonoff!!.getWindowToken(), 0);
                }
                // This activity must have a drawer when the search item is chosen.
                drawer!!.closeDrawer(GravityCompat.START)

            }
            else if (it.itemId==R.id.mymenu){
                meunuspo(context,addstorh)

            }
            // Every branch ends by reporting the tap as handled.
            true;
        }
    }
    /**
     * Builds and shows the profile popup anchored at the given view and styled through
     * R.style.myStyle. Each item opens a screen or another app, and every click is reported as
     * handled.
     */
    fun meunuspo(context: Context, perfil:View){
        val contextthemew=  ContextThemeWrapper(context, R.style.myStyle);
        // The constructor taking gravity and style arguments exists only from API 22, so older
        // devices use the two-argument form.
        val popup3: PopupMenu = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            PopupMenu(contextthemew, perfil, Gravity.NO_GRAVITY, 0, 0)
        } else {
            PopupMenu(contextthemew, perfil)
        }
        popup3.getMenuInflater().inflate(R.menu.menuperfil, popup3.getMenu());
        // Visibility is set after inflating, so these three items follow this code rather than the
        // menu resource.
        popup3.getMenu().findItem(R.id.addpost).isVisible=false;
        popup3.getMenu().findItem(R.id.chat).isVisible=false;
        popup3.getMenu().findItem(R.id.chatpublicopolitica).isVisible=true;
        popup3.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                when (item!!.itemId) {
                    R.id.chat -> {
                        val intend= Intent(context,ChatPublicoFirebase::class.java)
                        // The "chat" extra selects the room, and the same string is passed as the
                        // third argument to MultTaskActivity.launch.
                        intend.putExtra("chat","otaku_animes")
                        MultTaskActivity().launch(context,intend,"otaku_animes")
                    }
                    R.id.loja -> {
                        val intend= Intent(context,NovaLoja::class.java)
                        MultTaskActivity().launch(context,intend, "loja")
                    }R.id.chatpublicopolitica -> {
                    val intend= Intent(context,ChatPublicoFirebase::class.java)
                    intend.putExtra("chat","eleicao2022")
                    intend.putExtra("nome","Eleição 2022")
                    MultTaskActivity().launch(context,intend,"eleicao2022")
                }
                    R.id.editarperfil -> {
                        val intent = Intent(context, Entrar::class.java)
                        // CLEAR_TASK together with NEW_TASK removes the current task's activities,
                        // so Entrar becomes the root and Back does not return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent)
                    }
                    R.id.conversas -> {
                        // Without a stored email the user is sent to Entrar instead of Conversas.
                        if (DadosBase(context).myDados("email")==null){
                        val intent = Intent(context, Entrar::class.java)
                        context.startActivity(intent)
                    }else{val intend= Intent(context,Conversas::class.java)
                        MultTaskActivity().launch(context,intend,"conversas")}
                    }
                    R.id.myOtacoins -> {
                        // This is null when that package is not installed or has no launcher
                        // activity, and then the download dialog is shown instead.
                        val intent: Intent? = context.getPackageManager()?.getLaunchIntentForPackage("com.peltefen.cashmanager")

                        if (intent != null) {
                            // NEW_TASK starts the other app in its own task rather than on top of
                            // this one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            AlertDialog.Builder(context,AlertDialog.THEME_HOLO_DARK)
                                .setTitle(context.getString(R.string.alerta2))
                                .setMessage(context.getString(R.string.otacoinsver))
                                .setCancelable(false)
                                .setNegativeButton(context.getString(R.string.cancelar),
                                    DialogInterface.OnClickListener { dialogInterface, i ->
                                        Toast.makeText(context,context.getString(R.string.cancelado),Toast.LENGTH_LONG).show()

                                    })
                                .setPositiveButton(context.getString(R.string.parabaixar),
                                    DialogInterface.OnClickListener { dialogInterface, i ->

                                        val intent = Intent(Intent.ACTION_VIEW)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.data = Uri.parse("market://details?id=com.peltefen.cashmanager")
                                        context.startActivity(intent)
                                    }).create()
                                .show()
                        }
                    }
                    R.id.status -> {
                        // Sending a status needs a stored email; otherwise Entrar opens.
                        if (DadosBase(context).myDados("email")==null){

                            val intent = Intent(context, Entrar::class.java)
                            context.startActivity(intent)

                        }else{
                            context.startActivity(Intent(context, EnviarStatusPolitica::class.java))
                        }

                    }
                }
                return true;
            }
        })

        popup3.show()
    }
}
