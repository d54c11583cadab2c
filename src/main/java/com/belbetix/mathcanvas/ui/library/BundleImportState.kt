package com.belbetix.mathcanvas.ui.library

import com.belbetix.mathcanvas.model.BundleCounts
import com.belbetix.mathcanvas.model.StudyDocument

/** What the bundle dialog currently shows. */
sealed interface BundleImportState {
    /**
     * The only state in which pick and start act.
     */
    data object Idle : BundleImportState

    /** A bundle import is in progress at [stage]; [fraction] may be null. */
    class Working(
        val stage: BundleStage,
        val fraction: Float?,
    ) : BundleImportState

    /** The bundle is in the library. */
    class Done(
        val document: StudyDocument,
        val counts: BundleCounts,
        val outlineEntries: Int,
        val folder: String?,
    ) : BundleImportState

    /**
     * Stays shown until dismiss resets the state to Idle.
     */
    class Failed(val failure: Exception) : BundleImportState
}
