package com.belbetix.mathcanvas.ui.library

/** What a drag can land on. */
sealed interface DropTarget {
    /** A folder, by its path. */
    data class Folder(val path: String) : DropTarget

    /** The Up zone. */
    data object Up : DropTarget

    /** A breadcrumb entry, by its path. */
    data class Crumb(val path: String?) : DropTarget

    /** A slot in a list, by the target row's key, before or after that row. */
    data class Reorder(val targetKey: String, val insertAfter: Boolean) : DropTarget
}
