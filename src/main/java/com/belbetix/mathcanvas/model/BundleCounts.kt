package com.belbetix.mathcanvas.model

/**
 * How the contexts of a bundle are dealt out: exercises, questions and bookmarks, plus how
 * many exercises carry a statement, an authoritative unit, or a solution.
 */
data class BundleCounts(
    val exercises: Int = 0,
    val questions: Int = 0,
    val bookmarks: Int = 0,
    /** Exercises with at least one unit that carries a statement. */
    val withContext: Int = 0,
    /** Exercises with at least one authoritative unit. */
    val authoritative: Int = 0,
    /** Exercises with at least one unit that carries a solution. */
    val withSolution: Int = 0,
) {
    /**
     * Grouped exercise units count once here, so two exercise units sharing a unit id plus one
     * question give a total of 2, not 3.
     */
    val total: Int get() = exercises + questions + bookmarks

    companion object {
        fun of(list: ContextList): BundleCounts = of(list.contexts)

        /**
         * An empty list gives all zeros.
         */
        fun of(contexts: List<StudyContext>): BundleCounts {
            // Exercise units sharing a unit id (or, without one, the context id) count as one exercise.
            val groups = contexts.filter { it.kind == StudyContextKind.EXERCISE }
                .groupBy { it.unitId ?: it.id }.values
            // Each with-count is taken per group, so a group with several qualifying units counts
            // once, and none can exceed exercises.
            return BundleCounts(
                exercises = groups.size,
                questions = contexts.count { it.kind == StudyContextKind.QUESTION },
                bookmarks = contexts.count { it.kind == StudyContextKind.BOOKMARK },
                withContext = groups.count { units -> units.any { it.statement.isNotEmpty() } },
                authoritative = groups.count { units -> units.any { it.isAuthoritative } },
                withSolution = groups.count { units -> units.any { it.solution.isNotEmpty() } },
            )
        }
    }
}
