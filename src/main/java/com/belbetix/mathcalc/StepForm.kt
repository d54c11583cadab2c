package com.belbetix.mathcalc

/** Form of a step: an equation, a set of alternative equations, an inequality or a value. */
sealed class StepForm {
    /** `lhs = rhs`. */
    data class Equation(val lhs: Expr, val rhs: Expr) : StepForm()

    /** Several equations, any one of which may hold. */
    data class AnyOf(val equations: List<Equation>) : StepForm()

    /** `lhs rel rhs`. */
    data class Inequality(val lhs: Expr, val rel: Rel, val rhs: Expr) : StepForm()

    /** A bare value. */
    data class Value(val e: Expr) : StepForm()
}
