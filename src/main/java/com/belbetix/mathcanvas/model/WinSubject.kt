/*
 * Holds an exercise, place and book as plain strings, each defaulting to empty.
 */
package com.belbetix.mathcanvas.model

data class WinSubject(
    val exercise: String = "",
    val place: String = "",
    val book: String = "",
)
