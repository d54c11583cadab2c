/*
 * Builds a fixed catalogue of ten recall decks, generates the multiple-choice facts for every
 * deck, and assembles practice queues from chosen decks and sub-groups. All facts are computed
 * together the first time the lazy cache is read. The lookup and queue functions after that only
 * filter, shuffle or reorder the cached lists. Each fact gets a sorted set of up to ten choices.
 * Integer facts draw their randomness from a seed built from the fact id, and string facts from a
 * caller-given number, so a fact shows the same choices on every run. Round queues take randomness
 * from a caller-supplied Random. Deck ids tie together the DECKS list, the generator dispatch and
 * each fact's deckId, and sub-group names are matched as exact strings.
 */
package com.belbetix.mathcanvas.model.bootcamp

import kotlin.math.abs
import kotlin.random.Random

// Speed-recall memorization engine: ten fact decks with sub-groups, plus round-queue builders.

object BootcampMemorize {

    /**
     * The order of this list sets the order of facts in factsOfSelection, allFacts and
     * ORDERED_FULL queues, and its first entry is the fallback for deckOf. Each id needs a
     * matching branch in generateDeckFacts, or that deck gets no facts. Sub-group names here are
     * compared by exact string equality with the names the builders give their facts, so a
     * spelling mismatch makes a filter return nothing.
     */
    val DECKS: List<MemorizeDeckSpec> = listOf(
        MemorizeDeckSpec(
            id = "add_bonds_20",
            number = 1,
            titleEn = "Foundational Bonds (≤ 10) & Teen Carry Facts (≤ 20)",
            subtitleEn = "Kindergarten complements & bonds within 10, plus Grade 1 teen carry sums and subtractions.",
            stageTag = "Kindergarten & Grade 1 · A.1",
            appendixSectionId = "APP.s1",
            subGroups = listOf("Complements & Doubles", "Teen Carry Sums", "Teen Subtractions")
        ),
        MemorizeDeckSpec(
            id = "complements_100",
            number = 2,
            titleEn = "Complements to 100 (1–99)",
            subtitleEn = "Instant two-digit complements 100 − n across all nine decades.",
            stageTag = "Grades 1–2 · A.1",
            appendixSectionId = "APP.s1",
            subGroups = listOf("1–50", "51–99")
        ),
        MemorizeDeckSpec(
            id = "times_12",
            number = 3,
            titleEn = "Multiplication Table (2×2 to 12×12) & Inverse Divisions",
            subtitleEn = "All 66 unordered products through 12×12 plus exact inverse quotients.",
            stageTag = "Grade 3 · A.2",
            appendixSectionId = "APP.s2",
            subGroups = listOf("×2–×5 Rows", "×6–×9 Core", "×10–×12 Rows", "Inverse Divisions")
        ),
        MemorizeDeckSpec(
            id = "teen_multiples",
            number = 4,
            titleEn = "Extended Teen Multiples (13–19 × 2–9)",
            subtitleEn = "All 56 products of 13 through 19 by single digits 2 through 9.",
            stageTag = "Grade 4 · A.2",
            appendixSectionId = "APP.s2",
            subGroups = listOf("13, 14, 15", "16, 17, 18, 19")
        ),
        MemorizeDeckSpec(
            id = "squares_50",
            number = 5,
            titleEn = "Perfect Squares (1²–50²) & Exact Square Roots",
            subtitleEn = "Mandatory 1²–31² core, extended 32²–50² anchors, and inverse square roots.",
            stageTag = "Grade 7–14 · A.4",
            appendixSectionId = "APP.s4",
            subGroups = listOf("Core 1²–31²", "Extended 32²–50²", "Exact Roots √N")
        ),
        MemorizeDeckSpec(
            id = "cubes_25",
            number = 6,
            titleEn = "Perfect Cubes (1³–25³), Cube Roots & Mod-11 Bijection",
            subtitleEn = "Exact cubes through 25³, inverse roots, and modulo-11 cube-root residues.",
            stageTag = "Grade 7–14 · A.5",
            appendixSectionId = "APP.s5",
            subGroups = listOf("Core 1³–15³", "Extended 16³–25³", "Roots & Mod 11")
        ),
        MemorizeDeckSpec(
            id = "exact_powers",
            number = 7,
            titleEn = "Powers of 2, 3, 5, 6, 7 & Odd-Root Landmarks (n⁵, n⁷)",
            subtitleEn = "Binary powers through 2¹⁶, small prime powers, and 5th/7th root landmarks.",
            stageTag = "Grade 7–15 · A.6",
            appendixSectionId = "APP.s6",
            subGroups = listOf("Powers of 2 (2¹–2¹⁶)", "Powers of 3, 5, 6, 7", "5th & 7th Powers")
        ),
        MemorizeDeckSpec(
            id = "frac_dec_pct",
            number = 8,
            titleEn = "Canonical Fractions, Decimals & Percentages",
            subtitleEn = "Halves, thirds, sixths, cyclic sevenths, eighths, ninths, elevenths, twelfths, sixteenths.",
            stageTag = "Grade 5–8 · A.3",
            appendixSectionId = "APP.s3",
            subGroups = listOf("Binary & Decimal Denominators", "Thirds, Sixths, Ninths, Elevenths", "Cyclic Sevenths")
        ),
        MemorizeDeckSpec(
            id = "factorials_binomials",
            number = 9,
            titleEn = "Factorials (0!–12!) & Pascal Binomial Landmarks",
            subtitleEn = "Exact factorials up to 12! and central binomial coefficients through row 12.",
            stageTag = "Grades 11–12 · A.7",
            appendixSectionId = "APP.s7",
            subGroups = listOf("Factorials 0!–12!", "Binomials C(n, k)")
        ),
        MemorizeDeckSpec(
            id = "primes_traps",
            number = 10,
            titleEn = "Semiprime Traps, Osculators, CRT Bases & Doomsday Anchors",
            subtitleEn = "Smallest prime factors (< 1000), osculators, CRT idempotents, and Gregorian Doomsday anchors.",
            stageTag = "University & Championship · A.8–A.10",
            appendixSectionId = "APP.s8",
            subGroups = listOf("Semiprime Traps (< 1000)", "Prime Osculators & CRT Bases", "Doomsday Calendar Anchors")
        )
    )

    /**
     * An unknown or misspelled id never yields null or an error; it yields the first deck,
     * "add_bonds_20".
     */
    fun deckOf(id: String): MemorizeDeckSpec = DECKS.find { it.id == id } ?: DECKS.first()

    /** Facts per deck id, generated on first access. */
    private val deckFactsCache: Map<String, List<MemorizeFact>> by lazy {
        // All ten decks are generated in one pass on first access, not one deck at a time, so the
        // first call to any lookup or queue builder pays for the whole catalogue. The lazy
        // delegate's default mode synchronizes this one-time initialization.
        DECKS.associate { it.id to generateDeckFacts(it.id) }
    }

    /**
     * A null or blank subGroup returns the whole deck, and a name that matches no fact returns an
     * empty list. An unknown deck id also gives an empty list rather than falling back the way
     * deckOf does.
     */
    fun factsOf(deckId: String, subGroup: String? = null): List<MemorizeFact> {
        val allFacts = deckFactsCache[deckId] ?: emptyList()
        return if (subGroup.isNullOrBlank()) allFacts else allFacts.filter { it.subGroup == subGroup }
    }

    /**
     * An empty set means no filter. Because factsOfSelection passes a missing map entry as an
     * empty set, a deck with no listed sub-groups contributes all of its facts. A set whose names
     * match nothing contributes nothing.
     */
    fun factsOf(deckId: String, subGroups: Set<String>): List<MemorizeFact> {
        val allFacts = deckFactsCache[deckId] ?: emptyList()
        return if (subGroups.isEmpty()) allFacts else allFacts.filter { subGroups.contains(it.subGroup) }
    }

