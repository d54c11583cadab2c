/*
 * Declares a private set of five StepKey values under the class StepsKt.
 */
@file:JvmName("StepsKt")

package com.belbetix.mathcalc

private val KEPT = setOf(StepKey.CHECK, StepKey.FALSE_SOLUTION, StepKey.EXCLUDED, StepKey.SIDES_EQUAL, StepKey.ALWAYS)
