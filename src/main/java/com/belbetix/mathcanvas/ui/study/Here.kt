package com.belbetix.mathcanvas.ui.study

/** Result of testing where a touch lands relative to the frame. */
internal enum class Here { NO, INSIDE, YES }
