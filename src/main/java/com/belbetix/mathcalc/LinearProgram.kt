package com.belbetix.mathcalc

import com.belbetix.mathcalc.Failure.ARGUMENTS
import com.belbetix.mathcalc.Failure.NOT_LINEAR
import com.belbetix.mathcalc.Failure.TOO_LARGE
import com.belbetix.mathcalc.Failure.UNSOLVED
import kotlin.math.atan2
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max

/**
 * Linear programming — `maximise …, st …` and `minimise …, st …`,
 * solved by an exact two-phase simplex ([Simplex]) over [Rational]s.
 *
 * The three outcomes are checked exactly after the solver has answered:
 *  - **optimal** — the point satisfies every constraint, and a dual y with the
 *    sign rules, yᵀA = c and yᵀb = cᵀx closes the duality identity.
 *  - **unbounded** — the reported vertex is feasible, the direction d recedes
 *    in every row (≤ 0 for LE, ≥ 0 for GE, = 0 for EQ) and c·d > 0.
 *  - **infeasible** — a Farkas certificate: y with the sign rules
 *    (≥ 0 for LE, ≤ 0 for GE, free for EQ), yᵀA = 0 over every variable and
 *    yᵀb < 0.
 */
object LinearProgram {

    enum class Status { OPTIMAL, UNBOUNDED, INFEASIBLE }

    /** One declared constraint `lhs rel rhs`, already normalised to `coeffs · x rel b`. */
    class Constraint(val coefficients: List<Rational>, val relation: Rel, val bound: Rational)

    /** One certified answer. */
    class Solution(
        val maximize: Boolean,
        val letters: List<String>,
        val objective: Expr,
        val constraints: List<Constraint>,
        val status: Status,
        /** Exact optimum `c·x* + c₀` when OPTIMAL, else null. */
        val value: Expr?,
        /** x* (OPTIMAL), the feasible vertex (UNBOUNDED), or null (INFEASIBLE). */
        val point: List<Expr>?,
        /** The receding direction d (UNBOUNDED), else null. */
        val ray: List<Expr>?,
        /** The dual y* (OPTIMAL) or the Farkas certificate (INFEASIBLE), else null. */
        val multipliers: List<Expr>?,
        /** Letters that no single-letter row bounds below by a nonnegative limit. */
        val free: List<String>,
        /** 2-D drawing geometry for two letters, otherwise null. */
        val picture: Picture?,
    )

    /**
     * The geometry of a two-letter problem, for drawing. All values are exact.
     */
    class Picture(
        val corners: List<Pair<Expr, Expr>>,
        val values: List<Expr>,
        val optimal: List<Int>,
        val bounded: Boolean,
        val rays: List<Pair<Int, Pair<Expr, Expr>>>,
    )

    // --- Recognition ----------------------------------------------------------

    private const val MOST_LETTERS = 12
    private const val MOST_CONSTRAINTS = 40

    /** Letters in numeric order (x before x_10, x_2 before x_10). */
    private val LETTER_ORDER = Comparator<String> { a, b ->
        val (ba, na) = a.substringBefore('_') to a.substringAfter('_', "").toIntOrNull()
        val (bb, nb) = b.substringBefore('_') to b.substringAfter('_', "").toIntOrNull()
        when {
            ba != bb -> ba.compareTo(bb)
            na != null && nb != null -> na.compareTo(nb)
            else -> a.compareTo(b)
        }
    }

