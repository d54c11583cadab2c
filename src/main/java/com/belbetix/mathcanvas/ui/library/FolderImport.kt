package com.belbetix.mathcanvas.ui.library

import android.content.Context
import android.net.Uri
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.MarkdownFiles
import com.belbetix.mathcanvas.model.MediaFormats
import com.belbetix.mathcanvas.model.StudyLibraryStore
import com.belbetix.mathcanvas.store.DuplicateDocumentException
import java.util.concurrent.CancellationException

/** Default ceiling on files collected by one scan. */
const val MAX_IMPORT_FILES = 2000

private const val MAX_SCAN_LEVELS = 40
private const val FALLBACK_NAME = "Folder"

private val LOCAL_AUTHORITIES = setOf(
    "com.android.externalstorage.documents",
    "com.android.providers.downloads.documents",
    "com.android.providers.media.documents",
    "local",
)

fun folderFileKind(name: String, mime: String, isFolder: Boolean = false): ImportKind? = when {
    isFolder -> null
    // The checks run in order, so a name that matches several kinds takes the first match. For
    // example, a .mcbundle file is never treated as PDF or media.
    name.endsWith(".mcbundle", ignoreCase = true) -> ImportKind.BUNDLE
    name.endsWith(".pdf", ignoreCase = true) || mime == "application/pdf" -> ImportKind.PDF
    MediaFormats.fromName(name) != null || MediaFormats.isMediaMime(mime) -> ImportKind.MEDIA
    MarkdownFiles.isMarkdownName(name) || MarkdownFiles.isMarkdownMime(mime) -> ImportKind.MARKDOWN
    else -> null
}

/**
 * Walks [root] recursively and collects the supported files depth-first
 * (within each folder supported entries first, then case-insensitive by name),
 * plus the distinct destination folders. Bundles are moved to the front of the
 * result. Folder nodes themselves are never imported even if they carry a
 * supported name. Dot-prefixed entries are skipped. Branches deeper than
 * [MAX_SCAN_LEVELS] are not walked. Files past [maxFiles] are left out and
 * reported as truncated; files whose folder can't be created are placed in
 * the nearest available folder and counted as flattened.
 */
fun <N> scanTree(
    root: N,
    rootName: String,
    into: String?,
    source: TreeSource<N>,
    maxFiles: Int = MAX_IMPORT_FILES,
): FolderScan<N> {
    val out = mutableListOf<FoundDocument<N>>()
    var flattened = 0
    var truncated = false

    fun walk(node: N, folder: String?, tooDeep: Boolean, level: Int) {
        // The root is level 0, so folders nested more than 40 levels deep are skipped entirely and
        // are not reported as truncated.
        if (level > MAX_SCAN_LEVELS) return
        val entries = source.children(node)
            .filterNot { it.name.startsWith('.') }
            .sortedWith(compareBy({ !it.isSupported }, { it.name.lowercase() }))
        entries.forEach { entry ->
            when {
                // A supported file; unsupported files are ignored.
                !entry.isFolder && entry.isSupported -> when {
                    // Reaching the cap only sets the flag. Later folders are still walked, but
                    // none of their files are added.
                    out.size >= maxFiles -> truncated = true
                    else -> {
                        // The kind follows the entry flags in order bundle, media, markdown. Any
                        // other supported file is imported as PDF.
                        out += FoundDocument(entry.node, entry.name, folder, entry.bytes, when {
                            entry.isBundle -> ImportKind.BUNDLE
                            entry.isMedia -> ImportKind.MEDIA
                            entry.isMarkdown -> ImportKind.MARKDOWN
                            else -> ImportKind.PDF
                        })
                        // tooDeep is passed down unchanged, so every file below a folder that
                        // couldn't be created counts as flattened.
                        if (tooDeep) flattened++
                    }
                }
                entry.isFolder -> {
                    val name = LibraryFolders.cleanName(entry.name) ?: FALLBACK_NAME
                    val deeper = LibraryFolders.child(folder, name)
                    walk(
                        entry.node,
                        deeper ?: folder,
                        tooDeep || deeper == null,
                        level + 1,
                    )
                }
            }
        }
    }

    val rootFolder = LibraryFolders.child(into, LibraryFolders.cleanName(rootName) ?: FALLBACK_NAME)
    // When the root folder can't be created under `into`, files inside it
    // land in `into` and count as flattened.
    walk(root, rootFolder ?: into, tooDeep = rootFolder == null, level = 0)
    // The sort is stable, so the depth-first order survives within bundles and within the rest.
    val found = out.sortedWith(compareBy { it.kind != ImportKind.BUNDLE })
    // Built from files only, so folders with no imported file are not listed. A null folder is
    // dropped.
    val folders = out.mapNotNull { it.folder }.distinct()
    return FolderScan(found, folders, flattened, truncated)
}

/** Maps every document handle in the scan to another type. */
fun <N, M> FolderScan<N>.mapNodes(transform: (N) -> M): FolderScan<M> = FolderScan(
    documents = documents.map {
        FoundDocument(transform(it.node), it.name, it.folder, it.bytes, it.kind)
    },
    folders = folders,
    flattened = flattened,
    truncated = truncated,
)

/** Merges two scans into one import plan. */
fun <N> FolderScan<N>.mergedWith(other: FolderScan<N>): FolderScan<N> = FolderScan(
    documents = (documents + other.documents).distinctBy { it.node }
        .sortedWith(compareBy { it.kind != ImportKind.BUNDLE }),
    folders = (folders + other.folders).distinct(),
    flattened = flattened + other.flattened,
    truncated = truncated || other.truncated,
)

