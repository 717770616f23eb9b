/*
 * Builds the navigation drawer for a host activity and routes each drawer item to a screen or an
 * action. iniciarMenu must run first: it installs the toolbar, fills a header with the saved
 * background, profile picture and name, wires the drawer toggle and registers this object as the
 * item listener, so onNavigationItemSelected fires only after that. The handler checks a stored
 * email before items that need a signed-in user, flips saved preferences through confirmation
 * dialogs, and toggles search state held in static fields of Candidatos. deleteFile and
 * clearApplicationData walk the app's data directory and remove what it holds, except the lib
 * entry.
 */
package com.peltefen.eleicoes

import android.app.AlertDialog
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity

import com.google.android.material.navigation.NavigationView
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.eleicoes.aasqllite.GlideApp
import com.peltefen.eleicoes.otakuprincipalchat.AdsTelaCheia
import com.peltefen.eleicoes.otakuprincipalchat.Entrar
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK83
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK97
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.BlocoNotas
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ChatPublicoFirebase
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.Conversas
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.InicioActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.PerfilPage
import com.peltefen.eleicoes.otakuprincipalchat.salvos.Animacaochat
import com.peltefen.eleicoes.otakuprincipalchat.salvos.DesativarAtivarNotificacao
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados

import io.github.rockerhieu.emojicon.EmojiconTextView

import java.io.File
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context is cast to Activity, AppCompatActivity and FragmentActivity throughout, so it must
 * be an AppCompatActivity; passing any other Context throws ClassCastException on the first cast.
 */
class MenuDragable2(val context: Context) : NavigationView.OnNavigationItemSelectedListener {

    /**
     * Each iniciarMenu call overwrites drawer, so it holds the DrawerLayout of whichever activity
     * initialized the menu last.
     */
    companion object {
        /**
         * Shared across instances and set only by iniciarMenu.
         */
        @JvmField
        var drawer : DrawerLayout? = null
    }

