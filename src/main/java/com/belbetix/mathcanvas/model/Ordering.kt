package com.belbetix.mathcanvas.model

/** Ordine delle chiavi [keys] registrato all'istante [atMs]. */
data class Ordering(
    val keys: List<String>,
    val atMs: Long,
)
