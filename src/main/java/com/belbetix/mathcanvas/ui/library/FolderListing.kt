package com.belbetix.mathcanvas.ui.library

/**
 * The visible folder listing.
 *
 * @param entries the listed entries.
 * @param loading `true` while the listing is still loading.
 */
class FolderListing<N : Any>(val entries: List<TreeEntry<N>>, val loading: Boolean)
