/*
 * Shows a bottom sheet for donating otacoins to the person given in the constructor.
 * iniciarDoarOtacoins inflates the binding and fetches the stored user's pontos and otacoins on a
 * background thread while save is disabled. It then fills both profile cards and wires the amount
 * field and the save button. A save checks the amount against the fetched balance, asks for
 * confirmation, and for amounts up to 5000 sends the request through WebViewPostGet, takes a
 * screenshot and closes the sheet.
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
import com.peltefen.eleicoes.otakuprincipalchat.abretro.LINK126
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import java.net.URL
import org.json.JSONArray

 class DoarOtacoins(
        val context: Context, val email:String, val nome:String,
        val foto:String,
) {
    private var fundoImagem: FundoImagem? = null
    var fundoImagemView: ImageView? = null
    /**
     * Assigned in iniciarDoarOtacoins. dadosCards and the listeners use it, so they must run after
     * that assignment.
     */
    private lateinit var binding: DoarBinding

    @Volatile private var pontos: Long? = 0
    @Volatile private var otacoins: Long? = 0

    /**
     * Rebuilt on each edit of the amount field and shown as the confirmation message.
     */
    private var myText: String? = null

    fun iniciarDoarOtacoins() {
        val dialog = BottomSheetDialog(this.context)
        binding = DoarBinding.inflate((context as Activity).layoutInflater)
        dialog.setDismissWithAnimation(true)
        val policy: StrictMode.ThreadPolicy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        cardtipo = "1"
        val email = DadosBase(context).myDados("email")
        // Save stays disabled until the fetch ends, so a click cannot compare against the
        // placeholder 0. The finally block re-enables it on both success and failure.
        binding.salvar.isEnabled = false
        Thread(Runnable {
            try {
                val url = "http://chat-backend.example:8080/dashboard/php/openfire/recuperarpontoseotacoins.php?email=${Uri.encode(email)}"
                val text = URL(url).readText()
                val descricao2 = "$text"
                Log.e("PEGAR25",descricao2)
                val jsonArray = JSONArray(descricao2)

                // Only the first object of the returned array is read. For example,
                // [{"pontos":10,"otacoins":250}] gives pontos 10 and otacoins 250.
                pontos = jsonArray.getJSONObject(0).getLong("pontos")
                otacoins = jsonArray.getJSONObject(0).getLong("otacoins")

                Log.e("PEGAR25","$pontos  $otacoins")

            } catch (e: Exception) {
                // Any network or JSON failure shows a toast and leaves both balances at 0.
                context.runOnUiThread(Runnable {
                    Toast.makeText(context, "ERROR 901", Toast.LENGTH_LONG).show()
                })
                pontos = 0
                otacoins = 0

            } finally {
                context.runOnUiThread { binding.salvar.isEnabled = true }
            }
        }).start()

        dadosCards()

        binding.salvar.setOnClickListener{
            val permissao = Permissao()
            permissao.permissaoexternalStorage(context)
            val s1 = binding.editdoar.text!!

            // An empty amount does nothing. Otherwise the amount must be strictly below the
            // balance: with 250 otacoins, 250 opens the insufficient-balance dialog and 249 goes
            // on to confirmation.
            if(s1.isEmpty()){

            }else if(otacoins!! <= binding.editdoar.text.toString().toLong()){
                AlertDialog.Builder(context,2)
                        .setTitle(context.getString(R.string.alerta2))
                        .setMessage(context.getString(R.string.insuf2))
                        .setCancelable(true)
                        .setNegativeButton("OKAY"){
                            _,_ -> Toast.makeText(context,context.getString(R.string.cancelado),Toast.LENGTH_LONG).show()
                        }
                        .create()
                        .show()
            } else {
                AlertDialog.Builder(context,2)
                        .setTitle(context.getString(R.string.alerta2))
                        .setMessage(myText)
                        .setCancelable(true)
                        .setNegativeButton(context.getString(R.string.cancelar)){
                            _,_ -> Toast.makeText(context,context.getString(R.string.cancelado),Toast.LENGTH_LONG).show()
                        }
                        .setPositiveButton(context.getString(R.string.doarpontos)){
                            // The 5000 cap is checked only after confirmation. Above it, a toast
                            // appears and the sheet stays open.
                            _,_ ->
                            if(binding.editdoar.text.toString().toInt() > 5000){
                                Toast.makeText(context, "Error Limit, Max = 5000", Toast.LENGTH_LONG).show()
                            } else {
                                // The LINK126 prefix is followed by the constructor email, the raw
                                // amount text and the stored email as email2.
                                val url = "$LINK126${this@DoarOtacoins.email}&otacoins=${binding.editdoar.text}&email2=$email"
                                val webViewPostGet = WebViewPostGet()
                                webViewPostGet.webLoad(context, url)
                                Log.e("PEGAR25",url)
                                val shareScreen = ShareScreen(context);
                                shareScreen.takeScreenshot(binding.doar1)
                                Toast.makeText(context, context.getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG).show()
                                dialog.dismiss()
                            }
                               }
                        .create()
                        .show()
            }

        }
        binding.editdoar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Rebuilt on every keystroke so the confirmation shows the current amount and the
                // recipient's name.
                myText = "${context.getString(R.string.valordoar1)} $charSequence Otacoins ${context.getString(R.string.valordoar2)} $nome"
                binding.textodoar.text = myText

            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        // The watcher is attached before this line, so setting the default text fires it and fills
        // myText before the first click.
        binding.editdoar.setText("1000")
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.setCancelable(true)

        // retrieve display dimensions
        val displayMetrics = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        // The sheet takes three quarters of the screen height: a 2400-pixel display gives 1200 +
        // 600 = 1800.
        val maxHeight = (height /2) + (height/4)
        val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, maxHeight)
        dialog.setContentView(binding.root, params)

        dialog.show()
    }


    /**
     * Fills both profile cards: the recipient's from the constructor fields, and the local user's
     * from DadosBase.
     */
    fun dadosCards() {
        binding.nome2.text = nome
        Glide.with(context)
                .load(foto)
                .into(binding.imagemperfil2)

        val nome1 = DadosBase(context).myDados("nome")
        val foto1 = DadosBase(context).myDados("foto")

        binding.nome1.text = nome1
        Glide.with(context)
                .load(foto1)
                .into(binding.imagemperfil)
    }



    /**
     * Static state shared by all instances. Of these fields, this file writes only cardtipo.
     */
    companion object {

        private const val ARG_SECTION_NUMBER = "section_number"
        @JvmStatic
        var valor: String? = null



        var expandirRecy: RecyclerView? = null
        var mostrarComentarios: LinearLayout? = null
        var voltar: Button? = null

        var cardtipo: String? = "1"

        var parafechar: Boolean? = true
    }
}