    /**
     * Read the statements into typed rows and solve. The first statement is the
     * bare objective; every later statement is a chain of `<=`, `>=` or `=`
     * relations whose adjacent sides form one row each. All expressions must be
     * linear in the letters. Anything else is ARGUMENTS.
     */
    fun of(statements: List<Statement>, maximize: Boolean): Outcome {
        if (statements.isEmpty()) throw CalcException(ARGUMENTS)
        // Head: one bare objective, no relation.
        val head = statements.first()
        val objExpr = head.sides.filterNotNull()
            .singleOrNull()?.takeIf { head.relations.isEmpty() }
            ?: throw CalcException(ARGUMENTS)
        val objective = Calculus.evaluate(objExpr)
        // Tail: each adjacent pair of sides is one row.
        val rows = mutableListOf<Triple<Expr, Rel, Expr>>()
        for (s in statements.drop(1)) {
            val side = s.sides.filterNotNull()
            // A chain a <= b <= c yields the two rows (a,b) and (b,c). Every adjacent pair needs
            // its own relation.
            if (side.size < 2 || s.relations.size < side.size - 1) throw CalcException(ARGUMENTS)
            for (i in 0 until side.size - 1) {
                val rel = s.relations[i]
                if (rel != Rel.LE && rel != Rel.GE && rel != Rel.EQ) throw CalcException(ARGUMENTS)
                rows += Triple(Calculus.evaluate(side[i]), rel, Calculus.evaluate(side[i + 1]))
            }
        }
        // The limit counts rows after chains are expanded, so 0 <= x <= 5 counts as two.
        if (rows.size > MOST_CONSTRAINTS) throw CalcException(TOO_LARGE)
        val letters = (symbols(objective) + rows.flatMap { symbols(it.first) + symbols(it.third) })
            .sortedWith(LETTER_ORDER)
        if (letters.isEmpty()) throw CalcException(ARGUMENTS)
        if (letters.size > MOST_LETTERS) throw CalcException(TOO_LARGE)
        val (c, c0) = linear(objective, letters)
        // Normalise each row to coefficients · x rel b; a row with no positive and
        // some negative coefficient is negated and its relation flipped.
        val A = rows.map { (l, rel, r) ->
            val (coeff, k) = linear(tidy(l - r), letters)
            // l − r = coeff·x + k, so the row reads coeff·x rel −k. Example: −x − y <= −3 gives
            // coeff [−1,−1] and k = 3, which becomes x + y >= 3.
            val neg = coeff.all { it.signum <= 0 } && coeff.any { it.signum < 0 }
            if (neg) Constraint(coeff.map { -it }, rel.flipped, k) else Constraint(coeff, rel, -k)
        }
        return Outcome.Optimized(solve(maximize, letters, objective, c, c0, A))
    }

    private fun tidy(e: Expr): Expr = Calculus.tidy(e)

    /** A linear form `c₀ + Σ cᵢ·vᵢ`. Matrices, infinities and unevaluated
     * operators are refused as ARGUMENTS. */
    private fun linear(e: Expr, letters: List<String>): Pair<List<Rational>, Rational> {
        if (e is Expr.Mat || hasInfinity(e) || hasOp(e)) throw CalcException(ARGUMENTS)
        val c = letters.map { x ->
            val cx = tidy(Calculus.derivative(e, Expr.Sym(x)))
            // A coefficient that still holds a letter is not linear.
            if (symbols(cx).isNotEmpty()) throw CalcException(NOT_LINEAR)
            rational(cx)
                ?: throw CalcException(
                    // no decimal and no numeric value is not linear;
                    // anything else that is not rational is UNSOLVED.
                    if (!hasDecimal(cx) && Numeric.value(cx) == null) NOT_LINEAR else UNSOLVED,
                )
        }
        // The constant term is e with every letter set to 0.
        val c0 = rational(tidy(letters.fold(e) { acc, v -> substitute(acc, Expr.Sym(v), Expr.ZERO) }))
            ?: throw CalcException(NOT_LINEAR)
        // Rebuild Σ cᵢ·xᵢ + c₀ and check that it equals e.
        val linearPart = add(letters.indices.map { mul(num(c[it]), Expr.Sym(letters[it])) } + num(c0))
        // Matching derivatives and constant alone do not prove linearity, so the rebuilt form must
        // also expand to exactly e.
        if (!isZero(tidy(Algebra.expand(tidy(e - linearPart))))) throw CalcException(NOT_LINEAR)
        return c to c0
    }

    // --- Judgement ------------------------------------------------------------

