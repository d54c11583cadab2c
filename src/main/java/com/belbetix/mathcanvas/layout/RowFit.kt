package com.belbetix.mathcanvas.layout

/** How many actions of one row are [labelled] and how many are [shown]. */
data class RowFit(val labelled: Int, val shown: Int)
