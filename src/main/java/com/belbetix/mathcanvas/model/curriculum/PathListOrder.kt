package com.belbetix.mathcanvas.model.curriculum

/**
 * A custom order of the path list: the course [ids], in order.
 */
data class PathListOrder(
    val ids: List<String>,
    /** When [ids] was last changed, in milliseconds. */
    val changedAtMs: Long,
)
