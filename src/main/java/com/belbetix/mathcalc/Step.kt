/*
 * One step as LaTeX with its explanation; the body's mutable internal fields are left out of
 * data-class equality.
 */
package com.belbetix.mathcalc

data class Step(val latex: String, val why: StepText) {
  internal var form: StepForm? = null
  internal var widens: Boolean = false
  internal var narrows: Boolean = false
}
