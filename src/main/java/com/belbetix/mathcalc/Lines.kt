/*
 * Checks a list of input lines and returns one calculation result for all of them. Each string is
 * tokenized and parsed into a line that may hold a left side, a right side and a relation. The
 * whole list is first tried as a simultaneous system, and otherwise walked pairwise so that each
 * line is judged against the one before it. The comparison method depends on the kind of lines:
 * bare expressions are tested for identity, equations by their roots or solved forms, and
 * one-letter inequalities by probing their interval sets.
 */
package com.belbetix.mathcalc

import java.util.Random
import kotlin.math.abs
import kotlin.math.max

/**
 * Cross-line work: several equations solved together as a system, or a multi-line
 * derivation checked step by step, each line against the line before it.
 */
internal object Lines {

    /**
     * Style flags are ORed across every line, so one line written with a decimal comma marks the
     * whole result that way.
     */
    fun check(readings: List<String>): Calculation {
        val flags = Flags()
        val lines = readings.map { parse(it) }
        lines.forEach { l ->
            if (l.style.decimalComma) flags.decimalComma = true
            if (l.style.decimals) flags.decimals = true
            if (l.style.fractions) flags.fractions = true
            if (l.style.degrees) flags.degrees = true
        }
        // The system solve runs first; a null result falls back to the step check. Both run under
        // the LIMIT_MS budget, and calculation or arithmetic errors become a failed outcome
        // instead of escaping.
        val outcome = try {
            Budget.within(LIMIT_MS) { system(lines) ?: steps(lines) }
        } catch (e: CalcException) {
            Outcome.Failed(e.failure)
        } catch (e: ArithmeticException) {
            Outcome.Failed(Failure.UNDEFINED)
        }
        return Calculation(
            outcome = outcome,
            decimalComma = flags.decimalComma, decimals = flags.decimals,
            fractions = flags.fractions, degrees = flags.degrees,
        )
    }

    private const val LIMIT_MS = 4000L

    private val TOKEN = MathCalc.TOKEN

    /**
     * Only lhs set means a bare expression. Both sides plus rel means a statement. Only rhs set
     * means a line opening with "=". All null means the line could not be read.
     */
    private class Line(
        val reading: String,
        val lhs: Expr?,
        val rhs: Expr?,
        val rel: Rel?,
        val style: Flags,
    )

    private fun parse(reading: String): Line {
        /**
         * Each line gets its own Flags, filled while parsing, so check can merge them even when
         * parsing fails partway.
         */
        val style = Flags()
        return try {
            val tokens = TOKEN.findAll(reading).map { it.value }.toList()
            // A leading "=" marks a continuation, so the rest must be one side, stored as rhs with
            // lhs left null.
            if (tokens.firstOrNull() == "=") {
                val st = Parser(tokens.drop(1), style).statements().single()
                val rhs = st.sides.singleOrNull() ?: throw CalcException(Failure.UNREADABLE)
                Line(reading, null, Calculus.evaluate(rhs), Rel.EQ, style)
            } else {
                val st = Parser(tokens, style).statements().single()
                val sides = st.sides.filterNotNull().map { Calculus.evaluate(it) }
                when {
                    sides.size == 1 -> Line(reading, sides[0], null, null, style)
                    sides.size == 2 && st.relations.size == 1 ->
                        Line(reading, sides[0], sides[1], st.relations[0], style)
                    // For a chain such as "a = b = c" only the last side is kept, as a bare
                    // expression for the next line to compare with.
                    sides.size > 2 && st.relations.all { it == Rel.EQ } ->
                        Line(reading, sides.last(), null, null, style)
                    else -> Line(reading, null, null, null, style)
                }
            }
        } catch (e: CalcException) {
            Line(reading, null, null, null, style)   // not math at all: no claim, no verdict
        }
    }

    /** Equations over as many letters as there are lines are solved as a system. */
    private fun system(lines: List<Line>): Outcome? {
        // At least two lines, and every line must be a complete equation.
        if (lines.size < 2 || !lines.all { it.rel == Rel.EQ && it.lhs != null && it.rhs != null }) return null
        val eqs = lines.map { it.lhs!!.minus(it.rhs!!) }
        // The sorted set removes duplicate letters and fixes their order for Solve.system.
        val vars = eqs.flatMap { it.symbols() }.toSortedSet().toList()
        // For example, two equations in x and y pass, while two equations in x alone do not.
        if (vars.size < 2 || vars.size != eqs.size) return null
        // equivalent forms (2x+4=0 and x+2=0), not a system
        if (eqs.zipWithNext().all { (a, b) -> equivalentMultiples(a, b) }) return null
        val solution = Solve.system(eqs, vars) ?: return null
        return Outcome.SystemSolved(vars, solution)
    }

