/*
 * Builds the host activity's navigation drawer and handles every item chosen in it. iniciarMenu
 * sets up the toolbar and inflates a header showing a background image, a profile picture and a
 * name read from saved preferences. It then attaches a drawer toggle and registers this object as
 * the item listener. onNavigationItemSelected maps each menu id to one action: opening a screen
 * (directly or through MultTaskActivity.launch with a tag), flipping a saved preference, showing a
 * confirmation dialog, composing an email or share chooser, or wiping local data. The context is
 * cast to Activity, AppCompatActivity and FragmentActivity, so it must be an AppCompatActivity
 * whose layout contains toolbar, nav_view and drawer_layout, and iniciarMenu must run before any
 * item can be chosen.
 */
package com.peltefen.eleicoes.otakuprincipalchat

import android.Manifest
import android.app.AlertDialog
import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandler
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK97
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.Niveis
import com.peltefen.eleicoes.otakuprincipalchat.admin.Administradores
import com.peltefen.eleicoes.otakuprincipalchat.admin.UsuariosBlock
import com.peltefen.eleicoes.otakuprincipalchat.base.Amigos
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.RankingPontos
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.BlocoNotas
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Canal
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ChatPublicoFirebase
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Conversas
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.GanharPontos
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Grupos
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Imagens
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.InicioActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Musicas
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.MusicasFavoritas
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.MusicasTelefone
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.PessoasOnline
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.StatusPosts
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.UsuariosLista
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Videos
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.VideosFavoritos
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.VideosTelefone
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Animacaochat
import com.peltefen.eleicoes.otakuprincipalchat.salvos.DesativarAtivarNotificacao
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import io.github.rockerhieu.emojicon.EmojiconTextView
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The single constructor value is the hosting activity; every method below casts it rather than
 * storing separate view references, so nothing is cached between calls.
 */
class MenuDragable(val context: Context) :NavigationView.OnNavigationItemSelectedListener{

