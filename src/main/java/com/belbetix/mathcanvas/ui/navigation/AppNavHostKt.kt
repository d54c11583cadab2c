/*
 * Root composable that gates the whole app and then hosts navigation. A retirement notice, and
 * then an unreadable profile registry, each replace all other content with a blocking dialog and
 * return early. Otherwise an incoming URI is routed by kind: a bundle is parked until the user
 * chooses, while markdown, media or other documents are imported into the visible library and then
 * opened above the library route. Progress and error dialogs are driven by local state that the
 * import effect writes. The calculator opener and the shared grading stop reach screens below
 * through composition locals, and the cost alert and celebration hosts sit beside the graph.
 */
package com.belbetix.mathcanvas.ui.navigation

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import com.belbetix.mathcanvas.MathCanvasApplication
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.profileSession
import com.belbetix.mathcanvas.store.DuplicateDocumentException
import com.belbetix.mathcanvas.store.sync.DriveSync
import com.belbetix.mathcanvas.ui.calculator.CalculatorRequest
import com.belbetix.mathcanvas.ui.calculator.LocalOpenCalculator
import com.belbetix.mathcanvas.ui.curriculum.CurriculumCelebrationHost
import com.belbetix.mathcanvas.ui.library.ChosenImportKind
import com.belbetix.mathcanvas.ui.library.DocumentImport
import com.belbetix.mathcanvas.ui.library.IncomingFile
import com.belbetix.mathcanvas.ui.library.MarkdownImport
import com.belbetix.mathcanvas.ui.library.MediaImport
import com.belbetix.mathcanvas.ui.library.readImportKind
import com.belbetix.mathcanvas.ui.settings.AiCostAlertHost
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.ui.calculator.CalculatorRequests
import com.belbetix.mathcanvas.ui.home.HomeScreen
import com.belbetix.mathcanvas.ui.settings.SettingsTab

/**
 * Static local that reads as false wherever no ancestor provides a value.
 */
val LocalShowOnboarding = staticCompositionLocalOf { false }

/**
 * Defaults to a no-op lambda, so calling it with no provider does nothing.
 */
val LocalOpenOnboarding = staticCompositionLocalOf { {} }

/** The open study's stop for its running and queued checks; the study route sets it while shown. */
val LocalStopGrading = staticCompositionLocalOf { mutableStateOf<(() -> Unit)?>(null) }

