/*
 * Builds the full text of a question to an AI mathematics tutor from a Request. text() writes the
 * parts in a fixed order: the title, an intro naming what is marked (via marked() and
 * pagesText()), one line per attached image, the question from question() or the learner's note,
 * the answer rules with one styleLine() per Dial when a Style is set, and then any typed work and
 * PDF text. Style, Request and CutOut check their values when built, so text() can index pages and
 * count images without further checks. Nothing is stored between calls; each call only reads its
 * Request.
 */
package com.belbetix.mathcanvas.api

/**
 * Builds the message that asks an AI tutor about marked book pages: the question, what the
 * attached images show, and how to answer.
 */
object ChatQuestion {

    /** What the learner asks for. */
    enum class Kind {
        EXPLAIN, STEPS, HINT, EXAMPLE,
        BASICS, IDEA, CHECK, PRACTICE, TEST, SUMMARY,
        /**
         * OWN is the only kind whose words come from the learner's note; every other kind has
         * fixed words in question().
         */
        OWN;

        /** Only [CHECK] needs the learner's own work. */
        val needsWork: Boolean get() = this == CHECK

        /** Kinds whose answer closes with a question back to the learner. */
        val closesWithQuestion: Boolean
            get() = this in setOf(EXPLAIN, STEPS, EXAMPLE, BASICS, IDEA, SUMMARY)

        /** Kinds for which the book's solution must not be given away. */
        val keepsSolution: Boolean
            get() = this in setOf(HINT, CHECK, PRACTICE, TEST)
    }

    /**
     * The four dials of how to talk.
     *
     * Five stops each, 3 meaning *the style of the book*.
     *
     * The dials shape the words, never the mathematics: whatever the wish, the answer stays
     * mathematically correct, and what the question asks for does not change.
     */
    enum class Dial { LANGUAGE, DEPTH, APPROACH, TONE }

    /**
     * Every dial defaults to 3, so Style() is the book's own style on all four dials.
     */
    data class Style(
        val language: Int = 3,
        val depth: Int = 3,
        val approach: Int = 3,
        val tone: Int = 3,
    ) {
        init {
            // All four stops are checked at once, so Style(tone = 6) throws
            // IllegalArgumentException; copy() also runs this check, so with(Dial.TONE, 0) throws
            // as well.
            require(listOf(language, depth, approach, tone).all { it in 1..LEVELS }) {
                "A dial has stops 1 to $LEVELS."
            }
        }

        /**
         * text() uses this lookup to get each dial's stop, so a new dial needs a branch here, in
         * with() and in styleLine().
         */
        fun get(dial: Dial): Int = when (dial) {
            Dial.LANGUAGE -> language
            Dial.DEPTH -> depth
            Dial.APPROACH -> approach
            Dial.TONE -> tone
        }

        /**
         * Returns a changed copy and leaves this Style as it was; the new stop is checked by init.
         */
        fun with(dial: Dial, level: Int): Style = when (dial) {
            Dial.LANGUAGE -> copy(language = level)
            Dial.DEPTH -> copy(depth = level)
            Dial.APPROACH -> copy(approach = level)
            Dial.TONE -> copy(tone = level)
        }
    }

    /** Notches per dial. */
    const val LEVELS = 5

