package com.belbetix.mathcalc

import java.math.BigInteger

/**
 * The chromatic number: the fewest colours that colour a network's
 * vertices so no arc joins two of the same colour.
 *
 * Colouring is NP-hard in general, so this stays exact only on small
 * graphs and backs off above [MOST_VERTICES]. A CLIQUE's vertices are
 * pairwise joined, so it forces that many colours, giving the floor.
 * Then the calculator tries to colour with k = floor, floor + 1, ...
 * by backtracking, always colouring the vertex whose neighbours use
 * the most distinct colours first (the standard "saturation" rule,
 * DSATUR), and gives up rather than hanging once its steps run out.
 *
 * When the colouring found needs more colours than the floor, the
 * count is confirmed by inclusion-exclusion over all vertex subsets
 * ([colourable]). That is exponential, so it is reserved for
 * EXACT_VERTICES and fewer; otherwise no answer is given.
 */
object NetworkColouring {

    /** Largest vertex count the exact inclusion-exclusion test is run on. */
    private const val EXACT_VERTICES = 16

    /** Above this, [colouring] returns null and leaves it pending. */
    private const val MOST_VERTICES = 40

    /** Cap on the nodes of the clique search and of each colouring search. */
    private const val MOST_STEPS = 60_000

    fun colouring(net: Networks.Net, bipartite: Boolean): Networks.Colouring? {
        val n = net.n
        if (n > MOST_VERTICES) return null
        // A self-loop makes a proper colouring impossible.
        if (net.arcs.any { it.u == it.v }) return null

        // Bit v of nbr[u] marks an arc between u and v; this needs n at most 64, which
        // MOST_VERTICES keeps.
        val nbr = LongArray(n)
        for (a in net.arcs) {
            nbr[a.u] = nbr[a.u] or (1L shl a.v)
            nbr[a.v] = nbr[a.v] or (1L shl a.u)
        }

        // The searches are step-capped; running out gives no verdict
        // rather than a hang.
        return try {
            val clique = clique(n, nbr)
            // A graph that is not bipartite needs at least 3 colours.
            val floor = if (bipartite) clique.size else maxOf(clique.size, 3)

            // Try floor, floor + 1, ...: the first that succeeds is the
            // minimum, since each smaller number has just failed.
            var found: IntArray? = null
            var k = maxOf(1, floor)
            while (found == null) {
                if (k > n) return null            // n colours always suffice, so this is only a guard
                found = colourWith(k, n, nbr)
                if (found == null) k++
            }
            val colour = found
            // Check the colouring before returning it.
            if (net.arcs.any { colour[it.u] == colour[it.v] }) return null
            if (colour.toSet().size != k) return null
            if (colour.any { it !in 1..k }) return null

            // A clique that did not force k leaves the count uncertain,
            // so call it only where a complete enumeration can tell a
            // number below k is impossible.
            val certain = when {
                k == floor -> true
                n <= EXACT_VERTICES -> !colourable(n, nbr, k - 1) && colourable(n, nbr, k)
                else -> false
            }
            if (!certain) return null

            // Name the clique's vertices only when it alone forces k colours.
            val witness = if (clique.size == k) clique.map { net.names[it] } else null
            Networks.Colouring(k, colour.toList(), witness)
        } catch (e: Exhausted) {
            null
        }
    }

    /**
     * The largest clique found by the Bron-Kerbosch search below,
     * starting from vertex 0 alone as the best so far.
     */
    private fun clique(n: Int, nbr: LongArray): List<Int> {
        // Vertex 0 alone counts as a clique, so the result is never empty when n is at least 1.
        val seen = LongRef(1L)
        // Kotlin takes shift counts mod 64, so 1L shl 64 would give 1 and a mask of 0; for n == 64
        // every bit is set instead.
        extend(IntRef(0), seen, nbr, 0L, if (n == 64) -1L else (1L shl n) - 1L, 0L)
        return (0 until n).filter { (seen.v and (1L shl it)) != 0L }
    }

    private class Exhausted : RuntimeException()

    /**
     * Pivoting Bron-Kerbosch with a step cap; it throws [Exhausted]
     * once the steps run out.
     */
    private fun extend(
        steps: IntRef, best: LongRef,
        nbr: LongArray, r: Long, pIn: Long, xIn: Long,
    ) {
        if (++steps.v > MOST_STEPS) throw Exhausted()
        /**
         * The budget is consulted only when the low 8 bits are zero, once every 256 steps.
         */
        if ((steps.v and 0xFF) == 0) Budget.check()
        var p = pIn
        var x = xIn
        if (p == 0L && x == 0L) {
            if (java.lang.Long.bitCount(r) > java.lang.Long.bitCount(best.v)) best.v = r
            return
        }
        /**
         * Even taking every remaining candidate cannot beat the best clique, so this branch is
         * cut.
         */
        if (java.lang.Long.bitCount(r) + java.lang.Long.bitCount(p) <= java.lang.Long.bitCount(best.v)) return
        var pivot = -1
        var reach = -1
        var both = p or x
        while (both != 0L) {
            val u = java.lang.Long.numberOfTrailingZeros(both)
            both = both and (both - 1)
            val cover = java.lang.Long.bitCount(p and nbr[u])
            if (cover > reach) { reach = cover; pivot = u }
        }
        /**
         * Every maximal clique holds the pivot or a vertex outside its neighbourhood, so branching
         * only on those loses none.
         */
        var cand = p and nbr[pivot].inv()
        while (cand != 0L) {
            val v = java.lang.Long.numberOfTrailingZeros(cand)
            cand = cand and (cand - 1)
            extend(steps, best, nbr, r or (1L shl v), p and nbr[v], x and nbr[v])
            // Moving v from p to x stops later branches from reporting cliques that hold v again.
            p = p and (1L shl v).inv()
            x = x or (1L shl v)
        }
    }

