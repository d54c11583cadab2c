package com.belbetix.mathcanvas.ui.curriculum

/** Maps a grid index to the content type of the card item at that position. */
internal class CardGridContentType(
    private val contentType: (GalleryCardItem) -> Any?,
    private val items: List<GalleryCardItem>,
) : Function1<Int, Any?> {
    /**
     * Items sharing a content type can reuse each other's composed layouts.
     */
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
