/*
 * Adds a String extension that parses color text through the platform Color parser.
 */
package androidx.core.graphics

import android.graphics.Color

fun String.toColorInt(): Int = Color.parseColor(this)