    /** Each claim tested against what the previous line says; a carried expression continues it. */
    private fun steps(lines: List<Line>): Outcome {
        val checks = mutableListOf<LineCheck>()
        var prev: Line? = null
        for (line in lines) {
            if (line.lhs == null && line.rhs == null) {       // nothing parsed: no claim
                checks += LineCheck(line.reading, null, unreadable = true)
                continue
            }
            // The nested construction leaves the continuation's right side as a bare lhs with no
            // relation. Because prev becomes cur, a following "=" line continues from this
            // expression.
            val cur = if (line.lhs == null && prev != null) {
                // a line opening with "=" continues the previous one
                val carried = prev.rhs ?: prev.lhs
                Line(line.reading, carried, line.rhs, null, line.style).let {
                    Line(it.reading, it.rhs, null, null, line.style)   // its right side is the line's expression now
                }
            } else line
            val p = prev
            if (p == null) {
                checks += LineCheck(line.reading, null)   // first line: nothing to compare with
                prev = cur
                continue
            }
            // The carried flag tells compare to read the previous line's rhs, or its lhs when rhs
            // is missing, as the starting expression.
            checks += compare(p, cur, carried = line.lhs == null)
            prev = cur
        }
        return Outcome.LinesChecked(checks)
    }

    private fun compare(a: Line, b: Line, carried: Boolean): LineCheck {
        // expression to expression (carried or bare)
        if (a.rel == null && b.rel == null || carried) {
            val left = if (carried) (a.rhs ?: a.lhs!!) else a.lhs!!
            val right = b.lhs!!
            if (Verify.same(left, right)) return LineCheck(b.reading, true)
            // When the two differ, the reported point is a sample where they disagree, together
            // with both values at that point.
            val at = Verify.differenceAt(left, right)
            return LineCheck(b.reading, false, at,
                at?.let { Numeric.eval(left, it) }, at?.let { Numeric.eval(right, it) })
        }
        // An expression next to a statement, or a statement with a missing side, gets no verdict.
        if (a.rel == null || b.rel == null || a.lhs == null || b.lhs == null ||
            a.rhs == null || b.rhs == null) return LineCheck(b.reading, null)

        // two statements: compare their solution sets
        run {
            val f = a.lhs.minus(a.rhs)
            val g = b.lhs.minus(b.rhs)
            val vars = (f.symbols() + g.symbols()).toList()
            when {
                !a.rel.isInequality && !b.rel.isInequality -> {
                    // one letter: compare the roots
                    if (vars.size == 1) {
                        val v = Expr.Sym(vars[0])
                        val sa = Solve.equation(a.lhs, a.rhs, v)
                        val sb = Solve.equation(b.lhs, b.rhs, v)
                        val both = sa.always && sb.always
                        if (both) return LineCheck(b.reading, true)
                        // The roots can be compared one by one only when both solution sets are
                        // finite lists without periodic families.
                        val decided = sa.periodic.isEmpty() && sb.periodic.isEmpty() &&
                                !sa.many && !sb.many
                        if (decided) {
                            // Roots match within close. For example, x^2 = 4 followed by x = 2
                            // loses -2 and gains nothing, so the step is marked wrong.
                            val lost = sa.values.filter { p -> sb.values.none { q -> close(q, p) } }
                            val gained = sb.values.filter { q -> sa.values.none { p -> close(p, q) } }
                            if (lost.isEmpty() && gained.isEmpty() && sa.always == sb.always)
                                return LineCheck(b.reading, true)
                            return LineCheck(b.reading, false,
                                lost = lost, gained = gained)
                        }
                        // periodic or unlimited solutions: only a constant multiple counts as the same
                        val equivalent = equivalentMultiples(f, g)
                        return LineCheck(b.reading, if (equivalent) true else null)
                    }
                    // several letters: compare the solutions for the first letter solvable in both
                    for (name in vars) {
                        val v = Expr.Sym(name)
                        val sa = try { Solve.forLetter(a.lhs, a.rhs, v) } catch (e: CalcException) { continue }
                        val sb = try { Solve.forLetter(b.lhs, b.rhs, v) } catch (e: CalcException) { continue }
                        if (sa.values.isEmpty() || sb.values.isEmpty()) continue
                        val valid = sa.values.all { p -> sb.values.any { q -> Verify.same(p, q) } } &&
                                sb.values.all { q -> sa.values.any { p -> Verify.same(q, p) } }
                        return LineCheck(b.reading, valid)
                    }
                    // If no letter could be solved in both lines, a constant multiple still counts
                    // as equivalent. Otherwise a point where f and g differ is reported.
                    val equivalent = equivalentMultiples(f, g)
                    if (equivalent) return LineCheck(b.reading, true)
                    val at = Verify.differenceAt(f, g)
                    return LineCheck(b.reading, false, at)
                }
                // An inequality, or a mix with an equation, is judged only when exactly one letter
                // appears.
                vars.size != 1 ->
                    return LineCheck(b.reading, null)
            }
            val v = Expr.Sym(vars[0])
            val sa = Solve.inequality(a.lhs, a.rel, a.rhs, v)
                ?: return LineCheck(b.reading, null)
            val sb = Solve.inequality(b.lhs, b.rel, b.rhs, v)
                ?: return LineCheck(b.reading, null)
            // A probe point that lies in one solution set but not the other shows that the step
            // changed the solutions.
            val diff = differingPoint(sa, sb)
            return if (diff == null) LineCheck(b.reading, true)
            else LineCheck(b.reading, false, mapOf(vars[0] to diff))
        }
    }

