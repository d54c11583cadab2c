/*
 * Turns a finished finance calculation into worked steps: the formula, the substitution of the
 * user's own arguments, then the result, or for schedules the setup and the first and last rows.
 * `of` calls `build`, which picks a route by outcome: schedules go to `schedule`, a solved IRR
 * goes to `irr`, and a plain value in CALCULATE mode goes to `value`. `value` reads the typed
 * LaTeX back through `call`. This gives each argument twice: as raw text, which is pasted into the
 * substitution, and as an evaluated value, which picks the case (zero rate, continuous
 * compounding). Every helper appends through the `step` callback to the one list owned by `build`.
 */
package com.belbetix.mathcalc

/**
 * The finance functions' own working.
 *
 * Here the working is the textbook's: the chosen identity, the substitution, the
 * result. For the schedule modes it is the setup and one worked row at each end of
 * the table.
 */
internal object FinanceSteps {

    /**
     * The engine's own tokenizer, so each argument splits into tokens exactly as a typed
     * expression would.
     */
    private val TOKEN = MathCalc.TOKEN
    /**
     * Anchored, so the whole input must be a single call; the greedy body runs to the last closing
     * bracket, e.g. `npv(0.1, -100, 60)` gives name `npv` and body `0.1, -100, 60`.
     */
    private val CALL = Regex("""^([a-z]+)\s*\((.*)\)$""", RegexOption.DOT_MATCHES_ALL)

    /**
     * Yields null when `build` gives null or fewer than two steps, e.g. when `value` returns early
     * and adds nothing.
     */
    fun of(c: Calculation, latex: String): List<Step>? = try {
        build(c, latex)?.takeIf { it.size >= 2 }
    } catch (e: CalcException) {
        null           // degrade silently: no working rather than an error
    } catch (e: ArithmeticException) {
        null
    }

    private fun build(c: Calculation, latex: String): List<Step>? {
        val out = ArrayList<Step>()
        // Every helper receives this as a function reference, so all steps land in `out` in call
        // order after `Steps.tidy` has cleaned the LaTeX.
        fun step(shown: String, key: StepKey) {
            out += Step(Steps.tidy(shown), StepText(key))
        }
        return when (val o = c.outcome) {
            is Outcome.FinanceSchedule -> {
                schedule(o.schedule, ::step)
                out
            }
            is Outcome.Solved -> {
                // A solved outcome gets working only for IRR; solved outcomes in other modes get
                // none.
                if (c.mode != Mode.IRR) return null
                irr(c, latex, o.solutions, ::step)
                out
            }
            is Outcome.Value -> {
                if (c.mode != Mode.CALCULATE) return null
                value(c, latex, o, ::step)
                out
            }
            else -> null
        }
    }

    /** A direct call like futurevalue(100, 0.05, 2), as the engine reads it back. */
    private class Call(val name: String, val args: List<String>, val values: List<Expr>)

    /**
     * Returns null for anything that is not one known finance function applied to arguments that
     * all evaluate to symbol-free expressions.
     */
    private fun call(latex: String): Call? {
        /**
         * A trailing `=`, as in `npv(0.1, -100, 60)=`, is dropped before matching.
         */
        val src = latex.trim().removeSuffix("=").trim()
        // \operatorname{npv}\left(…\right) reads exactly like npv(…) once the LaTeX is
        // undressed.
        val plain = src.replace(Regex("""\\operatorname\{([A-Za-z]+)\}"""), "$1")
            .replace("\\left(", "(").replace("\\right)", ")")
        val m = CALL.matchEntire(plain) ?: return null
        val name = m.groupValues[1]
        /**
         * An unknown function name gives no working, even if the pattern matched.
         */
        if (name !in Finance.NAMES) return null
        /**
         * Unbalanced brackets or an empty argument abort the read-back.
         */
        val args = split(m.groupValues[2]) ?: return null
        /**
         * Each argument must parse to exactly one statement with one side; otherwise the `return
         * null` leaves `call` itself, since `map` is inline.
         */
        val values = args.map { a ->
            val side = Parser(TOKEN.findAll(a).map { it.value }.toList())
                .statements().singleOrNull()?.sides?.singleOrNull() ?: return null
            Calculus.evaluate(side)
        }
        // A term left as a symbol is an equation to solve, not a value to work through.
        if (values.any { symbols(it).isNotEmpty() }) return null
        /**
         * `args` and `values` share indices: `args[j]` is shown, `values[j]` is tested.
         */
        return Call(name, args, values)
    }

