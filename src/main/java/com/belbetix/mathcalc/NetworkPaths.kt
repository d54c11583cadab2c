package com.belbetix.mathcalc

import com.belbetix.mathcalc.Networks.Arc
import com.belbetix.mathcalc.Networks.Net
import com.belbetix.mathcalc.Networks.PathMethod
import com.belbetix.mathcalc.Networks.Paths

/**
 * Single-source shortest path — **Dijkstra** (no negative weights) and the wider
 * **Bellman–Ford** — with every relaxation written out, and the answer
 * independently re-checked (the Bellman–Ford–Moore principle: the distances are
 * feasible iff every arc satisfies d[v] ≤ d[u] + w, with equality along the
 * predecessor tree back to the source).
 */
object NetworkPaths {

    fun paths(net: Net, source: Int, target: Int?, bellmanFord: Boolean): Paths {
        val negative = net.arcs.any { it.w.signum < 0 }
        // Negative weights need Bellman–Ford on a directed net; an undirected negative edge is
        // itself a negative cycle, walked there and back.
        if (negative && (!bellmanFord || !net.directed)) {
            throw CalcException(Failure.NEGATIVE_WEIGHT)
        }
        val n = net.n
        val dist = arrayOfNulls<Rational>(n)
        val prev = IntArray(n) { -1 }
        val prevArc = arrayOfNulls<Arc>(n)
        // A null distance stands for "not reached yet"; only the source starts known.
        dist[source] = Rational.ZERO

        val rows = mutableListOf<List<Expr?>>()
        // One row per settled vertex or sweep, with null for unreached vertices.
        fun snapshot() { rows += dist.map { it?.let(::num) } }
        snapshot()
        val settled = mutableListOf<Int>()

        if (!bellmanFord) {
            val done = BooleanArray(n)
            while (true) {
                Budget.check()
                // pick the unsettled reachable vertex of least tentative distance
                var u = -1
                for (v in 0 until n) {
                    // The strict comparison breaks ties toward the lowest index; each pick scans
                    // every vertex.
                    if (!done[v] && dist[v] != null && (u < 0 || dist[v]!! < dist[u]!!)) u = v
                }
                if (u < 0) break
                done[u] = true; settled += u
                for ((a, v) in net.out[u]) {
                    // With non-negative weights a settled distance is final, so settled vertices
                    // are never relaxed again.
                    if (done[v]) continue
                    val d = dist[u]!! + a.w
                    if (dist[v] == null || d < dist[v]!!) {
                        dist[v] = d; prev[v] = u; prevArc[v] = a
                    }
                }
                snapshot()
            }
        } else {
            var stable = false
            // At most n−1 sweeps, stopping early once a sweep improves nothing.
            for (sweep in 1 until n) {
                val changed = relaxAll(net, dist, prev, prevArc) >= 0
                snapshot()
                if (!changed) { stable = true; break }
            }
            // Distances still changing after n−1 sweeps mean a reachable negative cycle; this
            // extra sweep returns the improved vertex, or -1.
            val last = if (stable) -1 else relaxAll(net, dist, prev, prevArc)
            if (last >= 0) {
                // still improving after n−1 sweeps → a reachable negative cycle
                var loop = last
                // n steps back along the predecessors land on the cycle itself
                repeat(n) { loop = prev[loop].takeIf { it >= 0 } ?: throw CalcException(Failure.UNSOLVED) }
                val cycle = buildList {
                    var cur = loop
                    do {
                        add(cur)
                        // The size bound stops the walk if the predecessors never return to the
                        // start; the list is built backwards and reversed so it reads forward
                        // along the arcs.
                        cur = prev[cur].takeIf { it >= 0 && size <= n } ?: throw CalcException(Failure.UNSOLVED)
                    } while (cur != loop)
                    reverse()
                }.let { Networks.fromSmallest(it) }
                // prevArc[x] is the arc entering x, so arc i should run from cycle[i−1] to
                // cycle[i], which the closure test below checks.
                val cycleArcs = cycle.map { prevArc[it]!! }
                val total = cycleArcs.fold(Rational.ZERO) { acc, a -> acc + a.w }
                val closed = cycle.indices.all { i ->
                    val p = (i - 1 + cycle.size) % cycle.size
                    cycleArcs[i].u == cycle[p] && cycleArcs[i].v == cycle[i]
                }
                if (!closed || total.signum >= 0 || cycle.toSet().size != cycle.size ||
                    dist[cycle[0]] == null
                ) throw CalcException(Failure.UNSOLVED)
                val onCycle = cycleArcs.map { it.id }.toSet()
                val links = net.arcs.map { a -> net.link(a, marked = onCycle.contains(a.id)) }
                return Paths(
                    method = PathMethod.BELLMAN_FORD,
                    directed = net.directed,
                    vertices = net.names,
                    source = net.names[source],
                    target = target?.let { net.names[it] },
                    distances = emptyList(),
                    previous = emptyList(),
                    path = null, length = null, table = rows, visited = emptyList(),
                    negativeCycle = cycle.map { net.names[it] }, cycleWeight = num(total),
                    picture = Networks.picture(net, Networks.levels(net, source),
                        marked = setOfNotNull(source, target), links = links),
                )
            }
        }

        // independent re-check of the shortest-path function
        check(net, source, dist, prev, prevArc)

        // the route to the asked target, rebuilt from the predecessor tree and
        // re-checked by adding its arcs
        val path = target?.let { t -> if (dist[t] == null) null else pathTo(t, prev) }
        // routeArcs[i−1] is the arc entering path[i].
        val routeArcs = path?.let { p -> (1 until p.size).map { prevArc[p[it]]!! } }
        if (path != null) {
            val w = routeArcs!!.fold(Rational.ZERO) { acc, a -> acc + a.w }
            if (path.first() != source || w != dist[target!!]) throw CalcException(Failure.UNSOLVED)
            for (i in 1 until path.size) {
                if (!joins(net, routeArcs[i - 1], path[i - 1], path[i])) throw CalcException(Failure.UNSOLVED)
            }
        }

        // every predecessor arc, for the drawing (to the asked target, or all)
        val tree = routeArcs?.map { it.id }?.toSet()
            ?: if (target == null) prevArc.filterNotNull().map { it.id }.toSet() else emptySet()
        val links = net.arcs.map { a ->
            // direct the redrawn link away from the source, arrowhead at the child
            val asDrawn = when {
                // Directed arcs keep their own orientation; an undirected arc is flipped when the
                // tree reached a.u through it from a.v.
                net.directed -> false
                else -> prevArc.withIndex().any { (v, arc) -> arc === a && v == a.u && prev[v] == a.v }
            }
            if (asDrawn) net.link(a, a.v, a.u, marked = tree.contains(a.id))
            else net.link(a, marked = tree.contains(a.id))
        }

        return Paths(
            method = if (bellmanFord) PathMethod.BELLMAN_FORD else PathMethod.DIJKSTRA,
            directed = net.directed,
            vertices = net.names,
            source = net.names[source],
            target = target?.let { net.names[it] },
            distances = dist.map { it?.let(::num) },
            previous = prev.map { i -> if (i < 0) null else net.names[i] },
            path = path?.map { net.names[it] },
            length = target?.let { dist[it]?.let(::num) },
            table = rows.takeIf { bellmanFord } ?: rows,
            visited = if (!bellmanFord) settled.map { net.names[it] } else emptyList(),
            negativeCycle = null, cycleWeight = null,
            picture = Networks.picture(net, Networks.levels(net, source),
                marked = setOfNotNull(source, target), links = links),
        )
    }

