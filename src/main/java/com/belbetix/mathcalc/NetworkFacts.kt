package com.belbetix.mathcalc

import java.util.TreeSet

/** The ordinary reads behind the network calculator: degrees, components,
    the sides of a bipartite graph, the Euler trail, strong components and
    the ordering of a directed network. Every structural answer is checked
    against the network by an independent route (components against a
    union-find pass, strong components against mutual reachability, the
    Euler trail link by link) and throws UNSOLVED on a mismatch rather
    than showing it. */
object NetworkFacts {

    /** Compute the whole facts menu for the network. */
    fun facts(net: Networks.Net): Networks.Facts {
        val n = net.n
        val m = net.arcs.size
        val loops = net.arcs.count { it.u == it.v }
        // Undirected links are stored smallest end first, so u–v and v–u count as parallel.
        val pairs = net.arcs.map { a ->
            if (!net.directed && a.u > a.v) Pair(a.v, a.u) else Pair(a.u, a.v)
        }
        val simple = loops == 0 && pairs.toSet().size == pairs.size
        val indeg = IntArray(n)
        val outdeg = IntArray(n)
        val degree = IntArray(n)
        for (a in net.arcs) {
            outdeg[a.u]++
            indeg[a.v]++
            degree[a.u]++
            degree[a.v]++
        }
        // The handshake lemma every reading rests on: total degree is twice
        // the link count.
        if (!(degree.sum() == 2 * m && (!net.directed || (indeg.sum() == m && outdeg.sum() == m))))
            // Each link adds 2 to the degree total, and each loop counts twice at its one vertex.
            throw CalcException(Failure.UNSOLVED)

        val comps = components(net)
        val names = net.names
        val acyclic: Boolean?
        val freeTree: Boolean?
        if (net.directed) {
            acyclic = null
            freeTree = null
        } else {
            // A forest on n vertices with c components has exactly n − c links, and any extra link
            // closes a cycle. Loops and parallel links count, so they make m too large. Example: 5
            // vertices, 2 components and 3 links form a forest.
            acyclic = m == n - comps.size // forest iff no cycle (edge count test)
            freeTree = acyclic && comps.size == 1
        }
        val sides = if (net.directed) null else sides(net)
        val euler = euler(net, degree, indeg, outdeg)
        val strong = if (net.directed) strong(net) else null
        val topo = if (net.directed) order(net) else null
        val adjacency = Expr.Mat(
            NetworkWalks.adjacency(net).map { row -> row.map { num(Rational.of(it)) } })

        // A vertex with a loop cannot be properly coloured, so no colouring is attempted.
        val colouring = if (!net.directed && loops <= 0)
            NetworkColouring.colouring(net, sides?.bipartite == true) else null
        val planarity = if (net.directed) null else NetworkPlanarity.planarity(net)

        // The image base: a tree has levels, a DAG has routing columns, a
        // bipartite graph has its two sides.
        val levels: IntArray? = when {
            freeTree == true && n > 1 -> Networks.levels(net, 0)
            topo != null && topo.order != null -> topologicalLevels(net, topo.order!!.map { net.index(it) })
            sides != null && sides.bipartite && m > 0 ->
                IntArray(n) { if (sides.left.contains(names[it])) 0 else 1 }
            else -> null
        }
        val groups: List<Int>? = when {
            // The colours start at 1, and groups start at 0.
            colouring != null && colouring.colours != null -> colouring.colours!!.map { it - 1 }
            sides != null && sides.bipartite && m > 0 ->
                names.map { if (sides.left.contains(it)) 0 else 1 }
            else -> null
        }

        val seq = HashMap<Int, Int>()
        // Each link gets its 1-based position in the Euler trail. Links are left unnumbered when
        // there is no trail.
        euler.second.forEachIndexed { i, a -> seq[a.id] = i + 1 }
        val arcs = net.arcs.map { a ->
            net.link(a, order = seq[a.id])
        }
        val picture = Networks.picture(net, levels, groups, links = arcs)
        return Networks.Facts(net.directed, names, m, loops, simple,
            degree.toList(),
            if (net.directed) indeg.toList() else null,
            if (net.directed) outdeg.toList() else null,
            degree.sortedDescending(),
            comps.map { c -> named(names, c) },
            strong?.map { c -> named(names, c) },
            freeTree, acyclic, sides, euler.first, colouring, planarity, topo, adjacency, picture)
    }

