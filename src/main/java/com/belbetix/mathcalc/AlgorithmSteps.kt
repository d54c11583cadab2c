/*
 * Turns a finished Calculation into LaTeX steps, each paired with a StepText key, for recurrence
 * analyses, growth comparisons and Huffman codes. Each call to of makes a fresh Builder. Its build
 * method picks a handler from the outcome type. The handler appends steps to the shared out list
 * through step, which tidies the shown LaTeX and every text argument.
 */
package com.belbetix.mathcalc

import java.math.BigInteger

// Worked steps for divide-and-conquer recurrences, growth comparisons and Huffman codes.
internal object AlgorithmSteps {

    // An outcome with nothing to show, or fewer than two steps, yields null rather than an error.
    fun of(c: Calculation): List<Step>? = try {
        Builder(c).build()?.takeIf { it.size >= 2 }
    } catch (e: CalcException) {
        // The Builder is dropped on failure, so any steps already collected are discarded along
        // with it.
        null
    } catch (e: ArithmeticException) {
        null
    }

    /**
     * Holds the state of one call: out only grows across the handlers and is never cleared.
     */
    private class Builder(val c: Calculation) {
        val out = ArrayList<Step>()

        fun latex(e: Expr) = Format.expr(e, c, true)
        fun step(shown: String, key: StepKey, vararg args: String) {
            out.add(Step(Steps.tidy(shown), StepText(key, args.map(Steps::tidy))))
        }

        fun build(): List<Step>? {
            // The else branch returns null without adding a step, so of gives null for any other
            // outcome.
            when (val o = c.outcome) {
                is Outcome.DivideAndConquer -> recurrence(o.analysis)
                is Outcome.Growth -> growth(o.growth)
                is Outcome.HuffmanCode -> huffman(o.code)
                else -> return null
            }
            return out
        }

        // The recurrence written out, each subproblem size as a fraction of n.
        fun written(a: DivideConquer.Analysis): String {
            val n = a.variable
            // Each term is a coefficient and a size factor, and a coefficient of one is left out,
            // so (2, 1/2) for T and n reads 2\,T\left(\frac{n}{2}\right).
            val calls = a.terms.joinToString(" + ") { (k, b) ->
                val coefficient = if (k.isOne) "" else "${latex(k)}\\,"
                coefficient + "${a.function}\\left(${size(n, b)}\\right)"
            }
            // A zero driving function is left off the recurrence entirely.
            val f = if (a.driving.isZero) "" else " + ${latex(a.driving)}"
            return "${a.function}(${n}) = $calls$f"
        }

        /**
         * Expects b to be rational. A numerator of one is dropped, so 1/2 shows as \frac{n}{2} and
         * 3/4 as \frac{3n}{4}.
         */
        fun size(n: String, b: Expr): String = rational(b)!!.let {
            if (it.num == BigInteger.ONE) "\\frac{$n}{${it.den}}" else "\\frac{${it.num}$n}{${it.den}}"
        }

        // Approximate decimal value for display.
        fun digits(e: Expr) = Algorithms.decimal(Precise.digits(e, 4, false).re, c, true)

        fun theta(e: Expr) = "\\Theta\\left(${latex(e)}\\right)"

        // --- the recurrence ----------------------------------------------------

