package com.belbetix.mathcalc

// Steps for the PDE outcomes.
//
// A classification shows the equation as read, its coefficients, the discriminant, the
// type (or the regions of a classification that changes type) and, where there is one,
// the characteristic equation, the new variables and the canonical form.
//
// A separated solution shows the method's own bookkeeping: the equation with its
// conditions, the steady state, the separation, each boundary value problem with its
// eigenvalues, the leftover factor, the superposition, the Fourier coefficients, the
// checks of the partial sums and then the assembly.
//
// Formulas are printed with Format.expr and simplified with Calculus.tidy.
internal object PdeSteps {

    private class Builder(val c: Calculation) {

        val out = ArrayList<Step>()

        fun latex(e: Expr) = Format.expr(e, c, true)

        fun step(shown: String, key: StepKey) {
            out += Step(Steps.tidy(shown), StepText(key))
        }

        /** A term `coeff · what`, unsigned, in the spelling a reader writes by hand. */
        fun term(co: Expr, what: Expr): String {
            val w = latex(what)
            return when {
                isOne(co) -> w
                // a coefficient of minus one leaves only the sign
                LinAlg.isNull(tidy(co + Expr.ONE)) -> "-$w"
                // A number goes straight before its marker, as 3u_{xx}. A sum is wrapped, as (x +
                // 1)u_{xx}. Anything else gets a thin space.
                co is Expr.Num -> latex(co) + w
                co is Expr.Add -> "\\left(" + latex(co) + "\\right)" + w
                else -> latex(co) + "\\," + w
            }
        }

        fun parenthesized(e: Expr): String {
            val it = latex(e)
            // anything that begins with a minus or joins two terms
            return if (it.startsWith("-") || " + " in it || " - " in it) "\\left($it\\right)" else it
        }

        /**
         * The leading minus of a later term becomes the joining sign. For example, "a", "-b", "c"
         * gives "a - b + c". No terms at all gives "0".
         */
        fun signed(terms: List<String>): String = when {
            terms.isEmpty() -> "0"
            else -> terms.drop(1).fold(terms[0]) { acc, s ->
                if (s.startsWith("-")) "$acc - ${s.substring(1)}" else "$acc + $s"
            }
        }

        /** Terms joined with their own signs, never a doubled one. */
        fun joined(terms: List<Expr>): String = signed(terms.map(::latex))

        fun type(k: Pde.Classification): List<Step> {
            val q = k.coefficients
            // a·u_xx + b·u_xy + c·u_yy + d·u_x + e·u_y + f·u = g, every coefficient sitting
            // with its marker (bare for one, left out for zero). Terms are joined with
            // their own signs
            val terms = listOf(
                q.a to Pde.marker(q.x + q.x),
                q.b to Pde.marker(q.x + q.y),
                q.c to Pde.marker(q.y + q.y),
                q.d to Pde.marker(q.x),
                q.e to Pde.marker(q.y),
                q.f to Expr.Sym("u"),
            ).filterNot { isZero(it.first) }.map { (co, what) -> term(co, what) }
            step("${signed(terms)} = ${latex(q.g)}", StepKey.START)

            step("a = ${latex(q.a)},\\ b = ${latex(q.b)},\\ c = ${latex(q.c)}", StepKey.PDE_COEFFICIENTS)
            step("b^{2} - 4ac = ${latex(k.discriminant)}", StepKey.PDE_DISCRIMINANT)

            val sign = mapOf(Rel.GT to ">", Rel.EQ to "=", Rel.LT to "<")
            val name = mapOf(
                Pde.Type.HYPERBOLIC to StepKey.PDE_HYPERBOLIC,
                Pde.Type.PARABOLIC to StepKey.PDE_PARABOLIC,
                Pde.Type.ELLIPTIC to StepKey.PDE_ELLIPTIC,
            )
            val single = k.type
            if (single != null) {
                val rel = when (single) {
                    // The relation follows the type: hyperbolic means the discriminant is
                    // positive, parabolic zero, elliptic negative.
                    Pde.Type.HYPERBOLIC -> ">"; Pde.Type.PARABOLIC -> "="; Pde.Type.ELLIPTIC -> "<"
                }
                step("${latex(k.discriminant)} $rel 0", name.getValue(single))
            } else for (r in k.regions) {
                val disc = latex(k.discriminant)
                // Only GT, EQ and LT have a sign here.
                val rel = sign.getValue(r.relation)
                val where = when {
                    r.set != null -> "\\iff " + c.latex(r.set)
                    r.points.isNotEmpty() -> "\\iff " + Format.name(r.letter!!, true) +
                        " = " + r.points.joinToString(",\\ ") { latex(it) }
                    else -> ""
                }
                step("$disc $rel 0 $where", name.getValue(r.type))
            }

            // Without a canonical form the steps end at the type.
            val f = k.canonical ?: return out
            if (f.characteristic.isNotEmpty()) {
                val lam = Expr.Sym("\\lambda")
                // The characteristic equation is a·λ² − b·λ + c = 0. For example, u_xx − u_yy has
                // a = 1, b = 0, c = −1, giving λ² − 1 = 0 and λ = 1, −1.
                val eq = tidy(add(mul(q.a, lam.pow(Expr.TWO)), mul(neg(q.b), lam), q.c))
                step(
                    "${latex(eq)} = 0:\\ \\lambda = ${f.characteristic.joinToString(",\\ ") { latex(it) }}",
                    StepKey.PDE_CHARACTERISTIC,
                )
            }
            step("\\xi = ${latex(f.xi)},\\ \\eta = ${latex(f.eta)}", StepKey.PDE_NEW_VARIABLES)
            step(
                "${joined(f.terms)} = ${latex(f.rhs)}",
                StepKey.PDE_CANONICAL,
            )
            return out
        }

