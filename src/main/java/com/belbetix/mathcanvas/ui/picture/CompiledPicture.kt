package com.belbetix.mathcanvas.ui.picture

/**
 * Result of compiling a Picture: HTML, SVG, errors, named knots, circles, plot
 * samples, and counts and boolean flags for diagnostics.
 */
data class CompiledPicture(
    val html: String,
    val svg: String,
    val errors: List<String>,
    val named: Map<String, Pair<Double, Double>>,
    val circles: List<Triple<Double, Double, Double>>,
    val plotSamples: List<Pair<Double, Double>>,
    val lineCount: Int,
    val moveCount: Int,
    val closedCount: Int,
    val hasDashed: Boolean,
    val hasClip: Boolean,
    val hasCubic: Boolean,
    val firstLine: Pair<Pair<Double, Double>, Pair<Double, Double>>?,
)
