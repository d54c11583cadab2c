package com.belbetix.mathcanvas.ui.library

/** How a row is lit during a drag. */
enum class DropHighlight { NONE, ALLOWED, REFUSED, DONE }
