package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.pdf.ContentsEntry

/**
 * The many-entry rule for the contents panel.
 *
 * A long contents opens with only the top-level rows unfolded and everything else
 * folded; a short contents starts fully open.
 *
 * Folds are stored as the keys of the rows flipped against the starting state.
 * Toggling only ever changes which rows are shown, never the entries, pages or depths.
 */
object ContentsFolding {
    /** A contents with more rows than this starts folded. */
    const val LONG_FROM = 50

    /** In a long contents, rows at this level and deeper start folded. */
    const val FOLD_FROM_LEVEL = 1

    /**
     * A section's identity for folding: its id when it has one, otherwise its page
     * and title.
     */
    fun key(entry: ContentsEntry): String = entry.id?.let { "#$it" } ?: "${entry.pageIndex ?: -1}|${entry.title}"

    /** Whether this section shows its children before the student has touched anything. */
    fun startsUnfolded(tree: ContentsTree, index: Int): Boolean =
        tree.size <= LONG_FROM || tree.level[index] < FOLD_FROM_LEVEL

    /**
     * A row is unfolded when its default and its membership in toggled differ. A level-2 row in a
     * 60-row contents starts folded, so listing its key unfolds it.
     */
    fun isUnfolded(tree: ContentsTree, index: Int, toggled: Set<String>): Boolean =
        startsUnfolded(tree, index) != (key(tree.entries[index]) in toggled)

    /**
     * `toggled` as it reads after the student flipped this section: flipping twice
     * returns to the default.
     */
    fun flipped(tree: ContentsTree, index: Int, toggled: Set<String>): Set<String> {
        // Id keys start with "#" and page keys start with a digit or minus sign, so the two forms
        // cannot collide.
        val k = key(tree.entries[index])
        return if (k in toggled) toggled - k else toggled + k
    }
}
