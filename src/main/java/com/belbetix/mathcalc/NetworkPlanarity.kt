/*
 * Decides whether a network's simple underlying graph is planar and backs the verdict with a
 * certificate. planarity normalises the arcs and hands them to planar, which splits the graph into
 * blocks with blocks, embeds each block with planarFaces (helped by cycle, pathThrough and around)
 * and checks the embedding with sphere. On a non-planar verdict, planarity reruns planar while
 * deleting edges and passes what remains to kuratowski. A NotProved thrown at any depth unwinds to
 * planarity and becomes null, and one Steps counter is shared by every run inside a single call.
 */
package com.belbetix.mathcalc

/**
 * Planarity by vertex-addition (Demoucron): each block is embedded by
 * repeatedly placing a fragment into a face that contains all of its
 * attachment vertices; a fragment with no such face means non-planar.
 * The verdict is verified rather than trusted: a proof is a closed-disc
 * subdivision in which every edge is traced twice, and an obstruction is a
 * subdivision of K5/K3,3 recovered by edge deletion. When certification is
 * out of reach the planarity stays unknown (null) - this module never gambles
 * a theorem. It refuses on size as well (the search can blow up
 * combinatorially).
 */
object NetworkPlanarity {

    /** Above these the decision is not computed rather than risked. */
    private const val MOST_VERTICES = 40
    private const val MOST_EDGES = 150
    /**
     * The budget covers the total of all insertion rounds in one planarity call, including every
     * rerun during edge deletion, because those runs share one Steps instance.
     */
    private const val MOST_STEPS = 60_000

    fun planarity(net: Networks.Net): Networks.Planarity? {
        val n = net.n
        // Self-loops are dropped, and each arc is stored as an ordered (smaller, larger) pair in a
        // set, so parallel arcs collapse into one edge.
        val edges = mutableSetOf<Pair<Int, Int>>()
        for (a in net.arcs) if (a.u != a.v) {
            edges += if (a.u < a.v) a.u to a.v else a.v to a.u
        }
        // The edge cap is checked after duplicates are removed.
        if (n > MOST_VERTICES || edges.size > MOST_EDGES) return null
        val steps = Steps()
        return try {
            if (planar(n, edges.toList(), steps)) {
                val components = NetworkFacts.components(net).size
                // The face count is net.arcs.size - n + 1 + components; for K4 that is 6 - 4 + 1 +
                // 1 = 4.
                Networks.Planarity(true, net.arcs.size - n + 1 + components, null, emptyList())
            } else {
                // a minimal non-planar core by edge deletion
                var keep = edges.toList()
                // Each edge is tested once, in the snapshot's order. An edge is dropped for good
                // when the rest is still non-planar. Any later subset of a planar remainder stays
                // planar, so every edge left in keep is needed for non-planarity.
                for (e in edges.toList()) {
                    val without = keep - e
                    if (!planar(n, without, steps)) keep = without
                }
                // If the minimal core does not reduce to K5 or K3,3, no obstruction is reported
                // and the result is null.
                val kind = kuratowski(keep) ?: return null
                Networks.Planarity(
                    false, null, kind,
                    keep.map { (u, v) -> Pair(net.names[u], net.names[v]) },
                )
            }
        } catch (e: NotProved) {
            null
        }
    }

    /** Vertex addition embedding. The search gives up rather than thrashing:
     *  after [MOST_STEPS] insertion rounds it throws [NotProved]. */
    private fun planar(n: Int, edges: List<Pair<Int, Int>>, steps: Steps): Boolean {
        val adjacent = List(n) { mutableListOf<Int>() }
        for ((u, v) in edges) { adjacent[u] += v; adjacent[v] += u }
        for (block in blocks(n, adjacent)) {
            // A block with fewer than three edges cannot hold a cycle in a simple graph, so it
            // needs no embedding.
            if (block.size < 3) continue
            // A null result means some fragment had no admissible face, which is a non-planar
            // verdict. A face set that fails the check throws instead.
            val faces = planarFaces(block, steps) ?: return false
            if (!sphere(block, faces)) throw NotProved()
        }
        return true
    }

