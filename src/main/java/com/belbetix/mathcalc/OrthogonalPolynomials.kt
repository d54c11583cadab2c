/*
 * Evaluates Legendre, Chebyshev, Hermite or Laguerre polynomials exactly. at validates the order,
 * then builds the coefficient list (index equals power of x) twice: once by the three-term
 * recurrence and once by the closed-form sum. It continues only when the two agree. The agreed
 * coefficients go to evaluate, which folds them into a single value for a constant argument or
 * writes the polynomial out in a symbolic one.
 */
package com.belbetix.mathcalc

import java.math.BigInteger

/**
 * 精确的正交多项式：`legendrep`、`chebyshevt`、`hermiteh`，其余名字按
 * Laguerre 多项式处理。阶须为 0 至 [MOST] 的整数；系数由三项递推与闭形和式
 * 两种算法分别求出并互相核对，再代入自变量。
 */
object OrthogonalPolynomials {
    /** 阶的上限，逾此即 [Failure.TOO_LARGE]。 */
    private const val MOST = 200

    /** 求 [name] 所指多项式在阶 [nArg]、自变量 [xArg] 处的值。 */
    fun at(name: String, nArg: Expr, xArg: Expr): Expr {
        // Checks run in order: a symbolic order gives ARGUMENTS, a non-integer or negative one
        // gives UNDEFINED, and anything above MOST gives TOO_LARGE, so toInt below cannot
        // overflow.
        if (symbols(nArg).isNotEmpty()) throw CalcException(Failure.ARGUMENTS)
        val n = integer(nArg) ?: throw CalcException(Failure.UNDEFINED)
        if (n.signum() < 0) throw CalcException(Failure.UNDEFINED)
        if (n > BigInteger.valueOf(MOST.toLong())) throw CalcException(Failure.TOO_LARGE)
        val k = n.toInt()
        // 两种独立算法互相核对，结果不一致即视为未解。
        val byRecurrence = recurrence(name, k)
        if (byRecurrence != explicit(name, k)) throw CalcException(Failure.UNSOLVED)
        return evaluate(byRecurrence, xArg)
    }

    // ---- 算法一：三项递推 ----

    /**
     * 由 pp[0]、pp[1] 出发逐阶递推至 pp[n]：
     * Legendre `(m+1)·P[m+1] = (2m+1)·x·P[m] - m·P[m-1]`；
     * Chebyshev `T[m+1] = 2x·T[m] - T[m-1]`；
     * Hermite `H[m+1] = 2x·H[m] - 2m·H[m-1]`；
     * Laguerre `(m+1)·L[m+1] = (2m+1-x)·L[m] - m·L[m-1]`。
     */
    internal fun recurrence(name: String, n: Int): List<Rational> {
        val x = listOf(Rational.ZERO, Rational.ONE)
        var pp = listOf(Rational.ONE)  // pp[0]
        // pq holds the degree m polynomial and pp holds degree m-1. In the formulas, Poly.shift
        // plays the part of multiplying by x.
        var pq: List<Rational> = when (name) {
            "legendrep" -> x        // pp[1] = x
            "chebyshevt" -> x
            "hermiteh" -> listOf(Rational.ZERO, Rational.of(2L))  // pp[1] = 2x
            else -> listOf(Rational.ONE, Rational.of(-1L))   // laguerrel：pp[1] = 1 - x
        }
        if (n == 0) return pp
        // Each pass m builds degree m+1, so the loop ends with pq at degree n. For n = 1 it never
        // runs and the starting pq is returned.
        for (m in 1 until n) {
            Budget.check()
            val mm = Rational.of(m.toLong())
            val next = when (name) {
                "legendrep" -> Poly.scale(
                    Poly.minus(Poly.scale(Poly.shift(pq), Rational.of(2L * m + 1L)), Poly.scale(pp, mm)),
                    Rational.ONE / Rational.of(m + 1L))
                "chebyshevt" -> Poly.minus(Poly.scale(Poly.shift(pq), Rational.of(2L)), pp)
                "hermiteh" -> Poly.minus(
                    Poly.scale(Poly.shift(pq), Rational.of(2L)),
                    Poly.scale(pp, Rational.of(2L * m)))
                else -> Poly.scale(
                    Poly.minus(
                        Poly.minus(Poly.scale(pq, Rational.of(2L * m + 1L)), Poly.shift(pq)),
                        Poly.scale(pp, mm)),
                    Rational.ONE / Rational.of(m + 1L))
            }
            // The window slides one degree, so only two previous polynomials are ever kept.
            pp = pq
            pq = next
        }
        return Poly.trim(pq)
    }

