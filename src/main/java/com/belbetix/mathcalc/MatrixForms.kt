package com.belbetix.mathcalc

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.sqrt

/** Singular value decomposition and Jordan normal form of matrices. */
object MatrixForms {

    private fun tidy(e: Expr) = Calculus.tidy(e)

    /** A = U·Σ·Vᵀ for a matrix of numeric entries.  An exact factorization is
     *  tried within a time budget; otherwise a certified numeric one is used,
     *  whose singular values may still be made exact.  Anything else is
     *  UNSOLVED. */
    fun svd(a: Expr.Mat): Svd {
        if (symbols(a).isNotEmpty()) throw CalcException(Failure.NOT_POLYNOMIAL)
        val filled = a.rows.none { row -> row.any { Numeric.value(it) == null } }
        if (hasI(a) || !filled) throw CalcException(Failure.UNSOLVED)
        // A wide matrix is factored through its transpose: if Aᵀ = U·Σ·Vᵀ then A = V·Σᵀ·Uᵀ, so U
        // and V swap places and Σ is transposed.
        if (a.size < a.columns) {
            val t = svd(LinAlg.transpose(a))
            return Svd(t.v, LinAlg.transpose(t.sigma), t.u, t.values, t.rank, t.exact, t.valuesExact)
        }
        // Any CalcException inside the exact attempt counts as having no exact factorization, and
        // the numeric route follows.
        val exact = try { Budget.within(EXACT_MS) { exactSvd(a) } }
            catch (e: CalcException) { null }
        if (exact != null) return exact
        // No exact factorization: certified numeric factors, then up to
        // 600 ms to make the singular values alone exact

        val numeric = numericSvd(a) ?: throw CalcException(Failure.UNSOLVED)
        val exactSigma = try { Budget.within(600) { exactValues(a, numeric.values) } }
            catch (e: CalcException) { null }
        if (exactSigma == null) return numeric
        val m = a.size
        val n = a.columns
        val sigma = Expr.Mat(List(m) { i -> List(n) { j ->
            if (i == j) exactSigma[i] else Expr.ZERO } })
        return Svd(numeric.u, sigma, numeric.v, exactSigma, numeric.rank, false, true)
    }

    /** Exact singular values √λ from the exact eigenvalues of AᵀA, checked
     *  against the certified [decimals]; null when the eigenproblem fails, a
     *  value is complex or longer than 36 symbols, or the decimals disagree. */
    private fun exactValues(a: Expr.Mat, decimals: List<Expr>): List<Expr>? {
        if (a.columns > 4) return null  // keep the exact eigenproblem small
        val ata = LinAlg.times(LinAlg.transpose(a), a) as Expr.Mat
        val eig = LinAlg.eigen(ata) ?: return null
        if (eig.any { hasI(it.value) }) return null
        // Each eigenvalue is repeated by its multiplicity and sorted descending, so position k
        // lines up with the k-th certified decimal, which is also descending.
        val lambdas = eig.flatMap { e -> List(e.multiplicity) { e.value } }
            .sortedByDescending { Numeric.value(it) }
        if (lambdas.size != decimals.size) return null
        val vals = lambdas.map { l ->
            when {
                LinAlg.isNull(l) -> Expr.ZERO
                else -> tidy(Algebra.rationalize(tidy(sqrt(l))))
            }
        }
        for ((k, v) in vals.withIndex()) {
            if (size(v) > 36) return null
            val d = Numeric.value(decimals[k]) ?: return null
            val e = Numeric.value(v) ?: return null
            // A value certified as zero (beyond the rank) must come out exactly zero, and the
            // reverse.
            if (isZero(decimals[k]) != isZero(v)) return null
            // Relative tolerance above 1 and absolute below it; for example, d = 250 allows a gap
            // of 2.5e-7.
            if (abs(e - d) > 1e-9 * maxOf(1.0, abs(d))) return null
        }
        return vals
    }