@Composable
fun AppNavHost(
    incoming: Uri? = null,
    onIncomingHandled: () -> Unit = {},
) {
    // One controller survives recomposition and is shared by the import effect, the calculator
    // opener, the cost alert callback and the graph.
    val navController = rememberNavController()
    val context = LocalContext.current
    val resources = LocalResources.current
    // The cast throws ClassCastException if the application object is not a MathCanvasApplication.
    val activity = context.applicationContext as MathCanvasApplication

    // Retirement wins over everything else: while it is set, only its dialog is shown.
    val retirement by activity.retirement.collectAsState()
    // Returning early leaves out the navigation graph, incoming imports, Drive sync and every
    // other dialog while a retirement value is set.
    if (retirement != null) {
        // The empty dismiss handler ignores back presses and outside taps, so only the buttons
        // act.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(onClick = { activity.acknowledgeRetirement(retirement.orEmpty()) }) {
                    Text(text = stringResource(R.string.common_ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { RetirementNotice.open(context, retirement.orEmpty()) }) {
                    Text(text = stringResource(R.string.common_more))
                }
            },
            title = { Text(text = stringResource(R.string.startup_preparing_title)) },
            text = { RetirementMessage(retirement) },
        )
        return
    }

    // A profile registry whose state could not be read holds the whole app behind a
    // recovery dialog until the user restores it.
    val registry by context.profileSession.registry.state.collectAsState()
    // The scope is tied to this composition, so a restore it launched is cancelled if AppNavHost
    // leaves composition.
    val recoveryScope = rememberCoroutineScope()
    // This check runs only after the retirement gate, so a retirement dialog hides a registry
    // problem.
    if (registry.problem != null) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                RecoveryRetryButton(recoveryScope, context)
                TextButton(onClick = {
                    recoveryScope.launch { context.profileSession.registry.restoreLatestBackup(context) }
                }) {
                    Text(text = stringResource(R.string.backup_restore))
                }
            },
            dismissButton = {
                TextButton(onClick = { context.profileSession.registry.openBackupFolder(context) }) {
                    Text(text = stringResource(R.string.profile_recovery_open_backups))
                }
            },
            title = { Text(text = stringResource(R.string.startup_profiles_title)) },
            text = { Text(text = stringResource(R.string.startup_profiles_body)) },
        )
        // Nothing below, including the graph and the import effect, is composed while the registry
        // has a problem.
        return
    }

    // Profile of the installed container; the Drive sync start and the celebration host
    // are keyed on it, so they run again after a profile switch.
    val containerProfileId = context.profileSession.container.profileId

    // Starts Drive sync when it is enabled for startup and a refresh token is stored.
    LaunchedEffect(containerProfileId) {
        // All three conditions must hold: sync enabled, sync on start, and a non-blank refresh
        // token.
        val device = context.devicePreferences
        if (device.driveSyncEnabled && device.driveSyncOnStart && device.driveRefreshToken.isNotBlank()) {
            DriveSync.start(context)
        }
    }

    // Non-null text opens the error dialog further down, and clearing it closes the dialog.
    var incomingError by remember { mutableStateOf<String?>(null) }
    // Set when a shared or opened bundle waits for the user's choice.
    var pendingBundle by remember { mutableStateOf<Uri?>(null) }
    // Name and progress fraction of an incoming media file being imported, or null.
    // The fraction is null until the import reports progress.
    var incomingMedia by remember { mutableStateOf<Pair<String, Float?>?>(null) }
    // Shown while an incoming document is being imported.
    var isImportingIncoming by remember { mutableStateOf(false) }
    // Imports the incoming file once per [incoming] URI.
    LaunchedEffect(incoming) {
        // The effect restarts whenever the URI key changes, which cancels a running import; a null
        // URI does nothing.
        if (incoming == null) return@LaunchedEffect
        // A bundle is not imported here: it waits for the user's choice in [pendingBundle].
        if (IncomingFile.isBundle(context, incoming)) {
            pendingBundle = incoming
            // Pops every screen above the library route and keeps the library itself; if the
            // library is not on the back stack, nothing is popped.
            navController.popBackStack("library", inclusive = false)
            // A bundle is reported as handled right away, before the user has chosen anything.
            onIncomingHandled()
            return@LaunchedEffect
        }
        // The kind picks one of three branches: markdown, media, or the general document import at
        // the end.
        val kind = readImportKind(context, incoming)
        if (kind == ChosenImportKind.MARKDOWN) {
            navController.popBackStack("library", inclusive = false)
            isImportingIncoming = true
            val name = DocumentImport.displayName(context, incoming)
            val note = try {
                MarkdownImport.import(context, incoming, name, context.container.visibleLibrary).document
            } catch (e: DuplicateDocumentException) {
                // A duplicate hidden by a folder lock gets the locked message; a visible one gets
                // the replace title text and is not opened.
                incomingError = if (context.container.folderLocks.hides(e.existing)) {
                    resources.getString(R.string.library_lock_exists_locked)
                } else {
                    resources.getString(R.string.library_import_replace_title)
                }
                null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The exception's own message is used unless it is null or blank; then the fixed
                // string is used.
                incomingError = e.localizedMessage?.takeIf { it.isNotBlank() }
                    ?: resources.getString(R.string.library_import_replace_title)
                null
            } finally {
                // The finally block runs on success, failure and cancellation, so the spinner
                // always closes and the caller is always told.
                isImportingIncoming = false
                onIncomingHandled()
            }
            if (note != null) {
                // popUpTo keeps the library directly below the opened note, and launchSingleTop
                // stops a second copy when the same route is already on top.
                navController.navigate(Routes.of(note)) {
                    popUpTo("library")
                    launchSingleTop = true
                }
            }
            return@LaunchedEffect
        }
        if (kind == ChosenImportKind.MEDIA) {
            val name = DocumentImport.displayName(context, incoming)
            // The progress dialog shows the name at once with an indeterminate bar until the first
            // progress callback arrives.
            incomingMedia = name to null
            val recording = try {
                MediaImport.import(
                    context, incoming, name,
                    context.container.visibleLibrary,
                    progress = { fraction -> incomingMedia = name to fraction },
                ).document
            } catch (e: DuplicateDocumentException) {
                // A duplicate hidden by a folder lock is reported; a visible one is opened.
                if (context.container.folderLocks.hides(e.existing)) {
                    incomingError = resources.getString(R.string.library_lock_exists_locked)
                    null
                } else {
                    // Unlike the markdown and document branches, a visible duplicate recording is
                    // opened instead of reported.
                    e.existing
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                incomingError = e.localizedMessage?.takeIf { it.isNotBlank() }
                    ?: resources.getString(R.string.import_failed_media)
                null
            } finally {
                // Clearing the pair closes the progress dialog in every outcome.
                incomingMedia = null
                onIncomingHandled()
            }
            if (recording != null) {
                navController.navigate(Routes.of(recording)) {
                    popUpTo("library")
                    launchSingleTop = true
                }
            }
            return@LaunchedEffect
        }
        // Every kind except markdown and media goes through the general document import.
        isImportingIncoming = true
        val doc = try {
            DocumentImport.import(
                context, incoming,
                DocumentImport.displayName(context, incoming),
                context.container.visibleLibrary,
            )
        } catch (e: DuplicateDocumentException) {
            incomingError = if (context.container.folderLocks.hides(e.existing)) {
                resources.getString(R.string.library_lock_exists_locked)
            } else {
                resources.getString(R.string.library_import_replace_title)
            }
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            incomingError = e.localizedMessage?.takeIf { it.isNotBlank() }
                ?: resources.getString(R.string.library_import_replace_title)
            null
        } finally {
            isImportingIncoming = false
            onIncomingHandled()
        }
        if (doc != null) {
            // This branch opens the study route by id, while the other two branches use Routes.of
            // on the document.
            navController.navigate(Routes.study(doc.id)) {
                popUpTo("library")
                launchSingleTop = true
            }
        }
    }

    // Progress of an incoming media file; it cannot be dismissed while the import runs.
    if (incomingMedia != null) {
        // The pair is read once into name and fraction for this composition.
        val (name, fraction) = incomingMedia!!
        // Determinate when a fraction is known, indeterminate otherwise.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            title = { Text(stringResource(R.string.import_adding_title)) },
            text = {
                Column {
                    Text(name)
                    Spacer(Modifier.height(12.dp))
                    // For example, a null fraction gives a moving indeterminate bar, while 0.4
                    // fills 40 percent of the bar.
                    if (fraction == null) {
                        LinearProgressIndicator(Modifier.fillMaxWidth())
                    } else {
                        LinearProgressIndicator(
                            progress = { fraction },
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            },
        )
    }

    // Modal dialog while an incoming document is imported; it cannot be dismissed.
    if (isImportingIncoming) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            title = { Text(text = stringResource(R.string.import_adding_title)) },
            text = { CircularProgressIndicator() },
        )
    }

    // Dismissing the dialog or pressing OK sets the message to null, which removes the dialog.
    incomingError?.let { message ->
        AlertDialog(
            onDismissRequest = { incomingError = null },
            confirmButton = {
                TextButton(onClick = { incomingError = null }) { Text(text = stringResource(R.string.common_ok)) }
            },
            title = { Text(text = stringResource(R.string.import_open_failed_title)) },
            text = { Text(message) },
        )
    }

    RecentsGuard()

    // Opens the calculator for a request from any screen below.
    val openCalculator = remember(navController) {
        { request: CalculatorRequest -> navigateToCalculator(navController, request) }
    }
    // One holder is created for the host's lifetime; the study route writes the stop into it, and
    // reading its value below recomposes the alert host when it changes.
    val stopGrading = remember { mutableStateOf<(() -> Unit)?>(null) }
    // The graph and the bundle router see the same calculator opener and grading stop.
    CompositionLocalProvider(LocalOpenCalculator provides openCalculator, LocalStopGrading provides stopGrading) {
        AppNavGraph(navController = navController)
        // A shared or opened bundle waits here for the user's choice before anything is imported.
        pendingBundle?.let { target ->
            BundleOpenRouter(
                bundle = target,
                onProcessed = { pendingBundle = null },
            )
        }
    }

    // The alert host gets the current stop callback, or null when none is set, and a handler that
    // opens settings for the given provider.
    AiCostAlertHost(false, { providerId -> openSettings(navController, providerId) }, stopGrading.value)

    // Keying on the profile id discards the celebration host's remembered state when the installed
    // profile changes.
    key(containerProfileId) {
        CurriculumCelebrationHost()
    }
}

