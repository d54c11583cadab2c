package com.belbetix.mathcalc

import java.math.BigInteger
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * The graph and network commands: a typed call is read into a graph (or, for
 * walks, a matrix), handed to the algorithm its mode names, and answered with
 * one of the result shapes below, together with a circular or layered drawing
 * of the graph. An edge is written in parentheses, `(u, v, weight)` or
 * `(u \to v, weight)`, because the arguments are one comma-separated list.
 */
object Networks {

    /** Command names and the modes they select. */
    internal val MODES: Map<String, Mode> = linkedMapOf(
        "graph" to Mode.GRAPH_FACTS,
        "dijkstra" to Mode.DIJKSTRA,
        "bellmanford" to Mode.BELLMAN_FORD,
        "kruskal" to Mode.KRUSKAL,
        "prim" to Mode.PRIM,
        "toposort" to Mode.TOPOLOGICAL_ORDER,
        "maxflow" to Mode.MAX_FLOW,
        "walks" to Mode.WALKS,
    )

    /** Most vertices a graph, or rows a matrix, may have. */
    const val MOST_VERTICES = 200

    /** Most edges a command may list. */
    const val MOST_EDGES = 1000

    /** The worksheet line and mode for a typed command, or null when it cannot be read. */
    internal fun typed(name: String, args: List<String>): Typed? {
        val read = try {
            readCall(name, args)
        } catch (failure: CalcException) {
            null
        }
        val call = read ?: return null
        return Typed(call.latex, Choice(call.mode))
    }

    /** An operator call: `\operatorname{name}\left(...\right)`. */
    private val CALL =
        Regex("^\\\\operatorname\\{([A-Za-z]+)\\}\\s*\\\\left\\((.*)\\\\right\\)$", RegexOption.DOT_MATCHES_ALL)

    /** The command name and its top-level arguments; null when [latex] is no known command. */
    internal fun callOf(latex: String): Pair<String, List<String>?>? {
        val m = CALL.matchEntire(latex.trim()) ?: return null
        // The command name is matched without regard to case.
        val name = m.groupValues[1].lowercase()
        if (name !in MODES) return null
        // Args come back as null when the brackets do not balance. The name is still returned, so
        // the caller reports an argument failure instead of treating the text as no command.
        return name to split(normal(m.groupValues[2]))
    }

    internal fun calculation(latex: String, millis: Long, fractions: Boolean): Calculation? {
        val (name, args) = callOf(latex) ?: return null
        // callOf returns only names found in MODES, so getValue finds the mode.
        val mode = MODES.getValue(name)
        val choice = Choice(mode)
        var decimals = false
        var askFractions = fractions
        val outcome = try {
            // Both unbalanced brackets and arguments that do not fit the command end up as an
            // ARGUMENTS failure.
            val call = if (args != null) readCall(name, args) else null
            if (call == null) throw CalcException(Failure.ARGUMENTS)
            decimals = call.decimals
            // A fractional answer is offered only when no weight is a decimal, or when a fraction
            // was also written.
            askFractions = fractions && (!call.decimals || call.fractions)
            Budget.within(millis) { outcome(call) }
        } catch (failure: CalcException) {
            Outcome.Failed(failure.failure)
        } catch (budget: ArithmeticException) {
            Outcome.Failed(Failure.UNDEFINED)
        } catch (depth: StackOverflowError) {
            Outcome.Failed(Failure.TOO_LARGE)
        }
        return Calculation(outcome, false, decimals, askFractions, listOf(choice), choice)
    }

    /** A read command: its mode, its graph - or where there is none, its
     *  matrix - and the rest of its arguments as names. */
    internal class Call(
        val name: String,
        val mode: Mode,
        val net: Net?,
        val matrix: List<List<BigInteger>>?,
        val rest: List<String>,
        val decimals: Boolean,
        val fractions: Boolean,
        val latex: String,
    )

