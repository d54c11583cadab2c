package com.belbetix.mathcalc

/** Orders indices by their angle. */
class BoundaryAngleComparator<T>(private val angles: List<Double>) : Comparator<Int> {
    /**
     * Indices must be valid positions in angles; NaN angles sort after all others.
     */
    override fun compare(a: Int, b: Int): Int = compareValues(angles[a], angles[b])
}