    /** Biconnected blocks; a bridge alone is a two vertex block. */
    private fun blocks(n: Int, adjacent: List<List<Int>>): List<List<Pair<Int, Int>>> {
        // num holds the discovery time, and -1 marks an unvisited vertex. low is the earliest
        // discovery time reachable through the subtree plus one back edge.
        val num = IntArray(n) { -1 }
        val low = IntArray(n)
        var clock = 0
        val stack = ArrayList<Pair<Int, Int>>()
        val out = ArrayList<List<Pair<Int, Int>>>()
        fun search(u: Int, parent: Int) {
            Budget.check()
            num[u] = clock; low[u] = clock; clock += 1
            for (v in adjacent[u]) {
                if (num[v] < 0) {
                    stack += u to v
                    search(v, u)
                    low[u] = minOf(low[u], low[v])
                    // When v's subtree cannot reach above u, the edges pushed since the tree edge
                    // (u, v) form one block. They are popped down to and including that edge.
                    if (low[v] >= num[u]) {
                        val edges = ArrayList<Pair<Int, Int>>()
                        while (true) {
                            val e = stack.removeAt(stack.size - 1)
                            edges += e
                            if (e == (u to v)) break
                        }
                        out += edges
                    }
                } else if (v != parent && num[v] < num[u]) {
                    stack += u to v
                    low[u] = minOf(low[u], num[v])
                }
            }
        }
        // Every component is searched, so blocks are gathered for the whole graph.
        for (s in 0 until n) if (num[s] < 0) search(s, -1)
        return out
    }

    /**
     * This is an order-free edge id, for example key(7, 3) = key(3, 7) = 300007. It stays unique
     * while vertex ids are below 100000.
     */
    private fun key(u: Int, v: Int): Long =
        if (u < v) u.toLong() * 100_000 + v else v.toLong() * 100_000 + u

    /** Embed one block: grow a cycle, then place each bridge into a face
     *  containing all its attachment vertices. */
    private fun planarFaces(block: List<Pair<Int, Int>>, steps: Steps): List<List<Int>>? {
        val adjacent = HashMap<Int, MutableSet<Int>>()
        for ((u, v) in block) {
            adjacent.getOrPut(u) { mutableSetOf() } += v
            adjacent.getOrPut(v) { mutableSetOf() } += u
        }
        val vertices = adjacent.keys.sorted()
        // The starting cycle begins at the smallest vertex. In a block of three or more edges a
        // cycle should exist, so failing to find one is treated as unproved rather than
        // non-planar.
        val cycle = cycle(vertices[0], adjacent) ?: throw NotProved()
        val inP = HashSet<Int>(cycle)
        val inPEdges = HashSet<Long>()
        for (k in cycle.indices) inPEdges += key(cycle[k], cycle[(k + 1) % cycle.size])
        // A cycle bounds two faces, its inside and its outside, so it is listed twice.
        val faces = arrayListOf(cycle, cycle.toList())
        while (inPEdges.size < block.size) {
            Budget.check()
            if (++steps.count > MOST_STEPS) throw NotProved()
            val fragments = ArrayList<Fragment>()
            // bridges between embedded vertices
            for ((u, v) in block) {
                if (key(u, v) !in inPEdges && u in inP && v in inP) {
                    fragments += Fragment(listOf(minOf(u, v), maxOf(u, v)), emptySet(), u to v)
                }
            }
            // components of the rest
            val seen = HashSet<Int>()
            for (s in vertices) {
                if (s in inP || s in seen) continue
                val comp = mutableSetOf<Int>()
                val attachments = sortedSetOf<Int>()
                val queue = ArrayDeque(listOf(s))
                seen += s
                while (queue.isNotEmpty()) {
                    val u = queue.removeFirst()
                    comp += u
                    for (v in adjacent.getValue(u)) when {
                        v in inP -> attachments += v
                        v !in seen -> { seen += v; queue += v }
                    }
                }
                // A fragment with fewer than two attachments cannot be placed as a path between
                // face vertices.
                if (attachments.size < 2) throw NotProved()
                fragments += Fragment(attachments.toList(), comp, null)
            }
            if (fragments.isEmpty()) throw NotProved()
            // faces admitting each fragment
            val fitting = fragments.map { f -> faces.indices.filter { faces[it].containsAll(f.attachments) } }
            if (fitting.any { it.isEmpty() }) return null
            // A fragment with exactly one fitting face is placed first, since its choice is
            // forced. If there is none, indexOfFirst gives -1 and fragment 0 is taken. Fitting
            // sizes [2, 1, 3] pick fragment 1, while [2, 2] picks fragment 0.
            val chosen = maxOf(fitting.indexOfFirst { it.size == 1 }, 0)
            val fragment = fragments[chosen]
            val face = fitting[chosen].first()
            // A chord is a one-edge path. Otherwise a path runs from the first two attachments
            // through the fragment's inner vertices.
            val path = fragment.chord?.let { listOf(it.first, it.second) }
                ?: pathThrough(fragment, adjacent)
            // split the face along the path
            val f = faces[face]
            val a = path.first(); val b = path.last()
            val i = f.indexOf(a); val j = f.indexOf(b)
            val inside = path.subList(1, path.size - 1)
            // Face f is cut along path a..b. one walks the boundary from a to b and returns
            // through the path's inner vertices reversed. two walks from b to a and returns
            // through them in order. Each new path edge then borders both faces.
            val one = around(f, i, j) + inside.reversed()
            val two = around(f, j, i) + inside
            faces[face] = one; faces.add(two)
            inP.addAll(path)
            for (k in 1 until path.size) inPEdges += key(path[k - 1], path[k])
        }
        return faces
    }

