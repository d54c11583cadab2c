/*
 * Adds an Int extension that wraps a color value in a ColorDrawable.
 */
package androidx.core.graphics.drawable

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

fun Int.toDrawable(): Drawable = ColorDrawable(this)
