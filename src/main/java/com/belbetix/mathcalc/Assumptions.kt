package com.belbetix.mathcalc

/** Readings chosen for inputs that can be understood more than one way. Each flag corresponds to
 *  one [Ambiguity]; [flipped] toggles it and [takes] reports its current setting. All flags default
 *  to false. */
data class Assumptions(
    val degrees: Boolean = false,                // angles are read as degrees rather than radians
    val naturalLog: Boolean = false,             // `log` is read as the natural log
    val powerOfFunction: Boolean = false,
    val eLetter: Boolean = false,                // a bare `e` is Euler's constant, not a variable
    val iLetter: Boolean = false,                // a bare `i` is the imaginary unit, not a variable
) {
    /**
     * Returns a copy with one flag toggled, so flipping the same ambiguity twice gives back an
     * equal value. The when is exhaustive, so any new Ambiguity needs a branch here and in takes.
     */
    fun flipped(a: Ambiguity) = when (a) {
        Ambiguity.ANGLES -> copy(degrees = !degrees)
        Ambiguity.LOG -> copy(naturalLog = !naturalLog)
        Ambiguity.FUNCTION_POWER -> copy(powerOfFunction = !powerOfFunction)
        Ambiguity.E -> copy(eLetter = !eLetter)
        Ambiguity.I -> copy(iLetter = !iLetter)
    }

    /**
     * Reads the same flag that flipped toggles for each ambiguity.
     */
    fun takes(a: Ambiguity): Boolean = when (a) {
        Ambiguity.ANGLES -> degrees
        Ambiguity.LOG -> naturalLog
        Ambiguity.FUNCTION_POWER -> powerOfFunction
        Ambiguity.E -> eLetter
        Ambiguity.I -> iLetter
    }
}
