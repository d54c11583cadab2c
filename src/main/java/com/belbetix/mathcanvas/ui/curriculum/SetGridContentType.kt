package com.belbetix.mathcanvas.ui.curriculum

/** Maps a grid index to the content type of the set item at that position. */
internal class SetGridContentType(
    private val contentType: (GallerySetItem) -> Any?,
    private val items: List<GallerySetItem>,
) : Function1<Int, Any?> {
    /**
     * Items sharing a content type can reuse each other's composed layouts.
     */
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
