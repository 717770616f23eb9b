package com.peltefen.eleicoes.otakuprincipalchat.base.activities

/**
 * Texto do relatório de denúncia montado no diálogo "denunciar" do chat público; fica guardado
 * para o processo todo e aparece no diálogo seguinte.
 */
object RelatController {
    var denunciasRel: String = ""
}
