package com.belbetix.mathcanvas.canvas

/**
 * The recogniser's thresholds. A gesture is accepted either as a zigzag or as a dense-corner scribble.
 * [minMultiplicity] ≤ 0 disables the dense-corner branch.
 */
data class ScribbleRules(
    val minPasses: Int,
    val minAmplitudeDp: Float,
    val minAxisConcentration: Float,
    val maxPitchRatio: Float,
    val maxPitchDp: Float,
    val maxOpening: Float,
    val minDensity: Float,
    val minLengthDp: Float,
    /** Minimum run multiplicity for the dense-corner branch; ≤ 0 disables it entirely. */
    val minMultiplicity: Float,
    val minDenseDensity: Float,
    val minDenseLengthDp: Float,
    val coverage: Float,
) {

    /** Whether these features pass either the zigzag or the dense-corner test. */
    fun accepts(f: ScribbleFeatures): Boolean {
        // All eight zigzag tests must hold at once: passes, amplitude, axis concentration, density
        // and length are lower bounds, while pitch ratio, pitch and opening are upper bounds.
        val zigzagScribble = f.passes >= minPasses &&
            f.amplitudeDp >= minAmplitudeDp &&
            f.axisConcentration >= minAxisConcentration &&
            f.pitchRatio <= maxPitchRatio &&
            f.pitchDp <= maxPitchDp &&
            f.opening <= maxOpening &&
            f.density >= minDensity &&
            f.lengthDp >= minLengthDp
        // The minMultiplicity check comes first, so a rule set with minMultiplicity ≤ 0 never
        // accepts here, whatever the gesture's multiplicity.
        val denseCornerScribble = minMultiplicity > 0f &&
            f.multiplicity >= minMultiplicity &&
            f.density >= minDenseDensity &&
            f.lengthDp >= minDenseLengthDp
        // Passing either branch is enough.
        return zigzagScribble || denseCornerScribble
    }
}
