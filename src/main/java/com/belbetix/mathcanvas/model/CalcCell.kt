package com.belbetix.mathcanvas.model

/** One Calc panel cell. [assumed], [point] and [order] are optional and default to null. */
data class CalcCell(
    val id: String,
    val text: String,
    val latex: String,
    val source: CalcSource,
    val mode: String?,
    val letter: String?,
    val createdAtMs: Long,
    val assumed: Set<String>? = null,
    val point: String? = null,
    val order: Int? = null,
) {
    companion object {
        /**
         * Names held in a fixed order, unlike a cell's [assumed], which is an unordered set.
         */
        val ASSUMED_NAMES = listOf("degrees", "ln", "power", "e", "i")
    }
}