        fun series(s: Pde.Separated): List<Step> {
            val t = Expr.Sym(s.t)
            val x = s.x

            val equation = when (s.kind) {
                // The wave equation shows the square of its constant, so the constant is the
                // speed, not its square.
                Pde.Kind.HEAT -> "u_{t} = ${term(s.constant!!, Pde.marker("xx"))}"
                Pde.Kind.WAVE -> "u_{tt} = ${term(tidy(s.constant!!.pow(Expr.TWO)), Pde.marker("xx"))}"
                Pde.Kind.LAPLACE -> "u_{xx} + u_{yy} = 0"
            }
            step("$equation,\\ ${s.given.joinToString(",\\ ") { condition(s, it) }}", StepKey.START)

            // The nonhomogeneous boundary values are removed first through the steady state
            s.steady?.let { v ->
                val v2 = "v(x) = ${latex(v)}"
                step(
                    "$v2,\\ u = v + w,\\ w(0, t) = w(${latex(s.length)}, t) = 0",
                    StepKey.PDE_STEADY_STATE,
                )
            }

            // Without coefficients only the terms are shown
            if (s.coefficients.isEmpty()) {
                // With no coefficients the series is not built. Only the terms are shown, or zero
                // when there is no sum.
                val assembled = if (s.sum() != null) joined(s.terms) else "0"
                step("u = $assembled", StepKey.RESULT)
                return out
            }

            // The first eigenpair decides the separation line and the time factor.
            val e = s.eigen.first()
            step(
                when (s.kind) {
                    Pde.Kind.HEAT -> "u = X(x)\\,T(t):\\ \\frac{T'}{${over(s.constant!!)}} = \\frac{X''}{X} = -\\lambda"
                    Pde.Kind.WAVE -> "u = X(x)\\,T(t):\\ \\frac{T''}{${over(tidy(s.constant!!.pow(Expr.TWO)))}} = \\frac{X''}{X} = -\\lambda"
                    Pde.Kind.LAPLACE -> if (e.variable == x)
                        "u = X(x)\\,Y(y):\\ \\frac{X''}{X} = -\\frac{Y''}{Y} = -\\lambda"
                    else
                        "u = X(x)\\,Y(y):\\ \\frac{Y''}{Y} = -\\frac{X''}{X} = -\\lambda"
                },
                StepKey.PDE_SEPARATE,
            )

            // one line per eigenpair, in the order given
            for (ei in s.eigen) {
                val fn = if (ei.variable == x) "X" else "Y"
                val ends = seriesEnd(fn, "0", ei.left) + " = " + seriesEnd(fn, latex(ei.length), ei.right) + " = 0"
                // An eigenpair with a constant eigenfunction starts at n = 0, all others at n = 1.
                val range = if (ei.constant) "n = 0, 1, 2, \\ldots" else "n = 1, 2, 3, \\ldots"
                step(
                    "$fn'' + \\lambda $fn = 0,\\ $ends:\\ \\lambda_{n} = ${latex(ei.lambda)},\\ ${fn}_{n} = ${latex(ei.function)},\\ $range",
                    StepKey.PDE_EIGENVALUES,
                )
            }

            step(
                when (s.kind) {
                    Pde.Kind.HEAT -> "T_{n} = ${latex(neg(mul(s.constant!!, e.lambda, t)).exp())}"
                    Pde.Kind.WAVE -> {
                        val w = mul(s.constant!!, e.frequency, t)
                        "T_{n} = a_{n}\\cos\\left(${latex(w)}\\right) + b_{n}\\sin\\left(${latex(w)}\\right)"
                    }
                    // For Laplace, each coefficient is paired with its eigenpair in order. The
                    // other factor is the coefficient's factor divided by that eigenfunction. zip
                    // stops at the shorter list.
                    Pde.Kind.LAPLACE -> s.coefficients.zip(s.eigen).joinToString(",\\ ") { (k, ei) ->
                        val where = if (ei.variable == x) "Y" else "X"
                        "${where}_{n} = ${latex(tidy(k.factor.div(ei.function)))}"
                    }
                },
                StepKey.PDE_OTHER_FACTOR,
            )

            step("u = ${latex(s.series)}", StepKey.PDE_SUPERPOSE)

            for (k in s.coefficients) {
                // Indices the general formula does not cover follow it, and the n = 0 value comes
                // last.
                val except = k.exceptions.joinToString("") { (n, value) ->
                    ",\\ ${k.name}_{$n} = ${latex(value)}"
                } + (k.zero?.let { ",\\ ${k.name}_{0} = ${latex(it)}" } ?: "")
                step(
                    "${k.name}_{n} = ${latex(k.weight)}${latex(k.integral)} = ${latex(k.formula)}$except",
                    StepKey.PDE_FOURIER_COEFFICIENTS,
                )
            }
            for (k in s.checks) {
                // A check is shown through the condition it tests. It counts as a derivative
                // condition when it carries a derivative.
                val cond = condition(s, Pde.Given(k.variable, k.point, k.value, k.derivative != null))
                // An exact check needs no bound. Otherwise the partial sum must come within
                // digit·10^exponent of the value at the sampled points.
                if (k.exact) step(cond, StepKey.PDE_FINITE)
                else {
                    // The sampled variable is the one the condition leaves free: t for a condition
                    // at fixed x, x otherwise.
                    val other = Format.name(if (k.variable == x) s.t else x, true)
                    val pts = k.points.joinToString(",\\ ") { latex(it) }
                    val at = if (k.letters.isEmpty()) "" else
                        ",\\ ${k.letters.joinToString(" = ") { Format.name(it, true) }} = ${k.samples.joinToString(",\\ ") { c.latexValue(it) }}"
                    step(
                        "\\left|S_{${k.terms}} - ${parenthesized(k.value)}\\right| < ${k.digit} \\cdot 10^{${k.exponent}},\\ $other = $pts$at",
                        StepKey.PDE_PARTIAL_SUMS,
                    )
                }
            }
            // without a sum the shown terms are only the start of the series
            val assembled = s.sum()?.let { "u = ${joined(s.terms)}" }
                ?: "u = ${joined(s.terms)} + \\ldots"
            step(assembled, StepKey.RESULT)
            return out
        }

