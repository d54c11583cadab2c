package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.model.BundleContent
import com.belbetix.mathcanvas.model.BundleException
import com.belbetix.mathcanvas.model.BundleFrames
import com.belbetix.mathcanvas.model.BundleMerge
import com.belbetix.mathcanvas.model.BundleProblem
import com.belbetix.mathcanvas.model.ContextList
import com.belbetix.mathcanvas.model.DocumentInfo
import com.belbetix.mathcanvas.model.DocumentKind
import com.belbetix.mathcanvas.model.StudyDocument
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import org.json.JSONObject

/**
 * Installs shared bundles into the library: the document record goes
 * through the library store, and the bundle's work files (frames as a
 * ContextList, the outline and the info card) are written alongside,
 * together with a pristine record of their hashes.
 */
object BundleInstall {

    /**
     * Installs [pdf] as a new document and writes the bundle's work files
     * for it.
     */
    suspend fun commit(
        library: FileStudyLibraryStore,
        work: WorkStore,
        pdf: File,
        sha256: String,
        content: BundleContent,
        pageCount: Int,
        title: String,
        sourceName: String,
        folder: String?,
        info: DocumentInfo = content.manifest.info,
        replacing: String? = null,
        official: Boolean = false,
    ): StudyDocument {
        val document = StudyDocument(
            title = title,
            sourceName = sourceName,
            sha256 = sha256,
            pageCount = pageCount,
            folder = folder,
        )
        return library.installPrepared(
            document = document,
            source = pdf,
            replacing = replacing,
            official = official,
        ) {
            // The work files use the id of the record built above, so they belong to the same
            // document that is installed.
            writeBundleWork(work, document.id, content, info)
        }
    }

    /**
     * Like [commit] but for a curriculum offering: installs the PDF as a
     * [DocumentKind.CURRICULUM] document under [courseFolder].
     */
    suspend fun commitCurriculum(
        library: FileStudyLibraryStore,
        work: WorkStore,
        pdf: File,
        sha256: String,
        content: BundleContent,
        pageCount: Int,
        title: String,
        sourceName: String,
        courseFolder: String?,
        info: DocumentInfo = content.manifest.info,
    ): StudyDocument {
        val document = StudyDocument(
            title = title,
            sourceName = sourceName,
            sha256 = sha256,
            pageCount = pageCount,
            folder = courseFolder,
            kind = DocumentKind.CURRICULUM,
        )
        return library.installCurriculum(document, pdf) {
            writeBundleWork(work, document.id, content, info)
        }
    }

    /**
     * The shared work-files part of [commit]/[commitCurriculum]: bundle
     * frames as a ContextList, the outline, the info card, and the
     * pristine record.
     */
    private fun writeBundleWork(
        work: WorkStore,
        documentId: String,
        content: BundleContent,
        info: DocumentInfo,
    ) {
        val frames = content.frames.toContextList()
        // Empty bundle frames write no contexts file, which matches how an empty list with no used
        // slots is stored.
        if (frames.contexts.isNotEmpty()) {
            AtomicFiles.write(work.contextsFile(documentId), ContextList.encode(frames))
        }
        content.outline?.let { BundleOutline.write(work, documentId, it) }
        DocumentInfoStore.write(work, documentId, info)
        // Record the hashes of the installed files so later local edits
        // can be detected.
        markPristine(work.documentDir(documentId))
    }

