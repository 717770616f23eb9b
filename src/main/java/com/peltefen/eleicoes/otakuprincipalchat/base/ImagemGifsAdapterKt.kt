/*
 * Holds six string resource ids, one tab title for each pager position.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base

import com.peltefen.eleicoes.R

internal val TAB_TITLES = arrayOf(
    R.string.mtabs1,
    R.string.mtabs2,
    R.string.mtabs3,
    R.string.mtabs4,
    R.string.mtabs5,
    R.string.mtabs6
)
