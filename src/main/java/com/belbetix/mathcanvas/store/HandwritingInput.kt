package com.belbetix.mathcanvas.store

/**
 * How the surfaces decide whether only a stylus may write.
 *
 * [AUTOMATIC] follows what the surface expects for the touch, [ACTIVE_STYLUS] always
 * accepts the stylus alone, and [FINGER] never restricts input to the stylus.
 */
enum class HandwritingInput {
    AUTOMATIC,
    ACTIVE_STYLUS,
    FINGER,
    ;

    /** Whether only stylus input should write; [penExpected] decides for [AUTOMATIC]. */
    fun stylusOnly(penExpected: Boolean): Boolean = when (this) {
        AUTOMATIC -> penExpected
        ACTIVE_STYLUS -> true
        FINGER -> false
    }

    companion object {
        /**
         * An unknown or null stored name falls back to AUTOMATIC, so renaming an entry resets
         * saved choices instead of failing.
         */
        fun fromStored(name: String?): HandwritingInput =
            entries.firstOrNull { it.name == name } ?: AUTOMATIC
    }
}
