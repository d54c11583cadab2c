package com.belbetix.mathcanvas.model.curriculum

/** One shown level's header span in the ledger's cell grid. Immutable value object. */
data class LevelSpan(
    /** The level letter. */
    val level: String,
    /** The span's first column. */
    val firstColumn: Int,
    /** The span's width in columns. */
    val columns: Int,
)