    /** Orthonormalizes column vectors by exact Gram-Schmidt, also against
     *  [against]; vectors that vanish are dropped.  Null when a basis vector
     *  has zero length. */
    internal fun orthonormal(vs: List<Expr.Mat>, against: List<Expr.Mat> = emptyList()): List<Expr.Mat>? {
        val done = ArrayList<Expr.Mat>()
        val basis = against.toMutableList()
        for (w in vs) {
            Budget.check()
            var v = w
            for (q in basis + done) {
                val qq = dot(q, q)
                if (LinAlg.isNull(qq)) return null
                // The projection coefficient is −(q·w)/(q·q), taken from the input w. Vectors in
                // done are not yet normalized, hence the division by q·q.
                val coef = tidy(neg(dot(q, w)).div(qq))
                v = LinAlg.plus(v, LinAlg.scale(q, coef)) as Expr.Mat
            }
            // A vector that reduces to zero depended on earlier ones and adds nothing to the
            // basis.
            if (!v.rows.all { LinAlg.isNull(it[0]) }) done.add(v)
        }
        return done.map { v ->
            val u = LinAlg.scale(v, tidy(pow(tidy(sqrt(dot(v, v))), Expr.MINUS_ONE)))
            Expr.Mat(u.rows.map { r -> r.map { tidy(Algebra.rationalize(it)) } })
        }
    }

    private fun dot(a: Expr.Mat, b: Expr.Mat) =
        tidy(add((a.rows.indices).map { mul(a.rows[it][0], b.rows[it][0]) }))

    private fun columns(vs: List<Expr.Mat>, rows: Int) =
        Expr.Mat((0 until rows).map { i -> vs.map { it.rows[i][0] } })

    private fun isIdentity(m: Expr.Mat) =
        m.rows.withIndex().all { (i, r) -> r.withIndex().all { (j, x) ->
            LinAlg.isNull(tidy(x.minus(if (i == j) Expr.ONE else Expr.ZERO))) } }

    private fun same(a: Expr.Mat, b: Expr.Mat) =
        a.size == b.size && a.columns == b.columns && a.rows.indices.all { i ->
            a.rows[i].indices.all { j -> LinAlg.isNull(tidy(a.rows[i][j].minus(b.rows[i][j]))) } }

    /** Exact SVD from the eigenvectors of AᵀA, or null when the eigenproblem
     *  fails, an entry gets too long or the result does not verify. */
    private fun exactSvd(a: Expr.Mat): Svd? {
        val m = a.size
        val n = a.columns
        if (n > 4) return null  // keep the exact eigenproblem small
        val ata = LinAlg.times(LinAlg.transpose(a), a) as Expr.Mat
        val eig = LinAlg.eigen(ata) ?: return null
        // (λ, orthonormal eigenvector) pairs, orthonormalized exactly per
        // eigenspace; a complex or non-numeric root → decline

        val pairs = ArrayList<Pair<Expr, Expr.Mat>>()
        for (e in eig) {
            if (hasI(e.value)) return null
            val lv = Numeric.value(e.value) ?: return null
            if (lv < -1e-9) return null           // AᵀA has no negative eigenvalues beyond noise
            // Declines unless the eigenspace has as many basis vectors as the eigenvalue's
            // multiplicity; otherwise V could not be square.
            if (e.vectors.size != e.multiplicity) return null
            for (q in orthonormal(e.vectors) ?: return null) pairs.add(e.value to q)
        }
        if (pairs.size != n) return null
        pairs.sortByDescending { Numeric.value(it.first) }
        val sigmas = pairs.map { (l, _) ->
            if (LinAlg.isNull(l)) Expr.ZERO
            else Algebra.rationalize(tidy(sqrt(l))).let { tidy(it) } }
        val rank = sigmas.count { !isZero(it) }
        // Flips each vector so its first nonzero entry is positive, which fixes the sign choice of
        // the eigenvector.
        val vs = pairs.map { positiveFirst(it.second) }
        val us = ArrayList<Expr.Mat>()
        // Sigmas are descending, so the first rank of them are nonzero; u = A·v/σ is defined only
        // for those.
        for (k in 0 until rank) {
            val av = LinAlg.times(a, vs[k]) as Expr.Mat
            us.add(Expr.Mat(av.rows.map { r ->
                listOf(tidy(Algebra.rationalize(tidy(r[0].div(sigmas[k]))))) }))
        }
        if (us.size < m) {
            // complete U with an orthonormalized null(Aᵀ) basis (exact)
            val null2 = orthonormal(LinAlg.nullSpace(LinAlg.transpose(a)), us)
                ?: return null
            us.addAll(null2.map(::positiveFirst))
        }
        if (us.size != m) return null
        val u = columns(us, m)
        val v = columns(vs, n)
        val sigma = Expr.Mat((0 until m).map { i -> (0 until n).map { j ->
            if (i == j) sigmas[i] else Expr.ZERO } })
        // decline factors with entries too long to show

        if ((u.rows + v.rows + sigma.rows).any { r -> r.any { size(it) > 40 } }) return null
        // exact check: A = U·Σ·Vᵀ with orthogonal U and V, else decline

        val prod = LinAlg.times(LinAlg.times(u, sigma), LinAlg.transpose(v)) as Expr.Mat
        if (!same(prod, a)) return null
        if (!isIdentity(LinAlg.times(LinAlg.transpose(u), u) as Expr.Mat)) return null
        if (!isIdentity(LinAlg.times(LinAlg.transpose(v), v) as Expr.Mat)) return null
        return Svd(u, sigma, v, sigmas, rank, true)
    }

