/*
 * Paint subclass that is anti-aliased by default, with a constructor that copies another paint's
 * flags and then its settings.
 */
package android.text

import android.graphics.Paint
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class TextPaint(flags: Int = ANTI_ALIAS_FLAG) : Paint(flags) {
    constructor(paint: Paint) : this(paint.flags) { set(paint) }
}
