/*
 * Builds and shows a bottom-sheet dialog with three card layouts (luf3, luf4, luf5) that display
 * the given name and photo, the text typed into descricao, and a random attack/defence line. The
 * shared cardtipo decides which container is visible and which name and photo views dadosCards
 * fills. iniciarProcurado2 must run before dadosCards, because it inflates the binding that
 * dadosCards reads. Saving passes the visible container to ShareScreen and then closes the dialog.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.Activity
import android.content.Context
import android.os.StrictMode
import android.text.Editable
import android.text.TextWatcher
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
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.Procurado2Binding
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.Permissao
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.ShareScreen
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem

import kotlin.random.Random

/**
 * context must be an Activity, because iniciarProcurado2 casts it to inflate the layout and to
 * read the window metrics.
 */
class Procurado2(val context: Context, val email: String, val nome: String, val foto: String) {
    private lateinit var binding: Procurado2Binding
    private var fundoImagem: FundoImagem? = null
    var fundoImagemView: ImageView? = null

    companion object {
        private val ARG_SECTION_NUMBER = "section_number"
        var expandirRecy: RecyclerView? = null
        var mostrarComentarios: LinearLayout? = null
        @JvmStatic
        var valor: String? = null
        var voltar: Button? = null
        /**
         * Selected layout, kept in the companion so every instance shares it and it carries over
         * between dialogs. "1" picks luf3, "2" picks luf4, and any other value, null included,
         * picks luf5.
         */
        var cardtipo: String? = "1"

        var parafechar: Boolean? = true
    }

    fun iniciarProcurado2() {
        val bottomSheetDialog = BottomSheetDialog(context)
        // The cast throws ClassCastException when context is not an Activity. Once it succeeds,
        // the smart cast also lets the code further down reach windowManager.
        binding = Procurado2Binding.inflate((context as Activity).layoutInflater)

        bottomSheetDialog.setDismissWithAnimation(true)
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        binding.descricao.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Copies each change of descricao into valor1, valor2 and valor3, one per layout, so
            // whichever layout is shown already carries the typed text.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.valor1.text = p0
                binding.valor2.text = p0
                binding.valor3.text = p0
            }

        })
        // Shows the layout chosen earlier, even from a previous dialog. For example, cardtipo "3"
        // hides luf3 and luf4 and shows luf5.
        binding.luf3.visibility = if (cardtipo == "1") View.VISIBLE else View.GONE
        binding.luf4.visibility = if (cardtipo == "2") View.VISIBLE else View.GONE
        binding.luf5.visibility = if (cardtipo != "1" && cardtipo != "2") View.VISIBLE else View.GONE
        dadosCards()
        // Each model button stores its choice, shows only its own container and calls dadosCards
        // again, which fills that layout's name and photo and draws new random values.
        binding.moldelo1.setOnClickListener{
            cardtipo = "1"
            binding.luf3.visibility = View.VISIBLE
            binding.luf4.visibility = View.GONE
            binding.luf5.visibility = View.GONE
            dadosCards()
        }
        binding.moldelo2.setOnClickListener{
            cardtipo = "2"
            binding.luf3.visibility = View.GONE
            binding.luf4.visibility = View.VISIBLE
            binding.luf5.visibility = View.GONE
            dadosCards()
        }
        binding.moldelo3.setOnClickListener{
            cardtipo = "3"
            binding.luf3.visibility = View.GONE
            binding.luf4.visibility = View.GONE
            binding.luf5.visibility = View.VISIBLE
            dadosCards()
        }

        // Only the visible container is captured. It is chosen by the same cardtipo rule that sets
        // the visibility above.
        binding.salvar.setOnClickListener {
            Permissao().permissaoexternalStorage(context)
            if (cardtipo == "1")
            {

                ShareScreen(context).takeScreenshot(binding.luf3)
                bottomSheetDialog.dismiss()
            } else if (cardtipo == "2")
            {
                ShareScreen(context).takeScreenshot(binding.luf4)
                bottomSheetDialog.dismiss()
            }
            else
            {
                ShareScreen(context).takeScreenshot(binding.luf5)
                bottomSheetDialog.dismiss()
            }
        }

        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val displayMetrics = DisplayMetrics()

        var width = 0
        var height = 0

        context.windowManager.defaultDisplay.getMetrics(displayMetrics)

        height = displayMetrics.heightPixels
        width = displayMetrics.widthPixels

        // three quarters of the screen height
        height = height / 2 + height / 4

        // The height comes from integer division, so 1920 px gives 960 + 480 = 1440 and 1001 px
        // gives 500 + 250 = 750. The content spans the full width at that height.
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(binding.root, layoutParams)
        bottomSheetDialog.show()
    }

    fun dadosCards() {
        // Each call draws two new values in 0..999998, so the stats change whenever a layout is
        // picked. The same string goes to all three layouts.
        var vss = "${context.getString(R.string.ataque)} ${Random.nextInt(999999)} / ${context.getString(R.string.defesa)} ${Random.nextInt(999999)}"
        binding.valor11.text = vss
        binding.valor22.text = vss
        binding.valor33.text = vss
        // Only the selected layout's name and photo views are filled. Glide loads foto into that
        // ImageView without blocking this call.
        if (cardtipo == "1") {
            binding.nome1.text = nome
            Glide.with(context)
                .load(foto)
                .into(binding.foto1)
        }else if (cardtipo == "2") {
            binding.nome2.text = nome
            Glide.with(context)
                .load(foto)
                .into(binding.foto2)
        }else {
            binding.nome3.text = nome
            Glide.with(context)
                .load(foto)
                .into(binding.foto3)
        }


    }
}