    fun factsOfSelection(
        deckIds: Collection<String>,
        subGroupsByDeck: Map<String, Set<String>> = emptyMap()
    ): List<MemorizeFact> {
        // An empty deckIds selects every deck. Ids are deduplicated and unknown ones are dropped.
        // The result follows DECKS order whatever order the caller passes, so ["cubes_25",
        // "times_12"] returns the times-table facts first.
        val wantedIds = if (deckIds.isEmpty()) DECKS.map { it.id }.toSet() else deckIds.toSet()
        return DECKS.filter { it.id in wantedIds }.flatMap { deck ->
            factsOf(deck.id, subGroupsByDeck[deck.id].orEmpty())
        }
    }

    /**
     * Gives the same result as factsOfSelection with no filter: every deck's facts concatenated in
     * DECKS order.
     */
    fun allFacts(): List<MemorizeFact> {
        return DECKS.flatMap { deckFactsCache[it.id] ?: emptyList() }
    }

    fun buildCombinedRoundQueue(
        mode: MemorizeRoundMode,
        deckIds: Collection<String>,
        subGroupsByDeck: Map<String, Set<String>> = emptyMap(),
        missedIds: Set<String> = emptySet(),
        completedDecks: Set<String> = emptySet(),
        rng: Random = Random.Default
    ): List<MemorizeFact> {
        val pool = factsOfSelection(deckIds, subGroupsByDeck)
        // ORDERED_FULL keeps catalogue order. SHUFFLED_FULL and ENDLESS_RANDOM get the same single
        // shuffle of the full pool, and this function treats them identically.
        return when (mode) {
            MemorizeRoundMode.ORDERED_FULL -> pool
            MemorizeRoundMode.SHUFFLED_FULL, MemorizeRoundMode.ENDLESS_RANDOM -> pool.shuffled(rng)
            // MIXED_ROUND returns at most 25 facts. Example: the pool holds 120 facts, 4 missed
            // ids are in the pool, and 30 facts come from decks not yet completed. The queue is
            // then the 4 missed facts followed by 21 of the 30 targeted ones. Completed-deck facts
            // appear only when the first two tiers together hold fewer than 25.
            MemorizeRoundMode.MIXED_ROUND -> {
                // Missed ids resolve only against this pool, so ids from unselected decks or
                // filtered-out sub-groups are dropped instead of being added back.
                val byId = pool.associateBy { it.id }
                // Each tier is shuffled on its own before the tiers are joined, so the shuffle
                // never moves a later tier ahead of an earlier one.
                val miss = missedIds.mapNotNull { byId[it] }.shuffled(rng)
                // Both remaining tiers exclude missed ids, so no fact sits in two tiers. The later
                // distinctBy then only guards against repeated ids in the pool itself.
                val targeted = pool.filter { it.id !in missedIds && it.deckId !in completedDecks }.shuffled(rng)
                val completed = pool.filter { it.id !in missedIds && it.deckId in completedDecks }.shuffled(rng)
                (miss + targeted + completed).distinctBy { it.id }.take(25)
            }
        }
    }

    /** Build a session queue from one deck/subgroup (or all decks for a mixed round). */
    fun buildRoundQueue(
        mode: MemorizeRoundMode,
        deckId: String,
        subGroup: String? = null,
        missedIds: Set<String> = emptySet(),
        completedDecks: Set<String> = emptySet(),
        rng: Random = Random.Default
    ): List<MemorizeFact> {
        // A mixed round ignores deckId when choosing decks and draws from all ten. Every other
        // mode uses deckId alone.
        val selectedDeckIds = if (mode == MemorizeRoundMode.MIXED_ROUND) {
            DECKS.map { it.id }
        } else {
            listOf(deckId)
        }
        // The sub-group filter is keyed to deckId. In a mixed round it therefore narrows only that
        // one deck, while every other deck contributes in full.
        val subGroupsByDeck = if (subGroup.isNullOrBlank()) {
            emptyMap()
        } else {
            mapOf(deckId to setOf(subGroup))
        }
        return buildCombinedRoundQueue(
            mode = mode,
            deckIds = selectedDeckIds,
            subGroupsByDeck = subGroupsByDeck,
            missedIds = missedIds,
            completedDecks = completedDecks,
            rng = rng
        )
    }

    // ------------------------------------------------------------------ //
    // Fact Generator Routines
    // ------------------------------------------------------------------ //

    private fun generateDeckFacts(deckId: String): List<MemorizeFact> {
        // Unknown ids produce an empty list. The cache still stores an entry for every DECKS id,
        // so the ids in this when and in DECKS must agree.
        return when (deckId) {
            "add_bonds_20" -> buildAddBonds20()
            "complements_100" -> buildComplements100()
            "times_12" -> buildTimes12()
            "teen_multiples" -> buildTeenMultiples()
            "squares_50" -> buildSquares50()
            "cubes_25" -> buildCubes25()
            "exact_powers" -> buildExactPowers()
            "frac_dec_pct" -> buildFracDecPct()
            "factorials_binomials" -> buildFactorialsBinomials()
            "primes_traps" -> buildPrimesAndTraps()
            else -> emptyList()
        }
    }

    // - Deck 1: Foundational Bonds & Teen Carry Facts --------------------- //

    private fun buildAddBonds20(): List<MemorizeFact> {
        // Deck 1 holds, in this order, 9 complements to ten, 9 doubles from 2 + 2 to 10 + 10, 16
        // teen carry sums and 36 teen subtractions: 70 facts in all.
        val out = ArrayList<MemorizeFact>()

        // 1. Complements / Bonds to 10: a + ? = 10
        for (a in (1..9)) {
            val complement = 10 - a
            out.add(intFact(
                id = "add:comp10:$a",
                deckId = "add_bonds_20",
                subGroup = "Complements & Doubles",
                text = "Find the complement \$x\$ to \$10\$:\n\$\$${a} + x = 10\$\$",
                answer = complement.toLong(),
                minVal = 0,
                step = 1,
                anchor = "The base-\$10\$ complement pair \$($a, $complement)\$ sums to \$10\$: \$10 - $a = $complement\$."
            ))
        }

        // 2. Doubles: n + n = 2n
        for (n in (2..10)) {
            val double = 2 * n
            out.add(intFact(
                id = "add:dbl:$n",
                deckId = "add_bonds_20",
                subGroup = "Complements & Doubles",
                text = "Evaluate the double:\n\$\$${n} + ${n}\$\$",
                answer = double.toLong(),
                minVal = 2,
                step = 1,
                anchor = "Exact double: \$2 \\times $n = $double\$."
            ))
        }

        // 3. Teen carry sums a + b >= 11: (b + (10 - b)) + rem = 10 + rem
        for (a in (2..8)) {
            // b starts above a, so each unordered pair appears once with the smaller addend first.
            // Equal pairs such as 6 + 6 are left to the doubles group.
            for (b in (a + 1..9)) {
                val sum = a + b
                // Pairs that do not cross ten are skipped. The 16 that remain run from 2 + 9 to 8
                // + 9.
                if (sum < 11) continue
                // need is what b lacks to reach ten, and rem is what is left of a after giving it.
                // rem is always at least 1 because a + b ≥ 11. Example a = 4, b = 8: need = 2, rem
                // = 2, and the anchor reads (8 + 2) + 2 = 10 + 2 = 12.
                val need = 10 - b
                val rem = a - need
                out.add(intFact(
                    id = "add:sum:${a}_$b",
                    deckId = "add_bonds_20",
                    subGroup = "Teen Carry Sums",
                    text = "Recall the teen sum:\n\$\$${a} + ${b}\$\$",
                    answer = sum.toLong(),
                    minVal = 10,
                    step = 1,
                    anchor = "Encoding scaffold: \$($b + $need) + $rem = 10 + $rem = $sum\$ (retire once direct recall is instant)."
                ))
            }
        }

        // 4. Teen Subtractions: m - n = (10 - n) + u
        for (m in (11..18)) {
            // u is the units digit of m. n starts above u, so every problem needs a borrow. m = 11
            // pairs with n = 2..9, and the count shrinks by one per row down to 18 − 9, giving 36
            // facts. Example m = 13, n = 7: u = 3, diff = 6, and the check reads (10 − 7) + 3 = 6.
            val u = m - 10
            for (n in (u + 1..9)) {
                val diff = m - n
                out.add(intFact(
                    id = "add:sub:${m}_$n",
                    deckId = "add_bonds_20",
                    subGroup = "Teen Subtractions",
                    text = "Recall the teen difference:\n\$\$${m} - ${n}\$\$",
                    answer = diff.toLong(),
                    minVal = 1,
                    step = 1,
                    anchor = "Inverse of \$$n + $diff = $m\$ (count-up check: \$(10 - $n) + $u = ${10 - n} + $u = $diff\$)."
                ))
            }
        }

        return out
    }

