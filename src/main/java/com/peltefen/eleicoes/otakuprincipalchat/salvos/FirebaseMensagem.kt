/*
 * Receives Firebase push messages and turns them into Android notifications, choosing a handler by
 * substrings of the sender topic: personal like/comment/star events, generic events, status
 * updates, post comments and group chat. onMessageReceived does its work in a GlobalScope
 * coroutine guarded by the shared Variaveis.runSocket flag. It first loads preference helpers into
 * fields that the ultimaMensagem* handlers read later, so those handlers depend on that order.
 * Each handler filters some senders, builds the text and passes it to a sendNotificationFirebase*
 * method, which loads an image with Glide on a new thread and posts a high-priority notification
 * with a tap target. The chat path also throttles by a stored timestamp and makes sure both
 * socket.io connections in MyApplication are open.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.text.Html
import android.util.Log
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.github.nkzawa.socketio.client.IO
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.peltefen.eleicoes.Candidatos
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK4
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK5
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.Notifi
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.InicioActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ParaIntentExtras
import java.util.Date
import java.util.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Silences deprecation warnings across the class, such as the one for the one-argument
 * Html.fromHtml used for chat messages.
 */
@Suppress("DEPRECATION")
class FirebaseMensagem : FirebaseMessagingService() {
    /**
     * The logged-in user's id, re-read from PreferenciasSalvarDados on every message; the chat
     * path at the end of onMessageReceived only runs when it is non-null.
     */
    private var myId: String? = null
    /**
     * Timestamp in milliseconds of the last chat-path run, loaded from TimeNoti by
     * wasLoadTimeLessThanNHoursAgo.
     */
    private var loadTime: Long? = null
    private var pegarNomeVer: String? = null
    private var pegarMensagemVer: String? = null
    private var pegarContar: Int? = null
    private var foto: String? = null
    /**
     * The last chat body that became a notification; ultimaMensagem compares each new body with it
     * to drop repeats.
     */
    private var pegarMensagem: String? = null
    /**
     * desativarAtivarNotificacao, salvarUsuarioPreferencia, notiTime and salvarMensagem start null
     * and are set at the start of each onMessageReceived run; the handlers below dereference them
     * with !!, so they must only run after that setup.
     */
    private var desativarAtivarNotificacao: DesativarAtivarNotificacao? = null
    private var salvarUsuarioPreferencia: PreferenciasSalvarDados? = null
    private var notiTime: TimeNoti? = null
    private var salvarMensagem: SalvarMensagem? = null
    private var salvarMensagemPrivada: SalvarMensagemPrivada? = null
    private var escolher: String? = null
    /**
     * Post id for the comments screen, set from the topic in onMessageReceived or from nomegrupo
     * in ultimaMensagem3, and read when sendNotificationFirebase4 and 5 build their intent extras.
     */
    private var idPosts: String? = null
    private var idMensagem: String? = null

