/*
 * Shows a bottom-sheet dialog with one of two card layouts, filled with the given name, a photo
 * loaded through Glide and a randomly generated number string. iniciarProcurado1 inflates the
 * binding and wires the controls. The two template buttons set cardtipo, switch luf1/luf2
 * visibility and call dadosCards to refill the chosen card. The save button screenshots the
 * visible card through ShareScreen. dadosCards reads binding, so it must run only after
 * iniciarProcurado1 has inflated it. cardtipo lives in the companion object, so every instance
 * shares it.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.Activity
import android.content.Context
import android.os.StrictMode
import android.os.StrictMode.ThreadPolicy
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.peltefen.eleicoes.databinding.ProcuradoBinding
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.Permissao
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.ShareScreen
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem

import kotlin.random.Random

    class Procurado(
        val context: Context,
        val email: String,
        val nome: String,
        val foto: String
    ) {

        companion object {
            private const val ARG_SECTION_NUMBER = "section_number"
            var mostrarComentarios: LinearLayout? = null
            @JvmStatic
            var valor: String? = null
            var voltar: Button? = null
            var expandirRecy: RecyclerView? = null
            /**
             * Holds "1" or "2" to pick which card dadosCards fills and which layout salvar
             * captures; any other value is treated as "2" by both.
             */
            var cardtipo: String = "1"
            var parafechar: Boolean? = true

        }

        private lateinit var binding: ProcuradoBinding
        private var myContext: Context? = null
        private var fundoImagem: FundoImagem? = null
        var fundoImagemView: ImageView? = null

        fun iniciarProcurado1() {

            val dialog = BottomSheetDialog(context)
            binding = ProcuradoBinding.inflate((context as Activity?)!!.layoutInflater)
            dialog.setDismissWithAnimation(true)
            var policy = ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            // Reset on each open because the shared value may still hold "2" from an earlier
            // dialog.
            cardtipo = "1"
            dadosCards()

            binding.moldelo1.setOnClickListener {
                cardtipo = "1"

                binding.luf1.visibility = View.VISIBLE
                binding.luf2.visibility = View.GONE
                dadosCards()
            }
            binding.moldelo2.setOnClickListener {

                cardtipo = "2"

                binding.luf1.visibility = View.GONE
                binding.luf2.visibility = View.VISIBLE
                dadosCards()

            }

            // Captures only the layout of the selected card, then closes the dialog in both
            // branches.
            binding.salvar.setOnClickListener {
                Permissao().permissaoexternalStorage(context)

                if (cardtipo == "1") {
                    val s = ShareScreen(context)
                    s.takeScreenshot(binding.luf1)
                    dialog.dismiss()
                } else {
                    val s = ShareScreen(context)
                    s.takeScreenshot(binding.luf2)
                    dialog.dismiss()
                }
            }
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
            val metrics = DisplayMetrics()
            (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(metrics)
            val height = metrics.heightPixels
            val width = metrics.widthPixels
            // Sheet height is three quarters of the screen, e.g. 2000 px gives 1000 + 500 = 1500;
            // integer division drops any remainder.
            val mShowHeight = height / 2 + height / 4
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                mShowHeight
            )

            dialog.setCancelable(true)

            dialog.setContentView(binding!!.getRoot(), params)
            dialog.show()

        }

        /**
         * Refills only the card selected by cardtipo; the digits are drawn anew on every call, so
         * switching templates or reopening shows a different number.
         */
        fun dadosCards() {
            if (cardtipo == "1") {
                binding.nome1.setText(nome)

                val requestBuilder =
                    Glide.with(context).load(foto)
                requestBuilder.into(binding.foto1)
                // Each of the four groups is 0..998 with no zero padding, so a value such as
                // 7,42,998,0 can appear.
                val r = Random.nextInt(999)
                val s = Random.nextInt(999)
                val t = Random.nextInt(999)
                val u = Random.nextInt(999)
                val x = "${r},${s},${t},${u}"
                binding.valor1.setText("${x}")

            } else {
                binding.nome2.setText(nome)

                val requestBuilder =
                    Glide.with(context).load(foto)
                requestBuilder.into(binding!!.foto2)
                val r = Random.nextInt(999)
                // Adding 100 to nextInt(899) gives 100..998, e.g. 0 becomes 100 and 898 becomes
                // 998, so these three groups always have three digits while the first group r
                // still ranges over 0..998.
                val s = Random.nextInt(899)+100
                val t = Random.nextInt(899)+100
                val u = Random.nextInt(899)+100
                val x = "${r},${s},${t},${u}"
                binding!!.valor2.setText("${x}")
            }
        }
    }
