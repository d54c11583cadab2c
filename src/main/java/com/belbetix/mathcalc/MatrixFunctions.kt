package com.belbetix.mathcalc

import com.belbetix.mathcalc.Expr.Companion.MINUS_ONE
import com.belbetix.mathcalc.Expr.Companion.ONE
import com.belbetix.mathcalc.Expr.Companion.ZERO
import java.math.BigInteger
import java.util.Random

object MatrixFunctions {
    private fun tidy(e: Expr): Expr = Calculus.tidy(e)

    /**
     * Every other mode falls through to the adjugate.
     */
    fun of(mode: Mode, m: Expr.Mat, letter: String?): Outcome = when (mode) {
        Mode.RANK -> rank(m)
        Mode.TRACE -> trace(m)
        Mode.NULL_SPACE -> nullSpace(m)
        Mode.COLUMN_SPACE -> columnSpace(m)
        Mode.CHARACTERISTIC_POLYNOMIAL -> Outcome.Expression(characteristic(m, letter))
        else -> Outcome.Expression(adjugate(m))
    }

    /** the rank of a numeric matrix, or the rank by cases when it holds exactly one letter. */
    private fun rank(m: Expr.Mat): Outcome {
        val letters = symbols(m)
        if (letters.isEmpty()) return Outcome.Value(Num.Exact(Rational.of(certified(m).rank)))
        // Rank by cases handles a single letter only.
        if (letters.size > 1) throw CalcException(Failure.SEVERAL_UNKNOWNS)
        return rankCases(m, letters.single())
    }

    /** the echelon rank, confirmed: the rows found by echelon of the transpose and the echelon pivot columns must
     * give a non-vanishing minor of the original matrix, and every kernel vector must be killed by the matrix and the
     * kernel must be independent; anything that fails is refused rather than given. */
    fun certified(m: Expr.Mat): Certified {
        val e = LinAlg.echelon(m)
        val r = e.rank
        // The pivot columns of the transpose pick r independent rows of m.
        val rows = LinAlg.echelon(LinAlg.transpose(m)).pivots
        if (rows.size != r) throw CalcException(Failure.UNSOLVED)
        if (r > 0) {
            val sub = rows.map { i -> e.pivots.map { j -> m.rows[i][j] } }
            if (LinAlg.isNull(LinAlg.det(Expr.Mat(sub)))) throw CalcException(Failure.UNSOLVED)
        }
        val kernel = LinAlg.nullSpace(m).map { cleared(it) }
        // Rank-nullity requires columns − r kernel vectors. Because of the short-circuit, isKernel
        // only runs when that holds, which keeps its free-column matrix square.
        if (kernel.size != m.columns - r || !isKernel(m, kernel, e.pivots)) {
            throw CalcException(Failure.UNSOLVED)
        }
        return Certified(r, e.pivots, rows, kernel)
    }

    private fun isKernel(m: Expr.Mat, kernel: List<Expr.Mat>, pivots: List<Int>): Boolean {
        for (v in kernel) {
            Budget.check()
            val av = LinAlg.times(m, v) as Expr.Mat
            if (!av.rows.all { LinAlg.isNull(it[0]) }) return false
        }
        if (kernel.isEmpty()) return true
        // the kernel vectors are independent when their entries at the free columns form a non-vanishing determinant.
        val free = (0 until m.columns).filter { it !in pivots }
        val list = free.map { i -> kernel.map { v -> v.rows[i][0] } }
        return !LinAlg.isNull(LinAlg.det(Expr.Mat(list)))
    }

