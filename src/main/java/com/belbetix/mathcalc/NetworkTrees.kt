package com.belbetix.mathcalc

import com.belbetix.mathcalc.Networks.Arc
import com.belbetix.mathcalc.Networks.Net
import com.belbetix.mathcalc.Networks.Tree
import com.belbetix.mathcalc.Networks.TreeMethod
import com.belbetix.mathcalc.Networks.TreeStep
import kotlin.collections.ArrayDeque

/** El árbol generador de peso mínimo resuelto por algoritmo. */
object NetworkTrees {
    /**
     * Genera el árbol del algoritmo pedido, lo verifica y lo compara con
     * el otro algoritmo: ambos deben dar el mismo peso total. Solo para
     * redes no dirigidas.
     */
    fun tree(net: Net, kruskal: Boolean, start: Int?): Tree {
        if (net.directed) throw CalcException(Failure.ARGUMENTS)
        val pick = if (kruskal) kruskal(net) else prim(net, start ?: 0)
        // The other algorithm is run as an independent cross-check. Prim always starts at vertex 0
        // here, because every start gives the same total weight.
        val other = if (kruskal) prim(net, 0) else kruskal(net)
        val total = pick.first.fold(Rational.ZERO) { acc, a -> acc + a.w }
        check(net, pick.first)
        val otherTotal = other.first.fold(Rational.ZERO) { acc, a -> acc + a.w }
        // A mismatch in total weight means one of the two trees is not minimal, so the result is
        // rejected.
        if (otherTotal != total) throw CalcException(Failure.UNSOLVED)
        // Gives the 1-based order of selection per arc id. Arcs outside the tree get no entry, so
        // their order is null.
        val rank = pick.first.withIndex().associate { (i, a) -> a.id to i + 1 }
        val links = net.arcs.map { a ->
            net.link(a, marked = a.id in rank, order = rank[a.id])
        }
        // With zero or one vertex there is no layering. Kruskal has no start, so it is layered
        // from vertex 0.
        val levels = if (net.n <= 1) null else treeLevels(net, pick.first, start ?: 0)
        return Tree(
            method = if (kruskal) TreeMethod.KRUSKAL else TreeMethod.PRIM,
            vertices = net.names,
            edges = pick.first.map { a -> net.link(a) },
            weight = num(total),
            steps = pick.second.map { (a, takenIt) -> TreeStep(net.link(a), takenIt) },
            start = if (kruskal) null else net.names[start ?: 0],
            picture = Networks.picture(
                net,
                levels,
                marked = if (kruskal) emptySet() else setOf(start ?: 0),
                links = links,
            ),
        )
    }

    /**
     * Kruskal con desempate por id: aristas de menor a mayor, unión por
     * raíces con compresión de camino; NOT_CONNECTED si no se completa el
     * árbol. Las aristas rechazadas por ciclo se reseñan a false.
     */
    private fun kruskal(net: Net): Pair<List<Arc>, List<Pair<Arc, Boolean>>> {
        val parent = IntArray(net.n) { it }
        val taken = ArrayList<Arc>()
        val steps = ArrayList<Pair<Arc, Boolean>>()
        for (a in net.arcs.sortedWith(compareBy<Arc> { it.w }.thenBy { it.id })) {
            // Stops once the tree is complete. Arcs after that point get no step, not even a
            // rejected one.
            if (taken.size == net.n - 1) break
            Budget.check()
            val x = findRoot(parent, a.u)
            val y = findRoot(parent, a.v)
            // Links root x under root y without ranking. This stays correct because findRoot
            // halves paths.
            if (x != y) { parent[x] = y; taken.add(a); steps.add(a to true) } else steps.add(a to false)
        }
        if (taken.size != net.n - 1) throw CalcException(Failure.NOT_CONNECTED)
        return taken to steps
    }

