package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.api.ChatQuestion
import com.belbetix.mathcanvas.model.curriculum.CourseProfile

/**
 * Reconciles the reader's style dials with what a course profile suggests:
 * recommend a default per question kind, let the reader override any dial,
 * show whether a choice deviates, and serialize the choice for storage.
 */
object QuestionStyle {

    /** A dial value meaning "no override": the recommendation applies. */
    const val RECOMMENDED = 0

    /**
     * The recommendation from the course profile and question kind: the
     * profile's abstraction and proof dimensions suggest the precision,
     * `proofBased` raises it to at least 4, abstraction sets the register and
     * a demanding difficulty the tone. The question kind then adjusts these —
     * a hint keeps the pace short, an idea lowers the precision, a test asks
     * a demanding tone.
     */
    fun recommended(kind: ChatQuestion.Kind, profile: CourseProfile?): ChatQuestion.Style {
        // Without a profile, the precision and register use middle defaults, and the tone is 2.
        var precision = when {
            profile == null -> 3
            else -> {
                // The stricter of abstraction and proof sets the precision. For example,
                // abstraction 6 and proof 2 give demand 6, which gives precision 4.
                val demand = maxOf(profile.dimensions.abstraction, profile.dimensions.proof)
                when {
                    demand <= 1 -> 1
                    demand <= 3 -> 2
                    demand <= 5 -> 3
                    demand <= 7 -> 4
                    else -> 5
                }
            }
        }.let { if (profile?.proofBased == true) maxOf(it, 4) else it }
        var register = when {
            profile == null -> 2
            profile.dimensions.abstraction <= 2 -> 1
            profile.dimensions.abstraction <= 4 -> 2
            profile.dimensions.abstraction <= 7 -> 3
            else -> 4
        }
        var pace = 3
        var tone = if (profile != null && profile.difficulty >= DEMANDING_COURSE) 3 else 2
        // These adjustments can push a dial outside 1..5. For example, precision 1 with BASICS or
        // IDEA drops to 0; the final clamp restores the range.
        when (kind) {
            ChatQuestion.Kind.OWN,
            ChatQuestion.Kind.EXPLAIN -> Unit
            ChatQuestion.Kind.BASICS -> precision -= 1
            ChatQuestion.Kind.IDEA -> { precision -= 1; pace = 2; register = 1 }
            ChatQuestion.Kind.STEPS -> pace = 4
            ChatQuestion.Kind.HINT -> { pace = 1 }
            ChatQuestion.Kind.PRACTICE -> pace = 1
            ChatQuestion.Kind.EXAMPLE -> register = 1
            ChatQuestion.Kind.CHECK -> { pace = 2; precision = maxOf(precision, 3); tone = 3 }
            ChatQuestion.Kind.TEST -> { pace = 1; tone = 3 }
            ChatQuestion.Kind.SUMMARY -> pace = 2
        }
        return ChatQuestion.Style(
            language = recommendedStop(precision),
            depth = recommendedStop(pace),
            approach = recommendedStop(register),
            tone = recommendedStop(tone),
        )
    }

    /**
     * Every recommended dial ends in 1..5, whatever the kind adjustments did.
     */
    private fun recommendedStop(level: Int) = level.coerceIn(1, 5)

    /** At or above this difficulty, a course asks a demanding tone. */
    private const val DEMANDING_COURSE = 60

    /**
     * The style to send: the recommendation with the reader's overrides
     * applied. Values 1–5 replace that dial; anything else keeps the
     * recommendation.
     */
    fun resolve(choice: List<Int>, recommended: ChatQuestion.Style): ChatQuestion.Style =
        ChatQuestion.Dial.entries.fold(recommended) { style, dimension ->
            val override = choice.getOrElse(dimension.ordinal) { 0 }
            // Dials are read by their ordinal position, so reordering Dial entries changes what
            // stored choices mean. A missing index reads 0 and keeps the recommendation.
            if (override in 1..5) style.with(dimension, override) else style
        }

    /**
     * Set one dial from its slider: a value equal to the recommendation
     * clears the override (RECOMMENDED).
     */
    fun set(
        choice: List<Int>,
        dial: ChatQuestion.Dial,
        level: Int,
        recommended: ChatQuestion.Style,
    ): List<Int> =
        normal(choice).toMutableList().also {
            // A level equal to the recommendation is stored as RECOMMENDED, so that dial follows
            // the recommendation if it later changes.
            it[dial.ordinal] = if (level == recommended.get(dial)) RECOMMENDED else level.coerceIn(1, 5)
        }

    /** Whether any dial deviates from the recommendation. */
    fun isOwn(choice: List<Int>): Boolean = normal(choice).any { it != RECOMMENDED }

    /** Serialize for storage: one value per dial, comma-separated. */
    fun encode(choice: List<Int>): String = normal(choice).joinToString(",")

    /** The persisted choice, tolerant of short, empty and malformed values. */
    fun decode(stored: String?): List<Int> =
        normal(stored.orEmpty().split(',').map { it.trim().toIntOrNull() ?: RECOMMENDED })

    /**
     * The result always has exactly one entry per Dial. Extra values are dropped, missing ones
     * become RECOMMENDED, and values outside 1..5 become RECOMMENDED.
     */
    private fun normal(choice: List<Int>): List<Int> =
        ChatQuestion.Dial.entries.indices.map { index ->
            val value = choice.getOrElse(index) { RECOMMENDED }
            if (value in 1..5) value else RECOMMENDED
        }

    /** No dial overridden: the recommendation stands. */
    val FOLLOWING: List<Int> = List(ChatQuestion.Dial.entries.size) { RECOMMENDED }
}
