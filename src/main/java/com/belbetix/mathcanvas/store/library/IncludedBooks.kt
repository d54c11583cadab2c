package com.belbetix.mathcanvas.store.library

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.belbetix.mathcanvas.AppContainer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Installs the official books bundled with the app. The install mechanics live
 * in [OfficialBooks]; this object decides WHICH books to install and runs them
 * one at a time. Books whose PDF is already on the shelf are not installed
 * again.
 */
object IncludedBooks {
    /** Serialises the passes ([seed] and [restore]). */
    private val lock = Mutex()

    /**
     * True while the app installs bundled books on its own; [seed] does
     * nothing when this is false.
     */
    @Volatile
    var automatic: Boolean = true

    /** One book of a running pass, for a progress display. */
    data class Progress(val profileId: String, val done: Int, val total: Int)

    /** Non-null while a pass installs: set as each book starts, cleared when
     *  the pass ends. A pass with nothing to install never sets it. */
    var progress: Progress? by mutableStateOf(null)
        private set

    /**
     * The discovery pass: install bundled books not yet installed or seeded,
     * and mark them seeded so a deletion reads as ownership. Only runs when
     * [automatic] allows it.
     */
    suspend fun seed(context: Context, container: AppContainer) {
        if (!automatic) return
        lock.withLock { run(context, container, onlyNew = true) }
    }

    /**
     * The repair pass, [automatic] aside: install EVERY bundled book missing
     * from the shelf. Books already present are skipped.
     *
     * @return the number of books (re)installed; 0 means nothing was installed.
     */
    suspend fun restore(context: Context, container: AppContainer): Int =
        lock.withLock { run(context, container, onlyNew = false) }

    private suspend fun run(context: Context, container: AppContainer, onlyNew: Boolean): Int =
        withContext(Dispatchers.IO) {
            val catalog = OfficialLibrary.catalog(context)
            val everSeeded = container.preferences.seededLibraryBooks
            val shelf = container.library.documents()
            val shelfHashes = shelf.mapTo(HashSet()) { it.sha256 }
            val included = catalog.books
                .filter { OfficialBooks.hasIncluded(context, it) }
            // Already on the shelf → just record it as seeded. The seed pass
            // also skips books that were seeded before.
            val cameViaDownload = included
                .filter { book -> book.pdfHashes.any { it in shelfHashes } }
            val todo = included
                .filter { it !in cameViaDownload && (!onlyNew || it.id !in everSeeded) }
            var seenIds = everSeeded + cameViaDownload.map { it.id }
            if (seenIds != everSeeded) {
                container.preferences.seededLibraryBooks = seenIds
            }
            if (todo.isEmpty()) return@withContext 0
            var installed = 0
            try {
                todo.forEachIndexed { index, book ->
                    progress = Progress(container.profileId, index, todo.size)
                    try {
                        OfficialBooks.installIncluded(context, container, catalog, book)
                        installed++
                        // Seeded only once installed, so an interrupted book
                        // is tried again.
                        seenIds = seenIds + book.id
                        container.preferences.seededLibraryBooks = seenIds
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // A failed book stays unseeded; the next pass retries it.
                    }
                }
                installed
            } finally {
                progress = null
            }
        }
}
