package com.belbetix.mathcanvas.store.sync

import java.io.File

/** The relative paths, bytes, and file handles of one pass over the root. */
internal class LocalScan(
    val revisions: List<SourceRevision>,
    val bytes: Map<String, () -> ByteArray>,
    /** The file behind each path. */
    val files: Map<String, File>,
    /** The byte size of each path. */
    val sizes: Map<String, Long>,
)