/** True for document authorities other than the device's own local providers. */
fun isCloudAuthority(authority: String?): Boolean =
    authority != null && authority !in LOCAL_AUTHORITIES

/**
 * Runs [query] and re-queries every [loadingPollMs] while the listing reports
 * [FolderListing.loading], until [loadingTimeoutMs] has passed. For [cloud]
 * providers an empty listing is queried again after each pause in
 * [emptyPausesMs], since empty may mean not loaded yet.
 */
fun <N : Any> settledListing(
    cloud: Boolean,
    query: () -> FolderListing<N>,
    pause: (Long) -> Unit = Thread::sleep,
    clock: () -> Long = System::currentTimeMillis,
    loadingTimeoutMs: Long = 60_000,
    loadingPollMs: Long = 700,
    emptyPausesMs: LongArray = longArrayOf(1_000, 2_000, 4_000),
): List<TreeEntry<N>> {
    // The deadline is taken before the first query and covers all of them.
    val deadline = clock() + loadingTimeoutMs
    fun settle(first: FolderListing<N>): FolderListing<N> {
        var listing = first
        // One deadline covers the initial query and every empty-listing retry. Once it passes, a
        // listing that is still loading is returned as it is.
        while (listing.loading && clock() < deadline) {
            pause(loadingPollMs)
            listing = query()
        }
        return listing
    }
    var listing = settle(query())
    // With the defaults, an empty cloud listing gets at most three more queries, with 1000 + 2000
    // + 4000 = 7000 ms of pauses. The loop stops at the first non-empty listing.
    if (cloud) for (waitMs in emptyPausesMs) {
        if (listing.entries.isNotEmpty()) break
        pause(waitMs)
        listing = settle(query())
    }
    return listing.entries
}

/**
 * Imports every document in [found] into [library], each into its destination
 * folder, using the importer for its kind. [uriOf] turns a handle into a URI
 * the importers can read.
 */
suspend fun <N> importFound(
    context: Context,
    library: StudyLibraryStore,
    found: List<FoundDocument<N>>,
    uriOf: (N) -> Uri,
    stopRequested: () -> Boolean,
    onProgress: (FolderImportProgress) -> Unit,
): FolderImportSummary {
    val bundleImporter = BundleImporter(context)
    val bundleShas = HashSet<String>()
    return importFoundDocuments(
        found = found,
        stopRequested = stopRequested,
        onProgress = onProgress,
        importDocument = { file ->
            when (file.kind) {
                ImportKind.PDF -> {
                    val outcome = DocumentImport.importWithOutcome(context, uriOf(file.node), file.name, library, file.folder, bundleShas)
                    when {
                        outcome.skippedInBatch -> FileOutcome.Skipped
                        outcome.updated -> FileOutcome.Replaced
                        else -> FileOutcome.New
                    }
                }
                ImportKind.BUNDLE -> {
                    val outcome = bundleImporter.import(uriOf(file.node), file.folder, true, { })
                    bundleShas.add(outcome.document.sha256)
                    if (outcome.updatedExisting) FileOutcome.Replaced else FileOutcome.New
                }
                ImportKind.MEDIA -> {
                    val outcome = MediaImport.import(context, uriOf(file.node), file.name, library, file.folder)
                    // A reattached media file counts as replaced, not new.
                    if (outcome.updated || outcome.reattached) FileOutcome.Replaced else FileOutcome.New
                }
                ImportKind.MARKDOWN -> when (MarkdownImport.import(context, uriOf(file.node), file.name, library, file.folder).outcome) {
                    MarkdownImport.Outcome.New -> FileOutcome.New
                    // Unchanged markdown is counted as skipped.
                    MarkdownImport.Outcome.Unchanged -> FileOutcome.Skipped
                    MarkdownImport.Outcome.Replaced -> FileOutcome.Replaced
                }
            }
        },
    )
}

suspend fun <N> importFoundDocuments(
    found: List<FoundDocument<N>>,
    stopRequested: () -> Boolean,
    onProgress: (FolderImportProgress) -> Unit,
    importDocument: suspend (FoundDocument<N>) -> FileOutcome,
): FolderImportSummary {
    var imported = 0
    var replaced = 0
    var skipped = 0
    val failed = mutableListOf<Pair<String, String>>()
    var cancelled = false

    // The sort is stable, so bundles move to the front and everything else keeps its order. Only
    // bundle imports add to bundleShas, so every bundle hash is recorded before any PDF import
    // receives the set.
    for ((index, item) in found.sortedWith(compareBy { it.kind != ImportKind.BUNDLE }).withIndex()) {
        if (stopRequested()) {
            cancelled = true
            break
        }
        onProgress(FolderImportProgress(index, found.size, item.name))
        try {
            when (importDocument(item)) {
                FileOutcome.New -> imported++
                FileOutcome.Replaced -> replaced++
                FileOutcome.Skipped -> skipped++
                FileOutcome.Stop -> {
                    cancelled = true
                    break
                }
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so coroutine cancellation ends the whole import instead of being caught
            // below and recorded as a failed file.
            throw cancellation
        } catch (_: DuplicateDocumentException) {
            // Already in the library: counted as a skipped duplicate.
            skipped++
        } catch (exception: Exception) {
            // A null or blank message is stored as an empty string, so every failure still yields
            // a name and message pair.
            failed.add(item.name to (exception.localizedMessage?.takeIf { it.isNotBlank() } ?: ""))
        }
    }
    // The total is the size of the whole list, not the number processed. After a stop, the counts
    // add up to less than the total.
    return FolderImportSummary(
        found.size,
        imported,
        replaced,
        skipped,
        failed,
        cancelled,
    )
}
