package com.belbetix.mathcanvas.ui.library

/** Lists the [TreeEntry]s under a folder node. */
interface TreeSource<N> {
    /**
     * A folder entry's node can be passed back here to list deeper.
     */
    fun children(parent: N): List<TreeEntry<N>>
}
