/*
 * Holds a point together with an updateOrigin flag as one immutable value.
 */
package com.belbetix.mathcanvas.ui.picture

internal data class ReadC(val p: Pt, val updateOrigin: Boolean)