    // - Deck 2: Complements to 100 ---------------------------------------- //

    private fun buildComplements100(): List<MemorizeFact> {
        // One fact for each n in 1..99, split into the groups "1–50" and "51–99" at n = 50.
        val out = ArrayList<MemorizeFact>(99)
        for (n in (1..99)) {
            val complement = 100 - n
            val subGroup = if (n <= 50) "1–50" else "51–99"

            // Decades use the exact form. For other n the tens digit becomes 9 − t and the units
            // digit 10 − u. Example n = 37: 9 − 3 = 6 and 10 − 7 = 3, giving 63.
            val anchorText = if (n % 10 == 0) {
                "Exact decade complement: \$100 - $n = $complement\$."
            } else {
                val t = n / 10
                val u = n % 10
                "Nine–Ten rule: tens digit \$9 - $t = ${9 - t}\$, units digit \$10 - $u = ${10 - u} \\implies $complement\$."
            }

            // Decade answers step by 5, so answer 70 gets nearby distractors 75, 65, 80 and so on.
            // The extras add ±10 traps, with the lower one clamped at 1. For n = 99 that clamped
            // value equals the answer 1, and intFact discards it.
            out.add(intFact(
                id = "c100:$n",
                deckId = "complements_100",
                subGroup = subGroup,
                text = "State the complement to \$100\$:\n\$\$100 - $n\$\$",
                answer = complement.toLong(),
                minVal = 1,
                step = if (n % 10 == 0) 5 else 1,
                extras = listOf((complement + 10).toLong(), (complement - 10).coerceAtLeast(1).toLong()),
                anchor = anchorText
            ))
        }
        return out
    }

    // - Deck 3: Multiplication Table & Inverse Divisions ------------------ //

    private fun buildTimes12(): List<MemorizeFact> {
        val out = ArrayList<MemorizeFact>()

        // Canonical symmetric grid x * y = y * x
        for (x in (2..12)) {
            // y starts at x, so each product appears once: 11 + 10 + … + 1 = 66 facts.
            for (y in (x..12)) {
                // The cases are tested in order. 4 × 7 falls to "×2–×5 Rows" because y ≤ 9 but x <
                // 6. 6 × 8 is "×6–×9 Core". 3 × 11 is "×10–×12 Rows" because any y ≥ 10 lands in
                // the last branch whatever x is.
                val subGroup = when {
                    y <= 5 -> "×2–×5 Rows"
                    y <= 9 && x >= 6 -> "×6–×9 Core"
                    y <= 9 -> "×2–×5 Rows"
                    else -> "×10–×12 Rows"
                }
                val prod = x * y
                // The extras are the neighbouring-row and neighbouring-column products plus ±2
                // traps. With step 2, the generated distractors keep the parity of the product.
                out.add(intFact(
                    id = "mul:${x}x$y",
                    deckId = "times_12",
                    subGroup = subGroup,
                    text = "Evaluate:\n\$\$${x} \\times ${y}\$\$",
                    answer = prod.toLong(),
                    minVal = 2,
                    step = 2,
                    extras = listOf(
                        ((x + 1) * y).toLong(),
                        ((x - 1).coerceAtLeast(1) * y).toLong(),
                        (x * (y + 1)).toLong(),
                        (x * (y - 1).coerceAtLeast(1)).toLong(),
                        (prod + 2).toLong(),
                        (prod - 2).coerceAtLeast(2).toLong()
                    ),
                    anchor = "Fact triple \$($x, $y; $prod)\$: check via \$$x \\times ${y - 1} + $x = ${x * (y - 1)} + $x = $prod\$."
                ))
            }
        }

        // Inverse Divisions n / d = x
        for (d in (6..12)) {
            // Divisors and quotients both run over 6..12, giving 49 facts. The id keys on dividend
            // and divisor, so 48 ÷ 6 and 48 ÷ 8 stay distinct facts.
            for (x in (6..12)) {
                val n = d * x
                out.add(intFact(
                    id = "div12:${n}_$d",
                    deckId = "times_12",
                    subGroup = "Inverse Divisions",
                    text = "Evaluate the exact quotient:\n\$\$${n} \\div ${d}\$\$",
                    answer = x.toLong(),
                    minVal = 2,
                    step = 1,
                    anchor = "Direct multiplicative inverse of \$$d \\times $x = $n\$."
                ))
            }
        }

        return out
    }

    // - Deck 4: Extended Teen Multiples ----------------------------------- //

    private fun buildTeenMultiples(): List<MemorizeFact> {
        // Seven bases times eight multipliers give 56 facts. Bases up to 15 form the first
        // sub-group.
        val out = ArrayList<MemorizeFact>(56)
        for (n in (13..19)) {
            val u = n - 10
            val subGroup = if (n <= 15) "13, 14, 15" else "16, 17, 18, 19"

            for (x in (2..9)) {
                val prod = n * x
                // The anchor splits the base into ten plus units. Example 17 × 6: 10 × 6 + 7 × 6 =
                // 60 + 42 = 102. The extras add ±10 traps and the products of the neighbouring
                // bases.
                out.add(intFact(
                    id = "teen:${n}x$x",
                    deckId = "teen_multiples",
                    subGroup = subGroup,
                    text = "Evaluate:\n\$\$${n} \\times ${x}\$\$",
                    answer = prod.toLong(),
                    minVal = 20,
                    step = 2,
                    extras = listOf(
                        (prod + 10).toLong(),
                        (prod - 10).toLong(),
                        ((n + 1) * x).toLong(),
                        ((n - 1) * x).toLong()
                    ),
                    anchor = "Place-value check: \$10 \\times $x + $u \\times $x = ${10 * x} + ${u * x} = $prod\$."
                ))
            }
        }
        return out
    }

    // - Deck 5: Perfect Squares & Exact Square Roots ---------------------- //

