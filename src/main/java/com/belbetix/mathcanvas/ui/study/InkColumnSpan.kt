package com.belbetix.mathcanvas.ui.study

import android.graphics.Bitmap

import com.belbetix.mathcanvas.pdf.ReaderFit

import kotlin.ranges.ClosedFloatingPointRange

/**
 * The ink bounds around a tap on the page preview, as found by
 * [ReaderFit.inkSpanAt] on an ARGB_8888 copy of the preview. A pixel
 * counts as ink when its luma is below 150. Null when the copy fails.
 */
internal fun inkColumnSpan(preview: Bitmap, x: Float, y: Float): ClosedFloatingPointRange<Float>? {
    // ARGB_8888 makes every pixel a packed int with 8-bit R, G and B, which the shifts below rely
    // on.
    val pixels = preview.copy(Bitmap.Config.ARGB_8888, false) ?: return null
    return ReaderFit.inkSpanAt(pixels.width, pixels.height, x, y) { px, py ->
        val c = pixels.getPixel(px, py)
        // Weights sum to 1, so a gray of 150 gives luma 150 and is not ink.
        val luma =
            0.299f * ((c shr 16) and 0xFF) +
                0.587f * ((c shr 8) and 0xFF) +
                0.114f * (c and 0xFF)
        luma < 150f
    }
}