    /** Runs the algorithm the call's mode names. */
    private fun outcome(call: Call): Outcome {
        val net = call.net
        return when (call.mode) {
            // Only walks accept a matrix, and net is null only when a matrix was given, so every
            // other mode has a graph here.
            Mode.GRAPH_FACTS -> Outcome.GraphFacts(NetworkFacts.facts(net!!))
            Mode.DIJKSTRA -> Outcome.ShortestPaths(
                NetworkPaths.paths(
                    net!!, net.index(call.rest[0]),
                    call.rest.getOrNull(1)?.let { net.index(it) }, false))
            Mode.BELLMAN_FORD -> Outcome.ShortestPaths(
                NetworkPaths.paths(
                    net!!, net.index(call.rest[0]),
                    call.rest.getOrNull(1)?.let { net.index(it) }, true))
            Mode.KRUSKAL -> Outcome.SpanningTree(NetworkTrees.tree(net!!, true, null))
            Mode.PRIM -> Outcome.SpanningTree(
                NetworkTrees.tree(net!!, false, call.rest.firstOrNull()?.let { net.index(it) }))
            Mode.TOPOLOGICAL_ORDER -> Outcome.TopologicalOrder(NetworkFacts.order(net!!))
            Mode.MAX_FLOW -> Outcome.MaxFlow(
                NetworkFlow.flow(net!!, net.index(call.rest[0]), net.index(call.rest[1])))
            // Walks takes the whole call, because it may hold a matrix instead of a graph.
            Mode.WALKS -> NetworkWalks.walks(call)
            else -> throw CalcException(Failure.UNREADABLE)
        }
    }

