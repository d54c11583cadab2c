/*
 * Enumerates kinds of pending AI work; CHECK is the only value.
 */
package com.belbetix.mathcanvas.ui.study

internal enum class PendingAi { CHECK }
