package com.belbetix.mathcanvas.canvas

import androidx.annotation.StringRes
import com.belbetix.mathcanvas.R

/**
 * Alpha intensity modifier for the background grid.
 *
 * [alphaMultiplier] scales the grid alpha:
 * - [SUBTLE]     at 0.55×
 * - [NORMAL]     at 1.0×
 * - [PROMINENT]  at 1.65×
 */
enum class GridTone(@StringRes val labelRes: Int, val alphaMultiplier: Float) {
    /** Reduced-intensity background. */
    SUBTLE(R.string.canvas_grid_tone_subtle, 0.55f),

    /** Standard background. */
    NORMAL(R.string.canvas_grid_tone_normal, 1.0f),

    /** More visible background. */
    PROMINENT(R.string.canvas_grid_tone_prominent, 1.65f),
}