    private fun buildSquares50(): List<MemorizeFact> {
        val out = ArrayList<MemorizeFact>()

        // Squares n²
        for (n in (1..50)) {
            val square = n.toLong() * n
            val subGroup = if (n <= 31) "Core 1²–31²" else "Extended 32²–50²"

            // The branches are tested in order: squares up to 12², then those ending in 5 (15, 25,
            // 35, 45), then 38..50, then the rest. Examples: 35 gives 3 × 4 = 12 hundreds + 25 =
            // 1225. 47 gives diff 3 and 100 × 22 + 9 = 2209. 23 gives 20 × 26 + 9 = 529. 45 takes
            // the ending-in-5 branch because that branch is checked first.
            val anchorText = when {
                n <= 12 -> "Base table square: \$$n \\times $n = ${tex(square)}\$."
                n % 10 == 5 -> "Ending-in-\$5\$ rule: \$${n / 10} \\times ${n / 10 + 1} = ${(n / 10) * (n / 10 + 1)}\$ hundreds \$+ 25 = ${tex(square)}\$."
                n >= 38 -> {
                    val diff = 50 - n
                    "Near-\$50\$ symmetry \$(50 - $diff)^2\$: \$100(25 - $diff) + $diff^2 = ${tex(100L * (n - 25))} + ${diff * diff} = ${tex(square)}\$."
                }
                else -> "Anchor check: \$(${n - n % 10})(${n + n % 10}) + ${n % 10}^2 = ${tex(((n - n % 10).toLong() * (n + n % 10)))} + ${(n % 10) * (n % 10)} = ${tex(square)}\$."
            }

            // The step rises to 10 once the square reaches 100, so 13² = 169 gets distractors 179,
            // 159 and so on, while smaller squares step by 1.
            out.add(intFact(
                id = "sq:$n",
                deckId = "squares_50",
                subGroup = subGroup,
                text = "Recall the square:\n\$\$${n}^2\$\$",
                answer = square,
                minVal = 1,
                step = if (square >= 100) 10 else 1,
                extras = listOf(
                    ((n + 1) * (n + 1)).toLong(),
                    ((n - 1).coerceAtLeast(1) * (n - 1)).toLong(),
                    square + 10,
                    (square - 10).coerceAtLeast(1),
                    square + 100,
                    (square - 100).coerceAtLeast(1)
                ),
                anchor = anchorText
            ))
        }

        // Roots √Square
        for (n in (11..50)) {
            // Roots cover 11..50, 40 facts. The third extra keeps the tens digit and swaps the
            // units digit u for 10 − u, whose square ends in the same digit. Example: n = 23 gives
            // the trap 27, since 529 and 729 both end in 9. For multiples of ten this extra equals
            // the answer and is dropped.
            val square = n.toLong() * n
            out.add(intFact(
                id = "sqrt:$n",
                deckId = "squares_50",
                subGroup = "Exact Roots √N",
                text = "Extract the exact square root:\n\$\$\\sqrt{${tex(square)}}\$\$",
                answer = n.toLong(),
                minVal = 2,
                step = 1,
                extras = listOf(
                    (n + 10).toLong(),
                    (n - 10).coerceAtLeast(2).toLong(),
                    (10 * (n / 10) + (10 - n % 10) % 10).toLong()
                ),
                anchor = "Exact inverse of \$$n^2 = ${tex(square)}\$."
            ))
        }

        return out
    }

    // - Deck 6: Perfect Cubes, Cube Roots & Mod-11 Bijection -------------- //

    private fun buildCubes25(): List<MemorizeFact> {
        val out = ArrayList<MemorizeFact>()

        // Cubes n³
        for (n in (1..25)) {
            // The 25 cubes split at 15. The (n + 1)³ extra is computed in Int and is at most 26³ =
            // 17576.
            val cube = n.toLong() * n * n
            val subGroup = if (n <= 15) "Core 1³–15³" else "Extended 16³–25³"

            out.add(intFact(
                id = "cb:$n",
                deckId = "cubes_25",
                subGroup = subGroup,
                text = "Recall the cube:\n\$\$${n}^3\$\$",
                answer = cube,
                minVal = 1,
                step = if (cube >= 100) 10 else 1,
                extras = listOf(
                    cube + 10,
                    (cube - 10).coerceAtLeast(1),
                    cube + 100,
                    (cube - 100).coerceAtLeast(1),
                    ((n + 1) * (n + 1) * (n + 1)).toLong()
                ),
                anchor = "\$$n^3 = $n \\times ${n * n} = ${tex(cube)}\$ (units digit \$${cube % 10}\$)."
            ))
        }

        // Cube Roots ∛Cube
        for (n in (4..25)) {
            // Cube roots run from 4 to 25, 22 facts. The anchor pairs the cube's last digit with
            // the root's last digit.
            val cube = n.toLong() * n * n
            out.add(intFact(
                id = "cbrt:$n",
                deckId = "cubes_25",
                subGroup = "Roots & Mod 11",
                text = "Extract the exact cube root:\n\$\$\\sqrt[3]{${tex(cube)}}\$\$",
                answer = n.toLong(),
                minVal = 1,
                step = 1,
                anchor = "Inverse of \$$n^3 = ${tex(cube)}\$ (terminal digit \$${cube % 10} \\leftrightarrow ${n % 10}\$)."
            ))
        }

        // Mod 11 Bijection: root r, cube residue d = r^3 mod 11, where 0 <= r <= 10
        val mod11Pairs = (0..10).associateBy { r -> (r.toLong() * r * r) % 11 }
        // Cubing permutes the residues mod 11, because 3 shares no factor with 10. The map from r³
        // mod 11 back to r therefore has all eleven keys, and getValue cannot miss for d in 1..10.
        // d = 0, whose root is 0, is not asked. Example d = 5: 3³ = 27 = 2 × 11 + 5, so r = 3.
        // maxVal 10 keeps every distractor within 0..10.
        for (d in (1..10)) {
            val r = mod11Pairs.getValue(d.toLong())
            out.add(intFact(
                id = "cbmod11:$d",
                deckId = "cubes_25",
                subGroup = "Roots & Mod 11",
                text = "Find the unique integer \$0 \\le x \\le 10\$ satisfying\n\$\$x^3 \\equiv $d \\pmod{11}\$\$",
                answer = r.toLong(),
                minVal = 0,
                maxVal = 10,
                step = 1,
                anchor = "\$$r^3 = ${r * r * r} \\equiv $d \\pmod{11}\$ — locks the middle digit of \$3\$-digit cube roots."
            ))
        }

        return out
    }

    // - Deck 7: Powers of 2, 3, 5, 6, 7 & Odd-Root Landmarks -------------- //

    private fun buildExactPowers(): List<MemorizeFact> {
        val out = ArrayList<MemorizeFact>()

        // Base 2^n for n = 1 to 16
        var p2 = 2L
        // p2 holds 2ⁿ when each fact is added and is doubled afterwards, so the facts run from 2¹
        // = 2 to 2¹⁶ = 65536. The step grows to 8 from 2⁶ = 64 onward.
        for (n in (1..16)) {
            out.add(intFact(
                id = "pow:2_$n",
                deckId = "exact_powers",
                subGroup = "Powers of 2 (2¹–2¹⁶)",
                text = "Recall the power of \$2\$:\n\$\$2^{${n}}\$\$",
                answer = p2,
                minVal = 2,
                step = if (p2 >= 64) 8 else 2,
                extras = listOf(p2 * 2, (p2 / 2).coerceAtLeast(1), p2 + 10, (p2 - 10).coerceAtLeast(2)),
                anchor = "\$2^{$n} = ${tex(p2)}\$ (benchmark: \$2^{10} = 1\\,024\$)."
            ))
            p2 *= 2
        }

        // Bases 3, 5, 6, 7
        val baseSpecs = listOf(3 to 8, 5 to 6, 6 to 5, 7 to 5)
        // p is multiplied before the exponent check, so exponent 1 is skipped but still feeds the
        // running power. Facts cover exponents 2..maxExp, 20 in all (7 + 5 + 4 + 4). For base 5
        // they are 25, 125, 625, 3125 and 15625. In the anchor, p / b is the previous power.
        for ((b, maxExp) in baseSpecs) {
            var p = 1L
            for (n in (1..maxExp)) {
                p *= b
                if (n < 2) continue
                out.add(intFact(
                    id = "pow:${b}_$n",
                    deckId = "exact_powers",
                    subGroup = "Powers of 3, 5, 6, 7",
                    text = "Recall the exact power:\n\$\$${b}^{${n}}\$\$",
                    answer = p,
                    minVal = 4,
                    step = if (p >= 100) 10 else 2,
                    extras = listOf(p + b, (p - b).coerceAtLeast(2), p + 10, (p - 10).coerceAtLeast(2)),
                    anchor = "\$${b}^{$n} = $b \\times ${tex(p / b)} = ${tex(p)}\$."
                ))
            }
        }

        // 5th and 7th powers
        for (n in (2..9)) {
            // Eight fifth powers, 2⁵ through 9⁵, each with ±10 and ±100 traps whose lower values
            // are clamped at 12.
            val p5 = n.toLong() * n * n * n * n
            out.add(intFact(
                id = "pow5:$n",
                deckId = "exact_powers",
                subGroup = "5th & 7th Powers",
                text = "Recall the fifth power:\n\$\$${n}^5\$\$",
                answer = p5,
                minVal = 10,
                step = 10,
                extras = listOf(p5 + 100, (p5 - 100).coerceAtLeast(12), p5 + 10, (p5 - 10).coerceAtLeast(12)),
                anchor = "\$$n^5 = ${tex(p5)}\$ (note \$$n^5 \\equiv $n \\pmod{10}\$ identically)."
            ))
        }
        // Four seventh powers up to 5⁷ = 78125. They have no extras, so every distractor comes
        // from steps of 10 kept at or above 64.
        for (n in (2..5)) {
            val p7 = n.toLong() * n * n * n * n * n * n
            out.add(intFact(
                id = "pow7:$n",
                deckId = "exact_powers",
                subGroup = "5th & 7th Powers",
                text = "Recall the seventh power:\n\$\$${n}^7\$\$",
                answer = p7,
                minVal = 64,
                step = 10,
                anchor = "\$$n^7 = ${tex(p7)}\$ (\$7\$th-root tens-digit landmark)."
            ))
        }

        return out
    }

