package com.belbetix.mathcanvas.ui.study

import android.graphics.Bitmap
import android.util.Base64

import java.io.ByteArrayOutputStream

/**
 * PNG/base64 encoding of [StudyViewModel]'s rasterized-handwriting bitmap;
 * recycles [bitmap] right after encoding.
 */
internal class HandwrittenImageEncoder(private val bitmap: Bitmap) {
  /** PNG → base64 without line breaks. */
  fun encode(): String {
    val out = ByteArrayOutputStream()
    // Quality is ignored for lossless PNG.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
    // The bitmap is unusable after this, so call encode() only once.
    bitmap.recycle()
    return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
  }
}
