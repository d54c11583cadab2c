package com.belbetix.mathcanvas.model.curriculum

/** Your focus on the map: the whole dependency chain of one selected course. */
data class MapHighlight(
    /** The focused course's code. */
    val selected: String,
    /** Codes it depends on. */
    val upstream: Set<String>,
    /** Codes that depend on it. */
    val downstream: Set<String>,
    /** Selected, upstream and downstream codes. */
    val nodes: Set<String>,
    /** Map edges inside that chain. */
    val edges: Set<Pair<String, String>>,
)
