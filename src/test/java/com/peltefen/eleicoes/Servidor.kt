package com.peltefen.eleicoes

import org.json.JSONArray
import java.net.URL

/** The backend stand-in (stubs/backend), started once per JVM, and a plain GET for what tests seed or read. */
object Servidor {
    fun iniciar() = backend.Backend.start()

    fun get(url: String): JSONArray = JSONArray(URL(url).readText())
}
