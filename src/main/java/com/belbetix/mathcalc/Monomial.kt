package com.belbetix.mathcalc

/** A product of variables, each raised to an integer power. */
data class Monomial(val powers: List<Pair<String, Int>>) {

    val degree: Int get() = powers.sumOf { it.second }

    fun power(v: String): Int = powers.firstOrNull { it.first == v }?.second ?: 0

    operator fun times(o: Monomial): Monomial {
        // Sorted by variable name and merged by key, so x^2 times xy gives [x^3, y^1] whatever
        // order the operands list their variables in.
        val m = sortedMapOf<String, Int>()
        for ((v, k) in powers + o.powers) m[v] = (m[v] ?: 0) + k
        return Monomial(m.map { it.key to it.value })
    }

    /** Exact division; null when it does not divide evenly. */
    infix fun div(o: Monomial): Monomial? {
        // Null when any variable of o has a higher power here, e.g. xy div x^2.
        if (o.powers.any { (v, k) -> power(v) < k }) return null
        // Variables that cancel are dropped, so x div x equals ONE.
        return Monomial(powers.mapNotNull { (v, k) ->
            (k - o.power(v)).let { r -> if (r > 0) v to r else null }
        })
    }

    /** Monomial gcd: the lower power of each variable. */
    fun gcd(o: Monomial): Monomial = Monomial(powers.mapNotNull { (v, k) ->
        minOf(k, o.power(v)).let { if (it > 0) v to it else null }
    })

    companion object {
        val ONE = Monomial(emptyList())
        fun of(v: String) = Monomial(listOf(v to 1))

        /** Graded lexicographic ordering: higher degree first, then descending lex. */
        val ORDER: Comparator<Monomial> = Comparator { a, b ->
            if (a.degree != b.degree) return@Comparator b.degree.compareTo(a.degree)
            val vs = (a.powers.map { it.first } + b.powers.map { it.first }).toSortedSet()
            for (v in vs) {
                // On equal degree, the higher power of the first variable by name wins: x^2y sorts
                // before xy^2.
                val c = b.power(v).compareTo(a.power(v))
                if (c != 0) return@Comparator c
            }
            0
        }
    }
}