    // - Deck 8: Canonical Fractions, Decimals & Percentages --------------- //

    private fun buildFracDecPct(): List<MemorizeFact> {
        // There are 34 specs: 16 binary and decimal, 12 repeating and 6 sevenths. The list index
        // serves as both the id suffix and the seed offset, so inserting or reordering entries
        // changes the ids and choice sets of every later fact.
        val out = ArrayList<MemorizeFact>()

        // String choice specification: (group, prompt, answer) to anchor text
        val specs = listOf(
            // Group A: Binary & Decimal Denominators
            Triple("bin", "Express \$\\dfrac{1}{4}\$ as a percentage (enter the number without \$\\%\$):", "25") to "\$100 \\div 4 = 25\\%\$.",
            Triple("bin", "Express \$\\dfrac{3}{4}\$ as a percentage (enter the number without \$\\%\$):", "75") to "\$3 \\times 25\\% = 75\\%\$.",
            Triple("bin", "Express \$\\dfrac{1}{8}\$ as an exact decimal:", "0.125") to "\$1 \\div 8 = 0.125\$ (\$12.5\\%\$).",
            Triple("bin", "Express \$\\dfrac{3}{8}\$ as an exact decimal:", "0.375") to "\$3 \\times 0.125 = 0.375\$ (\$37.5\\%\$).",
            Triple("bin", "Express \$\\dfrac{5}{8}\$ as an exact decimal:", "0.625") to "\$5 \\times 0.125 = 0.625\$ (\$62.5\\%\$).",
            Triple("bin", "Express \$\\dfrac{7}{8}\$ as an exact decimal:", "0.875") to "\$1 - 0.125 = 0.875\$ (\$87.5\\%\$).",
            Triple("bin", "Express \$\\dfrac{3}{8}\$ as a percentage (enter the number without \$\\%\$):", "37.5") to "\$3 \\times 12.5\\% = 37.5\\%\$.",
            Triple("bin", "Express \$\\dfrac{5}{8}\$ as a percentage (enter the number without \$\\%\$):", "62.5") to "\$5 \\times 12.5\\% = 62.5\\%\$.",
            Triple("bin", "Express \$\\dfrac{7}{8}\$ as a percentage (enter the number without \$\\%\$):", "87.5") to "\$7 \\times 12.5\\% = 87.5\\%\$.",
            Triple("bin", "Express \$\\dfrac{1}{16}\$ as an exact decimal:", "0.0625") to "\$0.125 \\div 2 = 0.0625\$ (\$6.25\\%\$).",
            Triple("bin", "Express \$\\dfrac{3}{16}\$ as an exact decimal:", "0.1875") to "\$3 \\times 0.0625 = 0.1875\$.",
            Triple("bin", "Express \$\\dfrac{5}{16}\$ as an exact decimal:", "0.3125") to "\$5 \\times 0.0625 = 0.3125\$.",
            Triple("bin", "Express \$\\dfrac{7}{16}\$ as an exact decimal:", "0.4375") to "\$7 \\times 0.0625 = 0.4375\$.",
            Triple("bin", "Express \$0.625\$ as a fraction in lowest terms:", "5/8") to "\$\\frac{625}{1\\,000} = \\frac{5}{8}\$.",
            Triple("bin", "Express \$0.875\$ as a fraction in lowest terms:", "7/8") to "\$\\frac{875}{1\\,000} = \\frac{7}{8}\$.",
            Triple("bin", "Express \$0.3125\$ as a fraction in lowest terms:", "5/16") to "\$0.25 + 0.0625 = \\frac{5}{16}\$.",

            // Group B: Thirds, Sixths, Ninths, Elevenths
            Triple("rep", "Express the repeating decimal \$0.\\overline{3}\$ as a fraction in lowest terms:", "1/3") to "\$\\frac{3}{9} = \\frac{1}{3}\$ (\$33.\\overline{3}\\%\$).",
            Triple("rep", "Express the repeating decimal \$0.\\overline{6}\$ as a fraction in lowest terms:", "2/3") to "\$\\frac{6}{9} = \\frac{2}{3}\$ (\$66.\\overline{6}\\%\$).",
            Triple("rep", "Express the repeating decimal \$0.1\\overline{6}\$ as a fraction in lowest terms:", "1/6") to "Half of \$\\frac{1}{3}\$: \$0.1\\overline{6} = \\frac{1}{6}\$.",
            Triple("rep", "Express the repeating decimal \$0.8\\overline{3}\$ as a fraction in lowest terms:", "5/6") to "\$1 - \\frac{1}{6} = 0.8\\overline{3} = \\frac{5}{6}\$.",
            Triple("rep", "Express the repeating decimal \$0.08\\overline{3}\$ as a fraction in lowest terms:", "1/12") to "Half of \$\\frac{1}{6}\$: \$0.08\\overline{3} = \\frac{1}{12}\$.",
            Triple("rep", "Express the repeating decimal \$0.41\\overline{6}\$ as a fraction in lowest terms:", "5/12") to "\$\\frac{1}{2} - \\frac{1}{12} = 0.41\\overline{6} = \\frac{5}{12}\$.",
            Triple("rep", "Express the repeating decimal \$0.58\\overline{3}\$ as a fraction in lowest terms:", "7/12") to "\$\\frac{1}{2} + \\frac{1}{12} = 0.58\\overline{3} = \\frac{7}{12}\$.",
            Triple("rep", "Express the repeating decimal \$0.91\\overline{6}\$ as a fraction in lowest terms:", "11/12") to "\$1 - \\frac{1}{12} = 0.91\\overline{6} = \\frac{11}{12}\$.",
            Triple("rep", "Express the repeating decimal \$0.\\overline{09}\$ as a fraction in lowest terms:", "1/11") to "\$\\frac{9}{99} = \\frac{1}{11}\$.",
            Triple("rep", "Express the repeating decimal \$0.\\overline{36}\$ as a fraction in lowest terms:", "4/11") to "\$\\frac{36}{99} = \\frac{4}{11}\$.",
            Triple("rep", "Express the repeating decimal \$0.\\overline{63}\$ as a fraction in lowest terms:", "7/11") to "\$\\frac{63}{99} = \\frac{7}{11}\$.",
            Triple("rep", "Express the repeating decimal \$0.0\\overline{6}\$ as a fraction in lowest terms:", "1/15") to "\$\\frac{1}{3} \\div 5 = \\frac{1}{15}\$.",

            // Group C: Cyclic Sevenths
            Triple("sev", "State the \$6\$-digit repeating block of \$\\dfrac{1}{7} = 0.\\overline{abcdef}\$:", "142857") to "\$\\frac{1}{7} = 0.\\overline{142857}\$ (cyclic hexad).",
            Triple("sev", "State the \$6\$-digit repeating block of \$\\dfrac{2}{7} = 0.\\overline{abcdef}\$:", "285714") to "The \$2\$nd smallest digit in \$\\{1,2,4,5,7,8\\}\$ is \$2 \\implies 285714\$.",
            Triple("sev", "State the \$6\$-digit repeating block of \$\\dfrac{3}{7} = 0.\\overline{abcdef}\$:", "428571") to "The \$3\$rd smallest digit in \$\\{1,2,4,5,7,8\\}\$ is \$4 \\implies 428571\$.",
            Triple("sev", "State the \$6\$-digit repeating block of \$\\dfrac{4}{7} = 0.\\overline{abcdef}\$:", "571428") to "The \$4\$th smallest digit in \$\\{1,2,4,5,7,8\\}\$ is \$5 \\implies 571428\$.",
            Triple("sev", "State the \$6\$-digit repeating block of \$\\dfrac{5}{7} = 0.\\overline{abcdef}\$:", "714285") to "The \$5\$th smallest digit in \$\\{1,2,4,5,7,8\\}\$ is \$7 \\implies 714285\$.",
            Triple("sev", "State the \$6\$-digit repeating block of \$\\dfrac{6}{7} = 0.\\overline{abcdef}\$:", "857142") to "The \$6\$th smallest digit in \$\\{1,2,4,5,7,8\\}\$ is \$8 \\implies 857142\$."
        )

        // Each pool holds candidate answers of one format. The pool is chosen from the answer's
        // format, not from the fact's group.
        val pctPool = listOf("12.5", "20", "25", "37.5", "40", "50", "60", "62.5", "75", "80", "87.5", "90")
        val decPool = listOf("0.0625", "0.125", "0.1875", "0.25", "0.3125", "0.375", "0.4375", "0.5625", "0.625", "0.6875", "0.75", "0.875")
        val fracPool = listOf("1/15", "1/12", "1/11", "1/8", "1/6", "3/16", "1/3", "4/11", "5/16", "5/12", "7/12", "5/8", "7/11", "2/3", "5/6", "7/8", "11/12")
        val sevPool = listOf("124857", "142857", "248571", "285714", "428571", "571428", "714285", "742851", "857142", "875142")

        specs.forEachIndexed { idx, (data, anchor) ->
            val (typeGroup, prompt, ans) = data
            val subGroup = when (typeGroup) {
                "bin" -> "Binary & Decimal Denominators"
                "rep" -> "Thirds, Sixths, Ninths, Elevenths"
                else -> "Cyclic Sevenths"
            }

            // Determine category based on answer string formatting
            val pool = when {
                // The checks run in order. A slash means a fraction. Six all-digit characters mean
                // a sevenths block. A "0." prefix means a decimal, and anything else is a
                // percentage. "0.0625" also has six characters but contains a point, so it reaches
                // the decimal pool.
                ans.contains('/') -> fracPool        // Fraction choice (e.g. "5/8", "1/3")
                ans.length == 6 && ans.all { it.isDigit() } -> sevPool // Seventh block
                ans.startsWith("0.") -> decPool      // Decimal choice
                else -> pctPool                      // Percentage choice
            }

            // The seed 900 + idx fixes each fact's choice set across runs.
            out.add(stringChoiceFact(
                id = "fdp:$idx",
                deckId = "frac_dec_pct",
                subGroup = subGroup,
                text = prompt,
                answer = ans,
                pool = pool,
                seed = 900 + idx,
                anchor = anchor
            ))
        }

        return out
    }

