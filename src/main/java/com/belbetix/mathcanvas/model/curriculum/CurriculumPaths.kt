package com.belbetix.mathcanvas.model.curriculum

/**
 * A learning path: the set of courses you must take to reach one or more
 * [goals]. Derived from prerequisite edges, so it is the union of each
 * goal's ancestor set.
 *
 * [start] is optional — leave it `null` ("No fixed start") to keep your
 * choices open: no start prerequisites are counted as "known", and every goal
 * yields its full ancestor set.
 */
object CurriculumPaths {

    /** Default number of steps the roadmap shows from the current course. */
    const val DEFAULT_WINDOW = 5

    /**
     * [courses] is the path you actually take, already in the chosen order: the
     * "recommended" (topological) order, or the difficulty order.
     */
    class Path(
        val courses: List<String>,
        /**
         * Goals you said you'd reach that don't genuinely use your
         * starting point. Empty when "no fixed start" is chosen.
         */
        val notBuildingOnStart: List<String>
    )

    /**
     * Builds the path using the order mode embedded in the plan.
     */
    fun of(curriculum: Curriculum, plan: CurriculumPlan?): Path? {
        if (plan == null) return null
        val base = of(
            curriculum = curriculum,
            start = plan.start,
            goals = plan.goalsIn(curriculum),
            done = plan.done,
            extra = plan.extra,
            mode = plan.orderMode
        )
        val ordered = when (plan.orderMode) {
            // In CUSTOM mode the base path arrives in recommended order, and the saved order is
            // laid over it.
            PathOrderMode.CUSTOM -> arrange(curriculum, base.courses, plan.order)
            PathOrderMode.RECOMMENDED, PathOrderMode.DIFFICULTY -> base.courses
        }
        return Path(ordered, base.notBuildingOnStart)
    }

    /**
     * Lays [order] (the user's saved arrangement) over the current [courses]
     * sequence:
     *
     *  - saved courses that are still on the path keep your relative order
     *    (duplicates are dropped);
     *  - a course not in the saved order is placed just **before the first of
     *    its dependents *already in the order*** — or at the end when nothing
     *    depends on it yet.
     *
     * A course no longer on the path leaves ([courses] no longer contains it).
     * An empty [order] returns [courses] unchanged.
     */
    fun arrange(curriculum: Curriculum, courses: List<String>, order: List<String>): List<String> {
        // No saved arrangement means the path keeps its computed order.
        if (order.isEmpty()) return courses
        val set = courses.toSet()
        // Saved relative order (saved courses no longer on the path are left out).
        val arranged = order.filter { it in set }.distinct().toMutableList()
        // Integra novidades: um curso ainda não arranjado entra logo antes do
        // primeiro dependente que já está; sem dependentes, vai para o fim.
        for (course in courses.filter { it !in arranged }) {
            // The lookup runs against the list as it grows, so a course added earlier in this loop
            // can count as a dependent of a later one.
            val before = arranged.indexOfFirst { course in curriculum.ancestors(it) }
            if (before >= 0) arranged.add(before, course) else arranged.add(course)
        }
        return arranged
    }


