package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Step
import com.belbetix.mathcalc.Steps

/** Symbolic steps for the card's row — empty on failure, never a throw. */
internal fun stepsOf(reading: String, c: Calculation): List<Step> =
    runCatching { Steps.of(reading, c.choice, c.assumptions) }.getOrDefault(emptyList())
