package com.belbetix.mathcanvas.ui.library

import android.net.Uri

/**
 * Scans the document tree behind [DocumentTreeSource] into a folder scan and maps every scanned
 * node to its document URI.
 */
class FolderImportScan
internal constructor(
    private val source: DocumentTreeSource,
    private val name: String,
    private val into: String,
) {
    // The whole tree is scanned from the source's root id first, then each node is mapped against
    // the same source.
    suspend operator fun invoke(): FolderScan<Uri> =
        scanTree(source.rootId, name, into, source).mapNodes(source::uriOf)
}
