package com.peltefen.eleicoes.otakuprincipalchat.abretro

// Java-style names some callers import for the MyLi.kt constants (kept apart: inside MyLi.kt they
// would clash with the JVM getters of the vals).
fun getLINK5() = LINK5
fun getLINK15() = LINK15
fun getLINK19() = LINK19
fun getLINK20() = LINK20
fun getLINK22() = LINK22
fun getLINK52() = LINK52
fun getLINK53() = LINK53
fun getLINK63() = LINK63
fun getLINK77() = LINK77
fun getLINK93() = LINK93
fun getLINK104() = LINK104
