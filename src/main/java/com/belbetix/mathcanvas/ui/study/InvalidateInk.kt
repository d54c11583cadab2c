/*
 * Calls invalidateViews on the canvas held by the given page ink.
 */
package com.belbetix.mathcanvas.ui.study

internal fun invalidateInk(ink: PageInk) = ink.canvas.invalidateViews()
