package com.belbetix.mathcanvas.canvas

/** The active drawing tool. */
enum class ToolType { PEN, HIGHLIGHTER, SELECT, ERASER, COMPASS }
