package com.belbetix.mathcanvas.canvas.input

/** Action of a pointer frame. */
internal enum class FrameAction { DOWN, MOVE, UP, CANCEL }
