/*
 * Stores and reads JSON text in the app's private files directory, one file per id, named
 * "<id>.json". I/O failures are logged and swallowed.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base

import android.content.Context
import android.util.Log
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter

class DadosOffline {


   fun gravarFile(id : String,dados : String, context: Context){



       try {
           // MODE_PRIVATE replaces any existing file of the same name rather than appending to it.
           val arquivos = context.openFileOutput("$id.json", Context.MODE_PRIVATE)
           val writer = OutputStreamWriter(arquivos)
           writer.write(dados)
           writer.close()
       }catch (e : Exception){

            e.printStackTrace()
            Log.i("TESTE",e.toString())

        }

    }

    fun lerFile(id: String, context: Context) : String{


        var ret :String? = null

       try {
           val arquivos = context.openFileInput("$id.json")
           val leitor = BufferedReader(InputStreamReader(arquivos))
          // Only the first line is read, so text comes back whole only if it was written without
          // line breaks.
          ret = leitor.readLine()
           leitor.close()
       }catch (e :IOException){
           e.printStackTrace()
           Log.i("TESTE","FILE - false")

       }

        // A missing file, which throws an IOException subclass, and an empty file both end up as
        // an empty JSON array.
        if (ret == null){
            ret = "[]"
        }




        return ret
    }

    fun criarPasta(id : String,dados : String, context: Context){



        try {
            val teste = File(context.filesDir.absolutePath.toString(), "hiddenFolder2")
            if (!teste.exists()){
                teste.mkdir()

            }


        }catch (e : Exception){

            e.printStackTrace()
            Log.i("TESTE",e.toString())

        }

    }






}