    // ---- 算法二：闭形和式 ----

    internal fun explicit(name: String, n: Int): List<Rational> {
        val c = MutableList(n + 1) { Rational.ZERO }
        val two = BigInteger.valueOf(2)
        when (name) {
            "legendrep" -> for (k in 0..(n / 2)) {
                // Example n = 2: k = 0 gives 1·6/4 = 3/2 for x², and k = 1 gives 2·1/4 = 1/2,
                // negated, for x⁰, which is (3x²-1)/2.
                val term = Rational.of(binomial(n, k) * binomial(2 * n - 2 * k, n),
                    two.pow(n))               // C(n,k)*C(2n-2k, n)/2^n
                // k 对应 x 的幂 n-2k，符号为 (-1)^k。
                c[n - 2 * k] = if (k % 2 == 0) term else -term
            }
            "chebyshevt" -> {
                // The general term needs (n-k-1)!, which for n = 0 and k = 0 would be the
                // factorial of -1.
                if (n == 0) c[0] = Rational.ONE     // T_0 = 1 单独处理
                else for (k in 0..(n / 2)) {
                    val term = Rational.of(BigInteger.valueOf(n.toLong()) * factorial(n - k - 1)
                        * two.pow(n - 2 * k), two * factorial(k) * factorial(n - 2 * k))
                    // k 对应 x 的幂 n-2k，符号为 (-1)^k。
                    c[n - 2 * k] = if (k % 2 == 0) term else -term
                }
            }
            "hermiteh" -> for (m in 0..(n / 2)) {
                val term = Rational.of(factorial(n) * two.pow(n - 2 * m),
                    factorial(m) * factorial(n - 2 * m))
                // m 对应 x 的幂 n-2m，符号为 (-1)^m。
                c[n - 2 * m] = if (m % 2 == 0) term else -term
            }
            else -> for (k in 0..n) {
                // The coefficient of x^k is (-1)^k·C(n,k)/k!, so every power from 0 to n is
                // filled, unlike the even-or-odd forms above.
                val term = Rational.of(binomial(n, k), factorial(k))
                c[k] = if (k % 2 == 0) term else -term
            }
        }
        return Poly.trim(c)
    }

    // x 为常数时按 Horner 求值；否则逐项写出和式，x 不是单一符号时再展开。
    private fun evaluate(c: List<Rational>, x: Expr): Expr = if (isConstant(x)) {
        var v: Expr = Expr.ZERO
        // Horner runs from the highest power down. For (3x²-1)/2 at x = 2, v goes 3/2, then 3,
        // then 11/2.
        for (k in c.indices.reversed()) {
            v = add(mul(v, x), num(c[k]))
            Budget.check()
        }
        Calculus.tidy(v)
    } else {
        val p = add(c.indices.map { k -> mul(num(c[k]), pow(x, num(k))) })
        // A bare symbol already yields a polynomial in that symbol; any other expression is
        // expanded.
        if (x is Expr.Sym) p else Algebra.expand(p)
    }

    private fun factorial(k: Int): BigInteger = Special.factorial(k.toLong())

    private fun binomial(a: Int, b: Int): BigInteger =
        NumberTheory.binomial(BigInteger.valueOf(a.toLong()), BigInteger.valueOf(b.toLong()))
}