    /**
     * Computes the learning path necessary to reach the given [goals] and [extra]
     * courses, leaving out the prerequisites of [start] and courses already [done].
     */
    fun of(
        curriculum: Curriculum,
        start: String?,
        goals: Collection<String>,
        done: Collection<String>,
        extra: Collection<String> = emptyList(),
        mode: PathOrderMode = PathOrderMode.RECOMMENDED
    ): Path {
        // Starting path = courses you depend on (ancestors) to arrive at your starting level.
        val startAncestors = start?.let { curriculum.ancestors(it) }.orEmpty()
        // The start course itself is removed only if it is also listed in done.
        val alreadyKnown = startAncestors + done

        // Goals that don't build on your start.
        val goalOutsideStart = ArrayList<String>()

        val targets = LinkedHashSet<String>() // Set prevents duplication if one topic enters through multiple pre-requisites.
        //for each known topic (course code) in the educational goal...
        for (goal in goals.filter { curriculum.course(it) != null }) {
            val ancestorCourse = curriculum.ancestors(goal) //finds all pre-requisites of each course in the list of goals.
            val need =
                ancestorCourse + goal //adds this list of prerequisites + the goal in a set.
            // A goal that doesn't depend on the start is only reported; its courses still join the
            // path.
            if(start != null && !need.contains(start)){ //checks if the goal needs the starting point. If not it is added to a negative list.
                if(goal !=start) {
                    goalOutsideStart.add(goal)
                }
            }
            targets.addAll(need) //and here are added all the needed pre-requisite codes.
        }

        // Each extra course takes its whole dependency tree along. It's on the path
        // even with no goal set.
        for (course in extra.filter { curriculum.course(it) != null }) {
            targets.addAll(curriculum.ancestors(course) + course)
        }

        // The start course itself is also put on the path, regardless of the goals.
        if (start != null && curriculum.course(start) != null) {
            // The start course is added even when no goal needs it, but it is removed again if it
            // was already done.
            targets.add(start)
        }

        // Removes the topics already known, then orders the rest by the chosen mode.
        // Goals far from the starting point are still added to the path.
        val ordered = targets
            .minus(alreadyKnown)
            .let { snapshot ->
                when (mode) {
                    PathOrderMode.DIFFICULTY -> curriculum.difficultyOrder(snapshot)
                    PathOrderMode.RECOMMENDED, PathOrderMode.CUSTOM -> curriculum.recommendedOrder(snapshot)
                }
            }
        return Path(ordered, goalOutsideStart) //the ordered path and the goals not building on the start are returned.
    }

    // ---- Reordering a study path ----
    //
    // The path order is a **permutation of the path's own courses** — it's what
    // you move to take the roadmap your way.

    /**
     * Each course in [courses] that has a prerequisite placed after it, mapped to
     * the first such prerequisite.
     */
    fun outOfOrder(curriculum: Curriculum, courses: List<String>): Map<String, String> {
        return courses.withIndex().mapNotNull { (index, code) ->
            val needs = curriculum.ancestors(code)
            // This looks only after the course's own slot. For [B, A] with A an ancestor of B, the
            // result is {B to A}.
            courses.drop(index + 1).firstOrNull { it in needs }?.let { code to it }
        }.toMap()
    }

    /**
     * [courses] reordered so each course comes after its prerequisites in the list,
     * keeping the given order otherwise. When no remaining course is free of
     * pending prerequisites, the first remaining one is taken.
     */
    fun putInOrder(curriculum: Curriculum, courses: List<String>): List<String> {
        val left = courses.toMutableList()
        val placed = ArrayList<String>()
        while (left.isNotEmpty()) {
            // A course counts as free when none of its ancestors other than itself is still
            // waiting. If no course is free, taking the first one guarantees the loop ends.
            val next = left.firstOrNull { code ->
                curriculum.ancestors(code).none { it in left && it != code }
            } ?: left.first()
            left.remove(next)
            placed.add(next)
        }
        return placed
    }

    /**
     * The index range you could drop [code] at (within its path), so that a
     * prerequisite in the path still comes before it and a dependent course
     * still comes after it. The bounds are **inclusive**: a valid position may
     * equal an edge — a course with no prerequisite in the path can be its very
     * first step (`first == 0`), and one with no dependent can be its last
     * (`last == size - 1`). Empty when [code] isn't in the path. Used to qualify
     * a manual reorder: inside the range keeps your sequence; off an edge flags
     * the exact blocking course.
     */
    fun allowedRange(curriculum: Curriculum, courses: List<String>, code: String): IntRange {
        val index = courses.indexOf(code)
        if (index < 0) return IntRange.EMPTY
        val ancestors = curriculum.ancestors(code)
        val others = courses.filter { it != code }
        // Positions count within the list without code, the same list move inserts into. With
        // others = [A, B, C] and B the last prerequisite, earliest is 2, right after B. With no
        // prerequisite present, indexOfLast gives -1, so earliest is 0.
        val earliest = 1 + others.indexOfLast { it in ancestors }            // stays after its last ancestor (0 if none)
        val dependantsBefore = others.indexOfFirst { code in curriculum.ancestors(it) }
        // With no dependent, latest is others.size, which appends: for 4 courses that is slot 3,
        // the last index of the full list.
        val latest = if (dependantsBefore < 0) others.size else dependantsBefore // stays before its first dependent
        // When a prerequisite already sits after a dependent, earliest can exceed latest. Then
        // only the current index is allowed, so move leaves the course in place.
        return if (earliest <= latest) IntRange(earliest, latest) else IntRange(index, index)
    }

