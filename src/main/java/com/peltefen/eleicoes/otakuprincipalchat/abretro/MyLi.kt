/*
 * Holds the network endpoints the app calls, as top-level String constants in one package. Each
 * value is a fixed literal that refers to no other constant, so neither the declaration order nor
 * the gaps in numbering change anything. Most end with a parameter name and "=", and a caller
 * completes the request by appending one value. Others end with "/" so a file name can be
 * appended, end with "?" so a whole query can be appended, or carry no query at all. They are
 * plain val, not const val, so they cannot appear where a compile-time constant is required, such
 * as annotation arguments.
 */
package com.peltefen.eleicoes.otakuprincipalchat.abretro

/**
 * Points at a static JSON file, so this string alone is the full request. LINK115 and LINK123
 * follow the same pattern in the same directory.
 */
val LINK1 = "https://server.example/dashboard/php/openfire/adsmanagereleicao.json"

/**
 * Ends with "email=", so the caller appends one address. The value lands straight in the query
 * string, so characters such as "&" or "+" must be percent-encoded first, or the server will split
 * or read the value differently.
 */
val LINK3 = "https://server.example/dashboard/php/openfire/tempoapp.php?email="
/**
 * Holds only scheme, host and port, with no path and no trailing slash. Anything appended must
 * begin with "/" to form a valid path. LINK5 and LINK26 have the same shape on other ports.
 */
val LINK4 = "http://server.example:4456"

val LINK5 = "http://server.example:3300"
/**
 * Like most entries below, this names one parameter and leaves its value open. To send a second
 * parameter, append "&name=value" after the first value, as described for LINK12.
 */
val LINK6 = "https://server.example/dashboard/php/openfire/recuperarseguidores.php?email="
val LINK7 = "https://server.example/dashboard/php/openfire/recuperarseguindo.php?email="

val LINK8 = "https://server.example/dashboard/php/openfire/recuperarusuarioperfil2.php?email="
/**
 * Has no "?" at all, so its parameters are not carried in this string. A caller either sends them
 * in a request body or adds "?" before any name=value pairs.
 */
val LINK9 = "https://server.example/dashboard/php/openfire/addamigos.php"
val LINK10 = "https://server.example/dashboard/php/openfire/deletarseguindo.php?email="
val LINK11 = "https://server.example/dashboard/php/openfire/deletarseguidores.php?email="
/**
 * Ends with "?mensagem=", so the caller appends the encoded text and then "&idioma=<language>".
 */
val LINK12 = "https://server.example/dashboard/php/openfire/tradutor.php?mensagem="
val LINK13 = "https://server.example/dashboard/php/openfire/deletarMensagemprivada.php?id="
val LINK14 = "https://server.example/dashboard/php/openfire/denuncia.php"
val LINK15 = "https://server.example/dashboard/php/openfire/enviardadosstores.php"
val LINK16 = "https://server.example/dashboard/php/openfire/enviardadosposts.php"
/**
 * Ends with a bare "?" rather than "name=", so the caller must supply every parameter name and
 * value itself, joined with "&". LINK105 is built the same way.
 */
val LINK17 = "https://server.example/dashboard/php/openfire/recuperardenuncia.php?"
val LINK18 = "https://server.example/dashboard/php/openfire/bloqueios.php?email="

val LINK19 = "https://server.example/dashboard/php/openfire/recuperarotacoins.php?email="
val LINK20 = "https://server.example/dashboard/php/openfire/addotacoins.php?email="
val LINK21 = "https://server.example/dashboard/php/openfire/recuperotakucompras.php"
val LINK22 = "https://server.example/dashboard/php/openfire/recuperardadospostsmusicas.php?limite="
val LINK23 = "https://server.example/dashboard/php/openfire/onlineusers.php?email="
val LINK24 = "https://server.example/dashboard/php/openfire/recuperarbloqueados.php?bloqueio="
val LINK25 = "https://server.example/dashboard/php/openfire/recuperardadosstores.php?limite="
val LINK26 = "http://server.example:2222"
/**
 * Already fixes limite=100 before the open email value, so only the address is appended. A
 * different limit needs a new string, since appending a second limite would leave two values for
 * the same name.
 */
