package com.belbetix.mathcanvas.canvas.input

/** Action of a pointer frame. */
enum class FrameAction { DOWN, MOVE, UP, CANCEL }