    private fun cleared(v: Expr.Mat): Expr.Mat {
        val entries = v.rows.map { it[0] }
        // This return leaves cleared, so a vector with any non-rational entry comes back
        // unchanged.
        val rationals = entries.map { rational(it) ?: return v }
        // Scaling by the lcm of the denominators and dividing by the gcd of the numerators makes
        // the entries coprime integers. For example, (1/2, 1/3) becomes (3, 2), and (2/3, 4/3)
        // becomes (2, 4) and then (1, 2).
        val lcm = rationals.fold(BigInteger.ONE) { acc, r ->
            val g = acc.gcd(r.den)
            acc.divide(g).multiply(r.den)
        }
        val scaled = rationals.map { it.times(Rational.of(lcm)) }
        val gcd = scaled.fold(BigInteger.ZERO) { acc, r -> acc.gcd(r.num) }
        // A zero gcd means every entry is zero, and scaling is skipped.
        if (gcd.signum() <= 0) return v
        return LinAlg.column(scaled.map { num(it.div(Rational.of(gcd))) })
    }

    private fun rankCases(m: Expr.Mat, k: String): Outcome {
        val kk = Expr.Sym(k)
        val undefined = mutableListOf<Expr>()
        for (row in m.rows) for (entry in row) {
            val kernels = Algebra.Kernels()
            val pair = Algebra.fraction(entry, kernels) ?: throw CalcException(Failure.UNSOLVED)
            val den = pair.second
            if (!kernels.isEmpty()) throw CalcException(Failure.UNSOLVED)
            val d = Algebra.toExpr(den, kernels)
            // Zeros of an entry's denominator are points where the matrix is undefined. They are
            // kept apart and never tested.
            if (has(d, kk)) undefined += realRoots(d, kk)
        }
        val c = certified(m)
        val r = c.rank
        // With rank 0 there is no minor, so no value of the letter can drop the rank.
        val minor = if (r == 0) Expr.ONE else tidy(LinAlg.det(Expr.Mat(c.rows.map { i -> c.pivots.map { j -> m.rows[i][j] } })))
        val candidates = if (has(minor, kk)) realRoots(minor, kk) else emptyList()
        val skip = undefined.distinctBy { key(it) }
        val special = mutableListOf<Pair<Expr, Int>>()
        // Non-numeric candidates sort as 0.
        for (v in candidates.distinctBy { key(it) }.sortedBy { Numeric.value(it) ?: 0.0 }) {
            if (skip.none { key(it) == key(v) }) {
                val at = Expr.Mat(m.rows.map { row -> row.map { tidy(substitute(it, kk, v)) } })
                val rv = certified(at).rank
                // Substituting a value can only lower the rank of the generic minor, so a higher
                // rank means the generic rank is wrong.
                if (rv > r) throw CalcException(Failure.UNSOLVED)
                if (rv < r) special += v to rv
            }
        }
        // away from the special values the rank must stay the same: three seeded random rationals that avoid them
        // are checked against it.
        val random = Random(7L * m.hashCode() + 3)
        var tried = 0
        while (tried < 3) {
            Budget.check()
            val v = num(Rational.of(random.nextInt(2000) - 1000).div(Rational.of(97L)))
            if ((candidates + skip).none { key(it) == key(v) }) {
                val at = Expr.Mat(m.rows.map { row -> row.map { tidy(substitute(it, kk, v)) } })
                if (certified(at).rank != r) throw CalcException(Failure.UNSOLVED)
                tried++
            }
        }
        return Outcome.RankCases(k, r, special, skip.sortedBy { Numeric.value(it) ?: 0.0 })
    }

    /**
     * Values within about 1e-9 of each other share a key. Non-numeric expressions fall back to
     * their hash.
     */
    private fun key(e: Expr): Long = Numeric.value(e)?.let { Math.round(it * 1e9) } ?: e.hashCode().toLong()

    /** the real zeros of an expression in one letter, by the solver; anything the solver could not certify as a
     * finite list of plain roots is refused rather than guessed. */
    private fun realRoots(e: Expr, x: Expr.Sym): List<Expr> {
        val kernels = Algebra.Kernels()
        val pair = Algebra.fraction(e, kernels) ?: throw CalcException(Failure.UNSOLVED)
        val p = Algebra.toExpr(pair.first, kernels)
        if (!has(p, x)) return emptyList()
        val s = Solve.equation(p, ZERO, x)
        if (s.numeric || s.many || s.always || s.periodic.isNotEmpty() || s.values.any { it is Expr.Real || hasDecimal(it) }) {
            throw CalcException(Failure.UNSOLVED)
        }
        return s.values
    }

