package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.store.WorkStore
import java.io.File

/**
 * Resolves a `documentId` to its directory inside the [WorkStore].
 */
internal class DocumentDirRef(
    private val store: WorkStore,
) : (String) -> File {
    /**
     * Lets the store lookup be passed wherever a (String) -> File is expected.
     */
    override fun invoke(name: String): File = store.documentDir(name)
}
