package com.belbetix.mathcanvas.ui.curriculum

/** Maps a grid index to the key of the card item at that position. */
internal class CardGridKey(
    private val key: (GalleryCardItem) -> Any,
    private val items: List<GalleryCardItem>,
) : Function1<Int, Any> {
    /**
     * Keys must be unique across items; lazy grids reject duplicate keys.
     */
    override operator fun invoke(index: Int): Any = key(items[index])
}
