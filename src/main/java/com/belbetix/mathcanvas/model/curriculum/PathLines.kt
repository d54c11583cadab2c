package com.belbetix.mathcanvas.model.curriculum

/**
 * The goal lines of a curriculum path: [goals] are the goals no other goal needs, and [through]
 * says, for each course on the path, which of those lines it lies on.
 */
class PathLines(
    val goals: List<String>,
    val allGoals: Set<String>,
    val start: String?,
    val through: Map<String, List<Int>>,
) {
    /** The courses on the path. */
    val courses: Set<String> get() = through.keys

    /** The lines that pass through both [from] and [to], in line order. */
    fun along(from: String, to: String): List<Int> {
        // When to is not on the path, no line passes through it, whatever from is.
        val onRoad = through[to] ?: return emptyList()
        // The result keeps from's order, which is ascending line index because through lists
        // indices in order.
        return (through[from] ?: emptyList()).filter { it in onRoad }
    }

    companion object {
        fun of(curriculum: Curriculum, plan: CurriculumPlan?): PathLines? {
            // Without a plan there are no lines at all, not an empty PathLines.
            plan ?: return null
            return of(curriculum, plan.start, plan.goalsIn(curriculum), plan.done, plan.extra)
        }

        fun of(
            curriculum: Curriculum,
            start: String?,
            goals: Collection<String>,
            done: Collection<String>,
            extra: Collection<String> = emptyList(),
        ): PathLines {
            val courses = CurriculumPaths.of(curriculum, start, goals, done, extra).courses
            // The goals the curriculum knows, without repeats.
            val known = goals.filter { curriculum.course(it) != null }.distinct()
            // A goal that another goal needs gets no line of its own; it lies on that goal's line.
            val needs = known.associateWith { curriculum.ancestors(it) + it }
            val lineGoals = known.filter { goal ->
                known.none { other -> other != goal && goal in needs.getValue(other) }
            }
            // A course lies on a line when the line's goal needs it (or is it).
            fun through(course: String): List<Int> =
                lineGoals.indices.filter { course in needs.getValue(lineGoals[it]) }
            // A start the curriculum does not know becomes null rather than being kept.
            return PathLines(
                goals = lineGoals,
                allGoals = known.toSet(),
                start = start?.takeIf { curriculum.course(it) != null },
                through = courses.associateWith(::through),
            )
        }
    }
}
