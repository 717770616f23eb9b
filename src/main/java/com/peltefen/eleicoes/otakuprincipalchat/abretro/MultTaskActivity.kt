/*
 * Starts an activity in a new task, or brings its earlier task to the front when
 * Variaveis.bundleTask holds a task id under idTask. If a task id is stored, the task is moved
 * forward once while Variaveis.iniciarUmavezAct is true. After a 2000 ms delay, the intent is
 * started again unless that flag has been set back to true in the meantime.
 */
package com.peltefen.eleicoes.otakuprincipalchat.abretro

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import com.peltefen.eleicoes.otakuprincipalchat.Variaveis

class MultTaskActivity {
    fun launch(context: Context, intent: Intent, idTask: String) {
        // Abrir a Activity e caso ela ja tenha sido iniciada chamar pela Task

        if (Variaveis.bundleTask.getString(idTask) == null) { //ABRIR ACTIVITY PELA PRIMEIRA VEZ
            // MULTIPLE_TASK with NEW_TASK starts the activity in a separate task. NEW_TASK is also
            // what allows starting from a context that is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)

        } else { //ABRIR ACTIVITY CHAMANDO A TASK

            // The !! throws if the flag is null. Clearing the flag here blocks further moves until
            // something sets it back to true.
            if (Variaveis.iniciarUmavezAct!!) {
                Variaveis.iniciarUmavezAct = false

                // The task id is stored as a string. toInt throws NumberFormatException if that
                // string is not numeric.
                val taske = Variaveis.bundleTask.getString(idTask)!!.toInt()
                val activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.moveTaskToFront(taske, 0)

                // The sleep runs on a new thread so the caller is not blocked for the 2 seconds.
                object : Thread() {
                    override fun run() {
                        sleep(2000)
                        if (!Variaveis.iniciarUmavezAct!!) {

                            intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)

                        }
                    }
                }.start()

            }
        }
    }
}