    // - Deck 9: Factorials & Binomial Landmarks --------------------------- //

    private fun buildFactorialsBinomials(): List<MemorizeFact> {
        val out = ArrayList<MemorizeFact>()

        // Factorials n!
        var f = 1L
        // f carries the running product. 0! stays 1 because multiplication starts at n = 1, and
        // 12! = 479001600 fits easily in a Long. The step is 1 below 100, 10 from 100 and 120 from
        // 10000.
        for (n in (0..12)) {
            if (n >= 1) f *= n.toLong()
            out.add(intFact(
                id = "fact:$n",
                deckId = "factorials_binomials",
                subGroup = "Factorials 0!–12!",
                text = "Recall the factorial:\n\$\$${n}!\$\$",
                answer = f,
                minVal = 1,
                step = if (f >= 10000) 120 else if (f >= 100) 10 else 1,
                anchor = if (n == 0) "Empty-product convention: \$0! = 1\$." else "\$$n! = $n \\times ${n - 1}! = ${tex(f)}\$."
            ))
        }

        // Binomial landmarks C(n, k)
        val binomialPairs = listOf(
            6 to 2, 6 to 3, 7 to 2, 7 to 3, 8 to 2, 8 to 3, 8 to 4,
            9 to 2, 9 to 3, 9 to 4, 10 to 2, 10 to 3, 10 to 4, 10 to 5,
            11 to 3, 11 to 4, 11 to 5, 12 to 2, 12 to 3, 12 to 4, 12 to 5, 12 to 6
        )

        // There are 22 pairs, each with k ≤ n / 2. The extras are Pascal neighbours C(n − 1, k)
        // and C(n, k − 1). Example: C(8, 3) = 56 gets the traps 35 and 28, plus ±10.
        for ((n, k) in binomialPairs) {
            val binom = comb(n, k)
            out.add(intFact(
                id = "binom:${n}_$k",
                deckId = "factorials_binomials",
                subGroup = "Binomials C(n, k)",
                text = "Recall the binomial coefficient:\n\$\$\\binom{${n}}{${k}}\$\$",
                answer = binom,
                minVal = 1,
                step = if (binom >= 100) 6 else 2,
                extras = listOf(comb(n - 1, k), comb(n, k - 1), binom + 10, (binom - 10).coerceAtLeast(1)),
                anchor = "\$\\binom{$n}{$k} = ${tex(binom)}\$ (by symmetry, also \$\\binom{$n}{${n - k}}\$)."
            ))
        }

        return out
    }

    // - Deck 10: Semiprime Traps, Osculators, CRT Bases & Doomsday -------- //