    private class IntRef(var v: Int)
    private class LongRef(var v: Long)

    /**
     * Tries to colour with at most [k] colours by backtracking, and
     * returns the colours (1..k) or null if there is no such colouring.
     */
    private fun colourWith(k: Int, n: Int, nbr: LongArray): IntArray? {
        val colour = IntArray(n)                 // 0 = not yet coloured
        val steps = IntRef(0)
        return if (place(n, steps, colour, nbr, k, 0, 0)) colour else null
    }

    /**
     * Exactly decides whether [k] colours suffice. With I(S) the number
     * of independent subsets of S, the number of ways to cover the
     * vertices with k independent sets is
     * sum_S (-1)^(n - |S|) I(S)^k, which is positive exactly when k
     * colours suffice. Subtracting terms needs BigInteger; the loop
     * checks the budget every 1024 subsets.
     */
    private fun colourable(n: Int, nbr: LongArray, k: Int): Boolean {
        // Zero colours suffice only for a network with no vertices.
        if (k <= 0) return n == 0
        // This is only reached with n at most EXACT_VERTICES, so each mask fits an Int and indep
        // has at most 65536 entries, none above 65536.
        val closednbr = IntArray(n) { (nbr[it] or (1L shl it)).toInt() }
        val indep = IntArray(1 shl n).also { it[0] = 1 }
        for (s in 1 until (1 shl n)) {
            val v = java.lang.Integer.numberOfTrailingZeros(s)
            // An independent subset of S either skips v, or holds v and nothing from v's closed
            // neighbourhood. For two joined vertices a, b: I({a,b}) = I({b}) + I({}) = 2 + 1 = 3.
            indep[s] = indep[s and (1 shl v).inv()] + indep[s and closednbr[v].inv()]
        }
        var total = BigInteger.ZERO
        for (s in 0 until (1 shl n)) {
            if ((s and 0x3FF) == 0) Budget.check()
            val term = BigInteger.valueOf(indep[s].toLong()).pow(k)
            // For a single arc and k = 2 the sum is 1 - 2² - 2² + 3² = 2, the two orders of
            // {a},{b}; for k = 1 it is 1 - 2 - 2 + 3 = 0, so one colour fails.
            total = if ((n - Integer.bitCount(s)) % 2 == 0) total.add(term)
                    else total.subtract(term)
        }
        return total.signum() > 0
    }

    /**
     * Colours the remaining vertices, taking next the uncoloured vertex
     * whose neighbours already use the most distinct colours, ties
     * broken by the higher degree.
     */
    private fun place(
        n: Int, steps: IntRef,
        colour: IntArray, nbr: LongArray,
        k: Int, done: Int, used: Int,
    ): Boolean {
        if (done == n) return true
        if (++steps.v > MOST_STEPS) throw Exhausted()
        if ((steps.v and 0xFF) == 0) Budget.check()
        var best = -1
        var bestSat = -1
        var bestAround = 0L
        for (v in 0 until n) {
            if (colour[v] != 0) continue
            var around = 0L
            var rest = nbr[v]
            while (rest != 0L) {
                val u = java.lang.Long.numberOfTrailingZeros(rest)
                rest = rest and (rest - 1)
                // Bit c of around marks colour c in use nearby; colours never exceed k, at most n
                // and so at most 40, so they fit a Long.
                if (colour[u] != 0) around = around or (1L shl colour[u])
            }
            val sat = java.lang.Long.bitCount(around)
            if (best < 0 || sat > bestSat ||
                (sat == bestSat && java.lang.Long.bitCount(nbr[v]) > java.lang.Long.bitCount(nbr[best]))
            ) { best = v; bestSat = sat; bestAround = around }
        }
        // A colour unused so far may stand in for all the rest; trying
        // only the next one avoids retrying permutations of the colours.
        for (c in 1..minOf(k, used + 1)) {
            if ((bestAround and (1L shl c)) != 0L) continue   // neighbour owns it
            colour[best] = c
            if (place(n, steps, colour, nbr, k, done + 1, maxOf(used, c))) return true
            // Uncolouring on backtrack keeps the saturation counts of later picks right.
            colour[best] = 0
        }
        return false
    }
}
