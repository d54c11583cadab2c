package com.belbetix.mathcanvas.pdf

/**
 * One extracted glyph: its character plus its box on the page, if known.
 */
data class Glyph(val char: Char, val box: PageRegion?)
