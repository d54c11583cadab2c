package com.belbetix.mathcanvas.canvas.shapes

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Scale-invariant conic primitives: geometric circle fit and ellipse fit
 * over rotation θ.
 */

object ConicFit {

    /**
     * Cramer's rule; null when the determinant is below 1e-18 in absolute value.
     */
    private fun solve3(m: Array<DoubleArray>, v: DoubleArray): DoubleArray? {
        val d = det3(m)
        if (abs(d) < 1e-18) return null
        return DoubleArray(3) { i ->
            val mi = Array(3) { r -> DoubleArray(3) { c -> if (c == i) v[r] else m[r][c] } }
            det3(mi) / d
        }
    }

    // ---- Conic circle fit: x²+y²+Dx+Ey+F=0 ----
    fun circle(p: List<Pt>): CircleFit? {
        if (p.size < 3) return null
        // center at the centroid so the normal equations stay well conditioned
        // for data far from the origin
        val c0 = centroid(p)
        // normal equations of the linear kasa circle fit
        var sxx = 0.0; var sxy = 0.0; var syy = 0.0; var sx = 0.0; var sy = 0.0
        var sxz = 0.0; var syz = 0.0; var sz = 0.0
        for (q in p) {
            val x = q.x - c0.x; val y = q.y - c0.y; val z = x * x + y * y
            sxx += x * x; sxy += x * y; syy += y * y; sx += x; sy += y
            sxz += x * z; syz += y * z; sz += z
        }
        val n = p.size.toDouble()
        val m = arrayOf(
            doubleArrayOf(sxx, sxy, sx),
            doubleArrayOf(sxy, syy, sy),
            doubleArrayOf(sx, sy, n)
        )
        // The solution is D, E, F in the centroid frame: center (-D/2, -E/2) and r² = cx² + cy² -
        // F, clamped so a negative value never reaches sqrt.
        val sol = solve3(m, doubleArrayOf(-sxz, -syz, -sz)) ?: return null
        var cx = -sol[0] / 2.0; var cy = -sol[1] / 2.0
        var r = sqrt((cx * cx + cy * cy - sol[2]).coerceAtLeast(1e-12))
        // gauss-newton iterations on geometric distance refine the kasa guess
        repeat(12) {
            var j00 = 0.0; var j01 = 0.0; var j02 = 0.0
            var j11 = 0.0; var j12 = 0.0; var j22 = 0.0
            var g0 = 0.0; var g1 = 0.0; var g2 = 0.0
            for (q in p) {
                val dx = q.x - c0.x - cx; val dy = q.y - c0.y - cy
                // Clamped so a point at the current center does not divide by zero.
                val d = sqrt(dx * dx + dy * dy).coerceAtLeast(1e-9)
                val res = d - r
                // Partial derivatives of the residual d - r with respect to cx, cy and r.
                val a0 = -dx / d; val a1 = -dy / d; val a2 = -1.0
                j00 += a0 * a0; j01 += a0 * a1; j02 += a0 * a2
                j11 += a1 * a1; j12 += a1 * a2; j22 += a2 * a2
                g0 += a0 * res; g1 += a1 * res; g2 += a2 * res
            }
            val step = solve3(
                arrayOf(doubleArrayOf(j00, j01, j02), doubleArrayOf(j01, j11, j12), doubleArrayOf(j02, j12, j22)),
                doubleArrayOf(-g0, -g1, -g2)
            ) ?: return@repeat
            cx += step[0]; cy += step[1]; r += step[2]
            if (abs(step[0]) + abs(step[1]) + abs(step[2]) < 1e-7 * max(r, 1.0)) return@repeat
        }
        if (!r.isFinite() || r <= 0) return null
        val center = Pt(cx + c0.x, cy + c0.y)
        val resid = DoubleArray(p.size) { i -> dist(p[i], center) - r }
        // Dividing the rms residual by r makes the error independent of drawing size.
        return CircleFit(center, r, rms(resid) / r)
    }

    // ---- Ellipse fit over rotation θ, in a θ-aligned scale-normalized frame
    // (keeps the normal equations healthy) ----
    fun ellipse(p: List<Pt>): EllipseFit? {
        if (p.size < 6) return null
        val c = centroid(p)
        // PCA gives the seed rotation; a local search around it picks the θ
        // with the smallest fit error
        var sxx = 0.0; var sxy = 0.0; var syy = 0.0
        for (q in p) { val dx = q.x - c.x; val dy = q.y - c.y; sxx += dx * dx; sxy += dx * dy; syy += dy * dy }
        val theta0 = 0.5 * atan2(2 * sxy, sxx - syy)
        var best: EllipseFit? = null
        fun consider(theta: Double) {
            val fit = alignedFit(p, c, theta) ?: return
            // best is a captured var, so it needs !! rather than a smart cast.
            if (best == null || fit.error < best!!.error) best = fit
        }
        // coarse θ sweep of ±12° around the seed
        var step = rad(3.0)
        // Nine angles 3° apart from -12° to +12°; the 1e-9 slack keeps the +12° end despite
        // rounding in t.
        var t = -rad(12.0); while (t <= rad(12.0) + 1e-9) { consider(theta0 + t); t += step }
        // refine at two finer scales around the best θ so far
        repeat(2) {
            val around = best?.theta ?: theta0
            // Steps shrink to 1° and then 1/3°, and each pass tries seven angles around the
            // current best.
            step /= 3.0
            for (k in -3..3) consider(around + k * step)
        }
        val fit = best ?: return null
        // canonical: a >= b, theta in (-90°, 90°]
        return if (fit.a >= fit.b) EllipseFit(fit.center, fit.a, fit.b, normHalf(fit.theta), fit.error)
        else EllipseFit(fit.center, fit.b, fit.a, normHalf(fit.theta + PI / 2), fit.error)
    }

