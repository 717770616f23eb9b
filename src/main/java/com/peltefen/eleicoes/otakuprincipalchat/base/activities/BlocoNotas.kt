/*
 * Shows a notebook screen whose notes live in a BlocoDados store named "bloco", drawn over a
 * background image read from FundoImagem. rodar() reads every stored note and puts it in a new
 * BlocoAdapter. The add dialog stores a titled note whose body is the placeholder "...". Tapping a
 * row opens the editor panel and records that note's id, which salvar later uses to update the
 * body. The textoHide flag tracks whether that panel is open so the back button can close it
 * before leaving the screen.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.databinding.ActivityBlocoNotasBinding
import com.peltefen.eleicoes.otakuprincipalchat.aasqllite.BlocoDados
import com.peltefen.eleicoes.otakuprincipalchat.salvos.FundoImagem
import io.github.rockerhieu.emojicon.EmojiconTextView
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BlocoNotas : AppCompatActivity() {

    private lateinit var  binding:ActivityBlocoNotasBinding
    /**
     * Id of the note most recently tapped in the list; salvar passes it to BlocoDados.update and
     * it stays null until a row is tapped.
     */
    private var id:String? = null
    private  var listContents= mutableListOf<ModelBloco>()
    /**
     * True while the editor panel (escrever) is hidden; each path that hides the panel sets it
     * back to true.
     */
    private var textoHide = true

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        binding = ActivityBlocoNotasBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar3)
        // The edit button starts hidden and only a row tap makes it visible.
        binding.editar.visibility = GONE

        val nome = FundoImagem(this)
        // Glide falls back to fundo_chat when "fundo" is missing or fails to load.
        val immagemFundo = nome.getDadosUsuario().get("fundo")
        val glideConstructor = Glide.with(this).load(immagemFundo).error(R.drawable.fundo_chat)
        glideConstructor.into(binding.fundo)

        // Switches from the read-only text view to the editable field; both already hold the same
        // text, set when the row was tapped.
        binding.editar.setOnClickListener {
            binding.textobloco.visibility = VISIBLE
            binding.textoblocover.visibility = GONE
            binding.textobloco.requestFocus()
        }

        binding.adicionar.setOnClickListener {
            val input = EditText(this).apply {
                this.setTextColor(Color.WHITE)
                this.setHintTextColor(Color.GREEN)
                hint = "..."
                inputType = InputType.TYPE_CLASS_TEXT
                if (parent != null) {
                    // Detach from any existing parent before using it as the dialog view
                    (parent as android.view.ViewGroup).removeView(this)}
            }
            val builder = AlertDialog.Builder(this, 2)
                .setTitle(getString(R.string.alerta2))
                .setMessage(getString(R.string.bolocon3))
                .setView(input)
                .setCancelable(true)
                .setNegativeButton(getString(R.string.cancelar)) { dialog, _ ->
                }.setNeutralButton(getString(R.string.adda)) { dialog, _ ->
                    val time = ModelBloco()
                    // Epoch milliseconds stored as a string; the adapter later parses it with
                    // toLong() to format the date.
                    val currentTime = Date().time.toString()
                    val texto = input.text.toString()
                    // A blank title stores nothing and the dialog simply closes.
                    if (texto.isEmpty()){return@setNeutralButton}
                    binding.editar.visibility = GONE
                    time.tempo= currentTime
                    time.titulo = texto
                    // The body "..." marks a note with no content yet; tapping such a row opens
                    // the editable field directly instead of the read-only view.
                    time.texto = "..."
                    binding.escrever.visibility = GONE
                    textoHide=true
                   val data = BlocoDados(
                        this,
                         "bloco",
                    )
                    data.addNewCourse(texto,"...",currentTime)
                    // Waits one second off the main thread before reloading, then hops back with
                    // runOnUiThread because rodar() touches the RecyclerView.
                    GlobalScope.launch {
                        delay(1000)
                        runOnUiThread { rodar() }
                    }
                }
            builder.create().show()

        }

        binding.cancelar.setOnClickListener {
            binding.escrever.visibility = GONE
            textoHide=true
            binding.editar.visibility = GONE
        }

        // Overwrites the body and timestamp of the note whose id was stored by the last row tap,
        // then hides the panel and reloads the list.
        binding.salvar.setOnClickListener {
            val currentTime = Date().time.toString()
            val text = binding.textobloco.text.toString()
            binding.escrever.visibility = GONE
            textoHide=true
            binding.editar.visibility = GONE
            val data = BlocoDados(
                this,
                "bloco",
            )
            data.update(text,currentTime,id)
            GlobalScope.launch {
                delay(1000)
                runOnUiThread { rodar() }
            }
        }
        rodar()
    }
    /**
     * Rebuilds the list from storage and attaches a fresh adapter, so every reload reflects the
     * database rather than in-memory edits.
     */
    fun rodar(){
        listContents.clear()
        listContents = BlocoDados(this, "bloco").recuperarDados()
        binding.myRecycleView.adapter = BlocoAdapter(listContents)
        (binding.myRecycleView.adapter as BlocoAdapter).notifyDataSetChanged()
    }

    inner class BlocoAdapter(private var dataSet:MutableList<ModelBloco>):
        RecyclerView.Adapter<BlocoAdapter.ViewHolder>(){

        inner class ViewHolder(v: View):RecyclerView.ViewHolder(v){
            val titulo: EmojiconTextView = v.findViewById(R.id.titulo)
            val texto: EmojiconTextView = v.findViewById(R.id.texto)
            val tempo: TextView = v.findViewById(R.id.tempo)
            val lixeira : ImageView = v.findViewById(R.id.lixeira)
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int):ViewHolder{
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.bloconotas, viewGroup, false)
            return ViewHolder(view)
        }
        override fun onBindViewHolder(viewHolder: ViewHolder, position:Int) {
            // The row's note is captured here, so the click handlers below act on the note bound
            // at this moment.
            val datas = dataSet[viewHolder.absoluteAdapterPosition]
            viewHolder.itemView.setOnClickListener {
                binding.editar.visibility = VISIBLE
                binding.escrever.visibility = VISIBLE
                textoHide=false
                id = datas.id
                // Placeholder bodies go straight to editing with focus; real content is first
                // shown read-only until editar is pressed.
                if (datas.texto == "..."){
                    binding.textobloco.visibility = VISIBLE
                    binding.textoblocover.visibility = GONE
                    binding.textobloco.requestFocus()
                }else{
                    binding.textobloco.visibility = GONE
                    binding.textoblocover.visibility = VISIBLE
                }
                // Both views get the same text so switching between them via editar shows matching
                // content.
                binding.textobloco.setText(datas.texto)
                binding.textoblocover.text = datas.texto
            }

            viewHolder.lixeira.setOnClickListener {
                val builder = AlertDialog.Builder(this@BlocoNotas, 2)
                    .setTitle(getString(R.string.alerta2))
                    .setMessage(getString(R.string.bolocon2))
                    .setCancelable(true)
                    .setPositiveButton(getString(R.string.apagar)) { _, _ ->
                        dataSet.removeAt(viewHolder.absoluteAdapterPosition)
                        this.notifyDataSetChanged()
                        BlocoDados(this@BlocoNotas, "bloco")
                            .deletarItem(datas.id!!)
                        Toast.makeText(this@BlocoNotas, getString(R.string.realizadocomsucesso), Toast.LENGTH_LONG).show()
                    }
                    .setNegativeButton(getString(R.string.cancelar)) { _, _ ->
                        Toast.makeText(this@BlocoNotas, getString(R.string.cancelado), Toast.LENGTH_LONG).show()
                    }
                builder.create().show()
            }

            viewHolder.titulo.text = datas.titulo
            viewHolder.texto.text = datas.texto
            // Formats the stored millisecond timestamp in 12-hour time, e.g. a note saved at 13:05
            // shows as 01:05 PM.
            viewHolder.tempo.text = DateFormat.format("dd-MM-yyyy / hh:mm a", datas.tempo!!.toLong())

        }
        /**
         * The count follows dataSet, so removals in the delete handler shrink the list before
         * notifyDataSetChanged runs.
         */
        override fun getItemCount() = dataSet.size
    }

    /**
     * The first back press closes an open editor panel; only when it is already hidden does back
     * finish the activity.
     */
    override fun onBackPressed() {
        if (!textoHide){
            textoHide=true
            binding.editar.visibility = GONE
            binding.escrever.visibility = GONE
        } else {
            finish()
        }
    }
}