    /** The instruction line for one dial at one stop. */
    fun styleLine(dial: Dial, level: Int): String = when (dial) {
        // Stops 1 to 4 are matched one by one; else catches 5 and any other number, since
        // styleLine itself does not check the range.
        Dial.LANGUAGE -> when (level) {
            1 -> "Use everyday words. Avoid symbols and technical terms wherever a plain " +
                "sentence says the same; where a term of the book is needed, say it once " +
                "and explain it in simple words."
            2 -> "Prefer plain words to notation. Use the book's terms, and say in simple " +
                "words what each means the first time."
            3 -> "Balance words and notation as the book itself does."
            4 -> "Write as a mathematics text does: precise terms, proper notation, " +
                "every condition stated."
            else -> "Be fully rigorous: state definitions and assumptions exactly, name " +
                "every theorem you use, and write an argument in the form of a proof " +
                "wherever one is needed."
        }
        Dial.DEPTH -> when (level) {
            1 -> "Keep it short: the essential point in a few sentences, no side remarks."
            2 -> "Be concise: only the steps that matter, each in one or two sentences, " +
                "each with its reason."
            // This is the same sentence text() adds when no style is set, so a request with
            // Style() and one with a null style get the same depth rule.
            3 -> "Go step by step, one idea at a time, and give the reason for each step: " +
                "the rule, the definition or the earlier result that allows it."
            4 -> "Be thorough: every step with its reason, the small ones a book leaves " +
                "out too."
            else -> "Go in depth: every step with its reason, why it is done this way and " +
                "not another, the mistakes typically made at this point, and how it " +
                "connects to what comes before and after."
        }
        Dial.APPROACH -> when (level) {
            1 -> "Explain through concrete examples with small numbers and through " +
                "pictures described in words; state the general rule only at the end."
            2 -> "Lead with a concrete example, then state the general rule."
            3 -> "Mix general statements and examples as the book does."
            4 -> "Lead with the general statement, then illustrate it with one example."
            else -> "Stay general and abstract: argue from definitions and structure, " +
                "and use an example only where it settles something."
        }
        Dial.TONE -> when (level) {
            1 -> "Be warm and encouraging: point out what the learner already has right, " +
                "and treat mistakes as normal steps of learning."
            2 -> "Be friendly and patient."
            3 -> "Keep a neutral, matter-of-fact tone."
            4 -> "Be direct: say plainly what is wrong or missing, without softening it."
            else -> "Be demanding, like a strict examiner: hold the learner to exact " +
                "statements and complete arguments, and do not let vagueness pass."
        }
    }

    /** The words of a preset question; [Kind.OWN] gets the opener for a question still to come. */
    fun question(kind: Kind): String = when (kind) {
        // Each preset returns fixed words; text() puts them under the question heading and adds
        // any note after them.
        Kind.EXPLAIN ->
            "Explain what is shown here so that I really understand it. Say first, in one or two " +
                "sentences, what it is about. Then go through it in order, define every symbol and " +
                "every term it uses, and finish with the key idea in one sentence I can remember."
        Kind.STEPS ->
            "I cannot follow how one line leads to the next. Go through the derivation, proof or " +
                "solution shown line by line: for each step, say exactly what was done and which " +
                "rule, definition or earlier result allows it. Fill in every step the book leaves " +
                "out."
        Kind.HINT ->
            "This is a task I want to solve myself. Do not solve it, and do not give the result or " +
                "the decisive step. Give me one hint that gets me started, then stop and wait for " +
                "me. If I ask again, give a slightly stronger hint each time."
        Kind.EXAMPLE ->
            "Make up an example of the same kind with other numbers (or other functions) and work " +
                "it out completely, step by step, with the reason for each step. Do not solve the " +
                "task shown itself: afterwards, invite me to try it and offer to look at my attempt."
        Kind.BASICS ->
            "What do I have to know already to understand this? List the definitions, rules and " +
                "earlier results it relies on, in the order I should learn them, each with a " +
                "refresher of one or two sentences and a tiny example. Then show where each one " +
                "is used in what is marked."
        Kind.IDEA ->
            "Give me the idea behind it: why is this true, or why does this method work? Start " +
                "from a simple special case, a picture described in words or an everyday " +
                "comparison, then connect it back to the exact statement shown and say where the " +
                "comparison stops being accurate."
        // These words say the last image is the learner's work, which is the image text() lists
        // after the marked ones when withWork is true.
        Kind.CHECK ->
            "The last image is my own work on this. Check it line by line against the task shown. " +
                "Say which lines are correct. At the first mistake, stop: name the line, say what " +
                "kind of mistake it is (a sign, a rule used wrongly, something copied wrongly, a " +
                "gap in the argument) and give me a hint how to repair it, without writing out the " +
                "corrected solution. If everything is correct, say so clearly, and mention what " +
                "should be written more precisely."
        Kind.PRACTICE ->
            "Give me three practice problems of exactly this kind, from easier to harder, with " +
                "other numbers. Do not show their solutions: wait for my answers, then check them " +
                "one by one and explain what went wrong where an answer is not right."
        Kind.TEST ->
            "Test whether I have understood this. Ask me one question at a time, five in all, " +
                "from simple to demanding: about what it means, about why a step works, and one " +
                "small calculation. Wait for each answer, tell me whether it is right and why, then " +
                "ask the next. At the end, tell me what I should look at again."
        Kind.SUMMARY ->
            "Summarise what is marked as a study sheet: the definitions, statements and methods " +
                "as a short list, each with its formula and one line on when it is used. Then name " +
                "the three things most worth remembering, and the mistake made most often with " +
                "them."
        // text() uses this only when the note is empty; a non-empty note replaces it.
        Kind.OWN -> NO_QUESTION_YET
    }

