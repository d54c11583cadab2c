package com.belbetix.mathcanvas.ai

import android.graphics.Bitmap
import android.util.Base64

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Compresses [this] bitmap in [format] (JPEG at quality 88) to a base64 string, recycling the
 * bitmap afterwards whatever happens.
 */
internal suspend fun Bitmap.encode(format: Bitmap.CompressFormat): String =
withContext(Dispatchers.Default) {
  try {
    val imageBytes = ByteArrayOutputStream()
    compress(format, if (format == Bitmap.CompressFormat.JPEG) 88 else 100, imageBytes)
    // NO_WRAP yields one line without newlines.
    Base64.encodeToString(imageBytes.toByteArray(), Base64.NO_WRAP)
  } finally {
    // Runs even if compression throws, so callers must not use this bitmap afterwards.
    recycle()
  }
}
