package com.belbetix.mathcanvas.model.curriculum

import com.belbetix.mathcanvas.model.bootcamp.BootcampState

/**
 * The curriculum's state: its paths, the followed path, progress stamps,
 * awards and the hand-arranged path order.
 */
data class CurriculumState(
    val paths: List<CurriculumPlan> = emptyList(),
    /** Which of [paths] the studying screen follows; null when none was picked. */
    val followed: FollowedPath? = null,
    val finished: Map<String, Long> = emptyMap(),
    val reopened: Map<String, Long> = emptyMap(),
    val roundsDone: Map<String, Long> = emptyMap(),
    val achieved: Map<String, Long> = emptyMap(),
    val cards: Map<String, CourseCardAward> = emptyMap(),
    val bootcamp: BootcampState = BootcampState.EMPTY,
    /** Per-workbook document language choice (see [LanguageChoice]). */
    val languages: Map<String, LanguageChoice> = emptyMap(),
    val legacy: Boolean = false,
    val mastered: Map<String, Long> = emptyMap(),
    /** Course laurels (see [LaurelAward]). */
    val laurels: Map<String, LaurelAward> = emptyMap(),
    val eulerLaurel: LaurelAward? = null,
    val cardSets: Map<String, CourseCardAward> = emptyMap(),
    val cardSetLaurels: Map<String, LaurelAward> = emptyMap(),
    /** The hand-arranged order of the paths; null when never set. See [PathListOrder]. */
    val pathOrder: PathListOrder? = null,
) {
    /** The paths not removed, in the hand-arranged order when one is set;
     *  paths missing from that order follow in their stored order. */
    val livePaths: List<CurriculumPlan> get() {
        val alive = paths.filter { !it.removed }
        // An empty order counts as no order.
        val custom = pathOrder?.ids?.takeIf { it.isNotEmpty() } ?: return alive
        val byId = alive.associateBy { it.id }
        // Ids in the order that name no live path are dropped, and a repeated id keeps its first
        // place. Example: order [b, x, b] with live [a, b, c] gives [b], then [a, c], so [b, a,
        // c].
        val ordered = custom.mapNotNull { byId[it] }.distinctBy { it.id }
        val seen = ordered.map { it.id }.toSet()
        // The unordered rest keep the stored order, which withPath keeps sorted by id.
        return ordered + alive.filter { it.id !in seen }
    }

    /** The followed path, or else the most recently changed live path. */
    val plan: CurriculumPlan?
        get() = livePaths.firstOrNull { it.id == followed?.id }
            ?: livePaths.maxByOrNull { it.changedAtMs }

    /** Save the hand-arranged path order, duplicates folded on first sight. */
    fun withPathOrder(ids: List<String>, nowMs: Long): CurriculumState =
        copy(pathOrder = PathListOrder(ids.distinct(), nowMs))

    /** Store the path, replacing any with the same id, and follow it unless
     *  asked not to. */
    fun withPath(
        path: CurriculumPlan,
        nowMs: Long,
        follow: Boolean = true,
    ): CurriculumState = copy(
        paths = (paths.filter { it.id != path.id } + path).sortedBy { it.id },
        // A removed path is never followed.
        followed = if (follow && !path.removed) FollowedPath(path.id, nowMs) else followed,
    )

    /** The current plan changed in place, or a fresh path when there is none. */
    fun withPlan(nowMs: Long, change: CurriculumPlan.() -> CurriculumPlan): CurriculumState {
        // "main" is used only when no path was ever stored, removed ones included. Otherwise the
        // fresh path gets an id made from nowMs.
        val current = plan ?: CurriculumPlan(
            null,
            null,
            emptyList(),
            emptySet(),
            0L,
            if (paths.isEmpty()) "main" else CurriculumPlan.newId(nowMs),
        )
        // The stamp is set after the change, so the change cannot keep an older changedAtMs. This
        // is the value plan's fallback ranks by.
        val next = current.change().copy(changedAtMs = nowMs)
        // An empty plan is removed rather than kept.
        return if (next.isEmpty) removing(next.id, nowMs) else withPath(next, nowMs)
    }

    /**
     * Soft-delete a path: it stays as a cleared entry marked removed, and its
     * id leaves the hand-arranged order.
     */
    fun removing(id: String, nowMs: Long): CurriculumState {
        // An unknown id leaves the state unchanged.
        val path = paths.firstOrNull { it.id == id } ?: return this
        val gone = path.copy(
            null,
            null,
            emptyList(),
            emptySet(),
            nowMs,
            path.id,
            "",
            null,
            emptyList(),
            emptyList(),
            PathOrderMode.RECOMMENDED,
            null,
            true,
        )
        // Drop the id from the hand-arranged order too.
        val trimmedOrder = pathOrder?.let { po ->
            val next = po.ids.filter { it != id }
            // When the id was not in the order, the same order is kept, so its stamp changes only
            // on a real change.
            if (next == po.ids) po else PathListOrder(next, nowMs)
        }
        // followed is left as is. If it names this path, plan skips it because livePaths leaves
        // out removed paths, and plan falls back to the most recently changed live path.
        return copy(
            paths = paths.map { if (it.id == id) gone else it },
            pathOrder = trimmedOrder,
        )
    }

    /** The stored language choice of a workbook, or "auto" when nothing was picked. */
    fun languageOf(workbookId: String): String = languages[workbookId]?.language ?: AUTOMATIC

    companion object {
        val EMPTY = CurriculumState()

        /** The language value that leaves the choice to the device. */
        const val AUTOMATIC = "auto"

        /** Key of one round of a review. */
        fun roundKey(reviewId: String, round: Int): String = "$reviewId#$round"
    }
}
