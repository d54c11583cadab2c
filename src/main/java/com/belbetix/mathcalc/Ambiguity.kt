package com.belbetix.mathcalc

// Kinds of notation in the input that can be read more than one way.
enum class Ambiguity { ANGLES, LOG, FUNCTION_POWER, E, I }
