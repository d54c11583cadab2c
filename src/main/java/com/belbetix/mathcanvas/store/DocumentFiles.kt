package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.AppMessage
import com.belbetix.mathcanvas.AppText
import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyDocumentRules
import java.io.File
import java.io.OutputStream
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.UUID

/**
 * Where everything lives.
 *
 * === Document ids become filenames ===
 * Every id is run through [requireSafeId] before it becomes part of a filename: an id like
 * `../../other-book` must never let this app read (or delete) a file outside the documents folder.
 *
 * === Writes are atomic ===
 * Every write goes to a temporary file first, is synced to disk, and is moved into place only when it
 * finished.
 *
 * [removed] is a tombstone list of deleted documents, scoped by profile.
 */
object DocumentFiles {
    /** One lock shared by writers of the document files. */
    val writeLock = Any()

    /**
     * A document id becomes part of a filename. An id like `../../other-book` must never turn this app
     * into something that can read or delete a file outside the documents folder.
     */
    fun requireSafeId(documentId: String): String {
        require(documentId.isNotBlank()) { "A document needs an id." }
        // These contain no separator, so the check above would not catch them.
        require(documentId != "." && documentId != "..") { "That document id cannot be used." }
        // Rejecting both separators means an id can never name a subfolder; dots inside an id, as
        // in "a.b", are still allowed.
        require(documentId.none { it == '/' || it == '\\' || it.isISOControl() }) {
            "That document id cannot be used."
        }
        return documentId
    }

    fun documentsDir(storage: ProfileStorage): File = storage.documentsDir

    fun libraryFile(storage: ProfileStorage): File = storage.libraryFile

    fun pdfFile(storage: ProfileStorage, documentId: String): File =
        File(documentsDir(storage), StudyDocumentRules.pdfFileName(requireSafeId(documentId)))

    fun metaFile(storage: ProfileStorage, documentId: String): File =
        File(documentsDir(storage), StudyDocumentRules.metaFileName(requireSafeId(documentId)))

    fun mediaFile(storage: ProfileStorage, documentId: String, format: String): File =
        File(documentsDir(storage), StudyDocumentRules.mediaFileName(requireSafeId(documentId), format))

    /** A fresh staging file for an import, in the documents folder. */
    fun mediaStagingFile(storage: ProfileStorage): File {
        val folder = documentsDir(storage)
        ensureDirectory(folder)
        // A random name keeps concurrent imports apart, and the suffix lets stale cleanup find
        // leftovers.
        return File(folder, "import-${UUID.randomUUID()}$STAGING_SUFFIX")
    }

    /** Where an incoming blob lands, named after its SHA-256. */
    fun mediaSyncFile(storage: ProfileStorage, sha256: String): File {
        // Only lowercase hex is accepted, so the name cannot contain separators or dots.
        require(sha256.matches(Regex("[0-9a-f]{64}"))) { "Not a SHA-256." }
        val folder = documentsDir(storage)
        ensureDirectory(folder)
        return File(folder, "sync-$sha256$STAGING_SUFFIX")
    }

    /** Deletes staging files older than [olderThanMs]. */
    fun deleteStaleStaging(storage: ProfileStorage, olderThanMs: Long = STALE_STAGING_MS) {
        val cutoff = System.currentTimeMillis() - olderThanMs
        // listFiles returns null when the folder is missing or unreadable, and then nothing is
        // deleted; only files ending in the staging suffix are considered.
        documentsDir(storage).listFiles { it.isFile && it.name.endsWith(STAGING_SUFFIX) && it.lastModified() < cutoff }
            ?.forEach { deleteQuietly(it) }
    }

    /** Moves a staged file into place, replacing any existing target. */
    fun installStaged(staged: File, target: File) {
        if (ProfileStorage.isRemoved(target)) throw java.io.IOException(AppText.get(AppMessage.PROFILE_REMOVED))
        // renameTo can fail on some platforms when the target already exists, so the replacing
        // move is tried before giving up.
        if (!staged.renameTo(target)) publishOverExisting(staged, target)
    }

    fun annotationsFile(storage: ProfileStorage, documentId: String): File =
        File(documentsDir(storage), annotationFileName(documentId))

    fun annotationFileName(documentId: String): String =
        "${requireSafeId(documentId)}.annotations.json"

    fun contextsFile(storage: ProfileStorage, documentId: String): File =
        File(documentsDir(storage), contextFileName(documentId))

    fun contextFileName(documentId: String): String =
        "${requireSafeId(documentId)}.contexts.json"

