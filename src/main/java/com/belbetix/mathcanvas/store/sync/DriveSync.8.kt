package com.belbetix.mathcanvas.store.sync

import android.content.Context
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.BundleInstall
import com.belbetix.mathcanvas.store.StudyPreferences
import com.belbetix.mathcanvas.store.encodeQuickLatexSamples
import java.io.File

/** Computes this device's local sync state: walks the library and the synced preference files,
 *  observes each source's revision in the ledger and collects the content to upload. Ledger
 *  entries whose source is gone locally are observed as missing. [onChecked] reports progress
 *  per document. */
private suspend fun scan(
    context: Context,
    container: AppContainer,
    ledger: RevisionLedger,
    now: Long,
    bundled: Set<String>,
    includeMedia: Boolean,
    onChecked: (checked: Int, total: Int) -> Unit,
): LocalScan {
    val library = container.library
    val contents = LinkedHashMap<String, ByteArray>()
    val files = HashMap<String, File>()
    val byteSize = HashMap<String, Long>()
    val revisions = ArrayList<SourceRevision>()
    // Every path observed in this scan is added here. The final pass treats any ledger path
    // missing from this set as deleted locally.
    val stamped = HashSet<String>()
    // A bundled PDF needs no sync: its ledger entries are forgotten.
    ledger.paths().filter { bundledPdfPath(it, bundled) }.forEach { ledger.forget(it) }
    // Books not marked synced are dropped from the ledger as well.
    library.reconcileLayout()
    // This is read after reconcileLayout, so the key set reflects the reconciled layout. The same
    // set also shields these books' paths from the final missing pass.
    val unsyncedKeys = library.unsyncedKeys()
    ledger.paths().filter { belongsToUnsynced(it, unsyncedKeys) }.forEach { ledger.forget(it) }
    // Taken once, so every book reads the same view of study time.
    val studyTime = container.studyTime.snapshot()
    // Single pass over the library.
    val books = library.allDocuments().distinctBy { NoteSync.keyOf(it) ?: it.id }
    // The total counts distinct books. Books sharing a content key collapse to the first one, and
    // books with no key fall back to their id.
    onChecked(0, books.size)
    books.forEachIndexed { ordinal, book ->
        val sha = NoteSync.keyOf(book) ?: run {
            // A book without a key cannot be addressed on the wire. It is skipped but still
            // counted, so progress reaches the total.
            onChecked(ordinal + 1, books.size)
            return@forEachIndexed
        }
        if (book.synced && sha !in unsyncedKeys) {
            // Keyed by content (sha), not the device-local library id.
            val bookPath = "library/$sha.json"
            addBytes(
                ledger, byteSize, context, now, revisions, contents, stamped,
                bookPath, libraryStamp(book), null, false, encodeBook(book), EarlierJson.book(book),
            )
            if (includeMedia && book.isMedia) library.mediaFile(book.id)?.let { audio ->
                val mediaPath = "media/$sha"
                // The document's key and import instant stand in for the media file's content,
                // so the file itself is not hashed.
                val revision = ledger.observe(mediaPath, sha, book.importedAtMs, now)
                // The revision is recorded and the size is counted even when it is a deletion.
                // Only the file itself is withheld.
                revisions.add(revision)
                if (!revision.deleted) files[mediaPath] = audio
                byteSize[mediaPath] = audio.length()
                stamped.add(mediaPath)
            }
            val bookFiles =
                library.files(book.id)?.pdf?.takeIf { it.isFile && sha !in bundled }
            if (bookFiles != null) {
                val pdfPath = "pdf/$sha"
                // On a mismatch nothing is stamped for pdfPath. The final pass then observes any
                // existing ledger entry for it as missing.
                val hash = contentSha256(bookFiles)
                // Content-verified: never ship bytes that do not match the key.
                if (hash == sha) addFile(
                    byteSize,
                    files,
                    context,
                    ledger,
                    now,
                    revisions,
                    contents,
                    stamped,
                    pdfPath,
                    bookFiles,
                    null,
                    hash,
                )
            }
            // The book's work space is user content too; each file travels with its
            // pristine scaffold text from the snapshot, if it has one.
            val bookDir = container.work.documentDir(book.id)
            // The snapshot file lives inside bookDir. The walk below therefore also syncs it as
            // work/<sha>/drive-pristine.json.
            val snapshot = BundleInstall.readPristine(File(bookDir, "drive-pristine.json"))
            if (bookDir.isDirectory) {
                bookDir.walkTopDown().filter { it.isFile }.forEach { file ->
                    val relative = file.relativeTo(bookDir).invariantSeparatorsPath
                    // work/<sha> keyed for the same reason as the JSON above.
                    val workPath = "work/$sha/$relative"
                    addFile(
                        byteSize,
                        files,
                        context,
                        ledger,
                        now,
                        revisions,
                        contents,
                        stamped,
                        workPath,
                        file,
                        snapshot[relative],
                    )
                }
            }
            // The book's study time, keyed by content like the book record. Its stamp is 0
            // while there are no days, so a cleared record and a never-written one match.
            val days = studyDays(studyTime, book.id)
            // For example, a book whose study days were all cleared stamps 0 and is flagged as
            // absent.
            val timeEmpty = days.isEmpty()
            addBytes(
                ledger, byteSize, context, now, revisions, contents, stamped,
                "time/$sha.json", if (timeEmpty) 0L else now, null, timeEmpty,
                SyncJson.bytes(mapOf("days" to days)), EarlierJson.time(days),
            )
            // Per-book reading state: which study context was last open, and whether read
            // mode is on. Notes carry neither.
            if (book.isNote) {
                // Notes return here, skipping the reading-state entries. Progress is reported
                // first because the return also skips the report at the end of the loop.
                onChecked(ordinal + 1, books.size)
                return@forEachIndexed
            }
            // A missing context becomes empty and counts as blank.
            val openContext = container.preferences.lastContext(book.id).orEmpty()
            // A blank context records the same zero stamp as one never set.
            addBytes(
                ledger, byteSize, context, now, revisions, contents, stamped,
                "prefs/open/$sha.json", if (openContext.isBlank()) 0L else now, null, openContext.isBlank(),
                SyncJson.bytes(mapOf("context" to openContext)), EarlierJson.open(openContext),
            )
            // Read mode off collapses to the zero stamp for the same reason.
            val readMode = container.preferences.readMode(book.id)
            addBytes(
                ledger, byteSize, context, now, revisions, contents, stamped,
                "prefs/read/$sha.json", if (readMode) now else 0L, null, !readMode,
                "{\"on\":$readMode}".toByteArray(Charsets.UTF_8),
            )
        }
        onChecked(ordinal + 1, books.size)
    }
    val quickSamples = container.preferences.quickLatexSamples
    val samples = encodeQuickLatexSamples(quickSamples)
    // An empty sample list is treated as absent: zero stamp.
    val samplesEmpty = samples == "[]"
    addBytes(
        ledger,
        byteSize,
        context,
        now,
        revisions,
        contents,
        stamped,
        "prefs/quick-samples.json",
        if (samplesEmpty) 0L else now,
        null,
        samplesEmpty,
        samples.toByteArray(Charsets.UTF_8),
        EarlierJson.samples(quickSamples),
    )
    // Folder locks, stamped with their file's modification time.
    container.folderLocks.store.bytes()?.let { lockBytes ->
        addBytes(ledger, byteSize, context, now, revisions, contents, stamped, "prefs/locks.json", container.storage.locksFile.lastModified(), null, false, lockBytes)
    }
    // The curriculum record, stamped with its file's modification time.
    container.curriculum.bytes()?.let { curriculumBytes ->
        addBytes(ledger, byteSize, context, now, revisions, contents, stamped, "prefs/curriculum.json", container.storage.curriculumFile.lastModified(), null, false, curriculumBytes)
    }
    // The per-book no-sync choices, stamped with their file's modification time.
    library.noSyncBytes()?.let { noSyncBytes ->
        addBytes(ledger, byteSize, context, now, revisions, contents, stamped, "prefs/nosync.json", container.storage.noSyncFile.lastModified(), null, false, noSyncBytes)
    }
    // The library tree layout.
    library.layoutBytes()?.let { layoutBytes ->
        // Timestamp = the newer of the layout and no-sync files.
        val flagMark = maxOf(container.storage.layoutFile.lastModified(), container.storage.noSyncFile.lastModified())
        // A change to either file moves the stamp. For example, a layout time of 1000 and a
        // no-sync time of 2500 give 2500.
        addBytes(ledger, byteSize, context, now, revisions, contents, stamped, "prefs/layout.json", flagMark, null, false, layoutBytes)
    }
    // The zoom levels of both scopes; while both are still default they are treated as
    // absent with a zero stamp.
    val zoomAbsent = zoomIsDefault(container.preferences)
    // The JSON is written by hand, so both zoom values must stay plain numbers.
    val zoomBytes = ("{\"scope\":${container.preferences.scopeZoom},\"landscape\":" +
        "${container.preferences.landscapeScopeZoom}}").toByteArray(Charsets.UTF_8)
    addBytes(ledger, byteSize, context, now, revisions, contents, stamped, "prefs/zoom.json", if (zoomAbsent) 0L else now, null, zoomAbsent, zoomBytes)
    // Every other ledger member whose source is gone has been deleted locally. Unsynced
    // books, and media when media is not scanned, are left alone.
    ledger.paths().filter { it !in stamped && !belongsToUnsynced(it, unsyncedKeys) && (includeMedia || !it.startsWith("media/")) }
        .forEach { path ->
            val removal = ledger.observeMissing(path, now)
            // A null result means there is no revision to report for this path.
            if (removal != null) revisions.add(removal)
        }
    return LocalScan(revisions, contents, files, byteSize)
}