    private fun positiveFirst(v: Expr.Mat): Expr.Mat {
        val first = v.rows.map { it[0] }.firstOrNull { !LinAlg.isNull(it) } ?: return v
        return if ((Numeric.value(first) ?: 0.0) < 0) LinAlg.scale(v, Expr.MINUS_ONE) else v
    }

    /** An entry at 60-digit precision with its representation error
     *  (zero for rationals). */
    private fun big(e: Expr): Pair<BigDecimal, Double>? {
        // Rationals become exact 60-digit quotients with no error; other numeric entries carry a
        // budget of 64 ulps of their double.
        rational(e)?.let { return BigDecimal(it.num).divide(BigDecimal(it.den), MC) to 0.0 }
        val d = Numeric.value(e) ?: return null
        return BigDecimal(d) to 64 * Math.ulp(d)
    }

    private fun sqrtBig(x: BigDecimal): BigDecimal {
        if (x.signum() <= 0) return BigDecimal.ZERO
        var r = BigDecimal(Math.sqrt(x.toDouble()))
        // A tiny x can become 0 as a double; this seed avoids dividing by zero in the Newton step.
        if (r.signum() == 0) r = BigDecimal.ONE.movePointLeft(150)
        // Newton's step r ← (r + x/r)/2 roughly doubles the correct digits each time, starting
        // from about 16 digits from the double seed.
        repeat(8) { r = r.add(x.divide(r, MC), MC).divide(BigDecimal(2), MC) }
        return r
    }

    private fun mulMat(a: Array<Array<BigDecimal>>, b: Array<Array<BigDecimal>>) =
        Array(a.size) { i -> Array(b[0].size) { j ->
            var s = BigDecimal.ZERO
            for (k in b.indices) s = s.add(a[i][k].multiply(b[k][j], MC), MC)
            s } }

    private fun transposed(a: Array<Array<BigDecimal>>) =
        Array(a[0].size) { i -> Array(a.size) { j -> a[j][i] } }

    /** Frobenius distance to [b], or to the identity when [b] is null,
     *  rounded slightly upward. */
    private fun distance(a: Array<Array<BigDecimal>>, b: Array<Array<BigDecimal>>?): Double {
        var s = BigDecimal.ZERO
        for (i in a.indices) for (j in a[i].indices) {
            val want = b?.get(i)?.get(j)
                ?: if (i == j) BigDecimal.ONE else BigDecimal.ZERO
            val d = a[i][j].subtract(want, MC)
            s = s.add(d.multiply(d, MC), MC)
        }
        // The result is nudged upward (relative 1e-12 plus 1e-58) to cover the conversion to
        // double and the 60-digit rounding.
        return sqrt(s.toDouble()) * (1 + 1e-12) + 1e-58
    }

    /** [x] rounded to 10 significant digits when every value within [bound]
     *  of it rounds the same; null otherwise. */
    private fun tenDigits(x: BigDecimal, bound: Double): BigDecimal? {
        val ten = MathContext(10, RoundingMode.HALF_EVEN)
        val b = BigDecimal(bound)
        // Example: x = 1.2345678905 with bound 1e-10 gives lo rounding to 1.234567890 and hi to
        // 1.234567891, so there is no certificate. With bound 1e-12 both ends agree.
        val lo = x.subtract(b, MC).round(ten)
        val hi = x.add(b, MC).round(ten)
        return if (lo.compareTo(hi) == 0) hi else null
    }