    /**
     * Reads a command's arguments into a [Call]. Null when they do not fit the
     * command; a [CalcException] when the graph is too large.
     */
    internal fun readCall(name: String, args: List<String>): Call? {
        val mode = MODES[name] ?: return null
        // Each argument is an edge in parentheses, a matrix, or a single name or number.
        val edges = ArrayList<Written>()
        val rest = ArrayList<String>()
        var matrix: List<List<BigInteger>>? = null
        for (raw in args) {
            val a = normal(raw)
            // An empty argument, as from "a,,b" or a trailing comma, rejects the call.
            if (a.isEmpty()) return null
            when {
                isMatrix(a) -> {
                    // Only walks take a matrix, and only as the first argument.
                    if (mode != Mode.WALKS || edges.isNotEmpty() || rest.isNotEmpty() || matrix != null)
                        return null
                    matrix = matrixOf(a) ?: return null
                }
                // The argument counts as an edge only when its first parenthesis closes at the
                // very end. So "(a,b)c" and "(a)(b)" fall through and are read as names, which
                // rejects them.
                a.startsWith("(") && closing(a, 0) == a.length - 1 -> {
                    // An edge; edges come before any name and never with a matrix.
                    if (rest.isNotEmpty() || matrix != null) return null
                    edges += edge(a.substring(1, a.length - 1)) ?: return null
                }
                else -> rest += vertexName(a) ?: return null
            }
        }
        // Edges are counted only after all of them have been read, so an over-long list still
        // parses fully before it is refused.
        if (edges.size > MOST_EDGES) throw CalcException(Failure.TOO_LARGE)

        // All edges must agree on direction and on having a weight.
        val directed = edges.firstOrNull()?.directed ?: false
        val weighted = edges.firstOrNull()?.weight != null
        if (edges.any { it.directed != directed || (it.weight != null) != weighted }) return null

        val fits = when (mode) {
            Mode.GRAPH_FACTS -> edges.isNotEmpty() || rest.isNotEmpty()
            Mode.DIJKSTRA, Mode.BELLMAN_FORD -> edges.isNotEmpty() && rest.size in 1..2
            Mode.KRUSKAL -> edges.isNotEmpty() && rest.isEmpty() && !directed
            Mode.PRIM -> edges.isNotEmpty() && rest.size <= 1 && !directed
            Mode.TOPOLOGICAL_ORDER -> edges.isNotEmpty() && rest.isEmpty() && directed
            // The source and the sink must be different vertices.
            Mode.MAX_FLOW -> edges.isNotEmpty() && rest.size == 2 && directed && rest[0] != rest[1]
            // The && chain reads rest[0] only after the size is known to be 1 or 3. rest[0] is the
            // walk length and must be all digits.
            Mode.WALKS -> (edges.isNotEmpty() || matrix != null)
                    && rest.size in setOf(1, 3) && rest[0].all { it.isDigit() }
            else -> false
        }
        if (!fits) return null

        // Read each weight, noting decimals and fractions.
        var decimals = false
        var fractions = false
        val weightTexts = ArrayList<String?>()
        val weightQs = ArrayList<Rational>()
        for (e in edges) {
            // An edge without a weight counts as weight one, so passes can read arc.w on any
            // graph. Its text stays null.
            if (e.weight == null) { weightTexts += null; weightQs += Rational.ONE; continue }
            val (q, dec) = weightOf(e.weight) ?: return null
            if (dec) decimals = true
            if ("/" in e.weight || "\\frac" in e.weight) fractions = true
            weightTexts += TextInput.latex(e.weight)
            weightQs += q
        }
        val names = LinkedHashSet<String>()
        for (e in edges) { names += e.u; names += e.v }
        // For the graph command, bare names add isolated vertices.
        if (mode == Mode.GRAPH_FACTS) names += rest
        // Indices follow VERTEX_ORDER, not the order of input, so vertex 0 is always the first
        // label in that order.
        val labels = names.sortedWith(VERTEX_ORDER)
        // The vertex limit covers both edge ends and the bare names added for the graph command.
        if (labels.size > MOST_VERTICES) throw CalcException(Failure.TOO_LARGE)

        // No graph is built when a matrix was given.
        val net = if (matrix != null) null else {
            val index = labels.withIndex().associate { (i, n) -> n to i }
            // An arc's id is its position in the argument list, which lines it up with
            // weightTexts.
            Net(labels, edges.mapIndexed { k, e ->
                Arc(index.getValue(e.u), index.getValue(e.v), weightQs[k], k) }, directed, weighted, weightTexts)
        }

        // The names the command asks about must be vertices of the graph, or rows of the matrix.
        val asked = when (mode) {
            Mode.GRAPH_FACTS -> emptyList()
            // The first name is the walk length, not a row.
            Mode.WALKS -> rest.drop(1) // the count is not a vertex
            else -> rest
        }
        if (matrix != null) {
            val size = matrix.size
            // Matrix rows are asked for by 1-based number. A name that is not a number gives null,
            // which falls outside the range and is rejected.
            if (asked.any { it.toIntOrNull() !in 1..size }) return null
        } else if (asked.any { it !in labels }) return null
        // Rejects a walk length longer than four digits.
        if (mode == Mode.WALKS && rest[0].length > 4) return null // walk length of at most four digits

        // The command is written back from the parsed parts, so the arrow and spacing spellings
        // come out the same way every time.
        val latex = write(name, edges, weightTexts, matrix, rest)
        return Call(name, mode, net, matrix, rest, decimals, fractions, latex)
    }

    /** The command written back as LaTeX. */
    private fun write(name: String, edges: List<Written>, weights: List<String?>,
                      matrix: List<List<BigInteger>>?, rest: List<String>): String {
        val args = ArrayList<String>()
        for ((k, e) in edges.withIndex()) {
            val ends = if (e.directed) Format.name(e.u, true) + " \\to " + Format.name(e.v, true)
                       else Format.name(e.u, true) + ", " + Format.name(e.v, true)
            val weight = weights[k]?.let { ", $it" } ?: ""
            args += "\\left(" + ends + weight + "\\right)"
        }
        if (matrix != null) args += "\\begin{pmatrix}" + matrix.joinToString("\\\\") { row ->
            row.joinToString("&") } + "\\end{pmatrix}"
        args += rest.map { Format.name(it, true) }
        return "\\operatorname{$name}\\left(" + args.joinToString(", ") + "\\right)"
    }