    /**
     * The course that stands in the way of moving [code] to slot [to], or `null`
     * when that spot keeps you on the path (you're dragging within your own
     * edges, or into a position still among **compatible** courses). Falls
     * outside [allowedRange] → name the closest blocker:
     *  - to the left of [allowedRange].`first` → the last [code]'s prerequisite
     *    (the blocker sitting in the slot just before the drop);
     *  - to the right of [allowedRange].`last` → [code]'s first dependent (the
     *    blocker sitting in the current slot).
     */
    fun blocker(curriculum: Curriculum, courses: List<String>, code: String, to: Int): String? {
        val range = allowedRange(curriculum, courses, code)
        if (to in range && range.first <= range.last) return null // right among their own: keeps your sequence
        val others = courses.filter { it != code }
        // The blocker is looked up directly: the last prerequisite on the left, the first
        // dependent on the right.
        val ancestors = curriculum.ancestors(code)
        return if (to < range.first) others.lastOrNull { it in ancestors } else others.firstOrNull { code in curriculum.ancestors(it) }
    }

    /**
     * [courses] reordered so [code] lands at slot [to], without passing its own
     * edges: a prerequisite stays *before* it and a dependent stays *after*.
     * A partial order, never a topological sort, so unrelated courses
     * interleave freely wherever you like.
     */
    fun move(curriculum: Curriculum, courses: List<String>, code: String, to: Int): List<String> {
        val range = allowedRange(curriculum, courses, code) //the range of slots that keeps the pre-requisites before and the dependents after.
        if (range.isEmpty()) return courses //unchanged when the course isn't in the path.
        // The range is non-empty here and never exceeds others.size, so the clamped slot is always
        // a valid insertion index.
        val clamped = to.coerceIn(range.first, range.last) //"clamp" the requested position into the valid range.
        return courses.filter { it != code }.toMutableList().apply { add(clamped, code) } //the list without the item, with the item re-inserted at the clamped position
    }

    /**
     * Decides which slice of the roadmap steps should be displayed on the screen:
     * a window of steps starting at the current course, pulled back near the end
     * so the window stays full.
     *
     * @param courses The full, pre-ordered list of disciplines in the study path.
     * @param current The identifier of the current open discipline, if any (optional).
     * @param firstOpenIndex The position index used as the anchor when [current]
     * isn't in the path.
     * @param showAll Flag toggled to ignore the visibility window and show the full path map.
     * @param window The number of steps to show.
     */
    fun visibleRange(
        courses: List<String>,
        current: String?,
        firstOpenIndex: Int,
        showAll: Boolean,
        window: Int = DEFAULT_WINDOW
    ): IntRange {
        //Nothing to show for an empty path
        if (courses.isEmpty()) return IntRange.EMPTY

        //The whole path when asked for, or when it barely exceeds the window
        if (showAll || courses.size <= window + 1){
            return courses.indices
        } 

        //the window starts at the current course, but is pulled back at the end of the path, preventing empty gaps.
        val anchor = (current?.let { courses.indexOf(it) }?.takeIf { it >= 0 } ?: firstOpenIndex)
            .coerceIn(0, courses.lastIndex)
        // The window is pulled back so it stays full. With 12 courses, a window of 5 and anchor
        // 10, start = min(10, 7) = 7, which gives 7 until 12.
        val start = minOf(anchor, maxOf(courses.size - window, 0))
        return start until minOf(courses.size, start + window)
    }
}
