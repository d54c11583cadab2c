package com.belbetix.mathcanvas.model

/** The folder locks as the library list reads them: the same record as [FolderLocks]. */
typealias LockList = FolderLocks
