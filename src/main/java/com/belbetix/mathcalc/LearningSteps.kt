package com.belbetix.mathcalc

import java.math.BigDecimal

/**
 * Worked steps for the machine-learning commands: entropy, cross entropy, KL divergence, mutual
 * information, softmax, gradient descent and the decision-process solvers (value iteration, policy
 * evaluation). Steps are only returned when at least two of them come out.
 */
object LearningSteps {

    /** The working for a learning command, or null — the worker's result stands unaccompanied. */
    fun of(c: Calculation, latex: String, assumptions: Assumptions): List<Step>? = try {
        // Fewer than two steps give null, so the result is shown without working, as the class
        // comment requires.
        Builder(c, latex, assumptions).build()?.takeIf { it.size >= 2 }
    } catch (_: CalcException) {
        null
    } catch (_: ArithmeticException) {
        null
    }

    private class Builder(
        val c: Calculation,
        val latex: String,
        val assumptions: Assumptions,
    ) {
        val out = ArrayList<Step>()

        /** An expression as LaTeX in the calculation's style. */
        fun l(e: Expr): String = Format.expr(e, c, true)

        /** An expression's value as the calculation writes it. */
        fun v(e: Expr): String = c.latexValue(e)

        /** The value with its relation: `= ` unless it is already written as an approximation. */
        fun eqv(e: Expr): String = v(e).let { if (it.startsWith("\\approx")) it else "= $it" }

        /** An operand in working position — a negation or a sum in multiplying seats needs its frame. */
        fun p(e: Expr): String = l(e).let {
            // Framing is by text: a leading minus, or a spaced plus or minus anywhere in the
            // LaTeX, puts the operand in parentheses.
            if (it.startsWith("-") || " + " in it || " - " in it) "\\left($it\\right)" else it
        }

        fun vector(entries: List<Expr>): String =
            entries.joinToString(",\\ ", "\\left(", "\\right)") { l(it) }

        fun step(shown: String, key: StepKey, vararg args: String) {
            out += Step(Steps.tidy(shown), StepText(key, args.map(Steps::tidy)))
        }

        fun build(): List<Step>? {
            val names = Learning.FUNCTIONS.keys + Learning.COMMANDS.keys
            val (name, args) = Learning.callOf(MathCalc.TOKEN.findAll(latex).map { it.value }.toList(), names)
                ?: return null
            // An empty argument means the call could not be split cleanly, so no working is
            // attempted.
            if (args.any { it.isEmpty() }) return null
            val flags = Flags(assumptions)
            if (name == "gradientdescent") {
                val o = c.outcome as? Outcome.Descent ?: return null
                descent(o, args.map { Learning.argument(it, flags) })
                return out
            }
            val a = args.map { arg -> Learning.argument(arg, flags) }
            when (name) {
                "softmax" -> {
                    val o = c.outcome as? Outcome.Expression ?: return null
                    softmax(a, o)
                    return out
                }
                "valueiteration" -> {
                    val o = c.outcome as? Outcome.DecisionProcess ?: return null
                    valueIteration(a, o)
                    return out
                }
                "policyevaluation" -> {
                    val o = c.outcome as? Outcome.Expression ?: return null
                    policyEvaluation(a, o)
                    return out
                }
                "entropy", "kldivergence", "crossentropy", "mutualinformation" -> {}
                else -> return null
            }
            val value = c.outcome as? Outcome.Value ?: return null
            information(name, a, value)
            return out
        }

        /** A column vector's entries in order, or a matrix's single row. */
        fun entriesOf(e: Expr): List<Expr>? = when {
            e !is Expr.Mat -> null
            e.columns == 1 -> e.rows.map { it[0] }
            e.size == 1 -> e.rows[0]
            else -> null
        }

        /** A softmax across entries: exponentiate, divide by the sum. */
        fun softmax(args: List<Expr>, o: Outcome.Expression) {
            // Symbolic entries leave the list empty, so of() returns null and only the result is
            // shown.
            val z = entriesOf(args[0])?.takeIf { e -> e.all { symbols(it).isEmpty() } } ?: return
            val result = entriesOf(o.result) ?: return
            val exps = z.map { Calculus.tidy(exp(it)) }
            val sum = Calculus.tidy(add(exps))
            step("z = ${vector(z)}", StepKey.START)
            step("e^{z} = ${vector(exps)}", StepKey.SOFTMAX_EXP)
            step("\\operatorname{softmax}(z)_i = \\frac{e^{z_i}}{${l(sum)}}", StepKey.SOFTMAX_DIVIDE)
            // The displayed result comes from the outcome, not from dividing the exponentials
            // built above.
            step("\\operatorname{softmax}(z) = ${vector(result)}", StepKey.RESULT)
            step("\\sum_i \\operatorname{softmax}(z)_i = 1", StepKey.SOFTMAX_CHECK)
        }

        /**
         * A missing base or the base e both print as the natural logarithm.
         */
        fun log(b: Expr?): String = if (b == null || b == Expr.E) "\\ln" else "\\log_{${l(b)}}"

        /** One summand: the weight times the logarithm of `of`, the argument always framed. */
        fun term(weight: Expr, of: Expr, b: Expr?): String =
            "${p(weight)}\\,${log(b)}${p(of).let { if (it.startsWith("\\left(")) it else "\\left($it\\right)" }}"

        /**
         * The informational measures: the defining sum over the outcomes, the relation to the
         * neighbouring quantities, and the value.
         */
        fun information(name: String, args: List<Expr>, o: Outcome.Value) {
            // When the value already carries its own steps or alternative values, nothing is added
            // here.
            if (o.steps.isNotEmpty() || o.others.isNotEmpty()) return
            val value = Learning.call(name, args)
            val all = args.map { (it as? Expr.Mat)?.rows?.flatten() }
            // A symbol in any matrix entry stops the working before any step is recorded.
            if (all.any { row -> row != null && row.any { e -> symbols(e).isNotEmpty() } }) return
            when (name) {
                "entropy" -> {
                    val pv = all[0] ?: return
                    val b = args.getOrNull(1)
                    step("p = ${vector(pv)}", StepKey.START)
                    val self = log(b)
                    // Zero probabilities contribute nothing to the sum.
                    val nonzero = pv.filter { informationNonzero(it) }
                    step(
                        "H(p) = -\\sum_i p_i $self p_i = " +
                            nonzero.joinToString(" + ") { term(it, informationInverse(it), b) },
                        StepKey.ENTROPY_SUM,
                    )
                    step("H(p) ${eqv(value)}", StepKey.RESULT)
                }
                "kldivergence", "crossentropy" -> {
                    val pv = all[0] ?: return
                    val qv = all[1] ?: return
                    val b = args.getOrNull(2)
                    step("p = ${vector(pv)},\\ q = ${vector(qv)}", StepKey.START)
                    // listOfNotNull drops a missing base, so entropy is called with the same
                    // arguments the user gave.
                    val entropyOfP = Learning.call("entropy", listOfNotNull(args[0], b))
                    if (name == "crossentropy") {
                        val self = log(b)
                        val nonzero = pv.indices.filter { informationNonzero(pv[it]) }
                        step(
                            "H(p, q) = -\\sum_i p_i $self q_i = " +
                                nonzero.joinToString(" + ") { term(pv[it], informationInverse(qv[it]), b) },
                            StepKey.CROSS_ENTROPY_SUM,
                        )
                        // Cross entropy is entropy plus divergence.
                        val kl = Learning.call("kldivergence", listOfNotNull(args[0], args[1], b))
                        // Both sides of the identity come from separate calls, so this line checks
                        // the sum shown above.
                        step("H(p, q) = H(p) + D(p \\| q) = ${p(entropyOfP)} + ${p(kl)}",
                            StepKey.INFO_CHECK)
                        step("H(p, q) ${eqv(value)}", StepKey.RESULT)
                    } else {
                        val self = log(b)
                        val nonzero = pv.indices.filter { informationNonzero(pv[it]) }
                        step(
                            "D(p \\| q) = \\sum_i p_i $self \\frac{p_i}{q_i} = " +
                                nonzero.joinToString(" + ") {
                                    // The quotient p_i / q_i is formed as p_i times q_i to the
                                    // power -1, then tidied.
                                    term(pv[it], Calculus.tidy(mul(pv[it], informationInverse(qv[it]))), b)
                                },
                            StepKey.KL_SUM,
                        )
                        val cross = Learning.call("crossentropy", listOfNotNull(args[0], args[1], b))
                        step("D(p \\| q) = H(p, q) - H(p) = ${p(cross)} - ${p(entropyOfP)}",
                            StepKey.INFO_CHECK)
                        step("D(p \\| q) ${eqv(value)}", StepKey.RESULT)
                    }
                }
                "mutualinformation" -> {
                    val joint = args[0] as? Expr.Mat ?: return
                    val b = args.getOrNull(1)
                    // Rows index x and columns index y: p(x) are the row sums, p(y) the column
                    // sums.
                    val px = joint.rows.map { Calculus.tidy(add(it)) }
                    val py = (0 until joint.columns).map { j ->
                        Calculus.tidy(add(joint.rows.map { it[j] }))
                    }
                    step("p(x, y) = ${l(joint)}", StepKey.START)
                    step("p(x) = ${vector(px)},\\ p(y) = ${vector(py)}", StepKey.MI_MARGINALS)
                    val terms = buildList {
                        for (i in joint.rows.indices) for (j in 0 until joint.columns) {
                            val pij = joint.rows[i][j]
                            if (!informationNonzero(pij)) continue
                            // Multiplying p(x, y) by 1 / (p(x) p(y)) gives the ratio inside the
                            // logarithm.
                            val ratio = informationInverse(Calculus.tidy(mul(px[i], py[j])))
                            add(term(pij, Calculus.tidy(mul(pij, ratio)), b))
                        }
                    }
                    step("I(X; Y) = \\sum_{x, y} p(x, y)\\,${log(b)}\\frac{p(x, y)}{p(x)\\,p(y)} = " +
                        terms.joinToString(" + "), StepKey.MI_SUM)
                    // Mutual information from the marginal and joint entropies.
                    val hx = Learning.call("entropy", listOfNotNull(LinAlg.column(px), b))
                    val hy = Learning.call("entropy", listOfNotNull(LinAlg.column(py), b))
                    val hxy = Learning.call("entropy", listOfNotNull(joint, b))
                    step("I(X; Y) = H(X) + H(Y) - H(X, Y) = ${p(hx)} + ${p(hy)} - ${p(hxy)}",
                        StepKey.INFO_CHECK)
                    step("I(X; Y) ${eqv(value)}", StepKey.RESULT)
                }
                else -> return
            }
        }

        private fun informationInverse(e: Expr): Expr = Calculus.tidy(pow(e, Expr.MINUS_ONE))

        /**
         * Only a literal numeric zero counts as zero; any other expression is kept as a term.
         */
        private fun informationNonzero(e: Expr): Boolean = !(e is Expr.Num && e.value.signum == 0)

        /** Exact values as a LaTeX tuple. */
        fun rationals(values: List<Rational>): String =
            values.joinToString(",\\ ", "\\left(", "\\right)") { l(num(it)) }

        fun matrix(rows: List<List<Rational>>): String =
            l(LinAlg.matrix(rows.map { r -> r.map { num(it) } }))

        /** Value iteration: three sweeps from the zero vector, `v_0` through `v_3`, then the greedy
         *  policy, its exact values and the optimal action values. */
        fun valueIteration(args: List<Expr>, o: Outcome.DecisionProcess) {
            val pr = Decisions.process(args)
            step("${(1..pr.m).joinToString(",\\ ") { "P_{$it} = ${matrix(pr.p[it - 1])}" }},\\ " +
                "R = ${matrix(pr.r)},\\ \\gamma = ${l(num(pr.gamma))}", StepKey.START)
            step("v_{k+1}(s) = \\max_a \\left[r(s, a) + \\gamma "
                + "\\sum_{s'} p(s' \\mid s, a)\\, v_k(s')\\right]", StepKey.MDP_BELLMAN)
            // Every sweep starts from v_0 = 0 in each of the n states.
            var vk = List(pr.n) { Rational.ZERO }
            val sweeps = buildList {
                add("v_{0} = ${rationals(vk)}")
                for (k in 1..3) {
                    // Null action values are dropped before taking the maximum; they are the
                    // entries shown as dashes in q*.
                    vk = Decisions.q(pr, vk).map { row -> row.filterNotNull().max() }
                    add("v_{$k} = ${rationals(vk)}")
                }
            }
            step(sweeps.joinToString(",\\ "), StepKey.MDP_SWEEPS)
            // Policy actions are 1-based and may list ties; the first is taken and made 0-based,
            // then shifted back for display.
            val policy = o.policy.map { it.first() - 1 }
            // The greedy policy's values: (I - gamma P_pi) v = r_pi.
            step("\\pi = \\left(${policy.joinToString(",\\ ") { "a_{${it + 1}}" }}\\right):\\ "
                + "v_\\pi = (I - \\gamma P_\\pi)^{-1} r_\\pi = ${vector(o.values)}", StepKey.MDP_EVALUATE)
            // The optimal action values; a missing entry is shown as a dash.
            val actionValues = o.actions.map { r -> r.map { it ?: Expr.Sym("\u2014") } }
            step("q^*(s, a) = ${l(LinAlg.matrix(actionValues))},\\ v^*(s) = \\max_a q^*(s, a)",
                StepKey.MDP_OPTIMAL)
            // Here every tied action is listed, joined with a slash.
            step("v^* = ${vector(o.values)},\\ \\pi^* = \\left(${o.policy.joinToString(",\\ ") { acts ->
                acts.joinToString(" / ") { "a_{$it}" }
            }}\\right)", StepKey.RESULT)
        }

