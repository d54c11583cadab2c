/*
 * Encodes a bitmap as a single-line base64 PNG string.
 */
package com.belbetix.mathcanvas.ui.study

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

internal fun encodeSheet(bitmap: Bitmap): String {
    val stream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
    // Recycled only after compressing, so callers must not use the bitmap afterwards.
    bitmap.recycle()
    // NO_WRAP: a single-line base64 string.
    return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
}
