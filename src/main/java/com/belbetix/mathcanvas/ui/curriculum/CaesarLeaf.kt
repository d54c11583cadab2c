package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path

/**
 * Paths for one laurel leaf: the full outline, its lit and dark halves, the optional crystal
 * cells, and the midrib line from [midribStart] to [midribEnd].
 */
data class CaesarLeaf(
    val full: Path,
    val litHalf: Path,
    val darkHalf: Path,
    val crystalUpperRight: Path? = null,
    val crystalLowerLeft: Path? = null,
    val crystalLowerRight: Path? = null,
    val midribStart: Offset,
    val midribEnd: Offset,
)
