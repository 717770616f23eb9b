package com.peltefen.eleicoes.otakuprincipalchat.base

import android.app.Activity
import android.view.View
import android.widget.Button
import com.pes.androidmaterialcolorpickerdialog.ColorPicker
import com.peltefen.eleicoes.R
import com.peltefen.eleicoes.otakuprincipalchat.salvos.CoresFundoMensagem

// Background colour of the chat messages: the picked colour is saved as "#RRGGBB" in CoresFundoMensagem.
class CoresFundo {
    fun coresChat(activity: Activity) {
        val cp = ColorPicker(activity, 151, 241, 114)
        cp.show()
        val okColor: Button = cp.findViewById<View>(R.id.okColorButton) as Button
        okColor.setOnClickListener {
            CoresFundoMensagem(activity).salvarMensagemPreferencia(String.format("#%06X", 0xFFFFFF and cp.color))
            cp.dismiss()
        }
    }
}
