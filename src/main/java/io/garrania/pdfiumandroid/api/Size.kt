package io.garrania.pdfiumandroid.api

/**
 * Width and height of a page.
 */
data class Size(val width: Int, val height: Int)
