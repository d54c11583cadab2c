package com.belbetix.mathcanvas.model.curriculum

import java.util.concurrent.ThreadLocalRandom

/**
 * A learner's plan — mastered topics, target track/goals, and supplementary
 * courses — held as one named path ([id]/[name]/[career]/[order]/[orderMode]).
 */
data class CurriculumPlan(
    /** Starting topic, if any. */
    val start: String?,
    /** Broad target area, e.g. "probability". */
    val track: String?,
    /** Goal courses, used when [track] doesn't resolve in a curriculum (see [goalsIn]). */
    val goals: List<String>,
    /** Every topic the learner has been through. */
    val done: Set<String>,
    val changedAtMs: Long,
    /** This path's id — [MAIN] by default, a [newId] for added ones. */
    val id: String = MAIN,
    /** This path's display name (empty by default). */
    val name: String = "",
    /** This path's career/destination label (e.g. "Data Science"). Null = not set. */
    val career: String? = null,
    /** Supplementary courses for this path. */
    val extra: List<String> = emptyList(),
    /** Manually curated course order for this path, kept separate from [goals]. */
    val order: List<String> = emptyList(),
    /** CUSTOM when an [order] is given, RECOMMENDED otherwise. */
    val orderMode: PathOrderMode = if (order.isNotEmpty()) PathOrderMode.CUSTOM else PathOrderMode.RECOMMENDED,
    val current: String? = null,
    /** `true` once this path has been removed. */
    val removed: Boolean = false,
) {
    /**
     * The courses of the track named by [track] when [curriculum] declares it;
     * otherwise [goals] unchanged.
     */
    fun goalsIn(curriculum: Curriculum): List<String> {
        // The local copy lets the null check smart-cast.
        val track = track
        if (track != null) {
            val declared = curriculum.track(track)
            // A declared track always wins, even over non-empty goals; an undeclared track name
            // falls through to goals.
            if (declared != null) return declared.courses
        }
        return goals
    }

    /**
     * Only start, track, goals, extra and done count here, so a plan that holds just an order,
     * name, career, current or removed flag still reports empty.
     */
    val isEmpty: Boolean get() = start == null && track == null && goals.isEmpty() && extra.isEmpty() && done.isEmpty()

    companion object {
        /** Id of the default path. */
        const val MAIN = "main"

        /** Mint a fresh `p<epochMs-13digits>-<4 lowercase hex>` id. */
        fun newId(nowMs: Long): String {
            val hex = "0123456789abcdef"
            // Four independent draws from 16 digits give 65,536 possible suffixes.
            val suffix = (0 until 4).joinToString("") { hex[ThreadLocalRandom.current().nextInt(16)].toString() }
            // Padding keeps the numeric part at least 13 digits, e.g. nowMs = 42 gives
            // "p0000000000042-3fa0".
            return "p${nowMs.toString().padStart(13, '0')}-$suffix"
        }
    }
}
