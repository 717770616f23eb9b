/*
 * An activity that closes itself as soon as it is created.
 */
package com.peltefen.eleicoes

import android.app.Activity
import android.os.Bundle

class Finalizar : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
