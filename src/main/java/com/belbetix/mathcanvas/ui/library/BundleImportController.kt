/*
 * Runs one bundle import at a time as a small state machine. pick and start act only from Idle,
 * and start moves to Working and launches the importer in the given scope. Progress reports
 * refresh Working, and the result becomes Done or Failed. Cancelling returns to Idle, and dismiss
 * or open reset a finished import to Idle so another can begin. Until the host assigns the
 * callback properties they do nothing, and folder yields null.
 */
package com.belbetix.mathcanvas.ui.library

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.belbetix.mathcanvas.model.StudyDocument
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Imports bundle packages. The file picker is a lambda, the library refresh and
 * document opening route through callbacks, and failures surface as
 * [BundleImportState.Failed].
 */
@Stable
class BundleImportController(
    private val context: Context,
    private val scope: CoroutineScope,
) {
    /**
     * Compose observes this, so the dialog recomposes on each change, and only this class assigns
     * it.
     */
    var state by mutableStateOf<BundleImportState>(BundleImportState.Idle)
        private set

    private val importer = BundleImporter(context)
    private var job: Job? = null

    var picker: () -> Unit = {}
    var folder: () -> String? = { null }
    var onChanged: () -> Unit = {}
    var onOpen: (StudyDocument) -> Unit = {}

    fun pick() {
        if (state is BundleImportState.Idle) picker()
    }

    fun start(uri: Uri) {
        // A second start is ignored while an import runs or a result is still shown, so the caller
        // must dismiss first.
        if (state !is BundleImportState.Idle) return
        // The destination is read once, before launching, so later changes to folder don't affect
        // this import.
        val destination = folder()
        // Shows Working at once with an unknown fraction, before the importer's first report.
        state = BundleImportState.Working(BundleStage.READING, null)
        job = scope.launch {
            try {
                val imported = importer.import(uri, defaultFolder = destination, preserveFolder = false, onProgress = ::showProgress)
                state = BundleImportState.Done(
                    document = imported.document,
                    counts = imported.counts,
                    outlineEntries = imported.content.outline?.size ?: 0,
                    folder = imported.document.folder,
                )
                // The library refresh runs only after a successful import.
                onChanged()
            } catch (cancelled: CancellationException) {
                // Cancellation ends in Idle, not Failed. Rethrowing keeps the coroutine cancelled,
                // and this catch must stay above the general Exception one or cancels would show
                // as failures.
                state = BundleImportState.Idle
                throw cancelled
            } catch (error: Exception) {
                fail(error)
            }
        }
    }

    /** Logs an import failure and shows it as the failed state. */
    private fun fail(failure: Exception) {
        Log.w(TAG, "A bundle could not be imported", failure)
        state = BundleImportState.Failed(failure)
    }

    fun cancel() {
        // Cancelling reaches start's CancellationException branch, and it has no effect once the
        // import has finished.
        job?.cancel()
    }

    fun dismiss() {
        state = BundleImportState.Idle
    }

    fun open(document: StudyDocument) {
        // Resets to Idle before handing the document on, so the dialog closes first.
        dismiss()
        onOpen(document)
    }

    private fun showProgress(progress: BundleProgress) {
        // Reports that arrive after the state left Working are dropped, so they can't overwrite
        // Done, Failed or Idle.
        if (state is BundleImportState.Working) {
            state = BundleImportState.Working(progress.stage, progress.fraction)
        }
    }

    private companion object {
        const val TAG = "BundleImport"
    }
}
