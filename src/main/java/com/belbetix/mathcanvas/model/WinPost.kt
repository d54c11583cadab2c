package com.belbetix.mathcanvas.model

/*
 * What a win post says, kept as a plain value so it can be made into
 * markdown for Discord.
 */
data class WinPost(
    val headline: String,
    val exercise: String,
    val place: String,
    val book: String,
    val question: String,
    val achievement: String,
    val footer: String,
) {
    /**
     * The question with its math rendered, on one line, cut to
     * [QUESTION_CHARS] characters.
     */
    val quote: String
        get() = DiscordMarkdown.cut(
            oneLine(DiscordMarkdown.math(question)),
            QUESTION_CHARS,
        )

    /**
     * The exercise/place line; the two parts go through [join] only when both
     * exist, otherwise whichever one is there is used alone.
     */
    fun where(join: (exercise: String, place: String) -> String) = when {
        // When both parts are blank the result is an empty string.
        exercise.isBlank() -> oneLine(place)
        place.isBlank() -> oneLine(exercise)
        else -> join(oneLine(exercise), oneLine(place))
    }

    fun markdown(
        join: (exercise: String, place: String) -> String,
    ): String = buildString {
        appendLine("## 🎉 ${DiscordMarkdown.escape(oneLine(headline))}")
        // The exercise is shown bold, the place as escaped plain text.
        val where = when {
            // Exercise is tested first: bolding a blank exercise gives "****", which is not blank
            // and would slip past the check below.
            exercise.isBlank() -> DiscordMarkdown.escape(oneLine(place))
            place.isBlank() -> bold(exercise)
            else -> join(bold(exercise), DiscordMarkdown.escape(oneLine(place)))
        }
        if (where.isNotBlank()) appendLine(where)
        if (book.isNotBlank()) appendLine("📘 *${DiscordMarkdown.escape(oneLine(book))}*")
        if (quote.isNotBlank()) appendLine("> ${DiscordMarkdown.escape(quote)}")
        if (achievement.isNotBlank()) appendLine("✅ ${DiscordMarkdown.escape(oneLine(achievement))}")
        // Unlike the lines above, the footer is always written, even when blank.
        appendLine("-# ${DiscordMarkdown.escape(oneLine(footer))}")
        appendLine()
    }

    /** The text on one line, escaped and wrapped in markdown bold. */
    private fun bold(text: String) = "**${DiscordMarkdown.escape(oneLine(text))}**"

    /** Trims the text and collapses every whitespace run to a single space. */
    private fun oneLine(text: String) = text.trim().replace(WHITESPACE, " ")

    companion object {
        const val QUESTION_CHARS = 280

        // Matches newlines and tabs too, so multi-line text ends up on a single line.
        private val WHITESPACE = Regex("\\s+")
    }
}