    /** Connected components, found two ways: a breadth-first sweep that
        labels members as it goes, and a union-find pass over the links.
        They must agree pair for pair; a network where they did not would
        be miscomputed, and that is refused. */
    fun components(net: Networks.Net): List<List<Int>> {
        val adj = undirected(net)
        val comp = IntArray(net.n) { -1 }
        val out = ArrayList<List<Int>>()
        for (s in 0 until net.n) {
            if (comp[s] >= 0) continue
            val members = ArrayList<Int>()
            val queue = ArrayDeque<Int>()
            queue.add(s); comp[s] = out.size
            while (queue.isNotEmpty()) {
                val u = queue.removeFirst(); members.add(u)
                // Vertices are labelled when queued, so none is queued twice.
                for (v in adj[u]) if (comp[v] < 0) { comp[v] = out.size; queue.add(v) }
            }
            out.add(members.sorted())
        }
        // Independent confirmation: join the roots of both ends of every
        // link; two vertices are in the same component exactly when they
        // end with the same root.
        val parent = IntArray(net.n) { it }
        // There is no path compression; parent only ever re-points a root.
        fun find(x: Int): Int {
            var y = x
            while (parent[y] != y) y = parent[y]
            return y
        }
        for (a in net.arcs) {
            val ru = find(a.u); val rv = find(a.v)
            if (ru != rv) parent[ru] = rv
        }
        // This check compares all n² pairs.
        for (u in 0 until net.n) for (v in 0 until net.n) {
            if ((comp[u] == comp[v]) != (find(u) == find(v))) throw CalcException(Failure.UNSOLVED)
        }
        return out
    }

    private fun undirected(net: Networks.Net): List<List<Int>> {
        val adj = List(net.n) { ArrayList<Int>() }
        for (a in net.arcs) { adj[a.u].add(a.v); adj[a.v].add(a.u) }
        return adj
    }

    /** Two-colouring by breadth-first search. A bipartite verdict is
        re-checked: colours never repeat on a link. A non-bipartite verdict
        carries an odd cycle found from the BFS tree, mapped back to the
        network's names and checked link by link. */
    private fun sides(net: Networks.Net): Networks.Sides {
        val n = net.n
        val colour = IntArray(n) { -1 }
        val parentNode = IntArray(n) { -1 }
        val depth = IntArray(n)
        for (s in 0 until n) {
            if (colour[s] >= 0) continue
            colour[s] = 0
            val queue = ArrayDeque<Int>(); queue.add(s)
            while (queue.isNotEmpty()) {
                val u = queue.removeFirst()
                for ((_, v) in net.out[u]) {
                    if (colour[v] < 0) {
                        colour[v] = 1 - colour[u]; parentNode[v] = u; depth[v] = depth[u] + 1
                        queue.add(v)
                    } else if (colour[v] == colour[u]) {
                        val cycle = oddCycle(net, u, v, parentNode)
                        return Networks.Sides(false, emptyList(), emptyList(),
                            cycle.map { net.names[it] })
                    }
                }
            }
        }
        val left = (0 until n).filter { colour[it] == 0 }
        val right = (0 until n).filter { colour[it] == 1 }
        if (net.arcs.any { colour[it.u] == colour[it.v] }) throw CalcException(Failure.UNSOLVED)
        return Networks.Sides(true, left.map { net.names[it] }, right.map { net.names[it] }, emptyList())
    }

