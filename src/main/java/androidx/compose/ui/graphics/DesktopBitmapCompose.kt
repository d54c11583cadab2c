/*
 * Converts a Bitmap to a Compose ImageBitmap through its bufferedImage.
 */
package androidx.compose.ui.graphics

import android.graphics.Bitmap

fun Bitmap.asImageBitmap(): ImageBitmap = bufferedImage.toComposeImageBitmap()
