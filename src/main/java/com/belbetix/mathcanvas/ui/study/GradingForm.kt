package com.belbetix.mathcanvas.ui.study

/** The grading form variants: with or without a menu, labelled checks and
 *  a vertical layout. */
enum class GradingForm(
    val menu: Boolean = false,
    val checkLabelled: Boolean = false,
    /** Laid out vertically. */
    val vertical: Boolean = false,
) {
    /**
     * LABELLED and CHECK_LABELLED carry identical flags, so only the constant itself tells them
     * apart.
     */
    LABELLED(checkLabelled = true),
    CHECK_LABELLED(checkLabelled = true),
    MENU_LABELLED(menu = true, checkLabelled = true),
    /**
     * Every flag is false here.
     */
    SYMBOLS,
    MENU_SYMBOLS(menu = true),
    /** [SYMBOLS] laid out vertically. */
    VERTICAL(vertical = true),
    /** The vertical layout plus the menu. */
    VERTICAL_MENU(menu = true, vertical = true),
}
