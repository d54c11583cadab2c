package com.belbetix.mathcalc

/** A step's text: its key plus the arguments that go with it. */
data class StepText(
    val key: StepKey,
    val args: List<String> = emptyList(),
)
