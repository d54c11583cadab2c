package com.belbetix.mathcanvas.desktop

/**
 * Korean texts ("ko"). No translation ships yet, so every table is empty and Resources shows
 * the English text for each id.
 */
object Resources_ko {
    val strings: Map<Int, String> = emptyMap()
    val plurals: Map<Int, Map<String, String>> = emptyMap()
    val arrays: Map<Int, Array<String>> = emptyMap()
}
