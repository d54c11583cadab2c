package com.belbetix.mathcalc

/** The verdict of a second-derivative test at a critical point. */
enum class CriticalKind { MINIMUM, MAXIMUM, SADDLE, UNDECIDED }
