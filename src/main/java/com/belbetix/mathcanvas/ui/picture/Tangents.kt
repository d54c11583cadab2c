/*
 * Holds two points, each paired with a direction vector, as one immutable value.
 */
package com.belbetix.mathcanvas.ui.picture

internal data class Tangents(val first: Pt, val startDir: Pt, val second: Pt, val endDir: Pt)
