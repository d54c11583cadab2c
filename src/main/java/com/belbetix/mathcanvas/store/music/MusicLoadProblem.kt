package com.belbetix.mathcanvas.store.music

/** Reasons a stored piece of music could not be loaded. */
enum class MusicLoadProblem {
    /** The stored data could not be read. */
    UNREADABLE,

    /** Written by a newer version. */
    NEWER,
}
