/*
 * Turns a finished calculation into the list of steps shown for statistics results: hypothesis
 * tests, confidence intervals, regression fits, and stationary or n-step Markov distributions.
 * StatSteps.of creates a one-shot Builder, whose build method picks a section method from the
 * outcome and mode. Each section method appends to the shared list out, in display order. Section
 * methods that call row or coefficient first store their StatResult in r, and those helpers read
 * it. A missing quantity or an arithmetic error makes of return null rather than a partial list.
 */
package com.belbetix.mathcalc

/**
 * Derives the shown work for the statistics commands.
 *
 * Each step restates values of the [StatResult] the engine already computed. Commands
 * without a step form return null.
 */
internal object StatSteps {

    /**
     * A CalcException, such as the one row throws when a quantity is absent, or an
     * ArithmeticException, discards every step built so far and yields null.
     */
    fun of(c: Calculation, latex: String): List<Step>? = try {
        // Fewer than two steps show no work, so they are not handed on.
        Builder(c, latex).build()?.takeIf { it.size >= 2 }
    } catch (e: CalcException) {
        null
    } catch (e: ArithmeticException) {
        null
    }

    private class Builder(val c: Calculation, val latex: String) {

        /**
         * Steps are shown in the order they are added, so each section method appends its lines in
         * reading order.
         */
        val out = ArrayList<Step>()
        /**
         * row and coefficient read this field, so the test, interval and fit methods assign it
         * before their first lookup. The Markov paths never assign it and never call those
         * helpers.
         */
        lateinit var r: StatResult

        // -- helpers -----------------------------------------------------------

        fun l(e: Expr): String = Format.expr(e, c, true)

        /**
         * Unlike l, which formats the expression itself, this gives the evaluated value, which may
         * begin with \approx.
         */
        fun v(e: Expr): String = c.latexValue(e)

        /** A value that already starts with "\approx" keeps it; otherwise an equals
         *  sign is prefixed. */
        fun eqv(e: Expr): String {
            // For example, "\approx 1.96" is returned as it is, while "3" becomes "= 3", so the
            // shown line never reads "= \approx".
            val v = v(e)
            return if (v.startsWith("\\approx")) v else "= $v"
        }

        fun step(shown: String, key: StepKey, vararg args: String) {
            // Both the shown LaTeX and every text argument pass through Steps.tidy.
            out.add(Step(Steps.tidy(shown), StepText(key, args.toList().map { Steps.tidy(it) })))
        }

        // -- dispatch ----------------------------------------------------------

        fun build(): List<Step>? {
            // Only Statistical outcomes, and Expression outcomes in STATIONARY or MARKOV mode,
            // produce steps. Every other outcome returns null before anything is added.
            when (val o = c.outcome) {
                is Outcome.Statistical -> statistical(o.result)
                is Outcome.Expression -> when {
                    c.mode == Mode.STATIONARY -> stationary(o.result)
                    c.mode == Mode.MARKOV -> markov(o.result)
                    else -> return null
                }
                else -> return null
            }
            // This can be an empty list, for example when chiSquare finds no expected table. of
            // then drops it through its size check.
            return out
        }

        fun statistical(r: StatResult) {
            // Interval and test modes are listed explicitly. Every other statistical mode falls
            // through to fit, which shows steps only when a model is present.
            when (r.mode) {
                Mode.Z_TEST, Mode.T_TEST, Mode.WELCH_TEST -> meanTest(r)
                Mode.CHI_SQUARE_FIT, Mode.CHI_SQUARE_INDEPENDENCE -> chiSquare(r)
                Mode.Z_INTERVAL, Mode.T_INTERVAL -> meanInterval(r)
                Mode.PROPORTION_INTERVAL -> proportionInterval(r)
                else -> return fit(r)
            }
        }

        /**
         * Group 0 means the single-sample row. A missing value throws here and ends the whole
         * build through the catch in of.
         */
        fun row(q: Quantity, group: Int = 0): Expr =
            r.value(q, group) ?: throw CalcException(Failure.UNREADABLE)

        // -- tests --------------------------------------------------------------

        /** "n, x bar, s" for one sample, with the group index when group > 0. */
        fun sample(group: Int, sd: Boolean): String {
            // For group 2 this gives labels such as "n_{2} = …". For group 0 the labels carry no
            // subscript.
            val suffix = if (group > 0) "_{$group}" else ""
            val parts = mutableListOf(
                "n$suffix = ${l(row(Quantity.N, group))}",
                "\\bar{x}$suffix ${eqv(row(Quantity.MEAN, group))}",
            )
            // Callers pass sd as true for Welch, T_TEST and T_INTERVAL, so Z modes list only n and
            // the mean.
            if (sd) parts.add("s$suffix ${eqv(row(Quantity.SD, group))}")
            return parts.joinToString(",\\ ")
        }

