package com.belbetix.mathcanvas.store.curriculum

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.store.DocumentFiles
import com.belbetix.mathcanvas.store.library.LibraryException
import com.belbetix.mathcanvas.store.library.LibraryDownload
import com.belbetix.mathcanvas.store.library.LibraryProblem
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs curriculum workbook downloads on the application scope.
 */
object CurriculumDownloads {

    data class Active(
        val profileId: String,
        val workbook: String,
        val title: String,
        val received: Long,
        val bytes: Long,
    )

    /**
     * status is 0 when the failure did not come from a LibraryException.
     */
    data class Failure(
        val profileId: String,
        val workbook: String,
        val problem: LibraryProblem,
        val status: Int,
    )

    /** The workbook being downloaded now, and for which profile. */
    var active by mutableStateOf<Active?>(null)
        private set

    /** Workbook ids still to be downloaded by the current run. Dropped when the run fails or is cancelled. */
    var waiting by mutableStateOf<List<String>>(emptyList())
        private set

    /** The failure of the last run, until dismissed or the next enqueue. */
    var failure by mutableStateOf<Failure?>(null)
        private set

    /** Bumped by each completed workbook, so a watcher can rebuild its card. */
    var arrived by mutableIntStateOf(0)
        private set

    /**
     * Reading turns makes snapshot readers of running re-evaluate when turns is bumped, since a
     * change in job.isActive alone is not observed.
     */
    val running: Boolean get() = turns >= 0 && job?.isActive == true

    private var job: Job? = null

    /** The run whose loop still takes ids from [waiting]; read and written under this object's lock. */
    private var accepting: Job? = null

    fun downloadsDir(context: Context): File =
        File(context.applicationContext.filesDir, "curriculum-downloads")

