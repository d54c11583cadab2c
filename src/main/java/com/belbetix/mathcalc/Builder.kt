package com.belbetix.mathcalc

/**
 * The worked steps of the plain modes: an equation brought to standard form and solved by the
 * zero-product rule or the quadratic formula, a derivative, an antiderivative, and a value or form
 * worked out. [result] is the calculation of [latex].
 */
internal class Builder(private val result: Calculation, private val latex: String) {

    private val out = ArrayList<Step>()

    private fun l(e: Expr) = Format.expr(e, result, true)

    private fun step(shown: String, key: StepKey, vararg args: String) {
        out += Step(Steps.tidy(shown), StepText(key, args.toList()))
    }

    /** The steps for [statements], or null when these modes have none to show. */
    fun build(statements: List<Statement>): List<Step>? {
        val s = statements.singleOrNull() ?: return null
        val sides = s.sides.filterNotNull().map { Calculus.evaluate(it) }
        step(latex, StepKey.START)
        when (val o = result.outcome) {
            is Outcome.Solved -> {
                if (sides.size != 2 || s.relations != listOf(Rel.EQ)) return null
                solve(Calculus.tidy(sides[0].minus(sides[1])), Expr.Sym(o.solutions.variable), o.solutions)
            }
            is Outcome.Expression -> {
                val f = sides.singleOrNull() ?: return null
                when (result.mode) {
                    Mode.DERIVATIVE -> {
                        val x = Expr.Sym(result.choice?.letter ?: symbols(f).firstOrNull() ?: return null)
                        val raw = Calculus.diff(f, x)
                        step("\\frac{d}{d${x.name}}\\left(${l(f)}\\right) = ${l(raw)}", StepKey.DERIVATIVE_OF)
                        if (raw != o.result) step(l(o.result), StepKey.SIMPLIFY)
                    }
                    Mode.INTEGRAL -> {
                        val x = result.choice?.letter ?: symbols(f).firstOrNull() ?: return null
                        step("\\int ${l(f)}\\,d$x = ${l(o.result)}", StepKey.INTEGRAL_TABLE)
                        step("${l(o.result)} + C", StepKey.PLUS_C)
                    }
                    Mode.EXPAND -> step(l(o.result), StepKey.MULTIPLY_OUT)
                    else -> step(l(o.result), StepKey.SIMPLIFY)
                }
            }
            is Outcome.Factored -> step(l(o.result), StepKey.FACTOR_SIDE)
            else -> return null
        }
        return out
    }

    /** An equation f = 0 in [x]: standard form, then factors or the quadratic formula. */
    private fun solve(f0: Expr, x: Expr.Sym, solutions: Solutions) {
        val f = Calculus.tidy(Algebra.expand(f0))
        val c = Solve.coefficientsIn(f, x)
        if (c == null || c.size < 2 || c.any { symbols(it).isNotEmpty() }) return
        step("${l(f)} = 0", StepKey.STANDARD_FORM)
        if (c.size == 2) {
            step("${x.name} = ${l(Calculus.tidy(neg(c[0]).div(c[1])))}", StepKey.ISOLATE)
            return
        }
        val factors = Algebra.factor(f)?.first?.let { if (it is Expr.Mul) it.factors else listOf(it) }
            ?.filter { has(it, x) }
        if (factors != null && factors.size > 1 && factors.all { degree(it, x) == 1 }) {
            step("${factors.joinToString("") { "\\left(${l(it)}\\right)" }} = 0", StepKey.FACTOR_SIDE)
            val sorted = factors.sortedWith(BuilderZeroProductComparator())
            step(sorted.joinToString(" \\lor ") { "${l(it)} = 0" }, StepKey.ZERO_PRODUCT)
        } else if (c.size == 3) {
            val d = Calculus.tidy(add(mul(c[1], c[1]), mul(num(-4), c[2], c[0])))
            step("D = b^{2} - 4ac = ${l(d)}", StepKey.DISCRIMINANT)
            step("${x.name} = \\frac{-b \\pm \\sqrt{D}}{2a}", StepKey.QUADRATIC_FORMULA)
        }
        if (solutions.values.isNotEmpty())
            step(solutions.values.joinToString(",\\ ") { "${x.name} = ${l(it)}" }, StepKey.SOLUTIONS)
        else step("${x.name} \\in \\emptyset", StepKey.NO_REAL_SOLUTION)
    }

    /** The degree of [e] as a polynomial in [x]; 0 when it is not one. */
    fun degree(e: Expr, x: Expr.Sym): Int =
        Solve.coefficientsIn(Algebra.expand(e), x)?.let { it.size - 1 } ?: 0

    companion object {
        /** The root of a linear factor a·x + b, or 0 when it has none that is a number. */
        fun zeroProductRoot(e: Expr): Double {
            val x = symbols(e).singleOrNull() ?: return 0.0
            val c = Solve.coefficientsIn(Algebra.expand(e), Expr.Sym(x)) ?: return 0.0
            if (c.size != 2) return 0.0
            return Numeric.value(Calculus.tidy(neg(c[0]).div(c[1]))) ?: 0.0
        }
    }
}
