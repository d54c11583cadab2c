/*
 * Holds a text string and an IntArray; toString shows the text and the array's size.
 */
package com.belbetix.mathcanvas.pdf

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class RawLine(val text: String, val visible: IntArray) {
    override fun toString() = "RawLine($text, ${visible.size} visible)"
}