    private fun solve(
        maximize: Boolean,
        letters: List<String>,
        objective: Expr,
        c: List<Rational>,
        c0: Rational,
        A: List<Constraint>,
    ): Solution {
        val n = letters.size
        // Simplex only maximises, so a minimisation maximises −c.
        val cs = if (maximize) c else c.map { -it }
        // A letter is free when no row bounds it below by a nonnegative limit.
        val free = letters.filterIndexed { i, _ -> A.none { r -> boundsBelow(r, i) } }
        val sx = Simplex.solve(cs, A)
        val picture = if (n == 2) picture(c, c0, A) else null

        if (sx is Simplex.Result.Optimal) {
            val x = sx.x
            if (!A.all { feasible(it, x) }) throw CalcException(UNSOLVED)
            // The dual: minimise bᵀy over yᵀA = c with the sign rules,
            // solved as maximise −bᵀy.
            val yRes = Simplex.solve(A.map { -it.bound }, dualRows(A, cs))
            // A primal optimum implies a dual optimum. A failure here therefore means the solve
            // went wrong.
            val dual = (yRes as? Simplex.Result.Optimal)?.x ?: throw CalcException(UNSOLVED)
            if (!certifiesOptimum(A, cs, x, dual)) throw CalcException(UNSOLVED)
            // The dual was solved for cs. For a minimisation it is negated back so that the
            // multipliers refer to the original c.
            val y = if (maximize) dual else dual.map { -it }
            // The value uses the original c and c0, not the negated cs.
            val value = num(evaluateAt(c, c0, x))
            val pic = picture?.let {
                // Every corner whose exact value equals the optimum is marked, so an optimal edge
                // marks both ends.
                val argmax = it.values.indices.filter { i -> it.values[i] == value }
                Picture(it.corners, it.values, argmax, it.bounded, it.rays)
            }
            return Solution(
                maximize, letters, objective, A, Status.OPTIMAL, value,
                x.map { q -> num(q) }, null, y.map { q -> num(q) }, free, pic,
            )
        }
        if (sx is Simplex.Result.Unbounded) {
            val x = sx.x
            val d = sx.direction
            if (!(A.all { feasible(it, x) } && A.all { recedes(it, d) })) throw CalcException(UNSOLVED)
            // The gain is checked against cs, the direction the solver maximised. For a
            // minimisation that means c·d < 0.
            if (d.indices.fold(Rational.ZERO) { s, i -> s + cs[i] * d[i] }.signum <= 0) throw CalcException(UNSOLVED)
            return Solution(
                maximize, letters, objective, A, Status.UNBOUNDED, null,
                x.map { q -> num(q) }, d.map { q -> num(q) }, null, free, picture,
            )
        }
        // Infeasible: find a Farkas certificate y with yᵀA = 0, yᵀb = −1 and the sign rules.
        val yc = Simplex.solve(
            List(A.size) { Rational.ZERO },
            dualRows(A, List(n) { Rational.ZERO }) + Constraint(A.map { r -> r.bound }, Rel.EQ, Rational.of(-1L)),
        )
        // If no such y exists, the primal was feasible after all, which contradicts the solver's
        // verdict.
        val y = (yc as? Simplex.Result.Optimal)?.x ?: throw CalcException(UNSOLVED)
        if (!certifiesInfeasible(A, n, y)) throw CalcException(UNSOLVED)
        return Solution(maximize, letters, objective, A, Status.INFEASIBLE, null, null, null, y.map { q -> num(q) }, free, picture)
    }

    /**
     * True when `r` involves only letter `i` and bounds it below by a
     * nonnegative limit (or fixes it there).
     */
    private fun boundsBelow(r: Constraint, i: Int): Boolean =
        r.coefficients.withIndex().all { (j, a) -> j == i || a.signum == 0 }
            && r.coefficients[i].signum != 0
            && r.bound / r.coefficients[i] >= Rational.ZERO
            && (r.relation == Rel.GE && r.coefficients[i].signum > 0
                || r.relation == Rel.LE && r.coefficients[i].signum < 0
                || r.relation == Rel.EQ)