val LINK27 = "https://server.example/dashboard/php/openfire/recuperardadosstoresperfil.php?limite=100&email="
val LINK28 = "https://server.example/dashboard/php/openfire/deletarstatus.php?id="
val LINK29 = "https://server.example/dashboard/php/openfire/recuperardadospostsindividual.php?id="
val LINK30 = "https://server.example/dashboard/php/openfire/atualizarmensagensdenuncia.php?id="
val LINK31 = "https://server.example/dashboard/php/openfire/deletarMensagempublica.php?id="
val LINK32 = "https://server.example/dashboard/php/openfire/recuperarkey.php?id="
val LINK33 = "https://server.example/dashboard/php/openfire/enviaralerta.php?nome="

val LINK34 = "https://server.example/dashboard/php/openfire/recuperaradminstradores.php?nome="
val LINK35 = "https://server.example/dashboard/php/openfire/recuperarusuariobloqueado"
val LINK36 = "https://server.example/dashboard/php/openfire/deletarbloqueados.php?email="
val LINK37 = "https://server.example/dashboard/php/openfire/recuperarusuariovotar.php?nome="
val LINK38 = "https://server.example/dashboard/php/openfire/deletaradmins.php?email="
val LINK39 = "https://server.example/dashboard/php/openfire/administradores.php?email="
val LINK40 = "https://server.example/dashboard/php/openfire/votacaoadminatualizar.php?email="
val LINK41 = "https://server.example/dashboard/php/openfire/recuperarusuariovotar2.php?email="
val LINK42 = "https://server.example/dashboard/php/openfire/votacaoadmin.php?email="
val LINK43 = "https://server.example/dashboard/php/openfire/recuperarconversas.php?email="
val LINK44 = "https://server.example/dashboard/php/openfire/deletarconversa.php?id="
/**
 * Points at a static JSON file rather than a script, so nothing is appended to it.
 * Unlike the next constant, this has no trailing slash. Appending a file name directly would merge
 * it into the last path segment.
 */
val LINK45 = "https://server.example/dashboard/php/uploads/otaku_anime_ultimate_chat/imagemlista2"
/**
 * Ends with "/", so a bare file name can be appended.
 * Holds the same string as LINK62, but the two are separate values. Editing one leaves the other
 * pointing at the old location.
 */
val LINK46 = "https://server.example/dashboard/php/uploads/otaku_anime_ultimate_chat/publicoImagens/"
val LINK47 = "https://server.example/dashboard/php/openfire/recuperardadosgrupotipo.php?nome="
val LINK48 = "https://server.example/dashboard/php/openfire/deletargrupo.php?id="
val LINK49 = "https://server.example/dashboard/php/openfire/updatetipogrupo.php"
val LINK50 = "https://server.example/dashboard/php/openfire/recuperardadosposts.php?limite="
val LINK51 = "https://server.example/dashboard/php/openfire/recuperarusuariobusca2.php?nome="

/**
 * Lives on a second host, shared by LINK52, LINK53, LINK57, LINK58, LINK83, LINK95 and LINK101.
 * Moving that host means editing each of them separately.
 */
val LINK52 = "https://files.example/files/carregaremojins.json"
val LINK53 = "https://files.example/files/emojins/"
val LINK54 = "https://server.example/dashboard/php/openfire/recuperarobjetosperfil.php?email="
val LINK55 = "https://server.example/dashboard/php/openfire/recuperardadospostsperfil.php?email="

val LINK56 = "https://server.example/dashboard/php/openfire/local.php"
/**
 * A directory with a trailing "/". LINK58 on the next line is a script inside this same directory
 * that takes a file name through "name=".
 */
val LINK57 = "https://files.example/files/uploads/"
val LINK58 = "https://files.example/files/uploads/unlink.php?name="
val LINK59 = "https://server.example/dashboard/php/openfire/deletarmensagemprivadanovo.php?email="
val LINK60 = "https://server.example/dashboard/php/openfire/conversas.php"
val LINK61 = "https://server.example/dashboard/php/openfire/recuperardadosgrupotipoindividual.php?id="
val LINK62 ="https://server.example/dashboard/php/uploads/otaku_anime_ultimate_chat/publicoImagens/"
val LINK63 = "https://server.example/dashboard/php/openfire/send.php"
val LINK64 = "https://server.example/dashboard/php/openfire/addusernovoatualizarpontos.php"
val LINK65 = "https://server.example/dashboard/php/openfire/atualizaremojins2.php"
val LINK66 = "https://server.example/dashboard/php/openfire/atualizaremojins.php"
val LINK67 = "https://server.example/dashboard/php/openfire/deleteposts.php?id="
/**
 * Targets the same script as LINK69. Here the caller supplies the pais value, while LINK69 already
 * fixes it and leaves only email open.
 */
