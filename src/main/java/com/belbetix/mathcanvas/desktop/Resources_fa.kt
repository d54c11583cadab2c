package com.belbetix.mathcanvas.desktop

/**
 * Persian texts ("fa"). No translation ships yet, so every table is empty and Resources shows
 * the English text for each id.
 */
object Resources_fa {
    val strings: Map<Int, String> = emptyMap()
    val plurals: Map<Int, Map<String, String>> = emptyMap()
    val arrays: Map<Int, Array<String>> = emptyMap()
}