    /**
     * All work moves into a GlobalScope coroutine, so this callback returns at once and the steps
     * below run concurrently with later callbacks.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages arriving while the previous one is still being handled are ignored
        if(Variaveis.runSocket!!) {
            // The flag is cleared before the launch, so a message arriving during processing sees
            // false; the !! on the read above throws if the flag was never set.
            Variaveis.runSocket = false
            GlobalScope.launch {
                try {
                    // New helper objects are created for each message, bound to this service as
                    // Context; the later handlers reach them through the fields.
                    salvarUsuarioPreferencia = PreferenciasSalvarDados(this@FirebaseMensagem)
                    salvarMensagem = SalvarMensagem(this@FirebaseMensagem)
                    desativarAtivarNotificacao = DesativarAtivarNotificacao(this@FirebaseMensagem)
                    notiTime = TimeNoti(this@FirebaseMensagem)

                    Log.e("FROME", remoteMessage.from.toString())
                    // A missing "id" or "nome" in the stored user data skips the chat path at the
                    // end of this method.
                    myId = salvarUsuarioPreferencia!!.getDadosUsuario()["id"]
                    val nome = salvarUsuarioPreferencia!!.getDadosUsuario()["nome"]

                    // On the first run the switch is seeded as "Ativado", so notifications are on
                    // by default; every later branch compares against that exact string.
                    if (desativarAtivarNotificacao!!.getDadosUsuario()["notificacao"] == null) {
                        desativarAtivarNotificacao!!.salvarNotifacacao("Ativado")
                    }

                    // The user's own email from DadosBase; when none is stored, the personal
                    // like/comment/star branch is skipped.
                    val meuemail = DadosBase(this@FirebaseMensagem).myDados("email")

                    if (meuemail != null) {
                        if (desativarAtivarNotificacao!!.getDadosUsuario()["notificacao"] == "Ativado" &&
                            remoteMessage.from.toString().contains(meuemail.replace("@", ""))
                        ) {
                            // A missing "nome" or "imagem" fails a !! in the handler. The
                            // exception is logged here, so the later routing steps for this
                            // message still run.
                            try {
                                ultimaMensagem3(
                                    remoteMessage.data!!["body"], remoteMessage.data!!["nome"],
                                    remoteMessage.data!!["email"], remoteMessage.data!!["nomegrupo"],
                                    remoteMessage.data!!["idgrupo"], remoteMessage.data!!["imagem"]
                                )
                            } catch (e: Exception) {
                                Log.e(TAG, e.toString())
                            }
                        }
                    }

                    // Routing is by plain substring of the sender, so one topic can match several
                    // branches; a topic containing both "fulano" and "liberar" calls
                    // ultimaMensagem9 twice.
                    if (desativarAtivarNotificacao!!.getDadosUsuario()["notificacao"] == "Ativado") {
                        if (remoteMessage.from.toString().contains("fulano")) {
                            // Unlike the personal branch, this call has no local try, so a missing
                            // "nome" or "imagem" jumps to the outer catch and skips the comment,
                            // seeding and chat steps for this message.
                            ultimaMensagem9(
                                remoteMessage.data!!["body"], remoteMessage.data!!["nome"],
                                remoteMessage.data!!["email"], remoteMessage.data!!["nomegrupo"],
                                remoteMessage.data!!["idgrupo"], remoteMessage.data!!["imagem"]
                            )
                        }
                        if (remoteMessage.from.toString().contains("liberar")) {
                            ultimaMensagem9(
                                remoteMessage.data!!["body"], remoteMessage.data!!["nome"],
                                remoteMessage.data!!["email"], remoteMessage.data!!["nomegrupo"],
                                remoteMessage.data!!["idgrupo"], remoteMessage.data!!["imagem"]
                            )
                        }
                        // Status messages open Candidatos rather than InicioActivity.
                        if (remoteMessage.from.toString().contains("candidatos")) {
                            ultimaMensagem10(
                                remoteMessage.data!!["body"], remoteMessage.data!!["nome"],
                                remoteMessage.data!!["email"], remoteMessage.data!!["nomegrupo"],
                                remoteMessage.data!!["idgrupo"], remoteMessage.data!!["imagem"]
                            )
                        }
                    }

                    if (desativarAtivarNotificacao!!.getDadosUsuario()["notificacao"] == "Ativado" &&
                        remoteMessage.from.toString().contains("comentario")
                    ) {
                        // The post id is whatever remains after the prefix is removed:
                        // "/topics/comentario42" gives "42". If the prefix is absent, the whole
                        // sender string is kept.
                        idPosts = remoteMessage.from.toString()
                            .replace("/topics/comentario", "")
                        ultimaMensagem4(
                            remoteMessage.data!!["body"], remoteMessage.data!!["nome"],
                            remoteMessage.data!!["email"], remoteMessage.data!!["nomegrupo"],
                            remoteMessage.data!!["idgrupo"], remoteMessage.data!!["imagem"]
                        )
                    }

                    // Seeds the stored last message with a placeholder, so ultimaMensagem always
                    // has a value to compare against.
                    pegarMensagem = salvarMensagem!!.getDadosUsuario()["mensagem"]
                    if (pegarMensagem == null) {
                        pegarMensagem = "mensagem"
                        salvarMensagem!!.salvarMensagemPreferencia(pegarMensagem)
                    }

                    // The stored counter is seeded at 0 when missing.
                    val contar = Contar(this@FirebaseMensagem)
                    pegarContar = contar.getDadosUsuario()["contar"]
                    if (pegarContar == null) {
                        contar.salvarMensagemPreferencia(0)
                        pegarContar = 0
                    }

                    // The chat path needs a stored user id and name, and
                    // wasLoadTimeLessThanNHoursAgo must report that enough time has passed since
                    // the last stored run.
                    if (myId != null && nome != null) {
                        if (wasLoadTimeLessThanNHoursAgo(5)) {
                            if (remoteMessage.from.toString().contains("otaku")) {
                                // Only topics containing "otaku" reach the chat handler, but the
                                // timestamp and socket steps below run for any sender that passes
                                // the time check.
                                ultimaMensagem(
                                    remoteMessage.data!!["body"], remoteMessage.data!!["nome"],
                                    remoteMessage.data!!["email"], remoteMessage.data!!["nomegrupo"],
                                    remoteMessage.data!!["idgrupo"], remoteMessage.data!!["imagem"]
                                )
                            }
                            // Storing the current time restarts the interval, so further messages
                            // within it skip this whole block.
                            notiTime!!.salvarMensagemPreferencia(Date().time)
                            // Creates the public-chat socket on first use; in both branches
                            // connect is called only when the socket is not already connected.
                            if (MyApplication.socket == null) {
                                MyApplication.socket = IO.socket(LINK5)
                                if (!MyApplication.socket!!.connected()) {
                                    MyApplication.socket!!.connect()
                                }
                            } else {
                                if (!MyApplication.socket!!.connected()) {
                                    MyApplication.socket!!.connect()
                                }
                            }

                            // The same create-or-reconnect step for the private-chat socket at
                            // LINK4.
                            if (MyApplication.socketprivado == null) {
                                MyApplication.socketprivado = IO.socket(LINK4)
                                if (!MyApplication.socketprivado!!.connected()) {
                                    MyApplication.socketprivado!!.connect()
                                }
                            } else {
                                if (!MyApplication.socketprivado!!.connected()) {
                                    MyApplication.socketprivado!!.connect()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception above ends processing of this message but still reaches the
                    // delay and the flag reset.
                    Log.e(TAG, e.toString())
                }
                // The flag stays false for 3 seconds after processing ends, so messages arriving
                // in that window are dropped as well.
                delay(3000)
                Variaveis.runSocket = true
            }
        }

    }
    /**
     * Returns true when more than time * 60000 ms have passed since the stored timestamp; with
     * time = 5 that is 300,000 ms. When nothing is stored, loadTime becomes the current time, the
     * difference is about 0 and the result is false. notiTime must already be set by
     * onMessageReceived.
     */
    private fun wasLoadTimeLessThanNHoursAgo(time: Long): Boolean {
        loadTime = notiTime!!.getDadosUsuario()["noti"]
        if (loadTime == null) loadTime = Date().time
        return Date().time - loadTime!! > time * 60000
    }

