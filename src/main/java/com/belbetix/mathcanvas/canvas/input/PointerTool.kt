package com.belbetix.mathcanvas.canvas.input

/** Which physical tool produced a touch. */
enum class PointerTool { STYLUS, ERASER, FINGER, PALM }
