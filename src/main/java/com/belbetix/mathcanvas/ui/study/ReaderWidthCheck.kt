package com.belbetix.mathcanvas.ui.study

/** Aceita só larguras positivas. */
internal val readerWidthCheck: suspend (Int) -> Boolean = { it > 0 }
