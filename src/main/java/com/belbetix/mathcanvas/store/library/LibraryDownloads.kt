package com.belbetix.mathcanvas.store.library

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.belbetix.mathcanvas.AppContainer
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Sequential background downloads from the official Library.
 *
 * Added books run through this queue one at a time, installing
 * each book before starting the next.
 */
object LibraryDownloads {

    /** The book currently downloading, with its place in the queue. */
    data class Active(
        val profileId: String,
        val book: LibraryBook,
        val received: Long,
        val index: Int,
        val count: Int,
    )

    /** A failure the UI must report, tagged with who asked. */
    data class Failure(
        val profileId: String,
        val book: LibraryBook,
        val problem: LibraryProblem,
        val status: Int,
    )

    var active: Active? by mutableStateOf(null)
        private set

    val running: Boolean
        get() = job?.isActive == true

    /** Books accepted in the current batch that were not yet installed. */
    var waiting: List<String> by mutableStateOf(emptyList())
        private set

    var failure: Failure? by mutableStateOf(null)
        private set

    /** Books installed across all queues since process start. */
    var arrived by mutableIntStateOf(0)
        private set

    private var job: Job? = null

    /** The run whose loop still takes ids from [waiting]; read and written under this object's lock. */
    private var accepting: Job? = null

    /** Minimum interval between published progress updates. */
    private const val PROGRESS_EVERY_NS = 100_000_000L

    fun downloadsDir(context: Context): File =
        File(context.applicationContext.filesDir, "library-downloads")

    /** Adds books to the queue, starting it if idle. Ids already queued
     *  are not doubled. */
    fun enqueue(context: Context, container: AppContainer, books: List<LibraryBook>) {
        // The application context is captured so the long-lived job does not hold the caller's
        // context.
        val app = context.applicationContext
        failure = null
        // The active book counts as queued, so re-adding the book now downloading does not fetch
        // it a second time.
        val queued = (listOfNotNull(active?.book?.id) + waiting).toSet()
        val fresh = books.map { it.id }.filterNot(queued::contains)
        // The running loop rereads waiting on every pass, so ids appended here are picked up by
        // the current job.
        synchronized(this) {
            if (running && accepting === job) { waiting = waiting + fresh; return }
        }
        waiting = fresh
        val current = container.appScope.launch(start = CoroutineStart.LAZY) {
            val self = coroutineContext[Job]
            val catalog = OfficialLibrary.catalog(app)
            val downloads = LibraryDownload(downloadsDir(app))
            downloads.sweep(catalog)
            var index = 0
            try {
                while (true) {
                    // Taken under the lock: once the queue is found empty this run accepts no more
                    // ids, and a run that a newer one replaced takes none.
                    val id = synchronized(this@LibraryDownloads) {
                        (if (accepting === self) waiting.firstOrNull() else null).also {
                            if (it != null) waiting = waiting.drop(1)
                            else if (accepting === self) accepting = null
                        }
                    } ?: break
                    // Ids missing from the catalog are skipped and not counted.
                    val book = catalog.book(id) ?: continue
                    // Already in the library.
                    if (container.library.documents().any { it.sha256 in book.pdfHashes })
                        continue
                    index += 1
                    // count grows as books are added, so with two waiting the third book shows as
                    // 3 of 5.
                    active = Active(container.profileId, book, 0, index, index + waiting.size)
                    var shown = 0L
                    val file = downloads.fetch(book) { received ->
                        val now = System.nanoTime()
                        // Publishes at most one update per 100 ms, but always the final byte
                        // count, so progress can reach the full size.
                        if (now - shown > PROGRESS_EVERY_NS || received == book.bytes) {
                            shown = now
                            active = active?.copy(received = received)
                        }
                    }
                    try {
                        OfficialBooks.install(app, container, catalog, book) {
                            FileInputStream(file)
                        }
                    } finally {
                        // The downloaded file is removed whether install succeeds or throws.
                        file.delete()
                    }
                    arrived += 1
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown first so the general Exception branch does not report
                // it as a damaged book.
                throw e
            } catch (e: LibraryException) {
                active?.let { failure = Failure(it.profileId, it.book, e.problem, e.status) }
                // Any failure drops the rest of the batch.
                waiting = emptyList()
            } catch (e: Exception) {
                // Any other failure is reported as a damaged book.
                active?.let {
                    failure = Failure(it.profileId, it.book, LibraryProblem.DAMAGED, status = 0)
                }
                waiting = emptyList()
            } finally {
                if (job === self) active = null
            }
        }
        // The body rethrows cancellation, so the queue is emptied here.
        synchronized(this) {
            job = current
            accepting = current
        }
        current.invokeOnCompletion {
            if (it is CancellationException && job === current) waiting = emptyList()
        }
        current.start()
    }

    /** Cancels the active book and empties the queue. */
    fun cancel() {
        // Emptied before cancelling so the loop condition stops even before cancellation is
        // observed.
        waiting = emptyList()
        job?.cancel()
    }

    fun dismissFailure() { failure = null }
}
