/*
 * Groups two Ints, a String and two Booleans into one immutable value.
 */
package com.belbetix.mathcanvas.ui.picture

internal data class Tuple5(val first: Int, val second: Int, val third: String, val fourth: Boolean, val fifth: Boolean)
