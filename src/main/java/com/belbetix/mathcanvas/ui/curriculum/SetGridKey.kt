package com.belbetix.mathcanvas.ui.curriculum

/** Maps a grid index to the key of the set item at that position. */
internal class SetGridKey(
    private val key: (GallerySetItem) -> Any,
    private val items: List<GallerySetItem>,
) : Function1<Int, Any> {
    /**
     * Keys must be unique across items; lazy grids reject duplicate keys.
     */
    override operator fun invoke(index: Int): Any = key(items[index])
}