    private fun trace(m: Expr.Mat): Outcome {
        if (m.size != m.columns) throw CalcException(Failure.SIZES)
        val t = LinAlg.trace(m)
        // the trace recomputed as the sum over i of the i-th entry of A times the i-th unit column.
        val again = tidy(add(m.rows.indices.map { i ->
            val unit = LinAlg.column((0 until m.size).map { j -> if (i == j) ONE else ZERO })
            (LinAlg.times(m, unit) as Expr.Mat).rows[i][0]
        }))
        if (!LinAlg.isNull(tidy(t.minus(again)))) throw CalcException(Failure.UNSOLVED)
        return Applied.number(t)
    }

    private fun nullSpace(m: Expr.Mat): Outcome {
        if (symbols(m).isNotEmpty()) throw CalcException(Failure.UNSOLVED)
        val c = certified(m)
        return Outcome.Basis(c.kernel, true, c.kernel.size, m.columns)
    }

    private fun columnSpace(m: Expr.Mat): Outcome {
        if (symbols(m).isNotEmpty()) throw CalcException(Failure.UNSOLVED)
        val c = certified(m)
        val columns = c.pivots.map { j -> LinAlg.column(m.rows.map { it[j] }) }
        return Outcome.Basis(columns, false, c.rank, m.size)
    }

    /** the characteristic polynomial, in the chosen letter or in λ by default, checked against its expansion by
     * principal minors. */
    fun characteristic(m: Expr.Mat, letter: String?): Expr {
        if (m.size != m.columns) throw CalcException(Failure.SIZES)
        val lambda = LinAlg.LAMBDA
        val named = if (letter != null) Expr.Sym(letter) else lambda
        // A matrix entry that uses λ or the chosen letter would mix with the polynomial variable.
        if (symbols(m).any { it == lambda.name || it == named.name }) throw CalcException(Failure.ARGUMENTS)
        val p = LinAlg.characteristic(m)
        val n = m.size
        // the coefficient of λ^(n-k) is (-1)^k times the sum of the principal minors of order k.
        val terms = mutableListOf<Expr>(pow(lambda, num(n)))
        // At k = n the term is (−1)^n·det(A) with λ^0.
        for (k in 1..n) {
            val sum = add(subsets(n, k).map { s ->
                Budget.check()
                LinAlg.det(Expr.Mat(s.map { i -> s.map { j -> m.rows[i][j] } }))
            })
            val sign = if (k % 2 == 0) ONE else MINUS_ONE
            terms += mul(sign, sum, pow(lambda, num(n - k)))
        }
        val again = tidy(Algebra.expand(add(terms)))
        if (!LinAlg.isNull(tidy(Algebra.expand(p.minus(again))))) throw CalcException(Failure.UNSOLVED)
        // The renaming happens only after the check, which works in λ.
        return if (named == lambda) p else tidy(substitute(p, lambda, named))
    }

    private fun subsets(n: Int, k: Int): List<List<Int>> {
        val out = mutableListOf<List<Int>>()
        walk(k, out, n, 0, emptyList())
        return out
    }

    /** adj(A) from the cofactors, accepted only when A·adj(A) and adj(A)·A both equal det(A)·I; for a singular
     * matrix it must also agree with the adjugate interpolated from shifted matrices. */
    fun adjugate(m: Expr.Mat): Expr.Mat {
        if (m.size != m.columns) throw CalcException(Failure.SIZES)
        val adj = cofactors(m)
        val det = tidy(LinAlg.det(m))
        if (!isScalar(LinAlg.times(m, adj) as Expr.Mat, det) || !isScalar(LinAlg.times(adj, m) as Expr.Mat, det)) {
            throw CalcException(Failure.UNSOLVED)
        }
        // When det(A) is zero, A·X = 0 and X·A = 0 are also met by other matrices, such as the
        // zero matrix, so the product test alone cannot confirm the adjugate.
        if (LinAlg.isNull(det) && !same(adj, interpolated(m))) throw CalcException(Failure.UNSOLVED)
        return adj
    }