    /** Top-level arguments: split at the commas outside any brackets. */
    private fun split(inner: String): List<String>? {
        val out = ArrayList<String>()
        // Brackets of all three kinds count towards one shared depth, so a comma inside any of
        // them stays in its argument.
        var depth = 0
        val cur = StringBuilder()
        // Example: `1, f(2,3), 4` gives `1`, `f(2,3)` and `4`.
        for (ch in inner) {
            when (ch) {
                '(', '[', '{' -> depth++
                ')', ']', '}' -> depth--
            }
            // A closer with no opener before it, as in `1), 2`, rejects the whole list.
            if (depth < 0) return null
            if (ch == ',' && depth == 0) {
                out += cur.toString(); cur.setLength(0)
            } else cur.append(ch)
        }
        // An unclosed bracket also rejects it.
        if (depth != 0) return null
        out += cur.toString()
        // An empty piece, as in `1,,2` or an empty body, rejects the list.
        return out.map { it.trim() }.takeIf { parts -> parts.none { it.isEmpty() } }
    }

    /** A plain number or percentage goes in bare; anything else goes in brackets. */
    private fun parenthesize(a: String) =
        if (a.matches(Regex("""[0-9.]+(\\%)?"""))) a else "\\left($a\\right)"

    /**
     * Emits the chosen identity, one substitution of the argument text and the result; a function
     * name with no branch below adds nothing.
     */
    private fun value(c: Calculation, latex: String, o: Outcome.Value,
                      step: (String, StepKey) -> Unit) {
        // With no read-back there are no steps, so `of` returns null.
        val k = call(latex) ?: return
        val a = k.args
        // Null when the call has three arguments or fewer, which selects the once-per-period
        // formulas below.
        val times = a.getOrNull(3)       // compounds per period
        // An infinite number of compounds per period means continuous compounding.
        val infinite = isInfinite(k, 3)
        // Index 1 is the rate for the annuity and loan functions, where a zero rate swaps in the
        // simpler formula.
        fun zeroRate(j: Int) = isZero(k.values[j])

        // A value the engine can write exactly keeps its exact form; otherwise the
        // approximation is shown as it is.
        val exactLatex = o.exact?.let { c.latexValue(it) }
        val result = exactLatex ?: c.latex(o.value)
        // Gives `F = 110.25` for an exact result or keeps `F \approx …` as is, so the `=` is never
        // doubled.
        val shown = if (result.startsWith("\\approx")) result else "= $result"

        when (k.name) {
            // ---- The rate and the periods: written in one substitution --------
            "nominalrate" -> {
                // Arguments: the effective rate first, the compounds per period second.
                val m = a[1]
                step(if (isInfinite(k, 1)) "r = \\ln\\left(1 + r_{\\mathrm{eff}}\\right)"
                else "r = m\\left(\\sqrt[m]{1 + r_{\\mathrm{eff}}} - 1\\right)", StepKey.FIN_NOMINAL)
                step("r = " + if (isInfinite(k, 1)) "\\ln\\left(1 + ${a[0]}\\right)"
                else "$m\\left(\\sqrt[$m]{1 + ${a[0]}} - 1\\right)", StepKey.FIN_SUBSTITUTE)
                step("r $shown", StepKey.RESULT)
            }
            "effectiverate" -> {
                val m = a[1]
                step(if (isInfinite(k, 1)) "r_{\\mathrm{eff}} = e^{r} - 1"
                else "r_{\\mathrm{eff}} = \\left(1 + \\frac{r}{m}\\right)^{m} - 1",
                    StepKey.FIN_EFFECTIVE)
                step("r_{\\mathrm{eff}} = " + if (isInfinite(k, 1)) "e^{${a[0]}} - 1"
                else "\\left(1 + \\frac{${a[0]}}{$m}\\right)^{$m} - 1", StepKey.FIN_SUBSTITUTE)
                step("r_{\\mathrm{eff}} $shown", StepKey.RESULT)
            }
            "periods" -> {
                // Three cases from the fourth argument: absent means once per period, infinity
                // means continuous, anything else means m compounds.
                step(if (times == null) "n = \\frac{\\ln\\frac{F}{P}}{\\ln\\left(1 + r\\right)}"
                else if (infinite) "n = \\frac{1}{r}\\ln\\frac{F}{P}"
                else "n = \\frac{\\ln\\frac{F}{P}}{m\\ln\\left(1 + \\frac{r}{m}\\right)}",
                    StepKey.FIN_PERIODS)
                step("n = " + when {
                    // Argument order is P, F, r, so `periods(100, 200, 0.05)` is shown as
                    // ln(200/100) over ln(1 + 0.05).
                    times == null -> "\\frac{\\ln\\frac{${a[1]}}{${a[0]}}}" +
                        "{\\ln\\left(1 + ${a[2]}\\right)}"
                    infinite -> "\\frac{1}{${a[2]}}\\ln\\frac{${a[1]}}{${a[0]}}"
                    else -> "\\frac{\\ln\\frac{${a[1]}}{${a[0]}}}" +
                        "{${parenthesize(times)}\\ln\\left(1 + \\frac{${a[2]}}{$times}\\right)}"
                }, StepKey.FIN_SUBSTITUTE)
                step("n $shown", StepKey.RESULT)
            }
            "interestrate" -> {
                step(if (times == null) "r = \\sqrt[n]{\\frac{F}{P}} - 1"
                else if (infinite) "r = \\frac{1}{n}\\ln\\frac{F}{P}"
                else "r = m\\left(\\sqrt[m n]{\\frac{F}{P}} - 1\\right)", StepKey.FIN_RATE)
                step("r = " + when {
                    // Here the third argument is the number of periods and becomes the root index.
                    times == null -> "\\sqrt[${a[2]}]{\\frac{${a[1]}}{${a[0]}}} - 1"
                    infinite -> "\\frac{1}{${a[2]}}\\ln\\frac{${a[1]}}{${a[0]}}"
                    else -> "${parenthesize(times)}" +
                        "\\left(\\sqrt[${parenthesize(times)}\\cdot ${parenthesize(a[2])}]" +
                        "{\\frac{${a[1]}}{${a[0]}}} - 1\\right)"
                }, StepKey.FIN_SUBSTITUTE)
                step("r $shown", StepKey.RESULT)
            }

            // ---- Annuities: the closed form, then one substitution ------------
            "annuityfv", "annuitypv", "annuityduefv", "annuityduepv" -> {
                // A future value where the name ends in fv, a present value otherwise.
                val future = k.name.endsWith("fv")
                // The due variants add a factor of (1 + r), which is shown both in the formula and
                // in the substitution.
                val due = k.name.contains("due")   // annuity-due: each payment a period sooner
                val z = if (future) "F" else "P"
                // With a zero rate both factors collapse to n, so the total is simply R·n.
                val factorDen = if (zeroRate(1)) "n"
                else if (future) "\\frac{\\left(1 + r\\right)^{n} - 1}{r}"
                else "\\frac{1 - \\left(1 + r\\right)^{-n}}{r}"
                val dueFactor = if (due) "\\left(1 + r\\right)" else ""
                // `due` is tested first, so both due variants share one key whatever their
                // direction.
                step("$z = R$dueFactor\\cdot $factorDen", when {
                    due -> StepKey.FIN_ANNUITY_DUE
                    future -> StepKey.FIN_ANNUITY_FV
                    else -> StepKey.FIN_ANNUITY_PV })
                // Argument order is payment, rate, periods.
                val r = a[1]; val n = a[2]
                val put = if (zeroRate(1)) n
                else if (future) "\\frac{\\left(1 + $r\\right)^{$n} - 1}{$r}"
                else "\\frac{1 - \\left(1 + $r\\right)^{-$n}}{$r}"
                step("$z = ${parenthesize(a[0])}${if (due) "\\left(1 + $r\\right)" else ""}" +
                    "\\cdot $put", StepKey.FIN_SUBSTITUTE)
                step("$z $shown", StepKey.RESULT)
            }

            "futurevalue" -> {
                when {
                    times == null -> step("F = P\\left(1 + r\\right)^{n}", StepKey.FIN_COMPOUND)
                    infinite -> step("F = P\\,e^{r n}", StepKey.FIN_CONTINUOUS)
                    else -> step("F = P\\left(1 + \\frac{r}{m}\\right)^{m n}",
                        StepKey.FIN_COMPOUND_SUBPERIODS)
                }
                // Only the principal is bracketed, so a compound expression does not bind to the
                // growth factor.
                step("F = ${grown(a, times, infinite, parenthesize(a[0]))}",
                    StepKey.FIN_SUBSTITUTE)
                step("F $shown", StepKey.RESULT)
            }
            "presentvalue" -> {
                step(when {
                    times == null -> "P = \\frac{F}{\\left(1 + r\\right)^{n}}"
                    infinite -> "P = F\\,e^{-r n}"
                    else -> "P = \\frac{F}{\\left(1 + \\frac{r}{m}\\right)^{m n}}"
                }, StepKey.FIN_DISCOUNT)
                // The continuous case writes e^{-rn} directly; otherwise `grown` is called with an
                // empty principal and `infinite` false, so it returns only the growth factor used
                // as the denominator.
                step("P = " + if (infinite) "${parenthesize(a[0])}\\,e^" +
                    "{-${parenthesize(a[1])}\\cdot ${parenthesize(a[2])}}"
                else "\\frac{${a[0]}}{${grown(a, times, false, "")}}", StepKey.FIN_SUBSTITUTE)
                step("P $shown", StepKey.RESULT)
            }
            "npv" -> {
                // `a[0]` is the rate and the remaining arguments are the flows from t = 0.
                step("\\mathrm{NPV} = \\sum_{t=0}^{n} \\frac{CF_{t}}{\\left(1 + r\\right)^{t}}",
                    StepKey.FIN_NPV)
                // More than seven terms are shortened to the first three and the last two.
                val flows = a.drop(1)
                // The t = 0 flow stands undiscounted, e.g. `npv(0.1, -100, 60, 60)` gives -100 +
                // 60/(1+0.1)^1 + 60/(1+0.1)^2.
                val terms = flows.mapIndexed { t, f ->
                    if (t == 0) f else "\\frac{$f}{\\left(1 + ${a[0]}\\right)^{$t}}"
                }
                // With nine flows the sum shows terms 0, 1, 2, then `\dots`, then terms 7 and 8.
                val written = if (terms.size <= 7) terms.joinToString(" + ")
                else (terms.take(3) + "\\dots" + terms.takeLast(2)).joinToString(" + ")
                step("\\mathrm{NPV} = " + written.replace("+ -", "- "),
                    StepKey.FIN_SUBSTITUTE)
                step("\\mathrm{NPV} $shown", StepKey.RESULT)
            }
            "loanpayment" -> {
                // Argument order is principal, rate, periods; with a zero rate the payment is P/n.
                step(if (zeroRate(1)) "A = \\frac{P}{n}"
                else "A = P\\cdot\\frac{r}{1 - \\left(1 + r\\right)^{-n}}", StepKey.FIN_LOAN_PAYMENT)
                step("A = " + if (zeroRate(1)) "\\frac{${a[0]}}{${a[2]}}"
                else "${parenthesize(a[0])}\\cdot\\frac{${a[1]}}{1 - \\left(1 + ${a[1]}\\right)" +
                    "^{-${a[2]}}}", StepKey.FIN_SUBSTITUTE)
                step("A $shown", StepKey.RESULT)
            }
            "loanterm" -> {
                // Here the third argument is the payment A, giving n = ln(A/(A − rP)) / ln(1 + r).
                step(if (zeroRate(1)) "n = \\frac{P}{A}"
                else "n = \\frac{\\ln\\frac{A}{A - r P}}{\\ln\\left(1 + r\\right)}", StepKey.FIN_LOAN_TERM)
                step("n = " + if (zeroRate(1)) "\\frac{${a[0]}}{${a[2]}}"
                else "\\frac{\\ln\\frac{${a[2]}}{${a[2]} - ${parenthesize(a[1])}" +
                    "\\cdot ${parenthesize(a[0])}}}{\\ln\\left(1 + ${a[1]}\\right)}",
                    StepKey.FIN_SUBSTITUTE)
                step("n $shown", StepKey.RESULT)
            }
            "simpleinterest" -> {
                // Arguments are principal, rate and time, each bracketed unless it is a bare
                // number.
                step("I = P\\cdot r\\cdot t", StepKey.FIN_SIMPLE_INTEREST)
                step("I = ${parenthesize(a[0])}\\cdot ${parenthesize(a[1])}\\cdot " +
                    parenthesize(a[2]), StepKey.FIN_SUBSTITUTE)
                step("I $shown", StepKey.RESULT)
            }
        }
    }

