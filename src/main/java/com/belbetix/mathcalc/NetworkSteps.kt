/*
 * Turns the outcome of a network calculation into narrated steps, each pairing a tidied LaTeX
 * display with a StepKey and its arguments. NetworkSteps.of creates a Builder whose build method
 * dispatches on the outcome kind to one narrator, which appends to the shared out list. The list
 * is returned only when it holds at least two steps. CalcException and ArithmeticException raised
 * while narrating give null instead of propagating. Walk counts are narrated only in WALKS mode,
 * by re-reading the call from its LaTeX.
 */
package com.belbetix.mathcalc

import java.math.BigInteger

/**
 * Narrated working for a [Calculation] on a network: shortest paths, spanning trees,
 * topological orders, maximum flows and walk counts.
 */
object NetworkSteps {
    fun of(c: Calculation, latex: String): List<Step>? = try {
        Builder(c, latex).build()?.takeIf { it.size >= 2 }
    } catch (_: CalcException) {
        null
    } catch (_: ArithmeticException) {
        null
    }

    private class Builder(val c: Calculation, val latex: String) {
        val out = ArrayList<Step>()

        fun step(shown: String, key: StepKey, vararg args: String) {
            out.add(Step(Steps.tidy(shown), StepText(key, args.toList())))
        }

        fun n(name: String): String = Format.name(name, true)
        /**
         * A null expression prints as \infty, so a null entry in a distance row shows as infinite.
         */
        fun x(e: Expr?): String = e?.let { Format.expr(it, c, true) } ?: "\\infty"

        fun edge(l: Networks.Link, directed: Boolean): String {
            // Directed edges print as an arrow pair and undirected ones as a set; the weight
            // suffix appears only when the link has a weight.
            val end = if (directed) "(${n(l.from)} \\to ${n(l.to)})" else "\\{${n(l.from)}, ${n(l.to)}\\}"
            return end + (l.weight?.let { ":\\ w = ${x(it)}" } ?: "")
        }

        fun walk(vertices: List<String>): String = vertices.joinToString(" \\to ") { n(it) }

        fun distances(names: List<String>, row: List<Expr?>): String =
            names.indices.joinToString(",\\ ") { "d(${n(names[it])}) = ${x(row[it])}" }

        fun build(): List<Step>? {
            when (val o = c.outcome) {
                is Outcome.ShortestPaths -> paths(o.paths)
                is Outcome.SpanningTree -> tree(o.tree)
                is Outcome.TopologicalOrder -> order(o.order)
                is Outcome.MaxFlow -> flow(o.flow)
                is Outcome.Value, is Outcome.Expression -> {
                    // Value and Expression outcomes are narrated only in WALKS mode; in any other
                    // mode build returns null.
                    if (c.mode != Mode.WALKS) return null
                    walks(o)
                }
                else -> return null
            }
            return out
        }

        fun paths(p: Networks.Paths) {
            val names = p.vertices
            step("d(${n(p.source)}) = 0", StepKey.GRAPH_SOURCE, n(p.source))
            if (p.method == Networks.PathMethod.DIJKSTRA) {
                // visited[k] is the vertex settled at step k, and table[k] and table[k + 1] are
                // the rows before and after it, so visiting [a, b] reads three rows.
                for ((k, u) in p.visited.withIndex()) {
                    val before = p.table[k]
                    val after = p.table[k + 1]
                    val at = names.indexOf(u)
                    step("d(${n(u)}) = ${x(after[at])}", StepKey.GRAPH_VISIT, n(u), x(after[at]))
                    // du splits each lowered distance into du plus the remainder dv - du; for
                    // example du = 2 and dv = 5 print d(v) = 2 + 3 = 5.
                    val du = rational(after[at]!!)!!
                    // Vertices whose distance was lowered by visiting u
                    val lowered = names.indices.filter { it != at && after[it] != before[it] }
                    if (lowered.isNotEmpty()) {
                        step(lowered.joinToString(",\\ ") { v ->
                            val dv = rational(after[v]!!)!!
                            "d(${n(names[v])}) = ${x(num(du))} + ${x(num(dv - du))} = ${x(after[v])}"
                        }, StepKey.GRAPH_LOWER, n(u))
                    }
                }
            } else {
                // Each row r is compared with row r - 1; an unchanged row is reported with the
                // stable key, any other with a plain round key.
                for (r in 1 until p.table.size) {
                    if (p.table[r] == p.table[r - 1])
                        step(distances(names, p.table[r]), StepKey.GRAPH_ROUND_STABLE, r.toString())
                    else
                        step(distances(names, p.table[r]), StepKey.GRAPH_ROUND, r.toString())
                }
            }
            // The cycle is closed by repeating its first vertex, and narration stops before the
            // distance check and the result.
            p.negativeCycle?.let { cycle ->
                step(walk(cycle + cycle.first()), StepKey.GRAPH_NEGATIVE_CYCLE, x(p.cycleWeight))
                return
            }
            step("d(v) \\le d(u) + w(u, v)", StepKey.GRAPH_DISTANCES_CHECK)
            val target = p.target
            if (target != null) {
                p.path?.let { step(walk(it), StepKey.GRAPH_PATH, n(target), n(p.source)) }
                step("d(${n(p.source)}, ${n(target)}) = ${x(p.length)}", StepKey.RESULT)
            } else {
                step(distances(names, p.distances), StepKey.RESULT)
            }
        }