    /** An edge as read, before its weight is a number. */
    private class Written(val u: String, val v: String, val weight: String?, val directed: Boolean)

    /** Folds every arrow spelling to one, and drops `\left`, `\right`, TeX spaces and `\operatorname`. */
    private fun normal(s: String): String = s
        .replace("\\longrightarrow", "→").replace("\\rightarrow", "→")
        .replace("\\to", "→").replace("->", "→")
        .replace("\\left(", "(").replace("\\right)", ")")
        .replace("\\left[", "[").replace("\\right]", "]")
        .replace("\\,", " ").replace(Regex("(?<!\\\\)\\\\ "), " ").replace("\\;", " ")
        .replace(Regex("\\\\operatorname\\{([A-Za-z]+)\\}"), "$1")
        .trim()

    /** Splits at top-level commas; null where a bracket never closes or closes early. */
    private fun split(s: String): List<String>? {
        val out = ArrayList<String>()
        var depth = 0
        val current = StringBuilder()
        for (c in s) {
            when (c) {
                '(', '[', '{' -> depth++
                ')', ']', '}' -> depth--
            }
            // A closing bracket before its opener fails at once. All three bracket kinds share one
            // depth counter.
            if (depth < 0) return null
            if (c == ',' && depth == 0) {
                out += current.toString().trim(); current.setLength(0)
            } else current.append(c)
        }
        if (depth != 0) return null
        out += current.toString().trim()
        return out
    }

    /** The bracket that closes the one at [at], or -1 if it never closes. */
    private fun closing(s: String, at: Int): Int {
        var depth = 0
        for (k in at until s.length) {
            when (s[k]) {
                '(', '[', '{' -> depth++
                ')', ']', '}' -> if (--depth == 0) return k
            }
        }
        return -1
    }

    /**
     * The parts of one edge's parentheses: `u, v` or `u, v, weight`, or the
     * directed `u → v` and `u → v, weight`. Null for anything that is not an edge.
     */
    private fun edge(inside: String): Written? {
        val parts = split(inside) ?: return null
        if ("→" in parts[0]) {
            val ends = parts[0].split('→')
            // Rejects chained arrows such as a→b→c, and more than one part after the arrow.
            if (ends.size != 2 || parts.size > 2) return null
            val w = parts.getOrNull(1)
            if (w != null && (w.isBlank() || "→" in w)) return null
            return Written(vertexName(ends[0]) ?: return null,
                vertexName(ends[1]) ?: return null, w, true)
        }
        // An undirected edge has two or three non-blank parts, and no part may contain an arrow,
        // so "(a, b→c)" is rejected.
        if (parts.size !in 2..3 || parts.any { "→" in it || it.isBlank() }) return null
        return Written(vertexName(parts[0]) ?: return null,
            vertexName(parts[1]) ?: return null, parts.getOrNull(2), false)
    }

    /** A vertex name: a number of up to four digits, or a letter with an optional
     *  index of up to three digits, written `x_1`. Null for anything else. */
    internal fun vertexName(raw: String): String? {
        val text = raw.trim().replace(" ", "")
        // At most four digits, so toInt cannot overflow. "007" and "7" become the same vertex.
        if (NUMBER_NAME.matches(text)) return text.toInt().toString() // 01 is just 1
        val m = LETTER_NAME.matchEntire(text) ?: return null
        // A brace that never closes, as in x_{1, is no name.
        val braces = m.value.count { it == '{' }
        // A single brace is optional in the pattern, so an unmatched brace is caught by counting.
        // x_{1} and x1 are accepted, and x_{1 and x_1} are not.
        if (braces != m.value.count { it == '}' }) return null
        // The index goes through toInt, so x_{01} and x_1 name the same vertex.
        return if (m.groupValues[2].isEmpty()) m.groupValues[1]
        else m.groupValues[1] + "_" + m.groupValues[2].toInt()
    }

