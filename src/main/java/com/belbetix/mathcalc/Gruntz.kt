package com.belbetix.mathcalc

/**
 * Limits of exp-log functions by Gruntz's algorithm. The limit point is moved to +∞; the most
 * rapidly varying subexpressions (the mrv set) are found; they are rewritten in one of them,
 * ω → 0⁺; the expression is expanded in powers of ω, and its leading term decides: a positive
 * power tends to 0, a negative one to ±∞, and power zero leaves the limit of the coefficient,
 * which varies more slowly and is taken the same way.
 */
object Gruntz {

    /** The deepest the algorithm calls itself. */
    private const val MOST_DEPTH = 12

    /** How many terms an expansion keeps. */
    private const val TERMS = 6

    /** The limit of [e] as [x] → [a] from [side] (−1 below, 1 above, null both); null when the
     *  algorithm does not decide it. */
    fun limit(e: Expr, x: Expr.Sym, a: Expr, side: Int?): Expr? = try {
        val t = Expr.Sym("\u0001t")
        when {
            a == Expr.INF -> Run(x, 0).limit(prepared(e))
            a == neg(Expr.INF) -> Run(t, 0).limit(prepared(substitute(e, x, neg(t))))
            hasInfinity(a) -> null
            side != null -> Run(t, 0).limit(prepared(substitute(e, x, add(a, mul(num(side), pow(t, Expr.MINUS_ONE))))))
            else -> {
                val right = Run(t, 0).limit(prepared(substitute(e, x, add(a, pow(t, Expr.MINUS_ONE)))))
                val left = Run(t, 0).limit(prepared(substitute(e, x, add(a, neg(pow(t, Expr.MINUS_ONE))))))
                if (right != null && right == left) right else null
            }
        }
    } catch (c: CalcException) {
        if (c.failure == Failure.TOO_LONG) throw c
        null
    } catch (_: ArithmeticException) {
        null
    } catch (_: Undecided) {
        null
    }

    /** Thrown when a step cannot be decided; the limit is then left to the other methods. */
    private class Undecided : RuntimeException()

    /** Powers with a varying exponent written as exponentials, and logarithms of powers split. */
    private fun prepared(e: Expr): Expr = reciprocalLogs(exponentials(e))

    private fun exponentials(e: Expr): Expr {
        val inner = mapChildren(e, ::exponentials)
        if (inner is Expr.Pow && inner.base != Expr.E && symbols(inner.exp).isNotEmpty())
            return exp(mul(inner.exp, ln(inner.base)))
        return inner
    }

    /** ln(u^p) as p·ln u, so that ln(1/t) reads −ln t. */
    fun reciprocalLogs(e: Expr): Expr {
        val inner = mapChildren(e, ::reciprocalLogs)
        if (inner is Expr.Fn && inner.f == Func.LN) {
            val u = inner.args[0]
            if (u is Expr.Pow && rational(u.exp) != null) return mul(u.exp, reciprocalLogs(ln(u.base)))
            if (u is Expr.Mul) return add(u.factors.map { reciprocalLogs(ln(it)) })
        }
        return inner
    }

    /** One term c·ω^v of an expansion. */
    class Ex(val v: Rational, val c: Expr)

    /** One limit as [x] → +∞, at recursion [depth]. */
    class Run(val x: Expr.Sym, val depth: Int) {

        /** The fresh symbol ω. */
        private val w = Expr.Sym("\u0001w$depth")

        fun limit(e0: Expr): Expr? {
            if (depth > MOST_DEPTH) throw Undecided()
            Budget.check()
            val e = Calculus.tidy(e0)
            if (!has(e, x)) return e
            val set = mrv(e)
            if (set.isEmpty()) return null
            // With x itself most rapid, x = e^x moves everything one level up.
            if (x in set) {
                val up = Calculus.tidy(prepared(substitute(e, x, exp(x))))
                return Run(x, depth + 1).limit(up)
            }
            val (rewritten, logW) = rewrite(e, set)
            val expansion = expand(rewritten, logW)
            val lead = expansion.firstOrNull() ?: return Expr.ZERO
            return when {
                lead.v.signum > 0 -> Expr.ZERO
                lead.v.signum < 0 -> when (sign(lead.c)) {
                    1 -> Expr.INF
                    -1 -> neg(Expr.INF)
                    else -> throw Undecided()
                }
                else -> Run(x, depth + 1).limit(lead.c)
            }
        }

        /** The sign of [e] as x → ∞. */
        private fun sign(e: Expr): Int {
            if (!has(e, x)) return Numeric.value(e)?.let { if (it > 0) 1 else if (it < 0) -1 else 0 } ?: 0
            val l = Run(x, depth + 1).limit(e) ?: throw Undecided()
            if (l == Expr.INF) return 1
            if (l == neg(Expr.INF)) return -1
            val v = Numeric.value(l) ?: throw Undecided()
            if (v != 0.0) return if (v > 0) 1 else -1
            return Numeric.eval(e, mapOf(x.name to 1e6)).let { if (it > 0) 1 else if (it < 0) -1 else throw Undecided() }
        }

        // ---- the mrv set ----------------------------------------------------------------------