        /**
         * A null or two-sided alternative shows as \ne.
         */
        fun relation(a: Alternative?): String = when (a) {
            Alternative.LESS -> "<"
            Alternative.GREATER -> ">"
            else -> "\\ne"
        }

        fun decision(result: StatResult) {
            val p = v(row(Quantity.P_VALUE))
            val alpha = v(row(Quantity.ALPHA))
            // A p-value that is already approximate reads "p \approx …" instead of "p = \approx
            // …".
            val pRel = if (p.startsWith("\\approx")) "p $p" else "p = $p"
            // With no reject decision (null), the step list ends at the p-value.
            when (result.reject) {
                true -> step("$pRel < $alpha", StepKey.TEST_REJECT, alpha)
                false -> step("$pRel \\ge $alpha", StepKey.TEST_KEEP, alpha)
                null -> {}
            }
        }

        fun meanTest(result: StatResult) {
            r = result
            // Welch compares two samples, read as groups 1 and 2. The other tests read group 0.
            val welch = result.mode == Mode.WELCH_TEST
            // With no null value, the hypotheses and the z substitution show 0 as \mu_0.
            val mu0 = result.nullValue?.let(::l) ?: "0"
            val rel = relation(result.alternative)
            step(
                if (welch) "H_{0}\\colon \\mu_{1} = \\mu_{2},\\quad H_{1}\\colon \\mu_{1} $rel \\mu_{2}"
                else "H_{0}\\colon \\mu = $mu0,\\quad H_{1}\\colon \\mu $rel $mu0",
                StepKey.TEST_HYPOTHESES,
            )
            if (welch) {
                step("${sample(1, true)};\\quad ${sample(2, true)}", StepKey.TEST_SAMPLE)
            } else {
                step(sample(0, result.mode == Mode.T_TEST), StepKey.TEST_SAMPLE)
            }
            // The statistic is read once and reused by whichever branch shows it.
            val statistic = row(Quantity.STATISTIC)
            // Only the z branch substitutes the sample mean and standard error into the fraction.
            // The t and Welch branches show the formula and the final value.
            when (result.mode) {
                Mode.Z_TEST -> step(
                    "z = \\frac{\\bar{x} - \\mu_{0}}{\\sigma/\\sqrt{n}} = " +
                        "\\frac{${l(row(Quantity.MEAN))} - $mu0}{" +
                        "${l(row(Quantity.STANDARD_ERROR))}} ${eqv(statistic)}",
                    StepKey.TEST_STATISTIC,
                )
                Mode.T_TEST -> step(
                    "t = \\frac{\\bar{x} - \\mu_{0}}{s/\\sqrt{n}} ${eqv(statistic)}",
                    StepKey.TEST_STATISTIC,
                )
                else -> step(
                    "t = \\frac{\\bar{x}_{1} - \\bar{x}_{2}}" +
                        "{\\sqrt{s_{1}^{2}/n_{1} + s_{2}^{2}/n_{2}}} " +
                        eqv(statistic),
                    StepKey.TEST_STATISTIC,
                )
            }
            // Only the one-sample t test shows n - 1. Welch shows its own degrees-of-freedom
            // formula just below.
            if (result.mode == Mode.T_TEST) {
                step("\\nu = n - 1 = ${l(row(Quantity.DF))}", StepKey.TEST_DF)
            }
            if (welch) {
                step(
                    "\\nu = \\frac{\\left(s_{1}^{2}/n_{1} + s_{2}^{2}/n_{2}\\right)^{2}}" +
                        "{\\frac{(s_{1}^{2}/n_{1})^{2}}{n_{1} - 1} + " +
                        "\\frac{(s_{2}^{2}/n_{2})^{2}}{n_{2} - 1}} " +
                        eqv(row(Quantity.DF)),
                    StepKey.TEST_DF,
                )
            }
            val name = if (result.mode == Mode.Z_TEST) "Z" else "T"
            val s = if (result.mode == Mode.Z_TEST) "z" else "t"
            // For a two-sided t test this shows "2\,P(T \ge |t|)". A one-sided test shows a single
            // tail in the direction of the alternative.
            val tail = when (result.alternative) {
                Alternative.LESS -> "P($name \\le $s)"
                Alternative.GREATER -> "P($name \\ge $s)"
                else -> "2\\,P($name \\ge |$s|)"
            }
            step("p = $tail ${eqv(row(Quantity.P_VALUE))}", StepKey.TEST_P_VALUE)
            decision(result)
        }

