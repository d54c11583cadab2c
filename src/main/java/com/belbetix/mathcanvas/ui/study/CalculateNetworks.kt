/*
 * Renders graph-calculation outcomes as on-screen answers built from LaTeX strings and localized
 * notes, and also as plain-text and Markdown summaries. Each composable answer first draws
 * NetworkPicture from the outcome's picture, then emits a fixed sequence of Formula, MathNote and
 * Note items, skipping any whose data is null or empty. The helpers vertex, walk, set and edge
 * build every vertex label through Calculation.latexName, so all labels share one formatting.
 * networkText and networkMarkdown cover the same outcome types and return null for any other
 * outcome.
 */
package com.belbetix.mathcanvas.ui.study

import android.content.res.Resources
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcalc.Calculation
import com.belbetix.mathcalc.Networks
import com.belbetix.mathcalc.Outcome
import com.belbetix.mathcanvas.R
import kotlin.math.hypot

/** Vertex fills, picked by group. */
private val GROUPS = listOf(
    Color(0xFF4F7FD9), Color(0xFFE5732A), Color(0xFF2E9E5B),
    Color(0xFFB04FC4), Color(0xFFD4A11E), Color(0xFF3AA6B9),
)

/**
 * Every LaTeX vertex label in this file goes through here, so the screen and Markdown output agree
 * on how names look.
 */
private fun vertex(name: String, c: com.belbetix.mathcalc.Calculation) = c.latexName(name)

/**
 * The separator is the arrow padded by a space on each side, so ["a","b","c"] gives "a \to b \to
 * c" with each name passed through vertex; an empty list gives "".
 */
private fun walk(names: List<String>, c: com.belbetix.mathcalc.Calculation, arrow: String = "\\to") =
    names.joinToString(" $arrow ") { vertex(it, c) }

/**
 * The braces are escaped for LaTeX, so ["a","b"] becomes "\{a,\ b\}" and an empty list becomes
 * "\{\}".
 */
private fun set(names: List<String>, c: com.belbetix.mathcalc.Calculation): String =
    "\\{" + names.joinToString(",\\ ") { vertex(it, c) } + "\\}"

/** An edge, directed or not - renders `(u,v)` or `(u,v)[w]`. */
private fun edge(l: Networks.Link, c: com.belbetix.mathcalc.Calculation, directed: Boolean): String {
    // A directed edge gets an arrow; an undirected one gets a comma followed by a LaTeX space.
    val arrow = if (directed) " \\to " else ",\\ "
    // An unweighted edge gets no bracket at all, not an empty one.
    val weight = l.weight?.let { "\\,[" + c.latex(it) + "]" } ?: ""
    // For example, a directed edge from u to v with weight 3 renders "\left(u \to v\right)\,[3]".
    return "\\left(" + vertex(l.from, c) + arrow + vertex(l.to, c) + "\\right)" + weight
}

/**
 * Emits the graph facts in a fixed order: picture, size, degrees, sequence, connectivity, strong
 * components, tree/forest, bipartiteness, Euler, colouring, planarity, ordering, adjacency.
 */
