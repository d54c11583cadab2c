package com.belbetix.mathcalc

/**
 * The sets reading of a logical statement: letters become overlapping regions, negation a complement and the formula its
 * shading. Limited to [MOST_SETS] sets.
 *
 * [of] reads the regions back off the region masks and raises [Failure.UNSOLVED] if they stop agreeing with the truth
 * table, and shades from that table directly.
 */
object VennDiagram {

    const val MOST_SETS = 3

    class Region(
        /** One flag per set, true where the region lies inside that set. */
        val inside: List<Boolean>,
        /** Whether the formula holds over this region. */
        val included: Boolean,
        /** KaTeX for this region, an intersection of each set or its complement, see [label]. */
        val latex: String,
        /** The same region as linear text. */
        val text: String,
    )

    class Diagram(
        val sets: List<String>,
        /** The formula being drawn, kept so the caption can show what the shading is the shading of. */
        val formula: Logic.Bool,
        val regions: List<Region>,
        /** The minimal sum of products the caption names, the statement reduced to its simplest set expression. */
        val simplest: Logic.Bool,
        /** Whether the reading was spoken as sets. */
        val isSets: Boolean,
    )

    /** The regions of [reading], named after its sets, or the reason there are none. */
    fun of(reading: Logic.Reading.Formula): Diagram {
        /**
         * Only a single formula can be drawn, so a reading with a right-hand side is refused.
         */
        if (reading.right != null) throw CalcException(Failure.UNREADABLE)
        val f = reading.left
        val names = Logic.variables(f)
        /**
         * A formula without letters has no sets to draw.
         */
        if (names.isEmpty()) throw CalcException(Failure.UNREADABLE)
        if (names.size > MOST_SETS) throw CalcException(Failure.TOO_LARGE)

        val table = Logic.table(f, names)
        /**
         * With at most three sets there are at most 8 regions, so the universe fits easily in an
         * Int. For two sets, regions is 4 and universe is 0b1111 = 15. The shift needs regions
         * below 31, which MOST_SETS keeps.
         */
        val regions = 1 shl names.size
        val universe = (1 shl regions) - 1

        // region r lies inside set i where bit (size - 1 - i) of r is set, the first letter on the most significant bit
        // so the reading order matches the truth table.
        val masks = names.indices.associate { i -> names[i] to ofCovered(regions, names, i) }
        /**
         * For sets A, B: A covers regions 2 and 3 (mask 0b1100 = 12) and B covers 1 and 3 (0b1010
         * = 10). A ∩ B is then 12 and 10 = 8, region 3 only.
         */
        val mask = ofSet(masks, universe, f)

        // The diagram has to agree with the truth table before it is allowed to shade anything: this is the check that
        // keeps a wrong picture off the screen.
        for (r in 0 until regions) {
            // Bit r of the mask and entry r of the table name the same region because both use the
            // first letter as the high bit.
            if (table[r] != (((mask shr r) and 1) == 1)) throw CalcException(Failure.UNSOLVED)
        }

        val out = (0 until regions).map { r ->
            val inside = names.indices.map { i -> ((r shr (names.size - 1 - i)) and 1) == 1 }
            Region(inside, table[r], label(names, inside, latex = true), label(names, inside, latex = false))
        }
        val simplest = Logic.minimalDnf(table, names)
        /**
         * The reduced form is tested against the table too, so the caption never names an
         * expression that shades differently.
         */
        if (Logic.table(simplest, names) != table) throw CalcException(Failure.UNSOLVED)
        return Diagram(names, f, out, simplest, reading.sets)
    }

    /** "A ∩ \overline{B} ∩ C", a region reads from the sets it sits in and the sets it sits outside. */
    private fun label(names: List<String>, inside: List<Boolean>, latex: Boolean): String =
        names.indices.joinToString(if (latex) " \\cap " else " ∩ ") { i ->
            if (inside[i]) names[i] else if (latex) "\\overline{${names[i]}}" else "${names[i]}'"
        }

    /** The regions a set covers, as a bit set over region numbers. */
    private fun ofCovered(regions: Int, names: List<String>, i: Int): Int =
        (0 until regions).filter { r -> ((r shr (names.size - 1 - i)) and 1) == 1 }.fold(0) { m, r -> m or (1 shl r) }

    /** A set expression read as a bit set, so ∪ is a bitwise or and complement flips against the universe. */
    private fun ofSet(masks: Map<String, Int>, universe: Int, b: Logic.Bool): Int = when (b) {
        is Logic.Bool.Var -> masks.getValue(b.name)
        is Logic.Bool.Const -> if (b.value) universe else 0
        is Logic.Bool.Not -> universe xor ofSet(masks, universe, b.a)
        is Logic.Bool.And -> b.parts.fold(universe) { m, p -> m and ofSet(masks, universe, p) }
        is Logic.Bool.Or -> b.parts.fold(0) { m, p -> m or ofSet(masks, universe, p) }
        is Logic.Bool.Xor -> ofSet(masks, universe, b.a) xor ofSet(masks, universe, b.b)
        is Logic.Bool.Implies -> (universe xor ofSet(masks, universe, b.a)) or ofSet(masks, universe, b.b)
        is Logic.Bool.Iff -> universe xor (ofSet(masks, universe, b.a) xor ofSet(masks, universe, b.b))
    }
}