    // folds an axis angle into (-90°, 90°]
    private fun normHalf(a: Double): Double {
        var t = normAngle(a)
        if (t <= -PI / 2) t += PI
        if (t > PI / 2) t -= PI
        return t
    }

    /** Fit in a θ-aligned frame centered at `c` and scale-normalized, then map back. */
    private fun alignedFit(p: List<Pt>, c: Pt, theta: Double): EllipseFit? {
        val ct = cos(theta); val st = sin(theta)
        // scale from the actual point extent
        var scale = 0.0
        // Largest distance from c, so normalized coordinates stay within [-1, 1].
        for (q in p) scale = max(scale, (q - c).len())
        if (scale < 1e-9) return null
        // design basis [x², y², x, y]; conic a·x²+c·y²+d·x+e·y=1
        val ntn = Array(4) { DoubleArray(4) }
        val nty = DoubleArray(4)
        for (q in p) {
            val dx = (q.x - c.x) / scale; val dy = (q.y - c.y) / scale
            val u = +dx * ct + dy * st; val v = -dx * st + dy * ct // rotate into fit frame
            val b = doubleArrayOf(u * u, v * v, u, v)
            for (i in 0..3) { nty[i] += b[i]; for (j in 0..3) ntn[i][j] += b[i] * b[j] }
        }
        val sol = solve4(ntn, nty) ?: return null
        val a = sol[0]; val cc = sol[1]; val dd = sol[2]; val ee = sol[3]
        // degenerate (parabola/hyperbola) ⇒ no finite closed ellipse
        if (a <= 0 || cc <= 0) return null
        // Completing the square gives a(u-u0)²+c(v-v0)² = g, so the semi-axes are sqrt(g/a) and
        // sqrt(g/c) in normalized units; a=c=1 with d=e=0 gives g=1 and both axes equal to scale.
        val u0 = -dd / (2 * a); val v0 = -ee / (2 * cc)
        val g = 1 + a * u0 * u0 + cc * v0 * v0
        if (g <= 0) return null
        val ax = sqrt(g / a) * scale
        val ay = sqrt(g / cc) * scale
        // back to original frame: center is rotateBack(u0,v0)+c; theta unchanged
        val center = Pt(c.x + (u0 * ct - v0 * st) * scale, c.y + (u0 * st + v0 * ct) * scale)
        // error: rms of the distances to the boundary, relative to the
        // equivalent radius
        val err = ellipseDistances(p, center, ax, ay, theta)
        val req = sqrt(ax * ay)
        return EllipseFit(center, ax, ay, theta, rms(err) / req)
    }

    /** Signed distance from each point to the ellipse boundary (outside-positive),
     *  via the radial approximation. */
    fun ellipseDistances(p: List<Pt>, center: Pt, ax: Double, ay: Double, theta: Double): DoubleArray {
        val ct = cos(theta); val st = sin(theta)
        return DoubleArray(p.size) { i ->
            val dx = p[i].x - center.x; val dy = p[i].y - center.y
            val xp = dx * ct + dy * st; val yp = -dx * st + dy * ct
            val q = sqrt((xp / ax) * (xp / ax) + (yp / ay) * (yp / ay))
            val r = sqrt(xp * xp + yp * yp)
            // Scales the radius by how far the point lies outside the normalized ellipse: with
            // ax=ay=2, a point 4 away has q=2 and distance 2. A point at the center gets -min(ax,
            // ay).
            if (q < 1e-9) -min(ax, ay) else r * (1 - 1 / q)
        }
    }

    /** gaussian elimination for a 4×4 system; null if singular. */
    private fun solve4(m0: Array<DoubleArray>, v0: DoubleArray): DoubleArray? {
        val n = 4
        val m = Array(n) { m0[it].copyOf() }
        val v = v0.copyOf()
        for (col in 0 until n) {
            var piv = col
            for (r in col + 1 until n) if (abs(m[r][col]) > abs(m[piv][col])) piv = r
            if (abs(m[piv][col]) < 1e-14) return null
            if (piv != col) { val t = m[piv]; m[piv] = m[col]; m[col] = t; val tv = v[piv]; v[piv] = v[col]; v[col] = tv }
            for (r in col + 1 until n) {
                val f = m[r][col] / m[col][col]
                for (k in col until n) m[r][k] -= f * m[col][k]
                v[r] -= f * v[col]
            }
        }
        val x = DoubleArray(n)
        for (r in n - 1 downTo 0) {
            var s = v[r]
            for (k in r + 1 until n) s -= m[r][k] * x[k]
            x[r] = s / m[r][r]
        }
        // Pivots just above 1e-14 can still overflow, so non-finite results also give null.
        return if (x.all { it.isFinite() }) x else null
    }

    private fun det3(a: Array<DoubleArray>): Double =
        a[0][0] * (a[1][1] * a[2][2] - a[1][2] * a[2][1]) -
        a[0][1] * (a[1][0] * a[2][2] - a[1][2] * a[2][0]) +
        a[0][2] * (a[1][0] * a[2][1] - a[1][1] * a[2][0])
}