    /** The odd cycle a same-colour link closes: climb both ends of the link
        to their common ancestor and join the two paths. The result must be
        a simple cycle of odd length whose every step is a link of the
        network; otherwise it is refused. */
    private fun oddCycle(net: Networks.Net, u0: Int, v0: Int, parent: IntArray): List<Int> {
        // Only a loop gives a same-colour link whose two ends are one vertex.
        if (u0 == v0) return listOf(u0) // a loop is a one-vertex odd cycle
        val pu = ArrayList<Int>(); pu.add(u0)
        val pv = ArrayList<Int>(); pv.add(v0)
        var a = u0; var b = v0
        // A same-colour link in a breadth-first tree joins two vertices of equal depth, because
        // depths along a link differ by at most one and equal colour means equal parity. That is
        // why both ends can climb one step at a time and meet at the common ancestor together.
        while (a != b) {
            a = parent[a]; b = parent[b]
            if (a < 0 || b < 0) throw CalcException(Failure.UNSOLVED)
            pu.add(a); pv.add(b)
        }
        // The shared ancestor ends both paths, so it is dropped from one of them. The second path
        // is reversed so the cycle runs down to v and closes on the link v–u. Example: u, p, r and
        // v, q, r give u, p, r, q, v, a cycle of length 5.
        val cycle = Networks.fromSmallest(pu + pv.dropLast(1).reversed())
        // A simple odd cycle has distinct vertices and a length of 2k + 1.
        if (cycle.toSet().size != cycle.size || cycle.size % 2 == 0) throw CalcException(Failure.UNSOLVED)
        val real = net.arcs.map { setOf(it.u, it.v) }.toSet()
        for (k in cycle.indices)
            if (!real.contains(setOf(cycle[k], cycle[(k + 1) % cycle.size])))
                throw CalcException(Failure.UNSOLVED)
        return cycle
    }

    /** Euler: the parity rule (0 or 2 odd vertices, directed balance
        exceptions), the start vertex it forces, and one trail found by
        Hierholzer's method. The trail is then checked to use every link
        exactly once, step by step, and to close exactly when there are no
        odd vertices. */
    private fun euler(net: Networks.Net, degree: IntArray, indeg: IntArray, outdeg: IntArray)
            : Pair<Networks.Euler, List<Networks.Arc>> {
        val n = net.n
        val odd = (0 until n).filter { i ->
            if (net.directed) indeg[i] != outdeg[i] else degree[i] % 2 == 1 }
        val nonIso = (0 until n).filter { degree[it] > 0 }
        // When there are no links, -1 matches no component and seen is null. In that case
        // connected is false before seen is dereferenced.
        val seen = components(net).firstOrNull { it.contains(nonIso.firstOrNull() ?: -1) }
        // Isolated vertices are ignored, and a network with no links at all gets no Euler trail.
        val connected = nonIso.isNotEmpty() && nonIso.all { seen!!.contains(it) }
        fun noEuler() = Networks.Euler(Networks.EulerKind.NONE, emptyList(),
            odd.map { net.names[it] }, connected) to emptyList<Networks.Arc>()
        if (!connected) return noEuler()
        val start = when {
            odd.isEmpty() -> nonIso[0] // circuit
            !net.directed && odd.size == 2 -> odd[0] // path between the odd pair
            net.directed && odd.size == 2 -> {
                // balanced apart from out-by-one (start) and in-by-one (end)
                when {
                    // In a directed network, odd holds the unbalanced vertices. A trail needs one
                    // with out-degree one above in-degree, where it starts, and one with in-degree
                    // one above out-degree, where it ends.
                    outdeg[odd[0]] == indeg[odd[0]] + 1 && indeg[odd[1]] == outdeg[odd[1]] + 1 -> odd[0]
                    outdeg[odd[1]] == indeg[odd[1]] + 1 && indeg[odd[0]] == outdeg[odd[0]] + 1 -> odd[1]
                    else -> return noEuler()
                }
            }
            else -> return noEuler()
        }
        // Hierholzer: an edge stack drives the walk; dead ends are peeled off
        // onto the output, which yields the trail end to start.
        val used = BooleanArray(net.arcs.size)
        val ptr = IntArray(n)
        val adj = net.out
        val stackV = ArrayList<Int>(); stackV.add(start)
        val stackE = ArrayList<Networks.Arc>()
        val circuit = ArrayList<Int>(); val circuitE = ArrayList<Networks.Arc>()
        while (stackV.isNotEmpty()) {
            Budget.check()
            val u = stackV.last()
            // Used links are skipped for good, so each list entry is passed over once in total.
            // The used flag is keyed by arc id, so a link listed more than once is still taken
            // once.
            while (ptr[u] < adj[u].size && used[adj[u][ptr[u]].first.id]) ptr[u]++
            if (ptr[u] < adj[u].size) {
                val (e, v) = adj[u][ptr[u]]
                used[e.id] = true
                stackV.add(v); stackE.add(e)
            } else {
                circuit.add(stackV.removeAt(stackV.size - 1))
                // The start vertex is popped last with no link left beneath it, so circuitE ends
                // one shorter than circuit.
                if (stackE.isNotEmpty()) circuitE.add(stackE.removeAt(stackE.size - 1))
            }
        }
        circuit.reverse(); circuitE.reverse()
        // Verify: the walk uses every link exactly once, each in the right
        // direction, following one another, closing where it must; and the
        // odd-vertex condition agrees (0 odd: closed; 2 odd: opens there).
        val allUsed = circuitE.size == net.arcs.size &&
            circuitE.map { it.id }.toSet().size == net.arcs.size
        val wellFormed = allUsed && circuit.size == circuitE.size + 1 && (0 until circuitE.size).all { i ->
            val a = circuitE[i]; val x = circuit[i]; val y = circuit[i + 1]
            (a.u == x && a.v == y) || (!net.directed && a.u == y && a.v == x)
        }
        val closed = circuit.first() == circuit.last()
        // A trail closes exactly when no vertex is odd or unbalanced.
        if (!wellFormed || (odd.isEmpty()) != closed) throw CalcException(Failure.UNSOLVED)
        val kind = if (odd.isEmpty()) Networks.EulerKind.CIRCUIT else Networks.EulerKind.PATH
        return Networks.Euler(kind, circuit.map { net.names[it] },
            odd.map { net.names[it] }, true) to circuitE
    }