    /** Whether argument [j] evaluated to infinity. */
    private fun isInfinite(k: Call, j: Int) = k.values.getOrNull(j) == Expr.INF

    /** The compounded principal - the closed form reached in one substitution. */
    private fun grown(a: List<String>, times: String?, infinite: Boolean, p: String): String =
        if (infinite) "$p\\,e^{${parenthesize(a[1])}\\cdot ${parenthesize(a[2])}}"
        else if (times == null) "$p\\left(1 + ${a[1]}\\right)^{${a[2]}}"
        else "$p\\left(1 + \\frac{${a[1]}}{$times}\\right)^{${parenthesize(times)}\\cdot " +
            "${parenthesize(a[2])}}"

    /**
     * Amounts are written the way the engine's finance functions write them.
     */
    private fun money(x: Rational) = Finance.money(x)

    /** A rate as the engine formats it, e.g. `3.5\%`. */
    private fun rate(r: Rational) =
        Format.expr(Expr.Num(r), Style.of(false, true, false), true)

    // region  ---- The schedule tables ----------------------------------------

    /** The setup of the schedule, and one worked row at each end of the table. */
    private fun schedule(s: Finance.Schedule, step: (String, StepKey) -> Unit) {
        // The schedule needs at least one row; `first` and `last` coincide when there is only one
        // period.
        val n = s.periods
        val rows = s.rows
        val first = rows.first()
        val last = rows.last()

        when (s.plan) {
            Finance.Plan.ANNUITY_LOAN, Finance.Plan.EQUAL_PRINCIPAL -> {
                // Columns are found by kind, so rows are read correctly whatever order the
                // schedule lists its columns in.
                val i = s.columns.indexOf(Finance.Column.DEBT_START)     // the balance start
                val pay = s.columns.indexOf(Finance.Column.PAYMENT)
                val ps = s.columns.indexOf(Finance.Column.INTEREST)
                val pt = s.columns.indexOf(Finance.Column.PRINCIPAL)
                val bal = s.columns.indexOf(Finance.Column.DEBT_END)
                // `=` only where the exact answer is the regular amount itself.
                val exact = s.exact?.let { rational(it) }
                // The regular amount must be present for these plans; `=` appears only when the
                // exact answer equals it, otherwise `\approx`.
                val value = if (exact != null && exact == s.regular) "= ${money(s.regular!!)}"
                else "\\approx ${money(s.regular!!)}"
                // Annuity loans show the payment formula (P/n at a zero rate); equal-principal
                // plans show the fixed principal part T instead.
                if (s.plan == Finance.Plan.ANNUITY_LOAN) step(
                    if (s.rate.signum == 0) "A = \\frac{P}{n} = " +
                        "\\frac{${money(s.start)}}{$n} $value"
                    else "A = P\\cdot\\frac{r}{1 - \\left(1 + r\\right)^{-n}} = " +
                        "${money(s.start)}\\cdot\\frac{${rate(s.rate)}}" +
                        "{1 - \\left(1 + ${rate(s.rate)}\\right)^{-$n}} $value",
                    StepKey.FIN_LOAN_PAYMENT)
                else step("T = \\frac{P}{n} = \\frac{${money(s.start)}}{$n} $value",
                    StepKey.FIN_EQUAL_PRINCIPAL)
                // First row: interest is the opening debt times the rate, e.g. 1000 at 5% gives
                // 50, and the closing debt is the opening debt minus the principal paid.
                step("I_{1} = ${money(first[i])}\\cdot ${rate(s.rate)} = " +
                    "${money(first[ps])},\\quad D_{1} = ${money(first[i])} - " +
                    "${money(first[pt])} = ${money(first[bal])}", StepKey.FIN_SCHEDULE_ROW)
                // The last row, beside the setup: the instalment that finishes the
                // debt, and what is left after it.
                if (n > 1) step(
                    "I_{$n} = ${money(last[ps])},\\quad A_{$n} = ${money(last[pt])} + " +
                        "${money(last[ps])} = ${money(last[pay])},\\quad " +
                        "D_{$n} = ${money(last[bal])}", StepKey.FIN_SCHEDULE_LAST)
            }
            Finance.Plan.STRAIGHT_LINE -> {
                val dep = s.columns.indexOf(Finance.Column.DEPRECIATION)
                val end = s.columns.indexOf(Finance.Column.VALUE_END)
                // The salvage value is read from the table's final closing value, not from a
                // separate field.
                val salvage = last[end]
                val exact = s.exact?.let { rational(it) }
                // The same `=` or `\approx` rule as for loans applies to the yearly depreciation.
                val value = if (exact != null && exact == s.regular) "= ${money(s.regular!!)}"
                else "\\approx ${money(s.regular!!)}"
                step("d = \\frac{C - S}{n} = \\frac{${money(s.start)} - " +
                    "${money(salvage)}}{$n} $value",
                    StepKey.FIN_STRAIGHT_LINE)
                step("d_{$n} = ${money(last[dep])},\\quad B_{$n} = ${money(salvage)}",
                    StepKey.FIN_DEPRECIATION_LAST)
            }
            Finance.Plan.DECLINING_BALANCE -> {
                // The first row worked out, then the last value beside its closed form.
                val vs = s.columns.indexOf(Finance.Column.VALUE_START)
                val dep = s.columns.indexOf(Finance.Column.DEPRECIATION)
                val end = s.columns.indexOf(Finance.Column.VALUE_END)
                // The first year's depreciation is the opening value times the rate.
                step("d_{1} = B_{0}\\cdot ${rate(s.rate)} = ${money(first[vs])}" +
                    "\\cdot ${rate(s.rate)} = ${money(first[dep])}",
                    StepKey.FIN_DECLINING)
                // The table's rounded final value is set against the closed form C(1 − rate)^n,
                // hence `\approx`.
                step("B_{$n} = ${money(last[end])} \\approx C\\left(1 - ${rate(s.rate)}" +
                    "\\right)^{$n}", StepKey.RESULT)
            }
        }
    }

