/*
 * Computes Bernoulli numbers B(2k) as exact rationals from tangent numbers and caches them in a
 * list that only grows. b2k reads the volatile table without locking. It takes the lock and
 * rebuilds the table only when k lies past its end.
 */
package com.belbetix.mathcalc

import java.math.BigInteger

/** B(2k) = (−1)^(k+1) · 2k·T_k / (4^k · (4^k − 1)), con T_k el k-ésimo número tangente. */
object Bernoulli {
    @Volatile
    private var table = emptyList<Rational>()

    fun b2k(k: Int): Rational {
        require(k >= 1)
        table.getOrNull(k - 1)?.let { return it }
        synchronized(this) {
            if (k > table.size) {
                // Growth is at least to double the current size and at least 32 entries, so
                // steadily rising k causes few rebuilds.
                val n = maxOf(k, table.size * 2, 32)
                val t = tangentNumbers(n)
                table = (1..n).map { j ->
                    var num = BigInteger.valueOf(2L * j) * t[j - 1]
                    if (j % 2 == 0) num = -num
                    val p = BigInteger.ONE shl (2 * j)
                    // p is 4^j. For j=1, T_1=1 gives 2/(4·3) = 1/6. For j=2, T_2=2 gives −8/240 =
                    // −1/30.
                    Rational.of(num, p * (p - BigInteger.ONE))
                }
            }
            return table[k - 1]
        }
    }

    /** Números tangentes T_1..T_n por recurrencia triangular; enteros exactos. */
    private fun tangentNumbers(n: Int): Array<BigInteger> {
        val t = Array(n) { BigInteger.ZERO }
        t[0] = BigInteger.ONE
        for (k in 1 until n) t[k] = t[k - 1] * BigInteger.valueOf(k.toLong())
        for (k in 1 until n) {
            for (j in k until n)
                t[j] = t[j - 1] * BigInteger.valueOf((j - k).toLong()) +
                    t[j] * BigInteger.valueOf((j - k + 2).toLong())
            Budget.check()
        }
        return t
    }
}