    /** Strong components: a depth-first sweep for finishing order, then a
        sweep of the reversed links in reverse finishing order, cross-checked
        against mutual reachability. */
    private fun strong(net: Networks.Net): List<List<Int>> {
        val n = net.n
        val forward = List(n) { ArrayList<Int>() }
        val backward = List(n) { ArrayList<Int>() }
        for (a in net.arcs) { forward[a.u].add(a.v); backward[a.v].add(a.u) }
        // Iterative depth-first search; each frame is (vertex, next child).
        val seen = BooleanArray(n)
        val finished = ArrayList<Int>()
        for (s in 0 until n) {
            if (seen[s]) continue
            val stack = ArrayList<Pair<Int, Int>>()
            stack.add(s to 0)
            seen[s] = true
            while (stack.isNotEmpty()) {
                Budget.check()
                val (u, k) = stack.last()
                if (k < forward[u].size) {
                    // The child index is advanced before any push, so returning to this frame
                    // resumes at the next child.
                    stack[stack.size - 1] = u to k + 1
                    val v = forward[u][k]
                    if (!seen[v]) { seen[v] = true; stack.add(v to 0) }
                } else {
                    finished.add(u)
                    stack.removeAt(stack.size - 1)
                }
            }
        }
        val label = IntArray(n) { -1 }
        var count = 0
        // Kosaraju's step: sweeping the reversed links in reverse finishing order confines each
        // sweep to exactly one strong component.
        for (s in finished.reversed()) {
            if (label[s] >= 0) continue
            val queue = ArrayDeque<Int>()
            queue.add(s); label[s] = count
            while (queue.isNotEmpty()) {
                val u = queue.removeFirst()
                for (v in backward[u]) if (label[v] < 0) { label[v] = count; queue.add(v) }
            }
            count++
        }
        // Cross-check against mutual reachability.
        val reach = List(n) { reachable(forward, it) }
        for (u in 0 until n) for (v in 0 until n) {
            if ((label[u] == label[v]) != (reach[u][v] && reach[v][u]))
                throw CalcException(Failure.UNSOLVED)
        }
        // Components are listed by their smallest member, and members are in ascending order.
        return (0 until count).map { c -> (0 until n).filter { label[it] == c } }
            .sortedBy { it.first() }
    }

    private fun reachable(adj: List<List<Int>>, s: Int): BooleanArray {
        val seen = BooleanArray(adj.size); seen[s] = true
        val queue = ArrayDeque<Int>(); queue.add(s)
        while (queue.isNotEmpty()) {
            Budget.check()
            val u = queue.removeFirst()
            for (v in adj[u]) if (!seen[v]) { seen[v] = true; queue.add(v) }
        }
        return seen
    }

