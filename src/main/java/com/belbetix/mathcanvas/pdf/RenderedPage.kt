package com.belbetix.mathcanvas.pdf

import android.graphics.Bitmap

/**
 * A rendered bitmap and the page region it shows.
 */
class RenderedPage(
    val bitmap: Bitmap,
    val region: PageRegion,
)
