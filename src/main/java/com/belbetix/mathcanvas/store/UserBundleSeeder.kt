package com.belbetix.mathcanvas.store

import android.content.Context
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.model.BundleFormat
import com.belbetix.mathcanvas.store.library.IncludedBooks
import com.belbetix.mathcanvas.store.library.OfficialLibrary
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Installs the `.mcbundle` files found in `assets/user_bundles/` into the user's
 * library as regular personal documents.
 *
 * Flow per bundle file:
 *   1. check the seeded-books ledger (key prefix `user:`), so a bundle is seeded
 *      only once and deleting it later sticks;
 *   2. register it in the library via [BundleInstall].
 *
 * Does nothing unless included books are seeded automatically.
 */
object UserBundleSeeder {

    /** `assets/` directory holding the bundles to seed. */
    private const val ASSETS_DIR = "user_bundles"

    /**
     * Ledger key prefix that keeps user bundles apart from the other entries in
     * the shared seeded-books set.
     */
    private const val KEY_PREFIX = "user:"

    /**
     * Seeds every bundle in `assets/user_bundles/` that is neither in the library
     * nor in the ledger. Failures of a single bundle are skipped so the rest
     * still seed.
     */
    suspend fun seed(context: Context, container: AppContainer) = withContext(Dispatchers.IO + NonCancellable) {
        if (!IncludedBooks.automatic) return@withContext
        // An unreadable assets directory counts as having no bundles.
        val files = runCatching { context.assets.list(ASSETS_DIR) }.getOrNull().orEmpty()
        if (files.isEmpty()) return@withContext
        val prefs = container.preferences
        var seeded = prefs.seededLibraryBooks
        // Import the legacy user-bundle ledger first so earlier seeds stay marked.
        val legacy = context.getSharedPreferences("seeded_user_bundles_${container.profileId}", Context.MODE_PRIVATE)
            .getStringSet("seeded_keys", emptySet()).orEmpty()
        // Legacy keys are stored without the prefix, so a legacy "abc" becomes "user:abc".
        val legacyUnprefixed = legacy.map { KEY_PREFIX + it }
        // Preferences are written only when the legacy set adds new keys.
        if (!seeded.containsAll(legacyUnprefixed)) {
            seeded = seeded + legacyUnprefixed
            prefs.seededLibraryBooks = seeded
        }
        val library = container.library
        // Content already in the library is never installed again.
        val installedShas = library.documents().mapTo(HashSet()) { it.sha256 }
        for (file in files) {
            var temp: File? = null
            try {
                // Checked twice: against the manifest hash before the PDF is streamed, and against
                // the read hash afterwards.
                val skip = { sha: String -> installedShas.contains(sha) || seeded.contains(KEY_PREFIX + sha) }
                // Only stream the PDF when the manifest's `sha256` is not already present.
                val bundle = context.assets.open("$ASSETS_DIR/$file").use { stream ->
                    BundleArchiveReader.read(stream, stagingFactory = {
                        File.createTempFile("userbundle-", ".pdf", context.cacheDir).also { temp = it }
                    }, pdfWanted = { manifest ->
                        !skip(manifest.sha256)
                    })
                }
                // Content already in the library is still recorded in the ledger, so deleting it
                // later does not bring it back on a later run.
                if (skip(bundle.pdfSha256)) {
                    seeded = seeded + (KEY_PREFIX + bundle.pdfSha256)
                    prefs.seededLibraryBooks = seeded
                    continue
                }
                // No PDF file was produced, so this bundle goes unmarked and is tried again on the
                // next run.
                val pdf = bundle.pdfFile ?: continue
                val manifest = bundle.manifest
                val content = BundleFormat.content(manifest, bundle.framesText, bundle.outlineText)
                BundleInstall.commit(
                    library = container.library,
                    work = container.work,
                    pdf = pdf,
                    sha256 = bundle.pdfSha256,
                    content = content,
                    pageCount = manifest.pageCount,
                    title = manifest.title,
                    sourceName = manifest.fileName ?: (manifest.title + ".pdf"),
                    folder = manifest.folder ?: "Personal",
                    official = OfficialLibrary.catalog(context).bookWithPdf(bundle.pdfSha256) != null,
                )
                // Marked only after the install succeeds.
                seeded = seeded + (KEY_PREFIX + bundle.pdfSha256)
                prefs.seededLibraryBooks = seeded
            } catch (ce: CancellationException) {
                // Rethrown so the catch below does not count cancellation as a single bundle
                // failure.
                throw ce
            } catch (_: Exception) {
                // Skipped: the ledger is left unmarked, so the bundle is tried
                // again on the next run.
            } finally {
                // Runs on every path (install, skip or failure), but only if the reader asked for
                // a temp file.
                temp?.delete()
            }
        }
    }
}