@Composable
fun GraphFactsAnswer(o: Outcome.GraphFacts, c: com.belbetix.mathcalc.Calculation) {
    val f = o.facts
    NetworkPicture(f.picture, c)
    Formula(
        "|V| = ${f.vertices.size},\\quad |E| = ${f.edges}",
        text = "|V| = ${f.vertices.size}, |E| = ${f.edges}",
        tag = "calculateGraphSize",
    )
    // The degrees, or for a digraph the in/out pair.
    val inD = f.inDegrees
    val outD = f.outDegrees
    // The in/out form needs both lists as well as the directed flag; otherwise it falls back to
    // plain degrees. Entries are read by vertex index, so "a: 1/2" means vertex a has in-degree 1
    // and out-degree 2.
    if (f.directed && inD != null && outD != null) {
        MathNote(stringResource(
            R.string.calc_graph_in_out,
            "\$" + f.vertices.indices.joinToString(",\\ ") {
                "${vertex(f.vertices[it], c)}: ${inD[it]}/${outD[it]}"
            } + "\$",
        ))
    } else {
        MathNote(stringResource(
            R.string.calc_graph_degrees,
            "\$" + f.vertices.indices.joinToString(",\\ ") {
                "\\deg ${vertex(f.vertices[it], c)} = ${f.degrees[it]}"
            } + "\$",
        ))
    }
    // Sequence entries are joined as they are, without going through Calculation.latex.
    MathNote(stringResource(
        R.string.calc_graph_sequence,
        "\$(" + f.sequence.joinToString(",\\ ") + ")\$",
    ))
    // Zero components, as in an empty graph, is also reported as connected.
    if (f.components.size <= 1) {
        Note(stringResource(R.string.calc_graph_connected))
    } else {
        MathNote(stringResource(
            R.string.calc_graph_components,
            "\$" + f.components.joinToString(",\\ ") { set(it, c) } + "\$",
        ))
    }
    f.strong?.let {
        MathNote(stringResource(
            R.string.calc_graph_strong,
            "\$" + it.joinToString(",\\ ") { comp -> set(comp, c) } + "\$",
        ))
    }
    when {
        // The tree check comes first, so a tree is not also called a forest; when tree is not true
        // and forest is null, nothing is shown.
        f.tree == true -> Note(stringResource(R.string.calc_graph_tree))
        f.forest == true -> Note(stringResource(R.string.calc_graph_forest))
        f.forest == false -> Note(stringResource(R.string.calc_graph_cyclic))
    }
    f.sides?.let { b ->
        if (b.bipartite) {
            MathNote(stringResource(
                R.string.calc_graph_bipartite,
                "\$" + set(b.left, c) + ",\\ " + set(b.right, c) + "\$",
            ))
        } else {
            // The odd cycle is closed by repeating its first vertex, so [a,b,c] reads "a - b - c -
            // a".
            MathNote(stringResource(
                R.string.calc_graph_not_bipartite,
                "\$" + walk(b.oddCycle + b.oddCycle.take(1), c, "-") + "\$",
            ))
        }
    }
    val e = f.euler
    // Circuit and path trails use an arrow for digraphs and a dash otherwise.
    when (e.kind) {
        Networks.EulerKind.CIRCUIT -> MathNote(stringResource(
            R.string.calc_graph_euler_circuit,
            "\$" + walk(e.trail, c, if (f.directed) "\\to" else "-") + "\$",
        ))
        Networks.EulerKind.PATH -> MathNote(stringResource(
            R.string.calc_graph_euler_path,
            "\$" + walk(e.trail, c, if (f.directed) "\\to" else "-") + "\$",
        ))
        // With no Euler trail, a disconnected graph gets a plain note; a connected one lists its
        // odd vertices.
        Networks.EulerKind.NONE -> if (!e.connected) {
            Note(stringResource(R.string.calc_graph_euler_disconnected))
        } else {
            MathNote(stringResource(
                R.string.calc_graph_euler_odd,
                "\$" + e.odd.joinToString(",\\ ") { vertex(it, c) } + "\$",
            ))
        }
    }
    f.colouring?.let { col ->
        MathNote(stringResource(R.string.calc_graph_chromatic, "\$\\chi = ${col.number}\$"))
        // A clique is only shown inside a colouring result.
        col.clique?.let {
            MathNote(stringResource(R.string.calc_graph_clique, "\$" + set(it, c) + "\$"))
        }
    }
    f.planarity?.let { p ->
        if (p.planar) {
            val faces = p.faces
            // With known faces the Euler formula is shown worked out. For example, V=4, E=6, F=4
            // gives 4 - 6 + 4 = 2. Without faces, the note gets an empty math string.
            val euler = if (faces != null) {
                "F = $faces,\\ V - E + F = ${f.vertices.size - f.edges + faces}"
            } else ""
            MathNote(stringResource(R.string.calc_graph_planar, "\$$euler\$"))
        } else {
            p.obstruction?.let {
                // Any obstruction other than K5 is written as K_{3,3}.
                val k = if (it == Networks.Kuratowski.K5) "K_{5}" else "K_{3,3}"
                MathNote(stringResource(R.string.calc_graph_not_planar, "\$$k\$"))
            }
        }
    }
    f.order?.let { ord ->
        ord.order?.let {
            MathNote(stringResource(
                R.string.calc_graph_topological,
                "\$" + walk(it, c, ",\\ ").replace(" ,\\  ", ",\\ ") + "\$",
            ))
        }
        // The cycle is closed by repeating its first vertex, as with the odd cycle above.
        ord.cycle?.let {
            MathNote(stringResource(
                R.string.calc_graph_cycle,
                "\$" + walk(it + it.take(1), c) + "\$",
            ))
        }
    }
    Note(stringResource(R.string.calc_graph_adjacency))
    // The adjacency matrix is given both as LaTeX and as text.
    Formula(
        "A = ${c.latex(f.adjacency)}",
        text = "A = ${c.text(f.adjacency)}",
        tag = "calculateAdjacency",
    )
}