    /**
     * Applies a shared bundle to an EXISTING document: replaces its frames,
     * outline and info card (restoring the previous files if a write fails)
     * and then updates the library record.
     */
    suspend fun applyToExisting(
        library: FileStudyLibraryStore,
        work: WorkStore,
        existing: StudyDocument,
        content: BundleContent,
        title: String,
        sourceName: String,
        folder: String?,
        info: DocumentInfo = content.manifest.info,
        missingPdf: File? = null,
        pageCount: Int? = null,
    ): Pair<StudyDocument, ContextList> {
        // Flush pending writes before the work files are overwritten.
        work.writer.flush()
        val id = existing.id
        work.migrateLegacy(id)
        // Frames are loaded and merged before any file is touched, so a parse failure leaves the
        // document unchanged.
        val existingFrames = try {
            work.loadContexts(id)
        } catch (failure: CancellationException) {
            throw failure
        } catch (failure: Exception) {
            // The sidecar exists but won't parse: declining is the only
            // safe option — an empty fallback here would write back a
            // list the merge invented, destroying whatever the corrupt
            // file held.
            throw BundleException(BundleProblem.ExistingFramesUnreadable, failure)
        }
        val merged = BundleMerge.replace(existingFrames, content.frames.toContextList())
        val contextsFile = work.contextsFile(existing.id)
        val outlineFile = BundleOutline.file(work, existing.id)
        val infoFile = DocumentInfoStore.file(work, existing.id)
        // Snapshot the three files before writing; if anything throws
        // partway, restore what was there before the attempt.
        val oldFrames = AtomicFiles.readOrNull(contextsFile)
        val oldOutline = AtomicFiles.readOrNull(outlineFile)
        val oldInfo = AtomicFiles.readOrNull(infoFile)
        try {
            // Restore the document's PDF from the bundle if its own copy
            // is missing.
            if (missingPdf != null) {
                val target = library.pdfFileFor(existing.id)
                // An existing PDF is never overwritten; only a missing one is filled from the
                // bundle.
                if (!target.isFile) {
                    DocumentFiles.writeAtomically(target) { out ->
                        FileInputStream(missingPdf).use { it.copyTo(out) }
                    }
                }
            }
            val bundleOutline = content.outline
            if (bundleOutline.isNullOrEmpty()) {
                AtomicFiles.delete(outlineFile)
            } else {
                BundleOutline.write(work, existing.id, bundleOutline)
            }
            // An empty ContextList with nextSlot 0 is stored as no file.
            if (merged.contexts.isEmpty() && merged.nextSlot == 0) {
                AtomicFiles.delete(contextsFile)
            } else {
                AtomicFiles.write(contextsFile, ContextList.encode(merged))
            }
            // No details and no features: there is no card to store.
            if (!info.hasDetails && info.features.isEmpty()) {
                AtomicFiles.delete(infoFile)
            } else {
                DocumentInfoStore.write(work, existing.id, info)
            }
            // The document no longer counts as an untouched install.
            AtomicFiles.delete(File(work.documentDir(existing.id), PRISTINE_FILE))
        } catch (failure: Throwable) {
            // Each file is restored in its own runCatching, so a failed restore does not skip the
            // others. The original failure is still rethrown afterwards.
            runCatching {
                if (oldFrames == null) AtomicFiles.delete(contextsFile)
                else AtomicFiles.write(contextsFile, oldFrames)
            }
            runCatching {
                if (oldOutline == null) AtomicFiles.delete(outlineFile)
                else AtomicFiles.write(outlineFile, oldOutline)
            }
            runCatching {
                if (oldInfo == null) AtomicFiles.delete(infoFile)
                else AtomicFiles.write(infoFile, oldInfo)
            }
            throw failure
        }
        // A curriculum stays a curriculum.
        val updated = if (existing.isCurriculum) {
            // A curriculum is updated by id, and any other document by its sha256.
            library.updateCurriculum(id, title, sourceName, folder, pageCount)
        } else {
            library.updateExistingBySha(existing.sha256, title, sourceName, folder, pageCount)
        }
        // If the library returns no updated record, the existing one is returned with the merged
        // frames.
        return (updated ?: existing) to merged
    }

    /** Name of the file recording the hashes of the installed work files. */
    const val PRISTINE_FILE = "drive-pristine.json"

    /** Work files recorded in the pristine file. */
    private val INSTALLED_FILES = listOf("contexts.json", "bundle-outline.json", "document-info.json")

    /** Records every installed work file with its SHA-256. */
    fun markPristine(workDir: File) {
        val json = JSONObject()
        INSTALLED_FILES.forEach { name ->
            val f = File(workDir, name)
            // Only files that exist get an entry, so an absent outline or info card has no key at
            // all.
            if (f.isFile) json.put(name, sha256(f))
        }
        AtomicFiles.write(File(workDir, PRISTINE_FILE), json.toString())
    }

    fun readPristine(file: File): Map<String, String> {
        if (!file.isFile) return emptyMap()
        // A pristine file that is missing or will not parse yields an empty map, so any work file
        // present then counts as changed.
        return runCatching {
            val j = JSONObject(file.readText())
            j.keys().asSequence().associateWith { j.getString(it) }
        }.getOrDefault(emptyMap())
    }

    /**
     * Whether the document is still exactly as installed: never opened,
     * not trimmed, and every work file still hashes to its pristine record.
     */
    fun isUntouched(document: StudyDocument, workDir: File): Boolean {
        // Zero page and zero open time mean the document has never been opened. Either one being
        // set, or any trim, rules out an untouched install.
        if (document.lastPage != 0 || document.lastOpenedAtMs != 0L || document.pageTrim.isTrimmed) return false
        val pristine = File(workDir, PRISTINE_FILE)
        if (!pristine.isFile) return false
        val baseline = readPristine(pristine)
        // Any file under the work directory that has no pristine entry gets a null lookup and
        // fails the check, and so does every file whose hash changed. Files in subdirectories are
        // keyed by relative path, which never matches the top-level names recorded, so they also
        // fail it. Leftover ".tmp" files are ignored.
        return workDir.walkTopDown()
            .filter { it.isFile && it.name != PRISTINE_FILE && !it.name.endsWith(".tmp") }
            .all { baseline[it.relativeTo(workDir).invariantSeparatorsPath] == sha256(it) }
    }

    private fun sha256(f: File): String {
        val md = MessageDigest.getInstance("SHA-256")
        // The file is hashed in 64 KiB chunks rather than read into memory whole.
        FileInputStream(f).use { s -> val buf = ByteArray(65536); while (true) { val n = s.read(buf); if (n < 0) break; md.update(buf, 0, n) } }
        // Each byte becomes two lowercase hex digits, giving a 64-character string.
        return md.digest().joinToString("") { "%02x".format(it) }
    }
}
