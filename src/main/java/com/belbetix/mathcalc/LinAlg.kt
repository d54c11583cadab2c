package com.belbetix.mathcalc

import java.math.BigInteger

/**
 * **Linear algebra** over exact expressions: matrices up to [MOST]×[MOST] whose
 * entries are ordinary expressions, numeric or symbolic. Covers the matrix
 * arithmetic, row reduction, determinants and inverses, eigenvalues,
 * factorizations, and vector calculus.
 */
object LinAlg {

    /** The most rows or columns a matrix built through [matrix] may have. */
    internal const val MOST = 8

    /**
     * The most entries a column built through [column] may hold. Past [MOST]
     * such a column skips [matrix]'s size check; past this it is refused.
     */
    internal const val MOST_ENTRIES = 1000

    val LAMBDA = Expr.Sym("λ")

    // ── Matrix algebra ───────────────────────────────────────────

    /** Assembles a row-major matrix, refusing empty, ragged, or oversized ones. */
    fun matrix(rows: List<List<Expr>>): Expr.Mat {
        if (rows.isEmpty() || rows[0].isEmpty() || rows.any { it.size != rows[0].size })
            throw CalcException(Failure.SIZES)
        if (rows.size > MOST || rows[0].size > MOST)
            throw CalcException(Failure.TOO_LARGE)
        return Expr.Mat(rows)
    }

    /** A column vector; longer than [MOST] entries it is built directly, up to [MOST_ENTRIES]. */
    fun column(entries: List<Expr>): Expr.Mat {
        // Up to MOST entries the column goes through matrix's checks. Longer columns skip them and
        // are built directly, so an oversize vector can exist even though matrix would refuse it.
        if (entries.size <= MOST) return matrix(entries.map { listOf(it) })
        if (entries.size > MOST_ENTRIES) throw CalcException(Failure.TOO_LARGE)
        return Expr.Mat(entries.map { listOf(it) })
    }

    /** `n×n` identity. */
    fun identity(n: Int): Expr.Mat = Expr.Mat(
        List(n) { i -> List(n) { j -> if (i == j) Expr.ONE else Expr.ZERO } })

    /** Tidies a cell the way every operation leaves its results. */
    private fun tidy(e: Expr): Expr = Calculus.tidy(e)

    /** Maps each cell of [m] through [f]. */
    private fun map(m: Expr.Mat, f: (Expr) -> Expr): Expr.Mat =
        Expr.Mat(m.rows.map { r -> r.map(f) })

    /** A column vector - an n×1 matrix with more than one entry. */
    fun isVector(m: Expr.Mat): Boolean = m.columns == 1 && m.size > 1

    /** Entry-wise sum of two matrices of the same size. */
    fun plus(a: Expr, b: Expr): Expr {
        if (a !is Expr.Mat || b !is Expr.Mat || a.size != b.size || a.columns != b.columns)
            throw CalcException(Failure.SIZES)
        return Expr.Mat(a.rows.indices.map { i ->
            a.rows[i].indices.map { j -> tidy(a.rows[i][j] + b.rows[i][j]) }
        })
    }

    /** Every entry times [c]. */
    fun scale(m: Expr.Mat, c: Expr): Expr.Mat = map(m) { tidy(mul(c, it)) }

    /**
     * `*` between matrices: a scalar on either side scales, equal column
     * vectors dot into their scalar, and anything else multiplies rows by
     * columns - refusing mismatched sizes.
     */
    fun times(a: Expr, b: Expr): Expr {
        if (a !is Expr.Mat) return scale(b as Expr.Mat, a)
        if (b !is Expr.Mat) return scale(a, b)
        // An n×1 by n×1 product has no row-by-column meaning once n > 1, so two equal-length
        // column vectors give their scalar dot product instead of a size failure.
        if (isVector(a) && isVector(b) && a.size == b.size) return dot(a, b)
        if (a.columns != b.size) throw CalcException(Failure.SIZES)
        return Expr.Mat((0 until a.size).map { i ->
            (0 until b.columns).map { j ->
                tidy(add((0 until a.columns).map { k -> mul(a.rows[i][k], b.rows[k][j]) }))
            }
        })
    }

    /** [a]·[b] for two column vectors of the same length, as an exact sum. */
    fun dot(a: Expr.Mat, b: Expr.Mat): Expr {
        if (!isVector(a) || !isVector(b) || a.size != b.size)
            throw CalcException(Failure.SIZES)
        return tidy(add(a.rows.indices.map { mul(a.rows[it][0], b.rows[it][0]) }))
    }

    /** The right-handed product - 3-vectors only. */
    fun cross(a: Expr.Mat, b: Expr.Mat): Expr.Mat {
        if (!isVector(a) || !isVector(b) || a.size != 3 || b.size != 3)
            throw CalcException(Failure.SIZES)
        val (a1, a2, a3) = a.rows.map { it[0] }
        val (b1, b2, b3) = b.rows.map { it[0] }
        return column(listOf(
            tidy(a2 * b3 - a3 * b2),
            tidy(a3 * b1 - a1 * b3),
            tidy(a1 * b2 - a2 * b1)))
    }

    /** The Euclidean length `√(v·v)`. */
    fun norm(v: Expr.Mat): Expr = tidy(sqrt(dot(v, v)))

