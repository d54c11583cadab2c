/*
 * Immutable per-level progress value; mastery is derived from the presence of a mastery timestamp,
 * and emptiness is checked across every field.
 */
package com.belbetix.mathcanvas.model.bootcamp

data class BootcampLevelRecord(
    val masteredAtMs: Long? = null,
    val bestMasteryMs: Long? = null,
    val flawlessMastery: Boolean = false,
    val mentalMastery: Boolean = false,
    val bestStreak: Int = 0,
    val solved: Int = 0,
    val fastestAnswerMs: Long? = null,
    val bestSessionSolved: Int = 0,
    val timeMs: Long = 0,
    val days: Set<String> = emptySet(),
) {
    val mastered: Boolean get() = masteredAtMs != null

    /**
     * True only when every field still holds its constructor default, so a record built with no
     * arguments reports empty.
     */
    fun isEmpty(): Boolean = masteredAtMs == null &&
        bestMasteryMs == null &&
        !flawlessMastery &&
        !mentalMastery &&
        bestStreak == 0 &&
        solved == 0 &&
        fastestAnswerMs == null &&
        bestSessionSolved == 0 &&
        timeMs == 0L &&
        days.isEmpty()
}
