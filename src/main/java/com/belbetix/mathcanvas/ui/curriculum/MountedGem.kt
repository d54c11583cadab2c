package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.ui.geometry.Offset

/** A gem mounted on the medallion. */
internal data class MountedGem(
    val center: Offset,
    val radius: Float,
    val kind: GemKind,
    /** Whether this gem sits at the apex. */
    val isApex: Boolean = false,
)
