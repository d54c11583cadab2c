package com.belbetix.mathcanvas.store.curriculum

import com.belbetix.mathcanvas.model.curriculum.CurriculumTrack

/** Orders tracks by the rank of their level; levels without a rank sort last. */
class CurriculumTrackLevelComparator<T>(
    private val levelRank: Map<CourseLevel, Int>,
) : Comparator<CurriculumTrack> {
    /**
     * Unranked levels map to Int.MAX_VALUE, so they compare equal to each other and after every
     * ranked level.
     */
    override fun compare(a: CurriculumTrack, b: CurriculumTrack): Int =
        compareValues(levelRank[a.level] ?: Int.MAX_VALUE, levelRank[b.level] ?: Int.MAX_VALUE)
}
