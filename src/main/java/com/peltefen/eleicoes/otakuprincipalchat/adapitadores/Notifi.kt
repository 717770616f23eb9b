/*
 * Turns socket.io events into Android notifications for private messages and post comments.
 * privadoNoti creates or reconnects the two sockets held in MyApplication and registers listeners
 * whose event names end in the user's stored email. Each "noti" event is parsed as JSON, stored
 * through DBHandlerMyDados and shown by sendNotification. Each "noticomentarios" event goes to
 * sendNotificationComentarios. reconect polls every ten seconds to reconnect the sockets and
 * re-register the listeners, while comecar registers them only on its first call. The two
 * notification methods share numeroId, numero1 and numero2 under a lock on this instance.
 */
package com.peltefen.eleicoes.otakuprincipalchat.adapitadores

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
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandlerMyDados
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK4
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK5
import com.peltefen.eleicoes.otakuprincipalchat.abretro.RecuperarDadosChats
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.ParaIntentExtras
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import java.util.Locale
import java.util.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * The context given here serves every Glide load, system service lookup, PendingIntent, database
 * handle and resource string in the class, so it must stay valid for as long as the sockets can
 * deliver events.
 */
class Notifi(internal val context: Context) {
    private val preferenciasSalvarDados: PreferenciasSalvarDados? = null
    /**
     * Picks which slot the next private-message id goes into: true means numero1, false means
     * numero2. Each notification method flips it.
     */
    internal var numeroId: Boolean = true
    /**
     * Holds the id of the most recent private-message notification posted while numeroId was true;
     * 0 means the slot is empty, and sendNotificationComentarios skips cancelling it then.
     */
    internal var numero1: Int=0
    internal var numero2:Int=0

