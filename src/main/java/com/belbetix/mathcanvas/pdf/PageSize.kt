package com.belbetix.mathcanvas.pdf

/** A page's size in PDF points (1/72 inch), with its rotation applied. */
data class PageSize(val width: Float, val height: Float) {
    /** Width over height. */
    val aspect: Float get() = width / height
}