    /** Everything the message is built from. */
    class Request(
        val title: String,
        val book: String,
        /** The section that holds the page, if known. */
        val section: String?,
        val pages: List<Int>,
        val area: Boolean,
        val kind: Kind,
        val note: String,
        /** The language to answer in. */
        val language: String,
        /** Whether an image of the learner's own work goes along, after the marked images. */
        val withWork: Boolean = false,
        /** What the learner typed on their sheet. */
        val typedWork: String = "",
        /** The PDF's text of what is marked, one entry per image; empty entries are skipped. */
        val printedText: List<String> = emptyList(),
        /** How the answer should sound; null leaves the style to the step-by-step default. */
        val style: Style? = null,
        /** What sits inside the marked frame (see [CutOut]). */
        val cutOut: CutOut? = null,
    ) {
        init {
            // A non-empty list lets text() and marked() read pages[0] and pages.last() safely.
            require(pages.isNotEmpty()) { "A question needs something marked." }
            // text() labels every page index by its position in the cut-out, so the counts must
            // match: CutOut(contextImages = 1, partImages = 2, solutionImages = 1) needs exactly
            // four pages.
            require(cutOut == null || cutOut.images == pages.size) {
                "Every image of a cut-out has its page."
            }
        }
    }

    /**
     * What a cut-out frame holds, in the order of its images: the context it refers to
     * ([contextImages]), the part itself ([partImages], always at least one), then the
     * book's solution ([solutionImages]).
     */
    class CutOut(
        val name: String,
        val contextImages: Int,
        val partImages: Int,
        val solutionImages: Int = 0,
    ) {
        init {
            // Context and solution may be absent, but the marked part itself needs at least one
            // image.
            require(contextImages >= 0 && partImages >= 1 && solutionImages >= 0) {
                "A cut-out shows at least the frame."
            }
        }

        /** All images the cut-out adds to the message. */
        val images: Int get() = contextImages + partImages + solutionImages
    }

    /** The short chat line that goes with the instruction pictures. */
    fun line(title: String): String = "$title: answer my question by the instructions in the first pictures."

