package com.belbetix.mathcalc

import kotlin.math.abs

// ===========================================================================
// Decisions.kt — the Markov decision process points.
//
// The process is entered as a set of square stochastic matrices, one per
// action, plus the reward data and the discount:
//   P_a[s][s'] is the probability of s' given s and action a (rows s,
//   columns s'); rewards are r(s,a), an n×m matrix.
// Q and policy evaluation are EXACT rational arithmetic: Q from P, r and
// the discount; policy evaluation by solving (I − γ·P_π)V = r_π. The value
// iteration itself runs in doubles; the optimal solution is always verified
// exactly and the value iterate checked against V* within the convergence
// bound. A distribution row must sum to exactly 1 (or be all 0 for an
// unavailable action).
// ===========================================================================

object Decisions {

    private const val MOST_STATES = 25
    private const val MOST_ACTIONS = 10
    private const val MOST_SWEEPS = 100000

    class Process(
        val n: Int,
        val m: Int,
        /** p[a][s][s'] exact */
        val p: List<List<List<Rational>>>,
        /** r[s][a] exact */
        val r: List<List<Rational>>,
        val gamma: Rational,
        /** available[s][a]: the row sums to 1 — an action everywhere 0 is
            excluded; an action summing to neither 1 nor 0 is rejected */
        val available: List<List<Boolean>>,
    )

    // -- Parsing ---------------------------------------------------------

    private fun rationalOf(e: Expr): Rational =
        rational(e) ?: throw CalcException(Failure.ARGUMENTS)

    private fun entries(e: Expr): List<List<Rational>> = when (e) {
        is Expr.Mat -> e.rows.map { row -> row.map { rationalOf(it) } }
        else -> listOf(listOf(rationalOf(e)))
    }

    /** Validates the tuple header shared by all three MDP functions: the m
        n×n action matrices, the n×m rewards, the discount. */
    internal fun process(args: List<Expr>): Process {
        if (args.size < 3) throw CalcException(Failure.ARGUMENTS)
        val gammaE = args.last()
        if (gammaE is Expr.Mat) throw CalcException(Failure.ARGUMENTS)
        val gamma = rationalOf(gammaE)
        val rewards = entries(args[args.size - 2])
        val ps = args.subList(0, args.size - 2).map {
            if (it !is Expr.Mat) throw CalcException(Failure.ARGUMENTS)
            entries(it)
        }
        // Size ceilings.
        val n = ps[0].size
        val m = ps.size
        if (n > MOST_STATES || m > MOST_ACTIONS)
            throw CalcException(Failure.TOO_LARGE)
        if (ps.any { p -> p.size != n || p.any { it.size != n } })
            throw CalcException(Failure.SIZES)
        if (rewards.size != n || rewards.any { it.size != m })
            throw CalcException(Failure.SIZES)
        // γ must lie in [0, 1). P_π is stochastic, so a γ below 1 keeps I − γ·P_π invertible. γ =
        // 1 is rejected even though some processes could still be solved.
        val inOpen = gamma.signum >= 0 && gamma.compareTo(Rational.ONE) < 0
        if (!inOpen) throw CalcException(Failure.UNDEFINED)
        val available = List(n) { s ->
            List(m) { a ->
                val row = ps[a][s]
                if (row.any { it.signum < 0 })
                    throw CalcException(Failure.NOT_DISTRIBUTION)
                val sum = row.fold(Rational.ZERO) { acc, x -> acc + x }
                when {
                    // Row sums are exact rationals, so 1/3 + 1/3 + 1/3 counts as 1, while a value
                    // like 0.999 is rejected.
                    sum == Rational.ONE -> true
                    sum == Rational.ZERO -> false
                    else -> throw CalcException(Failure.NOT_DISTRIBUTION)
                }
            }.also { row ->
                // "A state with no available action" is ill-posed.
                if (row.none { it }) throw CalcException(Failure.NOT_DISTRIBUTION)
            }
        }
        return Process(n, m, ps, rewards, gamma, available)
    }