        fun policyEvaluation(args: List<Expr>, o: Outcome.Expression) {
            val (pi, rPi) = Decisions.policyParts(args) ?: return
            // The last argument is the policy; the process is read from the arguments before it.
            val pr = Decisions.process(args.dropLast(1))
            step("${(1..pr.m).joinToString(",\\ ") { "P_{$it} = ${matrix(pr.p[it - 1])}" }},\\ " +
                "R = ${matrix(pr.r)},\\ \\gamma = ${l(num(pr.gamma))},\\ \\pi = " +
                l(args.last()), StepKey.START)
            step("P_\\pi = ${matrix(pi)},\\ r_\\pi = ${rationals(rPi)}", StepKey.MDP_POLICY_PARTS)
            // I - gamma P_pi, written out entrywise.
            val n = pr.n
            // Entry (s, t) is 1 on the diagonal, 0 elsewhere, minus gamma P_pi[s][t]; with gamma =
            // 1/2 and P_pi[0][0] = 1/2 the diagonal entry is 3/4.
            val mapped = List(n) { s ->
                List(n) { t -> (if (s == t) Rational.ONE else Rational.ZERO) - pr.gamma * pi[s][t] }
            }
            step("(I - \\gamma P_\\pi)\\, v_\\pi = r_\\pi:\\ ${matrix(mapped)} v_\\pi = ${rationals(rPi)}",
                StepKey.MDP_LINEAR)
            val result = entriesOf(o.result) ?: return
            step("v_\\pi = ${vector(result)}", StepKey.RESULT)
        }

