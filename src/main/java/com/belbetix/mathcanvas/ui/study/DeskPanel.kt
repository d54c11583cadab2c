/*
 * Two panel kinds as enum constants; their declaration order sets their ordinals.
 */
package com.belbetix.mathcanvas.ui.study

internal enum class DeskPanel {
    MORE,
    FRAME,
}
