package com.belbetix.mathcanvas.ui.study

/** Why no contents are available for a document. */
enum class NoContents {
    /**
     * Adding a value makes every exhaustive `when` over this enum fail to compile until it is
     * handled.
     */
    NO_TEXT_LAYER,
    NO_TITLES,
    UNREADABLE,
}
