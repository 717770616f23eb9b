package com.peltefen.eleicoes.otakuprincipalchat.base.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Stories screen, opened from a "#myStory" row of the public chat: it shows the StatusVer viewer,
 * which loads the stories from Variaveis.posicaoStatus on.
 */
class ActivityStatus : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, StatusVer.newInstance(0))
                .commit()
        }
    }
}
