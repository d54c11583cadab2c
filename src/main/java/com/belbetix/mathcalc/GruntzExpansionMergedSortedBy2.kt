/*
 * Sorts pairs by the v of their Gruntz.Ex first element, smallest first.
 */
package com.belbetix.mathcalc

class GruntzExpansionMergedSortedBy2<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?) = compareValues(((a as Pair<*, *>).first as Gruntz.Ex).v, ((b as Pair<*, *>).first as Gruntz.Ex).v)
}