/**
 * Shows the name with a determinate bar when a fraction is given and an indeterminate bar
 * otherwise.
 */
@Composable private fun mediaImportProgress(name: String, fraction: Float?) { Column { Text(name); if (fraction != null) LinearProgressIndicator(progress = { fraction }) else LinearProgressIndicator() } }

/**
 * Pressing OK sets the shared state to null, which hides the error for whoever reads it.
 */
@Composable private fun importErrorOkButton(importError: MutableState<String?>) { TextButton(onClick = { importError.value = null }, content = { Text("OK") }) }

@Composable private fun importErrorMessage(message: String) { Text(message) }

/**
 * The request is stored in CalculatorRequests first, and the route carries only "last" rather than
 * the request itself; launchSingleTop avoids stacking a second calculator.
 */
internal fun navigateToCalculator(navController: NavHostController, request: CalculatorRequest) { CalculatorRequests.put(request); navController.navigate(Routes.calc("last")) { launchSingleTop = true } }

/**
 * Returns the registry state's current value; called during composition, it subscribes the caller
 * to changes.
 */
private fun currentRegistryState(state: androidx.compose.runtime.State<com.belbetix.mathcanvas.store.ProfileRegistryState>) = state.value

/**
 * Everything inside the key is rebuilt when the installed profile changes, so the remembered
 * callbacks and the profile lookup belong to the current profile. The profile is null when the
 * registry has no entry with that id. The pending bundle is read from shared state and cleared
 * through onBundleConsumed once the home screen has consumed it.
 */
@Composable internal fun libraryDestination(navController: NavHostController, pendingImportBundle: MutableState<android.net.Uri?>, animatedScope: AnimatedContentScope, entry: NavBackStackEntry) { val context = LocalContext.current; val profileContainer = context.container; val profileSession = context.profileSession; val registryState = profileSession.registry.state.collectAsState(); key(profileContainer.profileId) { val profile = currentRegistryState(registryState).profiles.firstOrNull { it.id == profileContainer.profileId }; val onOpenProfile = remember(navController) { { navController.navigate(Routes.settings(SettingsTab.PROFILE)) { launchSingleTop = true } } }; val onOpenDocument = remember(navController) { { document: StudyDocument -> navController.navigate(Routes.of(document)) { launchSingleTop = true } } }; val onOpenSettings = remember(navController) { { navController.navigate(Routes.settings()) { launchSingleTop = true } } }; val pendingBundleUri = pendingImportBundle.value; val onBundleConsumed = remember { { pendingImportBundle.value = null } }; HomeScreen(profile, onOpenProfile, onOpenDocument, onOpenSettings, pendingBundleUri, onBundleConsumed) } }