    /** Numeric SVD by Jacobi rotations on AᵀA in 60-digit arithmetic; the
     *  singular values are certified to ten digits and the factors rounded,
     *  or null when the certificate fails. */
    private fun numericSvd(a: Expr.Mat): Svd? {
        val m = a.size
        val n = a.columns
        var inputError = 0.0
        val am = Array(m) { i -> Array(n) { j ->
            val (v, err) = big(a.rows[i][j]) ?: return null
            inputError += err * err
            v } }
        // Error norm of the entries, doubled for margin.
        inputError = sqrt(inputError) * 2
        // The rank comes from the exact matrix, not from the numeric sigmas.
        val rank = LinAlg.rank(a)
        val ata = mulMat(transposed(am), am)
        val v = Array(n) { i -> Array(n) { j -> if (i == j) BigDecimal.ONE else BigDecimal.ZERO } }
        var scale = BigDecimal.ZERO
        for (i in 0 until n) scale = scale.max(ata[i][i].abs())
        if (scale.signum() == 0) scale = BigDecimal.ONE
        // Off-diagonal entries at or below 1e-55 times the largest diagonal entry count as zero,
        // just inside the 60-digit precision. An all-zero AᵀA uses scale 1.
        val tolerance = scale.multiply(TINY, MC)
        // At most 60 sweeps; the loop ends early after a sweep with no rotation.
        for (sweep in 0 until 60) {
            var rotated = false
            for (p in 0 until n) for (q in p + 1 until n) {
                Budget.check()
                if (ata[p][q].abs().compareTo(tolerance) <= 0) continue
                rotated = true
                // Standard Jacobi rotation: θ = (a_qq − a_pp)/(2a_pq), and t = sign(θ)/(|θ| +
                // √(θ²+1)) is the smaller root, which keeps the angle at most π/4 (θ = 0 gives t =
                // 1). Then c = 1/√(t²+1) and s = t·c.
                val theta = ata[q][q].subtract(ata[p][p], MC).divide(ata[p][q].multiply(BigDecimal(2), MC), MC)
                val root = sqrtBig(theta.multiply(theta, MC).add(BigDecimal.ONE, MC))
                val t = BigDecimal.ONE.divide(theta.abs().add(root, MC), MC)
                    .let { r -> if (theta.signum() < 0) r.negate() else r }
                val c = BigDecimal.ONE.divide(sqrtBig(t.multiply(t, MC).add(BigDecimal.ONE, MC)), MC)
                val s = t.multiply(c, MC)
                // Columns, then rows: ata becomes Jᵀ·ata·J, which zeroes ata[p][q].
                for (k in 0 until n) {
                    val akp = ata[k][p]; val akq = ata[k][q]
                    ata[k][p] = c.multiply(akp, MC).subtract(s.multiply(akq, MC), MC)
                    ata[k][q] = s.multiply(akp, MC).add(c.multiply(akq, MC), MC)
                }
                for (k in 0 until n) {
                    val apk = ata[p][k]; val aqk = ata[q][k]
                    ata[p][k] = c.multiply(apk, MC).subtract(s.multiply(aqk, MC), MC)
                    ata[q][k] = s.multiply(apk, MC).add(c.multiply(aqk, MC), MC)
                }
                // V accumulates the rotations, so its columns become the eigenvectors of AᵀA.
                for (k in 0 until n) {
                    val vkp = v[k][p]; val vkq = v[k][q]
                    v[k][p] = c.multiply(vkp, MC).subtract(s.multiply(vkq, MC), MC)
                    v[k][q] = s.multiply(vkp, MC).add(c.multiply(vkq, MC), MC)
                }
            }
            if (!rotated) break
        }
        val order = (0 until n).sortedByDescending { ata[it][it] }
        // Tiny negative eigenvalues from rounding are clamped to zero before the root.
        val sigma = order.map { k -> sqrtBig(ata[k][k].max(BigDecimal.ZERO)) }
        val vCols = order.map { k -> Array(n) { i -> v[i][k] } }
        val uCols = ArrayList<Array<BigDecimal>>()
        for (k in 0 until rank) {
            // A zero sigma inside the exact rank means the numeric and exact ranks disagree.
            if (sigma[k].signum() == 0) return null
            uCols.add(Array(m) { i -> var s = BigDecimal.ZERO
                for (j in 0 until n) s = s.add(am[i][j].multiply(vCols[k][j], MC), MC)
                s.divide(sigma[k], MC) })
        }
        for (e in 0 until m) {
            if (uCols.size >= m) break
            var w = Array(m) { i -> if (i == e) BigDecimal.ONE else BigDecimal.ZERO }
            // Each unit vector is orthogonalized twice against the columns so far, so
            // orthogonality is not lost to cancellation.
            repeat(2) { for (q in uCols) { var d = BigDecimal.ZERO
                for (i in 0 until m) d = d.add(q[i].multiply(w[i], MC), MC)
                w = Array(m) { i -> w[i].subtract(d.multiply(q[i], MC), MC) } } }
            var len = BigDecimal.ZERO
            for (x in w) len = len.add(x.multiply(x, MC), MC)
            // Vectors nearly inside the current span (squared length at most 1e-6) are skipped and
            // the next unit vector is tried.
            if (len.compareTo(BigDecimal("1e-6")) > 0) {
                val l = sqrtBig(len)
                uCols.add(Array(m) { i -> w[i].divide(l, MC) })
            }
        }
        if (uCols.size != m) return null
        // Values beyond the exact rank are shown as exact zeros.
        val sigmaShown = sigma.mapIndexed { k, s -> if (k >= rank) BigDecimal.ZERO else s }
        val uM = Array(m) { i -> Array(m) { j -> uCols[j][i] } }
        val vM = Array(n) { i -> Array(n) { j -> vCols[j][i] } }
        val sM = Array(m) { i -> Array(n) { j -> if (i == j) sigmaShown[i] else BigDecimal.ZERO } }
        val residual = distance(mulMat(mulMat(uM, sM), transposed(vM)), am)
        val eu = distance(mulMat(transposed(uM), uM), null)
        val ev = distance(mulMat(transposed(vM), vM), null)
        // per value: residual + input error + loss of orthogonality must fix
        // ten significant digits, else the whole call declines

        val values = ArrayList<Expr>()
        for (k in 0 until n) {
            if (k >= rank) { values.add(Expr.ZERO); continue }
            val s = sigmaShown[k]
            // The error bound for σ is residual + input error + σ·((1+eu)(1+ev) − 1), with 1%
            // margin for loss of orthogonality.
            val bound = residual + inputError + s.toDouble() *
                ((1 + eu) * (1 + ev) - 1) * 1.01
            // Unless the bound is within 1e-11 relative, ten digits cannot be fixed.
            if (bound > 1e-11 * s.toDouble()) return null
            val d = tenDigits(s, bound) ?: return null
            values.add(Expr.Real(d.toDouble()))
        }
        val u = Expr.Mat(uM.map { r -> r.map {
            // Entries below 1e-30 become exact zeros; the rest are rounded to ten significant
            // digits.
            if (it.abs().compareTo(BigDecimal("1e-30")) < 0) Expr.ZERO
            else Expr.Real(it.round(MathContext(10, RoundingMode.HALF_EVEN)).toDouble()) } })
        val vv = Expr.Mat(vM.map { r -> r.map {
            if (it.abs().compareTo(BigDecimal("1e-30")) < 0) Expr.ZERO
            else Expr.Real(it.round(MathContext(10, RoundingMode.HALF_EVEN)).toDouble()) } })
        val sigma2 = Expr.Mat(List(m) { i -> List(n) { j ->
            if (i == j) values[i] else Expr.ZERO } })
        // the rounded factors must still reconstruct A and stay orthogonal

        val entryNorm = sqrt(am.sumOf { row -> row.sumOf { it.toDouble() * it.toDouble() } })
        // The tolerance scales with the Frobenius norm of A, with a floor of 1e-8.
        if (!nearProduct(u, sigma2, vv, a, 1e-8 * maxOf(1.0, entryNorm))) return null
        return Svd(u, sigma2, vv, values, rank, false, false)
    }

