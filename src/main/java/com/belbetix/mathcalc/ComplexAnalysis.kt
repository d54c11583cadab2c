package com.belbetix.mathcalc

import kotlin.math.cos
import kotlin.math.sin

/** Complex analysis: polar form and residues. */
object ComplexAnalysis {
    private fun tidy(e: Expr): Expr = Calculus.tidy(e)

    class Polar(val modulus: Expr, val argument: Expr)

    /** Polar form `(r, phi)` of the constant `z`: `r = |z|`, argument by
     *  quadrant (atan shifted by ±pi left of the imaginary axis). Null when
     *  z = 0, when a part has no numeric value, or when the self-check fails. */
    fun polar(z: Expr): Polar? {
        val (re0, im0) = Complex.parts(z) ?: return null
        val re = re0; val im = im0 ?: Expr.ZERO
        val rv = Numeric.value(re) ?: return null
        val iv = Numeric.value(im) ?: return null
        // Zero has no argument.
        if (rv == 0.0 && iv == 0.0) return null
        val r = tidy(sqrt(add(pow(re, Expr.TWO), pow(im, Expr.TWO))))
        val phi = tidy(when {
            rv > 0 -> fn(Func.ATAN, tidy(im / re))
            // Left of the imaginary axis atan is off by pi. For -1+i: atan(-1) + pi = 3pi/4.
            rv < 0 && iv >= 0 -> add(fn(Func.ATAN, tidy(im / re)), Expr.PI)
            rv < 0 -> add(fn(Func.ATAN, tidy(im / re)), neg(Expr.PI))
            else -> if (iv > 0) Expr.PI / Expr.TWO else neg(Expr.PI / Expr.TWO)
        })
        // Self-check: r*cos(phi) = re, r*sin(phi) = im.
        val rv2 = Numeric.value(r) ?: return null
        val pv = Numeric.value(phi) ?: return null
        // The tolerance is absolute for r ≤ 1 and relative to r above it.
        if (kotlin.math.abs(rv2 * cos(pv) - rv) > 1e-9 * kotlin.math.max(1.0, rv2)) return null
        if (kotlin.math.abs(rv2 * sin(pv) - iv) > 1e-9 * kotlin.math.max(1.0, rv2)) return null
        return Polar(r, phi)
    }

    class Pole(val at: Expr, val order: Int, val residue: Expr)

    // True when the multiplicities of the zeros as roots of b (counted by the
    // leading derivatives that vanish there) add up to b's degree in z, i.e. no
    // root is missing. Gives up with true past 24 derivatives.
    private fun allZeros(b: Expr, z: Expr.Sym, zeros: List<Expr>): Boolean {
        if (zeros.isEmpty()) return false
        val degs = mutableListOf<Expr>()
        var d = tidy(b)
        while (has(d, z)) {
            if (degs.size > 24) return true
            degs.add(d); d = tidy(Calculus.derivative(d, z))
        }
        /**
         * The number of derivatives taken before z vanishes is the degree. For z²+1 the chain is
         * z²+1, 2z, 2, so the degree is 2.
         */
        val degree = degs.size
        var found = 0
        for (a in zeros) {
            var m = 0
            // Counting stops at the first derivative that is nonzero at a or cannot be decided.
            while (m < degree && Precise.certainlyNonzero(tidy(substitute(degs[m], z, a))) == false) m++
            found += m
        }
        return found == degree
    }

    /** Poles of f in z with their orders and residues: the bases of negative
     *  powers in f are solved over the complex numbers, and at each root `a`
     *  the Laurent expansion gives the order (lowest exponent) and the residue
     *  (coefficient of `(z - a)^-1`). Null when f has no such factor, a root
     *  is only numeric or missing, or an expansion fails. */
    fun residues(f0: Expr, z: Expr.Sym): List<Pole>? {
        val f = tidy(f0)
        val factors = if (f is Expr.Mul) f.factors else listOf(f)
        // Only factors with a negative rational exponent and a base in z can give poles.
        val blades = factors.filter { it is Expr.Pow && has(it.base, z) && (rational(it.exp)?.signum ?: 0) < 0 }
        val terms = blades.map { (it as Expr.Pow).base }
        if (terms.isEmpty()) return null
        val roots = mutableListOf<Pole>()
        for (b in terms) {
            val rr = Domain.complex { Solve.equation(b, Expr.ZERO, z) }
            // Roots known only numerically give no exact residue, so the result is null.
            if (rr.numeric) return null
            val zeros = (rr.values + rr.complex).distinct()
            if (!allZeros(b, z, zeros)) return null
            // A root shared by several factors is expanded only once.
            for (a in zeros) if (roots.none { LinAlg.isNull(tidy(it.at - a)) }) {
                val t = Domain.complex { Series.taylorTerms(f, z, a, 0) } ?: return null
                // If no exponent is negative, a is not a pole and is skipped.
                val pole = t.minOfOrNull { it.second }?.takeIf { it < 0 } ?: continue
                // A missing (z-a)^-1 term means the residue is zero.
                val b1 = t.find { it.second == -1 }?.first ?: Expr.ZERO
                roots.add(Pole(a, -pole, tidy(b1)))
            }
        }
        return roots
    }
}