    /**
     * This walks the cyclic face from index i to index j inclusive, wrapping around the end. For f
     * = [1, 2, 3, 4, 5] with i = 3 and j = 1 it gives [4, 5, 1, 2].
     */
    private fun around(f: List<Int>, i: Int, j: Int): List<Int> {
        val out = ArrayList<Int>()
        var k = i
        while (true) {
            out += f[k]
            if (k == j) break
            k = (k + 1) % f.size
        }
        return out
    }

    /**
     * Breadth-first search runs from a's inner neighbours until it reaches a vertex adjacent to b.
     * The path is rebuilt through the from links as a, inner vertices, b, so it always has at
     * least one inner vertex.
     */
    private fun pathThrough(fragment: Fragment, adjacent: Map<Int, Set<Int>>): List<Int> {
        val a = fragment.attachments[0]; val b = fragment.attachments[1]
        val from = HashMap<Int, Int>()
        val queue = ArrayDeque(adjacent.getValue(a).filter { it in fragment.inner && it !in from })
        for (x in queue) from[x] = a
        while (queue.isNotEmpty()) {
            val x = queue.removeFirst()
            if (b in adjacent.getValue(x)) {
                val path = arrayListOf(b, x)
                var y = x
                while (from.getValue(y) != a) { y = from.getValue(y); path += y }
                path += a
                return path.reversed()
            }
            for (y in adjacent.getValue(x)) if (y in fragment.inner && y !in from) {
                from[y] = x
                queue += y
            }
        }
        throw NotProved()
    }

    /**
     * The depth-first search is iterative and keeps one neighbour iterator per vertex, so each
     * edge is looked at once from each end.
     */
    private fun cycle(start: Int, adjacent: Map<Int, Set<Int>>): List<Int>? {
        // depth-first search from start: the first back edge closes a cycle
        val parent = HashMap<Int, Int>()
        val depth = HashMap<Int, Int>()
        val stack = ArrayList<Int>()
        depth[start] = 0; parent[start] = -1; stack += start
        val next = HashMap<Int, Iterator<Int>>()
        while (stack.isNotEmpty()) {
            val u = stack.last()
            val it = next.getOrPut(u) { adjacent.getValue(u).iterator() }
            if (!it.hasNext()) { stack.removeAt(stack.size - 1); continue }
            val v = it.next()
            // Skipping the tree edge back to the parent keeps it from being taken as a cycle.
            if (v == parent[u]) continue
            if (v in depth) {
                // back edge: walk up to v
                val out = arrayListOf(u)
                var x = u
                // The walk follows parent links from u up to v. Reaching the root's -1 without
                // meeting v yields null. The reversed list runs v..u along tree edges, and the
                // edge u-v closes it.
                while (x != v) { x = parent.getValue(x); if (x < 0) return null; out += x }
                return out.reversed()
            }
            depth[v] = depth.getValue(u) + 1; parent[v] = u; stack += v
        }
        return null
    }

