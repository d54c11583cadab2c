package com.belbetix.mathcanvas.store.sync

/** Which revisions to download and upload, and the manifest to record. */
data class MergePlan(
    val download: List<SourceRevision>,
    val upload: List<SourceRevision>,
    val manifest: List<SourceRevision>,
)
