package com.belbetix.mathcanvas.ui.stats

import kotlin.Pair

/** Breaks ties of [thisBy] by the second element of each pair, treating null as empty. */
internal class FolderStatisticsThenBy(
    private val thisBy: Comparator<Pair<Comparable<Any?>, String?>>,
) : Comparator<Pair<Comparable<Any?>, String?>> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Pair<Comparable<Any?>, String?>, b: Pair<Comparable<Any?>, String?>): Int {
        // The second element is consulted only on a tie, where null orders as an empty string:
        // ("a", null) precedes ("a", "b").
        val previousCompare = thisBy.compare(a, b)
        return if (previousCompare != 0) previousCompare else compareValues(a.second ?: "", b.second ?: "")
    }
}
