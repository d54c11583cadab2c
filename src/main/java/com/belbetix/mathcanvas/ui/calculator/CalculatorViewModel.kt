package com.belbetix.mathcanvas.ui.calculator

private const val FIELD_HISTORY = 200

/** A series' default order, and the highest it may go. */
const val SERIES_ORDER = 6
/**
 * SERIES_ORDER should stay within MAX_SERIES_ORDER.
 */
const val MAX_SERIES_ORDER = 24
