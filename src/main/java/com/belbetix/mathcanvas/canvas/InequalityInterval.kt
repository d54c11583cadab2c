/*
 * Describes one number-line interval whose bounds may be null (unbounded), each with an
 * inclusivity flag and colour.
 */
package com.belbetix.mathcanvas.canvas

import androidx.compose.ui.graphics.Color
import com.belbetix.mathcanvas.theme.mathCyan
import java.util.UUID

/**
 * The default id is a fresh random UUID, so otherwise identical intervals compare unequal.
 */
data  class InequalityInterval(
    val id: String = UUID.randomUUID().toString(),
    var startVal: Float? = null, // null = -inf
    var startInclusive: Boolean = true,
    var endVal: Float? = null, // null = +inf
    var endInclusive: Boolean = true,
    var color: Color = mathCyan
)
