/*
 * Evaluates expression trees to Double by recursive descent, reading each symbol's value from the
 * given map; unbound symbols, the imaginary unit, operators and matrices evaluate to NaN. For
 * powers, a logarithmic path handles rational bases that do not fit in a Double. Otherwise
 * Math.pow is used, with a real-root rule for negative bases. Named functions go to kotlin.math or
 * to Special routines at SPECIAL_BITS, and errors from those routines become NaN. value and
 * complex wrap eval and turn infinite or NaN results into null.
 */
package com.belbetix.mathcalc

import java.math.BigInteger
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.cosh
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.sign
import kotlin.math.sin
import kotlin.math.sinh
import kotlin.math.tan
import kotlin.math.tanh

/**
 * Double evaluation of expressions.
 * No symbolic simplification.
 */
object Numeric {
    
    /**
     * Evaluate expression to Double with given variable bindings.
     */
    fun eval(e: Expr, env: Map<String, Double>): Double = when (e) {
        is Expr.Num -> e.value.toDouble()
        is Expr.Real -> e.value
        is Expr.Sym -> env[e.name] ?: Double.NaN
        
        is Expr.Const -> when (e.kind) {
            Constant.PI -> Math.PI
            Constant.E -> Math.E
            Constant.I -> Double.NaN  // Imaginary
            Constant.INF -> Double.POSITIVE_INFINITY
        }
        
        is Expr.Add -> e.terms.sumOf { eval(it, env) }
        
        is Expr.Mul -> e.factors.fold(1.0) { acc, f -> acc * eval(f, env) }
        
        is Expr.Pow -> largePower(e) ?: power(eval(e.base, env), e.exp, env)
        
        is Expr.Fn -> function(e.f, e.args.map { eval(it, env) })
        
        is Expr.Op -> Double.NaN
        is Expr.Mat -> Double.NaN
    }
    
    // Powers whose rational base overflows or underflows a Double, computed through logarithms
    private fun largePower(e: Expr.Pow): Double? {
        val base = e.base as? Expr.Num ?: return null
        base.value ?: return null
        val exp = rational(e.exp) ?: return null
        // Returns null unless the base's Double conversion overflows to infinity, or rounds to
        // zero while the exact value is nonzero; for example 10^400 overflows and takes this path.
        if (kotlin.math.abs(base.value.toDouble()) <= Double.MAX_VALUE && (base.value.toDouble() != 0.0 || base.value.signum == 0)) return null

        val expD = exp.toDouble()
        // ln|base| is ln(num) minus ln(den), scaled by the exponent: for 10^400 raised to 1/2 this
        // is about 921 times 0.5, and exp gives about 1e200.
        val logAbsBase = expD * (lnForLargePower(base.value.num.abs()) - lnForLargePower(base.value.den))
        val magnitude = kotlin.math.exp(logAbsBase)
        return when {
            base.value.signum > 0 -> magnitude
            // An integer exponent makes the result negative only when its numerator is odd; an odd
            // denominator means a real odd root, whose sign also follows the numerator; an even
            // denominator yields NaN.
            exp.isInteger -> if (exp.num.testBit(0)) -magnitude else magnitude
            exp.den.testBit(0) ->
                if (exp.num.testBit(0)) -magnitude else magnitude
            else -> Double.NaN
        }
    }

    private fun lnForLargePower(value: BigInteger): Double {
        val shift = maxOf(0, value.bitLength() - 900)
        val mantissa = value.shiftRight(shift).toDouble()
        return kotlin.math.ln(mantissa) + shift * kotlin.math.ln(2.0)
    }

    private fun power(b: Double, exp: Expr, env: Map<String, Double>): Double {
        val r = rational(exp)
        // Real odd roots of negative bases
        return if (r != null && b < 0 && !r.isInteger && r.den.testBit(0))
            Math.pow(-b, r.toDouble()).let { if (r.num.testBit(0)) -it else it }
        else Math.pow(b, eval(exp, env))
    }
    
