package com.belbetix.mathcanvas.model.curriculum

/**
 * Works out which achievements a set of [AchievementMeasures] newly reaches.
 */
object Achievements {
    const val COUNT: Int = 99

    const val STEPS: Int = COUNT + 1

    const val EXAM_PASS: Double = 0.7

    /**
     * The achievements newly reached by the measures, in line order. The
     * achievement with the highest step comes last, and only once every
     * other achievement is earned or reached now. Empty while the book has
     * no ordinary achievements.
     */
    fun newlyReached(book: AchievementBook, measures: AchievementMeasures, earned: Set<String>): List<Achievement> {
        if (book.achievements.isEmpty()) return emptyList()
        // On a tie for the highest n, the first such entry is kept, and only that one is held back
        // from the filter below.
        val last = book.achievements.maxByOrNull { it.n }
        val reached = book.all.filter {
            it.id !in earned && it != last && measures.of(it.metric) >= it.threshold
        }
        val have = earned + reached.map { it.id }
        // It is added last, and only when every other entry of all, including the side one, is in
        // earned or is reached in this same call.
        val side = last.takeIf {
            it != null && it.id !in earned && measures.of(it.metric) >= it.threshold &&
                book.all.all { x -> x == it || x.id in have }
        }
        return reached + listOfNotNull(side)
    }
}