    /**
     * Prim desde [start]: vecino nuevo de menor peso, desempatado por id.
     * Desconexión → NOT_CONNECTED.
     */
    private fun prim(net: Net, start: Int): Pair<List<Arc>, List<Pair<Arc, Boolean>>> {
        val inTree = BooleanArray(net.n).also { it[start] = true }
        val taken = ArrayList<Arc>()
        while (taken.size < net.n - 1) {
            Budget.check()
            var best: Arc? = null
            for (a in net.arcs) {
                // Only arcs crossing the cut qualify, with exactly one endpoint already in the
                // tree.
                if (inTree[a.u] != inTree[a.v] &&
                    (best == null || a.w < best.w || a.w == best.w && a.id < best.id)
                ) {
                    best = a
                }
            }
            if (best == null) throw CalcException(Failure.NOT_CONNECTED)
            // Either endpoint may be the new vertex, so both are marked.
            inTree[best.u] = true
            inTree[best.v] = true
            taken.add(best)
        }
        return taken to taken.map { it to true }
    }

    /**
     * Propiedad exigible de un MST por verificación independiente: el
     * bosque es árbol generador real (conexo, sin arcos repetidos) y
     * NINGÚN arco del grafo cabe por su camino con un peso estrictamente
     * menor que el máximo del camino — condición suficiente de optimalidad
     * (propiedad del ciclo), laxa ante empates, de modo que vale para
     * Kruskal y Prim con cualquier desempate. Cualquier incumplimiento →
     * error parlante.
     */
    private fun check(net: Net, taken: List<Arc>) {
        if (taken.size != net.n - 1 || taken.map { it.id }.toSet().size != taken.size)
            throw CalcException(Failure.UNSOLVED)
        val adj = List(net.n) { ArrayList<Pair<Int, Arc>>() }
        for (a in taken) {
            // The arc must be the very object stored at its id in net.arcs. Self-loops cannot be
            // tree arcs.
            if (net.arcs[a.id] !== a || a.u == a.v) throw CalcException(Failure.UNSOLVED)
            adj[a.u].add(a.v to a)
            adj[a.v].add(a.u to a)
        }
        val treeIds = taken.map { it.id }.toSet()
        repeat(net.n) { s ->
            val heaviest = arrayOfNulls<Rational>(net.n)
            val seen = BooleanArray(net.n).also { it[s] = true }
            val stack = ArrayDeque<Int>().also { it.add(s) }
            var reached = 1
            while (stack.isNotEmpty()) {
                Budget.check()
                val x = stack.removeLast()
                for ((y, a) in adj[x]) if (!seen[y]) {
                    seen[y] = true
                    reached++
                    val h = heaviest[x]
                    // Holds the heaviest weight on the tree path from s to y. For path weights 2,
                    // 5, 3 it is 5.
                    heaviest[y] = if (h == null || h <= a.w) a.w else h
                    stack.add(y)
                }
            }
            if (reached != net.n) throw CalcException(Failure.UNSOLVED)
            // Each non-tree arc is tested once, from its u end. Since every vertex was reached,
            // heaviest[a.v] is set whenever a.v != s.
            for (a in net.arcs) if (a.id !in treeIds && a.u == s && a.v != s) {
                // Cycle property: with a path maximum of 5, an arc of weight 4 fails, while weight
                // 5 passes because ties are allowed.
                if (heaviest[a.v]!! > a.w) throw CalcException(Failure.UNSOLVED)
            }
        }
    }

    /** Niveles (hops) del árbol por su camino desde la raíz para las
     * capas del grafo; -1 si desde ahí no todos llegan. */
    private fun treeLevels(net: Net, taken: List<Arc>, root: Int): IntArray {
        val level = IntArray(net.n) { -1 }
        val adj = List(net.n) { ArrayList<Int>() }
        for (a in taken) {
            adj[a.u].add(a.v)
            adj[a.v].add(a.u)
        }
        level[root] = 0
        val queue = ArrayDeque<Int>().also { it.add(root) }
        while (queue.isNotEmpty()) {
            val u = queue.removeFirst()
            for (v in adj[u]) if (level[v] < 0) {
                level[v] = level[u] + 1
                queue.add(v)
            }
        }
        return level
    }

    private fun findRoot(parent: IntArray, x: Int): Int {
        var r = x
        while (parent[r] != r) {
            // Path halving: every visited node is pointed at its grandparent.
            parent[r] = parent[parent[r]]
            r = parent[r]
        }
        return r
    }
}
