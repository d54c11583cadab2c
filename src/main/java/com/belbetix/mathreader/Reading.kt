/*
 * Holds one decoding result: token ids, LaTeX text and timings in milliseconds.
 */
package com.belbetix.mathreader

class Reading(
    val ids: List<Int>,
    val latex: String,
    val encoderMs: Double,
    val decoderMs: Double,
)
