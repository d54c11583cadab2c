package com.belbetix.mathcanvas.model.curriculum

/**
 * Points collected, in milli-points (see [ExerciseScore.milliPoints]).
 *
 * Both numbers are milli-points — plain integers, so the tally sums and compares exactly, with
 * no floating-point drift.
 */
data class PointsTally(val earnedMilli: Long = 0, val maxMilli: Long = 0) {
    operator fun plus(other: PointsTally) =
        PointsTally(earnedMilli + other.earnedMilli, maxMilli + other.maxMilli)

    /** 0..1. */
    val fraction: Float
        get() = if (maxMilli <= 0) 0f
        else (earnedMilli.toDouble() / maxMilli).toFloat().coerceIn(0f, 1f)

    /** Truncated. */
    val percent: Int get() = if (maxMilli <= 0) 0 else (earnedMilli * 100 / maxMilli).toInt()

    val earnedText get() = text(earnedMilli)
    val maxText get() = text(maxMilli)

    companion object {
        val NONE = PointsTally()

        /**
         * The tally of [exercises] under [score].
         * [full] is passed on to [ExerciseScore.milliPoints].
         */
        fun of(
            exercises: Iterable<StudyExercise>,
            score: (StudyExercise) -> ExerciseScore?,
            full: Int,
        ): PointsTally {
            var earned = 0L
            var max = 0L
            for (e in exercises) {
                // Every exercise counts toward the maximum, scored or not; d = 3 adds 3000.
                max += 1000L * e.d
                // An exercise without a score adds nothing earned.
                score(e)?.let { earned += it.milliPoints(e.d, full) }
            }
            return PointsTally(earned, max)
        }

        /** A milli-point amount as points, trailing zeros cut: 3000 → "3", 2500 → "2.5". */
        fun text(milli: Long): String {
            val whole = milli / 1000
            // Tenths are truncated, not rounded: 2550 gives "2.5" and 2050 gives "2.0".
            val tenths = (milli % 1000) / 100
            return if (milli % 1000 == 0L) whole.toString() else "$whole.$tenths"
        }
    }
}
