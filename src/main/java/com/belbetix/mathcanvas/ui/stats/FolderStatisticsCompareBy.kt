package com.belbetix.mathcanvas.ui.stats

import kotlin.Pair

/** Orders by the first element of each pair, using the natural order of the selector values. */
@Suppress("UNCHECKED_CAST")
internal class FolderStatisticsCompareBy : Comparator<Pair<Comparable<Any?>, String?>> {
    /**
     * The second element is ignored; compareValues puts a null first element before any non-null
     * one.
     */
    override fun compare(a: Pair<Comparable<Any?>, String?>, b: Pair<Comparable<Any?>, String?>): Int =
        compareValues(a.first, b.first)
}
