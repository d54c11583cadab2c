/*
 * Packs the learner's library into a zip archive and rebuilds the library from such an archive.
 * write flushes the container writer, then stores a manifest, optional folder locks and curriculum
 * data, the library and study-time JSON, and per-document PDFs and work files. restore reads
 * entries in archive order: the manifest must come before the other metadata, and library.json
 * must come before any PDF or work entry it should extract. After the loop, restore recovers
 * missing PDFs, merges locks and curriculum data, and registers or parks documents. It then
 * removes work files of documents that come back in no form. Both functions run on Dispatchers.IO
 * against the shared app container.
 */
package com.belbetix.mathcanvas.store

import android.content.Context
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.model.FolderLocks
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.StudyRecordCodec
import com.belbetix.mathcanvas.model.StudyTimeCodec
import com.belbetix.mathcanvas.model.StudyTimeData
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.store.curriculum.CurriculumDownloads
import com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary
import com.belbetix.mathcanvas.store.library.OfficialBooks
import com.belbetix.mathcanvas.store.library.OfficialLibrary
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class LearnerBackup(context: Context) {
    private val app = context.applicationContext
    private val container = app.container

    /**
     * Returns the number of documents listed and the bytes copied from PDF and work files; the
     * JSON entries are not counted in assetBytes.
     */
    suspend fun write(output: OutputStream): BackupSummary = withContext(Dispatchers.IO) {
        container.writer.flush()
        val documents = container.library.allDocuments()
        val folders = container.library.folders()
        val bundledPdfs = OfficialBooks.includedPdfHashes(app)
        val curriculum = CurriculumLibrary.curriculum(app)
        var assetBytes = 0L

        // use closes the zip stream, which also closes the caller's output stream.
        ZipOutputStream(output.buffered()).use { zip ->
            val manifest = JSONObject()
                .put("format", FORMAT)
                .put("version", VERSION)
                .put("createdAtMs", System.currentTimeMillis())
                .put("documents", documents.size)
            // The manifest goes first because restore rejects locks, curriculum, library and
            // study-time entries that arrive before it.
            zip.putText(MANIFEST, manifest.toString())
            // Locks and curriculum entries are optional and are skipped when their store returns
            // null bytes.
            container.folderLocks.store.bytes()?.let { zip.putText(LOCKS, String(it)) }
            container.curriculum.bytes()?.let { zip.putText(CURRICULUM, String(it)) }
            // library.json is written before any documents/ or work/ entry, because restore only
            // extracts files for ids it has already read from it.
            zip.putText(LIBRARY, StudyRecordCodec.encodeLibrary(documents, folders))
            // The literal entry name must match the one restore checks for.
            zip.putText("study-time.json", StudyTimeCodec.encode(container.studyTime.snapshot()))

            for (document in documents) {
                val pdf = container.library.pdfFileFor(document.id)
                // Bundled books are extracted from the app on restore and curriculum PDFs are downloaded again, so neither goes into the backup.
                val fromReleasedSource = document.isCurriculum || curriculum.workbookWithAnyPdf(document.sha256) != null
                // A PDF is stored only if the file exists, its hash is not a bundled book and it
                // is not from a curriculum source. For example, a bundled book gets no documents/
                // entry and restore extracts it again from the app.
                if (pdf.isFile && document.sha256 !in bundledPdfs && !fromReleasedSource) {
                    assetBytes += zip.putFile("documents/${document.id}.pdf", pdf)
                }
                val workDir = container.work.documentDir(document.id)
                // The isFile filter drops the directory itself, so a missing work directory adds
                // no entries; files ending in .tmp are left out.
                val files = workDir.walkTopDown().filter { it.isFile && it.name.endsWith(".tmp").not() }
                for (file in files) {
                    // invariantSeparatorsPath joins with '/', so the entry name passes the
                    // backslash check in requireSafe on restore.
                    val relative = file.relativeTo(workDir).invariantSeparatorsPath
                    assetBytes += zip.putFile("work/${document.id}/$relative", file)
                }
            }
        }
        BackupSummary(documents.size, assetBytes)
    }

    /**
     * Returns how many backup documents came back or were parked and how many did not. A malformed
     * archive raises IOException with a localized message.
     */
    suspend fun restore(input: InputStream): RestoreSummary = withContext(Dispatchers.IO) {
        container.writer.flush()
        val existingDocuments = container.library.allDocuments()
        // Documents whose id is already installed are never written or re-registered.
        val existingIds = existingDocuments.map(StudyDocument::id).toSet()
        var backupDocuments: List<StudyDocument>? = null
        var backupFolders = emptyList<String>()
        var backupStudyTime: StudyTimeData? = null
        var backupLocks: FolderLocks? = null
        var backupCurriculum: ByteArray? = null
        // Ids whose PDF is in place at its destination, whether extracted from the archive, copied
        // or taken from the bundled books.
        val restoredPdfs = mutableSetOf<String>()
        // Backup document id -> untouched installed copy with the same PDF, which the backup document replaces.
        val overwrites = HashMap<String, StudyDocument>()
        // Backup ids set aside because the matching installed copy has since been worked in.
        val kept = HashSet<String>()
        var sawManifest = false
        // Directory entries are counted too, so MAX_ENTRIES bounds the whole loop.
        var entries = 0

        ZipInputStream(input.buffered()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                entries++
                if (entries > MAX_ENTRIES) throw IOException(app.getString(R.string.backup_error_too_many_files))
                val name = entry.name
                if (entry.isDirectory) continue
                // Each non-directory name is checked before it is compared or used to build a
                // path.
                requireSafe(name, app.getString(R.string.backup_error_unsafe_name))

                when {
                    name == MANIFEST -> {
                        // The manifest is read fully into memory. A missing version reads as 0 and
                        // is accepted; only versions above VERSION are refused.
                        val manifest = JSONObject(String(zip.readBytes()))
                        if (manifest.optString("format") != FORMAT) {
                            throw IOException(app.getString(R.string.backup_error_not_a_backup))
                        }
                        if (manifest.optInt("version") > VERSION) throw IOException(app.getString(R.string.backup_error_newer_app))
                        sawManifest = true
                    }
                    name == LOCKS -> {
                        if (!sawManifest) throw IOException(app.getString(R.string.backup_error_not_a_backup))
                        backupLocks = FolderLocks.decode(String(zip.readBytes()))
                    }
                    name == CURRICULUM -> {
                        if (!sawManifest) throw IOException(app.getString(R.string.backup_error_not_a_backup))
                        backupCurriculum = zip.readBytes()
                    }
                    name == LIBRARY -> {
                        if (!sawManifest) throw IOException(app.getString(R.string.backup_error_not_a_backup))
                        val text = String(zip.readBytes())
                        // Documents and folders are decoded from the same JSON text.
                        val documents = StudyRecordCodec.decodeLibrary(text)
                        backupDocuments = documents
                        backupFolders = StudyRecordCodec.decodeFolders(text)
                        // Never write over work after it began. A notebook someone has edited
                        // is off limits; only a copy they have not touched can be restored in place.
                        val installedByHash = existingDocuments.filter { it.sha256.isNotBlank() }
                            .associateBy(StudyDocument::sha256)
                        // Each backup document that is not installed by id is matched to an
                        // installed document by hash; blank hashes never match. If several
                        // installed documents share a hash, associateBy keeps the last. For
                        // example, backup B and installed A share hash H: if A is untouched, B
                        // replaces A; otherwise B goes into kept and is skipped throughout.
                        for (document in documents) {
                            if (document.id in existingIds) continue
                            val installed = installedByHash[document.sha256] ?: continue
                            if (BundleInstall.isUntouched(installed, container.work.documentDir(installed.id))) {
                                overwrites[document.id] = installed
                            } else {
                                kept.add(document.id)
                            }
                        }
                    }
                    name == "study-time.json" -> {
                        if (!sawManifest) throw IOException(app.getString(R.string.backup_error_not_a_backup))
                        backupStudyTime = StudyTimeCodec.decode(String(zip.readBytes()))
                    }
                    name.startsWith("documents/") && name.endsWith(".pdf") -> {
                        // The id is validated before it is used as a file name.
                        val id = DocumentFiles.requireSafeId(name.removePrefix("documents/").removeSuffix(".pdf"))
                        // backupDocuments is still null before library.json is read, so PDF
                        // entries that come earlier are silently skipped.
                        if (id !in existingIds && id !in kept && backupDocuments?.any { it.id == id } == true) {
                            // zip.copyTo reads only the current entry's bytes.
                            DocumentFiles.writeAtomically(container.library.pdfFileFor(id)) { zip.copyTo(it) }
                            restoredPdfs.add(id)
                        }
                    }
                    name.startsWith("work/") -> {
                        val tail = name.removePrefix("work/")
                        val id = DocumentFiles.requireSafeId(tail.substringBefore('/'))
                        if (id !in existingIds && id !in kept && backupDocuments?.any { it.id == id } == true) {
                            val relative = tail.removePrefix("$id/")
                            DocumentFiles.writeAtomically(File(container.work.documentDir(id), relative)) { zip.copyTo(it) }
                        }
                    }
                }
            }
        }

        // Also covers archives that hold no manifest at all, including ones with only file
        // entries.
        if (!sawManifest) throw IOException(app.getString(R.string.backup_error_not_a_backup))
        // An archive without library.json cannot be restored, even if it contains files.
        val documents = backupDocuments ?: throw IOException(app.getString(R.string.backup_error_no_library))

        // PDFs missing from the archive come from the installed copy being replaced, or from the bundled books.
        val assetlessDocuments = documents.filter {
            // These need a PDF but got none from the archive.
            it.hasPdf && it.id !in existingIds && it.id !in kept && it.id !in restoredPdfs
        }
        for (document in assetlessDocuments) {
            val destination = container.library.pdfFileFor(document.id)
            // Only a replaced installed copy whose PDF file still exists can serve as the source.
            val overwrittenFile = overwrites[document.id]?.let { container.library.pdfFileFor(it.id) }
                ?.takeIf(File::isFile)
            // The installed copy's PDF is tried first; otherwise the PDF is extracted from the
            // bundled books by hash. recovered stays false if neither source has it.
            val recovered = when {
                overwrittenFile != null -> {
                    DocumentFiles.writeAtomically(destination) { out ->
                        overwrittenFile.inputStream().use { it.copyTo(out) }
                    }
                    true
                }
                else -> OfficialBooks.extractIncludedPdf(app, document.sha256, destination)
            }
            if (recovered) restoredPdfs.add(document.id)
        }

        // Merge the backup's folder locks into this install's.
        backupLocks?.let { restored ->
            val changedAt = System.currentTimeMillis()
            // The merge is given the backup's locks with this install's password fields, and only
            // the merged folders are kept from its result.
            container.folderLocks.store.update { current ->
                val folders = FolderLocks.merge(current, restored.copy(
                    password = current.password, passwordChangedAtMs = current.passwordChangedAtMs,
                )).folders
                // The backup's password is adopted only when this install has none, and its change
                // time is set to now instead of the backup's.
                if (current.password == null && restored.password != null) {
                    // The backup brings the password along with its locked folders.
                    FolderLocks(
                        password = restored.password,
                        passwordChangedAtMs = changedAt,
                        folders = folders,
                    )
                } else {
                    // This install keeps its own password; only folders are added.
                    current.copy(folders = folders)
                }
            }
        }

        // Best-effort: a bad curriculum payload must not sink the rest of a restore.
        backupCurriculum?.let { payload -> runCatching { container.curriculum.mergeIn(payload) } }

        // Counts documents registered in the library; parked documents are added to the total
        // later.
        var restored = 0
        val catalog = OfficialLibrary.catalog(app)
        val curriculum = CurriculumLibrary.curriculum(app)
        // Curriculum documents whose PDF could not be recovered are parked until their edition is downloaded.
        val toParkForDownload = documents.filter { doc ->
            doc.hasPdf && doc.id !in existingIds && doc.id !in kept && doc.id !in restoredPdfs &&
                isCurriculumDocument(curriculum, doc)
        }
        // Parked documents are curriculum documents with no recovered PDF, and they wait for their
        // edition to be downloaded.
        for (doc in toParkForDownload) CurriculumLibrary.parkRestored(container, doc)
        // A document comes back if its PDF is in place, or if it is a note or media item that is
        // not already installed. Kept documents never come back.
        val comingBack = documents.filter { document ->
            val backedByPdf = document.id in restoredPdfs
            val manualWithoutAssets = (document.isNote || document.isMedia) && document.id !in existingIds
            document.id !in kept && (backedByPdf || manualWithoutAssets)
        }
        for (document in comingBack) {
            // Drop the installed duplicate this document replaces.
            overwrites[document.id]?.let { container.removeDocument(it.id) }
            when {
                isCurriculumDocument(curriculum, document) -> {
                    container.library.restoreCurriculum(document)
                }
                else -> {
                    // A library book whose hash is in the official catalog is restored with the
                    // bundled flag set.
                    val bundledWithPdf = LibraryFolders.isLibraryBook(document) && catalog.bookWithPdf(document.sha256) != null
                    container.library.restore(document, bundledWithPdf)
                }
            }
            restored++
        }
        // Documents that come back in no form lose the work files extracted for them.
        val failed = documents.filter { document ->
            document.id !in existingIds && document.id !in kept &&
                comingBack.none { it.id == document.id } && toParkForDownload.none { it.id == document.id }
        }
        // Failures to delete are ignored, so one bad directory does not stop the restore.
        for (document in failed) runCatching { container.work.documentDir(document.id).deleteRecursively() }
        // Study time is restored only for documents that came back or were parked.
        backupStudyTime?.let { restoredFrom ->
            container.studyTime.restoreDocuments(
                restoredFrom,
                (comingBack + toParkForDownload).map(StudyDocument::id).toSet(),
            )
        }
        // Only recreate folders that will actually hold something.
        if (restored > 0) {
            // Legacy curriculum folders are not recreated.
            container.library.restoreFolders(backupFolders.filterNot(LibraryFolders::isLegacyCurriculumFolder))
            // Cancellation propagates; any other failure of the cleanup is ignored.
            try {
                // Runs only when at least one document was registered.
                CurriculumLibrary.cleanUpPreviousEditions(app, container, curriculum)
            } catch (cancelled: CancellationException) {
                // Cancellation is rethrown so the generic catch below does not swallow it.
                throw cancelled
            } catch (_: Exception) {
                // Best-effort.
            }
        }
        // Pending study time and writes are flushed before the live curriculum documents are
        // listed.
        container.studyTime.flushPending()
        container.writer.flush()
        val liveCurriculum = container.library.curriculumDocuments()
        val toDownload = mutableSetOf<String>()
        for (doc in toParkForDownload) {
            // Adopt a live curriculum copy of the workbook if there is one, otherwise download it.
            val workbook = curriculum.workbookWithAnyPdf(doc.sha256) ?: continue
            // The first live copy is adopted; a failure to adopt is ignored.
            val adopted = CurriculumLibrary.copiesOf(liveCurriculum, workbook).firstOrNull()
            if (adopted != null) {
                runCatching { CurriculumLibrary.adoptRestored(container, workbook, adopted) }
            } else {
                toDownload.add(workbook.id)
            }
        }
        if (toDownload.isNotEmpty()) {
            // The set keeps each workbook id once, even if several parked documents share it.
            CurriculumDownloads.enqueue(app, container, toDownload.toList())
        }

        container.writer.flush()
        // For example, 10 backup documents with 6 registered and 2 parked give (8, 2). The second
        // count includes documents skipped because they were already installed or kept.
        RestoreSummary(
            restored + toParkForDownload.size,
            documents.size - restored - toParkForDownload.size,
        )
    }

    /** Whether the document belongs to a curriculum edition, including documents in legacy curriculum folders. */
    private fun isCurriculumDocument(catalog: Curriculum, document: StudyDocument): Boolean =
        document.isCurriculum || LibraryFolders.isLegacyCurriculumFolder(document.folder) ||
            (LibraryFolders.isLibraryBook(document) && catalog.workbookWithAnyPdf(document.sha256) != null)

    /**
     * The text is encoded with Kotlin's default UTF-8.
     */
    private fun ZipOutputStream.putText(name: String, text: String) {
        putNextEntry(ZipEntry(name))
        write(text.toByteArray())
        closeEntry()
    }

    /**
     * Returns the number of bytes copied from the file, which write adds to assetBytes.
     */
    private fun ZipOutputStream.putFile(name: String, file: File): Long {
        putNextEntry(ZipEntry(name))
        val bytes = file.inputStream().use { it.copyTo(this) }
        closeEntry()
        return bytes
    }

    companion object {
        /**
         * restore requires the manifest's format to equal this value and refuses any version above
         * VERSION.
         */
        const val FORMAT = "math-canvas-backup"
        const val VERSION = 1

        private const val MANIFEST = "manifest.json"
        private const val LIBRARY = "library.json"
        private const val LOCKS = "locks.json"
        private const val CURRICULUM = "curriculum.json"
        /**
         * The limit on archive entries that restore will read before failing.
         */
        private const val MAX_ENTRIES = 200_000

        /** Refuses any entry that could name a file outside the archive root. */
        fun requireSafe(name: String, message: String = "This backup contains an unsafe file name.") {
            // A leading slash, any backslash, or any "..", "." or empty segment makes the name
            // unsafe. For example, "work/a/../x", "a//b" and "a/" are refused, while
            // "documents/x.pdf" passes.
            val unsafe = name.startsWith("/") || "\\" in name || name.split('/').any { it == ".." || it == "." || it.isEmpty() }
            if (unsafe) throw IOException(message)
        }

        fun suggestedName(nowMs: Long = System.currentTimeMillis()): String {
            // The date uses the device's default time zone and Locale.ROOT digits.
            val day = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date(nowMs))
            return "math-canvas-backup-$day.zip"
        }
    }
}