    /** Verify the embedding: every block edge lies on exactly two faces,
     *  faces are simple, the link of each vertex is a single cycle, and
     *  Euler's formula gives 2. */
    private fun sphere(block: List<Pair<Int, Int>>, faces: List<List<Int>>): Boolean {
        val edges = block.map { key(it.first, it.second) }.toSet()
        val vertices = block.flatMap { listOf(it.first, it.second) }.toSet()
        val count = HashMap<Long, Int>()
        val corners = HashMap<Int, ArrayList<Pair<Int, Int>>>()
        for (f in faces) {
            if (f.size < 3 || f.toSet().size != f.size) return false
            for (k in f.indices) {
                // For each occurrence of v on a face, the edge to the next vertex is counted, and
                // the corner (previous, next) is recorded for v's link.
                val (x, v, y) = Triple(f[(k - 1 + f.size) % f.size], f[k], f[(k + 1) % f.size])
                val e = key(v, y)
                if (e !in edges) return false
                count[e] = (count[e] ?: 0) + 1
                corners.getOrPut(v) { ArrayList() } += x to y
            }
        }
        // Each block edge must be traced exactly twice, once on each side.
        if (edges.any { count[it] != 2 }) return false
        for (v in vertices) {
            val around = corners[v] ?: return false
            val links = HashMap<Int, ArrayList<Int>>()
            for ((x, y) in around) { links.getOrPut(x) { ArrayList() } += y; links.getOrPut(y) { ArrayList() } += x }
            // In v's link, each neighbour must touch exactly two corners. The walk below then
            // requires the corners to form a single cycle, so that the faces close into one disc
            // around v.
            if (links.any { it.value.size != 2 }) return false
            // trace the single orbit
            val start = links.keys.first()
            val seen = hashSetOf(start)
            var previous = start
            var at = links.getValue(start)[0]
            while (at != start) {
                if (!seen.add(at)) return false
                val nextOnes = links.getValue(at)
                val next = if (nextOnes[0] != previous) nextOnes[0] else nextOnes[1]
                previous = at; at = next
            }
            if (seen.size != links.size) return false
        }
        // For example, a triangle block with its two triangular faces gives 3 - 3 + 2 = 2.
        return vertices.size - edges.size + faces.size == 2
    }

    /** Contract degree 2 vertices; recognise K5 / K3,3 up to subdivision. */
    private fun kuratowski(edges: List<Pair<Int, Int>>): Networks.Kuratowski? {
        val adjacent = HashMap<Int, MutableSet<Int>>()
        for ((u, v) in edges) {
            adjacent.getOrPut(u) { HashSet() } += v
            adjacent.getOrPut(v) { HashSet() } += u
        }
        while (true) {
            // A degree-two vertex is spliced out and its two neighbours are joined. This repeats
            // until no vertex has degree two.
            val degreeTwo = adjacent.keys.firstOrNull { adjacent.getValue(it).size == 2 } ?: break
            val v = degreeTwo
            val (a, b) = adjacent.getValue(v).toList()
            // If the two neighbours are already adjacent, splicing would create a parallel edge.
            // The core is then not a subdivided Kuratowski graph, so the result is null.
            if (b in adjacent.getValue(a)) return null
            adjacent.remove(v)
            adjacent.getValue(a) -= v
            adjacent.getValue(b) -= v
            adjacent.getValue(a) += b
            adjacent.getValue(b) += a
        }
        val vertices = adjacent.keys.toList()
        val degrees = vertices.map { adjacent.getValue(it).size }
        if (vertices.size == 5 && degrees.all { it == 4 }) return Networks.Kuratowski.K5
        if (vertices.size == 6 && degrees.all { it == 3 }) {
            // K3,3: complete bipartite, parts as neighbourhoods
            val first = vertices[0]
            val other = adjacent.getValue(first)
            val same = vertices.filter { it !in other }
            if (same.size == 3 && same.all { adjacent.getValue(it) == other }) {
                if (other.all { adjacent.getValue(it) == same.toSet() }) return Networks.Kuratowski.K33
            }
        }
        return null
    }

    /**
     * chord is set only for a single edge between two embedded vertices, and inner is then empty.
     * Otherwise inner holds the unembedded component and attachments its sorted embedded
     * neighbours.
     */
    private class Fragment(
        val attachments: List<Int>,
        val inner: Set<Int>,
        val chord: Pair<Int, Int>?,
    )

    /**
     * This is thrown wherever a result cannot be certified within limits, and planarity turns it
     * into null.
     */
    private class NotProved : RuntimeException()

    /**
     * This is a mutable counter that is passed by reference, so rounds add up across every planar
     * run in one call.
     */
    private class Steps(var count: Int = 0)
}
