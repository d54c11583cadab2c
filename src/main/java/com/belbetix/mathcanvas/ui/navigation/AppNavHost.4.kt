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

@Composable
internal fun AppNavGraph(
    navController: NavHostController,
    pendingBundle: MutableState<Uri?> = remember { mutableStateOf(null) },
) {
    NavHost(
        navController = navController,
        startDestination = "library",
        modifier = Modifier.fillMaxSize(),
    ) {
        appNavHostContent(
            navController = navController,
            pendingBundle = pendingBundle,
        )
    }
}

private fun NavGraphBuilder.appNavHostContent(
    navController: NavHostController,
    pendingBundle: MutableState<Uri?>,
) {
    composable("library") { entry -> appNavHostLambda30_0_0_0(navController, pendingBundle, this, entry) }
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
    // Both query arguments are optional; when absent they arrive as null.
    composable(
        "settings?tab={tab}&provider={provider}",
        arguments =
            listOf(
                navArgument("tab") { type = NavType.StringType; nullable = true; defaultValue = null },
                navArgument("provider") { type = NavType.StringType; nullable = true; defaultValue = null },
            ),
    ) { entry ->
        val initialProviderId = entry.arguments?.getString("provider")
        // Pops only when an entry sits below settings, so opening settings as the first entry
        // never empties the back stack.
        val onBack: () -> Unit = { if (navController.previousBackStackEntry != null) navController.popBackStack() }
        // Returns to the start destination while keeping it. If "library" is not on the back
        // stack, nothing is popped.
        val onHome: () -> Unit = { navController.popBackStack("library", inclusive = false) }
        SettingsScreen(onBack = onBack, onHome = onHome,
            initialTab = SettingsTab.fromName(entry.arguments?.getString("tab")),
            initialProviderId = initialProviderId)
    }
}

internal fun openSettings(
    navController: NavHostController,
    providerId: String,
) {
    // Opens the costs tab for the given provider without stacking duplicate settings screens.
    navController.navigate(Routes.settings(SettingsTab.COSTS, providerId)) {
        launchSingleTop = true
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
