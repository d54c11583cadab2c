package com.belbetix.mathcanvas.model

/**
 * Why a move was refused.
 */
enum class FolderMoveRefusal {
    /** A folder dropped onto itself, or into one of its own subfolders. */
    INTO_ITSELF,
    /** The item would be nested too deep. */
    TOO_DEEP,
    /** The destination already holds an item with this name. */
    NAME_TAKEN,
    /** The dragged item no longer exists. */
    MISSING,
    /** The Library itself cannot be moved. */
    LIBRARY_FIXED,
    /** Refused because of the Library's contents rule. */
    LIBRARY_INSIDE,
    /** Refused because a book's placement rule forbids it. */
    LIBRARY_BOOK,
    /** An official book cannot be moved this way. */
    LIBRARY_OFFICIAL,
    /** The item is locked. */
    LOCKED,
}
