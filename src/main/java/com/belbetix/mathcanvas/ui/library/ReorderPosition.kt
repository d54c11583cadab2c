package com.belbetix.mathcanvas.ui.library

/** Which side of a row the reorder cue sits on. */
internal enum class ReorderPosition { BEFORE, AFTER }