        fun condition(s: Pde.Separated, g: Pde.Given): String {
            val lhs = if (g.derivative) "u_{${g.variable}}" else "u"
            // Arguments are always written in the order x, then t.
            val args = if (g.variable == s.x) "${latex(g.point)}, ${s.t}" else "${s.x}, ${latex(g.point)}"
            return "$lhs($args) = ${latex(g.value)}"
        }

        private fun tidy(e: Expr): Expr = Calculus.tidy(e)

        /**
         * A factor of one is left out, giving T'/T.
         */
        private fun over(k: Expr) = if (isOne(k)) "T" else "${latex(k)}\\,T"

        private fun seriesEnd(name: String, at: String, end: Pde.End) = when (end) {
            // A Neumann end shows the derivative; any other end shows the value.
            Pde.End.NEUMANN -> "$name'($at)"
            else -> "$name($at)"
        }
    }

    // fewer than two steps say nothing the outcome does not
    fun of(c: Calculation): List<Step>? = try {
        // A CalcException or ArithmeticException while building yields no steps instead of a
        // failure.
        when (val o = c.outcome) {
            is Outcome.PdeType -> Builder(c).type(o.classification)
            is Outcome.PdeSeries -> Builder(c).series(o.solution)
            else -> null
        }
    } catch (_: CalcException) {
        null
    } catch (_: ArithmeticException) {
        null
    }?.takeIf { it.size >= 2 }
}
