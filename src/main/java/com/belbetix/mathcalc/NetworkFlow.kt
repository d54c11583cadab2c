package com.belbetix.mathcalc

import com.belbetix.mathcalc.Failure.ARGUMENTS
import com.belbetix.mathcalc.Failure.NEGATIVE_WEIGHT
import com.belbetix.mathcalc.Failure.UNSOLVED
import com.belbetix.mathcalc.Networks.Augmentation
import com.belbetix.mathcalc.Networks.Flow
import com.belbetix.mathcalc.Networks.Net

/**
 * Maximum flow. Edmonds-Karp - the same thing as Ford-Fulkerson,
 * except that the path it pushes along is always the shortest one, which
 * is what makes the number of rounds come out finite and small. Every
 * round works off a graph of what is *left* in each arc: the back-arc
 * comes into it for free, so pushing along an arc also puts that push
 * in reach to be taken back. The bottleneck of a round is the smallest
 * amount left along its path; it gets added to the flow on the way out
 * and taken off it on the way back.
 *
 * The cert here is the cut. When the search can no longer reach t, the
 * set it did reach is the source side, the filled arcs all point out of it,
 * and their weights add to exactly the flow. That is checked from the
 * flow and the capacities alone, not from the search's own words.
 */
object NetworkFlow {

  fun flow(net: Net, s: Int, t: Int): Flow {
    // Flow needs a directed network and two distinct endpoints.
    if (!net.directed || s == t) throw CalcException(ARGUMENTS)
    // Capacities must not be negative.
    if (net.arcs.any { it.w.signum < 0 }) throw CalcException(NEGATIVE_WEIGHT)

    val m = net.arcs.size
    val f = Array(m) { Rational.ZERO }
    val cap = net.arcs.map { it.w }
    val fwd = List(net.n) { ArrayList<Int>() }     // arcs out of a vertex
    val back = List(net.n) { ArrayList<Int>() }    // arcs into it
    for (a in net.arcs) { fwd[a.u].add(a.id); back[a.v].add(a.id) }
    val rounds = ArrayList<Augmentation>()

    while (true) {
      val (by, way) = search(net, s, fwd, f, cap, back)
      // Any vertex left unreached keeps by = -1, and so does s itself.
      if (by[t] < 0) break
      // Walk back from t, finding the bottleneck as we go.
      val path = ArrayList<Int>()
      var v = t
      // Stays null only until the first arc is read. The loop runs at least once because s differs
      // from t and t was reached.
      var achieved: Rational? = null
      while (v != s) {
        path += v
        val id = by[v]
        // A forward arc can still take cap minus flow. A back-arc can return only the flow already
        // on it. For example, rooms 3, 1 and 2 along a path give a bottleneck of 1.
        val room = if (way[v] == +1) cap[id] - f[id] else f[id]
        if (achieved == null || room < achieved) achieved = room
        v = if (way[v] == +1) net.arcs[id].u else net.arcs[id].v
        // Each step lands on the vertex that first reached v, so a chain longer than n vertices
        // means `by` loops and the search cannot be trusted.
        if (path.size > net.n) throw CalcException(UNSOLVED)
      }
      path += s
      // Forward arcs take flow, back-arcs give it back.
      var v2 = t
      while (v2 != s) {
        val id = by[v2]
        if (way[v2] == +1) { f[id] = f[id] + achieved!!; v2 = net.arcs[id].u }
        else               { f[id] = f[id] - achieved!!; v2 = net.arcs[id].v }
      }
      rounds += Augmentation(path.reversed().map { net.names[it] }, num(achieved!!))
    }

    val (byFinal, _) = search(net, s, fwd, f, cap, back)
    // s is added by hand because the search never sets `by[s]`.
    val side = BooleanArray(net.n) { it == s || byFinal[it] >= 0 }
    // The value is the flow leaving s minus the flow coming back into s.
    val value = net.arcs.fold(Rational.ZERO) { acc, a ->
      acc + (if (a.u == s) f[a.id] else Rational.ZERO) - (if (a.v == s) f[a.id] else Rational.ZERO)
    }
    val cutCap = net.arcs.filter { side[it.u] && !side[it.v] }.fold(Rational.ZERO) { acc, a -> acc + a.w }
    check(net, s, t, f, side, value, cutCap)   // throws UNSOLVED if the certificate fails

    val finalLinks = net.arcs.map { net.link(it, marked = side[it.u] && !side[it.v], flow = num(f[it.id])) }
    return Flow(net.names[s], net.names[t], net.names, num(value),
                finalLinks,
                rounds,
                net.names.filterIndexed { i, _ -> side[i] },
                finalLinks.filter { it.marked },
                Networks.picture(net, Networks.levels(net, s), side.map { if (it) 0 else 1 }, setOf(s, t), finalLinks))
  }

  // Verifies capacities, conservation, the flow value at both ends and
  // that the cut's capacity equals the flow value.
  private fun check(net: Net, s: Int, t: Int, f: Array<Rational>, side: BooleanArray, value: Rational, cutCap: Rational) {
    val balance = Array(net.n) { Rational.ZERO }
    for (a in net.arcs) {
      if (f[a.id].signum < 0 || f[a.id] > a.w) throw CalcException(UNSOLVED)
      balance[a.u] -= f[a.id]; balance[a.v] += f[a.id]
    }
    for (v in 0 until net.n) if (v != s && v != t && balance[v].signum != 0) throw CalcException(UNSOLVED)
    // t must take in exactly the value, and s must give out exactly the value.
    if (balance[t] != value || (-balance[s]) != value) throw CalcException(UNSOLVED)
    // The cut must separate s from t, and its capacity must match the flow.
    if (!side[s] || side[t] || cutCap != value) throw CalcException(UNSOLVED)
  }

  // A traced breadth-first search over the residual graph. `way[v]` is the
  // sign of the arc `by[v]` used - -1 meaning it was crossed back to front.
  private fun search(net: Net, s: Int, fwd: List<ArrayList<Int>>,
                     f: Array<Rational>, cap: List<Rational>, back: List<ArrayList<Int>>): Pair<IntArray, IntArray> {
    val by = IntArray(net.n) { -1 }; val way = IntArray(net.n); val seen = BooleanArray(net.n)
    seen[s] = true
    val q = ArrayDeque<Int>(); q.add(s)
    while (q.isNotEmpty()) {
      Budget.check()
      val u = q.removeFirst()
      for (id in fwd[u]) {
        val v = net.arcs[id].v
        // A forward arc is usable only while it is not full.
        if (!seen[v] && f[id] < cap[id]) { seen[v] = true; by[v] = id; way[v] = +1; q.add(v) }
      }
      for (id in back[u]) {
        val v = net.arcs[id].u
        // An arc crossed backwards is usable only while it carries some flow.
        if (!seen[v] && f[id].signum > 0) { seen[v] = true; by[v] = id; way[v] = -1; q.add(v) }
      }
    }
    return by to way
  }
}