    /**
     * Creates the note [id] of [kind] in [library]. [prepare] writes its content first; its
     * record and the index entry follow. A blank title takes the kind's default title.
     */
    fun createNote(
        storage: ProfileStorage,
        library: FileStudyLibraryStore,
        id: String,
        kind: DocumentKind,
        title: String,
        sourceName: String,
        folder: String?,
        prepare: (String) -> Unit,
    ): StudyDocument {
        require(kind.isNote) { "Only a note is created this way." }
        prepare(requireSafeId(id))
        synchronized(writeLock) {
            val document = library.arrived(StudyDocument(
                id = id,
                title = title.trim().ifEmpty { library.texts.get(defaultNoteTitle(kind)) },
                sourceName = sourceName.substringAfterLast('/').substringAfterLast('\\'),
                sha256 = "",
                pageCount = 0,
                folder = LibraryFolders.forOwn(folder),
                kind = kind,
            ))
            try {
                library.writeMeta(document)
                // The new entry goes first, like an import's.
                library.updateIndex({ listOf(document) + it.filterNot { other -> other.id == document.id } })
                return document
            } catch (e: Exception) {
                deleteQuietly(metaFile(storage, id))
                throw e
            }
        }
    }

    fun readText(file: File): String = file.readText(Charsets.UTF_8)

    /** Writes via a temp file and a rename, so readers never see a half-written file. */
    fun writeAtomically(target: File, write: (OutputStream) -> Unit) {
        if (ProfileStorage.isRemoved(target)) throw java.io.IOException(AppText.get(AppMessage.PROFILE_REMOVED))
        val directory = target.parentFile
            ?: throw java.io.IOException(AppText.get(AppMessage.NOWHERE_TO_WRITE, target.name))
        ensureDirectory(directory)
        // The temporary file sits next to the target so the rename stays within one folder and
        // file system, which an atomic move needs.
        val temporary = File(directory, "${target.name}$TEMP_SUFFIX")
        try {
            java.io.FileOutputStream(temporary).use { output ->
                write(output)
                // Flush and sync before the rename so a crash cannot expose a zero-length target.
                output.flush()
                output.fd.sync()
            }
            if (!temporary.renameTo(target)) publishOverExisting(temporary, target)
        } catch (failure: Exception) {
            // Any failure, including one thrown by the write callback, removes the temporary file
            // and then rethrows the original exception.
            temporary.delete()
            throw failure
        }
    }

    /**
     * Fallback when `renameTo` fails: an atomic, replacing move. Either the complete replacement is
     * visible, or the previous file still is; if the move is rejected, report failure.
     */
    private fun publishOverExisting(temporary: File, target: File) {
        try {
            // An ATOMIC_MOVE the file system cannot perform throws rather than falling back to a
            // copy; that failure is reported as not saved.
            Files.move(
                temporary.toPath(), target.toPath(),
                StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE,
            )
        } catch (failure: Exception) {
            throw java.io.IOException(AppText.get(AppMessage.NOT_SAVED, target.name), failure)
        }
    }

    fun ensureDirectory(directory: File) {
        if (directory.isDirectory) return
        // mkdirs returns false when the folder already exists, so a folder created by another
        // thread in the meantime is not treated as a failure.
        if (!directory.mkdirs() && !directory.isDirectory) {
            throw java.io.IOException(AppText.get(AppMessage.STORAGE_FOLDER_FAILED))
        }
    }

    fun deleteQuietly(file: File) {
        runCatching { file.delete() }
    }

    // ===== deletion tombstones =====

    private val removed = mutableSetOf<String>()

    // Ids are scoped by profile, so one profile's tombstone does not affect a document with the same id
    // in another profile.
    fun markRemoved(storage: ProfileStorage, documentId: String) {
        synchronized(removed) { removed.add(ownerKey(storage, documentId)) }
    }

    fun isRemoved(storage: ProfileStorage, documentId: String): Boolean =
        synchronized(removed) { ownerKey(storage, documentId) in removed }

    /**
     * The absolute data root is part of the key, so equal ids in two profiles produce different
     * keys.
     */
    internal fun ownerKey(storage: ProfileStorage, documentId: String): String =
        "${storage.dataRoot.absolutePath}:$documentId"

    private const val TEMP_SUFFIX = ".tmp"
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
     */
    private const val STALE_STAGING_MS = 24L * 60L * 60L * 1000L
    private const val STAGING_SUFFIX = ".part"
}