    private fun buildPrimesAndTraps(): List<MemorizeFact> {
        val out = ArrayList<MemorizeFact>()

        // 1. Semiprime Traps < 1000
        val semiprimeTraps = listOf(
            Triple(91, 7, 13), Triple(119, 7, 17), Triple(133, 7, 19), Triple(143, 11, 13),
            Triple(161, 7, 23), Triple(187, 11, 17), Triple(203, 7, 29), Triple(209, 11, 19),
            Triple(221, 13, 17), Triple(247, 13, 19), Triple(253, 11, 23), Triple(289, 17, 17),
            Triple(299, 13, 23), Triple(323, 17, 19), Triple(341, 11, 31), Triple(361, 19, 19),
            Triple(377, 13, 29), Triple(403, 13, 31), Triple(437, 19, 23), Triple(493, 17, 29),
            Triple(529, 23, 23), Triple(667, 23, 29), Triple(713, 23, 31), Triple(841, 29, 29),
            Triple(899, 29, 31), Triple(961, 31, 31)
        )

        // primePool supplies wrong-factor traps. intFact removes the correct factor and anything
        // below minVal 3, and steps of 2 around an odd prime add odd neighbours.
        val primePool = listOf(3L, 5L, 7L, 11L, 13L, 17L, 19L, 23L, 29L, 31L, 37L, 41L, 43L)

        // 26 traps, each stored with its two prime factors, where the smaller factor p is the
        // answer.
        for ((num, p, q) in semiprimeTraps) {
            out.add(intFact(
                id = "semi:$num",
                deckId = "primes_traps",
                subGroup = "Semiprime Traps (< 1000)",
                text = "State the smallest prime factor of \$$num\$:",
                answer = p.toLong(),
                minVal = 3,
                step = 2,
                extras = primePool,
                anchor = "\$$num = $p \\times $q\$."
            ))
        }

        // 2. Base-10 Osculators
        val osculators = listOf(
            Triple("osc:7", "State the signed osculator \$k\$ in \$m + k \\cdot u\$ testing divisibility of \$10m + u\$ by \$7\$:", -2L) to 
                "Since \$10(-2) = -20 \\equiv 1 \\pmod 7\$, \$7 \\mid (10m + u) \\iff 7 \\mid (m - 2u)\$.",
            Triple("osc:13", "State the signed osculator \$k\$ in \$m + k \\cdot u\$ testing divisibility of \$10m + u\$ by \$13\$:", 4L) to 
                "Since \$4 \\times 10 = 40 = 3 \\times 13 + 1\$, \$13 \\mid (10m + u) \\iff 13 \\mid (m + 4u)\$.",
            Triple("osc:17", "State the signed osculator \$k\$ in \$m + k \\cdot u\$ testing divisibility of \$10m + u\$ by \$17\$:", -5L) to 
                "Since \$10(-5) = -50 = -3 \\times 17 + 1\$, \$17 \\mid (10m + u) \\iff 17 \\mid (m - 5u)\$.",
            Triple("osc:19", "State the signed osculator \$k\$ in \$m + k \\cdot u\$ testing divisibility of \$10m + u\$ by \$19\$:", 2L) to 
                "Since \$2 \\times 10 = 20 = 19 + 1\$, \$19 \\mid (10m + u) \\iff 19 \\mid (m + 2u)\$."
        )

        // All four osculators lie within ±5, so each takes step 1 with the extras −5..5. minVal is
        // −1200 for negative answers and −9 for positive ones.
        for ((data, anchor) in osculators) {
            val (id, prompt, ans) = data
            out.add(intFact(
                id = id,
                deckId = "primes_traps",
                subGroup = "Prime Osculators & CRT Bases",
                text = prompt,
                answer = ans,
                minVal = if (ans < 0) -1200 else -9,
                step = if (abs(ans) >= 50) 77 else 1,
                extras = if (abs(ans) >= 50) listOf(-286L, 286L, 364L, -364L, -77L, 77L, 221L, -221L, -935L, 715L, 143L, -143L) else listOf(-5L, -4L, -3L, -2L, -1L, 1L, 2L, 3L, 4L, 5L),
                anchor = anchor
            ))
        }

        // 3. CRT Bases for M = 7 · 11 · 13 and M = 11 · 13 · 17
        val crtBases = listOf(
            Triple("crt:1001_7", "State the signed orthogonal CRT weight \$e_7\$ for modulo \$7\$ in \$M = 1\\,001 = 7 \\cdot 11 \\cdot 13\$:", -286L) to 
                "Weights \$(-286, +364, -77)\$ sum to \$1\$; \$-286 = -2 \\cdot 11 \\cdot 13 \\equiv 1 \\pmod 7\$.",
            Triple("crt:1001_11", "State the signed orthogonal CRT weight \$e_{11}\$ for modulo \$11\$ in \$M = 1\\,001 = 7 \\cdot 11 \\cdot 13\$:", 364L) to 
                "\$364 = 4 \\cdot 7 \\cdot 13 = 33 \\cdot 11 + 1 \\equiv 1 \\pmod{11}\$.",
            Triple("crt:1001_13", "State the signed orthogonal CRT weight \$e_{13}\$ for modulo \$13\$ in \$M = 1\\,001 = 7 \\cdot 11 \\cdot 13\$:", -77L) to 
                "\$-77 = -7 \\cdot 11 = -6 \\cdot 13 + 1 \\equiv 1 \\pmod{13}\$."
        )
        
        val crtAlt = listOf(
            Triple("crt:2431_11", "State the signed orthogonal CRT weight \$e_{11}\$ for modulo \$11\$ in \$M = 2\\,431 = 11 \\cdot 13 \\cdot 17\$:", 221L) to 
                "Weights \$(+221, -935, +715)\$ sum to \$1\$; \$221 = 13 \\cdot 17 = 20 \\cdot 11 + 1\$.",
            Triple("crt:2431_13", "State the signed orthogonal CRT weight \$e_{13}\$ for modulo \$13\$ in \$M = 2\\,431 = 11 \\cdot 13 \\cdot 17\$:", -935L) to 
                "\$-935 = -5 \\cdot 11 \\cdot 17 = -72 \\cdot 13 + 1 \\equiv 1 \\pmod{13}\$.",
            Triple("crt:2431_17", "State the signed orthogonal CRT weight \$e_{17}\$ for modulo \$17\$ in \$M = 2\\,431 = 11 \\cdot 13 \\cdot 17\$:", 715L) to 
                "\$715 = 5 \\cdot 11 \\cdot 13 = 42 \\cdot 17 + 1 \\equiv 1 \\pmod{17}\$."
        )

        // Every CRT weight has absolute value at least 50, so these facts use step 77 and the
        // shared list of weights and their negatives as extras. A positive answer keeps minVal −9,
        // so negative extras and low steps drop out. For 364, the downward steps stop at 56, which
        // is 364 − 4 × 77.
        for ((data, anchor) in crtBases + crtAlt) {
            val (id, prompt, ans) = data
            out.add(intFact(
                id = id,
                deckId = "primes_traps",
                subGroup = "Prime Osculators & CRT Bases",
                text = prompt,
                answer = ans,
                minVal = if (ans < 0) -1200 else -9,
                step = if (abs(ans) >= 50) 77 else 1,
                extras = if (abs(ans) >= 50) listOf(-286L, 286L, 364L, -364L, -77L, 77L, 221L, -221L, -935L, 715L, 143L, -143L) else listOf(-5L, -4L, -3L, -2L, -1L, 1L, 2L, 3L, 4L, 5L),
                anchor = anchor
            ))
        }

        // Total prime counts
        out.add(intFact(
            id = "pcnt:100",
            deckId = "primes_traps",
            subGroup = "Prime Osculators & CRT Bases",
            text = "How many prime numbers are strictly less than \$100\$?",
            answer = 25L,
            minVal = -9,
            step = 1,
            extras = listOf(-5L, -4L, -3L, -2L, -1L, 1L, 2L, 3L, 4L, 5L),
            anchor = "There are \$25\$ primes below \$100\$ and \$21\$ primes in \$[100, 200]\$ (\$46\$ below \$200\$)."
        ))
        // Both prime counts carry the extras −5..5 beside a far larger answer. The lows are taken
        // nearest first: for 46 these are 45 down to 39 from the steps, and only after those seven
        // do the small extras 5 and 4 appear.
        out.add(intFact(
            id = "pcnt:200",
            deckId = "primes_traps",
            subGroup = "Prime Osculators & CRT Bases",
            text = "How many prime numbers are strictly less than \$200\$?",
            answer = 46L,
            minVal = -9,
            step = 1,
            extras = listOf(-5L, -4L, -3L, -2L, -1L, 1L, 2L, 3L, 4L, 5L),
            anchor = "\$25\$ primes below \$100\$ plus \$21\$ primes between \$100\$ and \$200\$ gives \$46\$."
        ))

        // 4. Doomsday Anchors
        val doomsdays = listOf(
            Triple("doom:c1800", "State the Gregorian Doomsday century anchor (\$0 =\$ Sun, …, \$6 =\$ Sat) for \$1800\\text{–}1899\$:", 5L) to 
                "The \$1800\\text{s}\$ century anchor is Friday \$= 5\$ (\$400\$-year cycle: \$2, 0, 5, 3\$).",
            Triple("doom:c1900", "State the Gregorian Doomsday century anchor (\$0 =\$ Sun, …, \$6 =\$ Sat) for \$1900\\text{–}1999\$:", 3L) to 
                "The \$1900\\text{s}\$ century anchor is Wednesday \$= 3\$.",
            Triple("doom:c2000", "State the Gregorian Doomsday century anchor (\$0 =\$ Sun, …, \$6 =\$ Sat) for \$2000\\text{–}2099\$:", 2L) to 
                "The \$2000\\text{s}\$ century anchor is Tuesday \$= 2\$ ('Twosday').",
            Triple("doom:c2100", "State the Gregorian Doomsday century anchor (\$0 =\$ Sun, …, \$6 =\$ Sat) for \$2100\\text{–}2199\$:", 0L) to 
                "The \$2100\\text{s}\$ century anchor is Sunday \$= 0\$.",
            Triple("doom:m5", "Which day of May (\$5\$th month) is always a Doomsday?", 9L) to 
                "'I work \$9\$-to-\$5\$ at the \$7\$-Eleven': \$5/9\$ and \$9/5\$ are Doomsdays.",
            Triple("doom:m7", "Which day of July (\$7\$th month) is always a Doomsday?", 11L) to 
                "'\$7\$-Eleven': \$7/11\$ and \$11/7\$ are Doomsdays.",
            Triple("doom:m9", "Which day of September (\$9\$th month) is always a Doomsday?", 5L) to 
                "'\$9\$-to-\$5\$': \$9/5\$ and \$5/9\$ are Doomsdays.",
            Triple("doom:m11", "Which day of November (\$11\$th month) is always a Doomsday?", 7L) to 
                "'\$7\$-Eleven': \$11/7\$ and \$7/11\$ are Doomsdays.",
            Triple("doom:m3", "Which Pi-Day date in March is always a Doomsday?", 14L) to 
                "March \$14\$ (\$3/14\$, Pi Day) and March \$0\$ (last day of Feb) are Doomsdays.",
            Triple("doom:m1_common", "Which day of January is a Doomsday in a common (non-leap) year?", 3L) to 
                "'\$3\$ years in \$4\$ it is Jan \$3\$, and in the \$4\$th (leap) year it is Jan \$4\$'."
        )

        // The answers lie between 0 and 28 with step 1, so the distractors are nearby small
        // integers.
        for ((data, anchor) in doomsdays) {
            val (id, prompt, ans) = data
            out.add(intFact(
                id = id,
                deckId = "primes_traps",
                subGroup = "Doomsday Calendar Anchors",
                text = prompt,
                answer = ans,
                minVal = 0,
                maxVal = 28,
                step = 1,
                anchor = anchor
            ))
        }

        return out
    }

