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
    calculatorEntry(navController)
    documentRoutes(navController)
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

