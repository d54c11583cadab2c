package com.belbetix.mathcanvas.model

/** Selects graded exercises by whether their result is perfect. */
enum class FeedbackFilter {
    ALL, CORRECT, ERRONEOUS;

    /**
     * CORRECT and ERRONEOUS split the items into disjoint sets, each keeping input order.
     */
    fun select(items: List<GradedExercise>): List<GradedExercise> = when (this) {
        ALL -> items
        CORRECT -> items.filter { it.result.isPerfect }
        ERRONEOUS -> items.filterNot { it.result.isPerfect }
    }
}