    /** Ordering of a directed network: Kahn's deletion — repeatedly remove
        a vertex with no entering link, choosing the smallest index.
        The closing verdict re-checks the stored order against every link;
        a cyclic network is never given an order, it yields the cycle
        Kahn's leftovers are guaranteed to contain, verified link by link. */
    fun order(net: Networks.Net): Networks.Order {
        // Ordering is defined only for directed networks.
        if (!net.directed) throw CalcException(Failure.ARGUMENTS)
        val n = net.n
        val indeg = IntArray(n)
        for (a in net.arcs) indeg[a.v]++
        val ready = TreeSet<Int>()
        for (v in 0 until n) if (indeg[v] == 0) ready.add(v)
        val ord = ArrayList<Int>()
        while (ready.isNotEmpty()) {
            Budget.check()
            // Taking the smallest ready index makes the order deterministic and the least in
            // dictionary order.
            val u = ready.pollFirst()!!; ord.add(u)
            for ((_, v) in net.out[u]) {
                indeg[v]--
                if (indeg[v] == 0) ready.add(v)
            }
        }
        val names = net.names
        if (ord.size == n) {
            val pos = IntArray(n); ord.forEachIndexed { i, v -> pos[v] = i }
            // Every arc must point forward in the order.
            if (net.arcs.any { pos[it.u] >= pos[it.v] }) throw CalcException(Failure.UNSOLVED)
            val arcs = net.arcs.map { net.link(it) }
            return Networks.Order(ord.map { names[it] }, null, ord.map { names[it] },
                Networks.picture(net, topologicalLevels(net, ord), links = arcs))
        }
        // Cyclic: extract a cycle from the leftovers by following entering
        // links until a vertex repeats. Every leftover keeps an in-link
        // among the leftovers, so the walk cannot get stuck.
        val left = BooleanArray(n) { it !in ord }
        val enter = List(n) { ArrayList<Networks.Arc>() }
        for (a in net.arcs) if (left[a.u] && left[a.v]) enter[a.v].add(a)
        var start = (0 until n).first { left[it] }
        val walk = ArrayList<Int>(); val seenAt = HashMap<Int, Int>()
        var v = start
        while (v !in seenAt) {
            seenAt[v] = walk.size; walk.add(v)
            // Only arcs between leftover vertices are kept, and Kahn's method left each leftover
            // with at least one such entering arc, so this throw is reached only on an
            // inconsistent run.
            v = enter[v].firstOrNull()?.u ?: throw CalcException(Failure.UNSOLVED)
        }
        // The walk follows entering links backwards, so the repeated stretch is reversed to run
        // along the arcs. Example: the walk a, b, c, d meets b again, so b, c, d reversed gives
        // d→c, c→b, b→d.
        val cycle = Networks.fromSmallest(walk.subList(seenAt[v]!!, walk.size).reversed())
        val cycleArcs = (0 until cycle.size).map { i ->
            val a = cycle[i]; val b = cycle[(i + 1) % cycle.size]
            // With parallel arcs, only the first matching one is highlighted.
            net.arcs.firstOrNull { it.u == a && it.v == b } ?: throw CalcException(Failure.UNSOLVED)
        }
        val onLoop = cycleArcs.map { it.id }.toSet()
        val arcs = net.arcs.map { net.link(it, marked = onLoop.contains(it.id)) }
        return Networks.Order(null, cycle.map { names[it] }, ord.map { names[it] },
            Networks.picture(net, null, links = arcs))
    }

    /** Longest-path levels of a topological order — the routing columns of
        the image for a DAG. */
    private fun topologicalLevels(net: Networks.Net, ord: List<Int>): IntArray {
        val level = IntArray(net.n)
        val enter = List(net.n) { ArrayList<Int>() }
        for (a in net.arcs) enter[a.v].add(a.u)
        // Predecessors come earlier in a topological order, so their levels are final when used. A
        // vertex gets the longest path from a source. Example: a→b, b→c, a→c give levels 0, 1, 2.
        for (v in ord) level[v] = enter[v].maxOfOrNull { level[it] + 1 } ?: 0
        return level
    }

    private fun named(names: List<String>, idx: List<Int>): List<String> = idx.map { names[it] }
}
