package com.belbetix.mathcanvas.canvas.input

/** How plain finger touches reach the ink. */
enum class InkMode {
    /**
     * Styluses write; a finger touch starts a tentative stroke that leaves no
     * trace, and fingers navigate the sheet.
     */
    ACTIVE_STYLUS,

    /**
     * A single finger writes tentatively: a second finger arriving before the
     * stroke is confirmed rolls it back and starts navigation instead.
     */
    FINGER
}