    /** Checks in doubles that U·Σ·Vᵀ is within [tolerance] of [a] entrywise
     *  and that U and V are orthogonal to within 1e-8. */
    private fun nearProduct(u: Expr.Mat, s: Expr.Mat, v: Expr.Mat,
                            a: Expr.Mat, tolerance: Double): Boolean {
        fun toDoubles(m: Expr.Mat) = Array(m.size) { i ->
            DoubleArray(m.columns) { j ->
                Numeric.value(m.rows[i][j]) ?: Double.NaN } }
        fun mul(x: Array<DoubleArray>, y: Array<DoubleArray>) =
            Array(x.size) { i -> DoubleArray(y[0].size) { j ->
                var t = 0.0
                for (k in y.indices) t += x[i][k] * y[k][j]
                t } }
        fun tr(x: Array<DoubleArray>) =
            Array(x[0].size) { i -> DoubleArray(x.size) { j -> x[j][i] } }
        val uu = toDoubles(u)
        val vv = toDoubles(v)
        val p = mul(mul(uu, toDoubles(s)), tr(vv))
        val aa = toDoubles(a)
        for (i in aa.indices) for (j in aa[i].indices)
            // Written as !(x <= tol) so that a NaN from a non-numeric entry fails the check.
            if (!(abs(p[i][j] - aa[i][j]) <= tolerance)) return false
        for ((x, size) in listOf(uu to uu.size, vv to vv.size)) {
            val g = mul(tr(x), x)
            for (i in 0 until size) for (j in 0 until size)
                if (!(abs(g[i][j] - if (i == j) 1.0 else 0.0) <= 1e-8)) return false
        }
        return true
    }

