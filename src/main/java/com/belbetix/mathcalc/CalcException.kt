package com.belbetix.mathcalc

/**
 * The failure constant's name doubles as the exception message.
 */
open class CalcException(val failure: Failure) : Exception(failure.name)

/** The time budget ran out; reported as [Failure.TOO_LONG]. */
class Timeout : CalcException(Failure.TOO_LONG)

/**
 * The calculation was called off from outside, by interrupting its thread. The interrupt stays
 * set, so every later [Budget.check] throws it again, past any catch that turns a failure into a
 * fallback; [MathCalc.calculate] hands it on to its caller.
 */
class Cancelled : CalcException(Failure.TOO_LONG)
