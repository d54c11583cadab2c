package com.belbetix.mathcanvas.model.curriculum

/**
 * Groups a topic's exercises into kinds, one per topic variant, and plans the shortest
 * way to master them.
 */
object ExerciseKinds {

    /**
     * The letter a kind index is shown with: A, B, …, Z, AA, AB, …; negative indices
     * count as 0.
     */
    fun letter(index: Int): String {
        // Negative indices are clamped here, so every call yields at least one letter.
        var rest = index.coerceAtLeast(0)
        val out = StringBuilder()
        do {
            // Letters come out least significant first; the reverse below puts them in reading
            // order.
            out.append('A' + rest % 26)
            // The minus one makes this bijective base 26 with no zero digit: 25 gives "Z", 26
            // gives "AA", 27 gives "AB".
            rest = rest / 26 - 1
        } while (rest >= 0)
        return out.reverse().toString()
    }

    /**
     * The highest level of a kind, 7 at most; 0 for an empty group.
     */
    fun level(group: List<StudyExercise>): Int = group.maxOfOrNull { it.d }
        ?.coerceAtMost(7)
        ?: 0

    /**
     * One group per topic variant, holding the exercises that belong to it; a topic
     * without variants is a single group.
     */
    fun groups(topic: StudyTopic): List<List<StudyExercise>> =
        if (topic.variants.isEmpty()) listOf(topic.exercises)
        else topic.variants.indices.map { v -> topic.exercises.filter { v in it.variants } }

    /**
     * One entry per [groups] group: true when the group is empty or some exercise in it
     * was solved at the group's level or above.
     */
    fun mastered(topic: StudyTopic, solved: (StudyExercise) -> Boolean): List<Boolean> =
        groups(topic).map { g ->
            g.isEmpty() || g.any { it.d >= level(g) && solved(it) }
        }

    /**
     * The quickest way to master a topic: a greedy cover of the kinds not yet mastered.
     * Each pick is the unsolved exercise that settles the most open kinds, then the one
     * with the lower level, then the lower number; it closes every open kind it settles
     * at that kind's level.
     */
    fun shortestWay(topic: StudyTopic, solved: (StudyExercise) -> Boolean): List<StudyExercise> {
        val groups = groups(topic)
        // Levels are fixed before the loop, so a kind always closes at its starting level.
        val levels = groups.map(::level)
        // Open: the kinds not yet mastered that have exercises at all
        val open = mastered(topic, solved).mapIndexedNotNull { i, m ->
            if (m || groups[i].isEmpty()) null else i
        }.toMutableSet()
        val way = mutableListOf<StudyExercise>()

        // How many open kinds an exercise would settle at their level
        fun covers(ex: StudyExercise): Int =
            open.count { kind -> ex in groups[kind] && ex.d >= levels[kind] }

        // Each pick settles at least one open kind, so the loop runs at most once per kind.
        while (open.isNotEmpty()) {
            // Stops when no unsolved exercise settles any open kind; those kinds then stay open.
            val best = topic.exercises
                .filter { it !in way && !solved(it) && covers(it) > 0 }
                .minWithOrNull(
                    compareBy<StudyExercise>(
                        { ex -> -covers(ex) },
                        { ex -> ex.d },
                        { ex -> ex.n },
                    )
                ) ?: break
            // Closes exactly the kinds that covers counted for this pick.
            open.removeAll { kind -> best in groups[kind] && best.d >= levels[kind] }
            way += best
        }
        return way
    }
}
