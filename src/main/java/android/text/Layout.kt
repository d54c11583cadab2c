/*
 * Open base layout type holding only a three-value alignment enum.
 */
package android.text

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
open class Layout {
    enum class Alignment { ALIGN_NORMAL, ALIGN_OPPOSITE, ALIGN_CENTER }
}