    class Svd(val u: Expr.Mat, val sigma: Expr.Mat, val v: Expr.Mat,
              /** Singular values, descending; ten-digit decimals unless
               *  [valuesExact]. */
              val values: List<Expr>,
              val rank: Int,
              /** U, Σ, V are all exactly verified, true factors. */
              val exact: Boolean,
              /** The singular values themselves are exact, even if the
               *  factors were found numerically. */
              val valuesExact: Boolean = exact)

    data class Block(val value: Expr, val size: Int)

    class Jordan(val j: Expr.Mat, val p: Expr.Mat, val inverse: Expr.Mat,
                 val blocks: List<Block>) {
        val diagonalizable get() = blocks.all { it.size == 1 }
    }

    /** Exact Jordan form A = P·J·P⁻¹ of a constant square matrix of size at
     *  most 6; null when the eigenvalues are only known numerically or the
     *  result does not verify. */
    fun jordan(a: Expr.Mat): Jordan? {
        if (a.size != a.columns) throw CalcException(Failure.SIZES)
        if (symbols(a).isNotEmpty()) throw CalcException(Failure.NOT_POLYNOMIAL)
        val n = a.size
        if (n > 6) throw CalcException(Failure.TOO_LARGE)
        val p = LinAlg.characteristic(a)
        val roots = Solve.equation(p, Expr.ZERO, LinAlg.LAMBDA)
        // Only exact eigenvalues are used; numerically found roots give no Jordan form.
        if (roots.numeric) return null
        val eigen = (roots.values + roots.complex).distinct()
        val chains = ArrayList<Pair<Expr, List<Expr.Mat>>>()
        var counted = 0
        for (lambda in eigen) {
            Budget.check()
            var multiplicity = 0
            var d = p
            // λ is a root of order m exactly when p and its first m−1 derivatives vanish at λ; the
            // count is capped at n.
            while (multiplicity < n && LinAlg.isNull(tidy(substitute(d, LinAlg.LAMBDA, lambda)))) {
                multiplicity++
                d = Calculus.derivative(d, LinAlg.LAMBDA)
            }
            if (multiplicity == 0) return null  // not actually a root
            counted += multiplicity
            val shifted = Expr.Mat(a.rows.mapIndexed { i, r -> r.mapIndexed { j, x ->
                if (i == j) tidy(x.minus(lambda)) else x } })
            val localChains = chainsOf(shifted, multiplicity, n)
            chains.addAll(localChains.map { lambda to it })
        }
        // The multiplicities must add up to n, otherwise some eigenvalue was not found.
        if (counted != n) return null
        // eigenvalues in solver order, longer chains first

        val eigenvalueOrder = compareBy<Pair<Expr, List<Expr.Mat>>> { eigen.indexOf(it.first) }
        val ordered = chains.sortedWith(
            eigenvalueOrder.thenByDescending { it.second.size })
        val cols = ordered.flatMap { it.second }
        if (cols.size != n) return null
        val pm = Expr.Mat((0 until n).map { i -> cols.map { it.rows[i][0] } })
        val blocks = ordered.map { (value, chain) -> Block(value, chain.size) }

        // λ goes on the diagonal of each block, with 1 on the superdiagonal inside the block only.
        val cells = MutableList(n) { MutableList(n) { Expr.ZERO } }
        var at = 0
        for (b in blocks) {
            for (k in 0 until b.size) {
                cells[at + k][at + k] = b.value
                if (k + 1 < b.size) cells[at + k][at + k + 1] = Expr.ONE
            }
            at += b.size
        }
        val j = Expr.Mat(cells)
        val ap = LinAlg.times(a, pm) as Expr.Mat
        val pj = LinAlg.times(pm, j) as Expr.Mat
        // A·P = P·J is checked before inverting P.
        if (!same(ap, pj)) return null
        val inv = try { LinAlg.inverse(pm) } catch (e: CalcException) {
            // A TOO_LONG failure propagates; any other failure to invert gives null.
            if (e.failure == Failure.TOO_LONG) throw e
            return null
        }
        // final exact check: P·J·P⁻¹ = A

        val check = LinAlg.times(LinAlg.times(pm, j), inv) as Expr.Mat
        if (!same(check, a)) return null
        return Jordan(j, pm, inv, blocks)
    }

