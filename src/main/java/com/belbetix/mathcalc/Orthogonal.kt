package com.belbetix.mathcalc

import kotlin.math.abs

// Gram-Schmidt orthogonalization and orthogonal projection of column vectors.
//
// The vectors are kept exact and symbolic. Each result is checked before it
// is returned: the orthonormal set must be pairwise orthogonal with unit
// length and must span every input, and a projection's residual must be
// orthogonal to every input. A failed check throws UNSOLVED.
object Orthogonal {

    class Basis(val vectors: List<Expr.Mat>, val orthogonal: List<Expr.Mat>, val orthonormal: List<Expr.Mat>, val dependent: List<Int>)

    internal fun work(statements: List<Statement>, c: Choice): Iterative.Work {
        val vectors = statements.map { s ->
            if (s.relations.isNotEmpty() || s.sides.size != 1 || s.sides[0] == null) throw CalcException(Failure.ARGUMENTS)
            val v = Calculus.evaluate(s.sides[0]!!)
            (v as? Expr.Mat)?.takeIf { it.columns == 1 } ?: throw CalcException(Failure.ARGUMENTS)
        }
        /**
         * An empty statement list leaves no sizes, so it also fails with SIZES.
         */
        val n = vectors.map { it.size }.distinct()
        if (n.size != 1) throw CalcException(Failure.SIZES)
        if (c.mode == Mode.PROJECTION) {
            if (vectors.size < 2) throw CalcException(Failure.ARGUMENTS)
            // The first vector is projected onto the span of all the rest.
            return Iterative.Work(listOf(c)) { Outcome.Expression(projection(vectors[0], vectors.drop(1))) }
        }
        return Iterative.Work(listOf(c)) { Outcome.Orthonormalized(gramSchmidt(vectors)) }
    }

    private fun tidy(e: Expr) = Calculus.tidy(e)

    private fun entries(m: Expr.Mat) = m.rows.map { it[0] }

    private fun isZeroVector(v: Expr.Mat) = entries(v).all { LinAlg.isNull(it) }

    // Inputs must be plain finite numbers: an imaginary part, any symbol, or
    // an entry without a finite numeric value is refused as UNSOLVED.
    private fun numbers(v: Expr.Mat) {
        if (hasI(v)) throw CalcException(Failure.UNSOLVED)
        if (symbols(v).isNotEmpty()) throw CalcException(Failure.UNSOLVED)
        // A null value, NaN or ±infinity all fail this test, because every comparison with NaN is
        // false.
        if (entries(v).any { val d = Numeric.value(it); !(d != null && abs(d) <= Double.MAX_VALUE) }) {
            throw CalcException(Failure.UNSOLVED)
        }
    }

    // v - c·u, entrywise, exactly.
    private fun minus(v: Expr.Mat, c: Expr, u: Expr.Mat) =
        LinAlg.column(entries(v).indices.map { i -> tidy(v.rows[i][0] - mul(c, u.rows[i][0])) })

    // Orthogonalize in order. A vector that reduces to zero is dependent on
    // its predecessors: it is excluded from the bases and reported by index,
    // not normalized from zero. The orthonormal set is verified orthogonal
    // with unit length, and every ORIGINAL vector is verified to lie in its
    // span; a failed check throws UNSOLVED.
    fun gramSchmidt(vectors: List<Expr.Mat>): Basis {
        vectors.forEach { numbers(it) }
        val orthogonal = mutableListOf<Expr.Mat>()
        val dependent = mutableListOf<Int>()
        vectors.forEachIndexed { j, v ->
            Budget.check()
            var u = v
            for (w in orthogonal) {
                // v·w is used instead of u·w. This is exact because each w is orthogonal to every
                // earlier w, so subtracting their components leaves the dot with w unchanged.
                val coefficient = tidy(LinAlg.dot(v, w) / LinAlg.dot(w, w))
                u = minus(u, coefficient, w)
            }
            // Entries that isNull accepts are replaced by exact ZERO, so the zero-vector test and
            // normalization never see leftover terms.
            u = LinAlg.column(entries(u).map { if (LinAlg.isNull(it)) Expr.ZERO else it })
            // Indices are 0-based input positions. For example, (1,1) then (2,2) gives a
            // coefficient of 4/2 = 2, so u = (0,0) and dependent = [1].
            if (isZeroVector(u)) dependent.add(j) else orthogonal.add(u)
        }
        val orthonormal = orthogonal.map { u ->
            val length = LinAlg.norm(u)
            LinAlg.column(entries(u).map { Algebra.rationalize(tidy(it / length)) })
        }
        for (i in orthonormal.indices) for (k in orthonormal.indices) {
            val expected = if (i == k) Expr.ONE else Expr.ZERO
            if (!LinAlg.isNull(tidy(LinAlg.dot(orthonormal[i], orthonormal[k]) - expected))) {
                throw CalcException(Failure.UNSOLVED)
            }
        }
        // Span preservation: the residual of every input after removing its
        // projection onto the orthonormal set must vanish.
        for (v in vectors) {
            var residual = v
            // Each e has unit length, so v·e is the coefficient and no division is needed.
            for (e in orthonormal) residual = minus(residual, LinAlg.dot(v, e), e)
            if (!isZeroVector(residual)) throw CalcException(Failure.UNSOLVED)
        }
        return Basis(vectors, orthogonal, orthonormal, dependent)
    }

    // Orthogonal projection of v onto span(onto): proj = Σ (v·wᵢ / wᵢ·wᵢ)·wᵢ
    // over an orthogonal basis of span(onto), rationalized; the residual must
    // be orthogonal to every input.
    fun projection(v: Expr.Mat, onto: List<Expr.Mat>): Expr.Mat {
        // Only v may contain symbols. The vectors in onto must be plain numbers.
        if (hasI(v)) throw CalcException(Failure.UNSOLVED)
        if (onto.any { it.size != v.size }) throw CalcException(Failure.SIZES)
        onto.forEach { numbers(it) }
        // A single vector skips gramSchmidt, so a zero vector is caught on the next line. If every
        // vector is zero, the basis is empty and the same error is thrown.
        val basis = if (onto.size == 1) listOf(onto[0]) else gramSchmidt(onto).orthogonal
        if (basis.isEmpty() || basis.any { isZeroVector(it) }) throw CalcException(Failure.DIVISION_BY_ZERO)
        var p = LinAlg.column(List(v.size) { Expr.ZERO })
        for (w in basis) {
            val coefficient = tidy(LinAlg.dot(v, w) / LinAlg.dot(w, w))
            val current = p
            p = LinAlg.column(entries(current).indices.map { i -> tidy(current.rows[i][0] + mul(coefficient, w.rows[i][0])) })
        }
        val residual = LinAlg.column(entries(v).indices.map { i -> tidy(v.rows[i][0] - p.rows[i][0]) })
        for (u in onto) {
            // The check uses the original onto vectors, not the basis derived from them.
            if (!LinAlg.isNull(tidy(Algebra.expand(LinAlg.dot(residual, u))))) throw CalcException(Failure.UNSOLVED)
        }
        return LinAlg.column(entries(p).map { Algebra.rationalize(it) })
    }
}