    private val NUMBER_NAME = Regex("^[0-9]{1,4}\$")
    private val LETTER_NAME = Regex("^([A-Za-z])(?:_?\\{?([0-9]{1,3})\\}?)?\$")

    /** Vertex order: numbers first by value, then letters, each letter bare before its indices. */
    internal val VERTEX_ORDER: Comparator<String> = Comparator { a, b ->
        fun key(s: String): Triple<Int, Int, Int> =
            if (s[0].isDigit()) Triple(0, s.toInt(), 0)
            else Triple(1, s[0].code, s.substringAfter('_', "").toIntOrNull()?.plus(1) ?: 0)
        val (x, y) = key(a) to key(b)
        compareValuesBy(x, y, { it.first }, { it.second }, { it.third })
    }

    /**
     * An edge's weight: TeX read by [TextInput.latex], parsed and evaluated by
     * [Calculus], with a flag for whether it was written as a decimal. Null when
     * it is not a single exact number.
     */
    private fun weightOf(text: String): Pair<Rational, Boolean>? {
        return try {
            val latex = TextInput.latex(text)
            val tokens = MathCalc.TOKEN.findAll(latex).map { it.value }.toList()
            val flags = Flags()
            // Exactly one statement with exactly one side is accepted, so "2=3" or two expressions
            // are not a weight.
            val expr = Parser(tokens, flags).statements().singleOrNull()?.sides?.singleOrNull() ?: return null
            val r = rational(Calculus.evaluate(expr)) ?: return null
            // The text is marked as a decimal either by the parser's flags or by a literal point
            // in the text.
            r to (flags.decimals || '.' in text)
        } catch (rejected: CalcException) {
            null
        } catch (rejected: RuntimeException) {
            null
        }
    }

    /** Whether an argument looks like a matrix: a pmatrix, or a list starting with `[[`. */
    private fun isMatrix(a: String): Boolean =
        a.startsWith("\\begin{pmatrix}") || a.replace(" ", "").startsWith("[[")

    /** The rows of a matrix, given as a pmatrix or as `[[...],[...]]`; null unless it
     *  is square, has at most [MOST_VERTICES] rows, and every cell is a number of
     *  up to six digits. */
    private fun matrixOf(a: String): List<List<BigInteger>>? {
        val rows: List<List<String>>
        if (a.startsWith("\\begin{pmatrix}")) {
            if (!a.endsWith("\\end{pmatrix}")) return null
            rows = a.removePrefix("\\begin{pmatrix}").removeSuffix("\\end{pmatrix}")
                .split("\\\\").map { row -> row.split('&').map { it.trim() } }
        } else {
            val text = a.replace(" ", "")
            // The whole text must be a single outer bracket group, so "[[1]][2]" is rejected.
            if (!text.startsWith("[[") || !text.endsWith("]]") || closing(text, 0) != text.length - 1)
                return null
            val inner = split(text.substring(1, text.length - 1)) ?: return null
            rows = inner.map { row ->
                if (!row.startsWith("[") || !row.endsWith("]")) return null
                split(row.substring(1, row.length - 1)) ?: return null
            }
        }
        val n = rows.size
        // The matrix must be square and non-empty, with each row the same length as the row count.
        if (n == 0 || n > MOST_VERTICES || rows.any { it.size != n }) return null
        return rows.map { row -> row.map { cell ->
            if (cell.isEmpty() || cell.length > 6 || !cell.all { it.isDigit() })
                return null
            BigInteger(cell)
        } }
    }

