package com.belbetix.mathcalc

// Orders variable characters by their position in Pde.VARIABLES.
class VariableOrderComparator : Comparator<Char> {
	/**
	 * Characters absent from Pde.VARIABLES get index -1 and sort before listed ones.
	 */
	override fun compare(a: Char, b: Char): Int =
		compareValues(Pde.VARIABLES.indexOf(a.toString()), Pde.VARIABLES.indexOf(b.toString()))
}
