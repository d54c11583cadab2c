package com.belbetix.mathcanvas.model.curriculum

/**
 * The tier arithmetic, without a Context.
 */
object CardSets {

    /**
     * A set's live tier: the LOWEST course tier among [courses]. A course
     * missing from the map counts as [CardTier.NONE]; any course that is not
     * precious makes the whole set [CardTier.NONE]. An empty course list is
     * [CardTier.NONE].
     */
    fun liveTier(
        courses: List<String>,
        courseTiers: Map<String, CardTier>
    ): CardTier {
        if (courses.isEmpty()) return CardTier.NONE
        var lowest: CardTier? = null
        for (code in courses) {
            val tier = courseTiers[code] ?: CardTier.NONE
            // One non-precious course ends the scan, because the set ranks no higher than its
            // weakest course.
            if (!tier.isPrecious) return CardTier.NONE
            if (lowest == null || tier < lowest) lowest = tier
        }
        // Non-empty input that passed every check has set lowest, so this fallback only satisfies
        // the nullable type.
        return lowest ?: CardTier.NONE
    }

    /** The laurel mirror of [liveTier]: the lowest laurel across the set's
     *  courses. A course missing from the map counts as [LaurelTier.NONE];
     *  any course without an earned laurel makes the whole set
     *  [LaurelTier.NONE]. Empty course list stays NONE. */
    fun liveLaurel(
        courses: List<String>,
        courseLaurels: Map<String, LaurelTier>
    ): LaurelTier {
        if (courses.isEmpty()) return LaurelTier.NONE
        var lowest: LaurelTier? = null
        for (code in courses) {
            val laurel = courseLaurels[code] ?: LaurelTier.NONE
            // Same early exit as liveTier: one course without an earned laurel fails the whole
            // set.
            if (!laurel.isEarned) return LaurelTier.NONE
            if (lowest == null || laurel < lowest) lowest = laurel
        }
        return lowest ?: LaurelTier.NONE
    }
}
