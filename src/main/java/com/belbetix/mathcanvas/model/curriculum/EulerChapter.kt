package com.belbetix.mathcanvas.model.curriculum

/**
 * One chapter of Euler's story: its number, heading and text.
 */
data class EulerChapter(val n: Int, val heading: String, val text: String)