    /** Flipped about the main diagonal; also reached as `name.T`. */
    fun transpose(m: Expr.Mat): Expr.Mat = Expr.Mat(
        (0 until m.columns).map { j -> (0 until m.size).map { i -> m.rows[i][j] } })

    /** Repeated product by the squaring law, negative powers through [inverse]. */
    fun power(m: Expr.Mat, n: Int): Expr.Mat {
        if (m.size != m.columns) throw CalcException(Failure.SIZES)
        // A negative power needs an inverse, which throws SINGULAR when there is none.
        if (n < 0) return power(inverse(m), -n)
        // The cap is checked after a negative power is inverted, so it bounds |n|. For n = 5
        // (binary 101) the result is m·m⁴.
        if (n > 64) throw CalcException(Failure.TOO_LARGE)
        var result = identity(m.size)
        var base = m
        var k = n
        while (k > 0) {
            Budget.check()
            if (k and 1 == 1) result = times(result, base) as Expr.Mat
            base = times(base, base) as Expr.Mat
            k = k shr 1
        }
        return result
    }

    /** The sum of the diagonal. */
    fun trace(m: Expr.Mat): Expr = tidy(add(m.rows.indices.map { m.rows[it][it] }))

    /** Provably zero - symbolic entries cancel after expansion, numeric ones within tolerance. */
    internal fun isNull(e: Expr): Boolean {
        // This is the cheapest test. The symbolic expansion and the precise numeric read only run
        // when it can't decide.
        if (isZero(e)) return true
        if (symbols(e).isNotEmpty()) return isZero(tidy(Algebra.expand(e)))
        val v = Numeric.value(e)
        // A value clearly away from zero settles the answer without the high-precision test.
        if (v != null && kotlin.math.abs(v) > 1e-9) return false
        // Small or unreadable values fall to the high-precision test.
        return Precise.nearZero(e, complex = hasI(e)) == true
    }

    // ── Elimination ──────────────────────────────────────────────

    /** One row operation, recorded in the order it was performed. */
    sealed class RowOp {
        data class Swap(val i: Int, val j: Int) : RowOp()
        data class Scale(val i: Int, val c: Expr) : RowOp()
        data class AddMultiple(val i: Int, val j: Int, val c: Expr) : RowOp()
    }

    /** The reduction's full story: the finished shape, its pivot columns, and the steps. */
    class Echelon(val form: Expr.Mat, val pivots: List<Int>, val ops: List<RowOp>) {
        val rank: Int get() = pivots.size
    }

    /**
     * Gauss-Jordan from the first column: each pivot is scaled to 1, everything
     * else in its column zeroed, pivot rows kept top-down - the reduced form.
     *
     * Pivot choice prefers 1, then -1, then whatever else is left, fewer
     * symbols first. A column with no usable pivot is free and skipped - an
     * entry [isNull] can't prove zero still counts as nonzero.
     */
    fun echelon(m0: Expr.Mat): Echelon {
        val rows = m0.rows.map { it.toMutableList() }.toMutableList()
        val ops = mutableListOf<RowOp>()
        val pivots = mutableListOf<Int>()
        var r = 0
        for (c in 0 until m0.columns) {
            if (r >= rows.size) break
            Budget.check()
            // Only rows from r down can still supply a pivot. Rows above already hold earlier
            // pivots.
            val candidates = (r until rows.size).filter { !isNull(rows[it][c]) }
            if (candidates.isEmpty()) continue
            // A pivot of 1 needs no scaling and −1 only flips signs. Fewer symbols keep the
            // divisions simpler.
            val p = candidates.minWith(compareBy<Int> {
                when { isOne(rows[it][c]) -> 0; isOne(tidy(neg(rows[it][c]))) -> 1; else -> 2 }
            }.thenBy { symbols(rows[it][c]).size })
            if (p != r) { rows[p] = rows[r].also { rows[r] = rows[p] }; ops += RowOp.Swap(r, p) }
            val pivot = rows[r][c]
            if (!isOne(pivot)) {
                val inverse = tidy(pow(pivot, Expr.MINUS_ONE))
                rows[r] = rows[r].map { tidy(mul(inverse, it)) }.toMutableList()
                ops += RowOp.Scale(r, inverse)
            }
            for (k in rows.indices) {
                // Rows above the pivot are cleared as well as rows below, which is what makes the
                // form reduced.
                if (k == r || isNull(rows[k][c])) continue
                val factor = tidy(neg(rows[k][c]))
                rows[k] = rows[k].indices.map { j ->
                    tidy(rows[k][j] + mul(factor, rows[r][j]))
                }.toMutableList()
                ops += RowOp.AddMultiple(k, r, factor)
            }
            // Cells that only prove zero are written as a plain 0.
            for (k in rows.indices) rows[k] = rows[k].map {
                if (isNull(it)) Expr.ZERO else it }.toMutableList()
            pivots += c
            r++
        }
        return Echelon(Expr.Mat(rows), pivots, ops)
    }

    /** The number of pivots the reduction finds. */
    fun rank(m: Expr.Mat): Int = echelon(m).rank

