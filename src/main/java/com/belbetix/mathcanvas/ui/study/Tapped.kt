package com.belbetix.mathcanvas.ui.study

/** A tap at [index] on [page]. */
private class Tapped(
    val index: Int,
    val page: Int,
)
