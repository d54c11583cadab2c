package com.belbetix.mathcanvas.store.curriculum

import com.belbetix.mathcanvas.store.library.LibraryProblem

/**
 * The outcome of a curriculum catalog check.
 */
data class CatalogCheck(
    /** Time the check resolved, in milliseconds. */
    val atMs: Long,
    /** What the check found or failed to find. */
    val outcome: Outcome,
    /** The failure behind [UNREACHABLE]/[UNREADABLE]; null when there was none. */
    val problem: LibraryProblem? = null,
    /** HTTP status of the failure, or 0 when there was none. */
    val status: Int = 0,
) {
    /**
     * Only NEWER and CURRENT count as reached. UNREACHABLE and UNREADABLE are the outcomes that
     * may carry a problem and status.
     */
    enum class Outcome {
        /** A newer revision was found. */
        NEWER,

        /** Reachable, and what we already have is current. */
        CURRENT,

        /** No source could be reached. */
        UNREACHABLE,

        /** A body arrived but could not be read. */
        UNREADABLE,
        ;
    }

    /** True when the check reached a source ([Outcome.NEWER] or [Outcome.CURRENT]). */
    val reached: Boolean
        get() =
            outcome == Outcome.NEWER ||
                outcome == Outcome.CURRENT
}
