package com.belbetix.mathcalc

/**
 * Exact polynomial arithmetic on coefficient lists (index = power).
 */
object Poly {
    /** Drop trailing zero coefficients. */
    fun trim(p: List<Rational>): List<Rational> {
        var n = p.size
        // An all-zero list trims to empty, so the zero polynomial has degree -1.
        while (n > 0 && p[n - 1].signum == 0) n--
        return p.subList(0, n).toList()
    }

    fun degree(p: List<Rational>): Int = trim(p).size - 1

    fun plus(p: List<Rational>, q: List<Rational>): List<Rational> {
        val n = maxOf(p.size, q.size)
        return trim((0 until n).map { (p.getOrNull(it) ?: Rational.ZERO) + (q.getOrNull(it) ?: Rational.ZERO) })
    }

    fun minus(p: List<Rational>, q: List<Rational>): List<Rational> =
        plus(p, q.map { -it })

    fun scale(p: List<Rational>, c: Rational): List<Rational> =
        trim(p.map { it * c })

    /** Multiply by x (shift coefficients up). */
    fun shift(p: List<Rational>): List<Rational> =
        if (p.isEmpty()) p else listOf(Rational.ZERO) + p

    fun times(p: List<Rational>, q: List<Rational>): List<Rational> {
        if (p.isEmpty() || q.isEmpty()) return emptyList()
        // Length p.size + q.size - 1: degree 2 times degree 1 gives 4 coefficients.
        val out = MutableList(p.size + q.size - 1) { Rational.ZERO }
        for (i in p.indices) for (j in q.indices) out[i + j] += p[i] * q[j]
        return trim(out)
    }

    /** Exact division: (quotient, remainder) with p = q·quotient + remainder, deg rem < deg q. */
    fun divide(p0: List<Rational>, q0: List<Rational>): Pair<List<Rational>, List<Rational>> {
        val q = trim(q0)
        // A zero divisor trims to empty and is rejected here.
        require(q.isNotEmpty())
        var r = trim(p0).toMutableList()
        // Sized for the degree gap; it is empty when p is shorter than q.
        val quot = MutableList(maxOf(r.size - q.size + 1, 0)) { Rational.ZERO }
        // Each pass cancels r's leading term, so r shrinks by at least one coefficient until deg r
        // < deg q.
        while (r.size >= q.size && r.isNotEmpty()) {
            Budget.check()
            val shift = r.size - q.size
            val c = r.last() / q.last()
            quot[shift] = c
            for (k in q.indices) r[k + shift] = r[k + shift] - c * q[k]
            r = trim(r).toMutableList()
        }
        return trim(quot) to r
    }

    /** Monic normalization (empty stays empty). */
    fun monic(p: List<Rational>): List<Rational> {
        val t = trim(p)
        return if (t.isEmpty()) t else scale(t, Rational.ONE / t.last())
    }

    /** Convert coefficient list to symbolic sum over the given variable. */
    fun expr(p: List<Rational>, x: Expr.Sym): Expr {
        // Term i is p[i]·x^i, and zero coefficients still add terms: [1, 0, 3] gives 1·x^0 + 0·x^1
        // + 3·x^2.
        return add(p.indices.map { mul(num(p[it]), pow(x, num(it))) })
    }
}