/** The visited vertex labelling that goes with each Dijkstra row (index 0 is the
 *  blank starting row). */
fun pathTableVisits(p: Networks.Paths): List<String?> =
    List(p.table.size) { k -> if (k == 0) null else p.visited.getOrNull(k - 1) }

@Composable
fun ShortestPathsAnswer(o: Outcome.ShortestPaths, c: com.belbetix.mathcalc.Calculation) {
    val p = o.paths
    NetworkPicture(p.picture, c)
    val src = vertex(p.source, c)
    // A negative cycle is reported in place of a path.
    p.negativeCycle?.let { cycle ->
        MathNote(stringResource(
            R.string.calc_paths_negative,
            "\$" + walk(cycle + cycle.take(1), c) + ",\\ w = ${p.cycleWeight?.let { c.latex(it) } ?: ""}\$",
        ))
    } ?: p.target?.let { target ->
        val t = vertex(target, c)
        // A path is shown only when both the path and its length exist; otherwise the target is
        // reported unreachable from the source.
        val path = p.path
        val len = p.length
        if (path != null && len != null) {
            Formula("d($src, $t) = ${c.latex(len)}", "d = ${c.text(len)}")
            MathNote(stringResource(R.string.calc_paths_path, "\$" + walk(path, c) + "\$"))
        } else {
            // The format arguments are the target first, then the source.
            MathNote(stringResource(R.string.calc_paths_unreachable, "\$$t\$", "\$$src\$"))
        }
    }
    // The distance and predecessor per vertex.
    if (p.negativeCycle == null && p.distances.isNotEmpty()) {
        // This table is skipped when a negative cycle was found. Distances and predecessors are
        // read by vertex index; a null distance shows as \infty and a null predecessor as "-".
        Formula(
            buildString {
                append("\\begin{array}{ccc} ")
                append("\\text{${texText(stringResource(R.string.calc_paths_vertex))}}")
                append(" & \\text{${texText(stringResource(R.string.calc_paths_distance))}}")
                append(" & \\text{${texText(stringResource(R.string.calc_paths_previous))}} \\\\ \\hline ")
                append(p.vertices.indices.joinToString(" \\\\ ") { i ->
                    val v = vertex(p.vertices[i], c)
                    val d = p.distances[i]?.let { c.latex(it) } ?: "\\infty"
                    val prev = p.previous[i]?.let { vertex(it, c) } ?: "-"
                    "$v & $d & $prev"
                })
                append(" \\end{array}")
            },
            "distances",
            "calculateDistances",
        )
    }
    // The working: the rounds by number, or for Dijkstra the table with the vertex
    // each round visited down the left.
    if (p.table.isNotEmpty()) {
        // Dijkstra rows are labelled by the vertex visited in that round; other methods label rows
        // by round number, starting at 0.
        val dijkstra = p.method == Networks.PathMethod.DIJKSTRA
        Note(stringResource(
            if (dijkstra) R.string.calc_paths_dijkstra_table else R.string.calc_paths_bellman_table,
        ))
        // Row 0 has no visit and shows "-". For example, visited [a,c] labels the rows "-", a, c.
        val visits = pathTableVisits(p)
        Formula(
            buildString {
                // One centred column per vertex after a ruled label column; with three vertices
                // the spec is {c|ccc}. The leading "& " leaves the corner cell empty.
                append("\\begin{array}{c|${"c".repeat(p.vertices.size)}} & ")
                append(p.vertices.joinToString(" & ") { vertex(it, c) })
                append(" \\\\ \\hline ")
                // Unset cells in a round show as \infty.
                append(p.table.withIndex().joinToString(" \\\\ ") { (k, row) ->
                    val label = if (dijkstra) visits[k]?.let { vertex(it, c) } ?: "-" else k.toString()
                    "$label & " + row.joinToString(" & ") { it?.let { d -> c.latex(d) } ?: "\\infty" }
                })
                append(" \\end{array}")
            },
            "table",
            "calculatePathTable",
        )
    }
}

