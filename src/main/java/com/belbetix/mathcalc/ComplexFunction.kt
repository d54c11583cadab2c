/*
 * Compiles an Expr tree into a flat postfix program and evaluates that program at many points of
 * the complex plane. The program is a list of (opcode, argument) integer pairs plus a table of
 * complex constants. compile emits each node's children before the node's own opcode and tracks
 * stack height, so Evaluator can size its two parallel real/imaginary stacks once and reuse them.
 * grid drives one Evaluator over every cell center and writes (re, im) pairs, or infinity or NaN
 * markers, into the caller's array. Each operation handles infinity and NaN itself, so a pole
 * comes out as +infinity rather than as an arbitrary overflow.
 */
package com.belbetix.mathcalc

import kotlin.math.E
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.cosh
import kotlin.math.exp
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.sin
import kotlin.math.sinh
import kotlin.math.sqrt

/**
 * Numeric evaluation of an expression over the complex plane through a compact postfix
 * program reused across every grid point of a plot.
 */
class ComplexFunction private constructor(
    private val code: IntArray,
    private val constants: DoubleArray,
    private val depth: Int,
) {

    /** Reusable evaluator: holds its own stacks so a plot allocates them once. */
    inner class Evaluator {
        /**
         * Sized from maxDepth, the largest number of values compile found live at once, plus one
         * spare slot.
         */
        private val sr = DoubleArray(depth + 1)
        private val si = DoubleArray(depth + 1)
        var re = 0.0; private set
        var im = 0.0; private set
        var infinite = false; private set

        /**
         * Runs the whole program for the point x+iy; a well-formed program leaves exactly one
         * value, in slot 0. Returns true only when both parts are finite, with the value in re/im
         * and infinite set for a pole.
         */
        fun at(x: Double, y: Double): Boolean {
            var sp = 0
            var pc = 0
            while (pc < code.size) {
                val op = code[pc]; val arg = code[pc + 1]; pc += 2
                when (op) {
                    // arg indexes a pair in the constants table: real part at 2*arg, imaginary
                    // part at 2*arg+1.
                    CONST -> { sr[sp] = constants[2 * arg]; si[sp] = constants[2 * arg + 1]; sp++ }
                    VAR -> { sr[sp] = x; si[sp] = y; sp++ }
                    // Folds the top arg slots from the lowest upward, then replaces them with one
                    // value; for example, three terms at sp=5 read slots 2..4, the sum goes into
                    // slot 2, and sp ends at 3.
                    ADD -> {
                        // Infinity plus a finite value stays +infinity; two infinities give NaN.
                        var a = sr[sp - arg]; var b = si[sp - arg]
                        for (i in sp - arg + 1 until sp) {
                            if (inf(a, b) || inf(sr[i], si[i])) {
                                a = if (inf(a, b) && inf(sr[i], si[i])) Double.NaN else Double.POSITIVE_INFINITY
                                // Any infinite sum becomes +infinity on the real axis, so the
                                // direction of the infinity is dropped.
                                b = if (a.isNaN()) Double.NaN else 0.0
                            } else { a += sr[i]; b += si[i] }
                        }
                        sp -= arg; sr[sp] = a; si[sp] = b; sp++
                    }
                    MUL -> {
                        var a = sr[sp - arg]; var b = si[sp - arg]
                        for (i in sp - arg + 1 until sp) {
                            val c = sr[i]; val d = si[i]
                            if (inf(a, b) || inf(c, d)) {
                                // Checked before the product is replaced, because a zero on either
                                // side turns the result into NaN.
                                val zero = (a == 0.0 && b == 0.0) || (c == 0.0 && d == 0.0)
                                // Zero times infinity is NaN; any other product with infinity is +infinity.
                                val finiteNonZero = !zero && !a.isNaN() && !b.isNaN() && !c.isNaN() && !d.isNaN()
                                a = if (finiteNonZero) Double.POSITIVE_INFINITY else Double.NaN
                                b = if (a.isNaN()) Double.NaN else 0.0
                            } else { val t = a * c - b * d; b = a * d + b * c; a = t }
                        }
                        sp -= arg; sr[sp] = a; si[sp] = b; sp++
                    }
                    // POWI carries its integer exponent in arg and rewrites the top slot in place.
                    POWI -> powi(sp - 1, arg)
                    RECIP -> recip(sp - 1)
                    POW -> {
                        // Pops the exponent w; the base in the slot below is overwritten with the
                        // result.
                        sp--
                        val wr = sr[sp]; val wi = si[sp]
                        val a = sr[sp - 1]; val b = si[sp - 1]
                        if (a == 0.0 && b == 0.0) {
                            // 0^w is 0 for w>0 and +infinity for w<0, decided by the sign of the
                            // real exponent.
                            if (wr > 0.0) { sr[sp - 1] = 0.0; si[sp - 1] = 0.0 }
                            else if (wr < 0.0) inf(sp - 1)
                            else nan(sp - 1)
                        } else if (inf(a, b) || inf(wr, wi)) {
                            // An infinite base or exponent gives NaN.
                            nan(sp - 1)
                        } else {
                            // z^w = exp(w * ln z) on the principal log; for z=-1 and w=0.5, lr=0
                            // and li=pi give exp(i*pi/2), which is about i.
                            val lr = ln(hypot(a, b)); val li = atan2(b, a)
                            expAt(sp - 1, wr * lr - wi * li, wr * li + wi * lr)
                        }
                    }
                    else -> unary(op, sp - 1)
                }
            }
            re = sr[0]; im = si[0]
            // Set only when neither part is NaN, so grid can tell a pole from an undefined value.
            infinite = !re.isNaN() && !im.isNaN() && (re.isInfinite() || im.isInfinite())
            // The comparison with MAX_VALUE is false for NaN as well as for infinity, so it tests
            // that both parts are finite.
            return kotlin.math.abs(re) <= Double.MAX_VALUE && kotlin.math.abs(im) <= Double.MAX_VALUE
        }

        private fun inf(a: Double, b: Double) = a.isInfinite() || b.isInfinite()
        private fun inf(k: Int) { sr[k] = Double.POSITIVE_INFINITY; si[k] = 0.0 }
        private fun nan(k: Int) { sr[k] = Double.NaN; si[k] = Double.NaN }
        private fun bad(k: Int) = sr[k].isNaN() || si[k].isNaN()

        /** 1/z with the IEEE reading at poles (and zero to an infinite reciprocal). */
        private fun recip(k: Int) {
            val a = sr[k]; val b = si[k]
            when {
                bad(k) -> nan(k)
                inf(a, b) -> { sr[k] = 0.0; si[k] = 0.0 }
                a == 0.0 && b == 0.0 -> inf(k)
                // Divides by the larger component to keep intermediates in range; for 3+4i the
                // else branch gives r=0.75 and d=6.25, so the result is 0.12-0.16i.
                kotlin.math.abs(a) >= kotlin.math.abs(b) -> {
                    val r = b / a; val d = a + b * r; sr[k] = 1.0 / d; si[k] = -r / d
                }
                else -> { val r = a / b; val d = a * r + b; sr[k] = r / d; si[k] = -1.0 / d }
            }
        }

        /**
         * Integer power by square-and-multiply on |n|, followed by a reciprocal when n<0; n=0
         * yields 1.
         */
        private fun powi(k: Int, n: Int) {
            if (bad(k)) return
            if (inf(sr[k], si[k])) {
                when { n > 0 -> inf(k); n < 0 -> { sr[k] = 0.0; si[k] = 0.0 }; else -> nan(k) }
                return
            }
            var e = kotlin.math.abs(n); var br = sr[k]; var bi = si[k]
            var rr = 1.0; var ri = 0.0
            while (e > 0) {
                // For n=5 (binary 101), the result takes z, the base is squared twice to z^4, and
                // the result then becomes z*z^4 = z^5.
                if ((e and 1) == 1) { val t = rr * br - ri * bi; ri = rr * bi + ri * br; rr = t }
                e = e shr 1
                // Skips the last squaring, which the result would never use and which could
                // overflow on its own.
                if (e > 0) { val t = br * br - bi * bi; bi = 2.0 * br * bi; br = t }
            }
            sr[k] = rr; si[k] = ri
            if (n < 0) recip(k)
        }

        private fun expAt(k: Int, a: Double, b: Double) {
            // exp overflows a double a little above 709, so every larger real part becomes
            // +infinity whatever the angle b.
            if (a > 709.0) { inf(k); return }
            val m = exp(a); sr[k] = m * cos(b); si[k] = m * sin(b)
        }

        private fun lnAt(k: Int) {
            val a = sr[k]; val b = si[k]
            // The principal log branch continues a real function of a negative number, so
            // ln(-4) is +i*pi; plain hypot/atan2 already gives atan2(0, -4) = +pi.
            if (a == 0.0 && b == 0.0) { inf(k); return }
            sr[k] = ln(hypot(a, b)); si[k] = atan2(b, a)
        }

        private fun sqrtAt(k: Int) {
            val a = sr[k]; val b = si[k]
            // sqrt(0) leaves zero in place, which also avoids dividing by t=0 below.
            if (a == 0.0 && b == 0.0) return
            // t = sqrt((|a|+r)/2) is the larger part of the root; the other part comes from
            // b/(2t). For 3+4i, t=2 and the result is 2+i. For -4, the result is 2i.
            val r = hypot(a, b); val t = sqrt((kotlin.math.abs(a) + r) / 2.0)
            if (a >= 0.0) { sr[k] = t; si[k] = b / (2.0 * t) }
            else { sr[k] = kotlin.math.abs(b) / (2.0 * t); si[k] = if (b < 0.0) -t else t }
        }

        private fun sinAt(k: Int) { val a = sr[k]; val b = si[k]
            // sin(a+ib) = sin a cosh b + i cos a sinh b; cosAt uses the matching identity.
            sr[k] = sin(a) * cosh(b); si[k] = cos(a) * sinh(b) }
        private fun cosAt(k: Int) { val a = sr[k]; val b = si[k]
            sr[k] = cos(a) * cosh(b); si[k] = -sin(a) * sinh(b) }
        private fun tanAt(k: Int) {
            val a = sr[k]; val b = si[k]
            // For |b| above 20, tan lies within double rounding of ±i, and returning early keeps
            // cosh and sinh from growing for large b.
            if (kotlin.math.abs(b) > 20.0) { sr[k] = 0.0; si[k] = if (b > 0) 1.0 else -1.0; return }
            // tan is (p+iq)/(c+id), with sin z and cos z expanded; it is divided by multiplying by
            // the conjugate over n = |cos z|^2.
            val p = sin(a) * cosh(b); val q = cos(a) * sinh(b)
            val c = cos(a) * cosh(b); val d = -sin(a) * sinh(b)
            val n = c * c + d * d
            if (n == 0.0) { inf(k); return }
            sr[k] = (p * c + q * d) / n; si[k] = (q * c - p * d) / n
        }
        /**
         * Multiplies by i when sign is 1 ((a+ib)*i = -b+ia) and by -i when sign is -1.
         */
        private fun mulI(k: Int, sign: Double) { val a = sr[k]; sr[k] = -sign * si[k]; si[k] = sign * a }

        private fun asinAt(k: Int) {
            val a = sr[k]; val b = si[k]
            // Forms 1 - z^2, using z^2 = (a^2-b^2) + 2abi, then its principal square root.
            sr[k] = 1 - (a * a - b * b); si[k] = -2 * a * b; sqrtAt(k)
            // Adds iz = -b+ia and takes the log, giving asin z = -i*ln(iz + sqrt(1-z^2)).
            sr[k] += -b; si[k] += a; lnAt(k)
            if (!bad(k) && !inf(sr[k], si[k])) { mulI(k, -1.0); return }
            nan(k)
        }
        private fun atanAt(k: Int) {
            // -i/2 * ln((1+iz)/(1-iz)), evaluated as a difference of logs.
            val a = sr[k]; val b = si[k]
            // The points ±i are the log singularities of atan.
            if (a == 0.0 && kotlin.math.abs(b) == 1.0) { inf(k); return }
            // Since iz = -b+ia, l1 is ln(1-iz) and l2 is ln(1+iz); for z=1 the angles are -pi/4
            // and pi/4, which gives pi/4.
            val l1r = ln(hypot(1 + b, -a)); val l1i = atan2(-a, 1 + b)
            val l2r = ln(hypot(1 - b, a)); val l2i = atan2(a, 1 - b)
            val dr = l1r - l2r; val di = l1i - l2i
            // multiply by i/2: (dr+i di)*(i/2) = -di/2 + i dr/2
            sr[k] = -di / 2.0; si[k] = dr / 2.0
        }

        private fun unary(op: Int, k: Int) {
            // A NaN argument passes through every unary operation unchanged.
            if (bad(k)) return
            // An infinite argument gives NaN, except under abs, which gives +infinity.
            val zinf = inf(sr[k], si[k])
            if (zinf) {
                if (op == ABS) inf(k) else nan(k)
                return
            }
            when (op) {
                EXP -> expAt(k, sr[k], si[k])
                LN -> lnAt(k)
                SQRT -> sqrtAt(k)
                SIN -> sinAt(k)
                COS -> cosAt(k)
                TAN -> tanAt(k)
                COT -> { tanAt(k); recip(k) }
                SEC -> { cosAt(k); recip(k) }
                CSC -> { sinAt(k); recip(k) }
                // Hyperbolic functions are rotated into circular ones: sinh z = -i sin(iz), cosh z
                // = cos(iz), tanh z = -i tan(iz).
                SINH -> { mulI(k, 1.0); sinAt(k); mulI(k, -1.0) }
                COSH -> { mulI(k, 1.0); cosAt(k) }
                TANH -> { mulI(k, 1.0); tanAt(k); if (!bad(k) && !inf(sr[k], si[k])) mulI(k, -1.0) }
                ASIN -> asinAt(k)
                // acos z = pi/2 - asin z; acot below is likewise pi/2 - atan z.
                ACOS -> { asinAt(k); sr[k] = PI / 2 - sr[k]; si[k] = -si[k] }
                ATAN -> atanAt(k)
                ACOT -> { atanAt(k); if (!bad(k) && !inf(sr[k], si[k])) { sr[k] = PI / 2 - sr[k]; si[k] = -si[k] } }
                ABS -> { sr[k] = hypot(sr[k], si[k]); si[k] = 0.0 }
                else -> nan(k)
            }
        }
    }

    /**
     * Each concurrent caller needs its own Evaluator, since its stacks and results are mutable.
     */
    fun evaluator() = Evaluator()

    companion object {
        // Opcodes 7 and above are single-argument functions sent to unary; unary turns an opcode
        // it does not list into NaN.
        private const val CONST = 0
        private const val VAR = 1
        private const val ADD = 2
        private const val MUL = 3
        private const val POWI = 4
        private const val RECIP = 5
        private const val POW = 6
        private const val EXP = 7
        private const val LN = 8
        private const val SQRT = 9
        private const val SIN = 10
        private const val COS = 11
        private const val TAN = 12
        private const val COT = 13
        private const val SEC = 14
        private const val CSC = 15
        private const val SINH = 16
        private const val COSH = 17
        private const val TANH = 18
        private const val ASIN = 19
        private const val ACOS = 20
        private const val ATAN = 21
        private const val ACOT = 22
        private const val ABS = 23

        /** Compiles, or returns `null` when no complex reading exists
         * (a `TOO_LONG` failure propagates). */
        fun compileOrNull(e: Expr, variable: String): ComplexFunction? =
            try { compile(e, variable) } catch (x: CalcException) {
                // A CalcException with any other failure means the expression has no complex
                // reading and yields null.
                if (x.failure == Failure.TOO_LONG) throw x; null
            }

        fun compile(e: Expr, variable: String): ComplexFunction {
            val code = ArrayList<Int>()
            val constants = ArrayList<Double>()
            var depth = 0; var maxDepth = 0
            // d is the net stack change of the instruction; maxDepth records the peak that
            // Evaluator's stacks must hold.
            fun emit(op: Int, arg: Int, d: Int) { code.add(op); code.add(arg); depth += d; maxDepth = maxOf(maxDepth, depth) }
            fun constant(re: Double, im: Double) {
                // After the pair is appended, size/2 - 1 is the index of that pair.
                constants.add(re); constants.add(im); emit(CONST, constants.size / 2 - 1, +1)
            }
            fun walk(x: Expr) {
                // Runs once for each node visited.
                Budget.check()
                when (x) {
                    is Expr.Num -> constant(x.value.toDouble(), 0.0)
                    is Expr.Real -> constant(x.value, 0.0)
                    is Expr.Sym -> {
                        // Only the named variable is allowed; any other symbol fails compilation.
                        if (x.name == variable) emit(VAR, 0, +1)
                        else throw CalcException(Failure.SEVERAL_UNKNOWNS)
                    }
                    is Expr.Const -> when (x.kind) {
                        Constant.PI -> constant(PI, 0.0)
                        Constant.E -> constant(E, 0.0)
                        Constant.I -> constant(0.0, 1.0)
                        Constant.INF -> throw CalcException(Failure.NO_COMPLEX_VALUES)
                    }
                    is Expr.Add -> { x.terms.forEach(::walk); emit(ADD, x.terms.size, 1 - x.terms.size) }
                    is Expr.Mul -> { x.factors.forEach(::walk); emit(MUL, x.factors.size, 1 - x.factors.size) }
                    is Expr.Pow -> {
                        val r = x.exp.rational()
                        when {
                            // A power of e compiles to a single EXP of the exponent.
                            x.base == Expr.E -> { walk(x.exp); emit(EXP, 0, 0) }
                            // A bit length under 31 keeps the numerator in Int range for the POWI
                            // argument.
                            r != null && r.isInteger && r.num.bitLength() < 31 -> {
                                walk(x.base); emit(POWI, r.num.toInt(), 0)
                            }
                            // Exponents of 1/2 and -1/2 use the principal square root rather than
                            // the general log-based POW.
                            r != null && r == Rational.of(1L) / Rational.of(2L) -> {
                                walk(x.base); emit(SQRT, 0, 0)
                            }
                            r != null && r == Rational.of(-1L) / Rational.of(2L) -> {
                                walk(x.base); emit(SQRT, 0, 0); emit(RECIP, 0, 0)
                            }
                            else -> { walk(x.base); walk(x.exp); emit(POW, 0, -1) }
                        }
                    }
                    is Expr.Fn -> {
                        val op = when (x.f) {
                            Func.SIN -> SIN; Func.COS -> COS; Func.TAN -> TAN
                            Func.COT -> COT; Func.SEC -> SEC; Func.CSC -> CSC
                            Func.SINH -> SINH; Func.COSH -> COSH; Func.TANH -> TANH
                            Func.ASIN -> ASIN; Func.ACOS -> ACOS; Func.ATAN -> ATAN
                            Func.ACOT -> ACOT; Func.LN -> LN
                            Func.ABS -> ABS
                            // -1 marks the two-argument log, which is built from other opcodes
                            // below.
                            Func.LOG -> -1
                            else -> throw CalcException(Failure.NO_COMPLEX_VALUES)
                        }
                        if (op == -1) {
                            // ln(args[1]) / ln(args[0]), the division written as a reciprocal and a product.
                            walk(x.args[1]); emit(LN, 0, 0); walk(x.args[0]); emit(LN, 0, 0)
                            // MUL with 2 joins ln(args[1]) with 1/ln(args[0]); for args 2 and 8
                            // this gives ln 8 / ln 2 = 3.
                            emit(RECIP, 0, 0); emit(MUL, 2, -1)
                        } else { walk(x.args[0]); emit(op, 0, 0) }
                    }
                    is Expr.Op, is Expr.Mat -> throw CalcException(Failure.NO_COMPLEX_VALUES)
                }
            }
            walk(e)
            return ComplexFunction(code.toIntArray(), constants.toDoubleArray(), maxDepth)
        }
    }

    /** Evaluates the whole grid into `out` as (re, im) pairs, n rows x n columns. */
    fun grid(region: ComplexPlot.Region, n: Int, out: DoubleArray) {
        // Needs room for n*n (re, im) pairs.
        require(n > 0 && out.size >= 2 * n * n)
        val ev = Evaluator()
        // The centers of grid cells, pixel i of n centered in its cell.
        val step = 2 * region.half / n
        for (row in 0 until n) {
            // Row 0 is the top edge, so the imaginary part decreases as row grows.
            val y = region.centerIm + region.half - (row + 0.5) * step
            for (col in 0 until n) {
                val x = region.centerRe - region.half + (col + 0.5) * step
                val k = 2 * (row * n + col)
                // A finite value is copied; a pole writes +infinity into both parts; anything else
                // writes NaN into both.
                if (ev.at(x, y)) { out[k] = ev.re; out[k + 1] = ev.im }
                else if (ev.infinite) { out[k] = Double.POSITIVE_INFINITY; out[k + 1] = Double.POSITIVE_INFINITY }
                else { out[k] = Double.NaN; out[k + 1] = Double.NaN }
            }
        }
    }
}
