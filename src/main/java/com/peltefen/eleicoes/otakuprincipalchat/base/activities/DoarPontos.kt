/*
 * Shows a bottom sheet where the signed-in user gives points to the user passed into the
 * constructor. iniciarDoarPontos first loads the sender's point and coin balance on a background
 * thread, and keeps the confirm button disabled until that load ends. It then fills both profile
 * cards, wires the amount field and shows the sheet. A click checks the typed amount against the
 * loaded balance and asks for confirmation with the sentence the text watcher built. On approval
 * it sends the transfer request, takes a screenshot and closes the sheet. The pontos and myText
 * fields carry state between the thread, the watcher and the click handler.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.StrictMode
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.DoarBinding
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.Permissao
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.ShareScreen
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK125
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import java.net.URL
import org.json.JSONArray

/**
 * email, nome and foto describe the recipient; context is cast to Activity throughout, so any
 * other Context fails with ClassCastException.
 */
class DoarPontos(val context: Context, val email: String, val nome: String, val foto: String) {

    private var fundoImagem: FundoImagem? = null
    private var myText: String? = null
    /**
     * Sender's point balance, written by the loader thread and read by the click handler; it stays
     * 0 until the load finishes or fails.
     */
    private var pontos: Long = 0
    private var otacoins: Long = 0
    /**
     * Assigned at the start of iniciarDoarPontos; dadosCards and every listener read it, so they
     * are only valid after that call.
     */
    private lateinit var binding: DoarBinding

    fun iniciarDoarPontos() {

        val dialog = BottomSheetDialog(context)
        binding = DoarBinding.inflate((context as Activity).getLayoutInflater())

        dialog.setDismissWithAnimation(true)
        // Replaces the calling thread's StrictMode policy with one that permits every operation.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        // Resets the shared companion value, which is visible to every instance.
        cardtipo = "1"


        // The signed-in user's email from local storage; it is used both for the balance query and
        // as email2 in the transfer request.
        val email37 = DadosBase(context).myDados("email")
        // Loads the current user's points and coins in the background
        val thread =
            Thread(Runnable {

                try {
                    val url =
                        "https://webserver.example/dashboard/php/openfire/recuperarpontoseotacoins.php?email=" + Uri.encode(email37)


                    val url2 = URL(url)
                    val bytes = url2.readBytes()
                    val json2 = String(bytes)
                    Log.e("PEGAR25", json2!!)
                    val json = JSONArray(json2)
                    // Reads only the first array element; an empty array throws and falls into the
                    // catch below.
                    pontos = json.getJSONObject(0).getLong("pontos")
                    otacoins = json.getJSONObject(0).getLong("otacoins")
                    Log.e("PEGAR25", "" + pontos.toString() + "  " + otacoins.toString() + "")
                }catch(e:java.lang.Exception){
                    context.runOnUiThread(
                        Runnable {
                            Toast.makeText(context,"ERROR 901",Toast.LENGTH_LONG).show()
                        })
                    // After any failure the balance is zero, so every non-negative amount is
                    // refused as insufficient.
                    pontos = 0
                    otacoins = 0
                } finally {
                    // Runs whether the load succeeded or failed, so the button is always
                    // re-enabled.
                    context.runOnUiThread {
                        binding.salvar.isEnabled = true
                    }
                }


            })
        // Disabled before the thread starts so a click cannot compare against the initial zero
        // balance.
        binding.salvar.isEnabled = false
        thread.start()


        dadosCards()
        binding!!.salvar.setOnClickListener { view ->

            Permissao().permissaoexternalStorage(context)


            // An empty field makes the click do nothing.
            if (binding!!.editdoar.text!!.length == 0) {

            }else {

                val doarValor: Long = binding!!.editdoar.text.toString().toLong()
                // The amount must be strictly below the balance: with 1000 points, 1000 is refused
                // and 999 goes on.
                if (pontos <= doarValor) {
                    AlertDialog.Builder(context, AlertDialog.THEME_HOLO_DARK).setTitle(
                        context.getString(
                            R.string.alerta2
                        )
                    ).setMessage(context.getString(R.string.insuf)).setCancelable(true)
                        .setNegativeButton("OKAY") { dialog, which ->
                            Toast.makeText(
                                context, context.getString(
                                    R.string.cancelado
                                ), Toast.LENGTH_LONG
                            ).show()
                        }.create().show()
                } else {

                    // The message is the sentence the text watcher last built for the current
                    // amount.
                    AlertDialog.Builder(context, AlertDialog.THEME_HOLO_DARK).setTitle(
                        context.getString(
                            R.string.alerta2
                        )
                    ).setMessage(myText).setCancelable(true)
                        .setNegativeButton(context.getString(R.string.cancelar)) { dialog, which ->
                            Toast.makeText(
                                context, context.getString(
                                    R.string.cancelado
                                ), Toast.LENGTH_LONG
                            ).show()
                        }
                        .setPositiveButton(context.getString(R.string.doarpontos)) { dialogInterface, which ->

                            if (binding.editdoar.text.toString().toInt()>100000){
                                // The limit is checked only after confirmation: 150000 against a
                                // balance of 200000 passes the balance check and stops here.
                                Toast.makeText(context,"Error Limit, Max = 100000",Toast.LENGTH_LONG).show()

                            }else {

                                // Appends the recipient email, the amount exactly as typed, and
                                // the sender email as email2.
                                val transfereParticular =
                                    LINK125 + email + "&pontos=" + binding!!.editdoar.text + "&email2=" + email37

                                WebViewPostGet().webLoad(context, transfereParticular)
                                val ss = ShareScreen(context)
                                // Captures the doar1 view right after the request is started.
                                ss.takeScreenshot(binding!!.doar1)
                                Toast.makeText(context,context.getString(R.string.realizadocomsucesso),Toast.LENGTH_LONG).show()
                                // The sheet closes only on this path; a refused amount leaves it
                                // open for another try.
                                dialog.dismiss()
                            }

                        }.create().show()
                }
                }
        }


        binding!!.editdoar!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }




            // Rebuilds the confirmation sentence on every edit; for example, text 1000 and
            // recipient nome give valordoar1, 1000, pontos, valordoar2, nome, joined by spaces.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                myText = context.getString(
                    R.string.valordoar1
                ) + " " + s + " " + context.getString(R.string.pontos) + " " + context.getString(
                    R.string.valordoar2
                ) + " " + nome
                binding!!.textodoar!!.text = myText


            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Setting the default fires onTextChanged, so myText and textodoar are filled before the
        // first click.
        binding!!.editdoar!!.setText("1000")




        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)

        val displayMetrics = DisplayMetrics()
        (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        // Integer division gives three quarters of the screen: a 2000 px height gives 1000 + 500 =
        // 1500.
        val screenHeight = height / 2 + height / 4

        val layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight)

        dialog.setCancelable(true)
        dialog.setContentView(binding!!.root, layoutParams)

        dialog.show()


    }

    /**
     * Fills the recipient card from the constructor values and the sender card from locally stored
     * data.
     */
    fun dadosCards() {

        binding!!.nome2.text = nome
        val linkfoto = foto

        Glide.with(context).load(linkfoto).into(binding!!.imagemperfil2 as ImageView)

        // Despite its name, this holds the value stored under "nome" and is shown as the sender's
        // name.
        val email = DadosBase(context).myDados("nome")
        val foto = DadosBase(context).myDados("foto")


        binding!!.nome1.text = email

        Glide.with(context).load(foto).into(binding!!.imagemperfil as ImageView)





    }


    var fundoImagemView: ImageView? = null

    /**
     * Mutable values shared by all instances; in this class only cardtipo is written.
     */
    companion object {

        private const val ARG_SECTION_NUMBER = "section_number"
        @JvmStatic
        var valor: String? = null
        var cardtipo = "1"
        var expandirRecy: RecyclerView? = null
        var mostrarComentarios: LinearLayout? = null
        var voltar: Button? = null
        var parafechar: Boolean? = true


    }

    /**
     * Repeats the zero start values of both balances.
     */
    init {
        pontos = 0
        otacoins = 0
    }

}