    /**
     * Requires the host layout to contain toolbar, drawer_layout and nav_view. Every call inflates
     * and adds one more header view, so calling it twice on the same activity shows two headers.
     */
    fun iniciarMenu(){
        val toolbar = (context as Activity).findViewById<Toolbar>(R.id.toolbar)
        (context as AppCompatActivity).setSupportActionBar(toolbar)
        drawer = (context as Activity).findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = (context as Activity).findViewById<NavigationView>(R.id.nav_view)
        // The header is inflated with no parent and attached later by addHeaderView, so its views
        // can be filled before they appear in the drawer.
        val headView = LayoutInflater.from(context).inflate(R.layout.nav_header_main, null, false)
        val fotoTexto = PreferenciasSalvarDados(context)
        val fundo = FundoImagem(context)
        val fundoImagem = headView.findViewById<ImageView>(R.id.imagemfundo)
        // A missing saved background falls back to the bundled fundo_chat drawable, so the header
        // always gets an image request.
        if(fundo.getDadosUsuario()["fundo"] != null){
            // The worker thread does nothing but post back to the UI thread, so the Glide call
            // itself always runs on the main thread.
            Thread(Runnable {
                (context as Activity).runOnUiThread {
                    try {
                        // Any exception from Glide is swallowed, so a bad path or a destroyed
                        // activity leaves the header image empty without crashing.
                        GlideApp.with(context as FragmentActivity).load(fundo.getDadosUsuario()["fundo"]).override(800,800).centerCrop()
                            .into(fundoImagem)
                    }catch (e:Exception){}
                }
            }).start()
        }else{
            Thread(Runnable {
                (context as Activity).runOnUiThread {
                    try {
                        GlideApp.with(context as FragmentActivity).load(R.drawable.fundo_chat).override(800,800).centerCrop()
                            .into(fundoImagem)
                    }catch (e:Exception){}
                }
            }).start()
        }


        val imagemPerfil = headView.findViewById<RoundedImageView>(R.id.imageView)
        // Same pattern as the background: the saved profile picture is used when present,
        // otherwise the bundled perfil drawable, cropped to 300 by 300.
        if(fotoTexto.getDadosUsuario()["imagemperfil"] != null){

            Thread(Runnable {
                (context as Activity).runOnUiThread {
                    try {
                        GlideApp.with(context as FragmentActivity).load(fotoTexto.getDadosUsuario()["imagemperfil"]).override(300,300).centerCrop()
                            .into(imagemPerfil)
                    }catch (e:Exception){}
                }
            }).start()
        }else{
            Thread(Runnable {
                (context as Activity).runOnUiThread {
                    try {
                        GlideApp.with(context as FragmentActivity).load(R.drawable.perfil).override(300,300).centerCrop()
                            .into(imagemPerfil)
                    }catch (e:Exception){}
                }
            }).start()
        }

        // A missing saved name shows the fixed text "No name" instead of leaving the field blank.
        if(fotoTexto.getDadosUsuario()["nome"] != null) {
            headView.findViewById<EmojiconTextView>(R.id.nome).text = fotoTexto.getDadosUsuario()["nome"]
        }else{
            headView.findViewById<EmojiconTextView>(R.id.nome).text = "No name"
        }


        navigationView.addHeaderView(headView)
        // The toggle links the toolbar's navigation icon to the shared drawer. syncState after
        // registering the listener makes the icon match the drawer's current open or closed state.
        val abrirMenu = ActionBarDrawerToggle((context as Activity), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer!!.addDrawerListener(abrirMenu)
        abrirMenu.syncState()
        // From here on, taps on drawer items reach onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this)
    }

    // Directories are emptied recursively; only plain files are removed themselves
    fun deleteFile(file: File?): Boolean {
        // A null file counts as success, so the method returns true for null.
        var deletedAll = true
        if (file != null) {
            if (file.isDirectory) {
                for (child in file.list()) {
                    // The recursive call sits left of && so it always runs; with the operands
                    // reversed, the first failure would short-circuit and stop deleting later
                    // children. For example, children a (fails) then b: after a the result is
                    // false, b is still deleted, and the method returns false.
                    deletedAll = deleteFile(File(file, child)) && deletedAll
                }
            } else {
                // The result is the plain file's delete outcome; a directory's result is the AND
                // of all its children's results.
                deletedAll = file.delete()
            }
        }
        return deletedAll
    }

    fun clearApplicationData() {
        val cache: File = context.cacheDir
        // The parent of the cache directory is the app's private data directory, so this walks
        // every top-level entry there.
        val appDir = File(cache.parent)
        if (appDir.exists()) {
            for (s in appDir.list()!!) {
                // The lib entry is skipped; every other entry is emptied by deleteFile, and plain
                // files at the top level are removed.
                if (s == "lib") {
                    continue
                }
                deleteFile(File(appDir, s))
            }
        }
    }

    /**
     * Branches that return early skip the drawer close at the end. The handler always returns
     * true, so every handled item is reported as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.perfil -> {
                val dadosBase = DadosBase(context)
                // A null stored email means no signed-in user. The same check gates perfil,
                // myOtacoins, otaku, chatpublicopolitica, conversas, status and adicionar, and
                // sends the user to Entrar instead.
                val email = dadosBase.myDados("email")
                if (email == null) {

                    val i = Intent(context, Entrar::class.java)
                    context.startActivity(i)
                    return true

                } else {
                    val i = Intent(context, PerfilPage::class.java)
                    // The third argument passed to MultTaskActivity().launch is a fixed tag per
                    // destination: myperfil here, inicio, eleicao2022 and conversas in the other
                    // branches.
                    MultTaskActivity().launch(context, i,"myperfil")

                }
            }

            R.id.resultado ->{
                val intent = Intent(Intent.ACTION_VIEW)
                // NEW_TASK lets the external viewer start from this context, opening the results
                // page outside the app.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.parse("https://resultados.tse.jus.br")
                context.startActivity(intent)
            }

            R.id.myOtacoins -> {
                val dadosBase = DadosBase(context)
                val email = dadosBase.myDados("email")
                if (email == null) {
                    val i = Intent(context, Entrar::class.java)
                    context.startActivity(i)
                    return true
                } else {
                    val pm: PackageManager? = context.packageManager
                    // getLaunchIntentForPackage returns null when that package is not installed,
                    // which selects the dialog branch offering a store page instead.
                    val intent = pm?.getLaunchIntentForPackage("com.peltefen.cashmanager")
                    if (intent != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } else {
                        // Only the positive button acts, opening the store listing; cancelling
                        // just shows a toast.
                        AlertDialog.Builder(context, 2)
                            .setTitle(context.getString(R.string.alerta2))
                            .setMessage(context.getString(R.string.otacoinsver))
                            .setCancelable(false)
                            .setNegativeButton(context.getString(R.string.cancelar)) { dialog, which ->
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.cancelado),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            .setPositiveButton(context.getString(R.string.parabaixar)) { dialog, which ->
                                val intentp = Intent("android.intent.action.VIEW")
                                intentp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intentp.data = Uri.parse("market://details?id=com.peltefen.cashmanager")
                                context.startActivity(intentp)
                            }
                            .create()
                            .show()
                    }

                }
            }

            R.id.normalLista -> {
                // The shared list data is cleared before Candidatos is restarted, so the new
                // screen does not reuse the previous list. The current activity finishes, and the
                // early return skips closing a drawer that is going away.
                Variaveis.pegarDadosLista = null
                context.startActivity(Intent(context, Candidatos::class.java))
                (context as Activity).finish()
                return true
            }
            // finish only schedules the close, so the drawer close after the when block still runs
            // on this activity.
            R.id.sair -> (context as Activity).finish()
            R.id.minhalista -> {
                context.startActivity(Intent(context, CandidatosFavoritos::class.java))
            }
            R.id.otaku -> {
                val dadosBase = DadosBase(context)
                val email = dadosBase.myDados("email")
                if (email == null) {

                    val i = Intent(context, Entrar::class.java)
                    context.startActivity(i)
                    return true

                } else {
                    val i = Intent(context, InicioActivity::class.java)
                    MultTaskActivity().launch(context, i,"inicio")

                }

            }
            R.id.chatpublicopolitica -> {
                val dadosBase = DadosBase(context)
                val email = dadosBase.myDados("email")
                if (email == null) {

                    val i = Intent(context, Entrar::class.java)
                    context.startActivity(i)
                    return true

                } else {
                    val i = Intent(context, ChatPublicoFirebase::class.java)
                    // Putting the same key twice leaves one extra whose value is eleicao2022; nome
                    // is the title passed to the chat screen.
                    i.putExtra("chat","eleicao2022")
                    i.putExtra("chat","eleicao2022")
                    i.putExtra("nome","Eleição 2022")
                    MultTaskActivity().launch(context, i,"eleicao2022")

                }
            }

            R.id.conversas -> {

                val dadosBase = DadosBase(context)
                val email = dadosBase.myDados("email")
                if (email == null) {

                    val i = Intent(context, Entrar::class.java)
                    context.startActivity(i)
                    return true

                } else {
                    val i = Intent(context, Conversas::class.java)
                    MultTaskActivity().launch(context, i,"conversas")

                }


            }

            R.id.urna -> {
                // The static fields are set before startActivity so SimuladorUrna reads them when
                // it starts.
                AdsTelaCheia(context).loadAdsTimeline()
                SimuladorUrna.fromFavoritos = true
                SimuladorUrna.tipo = "5"
                context.startActivity(Intent(context,SimuladorUrna::class.java))
            }

            R.id.pesquisar -> {
                AdsTelaCheia(context).loadAdsTimeline()
                // pesquisarSonoff true means the search panel is hidden: this branch shows it,
                // focuses the search field and forces the keyboard open, then flips the flag. The
                // !! operators require Candidatos to have set paraMostrarPesquisa and
                // procurarSonoff, or they throw NullPointerException.
                if(Candidatos.pesquisarSonoff == true){
                    Candidatos.pesquisarSonoff = false
                    Candidatos.paraMostrarPesquisa!!.visibility = View.VISIBLE
                    Candidatos.procurarSonoff!!.requestFocus()
                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

                }else{
                    // Hiding mirrors showing: flag back to true, panel GONE, and the keyboard is
                    // dismissed using the search field's window token.
                    Candidatos.pesquisarSonoff = true
                    Candidatos.paraMostrarPesquisa!!.visibility = View.GONE
                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(Candidatos.procurarSonoff!!.windowToken, 0)
                }
                (context as Activity).findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
                // The drawer was closed just above, so this returns before the shared close.
                return true

            }

            R.id.titulo -> {
                // Returns early, so the drawer stays open behind the new screen.
                context.startActivity(Intent(context, Titulo::class.java))
                return true
            }

            R.id.desativarnoti -> {
                val ativado = DesativarAtivarNotificacao(context)

                // A missing setting is first saved as Ativado, so a new install is treated as
                // notifications on and offered the option to turn them off.
                if(ativado.getDadosUsuario()["notificacao"] == null){
                    ativado.salvarNotifacacao("Ativado")
                }
                if(ativado.getDadosUsuario()["notificacao"] == "Ativado"){
                    AlertDialog.Builder(context,2)
                        .setTitle(context.getString(R.string.alerta2))
                        .setMessage(context.getString(R.string.notifa)+context.getString(R.string.metade_apagar2))
                        .setCancelable(false)
                        .setNegativeButton(context.getString(R.string.nao)) { dialog, which ->
                            Toast.makeText(context,context.getString(R.string.cancelado),Toast.LENGTH_LONG).show()

                        }
                        .setPositiveButton(context.getString(R.string.sim)) { dialog, which ->
                            Toast.makeText(context,context.getString(R.string.desativado),Toast.LENGTH_LONG).show()
                            // The setting changes only on the positive button; negative or no
                            // answer keeps the stored value.
                            ativado.salvarNotifacacao("Desativado")
                        }
                        .create()
                        .show()

                }else{
                    AlertDialog.Builder(context,2)
                        .setTitle(context.getString(R.string.alerta2))
                        .setMessage(context.getString(R.string.notifa2))
                        .setCancelable(false)
                        .setNegativeButton(context.getString(R.string.nao)) { dialog, which ->
                            Toast.makeText(context,context.getString(R.string.cancelado),Toast.LENGTH_LONG).show()

                        }
                        .setPositiveButton(context.getString(R.string.sim)) { dialog, which ->
                            Toast.makeText(context,context.getString(R.string.ativado),Toast.LENGTH_LONG).show()
                            ativado.salvarNotifacacao("Ativado")
                        }
                        .create()
                        .show()

                }


            }

            R.id.animacao -> {
                val mensagemPreferencia = Animacaochat(context)
                val mensagemPreference = mensagemPreferencia.getDadosUsuario()["animacao"]
                // Three-way toggle: null becomes ativo, ativo becomes desativado, and any other
                // value, including desativado, becomes ativo. Starting from nothing, three taps
                // give ativo, desativado, ativo.
                if (mensagemPreference == null) {

                    mensagemPreferencia.salvarMensagemPreferencia("ativo")

                    Toast.makeText(context, context.getString(R.string.animacao2), Toast.LENGTH_LONG).show()

                } else if (mensagemPreference == "ativo") {

                    mensagemPreferencia.salvarMensagemPreferencia("desativado")

                    Toast.makeText(context, context.getString(R.string.animacao3), Toast.LENGTH_LONG).show()


                } else {

                    mensagemPreferencia.salvarMensagemPreferencia("ativo")

                    Toast.makeText(context, context.getString(R.string.animacao2), Toast.LENGTH_LONG).show()
                }
            }

            R.id.editarperfil -> {
                val i = Intent(context, Entrar::class.java)
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Entrar
                // becomes the only screen and Back does not return here.
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(i)
            }

            R.id.status -> {
                val dadosBase = DadosBase(context)
                val email = dadosBase.myDados("email")
                if (email == null) {
                    val i = Intent(context, Entrar::class.java)
                    context.startActivity(i)
                    return true

                } else {
                    val i = Intent(context, EnviarStatusPolitica::class.java)

                    context.startActivity(i)

                }
            }

            R.id.bloco -> {
                val i = Intent(context, BlocoNotas::class.java)

                context.startActivity(i)
            }

            R.id.compartilhar -> {
                val myIntent = Intent(Intent.ACTION_SEND)
                myIntent.type = "text/plain"
                // The text and subject are sent as plain text through a chooser, so the user picks
                // the app that shares them.
                val shareBody = "Download APP Play Store!\uD83D\uDC47✌  https://play.google.com/store/apps/details?id=com.peltefen.eleicoes"
                val shareSub = "Download APP Play Store!"
                myIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
                myIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                context.startActivity(Intent.createChooser(myIntent, "Share App!"))
            }

            R.id.politica ->{
                val intent = Intent(Intent.ACTION_VIEW)
                // Opens LINK83 in whatever app handles it as a view intent.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.data = Uri.parse(LINK83)
                context.startActivity(intent)
            }
            R.id.ajuda ->{
                // ACTION_SENDTO with a mailto URI reaches only email apps. With none installed,
                // startActivity throws ActivityNotFoundException, which is caught and logged.
                val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto","suporte@contato.example", null))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Help")

                try {
                    context.startActivity(emailIntent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            R.id.adicionar ->{
                // The ad load runs before the login check, so it happens whether or not a user is
                // signed in.
                AdsTelaCheia(context).loadAdsTimeline()
                val dadosBase = DadosBase(context)
                val email = dadosBase.myDados("email")
                if (email == null) {

                    // Unlike the other gated items, this one asks first; Entrar opens only after
                    // OKAY is tapped.
                    AlertDialog.Builder(context,2)
                        .setTitle(context.getString(R.string.alerta2))
                        .setMessage(context.getString(R.string.perfiluser))
                        .setCancelable(false)
                        .setPositiveButton("OKAY") { dilog, which ->
                            context.startActivity(Intent(context,Entrar::class.java))
                        }
                        .create()
                        .show()
                    return true

                } else {
                    context.startActivity(Intent(context,AdicionarCandidado::class.java))

                }

                // Both paths return true before the shared drawer close, so the drawer stays open.
                return true
            }
            R.id.apagar -> {
                // Nothing is deleted unless the positive button is tapped; cancelling only shows a
                // toast.
                AlertDialog.Builder(context,2)
                    .setTitle(context.getString(R.string.alerta2))
                    .setMessage(context.getString(R.string.apagar3)+context.getString(R.string.metade_apagar2))
                    .setCancelable(false)
                    .setNegativeButton(context.getString(R.string.cancelar)) { dialog, which ->
                        Toast.makeText(context,context.getString(R.string.cancelado),Toast.LENGTH_LONG).show()

                    }
                    .setPositiveButton(context.getString(R.string.sim)) { dialog, which ->

                        val publicoDadosPreferencia = PreferenciasSalvarDados(context)
                        // The stored user id is appended to LINK97 to form the delete request.
                        val dados = publicoDadosPreferencia.getDadosUsuario()["id"]
                        WebView(context)
                        // The app's data is wiped and the process killed only once the server has
                        // answered the delete. A failed request keeps both and says so.
                        GlobalScope.launch {
                            try {
                                // readText does blocking network I/O; it runs inside
                                // GlobalScope.launch, which uses a background dispatcher, and each
                                // toast switches to Main because Toast must be shown on the UI
                                // thread.
                                URL(LINK97+dados).readText()
                            } catch (e: Exception) {
                                withContext(Dispatchers.Main) { Toast.makeText(context,"Error Server",Toast.LENGTH_LONG).show() }
                                return@launch
                            }
                            withContext(Dispatchers.Main) { Toast.makeText(context,context.getString(R.string.com_sucesso),Toast.LENGTH_LONG).show() }
                            // The 3000 ms delay lets the message show before the app's data is
                            // wiped and the process is killed.
                            delay(3000)
                            try {
                                try {
                                    // KitKat and newer clear data through ActivityManager. Older
                                    // versions run the pm clear shell command on the app's own
                                    // package name instead.
                                    if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
                                        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)!!.clearApplicationUserData()
                                    } else {
                                        val packageName = context.applicationContext.packageName
                                        val runtime = Runtime.getRuntime()
                                        runtime.exec("pm clear $packageName")
                                    }
                                }catch (e:Exception){
                                    e.printStackTrace()
                                }

                                // Reached even when clearing threw, so after an answered delete
                                // the process is always killed once the delay has elapsed.
                                Process.killProcess(Process.myPid())
                            }catch (e:Exception){
                                e.printStackTrace()
                            }

                        }

                    }
                    .create()
                    .show()
            }

            R.id.remover ->{
                // The dialog is only informational; its OKAY button has an empty handler and just
                // dismisses it.
                AlertDialog.Builder(context,2)
                    .setTitle("Remover Anúncios!")
                    .setMessage("Para remover os anúncios você deve acessar a opção patrocínio na lista dos candidatos e ativar uma porcentagem qualquer!")
                    .setCancelable(false)
                    .setPositiveButton("OKAY") { dialog, which ->


                    }
                    .create()
                    .show()
            }

        }
        (context as Activity).findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        // Reached by every branch that did not return early, after the drawer has been closed.
        return true
    }
}
