package com.belbetix.mathcalc

/**
 * A multivariate polynomial over the rationals: a map from monomial to coefficient,
 * with zero coefficients dropped. It is immutable.
 *
 * Term counts, products and powers are capped. [divideExactly] is best effort and
 * returns null rather than fabricating a quotient.
 */
class Polynomial(terms: Map<Monomial, Rational>) {
    /**
     * Filtering here means every construction path, including sums that cancel, drops zero
     * coefficients, so isZero, equals and hashCode can compare the maps directly.
     */
    internal val terms: Map<Monomial, Rational> =
        terms.filterValues { it.signum != 0 }

    val isZero: Boolean get() = terms.isEmpty()

    /** Every unknown that actually occurs. */
    val unknowns: Set<String>
        get() = terms.keys.flatMapTo(sortedSetOf()) { it.powers.map { (v, _) -> v } }

    /**
     * This is also true for the zero polynomial, whose constant is then ZERO.
     */
    internal val isConstant: Boolean get() = terms.keys.all { it == Monomial.ONE }

    internal val constant: Rational get() = terms[Monomial.ONE] ?: Rational.ZERO

    internal val size: Int get() = terms.size

    /**
     * The zero polynomial has degree -1, below any real term's degree.
     */
    internal val degree: Int get() = terms.keys.maxOfOrNull { it.degree } ?: -1

    /** The terms in the canonical monomial order. */
    internal val sorted: List<Pair<Monomial, Rational>> by lazy {
        this.terms.entries
            .sortedWith(compareBy(Monomial.ORDER) { it.key })
            .map { it.key to it.value }
    }

    /** The first term under the canonical monomial order. */
    internal val leading: Pair<Monomial, Rational> get() = sorted.first()

    /**
     * Returns -1 only for the zero polynomial, and 0 when v is absent from a nonzero one.
     */
    internal fun degreeIn(v: String): Int = terms.keys.maxOfOrNull { it.power(v) } ?: -1

    /** True when every term has the same total degree. */
    internal val homogeneous: Boolean get() = terms.keys.map { it.degree }.distinct().size == 1

    /** The form as a polynomial in [v]: degree -> coefficient, itself free of [v]. */
    internal fun coefficientsIn(v: String): Map<Int, Polynomial> =
        terms.entries.groupBy({ it.key.power(v) }) { (m, c) ->
            Monomial(m.powers.filter { (u, _) -> u != v }) to c
        }.mapValues { (_, ts) -> Polynomial(ts.toMap()) }

    internal operator fun plus(o: Polynomial): Polynomial {
        val m = HashMap(terms)
        for ((k, v) in o.terms) m[k] = (m[k] ?: Rational.ZERO) + v
        return Polynomial(m)
    }

    internal operator fun unaryMinus(): Polynomial = Polynomial(terms.mapValues { -it.value })

    internal operator fun minus(o: Polynomial): Polynomial = this + (-o)

    internal operator fun times(r: Rational): Polynomial = Polynomial(terms.mapValues { it.value * r })

    internal operator fun times(o: Polynomial): Polynomial {
        // The pair count is taken as Long so two large term counts cannot overflow Int before the
        // comparison; for example, 500 × 500 = 250,000 pairs is the most allowed.
        Budget.check()
        // pairwise expansion is quadratic in the term counts, so it is bounded up front
        if (terms.size.toLong() * o.terms.size > MOST_PRODUCTS) {
            throw CalcException(Failure.TOO_LARGE)
        }
        val out = HashMap<Monomial, Rational>()
        for ((ma, ca) in terms) {
            Budget.check()
            for ((mb, cb) in o.terms) {
                val m = ma * mb
                out[m] = (out[m] ?: Rational.ZERO) + (ca * cb)
            }
        }
        val product = Polynomial(out)
        // the product itself may still hold more terms than allowed
        if (product.size > MOST_TERMS) throw CalcException(Failure.TOO_LARGE)
        return product
    }

    /** Exact small power; throws [CalcException] past [MOST_POWER] rather than hang. */
    internal fun pow(n: Int): Polynomial {
        // a single term is raised directly, scaling each exponent by n
        if (terms.size <= 1) {
            // The zero polynomial raised to 0 gives ONE and stays zero for any other n. A single
            // term skips the MOST_POWER cap because its cost does not grow with n.
            val (m, c) = terms.entries.firstOrNull() ?: return if (n == 0) ONE else this
            // Rational.pow reports an unrepresentable power as null, which becomes TOO_LARGE.
            val cp = c.pow(n) ?: throw CalcException(Failure.TOO_LARGE)
            return Polynomial(mapOf(
                Monomial(m.powers.map { (v, k) -> v to k * n }) to cp))
        }
        if (n > MOST_POWER) throw CalcException(Failure.TOO_LARGE)
        var acc = ONE
        repeat(n) { acc *= this }
        return acc
    }

    /**
     * Best-effort exact division of the whole form by another; null when no exact
     * polynomial quotient is found. This is not a Gröbner-basis division algorithm.
     */
    internal fun divideExactly(d: Polynomial): Polynomial? {
        if (d.isZero) throw CalcException(Failure.DIVISION_BY_ZERO)
        // A nonzero constant divisor always divides exactly, so it is a plain scale by its
        // reciprocal.
        if (d.isConstant) return this * (Rational.ONE / d.constant)
        val dm = d.leading
        val lm = dm.first
        val lc = dm.second
        val out = HashMap<Monomial, Rational>()
        var r = this
        var steps = 0
        while (!r.isZero) {
            Budget.check()
            // each step cancels the leading term of the remainder; the step cap
            // gives up on divisions that do not come to an end
            if (++steps > MOST_TERMS) return null
            val rm = r.leading
            // If the remainder's leading monomial is not a multiple of the divisor's, no exact
            // quotient is found.
            val m = rm.first.div(lm) ?: return null
            val c = rm.second / lc
            out[m] = c
            r -= d * Polynomial(mapOf(m to c))
        }
        return Polynomial(out)
    }

    override fun equals(other: Any?): Boolean =
        other is Polynomial && terms == other.terms

    override fun hashCode(): Int = terms.hashCode()

    override fun toString(): String =
        sorted.joinToString(" + ") { (m, c) -> "$c" + m.powers.joinToString("") { (v, k) -> if (k == 1) v else "$v^$k" } }

    companion object {
        /** The most terms one product may hold. */
        const val MOST_TERMS: Int = 1000
        /** The most term pairs one product may expand, known before it does. */
        const val MOST_PRODUCTS: Long = 250_000L
        const val MOST_POWER: Int = 64

        fun constant(r: Rational): Polynomial = Polynomial(mapOf(Monomial.ONE to r))
        fun variable(v: String): Polynomial = Polynomial(mapOf(Monomial.of(v) to Rational.ONE))
        val ONE: Polynomial = constant(Rational.ONE)
    }
}
