/*
 * Bundles three Compose paths and one offset so they pass together as one value.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path

internal data class EulerNumberSealPaths(
    val eulerE: Path,
    val expIStem: Path,
    val expIDot: Offset,
    val expPi: Path
)