        private fun mrv(e: Expr): List<Expr> {
            if (!has(e, x)) return emptyList()
            return when (e) {
                x -> listOf(x)
                is Expr.Add -> e.terms.map(::mrv).fold(emptyList(), ::max)
                is Expr.Mul -> e.factors.map(::mrv).fold(emptyList(), ::max)
                is Expr.Pow -> when {
                    e.base == Expr.E -> {
                        val g = e.exp
                        val l = Run(x, depth + 1).limit(g) ?: throw Undecided()
                        if (l == Expr.INF || l == neg(Expr.INF)) max(listOf(e), mrv(g)) else mrv(g)
                    }
                    symbols(e.exp).isEmpty() -> mrv(e.base)
                    else -> throw Undecided()
                }
                is Expr.Fn -> e.args.map(::mrv).fold(emptyList(), ::max)
                else -> throw Undecided()
            }
        }

        /** The faster of two mrv sets, or both when they vary alike. */
        private fun max(a: List<Expr>, b: List<Expr>): List<Expr> {
            if (a.isEmpty()) return b
            if (b.isEmpty()) return a
            if (a.any { it in b }) return (a + b).distinct()
            val l = Run(x, depth + 1).limit(Calculus.tidy(mul(logOf(a[0]), pow(logOf(b[0]), Expr.MINUS_ONE)))) ?: throw Undecided()
            return when {
                l == Expr.INF || l == neg(Expr.INF) -> a
                isZero(l) -> b
                else -> (a + b).distinct()
            }
        }

        private fun logOf(f: Expr): Expr = if (f is Expr.Pow && f.base == Expr.E) f.exp else ln(f)

        // ---- rewriting in ω -----------------------------------------------------------------

        /**
         * [e] with the mrv set written in ω = e^(∓h) for one of its members e^h; also the
         * expression that ln ω stands for.
         */
        private fun rewrite(e: Expr, set: List<Expr>): Pair<Expr, Expr> {
            val pows = set.map { it as? Expr.Pow ?: throw Undecided() }
            val g = pows.sortedWith(GruntzRunRewriteSortedBy1<Expr.Pow>()).first()
            val h = g.exp
            val up = (Run(x, depth + 1).limit(h) ?: throw Undecided()) == Expr.INF
            val replacement = LinkedHashMap<Expr, Pair<Expr, Expr>>()
            for (f in pows.sortedWith(GruntzRunRewriteSortedByDescending1<Expr.Pow>())) {
                val c = Run(x, depth + 1).limit(Calculus.tidy(mul(f.exp, pow(h, Expr.MINUS_ONE)))) ?: throw Undecided()
                if (hasInfinity(c) || symbols(c).isNotEmpty()) throw Undecided()
                // f = e^(s − c·h) · (e^h)^c, and e^h = ω^(∓1).
                replacement[f] = Calculus.tidy(exp(add(f.exp, neg(mul(c, h))))) to Calculus.tidy(if (up) neg(c) else c)
            }
            val rewritten = rewriteSub(replacement, this, up, h, e)
            return rewritten to Calculus.tidy(if (up) neg(h) else h)
        }

        // ---- expansion in ω -----------------------------------------------------------------

        /** The leading terms of [e] in ω, lowest power first; ln ω stands for [logW]. */
        private fun expand(e: Expr, logW: Expr): List<Ex> {
            Budget.check()
            if (!has(e, w)) return listOf(Ex(Rational.ZERO, e)).filterNot { LinAlg.isNull(it.c) }
            return when (e) {
                w -> listOf(Ex(Rational.ONE, Expr.ONE))
                is Expr.Add -> e.terms.map { expand(it, logW) }.fold(emptyList(), ::plus)
                is Expr.Mul -> e.factors.map { expand(it, logW) }.fold(listOf(Ex(Rational.ZERO, Expr.ONE)), ::times)
                is Expr.Pow -> {
                    if (e.base == Expr.E) return exponential(expand(e.exp, logW))
                    val p = rational(e.exp) ?: throw Undecided()
                    power(expand(e.base, logW), p)
                }
                is Expr.Fn -> if (e.f == Func.LN && e.args.size == 1) logarithm(expand(e.args[0], logW), logW) else function(e, logW)
                else -> throw Undecided()
            }
        }

        private fun keep(terms: List<Ex>): List<Ex> =
            terms.map { Ex(it.v, Calculus.tidy(it.c)) }.filterNot { LinAlg.isNull(it.c) }.sortedBy { it.v }.take(TERMS)

        private fun plus(a: List<Ex>, b: List<Ex>): List<Ex> {
            val merged = (a.map { it to 0 } + b.map { it to 1 }).sortedWith(GruntzExpansionMergedSortedBy1<Pair<Ex, Int>>())
            val out = ArrayList<Ex>()
            for ((t, _) in merged) {
                val last = out.lastOrNull()
                if (last != null && last.v == t.v) out[out.size - 1] = Ex(t.v, add(last.c, t.c)) else out += t
            }
            val kept = keep(out)
            // A leading term that cancelled may hide below the truncation.
            if (kept.isEmpty() && (a.isNotEmpty() || b.isNotEmpty()) && a.size >= TERMS) throw Undecided()
            return kept
        }