    private fun close(a: Expr, b: Expr): Boolean {
        // Non-numeric values are compared structurally. Numeric ones use a relative tolerance: at
        // x = 1000 the allowed gap is 1e-6.
        val x = Numeric.value(a) ?: return a == b
        val y = Numeric.value(b) ?: return false
        return abs(x - y) <= 1e-9 * max(1.0, abs(x))
    }

    /** f and g are the same object up to one numeric constant factor, read off at a random point. */
    private fun equivalentMultiples(f: Expr, g: Expr): Boolean {
        if (Verify.same(f, g)) return true
        val vars = (f.symbols() + g.symbols()).toList()
        // The fixed seed makes the verdict repeatable. Up to 20 points are drawn in [-2.987,
        // 3.013), and the small offset keeps them off whole numbers.
        val rnd = Random(7)
        repeat(20) {
            val env = vars.associateWith { rnd.nextDouble() * 6 - 3 + 0.013 }
            val gv = Numeric.eval(g, env)
            val fv = Numeric.eval(f, env)
            // A point is skipped when g is near zero or either value is not finite. If no usable
            // point appears, the answer is false.
            if (gv.isFinite() && fv.isFinite() && abs(gv) > 1e-6) {
                val factor = fv / gv
                // A factor of about zero would make f the zero multiple, which does not count as
                // an equivalent form.
                if (abs(factor) < 1e-12) return false
                if (!Verify.same(f, mul(Expr.Real(factor), g))) {
                    // the factor may be a rational read off as a double
                    val rat = Rational.near(factor)
                    if (rat == null || !Verify.same(f, mul(num(rat), g))) return false
                }
                return true
            }
        }
        return false
    }

    private fun differingPoint(a: IntervalSet, b: IntervalSet): Double? {
        // Bounds without a numeric value are dropped here. inSet then treats them as unbounded.
        val edges = (a.intervals + b.intervals).flatMap { listOfNotNull(it.lower, it.upper) }
            .mapNotNull { Numeric.value(it) }.sorted()
        val probes = mutableListOf<Double>()
        // With edges 1 and 3 the probes are 0, 4, 2, 1 and 3: outside both ends, between edges,
        // and the edges themselves, which catch open versus closed ends.
        if (edges.isEmpty()) probes += 0.37 else {
            probes += edges.first() - 1; probes += edges.last() + 1
            edges.zipWithNext().forEach { (p, q) -> probes += (p + q) / 2 }
            probes += edges
        }
        return probes.firstOrNull { v -> inSet(a, v) != inSet(b, v) }
    }

    /**
     * Open ends use strict comparison, closed ends also accept a value within 1e-12 of the bound,
     * and a null bound is unbounded.
     */
    private fun inSet(s: IntervalSet, v: Double) = s.intervals.any { iv ->
        val lo = iv.lower?.let(Numeric::value); val hi = iv.upper?.let(Numeric::value)
        (lo == null || v > lo || (iv.lowerClosed && abs(v - lo) < 1e-12)) &&
                (hi == null || v < hi || (iv.upperClosed && abs(v - hi) < 1e-12))
    }
}
