package com.belbetix.mathcanvas.ui.navigation

import android.app.Application
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.savedstate.SavedState
import com.belbetix.mathcanvas.ui.settings.SettingsScreen
import com.belbetix.mathcanvas.ui.settings.SettingsTab
import com.belbetix.mathcanvas.ui.video.MediaViewModel

@Composable
internal fun AppNavGraph(
    navController: NavHostController,
    pendingBundle: MutableState<SavedState?>,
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
    pendingBundle: MutableState<SavedState?>,
) {
    composable("library") { entry -> libraryRoute(navController, pendingBundle, entry) }
    composable(
        "study/{documentId}",
        arguments = listOf(navArgument("documentId") { documentIdArgument(this) }),
    ) { entry -> studyRoute(navController, entry) }
    composable(
        "note/{documentId}",
        arguments = listOf(navArgument("documentId") { documentIdArgument(this) }),
    ) { entry -> noteRoute(navController, entry) }
    composable(
        "calc/{documentId}",
        arguments = listOf(navArgument("documentId") { documentIdArgument(this) }),
    ) { entry -> calcRoute(navController, entry) }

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
