package com.belbetix.mathcanvas.store

import androidx.compose.runtime.internal.StabilityInferred
import com.belbetix.mathcanvas.model.FolderMove
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.Relocation
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyLibraryStore
import com.belbetix.mathcanvas.pdf.PageTrim
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
public class FileStudyLibraryStore : StudyLibraryStore {
  private var cachedFolders: List<String>

  // region Folders
  override suspend fun moveFolder(path: String, newParent: String?): FolderMove = withContext(Dispatchers.IO) {
    // Every read-check-write below runs under DocumentFiles.writeLock, so the snapshot cannot go
    // stale before the change is committed.
    synchronized(DocumentFiles.writeLock) {
      val documents = snapshot()
      // The verdict is returned whether or not it allows the move; only a FolderMove.To result
      // changes anything on disk.
      val verdict = LibraryFolders.checkMove(path, newParent, LibraryFolders.all(cachedFolders, documents), documents)
      if (verdict is FolderMove.To) {
        commit(
          LibraryFolders.moved(path, verdict.path, documents, LibraryFolders.all(cachedFolders, documents)),
          documents,
          Relocation(path, verdict.path, 0L),
        )
      }
      verdict
    }
  }

  override suspend fun deleteFolder(path: String) {
    // The library root is never deleted, and this returns before any IO is dispatched.
    if (LibraryFolders.isLibraryRoot(path)) return
    withContext(Dispatchers.IO) {
      synchronized(DocumentFiles.writeLock) {
        val documents = snapshot()
        // The folder's contents are moved up into its parent.
        reshape(documents, path, LibraryFolders.parent(path))
      }
    }
  }

  override suspend fun forgetFolderTree(path: String) {
    if (LibraryFolders.isLibraryRoot(path)) return
    withContext(Dispatchers.IO) {
      synchronized(DocumentFiles.writeLock) {
        snapshot()

        // The index is only written when a registered folder lies in the subtree.
        if (cachedFolders.any { LibraryFolders.isSameOrInside(it, path) }) {
          updateIndex(folders = { all -> all.filterNot { LibraryFolders.isSameOrInside(it, path) } })
        }
      }
    }
  }

  override suspend fun restoreFolders(paths: List<String>) {
    withContext(Dispatchers.IO) {
      synchronized(DocumentFiles.writeLock) {
        snapshot()
        // Unnormalizable paths are dropped, duplicates collapse and already registered folders are
        // skipped, so ["a/b", "a/b"] with "a/b" registered writes nothing.
        val registered = paths.mapNotNull(LibraryFolders::normalize).distinct().filter { it !in cachedFolders }
        if (registered.isNotEmpty()) updateIndex(folders = { it + registered })
      }
    }
  }

  private fun reshape(documents: List<StudyDocument>, from: String, to: String) {
    commit(
      LibraryFolders.reshape(from, to, documents, cachedFolders),
      documents,
      Relocation(from, to, 0L),
    )
  }

  /** Applies [change] to [before]; once it has been applied, the folder list and [move] are recorded. */
  private fun commit(change: LibraryFolders.FolderChange, before: List<StudyDocument>, move: Relocation) {
    commitFolderChange(change, before, ::writeMeta) { applied ->
      cachedFolders = applied.folders
      DocumentFiles.relocate(move)
    }
  }

  // region Pages
  override suspend fun setPageTrim(id: String, trim: PageTrim): StudyDocument? = withContext(Dispatchers.IO) {
    synchronized(DocumentFiles.writeLock) {
      val restoreDocuments = snapshot()
      // The restore documents are searched before the curriculum; an id found in neither yields
      // null.
      val existing = restoreDocuments.firstOrNull { it.id == id }
        ?: curriculumSnapshot().firstOrNull { it.id == id }
        ?: return@withContext null

      // An unchanged trim returns the existing document without rewriting either index or its
      // meta.
      if (existing.pageTrim == trim) return@withContext existing

      val updated = existing.copy(pageTrim = trim)

      // The document is updated in whichever index it was found in.
      if (restoreDocuments.any { it.id == id }) {
        updateIndex(documents = { all -> all.map { if (it.id == id) updated else it } }, notify = false)
      }
      else {
        updateCurriculumIndex { courses -> courses.map { if (it.id == id) updated else it } }
      }
      // Meta is written only after the owning index has been updated.
      writeMeta(updated)
      updated
    }
  }
}