    /**
     * Builds the message section by section, each ending in a line break, then trims trailing
     * whitespace so the text ends with its last word.
     */
    fun text(request: Request): String = buildString {
        // The number of marked images; the learner's work image, if any, is numbered one after
        // them.
        val count = request.pages.size
        // Trimmed once here, so a note of only spaces counts as empty: OWN then falls back to
        // NO_QUESTION_YET, and no closing question is asked for.
        val note = request.note.trim()

        appendLine(request.title)
        appendLine()
        // A null or blank section leaves out the section clause completely.
        appendLine("You are a patient and exact mathematics tutor. A learner who studies with the " +
            "Professor Euler app has marked ${marked(request)} of \"${request.book}\"" +
            (request.section?.takeIf(String::isNotBlank)?.let { ", in the section \"$it\"" } ?: "") +
            ", and asks you about it.")
        appendLine()
        appendLine("Attached to this message, after any pictures of these instructions (those are numbered at their foot):")
        val cut = request.cutOut
        if (cut != null) {
            // Each page index falls in one of three bands. For contextImages = 1, partImages = 2,
            // solutionImages = 1 and pages [7, 7, 8, 8], index 0 is the context, 1 and 2 are "Part
            // 1 of 2" and "Part 2 of 2", and 3 is the solution, with no "(part ... of ...)"
            // because there is only one solution image.
            request.pages.forEachIndexed { index, page ->
                // Context images first, then the part, then the book's solution.
                val what = when {
                    index < cut.contextImages -> buildString {
                        if (cut.contextImages == 1) {
                            append("the context the learner marked for ${cut.name}")
                        } else {
                            append("context ${index + 1} of ${cut.contextImages} the learner marked for ${cut.name}")
                        }
                        append(" (its instruction or question)")
                    }
                    index >= cut.contextImages + cut.partImages -> buildString {
                        append("the book's own solution to ${cut.name}")
                        if (cut.solutionImages > 1) {
                            // Subtracting both earlier bands numbers the solution images from 1.
                            append(" (part ${index - cut.contextImages - cut.partImages + 1}" +
                                " of ${cut.solutionImages})")
                        }
                    }
                    // A single part image is described by the cut-out's name alone, capitalised
                    // because it opens the line.
                    cut.partImages == 1 -> cut.name.replaceFirstChar(Char::uppercase)
                    else -> "Part ${index - cut.contextImages + 1} of ${cut.partImages} of ${cut.name}"
                }
                appendLine("- Image ${index + 1}: $what, on page $page.")
            }
        } else if (request.area) {
            // An area names only the first page, however many pages the request holds.
            appendLine("- Image 1: the marked area of page ${request.pages[0]}.")
        } else if (count == 1) {
            appendLine("- Image 1: page ${request.pages[0]}, whole.")
        } else {
            // Two pages read "Images 1 and 2", more read "Images 1 to N", and pagesText() gives
            // the numbers in the order given.
            appendLine("- Images 1 ${if (count == 2) "and" else "to"} $count: ${pagesText(request.pages)}, one whole page each, in this order.")
        }
        if (request.withWork)
            appendLine("- Image ${count + 1}: the learner's own handwritten work on it.")
        appendLine()
        appendLine("Read every image completely before you answer. The images are the authority: " +
            "where print or handwriting cannot be read for certain, say so instead of guessing.")
        appendLine()
        appendLine("=== The learner's question ===")
        appendLine()
        // For OWN the note is the whole question; for the other kinds it follows the preset words
        // as an addition.
        if (request.kind == Kind.OWN) {
            append(note.ifEmpty { NO_QUESTION_YET })
        } else {
            append(question(request.kind))
            if (note.isNotEmpty()) {
                appendLine()
                appendLine()
                append("The learner adds: ").append(note)
            }
        }
        appendLine()
        appendLine()
        appendLine("=== How to answer ===")
        appendLine()
        appendLine("- Answer in ${request.language}, the learner's language, unless they " +
            "write to you in another one.")
        val style = request.style
        if (style != null) {
            // values() gives the dials in declaration order, so the lines always come as language,
            // depth, approach, tone.
            for (dial in Dial.values()) appendLine("- ${styleLine(dial, style.get(dial))}")
            append("- These four settings are the learner's own. They shape how you say it; " +
                "they never change what the question asks for, and whatever the style, every " +
                "statement stays mathematically correct.")
            // append followed by appendLine ends each rule with one line break, the same as
            // appendLine with the text would.
            appendLine()
        }
        append("- Be mathematically exact. Keep the notation, the names and the numbering of " +
            "the book, and stay at the level of what is shown: explain anything you use that " +
            "goes beyond it.")
        appendLine()
        append("- Typeset every formula as mathematics (LaTeX), never as plain keyboard text.")
        appendLine()
        // With a style the DEPTH line already says how far to go, so this default rule is written
        // only when the style is null.
        if (style == null) {
            append("- Go step by step, one idea at a time, and give the reason for each step: " +
                "the rule, the definition or the earlier result that allows it.")
            appendLine()
        }
        // The solution rules appear only when solution images are attached; the second rule
        // withholds the solution for the kinds marked keepsSolution (HINT, CHECK, PRACTICE, TEST).
        if (cut != null && cut.solutionImages > 0) {
            append("- The book's own solution is attached as your reference, and the learner " +
                "may read it too. Make what you say agree with it; where you see it " +
                "differently, say so and why.")
            appendLine()
            if (request.kind.keepsSolution) {
                append("- The learner wants to solve this themselves: use the solution only to " +
                    "judge and to aim your help. Do not copy it out, and do not give away its " +
                    "steps or its result.")
                appendLine()
            }
        }
        append("- If the question needs something that is not in the images (an earlier " +
            "definition, the statement of a task), say what is missing. Do not make it up.")
        appendLine()
        // CHECK is left out because its question already asks for the work to be graded line by
        // line.
        if (request.withWork && request.kind != Kind.CHECK) {
            append("- Refer to the learner's own work where it helps. Do not grade it unless " +
                "they ask.")
            appendLine()
        }
        // A free question closes with a question back only once it has actually been asked.
        if (request.kind.closesWithQuestion ||
            (request.kind == Kind.OWN && note.isNotEmpty())
        ) {
            append("- Keep to the question. Close with one short question back to the " +
                "learner that checks the main point, so they can go on asking.")
            appendLine()
        }
        val typed = request.typedWork.trim()
        // Typed text only goes along with a work image, and the heading tells the tutor the same
        // text is in that image.
        if (request.withWork && typed.isNotEmpty()) {
            appendLine()
            appendLine("=== Text the learner typed on their sheet (also in its image) ===")
            appendLine()
            appendLine(typed)
        }
        val printed = request.printedText.map(String::trim)
        // The section is written only if at least one entry still has text after trimming; empty
        // entries are skipped but still take up their image number.
        if (printed.any(String::isNotEmpty)) {
            appendLine()
            appendLine("=== Text the PDF holds in what is marked (formulas may be garbled; the images are the authority) ===")
            printed.forEachIndexed { index, page ->
                if (page.isEmpty()) return@forEachIndexed
                // Entries are matched to pages by index; extra entries get the last page, so pages
                // [4] with two entries labels the second "[Image 2, page 4]".
                val number = request.pages.getOrElse(index) { request.pages.last() }
                appendLine()
                appendLine("[Image ${index + 1}, page $number]")
                appendLine(page)
            }
        }
    }.trimEnd()

