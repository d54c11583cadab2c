package com.belbetix.mathcanvas.model

/**
 * Progress counted per outline section: [own] and [included] per entry, [beforeFirst]
 * for content ahead of the first section, and the [total].
 */
class ContentsTally(
    val own: List<FrameTally>,
    val included: List<FrameTally>,
    val beforeFirst: FrameTally,
    val total: FrameTally,
)