    /** The cycle rotated to start at its smallest entry. */
    internal fun fromSmallest(cycle: List<Int>): List<Int> {
        // For example, [3, 1, 2] becomes [1, 2, 3]. An empty cycle is returned as it is.
        val k = cycle.indices.minByOrNull { cycle[it] } ?: return cycle
        return cycle.drop(k) + cycle.take(k)
    }

    /** Drawing positions in the unit square: in rows by [layers] when given,
     *  otherwise on a circle starting at the top. */
    internal fun positions(n: Int, layers: IntArray? = null): List<Pair<Double, Double>> {
        // A lone vertex is centred. On the circle it would sit at the top edge.
        if (n == 1) return listOf(0.5 to 0.5)
        if (layers != null) {
            val most = layers.maxOrNull() ?: 0
            val byLayer = (0 until n).groupBy { layers[it] }
            val out = Array(n) { 0.5 to 0.5 }
            for ((layer, members) in byLayer) {
                // Layers run from y = 0.05 to 0.95. For example, with most = 2, layer 1 sits at y
                // = 0.5. A single layer is centred.
                val y = if (most == 0) 0.5 else 0.05 + 0.9 * layer / most
                for ((k, v) in members.withIndex()) {
                    // Members of a layer spread from x = 0.05 to 0.95 in index order, and a lone
                    // member is centred.
                    out[v] = (if (members.size == 1) 0.5 else 0.05 + 0.9 * k / (members.size - 1)) to y
                }
            }
            return out.toList()
        }
        return (0 until n).map { k ->
            val angle = -PI / 2 + 2 * PI * k / n
            (0.5 + 0.45 * cos(angle)) to (0.5 + 0.45 * sin(angle))
        }
    }

    /** A drawing of [net], its vertices placed by [positions]. */
    internal fun picture(
        net: Net,
        layers: IntArray? = null,
        groups: List<Int>? = null,
        marked: Set<Int> = emptySet(),
        links: List<Link> = net.arcs.map { net.link(it) },
    ): Picture {
        val at = positions(net.n, layers)
        return Picture(net.directed, net.names.indices.map { k ->
            Spot(net.names[k], at[k].first, at[k].second, groups?.get(k), k in marked)
        }, links)
    }

    /** Breadth-first depth of every vertex from [from], ignoring direction;
     *  unreached vertices go one level below the deepest. */
    internal fun levels(net: Net, from: Int): IntArray {
        val depth = IntArray(net.n) { -1 }
        depth[from] = 0
        val queue = ArrayDeque<Int>()
        queue += from
        // Neighbours are recorded both ways, even in a directed graph, so depth ignores arrows.
        val both = List(net.n) { ArrayList<Int>() }
        for (a in net.arcs) {
            both[a.u] += a.v
            both[a.v] += a.u
        }
        while (queue.isNotEmpty()) {
            val u = queue.removeFirst()
            for (v in both[u]) {
                if (depth[v] < 0) {
                    depth[v] = depth[u] + 1
                    queue += v
                }
            }
        }
        val most = depth.maxOrNull() ?: 0
        // For example, depths [0, 1, -1] become [0, 1, 2].
        for (k in depth.indices) if (depth[k] < 0) depth[k] = most + 1
        return depth
    }

    // ---- the graph and its results ------------------------------------------

    /** One edge as read: end indices, its weight (one where none was written),
     *  and its place in the input. */
    class Arc(val u: Int, val v: Int, val w: Rational, val id: Int)

    /** One edge as drawn and listed: its end names, and optionally its weight,
     *  a mark, its place in an order, and a flow. */
    data class Link(val from: String, val to: String, val weight: Expr? = null, val marked: Boolean = false,
                    val order: Int? = null, val flow: Expr? = null)

    data class Spot(val name: String, val x: Double, val y: Double, val group: Int? = null,
                    val marked: Boolean = false)

