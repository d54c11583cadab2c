package com.belbetix.mathcanvas.model.curriculum

/**
 * How hard a course is, why, and in which sense.
 */
data class CourseProfile(
    val difficulty: Int,
    val dimensions: CourseDimensions,
    /**
     * How much of the course is proof rather than computation, 0-100.
     */
    val proofShare: Int,
    /** True when [proofShare] was measured rather than asserted. */
    val proofMeasured: Boolean,
    /**
     * What kind of argument a proof here means.
     */
    val proofLevel: ProofLevel,
    val orientation: CourseOrientation,
    /**
     * The fields this course belongs to, in order. [field] is the first.
     */
    val fields: List<CourseField>,
    val stage: CourseStage,
    /**
     * The mode the course is practiced in. Defaults to THEORY for
     * proof-based courses and METHOD for all others.
     */
    val defaultMode: CourseMode = if (proofLevel == ProofLevel.BASED) CourseMode.THEORY else CourseMode.METHOD
) {

    /**
     * True when the default mode is [CourseMode.THEORY].
     */
    val proofBased: Boolean get() = defaultMode == CourseMode.THEORY

    /**
     * The first of [fields].
     */
    val field: CourseField get() = fields.first()

    /** The rarity for [difficulty], from [CardRarity.forDifficulty]. */
    val rarity: CardRarity get() = CardRarity.forDifficulty(difficulty)

    /**
     * fields must be non-empty, since field calls first() and throws otherwise; the codec only
     * builds profiles with one or two fields. proofBased follows defaultMode, not proofLevel, so a
     * stored mode can override it.
     */
    companion object {
        // Inclusive difficulty bounds; the codec rejects rows outside 1..99.
        const val MIN = 1
        const val MAX = 99

        const val PROOF_BASED = 30

        const val SOME_PROOFS = 10
    }
}