    fun ultimaMensagem9(
        body: String?, nome: String?, email: String?,
        nomegrupo: String?, idgrupo: String?, imagem: String?
    ) {
        // The text is the sender name followed by the fezuma string; the body, email and group
        // arguments are not used, and a null nome or imagem throws at the !! below.
        val mensagem = nome + " " + resources.getString(R.string.fezuma)
        sendNotificationFirebase9(nome!!, mensagem, imagem!!)
    }

    fun ultimaMensagem10(
        body: String?, nome: String?, email: String?,
        nomegrupo: String?, idgrupo: String?, imagem: String?
    ) {
        // Fixed Portuguese text rather than a string resource.
        val mensagem = nome + " enviou um status!"
        sendNotificationFirebase10(nome!!, mensagem, imagem!!)
    }

    fun ultimaMensagem4(
        body: String?, nome: String?, email: String?,
        nomegrupo: String?, idgrupo: String?, imagem: String?
    ) {
        // The !! throws if the alert flag was never set; a false value silences comment alerts
        // entirely.
        if (!Variaveis.paraComentarioAlerta!!) return
        val meuemail = DadosBase(this).myDados("email")
        // The notification title is the local user's own name from DadosBase, not the commenter's.
        val nom = DadosBase(this).myDados("nome")

        // Comments made by the user themself produce no notification.
        if (meuemail == email) return
        // Every occurrence of the commenter's name is removed from the body: nome "Ana" with body
        // "Ana: legal" gives "Ana <comentou> - : legal".
        val mensagem = nome.toString() + " " + resources.getString(R.string.comentou) +
                " - " + body!!.replace(nome!!, "")

        sendNotificationFirebase4(nom!!, mensagem, imagem!!)
    }

