/*
 * Asks at runtime for external-storage write and phone-state access, on behalf of an Activity.
 */
package com.peltefen.eleicoes.otakuprincipalchat.aasqllite

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

class Permissao() {

    private val MY_PERMISSIONS_REQUEST = 1
    fun permissaoexternalStorage(context: Context){
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
        )
            // Below Android 6.0 permissions are granted at install, so nothing is asked. From 6.0
            // up, both permissions are requested together only when write access is missing. The
            // context must be an Activity, or the cast throws ClassCastException.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                if (context.checkSelfPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    (context as Activity).requestPermissions(permissions, MY_PERMISSIONS_REQUEST)
                    return
                }
            }

        }


}
