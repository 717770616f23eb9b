/*
 * Reads key mensagem of SalvarMensagemPrivada.xml; this holder adds no save method.
 */
package com.peltefen.eleicoes.otakuprincipalchat.salvos

import android.content.Context

class SalvarMensagemPrivada(context: Context) : PreferenciaTexto(context, "SalvarMensagemPrivada.xml", "mensagem")