    /** Basis of {x : Ax = 0} - one vector per free column, read from the reduced form. */
    fun nullSpace(m: Expr.Mat): List<Expr.Mat> {
        val e = echelon(m)
        return (0 until m.columns).filter { it !in e.pivots }.map { free ->
            val v = MutableList<Expr>(m.columns) { Expr.ZERO }
            v[free] = Expr.ONE
            // The row-th pivot sits in row `row` because pivot rows are kept top-down. For rref
            // [[1,2],[0,0]] the free column 1 gives (−2, 1).
            e.pivots.forEachIndexed { row, pc -> v[pc] = tidy(neg(e.form.rows[row][free])) }
            column(v)
        }
    }

    // ── Determinant & inverse ────────────────────────────────────

    /**
     * The determinant - cofactor expansion up to 3×3 and for a symbolic 4×4,
     * forward elimination under sign-tracked row swaps otherwise.
     */
    fun det(m: Expr.Mat): Expr {
        if (m.size != m.columns) throw CalcException(Failure.SIZES)
        val n = m.size
        val letters = m.rows.any { r -> r.any { symbols(it).isNotEmpty() } }
        // Up to 3×3, and for a 4×4 with symbols, cofactor expansion is used because it never
        // divides by a pivot. Elimination divides by symbolic pivots and leaves nested fractions.
        // A numeric 4×4 and anything from 5×5 up is eliminated.
        val useElimination = n > 3 && (!letters || n > 4)
        if (!useElimination) return tidy(Algebra.expand(cofactor(m.rows)))
        val rows = m.rows.map { it.toMutableList() }.toMutableList()
        var result: Expr = Expr.ONE
        for (c in 0 until n) {
            Budget.check()
            // The first entry not proven zero is the pivot; a column proven
            // all zero makes the determinant zero.
            val p = (c until n).firstOrNull { !isNull(rows[it][c]) } ?: return Expr.ZERO
            // A row swap flips the determinant's sign, so the running product is negated.
            if (p != c) { rows[p] = rows[c].also { rows[c] = rows[p] }; result = neg(result) }
            val pivot = rows[c][c]
            // After forward elimination the determinant is the product of the pivots, taken with
            // the signs of the swaps.
            result = tidy(mul(result, pivot))
            for (k in c + 1 until n) {
                if (isNull(rows[k][c])) continue
                val f = tidy(neg(rows[k][c]) / pivot)
                rows[k] = rows[k].indices.map { j -> tidy(rows[k][j] + mul(f, rows[c][j])) }.toMutableList()
            }
        }
        return tidy(result)
    }

    private fun cofactor(rows: List<List<Expr>>): Expr {
        val n = rows.size
        if (n == 1) return rows[0][0]
        if (n == 2) return rows[0][0] * rows[1][1] - rows[0][1] * rows[1][0]
        return add((0 until n).map { j ->
            val minor = rows.drop(1).map { r -> r.filterIndexed { k, _ -> k != j } }
            // The cofactor signs along the first row alternate +, −, +, …
            val sign = if (j % 2 == 0) Expr.ONE else Expr.MINUS_ONE
            mul(sign, rows[0][j], cofactor(minor))
        })
    }

    /** Gauss-Jordan on `[A | I]` - throwing if the left half never becomes identity. */
    fun inverse(m: Expr.Mat): Expr.Mat {
        if (m.size != m.columns) throw CalcException(Failure.SIZES)
        val n = m.size
        val e = echelon(Expr.Mat(m.rows
            .mapIndexed { i, r -> r + (0 until n).map { j -> if (i == j) Expr.ONE else Expr.ZERO } }))
        // Each of the first n columns must carry a pivot, in order. Only then is the left half the
        // identity. A singular A lets pivots fall into the right half.
        if (e.pivots.take(n) != (0 until n).toList()) throw CalcException(Failure.SINGULAR)
        val inv = Expr.Mat(e.form.rows.map { it.drop(n) })
        // The result must prove itself: A·A⁻¹ has to reduce to I exactly.
        val check = times(m, inv) as Expr.Mat
        for (i in 0 until n) for (j in 0 until n)
            if (!isNull(tidy(check.rows[i][j] - if (i == j) Expr.ONE else Expr.ZERO)))
                throw CalcException(Failure.UNSOLVED)
        return inv
    }

    /**
     * The monic characteristic polynomial det(λI − A) in [LAMBDA], by the
     * Faddeev–LeVerrier recurrence with exact traces.
     */
    fun characteristic(m: Expr.Mat): Expr {
        if (m.size != m.columns) throw CalcException(Failure.SIZES)
        val n = m.size
        val c = MutableList<Expr>(n + 1) { Expr.ZERO }   // c[k] multiplies λᵏ
        c[n] = Expr.ONE
        var mk = Expr.Mat(List(n) { List(n) { Expr.ZERO } })   // M₀ = 0
        for (k in 1..n) {
            Budget.check()
            val am = times(m, mk) as Expr.Mat
            // Mₖ = A·Mₖ₋₁ + cₙ₋ₖ₊₁·I. The coefficient added on the diagonal was found in the step
            // before.
            mk = Expr.Mat(am.rows.mapIndexed { i, r ->
                r.mapIndexed { j, v -> if (i == j) tidy(v + c[n - k + 1]) else v } })
            // cₙ₋ₖ = −tr(A·Mₖ)/k. The division is exact because the traces are exact expressions.
            c[n - k] = tidy(neg(trace(times(m, mk) as Expr.Mat)) / num(k))
        }
        return tidy(add((0..n).map { k -> mul(c[k], pow(LAMBDA, num(k))) }))
    }

