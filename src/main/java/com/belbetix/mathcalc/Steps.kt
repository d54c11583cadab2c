/*
 * Builds a list of derivation steps for a LaTeX input, or null when none can be produced. The
 * input is calculated first, and then specialised step generators are asked in a fixed order. If
 * none of them answers, the input is tokenised, parsed and passed to a generic builder under a
 * time limit, with solver, arithmetic or recursion errors giving null. tidy separately normalises
 * LaTeX text.
 */
package com.belbetix.mathcalc

object Steps {

    fun of(latex: String, choice: Choice? = null, assumptions: Assumptions = Assumptions()): List<Step>? {
        val r = MathCalc.calculate(latex, choice, assumptions = assumptions)
        // Failed and graph outcomes return null before any generator is consulted.
        when (r.outcome) { is Outcome.Failed, is Outcome.Graph -> return null; else -> {} }
        // The first non-null list wins, so reordering these lines changes which generator handles
        // inputs that several accept.
        IterativeSteps.of(r, latex, assumptions)?.let { return it }
        StatSteps.of(r, latex)?.let { return it }
        FunctionSteps.of(r, latex)?.let { return it }
        MoreSteps.of(r, latex, assumptions)?.let { return it }
        LinOdeSteps.of(r, latex, assumptions)?.let { return it }
        PdeSteps.of(r)?.let { return it }
        AppliedSteps.of(r, latex, assumptions)?.let { return it }
        NetworkSteps.of(r, latex)?.let { return it }
        LearningSteps.of(r, latex, assumptions)?.let { return it }
        FinanceSteps.of(r, latex)?.let { return it }
        MultiSteps.of(r, latex, assumptions)?.let { return it }
        AlgorithmSteps.of(r)?.let { return it }
        return try {
            // Bounded to 3 seconds so an expression that wedges the solver
            // yields null instead of hanging.
            Budget.within(3_000) {
                val stmts = Parser(TOKEN.findAll(latex).map { it.value }.toList(), Flags(assumptions)).statements()
                // The builder gets the trimmed input without a trailing =, and results shorter
                // than two steps become null.
                Builder(r, latex.trim().removeSuffix("=").trim()).build(stmts)?.takeIf { it.size >= 2 }
            }
        } catch (e: CalcException) {
            null
        } catch (e: ArithmeticException) {
            null
        } catch (e: StackOverflowError) {
            null
        }
    }

    // Separates Greek-letter macros glued to a following letter and drops parentheses
    // that wrap a whole \frac numerator or denominator.
    internal fun tidy(latex: String): String {
        // A Greek macro followed directly by a letter gets a space, e.g. \pix becomes \pi x.
        val s = GLUED.replace(latex) { "\\" + it.groupValues[1] + " " }
        if ("\\frac{(" !in s && "}{(" !in s) return s
        val sb = StringBuilder(s)
        var i = sb.indexOf("\\frac{")
        while (i >= 0) {
            // i + 5 is the brace after \frac, and at most two groups, the numerator and
            // denominator, are checked.
            var open = i + 5; var n = 0
            while (n < 2 && open < sb.length && sb[open] == '{') {
                val close = matching(sb, open, '{', '}') ?: break
                val p = close - open > 2 && sb[open + 1] == '('
                val ce = if (p) matching(sb, open + 1, '(', ')') else null
                // Deleting ) before ( keeps the lower index valid, and the next group then starts
                // at close - 1, e.g. \frac{(a+b)}{c} becomes \frac{a+b}{c}.
                if (ce != null && ce == close - 1) { sb.deleteCharAt(close - 1); sb.deleteCharAt(open + 1); open = close - 1 } else open = close + 1
                n++
            }
            i = sb.indexOf("\\frac{", i + 1)
        }
        return sb.toString()
    }

    private val GLUED = Regex("""\\(pi|infty|alpha|beta|gamma|delta|theta|lambda|mu|rho|sigma|tau|varphi|phi|omega)(?=[A-Za-z])""")

    /**
     * Returns where the nesting depth counted from at falls back to zero, or null if it never
     * does.
     */
    private fun matching(s: CharSequence, at: Int, open: Char, close: Char): Int? {
        var d = 0
        for (k in at until s.length) { if (s[k] == open) d++; if (s[k] == close) { d--; if (d == 0) return k } }
        return null
    }

    private val TOKEN = MathCalc.TOKEN
}