        /**
         * Gradient descent: the symbolic gradient, its value at the start, the first update written out,
         * then the point the iteration reached and the minimum where one is known.
         */
        fun descent(o: Outcome.Descent, args: List<Expr>) {
            val f = args[0]
            val letters = o.letters
            val xs = letters.map { Expr.Sym(it) }
            // With one letter the start is the second argument itself; otherwise it must be a
            // vector with one entry per letter.
            val start = if (letters.size == 1) listOf(args[1]) else entriesOf(args[1]) ?: return
            val eta = args[2]
            // One partial derivative per letter.
            val gradient = xs.map { Calculus.tidy(Calculus.derivative(f, it)) }
            step("f = ${l(f)},\\ x_0 = ${descentPoint(start)},\\ \\eta = ${l(eta)}", StepKey.START)
            step("\\nabla f = ${descentPoint(gradient)}", StepKey.GD_GRADIENT)
            // The gradient at the start; the update is not shown while a symbol remains.
            val at = gradient.map {
                // Each letter is replaced by its start coordinate in turn before tidying.
                Calculus.tidy(letters.indices.fold(it) { acc, i -> acc.substitute(xs[i], start[i]) })
            }
            if (at.any { symbols(it).isNotEmpty() }) return
            // The first update: x_1 = x_0 - eta * grad f(x_0).
            val x1 = start.indices.map { i ->
                Calculus.tidy(add(start[i], mul(eta, at[i]).let(::neg)))
            }
            step(
                "x_1 = x_0 - \\eta \\nabla f(x_0) = ${descentPoint(start)} - ${p(eta)}\\cdot " +
                    (if (at.size == 1) p(at[0]) else descentPoint(at)) + " = ${descentPoint(x1)}",
                StepKey.GD_STEP,
            )
            // The iteration count of the last table row and the point it reached.
            val last = o.table.rows.last()
            // The first column holds the iteration number; it is read as a Number and truncated to
            // a whole count.
            val k = (last[0] as Number).toDouble().toLong()
            o.point?.let { reached ->
                val shown = reached.map { Format.decimal(BigDecimal(it), c, true) }
                step("x_{$k} \\approx " + (shown.singleOrNull()
                    ?: shown.joinToString(",\\ ", "\\left(", "\\right)")), StepKey.RESULT)
            }
            // The minimum is optional; its coordinates are looked up by letter in the same order
            // as the gradient.
            o.minimum?.let { m ->
                step("\\nabla f = 0:\\ " + descentPoint(letters.map { m.at.getValue(it) }) +
                    ",\\ f ${eqv(m.value)}", StepKey.GD_MINIMUM)
            }
        }

        private fun descentPoint(values: List<Expr>): String =
            values.singleOrNull()?.let { l(it) } ?: vector(values)
    }
}