@Composable
fun SpanningTreeAnswer(o: Outcome.SpanningTree, c: com.belbetix.mathcalc.Calculation) {
    val t = o.tree
    NetworkPicture(t.picture, c)
    Formula("w(T) = ${c.latex(t.weight)}", text = "w(T) = ${c.text(t.weight)}")
    Note(stringResource(R.string.calc_tree_edges))
    Formula(t.edges.joinToString(",\\ ") { edge(it, c, false) }, "tree", "calculateTreeEdges")
    // The step table is shown only for Kruskal. Each considered edge is marked taken or skipped,
    // in step order.
    if (t.method == Networks.TreeMethod.KRUSKAL && t.steps.isNotEmpty()) {
        val taken = stringResource(R.string.calc_tree_taken)
        val dropped = stringResource(R.string.calc_tree_skipped)
        Formula(
            buildString {
                append("\\begin{array}{ll} ")
                append(t.steps.joinToString(" \\\\ ") { s ->
                    val verdict = if (s.taken) taken else dropped
                    edge(s.edge, c, false) + " & \\text{${texText(verdict)}}"
                })
                append(" \\end{array}")
            },
            "kruskal",
            "calculateKruskal",
        )
    }
}

/**
 * The order and the cycle are independent checks, so both are shown if both are present.
 */
@Composable
fun TopologicalOrderAnswer(o: Outcome.TopologicalOrder, c: com.belbetix.mathcalc.Calculation) {
    val k = o.order
    NetworkPicture(k.picture, c)
    k.order?.let { ord ->
        Formula(ord.joinToString(",\\ ") { vertex(it, c) }, ord.joinToString(", "))
    }
    k.cycle?.let {
        MathNote(stringResource(
            R.string.calc_graph_cycle,
            "\$" + walk(it + it.take(1), c) + "\$",
        ))
    }
}

/**
 * Shows the flow value, each edge's flow over capacity, the augmenting paths, and finally the cut.
 */
@Composable
fun MaxFlowAnswer(o: Outcome.MaxFlow, c: com.belbetix.mathcalc.Calculation) {
    val f = o.flow
    NetworkPicture(f.picture, c)
    Formula("|f| = ${c.latex(f.value)}", text = "|f| = ${c.text(f.value)}")
    Note(stringResource(R.string.calc_flow_edges))
    Formula(
        buildString {
            append("\\begin{array}{lc} ")
            // Each row renders `(u,v) & flow/capacity`.
            append(f.edges.joinToString(" \\\\ ") { l ->
                "\\left(" + vertex(l.from, c) + " \\to " + vertex(l.to, c) + "\\right) & " +
                    "${l.flow?.let { c.latex(it) } ?: "0"}/${l.weight?.let { c.latex(it) } ?: ""}"
            })
            append(" \\end{array}")
        },
        "flows",
        "calculateFlows",
    )
    // Each augmenting path is listed with the amount it added, in list order.
    if (f.augmentations.isNotEmpty()) {
        Note(stringResource(R.string.calc_flow_paths))
        Formula(
            buildString {
                append("\\begin{array}{ll} ")
                append(f.augmentations.joinToString(" \\\\ ") { a ->
                    walk(a.path, c) + " & +" + c.latex(a.amount)
                })
                append(" \\end{array}")
            },
            "augmenting",
            "calculateAugmenting",
        )
    }
    // Cut edges are always written as directed.
    MathNote(stringResource(
        R.string.calc_flow_cut,
        "\$S = " + set(f.cut, c) + "\$",
        "\$" + f.cutEdges.joinToString(",\\ ") { edge(it, c, true) } + "\$",
    ))
}

/**
 * Draws the graph from its laid-out vertex positions, scaled into a centred card.
 */