val LINK68 = "https://server.example/dashboard/php/openfire/admob.php?pais="
/**
 * Fixes pais to a literal that contains a Kotlin Unicode escape, so the string itself holds a
 * non-ASCII character. Only the email value is appended after it.
 */
val LINK69 = "https://server.example/dashboard/php/openfire/admob.php?pais=ErroPa\u00eds&email="
val LINK70 = "https://server.example/dashboard/php/openfire/recuperaralerta.php?email="
val LINK71 = "https://server.example/dashboard/php/openfire/recuperardadosamigos.php?email="
val LINK72 = "https://server.example/dashboard/php/openfire/deleteamigos.php"
val LINK73 = "https://server.example/dashboard/php/openfire/atualizarvisitas.php?visitas="
val LINK74 = "https://server.example/dashboard/php/openfire/seguidores.php?email="
val LINK75 = "https://server.example/dashboard/php/openfire/seguindo.php?email="
val LINK76 = "https://server.example/dashboard/php/openfire/recuperaradminstrador.php?email="
val LINK77 = "https://server.example/dashboard/php/openfire/removerbloqueados.php"
val LINK78 = "https://server.example/dashboard/php/openfire/enviarmensagensgrupo.php"
val LINK79 = "https://server.example/dashboard/php/openfire/recuperarusuario.php"
val LINK80 = "https://server.example/dashboard/php/openfire/recuperarsenha.php?email"
val LINK81 = "https://server.example/dashboard/php/openfire/updateobjectprofile.php"
val LINK82 = "https://server.example/dashboard/php/openfire/recuperarlojaobjetos.php"
/**
 * Ends with "/", a directory rather than a script, so a path segment is appended instead of a
 * query value.
 */
val LINK83 = "https://files.example/privacidadeotakuanimes/"
val LINK84 = "https://server.example/dashboard/php/openfire/senhas.php?email="
val LINK85 = "https://server.example/dashboard/php/openfire/updategrupos.php"
val LINK86 = "https://server.example/dashboard/php/openfire/recuperaruserdadosgrupos.php?nome="
val LINK87 = "https://server.example/dashboard/php/openfire/recuperargrupos.php?idgrupo="
val LINK88 = "https://server.example/dashboard/php/openfire/criargrupo.php"
val LINK89 = "https://server.example/dashboard/php/openfire/updategrupostipo.php"
val LINK90 = "https://server.example/dashboard/php/openfire/recuperargrupos2.php?nomegrupoid="
val LINK91 = "https://server.example/dashboard/php/openfire/criargrupotipo.php"
val LINK92 = "https://server.example/dashboard/php/openfire/recuperardadospostsimagens.php?limite="
val LINK93 = "https://server.example/dashboard/php/openfire/recuperardadospostsvideos.php?limite="
val LINK94 = "https://server.example/dashboard/php/openfire/addusernovo3.php?nome="
/**
 * A complete file address. Appending anything would change the file name rather than add a
 * parameter.
 */
val LINK95 = "https://files.example/sonofficones/likesgif.gif"
val LINK96 = "https://server.example/dashboard/php/openfire/addusernovo2.php?nome="
val LINK97 = "https://server.example/dashboard/php/openfire/deleteusuarios.php?email="
val LINK98 = "https://server.example/dashboard/php/openfire/conversas2.php"
val LINK99 = "https://server.example/dashboard/php/openfire/conversasstatus.php"
val LINK100 = "https://server.example/dashboard/php/openfire/recuperarconversas2.php?email="
/**
 * Has the same path as RESERVA at the end of this file, but on the second host over https. The two
 * are independent strings, so changing one does not move the other.
 */
