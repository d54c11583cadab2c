package com.belbetix.mathcanvas.ui.study

/** What the upper pane shows. */
enum class UpperPane {
    READ,
    CHAT,
    FEEDBACK,
    CALCULATOR,
}