    private fun dot(a: List<Rational>, x: List<Rational>): Rational =
        a.indices.fold(Rational.ZERO) { s, i -> s + a[i] * x[i] }

    private fun feasible(r: Constraint, x: List<Rational>): Boolean {
        val ax = dot(r.coefficients, x)
        return when (r.relation) { Rel.LE -> ax <= r.bound; Rel.GE -> ax >= r.bound; else -> ax == r.bound }
    }

    /** Whether moving along `d` keeps row `r` satisfied. */
    private fun recedes(r: Constraint, d: List<Rational>): Boolean {
        val a = dot(r.coefficients, d)
        return when (r.relation) { Rel.LE -> a.signum <= 0; Rel.GE -> a.signum >= 0; else -> a.signum == 0 }
    }

    /**
     * Rows of the dual: yᵀA = c column by column, plus the sign rule for each
     * primal row (y ≥ 0 for LE, y ≤ 0 for GE, free for EQ).
     */
    private fun dualRows(A: List<Constraint>, c: List<Rational>): List<Constraint> = buildList {
        for (j in c.indices) add(Constraint(A.map { it.coefficients[j] }, Rel.EQ, c[j]))
        for ((i, r) in A.withIndex()) {
            val e = List(A.size) { if (it == i) Rational.ONE else Rational.ZERO }
            when (r.relation) {
                Rel.LE -> add(Constraint(e, Rel.GE, Rational.ZERO))
                Rel.GE -> add(Constraint(e, Rel.LE, Rational.ZERO))
                else -> Unit
            }
        }
    }

    private fun signsHold(A: List<Constraint>, y: List<Rational>) = A.indices.all { i ->
        when (A[i].relation) { Rel.LE -> y[i].signum >= 0; Rel.GE -> y[i].signum <= 0; else -> true }
    }

    /** Strong duality: sign rules, `yᵀA = c`, `yᵀb = cᵀx*`, all exact. */
    private fun certifiesOptimum(A: List<Constraint>, c: List<Rational>, x: List<Rational>, y: List<Rational>): Boolean {
        if (!signsHold(A, y)) return false
        for (j in c.indices) if (A.indices.fold(Rational.ZERO) { s, i -> s + A[i].coefficients[j] * y[i] } != c[j]) return false
        // Given the sign rules and yᵀA = c, weak duality gives cᵀx ≤ yᵀb for every feasible x.
        // Equality therefore proves x optimal.
        return A.indices.fold(Rational.ZERO) { s, i -> s + A[i].bound * y[i] } == dot(c, x)
    }

    /** Sign rules, `yᵀA = 0 (over every variable), yᵀb < 0`, all exact — certifies infeasibility. */
    private fun certifiesInfeasible(A: List<Constraint>, n: Int, y: List<Rational>): Boolean {
        if (!signsHold(A, y)) return false
        for (j in 0 until n) if (A.indices.fold(Rational.ZERO) { s, i -> s + A[i].coefficients[j] * y[i] }.signum != 0) return false
        // For any feasible x, 0 = yᵀAx ≤ yᵀb would hold, and yᵀb < 0 contradicts that.
        return A.indices.fold(Rational.ZERO) { s, i -> s + A[i].bound * y[i] }.signum < 0
    }

    // --- The 2-D picture ------------------------------------------------------

