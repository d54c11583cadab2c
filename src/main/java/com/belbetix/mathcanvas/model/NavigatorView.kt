package com.belbetix.mathcanvas.model

/** Navigator grouping axis, with its wire name. */
enum class NavigatorView(val wireName: String) {
    FRAMES("frames"),
    CONTENTS("contents");

    companion object {
        /**
         * Null or unknown wire names return null rather than throwing.
         */
        fun fromWire(value: String?): NavigatorView? = entries.find { it.wireName == value }
    }
}