        fun tree(t: Networks.Tree) {
            if (t.method == Networks.TreeMethod.KRUSKAL) {
                // Edges without a weight sort as weight one.
                val sorted = t.picture.edges.sortedBy { rational(it.weight ?: Expr.ONE)!! }
                step(sorted.joinToString(",\\ ") { edge(it, false) }, StepKey.GRAPH_SORT_EDGES)
                for (s in t.steps) {
                    val key = if (s.taken) StepKey.GRAPH_TAKE_EDGE else StepKey.GRAPH_SKIP_EDGE
                    step(edge(s.edge, false), key, edge(s.edge, false))
                }
            } else {
                val start = t.start!!
                step("T = \\{${n(start)}\\}", StepKey.GRAPH_PRIM_START, n(start))
                for (s in t.steps)
                    step(edge(s.edge, false), StepKey.GRAPH_PRIM_EDGE, edge(s.edge, false))
            }
            // For 5 vertices this shows |T| = 4.
            step("|T| = |V| - 1 = ${t.vertices.size - 1}", StepKey.GRAPH_TREE_CHECK)
            step("w(T) = ${x(t.weight)}", StepKey.RESULT)
        }

        fun order(o: Networks.Order) {
            for (k in o.taken.indices)
                // Each step shows the prefix taken so far, so taken = [a, b, c] gives "a", then
                // "a, b", then "a, b, c".
                step(o.taken.subList(0, k + 1).joinToString(",\\ ") { n(it) },
                    StepKey.GRAPH_TOPO_TAKE, n(o.taken[k]))
            // When a cycle is found, no order step follows.
            o.cycle?.let { step(walk(it + it.first()), StepKey.GRAPH_TOPO_CYCLE); return }
            step(o.order!!.joinToString(",\\ ") { n(it) }, StepKey.GRAPH_TOPO_CHECK)
        }

        fun flow(f: Networks.Flow) {
            var total = Rational.ZERO
            // The running total makes each step show |f| after its augmentation; amounts 3 then 2
            // show 3, then 5.
            for (a in f.augmentations) {
                total += rational(a.amount)!!
                step("${walk(a.path)}:\\ +${x(a.amount)},\\ |f| = ${x(num(total))}",
                    StepKey.GRAPH_AUGMENT, x(a.amount))
            }
            // The cut lists the vertices on the S side, and its capacity is shown as f.value.
            step("S = \\{${f.cut.joinToString(", ") { n(it) }}\\},\\ c(S, \\bar{S}) = ${x(f.value)}",
                StepKey.GRAPH_MIN_CUT, x(f.value))
            step("|f| = ${x(f.value)}", StepKey.RESULT)
        }

        fun walks(o: Outcome) {
            fun matrix(m: List<List<BigInteger>>): String =
                "\\begin{pmatrix}" + m.joinToString("\\\\") { it.joinToString("&") } + "\\end{pmatrix}"

            // The matrix and k are not in the outcome, so they are parsed again from the LaTeX.
            // Any parse failure returns with out empty, so of yields null.
            val (name, args) = Networks.callOf(latex) ?: return
            val call = Networks.readCall(name, args ?: return) ?: return
            // A matrix given directly is used as is; otherwise the adjacency matrix is built from
            // the network.
            val a = call.matrix ?: NetworkWalks.adjacency(call.net!!)
            // rest[0] holds k; for a Value outcome, rest[1] and rest[2] name the two end vertices.
            val k = call.rest[0].toInt()
            step("A = ${matrix(a)}", StepKey.GRAPH_ADJACENCY)
            step("A^{$k} = ${matrix(NetworkWalks.power(a, k))}",
                StepKey.GRAPH_MATRIX_POWER, k.toString())
            // An Expression outcome ends at the matrix power; a Value outcome adds the chosen
            // entry as the result.
            if (o is Outcome.Value) {
                val (u, v) = call.rest[1] to call.rest[2]
                step("\\left(A^{$k}\\right)_{${n(u)}, ${n(v)}} = ${c.latex(o.value)}", StepKey.RESULT)
            }
        }
    }
}
