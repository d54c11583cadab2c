package com.belbetix.mathcanvas.ui.navigation

import android.app.Application
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.createSavedStateHandle
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.CreationExtras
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
import com.belbetix.mathcanvas.ui.study.NoteScreen
import com.belbetix.mathcanvas.ui.study.NoteViewModel
import com.belbetix.mathcanvas.ui.video.MediaScreen
import com.belbetix.mathcanvas.ui.video.MediaViewModel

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
            // The application context is used so the view model holds no reference to the
            // Activity.
            val app = LocalContext.current.applicationContext as Application
            val vm: NoteViewModel = viewModel(
                factory = viewModelFactory {
                    // The initializer runs only when this entry has no NoteViewModel yet;
                    // recompositions reuse the existing one.
                    initializer { createNoteViewModel(app, this) }
                }
            )
            LeftToRightDesk {
                noteDeskContent(vm, navController)
            }
        }
    }
}
internal fun NavGraphBuilder.calculatorEntry(navController: NavHostController) {
    composable(
        route = Routes.CALC,
        arguments = listOf(navArgument("documentId") { type = NavType.StringType })
    ) { entry ->
        val id = entry.arguments?.getString("documentId")
        // "last" is a sentinel, not a document id, so it is never passed on as one; leaving such a
        // session pops a single step instead of jumping to the library.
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
            // Routes the system back gesture through the same leave action, so it matches the
            // on-screen back button.
            BackHandler(onBack = leave)
            CalculatorScreen(
                vm = vm,
                onBack = leave,
                modifier = Modifier.safeDrawingPadding()
            )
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
        // Back pops to the library but keeps it, so the library screen stays on the stack.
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
    NoteScreen(
        vm,
        { navController.popBackStack("library", inclusive = false) },
        { navController.navigate(Routes.settings()) { launchSingleTop = true } },
    )
}