        fun chiSquare(result: StatResult) {
            r = result
            // Without an expected table no steps are added, so of returns null.
            val expected = result.expected ?: return
            // For a goodness-of-fit the expected matrix is transposed before formatting.
            // Independence tables are shown as stored.
            step(
                "e = ${l(if (result.mode == Mode.CHI_SQUARE_FIT) {
                    LinAlg.transpose(expected)
                } else expected)}",
                StepKey.CHI_EXPECTED,
            )
            step(
                "\\chi^{2} = \\sum \\frac{(o - e)^{2}}{e} ${eqv(row(Quantity.STATISTIC))}",
                StepKey.TEST_STATISTIC,
            )
            // The degrees-of-freedom label depends on the mode: k - 1 for a fit, (r - 1)(c - 1)
            // for an independence table.
            step(
                if (result.mode == Mode.CHI_SQUARE_FIT) {
                    "\\nu = k - 1 = ${l(row(Quantity.DF))}"
                } else {
                    "\\nu = (r - 1)(c - 1) = ${l(row(Quantity.DF))}"
                },
                StepKey.TEST_DF,
            )
            step(
                "p = P(\\chi^{2}_{\\nu} \\ge ${l(row(Quantity.STATISTIC))}) " +
                    eqv(row(Quantity.P_VALUE)),
                StepKey.TEST_P_VALUE,
            )
            decision(result)
        }

        // -- intervals ----------------------------------------------------------

        /** The confidence level, formatted as a value. */
        fun level(): String = v(row(Quantity.LEVEL))

        /**
         * Only the exact prefix "\approx " with its trailing space is removed, so both bounds
         * appear as bare values inside the brackets.
         */
        fun ends(lower: Expr, upper: Expr): String =
            "\\left[${v(lower).removePrefix("\\approx ")},\\ " +
                "${v(upper).removePrefix("\\approx ")}\\right]"

        fun meanInterval(result: StatResult) {
            r = result
            step(sample(0, result.mode == Mode.T_INTERVAL), StepKey.TEST_SAMPLE)
            // At a level of 0.95 this shows \frac{1 + 0.95}{2}, the 0.975 quantile used for the
            // critical value.
            val share = "\\frac{1 + ${level()}}{2}"
            when (result.mode) {
                Mode.Z_INTERVAL -> {
                    // The level is also passed as the step's text argument.
                    step(
                        "z^{*} = \\Phi^{-1}\\left($share\\right) " +
                            eqv(row(Quantity.CRITICAL)),
                        StepKey.INTERVAL_CRITICAL, level(),
                    )
                    step(
                        "E = z^{*}\\cdot\\frac{\\sigma}{\\sqrt{n}} " + eqv(row(Quantity.MARGIN)),
                        StepKey.INTERVAL_MARGIN,
                    )
                }
                else -> {
                    step(
                        "t^{*} = t_{${l(row(Quantity.DF))}}^{-1}\\left($share\\right) " +
                            eqv(row(Quantity.CRITICAL)),
                        StepKey.INTERVAL_CRITICAL, level(),
                    )
                    step(
                        "E = t^{*}\\cdot\\frac{s}{\\sqrt{n}} " + eqv(row(Quantity.MARGIN)),
                        StepKey.INTERVAL_MARGIN,
                    )
                }
            }
            step(
                "\\bar{x} \\pm E = ${ends(row(Quantity.LOWER), row(Quantity.UPPER))}",
                StepKey.RESULT,
            )
        }

        fun proportionInterval(result: StatResult) {
            r = result
            step(
                "\\hat{p} = \\frac{${l(row(Quantity.SUCCESSES))}}{${l(row(Quantity.N))}} " +
                    eqv(row(Quantity.PROPORTION)),
                StepKey.TEST_SAMPLE,
            )
            step(
                "z^{*} = \\Phi^{-1}\\left(\\frac{1 + ${level()}}{2}\\right) " +
                    eqv(row(Quantity.CRITICAL)),
                StepKey.INTERVAL_CRITICAL, level(),
            )
            step(
                "E = z^{*}\\sqrt{\\frac{\\hat{p}(1 - \\hat{p})}{n}} " +
                    eqv(row(Quantity.MARGIN)),
                StepKey.INTERVAL_MARGIN,
            )
            step(
                "\\hat{p} \\pm E = ${ends(row(Quantity.LOWER), row(Quantity.UPPER))}",
                StepKey.RESULT,
            )
            // The Wilson bounds follow as a separate step after the \hat{p} \pm E interval.
            step(
                ends(row(Quantity.WILSON_LOWER), row(Quantity.WILSON_UPPER)),
                StepKey.INTERVAL_WILSON,
            )
        }

        // -- regression ---------------------------------------------------------

        fun coefficient(symbol: String): Expr =
            r.rows.first { it.quantity == Quantity.COEFFICIENT && it.symbol == symbol }.value

        fun fit(result: StatResult) {
            r = result
            // Without a fitted model no steps are added.
            val model = result.model ?: return
            when (result.mode) {
                Mode.FIT_POLYNOMIAL -> step(
                    "X^{T}X\\,\\vec{a} = X^{T}\\vec{y}",
                    StepKey.FIT_NORMAL_EQUATIONS,
                )
                // The linearized equation appears both as the shown line and as the text argument.
                Mode.FIT_EXPONENTIAL -> {
                    step(
                        "\\ln y = \\ln a + k\\,x",
                        StepKey.FIT_LINEARIZE, "\\ln y = \\ln a + k\\,x",
                    )
                    step(
                        "k ${eqv(coefficient("k"))},\\ a " +
                            eqv(coefficient("a")),
                        StepKey.FIT_NORMAL_EQUATIONS,
                    )
                }
                Mode.FIT_POWER -> {
                    step(
                        "\\ln y = \\ln a + b\\,\\ln x",
                        StepKey.FIT_LINEARIZE, "\\ln y = \\ln a + b\\,\\ln x",
                    )
                    step(
                        "b ${eqv(coefficient("b"))},\\ a " +
                            eqv(coefficient("a")),
                        StepKey.FIT_NORMAL_EQUATIONS,
                    )
                }
                Mode.FIT_LOGARITHMIC -> step(
                    "b ${eqv(coefficient("b"))},\\ a " +
                        eqv(coefficient("a")),
                    StepKey.FIT_NORMAL_EQUATIONS,
                )
                else -> step(
                    "c ${eqv(coefficient("c"))},\\ a " +
                        eqv(coefficient("a")) +
                        ",\\ k ${eqv(coefficient("k"))}",
                    StepKey.FIT_NUMERICAL,
                )
            }
            // The R^2 step appears only when the result holds that quantity.
            result.value(Quantity.R_SQUARED)?.let {
                step(
                    "R^{2} = 1 - \\frac{SS_{res}}{SS_{tot}} ${eqv(it)}",
                    StepKey.FIT_R_SQUARED,
                )
            }
            step("y = ${l(model)}", StepKey.RESULT)
        }

        // -- Markov chains ------------------------------------------------------

        fun transition(): Expr.Mat? = try {
            (StatCommands.arguments(latex, Flags())
                .firstOrNull() as? StatCommands.Arg.Value)?.e as? Expr.Mat
        } catch (e: CalcException) {
            null
        }

        fun stationary(pi: Expr) {
            // Without a transition matrix no steps are added, and of returns null.
            val p = transition() ?: return
            step("P = ${l(p)}", StepKey.START)
            // For k = 3 the constraint reads "\pi_{1} + \pi_{2} + \pi_{3} = 1".
            val k = p.size
            step(
                "\\pi P = \\pi,\\quad " +
                    (1..k).joinToString(" + ") { "\\pi_{$it}" } + " = 1",
                StepKey.MARKOV_SYSTEM,
            )
            step("\\pi = ${l(pi)}", StepKey.RESULT)
            step("\\pi P = \\pi", StepKey.MARKOV_CHECK)
        }

        fun markov(pi: Expr) {
            val p = transition() ?: return
            // The third argument (index 2) is taken as the step count n. If it is missing, is not
            // a Value, or has no expression, no steps are added.
            val value = StatCommands.arguments(latex, Flags()).getOrNull(2)
                as? StatCommands.Arg.Value ?: return
            val n = value.e ?: return
            step("P = ${l(p)}", StepKey.START)
            // n is formatted in the subscript, in the exponent, and as the text argument.
            step(
                "\\pi_{${l(n)}} = \\pi_{0}\\,P^{${l(n)}}",
                StepKey.MARKOV_POWER, l(n),
            )
            step("\\pi_{${l(n)}} = ${l(pi)}", StepKey.RESULT)
        }
    }
}