    /** One eigenvalue with its multiplicity and its verified eigenvectors. */
    class Eigen(val value: Expr, val multiplicity: Int, val vectors: List<Expr.Mat>)

    /**
     * Distinct eigenvalues, real or complex, each with its multiplicity (how many
     * derivatives of the characteristic it zeroes) and a basis of eigenvectors.
     * Null when the roots aren't exact or the multiplicities don't add up to n.
     */
    fun eigen(m: Expr.Mat): List<Eigen>? {
        val p = characteristic(m)
        val solutions = Solve.equation(p, Expr.ZERO, LAMBDA)
        val roots = (solutions.values + solutions.complex).distinct()
        // Only exact roots make eigenvalues.
        if (roots.isEmpty() || solutions.numeric) return null
        val n = m.size
        val out = mutableListOf<Eigen>()
        var counted = 0
        for (lambda in roots) {
            Budget.check()
            var multiplicity = 0
            var d = p
            // A root of multiplicity m zeroes p and its first m−1 derivatives. The count stops at
            // n, since no root of a degree-n polynomial can go beyond that.
            while (multiplicity < n && isNull(tidy(substitute(d, LAMBDA, lambda)))) {
                multiplicity++
                d = Calculus.derivative(d, LAMBDA)
            }
            if (multiplicity == 0) return null       // a root that doesn't check out
            counted += multiplicity
            val shifted = Expr.Mat(m.rows.mapIndexed { i, r ->
                r.mapIndexed { j, v -> if (i == j) tidy(v - lambda) else v } })
            // Each null-space vector of A − λI is scaled to integers and kept only if it passes
            // the check. A defective eigenvalue can therefore carry fewer vectors than its
            // multiplicity.
            val vectors = nullSpace(shifted).map { cleared(it) }.filter { v ->
                val av = times(m, v) as Expr.Mat   // kept only when provably Av = λv
                v.rows.indices.all { i -> isNull(tidy(av.rows[i][0] - mul(lambda, v.rows[i][0]))) }
            }
            out += Eigen(lambda, multiplicity, vectors)
        }
        /**
         * Multiplicities that sum to less than n mean the solver missed some roots.
         */
        if (counted != n) return null                // some roots were not found
        return out
    }

    /** P and D where A·P = P·D with basis eigenvectors as columns — null when deficient. */
    fun diagonalization(m: Expr.Mat, eigen: List<Eigen>): Pair<Expr.Mat, Expr.Mat>? {
        val n = m.size
        val columns = eigen.flatMap { e -> e.vectors.map { e.value to it } }
        // Diagonalizing needs exactly n eigenvectors in all. Fewer means some eigenvalue is
        // defective.
        if (columns.size != n) return null
        // Column j of P is the j-th eigenvector, and D's j-th diagonal entry is that vector's
        // eigenvalue, so the two stay paired.
        val p = Expr.Mat((0 until n).map { i -> columns.map { it.second.rows[i][0] } })
        val d = Expr.Mat((0 until n).map { i ->
            (0 until n).map { j -> if (i == j) columns[i].first else Expr.ZERO } })
        // A·P = P·D must hold exactly, and P must be invertible.
        val ap = times(m, p) as Expr.Mat
        val pd = times(p, d) as Expr.Mat
        for (i in 0 until n) for (j in 0 until n)
            if (!isNull(tidy(ap.rows[i][j] - pd.rows[i][j]))) return null
        // A·P = P·D alone allows dependent columns, so P must also have a nonzero determinant.
        if (isNull(det(p))) return null
        return p to d
    }

    /**
     * One value of the parameter where the determinant vanishes: the solution
     * there (null when inconsistent) and the free names it uses.
     */
    class Case(val value: Expr, val solution: Map<String, Expr>?, val free: List<String>)

    /** A parametric linear system: its excluded values, the generic solution, and each special case. */
    class Cases(val parameter: String, val unknowns: List<String>,
                val excluded: List<Expr>, val generic: Map<String, Expr>?, val special: List<Case>)

