package com.belbetix.mathcanvas.model

/** The outcome of a folder move: the new path, already in place, or refused with a reason. */
sealed interface FolderMove {
    class To(val path: String) : FolderMove

    /**
     * The folder is already at the requested path, so nothing moves.
     */
    data object Already : FolderMove

    class Refused(val why: FolderMoveRefusal) : FolderMove
}