    /** Pairwise boundary intersections that satisfy every row become the corners. */
    private fun picture(c: List<Rational>, c0: Rational, A: List<Constraint>): Picture {
        val vertices = mutableListOf<Pair<Rational, Rational>>()
        for (i in A.indices) for (j in i + 1 until A.size) {
            Budget.check()                       // O(K²) in the declared rows — K ≤ 40
            val (p, s, u, w) = listOf(A[i].coefficients[0], A[i].coefficients[1],
                A[j].coefficients[0], A[j].coefficients[1])
            val det = p * w - s * u
            // Parallel or coincident boundaries have no single crossing.
            if (det.signum == 0) continue
            // Cramer's rule. Example: x + y = 4 and x − y = 0 give det = −2 and the point (2, 2).
            val (x, y) = (A[i].bound * w - A[j].bound * s) / det to (p * A[j].bound - u * A[i].bound) / det
            // Three boundaries through one point would otherwise add that corner twice.
            if (A.all { feasible(it, listOf(x, y)) } && vertices.none { it.first == x && it.second == y }) {
                vertices += x to y
            }
        }
        // With no corners the picture is empty and marked unbounded.
        if (vertices.isEmpty()) return Picture(emptyList(), emptyList(), emptyList(), false, emptyList())
        // Rays: for each row, the directions along its line that every row lets
        // recede, anchored at the farthest corner on that line.
        val rays = mutableListOf<Pair<Int, Pair<Rational, Rational>>>()
        for (r in A) {
            val (p, q) = r.coefficients[0] to r.coefficients[1]
            if (p.signum == 0 && q.signum == 0) continue
            // (−q, p) and (q, −p) are the two directions along the line p·x + q·y = b.
            for (d in listOf(-q to p, q to -p)) {
                if (!A.all { recedes(it, listOf(d.first, d.second)) }) continue
                val anchors = vertices.indices.filter { onLine(r, vertices[it]) }
                // The anchor is the corner on this line that lies farthest along d. It is null
                // when no corner lies on the line.
                val anchor = anchors.maxByOrNull { vertices[it].first * d.first + vertices[it].second * d.second }
                if (anchor != null && rays.none { it.first == anchor && parallel(it.second, d) }) {
                    rays += anchor to d
                }
            }
        }
        val bounded = rays.isEmpty()
        // Corners in boundary order (by angle around the centroid).
        val order = boundaryOrder(vertices, rays)
        val corners = order.map { vertices[it] }
        val values = corners.map { (x, y) -> c0 + c[0] * x + c[1] * y }
        return Picture(
            corners.map { (x, y) -> num(x) to num(y) },
            values.map { num(it) }, emptyList(), bounded,
            rays.map { (anchor, d) ->
                val at = order.indexOf(anchor)
                at to (num(d.first) to num(d.second))
            },
        )
    }

    private fun onLine(r: Constraint, p: Pair<Rational, Rational>): Boolean =
        dot(r.coefficients, listOf(p.first, p.second)) == r.bound

    /**
     * The positive dot product keeps opposite rays from the same anchor distinct.
     */
    private fun parallel(a: Pair<Rational, Rational>, b: Pair<Rational, Rational>): Boolean =
        (a.first * b.second - a.second * b.first).signum == 0 && (a.first * b.first + a.second * b.second).signum > 0

    /** Corner indices around the boundary; with rays, far points along each ray
     * join the angular sort and the cycle is cut at the first of them. */
    private fun boundaryOrder(vertices: List<Pair<Rational, Rational>>, rays: List<Pair<Int, Pair<Rational, Rational>>>): List<Int> {
        // A single point or a segment has no useful angle order, so it is sorted by x, then y.
        if (vertices.size <= 2 && rays.isEmpty()) return vertices.indices.sortedWith(compareBy({ vertices[it].first }, { vertices[it].second }))
        // Doubles are used only to order the corners. Drawn values stay exact.
        val pts = vertices.map { it.first.toDouble() to it.second.toDouble() }
        // Far points sit 10·scale along the unit ray, beyond every corner. Example: corners (0,0)
        // and (4,0) give scale 5, and the ray (0,1) from (4,0) lands at (4,50).
        val scale = 1.0 + pts.maxOf { max(abs(it.first), abs(it.second)) }
        val far = rays.map { (anchor, d) ->
            val len = hypot(d.first.toDouble(), d.second.toDouble())
            pts[anchor].first + 10 * scale * d.first.toDouble() / len to
                pts[anchor].second + 10 * scale * d.second.toDouble() / len
        }
        val all = pts + far
        val cx = all.sumOf { it.first } / all.size
        val cy = all.sumOf { it.second } / all.size
        val ang = all.map { atan2(it.second - cy, it.first - cx) }
        val cycle = all.indices.sortedBy { ang[it] }
        if (far.isEmpty()) return cycle
        // Far points have indices ≥ pts.size. Cutting after the first one and then dropping them
        // all leaves an open chain that runs from ray anchor to ray anchor.
        val split = cycle.indexOfFirst { it >= pts.size }
        return (cycle.drop(split + 1) + cycle.take(split + 1)).filter { it < pts.size }
    }