    /**
     * A square linear system in 2 to 4 unknowns with one [parameter], split at the
     * parameter values where its determinant vanishes. Null when the system isn't
     * linear or a case can't be verified.
     */
    fun cases(equations: List<Expr>, unknowns: List<String>, parameter: String): Cases? {
        val n = unknowns.size
        if (equations.size != n || n !in 2..4) return null
        val xs = unknowns.map { Expr.Sym(it) }
        val rows = mutableListOf<List<Expr>>()   // the coefficient matrix in the unknowns
        val rhs = mutableListOf<Expr>()
        for (e in equations) {
            // Differentiating by each unknown reads off its coefficient. For 2x + a·y − 3 the row
            // is [2, a].
            val row = xs.map { tidy(Calculus.derivative(e, it)) }
            // Linear, so no xᵢ may appear in any coefficient — the derivatives prove it.
            if (row.any { c -> xs.any { has(c, it) } }) return null
            rows += row
            // Setting every unknown to 0 leaves the constant term, and its negative is the
            // right-hand side. For 2x + a·y − 3 that gives 3.
            rhs += tidy(neg(xs.fold(e) { acc, x -> substitute(acc, x, Expr.ZERO) }))
        }
        val a = Expr.Sym(parameter)
        val m = Expr.Mat(rows)
        val d = det(m)
        /**
         * If the determinant doesn't involve the parameter, the system isn't split into cases and
         * null is returned.
         */
        if (!has(d, a)) return null                     // determinant free of the parameter: nothing to discuss
        val zeros = Solve.equation(d, Expr.ZERO, a)
        /**
         * A determinant that is identically zero, or roots found only numerically, give no finite
         * exact list of values to set apart.
         */
        if (zeros.always || zeros.numeric) return null
        if (zeros.periodic.isNotEmpty()) return null     // periodic roots can't be listed
        val excluded = zeros.values
        /**
         * This is Cramer's rule: column k is replaced by the right-hand side and divided by det.
         * It holds wherever det ≠ 0.
         */
        val generic = unknowns.indices.associate { k ->
            val replaced = Expr.Mat(rows.mapIndexed { i, r -> r.mapIndexed { j, c ->
                if (j == k) rhs[i] else c } })
            unknowns[k] to tidy(det(replaced) / d)
        }
        fun holds(solution: Map<String, Expr>, at: Expr?): Boolean = equations.all { e ->
            var v = e
            if (at != null) v = substitute(v, a, at)
            for ((name, value) in solution) v = substitute(v, Expr.Sym(name), value)
            isNull(tidy(v))
        }
        // The generic formulas must satisfy every equation before they are trusted.
        if (!holds(generic, null)) return null
        /**
         * The return inside map leaves cases itself, so one special value that can't be verified
         * makes the whole result null.
         */
        val special = excluded.map { value -> case_(rows, rhs, unknowns, a, value, equations) ?: return null }
        return Cases(parameter, unknowns, excluded, generic, special)
    }

    private fun case_(rows: List<List<Expr>>, rhs: List<Expr>, unknowns: List<String>,
                      a: Expr.Sym, value: Expr, equations: List<Expr>): Case? {
        val n = unknowns.size
        val augmented = Expr.Mat(rows.mapIndexed { i, r ->
            r.map { tidy(substitute(it, a, value)) } + tidy(substitute(rhs[i], a, value)) })
        val e = echelon(augmented)
        // Column n is the right-hand side. A pivot there is a row reading 0 = 1, so the system is
        // inconsistent.
        if (n in e.pivots) return Case(value, null, emptyList())   // inconsistent
        val freeColumns = (0 until n).filter { it !in e.pivots }
        // Free unknowns get new names drawn from a fixed list. Names already used by an unknown or
        // by the parameter are skipped.
        val names = freeNames(unknowns, a.name, freeColumns.size)
        val solution = HashMap<String, Expr>()
        freeColumns.forEachIndexed { k, column -> solution[unknowns[column]] = Expr.Sym(names[k]) }
        e.pivots.forEachIndexed { row, pc ->
            var v = e.form.rows[row][n]
            // Each pivot unknown equals its right-hand entry minus its coefficient times each free
            // name.
            freeColumns.forEachIndexed { k, column -> v -= mul(e.form.rows[row][column], Expr.Sym(names[k])) }
            solution[unknowns[pc]] = tidy(v)
        }
        val ordered = unknowns.associateWith { solution.getValue(it) }
        // Verify against the original equations.
        val ok = equations.all { eq ->
            var v = substitute(eq, a, value)
            for ((name, x) in ordered) v = substitute(v, Expr.Sym(name), x)
            isNull(tidy(v)) }
        return if (ok) Case(value, ordered, names) else null
    }

    private fun freeNames(unknowns: List<String>, parameter: String, count: Int): List<String> =
        listOf("t", "s", "r", "u", "v", "w").filter { it !in unknowns && it != parameter }.take(count)

    /** Same size, and every entry difference provably zero. */
    private fun same(a: Expr.Mat, b: Expr.Mat): Boolean {
        if (a.size != b.size || a.columns != b.columns) return false
        return a.rows.indices.all { i -> a.rows[i].indices.all { j ->
            isNull(tidy(a.rows[i][j] - b.rows[i][j])) } }
    }

