/*
 * Routes a handed-in bundle through a yes-or-no dialog, then gives it to a BundleImportController
 * whose dialogs show the import. The controller and the started flag are both keyed to the bundle,
 * so a new Uri asks again with a fresh controller. After confirming, onProcessed tells the caller
 * the bundle is done once the controller's state is Idle.
 */
package com.belbetix.mathcanvas.ui.navigation

import android.net.Uri
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.ui.library.BundleImportController
import com.belbetix.mathcanvas.ui.library.BundleImportDialogs
import com.belbetix.mathcanvas.ui.library.BundleImportState
import com.belbetix.mathcanvas.ui.library.DocumentImport

/**
 * A bundle handed to the app: asks whether to import it, then shows the import's progress, receipt
 * or failure; [onProcessed] runs once the user declines or the outcome is closed.
 */
@Composable
internal fun BundleOpenRouter(bundle: Uri, onProcessed: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The controller gets the composition's scope, which Compose cancels when this composable
    // leaves.
    val controller = remember(bundle) { BundleImportController(context, scope) }
    // Set only by the confirm button, just before the import starts.
    var started by remember(bundle) { mutableStateOf(false) }
    if (!started) {
        AlertDialog(
            onDismissRequest = onProcessed,
            title = { Text(stringResource(R.string.bundle_import)) },
            text = { Text(DocumentImport.displayName(context, bundle)) },
            confirmButton = {
                TextButton(onClick = { started = true; controller.start(bundle) }) {
                    Text(stringResource(R.string.bundle_import))
                }
            },
            dismissButton = {
                TextButton(onClick = onProcessed) { Text(stringResource(R.string.common_cancel)) }
            },
        )
        // Until the user confirms, the Idle check below is not composed, so onProcessed can only
        // come from cancel or dismiss.
        return
    }
    BundleImportDialogs(controller)
    // Re-runs on every state change, so onProcessed fires whenever the state reaches Idle.
    LaunchedEffect(controller.state) {
        if (controller.state is BundleImportState.Idle) onProcessed()
    }
}