    private fun evaluateAt(c: List<Rational>, c0: Rational, x: List<Rational>): Rational =
        c.indices.fold(c0) { s, i -> s + c[i] * x[i] }

    // --- The simplex ----------------------------------------------------------

    /**
     * Dense two-phase tableau simplex over [Rational]s with Bland's rule that
     * maximises cᵀx. Each variable is split as x = x⁺ − x⁻; LE and GE rows get a
     * slack or surplus column, and every row an artificial column that starts
     * in the basis. The Budget is polled on every pivot.
     */
    object Simplex {
        sealed class Result {
            class Optimal(val x: List<Rational>) : Result()
            class Unbounded(val x: List<Rational>, val direction: List<Rational>) : Result()
            object Infeasible : Result()
        }

        fun solve(c: List<Rational>, rows: List<Constraint>): Result {
            val n = c.size
            val m = rows.size
            val slackOf = IntArray(m) { -1 }
            // Column layout: [0,n) holds x⁺ and [n,2n) holds x⁻, followed by one slack per non-EQ
            // row, m artificials, and the right side. Example: n = 2 with rows LE, EQ, GE gives
            // slacks 4 and 5, structural = 6, artificials 6–8, rhs 9 and width 10.
            var col = 2 * n
            for (i in 0 until m) if (rows[i].relation != Rel.EQ) slackOf[i] = col++
            val structural = col
            val width = structural + m + 1
            val t = Array(m) { Array(width) { Rational.ZERO } }
            for (i in 0 until m) {
                val row = rows[i]
                for (j in 0 until n) {
                    t[i][j] = row.coefficients[j]
                    t[i][n + j] = -row.coefficients[j]
                }
                if (slackOf[i] >= 0) t[i][slackOf[i]] = if (row.relation == Rel.LE) Rational.ONE else Rational.of(-1L)
                t[i][width - 1] = row.bound
                // A negative bound flips the whole row, slack included, so every artificial starts
                // basic at |b| ≥ 0. The artificial is set after the flip, so its entry stays +1.
                if (row.bound.signum < 0) for (j in 0 until width) t[i][j] = -t[i][j]
                t[i][structural + i] = Rational.ONE          // artificial
            }
            val basis = IntArray(m) { structural + it }
            val live = BooleanArray(m) { true }
            // Phase I: drive the artificials to zero.
            val cost1 = Array(width - 1) { j -> if (j >= structural) Rational.ONE else Rational.ZERO }
            run(t, basis, live, cost1, width - 1)?.let { throw CalcException(UNSOLVED) }   // Phase-I ray: impossible by construction
            // Nonbasic artificials are zero, so this sum is the Phase-I optimum. It is zero
            // exactly when the rows can be met.
            if ((0 until m).filter { live[it] && basis[it] >= structural }.fold(Rational.ZERO) { s, i -> s + t[i][width - 1] }.signum != 0) {
                return Result.Infeasible
            }
            // Pivot any degenerate artificial out (or drop its zero row = redundant).
            for (i in 0 until m) if (live[i] && basis[i] >= structural) {
                // Only non-artificial columns may replace a degenerate artificial. The row's right
                // side is zero here, so a negative pivot keeps every value nonnegative. A row that
                // is zero in every structural column is redundant and is marked dead rather than
                // pivoted.
                val pick = (0 until structural).firstOrNull { t[i][it].signum != 0 }
                if (pick == null) live[i] = false else pivot(t, basis, live, i, pick)
            }
            // Phase II: maximise cᵀx ⟺ minimise (−c on x⁺, +c on x⁻).
            val cost2 = Array(width - 1) { j ->
                if (j < n) -c[j] else if (j < 2 * n) c[j - n] else Rational.ZERO
            }
            // Phase II is limited to the structural columns, so the artificials never re-enter the
            // basis.
            val ray = run(t, basis, live, cost2, structural)
            val y = point(t, basis, live, structural)
            // Each x is recovered as x⁺ − x⁻.
            val x = List(n) { j -> y[j] - y[n + j] }
            if (ray != null) {
                // Raising the entering column by 1 changes each basic variable by −t[i][ray].
                // These entries are all ≤ 0 because no row limited the ratio test, so the
                // direction stays nonnegative in split space. The direction in x is then d⁺ − d⁻.
                val d = Array(structural) { Rational.ZERO }
                d[ray] = Rational.ONE
                for (i in 0 until m) if (live[i]) d[basis[i]] = -t[i][ray]
                return Result.Unbounded(x, List(n) { j -> d[j] - d[n + j] })
            }
            return Result.Optimal(x)
        }