    private fun cofactors(m: Expr.Mat): Expr.Mat {
        val n = m.size
        // A 1×1 matrix has the empty minor, whose determinant is 1.
        if (n == 1) return Expr.Mat(listOf(listOf(ONE)))
        return Expr.Mat((0 until n).map { i ->
            (0 until n).map { j ->
                Budget.check()
                // The cofactor at (i, j) drops row j and column i, so the result is already
                // transposed and is the adjugate itself, not the cofactor matrix.
                val minorRows = m.rows.filterIndexed { r, _ -> r != j }
                val minor = Expr.Mat(minorRows.map { row -> row.filterIndexed { c, _ -> c != i } })
                tidy(mul(if ((i + j) % 2 == 0) ONE else MINUS_ONE, LinAlg.det(minor)))
            }
        })
    }

    private fun isScalar(p: Expr.Mat, d: Expr): Boolean =
        p.rows.withIndex().all { (i, row) -> row.withIndex().all { (j, x) -> LinAlg.isNull(tidy(x.minus(if (i == j) d else ZERO))) } }

    private fun same(a: Expr.Mat, b: Expr.Mat): Boolean =
        a.rows.indices.all { i -> a.rows[i].indices.all { j -> LinAlg.isNull(tidy(a.rows[i][j].minus(b.rows[i][j]))) } }

    /** the adjugate as a polynomial in a diagonal shift t: det(A+tI)·(A+tI)⁻¹ is taken at the first n shifts
     * t = 1, 2, … where A+tI is invertible and interpolated back to t = 0 with Lagrange weights. */
    private fun interpolated(m: Expr.Mat): Expr.Mat {
        val n = m.size
        val ts = mutableListOf<Long>()
        val values = mutableListOf<Expr.Mat>()
        var t = 1L
        // det(A+tI)·(A+tI)⁻¹ is a polynomial in t of degree at most n−1, so n distinct shifts
        // determine it.
        while (ts.size < n) {
            Budget.check()
            // det(A+tI) is monic of degree n in t, so at most n shifts are singular. The cap
            // leaves ample room and stops the search if the determinant is never settled.
            if (t > 4L * n + 8) throw CalcException(Failure.UNSOLVED)
            val shifted = Expr.Mat(m.rows.mapIndexed { i, row -> row.mapIndexed { j, x -> if (i == j) tidy(x.plus(num(t))) else x } })
            val d = tidy(LinAlg.det(shifted))
            if (!LinAlg.isNull(d)) {
                ts += t
                values += LinAlg.scale(LinAlg.inverse(shifted), d)
            }
            t += 1
        }
        return Expr.Mat((0 until n).map { i -> (0 until n).map { j ->
            tidy(add(ts.indices.map { a ->
                val weight = ts.indices.filter { it != a }
                    .fold(Rational.ONE) { acc, b -> acc.times(Rational.of(-ts[b]).div(Rational.of(ts[a] - ts[b]))) }
                mul(num(weight), values[a].rows[i][j]) })) } })
    }

    private fun walk(k: Int, out: MutableList<List<Int>>, n: Int, start: Int, chosen: List<Int>) {
        if (chosen.size == k) {
            out += chosen
            return
        }
        // Indices grow strictly, so each k-subset appears once, in lexicographic order.
        for (i in start until n) walk(k, out, n, i + 1, chosen + i)
    }

    class Certified(
        val rank: Int,
        val pivots: List<Int>,
        val rows: List<Int>,
        val kernel: List<Expr.Mat>
    )
}
