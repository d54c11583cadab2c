package com.belbetix.mathcanvas.ui.navigation

import android.app.Application
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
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

/** The routes that open a document: study, note, calculator notebook and media. */
internal fun NavGraphBuilder.documentRoutes(navController: NavHostController) {
    composable(
        "study/{documentId}",
        arguments = listOf(navArgument("documentId") { documentIdArgument(this) }),
    ) { entry -> studyRoute(navController, entry) }
    noteEntry(navController)
    calculatorEntry(navController)

    composable(
        "media/{documentId}",
        arguments = listOf(navArgument("documentId") { documentIdArgument(this) }),
    ) { entry ->
        val documentId = entry.arguments?.getString("documentId")
        // Same unwind to "library" as the settings home action, so leaving media skips any
        // intermediate screens.
        val back: () -> Unit = { navController.popBackStack("library", inclusive = false) }
        // The media surface only shows once the lock gate lets the document through.
        LockGate(documentId, back) {
            val ctx = LocalContext.current
            // Gives the view model the application context, not the Activity, because it can
            // outlive the Activity.
            val app = ctx.applicationContext as Application
            // Scoped to this back stack entry, so the view model survives recomposition and
            // configuration changes but is cleared once the media entry is popped.
            val vm: MediaViewModel = viewModel { mediaViewModelInitializer(app, this) }
            LeftToRightDesk {
                mediaRouteBody(vm, navController)
            }
        }
    }
}

private fun documentIdArgument(builder: NavArgumentBuilder) {
    builder.type = NavType.StringType
}

/** The study route: the document behind its lock gate, back to the library. */
@Composable
private fun studyRoute(navController: NavHostController, entry: NavBackStackEntry) {
    val documentId = entry.arguments?.getString("documentId")
    val back: () -> Unit = { navController.popBackStack("library", inclusive = false) }
    LockGate(documentId, back) {
        val app = LocalContext.current.applicationContext as Application
        // Scoped to the entry, whose documentId reaches the view model through its SavedStateHandle.
        val vm: StudyViewModel = viewModel { StudyViewModel(app, createSavedStateHandle()) }
        LeftToRightDesk {
            StudyScreen(vm, back) { navController.navigate(Routes.settings()) { launchSingleTop = true } }
        }
    }
}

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