    /** Q from v: actions unavailable at a state are null, never a row of
        zeros. */
    internal fun q(pr: Process, v: List<Rational>): List<List<Rational?>> =
        List(pr.n) { s ->
            List(pr.m) { a ->
                if (!pr.available[s][a]) null
                else {
                    var sum = Rational.ZERO
                    for (t in 0 until pr.n) {
                        val pst = pr.p[a][s][t]
                        if (pst.signum != 0) sum += pst * v[t]
                    }
                    pr.r[s][a] + pr.gamma * sum
                }
            }
        }

    /** Ax = b by Gauss–Jordan elimination, pivoting on the first nonzero
        entry; null on a singular system. Exact rationals. */
    private fun solve(
        a0: List<List<Rational>>,
        b0: List<Rational>,
    ): List<Rational>? {
        val n = b0.size
        // Augmented matrix: n rows of n+1 entries, with b in the last column so the row operations
        // carry it along.
        val a = Array(n) { i -> Array(n + 1) { j -> if (j < n) a0[i][j] else b0[i] } }
        for (col in 0 until n) {
            Budget.check()
            // Arithmetic is exact, so any nonzero pivot serves. If no row from col down has a
            // nonzero in this column, the system is singular.
            val pivot = (col until n).firstOrNull { a[it][col].signum != 0 } ?: return null
            if (pivot != col) { val t = a[pivot]; a[pivot] = a[col]; a[col] = t }
            val p = a[col][col]
            // Entries left of col in the pivot row are already zero, so scaling starts at col.
            // Afterwards the pivot is 1.
            for (j in col..n) a[col][j] = a[col][j] / p
            for (i in 0 until n) {
                // A row with a zero in this column needs no elimination, so the work is skipped.
                if (i == col || a[i][col].signum == 0) continue
                val f = a[i][col]
                for (j in col..n) a[i][j] -= f * a[col][j]
            }
        }
        return List(n) { a[it][n] }
    }

    /** V^π = Σ_k γ^k P_π^k r_π: solve (I − γ·P_π)V = r_π, then verify exact
        satisfaction — a singular system or a failed check is a fault. */
    internal fun evaluate(pr: Process, pi: List<List<Rational>>): List<Rational> {
        val n = pr.n
        val pPi = List(n) { s -> List(n) { t ->
            (0 until pr.m).fold(Rational.ZERO) { acc, a ->
                if (pi[s][a].signum == 0) acc else acc + pi[s][a] * pr.p[a][s][t]
            }
        } }
        val rPi = List(n) { s ->
            (0 until pr.m).fold(Rational.ZERO) { acc, a ->
                if (pi[s][a].signum == 0) acc else acc + pi[s][a] * pr.r[s][a]
            }
        }
        val system = List(n) { s -> List(n) { t ->
            (if (s == t) Rational.ONE else Rational.ZERO) - pr.gamma * pPi[s][t]
        } }
        val v = solve(system, rPi) ?: throw CalcException(Failure.SINGULAR)
        for (s in 0 until n) {
            var sum = Rational.ZERO
            for (t in 0 until n) sum += pPi[s][t] * v[t]
            // Substitutes v back into V = r_π + γ·P_π·V. With exact arithmetic, any mismatch is
            // reported rather than rounded away.
            if (rPi[s] + pr.gamma * sum != v[s]) throw CalcException(Failure.UNSOLVED)
        }
        return v
    }

    /** The deterministic policy as a 0/1 policy matrix — the form
        policy evaluation takes a policy in. */
    internal fun deterministic(pr: Process, actions: IntArray): List<List<Rational>> =
        List(pr.n) { s -> List(pr.m) { a -> if (a == actions[s]) Rational.ONE else Rational.ZERO } }

    // -- mdp.valueIteration ----------------------------------------------