    /**
     * Enqueue work for whoever is signed in now. Calls made while a run is active join its queue, and
     * workbooks already active or waiting are not queued twice.
     */
    fun enqueue(context: Context, container: AppContainer, workbooks: List<String>) {
        val app = context.applicationContext
        failure = null
        // Only ids already active or waiting are filtered out, so a duplicate within the same
        // workbooks list is still queued twice.
        val already = (listOfNotNull(active?.workbook) + waiting).toSet()
        val fresh = workbooks.filter { it !in already }
        // The running loop reads waiting on each pass, so ids appended here are picked up by that
        // run.
        synchronized(this) {
            if (running && accepting === job) {
                waiting = waiting + fresh
                return
            }
        }
        waiting = fresh
        val launched = container.appScope.launch(start = CoroutineStart.LAZY) {
            val self = coroutineContext[Job]
            val catalog = CurriculumLibrary.refresh(app, overLimits = true)
            CurriculumLibrary.cleanUpPreviousEditions(app, container, catalog)
            val downloader = LibraryDownload(downloadsDir(app))
            // Decrypted intermediates left behind by an earlier run are removed.
            downloadsDir(app).listFiles { f -> f.name.endsWith(".bundle") }
                ?.forEach { runCatching { it.delete() } }
            try {
                while (true) {
                    // A run that a newer one replaced takes nothing more, so it cannot drop an id
                    // of the newer run's queue.
                    val workbook = synchronized(this@CurriculumDownloads) {
                        (if (accepting === self) waiting.firstOrNull() else null).also {
                            if (it != null) {
                                waiting = waiting.drop(1)
                            } else if (accepting === self) {
                                accepting = null
                                active = null
                            }
                        }
                    } ?: break
                    // An id missing from the catalog, or with no chosen edition, is skipped
                    // without recording a failure.
                    val resolved = catalog.workbook(workbook) ?: continue
                    val (matterObject, matterInfo) = resolved
                    val edition = CurriculumLibrary.chosen(
                        app, matterInfo, container.curriculum.current().languageOf(workbook),
                    ) ?: continue
                    // Skip a workbook whose PDF is already in the library and current.
                    val existing = container.library.curriculumDocuments()
                        .firstOrNull { it.sha256 == edition.pdfSha256 }
                    if (existing != null && CurriculumLibrary.isCurrent(app, edition)) continue

                    active = Active(container.profileId, workbook, matterInfo.title, 0L, edition.bytes)
                    var shownAt = 0L
                    // An edition bundled with the app is copied from its assets instead of being fetched.
                    val localAsset = runCatching {
                        app.assets.open("curriculum/" + edition.asset).use { inp ->
                            val staged = File(downloadsDir(app).apply { mkdirs() }, edition.asset)
                            DocumentFiles.writeAtomically(staged) { out -> inp.copyTo(out) }
                            active = active?.copy(received = edition.bytes)
                            staged
                        }
                    }.getOrNull()
                    val file = localAsset ?: downloader.fetch(
                        edition.url, edition.asset, edition.bytes, edition.sha256, edition.bytes,
                    ) { received ->
                        val now = System.nanoTime()
                        // Progress is published at most once per PROGRESS_EVERY_NS (100 ms), and
                        // the final count always gets through.
                        if (now - shownAt > PROGRESS_EVERY_NS || received == edition.bytes) {
                            shownAt = now
                            active = active?.copy(received = received)
                        }
                    }
                    val bundle = try {
                        if (edition.encrypted) decryptDownload(file) else file
                    } catch (failure: Exception) {
                        // decryptDownload removes its own partial bundle, so only the download
                        // needs deleting here.
                        file.delete()
                        throw failure
                    }
                    // The download and any decrypted copy are removed whether or not the install succeeds.
                    try {
                        CurriculumLibrary.install(app, container, matterObject, matterInfo, edition) {
                            bundle.inputStream()
                        }
                    } finally {
                        file.delete()
                        if (bundle != file) bundle.delete()
                    }
                    arrived += 1
                }
            } catch (cancelled: CancellationException) {
                // Cancellation is rethrown so the generic catch below does not report it as a
                // damaged download.
                throw cancelled
            } catch (problem: LibraryException) {
                // The failure is reported against the workbook that was active. When none is
                // active, only the queue is dropped.
                active?.let { failure = Failure(it.profileId, it.workbook, problem.problem, problem.status) }
                waiting = emptyList()
            } catch (problem: Exception) {
                // Any other failure is reported as a damaged download, and the queued work is dropped.
                active?.let {
                    failure = Failure(it.profileId, it.workbook, LibraryProblem.DAMAGED, 0)
                }
                waiting = emptyList()
            } finally {
                // Cleared on success, failure and cancellation alike, unless a newer run has started.
                if (job === self) active = null
            }
        }
        synchronized(this) {
            job = launched
            accepting = launched
        }
        launched.start()
        // The bump runs in a mutable snapshot so the change applies even when made outside a
        // composition or UI thread.
        Snapshot.withMutableSnapshot { turns++ }
        // A cancelled run drops what was waiting; any ending nudges readers of [running].
        launched.invokeOnCompletion { cause ->
            if (cause is CancellationException && job === launched) waiting = emptyList()
            // This runs on whichever thread completes the job, so the bump again goes through a
            // mutable snapshot.
            Snapshot.withMutableSnapshot { turns++ }
        }
    }

    /** Stop everything, including what was waiting. */
    fun cancel() {
        // The queue is cleared before cancelling, so the loop cannot start another workbook before
        // the cancellation takes effect.
        waiting = emptyList()
        job?.cancel()
    }

    fun dismissFailure() { failure = null }

    /** Snapshot state cannot observe a Job's transition into inactive without this nudge. */
    private var turns by mutableIntStateOf(0)

    /**
     * Decrypts the downloaded [file] into a sibling `.bundle` file and returns it. A read or write
     * failure deletes the partial result and is reported as [LibraryProblem.DAMAGED].
     */
    internal fun decryptDownload(file: File): File {
        val bundle = File(file.parentFile, file.name + ".bundle")
        try {
            file.inputStream().buffered().use { input ->
                bundle.outputStream().buffered().use { output ->
                    WorkbookCipher.decrypt(input, output)
                }
            }
        } catch (_: IOException) {
            bundle.delete()
            throw LibraryException(LibraryProblem.DAMAGED)
        }
        return bundle
    }

    private const val PROGRESS_EVERY_NS = 100_000_000L
}