        fun recurrence(a: DivideConquer.Analysis) {
            val n = Expr.Sym(a.variable)
            step(written(a), StepKey.START)

            if (a.method == DivideConquer.Method.MASTER) {
                // Several distinct sizes end the steps here, before any parts or result step.
                if (a.gap == DivideConquer.Gap.SEVERAL_SIZES) {
                    step(a.terms.joinToString(",\\ ") { (_, b) -> size(a.variable, b) },
                        StepKey.MASTER_SEVERAL)
                    return
                }
                // single() requires exactly one term on this path.
                val (k, b) = a.terms.single()
                // The Master theorem's b is the reciprocal of the size factor.
                val bb = Calculus.tidy(pow(b, Expr.MINUS_ONE))
                step("a = ${latex(k)},\\ b = ${latex(bb)},\\ f(${a.variable}) = ${latex(a.driving)}",
                    StepKey.MASTER_PARTS)
                // Without a critical exponent the steps stop, so no result step follows.
                val critical = a.critical ?: return
                // An exact Num exponent is written out as a tidied power of n; otherwise its
                // decimal approximation is shown.
                step(
                    "${a.variable}^{\\log_{${latex(bb)}} ${latex(k)}} " + if (critical is Expr.Num)
                        "= ${latex(Calculus.tidy(pow(n, critical)))}" else "\\approx ${a.variable}^{${digits(critical)}}",
                    StepKey.MASTER_CRITICAL,
                )
                // The pair gives f as n^p times (log₂ n)^q; null stands for f = 0, and zeros fill
                // p and q.
                val (p, q) = a.drivingOrder ?: (Expr.ZERO to Expr.ZERO)
                val fOrder = if (a.drivingOrder == null) "f(${a.variable}) = 0"
                    else "f(${a.variable}) = ${theta(order(n, p, q))}"
                // The gap is checked first, so it wins over any case number.
                when {
                    a.gap == DivideConquer.Gap.BETWEEN_CASES_1_AND_2 ->
                        step(fOrder, StepKey.MASTER_GAP, latex(q))
                    a.case == 1 -> step(fOrder, StepKey.MASTER_CASE_1)
                    a.case == 2 -> step(fOrder, StepKey.MASTER_CASE_2, latex(q))
                    // Case 3 relies on regularity being present.
                    a.case == 3 -> step(fOrder, StepKey.MASTER_CASE_3, latex(a.regularity!!))
                }
            } else {
                // Akra–Bazzi: find p, then read the order off the integral.
                val p = a.critical?.let(this::latex)
                    ?: a.criticalDigits?.let { "p \\approx ${Algorithms.decimal(it, c, true)}" }
                    ?: ""
                val sum = a.terms.joinToString(" + ") { (k, b) ->
                    "${if (k.isOne) "" else "${latex(k)}\\cdot "}\\left(${latex(b)}\\right)^{p}"
                }
                step("$sum = 1,\\ ${if (a.critical != null) "p = $p" else p}", StepKey.AKRA_P)
                // A missing integral stops the steps before the result.
                val integral = a.integral ?: return
                step("\\int_{1}^{${a.variable}} \\frac{g(u)}{u^{p+1}}\\,du = ${theta(integral)}",
                    StepKey.AKRA_INTEGRAL)
            }
            // Both methods share this final step, which is skipped when no order was found.
            val order = a.order ?: return
            step("${a.function}(${a.variable}) = ${theta(order)}", StepKey.RESULT)
        }

        /**
         * With p = 1 and q = 1 this gives n times log₂ n.
         */
        fun order(n: Expr, p: Expr, q: Expr): Expr =
            Calculus.tidy(mul(pow(n, p), pow(fn(Func.LOG, num(2), n), q)))

        // --- asymptotic growth --------------------------------------------------

        fun growth(g: Asymptotics.Growth) {
            val x = g.variable
            // Limit k compares the k-th and (k+1)-th functions in g.order, so the limits pair up
            // consecutive entries.
            g.limits.forEachIndexed { k, l ->
                val f = g.functions[g.order[k]]; val h = g.functions[g.order[k + 1]]
                step("\\lim_{$x \\to \\infty} \\frac{${latex(f)}}{${latex(h)}} = ${latex(l)}", StepKey.GROWTH_LIMIT)
                if (!g.sorted) {
                    // Classify by the limit: infinite, zero or finite.
                    when {
                        l == Expr.INF -> step("${latex(f)} \\in \\omega\\left(${latex(h)}\\right)", StepKey.GROWTH_INFINITE)
                        l.isZero -> step("${latex(f)} \\in o\\left(${latex(h)}\\right)", StepKey.GROWTH_ZERO)
                        else -> step("${latex(f)} \\in \\Theta\\left(${latex(h)}\\right)", StepKey.GROWTH_FINITE)
                    }
                }
            }
            // A zero limit links neighbours with ≺, any other with ≍, so limits [0, 2] read f₁ ≺
            // f₂ ≍ f₃.
            if (g.sorted) step(g.order.indices.joinToString("") { k ->
                val sep = if (k == 0) "" else if (g.limits[k - 1].isZero) " \\prec " else " \\asymp "
                sep + latex(g.functions[g.order[k]])
            }, StepKey.RESULT)
        }

        // --- the coding trees ---------------------------------------------------

        fun huffman(h: Huffman.Code) {
            // Merges address nodes by index: the original symbols first, then each merged node
            // appended in merge order. The copies therefore grow as the merges run.
            val names = h.symbols.toMutableList(); val weights = h.weights.toMutableList()
            h.merges.forEach { m ->
                step("${latex(weights[m.first])} + ${latex(weights[m.second])} = ${latex(m.weight)}",
                    StepKey.HUFFMAN_MERGE, latex(weights[m.first]), latex(weights[m.second]))
                names.add("${names[m.first]}${names[m.second]}"); weights.add(m.weight)
            }
            step(h.symbols.indices.joinToString(",\\ ") {
                "\\text{${h.symbols[it]}} \\mapsto \\texttt{${h.codes[it]}}"
            }, StepKey.HUFFMAN_CODES)
            // latexValue may already begin with \approx; otherwise "= " is put in front.
            step("L = \\sum p_i\\,l_i = ${latex(h.average)},\\ H " +
                c.latexValue(h.entropy).let { if (it.startsWith("\\approx")) it else "= $it" },
                StepKey.HUFFMAN_AVERAGE)
        }

    }
}
