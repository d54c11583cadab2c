package com.belbetix.mathcanvas.store.recognizer

import android.content.Context

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.belbetix.mathcanvas.store.library.LibraryException
import com.belbetix.mathcanvas.store.library.LibraryProblem
import com.belbetix.mathcanvas.store.library.OfficialLibrary

import java.io.File
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The ink-recognition model on this device: absent → downloads itself in the
 * background → present.
 *
 * One instance per process ([scope] is application-lived), so callers observe the
 * same download instead of starting another. State is observable: [progress] for the
 * download in flight, [failure] for the last error and [version] for model changes.
 */
object Recognizer {
    /** Why the last download failed, drawn from [LibraryProblem]. */
    data class Failure(val problem: LibraryProblem, val status: Int)

    /** Bytes down of [total]; [total] is the size the catalog gives for the model. */
    data class Progress(val received: Long, val total: Long)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null
    private var checked = false

    /** The served model's id — null until the storage check runs or when none is present. */
    var installedId: String? by mutableStateOf(null)
        internal set

    /** Progress of the download in flight, or null when none is running. */
    var progress: Progress? by mutableStateOf(null)
        internal set

    /** Why the last attempt failed; cleared when the next one starts. */
    var failure: Failure? by mutableStateOf(null)
        internal set

    /** True when no model is installed and the catalog offers none. */
    var unavailable: Boolean by mutableStateOf(false)
        private set

    /** Bumped whenever the served recognizer changes. */
    var version by mutableIntStateOf(0)
        internal set

    val downloading: Boolean get() = job?.isActive == true

    /** A store over the app's own files directory. */
    fun store(context: Context) = RecognizerStore(context.applicationContext.filesDir)

    /**
     * The served model files: a downloaded model if present, else the bundled one.
     * Records the served model's id in [installedId].
     */
    fun installed(context: Context): RecognizerStore.ModelFiles? =
        (store(context).installed() ?: BundledModel.of(context)).also { installedId = it?.id }

    /** The one-time storage reconcile: a download that duplicates the bundled model is removed. */
    fun check(context: Context) {
        if (checked) return
        // Set before the work, so the reconcile runs at most once per process even if it throws.
        checked = true
        val app = context.applicationContext
        val bundled = BundledModel.of(app)
        val downloaded = store(app).installed()
        // A download identical to the bundled model is deleted, and the bundled id is served
        // instead.
        if (downloaded != null && downloaded.id == bundled?.id) store(app).remove()
        installedId =
            downloaded?.takeIf { it.id != bundled?.id }?.id ?: bundled?.id
    }

    /**
     * Fetch the catalog's recognizer in the background if it isn't already served and
     * no download is running.
     */
    fun ensure(context: Context) {
        val app = context.applicationContext
        check(app)
        if (downloading) return
        val entry = OfficialLibrary.catalog(app).recognizer
        // Set only when neither the catalog nor the device has a model.
        unavailable = entry == null && installedId == null
        // Any catalog id different from the served one triggers a download, including a newer
        // replacement for an installed model.
        val fetchable = entry != null && installedId != entry.id
        if (!fetchable) return
        failure = null
        progress = Progress(0, entry.bytes)
        job = scope.launch {
            try {
                var shown = 0L
                val files =
                    store(app).download(entry) { received ->
                        val now = System.nanoTime()
                        // Updates at most every 100_000_000 ns (0.1 s, about ten per second), but
                        // the final chunk always passes, so progress reaches total.
                        if (now - shown > PROGRESS_EVERY_NS || received == entry.bytes) {
                            shown = now
                            progress = Progress(received, entry.bytes)
                        }
                    }
                // The served id and version change together on the main thread, once the download
                // has returned files.
                withContext(Dispatchers.Main) {
                    installedId = files.id
                    version++
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancel() and cancelAndJoin() in remove() stop the job; the
                // generic catch below would otherwise record a cancel as a DAMAGED failure.
                throw e
            } catch (e: LibraryException) {
                failure = Failure(e.problem, e.status)
            } catch (e: Exception) {
                // Any other error is reported as DAMAGED with status 0.
                failure = Failure(LibraryProblem.DAMAGED, 0)
            } finally {
                // Runs on success, failure and cancel alike, so progress is null whenever no
                // download is running.
                progress = null
            }
        }
    }

    /** Stops a download that is in flight. */
    fun cancel() {
        job?.cancel()
    }

    /** Deletes the downloaded model, stopping any download first, and falls back to the bundled one. */
    fun remove(context: Context) {
        val app = context.applicationContext
        val prior = job
        failure = null
        // Falls back to the bundled id at once, before the files are actually deleted.
        installedId = BundledModel.of(app)?.id
        version++
        job = scope.launch {
            // Waits for the earlier download to finish cancelling before deleting, so it cannot
            // write files after the removal.
            prior?.cancelAndJoin()
            store(app).remove()
        }
    }

    /** Installs a recognizer from a zip file under the given id. */
    fun installZip(
        context: Context,
        zip: File,
        id: String,
    ) {
        installedId = store(context).install(zip, id).id
        version++
    }

    /** Minimum interval between progress updates while downloading. */
    private const val PROGRESS_EVERY_NS = 100_000_000L
}
