package com.belbetix.mathcanvas.store.sync

import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.store.AtomicFiles

/** Apply a delete from a sync revision to local state. Returns whether anything was removed. */
private suspend fun applyDelete(container: AppContainer, revision: SourceRevision): Boolean {
    val library = container.library
    val sha = bookShaOf(revision.path) ?: return false
    if (revision.path.startsWith("library/")) {
        val local = documentFor(library, sha) ?: return false
        container.removeDocument(local.id)
        // Study time is cleared with the document, so no entries stay keyed by its id.
        container.studyTime.replaceDocument(local.id, emptyMap())
        container.writer.flush()
        return true
    }
    if (revision.path.startsWith("work/")) {
        val document = documentFor(library, sha) ?: return false
        val relative = revision.path.removePrefix("work/$sha/")
        // skip drive-pristine.json and temporary files
        if (relative == "drive-pristine.json" || relative.endsWith(".tmp")) return false
        val documentDir = container.work.documentDir(document.id)
        val target = workFile(documentDir, relative)
        // Canonical paths resolve ".." and symlinks, so a revision path that lands outside the
        // document's work directory is ignored instead of deleted.
        if (!target.canonicalFile.toPath().startsWith(documentDir.canonicalFile.toPath())) return false
        // Missing paths and directories count as nothing removed.
        if (!target.isFile) return false
        AtomicFiles.delete(target)
        return true
    }
    return false
}
