package com.belbetix.mathcanvas.model.curriculum

/** A rendered edge as a turn list: out-port → vertical run at turnXOut →
 *  horizontal lane → vertical run at turnXIn. [corridorGap] and
 *  [corridorLane] place the horizontal lane; the gap may be null. */
data class RoutedEdge(
    val from: String,
    val to: String,
    val outPort: Float,
    val inPort: Float,
    val turnXOut: Float,
    val turnXIn: Float,
    val corridorGap: Int?,
    val corridorLane: Float,
)
