package com.belbetix.mathcalc

/**
 * The failure constant's name doubles as the exception message.
 */
class CalcException(val failure: Failure) : Exception(failure.name)