    /**
     * Every call reads a[0], and LOG and BESSELJ also read a[1], so a list that is too short
     * throws.
     */
    fun function(f: Func, a: List<Double>): Double {
        val x = a[0]
        return when (f) {
            Func.SIN -> sin(x)
            Func.COS -> cos(x)
            Func.TAN -> tan(x)
            Func.COT -> 1 / tan(x)
            Func.SEC -> 1 / cos(x)
            Func.CSC -> 1 / sin(x)
            Func.ASIN -> asin(x)
            Func.ACOS -> acos(x)
            Func.ATAN -> atan(x)
            Func.ACOT -> Math.PI / 2 - atan(x)
            Func.SINH -> sinh(x)
            Func.COSH -> cosh(x)
            Func.TANH -> tanh(x)
            Func.LN -> if (x > 0) ln(x) else Double.NaN
            // The first argument is the base: log(2, 8) is ln 8 / ln 2 = 3.
            Func.LOG -> if (x > 0 && x != 1.0 && a[1] > 0) ln(a[1]) / ln(x) else Double.NaN
            Func.ABS -> abs(x)
            Func.FLOOR -> floor(x)
            Func.CEIL -> ceil(x)
            Func.SIGN -> sign(x)
            // 171! exceeds the Double range, hence the 170 limit; for 0 or 1 the range is empty
            // and the fold returns 1.0.
            Func.FACTORIAL -> if (x >= 0 && x == floor(x) && x <= 170) (2..x.toInt()).fold(1.0) { acc, i -> acc * i } else Double.NaN
            Func.GAMMA -> special(x) { Special.gamma(it, SPECIAL_BITS) }
            Func.DIGAMMA -> special(x) { Special.digamma(it, SPECIAL_BITS) }
            Func.ERF -> special(x) { Special.erf(it, SPECIAL_BITS) }
            Func.ERFC -> special(x) { Special.erfc(it, SPECIAL_BITS) }
            Func.ZETA -> special(x) { Special.zeta(it, SPECIAL_BITS) }
            Func.LAMBERTW -> special(x) { Special.lambertW(it, SPECIAL_BITS) }
            Func.BESSELJ -> {
                val order = a[1]
                // The first argument must be an integer of magnitude at most 1000 and is passed as
                // the Long parameter; the second argument goes through special.
                if (x == floor(x) && abs(x) <= 1000.0) special(order) { Special.besselJ(x.toLong(), it, SPECIAL_BITS) } else Double.NaN
            }
            Func.COTH, Func.SECH, Func.CSCH, Func.ASINH, Func.ACOSH, Func.ATANH, Func.ACOTH,
            Func.ASEC, Func.ACSC, Func.EI, Func.SI, Func.CI, Func.BESSELY,
            Func.ELLIPTICK, Func.ELLIPTICE -> MoreFunctions.double(f, a)
        }
    }

    private inline fun special(x: Double, f: (Ball) -> Ball): Double {
        // Infinite inputs return NaN before conversion to a Ball; CalcException or Imprecise
        // thrown by the routine also becomes NaN.
        if (kotlin.math.abs(x) > Double.MAX_VALUE) return Double.NaN
        return try { f(Ball(BigFloat.of(x))).toDouble() } catch (e: CalcException) { Double.NaN } catch (e: Imprecise) { Double.NaN }
    }

    fun value(e: Expr): Double? {
        if (e.hasI()) return null
        val d = eval(e, emptyMap())
        // NaN fails this comparison, so both NaN and infinities give null.
        return if (kotlin.math.abs(d) <= Double.MAX_VALUE) d else null
    }

    fun complex(e: Expr): Pair<Double, Double>? {
        // A missing imaginary part counts as 0.0.
        val symbolic = Complex.parts(e) ?: return null
        val r = eval(symbolic.first, emptyMap())
        val i = symbolic.second?.let { eval(it, emptyMap()) } ?: 0.0
        return if (kotlin.math.abs(r) <= Double.MAX_VALUE && kotlin.math.abs(i) <= Double.MAX_VALUE) r to i else null
    }

    private const val SPECIAL_BITS = 64
}
