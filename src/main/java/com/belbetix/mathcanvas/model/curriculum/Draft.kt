package com.belbetix.mathcanvas.model.curriculum

// Mutable only while routing the complete layout; the result is copied into a RoutedEdge.
internal data class Draft(
    val from: String,
    val to: String,
    val c1: Int,
    val r1: Int,
    val c2: Int,
    val r2: Int,
    val blocked: Boolean,
    var gap: Int? = null,
    var lane: Float = 0f,
    var outPort: Float = 0f,
    var inPort: Float = 0f,
    var turnXOut: Float = 0.5f,
    var turnXIn: Float = 0.5f,
)
