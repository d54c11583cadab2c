package com.belbetix.mathcanvas.canvas.input

/** What kind of surface the input layer sits on. */
enum class InkSurface {
    /**
     * The sheet: the only surface that can navigate. A second finger rolls
     * back a tentative stroke and starts navigation, and a quick tap with two
     * or three fingers fires a multi-tap.
     */
    SHEET,

    /** A fixed page without navigation. */
    PAGE,
}