    /** True when arc [a] joins [from] and [to] in the orientation under walk. */
    private fun joins(net: Net, a: Arc, from: Int, to: Int) =
        (a.u == from && a.v == to) || (!net.directed && a.u == to && a.v == from)

    private fun pathTo(t: Int, prev: IntArray): List<Int> = buildList {
        var v = t
        // A chain longer than n vertices means the predecessors form a loop.
        while (v >= 0) { add(v); if (size > prev.size) throw CalcException(Failure.UNSOLVED); v = prev[v] }
    }.reversed()

    /**
     * The Bellman–Ford–Moore optimality check: the distances are shortest iff
     * no arc is improvable (d[v] ≤ d[u] + w) and every predecessor arc is tight
     * (d[v] = d[u] + w) and is an arc of its source.
     */
    private fun check(net: Net, source: Int, dist: Array<Rational?>, prev: IntArray,
                      prevArc: Array<Arc?>) {
        if (dist[source] != Rational.ZERO) throw CalcException(Failure.UNSOLVED)
        for (u in 0 until net.n) {
            val du = dist[u] ?: continue
            for ((a, v) in net.out[u]) {
                // An arc leaving a reached vertex must reach its head; a null there would be a
                // missed relaxation.
                val dv = dist[v] ?: throw CalcException(Failure.UNSOLVED)
                if (dv > du + a.w) throw CalcException(Failure.UNSOLVED)
            }
        }
        for (v in 0 until net.n) {
            // The source and unreached vertices have no predecessor arc to test.
            if (v == source || dist[v] == null) continue
            val u = prev[v]; val a = prevArc[v]
            if (u < 0 || a == null || dist[u] == null || !joins(net, a, u, v) ||
                dist[v] != dist[u]!! + a.w || pathTo(v, prev).first() != source
            ) throw CalcException(Failure.UNSOLVED)
        }
    }

    /** One relaxation sweep over every arc; returns a vertex that improved, or -1. */
    private fun relaxAll(net: Net, dist: Array<Rational?>, prev: IntArray,
                         prevArc: Array<Arc?>): Int {
        var last = -1
        for (a in net.arcs) {
            Budget.check()
            // An undirected arc is relaxed both ways; a self-loop is relaxed once.
            for ((u, v) in if (!net.directed && a.u != a.v) listOf(a.u to a.v, a.v to a.u)
                           else listOf(a.u to a.v)) {
                val du = dist[u] ?: continue
                val d = du + a.w
                if (dist[v] == null || d < dist[v]!!) {
                    dist[v] = d; prev[v] = u; prevArc[v] = a; last = v
                }
            }
        }
        // This is the last vertex improved in the sweep, not the only one.
        return last
    }
}