    data class Picture(val directed: Boolean, val vertices: List<Spot>, val edges: List<Link>)

    /**
     * One read graph: vertices as indices, every edge as the ordered pair it was
     * written as, and the out-lists the traversals read along. Undirected graphs
     * get both directions in their out-lists.
     */
    class Net(val names: List<String>, val arcs: List<Arc>, val directed: Boolean, val weighted: Boolean,
              val weightTexts: List<String?>) {
        val n get() = names.size

        /** The traversal lists, built once and read by every pass that asks. */
        val out: List<List<Pair<Arc, Int>>> by lazy {
            val lists = List(n) { ArrayList<Pair<Arc, Int>>() }
            for (a in arcs) {
                lists[a.u] += a to a.v
                // An undirected edge is listed from both ends, but a loop only once, so a
                // traversal does not walk the same loop twice from one vertex.
                if (!directed && a.u != a.v) lists[a.v] += a to a.u
            }
            lists
        }

        /**
         * An unknown name gives -1.
         */
        fun index(name: String): Int = names.indexOf(name)

        /** An edge's weight as an expression, or null when the graph is unweighted. */
        fun weightOf(a: Arc): Expr? = if (weighted) num(a.w) else null

        /** A [Link] for [a], drawn from [from] to [to]. */
        fun link(a: Arc, from: Int = a.u, to: Int = a.v, marked: Boolean = false,
                 order: Int? = null, flow: Expr? = null): Link =
            Link(names[from], names[to], weightOf(a), marked, order, flow)
    }

    data class Colouring(val number: Int, val colours: List<Int>, val clique: List<String>?)

    data class Order(val order: List<String>?, val cycle: List<String>?, val taken: List<String>,
                     val picture: Picture)

    enum class TreeMethod { KRUSKAL, PRIM }

    data class TreeStep(val edge: Link, val taken: Boolean)

    data class Tree(val method: TreeMethod, val vertices: List<String>, val edges: List<Link>, val weight: Expr,
                    val steps: List<TreeStep>, val start: String?, val picture: Picture)

    enum class PathMethod { DIJKSTRA, BELLMAN_FORD }

    data class Paths(val method: PathMethod, val directed: Boolean, val vertices: List<String>, val source: String,
                     val target: String?, val distances: List<Expr?>, val previous: List<String?>,
                     val path: List<String>?, val length: Expr?, val table: List<List<Expr?>>,
                     val visited: List<String>, val negativeCycle: List<String>?, val cycleWeight: Expr?,
                     val picture: Picture)

    data class Augmentation(val path: List<String>, val amount: Expr)

    data class Flow(val source: String, val sink: String, val vertices: List<String>, val value: Expr,
                    val edges: List<Link>, val augmentations: List<Augmentation>, val cut: List<String>,
                    val cutEdges: List<Link>, val picture: Picture)

    data class Sides(val bipartite: Boolean, val left: List<String>, val right: List<String>,
                     val oddCycle: List<String>)

    enum class EulerKind { CIRCUIT, PATH, NONE }

    data class Euler(val kind: EulerKind, val trail: List<String>, val odd: List<String>, val connected: Boolean)

    enum class Kuratowski { K5, K33 }

    data class Planarity(val planar: Boolean, val faces: Int?, val obstruction: Kuratowski?,
                         val subgraph: List<Pair<String, String>>)

    data class Facts(val directed: Boolean, val vertices: List<String>, val edges: Int, val loops: Int,
                     val simple: Boolean, val degrees: List<Int>, val inDegrees: List<Int>?,
                     val outDegrees: List<Int>?, val sequence: List<Int>, val components: List<List<String>>,
                     val strong: List<List<String>>?, val tree: Boolean?, val forest: Boolean?, val sides: Sides?,
                     val euler: Euler, val colouring: Colouring?, val planarity: Planarity?, val order: Order?,
                     val adjacency: Expr.Mat, val picture: Picture)
}