/** The content stamp for a book's JSON entry: [bookMtime], unless the book was never touched
 *  at all (no last page, never opened, no trim), in which case 0. */
private fun libraryStamp(book: StudyDocument): Long =
    if (book.lastPage == 0 && book.lastOpenedAtMs == 0L && !book.pageTrim.isTrimmed) 0L
    else bookMtime(book)

/** A book's content stamp: the later of import instant and last open. */
private fun bookMtime(book: StudyDocument): Long = maxOf(book.importedAtMs, book.lastOpenedAtMs)

/**
 * 100 is taken as the default for both scopes. If either one differs, the zoom entry is stamped
 * with now.
 */
private fun zoomIsDefault(preferences: StudyPreferences): Boolean =
    preferences.scopeZoom == 100 && preferences.landscapeScopeZoom == 100

/** A book's syncable metadata (its folder and page trim travel with it). */
fun encodeBook(document: StudyDocument): ByteArray =
    SyncJson.bytes(buildMap {
        put("title", document.title)
        put("sourceName", document.sourceName)
        put("sha256", document.sha256)
        put("pageCount", document.pageCount)
        put("lastPage", document.lastPage)
        put("bytes", document.bytes)
        put("lastOpenedAtMs", document.lastOpenedAtMs)
        put("folder", document.folder.orEmpty())
        put("trimLeft", document.pageTrim.left.toDouble())
        put("trimRight", document.pageTrim.right.toDouble())
        // The kind is written only when it has a wire name.
        document.kind.wireName?.let { put("kind", it) }
        // Only notes carry their import instant in the record.
        if (document.isNote) put("importedAtMs", document.importedAtMs)
        if (document.isMedia) {
            // Duration and position are written for media only.
            put("durationMs", document.durationMs)
            put("positionMs", document.positionMs)
            // An absent format is omitted, not written as empty.
            document.mediaFormat?.let { put("mediaFormat", it) }
        }
    })