    // ------------------------------------------------------------------ //
    // Deterministic Distractor Engine Utilities
    // ------------------------------------------------------------------ //

    private fun intFact(
        id: String,
        deckId: String,
        subGroup: String,
        text: String,
        answer: Long,
        minVal: Long = Long.MIN_VALUE / 4,
        maxVal: Long = Long.MAX_VALUE / 4,
        step: Long = 1,
        extras: List<Long> = emptyList(),
        anchor: String
    ): MemorizeFact {
        // The seed is the id's String.hashCode mixed with a fixed constant, so a fact gets the
        // same split and choices on every run. Two facts with equal ids would get identical
        // splits.
        val rng = Random(id.hashCode().toLong() xor 0x5DEECE66DL)
        // The set removes duplicates when an extra coincides with a step value or a step lands on
        // the same value twice.
        val pool = LinkedHashSet<Long>()

        // Inject explicit extras (trap distractors)
        for (e in extras) {
            // Extras equal to the answer or outside [minVal, maxVal] are dropped silently.
            if (e != answer && e in minVal..maxVal) {
                pool.add(e)
            }
        }

        // Inject step-based distractors until the pool reaches 24 elements or 40 steps are tried
        var k = 1L
        // Candidates spread outward in both directions from the answer by whole steps. The loop
        // stops once at least 24 candidates exist or 40 steps have been tried, and out-of-range
        // values are skipped.
        while (pool.size < 24 && k <= 40L) {
            val up = answer + k * step
            val down = answer - k * step
            if (up != answer && up in minVal..maxVal) pool.add(up)
            if (down != answer && down in minVal..maxVal) pool.add(down)
            k++
        }

        // Fallback fill if step-based distractors fall out of range (e.g. small min/max range)
        var fallback = minVal.coerceAtLeast(0)
        // This runs only when extras and steps together gave fewer than nine candidates. It counts
        // up from max(minVal, 0), skipping the answer and anything above maxVal.
        while (pool.size < 9) {
            if (fallback != answer && fallback <= maxVal) pool.add(fallback)
            fallback++
        }

        val list = pool.toList()
        // Both lists are ordered nearest-first, lows descending and highs ascending, so take()
        // keeps the candidates closest to the answer.
        val lows = list.filter { it < answer }.sortedDescending()
        val highs = list.filter { it > answer }.sorted()

        // Deterministic random split: between 0 and 9 choices below answer
        val below = rng.nextInt(0, 10).coerceAtMost(lows.size)
        val above = (9 - below).coerceAtMost(highs.size)

        // Adjust split if either side runs out of capacity
        var takeBelow = below
        var takeAbove = above
        // Only the lows are topped up. Example: 20 lows, 2 highs and a draw of 3 give above = 2
        // and short = 4, so takeBelow becomes 7. If both sides are short, the fact gets fewer than
        // nine distractors.
        if (takeBelow + takeAbove < 9) {
            val short = 9 - takeBelow - takeAbove
            val addBelow = short.coerceAtMost(lows.size - takeBelow)
            takeBelow += addBelow
        }

        val distractors = ArrayList<Long>()
        distractors.addAll(lows.take(takeBelow))
        distractors.addAll(highs.take(takeAbove))
        distractors.add(answer)
        // Numeric sorting places the answer among the distractors, so its index reflects how the
        // seeded split fell.
        distractors.sort()

        // The choices and the answer both pass through fmt, and correctIndex is found by string
        // equality between them.
        val choices = distractors.map { fmt(it) }
        val ansStr = fmt(answer)

        return MemorizeFact(
            id = id,
            deckId = deckId,
            subGroup = subGroup,
            prompt = text,
            correctAnswer = ansStr,
            choices = choices,
            correctIndex = choices.indexOf(ansStr),
            anchorNote = anchor
        )
    }

    private fun stringChoiceFact(
        id: String,
        deckId: String,
        subGroup: String,
        text: String,
        answer: String,
        pool: List<String>,
        seed: Int,
        anchor: String
    ): MemorizeFact {
        // The pool is shuffled with the seeded Random, nine values are kept and the answer is
        // added even if the pool lacked it. Choices are then sorted as strings, not numbers:
        // "12.5" sorts before "20", and "5/12" before "5/6". A pool with fewer than ten other
        // values yields fewer choices.
        val rng = Random(seed * 31415926L)
        val list = pool.filter { it != answer }.distinct().shuffled(rng)

        // Up to 9 distractors plus the correct answer
        val distractors = list.take(9)
        val choicesList = (distractors + answer).sorted()

        return MemorizeFact(
            id = id,
            deckId = deckId,
            subGroup = subGroup,
            prompt = text,
            correctAnswer = answer,
            choices = choicesList,
            correctIndex = choicesList.indexOf(answer),
            anchorNote = anchor
        )
    }

    /**
     * The loop runs min(k, n − k) times. After step i, res equals C(n − kEff + i, i), so every
     * division is exact. Example C(6, 2): 1 × 5 / 1 = 5, then 5 × 6 / 2 = 15.
     */
    private fun comb(n: Int, k: Int): Long {
        val kEff = minOf(k, n - k)
        var res = 1L
        for (i in 1..kEff) {
            res = res * (n - kEff + i) / i
        }
        return res
    }

    /**
     * Every integer choice and every integer correctAnswer goes through this one formatter, so
     * matching by string stays consistent within intFact.
     */
    private fun fmt(v: Long): String = BootcampGenerator.fmtInt(v)

    /**
     * Inserts the LaTeX thin space "\," between digit groups of three, for magnitudes of four or
     * more digits. k is the size of the leading group, where 0 means a full group of three.
     * Examples: 1225 → 1\,225, 12345 → 12\,345, 479001600 → 479\,001\,600. Values up to 999 are
     * returned unchanged, and a minus sign is reattached in front.
     */
    private fun tex(v: Long): String {
        val sign = if (v < 0) -1 else 1
        val str = abs(v).toString()
        val sb = StringBuilder()
        val k = str.length % 3
        for (i in str.indices) {
            if (str.length >= 4 && i > 0 && (i - k) % 3 == 0) {
                sb.append("\\,")
            }
            sb.append(str[i])
        }
        return if (sign < 0) "-$sb" else sb.toString()
    }
}
