package com.belbetix.mathcanvas.ui.study

import androidx.compose.runtime.staticCompositionLocalOf
import com.belbetix.mathcanvas.pdf.PageRegion

/**
 * The horizontal band of the page that is in view, in fractions of the page width. The desk shows
 * every page whole, so the band is the whole width unless a zoomed reader provides a narrower one.
 */
val LocalPageBand = staticCompositionLocalOf { PageRegion(0f, 0f, 1f, 1f) }
