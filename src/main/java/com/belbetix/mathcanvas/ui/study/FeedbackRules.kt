package com.belbetix.mathcanvas.ui.study

/** The result panel may open only in the [UpperPane.READ] pane while no
 *  annotating, framing, adjusting, dividing or focus mode is active. */
fun resultMayOpen(
    pane: UpperPane,
    annotating: Boolean,
    framing: Boolean,
    adjusting: Boolean,
    dividing: Boolean,
    focused: Boolean = false,
): Boolean =
    pane == UpperPane.READ && !annotating && !framing && !adjusting && !dividing && !focused