val LINK101 = "https://files.example/files/uploads.php"
val LINK102 = "https://server.example/dashboard/php/openfire/deletarconversa2.php?emailoutro="
val LINK103 = "https://server.example/dashboard/php/openfire/recuperarusuariobusca.php?nome="
val LINK104 = "https://server.example/dashboard/php/openfire/removerbloqueados2.php"
val LINK105 = "https://server.example/dashboard/php/openfire/bloqueiosusers.php?"
val LINK106 = "https://server.example/dashboard/php/openfire/recuperarbloqueadosusers.php?email="
val LINK107 = "https://server.example/dashboard/php/openfire/removerbloqueadosusers.php?email="
val LINK108 = "https://server.example/dashboard/php/openfire/recuperarbloqueadosusers2.php?email="
val LINK109 = "https://server.example/dashboard/php/openfire/recuperardadospostsvideos2.php?limite="
val LINK110 = "https://server.example/dashboard/php/openfire/recuperardadospostsmusicas2.php?limite="
val LINK111 = "https://server.example/dashboard/php/openfire/recuperardadospostsimagens2.php?limite="
val LINK112 = "https://server.example/dashboard/php/openfire/atualizarpoststar.php?id="
val LINK113 = "https://server.example/dashboard/php/openfire/atualizarpostviews.php?id="
val LINK114 = "https://server.example/dashboard/php/openfire/recuperarusuarioperfil4.php?email="
/**
 * Another static JSON file, kept in the same directory as the scripts, so it needs no query.
 */
val LINK115 = "https://server.example/dashboard/php/openfire/senha.json"
val LINK116 = "https://server.example/dashboard/php/openfire/recuperardadosposts3.php?id="
val LINK117 = "https://server.example/dashboard/php/openfire/recuperardadosgrupotipo2.php?id="
val LINK118 = "https://server.example/dashboard/php/openfire/recuperardadospostsimagens3.php?id="
val LINK119 = "https://server.example/dashboard/php/openfire/recuperardadospostsmusicas3.php?id="
val LINK120 = "https://server.example/dashboard/php/openfire/recuperardadospostsvideos3.php?id="
val LINK121 = "https://server.example/dashboard/php/openfire/recuperardadosstores2.php?id="
val LINK122 = "https://server.example/dashboard/php/openfire/recuperarusuariobusca3.php?tempo="
val LINK123 = "https://server.example/dashboard/php/openfire/tipoapp.json"
val LINK124 = "https://server.example/dashboard/php/openfire/recuperardadosstores3.php?id="
val LINK125 = "https://server.example/dashboard/php/openfire/recuperarusuariopontos.php?email="
val LINK126 = "https://server.example/dashboard/php/openfire/recuperarusuariootacoins.php?email="
val LINK127 = "https://server.example/dashboard/php/openfire/verificado.php?email="
val LINK128 = "https://server.example/dashboard/php/openfire/addusernovoatualizarpontos2.php"
val LINK129 = "https://server.example/dashboard/php/openfire/deletartabela.php?meuemail="
val LINK130 = "https://server.example/dashboard/php/openfire/atualizaridpostaprovado.php?id="
val LINK131 = "https://server.example/dashboard/php/openfire/atualizarcodigo.php?email="
val LINK132 = "https://server.example/dashboard/php/openfire/recuperarpatrocinios.php?idcandidato="
val LINK133 = "https://server.example/dashboard/php/openfire/pix.php?email="
val LINK134 = "https://server.example/dashboard/php/openfire/atualizarpatrocinadores.php?idcandidato="
val LINK135 = "https://server.example/dashboard/php/openfire/patrocinio.php?email="
val LINK136 = "https://server.example/dashboard/php/openfire/recuperarcandidatos3.php?apuracao="
val LINK137 = "https://server.example/dashboard/php/openfire/atualizarpolitica.php?id="

/**
 * Uses plain http on port 3030 and ends with "/", so a file name is appended directly to this JSON
 * directory. RESERVA below shares this host and port.
 */
val MIDIAS = "http://server.example:3030/uploads/otaku_anime_ultimate_chat/json/"


/**
 * Shares the host and port of MIDIAS and has the same path as LINK101 on the other host. The only
 * differences from LINK101 are the scheme, host and port.
 */
val RESERVA = "http://server.example:3030/files/uploads.php"

/**
 * Declared last and out of numeric order. Every top-level value here is a literal that depends on
 * no other, so this position changes nothing about when or how it is available.
 */
val  LINK2 ="https://server.example/dashboard/php/openfire/recuperartempo.php?email="
