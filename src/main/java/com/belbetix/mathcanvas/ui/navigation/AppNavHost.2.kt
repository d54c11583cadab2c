/*
 * Hosts the app's three screens in one navigation graph: a library start screen, a study screen
 * behind a lock gate, and a note screen, each padded by the scaffold's content padding. Library
 * callbacks push study, note or search routes, and study and note pop back to the library entry.
 * Each screen builds its view model from the application and from the saved state of its back
 * stack entry.
 */
package com.belbetix.mathcanvas.ui.navigation

import android.app.Application
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.belbetix.mathcanvas.ui.study.NoteScreen
import com.belbetix.mathcanvas.ui.study.NoteViewModel
import com.belbetix.mathcanvas.ui.study.StudyScreen
import com.belbetix.mathcanvas.ui.study.StudyViewModel

@Composable
fun AppNavHost(
  navController: NavHostController,
  contentPadding: PaddingValues,
) {
  NavHost(
    navController = navController,
    startDestination = Routes.LIBRARY,
    modifier = Modifier.padding(contentPadding),
  ) {
    // The start destination, so it stays at the bottom of the back stack that the later back
    // callbacks pop to.
    composable(Routes.LIBRARY) {
      LeftToRightDesk {
        val context = LocalContext.current
        val app = context.applicationContext as Application
        val vm: LibraryViewModel =
          viewModel(factory = remember(app) { libraryViewModelFactory(app) })
        // Opens a study at once only when AppLockGate reports a grace it can consume; otherwise
        // the id is kept in pendingStudyId and no navigation happens. Keying remember on
        // navController keeps the same lambda across recompositions.
        val onOpenStudy = remember(navController) { { id: String ->
          if (com.belbetix.mathcanvas.privacy.AppLockGate.consumeGraceForStudyOpen()) {
            navController.navigate(Routes.study(id)) { launchSingleTop = true }
          } else {
            pendingStudyId = id
          }
          Unit
        } }
        val onOpenNote = remember(navController) { { id: String ->
          navController.navigate(Routes.note(id)) { launchSingleTop = true }
          Unit
        } }
        val onSearch = remember(navController) {
          { navController.navigate(Routes.SEARCH) { launchSingleTop = true }
            Unit
          }
        }
        LibraryScreen(vm, onOpenStudy, onOpenNote, onSearch)
      }
    }

    // Scaling from or to 1f leaves the size unchanged, so leaving and returning to this screen
    // only fades.
    composable(
      route = Routes.STUDY,
      arguments = listOf(
        navArgument(Routes.ARG_DOCUMENT_ID) { type = NavType.StringType },
      ),
      exitTransition = { scaleOut(targetScale = 1f) + fadeOut() },
      popEnterTransition = { scaleIn(initialScale = 1f) + fadeIn() },
    ) { backStackEntry ->
      val documentId = backStackEntry.arguments?.getString("documentId")
      // popBackStack returns a Boolean, so the trailing Unit makes the lambda a plain () -> Unit;
      // inclusive = false keeps the "library" entry and removes everything above it.
      val onStudyBack = remember(navController) { {
        navController.popBackStack("library", inclusive = false)
        Unit
      } }
      // The study content and its view model are composed only inside LockGate, which receives the
      // document id and the same back action.
      LockGate(documentId = documentId, onBack = onStudyBack) {
        val context = LocalContext.current
        val app = context.applicationContext as Application
        // createSavedStateHandle reads the entry's creation extras, so the handle carries this
        // route's arguments, including the document id.
        val vm: StudyViewModel = viewModel(
          initializer = remember<CreationExtras.() -> StudyViewModel>(app) {
            { StudyViewModel(app, createSavedStateHandle()) }
          },
        )
        LeftToRightDesk {
          val onBack = remember(navController) { {
            navController.popBackStack("library", inclusive = false)
            Unit
          } }
          val onSettings = remember(navController) {
            { navController.navigate(Routes.settings()) { launchSingleTop = true }
              Unit
            }
          }
          StudyScreen(vm, onBack, onSettings)
        }
      }
    }

    // Unlike study, note opens without a lock gate and uses the default transitions.
    composable(
      route = Routes.NOTE,
      arguments = listOf(
        navArgument(Routes.ARG_DOCUMENT_ID) { type = NavType.StringType },
      ),
    ) {
      LeftToRightDesk {
        val context = LocalContext.current
        val app = context.applicationContext as Application
        val vm: NoteViewModel = viewModel(
          initializer = remember<CreationExtras.() -> NoteViewModel>(app) {
            { NoteViewModel(app, createSavedStateHandle()) }
          },
        )
        // Returns to the library even when several screens were pushed after it.
        val onBack = remember(navController) { {
          navController.popBackStack("library", inclusive = false)
          Unit
        } }
        val onSettings = remember(navController) {
          { navController.navigate(Routes.settings()) { launchSingleTop = true }
            Unit
          }
        }
        NoteScreen(vm, onBack, onSettings)
      }
    }
  }
}
