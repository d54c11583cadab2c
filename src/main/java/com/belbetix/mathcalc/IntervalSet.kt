package com.belbetix.mathcalc

/** A union of intervals in one variable; [all] means every value, [empty] means none. */
class IntervalSet(val variable: String, val intervals: List<Interval>) {
    /**
     * Only a single interval with both bounds null counts as every value.
     */
    val all: Boolean get() = intervals.size == 1 && intervals[0].lower == null && intervals[0].upper == null
    val empty: Boolean get() = intervals.isEmpty()
}
