package com.peltefen.eleicoes.otakuprincipalchat.base

import android.app.Activity
import android.content.Intent
import com.peltefen.eleicoes.otakuprincipalchat.abretro.MultTaskActivity
import com.peltefen.eleicoes.otakuprincipalchat.base.activities.StatusPosts

// Opens the post composer in its own task ("postes"), as the drawer and the bottom menu do.
class AddPosts {
    fun addpost(activity: Activity) {
        val intent = Intent(activity, StatusPosts::class.java)
        MultTaskActivity().launch(activity, intent, "postes")
    }
}
