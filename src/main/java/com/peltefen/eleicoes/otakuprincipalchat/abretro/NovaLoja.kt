/*
 * Runs a shop screen where the user trades otacoins for points and spends points on seven
 * fixed-price tiers. It reads both balances from the server on a background thread into two
 * fields, and every button handler checks against those fields. Until the first fetch finishes,
 * and for about five seconds after each purchase, both fields are 0, so any purchase in that
 * window is turned down as an insufficient balance. A text watcher previews how many points the
 * typed otacoin amount is worth and keeps that figure in contarV, which the exchange button sends.
 * Each confirmed action sends a request through WebViewPostGet, zeroes the local balances and
 * schedules a new fetch.
 */
package com.peltefen.eleicoes.otakuprincipalchat.abretro

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityNovaLojaBinding
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis
import com.peltefen.eleicoes.otakuprincipalchat.base.DadosBase
import com.peltefen.eleicoes.otakuprincipalchat.base.WebViewPostGet
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import com.peltefen.eleicoes.otakuprincipalchat.salvos.VerificarSalvar
import java.net.URL
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * Holds the balance fields and the preview value shared by the fetch thread, the text watcher and
 * all click handlers, so they must stay instance fields.
 */
class NovaLoja : AppCompatActivity() {

    /**
     * Assigned in onCreate before any view access; any use before that throws because the property
     * is lateinit.
     */
    private lateinit var binding: ActivityNovaLojaBinding
    /**
     * Points balance from the last successful fetch, compared against the tier thresholds; written
     * by the fetch thread and reset to 0 on the UI thread after each purchase.
     */
    private var pontos = 0L
    /**
     * Otacoin balance from the last fetch; the exchange button compares the typed amount against
     * it, and the tier requests send it as their otacoins value.
     */
    private var otacoins = 0L

    /**
     * Points preview equal to the typed amount times 5000; it is only assigned when the typed text
     * parses to a positive Int, and the exchange request reads it.
     */
    private var contarV = 0


    /**
     * Returns at once and fills pontos and otacoins later from a worker thread; callers cannot
     * wait for it, so the handlers read whatever values the fields hold at click time.
     */
    fun paraDados(myEmail:String){

                Thread {
                    try {
                        // The email is URL-encoded so characters such as @ or + survive as one
                        // query parameter.
                        val paginaI = URL("https://shop.example/dashboard/php/openfire/recuperarpontoseotacoins.php?email=${Uri.encode(myEmail)}")
                        // readBytes blocks until the whole response arrives, which is why this
                        // runs on its own Thread rather than the main thread.
                        val paginaLida = String(paginaI.readBytes(), Charsets.UTF_8)
                        Log.e("PEGAR25", paginaLida)
                        // Expects a JSON array whose first object has numeric pontos and otacoins;
                        // a non-array body, an empty array or a missing key all throw and end in
                        // the catch block.
                        val conversaoJson = JSONArray(paginaLida)
                        pontos = conversaoJson.getJSONObject(0).getLong("pontos")
                        otacoins = conversaoJson.getJSONObject(0).getLong("otacoins")
                        Log.e("PEGAR25", "$pontos  $otacoins")



                    } catch (e: Exception) {
                        // Toasts must be shown from the main thread, so the error message is
                        // posted through runOnUiThread while the worker keeps running.
                        runOnUiThread {

                            Toast.makeText(this,"ERROR 901",Toast.LENGTH_LONG).show()

                        }

                        // Any failure leaves both balances at 0, so every purchase button then
                        // reports an insufficient balance instead of acting on stale numbers.
                        pontos= 0L
                        otacoins = 0L




                    }
                }.start()

    }

