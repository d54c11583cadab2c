package com.belbetix.mathcanvas.ui.library

import android.net.Uri

/**
 * Phases of the recursive folder import:
 *  [Scanning] walking the tree · [Ready] the scan with its names, awaiting
 *  confirm · [Working] importing with an optional progress readout · [Done]
 *  the summary of the import.
 */
internal sealed interface FolderImportUi {
    /**
     * Scanning carries no data, so one shared object serves every scan.
     */
    data object Scanning : FolderImportUi
    class Ready(val names: List<String>, val scan: FolderScan<Uri>) : FolderImportUi
    /**
     * A null progress means Working shows no readout.
     */
    class Working(val progress: FolderImportProgress?) : FolderImportUi
    class Done(val summary: FolderImportSummary) : FolderImportUi
}