    fun valueIteration(args: List<Expr>): Outcome {
        val pr = process(args)
        val n = pr.n
        val gamma = pr.gamma.toDouble()
        val p = pr.p.map { a -> a.map { row -> row.map { it.toDouble() } } }
        val r = pr.r.map { row -> row.map { it.toDouble() } }
        // Trace rows (k, v_k, Δ_k), k = 0 .. K: the iteration runs in
        // doubles.
        val all = ArrayList<List<Double>>()
        var v = DoubleArray(n)
        // Δ is NaN at k = 0 because there is no earlier iterate to compare against.
        all.add(listOf(0.0) + v.toList() + listOf(Double.NaN))
        var delta = Double.NaN
        var k = 0
        while (k < MOST_SWEEPS) {
            Budget.check()
            val next = valueIterationSweep(n, pr, r, gamma, p, v)
            delta = (0 until n).maxOf { abs(next[it] - v[it]) }
            k += 1
            v = next
            all.add(listOf(k.toDouble()) + v.toList() + listOf(delta))
            val vMax = v.maxOf { abs(it) }
            // The tolerance is relative, with a floor: for |v| up to 1 the limit is 1e-12; for max
            // |v| = 500 it is 5e-10.
            if (delta <= 1e-12 * maxOf(1.0, vMax)) break
        }
        // The greedy policy π̂ of the LAST iterate, ties → smallest index.
        val actions = IntArray(n)
        for (i in 0 until n) {
            fun backup(a: Int): Double {
                var sum = 0.0
                for (t in 0 until n) sum += p[a][i][t] * v[t]
                return r[i][a] + gamma * sum
            }
            val candidates = (0 until pr.m).filter { pr.available[i][it] }
            // Every state has at least one available action (checked in process), so candidates is
            // never empty. maxByOrNull keeps the first maximum, which makes ties resolve to the
            // smallest index.
            actions[i] = candidates.maxByOrNull { backup(it) }!!
        }
        // Exact policy iteration from π̂, at most 200 rounds. Improvement
        // uses strict > (a tie never switches), so it halts at an optimal
        // policy.
        var vStar: List<Rational>? = null
        var qStar: List<List<Rational?>>? = null
        for (round in 0 until 200) {
            Budget.check()
            val vPi = evaluate(pr, deterministic(pr, actions))
            val qs = q(pr, vPi)
            var changed = false
            for (s in 0 until n) {
                // This set is non-empty for the same reason. actions[s] always names an available
                // action, so its Q is never null.
                val best = qs[s].filterNotNull().max()
                if (best > qs[s][actions[s]]!!) {
                    // The switch goes to the first index attaining the maximum, which keeps
                    // tie-breaking on the smallest index.
                    actions[s] = qs[s].indexOfFirst { it == best }
                    changed = true
                }
            }
            if (!changed) { vStar = vPi; qStar = qs; break }
        }
        // Verify the optimality equation exactly, then check the value
        // iterate against V* within the convergence bound.
        val vs = vStar
        // Reached only when 200 rounds pass without a round that leaves the policy unchanged.
        if (vs == null) throw CalcException(Failure.UNSOLVED)  // the loop ran out of rounds
        val qv = qStar!!
        val qCheck = q(pr, vs)
        for (s in 0 until n) {
            // Bellman optimality: max over available a of Q*(s, a) must equal V*(s) exactly.
            if (qCheck[s].filterNotNull().max() != vs[s])
                throw CalcException(Failure.UNSOLVED)
        }
        // Error bound γΔ_K/(1−γ) — inside it only when the loop converged,
        // hence the headroom.
        val d = if (delta.isNaN()) 0.0 else gamma * delta / (1 - gamma)
        val bound = d + 1e-9 * maxOf(1.0, vs.maxOf { abs(it.toDouble()) })
        if ((0 until n).any { abs(v[it] - vs[it].toDouble()) > bound })
            throw CalcException(Failure.UNSOLVED)
        // The optimal action set per state — all of it, as 1-based ordinals.
        val policy = List(n) { s ->
            (0 until pr.m).filter { qv[s][it] == vs[s] }.map { it + 1 }
        }
        // The trace: v_k(s)/Δ_k per round, k = 0 .. K; a long run keeps the
        // first 11 rows and the last.
        val rows = if (all.size <= 16) all else all.take(11) + listOf(all.last())
        val columns = listOf("k") + (1..n).map { "v_k(s_{$it})" } + listOf("\\Delta_k")
        val table = Numerics.Table(Numerics.Method.VALUE_ITERATION, columns, rows, null)
        return Outcome.DecisionProcess(vs.map { num(it) }, qv.map { row -> row.map { it?.let(::num) } }, policy, table, num(pr.gamma), k)
    }