    /**
     * Order matters here: the view is inflated before any binding access, and the email check
     * comes before any listener that needs the email.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNovaLojaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Records this activity's task id under the key loja in the shared bundle kept in
        // Variaveis.
        Variaveis.bundleTask.putString("loja",taskId.toString())

        val verificarSalvar = VerificarSalvar(this)

        val imagemFundo = binding.fundoImagem
        val fundoImagem = FundoImagem(this)
        // Looks up the saved background under the key fundo; null means none has been saved yet.
        val teste = fundoImagem.getDadosUsuario()["fundo"]
        // On first use a default image is loaded and also saved, so later launches take the else
        // branch with the same picture.
        if (teste == null){

            Glide.with(this).load("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg").error(R.drawable.grupoimagem).into(imagemFundo)
            fundoImagem.salvarUsuarioPreferencia("https://i.pinimg.com/474x/95/30/80/9530801dd668641efbb6676e4820e9e7.jpg")

        }else{

            // If the saved image fails to load, the bundled grupoimagem drawable is shown in its
            // place.
            Glide.with(this).load(teste).error(R.drawable.grupoimagem).into(imagemFundo)
        }


        binding.digitarota.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Recomputes the points preview on every edit. For example, typing 3 gives 3 × 5000 =
            // 15000, so the label reads the receive text, then 15000, then the points text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {



                                // Clearing the field puts a 0 back. That setText fires this
                                // watcher again, and the nested call takes the else branch with 0,
                                // which shows a preview of 0 points.
                                if (binding.digitarota.text.isEmpty()) {
                                    binding.digitarota.setText("0")
                                    // Places the cursor after the inserted 0 so that typed digits
                                    // follow it rather than coming before it.
                                    binding.digitarota.setSelection(1)
                                    binding.ganhara.text =
                                        "${getString(R.string.receber)} 0 ${getString(R.string.pontos)}"
                                } else {

                                    // toIntOrNull turns non-numeric text, or a number too large
                                    // for Int, into 0, which falls to the zero preview; the toInt
                                    // on the next line only runs after this parse has succeeded.
                                    if ((binding.digitarota.text.toString().toIntOrNull() ?: 0) > 0) {
                                        contarV = binding.digitarota.text.toString().toInt() * 5000

                                        binding.ganhara.text =
                                            "${getString(R.string.receber)} $contarV ${getString(R.string.pontos)}"


                                    } else {

                                        // A typed 0 shows a preview of 0 but leaves contarV
                                        // holding its previous positive value.
                                        binding.ganhara.text =
                                            "${getString(R.string.receber)} 0 ${getString(R.string.pontos)}"
                                    }

                                }




            }

            override fun afterTextChanged(s: Editable?) {

            }
        })



        // Without a stored email the activity closes. The return leaves onCreate before the fetch
        // and the button listeners are set up, though the text watcher above is already attached.
        val myEmail = DadosBase(this).myDados("email") ?: return finish()




          // Starts the first balance fetch; buttons pressed before it completes see both balances
          // as 0.
          paraDados(myEmail)


        // Exchanges the typed number of otacoins for contarV points after the user confirms.
        binding.enviar.setOnClickListener{

            if (binding.digitarota.text.isEmpty()) return@setOnClickListener
            // The text is parsed as Long here but as Int in the watcher, so a value that fits only
            // in Long passes this step while its preview stays at 0.
            val myOtacoins = binding.digitarota.text.toString().toLongOrNull() ?: return@setOnClickListener

            // Zero or negative amounts are ignored without any message.
            if (myOtacoins < 1) return@setOnClickListener


                // The typed amount must not exceed the fetched otacoin balance; otherwise a dialog
                // shows the current balance and nothing is sent.
                if (otacoins < myOtacoins) {

                    AlertDialog.Builder(this, 3).setTitle(getString(R.string.alerta2))
                        .setMessage("${getString(R.string.quantid)} Otacoins: $otacoins")
                        .setCancelable(true).setNegativeButton("OKAY") { _, _ ->
                            Toast.makeText(this, "${getString(R.string.cancelado)}", Toast.LENGTH_LONG)
                                .show()

                        }.create().show()

                }else{

                    AlertDialog.Builder(this, 3).setTitle(getString(R.string.alerta2))
                        .setMessage(getString(R.string.confirm)).setCancelable(true)
                        .setNegativeButton(getString(R.string.cancelar)) { _, _ ->
                            Toast.makeText(this, "${getString(R.string.cancelado)}", Toast.LENGTH_LONG)
                                .show()

                        }.setPositiveButton(getString(R.string.sim)) { _, _ ->
                            Toast.makeText(this, "${getString(R.string.realizadocomsucesso)}", Toast.LENGTH_LONG)
                                .show()


                            // Sends the email, the previewed points, the otacoin amount and
                            // tipo=troca. For example, typing 3 sends pontos=15000 and otacoins=3.
                            WebViewPostGet().webLoad(this, "https://shop.example/dashboard/php/openfire/recuperarusuariotrocas.php?email=${Uri.encode(myEmail)}&pontos=${contarV}&otacoins=${myOtacoins}&tipo=troca&verificado=sim")

                            // Clearing the field triggers the watcher, which puts 0 back in the
                            // field and shows a preview of 0.
                            binding.digitarota.setText("")
                            // Zeroing both balances locally makes a second press fail the balance
                            // check until the refreshed values arrive.
                            otacoins = 0L
                            pontos = 0L



                            // Waits five seconds before fetching again, giving the request time to
                            // take effect. The coroutine runs in GlobalScope, so it is not
                            // cancelled when the activity closes.
                            GlobalScope.launch {
                                delay(5000)

                                paraDados(myEmail)

                            }


                        }.create().show()





                }


        }

        // First of seven tier buttons that share one pattern: a fixed points price, a confirmation
        // dialog, hiding the button, saving a marker, sending a check request and refreshing the
        // balances.
        binding.enviarAzul.setOnClickListener{

            // This tier costs 1000000 points; with any lower balance the dialog only shows the
            // current points and nothing is sent.
            if (pontos < 1000000){

                AlertDialog.Builder(this, 3).setTitle(getString(R.string.alerta2))
                    .setMessage("${getString(R.string.quantid)} $pontos")
                    .setCancelable(true).setNegativeButton("OKAY") { _, _ ->
                        Toast.makeText(this, "${getString(R.string.cancelado)}", Toast.LENGTH_LONG)
                            .show()

                    }.create().show()



            }else {


                AlertDialog.Builder(this, 3).setTitle(getString(R.string.alerta2))
                    .setMessage(getString(R.string.confirm)).setCancelable(true)
                    .setNegativeButton(getString(R.string.cancelar)) { _, _ ->
                        Toast.makeText(this, "${getString(R.string.cancelado)}", Toast.LENGTH_LONG)
                            .show()

                    }.setPositiveButton(getString(R.string.sim)) { _, _ ->
                        Toast.makeText(this, "${getString(R.string.realizadocomsucesso)}", Toast.LENGTH_LONG)
                            .show()

                        // The button is hidden only for the rest of this screen's life; the marker
                        // saved next goes through VerificarSalvar.
                        binding.enviarAzul.visibility = View.GONE
                        verificarSalvar.salvarMensagemPreferencia("sim")


                        // Sends the fixed price as pontos, the whole current otacoin balance as
                        // otacoins, tipo=check, and a verificado value equal to the marker saved
                        // just above.
                        WebViewPostGet().webLoad(this, "https://shop.example/dashboard/php/openfire/recuperarusuariotrocas.php?email=${Uri.encode(myEmail)}&pontos=${1000000}&otacoins=${otacoins}&tipo=check&verificado=sim")

                        // Clears the exchange field too, so the watcher resets the preview to 0.
                        binding.digitarota.setText("")
                        otacoins = 0L
                        pontos = 0L



                        // Same delayed refresh as the exchange button: both balances stay 0 until
                        // paraDados succeeds about five seconds later.
                        GlobalScope.launch {
                            delay(5000)
                            paraDados(myEmail)

                        }


                    }
                    .create()
                    .show()

            }

        }

        // Tier priced at 3000000 points; it differs from the previous one only in its price and
        // its marker string.
        binding.enviarAmarelo.setOnClickListener {

            if (pontos < 3000000){

                AlertDialog.Builder(this, 3).setTitle(getString(R.string.alerta2))
                    .setMessage("${getString(R.string.quantid)} $pontos")
                    .setCancelable(true).setNegativeButton("OKAY") { _, _ ->
                        Toast.makeText(this, "${getString(R.string.cancelado)}", Toast.LENGTH_LONG)
                            .show()

                    }.create().show()



            }else {


                AlertDialog.Builder(this, 3).setTitle(getString(R.string.alerta2))
                    .setMessage(getString(R.string.confirm)).setCancelable(true)
                    .setNegativeButton(getString(R.string.cancelar)) { _, _ ->
                        Toast.makeText(this, "${getString(R.string.cancelado)}", Toast.LENGTH_LONG)
                            .show()

                    }.setPositiveButton(getString(R.string.sim)) { _, _ ->
                        Toast.makeText(this, "${getString(R.string.realizadocomsucesso)}", Toast.LENGTH_LONG)
                            .show()

                        // The saved marker and the verificado parameter below are the same string,
                        // amarelho.
                        binding.enviarAmarelo.visibility = View.GONE
                        verificarSalvar.salvarMensagemPreferencia("amarelho")


                        // Sends the 3000000 price with the current otacoin balance and tipo=check.
                        WebViewPostGet().webLoad(this, "https://shop.example/dashboard/php/openfire/recuperarusuariotrocas.php?email=${Uri.encode(myEmail)}&pontos=${3000000}&otacoins=${otacoins}&tipo=check&verificado=amarelho")

                        binding.digitarota.setText("")
                        otacoins = 0L
                        pontos = 0L



                        GlobalScope.launch {
                            delay(5000)
                            paraDados(myEmail)

                        }


                    }
                    .create()
                    .show()

            }




        }

        // Tier priced at 4000000 points, with the marker rosa.
        binding.enviarRosa.setOnClickListener {

            if (pontos < 4000000){

                AlertDialog.Builder(this, 3).setTitle(getString(R.string.alerta2))
                    .setMessage("${getString(R.string.quantid)} $pontos")
                    .setCancelable(true).setNegativeButton("OKAY") { _, _ ->
                        Toast.makeText(this, "${getString(R.string.cancelado)}", Toast.LENGTH_LONG)
                            .show()

                    }.create().show()



            }else {


                AlertDialog.Builder(this, 3).setTitle(getString(R.string.alerta2))
                    .setMessage(getString(R.string.confirm)).setCancelable(true)
                    .setNegativeButton(getString(R.string.cancelar)) { _, _ ->
                        Toast.makeText(this, "${getString(R.string.cancelado)}", Toast.LENGTH_LONG)
                            .show()

                    }.setPositiveButton(getString(R.string.sim)) { _, _ ->
                        Toast.makeText(this, "${getString(R.string.realizadocomsucesso)}", Toast.LENGTH_LONG)
                            .show()

                        binding.enviarRosa.visibility = View.GONE
                        verificarSalvar.salvarMensagemPreferencia("rosa")


                        // The request carries the price, the otacoin balance and verificado=rosa,
                        // matching the saved marker.
                        WebViewPostGet().webLoad(this, "https://shop.example/dashboard/php/openfire/recuperarusuariotrocas.php?email=${Uri.encode(myEmail)}&pontos=${4000000}&otacoins=${otacoins}&tipo=check&verificado=rosa")

                        binding.digitarota.setText("")
                        otacoins = 0L
                        pontos = 0L



                        GlobalScope.launch {
                            delay(5000)
                            paraDados(myEmail)

                        }


                    }
                    .create()
                    .show()

            }




        }

        // Tier priced at 5000000 points, with the marker branco.
        binding.enviarBranco.setOnClickListener {

            if (pontos < 5000000){

                AlertDialog.Builder(this, 3).setTitle(getString(R.string.alerta2))
                    .setMessage("${getString(R.string.quantid)} $pontos")
                    .setCancelable(true).setNegativeButton("OKAY") { _, _ ->
                        Toast.makeText(this, "${getString(R.string.cancelado)}", Toast.LENGTH_LONG)
                            .show()

                    }.create().show()



            }else {


                AlertDialog.Builder(this, 3).setTitle(getString(R.string.alerta2))
                    .setMessage(getString(R.string.confirm)).setCancelable(true)
                    .setNegativeButton(getString(R.string.cancelar)) { _, _ ->
                        Toast.makeText(this, "${getString(R.string.cancelado)}", Toast.LENGTH_LONG)
                            .show()

                    }.setPositiveButton(getString(R.string.sim)) { _, _ ->
                        Toast.makeText(this, "${getString(R.string.realizadocomsucesso)}", Toast.LENGTH_LONG)
                            .show()

                        binding.enviarBranco.visibility = View.GONE
                        verificarSalvar.salvarMensagemPreferencia("branco")


                        // The branco request has the same shape as the other tiers, with pontos
                        // fixed at 5000000.
                        WebViewPostGet().webLoad(this, "https://shop.example/dashboard/php/openfire/recuperarusuariotrocas.php?email=${Uri.encode(myEmail)}&pontos=${5000000}&otacoins=${otacoins}&tipo=check&verificado=branco")

                        binding.digitarota.setText("")
                        otacoins = 0L
                        pontos = 0L



                        GlobalScope.launch {
                            delay(5000)
                            paraDados(myEmail)

                        }


                    }
                    .create()
                    .show()

            }




        }

        // Tier priced at 6000000 points, with the marker preto.
        binding.enviarPreto.setOnClickListener {

            if (pontos < 6000000){

                AlertDialog.Builder(this, 3).setTitle(getString(R.string.alerta2))
                    .setMessage("${getString(R.string.quantid)} $pontos")
                    .setCancelable(true).setNegativeButton("OKAY") { _, _ ->
                        Toast.makeText(this, "${getString(R.string.cancelado)}", Toast.LENGTH_LONG)
                            .show()

                    }.create().show()



            }else {


                AlertDialog.Builder(this, 3).setTitle(getString(R.string.alerta2))
                    .setMessage(getString(R.string.confirm)).setCancelable(true)
                    .setNegativeButton(getString(R.string.cancelar)) { _, _ ->
                        Toast.makeText(this, "${getString(R.string.cancelado)}", Toast.LENGTH_LONG)
                            .show()

                    }.setPositiveButton(getString(R.string.sim)) { _, _ ->
                        Toast.makeText(this, "${getString(R.string.realizadocomsucesso)}", Toast.LENGTH_LONG)
                            .show()

                        binding.enviarPreto.visibility = View.GONE
                        verificarSalvar.salvarMensagemPreferencia("preto")


                        // Sends the 6000000 price; the local balances are zeroed right after, even
                        // before the server answers.
                        WebViewPostGet().webLoad(this, "https://shop.example/dashboard/php/openfire/recuperarusuariotrocas.php?email=${Uri.encode(myEmail)}&pontos=${6000000}&otacoins=${otacoins}&tipo=check&verificado=preto")

                        binding.digitarota.setText("")
                        otacoins = 0L
                        pontos = 0L



                        GlobalScope.launch {
                            delay(5000)

                            paraDados(myEmail)

                        }


                    }
                    .create()
                    .show()

            }




        }

        // Tier priced at 7000000 points, with the marker vermelho.
        binding.enviarVermelho.setOnClickListener {

            if (pontos < 7000000){

                AlertDialog.Builder(this, 3).setTitle(getString(R.string.alerta2))
                    .setMessage("${getString(R.string.quantid)} $pontos")
                    .setCancelable(true).setNegativeButton("OKAY") { _, _ ->
                        Toast.makeText(this, "${getString(R.string.cancelado)}", Toast.LENGTH_LONG)
                            .show()

                    }.create().show()



            }else {


                AlertDialog.Builder(this, 3).setTitle(getString(R.string.alerta2))
                    .setMessage(getString(R.string.confirm)).setCancelable(true)
                    .setNegativeButton(getString(R.string.cancelar)) { _, _ ->
                        Toast.makeText(this, "${getString(R.string.cancelado)}", Toast.LENGTH_LONG)
                            .show()

                    }.setPositiveButton(getString(R.string.sim)) { _, _ ->
                        Toast.makeText(this, "${getString(R.string.realizadocomsucesso)}", Toast.LENGTH_LONG)
                            .show()

                        binding.enviarVermelho.visibility = View.GONE
                        verificarSalvar.salvarMensagemPreferencia("vermelho")


                        // The vermelho request follows the same order: hide the button, save the
                        // marker, send, clear the field, zero the balances, then refresh.
                        WebViewPostGet().webLoad(this, "https://shop.example/dashboard/php/openfire/recuperarusuariotrocas.php?email=${Uri.encode(myEmail)}&pontos=${7000000}&otacoins=${otacoins}&tipo=check&verificado=vermelho")

                        binding.digitarota.setText("")
                        otacoins = 0L
                        pontos = 0L



                        GlobalScope.launch {
                            delay(5000)

                            paraDados(myEmail)

                        }


                    }
                    .create()
                    .show()

            }




        }


        // The most expensive tier, at 10000000 points, with the marker verde.
        binding.enviarVerde.setOnClickListener {

            // A balance of exactly 10000000 passes, because the check is strictly less than.
            if (pontos < 10000000){

                AlertDialog.Builder(this, 3).setTitle(getString(R.string.alerta2))
                    .setMessage("${getString(R.string.quantid)} $pontos")
                    .setCancelable(true).setNegativeButton("OKAY") { _, _ ->
                        Toast.makeText(this, "${getString(R.string.cancelado)}", Toast.LENGTH_LONG)
                            .show()

                    }.create().show()



            }else {


                AlertDialog.Builder(this, 3).setTitle(getString(R.string.alerta2))
                    .setMessage(getString(R.string.confirm)).setCancelable(true)
                    .setNegativeButton(getString(R.string.cancelar)) { _, _ ->
                        Toast.makeText(this, "${getString(R.string.cancelado)}", Toast.LENGTH_LONG)
                            .show()

                    }.setPositiveButton(getString(R.string.sim)) { _, _ ->
                        Toast.makeText(this, "${getString(R.string.realizadocomsucesso)}", Toast.LENGTH_LONG)
                            .show()

                        binding.enviarVerde.visibility = View.GONE
                        verificarSalvar.salvarMensagemPreferencia("verde")


                        // Sends the 10000000 price with tipo=check and verificado=verde.
                        WebViewPostGet().webLoad(this, "https://shop.example/dashboard/php/openfire/recuperarusuariotrocas.php?email=${Uri.encode(myEmail)}&pontos=${10000000}&otacoins=${otacoins}&tipo=check&verificado=verde")

                        binding.digitarota.setText("")
                        otacoins = 0L
                        pontos = 0L



                        // Last delayed refresh; if it fails, paraDados leaves both balances at 0
                        // and shows the error toast.
                        GlobalScope.launch {
                            delay(5000)

                            paraDados(myEmail)

                        }


                    }
                    .create()
                    .show()

            }




        }


    }
}