    /** Jordan chains for one eigenvalue of the shifted matrix [nm], from the
     *  ranks rₖ = rank(nmᵏ): r₍ₖ₋₁₎ − rₖ blocks have size at least k.  Chains
     *  are picked longest first, each new top vector independent of the lower
     *  kernel and of the chains already found. */
    private fun chainsOf(nm: Expr.Mat, multiplicity: Int, n: Int): List<List<Expr.Mat>> {
        val ranks = mutableListOf<Int>()
        val powers = mutableListOf<Expr.Mat>(LinAlg.identity(n))
        ranks.add(n)
        // Powers of nm are taken until the nullity reaches the algebraic multiplicity. The number
        // of powers taken is the longest chain length.
        while (ranks.last() > n - multiplicity) {
            Budget.check()
            powers.add(LinAlg.times(powers.last(), nm) as Expr.Mat)
            ranks.add(LinAlg.rank(powers.last()))
            if (powers.size > multiplicity + 1) throw CalcException(Failure.UNSOLVED)
        }
        val s = ranks.lastIndex  // longest chain length

        // atLeast(k) = r₍ₖ₋₁₎ − rₖ. Example: ranks 4, 2, 1 with multiplicity 3 give atLeast(1) = 2
        // and atLeast(2) = 1, so one block of size 2 and one of size 1.
        fun atLeast(k: Int) = if (k > s) 0 else ranks[k - 1] - ranks[k]
        val chains = mutableListOf<List<Expr.Mat>>()
        val frontier = mutableListOf<Expr.Mat>()
        for (k in s downTo 1) {
            val wanted = atLeast(k) - atLeast(k + 1)
            if (wanted == 0) continue
            val ban = mutableListOf<Expr.Mat>()
            // A new top vector of length k must be independent of ker(nmᵏ⁻¹) and of the level-k
            // vectors of longer chains already found.
            ban.addAll(LinAlg.nullSpace(powers[k-1]))
            for (c in chains) if (c.size >= k) ban.add(c[k-1])
            var found = 0
            for (w in LinAlg.nullSpace(powers[k])) {
                if (found == wanted) break
                if (rankOf(ban + w) > rankOf(ban)) {
                    ban.add(w)
                    val chain = mutableListOf<Expr.Mat>(w)
                    var x = w
                    repeat(k - 1) { x = LinAlg.times(nm, x) as Expr.Mat; chain.add(x) }
                    // Reversed so a chain starts with its eigenvector: nm·p₂ = p₁, which matches
                    // the 1 above the diagonal in J.
                    chains.add(chain.reversed())
                    frontier.add(w)
                    found++
                }
            }
            if (found != wanted) throw CalcException(Failure.UNSOLVED)
        }
        return chains
    }

    private fun rankOf(vs: List<Expr.Mat>): Int {
        if (vs.isEmpty()) return 0
        val size = vs[0].size
        // Vectors are placed as columns.
        val m = Expr.Mat((0 until size).map { i -> vs.map { it.rows[i][0] } })
        return LinAlg.rank(m)
    }

    /**
     * 60-digit working precision for the numeric SVD.
     */
    private val MC = MathContext(60, RoundingMode.HALF_EVEN)
    private val TINY = BigDecimal("1e-55")
    // size cap for entries of exact factors

    private const val LONGEST = 40
    // time for the exact SVD, in milliseconds

    private const val EXACT_MS = 1_200L
}
