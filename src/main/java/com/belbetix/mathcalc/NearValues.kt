package com.belbetix.mathcalc

import kotlin.math.absoluteValue

/**
 * A numerical check of a limit: `e` is sampled on real intervals at points approaching `a`, and the tail of
 * those samples is judged against `limit` — by convergence to a finite value, or by growth without bound.
 */
object NearValues {

    /** `true` ↔ `e` approaches `limit` at the point; `false` ↔ it provably does not; `null` ↔ not sure. */
    fun approach (
        e: Expr,
        x: Expr.Sym,
        a: Expr,
        side: Int?,
        limit: Expr,
    )
        : Boolean? {
        // Any free symbol other than x leaves e without numeric values, so nothing can be decided.
        if ((symbols (e) - x.name).isNotEmpty ()) return null
        // at infinity only one direction exists, so approach there means approach as its argument tends towards +/-infinity
        if (hasInfinity (a)) return along (e, x, a, 0, limit)
        if (side != null)
            return along (e, x, a, side, limit)
        // Both sides must agree. An undecided side makes the answer null even if the other side is
        // false.
        val up = along (e, x, a, +1, limit) ?: return null
        val down = along (e, x, a, -1, limit) ?: return null

        return up && down
    }

    /**
     * One side of the point: first with samples spaced by a ratio of 4, and should that decide nothing, with
     * denser ones spaced by 7/5.
     */
        private fun along(
        e: Expr,
        x: Expr.Sym,
        a: Expr,
        side: Int,
        limit: Expr,
    )
        : Boolean? =
       along (e, x, a, side, limit, Rational.of (4L))
            ?: along (e, x, a, side, limit, Rational.of (7L) / Rational.of (5L))

    /**
     * The same, at a given ratio between a point and the one before it. Points where `e` has no precise value
     * are skipped; sampling stops after 300 ms, and at least four values are needed to decide.
     */
    private fun along (
        e: Expr,
        x: Expr.Sym,
        a: Expr,
        side: Int,
        limit: Expr,
        ratio: Rational,
    ) : Boolean? {
        val out = ArrayList<Ball> ()
        val clock = System.nanoTime ()
        // Ratio 4 gets 24 steps and reaches h = 4^-24; ratio 7/5 gets 60 steps.
        val budget = if (ratio > Rational.of (2L)) 24 else 60
        for (n in 1..budget) {
            if (System.nanoTime () - clock > 300_000_000L)
                break
            val prec = 200
            val scale = ratio.pow (n - 1) ?: break
            val point: Ball = if (hasInfinity (a)) {
                // At infinity the points are 10·4^(n-1) or 2·(7/5)^(n-1), so ratio 4 at n = 3
                // gives 160.
                val out = scale * Rational.of (if (ratio > Rational.of (2L)) 10L else 2L)
                Ball.of (if (a == Expr.INF) out else -out, prec)
            } else {
                // h = ratio^-n, so ratio 4 at n = 2 gives 1/16.
                val h = Rational.ONE / (scale * ratio)
                val av = rational (a)
                if (av != null)
                    Ball.of(av + if (side > 0) h else -h, prec)
                else
                    try {
                        // An irrational point gets 64 extra bits so the small offset h survives
                        // the addition.
                        Precise.eval (a, prec + 64, false, emptyMap ()).re
                            .add (Ball.of (if (side > 0) h else -h, prec + 64), prec + 64)
                    } catch (z: Exception) {
                        // Budget genuinely ends here.
                        if (z is CalcException && z.failure === Failure.TOO_LONG)
                            throw z
                        return null
                    }
            }

            val value = valueAt (e, x, point)
            if (value == null) {
                // Once four values exist, the first undefined point ends sampling rather than
                // leaving a gap.
                if (out.size >= 4)
                    break
            } else
                out.add (value)
            if (n == budget) break
        }

        if (out.size < 4) return null
        // Only the four samples nearest the point are judged.
        val og = out.takeLast (4)
        return try {
            decide (og, limit)
        } catch (z: CalcException) {
            // Budget genuinely ends here.
            if (z.failure === Failure.TOO_LONG)
                throw z
            // A failed decision is undecided for an infinite limit but a rejection for a finite
            // one.
            if (hasInfinity (limit)) null else false
        }
    }

    /**
     * Whether the last four samples fit `limit`. Against a finite limit, their distances to it must shrink and
     * be small next to the samples' own last spacing; against an infinite one, they must climb.
     */
    private fun decide(
        og: List<Ball>,
        limit: Expr,
    )
        : Boolean? {
        return if (limit == Expr.INF || limit == neg (Expr.INF)) {
            val s = if (limit == Expr.INF) +1 else -1
            // The samples, signed towards the limit, must rise and end positive. Below 1000 the climb must also
            // keep its pace: no finite step may fall under 0.3 of the one before it.
            val positive = og.map { if (s > 0) it.mid else -(it.mid) }
            val rising = positive.zipWithNext ().all { (p, q) -> q > p } && positive.last ().signum > 0
            if (!rising) false
            else if (positive.last () <= BigFloat.of(1000)) positive.zipWithNext ()
                .map { (p, q) -> (q - p).toDouble () }
                .zipWithNext ()
                .all { (p, q) ->
                    !(p.absoluteValue <= Double.MAX_VALUE
                          && q.absoluteValue <= Double.MAX_VALUE
                          && !(q >= 0.3 * p))
                }
            else true
        } else {
            val re = try {
                Precise.eval (limit, 200, false, emptyMap ()).re
            } catch (z: Exception) {
                // Budget genuinely ends here.
                if (z is CalcException && z.failure === Failure.TOO_LONG)
                    throw z
                return null
            }
            val d = og.map { (it.mid - re.mid).abs() }
            // Relative tolerance of 2^-80, so a limit of 0 gives a floor of 2^-80.
            val floor = BigFloat.of(1).shl(-80) * (re.mid.abs() + BigFloat.of(1))
            when {
                // Samples already this close count as converged, whatever their trend.
                d.last() <= floor -> true
                else -> d.zipWithNext ().all { (p, q) -> q < p } &&
                        d.last () <= (og[3].mid - og[2].mid).abs() * 200 + floor
            }
        }
    }

    /**
     * The real part of `e` at the ball, at rising precision until it is tight enough. A failed evaluation is
     * out of domain; an imprecise one is retried at the next precision.
     */
    private fun valueAt (e: Expr, x: Expr.Sym, at: Ball): Ball? {
        // Imprecise at all three precisions falls through to null.
        for (prec in arrayOf (200, 800, 3200)) {
            val value = try {
                Precise.eval (e, prec, false, mapOf (x.name to CBall (at.rounded (prec)))).re
            } catch (z: CalcException) {
                // Budget genuinely ends here.
                if (z.failure === Failure.TOO_LONG)
                    throw z
                return null
            } catch (z: Imprecise) {
                continue
            } catch (z: ArithmeticException) {
                return null    // a singular branch: out of domain
            }

            val scale = value.mid.abs()
            // Accepted when exactly zero, when the radius is at most 2^-40 of the midpoint, or
            // when the midpoint is zero and the radius is at most 2^-150.
            if (scale.isZero && value.rad.isZero) return value
            if (!scale.isZero && value.rad <= scale.shl(-40)) return value
            if (scale.isZero && value.rad <= BigFloat.of(1).shl(-150)) return value
        }

        return null
    }

}