    /**
     * P·A = L·U: partial pivots collected in the permutation P, elimination factors
     * in L, and the leftover U. Null when A is not square, when a column has no
     * pivot that isn't provably zero, or when the factors don't multiply back.
     */
    fun lu(m: Expr.Mat): Triple<Expr.Mat, Expr.Mat, Expr.Mat>? {
        if (m.size != m.columns) return null
        val n = m.size
        val u = m.rows.map { it.toMutableList() }.toMutableList()
        val l = MutableList(n) { MutableList<Expr>(n) { Expr.ZERO } }
        val order = (0 until n).toMutableList()
        for (c in 0 until n) {
            Budget.check()
            val p = (c until n).firstOrNull { !isNull(u[it][c]) } ?: return null
            if (p != c) {
                u[p] = u[c].also { u[c] = u[p] }
                order[p] = order[c].also { order[c] = order[p] }
                // L's multipliers in the columns already eliminated move with their rows, so L
                // keeps matching the permuted rows of U.
                for (k in 0 until c) { val v = l[p][k]; l[p][k] = l[c][k]; l[c][k] = v }
            }
            for (r in c + 1 until n) {
                // The pivot search ensures the divisor is not provably zero.
                val f = tidy(u[r][c] / u[c][c])   // pivot not provably zero
                l[r][c] = f
                u[r] = u[r].indices.map { j -> tidy(u[r][j] - mul(f, u[c][j])) }.toMutableList()
            }
        }
        // L gets a unit diagonal. The elimination itself only writes below it.
        for (i in 0 until n) l[i][i] = Expr.ONE
        // Row i of P has its 1 in column order[i], so row i of P·A is the original row order[i].
        val pm = Expr.Mat(List(n) { i -> List(n) { j -> if (order[i] == j) Expr.ONE else Expr.ZERO } })
        val lm = Expr.Mat(l)
        val um = Expr.Mat(u.map { r -> r.map { if (isNull(it)) Expr.ZERO else it } })   // scrub cancellation residue back to 0
        // Only a factorization that multiplies back exactly is returned.
        val mat = times(pm, m) as Expr.Mat
        val expr = times(lm, um) as Expr.Mat; if (!same(mat, expr)) return null
        return Triple(pm, lm, um)
    }

    /**
     * A = Q·R with orthonormal Q and upper-triangular R - classical Gram-Schmidt
     * for m ≥ n. Null when the columns are dependent (a zero diagonal in R): the
     * factorization wants full column rank.
     */
    fun qr(m: Expr.Mat): Pair<Expr.Mat, Expr.Mat>? {
        if (m.columns > m.size) return null
        val k = m.columns
        val columns = (0 until k).map { j -> column(m.rows.map { it[j] }) }
        val q = mutableListOf<Expr.Mat>()
        val r = List(k) { MutableList<Expr>(k) { Expr.ZERO } }
        for (j in 0 until k) {
            Budget.check()
            var v: Expr.Mat = columns[j]
            for (i in 0 until j) {
                // R's entries above the diagonal are the projections. The diagonal entry is the
                // length that remains after removing them.
                val rij = dot(q[i], columns[j])         // qᵢ orthonormal, so this projection is dot(qᵢ, aⱼ)
                r[i][j] = rij
                v = plus(v, scale(q[i], neg(rij))) as Expr.Mat
            }
            val length = tidy(sqrt(dot(v, v)))
            if (isNull(length)) return null             // dependent columns — A has no full-rank QR
            r[j][j] = length
            q += scale(v, tidy(pow(length, Expr.MINUS_ONE)))
        }
        val qm = Expr.Mat(List(m.size) { i -> q.map { it.rows[i][0] } })
        val rm = Expr.Mat(r)
        // Only a factorization that multiplies back exactly is returned.
        val expr = times(qm, rm) as Expr.Mat; if (!same(expr, m)) return null
        return Pair(qm, rm)
    }

    /**
     * The lower factor L (A = L·Lᵀ) for a symmetric matrix whose pivots read as
     * positive numbers. Null for a symbolic pivot or one that isn't positive.
     */
    fun cholesky(m: Expr.Mat): Expr.Mat? {
        if (m.size != m.columns || !same(m, transpose(m))) return null
        val n = m.size
        val l = MutableList(n) { MutableList<Expr>(n) { Expr.ZERO } }
        for (j in 0 until n) {
            Budget.check()
            // sⱼ = aⱼⱼ − Σₖ<ⱼ lⱼₖ² is the square of the next diagonal entry of L.
            val s = tidy(m.rows[j][j] - add((0 until j).map { pow(l[j][it], Expr.TWO) }))
            val d = Numeric.value(s) ?: return null     // symbolic diagonal — not a numeric read
            // Any pivot at or below 1e-12 counts as non-positive, so a near-singular matrix is
            // also refused.
            if (d <= 1e-12) return null                 // zero or negative pivot — no real factor
            l[j][j] = tidy(sqrt(s))
            for (i in j + 1 until n)
                l[i][j] = tidy(
                    (m.rows[i][j] - add((0 until j).map { mul(l[i][it], l[j][it]) })) / l[j][j])
        }
        val lm = Expr.Mat(l)
        // Prove L·Lᵀ = A rather than just read it.
        val expr = times(lm, transpose(lm)) as Expr.Mat; if (!same(expr, m)) return null
        return lm
    }

    /**
     * A basis of the column space: the original columns under A's pivot columns.
     */
    fun columnSpace(m: Expr.Mat): List<Expr.Mat> =
        echelon(m).pivots.map { j -> column(m.rows.map { it[j] }) }

    /**
     * Least squares: x = (AᵀA)⁻¹Aᵀb, through the normal equations. Null when
     * AᵀA has no inverse.
     */
    fun leastSquares(a: Expr.Mat, b: Expr.Mat): Expr.Mat? {
        val at = transpose(a)
        val normal = times(at, a) as Expr.Mat
        // A refusal for lack of time goes back up to the caller. Any other failure, such as
        // SINGULAR, only means there is no fit.
        val inv = try { inverse(normal) } catch (e: CalcException) {
            // A time-budget refusal propagates; any other failure means no fit.
            if (e.failure == Failure.TOO_LONG) throw e else return null }
        return times(times(inv, at), b) as Expr.Mat
    }

