package com.belbetix.mathcanvas.model.curriculum

data class Curriculum(
    val revision: Int,
    val repository: String,
    val levels: List<CurriculumLevel>,
    val tracks: List<CurriculumTrack>,
    val courses: List<CurriculumCourse>,
    /** Optional bootcamp workbook, exposed through a synthetic
     *  [BOOTCAMP_COURSE_CODE] course. */
    val bootcampWorkbook: CurriculumWorkbook? = null,
    /** Profile per course, keyed by course code. Empty → the profile-based
     *  orderings fall back to [inOrder]. */
    val profiles: Map<String, CourseProfile> = emptyMap(),
) {
    /**
     * The bootcamp workbook is last, so on a hash shared with a course workbook the lookups return
     * the course workbook.
     */
    private val allWorkbooks: List<CurriculumWorkbook> =
        courses.flatMap { it.workbooks } + listOfNotNull(bootcampWorkbook)

    // Lookup indexes, built once at construction.
    private val byCode: Map<String, CurriculumCourse> = courses.associateBy { it.code }

    /**
     * This course is never put in byCode, so course(BOOTCAMP_COURSE_CODE) returns null and inOrder
     * drops it; it is reachable only through workbook(). With no levels its level falls back to
     * "A".
     */
    private val bootcampCourse: CurriculumCourse? = bootcampWorkbook?.let { workbook ->
        CurriculumCourse(
            BOOTCAMP_COURSE_CODE,
            "Arithmetic Bootcamp",
            levels.firstOrNull()?.id ?: "A",
            "A",
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            listOf(workbook),
        )
    }

    /**
     * toMap keeps the last pair per id, so the bootcamp entry, appended last, wins over a course
     * workbook with the same id, and a later course wins over an earlier one.
     */
    private val byWorkbook: Map<String, Pair<CurriculumCourse, CurriculumWorkbook>> =
        (courses.flatMap { course -> course.workbooks.map { it.id to (course to it) } } +
            listOfNotNull(bootcampCourse?.let { c ->
                bootcampWorkbook?.let { wb -> wb.id to (c to wb) }
            })).toMap()

    /** Every PDF hash the Curriculum's workbooks reference, covering all
     *  current and previous editions. */
    val pdfHashes: Set<String> by lazy {
        allWorkbooks
            .flatMap { it.editions }
            .flatMap { listOf(it.pdfSha256) + it.previousPdfSha256 }
            .toSet()
    }

    fun course(code: String): CurriculumCourse? = byCode[code]

    fun track(id: String): CurriculumTrack? = tracks.firstOrNull { it.id == id }

    fun level(id: String): CurriculumLevel? = levels.firstOrNull { it.id == id }

    fun workbook(id: String): Pair<CurriculumCourse, CurriculumWorkbook>? =
        byWorkbook[id]

    /**
     * Matches only each edition's current pdfSha256, never previousPdfSha256.
     */
    fun workbookWithPdf(sha256: String): CurriculumWorkbook? =
        allWorkbooks.firstOrNull { workbook ->
            workbook.editions.any { it.pdfSha256 == sha256 }
        }

    fun workbookWithAnyPdf(sha256: String): CurriculumWorkbook? =
        allWorkbooks.firstOrNull { sha256 in it.allPdfSha256 }

    /**
     * Counts every edition of available workbooks only.
     */
    val availableEditionCount: Int get() =
        allWorkbooks.filter { it.available }.sumOf { it.editions.size }

    // Courses that require `code`
    fun leadsTo(code: String): List<CurriculumCourse> = courses.filter { code in it.requires }

    /** Every transitive `requires` ancestor of `code` (all codes reachable by
     *  following `requires` upward). Includes `code` itself if there is a
     *  cycle back to it. */
    fun ancestors(code: String): Set<String> {
        val seen = LinkedHashSet<String>()
        // Starts from the direct requires, not the code itself, so the code appears only through a
        // cycle; seen.add stops cycles and shared ancestors from looping.
        val stack = ArrayDeque(course(code)?.requires ?: emptyList())
        while (stack.isNotEmpty()) {
            val c = stack.removeLast()
            if (seen.add(c)) {
                stack.addAll(course(c)?.requires ?: emptyList())
            }
        }
        return seen
    }

    /** The known [codes], without duplicates, sorted by their position in
     *  [courses]. Unknown codes are filtered out. */
    fun inOrder(codes: Collection<String>): List<String> =
        codes.filter { course(it) != null }
            .distinct()
            .sortedBy { position.getValue(it) }

    /** Index of each course code in [courses], the order [inOrder] sorts by. */
    private val position: Map<String, Int> =
        courses.withIndex().associate { (i, c) -> c.code to i }

    /** One course's profile, or null. */
    fun profile(code: String): CourseProfile? = profiles[code]

    /**
     *  The recommended order for [codes]: a course becomes eligible once its
     *  in-scope ancestors are emitted; among eligible courses the next one is
     *  picked by level, profile stage, backbone tier, then (position for the
     *  backbone, difficulty otherwise) and finally position. Falls back to
     *  [inOrder] when no [profiles] are loaded.
     */
    fun recommendedOrder(codes: Collection<String>): List<String> {
        val scope = inOrder(codes)
        if (profiles.isEmpty()) return scope
        val inScope = scope.toSet()
        val todo = scope.toMutableList()
        val depsOf: Map<String, Set<String>> =
            scope.associateWith { code ->
                ancestors(code).filterTo(LinkedHashSet()) { it in inScope }
            }
        // Keyed by String? so a null or unknown level finds no rank and sorts after every listed
        // level.
        val levelRank: Map<String?, Int> =
            levels.withIndex().associate { (i, l) -> l.id to i }
        // In-scope dependents on the same level.
        val unlocksNextInSameLevel = scope.associateWith { code ->
            val level = byCode[code]?.level
            scope.count { other ->
                code in depsOf.getValue(other) && byCode[other]?.level == level
            }
        }
        val unlocksAnyInScope = scope.associateWith { code ->
            scope.count { code in depsOf.getValue(it) }
        }
        // Counted over all courses, not just scope; excluding the course itself keeps a cycle from
        // counting it as its own dependent.
        val unlocksAnyInCurriculum = scope.associateWith { code ->
            courses.count { other ->
                other.code != code && code in ancestors(other.code)
            }
        }

        // 0 = backbone, 1 = unlocks something in scope, 2 = leaf.
        fun backboneTier(code: String): Int = when {
            // Backbone ignores the codes asked for: a course that is an ancestor of at least 8
            // courses anywhere in the curriculum is tier 0 even if nothing in scope needs it.
            unlocksNextInSameLevel.getValue(code) > 0 ||
                unlocksAnyInCurriculum.getValue(code) >= 8 -> 0
            unlocksAnyInScope.getValue(code) > 0 -> 1
            else -> 2
        }

        val emitted = linkedSetOf<String>()
        while (todo.isNotEmpty()) {
            // A requires cycle inside the scope puts a course among its own deps, so no course
            // ever becomes ready and minWith throws NoSuchElementException on the empty list.
            val ready = todo.filter { s -> depsOf.getValue(s).all { it in emitted } }
            val next = ready.minWith(
                compareBy(
                    { levelRank[byCode[it]?.level] ?: Int.MAX_VALUE },
                    { profiles[it]?.stage?.ordinal ?: Int.MAX_VALUE },
                    { backboneTier(it) },
                    {
                        // Backbone courses keep curriculum order among themselves; the rest go
                        // easiest first, and a missing difficulty sorts last.
                        if (backboneTier(it) == 0) position.getValue(it)
                        else profiles[it]?.difficulty ?: Int.MAX_VALUE
                    },
                    { position.getValue(it) },
                ),
            )
            todo.remove(next)
            emitted.add(next)
        }
        return emitted.toList()
    }

    /**
     *  Orders [codes] by course difficulty, then level, then position, while
     *  a course is only eligible once its in-scope ancestors are emitted.
     *  Falls back to [inOrder] when no [profiles] are loaded.
     */
    fun difficultyOrder(codes: Collection<String>): List<String> {
        val scope = inOrder(codes)
        if (profiles.isEmpty()) return scope
        val inScope = scope.toSet()
        val todo = scope.toMutableList()
        val depsOf: Map<String, Set<String>> =
            scope.associateWith { ancestors(it).filterTo(LinkedHashSet()) { a -> a in inScope } }
        val levelRank: Map<String?, Int> =
            levels.withIndex().associate { (i, l) -> l.id to i }
        val emitted = linkedSetOf<String>()
        while (todo.isNotEmpty()) {
            val ready = todo.filter { s -> depsOf.getValue(s).all { it in emitted } }
            val next = ready.minWith(
                compareBy(
                    { profiles[it]?.difficulty ?: Int.MAX_VALUE },
                    { levelRank[byCode[it]?.level] ?: Int.MAX_VALUE },
                    { position.getValue(it) },
                ),
            )
            todo.remove(next)
            emitted.add(next)
        }
        return emitted.toList()
    }

    /**
     *  Depth of each course of [level]: one more than the deepest already
     *  visited same-level `requires` entry, or 0 if there is none. Courses are
     *  visited in [courses] order.
     */
    fun depthsIn(level: String): Map<String, Int> {
        val depth = HashMap<String, Int>()
        courses.filter { it.level == level }.forEach { c ->
            val within = c.requires.mapNotNull { depth[it]?.plus(1) }
            // Only requires already visited count, so a prerequisite listed later in courses or on
            // another level adds nothing. Example: A, then B requiring A, then C requiring B gives
            // 0, 1, 2; with C listed before B, C gets 0.
            depth[c.code] = within.maxOrNull() ?: 0
        }
        return depth
    }

    companion object {
        /** Code of the synthetic bootcamp course. */
        const val BOOTCAMP_COURSE_CODE = "BOOT"
        /** Id of the bootcamp workbook. */
        const val BOOTCAMP_WORKBOOK_ID = "BOOT-HB1"
    }
}