        /** Values of the first `columns` columns at the current basis. */
        private fun point(t: Array<Array<Rational>>, basis: IntArray, live: BooleanArray, columns: Int): Array<Rational> {
            val y = Array(columns) { Rational.ZERO }
            val rhs = t[0].size - 1
            // Nonbasic columns, and columns past `columns`, read as zero.
            for (i in t.indices) if (live[i] && basis[i] < columns) y[basis[i]] = t[i][rhs]
            return y
        }

        /** Bland's rule over the first `allowed` columns: null at the optimum, or
         *  the entering column when no row limits it (unbounded). */
        private fun run(t: Array<Array<Rational>>, basis: IntArray, live: BooleanArray, cost: Array<Rational>, allowed: Int): Int? {
            val rhs = t[0].size - 1
            val m = t.size
            while (true) {
                Budget.check()
                var entering = -1
                for (j in 0 until allowed) {
                    if ((0 until m).any { live[it] && basis[it] == j }) continue
                    var rc = cost[j]
                    // Reduced cost c_j − Σ c_B·t_ij over the live rows. Dead rows no longer
                    // constrain anything.
                    for (i in 0 until m) if (live[i] && t[i][j].signum != 0) rc -= cost[basis[i]] * t[i][j]
                    // The first improving column wins, under Bland's rule for a minimisation. This
                    // rule is what rules out cycling.
                    if (rc.signum < 0) { entering = j; break }
                }
                if (entering < 0) return null
                var leaving = -1
                var best: Rational? = null
                for (i in 0 until m) if (live[i] && t[i][entering].signum > 0) {
                    val ratio = t[i][rhs] / t[i][entering]
                    val b = best
                    // Bland's tie-break takes the smallest basic index. basis[leaving] is read
                    // only once best is set, so leaving is valid there.
                    if (b == null || ratio < b || (ratio == b && basis[i] < basis[leaving])) { best = ratio; leaving = i }
                }
                // No positive entry in the entering column means nothing limits it, so the problem
                // is unbounded along that column.
                if (leaving < 0) return entering
                pivot(t, basis, live, leaving, entering)
            }
        }

        private fun pivot(t: Array<Array<Rational>>, basis: IntArray, live: BooleanArray, r: Int, c: Int) {
            val p = t[r][c]
            // Callers pivot only on nonzero entries: positive from the ratio test, nonzero from
            // the artificial cleanup.
            for (j in t[r].indices) t[r][j] /= p
            // Dead rows are left stale on purpose, because every reader skips them.
            for (i in t.indices) if (i != r && live[i] && t[i][c].signum != 0) {
                val f = t[i][c]
                for (j in t[i].indices) if (t[r][j].signum != 0) t[i][j] = t[i][j] - f * t[r][j]
            }
            basis[r] = c
        }
    }
}
