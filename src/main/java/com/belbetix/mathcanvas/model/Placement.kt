package com.belbetix.mathcanvas.model

/**
 * Where a placed piece sits: its [folder] (nullable) and the placement
 * time [atMs].
 */
data class Placement(
    val folder: String?,
    val atMs: Long,
)