@Composable
fun NetworkPicture(p: Networks.Picture, c: com.belbetix.mathcalc.Calculation) {
    // Colours are read from the theme outside the Canvas lambda, which is not a composable scope.
    val line = MaterialTheme.colorScheme.onSurfaceVariant
    val accent = MaterialTheme.colorScheme.primary
    val card = MaterialTheme.colorScheme.surface
    val plain = MaterialTheme.colorScheme.surfaceVariant
    val ink = MaterialTheme.colorScheme.onSurface
    val labelPaper = MaterialTheme.colorScheme.surface
    val measurer = rememberTextMeasurer()
    val a11y = stringResource(R.string.calc_network_picture)
    // A wider card when more than four vertices sit in two or three rows.
    val layers = p.vertices.map { it.y }.distinct().size
    // For example, six vertices spread over y levels 0, 0.5 and 1 make three layers, which gives
    // the wider 1.8 ratio.
    val natural = if (layers in 2..3 && p.vertices.size > 4) 1.8f else 1.35f
    Canvas(
        Modifier.centredPicture(480.dp)
            .aspectRatio(natural)
            .testTag("calculateNetwork")
            .semantics { contentDescription = a11y },
    ) {
        // r is the vertex radius in pixels. The inset keeps a whole circle inside the canvas: x=0
        // maps to inset and x=1 maps to width - inset, and the same holds for y.
        val r = 14.dp.toPx()
        val inset = r + 6.dp.toPx()
        // If two vertices share a name, associateBy keeps the last one.
        val spots = p.vertices.associateBy { it.name }
        fun at(s: Networks.Spot) = Offset(
            (inset + s.x * (size.width - 2 * inset)).toFloat(),
            (inset + s.y * (size.height - 2 * inset)).toFloat(),
        )
        // Labels are collected here and drawn after every line, so a later line never crosses an
        // earlier patch.
        val labels = mutableListOf<Pair<String, Offset>>()
        for (e in p.edges) {
            // Edges naming an unplaced vertex are skipped.
            val src = spots[e.from] ?: continue
            val dst = spots[e.to] ?: continue
            val a = at(src)
            val b = at(dst)
            val tint = if (e.marked) accent else line.copy(alpha = 0.75f)
            val weight = if (e.marked) 3.dp.toPx() else 1.5.dp.toPx()
            // A self-loop's start and end coincide, so it would otherwise hit the zero-length
            // check below.
            if (e.from == e.to) {
                // A self-loop is a circle above the vertex, not a zero-length line.
                drawCircle(tint, radius = r * 0.8f, center = Offset(a.x, a.y - r * 1.3f), style = Stroke(weight))
                continue
            }
            val dx = b.x - a.x
            val dy = b.y - a.y
            val len = hypot(dx, dy)
            // Two vertices at the same spot have no direction, so dividing by len would fail; such
            // edges are skipped.
            if (len <= 0f) continue
            val ux = dx / len
            val uy = dy / len
            // Both ends are pulled in by r along the unit vector, so the line stops at the circle
            // edges.
            val from = Offset(a.x + ux * r, a.y + uy * r)
            val to = Offset(b.x - ux * r, b.y - uy * r)
            drawLine(tint, from, to, strokeWidth = weight, cap = StrokeCap.Round)
            if (p.directed) {
                // The head, at the near end so it points at the receiving vertex.
                val head = 8.dp.toPx()
                // The head steps back one head length along the line, then spreads half a head to
                // each side along the perpendicular (-uy, ux). For a left-to-right edge with an
                // 8px head, the wing tips are (to.x-8, to.y±4).
                val hx = to.x - ux * head
                val hy = to.y - uy * head
                drawLine(tint, to, Offset(hx - uy * head * 0.5f, hy + ux * head * 0.5f), strokeWidth = weight, cap = StrokeCap.Round)
                drawLine(tint, to, Offset(hx + uy * head * 0.5f, hy - ux * head * 0.5f), strokeWidth = weight, cap = StrokeCap.Round)
            }
            // A flow edge is labelled flow/capacity, otherwise its weight, then its order as "#n".
            // For example, flow 2, weight 5 and order 1 give "2/5 #1".
            val label = listOfNotNull(
                e.flow?.let { "${c.text(it)}/${e.weight?.let(c::text) ?: ""}" }
                    ?: e.weight?.let(c::text),
                e.order?.let { "#$it" },
            ).joinToString(" ")
            if (label.isNotEmpty()) {
                // Nudged to one side so it sits off the line, not through it.
                val mid = Offset((from.x + to.x) / 2, (from.y + to.y) / 2)
                // The 9dp nudge runs along the perpendicular, so it stays beside the line whatever
                // its angle.
                labels.add(label to Offset(mid.x - uy * 9.dp.toPx(), mid.y + ux * 9.dp.toPx()))
            }
        }
        // Edge labels on a paper patch, drawn after the lines.
        for ((label, mid) in labels) {
            val laid = measurer.measure(
                label,
                androidx.compose.ui.text.TextStyle(color = ink, fontSize = 10.sp),
            )
            // The text is centred on the stored point.
            val at2 = Offset(mid.x - laid.size.width / 2f, mid.y - laid.size.height / 2f)
            // The patch pads the text by 2dp horizontally and 1dp vertically.
            drawRoundRect(
                color = labelPaper.copy(alpha = 0.85f),
                topLeft = Offset(at2.x - 2.dp.toPx(), at2.y - 1.dp.toPx()),
                size = Size(laid.size.width + 4.dp.toPx(), laid.size.height + 2.dp.toPx()),
                cornerRadius = CornerRadius(3.dp.toPx()),
            )
            drawText(laid, topLeft = at2)
        }
        // Vertices last so they cover the line ends.
        val style = androidx.compose.ui.text.TextStyle(
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
        val plainStyle = style.copy(color = ink)
        for (s in p.vertices) {
            val o = at(s)
            // The group index wraps around the palette, so group 7 uses GROUPS[1]. A vertex with
            // no group gets the plain fill.
            val tint = s.group?.let { GROUPS[it % GROUPS.size] }
            // A card-coloured disc 2dp wider than the vertex separates it from the lines
            // underneath.
            drawCircle(card, radius = r + 2.dp.toPx(), center = o)
            drawCircle(tint ?: plain, radius = r, center = o)
            if (s.marked) drawCircle(accent, radius = r + 1.dp.toPx(), center = o, style = Stroke(3.dp.toPx()))
            // White text is used on group colours; ink is used on the plain fill.
            val laid = measurer.measure(s.name, if (tint != null) style else plainStyle)
            drawText(laid, topLeft = Offset(o.x - laid.size.width / 2f, o.y - laid.size.height / 2f))
        }
    }
}

/**
 * For shortest paths, this gives null when there is no length, and adds the route joined by right
 * arrows when a path exists.
 */
fun networkText(o: Outcome, c: Calculation): String? = when (o) {
    is Outcome.ShortestPaths -> {
        val p = o.paths
        p.length?.let { len ->
            "d = " + c.text(len) + (p.path?.let { " (" + it.joinToString(" \u2192 ") + ")" } ?: "")
        }
    }
    is Outcome.SpanningTree -> "w(T) = " + c.text(o.tree.weight)
    is Outcome.TopologicalOrder -> o.order.order?.joinToString(", ")
    is Outcome.MaxFlow -> "|f| = " + c.text(o.flow.value)
    else -> null
}

/**
 * Uses display-math double dollars inside the Markdown. Notes come from the Resources passed in,
 * since this is not composable.
 */
fun networkMarkdown(res: Resources, o: Outcome, c: Calculation): String? = when (o) {
    is Outcome.GraphFacts ->
        "\$\$|V| = ${o.facts.vertices.size},\\quad |E| = ${o.facts.edges},\\quad A = " +
            c.latex(o.facts.adjacency) + "\$\$"
    is Outcome.ShortestPaths -> {
        val p = o.paths
        val cycle = p.negativeCycle
        val len = p.length
        val path = p.path
        if (cycle != null) {
            // Here the cycle is listed as given, without repeating its first vertex, and without
            // its weight.
            res.getString(R.string.calc_paths_negative, "\$" + walk(cycle, c) + "\$")
        } else if (p.target != null && len != null && path != null) {
            "\$\$d = " + c.latex(len) + "\$\$\n\n" +
                res.getString(R.string.calc_paths_path, "\$" + walk(path, c) + "\$")
        } else {
            "\$\$" + p.vertices.indices.joinToString(",\\ ") { i ->
                "d(" + vertex(p.vertices[i], c) + ") = " +
                    (p.distances.getOrNull(i)?.let { c.latex(it) } ?: "\\infty")
            } + "\$\$"
        }
    }
    is Outcome.SpanningTree ->
        "\$\$w(T) = " + c.latex(o.tree.weight) + "\$\$\n\n\$\$" +
            o.tree.edges.joinToString(",\\ ") { edge(it, c, false) } + "\$\$"
    is Outcome.TopologicalOrder ->
        o.order.order?.let { ord -> "\$\$" + ord.joinToString(",\\ ") { vertex(it, c) } + "\$\$" }
            ?: o.order.cycle?.let {
                // The cycle is used only when there is no order.
                res.getString(R.string.calc_graph_cycle, "\$" + walk(it, c) + "\$")
            }
    is Outcome.MaxFlow -> "\$\$|f| = " + c.latex(o.flow.value) + "\$\$"
    else -> null
}
