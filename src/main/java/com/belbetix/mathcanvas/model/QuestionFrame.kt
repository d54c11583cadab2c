package com.belbetix.mathcanvas.model

/**
 * What to show when a question needs that specific context: a framed area on one page, its pages
 * to walk, or cut-out pieces of it.
 */
sealed interface QuestionFrame {
    /** The pages this frame shows. */
    val pageIndices: List<Int>

    /** One framed area on a single page. */
    data class Area(val pageIndex: Int, val rect: ContextRect) : QuestionFrame {
        override val pageIndices: List<Int> get() = listOf(pageIndex)
    }

    /** Walk the pages a question was written over: one to five, in ascending order, each once. */
    data class Pages(override val pageIndices: List<Int>) : QuestionFrame {
        init {
            require(pageIndices.isNotEmpty() && pageIndices.size <= QuestionFrame.MAX_PAGES) {
                "A question takes 1 to ${QuestionFrame.MAX_PAGES} pages."
            }
            // One comparison rejects both repeats and disorder, e.g. [2, 2] or [3, 1].
            require(pageIndices == pageIndices.distinct().sorted()) {
                "The pages of a question are in reading order, each once."
            }
        }

        /** Whether a page belongs to this question. */
        fun contains(page: Int): Boolean = page in pageIndices

        /** At the ceiling: adding any further page is impossible. */
        val isFull: Boolean get() = pageIndices.size >= QuestionFrame.MAX_PAGES

        /**
         * Add a page when it is new and there is room, take it out when it is already here, and
         * refuse — by returning null — removing the last page or adding past the ceiling.
         */
        fun toggled(page: Int): Pages? = when {
            // Dropping the only page gives null instead of an empty list that init would reject;
            // minus keeps the order sorted.
            page in pageIndices -> if (pageIndices.size == 1) null else Pages(pageIndices - page)
            // Membership is checked first, so a full frame can still drop a page; added pages are
            // re-sorted.
            isFull -> null
            else -> Pages((pageIndices + page).sorted())
        }
    }

    /**
     * A question shown as cut-out pieces of a context: its statement, its framed regions and its
     * solution, in that order.
     */
    data class CutOut(
        val contextId: String,
        val name: String,
        val statement: List<ContextPart>,
        val regions: List<ContextPart>,
        /** What was jotted against the question; empty when there is none. */
        val solution: List<ContextPart> = emptyList(),
    ) : QuestionFrame {
        init {
            // These checks mean of throws when the context has no regions.
            require(regions.isNotEmpty()) { "A cut-out shows at least one framed region." }
            require(statement.size <= QuestionFrame.MAX_CUT_OUT_CONTEXT && solution.size <= QuestionFrame.MAX_CUT_OUT_SOLUTION) { "Too many pieces for one question." }
            require(statement.size + regions.size + solution.size <= QuestionFrame.MAX_CUT_OUT_PIECES) { "Too many pieces for one question." }
        }

        /** Statement, regions and solution, in that order. */
        val pieces: List<ContextPart> get() = statement + regions + solution

        /** The same cut-out without its solution. */
        fun withoutSolution(): CutOut = copy(solution = emptyList())

        /**
         * Unlike Pages, these indices follow piece order and can repeat when pieces share a page.
         */
        override val pageIndices: List<Int> get() = pieces.map { it.pageIndex }

        companion object {
            /**
             * The context as a question: at most two statement and two solution pieces, with the
             * regions filling the rest of the overall piece cap.
             */
            fun of(context: StudyContext, name: String): CutOut {
                val statement = context.statement.take(MAX_CUT_OUT_CONTEXT)
                val solution = context.solution.take(MAX_CUT_OUT_SOLUTION)
                // With two statement and one solution piece, at most three regions are kept,
                // staying within the cap of six.
                return CutOut(context.id, name, statement, context.regions.take(MAX_CUT_OUT_PIECES - statement.size - solution.size), solution)
            }
        }
    }

    companion object {
        /**
         * Shared by the Pages checks and toggled.
         */
        const val MAX_PAGES = 5

        /** Statement pieces a cut-out shows at most. */
        const val MAX_CUT_OUT_CONTEXT = 2

        /** Solution pieces a cut-out shows at most. */
        const val MAX_CUT_OUT_SOLUTION = 2

        /** Pieces a cut-out shows overall. */
        const val MAX_CUT_OUT_PIECES = 6
    }
}
