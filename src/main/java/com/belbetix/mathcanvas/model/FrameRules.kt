package com.belbetix.mathcanvas.model

/**
 * What to print as a frame's number.
 *
 * An authoritative frame shows its own label; any other frame shows its position, with
 * the part number appended after a dot when it has one.
 */
fun StudyContext.displayNumber(all: List<StudyContext>): String {
    if (isAuthoritative) return label.orEmpty()
    // If numberOf gives 5 and the part is 2, this prints "5.2".
    val part = partNumberOf(all) ?: return numberOf(all).toString()
    return "${numberOf(all)}.$part"
}
