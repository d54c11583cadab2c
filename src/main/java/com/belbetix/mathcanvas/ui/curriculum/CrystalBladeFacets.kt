package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.ui.graphics.Path

/**
 * Per-facet `Path`s for a crystal blade: the [outline] plus the four facets
 * [topLeft], [topRight], [bottomLeft] and [bottomRight].
 */
internal data class CrystalBladeFacets(
    val outline: Path,
    val topLeft: Path,
    val topRight: Path,
    val bottomLeft: Path,
    val bottomRight: Path,
)
