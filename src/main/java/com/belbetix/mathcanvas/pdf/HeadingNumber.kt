package com.belbetix.mathcanvas.pdf

/**
 * Zero-based: 0 is a top-level heading, each dot adds one.
 */
data class HeadingNumber(
    /** "1.2.3" → 2, "Lecture 3" → 0, "§4.1" → 1, unnumbered "Appendix A":  0. */
    val depth: Int,
)