    /** Sent when the learner's own question is still to come. */
    const val NO_QUESTION_YET =
        "I will ask my question myself in my next message. For now, answer with two or " +
            "three sentences only: say what the images show, so that I see you have read " +
            "them, and that you are ready for my question."

    /** "page 5", "pages 2 to 4", "pages 3, 5 and 6" - the learner's numbers. */
    internal fun pagesText(pages: List<Int>): String = when {
        // The list must not be empty: an empty one passes the run check and fails on first().
        pages.size == 1 -> "page ${pages[0]}"
        pages.size == 2 -> "pages ${pages[0]} and ${pages[1]}"
        // The pages form a run only when each one is one more than the one before, so [2, 3, 4]
        // gives "pages 2 to 4", while [3, 5, 6] and [4, 3, 2] are listed in full, in the order
        // given.
        pages.zipWithNext().all { (a, b) -> b == a + 1 } ->
            "pages ${pages.first()} to ${pages.last()}"
        else -> "pages " + pages.dropLast(1).joinToString(", ") + " and ${pages.last()}"
    }

    /**
     * Gives the phrase after "has marked" in the intro of text().
     */
    private fun marked(request: Request): String = when {
        request.cutOut != null ->
            "${request.cutOut.name} (a cut-out of ${pagesText(request.pages.distinct().sorted())})"
        // An area is always on one page, so only the first page is named.
        request.area -> "an area of page ${request.pages[0]}"
        request.pages.size == 1 -> "page ${request.pages[0]}"
        else -> "${pagesText(request.pages)} (${request.pages.size} pages)"
    }
}
