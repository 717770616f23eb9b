/*
 * A click listener whose onClick does nothing on any click.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base

import android.view.View

class DetailActivityOnCreateClickListener internal constructor() : View.OnClickListener {
    override fun onClick(v: View?) {

    }
}