    // -- mdp.policyEvaluation --------------------------------------------

    fun policyEvaluation(args: List<Expr>): Outcome {
        // The tuple, then the policy LAST: an n×m matrix, or a scalar when
        // n·m is 1. A short list of rows is SIZES, not filled.
        if (args.size < 4) throw CalcException(Failure.ARGUMENTS)
        val pr = process(args.dropLast(1))
        val polArg = args.last()
        // A bare scalar is accepted as the policy only when there is one state and one action.
        // Anything else that is not a matrix fails as ARGUMENTS.
        val polE = if (polArg is Expr.Mat || pr.n * pr.m == 1) polArg else null
            ?: throw CalcException(Failure.ARGUMENTS)
        val pi = entries(polE)
        if (pi.size != pr.n || pi.any { it.size != pr.m })
            throw CalcException(Failure.SIZES)
        for (s in 0 until pr.n) {
            if (pi[s].any { it.signum < 0 }) throw CalcException(Failure.NOT_DISTRIBUTION)
            if (pi[s].fold(Rational.ZERO) { acc, x -> acc + x } != Rational.ONE)
                throw CalcException(Failure.NOT_DISTRIBUTION)
            // Probability on an unavailable (all-zero-row) action: ill-posed.
            if ((0 until pr.m).any { !pr.available[s][it] && pi[s][it].signum != 0 })
                throw CalcException(Failure.NOT_DISTRIBUTION)
        }
        // The exact value column.
        val v = evaluate(pr, pi)
        return Outcome.Expression(LinAlg.column(v.map(::num)))
    }

    /** The evaluation operands (Pπ, rπ) for a (process+policy) argument
        list; null when the input is rejected. */
    internal fun policyParts(args: List<Expr>): Pair<List<List<Rational>>, List<Rational>>? = try {
        // The last argument is taken as the policy. Only a CalcException from parsing or
        // validation turns into null.
        val pr = process(args.dropLast(1))
        val pi = entries(args.last())
        val pPi = List(pr.n) { s -> List(pr.n) { t ->
            (0 until pr.m).fold(Rational.ZERO) { acc, a -> acc + pi[s][a] * pr.p[a][s][t] }
        } }
        val rPi = List(pr.n) { s ->
            (0 until pr.m).fold(Rational.ZERO) { acc, a -> acc + pi[s][a] * pr.r[s][a] }
        }
        pPi to rPi
    } catch (e: CalcException) { null }

    /** One Bellman backup sweep of value iteration, in doubles. */
    private fun valueIterationSweep(
        n: Int,
        pr: Process,
        r: List<List<Double>>,
        gamma: Double,
        p: List<List<List<Double>>>,
        v: DoubleArray,
    ): DoubleArray {
        val ds = DoubleArray(n)
        for (i in 0 until n) {
            val candidates = (0 until pr.m).filter { pr.available[i][it] }
            ds[i] = candidates.maxOf { a ->
                var sum = 0.0
                for (t in 0 until n) sum += p[a][i][t] * v[t]
                r[i][a] + gamma * sum
            }
        }
        return ds
    }
}
