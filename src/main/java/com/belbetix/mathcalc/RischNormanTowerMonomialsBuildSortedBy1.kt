/*
 * Orders pairs by their first string alone and ignores the second component.
 */
package com.belbetix.mathcalc

class RischNormanTowerMonomialsBuildSortedBy1 : Comparator<Pair<String, *>> {
    override fun compare(other: Pair<String, *>, that: Pair<String, *>): Int =
        compareValues(other.first, that.first)
}