    /**
     * Shows a comment notification for post idPost unless the sender is blocked. nome must not be
     * null, because the blocked-list check dereferences it with !! before any work starts.
     */
    private fun sendNotificationComentarios(messagem: String?, idPost: String?, imagem: String?, nome: String?) {

        val canceladosllist = DadosOffline().lerFile("bloueadosusers",context)
        // The list read from the "bloueadosusers" file is checked against the sender name; a match
        // leaves this branch empty, so nothing is posted for that sender.
        if (canceladosllist.contains(nome!!)){

        }else{
            // The post id goes in under both "comentarios" and "id", so ParaIntentExtras can read
            // it from either key when the notification is tapped.
            var intent = Intent(context, ParaIntentExtras::class.java)
            intent.putExtra("comentarios", idPost)
            intent.putExtra("id", idPost)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = nome + " (" +  context.getString(R.string.privadam) + ")"
                val descriptionText = messagem
                val importance = NotificationManager.IMPORTANCE_HIGH
                // The fixed id "CHANNEL_ID" is the same one both builders start from, so comment
                // notifications always use this shared channel on Android O and later.
                val mChannel = NotificationChannel("CHANNEL_ID", name, importance)
                mChannel.description = descriptionText

                // Register the channel with the system. You can't change the importance
                // or other notification behaviors after this.
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(mChannel)
            }
            // Glide's submit().get() blocks and refuses to run on the main thread, so the load
            // runs here. A failed load leaves the picture empty. If the build fails, the empty
            // catch means no notification is shown.
            Thread {
                try {
                    val bitmap = try { Glide.with(context)
                            .asBitmap()
                            .load(imagem)
                            .submit(300, 300).get() } catch (e: Exception) { null }
                    var pendingIntent =   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Each post gets its own request code, so FLAG_UPDATE_CURRENT only rewrites
                        // the extras of that post's PendingIntent.
                        PendingIntent.getActivity(context, ("comentarios" + idPost).hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                    }else{
                        PendingIntent.getActivity(context, ("comentarios" + idPost).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    }
                    var defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    var notificationBuilder = NotificationCompat.Builder(context, "CHANNEL_ID")
                            .setSmallIcon(R.drawable.paracoment)
                            .setContentTitle(nome + " (" +  context.getString(R.string.notifi) + ")")
                            .setContentText(messagem)
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .setAutoCancel(true)
                            .setShowWhen(true)
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setGroup( context.getString(R.string.app_name))
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent)
                            .setStyle(
                                    NotificationCompat.BigPictureStyle()
                                            .bigPicture(bitmap)/* Notification with Image */
                                            .bigLargeIcon(bitmap)
                            )
                    var notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    Random()
                    // Every comment notification uses id 0, so a newer comment replaces the
                    // previous one instead of stacking.
                    notificationManager.notify(0, notificationBuilder.build())
                    // The lock is needed because this runs on its own thread while
                    // sendNotification updates the same fields from a coroutine. Worked case:
                    // after a private message with numeroId true, numero1 holds its id and
                    // numeroId is false; this branch then clears numero2, flips numeroId back and
                    // cancels numero1, which removes that message notification.
                    synchronized(this@Notifi) {
                    if (numeroId){
                        numero1 = 0
                        numeroId = false
                        if (numero2 != 0) notificationManager.cancel(numero2)
                    }else{
                        numero2 = 0
                        numeroId = true
                        if (numero1 != 0) notificationManager.cancel(numero1)
                    }
                    }

                } catch (e: Exception) {

                }
            }.start()






        }

    }


    /**
     * Posts a notification for one private message. nome is logged with !!, so a null name throws
     * before anything is built. Tapping the notification opens ParaIntentExtras with the sender
     * email, name and photo as extras.
     */
    fun sendNotification(messagem: String?, email: String?, imagem: String?, nome: String?,) {
        Log.e("MYNOT",nome!!)

        var intent = Intent(context,ParaIntentExtras::class.java)
        intent.putExtra("privado", email)
        intent.putExtra("nome", nome)
        intent.putExtra("foto", imagem)
        Variaveis.paraSair =false

        // The coroutine runs on GlobalScope's default dispatcher, off the main thread, which is
        // what lets Glide's blocking get() work here.
        GlobalScope.launch {
            try {
                // A failed load shows R.drawable.chat55 through error(). If an exception still
                // escapes, bitmap is null and the notification simply has no large icon.
                val bitmap = try { Glide.with(context)
                        .asBitmap()
                        .error(R.drawable.chat55)
                        .circleCrop()
                        .load( imagem)
                        .submit(300, 300).get() } catch (e: Exception) { null }
                async{

                    var pendingIntent =   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The request code is the sender email's hash, so each sender keeps a
                        // separate PendingIntent whose extras FLAG_UPDATE_CURRENT refreshes. A
                        // null email hashes to 0 in Kotlin.
                        PendingIntent.getActivity(context, email.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                    }else{
                        PendingIntent.getActivity(context, email.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    }
                    var defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    var notificationBuilder = NotificationCompat.Builder(context, "CHANNEL_ID")
                            .setSmallIcon(R.drawable.chat55)
                            .setContentTitle(nome + " (" +  context.getString(R.string.notifi) + ")")
                            .setContentText(messagem)
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .setAutoCancel(true)
                            .setShowWhen(true)
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setGroup( context.getString(R.string.app_name))
                            .setSound(defaultSoundUri)
                             .setContentIntent(pendingIntent)
                             .setLargeIcon(bitmap)
                            .setStyle(
                                    NotificationCompat.BigTextStyle()
                                            .bigText(messagem)
                            )

                    var notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    Random()
                    // the notification id is derived from the sender's email
                    var numeroReal = email.hashCode()

                    // On Android O and later each sender gets a channel whose id is the email
                    // itself, and the builder is moved onto it. The user can therefore mute or
                    // tune each sender's channel separately.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val name = nome + " (" +  context.getString(R.string.privadam) + ")"
                        val descriptionText = messagem
                        Random()
                        val importance = NotificationManager.IMPORTANCE_HIGH
                        val mChannel = NotificationChannel(email, name, importance)
                        mChannel.description = descriptionText
                        // Register the channel with the system. You can't change the importance
                        // or other notification behaviors after this.
                        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.createNotificationChannel(mChannel)
                        notificationBuilder.setChannelId(email!!)

                    }
                    // Because the id comes from the sender email, a new message from the same
                    // sender replaces that sender's previous notification.
                    notificationManager.notify(numeroReal, notificationBuilder.build())
                    // Records the id in whichever slot numeroId points to, so a later comment
                    // notification can cancel it. Two private messages in a row fill numero1 and
                    // then numero2.
                    synchronized(this@Notifi) {
                    if (numeroId){
                        numero1 = numeroReal
                        numeroId = false

                    }else{
                        numero2 = numeroReal
                        numeroId = true
                    }
                    }

                }

            }catch (e:Exception){
                Log.e("MYNOT",e.toString() )
            }

        }.start()







    }

    /**
     * Each call launches a coroutine that waits 10 seconds, reconnects any socket that has
     * dropped, and then calls reconect again. The new call only launches another coroutine and
     * returns, so the loop repeats every 10 seconds without the stack growing. Calling it twice
     * starts two loops.
     */
    fun reconect(){
        GlobalScope.launch {

                    delay(10000)
                    Log.e("CONNEC1",  "SOCKET is Connected? "+MyApplication.socket?.connected())
                    if (MyApplication.socket!= null) {
                        if (!(MyApplication.socket!!.connected())) {
                            MyApplication.socket?.connect()
                        }
                    }
                    if (MyApplication.socketprivado != null) {
                        if (!(MyApplication.socketprivado!!.connected())) {
                            MyApplication.socketprivado?.connect()
                        }
                        try {
                            var email = DadosBase(context).myDados("email")
                            if (email != null) {
                                // Only the "noti" listener is checked. If it is missing,
                                // privadoNoti registers both listeners again; if the email lookup
                                // throws, the empty catch skips re-registering until the next
                                // pass.
                                if(!MyApplication.socketprivado!!.hasListeners("noti" + email)){
                                    privadoNoti()
                                }
                            }
                        }catch (e:Exception){

                        }

                    }
                    reconect()

        }


        }

        /**
         * controle is a shared companion flag, so only the first comecar call across all Notifi
         * instances registers listeners. After that, only reconect or a direct call to privadoNoti
         * can add them again.
         */
        fun comecar() {
            Log.e("MYNOT","myId!!" )
            if (controle) {
                controle = false
                privadoNoti()
            }
        }

        /**
         * Creates each socket on first use, LINK5 for MyApplication.socket and LINK4 for
         * socketprivado, and connects it if it is not connected. Listeners are added only when a
         * stored email exists. Each call adds another handler for the same events, so repeated
         * calls can fire the notification code more than once per event.
         */
        fun privadoNoti() {
            var email = DadosBase(context).myDados("email")

            if (MyApplication.socket == null) {
               MyApplication.socket = IO.socket(LINK5)
                if (!(MyApplication.socket!!.connected())) {
                    MyApplication.socket?.connect()
                }
            }else{
                if (!(MyApplication.socket!!.connected())) {
                    MyApplication.socket?.connect()
                }
            }
            if (MyApplication.socketprivado == null) {
               MyApplication.socketprivado = IO.socket(LINK4)
                if (!(MyApplication.socketprivado!!.connected())) {
                    MyApplication.socketprivado?.connect()
                }
            }else{
                if (!(MyApplication.socketprivado!!.connected())) {
                    MyApplication.socketprivado?.connect()
                }
            }

            if (email == null) {

            } else {
                Log.e("MYNOT",  MyApplication.socketprivado!!.connected().toString())

                // The handler runs on the socket's thread and expects args[0] to be a JSON string.
                // Missing fields become empty strings through optString, and only JSONException is
                // caught around the parsing.
                MyApplication.socketprivado?.on("noti" + email) { args ->
                    val message = args[0] as String
                    Log.e("MYNOT",message)
                    try {
                        val data = JSONObject(message)
                        val nome_ = data.optString("nome")
                        val imagem_ = data.optString("imagem")
                        val foto_ = data.optString("foto")

                        val email_ = data.optString("email")
                        val mensagem_ = data.optString("mensagem")
                        val video_ = data.optString("video")
                        val audio_ = data.optString("audio")
                        val pontos_ = data.optString("pontos")
                        val compartilhar_ = data.optString("mensagemcompart")
                        val realForm_ = data.optString("reserva")
                        val tipo_ = data.optString("fontemensagem")
                        val corfundo_ = data.optString("corfundo")
                        val datas_ = data.optString("datas")

                        Log.e("MYNOT","${email_}    &&  $outroId")
                            // A message is skipped when the sender email contains outroId. outroId
                            // starts as "nenhum", so messages are only skipped once something else
                            // sets it. outroId must not be null here because of the !!.
                            if(!email_.contains(outroId!!)){
                                RecuperarDadosChats(context).chatPrivado(email, email_)
                                // Html.fromHtml removes markup so the notification shows plain
                                // text.
                                sendNotification( Html.fromHtml(mensagem_).toString(), email_,foto_,nome_)
                                var email33= (email + email_).toLowerCase(Locale.ROOT)
                                var email32 = email33.replace(" ", "")

                                DBHandlerMyDados(context, email32).addNovaMensagem(nome_,video_,mensagem_,foto_,pontos_,email_,compartilhar_,audio_,imagem_,email,email,tipo_,corfundo_,datas_.toString(),realForm_,"vampiro","response")
                            }

                    } catch (e: JSONException) {
                        Log.e("JSONS", e.toString())
                    }

                }

                // Comment events carry nome, imagem, idpost and mensagem. JSON errors are ignored
                // silently, so a bad payload shows nothing.
                MyApplication.socketprivado?.on("noticomentarios" + email) { args ->
                    val message = args[0] as String
                    try {
                        val data = JSONObject(message)
                        val nome_ = data.optString("nome")
                        val imagem_ = data.optString("imagem")
                        val id_ = data.optString("idpost")
                        val mensagem_=  data.optString("mensagem")

                            sendNotificationComentarios( mensagem_, id_,imagem_,nome_)

                    } catch (e: JSONException) {

                    }

                }



            }
        }

        companion object {
            var imagerEmojis_e_Gifs: String? =null
            var outroId:String? ="nenhum"
            @JvmField
            var controle:Boolean =true
            var controle2:Boolean =true
        }

    }
