package com.belbetix.mathcanvas.store.sync

import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyDocumentRules
import com.belbetix.mathcanvas.store.DocumentFiles
import com.belbetix.mathcanvas.store.FileStudyLibraryStore
import kotlin.ranges.coerceAtLeast

/**
 * Sync keys for documents: a file is keyed by its SHA-256, a note by
 * the "note-" prefix followed by its id.
 */
object NoteSync {

    private const val PREFIX = "note-"

    fun keyOf(document: StudyDocument): String? = when {
        document.isNote -> PREFIX + document.id
        // A file with no hash yet has no key, so it is left out of sync.
        document.sha256.isBlank() -> null
        else -> document.sha256
    }

    // A hexadecimal SHA-256 digest can never start with this prefix.
    fun isNoteKey(key: String): Boolean = key.startsWith(PREFIX)

    fun noteIdOf(key: String): String? {
        if (!isNoteKey(key)) return null
        val id = key.removePrefix(PREFIX)
        // An id that fails the safe-id check yields null, so such a key never maps to a note.
        return id.takeIf { runCatching { DocumentFiles.requireSafeId(it) }.isSuccess }
    }

    /**
     * The local document that matches remote [key], if any.
     */
    fun find(documents: List<StudyDocument>, key: String): StudyDocument? {
        if (key.isBlank()) return null
        return if (isNoteKey(key)) {
            val id = noteIdOf(key) ?: return null
            documents.firstOrNull { it.id == id && it.isNote }
        } else {
            documents.firstOrNull { it.sha256 == key }
        }
    }

    /**
     * Creates or updates the local note for [key] from [remote].
     * Returns false when the key is not a valid note key or the kinds don't match.
     */
    suspend fun ensure(library: FileStudyLibraryStore, key: String, remote: StudyDocument): Boolean {
        val id = noteIdOf(key) ?: return false
        if (!remote.kind.isNote) return false
        val current = library.documents().firstOrNull { it.id == id }
        if (current == null) {
            // A new local note has no hash or pages; a blank remote title falls back to the source
            // name, and a negative last-opened time becomes 0.
            val local = StudyDocument(
                id = id,
                title = remote.title.trim().ifEmpty { StudyDocumentRules.titleFromFileName(remote.sourceName) },
                sourceName = remote.sourceName,
                sha256 = "",
                pageCount = 0,
                importedAtMs = remote.importedAtMs,
                lastOpenedAtMs = remote.lastOpenedAtMs.coerceAtLeast(0L),
                folder = remote.folder,
                kind = remote.kind,
            )
            library.restore(local)
            return true
        }
        // A same-id document of another kind is left unchanged.
        if (current.kind != remote.kind) return false
        library.adoptSynced(id, remote)
        return true
    }
}
