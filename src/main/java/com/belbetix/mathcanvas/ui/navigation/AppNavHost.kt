/*
 * Builds the app's navigation graph and a few dialog buttons used around it. AppNavGraph starts a
 * NavHost at "library" and registers the library, calculator, document and settings destinations,
 * with the shared pendingBundle state passed through to the library destination. The retirement
 * helpers treat the string "pending" as a marker: while it is set, the retry and close buttons are
 * hidden and a preparing message is shown, and any other value is displayed as the message itself.
 * Close buttons finish the host only when the given context is an Activity.
 */
package com.belbetix.mathcanvas.ui.navigation

import android.app.Activity
import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import com.belbetix.mathcanvas.MathCanvasApplication
import com.belbetix.mathcanvas.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.app.Application
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.belbetix.mathcanvas.ui.calculator.CalculatorScreen
import com.belbetix.mathcanvas.ui.calculator.CalculatorViewModel
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import com.belbetix.mathcanvas.ui.settings.SettingsScreen
import com.belbetix.mathcanvas.ui.settings.SettingsTab

/**
 * Forces a left-to-right layout direction for [content].
 */
@Composable
internal fun LeftToRightDesk(content: @Composable () -> Unit) {
    // Every descendant reads Ltr from LocalLayoutDirection, whatever the device locale is, unless
    // a nested provider overrides it again.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr, content = content)
}

/** Retry action of the retirement dialog; hidden while the retirement is still pending. */
@Composable
private fun RetirementRetryButton(application: MathCanvasApplication, retirement: String?) {
    // Only the exact value "pending" hides the button, so null or any other message shows it. The
    // remembered method reference keeps the same onClick across recompositions until application
    // changes.
    if (retirement != "pending") {
        TextButton(
            onClick = remember(application) { application::retireLegacyLearner },
            content = { Text(stringResource(R.string.common_retry)) }
        )
    }
}

/** Close action of the retirement dialog; hidden while the retirement is still pending. */
@Composable
private fun RetirementCloseButton(context: Context, retirement: String?) {
    // If the context is not an Activity, the safe cast yields null and the click does nothing.
    if (retirement != "pending") {
        TextButton(
            onClick = remember(context) {
                {
                    (context as? Activity)?.finish()
                }
            },
            content = { Text(stringResource(R.string.common_close)) }
        )
    }
}

@Composable
internal fun RetirementMessage(retirement: String?) {
    // Callers must pass either "pending" or a non-null message, because any other value goes
    // through !!, which throws on null.
    Text(
        text = if (retirement == "pending") {
            stringResource(R.string.startup_preparing_body)
        } else {
            retirement!!
        }
    )
}

@Composable
internal fun RecoveryRetryButton(recoveryScope: CoroutineScope, context: Context) {
    TextButton(
        onClick = remember<() -> Unit>(recoveryScope, context) {
            {
                // Each click launches a new recovery coroutine in recoveryScope.
                recoveryScope.launch {
                    // Inside launch, this is the new coroutine's CoroutineScope, and that scope is
                    // what the action is invoked with.
                    RestoreProfileAction(context)(this)
                }
            }
        },
        content = { Text(stringResource(R.string.common_retry)) }
    )
}

@Composable
private fun RecoveryCloseButton(context: Context) {
    // Same close behaviour as the retirement dialog, but it is always shown.
    TextButton(
        onClick = remember(context) {
            {
                (context as? Activity)?.finish()
            }
        },
        content = { Text(stringResource(R.string.common_close)) }
    )
}

/**
 * "last" is a marker value for documentId. It becomes a null document id for both LockGate and the
 * view model, and leaving pops only this entry. For any other id, leaving pops back to "library"
 * and keeps library on the stack.
 */
internal fun NavGraphBuilder.calculatorEntry(navController: NavHostController) {
    composable(
        route = Routes.CALC,
        arguments = listOf(navArgument("documentId") { type = NavType.StringType })
    ) { entry ->
        val id = entry.arguments?.getString("documentId")
        val isLast = id == "last"
        val leave: () -> Unit = {
            if (isLast) navController.popBackStack()
            else navController.popBackStack("library", inclusive = false)
        }
        LockGate(
            documentId = if (isLast) null else id,
            onBack = leave
        ) {
            val app = LocalContext.current.applicationContext as Application
            // viewModel() is scoped to this back stack entry, so the factory runs only when the
            // entry has no CalculatorViewModel yet, and the id is read once per entry.
            val vm: CalculatorViewModel = viewModel(
                factory = viewModelFactory {
                    initializer {
                        CalculatorViewModel(
                            app,
                            // The "last" route passes no id.
                            sessionId = if (isLast) null else id
                        )
                    }
                }
            )
            // System back and the screen's own back action both run leave, so they pop the stack
            // in the same way.
            BackHandler(onBack = leave)
            CalculatorScreen(
                vm = vm,
                onBack = leave,
                modifier = Modifier.safeDrawingPadding()
            )
        }
    }
}

@Composable
internal fun AppNavGraph(
    navController: NavHostController,
    pendingBundle: MutableState<Uri?> = remember { mutableStateOf(null) },
) {
    // NavHost needs "library" to be one of the routes registered in appNavHostContent, or it has
    // no start destination.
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
    // The composable lambda's AnimatedContentScope receiver is passed on as this, along with the
    // entry.
    composable("library") { entry -> libraryDestination(navController, pendingBundle, this, entry) }
    calculatorEntry(navController)
    documentRoutes(navController)
    // Both query arguments are optional and default to null, so a plain "settings" route gives
    // fromName a null tab and the screen a null provider.
    composable(
        "settings?tab={tab}&provider={provider}",
        arguments =
            listOf(
                navArgument("tab") { type = NavType.StringType; nullable = true; defaultValue = null },
                navArgument("provider") { type = NavType.StringType; nullable = true; defaultValue = null },
            ),
    ) { entry ->
        val initialProviderId = entry.arguments?.getString("provider")
        // When settings is the only entry, back does nothing instead of emptying the stack.
        val onBack: () -> Unit = { if (navController.previousBackStackEntry != null) navController.popBackStack() }
        val onHome: () -> Unit = { navController.popBackStack("library", inclusive = false) }
        SettingsScreen(onBack = onBack, onHome = onHome,
            initialTab = SettingsTab.fromName(entry.arguments?.getString("tab")),
            initialProviderId = initialProviderId)
    }
}

/**
 * Routes.settings builds the route string for the costs tab with providerId as the provider
 * argument.
 */
internal fun openSettings(
    navController: NavHostController,
    providerId: String,
) {
    // Opens the costs tab for the given provider without stacking duplicate settings screens.
    navController.navigate(Routes.settings(SettingsTab.COSTS, providerId)) {
        launchSingleTop = true
    }
}
