/*
 * Registers the destinations that open one document: study, note and media, each taking a string
 * documentId argument. The three registered in documentRoutes read documentId from their
 * back-stack entry and wrap their screen in LockGate. Their back action pops to the library.
 * Inside the gate they build the view model from the entry's creation extras, so its
 * SavedStateHandle carries the same documentId. Settings opens with launchSingleTop, and while the
 * study route is composed it publishes its view model's cancelAllChecks through LocalStopGrading.
 */
package com.belbetix.mathcanvas.ui.navigation

import android.app.Application
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.belbetix.mathcanvas.ui.settings.SettingsScreen
import com.belbetix.mathcanvas.ui.settings.SettingsTab
import com.belbetix.mathcanvas.ui.study.StudyScreen
import com.belbetix.mathcanvas.ui.study.StudyViewModel
import com.belbetix.mathcanvas.ui.video.MediaScreen
import com.belbetix.mathcanvas.ui.video.MediaViewModel
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.belbetix.mathcanvas.ui.calculator.CalculatorScreen
import com.belbetix.mathcanvas.ui.calculator.CalculatorViewModel
import com.belbetix.mathcanvas.ui.study.NoteScreen
import com.belbetix.mathcanvas.ui.study.NoteViewModel

/** The routes that open a document: study, note and media. */
internal fun NavGraphBuilder.documentRoutes(navController: NavHostController) {
    // The {documentId} path segment becomes the entry's string argument; the study body lives in
    // studyRoute.
    composable(
        "study/{documentId}",
        arguments = listOf(navArgument("documentId") { documentIdArgument(this) }),
    ) { entry -> studyRoute(navController, entry) }
    noteEntry(navController)

    composable(
        "media/{documentId}",
        arguments = listOf(navArgument("documentId") { documentIdArgument(this) }),
    ) { entry ->
        val documentId = entry.arguments?.getString("documentId")
        // With inclusive false this removes every entry above "library" and keeps the library
        // itself; if no library entry is on the stack, nothing is popped.
        val back: () -> Unit = { navController.popBackStack("library", inclusive = false) }
        // The media surface only shows once the lock gate lets the document through.
        LockGate(documentId, back) {
            val ctx = LocalContext.current
            val app = ctx.applicationContext as Application
            // Built inside the gate, so no MediaViewModel exists for this entry until LockGate
            // composes its content; viewModel scopes it to the back-stack entry, so recompositions
            // reuse it.
            val vm: MediaViewModel = viewModel { mediaViewModelInitializer(app, this) }
            LeftToRightDesk {
                mediaRouteBody(vm, navController)
            }
        }
    }
}

/**
 * Shared by the study and media routes so both declare documentId as a string.
 */
private fun documentIdArgument(builder: NavArgumentBuilder) {
    builder.type = NavType.StringType
}

/** The study route: the document behind its lock gate, back to the library. */
@Composable
private fun studyRoute(navController: NavHostController, entry: NavBackStackEntry) {
    // Null when the entry has no arguments; LockGate receives it as it is.
    val documentId = entry.arguments?.getString("documentId")
    val back: () -> Unit = { navController.popBackStack("library", inclusive = false) }
    LockGate(documentId, back) {
        val app = LocalContext.current.applicationContext as Application
        // Scoped to the entry, whose documentId reaches the view model through its SavedStateHandle.
        val vm: StudyViewModel = viewModel { StudyViewModel(app, createSavedStateHandle()) }
        val stopGrading = LocalStopGrading.current
        // Keyed on vm: while the study screen is composed the holder points at this view model's
        // cancelAllChecks, and onDispose clears it so it keeps no reference once the screen
        // leaves.
        DisposableEffect(vm) {
            stopGrading.value = vm::cancelAllChecks
            onDispose { stopGrading.value = null }
        }
        LeftToRightDesk {
            // launchSingleTop stops a second settings entry being pushed when settings is already
            // on top.
            StudyScreen(vm, back) { navController.navigate(Routes.settings()) { launchSingleTop = true } }
        }
    }
}

/**
 * createSavedStateHandle fills the handle from the back-stack entry's arguments, documentId among
 * them.
 */
private fun mediaViewModelInitializer(app: Application, extras: CreationExtras) =
    MediaViewModel(app = app, savedStateHandle = extras.createSavedStateHandle())

@Composable
private fun mediaRouteBody(vm: MediaViewModel, navController: NavHostController) {
    MediaScreen(
        viewModel = vm,
        onBack = { navController.popBackStack("library", inclusive = false) },
        onOpenSettings = { navController.navigate(Routes.settings()) { launchSingleTop = true } },
    )
}

/**
 * Same gate and back action as the study and media routes, but the view model comes through an
 * explicit viewModelFactory.
 */
internal fun NavGraphBuilder.noteEntry(navController: NavHostController) {
    composable(
        route = Routes.NOTE,
        arguments = listOf(navArgument("documentId") { type = NavType.StringType })
    ) { entry ->
        val documentId = entry.arguments?.getString("documentId")
        // Leaving returns to the library rather than just one step back.
        LockGate(
            documentId = documentId,
            onBack = {
                navController.popBackStack("library", inclusive = false)
            }
        ) {
            val app = LocalContext.current.applicationContext as Application
            // The initializer runs only when no NoteViewModel is stored for this entry yet; later
            // recompositions get the stored one.
            val vm: NoteViewModel = viewModel(
                factory = viewModelFactory {
                    initializer { createNoteViewModel(app, this) }
                }
            )
            LeftToRightDesk {
                noteDeskContent(vm, navController)
            }
        }
    }
}

private fun NavGraphBuilder.mediaEntry(navController: NavHostController) {
    composable(
        route = Routes.MEDIA,
        arguments = listOf(navArgument("documentId") { type = NavType.StringType })
    ) {
        val app = LocalContext.current.applicationContext as Application
        val vm: MediaViewModel = viewModel(
            factory = viewModelFactory {
                initializer {
                    MediaViewModel(
                        app = app,
                        savedStateHandle = createSavedStateHandle()
                    )
                }
            }
        )
        MediaScreen(
            viewModel = vm,
            onBack = {
                navController.popBackStack("library", inclusive = false)
            },
            onOpenSettings = {
                navController.navigate(Routes.settings()) { launchSingleTop = true }
            }
        )
    }
}


private fun createNoteViewModel(app: Application, extras: CreationExtras) =
    NoteViewModel(app, extras.createSavedStateHandle())

@Composable
private fun noteDeskContent(vm: NoteViewModel, navController: NavHostController) {
    // Passed by position: the first lambda goes back to the library, the second opens settings.
    NoteScreen(
        vm,
        { navController.popBackStack("library", inclusive = false) },
        { navController.navigate(Routes.settings()) { launchSingleTop = true } },
    )
}