    fun ultimaMensagem3(
        body: String?, nome: String?, email: String?,
        nomegrupo: String?, idgrupo: String?, imagem: String?
    ) {
        // The event type comes from a case-sensitive substring of the body: "Like" is tested
        // first, then "comment", and anything else becomes a star message. Each branch skips
        // events whose email is the user's own.
        if (body!!.contains("Like")) {
            val meuemail = DadosBase(this).myDados("email")
            val nom = DadosBase(this).myDados("nome")

            if (meuemail == email) return
            // In these events nomegrupo carries the post id that the comments screen receives.
            idPosts = nomegrupo
            // Like alerts show the raw body as their text.
            sendNotificationFirebase5(nom!!, body, imagem!!)
        } else if (body.contains("comment")) {
            // Here idPosts is set before the own-email check, so it changes even when no
            // notification follows.
            idPosts = nomegrupo
            val meuemail = DadosBase(this).myDados("email")
            val nom = DadosBase(this).myDados("nome")

            if (meuemail == email) return
            val mensagem = nome.toString() + " " + resources.getString(R.string.comentou) +
                    " - " + body.replace(nome!!, "")
            sendNotificationFirebase4(nom!!, mensagem, imagem!!)
        } else {
            val meuemail = DadosBase(this).myDados("email")
            val nom = DadosBase(this).myDados("nome")

            if (meuemail == email) return
            // For example, nome "Ana" yields "<ganhouestrela> Ana".
            val msg = resources.getString(R.string.ganhouestrela) + " " + nome
            sendNotificationFirebase3(nom!!, msg, imagem!!)
        }
    }

    fun ultimaMensagem(
        body: String?, nome: String?, email: String?,
        nomegrupo: String?, idgrupo: String?, imagem: String?
    ) {
        // The blocked-users data is read before the null check; a message with no email, or from
        // an email it contains, is dropped.
        val dados = DadosOffline().lerFile("bloueadosusers", this@FirebaseMensagem)
        if (email == null) return
        if (dados.contains(email)) return
        pegarMensagemVer = body
        pegarNomeVer = nome
        foto = imagem
        // A missing image falls back to a fixed remote icon, so the foto!! below cannot fail.
        if (foto == null) {
            foto = "https://play-lh.googleusercontent.com/" +
                    "M3rfimeij_3eD19-KSg8CylotL_hwRbl_lPa9QziACljlBdzDozhdLW1zI9nwZdveUQ=s180-rw"
        }
        // Re-read here so the comparison below sees the latest stored message, which an earlier
        // call may have written.
        pegarMensagem = salvarMensagem!!.getDadosUsuario()["mensagem"]

        if (idgrupo == null) return

        // Skips a body identical to the last one delivered, which catches repeated deliveries of
        // the same message.
        if (pegarMensagemVer != pegarMensagem && myId != idMensagem) {
            if (desativarAtivarNotificacao!!.getDadosUsuario()["notificacao"] == "Ativado") {
                // A notification is posted when publico is true or when the message belongs to a
                // group other than gupoId; with publico false and gupoId equal to idgrupo, it is
                // suppressed.
                if (publico || gupoId != idgrupo) {
                    try {
                        // Strips HTML markup so the notification shows plain text.
                        val mensagem = Html.fromHtml(pegarMensagemVer).toString()
                        sendNotificationFirebase(pegarNomeVer!!, mensagem, nomegrupo!!, idgrupo, foto!!)
                        escolher = "Publico"
                        // The body is stored as the new last message only after a successful send;
                        // the empty catch silently drops any failure, such as a null nomegrupo.
                        salvarMensagem!!.salvarMensagemPreferencia(pegarMensagemVer)
                    } catch (e: Exception) { }
                }
            }
        }
    }