    // endregion

    private fun irr(c: Calculation, latex: String, solutions: Solutions,
                    step: (String, StepKey) -> Unit) {
        // The whole input is parsed again, and the first side of its single statement is
        // evaluated, expecting a matrix of cash flows.
        val init = Parser(TOKEN.findAll(latex).map { it.value }.toList())
            .statements().singleOrNull()?.sides?.firstOrNull()?.let { Calculus.evaluate(it) }
        // The cash flows are the first entry of each row of the evaluated matrix.
        val flows = (init as? Expr.Mat)?.rows?.map { it[0] } ?: return
        step("CF = \\left(${flows.joinToString(",\\ ") { c.latex(it) }}\\right)",
            StepKey.START)

        // Trailing zero flows are dropped so they do not raise the degree; (-100, 60, 60, 0)
        // leaves n = 2.
        val trimmed = flows.dropLastWhile { isZero(it) }
        val n = trimmed.size - 1
        val q = Expr.Sym("q")
        // Each flow CF_t is multiplied by q^(n−t): the NPV equation multiplied through by q^n,
        // with q standing for 1 + r. E.g. −100q² + 60q + 60.
        val polynomial = add(trimmed.mapIndexed { t, f -> mul(f, pow(q, num(n - t))) })
        step("${Format.expr(polynomial, c, true)} = 0", StepKey.FIN_IRR_POLYNOMIAL)

        // With no rate found, the empty set is shown instead of a list of rates.
        if (solutions.values.isEmpty()) {
            step("r \\in \\emptyset", StepKey.NO_SOLUTION)
        } else step(solutions.values.joinToString(",\\ ") { "r = ${c.latexValue(it)}" },
            StepKey.FIN_IRR_RATES)
    }
}
