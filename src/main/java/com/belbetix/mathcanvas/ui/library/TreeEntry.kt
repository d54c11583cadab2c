package com.belbetix.mathcanvas.ui.library

/**
 * One entry of a folder listing, as plain data.
 *
 * [node] is the handle the source lists the entry's children from; [bytes] is the entry's size.
 */
class TreeEntry<N>(
    val node: N,
    val name: String,
    val isFolder: Boolean,
    val isPdf: Boolean,
    val bytes: Long,
    val isBundle: Boolean = false,
    /** A media file. */
    val isMedia: Boolean = false,
    /** A markdown text file. */
    val isMarkdown: Boolean = false,
) {
    /** Whether the entry is one of the importable kinds. */
    val isSupported: Boolean get() = isPdf || isBundle || isMedia || isMarkdown
}
