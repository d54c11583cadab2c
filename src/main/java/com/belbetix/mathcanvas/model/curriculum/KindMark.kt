package com.belbetix.mathcanvas.model.curriculum

/** One kind column's slot on the ledger for a shown level. Immutable value object. */
data class KindMark(
    /** Position of this kind among the module's kinds. */
    val index: Int,
    val letter: String,
    val name: String,
    /** This kind is on this shown level's row. */
    val atLevel: Boolean,
    /** The student has proved this kind on this shown level. */
    val mastered: Boolean,
    /** Proofs this mastery rests on. */
    val masteredWith: List<Int>,
)
