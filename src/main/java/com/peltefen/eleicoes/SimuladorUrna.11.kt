package com.peltefen.eleicoes

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.peltefen.eleicoes.otakuprincipalchat.adapitadores.OnlineOffLine
import com.peltefen.eleicoes.otakuprincipalchat.salvos.TempoAds2
import java.util.Date

class SimuladorUrna : AppCompatActivity() {

    private var blinkBranco: Boolean = true
    private var blinkNulo: Boolean = true

    private lateinit var mBranco: TextView
    private lateinit var mNulo: TextView

    private lateinit var progressBar: ProgressBar


    fun mudarCor() {
        val handler = Handler()
        // Reschedules itself every 700 ms only while the text still equals the blank-vote string.
        // Once the text changes, the loop stops for good, and the color stays on whichever one it
        // last set.
        val runnable: Runnable = object : Runnable {
            override fun run() {
                // alterando a cor
                if (mNulo.text == getString(R.string.nulov)) {
                    // alterna entre cinza e preto enquanto o texto for o de voto nulo
                    if (blinkNulo) {
                        mNulo.setTextColor(ContextCompat.getColor(this@SimuladorUrna, R.color.cinza))
                        blinkNulo = false
                    } else {
                        mNulo.setTextColor(ContextCompat.getColor(this@SimuladorUrna, R.color.preto))
                        blinkNulo = true
                    }
                    handler.postDelayed(this, 700)
                }
            }
        }
        handler.postDelayed(runnable, 700)
    }

    fun mudarCor2() {
        val handler = Handler()
        val runnable: Runnable = object : Runnable {
            override fun run() {
                // alterando a cor
                if (mBranco.text == getString(R.string.votob)) {
                    // alterna entre cinza e preto enquanto o texto for o de voto em branco
                    if (blinkBranco) {
                        mBranco.setTextColor(ContextCompat.getColor(this@SimuladorUrna, R.color.cinza))
                        blinkBranco = false
                    } else {
                        mBranco.setTextColor(ContextCompat.getColor(this@SimuladorUrna, R.color.preto))
                        blinkBranco = true
                    }
                    handler.postDelayed(this, 700)
                }
            }
        }
        handler.postDelayed(runnable, 700)
    }


        fun verificaConexao(): Boolean {
            var conectado = false
            val conectivtyManager =
                this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network counts as disconnected; the network must be both available and
            // connected.
            if (conectivtyManager.activeNetworkInfo != null
                && conectivtyManager.activeNetworkInfo!!.isAvailable
                && conectivtyManager.activeNetworkInfo!!.isConnected
            )
                conectado = true
            else conectado = false

            return conectado
        }

    fun novoSimulado(v: View?){
        finish()
        // Zero animations on both sides make the finish-and-restart look like an in-place reset.
        overridePendingTransition(0, 0)
        // Reset before the relaunch because the companion fields survive finish(); the restarted
        // activity reads these values.
        tipo = null
        fromFavoritos = true
        startActivity(intent)
        overridePendingTransition(0, 0)
    }



        fun fecharAviso(v: View?) {
            // fechando o aviso
            findViewById<View>(R.id.aviso).visibility = View.GONE
            Aviso(this@SimuladorUrna).salvarUsuarioPreferencia("aviso")
        }


        fun finalizar(v: View?) {
            progressBar.visibility = View.VISIBLE
            NewMediaPlayer().play(this,R.raw.touch).start()
            finish()
        }

        private fun disableViews(vararg views : View){

            for(view in views){
                view.isEnabled = false
            }

        }

    private fun enableViews(vararg views : View){

        for(view in views){
            view.isEnabled = true
        }

    }

        override fun onBackPressed() {
            super.onBackPressed()
        }


        /**
         * These fields belong to the class, not the instance, so they outlive finish() and carry
         * over into the next SimuladorUrna.
         */
        companion object{
            var numero: String? = null
            var nome: String? = null
            var tipo: String? = null
            var estado: String? = null
            var apuracao: String? = null
            var nomevice: String? = null
            var fotovice: String? = null
            var id: String? = null
            var fromFavoritos: Boolean? = false

        }


    override fun onDestroy() {
        super.onDestroy()
        // Only id is cleared here; the other companion fields keep their values for the next
        // instance.
        id = null
    }


    fun isAdAvailable(): Boolean {
        val numHours: Long = 24
        return wasLoadTimeLessThanNHoursAgo(numHours)
    }

    /** Utility method to check if ad was loaded more than n hours ago.  */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {


        val t = TempoAds2(this)
        // The first call stores the current time, so the difference is near 0 and the result stays
        // false until the window has passed.
        if(t.getDadosUsuario()["ads"] == null){
            t.salvarMensagemPreferencia(Date().time.toString())
        }
        val lastVideoTime = t.getDadosUsuario()["ads"]!!.toLong()
        val dateDifference = Date().time - lastVideoTime
        val numMilliSecondsPerHour: Long = 3600000
        // True only when more than numHours have passed since the stored "ads" time. With 24 hours
        // the threshold is 24 × 3,600,000 = 86,400,000 ms.
        return dateDifference > numMilliSecondsPerHour * numHours


    }


    override fun onPause() {
        val status = OnlineOffLine()
        status.offline(this)
        super.onPause()
    }

    override fun onResume() {
        val status = OnlineOffLine()
        status.online(this)
        super.onResume()
    }


}
