package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ChatPublicoBinding
import com.peltefen.eleicoes.otakuprincipalchat.MyApplication
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.DBHandlerMyDados
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosOffline
import com.peltefen.eleicoes.otakuprincipalchat.salvos.AtivarDesativarDigitando
import com.peltefen.eleicoes.otakuprincipalchat.salvos.PreferenciasSalvarDados
import com.peltefen.eleicoes.otakuprincipalchat.salvos.UltimaMensagemPuePr
import com.peltefen.eleicoes.otakuprincipalchat.share.ModelMensagem2
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconsFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class ChatPublicoFirebase : AppCompatActivity(), EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    private lateinit var binding: ChatPublicoBinding
    var email: String? = null
    var nome: String? = null
    var pegarMyPosicao: Int? = null
    var pegarMyPosicao2: Int? = null
    private var emailler: String? = null
    var idGrupo: String? = null
    private var nomesGrupos: String? = null
    private var rato: String? = null
    private var barata: String? = null
    private var listamensagens: MutableList<ModelMensagem2>? = null
    private var recyclerView: RecyclerView? = null
    private var mAdapter2: MyAdapter3? = null

    // Registers the socket listeners of the group chat and joins the group.
    @Throws(JSONException::class)
    fun socketConection(Nickname: String, id: String, imagem: String) {

        // This is the join payload. uniu carries the localized joined text shown to other members.
        val `object` = JSONObject()
        `object`.put("nome", Nickname)
        `object`.put("imagem", imagem)
        `object`.put("email", email)
        `object`.put("uniu", getString(R.string.unido))
        `object`.put("chatnome", nomesGrupos)
        DadosBase(this).myDados("email")

        // While idGrupo is still null, the event name becomes "grupo2null". The otaku_animes
        // default is applied only further down.
        MyApplication.Companion.getSocket()?.on("grupo2" + idGrupo) { args ->
            runOnUiThread {
                try {
                    // A payload that is not valid JSON is logged and dropped without touching the
                    // list.
                    val `object` = JSONObject(args[0].toString())
                    val mensagem = ModelMensagem2()
                    mensagem.nome = `object`.optString("nome")
                    mensagem.imagem = `object`.optString("imagem")
                    mensagem.foto = `object`.optString("foto")
                    mensagem.video = `object`.optString("video")
                    mensagem.audio = `object`.optString("audio")
                    mensagem.id = `object`.optString("id")
                    mensagem.videothumbnail = `object`.optString("videothumbnail")
                    mensagem.mensagem = `object`.optString("mensagem")
                    mensagem.pontos = `object`.optString("pontos")
                    mensagem.mensagemcompart = `object`.optString("mensagemcompart")
                    mensagem.email = `object`.optString("email")
                    mensagem.alerta = `object`.optString("alerta")
                    mensagem.reserva = `object`.optString("reserva")
                    mensagem.verificado = `object`.optString("verificado")
                    mensagem.corfundo = `object`.optString("corfundo")
                    mensagem.idgrupo = `object`.optString("idgrupo")
                    mensagem.fontemensagem = `object`.optString("fontemensagem")
                    mensagem.datas = `object`.optString("datas")
                    mensagem.adminis = `object`.optString("adminis")
                    mensagem.vampiro = `object`.optString("vampiro")
                    mensagem.rato = `object`.optString("rato")
                    mensagem.barata = `object`.optString("barata")
                    Log.e("PSARA", mensagem.rato.toString())
                    Log.e("PSARA", mensagem.barata.toString())
                    val str = DadosOffline().lerFile("bloueadosusers", this)
                    // The check is a substring test on the whole blocked-users file text. A barata
                    // of "0" skips it.
                    if (mensagem.barata != "0" && str.contains(mensagem.barata!!)) return@runOnUiThread
                    if (str.contains(mensagem.email!!)) return@runOnUiThread
                    val dadosGuardadosNosSharedPreferences: String? = DadosBase(this).myDados("email")
                    // The message is dropped when rato contains the email stored for this device,
                    // unless rato is "0".
                    if (mensagem.rato != "0" && mensagem.rato!!.contains(dadosGuardadosNosSharedPreferences!!)) return@runOnUiThread
                    val ultimaMensagemsalvar = UltimaMensagemPuePr(this@ChatPublicoFirebase)
                    // The last message is saved before the own-message and duplicate checks, so it
                    // is stored even when it is never shown.
                    ultimaMensagemsalvar.salvarMensagemPreferencia(mensagem.mensagem, "nada")
                    emailler = mensagem.email
                    // Messages whose email matches this user's are not added here.
                    if (email != mensagem.email) {
                        // Set before the database handler is built, so a null group id never
                        // reaches it.
                        if (idGrupo == null) idGrupo = "otaku_animes"

                        // Skip the message when it repeats the last one in the list
                        if (listamensagens!!.size > 0) {
                            val nomesAntesBanco: String? = listamensagens!!.get(listamensagens!!.size - 1).nome
                            val mensagemAntesBanco: String? = listamensagens!!.get(listamensagens!!.size - 1).mensagem
                            val imagemAntesBanco: String? = listamensagens!!.get(listamensagens!!.size - 1).imagem
                            val audioAntesBanco: String? = listamensagens!!.get(listamensagens!!.size - 1).audio
                            val videoAntesBanco: String? = listamensagens!!.get(listamensagens!!.size - 1).video
                            // Only the newest list entry is compared, and only on nome, mensagem,
                            // imagem, audio and video. A message differing only in foto or datas
                            // is still added.
                            if (nomesAntesBanco == mensagem.nome && mensagemAntesBanco == mensagem.mensagem && imagemAntesBanco == mensagem.imagem && audioAntesBanco == mensagem.audio && videoAntesBanco == mensagem.video) {
                                return@runOnUiThread
                            }
                        }

                        // It is added to the list before notifying, so size - 1 is the index of
                        // this message.
                        listamensagens!!.add(mensagem)
                        val dbHandler = DBHandlerMyDados(this@ChatPublicoFirebase, idGrupo)
                        dbHandler.addNovaMensagem(mensagem.nome, mensagem.video, mensagem.mensagem, mensagem.foto, mensagem.pontos, mensagem.email, mensagem.mensagemcompart, mensagem.audio, mensagem.imagem, mensagem.emaildestinatario, mensagem.idgrupo, mensagem.fontemensagem, mensagem.corfundo, mensagem.datas, mensagem.reserva, mensagem.rato, mensagem.vampiro)
                        if (listamensagens!!.size > 0) {
                            mAdapter2!!.notifyItemInserted(listamensagens!!.size - 1)
                            // Auto-scroll is skipped when pegarMyPosicao minus 5 is at least
                            // pegarMyPosicao2 and pegarMyPosicao2 is not negative. For example, 40
                            // and 30 give 35 ≥ 30, so the list stays where it is. With 40 and 38
                            // it scrolls to the new last item.
                            if (pegarMyPosicao!! - 5 >= pegarMyPosicao2!! && pegarMyPosicao2!! >= 0) return@runOnUiThread
                            recyclerView!!.scrollToPosition(listamensagens!!.size - 1)
                        }
                    }
                } catch (e: JSONException) {
                    Log.e("PSARA", e.toString())
                }
            }
        }
        val entrar1 = binding.paraentrar
        val nome = binding.nome
        val foto = binding.foto
        MyApplication.Companion.getSocket()?.on("userjoinedthechat" + idGrupo) { args ->
            Thread(
                    Runnable {
                        runOnUiThread {
                            try {
                                val data2: String = args.get(0) as String
                                val objectFriend2: JSONObject = JSONObject(data2)
                                val username: String? = objectFriend2.optString("nome")
                                val imagem3: String? = objectFriend2.optString("imagem")
                                val email: String? = objectFriend2.optString("email")
                                val uniu: String? = objectFriend2.optString("uniu")
                                val chatnome: String? = objectFriend2.optString("chatnome")

                                if (email == null) return@runOnUiThread else {
                                    val bloqueados: CharSequence = DadosOffline().lerFile("bloueadosusers", this)
                                    if (bloqueados.contains(email)) return@runOnUiThread else {
                                        // When the join notice is for this user's own name, the
                                        // banner is hidden instead of shown.
                                        if (username == PreferenciasSalvarDados(this).dadosUsuario.get("nome")) {
                                            entrar1.setVisibility(View.GONE)
                                            return@runOnUiThread
                                        }
                                        Glide.with(applicationContext).load(imagem3).override(300, 300).into(foto)
                                        // The text reads: username, a line break, then a space,
                                        // uniu and chatnome.
                                        nome.setText("""$username
 $uniu $chatnome""")
                                        entrar1.setVisibility(View.VISIBLE)
                                        // Each join restarts the banner, but every earlier
                                        // three-second timer still hides it when it fires.
                                        GlobalScope.launch {
                                            // Hides the join notice again after a pause
                                            delay(3_000L)
                                            runOnUiThread {
                                                entrar1.setVisibility(View.GONE)
                                            }
                                        }
                                    }
                                }
                            } catch (e: JSONException) {
                                Log.e("JASON10", e.toString())
                            }
                        }
                    }
            ).start()
        }
        MyApplication.Companion.getSocket()?.on("userdisconnect") { args ->
            runOnUiThread(
                    Runnable {
                        val data2: String = args.get(0) as String
                    }
            )
        }

        if (idGrupo == null) idGrupo = "otaku_animes"
        // This is a mutable holder shared by the socket callback, the coroutine and
        // handleDigitingOnUi.
        val digit = Ref.ObjectRef<Boolean>()
        digit.element = true
        MyApplication.Companion.getSocket()?.on("digi" + idGrupo) { args ->
            // Handles at most one typing event every two seconds
            if (digit.element!!) {
                // The flag is cleared before the timer starts. Events arriving in the next two
                // seconds are discarded, not queued.
                digit.element = false
                GlobalScope.launch {
                    delay(2_000L)
                    digit.element = true
                    cancel()
                }
                // The throttle is used up even when the "digitando" setting is not "1" and nothing
                // is shown.
                if (AtivarDesativarDigitando(this@ChatPublicoFirebase).dadosUsuario.get("digitando") == "1") runOnUiThread {
                    handleDigitingOnUi(args, this@ChatPublicoFirebase, digit)
                }
            }
        }
        // Every listener above stays registered even when join is not emitted for this email
        // value.
        if (email != "b32f9d9a887af327") {
            MyApplication.Companion.getSocket()?.emit("join", `object`.toString(), idGrupo)
        }
    }
}