    /**
     * Call once per activity. Each call inflates a new header and adds it with addHeaderView, so a
     * second call stacks a second header under the first.
     */
    fun iniciarMenu(drawer: DrawerLayout){
        // The cast throws ClassCastException if the context is not an Activity, and the view cast
        // fails if the layout has no R.id.toolbar.
        val toolbar: Toolbar = (context as Activity).findViewById<View>(R.id.toolbar) as Toolbar
        (context as AppCompatActivity).setSupportActionBar(toolbar)
        val navigationView: NavigationView = (context as Activity).findViewById<View>(R.id.nav_view) as NavigationView
        // Inflated with no parent so it can be filled before it is attached at the addHeaderView
        // call further down.
        val headerView = LayoutInflater.from(context).inflate(R.layout.nav_header_main, null, false)
        val preferencias = PreferenciasSalvarDados(context!!)
        val fundo = FundoImagem(context!!)
        val imagemFundo = headerView!!.findViewById<ImageView>(R.id.imagemfundo)
        // Chooses the header background: the saved "fundo" value when present, otherwise the
        // bundled fundo_chat drawable.
        if(fundo!!.getDadosUsuario().get("fundo" ) != null ){
            // The worker thread only posts the load back to the UI thread, so Glide's into() still
            // runs on the main thread as it requires. Any exception, for example from Glide.with
            // on an activity that is already being destroyed, is swallowed and the image view
            // keeps whatever it had.
            Thread(Runnable {
                (context as Activity).runOnUiThread(java.lang.Runnable {
                    try {
                        // override(800, 800) makes Glide decode at no more than about that size
                        // before centerCrop fills the view, keeping a large saved picture from
                        // being decoded at full resolution.
                        Glide.with((context as FragmentActivity))
                            .load(fundo!!.getDadosUsuario().get("fundo" ))
                            .override(800, 800)
                            .centerCrop()
                            .into(imagemFundo!!)

                    }catch (e: Exception){


                    }
                })
            }).start()

        }else{

            // Same pattern as above, but for the default background drawable.
            Thread(Runnable {
                (context as Activity).runOnUiThread(java.lang.Runnable {
                    try {
                        Glide.with((context as FragmentActivity))
                            .load(R.drawable.fundo_chat)
                            .override(800,800)
                            .centerCrop()
                            .into(imagemFundo)

                    }catch (e: Exception){


                    }
                })
            }).start()
        }
        // Same background-then-fallback pattern as above, at 300x300, for the profile picture
        // saved under "imagemperfil", falling back to the perfil drawable.
        val imagemPerfil = headerView!!.findViewById<RoundedImageView>(R.id.imageView)
        if(preferencias!!.getDadosUsuario().get("imagemperfil" ) != null ){
            Thread(Runnable {
                (context as Activity).runOnUiThread(java.lang.Runnable {
                    try {
                        Glide.with((context as FragmentActivity))
                            .load(preferencias!!.getDadosUsuario().get("imagemperfil" ))
                            .override(300,300)
                            .centerCrop()
                            .into(imagemPerfil)

                    }catch (e: Exception){


                    }
                })
            }).start()

        }else{

            Thread(Runnable {
                (context as Activity).runOnUiThread(java.lang.Runnable {
                    try {
                        Glide.with((context as FragmentActivity))
                            .load(R.drawable.perfil)
                            .override(300,300)
                            .centerCrop()
                            .into(imagemPerfil)

                    }catch (e: Exception){


                    }
                })
            }).start()
        }

        // If no "nome" was saved, the value is null and the text view is left empty rather than
        // failing.
        val nome = headerView!!.findViewById<EmojiconTextView>(R.id.nome)
        nome!!.setText(preferencias!!.getDadosUsuario().get("nome" ))
        navigationView!!.addHeaderView(headerView)

        // Ties the toolbar's menu icon to the drawer; the two string resources are the open and
        // close descriptions the toggle announces.
        val toggle: ActionBarDrawerToggle = ActionBarDrawerToggle(
            context as Activity?, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        // syncState makes the icon match the drawer's current open or closed state; without it the
        // icon can show the wrong state after creation.
        toggle.syncState()

        // From here on, taps in the drawer arrive at onNavigationItemSelected below.
        navigationView!!.setNavigationItemSelectedListener(this);

    }




    /**
     * Recursively removes a path and reports whether every removal succeeded. A null file yields
     * true. Only plain files are passed to delete(); the directory branch deletes the directory's
     * contents but never calls delete() on the directory itself, so the directories remain, now
     * empty.
     */
    fun deleteFile(file: File?): Boolean {
        var deletedAll = true
        if (file != null) {
            if (file.isDirectory) {
                val children = file.list()
                for (i in children.indices) {
                    // The recursive call is evaluated before the && test, so every child is still
                    // attempted after an earlier failure. Example: children a (deleted) and b
                    // (fails) gives true, then false, and the result stays false.
                    deletedAll = if (deleteFile(File(file, children[i])) && deletedAll) {
                        true
                    } else {
                        false
                    }
                }
            } else {
                // Plain file: the result is just whether this single delete succeeded.
                deletedAll = file.delete()
            }
        }
        return deletedAll
    }

    // *********************************************************************
    //
    // limpar dados do aplicativo (exceto a pasta lib)
    //
    // *********************************************************************
    fun clearApplicationData() {
        // The cache directory sits directly inside the app's private data directory, so its parent
        // is that data directory.
        val cache: File = context!!.getCacheDir()
        val appDir = File(cache.getParent())
        if (appDir.exists()) {
            val children: Array<String> = appDir.list()
            for (s in children) {
                if (s != "lib") {
                    // The Boolean from deleteFile is ignored here, so a partial failure is silent
                    // to the caller.
                    deleteFile(File(appDir, s))
                }
            }
        }
    }



    /**
     * Dispatches on the chosen menu id. Branches that need storage permission return early, which
     * skips the drawer close at the end; every other branch falls through to closing the drawer
     * and returning true.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.

        when (item.itemId) {
            // Screens opened through MultTaskActivity().launch get a tag string per destination. A
            // fresh MultTaskActivity object is created for each call, so nothing is kept between
            // launches. Other items use plain startActivity.
            R.id.posts -> {
                val intent = Intent(context, InicioActivity::class.java)
                MultTaskActivity().launch(context!!,intent,"inicio")


            }

            R.id.videos -> {
                val intent = Intent(context,Videos::class.java)
                MultTaskActivity().launch(context!!,intent,"videos")

            }
            R.id.musicas -> {
                val intent = Intent(context, Musicas::class.java)
                MultTaskActivity().launch(context!!,intent,"musicas")
            }
            R.id.addpost -> {
                val intent = Intent(context, StatusPosts::class.java)
                MultTaskActivity().launch(context!!,intent,"postes")

            }
            // Started with a plain startActivity and no tag, unlike the tagged screens.
            R.id.jogomemoria -> {
                context!!.startActivity(Intent(context, Niveis::class.java))

            }
            R.id.bloco -> {
                val intent = Intent(context, BlocoNotas::class.java)
                context!!.startActivity(intent)
            }


            R.id.conversas -> {
                val intent = Intent(context,Conversas::class.java)
                MultTaskActivity().launch(context!!,intent,"conversas")

            }
            R.id.administradores -> {
                context!!.startActivity(Intent(context, Administradores::class.java))

            }
            R.id.grupos -> {
                val intent = Intent(context,Grupos::class.java)
                MultTaskActivity().launch(context!!,intent,"grupos")

            }
            R.id.chatpublico -> {
                // The shared Variaveis.myTagName is set before launching, and the "chat" extra
                // names the room the public chat screen opens.
                Variaveis.myTagName = "mychatpuotaku_animes"
                val intent = Intent(context, ChatPublicoFirebase::class.java)
                intent!!.putExtra("chat", "otaku_animes")
                MultTaskActivity().launch(context!!,intent,"otaku_animes")


            }
            R.id.perfil -> {
                // Only updates the shared tag; no screen is started, though the drawer still
                // closes.
                Variaveis.myTagName = "perfil"


            }
            R.id.denunciar -> {
                // An ACTION_SENDTO intent with a mailto URI is offered only to apps that handle
                // email. If none is installed, startActivity throws ActivityNotFoundException,
                // which is caught and logged so the tap does nothing.
                val uri = Uri.fromParts(
                    "mailto", "helpdesk@mail.example", null
                )
                val intent = Intent(Intent.ACTION_SENDTO, uri)
                intent.putExtra(Intent.EXTRA_SUBJECT, context!!.getString(R.string.denunciarusuario))
               try {
                   context!!.startActivity(intent)
               } catch (e: ActivityNotFoundException) {
                   e.printStackTrace()
               }

            }
            R.id.denunciaradmin -> {

                val uri = Uri.fromParts(
                    "mailto", "helpdesk@mail.example", null
                )
                val intent = Intent(Intent.ACTION_SENDTO, uri)
                // Unlike the branch above, the subject here is a fixed string rather than a string
                // resource.
                intent.putExtra(Intent.EXTRA_SUBJECT, "Denunciar Administradores")
              try {
                  context!!.startActivity(intent)
              } catch (e: ActivityNotFoundException) {
                  e.printStackTrace()
              }

            }
            R.id.sobreugc -> {

                // Not cancelable, so the user must press OKAY. The empty click handler works
                // because an AlertDialog button dismisses the dialog by default.
                AlertDialog.Builder(context,
                    AlertDialog.THEME_HOLO_DARK)
                    .setTitle(context!!.getString(R.string.alerta2))
                    .setMessage(context!!.getString(R.string.assunto))
                    .setCancelable(false)
                    .setPositiveButton("OKAY") { dialog, _ ->

                    }
                    .create()
                    .show()

            }

            R.id.ranking -> {
                val intent = Intent(context, RankingPontos::class.java)
                // REORDER_TO_FRONT brings an existing RankingPontos instance in the task forward
                // instead of stacking a new one; the same flag is used for GanharPontos and
                // UsuariosLista.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                context!!.startActivity(intent)

            }
            R.id.ganharPontos -> {
                val intent = Intent(context, GanharPontos::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                context!!.startActivity(intent)

            }


            R.id.animacao -> {

                // Three-way toggle of the saved "animacao" value: unset becomes "ativo", "ativo"
                // becomes "desativado", and any other value, including "desativado", becomes
                // "ativo". A toast reports the new state each time.
                val animacao = Animacaochat(context!!)
                if(animacao!!.getDadosUsuario().get("animacao" ) == null){
                    animacao!!.salvarMensagemPreferencia("ativo")
                    Toast.makeText(context!!,context.getString(R.string.animacao2),Toast.LENGTH_LONG).show()
                }else if (animacao!!.getDadosUsuario().get("animacao" )== "ativo"){
                    animacao!!.salvarMensagemPreferencia("desativado")
                    Toast.makeText(context!!,context!!.getString(R.string.animacao3),Toast.LENGTH_LONG).show()


                }else{
                    animacao!!.salvarMensagemPreferencia("ativo")
                    Toast.makeText(context!!,context.getString(R.string.animacao2),Toast.LENGTH_LONG).show()
                }

            }

            R.id.amigos -> {
                // Stores the current user's own email, name and photo through
                // salvarDadosOutroUsuario before opening Amigos. Four separate DadosBase objects
                // are created for the one call.
                DadosBase(context!!).salvarDadosOutroUsuario(DadosBase(context!!).myDados("email"), DadosBase(context!!).myDados("nome"), DadosBase(context!!).myDados("foto"))
                val intent = Intent(context, Amigos::class.java)
                context!!.startActivity(intent)

            }
            R.id.desativarnoti -> {
                val sim = DesativarAtivarNotificacao(context!!)
                // An unset "notificacao" value is first saved as "Ativado", so on first use the
                // dialog below always offers to turn notifications off.
                if(sim!!.getDadosUsuario().get("notificacao") == null){
                    sim!!.salvarNotifacacao("Ativado")
                }


                // The saved value changes only when the positive button is pressed; the negative
                // button just shows a cancelled toast.
                if(sim!!.getDadosUsuario().get("notificacao" ) == "Ativado" ){
                       AlertDialog.Builder(context,
                       AlertDialog.THEME_HOLO_DARK)
                       .setTitle(context!!.getString(R.string.alerta2))
                       .setMessage(context!!.getString(R.string.notifa) + context!!.getString(R.string.metade_apagar2))
                       .setCancelable(false)
                       .setNegativeButton(context!!.getString(R.string.nao)) { dialog, _ ->
                           Toast.makeText(context,context!!.getString(R.string.cancelado),Toast.LENGTH_LONG).show()

                       }
                       .setPositiveButton(context!!.getString(R.string.sim)) { dialog, _ ->
                           Toast.makeText(context!!,context!!.getString(R.string.desativado),Toast.LENGTH_LONG).show()
                           sim!!.salvarNotifacacao("Desativado")

                       }
                       .create()
                       .show()
                }else{
                   // Any saved value other than "Ativado" (normally "Desativado") leads to this
                   // dialog offering to turn notifications back on.
                   AlertDialog.Builder(context,
                       AlertDialog.THEME_HOLO_DARK)
                       .setTitle(context.getString(R.string.alerta2))
                       .setMessage(context.getString(R.string.notifa2))
                       .setCancelable(false)
                       .setNegativeButton(context.getString(R.string.nao)) { dialog, _ ->
                           Toast.makeText(context,context!!.getString(R.string.cancelado),Toast.LENGTH_LONG).show()

                       }
                       .setPositiveButton(context!!.getString(R.string.sim)) { dialog, _ ->
                           Toast.makeText(context!!,context!!.getString(R.string.ativado),Toast.LENGTH_LONG).show()
                           sim!!.salvarNotifacacao("Ativado")

                       }
                       .create()
                       .show()
               }

            }

            R.id.musicatf ->{
                // Without storage permission, the permission is requested with request code 0 and
                // the method returns at once. The drawer stays open, and the user has to tap the
                // item again after granting.
                if (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(context!! as Activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
                    return true
                }
                // When verificarSeExisteTodos on a DBHandler opened with "audios" returns false,
                // the user picks between the app's music screen and the phone's music; when it
                // returns true, the favourites screen opens directly.
                if(!DBHandler(context!!,"audios").verificarSeExisteTodos()){
                    AlertDialog.Builder(context,
                        AlertDialog.THEME_HOLO_DARK)
                        .setTitle(context!!.getString(R.string.alerta2))
                        .setMessage(context!!.getString(R.string.favisoaudios))
                        .setCancelable(true)
                        .setNegativeButton(context!!.getString(R.string.musicasapp)) { dialog, _ ->
                            val intent = Intent(context!!, Musicas::class.java)
                            MultTaskActivity().launch(context!!,intent,"musicas")
                        }
                        .setPositiveButton(context!!.getString(R.string.musicat)) { dialog, _ ->
                            if (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(context!! as Activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
                            } else{
                                val intent = Intent(context!!, MusicasTelefone::class.java)
                               MultTaskActivity().launch(context!!,intent,"musicast")



                            }


                        }
                        .create()
                        .show()
                }else{
                   val intent = Intent(context!!, MusicasFavoritas::class.java)
                   MultTaskActivity().launch(context!!,intent,"musicast")

                }

            }
            // Same permission gate as above, then the phone-music screen. It shares the "musicast"
            // tag with the phone-music and favourites launches in the branch above.
            R.id.musicat ->{
                if (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(context!! as Activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
                    return true
                }
                val intent = Intent(context!!, MusicasTelefone::class.java)
                MultTaskActivity().launch(context!!,intent,"musicast")

            }

            // Same permission gate as above, then the phone-videos screen under the "videost" tag.
            R.id.videost ->{
                if (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(context!! as Activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
                    return true
                }
                val intent = Intent(context!!, VideosTelefone::class.java)
                MultTaskActivity().launch(context!!,intent,"videost")
            }
            // Video counterpart of the favourite-music branch. It uses a DBHandler opened with
            // "videos" and reuses the favisoaudios message, and favourites launch under "videosf"
            // rather than the shared phone tag.
            R.id.videostf ->{
                if (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(context!! as Activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
                    return true
                }
                if(!DBHandler(context!!,"videos").verificarSeExisteTodos()){
                    AlertDialog.Builder(context,
                        AlertDialog.THEME_HOLO_DARK)
                        .setTitle(context!!.getString(R.string.alerta2))
                        .setMessage(context!!.getString(R.string.favisoaudios))
                        .setCancelable(true)
                        .setNegativeButton(context!!.getString(R.string.myvideos)) { dialog, _ ->
                            val intent = Intent(context!!, Videos::class.java)
                            MultTaskActivity().launch(context!!,intent,"videos")

                        }
                        .setPositiveButton(context!!.getString(R.string.videost)) { dialog, _ ->
                            if (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(context!! as Activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
                            } else{
                                val intent = Intent(context!!, VideosTelefone::class.java)
                                MultTaskActivity().launch(context!!,intent,"videost")



                            }


                        }
                        .create()
                        .show()
                }else{
                    val intent = Intent(context!!, VideosFavoritos::class.java)
                    MultTaskActivity().launch(context!!,intent,"videosf")

                }
            }

            // Non-cancelable confirmation. Only the positive button triggers the remote call, the
            // data wipe and the process exit; the negative one just toasts.
            R.id.apagar -> {
              AlertDialog.Builder(context,
                    AlertDialog.THEME_HOLO_DARK)
                    .setTitle(context.getString(R.string.alerta2))
                    .setMessage(context.getString(R.string.apagar3) + context.getString(R.string.metade_apagar2))
                    .setCancelable(false)
                    .setNegativeButton(context.getString(R.string.cancelar)) { dialog, _ ->
                        Toast.makeText(context,context!!.getString(R.string.cancelado),Toast.LENGTH_LONG).show()

                    }
                    .setPositiveButton(context.getString(R.string.sim)) { dialog, _ ->
                        val myid = PreferenciasSalvarDados(context!!).getDadosUsuario().get("id" )
                        WebView(context)
                        WebViewPostGet().webLoad(context!!, LINK97 +  myid)
                        // The success toast is shown right after the load is started, before any
                        // response is known.
                        Toast.makeText(context!!,context!!.getString(R.string.realizadocomsucesso),Toast.LENGTH_LONG).show()
                        // apaga os dados do app e encerra o processo depois de 3 segundos
                        GlobalScope.launch{
                            // GlobalScope runs the block off the main thread and outside any
                            // lifecycle, so it keeps going after the activity closes. The 3000 ms
                            // wait gives the web load and toast time before data is wiped.
                            delay(3000)


                            try {
                                try{
                                    // On API 19 and later the system clear call is used. Older
                                    // versions run the pm clear shell command for this package
                                    // instead.
                                    if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
                                        (context!!.getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
                                    } else {
                                        val packageName = context!!.getApplicationContext().packageName
                                        val runtime = Runtime.getRuntime()
                                        runtime.exec("pm clear $packageName")
                                    }


                                }catch (e: Exception){
                                    // The inner catch keeps a failure to clear data from skipping
                                    // the kill below.
                                    e.printStackTrace()

                                }


                                // Ends the app's own process. It is reached only if the clearing
                                // call above has returned.
                                android.os.Process.killProcess(android.os.Process.myPid())
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    .create()
                    .show()

            }
            // Finishes only the current activity; other activities in the task stay.
            R.id.sair -> {
                    (context as Activity).finish()
            }
            R.id.editarperfil -> {
                // A new empty Bundle replaces the shared Variaveis.paraSalvar2 before Entrar
                // opens. CLEAR_TASK together with NEW_TASK empties the back stack, so Entrar
                // becomes the only activity and back cannot return here.
                Variaveis.paraSalvar2 = Bundle()

                val intent = Intent(context, Entrar::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or  Intent.FLAG_ACTIVITY_NEW_TASK)
                context!!.startActivity(intent)
            }
            R.id.compartilhar ->{
                // A text/plain ACTION_SEND intent with a fixed subject and message.
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_SUBJECT, "Download APP Play Store!")
                    putExtra(Intent.EXTRA_TEXT, "Download APP Play Store!\uD83D\uDC47✌  https://play.google.com/store/apps/details?id=com.example.chatapp")
                    type = "text/plain"
                }

                // createChooser always shows the app picker, even when a default share target
                // exists.
                val shareIntent = Intent.createChooser(sendIntent, "Share App!")

               context!!.startActivity(shareIntent)



            }
            R.id.imagens -> {
                val intent = Intent(context, Imagens::class.java)
                MultTaskActivity().launch(context!!,intent,"imagens")
            }

            R.id.usuarios -> {
                val intent = Intent(context, UsuariosLista::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                context!!.startActivity(intent)

            }

            R.id.usuariosb -> {
                val intent = Intent(context, UsuariosBlock::class.java)
                context!!.startActivity(intent)

            }

            // Opens the user's own channel using the email, name and photo from DadosBase. The !!
            // operators throw NullPointerException if any of the three is missing, which ends the
            // handler before the drawer closes.
            R.id.meucanal -> {
                val dadosbase = DadosBase(context!!)
                val dadosbaseEmail = dadosbase.myDados("email")
                val dadosbaseNome = dadosbase.myDados("nome")
                val dadosbaseFoto = dadosbase.myDados("foto")
                Canal(context,dadosbaseEmail!!,dadosbaseNome!!,dadosbaseFoto!!).iniciarCanal()
            }
            // Tagged launch of the online-users screen, like the other MultTaskActivity branches.
            R.id.online -> {
                val intent = Intent (context, PessoasOnline::class.java)
                MultTaskActivity().launch(context!!,intent,"online")

            }

        }
        (context as Activity).findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)

        // The drawer has just been closed on every path except the four permission early returns.
        // Returning true marks the chosen item as selected.
        return true
    }
}