    /**
     * exp(A): a closed form for a numeric 2×2 without rational eigenvalues
     * (e^τ times a cos/cosh and sin/sinh combination), otherwise S·exp(D)·S⁻¹
     * through the diagonalization, or e^λ(I + N) for a single eigenvalue with
     * N = A − λI squaring to zero. A numeric matrix's result is checked against
     * 40 terms of the power series. Null when no form is found or the check fails.
     */
    fun exp(m: Expr.Mat): Expr.Mat? {
        if (m.size != m.columns) return null
        val n = m.size
        // τ = tr/2 and δ = det − τ². The eigenvalues are τ ± √(−δ), and by Cayley–Hamilton (A −
        // τI)² = −δ·I.
        val tau2 = if (n == 2) tidy(trace(m).div(Expr.TWO)) else Expr.ZERO
        val delta2 = if (n == 2) tidy(det(m).minus(pow(tau2, Expr.TWO))) else Expr.ZERO
        // A δ that can't be read counts as not negative. The roots are then treated as not
        // rational, and the closed form is tried.
        val rationalRoots = n == 2 && (Numeric.value(delta2) ?: 1.0) < 0.0 && rational(
            tidy(sqrt(neg(delta2)))) != null
        val result = if (n == 2 && !rationalRoots && symbols(m).isEmpty() && !hasI(m)) {
            val tau = tau2
            val delta = delta2
            val shifted = Expr.Mat(m.rows.mapIndexed { i, r ->
                r.mapIndexed { j, v -> if (i == j) tidy(v.minus(tau)) else v } })
            val dv = Numeric.value(delta)
            // exp(A) = e^τ·(c·I + s·(A − τI)). If δ > 0, c = cos√δ and s = sin√δ/√δ. If δ < 0 the
            // hyperbolic pair is used. If δ = 0, c = s = 1. For A = [[0,1],[−1,0]]: τ = 0 and δ =
            // 1, so exp(A) = cos 1·I + sin 1·A.
            val (c, s) = when {
                isNull(delta) -> Expr.ONE to Expr.ONE
                dv != null && dv > 0.0 -> {
                    val r = sqrt(delta)
                    fn(Func.COS, r) to tidy(fn(Func.SIN, r).div(r))
                }
                // If δ can't be read as a number and isn't provably zero, no branch applies.
                dv == null -> return null
                else -> {
                    val r = sqrt(neg(delta))
                    fn(Func.COSH, r) to tidy(fn(Func.SINH, r).div(r))
                }
            }
            val expr = plus(scale(identity(2), c), scale(shifted, s)) as Expr.Mat
            scale(expr, tidy(exp(tau)))
        } else {
            val eigens = eigen(m)
            val diag = if (eigens != null) diagonalization(m, eigens) else null
            if (diag == null) {
                // a single eigenvalue whose (A − λI) squares to zero: the series stops after one term
                val single = eigens?.singleOrNull() ?: return null
                val nilpotent = Expr.Mat(m.rows.mapIndexed { i, r ->
                    r.mapIndexed { j, v -> if (i == j) tidy(v.minus(single.value)) else v } })
                val square = times(nilpotent, nilpotent) as Expr.Mat
                // The series e^λ(I + N) is only exact when N² is provably zero.
                if (!square.rows.all { r -> r.all { isNull(it) } }) return null
                val expr = plus(identity(n), nilpotent) as Expr.Mat
                scale(expr, tidy(exp(single.value)))
            } else {
                val (p, d) = diag
                val ed = Expr.Mat(List(n) { i ->
                    List(n) { j -> if (i == j) tidy(exp(d.rows[i][i])) else Expr.ZERO } })
                times(times(p, ed), inverse(p)) as Expr.Mat
            }
        }
        // Symbolic or complex entries have no floating value to check against, so their result is
        // returned as built.
        if (m.rows.any { r -> r.any { symbols(it).isNotEmpty() || hasI(it) } }) return result
        // A numeric matrix: compare every entry against the partial sums of Σ Aᵏ/k!.
        val a = Array(n) { i -> DoubleArray(n) { j -> Numeric.value(m.rows[i][j]) ?: return null } }
        var term = Array(n) { i -> DoubleArray(n) { j -> if (i == j) 1.0 else 0.0 } }
        val sum = Array(n) { term[it].copyOf() }
        for (k in 1..40) {
            // termₖ = termₖ₋₁·A/k, which builds Aᵏ/k! without any factorial.
            term = Array(n) { i -> DoubleArray(n) { j ->
                (0 until n).fold(0.0) { acc, t -> acc + term[i][t] * a[t][j] } / k } }
            for (i in 0 until n) for (j in 0 until n) sum[i][j] += term[i][j]
        }
        for (i in 0 until n) for (j in 0 until n) {
            val v = Numeric.value(result.rows[i][j]) ?: return null
            // The tolerance is relative to the entry's size, with an absolute floor of 1e-8 for
            // entries smaller than 1.
            if (kotlin.math.abs(v - sum[i][j]) > 1e-8 * maxOf(1.0, kotlin.math.abs(sum[i][j]))) return null
        }
        return result
    }

    // ── Vector calculus ──────────────────────────────────────────

