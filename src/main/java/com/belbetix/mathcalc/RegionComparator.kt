package com.belbetix.mathcalc

// Orders regions by relation: GT first, then EQ, then LT.
class RegionComparator : Comparator<Pde.Region> {
	override fun compare(a: Pde.Region, b: Pde.Region): Int {
		val order = arrayOf(Rel.GT, Rel.EQ, Rel.LT)
		// A relation missing from order gets index -1 and sorts before GT.
		return compareValues(order.toList().indexOf(a.relation), order.toList().indexOf(b.relation))
	}
}
