package com.belbetix.mathcanvas.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.profileSession
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.ui.calculator.CalculatorRequest
import com.belbetix.mathcanvas.ui.calculator.CalculatorRequests
import com.belbetix.mathcanvas.ui.home.HomeScreen
import com.belbetix.mathcanvas.ui.settings.SettingsTab

/**
 * A null fraction shows an indeterminate bar instead of a fixed progress value.
 */
@Composable private fun appNavHostLambda26_1(name: String, fraction: Float?) { Column { Text(name); if (fraction != null) LinearProgressIndicator(progress = { fraction }) else LinearProgressIndicator() } }

/**
 * Pressing OK sets importError back to null.
 */
@Composable private fun appNavHostLambda28_1(importError: MutableState<String?>) { TextButton(onClick = { importError.value = null }, content = { Text("OK") }) }

@Composable private fun appNavHostLambda28_2(message: String) { Text(message) }

/**
 * The request is stored before navigating because the route only carries "last", not the request
 * itself.
 */
internal fun appNavHostLambda29_0(navController: NavHostController, request: CalculatorRequest) { CalculatorRequests.put(request); navController.navigate(Routes.calc("last")) { launchSingleTop = true } }

/**
 * key() on the profile id discards everything remembered inside when the active profile changes.
 * profile is null if the registry has no entry with that id. onBundleConsumed resets
 * pendingImportBundle to null so the same bundle Uri is not handed to HomeScreen again. Every
 * navigation uses launchSingleTop, so repeated taps do not stack duplicate destinations.
 */
private fun appNavHostLambda30_0_0_0_0(state: androidx.compose.runtime.State<com.belbetix.mathcanvas.store.ProfileRegistryState>) = state.value

@Composable internal fun appNavHostLambda30_0_0_0(navController: NavHostController, pendingImportBundle: MutableState<android.net.Uri?>, animatedScope: AnimatedContentScope, it: NavBackStackEntry) { val context = LocalContext.current; val profileContainer = context.container; val profileSession = context.profileSession; val registryState = profileSession.registry.state.collectAsState(); key(profileContainer.profileId) { val profile = appNavHostLambda30_0_0_0_0(registryState).profiles.firstOrNull { it.id == profileContainer.profileId }; val onOpenProfile = remember(navController) { { navController.navigate(Routes.settings(SettingsTab.PROFILE)) { launchSingleTop = true } } }; val onOpenDocument = remember(navController) { { document: StudyDocument -> navController.navigate(Routes.of(document)) { launchSingleTop = true } } }; val onOpenSettings = remember(navController) { { navController.navigate(Routes.settings()) { launchSingleTop = true } } }; val pendingBundleUri = pendingImportBundle.value; val onBundleConsumed = remember { { pendingImportBundle.value = null } }; HomeScreen(profile, onOpenProfile, onOpenDocument, onOpenSettings, pendingBundleUri, onBundleConsumed) } }
