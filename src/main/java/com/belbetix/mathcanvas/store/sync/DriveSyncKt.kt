package com.belbetix.mathcanvas.store.sync

import android.content.Context
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.DocumentFiles
import com.belbetix.mathcanvas.store.decodeQuickLatexSamples
import kotlin.ranges.coerceAtLeast
import org.json.JSONObject

// ── Applying incoming revisions ───────────────────────────────────────────────
/**
 * Applies one synced Drive revision to local storage and reports whether it
 * was taken. Applied bytes are remembered in [payloads] under the revision's path.
 */
private suspend fun applyBytes(
    context: Context,
    container: AppContainer,
    revision: SourceRevision,
    bytes: ByteArray,
    libraryJson: Map<String, ByteArray>,
    payloads: MutableMap<String, () -> ByteArray>
): Boolean {
    val library = container.library
    val bookSha = bookShaOf(revision.path)
    val applied = when {
        // Note keys must be tested before the general library/ branch, or notes would be imported
        // as books.
        revision.path.startsWith("library/") && bookSha != null && NoteSync.isNoteKey(bookSha) ->
            NoteSync.ensure(library, bookSha, decodeBook(bytes))
        revision.path.startsWith("library/") -> {
            ensureBook(context, container, decodeBook(bytes), null)
            // Taken only if a document with the decoded hash exists afterwards.
            library.allDocuments().any { it.sha256 == decodeBook(bytes).sha256 }
        }
        revision.path.startsWith("pdf/") -> {
            // A book with no local row is imported from the PDF, described by its
            // library/<sha>.json twin when that was fetched, else by a placeholder.
            val sha = revision.path.removePrefix("pdf/")
            val existing = library.documents().firstOrNull { it.sha256 == sha }
            if (existing != null) {
                val current = library.files(existing.id)?.pdf
                // An existing PDF file is kept as is, yet the revision still counts as applied.
                if (current == null || !current.isFile) {
                    DocumentFiles.writeAtomically(library.pdfFileFor(existing.id)) { it.write(bytes) }
                }
                true
            } else {
                val twin = libraryJson["library/$sha.json"]
                val base = twin?.let { decodeBook(it) }
                    ?: StudyDocument(displayName = "Imported document", fileName = "imported.pdf", sha256 = sha, pageCount = 0)
                // The hash from the path wins over any hash in the twin.
                ensureBook(context, container, base.copy(sha256 = sha), bytes)
                library.documents().any { it.sha256 == sha }
            }
        }
        revision.path.startsWith("work/") && bookSha != null -> {
            val relative = revision.path.removePrefix("work/$bookSha/")
            when {
            // The pristine marker and temporary files are never adopted.
            relative == "drive-pristine.json" || relative.endsWith(".tmp") -> false
            else -> {
                // With no local book for the hash, nothing is applied and no payload is recorded.
                val document = documentFor(library, bookSha) ?: return false
                val documentDir = container.work.documentDir(document.id)
                val target = workFile(documentDir, relative)
                // Only files that resolve inside the document's own work folder are adopted.
                val baseDir = documentDir.canonicalFile
                val resolved = target.canonicalFile
                // A path naming the work folder itself, or one that leaves it (such as "../x"), is
                // rejected without writing anything.
                if (resolved == baseDir || !resolved.startsWith(baseDir)) return false
                DocumentFiles.writeAtomically(target) { it.write(bytes) }
                // Carry the revision time over as the file's modification time.
                target.setLastModified(revision.revisedAtMs.coerceAtLeast(0L))
                true
            }
            }
        }
        revision.path.startsWith("time/") && bookSha != null -> {
            val document = documentFor(library, bookSha) ?: return false
            container.studyTime.replaceDocument(document.id, decodeTime(bytes))
            // Flush pending writes before reporting the time as applied.
            container.writer.flush()
            true
        }
        revision.path.startsWith("prefs/open/") && bookSha != null -> {
            val document = documentFor(library, bookSha) ?: return false
            // A missing or blank "context" is stored as null.
            val remembered = JSONObject(String(bytes)).optString("context").ifBlank { null }
            container.preferences.rememberContext(document.id, remembered); true
        }
        revision.path.startsWith("prefs/read/") && bookSha != null -> {
            val document = documentFor(library, bookSha) ?: return false
            container.preferences.setReadMode(
                document.id, JSONObject(String(bytes)).optBoolean("on")); true
        }
        revision.path == "prefs/quick-samples.json" -> {
            container.preferences.quickLatexSamples = decodeQuickLatexSamples(String(bytes)); true
        }
        revision.path == "prefs/locks.json" -> {
            container.folderLocks.store.mergeIn(bytes); true
        }
        revision.path == "prefs/curriculum.json" -> {
            container.curriculum.mergeIn(bytes); true
        }
        // Peer no-sync / layout files merge into this device's own sets instead
        // of overwriting them.
        revision.path == "prefs/nosync.json" -> {
            library.mergeNoSync(bytes); true
        }
        revision.path == "prefs/layout.json" -> {
            library.mergeLayout(bytes); true
        }
        revision.path == "prefs/zoom.json" -> {
            val json = JSONObject(String(bytes))
            // Absent keys keep the current zoom values.
            container.preferences.scopeZoom = json.optInt("scope", container.preferences.scopeZoom)
            container.preferences.landscapeScopeZoom =
                json.optInt("landscape", container.preferences.landscapeScopeZoom)
            true
        }
        else -> false
    }
    // Only an applied revision records its bytes as the payload for its path.
    if (applied) payloads[revision.path] = { bytes }
    return applied
}
