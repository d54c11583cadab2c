package com.belbetix.mathcanvas.layout

/**
 * The window's form: [WIDE], or a phone window in portrait ([PHONE_PORTRAIT]) or landscape
 * ([PHONE_LANDSCAPE]).
 */
enum class WindowForm { WIDE, PHONE_PORTRAIT, PHONE_LANDSCAPE }
