package com.belbetix.mathcanvas.ui.library

import com.belbetix.mathcanvas.model.FolderMoveRefusal

/** Whether a drop changes nothing, is allowed, or is refused. */
sealed interface DropVerdict {
    /**
     * The drop would leave everything as it is, so it is neither allowed nor refused.
     */
    data object NoChange : DropVerdict
    data object Allowed : DropVerdict
    /** Refused, with the reason. */
    data class Refused(val why: FolderMoveRefusal) : DropVerdict
}