        private fun times(a: List<Ex>, b: List<Ex>): List<Ex> {
            val products = a.flatMap { p -> b.map { q -> Ex(p.v + q.v, mul(p.c, q.c)) to 0 } }
                .sortedWith(GruntzExpansionMergedSortedBy2<Pair<Ex, Int>>())
            return plus(products.map { it.first }, emptyList())
        }

        /** a^p: (c·ω^v)^p·(1 + r)^p with the binomial series. */
        private fun power(a: List<Ex>, p: Rational): List<Ex> {
            val lead = a.firstOrNull() ?: if (p.signum > 0) return emptyList() else throw CalcException(Failure.DIVISION_BY_ZERO)
            val rest = a.drop(1).map { Ex(it.v - lead.v, Calculus.tidy(mul(it.c, pow(lead.c, Expr.MINUS_ONE)))) }
            var series = listOf(Ex(Rational.ZERO, Expr.ONE))
            var term = listOf(Ex(Rational.ZERO, Expr.ONE))
            var binomial = Rational.ONE
            for (k in 1 until TERMS) {
                if (rest.isEmpty()) break
                binomial = binomial * (p - Rational.of(k - 1L)) / Rational.of(k.toLong())
                term = times(term, rest)
                if (binomial.signum == 0) break
                series = plus(series, term.map { Ex(it.v, mul(num(binomial), it.c)) })
            }
            return keep(series.map { Ex(it.v + lead.v * p, mul(pow(lead.c, num(p)), it.c)) })
        }

        /** e^a: a's negative powers are not allowed; e^(a₀)·Σ (a − a₀)^k/k!. */
        private fun exponential(a: List<Ex>): List<Ex> {
            if (a.any { it.v.signum < 0 }) throw Undecided()
            val constant = a.firstOrNull { it.v.signum == 0 }?.c ?: Expr.ZERO
            val rest = a.filter { it.v.signum > 0 }
            var series = listOf(Ex(Rational.ZERO, Expr.ONE))
            var term = listOf(Ex(Rational.ZERO, Expr.ONE))
            var factorial = Rational.ONE
            for (k in 1 until TERMS) {
                if (rest.isEmpty()) break
                factorial = factorial * Rational.of(k.toLong())
                term = times(term, rest)
                series = plus(series, term.map { Ex(it.v, mul(num(Rational.ONE / factorial), it.c)) })
            }
            return keep(series.map { Ex(it.v, mul(exp(constant), it.c)) })
        }

        /** ln a = ln c + v·ln ω + ln(1 + r). */
        private fun logarithm(a: List<Ex>, logW: Expr): List<Ex> {
            val lead = a.firstOrNull() ?: throw CalcException(Failure.UNDEFINED)
            val rest = a.drop(1).map { Ex(it.v - lead.v, Calculus.tidy(mul(it.c, pow(lead.c, Expr.MINUS_ONE)))) }
            var series = listOf(Ex(Rational.ZERO, Calculus.tidy(add(ln(lead.c), mul(num(lead.v), logW)))))
            var term = listOf(Ex(Rational.ZERO, Expr.ONE))
            for (k in 1 until TERMS) {
                if (rest.isEmpty()) break
                term = times(term, rest)
                val sign = if (k % 2 == 1) Rational.ONE else -Rational.ONE
                series = plus(series, term.map { Ex(it.v, mul(num(sign / Rational.of(k.toLong())), it.c)) })
            }
            return keep(series)
        }

        /** Another function of an argument tending to a finite value: its Taylor series there. */
        private fun function(e: Expr.Fn, logW: Expr): List<Ex> {
            if (e.args.size != 1) throw Undecided()
            val a = expand(e.args[0], logW)
            if (a.any { it.v.signum < 0 }) throw Undecided()
            val at = a.firstOrNull { it.v.signum == 0 }?.c ?: Expr.ZERO
            if (has(at, x)) throw Undecided()
            val u = Expr.Sym("\u0001u")
            val taylor = Series.taylorTerms(fn(e.f, u), u, at, TERMS - 1) ?: throw Undecided()
            val rest = a.filter { it.v.signum > 0 }
            var out = emptyList<Ex>()
            for ((c, k) in taylor) {
                val term = if (k == 0) listOf(Ex(Rational.ZERO, Expr.ONE)) else power(rest, Rational.of(k.toLong()))
                out = plus(out, term.map { Ex(it.v, mul(c, it.c)) })
            }
            return out
        }

        companion object {
            /**
             * [e] with each member f of the mrv set replaced by A·ω^k, [replacement] holding
             * f → (A, k); ω belongs to [owner].
             */
            fun rewriteSub(replacement: LinkedHashMap<Expr, Pair<Expr, Expr>>, owner: Run, up: Boolean, h: Expr, e: Expr): Expr {
                replacement[e]?.let { (a, k) ->
                    return mul(rewriteSub(replacement, owner, up, h, a), pow(owner.w, k))
                }
                return mapChildren(e, GruntzRunRewriteSub3(replacement, owner, up, h))
            }
        }
    }
}
