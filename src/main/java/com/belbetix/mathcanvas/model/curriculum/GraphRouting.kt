/*
 * Computes display routing for each edge of a MapLayout by filling in mutable Draft records in
 * stages. An edge is blocked when another cell lies between its end columns. Blocked edges get a
 * gap row chosen by detour cost and are packed into tracks that do not overlap, and these tracks
 * become lanes. Ports are then spread among the edges that share a source or a target, and turn
 * positions among the legs that turn in the same column. Finally the drafts are copied into
 * RoutedEdge values keyed by (from, to).
 */
package com.belbetix.mathcanvas.model.curriculum

import kotlin.math.abs

/**
 * Display routing for every edge of a [MapLayout]: the gap row and lane of
 * blocked edges, the port offsets at both ends and the horizontal turn
 * positions of each leg.
 */
class GraphRouting private constructor(
    val edges: Map<Pair<String, String>, RoutedEdge>,
    val usesTopGap: Boolean,
    val usesBottomGap: Boolean,
) {
    /**
     * Keyed by the ordered pair, so (to, from) is a different key, and a pair that is not an edge
     * of the layout gives null.
     */
    fun of(from: String, to: String): RoutedEdge? =
        edges[from to to]

    companion object {
        fun of(layout: MapLayout): GraphRouting {
            if (layout.edges.isEmpty()) return GraphRouting(emptyMap(), false, false)

            val drafts = layout.edges.map { (from, to) ->
                val (c1, r1) = layout.cells.getValue(from)
                val (c2, r2) = layout.cells.getValue(to)
                val gapLo = minOf(r1, r2)
                val gapHi = maxOf(r1, r2)
                // An edge is blocked when another cell sits between its end columns
                // within the rows it spans.
                val blocked = c2 > c1 + 1 && layout.cells.any { (id, cell) ->
                    id != from && id != to &&
                        cell.first in (c1 + 1) until c2 &&
                        cell.second in gapLo..gapHi
                }
                Draft(from, to, c1, r1, c2, r2, blocked)
            }

            // There is one slot for each gap index 0..rows; index 0 feeds usesTopGap and index
            // rows feeds usesBottomGap.
            val placedInGap = Array(layout.rows + 1) { mutableListOf<Draft>() }
            val tracksInGap = Array(layout.rows + 1) { mutableListOf<MutableList<Draft>>() }

            // Shorter column spans are placed first, then higher rows, with ids breaking ties so
            // the order is the same on every run.
            drafts.filter { it.blocked }
                .sortedWith(
                    compareBy<Draft>(
                        { it.c2 - it.c1 },
                        { minOf(it.r1, it.r2) },
                        Draft::c1,
                        Draft::r1,
                        Draft::from,
                        Draft::to,
                    ),
                )
                .forEach { draft ->
                    val headerBias = if (layout.levels.size > 1) 0.7 else 0.0
                    // Choose the gap row with the smallest detour, penalising edges already
                    // placed there that overlap in columns and, with several levels, the top gap.
                    val gap = (0..layout.rows).minBy { candidate ->
                        val crossings = placedInGap[candidate].count { previous ->
                            maxOf(previous.c1, draft.c1) < minOf(previous.c2, draft.c2)
                        }
                        // For r1=1, r2=3, candidate 2 costs 0.5+1.5=2.0 and candidate 3 also costs
                        // 2.0; minBy keeps the first minimum, so gap 2 wins, and each
                        // column-overlapping edge already in a gap adds 0.45 to that gap's cost.
                        val detour = abs(candidate.toDouble() - (draft.r1 + 0.5)) +
                            abs(candidate.toDouble() - (draft.r2 + 0.5))
                        detour + crossings * 0.45 + if (candidate == 0) headerBias else 0.0
                    }
                    draft.gap = gap
                    placedInGap[gap] += draft
                    val tracks = tracksInGap[gap]
                    // Each draft goes into the first track whose members all leave it free. The
                    // comparison is strict, so spans that only touch at a column, such as c2 ==
                    // draft.c1, share a track.
                    val track = tracks.indexOfFirst { candidateTrack ->
                        candidateTrack.none { previous ->
                            maxOf(previous.c1, draft.c1) < minOf(previous.c2, draft.c2)
                        }
                    }
                    if (track >= 0) tracks[track] += draft else tracks += mutableListOf(draft)
                }

            for (gap in 0..layout.rows) {
                val tracks = tracksInGap[gap]
                val n = tracks.size
                tracks.forEachIndexed { index, trackDrafts ->
                    val lane = if (n <= 1) 0f else (2f * (index + 1) / (n + 1) - 1f)
                    trackDrafts.forEach { draft -> draft.lane = lane }
                }
            }

            // Edges leaving one source are ordered by the y they head toward first, then spread
            // the same way; two edges get -1/3 and 1/3, and one edge gets 0.
            drafts.groupBy(Draft::from).values.forEach { branches ->
                val ordered = branches.sortedWith(
                    compareBy<Draft>(
                        { initialTargetY(it) },
                        Draft::c2,
                        Draft::r2,
                        Draft::to,
                    ),
                )
                val n = ordered.size
                ordered.forEachIndexed { branchIndex, draft ->
                    draft.outPort = 2f * (branchIndex + 1) / (n + 1) - 1f
                }
            }

            // Edges entering one target are ordered by the y they arrive from, which spreads
            // arrivals from top to bottom.
            drafts.groupBy(Draft::to).values.forEach { prerequisites ->
                val arrivals = prerequisites.sortedWith(
                    compareBy<Draft>(
                        { arrivalSourceY(it) },
                        Draft::c1,
                        Draft::r1,
                        Draft::from,
                    ),
                )
                val n = arrivals.size
                arrivals.forEachIndexed { arrivalIndex, draft ->
                    draft.inPort = 2f * (arrivalIndex + 1) / (n + 1) - 1f
                }
            }

            // Legs that turn in the same column share one spread of turn positions.
            val columnLegs = HashMap<Int, MutableList<Leg>>()
            drafts.forEach { draft ->
                columnLegs.getOrPut(draft.c1) { mutableListOf() } += Leg(draft, outgoing = true)
                // Only blocked edges have a gap, and their second leg turns in column c2 - 1, the
                // column just before the target.
                if (draft.gap != null) {
                    columnLegs.getOrPut(draft.c2 - 1) { mutableListOf() } += Leg(draft, outgoing = false)
                }
            }
            for (legs in columnLegs.values) {
                val ordered = legs.sortedWith(
                    compareBy<Leg>(
                        {
                            if (it.outgoing) initialTargetY(it.draft)
                            else arrivalSourceY(it.draft)
                        },
                        { it.draft.r1 },
                        { it.draft.r2 },
                        { it.draft.from },
                        { it.draft.to },
                    ),
                )
                val n = ordered.size
                ordered.forEachIndexed { legIndex, leg ->
                    val turn = if (n <= 1) 0.5f else 0.24f + 0.44f * legIndex / (n - 1)
                    if (leg.outgoing) {
                        leg.draft.turnXOut = turn
                        // An edge without a gap has a single turn, so its incoming turn copies the
                        // outgoing one.
                        if (leg.draft.gap == null) leg.draft.turnXIn = turn
                    } else {
                        leg.draft.turnXIn = turn
                    }
                }
            }

            val routed = drafts.associate { draft ->
                (draft.from to draft.to) to RoutedEdge(
                    from = draft.from,
                    to = draft.to,
                    outPort = draft.outPort,
                    inPort = draft.inPort,
                    turnXOut = draft.turnXOut,
                    turnXIn = draft.turnXIn,
                    corridorGap = draft.gap,
                    corridorLane = draft.lane,
                )
            }
            return GraphRouting(
                edges = routed,
                usesTopGap = placedInGap[0].isNotEmpty(),
                usesBottomGap = placedInGap[layout.rows].isNotEmpty(),
            )
        }

        /**
         * A routed edge first heads to half a row above its gap index; otherwise it heads to its
         * target row.
         */
        private fun initialTargetY(draft: Draft): Double =
            draft.gap?.let { it - 0.5 }
                ?: draft.r2.toDouble()

        private fun arrivalSourceY(draft: Draft): Double =
            draft.gap?.let { it - 0.5 }
                ?: draft.r1.toDouble()
    }
}