    /**
     * Opens InicioActivity; CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task
     * instead of stacking a new one.
     */
    private fun sendNotificationFirebase9(usuario: String, messageBody: String, foto: String) {
        val intent = Intent(this, InicioActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val notificationId = 0
        val channelId = "CHANNEL_ID"
        val thread = Thread {
            try {
                // Glide's submit().get() blocks until the bitmap is ready, which is why the whole
                // build runs on a separate thread. A failed load leaves the large icon empty.
                val future = Glide.with(this).asBitmap().error(R.drawable.perfil).load(foto).submit(300, 300)
                // future.get() can throw on failure; the null bitmap then just leaves out the
                // large icon.
                val bitmap = try { future.get() } catch (e: Exception) { null }
                // FLAG_IMMUTABLE exists from API 23, and newer Android versions require every
                // PendingIntent to declare its mutability.
                val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                }
                val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                // The builder starts with "CHANNEL_ID", but on API 26 and above setChannelId
                // replaces it with the channel created below.
                val notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.mycoments).setContentTitle(usuario).setContentText(messageBody)
                    .setDefaults(Notification.DEFAULT_SOUND).setAutoCancel(true).setShowWhen(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH).setGroup(getString(R.string.app_name))
                    .setSound(soundUri).setContentIntent(pendingIntent).setLargeIcon(bitmap)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))

                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val r = Random()
                var idNotifi = notificationId
                // On API 26 and above, a channel with id "0" and the sender's name as its label is
                // created each time; re-creating an existing id updates its name and description
                // instead of adding a new channel.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val r = Random()
                    idNotifi = 0
                    val channel = NotificationChannel(idNotifi.toString(), usuario, NotificationManager.IMPORTANCE_HIGH)
                    channel.description = messageBody
                    (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
                    notificationBuilder.setChannelId(idNotifi.toString())
                }
                // Id 0 is reused, so each new notification with that id replaces the one shown
                // before.
                notificationManager.notify(idNotifi, notificationBuilder.build())
                // numeroId alternates, so numero1 and numero2 hold the ids of the two latest
                // notifications; here both receive 0.
                if (numeroId) {
                    numero1 = notificationId
                    numeroId = false
                } else {
                    numero2 = notificationId
                    numeroId = true
                }
            } catch (e: Exception) {
                Log.e("FROME5", e.toString())
            }
        }
        thread.start()
    }

    private fun sendNotificationFirebase10(usuario: String, messageBody: String, foto: String) {
        // Same flow as sendNotificationFirebase9, but a tap opens Candidatos.
        val intent = Intent(this, Candidatos::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val notificationId = 0
        val channelId = "CHANNEL_ID"
        val thread = Thread {
            try {
                val future = Glide.with(this).asBitmap().error(R.drawable.perfil).load(foto).submit(300, 300)
                val bitmap = try { future.get() } catch (e: Exception) { null }
                val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                }
                val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.mycoments).setContentTitle(usuario).setContentText(messageBody)
                    .setDefaults(Notification.DEFAULT_SOUND).setAutoCancel(true).setShowWhen(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH).setGroup(getString(R.string.app_name))
                    .setSound(soundUri).setContentIntent(pendingIntent).setLargeIcon(bitmap)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))

                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val r = Random()
                val idNotifi = 0
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val r = Random()
                    val channel = NotificationChannel(idNotifi.toString(), usuario, NotificationManager.IMPORTANCE_HIGH)
                    channel.description = messageBody
                    (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
                    notificationBuilder.setChannelId(idNotifi.toString())
                }
                // The fixed id 0 is shared by all the non-chat notifications, so any of them
                // replaces the last one shown.
                notificationManager.notify(idNotifi, notificationBuilder.build())
                if (numeroId) {
                    numero1 = notificationId
                    numeroId = false
                } else {
                    numero2 = notificationId
                    numeroId = true
                }
            } catch (e: Exception) {
                Log.e("FROME5", e.toString())
            }
        }
        thread.start()
    }

    /**
     * Opens ParaIntentExtras with "nome" set to "comentarios" plus the post id and "id" set to the
     * post id; idPosts is read here on the caller's thread, before the worker thread starts.
     */
    private fun sendNotificationFirebase4(usuario: String, messageBody: String, foto: String) {
        val intent = Intent(this, ParaIntentExtras::class.java)
        intent.putExtra("nome", "comentarios" + idPosts)
        intent.putExtra("id", idPosts)
        val notificationId = 0
        val channelId = "CHANNEL_ID"
        val thread = Thread {
            try {
                val future = Glide.with(this).asBitmap().error(R.drawable.perfil).load(foto).submit(300, 300)
                val bitmap = try { future.get() } catch (e: Exception) { null }
                val resultPendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Intent equality ignores extras, so each ParaIntentExtras target gets its own
                    // request code; FLAG_UPDATE_CURRENT then only rewrites that target's extras.
                    PendingIntent.getActivity(this, intent.getStringExtra("nome").hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                } else {
                    // Older versions use the same per-post request code: for idPosts "42" it is
                    // "comentarios42".hashCode().
                    PendingIntent.getActivity(this, intent.getStringExtra("nome").hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
                }
                val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.mycoments).setContentTitle(usuario).setContentText(messageBody)
                    .setDefaults(Notification.DEFAULT_SOUND).setAutoCancel(true).setShowWhen(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH).setGroup(getString(R.string.app_name))
                    .setSound(soundUri).setContentIntent(resultPendingIntent).setLargeIcon(bitmap)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))

                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val r = Random()
                val idNotifi = 0
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val r = Random()
                    val channel = NotificationChannel(idNotifi.toString(), usuario, NotificationManager.IMPORTANCE_HIGH)
                    channel.description = messageBody
                    (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
                    notificationBuilder.setChannelId(idNotifi.toString())
                }
                notificationManager.notify(idNotifi, notificationBuilder.build())
                if (numeroId) {
                    numero1 = notificationId
                    numeroId = false
                } else {
                    numero2 = notificationId
                    numeroId = true
                }
            } catch (e: Exception) {
                Log.e("FROME5", e.toString())
            }
        }
        thread.start()
    }

    /**
     * Same as sendNotificationFirebase4 with a different small icon; used for like alerts.
     */
    private fun sendNotificationFirebase5(usuario: String, messageBody: String, foto: String) {
        val intent = Intent(this, ParaIntentExtras::class.java)
        intent.putExtra("nome", "comentarios" + idPosts)
        intent.putExtra("id", idPosts)
        val notificationId = 0
        val channelId = "CHANNEL_ID"
        val thread = Thread {
            try {
                val future = Glide.with(this).asBitmap().error(R.drawable.perfil).load(foto).submit(300, 300)
                val bitmap = try { future.get() } catch (e: Exception) { null }
                val resultPendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.getActivity(this, intent.getStringExtra("nome").hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getActivity(this, intent.getStringExtra("nome").hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
                }
                val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.paracoment).setContentTitle(usuario).setContentText(messageBody)
                    .setDefaults(Notification.DEFAULT_SOUND).setAutoCancel(true).setShowWhen(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH).setGroup(getString(R.string.app_name))
                    .setSound(soundUri).setContentIntent(resultPendingIntent).setLargeIcon(bitmap)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))

                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val r = Random()
                val idNotifi = 0
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val r = Random()
                    val channel = NotificationChannel(idNotifi.toString(), usuario, NotificationManager.IMPORTANCE_HIGH)
                    channel.description = messageBody
                    (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
                    notificationBuilder.setChannelId(idNotifi.toString())
                }
                notificationManager.notify(idNotifi, notificationBuilder.build())
                if (numeroId) {
                    numero1 = notificationId
                    numeroId = false
                } else {
                    numero2 = notificationId
                    numeroId = true
                }
            } catch (e: Exception) {
                Log.e("FROME5", e.toString())
            }
        }
        thread.start()
    }

    private fun sendNotificationFirebase3(usuario: String, messageBody: String, foto: String) {
        // Kept in a local; the thread reads it when it builds the
        // PendingIntent.
        val intent = Intent(this, InicioActivity::class.java)
        // Assigning flags replaces any earlier ones; REORDER_TO_FRONT brings an existing
        // InicioActivity forward instead of starting a new one.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        val notificationId = 0
        val channelId = "CHANNEL_ID"
        val thread = Thread {
            try {
                val future = Glide.with(this).asBitmap().error(R.drawable.perfil).load(foto).submit(300, 300)
                val bitmap = try { future.get() } catch (e: Exception) { null }
                val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                }
                val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                // Star alerts use the estrelas small icon.
                val notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.estrelas).setContentTitle(usuario).setContentText(messageBody)
                    .setDefaults(Notification.DEFAULT_SOUND).setAutoCancel(true).setShowWhen(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH).setGroup(getString(R.string.app_name))
                    .setSound(soundUri).setContentIntent(pendingIntent).setLargeIcon(bitmap)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))

                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val r = Random()
                var idNotifi = notificationId
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val r = Random()
                    idNotifi = 0
                    val channel = NotificationChannel(idNotifi.toString(), usuario, NotificationManager.IMPORTANCE_HIGH)
                    channel.description = messageBody
                    (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
                    notificationBuilder.setChannelId(idNotifi.toString())
                }
                notificationManager.notify(idNotifi, notificationBuilder.build())
                if (numeroId) {
                    numero1 = notificationId
                    numeroId = false
                } else {
                    numero2 = notificationId
                    numeroId = true
                }
            } catch (e: Exception) {
                Log.e("FROME5", e.toString())
            }
        }
        thread.start()
    }

    /**
     * Posts the chat-message notification for one group; a null idgrupo returns before anything
     * else happens.
     */
    private fun sendNotificationFirebase(usuario: String, messageBody: String,
                                         nomegrupo: String, idgrupo: String?, foto: String) {
        if (idgrupo == null) return
        val intent = Intent(this, ParaIntentExtras::class.java)
        intent.putExtra("chat", idgrupo)
        intent.putExtra("nome", nomegrupo)
        // Sets the shared Variaveis.paraSair flag to false before the notification is posted.
        Variaveis.paraSair = false
        val channelId = "CHANNEL_ID"
        val thread = Thread {
            try {
                // Unlike the other senders there is no error placeholder here, so a failed load
                // gives a null bitmap and no large icon.
                val future = Glide.with(this).asBitmap().load(foto).submit(300, 300)
                val bitmap = try { future.get() } catch (e: Exception) { null }
                val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The request code is the group id's hash, so each group keeps its own
                    // PendingIntent with its own "chat" and "nome" extras.
                    PendingIntent.getActivity(this, idgrupo.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getActivity(this, idgrupo.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
                }

                val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                // The collapsed text shows "<mygrupos>: <group name>"; the message body appears
                // only in the expanded BigTextStyle view.
                val notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.eleicaoicon).setContentTitle(usuario).setContentText(
                        getString(R.string.mygrupos)
                                + ": " + nomegrupo
                    ).setDefaults(Notification.DEFAULT_SOUND).setAutoCancel(true).setShowWhen(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH).setGroup(getString(R.string.app_name))
                    .setSound(soundUri).setContentIntent(pendingIntent).setLargeIcon(bitmap)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))

                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val r = Random()
                // The notification id is the group id's hash, so each group keeps its own
                // notification.
                val idNotifi = idgrupo.hashCode()
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The channel description joins the group label and the message body.
                    val mensagem = "${resources.getString(R.string.mygrupos)}: $nomegrupo\n "+messageBody
                    val r = Random()
                    // On API 26 and above each group gets its own channel, with the group id as
                    // channel id and the group name as its label.
                    val channel = NotificationChannel(idgrupo, nomegrupo, NotificationManager.IMPORTANCE_HIGH)
                    channel.description = mensagem
                    (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
                    notificationBuilder.setChannelId(idgrupo)
                }
                notificationManager.notify(idNotifi, notificationBuilder.build())
                // Keeps the two latest group notification ids: starting with numeroId true, groups
                // "A" then "B" leave numero1 = "A".hashCode() and numero2 = "B".hashCode().
                if (numeroId) {
                    numero1 = idNotifi
                    numeroId = false
                } else {
                    numero2 = idNotifi
                    numeroId = true
                }
            } catch (e: Exception) {
                Log.e("FROME5", e.toString())
            }
        }
        thread.start()
    }

    /**
     * Runs once when the service is created, before any message callback.
     */
    override fun onCreate() {
        super.onCreate()
        Notifi(this).comecar()
    }

    /**
     * Process-wide state shared with other classes; JvmField and JvmStatic expose these members to
     * Java code as plain statics.
     */
    companion object {
        private const val TAG = "MyFirebaseMsgService"
        @JvmField
        var quantidade = true
        /**
         * Chooses whether numero1 or numero2 receives the next notification id, and is flipped
         * after every post.
         */
        var numeroId = true
        var noti = true
        /**
         * Read by ultimaMensagem: while true every chat message may notify, and while false,
         * messages for the group in gupoId are suppressed.
         */
        var publico = true
        /**
         * The group id that ultimaMensagem compares with incoming group ids; it starts as "nada".
         */
        var gupoId: String? = "nada"
        var mudarValorEscudo = true
        var contarNot = 0
        @JvmStatic
        var ouro2: String? = null
        @JvmStatic
        var prata2: String? = null
        @JvmStatic
        var bronze2: String? = null
        @JvmStatic
        var triplo2: String? = null
        @JvmStatic
        var zumbi2: String? = null
        @JvmStatic
        var zumbi3: String? = null
        @JvmStatic
        var fonte: String? = null
        @JvmStatic
        var bomba2: String? = null
        /**
         * The last two notification ids, written alternately by the senders above.
         */
        var numero1 = 0
        var numero2 = 0
        var pegarIdiomas:String? = null
    }
}