    /** ∇f as a column of partials - exact, since the engine differentiates symbolically. */
    fun gradient(f: Expr, names: List<String>): Expr.Mat =
        column(names.map { tidy(Calculus.derivative(f, Expr.Sym(it))) })

    /** ∂₁F₁ + ∂₂F₂ + … as a scalar field. */
    fun divergence(field: Expr.Mat, names: List<String>): Expr =
        tidy(add(names.indices.map { k -> Calculus.derivative(field.rows[k][0], Expr.Sym(names[k])) }))

    /**
     * ∇×F: the three-dimensional antisymmetric difference, or over the plane the
     * scalar ∂F₂/∂x − ∂F₁/∂y (its z-component in disguise).
     */
    fun curl(field: Expr.Mat, names: List<String>): Expr {
        fun d(k: Int, by: Int): Expr =
            Calculus.derivative(field.rows[k][0], Expr.Sym(names[by]))
        // Over two names only the z-component exists, so a scalar is returned instead of a vector.
        if (names.size == 2) return tidy(d(1, 0) - d(0, 1))
        return column(listOf(
            tidy(d(2, 1) - d(1, 2)),
            tidy(d(0, 2) - d(2, 0)),
            tidy(d(1, 0) - d(0, 1))))
    }

    /** The matrix of ∂Fᵢ/∂xⱼ. */
    fun jacobian(field: Expr.Mat, names: List<String>): Expr.Mat =
        Expr.Mat(field.rows.map { r -> names.map { tidy(Calculus.derivative(r[0], Expr.Sym(it))) } })

    /** The sum of unmixed second partials, ∇²f. */
    fun laplacian(f: Expr, names: List<String>): Expr =
        tidy(add(names.map { Calculus.derivative(f, Expr.Sym(it), 2) }))

    // ── Constrained extrema (Lagrange multipliers) ──────────────

    /**
     * One candidate point of [lagrange]: where it sits (x, y, …), the value f takes
     * there, and the multiplier λᵢ of each constraint.
     */
    class Candidate(val at: Map<String, Expr>, val value: Expr, val multipliers: List<Expr>)

    /**
     * Points that can hold an extremum of f(x, …) on cᵢ(x, …) = 0 — solutions of the
     * gradient condition ∇f = Σλᵢ∇cᵢ together with the constraints, each verified by
     * substitution. Null when the solver can't solve the system.
     */
    fun lagrange(f: Expr, constraints: List<Expr>, names: List<String>): List<Candidate>? {
        val lambdas = constraints.indices.map {
            // A single multiplier is named λ. Several are named λ_1, λ_2, and so on.
            Expr.Sym(if (constraints.size == 1) "λ" else "λ_${it + 1}") }
        val equations = mutableListOf<Expr>()
        for (x in names) {
            val v = Expr.Sym(x)
            val fv = Calculus.derivative(f, v)
            val terms = constraints.indices.map { i ->
                mul(lambdas[i], Calculus.derivative(constraints[i], v)) }
            // Each coordinate gives ∂f/∂x − Σλᵢ∂cᵢ/∂x = 0. The constraints appended next join them
            // as further equations set to zero.
            equations += tidy(fv - add(terms))
        }
        equations += constraints
        val unknowns = names + lambdas.map { it.name }
        val solutions = Solve.system(equations, unknowns) ?: return null
        val out = mutableListOf<Candidate>()
        fun at(s: Map<String, Expr>, e: Expr): Expr =
            tidy(unknowns.fold(e) { acc, n -> substitute(acc, Expr.Sym(n), s.getValue(n)) })
        for (s in solutions) {
            // Solutions with a missing unknown, a leftover symbol, or i are dropped. This check
            // also guards the getValue calls in at.
            val clean = unknowns.all { u -> val v = s[u]; v != null && symbols(v).isEmpty() && !hasI(v) }
            if (clean && equations.all { isNull(at(s, it)) })
                out += Candidate(names.associateWith { s.getValue(it) }, at(s, f), lambdas.map { s.getValue(it.name) })
        }
        return out
    }

    /**
     * Clears a vector's shared entry denominators so eigenvectors print as
     * integers with no common factor, without changing their span; any
     * non-rational entry leaves the vector as it is.
     */
    private fun cleared(v: Expr.Mat): Expr.Mat {
        val entries = v.rows.map { it[0] }
        val rationals = entries.map { rational(it) }
        if (rationals.any { it == null }) return v
        val rs = rationals.filterNotNull()
        // The lcm of the denominators clears every fraction, and the gcd of the numerators scaled
        // by it is then divided out. For (2/3, 4/3) the lcm is 3, giving (2, 4), and the gcd 2
        // then gives (1, 2).
        val lcm = rs.fold(BigInteger.ONE) { acc, r -> acc.multiply(r.den).divide(acc.gcd(r.den)) }
        val gcd = rs.fold(BigInteger.ZERO) { acc, r -> acc.gcd(r.num.multiply(lcm).divide(r.den)) }
        // The gcd is non-negative, so dividing by it keeps each entry's sign.
        if (gcd.signum() == 0) return v   // all-zero vector: nothing to clear
        return column(rs.map { r ->
            num(Rational.of(r.num.multiply(lcm).divide(r.den).divide(gcd))) })
    }
}
