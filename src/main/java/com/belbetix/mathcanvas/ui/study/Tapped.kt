package com.belbetix.mathcanvas.ui.study

/** A tap at [index] on [page]. */
internal class Tapped(
    val index: Int,
    val page: Int,
)
